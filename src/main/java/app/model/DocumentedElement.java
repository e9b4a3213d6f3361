package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element carrying documentation, quality, project-management and user-ID properties, plus
 * three owned lists: comments, voices and references. Each property is reachable by a typed
 * accessor and by name through the generic dispatch methods. The scalar setters skip equal values.
 */
public class DocumentedElement
  extends ModelElement
{
  /**
   * Property names used by the dispatch methods and as XML tag names. userIdKey and
   * userIdLastNumericValueKey use the userID spelling, not the field names.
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
  /**
   * -1 marks no score and is not written to the save state.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  private app.model.ElementFactory5 commentsDescriptor;
  private String documentation;
  /**
   * Starts as the empty string rather than null; the empty string is the value buildSaveStateInner
   * omits.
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
   * Both defaults are taken when the element is constructed, not when it is saved.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the default and is not written to the save state.
   */
  private int userIdLastNumericValue = 0;

  public DocumentedElement(ElementType paramElementType)
  {
    super(paramElementType);
  }

  /**
   * Equal values return early. The old value is kept for the int change event, and commit, fire
   * and register run in that order.
   */
  public void setQualityScore(int paramInt)
  {
    if (this.qualityScore == paramInt)
      return;
    int i = this.qualityScore;
    this.qualityScore = paramInt;
    commitChange();
    fireIntChange("qualityScore", i, paramInt);
    registerChange();
  }

  public int getQualityScore()
  {
    return this.qualityScore;
  }

  /**
   * The defaults given here match the field initializers and the values buildSaveStateInner omits:
   * -1, null, 0, and the DefaultsProvider author and create time.
   */
  @Override
  public PropertyDescriptor getProperty(String paramString)
  {
    if ("qualityScore".equals(paramString))
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    if ("qualityReason".equals(paramString))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    if ("comments".equals(paramString))
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsDescriptor);
    if ("documentation".equals(paramString))
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    if ("voices".equals(paramString))
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesDescriptor);
    if ("references".equals(paramString))
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesDescriptor);
    if ("transitFrom".equals(paramString))
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    if ("transitTo".equals(paramString))
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    if ("pmStatus".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    if ("pmDifficulty".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    if ("pmPriority".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    if ("pmVersion".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    if ("pmIteration".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    if ("pmPhase".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    if ("pmDiscipline".equals(paramString))
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    if ("pmAuthor".equals(paramString))
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    if ("pmCreateDateTime".equals(paramString))
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    if ("pmLastModified".equals(paramString))
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    if ("userID".equals(paramString))
      return new StringProperty(this, "userID", "User ID", true, null);
    if ("userIDLastNumericValue".equals(paramString))
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    return super.getProperty(paramString);
  }

  /**
   * The listener is created on first request and cached in the field. The same instance is then
   * used for addReferencedBy and removeReferencedBy on the list's elements.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String paramString)
  {
    if ("comments".equals(paramString))
    {
      if (this.commentsListener == null) {
        this.commentsListener = new CollectionListener(this, "comments");
      }
      return this.commentsListener;
    }
    if ("voices".equals(paramString))
    {
      if (this.voicesListener == null) {
        this.voicesListener = new CollectionListener(this, "voices");
      }
      return this.voicesListener;
    }
    if ("references".equals(paramString))
    {
      if (this.referencesListener == null) {
        this.referencesListener = new CollectionListener(this, "references");
      }
      return this.referencesListener;
    }
    return super.getReferenceProperty(paramString);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext paramWriteContext)
    throws IOException
  {
    XmlElement localXmlElement = super.buildSaveStateInner(paramWriteContext);
    // Each field is written only when it differs from the default that loadChildren falls back to,
    // so an absent tag reloads to the same value. The defaults are -1 for qualityScore, null for
    // strings, lists and pm elements, and 0 for userIdLastNumericValue.
    if (this.qualityScore != -1)
      writeInt(localXmlElement, "qualityScore", this.qualityScore);
    if (this.qualityReason != null)
      writeString(localXmlElement, "qualityReason", this.qualityReason);
    if (this.comments != null)
      writeChild(localXmlElement, paramWriteContext, "comments", this.comments, true);
    if (this.documentation != null)
      writeString(localXmlElement, "documentation", this.documentation);
    // documentation_plain is skipped only for the empty string it starts as; a null value still
    // goes through writeString.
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
    // pmAuthor and pmCreateDateTime are always passed to writeString, unlike the other fields.
    // loadChildren reads them with a null default, so skipping them would turn the constructor's
    // DefaultsProvider values into null on reload.
    writeString(localXmlElement, "pmAuthor", this.pmAuthor);
    writeString(localXmlElement, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(localXmlElement, "pmLastModified", this.pmLastModified);
    if (this.userId != null)
      writeString(localXmlElement, "userID", this.userId);
    if (this.userIdLastNumericValue != 0)
      writeInt(localXmlElement, "userIDLastNumericValue", this.userIdLastNumericValue);
    return localXmlElement;
  }

  @Override
  protected void loadChildren(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
    throws IOException, ParseException
  {
    super.loadChildren(paramXmlElement, paramReadContext, paramReadOptions);
    // Each read falls back to the current field value, so a missing tag leaves the field
    // unchanged. The setters then skip the update because the value is equal.
    setQualityScore(readInt(paramXmlElement, "qualityScore", this.qualityScore));
    setQualityReason(readString(paramXmlElement, "qualityReason", this.qualityReason));
    // A missing comments tag yields null and clears the list. Otherwise an empty CommentList is
    // set first and the elements are added through the field. setComments' per-element loop
    // therefore sees no elements and does not create the listener here.
    ModelNode2[] arrayOfModelNode2 = readChildren(paramXmlElement, paramReadContext, "comments", (ModelNode2[])null, true, paramReadOptions);
    if (arrayOfModelNode2 == null)
      setComments((CommentList)null);
    else {
      int i = arrayOfModelNode2.length;
      setComments(new CommentList());
      for (int j = 0; j < i; j++)
        this.comments.add(arrayOfModelNode2[j]);
    }
    setDocumentation(readString(paramXmlElement, "documentation", this.documentation));
    setDocumentationPlain(readString(paramXmlElement, "documentation_plain", this.documentationPlain));
    arrayOfModelNode2 = readChildren(paramXmlElement, paramReadContext, "voices", (ModelNode2[])null, true, paramReadOptions);
    if (arrayOfModelNode2 == null)
      setVoices((VoiceList)null);
    else {
      int i = arrayOfModelNode2.length;
      setVoices(new VoiceList());
      for (int j = 0; j < i; j++)
        this.voices.add(arrayOfModelNode2[j]);
    }
    arrayOfModelNode2 = readChildren(paramXmlElement, paramReadContext, "references", (ModelNode2[])null, true, paramReadOptions);
    if (arrayOfModelNode2 == null)
      setReferences((ReferenceList)null);
    else {
      int i = arrayOfModelNode2.length;
      setReferences(new ReferenceList());
      for (int j = 0; j < i; j++)
        this.references.add(arrayOfModelNode2[j]);
    }
    setTransitFrom(readString(paramXmlElement, "transitFrom", this.transitFrom));
    setTransitTo(readString(paramXmlElement, "transitTo", this.transitTo));
    // These are read with a null default rather than the current value, so a file without these
    // tags sets both fields to null. buildSaveStateInner always writes them so they survive a save
    // and reload.
    setPmAuthor(readString(paramXmlElement, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(paramXmlElement, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(paramXmlElement, "pmLastModified", this.pmLastModified));
    setUserId(readString(paramXmlElement, "userID", this.userId));
    setUserIdLastNumericValue(readInt(paramXmlElement, "userIDLastNumericValue", this.userIdLastNumericValue));
  }

  /**
   * The pm elements are read here, after super.loadExtras, and not in loadChildren. A null result
   * is skipped rather than applied, so a missing tag keeps the current value. The lists in
   * loadChildren behave differently: a missing tag clears them to null.
   */
  @Override
  protected void loadExtras(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
    throws IOException, ParseException
  {
    super.loadExtras(paramXmlElement, paramReadContext, paramReadOptions);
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
   * Returns true when the name is handled here; unknown names go to super.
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
      setUserIdLastNumericValue(paramInt);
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
      return getUserIdLastNumericValue();
    return super.getIntProperty(paramString);
  }

  @Override
  public String getPropertyValue(String paramString)
  {
    if ("qualityScore".equals(paramString))
      return String.valueOf(getQualityScore());
    if ("qualityReason".equals(paramString))
      return getQualityReason();
    // Returns the plain text, not the rich documentation or the rendered form;
    // getStringPropertyFlag gives the rendered one.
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
      return getUserId();
    if ("userIDLastNumericValue".equals(paramString))
      return String.valueOf(getUserIdLastNumericValue());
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
    // Generic string writes to documentation go to the plain-text field; setStringPropertyC is the
    // path that sets the rich documentation.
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
      setUserId(paramString2);
      return true;
    }
    return super.setStringProperty(paramString1, paramString2);
  }

  @Override
  public boolean setCollectionProperty(String paramString, ElementReference paramElementReference)
  {
    if ("comments".equals(paramString))
    {
      // A null reference clears the list. Otherwise the reference is cast to ElementList3 and
      // wrapped in a new CommentList, which throws ClassCastException for any other kind of
      // reference.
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

  /**
   * Replaces the whole list, exactly as setCollectionProperty does.
   */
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
   * Stores the factory that getPropertyDescriptor passes to the ElementCommand for that list;
   * until this runs, null is passed.
   */
  @Override
  public void onChange(String paramString, app.model.ElementFactory5 paramElementFactory5)
  {
    if ("comments".equals(paramString))
    {
      this.commentsDescriptor = paramElementFactory5;
      return;
    }
    if ("voices".equals(paramString))
    {
      this.voicesDescriptor = paramElementFactory5;
      return;
    }
    if ("references".equals(paramString))
    {
      this.referencesDescriptor = paramElementFactory5;
      return;
    }
    super.onChange(paramString, paramElementFactory5);
  }

  /**
   * True if any reference, voice or comment element is owned by a diagram, checked in that order
   * before deferring to super. The fields are read directly, not through the getters, so no empty
   * list is created. Every element is cast to ModelElement35.
   */
  @Override
  protected boolean isLocalOnly()
  {
    Object localObject;
    if (this.references != null)
    {
      localObject = this.references.iterator();
      while (((Iterator)localObject).hasNext())
      {
        ModelElement35 localModelElement35 = (ModelElement35)((Iterator)localObject).next();
        if (localModelElement35.isOwnedByDiagram())
          return true;
      }
    }
    if (this.voices != null)
    {
      localObject = this.voices.iterator();
      while (((Iterator)localObject).hasNext())
      {
        ModelElement35 localModelElement35 = (ModelElement35)((Iterator)localObject).next();
        if (localModelElement35.isOwnedByDiagram())
          return true;
      }
    }
    if (this.comments != null)
    {
      localObject = this.comments.iterator();
      while (((Iterator)localObject).hasNext())
      {
        ModelElement35 localModelElement35 = (ModelElement35)((Iterator)localObject).next();
        if (localModelElement35.isOwnedByDiagram())
          return true;
      }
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
      return renderDocumentation(paramBoolean);
    return super.getStringPropertyFlag(paramString, paramBoolean);
  }

  /**
   * The node is cast to the property's type, so a node of another type throws ClassCastException.
   */
  @Override
  public boolean setElementProperty(String paramString, ModelNode2 paramModelNode2)
  {
    if ("pmStatus".equals(paramString))
    {
      setPmStatus((PmStatus)paramModelNode2);
      return true;
    }
    if ("pmDifficulty".equals(paramString))
    {
      setPmDifficulty((PmDifficulty)paramModelNode2);
      return true;
    }
    if ("pmPriority".equals(paramString))
    {
      setPmPriority((PmPriority)paramModelNode2);
      return true;
    }
    if ("pmVersion".equals(paramString))
    {
      setPmVersion((PmVersion)paramModelNode2);
      return true;
    }
    if ("pmIteration".equals(paramString))
    {
      setPmIteration((PmIteration)paramModelNode2);
      return true;
    }
    if ("pmPhase".equals(paramString))
    {
      setPmPhase((PmPhase)paramModelNode2);
      return true;
    }
    if ("pmDiscipline".equals(paramString))
    {
      setPmDiscipline((PmDiscipline)paramModelNode2);
      return true;
    }
    return super.setElementProperty(paramString, paramModelNode2);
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
    return super.getElementProperty(paramString);
  }

  public void setQualityReason(String paramString)
  {
    if ((this.qualityReason == paramString) || ((this.qualityReason != null) && (this.qualityReason.equals(paramString))))
      return;
    String str = this.qualityReason;
    this.qualityReason = paramString;
    commitChange();
    fireChange("qualityReason", str, paramString);
    registerChange();
  }

  public String getQualityReason()
  {
    return this.qualityReason;
  }

  public void setComments(CommentList paramCommentList)
  {
    setComments(paramCommentList, true);
  }

  public CommentList getComments()
  {
    return ensureComments(true);
  }

  /**
   * Replaces the comment list in a fixed order. The field is updated first. Then the old list's
   * elements are unhooked from commentsListener and the old list is released. Then each new
   * element is hooked to the listener and re-registered with its own repository, and only then is
   * the list attached. With paramBoolean false there is no commit, change event or registration;
   * ensureComments relies on this so that reading never records an edit.
   */
  public void setComments(CommentList paramCommentList, boolean paramBoolean)
  {
    CommentList localCommentList = this.comments;
    this.comments = paramCommentList;
    int m;
    ChangeTracker localChangeTracker;
    int n;
    if (localCommentList != null)
    {
      // Elements are unhooked only if a listener exists, since an empty list may never have
      // created one. The old list is released either way.
      if (this.commentsListener != null)
      {
        ModelNode2[] arrayOfModelNode2 = localCommentList.getElements();
        // A null element array from getElements is treated as zero elements.
        m = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
        for (int i = 0; i < m; i++)
          arrayOfModelNode2[i].removeReferencedBy(this.commentsListener);
      }
      localCommentList.release();
    }
    if (paramCommentList != null)
    {
      ModelNode2[] arrayOfModelNode2 = paramCommentList.getElements();
      m = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
      // The listener is created only when the new list has elements, so an empty list leaves it
      // null. getReferenceProperty stores the new listener in the field as well as returning it.
      if ((m > 0) && (this.commentsListener == null))
        this.commentsListener = getReferenceProperty("comments");
      for (n = 0; n < m; n++)
      {
        arrayOfModelNode2[n].addReferencedBy(this.commentsListener);
        localChangeTracker = arrayOfModelNode2[n].getDirectRepository();
        if (localChangeTracker != null)
        {
          // re-register the element with its repository, restoring its views afterwards
          Subscription[] arrayOfSubscription = null;
          try
          {
            // Views are captured before setMarked and setRepository. The finally block clears and
            // re-adds them even if either call throws, so the element keeps the same views. If
            // capturing the views itself fails, nothing is cleared or restored.
            arrayOfSubscription = arrayOfModelNode2[n].getModelViewArray();
            localChangeTracker.track(arrayOfModelNode2[n], false);
            arrayOfModelNode2[n].setRepository(localChangeTracker);
          }
          finally
          {
            if (arrayOfSubscription != null)
            {
              arrayOfModelNode2[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < arrayOfSubscription.length; i1++)
                arrayOfModelNode2[n].addModelView(arrayOfSubscription[i1]);
            }
          }
        }
      }
      // attach runs after every element is hooked, and it also runs for an empty list.
      paramCommentList.attach(this, "comments", true);
    }
    else {
      // The listener is dropped when the list is cleared, so the next non-empty list gets a fresh
      // one from getReferenceProperty.
      this.commentsListener = null;
    }if (paramBoolean)
    {
      commitChange();
      fireChange("comments", localCommentList, paramCommentList);
      registerChange();
    }
  }

  /**
   * With paramBoolean true, a null list is replaced by an empty one without committing or firing.
   * getComments therefore never returns null, and reading it does not mark the model edited. With
   * false the field is returned as is, possibly null.
   */
  protected CommentList ensureComments(boolean paramBoolean)
  {
    if ((paramBoolean) && (this.comments == null))
      setComments(new CommentList(), false);
    return this.comments;
  }

  /**
   * Equal or identical values return early with no events. Besides the documentation change, a
   * htmlDocumentation change from false to true is fired after registering, so anything showing
   * the rendered text is told to refresh.
   */
  public void setDocumentation(String paramString)
  {
    if ((this.documentation == paramString) || ((this.documentation != null) && (this.documentation.equals(paramString))))
      return;
    String str = this.documentation;
    this.documentation = paramString;
    commitChange();
    fireChange("documentation", str, paramString);
    registerChange();
    fireBoolChange("htmlDocumentation", false, true);
  }

  public String getRenderedDocumentation()
  {
    return renderDocumentation(true);
  }

  /**
   * The rich documentation wins whenever it is non-null, even if it is empty. Otherwise the plain
   * text is returned, converted by HtmlConverter.fromPlainText when paramBoolean is true.
   */
  public String renderDocumentation(boolean paramBoolean)
  {
    if (this.documentation != null)
      return this.documentation;
    if (paramBoolean)
      return TextUtils.toHtml(this.documentationPlain);
    return this.documentationPlain;
  }

  /**
   * Fires its change under the property name documentation, not documentation_plain. It also fires
   * the same htmlDocumentation event as setDocumentation, since either field can feed
   * renderDocumentation.
   */
  public void setDocumentationPlain(String paramString)
  {
    if ((this.documentationPlain == paramString) || ((this.documentationPlain != null) && (this.documentationPlain.equals(paramString))))
      return;
    String str = this.documentationPlain;
    this.documentationPlain = paramString;
    commitChange();
    fireChange("documentation", str, paramString);
    registerChange();
    fireBoolChange("htmlDocumentation", false, true);
  }

  public String getDocumentationPlain()
  {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList paramVoiceList)
  {
    setVoices(paramVoiceList, true);
  }

  public VoiceList getVoices()
  {
    return ensureVoices(true);
  }

  /**
   * Same sequence and listener rules as setComments, applied to voices.
   */
  public void setVoices(VoiceList paramVoiceList, boolean paramBoolean)
  {
    VoiceList localVoiceList = this.voices;
    this.voices = paramVoiceList;
    int m;
    ChangeTracker localChangeTracker;
    int n;
    if (localVoiceList != null)
    {
      if (this.voicesListener != null)
      {
        ModelNode2[] arrayOfModelNode2 = localVoiceList.getElements();
        m = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
        for (int i = 0; i < m; i++)
          arrayOfModelNode2[i].removeReferencedBy(this.voicesListener);
      }
      localVoiceList.release();
    }
    if (paramVoiceList != null)
    {
      ModelNode2[] arrayOfModelNode2 = paramVoiceList.getElements();
      m = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
      if ((m > 0) && (this.voicesListener == null))
        this.voicesListener = getReferenceProperty("voices");
      for (n = 0; n < m; n++)
      {
        arrayOfModelNode2[n].addReferencedBy(this.voicesListener);
        localChangeTracker = arrayOfModelNode2[n].getDirectRepository();
        if (localChangeTracker != null)
        {
          // re-register the element with its repository, restoring its views afterwards
          Subscription[] arrayOfSubscription = null;
          try
          {
            arrayOfSubscription = arrayOfModelNode2[n].getModelViewArray();
            localChangeTracker.track(arrayOfModelNode2[n], false);
            arrayOfModelNode2[n].setRepository(localChangeTracker);
          }
          finally
          {
            if (arrayOfSubscription != null)
            {
              arrayOfModelNode2[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < arrayOfSubscription.length; i1++)
                arrayOfModelNode2[n].addModelView(arrayOfSubscription[i1]);
            }
          }
        }
      }
      paramVoiceList.attach(this, "voices", true);
    }
    else {
      this.voicesListener = null;
    }if (paramBoolean)
    {
      commitChange();
      fireChange("voices", localVoiceList, paramVoiceList);
      registerChange();
    }
  }

  protected VoiceList ensureVoices(boolean paramBoolean)
  {
    if ((paramBoolean) && (this.voices == null))
      setVoices(new VoiceList(), false);
    return this.voices;
  }

  public void setReferences(ReferenceList paramReferenceList)
  {
    setReferences(paramReferenceList, true);
  }

  public ReferenceList getReferences()
  {
    return ensureReferences(true);
  }

  /**
   * Same sequence and listener rules as setComments, applied to references.
   */
  public void setReferences(ReferenceList paramReferenceList, boolean paramBoolean)
  {
    ReferenceList localReferenceList = this.references;
    this.references = paramReferenceList;
    int m;
    ChangeTracker localChangeTracker;
    int n;
    if (localReferenceList != null)
    {
      if (this.referencesListener != null)
      {
        ModelNode2[] arrayOfModelNode2 = localReferenceList.getElements();
        m = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
        for (int i = 0; i < m; i++)
          arrayOfModelNode2[i].removeReferencedBy(this.referencesListener);
      }
      localReferenceList.release();
    }
    if (paramReferenceList != null)
    {
      ModelNode2[] arrayOfModelNode2 = paramReferenceList.getElements();
      m = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
      if ((m > 0) && (this.referencesListener == null))
        this.referencesListener = getReferenceProperty("references");
      for (n = 0; n < m; n++)
      {
        arrayOfModelNode2[n].addReferencedBy(this.referencesListener);
        localChangeTracker = arrayOfModelNode2[n].getDirectRepository();
        if (localChangeTracker != null)
        {
          // re-register the element with its repository, restoring its views afterwards
          Subscription[] arrayOfSubscription = null;
          try
          {
            arrayOfSubscription = arrayOfModelNode2[n].getModelViewArray();
            localChangeTracker.track(arrayOfModelNode2[n], false);
            arrayOfModelNode2[n].setRepository(localChangeTracker);
          }
          finally
          {
            if (arrayOfSubscription != null)
            {
              arrayOfModelNode2[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < arrayOfSubscription.length; i1++)
                arrayOfModelNode2[n].addModelView(arrayOfSubscription[i1]);
            }
          }
        }
      }
      paramReferenceList.attach(this, "references", true);
    }
    else {
      this.referencesListener = null;
    }if (paramBoolean)
    {
      commitChange();
      fireChange("references", localReferenceList, paramReferenceList);
      registerChange();
    }
  }

  protected ReferenceList ensureReferences(boolean paramBoolean)
  {
    if ((paramBoolean) && (this.references == null))
      setReferences(new ReferenceList(), false);
    return this.references;
  }

  public void setTransitFrom(String paramString)
  {
    if ((this.transitFrom == paramString) || ((this.transitFrom != null) && (this.transitFrom.equals(paramString))))
      return;
    String str = this.transitFrom;
    this.transitFrom = paramString;
    commitChange();
    fireChange("transitFrom", str, paramString);
    registerChange();
  }

  public String getTransitFrom()
  {
    return this.transitFrom;
  }

  public void setTransitTo(String paramString)
  {
    if ((this.transitTo == paramString) || ((this.transitTo != null) && (this.transitTo.equals(paramString))))
      return;
    String str = this.transitTo;
    this.transitTo = paramString;
    commitChange();
    fireChange("transitTo", str, paramString);
    registerChange();
  }

  public String getTransitTo()
  {
    return this.transitTo;
  }

  /**
   * Values are compared by identity, not equals. The change is committed, fired and registered
   * before the listener moves, so removeReferencedBy uses the listener the old value was
   * registered with. The listener is created on the first non-null value, reused for later values
   * and dropped when the field becomes null. It is therefore non-null whenever pmStatus is, as
   * long as the field is only set here.
   */
  public void setPmStatus(PmStatus paramPmStatus)
  {
    if (this.pmStatus == paramPmStatus)
      return;
    PmStatus localPmStatus = this.pmStatus;
    this.pmStatus = paramPmStatus;
    commitChange();
    fireChange("pmStatus", localPmStatus, paramPmStatus);
    registerChange();
    if (localPmStatus != null)
      localPmStatus.removeReferencedBy(this.pmStatusListener);
    if (paramPmStatus != null)
    {
      if (this.pmStatusListener == null)
        this.pmStatusListener = new PmListener(this, "pmStatus");
      paramPmStatus.addReferencedBy(this.pmStatusListener);
    }
    else
    {
      this.pmStatusListener = null;
    }
  }

  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

  /**
   * Same order and listener rules as setPmStatus.
   */
  public void setPmDifficulty(PmDifficulty paramPmDifficulty)
  {
    if (this.pmDifficulty == paramPmDifficulty)
      return;
    PmDifficulty localPmDifficulty = this.pmDifficulty;
    this.pmDifficulty = paramPmDifficulty;
    commitChange();
    fireChange("pmDifficulty", localPmDifficulty, paramPmDifficulty);
    registerChange();
    if (localPmDifficulty != null)
      localPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
    if (paramPmDifficulty != null)
    {
      if (this.pmDifficultyListener == null)
        this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
      paramPmDifficulty.addReferencedBy(this.pmDifficultyListener);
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

  /**
   * Same order and listener rules as setPmStatus.
   */
  public void setPmPriority(PmPriority paramPmPriority)
  {
    if (this.pmPriority == paramPmPriority)
      return;
    PmPriority localPmPriority = this.pmPriority;
    this.pmPriority = paramPmPriority;
    commitChange();
    fireChange("pmPriority", localPmPriority, paramPmPriority);
    registerChange();
    if (localPmPriority != null)
      localPmPriority.removeReferencedBy(this.pmPriorityListener);
    if (paramPmPriority != null)
    {
      if (this.pmPriorityListener == null)
        this.pmPriorityListener = new PmListener(this, "pmPriority");
      paramPmPriority.addReferencedBy(this.pmPriorityListener);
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

  /**
   * Same order and listener rules as setPmStatus.
   */
  public void setPmVersion(PmVersion paramPmVersion)
  {
    if (this.pmVersion == paramPmVersion)
      return;
    PmVersion localPmVersion = this.pmVersion;
    this.pmVersion = paramPmVersion;
    commitChange();
    fireChange("pmVersion", localPmVersion, paramPmVersion);
    registerChange();
    if (localPmVersion != null)
      localPmVersion.removeReferencedBy(this.pmVersionListener);
    if (paramPmVersion != null)
    {
      if (this.pmVersionListener == null)
        this.pmVersionListener = new PmListener(this, "pmVersion");
      paramPmVersion.addReferencedBy(this.pmVersionListener);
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

  /**
   * Same order and listener rules as setPmStatus.
   */
  public void setPmIteration(PmIteration paramPmIteration)
  {
    if (this.pmIteration == paramPmIteration)
      return;
    PmIteration localPmIteration = this.pmIteration;
    this.pmIteration = paramPmIteration;
    commitChange();
    fireChange("pmIteration", localPmIteration, paramPmIteration);
    registerChange();
    if (localPmIteration != null)
      localPmIteration.removeReferencedBy(this.pmIterationListener);
    if (paramPmIteration != null)
    {
      if (this.pmIterationListener == null)
        this.pmIterationListener = new PmListener(this, "pmIteration");
      paramPmIteration.addReferencedBy(this.pmIterationListener);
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

  /**
   * Same order and listener rules as setPmStatus.
   */
  public void setPmPhase(PmPhase paramPmPhase)
  {
    if (this.pmPhase == paramPmPhase)
      return;
    PmPhase localPmPhase = this.pmPhase;
    this.pmPhase = paramPmPhase;
    commitChange();
    fireChange("pmPhase", localPmPhase, paramPmPhase);
    registerChange();
    if (localPmPhase != null)
      localPmPhase.removeReferencedBy(this.pmPhaseListener);
    if (paramPmPhase != null)
    {
      if (this.pmPhaseListener == null)
        this.pmPhaseListener = new PmListener(this, "pmPhase");
      paramPmPhase.addReferencedBy(this.pmPhaseListener);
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

  /**
   * Same order and listener rules as setPmStatus.
   */
  public void setPmDiscipline(PmDiscipline paramPmDiscipline)
  {
    if (this.pmDiscipline == paramPmDiscipline)
      return;
    PmDiscipline localPmDiscipline = this.pmDiscipline;
    this.pmDiscipline = paramPmDiscipline;
    commitChange();
    fireChange("pmDiscipline", localPmDiscipline, paramPmDiscipline);
    registerChange();
    if (localPmDiscipline != null)
      localPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
    if (paramPmDiscipline != null)
    {
      if (this.pmDisciplineListener == null)
        this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
      paramPmDiscipline.addReferencedBy(this.pmDisciplineListener);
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

  public void setPmAuthor(String paramString)
  {
    if ((this.pmAuthor == paramString) || ((this.pmAuthor != null) && (this.pmAuthor.equals(paramString))))
      return;
    String str = this.pmAuthor;
    this.pmAuthor = paramString;
    commitChange();
    fireChange("pmAuthor", str, paramString);
    registerChange();
  }

  public String getPmAuthor()
  {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String paramString)
  {
    if ((this.pmCreateDateTime == paramString) || ((this.pmCreateDateTime != null) && (this.pmCreateDateTime.equals(paramString))))
      return;
    String str = this.pmCreateDateTime;
    this.pmCreateDateTime = paramString;
    commitChange();
    fireChange("pmCreateDateTime", str, paramString);
    registerChange();
  }

  public String getPmCreateDateTime()
  {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String paramString)
  {
    if ((this.pmLastModified == paramString) || ((this.pmLastModified != null) && (this.pmLastModified.equals(paramString))))
      return;
    String str = this.pmLastModified;
    this.pmLastModified = paramString;
    commitChange();
    fireChange("pmLastModified", str, paramString);
  }

  public String getPmLastModified()
  {
    return this.pmLastModified;
  }

  public void setUserId(String paramString)
  {
    if ((this.userId == paramString) || ((this.userId != null) && (this.userId.equals(paramString))))
      return;
    String str = this.userId;
    this.userId = paramString;
    commitChange();
    fireChange("userID", str, paramString);
    registerChange();
    // Called after the new ID is stored and registered, so it sees the new value; its return value
    // is not used here.
    ElementIdManager.getInstance().hasValidName(this);
  }

  public String getUserId()
  {
    return this.userId;
  }

  public void setUserIdLastNumericValue(int paramInt)
  {
    if (this.userIdLastNumericValue == paramInt)
      return;
    int i = this.userIdLastNumericValue;
    this.userIdLastNumericValue = paramInt;
    commitChange();
    fireIntChange("userIDLastNumericValue", i, paramInt);
    registerChange();
  }

  public int getUserIdLastNumericValue()
  {
    return this.userIdLastNumericValue;
  }
}
