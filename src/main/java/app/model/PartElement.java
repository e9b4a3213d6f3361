package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element of kind "Part" with quality data, documentation, PM metadata, owned comments,
 * voices and references lists, a user ID and a restricted type reference. Setters fire
 * beforeChange and a property change only when the value really changes.
 */
public class PartElement extends ModelElementBase implements v.IBPELPart
{
  /**
   * -1 means no score; serialize omits it, and createField offers it as the default.
   */
  private int qualityScore	= -1;
  private String qualityReason	= null;
  private CommentList comments	= null;
  private ChangeListener2 commentsLink;
  private ElementFactory5 commentsAdapter;
  private String documentation;
  /**
   * Starts as empty text, not null; getDocumentationText falls back to it when the HTML field is
   * null.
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
   * Both defaults are taken from DefaultsProvider once per instance, at construction.
   */
  private String pmAuthor	= DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime	= DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified	= null;
  private String userID	= null;
  /**
   * 0 is the default and is not written by serialize.
   */
  private int userIDLastNumericValue	= 0;
  private ModelNode2 type	= null;
  private ChangeListener2 typeLink;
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

  public PartElement(ElementType paramElementType)
  {
    super(paramElementType);
    setMetaValue("Part");
  }

  public void setQualityScore(int paramInt)
  {
    if (this.qualityScore != paramInt)
    {
      int i = this.qualityScore;
      // The field is updated before commitChange(), so code run there already sees the new value.
      // The other setters keep this order.
      this.qualityScore = paramInt;
      commitChange();
      fireChange("qualityScore", i, paramInt);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return this.qualityScore;
  }

  /**
   * The defaults given here (-1, null, 0, provider author and date) match the field initial values
   * and the values serialize omits.
   */
  @Override
  public PropertyDescriptor getProperty(String paramString)
  {
    if ("qualityScore".equals(paramString))
      return new IntPropertyDescriptor(this, "qualityScore",
        "Quality Score", true, -1);
    if ("qualityReason".equals(paramString))
      return new StringProperty(this, "qualityReason", "Quality Reason",
        true, null);
    if ("comments".equals(paramString))
      return new ElementCommand(this, "comments", "Comments", true,
        new String[] { "Comment" }, this.commentsAdapter);
    if ("documentation".equals(paramString))
      return new DocumentationProperty(this, "documentation",
        "Documentation", true, null);
    if ("voices".equals(paramString))
      return new ElementCommand(this, "voices", "Voices", true,
        new String[] { "Voice" }, this.voicesAdapter);
    if ("references".equals(paramString))
      return new ElementCommand(this, "references", "References", true,
        new String[] { "Reference" }, this.referencesAdapter);
    if ("transitFrom".equals(paramString))
      return new StringProperty(this, "transitFrom", "Transit From",
        true, null);
    if ("transitTo".equals(paramString))
      return new StringProperty(this, "transitTo", "Transit To",
        true, null);
    if ("pmStatus".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmStatus",
        "Pm Status", true, new String[] { "PMStatus" });
    if ("pmDifficulty".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmDifficulty",
        "Pm Difficulty", true, new String[] { "PMDifficulty" });
    if ("pmPriority".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmPriority",
        "Pm Priority", true, new String[] { "PMPriority" });
    if ("pmVersion".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmVersion",
        "Pm Version", true, new String[] { "PMVersion" });
    if ("pmIteration".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmIteration",
        "Pm Iteration", true, new String[] { "PMIteration" });
    if ("pmPhase".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmPhase",
        "Pm Phase", true, new String[] { "PMPhase" });
    if ("pmDiscipline".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmDiscipline",
        "Pm Discipline", true, new String[] { "PMDiscipline" });
    if ("pmAuthor".equals(paramString))
      return new StringProperty(this, "pmAuthor", "Pm Author", true,
        DefaultsProvider.getInstance().getDefaultAuthor());
    if ("pmCreateDateTime".equals(paramString))
      return new StringProperty(this, "pmCreateDateTime",
        "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    if ("pmLastModified".equals(paramString))
      return new StringProperty(this, "pmLastModified",
        "Pm Last Modified", true, null);
    if ("userID".equals(paramString))
      return new StringProperty(this, "userID", "User ID", true, null);
    if ("userIDLastNumericValue".equals(paramString))
      return new IntPropertyDescriptor(this, "userIDLastNumericValue",
        "User IDLast Numeric Value", true, 0);
    if ("type".equals(paramString))
      return new TaggedValuesDescriptor(this, "type", "Type", true, new String[] { "BPELTypePart", "BPELElementPart" }, true);

    return super.getProperty(paramString);
  }

  /**
   * A link is created on first request and cached, so every caller shares one listener per
   * collection until a setter clears it.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String paramString)
  {
    if ("comments".equals(paramString))
    {
      if (this.commentsLink == null)
        this.commentsLink = new CollectionListener(this, "comments");
      return this.commentsLink;
    }
    if ("voices".equals(paramString))
    {
      if (this.voicesLink == null)
        this.voicesLink = new CollectionListener(this, "voices");
      return this.voicesLink;
    }
    if ("references".equals(paramString))
    {
      if (this.referencesLink == null)
        this.referencesLink = new CollectionListener(this, "references");
      return this.referencesLink;
    }
    return super.getReferenceProperty(paramString);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext paramWriteContext)
    throws IOException
  {
    XmlElement localXmlElement = super.buildSaveStateInner(paramWriteContext);
    // Attributes at their default (-1 score, null strings, 0 counter) are omitted. deserialize
    // reads them with the current value as default, so a missing attribute keeps what the element
    // already has.
    if (this.qualityScore != -1)
      writeInt(localXmlElement, "qualityScore", this.qualityScore);
    if (this.qualityReason != null)
      writeString(localXmlElement, "qualityReason", this.qualityReason);
    // Collections and type are written as owned (true); the pm references below are written as
    // non-owned (false).
    if (this.comments != null)
      writeChild(localXmlElement, paramWriteContext, "comments", this.comments, true);
    if (this.documentation != null)
      writeString(localXmlElement, "documentation", this.documentation);
    // documentation_plain is skipped only when it equals its empty initial value; a null value is
    // still passed on.
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals("")))
      writeString(localXmlElement, "documentation_plain", this.documentationPlain);

    if (this.voices != null)
      writeChild(localXmlElement, paramWriteContext, "voices", this.voices, true);
    if (this.references != null)
      writeChild(localXmlElement, paramWriteContext, "references", this.references, true);
    if (this.transitFrom != null)
      writeString(localXmlElement, "transitFrom", this.transitFrom);
    if (this.transitTo != null)
      writeString(localXmlElement, "transitTo", this.transitTo);
    if (this.pmStatus != null)
      writeChild(localXmlElement, paramWriteContext, "pmStatus", this.pmStatus, false);
    if (this.pmDifficulty != null)
      writeChild(localXmlElement, paramWriteContext, "pmDifficulty", this.pmDifficulty, false);
    if (this.pmPriority != null)
      writeChild(localXmlElement, paramWriteContext, "pmPriority", this.pmPriority, false);
    if (this.pmVersion != null)
      writeChild(localXmlElement, paramWriteContext, "pmVersion", this.pmVersion, false);
    if (this.pmIteration != null)
      writeChild(localXmlElement, paramWriteContext, "pmIteration", this.pmIteration, false);
    if (this.pmPhase != null)
      writeChild(localXmlElement, paramWriteContext, "pmPhase", this.pmPhase, false);
    if (this.pmDiscipline != null)
      writeChild(localXmlElement, paramWriteContext, "pmDiscipline", this.pmDiscipline, false);
    // pmAuthor and pmCreateDateTime are written on every save, whatever their value.
    writeString(localXmlElement, "pmAuthor", this.pmAuthor);
    writeString(localXmlElement, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(localXmlElement, "pmLastModified", this.pmLastModified);
    if (this.userID != null)
      writeString(localXmlElement, "userID", this.userID);
    if (this.userIDLastNumericValue != 0)
      writeInt(localXmlElement, "userIDLastNumericValue", this.userIDLastNumericValue);
    if (this.type != null)
      writeChild(localXmlElement, paramWriteContext, "type", this.type, true);
    return localXmlElement;
  }

  @Override
  protected void loadChildren(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
    throws IOException, ParseException
  {
    super.loadChildren(paramXmlElement, paramReadContext, paramReadOptions);

    setQualityScore(readInt(paramXmlElement, "qualityScore", this.qualityScore));

    setQualityReason(readString(paramXmlElement, "qualityReason", this.qualityReason));

    // An absent entry yields the null default and clears the list. This differs from the scalar
    // attributes, which keep their current value when absent.
    ModelNode2[] arrayOfModelObject = readChildren(paramXmlElement, paramReadContext, "comments", (ModelNode2[])null, true, paramReadOptions);

    if (arrayOfModelObject == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      // Items are added after the empty list is installed. setCommentsInternal therefore sees no
      // items, and its per-item linking and re-registration do not run for them here.
      int i = arrayOfModelObject.length;
      setComments(new CommentList());
      for (int j = 0; j < i; j++)
        this.comments.add(arrayOfModelObject[j]);
    }
    setDocumentation(readString(paramXmlElement, "documentation", this.documentation));

    setDocumentationPlain(readString(paramXmlElement, "documentation_plain", this.documentationPlain));

    arrayOfModelObject = readChildren(paramXmlElement, paramReadContext, "voices", (ModelNode2[])null, true, paramReadOptions);

    if (arrayOfModelObject == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      int k = arrayOfModelObject.length;
      setVoices(new VoiceList());
      for (int i = 0; i < k; i++)
        this.voices.add(arrayOfModelObject[i]);
    }
    arrayOfModelObject = readChildren(paramXmlElement, paramReadContext, "references", (ModelNode2[])null, true, paramReadOptions);

    if (arrayOfModelObject == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      int m = arrayOfModelObject.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < m; i++)
        this.references.add(arrayOfModelObject[i]);
    }
    setTransitFrom(readString(paramXmlElement, "transitFrom", this.transitFrom));

    setTransitTo(readString(paramXmlElement, "transitTo", this.transitTo));

    // Read with a null default, so a file without pmAuthor or pmCreateDateTime leaves null here,
    // not the provider defaults set at construction.
    setPmAuthor(readString(paramXmlElement, "pmAuthor", (String)null));

    setPmCreateDateTime(readString(paramXmlElement, "pmCreateDateTime", (String)null));

    setPmLastModified(readString(paramXmlElement, "pmLastModified", this.pmLastModified));

    setUserID(readString(paramXmlElement, "userID", this.userID));

    setUserIDLastNumericValue(readInt(paramXmlElement, "userIDLastNumericValue", this.userIDLastNumericValue));

    // A missing type keeps the current one, because a null result is never passed to setType.
    ModelNode2 localModelObject = readChild(paramXmlElement, paramReadContext, "type", this.type, true, paramReadOptions);

    if (localModelObject != null)
      setType(localModelObject);
  }

  @Override
  protected void loadExtras(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
    throws IOException, ParseException
  {
    super.loadExtras(paramXmlElement, paramReadContext, paramReadOptions);

    // The pm references are non-owned and are read in this link pass rather than in deserialize. A
    // null result leaves the current value in place.
    PmStatus localPmStatus = (PmStatus)readChild(paramXmlElement, paramReadContext, "pmStatus", this.pmStatus, false, paramReadOptions);

    if (localPmStatus != null)
      setPmStatus(localPmStatus);
    PmDifficulty localPmDifficulty = (PmDifficulty)readChild(paramXmlElement, paramReadContext, "pmDifficulty", this.pmDifficulty, false, paramReadOptions);

    if (localPmDifficulty != null)
      setPmDifficulty(localPmDifficulty);
    PmPriority localPmPriority = (PmPriority)readChild(paramXmlElement, paramReadContext, "pmPriority", this.pmPriority, false, paramReadOptions);

    if (localPmPriority != null)
      setPmPriority(localPmPriority);
    PmVersion localPmVersion = (PmVersion)readChild(paramXmlElement, paramReadContext, "pmVersion", this.pmVersion, false, paramReadOptions);

    if (localPmVersion != null)
      setPmVersion(localPmVersion);
    PmIteration localPmIteration = (PmIteration)readChild(paramXmlElement, paramReadContext, "pmIteration", this.pmIteration, false, paramReadOptions);

    if (localPmIteration != null)
      setPmIteration(localPmIteration);
    PmPhase localPmPhase = (PmPhase)readChild(paramXmlElement, paramReadContext, "pmPhase", this.pmPhase, false, paramReadOptions);

    if (localPmPhase != null)
      setPmPhase(localPmPhase);
    PmDiscipline localPmDiscipline = (PmDiscipline)readChild(paramXmlElement, paramReadContext, "pmDiscipline", this.pmDiscipline, false, paramReadOptions);

    if (localPmDiscipline != null)
      setPmDiscipline(localPmDiscipline);
  }

  /**
   * Returns true when the name was handled here; other names go to the superclass.
   */
  @Override
  public boolean setIntProperty(String paramString, int paramInt)
  {
    if ("qualityScore".equals(paramString))
    {
      setQualityScore(paramInt);
      return true;
    }
    if ("userIDLastNumericValue".equals(paramString))
    {
      setUserIDLastNumericValue(paramInt);
      return true;
    }
    return super.setIntProperty(paramString, paramInt);
  }

  @Override
  public int getIntProperty(String paramString)
  {
    if ("qualityScore".equals(paramString))
      return getQualityScore();
    if ("userIDLastNumericValue".equals(paramString))
      return getUserIDLastNumericValue();
    return super.getIntProperty(paramString);
  }

  @Override
  public String getPropertyValue(String paramString)
  {
    // An unset score reads as "-1".
    if ("qualityScore".equals(paramString))
      return String.valueOf(getQualityScore());
    if ("qualityReason".equals(paramString))
      return getQualityReason();
    // As a string field, "documentation" maps to the plain text. setDocumentationField and
    // getDocumentationField map the same name to the HTML text.
    if ("documentation".equals(paramString))
      return getDocumentationPlain();
    if ("transitFrom".equals(paramString))
      return getTransitFrom();
    if ("transitTo".equals(paramString))
      return getTransitTo();
    if ("pmAuthor".equals(paramString))
      return getPmAuthor();
    if ("pmCreateDateTime".equals(paramString))
      return getPmCreateDateTime();
    if ("pmLastModified".equals(paramString))
      return getPmLastModified();
    if ("userID".equals(paramString))
      return getUserID();
    if ("userIDLastNumericValue".equals(paramString))
      return String.valueOf(getUserIDLastNumericValue());
    return super.getPropertyValue(paramString);
  }

  @Override
  public boolean setStringProperty(String paramString1, String paramString2)
  {
    if ("qualityReason".equals(paramString1))
    {
      setQualityReason(paramString2);
      return true;
    }
    if ("documentation".equals(paramString1))
    {
      setDocumentationPlain(paramString2);
      return true;
    }
    if ("transitFrom".equals(paramString1))
    {
      setTransitFrom(paramString2);
      return true;
    }
    if ("transitTo".equals(paramString1))
    {
      setTransitTo(paramString2);
      return true;
    }
    if ("pmAuthor".equals(paramString1))
    {
      setPmAuthor(paramString2);
      return true;
    }
    if ("pmCreateDateTime".equals(paramString1))
    {
      setPmCreateDateTime(paramString2);
      return true;
    }
    if ("pmLastModified".equals(paramString1))
    {
      setPmLastModified(paramString2);
      return true;
    }
    if ("userID".equals(paramString1))
    {
      setUserID(paramString2);
      return true;
    }
    return super.setStringProperty(paramString1, paramString2);
  }

  /**
   * Wraps the given reference in a new list of the field's type, and a null argument clears the
   * field. An argument that is not an ElementListBase fails with ClassCastException.
   * setCollectionField behaves the same.
   */
  @Override
  public boolean setCollectionProperty(String paramString, ElementReference paramElementReference)
  {
    if ("comments".equals(paramString))
    {
      setComments(paramElementReference == null ? null : new CommentList((ElementList3)paramElementReference));
      return true;
    }
    if ("voices".equals(paramString))
    {
      setVoices(paramElementReference == null ? null : new VoiceList((ElementList3)paramElementReference));
      return true;
    }
    if ("references".equals(paramString))
    {
      setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3)paramElementReference));
      return true;
    }
    return super.setCollectionProperty(paramString, paramElementReference);
  }

  @Override
  public ElementReference getCollectionProperty(String paramString)
  {
    if ("comments".equals(paramString))
      return getComments();
    if ("voices".equals(paramString))
      return getVoices();
    if ("references".equals(paramString))
      return getReferences();
    return super.getCollectionProperty(paramString);
  }

  @Override
  public boolean addCollectionProperty(String paramString, ElementReference paramElementReference)
  {
    if ("comments".equals(paramString))
    {
      setComments(paramElementReference == null ? null : new CommentList((ElementList3)paramElementReference));
      return true;
    }
    if ("voices".equals(paramString))
    {
      setVoices(paramElementReference == null ? null : new VoiceList((ElementList3)paramElementReference));
      return true;
    }
    if ("references".equals(paramString))
    {
      setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3)paramElementReference));
      return true;
    }
    return super.addCollectionProperty(paramString, paramElementReference);
  }

  @Override
  public ElementReference getListProperty(String paramString)
  {
    if ("comments".equals(paramString))
      return getComments();
    if ("voices".equals(paramString))
      return getVoices();
    if ("references".equals(paramString))
      return getReferences();
    return super.getListProperty(paramString);
  }

  /**
   * The adapter is read when createField builds the ElementCommand, so it must be set before that
   * descriptor is created.
   */
  @Override
  public void onChange(String paramString, ElementFactory5 paramElementAdapter)
  {
    if ("comments".equals(paramString))
    {
      this.commentsAdapter = paramElementAdapter;
      return;
    }
    if ("voices".equals(paramString))
    {
      this.voicesAdapter = paramElementAdapter;
      return;
    }
    if ("references".equals(paramString))
    {
      this.referencesAdapter = paramElementAdapter;
      return;
    }
    super.onChange(paramString, paramElementAdapter);
  }

  /**
   * Reads the fields directly rather than through the getters, so this check never creates empty
   * lists. Type, references, voices and comments are checked in that order, and the first
   * diagram-owned item returns true.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if ((this.type != null) && (this.type.isOwnedByDiagram()))
      return true;
    Object localObject;
    if (this.references != null)
    {
      localObject = this.references.iterator();
      while (((Iterator)localObject).hasNext())
        if (((ModelElement35)((Iterator)localObject).next()).isOwnedByDiagram())
          return true;
    }
    if (this.voices != null)
    {
      localObject = this.voices.iterator();
      while (((Iterator)localObject).hasNext())
        if (((ModelElement35)((Iterator)localObject).next()).isOwnedByDiagram())
          return true;
    }
    if (this.comments != null)
    {
      localObject = this.comments.iterator();
      while (((Iterator)localObject).hasNext())
        if (((ModelElement35)((Iterator)localObject).next()).isOwnedByDiagram())
          return true;
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String paramString1, String paramString2)
  {
    if ("documentation".equals(paramString1))
    {
      setDocumentation(paramString2);
      return true;
    }
    return super.setStringPropertyB(paramString1, paramString2);
  }

  @Override
  public String getStringPropertyFlag(String paramString, boolean paramBoolean)
  {
    if ("documentation".equals(paramString))
      return getDocumentationText(paramBoolean);
    return super.getStringPropertyFlag(paramString, paramBoolean);
  }

  @Override
  public boolean setElementProperty(String paramString, ModelNode2 paramModelObject)
  {
    if ("pmStatus".equals(paramString))
    {
      setPmStatus((PmStatus)paramModelObject);
      return true;
    }
    if ("pmDifficulty".equals(paramString))
    {
      setPmDifficulty((PmDifficulty)paramModelObject);
      return true;
    }
    if ("pmPriority".equals(paramString))
    {
      setPmPriority((PmPriority)paramModelObject);
      return true;
    }
    if ("pmVersion".equals(paramString))
    {
      setPmVersion((PmVersion)paramModelObject);
      return true;
    }
    if ("pmIteration".equals(paramString))
    {
      setPmIteration((PmIteration)paramModelObject);
      return true;
    }
    if ("pmPhase".equals(paramString))
    {
      setPmPhase((PmPhase)paramModelObject);
      return true;
    }
    if ("pmDiscipline".equals(paramString))
    {
      setPmDiscipline((PmDiscipline)paramModelObject);
      return true;
    }
    if ("type".equals(paramString))
    {
      setType(paramModelObject);
      return true;
    }
    return super.setElementProperty(paramString, paramModelObject);
  }

  @Override
  public ModelNode2 getElementProperty(String paramString)
  {
    if ("pmStatus".equals(paramString))
      return getPmStatus();
    if ("pmDifficulty".equals(paramString))
      return getPmDifficulty();
    if ("pmPriority".equals(paramString))
      return getPmPriority();
    if ("pmVersion".equals(paramString))
      return getPmVersion();
    if ("pmIteration".equals(paramString))
      return getPmIteration();
    if ("pmPhase".equals(paramString))
      return getPmPhase();
    if ("pmDiscipline".equals(paramString))
      return getPmDiscipline();
    if ("type".equals(paramString))
      return getType();
    return super.getElementProperty(paramString);
  }

  @Override
  public boolean addElementProperty(String paramString, ModelNode2 paramModelObject)
  {
    if ("type".equals(paramString))
    {
      setType(paramModelObject);
      return true;
    }
    return super.addElementProperty(paramString, paramModelObject);
  }

  @Override
  public ModelNode2 getElementRef(String paramString)
  {
    if ("type".equals(paramString))
      return getType();
    return super.getElementRef(paramString);
  }

  public void setQualityReason(String paramString)
  {
    // No event fires for the same reference or equal text, and null to null is a no-op. The other
    // string setters follow the same rule.
    if ((this.qualityReason != paramString) && ((this.qualityReason == null) || (!this.qualityReason.equals(paramString))))
    {
      String str = this.qualityReason;
      this.qualityReason = paramString;
      commitChange();
      fireChange("qualityReason", (Object)str, (Object)paramString);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return this.qualityReason;
  }

  public void setComments(CommentList paramCommentList)
  {
    setCommentsInternal(paramCommentList, true);
  }

  /**
   * Never returns null: a missing list is created empty without firing an event.
   */
  public CommentList getComments()
  {
    return ensureComments(true);
  }

  /**
   * Replaces the comments list. The old list's items lose this element's back-reference, then the
   * old list is disposed. The new list's items are linked back and re-registered with their
   * repository, and the list is owned under "comments". Passing false skips the change events, as
   * ensureComments does.
   */
  public void setCommentsInternal(CommentList paramCommentList, boolean paramBoolean)
  {
    CommentList localCommentList = this.comments;
    this.comments = paramCommentList;
    ModelNode2[] arrayOfModelObject;
    int j;
    int k;
    // Back-references are removed only when a link exists. A list that was empty when installed
    // may never have received one.
    if (localCommentList != null)
    {
      if (this.commentsLink != null)
      {
        arrayOfModelObject = localCommentList.getElements();
        j = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
        for (k = 0; k < j; k++)
          arrayOfModelObject[k].removeReferencedBy(this.commentsLink);
      }
      localCommentList.release();
    }
    if (paramCommentList != null)
    {
      arrayOfModelObject = paramCommentList.getElements();
      j = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
      // The link is created only for a non-empty list, so installing an empty list leaves
      // commentsLink as it was.
      if ((j > 0) && (this.commentsLink == null))
        this.commentsLink = getReferenceProperty("comments");
      for (k = 0; k < j; k++)
      {
        arrayOfModelObject[k].addReferencedBy(this.commentsLink);
        ChangeTracker localChangeTracker = arrayOfModelObject[k].getDirectRepository();
        if (localChangeTracker != null)
        {
          // Re-registering may drop the element's views, so they are captured first. They are put
          // back in the finally block even if registration throws.
          Subscription[] arrayOfSubscription = null;
          try
          {
            arrayOfSubscription = arrayOfModelObject[k].getModelViewArray();
            localChangeTracker.track(arrayOfModelObject[k], false);
            arrayOfModelObject[k].setRepository(localChangeTracker);
          }
          finally
          {
            // restore the views removed by re-registering the element
            if (arrayOfSubscription != null)
            {
              arrayOfModelObject[k].clearViewsNoCheck();
              for (int i = 0; i < arrayOfSubscription.length; i++)
                arrayOfModelObject[k].addModelView(arrayOfSubscription[i]);
            }
          }
        }
      }
      paramCommentList.attach(this, "comments", true);
    }
    else
    {
      // A null list drops the link, so the next non-empty list gets a fresh one from
      // getCollectionLink.
      this.commentsLink = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("comments", localCommentList, paramCommentList);
      registerChange();
    }
  }

  /**
   * With true, a missing list is created without events. After that, serialize writes a comments
   * entry even though the list is empty.
   */
  protected CommentList ensureComments(boolean paramBoolean)
  {
    if ((paramBoolean) && (this.comments == null))
      setCommentsInternal(new CommentList(), false);
    return this.comments;
  }

  /**
   * documentation holds the HTML form. The extra "htmlDocumentation" event passes false and true,
   * values that always differ.
   */
  public void setDocumentation(String paramString)
  {
    if ((this.documentation != paramString) && ((this.documentation == null) || (!this.documentation.equals(paramString))))
    {
      String str = this.documentation;
      this.documentation = paramString;
      commitChange();
      fireChange("documentation", (Object)str, (Object)paramString);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation()
  {
    return getDocumentationText(true);
  }

  /**
   * The HTML field wins whenever it is set. Otherwise the plain text is returned, converted with
   * TextUtils.toHtml only when paramBoolean is true. For example, with documentation null and
   * plain text "a", getDocumentation() returns TextUtils.toHtml("a").
   */
  public String getDocumentationText(boolean paramBoolean)
  {
    if (this.documentation != null)
      return this.documentation;
    if (paramBoolean)
      return TextUtils.toHtml(this.documentationPlain);
    return this.documentationPlain;
  }

  /**
   * Announces itself under the "documentation" property name, the same name setDocumentation uses,
   * so listeners cannot tell the two apart by name.
   */
  public void setDocumentationPlain(String paramString)
  {
    if ((this.documentationPlain != paramString) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(paramString))))
    {
      String str = this.documentationPlain;
      this.documentationPlain = paramString;
      commitChange();
      fireChange("documentation", (Object)str, (Object)paramString);

      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList paramVoiceList)
  {
    setVoicesInternal(paramVoiceList, true);
  }

  public VoiceList getVoices()
  {
    return ensureVoices(true);
  }

  /**
   * Same steps as setCommentsInternal, applied to voices and voicesLink.
   */
  public void setVoicesInternal(VoiceList paramVoiceList, boolean paramBoolean)
  {
    VoiceList localVoiceList = this.voices;
    this.voices = paramVoiceList;
    ModelNode2[] arrayOfModelObject;
    int j;
    int k;
    if (localVoiceList != null)
    {
      if (this.voicesLink != null)
      {
        arrayOfModelObject = localVoiceList.getElements();
        j = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
        for (k = 0; k < j; k++)
          arrayOfModelObject[k].removeReferencedBy(this.voicesLink);
      }
      localVoiceList.release();
    }
    if (paramVoiceList != null)
    {
      arrayOfModelObject = paramVoiceList.getElements();
      j = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
      if ((j > 0) && (this.voicesLink == null))
        this.voicesLink = getReferenceProperty("voices");
      for (k = 0; k < j; k++)
      {
        arrayOfModelObject[k].addReferencedBy(this.voicesLink);
        ChangeTracker localChangeTracker = arrayOfModelObject[k].getDirectRepository();
        if (localChangeTracker != null)
        {
          Subscription[] arrayOfSubscription = null;
          try
          {
            arrayOfSubscription = arrayOfModelObject[k].getModelViewArray();
            localChangeTracker.track(arrayOfModelObject[k], false);
            arrayOfModelObject[k].setRepository(localChangeTracker);
          }
          finally
          {
            if (arrayOfSubscription != null)
            {
              arrayOfModelObject[k].clearViewsNoCheck();
              for (int i = 0; i < arrayOfSubscription.length; i++)
                arrayOfModelObject[k].addModelView(arrayOfSubscription[i]);
            }
          }
        }
      }
      paramVoiceList.attach(this, "voices", true);
    }
    else
    {
      this.voicesLink = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("voices", localVoiceList, paramVoiceList);
      registerChange();
    }
  }

  /**
   * With true, a missing list is created without events; getVoices always passes true.
   */
  protected VoiceList ensureVoices(boolean paramBoolean)
  {
    if ((paramBoolean) && (this.voices == null))
      setVoicesInternal(new VoiceList(), false);
    return this.voices;
  }

  public void setReferences(ReferenceList paramReferenceList)
  {
    setReferencesInternal(paramReferenceList, true);
  }

  public ReferenceList getReferences()
  {
    return ensureReferences(true);
  }

  /**
   * Same steps as setCommentsInternal, applied to references and referencesLink.
   */
  public void setReferencesInternal(ReferenceList paramReferenceList, boolean paramBoolean)
  {
    ReferenceList localReferenceList = this.references;
    this.references = paramReferenceList;
    ModelNode2[] arrayOfModelObject;
    int j;
    int k;
    if (localReferenceList != null)
    {
      if (this.referencesLink != null)
      {
        arrayOfModelObject = localReferenceList.getElements();
        j = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
        for (k = 0; k < j; k++)
          arrayOfModelObject[k].removeReferencedBy(this.referencesLink);
      }
      localReferenceList.release();
    }
    if (paramReferenceList != null)
    {
      arrayOfModelObject = paramReferenceList.getElements();
      j = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
      if ((j > 0) && (this.referencesLink == null))
        this.referencesLink = getReferenceProperty("references");
      for (k = 0; k < j; k++)
      {
        arrayOfModelObject[k].addReferencedBy(this.referencesLink);
        ChangeTracker localChangeTracker = arrayOfModelObject[k].getDirectRepository();
        if (localChangeTracker != null)
        {
          Subscription[] arrayOfSubscription = null;
          try
          {
            arrayOfSubscription = arrayOfModelObject[k].getModelViewArray();
            localChangeTracker.track(arrayOfModelObject[k], false);
            arrayOfModelObject[k].setRepository(localChangeTracker);
          }
          finally
          {
            if (arrayOfSubscription != null)
            {
              arrayOfModelObject[k].clearViewsNoCheck();
              for (int i = 0; i < arrayOfSubscription.length; i++)
                arrayOfModelObject[k].addModelView(arrayOfSubscription[i]);
            }
          }
        }
      }
      paramReferenceList.attach(this, "references", true);
    }
    else
    {
      this.referencesLink = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("references", localReferenceList, paramReferenceList);
      registerChange();
    }
  }

  /**
   * With true, a missing list is created without events; getReferences always passes true.
   */
  protected ReferenceList ensureReferences(boolean paramBoolean)
  {
    if ((paramBoolean) && (this.references == null))
      setReferencesInternal(new ReferenceList(), false);
    return this.references;
  }

  public void setTransitFrom(String paramString)
  {
    if ((this.transitFrom != paramString) && ((this.transitFrom == null) || (!this.transitFrom.equals(paramString))))
    {
      String str = this.transitFrom;
      this.transitFrom = paramString;
      commitChange();
      fireChange("transitFrom", (Object)str, (Object)paramString);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return this.transitFrom;
  }

  public void setTransitTo(String paramString)
  {
    if ((this.transitTo != paramString) && ((this.transitTo == null) || (!this.transitTo.equals(paramString))))
    {
      String str = this.transitTo;
      this.transitTo = paramString;
      commitChange();
      fireChange("transitTo", (Object)str, (Object)paramString);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return this.transitTo;
  }

  public void setPmStatus(PmStatus paramPmStatus)
  {
    // Identity comparison: a distinct object equal to the current one still counts as a change.
    if (this.pmStatus != paramPmStatus)
    {
      PmStatus localPmStatus = this.pmStatus;
      this.pmStatus = paramPmStatus;
      commitChange();
      fireChange("pmStatus", localPmStatus, paramPmStatus);
      registerChange();
      // The listener is moved only after the event fires. Clearing to null also drops the link,
      // and a new one is made for the next non-null value.
      if (localPmStatus != null)
        localPmStatus.removeReferencedBy(this.pmStatusLink);
      if (paramPmStatus != null)
      {
        if (this.pmStatusLink == null)
          this.pmStatusLink = new PmListener(this, "pmStatus");
        paramPmStatus.addReferencedBy(this.pmStatusLink);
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

  /**
   * Same steps as setPmStatus.
   */
  public void setPmDifficulty(PmDifficulty paramPmDifficulty)
  {
    if (this.pmDifficulty != paramPmDifficulty)
    {
      PmDifficulty localPmDifficulty = this.pmDifficulty;
      this.pmDifficulty = paramPmDifficulty;
      commitChange();
      fireChange("pmDifficulty", localPmDifficulty, paramPmDifficulty);
      registerChange();
      if (localPmDifficulty != null)
        localPmDifficulty.removeReferencedBy(this.pmDifficultyLink);
      if (paramPmDifficulty != null)
      {
        if (this.pmDifficultyLink == null)
          this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
        paramPmDifficulty.addReferencedBy(this.pmDifficultyLink);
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

  /**
   * Same steps as setPmStatus.
   */
  public void setPmPriority(PmPriority paramPmPriority)
  {
    if (this.pmPriority != paramPmPriority)
    {
      PmPriority localPmPriority = this.pmPriority;
      this.pmPriority = paramPmPriority;
      commitChange();
      fireChange("pmPriority", localPmPriority, paramPmPriority);
      registerChange();
      if (localPmPriority != null)
        localPmPriority.removeReferencedBy(this.pmPriorityLink);
      if (paramPmPriority != null)
      {
        if (this.pmPriorityLink == null)
          this.pmPriorityLink = new PmListener(this, "pmPriority");
        paramPmPriority.addReferencedBy(this.pmPriorityLink);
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

  /**
   * Same steps as setPmStatus.
   */
  public void setPmVersion(PmVersion paramPmVersion)
  {
    if (this.pmVersion != paramPmVersion)
    {
      PmVersion localPmVersion = this.pmVersion;
      this.pmVersion = paramPmVersion;
      commitChange();
      fireChange("pmVersion", localPmVersion, paramPmVersion);
      registerChange();
      if (localPmVersion != null)
        localPmVersion.removeReferencedBy(this.pmVersionLink);
      if (paramPmVersion != null)
      {
        if (this.pmVersionLink == null)
          this.pmVersionLink = new PmListener(this, "pmVersion");
        paramPmVersion.addReferencedBy(this.pmVersionLink);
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

  /**
   * Same steps as setPmStatus.
   */
  public void setPmIteration(PmIteration paramPmIteration)
  {
    if (this.pmIteration != paramPmIteration)
    {
      PmIteration localPmIteration = this.pmIteration;
      this.pmIteration = paramPmIteration;
      commitChange();
      fireChange("pmIteration", localPmIteration, paramPmIteration);
      registerChange();
      if (localPmIteration != null)
        localPmIteration.removeReferencedBy(this.pmIterationLink);
      if (paramPmIteration != null)
      {
        if (this.pmIterationLink == null)
          this.pmIterationLink = new PmListener(this, "pmIteration");
        paramPmIteration.addReferencedBy(this.pmIterationLink);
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

  /**
   * Same steps as setPmStatus.
   */
  public void setPmPhase(PmPhase paramPmPhase)
  {
    if (this.pmPhase != paramPmPhase)
    {
      PmPhase localPmPhase = this.pmPhase;
      this.pmPhase = paramPmPhase;
      commitChange();
      fireChange("pmPhase", localPmPhase, paramPmPhase);
      registerChange();
      if (localPmPhase != null)
        localPmPhase.removeReferencedBy(this.pmPhaseLink);
      if (paramPmPhase != null)
      {
        if (this.pmPhaseLink == null)
          this.pmPhaseLink = new PmListener(this, "pmPhase");
        paramPmPhase.addReferencedBy(this.pmPhaseLink);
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

  /**
   * Same steps as setPmStatus.
   */
  public void setPmDiscipline(PmDiscipline paramPmDiscipline)
  {
    if (this.pmDiscipline != paramPmDiscipline)
    {
      PmDiscipline localPmDiscipline = this.pmDiscipline;
      this.pmDiscipline = paramPmDiscipline;
      commitChange();
      fireChange("pmDiscipline", localPmDiscipline, paramPmDiscipline);
      registerChange();
      if (localPmDiscipline != null)
        localPmDiscipline.removeReferencedBy(this.pmDisciplineLink);
      if (paramPmDiscipline != null)
      {
        if (this.pmDisciplineLink == null)
          this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
        paramPmDiscipline.addReferencedBy(this.pmDisciplineLink);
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

  public void setPmAuthor(String paramString)
  {
    if ((this.pmAuthor != paramString) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(paramString))))
    {
      String str = this.pmAuthor;
      this.pmAuthor = paramString;
      commitChange();
      fireChange("pmAuthor", (Object)str, (Object)paramString);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String paramString)
  {
    if ((this.pmCreateDateTime != paramString) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(paramString))))
    {
      String str = this.pmCreateDateTime;
      this.pmCreateDateTime = paramString;
      commitChange();
      fireChange("pmCreateDateTime", (Object)str, (Object)paramString);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String paramString)
  {
    if ((this.pmLastModified != paramString) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(paramString))))
    {
      String str = this.pmLastModified;
      this.pmLastModified = paramString;
      commitChange();
      fireChange("pmLastModified", (Object)str, (Object)paramString);
    }
  }

  public String getPmLastModified()
  {
    return this.pmLastModified;
  }

  public void setUserID(String paramString)
  {
    if ((this.userID != paramString) && ((this.userID == null) || (!this.userID.equals(paramString))))
    {
      String str = this.userID;
      this.userID = paramString;
      commitChange();
      fireChange("userID", (Object)str, (Object)paramString);
      registerChange();

      // Runs after the change events, so it sees the element with the new ID already in place.
      ElementIdManager.getInstance().hasValidName(this);
    }
  }

  public String getUserID()
  {
    return this.userID;
  }

  public void setUserIDLastNumericValue(int paramInt)
  {
    if (this.userIDLastNumericValue != paramInt)
    {
      int i = this.userIDLastNumericValue;
      this.userIDLastNumericValue = paramInt;
      commitChange();
      fireChange("userIDLastNumericValue", i, paramInt);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue()
  {
    return this.userIDLastNumericValue;
  }

  public void setType(ModelNode2 paramModelObject)
  {
    // Accepts only null or a model object whose type name is BPELTypePart or BPELElementPart.
    // Anything else is ignored with no error and no event. These are the same two names
    // createField offers.
    if ((this.type != paramModelObject) && ((paramModelObject == null) || ("BPELTypePart".equals(((ModelElement35) paramModelObject).getModelType2())) || ("BPELElementPart".equals(((ModelElement35) paramModelObject).getModelType2()))))
    {
      ModelNode2 localModelObject = this.type;
      this.type = paramModelObject;
      commitChange();
      fireChange("type", localModelObject, paramModelObject);
      registerChange();
      // The old type is unhooked before the new one is hooked. typeLink is created once and reused
      // for later non-null values.
      if (localModelObject != null)
        localModelObject.removeReferencedBy(this.typeLink);
      if (paramModelObject != null)
      {
        if (this.typeLink == null)
          this.typeLink = new TaggedValueListener(this, "type");
        paramModelObject.addReferencedBy(this.typeLink);
        // The new type is registered with its own repository, as collection items are in the list
        // setters.
        ChangeTracker localChangeTracker = paramModelObject.getDirectRepository();
        if (localChangeTracker != null)
        {
          localChangeTracker.track(paramModelObject, false);
          paramModelObject.setRepository(localChangeTracker);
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
