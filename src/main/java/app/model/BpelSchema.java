/*
 * Holds a schema model element: plain values (quality, transit, namespace and id settings), owned
 * lists (comments, voices, references, xmls) and single linked nodes (the Pm values and
 * namespaceMap). Generic accessors such as getProperty, setStringProperty and getElementProperty
 * look up a string key and dispatch to the typed getters and setters. When a value really changes,
 * the setters generally call commitChange, then fireChange with old and new values, then
 * registerChange. Lists and linked nodes are tied back to this element through listener objects
 * created on demand. buildSaveStateInner writes non-default fields into an XmlElement, and
 * loadChildren and loadExtras read them back through the same setters, so loading raises the same
 * change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The key constants below serve as property names for the generic accessors, as the names passed
 * to fireChange, and as child names in the saved XML.
 */
public class BpelSchema extends ModelElement35
{

  /**
   * Each key is compared with equals in the dispatch chains, so a key used in one chain must be
   * spelled the same in every other chain that handles it.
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
  public static final String userIDKey = "userID";
  public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
  public static final String targetNamespaceKey = "targetNamespace";
  public static final String attributeFormDefaultKey = "attributeFormDefault";
  public static final String elementFormDefaultKey = "elementFormDefault";
  public static final String namespaceMapKey = "namespaceMap";
  public static final String xmlsKey = "xmls";

  /**
   * A value of -1 means unset: buildSaveStateInner skips it, and getProperty uses -1 as the
   * descriptor default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  /**
   * Stays null until a list is set, loaded, or requested through getComments, which creates an
   * empty one.
   */
  private CommentList comments = null;
  /**
   * Created by getReferenceProperty when first needed and cleared whenever the comments list is
   * set to null.
   */
  private ChangeListener2 commentsObserver;
  /**
   * Supplied through onChange and handed to the Comments ElementCommand in getProperty, so it may
   * still be null when getProperty runs.
   */
  private ElementFactory5 commentsHolder;
  /**
   * HTML documentation. When it is non-null it takes precedence over documentationPlain in
   * getDocumentationValue.
   */
  private String documentation;
  /**
   * Starts as the empty string, which buildSaveStateInner treats as nothing to save.
   */
  private String documentationPlain = "";
  /**
   * Handled like comments: lazily created list, observer and holder.
   */
  private VoiceList voices = null;
  private ChangeListener2 voicesObserver;
  private ElementFactory5 voicesHolder;
  /**
   * Handled like comments: lazily created list, observer and holder.
   */
  private ReferenceList references = null;
  private ChangeListener2 referencesObserver;
  private ElementFactory5 referencesHolder;
  private String transitFrom = null;
  private String transitTo = null;
  /**
   * Each Pm field has its own observer, created in its setter on the first non-null value and
   * dropped when the field is set to null.
   */
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusObserver;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyObserver;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityObserver;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionObserver;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationObserver;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseObserver;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineObserver;
  /**
   * Author and create time are filled from DefaultsProvider when the object is built and are
   * written on every save.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * Zero means unset, and buildSaveStateInner omits it in that case.
   */
  private int userIDLastNumericValue = 0;
  private String targetNamespace = null;
  private String attributeFormDefault = null;
  private String elementFormDefault = null;
  /**
   * A single linked node, watched by a TaggedValueListener that setNamespaceMap creates.
   */
  private RequirementItem namespaceMap = null;
  private ChangeListener2 namespaceMapObserver;
  /**
   * Unlike the other lists, its observer is a StereotypeListener, and it is saved and loaded with
   * the false flag.
   */
  private XmlList xmls = null;
  private ChangeListener2 xmlsObserver;

  /**
   * Passes the element type to the superclass, then sets the meta value to "Schema".
   */
  public BpelSchema(ElementType et)
  {
    super(et);
    setMetaValue("Schema");

  }

