/*
 * Holds the data of one model artifact on top of ModelElement35: a quality score and reason,
 * documentation in both HTML and plain form, three owned node collections (comments, voices,
 * references), seven project-management value references, author and timestamp strings, a user id
 * with a numeric counter, a record type and a dfId. The generic string-keyed methods (getProperty,
 * the int, string, collection, list and element property accessors) route each key constant to a
 * typed setter or getter and pass any other key to the superclass. The setters that change a value
 * commit, fire a change with the old and new values, and most then register the change.
 * buildSaveStateInner writes the non-default fields, and loadChildren followed by loadExtras reads
 * them back, with the project-management values read in loadExtras. The collection and
 * project-management setters keep back-references from the held nodes to listener objects cached
 * per key.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ArtifactRecord extends ModelElement35
{
  /**
   * Each key serves as the property id in the accessor methods and as the name passed to the read
   * and write helpers during save and load. Renaming one therefore changes both the property id
   * and the saved name.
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
  public static final String userIdKey = "userID";
  public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
  /**
   * This key backs the recordType field, both as a property id and as a saved name. There is no
   * field named type.
   */
  public static final String typeKey = "type";
  public static final int kindNone = 0;
  public static final int kindOne = 1;
  public static final int kindTwo = 2;
  public static final int kindThree = 3;
  public static final String dfIdKey = "dfId";
  /**
   * -1 means no score. buildSaveStateInner skips this value, and the quality score descriptor in
   * getProperty uses -1 as its default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList commentList = null;
  private ChangeListener2 commentsHandler;
  private ElementFactory5 commentsRef;
  private String documentation;
  /**
   * Unlike documentation, this field starts as an empty string rather than null. An empty value is
   * the only one buildSaveStateInner does not write.
   */
  private String documentationPlain = "";
  private VoiceList voiceList = null;
  private ChangeListener2 voicesHandler;
  private ElementFactory5 voicesRef;
  private ReferenceList referenceList = null;
  private ChangeListener2 referencesHandler;
  private ElementFactory5 referencesRef;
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
   * Both values are read from the DefaultsProvider singleton when each instance is constructed.
   * buildSaveStateInner writes both fields unconditionally.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 means unset for both this counter and recordType, so save omits them at 0.
   */
  private int userIdLastNumericValue = 0;
  private int recordType = 0;
  private String dfId = null;


  public ArtifactRecord(ElementType elementType)
  {
    super(elementType);
    // Runs after the superclass constructor, so the base state exists before the meta value is
    // set.
    setMetaValue("DataStore");
  }


  /**
   * Does nothing when the value is unchanged, so no event fires. Otherwise it assigns the new
   * value, then calls commitChange, fireChange with the old and new ints, and registerChange, the
   * same sequence the other setters follow.
   */
  public void setQualityScore(int arg)
  {
    if (qualityScore != arg)
    {
      int oldQualityScore = qualityScore;
      qualityScore = arg;
      commitChange();
      fireChange(qualityScoreKey, oldQualityScore, arg);
      registerChange();
    }
  }


  public int getQualityScore()
  {
    return qualityScore;
  }


  /**
   * Builds a new descriptor on every call, so callers cannot rely on getting the same instance
   * twice. The default arguments match the field initial values: -1 for quality, 0 for the counter
   * and the type, and null for most strings.
   */
  public PropertyDescriptor getProperty(String propertyId)
  {
    if (qualityScoreKey.equals(propertyId))
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    if (qualityReasonKey.equals(propertyId))
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    // Passes whatever factory onChange last stored for this key, which is null until onChange has
    // run for it.
    if (commentsKey.equals(propertyId))
      return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsRef);
    if (documentationKey.equals(propertyId))
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    if (voicesKey.equals(propertyId))
      return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesRef);
    if (referencesKey.equals(propertyId))
      return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesRef);
    if (transitFromKey.equals(propertyId))
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    if (transitToKey.equals(propertyId))
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    if (pmStatusKey.equals(propertyId))
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
    if (pmDifficultyKey.equals(propertyId))
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    if (pmPriorityKey.equals(propertyId))
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
    if (pmVersionKey.equals(propertyId))
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
    if (pmIterationKey.equals(propertyId))
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
    if (pmPhaseKey.equals(propertyId))
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
    if (pmDisciplineKey.equals(propertyId))
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
    // The default author is read from DefaultsProvider again on each call, so it can differ from
    // the value captured into pmAuthor at construction.
    if (pmAuthorKey.equals(propertyId))
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    if (pmCreateDateTimeKey.equals(propertyId))
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    if (pmLastModifiedKey.equals(propertyId))
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    if (userIdKey.equals(propertyId))
      return new StringProperty(this, userIdKey, "User ID", true, null);
    if (userIdLastNumericValueKey.equals(propertyId))
      return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
    if (typeKey.equals(propertyId))
      return new IntPropertyDescriptor(this, typeKey, "Type", true, 0);
    if (dfIdKey.equals(propertyId))
      return new StringProperty(this, dfIdKey, "Df Id", true, null);
    return super.getProperty(propertyId);
  }


  /**
   * Creates at most one CollectionListener per collection key and caches it in the matching field.
   * addReferencedBy and removeReferencedBy in the collection setters then use the same object.
   * setComments, setVoices and setReferences obtain their handler through this method.
   */
  public ChangeListener2 getReferenceProperty(String propertyId)
  {
    if (commentsKey.equals(propertyId))
    {
      if (commentsHandler == null)
        commentsHandler = new CollectionListener(this, commentsKey);
      return commentsHandler;
    }
    if (voicesKey.equals(propertyId))
    {
      if (voicesHandler == null)
        voicesHandler = new CollectionListener(this, voicesKey);
      return voicesHandler;
    }
    if (referencesKey.equals(propertyId))
    {
      if (referencesHandler == null)
        referencesHandler = new CollectionListener(this, referencesKey);
      return referencesHandler;
    }
    return super.getReferenceProperty(propertyId);
  }


  protected XmlElement buildSaveStateInner(WriteContext wContext) throws IOException
  {
    XmlElement xmlRecord = super.buildSaveStateInner(wContext);
    // Fields still at their sentinel defaults (-1, 0 or null) are not written. loadChildren passes
    // the current field value as the read fallback, so an omitted field on a freshly built record
    // keeps its initial value.
    if (qualityScore != -1)
      writeInt(xmlRecord, qualityScoreKey, qualityScore);
    if (qualityReason != null)
      writeString(xmlRecord, qualityReasonKey, qualityReason);
    if (commentList != null)
      writeChild(xmlRecord, wContext, commentsKey, commentList, true);
    if (documentation != null)
      writeString(xmlRecord, documentationKey, documentation);
    // The plain text is written when it is null or non-empty. It is skipped only when it equals
    // its initial empty value.
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString(xmlRecord, "documentation_plain", documentationPlain);
    if (voiceList != null)
      writeChild(xmlRecord, wContext, voicesKey, voiceList, true);
    if (referenceList != null)
      writeChild(xmlRecord, wContext, referencesKey, referenceList, true);
    if (transitFrom != null)
      writeString(xmlRecord, transitFromKey, transitFrom);
    if (transitTo != null)
      writeString(xmlRecord, transitToKey, transitTo);
    // Project-management values are written with false as the last argument, whereas the
    // collections use true. They are read back in loadExtras rather than loadChildren.
    if (pmStatus != null)
      writeChild(xmlRecord, wContext, pmStatusKey, pmStatus, false);
    if (pmDifficulty != null)
      writeChild(xmlRecord, wContext, pmDifficultyKey, pmDifficulty, false);
    if (pmPriority != null)
      writeChild(xmlRecord, wContext, pmPriorityKey, pmPriority, false);
    if (pmVersion != null)
      writeChild(xmlRecord, wContext, pmVersionKey, pmVersion, false);
    if (pmIteration != null)
      writeChild(xmlRecord, wContext, pmIterationKey, pmIteration, false);
    if (pmPhase != null)
      writeChild(xmlRecord, wContext, pmPhaseKey, pmPhase, false);
    if (pmDiscipline != null)
      writeChild(xmlRecord, wContext, pmDisciplineKey, pmDiscipline, false);
    // The author and creation time are written even when they hold null.
    writeString(xmlRecord, pmAuthorKey, pmAuthor);
    writeString(xmlRecord, pmCreateDateTimeKey, pmCreateDateTime);
    if (pmLastModified != null)
      writeString(xmlRecord, pmLastModifiedKey, pmLastModified);
    if (userId != null)
      writeString(xmlRecord, userIdKey, userId);
    if (userIdLastNumericValue != 0)
      writeInt(xmlRecord, userIdLastNumericValueKey, userIdLastNumericValue);
    if (recordType != 0)
      writeInt(xmlRecord, typeKey, recordType);
    if (dfId != null)
      writeString(xmlRecord, dfIdKey, dfId);
    return xmlRecord;
  }


  protected void loadChildren(XmlElement xmlRecord, ReadContext rContext, ReadOptions rOptions)
    throws IOException, ParseException
  {
    // The superclass reads its own children first. Each following read passes the current field
    // value as the fallback, except for the author and creation time.
    super.loadChildren(xmlRecord, rContext, rOptions);
    setQualityScore(readInt(xmlRecord, qualityScoreKey, qualityScore));
    setQualityReason(readString(xmlRecord, qualityReasonKey, qualityReason));
    // A null result means the comments element is absent, and the list is set to null. Otherwise a
    // new list is installed through setComments, which assigns the commentList field, and only
    // then is each node added to that field.
    ModelNode2[] nodes = readChildren(xmlRecord, rContext, commentsKey, (ModelNode2[])null, true, rOptions);
    if (nodes == null)
      setComments((CommentList)null);
    else
    {
      int count = nodes.length;
      setComments(new CommentList());
      for (int i = 0; i < count; i++)
        commentList.add(nodes[i]);
    }
    setDocumentation(readString(xmlRecord, documentationKey, documentation));
    setDocumentationPlain(readString(xmlRecord, "documentation_plain", documentationPlain));
    nodes = readChildren(xmlRecord, rContext, voicesKey, (ModelNode2[])null, true, rOptions);
    if (nodes == null)
      setVoices((VoiceList)null);
    else
    {
      int count = nodes.length;
      setVoices(new VoiceList());
      for (int i = 0; i < count; i++)
        voiceList.add(nodes[i]);
    }
    nodes = readChildren(xmlRecord, rContext, referencesKey, (ModelNode2[])null, true, rOptions);
    if (nodes == null)
      setReferences((ReferenceList)null);
    else
    {
      int count = nodes.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < count; i++)
        referenceList.add(nodes[i]);
    }
    setTransitFrom(readString(xmlRecord, transitFromKey, transitFrom));
    setTransitTo(readString(xmlRecord, transitToKey, transitTo));
    // These two reads use null, not the current field, as the fallback. The constructor defaults
    // from DefaultsProvider are therefore not the fallback for these two fields.
    setPmAuthor(readString(xmlRecord, pmAuthorKey, (String)null));
    setPmCreateDateTime(readString(xmlRecord, pmCreateDateTimeKey, (String)null));
    setPmLastModified(readString(xmlRecord, pmLastModifiedKey, pmLastModified));
    setUserId(readString(xmlRecord, userIdKey, userId));
    setUserIdLastNumericValue(readInt(xmlRecord, userIdLastNumericValueKey, userIdLastNumericValue));
    setRecordType(readInt(xmlRecord, typeKey, recordType));
    setDfId(readString(xmlRecord, dfIdKey, dfId));
  }


  /**
   * Only a non-null result replaces the current value, so an absent element leaves the existing
   * value and its listener wiring untouched. The current value is also passed to readChild.
   */
  protected void loadExtras(XmlElement xmlRecord, ReadContext rContext, ReadOptions rOptions)
    throws IOException, ParseException
  {
    super.loadExtras(xmlRecord, rContext, rOptions);
    PmStatus loadedPmStatus = (PmStatus)readChild(xmlRecord, rContext, pmStatusKey, pmStatus, false, rOptions);
    if (loadedPmStatus != null)
      setPmStatus(loadedPmStatus);
    PmDifficulty loadedPmDifficulty = (PmDifficulty)readChild(xmlRecord, rContext, pmDifficultyKey, pmDifficulty, false, rOptions);
    if (loadedPmDifficulty != null)
      setPmDifficulty(loadedPmDifficulty);
    PmPriority loadedPmPriority = (PmPriority)readChild(xmlRecord, rContext, pmPriorityKey, pmPriority, false, rOptions);
    if (loadedPmPriority != null)
      setPmPriority(loadedPmPriority);
    PmVersion loadedPmVersion = (PmVersion)readChild(xmlRecord, rContext, pmVersionKey, pmVersion, false, rOptions);
    if (loadedPmVersion != null)
      setPmVersion(loadedPmVersion);
    PmIteration loadedPmIteration = (PmIteration)readChild(xmlRecord, rContext, pmIterationKey, pmIteration, false, rOptions);
    if (loadedPmIteration != null)
      setPmIteration(loadedPmIteration);
    PmPhase loadedPmPhase = (PmPhase)readChild(xmlRecord, rContext, pmPhaseKey, pmPhase, false, rOptions);
    if (loadedPmPhase != null)
      setPmPhase(loadedPmPhase);
    PmDiscipline loadedPmDiscipline = (PmDiscipline)readChild(xmlRecord, rContext, pmDisciplineKey, pmDiscipline, false, rOptions);
    if (loadedPmDiscipline != null)
      setPmDiscipline(loadedPmDiscipline);
  }


  /**
   * Returns true for the three int keys handled here. Any other key returns the superclass result.
   */
  public boolean setIntProperty(String propertyId, int propVal)
  {
    if (qualityScoreKey.equals(propertyId))
    {
      setQualityScore(propVal);
      return true;
    }
    if (userIdLastNumericValueKey.equals(propertyId))
    {
      setUserIdLastNumericValue(propVal);
      return true;
    }
    if (typeKey.equals(propertyId))
    {
      setRecordType(propVal);
      return true;
    }
    return super.setIntProperty(propertyId, propVal);
  }


  public int getIntProperty(String propertyId)
  {
    if (qualityScoreKey.equals(propertyId))
      return getQualityScore();
    if (userIdLastNumericValueKey.equals(propertyId))
      return getUserIdLastNumericValue();
    if (typeKey.equals(propertyId))
      return getRecordType();
    return super.getIntProperty(propertyId);
  }


  /**
   * The documentation key returns the plain text, not the HTML. Int fields are converted with
   * String.valueOf, so an unset quality score reads as "-1".
   */
  public String getPropertyValue(String propertyId)
  {
    if (qualityScoreKey.equals(propertyId))
      return String.valueOf(getQualityScore());
    if (qualityReasonKey.equals(propertyId))
      return getQualityReason();
    if (documentationKey.equals(propertyId))
      return getDocumentationPlain();
    if (transitFromKey.equals(propertyId))
      return getTransitFrom();
    if (transitToKey.equals(propertyId))
      return getTransitTo();
    if (pmAuthorKey.equals(propertyId))
      return getPmAuthor();
    if (pmCreateDateTimeKey.equals(propertyId))
      return getPmCreateDateTime();
    if (pmLastModifiedKey.equals(propertyId))
      return getPmLastModified();
    if (userIdKey.equals(propertyId))
      return getUserId();
    if (userIdLastNumericValueKey.equals(propertyId))
      return String.valueOf(getUserIdLastNumericValue());
    if (typeKey.equals(propertyId))
      return String.valueOf(getRecordType());
    if (dfIdKey.equals(propertyId))
      return getDfId();
    return super.getPropertyValue(propertyId);
  }


  /**
   * The documentation key sets the plain text here. The HTML form is set through
   * setStringPropertyB.
   */
  public boolean setStringProperty(String propertyId, String propValue)
  {
    if (qualityReasonKey.equals(propertyId))
    {
      setQualityReason(propValue);
      return true;
    }
    if (documentationKey.equals(propertyId))
    {
      setDocumentationPlain(propValue);
      return true;
    }
    if (transitFromKey.equals(propertyId))
    {
      setTransitFrom(propValue);
      return true;
    }
    if (transitToKey.equals(propertyId))
    {
      setTransitTo(propValue);
      return true;
    }
    if (pmAuthorKey.equals(propertyId))
    {
      setPmAuthor(propValue);
      return true;
    }
    if (pmCreateDateTimeKey.equals(propertyId))
    {
      setPmCreateDateTime(propValue);
      return true;
    }
    if (pmLastModifiedKey.equals(propertyId))
    {
      setPmLastModified(propValue);
      return true;
    }
    if (userIdKey.equals(propertyId))
    {
      setUserId(propValue);
      return true;
    }
    if (dfIdKey.equals(propertyId))
    {
      setDfId(propValue);
      return true;
    }
    return super.setStringProperty(propertyId, propValue);
  }


  /**
   * Builds a new typed list from the given reference and replaces the whole current list through
   * the committing setter. Null clears the list. A reference that is not an ElementList3 throws
   * ClassCastException at the cast.
   */
  public boolean setCollectionProperty(String propertyId, ElementReference refList)
  {
    if (commentsKey.equals(propertyId))
    {
      setComments(refList == null ? null : new CommentList((ElementList3)refList));
      return true;
    }
    if (voicesKey.equals(propertyId))
    {
      setVoices(refList == null ? null : new VoiceList((ElementList3)refList));
      return true;
    }
    if (referencesKey.equals(propertyId))
    {
      setReferences(refList == null ? null : new ReferenceList((ElementList3)refList));
      return true;
    }
    return super.setCollectionProperty(propertyId, refList);
  }


  /**
   * Goes through the public getters, so each collection key creates and attaches an empty list on
   * first access instead of returning null.
   */
  public ElementReference getListProperty(String propertyId)
  {
    if (commentsKey.equals(propertyId))
      return getComments();
    if (voicesKey.equals(propertyId))
      return getVoices();
    if (referencesKey.equals(propertyId))
      return getReferences();
    return super.getListProperty(propertyId);
  }


  /**
   * Behaves exactly like setCollectionProperty: the given list replaces the current one and
   * nothing is appended.
   */
  public boolean addCollectionProperty(String propertyId, ElementReference nodeList)
  {
    if (commentsKey.equals(propertyId))
    {
      setComments(nodeList == null ? null : new CommentList((ElementList3)nodeList));
      return true;
    }
    if (voicesKey.equals(propertyId))
    {
      setVoices(nodeList == null ? null : new VoiceList((ElementList3)nodeList));
      return true;
    }
    if (referencesKey.equals(propertyId))
    {
      setReferences(nodeList == null ? null : new ReferenceList((ElementList3)nodeList));
      return true;
    }
    return super.addCollectionProperty(propertyId, nodeList);
  }


  public ElementReference getCollectionProperty(String propertyId)
  {
    if (commentsKey.equals(propertyId))
      return getComments();
    if (voicesKey.equals(propertyId))
      return getVoices();
    if (referencesKey.equals(propertyId))
      return getReferences();
    return super.getCollectionProperty(propertyId);
  }


  /**
   * Stores the factory that getProperty passes to the ElementCommand for the same key. Other keys
   * go to the superclass.
   */
  public void onChange(String propertyId, ElementFactory5 altFact)
  {
    if (commentsKey.equals(propertyId))
    {
      commentsRef = altFact;
      return;
    }
    if (voicesKey.equals(propertyId))
    {
      voicesRef = altFact;
      return;
    }
    if (referencesKey.equals(propertyId))
    {
      referencesRef = altFact;
      return;
    }
    super.onChange(propertyId, altFact);
  }


  // true if any reference, voice or comment is owned by a diagram
  protected boolean isLocalOnly()
  {
    // Scans references, then voices, then comments, and returns at the first node owned by a
    // diagram. Each element is cast to ModelElement35, so a list holding any other type throws
    // ClassCastException. When no node matches, the superclass decides.
    Iterator referenceIter;
    if (referenceList != null)
    {
      referenceIter = referenceList.iterator();
      while (referenceIter.hasNext())
      {
        if (((ModelElement35)referenceIter.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (voiceList != null)
    {
      referenceIter = voiceList.iterator();
      while (referenceIter.hasNext())
      {
        if (((ModelElement35)referenceIter.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (commentList != null)
    {
      referenceIter = commentList.iterator();
      while (referenceIter.hasNext())
      {
        if (((ModelElement35)referenceIter.next()).isOwnedByDiagram())
          return true;
      }
    }
    return super.isLocalOnly();
  }


  /**
   * Sets the HTML documentation field. This is the counterpart to setStringProperty, which sets
   * the plain text for the same key.
   */
  public boolean setStringPropertyB(String propertyId, String value)
  {
    if (documentationKey.equals(propertyId))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(propertyId, value);
  }


  /**
   * The resolve flag is passed as mustConvert. With false, a null documentation yields the raw
   * plain text, not HTML.
   */
  public String getStringPropertyFlag(String propertyId, boolean resolve)
  {
    if (documentationKey.equals(propertyId))
      return resolveDocumentation(resolve);
    return super.getStringPropertyFlag(propertyId, resolve);
  }


  /**
   * Each node is cast to the type of its key, so a node of the wrong type throws
   * ClassCastException. Null clears the value through the setter.
   */
  public boolean setElementProperty(String propertyId, ModelNode2 node)
  {
    if (pmStatusKey.equals(propertyId))
    {
      setPmStatus((PmStatus)node);
      return true;
    }
    if (pmDifficultyKey.equals(propertyId))
    {
      setPmDifficulty((PmDifficulty)node);
      return true;
    }
    if (pmPriorityKey.equals(propertyId))
    {
      setPmPriority((PmPriority)node);
      return true;
    }
    if (pmVersionKey.equals(propertyId))
    {
      setPmVersion((PmVersion)node);
      return true;
    }
    if (pmIterationKey.equals(propertyId))
    {
      setPmIteration((PmIteration)node);
      return true;
    }
    if (pmPhaseKey.equals(propertyId))
    {
      setPmPhase((PmPhase)node);
      return true;
    }
    if (pmDisciplineKey.equals(propertyId))
    {
      setPmDiscipline((PmDiscipline)node);
      return true;
    }
    return super.setElementProperty(propertyId, node);
  }


  public ModelNode2 getElementProperty(String propertyId)
  {
    if (pmStatusKey.equals(propertyId))
      return getPmStatus();
    if (pmDifficultyKey.equals(propertyId))
      return getPmDifficulty();
    if (pmPriorityKey.equals(propertyId))
      return getPmPriority();
    if (pmVersionKey.equals(propertyId))
      return getPmVersion();
    if (pmIterationKey.equals(propertyId))
      return getPmIteration();
    if (pmPhaseKey.equals(propertyId))
      return getPmPhase();
    if (pmDisciplineKey.equals(propertyId))
      return getPmDiscipline();
    return super.getElementProperty(propertyId);
  }


  public void setQualityReason(String arg)
  {
    // The identity test skips null to null. The null check lets null to "a" through without
    // calling equals. "a" to null passes because "a".equals(null) is false.
    if (qualityReason != arg && (qualityReason == null || !qualityReason.equals(arg)))
    {
      String oldQualityReason = qualityReason;
      qualityReason = arg;
      commitChange();
      fireChange(qualityReasonKey, (Object)oldQualityReason, (Object)arg);
      registerChange();
    }
  }


  public String getQualityReason()
  {
    return qualityReason;
  }


  /**
   * Always commits and fires a change event.
   */
  public void setComments(CommentList commentList)
  {
    setComments(commentList, true);
  }


  /**
   * Never returns null. A missing list is replaced by a new attached one through setComments with
   * commit false, so a read does not fire events or register a change.
   */
  public CommentList getComments()
  {
    return ensureComments(true);
  }


  public void setComments(CommentList commentList, boolean commit)
  {
    // The field is assigned before any wiring, so code reached from the node calls below already
    // sees the new list.
    CommentList oldList = this.commentList;
    this.commentList = commentList;
    // The old nodes lose their back-reference only when a handler exists. The old list is released
    // in either case.
    if (oldList != null)
    {
      if (commentsHandler != null)
      {
        ModelNode2[] nodes = oldList.getElements();
        int count = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(commentsHandler);
      }
      oldList.release();
    }
    if (commentList != null)
    {
      ModelNode2[] nodes = commentList.getElements();
      int count = nodes == null ? 0 : nodes.length;
      // The handler is created only when the new list has nodes. With an empty list and no
      // existing handler, it stays null.
      if (count > 0 && commentsHandler == null)
        commentsHandler = getReferenceProperty(commentsKey);
      for (int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(commentsHandler);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null)
        {
          // re-attach to the tracker, then restore the node's subscriptions
          Subscription[] subscriptions = null;
          // The finally block restores the saved subscriptions even if track or setChangeTracker
          // throws. Clearing the views first ensures the node ends with exactly the saved set.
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
              for (int j = 0; j < subscriptions.length; j++)
                nodes[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      // The list is attached after all its nodes are wired to the handler.
      commentList.attach(this, commentsKey, true);
    }
    else
      commentsHandler = null;
    // With commit false, as used by ensureComments, the list is still swapped and wired, but no
    // change is committed, fired or registered.
    if (commit)
    {
      commitChange();
      fireChange(commentsKey, oldList, commentList);
      registerChange();
    }
  }


  /**
   * Does nothing when replace is false or a list already exists, and then returns the current
   * list, which can be null only when replace is false.
   */
  protected CommentList ensureComments(boolean replace)
  {
    if (replace && commentList == null)
      setComments(new CommentList(), false);
    return commentList;
  }


  /**
   * Besides the normal change event under documentationKey, it fires a separate
   * "htmlDocumentation" boolean change from false to true.
   */
  public void setDocumentation(String arg)
  {
    if (documentation != arg && (documentation == null || !documentation.equals(arg)))
    {
      String oldDocumentation = documentation;
      documentation = arg;
      commitChange();
      fireChange(documentationKey, (Object)oldDocumentation, (Object)arg);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }


  /**
   * Always returns the HTML form, converting the plain text when no HTML documentation is set.
   */
  public String getResolvedDocumentation()
  {
    return resolveDocumentation(true);
  }


  public String resolveDocumentation(boolean mustConvert)
  {
    // HTML documentation wins whenever it is non-null, even when empty. The plain text is used
    // only while documentation is null. Example: documentation null, plain "a b" and mustConvert
    // true gives TextUtils.toHtml("a b").
    if (documentation != null)
      return documentation;
    
    else if (mustConvert)
      return TextUtils.toHtml(documentationPlain);
    
    else
      return documentationPlain;
  }


  /**
   * Fires under documentationKey, the same key setDocumentation uses, so a listener cannot tell
   * the two forms apart by key. It is followed by the same "htmlDocumentation" event.
   */
  public void setDocumentationPlain(String arg)
  {
    if (documentationPlain != arg && (documentationPlain == null || !documentationPlain.equals(arg)))
    {
      String oldDocumentationPlain = documentationPlain;
      documentationPlain = arg;
      commitChange();
      fireChange(documentationKey, (Object)oldDocumentationPlain, (Object)arg);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }


  public String getDocumentationPlain()
  {
    return documentationPlain;
  }


  /**
   * Commits and fires, like setComments with one argument.
   */
  public void setVoices(VoiceList voiceList)
  {
    setVoices(voiceList, true);
  }


  /**
   * Creates and attaches an empty list on first access without firing a change, so the result is
   * never null.
   */
  public VoiceList getVoices()
  {
    return ensureVoices(true);
  }


  /**
   * Follows the same steps as setComments(CommentList, boolean): the old nodes are unhooked from
   * voicesHandler and the list is released. The new nodes are hooked to a lazily created handler,
   * their tracker is re-attached and their subscriptions are restored, and then the list is
   * attached. The change is committed only when commit is true.
   */
  public void setVoices(VoiceList voiceList, boolean commit)
  {
    VoiceList oldList = this.voiceList;
    this.voiceList = voiceList;
    if (oldList != null)
    {
      if (voicesHandler != null)
      {
        ModelNode2[] nodes = oldList.getElements();
        int count = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(voicesHandler);
      }
      oldList.release();
    }
    if (voiceList != null)
    {
      ModelNode2[] nodes = voiceList.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if (count > 0 && voicesHandler == null)
        voicesHandler = getReferenceProperty(voicesKey);
      for (int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(voicesHandler);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null)
        {
          // The snapshot is restored in finally, after clearing, so the node's views survive a
          // failure in track or setChangeTracker.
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
              for (int j = 0; j < subscriptions.length; j++)
                nodes[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      voiceList.attach(this, voicesKey, true);
    }
    else
      voicesHandler = null;
    if (commit)
    {
      commitChange();
      fireChange(voicesKey, oldList, voiceList);
      registerChange();
    }
  }


  /**
   * The lazy path uses commit false, so reading voices never fires a change event.
   */
  protected VoiceList ensureVoices(boolean replace)
  {
    if (replace && voiceList == null)
      setVoices(new VoiceList(), false);
    return voiceList;
  }


  /**
   * Commits and fires, like the one-argument setters for the other collections.
   */
  public void setReferences(ReferenceList referenceList)
  {
    setReferences(referenceList, true);
  }


  public ReferenceList getReferences()
  {
    return ensureReferences(true);
  }


  /**
   * Follows the same steps as setComments and setVoices, using referencesHandler and
   * referencesKey. A null list drops the handler.
   */
  public void setReferences(ReferenceList referenceList, boolean commit)
  {
    ReferenceList oldList = this.referenceList;
    this.referenceList = referenceList;
    if (oldList != null)
    {
      if (referencesHandler != null)
      {
        ModelNode2[] nodes = oldList.getElements();
        int count = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(referencesHandler);
      }
      oldList.release();
    }
    if (referenceList != null)
    {
      ModelNode2[] nodes = referenceList.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if (count > 0 && referencesHandler == null)
        referencesHandler = getReferenceProperty(referencesKey);
      for (int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(referencesHandler);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null)
        {
          // The snapshot is taken before track and restored in finally, so a failure does not
          // leave the node without its views.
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
              for (int j = 0; j < subscriptions.length; j++)
                nodes[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      referenceList.attach(this, referencesKey, true);
    }
    else
      referencesHandler = null;
    if (commit)
    {
      commitChange();
      fireChange(referencesKey, oldList, referenceList);
      registerChange();
    }
  }


  /**
   * The lazy path uses commit false. A new empty list is wired and attached without any event.
   */
  protected ReferenceList ensureReferences(boolean replace)
  {
    if (replace && referenceList == null)
      setReferences(new ReferenceList(), false);
    return referenceList;
  }


  /**
   * Uses the same null-aware change test as setQualityReason, followed by commit, fire and
   * register.
   */
  public void setTransitFrom(String arg)
  {
    if (transitFrom != arg && (transitFrom == null || !transitFrom.equals(arg)))
    {
      String oldTransitFrom = transitFrom;
      transitFrom = arg;
      commitChange();
      fireChange(transitFromKey, (Object)oldTransitFrom, (Object)arg);
      registerChange();
    }
  }


  public String getTransitFrom()
  {
    return transitFrom;
  }


  /**
   * Same change test and event sequence as setTransitFrom.
   */
  public void setTransitTo(String arg)
  {
    if (transitTo != arg && (transitTo == null || !transitTo.equals(arg)))
    {
      String oldTransitTo = transitTo;
      transitTo = arg;
      commitChange();
      fireChange(transitToKey, (Object)oldTransitTo, (Object)arg);
      registerChange();
    }
  }


  public String getTransitTo()
  {
    return transitTo;
  }


  /**
   * Compares by reference only, so an equal but distinct PmStatus still counts as a change. After
   * the events, the old value's back-reference to pmStatusHandler is removed. The same handler,
   * created on first need as a PmListener, is added to the new value. Setting null drops the
   * handler.
   */
  public void setPmStatus(PmStatus arg)
  {
    if (pmStatus != arg)
    {
      PmStatus oldStatus = pmStatus;
      pmStatus = arg;
      commitChange();
      fireChange(pmStatusKey, oldStatus, arg);
      registerChange();
      if (oldStatus != null)
        oldStatus.removeReferencedBy(pmStatusHandler);
      if (arg != null)
      {
        if (pmStatusHandler == null)
          pmStatusHandler = new PmListener(this, pmStatusKey);
        arg.addReferencedBy(pmStatusHandler);
      }
      else
        pmStatusHandler = null;
    }
  }


  public PmStatus getPmStatus()
  {
    return pmStatus;
  }


  /**
   * Same steps as setPmStatus, using pmDifficultyHandler and pmDifficultyKey.
   */
  public void setPmDifficulty(PmDifficulty arg)
  {
    if (pmDifficulty != arg)
    {
      PmDifficulty oldDifficulty = pmDifficulty;
      pmDifficulty = arg;
      commitChange();
      fireChange(pmDifficultyKey, oldDifficulty, arg);
      registerChange();
      if (oldDifficulty != null)
        oldDifficulty.removeReferencedBy(pmDifficultyHandler);
      if (arg != null)
      {
        if (pmDifficultyHandler == null)
          pmDifficultyHandler = new PmListener(this, pmDifficultyKey);
        arg.addReferencedBy(pmDifficultyHandler);
      }
      else
        pmDifficultyHandler = null;
    }
  }


  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }


  /**
   * Same steps as setPmStatus, using pmPriorityHandler and pmPriorityKey.
   */
  public void setPmPriority(PmPriority arg)
  {
    if (pmPriority != arg)
    {
      PmPriority oldPriority = pmPriority;
      pmPriority = arg;
      commitChange();
      fireChange(pmPriorityKey, oldPriority, arg);
      registerChange();
      if (oldPriority != null)
        oldPriority.removeReferencedBy(pmPriorityHandler);
      if (arg != null)
      {
        if (pmPriorityHandler == null)
          pmPriorityHandler = new PmListener(this, pmPriorityKey);
        arg.addReferencedBy(pmPriorityHandler);
      }
      else
        pmPriorityHandler = null;
    }
  }


  public PmPriority getPmPriority()
  {
    return pmPriority;
  }


  /**
   * Same steps as setPmStatus, using pmVersionHandler and pmVersionKey.
   */
  public void setPmVersion(PmVersion arg)
  {
    if (pmVersion != arg)
    {
      PmVersion oldVersion = pmVersion;
      pmVersion = arg;
      commitChange();
      fireChange(pmVersionKey, oldVersion, arg);
      registerChange();
      if (oldVersion != null)
        oldVersion.removeReferencedBy(pmVersionHandler);
      if (arg != null)
      {
        if (pmVersionHandler == null)
          pmVersionHandler = new PmListener(this, pmVersionKey);
        arg.addReferencedBy(pmVersionHandler);
      }
      else
        pmVersionHandler = null;
    }
  }


  public PmVersion getPmVersion()
  {
    return pmVersion;
  }


  /**
   * Same steps as setPmStatus, using pmIterationHandler and pmIterationKey.
   */
  public void setPmIteration(PmIteration arg)
  {
    if (pmIteration != arg)
    {
      PmIteration oldIteration = pmIteration;
      pmIteration = arg;
      commitChange();
      fireChange(pmIterationKey, oldIteration, arg);
      registerChange();
      if (oldIteration != null)
        oldIteration.removeReferencedBy(pmIterationHandler);
      if (arg != null)
      {
        if (pmIterationHandler == null)
          pmIterationHandler = new PmListener(this, pmIterationKey);
        arg.addReferencedBy(pmIterationHandler);
      }
      else
        pmIterationHandler = null;
    }
  }


  public PmIteration getPmIteration()
  {
    return pmIteration;
  }


  /**
   * Same steps as setPmStatus, using pmPhaseHandler and pmPhaseKey.
   */
  public void setPmPhase(PmPhase arg)
  {
    if (pmPhase != arg)
    {
      PmPhase oldPhase = pmPhase;
      pmPhase = arg;
      commitChange();
      fireChange(pmPhaseKey, oldPhase, arg);
      registerChange();
      if (oldPhase != null)
        oldPhase.removeReferencedBy(pmPhaseHandler);
      if (arg != null)
      {
        if (pmPhaseHandler == null)
          pmPhaseHandler = new PmListener(this, pmPhaseKey);
        arg.addReferencedBy(pmPhaseHandler);
      }
      else
        pmPhaseHandler = null;
    }
  }


  public PmPhase getPmPhase()
  {
    return pmPhase;
  }


  /**
   * Same steps as setPmStatus, using pmDisciplineHandler and pmDisciplineKey.
   */
  public void setPmDiscipline(PmDiscipline arg)
  {
    if (pmDiscipline != arg)
    {
      PmDiscipline oldDiscipline = pmDiscipline;
      pmDiscipline = arg;
      commitChange();
      fireChange(pmDisciplineKey, oldDiscipline, arg);
      registerChange();
      if (oldDiscipline != null)
        oldDiscipline.removeReferencedBy(pmDisciplineHandler);
      if (arg != null)
      {
        if (pmDisciplineHandler == null)
          pmDisciplineHandler = new PmListener(this, pmDisciplineKey);
        arg.addReferencedBy(pmDisciplineHandler);
      }
      else
        pmDisciplineHandler = null;
    }
  }


  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }


  /**
   * Null is accepted and stored. buildSaveStateInner still writes the field when it holds null.
   */
  public void setPmAuthor(String arg)
  {
    if (pmAuthor != arg && (pmAuthor == null || !pmAuthor.equals(arg)))
    {
      String oldPmAuthor = pmAuthor;
      pmAuthor = arg;
      commitChange();
      fireChange(pmAuthorKey, (Object)oldPmAuthor, (Object)arg);
      registerChange();
    }
  }


  public String getPmAuthor()
  {
    return pmAuthor;
  }


  /**
   * Stores the string as given. The class does not parse or check its format.
   */
  public void setPmCreateDateTime(String arg)
  {
    if (pmCreateDateTime != arg && (pmCreateDateTime == null || !pmCreateDateTime.equals(arg)))
    {
      String oldPmCreateDateTime = pmCreateDateTime;
      pmCreateDateTime = arg;
      commitChange();
      fireChange(pmCreateDateTimeKey, (Object)oldPmCreateDateTime, (Object)arg);
      registerChange();
    }
  }


  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }


  /**
   * Uses the same null-aware change test as the other string setters.
   */
  public void setPmLastModified(String arg)
  {
    if (pmLastModified != arg && (pmLastModified == null || !pmLastModified.equals(arg)))
    {
      String oldPmLastModified = pmLastModified;
      pmLastModified = arg;
      commitChange();
      fireChange(pmLastModifiedKey, (Object)oldPmLastModified, (Object)arg);
    }
  }


  public String getPmLastModified()
  {
    return pmLastModified;
  }


  /**
   * After the change is registered, ElementIdManager is asked to refresh this element, so the
   * manager acts only once userId already holds the new value.
   */
  public void setUserId(String arg)
  {
    if (userId != arg && (userId == null || !userId.equals(arg)))
    {
      String oldUserId = userId;
      userId = arg;
      commitChange();
      fireChange(userIdKey, (Object)oldUserId, (Object)arg);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }


  public String getUserId()
  {
    return userId;
  }


  /**
   * 0 is the unset value and is not saved. Setting 0 from any other value fires a change from the
   * old number to 0.
   */
  public void setUserIdLastNumericValue(int arg)
  {
    if (userIdLastNumericValue != arg)
    {
      int oldUserIdLastNumericValue = userIdLastNumericValue;
      userIdLastNumericValue = arg;
      commitChange();
      fireChange(userIdLastNumericValueKey, oldUserIdLastNumericValue, arg);
      registerChange();
    }
  }


  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValue;
  }


  /**
   * Fires the change under typeKey, the key used for this field in property access and in save and
   * load.
   */
  public void setRecordType(int arg)
  {
    if (recordType != arg)
    {
      int oldRecordType = recordType;
      recordType = arg;
      commitChange();
      fireChange(typeKey, oldRecordType, arg);
      registerChange();
    }
  }


  public int getRecordType()
  {
    return recordType;
  }


  /**
   * Uses the same null-aware change test as the other string setters, then commits, fires and
   * registers.
   */
  public void setDfId(String arg)
  {
    if (dfId != arg && (dfId == null || !dfId.equals(arg)))
    {
      String oldDfId = dfId;
      dfId = arg;
      commitChange();
      fireChange(dfIdKey, (Object)oldDfId, (Object)arg);
      registerChange();
    }
  }


  public String getDfId()
  {
    return dfId;
  }
}
