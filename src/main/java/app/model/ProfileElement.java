package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Named model element with quality, documentation, project-management, user id and input counter
 * fields, plus five child collections. buildSaveStateInner saves it as XML attributes and
 * children, and loadChildren and loadExtras read it back. Default values are left out when saving.
 */
public class ProfileElement
  extends ModelElement35
{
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
  private int qualityScore;
  private String qualityReason;
  private CommentList comments;
  private ChangeListener2 commentsListener;
  private ElementFactory5 commentsSource;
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
  private int userIdLastNumericValue;
  private int inputTotalInstance;
  private InputProfileList inputProfiles;
  private ChangeListener2 inputProfilesListener;
  private ElementFactory5 inputProfilesSource;
  private ResourceProfileList resourceProfiles;
  private ChangeListener2 resourceProfilesListener;
  private ElementFactory5 resourceProfilesSource;

  public ProfileElement(ElementType paramElementType)
  {
    super(paramElementType);
    // -1 marks an unset score; the descriptor default and the save check use the same value.
    this.qualityScore = -1;

    // An empty string is the plain documentation default, and buildSaveStateInner skips it.
    this.documentationPlain = "";

    // Author and creation time start from DefaultsProvider; the descriptors at pmAuthor and
    // pmCreateDateTime report the same provider values as defaults.
    this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    setName("Profile");
  }

  public void setQualityScore(int paramInt) {
    if (this.qualityScore != paramInt) {
      int i = this.qualityScore;
      this.qualityScore = paramInt;
      // Every setter here commits, fires and then registers, in that order, and only when the
      // value actually changed.
      commitChange();
      fireChange("qualityScore", i, paramInt);
      registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  @Override
  public PropertyDescriptor getProperty(String paramString) {
    if ("qualityScore".equals(paramString))
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    if ("qualityReason".equals(paramString))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    if ("comments".equals(paramString))
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsSource);
    if ("documentation".equals(paramString))
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    if ("voices".equals(paramString))
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesSource);
    if ("references".equals(paramString))
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesSource);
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
    // The default is read from DefaultsProvider each time the descriptor is built.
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
    if ("inputTotalInstance".equals(paramString))
      return new IntPropertyDescriptor(this, "inputTotalInstance", "Input Total Instance", true, 0);
    if ("inputProfiles".equals(paramString))
      return new ElementCommand(this, "inputProfiles", "Input Profiles", true, new String[] { "BPSimInputProfile" }, this.inputProfilesSource);
    if ("resourceProfiles".equals(paramString))
      return new ElementCommand(this, "resourceProfiles", "Resource Profiles", true, new String[] { "BPSimResourceProfile" }, this.resourceProfilesSource);
    // Names not handled here fall through to the superclass.
    return super.getProperty(paramString);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String paramString) {
    // Listeners are created on first request and cached per collection, so repeated calls and the
    // collection setters share one instance.
    if ("comments".equals(paramString)) {
      if (this.commentsListener == null)
        this.commentsListener = new CollectionListener(this, "comments");
      return this.commentsListener;
    }if ("voices".equals(paramString)) {
      if (this.voicesListener == null)
        this.voicesListener = new CollectionListener(this, "voices");
      return this.voicesListener;
    }if ("references".equals(paramString)) {
      if (this.referencesListener == null)
        this.referencesListener = new CollectionListener(this, "references");
      return this.referencesListener;
    }if ("inputProfiles".equals(paramString)) {
      if (this.inputProfilesListener == null)
        this.inputProfilesListener = new CollectionListener(this, "inputProfiles");
      return this.inputProfilesListener;
    }if ("resourceProfiles".equals(paramString)) {
      if (this.resourceProfilesListener == null)
        this.resourceProfilesListener = new CollectionListener(this, "resourceProfiles");
      return this.resourceProfilesListener;
    }
    return super.getReferenceProperty(paramString);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext paramWriteContext)
    throws IOException
  {
    XmlElement localXmlElement = super.buildSaveStateInner(paramWriteContext);
    // -1 is the unset score, the same value the constructor sets and the descriptor declares as
    // default, so it is never written.
    if (this.qualityScore != -1)
      writeInt(localXmlElement, "qualityScore", this.qualityScore);
    if (this.qualityReason != null)
      writeString(localXmlElement, "qualityReason", this.qualityReason);
    if (this.comments != null)
      writeChild(localXmlElement, paramWriteContext, "comments", this.comments, true);
    if (this.documentation != null)
      writeString(localXmlElement, "documentation", this.documentation);
    // Written when null or non-empty; only the constructor's default of an empty string is left
    // out.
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
    // The single pm references pass false as the last writeChildren flag, while the collections
    // above and below pass true.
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
    // Always written, unlike the other attributes, since the constructor fills both from
    // DefaultsProvider.
    writeString(localXmlElement, "pmAuthor", this.pmAuthor);
    writeString(localXmlElement, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(localXmlElement, "pmLastModified", this.pmLastModified);
    if (this.userId != null)
      writeString(localXmlElement, "userID", this.userId);
    // 0 is the default here and in the descriptor, so it is not written; the same holds for
    // inputTotalInstance.
    if (this.userIdLastNumericValue != 0)
      writeInt(localXmlElement, "userIDLastNumericValue", this.userIdLastNumericValue);
    if (this.inputTotalInstance != 0)
      writeInt(localXmlElement, "inputTotalInstance", this.inputTotalInstance);
    if (this.inputProfiles != null)
      writeChild(localXmlElement, paramWriteContext, "inputProfiles", this.inputProfiles, true);
    if (this.resourceProfiles != null)
      writeChild(localXmlElement, paramWriteContext, "resourceProfiles", this.resourceProfiles, true);
    return localXmlElement;
  }

  @Override
  protected void loadChildren(XmlElement paramXmlElement, ReadContext paramXmlReader, ReadOptions paramReadOptions)
    throws IOException, ParseException
  {
    super.loadChildren(paramXmlElement, paramXmlReader, paramReadOptions);
    // Each read falls back to the current value, so an attribute missing from the file leaves the
    // field as it is. The setters still commit, fire and register a change for every value that
    // differs.
    setQualityScore(readInt(paramXmlElement, "qualityScore", this.qualityScore));
    setQualityReason(readString(paramXmlElement, "qualityReason", this.qualityReason));
    ModelNode2[] arrayOfRepositoryNode = readChildren(paramXmlElement, paramXmlReader, "comments", (ModelNode2[])null, true, paramReadOptions);
    if (arrayOfRepositoryNode == null) {
      setComments((CommentList)null);
    } else {
      int i = arrayOfRepositoryNode.length;
      // The new list is set while it is still empty, so the per-node loop in setComments does
      // nothing here. The read nodes join afterwards through add on the already attached list. A
      // missing comments element sets the field to null, not to an empty list; the other four
      // collections below follow the same pattern.
      setComments(new CommentList());
      for (int j = 0; j < i; j++)
        this.comments.add(arrayOfRepositoryNode[j]);
    }
    setDocumentation(readString(paramXmlElement, "documentation", this.documentation));
    setDocumentationPlain(readString(paramXmlElement, "documentation_plain", this.documentationPlain));
    arrayOfRepositoryNode = readChildren(paramXmlElement, paramXmlReader, "voices", (ModelNode2[])null, true, paramReadOptions);
    if (arrayOfRepositoryNode == null) {
      setVoices((VoiceList)null);
    } else {
      int i = arrayOfRepositoryNode.length;
      setVoices(new VoiceList());
      for (int j = 0; j < i; j++)
        this.voices.add(arrayOfRepositoryNode[j]);
    }
    arrayOfRepositoryNode = readChildren(paramXmlElement, paramXmlReader, "references", (ModelNode2[])null, true, paramReadOptions);
    if (arrayOfRepositoryNode == null) {
      setReferences((ReferenceList)null);
    } else {
      int i = arrayOfRepositoryNode.length;
      setReferences(new ReferenceList());
      for (int j = 0; j < i; j++)
        this.references.add(arrayOfRepositoryNode[j]);
    }
    setTransitFrom(readString(paramXmlElement, "transitFrom", this.transitFrom));
    setTransitTo(readString(paramXmlElement, "transitTo", this.transitTo));
    // Unlike the other attributes, pmAuthor and pmCreateDateTime fall back to null here, so a file
    // without them clears the values the constructor filled in from DefaultsProvider.
    setPmAuthor(readString(paramXmlElement, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(paramXmlElement, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(paramXmlElement, "pmLastModified", this.pmLastModified));
    setUserId(readString(paramXmlElement, "userID", this.userId));
    setUserIdLastNumericValue(readInt(paramXmlElement, "userIDLastNumericValue", this.userIdLastNumericValue));
    setInputTotalInstance(readInt(paramXmlElement, "inputTotalInstance", this.inputTotalInstance));
    arrayOfRepositoryNode = readChildren(paramXmlElement, paramXmlReader, "inputProfiles", (ModelNode2[])null, true, paramReadOptions);
    if (arrayOfRepositoryNode == null) {
      setInputProfiles((InputProfileList)null);
    } else {
      int i = arrayOfRepositoryNode.length;
      setInputProfiles(new InputProfileList());
      for (int j = 0; j < i; j++)
        this.inputProfiles.add(arrayOfRepositoryNode[j]);
    }
    arrayOfRepositoryNode = readChildren(paramXmlElement, paramXmlReader, "resourceProfiles", (ModelNode2[])null, true, paramReadOptions);
    if (arrayOfRepositoryNode == null) {
      setResourceProfiles((ResourceProfileList)null);
    } else {
      int i = arrayOfRepositoryNode.length;
      setResourceProfiles(new ResourceProfileList());
      for (int j = 0; j < i; j++)
        this.resourceProfiles.add(arrayOfRepositoryNode[j]);
    }
  }

  @Override
  protected void loadExtras(XmlElement paramXmlElement, ReadContext paramXmlReader, ReadOptions paramReadOptions) throws IOException, ParseException
  {
    super.loadExtras(paramXmlElement, paramXmlReader, paramReadOptions);
    // A pm reference missing from the file leaves the current one in place, because readChild gets
    // it as the default and a null result is ignored. The collections in loadChildren are set to
    // null instead.
    Object localObject = readChild(paramXmlElement, paramXmlReader, "pmStatus", this.pmStatus, false, paramReadOptions);
    if (localObject != null)
      setPmStatus((PmStatus)localObject);
    localObject = readChild(paramXmlElement, paramXmlReader, "pmDifficulty", this.pmDifficulty, false, paramReadOptions);
    if (localObject != null)
      setPmDifficulty((PmDifficulty)localObject);
    localObject = readChild(paramXmlElement, paramXmlReader, "pmPriority", this.pmPriority, false, paramReadOptions);
    if (localObject != null)
      setPmPriority((PmPriority)localObject);
    localObject = readChild(paramXmlElement, paramXmlReader, "pmVersion", this.pmVersion, false, paramReadOptions);
    if (localObject != null)
      setPmVersion((PmVersion)localObject);
    localObject = readChild(paramXmlElement, paramXmlReader, "pmIteration", this.pmIteration, false, paramReadOptions);
    if (localObject != null)
      setPmIteration((PmIteration)localObject);
    localObject = readChild(paramXmlElement, paramXmlReader, "pmPhase", this.pmPhase, false, paramReadOptions);
    if (localObject != null)
      setPmPhase((PmPhase)localObject);
    localObject = readChild(paramXmlElement, paramXmlReader, "pmDiscipline", this.pmDiscipline, false, paramReadOptions);
    if (localObject != null)
      setPmDiscipline((PmDiscipline)localObject);
  }

  @Override
  public boolean setIntProperty(String paramString, int paramInt) {
    if ("qualityScore".equals(paramString)) { setQualityScore(paramInt); return true; }
    if ("userIDLastNumericValue".equals(paramString)) { setUserIdLastNumericValue(paramInt); return true; }
    if ("inputTotalInstance".equals(paramString)) { setInputTotalInstance(paramInt); return true; }
    return super.setIntProperty(paramString, paramInt);
  }

  @Override
  public int getIntProperty(String paramString) {
    if ("qualityScore".equals(paramString)) return getQualityScore();
    if ("userIDLastNumericValue".equals(paramString)) return getUserIdLastNumericValue();
    if ("inputTotalInstance".equals(paramString)) return getInputTotalInstance();
    return super.getIntProperty(paramString);
  }

  @Override
  public String getPropertyValue(String paramString) {
    if ("qualityScore".equals(paramString)) return String.valueOf(getQualityScore());
    if ("qualityReason".equals(paramString)) return getQualityReason();
    // The generic string view of documentation is the plain text: this read returns
    // documentationPlain and setStringProperty writes it. The HTML field is reached only through
    // setFormattedStringProperty and getStringPropertyFlag.
    if ("documentation".equals(paramString)) return getDocumentationPlain();
    if ("transitFrom".equals(paramString)) return getTransitFrom();
    if ("transitTo".equals(paramString)) return getTransitTo();
    if ("pmAuthor".equals(paramString)) return getPmAuthor();
    if ("pmCreateDateTime".equals(paramString)) return getPmCreateDateTime();
    if ("pmLastModified".equals(paramString)) return getPmLastModified();
    if ("userID".equals(paramString)) return getUserId();
    if ("userIDLastNumericValue".equals(paramString)) return String.valueOf(getUserIdLastNumericValue());
    if ("inputTotalInstance".equals(paramString)) return String.valueOf(getInputTotalInstance());
    return super.getPropertyValue(paramString);
  }

  @Override
  public boolean setStringProperty(String paramString1, String paramString2) {
    if ("qualityReason".equals(paramString1)) { setQualityReason(paramString2); return true; }
    if ("documentation".equals(paramString1)) { setDocumentationPlain(paramString2); return true; }
    if ("transitFrom".equals(paramString1)) { setTransitFrom(paramString2); return true; }
    if ("transitTo".equals(paramString1)) { setTransitTo(paramString2); return true; }
    if ("pmAuthor".equals(paramString1)) { setPmAuthor(paramString2); return true; }
    if ("pmCreateDateTime".equals(paramString1)) { setPmCreateDateTime(paramString2); return true; }
    if ("pmLastModified".equals(paramString1)) { setPmLastModified(paramString2); return true; }
    if ("userID".equals(paramString1)) { setUserId(paramString2); return true; }
    return super.setStringProperty(paramString1, paramString2);
  }

  @Override
  public boolean setCollectionProperty(String paramString, ElementReference paramElementReference) {
    // A null reference clears the collection. A non-null one that is not an ElementCollection
    // throws ClassCastException. The given collection is handed to a new list object, which is
    // what gets stored.
    if ("comments".equals(paramString)) { setComments(paramElementReference == null ? null : new CommentList((ElementList3)paramElementReference)); return true; }
    if ("voices".equals(paramString)) { setVoices(paramElementReference == null ? null : new VoiceList((ElementList3)paramElementReference)); return true; }
    if ("references".equals(paramString)) { setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3)paramElementReference)); return true; }
    if ("inputProfiles".equals(paramString)) { setInputProfiles(paramElementReference == null ? null : new InputProfileList((ElementList3)paramElementReference)); return true; }
    if ("resourceProfiles".equals(paramString)) { setResourceProfiles(paramElementReference == null ? null : new ResourceProfileList((ElementList3)paramElementReference)); return true; }
    return super.setCollectionProperty(paramString, paramElementReference);
  }

  @Override
  public ElementReference getCollectionProperty(String paramString) {
    // Goes through the getters, so asking for a collection that is null creates an empty one as a
    // side effect.
    if ("comments".equals(paramString)) return getComments();
    if ("voices".equals(paramString)) return getVoices();
    if ("references".equals(paramString)) return getReferences();
    if ("inputProfiles".equals(paramString)) return getInputProfiles();
    if ("resourceProfiles".equals(paramString)) return getResourceProfiles();
    return super.getCollectionProperty(paramString);
  }

  @Override
  public boolean addCollectionProperty(String paramString, ElementReference paramElementReference) {
    // Adding replaces the whole collection exactly as setCollectionProperty does; nothing is
    // appended to the existing list.
    if ("comments".equals(paramString)) { setComments(paramElementReference == null ? null : new CommentList((ElementList3)paramElementReference)); return true; }
    if ("voices".equals(paramString)) { setVoices(paramElementReference == null ? null : new VoiceList((ElementList3)paramElementReference)); return true; }
    if ("references".equals(paramString)) { setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3)paramElementReference)); return true; }
    if ("inputProfiles".equals(paramString)) { setInputProfiles(paramElementReference == null ? null : new InputProfileList((ElementList3)paramElementReference)); return true; }
    if ("resourceProfiles".equals(paramString)) { setResourceProfiles(paramElementReference == null ? null : new ResourceProfileList((ElementList3)paramElementReference)); return true; }
    return super.addCollectionProperty(paramString, paramElementReference);
  }

  @Override
  public ElementReference getListProperty(String paramString) {
    if ("comments".equals(paramString)) return getComments();
    if ("voices".equals(paramString)) return getVoices();
    if ("references".equals(paramString)) return getReferences();
    if ("inputProfiles".equals(paramString)) return getInputProfiles();
    if ("resourceProfiles".equals(paramString)) return getResourceProfiles();
    return super.getListProperty(paramString);
  }

  @Override
  public void onChange(String paramString, ElementFactory5 paramChildElementFactory)
  {
    // Stores the factory that getPropertyDescriptor passes to the ElementCommand for that
    // collection; until this is called that argument is null.
    if ("comments".equals(paramString)) { this.commentsSource = paramChildElementFactory; return; }
    if ("voices".equals(paramString)) { this.voicesSource = paramChildElementFactory; return; }
    if ("references".equals(paramString)) { this.referencesSource = paramChildElementFactory; return; }
    if ("inputProfiles".equals(paramString)) { this.inputProfilesSource = paramChildElementFactory; return; }
    if ("resourceProfiles".equals(paramString)) { this.resourceProfilesSource = paramChildElementFactory; return; }
    super.onChange(paramString, paramChildElementFactory);
  }

  /**
   * True when any node in any of the five collections is owned by a diagram; otherwise the
   * superclass decides. The fields are read directly, so this check never creates empty lists the
   * way the getters do.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if (this.resourceProfiles != null) {
      Iterator localIterator = this.resourceProfiles.iterator();
      while (localIterator.hasNext())
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.inputProfiles != null) {
      Iterator localIterator = this.inputProfiles.iterator();
      while (localIterator.hasNext())
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.references != null) {
      Iterator localIterator = this.references.iterator();
      while (localIterator.hasNext())
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.voices != null) {
      Iterator localIterator = this.voices.iterator();
      while (localIterator.hasNext())
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.comments != null) {
      Iterator localIterator = this.comments.iterator();
      while (localIterator.hasNext())
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram())
          return true;
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String paramString1, String paramString2) {
    if ("documentation".equals(paramString1)) { setDocumentation(paramString2); return true; }
    return super.setStringPropertyB(paramString1, paramString2);
  }

  @Override
  public String getStringPropertyFlag(String paramString, boolean paramBoolean) {
    if ("documentation".equals(paramString)) return getDocumentation(paramBoolean);
    return super.getStringPropertyFlag(paramString, paramBoolean);
  }

  @Override
  public boolean setElementProperty(String paramString, ModelNode2 paramRepositoryNode) {
    // A node of the wrong type throws ClassCastException; null clears the value.
    if ("pmStatus".equals(paramString)) { setPmStatus((PmStatus)paramRepositoryNode); return true; }
    if ("pmDifficulty".equals(paramString)) { setPmDifficulty((PmDifficulty)paramRepositoryNode); return true; }
    if ("pmPriority".equals(paramString)) { setPmPriority((PmPriority)paramRepositoryNode); return true; }
    if ("pmVersion".equals(paramString)) { setPmVersion((PmVersion)paramRepositoryNode); return true; }
    if ("pmIteration".equals(paramString)) { setPmIteration((PmIteration)paramRepositoryNode); return true; }
    if ("pmPhase".equals(paramString)) { setPmPhase((PmPhase)paramRepositoryNode); return true; }
    if ("pmDiscipline".equals(paramString)) { setPmDiscipline((PmDiscipline)paramRepositoryNode); return true; }
    return super.setElementProperty(paramString, paramRepositoryNode);
  }

  @Override
  public ModelNode2 getElementProperty(String paramString) {
    if ("pmStatus".equals(paramString)) return getPmStatus();
    if ("pmDifficulty".equals(paramString)) return getPmDifficulty();
    if ("pmPriority".equals(paramString)) return getPmPriority();
    if ("pmVersion".equals(paramString)) return getPmVersion();
    if ("pmIteration".equals(paramString)) return getPmIteration();
    if ("pmPhase".equals(paramString)) return getPmPhase();
    if ("pmDiscipline".equals(paramString)) return getPmDiscipline();
    return super.getElementProperty(paramString);
  }

  public void setQualityReason(String paramString) {
    // No event when the new value is the same reference or equal by equals; null on either side is
    // handled without calling equals on null.
    if ((this.qualityReason != paramString) && ((this.qualityReason == null) || (!this.qualityReason.equals(paramString)))) {
      String str = this.qualityReason;
      this.qualityReason = paramString;
      commitChange();
      fireChange("qualityReason", (Object)str, (Object)paramString);
      registerChange();
    }
  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  public void setComments(CommentList paramCommentList) {
    setComments(paramCommentList, true);
  }

  /**
   * Never returns null. A missing list is created empty through ensureComments without firing a
   * change, and from then on buildSaveStateInner calls writeChildren for comments where it skipped
   * them before.
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Replaces the list with no equality check. The old list's nodes lose their back-reference to
   * this element and the old list is then cleared, so a caller still holding it sees it empty.
   * With paramBoolean false the commit, event and registration are skipped, which ensureComments
   * relies on for silent creation.
   */
  public void setComments(CommentList paramCommentList, boolean paramBoolean) {
    CommentList localCommentList = this.comments;
    this.comments = paramCommentList;
    if (localCommentList != null) {
      if (this.commentsListener != null) {
        ModelNode2[] arrayOfRepositoryNode = localCommentList.getElements();
        int k = arrayOfRepositoryNode == null ? 0 : arrayOfRepositoryNode.length;
        for (int n = 0; n < k; n++)
          arrayOfRepositoryNode[n].removeReferencedBy(this.commentsListener);
      }
      localCommentList.release();
    }
    if (paramCommentList != null) {
      ModelNode2[] arrayOfRepositoryNode = paramCommentList.getElements();
      int k = arrayOfRepositoryNode == null ? 0 : arrayOfRepositoryNode.length;
      // The listener is only looked up when the new list has nodes; getListener caches it in the
      // field, so all nodes share one listener.
      if ((k > 0) && (this.commentsListener == null))
        this.commentsListener = getReferenceProperty("comments");
      for (int n = 0; n < k; n++) {
        arrayOfRepositoryNode[n].addReferencedBy(this.commentsListener);
        // Each node that already has a repository is detached from it and then set back on that
        // same repository. Its view subscriptions are read first and restored in the finally
        // block, so the node keeps its views even if detach or setRepository throws. If reading
        // the views itself throws, nothing is restored.
        ChangeTracker localChangeTracker = arrayOfRepositoryNode[n].getDirectRepository();
        if (localChangeTracker != null) {
          Subscription[] arrayOfSubscription = null;
          try {
            arrayOfSubscription = arrayOfRepositoryNode[n].getModelViewArray();
            localChangeTracker.track(arrayOfRepositoryNode[n], false);
            arrayOfRepositoryNode[n].setRepository(localChangeTracker);
          } finally {
            if (arrayOfSubscription != null) {
              arrayOfRepositoryNode[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < arrayOfSubscription.length; i1++)
                arrayOfRepositoryNode[n].addModelView(arrayOfSubscription[i1]);
            }
          }
        }
      }
      paramCommentList.attach(this, "comments", true);
    } else {
      // Dropping the listener here means the next non-empty list gets a fresh one from
      // getListener.
      this.commentsListener = null;
    }
    if (paramBoolean) {
      commitChange();
      fireChange("comments", localCommentList, paramCommentList);
      registerChange();
    }
  }

  /**
   * With paramBoolean true, a missing list is created empty and set without firing a change. With
   * false, the field is returned as it is and may be null.
   */
  protected CommentList ensureComments(boolean paramBoolean) {
    if ((paramBoolean) && (this.comments == null))
      setComments(new CommentList(), false);
    return this.comments;
  }

  /**
   * Same equality rule as the other string setters; the htmlDocumentation event that follows is
   * always sent as false to true.
   */
  public void setDocumentation(String paramString) { if ((this.documentation != paramString) && ((this.documentation == null) || (!this.documentation.equals(paramString)))) {
      String str = this.documentation;
      this.documentation = paramString;
      commitChange();
      fireChange("documentation", (Object)str, (Object)paramString);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation()
  {
    return getDocumentation(true);
  }

  /**
   * The HTML field wins whenever it is set. Otherwise the plain text is returned as is, or passed
   * through TextUtils.plainToHtml when paramBoolean is true. Example: with documentation null and
   * documentationPlain "a", true gives plainToHtml("a") and false gives "a".
   */
  public String getDocumentation(boolean paramBoolean) {
    if (this.documentation != null)
      return this.documentation;
    if (paramBoolean) {
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  /**
   * Fires under the name documentation, the same as setDocumentation, so a listener cannot tell
   * the two fields apart by property name. Both setters also fire htmlDocumentation from false to
   * true on every real change.
   */
  public void setDocumentationPlain(String paramString) { if ((this.documentationPlain != paramString) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(paramString)))) {
      String str = this.documentationPlain;
      this.documentationPlain = paramString;
      commitChange();
      fireChange("documentation", (Object)str, (Object)paramString);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList paramVoiceList) {
    setVoices(paramVoiceList, true);
  }

  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  public void setVoices(VoiceList paramVoiceList, boolean paramBoolean) {
    VoiceList localVoiceList = this.voices;
    this.voices = paramVoiceList;
    if (localVoiceList != null) {
      if (this.voicesListener != null) {
        ModelNode2[] arrayOfRepositoryNode = localVoiceList.getElements();
        int k = arrayOfRepositoryNode == null ? 0 : arrayOfRepositoryNode.length;
        for (int n = 0; n < k; n++)
          arrayOfRepositoryNode[n].removeReferencedBy(this.voicesListener);
      }
      localVoiceList.release();
    }
    if (paramVoiceList != null) {
      ModelNode2[] arrayOfRepositoryNode = paramVoiceList.getElements();
      int k = arrayOfRepositoryNode == null ? 0 : arrayOfRepositoryNode.length;
      if ((k > 0) && (this.voicesListener == null))
        this.voicesListener = getReferenceProperty("voices");
      for (int n = 0; n < k; n++) {
        arrayOfRepositoryNode[n].addReferencedBy(this.voicesListener);
        ChangeTracker localChangeTracker = arrayOfRepositoryNode[n].getDirectRepository();
        if (localChangeTracker != null) {
          Subscription[] arrayOfSubscription = null;
          try {
            arrayOfSubscription = arrayOfRepositoryNode[n].getModelViewArray();
            localChangeTracker.track(arrayOfRepositoryNode[n], false);
            arrayOfRepositoryNode[n].setRepository(localChangeTracker);
          } finally {
            if (arrayOfSubscription != null) {
              arrayOfRepositoryNode[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < arrayOfSubscription.length; i1++)
                arrayOfRepositoryNode[n].addModelView(arrayOfSubscription[i1]);
            }
          }
        }
      }
      paramVoiceList.attach(this, "voices", true);
    } else {
      this.voicesListener = null;
    }
    if (paramBoolean) {
      commitChange();
      fireChange("voices", localVoiceList, paramVoiceList);
      registerChange();
    }
  }

  protected VoiceList ensureVoices(boolean paramBoolean) {
    if ((paramBoolean) && (this.voices == null))
      setVoices(new VoiceList(), false);
    return this.voices;
  }

  public void setReferences(ReferenceList paramReferenceList) {
    setReferences(paramReferenceList, true);
  }

  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  public void setReferences(ReferenceList paramReferenceList, boolean paramBoolean) {
    ReferenceList localReferenceList = this.references;
    this.references = paramReferenceList;
    if (localReferenceList != null) {
      if (this.referencesListener != null) {
        ModelNode2[] arrayOfRepositoryNode = localReferenceList.getElements();
        int k = arrayOfRepositoryNode == null ? 0 : arrayOfRepositoryNode.length;
        for (int n = 0; n < k; n++)
          arrayOfRepositoryNode[n].removeReferencedBy(this.referencesListener);
      }
      localReferenceList.release();
    }
    if (paramReferenceList != null) {
      ModelNode2[] arrayOfRepositoryNode = paramReferenceList.getElements();
      int k = arrayOfRepositoryNode == null ? 0 : arrayOfRepositoryNode.length;
      if ((k > 0) && (this.referencesListener == null))
        this.referencesListener = getReferenceProperty("references");
      for (int n = 0; n < k; n++) {
        arrayOfRepositoryNode[n].addReferencedBy(this.referencesListener);
        ChangeTracker localChangeTracker = arrayOfRepositoryNode[n].getDirectRepository();
        if (localChangeTracker != null) {
          Subscription[] arrayOfSubscription = null;
          try {
            arrayOfSubscription = arrayOfRepositoryNode[n].getModelViewArray();
            localChangeTracker.track(arrayOfRepositoryNode[n], false);
            arrayOfRepositoryNode[n].setRepository(localChangeTracker);
          } finally {
            if (arrayOfSubscription != null) {
              arrayOfRepositoryNode[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < arrayOfSubscription.length; i1++)
                arrayOfRepositoryNode[n].addModelView(arrayOfSubscription[i1]);
            }
          }
        }
      }
      paramReferenceList.attach(this, "references", true);
    } else {
      this.referencesListener = null;
    }
    if (paramBoolean) {
      commitChange();
      fireChange("references", localReferenceList, paramReferenceList);
      registerChange();
    }
  }

  protected ReferenceList ensureReferences(boolean paramBoolean) {
    if ((paramBoolean) && (this.references == null))
      setReferences(new ReferenceList(), false);
    return this.references;
  }

  public void setTransitFrom(String paramString) {
    if ((this.transitFrom != paramString) && ((this.transitFrom == null) || (!this.transitFrom.equals(paramString)))) {
      String str = this.transitFrom;
      this.transitFrom = paramString;
      commitChange();
      fireChange("transitFrom", (Object)str, (Object)paramString);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String paramString) {
    if ((this.transitTo != paramString) && ((this.transitTo == null) || (!this.transitTo.equals(paramString)))) {
      String str = this.transitTo;
      this.transitTo = paramString;
      commitChange();
      fireChange("transitTo", (Object)str, (Object)paramString);
      registerChange();
    }
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  public void setPmStatus(PmStatus paramPmStatus) {
    // Compared by identity only, so an equal but distinct instance still counts as a change.
    if (this.pmStatus != paramPmStatus) {
      PmStatus localPmStatus = this.pmStatus;
      this.pmStatus = paramPmStatus;
      commitChange();
      fireChange("pmStatus", localPmStatus, paramPmStatus);
      registerChange();
      // The old value is unlinked with the current listener before that listener may be dropped.
      // One listener is reused across values and discarded only when the value becomes null.
      // Back-references change only after the event has fired and the change is registered; the
      // other pm setters below work the same way.
      if (localPmStatus != null)
        localPmStatus.removeReferencedBy(this.pmStatusListener);
      if (paramPmStatus != null) {
        if (this.pmStatusListener == null)
          this.pmStatusListener = new PmListener(this, "pmStatus");
        paramPmStatus.addReferencedBy(this.pmStatusListener);
      } else {
        this.pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty paramPmDifficulty) {
    if (this.pmDifficulty != paramPmDifficulty) {
      PmDifficulty localPmDifficulty = this.pmDifficulty;
      this.pmDifficulty = paramPmDifficulty;
      commitChange();
      fireChange("pmDifficulty", localPmDifficulty, paramPmDifficulty);
      registerChange();
      if (localPmDifficulty != null)
        localPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
      if (paramPmDifficulty != null) {
        if (this.pmDifficultyListener == null)
          this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
        paramPmDifficulty.addReferencedBy(this.pmDifficultyListener);
      } else {
        this.pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority paramPmPriority) {
    if (this.pmPriority != paramPmPriority) {
      PmPriority localPmPriority = this.pmPriority;
      this.pmPriority = paramPmPriority;
      commitChange();
      fireChange("pmPriority", localPmPriority, paramPmPriority);
      registerChange();
      if (localPmPriority != null)
        localPmPriority.removeReferencedBy(this.pmPriorityListener);
      if (paramPmPriority != null) {
        if (this.pmPriorityListener == null)
          this.pmPriorityListener = new PmListener(this, "pmPriority");
        paramPmPriority.addReferencedBy(this.pmPriorityListener);
      } else {
        this.pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion paramPmVersion) {
    if (this.pmVersion != paramPmVersion) {
      PmVersion localPmVersion = this.pmVersion;
      this.pmVersion = paramPmVersion;
      commitChange();
      fireChange("pmVersion", localPmVersion, paramPmVersion);
      registerChange();
      if (localPmVersion != null)
        localPmVersion.removeReferencedBy(this.pmVersionListener);
      if (paramPmVersion != null) {
        if (this.pmVersionListener == null)
          this.pmVersionListener = new PmListener(this, "pmVersion");
        paramPmVersion.addReferencedBy(this.pmVersionListener);
      } else {
        this.pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration paramPmIteration) {
    if (this.pmIteration != paramPmIteration) {
      PmIteration localPmIteration = this.pmIteration;
      this.pmIteration = paramPmIteration;
      commitChange();
      fireChange("pmIteration", localPmIteration, paramPmIteration);
      registerChange();
      if (localPmIteration != null)
        localPmIteration.removeReferencedBy(this.pmIterationListener);
      if (paramPmIteration != null) {
        if (this.pmIterationListener == null)
          this.pmIterationListener = new PmListener(this, "pmIteration");
        paramPmIteration.addReferencedBy(this.pmIterationListener);
      } else {
        this.pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase paramPmPhase) {
    if (this.pmPhase != paramPmPhase) {
      PmPhase localPmPhase = this.pmPhase;
      this.pmPhase = paramPmPhase;
      commitChange();
      fireChange("pmPhase", localPmPhase, paramPmPhase);
      registerChange();
      if (localPmPhase != null)
        localPmPhase.removeReferencedBy(this.pmPhaseListener);
      if (paramPmPhase != null) {
        if (this.pmPhaseListener == null)
          this.pmPhaseListener = new PmListener(this, "pmPhase");
        paramPmPhase.addReferencedBy(this.pmPhaseListener);
      } else {
        this.pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline paramPmDiscipline) {
    if (this.pmDiscipline != paramPmDiscipline) {
      PmDiscipline localPmDiscipline = this.pmDiscipline;
      this.pmDiscipline = paramPmDiscipline;
      commitChange();
      fireChange("pmDiscipline", localPmDiscipline, paramPmDiscipline);
      registerChange();
      if (localPmDiscipline != null)
        localPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
      if (paramPmDiscipline != null) {
        if (this.pmDisciplineListener == null)
          this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
        paramPmDiscipline.addReferencedBy(this.pmDisciplineListener);
      } else {
        this.pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  public void setPmAuthor(String paramString) {
    if ((this.pmAuthor != paramString) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(paramString)))) {
      String str = this.pmAuthor;
      this.pmAuthor = paramString;
      commitChange();
      fireChange("pmAuthor", (Object)str, (Object)paramString);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String paramString) {
    if ((this.pmCreateDateTime != paramString) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(paramString)))) {
      String str = this.pmCreateDateTime;
      this.pmCreateDateTime = paramString;
      commitChange();
      fireChange("pmCreateDateTime", (Object)str, (Object)paramString);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Unlike the other setters, this one commits and fires but does not call registerChange.
   */
  public void setPmLastModified(String paramString) {
    if ((this.pmLastModified != paramString) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(paramString)))) {
      String str = this.pmLastModified;
      this.pmLastModified = paramString;
      commitChange();
      fireChange("pmLastModified", (Object)str, (Object)paramString);
    }
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  public void setUserId(String paramString) {
    if ((this.userId != paramString) && ((this.userId == null) || (!this.userId.equals(paramString)))) {
      String str = this.userId;
      this.userId = paramString;
      commitChange();
      fireChange("userID", (Object)str, (Object)paramString);
      registerChange();
      // The id manager is told only on a real change, and only after the change has been
      // registered.
      ElementIdManager.getInstance().updateCurrentUserId(this);
    }
  }

  public String getUserId() {
    return this.userId;
  }

  public void setUserIdLastNumericValue(int paramInt) {
    if (this.userIdLastNumericValue != paramInt) {
      int i = this.userIdLastNumericValue;
      this.userIdLastNumericValue = paramInt;
      commitChange();
      fireChange("userIDLastNumericValue", i, paramInt);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }

  public void setInputTotalInstance(int paramInt) {
    if (this.inputTotalInstance != paramInt) {
      int i = this.inputTotalInstance;
      this.inputTotalInstance = paramInt;
      commitChange();
      fireChange("inputTotalInstance", i, paramInt);
      registerChange();
    }
  }

  public int getInputTotalInstance() {
    return this.inputTotalInstance;
  }

  public void setInputProfiles(InputProfileList paramInputProfileList) {
    setInputProfiles(paramInputProfileList, true);
  }

  public InputProfileList getInputProfiles() {
    return ensureInputProfiles(true);
  }

  public void setInputProfiles(InputProfileList paramInputProfileList, boolean paramBoolean) {
    InputProfileList localInputProfileList = this.inputProfiles;
    this.inputProfiles = paramInputProfileList;
    if (localInputProfileList != null) {
      if (this.inputProfilesListener != null) {
        ModelNode2[] arrayOfRepositoryNode = localInputProfileList.getElements();
        int k = arrayOfRepositoryNode == null ? 0 : arrayOfRepositoryNode.length;
        for (int n = 0; n < k; n++)
          arrayOfRepositoryNode[n].removeReferencedBy(this.inputProfilesListener);
      }
      localInputProfileList.release();
    }
    if (paramInputProfileList != null) {
      ModelNode2[] arrayOfRepositoryNode = paramInputProfileList.getElements();
      int k = arrayOfRepositoryNode == null ? 0 : arrayOfRepositoryNode.length;
      if ((k > 0) && (this.inputProfilesListener == null))
        this.inputProfilesListener = getReferenceProperty("inputProfiles");
      for (int n = 0; n < k; n++) {
        arrayOfRepositoryNode[n].addReferencedBy(this.inputProfilesListener);
        ChangeTracker localChangeTracker = arrayOfRepositoryNode[n].getDirectRepository();
        if (localChangeTracker != null) {
          Subscription[] arrayOfSubscription = null;
          try {
            arrayOfSubscription = arrayOfRepositoryNode[n].getModelViewArray();
            localChangeTracker.track(arrayOfRepositoryNode[n], false);
            arrayOfRepositoryNode[n].setRepository(localChangeTracker);
          } finally {
            if (arrayOfSubscription != null) {
              arrayOfRepositoryNode[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < arrayOfSubscription.length; i1++)
                arrayOfRepositoryNode[n].addModelView(arrayOfSubscription[i1]);
            }
          }
        }
      }
      paramInputProfileList.attach(this, "inputProfiles", true);
    } else {
      this.inputProfilesListener = null;
    }
    if (paramBoolean) {
      commitChange();
      fireChange("inputProfiles", localInputProfileList, paramInputProfileList);
      registerChange();
    }
  }

  protected InputProfileList ensureInputProfiles(boolean paramBoolean) {
    if ((paramBoolean) && (this.inputProfiles == null))
      setInputProfiles(new InputProfileList(), false);
    return this.inputProfiles;
  }

  public void setResourceProfiles(ResourceProfileList paramResourceProfileList) {
    setResourceProfiles(paramResourceProfileList, true);
  }

  public ResourceProfileList getResourceProfiles() {
    return ensureResourceProfiles(true);
  }

  public void setResourceProfiles(ResourceProfileList paramResourceProfileList, boolean paramBoolean) {
    ResourceProfileList localResourceProfileList = this.resourceProfiles;
    this.resourceProfiles = paramResourceProfileList;
    if (localResourceProfileList != null) {
      if (this.resourceProfilesListener != null) {
        ModelNode2[] arrayOfRepositoryNode = localResourceProfileList.getElements();
        int k = arrayOfRepositoryNode == null ? 0 : arrayOfRepositoryNode.length;
        for (int n = 0; n < k; n++)
          arrayOfRepositoryNode[n].removeReferencedBy(this.resourceProfilesListener);
      }
      localResourceProfileList.release();
    }
    if (paramResourceProfileList != null) {
      ModelNode2[] arrayOfRepositoryNode = paramResourceProfileList.getElements();
      int k = arrayOfRepositoryNode == null ? 0 : arrayOfRepositoryNode.length;
      if ((k > 0) && (this.resourceProfilesListener == null))
        this.resourceProfilesListener = getReferenceProperty("resourceProfiles");
      for (int n = 0; n < k; n++) {
        arrayOfRepositoryNode[n].addReferencedBy(this.resourceProfilesListener);
        ChangeTracker localChangeTracker = arrayOfRepositoryNode[n].getDirectRepository();
        if (localChangeTracker != null) {
          Subscription[] arrayOfSubscription = null;
          try {
            arrayOfSubscription = arrayOfRepositoryNode[n].getModelViewArray();
            localChangeTracker.track(arrayOfRepositoryNode[n], false);
            arrayOfRepositoryNode[n].setRepository(localChangeTracker);
          } finally {
            if (arrayOfSubscription != null) {
              arrayOfRepositoryNode[n].clearViewsNoCheck();
              for (int i1 = 0; i1 < arrayOfSubscription.length; i1++)
                arrayOfRepositoryNode[n].addModelView(arrayOfSubscription[i1]);
            }
          }
        }
      }
      paramResourceProfileList.attach(this, "resourceProfiles", true);
    } else {
      this.resourceProfilesListener = null;
    }
    if (paramBoolean) {
      commitChange();
      fireChange("resourceProfiles", localResourceProfileList, paramResourceProfileList);
      registerChange();
    }
  }

  protected ResourceProfileList ensureResourceProfiles(boolean paramBoolean) {
    if ((paramBoolean) && (this.resourceProfiles == null))
      setResourceProfiles(new ResourceProfileList(), false);
    return this.resourceProfiles;
  }
}
