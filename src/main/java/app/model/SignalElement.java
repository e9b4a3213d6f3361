package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element for a signal. Each property is reached in two ways: through its typed getter and
 * setter, and through the generic string-keyed accessors below, which match these names before
 * handing off to the superclass. Renaming a key means changing every branch that uses it, because
 * the branches use string literals rather than the constants.
 */
public class SignalElement extends ModelElement implements v.ISignal {
  //ModelElement implementor (Signal...)
  private Visibility visibility = Visibility.UNSPECIFIED;
  private boolean abstractFlag;
  private boolean leafFlag;
  private boolean rootFlag;
  private StereotypeList stereotypes;
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues;
  private ChangeListener2 taggedValuesListener;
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
  private String userID;
  private int userIDLastNumericValue;
  /**
   * These constants hold the same strings as the literals used below. "documentation_plain" is a
   * file key only and has no constant.
   */
  public static final String VISIBILITY_KEY = "visibility";
  public static final String ABSTRACT_KEY = "abstract";
  public static final String LEAF_KEY = "leaf";
  public static final String ROOT_KEY = "root";
  public static final String STEREOTYPES_KEY = "stereotypes";
  public static final String TAGGED_VALUES_KEY = "taggedValues";
  public static final String QUALITY_SCORE_KEY = "qualityScore";
  public static final String QUALITY_REASON_KEY = "qualityReason";
  public static final String COMMENTS_KEY = "comments";
  public static final String DOCUMENTATION_KEY = "documentation";
  public static final String VOICES_KEY = "voices";
  public static final String REFERENCES_KEY = "references";
  public static final String TRANSIT_FROM_KEY = "transitFrom";
  public static final String TRANSIT_TO_KEY = "transitTo";
  public static final String PM_STATUS_KEY = "pmStatus";
  public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
  public static final String PM_PRIORITY_KEY = "pmPriority";
  public static final String PM_VERSION_KEY = "pmVersion";
  public static final String PM_ITERATION_KEY = "pmIteration";
  public static final String PM_PHASE_KEY = "pmPhase";
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
  public static final String PM_AUTHOR_KEY = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
  public static final String USER_ID_KEY = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

  public SignalElement(ElementType paramElementType)
  {
    super(paramElementType);
    this.abstractFlag = false;
    this.leafFlag = false;
    this.rootFlag = false;
    this.stereotypes = null;
    this.stereotypesListener = null;
    this.taggedValues = null;
    this.taggedValuesListener = null;
    // -1 means "no score"; buildSaveStateInner skips this value.
    this.qualityScore = -1;
    this.qualityReason = null;
    this.comments = null;
    this.commentsListener = null;
    this.commentsSource = null;
    this.documentation = null;
    // Starts empty rather than null. Saving omits the empty string, and getDocumentation falls
    // back to it when no rich text is set.
    this.documentationPlain = "";
    this.voices = null;
    this.voicesListener = null;
    this.voicesSource = null;
    this.references = null;
    this.referencesListener = null;
    this.referencesSource = null;
    this.transitFrom = null;
    this.transitTo = null;
    this.pmStatus = null;
    this.pmStatusListener = null;
    this.pmDifficulty = null;
    this.pmDifficultyListener = null;
    this.pmPriority = null;
    this.pmPriorityListener = null;
    this.pmVersion = null;
    this.pmVersionListener = null;
    this.pmIteration = null;
    this.pmIterationListener = null;
    this.pmPhase = null;
    this.pmPhaseListener = null;
    this.pmDiscipline = null;
    this.pmDisciplineListener = null;
    // Author and creation time are taken from Defaults once, when the element is built.
    // loadChildren overwrites both from the file.
    this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    this.pmLastModified = null;
    this.userID = null;
    this.userIDLastNumericValue = 0;

    setTypeName("Signal");
  }

  public void setVisibility(Visibility paramVisibility)
  {
    if (paramVisibility == null)
    {
      paramVisibility = Visibility.UNSPECIFIED;
    }
    Visibility localVisibility = this.visibility;
    this.visibility = paramVisibility;
    commitChange();
    // The old value is never null, because the field starts at DEFAULT and null input is mapped to
    // DEFAULT above. There is no equality check, so every call commits and fires, even when the
    // value is unchanged.
    fireChange("visibility", localVisibility.getName(), paramVisibility.getName());
    registerChange();
  }

  public Visibility getVisibility()
  {
    return this.visibility;
  }

