/*
 * Holds a work-item model element: scalar fields (quality score, several strings, an int counter),
 * four owned lists (comments, voices, references, bookmarks) and seven single references to Pm*
 * elements. Generic accessors such as setStringProperty, setCollectionProperty and
 * setElementProperty match a key constant, call the typed setter for it, and pass unknown keys to
 * the parent. The typed setters do the shared work: compare old and new, commitChange, fire a
 * change event, registerChange, and move listeners between the old and new referenced elements.
 * Saving writes only fields that differ from their defaults. Loading runs loadChildren for scalars
 * and lists, then loadExtras for the Pm references, and both go through the same setters, so
 * loading raises the same events as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every override below handles only its own keys and falls through to the ModelElement version for
 * any other key, so a key not listed in a given method keeps the parent's behaviour there.
 */
public class WorkItem11 extends ModelElement
{
  // ----------------------------------------------------------------------
  //   Constants
  // ----------------------------------------------------------------------
  
  public static final String qualityScoreKey = "qualityScore";
  /**
   * These key strings, with qualityScoreKey above, serve both as property ids in the generic
   * accessors and as element names in buildSaveStateInner and loadChildren, so changing one
   * changes the saved format and breaks reading files written with the old name.
   */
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
  public static final String bookmarksKey = "bookmarks";

  // ----------------------------------------------------------------------
  //   Constructors
  // ----------------------------------------------------------------------

  public WorkItem11(ElementType _type)
  {
    // Field initializers run only after this call returns, so pmAuthor and pmCreateDateTime
    // receive their DefaultsProvider values after the parent constructor has finished.
    super(_type);
  }

  // ----------------------------------------------------------------------
  //   Member variables
  // ----------------------------------------------------------------------

  //Accessed via get/setIntProperty().
  //Of type: "int"
  private int qualityScore = -1;

  //Accessed via getPropertyValue()/setStringProperty().
  private String qualityReason = null;

  //Accessed via get/setCollectionProperty().
  private CommentList comments = null;

  //Listener attached to each element
  private ChangeListener2 commentsListener;
  
  //Set via onChange()
  private ElementFactory5 commentsRelation;

  //Accessed via setStringPropertyB()/getStringPropertyFlag().
  private String documentation;

  //Accessed via getPropertyValue()/setStringProperty().
  private String documentationPlain = "";

  //Accessed via get/setCollectionProperty().
  private VoiceList voices = null;

  //Listener attached to each element
  private ChangeListener2 voicesListener;
  
  //Set via onChange()
  private ElementFactory5 voicesRelation;

  //Accessed via get/setCollectionProperty().
  private ReferenceList references = null;

  //Listener attached to each element
  private ChangeListener2 referencesListener;
  
  //Set via onChange()
  private ElementFactory5 referencesRelation;

  //Accessed via getPropertyValue()/setStringProperty().
  private String transitFrom = null;

  //Accessed via getPropertyValue()/setStringProperty().
  private String transitTo = null;

  //Accessed via get/setElementProperty().
  private PmStatus pmStatus = null;

  //Listener attached to the element
  private ChangeListener2 pmStatusListener;

  //Accessed via get/setElementProperty().
  private PmDifficulty pmDifficulty = null;

  //Listener attached to the element
  private ChangeListener2 pmDifficultyListener;

  //Accessed via get/setElementProperty().
  private PmPriority pmPriority = null;

  //Listener attached to the element
  private ChangeListener2 pmPriorityListener;

  //Accessed via get/setElementProperty().
  private PmVersion pmVersion = null;

  //Listener attached to the element
  private ChangeListener2 pmVersionListener;

  //Accessed via get/setElementProperty().
  private PmIteration pmIteration = null;

  //Listener attached to the element
  private ChangeListener2 pmIterationListener;

  //Accessed via get/setElementProperty().
  private PmPhase pmPhase = null;

  //Listener attached to the element
  private ChangeListener2 pmPhaseListener;

  //Accessed via get/setElementProperty().
  private PmDiscipline pmDiscipline = null;

  //Listener attached to the element
  private ChangeListener2 pmDisciplineListener;

  //Accessed via getPropertyValue()/setStringProperty().
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  //Accessed via getPropertyValue()/setStringProperty().
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  //Accessed via getPropertyValue()/setStringProperty().
  private String pmLastModified = null;

  //Accessed via getPropertyValue()/setStringProperty().
  private String userID = null;

  //Accessed via get/setIntProperty().
  //Of type: "int"
  private int userIDLastNumericValue = 0;

  //Accessed via get/setCollectionProperty().
  private BookmarkList bookmarks = null;

  //Listener attached to each element
  private ChangeListener2 bookmarksListener;
  
  //Set via onChange()
  private ElementFactory5 bookmarksRelation;

  // ----------------------------------------------------------------------
  //   Properties
  // ----------------------------------------------------------------------
  
  public void setQualityScore(int newValue)
  {
    // An equal value returns without any event. Otherwise the field is updated first, then
    // commitChange, the int change event and registerChange run in that order, the sequence most
    // setters in this class follow.
    if (qualityScore != newValue)
    {
      int oldValue = qualityScore;
      qualityScore = newValue;
      
      commitChange();
      fireIntChange(qualityScoreKey, oldValue, qualityScore);
      registerChange();
    }
  }
  
  /**
   * A value of -1 is the unset default; buildSaveStateInner omits the score entirely while it is
   * -1.
   */
  public int getQualityScore()
  {
    return qualityScore;
  }
  

  // ----------------------------------------------------------------------
  //   Property definitions
  // ----------------------------------------------------------------------
  
