/*
 * Holds the editable properties of a condition model element and exposes each one through
 * string-keyed accessors that the base class's generic property code calls, such as getProperty,
 * setStringProperty, getCollectionProperty and getElementProperty. Most setters return early when
 * nothing changed; otherwise they store the value, then call commitChange, fire a change event
 * with the old and new values, and usually call registerChange, so listeners see the value already
 * stored. The three child lists (comments, voices, references) and the seven pm* element
 * references are linked back to this element through ChangeListener2 objects that are attached
 * with addReferencedBy and detached when the value is replaced. buildSaveStateInner writes only
 * non-default values to XML. On reading, loadChildren restores the scalar fields and the lists,
 * and loadExtras restores the pm* elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The dispatch, descriptor and XML methods below compare literal strings rather than these key
 * constants, so changing a key means editing the constant and every matching literal together.
 */
public class ConditionItem extends ModelElement {


public static final String qualityScoreKey = "qualityScore";


  /**
   * -1 means no score has been set; buildSaveStateInner skips the field at that value and the
   * descriptor reports -1 as its default.
   */
  private int qualityScore = -1;


public static final String qualityReasonKey = "qualityReason";


  /**
   * Null means unset, and buildSaveStateInner omits the tag while it stays null.
   */
  private String qualityReason = null;


public static final String commentsKey = "comments";


  private CommentList comments = null;
  /**
   * Created lazily by getReferenceProperty and attached to every node of the current list;
   * setComments detaches it from old nodes and drops it when the list becomes null.
   */
  private ChangeListener2 commentsListener;
  /**
   * Supplied through onChange and handed to the ElementCommand descriptor in getProperty; it stays
   * null until onChange has been called for "comments".
   */
  private ElementFactory5 commentsFactory;


public static final String documentationKey = "documentation";


  /**
   * When non-null this form wins over plainDocumentation in getDocumentationRendered and is
   * returned as is; it has no initializer, so it starts null.
   */
  private String documentation;


/**
 * Starts empty rather than null, so a fresh element saves no documentation_plain tag and
 * getDocumentationRendered(false) returns "" instead of null.
 */
private String plainDocumentation = "";


public static final String voicesKey = "voices";


  private VoiceList voices = null;
  /**
   * Handled the same way as commentsListener, but for the voices list.
   */
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesFactory;


public static final String referencesKey = "references";


  private ReferenceList references = null;
  /**
   * Handled the same way as commentsListener, but for the references list.
   */
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesFactory;


public static final String transitFromKey = "transitFrom";


  private String transitFrom = null;


public static final String transitToKey = "transitTo";


  private String transitTo = null;


public static final String pmStatusKey = "pmStatus";


  private PmStatus pmStatus = null;
  /**
   * Created on the first non-null pmStatus, then reused; setPmStatus sets it to null when the
   * status is cleared.
   */
  private ChangeListener2 pmStatusListener;


public static final String pmDifficultyKey = "pmDifficulty";


  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyListener;


public static final String pmPriorityKey = "pmPriority";


  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityListener;


public static final String pmVersionKey = "pmVersion";


  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionListener;


public static final String pmIterationKey = "pmIteration";


  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationListener;


public static final String pmPhaseKey = "pmPhase";


  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseListener;


public static final String pmDisciplineKey = "pmDiscipline";


  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineListener;


public static final String pmAuthorKey = "pmAuthor";


  /**
   * Filled from DefaultsProvider when the element is built. It is the one string field that
   * buildSaveStateInner writes without a null check, together with pmCreateDateTime.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();


public static final String pmCreateDateTimeKey = "pmCreateDateTime";


  /**
   * Filled from DefaultsProvider at construction and always written by buildSaveStateInner;
   * loadChildren reads it with a null fallback rather than this default.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();


public static final String pmLastModifiedKey = "pmLastModified";


  private String pmLastModified = null;


/**
 * The key text is "userID", so the XML tag and the dispatch key differ in case from the field name
 * userId.
 */
public static final String userIdKey = "userID";


  private String userId = null;


public static final String userIdLastNumericValueKey = "userIDLastNumericValue";


  /**
   * 0 means unset, and buildSaveStateInner omits the tag at 0.
   */
  private int userIdLastNumericValue = 0;






  /**
   * Passes the element type to ModelElement, then sets the meta value, so the meta value is in
   * place as soon as the constructor returns.
   */
  public ConditionItem(ElementType type) {
    super(type);
    setMetaValue("Condition");
  }


  /**
   * Only a real change does anything. For example, going from -1 to 5 stores 5, commits, fires an
   * int change with (-1, 5) and registers the change; calling again with 5 returns at once.
   */
  public void setQualityScore(int value) {
    if (this.qualityScore != value) {
      int previous = this.qualityScore;
      this.qualityScore = value;
      commitChange();
      fireIntChange("qualityScore", previous, value);
      registerChange();
    } 
  }

  
  public int getQualityScore() {
    return this.qualityScore;
  }
  
