/*
 * Implements an abstract model element for links that adds quality, documentation,
 * project-management, messaging and process-reference properties on top of ModelElement35. Each
 * property is keyed by one of the string constants below. The generic accessors (getProperty,
 * setIntProperty, getElementProperty and the rest) dispatch on that key to the typed getters and
 * setters and pass unknown keys to the superclass. A setter that changes a value calls
 * commitChange, fires a change event under the same key and usually calls registerChange. Elements
 * held in the four lists or in single references get a listener through addReferencedBy, which is
 * removed when they are replaced. buildSaveStateInner writes only non-default values, and
 * loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract link element whose properties are reached either through typed getters and setters or
 * through string-keyed dispatch methods that fall back to ModelElement35 for any key not listed
 * here.
 */
public abstract class LinkElement extends ModelElement35
{
  /**
   * These keys are shared by the descriptor factory, the save and load code, the generic property
   * dispatch and the change events, so renaming one changes the stored entry name and the event
   * name at the same time.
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
  public static final String REPLY = "reply";
  public static final String PARTNER_LINK = "partnerLink";
  public static final String OPERATION = "operation";
  public static final String VARIABLE = "variable";
  public static final String FAULT = "fault";
  public static final String CORRELATIONS = "correlations";
  public static final String LINK_ID = "linkId";
  public static final String PROCESS_REF = "processRef";
  public static final String TRIGGER_TYPE = "triggerType";
  public static final int DEFAULT_ZERO = 0;
  public static final int DEFAULT_ONE = 1;

  /**
   * The value -1 means no quality score: buildSaveStateInner skips the entry for -1, and the
   * descriptor in getProperty uses -1 as its default.
   */
  private int score = -1;
  private String reason = null;
  /**
   * Each of the four lists (comments, voices, references, correlations) stays null until it is set
   * or first read through its getter, which creates an empty list.
   */
  private CommentList comments = null;
  /**
   * Created lazily by getReferenceProperty and registered on every element of the list; it is
   * reset to null when the list is set to null.
   */
  private ChangeListener2 commentsListener;
  /**
   * Set only through onChange and passed to the ElementCommand built by getProperty, so it is null
   * until onChange has run for this key.
   */
  private ElementFactory5 commentsTarget;
  /**
   * HTML documentation. When it is non-null it takes precedence over the plain text in
   * getDocumentationText.
   */
  private String documentation;
  /**
   * Starts as the empty string rather than null, and the save code omits it only while it is
   * exactly "".
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesTarget;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesTarget;
  private String transitFrom = null;
  private String transitTo = null;
  /**
   * Each single-element reference is paired with a listener field that its setter creates on first
   * use, registers on the current target and clears when the reference becomes null.
   */
  private app.model.PmStatus pmStatus = null;
  private ChangeListener2 pmStatusListener;
  private app.model.PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyListener;
  private app.model.PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityListener;
  private app.model.PmVersion pmVersion = null;
  private ChangeListener2 pmVersionListener;
  private app.model.PmIteration pmIteration = null;
  private ChangeListener2 pmIterationListener;
  private app.model.PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseListener;
  private app.model.PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineListener;
  /**
   * Both defaults are read from DefaultsProvider when the object is constructed, and
   * buildSaveStateInner writes these two entries whatever their value.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * Zero is the unset value here and is not written when saving.
   */
  private int userIdLastNumericValue = 0;
  private boolean reply = false;
  /**
   * Typed as ModelNode2 because setPartnerLink accepts two distinct type names rather than a
   * single class.
   */
  private ModelNode2 partnerLink = null;
  private ChangeListener2 partnerLinkListener;
  private ModelNode2 operation = null;
  private ChangeListener2 operationListener;
  private app.model.Variable variable = null;
  private ChangeListener2 variableListener;
  private app.model.ProcessMessage fault = null;
  private ChangeListener2 faultListener;
  private CorrelationList correlations = null;
  private ChangeListener2 correlationsListener;
  private ElementFactory5 correlationsTarget;
  private String linkId = null;
  private app.model.BPSubProcess processRef = null;
  private ChangeListener2 processRefListener;
  /**
   * Zero is the default, and it is also omitted on save.
   */
  private int triggerType = 0;

  public LinkElement(ElementType modelElementType)
  {
    super(modelElementType);
    // Every instance is tagged with the meta value "Link" right after the superclass is
    // constructed, whatever ElementType the subclass passes in.
    setMetaValue("Link");
  }

