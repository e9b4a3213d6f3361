/*
 * Model element that extends ModelElement35 with further data: visibility, stereotypes, tagged
 * values, a quality score and reason, and lists of comments, voices and references. It also holds
 * rich and plain documentation, transit-from/to strings, seven project-management reference
 * values, an author, a create time, a last-modified string and a user ID with a numeric counter.
 * The generic string-keyed accessors (getProperty, setStringProperty, setElementProperty,
 * setCollectionProperty and the rest) match a key constant and forward to a typed getter or
 * setter. Keys they do not recognise are passed to the superclass. Typed setters store the new
 * value and report it through commitChange and fireChange with the old and new values. Nodes held
 * by reference are linked back to this element through lazily created ChangeListener2 objects,
 * which move from the old value to the new one on each change, while buildSaveStateInner,
 * loadChildren and loadExtras map the fields to and from XML.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElement27 extends ModelElement35
{
  /**
   * Each key constant serves as the property name in the generic accessors, the XML name in save
   * and load, and the event name passed to fireChange.
   */
  public static final String visibilityKey                 = "visibility";
  public static final String stereotypesKey                = "stereotypes";
  public static final String taggedValuesKey               = "taggedValues";
  public static final String qualityScoreKey               = "qualityScore";
  public static final String qualityReasonKey              = "qualityReason";
  public static final String commentsKey                   = "comments";
  public static final String documentationKey              = "documentation";
  public static final String voicesKey                     = "voices";
  public static final String referencesKey                 = "references";
  public static final String transitFromKey                = "transitFrom";
  public static final String transitToKey                  = "transitTo";
  public static final String pmStatusKey                   = "pmStatus";
  public static final String pmDifficultyKey               = "pmDifficulty";
  public static final String pmPriorityKey                 = "pmPriority";
  public static final String pmVersionKey                  = "pmVersion";
  public static final String pmIterationKey                = "pmIteration";
  public static final String pmPhaseKey                    = "pmPhase";
  public static final String pmDisciplineKey               = "pmDiscipline";
  public static final String pmAuthorKey                   = "pmAuthor";
  public static final String pmCreateDateTimeKey           = "pmCreateDateTime";
  public static final String pmLastModifiedKey             = "pmLastModified";
  public static final String userIdKey                     = "userID";
  public static final String userIdLastNumericValueKey     = "userIDLastNumericValue";

  /**
   * Never null after setVisibility, which maps null to UNSPECIFIED; UNSPECIFIED is the one value
   * the save step leaves out.
   */
  private Visibility              visibility               = Visibility.UNSPECIFIED;
  /**
   * Stays null until it is set or until getStereotypes(true) creates an empty list; a null list is
   * not written on save.
   */
  private StereotypeList          stereotypes              = null;
  /**
   * Each listener field is created on first need and registered on the referenced nodes with
   * addReferencedBy; it is reset to null when the matching value is cleared, so a later value gets
   * a fresh listener.
   */
  private ChangeListener2         stereotypesListener;
  private TaggedValueList         taggedValues             = null;
  private ChangeListener2         taggedValuesListener;
  /**
   * -1 means no score: save skips it, and the property descriptor uses -1 as its default.
   */
  private int                     qualityScore             = -1;
  private String                  qualityReason            = null;
  private CommentList             comments                 = null;
  private ChangeListener2         commentsListener;
  /**
   * Factory supplied through onChange and handed to the comments ElementCommand descriptor in
   * getProperty; it stays null until onChange provides one.
   */
  private ElementFactory5         commentsSource;
  /**
   * Rich documentation; when null, resolveDocumentation falls back to documentationPlain.
   */
  private String                  documentation;
  /**
   * Starts empty; the save step writes it only when it is not the empty string.
   */
  private String                  documentationPlain       = "";
  private VoiceList               voices                   = null;
  private ChangeListener2         voicesListener;
  private ElementFactory5         voicesSource;
  private ReferenceList           references               = null;
  private ChangeListener2         referencesListener;
  private ElementFactory5         referencesSource;
  private String                  transitFrom              = null;
  private String                  transitTo                = null;
  private PmStatus                pmStatus                 = null;
  private ChangeListener2         pmStatusListener;
  private PmDifficulty            pmDifficulty             = null;
  private ChangeListener2         pmDifficultyListener;
  private PmPriority              pmPriority               = null;
  private ChangeListener2         pmPriorityListener;
  private PmVersion               pmVersion                = null;
  private ChangeListener2         pmVersionListener;
  private PmIteration             pmIteration              = null;
  private ChangeListener2         pmIterationListener;
  private PmPhase                 pmPhase                  = null;
  private ChangeListener2         pmPhaseListener;
  private PmDiscipline            pmDiscipline             = null;
  private ChangeListener2         pmDisciplineListener;
  /**
   * Taken from DefaultsProvider once, when the element is constructed; a load replaces it with
   * whatever the XML holds, null included.
   */
  private String                  pmAuthor                 = 
                                                             DefaultsProvider
                                                              .getInstance()
                                                              .getDefaultAuthor();
  /**
   * Captured at construction like pmAuthor, so it records when this object was built unless a load
   * or setter overrides it.
   */
  private String                  pmCreateDateTime         = 
                                                             DefaultsProvider
                                                            .getInstance()
                                                            .getCreateDateTime();
  private String                  pmLastModified           = null;
  private String                  userId                   = null;
  /**
   * 0 is treated as unset: the save step skips it and the descriptor default is 0.
   */
  private int                     userIdLastNumericValue   = 0;

  public ModelElement27(ElementType et)
  {
    super(et);
  }

  /**
   * There is no equality check, so the change is committed and fired even when the new value
   * equals the old one. The event carries visibility names rather than the enum values, and a null
   * argument is stored as UNSPECIFIED.
   */
  public void setVisibility(Visibility visibility)
  {
    if (visibility == null)
    {
      visibility = Visibility.UNSPECIFIED;
    }
    Visibility old = this.visibility;
    this.visibility = visibility;
    commitChange();
    fireChange
      (visibilityKey, 
       (Object) old.getName(), 
       (Object) visibility.getName());
    registerChange();
  }

  public Visibility getVisibility()
  {
    return visibility;
  }

  @Override
  public PropertyDescriptor getProperty(String name)
  {
    // Offers seven display names with "Unspecified" as the default; Visibility.fromName is the
    // reverse mapping used by setEnumProperty.
    if (visibilityKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = false;
      return
        new EnumDescriptor
          (owner, 
           visibilityKey, 
           "Visibility", 
           required, 
           "Unspecified", 
           new String[] {
             "Unspecified", 
             "private", 
             "protected", 
             "package", 
             "protected internal", 
             "internal", 
             "public" }, 
           false);
    }
    // getStereotypes(true) creates an empty list when there is none, without firing a change.
    // Asking for this descriptor can therefore leave a non-null list that the save step then
    // writes.
    if (stereotypesKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = false;
      return
        new ProxyValueHolder
          (owner, 
           stereotypesKey, 
           "Stereotypes", 
           required, 
           new String[] {  "Stereotype" }, 
           getStereotypes(true));
    }
    if (taggedValuesKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new TaggedValuesDescriptor
          (owner, 
           taggedValuesKey, 
           "Tagged Values", 
           required, 
           new String[] {  "TaggedValueContainer" }, 
           false);
    }
    if (qualityScoreKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new IntPropertyDescriptor
          (owner, 
           qualityScoreKey, 
           "Quality Score", 
           required, 
           -1);
    }
    if (qualityReasonKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new StringProperty
          (owner, 
           qualityReasonKey, 
           "Quality Reason", 
           required, 
           null);
    }
    // Passes the factory last received through onChange for comments; before any onChange call
    // this is null. The voices and references descriptors below work the same way.
    if (commentsKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new ElementCommand
          (owner, 
           commentsKey, 
           "Comments", 
           required, 
           new String[] {  "Comment" }, 
           commentsSource);
    }
    if (documentationKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new DocumentationProperty
          (owner, 
           documentationKey, 
           "Documentation", 
           required, 
           null);
    }
    if (voicesKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new ElementCommand
          (owner, 
           voicesKey, 
           "Voices", 
           required, 
           new String[] {  "Voice" }, 
           voicesSource);
    }
    if (referencesKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new ElementCommand
          (owner, 
           referencesKey, 
           "References", 
           required, 
           new String[] {  "Reference" }, 
           referencesSource);
    }
    if (transitFromKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new StringProperty
          (owner, 
           transitFromKey, 
           "Transit From", 
           required, 
           null);
    }
    if (transitToKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new StringProperty
          (owner, 
           transitToKey, 
           "Transit To", 
           required, 
           null);
    }
    if (pmStatusKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new EnumPropertyDescriptor
          (owner, 
           pmStatusKey, 
           "Pm Status", 
           required, 
           new String[] {  "PMStatus" });
    }
    if (pmDifficultyKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new EnumPropertyDescriptor
          (owner, 
           pmDifficultyKey, 
           "Pm Difficulty", 
           required, 
           new String[] {  "PMDifficulty" });
    }
    if (pmPriorityKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new EnumPropertyDescriptor
          (owner, 
           pmPriorityKey, 
           "Pm Priority", 
           required, 
           new String[] {  "PMPriority" });
    }
    if (pmVersionKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new EnumPropertyDescriptor
          (owner, 
           pmVersionKey, 
           "Pm Version", 
           required, 
           new String[] {  "PMVersion" });
    }
    if (pmIterationKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new EnumPropertyDescriptor
          (owner, 
           pmIterationKey, 
           "Pm Iteration", 
           required, 
           new String[] {  "PMIteration" });
    }
    if (pmPhaseKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new EnumPropertyDescriptor
          (owner, 
           pmPhaseKey, 
           "Pm Phase", 
           required, 
           new String[] {  "PMPhase" });
    }
    if (pmDisciplineKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new EnumPropertyDescriptor
          (owner, 
           pmDisciplineKey, 
           "Pm Discipline", 
           required, 
           new String[] {  "PMDiscipline" });
    }
    // The default is fetched from DefaultsProvider again at call time, so it can differ from the
    // value the field captured at construction; the create-time descriptor below does the same.
    if (pmAuthorKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new StringProperty
          (owner, 
           pmAuthorKey, 
           "Pm Author", 
           required, 
           DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (pmCreateDateTimeKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new StringProperty
          (owner, 
           pmCreateDateTimeKey, 
           "Pm Create Date Time", 
           required, 
           DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (pmLastModifiedKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new StringProperty
          (owner, 
           pmLastModifiedKey, 
           "Pm Last Modified", 
           required, 
           null);
    }
    if (userIdKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new StringProperty
          (owner, 
           userIdKey, 
           "User ID", 
           required, 
           null);
    }
    if (userIdLastNumericValueKey.equals(name))
    {
      final ModelElement27 owner = this;
      final boolean required = true;
      return
        new IntPropertyDescriptor
          (owner, 
           userIdLastNumericValueKey, 
           "User IDLast Numeric Value", 
           required, 
           0);
    }
    return super.getProperty(name);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String name)
  {
    if (stereotypesKey.equals(name))
    {
      if (stereotypesListener == null)
      {
        stereotypesListener = new StereotypeListener(this, stereotypesKey);
      }
      return stereotypesListener;
    }
    if (commentsKey.equals(name))
    {
      if (commentsListener == null)
      {
        commentsListener = 
          new CollectionListener(this, commentsKey);
      }
      return commentsListener;
    }
    if (voicesKey.equals(name))
    {
      if (voicesListener == null)
      {
        voicesListener = new CollectionListener(this, voicesKey);
      }
      return voicesListener;
    }
    if (referencesKey.equals(name))
    {
      if (referencesListener == null)
      {
        referencesListener = 
          new CollectionListener(this, referencesKey);
      }
      return referencesListener;
    }
    return super.getReferenceProperty(name);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    XmlElement result = super.buildSaveStateInner(context);
    // Visibility is stored as its numeric code. UNSPECIFIED is omitted, and a missing entry reads
    // back as -1, which loadExtras turns into null and then UNSPECIFIED, so the round trip ends
    // where it started.
    if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
    {
      writeInt
        (result, 
         visibilityKey, 
         visibility == null ? -1 : (int) visibility.code);
    }
    if (stereotypes != null)
    {
      writeChild
        (result, 
         context, 
         stereotypesKey, 
         stereotypes, 
         false);
    }
    if (taggedValues != null)
    {
      writeChild
        (result, 
         context, 
         taggedValuesKey, 
         taggedValues, 
         true);
    }
    if (qualityScore != -1)
    {
      writeInt
        (result, qualityScoreKey, qualityScore);
    }
    if (qualityReason != null)
    {
      writeString
        (result, qualityReasonKey, qualityReason);
    }
    if (comments != null)
    {
      writeChild
        (result, 
         context, 
         commentsKey, 
         comments, 
         true);
    }
    if (documentation != null)
    {
      writeString
        (result, documentationKey, documentation);
    }
    // Plain text goes under the literal name "documentation_plain", separate from
    // documentationKey, so the rich and plain forms are saved as two distinct values.
    if (documentationPlain == null || !documentationPlain.equals(""))
    {
      writeString
        (result, 
         "documentation_plain", 
         documentationPlain);
    }
    if (voices != null)
    {
      writeChild
        (result, 
         context, 
         voicesKey, 
         voices, 
         true);
    }
    if (references != null)
    {
      writeChild
        (result, 
         context, 
         referencesKey, 
         references, 
         true);
    }
    if (transitFrom != null)
    {
      writeString
        (result, transitFromKey, transitFrom);
    }
    if (transitTo != null)
    {
      writeString
        (result, transitToKey, transitTo);
    }
    if (pmStatus != null)
    {
      writeChild
        (result, 
         context, 
         pmStatusKey, 
         pmStatus, 
         false);
    }
    if (pmDifficulty != null)
    {
      writeChild
        (result, 
         context, 
         pmDifficultyKey, 
         pmDifficulty, 
         false);
    }
    if (pmPriority != null)
    {
      writeChild
        (result, 
         context, 
         pmPriorityKey, 
         pmPriority, 
         false);
    }
    if (pmVersion != null)
    {
      writeChild
        (result, 
         context, 
         pmVersionKey, 
         pmVersion, 
         false);
    }
    if (pmIteration != null)
    {
      writeChild
        (result, 
         context, 
         pmIterationKey, 
         pmIteration, 
         false);
    }
    if (pmPhase != null)
    {
      writeChild
        (result, 
         context, 
         pmPhaseKey, 
         pmPhase, 
         false);
    }
    if (pmDiscipline != null)
    {
      writeChild
        (result, 
         context, 
         pmDisciplineKey, 
         pmDiscipline, 
         false);
    }
    // Author and create time are written unconditionally, unlike the values around them, because
    // loadChildren reads them with a null fallback.
    writeString
      (result, pmAuthorKey, pmAuthor);
    writeString
      (result, pmCreateDateTimeKey, pmCreateDateTime);
    if (pmLastModified != null)
    {
      writeString
        (result, pmLastModifiedKey, pmLastModified);
    }
    if (userId != null)
    {
      writeString
        (result, userIdKey, userId);
    }
    // A counter of 0 is left out and reads back as 0 from the current field, so omitting it loses
    // nothing.
    if (userIdLastNumericValue != 0)
    {
      writeInt
        (result, 
         userIdLastNumericValueKey, 
         userIdLastNumericValue);
    }
    return result;
  }

  @Override
  protected void loadChildren
    (XmlElement source, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(source, context, options);
    // Tagged values are replaced only when the XML contains them; otherwise the existing list is
    // left as it is.
    TaggedValueList tvl = 
      (TaggedValueList)
        readChild
          (source, 
           context, 
           taggedValuesKey, 
           taggedValues, 
           true, 
           options);
    if (tvl != null)
    {
      setTaggedValues(tvl);
    }
    setQualityScore
      (readInt(source, qualityScoreKey, qualityScore));
    setQualityReason
      (readString
         (source, qualityReasonKey, qualityReason));
    // A missing comments entry sets the list to null. A present entry installs an empty
    // CommentList first and adds the nodes afterwards, so the per-child loop in setComments sees
    // no children for them. Voices and references below follow the same steps.
    ModelNode2[] tmp = null;
    tmp = 
      readChildren
        (source, 
         context, 
         commentsKey, 
         (ModelNode2[]) null, 
         true, 
         options);
    if (tmp == null)
    {
      setComments((CommentList) null);
    }
    else
    {
      int len = tmp.length;
      setComments(new CommentList());
      for (int k = 0; k < len; k++)
      {
        comments.add(tmp[k]);
      }
    }
    setDocumentation
      (readString(source, documentationKey, documentation));
    setDocumentationPlain
      (readString
         (source, 
          "documentation_plain", 
          documentationPlain));
    tmp = null;
    tmp = 
      readChildren
        (source, 
         context, 
         voicesKey, 
         (ModelNode2[]) null, 
         true, 
         options);
    if (tmp == null)
    {
      setVoices((VoiceList) null);
    }
    else
    {
      int len = tmp.length;
      setVoices(new VoiceList());
      for (int k = 0; k < len; k++)
      {
        voices.add(tmp[k]);
      }
    }
    tmp = null;
    tmp = 
      readChildren
        (source, 
         context, 
         referencesKey, 
         (ModelNode2[]) null, 
         true, 
         options);
    if (tmp == null)
    {
      setReferences((ReferenceList) null);
    }
    else
    {
      int len = tmp.length;
      setReferences(new ReferenceList());
      for (int k = 0; k < len; k++)
      {
        references.add(tmp[k]);
      }
    }
    setTransitFrom
      (readString
         (source, transitFromKey, transitFrom));
    setTransitTo
      (readString(source, transitToKey, transitTo));
    // Read with a null fallback rather than the current field, so a file without an author leaves
    // pmAuthor null instead of keeping the constructor default; the create time below behaves the
    // same way.
    setPmAuthor
      (readString(source, pmAuthorKey, (String) null));
    setPmCreateDateTime
      (readString
         (source, pmCreateDateTimeKey, (String) null));
    setPmLastModified
      (readString
         (source, pmLastModifiedKey, pmLastModified));
    setUserId(readString(source, userIdKey, userId));
    setUserIdLastNumericValue
      (readInt
         (source, 
          userIdLastNumericValueKey, 
          userIdLastNumericValue));
  }

  @Override
  protected void loadExtras
    (XmlElement source, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(source, context, options);
    int tmpInt =
      readInt(source, visibilityKey, -1);
    // -1 is the fallback when no visibility was saved; passing null lets setVisibility store
    // UNSPECIFIED.
    if (tmpInt == -1)
    {
      setVisibility((Visibility) null);
    }
    else
    {
      // The int read back is narrowed to char to match the (int) widening of visibility.code on
      // save.
      setVisibility(Visibility.fromCode((char) tmpInt));
    }
    ModelNode2[] tmp = null;
    tmp = 
      readChildren
        (source, 
         context, 
         stereotypesKey, 
         (ModelNode2[]) null, 
         false, 
         options);
    // Unlike comments, stereotypes are read with the flag set to false, matching the false flag
    // used when they were written.
    if (tmp == null)
    {
      setStereotypes((StereotypeList) null);
    }
    else
    {
      int len = tmp.length;
      // The list is bound to this element and installed empty; the nodes are added to it after
      // setStereotypes has run its per-child loop.
      setStereotypes(new StereotypeListImpl(this));
      for (int k = 0; k < len; k++)
      {
        stereotypes.add(tmp[k]);
      }
    }
    // Each pm reference is replaced only when one is found in the XML; if none is present, the
    // current reference is kept and no change event fires.
    PmStatus tmpPmStatus =
      (PmStatus)
        readChild
          (source, 
           context, 
           pmStatusKey, 
           pmStatus, 
           false, 
           options);
    if (tmpPmStatus != null)
    {
      setPmStatus(tmpPmStatus);
    }
    PmDifficulty tmpPmDifficulty =
      (PmDifficulty)
        readChild
          (source, 
           context, 
           pmDifficultyKey, 
           pmDifficulty, 
           false, 
           options);
    if (tmpPmDifficulty != null)
    {
      setPmDifficulty(tmpPmDifficulty);
    }
    PmPriority tmpPmPriority =
      (PmPriority)
        readChild
          (source, 
           context, 
           pmPriorityKey, 
           pmPriority, 
           false, 
           options);
    if (tmpPmPriority != null)
    {
      setPmPriority(tmpPmPriority);
    }
    PmVersion tmpPmVersion =
      (PmVersion)
        readChild
          (source, 
           context, 
           pmVersionKey, 
           pmVersion, 
           false, 
           options);
    if (tmpPmVersion != null)
    {
      setPmVersion(tmpPmVersion);
    }
    PmIteration tmpPmIteration =
      (PmIteration)
        readChild
          (source, 
           context, 
           pmIterationKey, 
           pmIteration, 
           false, 
           options);
    if (tmpPmIteration != null)
    {
      setPmIteration(tmpPmIteration);
    }
    PmPhase tmpPmPhase =
      (PmPhase)
        readChild
          (source, 
           context, 
           pmPhaseKey, 
           pmPhase, 
           false, 
           options);
    if (tmpPmPhase != null)
    {
      setPmPhase(tmpPmPhase);
    }
    PmDiscipline tmpPmDiscipline =
      (PmDiscipline)
        readChild
          (source, 
           context, 
           pmDisciplineKey, 
           pmDiscipline, 
           false, 
           options);
    if (tmpPmDiscipline != null)
    {
      setPmDiscipline(tmpPmDiscipline);
    }
  }

  @Override
  public boolean setEnumProperty(String valueKey, String value)
  {
    if (visibilityKey.equals(valueKey))
    {
      setVisibility(Visibility.fromName(value));
      return true;
    }
    return super.setEnumProperty(valueKey, value);
  }

  @Override
  public String getStringProperty(String valueKey)
  {
    if (visibilityKey.equals(valueKey))
    {
      Visibility value = getVisibility();
      return value == null ? null : value.getName();
    }
    return super.getStringProperty(valueKey);
  }

  @Override
  public String getPropertyValue(String valueKey)
  {
    if (visibilityKey.equals(valueKey))
    {
      return
        getVisibility() == null ? 
          null : 
          String.valueOf(getVisibility());
    }
    if (qualityScoreKey.equals(valueKey))
    {
      return String.valueOf(getQualityScore());
    }
    if (qualityReasonKey.equals(valueKey))
    {
      return getQualityReason();
    }
    if (documentationKey.equals(valueKey))
    {
      return getDocumentationPlain();
    }
    if (transitFromKey.equals(valueKey))
    {
      return getTransitFrom();
    }
    if (transitToKey.equals(valueKey))
    {
      return getTransitTo();
    }
    if (pmAuthorKey.equals(valueKey))
    {
      return getPmAuthor();
    }
    if (pmCreateDateTimeKey.equals(valueKey))
    {
      return getPmCreateDateTime();
    }
    if (pmLastModifiedKey.equals(valueKey))
    {
      return getPmLastModified();
    }
    if (userIdKey.equals(valueKey))
    {
      return getUserId();
    }
    if (userIdLastNumericValueKey.equals(valueKey))
    {
      return String.valueOf(getUserIdLastNumericValue());
    }
    return super.getPropertyValue(valueKey);
  }

  @Override
  public boolean setCollectionProperty
    (String listKey, ElementReference list)
  {
    if (stereotypesKey.equals(listKey))
    {
      setStereotypes
        (new StereotypeListImpl(this, (ElementList3) list));
      return true;
    }
    if (commentsKey.equals(listKey))
    {
      setComments
        (list == null ? 
          null : 
          new CommentList((ElementList3) list));
      return true;
    }
    if (voicesKey.equals(listKey))
    {
      setVoices
        (list == null ? 
          null : 
          new VoiceList((ElementList3) list));
      return true;
    }
    if (referencesKey.equals(listKey))
    {
      setReferences
        (list == null ? 
          null : 
          new ReferenceList((ElementList3) list));
      return true;
    }
    return super.setCollectionProperty(listKey, list);
  }

  @Override
  public ElementReference getListProperty(String listKey)
  {
    if (stereotypesKey.equals(listKey))
    {
      return getStereotypes();
    }
    if (commentsKey.equals(listKey))
    {
      return getComments();
    }
    if (voicesKey.equals(listKey))
    {
      return getVoices();
    }
    if (referencesKey.equals(listKey))
    {
      return getReferences();
    }
    return super.getListProperty(listKey);
  }

  @Override
  public boolean setElementProperty
    (String propertyKey, ModelNode2 value)
  {
    if (taggedValuesKey.equals(propertyKey))
    {
      setTaggedValues((TaggedValueList) value);
      return true;
    }
    if (pmStatusKey.equals(propertyKey))
    {
      setPmStatus((PmStatus) value);
      return true;
    }
    if (pmDifficultyKey.equals(propertyKey))
    {
      setPmDifficulty((PmDifficulty) value);
      return true;
    }
    if (pmPriorityKey.equals(propertyKey))
    {
      setPmPriority((PmPriority) value);
      return true;
    }
    if (pmVersionKey.equals(propertyKey))
    {
      setPmVersion((PmVersion) value);
      return true;
    }
    if (pmIterationKey.equals(propertyKey))
    {
      setPmIteration((PmIteration) value);
      return true;
    }
    if (pmPhaseKey.equals(propertyKey))
    {
      setPmPhase((PmPhase) value);
      return true;
    }
    if (pmDisciplineKey.equals(propertyKey))
    {
      setPmDiscipline((PmDiscipline) value);
      return true;
    }
    return super.setElementProperty(propertyKey, value);
  }

  @Override
  public ModelNode2 getElementProperty(String propertyKey)
  {
    if (taggedValuesKey.equals(propertyKey))
    {
      return getTaggedValues();
    }
    if (pmStatusKey.equals(propertyKey))
    {
      return getPmStatus();
    }
    if (pmDifficultyKey.equals(propertyKey))
    {
      return getPmDifficulty();
    }
    if (pmPriorityKey.equals(propertyKey))
    {
      return getPmPriority();
    }
    if (pmVersionKey.equals(propertyKey))
    {
      return getPmVersion();
    }
    if (pmIterationKey.equals(propertyKey))
    {
      return getPmIteration();
    }
    if (pmPhaseKey.equals(propertyKey))
    {
      return getPmPhase();
    }
    if (pmDisciplineKey.equals(propertyKey))
    {
      return getPmDiscipline();
    }
    return super.getElementProperty(propertyKey);
  }

  @Override
  public boolean addElementProperty
    (String propertyKey, ModelNode2 value)
  {
    if (taggedValuesKey.equals(propertyKey))
    {
      setTaggedValues((TaggedValueList) value);
      return true;
    }
    return super.addElementProperty(propertyKey, value);
  }

  @Override
  public ModelNode2 getElementRef(String propertyKey)
  {
    if (taggedValuesKey.equals(propertyKey))
    {
      return getTaggedValues();
    }

    return super.getElementRef(propertyKey);
  }

  @Override
  protected boolean isLocalOnly()
  {
    if (references != null)
    {
      Iterator it = references.iterator();
      while (it.hasNext())
      {
        // Every element in these lists is cast to ModelElement35 to reach isOwnedByDiagram.
        if (((ModelElement35) it.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (voices != null)
    {
      Iterator it = voices.iterator();
      while (it.hasNext())
      {
        if (((ModelElement35) it.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (comments != null)
    {
      Iterator it = comments.iterator();
      while (it.hasNext())
      {
        if (((ModelElement35) it.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (taggedValues != null && taggedValues.isOwnedByDiagram())
    {
      return true;
    }

    return super.isLocalOnly();
  }

  @Override
  public boolean setIntProperty(String name, int value)
  {
    if (qualityScoreKey.equals(name))
    {
      setQualityScore(value);
      return true;
    }
    if (userIdLastNumericValueKey.equals(name))
    {
      setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String name)
  {
    if (qualityScoreKey.equals(name))
    {
      return getQualityScore();
    }
    if (userIdLastNumericValueKey.equals(name))
    {
      return getUserIdLastNumericValue();
    }

    return super.getIntProperty(name);
  }

  @Override
  public boolean setStringProperty(String name, String value)
  {
    if (qualityReasonKey.equals(name))
    {
      setQualityReason(value);
      return true;
    }
    if (documentationKey.equals(name))
    {
      setDocumentationPlain(value);
      return true;
    }
    if (transitFromKey.equals(name))
    {
      setTransitFrom(value);
      return true;
    }
    if (transitToKey.equals(name))
    {
      setTransitTo(value);
      return true;
    }
    if (pmAuthorKey.equals(name))
    {
      setPmAuthor(value);
      return true;
    }
    if (pmCreateDateTimeKey.equals(name))
    {
      setPmCreateDateTime(value);
      return true;
    }
    if (pmLastModifiedKey.equals(name))
    {
      setPmLastModified(value);
      return true;
    }
    if (userIdKey.equals(name))
    {
      setUserId(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  @Override
  public boolean addCollectionProperty
    (String listKey, ElementReference value)
  {
    if (commentsKey.equals(listKey))
    {
      setComments
        (value == null ? 
          null : 
          new CommentList((ElementList3) value));
      return true;
    }
    if (voicesKey.equals(listKey))
    {
      setVoices
        (value == null ? 
          null : 
          new VoiceList((ElementList3) value));
      return true;
    }
    if (referencesKey.equals(listKey))
    {
      setReferences
        (value == null ? 
          null : 
          new ReferenceList((ElementList3) value));
      return true;
    }

    return super.addCollectionProperty(listKey, value);
  }

  @Override
  public ElementReference getCollectionProperty(String listKey)
  {
    if (commentsKey.equals(listKey))
    {
      return getComments();
    }
    if (voicesKey.equals(listKey))
    {
      return getVoices();
    }
    if (referencesKey.equals(listKey))
    {
      return getReferences();
    }

    return super.getCollectionProperty(listKey);
  }

  @Override
  public void onChange
    (String listKey, ElementFactory5 listSource)
  {
    if (commentsKey.equals(listKey))
    {
      commentsSource = listSource;
      return;
    }
    if (voicesKey.equals(listKey))
    {
      voicesSource = listSource;
      return;
    }
    if (referencesKey.equals(listKey))
    {
      referencesSource = listSource;
      return;
    }
    super.onChange(listKey, listSource);
  }

  @Override
  public boolean setStringPropertyB(String propertyKey, String value)
  {
    if (documentationKey.equals(propertyKey))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(propertyKey, value);
  }

  @Override
  public String getStringPropertyFlag
    (String propertyKey, boolean resolve)
  {
    if (documentationKey.equals(propertyKey))
    {
      return resolveDocumentation(resolve);
    }
    return super.getStringPropertyFlag(propertyKey, resolve);
  }

  public void setStereotypes(StereotypeList list)
  {
    setStereotypes(list, true);
  }

  public StereotypeList getStereotypes()
  {
    return getStereotypes(true);
  }

  public void setStereotypes
    (StereotypeList list, boolean trackChanges)
  {
    StereotypeList old = stereotypes;
    stereotypes = list;
    if (old != null)
    {
      if (stereotypesListener != null)
      {
        ModelNode2[] oldKids = old.getElements();
        // A null element array counts as zero children.
        int n = oldKids == null ? 0 : oldKids.length;
        for (int i = 0; i < n; ++i)
        {
          oldKids[i].removeReferencedBy(stereotypesListener);
        }
      }
      old.release();
    }
    if (list != null)
    {
      ModelNode2[] newKids = list.getElements();
      int n = newKids == null ? 0 : newKids.length;
      // The listener is fetched only when there are children to link, so installing an empty list
      // leaves it null until a non-empty list arrives.
      if (n > 0 && stereotypesListener == null)
      {
        stereotypesListener =
          getReferenceProperty(stereotypesKey);
      }
      for (int i = 0; i < n; ++i)
      {
        newKids[i].addReferencedBy(stereotypesListener);
      }
      list.attach
        (this, stereotypesKey, false);
    }
    else
    {
      stereotypesListener = null;
    }
    // The lazy getter passes false, so creating an empty list on a read commits and fires nothing.
    if (trackChanges)
    {
      commitChange();
      fireChange
        (stereotypesKey, old, list);
      registerChange();
    }
  }

  protected StereotypeList getStereotypes(boolean needed)
  {
    if (needed && stereotypes == null)
    {
      setStereotypes
        (new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }

  public void setTaggedValues(TaggedValueList taggedValues)
  {
    if (this.taggedValues != taggedValues)
    {
      TaggedValueList tmp = this.taggedValues;
      this.taggedValues = taggedValues;
      commitChange();
      fireChange
        (taggedValuesKey, 
         tmp, 
         taggedValues);
      registerChange();
      if (tmp != null)
      {
        tmp.removeReferencedBy(taggedValuesListener);
      }
      if (taggedValues != null)
      {
        if (taggedValuesListener == null)
        {
          taggedValuesListener = 
            new TaggedValueListener
              (this, taggedValuesKey);
        }
        taggedValues.addReferencedBy(taggedValuesListener);
        // When the new list already has a change tracker, it is tracked again and set back on the
        // list; the false argument is passed through unchanged.
        ChangeTracker tracker =
          taggedValues.getChangeTracker();
        if (tracker != null)
        {
          tracker.track(taggedValues, false);
          taggedValues.setChangeTracker(tracker);
        }
      }
      else
      {
        taggedValuesListener = null;
      }
    }
  }

  public TaggedValueList getTaggedValues()
  {
    return taggedValues;
  }

  public void setQualityScore(int qualityScore)
  {
    if (this.qualityScore != qualityScore)
    {
      int tmp = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireChange
        (qualityScoreKey, tmp, qualityScore);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return qualityScore;
  }

  public void setQualityReason(String qualityReason)
  {
    if (this.qualityReason != qualityReason &&
        (this.qualityReason == null ||
         !this.qualityReason.equals(qualityReason)))
    {
      String tmp = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange
        (qualityReasonKey, 
         (Object) tmp, 
         (Object) qualityReason);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return qualityReason;
  }

  public void setComments(CommentList list)
  {
    setComments(list, true);
  }

  public CommentList getComments()
  {
    return getComments(true);
  }

  public void setComments
    (CommentList list, boolean trackChanges)
  {
    CommentList old = comments;
    comments = list;
    if (old != null)
    {
      if (commentsListener != null)
      {
        ModelNode2[] oldKids = old.getElements();
        int n = oldKids == null ? 0 : oldKids.length;
        for (int i = 0; i < n; ++i)
        {
          oldKids[i].removeReferencedBy(commentsListener);
        }
      }
      old.release();
    }
    if (list != null)
    {
      ModelNode2[] newKids = list.getElements();
      int n = newKids == null ? 0 : newKids.length;
      if (n > 0 && commentsListener == null)
      {
        commentsListener =
          getReferenceProperty(commentsKey);
      }
      for (int i = 0; i < n; ++i)
      {
        newKids[i].addReferencedBy(commentsListener);
        // Only children that already carry a tracker are re-registered; the others are linked
        // through the listener alone.
        ChangeTracker tracker =
          newKids[i].getChangeTracker();
        if (tracker != null)
        {
          // re-register with the tracker, then restore the node's subscriptions
          Subscription[] subs = null;
          try
          {
            subs = newKids[i].getModelViewArray();
            tracker.track(newKids[i], false);
            newKids[i].setChangeTracker(tracker);
          }
          finally
          {
            // Because this runs in finally, the node gets back the subscriptions it had before,
            // even if track or setChangeTracker throws.
            if (subs != null)
            {
              newKids[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j)
              {
                newKids[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      list.attach(this, commentsKey, true);
    }
    else
    {
      commentsListener = null;
    }
    if (trackChanges)
    {
      commitChange();
      fireChange
        (commentsKey, old, list);
      registerChange();
    }
  }

  protected CommentList getComments(boolean needed)
  {
    if (needed && comments == null)
    {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  public void setDocumentation(String documentation)
  {
    if (this.documentation != documentation &&
        (this.documentation == null ||
         !this.documentation.equals(documentation)))
    {
      String tmp = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange
        (documentationKey, 
         (Object) tmp, 
         (Object) documentation);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation()
  {
    return resolveDocumentation(true);
  }

  public String resolveDocumentation(boolean parseRTF)
  {
    if (documentation != null)
    {
      return documentation;
    }
    if (parseRTF)
    {
      return TextUtils.toHtml(documentationPlain);
    }
    return documentationPlain;
  }

  public void setDocumentationPlain(String documentationPlain)
  {
    if (this.documentationPlain != documentationPlain &&
        (this.documentationPlain == null ||
         !this.documentationPlain.equals(documentationPlain)))
    {
      String tmp = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      fireChange
        (documentationKey, 
         (Object) tmp, 
         (Object) documentationPlain);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  public void setVoices(VoiceList list)
  {
    setVoices(list, true);
  }

  public VoiceList getVoices()
  {
    return getVoices(true);
  }

  public void setVoices
    (VoiceList list, boolean trackChanges)
  {
    VoiceList old = voices;
    voices = list;
    if (old != null)
    {
      if (voicesListener != null)
      {
        ModelNode2[] oldKids = old.getElements();
        int n = oldKids == null ? 0 : oldKids.length;
        for (int i = 0; i < n; ++i)
        {
          oldKids[i].removeReferencedBy(voicesListener);
        }
      }
      old.release();
    }
    if (list != null)
    {
      ModelNode2[] newKids = list.getElements();
      int n = newKids == null ? 0 : newKids.length;
      if (n > 0 && voicesListener == null)
      {
        voicesListener =
          getReferenceProperty(voicesKey);
      }
      for (int i = 0; i < n; ++i)
      {
        newKids[i].addReferencedBy(voicesListener);
        ChangeTracker tracker =
          newKids[i].getChangeTracker();
        if (tracker != null)
        {
          // re-register with the tracker, then restore the node's subscriptions
          Subscription[] subs = null;
          try
          {
            subs = newKids[i].getModelViewArray();
            tracker.track(newKids[i], false);
            newKids[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subs != null)
            {
              newKids[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j)
              {
                newKids[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      list.attach(this, voicesKey, true);
    }
    else
    {
      voicesListener = null;
    }
    if (trackChanges)
    {
      commitChange();
      fireChange
        (voicesKey, old, list);
      registerChange();
    }
  }

  protected VoiceList getVoices(boolean needed)
  {
    if (needed && voices == null)
    {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList list)
  {
    setReferences(list, true);
  }

  public ReferenceList getReferences()
  {
    return getReferences(true);
  }

  public void setReferences
    (ReferenceList list, boolean trackChanges)
  {
    ReferenceList old = references;
    references = list;
    if (old != null)
    {
      if (referencesListener != null)
      {
        ModelNode2[] oldKids = old.getElements();
        int n = oldKids == null ? 0 : oldKids.length;
        for (int i = 0; i < n; ++i)
        {
          oldKids[i].removeReferencedBy(referencesListener);
        }
      }
      old.release();
    }
    if (list != null)
    {
      ModelNode2[] newKids = list.getElements();
      int n = newKids == null ? 0 : newKids.length;
      if (n > 0 && referencesListener == null)
      {
        referencesListener =
          getReferenceProperty(referencesKey);
      }
      for (int i = 0; i < n; ++i)
      {
        newKids[i].addReferencedBy(referencesListener);
        ChangeTracker tracker =
          newKids[i].getChangeTracker();
        if (tracker != null)
        {
          // re-register with the tracker, then restore the node's subscriptions
          Subscription[] subs = null;
          try
          {
            subs = newKids[i].getModelViewArray();
            tracker.track(newKids[i], false);
            newKids[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subs != null)
            {
              newKids[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j)
              {
                newKids[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      list.attach(this, referencesKey, true);
    }
    else
    {
      referencesListener = null;
    }
    if (trackChanges)
    {
      commitChange();
      fireChange
        (referencesKey, 
         old, 
         list);
      registerChange();
    }
  }

  protected ReferenceList getReferences(boolean needed)
  {
    if (needed && references == null)
    {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  public void setTransitFrom(String transitFrom)
  {
    if (this.transitFrom != transitFrom &&
        (this.transitFrom == null ||
         !this.transitFrom.equals(transitFrom)))
    {
      String tmp = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange
        (transitFromKey, 
         (Object) tmp, 
         (Object) transitFrom);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return transitFrom;
  }

  public void setTransitTo(String transitTo)
  {
    if (this.transitTo != transitTo &&
        (this.transitTo == null ||
         !this.transitTo.equals(transitTo)))
    {
      String tmp = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange
        (transitToKey, 
         (Object) tmp, 
         (Object) transitTo);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return transitTo;
  }

  public void setPmStatus(PmStatus pmStatus)
  {
    if (this.pmStatus != pmStatus)
    {
      PmStatus tmp = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange
        (pmStatusKey, tmp, pmStatus);
      registerChange();
      if (tmp != null)
      {
        tmp.removeReferencedBy(pmStatusListener);
      }
      if (pmStatus != null)
      {
        if (pmStatusListener == null)
        {
          pmStatusListener = 
            new PmListener(this, pmStatusKey);
        }
        pmStatus.addReferencedBy(pmStatusListener);
      }
      else
      {
        pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  public void setPmDifficulty(PmDifficulty pmDifficulty)
  {
    if (this.pmDifficulty != pmDifficulty)
    {
      PmDifficulty tmp = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange
        (pmDifficultyKey, 
         tmp, 
         pmDifficulty);
      registerChange();
      if (tmp != null)
      {
        tmp.removeReferencedBy(pmDifficultyListener);
      }
      if (pmDifficulty != null)
      {
        if (pmDifficultyListener == null)
        {
          pmDifficultyListener = 
            new PmListener(this, pmDifficultyKey);
        }
        pmDifficulty.addReferencedBy(pmDifficultyListener);
      }
      else
      {
        pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  public void setPmPriority(PmPriority pmPriority)
  {
    if (this.pmPriority != pmPriority)
    {
      PmPriority tmp = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange
        (pmPriorityKey, 
         tmp, 
         pmPriority);
      registerChange();
      if (tmp != null)
      {
        tmp.removeReferencedBy(pmPriorityListener);
      }
      if (pmPriority != null)
      {
        if (pmPriorityListener == null)
        {
          pmPriorityListener = 
            new PmListener(this, pmPriorityKey);
        }
        pmPriority.addReferencedBy(pmPriorityListener);
      }
      else
      {
        pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  public void setPmVersion(PmVersion pmVersion)
  {
    if (this.pmVersion != pmVersion)
    {
      PmVersion tmp = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange
        (pmVersionKey, 
         tmp, 
         pmVersion);
      registerChange();
      if (tmp != null)
      {
        tmp.removeReferencedBy(pmVersionListener);
      }
      if (pmVersion != null)
      {
        if (pmVersionListener == null)
        {
          pmVersionListener = 
            new PmListener(this, pmVersionKey);
        }
        pmVersion.addReferencedBy(pmVersionListener);
      }
      else
      {
        pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  public void setPmIteration(PmIteration pmIteration)
  {
    if (this.pmIteration != pmIteration)
    {
      PmIteration tmp = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange
        (pmIterationKey, 
         tmp, 
         pmIteration);
      registerChange();
      if (tmp != null)
      {
        tmp.removeReferencedBy(pmIterationListener);
      }
      if (pmIteration != null)
      {
        if (pmIterationListener == null)
        {
          pmIterationListener = 
            new PmListener(this, pmIterationKey);
        }
        pmIteration.addReferencedBy(pmIterationListener);
      }
      else
      {
        pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  public void setPmPhase(PmPhase pmPhase)
  {
    if (this.pmPhase != pmPhase)
    {
      PmPhase tmp = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange
        (pmPhaseKey, tmp, pmPhase);
      registerChange();
      if (tmp != null)
      {
        tmp.removeReferencedBy(pmPhaseListener);
      }
      if (pmPhase != null)
      {
        if (pmPhaseListener == null)
        {
          pmPhaseListener = 
            new PmListener(this, pmPhaseKey);
        }
        pmPhase.addReferencedBy(pmPhaseListener);
      }
      else
      {
        pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline pmDiscipline)
  {
    if (this.pmDiscipline != pmDiscipline)
    {
      PmDiscipline tmp = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange
        (pmDisciplineKey, 
         tmp, 
         pmDiscipline);
      registerChange();
      if (tmp != null)
      {
        tmp.removeReferencedBy(pmDisciplineListener);
      }
      if (pmDiscipline != null)
      {
        if (pmDisciplineListener == null)
        {
          pmDisciplineListener = 
            new PmListener(this, pmDisciplineKey);
        }
        pmDiscipline.addReferencedBy(pmDisciplineListener);
      }
      else
      {
        pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  public void setPmAuthor(String pmAuthor)
  {
    if (this.pmAuthor != pmAuthor &&
        (this.pmAuthor == null ||
         !this.pmAuthor.equals(pmAuthor)))
    {
      String tmp = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange
        (pmAuthorKey, 
         (Object) tmp, 
         (Object) pmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String pmCreateDateTime)
  {
    if (this.pmCreateDateTime != pmCreateDateTime &&
        (this.pmCreateDateTime == null ||
         !this.pmCreateDateTime.equals(pmCreateDateTime)))
    {
      String tmp = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange
        (pmCreateDateTimeKey, 
         (Object) tmp, 
         (Object) pmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String pmLastModified)
  {
    if (this.pmLastModified != pmLastModified &&
        (this.pmLastModified == null ||
         !this.pmLastModified.equals(pmLastModified)))
    {
      String tmp = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange
        (pmLastModifiedKey, 
         (Object) tmp, 
         (Object) pmLastModified);
    }
  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  public void setUserId(String userId)
  {
    if (this.userId != userId &&
        (this.userId == null ||
         !this.userId.equals(userId)))
    {
      String tmp = this.userId;
      this.userId = userId;
      commitChange();
      fireChange
        (userIdKey, 
         (Object) tmp, 
         (Object) userId);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId()
  {
    return userId;
  }

  public void setUserIdLastNumericValue
    (int userIdLastNumericValue)
  {
    if (this.userIdLastNumericValue != userIdLastNumericValue)
    {
      int tmp = this.userIdLastNumericValue;
      this.userIdLastNumericValue = userIdLastNumericValue;
      commitChange();
      fireChange
        (userIdLastNumericValueKey, 
         tmp, 
         userIdLastNumericValue);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValue;
  }
}
