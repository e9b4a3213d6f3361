/*
 * Holds a model element's reference data: a quality score and reason, rich and plain
 * documentation, three owned child lists (comments, voices, references), transit endpoints,
 * project-management enum links, author and creation stamps, a user ID and a task link. The scalar
 * and link setters ignore an update equal to the current value; otherwise they store it, call
 * commitChange and fire an event named after the property. The generic key-based accessors route
 * each known key to these setters and getters and hand any other key to ModelElement35. The list
 * setters move one cached listener per list from the old list's nodes to the new one's. Saving
 * writes only fields that differ from their initial values. Loading restores scalars and lists in
 * loadChildren, and the enum and task links afterwards in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ReferenceItem extends ModelElement35 {

  // Property constant declarations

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
  public static final String taskRefKey = "taskRef";

  // Instance variable declarations

  private int qualityScore = -1;
  private String qualityReason = null;
  /**
   * Each list stays null until its setter, its getter or loadChildren installs one. The listener
   * beside it is the single CollectionListener added to every element of that list. The
   * ElementFactory5 is whatever onChange last stored for the key, and getProperty hands it to the
   * list's descriptor.
   */
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  private ElementFactory5 commentsProperty;
  /**
   * Rich documentation. Whenever it is non-null, renderDocumentation returns it unchanged and
   * documentationPlain is ignored.
   */
  private String documentation;
  /**
   * Starts empty, and the empty string is the one value buildSaveStateInner leaves out; null, by
   * contrast, is written.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesProperty;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesProperty;
  private String transitFrom = null;
  private String transitTo = null;
  /**
   * Each pm link has its own PmListener, kept in the referenced-by set of the linked object while
   * the field is non-null and discarded when the field is cleared.
   */
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineListener;
  /**
   * Author and creation stamp come from DefaultsProvider when the object is built, and the save
   * path writes both with no skip test.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 is the unsaved default, matching the default that getProperty gives this key's descriptor.
   */
  private int userIDLastNumericValue = 0;
  /**
   * Linked the same way as the pm values, through a PmListener created under the name taskRef.
   */
  private BpTask taskRef = null;
  private ChangeListener2 taskRefListener;

  // Constructor

  public ReferenceItem(ElementType elementType) {
    super(elementType);
    // Runs after the superclass has taken the element type, so the meta value is the last thing
    // set.
    setMetaValue("Reference");
  }

  // Field get/set methods

  public void setQualityScore(int qualityScore) {
    // Compares plain ints, so repeating the current score fires nothing. Example: the score is 3
    // and setQualityScore(7) is called. The field becomes 7, commitChange runs, fireIntChange
    // reports old 3 and new 7, then registerChange runs.
    if (this.qualityScore != qualityScore) {
      int oldVal = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireIntChange(qualityScoreKey, oldVal, qualityScore);
      registerChange();
    }
  }

  /**
   * Get the quality score.
   * 
   * @return <CODE>int</CODE> the quality score
   */
  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * Get the property descriptor for the property identified by key.
   * 
   * @return a <CODE>PropertyDescriptor</CODE> for the given key
   */
  @Override
  public PropertyDescriptor getProperty(String key) {
    // Builds a new descriptor on every call. Scalar descriptors carry the same defaults as the
    // field initializers: -1, null, 0, and the DefaultsProvider values for author and create time.
    // List descriptors get their element type name and the factory stored by onChange, which is
    // still null if onChange has not run for that key. Pm and task keys get an enum descriptor
    // naming their type.
    if (qualityScoreKey.equals(key))
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    else if (qualityReasonKey.equals(key))
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    else if (commentsKey.equals(key))
      return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsProperty);
    else if (documentationKey.equals(key))
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    else if (voicesKey.equals(key))
      return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesProperty);
    else if (referencesKey.equals(key))
      return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesProperty);
    else if (transitFromKey.equals(key))
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    else if (transitToKey.equals(key))
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    else if (pmStatusKey.equals(key))
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
    else if (pmDifficultyKey.equals(key))
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
    else if (pmPriorityKey.equals(key))
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
    else if (pmVersionKey.equals(key))
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
    else if (pmIterationKey.equals(key))
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
    else if (pmPhaseKey.equals(key))
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
    else if (pmDisciplineKey.equals(key))
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
    else if (pmAuthorKey.equals(key))
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    else if (pmCreateDateTimeKey.equals(key))
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    else if (pmLastModifiedKey.equals(key))
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    else if (userIDKey.equals(key))
      return new StringProperty(this, userIDKey, "User ID", true, null);
    else if (userIDLastNumericValueKey.equals(key))
      return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
    else if (taskRefKey.equals(key))
      return new EnumPropertyDescriptor(this, taskRefKey, "Task Ref", true, new String[] { "BPTask" });
    else
      return super.getProperty(key);
  }

  /**
   * Return a non-null ChangeListener if we care to hear about changes from the
   * property.
   * 
   * @param key
   *          <CODE>String</CODE> identifier for the target property
   * @return <CODE>ChangeListener</CODE> non-null if we want to listen to the
   *         property for changes
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    // Creates each list's CollectionListener on first request and caches it in the matching field.
    // The list setters then add and remove that same instance, which removeReferencedBy needs in
    // order to find it again.
    if (commentsKey.equals(key)) {
      if (commentsListener == null)
        commentsListener = new CollectionListener(this, commentsKey);
      return commentsListener;
    } else if (voicesKey.equals(key)) {
      if (voicesListener == null)
        voicesListener = new CollectionListener(this, voicesKey);
      return voicesListener;
    } else if (referencesKey.equals(key)) {
      if (referencesListener == null)
        referencesListener = new CollectionListener(this, referencesKey);
      return referencesListener;
    } else
      return super.getReferenceProperty(key);
  }

  // Save/restore methods

  /**
   * Write the Reference to XML.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
    // The superclass builds the element first, so inherited data comes before this class's fields,
    // which follow in a fixed order.
    XmlElement e = super.buildSaveStateInner(ctx);

    // Each optional field is written only when it differs from its initial value, so a field still
    // at -1, null or 0 leaves no entry.
    if (qualityScore != -1)
      writeInt(e, "qualityScore", qualityScore);
    if (qualityReason != null)
      writeString(e, "qualityReason", qualityReason);
    // Owned lists pass true as the last writeChild argument; the pm and task links below pass
    // false, the same flag loadExtras uses when reading them back.
    if (comments != null)
      writeChild(e, ctx, "comments", comments, true);
    if (documentation != null)
      writeString(e, "documentation", documentation);
    // This test is the reverse of the other string tests: the default empty string is skipped and
    // null is written. Example: "" writes nothing, and "notes" writes documentation_plain="notes".
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString(e, "documentation_plain", documentationPlain);
    if (voices != null)
      writeChild(e, ctx, "voices", voices, true);
    if (references != null)
      writeChild(e, ctx, "references", references, true);
    if (transitFrom != null)
      writeString(e, "transitFrom", transitFrom);
    if (transitTo != null)
      writeString(e, "transitTo", transitTo);
    if (pmStatus != null)
      writeChild(e, ctx, "pmStatus", pmStatus, false);
    if (pmDifficulty != null)
      writeChild(e, ctx, "pmDifficulty", pmDifficulty, false);
    if (pmPriority != null)
      writeChild(e, ctx, "pmPriority", pmPriority, false);
    if (pmVersion != null)
      writeChild(e, ctx, "pmVersion", pmVersion, false);
    if (pmIteration != null)
      writeChild(e, ctx, "pmIteration", pmIteration, false);
    if (pmPhase != null)
      writeChild(e, ctx, "pmPhase", pmPhase, false);
    if (pmDiscipline != null)
      writeChild(e, ctx, "pmDiscipline", pmDiscipline, false);
    // Author and create time are written unconditionally, whatever their value.
    writeString(e, "pmAuthor", pmAuthor);
    writeString(e, "pmCreateDateTime", pmCreateDateTime);
    if (pmLastModified != null)
      writeString(e, "pmLastModified", pmLastModified);
    if (userID != null)
      writeString(e, "userID", userID);
    if (userIDLastNumericValue != 0)
      writeInt(e, "userIDLastNumericValue", userIDLastNumericValue);
    if (taskRef != null)
      writeChild(e, ctx, "taskRef", taskRef, false);
    return e;
  }

  /**
   * Restore the Reference fields from the XML.
   */
  @Override
  protected void loadChildren(XmlElement e, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
    // Inherited children load first. Each scalar is read with its current field value as the
    // fallback and passed through its setter, so only a value that differs fires a change event.
    super.loadChildren(e, ctx, options);

    this.setQualityScore(readInt(e, "qualityScore", qualityScore));
    this.setQualityReason(readString(e, "qualityReason", qualityReason));
    // If comments come back null, the list is cleared. Otherwise an empty CommentList is installed
    // through setComments. Because it is empty when installed, the setter's per-node listener loop
    // finds nothing, and the nodes read here are appended afterwards through the list's own add.
    ModelNode2[] nodes = readChildren(e, ctx, "comments", (ModelNode2[])null, true, options);
    if (nodes == null)
      setComments((CommentList)null);
    else {
      int len = nodes.length;
      setComments(new CommentList());
      for (int i = 0; i < len; ++i)
        comments.add(nodes[i]);
    }
    // Rich and plain documentation are restored separately; each setter also fires the
    // htmlDocumentation flag when its value changes.
    this.setDocumentation(readString(e, "documentation", documentation));
    this.setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
    // Voices and references follow the same clear-or-rebuild pattern as comments, each through its
    // own setter and list type.
    nodes = readChildren(e, ctx, "voices", (ModelNode2[])null, true, options);
    if (nodes == null)
      setVoices((VoiceList)null);
    else {
      int len = nodes.length;
      setVoices(new VoiceList());
      for (int i = 0; i < len; ++i)
        voices.add(nodes[i]);
    }
    nodes = readChildren(e, ctx, "references", (ModelNode2[])null, true, options);
    if (nodes == null)
      setReferences((ReferenceList)null);
    else {
      int len = nodes.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < len; ++i)
        references.add(nodes[i]);
    }
    this.setTransitFrom(readString(e, "transitFrom", transitFrom));
    this.setTransitTo(readString(e, "transitTo", transitTo));
    // Unlike the reads around them, author and create time pass null as the fallback instead of
    // the current field, so the DefaultsProvider values set at construction are not offered as
    // fallback.
    this.setPmAuthor(readString(e, "pmAuthor", (String)null));
    this.setPmCreateDateTime(readString(e, "pmCreateDateTime", (String)null));
    this.setPmLastModified(readString(e, "pmLastModified", pmLastModified));
    this.setUserID(readString(e, "userID", userID));
    this.setUserIDLastNumericValue(readInt(e, "userIDLastNumericValue", userIDLastNumericValue));
  }

  @Override
  protected void loadExtras(XmlElement e, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
    // Runs separately from loadChildren and restores only the pm enum values and the task link. A
    // null node leaves the current value untouched, so an absent entry never clears a link. A
    // non-null node is cast to the field's type, and the cast throws ClassCastException for any
    // other type.
    super.loadExtras(e, ctx, options);

    ModelNode2 node = readChild(e, ctx, "pmStatus", pmStatus, false, options);
    if (node != null)
      setPmStatus((PmStatus)node);
    node = readChild(e, ctx, "pmDifficulty", pmDifficulty, false, options);
    if (node != null)
      setPmDifficulty((PmDifficulty)node);
    node = readChild(e, ctx, "pmPriority", pmPriority, false, options);
    if (node != null)
      setPmPriority((PmPriority)node);
    node = readChild(e, ctx, "pmVersion", pmVersion, false, options);
    if (node != null)
      setPmVersion((PmVersion)node);
    node = readChild(e, ctx, "pmIteration", pmIteration, false, options);
    if (node != null)
      setPmIteration((PmIteration)node);
    node = readChild(e, ctx, "pmPhase", pmPhase, false, options);
    if (node != null)
      setPmPhase((PmPhase)node);
    node = readChild(e, ctx, "pmDiscipline", pmDiscipline, false, options);
    if (node != null)
      setPmDiscipline((PmDiscipline)node);
    node = readChild(e, ctx, "taskRef", taskRef, false, options);
    if (node != null)
      setTaskRef((BpTask)node);
  }

  // XxxProperty get/set methods

  /**
   * Set the int property identified by key.
   * 
   * @param key
   *          <CODE>String</CODE> the property identifier
   * @param value
   *          <CODE>int</CODE> the value
   * @return <CODE>boolean</CODE> true when the key is understood by this method
   */
  @Override
  public boolean setIntProperty(String key, int value) {
    // Handles only the two int keys. true means the key was consumed here; any other key, even a
    // string or list key, goes to the superclass.
    if (qualityScoreKey.equals(key)) {
      setQualityScore(value);
      return true;
    } else if (userIDLastNumericValueKey.equals(key)) {
      setUserIDLastNumericValue(value);
      return true;
    } else
      return super.setIntProperty(key, value);
  }

  @Override
  public int getIntProperty(String key) {
    // Mirrors setIntProperty: only qualityScore and userIDLastNumericValue are answered here, and
    // the rest is delegated.
    if (qualityScoreKey.equals(key))
      return getQualityScore();
    else if (userIDLastNumericValueKey.equals(key))
      return getUserIDLastNumericValue();
    else
      return super.getIntProperty(key);
  }

  @Override
  public String getPropertyValue(String key) {
    // Int fields are returned as decimal text, so an unset score comes back as "-1". The
    // documentation key yields the plain text, not the rich documentation or its rendering.
    if (qualityScoreKey.equals(key))
      return String.valueOf(getQualityScore());
    else if (qualityReasonKey.equals(key))
      return getQualityReason();
    else if (documentationKey.equals(key))
      return getDocumentationPlain();
    else if (transitFromKey.equals(key))
      return getTransitFrom();
    else if (transitToKey.equals(key))
      return getTransitTo();
    else if (pmAuthorKey.equals(key))
      return getPmAuthor();
    else if (pmCreateDateTimeKey.equals(key))
      return getPmCreateDateTime();
    else if (pmLastModifiedKey.equals(key))
      return getPmLastModified();
    else if (userIDKey.equals(key))
      return getUserID();
    else if (userIDLastNumericValueKey.equals(key))
      return String.valueOf(getUserIDLastNumericValue());
    else
      return super.getPropertyValue(key);
  }

  @Override
  public boolean setStringProperty(String key, String value) {
    // The documentation key writes documentationPlain here. setStringPropertyB writes the rich
    // documentation under the same key, so the caller picks the kind by the method it calls.
    if (qualityReasonKey.equals(key)) {
      this.setQualityReason(value);
      return true;
    } else if (documentationKey.equals(key)) {
      this.setDocumentationPlain(value);
      return true;
    } else if (transitFromKey.equals(key)) {
      this.setTransitFrom(value);
      return true;
    } else if (transitToKey.equals(key)) {
      this.setTransitTo(value);
      return true;
    } else if (pmAuthorKey.equals(key)) {
      this.setPmAuthor(value);
      return true;
    } else if (pmCreateDateTimeKey.equals(key)) {
      this.setPmCreateDateTime(value);
      return true;
    } else if (pmLastModifiedKey.equals(key)) {
      this.setPmLastModified(value);
      return true;
    } else if (userIDKey.equals(key)) {
      this.setUserID(value);
      return true;
    } else
      return super.setStringProperty(key, value);
  }

  /**
   * Set the child value property identified by key.
   * 
   * @param key
   *          <CODE>String</CODE> the property identifier
   * @param value
   *          <CODE>ElementReference</CODE> the new child value
   * @return <CODE>boolean</CODE> true if the key is understood
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference value) {
    // A non-null value is cast to ElementList3 and copied into a new typed list, which the
    // matching setter installs with change events. A null value clears the list. A value that is
    // not an ElementList3 throws ClassCastException.
    if (commentsKey.equals(key)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    } else if (voicesKey.equals(key)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    } else if (referencesKey.equals(key)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    } else
      return super.setCollectionProperty(key, value);
  }

  @Override
  public ElementReference getCollectionProperty(String key) {
    // Goes through the public getters, which create an empty list on first access, so these three
    // keys never yield null here.
    if (commentsKey.equals(key))
      return getComments();
    else if (voicesKey.equals(key))
      return getVoices();
    else if (referencesKey.equals(key))
      return getReferences();
    else
      return super.getCollectionProperty(key);
  }

  @Override
  public boolean addCollectionProperty(String key, ElementReference value) {
    // For these keys this has the same effect as setCollectionProperty: the whole list is replaced
    // by a copy of value, not extended.
    if (commentsKey.equals(key)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    } else if (voicesKey.equals(key)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    } else if (referencesKey.equals(key)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    } else
      return super.addCollectionProperty(key, value);
  }

  @Override
  public ElementReference getListProperty(String key) {
    // Same answers as getCollectionProperty, including lazy creation of an empty list.
    if (commentsKey.equals(key))
      return getComments();
    else if (voicesKey.equals(key))
      return getVoices();
    else if (referencesKey.equals(key))
      return getReferences();
    else
      return super.getListProperty(key);
  }

  /**
   * Set the property identified by key to the given value.
   * 
   * @param key
   *          <CODE>String</CODE> the property identifier
   * @param property
   *          <CODE>ElementFactory5</CODE> the property descriptor
   */
  @Override
  public void onChange(String key, ElementFactory5 property) {
    // Stores the factory per list key. getProperty later hands the stored factory to that list's
    // ElementCommand descriptor.
    if (commentsKey.equals(key))
      commentsProperty = property;
    else if (voicesKey.equals(key))
      voicesProperty = property;
    else if (referencesKey.equals(key))
      referencesProperty = property;
    else
      super.onChange(key, property);
  }

  @Override
  protected boolean isLocalOnly() {
    // Returns true as soon as any element of references, voices or comments, checked in that
    // order, is owned by a diagram. Only when none is does the superclass decide. The fields are
    // read directly, not through the getters, so a null list is skipped without being created.
    if (references != null) {
      Iterator i = references.iterator();
      while (i.hasNext()) {
        // Each element is cast to ModelElement35, so a list holding any other type would throw
        // ClassCastException here.
        if (((ModelElement35)i.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (voices != null) {
      Iterator i = voices.iterator();
      while (i.hasNext()) {
        if (((ModelElement35)i.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (comments != null) {
      Iterator i = comments.iterator();
      while (i.hasNext()) {
        if (((ModelElement35)i.next()).isOwnedByDiagram())
          return true;
      }
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String propName, String doc) {
    // Writes the rich documentation, whereas setStringProperty with the same key writes the plain
    // text.
    if (documentationKey.equals(propName)) {
      setDocumentation(doc);
      return true;
    } else
      return super.setStringPropertyB(propName, doc);
  }

  @Override
  public String getStringPropertyFlag(String name, boolean htmlModel) {
    // Returns renderDocumentation's result, so rich text wins over plain text, and htmlModel
    // decides whether plain text is converted.
    if (documentationKey.equals(name))
      return renderDocumentation(htmlModel);
    else
      return super.getStringPropertyFlag(name, htmlModel);
  }

  @Override
  public boolean setElementProperty(String key, ModelNode2 child) {
    // Casts child to the field's type before calling the setter. A null child clears that link,
    // and the setter drops its listener.
    if (pmStatusKey.equals(key)) {
      setPmStatus((PmStatus)child);
      return true;
    } else if (pmDifficultyKey.equals(key)) {
      setPmDifficulty((PmDifficulty)child);
      return true;
    } else if (pmPriorityKey.equals(key)) {
      setPmPriority((PmPriority)child);
      return true;
    } else if (pmVersionKey.equals(key)) {
      setPmVersion((PmVersion)child);
      return true;
    } else if (pmIterationKey.equals(key)) {
      setPmIteration((PmIteration)child);
      return true;
    } else if (pmPhaseKey.equals(key)) {
      setPmPhase((PmPhase)child);
      return true;
    } else if (pmDisciplineKey.equals(key)) {
      setPmDiscipline((PmDiscipline)child);
      return true;
    } else if (taskRefKey.equals(key)) {
      setTaskRef((BpTask)child);
      return true;
    } else
      return super.setElementProperty(key, child);
  }

  @Override
  public ModelNode2 getElementProperty(String key) {
    // Returns the stored link or null; unlike the list getters, nothing is created on access.
    if (pmStatusKey.equals(key))
      return getPmStatus();
    else if (pmDifficultyKey.equals(key))
      return getPmDifficulty();
    else if (pmPriorityKey.equals(key))
      return getPmPriority();
    else if (pmVersionKey.equals(key))
      return getPmVersion();
    else if (pmIterationKey.equals(key))
      return getPmIteration();
    else if (pmPhaseKey.equals(key))
      return getPmPhase();
    else if (pmDisciplineKey.equals(key))
      return getPmDiscipline();
    else if (taskRefKey.equals(key))
      return getTaskRef();
    else
      return super.getElementProperty(key);
  }

  public void setQualityReason(String qualityReason) {
    // Checks the reference first, then uses a null-safe equals: two nulls or equal text is a
    // no-op, while null to text or text to null is a change. Example: the field holds "a" and a
    // new String "a" is passed; the references differ but equals holds, so nothing fires.
    if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
      String oldVal = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange(qualityReasonKey, oldVal, qualityReason);
      registerChange();
    }
  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  /**
   * Installs the list and fires change events; passing null clears the list.
   */
  public void setComments(CommentList comments) {
    setComments(comments, true);
  }

  /**
   * Never returns null, because ensureComments(true) silently installs an empty list the first
   * time.
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  public void setComments(CommentList comments, boolean fireChanges) {
    // The field is swapped before the old list is unhooked. The old list's nodes lose
    // commentsListener, but only if a listener exists, and then the old list is released.
    CommentList oldList = this.comments;
    this.comments = comments;

    if (oldList != null) {
      if (commentsListener != null) {
        ModelNode2[] nodes = oldList.getElements();
        int cnt = (nodes == null) ? 0 : nodes.length;
        for (int i = 0; i < cnt; ++i) {
          nodes[i].removeReferencedBy(commentsListener);
        }
      }
      oldList.release();
    }

    // For a non-empty list the listener comes from getReferenceProperty, which caches it in
    // commentsListener, and is added to every node. An empty list keeps whatever listener already
    // exists, possibly none.
    if (comments != null) {
      ModelNode2[] nodes = comments.getElements();
      int cnt = (nodes == null) ? 0 : nodes.length;
      if (cnt > 0 && commentsListener == null)
        commentsListener = getReferenceProperty(commentsKey);
      for (int i = 0; i < cnt; ++i) {
        nodes[i].addReferencedBy(commentsListener);
        // if the node has a change listener register any listeners on
        // that change listener
        ChangeTracker ctraker = nodes[i].getChangeTracker();
        if (ctraker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = nodes[i].getModelViewArray();
            ctraker.track(nodes[i], false);
            nodes[i].setChangeTracker(ctraker);
          } finally {
            if (subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; ++j) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      // The list is bound to this owner under commentsKey only after all its nodes have been
      // hooked.
      comments.attach(this, commentsKey, true);
    } else
      commentsListener = null;

    // With fireChanges false nothing is committed, fired or registered; ensureComments relies on
    // this for its silent lazy creation.
    if (fireChanges) {
      commitChange();
      fireChange(commentsKey, oldList, comments);
      registerChange();
    }
  }

  // Reference get/set methods

  protected CommentList ensureComments(boolean create) {
    // With create true, a missing list is replaced by an empty one without events, so merely
    // reading comments records no modification. With create false the result may be null.
    if (create && comments == null)
      setComments(new CommentList(), false);
    return comments;
  }

  public void setDocumentation(String documentation) {
    // Uses the same null-safe comparison as setQualityReason. After the usual event it also fires
    // htmlDocumentation as a false-to-true boolean change.
    if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
      String oldVal = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange(documentationKey, oldVal, documentation);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getRenderedDocumentation() {
    // Always asks for the HTML form, so plain text passes through TextUtils.toHtml when there is
    // no rich documentation.
    return renderDocumentation(true);
  }

  public String renderDocumentation(boolean htmlModel) {
    // Rich text wins whenever it is non-null, even if it is empty. Otherwise the plain text is
    // returned as is, or through TextUtils.toHtml when htmlModel is true. Example: documentation
    // null, plain "x" and htmlModel false return "x".
    if (documentation != null)
      return documentation;
    if (htmlModel)
      return TextUtils.toHtml(documentationPlain);
    return documentationPlain;
  }

  public void setDocumentationPlain(String documentationPlain) {
    // Fires under documentationKey, the same key the rich text uses, so listeners on that key see
    // both kinds of edit, followed by the htmlDocumentation flag.
    if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
      String oldVal = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      fireChange(documentationKey, oldVal, documentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList voices) {
    // Installs the list and fires change events; passing null clears it.
    setVoices(voices, true);
  }

  public VoiceList getVoices() {
    // Never returns null, because ensureVoices(true) silently creates an empty list.
    return ensureVoices(true);
  }

  public void setVoices(VoiceList voices, boolean fireChanges) {
    // Works like setComments(CommentList, boolean): the listener moves from the old nodes to the
    // new ones, each node's tracker is re-registered with its views restored, the list is
    // attached, and events fire only when fireChanges is true.
    VoiceList oldList = this.voices;
    this.voices = voices;

    if (oldList != null) {
      if (voicesListener != null) {
        ModelNode2[] nodes = oldList.getElements();
        int cnt = (nodes == null) ? 0 : nodes.length;
        for (int i = 0; i < cnt; ++i) {
          nodes[i].removeReferencedBy(voicesListener);
        }
      }
      oldList.release();
    }

    if (voices != null) {
      ModelNode2[] nodes = voices.getElements();
      int cnt = (nodes == null) ? 0 : nodes.length;
      if (cnt > 0 && voicesListener == null)
        voicesListener = getReferenceProperty(voicesKey);
      for (int i = 0; i < cnt; ++i) {
        nodes[i].addReferencedBy(voicesListener);
        // if the node has a change listener register any listeners on
        // that change listener
        ChangeTracker ctraker = nodes[i].getChangeTracker();
        if (ctraker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = nodes[i].getModelViewArray();
            ctraker.track(nodes[i], false);
            nodes[i].setChangeTracker(ctraker);
          } finally {
            if (subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; ++j) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      voices.attach(this, voicesKey, true);
    } else
      voicesListener = null;

    if (fireChanges) {
      commitChange();
      fireChange(voicesKey, oldList, voices);
      registerChange();
    }
  }

  // Reference get/set methods

  protected VoiceList ensureVoices(boolean create) {
    // Silent lazy creation, as in ensureComments: no events fire, and with create false the result
    // may be null.
    if (create && voices == null)
      setVoices(new VoiceList(), false);
    return voices;
  }

  public void setReferences(ReferenceList references) {
    // Installs the list and fires change events; passing null clears it.
    setReferences(references, true);
  }

  public ReferenceList getReferences() {
    // Never returns null, because ensureReferences(true) silently creates an empty list.
    return ensureReferences(true);
  }

  public void setReferences(ReferenceList references, boolean fireChanges) {
    // Works like setComments(CommentList, boolean) with referencesListener and referencesKey.
    // isLocalOnly checks this list's elements first.
    ReferenceList oldList = this.references;
    this.references = references;

    if (oldList != null) {
      if (referencesListener != null) {
        ModelNode2[] nodes = oldList.getElements();
        int cnt = (nodes == null) ? 0 : nodes.length;
        for (int i = 0; i < cnt; ++i) {
          nodes[i].removeReferencedBy(referencesListener);
        }
      }
      oldList.release();
    }

    if (references != null) {
      ModelNode2[] nodes = references.getElements();
      int cnt = (nodes == null) ? 0 : nodes.length;
      if (cnt > 0 && referencesListener == null)
        referencesListener = getReferenceProperty(referencesKey);
      for (int i = 0; i < cnt; ++i) {
        nodes[i].addReferencedBy(referencesListener);
        // if the node has a change listener register any listeners on
        // that change listener
        ChangeTracker ctraker = nodes[i].getChangeTracker();
        if (ctraker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = nodes[i].getModelViewArray();
            ctraker.track(nodes[i], false);
            nodes[i].setChangeTracker(ctraker);
          } finally {
            if (subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; ++j) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      references.attach(this, referencesKey, true);
    } else
      referencesListener = null;

    if (fireChanges) {
      commitChange();
      fireChange(referencesKey, oldList, references);
      registerChange();
    }
  }

  // Reference get/set methods

  protected ReferenceList ensureReferences(boolean create) {
    // Silent lazy creation: no events fire, and with create false the result may be null.
    if (create && references == null)
      setReferences(new ReferenceList(), false);
    return references;
  }

  public void setTransitFrom(String transitFrom) {
    // Null-safe comparison as in setQualityReason, so two nulls or equal text leave the field
    // untouched.
    if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
      String oldVal = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange(transitFromKey, oldVal, transitFrom);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String transitTo) {
    // Same no-op rules as setTransitFrom.
    if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
      String oldVal = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange(transitToKey, oldVal, transitTo);
      registerChange();
    }
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * Set the enumeration value for the pmStatus of the Reference
   * <P>
   * 
   * @param pmStatus
   *          the enumeration value for the pmStatus
   */
  public void setPmStatus(PmStatus pmStatus) {
    // Compares by identity only. The change event fires before the listener moves. The one
    // pmStatusListener is removed from the old value and added to the new one, created on the
    // first non-null value and discarded when the value becomes null.
    if (this.pmStatus != pmStatus) {
      PmStatus oldPmStatus = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange("pmStatus", oldPmStatus, pmStatus);
      registerChange();

      if (oldPmStatus != null)
        oldPmStatus.removeReferencedBy(pmStatusListener);
      if (pmStatus != null) {
        if (pmStatusListener == null)
          pmStatusListener = new PmListener(this, "pmStatus");
        pmStatus.addReferencedBy(pmStatusListener);
      } else
        pmStatusListener = null;
    }
  }

  /**
   * Return the enumeration value for the pmStatus of the Reference
   * <P>
   * 
   * @return the enumeration value for the pmStatus
   */
  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Set the enumeration value for the pmDifficulty of the Reference
   * <P>
   * 
   * @param pmDifficulty
   *          the enumeration value for the pmDifficulty
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    // Same identity test and listener hand-over as setPmStatus, using pmDifficultyListener.
    if (this.pmDifficulty != pmDifficulty) {
      PmDifficulty oldPmDifficulty = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
      registerChange();

      if (oldPmDifficulty != null)
        oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
      if (pmDifficulty != null) {
        if (pmDifficultyListener == null)
          pmDifficultyListener = new PmListener(this, "pmDifficulty");
        pmDifficulty.addReferencedBy(pmDifficultyListener);
      } else
        pmDifficultyListener = null;
    }
  }

  /**
   * Return the enumeration value for the pmDifficulty of the Reference
   * <P>
   * 
   * @return the enumeration value for the pmDifficulty
   */
  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Set the enumeration value for the pmPriority of the Reference
   * <P>
   * 
   * @param pmPriority
   *          the enumeration value for the pmPriority
   */
  public void setPmPriority(PmPriority pmPriority) {
    // Same identity test and listener hand-over as setPmStatus, using pmPriorityListener.
    if (this.pmPriority != pmPriority) {
      PmPriority oldPmPriority = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange("pmPriority", oldPmPriority, pmPriority);
      registerChange();

      if (oldPmPriority != null)
        oldPmPriority.removeReferencedBy(pmPriorityListener);
      if (pmPriority != null) {
        if (pmPriorityListener == null)
          pmPriorityListener = new PmListener(this, "pmPriority");
        pmPriority.addReferencedBy(pmPriorityListener);
      } else
        pmPriorityListener = null;
    }
  }

  /**
   * Return the enumeration value for the pmPriority of the Reference
   * <P>
   * 
   * @return the enumeration value for the pmPriority
   */
  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Set the enumeration value for the pmVersion of the Reference
   * <P>
   * 
   * @param pmVersion
   *          the enumeration value for the pmVersion
   */
  public void setPmVersion(PmVersion pmVersion) {
    // Same identity test and listener hand-over as setPmStatus, using pmVersionListener.
    if (this.pmVersion != pmVersion) {
      PmVersion oldPmVersion = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange("pmVersion", oldPmVersion, pmVersion);
      registerChange();

      if (oldPmVersion != null)
        oldPmVersion.removeReferencedBy(pmVersionListener);
      if (pmVersion != null) {
        if (pmVersionListener == null)
          pmVersionListener = new PmListener(this, "pmVersion");
        pmVersion.addReferencedBy(pmVersionListener);
      } else
        pmVersionListener = null;
    }
  }

  /**
   * Return the enumeration value for the pmVersion of the Reference
   * <P>
   * 
   * @return the enumeration value for the pmVersion
   */
  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Set the enumeration value for the pmIteration of the Reference
   * <P>
   * 
   * @param pmIteration
   *          the enumeration value for the pmIteration
   */
  public void setPmIteration(PmIteration pmIteration) {
    // Same identity test and listener hand-over as setPmStatus, using pmIterationListener.
    if (this.pmIteration != pmIteration) {
      PmIteration oldPmIteration = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange("pmIteration", oldPmIteration, pmIteration);
      registerChange();

      if (oldPmIteration != null)
        oldPmIteration.removeReferencedBy(pmIterationListener);
      if (pmIteration != null) {
        if (pmIterationListener == null)
          pmIterationListener = new PmListener(this, "pmIteration");
        pmIteration.addReferencedBy(pmIterationListener);
      } else
        pmIterationListener = null;
    }
  }

  /**
   * Return the enumeration value for the pmIteration of the Reference
   * <P>
   * 
   * @return the enumeration value for the pmIteration
   */
  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Set the enumeration value for the pmPhase of the Reference
   * <P>
   * 
   * @param pmPhase
   *          the enumeration value for the pmPhase
   */
  public void setPmPhase(PmPhase pmPhase) {
    // Same identity test and listener hand-over as setPmStatus, using pmPhaseListener.
    if (this.pmPhase != pmPhase) {
      PmPhase oldPmPhase = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange("pmPhase", oldPmPhase, pmPhase);
      registerChange();

      if (oldPmPhase != null)
        oldPmPhase.removeReferencedBy(pmPhaseListener);
      if (pmPhase != null) {
        if (pmPhaseListener == null)
          pmPhaseListener = new PmListener(this, "pmPhase");
        pmPhase.addReferencedBy(pmPhaseListener);
      } else
        pmPhaseListener = null;
    }
  }

  /**
   * Return the enumeration value for the pmPhase of the Reference
   * <P>
   * 
   * @return the enumeration value for the pmPhase
   */
  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Set the enumeration value for the pmDiscipline of the Reference
   * <P>
   * 
   * @param pmDiscipline
   *          the enumeration value for the pmDiscipline
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    // Same identity test and listener hand-over as setPmStatus, using pmDisciplineListener.
    if (this.pmDiscipline != pmDiscipline) {
      PmDiscipline oldPmDiscipline = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
      registerChange();

      if (oldPmDiscipline != null)
        oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
      if (pmDiscipline != null) {
        if (pmDisciplineListener == null)
          pmDisciplineListener = new PmListener(this, "pmDiscipline");
        pmDiscipline.addReferencedBy(pmDisciplineListener);
      } else
        pmDisciplineListener = null;
    }
  }

  /**
   * Return the enumeration value for the pmDiscipline of the Reference
   * <P>
   * 
   * @return the enumeration value for the pmDiscipline
   */
  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  public void setPmAuthor(String pmAuthor) {
    // Null-safe comparison; loadChildren may pass null here when no author was read.
    if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
      String oldVal = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange(pmAuthorKey, oldVal, pmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String pmCreateDateTime) {
    // Same comparison as setPmAuthor; loadChildren may likewise pass null here.
    if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
      String oldVal = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange(pmCreateDateTimeKey, oldVal, pmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String pmLastModified) {
    // Null-safe comparison as in setQualityReason; a change is committed and fired under
    // pmLastModifiedKey.
    if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
      String oldVal = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange(pmLastModifiedKey, oldVal, pmLastModified);
    }
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  public void setUserID(String userID) {
    // Null-safe comparison as in the other string setters. Only a real change reaches
    // ElementIdManager.refreshElement, and it runs after the event has been fired and registered.
    if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
      String oldVal = this.userID;
      this.userID = userID;
      commitChange();
      fireChange(userIDKey, oldVal, userID);
      registerChange();

      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID() {
    return this.userID;
  }

  public void setUserIDLastNumericValue(int userIDLastNumericValue) {
    // Plain int comparison as in setQualityScore. Example: 0 to 5 fires old 0 and new 5, and the
    // value is then saved because it is no longer 0.
    if (this.userIDLastNumericValue != userIDLastNumericValue) {
      int oldVal = this.userIDLastNumericValue;
      this.userIDLastNumericValue = userIDLastNumericValue;
      commitChange();
      fireIntChange(userIDLastNumericValueKey, oldVal, userIDLastNumericValue);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue() {
    return this.userIDLastNumericValue;
  }

  /**
   * Set the enumeration value for the taskRef of the Reference
   * <P>
   * 
   * @param taskRef
   *          the enumeration value for the taskRef
   */
  public void setTaskRef(BpTask taskRef) {
    // Same identity test and listener hand-over as setPmStatus. Its PmListener is created under
    // the name taskRef and cleared when the link is set to null.
    if (this.taskRef != taskRef) {
      BpTask oldTaskRef = this.taskRef;
      this.taskRef = taskRef;
      commitChange();
      fireChange("taskRef", oldTaskRef, taskRef);
      registerChange();

      if (oldTaskRef != null)
        oldTaskRef.removeReferencedBy(taskRefListener);
      if (taskRef != null) {
        if (taskRefListener == null)
          taskRefListener = new PmListener(this, "taskRef");
        taskRef.addReferencedBy(taskRefListener);
      } else
        taskRefListener = null;
    }
  }

  /**
   * Return the enumeration value for the taskRef of the Reference
   * <P>
   * 
   * @return the enumeration value for the taskRef
   */
  public BpTask getTaskRef() {
    return taskRef;
  }
}
