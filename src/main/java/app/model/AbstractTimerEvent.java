/*
 * Model element for a timer event that holds several groups of values: a quality score and reason,
 * documentation in rich and plain form, three element collections (comments, voices, references),
 * transit endpoints, seven project-management references, authoring metadata, a user ID and the
 * timer settings. Most scalar setters follow one sequence: skip when unchanged, store,
 * commitChange, fire a typed change event, then registerChange. Key-based accessors such as
 * getProperty, getPropertyValue and the set*Property methods dispatch on the KEY_ constants and
 * hand any other key to the superclass. buildSaveStateInner writes only values that differ from
 * their defaults, loadChildren reads scalars and collections back through the setters, and
 * loadExtras restores the project-management references. Each collection shares a lazily created
 * CollectionListener between getReferenceProperty and its setter, and each project-management
 * reference has its own PmListener.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base for timer events; the constructor names every new instance "Timer" before any
 * property is set.
 */
public abstract class AbstractTimerEvent extends ModelElement35 {
  /**
   * The KEY_ constants do three jobs at once: they are the dispatch keys of the generic property
   * methods, the entry names used when saving and loading, and the property names carried by
   * change events, so editing a value changes the stored format as well.
   */
  public static final String KEY_QUALITY_SCORE = "qualityScore";

  public static final String KEY_QUALITY_REASON = "qualityReason";

  public static final String KEY_COMMENTS = "comments";

  public static final String KEY_DOCUMENTATION = "documentation";

  public static final String KEY_VOICES = "voices";

  public static final String KEY_REFERENCES = "references";

  public static final String KEY_TRANSIT_FROM = "transitFrom";

  public static final String KEY_TRANSIT_TO = "transitTo";

  public static final String KEY_PM_STATUS = "pmStatus";

  public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

  public static final String KEY_PM_PRIORITY = "pmPriority";

  public static final String KEY_PM_VERSION = "pmVersion";

  public static final String KEY_PM_ITERATION = "pmIteration";

  public static final String KEY_PM_PHASE = "pmPhase";

  public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

  public static final String KEY_PM_AUTHOR = "pmAuthor";

  public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

  public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

  public static final String KEY_USER_ID = "userID";

  public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

  public static final String KEY_TIME_DATE = "timeDate";

  public static final String KEY_TIME_CYCLE = "timeCycle";

  public static final String KEY_TIME_DURATION = "timeDuration";

  public static final String KEY_FOR = "for";

  public static final String KEY_UNTIL = "until";

  public static final String KEY_INTERRUPTING = "interrupting";

  public static final String KEY_CANCEL_ACTIVITY = "cancelActivity";

  public static final String KEY_DEADLINE_EXECUTION = "deadlineExecution";

  /**
   * The two int constants are the defaults of userIDLastNumericValue and deadlineExecution;
   * buildSaveStateInner compares against them to decide whether to write those fields.
   */
  public static final int NONE_OR_DEFAULT_INT = 0;

  public static final int ONE_INT = 1;

  /**
   * -1 marks an unset score: saving skips it and the matching descriptor in getProperty declares
   * -1 as its default.
   */
  private int qualityScore = -1;

  private String qualityReason = null;

  private CommentList comments = null;

  /**
   * Set only through onChange for the comments key and handed to the ElementCommand built in
   * getProperty; it stays null until onChange has been called.
   */
  private ElementFactory5 commentsDefinition;

  /**
   * Created lazily by getReferenceProperty, registered on every comment element through
   * addReferencedBy, and reset to null when the comment list is cleared.
   */
  private ChangeListener2 commentsHandler;

  /**
   * When non-null this rich text takes precedence over documentationPlain in getDocumentationText,
   * whatever the HTML flag.
   */
  private String documentation;

  /**
   * Starts as the empty string; saving skips exactly that value, so a null value still reaches
   * writeString.
   */
  private String documentationPlain = "";

  private VoiceList voices = null;

  private ElementFactory5 voicesDefinition;

  private ChangeListener2 voicesHandler;

  private ReferenceList references = null;

  private ElementFactory5 referencesDefinition;

  private ChangeListener2 referencesHandler;

  private String transitFrom = null;

  private String transitTo = null;

  private PmStatus pmStatus = null;

  /**
   * Each Pm handler is created on the first non-null assignment of its reference and set back to
   * null when the reference is cleared.
   */
  private ChangeListener2 pmStatusHandler;

  private PmDifficulty pmDifficulty = null;

  private ChangeListener2 pmDifficultyHandler;

  private PmPriority pmPriority = null;

  private ChangeListener2 pmPriorityHandler;

  private PmVersion pmVersion = null;

  private ChangeListener2 pmVersionHandler;

  private PmIteration pmIteration = null;

  private ChangeListener2 pmIterationHandler;

  private PmPhase pmPhase = null;

  private ChangeListener2 pmPhaseHandler;

  private PmDiscipline pmDiscipline = null;

  private ChangeListener2 pmDisciplineHandler;

  /**
   * Author and creation time come from DefaultsProvider at construction, and buildSaveStateInner
   * always writes them, with no default check.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  private String pmLastModified = null;

  private String userID = null;

  /**
   * Defaults to NONE_OR_DEFAULT_INT (0); a value of 0 is never written on save.
   */
  private int userIDLastNumericValue =
      AbstractTimerEvent.NONE_OR_DEFAULT_INT;

  private String timeDate = null;

  private String timeCycle = null;

  private String timeDuration = null;

  private String forValue = null;

  private String untilValue = null;

  /**
   * interrupting defaults to true, cancelActivity to false and deadlineExecution to ONE_INT; save
   * writes each flag or count only when it deviates from these.
   */
  private boolean interrupting = true;

  private boolean cancelActivity = false;

  private int deadlineExecution =
      AbstractTimerEvent.ONE_INT;

  /**
   * The type is forwarded unchanged to ModelElement35; setName runs after the superclass
   * constructor, so the name is set on a fully constructed base.
   */
  public AbstractTimerEvent(ElementType type) {
    super(type);
    setName("Timer");
  }

