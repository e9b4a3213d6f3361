package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Work item element. It holds quality, documentation, transit and pm fields plus four owned child
 * lists (comments, voices, references, codes). Each change goes through commitChange, fire and
 * registerChange, and the element is persisted as XML attributes and children.
 */
public class WorkItem7 extends ModelElement35
{
  /**
   * Property names; the methods below compare against the same literals, so a renamed constant
   * must be renamed there too.
   */
  public static final String QUALITY_SCORE = "qualityScore";
  public static final String QUALITY_REASON = "qualityReason";
  public static final String COMMENTS = "comments";
  public static final String DOCUMENTATION = "documentation";
  public static final String VOICES = "voices";
  public static final String REFERENCES = "references";
  public static final String TRANSIT_FROM = "transitFrom";
  public static final String TRANSIT_TO = "transitTo";
  public static final String PM_STATUS = "pmStatus";
  public static final String PM_DIFFICULTY = "pmDifficulty";
  public static final String PM_PRIORITY = "pmPriority";
  public static final String PM_VERSION = "pmVersion";
  public static final String PM_ITERATION = "pmIteration";
  public static final String PM_PHASE = "pmPhase";
  public static final String PM_DISCIPLINE = "pmDiscipline";
  public static final String PM_AUTHOR = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED = "pmLastModified";
  public static final String USER_ID = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public static final String CODES = "codes";
  /**
   * -1 is the default and is never written to XML.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  private ElementFactory5 commentsProperty;
  private String documentation;
  /**
   * Starts as an empty string rather than null; only a value other than "" is saved.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesProperty;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesProperty;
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
   * Filled from DefaultsProvider at construction; readProperties replaces it with null when the
   * file lacks the attribute.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 is the default and is never written to XML.
   */
  private int userIDLastNumericValue = 0;
  private CodeList codes = null;
  private ChangeListener2 codesListener;
  private ElementFactory5 codesProperty;

  public WorkItem7(ElementType paramElementType)
  {
    super(paramElementType);
  }

