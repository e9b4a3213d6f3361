/*
 * Holds the state of one model element that carries a quality score and reason, three child lists
 * (comments, voices, references), documentation in a rich and a plain form, transit endpoints,
 * seven project-management elements, author and timestamp strings, and a user ID with a numeric
 * counter. Name-keyed accessors such as getProperty, setStringProperty and getElementProperty send
 * each known key to a typed getter or setter and pass any other name to ModelElement35. The typed
 * setters share one pattern: they return early when the value is unchanged, and otherwise assign,
 * call commitChange and fire a change event under the key name. buildSaveStateInner writes only
 * values that differ from the constructor defaults, and loadChildren and loadExtras read them back
 * through the same setters, so loading fires the same change events as editing. List members and
 * project-management elements are linked back to this element through ChangeListener2 bindings
 * that the setters add and remove.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem6
  extends ModelElement35
{

  /**
   * Key strings used as property names, event names and saved attribute names; the methods below
   * repeat these literals rather than referring to the constants, so renaming a key means changing
   * both places.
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
  public static final String userIdNumericValueKey = "userIDLastNumericValue";
  /**
   * -1 marks an unset score: the constructor starts here, getProperty reports -1 as the default,
   * and buildSaveStateInner omits the attribute at -1.
   */
  private int qualityScore;
  private String qualityReason;
  /**
   * Each list field has a binding that is registered on every node in the list and a factory
   * stored by onChange; the binding is created lazily through getReferenceProperty and dropped
   * when the list is set to null.
   */
  private CommentList comments;
  private ChangeListener2 commentsBinding;
  private ElementFactory5 commentsDescriptor;
  /**
   * Rich documentation, left at Java's default null by the constructor; when non-null it takes
   * precedence over documentationPlain in resolveDocumentation.
   */
  private String documentation;
  /**
   * Plain-text documentation, starting as the empty string; it is saved under documentation_plain
   * only when not empty, and getPropertyValue returns it for the documentation key.
   */
  private String documentationPlain;
  private VoiceList voices;
  private ChangeListener2 voicesBinding;
  private ElementFactory5 voicesDescriptor;
  private ReferenceList references;
  private ChangeListener2 referencesBinding;
  private ElementFactory5 referencesDescriptor;
  private String transitFrom;
  private String transitTo;
  /**
   * Each project-management element has a PmListener binding that is non-null exactly when the
   * element is, because only the element's setter assigns either field.
   */
  private PmStatus pmStatus;
  private ChangeListener2 pmStatusBinding;
  private PmDifficulty pmDifficulty;
  private ChangeListener2 pmDifficultyBinding;
  private PmPriority pmPriority;
  private ChangeListener2 pmPriorityBinding;
  private PmVersion pmVersion;
  private ChangeListener2 pmVersionBinding;
  private PmIteration pmIteration;
  private ChangeListener2 pmIterationBinding;
  private PmPhase pmPhase;
  private ChangeListener2 pmPhaseBinding;
  private PmDiscipline pmDiscipline;
  private ChangeListener2 pmDisciplineBinding;
  private String pmAuthor;
  private String pmCreateDateTime;
  private String pmLastModified;
  /**
   * userId is saved as userID; userIdNumericValue is saved as userIDLastNumericValue and omitted
   * when zero.
   */
  private String userId;
  private int userIdNumericValue;

  /**
   * The defaults set here are the values buildSaveStateInner treats as unset, except pmAuthor and
   * pmCreateDateTime, which are always saved.
   */
  public WorkItem6(ElementType context)
  {
    super(context);
    this.qualityScore = -1;
    this.qualityReason = null;
    this.comments = null;
    this.documentationPlain = "";
    this.voices = null;
    this.references = null;
    this.transitFrom = null;
    this.transitTo = null;
    this.pmStatus = null;
    this.pmDifficulty = null;
    this.pmPriority = null;
    this.pmVersion = null;
    this.pmIteration = null;
    this.pmPhase = null;
    this.pmDiscipline = null;
    // Both values are read from the DefaultsProvider singleton at construction; getProperty asks
    // it again when building its descriptor defaults.
    this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    this.pmLastModified = null;
    this.userId = null;
    this.userIdNumericValue = 0;
  }

  public void setQualityScore(int value)
  {
    // The equality check keeps repeated sets of the same value silent: no commit, no event and no
    // registration.
    if (this.qualityScore != value)
    {
      int oldValue = this.qualityScore;
      this.qualityScore = value;
      commitChange();
      fireIntChange("qualityScore", oldValue, value);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return this.qualityScore;
  }

  /**
   * Builds a fresh descriptor on every call. For scalar keys the last argument is the default and
   * mirrors the constructor's initial value. The list descriptors receive the factory last passed
   * to onChange, which is null until onChange has run for that name.
   */
  @Override
  public PropertyDescriptor getProperty(String name)
  {
    if ("qualityScore".equals(name))
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    if ("qualityReason".equals(name))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    if ("comments".equals(name))
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsDescriptor);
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

  /**
   * Caches one CollectionListener per list so that the instance added to nodes in the update
   * methods is the same one later passed to removeReferencedBy.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name)
  {
    if ("comments".equals(name))
    {
      if (this.commentsBinding == null)
        this.commentsBinding = new CollectionListener(this, "comments");
      return this.commentsBinding;
    }
    if ("voices".equals(name))
    {
      if (this.voicesBinding == null)
        this.voicesBinding = new CollectionListener(this, "voices");
      return this.voicesBinding;
    }
    if ("references".equals(name))
    {
      if (this.referencesBinding == null)
        this.referencesBinding = new CollectionListener(this, "references");
      return this.referencesBinding;
    }
    return super.getReferenceProperty(name);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    // Attributes are appended after the superclass's. Each optional one is written only when it
    // differs from its constructor default, so an untouched element adds little beyond pmAuthor
    // and pmCreateDateTime.
    XmlElement element = super.buildSaveStateInner(context);
    if (this.qualityScore != -1)
      writeInt(element, "qualityScore", this.qualityScore);
    if (this.qualityReason != null)
      writeString(element, "qualityReason", this.qualityReason);
    // A list is written whenever it is non-null, even when empty. getComments, getVoices and
    // getReferences create an empty list on first call, so merely reading a list makes it appear
    // in saved output.
    if (this.comments != null)
      writeChild(element, context, "comments", this.comments, true);
    if (this.documentation != null)
      writeString(element, "documentation", this.documentation);
    // The plain text goes under documentation_plain, a key unlike the property name. The empty
    // string is skipped, and any other value, including null, is passed to writeString.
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
    // Written with no null check, unlike the optional attributes above.
    writeString(element, "pmAuthor", this.pmAuthor);
    writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(element, "pmLastModified", this.pmLastModified);
    if (this.userId != null)
      writeString(element, "userID", this.userId);
    if (this.userIdNumericValue != 0)
      writeInt(element, "userIDLastNumericValue", this.userIdNumericValue);
    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
    throws IOException, ParseException
  {
    // Reads run after the superclass has loaded its part. Each scalar read uses the current field
    // as its fallback, so a missing attribute leaves the value as it was.
    super.loadChildren(element, reader, options);
    setQualityScore(readInt(element, "qualityScore", this.qualityScore));
    setQualityReason(readString(element, "qualityReason", this.qualityReason));
    // A missing comments child yields null and clears the list. Otherwise a new list is installed
    // first, and each loaded node is then added through the field in the order read.
    ModelNode2[] commentNodes = readChildren(element, reader, "comments", (ModelNode2[])null, true, options);
    if (commentNodes == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      int count = commentNodes.length;
      setComments(new CommentList());
      for (int i = 0; i < count; i++)
        this.comments.add(commentNodes[i]);
    }
    setDocumentation(readString(element, "documentation", this.documentation));
    setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
    // Same handling as comments, applied to voices.
    ModelNode2[] voiceNodes = readChildren(element, reader, "voices", (ModelNode2[])null, true, options);
    if (voiceNodes == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      int count = voiceNodes.length;
      setVoices(new VoiceList());
      for (int i = 0; i < count; i++)
        this.voices.add(voiceNodes[i]);
    }
    // Same handling as comments, applied to references.
    ModelNode2[] referenceNodes = readChildren(element, reader, "references", (ModelNode2[])null, true, options);
    if (referenceNodes == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      int count = referenceNodes.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < count; i++)
        this.references.add(referenceNodes[i]);
    }
    setTransitFrom(readString(element, "transitFrom", this.transitFrom));
    setTransitTo(readString(element, "transitTo", this.transitTo));
    // Unlike the other strings, these fall back to null, so a saved state without pmAuthor or
    // pmCreateDateTime clears the DefaultsProvider values set by the constructor.
    setPmAuthor(readString(element, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
    setUserId(readString(element, "userID", this.userId));
    setUserIdNumericValue(readInt(element, "userIDLastNumericValue", this.userIdNumericValue));
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
    throws IOException, ParseException
  {
    // Project-management elements are read here rather than in loadChildren. Each setter is called
    // only for a non-null result, so loading never clears such a field, unlike the lists in
    // loadChildren.
    super.loadExtras(element, reader, options);
    PmStatus status = (PmStatus)readChild(element, reader, "pmStatus", this.pmStatus, false, options);
    if (status != null)
      setPmStatus(status);
    PmDifficulty difficulty = (PmDifficulty)readChild(element, reader, "pmDifficulty", this.pmDifficulty, false, options);
    if (difficulty != null)
      setPmDifficulty(difficulty);
    PmPriority priority = (PmPriority)readChild(element, reader, "pmPriority", this.pmPriority, false, options);
    if (priority != null)
      setPmPriority(priority);
    PmVersion version = (PmVersion)readChild(element, reader, "pmVersion", this.pmVersion, false, options);
    if (version != null)
      setPmVersion(version);
    PmIteration iteration = (PmIteration)readChild(element, reader, "pmIteration", this.pmIteration, false, options);
    if (iteration != null)
      setPmIteration(iteration);
    PmPhase phase = (PmPhase)readChild(element, reader, "pmPhase", this.pmPhase, false, options);
    if (phase != null)
      setPmPhase(phase);
    PmDiscipline discipline = (PmDiscipline)readChild(element, reader, "pmDiscipline", this.pmDiscipline, false, options);
    if (discipline != null)
      setPmDiscipline(discipline);
  }

  /**
   * Returns true when the name is handled here; other names go to the superclass, and its result
   * is returned.
   */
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
      setUserIdNumericValue(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String name)
  {
    if ("qualityScore".equals(name))
      return getQualityScore();
    if ("userIDLastNumericValue".equals(name))
      return getUserIdNumericValue();
    return super.getIntProperty(name);
  }

  /**
   * Numbers come back as decimal text, so an unset score gives "-1". The documentation key yields
   * the plain text, not the rich documentation. List and project-management keys fall through to
   * the superclass.
   */
  @Override
  public String getPropertyValue(String name)
  {
    if ("qualityScore".equals(name))
      return String.valueOf(getQualityScore());
    if ("qualityReason".equals(name))
      return getQualityReason();
    if ("documentation".equals(name))
      return getDocumentationPlain();
    if ("transitFrom".equals(name))
      return getTransitFrom();
    if ("transitTo".equals(name))
      return getTransitTo();
    if ("pmAuthor".equals(name))
      return getPmAuthor();
    if ("pmCreateDateTime".equals(name))
      return getPmCreateDateTime();
    if ("pmLastModified".equals(name))
      return getPmLastModified();
    if ("userID".equals(name))
      return getUserId();
    if ("userIDLastNumericValue".equals(name))
      return String.valueOf(getUserIdNumericValue());
    return super.getPropertyValue(name);
  }

  /**
   * The documentation key writes documentationPlain here, while setStringPropertyB writes the rich
   * documentation field under the same key.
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
   * Replaces the whole list with a new list built from ref, which must be an ElementList3 or the
   * cast throws ClassCastException; null clears the list.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference ref)
  {
    if ("comments".equals(name))
    {
      setComments(ref == null ? null : new CommentList((ElementList3)ref));
      return true;
    }
    if ("voices".equals(name))
    {
      setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
      return true;
    }
    if ("references".equals(name))
    {
      setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
      return true;
    }
    return super.setCollectionProperty(name, ref);
  }

  /**
   * Goes through the getters, so asking for a list that is null silently installs an empty one;
   * for these three names the result is never null.
   */
  @Override
  public ElementReference getCollectionProperty(String name)
  {
    if ("comments".equals(name))
      return getComments();
    if ("voices".equals(name))
      return getVoices();
    if ("references".equals(name))
      return getReferences();
    return super.getCollectionProperty(name);
  }

  /**
   * Same effect as setCollectionProperty: the list is replaced, not appended to.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference ref)
  {
    if ("comments".equals(name))
    {
      setComments(ref == null ? null : new CommentList((ElementList3)ref));
      return true;
    }
    if ("voices".equals(name))
    {
      setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
      return true;
    }
    if ("references".equals(name))
    {
      setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
      return true;
    }
    return super.addCollectionProperty(name, ref);
  }

  /**
   * Same as getCollectionProperty, including the lazy creation of an empty list.
   */
  @Override
  public ElementReference getListProperty(String name)
  {
    if ("comments".equals(name))
      return getComments();
    if ("voices".equals(name))
      return getVoices();
    if ("references".equals(name))
      return getReferences();
    return super.getListProperty(name);
  }

  /**
   * Stores the factory that getProperty later passes to the list's ElementCommand; other names go
   * to the superclass.
   */
  @Override
  public void onChange(String name, ElementFactory5 factory)
  {
    if ("comments".equals(name))
    {
      this.commentsDescriptor = factory;
      return;
    }
    if ("voices".equals(name))
    {
      this.voicesDescriptor = factory;
      return;
    }
    if ("references".equals(name))
    {
      this.referencesDescriptor = factory;
      return;
    }
    super.onChange(name, factory);
  }

  /**
   * Returns true as soon as any node in references, voices or comments, checked in that order,
   * reports isOwnedByDiagram; otherwise it defers to the superclass. It reads the fields directly,
   * so a null list is skipped rather than created. Each node must be a ModelElement35, or the cast
   * throws.
   */
  @Override
  protected boolean isLocalOnly()
  {
    Iterator iterator;
    if (this.references != null)
    {
      for (iterator = this.references.iterator(); iterator.hasNext(); )
        if (((ModelElement35)iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.voices != null)
    {
      for (iterator = this.voices.iterator(); iterator.hasNext(); )
        if (((ModelElement35)iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.comments != null)
    {
      for (iterator = this.comments.iterator(); iterator.hasNext(); )
        if (((ModelElement35)iterator.next()).isOwnedByDiagram())
          return true;
    }
    return super.isLocalOnly();
  }

  /**
   * This variant targets the rich documentation field; setStringProperty sets the plain one under
   * the same key.
   */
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
   * asHtml only matters when the rich field is null; see resolveDocumentation.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean asHtml)
  {
    if ("documentation".equals(name))
      return resolveDocumentation(asHtml);
    return super.getStringPropertyFlag(name, asHtml);
  }

  /**
   * node must have the type matching the key, or the cast throws ClassCastException; null goes
   * through the setter and clears the field.
   */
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
    return super.setElementProperty(name, node);
  }

  /**
   * Returns the current element, possibly null; unlike the list getters, nothing is created.
   */
  @Override
  public ModelNode2 getElementProperty(String name)
  {
    if ("pmStatus".equals(name))
      return getPmStatus();
    if ("pmDifficulty".equals(name))
      return getPmDifficulty();
    if ("pmPriority".equals(name))
      return getPmPriority();
    if ("pmVersion".equals(name))
      return getPmVersion();
    if ("pmIteration".equals(name))
      return getPmIteration();
    if ("pmPhase".equals(name))
      return getPmPhase();
    if ("pmDiscipline".equals(name))
      return getPmDiscipline();
    return super.getElementProperty(name);
  }

  public void setQualityReason(String value)
  {
    // Null-safe comparison: the identity test covers two nulls and the same instance, the null
    // check guards equals, and equals catches equal text held in distinct strings. For example, an
    // old "a" and a new null passes all three tests, and the event fires.
    if ((this.qualityReason != value) && ((this.qualityReason == null) || (!this.qualityReason.equals(value))))
    {
      String oldValue = this.qualityReason;
      this.qualityReason = value;
      commitChange();
      fireChange("qualityReason", (Object)oldValue, (Object)value);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return this.qualityReason;
  }

  public void setComments(CommentList list)
  {
    updateComments(list, true);
  }

  /**
   * Never returns null: ensureComments installs an empty list first, without firing a change
   * event.
   */
  public CommentList getComments()
  {
    return ensureComments(true);
  }

  /**
   * Swaps the field first, then unhooks the old list and hooks up the new one. Old nodes lose the
   * binding only if a binding exists, and the old list is released in every case. A new list with
   * at least one node gets a binding, created through getReferenceProperty if needed, which each
   * node records. An empty list leaves the binding as it was, and null drops it.
   */
  public void updateComments(CommentList list, boolean fireEvents)
  {
    CommentList oldList = this.comments;
    this.comments = list;
    if (oldList != null)
    {
      if (this.commentsBinding != null)
      {
        // getElements may return null, which is treated as zero nodes.
        ModelNode2[] oldNodes = oldList.getElements();
        int count = oldNodes == null ? 0 : oldNodes.length;
        for (int i = 0; i < count; i++)
          oldNodes[i].removeReferencedBy(this.commentsBinding);
      }
      oldList.release();
    }
    if (list != null)
    {
      ModelNode2[] nodes = list.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if ((count > 0) && (this.commentsBinding == null))
        this.commentsBinding = getReferenceProperty("comments");
      for (int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(this.commentsBinding);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null)
        {
          // Re-register the node with its tracker, then restore its subscriptions.
          Subscription[] subscriptions = null;
          try
          {
            // Subscriptions are captured before track, so the finally block can clear and re-add
            // them even if track or setChangeTracker throws. If capturing itself throws,
            // subscriptions stays null and nothing is restored.
            subscriptions = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              // The captured views are re-added after clearViewsNoCheck, in the order
              // getModelViewArray returned them.
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                nodes[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      // attach runs only after every node carries the binding.
      list.attach(this, "comments", true);
    }
    else {
      this.commentsBinding = null;
    }
    // ensureComments passes false, so a lazily created list is installed without commit or events.
    if (fireEvents)
    {
      commitChange();
      fireChange("comments", oldList, list);
      registerChange();
    }
  }

  /**
   * With create false this only returns the current field, which may be null.
   */
  protected CommentList ensureComments(boolean create)
  {
    if ((create) && (this.comments == null))
      updateComments(new CommentList(), false);
    return this.comments;
  }

  /**
   * Fires the documentation event followed by an htmlDocumentation flag event, which always
   * carries false to true as its old and new values.
   */
  public void setDocumentation(String value)
  {
    if ((this.documentation != value) && ((this.documentation == null) || (!this.documentation.equals(value))))
    {
      String oldValue = this.documentation;
      this.documentation = value;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationHtml()
  {
    return resolveDocumentation(true);
  }

  /**
   * The rich field wins whenever it is non-null, even if empty. Only when it is null is
   * documentationPlain used, converted by TextUtils.toHtml when asHtml is true. For example,
   * documentation null and plain "notes" returns "notes" for false and the toHtml result for true.
   */
  public String resolveDocumentation(boolean asHtml)
  {
    if (this.documentation != null)
      return this.documentation;
    if (asHtml)
      return TextUtils.toHtml(this.documentationPlain);
    return this.documentationPlain;
  }

  /**
   * Fires under the documentation key, the same event name that setDocumentation uses, so the name
   * alone does not tell listeners which form changed.
   */
  public void setDocumentationPlain(String value)
  {
    if ((this.documentationPlain != value) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(value))))
    {
      String oldValue = this.documentationPlain;
      this.documentationPlain = value;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList list)
  {
    updateVoices(list, true);
  }

  /**
   * Never returns null, for the same reason as getComments.
   */
  public VoiceList getVoices()
  {
    return ensureVoices(true);
  }

  /**
   * Same steps as updateComments, applied to voices and voicesBinding.
   */
  public void updateVoices(VoiceList list, boolean fireEvents)
  {
    VoiceList oldList = this.voices;
    this.voices = list;
    if (oldList != null)
    {
      if (this.voicesBinding != null)
      {
        ModelNode2[] oldNodes = oldList.getElements();
        int count = oldNodes == null ? 0 : oldNodes.length;
        for (int i = 0; i < count; i++)
          oldNodes[i].removeReferencedBy(this.voicesBinding);
      }
      oldList.release();
    }
    if (list != null)
    {
      ModelNode2[] nodes = list.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if ((count > 0) && (this.voicesBinding == null))
        this.voicesBinding = getReferenceProperty("voices");
      for (int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(this.voicesBinding);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null)
        {
          // Re-register the node with its tracker, then restore its subscriptions.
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
      list.attach(this, "voices", true);
    }
    else {
      this.voicesBinding = null;
    }
    if (fireEvents)
    {
      commitChange();
      fireChange("voices", oldList, list);
      registerChange();
    }
  }

  /**
   * With create false this returns the field as it is, possibly null.
   */
  protected VoiceList ensureVoices(boolean create)
  {
    if ((create) && (this.voices == null))
      updateVoices(new VoiceList(), false);
    return this.voices;
  }

  public void setReferences(ReferenceList list)
  {
    updateReferences(list, true);
  }

  public ReferenceList getReferences()
  {
    // Never returns null, for the same reason as getComments.
    return ensureReferences(true);
  }

  /**
   * Same steps as updateComments, applied to references and referencesBinding.
   */
  public void updateReferences(ReferenceList list, boolean fireEvents)
  {
    ReferenceList oldList = this.references;
    this.references = list;
    if (oldList != null)
    {
      if (this.referencesBinding != null)
      {
        ModelNode2[] oldNodes = oldList.getElements();
        int count = oldNodes == null ? 0 : oldNodes.length;
        for (int i = 0; i < count; i++)
          oldNodes[i].removeReferencedBy(this.referencesBinding);
      }
      oldList.release();
    }
    if (list != null)
    {
      ModelNode2[] nodes = list.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if ((count > 0) && (this.referencesBinding == null))
        this.referencesBinding = getReferenceProperty("references");
      for (int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(this.referencesBinding);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null)
        {
          // Re-register the node with its tracker, then restore its subscriptions.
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
      list.attach(this, "references", true);
    }
    else {
      this.referencesBinding = null;
    }
    if (fireEvents)
    {
      commitChange();
      fireChange("references", oldList, list);
      registerChange();
    }
  }

  /**
   * With create false this returns the field as it is, possibly null.
   */
  protected ReferenceList ensureReferences(boolean create)
  {
    if ((create) && (this.references == null))
      updateReferences(new ReferenceList(), false);
    return this.references;
  }

  /**
   * Uses the same null-safe comparison as setQualityReason.
   */
  public void setTransitFrom(String value)
  {
    if ((this.transitFrom != value) && ((this.transitFrom == null) || (!this.transitFrom.equals(value))))
    {
      String oldValue = this.transitFrom;
      this.transitFrom = value;
      commitChange();
      fireChange("transitFrom", (Object)oldValue, (Object)value);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return this.transitFrom;
  }

  /**
   * Uses the same null-safe comparison as setQualityReason.
   */
  public void setTransitTo(String value)
  {
    if ((this.transitTo != value) && ((this.transitTo == null) || (!this.transitTo.equals(value))))
    {
      String oldValue = this.transitTo;
      this.transitTo = value;
      commitChange();
      fireChange("transitTo", (Object)oldValue, (Object)value);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return this.transitTo;
  }

  /**
   * Compares by identity only, so a distinct but equal element still counts as a change. The
   * change event fires before the bindings move. The old element is unhooked with the current
   * binding, and that binding is then reused for the new element, or dropped when the new value is
   * null.
   */
  public void setPmStatus(PmStatus value)
  {
    if (this.pmStatus != value)
    {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = value;
      commitChange();
      fireChange("pmStatus", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmStatusBinding);
      if (value != null)
      {
        if (this.pmStatusBinding == null)
          this.pmStatusBinding = new PmListener(this, "pmStatus");
        value.addReferencedBy(this.pmStatusBinding);
      }
      else
      {
        this.pmStatusBinding = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

  /**
   * Same identity check and binding hand-over as setPmStatus.
   */
  public void setPmDifficulty(PmDifficulty value)
  {
    if (this.pmDifficulty != value)
    {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = value;
      commitChange();
      fireChange("pmDifficulty", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmDifficultyBinding);
      if (value != null)
      {
        if (this.pmDifficultyBinding == null)
          this.pmDifficultyBinding = new PmListener(this, "pmDifficulty");
        value.addReferencedBy(this.pmDifficultyBinding);
      }
      else
      {
        this.pmDifficultyBinding = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }

  /**
   * Same identity check and binding hand-over as setPmStatus.
   */
  public void setPmPriority(PmPriority value)
  {
    if (this.pmPriority != value)
    {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = value;
      commitChange();
      fireChange("pmPriority", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmPriorityBinding);
      if (value != null)
      {
        if (this.pmPriorityBinding == null)
          this.pmPriorityBinding = new PmListener(this, "pmPriority");
        value.addReferencedBy(this.pmPriorityBinding);
      }
      else
      {
        this.pmPriorityBinding = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }

  /**
   * Same identity check and binding hand-over as setPmStatus.
   */
  public void setPmVersion(PmVersion value)
  {
    if (this.pmVersion != value)
    {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = value;
      commitChange();
      fireChange("pmVersion", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmVersionBinding);
      if (value != null)
      {
        if (this.pmVersionBinding == null)
          this.pmVersionBinding = new PmListener(this, "pmVersion");
        value.addReferencedBy(this.pmVersionBinding);
      }
      else
      {
        this.pmVersionBinding = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }

  /**
   * Same identity check and binding hand-over as setPmStatus.
   */
  public void setPmIteration(PmIteration value)
  {
    if (this.pmIteration != value)
    {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = value;
      commitChange();
      fireChange("pmIteration", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmIterationBinding);
      if (value != null)
      {
        if (this.pmIterationBinding == null)
          this.pmIterationBinding = new PmListener(this, "pmIteration");
        value.addReferencedBy(this.pmIterationBinding);
      }
      else
      {
        this.pmIterationBinding = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }

  /**
   * Same identity check and binding hand-over as setPmStatus.
   */
  public void setPmPhase(PmPhase value)
  {
    if (this.pmPhase != value)
    {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = value;
      commitChange();
      fireChange("pmPhase", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmPhaseBinding);
      if (value != null)
      {
        if (this.pmPhaseBinding == null)
          this.pmPhaseBinding = new PmListener(this, "pmPhase");
        value.addReferencedBy(this.pmPhaseBinding);
      }
      else
      {
        this.pmPhaseBinding = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }

  /**
   * Same identity check and binding hand-over as setPmStatus.
   */
  public void setPmDiscipline(PmDiscipline value)
  {
    if (this.pmDiscipline != value)
    {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = value;
      commitChange();
      fireChange("pmDiscipline", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmDisciplineBinding);
      if (value != null)
      {
        if (this.pmDisciplineBinding == null)
          this.pmDisciplineBinding = new PmListener(this, "pmDiscipline");
        value.addReferencedBy(this.pmDisciplineBinding);
      }
      else
      {
        this.pmDisciplineBinding = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return this.pmDiscipline;
  }

  /**
   * loadChildren passes null here when the attribute is absent, which replaces the constructor's
   * default author.
   */
  public void setPmAuthor(String value)
  {
    if ((this.pmAuthor != value) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(value))))
    {
      String oldValue = this.pmAuthor;
      this.pmAuthor = value;
      commitChange();
      fireChange("pmAuthor", (Object)oldValue, (Object)value);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return this.pmAuthor;
  }

  /**
   * loadChildren passes null here when the attribute is absent, which replaces the constructor's
   * timestamp.
   */
  public void setPmCreateDateTime(String value)
  {
    if ((this.pmCreateDateTime != value) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(value))))
    {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      commitChange();
      fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return this.pmCreateDateTime;
  }

  /**
   * Calls commitChange and fires the pmLastModified event on a real change; the value is saved
   * only when non-null.
   */
  public void setPmLastModified(String value)
  {
    if ((this.pmLastModified != value) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(value))))
    {
      String oldValue = this.pmLastModified;
      this.pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", (Object)oldValue, (Object)value);
    }
  }

  public String getPmLastModified()
  {
    return this.pmLastModified;
  }

  /**
   * ElementIdManager is refreshed only after the field has changed and the event has fired, so it
   * sees the new ID; setting an equal value skips the refresh.
   */
  public void setUserId(String value)
  {
    if ((this.userId != value) && ((this.userId == null) || (!this.userId.equals(value))))
    {
      String oldValue = this.userId;
      this.userId = value;
      commitChange();
      fireChange("userID", (Object)oldValue, (Object)value);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId()
  {
    return this.userId;
  }

  /**
   * The event key is userIDLastNumericValue, not the field name; getIntProperty and setIntProperty
   * use the same key.
   */
  public void setUserIdNumericValue(int value)
  {
    if (this.userIdNumericValue != value)
    {
      int oldValue = this.userIdNumericValue;
      this.userIdNumericValue = value;
      commitChange();
      fireIntChange("userIDLastNumericValue", oldValue, value);
      registerChange();
    }
  }

  public int getUserIdNumericValue()
  {
    return this.userIdNumericValue;
  }
}
