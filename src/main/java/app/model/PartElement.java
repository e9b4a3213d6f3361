/*
 * Holds the editable state of a part element in a model: scalar values such as a quality score,
 * documentation text and transit endpoints, three owned element lists (comments, voices,
 * references), seven project-management references and a typed reference to a BPEL type or element
 * part. Most setters skip no-op changes, store the new value, then call commitChange, fireChange
 * and registerChange, and keep back-links on referenced nodes through listener objects cached per
 * key. String-keyed accessors such as getProperty, setStringProperty and getElementProperty route
 * to the typed setters and fall back to the superclass for unknown keys. buildSaveStateInner
 * writes non-default values to an XmlElement, and loadChildren and loadExtras read them back
 * through the same setters, so loading raises the same change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each owned list is paired with a lazily created CollectionListener (its Link field) that the
 * list's members hold as a back-reference, and with an ElementFactory5 adapter that onChange
 * delivers for getProperty to use. Each single reference has only its listener.
 */
public class PartElement extends ModelElementBase implements v.IBPELPart
{
  /**
   * -1 is the unset marker: buildSaveStateInner omits it and getProperty reports -1 as the
   * default.
   */
  private int qualityScore	= -1;
  private String qualityReason	= null;
  private CommentList comments	= null;
  private ChangeListener2 commentsLink;
  private ElementFactory5 commentsAdapter;
  private String documentation;
  /**
   * Starts as the empty string, not null; buildSaveStateInner writes documentation_plain only when
   * it is null or non-empty, so a new element saves no plain text.
   */
  private String documentationPlain	= "";
  private VoiceList voices	= null;
  private ChangeListener2 voicesLink;
  private ElementFactory5 voicesAdapter;
  private ReferenceList references	= null;
  private ChangeListener2 referencesLink;
  private ElementFactory5 referencesAdapter;
  private String transitFrom	= null;
  private String transitTo	= null;
  private PmStatus pmStatus	= null;
  private ChangeListener2 pmStatusLink;
  private PmDifficulty pmDifficulty	= null;
  private ChangeListener2 pmDifficultyLink;
  private PmPriority pmPriority	= null;
  private ChangeListener2 pmPriorityLink;
  private PmVersion pmVersion	= null;
  private ChangeListener2 pmVersionLink;
  private PmIteration pmIteration	= null;
  private ChangeListener2 pmIterationLink;
  private PmPhase pmPhase	= null;
  private ChangeListener2 pmPhaseLink;
  private PmDiscipline pmDiscipline	= null;
  private ChangeListener2 pmDisciplineLink;
  /**
   * Both values come from DefaultsProvider when the object is built, and both are always written
   * on save; loadChildren reads them with a null fallback rather than these defaults.
   */
  private String pmAuthor	= DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime	= DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified	= null;
  private String userID	= null;
  /**
   * 0 is treated as unset: it is the getProperty default and buildSaveStateInner skips it.
   */
  private int userIDLastNumericValue	= 0;
  private ModelNode2 type	= null;
  private ChangeListener2 typeLink;
  /**
   * These constants match the literal keys used throughout the class, but the methods compare
   * against the literals, so changing a constant alone does not change any stored or dispatched
   * key.
   */
  public static final String KEY_QUALITY_SCORE	= "qualityScore";
  public static final String KEY_QUALITY_REASON	= "qualityReason";
  public static final String KEY_COMMENTS	= "comments";
  public static final String KEY_DOCUMENTATION	= "documentation";
  public static final String KEY_VOICES	= "voices";
  public static final String KEY_REFERENCES	= "references";
  public static final String KEY_TRANSIT_FROM	= "transitFrom";
  public static final String KEY_TRANSIT_TO	= "transitTo";
  public static final String KEY_PM_STATUS	= "pmStatus";
  public static final String KEY_PM_DIFFICULTY	= "pmDifficulty";
  public static final String KEY_PM_PRIORITY	= "pmPriority";
  public static final String KEY_PM_VERSION	= "pmVersion";
  public static final String KEY_PM_ITERATION	= "pmIteration";
  public static final String KEY_PM_PHASE	= "pmPhase";
  public static final String KEY_PM_DISCIPLINE	= "pmDiscipline";
  public static final String KEY_PM_AUTHOR	= "pmAuthor";
  public static final String KEY_PM_CREATE_DATE_TIME	= "pmCreateDateTime";
  public static final String KEY_PM_LAST_MODIFIED	= "pmLastModified";
  public static final String KEY_USER_ID	= "userID";
  public static final String KEY_USER_ID_LAST_NUMERIC_VALUE	=
    "userIDLastNumericValue";
  public static final String KEY_TYPE	= "type";

