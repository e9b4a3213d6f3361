/*
 * Holds a profile's descriptive and project-tracking data: a quality score and reason, HTML and
 * plain documentation, five owned element lists, seven enumeration references, author and
 * timestamp strings, a user id with a counter, and an input instance count. String-keyed dispatch
 * methods route each key to a typed setter or getter, so editors and the persistence code reach
 * every field by name. A value setter that sees a real change runs commitChange and then
 * fireChange, and most then call registerChange. List setters do the same only when asked to
 * notify. buildSaveStateInner writes only values that differ from their defaults, and loadChildren
 * and loadExtras read them back through the same setters, so a load fires events for every value
 * that changes.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProfileElement
  extends ModelElement35
{
  /**
   * Property keys. The descriptor, dispatch and XML code below repeat these strings as literals,
   * so renaming a key means changing each literal as well. "userID" and "userIDLastNumericValue"
   * are cased differently from their Java fields.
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
  public static final String inputTotalInstanceKey = "inputTotalInstance";
  public static final String inputProfilesKey = "inputProfiles";
  public static final String resourceProfilesKey = "resourceProfiles";
  /**
   * -1 marks an unset score. The constructor starts at -1, the descriptor reports -1 as its
   * default, and buildSaveStateInner omits the value when it is -1.
   */
  private int qualityScore;
  private String qualityReason;
  /**
   * Each owned list has two companions. One is a listener that getReferenceProperty creates on
   * demand and that is registered on every list member as a back-reference. The other is a factory
   * stored by onChange and handed to the list's ElementCommand descriptor.
   */
  private CommentList comments;
  private ChangeListener2 commentsListener;
  private ElementFactory5 commentsSource;
  /**
   * documentation holds HTML text and documentationPlain holds plain text. getDocumentation
   * returns the HTML field whenever it is non-null.
   */
  private String documentation;
  private String documentationPlain;
  private VoiceList voices;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesSource;
  private ReferenceList references;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesSource;
  private String transitFrom;
  private String transitTo;
  /**
   * Each enumeration reference has its own PmListener. It is created when a non-null value is set
   * and dropped when the reference is cleared.
   */
  private PmStatus pmStatus;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficulty;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriority;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersion;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIteration;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhase;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDiscipline;
  private ChangeListener2 pmDisciplineListener;
  private String pmAuthor;
  private String pmCreateDateTime;
  private String pmLastModified;
  private String userId;
  /**
   * Both counters default to 0. Save skips 0, and the descriptors report 0 as their default.
   */
  private int userIdLastNumericValue;
  private int inputTotalInstance;
  private InputProfileList inputProfiles;
  private ChangeListener2 inputProfilesListener;
  private ElementFactory5 inputProfilesSource;
  private ResourceProfileList resourceProfiles;
  private ChangeListener2 resourceProfilesListener;
  private ElementFactory5 resourceProfilesSource;

  /**
   * Author and creation time come from DefaultsProvider when the element is built, so every new
   * profile starts with them. setName runs after all fields are initialised.
   */
  public ProfileElement(ElementType elementType)
  {
    super(elementType);
    this.qualityScore = -1;

    // The empty string is the default that buildSaveStateInner treats as absent, so a fresh
    // profile writes no documentation_plain entry.
    this.documentationPlain = "";

    this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    setName("Profile");
  }

  /**
   * An equal value is ignored and fires nothing. Otherwise the old value is captured before the
   * overwrite so the event can report both. Example: 3 to 7 fires ("qualityScore", 3, 7).
   */
  public void setQualityScore(int value) {
    if (this.qualityScore != value) {
      int i = this.qualityScore;
      this.qualityScore = value;
      commitChange();
      fireChange("qualityScore", i, value);
      registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  /**
   * Builds a new descriptor on each call by testing the keys in turn, and passes unknown keys to
   * the superclass. The defaults given here (-1, 0, null, DefaultsProvider values) match what
   * construction and save treat as unset. Each list descriptor receives the factory that onChange
   * last stored, which stays null until onChange runs for that key.
   */
  @Override
  public PropertyDescriptor getProperty(String name) {
    if ("qualityScore".equals(name))
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    if ("qualityReason".equals(name))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    if ("comments".equals(name))
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsSource);
    if ("documentation".equals(name))
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    if ("voices".equals(name))
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesSource);
    if ("references".equals(name))
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesSource);
    if ("transitFrom".equals(name))
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    if ("transitTo".equals(name))
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    // Each enumeration descriptor gets a one-element array that names the enumeration type whose
    // values it offers.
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
    // The author and creation-time defaults are requested from DefaultsProvider again on every
    // call, not taken from the values stored at construction.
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
    if ("inputTotalInstance".equals(name))
      return new IntPropertyDescriptor(this, "inputTotalInstance", "Input Total Instance", true, 0);
    if ("inputProfiles".equals(name))
      return new ElementCommand(this, "inputProfiles", "Input Profiles", true, new String[] { "BPSimInputProfile" }, this.inputProfilesSource);
    if ("resourceProfiles".equals(name))
      return new ElementCommand(this, "resourceProfiles", "Resource Profiles", true, new String[] { "BPSimResourceProfile" }, this.resourceProfilesSource);
    return super.getProperty(name);
  }

  /**
   * Returns the cached CollectionListener for a list key, creating it on first request, and passes
   * other keys to the superclass. The list setters later call removeReferencedBy with whatever
   * this field then holds. Those removals reach the listener that was added earlier only while the
   * field still holds the same instance.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if ("comments".equals(key)) {
      if (this.commentsListener == null)
        this.commentsListener = new CollectionListener(this, "comments");
      return this.commentsListener;
    }if ("voices".equals(key)) {
      if (this.voicesListener == null)
        this.voicesListener = new CollectionListener(this, "voices");
      return this.voicesListener;
    }if ("references".equals(key)) {
      if (this.referencesListener == null)
        this.referencesListener = new CollectionListener(this, "references");
      return this.referencesListener;
    }if ("inputProfiles".equals(key)) {
      if (this.inputProfilesListener == null)
        this.inputProfilesListener = new CollectionListener(this, "inputProfiles");
      return this.inputProfilesListener;
    }if ("resourceProfiles".equals(key)) {
      if (this.resourceProfilesListener == null)
        this.resourceProfilesListener = new CollectionListener(this, "resourceProfiles");
      return this.resourceProfilesListener;
    }
    return super.getReferenceProperty(key);
  }

  /**
   * Writes on top of the superclass element and skips each value that equals its default: score
   * -1, null strings and references, 0 counters, and empty plain documentation. Example: a score
   * of 5 writes 5. A score of -1 writes nothing, and a later load keeps the -1 already in the
   * field.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    XmlElement element = super.buildSaveStateInner(context);
    if (this.qualityScore != -1)
      writeInt(element, "qualityScore", this.qualityScore);
    if (this.qualityReason != null)
      writeString(element, "qualityReason", this.qualityReason);
    // A list is written whenever it is non-null, even if it is empty. The public getters create
    // empty lists silently, so calling getComments before a save causes an empty comments entry to
    // be written.
    if (this.comments != null)
      writeChild(element, context, "comments", this.comments, true);
    if (this.documentation != null)
      writeString(element, "documentation", this.documentation);
    // Written when the plain text is null or non-empty. Only the exact empty string, which is the
    // constructor's default, is omitted.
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
    // The enumeration references are written here but read back in loadExtras, not in
    // loadChildren.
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
    // Written on every save with no null check, because the constructor fills both fields.
    writeString(element, "pmAuthor", this.pmAuthor);
    writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(element, "pmLastModified", this.pmLastModified);
    if (this.userId != null)
      writeString(element, "userID", this.userId);
    if (this.userIdLastNumericValue != 0)
      writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
    if (this.inputTotalInstance != 0)
      writeInt(element, "inputTotalInstance", this.inputTotalInstance);
    if (this.inputProfiles != null)
      writeChild(element, context, "inputProfiles", this.inputProfiles, true);
    if (this.resourceProfiles != null)
      writeChild(element, context, "resourceProfiles", this.resourceProfiles, true);
    return element;
  }

  /**
   * Reads each value through its public setter, using the current field as the fallback, so a
   * missing entry keeps the existing value. Lists differ: a missing list entry gives null children
   * and clears the list. The setters fire on differences, so the load reports every property it
   * changes.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(element, context, options);
    setQualityScore(readInt(element, "qualityScore", this.qualityScore));
    setQualityReason(readString(element, "qualityReason", this.qualityReason));
    // For each list, null children clear the field. Otherwise an empty list is set with
    // notification and the members are added to the field afterwards. The setter therefore sees
    // zero elements, and its per-member wiring loop does not run for these members.
    ModelNode2[] children = readChildren(element, context, "comments", (ModelNode2[])null, true, options);
    if (children == null) {
      setComments((CommentList)null);
    } else {
      int i = children.length;
      setComments(new CommentList());
      for (int j = 0; j < i; j++)
        this.comments.add(children[j]);
    }
    setDocumentation(readString(element, "documentation", this.documentation));
    setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
    children = readChildren(element, context, "voices", (ModelNode2[])null, true, options);
    if (children == null) {
      setVoices((VoiceList)null);
    } else {
      int i = children.length;
      setVoices(new VoiceList());
      for (int j = 0; j < i; j++)
        this.voices.add(children[j]);
    }
    children = readChildren(element, context, "references", (ModelNode2[])null, true, options);
    if (children == null) {
      setReferences((ReferenceList)null);
    } else {
      int i = children.length;
      setReferences(new ReferenceList());
      for (int j = 0; j < i; j++)
        this.references.add(children[j]);
    }
    setTransitFrom(readString(element, "transitFrom", this.transitFrom));
    setTransitTo(readString(element, "transitTo", this.transitTo));
    // Unlike the neighbouring reads, these two use null as the fallback. A stored profile without
    // them clears the constructor defaults: a missing pmAuthor calls setPmAuthor(null), which
    // fires a change from the default author to null.
    setPmAuthor(readString(element, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
    setUserId(readString(element, "userID", this.userId));
    setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
    setInputTotalInstance(readInt(element, "inputTotalInstance", this.inputTotalInstance));
    children = readChildren(element, context, "inputProfiles", (ModelNode2[])null, true, options);
    if (children == null) {
      setInputProfiles((InputProfileList)null);
    } else {
      int i = children.length;
      setInputProfiles(new InputProfileList());
      for (int j = 0; j < i; j++)
        this.inputProfiles.add(children[j]);
    }
    children = readChildren(element, context, "resourceProfiles", (ModelNode2[])null, true, options);
    if (children == null) {
      setResourceProfiles((ResourceProfileList)null);
    } else {
      int i = children.length;
      setResourceProfiles(new ResourceProfileList());
      for (int j = 0; j < i; j++)
        this.resourceProfiles.add(children[j]);
    }
  }

  /**
   * Reads the seven enumeration references. A null result leaves the current reference untouched,
   * unlike the lists, which are cleared when absent. Each cast throws ClassCastException if the
   * child is of another type.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
  {
    super.loadExtras(element, context, options);
    Object child = readChild(element, context, "pmStatus", this.pmStatus, false, options);
    if (child != null)
      setPmStatus((PmStatus)child);
    child = readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
    if (child != null)
      setPmDifficulty((PmDifficulty)child);
    child = readChild(element, context, "pmPriority", this.pmPriority, false, options);
    if (child != null)
      setPmPriority((PmPriority)child);
    child = readChild(element, context, "pmVersion", this.pmVersion, false, options);
    if (child != null)
      setPmVersion((PmVersion)child);
    child = readChild(element, context, "pmIteration", this.pmIteration, false, options);
    if (child != null)
      setPmIteration((PmIteration)child);
    child = readChild(element, context, "pmPhase", this.pmPhase, false, options);
    if (child != null)
      setPmPhase((PmPhase)child);
    child = readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
    if (child != null)
      setPmDiscipline((PmDiscipline)child);
  }

  /**
   * Returns true when the key is handled here. Otherwise it returns whatever the superclass
   * answers.
   */
  @Override
  public boolean setIntProperty(String name, int value) {
    if ("qualityScore".equals(name)) { setQualityScore(value); return true; }
    if ("userIDLastNumericValue".equals(name)) { setUserIdLastNumericValue(value); return true; }
    if ("inputTotalInstance".equals(name)) { setInputTotalInstance(value); return true; }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String key) {
    if ("qualityScore".equals(key)) return getQualityScore();
    if ("userIDLastNumericValue".equals(key)) return getUserIdLastNumericValue();
    if ("inputTotalInstance".equals(key)) return getInputTotalInstance();
    return super.getIntProperty(key);
  }

  /**
   * Integers are converted with String.valueOf, so an unset score reads "-1". "documentation"
   * returns the plain text, not the HTML. List and enumeration keys fall through to the
   * superclass.
   */
  @Override
  public String getPropertyValue(String key) {
    if ("qualityScore".equals(key)) return String.valueOf(getQualityScore());
    if ("qualityReason".equals(key)) return getQualityReason();
    if ("documentation".equals(key)) return getDocumentationPlain();
    if ("transitFrom".equals(key)) return getTransitFrom();
    if ("transitTo".equals(key)) return getTransitTo();
    if ("pmAuthor".equals(key)) return getPmAuthor();
    if ("pmCreateDateTime".equals(key)) return getPmCreateDateTime();
    if ("pmLastModified".equals(key)) return getPmLastModified();
    if ("userID".equals(key)) return getUserId();
    if ("userIDLastNumericValue".equals(key)) return String.valueOf(getUserIdLastNumericValue());
    if ("inputTotalInstance".equals(key)) return String.valueOf(getInputTotalInstance());
    return super.getPropertyValue(key);
  }

  /**
   * "documentation" on this path writes the plain-text field. setStringPropertyB writes the HTML
   * field under the same key.
   */
  @Override
  public boolean setStringProperty(String name, String value) {
    if ("qualityReason".equals(name)) { setQualityReason(value); return true; }
    if ("documentation".equals(name)) { setDocumentationPlain(value); return true; }
    if ("transitFrom".equals(name)) { setTransitFrom(value); return true; }
    if ("transitTo".equals(name)) { setTransitTo(value); return true; }
    if ("pmAuthor".equals(name)) { setPmAuthor(value); return true; }
    if ("pmCreateDateTime".equals(name)) { setPmCreateDateTime(value); return true; }
    if ("pmLastModified".equals(name)) { setPmLastModified(value); return true; }
    if ("userID".equals(name)) { setUserId(value); return true; }
    return super.setStringProperty(name, value);
  }

  /**
   * Copies the given reference into a new typed list, cast as an ElementList3, so any other type
   * throws ClassCastException. null clears the list. The notifying setter then releases the old
   * list and wires in the new one.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {
    if ("comments".equals(name)) { setComments(value == null ? null : new CommentList((ElementList3)value)); return true; }
    if ("voices".equals(name)) { setVoices(value == null ? null : new VoiceList((ElementList3)value)); return true; }
    if ("references".equals(name)) { setReferences(value == null ? null : new ReferenceList((ElementList3)value)); return true; }
    if ("inputProfiles".equals(name)) { setInputProfiles(value == null ? null : new InputProfileList((ElementList3)value)); return true; }
    if ("resourceProfiles".equals(name)) { setResourceProfiles(value == null ? null : new ResourceProfileList((ElementList3)value)); return true; }
    return super.setCollectionProperty(name, value);
  }

  /**
   * Goes through the getters, which create and silently attach an empty list when none exists. A
   * read through this method therefore never returns null for these keys.
   */
  @Override
  public ElementReference getCollectionProperty(String key) {
    if ("comments".equals(key)) return getComments();
    if ("voices".equals(key)) return getVoices();
    if ("references".equals(key)) return getReferences();
    if ("inputProfiles".equals(key)) return getInputProfiles();
    if ("resourceProfiles".equals(key)) return getResourceProfiles();
    return super.getCollectionProperty(key);
  }

  /**
   * Same effect as setCollectionProperty: the whole list is replaced by a copy built from value,
   * and null clears it.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference value) {
    if ("comments".equals(name)) { setComments(value == null ? null : new CommentList((ElementList3)value)); return true; }
    if ("voices".equals(name)) { setVoices(value == null ? null : new VoiceList((ElementList3)value)); return true; }
    if ("references".equals(name)) { setReferences(value == null ? null : new ReferenceList((ElementList3)value)); return true; }
    if ("inputProfiles".equals(name)) { setInputProfiles(value == null ? null : new InputProfileList((ElementList3)value)); return true; }
    if ("resourceProfiles".equals(name)) { setResourceProfiles(value == null ? null : new ResourceProfileList((ElementList3)value)); return true; }
    return super.addCollectionProperty(name, value);
  }

  /**
   * Same lookups as getCollectionProperty, so these reads also create missing lists silently.
   */
  @Override
  public ElementReference getListProperty(String key) {
    if ("comments".equals(key)) return getComments();
    if ("voices".equals(key)) return getVoices();
    if ("references".equals(key)) return getReferences();
    if ("inputProfiles".equals(key)) return getInputProfiles();
    if ("resourceProfiles".equals(key)) return getResourceProfiles();
    return super.getListProperty(key);
  }

  /**
   * Stores the factory that getProperty passes to the list descriptors. Later getProperty calls
   * use the new factory, but descriptors that were already built keep the one they were given.
   */
  @Override
  public void onChange(String key, ElementFactory5 factory)
  {
    if ("comments".equals(key)) { this.commentsSource = factory; return; }
    if ("voices".equals(key)) { this.voicesSource = factory; return; }
    if ("references".equals(key)) { this.referencesSource = factory; return; }
    if ("inputProfiles".equals(key)) { this.inputProfilesSource = factory; return; }
    if ("resourceProfiles".equals(key)) { this.resourceProfilesSource = factory; return; }
    super.onChange(key, factory);
  }

  /**
   * Returns true as soon as any member of any of the five lists reports isOwnedByDiagram.
   * Otherwise the superclass decides. The fields are read directly rather than through the
   * getters, so this check never creates a list. Each member is cast to ModelElement35.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if (this.resourceProfiles != null) {
      Iterator iterator = this.resourceProfiles.iterator();
      while (iterator.hasNext())
        if (((ModelElement35)iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.inputProfiles != null) {
      Iterator iterator = this.inputProfiles.iterator();
      while (iterator.hasNext())
        if (((ModelElement35)iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.references != null) {
      Iterator iterator = this.references.iterator();
      while (iterator.hasNext())
        if (((ModelElement35)iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.voices != null) {
      Iterator iterator = this.voices.iterator();
      while (iterator.hasNext())
        if (((ModelElement35)iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.comments != null) {
      Iterator iterator = this.comments.iterator();
      while (iterator.hasNext())
        if (((ModelElement35)iterator.next()).isOwnedByDiagram())
          return true;
    }
    return super.isLocalOnly();
  }

  /**
   * Writes the HTML documentation field. The matching read is getStringPropertyFlag.
   */
  @Override
  public boolean setStringPropertyB(String name, String value) {
    if ("documentation".equals(name)) { setDocumentation(value); return true; }
    return super.setStringPropertyB(name, value);
  }

  /**
   * flag is passed as the resolve argument of getDocumentation(boolean).
   */
  @Override
  public String getStringPropertyFlag(String key, boolean flag) {
    if ("documentation".equals(key)) return getDocumentation(flag);
    return super.getStringPropertyFlag(key, flag);
  }

  /**
   * Casts value to the enumeration type for the key, so a wrong type throws ClassCastException.
   * null clears the reference.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 value) {
    if ("pmStatus".equals(key)) { setPmStatus((PmStatus)value); return true; }
    if ("pmDifficulty".equals(key)) { setPmDifficulty((PmDifficulty)value); return true; }
    if ("pmPriority".equals(key)) { setPmPriority((PmPriority)value); return true; }
    if ("pmVersion".equals(key)) { setPmVersion((PmVersion)value); return true; }
    if ("pmIteration".equals(key)) { setPmIteration((PmIteration)value); return true; }
    if ("pmPhase".equals(key)) { setPmPhase((PmPhase)value); return true; }
    if ("pmDiscipline".equals(key)) { setPmDiscipline((PmDiscipline)value); return true; }
    return super.setElementProperty(key, value);
  }

  @Override
  public ModelNode2 getElementProperty(String key) {
    if ("pmStatus".equals(key)) return getPmStatus();
    if ("pmDifficulty".equals(key)) return getPmDifficulty();
    if ("pmPriority".equals(key)) return getPmPriority();
    if ("pmVersion".equals(key)) return getPmVersion();
    if ("pmIteration".equals(key)) return getPmIteration();
    if ("pmPhase".equals(key)) return getPmPhase();
    if ("pmDiscipline".equals(key)) return getPmDiscipline();
    return super.getElementProperty(key);
  }

  /**
   * The identity test covers both values being null, and equals covers distinct but equal strings.
   * Example: "a" to null passes, because "a".equals(null) is false, so an event fires. null to
   * null stops at the identity test.
   */
  public void setQualityReason(String value) {
    if ((this.qualityReason != value) && ((this.qualityReason == null) || (!this.qualityReason.equals(value)))) {
      String oldValue = this.qualityReason;
      this.qualityReason = value;
      commitChange();
      fireChange("qualityReason", (Object)oldValue, (Object)value);
      registerChange();
    }
  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  /**
   * Notifying form of setComments(CommentList, boolean).
   */
  public void setComments(CommentList value) {
    setComments(value, true);
  }

  /**
   * Never returns null, because a missing list is created empty without an event.
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Replaces the list with no equality check. The old list's nodes lose their back-reference to
   * this element and the old list is then cleared, so a caller still holding it sees it empty.
   * With notify false the commit, event and registration are skipped, which ensureComments
   * relies on for silent creation.
   */
  public void setComments(CommentList value, boolean notify) {
    CommentList oldValue = this.comments;
    this.comments = value;
    if (oldValue != null) {
      if (this.commentsListener != null) {
        // Members of the old list lose their back-reference only if a listener is present. The
        // null check guards against a list that was set while empty, because the listener is not
        // created in that case.
        ModelNode2[] children = oldValue.getElements();
        int k = children == null ? 0 : children.length;
        for (int n = 0; n < k; n++)
          children[n].removeReferencedBy(this.commentsListener);
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int k = children == null ? 0 : children.length;
      // The listener is fetched only when the new list has members. Setting an empty list leaves
      // the field null until a non-empty list is set.
      if ((k > 0) && (this.commentsListener == null))
        this.commentsListener = getReferenceProperty("comments");
      for (int n = 0; n < k; n++) {
        children[n].addReferencedBy(this.commentsListener);
        // For a member that has a direct repository, its views are captured before track and
        // setRepository. The finally block then clears the views and re-adds the captured ones, so
        // the member keeps the same subscriptions even if tracking throws. If getModelViewArray
        // itself throws, nothing is captured and nothing is restored.
        ChangeTracker tracker = children[n].getDirectRepository();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[n].getModelViewArray();
            tracker.track(children[n], false);
            children[n].setRepository(tracker);
          } finally {
            if (subscriptions != null) {
              children[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < subscriptions.length; i1++)
                children[n].addModelView(subscriptions[i1]);
            }
          }
        }
      }
      value.attach(this, "comments", true);
    } else {
      // Clearing the field means the next non-empty list receives a listener from
      // getReferenceProperty again.
      this.commentsListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("comments", oldValue, value);
      registerChange();
    }
  }

  /**
   * With create true, a missing list is created empty and set without firing a change. With
   * false, the field is returned as it is and may be null.
   */
  protected CommentList ensureComments(boolean create) {
    if ((create) && (this.comments == null))
      setComments(new CommentList(), false);
    return this.comments;
  }

  /**
   * Same null-safe change test as setQualityReason. After the value event it also fires a boolean
   * "htmlDocumentation" change from false to true. setDocumentationPlain fires the same pair.
   */
  public void setDocumentation(String value) { if ((this.documentation != value) && ((this.documentation == null) || (!this.documentation.equals(value)))) {
      String oldValue = this.documentation;
      this.documentation = value;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Always resolves to HTML by calling getDocumentation(true).
   */
  public String getDocumentation()
  {
    return getDocumentation(true);
  }

  /**
   * The HTML field wins whenever it is set. Otherwise the plain text is returned as is, or passed
   * through TextUtils.plainToHtml when resolve is true. Example: with documentation null and
   * documentationPlain "a", true gives plainToHtml("a") and false gives "a".
   */
  public String getDocumentation(boolean resolve) {
    if (this.documentation != null)
      return this.documentation;
    if (resolve) {
      // The conversion called here is TextUtils.toHtml. It applies only when no HTML text is
      // stored.
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  /**
   * Reports under the key "documentation", the same key the HTML setter uses, so only the old and
   * new values show which field changed. The HTML field is not touched, so while it is non-null,
   * getDocumentation keeps returning it and ignores this text.
   */
  public void setDocumentationPlain(String value) { if ((this.documentationPlain != value) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(value)))) {
      String oldValue = this.documentationPlain;
      this.documentationPlain = value;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  /**
   * Notifying form of setVoices(VoiceList, boolean).
   */
  public void setVoices(VoiceList value) {
    setVoices(value, true);
  }

  /**
   * Never returns null. A missing list is created empty through ensureVoices without an event.
   */
  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Same replace-and-rewire sequence as setComments(CommentList, boolean), using the voices
   * listener. Old members lose the back-reference and the old list is released. New members gain
   * the back-reference and keep their views across re-tracking. The list is attached under
   * "voices", and events fire only when notify is true.
   */
  public void setVoices(VoiceList value, boolean notify) {
    VoiceList oldValue = this.voices;
    this.voices = value;
    if (oldValue != null) {
      if (this.voicesListener != null) {
        ModelNode2[] children = oldValue.getElements();
        int k = children == null ? 0 : children.length;
        for (int n = 0; n < k; n++)
          children[n].removeReferencedBy(this.voicesListener);
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int k = children == null ? 0 : children.length;
      if ((k > 0) && (this.voicesListener == null))
        this.voicesListener = getReferenceProperty("voices");
      for (int n = 0; n < k; n++) {
        children[n].addReferencedBy(this.voicesListener);
        ChangeTracker tracker = children[n].getDirectRepository();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[n].getModelViewArray();
            tracker.track(children[n], false);
            children[n].setRepository(tracker);
          } finally {
            if (subscriptions != null) {
              children[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < subscriptions.length; i1++)
                children[n].addModelView(subscriptions[i1]);
            }
          }
        }
      }
      value.attach(this, "voices", true);
    } else {
      this.voicesListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("voices", oldValue, value);
      registerChange();
    }
  }

  /**
   * With create true, a missing list is created empty and set without an event. With create false,
   * the field is returned as it is and may be null.
   */
  protected VoiceList ensureVoices(boolean create) {
    if ((create) && (this.voices == null))
      setVoices(new VoiceList(), false);
    return this.voices;
  }

  /**
   * Notifying form of setReferences(ReferenceList, boolean).
   */
  public void setReferences(ReferenceList value) {
    setReferences(value, true);
  }

  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Same replace-and-rewire sequence as setComments(CommentList, boolean), using the references
   * listener and attaching the list under "references".
   */
  public void setReferences(ReferenceList value, boolean notify) {
    ReferenceList oldValue = this.references;
    this.references = value;
    if (oldValue != null) {
      if (this.referencesListener != null) {
        ModelNode2[] children = oldValue.getElements();
        int k = children == null ? 0 : children.length;
        for (int n = 0; n < k; n++)
          children[n].removeReferencedBy(this.referencesListener);
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int k = children == null ? 0 : children.length;
      if ((k > 0) && (this.referencesListener == null))
        this.referencesListener = getReferenceProperty("references");
      for (int n = 0; n < k; n++) {
        children[n].addReferencedBy(this.referencesListener);
        ChangeTracker tracker = children[n].getDirectRepository();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[n].getModelViewArray();
            tracker.track(children[n], false);
            children[n].setRepository(tracker);
          } finally {
            if (subscriptions != null) {
              children[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < subscriptions.length; i1++)
                children[n].addModelView(subscriptions[i1]);
            }
          }
        }
      }
      value.attach(this, "references", true);
    } else {
      this.referencesListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("references", oldValue, value);
      registerChange();
    }
  }

  /**
   * Creates an empty list silently when create is true and the field is null. Otherwise it returns
   * the field, which may be null.
   */
  protected ReferenceList ensureReferences(boolean create) {
    if ((create) && (this.references == null))
      setReferences(new ReferenceList(), false);
    return this.references;
  }

  /**
   * Null-safe change test. An unchanged value, including null to null, fires nothing.
   */
  public void setTransitFrom(String value) {
    if ((this.transitFrom != value) && ((this.transitFrom == null) || (!this.transitFrom.equals(value)))) {
      String oldValue = this.transitFrom;
      this.transitFrom = value;
      commitChange();
      fireChange("transitFrom", (Object)oldValue, (Object)value);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  /**
   * Same null-safe change test as setTransitFrom.
   */
  public void setTransitTo(String value) {
    if ((this.transitTo != value) && ((this.transitTo == null) || (!this.transitTo.equals(value)))) {
      String oldValue = this.transitTo;
      this.transitTo = value;
      commitChange();
      fireChange("transitTo", (Object)oldValue, (Object)value);
      registerChange();
    }
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * Compares by identity, so a distinct but equal object still counts as a change. The event fires
   * before the back-references move. The old value is detached using the current listener. The new
   * value is registered with the same listener, which is created on the first non-null value.
   * Clearing to null drops the listener, so the next value gets a new PmListener.
   */
  public void setPmStatus(PmStatus value) {
    if (this.pmStatus != value) {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = value;
      commitChange();
      fireChange("pmStatus", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmStatusListener);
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
   * Same sequence as setPmStatus, using its own pmDifficulty listener.
   */
  public void setPmDifficulty(PmDifficulty value) {
    if (this.pmDifficulty != value) {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = value;
      commitChange();
      fireChange("pmDifficulty", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmDifficultyListener);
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
   * Same sequence as setPmStatus, using its own pmPriority listener.
   */
  public void setPmPriority(PmPriority value) {
    if (this.pmPriority != value) {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = value;
      commitChange();
      fireChange("pmPriority", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmPriorityListener);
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
   * Same sequence as setPmStatus, using its own pmVersion listener.
   */
  public void setPmVersion(PmVersion value) {
    if (this.pmVersion != value) {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = value;
      commitChange();
      fireChange("pmVersion", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmVersionListener);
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
   * Same sequence as setPmStatus, using its own pmIteration listener.
   */
  public void setPmIteration(PmIteration value) {
    if (this.pmIteration != value) {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = value;
      commitChange();
      fireChange("pmIteration", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmIterationListener);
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
   * Same sequence as setPmStatus, using its own pmPhase listener.
   */
  public void setPmPhase(PmPhase value) {
    if (this.pmPhase != value) {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = value;
      commitChange();
      fireChange("pmPhase", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmPhaseListener);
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
   * Same sequence as setPmStatus, using its own pmDiscipline listener.
   */
  public void setPmDiscipline(PmDiscipline value) {
    if (this.pmDiscipline != value) {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = value;
      commitChange();
      fireChange("pmDiscipline", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmDisciplineListener);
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
   * Null-safe change test. loadChildren may pass null here when the stored profile has no author.
   */
  public void setPmAuthor(String value) {
    if ((this.pmAuthor != value) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(value)))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = value;
      commitChange();
      fireChange("pmAuthor", (Object)oldValue, (Object)value);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  /**
   * Null-safe change test. Like the author, this value can be cleared to null by a load that finds
   * no stored entry.
   */
  public void setPmCreateDateTime(String value) {
    if ((this.pmCreateDateTime != value) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(value)))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      commitChange();
      fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Commits and fires the change but does not call registerChange afterwards, unlike the other
   * value setters.
   */
  public void setPmLastModified(String value) {
    if ((this.pmLastModified != value) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(value)))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", (Object)oldValue, (Object)value);
    }
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * Only after a real change, and after the change is registered, ElementIdManager is given this
   * profile through updateCurrentUserId.
   */
  public void setUserId(String value) {
    if ((this.userId != value) && ((this.userId == null) || (!this.userId.equals(value)))) {
      String oldValue = this.userId;
      this.userId = value;
      commitChange();
      fireChange("userID", (Object)oldValue, (Object)value);
      registerChange();
      ElementIdManager.getInstance().updateCurrentUserId(this);
    }
  }

  public String getUserId() {
    return this.userId;
  }

  /**
   * An equal value fires nothing. 0 is the default that save omits.
   */
  public void setUserIdLastNumericValue(int value) {
    if (this.userIdLastNumericValue != value) {
      int i = this.userIdLastNumericValue;
      this.userIdLastNumericValue = value;
      commitChange();
      fireChange("userIDLastNumericValue", i, value);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }

  /**
   * An equal value fires nothing. 0 is the default that save omits.
   */
  public void setInputTotalInstance(int value) {
    if (this.inputTotalInstance != value) {
      int i = this.inputTotalInstance;
      this.inputTotalInstance = value;
      commitChange();
      fireChange("inputTotalInstance", i, value);
      registerChange();
    }
  }

  public int getInputTotalInstance() {
    return this.inputTotalInstance;
  }

  /**
   * Notifying form of setInputProfiles(InputProfileList, boolean).
   */
  public void setInputProfiles(InputProfileList value) {
    setInputProfiles(value, true);
  }

  /**
   * Never returns null. A missing list is created empty through ensureInputProfiles without an
   * event.
   */
  public InputProfileList getInputProfiles() {
    return ensureInputProfiles(true);
  }

  /**
   * Same replace-and-rewire sequence as setComments(CommentList, boolean), using the inputProfiles
   * listener and attaching the list under "inputProfiles". isLocalOnly later scans these members
   * for diagram ownership.
   */
  public void setInputProfiles(InputProfileList value, boolean notify) {
    InputProfileList oldValue = this.inputProfiles;
    this.inputProfiles = value;
    if (oldValue != null) {
      if (this.inputProfilesListener != null) {
        ModelNode2[] children = oldValue.getElements();
        int k = children == null ? 0 : children.length;
        for (int n = 0; n < k; n++)
          children[n].removeReferencedBy(this.inputProfilesListener);
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int k = children == null ? 0 : children.length;
      if ((k > 0) && (this.inputProfilesListener == null))
        this.inputProfilesListener = getReferenceProperty("inputProfiles");
      for (int n = 0; n < k; n++) {
        children[n].addReferencedBy(this.inputProfilesListener);
        ChangeTracker tracker = children[n].getDirectRepository();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[n].getModelViewArray();
            tracker.track(children[n], false);
            children[n].setRepository(tracker);
          } finally {
            if (subscriptions != null) {
              children[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < subscriptions.length; i1++)
                children[n].addModelView(subscriptions[i1]);
            }
          }
        }
      }
      value.attach(this, "inputProfiles", true);
    } else {
      this.inputProfilesListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("inputProfiles", oldValue, value);
      registerChange();
    }
  }

  /**
   * Creates an empty list silently when create is true and the field is null. Otherwise it returns
   * the field, which may be null.
   */
  protected InputProfileList ensureInputProfiles(boolean create) {
    if ((create) && (this.inputProfiles == null))
      setInputProfiles(new InputProfileList(), false);
    return this.inputProfiles;
  }

  /**
   * Notifying form of setResourceProfiles(ResourceProfileList, boolean).
   */
  public void setResourceProfiles(ResourceProfileList value) {
    setResourceProfiles(value, true);
  }

  /**
   * Never returns null. A missing list is created empty through ensureResourceProfiles without an
   * event.
   */
  public ResourceProfileList getResourceProfiles() {
    return ensureResourceProfiles(true);
  }

  /**
   * Same replace-and-rewire sequence as setComments(CommentList, boolean), using the
   * resourceProfiles listener and attaching the list under "resourceProfiles". isLocalOnly scans
   * this list first.
   */
  public void setResourceProfiles(ResourceProfileList value, boolean notify) {
    ResourceProfileList oldValue = this.resourceProfiles;
    this.resourceProfiles = value;
    if (oldValue != null) {
      if (this.resourceProfilesListener != null) {
        ModelNode2[] children = oldValue.getElements();
        int k = children == null ? 0 : children.length;
        for (int n = 0; n < k; n++)
          children[n].removeReferencedBy(this.resourceProfilesListener);
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int k = children == null ? 0 : children.length;
      if ((k > 0) && (this.resourceProfilesListener == null))
        this.resourceProfilesListener = getReferenceProperty("resourceProfiles");
      for (int n = 0; n < k; n++) {
        children[n].addReferencedBy(this.resourceProfilesListener);
        ChangeTracker tracker = children[n].getDirectRepository();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[n].getModelViewArray();
            tracker.track(children[n], false);
            children[n].setRepository(tracker);
          } finally {
            if (subscriptions != null) {
              children[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < subscriptions.length; i1++)
                children[n].addModelView(subscriptions[i1]);
            }
          }
        }
      }
      value.attach(this, "resourceProfiles", true);
    } else {
      this.resourceProfilesListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("resourceProfiles", oldValue, value);
      registerChange();
    }
  }

  /**
   * Creates an empty list silently when create is true and the field is null. Otherwise it returns
   * the field, which may be null.
   */
  protected ResourceProfileList ensureResourceProfiles(boolean create) {
    if ((create) && (this.resourceProfiles == null))
      setResourceProfiles(new ResourceProfileList(), false);
    return this.resourceProfiles;
  }
}
