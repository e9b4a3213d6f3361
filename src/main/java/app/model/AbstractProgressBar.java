/*
 * Holds the editable state of a progress-bar model element: its range, value, orientation,
 * indeterminate flag and text, plus quality and project-management metadata, documentation text
 * and three child collections. Most typed setters follow one pattern: return early if the value is
 * unchanged, store the new value, then call commitChange, fireChange and registerChange in that
 * order. Generic callers reach the same setters through string keys. Each key-based method handles
 * its own keys and passes any other key to the superclass. buildSaveStateInner writes only values
 * that differ from their defaults, and loadProperties and loadChildren read them back through the
 * setters, so loading fires the same change events as editing. The collections and the pm
 * references each keep a per-key listener object that is registered on every referenced node and
 * dropped when the reference is cleared.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so a concrete subclass supplies the ElementType passed to the constructor. Every
 * property declared here can be reached both through its typed getter and setter and by key
 * through the overridden generic accessors below.
 */
public abstract class AbstractProgressBar extends ModelElement35
{
  /**
   * Key names for the properties. The methods below compare against identical string literals
   * rather than these constants, so renaming a constant has to be repeated in each of those
   * methods. The two user id keys spell "userID" with an upper-case ID, unlike the field names.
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
  public static final String orientationKey = "orientation";
  /**
   * The only orientation values the code names. setOrientation accepts any int without checking it
   * against these two. HORIZONTAL is also the default that buildSaveStateInner leaves unwritten.
   */
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;
  public static final String minimumKey = "minimum";
  public static final String maximumKey = "maximum";
  public static final String valueKey = "value";
  public static final String indeterminateKey = "indeterminate";
  public static final String stringKey = "string";
  /**
   * Defaults to -1. getProperty reports the same -1 as its default, and buildSaveStateInner omits
   * the value while it still equals -1.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  /**
   * Stays null until a list is set or a getter forces creation through ensureComments. The binding
   * beside it is the listener registered on each contained node. The factory is whatever onChange
   * last stored for this key, and it is null until then.
   */
  private CommentList comments = null;
  private ChangeListener2 commentsBinding;
  private ElementFactory5 commentsFactory;
  /**
   * Rich documentation text. When it is null, getDocumentation falls back to documentationPlain,
   * converting it to HTML when asked.
   */
  private String documentation;
  /**
   * Starts as the empty string. buildSaveStateInner treats exactly this value as not worth saving.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesBinding;
  private ElementFactory5 voicesFactory;
  private ReferenceList references = null;
  private ChangeListener2 referencesBinding;
  private ElementFactory5 referencesFactory;
  private String transitFrom = null;
  private String transitTo = null;
  /**
   * Each pm value is paired with a binding. The setter creates that binding on the first non-null
   * value and sets it back to null when the value is cleared.
   */
  private PmStatus pmStatus = null;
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
  private String pmAuthor = null;
  private String pmCreateDateTime = null;
  private String pmLastModified = null;
  private String userId = null;
  /**
   * These defaults (zero here and below, 100 for maximum, false, null) match the defaults in the
   * getProperty descriptors and the skip tests in buildSaveStateInner. Changing one means changing
   * all three places.
   */
  private int userIdLastNumericValue = 0;
  private int orientation = 0;
  private int minimum = 0;
  private int maximum = 100;
  private int value = 0;
  private boolean indeterminate = false;
  private String string = null;

  /**
   * Seeds the author and creation time from the shared defaults provider before any load, so a
   * freshly created element already carries both values. loadProperties later overwrites them with
   * whatever the saved element holds, including null.
   */
  public AbstractProgressBar(ElementType type)
  {
    super(type);
    pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    setMetaValue("ProgressBar");
  }