  /**
   * Passes the element type up and tags the element with the meta value Part; every field keeps
   * the initializer defaults above.
   */
  public PartElement(ElementType elementType)
  {
    super(elementType);
    setMetaValue("Part");
  }

  /**
   * Plain int comparison: any different value, including -1, is stored and announced, and the
   * event carries the old and new ints.
   */
  public void setQualityScore(int value)
  {
    if (this.qualityScore != value)
    {
      int i = this.qualityScore;
      // The field is updated before commitChange(), so code run there already sees the new value.
      // The other setters keep this order.
      this.qualityScore = value;
      commitChange();
      fireChange("qualityScore", i, value);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return this.qualityScore;
  }

  /**
   * Builds a fresh descriptor on every call for each known key, with a display label, an editable
   * flag of true and a default that mirrors the field initializer (-1, null, 0 or the
   * DefaultsProvider values). The three list keys carry the adapter last set by onChange, which is
   * null until onChange has run for that key. Unknown keys go to the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String name)
  {
    if ("qualityScore".equals(name))
      return new IntPropertyDescriptor(this, "qualityScore",
        "Quality Score", true, -1);
    if ("qualityReason".equals(name))
      return new StringProperty(this, "qualityReason", "Quality Reason",
        true, null);
    if ("comments".equals(name))
      return new ElementCommand(this, "comments", "Comments", true,
        new String[] { "Comment" }, this.commentsAdapter);
    if ("documentation".equals(name))
      return new DocumentationProperty(this, "documentation",
        "Documentation", true, null);
    if ("voices".equals(name))
      return new ElementCommand(this, "voices", "Voices", true,
        new String[] { "Voice" }, this.voicesAdapter);
    if ("references".equals(name))
      return new ElementCommand(this, "references", "References", true,
        new String[] { "Reference" }, this.referencesAdapter);
    if ("transitFrom".equals(name))
      return new StringProperty(this, "transitFrom", "Transit From",
        true, null);
    if ("transitTo".equals(name))
      return new StringProperty(this, "transitTo", "Transit To",
        true, null);
    if ("pmStatus".equals(name))
      return new EnumPropertyDescriptor(this, "pmStatus",
        "Pm Status", true, new String[] { "PMStatus" });
    if ("pmDifficulty".equals(name))
      return new EnumPropertyDescriptor(this, "pmDifficulty",
        "Pm Difficulty", true, new String[] { "PMDifficulty" });
    if ("pmPriority".equals(name))
      return new EnumPropertyDescriptor(this, "pmPriority",
        "Pm Priority", true, new String[] { "PMPriority" });
    if ("pmVersion".equals(name))
      return new EnumPropertyDescriptor(this, "pmVersion",
        "Pm Version", true, new String[] { "PMVersion" });
    if ("pmIteration".equals(name))
      return new EnumPropertyDescriptor(this, "pmIteration",
        "Pm Iteration", true, new String[] { "PMIteration" });
    if ("pmPhase".equals(name))
      return new EnumPropertyDescriptor(this, "pmPhase",
        "Pm Phase", true, new String[] { "PMPhase" });
    if ("pmDiscipline".equals(name))
      return new EnumPropertyDescriptor(this, "pmDiscipline",
        "Pm Discipline", true, new String[] { "PMDiscipline" });
    // The default is asked of DefaultsProvider again on each call, so it can differ from the value
    // captured in the pmAuthor initializer.
    if ("pmAuthor".equals(name))
      return new StringProperty(this, "pmAuthor", "Pm Author", true,
        DefaultsProvider.getInstance().getDefaultAuthor());
    if ("pmCreateDateTime".equals(name))
      return new StringProperty(this, "pmCreateDateTime",
        "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    if ("pmLastModified".equals(name))
      return new StringProperty(this, "pmLastModified",
        "Pm Last Modified", true, null);
    if ("userID".equals(name))
      return new StringProperty(this, "userID", "User ID", true, null);
    if ("userIDLastNumericValue".equals(name))
      return new IntPropertyDescriptor(this, "userIDLastNumericValue",
        "User IDLast Numeric Value", true, 0);
    // Only the two model types named here are offered, and setType accepts only the same two
    // names.
    if ("type".equals(name))
      return new TaggedValuesDescriptor(this, "type", "Type", true, new String[] { "BPELTypePart", "BPELElementPart" }, true);

    return super.getProperty(name);
  }

  /**
   * Returns the same listener object for a key on every call, creating it on first use, so the
   * listener added to members with addReferencedBy is the one later passed to removeReferencedBy.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key)
  {
    if ("comments".equals(key))
    {
      if (this.commentsLink == null)
        this.commentsLink = new CollectionListener(this, "comments");
      return this.commentsLink;
    }
    if ("voices".equals(key))
    {
      if (this.voicesLink == null)
        this.voicesLink = new CollectionListener(this, "voices");
      return this.voicesLink;
    }
    if ("references".equals(key))
    {
      if (this.referencesLink == null)
        this.referencesLink = new CollectionListener(this, "references");
      return this.referencesLink;
    }
    return super.getReferenceProperty(key);
  }

  /**
   * Starts from the superclass element and appends only values that differ from their defaults.
   * For example, a new element with score -1, no lists and empty plain documentation adds just
   * pmAuthor and pmCreateDateTime here. Lists and type are written with the final flag true and
   * the seven pm references with false, and loadChildren and loadExtras read them back with
   * matching flags.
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
    if (this.comments != null)
      writeChild(element, context, "comments", this.comments, true);
    if (this.documentation != null)
      writeString(element, "documentation", this.documentation);
    // The HTML text and the plain text go under separate keys, documentation and
    // documentation_plain, although the property key documentation addresses the plain text in the
    // generic accessors.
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
    // Written unconditionally, even when null, unlike every other String field.
    writeString(element, "pmAuthor", this.pmAuthor);
    writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(element, "pmLastModified", this.pmLastModified);
    if (this.userID != null)
      writeString(element, "userID", this.userID);
    if (this.userIDLastNumericValue != 0)
      writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
    if (this.type != null)
      writeChild(element, context, "type", this.type, true);
    return element;
  }

  /**
   * Reads each attribute value with the current field as the fallback and applies it through the
   * normal setters, which fire change events when the value differs. The seven pm references are
   * read in loadExtras, not here.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(element, context, options);

    setQualityScore(readInt(element, "qualityScore", this.qualityScore));

    setQualityReason(readString(element, "qualityReason", this.qualityReason));

    ModelNode2[] children = readChildren(element, context, "comments", (ModelNode2[])null, true, options);

    // A null result clears the list. Otherwise a new empty list is installed first and the
    // children are added to it afterwards, so setCommentsInternal runs its per-member loop over an
    // empty list and the children enter through add on the already attached list.
    if (children == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      int i = children.length;
      setComments(new CommentList());
      for (int j = 0; j < i; j++)
        this.comments.add(children[j]);
    }
    setDocumentation(readString(element, "documentation", this.documentation));

    setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));

    // Same pattern as comments: null clears the list, otherwise an empty list is attached and then
    // filled.
    children = readChildren(element, context, "voices", (ModelNode2[])null, true, options);

    if (children == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      int k = children.length;
      setVoices(new VoiceList());
      for (int i = 0; i < k; i++)
        this.voices.add(children[i]);
    }
    children = readChildren(element, context, "references", (ModelNode2[])null, true, options);

    if (children == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      int m = children.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < m; i++)
        this.references.add(children[i]);
    }
    setTransitFrom(readString(element, "transitFrom", this.transitFrom));

    setTransitTo(readString(element, "transitTo", this.transitTo));

    // Unlike the other strings, these two use null rather than the current value as the fallback;
    // save always writes both.
    setPmAuthor(readString(element, "pmAuthor", (String)null));

    setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));

    setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));

    setUserID(readString(element, "userID", this.userID));

    setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));

    // The current type is passed as the fallback and only a non-null result is applied, so a
    // missing type leaves the existing reference in place instead of clearing it.
    ModelNode2 type = readChild(element, context, "type", this.type, true, options);

    if (type != null)
      setType(type);
  }

  /**
   * Applies each pm reference only when readChild returns non-null, so a missing entry never
   * clears a value already set; each read uses the current field as its fallback.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(element, context, options);

    PmStatus pmStatus = (PmStatus)readChild(element, context, "pmStatus", this.pmStatus, false, options);

    if (pmStatus != null)
      setPmStatus(pmStatus);
    PmDifficulty pmDifficulty = (PmDifficulty)readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);

    if (pmDifficulty != null)
      setPmDifficulty(pmDifficulty);
    PmPriority pmPriority = (PmPriority)readChild(element, context, "pmPriority", this.pmPriority, false, options);

    if (pmPriority != null)
      setPmPriority(pmPriority);
    PmVersion pmVersion = (PmVersion)readChild(element, context, "pmVersion", this.pmVersion, false, options);

    if (pmVersion != null)
      setPmVersion(pmVersion);
    PmIteration pmIteration = (PmIteration)readChild(element, context, "pmIteration", this.pmIteration, false, options);

    if (pmIteration != null)
      setPmIteration(pmIteration);
    PmPhase pmPhase = (PmPhase)readChild(element, context, "pmPhase", this.pmPhase, false, options);

    if (pmPhase != null)
      setPmPhase(pmPhase);
    PmDiscipline pmDiscipline = (PmDiscipline)readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);

    if (pmDiscipline != null)
      setPmDiscipline(pmDiscipline);
  }

  /**
   * Returns true when the key belongs to this class; otherwise the superclass decides. The other
   * set*Property dispatchers below follow the same pattern.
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
      setUserIDLastNumericValue(value);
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
      return getUserIDLastNumericValue();
    return super.getIntProperty(key);
  }

  /**
   * Produces display text. Here documentation maps to the plain text, not to getDocumentation's
   * HTML form, and the two ints go through String.valueOf, so an unset score reads as "-1".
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
      return getUserID();
    if ("userIDLastNumericValue".equals(key))
      return String.valueOf(getUserIDLastNumericValue());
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
    // The documentation key here updates the plain text; setStringPropertyB is the route that sets
    // the HTML field.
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

  /**
   * Replaces the whole list with a new list built from value, which must be an ElementList3 or the
   * cast throws ClassCastException. A null value removes the list.
   */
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

  /**
   * Goes through the getters, which create and attach an empty list when none exists, so these
   * keys never yield null here and the call can change state.
   */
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
   * Behaves exactly like setCollectionProperty: the list is replaced, not appended to.
   */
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

  /**
   * Stores the factory that getProperty hands to the matching ElementCommand; a later call for the
   * same key replaces the earlier one.
   */
  @Override
  public void onChange(String key, ElementFactory5 factory)
  {
    if ("comments".equals(key))
    {
      this.commentsAdapter = factory;
      return;
    }
    if ("voices".equals(key))
    {
      this.voicesAdapter = factory;
      return;
    }
    if ("references".equals(key))
    {
      this.referencesAdapter = factory;
      return;
    }
    super.onChange(key, factory);
  }

  /**
   * Returns true as soon as the type or any member of references, voices or comments reports
   * isOwnedByDiagram, checked in that order; the superclass is asked only when none does. Each
   * member is cast to ModelElement35, so a member of another class throws ClassCastException.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if ((this.type != null) && (this.type.isOwnedByDiagram()))
      return true;
    Object iterator;
    if (this.references != null)
    {
      iterator = this.references.iterator();
      while (((Iterator)iterator).hasNext())
        if (((ModelElement35)((Iterator)iterator).next()).isOwnedByDiagram())
          return true;
    }
    if (this.voices != null)
    {
      iterator = this.voices.iterator();
      while (((Iterator)iterator).hasNext())
        if (((ModelElement35)((Iterator)iterator).next()).isOwnedByDiagram())
          return true;
    }
    if (this.comments != null)
    {
      iterator = this.comments.iterator();
      while (((Iterator)iterator).hasNext())
        if (((ModelElement35)((Iterator)iterator).next()).isOwnedByDiagram())
          return true;
    }
    return super.isLocalOnly();
  }

  /**
   * Sets the HTML documentation field, whereas setStringProperty sets the plain text under the
   * same key.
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
   * For documentation, flag chooses between HTML and plain output through getDocumentationText.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean flag)
  {
    if ("documentation".equals(key))
      return getDocumentationText(flag);
    return super.getStringPropertyFlag(key, flag);
  }

  /**
   * Each value is cast to the pm type for its key, so a node of another class throws
   * ClassCastException. For the type key, setType may ignore the node while this method still
   * returns true.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 value)
  {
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
    if ("type".equals(key))
    {
      setType(value);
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
    if ("type".equals(key))
      return getType();
    return super.getElementProperty(key);
  }

  /**
   * Only type is handled; as in setElementProperty, a value that setType rejects is dropped but
   * true is still returned.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 value)
  {
    if ("type".equals(name))
    {
      setType(value);
      return true;
    }
    return super.addElementProperty(name, value);
  }

  @Override
  public ModelNode2 getElementRef(String name)
  {
    if ("type".equals(name))
      return getType();
    return super.getElementRef(name);
  }

  /**
   * The first test is a fast identity check. When the references differ, a null old value means
   * value is non-null and so a real change; otherwise equals decides. Every String setter below
   * uses the same comparison.
   */
  public void setQualityReason(String value)
  {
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

  /**
   * Always fires change events, even when value is the list already held; unlike the scalar
   * setters, it makes no equality check.
   */
  public void setComments(CommentList value)
  {
    setCommentsInternal(value, true);
  }

  /**
   * Never returns null: a missing list is created and attached first, without firing an event.
   */
  public CommentList getComments()
  {
    return ensureComments(true);
  }

  /**
   * Detaches the old list by removing this element's listener from each member and releasing the
   * list. Then it attaches the new one: it makes sure the listener exists when there are members,
   * registers each member with it, re-tracks any member that has a repository, and attaches the
   * list under the key comments. Passing notify false skips the change events, which
   * ensureComments relies on so that lazy creation stays silent.
   */
  public void setCommentsInternal(CommentList value, boolean notify)
  {
    // The field is switched first, so anything reached from release or attach already sees the new
    // list.
    CommentList oldValue = this.comments;
    this.comments = value;
    ModelNode2[] children;
    int j;
    int k;
    if (oldValue != null)
    {
      if (this.commentsLink != null)
      {
        children = oldValue.getElements();
        j = children == null ? 0 : children.length;
        for (k = 0; k < j; k++)
          children[k].removeReferencedBy(this.commentsLink);
      }
      oldValue.release();
    }
    if (value != null)
    {
      children = value.getElements();
      j = children == null ? 0 : children.length;
      // An empty new list leaves the listener null; it is created only when there are members to
      // register with it.
      if ((j > 0) && (this.commentsLink == null))
        this.commentsLink = getReferenceProperty("comments");
      for (k = 0; k < j; k++)
      {
        children[k].addReferencedBy(this.commentsLink);
        ChangeTracker tracker = children[k].getDirectRepository();
        // Only members already bound to a repository are tracked again; members without one are
        // only linked through the listener.
        if (tracker != null)
        {
          Subscription[] subscriptions = null;
          try
          {
            // Captured inside try so that the finally block can put the subscriptions back even if
            // track or setRepository throws.
            subscriptions = children[k].getModelViewArray();
            tracker.track(children[k], false);
            children[k].setRepository(tracker);
          }
          finally
          {
            // restore the views removed by re-registering the element
            if (subscriptions != null)
            {
              children[k].clearViewsNoCheck();
              for (int i = 0; i < subscriptions.length; i++)
                children[k].addModelView(subscriptions[i]);
            }
          }
        }
      }
      value.attach(this, "comments", true);
    }
    else
    {
      // Without a list there are no members to link, so the cached listener is dropped, and a
      // later non-empty list gets a new one through getReferenceProperty.
      this.commentsLink = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("comments", oldValue, value);
      registerChange();
    }
  }

  /**
   * With create false this is a plain read that may return null.
   */
  protected CommentList ensureComments(boolean create)
  {
    if ((create) && (this.comments == null))
      setCommentsInternal(new CommentList(), false);
    return this.comments;
  }

  /**
   * Besides the documentation event, it fires htmlDocumentation with false and true;
   * setDocumentationPlain does the same, so listeners receive the same two keys whichever form
   * changed.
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
      fireChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Returns HTML: the stored HTML if set, otherwise the plain text converted.
   */
  public String getDocumentation()
  {
    return getDocumentationText(true);
  }

  /**
   * The HTML field wins whenever it is set. Otherwise the plain text is returned, converted with
   * TextUtils.toHtml only when html is true. For example, with documentation null and
   * plain text "a", getDocumentation() returns TextUtils.toHtml("a").
   */
  public String getDocumentationText(boolean html)
  {
    if (this.documentation != null)
      return this.documentation;
    if (html)
      return TextUtils.toHtml(this.documentationPlain);
    return this.documentationPlain;
  }

  /**
   * Fires its event under documentation, the same key setDocumentation uses, so the key alone does
   * not tell listeners which of the two fields changed.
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
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return this.documentationPlain;
  }

  /**
   * Same contract as setComments: always replaces and always notifies.
   */
  public void setVoices(VoiceList value)
  {
    setVoicesInternal(value, true);
  }

  public VoiceList getVoices()
  {
    return ensureVoices(true);
  }

  /**
   * Same steps as setCommentsInternal, applied to the voices list, its listener and the key
   * voices.
   */
  public void setVoicesInternal(VoiceList value, boolean notify)
  {
    VoiceList oldValue = this.voices;
    this.voices = value;
    ModelNode2[] children;
    int j;
    int k;
    if (oldValue != null)
    {
      if (this.voicesLink != null)
      {
        children = oldValue.getElements();
        j = children == null ? 0 : children.length;
        for (k = 0; k < j; k++)
          children[k].removeReferencedBy(this.voicesLink);
      }
      oldValue.release();
    }
    if (value != null)
    {
      children = value.getElements();
      j = children == null ? 0 : children.length;
      if ((j > 0) && (this.voicesLink == null))
        this.voicesLink = getReferenceProperty("voices");
      for (k = 0; k < j; k++)
      {
        children[k].addReferencedBy(this.voicesLink);
        ChangeTracker tracker = children[k].getDirectRepository();
        if (tracker != null)
        {
          Subscription[] subscriptions = null;
          try
          {
            // Captured inside try so that the finally block can restore the subscriptions even if
            // tracking throws.
            subscriptions = children[k].getModelViewArray();
            tracker.track(children[k], false);
            children[k].setRepository(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              children[k].clearViewsNoCheck();
              for (int i = 0; i < subscriptions.length; i++)
                children[k].addModelView(subscriptions[i]);
            }
          }
        }
      }
      value.attach(this, "voices", true);
    }
    else
    {
      this.voicesLink = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("voices", oldValue, value);
      registerChange();
    }
  }

  /**
   * With create true a missing list is made silently; with false this may return null.
   */
  protected VoiceList ensureVoices(boolean create)
  {
    if ((create) && (this.voices == null))
      setVoicesInternal(new VoiceList(), false);
    return this.voices;
  }

  public void setReferences(ReferenceList value)
  {
    setReferencesInternal(value, true);
  }

  public ReferenceList getReferences()
  {
    return ensureReferences(true);
  }

  /**
   * Same steps as setCommentsInternal, applied to the references list, its listener and the key
   * references.
   */
  public void setReferencesInternal(ReferenceList value, boolean notify)
  {
    ReferenceList oldValue = this.references;
    this.references = value;
    ModelNode2[] children;
    int j;
    int k;
    if (oldValue != null)
    {
      if (this.referencesLink != null)
      {
        children = oldValue.getElements();
        j = children == null ? 0 : children.length;
        for (k = 0; k < j; k++)
          children[k].removeReferencedBy(this.referencesLink);
      }
      oldValue.release();
    }
    if (value != null)
    {
      children = value.getElements();
      j = children == null ? 0 : children.length;
      if ((j > 0) && (this.referencesLink == null))
        this.referencesLink = getReferenceProperty("references");
      for (k = 0; k < j; k++)
      {
        children[k].addReferencedBy(this.referencesLink);
        ChangeTracker tracker = children[k].getDirectRepository();
        if (tracker != null)
        {
          Subscription[] subscriptions = null;
          try
          {
            subscriptions = children[k].getModelViewArray();
            tracker.track(children[k], false);
            children[k].setRepository(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              children[k].clearViewsNoCheck();
              for (int i = 0; i < subscriptions.length; i++)
                children[k].addModelView(subscriptions[i]);
            }
          }
        }
      }
      value.attach(this, "references", true);
    }
    else
    {
      this.referencesLink = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("references", oldValue, value);
      registerChange();
    }
  }

  protected ReferenceList ensureReferences(boolean create)
  {
    if ((create) && (this.references == null))
      setReferencesInternal(new ReferenceList(), false);
    return this.references;
  }

  /**
   * Uses the shared null-aware comparison; null is accepted and is omitted on save.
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
   * Compares by identity only, so an equal but distinct object counts as a change. After the
   * events it moves the back-link: the old status loses the listener, the new one gains it, the
   * PmListener is created on first use and dropped when the value becomes null. The six other pm
   * setters below follow the same steps.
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
      // The events fire before the back-links move, so code reached from fireChange still finds
      // the listener registered on the old node.
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmStatusLink);
      if (value != null)
      {
        if (this.pmStatusLink == null)
          this.pmStatusLink = new PmListener(this, "pmStatus");
        value.addReferencedBy(this.pmStatusLink);
      }
      else
      {
        this.pmStatusLink = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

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
        oldValue.removeReferencedBy(this.pmDifficultyLink);
      if (value != null)
      {
        if (this.pmDifficultyLink == null)
          this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
        value.addReferencedBy(this.pmDifficultyLink);
      }
      else
      {
        this.pmDifficultyLink = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }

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
        oldValue.removeReferencedBy(this.pmPriorityLink);
      if (value != null)
      {
        if (this.pmPriorityLink == null)
          this.pmPriorityLink = new PmListener(this, "pmPriority");
        value.addReferencedBy(this.pmPriorityLink);
      }
      else
      {
        this.pmPriorityLink = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }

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
        oldValue.removeReferencedBy(this.pmVersionLink);
      if (value != null)
      {
        if (this.pmVersionLink == null)
          this.pmVersionLink = new PmListener(this, "pmVersion");
        value.addReferencedBy(this.pmVersionLink);
      }
      else
      {
        this.pmVersionLink = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }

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
        oldValue.removeReferencedBy(this.pmIterationLink);
      if (value != null)
      {
        if (this.pmIterationLink == null)
          this.pmIterationLink = new PmListener(this, "pmIteration");
        value.addReferencedBy(this.pmIterationLink);
      }
      else
      {
        this.pmIterationLink = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }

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
        oldValue.removeReferencedBy(this.pmPhaseLink);
      if (value != null)
      {
        if (this.pmPhaseLink == null)
          this.pmPhaseLink = new PmListener(this, "pmPhase");
        value.addReferencedBy(this.pmPhaseLink);
      }
      else
      {
        this.pmPhaseLink = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }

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
        oldValue.removeReferencedBy(this.pmDisciplineLink);
      if (value != null)
      {
        if (this.pmDisciplineLink == null)
          this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
        value.addReferencedBy(this.pmDisciplineLink);
      }
      else
      {
        this.pmDisciplineLink = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return this.pmDiscipline;
  }

  /**
   * A null author is accepted here, and save then writes the pmAuthor entry with that null value.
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
   * After the change events, ElementIdManager.hasValidName is called with this element, which
   * already holds the new id; its result is not used here.
   */
  public void setUserID(String value)
  {
    if ((this.userID != value) && ((this.userID == null) || (!this.userID.equals(value))))
    {
      String oldValue = this.userID;
      this.userID = value;
      commitChange();
      fireChange("userID", (Object)oldValue, (Object)value);
      registerChange();

      ElementIdManager.getInstance().hasValidName(this);
    }
  }

  public String getUserID()
  {
    return this.userID;
  }

  /**
   * Plain int comparison; a value of 0 is stored normally but is omitted on save.
   */
  public void setUserIDLastNumericValue(int value)
  {
    if (this.userIDLastNumericValue != value)
    {
      int i = this.userIDLastNumericValue;
      this.userIDLastNumericValue = value;
      commitChange();
      fireChange("userIDLastNumericValue", i, value);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue()
  {
    return this.userIDLastNumericValue;
  }

  /**
   * Accepts null or a node whose getModelType2 is BPELTypePart or BPELElementPart. Any other node
   * is ignored without notice, and a non-null node that is not a ModelElement35 throws
   * ClassCastException from the cast. Like the pm setters, it fires events before moving the
   * back-link, here through a TaggedValueListener. Like list members, a node bound to a repository
   * is tracked again, but its views are not saved and restored.
   */
  public void setType(ModelNode2 value)
  {
    if ((this.type != value) && ((value == null) || ("BPELTypePart".equals(((ModelElement35) value).getModelType2())) || ("BPELElementPart".equals(((ModelElement35) value).getModelType2()))))
    {
      ModelNode2 oldValue = this.type;
      this.type = value;
      commitChange();
      fireChange("type", oldValue, value);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.typeLink);
      if (value != null)
      {
        if (this.typeLink == null)
          this.typeLink = new TaggedValueListener(this, "type");
        value.addReferencedBy(this.typeLink);
        ChangeTracker tracker = value.getDirectRepository();
        if (tracker != null)
        {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      }
      else
      {
        this.typeLink = null;
      }
    }
  }

  public ModelNode2 getType()
  {
    return this.type;
  }
}