  /**
   * Does nothing when the value is unchanged. Otherwise it stores the new value and runs commit,
   * fire and register in that order.
   */
  public void setQualityScore(int qualityScore)
  {
    if (this.qualityScore != qualityScore)
    {
      int oldVal = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireChange(BpelSchema.qualityScoreKey, oldVal, qualityScore);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return this.qualityScore;
  }

  /**
   * Builds a new descriptor on every call and keeps none. Each branch passes true as the fourth
   * argument, and unknown names fall through to the superclass. The defaults given match the field
   * initializers, for example -1 for qualityScore and 0 for userIDLastNumericValue.
   */
  @Override
  public PropertyDescriptor getProperty(String name)
  {
    PropertyDescriptor p;
    if (BpelSchema.qualityScoreKey.equals(name))
    {
      p = new IntPropertyDescriptor(this, BpelSchema.qualityScoreKey, "Quality Score", true, -1);
    }
    else
    if (BpelSchema.qualityReasonKey.equals(name))
    {
      p = new StringProperty(this, BpelSchema.qualityReasonKey, "Quality Reason", true, null);
    }
    else
    if (BpelSchema.commentsKey.equals(name))
    {
      // The holder comes from onChange, so until that has run this descriptor receives null.
      p = new ElementCommand(this, BpelSchema.commentsKey, "Comments", true, new String[]{"Comment"}, this.commentsHolder);
    }
    else
    if (BpelSchema.documentationKey.equals(name))
    {
      p = new DocumentationProperty(this, BpelSchema.documentationKey, "Documentation", true, null);
    }
    else
    if (BpelSchema.voicesKey.equals(name))
    {
      p = new ElementCommand(this, BpelSchema.voicesKey, "Voices", true, new String[]{"Voice"}, this.voicesHolder);
    }
    else
    if (BpelSchema.referencesKey.equals(name))
    {
      p = new ElementCommand(this, BpelSchema.referencesKey, "References", true, new String[]{"Reference"}, this.referencesHolder);
    }
    else
    if (BpelSchema.transitFromKey.equals(name))
    {
      p = new StringProperty(this, BpelSchema.transitFromKey, "Transit From", true, null);
    }
    else
    if (BpelSchema.transitToKey.equals(name))
    {
      p = new StringProperty(this, BpelSchema.transitToKey, "Transit To", true, null);
    }
    else
    if (BpelSchema.pmStatusKey.equals(name))
    {
      // The string array names the enumeration the descriptor draws its choices from, for example
      // "PMStatus" for the status key.
      p = new EnumPropertyDescriptor(this, BpelSchema.pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
    }
    else
    if (BpelSchema.pmDifficultyKey.equals(name))
    {
      p = new EnumPropertyDescriptor(this, BpelSchema.pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    }
    else
    if (BpelSchema.pmPriorityKey.equals(name))
    {
      p = new EnumPropertyDescriptor(this, BpelSchema.pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
    }
    else
    if (BpelSchema.pmVersionKey.equals(name))
    {
      p = new EnumPropertyDescriptor(this, BpelSchema.pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
    }
    else
    if (BpelSchema.pmIterationKey.equals(name))
    {
      p = new EnumPropertyDescriptor(this, BpelSchema.pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
    }
    else
    if (BpelSchema.pmPhaseKey.equals(name))
    {
      p = new EnumPropertyDescriptor(this, BpelSchema.pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
    }
    else
    if (BpelSchema.pmDisciplineKey.equals(name))
    {
      p = new EnumPropertyDescriptor(this, BpelSchema.pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
    }
    else
    if (BpelSchema.pmAuthorKey.equals(name))
    {
      // The default is fetched from DefaultsProvider again on each call, not taken from the
      // pmAuthor field.
      p = new StringProperty(this, BpelSchema.pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else
    if (BpelSchema.pmCreateDateTimeKey.equals(name))
    {
      p = new StringProperty(this, BpelSchema.pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    else
    if (BpelSchema.pmLastModifiedKey.equals(name))
    {
      p = new StringProperty(this, BpelSchema.pmLastModifiedKey, "Pm Last Modified", true, null);
    }
    else
    if (BpelSchema.userIDKey.equals(name))
    {
      p = new StringProperty(this, BpelSchema.userIDKey, "User ID", true, null);
    }
    else
    if (BpelSchema.userIDLastNumericValueKey.equals(name))
    {
      p = new IntPropertyDescriptor(this, BpelSchema.userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
      }
    else
    if (BpelSchema.targetNamespaceKey.equals(name))
    {
      p = new StringProperty(this, BpelSchema.targetNamespaceKey, "Target Namespace", true, null);
    }
    else
    if (BpelSchema.attributeFormDefaultKey.equals(name))
    {
      p = new StringProperty(this, BpelSchema.attributeFormDefaultKey, "Attribute Form Default", true, null);
    }
    else
    if (BpelSchema.elementFormDefaultKey.equals(name))
    {
      p = new StringProperty(this, BpelSchema.elementFormDefaultKey, "Element Form Default", true, null);
    }
    else
    if (BpelSchema.namespaceMapKey.equals(name))
    {
      // namespaceMap uses a tagged-values descriptor tied to "BPELNamespaceMap" rather than an
      // enum descriptor.
      p = new TaggedValuesDescriptor(this, BpelSchema.namespaceMapKey, "Namespace Map", true, new String[]{"BPELNamespaceMap"}, false);
    }
    else
    if (BpelSchema.xmlsKey.equals(name))
    {
      // xmls is exposed as a ClassifierFeature over "BPELXML" rather than through an
      // ElementCommand, so it receives no holder.
      p = new ClassifierFeature(this, BpelSchema.xmlsKey, "Xmls", true, new String[]{"BPELXML"});
    }
    else
      return super.getProperty(name);
    return p;
  }

  /**
   * Returns the cached observer for a list key and creates it the first time, so repeated calls
   * give the same instance until a setter clears the field. The Pm keys and namespaceMap are not
   * handled here, because their setters build their own listeners.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name)
  {
    ChangeListener2 c;
    if (BpelSchema.commentsKey.equals(name))
    {
      if (this.commentsObserver == null)
        this.commentsObserver = new CollectionListener(this, BpelSchema.commentsKey);
      c = this.commentsObserver;
    }
    else
    if (BpelSchema.voicesKey.equals(name))
    {
      if (this.voicesObserver == null)
        this.voicesObserver = new CollectionListener(this, BpelSchema.voicesKey);
      c = this.voicesObserver;
    }
    else
    if (BpelSchema.referencesKey.equals(name))
    {
      if (this.referencesObserver == null)
        this.referencesObserver = new CollectionListener(this, BpelSchema.referencesKey);
      c = this.referencesObserver;
    }
    else
    if (BpelSchema.xmlsKey.equals(name))
    {
      // xmls gets a StereotypeListener, while the other three lists use CollectionListener.
      if (this.xmlsObserver == null)
        this.xmlsObserver = new StereotypeListener(this, BpelSchema.xmlsKey);
      c = this.xmlsObserver;
    }
    else
      return super.getReferenceProperty(name);
    return c;
  }

  /**
   * Starts from the superclass element and appends children in a fixed order. Each field equal to
   * its default is skipped, so a fresh instance adds only pmAuthor and pmCreateDateTime. The
   * boolean passed to writeChild is true for comments, voices, references and namespaceMap and
   * false for the Pm nodes and xmls, and the matching read calls use the same flags.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
  {
    XmlElement se = super.buildSaveStateInner(context);
    if (this.qualityScore != -1)
      writeInt(se, BpelSchema.qualityScoreKey, this.qualityScore);
    if (this.qualityReason != null)
      writeString(se, BpelSchema.qualityReasonKey, this.qualityReason);
    if (this.comments != null)
      writeChild(se, context, BpelSchema.commentsKey, this.comments, true);
    if (this.documentation != null)
      writeString(se, BpelSchema.documentationKey, this.documentation);
    // The plain text is written unless it equals "". For example, "" is skipped, "abc" is written,
    // and null is written as well because the null test comes first.
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals("")))
      writeString(se, "documentation_plain", this.documentationPlain);
    if (this.voices != null)
      writeChild(se, context, BpelSchema.voicesKey, this.voices, true);
    if (this.references != null)
      writeChild(se, context, BpelSchema.referencesKey, this.references, true);
    if (this.transitFrom != null)
      writeString(se, BpelSchema.transitFromKey, this.transitFrom);
    if (this.transitTo != null)
      writeString(se, BpelSchema.transitToKey, this.transitTo);
    if (this.pmStatus != null)
      writeChild(se, context, BpelSchema.pmStatusKey, this.pmStatus, false);
    if (this.pmDifficulty != null)
      writeChild(se, context, BpelSchema.pmDifficultyKey, this.pmDifficulty, false);
    if (this.pmPriority != null)
      writeChild(se, context, BpelSchema.pmPriorityKey, this.pmPriority, false);
    if (this.pmVersion != null)
      writeChild(se, context, BpelSchema.pmVersionKey, this.pmVersion, false);
    if (this.pmIteration != null)
      writeChild(se, context, BpelSchema.pmIterationKey, this.pmIteration, false);
    if (this.pmPhase != null)
      writeChild(se, context, BpelSchema.pmPhaseKey, this.pmPhase, false);
    if (this.pmDiscipline != null)
      writeChild(se, context, BpelSchema.pmDisciplineKey, this.pmDiscipline, false);
    // Author and create time are written without a null or default check.
    writeString(se, BpelSchema.pmAuthorKey, this.pmAuthor);
    writeString(se, BpelSchema.pmCreateDateTimeKey, this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(se, BpelSchema.pmLastModifiedKey, this.pmLastModified);
    if (this.userID != null)
      writeString(se, BpelSchema.userIDKey, this.userID);
    if (this.userIDLastNumericValue != 0)
      writeInt(se, BpelSchema.userIDLastNumericValueKey, this.userIDLastNumericValue);
    if (this.targetNamespace != null)
      writeString(se, BpelSchema.targetNamespaceKey, this.targetNamespace);
    if (this.attributeFormDefault != null)
      writeString(se, BpelSchema.attributeFormDefaultKey, this.attributeFormDefault);
    if (this.elementFormDefault != null)
      writeString(se, BpelSchema.elementFormDefaultKey, this.elementFormDefault);
    if (this.namespaceMap != null)
      writeChild(se, context, BpelSchema.namespaceMapKey, this.namespaceMap, true);
    if (this.xmls != null)
      writeChild(se, context, BpelSchema.xmlsKey, this.xmls, false);
    return se;
  }

  /**
   * Before each setter runs, the reader is given the field's current value as its fallback, so a
   * missing entry leaves that field unchanged through the setter's no-op check. pmAuthor and
   * pmCreateDateTime instead fall back to null, so a missing entry clears the constructor
   * defaults. The Pm nodes and xmls are read in loadExtras.
   */
  @Override
  protected void loadChildren(XmlElement se, ReadContext context, ReadOptions options) throws IOException, ParseException
  {
    super.loadChildren(se, context, options);
    setQualityScore(readInt(se, BpelSchema.qualityScoreKey, this.qualityScore));
    setQualityReason(readString(se, BpelSchema.qualityReasonKey, this.qualityReason));
    // A null result means the entry is absent, and the list field is then set to null rather than
    // left as it was.
    ModelNode2[] mn = readChildren(se, context, BpelSchema.commentsKey, (ModelNode2[])null, true, options);
    int mnl;
    if (mn == null)
      setComments((CommentList)null);
    else {
      mnl = mn.length;

      // The list is attached while still empty, so setComments links no nodes. The loaded nodes
      // are then added directly to the list held in the field.
      setComments(new CommentList());
      for (int i = 0; i < mnl; i++) {
        this.comments.add(mn[i]);
      }
    }
    // The HTML and plain documentation are read separately, each through its own setter and saved
    // name.
    setDocumentation(readString(se, BpelSchema.documentationKey, this.documentation));
    setDocumentationPlain(readString(se, "documentation_plain", this.documentationPlain));
    mn = readChildren(se, context, BpelSchema.voicesKey, (ModelNode2[])null, true, options);
    if (mn == null)
      setVoices((VoiceList)null);
    else {
      mnl = mn.length;

      setVoices(new VoiceList());
      for (int i = 0; i < mnl; i++) {
        this.voices.add(mn[i]);
      }
    }
    mn = readChildren(se, context, BpelSchema.referencesKey, (ModelNode2[])null, true, options);
    if (mn == null)
      setReferences((ReferenceList)null);
    else {
      mnl = mn.length;

      setReferences(new ReferenceList());
      for (int i = 0; i < mnl; i++) {
        this.references.add(mn[i]);
      }
    }
    setTransitFrom(readString(se, BpelSchema.transitFromKey, this.transitFrom));
    setTransitTo(readString(se, BpelSchema.transitToKey, this.transitTo));
    // Passing null as the fallback means a file without an author clears the author set in the
    // constructor.
    setPmAuthor(readString(se, BpelSchema.pmAuthorKey, null));
    setPmCreateDateTime(readString(se, BpelSchema.pmCreateDateTimeKey, null));
    setPmLastModified(readString(se, BpelSchema.pmLastModifiedKey, this.pmLastModified));
    setUserID(readString(se, BpelSchema.userIDKey, this.userID));
    setUserIDLastNumericValue(readInt(se, BpelSchema.userIDLastNumericValueKey, this.userIDLastNumericValue));
    setTargetNamespace(readString(se, BpelSchema.targetNamespaceKey, this.targetNamespace));
    setAttributeFormDefault(readString(se, BpelSchema.attributeFormDefaultKey, this.attributeFormDefault));
    setElementFormDefault(readString(se, BpelSchema.elementFormDefaultKey, this.elementFormDefault));
    // namespaceMap changes only when a child is read. An absent entry keeps the current node.
    RequirementItem mni = (RequirementItem)readChild(se, context, BpelSchema.namespaceMapKey, this.namespaceMap, true, options);
    if (mni != null)
      setNamespaceMap(mni);
  }

  /**
   * Reads the Pm nodes and xmls, which were written with the false flag. Each Pm field is replaced
   * only when a node is found, while xmls becomes null when its entry is missing.
   */
  @Override
  protected void loadExtras(XmlElement se, ReadContext context, ReadOptions options) throws IOException, ParseException
  {
    super.loadExtras(se, context, options);
    PmStatus se1 = (PmStatus)readChild(se, context, BpelSchema.pmStatusKey, this.pmStatus, false, options);
    if (se1 != null)
      setPmStatus(se1);
    PmDifficulty se2 = (PmDifficulty)readChild(se, context, BpelSchema.pmDifficultyKey, this.pmDifficulty, false, options);
    if (se2 != null)
      setPmDifficulty(se2);
    PmPriority se3 = (PmPriority)readChild(se, context, BpelSchema.pmPriorityKey, this.pmPriority, false, options);
    if (se3 != null)
      setPmPriority(se3);
    PmVersion se4 = (PmVersion)readChild(se, context, BpelSchema.pmVersionKey, this.pmVersion, false, options);
    if (se4 != null)
      setPmVersion(se4);
    PmIteration se5 = (PmIteration)readChild(se, context, BpelSchema.pmIterationKey, this.pmIteration, false, options);
    if (se5 != null)
      setPmIteration(se5);
    PmPhase se6 = (PmPhase)readChild(se, context, BpelSchema.pmPhaseKey, this.pmPhase, false, options);
    if (se6 != null)
      setPmPhase(se6);
    PmDiscipline se7 = (PmDiscipline)readChild(se, context, BpelSchema.pmDisciplineKey, this.pmDiscipline, false, options);
    if (se7 != null)
      setPmDiscipline(se7);
    // Same list-building steps as in loadChildren, using the false flag that buildSaveStateInner
    // used for xmls.
    ModelNode2[] mn = readChildren(se, context, BpelSchema.xmlsKey, (ModelNode2[])null, false, options);
    if (mn == null)
      setXmls((XmlList)null);
    else {
      int mnl = mn.length;
      setXmls(new XmlList());
      for (int i = 0; i < mnl; i++)
        this.xmls.add(mn[i]);
    }
  }

  /**
   * Returns true when the key belongs to this class. Any other key is passed to the superclass,
   * whose result is returned.
   */
  @Override
  public boolean setIntProperty(String key, int val)
  {
    if (BpelSchema.qualityScoreKey.equals(key))
    {
      setQualityScore(val);
      return true;
    }
    if (BpelSchema.userIDLastNumericValueKey.equals(key))
    {
      setUserIDLastNumericValue(val);
      return true;
    }
    return super.setIntProperty(key, val);
  }

  /**
   * Handles the two int fields here and leaves every other key to the superclass.
   */
  @Override
  public int getIntProperty(String key)
  {
    if (BpelSchema.qualityScoreKey.equals(key))
    {
      return getQualityScore();
    }
    if (BpelSchema.userIDLastNumericValueKey.equals(key))
    {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(key);
  }

  /**
   * The documentation key sets the plain text. The HTML field is set through setStringPropertyB
   * instead.
   */
  @Override
  public boolean setStringProperty(String key, String val)
  {
    if (BpelSchema.qualityReasonKey.equals(key))
    {
      setQualityReason(val);
      return true;
    }
    if (BpelSchema.documentationKey.equals(key))
    {
      setDocumentationPlain(val);
      return true;
    }
    if (BpelSchema.transitFromKey.equals(key))
    {
      setTransitFrom(val);
      return true;
    }
    if (BpelSchema.transitToKey.equals(key))
    {
      setTransitTo(val);
      return true;
    }
    if (BpelSchema.pmAuthorKey.equals(key))
    {
      setPmAuthor(val);
      return true;
    }
    if (BpelSchema.pmCreateDateTimeKey.equals(key))
    {
      setPmCreateDateTime(val);
      return true;
    }
    if (BpelSchema.pmLastModifiedKey.equals(key))
    {
      setPmLastModified(val);
      return true;
    }
    if (BpelSchema.userIDKey.equals(key))
    {
      setUserID(val);
      return true;
    }
    if (BpelSchema.targetNamespaceKey.equals(key))
    {
      setTargetNamespace(val);
      return true;
    }
    if (BpelSchema.attributeFormDefaultKey.equals(key))
    {
      setAttributeFormDefault(val);
      return true;
    }
    if (BpelSchema.elementFormDefaultKey.equals(key))
    {
      setElementFormDefault(val);
      return true;
    }
    return super.setStringProperty(key, val);
  }

  /**
   * Int fields are turned into text with String.valueOf, so an unset qualityScore gives "-1". For
   * the documentation key this returns the plain text, not the HTML.
   */
  @Override
  public String getPropertyValue(String key)
  {
    if (BpelSchema.qualityScoreKey.equals(key))
    {
      return String.valueOf(getQualityScore());
    }
    if (BpelSchema.qualityReasonKey.equals(key))
    {
      return getQualityReason();
    }
    if (BpelSchema.documentationKey.equals(key))
    {
              return getDocumentationPlain();
    }
    if (BpelSchema.transitFromKey.equals(key))
    {
      return getTransitFrom();
    }
    if (BpelSchema.transitToKey.equals(key))
    {
      return getTransitTo();
    }
    if (BpelSchema.pmAuthorKey.equals(key))
    {
      return getPmAuthor();
    }
    if (BpelSchema.pmCreateDateTimeKey.equals(key))
    {
      return getPmCreateDateTime();
    }
    if (BpelSchema.pmLastModifiedKey.equals(key))
    {
      return getPmLastModified();
    }
    if (BpelSchema.userIDKey.equals(key))
    {
      return getUserID();
    }
    if (BpelSchema.userIDLastNumericValueKey.equals(key))
    {
      return String.valueOf(getUserIDLastNumericValue());
    }
    if (BpelSchema.targetNamespaceKey.equals(key))
    {
      return getTargetNamespace();
    }
    if (BpelSchema.attributeFormDefaultKey.equals(key))
    {
      return getAttributeFormDefault();
    }
    if (BpelSchema.elementFormDefaultKey.equals(key))
    {
      return getElementFormDefault();
    }
    return super.getPropertyValue(key);
  }

  /**
   * A non-null val is cast to ElementList3 and copied into a new typed list, so a value of another
   * type throws ClassCastException. A null val clears the list.
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference val)
  {
    if (BpelSchema.commentsKey.equals(key))
    {
      setComments(val == null ? null : new CommentList((ElementList3)val));
      return true;
    }
    if (BpelSchema.voicesKey.equals(key))
    {
      setVoices(val == null ? null : new VoiceList((ElementList3)val));
      return true;
    }
    if (BpelSchema.referencesKey.equals(key))
    {
      setReferences(val == null ? null : new ReferenceList((ElementList3)val));
      return true;
    }
    if (BpelSchema.xmlsKey.equals(key))
    {
      setXmls(val == null ? null : new XmlList((ElementList3)val));
      return true;
    }
    return super.setCollectionProperty(key, val);
  }

  /**
   * Goes through the public getters, which create an empty list when the field is null. For these
   * keys the result is therefore never null, and no change event is fired when the list is
   * created.
   */
  @Override
  public ElementReference getCollectionProperty(String key)
  {
    if (BpelSchema.commentsKey.equals(key))
    {
      return getComments();
    }
    if (BpelSchema.voicesKey.equals(key))
    {
      return getVoices();
    }
    if (BpelSchema.referencesKey.equals(key))
    {
      return getReferences();
    }
    if (BpelSchema.xmlsKey.equals(key))
    {
      return getXmls();
    }
    return super.getCollectionProperty(key);
  }

  /**
   * For comments, voices and references this does the same as setCollectionProperty: the whole
   * list is swapped for a new one built from val. xmls is not handled here and goes to the
   * superclass.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference val)
  {
    if (BpelSchema.commentsKey.equals(key))
    {
      setComments(val == null ? null : new CommentList((ElementList3)val));
      return true;
    }
    if (BpelSchema.voicesKey.equals(key))
    {
      setVoices(val == null ? null : new VoiceList((ElementList3)val));
      return true;
    }
    if (BpelSchema.referencesKey.equals(key))
    {
      setReferences(val == null ? null : new ReferenceList((ElementList3)val));
      return true;
    }
    return super.addCollectionProperty(key, val);
  }

  /**
   * Same lookups as getCollectionProperty, except that xmls is left to the superclass.
   */
  @Override
  public ElementReference getListProperty(String key)
  {
    if (BpelSchema.commentsKey.equals(key))
    {
      return getComments();
    }
    if (BpelSchema.voicesKey.equals(key))
    {
      return getVoices();
    }
    if (BpelSchema.referencesKey.equals(key))
    {
      return getReferences();
    }
    return super.getListProperty(key);
  }

  /**
   * Stores the holder for a list key. getProperty later reads it when it builds the
   * ElementCommand.
   */
  @Override
  public void onChange(String key, ElementFactory5 val)
  {
    if (BpelSchema.commentsKey.equals(key))
    {
      this.commentsHolder = val;
      return;
    }
    if (BpelSchema.voicesKey.equals(key))
    {
      this.voicesHolder = val;
      return;
    }
    if (BpelSchema.referencesKey.equals(key))
    {
      this.referencesHolder = val;
      return;
    }
    super.onChange(key, val);
  }

  /**
   * Returns true as soon as namespaceMap, or any element of references, voices or comments,
   * reports isOwnedByDiagram. xmls and the Pm nodes are not checked. List elements are cast to
   * ModelElement35, so an element of another type would throw.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if (this.namespaceMap != null)
      if (this.namespaceMap.isOwnedByDiagram())
        return true;
    if (this.references != null) {
      Iterator it=this.references.iterator();
      while (it.hasNext())
        if (((ModelElement35)it.next()).isOwnedByDiagram())
          return true;
    }
    if (this.voices != null) {
      Iterator it=this.voices.iterator();
      while (it.hasNext())
        if (((ModelElement35)it.next()).isOwnedByDiagram())
          return true;
    }
    if (this.comments != null) {
      Iterator it=this.comments.iterator();
      while (it.hasNext())
        if (((ModelElement35)it.next()).isOwnedByDiagram())
          return true;
    }
    return super.isLocalOnly();
  }


  /**
   * Sets the HTML documentation field, as opposed to setStringProperty, which sets the plain text.
   */
  @Override
  public boolean setStringPropertyB(String key, String value)
  {
    if (BpelSchema.documentationKey.equals(key))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(key, value);
  }

  /**
   * For the documentation key the resolved flag decides whether plain text is converted to HTML
   * when no HTML is stored.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean resolved)
  {
    if (BpelSchema.documentationKey.equals(key))
    {
      return getDocumentationValue(resolved);
    }
    return super.getStringPropertyFlag(key, resolved);
  }


  /**
   * Each key casts val to its field's type, so a node of the wrong type throws ClassCastException.
   * A null val clears that field.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 val)
  {
    if (BpelSchema.pmStatusKey.equals(key))
    {
      setPmStatus((PmStatus)val);
      return true;
    }
    if (BpelSchema.pmDifficultyKey.equals(key))
    {
      setPmDifficulty((PmDifficulty)val);
      return true;
    }
    if (BpelSchema.pmPriorityKey.equals(key))
    {
      setPmPriority((PmPriority)val);
      return true;
    }
    if (BpelSchema.pmVersionKey.equals(key))
    {
      setPmVersion((PmVersion)val);
      return true;
    }
    if (BpelSchema.pmIterationKey.equals(key))
    {
      setPmIteration((PmIteration)val);
      return true;
    }
    if (BpelSchema.pmPhaseKey.equals(key))
    {
      setPmPhase((PmPhase)val);
      return true;
    }
    if (BpelSchema.pmDisciplineKey.equals(key))
    {
      setPmDiscipline((PmDiscipline)val);
      return true;
    }
    if (BpelSchema.namespaceMapKey.equals(key))
    {
      setNamespaceMap((RequirementItem)val);
      return true;
    }
    return super.setElementProperty(key, val);
  }

  /**
   * Returns the field as it is, which may be null, without creating anything.
   */
  @Override
  public ModelNode2 getElementProperty(String key)
  {
    if (BpelSchema.pmStatusKey.equals(key))
    {
      return getPmStatus();
    }
    if (BpelSchema.pmDifficultyKey.equals(key))
    {
      return getPmDifficulty();
    }
    if (BpelSchema.pmPriorityKey.equals(key))
    {
      return getPmPriority();
    }
    if (BpelSchema.pmVersionKey.equals(key))
    {
      return getPmVersion();
    }
    if (BpelSchema.pmIterationKey.equals(key))
    {
      return getPmIteration();
    }
    if (BpelSchema.pmPhaseKey.equals(key))
    {
      return getPmPhase();
    }
    if (BpelSchema.pmDisciplineKey.equals(key))
    {
      return getPmDiscipline();
    }
    if (BpelSchema.namespaceMapKey.equals(key))
    {
      return getNamespaceMap();
    }
    return super.getElementProperty(key);
  }

  /**
   * Only namespaceMap is handled, and it is replaced, not accumulated.
   */
  @Override
  public boolean addElementProperty(String key, ModelNode2 val)
  {
    if (BpelSchema.namespaceMapKey.equals(key))
    {
      setNamespaceMap((RequirementItem)val);
      return true;
    }
    return super.addElementProperty(key, val);
  }

  /**
   * Exposes namespaceMap as an element reference. Other keys go to the superclass.
   */
  @Override
  public ModelNode2 getElementRef(String key)
  {
    if (BpelSchema.namespaceMapKey.equals(key))
    {
      return getNamespaceMap();
    }
    return super.getElementRef(key);
  }



  /**
   * The first test skips identical references, and the second treats equal strings as no change.
   * For example, old null and new "x" changes the value, and old "x" and new null also changes it,
   * because "x".equals(null) is false.
   */
  public void setQualityReason(String qualityReason)
  {
    if ((this.qualityReason != qualityReason) && ((this.qualityReason == null) || (!this.qualityReason.equals(qualityReason))))
    {
      String oldVal = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange(BpelSchema.qualityReasonKey, (Object)oldVal, (Object)qualityReason);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return this.qualityReason;
  }

  /**
   * Delegates with makeParent true, so replacing the list fires change events.
   */
  public void setComments(CommentList comments)
  {
    setComments(comments, true);
  }

  /**
   * Creates an empty list when none exists, and it does so silently because getCommentsOrCreate
   * passes makeParent false.
   */
  public CommentList getComments()
  {
    return getCommentsOrCreate(true);
  }

  /**
   * The field is swapped first. Old elements are unlinked only if an observer exists, and the old
   * list is then released. The new list's elements are linked and re-registered with their
   * trackers before the list is attached. Events fire only when makeParent is true.
   */
  public void setComments(CommentList comments, boolean makeParent)
  {
    CommentList oldVal = this.comments;
    this.comments = comments;
    if (oldVal != null) {
      if (this.commentsObserver != null) {
        ModelNode2[] mn = oldVal.getElements();
        // getElements may return null, which counts as zero elements.
        int mnl = mn == null ? 0 : mn.length;
        for (int i = 0; i < mnl; i++)
          mn[i].removeReferencedBy(this.commentsObserver);
      }
      oldVal.release();
    }
    if (comments != null) {
      ModelNode2[] mn = comments.getElements();
      int mnl = mn == null ? 0 : mn.length;
      // An observer is created only when there are elements, so an empty list leaves it null until
      // getReferenceProperty is called.
      if ((mnl > 0) && (this.commentsObserver == null))
        this.commentsObserver = getReferenceProperty(BpelSchema.commentsKey);
      for (int i = 0; i < mnl; i++) {
        mn[i].addReferencedBy(this.commentsObserver);
        // The node's subscriptions are read before track runs, and the finally block clears and
        // re-adds them, so they are restored even if track throws.
        ChangeTracker x = mn[i].getChangeTracker();
        if (x != null) {
          // re-register the node with its tracker, then restore its subscriptions
          Subscription[] s = null;
          try {
            s = mn[i].getModelViewArray(); x.track(mn[i], false);
            mn[i].setChangeTracker(x);
          } finally {
            if (s != null) {
              mn[i].clearViewsNoCheck();
              for (int j = 0; j < s.length; j++)
                mn[i].addModelView(s[j]);
            }
          }
        }
      }
      // Attaches the list under the comments key with the true flag, as is done for voices and
      // references.
      comments.attach(this, BpelSchema.commentsKey, true);
    } else {
      // Dropping the observer means the next non-empty list gets a new one from
      // getReferenceProperty.
      this.commentsObserver = null;
    }
    // makeParent false is used for lazy creation, so creating an empty list records and fires
    // nothing.
    if (makeParent) {
      commitChange();
      fireChange(BpelSchema.commentsKey, oldVal, comments);
      registerChange();
    }
  }

  /**
   * With create false it only returns the field, which may be null.
   */
  protected CommentList getCommentsOrCreate(boolean create)
  {
    if ((create) && (this.comments == null))
      setComments(new CommentList(), false);
    return this.comments;
  }

  /**
   * After the usual three steps it fires "htmlDocumentation" with false and true, so views that
   * depend on the rendered text hear about the change.
   */
  public void setDocumentation(String documentation)
  {
    if ((this.documentation != documentation) && ((this.documentation == null) || (!this.documentation.equals(documentation))))
    {
      String oldVal = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange(BpelSchema.documentationKey, (Object)oldVal, (Object)documentation);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Returns the HTML when it is set, and otherwise the plain text converted to HTML.
   */
  public String getDocumentationResolved()
  {
    return getDocumentationValue(true);
  }

  /**
   * The HTML field wins whenever it is non-null. Otherwise the plain text is returned, converted
   * to HTML when resolved is true. For example, with documentation null and plain "a", resolved
   * gives TextUtils.toHtml("a").
   */
  public String getDocumentationValue(boolean resolved)
  {
    if (this.documentation != null)
      return this.documentation;
    return resolved ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
  }

  /**
   * Reports the change under the same documentation key as setDocumentation, followed by the same
   * htmlDocumentation notice.
   */
  public void setDocumentationPlain(String documentationPlain)
  {
    if ((this.documentationPlain != documentationPlain) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(documentationPlain))))
    {
      String oldVal = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      fireChange(BpelSchema.documentationKey, (Object)oldVal, (Object)documentationPlain);
      registerChange();

      fireChange("htmlDocumentation", false, true);
    }
  }

  /**
   * The result may be "" (the initial value) or null, and buildSaveStateInner handles these two
   * cases differently.
   */
  public String getDocumentationPlain()
  {
    return this.documentationPlain;
  }

  /**
   * Delegates with makeParent true, so replacing the list fires events.
   */
  public void setVoices(VoiceList voices)
  {
    setVoices(voices, true);
  }

  /**
   * Creates an empty voices list silently when none exists.
   */
  public VoiceList getVoices()
  {
    return getVoicesOrCreate(true);
  }

  /**
   * Same steps as the comments setter, using the voices observer and key: unlink and release the
   * old list, then link, re-track and attach the new one, with events only when makeParent is
   * true.
   */
  public void setVoices(VoiceList voices, boolean makeParent)
  {
    VoiceList oldVal = this.voices;
    this.voices = voices;
    if (oldVal != null) {
      if (this.voicesObserver != null) {
        ModelNode2[] mn = oldVal.getElements();
        int mnl = mn == null ? 0 : mn.length;
        for (int i = 0; i < mnl; i++)
          mn[i].removeReferencedBy(this.voicesObserver);
      }
      oldVal.release();
    }
    if (voices != null) {
      ModelNode2[] mn = voices.getElements();
      int mnl = mn == null ? 0 : mn.length;
      // An observer is created only when the new list has elements.
      if ((mnl > 0) && (this.voicesObserver == null))
        this.voicesObserver = getReferenceProperty(BpelSchema.voicesKey);
      for (int i = 0; i < mnl; i++) {
        mn[i].addReferencedBy(this.voicesObserver);
        ChangeTracker x = mn[i].getChangeTracker();
        if (x != null) {
          // re-register the node with its tracker, then restore its subscriptions
          Subscription[] s = null;
          // The saved subscriptions are restored in finally even if track fails.
          try {
            s = mn[i].getModelViewArray(); x.track(mn[i], false);
            mn[i].setChangeTracker(x);
          } finally {
            if (s != null) {
              mn[i].clearViewsNoCheck();
              for (int j = 0; j < s.length; j++)
                mn[i].addModelView(s[j]);
            }
          }
        }
      }
      voices.attach(this, BpelSchema.voicesKey, true);
    } else {
      // A null list drops the observer.
      this.voicesObserver = null;
    }
    if (makeParent) {
      commitChange();
      fireChange(BpelSchema.voicesKey, oldVal, voices);
      registerChange();
    }
  }

  /**
   * With create false the field is returned unchanged, possibly null.
   */
  protected VoiceList getVoicesOrCreate(boolean create)
  {
    if ((create) && (this.voices == null))
      setVoices(new VoiceList(), false);
    return this.voices;
  }

  /**
   * Delegates with makeParent true.
   */
  public void setReferences(ReferenceList references)
  {
    setReferences(references, true);
  }

  /**
   * Creates an empty references list silently when none exists.
   */
  public ReferenceList getReferences()
  {
    return getReferencesOrCreate(true);
  }

  /**
   * Same steps as the comments setter, using the references observer and key.
   */
  public void setReferences(ReferenceList references, boolean makeParent)
  {
    ReferenceList oldVal = this.references;
    this.references = references;
    if (oldVal != null) {
      if (this.referencesObserver != null) {
        ModelNode2[] mn = oldVal.getElements();
        int mnl = mn == null ? 0 : mn.length;
        for (int i = 0; i < mnl; i++)
          mn[i].removeReferencedBy(this.referencesObserver);
      }
      oldVal.release();
    }
    if (references != null) {
      ModelNode2[] mn = references.getElements();
      int mnl = mn == null ? 0 : mn.length;
      // An observer is created only when the new list has elements.
      if ((mnl > 0) && (this.referencesObserver == null))
        this.referencesObserver = getReferenceProperty(BpelSchema.referencesKey);
      for (int i = 0; i < mnl; i++) {
        mn[i].addReferencedBy(this.referencesObserver);
        ChangeTracker x = mn[i].getChangeTracker();
        if (x != null) {
          // re-register the node with its tracker, then restore its subscriptions
          Subscription[] s = null;
          // The saved subscriptions are restored in finally even if track fails.
          try {
            s = mn[i].getModelViewArray(); x.track(mn[i], false);
            mn[i].setChangeTracker(x);
          } finally {
            if (s != null) {
              mn[i].clearViewsNoCheck();
              for (int j = 0; j < s.length; j++)
                mn[i].addModelView(s[j]);
            }
          }
        }
      }
      references.attach(this, BpelSchema.referencesKey, true);
    } else {
      // A null list drops the observer.
      this.referencesObserver = null;
    }
    if (makeParent) {
      commitChange();
      fireChange(BpelSchema.referencesKey, oldVal, references);
      registerChange();
    }
  }

  /**
   * With create false the field is returned unchanged, possibly null.
   */
  protected ReferenceList getReferencesOrCreate(boolean create)
  {
    if ((create) && (this.references == null))
      setReferences(new ReferenceList(), false);
    return this.references;
  }

  /**
   * Uses the same null-safe change test as setQualityReason.
   */
  public void setTransitFrom(String transitFrom)
  {
    if ((this.transitFrom != transitFrom) && ((this.transitFrom == null) || (!this.transitFrom.equals(transitFrom))))
    {
      String oldVal = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange(BpelSchema.transitFromKey, (Object)oldVal, (Object)transitFrom);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return this.transitFrom;
  }

  /**
   * Uses the same null-safe change test as setQualityReason.
   */
  public void setTransitTo(String transitTo)
  {
    if ((this.transitTo != transitTo) && ((this.transitTo == null) || (!this.transitTo.equals(transitTo))))
    {
      String oldVal = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange(BpelSchema.transitToKey, (Object)oldVal, (Object)transitTo);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return this.transitTo;
  }

  /**
   * Nodes are compared by reference only. Events fire before listeners are relinked. The old node
   * is unlinked from the current observer, and the same observer is reused for the new node. For
   * example, setting A and then B removes the observer from A and adds that same observer to B.
   */
  public void setPmStatus(PmStatus pmStatus)
  {
    if (this.pmStatus != pmStatus)
    {
      PmStatus oldVal = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange(BpelSchema.pmStatusKey, oldVal, pmStatus);
      registerChange();
      if (oldVal != null)
        oldVal.removeReferencedBy(this.pmStatusObserver);
      if (pmStatus != null) {
        if (this.pmStatusObserver == null)
          this.pmStatusObserver = new PmListener(this, BpelSchema.pmStatusKey);
        pmStatus.addReferencedBy(this.pmStatusObserver);
      } else {
        // Setting null discards the observer, so the next non-null value gets a new PmListener.
        this.pmStatusObserver = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

  /**
   * Same identity test, event order and observer reuse as setPmStatus, under the difficulty key.
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty)
  {
    if (this.pmDifficulty != pmDifficulty)
    {
      PmDifficulty oldVal = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange(BpelSchema.pmDifficultyKey, oldVal, pmDifficulty);
      registerChange();
      if (oldVal != null)
        oldVal.removeReferencedBy(this.pmDifficultyObserver);
      if (pmDifficulty != null) {
        if (this.pmDifficultyObserver == null)
          this.pmDifficultyObserver = new PmListener(this, BpelSchema.pmDifficultyKey);
        pmDifficulty.addReferencedBy(this.pmDifficultyObserver);
      } else {
        this.pmDifficultyObserver = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }

  /**
   * Same pattern as setPmStatus, under the priority key.
   */
  public void setPmPriority(PmPriority pmPriority)
  {
    if (this.pmPriority != pmPriority)
    {
      PmPriority oldVal = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange(BpelSchema.pmPriorityKey, oldVal, pmPriority);
      registerChange();
      if (oldVal != null)
        oldVal.removeReferencedBy(this.pmPriorityObserver);
      if (pmPriority != null) {
        if (this.pmPriorityObserver == null)
          this.pmPriorityObserver = new PmListener(this, BpelSchema.pmPriorityKey);
        pmPriority.addReferencedBy(this.pmPriorityObserver);
      } else {
        this.pmPriorityObserver = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }

  /**
   * Same pattern as setPmStatus, under the version key.
   */
  public void setPmVersion(PmVersion pmVersion)
  {
    if (this.pmVersion != pmVersion)
    {
      PmVersion oldVal = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange(BpelSchema.pmVersionKey, oldVal, pmVersion);
      registerChange();
      if (oldVal != null)
        oldVal.removeReferencedBy(this.pmVersionObserver);
      if (pmVersion != null) {
        if (this.pmVersionObserver == null)
          this.pmVersionObserver = new PmListener(this, BpelSchema.pmVersionKey);
        pmVersion.addReferencedBy(this.pmVersionObserver);
      } else {
        this.pmVersionObserver = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }

  /**
   * Same pattern as setPmStatus, under the iteration key.
   */
  public void setPmIteration(PmIteration pmIteration)
  {
    if (this.pmIteration != pmIteration)
    {
      PmIteration oldVal = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange(BpelSchema.pmIterationKey, oldVal, pmIteration);
      registerChange();
      if (oldVal != null)
        oldVal.removeReferencedBy(this.pmIterationObserver);
      if (pmIteration != null) {
        if (this.pmIterationObserver == null)
          this.pmIterationObserver = new PmListener(this, BpelSchema.pmIterationKey);
        pmIteration.addReferencedBy(this.pmIterationObserver);
      } else {
        this.pmIterationObserver = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }

  /**
   * Same pattern as setPmStatus, under the phase key.
   */
  public void setPmPhase(PmPhase pmPhase)
  {
    if (this.pmPhase != pmPhase)
    {
      PmPhase oldVal = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange(BpelSchema.pmPhaseKey, oldVal, pmPhase);
      registerChange();
      if (oldVal != null)
        oldVal.removeReferencedBy(this.pmPhaseObserver);
      if (pmPhase != null) {
        if (this.pmPhaseObserver == null)
          this.pmPhaseObserver = new PmListener(this, BpelSchema.pmPhaseKey);
        pmPhase.addReferencedBy(this.pmPhaseObserver);
      } else {
        this.pmPhaseObserver = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }

  /**
   * Same pattern as setPmStatus, under the discipline key.
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline)
  {
    if (this.pmDiscipline != pmDiscipline)
    {
      PmDiscipline oldVal = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange(BpelSchema.pmDisciplineKey, oldVal, pmDiscipline);
      registerChange();
      if (oldVal != null)
        oldVal.removeReferencedBy(this.pmDisciplineObserver);
      if (pmDiscipline != null) {
        if (this.pmDisciplineObserver == null)
          this.pmDisciplineObserver = new PmListener(this, BpelSchema.pmDisciplineKey);
        pmDiscipline.addReferencedBy(this.pmDisciplineObserver);
      } else {
        this.pmDisciplineObserver = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return this.pmDiscipline;
  }

  /**
   * Null-safe change test. A null author is stored and is still written on save.
   */
  public void setPmAuthor(String pmAuthor)
  {
    if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(pmAuthor))))
    {
      String oldVal = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange(BpelSchema.pmAuthorKey, (Object)oldVal, (Object)pmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return this.pmAuthor;
  }

  /**
   * Null-safe change test, the same as for the author.
   */
  public void setPmCreateDateTime(String pmCreateDateTime)
  {
    if ((this.pmCreateDateTime != pmCreateDateTime) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(pmCreateDateTime))))
    {
      String oldVal = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange(BpelSchema.pmCreateDateTimeKey, (Object)oldVal, (Object)pmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return this.pmCreateDateTime;
  }

  /**
   * Commits and fires the change but does not call registerChange, unlike the neighbouring
   * setters.
   */
  public void setPmLastModified(String pmLastModified)
  {
    if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(pmLastModified))))
    {
      String oldVal = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange(BpelSchema.pmLastModifiedKey, (Object)oldVal, (Object)pmLastModified);
    }
  }

  public String getPmLastModified()
  {
    return this.pmLastModified;
  }

  /**
   * After the change events, ElementIdManager is asked to refresh this element so that it sees the
   * new id.
   */
  public void setUserID(String userID)
  {
    if ((this.userID != userID) && ((this.userID == null) || (!this.userID.equals(userID))))
    {
      String oldVal = this.userID;
      this.userID = userID;
      commitChange();
      fireChange(BpelSchema.userIDKey, (Object)oldVal, (Object)userID);
      registerChange();

      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID()
  {
    return this.userID;
  }

  /**
   * Does nothing when the value is unchanged. Zero is the value that buildSaveStateInner omits.
   */
  public void setUserIDLastNumericValue(int userIDLastNumericValue)
  {
    if (this.userIDLastNumericValue != userIDLastNumericValue)
    {
      int oldVal = this.userIDLastNumericValue;
      this.userIDLastNumericValue = userIDLastNumericValue;
      commitChange();
      fireChange(BpelSchema.userIDLastNumericValueKey, oldVal, userIDLastNumericValue);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue()
  {
    return this.userIDLastNumericValue;
  }

  /**
   * Null-safe change test as for the other string fields.
   */
  public void setTargetNamespace(String targetNamespace)
  {
    if ((this.targetNamespace != targetNamespace) && ((this.targetNamespace == null) || (!this.targetNamespace.equals(targetNamespace))))
    {
      String oldVal = this.targetNamespace;
      this.targetNamespace = targetNamespace;
      commitChange();
      fireChange(BpelSchema.targetNamespaceKey, (Object)oldVal, (Object)targetNamespace);
      registerChange();
    }
  }

  public String getTargetNamespace()
  {
    return this.targetNamespace;
  }

  /**
   * Null-safe change test as for the other string fields.
   */
  public void setAttributeFormDefault(String attributeFormDefault)
  {
    if ((this.attributeFormDefault != attributeFormDefault) && ((this.attributeFormDefault == null) || (!this.attributeFormDefault.equals(attributeFormDefault))))
    {
      String oldVal = this.attributeFormDefault;
      this.attributeFormDefault = attributeFormDefault;
      commitChange();
      fireChange(BpelSchema.attributeFormDefaultKey, (Object)oldVal, (Object)attributeFormDefault);
      registerChange();
    }
  }

  public String getAttributeFormDefault()
  {
    return this.attributeFormDefault;
  }

  /**
   * Null-safe change test as for the other string fields.
   */
  public void setElementFormDefault(String elementFormDefault)
  {
    if ((this.elementFormDefault != elementFormDefault) && ((this.elementFormDefault == null) || (!this.elementFormDefault.equals(elementFormDefault))))
    {
      String oldVal = this.elementFormDefault;
      this.elementFormDefault = elementFormDefault;
      commitChange();
      fireChange(BpelSchema.elementFormDefaultKey, (Object)oldVal, (Object)elementFormDefault);
      registerChange();
    }
  }

  public String getElementFormDefault()
  {
    return this.elementFormDefault;
  }

  /**
   * Follows the Pm setters (identity test, events first, observer reuse) but uses a
   * TaggedValueListener. It also re-registers the new node with its ChangeTracker, though unlike
   * the list setters it does not save and restore the node's subscriptions.
   */
  public void setNamespaceMap(RequirementItem namespaceMap)
  {
    if (this.namespaceMap != namespaceMap)
    {
      RequirementItem oldVal = this.namespaceMap;
      this.namespaceMap = namespaceMap;
      commitChange();
      fireChange(BpelSchema.namespaceMapKey, oldVal, namespaceMap);
      registerChange();
      if (oldVal != null) {
        oldVal.removeReferencedBy(this.namespaceMapObserver);
      }
      if (namespaceMap != null) {
        if (this.namespaceMapObserver == null)
          this.namespaceMapObserver = new TaggedValueListener(this, BpelSchema.namespaceMapKey);
        namespaceMap.addReferencedBy(this.namespaceMapObserver);
        ChangeTracker x = namespaceMap.getChangeTracker();
        if (x != null) {
          x.track(namespaceMap, false);
          namespaceMap.setChangeTracker(x);
        }
      } else {
        // Setting null drops the observer, and a later node gets a new listener.
        this.namespaceMapObserver = null;
      }
    }
  }

  public RequirementItem getNamespaceMap()
  {
    return this.namespaceMap;
  }


  /**
   * Delegates with makeParent true.
   */
  public void setXmls(XmlList xmls)
  {
    setXmls(xmls, true);
  }

  /**
   * Creates an empty xmls list silently when none exists.
   */
  public XmlList getXmls()
  {
    return getXmlsOrCreate(true);
  }

  /**
   * Same unlink, release, link and attach steps as the other list setters, but without tracker
   * re-registration, and the list is attached with false.
   */
  public void setXmls(XmlList xmls, boolean makeParent)
  {
    XmlList oldVal = this.xmls;
    this.xmls = xmls;
    if (oldVal != null) {
      if (this.xmlsObserver != null) {
        ModelNode2[] mn = oldVal.getElements();
        int mnl = mn == null ? 0 : mn.length;
        for (int i = 0; i < mnl; i++)
          mn[i].removeReferencedBy(this.xmlsObserver);
      }
      oldVal.release();
    }
    if (xmls != null) {
      ModelNode2[] mn = xmls.getElements();
      int mnl = mn == null ? 0 : mn.length;
      // An observer is created only when the new list has elements. It comes from
      // getReferenceProperty and is therefore a StereotypeListener.
      if ((mnl > 0) && (this.xmlsObserver == null))
        this.xmlsObserver = getReferenceProperty(BpelSchema.xmlsKey);
      for (int i = 0; i < mnl; i++) {
        mn[i].addReferencedBy(this.xmlsObserver);
      }
      xmls.attach(this, BpelSchema.xmlsKey, false);
    } else {
      // A null list drops the observer.
      this.xmlsObserver = null;
    }
    if (makeParent) {
      commitChange();
      fireChange(BpelSchema.xmlsKey, oldVal, xmls);
      registerChange();
    }
  }

  /**
   * With create false the field is returned unchanged, possibly null.
   */
  protected XmlList getXmlsOrCreate(boolean create)
  {
    if ((create) && (this.xmls == null))
      setXmls(new XmlList(), false);
    return this.xmls;
  }

}