  /**
   * An equal value returns early, so no event fires for a no-op. Otherwise the old value is kept
   * so fireChange can report both ends; setting 7 over 5 fires ("qualityScore", 5, 7).
   */
  public void setQualityScore(int newValue)
  {
    if (qualityScore != newValue)
    {
      int oldValue = qualityScore;
      qualityScore = newValue;
      commitChange();
      fireChange("qualityScore", oldValue, newValue);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return qualityScore;
  }

  /**
   * Builds a new descriptor on every call from the key, a display label, a true flag and a default
   * value. The collection keys get an ElementCommand carrying the factory stored by onChange,
   * which is null if onChange never ran for that key. The pm keys get an EnumPropertyDescriptor
   * carrying a one-element type-name array. Any other key goes to the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String key)
  {
    if ("qualityScore".equals(key))
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    if ("qualityReason".equals(key))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    if ("comments".equals(key))
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsFactory);
    if ("documentation".equals(key))
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    if ("voices".equals(key))
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesFactory);
    if ("references".equals(key))
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesFactory);
    if ("transitFrom".equals(key))
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    if ("transitTo".equals(key))
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    if ("pmStatus".equals(key))
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    if ("pmDifficulty".equals(key))
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    if ("pmPriority".equals(key))
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    if ("pmVersion".equals(key))
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    if ("pmIteration".equals(key))
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    if ("pmPhase".equals(key))
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    if ("pmDiscipline".equals(key))
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    // The author and creation-time descriptors query the defaults provider again at call time
    // instead of reusing the values the constructor captured, so their defaults can differ from
    // what this element was seeded with.
    if ("pmAuthor".equals(key))
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    if ("pmCreateDateTime".equals(key))
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    if ("pmLastModified".equals(key))
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    if ("userID".equals(key))
      return new StringProperty(this, "userID", "User ID", true, null);
    if ("userIDLastNumericValue".equals(key))
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    if ("orientation".equals(key))
      return new IntPropertyDescriptor(this, "orientation", "Orientation", true, 0);
    if ("minimum".equals(key))
      return new IntPropertyDescriptor(this, "minimum", "Minimum", true, 0);
    if ("maximum".equals(key))
      return new IntPropertyDescriptor(this, "maximum", "Maximum", true, 100);
    if ("value".equals(key))
      return new IntPropertyDescriptor(this, "value", "Value", true, 0);
    if ("indeterminate".equals(key))
      return new BooleanPropertyDescriptor(this, "indeterminate", "Indeterminate", true, false);
    if ("string".equals(key))
      return new StringProperty(this, "string", "String", true, null);
    return super.getProperty(key);
  }

  /**
   * Creates the CollectionListener for a collection key on first request and caches it in the
   * matching binding field. Every later call returns that same instance, which the collection
   * setters need so that removeReferencedBy gets the exact object that addReferencedBy received.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key)
  {
    if ("comments".equals(key))
    {
      if (commentsBinding == null)
        commentsBinding = new CollectionListener(this, "comments");
      return commentsBinding;
    }
    if ("voices".equals(key))
    {
      if (voicesBinding == null)
        voicesBinding = new CollectionListener(this, "voices");
      return voicesBinding;
    }
    if ("references".equals(key))
    {
      if (referencesBinding == null)
        referencesBinding = new CollectionListener(this, "references");
      return referencesBinding;
    }
    return super.getReferenceProperty(key);
  }

  /**
   * Appends this class's values to the element the superclass built. Each value is written only
   * when it differs from its default: -1 for qualityScore, 0 for most ints, 100 for maximum, null
   * for strings and references, and false for indeterminate. A reader has to fall back to those
   * same defaults for the output to round-trip.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    XmlElement element = super.buildSaveStateInner(context);
    if (qualityScore != -1)
      writeInt(element, "qualityScore", qualityScore);
    if (qualityReason != null)
      writeString(element, "qualityReason", qualityReason);
    // Collections are written as child elements with true as the last argument. A list that exists
    // but is empty is still written, because only null is skipped.
    if (comments != null)
      writeChild(element, context, "comments", comments, true);
    if (documentation != null)
      writeString(element, "documentation", documentation);
    // The plain text is skipped only when it equals the empty string exactly. A null value fails
    // the first test and is passed on to writeString, and any non-empty text such as "abc" is
    // written.
    if ((documentationPlain == null) || (!documentationPlain.equals("")))
      writeString(element, "documentation_plain", documentationPlain);
    if (voices != null)
      writeChild(element, context, "voices", voices, true);
    if (references != null)
      writeChild(element, context, "references", references, true);
    if (transitFrom != null)
      writeString(element, "transitFrom", transitFrom);
    if (transitTo != null)
      writeString(element, "transitTo", transitTo);
    // The pm values are written as child elements with false as the last argument, while the three
    // collections pass true.
    if (pmStatus != null)
      writeChild(element, context, "pmStatus", pmStatus, false);
    if (pmDifficulty != null)
      writeChild(element, context, "pmDifficulty", pmDifficulty, false);
    if (pmPriority != null)
      writeChild(element, context, "pmPriority", pmPriority, false);
    if (pmVersion != null)
      writeChild(element, context, "pmVersion", pmVersion, false);
    if (pmIteration != null)
      writeChild(element, context, "pmIteration", pmIteration, false);
    if (pmPhase != null)
      writeChild(element, context, "pmPhase", pmPhase, false);
    if (pmDiscipline != null)
      writeChild(element, context, "pmDiscipline", pmDiscipline, false);
    // Author and creation time are written unconditionally, with no default test, even when they
    // are null.
    writeString(element, "pmAuthor", pmAuthor);
    writeString(element, "pmCreateDateTime", pmCreateDateTime);
    if (pmLastModified != null)
      writeString(element, "pmLastModified", pmLastModified);
    if (userId != null)
      writeString(element, "userID", userId);
    if (userIdLastNumericValue != 0)
      writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
    if (orientation != HORIZONTAL)
      writeInt(element, "orientation", orientation);
    if (minimum != 0)
      writeInt(element, "minimum", minimum);
    if (maximum != 100)
      writeInt(element, "maximum", maximum);
    if (value != 0)
      writeInt(element, "value", value);
    if (indeterminate)
      writeBoolean(element, "indeterminate", indeterminate);
    if (string != null)
      writeString(element, "string", string);
    return element;
  }

  /**
   * Reads most values with the current field as the fallback and routes each through its setter.
   * An absent attribute therefore leaves the field as it was, and a changed one fires the normal
   * change events. The superclass loads first, so its values are in place before these setters
   * run.
   */
  @Override
  protected void loadProperties(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadProperties(element, context, options);
    setQualityScore(readInt(element, "qualityScore", qualityScore));
    setQualityReason(readString(element, "qualityReason", qualityReason));
    // A null result clears the list. Otherwise a new empty list is installed first and the nodes
    // are appended afterwards through the field, so the setter's per-node registration loop runs
    // over the still-empty list.
    ModelNode2[] nodes = readChildren(element, context, "comments", (ModelNode2[])null, true, options);
    if (nodes == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      int j = nodes.length;
      setComments(new CommentList());
      for (int k = 0; k < j; k++)
        comments.add(nodes[k]);
    }
    setDocumentation(readString(element, "documentation", documentation));
    setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
    // The voices and references lists below follow the same read, clear-or-install, then append
    // sequence as comments.
    nodes = readChildren(element, context, "voices", (ModelNode2[])null, true, options);
    if (nodes == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      int k = nodes.length;
      setVoices(new VoiceList());
      for (int m = 0; m < k; m++)
        voices.add(nodes[m]);
    }
    nodes = readChildren(element, context, "references", (ModelNode2[])null, true, options);
    if (nodes == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      int m = nodes.length;
      setReferences(new ReferenceList());
      for (int n = 0; n < m; n++)
        references.add(nodes[n]);
    }
    setTransitFrom(readString(element, "transitFrom", transitFrom));
    setTransitTo(readString(element, "transitTo", transitTo));
    // Unlike the other reads, these two use null as the fallback instead of the current field. A
    // missing attribute therefore replaces the constructor's seeded defaults with null.
    setPmAuthor(readString(element, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(element, "pmLastModified", pmLastModified));
    setUserId(readString(element, "userID", userId));
    setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
    setOrientation(readInt(element, "orientation", orientation));
    setMinimum(readInt(element, "minimum", minimum));
    setMaximum(readInt(element, "maximum", maximum));
    setValue(readInt(element, "value", value));
    setIndeterminate(readBoolean(element, "indeterminate", indeterminate));
    setString(readString(element, "string", string));
  }

  /**
   * Reads the seven pm references as child elements, each with its current value as fallback. A
   * null result leaves the field alone instead of clearing it. A result identical to the current
   * object is a no-op, because those setters compare by reference.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(element, context, options);
    Object loaded = (PmStatus)readChild(element, context, "pmStatus", pmStatus, false, options);
    if (loaded != null)
      setPmStatus((PmStatus)loaded);
    loaded = (PmDifficulty)readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
    if (loaded != null)
      setPmDifficulty((PmDifficulty)loaded);
    loaded = (PmPriority)readChild(element, context, "pmPriority", pmPriority, false, options);
    if (loaded != null)
      setPmPriority((PmPriority)loaded);
    loaded = (PmVersion)readChild(element, context, "pmVersion", pmVersion, false, options);
    if (loaded != null)
      setPmVersion((PmVersion)loaded);
    loaded = (PmIteration)readChild(element, context, "pmIteration", pmIteration, false, options);
    if (loaded != null)
      setPmIteration((PmIteration)loaded);
    loaded = (PmPhase)readChild(element, context, "pmPhase", pmPhase, false, options);
    if (loaded != null)
      setPmPhase((PmPhase)loaded);
    loaded = (PmDiscipline)readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
    if (loaded != null)
      setPmDiscipline((PmDiscipline)loaded);
  }

  /**
   * Returns true when the key belongs to this class and its setter ran. Any other key is handed to
   * the superclass, and that result is returned.
   */
  @Override
  public boolean setIntProperty(String key, int newValue)
  {
    if ("qualityScore".equals(key))
    {
      setQualityScore(newValue);
      return true;
    }
    if ("userIDLastNumericValue".equals(key))
    {
      setUserIdLastNumericValue(newValue);
      return true;
    }
    if ("orientation".equals(key))
    {
      setOrientation(newValue);
      return true;
    }
    if ("minimum".equals(key))
    {
      setMinimum(newValue);
      return true;
    }
    if ("maximum".equals(key))
    {
      setMaximum(newValue);
      return true;
    }
    if ("value".equals(key))
    {
      setValue(newValue);
      return true;
    }
    return super.setIntProperty(key, newValue);
  }

  /**
   * The read-side mirror of setIntProperty. indeterminate is served by isBooleanFlag instead, and
   * unknown keys go to the superclass.
   */
  @Override
  public int getIntProperty(String key)
  {
    if ("qualityScore".equals(key))
      return getQualityScore();
    if ("userIDLastNumericValue".equals(key))
      return getUserIdLastNumericValue();
    if ("orientation".equals(key))
      return getOrientation();
    if ("minimum".equals(key))
      return getMinimum();
    if ("maximum".equals(key))
      return getMaximum();
    if ("value".equals(key))
      return getValue();
    return super.getIntProperty(key);
  }

  /**
   * Renders values as text. Ints go through String.valueOf, so a qualityScore of -1 becomes "-1",
   * and indeterminate becomes "true" or "false". The documentation key returns the plain text,
   * never the rich field. Collections and pm values are not handled here and fall through to the
   * superclass.
   */
  @Override
  public String getPropertyValue(String key)
  {
    if ("qualityScore".equals(key))
      return String.valueOf(getQualityScore());
    if ("qualityReason".equals(key))
      return getQualityReason();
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
    if ("orientation".equals(key))
      return String.valueOf(getOrientation());
    if ("minimum".equals(key))
      return String.valueOf(getMinimum());
    if ("maximum".equals(key))
      return String.valueOf(getMaximum());
    if ("value".equals(key))
      return String.valueOf(getValue());
    if ("indeterminate".equals(key))
      return String.valueOf(isIndeterminate());
    if ("string".equals(key))
      return getString();
    return super.getPropertyValue(key);
  }

  /**
   * The documentation key here writes the plain text. The rich text is set through
   * setStringPropertyB with the same key.
   */
  @Override
  public boolean setStringProperty(String key, String newValue)
  {
    if ("qualityReason".equals(key))
    {
      setQualityReason(newValue);
      return true;
    }
    if ("documentation".equals(key))
    {
      setDocumentationPlain(newValue);
      return true;
    }
    if ("transitFrom".equals(key))
    {
      setTransitFrom(newValue);
      return true;
    }
    if ("transitTo".equals(key))
    {
      setTransitTo(newValue);
      return true;
    }
    if ("pmAuthor".equals(key))
    {
      setPmAuthor(newValue);
      return true;
    }
    if ("pmCreateDateTime".equals(key))
    {
      setPmCreateDateTime(newValue);
      return true;
    }
    if ("pmLastModified".equals(key))
    {
      setPmLastModified(newValue);
      return true;
    }
    if ("userID".equals(key))
    {
      setUserId(newValue);
      return true;
    }
    if ("string".equals(key))
    {
      setString(newValue);
      return true;
    }
    return super.setStringProperty(key, newValue);
  }

  /**
   * Wraps the incoming collection in a new typed list by casting it to ElementList3, which throws
   * ClassCastException for any other implementation. A null collection clears the property.
   * setCollectionProperty below behaves identically.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference collection)
  {
    if ("comments".equals(key))
    {
      setComments((collection == null) ? null : new CommentList((app.model.ElementList3)collection));
      return true;
    }
    if ("voices".equals(key))
    {
      setVoices((collection == null) ? null : new VoiceList((app.model.ElementList3)collection));
      return true;
    }
    if ("references".equals(key))
    {
      setReferences((collection == null) ? null : new ReferenceList((app.model.ElementList3)collection));
      return true;
    }
    return super.addCollectionProperty(key, collection);
  }

  /**
   * Goes through the getters, which create an empty list when none exists, so these three keys
   * never yield null here. getCollectionProperty below does the same.
   */
  @Override
  public ElementReference getListProperty(String key)
  {
    if ("comments".equals(key))
      return getComments();
    if ("voices".equals(key))
      return getVoices();
    if ("references".equals(key))
      return getReferences();
    return super.getListProperty(key);
  }

  @Override
  public boolean setCollectionProperty(String key, ElementReference collection)
  {
    if ("comments".equals(key))
    {
      setComments((collection == null) ? null : new CommentList((app.model.ElementList3)collection));
      return true;
    }
    if ("voices".equals(key))
    {
      setVoices((collection == null) ? null : new VoiceList((app.model.ElementList3)collection));
      return true;
    }
    if ("references".equals(key))
    {
      setReferences((collection == null) ? null : new ReferenceList((app.model.ElementList3)collection));
      return true;
    }
    return super.setCollectionProperty(key, collection);
  }

  @Override
  public ElementReference getCollectionProperty(String key)
  {
    if ("comments".equals(key))
      return getComments();
    if ("voices".equals(key))
      return getVoices();
    if ("references".equals(key))
      return getReferences();
    return super.getCollectionProperty(key);
  }

  /**
   * Stores the factory per collection key so that later getProperty calls can hand it to the
   * ElementCommand descriptor. Other keys go to the superclass.
   */
  @Override
  public void onChange(String key, ElementFactory5 factory)
  {
    if ("comments".equals(key))
      commentsFactory = factory;
    else if ("voices".equals(key))
      voicesFactory = factory;
    else if ("references".equals(key))
      referencesFactory = factory;
    else
      super.onChange(key, factory);
  }

  /**
   * Returns true as soon as any element of references, voices or comments, checked in that order,
   * is owned by a diagram. Only when none is does it defer to the superclass. It reads the fields
   * directly, so an absent list is skipped rather than created.
   */
  @Override
  protected boolean isLocalOnly()
  {
    Iterator iterator;
    if (references != null)
    {
      iterator = references.iterator();
      while (iterator.hasNext())
      {
        // The cast requires every list element to be a ModelElement35. Any other element type
        // throws ClassCastException here.
        ModelElement35 element = (ModelElement35)iterator.next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    if (voices != null)
    {
      iterator = voices.iterator();
      while (iterator.hasNext())
      {
        ModelElement35 element = (ModelElement35)iterator.next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    if (comments != null)
    {
      iterator = comments.iterator();
      while (iterator.hasNext())
      {
        ModelElement35 element = (ModelElement35)iterator.next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Sets the rich documentation field, the counterpart to setStringProperty's plain-text handling
   * of the same key.
   */
  @Override
  public boolean setStringPropertyB(String key, String newValue)
  {
    if ("documentation".equals(key))
    {
      setDocumentation(newValue);
      return true;
    }
    return super.setStringPropertyB(key, newValue);
  }

  /**
   * Returns the rich text when it exists. Otherwise it returns the plain text, converted to HTML
   * when asHtml is true.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean asHtml)
  {
    if ("documentation".equals(key))
      return getDocumentation(asHtml);
    return super.getStringPropertyFlag(key, asHtml);
  }

  /**
   * Casts the node to the type that matches the key, so a node of another type throws
   * ClassCastException. A null node passes the cast and clears the value through the setter.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 node)
  {
    if ("pmStatus".equals(key))
    {
      setPmStatus((PmStatus)node);
      return true;
    }
    if ("pmDifficulty".equals(key))
    {
      setPmDifficulty((PmDifficulty)node);
      return true;
    }
    if ("pmPriority".equals(key))
    {
      setPmPriority((PmPriority)node);
      return true;
    }
    if ("pmVersion".equals(key))
    {
      setPmVersion((PmVersion)node);
      return true;
    }
    if ("pmIteration".equals(key))
    {
      setPmIteration((PmIteration)node);
      return true;
    }
    if ("pmPhase".equals(key))
    {
      setPmPhase((PmPhase)node);
      return true;
    }
    if ("pmDiscipline".equals(key))
    {
      setPmDiscipline((PmDiscipline)node);
      return true;
    }
    return super.setElementProperty(key, node);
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

  @Override
  public boolean setBooleanProperty(String key, boolean newValue)
  {
    if ("indeterminate".equals(key))
    {
      setIndeterminate(newValue);
      return true;
    }
    return super.setBooleanProperty(key, newValue);
  }

  @Override
  public boolean isBooleanFlag(String key)
  {
    if ("indeterminate".equals(key))
      return isIndeterminate();
    return super.isBooleanFlag(key);
  }

  /**
   * Compares references first, which also covers both values being null, and then uses equals. A
   * distinct "a" string replacing "a" is ignored, while null to "x" and "x" to null both count as
   * changes. The same test is used by every String setter below.
   */
  public void setQualityReason(String newValue)
  {
    if ((qualityReason != newValue) && ((qualityReason == null) || (!qualityReason.equals(newValue))))
    {
      String oldValue = qualityReason;
      qualityReason = newValue;
      commitChange();
      fireChange("qualityReason", (Object)oldValue, (Object)newValue);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return qualityReason;
  }

  public void setComments(CommentList newComments)
  {
    setCommentsWithNotify(newComments, true);
  }

  /**
   * Never returns null, because a missing list is created silently through ensureComments.
   */
  public CommentList getComments()
  {
    return ensureComments(true);
  }

  /**
   * Swaps in the new list before touching either side. The old nodes are unregistered only if a
   * binding exists, and then the old list is released. Each new node is registered with the
   * binding, which is created through getReferenceProperty only when the new list holds at least
   * one node. The list is then attached to this element under the comments key. A null list
   * discards the binding. With notify false nothing is committed or fired, which is how
   * ensureComments creates a list lazily.
   */
  public void setCommentsWithNotify(CommentList newComments, boolean notify)
  {
    CommentList oldComments = comments;
    comments = newComments;
    ModelNode2[] nodes;
    int i;
    if (oldComments != null)
    {
      if (commentsBinding != null)
      {
        nodes = oldComments.getElements();
        i = (nodes == null) ? 0 : nodes.length;
        for (int j = 0; j < i; j++)
          nodes[j].removeReferencedBy(commentsBinding);
      }
      oldComments.release();
    }
    if (newComments != null)
    {
      nodes = newComments.getElements();
      i = (nodes == null) ? 0 : nodes.length;
      if ((i > 0) && (commentsBinding == null))
        commentsBinding = getReferenceProperty("comments");
      for (int j = 0; j < i; j++)
      {
        nodes[j].addReferencedBy(commentsBinding);
        // Applies only to nodes that already have a tracker. The node's listener array is saved,
        // the node is tracked again and its tracker reattached, and the finally block reinstates
        // the saved listeners even if tracking throws. If reading the array itself fails,
        // savedListeners stays null and nothing is restored.
        ChangeTracker tracker = nodes[j].getChangeTracker();
        if (tracker != null)
        {
          // the node's listeners are restored after it is handed to its tracker
          Subscription[] savedListeners = null;
          try
          {
            savedListeners = nodes[j].getModelViewArray();
            tracker.track(nodes[j], false);
            nodes[j].setChangeTracker(tracker);
          }
          finally
          {
            if (savedListeners != null)
            {
              nodes[j].clearViewsNoCheck();
              for (int k = 0; k < savedListeners.length; k++)
                nodes[j].addModelView(savedListeners[k]);
            }
          }
        }
      }
      newComments.attach(this, "comments", true);
    }
    else
    {
      commentsBinding = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("comments", oldComments, newComments);
      registerChange();
    }
  }

  /**
   * With create true and no list, installs an empty list without notification, so reading through
   * getComments does not register as an edit. With create false it may return null.
   */
  protected CommentList ensureComments(boolean create)
  {
    if ((create) && (comments == null))
      setCommentsWithNotify(new CommentList(), false);
    return comments;
  }

  /**
   * After the documentation event, it also fires htmlDocumentation with the fixed pair false, true
   * rather than old and new text. Listeners on that key learn that something changed but receive
   * no text.
   */
  public void setDocumentation(String newValue)
  {
    if ((documentation != newValue) && ((documentation == null) || (!documentation.equals(newValue))))
    {
      String oldValue = documentation;
      documentation = newValue;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)newValue);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationHtml()
  {
    return getDocumentation(true);
  }

  /**
   * For example, with documentation null, documentationPlain "a<b" and asHtml true, it returns
   * TextUtils.toHtml("a<b"). Any non-null rich text is returned unchanged whatever asHtml is.
   */
  public String getDocumentation(boolean asHtml)
  {
    if (documentation != null)
      return documentation;
    if (asHtml)
      return TextUtils.toHtml(documentationPlain);
    return documentationPlain;
  }

  /**
   * Reports its change under the documentation key, the same key the rich setter uses, so a
   * listener cannot tell from the key which of the two fields changed. It also fires the same
   * htmlDocumentation event.
   */
  public void setDocumentationPlain(String newValue)
  {
    if ((documentationPlain != newValue) && ((documentationPlain == null) || (!documentationPlain.equals(newValue))))
    {
      String oldValue = documentationPlain;
      documentationPlain = newValue;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)newValue);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  public void setVoices(VoiceList newVoices)
  {
    setVoicesWithNotify(newVoices, true);
  }

  /**
   * Never returns null; a missing list is created silently through ensureVoices.
   */
  public VoiceList getVoices()
  {
    return ensureVoices(true);
  }

  /**
   * Same sequence as setCommentsWithNotify, applied to the voices field, its binding and the
   * voices key.
   */
  public void setVoicesWithNotify(VoiceList newVoices, boolean notify)
  {
    VoiceList oldVoices = voices;
    voices = newVoices;
    ModelNode2[] nodes;
    int i;
    if (oldVoices != null)
    {
      if (voicesBinding != null)
      {
        nodes = oldVoices.getElements();
        i = (nodes == null) ? 0 : nodes.length;
        for (int j = 0; j < i; j++)
          nodes[j].removeReferencedBy(voicesBinding);
      }
      oldVoices.release();
    }
    if (newVoices != null)
    {
      nodes = newVoices.getElements();
      i = (nodes == null) ? 0 : nodes.length;
      if ((i > 0) && (voicesBinding == null))
        voicesBinding = getReferenceProperty("voices");
      for (int j = 0; j < i; j++)
      {
        nodes[j].addReferencedBy(voicesBinding);
        ChangeTracker tracker = nodes[j].getChangeTracker();
        if (tracker != null)
        {
          // the node's listeners are restored after it is handed to its tracker
          Subscription[] savedListeners = null;
          try
          {
            savedListeners = nodes[j].getModelViewArray();
            tracker.track(nodes[j], false);
            nodes[j].setChangeTracker(tracker);
          }
          finally
          {
            if (savedListeners != null)
            {
              nodes[j].clearViewsNoCheck();
              for (int k = 0; k < savedListeners.length; k++)
                nodes[j].addModelView(savedListeners[k]);
            }
          }
        }
      }
      newVoices.attach(this, "voices", true);
    }
    else
    {
      voicesBinding = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("voices", oldVoices, newVoices);
      registerChange();
    }
  }

  /**
   * Same lazy, notification-free creation as ensureComments, for voices.
   */
  protected VoiceList ensureVoices(boolean create)
  {
    if ((create) && (voices == null))
      setVoicesWithNotify(new VoiceList(), false);
    return voices;
  }

  public void setReferences(ReferenceList newReferences)
  {
    setReferencesWithNotify(newReferences, true);
  }

  /**
   * Never returns null; a missing list is created silently through ensureReferences.
   */
  public ReferenceList getReferences()
  {
    return ensureReferences(true);
  }

  /**
   * Same sequence as setCommentsWithNotify, applied to the references field, its binding and the
   * references key.
   */
  public void setReferencesWithNotify(ReferenceList newReferences, boolean notify)
  {
    ReferenceList oldReferences = references;
    references = newReferences;
    ModelNode2[] nodes;
    int i;
    if (oldReferences != null)
    {
      if (referencesBinding != null)
      {
        nodes = oldReferences.getElements();
        i = (nodes == null) ? 0 : nodes.length;
        for (int j = 0; j < i; j++)
          nodes[j].removeReferencedBy(referencesBinding);
      }
      oldReferences.release();
    }
    if (newReferences != null)
    {
      nodes = newReferences.getElements();
      i = (nodes == null) ? 0 : nodes.length;
      if ((i > 0) && (referencesBinding == null))
        referencesBinding = getReferenceProperty("references");
      for (int j = 0; j < i; j++)
      {
        nodes[j].addReferencedBy(referencesBinding);
        ChangeTracker tracker = nodes[j].getChangeTracker();
        if (tracker != null)
        {
          // the node's listeners are restored after it is handed to its tracker
          Subscription[] savedListeners = null;
          try
          {
            savedListeners = nodes[j].getModelViewArray();
            tracker.track(nodes[j], false);
            nodes[j].setChangeTracker(tracker);
          }
          finally
          {
            if (savedListeners != null)
            {
              nodes[j].clearViewsNoCheck();
              for (int k = 0; k < savedListeners.length; k++)
                nodes[j].addModelView(savedListeners[k]);
            }
          }
        }
      }
      newReferences.attach(this, "references", true);
    }
    else
    {
      referencesBinding = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("references", oldReferences, newReferences);
      registerChange();
    }
  }

  /**
   * Same lazy, notification-free creation as ensureComments, for references.
   */
  protected ReferenceList ensureReferences(boolean create)
  {
    if ((create) && (references == null))
      setReferencesWithNotify(new ReferenceList(), false);
    return references;
  }

  public void setTransitFrom(String newValue)
  {
    if ((transitFrom != newValue) && ((transitFrom == null) || (!transitFrom.equals(newValue))))
    {
      String oldValue = transitFrom;
      transitFrom = newValue;
      commitChange();
      fireChange("transitFrom", (Object)oldValue, (Object)newValue);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return transitFrom;
  }

  public void setTransitTo(String newValue)
  {
    if ((transitTo != newValue) && ((transitTo == null) || (!transitTo.equals(newValue))))
    {
      String oldValue = transitTo;
      transitTo = newValue;
      commitChange();
      fireChange("transitTo", (Object)oldValue, (Object)newValue);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return transitTo;
  }

  /**
   * Compares by reference, so an equal but distinct object counts as a change. After the change
   * events, the old value is unregistered through the current binding. The binding is created on
   * the first non-null value and reused for later ones, and a null value discards it, so the next
   * non-null value gets a new PmListener.
   */
  public void setPmStatus(PmStatus newValue)
  {
    if (pmStatus != newValue)
    {
      PmStatus oldValue = pmStatus;
      pmStatus = newValue;
      commitChange();
      fireChange("pmStatus", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmStatusBinding);
      if (newValue != null)
      {
        if (pmStatusBinding == null)
          pmStatusBinding = new PmListener(this, "pmStatus");
        newValue.addReferencedBy(pmStatusBinding);
      }
      else
      {
        pmStatusBinding = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  /**
   * Same pattern as setPmStatus, under the pmDifficulty key.
   */
  public void setPmDifficulty(PmDifficulty newValue)
  {
    if (pmDifficulty != newValue)
    {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = newValue;
      commitChange();
      fireChange("pmDifficulty", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmDifficultyBinding);
      if (newValue != null)
      {
        if (pmDifficultyBinding == null)
          pmDifficultyBinding = new PmListener(this, "pmDifficulty");
        newValue.addReferencedBy(pmDifficultyBinding);
      }
      else
      {
        pmDifficultyBinding = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  /**
   * Same pattern as setPmStatus, under the pmPriority key.
   */
  public void setPmPriority(PmPriority newValue)
  {
    if (pmPriority != newValue)
    {
      PmPriority oldValue = pmPriority;
      pmPriority = newValue;
      commitChange();
      fireChange("pmPriority", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmPriorityBinding);
      if (newValue != null)
      {
        if (pmPriorityBinding == null)
          pmPriorityBinding = new PmListener(this, "pmPriority");
        newValue.addReferencedBy(pmPriorityBinding);
      }
      else
      {
        pmPriorityBinding = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  /**
   * Same pattern as setPmStatus, under the pmVersion key.
   */
  public void setPmVersion(PmVersion newValue)
  {
    if (pmVersion != newValue)
    {
      PmVersion oldValue = pmVersion;
      pmVersion = newValue;
      commitChange();
      fireChange("pmVersion", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmVersionBinding);
      if (newValue != null)
      {
        if (pmVersionBinding == null)
          pmVersionBinding = new PmListener(this, "pmVersion");
        newValue.addReferencedBy(pmVersionBinding);
      }
      else
      {
        pmVersionBinding = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  /**
   * Same pattern as setPmStatus, under the pmIteration key.
   */
  public void setPmIteration(PmIteration newValue)
  {
    if (pmIteration != newValue)
    {
      PmIteration oldValue = pmIteration;
      pmIteration = newValue;
      commitChange();
      fireChange("pmIteration", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmIterationBinding);
      if (newValue != null)
      {
        if (pmIterationBinding == null)
          pmIterationBinding = new PmListener(this, "pmIteration");
        newValue.addReferencedBy(pmIterationBinding);
      }
      else
      {
        pmIterationBinding = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  /**
   * Same pattern as setPmStatus, under the pmPhase key.
   */
  public void setPmPhase(PmPhase newValue)
  {
    if (pmPhase != newValue)
    {
      PmPhase oldValue = pmPhase;
      pmPhase = newValue;
      commitChange();
      fireChange("pmPhase", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmPhaseBinding);
      if (newValue != null)
      {
        if (pmPhaseBinding == null)
          pmPhaseBinding = new PmListener(this, "pmPhase");
        newValue.addReferencedBy(pmPhaseBinding);
      }
      else
      {
        pmPhaseBinding = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  /**
   * Same pattern as setPmStatus, under the pmDiscipline key.
   */
  public void setPmDiscipline(PmDiscipline newValue)
  {
    if (pmDiscipline != newValue)
    {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = newValue;
      commitChange();
      fireChange("pmDiscipline", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmDisciplineBinding);
      if (newValue != null)
      {
        if (pmDisciplineBinding == null)
          pmDisciplineBinding = new PmListener(this, "pmDiscipline");
        newValue.addReferencedBy(pmDisciplineBinding);
      }
      else
      {
        pmDisciplineBinding = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  public void setPmAuthor(String newValue)
  {
    if ((pmAuthor != newValue) && ((pmAuthor == null) || (!pmAuthor.equals(newValue))))
    {
      String oldValue = pmAuthor;
      pmAuthor = newValue;
      commitChange();
      fireChange("pmAuthor", (Object)oldValue, (Object)newValue);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String newValue)
  {
    if ((pmCreateDateTime != newValue) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(newValue))))
    {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = newValue;
      commitChange();
      fireChange("pmCreateDateTime", (Object)oldValue, (Object)newValue);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String newValue)
  {
    if ((pmLastModified != newValue) && ((pmLastModified == null) || (!pmLastModified.equals(newValue))))
    {
      String oldValue = pmLastModified;
      pmLastModified = newValue;
      commitChange();
      fireChange("pmLastModified", (Object)oldValue, (Object)newValue);
    }
  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  /**
   * After the usual commit, fire and register sequence, it asks the shared ElementIdManager to
   * refresh this element. That refresh runs only after listeners on userID have already been
   * notified.
   */
  public void setUserId(String newValue)
  {
    if ((userId != newValue) && ((userId == null) || (!userId.equals(newValue))))
    {
      String oldValue = userId;
      userId = newValue;
      commitChange();
      fireChange("userID", (Object)oldValue, (Object)newValue);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId()
  {
    return userId;
  }

  /**
   * Reported under the "userIDLastNumericValue" key with an upper-case ID, which matches the
   * constant rather than the field name.
   */
  public void setUserIdLastNumericValue(int newValue)
  {
    if (userIdLastNumericValue != newValue)
    {
      int oldValue = userIdLastNumericValue;
      userIdLastNumericValue = newValue;
      commitChange();
      fireChange("userIDLastNumericValue", oldValue, newValue);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValue;
  }

  /**
   * Stores any int; nothing checks it against HORIZONTAL or VERTICAL.
   */
  public void setOrientation(int newValue)
  {
    if (orientation != newValue)
    {
      int oldValue = orientation;
      orientation = newValue;
      commitChange();
      fireChange("orientation", oldValue, newValue);
      registerChange();
    }
  }

  public int getOrientation()
  {
    return orientation;
  }

  /**
   * No ordering is enforced among minimum, maximum and value. For example, setValue(150) with
   * maximum 100 stores 150 unchanged, and a minimum above the maximum is accepted too.
   */
  public void setMinimum(int newValue)
  {
    if (minimum != newValue)
    {
      int oldValue = minimum;
      minimum = newValue;
      commitChange();
      fireChange("minimum", oldValue, newValue);
      registerChange();
    }
  }

  public int getMinimum()
  {
    return minimum;
  }

  public void setMaximum(int newValue)
  {
    if (maximum != newValue)
    {
      int oldValue = maximum;
      maximum = newValue;
      commitChange();
      fireChange("maximum", oldValue, newValue);
      registerChange();
    }
  }

  public int getMaximum()
  {
    return maximum;
  }

  public void setValue(int newValue)
  {
    if (value != newValue)
    {
      int oldValue = value;
      value = newValue;
      commitChange();
      fireChange("value", oldValue, newValue);
      registerChange();
    }
  }

  public int getValue()
  {
    return value;
  }

  /**
   * Since false is the default and buildSaveStateInner skips it, only a true value ever appears in
   * saved output.
   */
  public void setIndeterminate(boolean newValue)
  {
    if (indeterminate != newValue)
    {
      boolean oldValue = indeterminate;
      indeterminate = newValue;
      commitChange();
      fireChange("indeterminate", oldValue, newValue);
      registerChange();
    }
  }

  public boolean isIndeterminate()
  {
    return indeterminate;
  }

  /**
   * Uses the same reference-then-equals comparison as setQualityReason. Null is the default, and a
   * null value is left out when saving.
   */
  public void setString(String newValue)
  {
    if ((string != newValue) && ((string == null) || (!string.equals(newValue))))
    {
      String oldValue = string;
      string = newValue;
      commitChange();
      fireChange("string", (Object)oldValue, (Object)newValue);
      registerChange();
    }
  }

  public String getString()
  {
    return string;
  }

}