  @Override
  public PropertyDescriptor getProperty(String propertyName)
  {
    // Builds a new descriptor on every call, so no descriptor is shared between callers. The
    // defaults passed for scalars match the field initializers, -1 for qualityScore and 0 for
    // userIDLastNumericValue. List keys get an ElementCommand carrying the relation stored by
    // onChange, which is still null if onChange has not run for that key. Each Pm key gets an
    // EnumPropertyDescriptor naming a single allowed type. The author and create-time defaults are
    // fetched from DefaultsProvider at the time of the call, not when the element was built.
    if (qualityScoreKey.equals(propertyName))
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    else if (qualityReasonKey.equals(propertyName))
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    else if (commentsKey.equals(propertyName))
      return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsRelation);
    else if (documentationKey.equals(propertyName))
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    else if (voicesKey.equals(propertyName))
      return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesRelation);
    else if (referencesKey.equals(propertyName))
      return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesRelation);
    else if (transitFromKey.equals(propertyName))
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    else if (transitToKey.equals(propertyName))
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    else if (pmStatusKey.equals(propertyName))
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
    else if (pmDifficultyKey.equals(propertyName))
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
    else if (pmPriorityKey.equals(propertyName))
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
    else if (pmVersionKey.equals(propertyName))
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
    else if (pmIterationKey.equals(propertyName))
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
    else if (pmPhaseKey.equals(propertyName))
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
    else if (pmDisciplineKey.equals(propertyName))
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
    else if (pmAuthorKey.equals(propertyName))
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    else if (pmCreateDateTimeKey.equals(propertyName))
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    else if (pmLastModifiedKey.equals(propertyName))
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    else if (userIDKey.equals(propertyName))
      return new StringProperty(this, userIDKey, "User ID", true, null);
    else if (userIDLastNumericValueKey.equals(propertyName))
      return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
    else if (bookmarksKey.equals(propertyName))
      return new ElementCommand(this, bookmarksKey, "Bookmarks", true, new String[] { "Bookmark" }, bookmarksRelation);
    else
      return super.getProperty(propertyName);
  }
  
  /**
   * Creates one CollectionListener per list key on first request and caches it in the matching
   * field, so later calls return the same instance. The list setters depend on that identity: they
   * remove from old elements the very listener they added. Once a setter clears the field to null,
   * the next call here builds a fresh listener.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name)
  {
    if (commentsKey.equals(name))
    {
      if (commentsListener == null)
        commentsListener = new CollectionListener(this, commentsKey);
      return commentsListener;
    } 
    else if (voicesKey.equals(name))
    {
      if (voicesListener == null)
        voicesListener = new CollectionListener(this, voicesKey);
      return voicesListener;
    } 
    else if (referencesKey.equals(name))
    {
      if (referencesListener == null)
        referencesListener = new CollectionListener(this, referencesKey);
      return referencesListener;
    } 
    else if (bookmarksKey.equals(name))
    {
      if (bookmarksListener == null)
        bookmarksListener = new CollectionListener(this, bookmarksKey);
      return bookmarksListener;
    } 
    else return super.getReferenceProperty(name);
  }
  
  // ----------------------------------------------------------------------
  //   Persistance
  // ----------------------------------------------------------------------
  
  @Override
  protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException
  {
    // The parent's state is written first, then each field only when it differs from its initial
    // value: -1 for qualityScore, 0 for userIDLastNumericValue, null for most strings and
    // references. Lists are written whenever non-null, even when empty. A getter such as
    // getComments creates an empty list, so calling it before a save makes an empty comments entry
    // appear in the output.
    XmlElement e = super.buildSaveStateInner(wc);
    
    if (qualityScore != -1)
      writeInt(e, qualityScoreKey, qualityScore);
    if (qualityReason != null)
      writeString(e, qualityReasonKey, qualityReason);
    if (comments != null)
      writeChild(e, wc, commentsKey, comments, true);
    // The literal matches documentationKey; the rich text and the plain text are stored under two
    // separate names, documentation and documentation_plain.
    if (documentation != null)
      writeString(e, "documentation", documentation);
    // Only the initial empty string is skipped. "abc" is written, null is written, "" is not, so a
    // plain text cleared to "" leaves no entry.
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString(e, "documentation_plain", documentationPlain);
    if (voices != null)
      writeChild(e, wc, voicesKey, voices, true);
    if (references != null)
      writeChild(e, wc, referencesKey, references, true);
    if (transitFrom != null)
      writeString(e, transitFromKey, transitFrom);
    if (transitTo != null)
      writeString(e, transitToKey, transitTo);
    // The Pm references pass false as the last argument where the lists pass true, and loadExtras
    // reads them back with the same false.
    if (pmStatus != null)
      writeChild(e, wc, pmStatusKey, pmStatus, false);
    if (pmDifficulty != null)
      writeChild(e, wc, pmDifficultyKey, pmDifficulty, false);
    if (pmPriority != null)
      writeChild(e, wc, pmPriorityKey, pmPriority, false);
    if (pmVersion != null)
      writeChild(e, wc, pmVersionKey, pmVersion, false);
    if (pmIteration != null)
      writeChild(e, wc, pmIterationKey, pmIteration, false);
    if (pmPhase != null)
      writeChild(e, wc, pmPhaseKey, pmPhase, false);
    if (pmDiscipline != null)
      writeChild(e, wc, pmDisciplineKey, pmDiscipline, false);
    // Author and create time are written without any check, including when they hold null.
    writeString(e, pmAuthorKey, pmAuthor);
    writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
    if (pmLastModified != null)
      writeString(e, pmLastModifiedKey, pmLastModified);
    if (userID != null)
      writeString(e, userIDKey, userID);
    if (userIDLastNumericValue != 0)
      writeInt(e, userIDLastNumericValueKey, userIDLastNumericValue);
    if (bookmarks != null)
      writeChild(e, wc, bookmarksKey, bookmarks, true);
    
    return e;
  }
  
  @Override
  protected void loadChildren(XmlElement e, ReadContext rc, ReadOptions options)
    throws IOException, ParseException
  {
    // Each scalar is read with the current field as its fallback and applied through its public
    // setter. A value equal to the current one therefore fires nothing, while a different one
    // fires the change and registerChange exactly as an edit would.
    super.loadChildren(e, rc, options);
    setQualityScore(readInt(e, qualityScoreKey, qualityScore));
    setQualityReason(readString(e, qualityReasonKey, qualityReason));
    
    // A null result sets the list to null. Otherwise an empty list is installed first and the
    // nodes are appended through the field afterwards, so setComments runs its listener and
    // tracker loop over zero elements, and each node is handled only by comments.add.
    ModelNode2[] nodes = readChildren(e, rc, commentsKey, (ModelNode2[])null, true, options);
    if (nodes == null) 
      setComments((CommentList)null);
    else
    {
      int count = nodes.length;
      setComments(new CommentList());
      for (int i = 0; i < count; i++)
        comments.add(nodes[i]);
    }
    
    // These names must match the ones written in buildSaveStateInner, including the literal
    // documentation_plain, or the two documentation texts swap or vanish on reload.
    setDocumentation(readString(e, "documentation", documentation));
    setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
    
    // Same steps as the comments block above: null clears the list, otherwise an empty VoiceList
    // is installed and then filled.
    ModelNode2[] nodes1 = readChildren(e, rc, voicesKey, (ModelNode2[])null, true, options);
    if (nodes1 == null) 
      setVoices((VoiceList)null);
    else
    {
      int count = nodes1.length;
      setVoices(new VoiceList());
      for (int i = 0; i < count; i++)
        voices.add(nodes1[i]);
    }
    
    // Same pattern for references: the list is installed empty and then filled through the field.
    ModelNode2[] nodes2 = readChildren(e, rc, referencesKey, (ModelNode2[])null, true, options);
    if (nodes2 == null) 
      setReferences((ReferenceList)null);
    else
    {
      int count = nodes2.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < count; i++)
        references.add(nodes2[i]);
    }
    
    setTransitFrom(readString(e, transitFromKey, transitFrom));
    setTransitTo(readString(e, transitToKey, transitTo));
    // Unlike the neighbouring reads, these two pass null as the fallback instead of the current
    // field value.
    setPmAuthor(readString(e, pmAuthorKey, (String)null));
    setPmCreateDateTime(readString(e, pmCreateDateTimeKey, (String)null));
    setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
    setUserID(readString(e, userIDKey, userID));
    setUserIDLastNumericValue(readInt(e, userIDLastNumericValueKey, userIDLastNumericValue));
    
    // Bookmarks follow the same null-or-rebuild pattern as the other three lists.
    ModelNode2[] nodes3 = readChildren(e, rc, bookmarksKey, (ModelNode2[])null, true, options);
    if (nodes3 == null) 
      setBookmarks((BookmarkList)null);
    else
    {
      int count = nodes3.length;
      setBookmarks(new BookmarkList());
      for (int i = 0; i < count; i++)
        bookmarks.add(nodes3[i]);
    }
  }
  
  /**
   * The Pm references are read here, after the parent's extras, each with the current reference as
   * fallback. A reference is replaced only when readChild returns non-null, so a null result never
   * clears an existing reference.
   */
  @Override
  protected void loadExtras(XmlElement e, ReadContext rc, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(e, rc, options);
    // The cast throws ClassCastException if the stored child is not a PmStatus; the same holds for
    // each cast below.
    PmStatus status = (PmStatus)readChild(e, rc , pmStatusKey, pmStatus, false, options);
    if (status != null)
      setPmStatus(status);
    
    PmDifficulty difficulty = (PmDifficulty)readChild(e, rc , pmDifficultyKey, pmDifficulty, false, options);
    if (difficulty != null)
      setPmDifficulty(difficulty);
    
    PmPriority priority = (PmPriority)readChild(e, rc , pmPriorityKey, pmPriority, false, options);
    if (priority != null)
      setPmPriority(priority);
    
    PmVersion version = (PmVersion)readChild(e, rc , pmVersionKey, pmVersion, false, options);
    if (version != null)
      setPmVersion(version);
    
    PmIteration iteration = (PmIteration)readChild(e, rc , pmIterationKey, pmIteration, false, options);
    if (iteration != null)
      setPmIteration(iteration);
    
    PmPhase phase = (PmPhase)readChild(e, rc , pmPhaseKey, pmPhase, false, options);
    if (phase != null)
      setPmPhase(phase);
    
    PmDiscipline discipline = (PmDiscipline)readChild(e, rc , pmDisciplineKey, pmDiscipline, false, options);
    if (discipline != null)
      setPmDiscipline(discipline);
  }

  // ----------------------------------------------------------------------
  //   Properties - general
  // ----------------------------------------------------------------------
  
  @Override
  public boolean setIntProperty(String propertyId, int propertyValue)
  {
    // Returns true only for the two int keys handled here; any other key's result comes from the
    // parent.
    if (qualityScoreKey.equals(propertyId))
    {
      setQualityScore(propertyValue);
      return true;
    }
    else if (userIDLastNumericValueKey.equals(propertyId))
    {
      setUserIDLastNumericValue(propertyValue);
      return true;
    }
    else
      return super.setIntProperty(propertyId, propertyValue);
  }
  
  @Override
  public int getIntProperty(String propertyId)
  {
    // Both int keys go through their getters, so the value matches what the typed API reports.
    if (qualityScoreKey.equals(propertyId))
      return getQualityScore();
    else if (userIDLastNumericValueKey.equals(propertyId))
      return getUserIDLastNumericValue();
    else
      return super.getIntProperty(propertyId);    
  }
  
  @Override
  public String getPropertyValue(String propertyId)
  {
    // Int values are turned into text with String.valueOf, so an unset quality score reads as
    // "-1". The documentation key returns the raw plain text, not resolveDocumentation's result.
    // List and Pm keys are not matched here and go to the parent.
    if (qualityScoreKey.equals(propertyId))
      return String.valueOf(getQualityScore());
    else if (qualityReasonKey.equals(propertyId))
      return getQualityReason();
    else if (documentationKey.equals(propertyId))
      return getDocumentationPlain();
    else if (transitFromKey.equals(propertyId))
      return getTransitFrom();
    else if (transitToKey.equals(propertyId))
      return getTransitTo();
    else if (pmAuthorKey.equals(propertyId))
      return getPmAuthor();
    else if (pmCreateDateTimeKey.equals(propertyId))
      return getPmCreateDateTime();
    else if (pmLastModifiedKey.equals(propertyId))
      return getPmLastModified();
    else if (userIDKey.equals(propertyId))
      return getUserID();
    else if (userIDLastNumericValueKey.equals(propertyId))
      return String.valueOf(getUserIDLastNumericValue());
    else
      return super.getPropertyValue(propertyId);
  }
  
  @Override
  public boolean setStringProperty(String propertyId, String propertyValue)
  {
    // documentationKey sets the plain text here, while setStringPropertyB() sets the other field
    // under the same key.
    if (qualityReasonKey.equals(propertyId))
    {
      setQualityReason(propertyValue);
      return true;
    }
    else if (documentationKey.equals(propertyId))
    {
      // Only documentationPlain changes. While documentation is non-null, resolveDocumentation
      // returns it instead, so an edit made here does not show in the resolved value.
      setDocumentationPlain(propertyValue);
      return true;
    }
    else if (transitFromKey.equals(propertyId))
    {
      setTransitFrom(propertyValue);
      return true;
    }
    else if (transitToKey.equals(propertyId))
    {
      setTransitTo(propertyValue);
      return true;
    }
    else if (pmAuthorKey.equals(propertyId))
    {
      setPmAuthor(propertyValue);
      return true;
    }
    else if (pmCreateDateTimeKey.equals(propertyId))
    {
      setPmCreateDateTime(propertyValue);
      return true;
    }
    else if (pmLastModifiedKey.equals(propertyId))
    {
      setPmLastModified(propertyValue);
      return true;
    }
    else if (userIDKey.equals(propertyId))
    {
      setUserID(propertyValue);
      return true;
    }
    else
      return super.setStringProperty(propertyId, propertyValue);
  }
  
  /**
   * The collection is cast to ElementList3, which throws ClassCastException for any other
   * ElementReference, and wrapped in a new list of the matching type. A null collection clears the
   * list. Either way the setter releases the previous list and fires a change.
   */
  @Override
  public boolean setCollectionProperty(String propertyId, ElementReference collection)
  {
    if (commentsKey.equals(propertyId))
    {
      setComments( (collection == null) ? null : new CommentList((ElementList3) collection));
      return true;
    }
    else if (voicesKey.equals(propertyId))
    {
      setVoices( (collection == null) ? null : new VoiceList((ElementList3) collection));
      return true;
    }
    else if (referencesKey.equals(propertyId))
    {
      setReferences( (collection == null) ? null : new ReferenceList((ElementList3) collection));
      return true;
    }
    else if (bookmarksKey.equals(propertyId))
    {
      setBookmarks( (collection == null) ? null : new BookmarkList((ElementList3) collection));
      return true;
    }
    else
      return super.setCollectionProperty(propertyId, collection);
  }
  
  @Override
  public ElementReference getCollectionProperty(String propertyId)
  {
    // These keys never yield null, because each getter creates and attaches an empty list on first
    // use without firing a change event.
    if (commentsKey.equals(propertyId))
      return getComments();
    else if (voicesKey.equals(propertyId))
      return getVoices();
    else if (referencesKey.equals(propertyId))
      return getReferences();
    else if (bookmarksKey.equals(propertyId))
      return getBookmarks();
    else
      return super.getCollectionProperty(propertyId);
  }
  
  /**
   * Behaves exactly like setCollectionProperty: the stored list is replaced by a new wrapper, not
   * extended with the given elements.
   */
  @Override
  public boolean addCollectionProperty(String propertyId, ElementReference collection)
  {
    if (commentsKey.equals(propertyId))
    {
      setComments((collection == null) ? null : new CommentList((ElementList3) collection));
      return true;
    }
    else if (voicesKey.equals(propertyId))
    {
      setVoices((collection == null) ? null : new VoiceList((ElementList3) collection));
      return true;
    }
    else if (referencesKey.equals(propertyId))
    {
      setReferences((collection == null) ? null : new ReferenceList((ElementList3) collection));
      return true;
    }
    else if (bookmarksKey.equals(propertyId))
    {
      setBookmarks((collection == null) ? null : new BookmarkList((ElementList3) collection));
      return true;
    }
    else
      return super.addCollectionProperty(propertyId, collection);
  }
  
  @Override
  public ElementReference getListProperty(String propertyId)
  {
    // Returns the same objects as getCollectionProperty for the four list keys, including the
    // empty list created on first access.
    if (commentsKey.equals(propertyId))
      return getComments();
    else if (voicesKey.equals(propertyId))
      return getVoices();
    else if (referencesKey.equals(propertyId))
      return getReferences();
    else if (bookmarksKey.equals(propertyId))
      return getBookmarks();
    else
      return super.getListProperty(propertyId);
  }

  @Override
  public void onChange(String s, ElementFactory5 relation)
  {
    // Stores the relation for a list key. getProperty() passes it to the ElementCommand
    // for that list.
    if (commentsKey.equals(s))
      commentsRelation = relation;
    else if (voicesKey.equals(s))
      voicesRelation = relation;
    else if (referencesKey.equals(s))
      referencesRelation = relation;
    else if (bookmarksKey.equals(s))
      bookmarksRelation = relation;
    else
      super.onChange(s, relation);
  }
  
  /**
   * Returns true as soon as one element in bookmarks, references, voices or comments, checked in
   * that order, reports isOwnedByDiagram; otherwise the parent decides. It reads the fields
   * directly, not the getters, so a null list is skipped and not created. Every element is cast to
   * ModelElement35, which throws ClassCastException for an element of another type.
   */
  @Override
  protected boolean isLocalOnly()
  {
    Iterator it;
    if (bookmarks != null)
    {
      it = bookmarks.iterator();
      while(it.hasNext())
      {
        if (((ModelElement35) it.next()).isOwnedByDiagram())
          return true;
      }
    }
    
    if (references != null)
    {
      it = references.iterator();
      while(it.hasNext())
      {
        if (((ModelElement35) it.next()).isOwnedByDiagram())
          return true;
      }
    }
    
    if (voices != null)
    {
      it = voices.iterator();
      while(it.hasNext())
      {
        if (((ModelElement35) it.next()).isOwnedByDiagram())
          return true;
      }
    }
    
    if (comments != null)
    {
      it = comments.iterator();
      while(it.hasNext())
      {
        if (((ModelElement35) it.next()).isOwnedByDiagram())
          return true;
      }
    }
    return super.isLocalOnly();
  }

  // ----------------------------------------------------------------------
  //   Properties - general
  // ----------------------------------------------------------------------

  @Override
  public boolean setStringPropertyB(String propertyId, String propertyValue)
  {
    // The documentation key here sets the rich documentation field; setStringProperty sets the
    // plain field under the same key.
    if (documentationKey.equals(propertyId))
    {
      setDocumentation(propertyValue);
      return true;
    }
    return super.setStringPropertyB(propertyId, propertyValue);
  }
  
  @Override
  public String getStringPropertyFlag(String propertyId, boolean isFullValue)
  {
    // isFullValue picks between the raw plain text and its HTML form, but only while documentation
    // is null.
    if (documentationKey.equals(propertyId))
      return resolveDocumentation(isFullValue);
    return super.getStringPropertyFlag(propertyId, isFullValue);
  }
  
  @Override
  public boolean setElementProperty(String propertyId, ModelNode2 propertyValue)
  {
    // A null value passes every cast and clears the reference; a value of the wrong type throws
    // ClassCastException before any state changes.
    if (pmStatusKey.equals(propertyId))
    {
      setPmStatus((PmStatus)propertyValue);
      return true;
    }
    else if (pmDifficultyKey.equals(propertyId))
    {
      setPmDifficulty((PmDifficulty)propertyValue);
      return true;
    }
    else if (pmPriorityKey.equals(propertyId))
    {
      setPmPriority((PmPriority)propertyValue);
      return true;
    }
    else if (pmVersionKey.equals(propertyId))
    {
      setPmVersion((PmVersion)propertyValue);
      return true;
    }
    else if (pmIterationKey.equals(propertyId))
    {
      setPmIteration((PmIteration)propertyValue);
      return true;
    }
    else if (pmPhaseKey.equals(propertyId))
    {
      setPmPhase((PmPhase)propertyValue);
      return true;
    }
    else if (pmDisciplineKey.equals(propertyId))
    {
      setPmDiscipline((PmDiscipline)propertyValue);
      return true;
    }
    else return super.setElementProperty(propertyId, propertyValue);
  }
  
  @Override
  public ModelNode2 getElementProperty(String propertyId)
  {
    // Returns the stored reference or null; unlike the list getters, nothing is created here.
    if (pmStatusKey.equals(propertyId))
      return getPmStatus();
    else if (pmDifficultyKey.equals(propertyId))
      return getPmDifficulty();
    else if (pmPriorityKey.equals(propertyId))
      return getPmPriority();
    else if (pmVersionKey.equals(propertyId))
      return getPmVersion();
    else if (pmIterationKey.equals(propertyId))
      return getPmIteration();
    else if (pmPhaseKey.equals(propertyId))
      return getPmPhase();
    else if (pmDisciplineKey.equals(propertyId))
      return getPmDiscipline();
    else return super.getElementProperty(propertyId);
  }
  
  // ----------------------------------------------------------------------
  //   Properties - specific (Quality)
  // ----------------------------------------------------------------------

  public void setQualityReason(String newValue)
  {
    // The identity test first short-circuits identical references, including both being null. Then
    // equals decides. With the field "a" and null passed in, "a".equals(null) is false, so the
    // change fires. With the field null and "a" passed in, the null check alone lets it through.
    // Every string setter below uses this same test.
    if (qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue)))
    {
      String oldValue = qualityReason;
      qualityReason = newValue;
      
      commitChange();
      fireChange(qualityReasonKey, oldValue, newValue);
      registerChange();
    }
  }
  
  public String getQualityReason()
  {
    return qualityReason;
  }



  // ----------------------------------------------------------------------
  //   Properties - specific (Comments)
  // ----------------------------------------------------------------------
  
  public void setComments(CommentList newValue)
  {
    // Delegates with notify set to true, so a caller of this overload always gets commitChange,
    // the event and registerChange.
    setComments(newValue, true);
  }
  
  public CommentList getComments()
  {
    // Never returns null: a missing list is created and attached with notify false, so the first
    // read changes state without firing an event.
    return getCommentsOrCreate(true);
  }
  
  /**
   * The field is swapped first. Then the old list's elements lose the cached listener, if there is
   * one, and the old list is released. Each new element gains the listener and, if it has a change
   * tracker, is tracked again. The new list is attached to this element under its key. Events fire
   * last, and only when notify is true.
   */
  public void setComments(CommentList newValue, boolean notify)
  {
    CommentList oldValue = comments;
    comments = newValue;
    
    if (oldValue != null)
    {
      if (commentsListener != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        // getElements may return null; count becomes 0 and the loop is skipped.
        int count = (nodes == null) ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
        {
          nodes[i].removeReferencedBy(commentsListener);
        }
      }
      oldValue.release();
    }
    
    if (newValue != null)
    {
      ModelNode2[] nodes = newValue.getElements();
      int count = (nodes == null) ? 0 : nodes.length;
      // The listener is obtained only when there is at least one element, so an empty list leaves
      // commentsListener as it was, possibly null.
      if (count > 0 && commentsListener == null)
        commentsListener = getReferenceProperty(commentsKey);
      
      for (int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(commentsListener);
        // Re-tracking a node can change its registered views. The views are copied first and, in
        // the finally block, cleared and added back in the same order, so a node with two views
        // keeps exactly those two even if track or setChangeTracker throws.
        ChangeTracker ct = nodes[i].getChangeTracker();
        if (ct != null)
        {
          Subscription[] snapshot = null;
          try
          {
            snapshot = nodes[i].getModelViewArray();
            ct.track(nodes[i], false);
            nodes[i].setChangeTracker(ct);

          }
          finally
          {
            if (snapshot != null)
            {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < snapshot.length; j++)
                nodes[i].addModelView(snapshot[j]);
            }
          }
        }
      }
      // Attaching happens after every element is wired, so the list is linked to this element only
      // once its members carry the listener.
      newValue.attach(this, commentsKey, true);
    }
    else
    {
      // Dropping the cached listener makes the next getReferenceProperty call build a new one.
      commentsListener = null;
    }
    
    // Passing false skips all three calls; getCommentsOrCreate relies on this so lazy creation
    // does not count as an edit.
    if (notify)
    {
      commitChange();
      fireChange(commentsKey, oldValue, newValue);
      registerChange();
    }
  }
  
  /**
   * With false this is a plain read and can return null; with true it creates an empty list as
   * getComments does.
   */
  protected CommentList getCommentsOrCreate(boolean _createIfNecessary)
  {
    if (_createIfNecessary && comments == null)
      setComments(new CommentList(), false);
    return comments;
  }
  
  // ----------------------------------------------------------------------
  //   Properties - specific (Documentation)
  // ----------------------------------------------------------------------
  
  public void setDocumentation(String newValue)
  {
    // Fires documentationKey with the old and new rich text, then an htmlDocumentation flag change
    // from false to true. That flag event fires on every real change, even when the new value is
    // null.
    if (documentation != newValue && (documentation == null || !documentation.equals(newValue)))
    {
      String oldValue = documentation;
      documentation = newValue;
      
      commitChange();
      fireChange(documentationKey, oldValue, newValue);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  
  
  /**
   * Returns documentation if it is set, otherwise the HTML form of the plain text.
   */
  public String getDocumentationDisplay()
  {
    return resolveDocumentation(true);
  }
  
  
  /**
   * A non-null documentation wins regardless of the flag. Otherwise, with documentation null and
   * plain text "a<b", true returns TextUtils.toHtml("a<b") and false returns "a<b" unchanged.
   */
  public String resolveDocumentation(boolean isFullValue)
  {
    if (documentation != null)
      return documentation;
    if (isFullValue)
      return TextUtils.toHtml(documentationPlain);
    return documentationPlain;
  }
  
  public void setDocumentationPlain(String newValue)
  {
    // Fires under documentationKey, the same key setDocumentation uses, so a listener cannot tell
    // from the key which of the two texts changed. The htmlDocumentation flag event follows here
    // as well.
    if (documentationPlain != newValue && (documentationPlain == null || !documentationPlain.equals(newValue)))
    {
      String oldValue = documentationPlain;
      documentationPlain = newValue;
      
      commitChange();
      fireChange(documentationKey, oldValue, newValue);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
    
  }
  
  public String getDocumentationPlain()
  {
    return documentationPlain;
  }
  

  // ----------------------------------------------------------------------
  //   Properties - specific (Voices)
  // ----------------------------------------------------------------------

  public void setVoices(VoiceList newValue)
  {
    // Same as setComments(CommentList): notify is always true.
    setVoices(newValue, true);
  }
  
  
  public VoiceList getVoices()
  {
    // Like getComments, creates and attaches an empty VoiceList on first access without firing an
    // event.
    return getVoicesOrCreate(true);
  }
  
  /**
   * Same steps as setComments with the voices fields: swap, unhook and release the old list, wire
   * the new elements, attach, then optionally notify.
   */
  public void setVoices(VoiceList newValue, boolean notify)
  {
    VoiceList oldValue = voices;
    voices = newValue;
    
    if (oldValue != null)
    {
      if (voicesListener != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        int count = (nodes == null) ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
        {
          nodes[i].removeReferencedBy(voicesListener);
        }
      }
      oldValue.release();
    }
    
    if (newValue != null)
    {
      ModelNode2[] nodes = newValue.getElements();
      int count = (nodes == null) ? 0 : nodes.length;
      // A listener is fetched only for a non-empty list; an empty list leaves voicesListener
      // unchanged.
      if (count > 0 && voicesListener == null)
        voicesListener = getReferenceProperty(voicesKey);
      
      for (int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(voicesListener);
        // Views are copied before re-tracking and restored in the finally block, as in
        // setComments.
        ChangeTracker ct = nodes[i].getChangeTracker();
        if (ct != null)
        {
          Subscription[] snapshot = null;
          try
          {
            snapshot = nodes[i].getModelViewArray();
            ct.track(nodes[i], false);
            nodes[i].setChangeTracker(ct);

          }
          finally
          {
            if (snapshot != null)
            {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < snapshot.length; j++)
                nodes[i].addModelView(snapshot[j]);
            }
          }
        }
      }
      // Attached only after every element has been wired.
      newValue.attach(this, voicesKey, true);
    }
    else
    {
      // Cleared so a later non-empty list gets a fresh listener from getReferenceProperty.
      voicesListener = null;
    }
    
    if (notify)
    {
      commitChange();
      fireChange(voicesKey, oldValue, newValue);
      registerChange();
    }
  }
  
  /**
   * Passing false for _createIfNecessary gives a plain read that may return null.
   */
  protected VoiceList getVoicesOrCreate(boolean _createIfNecessary)
  {
    if (_createIfNecessary && voices == null)
      setVoices(new VoiceList(), false);
    return voices;
  }
  
  
  // ----------------------------------------------------------------------
  //   Properties - specific (References)
  // ----------------------------------------------------------------------

  public void setReferences(ReferenceList newValue)
  {
    // Delegates with notify true.
    setReferences(newValue, true);
  }
  
  public ReferenceList getReferences()
  {
    // Creates an empty ReferenceList on first access, so the result is never null.
    return getReferencesOrCreate(true);
  }
  
  /**
   * Same sequence as setComments, applied to the references field and referencesListener.
   */
  public void setReferences(ReferenceList newValue, boolean notify)
  {
    ReferenceList oldValue = references;
    references = newValue;
    
    if (oldValue != null)
    {
      if (referencesListener != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        int count = (nodes == null) ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
        {
          nodes[i].removeReferencedBy(referencesListener);
        }
      }
      oldValue.release();
    }
    
    if (newValue != null)
    {
      ModelNode2[] nodes = newValue.getElements();
      int count = (nodes == null) ? 0 : nodes.length;
      // The listener is fetched only when the new list has elements.
      if (count > 0 && referencesListener == null)
        referencesListener = getReferenceProperty(referencesKey);
      
      for (int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(referencesListener);
        // The node's views are restored after re-tracking even if tracking throws.
        ChangeTracker ct = nodes[i].getChangeTracker();
        if (ct != null)
        {
          Subscription[] snapshot = null;
          try
          {
            snapshot = nodes[i].getModelViewArray();
            ct.track(nodes[i], false);
            nodes[i].setChangeTracker(ct);

          }
          finally
          {
            if (snapshot != null)
            {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < snapshot.length; j++)
                nodes[i].addModelView(snapshot[j]);
            }
          }
        }
      }
      // Attaching links the list to this element under referencesKey once all members carry the
      // listener.
      newValue.attach(this, referencesKey, true);
    }
    else
    {
      // A null list drops the cached listener.
      referencesListener = null;
    }
    
    if (notify)
    {
      commitChange();
      fireChange(referencesKey, oldValue, newValue);
      registerChange();
    }
  }
  
  /**
   * getReferencesOrCreate(false) may return null; isLocalOnly avoids this path by reading the
   * field directly.
   */
  protected ReferenceList getReferencesOrCreate(boolean _createIfNecessary)
  {
    if (_createIfNecessary && references == null)
      setReferences(new ReferenceList(), false);
    return references;
  }
  
  
  // ----------------------------------------------------------------------
  //   Properties - specific (Transition)
  // ----------------------------------------------------------------------
  
  public void setTransitFrom(String newValue)
  {
    // Same null-safe comparison as setQualityReason; an equal string fires nothing.
    if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue)))
    {
      String oldValue = transitFrom;
      transitFrom = newValue;
      
      commitChange();
      fireChange(transitFromKey, oldValue, newValue);
      registerChange();
    }
  }
  
  public String getTransitFrom()
  {
    return transitFrom;
  }
  
  public void setTransitTo(String newValue)
  {
    // Same pattern as setTransitFrom, but under transitToKey.
    if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue)))
    {
      String oldValue = transitTo;
      transitTo = newValue;
      
      commitChange();
      fireChange(transitToKey, oldValue, newValue);
      registerChange();
    }
  }
  
  public String getTransitTo()
  {
    return transitTo;
  }

  // ----------------------------------------------------------------------
  //   Properties - specific (Status)
  // ----------------------------------------------------------------------
  
  public void setPmStatus(PmStatus newValue)
  {
    // Compares by identity only, so a different but equal object still counts as a change. The
    // change event fires before the listener moves from the old reference to the new one. The
    // listener is built once and reused across values, and it is cleared only when the reference
    // becomes null.
    if (pmStatus != newValue)
    {
      PmStatus oldValue = pmStatus;
      pmStatus = newValue;
      
      commitChange();
      fireChange(pmStatusKey, oldValue, newValue);
      registerChange();
      
      // The listener removed here must be the same instance that was added, which is why the field
      // is kept for as long as the reference is non-null.
      if (oldValue != null)
        oldValue.removeReferencedBy(pmStatusListener);
      if (newValue != null)
      {
        if (pmStatusListener == null)
          pmStatusListener = new PmListener(this, pmStatusKey);
        newValue.addReferencedBy(pmStatusListener);
      } else
        pmStatusListener = null;
    }
  }
  
  public PmStatus getPmStatus()
  {
    return pmStatus;
  }



  // ----------------------------------------------------------------------
  //   Properties - specific (Difficulty)
  // ----------------------------------------------------------------------
  
  public void setPmDifficulty(PmDifficulty newValue)
  {
    // Same steps as setPmStatus, using pmDifficultyListener.
    if (pmDifficulty != newValue)
    {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = newValue;
      
      commitChange();
      fireChange(pmDifficultyKey, oldValue, newValue);
      registerChange();
      
      if (oldValue != null)
        oldValue.removeReferencedBy(pmDifficultyListener);
      if (newValue != null)
      {
        if (pmDifficultyListener == null)
          pmDifficultyListener = new PmListener(this, pmDifficultyKey);
        newValue.addReferencedBy(pmDifficultyListener);
      } else
        pmDifficultyListener = null;
    }
  }
  
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  // ----------------------------------------------------------------------
  //   Properties - specific (Priority)
  // ----------------------------------------------------------------------

  public void setPmPriority(PmPriority newValue)
  {
    // Same steps as setPmStatus: identity check, events, then the listener moves to the new
    // reference.
    if (pmPriority != newValue)
    {
      PmPriority oldValue = pmPriority;
      pmPriority = newValue;
      
      commitChange();
      fireChange(pmPriorityKey, oldValue, newValue);
      registerChange();
      
      if (oldValue != null)
        oldValue.removeReferencedBy(pmPriorityListener);
      if (newValue != null)
      {
        if (pmPriorityListener == null)
          pmPriorityListener = new PmListener(this, pmPriorityKey);
        newValue.addReferencedBy(pmPriorityListener);
      } else
        pmPriorityListener = null;
    }
  }
  
  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  // ----------------------------------------------------------------------
  //   Properties - specific (Version)
  // ----------------------------------------------------------------------
  
  public void setPmVersion(PmVersion newValue)
  {
    // Same steps as setPmStatus, using pmVersionListener.
    if (pmVersion != newValue)
    {
      PmVersion oldValue = pmVersion;
      pmVersion = newValue;
      
      commitChange();
      fireChange(pmVersionKey, oldValue, newValue);
      registerChange();
      
      if (oldValue != null)
        oldValue.removeReferencedBy(pmVersionListener);
      if (newValue != null)
      {
        if (pmVersionListener == null)
          pmVersionListener = new PmListener(this, pmVersionKey);
        newValue.addReferencedBy(pmVersionListener);
      } else
        pmVersionListener = null;
    }
  }
  
  public PmVersion getPmVersion()
  {
    return pmVersion;
  }



  // ----------------------------------------------------------------------
  //   Properties - specific (Iteration)
  // ----------------------------------------------------------------------
  
  public void setPmIteration(PmIteration newValue)
  {
    // Same steps as setPmStatus, using pmIterationListener.
    if (pmIteration != newValue)
    {
      PmIteration oldValue = pmIteration;
      pmIteration = newValue;
      
      commitChange();
      fireChange(pmIterationKey, oldValue, newValue);
      registerChange();
      
      if (oldValue != null)
        oldValue.removeReferencedBy(pmIterationListener);
      if (newValue != null)
      {
        if (pmIterationListener == null)
          pmIterationListener = new PmListener(this, pmIterationKey);
        newValue.addReferencedBy(pmIterationListener);
      } else
        pmIterationListener = null;
    }
  }
  
  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  // ----------------------------------------------------------------------
  //   Properties - specific (Phase)
  // ----------------------------------------------------------------------
  
  public void setPmPhase(PmPhase newValue)
  {
    // Same steps as setPmStatus, using pmPhaseListener.
    if (pmPhase != newValue)
    {
      PmPhase oldValue = pmPhase;
      pmPhase = newValue;
      
      commitChange();
      fireChange(pmPhaseKey, oldValue, newValue);
      registerChange();
      
      if (oldValue != null)
        oldValue.removeReferencedBy(pmPhaseListener);
      if (newValue != null)
      {
        if (pmPhaseListener == null)
          pmPhaseListener = new PmListener(this, pmPhaseKey);
        newValue.addReferencedBy(pmPhaseListener);
      } else
        pmPhaseListener = null;
    }
  }
  
  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  // ----------------------------------------------------------------------
  //   Properties - specific (Discipline)
  // ----------------------------------------------------------------------
  
  public void setPmDiscipline(PmDiscipline newValue)
  {
    // Same steps as setPmStatus; a null value clears pmDisciplineListener after removing it from
    // the old reference.
    if (pmDiscipline != newValue)
    {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = newValue;
      
      commitChange();
      fireChange(pmDisciplineKey, oldValue, newValue);
      registerChange();
      
      if (oldValue != null)
        oldValue.removeReferencedBy(pmDisciplineListener);
      if (newValue != null)
      {
        if (pmDisciplineListener == null)
          pmDisciplineListener = new PmListener(this, pmDisciplineKey);
        newValue.addReferencedBy(pmDisciplineListener);
      } else
        pmDisciplineListener = null;
    }
  }
  
  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  // ----------------------------------------------------------------------
  //   Properties - specific (Author)
  // ----------------------------------------------------------------------
  
  public void setPmAuthor(String newValue)
  {
    // Same null-safe comparison as the other string setters. Loading can set null here, because
    // loadChildren reads the author with a null fallback.
    if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue)))
    {
      String oldValue = pmAuthor;
      pmAuthor = newValue;
      
      commitChange();
      fireChange(pmAuthorKey, oldValue, newValue);
      registerChange();
    }
  }
  
  public String getPmAuthor()
  {
    return pmAuthor;
  }

  // ----------------------------------------------------------------------
  //   Properties - specific (Create Date Time)
  // ----------------------------------------------------------------------
  
  public void setPmCreateDateTime(String newValue)
  {
    // Same pattern as setPmAuthor; loadChildren also reads this value with a null fallback.
    if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue)))
    {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = newValue;
      
      commitChange();
      fireChange(pmCreateDateTimeKey, oldValue, newValue);
      registerChange();
    }
  }
  
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  // ----------------------------------------------------------------------
  //   Properties - specific (LastModified)
  // ----------------------------------------------------------------------
  
  public void setPmLastModified(String newValue)
  {
    // Unlike the other setters, this one stops after fireChange and does not call registerChange.
    if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue)))
    {
      String oldValue = pmLastModified;
      pmLastModified = newValue;
      
      commitChange();
      fireChange(pmLastModifiedKey, oldValue, newValue);
    }
  }
  
  public String getPmLastModified()
  {
    return pmLastModified;
  }

  // ----------------------------------------------------------------------
  //   Properties - specific (User ID)
  // ----------------------------------------------------------------------
  
  public void setUserID(String newValue)
  {
    // After the usual commit, event and registration, the element is handed to
    // ElementIdManager.refreshElement. This happens only when the id really changed.
    if (userID != newValue && (userID == null || !userID.equals(newValue)))
    {
      String oldValue = userID;
      userID = newValue;
      
      commitChange();
      fireChange(userIDKey, oldValue, newValue);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  
  public String getUserID()
  {
    return userID;
  }

  // ----------------------------------------------------------------------
  //   Properties - specific (ID Last Numeric Value)
  // ----------------------------------------------------------------------
  
  public void setUserIDLastNumericValue(int newValue)
  {
    // Plain int comparison; a value equal to the current one, such as 0 on a new element, fires
    // nothing.
    if (userIDLastNumericValue != newValue)
    {
      int oldValue = userIDLastNumericValue;
      userIDLastNumericValue = newValue;
      
      commitChange();
      fireIntChange(userIDLastNumericValueKey, oldValue, newValue);
      registerChange();
    }
  }
  
  public int getUserIDLastNumericValue()
  {
    return userIDLastNumericValue;
  }

  // ----------------------------------------------------------------------
  //   Properties - specific (Bookmarks)
  // ----------------------------------------------------------------------

  public void setBookmarks(BookmarkList newValue)
  {
    // Delegates with notify true.
    setBookmarks(newValue, true);
  }
  
  public BookmarkList getBookmarks()
  {
    // Creates an empty BookmarkList on first access, without firing an event.
    return getBookmarksOrCreate(true);
  }
  
  /**
   * Same sequence as setComments, applied to bookmarks and bookmarksListener.
   */
  public void setBookmarks(BookmarkList newValue, boolean notify)
  {
    BookmarkList oldValue = bookmarks;
    bookmarks = newValue;
    
    if (oldValue != null)
    {
      if (bookmarksListener != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        int count = (nodes == null) ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
        {
          nodes[i].removeReferencedBy(bookmarksListener);
        }
      }
      oldValue.release();
    }
    
    if (newValue != null)
    {
      ModelNode2[] nodes = newValue.getElements();
      int count = (nodes == null) ? 0 : nodes.length;
      // The listener is fetched only for a non-empty list.
      if (count > 0 && bookmarksListener == null)
        bookmarksListener = getReferenceProperty(bookmarksKey);
      
      for (int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(bookmarksListener);
        // Views are copied before re-tracking and restored in the finally block, even if tracking
        // throws.
        ChangeTracker ct = nodes[i].getChangeTracker();
        if (ct != null)
        {
          Subscription[] snapshot = null;
          try
          {
            snapshot = nodes[i].getModelViewArray();
            ct.track(nodes[i], false);
            nodes[i].setChangeTracker(ct);

          }
          finally
          {
            if (snapshot != null)
            {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < snapshot.length; j++)
                nodes[i].addModelView(snapshot[j]);
            }
          }
        }
      }
      // Attached after all elements are wired.
      newValue.attach(this, bookmarksKey, true);
    }
    else
    {
      // A null list drops the cached listener, so a later list gets a new one.
      bookmarksListener = null;
    }
    
    // Passing false, as getBookmarksOrCreate does, skips commitChange, the event and
    // registerChange.
    if (notify)
    {
      commitChange();
      fireChange(bookmarksKey, oldValue, newValue);
      registerChange();
    }
  }
  
  /**
   * With false this returns the field as is, possibly null.
   */
  protected BookmarkList getBookmarksOrCreate(boolean _createIfNecessary)
  {
    if (_createIfNecessary && bookmarks == null)
      setBookmarks(new BookmarkList(), false);
    return bookmarks;
  }
  
}