  /**
   * Returns a fresh descriptor on each call, carrying the key, a display label, a boolean flag and
   * a default that matches the field's initial value (-1, null, 0 or the DefaultsProvider value).
   * Keys not handled here go to ModelElement.
   */
  @Override
  public PropertyDescriptor getProperty(String keyInqury) {
   if ("qualityScore".equals(keyInqury)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    } else if ("qualityReason".equals(keyInqury)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
    } else if ("comments".equals(keyInqury)) {
      // The collection descriptors take the factory field as it is at the time of the call, so
      // they carry null until onChange has supplied a factory for that key.
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsFactory);
    } else if ("documentation".equals(keyInqury)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
    } else if ("voices".equals(keyInqury)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesFactory);
    } else if ("references".equals(keyInqury)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesFactory);
    } else if ("transitFrom".equals(keyInqury)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
    } else if ("transitTo".equals(keyInqury)) {
      return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
    } else if ("pmStatus".equals(keyInqury)) {
      // Each pm* key gets an EnumPropertyDescriptor that names one allowed element type; no
      // default value is passed.
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    } else if ("pmDifficulty".equals(keyInqury)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    } else if ("pmPriority".equals(keyInqury)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    } else if ("pmVersion".equals(keyInqury)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    } else if ("pmIteration".equals(keyInqury)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    } else if ("pmPhase".equals(keyInqury)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    } else if ("pmDiscipline".equals(keyInqury)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    } else if ("pmAuthor".equals(keyInqury)) {
      // Asks DefaultsProvider again on each call rather than reading the pmAuthor field, and does
      // the same for pmCreateDateTime below.
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    } else if ("pmCreateDateTime".equals(keyInqury)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    } else if ("pmLastModified".equals(keyInqury)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
    } else if ("userID".equals(keyInqury)) {
      return new StringProperty(this, "userID", "User ID", true, (String)null);
    } else if ("userIDLastNumericValue".equals(keyInqury)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    } 
    return super.getProperty(keyInqury);
  }



  /**
   * Returns one cached CollectionListener per list key and creates it on first use. The setX list
   * methods get their listener from here, so the same instance is used when nodes are attached and
   * when they are later detached.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String keyInqury) {
    if ("comments".equals(keyInqury)) {
      if (this.commentsListener == null)
        this.commentsListener = new CollectionListener(this, "comments"); 
      return this.commentsListener;
    } 
    if ("voices".equals(keyInqury)) {
      if (this.voicesListener == null)
        this.voicesListener = new CollectionListener(this, "voices"); 
      return this.voicesListener;
    } 
    if ("references".equals(keyInqury)) {
      if (this.referencesListener == null)
        this.referencesListener = new CollectionListener(this, "references"); 
      return this.referencesListener;
    } 
    return super.getReferenceProperty(keyInqury);
  }


  /**
   * Lets ModelElement build the element first, then appends this class's fields in a fixed order.
   * Each optional field is written only when it differs from its default; for example a
   * qualityScore of -1 adds nothing, and a score of 3 adds a qualityScore int. Lists are written
   * with a true flag and pm* elements with a false flag, the same flags loadChildren and
   * loadExtras pass when reading.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext contxt) throws IOException {
    XmlElement xmlElement = super.buildSaveStateInner(contxt);
    if (this.qualityScore != -1)
      writeInt(xmlElement, "qualityScore", this.qualityScore); 
    if (this.qualityReason != null)
      writeString(xmlElement, "qualityReason", this.qualityReason); 
    if (this.comments != null)
      writeChild(xmlElement, contxt, "comments", this.comments, true); 
    if (this.documentation != null)
      writeString(xmlElement, "documentation", this.documentation); 
    // A null plainDocumentation or a non-empty one is written, so only the empty-string default is
    // skipped.
    if (this.plainDocumentation == null || !this.plainDocumentation.equals(""))
      writeString(xmlElement, "documentation_plain", this.plainDocumentation); 
    if (this.voices != null)
      writeChild(xmlElement, contxt, "voices", this.voices, true); 
    if (this.references != null)
      writeChild(xmlElement, contxt, "references", this.references, true); 
    if (this.transitFrom != null)
      writeString(xmlElement, "transitFrom", this.transitFrom); 
    if (this.transitTo != null)
      writeString(xmlElement, "transitTo", this.transitTo); 
    if (this.pmStatus != null)
      writeChild(xmlElement, contxt, "pmStatus", this.pmStatus, false); 
    if (this.pmDifficulty != null)
      writeChild(xmlElement, contxt, "pmDifficulty", this.pmDifficulty, false); 
    if (this.pmPriority != null)
      writeChild(xmlElement, contxt, "pmPriority", this.pmPriority, false); 
    if (this.pmVersion != null)
      writeChild(xmlElement, contxt, "pmVersion", this.pmVersion, false); 
    if (this.pmIteration != null)
      writeChild(xmlElement, contxt, "pmIteration", this.pmIteration, false); 
    if (this.pmPhase != null)
      writeChild(xmlElement, contxt, "pmPhase", this.pmPhase, false); 
    if (this.pmDiscipline != null)
      writeChild(xmlElement, contxt, "pmDiscipline", this.pmDiscipline, false); 
    // pmAuthor and pmCreateDateTime have no null check, so these two tags are written on every
    // save.
    writeString(xmlElement, "pmAuthor", this.pmAuthor);
    writeString(xmlElement, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(xmlElement, "pmLastModified", this.pmLastModified); 
    if (this.userId != null)
      writeString(xmlElement, "userID", this.userId); 
    if (this.userIdLastNumericValue != 0)
      writeInt(xmlElement, "userIDLastNumericValue", this.userIdLastNumericValue); 
    return xmlElement;
  }


  /**
   * Runs ModelElement's loading first, then each field setter. Most reads pass the current field
   * as the fallback, which keeps the existing value when the stored value is the default. Because
   * every value goes through a setter, a field that actually changes fires its usual change events
   * during loading.
   */
  @Override
  protected void loadChildren(XmlElement xmlElement, ReadContext xmlReader, ReadOptions readOptions) throws IOException, ParseException {
    super.loadChildren(xmlElement, xmlReader, readOptions);
    setQualityScore(readInt(xmlElement, "qualityScore", this.qualityScore));
    setQualityReason(readString(xmlElement, "qualityReason", this.qualityReason));
    // A null result from readChildren clears the list through setComments(null), which releases
    // any list held before.
    ModelNode2[] nodes = readChildren(xmlElement, xmlReader, "comments", (ModelNode2[]) null, true, readOptions);
    if (nodes == null) {
      setComments((CommentList)null);
    } else {
      // Inside this branch nodes is non-null, so i is simply the number of child nodes read.
      int i = (nodes == null) ? 0 : nodes.length;
      // The empty list is installed first and filled afterwards, so the per-node wiring loop in
      // setComments runs over zero nodes and each node enters through the list's own add.
      setComments(new CommentList());
      for (int j = 0; j < i; j++)
        this.comments.add(nodes[j]); 
    } 
    setDocumentation(readString(xmlElement, "documentation", this.documentation));
    // Both documentation forms are restored, each through its own setter, and each setter fires
    // the "documentation" and htmlDocumentation events when its value changes.
    setPlainDocumentation(readString(xmlElement, "documentation_plain", this.plainDocumentation));
    nodes = readChildren(xmlElement, xmlReader, "voices", (ModelNode2[]) null, true, readOptions);
    if (nodes == null) {
      setVoices((VoiceList)null);
    } else {
      int i = (nodes == null) ? 0 : nodes.length;
      setVoices(new VoiceList());
      for (int j = 0; j < i; j++)
        this.voices.add(nodes[j]); 
    } 
    nodes = readChildren(xmlElement, xmlReader, "references", (ModelNode2[]) null, true, readOptions);
    if (nodes == null) {
      setReferences((ReferenceList)null);
    } else {
      int i = (nodes == null) ? 0 : nodes.length;
      setReferences(new ReferenceList());
      for (int j = 0; j < i; j++)
        this.references.add(nodes[j]); 
    } 
    setTransitFrom(readString(xmlElement, "transitFrom", this.transitFrom));
    setTransitTo(readString(xmlElement, "transitTo", this.transitTo));
    // pmAuthor and pmCreateDateTime are read with a null fallback instead of the constructor
    // defaults held in the fields.
    setPmAuthor(readString(xmlElement, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(xmlElement, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(xmlElement, "pmLastModified", this.pmLastModified));
    setUserId(readString(xmlElement, "userID", this.userId));
    setUserIdLastNumericValue(readInt(xmlElement, "userIDLastNumericValue", this.userIdLastNumericValue));
  }


  /**
   * Restores the seven pm* element references after the children have been loaded. Each readChild
   * gets the current value as fallback, and only a non-null result reaches the setter, so a
   * missing tag never clears a pm value that is already set.
   */
  @Override
  protected void loadExtras(XmlElement xmlElement, ReadContext xmlReader, ReadOptions readOptions) throws IOException, ParseException {
    super.loadExtras(xmlElement, xmlReader, readOptions);
    PmStatus pmStatus = (PmStatus)readChild(xmlElement, xmlReader, "pmStatus", this.pmStatus, false, readOptions);
    if (pmStatus != null)
      setPmStatus(pmStatus); 
    PmDifficulty pmDifficulty = (PmDifficulty)readChild(xmlElement, xmlReader, "pmDifficulty", this.pmDifficulty, false, readOptions);
    if (pmDifficulty != null)
      setPmDifficulty(pmDifficulty); 
    PmPriority pmPriority = (PmPriority)readChild(xmlElement, xmlReader, "pmPriority", this.pmPriority, false, readOptions);
    if (pmPriority != null)
      setPmPriority(pmPriority); 
    PmVersion pmVersion = (PmVersion)readChild(xmlElement, xmlReader, "pmVersion", this.pmVersion, false, readOptions);
    if (pmVersion != null)
      setPmVersion(pmVersion); 
    PmIteration pmIteration = (PmIteration)readChild(xmlElement, xmlReader, "pmIteration", this.pmIteration, false, readOptions);
    if (pmIteration != null)
      setPmIteration(pmIteration); 
    PmPhase pmPhase = (PmPhase)readChild(xmlElement, xmlReader, "pmPhase", this.pmPhase, false, readOptions);
    if (pmPhase != null)
      setPmPhase(pmPhase); 
    PmDiscipline pmDiscipline = (PmDiscipline)readChild(xmlElement, xmlReader, "pmDiscipline", this.pmDiscipline, false, readOptions);
    if (pmDiscipline != null)
      setPmDiscipline(pmDiscipline); 
  }


  /**
   * Returns true when this class handled the key; other keys are passed to ModelElement and its
   * result is returned.
   */
  @Override
  public boolean setIntProperty(String key, int yalue) {
    if ("qualityScore".equals(key)) {
      setQualityScore(yalue);
      return true;
    } 
    if ("userIDLastNumericValue".equals(key)) {
      setUserIdLastNumericValue(yalue);
      return true;
    } 
    return super.setIntProperty(key, yalue);
  }


  @Override
  public int getIntProperty(String key) {
    if ("qualityScore".equals(key))
      return getQualityScore(); 
    if ("userIDLastNumericValue".equals(key))
      return getUserIdLastNumericValue(); 
    return super.getIntProperty(key);
  }


  /**
   * Gives the plain-text form of each scalar property. Ints go through String.valueOf, so an unset
   * qualityScore gives "-1". For "documentation" the plain field is returned even when a rich form
   * is set. List and pm* keys fall through to ModelElement.
   */
  @Override
  public String getPropertyValue(String key) {
    if ("qualityScore".equals(key)) {
      return String.valueOf(getQualityScore());
    } else if ("qualityReason".equals(key)) {
      return getQualityReason();
    } else if ("documentation".equals(key)) {
      return getPlainDocumentation();
    } else if ("transitFrom".equals(key)) {
      return getTransitFrom();
    } else if ("transitTo".equals(key)) {
      return getTransitTo();
    } else if ("pmAuthor".equals(key)) {
      return getPmAuthor();
    } else if ("pmCreateDateTime".equals(key)) {
      return getPmCreateDateTime();
    } else if ("pmLastModified".equals(key)) {
      return getPmLastModified();
    } else if ("userID".equals(key)) {
      return getUserId();
    } else if ("userIDLastNumericValue".equals(key)) {
      return String.valueOf(getUserIdLastNumericValue());
    } 
    return super.getPropertyValue(key);
  }


  @Override
  public boolean setStringProperty(String key, String yalue) {
    if ("qualityReason".equals(key)) {
      setQualityReason(yalue);
      return true;
    } 
    // Through this string path "documentation" writes the plain form; the rich form is set only
    // through setStringPropertyB.
    if ("documentation".equals(key)) {
      setPlainDocumentation(yalue);
      return true;
    } 
    if ("transitFrom".equals(key)) {
      setTransitFrom(yalue);
      return true;
    } 
    if ("transitTo".equals(key)) {
      setTransitTo(yalue);
      return true;
    } 
    if ("pmAuthor".equals(key)) {
      setPmAuthor(yalue);
      return true;
    } 
    if ("pmCreateDateTime".equals(key)) {
      setPmCreateDateTime(yalue);
      return true;
    } 
    if ("pmLastModified".equals(key)) {
      setPmLastModified(yalue);
      return true;
    } 
    if ("userID".equals(key)) {
      setUserId(yalue);
      return true;
    } 
    return super.setStringProperty(key, yalue);
  }


  /**
   * Wraps the given reference in a new typed list by casting it to ElementList3, so any other
   * reference type throws ClassCastException. A null reference clears the list, and the setter
   * fires the change.
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference reference) {
    if ("comments".equals(key)) {
      setComments((reference == null) ? null : new CommentList((ElementList3)reference));
      return true;
    } 
    if ("voices".equals(key)) {
      setVoices((reference == null) ? null : new VoiceList((ElementList3)reference));
      return true;
    } 
    if ("references".equals(key)) {
      setReferences((reference == null) ? null : new ReferenceList((ElementList3)reference));
      return true;
    } 
    return super.setCollectionProperty(key, reference);
  }


  /**
   * Goes through the getters, which create and install an empty list without firing an event, so
   * these three keys never return null here.
   */
  @Override
  public ElementReference getCollectionProperty(String key) {
    if ("comments".equals(key))
      return getComments(); 
    if ("voices".equals(key))
      return getVoices(); 
    if ("references".equals(key))
      return getReferences(); 
    return super.getCollectionProperty(key);
  }


  /**
   * Behaves exactly like setCollectionProperty: the whole list is replaced by a new list that
   * wraps the reference, and nothing is appended to the existing list.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference reference) {
    if ("comments".equals(key)) {
      setComments((reference == null) ? null : new CommentList((ElementList3)reference));
      return true;
    } 
    if ("voices".equals(key)) {
      setVoices((reference == null) ? null : new VoiceList((ElementList3)reference));
      return true;
    } 
    if ("references".equals(key)) {
      setReferences((reference == null) ? null : new ReferenceList((ElementList3)reference));
      return true;
    } 
    return super.addCollectionProperty(key, reference);
  }


  /**
   * Like getCollectionProperty, this creates an empty list on first access.
   */
  @Override
  public ElementReference getListProperty(String key) {
    if ("comments".equals(key))
      return getComments(); 
    if ("voices".equals(key))
      return getVoices(); 
    if ("references".equals(key))
      return getReferences(); 
    return super.getListProperty(key);
  }



  /**
   * Keeps the factory for each list key so that getProperty can pass it to the list's
   * ElementCommand descriptor; other keys go to ModelElement.
   */
  @Override
  public void onChange(String key, ElementFactory5 factory) {
    if ("comments".equals(key)) {
      this.commentsFactory = factory;
    } else if ("voices".equals(key)) {
      this.voicesFactory = factory;
    } else if ("references".equals(key)) {
      this.referencesFactory = factory;
    } else {
      super.onChange(key, factory);
    } 
  }

  /**
   * Returns true as soon as any entry of references, voices or comments, checked in that order,
   * reports that it is owned by a diagram. Each entry is cast to ModelElement35. The fields are
   * read directly, so a null list is skipped and no empty list is created. When no entry matches,
   * the answer comes from ModelElement.
   */
  @Override
  protected boolean isLocalOnly() {
    Iterator iterator;
    if (this.references != null)
      for (iterator = this.references.iterator(); iterator.hasNext();) {
        ModelElement35 item = (ModelElement35) iterator.next();
        if (item.isOwnedByDiagram())
          return true; 
      }  
    if (this.voices != null)
      for (iterator = this.voices.iterator(); iterator.hasNext();) {
        ModelElement35 item = (ModelElement35) iterator.next();
        if (item.isOwnedByDiagram())
          return true; 
      }  
    if (this.comments != null)
      for (iterator = this.comments.iterator(); iterator.hasNext();) {
        ModelElement35 item = (ModelElement35) iterator.next();
        if (item.isOwnedByDiagram())
          return true; 
      }  
    return super.isLocalOnly();
  }


  /**
   * The B variant sets the rich documentation field, while setStringProperty sets the plain one
   * for the same key.
   */
  @Override
  public boolean setStringPropertyB(String keyInquiry, String value) {
    if ("documentation".equals(keyInquiry)) {
      setDocumentation(value);
      return true;
    } 
    return super.setStringPropertyB(keyInquiry, value);
  }


  /**
   * For "documentation" the render flag chooses between the HTML-converted plain text and the raw
   * plain text; whichever value the documentation field holds takes priority over both.
   */
  @Override
  public String getStringPropertyFlag(String keyInqury, boolean render) {
    if ("documentation".equals(keyInqury))
      return getDocumentationRendered(render); 
    return super.getStringPropertyFlag(keyInqury, render);
  }


  /**
   * Casts the node to the type the key expects, so a node of another type throws
   * ClassCastException. Null is passed through and clears the reference.
   */
  @Override
  public boolean setElementProperty(String keyInquiry, ModelNode2 node) {
    if ("pmStatus".equals(keyInquiry)) {
      setPmStatus((PmStatus)node);
      return true;
    } 
    if ("pmDifficulty".equals(keyInquiry)) {
      setPmDifficulty((PmDifficulty)node);
      return true;
    } 
    if ("pmPriority".equals(keyInquiry)) {
      setPmPriority((PmPriority)node);
      return true;
    } 
    if ("pmVersion".equals(keyInquiry)) {
      setPmVersion((PmVersion)node);
      return true;
    } 
    if ("pmIteration".equals(keyInquiry)) {
      setPmIteration((PmIteration)node);
      return true;
    } 
    if ("pmPhase".equals(keyInquiry)) {
      setPmPhase((PmPhase)node);
      return true;
    } 
    if ("pmDiscipline".equals(keyInquiry)) {
      setPmDiscipline((PmDiscipline)node);
      return true;
    } 
    return super.setElementProperty(keyInquiry, node);
  }


  @Override
  public ModelNode2 getElementProperty(String keyInquiry) {
    if ("pmStatus".equals(keyInquiry))
      return getPmStatus(); 
    if ("pmDifficulty".equals(keyInquiry))
      return getPmDifficulty(); 
    if ("pmPriority".equals(keyInquiry))
      return getPmPriority(); 
    if ("pmVersion".equals(keyInquiry))
      return getPmVersion(); 
    if ("pmIteration".equals(keyInquiry))
      return getPmIteration(); 
    if ("pmPhase".equals(keyInquiry))
      return getPmPhase(); 
    if ("pmDiscipline".equals(keyInquiry))
      return getPmDiscipline(); 
    return super.getElementProperty(keyInquiry);
  }

  /**
   * Reference equality is checked first, then a null-safe equals. From null to "x", the field is
   * null, so the event fires. From "x" to null, "x".equals(null) is false, so the event fires.
   * From null to null, the first test stops it.
   */
  public void setQualityReason(String value) {
    if (this.qualityReason != value && (
      this.qualityReason == null || !this.qualityReason.equals(value))) {
      String previous = this.qualityReason;
      this.qualityReason = value;
      commitChange();
      fireChange("qualityReason", previous, value);
      registerChange();
    } 
  }

  
  public String getQualityReason() {
    return this.qualityReason;
  }

  /**
   * Replaces the list and fires a "comments" change event.
   */
  public void setComments(CommentList newComments) {
    setComments(newComments, true);
  }
  

  /**
   * Never returns null: a missing list is created and installed without firing an event.
   */
  public CommentList getComments() {
    return getOrCreateComments(true);
  }


  /**
   * Stores the new list first, then detaches the old nodes from commentsListener and releases the
   * old list. Each new node is then given the listener and re-registered with its change tracker,
   * and the list is attached to this owner under "comments". When fireEvent is false no event
   * fires, which is how getOrCreateComments installs an empty list without counting as an edit.
   */
  public void setComments(CommentList newComments, boolean fireEvent) {
    CommentList oldComments = this.comments;
    this.comments = newComments;
    if (oldComments != null) {
      int i;
      int k;
      // Old nodes are detached only if a listener was ever created; with no listener nothing was
      // attached to them.
      if (this.commentsListener != null) {
        ModelNode2[] nodes = oldComments.getElements();
        k = (nodes == null) ? 0 : nodes.length;
        for (i = 0; i < k; i++)
          nodes[i].removeReferencedBy(this.commentsListener); 
      } 
      // The old list is released only after its nodes have been detached.
      oldComments.release();
    } 
    if (newComments != null) {
      int i;
      int k;
      ModelNode2[] nodes = newComments.getElements();
      k = (nodes == null) ? 0 : nodes.length;
      // The listener is created only when there is at least one node to attach it to, so an empty
      // list leaves commentsListener as it was, possibly null.
      if (k > 0 && this.commentsListener == null)
        this.commentsListener = getReferenceProperty("comments"); 
      for (i = 0; i < k; i++) {
        Subscription[] subscriptions = null;
        nodes[i].addReferencedBy(this.commentsListener);
        ChangeTracker changeTracker = nodes[i].getChangeTracker();
        // re-register with the tracker, then restore the node's previous subscriptions
        if (changeTracker != null)
          try {
            subscriptions = nodes[i].getModelViewArray();
            changeTracker.track(nodes[i], false);
            nodes[i].setChangeTracker(changeTracker);
          } finally {
            if (subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }  
      } 
      // The list is attached to its owner only after every node has been wired.
      newComments.attach(this, "comments", true);
    } else {
      // A null list drops the listener, and the next non-empty list gets one from
      // getReferenceProperty again.
      this.commentsListener = null;
    }

    if (fireEvent) {
      commitChange();
      fireChange("comments", oldComments, newComments);
      registerChange();
    } 
  }


  /**
   * With create false this returns the field as it is, which may be null, and changes nothing.
   */
  protected CommentList getOrCreateComments(boolean create) {
    if (create && this.comments == null)
      setComments(new CommentList(), false); 
    return this.comments;
  }

  
  /**
   * Besides the "documentation" change, every real change also fires an htmlDocumentation bool
   * change from false to true.
   */
  public void setDocumentation(String value) {
    if (this.documentation != value && (
      this.documentation == null || !this.documentation.equals(value))) {
      String previous = this.documentation;
      this.documentation = value;
      commitChange();
      fireChange("documentation", previous, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    } 
  }

  
  /**
   * Always the rendered form: the rich field if set, otherwise the plain text converted by
   * TextUtils.toHtml.
   */
  public String getDocumentation() {
    return getDocumentationRendered(true);
  }


  /**
   * For example, with documentation null and plain "a", render true returns TextUtils.toHtml("a")
   * and render false returns "a". Once documentation is set, it is returned whatever render says.
   */
  public String getDocumentationRendered(boolean render) {
    if (this.documentation != null)
      return this.documentation; 
    if (render)
      return TextUtils.toHtml(this.plainDocumentation); 
    return this.plainDocumentation;
  }

  
  /**
   * Fires under the same "documentation" key as setDocumentation, so a listener cannot tell from
   * the key alone which form changed.
   */
  public void setPlainDocumentation(String value) {
    if (this.plainDocumentation != value && (
      this.plainDocumentation == null || !this.plainDocumentation.equals(value))) {
      String previous = this.plainDocumentation;
      this.plainDocumentation = value;
      commitChange();
      fireChange("documentation", previous, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    } 
  }

  
  public String getPlainDocumentation() {
    return this.plainDocumentation;
  }
  

  /**
   * Replaces the voice list and fires a "voices" change event.
   */
  public void setVoices(VoiceList newVoices) {
    setVoices(newVoices, true);
  }


  /**
   * Never returns null: creates and installs an empty list without firing an event.
   */
  public VoiceList getVoices() {
    return getOrCreateVoices(true);
  }


  /**
   * Follows the same order as setComments(CommentList, boolean): store the new list, detach and
   * release the old one, wire and re-track each new node, attach the list, then fire the event if
   * asked.
   */
  public void setVoices(VoiceList newVoices, boolean fireEvent) {
    VoiceList oldVoices = this.voices;
    this.voices = newVoices;
    if (oldVoices != null) {
      int i;
      int k;
      if (this.voicesListener != null) {
        ModelNode2[] nodes = oldVoices.getElements();
        k = (nodes == null) ? 0 : nodes.length;
        for (i = 0; i < k; i++)
          nodes[i].removeReferencedBy(this.voicesListener); 
      } 
      oldVoices.release();
    } 
    if (newVoices != null) {
      int i;
      int k;
      ModelNode2[] nodes = newVoices.getElements();
      k = (nodes == null) ? 0 : nodes.length;
      if (k > 0 && this.voicesListener == null)
        this.voicesListener = getReferenceProperty("voices"); 
      for (i = 0; i < k; i++) {
        Subscription[] subscriptions = null;
        nodes[i].addReferencedBy(this.voicesListener);
        ChangeTracker changeTracker = nodes[i].getChangeTracker();
        // re-register with the tracker, then restore the node's previous subscriptions
        if (changeTracker != null)
          try {
            subscriptions = nodes[i].getModelViewArray();
            changeTracker.track(nodes[i], false);
            nodes[i].setChangeTracker(changeTracker);
          } finally {
            if (subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }  
      } 
      newVoices.attach(this, "voices", true);
    } else {
      this.voicesListener = null;
    }

    if (fireEvent) {
      commitChange();
      fireChange("voices", oldVoices, newVoices);
      registerChange();
    } 
  }


  /**
   * With create false this may return null and changes nothing.
   */
  protected VoiceList getOrCreateVoices(boolean create) {
    if (create && this.voices == null)
      setVoices(new VoiceList(), false); 
    return this.voices;
  }
  

  /**
   * Replaces the reference list and fires a "references" change event.
   */
  public void setReferences(ReferenceList newReferences) {
    setReferences(newReferences, true);
  }


  /**
   * Never returns null: creates and installs an empty list without firing an event.
   */
  public ReferenceList getReferences() {
    return getOrCreateReferences(true);
  }


  /**
   * Same steps as setComments(CommentList, boolean), using referencesListener and the "references"
   * key.
   */
  public void setReferences(ReferenceList newReferences, boolean fireEvent) {
    ReferenceList oldReferences = this.references;
    this.references = newReferences;
    if (oldReferences != null) {
      int i;
      int k;
      if (this.referencesListener != null) {
        ModelNode2[] nodes = oldReferences.getElements();
        k = (nodes == null) ? 0 : nodes.length;
        for (i = 0; i < k; i++)
          nodes[i].removeReferencedBy(this.referencesListener); 
      } 
      oldReferences.release();
    } 
    if (newReferences != null) {
      int i;
      int k;
      ModelNode2[] nodes = newReferences.getElements();
      k = (nodes == null) ? 0 : nodes.length;
      if (k > 0 && this.referencesListener == null)
        this.referencesListener = getReferenceProperty("references"); 
      for (i = 0; i < k; i++) {
        Subscription[] subscriptions = null;
        nodes[i].addReferencedBy(this.referencesListener);
        ChangeTracker changeTracker = nodes[i].getChangeTracker();
        // re-register with the tracker, then restore the node's previous subscriptions
        if (changeTracker != null)
          try {
            subscriptions = nodes[i].getModelViewArray();
            changeTracker.track(nodes[i], false);
            nodes[i].setChangeTracker(changeTracker);
          } finally {
            if (subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }  
      } 
      newReferences.attach(this, "references", true);
    } else {
      this.referencesListener = null;
    }

    if (fireEvent) {
      commitChange();
      fireChange("references", oldReferences, newReferences);
      registerChange();
    } 
  }


  /**
   * With create false this may return null and changes nothing.
   */
  protected ReferenceList getOrCreateReferences(boolean create) {
    if (create && this.references == null)
      setReferences(new ReferenceList(), false); 
    return this.references;
  }

  
  /**
   * Uses the same null-safe change test as setQualityReason.
   */
  public void setTransitFrom(String value) {
    if (this.transitFrom != value && (
      this.transitFrom == null || !this.transitFrom.equals(value))) {
      String previous = this.transitFrom;
      this.transitFrom = value;
      commitChange();
      fireChange("transitFrom", previous, value);
      registerChange();
    } 
  }

  
  public String getTransitFrom() {
    return this.transitFrom;
  }

  
  /**
   * Uses the same null-safe change test as setQualityReason.
   */
  public void setTransitTo(String value) {
    if (this.transitTo != value && (
      this.transitTo == null || !this.transitTo.equals(value))) {
      String previous = this.transitTo;
      this.transitTo = value;
      commitChange();
      fireChange("transitTo", previous, value);
      registerChange();
    } 
  }

  
  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * Compares by reference only. Events are sent before the listener is moved: the previous status
   * is detached from pmStatusListener, and the new one gets a listener that is created lazily.
   * Setting null drops the listener, so the next non-null status gets a new PmListener.
   */
  public void setPmStatus(PmStatus value) {
    if (this.pmStatus != value) {
      PmStatus previous = this.pmStatus;
      this.pmStatus = value;
      commitChange();
      fireChange("pmStatus", previous, value);
      registerChange();
      if (previous != null)
        previous.removeReferencedBy(this.pmStatusListener); 
      if (value != null) {
        if (this.pmStatusListener == null)
          this.pmStatusListener = new PmListener(this, "pmStatus"); 
        value.addReferencedBy(this.pmStatusListener);
      } else {
        this.pmStatusListener = null;
      } 
    } 
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  /**
   * Same steps as setPmStatus, using pmDifficultyListener.
   */
  public void setPmDifficulty(PmDifficulty value) {
    if (this.pmDifficulty != value) {
      PmDifficulty previous = this.pmDifficulty;
      this.pmDifficulty = value;
      commitChange();
      fireChange("pmDifficulty", previous, value);
      registerChange();
      if (previous != null)
        previous.removeReferencedBy(this.pmDifficultyListener); 
      if (value != null) {
        if (this.pmDifficultyListener == null)
          this.pmDifficultyListener = new PmListener(this, "pmDifficulty"); 
        value.addReferencedBy(this.pmDifficultyListener);
      } else {
        this.pmDifficultyListener = null;
      } 
    } 
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  /**
   * Same steps as setPmStatus, using pmPriorityListener.
   */
  public void setPmPriority(PmPriority value) {
    if (this.pmPriority != value) {
      PmPriority previous = this.pmPriority;
      this.pmPriority = value;
      commitChange();
      fireChange("pmPriority", previous, value);
      registerChange();
      if (previous != null)
        previous.removeReferencedBy(this.pmPriorityListener); 
      if (value != null) {
        if (this.pmPriorityListener == null)
          this.pmPriorityListener = new PmListener(this, "pmPriority"); 
        value.addReferencedBy(this.pmPriorityListener);
      } else {
        this.pmPriorityListener = null;
      } 
    } 
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  /**
   * Same steps as setPmStatus, using pmVersionListener.
   */
  public void setPmVersion(PmVersion value) {
    if (this.pmVersion != value) {
      PmVersion previous = this.pmVersion;
      this.pmVersion = value;
      commitChange();
      fireChange("pmVersion", previous, value);
      registerChange();
      if (previous != null)
        previous.removeReferencedBy(this.pmVersionListener); 
      if (value != null) {
        if (this.pmVersionListener == null)
          this.pmVersionListener = new PmListener(this, "pmVersion"); 
        value.addReferencedBy(this.pmVersionListener);
      } else {
        this.pmVersionListener = null;
      } 
    } 
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  /**
   * Same steps as setPmStatus, using pmIterationListener.
   */
  public void setPmIteration(PmIteration value) {
    if (this.pmIteration != value) {
      PmIteration previous = this.pmIteration;
      this.pmIteration = value;
      commitChange();
      fireChange("pmIteration", previous, value);
      registerChange();
      if (previous != null)
        previous.removeReferencedBy(this.pmIterationListener); 
      if (value != null) {
        if (this.pmIterationListener == null)
          this.pmIterationListener = new PmListener(this, "pmIteration"); 
        value.addReferencedBy(this.pmIterationListener);
      } else {
        this.pmIterationListener = null;
      } 
    } 
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  /**
   * Same steps as setPmStatus, using pmPhaseListener.
   */
  public void setPmPhase(PmPhase value) {
    if (this.pmPhase != value) {
      PmPhase previous = this.pmPhase;
      this.pmPhase = value;
      commitChange();
      fireChange("pmPhase", previous, value);
      registerChange();
      if (previous != null)
        previous.removeReferencedBy(this.pmPhaseListener); 
      if (value != null) {
        if (this.pmPhaseListener == null)
          this.pmPhaseListener = new PmListener(this, "pmPhase"); 
        value.addReferencedBy(this.pmPhaseListener);
      } else {
        this.pmPhaseListener = null;
      } 
    } 
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  /**
   * Same steps as setPmStatus, using pmDisciplineListener.
   */
  public void setPmDiscipline(PmDiscipline value) {
    if (this.pmDiscipline != value) {
      PmDiscipline previous = this.pmDiscipline;
      this.pmDiscipline = value;
      commitChange();
      fireChange("pmDiscipline", previous, value);
      registerChange();
      if (previous != null)
        previous.removeReferencedBy(this.pmDisciplineListener); 
      if (value != null) {
        if (this.pmDisciplineListener == null)
          this.pmDisciplineListener = new PmListener(this, "pmDiscipline"); 
        value.addReferencedBy(this.pmDisciplineListener);
      } else {
        this.pmDisciplineListener = null;
      } 
    } 
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  /**
   * Null is accepted, and buildSaveStateInner still writes the tag whatever the value.
   */
  public void setPmAuthor(String value) {
    if (this.pmAuthor != value && (
      this.pmAuthor == null || !this.pmAuthor.equals(value))) {
      String previous = this.pmAuthor;
      this.pmAuthor = value;
      commitChange();
      fireChange("pmAuthor", previous, value);
      registerChange();
    } 
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  /**
   * Null is accepted, and buildSaveStateInner still writes the tag whatever the value.
   */
  public void setPmCreateDateTime(String value) {
    if (this.pmCreateDateTime != value && (
      this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
      String previous = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      commitChange();
      fireChange("pmCreateDateTime", previous, value);
      registerChange();
    } 
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String value) {
    if (this.pmLastModified != value && (
      this.pmLastModified == null || !this.pmLastModified.equals(value))) {
      String previous = this.pmLastModified;
      this.pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", previous, value);
    } 
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * After the usual events, this element is passed to ElementIdManager.refreshElement, so the
   * manager is updated only after the new id is stored.
   */
  public void setUserId(String value) {
    if (this.userId != value && (
      this.userId == null || !this.userId.equals(value))) {
      String previous = this.userId;
      this.userId = value;
      commitChange();
      fireChange("userID", previous, value);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    } 
  }

  public String getUserId() {
    return this.userId;
  }

  /**
   * Changes are fired as int events under the "userIDLastNumericValue" key; a value of 0 is left
   * out when saving.
   */
  public void setUserIdLastNumericValue(int value) {
    if (this.userIdLastNumericValue != value) {
      int previous = this.userIdLastNumericValue;
      this.userIdLastNumericValue = value;
      commitChange();
      fireIntChange("userIDLastNumericValue", previous, value);
      registerChange();
    } 
  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }
}
