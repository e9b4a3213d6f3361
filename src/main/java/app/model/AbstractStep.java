/*
 * Defines an abstract model element for a step that holds scalar attributes, documentation text,
 * six owned child lists, a list of extension references and seven single references to PmStatus,
 * PmDifficulty and similar elements. Each setter changes its field only when the new value
 * differs, then calls commitChange, fires a change event and, in most setters, calls
 * registerChange. List setters unlink the old list's items from a per-property listener, release
 * that list, link each new item and attach the new list to this element. buildSaveStateInner
 * writes only non-default values to XML, and loadChildren and loadExtras read them back through
 * the same setters. The name-keyed accessors route generic property access by string name to these
 * typed members and pass unknown names to ModelElement35.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Property names are matched as string literals throughout the class, so renaming a key means
 * changing each literal as well as the constant.
 */
public abstract class AbstractStep
  extends ModelElement35
{
  /**
   * These constants hold the same strings the class compares against in getProperty, the generic
   * getters and setters, and as XML element names.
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
  /**
   * The key is "userID", while the Java field and accessors are spelled userId, so generic lookups
   * must use this exact casing.
   */
  public static final String USER_ID = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public static final String STEPS = "steps";
  public static final String TESTING_PROCEDURES = "testingProcedures";
  public static final String EXTENSIONS = "extensions";
  public static final String EXTENSION_REFS = "extensionRefs";
  public static final String TYPE = "type";
  /**
   * -1 is the unset value: buildSaveStateInner omits the score only when it equals -1, and
   * getProperty reports -1 as the default, so a score of 0 is still saved.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  /**
   * For each owned list the class keeps three fields: the list itself, a lazily created
   * back-reference listener (the Link field) and an ElementFactory5 handed in through onChange and
   * passed to the ElementCommand descriptor.
   */
  private CommentList comments = null;
  private ChangeListener2 commentsLink;
  private ElementFactory5 commentsFactory;
  /**
   * Rich documentation. When it is non-null, getDocumentationText returns it ahead of
   * documentationPlain.
   */
  private String documentation = null;
  /**
   * Starts as the empty string rather than null. buildSaveStateInner writes documentation_plain
   * only when this is null or non-empty, so the initial value is not saved.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesLink;
  private ElementFactory5 voicesFactory;
  private ReferenceList references = null;
  private ChangeListener2 referencesLink;
  private ElementFactory5 referencesFactory;
  private String transitFrom = null;
  private String transitTo = null;
  /**
   * Each single reference is paired with a PmListener link that is registered on the referenced
   * element while it is set and dropped to null when the reference is cleared.
   */
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusLink;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyLink;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityLink;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionLink;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationLink;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseLink;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineLink;
  private String pmAuthor = null;
  private String pmCreateDateTime = null;
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the unset value and is omitted from the saved XML.
   */
  private int userIdLastNumericValue = 0;
  private StepList steps = null;
  private ChangeListener2 stepsLink;
  private ElementFactory5 stepsFactory;
  private TestingProcedureList testingProcedures = null;
  private ChangeListener2 testingProceduresLink;
  private ElementFactory5 testingProceduresFactory;
  private ItemList3 extensions = null;
  private ChangeListener2 extensionsLink;
  private ElementFactory5 extensionsFactory;
  /**
   * Holds referenced extensions rather than owned ones. It is written and read with the false
   * flag, linked through a StereotypeListener and attached with false.
   */
  private ItemList3 extensionRefs = null;
  private ChangeListener2 extensionRefsLink;
  /**
   * 0 is the unset value and is omitted from the saved XML. getProperty describes it with false in
   * the fourth argument, the only descriptor here built that way.
   */
  private int type = 0;

  public static final int VALUE_0 = 0;

  public static final int VALUE_1 = 1;
  public static final int VALUE_2 = 2;
  public static final int VALUE_3 = 3;
  public static final int VALUE_4 = 4;
  public static final int VALUE_5 = 5;
  public static final int VALUE_6 = 6;
  public static final int VALUE_7 = 7;
  public static final int VALUE_8 = 8;
  public static final int VALUE_9 = 9;
  public static final int VALUE_10 = 10;

  /**
   * The fields are assigned directly instead of through the setters, so construction fires no
   * change events and calls neither commitChange nor registerChange.
   */
  public AbstractStep(ElementType elementType)
  {
    super(elementType);
    // pmAuthor and pmCreateDateTime come from the DefaultsProvider singleton when the element is
    // created. loadChildren later overwrites both, with null when the saved XML lacks them.
    pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    setMetaValue("Step");
  }

  /**
   * The sequence commitChange, fireIntChange, registerChange runs only when the score actually
   * changes. Setting the current value again fires nothing.
   */
  public void setQualityScore(int score)
  {
    if (this.qualityScore != score) {
      int old = this.qualityScore;
      this.qualityScore = score;
      commitChange();
      fireIntChange("qualityScore", old, score);
      registerChange();
    }
  }
  public int getQualityScore() {
    return this.qualityScore;
  }

  /**
   * Builds a fresh descriptor on each call; nothing is cached. The last argument gives the default
   * or allowed types, and those defaults match the field initializers (-1 and 0 for the integers,
   * DefaultsProvider values for author and creation time).
   */
  @Override
  public PropertyDescriptor getProperty(String name) {
    if ("qualityScore".equals(name)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1); } 
    if ("qualityReason".equals(name))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null); 
    // The ElementCommand takes the factory currently stored for this list. The factory is null
    // until onChange has been called with "comments", and the same holds for the other owned
    // lists.
    if ("comments".equals(name)) {
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsFactory); } 
    if ("documentation".equals(name))
      return new DocumentationProperty(this, "documentation", "Documentation", true, null); 
    if ("voices".equals(name)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesFactory); } 
    if ("references".equals(name)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesFactory); } 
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
    if ("steps".equals(name)) {
      return new ElementCommand(this, "steps", "Steps", true, new String[] { "Step" }, this.stepsFactory); } 
    if ("testingProcedures".equals(name))
      return new ElementCommand(this, "testingProcedures", "Testing Procedures", true, new String[] { "TestingProcedure" }, this.testingProceduresFactory); 
    if ("extensions".equals(name))
      return new ElementCommand(this, "extensions", "Extensions", true, new String[] { "Extension" }, this.extensionsFactory); 
    // extensionRefs is described as a ClassifierFeature with no factory, unlike the six owned
    // lists, which use ElementCommand with their factories.
    if ("extensionRefs".equals(name))
      return new ClassifierFeature(this, "extensionRefs", "Extension Refs", true, new String[] { "Extension" }); 
    if ("type".equals(name)) {
      return new IntPropertyDescriptor(this, "type", "Type", false, 0);
    }
    // Any name not listed above, including unknown ones, is handled by ModelElement35.
    return super.getProperty(name);
  }

  /**
   * Returns the back-reference listener for a list property and creates it on first request, so
   * repeated calls give the same object until the list setter resets the field to null. The seven
   * PM references are not handled here; their PmListener links are created inside their setters.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    if ("comments".equals(name)) {
      // The if and the return share one line. The listener is created only when the field is null,
      // and the return runs in both cases.
      if (this.commentsLink == null)
        this.commentsLink = new CollectionListener(this, "comments"); return this.commentsLink; } 
    if ("voices".equals(name)) {
      if (this.voicesLink == null)
        this.voicesLink = new CollectionListener(this, "voices"); return this.voicesLink; } 
    if ("references".equals(name)) {
      if (this.referencesLink == null)
        this.referencesLink = new CollectionListener(this, "references"); return this.referencesLink; } 
    if ("steps".equals(name)) {
      if (this.stepsLink == null)
        this.stepsLink = new CollectionListener(this, "steps"); return this.stepsLink; } 
    if ("testingProcedures".equals(name)) {
      if (this.testingProceduresLink == null)
        this.testingProceduresLink = new CollectionListener(this, "testingProcedures"); return this.testingProceduresLink; } 
    if ("extensions".equals(name)) {
      if (this.extensionsLink == null)
        this.extensionsLink = new CollectionListener(this, "extensions"); return this.extensionsLink; } 
    // extensionRefs gets a StereotypeListener instead of the CollectionListener used for the owned
    // lists.
    if ("extensionRefs".equals(name)) {
      if (this.extensionRefsLink == null)
        this.extensionRefsLink = new StereotypeListener(this, "extensionRefs"); return this.extensionRefsLink; } 
    return super.getReferenceProperty(name);
  }

  /**
   * Extends the parent's XML element with this class's properties. Scalars are omitted when they
   * hold their default (-1, null, 0), and lists and references are omitted when null. An empty but
   * non-null list is still written, and the list getters create such empty lists on first access.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
    XmlElement elem = super.buildSaveStateInner(writeContext);
    // Example: a score of 5 is written as qualityScore, while -1 writes nothing and loads back as
    // whatever value the element already holds.
    if (this.qualityScore != -1)
      writeInt(elem, "qualityScore", this.qualityScore);
    if (this.qualityReason != null)
      writeString(elem, "qualityReason", this.qualityReason);
    if (this.comments != null)
      writeChild(elem, writeContext, "comments", this.comments, true);
    if (this.documentation != null)
      writeString(elem, "documentation", this.documentation);
    // The saved name documentation_plain has no matching constant. The condition skips only the
    // empty string, so null still reaches writeString.
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals("")))
      writeString(elem, "documentation_plain", this.documentationPlain);
    if (this.voices != null)
      writeChild(elem, writeContext, "voices", this.voices, true);
    if (this.references != null)
      writeChild(elem, writeContext, "references", this.references, true);
    if (this.transitFrom != null)
      writeString(elem, "transitFrom", this.transitFrom);
    if (this.transitTo != null)
      writeString(elem, "transitTo", this.transitTo);
    // The PM references are written with the false flag, while owned lists are written with true.
    // extensionRefs also uses false.
    if (this.pmStatus != null)
      writeChild(elem, writeContext, "pmStatus", this.pmStatus, false);
    if (this.pmDifficulty != null)
      writeChild(elem, writeContext, "pmDifficulty", this.pmDifficulty, false);
    if (this.pmPriority != null)
      writeChild(elem, writeContext, "pmPriority", this.pmPriority, false);
    if (this.pmVersion != null)
      writeChild(elem, writeContext, "pmVersion", this.pmVersion, false);
    if (this.pmIteration != null)
      writeChild(elem, writeContext, "pmIteration", this.pmIteration, false);
    if (this.pmPhase != null)
      writeChild(elem, writeContext, "pmPhase", this.pmPhase, false);
    if (this.pmDiscipline != null)
      writeChild(elem, writeContext, "pmDiscipline", this.pmDiscipline, false);
    // pmAuthor and pmCreateDateTime are written unconditionally, unlike every other scalar here.
    writeString(elem, "pmAuthor", this.pmAuthor);
    writeString(elem, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(elem, "pmLastModified", this.pmLastModified);
    if (this.userId != null)
      writeString(elem, "userID", this.userId);
    if (this.userIdLastNumericValue != 0)
      writeInt(elem, "userIDLastNumericValue", this.userIdLastNumericValue);
    if (this.steps != null)
      writeChild(elem, writeContext, "steps", this.steps, true);
    if (this.testingProcedures != null)
      writeChild(elem, writeContext, "testingProcedures", this.testingProcedures, true);
    if (this.extensions != null)
      writeChild(elem, writeContext, "extensions", this.extensions, true);
    if (this.extensionRefs != null)
      writeChild(elem, writeContext, "extensionRefs", this.extensionRefs, false);
    // The int properties and their defaults must stay in step with loadChildren, which passes the
    // current field value as the default for a missing element.
    if (this.type != 0) {
      writeInt(elem, "type", this.type);
    }
    return elem;
  }

  /**
   * Reads the scalar properties and the six owned lists through the public setters, so loading
   * fires the usual change events. Most reads pass the current field value as the default, so an
   * element missing from the XML leaves that property unchanged.
   */
  @Override
  protected void loadChildren(XmlElement elem, ReadContext readContext, ReadOptions readOptions)
    throws IOException, ParseException
  {
    // The parent loads first, so its properties are in place before this class's setters fire
    // events.
    super.loadChildren(elem, readContext, readOptions);
    setQualityScore(readInt(elem, "qualityScore", this.qualityScore));
    setQualityReason(readString(elem, "qualityReason", this.qualityReason));
    // With a null default, readChildren returning null is taken to mean the list is absent, and
    // the property is then set to null rather than to an empty list.
    ModelNode2[] commentsRefs = readChildren(
      elem, 
      readContext, 
      "comments", 
      (ModelNode2[])null, 
      true, 
      readOptions);
    // Absent list: setComments(null) releases any existing list and clears commentsLink.
    if (commentsRefs == null) {
      setComments((CommentList)null);
    } else {
      // The new empty list is installed and attached first, and the items are then added one at a
      // time to the installed field. This keeps the loaded order, so three refs become items 0, 1
      // and 2.
      int i = commentsRefs.length;
      setComments(new CommentList());

      for (int ximaResolvedNode = 0; ximaResolvedNode < i; ximaResolvedNode++)
        this.comments.add(commentsRefs[ximaResolvedNode]);
    }
    setDocumentation(readString(elem, "documentation", this.documentation));
    setDocumentationPlain(readString(elem, "documentation_plain", this.documentationPlain));
    ModelNode2[] voicesRefs = readChildren(
      elem, 
      readContext, 
      "voices", 
      (ModelNode2[])null, 
      true, 
      readOptions);
    if (voicesRefs == null) {
      setVoices((VoiceList)null);
    } else {
      int i = voicesRefs.length;
      setVoices(new VoiceList());

      for (int ximaResolvedNode = 0; ximaResolvedNode < i; ximaResolvedNode++)
        this.voices.add(voicesRefs[ximaResolvedNode]);
    }
    ModelNode2[] referencesRefs = readChildren(
      elem, 
      readContext, 
      "references", 
      (ModelNode2[])null, 
      true, 
      readOptions);
    if (referencesRefs == null) {
      setReferences((ReferenceList)null);
    } else {
      int i = referencesRefs.length;
      setReferences(new ReferenceList());

      for (int ximaResolvedNode = 0; ximaResolvedNode < i; ximaResolvedNode++)
        this.references.add(referencesRefs[ximaResolvedNode]);
    }
    setTransitFrom(readString(elem, "transitFrom", this.transitFrom));
    setTransitTo(readString(elem, "transitTo", this.transitTo));
    // Unlike the neighbouring reads, these two default to null, so an XML without pmAuthor or
    // pmCreateDateTime clears the values the constructor set.
    setPmAuthor(readString(elem, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(elem, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(elem, "pmLastModified", this.pmLastModified));
    setUserId(readString(elem, "userID", this.userId));
    setUserIdLastNumericValue(readInt(elem, "userIDLastNumericValue", this.userIdLastNumericValue));
    ModelNode2[] stepsRefs = readChildren(
      elem, 
      readContext, 
      "steps", 
      (ModelNode2[])null, 
      true, 
      readOptions);
    if (stepsRefs == null) {
      setSteps((StepList)null);
    } else {
      int i = stepsRefs.length;
      setSteps(new StepList());

      for (int ximaResolvedNode = 0; ximaResolvedNode < i; ximaResolvedNode++)
        this.steps.add(stepsRefs[ximaResolvedNode]);
    }
    ModelNode2[] testingProceduresRefs = readChildren(
      elem, 
      readContext, 
      "testingProcedures", 
      (ModelNode2[])null, 
      true, 
      readOptions);
    if (testingProceduresRefs == null) {
      setTestingProcedures((TestingProcedureList)null);
    } else {
      int i = testingProceduresRefs.length;
      setTestingProcedures(new TestingProcedureList());

      for (int ximaResolvedNode = 0; ximaResolvedNode < i; ximaResolvedNode++)
        this.testingProcedures.add(testingProceduresRefs[ximaResolvedNode]);
    }
    ModelNode2[] extensionsRefs = readChildren(
      elem, 
      readContext, 
      "extensions", 
      (ModelNode2[])null, 
      true, 
      readOptions);
    if (extensionsRefs == null) {
      setExtensions((ItemList3)null);
    } else {
      int i = extensionsRefs.length;
      setExtensions(new ItemList3());

      for (int ximaResolvedNode = 0; ximaResolvedNode < i; ximaResolvedNode++)
        this.extensions.add(extensionsRefs[ximaResolvedNode]);
    }
    // type is read last, after every list has been rebuilt.
    setType(readInt(elem, "type", this.type));
  }

  /**
   * Reads the seven PM references and extensionRefs, all of which were written with the false
   * flag. The current reference is the default for each readChild call, and a null result leaves
   * the field unchanged instead of clearing it.
   */
  @Override
  protected void loadExtras(XmlElement elem, ReadContext readContext, ReadOptions readOptions)
    throws IOException, ParseException
  {
    super.loadExtras(elem, readContext, readOptions);
    PmStatus tmpPmStatus = (PmStatus)readChild(
      elem, 
      readContext, 
      "pmStatus", 
      this.pmStatus, 
      false, 
      readOptions);
    // A null from readChild is skipped, so a missing pmStatus element keeps the existing
    // reference. extensionRefs below is cleared instead, when absent.
    if (tmpPmStatus != null) {
      setPmStatus(tmpPmStatus);
    }
    PmDifficulty tmpPmDifficulty = (PmDifficulty)readChild(
      elem, 
      readContext, 
      "pmDifficulty", 
      this.pmDifficulty, 
      false, 
      readOptions);
    if (tmpPmDifficulty != null) {
      setPmDifficulty(tmpPmDifficulty);
    }
    PmPriority tmpPmPriority = (PmPriority)readChild(
      elem, 
      readContext, 
      "pmPriority", 
      this.pmPriority, 
      false, 
      readOptions);
    if (tmpPmPriority != null) {
      setPmPriority(tmpPmPriority);
    }
    PmVersion tmpPmVersion = (PmVersion)readChild(
      elem, 
      readContext, 
      "pmVersion", 
      this.pmVersion, 
      false, 
      readOptions);
    if (tmpPmVersion != null) {
      setPmVersion(tmpPmVersion);
    }
    PmIteration tmpPmIteration = (PmIteration)readChild(
      elem, 
      readContext, 
      "pmIteration", 
      this.pmIteration, 
      false, 
      readOptions);
    if (tmpPmIteration != null) {
      setPmIteration(tmpPmIteration);
    }
    PmPhase tmpPmPhase = (PmPhase)readChild(
      elem, 
      readContext, 
      "pmPhase", 
      this.pmPhase, 
      false, 
      readOptions);
    if (tmpPmPhase != null) {
      setPmPhase(tmpPmPhase);
    }
    PmDiscipline tmpPmDiscipline = (PmDiscipline)readChild(
      elem, 
      readContext, 
      "pmDiscipline", 
      this.pmDiscipline, 
      false, 
      readOptions);
    if (tmpPmDiscipline != null) {
      setPmDiscipline(tmpPmDiscipline);
    }
    // Same null-means-absent handling as in loadChildren, but read with false to match how
    // extensionRefs is written.
    ModelNode2[] extensionRefsRefs = readChildren(
      elem, 
      readContext, 
      "extensionRefs", 
      (ModelNode2[])null, 
      false, 
      readOptions);
    if (extensionRefsRefs == null) {
      setExtensionRefs((ItemList3)null);
    } else {
      int i = extensionRefsRefs.length;
      setExtensionRefs(new ItemList3());

      for (int ximaResolvedNode = 0; ximaResolvedNode < i; ximaResolvedNode++)
        this.extensionRefs.add(extensionRefsRefs[ximaResolvedNode]);
    }
  }

  /**
   * Returns true when the name is handled here. Otherwise it defers to the parent, whose result
   * tells the caller whether any class handled the name.
   */
  @Override
  public boolean setIntProperty(String name, int value) {
    if ("qualityScore".equals(name)) {
      setQualityScore(value);
      return true; } 
    if ("userIDLastNumericValue".equals(name)) {
      setUserIdLastNumericValue(value);
      return true; } 
    if ("type".equals(name)) {
      setType(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  /**
   * Only the three int properties are served here; every other name goes to the parent.
   */
  @Override
  public int getIntProperty(String name) {
    if ("qualityScore".equals(name))
      return getQualityScore(); 
    if ("userIDLastNumericValue".equals(name))
      return getUserIdLastNumericValue(); 
    if ("type".equals(name)) {
      return getType();
    }
    return super.getIntProperty(name);
  }

  /**
   * Gives a string view of a property. Int values go through String.valueOf, so an unset
   * qualityScore reads as "-1".
   */
  @Override
  public String getPropertyValue(String name)
  {
    if ("qualityScore".equals(name))
      return String.valueOf(getQualityScore()); 
    if ("qualityReason".equals(name))
      return getQualityReason(); 
    // The generic "documentation" value is the plain text, not the rich documentation field or its
    // HTML form.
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
      return String.valueOf(getUserIdLastNumericValue()); 
    if ("type".equals(name)) {
      return String.valueOf(getType());
    }
    return super.getPropertyValue(name);
  }

  /**
   * "documentation" sets only documentationPlain here. setStringPropertyB is the route that sets
   * the rich documentation field.
   */
  @Override
  public boolean setStringProperty(String name, String value)
  {
    if ("qualityReason".equals(name)) {
      setQualityReason(value);
      return true; } 
    if ("documentation".equals(name)) {
      setDocumentationPlain(value);
      return true; } 
    if ("transitFrom".equals(name)) {
      setTransitFrom(value);
      return true; } 
    if ("transitTo".equals(name)) {
      setTransitTo(value);
      return true; } 
    if ("pmAuthor".equals(name)) {
      setPmAuthor(value);
      return true; } 
    if ("pmCreateDateTime".equals(name)) {
      setPmCreateDateTime(value);
      return true; } 
    if ("pmLastModified".equals(name)) {
      setPmLastModified(value);
      return true; } 
    if ("userID".equals(name)) {
      setUserId(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  /**
   * Replaces the whole list by wrapping the given reference in a new typed list. child must be an
   * ElementList3, or the cast throws ClassCastException. A null child clears the list.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference child)
  {
    if ("comments".equals(name)) {
      setComments(child == null ? null : new CommentList((ElementList3)child));
      return true; } 
    if ("voices".equals(name)) {
      setVoices(child == null ? null : new VoiceList((ElementList3)child));
      return true; } 
    if ("references".equals(name)) {
      setReferences(child == null ? null : new ReferenceList((ElementList3)child));
      return true; } 
    if ("steps".equals(name)) {
      setSteps(child == null ? null : new StepList((ElementList3)child));
      return true; } 
    if ("testingProcedures".equals(name))
    {
      setTestingProcedures(child == null ? null : new TestingProcedureList((ElementList3)child));
      return true; } 
    if ("extensions".equals(name)) {
      setExtensions(child == null ? null : new ItemList3((ElementList3)child));
      return true; } 
    // extensionRefs is accepted here but not in addCollectionProperty or getListProperty, which
    // pass it to the parent.
    if ("extensionRefs".equals(name)) {
      setExtensionRefs(child == null ? null : new ItemList3((ElementList3)child));
      return true;
    }
    return super.setCollectionProperty(name, child);
  }

  /**
   * Goes through the public getters, so asking for a list that is still null creates and attaches
   * an empty one without firing a change event. The result is therefore never null for these
   * names.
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
    if ("steps".equals(name))
      return getSteps(); 
    if ("testingProcedures".equals(name))
      return getTestingProcedures(); 
    if ("extensions".equals(name))
      return getExtensions(); 
    if ("extensionRefs".equals(name)) {
      return getExtensionRefs();
    }
    return super.getCollectionProperty(name);
  }

  /**
   * Behaves like setCollectionProperty: it replaces the whole list rather than appending the node
   * to the existing one. It handles the six owned lists but not extensionRefs.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference node)
  {
    if ("comments".equals(name)) {
      setComments(node == null ? null : new CommentList((ElementList3)node));
      return true; } 
    if ("voices".equals(name)) {
      setVoices(node == null ? null : new VoiceList((ElementList3)node));
      return true; } 
    if ("references".equals(name)) {
      setReferences(node == null ? null : new ReferenceList((ElementList3)node));
      return true; } 
    if ("steps".equals(name)) {
      setSteps(node == null ? null : new StepList((ElementList3)node));
      return true; } 
    if ("testingProcedures".equals(name))
    {
      setTestingProcedures(node == null ? null : new TestingProcedureList((ElementList3)node));
      return true; } 
    if ("extensions".equals(name)) {
      setExtensions(node == null ? null : new ItemList3((ElementList3)node));
      return true;
    }
    return super.addCollectionProperty(name, node);
  }

  /**
   * Serves the same six owned lists as addCollectionProperty. Like getCollectionProperty, it
   * creates an empty list on first access.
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
    if ("steps".equals(name))
      return getSteps(); 
    if ("testingProcedures".equals(name))
      return getTestingProcedures(); 
    if ("extensions".equals(name)) {
      return getExtensions();
    }
    return super.getListProperty(name);
  }

  /**
   * Stores the factory that getProperty later passes to each owned list's ElementCommand. Any
   * other name, extensionRefs included, goes to the parent.
   */
  @Override
  public void onChange(String name, ElementFactory5 factory) {
    if ("comments".equals(name)) {
      this.commentsFactory = factory; return; 
    }
    if ("voices".equals(name)) {
      this.voicesFactory = factory; return; 
    }
    if ("references".equals(name)) {
      this.referencesFactory = factory; return; 
    }
    if ("steps".equals(name)) {
      this.stepsFactory = factory; return; 
    }
    if ("testingProcedures".equals(name)) {
      this.testingProceduresFactory = factory; return; 
    }
    if ("extensions".equals(name)) {
      this.extensionsFactory = factory; return;
    }
    super.onChange(name, factory);
  }

  /**
   * Returns true as soon as any item of an owned list reports isOwnedByDiagram. Only when none
   * does is the parent's answer used. extensionRefs is not scanned, and every item is cast to
   * ModelElement35.
   */
  @Override
  protected boolean isLocalOnly() {
    // The fields are read directly instead of through the getters, so checking does not create
    // empty lists.
    if (this.extensions != null) {
      for (Iterator iter = this.extensions.iterator(); iter.hasNext(); ) {
        if (((ModelElement35)iter.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (this.testingProcedures != null) {
      for (Iterator iter = this.testingProcedures.iterator(); iter.hasNext(); ) {
        if (((ModelElement35)iter.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (this.steps != null) {
      for (Iterator iter = this.steps.iterator(); iter.hasNext(); ) {
        if (((ModelElement35)iter.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (this.references != null) {
      for (Iterator iter = this.references.iterator(); iter.hasNext(); ) {
        if (((ModelElement35)iter.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (this.voices != null) {
      for (Iterator iter = this.voices.iterator(); iter.hasNext(); ) {
        if (((ModelElement35)iter.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (this.comments != null) {
      for (Iterator iter = this.comments.iterator(); iter.hasNext(); ) {
        if (((ModelElement35)iter.next()).isOwnedByDiagram())
          return true;
      }
    }
    return super.isLocalOnly();
  }

  /**
   * The B variant is the one that sets the rich documentation field, while setStringProperty sets
   * the plain text.
   */
  @Override
  public boolean setStringPropertyB(String name, String value) {
    if ("documentation".equals(name)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }

  /**
   * With resolve true the plain text comes back converted to HTML; see getDocumentationText.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean resolve) {
    if ("documentation".equals(name))
      return getDocumentationText(resolve);
    return super.getStringPropertyFlag(name, resolve);
  }

  /**
   * ref is cast to the type matching the name, so a node of the wrong type throws
   * ClassCastException. The setters handle relinking the PmListener.
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 ref) {
    if ("pmStatus".equals(name)) {
      setPmStatus((PmStatus)ref);
      return true; } 
    if ("pmDifficulty".equals(name)) {
      setPmDifficulty((PmDifficulty)ref);
      return true; } 
    if ("pmPriority".equals(name)) {
      setPmPriority((PmPriority)ref);
      return true; } 
    if ("pmVersion".equals(name)) {
      setPmVersion((PmVersion)ref);
      return true; } 
    if ("pmIteration".equals(name)) {
      setPmIteration((PmIteration)ref);
      return true; } 
    if ("pmPhase".equals(name)) {
      setPmPhase((PmPhase)ref);
      return true; } 
    if ("pmDiscipline".equals(name)) {
      setPmDiscipline((PmDiscipline)ref);
      return true;
    }
    return super.setElementProperty(name, ref);
  }

  @Override
  public ModelNode2 getElementProperty(String name) {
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
    if ("pmDiscipline".equals(name)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(name);
  }

  /**
   * The guard fires only on a real change. Identical references, both null included, are skipped
   * first. A null old value with a non-null new one passes. Equal strings such as "a" and "a" are
   * stopped by equals.
   */
  public void setQualityReason(String value)
  {
    if ((this.qualityReason != value) && ((this.qualityReason == null) || (!this.qualityReason.equals(value)))) {
      String old = this.qualityReason;
      this.qualityReason = value;
      commitChange();
      fireChange("qualityReason", old, value);
      registerChange();
    }
  }
  public String getQualityReason() {
    return this.qualityReason;
  }

  /**
   * Public setter that always fires the change event. ensureComments uses setCommentsList directly
   * with fireEvent false.
   */
  public void setComments(CommentList value) {
    setCommentsList(value, true);
  }
  /**
   * Never returns null: on first access it installs an empty list without firing an event, and
   * that list is then saved as an empty comments child.
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Swaps the comments list, moving back-references and change tracking from the old items to the
   * new ones. The field is assigned before any linking, so callbacks during linking already see
   * the new list.
   */
  public void setCommentsList(CommentList value, boolean fireEvent)
  {
    CommentList old = this.comments;
    this.comments = value;
    // The old items are unlinked only when a listener exists. Then the old list is released, even
    // if the same list object is passed in again.
    if (old != null) {
      if (this.commentsLink != null) {
        ModelNode2[] elems = old.getElements();
        int j = elems == null ? 0 : elems.length;
        for (int i = 0; i < j; i++)
          elems[i].removeReferencedBy(this.commentsLink);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] elems = value.getElements();
      int j = elems == null ? 0 : elems.length;
      // The listener is created only when the new list has items. An empty list with no prior
      // listener leaves commentsLink null.
      if ((j > 0) && 
        (this.commentsLink == null))
        this.commentsLink = getReferenceProperty("comments");

      for (int i = 0; i < j; i++) {
        // Each item gets the shared listener as a back-reference, which a later swap removes.
        elems[i].addReferencedBy(this.commentsLink);

        // Items with a change tracker are re-tracked. Their model views are saved first, and the
        // finally block clears and restores them, so each item ends with the views it had before,
        // even if tracking throws.
        ChangeTracker tracker = elems[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] previousSubscriptions = null;
          try {
            previousSubscriptions = elems[i].getModelViewArray();

            tracker.track(elems[i], false);
            elems[i].setChangeTracker(tracker);
          } finally {
            if (previousSubscriptions != null) {
              elems[i].clearViewsNoCheck();
              for (int s = 0; s < previousSubscriptions.length; s++) {
                elems[i].addModelView(previousSubscriptions[s]);
              }
            }
          }
        }
      }
      // Attaching happens after every item is linked, with true here as for the other owned lists.
      value.attach(this, "comments", true);
    } else {
      // Clearing the list also drops the listener, so a later non-empty list gets a fresh one from
      // getReferenceProperty.
      this.commentsLink = null;
    }
    // The event carries the old and new list objects. Both are null-safe here because of the null
    // checks above.
    if (fireEvent) {
      commitChange();
      fireChange("comments", old, value);
      registerChange();
    }
  }

  /**
   * Called with true by getComments. With false it only returns the field, which may be null.
   */
  protected CommentList ensureComments(boolean create) {
    if ((create) && (this.comments == null)) {
      setCommentsList(new CommentList(), false);
    }
    return this.comments;
  }

  /**
   * Besides the "documentation" event, this also fires an htmlDocumentation change from false to
   * true on every real change.
   */
  public void setDocumentation(String value)
  {
    if ((this.documentation != value) && ((this.documentation == null) || (!this.documentation.equals(value)))) {
      String old = this.documentation;
      this.documentation = value;
      commitChange();
      fireChange("documentation", old, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Same as getDocumentationText(true): the rich text if it is set, otherwise the plain text
   * converted to HTML.
   */
  public String getDocumentationOrDefault()
  {
    return getDocumentationText(true);
  }

  /**
   * The rich field wins whenever it is non-null. Example: with documentation null and plain "a<b",
   * resolve true returns TextUtils.toHtml("a<b") and resolve false returns "a<b".
   */
  public String getDocumentationText(boolean resolve) {
    if (this.documentation != null)
      return this.documentation;
    if (resolve) {
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  /**
   * The event name is "documentation", the same as for the rich field, so listeners cannot tell
   * the two apart by name. The same htmlDocumentation event follows.
   */
  public void setDocumentationPlain(String value)
  {
    if ((this.documentationPlain != value) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(value)))) {
      String old = this.documentationPlain;
      this.documentationPlain = value;
      commitChange();
      fireChange("documentation", old, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  /**
   * Starts as the empty string, so this returns "" rather than null for a new element.
   */
  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  /**
   * Voices follow the same pattern as comments: the public setter fires events, and the getter
   * lazily creates an empty list.
   */
  public void setVoices(VoiceList value) {
    setVoicesList(value, true);
  }
  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Same swap steps as setCommentsList: unlink and release the old list, lazily create voicesLink,
   * link and re-track each item with its views restored, attach, and optionally fire.
   */
  public void setVoicesList(VoiceList value, boolean fireEvent)
  {
    VoiceList old = this.voices;
    this.voices = value;
    if (old != null) {
      if (this.voicesLink != null) {
        ModelNode2[] elems = old.getElements();
        int j = elems == null ? 0 : elems.length;
        for (int i = 0; i < j; i++)
          elems[i].removeReferencedBy(this.voicesLink);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] elems = value.getElements();
      int j = elems == null ? 0 : elems.length;
      if ((j > 0) && 
        (this.voicesLink == null))
        this.voicesLink = getReferenceProperty("voices");

      for (int i = 0; i < j; i++) {
        elems[i].addReferencedBy(this.voicesLink);

        ChangeTracker tracker = elems[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] previousSubscriptions = null;
          try {
            previousSubscriptions = elems[i].getModelViewArray();

            tracker.track(elems[i], false);
            elems[i].setChangeTracker(tracker);
          } finally {
            if (previousSubscriptions != null) {
              elems[i].clearViewsNoCheck();
              for (int s = 0; s < previousSubscriptions.length; s++) {
                elems[i].addModelView(previousSubscriptions[s]);
              }
            }
          }
        }
      }
      value.attach(this, "voices", true);
    } else {
      this.voicesLink = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange("voices", old, value);
      registerChange();
    }
  }

  protected VoiceList ensureVoices(boolean create) {
    if ((create) && (this.voices == null)) {
      setVoicesList(new VoiceList(), false);
    }
    return this.voices;
  }

  /**
   * References follow the same lazy-list and event pattern as comments.
   */
  public void setReferences(ReferenceList value) {
    setReferencesList(value, true);
  }
  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Same swap steps as setCommentsList, using referencesLink and the "references" name.
   */
  public void setReferencesList(ReferenceList value, boolean fireEvent)
  {
    ReferenceList old = this.references;
    this.references = value;
    if (old != null) {
      if (this.referencesLink != null) {
        ModelNode2[] elems = old.getElements();
        int j = elems == null ? 0 : elems.length;
        for (int i = 0; i < j; i++)
          elems[i].removeReferencedBy(this.referencesLink);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] elems = value.getElements();
      int j = elems == null ? 0 : elems.length;
      if ((j > 0) && 
        (this.referencesLink == null))
        this.referencesLink = getReferenceProperty("references");

      for (int i = 0; i < j; i++) {
        elems[i].addReferencedBy(this.referencesLink);

        ChangeTracker tracker = elems[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] previousSubscriptions = null;
          try {
            previousSubscriptions = elems[i].getModelViewArray();

            tracker.track(elems[i], false);
            elems[i].setChangeTracker(tracker);
          } finally {
            if (previousSubscriptions != null) {
              elems[i].clearViewsNoCheck();
              for (int s = 0; s < previousSubscriptions.length; s++) {
                elems[i].addModelView(previousSubscriptions[s]);
              }
            }
          }
        }
      }
      value.attach(this, "references", true);
    } else {
      this.referencesLink = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange("references", old, value);
      registerChange();
    }
  }

  protected ReferenceList ensureReferences(boolean create) {
    if ((create) && (this.references == null)) {
      setReferencesList(new ReferenceList(), false);
    }
    return this.references;
  }

  /**
   * Plain string property with the same change guard as setQualityReason.
   */
  public void setTransitFrom(String value)
  {
    if ((this.transitFrom != value) && ((this.transitFrom == null) || (!this.transitFrom.equals(value)))) {
      String old = this.transitFrom;
      this.transitFrom = value;
      commitChange();
      fireChange("transitFrom", old, value);
      registerChange();
    }
  }
  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String value)
  {
    if ((this.transitTo != value) && ((this.transitTo == null) || (!this.transitTo.equals(value)))) {
      String old = this.transitTo;
      this.transitTo = value;
      commitChange();
      fireChange("transitTo", old, value);
      registerChange();
    }
  }
  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * The check is by identity only, so a different but equal PmStatus object still counts as a
   * change.
   */
  public void setPmStatus(PmStatus value) {
    if (this.pmStatus != value) {
      PmStatus old = this.pmStatus;
      this.pmStatus = value;
      // Events fire before the back-references are moved, so listeners see the new field while the
      // old element still holds this element's link.
      commitChange();
      fireChange("pmStatus", old, value);
      registerChange();
      // pmStatusLink is non-null whenever old is non-null, because the link is dropped only when
      // the value is set to null.
      if (old != null) {
        old.removeReferencedBy(this.pmStatusLink);
      }
      if (value != null) {
        // A new PmListener is created only after the reference was cleared or on the first
        // assignment. Otherwise the same listener moves from the old element to the new one.
        if (this.pmStatusLink == null) {
          this.pmStatusLink = new PmListener(this, "pmStatus");
        }
        value.addReferencedBy(this.pmStatusLink);
      } else {
        this.pmStatusLink = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

  /**
   * Same reference-swap pattern as setPmStatus, with pmDifficultyLink.
   */
  public void setPmDifficulty(PmDifficulty value)
  {
    if (this.pmDifficulty != value) {
      PmDifficulty old = this.pmDifficulty;
      this.pmDifficulty = value;
      commitChange();
      fireChange("pmDifficulty", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmDifficultyLink);
      }
      if (value != null) {
        if (this.pmDifficultyLink == null) {
          this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
        }
        value.addReferencedBy(this.pmDifficultyLink);
      } else {
        this.pmDifficultyLink = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }

  /**
   * Same reference-swap pattern as setPmStatus, with pmPriorityLink.
   */
  public void setPmPriority(PmPriority value)
  {
    if (this.pmPriority != value) {
      PmPriority old = this.pmPriority;
      this.pmPriority = value;
      commitChange();
      fireChange("pmPriority", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmPriorityLink);
      }
      if (value != null) {
        if (this.pmPriorityLink == null) {
          this.pmPriorityLink = new PmListener(this, "pmPriority");
        }
        value.addReferencedBy(this.pmPriorityLink);
      } else {
        this.pmPriorityLink = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }

  /**
   * Same reference-swap pattern as setPmStatus, with pmVersionLink.
   */
  public void setPmVersion(PmVersion value)
  {
    if (this.pmVersion != value) {
      PmVersion old = this.pmVersion;
      this.pmVersion = value;
      commitChange();
      fireChange("pmVersion", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmVersionLink);
      }
      if (value != null) {
        if (this.pmVersionLink == null) {
          this.pmVersionLink = new PmListener(this, "pmVersion");
        }
        value.addReferencedBy(this.pmVersionLink);
      } else {
        this.pmVersionLink = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }

  /**
   * Same reference-swap pattern as setPmStatus, with pmIterationLink.
   */
  public void setPmIteration(PmIteration value)
  {
    if (this.pmIteration != value) {
      PmIteration old = this.pmIteration;
      this.pmIteration = value;
      commitChange();
      fireChange("pmIteration", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmIterationLink);
      }
      if (value != null) {
        if (this.pmIterationLink == null) {
          this.pmIterationLink = new PmListener(this, "pmIteration");
        }
        value.addReferencedBy(this.pmIterationLink);
      } else {
        this.pmIterationLink = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }

  /**
   * Same reference-swap pattern as setPmStatus, with pmPhaseLink.
   */
  public void setPmPhase(PmPhase value)
  {
    if (this.pmPhase != value) {
      PmPhase old = this.pmPhase;
      this.pmPhase = value;
      commitChange();
      fireChange("pmPhase", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmPhaseLink);
      }
      if (value != null) {
        if (this.pmPhaseLink == null) {
          this.pmPhaseLink = new PmListener(this, "pmPhase");
        }
        value.addReferencedBy(this.pmPhaseLink);
      } else {
        this.pmPhaseLink = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }

  /**
   * Same reference-swap pattern as setPmStatus, with pmDisciplineLink.
   */
  public void setPmDiscipline(PmDiscipline value)
  {
    if (this.pmDiscipline != value) {
      PmDiscipline old = this.pmDiscipline;
      this.pmDiscipline = value;
      commitChange();
      fireChange("pmDiscipline", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmDisciplineLink);
      }
      if (value != null) {
        if (this.pmDisciplineLink == null) {
          this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
        }
        value.addReferencedBy(this.pmDisciplineLink);
      } else {
        this.pmDisciplineLink = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return this.pmDiscipline;
  }

  /**
   * Changes fire the usual events. The initial value comes from the constructor, not from this
   * setter.
   */
  public void setPmAuthor(String value)
  {
    if ((this.pmAuthor != value) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(value)))) {
      String old = this.pmAuthor;
      this.pmAuthor = value;
      commitChange();
      fireChange("pmAuthor", old, value);
      registerChange();
    }
  }
  public String getPmAuthor() {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String value)
  {
    if ((this.pmCreateDateTime != value) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(value)))) {
      String old = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      commitChange();
      fireChange("pmCreateDateTime", old, value);
      registerChange();
    }
  }
  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Unlike the other setters, this one calls commitChange and fireChange but not registerChange.
   */
  public void setPmLastModified(String value)
  {
    if ((this.pmLastModified != value) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(value)))) {
      String old = this.pmLastModified;
      this.pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", old, value);
    }
  }
  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * The event name is "userID". After the events, the element is refreshed in the ElementIdManager
   * singleton so the new id takes effect there.
   */
  public void setUserId(String value)
  {
    if ((this.userId != value) && ((this.userId == null) || (!this.userId.equals(value)))) {
      String old = this.userId;
      this.userId = value;
      commitChange();
      fireChange("userID", old, value);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  public String getUserId() {
    return this.userId;
  }

  /**
   * 0 is the unset value, skipped when saving. A change fires an int event like qualityScore does.
   */
  public void setUserIdLastNumericValue(int value)
  {
    if (this.userIdLastNumericValue != value) {
      int old = this.userIdLastNumericValue;
      this.userIdLastNumericValue = value;
      commitChange();
      fireIntChange("userIDLastNumericValue", old, value);
      registerChange();
    }
  }
  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }

  /**
   * Nested steps follow the same lazy-list and event pattern as comments.
   */
  public void setSteps(StepList value) {
    setStepsList(value, true);
  }
  public StepList getSteps() {
    return ensureSteps(true);
  }

  /**
   * Same swap steps as setCommentsList, using stepsLink and the "steps" name.
   */
  public void setStepsList(StepList value, boolean fireEvent)
  {
    StepList old = this.steps;
    this.steps = value;
    if (old != null) {
      if (this.stepsLink != null) {
        ModelNode2[] elems = old.getElements();
        int j = elems == null ? 0 : elems.length;
        for (int i = 0; i < j; i++)
          elems[i].removeReferencedBy(this.stepsLink);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] elems = value.getElements();
      int j = elems == null ? 0 : elems.length;
      if ((j > 0) && 
        (this.stepsLink == null))
        this.stepsLink = getReferenceProperty("steps");

      for (int i = 0; i < j; i++) {
        elems[i].addReferencedBy(this.stepsLink);

        ChangeTracker tracker = elems[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] previousSubscriptions = null;
          try {
            previousSubscriptions = elems[i].getModelViewArray();

            tracker.track(elems[i], false);
            elems[i].setChangeTracker(tracker);
          } finally {
            if (previousSubscriptions != null) {
              elems[i].clearViewsNoCheck();
              for (int s = 0; s < previousSubscriptions.length; s++) {
                elems[i].addModelView(previousSubscriptions[s]);
              }
            }
          }
        }
      }
      value.attach(this, "steps", true);
    } else {
      this.stepsLink = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange("steps", old, value);
      registerChange();
    }
  }

  protected StepList ensureSteps(boolean create) {
    if ((create) && (this.steps == null)) {
      setStepsList(new StepList(), false);
    }
    return this.steps;
  }

  /**
   * Testing procedures follow the same lazy-list and event pattern as comments.
   */
  public void setTestingProcedures(TestingProcedureList value) {
    setTestingProceduresList(value, true);
  }
  public TestingProcedureList getTestingProcedures() {
    return ensureTestingProcedures(true);
  }

  /**
   * Same swap steps as setCommentsList, using testingProceduresLink.
   */
  public void setTestingProceduresList(TestingProcedureList value, boolean fireEvent)
  {
    TestingProcedureList old = this.testingProcedures;
    this.testingProcedures = value;
    if (old != null) {
      if (this.testingProceduresLink != null) {
        ModelNode2[] elems = old.getElements();
        int j = elems == null ? 0 : elems.length;
        for (int i = 0; i < j; i++)
          elems[i].removeReferencedBy(this.testingProceduresLink);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] elems = value.getElements();
      int j = elems == null ? 0 : elems.length;
      if ((j > 0) && 
        (this.testingProceduresLink == null))
        this.testingProceduresLink = getReferenceProperty("testingProcedures");

      for (int i = 0; i < j; i++) {
        elems[i].addReferencedBy(this.testingProceduresLink);

        ChangeTracker tracker = elems[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] previousSubscriptions = null;
          try {
            previousSubscriptions = elems[i].getModelViewArray();

            tracker.track(elems[i], false);
            elems[i].setChangeTracker(tracker);
          } finally {
            if (previousSubscriptions != null) {
              elems[i].clearViewsNoCheck();
              for (int s = 0; s < previousSubscriptions.length; s++) {
                elems[i].addModelView(previousSubscriptions[s]);
              }
            }
          }
        }
      }
      value.attach(this, "testingProcedures", true);
    } else {
      this.testingProceduresLink = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange("testingProcedures", old, value);
      registerChange();
    }
  }

  protected TestingProcedureList ensureTestingProcedures(boolean create) {
    if ((create) && (this.testingProcedures == null)) {
      setTestingProceduresList(new TestingProcedureList(), false);
    }
    return this.testingProcedures;
  }

  /**
   * Owned extensions follow the same lazy-list and event pattern as comments.
   */
  public void setExtensions(ItemList3 value) {
    setExtensionsList(value, true);
  }
  public ItemList3 getExtensions() {
    return ensureExtensions(true);
  }

  /**
   * Same swap steps as setCommentsList, using extensionsLink and the "extensions" name.
   */
  public void setExtensionsList(ItemList3 value, boolean fireEvent)
  {
    ItemList3 old = this.extensions;
    this.extensions = value;
    if (old != null) {
      if (this.extensionsLink != null) {
        ModelNode2[] elems = old.getElements();
        int j = elems == null ? 0 : elems.length;
        for (int i = 0; i < j; i++)
          elems[i].removeReferencedBy(this.extensionsLink);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] elems = value.getElements();
      int j = elems == null ? 0 : elems.length;
      if ((j > 0) && 
        (this.extensionsLink == null))
        this.extensionsLink = getReferenceProperty("extensions");

      for (int i = 0; i < j; i++) {
        elems[i].addReferencedBy(this.extensionsLink);

        ChangeTracker tracker = elems[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] previousSubscriptions = null;
          try {
            previousSubscriptions = elems[i].getModelViewArray();

            tracker.track(elems[i], false);
            elems[i].setChangeTracker(tracker);
          } finally {
            if (previousSubscriptions != null) {
              elems[i].clearViewsNoCheck();
              for (int s = 0; s < previousSubscriptions.length; s++) {
                elems[i].addModelView(previousSubscriptions[s]);
              }
            }
          }
        }
      }
      value.attach(this, "extensions", true);
    } else {
      this.extensionsLink = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange("extensions", old, value);
      registerChange();
    }
  }

  protected ItemList3 ensureExtensions(boolean create) {
    if ((create) && (this.extensions == null)) {
      setExtensionsList(new ItemList3(), false);
    }
    return this.extensions;
  }

  /**
   * The getter still creates an empty list on first access, but this list holds references, not
   * owned items.
   */
  public void setExtensionRefs(ItemList3 value) {
    setExtensionRefsList(value, true);
  }
  public ItemList3 getExtensionRefs() {
    return ensureExtensionRefs(true);
  }

  /**
   * Differs from the owned-list setters in two ways: items are only linked to the
   * StereotypeListener, with no change-tracker re-tracking, and the list is attached with false.
   */
  public void setExtensionRefsList(ItemList3 value, boolean fireEvent)
  {
    ItemList3 old = this.extensionRefs;
    this.extensionRefs = value;
    if (old != null) {
      if (this.extensionRefsLink != null) {
        ModelNode2[] elems = old.getElements();
        int j = elems == null ? 0 : elems.length;
        for (int i = 0; i < j; i++)
          elems[i].removeReferencedBy(this.extensionRefsLink);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] elems = value.getElements();
      int j = elems == null ? 0 : elems.length;
      if ((j > 0) && 
        (this.extensionRefsLink == null))
        this.extensionRefsLink = getReferenceProperty("extensionRefs");

      // The listener is obtained from getReferenceProperty only when the list has items, so for an
      // empty list it may stay null.
      for (int i = 0; i < j; i++)
        elems[i].addReferencedBy(this.extensionRefsLink);
      value.attach(this, "extensionRefs", false);
    } else {
      this.extensionRefsLink = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange("extensionRefs", old, value);
      registerChange();
    }
  }

  protected ItemList3 ensureExtensionRefs(boolean create) {
    if ((create) && (this.extensionRefs == null)) {
      setExtensionRefsList(new ItemList3(), false);
    }
    return this.extensionRefs;
  }

  /**
   * Int property with the usual change guard. Its descriptor in getProperty is the one built with
   * false.
   */
  public void setType(int value)
  {
    if (this.type != value) {
      int old = this.type;
      this.type = value;
      commitChange();
      fireIntChange("type", old, value);
      registerChange();
    }
  }
  public int getType() {
    return this.type;
  }
}