  /**
   * Uses the same change sequence as the other scalar setters. Assigning the value it already
   * holds does nothing, so no event is fired.
   */
  public void setQualityScore(int value)
  {
    if (score != value) {
      int nval__ = score;
      score = value;
      // The field is updated before the change is committed and announced, so listeners that read
      // getQualityScore during the event see the new score.
      commitChange();
      fireIntChange("qualityScore", nval__, value);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return score;
  }

  @Override
  public PropertyDescriptor getProperty(String propertyName)
  {
    // Reused for each branch that needs a list of allowed element type names, and handed to the
    // descriptor or command that is built there.
    String[] elementTypes = null;
    if (QUALITY_SCORE.equals(propertyName)) {
      // The default -1 in this descriptor matches the field's initial value and the value that the
      // save code skips.
      return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    }
    if (QUALITY_REASON.equals(propertyName)) {
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    }
    if (COMMENTS.equals(propertyName)) {
      elementTypes = new String[] {"Comment"};
      // commentsTarget may still be null here if onChange has not yet been called for COMMENTS.
      return new ElementCommand(this, COMMENTS, "Comments", true, elementTypes, commentsTarget);
    }
    if (DOCUMENTATION.equals(propertyName)) {
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    }
    if (VOICES.equals(propertyName)) {
      elementTypes = new String[] {"Voice"};
      return new ElementCommand(this, VOICES, "Voices", true, elementTypes, voicesTarget);
    }
    if (REFERENCES.equals(propertyName)) {
      elementTypes = new String[] {"Reference"};
      return new ElementCommand(this, REFERENCES, "References", true, elementTypes, referencesTarget);
    }
    if (TRANSIT_FROM.equals(propertyName)) {
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    }
    if (TRANSIT_TO.equals(propertyName)) {
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    }
    if (PM_STATUS.equals(propertyName)) {
      elementTypes = new String[] {"PMStatus"};
      return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, elementTypes);
    }
    if (PM_DIFFICULTY.equals(propertyName)) {
      elementTypes = new String[] {"PMDifficulty"};
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, elementTypes);
    }
    if (PM_PRIORITY.equals(propertyName)) {
      elementTypes = new String[] {"PMPriority"};
      return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, elementTypes);
    }
    if (PM_VERSION.equals(propertyName)) {
      elementTypes = new String[] {"PMVersion"};
      return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, elementTypes);
    }
    if (PM_ITERATION.equals(propertyName)) {
      elementTypes = new String[] {"PMIteration"};
      return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, elementTypes);
    }
    if (PM_PHASE.equals(propertyName)) {
      elementTypes = new String[] {"PMPhase"};
      return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, elementTypes);
    }
    if (PM_DISCIPLINE.equals(propertyName)) {
      elementTypes = new String[] {"PMDiscipline"};
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, elementTypes);
    }
    if (PM_AUTHOR.equals(propertyName)) {
      // Defaults for author and creation time are fetched again from DefaultsProvider on every
      // call instead of being copied from the field.
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (PM_CREATE_DATE_TIME.equals(propertyName)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (PM_LAST_MODIFIED.equals(propertyName)) {
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    }
    if (USER_ID.equals(propertyName)) {
      return new StringProperty(this, USER_ID, "User ID", true, null);
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    }
    if (REPLY.equals(propertyName)) {
      return new BooleanPropertyDescriptor(this, REPLY, "Reply", true, false);
    }
    if (PARTNER_LINK.equals(propertyName)) {
      // The two type names accepted here are the same two that setPartnerLink checks before it
      // accepts an element.
      elementTypes = new String[] {"BPELPartnerLink",
  "BPPool"};
      return new EnumPropertyDescriptor(this, PARTNER_LINK, "Partner Link", true, elementTypes);
    }
    if (OPERATION.equals(propertyName)) {
      elementTypes = new String[] {"BPELOperation",
  "WSDLOperation"};
      return new EnumPropertyDescriptor(this, OPERATION, "Operation", true, elementTypes);
    }
    if (VARIABLE.equals(propertyName)) {
      elementTypes = new String[] {"BPELVariable"};
      return new EnumPropertyDescriptor(this, VARIABLE, "Variable", true, elementTypes);
    }
    if (FAULT.equals(propertyName)) {
      elementTypes = new String[] {"BPMessage"};
      return new EnumPropertyDescriptor(this, FAULT, "Fault", true, elementTypes);
    }
    if (CORRELATIONS.equals(propertyName)) {
      elementTypes = new String[] {"BPELCorrelation"};
      return new ElementCommand(this, CORRELATIONS, "Correlations", true, elementTypes, correlationsTarget);
    }
    if (LINK_ID.equals(propertyName)) {
      return new StringProperty(this, LINK_ID, "Link Id", true, null);
    }
    if (PROCESS_REF.equals(propertyName)) {
      elementTypes = new String[] {"BPSubProcess"};
      return new EnumPropertyDescriptor(this, PROCESS_REF, "Process Ref", true, elementTypes);
    }
    if (TRIGGER_TYPE.equals(propertyName)) {
      // The only descriptor in this method built with false as its fourth argument. All the others
      // pass true.
      return new IntPropertyDescriptor(this, TRIGGER_TYPE, "Trigger Type", false, 0);
    }
    // Any key not matched above falls through to the superclass, so subclasses and the base class
    // share one lookup chain.
    return super.getProperty(propertyName);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String propertyName)
  {
    // Each list listener is built once and cached in its field. The list setters call this method
    // to obtain the same instance they later register on the list elements.
    if (COMMENTS.equals(propertyName)) {
      if (commentsListener == null) {
        commentsListener = new CollectionListener(this, COMMENTS);
      }
      return commentsListener;
    }
    if (VOICES.equals(propertyName)) {
      if (voicesListener == null) {
        voicesListener = new CollectionListener(this, VOICES);
      }
      return voicesListener;
    }
    if (REFERENCES.equals(propertyName)) {
      if (referencesListener == null) {
        referencesListener = new CollectionListener(this, REFERENCES);
      }
      return referencesListener;
    }
    if (CORRELATIONS.equals(propertyName)) {
      if (correlationsListener == null) {
        correlationsListener = new CollectionListener(this, CORRELATIONS);
      }
      return correlationsListener;
    }
    return super.getReferenceProperty(propertyName);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException
  {
    // The superclass state is written first, and this class appends its own entries to the same
    // root element.
    XmlElement root = super.buildSaveStateInner(writer);
    // Every optional entry follows one rule: write it only when it differs from its initial
    // default (-1, null, 0 or false), so a fresh element saves only the author and creation time
    // from this class.
    if (score != -1) {
      writeInt(root, QUALITY_SCORE, score);
    }
    if (reason != null) {
      writeString(root, QUALITY_REASON, reason);
    }
    if (comments != null) {
      writeChild(root, writer, COMMENTS, comments, true);
    }
    if (documentation != null) {
      writeString(root, DOCUMENTATION, documentation);
    }
    // The plain text is written under "documentation_plain" when it is null or non-empty. For
    // example, "" is skipped and "Notes" is written.
    if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
      writeString(root, DOCUMENTATION+"_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(root, writer, VOICES, voices, true);
    }
    if (references != null) {
      writeChild(root, writer, REFERENCES, references, true);
    }
    if (transitFrom != null) {
      writeString(root, TRANSIT_FROM, transitFrom);
    }
    if (transitTo != null) {
      writeString(root, TRANSIT_TO, transitTo);
    }
    if (pmStatus != null) {
      // Single-element references are written through writeChild with false as the last argument,
      // while the four lists pass true.
      writeChild(root, writer, PM_STATUS, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(root, writer, PM_DIFFICULTY, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(root, writer, PM_PRIORITY, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(root, writer, PM_VERSION, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(root, writer, PM_ITERATION, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(root, writer, PM_PHASE, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(root, writer, PM_DISCIPLINE, pmDiscipline, false);
    }
    // Author and creation time have no default check and are always written, even when null.
    writeString(root, PM_AUTHOR, pmAuthor);
    writeString(root, PM_CREATE_DATE_TIME, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(root, PM_LAST_MODIFIED, pmLastModified);
    }
    if (userId != null) {
      writeString(root, USER_ID, userId);
    }
    if (userIdLastNumericValue != 0) {
      writeInt(root, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
    }
    // Only true is written, so a missing entry stands for false.
    if (reply) {
      writeBoolean(root, REPLY, reply);
    }
    if (partnerLink != null) {
      writeChild(root, writer, PARTNER_LINK, partnerLink, false);
    }
    if (operation != null) {
      writeChild(root, writer, OPERATION, operation, false);
    }
    if (variable != null) {
      writeChild(root, writer, VARIABLE, variable, false);
    }
    if (fault != null) {
      writeChild(root, writer, FAULT, fault, false);
    }
    if (correlations != null) {
      writeChild(root, writer, CORRELATIONS, correlations, true);
    }
    if (linkId != null) {
      writeString(root, LINK_ID, linkId);
    }
    if (processRef != null) {
      writeChild(root, writer, PROCESS_REF, processRef, false);
    }
    if (triggerType != 0) {
      writeInt(root, TRIGGER_TYPE, triggerType);
    }
    return root;
  }

  @Override
  protected void loadChildren(XmlElement data, ReadContext reader, ReadOptions options)
    throws IOException, ParseException
  {
    // The superclass children are loaded before this class's properties, so its state is already
    // in place when these setters fire their change events.
    super.loadChildren(data, reader, options);

    int nVal;
    // Each scalar read passes the field's current value as the fallback argument, and the result
    // goes through the public setter, so an actual change raises the normal events.
    nVal = readInt(data, QUALITY_SCORE, score);
    setQualityScore(nVal);
    String sVal;
    sVal = readString(data, QUALITY_REASON, reason);
    setQualityReason(sVal);
    ModelNode2[] values;
    // A null result clears the list through the setter. Otherwise a new list is built from the
    // returned elements.
    values = readChildren(data, reader, COMMENTS, (ModelNode2 [])null, true, options);
    if (values == null) {
      setComments((CommentList) null);
    }
    else {
      int nItems = values.length;
      // The list handed to the setter is still empty, so the setter's per-element loop runs zero
      // times; the loaded elements are then added through the list itself.
      setComments(new CommentList());
      for (int i__ = 0; i__ < nItems; ++i__) {
        comments.add(values[i__]);
      }
    }
    sVal = readString(data, DOCUMENTATION, documentation);
    setDocumentation(sVal);
    sVal = readString(data, DOCUMENTATION+"_plain", documentationPlain);
    setDocumentationPlain(sVal);
    values = readChildren(data, reader, VOICES, (ModelNode2 [])null, true, options);
    if (values == null) {
      setVoices((VoiceList) null);
    }
    else {
      int nItems = values.length;
      setVoices(new VoiceList());
      for (int i__ = 0; i__ < nItems; ++i__) {
        voices.add(values[i__]);
      }
    }
    values = readChildren(data, reader, REFERENCES, (ModelNode2 [])null, true, options);
    if (values == null) {
      setReferences((ReferenceList) null);
    }
    else {
      int nItems = values.length;
      setReferences(new ReferenceList());
      for (int i__ = 0; i__ < nItems; ++i__) {
        references.add(values[i__]);
      }
    }
    sVal = readString(data, TRANSIT_FROM, transitFrom);
    setTransitFrom(sVal);
    sVal = readString(data, TRANSIT_TO, transitTo);
    setTransitTo(sVal);
    // Unlike the other string reads, author and creation time pass null as the fallback rather
    // than the field, which holds the DefaultsProvider values set at construction.
    sVal = readString(data, PM_AUTHOR, (String)null);
    setPmAuthor(sVal);
    sVal = readString(data, PM_CREATE_DATE_TIME, (String)null);
    setPmCreateDateTime(sVal);
    sVal = readString(data, PM_LAST_MODIFIED, pmLastModified);
    setPmLastModified(sVal);
    sVal = readString(data, USER_ID, userId);
    setUserId(sVal);
    nVal = readInt(data, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
    setUserIdLastNumericValue(nVal);
    boolean bVal;
    bVal = readBoolean(data, REPLY, reply);
    setReply(bVal);
    // Correlations are rebuilt with the same empty-list-then-add sequence used for comments,
    // voices and references.
    values = readChildren(data, reader, CORRELATIONS, (ModelNode2 [])null, true, options);
    if (values == null) {
      setCorrelations((CorrelationList) null);
    }
    else {
      int nItems = values.length;
      setCorrelations(new CorrelationList());
      for (int i__ = 0; i__ < nItems; ++i__) {
        correlations.add(values[i__]);
      }
    }
    sVal = readString(data, LINK_ID, linkId);
    setLinkId(sVal);
    nVal = readInt(data, TRIGGER_TYPE, triggerType);
    setTriggerType(nVal);
  }

  @Override
  protected void loadExtras(XmlElement data, ReadContext reader, ReadOptions options)
    throws IOException, ParseException
  {
    // Superclass extras are read first, then the single-element references of this class.
    super.loadExtras(data, reader, options);

    // Each reference is applied only when the read returns non-null, so a missing entry leaves the
    // current reference in place instead of clearing it.
    app.model.PmStatus status = (app.model.PmStatus)readChild(data, reader, PM_STATUS, pmStatus, false, options);
    if (status != null) {
      setPmStatus(status);
    }
    app.model.PmDifficulty difficulty = (app.model.PmDifficulty)readChild(data, reader, PM_DIFFICULTY, pmDifficulty, false, options);
    if (difficulty != null) {
      setPmDifficulty(difficulty);
    }
    app.model.PmPriority priority = (app.model.PmPriority)readChild(data, reader, PM_PRIORITY, pmPriority, false, options);
    if (priority != null) {
      setPmPriority(priority);
    }
    app.model.PmVersion version = (app.model.PmVersion)readChild(data, reader, PM_VERSION, pmVersion, false, options);
    if (version != null) {
      setPmVersion(version);
    }
    app.model.PmIteration iteration = (app.model.PmIteration)readChild(data, reader, PM_ITERATION, pmIteration, false, options);
    if (iteration != null) {
      setPmIteration(iteration);
    }
    app.model.PmPhase phase = (app.model.PmPhase)readChild(data, reader, PM_PHASE, pmPhase, false, options);
    if (phase != null) {
      setPmPhase(phase);
    }
    app.model.PmDiscipline discipline = (app.model.PmDiscipline)readChild(data, reader, PM_DISCIPLINE, pmDiscipline, false, options);
    if (discipline != null) {
      setPmDiscipline(discipline);
    }
    // setPartnerLink ignores the loaded element unless its type name is BPELPartnerLink or BPPool,
    // so an element of any other type is not assigned.
    ModelNode2 partner = readChild(data, reader, PARTNER_LINK, partnerLink, false, options);
    if (partner != null) {
      setPartnerLink(partner);
    }
    ModelNode2 op = readChild(data, reader, OPERATION, operation, false, options);
    if (op != null) {
      setOperation(op);
    }
    app.model.Variable variableRef = (app.model.Variable)readChild(data, reader, VARIABLE, variable, false, options);
    if (variableRef != null) {
      setVariable(variableRef);
    }
    app.model.ProcessMessage faultRef = (app.model.ProcessMessage)readChild(data, reader, FAULT, fault, false, options);
    if (faultRef != null) {
      setFault(faultRef);
    }
    app.model.BPSubProcess process = (app.model.BPSubProcess)readChild(data, reader, PROCESS_REF, processRef, false, options);
    if (process != null) {
      setProcessRef(process);
    }
  }

  @Override
  public boolean setIntProperty(String propertyName, int value)
  {
    // Returns true when the key belongs to this class and the value was passed to its setter.
    // Otherwise the superclass decides.
    if (QUALITY_SCORE.equals(propertyName)) {
      setQualityScore(value);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
      setUserIdLastNumericValue(value);
      return true;
    }
    if (TRIGGER_TYPE.equals(propertyName)) {
      setTriggerType(value);
      return true;
    }
    return super.setIntProperty(propertyName, value);
  }

  @Override
  public int getIntProperty(String propertyName)
  {
    if (QUALITY_SCORE.equals(propertyName)) {
      return getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
      return getUserIdLastNumericValue();
    }
    if (TRIGGER_TYPE.equals(propertyName)) {
      return getTriggerType();
    }
    return super.getIntProperty(propertyName);
  }

  @Override
  public String getPropertyValue(String propertyName)
  {
    // Numeric and boolean values are turned into strings with String.valueOf, so a missing quality
    // score comes back as "-1".
    if (QUALITY_SCORE.equals(propertyName)) {
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON.equals(propertyName)) {
      return getQualityReason();
    }
    if (DOCUMENTATION.equals(propertyName)) {
      // The documentation key returns the plain-text field, not the HTML one.
      // getStringPropertyFlag is the path that returns the HTML or converted text.
      return getDocumentationPlain();
    }
    if (TRANSIT_FROM.equals(propertyName)) {
      return getTransitFrom();
    }
    if (TRANSIT_TO.equals(propertyName)) {
      return getTransitTo();
    }
    if (PM_AUTHOR.equals(propertyName)) {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME.equals(propertyName)) {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED.equals(propertyName)) {
      return getPmLastModified();
    }
    if (USER_ID.equals(propertyName)) {
      return getUserId();
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    if (REPLY.equals(propertyName)) {
      return String.valueOf(isReply());
    }
    if (LINK_ID.equals(propertyName)) {
      return getLinkId();
    }
    if (TRIGGER_TYPE.equals(propertyName)) {
      return String.valueOf(getTriggerType());
    }
    return super.getPropertyValue(propertyName);
  }

  @Override
  public boolean setStringProperty(String propertyName, String value)
  {
    if (QUALITY_REASON.equals(propertyName)) {
      setQualityReason(value);
      return true;
    }
    if (DOCUMENTATION.equals(propertyName)) {
      // The generic string setter writes plain documentation. Only setStringPropertyB writes the
      // HTML field.
      setDocumentationPlain(value);
      return true;
    }
    if (TRANSIT_FROM.equals(propertyName)) {
      setTransitFrom(value);
      return true;
    }
    if (TRANSIT_TO.equals(propertyName)) {
      setTransitTo(value);
      return true;
    }
    if (PM_AUTHOR.equals(propertyName)) {
      setPmAuthor(value);
      return true;
    }
    if (PM_CREATE_DATE_TIME.equals(propertyName)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (PM_LAST_MODIFIED.equals(propertyName)) {
      setPmLastModified(value);
      return true;
    }
    if (USER_ID.equals(propertyName)) {
      setUserId(value);
      return true;
    }
    if (LINK_ID.equals(propertyName)) {
      setLinkId(value);
      return true;
    }
    return super.setStringProperty(propertyName, value);
  }

  @Override
  public boolean setCollectionProperty(String propertyName, ElementReference collection)
  {
    if (COMMENTS.equals(propertyName)) {
      // The whole list is replaced by a new typed list built from the given collection. The
      // collection must be an ElementList3 or the cast throws ClassCastException. A null
      // collection clears the list.
      setComments(collection == null? (CommentList)null: new CommentList((ElementList3)collection));
      return true;
    }
    if (VOICES.equals(propertyName)) {
      setVoices(collection == null? (VoiceList)null: new VoiceList((ElementList3)collection));
      return true;
    }
    if (REFERENCES.equals(propertyName)) {
      setReferences(collection == null? (ReferenceList)null: new ReferenceList((ElementList3)collection));
      return true;
    }
    if (CORRELATIONS.equals(propertyName)) {
      setCorrelations(collection == null? (CorrelationList)null: new CorrelationList((ElementList3)collection));
      return true;
    }
    return super.setCollectionProperty(propertyName, collection);
  }

  @Override
  public ElementReference getCollectionProperty(String propertyName)
  {
    if (COMMENTS.equals(propertyName)) {
      return getComments();
    }
    if (VOICES.equals(propertyName)) {
      return getVoices();
    }
    if (REFERENCES.equals(propertyName)) {
      return getReferences();
    }
    if (CORRELATIONS.equals(propertyName)) {
      return getCorrelations();
    }
    return super.getCollectionProperty(propertyName);
  }

  @Override
  public boolean addCollectionProperty(String propertyName, ElementReference collection)
  {
    // Behaves exactly like setCollectionProperty for these keys: the existing list is replaced
    // rather than appended to.
    if (COMMENTS.equals(propertyName)) {
      setComments(collection == null? (CommentList)null: new CommentList((ElementList3)collection));
      return true;
    }
    if (VOICES.equals(propertyName)) {
      setVoices(collection == null? (VoiceList)null: new VoiceList((ElementList3)collection));
      return true;
    }
    if (REFERENCES.equals(propertyName)) {
      setReferences(collection == null? (ReferenceList)null: new ReferenceList((ElementList3)collection));
      return true;
    }
    if (CORRELATIONS.equals(propertyName)) {
      setCorrelations(collection == null? (CorrelationList)null: new CorrelationList((ElementList3)collection));
      return true;
    }
    return super.addCollectionProperty(propertyName, collection);
  }

  @Override
  public ElementReference getListProperty(String propertyName)
  {
    // These getters create an empty list when none is held, so reading a list through this method
    // can change state without firing a change event.
    if (COMMENTS.equals(propertyName)) {
      return getComments();
    }
    if (VOICES.equals(propertyName)) {
      return getVoices();
    }
    if (REFERENCES.equals(propertyName)) {
      return getReferences();
    }
    if (CORRELATIONS.equals(propertyName)) {
      return getCorrelations();
    }
    return super.getListProperty(propertyName);
  }

  @Override
  public void onChange(String propertyName, ElementFactory5 src)
  {
    if (COMMENTS.equals(propertyName)) {
      // Records the factory for the named list so the next getProperty call for that key passes it
      // to the ElementCommand. The call returns at once without passing the key to the superclass.
      commentsTarget = src;
      return;
    }
    if (VOICES.equals(propertyName)) {
      voicesTarget = src;
      return;
    }
    if (REFERENCES.equals(propertyName)) {
      referencesTarget = src;
      return;
    }
    if (CORRELATIONS.equals(propertyName)) {
      correlationsTarget = src;
      return;
    }
    super.onChange(propertyName, src);
  }

  @Override
  protected boolean isLocalOnly()
  {
    // Returns true as soon as any element of any of the four lists is owned by a diagram, checking
    // correlations, then references, voices and comments. Only when none is does the superclass
    // answer.
    if (correlations != null) {
      for (Iterator values = correlations.iterator(); values.hasNext();) {
        // List elements must be ModelElement35 instances, or this cast throws ClassCastException.
        if (((ModelElement35)values.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (references != null) {
      for (Iterator values = references.iterator(); values.hasNext();) {
        if (((ModelElement35)values.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null) {
      for (Iterator values = voices.iterator(); values.hasNext();) {
        if (((ModelElement35)values.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null) {
      for (Iterator values = comments.iterator(); values.hasNext();) {
        if (((ModelElement35)values.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    // The fields are read directly rather than through the getters, so this check never creates
    // empty lists.
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String propertyName, String value)
  {
    // This variant writes the HTML documentation field, while setStringProperty for the same key
    // writes the plain text.
    if (DOCUMENTATION.equals(propertyName)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(propertyName, value);
  }

  @Override
  public String getStringPropertyFlag(String propertyName, boolean desired)
  {
    if (DOCUMENTATION.equals(propertyName)) {
      // With desired true, plain text is converted to HTML when no HTML is set. With false it is
      // returned unchanged.
      return getDocumentationText(desired);
    }
    return super.getStringPropertyFlag(propertyName, desired);
  }

  @Override
  public boolean setElementProperty(String propertyName, ModelNode2 element)
  {
    if (PM_STATUS.equals(propertyName)) {
      // Each element is cast to the field's type, so passing an element of the wrong class throws
      // ClassCastException instead of returning false.
      setPmStatus((app.model.PmStatus)element);
      return true;
    }
    if (PM_DIFFICULTY.equals(propertyName)) {
      setPmDifficulty((app.model.PmDifficulty)element);
      return true;
    }
    if (PM_PRIORITY.equals(propertyName)) {
      setPmPriority((app.model.PmPriority)element);
      return true;
    }
    if (PM_VERSION.equals(propertyName)) {
      setPmVersion((app.model.PmVersion)element);
      return true;
    }
    if (PM_ITERATION.equals(propertyName)) {
      setPmIteration((app.model.PmIteration)element);
      return true;
    }
    if (PM_PHASE.equals(propertyName)) {
      setPmPhase((app.model.PmPhase)element);
      return true;
    }
    if (PM_DISCIPLINE.equals(propertyName)) {
      setPmDiscipline((app.model.PmDiscipline)element);
      return true;
    }
    if (PARTNER_LINK.equals(propertyName)) {
      // partnerLink and operation take a ModelNode2 with no cast. Their setters filter by type
      // name instead.
      setPartnerLink(element);
      return true;
    }
    if (OPERATION.equals(propertyName)) {
      setOperation(element);
      return true;
    }
    if (VARIABLE.equals(propertyName)) {
      setVariable((app.model.Variable)element);
      return true;
    }
    if (FAULT.equals(propertyName)) {
      setFault((app.model.ProcessMessage)element);
      return true;
    }
    if (PROCESS_REF.equals(propertyName)) {
      setProcessRef((app.model.BPSubProcess)element);
      return true;
    }
    return super.setElementProperty(propertyName, element);
  }

  @Override
  public ModelNode2 getElementProperty(String propertyName)
  {
    if (PM_STATUS.equals(propertyName)) {
      return getPmStatus();
    }
    if (PM_DIFFICULTY.equals(propertyName)) {
      return getPmDifficulty();
    }
    if (PM_PRIORITY.equals(propertyName)) {
      return getPmPriority();
    }
    if (PM_VERSION.equals(propertyName)) {
      return getPmVersion();
    }
    if (PM_ITERATION.equals(propertyName)) {
      return getPmIteration();
    }
    if (PM_PHASE.equals(propertyName)) {
      return getPmPhase();
    }
    if (PM_DISCIPLINE.equals(propertyName)) {
      return getPmDiscipline();
    }
    if (PARTNER_LINK.equals(propertyName)) {
      return getPartnerLink();
    }
    if (OPERATION.equals(propertyName)) {
      return getOperation();
    }
    if (VARIABLE.equals(propertyName)) {
      return getVariable();
    }
    if (FAULT.equals(propertyName)) {
      return getFault();
    }
    if (PROCESS_REF.equals(propertyName)) {
      return getProcessRef();
    }
    return super.getElementProperty(propertyName);
  }

  @Override
  public boolean setBooleanProperty(String propertyName, boolean value)
  {
    // The only boolean property of this class, stored in the reply field.
    if (REPLY.equals(propertyName)) {
      setReply(value);
      return true;
    }
    return super.setBooleanProperty(propertyName, value);
  }

  @Override
  public boolean isBooleanFlag(String propertyName)
  {
    if (REPLY.equals(propertyName)) {
      return isReply();
    }
    return super.isBooleanFlag(propertyName);
  }

  public void setQualityReason(String value)
  {
    // Null-safe equality check. For example, null to null and "a" to "a" do nothing, while null to
    // "a" and "a" to null both fire a change.
    if ((reason != value) && ((reason == null) || (!reason.equals(value)))) {
      String oval__ = reason;
      reason = value;
      commitChange();
      fireChange(QUALITY_REASON, oval__, value);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return reason;
  }

  public void setComments(CommentList value)
  {
    // The one-argument form always fires the change event. The two-argument form with false is
    // used when creating a list on first read.
    setComments(value, true);
  }

  public CommentList getComments()
  {
    // Never returns null: when no list is held, an empty one is created without a change event.
    return getCommentsOrCreate(true);
  }

  public void setComments(CommentList value, boolean sub)
  {
    // The field is assigned before the old list is detached, so code reached through
    // removeReferencedBy or release already sees the new list.
    CommentList oval__ = comments;
    comments = value;
    if (oval__ != null) {
      // Old elements are unregistered only if a listener exists. A list that never had elements
      // may never have created one.
      if (commentsListener != null) {
        ModelNode2[] oexpl__ = oval__.getElements();
        int noexp__ = oexpl__ == null? 0: oexpl__.length;
        for (int i__ = 0; i__ < noexp__; ++i__) {
          oexpl__[i__].removeReferencedBy(commentsListener);
        }
      }
      // The old list is released even when no listener was registered on its elements.
      oval__.release();
    }
    if (value != null) {
      ModelNode2[] expl__ = value.getElements();
      int nexp__ = expl__ == null? 0: expl__.length;
      // The listener is created only when the new list has elements. An empty list leaves the
      // field as it is.
      if ((nexp__ > 0) && (commentsListener == null)) {
        commentsListener = getReferenceProperty(COMMENTS);
      }
      for (int i__ = 0; i__ < nexp__; ++i__) {
        expl__[i__].addReferencedBy(commentsListener);
        // Elements that already have a change tracker are tracked again, and their views are
        // captured before that step.
        ChangeTracker tracker = expl__[i__].getChangeTracker();
        if (tracker != null) {
          // re-attach the element to its tracker, restoring its subscriptions afterwards
          Subscription[] subs__ = null;
          try {
            subs__ = expl__[i__].getModelViewArray();
            tracker.track(expl__[i__], false);
            expl__[i__].setChangeTracker(tracker);
          }
          finally {
            // The finally block restores the captured views even if track or setChangeTracker
            // throws, clearing the current views first so none are added twice.
            if (subs__ != null) {
              expl__[i__].clearViewsNoCheck();
              for (int s__ = 0; s__ < subs__.length; ++s__) {
                expl__[i__].addModelView(subs__[s__]);
              }
            }
          }
        }
      }
      // The list is bound to this element under the COMMENTS key after all of its elements have
      // been registered.
      value.attach(this, COMMENTS, true);
    }
    else {
      // Setting the list to null drops the cached listener, so the next non-empty list gets a
      // fresh one from getReferenceProperty.
      commentsListener = null;
    }
    // With sub false, the list is replaced without commitChange, a change event or registerChange.
    if (sub) {
      commitChange();
      fireChange(COMMENTS, oval__, value);
      registerChange();
    }
  }

  protected CommentList getCommentsOrCreate(boolean deliveryMode)
  {
    // With deliveryMode false this only returns the field, which may be null. With true it creates
    // and installs an empty list first.
    if ((deliveryMode) && (comments == null)) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  public void setDocumentation(String value)
  {
    // Uses the null-safe string check shared with the other string setters.
    if ((documentation != value) && ((documentation == null) || (!documentation.equals(value)))) {
      String oval__ = documentation;
      documentation = value;
      commitChange();
      fireChange(DOCUMENTATION, oval__, value);
      registerChange();
      // After the documentation event, a second boolean event named htmlDocumentation is fired
      // with old value false and new value true.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation()
  {
    // Always asks for HTML, so when only plain text is set the caller gets it converted by
    // TextUtils.toHtml.
    return getDocumentationText(true);
  }

  // Returns the HTML documentation if set, otherwise the plain text (converted when requested).
  public String getDocumentationText(boolean computePlain)
  {
    // For example, with documentation null and plain text "Notes", a call with true returns
    // TextUtils.toHtml("Notes") and a call with false returns "Notes".
    if (documentation != null) {
      return documentation;
    }
    if (computePlain) {
      return TextUtils.toHtml(documentationPlain);
    }
    return documentationPlain;
  }

  public void setDocumentationPlain(String value)
  {
    // Since the field starts as "", setting it to "" does nothing, while setting it to null fires
    // a change.
    if ((documentationPlain != value) && ((documentationPlain == null) || (!documentationPlain.equals(value)))) {
      String oval__ = documentationPlain;
      documentationPlain = value;
      commitChange();
      // Fires under the same DOCUMENTATION key as the HTML setter, so listeners on that key are
      // notified by either field.
      fireChange(DOCUMENTATION, oval__, value);
      registerChange();
      // The same htmlDocumentation event as in setDocumentation follows the plain-text change.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  public void setVoices(VoiceList value)
  {
    // Voices use the same replace, register and notify sequence as comments.
    setVoices(value, true);
  }

  public VoiceList getVoices()
  {
    // Creates an empty voice list when none is held, without a change event.
    return getVoicesOrCreate(true);
  }

  public void setVoices(VoiceList value, boolean sub)
  {
    // Field first, then the old list's elements are unregistered and the old list released, then
    // the new elements are registered and the list attached under VOICES.
    VoiceList oval__ = voices;
    voices = value;
    if (oval__ != null) {
      if (voicesListener != null) {
        ModelNode2[] oexpl__ = oval__.getElements();
        int noexp__ = oexpl__ == null? 0: oexpl__.length;
        for (int i__ = 0; i__ < noexp__; ++i__) {
          oexpl__[i__].removeReferencedBy(voicesListener);
        }
      }
      oval__.release();
    }
    if (value != null) {
      ModelNode2[] expl__ = value.getElements();
      int nexp__ = expl__ == null? 0: expl__.length;
      if ((nexp__ > 0) && (voicesListener == null)) {
        voicesListener = getReferenceProperty(VOICES);
      }
      for (int i__ = 0; i__ < nexp__; ++i__) {
        expl__[i__].addReferencedBy(voicesListener);
        ChangeTracker tracker = expl__[i__].getChangeTracker();
        if (tracker != null) {
          // re-attach the element to its tracker, restoring its subscriptions afterwards
          Subscription[] subs__ = null;
          try {
            subs__ = expl__[i__].getModelViewArray();
            tracker.track(expl__[i__], false);
            expl__[i__].setChangeTracker(tracker);
          }
          finally {
            if (subs__ != null) {
              expl__[i__].clearViewsNoCheck();
              for (int s__ = 0; s__ < subs__.length; ++s__) {
                expl__[i__].addModelView(subs__[s__]);
              }
            }
          }
        }
      }
      value.attach(this, VOICES, true);
    }
    else {
      voicesListener = null;
    }
    if (sub) {
      commitChange();
      fireChange(VOICES, oval__, value);
      registerChange();
    }
  }

  protected VoiceList getVoicesOrCreate(boolean deliveryMode)
  {
    if ((deliveryMode) && (voices == null)) {
      // Installs the new empty list with sub false, so the first read is not recorded as a change.
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList value)
  {
    // References follow the same pattern as comments and voices, with referencesListener and the
    // REFERENCES key.
    setReferences(value, true);
  }

  public ReferenceList getReferences()
  {
    return getReferencesOrCreate(true);
  }

  public void setReferences(ReferenceList value, boolean sub)
  {
    // The sequence matches setComments: old elements are unregistered only if a listener exists,
    // and the listener is created only for a non-empty new list.
    ReferenceList oval__ = references;
    references = value;
    if (oval__ != null) {
      if (referencesListener != null) {
        ModelNode2[] oexpl__ = oval__.getElements();
        int noexp__ = oexpl__ == null? 0: oexpl__.length;
        for (int i__ = 0; i__ < noexp__; ++i__) {
          oexpl__[i__].removeReferencedBy(referencesListener);
        }
      }
      oval__.release();
    }
    if (value != null) {
      ModelNode2[] expl__ = value.getElements();
      int nexp__ = expl__ == null? 0: expl__.length;
      if ((nexp__ > 0) && (referencesListener == null)) {
        referencesListener = getReferenceProperty(REFERENCES);
      }
      for (int i__ = 0; i__ < nexp__; ++i__) {
        expl__[i__].addReferencedBy(referencesListener);
        ChangeTracker tracker = expl__[i__].getChangeTracker();
        if (tracker != null) {
          // re-attach the element to its tracker, restoring its subscriptions afterwards
          Subscription[] subs__ = null;
          try {
            subs__ = expl__[i__].getModelViewArray();
            tracker.track(expl__[i__], false);
            expl__[i__].setChangeTracker(tracker);
          }
          finally {
            if (subs__ != null) {
              expl__[i__].clearViewsNoCheck();
              for (int s__ = 0; s__ < subs__.length; ++s__) {
                expl__[i__].addModelView(subs__[s__]);
              }
            }
          }
        }
      }
      value.attach(this, REFERENCES, true);
    }
    else {
      referencesListener = null;
    }
    if (sub) {
      commitChange();
      fireChange(REFERENCES, oval__, value);
      registerChange();
    }
  }

  protected ReferenceList getReferencesOrCreate(boolean deliveryMode)
  {
    if ((deliveryMode) && (references == null)) {
      // Lazy creation uses sub false, so it fires no event.
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  public void setTransitFrom(String value)
  {
    // Transit endpoints are plain strings with the usual null-safe change check, and neither is
    // validated.
    if ((transitFrom != value) && ((transitFrom == null) || (!transitFrom.equals(value)))) {
      String oval__ = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange(TRANSIT_FROM, oval__, value);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return transitFrom;
  }

  public void setTransitTo(String value)
  {
    if ((transitTo != value) && ((transitTo == null) || (!transitTo.equals(value)))) {
      String oval__ = transitTo;
      transitTo = value;
      commitChange();
      fireChange(TRANSIT_TO, oval__, value);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return transitTo;
  }

  public void setPmStatus(app.model.PmStatus element)
  {
    // References are compared by identity, not equals, so a different but equal object still
    // counts as a change.
    if (pmStatus != element) {
      app.model.PmStatus oval__ = pmStatus;
      pmStatus = element;
      commitChange();
      // The change is committed and announced before the listener moves from the old element to
      // the new one.
      fireChange(PM_STATUS, oval__, element);
      registerChange();
      if (oval__ != null) {
        // If the old reference was set, the listener is non-null here because it was created when
        // that reference was assigned.
        oval__.removeReferencedBy(pmStatusListener);
      }
      if (element != null) {
        if (pmStatusListener == null) {
          // A single listener instance is kept for the lifetime of a non-null reference and reused
          // when one element replaces another.
          pmStatusListener = new PmListener(this, PM_STATUS);
        }
        element.addReferencedBy(pmStatusListener);
      }
      else {
        // Clearing the reference also drops the listener, so the next element assigned gets a new
        // PmListener.
        pmStatusListener = null;
      }
    }
  }

  public app.model.PmStatus getPmStatus()
  {
    return pmStatus;
  }

  public void setPmDifficulty(app.model.PmDifficulty element)
  {
    // Same identity check, event order and listener handling as setPmStatus, using
    // pmDifficultyListener.
    if (pmDifficulty != element) {
      app.model.PmDifficulty oval__ = pmDifficulty;
      pmDifficulty = element;
      commitChange();
      fireChange(PM_DIFFICULTY, oval__, element);
      registerChange();
      if (oval__ != null) {
        oval__.removeReferencedBy(pmDifficultyListener);
      }
      if (element != null) {
        if (pmDifficultyListener == null) {
          pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
        }
        element.addReferencedBy(pmDifficultyListener);
      }
      else {
        pmDifficultyListener = null;
      }
    }
  }

  public app.model.PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  public void setPmPriority(app.model.PmPriority element)
  {
    // Same pattern as setPmStatus, using pmPriorityListener.
    if (pmPriority != element) {
      app.model.PmPriority oval__ = pmPriority;
      pmPriority = element;
      commitChange();
      fireChange(PM_PRIORITY, oval__, element);
      registerChange();
      if (oval__ != null) {
        oval__.removeReferencedBy(pmPriorityListener);
      }
      if (element != null) {
        if (pmPriorityListener == null) {
          pmPriorityListener = new PmListener(this, PM_PRIORITY);
        }
        element.addReferencedBy(pmPriorityListener);
      }
      else {
        pmPriorityListener = null;
      }
    }
  }

  public app.model.PmPriority getPmPriority()
  {
    return pmPriority;
  }

  public void setPmVersion(app.model.PmVersion element)
  {
    // Same pattern as setPmStatus, using pmVersionListener.
    if (pmVersion != element) {
      app.model.PmVersion oval__ = pmVersion;
      pmVersion = element;
      commitChange();
      fireChange(PM_VERSION, oval__, element);
      registerChange();
      if (oval__ != null) {
        oval__.removeReferencedBy(pmVersionListener);
      }
      if (element != null) {
        if (pmVersionListener == null) {
          pmVersionListener = new PmListener(this, PM_VERSION);
        }
        element.addReferencedBy(pmVersionListener);
      }
      else {
        pmVersionListener = null;
      }
    }
  }

  public app.model.PmVersion getPmVersion()
  {
    return pmVersion;
  }

  public void setPmIteration(app.model.PmIteration element)
  {
    // Same pattern as setPmStatus, using pmIterationListener.
    if (pmIteration != element) {
      app.model.PmIteration oval__ = pmIteration;
      pmIteration = element;
      commitChange();
      fireChange(PM_ITERATION, oval__, element);
      registerChange();
      if (oval__ != null) {
        oval__.removeReferencedBy(pmIterationListener);
      }
      if (element != null) {
        if (pmIterationListener == null) {
          pmIterationListener = new PmListener(this, PM_ITERATION);
        }
        element.addReferencedBy(pmIterationListener);
      }
      else {
        pmIterationListener = null;
      }
    }
  }

  public app.model.PmIteration getPmIteration()
  {
    return pmIteration;
  }

  public void setPmPhase(app.model.PmPhase element)
  {
    // Same pattern as setPmStatus, using pmPhaseListener.
    if (pmPhase != element) {
      app.model.PmPhase oval__ = pmPhase;
      pmPhase = element;
      commitChange();
      fireChange(PM_PHASE, oval__, element);
      registerChange();
      if (oval__ != null) {
        oval__.removeReferencedBy(pmPhaseListener);
      }
      if (element != null) {
        if (pmPhaseListener == null) {
          pmPhaseListener = new PmListener(this, PM_PHASE);
        }
        element.addReferencedBy(pmPhaseListener);
      }
      else {
        pmPhaseListener = null;
      }
    }
  }

  public app.model.PmPhase getPmPhase()
  {
    return pmPhase;
  }

  public void setPmDiscipline(app.model.PmDiscipline element)
  {
    // Same pattern as setPmStatus, using pmDisciplineListener.
    if (pmDiscipline != element) {
      app.model.PmDiscipline oval__ = pmDiscipline;
      pmDiscipline = element;
      commitChange();
      fireChange(PM_DISCIPLINE, oval__, element);
      registerChange();
      if (oval__ != null) {
        oval__.removeReferencedBy(pmDisciplineListener);
      }
      if (element != null) {
        if (pmDisciplineListener == null) {
          pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
        }
        element.addReferencedBy(pmDisciplineListener);
      }
      else {
        pmDisciplineListener = null;
      }
    }
  }

  public app.model.PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  public void setPmAuthor(String value)
  {
    // The null-safe check allows the author to be cleared to null, which buildSaveStateInner still
    // writes.
    if ((pmAuthor != value) && ((pmAuthor == null) || (!pmAuthor.equals(value)))) {
      String oval__ = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange(PM_AUTHOR, oval__, value);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String value)
  {
    // Same null-safe string change check. The value is stored as given, with no date parsing.
    if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(value)))) {
      String oval__ = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME, oval__, value);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String value)
  {
    // Same null-safe check on the last-modified string.
    if ((pmLastModified != value) && ((pmLastModified == null) || (!pmLastModified.equals(value)))) {
      String oval__ = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange(PM_LAST_MODIFIED, oval__, value);
    }
  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  public void setUserId(String value)
  {
    // Same null-safe check as the other string setters.
    if ((userId != value) && ((userId == null) || (!userId.equals(value)))) {
      String oval__ = userId;
      userId = value;
      commitChange();
      fireChange(USER_ID, oval__, value);
      registerChange();
      // Once the change is registered, ElementIdManager is asked to refresh this element, so it
      // sees the new user id.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId()
  {
    return userId;
  }

  public void setUserIdLastNumericValue(int value)
  {
    // The old value is saved before the field is overwritten, so the int event carries both the
    // old and new numbers.
    if (userIdLastNumericValue != value) {
      int nval__ = userIdLastNumericValue;
      userIdLastNumericValue = value;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE, nval__, value);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValue;
  }

  public void setReply(boolean value)
  {
    // An unchanged boolean fires nothing. A change fires a boolean event under REPLY.
    if (reply != value) {
      boolean oval__ = reply;
      reply = value;
      commitChange();
      fireBoolChange(REPLY, oval__, value);
      registerChange();
    }
  }

  public boolean isReply()
  {
    return reply;
  }

  public void setPartnerLink(ModelNode2 element)
  {
    // Accepts null or an element whose type name is BPELPartnerLink or BPPool. Any other element
    // is ignored without an event: for example, an element of type BPELVariable leaves partnerLink
    // unchanged.
    if ((partnerLink != element) && ((((element == null) || ("BPELPartnerLink".equals(element.getTypeName()))) || ("BPPool".equals(element.getTypeName()))))) {
      ModelNode2 oval__ = partnerLink;
      partnerLink = element;
      commitChange();
      fireChange(PARTNER_LINK, oval__, element);
      registerChange();
      if (oval__ != null) {
        oval__.removeReferencedBy(partnerLinkListener);
      }
      if (element != null) {
        if (partnerLinkListener == null) {
          // Uses a PmListener, the same listener type as the project-management references.
          partnerLinkListener = new PmListener(this, PARTNER_LINK);
        }
        element.addReferencedBy(partnerLinkListener);
      }
      else {
        partnerLinkListener = null;
      }
    }
  }

  public ModelNode2 getPartnerLink()
  {
    return partnerLink;
  }

  public void setOperation(ModelNode2 element)
  {
    // Same type filter as setPartnerLink, accepting only null, BPELOperation or WSDLOperation, and
    // ignoring other elements without an event.
    if ((operation != element) && ((((element == null) || ("BPELOperation".equals(element.getTypeName()))) || ("WSDLOperation".equals(element.getTypeName()))))) {
      ModelNode2 oval__ = operation;
      operation = element;
      commitChange();
      fireChange(OPERATION, oval__, element);
      registerChange();
      if (oval__ != null) {
        oval__.removeReferencedBy(operationListener);
      }
      if (element != null) {
        if (operationListener == null) {
          operationListener = new PmListener(this, OPERATION);
        }
        element.addReferencedBy(operationListener);
      }
      else {
        operationListener = null;
      }
    }
  }

  public ModelNode2 getOperation()
  {
    return operation;
  }

  public void setVariable(app.model.Variable element)
  {
    // Type safety comes from the Variable parameter type, so there is no type-name check here,
    // unlike setPartnerLink.
    if (variable != element) {
      app.model.Variable oval__ = variable;
      variable = element;
      commitChange();
      fireChange(VARIABLE, oval__, element);
      registerChange();
      if (oval__ != null) {
        oval__.removeReferencedBy(variableListener);
      }
      if (element != null) {
        if (variableListener == null) {
          variableListener = new PmListener(this, VARIABLE);
        }
        element.addReferencedBy(variableListener);
      }
      else {
        variableListener = null;
      }
    }
  }

  public app.model.Variable getVariable()
  {
    return variable;
  }

  public void setFault(app.model.ProcessMessage element)
  {
    // Same identity check and listener handling as the other single references, using
    // faultListener.
    if (fault != element) {
      app.model.ProcessMessage oval__ = fault;
      fault = element;
      commitChange();
      fireChange(FAULT, oval__, element);
      registerChange();
      if (oval__ != null) {
        oval__.removeReferencedBy(faultListener);
      }
      if (element != null) {
        if (faultListener == null) {
          faultListener = new PmListener(this, FAULT);
        }
        element.addReferencedBy(faultListener);
      }
      else {
        faultListener = null;
      }
    }
  }

  public app.model.ProcessMessage getFault()
  {
    return fault;
  }

  public void setCorrelations(CorrelationList value)
  {
    // Correlations follow the list pattern used for comments, with correlationsListener and the
    // CORRELATIONS key.
    setCorrelations(value, true);
  }

  public CorrelationList getCorrelations()
  {
    return getCorrelationsOrCreate(true);
  }

  public void setCorrelations(CorrelationList value, boolean sub)
  {
    // Same sequence as setComments: replace the field, unregister and release the old list,
    // register and attach the new one, then notify only when sub is true.
    CorrelationList oval__ = correlations;
    correlations = value;
    if (oval__ != null) {
      if (correlationsListener != null) {
        ModelNode2[] oexpl__ = oval__.getElements();
        int noexp__ = oexpl__ == null? 0: oexpl__.length;
        for (int i__ = 0; i__ < noexp__; ++i__) {
          oexpl__[i__].removeReferencedBy(correlationsListener);
        }
      }
      oval__.release();
    }
    if (value != null) {
      ModelNode2[] expl__ = value.getElements();
      int nexp__ = expl__ == null? 0: expl__.length;
      if ((nexp__ > 0) && (correlationsListener == null)) {
        correlationsListener = getReferenceProperty(CORRELATIONS);
      }
      for (int i__ = 0; i__ < nexp__; ++i__) {
        expl__[i__].addReferencedBy(correlationsListener);
        ChangeTracker tracker = expl__[i__].getChangeTracker();
        if (tracker != null) {
          // re-attach the element to its tracker, restoring its subscriptions afterwards
          Subscription[] subs__ = null;
          try {
            subs__ = expl__[i__].getModelViewArray();
            tracker.track(expl__[i__], false);
            expl__[i__].setChangeTracker(tracker);
          }
          finally {
            if (subs__ != null) {
              expl__[i__].clearViewsNoCheck();
              for (int s__ = 0; s__ < subs__.length; ++s__) {
                expl__[i__].addModelView(subs__[s__]);
              }
            }
          }
        }
      }
      value.attach(this, CORRELATIONS, true);
    }
    else {
      correlationsListener = null;
    }
    if (sub) {
      commitChange();
      fireChange(CORRELATIONS, oval__, value);
      registerChange();
    }
  }

  protected CorrelationList getCorrelationsOrCreate(boolean deliveryMode)
  {
    // Lazy creation with sub false, so reading correlations for the first time fires no event.
    if ((deliveryMode) && (correlations == null)) {
      setCorrelations(new CorrelationList(), false);
    }
    return correlations;
  }

  public void setLinkId(String value)
  {
    // Same null-safe string check, with no uniqueness check on the link id.
    if ((linkId != value) && ((linkId == null) || (!linkId.equals(value)))) {
      String oval__ = linkId;
      linkId = value;
      commitChange();
      fireChange(LINK_ID, oval__, value);
      registerChange();
    }
  }

  public String getLinkId()
  {
    return linkId;
  }

  public void setProcessRef(app.model.BPSubProcess element)
  {
    // Same identity check and listener handling as the other single references, using
    // processRefListener.
    if (processRef != element) {
      app.model.BPSubProcess oval__ = processRef;
      processRef = element;
      commitChange();
      fireChange(PROCESS_REF, oval__, element);
      registerChange();
      if (oval__ != null) {
        oval__.removeReferencedBy(processRefListener);
      }
      if (element != null) {
        if (processRefListener == null) {
          processRefListener = new PmListener(this, PROCESS_REF);
        }
        element.addReferencedBy(processRefListener);
      }
      else {
        processRefListener = null;
      }
    }
  }

  public app.model.BPSubProcess getProcessRef()
  {
    return processRef;
  }

  public void setTriggerType(int value)
  {
    // The int event carries the old and new trigger type. Zero is both the default and the value
    // omitted on save.
    if (triggerType != value) {
      int nval__ = triggerType;
      triggerType = value;
      commitChange();
      fireIntChange(TRIGGER_TYPE, nval__, value);
      registerChange();
    }
  }

  public int getTriggerType()
  {
    return triggerType;
  }

}
