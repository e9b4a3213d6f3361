/*
 * Holds the documentation, quality, transit, project-management and user-ID properties of a model
 * element, on top of ModelElement. Most scalar setters return early when the value is unchanged
 * and otherwise commit, fire a change event and register the change. The string-keyed overrides
 * (getProperty and the int, string, collection and element property methods) dispatch by key to
 * those setters and getters, and pass unknown keys to the superclass. The comments, voices and
 * references lists are owned here: replacing one unhooks and releases the old list and hooks,
 * re-tracks and attaches the new one, while their getters create an empty list silently on first
 * read. buildSaveStateInner writes non-default values to XML, and loadChildren and loadExtras read
 * them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class DocumentedElement
  extends ModelElement
{
  /**
   * Keys used both as property names in the dispatch methods and as XML tag names when saving and
   * loading; the methods below repeat them as string literals, so renaming a constant alone
   * changes nothing.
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
  /**
   * The key and its saved tag are spelled userID with capital ID, unlike the field and accessor
   * names, so lookups must use this exact spelling.
   */
  public static final String userIdKey = "userID";
  public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
  /**
   * -1 marks an unset score: it is the getProperty default and buildSaveStateInner skips it, so a
   * score of 0 is saved but -1 is not.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  /**
   * Listener returned by getReferenceProperty("comments"); setComments hooks it onto the elements
   * of the current list, uses the same instance to unhook them when the list is replaced, and
   * drops it when the list becomes null.
   */
  private ChangeListener2 commentsListener;
  /**
   * Factory handed in through onChange and passed on to the ElementCommand built by getProperty;
   * null until onChange has been called for this key.
   */
  private app.model.ElementFactory5 commentsDescriptor;
  /**
   * Rich documentation; null means none, in which case renderDocumentation falls back to
   * documentationPlain.
   */
  private String documentation;
  /**
   * Plain-text documentation; the empty string is its unsaved default, whereas the rich form uses
   * null for that.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private app.model.ElementFactory5 voicesDescriptor;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private app.model.ElementFactory5 referencesDescriptor;
  private String transitFrom = null;
  private String transitTo = null;
  /**
   * Each pm field holds a reference to another element, paired with a listener that its setter
   * keeps hooked onto the current non-null value.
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
   * Author and creation time are taken from DefaultsProvider when the element is constructed, and
   * buildSaveStateInner writes both out unconditionally.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the default and is not saved.
   */
  private int userIdLastNumericValue = 0;

  public DocumentedElement(ElementType elementType)
  {
    super(elementType);
  }

  public void setQualityScore(int value)
  {
    // An identical value returns at once, so a no-op write causes no commit, event or
    // registration.
    if (this.qualityScore == value)
      return;
    int i = this.qualityScore;
    this.qualityScore = value;
    // commitChange runs before the event and registerChange after it; most other setters in this
    // class follow the same sequence.
    commitChange();
    fireIntChange("qualityScore", i, value);
    registerChange();
  }

  public int getQualityScore()
  {
    return this.qualityScore;
  }

  @Override
  public PropertyDescriptor getProperty(String name)
  {
    // Each call builds a fresh descriptor carrying the key, a display label, the true flag and,
    // where given, a default mirroring the field's initial value, such as -1 for qualityScore and
    // 0 for userIDLastNumericValue.
    if ("qualityScore".equals(name))
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    if ("qualityReason".equals(name))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    // The list-valued keys get an ElementCommand naming the allowed element type and carrying the
    // factory stored by onChange, which is null if onChange was never called for that key.
    if ("comments".equals(name))
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsDescriptor);
    // documentation is the only key given a DocumentationProperty; both its rich and plain forms
    // are reached through this one key in the dispatch methods below.
    if ("documentation".equals(name))
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    if ("voices".equals(name))
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesDescriptor);
    if ("references".equals(name))
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesDescriptor);
    if ("transitFrom".equals(name))
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    if ("transitTo".equals(name))
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    // Each pm key maps to an EnumPropertyDescriptor naming one enumeration type.
    if ("pmStatus".equals(name))
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    if ("pmDifficulty".equals(name))
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    if ("pmPriority".equals(name))
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    if ("pmVersion".equals(name))
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    if ("pmIteration".equals(name))
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    if ("pmPhase".equals(name))
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    if ("pmDiscipline".equals(name))
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    // The author and creation-time defaults are fetched from DefaultsProvider on every call rather
    // than read from the fields.
    if ("pmAuthor".equals(name))
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    if ("pmCreateDateTime".equals(name))
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    if ("pmLastModified".equals(name))
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    if ("userID".equals(name))
      return new StringProperty(this, "userID", "User ID", true, null);
    if ("userIDLastNumericValue".equals(name))
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    return super.getProperty(name);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String key)
  {
    // Listeners are created once and cached in their field, so repeated calls return the same
    // instance; the list setters rely on this to unhook elements with the listener they were
    // hooked with.
    if ("comments".equals(key))
    {
      if (this.commentsListener == null) {
        this.commentsListener = new CollectionListener(this, "comments");
      }
      return this.commentsListener;
    }
    if ("voices".equals(key))
    {
      if (this.voicesListener == null) {
        this.voicesListener = new CollectionListener(this, "voices");
      }
      return this.voicesListener;
    }
    if ("references".equals(key))
    {
      if (this.referencesListener == null) {
        this.referencesListener = new CollectionListener(this, "references");
      }
      return this.referencesListener;
    }
    return super.getReferenceProperty(key);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    // The superclass writes its own properties first; this method adds its fields to the same XML
    // element.
    XmlElement element = super.buildSaveStateInner(context);
    // Fields at their default are skipped: the -1 score, null strings and lists, empty plain
    // documentation and a 0 numeric value, so a fresh element writes little beyond pmAuthor and
    // pmCreateDateTime.
    if (this.qualityScore != -1)
      writeInt(element, "qualityScore", this.qualityScore);
    if (this.qualityReason != null)
      writeString(element, "qualityReason", this.qualityReason);
    if (this.comments != null)
      writeChild(element, context, "comments", this.comments, true);
    if (this.documentation != null)
      writeString(element, "documentation", this.documentation);
    // The plain text is written whenever it is not the empty string, including when it is null,
    // under the tag documentation_plain, which has no key constant.
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals("")))
    writeString(element, "documentation_plain", this.documentationPlain);
    if (this.voices != null)
      writeChild(element, context, "voices", this.voices, true);
    if (this.references != null)
      writeChild(element, context, "references", this.references, true);
    if (this.transitFrom != null)
      writeString(element, "transitFrom", this.transitFrom);
    if (this.transitTo != null)
      writeString(element, "transitTo", this.transitTo);
    // The pm values are written as child elements with false as the last argument, whereas the
    // three lists pass true.
    if (this.pmStatus != null)
      writeChild(element, context, "pmStatus", this.pmStatus, false);
    if (this.pmDifficulty != null)
      writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
    if (this.pmPriority != null)
      writeChild(element, context, "pmPriority", this.pmPriority, false);
    if (this.pmVersion != null)
      writeChild(element, context, "pmVersion", this.pmVersion, false);
    if (this.pmIteration != null)
      writeChild(element, context, "pmIteration", this.pmIteration, false);
    if (this.pmPhase != null)
      writeChild(element, context, "pmPhase", this.pmPhase, false);
    if (this.pmDiscipline != null)
      writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
    // Author and creation time are written unconditionally, even when null.
    writeString(element, "pmAuthor", this.pmAuthor);
    writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(element, "pmLastModified", this.pmLastModified);
    if (this.userId != null)
      writeString(element, "userID", this.userId);
    if (this.userIdLastNumericValue != 0)
      writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    // The superclass loads first. Each read passes the current field as its fallback and routes
    // the result through the public setter, so a value that differs on load is committed and fired
    // like an edit.
    super.loadChildren(element, context, options);
    setQualityScore(readInt(element, "qualityScore", this.qualityScore));
    setQualityReason(readString(element, "qualityReason", this.qualityReason));
    // A null result clears the list; otherwise a new list is installed first and then filled with
    // the read nodes in order through add.
    ModelNode2[] nodes = readChildren(element, context, "comments", (ModelNode2[])null, true, options);
    if (nodes == null)
      setComments((CommentList)null);
    else {
      int i = nodes.length;
      setComments(new CommentList());
      for (int j = 0; j < i; j++)
        this.comments.add(nodes[j]);
    }
    setDocumentation(readString(element, "documentation", this.documentation));
    // Reads the documentation_plain tag written by buildSaveStateInner.
    setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
    nodes = readChildren(element, context, "voices", (ModelNode2[])null, true, options);
    if (nodes == null)
      setVoices((VoiceList)null);
    else {
      int i = nodes.length;
      setVoices(new VoiceList());
      for (int j = 0; j < i; j++)
        this.voices.add(nodes[j]);
    }
    nodes = readChildren(element, context, "references", (ModelNode2[])null, true, options);
    if (nodes == null)
      setReferences((ReferenceList)null);
    else {
      int i = nodes.length;
      setReferences(new ReferenceList());
      for (int j = 0; j < i; j++)
        this.references.add(nodes[j]);
    }
    setTransitFrom(readString(element, "transitFrom", this.transitFrom));
    setTransitTo(readString(element, "transitTo", this.transitTo));
    // Unlike the reads around them, these two pass null as the fallback instead of the current
    // field value.
    setPmAuthor(readString(element, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
    setUserId(readString(element, "userID", this.userId));
    setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    // The pm references are read here rather than in loadChildren, each through readChild with the
    // current value as its fallback.
    super.loadExtras(element, context, options);
    PmStatus status = (PmStatus)readChild(element, context, "pmStatus", this.pmStatus, false, options);
    // A null result is ignored, so this method never sets a pm field to null.
    if (status != null)
      setPmStatus(status);
    PmDifficulty difficulty = (PmDifficulty)readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
    if (difficulty != null)
      setPmDifficulty(difficulty);
    PmPriority priority = (PmPriority)readChild(element, context, "pmPriority", this.pmPriority, false, options);
    if (priority != null)
      setPmPriority(priority);
    PmVersion version = (PmVersion)readChild(element, context, "pmVersion", this.pmVersion, false, options);
    if (version != null)
      setPmVersion(version);
    PmIteration iteration = (PmIteration)readChild(element, context, "pmIteration", this.pmIteration, false, options);
    if (iteration != null)
      setPmIteration(iteration);
    PmPhase phase = (PmPhase)readChild(element, context, "pmPhase", this.pmPhase, false, options);
    if (phase != null)
      setPmPhase(phase);
    PmDiscipline discipline = (PmDiscipline)readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
    if (discipline != null)
      setPmDiscipline(discipline);
  }

  @Override
  public boolean setIntProperty(String name, int value)
  {
    // Only the two int-valued keys are handled here; returning true tells the caller the key was
    // consumed.
    if ("qualityScore".equals(name))
    {
      setQualityScore(value);
      return true;
    }
    if ("userIDLastNumericValue".equals(name))
    {
      setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String key)
  {
    if ("qualityScore".equals(key))
      return getQualityScore();
    if ("userIDLastNumericValue".equals(key))
      return getUserIdLastNumericValue();
    return super.getIntProperty(key);
  }

  @Override
  public String getPropertyValue(String key)
  {
    // Numeric values come back as decimal text, such as "7" for a score of 7 and "-1" for the
    // unset score.
    if ("qualityScore".equals(key))
      return String.valueOf(getQualityScore());
    if ("qualityReason".equals(key))
      return getQualityReason();
    // The documentation key reads the plain text; the rich or rendered form is reached through
    // getStringPropertyFlag.
    if ("documentation".equals(key))
      return getDocumentationPlain();
    if ("transitFrom".equals(key))
      return getTransitFrom();
    if ("transitTo".equals(key))
      return getTransitTo();
    if ("pmAuthor".equals(key))
      return getPmAuthor();
    if ("pmCreateDateTime".equals(key))
      return getPmCreateDateTime();
    if ("pmLastModified".equals(key))
      return getPmLastModified();
    if ("userID".equals(key))
      return getUserId();
    if ("userIDLastNumericValue".equals(key))
      return String.valueOf(getUserIdLastNumericValue());
    return super.getPropertyValue(key);
  }

  @Override
  public boolean setStringProperty(String name, String value)
  {
    if ("qualityReason".equals(name))
    {
      setQualityReason(value);
      return true;
    }
    // The documentation key writes the plain form here; setStringPropertyB is the path to the rich
    // form.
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

  @Override
  public boolean setCollectionProperty(String key, ElementReference value)
  {
    // A non-null value is cast to ElementList3 and wrapped in a new list of the matching type, so
    // any other ElementReference type throws ClassCastException; null clears the list.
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

  @Override
  public ElementReference getCollectionProperty(String key)
  {
    // These go through the getters, which call ensure…(true), so asking for a collection creates
    // an empty one instead of returning null.
    if ("comments".equals(key))
      return getComments();
    if ("voices".equals(key))
      return getVoices();
    if ("references".equals(key))
      return getReferences();
    return super.getCollectionProperty(key);
  }

  @Override
  public boolean addCollectionProperty(String name, ElementReference value)
  {
    // Handles each key exactly as setCollectionProperty does, replacing the whole list with a new
    // one built from value.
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
    // Returns the same lists as getCollectionProperty, creating empty ones on demand.
    if ("comments".equals(key))
      return getComments();
    if ("voices".equals(key))
      return getVoices();
    if ("references".equals(key))
      return getReferences();
    return super.getListProperty(key);
  }

  @Override
  public void onChange(String key, app.model.ElementFactory5 factory)
  {
    // Stores the factory for one of the three lists so that getProperty can pass it to that key's
    // ElementCommand; other keys go to the superclass.
    if ("comments".equals(key))
    {
      this.commentsDescriptor = factory;
      return;
    }
    if ("voices".equals(key))
    {
      this.voicesDescriptor = factory;
      return;
    }
    if ("references".equals(key))
    {
      this.referencesDescriptor = factory;
      return;
    }
    super.onChange(key, factory);
  }

  @Override
  protected boolean isLocalOnly()
  {
    // Returns true as soon as any element of references, voices or comments, checked in that
    // order, reports being owned by a diagram; only when none does is the superclass asked. Each
    // element is cast to ModelElement35, so any other type throws ClassCastException.
    Object iterator;
    // The fields are read directly rather than through the getters, so a null list is skipped
    // instead of being created.
    if (this.references != null)
    {
      iterator = this.references.iterator();
      while (((Iterator)iterator).hasNext())
      {
        ModelElement35 element = (ModelElement35)((Iterator)iterator).next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    if (this.voices != null)
    {
      iterator = this.voices.iterator();
      while (((Iterator)iterator).hasNext())
      {
        ModelElement35 element = (ModelElement35)((Iterator)iterator).next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    if (this.comments != null)
    {
      iterator = this.comments.iterator();
      while (((Iterator)iterator).hasNext())
      {
        ModelElement35 element = (ModelElement35)((Iterator)iterator).next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String name, String value)
  {
    // The B variant sets the rich documentation, whereas setStringProperty with the same key sets
    // the plain text.
    if ("documentation".equals(name))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }

  @Override
  public String getStringPropertyFlag(String key, boolean flag)
  {
    // flag is passed to renderDocumentation as its html argument.
    if ("documentation".equals(key))
      return renderDocumentation(flag);
    return super.getStringPropertyFlag(key, flag);
  }

  @Override
  public boolean setElementProperty(String key, ModelNode2 value)
  {
    // value is cast to the pm type named by the key, so a mismatched element throws
    // ClassCastException; null clears the field.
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
    return super.setElementProperty(key, value);
  }

  @Override
  public ModelNode2 getElementProperty(String key)
  {
    if ("pmStatus".equals(key))
      return getPmStatus();
    if ("pmDifficulty".equals(key))
      return getPmDifficulty();
    if ("pmPriority".equals(key))
      return getPmPriority();
    if ("pmVersion".equals(key))
      return getPmVersion();
    if ("pmIteration".equals(key))
      return getPmIteration();
    if ("pmPhase".equals(key))
      return getPmPhase();
    if ("pmDiscipline".equals(key))
      return getPmDiscipline();
    return super.getElementProperty(key);
  }

  public void setQualityReason(String value)
  {
    // Two nulls or equal strings count as unchanged; a change from null to text or from text to
    // null passes the check.
    if ((this.qualityReason == value) || ((this.qualityReason != null) && (this.qualityReason.equals(value))))
      return;
    String oldValue = this.qualityReason;
    this.qualityReason = value;
    commitChange();
    fireChange("qualityReason", oldValue, value);
    registerChange();
  }

  public String getQualityReason()
  {
    return this.qualityReason;
  }

  public void setComments(CommentList value)
  {
    // The one-argument form always notifies.
    setComments(value, true);
  }

  public CommentList getComments()
  {
    // Never returns null: a missing list is created by ensureComments without notifying.
    return ensureComments(true);
  }

  /**
   * Replaces the comment list in a fixed order. The field is updated first. Then the old list's
   * elements are unhooked from commentsListener and the old list is released. Then each new
   * element is hooked to the listener and re-registered with its own repository, and only then is
   * the list attached. With notify false there is no commit, change event or registration;
   * ensureComments relies on this so that reading never records an edit.
   */
  public void setComments(CommentList value, boolean notify)
  {
    CommentList oldValue = this.comments;
    // The field is set before the old elements are unhooked, so calls made during unhooking and
    // release already find the new list here.
    this.comments = value;
    int m;
    ChangeTracker tracker;
    int n;
    if (oldValue != null)
    {
      // Unhooking is skipped when no listener exists; the old list is released either way.
      if (this.commentsListener != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        // getElements may return null, which counts as zero elements.
        m = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < m; i++)
          nodes[i].removeReferencedBy(this.commentsListener);
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      m = nodes == null ? 0 : nodes.length;
      // The listener is created only when there is at least one element to hook; an empty list
      // leaves it as it was, possibly null.
      if ((m > 0) && (this.commentsListener == null))
        this.commentsListener = getReferenceProperty("comments");
      for (n = 0; n < m; n++)
      {
        nodes[n].addReferencedBy(this.commentsListener);
        // An element that belongs to a repository is tracked again by it with false and then given
        // that repository back.
        tracker = nodes[n].getDirectRepository();
        if (tracker != null)
        {
          // re-register the element with its repository, restoring its views afterwards
          Subscription[] subscriptions = null;
          try
          {
            // The element's views are captured before tracking; the finally block clears the views
            // the element has then and re-adds the captured ones, even when track or setRepository
            // throws. If the capture returned null, the views are left untouched.
            subscriptions = nodes[n].getModelViewArray();
            tracker.track(nodes[n], false);
            nodes[n].setRepository(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              nodes[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < subscriptions.length; i1++)
                nodes[n].addModelView(subscriptions[i1]);
            }
          }
        }
      }
      // The list is attached only after all its elements are hooked.
      value.attach(this, "comments", true);
    }
    else {
      // With no list there is nothing to listen to, so the listener is dropped and
      // getReferenceProperty builds a fresh one when next needed.
      this.commentsListener = null;
    }if (notify)
    {
      commitChange();
      fireChange("comments", oldValue, value);
      registerChange();
    }
  }

  /**
   * With create true, a null list is replaced by an empty one without committing or firing.
   * getComments therefore never returns null, and reading it does not mark the model edited. With
   * false the field is returned as is, possibly null.
   */
  protected CommentList ensureComments(boolean create)
  {
    if ((create) && (this.comments == null))
      setComments(new CommentList(), false);
    return this.comments;
  }

  public void setDocumentation(String value)
  {
    // Same null-aware equality check as setQualityReason.
    if ((this.documentation == value) || ((this.documentation != null) && (this.documentation.equals(value))))
      return;
    String oldValue = this.documentation;
    this.documentation = value;
    commitChange();
    fireChange("documentation", oldValue, value);
    registerChange();
    // After the documentation event, each real change also fires a boolean htmlDocumentation event
    // from false to true.
    fireBoolChange("htmlDocumentation", false, true);
  }

  public String getRenderedDocumentation()
  {
    // Always the HTML form: the rich text if set, else the converted plain text.
    return renderDocumentation(true);
  }

  /**
   * The rich documentation wins whenever it is non-null, even if it is empty. Otherwise the plain
   * text is returned, converted by HtmlConverter.fromPlainText when html is true.
   */
  public String renderDocumentation(boolean html)
  {
    if (this.documentation != null)
      return this.documentation;
    // With html true the plain text goes through TextUtils.toHtml before it is returned; with
    // false it is returned unchanged, possibly empty.
    if (html)
      return TextUtils.toHtml(this.documentationPlain);
    return this.documentationPlain;
  }

  public void setDocumentationPlain(String value)
  {
    if ((this.documentationPlain == value) || ((this.documentationPlain != null) && (this.documentationPlain.equals(value))))
      return;
    String oldValue = this.documentationPlain;
    this.documentationPlain = value;
    commitChange();
    // Fires under the documentation key, the same key setDocumentation uses, followed by the same
    // htmlDocumentation event.
    fireChange("documentation", oldValue, value);
    registerChange();
    fireBoolChange("htmlDocumentation", false, true);
  }

  public String getDocumentationPlain()
  {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList value)
  {
    // The one-argument form always notifies.
    setVoices(value, true);
  }

  public VoiceList getVoices()
  {
    // Never returns null: a missing list is created by ensureVoices without notifying.
    return ensureVoices(true);
  }

  public void setVoices(VoiceList value, boolean notify)
  {
    // Follows the same sequence as setComments(CommentList, boolean), for the voices list and
    // voicesListener: set the field, unhook and release the old elements, hook and re-track the
    // new ones, attach, then notify if asked.
    VoiceList oldValue = this.voices;
    this.voices = value;
    int m;
    ChangeTracker tracker;
    int n;
    if (oldValue != null)
    {
      if (this.voicesListener != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        // A null element array counts as zero elements.
        m = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < m; i++)
          nodes[i].removeReferencedBy(this.voicesListener);
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      m = nodes == null ? 0 : nodes.length;
      // Created only when there is something to hook.
      if ((m > 0) && (this.voicesListener == null))
        this.voicesListener = getReferenceProperty("voices");
      for (n = 0; n < m; n++)
      {
        nodes[n].addReferencedBy(this.voicesListener);
        tracker = nodes[n].getDirectRepository();
        if (tracker != null)
        {
          // re-register the element with its repository, restoring its views afterwards
          Subscription[] subscriptions = null;
          try
          {
            // Views are captured before tracking and restored in the finally block, even when
            // track or setRepository throws.
            subscriptions = nodes[n].getModelViewArray();
            tracker.track(nodes[n], false);
            nodes[n].setRepository(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              nodes[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < subscriptions.length; i1++)
                nodes[n].addModelView(subscriptions[i1]);
            }
          }
        }
      }
      // Attached only after every element is hooked.
      value.attach(this, "voices", true);
    }
    else {
      // No list, so no listener; the next non-empty list gets a fresh one.
      this.voicesListener = null;
    }if (notify)
    {
      commitChange();
      fireChange("voices", oldValue, value);
      registerChange();
    }
  }

  protected VoiceList ensureVoices(boolean create)
  {
    // Creates an empty list without notifying, so reading voices never records an edit.
    if ((create) && (this.voices == null))
      setVoices(new VoiceList(), false);
    return this.voices;
  }

  public void setReferences(ReferenceList value)
  {
    // The one-argument form always notifies.
    setReferences(value, true);
  }

  public ReferenceList getReferences()
  {
    // Never returns null: a missing list is created by ensureReferences without notifying.
    return ensureReferences(true);
  }

  public void setReferences(ReferenceList value, boolean notify)
  {
    // Follows the same sequence as setComments(CommentList, boolean), for the references list and
    // referencesListener.
    ReferenceList oldValue = this.references;
    this.references = value;
    int m;
    ChangeTracker tracker;
    int n;
    if (oldValue != null)
    {
      if (this.referencesListener != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        // A null element array counts as zero elements.
        m = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < m; i++)
          nodes[i].removeReferencedBy(this.referencesListener);
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      m = nodes == null ? 0 : nodes.length;
      // Created only when there is something to hook.
      if ((m > 0) && (this.referencesListener == null))
        this.referencesListener = getReferenceProperty("references");
      for (n = 0; n < m; n++)
      {
        nodes[n].addReferencedBy(this.referencesListener);
        tracker = nodes[n].getDirectRepository();
        if (tracker != null)
        {
          // re-register the element with its repository, restoring its views afterwards
          Subscription[] subscriptions = null;
          try
          {
            // Views are captured before tracking and restored in the finally block, even when
            // track or setRepository throws.
            subscriptions = nodes[n].getModelViewArray();
            tracker.track(nodes[n], false);
            nodes[n].setRepository(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              nodes[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < subscriptions.length; i1++)
                nodes[n].addModelView(subscriptions[i1]);
            }
          }
        }
      }
      // Attached only after every element is hooked.
      value.attach(this, "references", true);
    }
    else {
      // No list, so no listener; the next non-empty list gets a fresh one.
      this.referencesListener = null;
    }if (notify)
    {
      commitChange();
      fireChange("references", oldValue, value);
      registerChange();
    }
  }

  protected ReferenceList ensureReferences(boolean create)
  {
    // Creates an empty list without notifying, so reading references never records an edit.
    if ((create) && (this.references == null))
      setReferences(new ReferenceList(), false);
    return this.references;
  }

  public void setTransitFrom(String value)
  {
    // Same null-aware equality check as setQualityReason.
    if ((this.transitFrom == value) || ((this.transitFrom != null) && (this.transitFrom.equals(value))))
      return;
    String oldValue = this.transitFrom;
    this.transitFrom = value;
    commitChange();
    fireChange("transitFrom", oldValue, value);
    registerChange();
  }

  public String getTransitFrom()
  {
    return this.transitFrom;
  }

  public void setTransitTo(String value)
  {
    // Same null-aware equality check as setQualityReason.
    if ((this.transitTo == value) || ((this.transitTo != null) && (this.transitTo.equals(value))))
      return;
    String oldValue = this.transitTo;
    this.transitTo = value;
    commitChange();
    fireChange("transitTo", oldValue, value);
    registerChange();
  }

  public String getTransitTo()
  {
    return this.transitTo;
  }

  public void setPmStatus(PmStatus value)
  {
    // Compared by identity only, so an equal but distinct element counts as a change.
    if (this.pmStatus == value)
      return;
    PmStatus oldValue = this.pmStatus;
    this.pmStatus = value;
    // The change is committed and fired before the listener moves, so during the event the old
    // value still carries the listener.
    commitChange();
    fireChange("pmStatus", oldValue, value);
    registerChange();
    // The old value is unhooked with the same listener instance that is then hooked onto the new
    // value.
    if (oldValue != null)
      oldValue.removeReferencedBy(this.pmStatusListener);
    if (value != null)
    {
      // Created the first time a non-null value is set and reused after that.
      if (this.pmStatusListener == null)
        this.pmStatusListener = new PmListener(this, "pmStatus");
      value.addReferencedBy(this.pmStatusListener);
    }
    else
    {
      // Cleared together with the value; the next non-null value gets a new PmListener.
      this.pmStatusListener = null;
    }
  }

  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty value)
  {
    // Identity comparison; the listener handling below follows setPmStatus.
    if (this.pmDifficulty == value)
      return;
    PmDifficulty oldValue = this.pmDifficulty;
    this.pmDifficulty = value;
    commitChange();
    fireChange("pmDifficulty", oldValue, value);
    registerChange();
    if (oldValue != null)
      oldValue.removeReferencedBy(this.pmDifficultyListener);
    if (value != null)
    {
      if (this.pmDifficultyListener == null)
        this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
      value.addReferencedBy(this.pmDifficultyListener);
    }
    else
    {
      this.pmDifficultyListener = null;
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority value)
  {
    // Identity comparison; the listener handling below follows setPmStatus.
    if (this.pmPriority == value)
      return;
    PmPriority oldValue = this.pmPriority;
    this.pmPriority = value;
    commitChange();
    fireChange("pmPriority", oldValue, value);
    registerChange();
    if (oldValue != null)
      oldValue.removeReferencedBy(this.pmPriorityListener);
    if (value != null)
    {
      if (this.pmPriorityListener == null)
        this.pmPriorityListener = new PmListener(this, "pmPriority");
      value.addReferencedBy(this.pmPriorityListener);
    }
    else
    {
      this.pmPriorityListener = null;
    }
  }

  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion value)
  {
    // Identity comparison; the listener handling below follows setPmStatus.
    if (this.pmVersion == value)
      return;
    PmVersion oldValue = this.pmVersion;
    this.pmVersion = value;
    commitChange();
    fireChange("pmVersion", oldValue, value);
    registerChange();
    if (oldValue != null)
      oldValue.removeReferencedBy(this.pmVersionListener);
    if (value != null)
    {
      if (this.pmVersionListener == null)
        this.pmVersionListener = new PmListener(this, "pmVersion");
      value.addReferencedBy(this.pmVersionListener);
    }
    else
    {
      this.pmVersionListener = null;
    }
  }

  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration value)
  {
    // Identity comparison; the listener handling below follows setPmStatus.
    if (this.pmIteration == value)
      return;
    PmIteration oldValue = this.pmIteration;
    this.pmIteration = value;
    commitChange();
    fireChange("pmIteration", oldValue, value);
    registerChange();
    if (oldValue != null)
      oldValue.removeReferencedBy(this.pmIterationListener);
    if (value != null)
    {
      if (this.pmIterationListener == null)
        this.pmIterationListener = new PmListener(this, "pmIteration");
      value.addReferencedBy(this.pmIterationListener);
    }
    else
    {
      this.pmIterationListener = null;
    }
  }

  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase value)
  {
    // Identity comparison; the listener handling below follows setPmStatus.
    if (this.pmPhase == value)
      return;
    PmPhase oldValue = this.pmPhase;
    this.pmPhase = value;
    commitChange();
    fireChange("pmPhase", oldValue, value);
    registerChange();
    if (oldValue != null)
      oldValue.removeReferencedBy(this.pmPhaseListener);
    if (value != null)
    {
      if (this.pmPhaseListener == null)
        this.pmPhaseListener = new PmListener(this, "pmPhase");
      value.addReferencedBy(this.pmPhaseListener);
    }
    else
    {
      this.pmPhaseListener = null;
    }
  }

  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline value)
  {
    // Identity comparison; the listener handling below follows setPmStatus.
    if (this.pmDiscipline == value)
      return;
    PmDiscipline oldValue = this.pmDiscipline;
    this.pmDiscipline = value;
    commitChange();
    fireChange("pmDiscipline", oldValue, value);
    registerChange();
    if (oldValue != null)
      oldValue.removeReferencedBy(this.pmDisciplineListener);
    if (value != null)
    {
      if (this.pmDisciplineListener == null)
        this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
      value.addReferencedBy(this.pmDisciplineListener);
    }
    else
    {
      this.pmDisciplineListener = null;
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return this.pmDiscipline;
  }

  public void setPmAuthor(String value)
  {
    // Same null-aware equality check as setQualityReason.
    if ((this.pmAuthor == value) || ((this.pmAuthor != null) && (this.pmAuthor.equals(value))))
      return;
    String oldValue = this.pmAuthor;
    this.pmAuthor = value;
    commitChange();
    fireChange("pmAuthor", oldValue, value);
    registerChange();
  }

  public String getPmAuthor()
  {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String value)
  {
    // Same null-aware equality check as setQualityReason.
    if ((this.pmCreateDateTime == value) || ((this.pmCreateDateTime != null) && (this.pmCreateDateTime.equals(value))))
      return;
    String oldValue = this.pmCreateDateTime;
    this.pmCreateDateTime = value;
    commitChange();
    fireChange("pmCreateDateTime", oldValue, value);
    registerChange();
  }

  public String getPmCreateDateTime()
  {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String value)
  {
    // Same null-aware equality check as setQualityReason.
    if ((this.pmLastModified == value) || ((this.pmLastModified != null) && (this.pmLastModified.equals(value))))
      return;
    String oldValue = this.pmLastModified;
    this.pmLastModified = value;
    commitChange();
    fireChange("pmLastModified", oldValue, value);
  }

  public String getPmLastModified()
  {
    return this.pmLastModified;
  }

  public void setUserId(String value)
  {
    // Same null-aware equality check as setQualityReason.
    if ((this.userId == value) || ((this.userId != null) && (this.userId.equals(value))))
      return;
    String oldValue = this.userId;
    this.userId = value;
    commitChange();
    fireChange("userID", oldValue, value);
    registerChange();
    // After the change is registered, ElementIdManager is asked to check this element's name.
    ElementIdManager.getInstance().hasValidName(this);
  }

  public String getUserId()
  {
    return this.userId;
  }

  public void setUserIdLastNumericValue(int value)
  {
    // Identical values return early, as in setQualityScore.
    if (this.userIdLastNumericValue == value)
      return;
    int i = this.userIdLastNumericValue;
    this.userIdLastNumericValue = value;
    commitChange();
    // Fired as an int change carrying old and new values, for example 4 and 5.
    fireIntChange("userIDLastNumericValue", i, value);
    registerChange();
  }

  public int getUserIdLastNumericValue()
  {
    return this.userIdLastNumericValue;
  }
}
