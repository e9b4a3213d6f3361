/*
 * Holds the state of a frame model element and maps each name-keyed property call onto a typed
 * field. The setters compare the old and new value and skip unchanged input. On a change, most of
 * them run commitChange, fireChange and registerChange in that order. The five list properties
 * (stereotypes, comments, voices, references, gates) also move a listener's "referenced by" link
 * from the old list's nodes to the new list's nodes and release the old list. The overridden
 * string-dispatch methods match the key literals and pass any other name to the superclass.
 * buildSaveStateInner writes mostly non-default fields, and loadChildren and loadExtras read them
 * back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses pass their ElementType to this constructor. Each property is reachable two ways:
 * through typed getters and setters, and through the generic string-keyed methods that the
 * overrides below extend.
 */
public abstract class AbstractFrame extends ModelElement
{
  /**
   * Key constants for the properties. The methods below compare against identical string literals
   * rather than these constants, so renaming a key means changing both places.
   */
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

  public static final String GATES_KEY = "gates";

  public static final String BASE_Y_KEY = "baseY";

  public static final String TYPE_KEY = "type";

  /**
   * Each list property is paired with the listener that is registered on every node of that list.
   * The listener stays null until a non-empty list is installed or getReferenceProperty creates
   * it.
   */
  private StereotypeList stereotypes;
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues;
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 is the unset value. The constructor starts here, getProperty reports it as the default, and
   * buildSaveStateInner skips writing it.
   */
  private int qualityScore;
  private String qualityReason;
  private CommentList comments;
  private ChangeListener2 commentsListener;
  /**
   * The three factories are only assigned in onChange and are handed to the ElementCommand
   * descriptors in getProperty. They are null until onChange has been called for that name.
   */
  private ElementFactory5 commentsFactory;
  /**
   * Two documentation fields. documentation holds the HTML-form text and may be null.
   * plainDocumentation holds plain text. getDocumentation returns the HTML field whenever it is
   * non-null and otherwise derives its result from plainDocumentation.
   */
  private String documentation;
  private String plainDocumentation;
  private VoiceList voices;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesFactory;
  private ReferenceList references;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesFactory;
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
  /**
   * Starts at 0. It is saved only when it differs from 0.
   */
  private int userIdLastNumericValue;
  private GateList gates;
  private ChangeListener2 gatesListener;
  /**
   * baseY defaults to 40 and type to "sd". The same literals appear in the constructor,
   * getProperty and buildSaveStateInner, and all three must stay in step.
   */
  private int baseY;
  private String type;

  /**
   * Puts every field at the value that buildSaveStateInner treats as default and skips. The
   * exceptions are pmAuthor and pmCreateDateTime, which are written unconditionally.
   */
  public AbstractFrame(ElementType elementType)
  {
    super(elementType);
    this.stereotypes = null;

    this.qualityScore = -1;
    this.qualityReason = null;
    this.comments = null;

    this.documentation = null;
    // Starts as "" rather than null, because the save code skips only the empty string. A null
    // here would be written out.
    this.plainDocumentation = "";
    this.voices = null;

    this.references = null;

    this.transitFrom = null;
    this.transitTo = null;
    this.pmStatus = null;

    this.pmDifficulty = null;

    this.pmPriority = null;

    this.pmVersion = null;

    this.pmIteration = null;

    this.pmPhase = null;

    this.pmDiscipline = null;

    // Author and creation time are taken from the DefaultsProvider singleton when the frame is
    // built. When a frame is loaded, loadChildren replaces both with the stored values.
    this.pmAuthor = ((DefaultsProvider.getInstance().getDefaultAuthor()));

    this.pmCreateDateTime = ((DefaultsProvider.getInstance().getCreateDateTime()));

    this.pmLastModified = null;
    this.userId = null;
    this.userIdLastNumericValue = 0;
    this.gates = null;

    this.baseY = 40;
    this.type = "sd";
    // Sets the meta value on the superclass to "Frame" after all the fields are initialised.
    setMetaValue("Frame");
  }

  /**
   * Public setter that always notifies listeners of the change.
   */
  public void setStereotypes(StereotypeList newStereotypes)
  {
    setStereotypes(newStereotypes, true);
  }

  /**
   * Never returns null: a missing list is replaced by an empty StereotypeListImpl, and no change
   * event is fired for it.
   */
  public StereotypeList getStereotypes()
  {
    return getOrCreateStereotypes(true);
  }

  /**
   * Swaps the stereotype list. It unlinks the listener from the old nodes, releases the old list,
   * links the listener to each new node and makes this frame the new list's owner. notify=false is
   * used by the lazy creation path, so filling in a default list is not recorded as a change.
   */
  public void setStereotypes(StereotypeList newStereotypes, boolean notify)
  {
    StereotypeList oldStereotypes = this.stereotypes;
    // The field is replaced before the old list is cleaned up, so it already points at the new
    // list while the old nodes are being unlinked.
    this.stereotypes = newStereotypes;
    int count;
    if (oldStereotypes != null) {
      // If no listener exists, nothing was linked to the old nodes, so there is nothing to unlink.
      // The old list is still released either way.
      if (this.stereotypesListener != null) {
        ModelNode2[] oldNodes = oldStereotypes.getElements();
        count = oldNodes == null ? 0 : oldNodes.length;
        for (int j = 0; j < count; j++) {
          oldNodes[j].removeReferencedBy(this.stereotypesListener);
        }
      }
      oldStereotypes.release();
    }
    if (newStereotypes != null) {
      ModelNode2[] newNodes = newStereotypes.getElements();
      count = newNodes == null ? 0 : newNodes.length;
      // The listener is created only when the new list has nodes. For example, installing an empty
      // list with a null listener leaves the listener null, and the loop below runs zero times.
      if ((count > 0) && (this.stereotypesListener == null)) {
        this.stereotypesListener = getReferenceProperty("stereotypes");
      }
      for (int k = 0; k < count; k++) {
        newNodes[k].addReferencedBy(this.stereotypesListener);
      }
      newStereotypes.setOwner(this, "stereotypes", false);
    } else {
      // A null list drops the listener. The next non-empty list then obtains a fresh one through
      // getReferenceProperty.
      this.stereotypesListener = null;
    }
    // Listeners get the old and new list objects. Because the old list was already released above,
    // it is reported after its release.
    if (notify) {
      commitChange();
      fireChange("stereotypes", oldStereotypes, newStereotypes);
      registerChange();
    }
  }