  /**
   * Equal values are ignored, so no event fires; otherwise the order commitChange, fireIntChange,
   * registerChange is the pattern the other setters repeat.
   */
  public void setQualityScore(int value) {
    if (this.qualityScore != value) {
      int oldValue = this.qualityScore;
      this.qualityScore = value;
      commitChange();
      fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * Builds a fresh descriptor on every call from a key, a display label, a boolean flag and a
   * default; deadlineExecution is the only descriptor built with false in the flag position, and
   * unknown keys go to the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String key) {
    if (KEY_QUALITY_SCORE.equals(key)) {
      return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE,
          "Quality Score", true, -1);
    }
    if (KEY_QUALITY_REASON.equals(key)) {
      return new StringProperty(this, KEY_QUALITY_REASON,
          "Quality Reason", true, null);
    }
    if (KEY_COMMENTS.equals(key)) {
      // Offers the single type name "Comment" and the definition captured by onChange, which is
      // null if onChange has not run for this key.
      return new ElementCommand(this, KEY_COMMENTS, "Comments",
          true, new String[] { "Comment" },
          commentsDefinition);
    }
    if (KEY_DOCUMENTATION.equals(key)) {
      return new DocumentationProperty(this, KEY_DOCUMENTATION,
          "Documentation", true, null);
    }
    if (KEY_VOICES.equals(key)) {
      return new ElementCommand(this, KEY_VOICES, "Voices",
          true, new String[] { "Voice" },
          voicesDefinition);
    }
    if (KEY_REFERENCES.equals(key)) {
      return new ElementCommand(this, KEY_REFERENCES, "References",
          true, new String[] { "Reference" },
          referencesDefinition);
    }
    if (KEY_TRANSIT_FROM.equals(key)) {
      return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From",
          true, null);
    }
    if (KEY_TRANSIT_TO.equals(key)) {
      return new StringProperty(this, KEY_TRANSIT_TO, "Transit To",
          true, null);
    }
    if (KEY_PM_STATUS.equals(key)) {
      // Each project-management descriptor lists exactly one type name, matching the reference
      // type stored in its field.
      return new EnumPropertyDescriptor(this, KEY_PM_STATUS,
          "Pm Status", true,
          new String[] { "PMStatus" });
    }
    if (KEY_PM_DIFFICULTY.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY,
          "Pm Difficulty", true,
          new String[] { "PMDifficulty" });
    }
    if (KEY_PM_PRIORITY.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY,
          "Pm Priority", true,
          new String[] { "PMPriority" });
    }
    if (KEY_PM_VERSION.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_VERSION,
          "Pm Version", true,
          new String[] { "PMVersion" });
    }
    if (KEY_PM_ITERATION.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_ITERATION,
          "Pm Iteration", true,
          new String[] { "PMIteration" });
    }
    if (KEY_PM_PHASE.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_PHASE,
          "Pm Phase", true,
          new String[] { "PMPhase" });
    }
    if (KEY_PM_DISCIPLINE.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE,
          "Pm Discipline", true,
          new String[] { "PMDiscipline" });
    }
    if (KEY_PM_AUTHOR.equals(key)) {
      // The default is fetched from DefaultsProvider at call time, so it can differ from the value
      // the field received when this instance was constructed.
      return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author",
          true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
      return new StringProperty(this, KEY_PM_CREATE_DATE_TIME,
          "Pm Create Date Time", true,
          DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (KEY_PM_LAST_MODIFIED.equals(key)) {
      return new StringProperty(this, KEY_PM_LAST_MODIFIED,
          "Pm Last Modified", true, null);
    }
    if (KEY_USER_ID.equals(key)) {
      return new StringProperty(this, KEY_USER_ID, "User ID",
          true, null);
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      // Declares NONE_OR_DEFAULT_INT as its default, the same value the field starts with and the
      // one save leaves out.
      return new IntPropertyDescriptor(this,
          KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value",
          true, AbstractTimerEvent.NONE_OR_DEFAULT_INT);
    }
    if (KEY_TIME_DATE.equals(key)) {
      return new StringProperty(this, KEY_TIME_DATE, "Time Date",
          true, null);
    }
    if (KEY_TIME_CYCLE.equals(key)) {
      return new StringProperty(this, KEY_TIME_CYCLE, "Time Cycle",
          true, null);
    }
    if (KEY_TIME_DURATION.equals(key)) {
      return new StringProperty(this, KEY_TIME_DURATION,
          "Time Duration", true, null);
    }
    if (KEY_FOR.equals(key)) {
      return new StringProperty(this, KEY_FOR, "For", true, null);
    }
    if (KEY_UNTIL.equals(key)) {
      return new StringProperty(this, KEY_UNTIL, "Until", true, null);
    }
    if (KEY_INTERRUPTING.equals(key)) {
      return new BooleanPropertyDescriptor(this, KEY_INTERRUPTING,
          "Interrupting", true, true);
    }
    if (KEY_CANCEL_ACTIVITY.equals(key)) {
      return new BooleanPropertyDescriptor(this, KEY_CANCEL_ACTIVITY,
          "Cancel Activity", true, false);
    }
    if (KEY_DEADLINE_EXECUTION.equals(key)) {
      // The only int descriptor here built with false as its flag; its default ONE_INT matches the
      // field's initial value.
      return new IntPropertyDescriptor(this, KEY_DEADLINE_EXECUTION,
          "Deadline Execution", false,
          AbstractTimerEvent.ONE_INT);
    }
    return super.getProperty(key);
  }

  /**
   * Each collection key gets one CollectionListener, created on first request and cached, so
   * repeated calls return the same instance; the collection setters rely on this to add and remove
   * the same listener.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    if (KEY_COMMENTS.equals(name)) {
      if (commentsHandler == null) {
        commentsHandler = new CollectionListener(this, KEY_COMMENTS);
      }
      return commentsHandler;
    }
    if (KEY_VOICES.equals(name)) {
      if (voicesHandler == null) {
        voicesHandler = new CollectionListener(this, KEY_VOICES);
      }
      return voicesHandler;
    }
    if (KEY_REFERENCES.equals(name)) {
      if (referencesHandler == null) {
        referencesHandler = new CollectionListener(this, KEY_REFERENCES);
      }
      return referencesHandler;
    }
    return super.getReferenceProperty(name);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    // The superclass writes its own entries first, and each field below is added to that same
    // element only when it differs from its default.
    XmlElement element = super.buildSaveStateInner(context);
    if (qualityScore != -1) {
      writeInt(element, KEY_QUALITY_SCORE,
                        qualityScore);
    }
    if (qualityReason != null) {
      writeString(element, KEY_QUALITY_REASON,
                           qualityReason);
    }
    if (comments != null) {
      // Collections are written with true as the last writeChild argument, while the
      // project-management references further down pass false.
      writeChild(element, context, KEY_COMMENTS,
                     comments, true);
    }
    if (documentation != null) {
      writeString(element, KEY_DOCUMENTATION,
                           documentation);
    }
    // The key here is a literal rather than a constant; loadChildren reads the same literal, so
    // both must change together.
    if (documentationPlain == null || !documentationPlain.equals("")) {
      writeString(element, "documentation_plain",
                           documentationPlain);
    }
    if (voices != null) {
      writeChild(element, context, KEY_VOICES, voices,
                     true);
    }
    if (references != null) {
      writeChild(element, context, KEY_REFERENCES,
                     references, true);
    }
    if (transitFrom != null) {
      writeString(element, KEY_TRANSIT_FROM,
                           transitFrom);
    }
    if (transitTo != null) {
      writeString(element, KEY_TRANSIT_TO, transitTo);
    }
    if (pmStatus != null) {
      writeChild(element, context, KEY_PM_STATUS,
                     pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(element, context, KEY_PM_DIFFICULTY,
                     pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(element, context, KEY_PM_PRIORITY,
                     pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(element, context, KEY_PM_VERSION,
                     pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(element, context, KEY_PM_ITERATION,
                     pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(element, context, KEY_PM_PHASE, pmPhase,
                     false);
    }
    if (pmDiscipline != null) {
      writeChild(element, context, KEY_PM_DISCIPLINE,
                     pmDiscipline, false);
    }
    // Author and creation time are written unconditionally, including when they hold null.
    writeString(element, KEY_PM_AUTHOR, pmAuthor);
    writeString(element, KEY_PM_CREATE_DATE_TIME,
                         pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(element, KEY_PM_LAST_MODIFIED,
                           pmLastModified);
    }
    if (userID != null) {
      writeString(element, KEY_USER_ID, userID);
    }
    if (userIDLastNumericValue != AbstractTimerEvent.NONE_OR_DEFAULT_INT) {
      writeInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE,
                        userIDLastNumericValue);
    }
    if (timeDate != null) {
      writeString(element, KEY_TIME_DATE, timeDate);
    }
    if (timeCycle != null) {
      writeString(element, KEY_TIME_CYCLE,
                           timeCycle);
    }
    if (timeDuration != null) {
      writeString(element, KEY_TIME_DURATION,
                           timeDuration);
    }
    if (forValue != null) {
      writeString(element, KEY_FOR, forValue);
    }
    if (untilValue != null) {
      writeString(element, KEY_UNTIL, untilValue);
    }
    // Booleans are written only when they leave their defaults: interrupting when false,
    // cancelActivity when true.
    if (!interrupting) {
      writeBoolean(element, KEY_INTERRUPTING,
                            interrupting);
    }
    if (cancelActivity) {
      writeBoolean(element, KEY_CANCEL_ACTIVITY,
                            cancelActivity);
    }
    // Example: deadlineExecution 3 is written, while 1 is omitted, so a load into a fresh instance
    // keeps the constructor value 1.
    if (deadlineExecution != AbstractTimerEvent.ONE_INT) {
      writeInt(element, KEY_DEADLINE_EXECUTION,
                        deadlineExecution);
    }
    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext context,
                              ReadOptions options) throws IOException, ParseException {
    // The superclass loads first; each value below is read with the current field as fallback and
    // passed through its setter, so change events fire only for values that actually differ.
    super.loadChildren(element, context, options);
    int intValue;
    setQualityScore(readInt(element, KEY_QUALITY_SCORE,
                                     qualityScore));
    String currentValue = readString(element,
        KEY_QUALITY_REASON, qualityReason);
    setQualityReason(currentValue);
    // readChildren yields an array or null; null clears the list, otherwise a fresh list is
    // installed through setComments and the loaded nodes are added to the field it just assigned.
    ModelNode2[] children =
        readChildren(element, context, KEY_COMMENTS, (ModelNode2[])null, true,
                       options);
    if (children == null) {
      setComments((CommentList)null);
    } else {
      int count = children.length;
      setComments(new CommentList());
      for (int i = 0; i < count; i++) {
        comments.add(children[i]);
      }
    }
    // Rich and plain documentation are restored separately, so an element can carry both and the
    // rich form wins when reading.
    setDocumentation(readString(element,
                                         KEY_DOCUMENTATION, documentation));
    setDocumentationPlain(readString(element,
        "documentation_plain", documentationPlain));
    children =
        readChildren(element, context, KEY_VOICES, (ModelNode2[])null, true,
                       options);
    if (children == null) {
      setVoices((VoiceList)null);
    } else {
      int count = children.length;
      setVoices(new VoiceList());
      for (int i = 0; i < count; i++) {
        voices.add(children[i]);
      }
    }
    children =
        readChildren(element, context, KEY_REFERENCES, (ModelNode2[])null, true,
                       options);
    if (children == null) {
      setReferences((ReferenceList)null);
    } else {
      int count = children.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < count; i++) {
        references.add(children[i]);
      }
    }
    setTransitFrom(readString(element,
                                       KEY_TRANSIT_FROM, transitFrom));
    setTransitTo(readString(element,
                                     KEY_TRANSIT_TO, transitTo));
    // Author and creation time pass null, not the current value, as fallback, so if readString
    // returns its fallback for an absent entry the constructor defaults are replaced by null.
    currentValue = readString(element, KEY_PM_AUTHOR,
                                       null);
    setPmAuthor(currentValue);
    currentValue = readString(element,
                                       KEY_PM_CREATE_DATE_TIME, null);
    setPmCreateDateTime(currentValue);
    currentValue = readString(element,
                                       KEY_PM_LAST_MODIFIED, pmLastModified);
    setPmLastModified(currentValue);
    currentValue = readString(element, KEY_USER_ID,
                                       userID);
    setUserID(currentValue);
    // intValue is reused for both int fields read here, and boolValue likewise for the two flags
    // below.
    intValue =
        readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE,
                         userIDLastNumericValue);
    setUserIDLastNumericValue(intValue);
    currentValue = readString(element, KEY_TIME_DATE,
                                       timeDate);
    setTimeDate(currentValue);
    currentValue = readString(element, KEY_TIME_CYCLE,
                                       timeCycle);
    setTimeCycle(currentValue);
    currentValue = readString(element,
                                       KEY_TIME_DURATION, timeDuration);
    setTimeDuration(currentValue);
    currentValue = readString(element, KEY_FOR,
                                       forValue);
    setFor(currentValue);
    currentValue = readString(element, KEY_UNTIL,
                                       untilValue);
    setUntil(currentValue);
    boolean boolValue = readBoolean(element,
                        KEY_INTERRUPTING, interrupting);
    setInterrupting(boolValue);
    boolValue = readBoolean(element,
                                     KEY_CANCEL_ACTIVITY, cancelActivity);
    setCancelActivity(boolValue);
    intValue = readInt(element,
                                KEY_DEADLINE_EXECUTION, deadlineExecution);
    setDeadlineExecution(intValue);
  }

  /**
   * Project-management references are restored here rather than in loadChildren, and only non-null
   * results are applied, so a missing entry never clears a reference already set.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext context,
                                   ReadOptions options) throws IOException, ParseException {
    super.loadExtras(element, context, options);
    PmStatus status =
        (PmStatus)readChild(element, context, KEY_PM_STATUS,
                                pmStatus, false, options);
    if (status != null) {
      setPmStatus(status);
    }
    PmDifficulty difficulty =
        (PmDifficulty)readChild(element, context, KEY_PM_DIFFICULTY,
                                    pmDifficulty, false, options);
    if (difficulty != null) {
      setPmDifficulty(difficulty);
    }
    PmPriority priority =
        (PmPriority)readChild(element, context, KEY_PM_PRIORITY,
                                  pmPriority, false, options);
    if (priority != null) {
      setPmPriority(priority);
    }
    PmVersion version =
        (PmVersion)readChild(element, context, KEY_PM_VERSION,
                                 pmVersion, false, options);
    if (version != null) {
      setPmVersion(version);
    }
    PmIteration iteration =
        (PmIteration)readChild(element, context, KEY_PM_ITERATION,
                                   pmIteration, false, options);
    if (iteration != null) {
      setPmIteration(iteration);
    }
    PmPhase phase =
        (PmPhase)readChild(element, context, KEY_PM_PHASE, pmPhase,
                               false, options);
    if (phase != null) {
      setPmPhase(phase);
    }
    PmDiscipline discipline =
        (PmDiscipline)readChild(element, context, KEY_PM_DISCIPLINE,
                                    pmDiscipline, false, options);
    if (discipline != null) {
      setPmDiscipline(discipline);
    }
  }

  /**
   * Returns true when the key was handled here; any other key is delegated to the superclass,
   * whose result is returned.
   */
  @Override
  public boolean setIntProperty(String key, int value) {
    if (KEY_QUALITY_SCORE.equals(key)) {
      setQualityScore(value);
      return true;
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    if (KEY_DEADLINE_EXECUTION.equals(key)) {
      setDeadlineExecution(value);
      return true;
    }
    return super.setIntProperty(key, value);
  }

  @Override
  public int getIntProperty(String key) {
    if (KEY_QUALITY_SCORE.equals(key)) {
      return getQualityScore();
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      return getUserIDLastNumericValue();
    }
    if (KEY_DEADLINE_EXECUTION.equals(key)) {
      return getDeadlineExecution();
    }
    return super.getIntProperty(key);
  }

  /**
   * Converts every handled property to text: documentation yields the plain form rather than the
   * HTML form, and ints and booleans go through String.valueOf, so an unset score appears as "-1".
   */
  @Override
  public String getPropertyValue(String key) {
    if (KEY_QUALITY_SCORE.equals(key)) {
      return String.valueOf(getQualityScore());
    }
    if (KEY_QUALITY_REASON.equals(key)) {
      return getQualityReason();
    }
    if (KEY_DOCUMENTATION.equals(key)) {
      return getDocumentationPlain();
    }
    if (KEY_TRANSIT_FROM.equals(key)) {
      return getTransitFrom();
    }
    if (KEY_TRANSIT_TO.equals(key)) {
      return getTransitTo();
    }
    if (KEY_PM_AUTHOR.equals(key)) {
      return getPmAuthor();
    }
    if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
      return getPmCreateDateTime();
    }
    if (KEY_PM_LAST_MODIFIED.equals(key)) {
      return getPmLastModified();
    }
    if (KEY_USER_ID.equals(key)) {
      return getUserID();
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    if (KEY_TIME_DATE.equals(key)) {
      return getTimeDate();
    }
    if (KEY_TIME_CYCLE.equals(key)) {
      return getTimeCycle();
    }
    if (KEY_TIME_DURATION.equals(key)) {
      return getTimeDuration();
    }
    if (KEY_FOR.equals(key)) {
      return getFor();
    }
    if (KEY_UNTIL.equals(key)) {
      return getUntil();
    }
    if (KEY_INTERRUPTING.equals(key)) {
      return String.valueOf(isInterrupting());
    }
    if (KEY_CANCEL_ACTIVITY.equals(key)) {
      return String.valueOf(isCancelActivity());
    }
    if (KEY_DEADLINE_EXECUTION.equals(key)) {
      return String.valueOf(getDeadlineExecution());
    }
    return super.getPropertyValue(key);
  }

  /**
   * The documentation key sets documentationPlain here, while setStringPropertyB sets the rich
   * documentation; if rich text is present it still wins in getDocumentationText after this call.
   */
  @Override
  public boolean setStringProperty(String key, String value) {
    if (KEY_QUALITY_REASON.equals(key)) {
      setQualityReason(value);
      return true;
    }
    if (KEY_DOCUMENTATION.equals(key)) {
      setDocumentationPlain(value);
      return true;
    }
    if (KEY_TRANSIT_FROM.equals(key)) {
      setTransitFrom(value);
      return true;
    }
    if (KEY_TRANSIT_TO.equals(key)) {
      setTransitTo(value);
      return true;
    }
    if (KEY_PM_AUTHOR.equals(key)) {
      setPmAuthor(value);
      return true;
    }
    if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (KEY_PM_LAST_MODIFIED.equals(key)) {
      setPmLastModified(value);
      return true;
    }
    if (KEY_USER_ID.equals(key)) {
      setUserID(value);
      return true;
    }
    if (KEY_TIME_DATE.equals(key)) {
      setTimeDate(value);
      return true;
    }
    if (KEY_TIME_CYCLE.equals(key)) {
      setTimeCycle(value);
      return true;
    }
    if (KEY_TIME_DURATION.equals(key)) {
      setTimeDuration(value);
      return true;
    }
    if (KEY_FOR.equals(key)) {
      setFor(value);
      return true;
    }
    if (KEY_UNTIL.equals(key)) {
      setUntil(value);
      return true;
    }
    return super.setStringProperty(key, value);
  }

  /**
   * Replaces the whole list with a new typed list wrapping the given value, or clears it on null;
   * the cast requires an ElementList3 and throws ClassCastException otherwise.
   * setCollectionProperty below does exactly the same.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference value) {
    if (KEY_COMMENTS.equals(key)) {
      setComments(
          (value == null)
          ? null
          : new CommentList((ElementList3)value));
      return true;
    }
    if (KEY_VOICES.equals(key)) {
      setVoices((value == null)
                ? null
                : new VoiceList((ElementList3)value));
      return true;
    }
    if (KEY_REFERENCES.equals(key)) {
      setReferences(
          (value == null)
          ? null
          : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.addCollectionProperty(key, value);
  }

  /**
   * These getters go through getOrCreate, so asking for a collection creates an empty list,
   * without a change event, and never returns null for the three keys.
   */
  @Override
  public ElementReference getListProperty(String key) {
    if (KEY_COMMENTS.equals(key)) {
      return getComments();
    }
    if (KEY_VOICES.equals(key)) {
      return getVoices();
    }
    if (KEY_REFERENCES.equals(key)) {
      return getReferences();
    }
    return super.getListProperty(key);
  }

  @Override
  public boolean setCollectionProperty(String key, ElementReference value) {
    if (KEY_COMMENTS.equals(key)) {
      setComments(
          (value == null)
          ? null
          : new CommentList((ElementList3)value));
      return true;
    }
    if (KEY_VOICES.equals(key)) {
      setVoices((value == null)
                ? null
                : new VoiceList((ElementList3)value));
      return true;
    }
    if (KEY_REFERENCES.equals(key)) {
      setReferences(
          (value == null)
          ? null
          : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.setCollectionProperty(key, value);
  }

  @Override
  public ElementReference getCollectionProperty(String key) {
    if (KEY_COMMENTS.equals(key)) {
      return getComments();
    }
    if (KEY_VOICES.equals(key)) {
      return getVoices();
    }
    if (KEY_REFERENCES.equals(key)) {
      return getReferences();
    }
    return super.getCollectionProperty(key);
  }

  /**
   * Captures the definitions that getProperty later passes to each ElementCommand; keys not
   * handled here go to the superclass.
   */
  @Override
  public void onChange(String key, ElementFactory5 definition) {
    if (KEY_COMMENTS.equals(key)) {
      commentsDefinition = definition;
      return;
    }
    if (KEY_VOICES.equals(key)) {
      voicesDefinition = definition;
      return;
    }
    if (KEY_REFERENCES.equals(key)) {
      referencesDefinition = definition;
      return;
    }
    super.onChange(key, definition);
  }

  /**
   * Returns true as soon as any element in references, voices or comments reports being owned by a
   * diagram, checking in that order; the fields are read directly so no empty lists are created,
   * and each element must be a ModelElement35 for the cast.
   */
  @Override
  protected boolean isLocalOnly() {
    Iterator iterator;
    if (references != null) {
      iterator = references.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator
             .next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null) {
      iterator = voices.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator
             .next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null) {
      iterator = comments.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator
             .next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Only documentation is handled here; it sets the rich text, whereas setStringProperty with the
   * same key sets the plain text.
   */
  @Override
  public boolean setStringPropertyB(String key, String value) {
    if (KEY_DOCUMENTATION.equals(key)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(key, value);
  }

  @Override
  public String getStringPropertyFlag(String key, boolean resolve) {
    // The resolve flag is passed on as attachHtml, selecting converted HTML or raw plain text when
    // no rich documentation exists.
    if (KEY_DOCUMENTATION.equals(key)) {
      return getDocumentationText(resolve);
    }
    return super.getStringPropertyFlag(key, resolve);
  }

  /**
   * The value is cast to the reference type for its key, so a node of the wrong type throws
   * ClassCastException rather than being ignored.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 value) {
    if (KEY_PM_STATUS.equals(key)) {
      setPmStatus((PmStatus)value);
      return true;
    }
    if (KEY_PM_DIFFICULTY.equals(key)) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }
    if (KEY_PM_PRIORITY.equals(key)) {
      setPmPriority((PmPriority)value);
      return true;
    }
    if (KEY_PM_VERSION.equals(key)) {
      setPmVersion((PmVersion)value);
      return true;
    }
    if (KEY_PM_ITERATION.equals(key)) {
      setPmIteration((PmIteration)value);
      return true;
    }
    if (KEY_PM_PHASE.equals(key)) {
      setPmPhase((PmPhase)value);
      return true;
    }
    if (KEY_PM_DISCIPLINE.equals(key)) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    return super.setElementProperty(key, value);
  }

  @Override
  public ModelNode2 getElementProperty(String key) {
    if (KEY_PM_STATUS.equals(key)) {
      return getPmStatus();
    }
    if (KEY_PM_DIFFICULTY.equals(key)) {
      return getPmDifficulty();
    }
    if (KEY_PM_PRIORITY.equals(key)) {
      return getPmPriority();
    }
    if (KEY_PM_VERSION.equals(key)) {
      return getPmVersion();
    }
    if (KEY_PM_ITERATION.equals(key)) {
      return getPmIteration();
    }
    if (KEY_PM_PHASE.equals(key)) {
      return getPmPhase();
    }
    if (KEY_PM_DISCIPLINE.equals(key)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(key);
  }

  @Override
  public boolean setBooleanProperty(String key, boolean value) {
    if (KEY_INTERRUPTING.equals(key)) {
      setInterrupting(value);
      return true;
    }
    if (KEY_CANCEL_ACTIVITY.equals(key)) {
      setCancelActivity(value);
      return true;
    }
    return super.setBooleanProperty(key, value);
  }

  /**
   * Only the two timer flags are answered here; any other key is resolved by the superclass.
   */
  @Override
  public boolean isBooleanFlag(String key) {
    if (KEY_INTERRUPTING.equals(key)) {
      return isInterrupting();
    }
    if (KEY_CANCEL_ACTIVITY.equals(key)) {
      return isCancelActivity();
    }
    return super.isBooleanFlag(key);
  }

  /**
   * The first test catches the same reference, including both null, and the second handles a null
   * old value before calling equals: old null and new "x" fires, while two equal but distinct "a"
   * strings do not.
   */
  public void setQualityReason(String value) {
    if (this.qualityReason != value
        && (this.qualityReason == null || !this.qualityReason
            .equals(value))) {
      String oldValue = this.qualityReason;
      this.qualityReason = value;
      commitChange();
      fireChange(KEY_QUALITY_REASON, oldValue, value);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  /**
   * The one-argument form always fires change events; the getOrCreate path uses the two-argument
   * form with false to stay silent.
   */
  public void setComments(CommentList value) {
    setComments(value, true);
  }

  /**
   * Lazily installs an empty CommentList on first access, so the result is never null.
   */
  public CommentList getComments() {
    return getOrCreateComments(true);
  }

  /**
   * Detaches the handler from every old element and releases the old list, then registers the
   * handler on each new element, re-tracks those with a change tracker and attaches the list to
   * this element under its key; clearing with null drops the handler, and events fire last, only
   * when the flag is true.
   */
  public void setComments(CommentList value,
                          boolean fireBinKeyControlChange) {
    CommentList oldValue = comments;
    comments = value;
    if (oldValue != null) {
      if (commentsHandler != null) {
        ModelNode2[] array = oldValue.getElements();
        // A null element array is treated as empty, so the loop runs zero times.
        int count = (array == null) ? 0 : array.length;
        for (int i = 0; i < count; i++) {
          array[i].removeReferencedBy(commentsHandler);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] array = value.getElements();
      int count = (array == null) ? 0 : array.length;
      // The handler is fetched through getReferenceProperty only when there is at least one
      // element, so that the cached instance is shared; an empty list leaves it unset.
      if (count > 0 && commentsHandler == null) {
        commentsHandler = getReferenceProperty(KEY_COMMENTS);
      }
      for (int i = 0; i < count; i++) {
        array[i].addReferencedBy(commentsHandler);
        // The subscription snapshot is taken before track, and the finally block restores it even
        // if track throws, clearing views first so the node ends with exactly the snapshot; a null
        // snapshot leaves the views as they are.
        ChangeTracker tracker = array[i].getChangeTracker();
        if (tracker != null) {
          // re-register with the tracker, restoring the node's subscriptions afterwards
          Subscription[] subscriptions = null;
          try {
            subscriptions = array[i].getModelViewArray();
            tracker.track(array[i], false);
            array[i].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                array[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      // Attaching after the per-element loop means every element already carries the handler when
      // the list becomes bound to this element.
      value.attach(this, KEY_COMMENTS, true);
    } else {
      commentsHandler = null;
    }
    if (fireBinKeyControlChange) {
      commitChange();
      fireChange(KEY_COMMENTS, oldValue, value);
      registerChange();
    }
  }

  /**
   * With createNode false this returns the current list, possibly null, without side effects; with
   * true it installs an empty list silently.
   */
  protected CommentList getOrCreateComments(boolean createNode) {
    if (createNode && comments == null) {
      this.setComments(new CommentList(), false);
    }
    return comments;
  }

  /**
   * Besides the change under KEY_DOCUMENTATION, an "htmlDocumentation" boolean change from false
   * to true fires on every real change, whatever the old value was.
   */
  public void setDocumentation(String value) {
    if (this.documentation != value
        && (this.documentation == null || !this.documentation.equals(value))) {
      String oldValue = this.documentation;
      this.documentation = value;
      commitChange();
      fireChange(KEY_DOCUMENTATION, oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation() {
    return getDocumentationText(true);
  }

  /**
   * Rich documentation is returned as-is whenever present; otherwise the plain text is returned
   * raw, or passed through TextUtils.toHtml when attachHtml is true.
   */
  public String getDocumentationText(boolean attachHtml) {
    if (this.documentation != null) {
      return this.documentation;
    }
    if (attachHtml) {
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  /**
   * Fires under the same KEY_DOCUMENTATION key and the same htmlDocumentation event as
   * setDocumentation, so listeners cannot tell from the key which form changed.
   */
  public void setDocumentationPlain(String value) {
    if (this.documentationPlain != value
        && (this.documentationPlain == null || !this.documentationPlain
            .equals(value))) {
      String oldValue = this.documentationPlain;
      this.documentationPlain = value;
      commitChange();
      fireChange(KEY_DOCUMENTATION, oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  /**
   * Voices follow the same rules as comments: this form fires events, and getVoices creates an
   * empty list silently.
   */
  public void setVoices(VoiceList value) {
    setVoices(value, true);
  }

  public VoiceList getVoices() {
    return getOrCreateVoices(true);
  }

  /**
   * Mirrors setComments using voicesHandler: detach and release the old list, register and
   * re-track each new element, attach the list, clear the handler on null, then optionally fire.
   */
  public void setVoices(VoiceList value,
                        boolean fireBinKeyControlChange) {
    VoiceList oldValue = voices;
    voices = value;
    if (oldValue != null) {
      if (voicesHandler != null) {
        ModelNode2[] array = oldValue.getElements();
        int count = (array == null) ? 0 : array.length;
        for (int i = 0; i < count; i++) {
          array[i].removeReferencedBy(voicesHandler);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] array = value.getElements();
      int count = (array == null) ? 0 : array.length;
      if (count > 0 && voicesHandler == null) {
        voicesHandler = getReferenceProperty(KEY_VOICES);
      }
      for (int i = 0; i < count; i++) {
        array[i].addReferencedBy(voicesHandler);
        // The same snapshot-and-restore around track as for comments: views captured before,
        // restored in finally even on failure.
        ChangeTracker tracker = array[i].getChangeTracker();
        if (tracker != null) {
          // re-register with the tracker, restoring the node's subscriptions afterwards
          Subscription[] subscriptions = null;
          try {
            subscriptions = array[i].getModelViewArray();
            tracker.track(array[i], false);
            array[i].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                array[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      value.attach(this, KEY_VOICES, true);
    } else {
      voicesHandler = null;
    }
    if (fireBinKeyControlChange) {
      commitChange();
      fireChange(KEY_VOICES, oldValue, value);
      registerChange();
    }
  }

  /**
   * With createNode false this returns the current voices list, possibly null, without creating
   * one.
   */
  protected VoiceList getOrCreateVoices(boolean createNode) {
    if (createNode && voices == null) {
      this.setVoices(new VoiceList(), false);
    }
    return voices;
  }

  /**
   * References follow the same rules as comments and voices, with referencesHandler as the shared
   * listener.
   */
  public void setReferences(ReferenceList value) {
    setReferences(value, true);
  }

  public ReferenceList getReferences() {
    return getOrCreateReferences(true);
  }

  /**
   * Same sequence as the other collection setters; isLocalOnly later scans the elements installed
   * here.
   */
  public void setReferences(ReferenceList value,
                            boolean fireBinKeyControlChange) {
    ReferenceList oldValue = references;
    references = value;
    if (oldValue != null) {
      if (referencesHandler != null) {
        ModelNode2[] array = oldValue.getElements();
        int count = (array == null) ? 0 : array.length;
        for (int i = 0; i < count; i++) {
          array[i].removeReferencedBy(referencesHandler);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] array = value.getElements();
      int count = (array == null) ? 0 : array.length;
      if (count > 0 && referencesHandler == null) {
        referencesHandler = getReferenceProperty(KEY_REFERENCES);
      }
      for (int i = 0; i < count; i++) {
        array[i].addReferencedBy(referencesHandler);
        // Subscriptions are restored in finally so a failing track call does not leave the node
        // without its views.
        ChangeTracker tracker = array[i].getChangeTracker();
        if (tracker != null) {
          // re-register with the tracker, restoring the node's subscriptions afterwards
          Subscription[] subscriptions = null;
          try {
            subscriptions = array[i].getModelViewArray();
            tracker.track(array[i], false);
            array[i].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                array[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      value.attach(this, KEY_REFERENCES, true);
    } else {
      referencesHandler = null;
    }
    if (fireBinKeyControlChange) {
      commitChange();
      fireChange(KEY_REFERENCES, oldValue, value);
      registerChange();
    }
  }

  /**
   * With createNode false this returns the current references list, possibly null, without
   * creating one.
   */
  protected ReferenceList getOrCreateReferences(boolean createNode) {
    if (createNode && references == null) {
      this.setReferences(new ReferenceList(), false);
    }
    return references;
  }

  /**
   * Transit endpoints are stored as plain strings; nothing here checks what they refer to.
   */
  public void setTransitFrom(String value) {
    if (this.transitFrom != value
        && (this.transitFrom == null || !this.transitFrom.equals(value))) {
      String oldValue = this.transitFrom;
      this.transitFrom = value;
      commitChange();
      fireChange(KEY_TRANSIT_FROM, oldValue, value);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String value) {
    if (this.transitTo != value
        && (this.transitTo == null || !this.transitTo.equals(value))) {
      String oldValue = this.transitTo;
      this.transitTo = value;
      commitChange();
      fireChange(KEY_TRANSIT_TO, oldValue, value);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Compares by identity only, so an equal but distinct instance still counts as a change; events
   * fire before the PmListener is moved from the old value to the new one, and clearing to null
   * discards the listener.
   */
  public void setPmStatus(PmStatus value) {
    if (pmStatus != value) {
      PmStatus oldValue = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange(KEY_PM_STATUS, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmStatusHandler);
      }
      if (value != null) {
        if (pmStatusHandler == null) {
          pmStatusHandler = new PmListener(this, KEY_PM_STATUS);
        }
        value.addReferencedBy(pmStatusHandler);
      } else {
        pmStatusHandler = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Same identity-based handling as setPmStatus, using pmDifficultyHandler.
   */
  public void setPmDifficulty(PmDifficulty value) {
    if (pmDifficulty != value) {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange(KEY_PM_DIFFICULTY, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDifficultyHandler);
      }
      if (value != null) {
        if (pmDifficultyHandler == null) {
          pmDifficultyHandler = new PmListener(this,
              KEY_PM_DIFFICULTY);
        }
        value.addReferencedBy(pmDifficultyHandler);
      } else {
        pmDifficultyHandler = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same identity-based handling as setPmStatus, using pmPriorityHandler.
   */
  public void setPmPriority(PmPriority value) {
    if (pmPriority != value) {
      PmPriority oldValue = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange(KEY_PM_PRIORITY, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPriorityHandler);
      }
      if (value != null) {
        if (pmPriorityHandler == null) {
          pmPriorityHandler = new PmListener(this,
              KEY_PM_PRIORITY);
        }
        value.addReferencedBy(pmPriorityHandler);
      } else {
        pmPriorityHandler = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Same identity-based handling as setPmStatus, using pmVersionHandler.
   */
  public void setPmVersion(PmVersion value) {
    if (pmVersion != value) {
      PmVersion oldValue = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange(KEY_PM_VERSION, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmVersionHandler);
      }
      if (value != null) {
        if (pmVersionHandler == null) {
          pmVersionHandler = new PmListener(this,
              KEY_PM_VERSION);
        }
        value.addReferencedBy(pmVersionHandler);
      } else {
        pmVersionHandler = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Same identity-based handling as setPmStatus, using pmIterationHandler.
   */
  public void setPmIteration(PmIteration value) {
    if (pmIteration != value) {
      PmIteration oldValue = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange(KEY_PM_ITERATION, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmIterationHandler);
      }
      if (value != null) {
        if (pmIterationHandler == null) {
          pmIterationHandler = new PmListener(this,
              KEY_PM_ITERATION);
        }
        value.addReferencedBy(pmIterationHandler);
      } else {
        pmIterationHandler = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Same identity-based handling as setPmStatus, using pmPhaseHandler.
   */
  public void setPmPhase(PmPhase value) {
    if (pmPhase != value) {
      PmPhase oldValue = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange(KEY_PM_PHASE, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPhaseHandler);
      }
      if (value != null) {
        if (pmPhaseHandler == null) {
          pmPhaseHandler = new PmListener(this, KEY_PM_PHASE);
        }
        value.addReferencedBy(pmPhaseHandler);
      } else {
        pmPhaseHandler = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Same identity-based handling as setPmStatus, using pmDisciplineHandler.
   */
  public void setPmDiscipline(PmDiscipline value) {
    if (pmDiscipline != value) {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange(KEY_PM_DISCIPLINE, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDisciplineHandler);
      }
      if (value != null) {
        if (pmDisciplineHandler == null) {
          pmDisciplineHandler = new PmListener(this,
              KEY_PM_DISCIPLINE);
        }
        value.addReferencedBy(pmDisciplineHandler);
      } else {
        pmDisciplineHandler = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Accepts null, which overwrites the DefaultsProvider value; saving then still writes the entry.
   */
  public void setPmAuthor(String value) {
    if (this.pmAuthor != value
        && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = value;
      commitChange();
      fireChange(KEY_PM_AUTHOR, oldValue, value);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * The creation time is kept as an opaque string with no parsing or format check.
   */
  public void setPmCreateDateTime(String value) {
    if (this.pmCreateDateTime != value
        && (this.pmCreateDateTime == null || !this.pmCreateDateTime
            .equals(value))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      commitChange();
      fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, value);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String value) {
    if (this.pmLastModified != value
        && (this.pmLastModified == null || !this.pmLastModified
            .equals(value))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = value;
      commitChange();
      fireChange(KEY_PM_LAST_MODIFIED, oldValue, value);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After the usual change events, the element is also passed to ElementIdManager.asElement.
   */
  public void setUserID(String value) {
    if (this.userID != value
        && (this.userID == null || !this.userID.equals(value))) {
      String oldValue = this.userID;
      this.userID = value;
      commitChange();
      fireChange(KEY_USER_ID, oldValue, value);
      registerChange();
      ElementIdManager.getInstance().asElement(this);
    }
  }

  public String getUserID() {
    return userID;
  }

  /**
   * Any int is accepted; only 0 is treated as the default and left out on save.
   */
  public void setUserIDLastNumericValue(int value) {
    if (this.userIDLastNumericValue != value) {
      int oldValue = this.userIDLastNumericValue;
      this.userIDLastNumericValue = value;
      commitChange();
      fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE,
                    oldValue, value);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }

  /**
   * Timer date, cycle and duration are stored as raw strings; no parsing or validation happens in
   * this class.
   */
  public void setTimeDate(String value) {
    if (this.timeDate != value
        && (this.timeDate == null || !this.timeDate.equals(value))) {
      String oldValue = this.timeDate;
      this.timeDate = value;
      commitChange();
      fireChange(KEY_TIME_DATE, oldValue, value);
      registerChange();
    }
  }

  public String getTimeDate() {
    return timeDate;
  }

  public void setTimeCycle(String value) {
    if (this.timeCycle != value
        && (this.timeCycle == null || !this.timeCycle.equals(value))) {
      String oldValue = this.timeCycle;
      this.timeCycle = value;
      commitChange();
      fireChange(KEY_TIME_CYCLE, oldValue, value);
      registerChange();
    }
  }

  public String getTimeCycle() {
    return timeCycle;
  }

  public void setTimeDuration(String value) {
    if (this.timeDuration != value
        && (this.timeDuration == null || !this.timeDuration.equals(value))) {
      String oldValue = this.timeDuration;
      this.timeDuration = value;
      commitChange();
      fireChange(KEY_TIME_DURATION, oldValue, value);
      registerChange();
    }
  }

  public String getTimeDuration() {
    return timeDuration;
  }

  /**
   * Backs the "for" key; the field is named forValue because for is a Java keyword.
   */
  public void setFor(String value) {
    if (this.forValue != value
        && (this.forValue == null || !this.forValue.equals(value))) {
      String oldValue = this.forValue;
      this.forValue = value;
      commitChange();
      fireChange(KEY_FOR, oldValue, value);
      registerChange();
    }
  }

  public String getFor() {
    return forValue;
  }

  /**
   * Backs the "until" key, stored as an unparsed string like the other timer values.
   */
  public void setUntil(String value) {
    if (this.untilValue != value
        && (this.untilValue == null || !this.untilValue.equals(value))) {
      String oldValue = this.untilValue;
      this.untilValue = value;
      commitChange();
      fireChange(KEY_UNTIL, oldValue, value);
      registerChange();
    }
  }

  public String getUntil() {
    return untilValue;
  }

  /**
   * Fires a boolean change only on a real flip; save records the flag only when it is false.
   */
  public void setInterrupting(boolean value) {
    if (this.interrupting != value) {
      boolean oldValue = this.interrupting;
      this.interrupting = value;
      commitChange();
      fireBoolChange(KEY_INTERRUPTING, oldValue, value);
      registerChange();
    }
  }

  public boolean isInterrupting() {
    return interrupting;
  }

  /**
   * Fires a boolean change only on a real flip; save records the flag only when it is true.
   */
  public void setCancelActivity(boolean value) {
    if (this.cancelActivity != value) {
      boolean oldValue = this.cancelActivity;
      this.cancelActivity = value;
      commitChange();
      fireBoolChange(KEY_CANCEL_ACTIVITY, oldValue, value);
      registerChange();
    }
  }

  public boolean isCancelActivity() {
    return cancelActivity;
  }

  /**
   * No range check: zero and negative values are stored as given, and save omits only ONE_INT.
   */
  public void setDeadlineExecution(int value) {
    if (this.deadlineExecution != value) {
      int oldValue = this.deadlineExecution;
      this.deadlineExecution = value;
      commitChange();
      fireIntChange(KEY_DEADLINE_EXECUTION, oldValue, value);
      registerChange();
    }
  }

  public int getDeadlineExecution() {
    return deadlineExecution;
  }
}