  /**
   * Does nothing when the value is unchanged, so no event fires for a repeated set.
   */
  public void setQualityScore(int paramInt)
  {
    if (this.qualityScore != paramInt) {
      int i = this.qualityScore;
      this.qualityScore = paramInt;
      commitChange();
      fireIntChange("qualityScore", i, paramInt);
      registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  /**
   * Descriptor defaults (-1, 0, the DefaultsProvider values, null) match the field initializers.
   * Changing one without the other makes reset and save disagree.
   */
  @Override
  public PropertyDescriptor getProperty(String paramString)
  {
    if ("qualityScore".equals(paramString))
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    if ("qualityReason".equals(paramString))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    if ("comments".equals(paramString))
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsProperty);
    if ("documentation".equals(paramString))
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    if ("voices".equals(paramString))
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesProperty);
    if ("references".equals(paramString))
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesProperty);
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
    if ("codes".equals(paramString)) {
      return new ElementCommand(this, "codes", "Codes", true, new String[] { "ChartCode" }, this.codesProperty);
    }
    return super.getProperty(paramString);
  }

  /**
   * One CollectionListener per list property is created on first request and cached in its field.
   * setXxxList resets the field to null when the list is cleared.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String paramString)
  {
    if ("comments".equals(paramString)) {
      if (this.commentsListener == null) {
        this.commentsListener = new CollectionListener(this, "comments");
      }
      return this.commentsListener;
    }if ("voices".equals(paramString)) {
      if (this.voicesListener == null) {
        this.voicesListener = new CollectionListener(this, "voices");
      }
      return this.voicesListener;
    }if ("references".equals(paramString)) {
      if (this.referencesListener == null) {
        this.referencesListener = new CollectionListener(this, "references");
      }
      return this.referencesListener;
    }if ("codes".equals(paramString)) {
      if (this.codesListener == null) {
        this.codesListener = new CollectionListener(this, "codes");
      }
      return this.codesListener;
    }
    return super.getReferenceProperty(paramString);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext paramWriteContext)
    throws IOException
  {
    XmlElement localXmlElement = super.buildSaveStateInner(paramWriteContext);
    // -1 is the field and descriptor default, so it is left out of the output;
    // userIDLastNumericValue does the same with 0 below.
    if (this.qualityScore != -1) {
      writeInt(localXmlElement, "qualityScore", this.qualityScore);
    }
    if (this.qualityReason != null) {
      writeString(localXmlElement, "qualityReason", this.qualityReason);
    }
    // Lists are written whenever the field is non-null, even when empty. Calling getComments()
    // alone creates an empty list, so the "comments" entry appears from then on.
    if (this.comments != null) {
      writeChild(localXmlElement, paramWriteContext, "comments", this.comments, true);
    }
    if (this.documentation != null) {
      writeString(localXmlElement, "documentation", this.documentation);
    }
    // The empty-string default is not written. A null documentationPlain is written, like any
    // non-empty value.
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
      writeString(localXmlElement, "documentation_plain", this.documentationPlain);
    }
    if (this.voices != null) {
      writeChild(localXmlElement, paramWriteContext, "voices", this.voices, true);
    }
    if (this.references != null) {
      writeChild(localXmlElement, paramWriteContext, "references", this.references, true);
    }
    if (this.transitFrom != null) {
      writeString(localXmlElement, "transitFrom", this.transitFrom);
    }
    if (this.transitTo != null) {
      writeString(localXmlElement, "transitTo", this.transitTo);
    }
    if (this.pmStatus != null) {
      writeChild(localXmlElement, paramWriteContext, "pmStatus", this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(localXmlElement, paramWriteContext, "pmDifficulty", this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(localXmlElement, paramWriteContext, "pmPriority", this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(localXmlElement, paramWriteContext, "pmVersion", this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(localXmlElement, paramWriteContext, "pmIteration", this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(localXmlElement, paramWriteContext, "pmPhase", this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(localXmlElement, paramWriteContext, "pmDiscipline", this.pmDiscipline, false);
    }
    // pmAuthor and pmCreateDateTime are written on every save with no null check, unlike the other
    // attributes.
    writeString(localXmlElement, "pmAuthor", this.pmAuthor);
    writeString(localXmlElement, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(localXmlElement, "pmLastModified", this.pmLastModified);
    }
    if (this.userID != null) {
      writeString(localXmlElement, "userID", this.userID);
    }
    if (this.userIDLastNumericValue != 0) {
      writeInt(localXmlElement, "userIDLastNumericValue", this.userIDLastNumericValue);
    }
    if (this.codes != null) {
      writeChild(localXmlElement, paramWriteContext, "codes", this.codes, true);
    }
    return localXmlElement;
  }

  @Override
  protected void loadChildren(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
    throws IOException, ParseException
  {
    super.loadChildren(paramXmlElement, paramReadContext, paramReadOptions);
    // Each attribute falls back to the field's current value, so a missing attribute leaves the
    // field unchanged. Every value goes through its setter, so reading can fire change events and
    // register changes.
    setQualityScore(readInt(paramXmlElement, "qualityScore", this.qualityScore));
    setQualityReason(readString(paramXmlElement, "qualityReason", this.qualityReason));
    // A missing "comments" child yields null and clears the list. A present one replaces it with a
    // fresh list. setComments runs on the empty list first and the items are added afterwards, so
    // the change event carries an empty list.
    ModelNode2[] commentItems = readChildren(paramXmlElement, paramReadContext, "comments", (ModelNode2[])null, true, paramReadOptions);
    if (commentItems == null) {
      setComments((CommentList)null);
    } else {
      int i = commentItems.length;
      setComments(new CommentList());
      for (int j = 0; j < i; j++) {
        this.comments.add(commentItems[j]);
      }
    }
    setDocumentation(readString(paramXmlElement, "documentation", this.documentation));
    setDocumentationPlain(readString(paramXmlElement, "documentation_plain", this.documentationPlain));
    // Same null-or-replace handling as comments.
    ModelNode2[] voiceItems = readChildren(paramXmlElement, paramReadContext, "voices", (ModelNode2[])null, true, paramReadOptions);
    if (voiceItems == null) {
      setVoices((VoiceList)null);
    } else {
      int k = voiceItems.length;
      setVoices(new VoiceList());
      for (int m = 0; m < k; m++) {
        this.voices.add(voiceItems[m]);
      }
    }
    // Same null-or-replace handling as comments.
    ModelNode2[] referenceItems = readChildren(paramXmlElement, paramReadContext, "references", (ModelNode2[])null, true, paramReadOptions);
    if (referenceItems == null) {
      setReferences((ReferenceList)null);
    } else {
      int n = referenceItems.length;
      setReferences(new ReferenceList());
      for (int i1 = 0; i1 < n; i1++) {
        this.references.add(referenceItems[i1]);
      }
    }
    setTransitFrom(readString(paramXmlElement, "transitFrom", this.transitFrom));
    setTransitTo(readString(paramXmlElement, "transitTo", this.transitTo));
    // Unlike the other attributes, these two default to null rather than the current value. A file
    // without them overwrites the DefaultsProvider values set at construction with null.
    setPmAuthor(readString(paramXmlElement, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(paramXmlElement, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(paramXmlElement, "pmLastModified", this.pmLastModified));
    setUserID(readString(paramXmlElement, "userID", this.userID));
    setUserIDLastNumericValue(readInt(paramXmlElement, "userIDLastNumericValue", this.userIDLastNumericValue));
    // Same null-or-replace handling as comments.
    ModelNode2[] codeItems = readChildren(paramXmlElement, paramReadContext, "codes", (ModelNode2[])null, true, paramReadOptions);
    if (codeItems == null) {
      setCodes((CodeList)null);
    } else {
      int i2 = codeItems.length;
      setCodes(new CodeList());
      for (int i3 = 0; i3 < i2; i3++)
        this.codes.add(codeItems[i3]);
    }
  }

  @Override
  protected void loadExtras(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
    throws IOException, ParseException
  {
    super.loadExtras(paramXmlElement, paramReadContext, paramReadOptions);
    // The current value is passed as the fallback, and null results are ignored. A file without a
    // pm child never clears an existing pm object.
    PmStatus localPmStatus1 = (PmStatus)readChild(paramXmlElement, paramReadContext, "pmStatus", this.pmStatus, false, paramReadOptions);
    if (localPmStatus1 != null) {
      setPmStatus(localPmStatus1);
    }
    PmDifficulty localPmDifficulty = (PmDifficulty)readChild(paramXmlElement, paramReadContext, "pmDifficulty", this.pmDifficulty, false, paramReadOptions);
    if (localPmDifficulty != null) {
      setPmDifficulty(localPmDifficulty);
    }
    PmPriority localPmPriority = (PmPriority)readChild(paramXmlElement, paramReadContext, "pmPriority", this.pmPriority, false, paramReadOptions);
    if (localPmPriority != null) {
      setPmPriority(localPmPriority);
    }
    PmVersion localPmVersion = (PmVersion)readChild(paramXmlElement, paramReadContext, "pmVersion", this.pmVersion, false, paramReadOptions);
    if (localPmVersion != null) {
      setPmVersion(localPmVersion);
    }
    PmIteration localPmIteration = (PmIteration)readChild(paramXmlElement, paramReadContext, "pmIteration", this.pmIteration, false, paramReadOptions);
    if (localPmIteration != null) {
      setPmIteration(localPmIteration);
    }
    PmPhase localPmPhase = (PmPhase)readChild(paramXmlElement, paramReadContext, "pmPhase", this.pmPhase, false, paramReadOptions);
    if (localPmPhase != null) {
      setPmPhase(localPmPhase);
    }
    PmDiscipline localPmDiscipline = (PmDiscipline)readChild(paramXmlElement, paramReadContext, "pmDiscipline", this.pmDiscipline, false, paramReadOptions);
    if (localPmDiscipline != null)
      setPmDiscipline(localPmDiscipline);
  }

  /**
   * Returns true when the name is handled here; unknown names are left to the superclass.
   */
  @Override
  public boolean setIntProperty(String paramString, int paramInt)
  {
    if ("qualityScore".equals(paramString)) {
      setQualityScore(paramInt);
      return true;
    }if ("userIDLastNumericValue".equals(paramString)) {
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
    // Int properties are also exposed as strings; an unset quality score reads as "-1".
    if ("qualityScore".equals(paramString))
      return String.valueOf(getQualityScore());
    if ("qualityReason".equals(paramString))
      return getQualityReason();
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
    if ("userIDLastNumericValue".equals(paramString)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    return super.getPropertyValue(paramString);
  }

  @Override
  public boolean setStringProperty(String paramString1, String paramString2)
  {
    if ("qualityReason".equals(paramString1)) {
      setQualityReason(paramString2);
      return true;
    }if ("documentation".equals(paramString1)) {
      // The generic "documentation" string property reads and writes the plain text, while
      // setDocumentationText and getDocumentationHtml work on the HTML field.
      setDocumentationPlain(paramString2);
      return true;
    }if ("transitFrom".equals(paramString1)) {
      setTransitFrom(paramString2);
      return true;
    }if ("transitTo".equals(paramString1)) {
      setTransitTo(paramString2);
      return true;
    }if ("pmAuthor".equals(paramString1)) {
      setPmAuthor(paramString2);
      return true;
    }if ("pmCreateDateTime".equals(paramString1)) {
      setPmCreateDateTime(paramString2);
      return true;
    }if ("pmLastModified".equals(paramString1)) {
      setPmLastModified(paramString2);
      return true;
    }if ("userID".equals(paramString1)) {
      setUserID(paramString2);
      return true;
    }
    return super.setStringProperty(paramString1, paramString2);
  }

  @Override
  public boolean setCollectionProperty(String paramString, ElementReference paramElementReference)
  {
    if ("comments".equals(paramString)) {
      // Null clears the list. Any other value must be an ElementList3 and is wrapped in a new
      // CommentList, so the holder gets a new list object rather than the argument itself.
      setComments(paramElementReference == null ? null : new CommentList((ElementList3)paramElementReference));
      return true;
    }if ("voices".equals(paramString)) {
      setVoices(paramElementReference == null ? null : new VoiceList((ElementList3)paramElementReference));
      return true;
    }if ("references".equals(paramString)) {
      setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3)paramElementReference));
      return true;
    }if ("codes".equals(paramString)) {
      setCodes(paramElementReference == null ? null : new CodeList((ElementList3)paramElementReference));
      return true;
    }
    return super.setCollectionProperty(paramString, paramElementReference);
  }

  @Override
  public ElementReference getCollectionProperty(String paramString)
  {
    // The getters create empty lists on demand, so these lookups never return null for the four
    // list properties.
    if ("comments".equals(paramString))
      return getComments();
    if ("voices".equals(paramString))
      return getVoices();
    if ("references".equals(paramString))
      return getReferences();
    if ("codes".equals(paramString))
      return getCodes();
    return super.getCollectionProperty(paramString);
  }

  /**
   * Same handling as setObjectProperty.
   */
  @Override
  public boolean addCollectionProperty(String paramString, ElementReference paramElementReference)
  {
    if ("comments".equals(paramString)) {
      setComments(paramElementReference == null ? null : new CommentList((ElementList3)paramElementReference));
      return true;
    }if ("voices".equals(paramString)) {
      setVoices(paramElementReference == null ? null : new VoiceList((ElementList3)paramElementReference));
      return true;
    }if ("references".equals(paramString)) {
      setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3)paramElementReference));
      return true;
    }if ("codes".equals(paramString)) {
      setCodes(paramElementReference == null ? null : new CodeList((ElementList3)paramElementReference));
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
    if ("codes".equals(paramString))
      return getCodes();
    return super.getListProperty(paramString);
  }

  /**
   * Stores the factories that createProperty later hands to ElementCommand. Until one is set, the
   * matching command receives null.
   */
  @Override
  public void onChange(String paramString, ElementFactory5 paramElementFactory5)
  {
    if ("comments".equals(paramString)) {
      this.commentsProperty = paramElementFactory5;
    } else if ("voices".equals(paramString)) {
      this.voicesProperty = paramElementFactory5;
    } else if ("references".equals(paramString)) {
      this.referencesProperty = paramElementFactory5;
    } else if ("codes".equals(paramString))
      this.codesProperty = paramElementFactory5;
    else
      super.onChange(paramString, paramElementFactory5);
  }

  /**
   * Walks the fields directly, not the getters, so no empty lists are created here. Every list
   * item must be an OwnedElement, or the cast throws ClassCastException. Any single item owned by
   * a diagram is enough to return true.
   */
  @Override
  protected boolean isLocalOnly()
  {
    Iterator localIterator;
    if (this.codes != null) {
      for (localIterator = this.codes.iterator(); localIterator.hasNext(); ) {
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.references != null) {
      for (localIterator = this.references.iterator(); localIterator.hasNext(); ) {
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.voices != null) {
      for (localIterator = this.voices.iterator(); localIterator.hasNext(); ) {
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.comments != null) {
      for (localIterator = this.comments.iterator(); localIterator.hasNext(); ) {
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String paramString1, String paramString2)
  {
    if ("documentation".equals(paramString1)) {
      setDocumentation(paramString2);
      return true;
    }
    return super.setStringPropertyB(paramString1, paramString2);
  }

  @Override
  public String getStringPropertyFlag(String paramString, boolean paramBoolean)
  {
    if ("documentation".equals(paramString)) {
      return resolveDocumentation(paramBoolean);
    }
    return super.getStringPropertyFlag(paramString, paramBoolean);
  }

  /**
   * The node must be of the matching pm type, or the cast throws ClassCastException. Unknown names
   * go to the superclass.
   */
  @Override
  public boolean setElementProperty(String paramString, ModelNode2 paramModelNode2)
  {
    if ("pmStatus".equals(paramString)) {
      setPmStatus((PmStatus)paramModelNode2);
      return true;
    }if ("pmDifficulty".equals(paramString)) {
      setPmDifficulty((PmDifficulty)paramModelNode2);
      return true;
    }if ("pmPriority".equals(paramString)) {
      setPmPriority((PmPriority)paramModelNode2);
      return true;
    }if ("pmVersion".equals(paramString)) {
      setPmVersion((PmVersion)paramModelNode2);
      return true;
    }if ("pmIteration".equals(paramString)) {
      setPmIteration((PmIteration)paramModelNode2);
      return true;
    }if ("pmPhase".equals(paramString)) {
      setPmPhase((PmPhase)paramModelNode2);
      return true;
    }if ("pmDiscipline".equals(paramString)) {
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
    if ("pmDiscipline".equals(paramString)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(paramString);
  }

  public void setQualityReason(String paramString)
  {
    // Null-safe inequality: the reference test skips the case where both are null, and equals()
    // runs only when the old value is non-null.
    if ((this.qualityReason != paramString) && ((this.qualityReason == null) || (!this.qualityReason.equals(paramString)))) {
      String str = this.qualityReason;
      this.qualityReason = paramString;
      commitChange();
      fireChange("qualityReason", str, paramString);
      registerChange();
    }
  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  public void setComments(CommentList paramCommentList)
  {
    setCommentsList(paramCommentList, true);
  }

  /**
   * Never returns null; the first call on an empty field installs a new list silently.
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Swaps the comments list and moves this element's listener from the old items to the new ones.
   * When paramBoolean is false, no change is committed, fired or registered; ensureComments relies
   * on this to create the list lazily and silently. The old list is cleared after its items are
   * unhooked, so a list passed back in here is clear()ed before its items are read.
   */
  public void setCommentsList(CommentList paramCommentList, boolean paramBoolean)
  {
    CommentList localCommentList = this.comments;
    this.comments = paramCommentList;
    ModelNode2[] arrayOfModelNode2;
    if (localCommentList != null) {
      if (this.commentsListener != null) {
        arrayOfModelNode2 = localCommentList.getElements();
        int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
        for (int j = 0; j < i; j++) {
          arrayOfModelNode2[j].removeReferencedBy(this.commentsListener);
        }
      }
      localCommentList.release();
    }
    if (paramCommentList != null) {
      arrayOfModelNode2 = paramCommentList.getElements();
      int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
      // The listener is only created when the incoming list has items. Setting an empty list
      // leaves commentsListener as it was, which may be null.
      if ((i > 0) && (this.commentsListener == null)) {
        this.commentsListener = getReferenceProperty("comments");
      }
      for (int k = 0; k < i; k++) {
        arrayOfModelNode2[k].addReferencedBy(this.commentsListener);
        ChangeTracker repository = arrayOfModelNode2[k].getDirectRepository();
        if (repository != null) {
          Subscription[] arrayOfSubscription = null;
          // The item's model views are captured before attach and setRepository and put back in
          // the finally block. The item keeps the same views afterwards, even when either call
          // throws.
          try {
            arrayOfSubscription = arrayOfModelNode2[k].getModelViewArray();
            repository.track(arrayOfModelNode2[k], false);
            arrayOfModelNode2[k].setRepository(repository);
          } finally {
            if (arrayOfSubscription != null) {
              arrayOfModelNode2[k].clearViewsNoCheck();
              for (int m = 0; m < arrayOfSubscription.length; m++) {
                arrayOfModelNode2[k].addModelView(arrayOfSubscription[m]);
              }
            }
          }
        }
      }
      paramCommentList.attach(this, "comments", true);
    } else {
      // Clearing the list also drops the listener, so the next non-empty list gets a fresh one
      // from getChildListener.
      this.commentsListener = null;
    }
    // The change is fired only after the listeners and repository links are in place, so observers
    // see the new list fully hooked up.
    if (paramBoolean) {
      commitChange();
      fireChange("comments", localCommentList, paramCommentList);
      registerChange();
    }
  }

  /**
   * With paramBoolean false this returns the field as is, possibly null. With true it creates an
   * empty list without firing any change.
   */
  protected CommentList ensureComments(boolean paramBoolean) {
    if ((paramBoolean) && (this.comments == null)) {
      CommentList localCommentList = new CommentList();
      setCommentsList(localCommentList, false);
    }
    return this.comments;
  }

  public void setDocumentation(String paramString)
  {
    if ((this.documentation != paramString) && ((this.documentation == null) || (!this.documentation.equals(paramString)))) {
      String str = this.documentation;
      this.documentation = paramString;
      commitChange();
      fireChange("documentation", str, paramString);
      registerChange();
      // Both documentation setters fire under the name "documentation" and always report
      // htmlDocumentation as going from false to true, whatever the content.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationDisplay() {
    return resolveDocumentation(true);
  }

  /**
   * The HTML text wins whenever it is non-null. Otherwise the plain text is returned, passed
   * through TextUtils.resolve when paramBoolean is true.
   */
  public String resolveDocumentation(boolean paramBoolean)
  {
    if (this.documentation != null)
      return this.documentation;
    if (paramBoolean) {
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  public void setDocumentationPlain(String paramString)
  {
    if ((this.documentationPlain != paramString) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(paramString)))) {
      String str = this.documentationPlain;
      this.documentationPlain = paramString;
      commitChange();
      // The event name is "documentation", not "documentationPlain", so listeners cannot tell
      // which of the two fields changed.
      fireChange("documentation", str, paramString);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList paramVoiceList)
  {
    setVoicesList(paramVoiceList, true);
  }

  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Same swap as setCommentsList, for voices.
   */
  public void setVoicesList(VoiceList paramVoiceList, boolean paramBoolean)
  {
    VoiceList localVoiceList = this.voices;
    this.voices = paramVoiceList;
    ModelNode2[] arrayOfModelNode2;
    if (localVoiceList != null) {
      if (this.voicesListener != null) {
        arrayOfModelNode2 = localVoiceList.getElements();
        int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
        for (int j = 0; j < i; j++) {
          arrayOfModelNode2[j].removeReferencedBy(this.voicesListener);
        }
      }
      localVoiceList.release();
    }
    if (paramVoiceList != null) {
      arrayOfModelNode2 = paramVoiceList.getElements();
      int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
      if ((i > 0) && (this.voicesListener == null)) {
        this.voicesListener = getReferenceProperty("voices");
      }
      for (int k = 0; k < i; k++) {
        arrayOfModelNode2[k].addReferencedBy(this.voicesListener);
        ChangeTracker repository = arrayOfModelNode2[k].getDirectRepository();
        if (repository != null) {
          Subscription[] arrayOfSubscription = null;
          // Views are saved and restored around the repository reattach, as for comments.
          try {
            arrayOfSubscription = arrayOfModelNode2[k].getModelViewArray();
            repository.track(arrayOfModelNode2[k], false);
            arrayOfModelNode2[k].setRepository(repository);
          } finally {
            if (arrayOfSubscription != null) {
              arrayOfModelNode2[k].clearViewsNoCheck();
              for (int m = 0; m < arrayOfSubscription.length; m++) {
                arrayOfModelNode2[k].addModelView(arrayOfSubscription[m]);
              }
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
    if ((paramBoolean) && (this.voices == null)) {
      VoiceList localVoiceList = new VoiceList();
      setVoicesList(localVoiceList, false);
    }
    return this.voices;
  }

  public void setReferences(ReferenceList paramReferenceList)
  {
    setReferencesList(paramReferenceList, true);
  }

  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Same swap as setCommentsList, for references.
   */
  public void setReferencesList(ReferenceList paramReferenceList, boolean paramBoolean)
  {
    ReferenceList localReferenceList = this.references;
    this.references = paramReferenceList;
    ModelNode2[] arrayOfModelNode2;
    if (localReferenceList != null) {
      if (this.referencesListener != null) {
        arrayOfModelNode2 = localReferenceList.getElements();
        int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
        for (int j = 0; j < i; j++) {
          arrayOfModelNode2[j].removeReferencedBy(this.referencesListener);
        }
      }
      localReferenceList.release();
    }
    if (paramReferenceList != null) {
      arrayOfModelNode2 = paramReferenceList.getElements();
      int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
      if ((i > 0) && (this.referencesListener == null)) {
        this.referencesListener = getReferenceProperty("references");
      }
      for (int k = 0; k < i; k++) {
        arrayOfModelNode2[k].addReferencedBy(this.referencesListener);
        ChangeTracker repository = arrayOfModelNode2[k].getDirectRepository();
        if (repository != null) {
          Subscription[] arrayOfSubscription = null;
          // Views are saved and restored around the repository reattach, as for comments.
          try {
            arrayOfSubscription = arrayOfModelNode2[k].getModelViewArray();
            repository.track(arrayOfModelNode2[k], false);
            arrayOfModelNode2[k].setRepository(repository);
          } finally {
            if (arrayOfSubscription != null) {
              arrayOfModelNode2[k].clearViewsNoCheck();
              for (int m = 0; m < arrayOfSubscription.length; m++) {
                arrayOfModelNode2[k].addModelView(arrayOfSubscription[m]);
              }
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
    if ((paramBoolean) && (this.references == null)) {
      ReferenceList localReferenceList = new ReferenceList();
      setReferencesList(localReferenceList, false);
    }
    return this.references;
  }

  public void setTransitFrom(String paramString)
  {
    if ((this.transitFrom != paramString) && ((this.transitFrom == null) || (!this.transitFrom.equals(paramString)))) {
      String str = this.transitFrom;
      this.transitFrom = paramString;
      commitChange();
      fireChange("transitFrom", str, paramString);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String paramString)
  {
    if ((this.transitTo != paramString) && ((this.transitTo == null) || (!this.transitTo.equals(paramString)))) {
      String str = this.transitTo;
      this.transitTo = paramString;
      commitChange();
      fireChange("transitTo", str, paramString);
      registerChange();
    }
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * pm setters compare by reference only; an equal but distinct instance still counts as a change.
   */
  public void setPmStatus(PmStatus paramPmStatus)
  {
    PmStatus localPmStatus;
    if (this.pmStatus != paramPmStatus) {
      localPmStatus = this.pmStatus;
      this.pmStatus = paramPmStatus;
      commitChange();
      // The change is fired before the listener moves from the old value to the new one.
      fireChange("pmStatus", localPmStatus, paramPmStatus);
      registerChange();
      if (localPmStatus != null) {
        localPmStatus.removeReferencedBy(this.pmStatusListener);
      }
      if (paramPmStatus != null) {
        // One PmListener per pm property is created lazily and reused across values; it is dropped
        // when the value becomes null.
        if (this.pmStatusListener == null) {
          this.pmStatusListener = new PmListener(this, "pmStatus");
        }
        paramPmStatus.addReferencedBy(this.pmStatusListener);
      } else {
        this.pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty paramPmDifficulty)
  {
    PmDifficulty localPmDifficulty;
    if (this.pmDifficulty != paramPmDifficulty) {
      localPmDifficulty = this.pmDifficulty;
      this.pmDifficulty = paramPmDifficulty;
      commitChange();
      fireChange("pmDifficulty", localPmDifficulty, paramPmDifficulty);
      registerChange();
      if (localPmDifficulty != null) {
        localPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
      }
      if (paramPmDifficulty != null) {
        if (this.pmDifficultyListener == null) {
          this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
        }
        paramPmDifficulty.addReferencedBy(this.pmDifficultyListener);
      } else {
        this.pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority paramPmPriority)
  {
    PmPriority localPmPriority;
    if (this.pmPriority != paramPmPriority) {
      localPmPriority = this.pmPriority;
      this.pmPriority = paramPmPriority;
      commitChange();
      fireChange("pmPriority", localPmPriority, paramPmPriority);
      registerChange();
      if (localPmPriority != null) {
        localPmPriority.removeReferencedBy(this.pmPriorityListener);
      }
      if (paramPmPriority != null) {
        if (this.pmPriorityListener == null) {
          this.pmPriorityListener = new PmListener(this, "pmPriority");
        }
        paramPmPriority.addReferencedBy(this.pmPriorityListener);
      } else {
        this.pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion paramPmVersion)
  {
    PmVersion localPmVersion;
    if (this.pmVersion != paramPmVersion) {
      localPmVersion = this.pmVersion;
      this.pmVersion = paramPmVersion;
      commitChange();
      fireChange("pmVersion", localPmVersion, paramPmVersion);
      registerChange();
      if (localPmVersion != null) {
        localPmVersion.removeReferencedBy(this.pmVersionListener);
      }
      if (paramPmVersion != null) {
        if (this.pmVersionListener == null) {
          this.pmVersionListener = new PmListener(this, "pmVersion");
        }
        paramPmVersion.addReferencedBy(this.pmVersionListener);
      } else {
        this.pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration paramPmIteration)
  {
    PmIteration localPmIteration;
    if (this.pmIteration != paramPmIteration) {
      localPmIteration = this.pmIteration;
      this.pmIteration = paramPmIteration;
      commitChange();
      fireChange("pmIteration", localPmIteration, paramPmIteration);
      registerChange();
      if (localPmIteration != null) {
        localPmIteration.removeReferencedBy(this.pmIterationListener);
      }
      if (paramPmIteration != null) {
        if (this.pmIterationListener == null) {
          this.pmIterationListener = new PmListener(this, "pmIteration");
        }
        paramPmIteration.addReferencedBy(this.pmIterationListener);
      } else {
        this.pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase paramPmPhase)
  {
    PmPhase localPmPhase;
    if (this.pmPhase != paramPmPhase) {
      localPmPhase = this.pmPhase;
      this.pmPhase = paramPmPhase;
      commitChange();
      fireChange("pmPhase", localPmPhase, paramPmPhase);
      registerChange();
      if (localPmPhase != null) {
        localPmPhase.removeReferencedBy(this.pmPhaseListener);
      }
      if (paramPmPhase != null) {
        if (this.pmPhaseListener == null) {
          this.pmPhaseListener = new PmListener(this, "pmPhase");
        }
        paramPmPhase.addReferencedBy(this.pmPhaseListener);
      } else {
        this.pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline paramPmDiscipline)
  {
    PmDiscipline localPmDiscipline;
    if (this.pmDiscipline != paramPmDiscipline) {
      localPmDiscipline = this.pmDiscipline;
      this.pmDiscipline = paramPmDiscipline;
      commitChange();
      fireChange("pmDiscipline", localPmDiscipline, paramPmDiscipline);
      registerChange();
      if (localPmDiscipline != null) {
        localPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
      }
      if (paramPmDiscipline != null) {
        if (this.pmDisciplineListener == null) {
          this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
        }
        paramPmDiscipline.addReferencedBy(this.pmDisciplineListener);
      } else {
        this.pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  public void setPmAuthor(String paramString)
  {
    if ((this.pmAuthor != paramString) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(paramString)))) {
      String str = this.pmAuthor;
      this.pmAuthor = paramString;
      commitChange();
      fireChange("pmAuthor", str, paramString);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String paramString)
  {
    if ((this.pmCreateDateTime != paramString) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(paramString)))) {
      String str = this.pmCreateDateTime;
      this.pmCreateDateTime = paramString;
      commitChange();
      fireChange("pmCreateDateTime", str, paramString);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String paramString)
  {
    if ((this.pmLastModified != paramString) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(paramString)))) {
      String str = this.pmLastModified;
      this.pmLastModified = paramString;
      commitChange();
      fireChange("pmLastModified", str, paramString);
    }
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  public void setUserID(String paramString)
  {
    if ((this.userID != paramString) && ((this.userID == null) || (!this.userID.equals(paramString)))) {
      String str = this.userID;
      this.userID = paramString;
      commitChange();
      fireChange("userID", str, paramString);
      registerChange();
      // The id manager is refreshed only after the new id is stored and the change registered, so
      // it sees the updated value.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID() {
    return this.userID;
  }

  /**
   * Does nothing when the value is unchanged.
   */
  public void setUserIDLastNumericValue(int paramInt)
  {
    if (this.userIDLastNumericValue != paramInt) {
      int i = this.userIDLastNumericValue;
      this.userIDLastNumericValue = paramInt;
      commitChange();
      fireIntChange("userIDLastNumericValue", i, paramInt);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue() {
    return this.userIDLastNumericValue;
  }

  public void setCodes(CodeList paramCodeList)
  {
    setCodesList(paramCodeList, true);
  }

  public CodeList getCodes() {
    return ensureCodes(true);
  }

  /**
   * Same swap as setCommentsList, for codes.
   */
  public void setCodesList(CodeList paramCodeList, boolean paramBoolean)
  {
    CodeList localCodeList = this.codes;
    this.codes = paramCodeList;
    ModelNode2[] arrayOfModelNode2;
    if (localCodeList != null) {
      if (this.codesListener != null) {
        arrayOfModelNode2 = localCodeList.getElements();
        int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
        for (int j = 0; j < i; j++) {
          arrayOfModelNode2[j].removeReferencedBy(this.codesListener);
        }
      }
      localCodeList.release();
    }
    if (paramCodeList != null) {
      arrayOfModelNode2 = paramCodeList.getElements();
      int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
      if ((i > 0) && (this.codesListener == null)) {
        this.codesListener = getReferenceProperty("codes");
      }
      for (int k = 0; k < i; k++) {
        arrayOfModelNode2[k].addReferencedBy(this.codesListener);
        ChangeTracker repository = arrayOfModelNode2[k].getDirectRepository();
        if (repository != null) {
          Subscription[] arrayOfSubscription = null;
          // Views are saved and restored around the repository reattach, as for comments.
          try {
            arrayOfSubscription = arrayOfModelNode2[k].getModelViewArray();
            repository.track(arrayOfModelNode2[k], false);
            arrayOfModelNode2[k].setRepository(repository);
          } finally {
            if (arrayOfSubscription != null) {
              arrayOfModelNode2[k].clearViewsNoCheck();
              for (int m = 0; m < arrayOfSubscription.length; m++) {
                arrayOfModelNode2[k].addModelView(arrayOfSubscription[m]);
              }
            }
          }
        }
      }
      paramCodeList.attach(this, "codes", true);
    } else {
      this.codesListener = null;
    }
    if (paramBoolean) {
      commitChange();
      fireChange("codes", localCodeList, paramCodeList);
      registerChange();
    }
  }

  protected CodeList ensureCodes(boolean paramBoolean) {
    if ((paramBoolean) && (this.codes == null)) {
      CodeList localCodeList = new CodeList();
      setCodesList(localCodeList, false);
    }
    return this.codes;
  }
}