  /**
   * With create=false this may return null. With create=true it installs an empty list owned by
   * this frame, without notification.
   */
  protected StereotypeList getOrCreateStereotypes(boolean create)
  {
    if ((create) && (this.stereotypes == null)) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return this.stereotypes;
  }

  @Override
  public PropertyDescriptor getProperty(String name)
  {
    if ("stereotypes".equals(name)) {
      // Asking for the stereotypes descriptor creates the stereotype list as a side effect,
      // because getOrCreateStereotypes(true) is called.
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
    }
    if ("taggedValues".equals(name)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    }
    if ("qualityScore".equals(name)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    }
    if ("qualityReason".equals(name)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    }
    if ("comments".equals(name)) {
      // The factory passed here is whatever onChange last stored. It is null if onChange was never
      // called for "comments". The same applies to voices and references.
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsFactory);
    }
    if ("documentation".equals(name)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    }
    if ("voices".equals(name)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesFactory);
    }
    if ("references".equals(name)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesFactory);
    }
    if ("transitFrom".equals(name)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    }
    if ("transitTo".equals(name)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    }
    if ("pmStatus".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    }
    if ("pmDifficulty".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    }
    if ("pmPriority".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    }
    if ("pmVersion".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    }
    if ("pmIteration".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    }
    if ("pmPhase".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    }
    if ("pmDiscipline".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    if ("pmAuthor".equals(name)) {
      // The default author and creation time are read from DefaultsProvider again on each call,
      // not taken from the fields.
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if ("pmCreateDateTime".equals(name)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if ("pmLastModified".equals(name)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    }
    if ("userID".equals(name)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    }
    if ("userIDLastNumericValue".equals(name)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }
    if ("gates".equals(name)) {
      return new ClassifierFeature(this, "gates", "Gates", true, new String[] { "Gate" });
    }
    if ("baseY".equals(name)) {
      return new IntPropertyDescriptor(this, "baseY", "Base Y", true, 40);
    }
    if ("type".equals(name)) {
      return new StringProperty(this, "type", "Type", true, "sd");
    }
    return super.getProperty(name);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String name)
  {
    if ("stereotypes".equals(name)) {
      if (this.stereotypesListener == null) {
        this.stereotypesListener = new StereotypeListener(this, "stereotypes");
      }
      return this.stereotypesListener;
    }
    if ("comments".equals(name)) {
      if (this.commentsListener == null) {
        this.commentsListener = new CollectionListener(this, "comments");
      }
      return this.commentsListener;
    }
    if ("voices".equals(name)) {
      if (this.voicesListener == null) {
        this.voicesListener = new CollectionListener(this, "voices");
      }
      return this.voicesListener;
    }
    if ("references".equals(name)) {
      if (this.referencesListener == null) {
        this.referencesListener = new CollectionListener(this, "references");
      }
      return this.referencesListener;
    }
    if ("gates".equals(name)) {
      if (this.gatesListener == null) {
        this.gatesListener = new StereotypeListener(this, "gates");
      }
      return this.gatesListener;
    }
    return super.getReferenceProperty(name);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    XmlElement entry = super.buildSaveStateInner(context);
    if (this.stereotypes != null) {
      // The last writeChild argument is false for stereotypes, the pm values and gates, and true
      // for tagged values, comments, voices and references. loadChildren reads the true group
      // back, and loadExtras reads the false group.
      writeChild(entry, context, "stereotypes", this.stereotypes, false);
    }
    if (this.taggedValues != null) {
      writeChild(entry, context, "taggedValues", this.taggedValues, true);
    }
    if (this.qualityScore != -1) {
      writeInt(entry, "qualityScore", this.qualityScore);
    }
    if (this.qualityReason != null) {
      writeString(entry, "qualityReason", this.qualityReason);
    }
    if (this.comments != null) {
      writeChild(entry, context, "comments", this.comments, true);
    }
    if (this.documentation != null) {
      writeString(entry, "documentation", this.documentation);
    }
    // The plain text is stored under "documentation_plain". It is written when it is null or
    // non-empty. For example, "" is skipped and "Intro" is written.
    if ((this.plainDocumentation == null) || (!this.plainDocumentation.equals(""))) {
      writeString(entry, "documentation_plain", this.plainDocumentation);
    }
    if (this.voices != null) {
      writeChild(entry, context, "voices", this.voices, true);
    }
    if (this.references != null) {
      writeChild(entry, context, "references", this.references, true);
    }
    if (this.transitFrom != null) {
      writeString(entry, "transitFrom", this.transitFrom);
    }
    if (this.transitTo != null) {
      writeString(entry, "transitTo", this.transitTo);
    }
    if (this.pmStatus != null) {
      writeChild(entry, context, "pmStatus", this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(entry, context, "pmDifficulty", this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(entry, context, "pmPriority", this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(entry, context, "pmVersion", this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(entry, context, "pmIteration", this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(entry, context, "pmPhase", this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(entry, context, "pmDiscipline", this.pmDiscipline, false);
    }
    // Written unconditionally, unlike every other string field here.
    writeString(entry, "pmAuthor", this.pmAuthor);
    writeString(entry, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(entry, "pmLastModified", this.pmLastModified);
    }
    if (this.userId != null) {
      writeString(entry, "userID", this.userId);
    }
    if (this.userIdLastNumericValue != 0) {
      writeInt(entry, "userIDLastNumericValue", this.userIdLastNumericValue);
    }
    if (this.gates != null) {
      writeChild(entry, context, "gates", this.gates, false);
    }
    if (this.baseY != 40) {
      writeInt(entry, "baseY", this.baseY);
    }
    // Mirrors the plainDocumentation rule: skipped only when the type equals "sd".
    if ((this.type == null) || (!this.type.equals("sd"))) {
      writeString(entry, "type", this.type);
    }
    return entry;
  }

  @Override
  protected void loadChildren(XmlElement entry, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(entry, context, options);
    // The tagged-value list is replaced only when the read returns non-null. Otherwise the current
    // list is kept.
    TaggedValueList readTaggedValues = (TaggedValueList)readChild(entry, context, "taggedValues", this.taggedValues, true, options);

    if (readTaggedValues != null) {
      setTaggedValues(readTaggedValues);
    }
    setQualityScore(readInt(entry, "qualityScore", this.qualityScore));

    setQualityReason(readString(entry, "qualityReason", this.qualityReason));

    ModelNode2[] commentNodes = readChildren(entry, context, "comments", (ModelNode2[])null, true, options);

    // When no comments are read, the list is cleared. Otherwise an empty CommentList is installed
    // first and the nodes are added afterwards through add. This means the per-node linking loop
    // in setComments runs before any node is present. Voices and references below follow the same
    // steps.
    if (commentNodes == null) {
      setComments((CommentList)null);
    } else {
      int commentCount = commentNodes.length;
      setComments(new CommentList());
      for (int k = 0; k < commentCount; k++) {
        this.comments.add(commentNodes[k]);
      }
    }
    setDocumentation(readString(entry, "documentation", this.documentation));

    setPlainDocumentation(readString(entry, "documentation_plain", this.plainDocumentation));

    ModelNode2[] voiceNodes = readChildren(entry, context, "voices", (ModelNode2[])null, true, options);

    if (voiceNodes == null) {
      setVoices((VoiceList)null);
    } else {
      int voiceCount = voiceNodes.length;
      setVoices(new VoiceList());
      for (int m = 0; m < voiceCount; m++) {
        this.voices.add(voiceNodes[m]);
      }
    }
    ModelNode2[] referenceNodes = readChildren(entry, context, "references", (ModelNode2[])null, true, options);

    if (referenceNodes == null) {
      setReferences((ReferenceList)null);
    } else {
      int referenceCount = referenceNodes.length;
      setReferences(new ReferenceList());
      for (int n = 0; n < referenceCount; n++) {
        this.references.add(referenceNodes[n]);
      }
    }
    setTransitFrom(readString(entry, "transitFrom", this.transitFrom));

    setTransitTo(readString(entry, "transitTo", this.transitTo));

    // The fallback is null rather than the constructor's default author. The same holds for the
    // creation time on the next read.
    setPmAuthor(readString(entry, "pmAuthor", (String)null));

    setPmCreateDateTime(readString(entry, "pmCreateDateTime", (String)null));

    setPmLastModified(readString(entry, "pmLastModified", this.pmLastModified));

    setUserId(readString(entry, "userID", this.userId));

    setUserIdLastNumericValue(readInt(entry, "userIDLastNumericValue", this.userIdLastNumericValue));

    setBaseY(readInt(entry, "baseY", this.baseY));

    setType(readString(entry, "type", this.type));
  }

  @Override
  protected void loadExtras(XmlElement entry, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(entry, context, options);
    ModelNode2[] stereotypeNodes = readChildren(entry, context, "stereotypes", (ModelNode2[])null, false, options);

    // A missing stereotypes entry clears the list. This differs from the pm values below, which
    // keep their current value when absent.
    if (stereotypeNodes == null) {
      setStereotypes((StereotypeList)null);
    } else {
      int stereotypeCount = stereotypeNodes.length;
      // The new list is installed before its nodes are added, as with comments in loadChildren.
      setStereotypes(new StereotypeListImpl(this));
      for (int j = 0; j < stereotypeCount; j++) {
        this.stereotypes.addElement(stereotypeNodes[j]);
      }
    }
    // Each pm value replaces the field only when the read returns non-null. The six that follow
    // use the same rule.
    PmStatus readPmStatus = (PmStatus)readChild(entry, context, "pmStatus", this.pmStatus, false, options);

    if (readPmStatus != null) {
      setPmStatus(readPmStatus);
    }
    PmDifficulty readPmDifficulty = (PmDifficulty)readChild(entry, context, "pmDifficulty", this.pmDifficulty, false, options);

    if (readPmDifficulty != null) {
      setPmDifficulty(readPmDifficulty);
    }
    PmPriority readPmPriority = (PmPriority)readChild(entry, context, "pmPriority", this.pmPriority, false, options);

    if (readPmPriority != null) {
      setPmPriority(readPmPriority);
    }
    PmVersion readPmVersion = (PmVersion)readChild(entry, context, "pmVersion", this.pmVersion, false, options);

    if (readPmVersion != null) {
      setPmVersion(readPmVersion);
    }
    PmIteration readPmIteration = (PmIteration)readChild(entry, context, "pmIteration", this.pmIteration, false, options);

    if (readPmIteration != null) {
      setPmIteration(readPmIteration);
    }
    PmPhase readPmPhase = (PmPhase)readChild(entry, context, "pmPhase", this.pmPhase, false, options);

    if (readPmPhase != null) {
      setPmPhase(readPmPhase);
    }
    PmDiscipline readPmDiscipline = (PmDiscipline)readChild(entry, context, "pmDiscipline", this.pmDiscipline, false, options);

    if (readPmDiscipline != null) {
      setPmDiscipline(readPmDiscipline);
    }
    // Gates follow the same clear-or-rebuild steps as the stereotypes.
    ModelNode2[] gateNodes = readChildren(entry, context, "gates", (ModelNode2[])null, false, options);

    if (gateNodes == null) {
      setGates((GateList)null);
    } else {
      int gateCount = gateNodes.length;
      setGates(new GateList());
      for (int m = 0; m < gateCount; m++) {
        this.gates.add(gateNodes[m]);
      }
    }
  }

  @Override
  public boolean setCollectionProperty(String name, ElementReference reference)
  {
    if ("stereotypes".equals(name)) {
      // Stereotypes have no null branch: a new StereotypeListImpl is always built from the
      // reference.
      setStereotypes(new StereotypeListImpl(this, (ElementList3)reference));
      return true;
    }if ("comments".equals(name)) {
      setComments(reference == null ? null : new CommentList((ElementList3)reference));
      return true;
    }if ("voices".equals(name)) {
      setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
      return true;
    }if ("references".equals(name)) {
      setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
      return true;
    }if ("gates".equals(name)) {
      setGates(reference == null ? null : new GateList((ElementList3)reference));
      return true;
    }return super.setCollectionProperty(name, reference);
  }

  @Override
  public ElementReference getCollectionProperty(String name)
  {
    if ("stereotypes".equals(name))
      return getStereotypes();
    if ("comments".equals(name))
      return getComments();
    if ("voices".equals(name))
      return getVoices();
    if ("references".equals(name))
      return getReferences();
    if ("gates".equals(name)) {
      return getGates();
    }
    return super.getCollectionProperty(name);
  }

  @Override
  public boolean setElementProperty(String name, ModelNode2 node)
  {
    if ("taggedValues".equals(name)) {
      setTaggedValues((TaggedValueList)node);
      return true;
    }if ("pmStatus".equals(name)) {
      setPmStatus((PmStatus)node);
      return true;
    }if ("pmDifficulty".equals(name)) {
      setPmDifficulty((PmDifficulty)node);
      return true;
    }if ("pmPriority".equals(name)) {
      setPmPriority((PmPriority)node);
      return true;
    }if ("pmVersion".equals(name)) {
      setPmVersion((PmVersion)node);
      return true;
    }if ("pmIteration".equals(name)) {
      setPmIteration((PmIteration)node);
      return true;
    }if ("pmPhase".equals(name)) {
      setPmPhase((PmPhase)node);
      return true;
    }if ("pmDiscipline".equals(name)) {
      setPmDiscipline((PmDiscipline)node);
      return true;
    }return super.setElementProperty(name, node);
  }

  @Override
  public ModelNode2 getElementProperty(String name)
  {
    if ("taggedValues".equals(name))
      return getTaggedValues();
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

  @Override
  public boolean addElementProperty(String name, ModelNode2 node)
  {
    if ("taggedValues".equals(name))
    {
      setTaggedValues((TaggedValueList)node);
      return true;
    }

    return super.addElementProperty(name, node);
  }

  @Override
  public ModelNode2 getElementRef(String name)
  {
    if ("taggedValues".equals(name))
    {
      return getTaggedValues();
    }

    return super.getElementRef(name);
  }

  @Override
  protected boolean isLocalOnly()
  {
    Iterator iterator;
    if (this.references != null) {
      for (iterator = this.references.iterator(); iterator.hasNext(); ) {
        ModelElement35 element = (ModelElement35)iterator.next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    if (this.voices != null) {
      for (iterator = this.voices.iterator(); iterator.hasNext(); ) {
        ModelElement35 element = (ModelElement35)iterator.next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    if (this.comments != null) {
      for (iterator = this.comments.iterator(); iterator.hasNext(); ) {
        ModelElement35 element = (ModelElement35)iterator.next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    if ((this.taggedValues != null) && (this.taggedValues.isOwnedByDiagram())) {
      return true;
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setIntProperty(String name, int value)
  {
    if ("qualityScore".equals(name)) {
      setQualityScore(value);
      return true;
    }if ("userIDLastNumericValue".equals(name)) {
      setUserIdLastNumericValue(value);
      return true;
    }if ("baseY".equals(name)) {
      setBaseY(value);
      return true;
    }return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String name)
  {
    if ("qualityScore".equals(name))
      return getQualityScore();
    if ("userIDLastNumericValue".equals(name))
      return getUserIdLastNumericValue();
    if ("baseY".equals(name)) {
      return getBaseY();
    }
    return super.getIntProperty(name);
  }

  @Override
  public String getPropertyValue(String name)
  {
    if ("qualityScore".equals(name))
      return String.valueOf(getQualityScore());
    if ("qualityReason".equals(name))
      return getQualityReason();
    if ("documentation".equals(name))
      return getPlainDocumentation();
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
    if ("baseY".equals(name))
      return String.valueOf(getBaseY());
    if ("type".equals(name)) {
      return getType();
    }
    return super.getPropertyValue(name);
  }

  @Override
  public boolean setStringProperty(String name, String value)
  {
    if ("qualityReason".equals(name)) {
      setQualityReason(value);
      return true;
    }if ("documentation".equals(name)) {
      setPlainDocumentation(value);
      return true;
    }if ("transitFrom".equals(name)) {
      setTransitFrom(value);
      return true;
    }if ("transitTo".equals(name)) {
      setTransitTo(value);
      return true;
    }if ("pmAuthor".equals(name)) {
      setPmAuthor(value);
      return true;
    }if ("pmCreateDateTime".equals(name)) {
      setPmCreateDateTime(value);
      return true;
    }if ("pmLastModified".equals(name)) {
      setPmLastModified(value);
      return true;
    }if ("userID".equals(name)) {
      setUserId(value);
      return true;
    }if ("type".equals(name)) {
      setType(value);
      return true;
    }return super.setStringProperty(name, value);
  }

  @Override
  public boolean addCollectionProperty(String name, ElementReference reference)
  {
    if ("comments".equals(name)) {
      setComments(reference == null ? null : new CommentList((ElementList3)reference));
      return true;
    }if ("voices".equals(name)) {
      setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
      return true;
    }if ("references".equals(name)) {
      setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
      return true;
    }return super.addCollectionProperty(name, reference);
  }

  @Override
  public ElementReference getListProperty(String name)
  {
    if ("comments".equals(name))
      return getComments();
    if ("voices".equals(name))
      return getVoices();
    if ("references".equals(name)) {
      return getReferences();
    }
    return super.getListProperty(name);
  }

  @Override
  public void onChange(String name, ElementFactory5 factory)
  {
    if ("comments".equals(name))
      this.commentsFactory = factory;
    else if ("voices".equals(name))
      this.voicesFactory = factory;
    else if ("references".equals(name))
      this.referencesFactory = factory;
    else
      super.onChange(name, factory);
  }

  @Override
  public boolean setStringPropertyB(String name, String value)
  {
    if ("documentation".equals(name)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }

  @Override
  public String getStringPropertyFlag(String name, boolean asHtml)
  {
    if ("documentation".equals(name))
      return getDocumentation(asHtml);
    return super.getStringPropertyFlag(name, asHtml);
  }

  public void setTaggedValues(TaggedValueList newTaggedValues)
  {
    if (this.taggedValues != newTaggedValues) {
      TaggedValueList oldTaggedValues = this.taggedValues;
      this.taggedValues = newTaggedValues;
      commitChange();
      fireChange("taggedValues", oldTaggedValues, newTaggedValues);
      registerChange();
      if (oldTaggedValues != null) {
        oldTaggedValues.removeReferencedBy(this.taggedValuesListener);
      }
      if (newTaggedValues != null) {
        if (this.taggedValuesListener == null) {
          this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
        }
        newTaggedValues.addReferencedBy(this.taggedValuesListener);
        // If the new list already has a ChangeTracker, the list is tracked again and the tracker
        // is set back on it.
        ChangeTracker tracker = newTaggedValues.getChangeTracker();
        if (tracker != null) {
          tracker.track(newTaggedValues, false);
          newTaggedValues.setChangeTracker(tracker);
        }
      } else {
        // A null list drops the listener, so a later list gets a new TaggedValueListener.
        this.taggedValuesListener = null;
      }
    }
  }

  public TaggedValueList getTaggedValues() {
    return this.taggedValues;
  }

  public void setQualityScore(int value) {
    // Compares the ints directly and reports the change through fireIntChange with the old and new
    // values.
    if (this.qualityScore != value) {
      int oldValue = this.qualityScore;
      this.qualityScore = value;
      commitChange();
      fireIntChange("qualityScore", oldValue, value);
      registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  public void setQualityReason(String value) {
    // Skips the update when both values are the same reference or are equal strings. For example,
    // a field of "a" and a value of "a" is skipped; a field of null and a value of "x" proceeds;
    // null and null stops at the first test. The other string setters use the same test.
    if ((this.qualityReason != value) && ((this.qualityReason == null) || (!this.qualityReason.equals(value)))) {
      String oldValue = this.qualityReason;
      this.qualityReason = value;
      commitChange();
      fireChange("qualityReason", oldValue, value);
      registerChange();
    }
  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  public void setComments(CommentList newComments) {
    setComments(newComments, true);
  }

  public CommentList getComments() {
    // Never returns null; an empty CommentList is installed on demand without notification.
    return getOrCreateComments(true);
  }

  public void setComments(CommentList newComments, boolean notify) {
    // Follows the same swap steps as setStereotypes, with two differences. Each new node that
    // already has a ChangeTracker is tracked again. The list is then attached to this frame under
    // "comments" with a true flag, instead of having its owner set.
    CommentList oldComments = this.comments;
    this.comments = newComments;
    int count;
    if (oldComments != null) {
      if (this.commentsListener != null) {
        ModelNode2[] oldNodes = oldComments.getElements();
        count = oldNodes == null ? 0 : oldNodes.length;
        for (int n = 0; n < count; n++) {
          oldNodes[n].removeReferencedBy(this.commentsListener);
        }
      }
      oldComments.release();
    }
    if (newComments != null) {
      ModelNode2[] newNodes = newComments.getElements();
      count = newNodes == null ? 0 : newNodes.length;
      if ((count > 0) && (this.commentsListener == null)) {
        this.commentsListener = getReferenceProperty("comments");
      }
      for (int i2 = 0; i2 < count; i2++) {
        newNodes[i2].addReferencedBy(this.commentsListener);
        // Only nodes that already carry a tracker go through the re-tracking step. The others are
        // just linked to the listener.
        ChangeTracker tracker = newNodes[i2].getChangeTracker();
        if (tracker != null) {
          // re-register with the tracker, then restore the node's subscriptions
          Subscription[] subscriptions = null;
          try {
            subscriptions = newNodes[i2].getModelViewArray();
            tracker.track(newNodes[i2], false);
            newNodes[i2].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              // Clearing first means any views left after tracking are replaced by the set
              // captured beforehand.
              newNodes[i2].clearViewsNoCheck();
              for (int i1 = 0; i1 < subscriptions.length; i1++) {
                newNodes[i2].addModelView(subscriptions[i1]);
              }
            }
          }
        }
      }
      newComments.attach(this, "comments", true);
    } else {
      this.commentsListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("comments", oldComments, newComments);
      registerChange();
    }
  }

  protected CommentList getOrCreateComments(boolean create) {
    // Same lazy-creation rule as getOrCreateStereotypes: an empty list is installed silently when
    // create is true.
    if ((create) && (this.comments == null)) {
      setComments(new CommentList(), false);
    }
    return this.comments;
  }

  public void setDocumentation(String value) {
    // After the usual three calls, it fires a boolean "htmlDocumentation" change from false to
    // true. setPlainDocumentation fires under the same "documentation" name, so the property name
    // alone does not tell listeners which field changed.
    if ((this.documentation != value) && ((this.documentation == null) || (!this.documentation.equals(value)))) {
      String oldValue = this.documentation;
      this.documentation = value;
      commitChange();
      fireChange("documentation", oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation() {
    // Defaults to the HTML form.
    return getDocumentation(true);
  }

  public String getDocumentation(boolean asHtml) {
    // The HTML field wins whenever it is non-null, whatever asHtml is. With it null and
    // plainDocumentation "Intro", asHtml=true returns TextUtils.toHtml("Intro"), and false returns
    // "Intro" unchanged.
    if (this.documentation != null) {
      return this.documentation;
    }

    if (asHtml) {
      return TextUtils.toHtml(this.plainDocumentation);
    }
    return this.plainDocumentation;
  }

  public void setPlainDocumentation(String value) {
    // Uses the same equality test and the same pair of events as setDocumentation. Its change is
    // also reported as "documentation".
    if ((this.plainDocumentation != value) && ((this.plainDocumentation == null) || (!this.plainDocumentation.equals(value)))) {
      String oldValue = this.plainDocumentation;
      this.plainDocumentation = value;
      commitChange();
      fireChange("documentation", oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getPlainDocumentation() {
    return this.plainDocumentation;
  }

  public void setVoices(VoiceList newVoices) {
    setVoices(newVoices, true);
  }

  public VoiceList getVoices() {
    // Never returns null. A missing list is created silently.
    return getOrCreateVoices(true);
  }

  public void setVoices(VoiceList newVoices, boolean notify) {
    // Uses the same steps as setComments: it unlinks and releases the old list, links and
    // re-tracks each new node while keeping its views, then attaches the list under "voices".
    VoiceList oldVoices = this.voices;
    this.voices = newVoices;
    int count;
    if (oldVoices != null) {
      if (this.voicesListener != null) {
        ModelNode2[] oldNodes = oldVoices.getElements();
        count = oldNodes == null ? 0 : oldNodes.length;
        for (int i1 = 0; i1 < count; i1++) {
          oldNodes[i1].removeReferencedBy(this.voicesListener);
        }
      }
      oldVoices.release();
    }
    if (newVoices != null) {
      ModelNode2[] newNodes = newVoices.getElements();
      count = newNodes == null ? 0 : newNodes.length;
      if ((count > 0) && (this.voicesListener == null)) {
        this.voicesListener = getReferenceProperty("voices");
      }
      for (int i2 = 0; i2 < count; i2++) {
        newNodes[i2].addReferencedBy(this.voicesListener);
        ChangeTracker tracker = newNodes[i2].getChangeTracker();
        if (tracker != null) {
          // The views are captured before tracking and put back in the finally block, as in
          // setComments.
          Subscription[] subscriptions = null;
          try {
            subscriptions = newNodes[i2].getModelViewArray();
            tracker.track(newNodes[i2], false);
            newNodes[i2].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              newNodes[i2].clearViewsNoCheck();
              for (int i1 = 0; i1 < subscriptions.length; i1++) {
                newNodes[i2].addModelView(subscriptions[i1]);
              }
            }
          }
        }
      }
      newVoices.attach(this, "voices", true);
    } else {
      this.voicesListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("voices", oldVoices, newVoices);
      registerChange();
    }
  }

  protected VoiceList getOrCreateVoices(boolean create) {
    if ((create) && (this.voices == null)) {
      setVoices(new VoiceList(), false);
    }
    return this.voices;
  }

  public void setReferences(ReferenceList newReferences) {
    setReferences(newReferences, true);
  }

  public ReferenceList getReferences() {
    // Never returns null. A missing list is created silently.
    return getOrCreateReferences(true);
  }

  public void setReferences(ReferenceList newReferences, boolean notify) {
    // Uses the same steps as setComments, applied to the references list and its listener, and
    // attaches the list under "references".
    ReferenceList oldReferences = this.references;
    this.references = newReferences;
    int count;
    if (oldReferences != null) {
      if (this.referencesListener != null) {
        ModelNode2[] oldNodes = oldReferences.getElements();
        count = oldNodes == null ? 0 : oldNodes.length;
        for (int i1 = 0; i1 < count; i1++) {
          oldNodes[i1].removeReferencedBy(this.referencesListener);
        }
      }
      oldReferences.release();
    }
    if (newReferences != null) {
      ModelNode2[] newNodes = newReferences.getElements();
      count = newNodes == null ? 0 : newNodes.length;
      if ((count > 0) && (this.referencesListener == null)) {
        this.referencesListener = getReferenceProperty("references");
      }
      for (int i2 = 0; i2 < count; i2++) {
        newNodes[i2].addReferencedBy(this.referencesListener);
        ChangeTracker tracker = newNodes[i2].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = newNodes[i2].getModelViewArray();
            tracker.track(newNodes[i2], false);
            newNodes[i2].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              newNodes[i2].clearViewsNoCheck();
              for (int i1 = 0; i1 < subscriptions.length; i1++) {
                newNodes[i2].addModelView(subscriptions[i1]);
              }
            }
          }
        }
      }
      newReferences.attach(this, "references", true);
    } else {
      this.referencesListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("references", oldReferences, newReferences);
      registerChange();
    }
  }

  protected ReferenceList getOrCreateReferences(boolean create) {
    if ((create) && (this.references == null)) {
      setReferences(new ReferenceList(), false);
    }
    return this.references;
  }

  public void setTransitFrom(String value) {
    // A plain string property with no side effects beyond the change events.
    if ((this.transitFrom != value) && ((this.transitFrom == null) || (!this.transitFrom.equals(value)))) {
      String oldValue = this.transitFrom;
      this.transitFrom = value;
      commitChange();
      fireChange("transitFrom", oldValue, value);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String value) {
    if ((this.transitTo != value) && ((this.transitTo == null) || (!this.transitTo.equals(value)))) {
      String oldValue = this.transitTo;
      this.transitTo = value;
      commitChange();
      fireChange("transitTo", oldValue, value);
      registerChange();
    }
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  public void setPmStatus(PmStatus newStatus) {
    // Replaces the value when the new object is a different reference. It notifies first, then
    // moves the PmListener from the old value to the new one. One listener per property is reused
    // across changes until the value becomes null.
    if (this.pmStatus != newStatus) {
      PmStatus oldStatus = this.pmStatus;
      this.pmStatus = newStatus;
      commitChange();
      fireChange("pmStatus", oldStatus, newStatus);
      registerChange();
      if (oldStatus != null) {
        // The old value is unlinked from the listener currently in the field, which is the one
        // linked when that value was set.
        oldStatus.removeReferencedBy(this.pmStatusListener);
      }
      if (newStatus != null) {
        if (this.pmStatusListener == null) {
          this.pmStatusListener = new PmListener(this, "pmStatus");
        }
        newStatus.addReferencedBy(this.pmStatusListener);
      } else {
        this.pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty newDifficulty) {
    // Same steps as setPmStatus, using the pmDifficulty listener.
    if (this.pmDifficulty != newDifficulty) {
      PmDifficulty oldDifficulty = this.pmDifficulty;
      this.pmDifficulty = newDifficulty;
      commitChange();
      fireChange("pmDifficulty", oldDifficulty, newDifficulty);
      registerChange();
      if (oldDifficulty != null) {
        oldDifficulty.removeReferencedBy(this.pmDifficultyListener);
      }
      if (newDifficulty != null) {
        if (this.pmDifficultyListener == null) {
          this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
        }
        newDifficulty.addReferencedBy(this.pmDifficultyListener);
      } else {
        this.pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority newPriority) {
    // Same steps as setPmStatus, using the pmPriority listener.
    if (this.pmPriority != newPriority) {
      PmPriority oldPriority = this.pmPriority;
      this.pmPriority = newPriority;
      commitChange();
      fireChange("pmPriority", oldPriority, newPriority);
      registerChange();
      if (oldPriority != null) {
        oldPriority.removeReferencedBy(this.pmPriorityListener);
      }
      if (newPriority != null) {
        if (this.pmPriorityListener == null) {
          this.pmPriorityListener = new PmListener(this, "pmPriority");
        }
        newPriority.addReferencedBy(this.pmPriorityListener);
      } else {
        this.pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion newVersion) {
    // Same steps as setPmStatus, using the pmVersion listener.
    if (this.pmVersion != newVersion) {
      PmVersion oldVersion = this.pmVersion;
      this.pmVersion = newVersion;
      commitChange();
      fireChange("pmVersion", oldVersion, newVersion);
      registerChange();
      if (oldVersion != null) {
        oldVersion.removeReferencedBy(this.pmVersionListener);
      }
      if (newVersion != null) {
        if (this.pmVersionListener == null) {
          this.pmVersionListener = new PmListener(this, "pmVersion");
        }
        newVersion.addReferencedBy(this.pmVersionListener);
      } else {
        this.pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration newIteration) {
    // Same steps as setPmStatus, using the pmIteration listener.
    if (this.pmIteration != newIteration) {
      PmIteration oldIteration = this.pmIteration;
      this.pmIteration = newIteration;
      commitChange();
      fireChange("pmIteration", oldIteration, newIteration);
      registerChange();
      if (oldIteration != null) {
        oldIteration.removeReferencedBy(this.pmIterationListener);
      }
      if (newIteration != null) {
        if (this.pmIterationListener == null) {
          this.pmIterationListener = new PmListener(this, "pmIteration");
        }
        newIteration.addReferencedBy(this.pmIterationListener);
      } else {
        this.pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase newPhase) {
    // Same steps as setPmStatus, using the pmPhase listener.
    if (this.pmPhase != newPhase) {
      PmPhase oldPhase = this.pmPhase;
      this.pmPhase = newPhase;
      commitChange();
      fireChange("pmPhase", oldPhase, newPhase);
      registerChange();
      if (oldPhase != null) {
        oldPhase.removeReferencedBy(this.pmPhaseListener);
      }
      if (newPhase != null) {
        if (this.pmPhaseListener == null) {
          this.pmPhaseListener = new PmListener(this, "pmPhase");
        }
        newPhase.addReferencedBy(this.pmPhaseListener);
      } else {
        this.pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline newDiscipline) {
    // Same steps as setPmStatus, using the pmDiscipline listener.
    if (this.pmDiscipline != newDiscipline) {
      PmDiscipline oldDiscipline = this.pmDiscipline;
      this.pmDiscipline = newDiscipline;
      commitChange();
      fireChange("pmDiscipline", oldDiscipline, newDiscipline);
      registerChange();
      if (oldDiscipline != null) {
        oldDiscipline.removeReferencedBy(this.pmDisciplineListener);
      }
      if (newDiscipline != null) {
        if (this.pmDisciplineListener == null) {
          this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
        }
        newDiscipline.addReferencedBy(this.pmDisciplineListener);
      } else {
        this.pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  public void setPmAuthor(String value) {
    // Null is accepted. buildSaveStateInner still passes this field to writeString
    // unconditionally.
    if ((this.pmAuthor != value) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(value)))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = value;
      commitChange();
      fireChange("pmAuthor", oldValue, value);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String value) {
    if ((this.pmCreateDateTime != value) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(value)))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      commitChange();
      fireChange("pmCreateDateTime", oldValue, value);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String value) {
    if ((this.pmLastModified != value) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(value)))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", oldValue, value);
    }
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  public void setUserId(String value) {
    // After the three change calls, it passes this frame to ElementIdManager's hasValidName check.
    if ((this.userId != value) && ((this.userId == null) || (!this.userId.equals(value)))) {
      String oldValue = this.userId;
      this.userId = value;
      commitChange();
      fireChange("userID", oldValue, value);
      registerChange();
      ElementIdManager.getInstance().hasValidName(this);
    }
  }

  public String getUserId() {
    return this.userId;
  }

  public void setUserIdLastNumericValue(int value) {
    // Default 0. It is written to the save state only when it is non-zero.
    if (this.userIdLastNumericValue != value) {
      int oldValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = value;
      commitChange();
      fireIntChange("userIDLastNumericValue", oldValue, value);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }

  public void setGates(GateList newGates) {
    setGates(newGates, true);
  }

  public GateList getGates() {
    // Never returns null. A missing GateList is created silently.
    return getOrCreateGates(true);
  }

  public void setGates(GateList newGates, boolean notify) {
    // Follows the setStereotypes steps, but finishes with attach(this, "gates", false) instead of
    // setOwner. Unlike comments, voices and references, it does not re-track the gate nodes.
    GateList oldGates = this.gates;
    this.gates = newGates;
    int count;
    if (oldGates != null) {
      if (this.gatesListener != null) {
        ModelNode2[] oldNodes = oldGates.getElements();
        count = oldNodes == null ? 0 : oldNodes.length;
        for (int i2 = 0; i2 < count; i2++) {
          oldNodes[i2].removeReferencedBy(this.gatesListener);
        }
      }
      oldGates.release();
    }
    if (newGates != null) {
      ModelNode2[] newNodes = newGates.getElements();
      count = newNodes == null ? 0 : newNodes.length;
      if ((count > 0) && (this.gatesListener == null)) {
        this.gatesListener = getReferenceProperty("gates");
      }
      for (int j = 0; j < count; j++) {
        newNodes[j].addReferencedBy(this.gatesListener);
      }
      newGates.attach(this, "gates", false);
    } else {
      this.gatesListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("gates", oldGates, newGates);
      registerChange();
    }
  }

  protected GateList getOrCreateGates(boolean create) {
    if ((create) && (this.gates == null)) {
      setGates(new GateList(), false);
    }
    return this.gates;
  }

  public void setBaseY(int value) {
    // The default is 40, and changes are reported through fireIntChange.
    if (this.baseY != value) {
      int oldValue = this.baseY;
      this.baseY = value;
      commitChange();
      fireIntChange("baseY", oldValue, value);
      registerChange();
    }
  }

  public int getBaseY() {
    return this.baseY;
  }

  public void setType(String value) {
    // Null is accepted. A null type counts as non-default, so it is written to the save state.
    if ((this.type != value) && ((this.type == null) || (!this.type.equals(value)))) {
      String oldValue = this.type;
      this.type = value;
      commitChange();
      fireChange("type", oldValue, value);
      registerChange();
    }
  }

  public String getType() {
    return this.type;
  }
}