  @Override
  public PropertyDescriptor getProperty(String paramString)
  {
    // The names list gives the choices shown. "public" is passed as the descriptor's default,
    // which may differ from the Visibility.UNSPECIFIED used when saving.
    if ("visibility".equals(paramString)) {
      return new EnumDescriptor(this, "visibility", "Visibility", false, "public", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
    }
    if ("abstract".equals(paramString)) {
      return new BooleanPropertyDescriptor(this, "abstract", "Abstract", true, false);
    }
    if ("leaf".equals(paramString)) {
      return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);
    }
    if ("root".equals(paramString)) {
      return new BooleanPropertyDescriptor(this, "root", "Root", true, false);
    }
    if ("stereotypes".equals(paramString)) {
      // obtainStereotypes(true) creates an empty stereotype list if there is none yet, so asking
      // for this descriptor can add a list to the element without a change event.
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, obtainStereotypes(true));
    }
    if ("taggedValues".equals(paramString)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);     
    }
    else if ("qualityScore".equals(paramString)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);     
    }
    else if ("qualityReason".equals(paramString)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);    
    }
    else if ("comments".equals(paramString)) {
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsSource);     
    }
    else if ("documentation".equals(paramString)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);     
    }
    else if ("voices".equals(paramString)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesSource);     
    }
    else if ("references".equals(paramString)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesSource);     
    }
    else if ("transitFrom".equals(paramString)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);     
    }
    else if ("transitTo".equals(paramString)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);     
    }
    else if ("pmStatus".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    }
    else if ("pmDifficulty".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });      
    }
    else if ("pmPriority".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    }
    else if ("pmVersion".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    }
    else if ("pmIteration".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    }
    else if ("pmPhase".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    }
    else if ("pmDiscipline".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    else if ("pmAuthor".equals(paramString)) {
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if ("pmCreateDateTime".equals(paramString)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    else if ("pmLastModified".equals(paramString)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    }
    else if ("userID".equals(paramString)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    }
    else if ("userIDLastNumericValue".equals(paramString)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(paramString);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String paramString)
  {
    if ("stereotypes".equals(paramString)) {
      if (this.stereotypesListener == null) {
        // Listeners are created on first request and cached in their fields. Callers that add and
        // later remove a listener get the same instance.
        this.stereotypesListener = new StereotypeListener(this, "stereotypes");
      }
      return this.stereotypesListener;
    }
    if ("comments".equals(paramString)) {
      if (this.commentsListener == null) {
        this.commentsListener = new CollectionListener(this, "comments");
      }
      return this.commentsListener;
    }
    if ("voices".equals(paramString)) {
      if (this.voicesListener == null) {
        this.voicesListener = new CollectionListener(this, "voices");
      }
      return this.voicesListener;
    }
    if ("references".equals(paramString)) {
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
    XmlElement localModelElement = super.buildSaveStateInner(paramWriteContext);
    // Visibility is written only when it is not DEFAULT. On load a missing entry reads as -1,
    // which setVisibility(null) turns back into DEFAULT, so the default round-trips by being left
    // out.
    if ((this.visibility == null) || (!this.visibility.equals(Visibility.UNSPECIFIED))) {
      writeInt(localModelElement, "visibility", this.visibility == null ? -1 : this.visibility.code);
    }
    if (this.abstractFlag) {
      writeBoolean(localModelElement, "abstract", this.abstractFlag);
    }
    if (this.leafFlag) {
      writeBoolean(localModelElement, "leaf", this.leafFlag);
    }
    if (this.rootFlag) {
      writeBoolean(localModelElement, "root", this.rootFlag);
    }
    if (this.stereotypes != null) {
      writeChild(localModelElement, paramWriteContext, "stereotypes", this.stereotypes, false);
    }
    if (this.taggedValues != null) {
      writeChild(localModelElement, paramWriteContext, "taggedValues", this.taggedValues, true);
    }
    // -1 is the "no score" value set by the constructor and is not written.
    if (this.qualityScore != -1) {
      writeInt(localModelElement, "qualityScore", this.qualityScore);
    }
    if (this.qualityReason != null) {
      writeString(localModelElement, "qualityReason", this.qualityReason);
    }
    if (this.comments != null) {
      writeChild(localModelElement, paramWriteContext, "comments", this.comments, true);
    }
    if (this.documentation != null) {
      writeString(localModelElement, "documentation", this.documentation);
    }
    // An empty plain-text documentation is left out of the file. On load the current value, "" for
    // a new element, is used as the default, so emptiness round-trips.
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
      writeString(localModelElement, "documentation_plain", this.documentationPlain);
    }
    if (this.voices != null) {
      writeChild(localModelElement, paramWriteContext, "voices", this.voices, true);
    }
    if (this.references != null) {
      writeChild(localModelElement, paramWriteContext, "references", this.references, true);
    }
    if (this.transitFrom != null) {
      writeString(localModelElement, "transitFrom", this.transitFrom);
    }
    if (this.transitTo != null) {
      writeString(localModelElement, "transitTo", this.transitTo);
    }
    if (this.pmStatus != null) {
      writeChild(localModelElement, paramWriteContext, "pmStatus", this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(localModelElement, paramWriteContext, "pmDifficulty", this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(localModelElement, paramWriteContext, "pmPriority", this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(localModelElement, paramWriteContext, "pmVersion", this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(localModelElement, paramWriteContext, "pmIteration", this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(localModelElement, paramWriteContext, "pmPhase", this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(localModelElement, paramWriteContext, "pmDiscipline", this.pmDiscipline, false);
    }
    // Author and creation time are written on every save, even when null. All other optional
    // properties are written only when they differ from their defaults.
    writeString(localModelElement, "pmAuthor", this.pmAuthor);
    writeString(localModelElement, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(localModelElement, "pmLastModified", this.pmLastModified);
    }
    if (this.userID != null) {
      writeString(localModelElement, "userID", this.userID);
    }
    // 0 is the constructor default and is not written.
    if (this.userIDLastNumericValue != 0) {
      writeInt(localModelElement, "userIDLastNumericValue", this.userIDLastNumericValue);
    }
    return localModelElement;
  }

  @Override
  protected void loadChildren(XmlElement paramModelElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
          throws IOException, ParseException
  {
    super.loadChildren(paramModelElement, paramReadContext, paramReadOptions);
    setAbstractFlag(readBoolean(paramModelElement, "abstract", this.abstractFlag));
    setLeafFlag(readBoolean(paramModelElement, "leaf", this.leafFlag));
    setRootFlag(readBoolean(paramModelElement, "root", this.rootFlag));
    // Tagged values are replaced only when the file holds them. A missing entry keeps whatever
    // list the element already has.
    TaggedValueList taggedValueList = (TaggedValueList)readChild(paramModelElement, paramReadContext, "taggedValues", this.taggedValues, true, paramReadOptions);
    if (taggedValueList != null) {
      setTaggedValues(taggedValueList);
    }
    setQualityScore(readInt(paramModelElement, "qualityScore", this.qualityScore));
    setQualityReason(readString(paramModelElement, "qualityReason", this.qualityReason));
    // A missing comments entry clears the list rather than keeping the current one. Otherwise a
    // new empty list is installed first and filled afterwards. The per-element listener and
    // tracker steps in setComments therefore see no elements, and each item goes in through
    // CommentList.add alone.
    ModelNode2[] arrayOfModelObject1 = readChildren(paramModelElement, paramReadContext, "comments", (ModelNode2[]) null, true, paramReadOptions);
    if (arrayOfModelObject1 == null) {
      setComments((CommentList)null);
    }
    else
    {
      // The item count is taken from the array before the new list is installed.
      int i = arrayOfModelObject1.length; setComments(new CommentList());
      for (int j = 0; j < i; j++) {
        this.comments.add(arrayOfModelObject1[j]);
      }
    }
    setDocumentation(readString(paramModelElement, "documentation", this.documentation));
    setDocumentationPlain(readString(paramModelElement, "documentation_plain", this.documentationPlain));
    // Same rule as comments: a missing entry clears the voices, and items are added after the
    // empty list is installed.
    ModelNode2[] arrayOfModelObject2 = readChildren(paramModelElement, paramReadContext, "voices", (ModelNode2[]) null, true, paramReadOptions);
    if (arrayOfModelObject2 == null) {
      setVoices((VoiceList)null);
    }
    else
    {
      int i = arrayOfModelObject2.length; setVoices(new VoiceList());
      for (int j = 0; j < i; j++) {
        this.voices.add(arrayOfModelObject2[j]);
      }
    }
    // Same rule as comments: a missing entry clears the references, and items are added after the
    // empty list is installed.
    ModelNode2[] arrayOfModelObject3 = readChildren(paramModelElement, paramReadContext, "references", (ModelNode2[]) null, true, paramReadOptions);
    if (arrayOfModelObject3 == null) {
      setReferences((ReferenceList)null);
    }
    else
    {
      int i = arrayOfModelObject3.length; setReferences(new ReferenceList());
      for (int j = 0; j < i; j++) {
        this.references.add(arrayOfModelObject3[j]);
      }
    }
    setTransitFrom(readString(paramModelElement, "transitFrom", this.transitFrom));
    setTransitTo(readString(paramModelElement, "transitTo", this.transitTo));
    // The default here is null, not the current value. A file without pmAuthor clears the author
    // set by the constructor instead of keeping it.
    setPmAuthor(readString(paramModelElement, "pmAuthor", (String)null));
    // Likewise a file without pmCreateDateTime clears the creation time stamped at construction.
    setPmCreateDateTime(readString(paramModelElement, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(paramModelElement, "pmLastModified", this.pmLastModified));
    setUserID(readString(paramModelElement, "userID", this.userID));
    setUserIDLastNumericValue(readInt(paramModelElement, "userIDLastNumericValue", this.userIDLastNumericValue));
  }

  @Override
  protected void loadExtras(XmlElement paramModelElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
           throws IOException, ParseException
  {
    super.loadExtras(paramModelElement, paramReadContext, paramReadOptions);
    // -1 is the reader's marker for "not present". Any other stored value is narrowed to char
    // before Visibility.fromCode.
    int visibility = readInt(paramModelElement, "visibility", -1);
    if (visibility == -1) {
      setVisibility((Visibility)null);
    }
    else {
      setVisibility(Visibility.fromCode((char) visibility));
    }
    // Stereotypes are read here, not in loadChildren, with the same false flag they were written
    // with. A missing entry clears them.
    ModelNode2[] arrayOfModelObject1 = readChildren(paramModelElement, paramReadContext, "stereotypes", (ModelNode2[]) null, false, paramReadOptions);
    if (arrayOfModelObject1 == null) {
      setStereotypes((StereotypeList)null);
    }
    else
    {
      int i = arrayOfModelObject1.length; setStereotypes(new StereotypeListImpl(this));
      for (int j = 0; j < i; j++) {
        this.stereotypes.add(arrayOfModelObject1[j]);
      }
    }
    // Each project-management element is replaced only when present in the file. A missing one
    // keeps the current value, which is null for a fresh element.
    PmStatus pmStatus = (PmStatus) readChild(paramModelElement, paramReadContext, "pmStatus", this.pmStatus, false, paramReadOptions);
    if (pmStatus != null) {
      setPmStatus(pmStatus);
    }
    PmDifficulty pmDifficulty = (PmDifficulty) readChild(paramModelElement, paramReadContext, "pmDifficulty", this.pmDifficulty, false, paramReadOptions);
    if (pmDifficulty != null) {
      setPmDifficulty(pmDifficulty);
    }
    PmPriority pmPriority = (PmPriority) readChild(paramModelElement, paramReadContext, "pmPriority", this.pmPriority, false, paramReadOptions);
    if (pmPriority != null) {
      setPmPriority(pmPriority);
    }
    PmVersion pmVersion = (PmVersion) readChild(paramModelElement, paramReadContext, "pmVersion", this.pmVersion, false, paramReadOptions);
    if (pmVersion != null) {
      setPmVersion(pmVersion);
    }
    PmIteration pmIteration = (PmIteration) readChild(paramModelElement, paramReadContext, "pmIteration", this.pmIteration, false, paramReadOptions);
    if (pmIteration != null) {
      setPmIteration(pmIteration);
    }
    PmPhase pmPhase = (PmPhase) readChild(paramModelElement, paramReadContext, "pmPhase", this.pmPhase, false, paramReadOptions);
    if (pmPhase != null) {
      setPmPhase(pmPhase);
    }
    PmDiscipline pmDiscipline = (PmDiscipline) readChild(paramModelElement, paramReadContext, "pmDiscipline", this.pmDiscipline, false, paramReadOptions);
    if (pmDiscipline != null) {
      setPmDiscipline(pmDiscipline);
    }
  }

  @Override
  public boolean setEnumProperty(String paramString1, String paramString2)
  {
    if ("visibility".equals(paramString1)) {
      // A name that fromName does not resolve to a value ends up as DEFAULT, because setVisibility
      // maps null.
      setVisibility(Visibility.fromName(paramString2));
      return true;
    }
    return super.setEnumProperty(paramString1, paramString2);
  }

  @Override
  public String getStringProperty(String paramString)
  {
    if ("visibility".equals(paramString)) {
      Visibility localVisibility = getVisibility();
      return localVisibility == null ? null : localVisibility.getName();
    }
    return super.getStringProperty(paramString);
  }
  
  @Override
  public String getPropertyValue(String paramString)
  {
    if ("visibility".equals(paramString)) {
      // This uses toString of the visibility, while getStringProperty uses getName. The two can
      // differ.
      return getVisibility() == null ? null : String.valueOf(getVisibility());
    }
    if ("abstract".equals(paramString)) {
      return String.valueOf(isAbstractFlag());
    }
    if ("leaf".equals(paramString)) {
      return String.valueOf(isLeafFlag());
    }
    if ("root".equals(paramString)) {
      return String.valueOf(isRootFlag());
    }
    if ("qualityScore".equals(paramString)) {
      return String.valueOf(getQualityScore());
    }
    if ("qualityReason".equals(paramString)) {
      return getQualityReason();
    }
    if ("documentation".equals(paramString)) {
      // Always the plain text, even when rich documentation is set.
      return getDocumentationPlain();
    }
    if ("transitFrom".equals(paramString)) {
      return getTransitFrom();
    }
    if ("transitTo".equals(paramString)) {
      return getTransitTo();
    }
    if ("pmAuthor".equals(paramString)) {
      return getPmAuthor();
    }
    if ("pmCreateDateTime".equals(paramString)) {
      return getPmCreateDateTime();
    }
    if ("pmLastModified".equals(paramString)) {
      return getPmLastModified();
    }
    if ("userID".equals(paramString)) {
      return getUserID();
    }
    if ("userIDLastNumericValue".equals(paramString)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    return super.getPropertyValue(paramString);
  }

  @Override
  public boolean setBooleanProperty(String paramString, boolean paramBoolean)
  {
    if ("abstract".equals(paramString))
    {
      setAbstractFlag(paramBoolean);
      return true;
    }
    if ("leaf".equals(paramString))
    {
      setLeafFlag(paramBoolean);
      return true;
    }
    if ("root".equals(paramString))
    {
      setRootFlag(paramBoolean);
      return true;
    }
    return super.setBooleanProperty(paramString, paramBoolean);
  }

  @Override
  public boolean isBooleanFlag(String paramString)
  {
    if ("abstract".equals(paramString)) {
      return isAbstractFlag();
    }
    if ("leaf".equals(paramString)) {
      return isLeafFlag();
    }
    if ("root".equals(paramString)) {
      return isRootFlag();
    }
    return super.isBooleanFlag(paramString);
  }

  @Override
  public boolean setCollectionProperty(String paramString, ElementReference paramElementReference)
  {
    if ("stereotypes".equals(paramString))
    {
      setStereotypes(new StereotypeListImpl(this, (ElementList3) paramElementReference));
      return true;
    }
    if ("comments".equals(paramString))
    {
      // A null reference clears the comments list. Otherwise the given list is wrapped in a new
      // CommentList.
      setComments(paramElementReference == null ? null : new CommentList((ElementList3) paramElementReference));
      return true;
    }
    if ("voices".equals(paramString))
    {
      setVoices(paramElementReference == null ? null : new VoiceList((ElementList3) paramElementReference));
      return true;
    }
    if ("references".equals(paramString))
    {
      setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3) paramElementReference));
      return true;
    }
    return super.setCollectionProperty(paramString, paramElementReference);
  }

  @Override
  public ElementReference getCollectionProperty(String paramString)
  {
    if ("stereotypes".equals(paramString)) {
      return getStereotypes();
    }
    if ("comments".equals(paramString)) {
      return getComments();
    }
    if ("voices".equals(paramString)) {
      return getVoices();
    }
    if ("references".equals(paramString)) {
      return getReferences();
    }
    return super.getCollectionProperty(paramString);
  }
  
  @Override
  public boolean setElementProperty(String paramString, ModelNode2 paramModelObject)
  {
    if ("taggedValues".equals(paramString))
    {
      setTaggedValues((TaggedValueList) paramModelObject);
      return true;
    }
    if ("pmStatus".equals(paramString))
    {
      setPmStatus((PmStatus) paramModelObject);
      return true;
    }
    if ("pmDifficulty".equals(paramString))
    {
      setPmDifficulty((PmDifficulty) paramModelObject);
      return true;
    }
    if ("pmPriority".equals(paramString))
    {
      setPmPriority((PmPriority) paramModelObject);
      return true;
    }
    if ("pmVersion".equals(paramString))
    {
      setPmVersion((PmVersion) paramModelObject);
      return true;
    }
    if ("pmIteration".equals(paramString))
    {
      setPmIteration((PmIteration) paramModelObject);
      return true;
    }
    if ("pmPhase".equals(paramString))
    {
      setPmPhase((PmPhase) paramModelObject);
      return true;
    }
    if ("pmDiscipline".equals(paramString))
    {
      setPmDiscipline((PmDiscipline) paramModelObject);
      return true;
    }
    return super.setElementProperty(paramString, paramModelObject);
  }

  @Override
  public ModelNode2 getElementProperty(String paramString)
  {
    if ("taggedValues".equals(paramString)) {
      return getTaggedValues();
    }
    if ("pmStatus".equals(paramString)) {
      return getPmStatus();
    }
    if ("pmDifficulty".equals(paramString)) {
      return getPmDifficulty();
    }
    if ("pmPriority".equals(paramString)) {
      return getPmPriority();
    }
    if ("pmVersion".equals(paramString)) {
      return getPmVersion();
    }
    if ("pmIteration".equals(paramString)) {
      return getPmIteration();
    }
    if ("pmPhase".equals(paramString)) {
      return getPmPhase();
    }
    if ("pmDiscipline".equals(paramString)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(paramString);
  }

  @Override
  public boolean addElementProperty(String paramString, ModelNode2 paramModelObject)
  {
    if ("taggedValues".equals(paramString))
    {
      // Adding tagged values replaces the current list; it does not merge.
      setTaggedValues((TaggedValueList) paramModelObject);
      return true;
    }
    return super.addElementProperty(paramString, paramModelObject);
  }

  @Override
  public ModelNode2 getElementRef(String paramString)
  {
    if ("taggedValues".equals(paramString)) {
      return getTaggedValues();
    }
    return super.getElementRef(paramString);
  }

  @Override
  protected boolean isLocalOnly()
  {
    // The fields are read directly rather than through getComments, getVoices or getReferences.
    // Those getters create an empty list as a side effect, and this check must not change the
    // element.
    if (this.references != null)
    {
      Iterator localIterator = this.references.iterator();
      while (localIterator.hasNext())
        if (((ModelElement35) localIterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.voices != null)
    {
      Iterator localIterator = this.voices.iterator();
      while (localIterator.hasNext())
        if (((ModelElement35) localIterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.comments != null)
    {
      Iterator localIterator = this.comments.iterator();
      while (localIterator.hasNext())
        if (((ModelElement35) localIterator.next()).isOwnedByDiagram())
          return true;
    }
    if ((this.taggedValues != null) && (this.taggedValues.isOwnedByDiagram()))
      return true;
    return super.isLocalOnly();
  }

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
    if ("qualityScore".equals(paramString)) {
      return getQualityScore();
    }
    if ("userIDLastNumericValue".equals(paramString)) {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(paramString);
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
      // The generic string setter writes plain documentation. Rich documentation goes through
      // setStringPropertyC.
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

  @Override
  public boolean addCollectionProperty(String paramString, ElementReference paramElementReference)
  {
    if ("comments".equals(paramString))
    {
      setComments(paramElementReference == null ? null : new CommentList((ElementList3) paramElementReference));
      return true;
    }
    if ("voices".equals(paramString))
    {
      setVoices(paramElementReference == null ? null : new VoiceList((ElementList3) paramElementReference));
      return true;
    }
    if ("references".equals(paramString))
    {
      setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3) paramElementReference));
      return true;
    }
    return super.addCollectionProperty(paramString, paramElementReference);
  }

  @Override
  public ElementReference getListProperty(String paramString)
  {
    if ("comments".equals(paramString)) {
      return getComments();
    }
    if ("voices".equals(paramString)) {
      return getVoices();
    }
    if ("references".equals(paramString)) {
      return getReferences();
    }
    return super.getListProperty(paramString);
  }

  @Override
  public void onChange(String paramString, ElementFactory5 paramElementSource)
  {
    // These sources are handed to the ElementCommand descriptors built in getPropertyDescriptor.
    // They stay null until this callback runs for the property.
    if ("comments".equals(paramString))
      this.commentsSource = paramElementSource;
    else if ("voices".equals(paramString))
      this.voicesSource = paramElementSource;
    else if ("references".equals(paramString))
      this.referencesSource = paramElementSource;
    else
      super.onChange(paramString, paramElementSource);
  }

  @Override
  public boolean setStringPropertyB(String paramString1, String paramString2)
  {
    if ("documentation".equals(paramString1))
    {
      // Rich documentation. When non-null it takes precedence over the plain text in
      // getDocumentation.
      setDocumentation(paramString2);
      return true;
    }
    return super.setStringPropertyB(paramString1, paramString2);
  }

  @Override
  public String getStringPropertyFlag(String paramString, boolean paramBoolean)
  {
    if ("documentation".equals(paramString))
    {
      String str1 = getDocumentation(paramBoolean);
      return str1;
    }
    return super.getStringPropertyFlag(paramString, paramBoolean);
  }

  public void setAbstractFlag(boolean paramBoolean)
  {
    if (this.abstractFlag != paramBoolean)
    {
      boolean bool = this.abstractFlag;
      this.abstractFlag = paramBoolean;
      commitChange();
      fireBoolChange("abstract", bool, paramBoolean);
      registerChange();
    }
  }

  public boolean isAbstractFlag()
  {
    return this.abstractFlag;
  }

  public void setLeafFlag(boolean paramBoolean)
  {
    if (this.leafFlag != paramBoolean)
    {
      boolean bool = this.leafFlag;
      this.leafFlag = paramBoolean;
      commitChange();
      fireBoolChange("leaf", bool, paramBoolean);
      registerChange();
    }
  }

  public boolean isLeafFlag()
  {
    return this.leafFlag;
  }

  public void setRootFlag(boolean paramBoolean)
  {
    if (this.rootFlag != paramBoolean)
    {
      boolean bool = this.rootFlag;
      this.rootFlag = paramBoolean;
      commitChange();
      fireBoolChange("root", bool, paramBoolean);
      registerChange();
    }
  }

  public boolean isRootFlag()
  {
    return this.rootFlag;
  }

  public void setStereotypes(StereotypeList paramStereotypeList)
  {
    setStereotypes(paramStereotypeList, true);
  }

  public StereotypeList getStereotypes()
  {
    return obtainStereotypes(true);
  }

  public void setStereotypes(StereotypeList paramStereotypeList, boolean paramBoolean)
  {
    StereotypeList localStereotypeList = this.stereotypes;
    this.stereotypes = paramStereotypeList;
    int i;
    if (localStereotypeList != null)
    {
      if (this.stereotypesListener != null)
      {
        ModelNode2[] arrayOfModelObject = localStereotypeList.getElements();
        i = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
        for (int j = 0; j < i; j++) {
          arrayOfModelObject[j].removeReferencedBy(this.stereotypesListener);
        }
      }
      localStereotypeList.detach();
    }
    if (paramStereotypeList != null)
    {
      ModelNode2[] arrayOfModelObject = paramStereotypeList.getElements();
      i = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
      // The listener is created only for a non-empty list. An empty list with no listener leaves
      // the field null, and the loop below does nothing.
      if ((i > 0) && (this.stereotypesListener == null)) {
        this.stereotypesListener = getReferenceProperty("stereotypes");
      }
      for (int j = 0; j < i; j++) {
        arrayOfModelObject[j].addReferencedBy(this.stereotypesListener);
      }
      paramStereotypeList.attach(this, "stereotypes", false);
    } else {
      // A null list drops the listener. The next non-empty list gets a fresh one from
      // getReferenceProperty.
      this.stereotypesListener = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("stereotypes", localStereotypeList, paramStereotypeList);
      registerChange();
    }
  }

  protected StereotypeList obtainStereotypes(boolean paramBoolean)
  {
    // The lazily created list is installed with the notify flag false. Reading stereotypes through
    // a getter or a descriptor never commits, fires or registers a change.
    if ((paramBoolean) && (this.stereotypes == null)) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return this.stereotypes;
  }

  public void setTaggedValues(TaggedValueList paramTaggedValueList)
  {
    // Tagged values are compared by identity. Unlike the list setters, the change is committed and
    // fired before the listener moves from the old list to the new one.
    if (this.taggedValues != paramTaggedValueList)
    {
      TaggedValueList localTaggedValueList = this.taggedValues;
      this.taggedValues = paramTaggedValueList;
      commitChange();
      fireChange("taggedValues", localTaggedValueList, paramTaggedValueList);
      registerChange();
      if (localTaggedValueList != null) {
        localTaggedValueList.removeReferencedBy(this.taggedValuesListener);
      }
      if (paramTaggedValueList != null) {
        if (this.taggedValuesListener == null) {
          this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
        }
        paramTaggedValueList.addReferencedBy(this.taggedValuesListener);
        // The list is registered with its own tracker and the tracker is set on it again, with the
        // same false flag used for list elements.
        ChangeTracker localChangeTracker = paramTaggedValueList.getChangeTracker();
        if (localChangeTracker != null)
        {
          localChangeTracker.track(paramTaggedValueList, false);
          paramTaggedValueList.setChangeTracker(localChangeTracker);
        }
      } else {
        this.taggedValuesListener = null;
      }
    }
  }

  public TaggedValueList getTaggedValues()
  {
    return this.taggedValues;
  }

  public void setQualityScore(int paramInt)
  {
    if (this.qualityScore != paramInt)
    {
      int i = this.qualityScore;
      this.qualityScore = paramInt;
      commitChange();
      fireIntChange("qualityScore", i, paramInt);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return this.qualityScore;
  }

  public void setQualityReason(String paramString)
  {
    if ((this.qualityReason != paramString) && ((this.qualityReason == null) || (!this.qualityReason.equals(paramString))))
    {
      String str = this.qualityReason;
      this.qualityReason = paramString;
      commitChange();
      fireChange("qualityReason", str, paramString);
      registerChange();
    }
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
    return obtainComments(true);
  }

  public void setComments(CommentList paramCommentList, boolean paramBoolean)
  {
    CommentList localCommentList = this.comments;
    this.comments = paramCommentList;
    int i;
    // The old list's elements lose the listener only when one exists. The old list is detached
    // whether or not it did.
    if (localCommentList != null)
    {
      if (this.commentsListener != null)
      {
        ModelNode2[] arrayOfModelObject = localCommentList.getElements();
        i = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
        for (int j = 0; j < i; j++) {
          arrayOfModelObject[j].removeReferencedBy(this.commentsListener);
        }
      }
      localCommentList.release();
    }
    if (paramCommentList != null)
    {
      ModelNode2[] arrayOfModelObject = paramCommentList.getElements();
      i = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
      // A listener is fetched only when the new list has elements. getReferenceProperty caches it
      // in the field, so the same instance is later removed from these elements when the list is
      // replaced.
      if ((i > 0) && (this.commentsListener == null)) {
        this.commentsListener = getReferenceProperty("comments");
      }
      for (int j = 0; j < i; j++)
      {
        arrayOfModelObject[j].addReferencedBy(this.commentsListener);
        ChangeTracker localChangeTracker = arrayOfModelObject[j].getChangeTracker();
        if (localChangeTracker != null)
        {
          // The element's subscriptions are captured before it is registered with its change
          // tracker. The finally block clears them and adds the captured ones back. Whatever
          // register or setChangeTracker does to them, the element ends up with the set it started
          // with, even if register throws. If getSubscriptions itself throws, the array stays null
          // and nothing is restored.
          Subscription[] arrayOfSubscription = null;
          try
          {
            arrayOfSubscription = arrayOfModelObject[j].getModelViewArray();
            localChangeTracker.track(arrayOfModelObject[j], false);
            arrayOfModelObject[j].setChangeTracker(localChangeTracker);
          }
          finally
          {
            if (arrayOfSubscription != null)
            {
              arrayOfModelObject[j].clearViewsNoCheck();
              for (int k = 0; k < arrayOfSubscription.length; k++) {
                arrayOfModelObject[j].addModelView(arrayOfSubscription[k]);
              }
            }
          }
        }
      }
      paramCommentList.attach(this, "comments", true);
    } else {
      this.commentsListener = null;
    }
    // Callers pass false from obtainComments so that creating an empty list on first read stays
    // silent.
    if (paramBoolean)
    {
      commitChange();
      fireChange("comments", localCommentList, paramCommentList);
      registerChange();
    }
  }

  protected CommentList obtainComments(boolean paramBoolean)
  {
    if ((paramBoolean) && (this.comments == null)) {
      setComments(new CommentList(), false);
    }
    return this.comments;
  }

  public void setDocumentation(String paramString)
  {
    // Identity is checked first, which covers both-null and same-instance. The equals call runs
    // only when the old value is non-null; a null old value with a non-null new one counts as a
    // change.
    if ((this.documentation != paramString) && ((this.documentation == null) || (!this.documentation.equals(paramString))))
    {
      String str = this.documentation;
      this.documentation = paramString;
      commitChange();
      fireChange("documentation", str, paramString);
      registerChange();
      // The flag always goes from false to true, so listeners of htmlDocumentation see a change
      // every time either documentation field changes.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getHtmlDocumentation()
  {
    return getDocumentation(true);
  }

  /**
   * Rich documentation wins whenever it is non-null. Otherwise the plain text is returned,
   * converted to HTML only when paramBoolean is true.
   */
  public String getDocumentation(boolean paramBoolean)
  {
    if (this.documentation != null) {
      return this.documentation;
    }
    if (paramBoolean) {
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  public void setDocumentationPlain(String paramString)
  {
    if ((this.documentationPlain != paramString) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(paramString))))
    {
      String str = this.documentationPlain;
      this.documentationPlain = paramString;
      commitChange();
      // The plain setter fires under "documentation", the same name as the rich setter, so
      // listeners cannot tell which field changed.
      fireChange("documentation", str, paramString);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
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
    return obtainVoices(true);
  }

  public void setVoices(VoiceList paramVoiceList, boolean paramBoolean)
  {
    VoiceList localVoiceList = this.voices;
    this.voices = paramVoiceList;
    int i;
    if (localVoiceList != null)
    {
      if (this.voicesListener != null)
      {
        ModelNode2[] arrayOfModelObject = localVoiceList.getElements();
        i = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
        for (int j = 0; j < i; j++) {
          arrayOfModelObject[j].removeReferencedBy(this.voicesListener);
        }
      }
      localVoiceList.release();
    }
    if (paramVoiceList != null)
    {
      ModelNode2[] arrayOfModelObject = paramVoiceList.getElements();
      i = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
      if ((i > 0) && (this.voicesListener == null)) {
        this.voicesListener = getReferenceProperty("voices");
      }
      for (int j = 0; j < i; j++)
      {
        arrayOfModelObject[j].addReferencedBy(this.voicesListener);
        ChangeTracker localChangeTracker = arrayOfModelObject[j].getChangeTracker();
        if (localChangeTracker != null)
        {
          // Same capture and restore of subscriptions as in setComments, so registering with the
          // tracker leaves the voice's subscriptions as they were.
          Subscription[] arrayOfSubscription = null;
          try
          {
            arrayOfSubscription = arrayOfModelObject[j].getModelViewArray();
            localChangeTracker.track(arrayOfModelObject[j], false);
            arrayOfModelObject[j].setChangeTracker(localChangeTracker);
          }
          finally
          {
            if (arrayOfSubscription != null)
            {
              arrayOfModelObject[j].clearViewsNoCheck();
              for (int k = 0; k < arrayOfSubscription.length; k++) {
                arrayOfModelObject[j].addModelView(arrayOfSubscription[k]);
              }
            }
          }
        }
      }
      paramVoiceList.attach(this, "voices", true);
    } else {
      this.voicesListener = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("voices", localVoiceList, paramVoiceList);
      registerChange();
    }
  }

  protected VoiceList obtainVoices(boolean paramBoolean)
  {
    if ((paramBoolean) && (this.voices == null)) {
      setVoices(new VoiceList(), false);
    }
    return this.voices;
  }

  public void setReferences(ReferenceList paramReferenceList)
  {
    setReferences(paramReferenceList, true);
  }

  public ReferenceList getReferences()
  {
    return obtainReferences(true);
  }

  public void setReferences(ReferenceList paramReferenceList, boolean paramBoolean)
  {
    ReferenceList localReferenceList = this.references;
    this.references = paramReferenceList;
    int i;
    int j;
    ModelNode2[] arrayOfModelObject;
    if (localReferenceList != null)
    {
      if (this.referencesListener != null)
      {
        arrayOfModelObject = localReferenceList.getElements();
        i = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
        for (j = 0; j < i; j++) {
          arrayOfModelObject[j].removeReferencedBy(this.referencesListener);
        }
      }
      localReferenceList.release();
    }
    if (paramReferenceList != null)
    {
      arrayOfModelObject = paramReferenceList.getElements();
      i = arrayOfModelObject == null ? 0 : arrayOfModelObject.length;
      if ((i > 0) && (this.referencesListener == null)) {
        this.referencesListener = getReferenceProperty("references");
      }
      for (j = 0; j < i; j++)
      {
        arrayOfModelObject[j].addReferencedBy(this.referencesListener);
        ChangeTracker localChangeTracker = arrayOfModelObject[j].getChangeTracker();
        if (localChangeTracker != null)
        {
          // Same capture and restore of subscriptions as in setComments, so registering with the
          // tracker leaves the reference's subscriptions as they were.
          Subscription[] arrayOfSubscription = null;
          try
          {
            arrayOfSubscription = arrayOfModelObject[j].getModelViewArray();
            localChangeTracker.track(arrayOfModelObject[j], false);
            arrayOfModelObject[j].setChangeTracker(localChangeTracker);
          }
          finally
          {
            if (arrayOfSubscription != null)
            {
              arrayOfModelObject[j].clearViewsNoCheck();
              for (int k = 0; k < arrayOfSubscription.length; k++) {
                arrayOfModelObject[j].addModelView(arrayOfSubscription[k]);
              }
            }
          }
        }
      }
      paramReferenceList.attach(this, "references", true);
    } else {
      this.referencesListener = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("references", localReferenceList, paramReferenceList);
      registerChange();
    }
  }

  protected ReferenceList obtainReferences(boolean paramBoolean)
  {
    if ((paramBoolean) && (this.references == null)) {
      setReferences(new ReferenceList(), false);
    }
    return this.references;
  }

  public void setTransitFrom(String paramString)
  {
    if ((this.transitFrom != paramString) && ((this.transitFrom == null) || (!this.transitFrom.equals(paramString))))
    {
      String str = this.transitFrom;
      this.transitFrom = paramString;
      commitChange();
      fireChange("transitFrom", str, paramString);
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
      fireChange("transitTo", str, paramString);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return this.transitTo;
  }

  public void setPmStatus(PmStatus paramPMStatus)
  {
    // Project-management values are compared by identity. The old value loses this property's
    // listener after the change is fired, and a null value drops the listener so a later value
    // gets a new one.
    if (this.pmStatus != paramPMStatus)
    {
      PmStatus localPMStatus = this.pmStatus;
      this.pmStatus = paramPMStatus;
      commitChange();
      fireChange("pmStatus", localPMStatus, paramPMStatus);
      registerChange();
      if (localPMStatus != null) {
        localPMStatus.removeReferencedBy(this.pmStatusListener);
      }
      if (paramPMStatus != null) {
        if (this.pmStatusListener == null) {
          this.pmStatusListener = new PmListener(this, "pmStatus");
        }
        paramPMStatus.addReferencedBy(this.pmStatusListener);
      } else {
        this.pmStatusListener = null;
      }
    }                            
  }

  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty paramPMDifficulty)
  {
    if (this.pmDifficulty != paramPMDifficulty)
    {
      PmDifficulty localPMDifficulty = this.pmDifficulty;
      this.pmDifficulty = paramPMDifficulty;
      commitChange();
      fireChange("pmDifficulty", localPMDifficulty, paramPMDifficulty);
      registerChange();
      if (localPMDifficulty != null) {
        localPMDifficulty.removeReferencedBy(this.pmDifficultyListener);
      }
      if (paramPMDifficulty != null) {
        if (this.pmDifficultyListener == null) {
          this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
        }
        paramPMDifficulty.addReferencedBy(this.pmDifficultyListener);
      } else {
        this.pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority paramPMPriority)
  {
    if (this.pmPriority != paramPMPriority)
    {
      PmPriority localPMPriority = this.pmPriority;
      this.pmPriority = paramPMPriority;
      commitChange();
      fireChange("pmPriority", localPMPriority, paramPMPriority);
      registerChange();
      if (localPMPriority != null) {
        localPMPriority.removeReferencedBy(this.pmPriorityListener);
      }
      if (paramPMPriority != null) {
        if (this.pmPriorityListener == null) {
          this.pmPriorityListener = new PmListener(this, "pmPriority");
        }
        paramPMPriority.addReferencedBy(this.pmPriorityListener);
      } else {
        this.pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion paramPMVersion)
  {
    if (this.pmVersion != paramPMVersion)
    {
      PmVersion localPMVersion = this.pmVersion;
      this.pmVersion = paramPMVersion;
      commitChange();
      fireChange("pmVersion", localPMVersion, paramPMVersion);
      registerChange();
      if (localPMVersion != null) {
        localPMVersion.removeReferencedBy(this.pmVersionListener);
      }
      if (paramPMVersion != null) {
        if (this.pmVersionListener == null) {
          this.pmVersionListener = new PmListener(this, "pmVersion");
        }
        paramPMVersion.addReferencedBy(this.pmVersionListener);
      } else {
        this.pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration paramPMIteration)
  {
    if (this.pmIteration != paramPMIteration)
    {
      PmIteration localPMIteration = this.pmIteration;
      this.pmIteration = paramPMIteration;
      commitChange();
      fireChange("pmIteration", localPMIteration, paramPMIteration);
      registerChange();
      if (localPMIteration != null) {
        localPMIteration.removeReferencedBy(this.pmIterationListener);
      }
      if (paramPMIteration != null) {
        if (this.pmIterationListener == null) {
          this.pmIterationListener = new PmListener(this, "pmIteration");
        }
        paramPMIteration.addReferencedBy(this.pmIterationListener);
      } else {
        this.pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase paramPMPhase)
  {
    if (this.pmPhase != paramPMPhase)
    {
      PmPhase localPMPhase = this.pmPhase;
      this.pmPhase = paramPMPhase;
      commitChange();
      fireChange("pmPhase", localPMPhase, paramPMPhase);
      registerChange();
      if (localPMPhase != null) {
        localPMPhase.removeReferencedBy(this.pmPhaseListener);
      }
      if (paramPMPhase != null) {
        if (this.pmPhaseListener == null) {
          this.pmPhaseListener = new PmListener(this, "pmPhase");
        }
        paramPMPhase.addReferencedBy(this.pmPhaseListener);
      } else {
        this.pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline paramPMDiscipline)
  {
    if (this.pmDiscipline != paramPMDiscipline)
    {
      PmDiscipline localPMDiscipline = this.pmDiscipline;
      this.pmDiscipline = paramPMDiscipline;
      commitChange();
      fireChange("pmDiscipline", localPMDiscipline, paramPMDiscipline);
      registerChange();
      if (localPMDiscipline != null) {
        localPMDiscipline.removeReferencedBy(this.pmDisciplineListener);
      }
      if (paramPMDiscipline != null) {
        if (this.pmDisciplineListener == null) {
          this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
        }
        paramPMDiscipline.addReferencedBy(this.pmDisciplineListener);
      } else {
        this.pmDisciplineListener = null;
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
      fireChange("pmAuthor", str, paramString);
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
      fireChange("pmCreateDateTime", str, paramString);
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
      fireChange("pmLastModified", str, paramString);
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
      fireChange("userID", str, paramString);
      registerChange();
      // The id manager is told only after the change is registered, so it sees the new id.
      ElementIdManager.getInstance().refreshElement(this);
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
      fireIntChange("userIDLastNumericValue", i, paramInt);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue()
  {
    return this.userIDLastNumericValue;
  }

  public ChangeTracker getOwner() { return getRepository(); }
}
