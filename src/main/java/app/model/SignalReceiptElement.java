/*
 * Holds the state of one model element whose meta value is "SignalReceipt". That state is four
 * single child elements, a tagged-value list, three comment-style lists (comments, voices,
 * references), a stereotype list, seven Pm-prefixed references, and plain string and int
 * properties. Each setter swaps the field, announces the change through commitChange and
 * fireChange, and moves a per-property listener from the old child to the new one. The name-keyed
 * methods such as getProperty, setElementProperty and setStringProperty map the string constants
 * onto these typed accessors and pass unknown names to AbstractModelElement2. buildSaveStateInner
 * writes values into an XmlElement, and loadChildren and loadExtras read them back through the
 * same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every property is identified by one of the public string constants below. The same constant is
 * the XML child name in buildSaveStateInner and the load methods, the key passed to fireChange,
 * and the lookup key in every name-dispatch method. Changing a constant therefore changes both the
 * saved format and what listeners receive.
 */
public class SignalReceiptElement extends AbstractModelElement2 {
  /**
   * Each key is written by writeChild, writeString or writeInt and read back under the same key.
   * The one exception is the plain documentation text, which uses the literal
   * "documentation_plain" instead of a constant.
   */
  public static final String DEFERRABLE_EVENTS = "deferrableEvents";
  public static final String ENTRY = "entry";
  public static final String EXIT = "exit";
  public static final String DO_ACTIVITY = "doActivity";
  public static final String STEREOTYPES = "stereotypes";
  public static final String TAGGED_VALUES = "taggedValues";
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

  /**
   * Each single child reference is paired with a listener. The listener is created on the first
   * non-null assignment and registered on the child through addReferencedBy. It is reset to null
   * when the reference is cleared.
   */
  private EventElement deferrableEvents = null;
  private ChangeListener2 deferrableEventsListener;
  private ActionElement entry = null;
  private ChangeListener2 entryListener;
  private ActionElement exit = null;
  private ChangeListener2 exitListener;
  private ActionElement doActivity = null;
  private ChangeListener2 doActivityListener;
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 is the unset value: buildSaveStateInner skips it, and the IntProperty descriptor in
   * getProperty reports it as the default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  /**
   * Set only through onChange and handed to the ElementCommand descriptors that getProperty
   * builds. It stays null until onChange has been called for the matching name.
   */
  private ElementFactory5 commentsProvider;
  /**
   * Rich documentation text. While it is null, getDocumentationText falls back to
   * documentationPlain, whose initial empty string is also the value buildSaveStateInner treats as
   * nothing to write.
   */
  private String documentation;
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesProvider;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesProvider;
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
   * Both fields take their initial values from DefaultsProvider when the object is built.
   * loadChildren then overwrites them with what the file holds, and a missing key yields null.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the unset value and is not written by buildSaveStateInner.
   */
  private int userIdLastNumericValue = 0;

  /**
   * Passes the element type unchanged to the superclass, then fixes the meta value for this kind
   * of element.
   */
  public SignalReceiptElement(ElementType elementType) {
    super(elementType);
    setMetaValue("SignalReceipt");
  }

  /**
   * Compares by reference identity, so passing the current object does nothing and fires nothing.
   * The change is announced first; afterwards the old child is unhooked and the new child hooked.
   * If the new child carries a ChangeTracker, track is called on it with false and the tracker is
   * set back on the child. Passing null clears the reference and drops the listener.
   */
  public void setDeferrableEvents(EventElement newDeferrableEvents) {
    if (deferrableEvents!=newDeferrableEvents) {
      EventElement oldDeferrableEvents = deferrableEvents;
      deferrableEvents = newDeferrableEvents;
      commitChange();
      fireChange(DEFERRABLE_EVENTS, oldDeferrableEvents, newDeferrableEvents);
      registerChange();
      // Runs while deferrableEventsListener still holds the object registered on the old child.
      // The else branch below nulls it only afterwards.
      if (oldDeferrableEvents!=null) {
        oldDeferrableEvents.removeReferencedBy(deferrableEventsListener);
      }
      if (newDeferrableEvents!=null) {
        // Creates a TaggedValueListener keyed by DEFERRABLE_EVENTS once and reuses it for later
        // assignments, until a null assignment resets it.
        if (deferrableEventsListener==null) {
          deferrableEventsListener = new TaggedValueListener(this,DEFERRABLE_EVENTS);
        }
        newDeferrableEvents.addReferencedBy(deferrableEventsListener);
        ChangeTracker ct = newDeferrableEvents.getChangeTracker();
        if (ct!=null) {
          ct.track(newDeferrableEvents, false);
          newDeferrableEvents.setChangeTracker(ct);
        }
      }
      else {
          deferrableEventsListener =null;
      }
    }
  }

  public EventElement getDeferrableEvents() {
    return deferrableEvents;
  }

  /**
   * Builds a new descriptor on every call. The default handed to each IntProperty and
   * StringProperty matches the field initialisers: -1 for qualityScore, 0 for
   * userIdLastNumericValue, and fresh DefaultsProvider values for pmAuthor and pmCreateDateTime.
   * Any name not matched goes to the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String name) {
    if (DEFERRABLE_EVENTS.equals(name)) {
      return new TaggedValuesDescriptor(this, DEFERRABLE_EVENTS, "Deferrable Events", true, new String[] { "DeferrableEventContainer" }, false);
    }
    else if (ENTRY.equals(name)) {
      return new TaggedValuesDescriptor(this, ENTRY, "Entry", true, new String[] { "Action" }, false);
    }
    else if (EXIT.equals(name)) {
      return new TaggedValuesDescriptor(this, EXIT, "Exit", true, new String[] { "Action" }, false);
    }
    else if (DO_ACTIVITY.equals(name)) {
      return new TaggedValuesDescriptor(this, DO_ACTIVITY, "Do Activity", true, new String[] { "Action" }, false);
    }
    // Unlike the other branches, asking for this descriptor creates an empty stereotype list if
    // none exists. It does so via getStereotypesOrCreate(true), which installs the list without
    // firing a change.
    if (STEREOTYPES.equals(name)) {
      return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));
    }
    else if (TAGGED_VALUES.equals(name)) {
      return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    }
    else if (QUALITY_SCORE.equals(name)) {
      return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
    }
    else if (QUALITY_REASON.equals(name)) {
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    }
    else if (COMMENTS.equals(name)) {
      // Passes whatever provider onChange last stored for COMMENTS, which may still be null.
      return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsProvider);
    }
    else if (DOCUMENTATION.equals(name)) {
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    }
    else if (VOICES.equals(name)) {
      return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesProvider);
    }
    else if (REFERENCES.equals(name)) {
      return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesProvider);
    }
    else if (TRANSIT_FROM.equals(name)) {
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    }
    else if (TRANSIT_TO.equals(name)) {
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    }
    else if (PM_STATUS.equals(name)) {
      return new EnumProperty(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
    }
    else if (PM_DIFFICULTY.equals(name)) {
      return new EnumProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
    }
    else if (PM_PRIORITY.equals(name)) {
      return new EnumProperty(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
    }
    else if (PM_VERSION.equals(name)) {
      return new EnumProperty(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
    }
    else if (PM_ITERATION.equals(name)) {
      return new EnumProperty(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
    }
    else if (PM_PHASE.equals(name)) {
      return new EnumProperty(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
    }
    else if (PM_DISCIPLINE.equals(name)) {
      return new EnumProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    else if (PM_AUTHOR.equals(name)) {
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if (PM_CREATE_DATE_TIME.equals(name)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    else if (PM_LAST_MODIFIED.equals(name)) {
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    }
    else if (USER_ID.equals(name)) {
      return new StringProperty(this, USER_ID, "User ID", true, null);
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    }
    else {
      return super.getProperty(name);
    }
  }

  /**
   * Returns the listener for a collection property, creating it on first request and caching it in
   * its field. The list setters call this the first time they have elements to hook. Stereotypes
   * get a StereotypeListener; the three comment-style lists each get a CollectionListener.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    if (STEREOTYPES.equals(name)) {
      if (stereotypesListener==null) {
        stereotypesListener = new StereotypeListener(this, STEREOTYPES);
      }
      return stereotypesListener;
    }
    else if (COMMENTS.equals(name)) {
      if (commentsListener==null) {
        commentsListener = new CollectionListener(this, COMMENTS);
      }
      return commentsListener;
    }
    else if (VOICES.equals(name)) {
      if (voicesListener==null) {
        voicesListener = new CollectionListener(this, VOICES);
      }
      return voicesListener;
    }
    else if (REFERENCES.equals(name)) {
      if (referencesListener==null) {
        referencesListener = new CollectionListener(this, REFERENCES);
      }
      return referencesListener;
    }
    else {
      return super.getReferenceProperty(name);
    }
  }

  /**
   * Writes only values that differ from their defaults. pmAuthor and pmCreateDateTime are the
   * exception and are written unconditionally. Stereotypes and the Pm references are written with
   * false as the last writeChild argument and read back in loadExtras with the same flag. The
   * other children use true and are read in loadChildren.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext ct) throws IOException {
    XmlElement elem = super.buildSaveStateInner(ct);
    if (deferrableEvents!=null) {
      writeChild(elem, ct, DEFERRABLE_EVENTS, deferrableEvents, true);
    }
    if (entry!=null) {
      writeChild(elem, ct, ENTRY, entry, true);
    }
    if (exit!=null) {
      writeChild(elem, ct, EXIT, exit, true);
    }
    if (doActivity!=null) {
      writeChild(elem, ct, DO_ACTIVITY, doActivity, true);
    }
    // Checks the field directly rather than calling getStereotypes, so saving never creates an
    // empty list.
    if (stereotypes!=null) {
      writeChild(elem, ct, STEREOTYPES, stereotypes, false);
    }
    if (taggedValues!=null) {
      writeChild(elem, ct, TAGGED_VALUES, taggedValues, true);
    }
    // Skipped at -1, so an element whose score was never set saves no quality score key.
    if (qualityScore!=-1) {
      writeInt(elem, QUALITY_SCORE, qualityScore);
    }
    if (qualityReason!=null) {
      writeString(elem, QUALITY_REASON, qualityReason);
    }
    if (comments!=null) {
      writeChild(elem, ct, COMMENTS, comments, true);
    }
    if (documentation != null) {
      writeString(elem, DOCUMENTATION, documentation);
    }
    // Only the empty string counts as the default. A null value is not skipped and is passed to
    // writeString.
    if (documentationPlain == null || !documentationPlain.equals("")) {
      writeString(elem, "documentation_plain", documentationPlain);
    }
    if (voices!=null) {
      writeChild(elem, ct, VOICES, voices, true);
    }
    if (references!=null) {
      writeChild(elem, ct, REFERENCES, references, true);
    }
    if (transitFrom!=null) {
      writeString(elem, TRANSIT_FROM, transitFrom);
    }
    if (transitTo!=null) {
      writeString(elem, TRANSIT_TO, transitTo);
    }
    if (pmStatus!=null) {
      writeChild(elem, ct, PM_STATUS, pmStatus, false);
    }
    if (pmDifficulty!=null) {
      writeChild(elem, ct, PM_DIFFICULTY, pmDifficulty, false);
    }
    if (pmPriority!=null) {
      writeChild(elem, ct, PM_PRIORITY, pmPriority, false);
    }
    if (pmVersion!=null) {
      writeChild(elem, ct, PM_VERSION, pmVersion, false);
    }
    if (pmIteration!=null) {
      writeChild(elem, ct, PM_ITERATION, pmIteration, false);
    }
    if (pmPhase!=null) {
      writeChild(elem, ct, PM_PHASE, pmPhase, false);
    }
    if (pmDiscipline!=null) {
      writeChild(elem, ct, PM_DISCIPLINE, pmDiscipline, false);
    }
    // Written even when null, unlike every other string property here.
    writeString(elem, PM_AUTHOR, pmAuthor);
    writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
    if (pmLastModified!=null) {
      writeString(elem, PM_LAST_MODIFIED, pmLastModified);
    }
    if (userId!=null) {
      writeString(elem, USER_ID, userId);
    }
    if (userIdLastNumericValue!=0) {
      writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
    }
    return elem;
  }

  /**
   * Reads after the superclass in a fixed order and routes each value through the public setters,
   * so loaded values fire notifications and re-hook listeners as an edit would. A single child is
   * assigned only when readChild returns non-null, so a missing key leaves the current value. A
   * missing list key instead sets that list to null.
   */
  @Override
  protected void loadChildren(XmlElement elem, ReadContext rc, ReadOptions ro) throws IOException,ParseException {
    super.loadChildren(elem, rc,ro);
    EventElement deferrableEvents_tmp = (EventElement)readChild(elem, rc, DEFERRABLE_EVENTS, deferrableEvents, true,ro);
    if (deferrableEvents_tmp!=null) {
      setDeferrableEvents(deferrableEvents_tmp);
    }
    ActionElement entry_tmp = (ActionElement)readChild(elem, rc, ENTRY, entry, true,ro);
    if (entry_tmp!=null) {
      setEntry(entry_tmp);
    }
    ActionElement exit_tmp = (ActionElement)readChild(elem, rc, EXIT, exit, true,ro);
    if (exit_tmp!=null) {
      setExit(exit_tmp);
    }
    ActionElement doActivity_tmp = (ActionElement)readChild(elem, rc, DO_ACTIVITY, doActivity, true,ro);
    if (doActivity_tmp!=null) {
      setDoActivity(doActivity_tmp);
    }
    TaggedValueList taggedValues_tmp = (TaggedValueList)readChild(elem, rc, TAGGED_VALUES, taggedValues, true,ro);
    if (taggedValues_tmp!=null) {
      setTaggedValues(taggedValues_tmp);
    }
    // The current field value is the fallback, so an absent key keeps what the element already
    // holds. The setter then sees no change and fires nothing.
    setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
    setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
    // Null means the key was absent, and the list is cleared. Otherwise a new CommentList is
    // installed first and the loaded children are then appended one by one through comments.add,
    // rather than being passed to setComments.
    ModelNode2[] comments_children = readChildren(elem, rc, COMMENTS, (ModelNode2[]) null, true,ro);
    if (comments_children==null) {
      setComments((CommentList)null);
    }
    else {
      int count = comments_children.length;
      setComments(new CommentList());
      for (int i=0;i<count;i++) {
        comments.add(comments_children[i]);
      }
    }
    setDocumentation(readString(elem, DOCUMENTATION, documentation));
    // Uses the literal key "documentation_plain", matching buildSaveStateInner. Both documentation
    // fields are restored independently.
    setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
    ModelNode2[] voices_children = readChildren(elem, rc, VOICES, (ModelNode2[]) null, true,ro);
    if (voices_children==null) {
      setVoices((VoiceList)null);
    }
    else {
      int count = voices_children.length;
      setVoices(new VoiceList());
      for (int i=0;i<count;i++) {
        voices.add(voices_children[i]);
      }
    }
    ModelNode2[] references_children = readChildren(elem, rc, REFERENCES, (ModelNode2[]) null, true,ro);
    if (references_children==null) {
      setReferences((ReferenceList)null);
    }
    else {
      int count = references_children.length;
      setReferences(new ReferenceList());
      for (int i=0;i<count;i++) {
        references.add(references_children[i]);
      }
    }
    setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
    setTransitTo(readString(elem, TRANSIT_TO, transitTo));
    // Unlike the other strings, these two fall back to null rather than the current value. A file
    // without the keys therefore replaces the DefaultsProvider values with null.
    setPmAuthor(readString(elem, PM_AUTHOR, (String)null));
    setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String)null));
    setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
    setUserId(readString(elem, USER_ID, userId));
    setUserIdLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
  }

  /**
   * Loads the children that were saved with the false flag: the stereotype list and the seven Pm
   * references. The stereotype list is rebuilt as a StereotypeListImpl bound to this element, or
   * cleared when the key is absent. Each Pm value is assigned only when present.
   */
  @Override
  protected void loadExtras(XmlElement elem, ReadContext rc, ReadOptions ro) throws IOException,ParseException {
    super.loadExtras(elem, rc, ro);
    ModelNode2[] stereotypes_children = readChildren(elem, rc, STEREOTYPES, (ModelNode2[]) null, false,ro);
    if (stereotypes_children==null) {
      setStereotypes((StereotypeList)null);
    }
    else {
      int count = stereotypes_children.length;
      setStereotypes(new StereotypeListImpl(this));
      for (int i=0;i<count;i++) {
        stereotypes.add(stereotypes_children[i]);
      }
    }
    PmStatus pmStatus_tmp = (PmStatus)readChild(elem, rc, PM_STATUS, pmStatus, false,ro);
    if (pmStatus_tmp!=null) {
      setPmStatus(pmStatus_tmp);
    }
    PmDifficulty pmDifficulty_tmp = (PmDifficulty)readChild(elem, rc, PM_DIFFICULTY, pmDifficulty, false,ro);
    if (pmDifficulty_tmp!=null) {
      setPmDifficulty(pmDifficulty_tmp);
    }
    PmPriority pmPriority_tmp = (PmPriority)readChild(elem, rc, PM_PRIORITY, pmPriority, false,ro);
    if (pmPriority_tmp!=null) {
      setPmPriority(pmPriority_tmp);
    }
    PmVersion pmVersion_tmp = (PmVersion)readChild(elem, rc, PM_VERSION, pmVersion, false,ro);
    if (pmVersion_tmp!=null) {
      setPmVersion(pmVersion_tmp);
    }
    PmIteration pmIteration_tmp = (PmIteration)readChild(elem, rc, PM_ITERATION, pmIteration, false,ro);
    if (pmIteration_tmp!=null) {
      setPmIteration(pmIteration_tmp);
    }
    PmPhase pmPhase_tmp = (PmPhase)readChild(elem, rc, PM_PHASE, pmPhase, false,ro);
    if (pmPhase_tmp!=null) {
      setPmPhase(pmPhase_tmp);
    }
    PmDiscipline pmDiscipline_tmp = (PmDiscipline)readChild(elem, rc, PM_DISCIPLINE, pmDiscipline, false,ro);
    if (pmDiscipline_tmp!=null) {
      setPmDiscipline(pmDiscipline_tmp);
    }
  }

  /**
   * Casts the node to the field type without checking. The caller must pass a node of that type;
   * anything else fails with ClassCastException, and null clears the reference through the setter.
   * Covers the four single children, tagged values and the seven Pm references.
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 element) {
    if (DEFERRABLE_EVENTS.equals(name)) {
      setDeferrableEvents((EventElement)element);
      return true;
    }
    else if (ENTRY.equals(name)) {
      setEntry((ActionElement)element);
      return true;
    }
    else if (EXIT.equals(name)) {
      setExit((ActionElement)element);
      return true;
    }
    else if (DO_ACTIVITY.equals(name)) {
      setDoActivity((ActionElement)element);
      return true;
    }
    else if (TAGGED_VALUES.equals(name)) {
      setTaggedValues((TaggedValueList)element);
      return true;
    }
    else if (PM_STATUS.equals(name)) {
      setPmStatus((PmStatus)element);
      return true;
    }
    else if (PM_DIFFICULTY.equals(name)) {
      setPmDifficulty((PmDifficulty)element);
      return true;
    }
    else if (PM_PRIORITY.equals(name)) {
      setPmPriority((PmPriority)element);
      return true;
    }
    else if (PM_VERSION.equals(name)) {
      setPmVersion((PmVersion)element);
      return true;
    }
    else if (PM_ITERATION.equals(name)) {
      setPmIteration((PmIteration)element);
      return true;
    }
    else if (PM_PHASE.equals(name)) {
      setPmPhase((PmPhase)element);
      return true;
    }
    else if (PM_DISCIPLINE.equals(name)) {
      setPmDiscipline((PmDiscipline)element);
      return true;
    }
    else {
      return super.setElementProperty(name, element);
    }
  }

  @Override
  public ModelNode2 getElementProperty(String name) {
    if (DEFERRABLE_EVENTS.equals(name)) {
      return getDeferrableEvents();
    }
    else if (ENTRY.equals(name)) {
      return getEntry();
    }
    else if (EXIT.equals(name)) {
      return getExit();
    }
    else if (DO_ACTIVITY.equals(name)) {
      return getDoActivity();
    }
    else if (TAGGED_VALUES.equals(name)) {
      return getTaggedValues();
    }
    else if (PM_STATUS.equals(name)) {
      return getPmStatus();
    }
    else if (PM_DIFFICULTY.equals(name)) {
      return getPmDifficulty();
    }
    else if (PM_PRIORITY.equals(name)) {
      return getPmPriority();
    }
    else if (PM_VERSION.equals(name)) {
      return getPmVersion();
    }
    else if (PM_ITERATION.equals(name)) {
      return getPmIteration();
    }
    else if (PM_PHASE.equals(name)) {
      return getPmPhase();
    }
    else if (PM_DISCIPLINE.equals(name)) {
      return getPmDiscipline();
    }
    else {
      return super.getElementProperty(name);
    }
  }

  /**
   * For these single-valued properties, adding replaces the current value exactly as
   * setElementProperty does. The Pm references are not handled here and reach the superclass.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 element) {
    if (DEFERRABLE_EVENTS.equals(name)) {
      setDeferrableEvents((EventElement)element);
      return true;
    }
    else if (ENTRY.equals(name)) {
      setEntry((ActionElement)element);
      return true;
    }
    else if (EXIT.equals(name)) {
      setExit((ActionElement)element);
      return true;
    }
    else if (DO_ACTIVITY.equals(name)) {
      setDoActivity((ActionElement)element);
      return true;
    }
    else if (TAGGED_VALUES.equals(name)) {
      setTaggedValues((TaggedValueList)element);
      return true;
    }
    else {
      return super.addElementProperty(name, element);
    }
  }

  /**
   * Answers for the same five names as addElementProperty. Pm references and lists fall through to
   * the superclass.
   */
  @Override
  public ModelNode2 getElementRef(String name) {
    if (DEFERRABLE_EVENTS.equals(name)) {
      return getDeferrableEvents();
    }
    else if (ENTRY.equals(name)) {
      return getEntry();
    }
    else if (EXIT.equals(name)) {
      return getExit();
    }
    else if (DO_ACTIVITY.equals(name)) {
      return getDoActivity();
    }
    else if (TAGGED_VALUES.equals(name)) {
      return getTaggedValues();
    }
    else {
      return super.getElementRef(name);
    }
  }

  /**
   * Returns true as soon as any entry of the three comment-style lists, or any single child,
   * reports isOwnedByDiagram; otherwise it asks the superclass. List entries are cast to
   * ModelElement35, so each entry must be of that type. Stereotypes and Pm references are not
   * inspected. Example: voices empty and comments holding one diagram-owned entry returns true
   * before the single children are checked.
   */
  @Override
  protected boolean isLocalOnly() {
    if (references!=null) {
      for (Iterator i = references.iterator();i.hasNext();) {
        if (((ModelElement35)i.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices!=null) {
      for (Iterator i = voices.iterator();i.hasNext();) {
        if (((ModelElement35)i.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments!=null) {
      for (Iterator i = comments.iterator();i.hasNext();) {
        if (((ModelElement35)i.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (taggedValues!=null && taggedValues.isOwnedByDiagram()) {
      return true;
    }
    if (doActivity!=null && doActivity.isOwnedByDiagram()) {
      return true;
    }
    if (exit!=null && exit.isOwnedByDiagram()) {
      return true;
    }
    if (entry!=null && entry.isOwnedByDiagram()) {
      return true;
    }
    if (deferrableEvents!=null && deferrableEvents.isOwnedByDiagram()) {
      return true;
    }
    return super.isLocalOnly();
  }

  /**
   * For the three comment-style lists, a null reference clears the list and any other value is
   * wrapped in a new list of the matching class. Stereotypes are always wrapped in a
   * StereotypeListImpl bound to this element, with no separate null branch.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference element) {
    if (STEREOTYPES.equals(name)) {
      setStereotypes(new StereotypeListImpl(this,(ElementList3)element));
      return true;
    }
    else if (COMMENTS.equals(name)) {
      setComments((element==null) ? null : new CommentList((ElementList3)element));
      return true;
    }
    else if (VOICES.equals(name)) {
      setVoices((element==null) ? null : new VoiceList((ElementList3)element));
      return true;
    }
    else if (REFERENCES.equals(name)) {
      setReferences((element==null) ? null : new ReferenceList((ElementList3)element));
      return true;
    }
    else {
      return super.setCollectionProperty(name, element);
    }
  }

  @Override
  public ElementReference getCollectionProperty(String name) {
    if (STEREOTYPES.equals(name)) {
      return getStereotypes();
    }
    else if (COMMENTS.equals(name)) {
      return getComments();
    }
    else if (VOICES.equals(name)) {
      return getVoices();
    }
    else if (REFERENCES.equals(name)) {
      return getReferences();
    }
    else {
      return super.getCollectionProperty(name);
    }
  }

  /**
   * Only these two int properties are handled here; each goes through its setter, so an unchanged
   * value fires nothing.
   */
  @Override
  public boolean setIntProperty(String name, int value) {
    if (QUALITY_SCORE.equals(name)) {
      setQualityScore(value);
      return true;
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      setUserIdLastNumericValue(value);
      return true;
    }
    else {
      return super.setIntProperty(name, value);
    }
  }

  @Override
  public int getIntProperty(String name) {
    if (QUALITY_SCORE.equals(name)) {
      return getQualityScore();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return getUserIdLastNumericValue();
    }
    else {
      return super.getIntProperty(name);
    }
  }

  /**
   * Returns display text. Ints are converted with String.valueOf, so an unset quality score reads
   * as "-1". DOCUMENTATION yields the plain text, not the rich documentation field.
   */
  @Override
  public String getPropertyValue(String name) {
    if (QUALITY_SCORE.equals(name)) {
      return String.valueOf(getQualityScore());
    }
    else if (QUALITY_REASON.equals(name)) {
      return getQualityReason();
    }
    else if (DOCUMENTATION.equals(name)) {
      return getDocumentationPlain();
    }
    else if (TRANSIT_FROM.equals(name)) {
      return getTransitFrom();
    }
    else if (TRANSIT_TO.equals(name)) {
      return getTransitTo();
    }
    else if (PM_AUTHOR.equals(name)) {
      return getPmAuthor();
    }
    else if (PM_CREATE_DATE_TIME.equals(name)) {
      return getPmCreateDateTime();
    }
    else if (PM_LAST_MODIFIED.equals(name)) {
      return getPmLastModified();
    }
    else if (USER_ID.equals(name)) {
      return getUserId();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    else {
      return super.getPropertyValue(name);
    }
  }

  /**
   * DOCUMENTATION here writes documentationPlain; the rich field is set only through
   * setStringPropertyB. The two int properties are not accepted as strings and go to the
   * superclass.
   */
  @Override
  public boolean setStringProperty(String name, String value) {
    if (QUALITY_REASON.equals(name)) {
      setQualityReason(value);
      return true;
    }
    else if (DOCUMENTATION.equals(name)) {
      setDocumentationPlain(value);
      return true;
    }
    else if (TRANSIT_FROM.equals(name)) {
      setTransitFrom(value);
      return true;
    }
    else if (TRANSIT_TO.equals(name)) {
      setTransitTo(value);
      return true;
    }
    else if (PM_AUTHOR.equals(name)) {
      setPmAuthor(value);
      return true;
    }
    else if (PM_CREATE_DATE_TIME.equals(name)) {
      setPmCreateDateTime(value);
      return true;
    }
    else if (PM_LAST_MODIFIED.equals(name)) {
      setPmLastModified(value);
      return true;
    }
    else if (USER_ID.equals(name)) {
      setUserId(value);
      return true;
    }
    else {
      return super.setStringProperty(name, value);
    }
  }

  /**
   * Behaves like setCollectionProperty for the three comment-style lists: the given list replaces
   * the current one rather than being merged into it. Stereotypes are not handled and reach the
   * superclass.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference element) {
    if (COMMENTS.equals(name)) {
      setComments((element==null) ? null : new CommentList((ElementList3)element));
      return true;
    }
    else if (VOICES.equals(name)) {
      setVoices((element==null) ? null : new VoiceList((ElementList3)element));
      return true;
    }
    else if (REFERENCES.equals(name)) {
      setReferences((element==null) ? null : new ReferenceList((ElementList3)element));
      return true;
    }
    else {
      return super.addCollectionProperty(name, element);
    }
  }

  /**
   * Uses the public getters, so reading a list that is null installs an empty one without firing a
   * change.
   */
  @Override
  public ElementReference getListProperty(String name) {
    if (COMMENTS.equals(name)) {
      return getComments();
    }
    else if (VOICES.equals(name)) {
      return getVoices();
    }
    else if (REFERENCES.equals(name)) {
      return getReferences();
    }
    else {
      return super.getListProperty(name);
    }
  }

  /**
   * Only records the factory. getProperty hands it to the ElementCommand it builds the next time
   * that name is requested.
   */
  @Override
  public void onChange(String name, ElementFactory5 provider) {
    if (COMMENTS.equals(name)) {
      commentsProvider = provider;
    }
    else if (VOICES.equals(name)) {
      voicesProvider = provider;
    }
    else if (REFERENCES.equals(name)) {
      referencesProvider = provider;
    }
    else {
      super.onChange(name, provider);
    }
  }

  /**
   * The B variant sets the rich documentation field, while setStringProperty with the same name
   * sets the plain text.
   */
  @Override
  public boolean setStringPropertyB(String name, String value) {
    if (DOCUMENTATION.equals(name)) {
      setDocumentation(value);
      return true;
    }
    else {
      return super.setStringPropertyB(name, value);
    }
  }

  /**
   * forHtml selects whether plain text is converted with TextUtils.toHtml. That conversion happens
   * only when no rich documentation is set.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean forHtml) {
    if (DOCUMENTATION.equals(name)) {
      return getDocumentationText(forHtml);
    }
    else {
      return super.getStringPropertyFlag(name, forHtml);
    }
  }

  /**
   * Follows the same sequence as setDeferrableEvents: identity check, notify, unhook the old
   * action, create the ENTRY TaggedValueListener if needed, hook the new action, and re-track it
   * with its own ChangeTracker.
   */
  public void setEntry(ActionElement newEntry) {
    if (entry!=newEntry) {
      ActionElement oldEntry = entry;
      entry = newEntry;
      commitChange();
      fireChange(ENTRY, oldEntry, newEntry);
      registerChange();
      if (oldEntry!=null) {
        oldEntry.removeReferencedBy(entryListener);
      }
      if (newEntry!=null) {
        if (entryListener==null) {
          entryListener = new TaggedValueListener(this,ENTRY);
        }
        newEntry.addReferencedBy(entryListener);
        ChangeTracker ct = newEntry.getChangeTracker();
        if (ct!=null) {
          ct.track(newEntry, false);
          newEntry.setChangeTracker(ct);
        }
      }
      else {
          entryListener =null;
      }
    }
  }

  public ActionElement getEntry() {
    return entry;
  }

  /**
   * Same pattern as setEntry, with exitListener and the EXIT key.
   */
  public void setExit(ActionElement newExit) {
    if (exit!=newExit) {
      ActionElement oldExit = exit;
      exit = newExit;
      commitChange();
      fireChange(EXIT, oldExit, newExit);
      registerChange();
      if (oldExit!=null) {
        oldExit.removeReferencedBy(exitListener);
      }
      if (newExit!=null) {
        if (exitListener==null) {
          exitListener = new TaggedValueListener(this,EXIT);
        }
        newExit.addReferencedBy(exitListener);
        ChangeTracker ct = newExit.getChangeTracker();
        if (ct!=null) {
          ct.track(newExit, false);
          newExit.setChangeTracker(ct);
        }
      }
      else {
          exitListener =null;
      }
    }
  }

  public ActionElement getExit() {
    return exit;
  }

  /**
   * Same pattern as setEntry, with doActivityListener and the DO_ACTIVITY key.
   */
  public void setDoActivity(ActionElement newDoActivity) {
    if (doActivity!=newDoActivity) {
      ActionElement oldDoActivity = doActivity;
      doActivity = newDoActivity;
      commitChange();
      fireChange(DO_ACTIVITY, oldDoActivity, newDoActivity);
      registerChange();
      if (oldDoActivity!=null) {
        oldDoActivity.removeReferencedBy(doActivityListener);
      }
      if (newDoActivity!=null) {
        if (doActivityListener==null) {
          doActivityListener = new TaggedValueListener(this,DO_ACTIVITY);
        }
        newDoActivity.addReferencedBy(doActivityListener);
        ChangeTracker ct = newDoActivity.getChangeTracker();
        if (ct!=null) {
          ct.track(newDoActivity, false);
          newDoActivity.setChangeTracker(ct);
        }
      }
      else {
          doActivityListener =null;
      }
    }
  }

  public ActionElement getDoActivity() {
    return doActivity;
  }

  /**
   * Announces the change. The two-argument form with notify false installs a list silently, which
   * is what getStereotypesOrCreate uses.
   */
  public void setStereotypes(StereotypeList newStereotypes) {
    setStereotypes(newStereotypes, true);
  }

  /**
   * Never returns null: a missing list is created on demand, without a change event.
   */
  public StereotypeList getStereotypes() {
    return getStereotypesOrCreate(true);
  }

  /**
   * Has no identity check, so passing the current list detaches it and attaches it again.
   * Listeners are removed from the old list's elements only if a listener exists, and then the old
   * list is detached. For the new list, each element gets the listener, and the list is attached
   * with false as its last argument, whereas the comment-style lists pass true. Notification comes
   * last, after all hookup.
   */
  public void setStereotypes(StereotypeList newStereotypes, boolean notify) {
    StereotypeList oldStereotypes = stereotypes;
    stereotypes = newStereotypes;
    if (oldStereotypes!=null) {
      if (stereotypesListener!=null) {
        ModelNode2[] elements = oldStereotypes.getElements();
        // getElements may return null, which is counted as zero elements.
        int count = elements==null ? 0 : elements.length;
        for (int i=0;i<count;i++) {
           elements[i].removeReferencedBy(stereotypesListener);
        }
      }
      oldStereotypes.detach();
    }
    if (newStereotypes!=null) {
      ModelNode2[] elements = newStereotypes.getElements();
      int count = elements==null ? 0 : elements.length;
      // The listener is fetched through getReferenceProperty only when the list has at least one
      // element. A list that starts empty leaves a null listener as it is.
      if (count>0 && stereotypesListener==null) {
        stereotypesListener = getReferenceProperty(STEREOTYPES);
      }
      for (int i=0;i<count;i++) {
        elements[i].addReferencedBy(stereotypesListener);
      }
      newStereotypes.attach(this,STEREOTYPES,false);
    }
    else {
        // Clearing the list drops the listener, and getReferenceProperty builds a new one the next
        // time it is needed.
        stereotypesListener =null;
    }
    if (notify) {
      commitChange();
      fireChange(STEREOTYPES, oldStereotypes, newStereotypes);
      registerChange();
    }
  }

  /**
   * With create true, installs an empty StereotypeListImpl through setStereotypes with notify
   * false, so commitChange and fireChange are not called. With create false the result may be
   * null.
   */
  protected StereotypeList getStereotypesOrCreate(boolean create) {
    if (create && stereotypes==null) {
      setStereotypes(new StereotypeListImpl(this),false);
    }
    return stereotypes;
  }

  /**
   * Same single-child pattern as setEntry, with a TaggedValueListener keyed TAGGED_VALUES and
   * re-tracking of the new list.
   */
  public void setTaggedValues(TaggedValueList newTaggedValues) {
    if (taggedValues!=newTaggedValues) {
      TaggedValueList oldTaggedValues = taggedValues;
      taggedValues = newTaggedValues;
      commitChange();
      fireChange(TAGGED_VALUES, oldTaggedValues, newTaggedValues);
      registerChange();
      if (oldTaggedValues!=null) {
        oldTaggedValues.removeReferencedBy(taggedValuesListener);
      }
      if (newTaggedValues!=null) {
        if (taggedValuesListener==null) {
          taggedValuesListener = new TaggedValueListener(this,TAGGED_VALUES);
        }
        newTaggedValues.addReferencedBy(taggedValuesListener);
        ChangeTracker ct = newTaggedValues.getChangeTracker();
        if (ct!=null) {
          ct.track(newTaggedValues, false);
          newTaggedValues.setChangeTracker(ct);
        }
      }
      else {
          taggedValuesListener =null;
      }
    }
  }

  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }

  /**
   * Fires only when the int actually changes. For example, setting -1 on a new element does
   * nothing.
   */
  public void setQualityScore(int newQualityScore) {
    if (qualityScore!=newQualityScore) {
      int oldQualityScore = qualityScore;
      qualityScore = newQualityScore;
      commitChange();
      fireChange(QUALITY_SCORE, oldQualityScore, newQualityScore);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * Skips when both references are identical or the strings are equal. null to "x", "x" to null
   * and "x" to "y" all fire; null to null and "x" to an equal "x" do not.
   */
  public void setQualityReason(String newQualityReason) {
    if (qualityReason!=newQualityReason && (qualityReason==null || !qualityReason.equals(newQualityReason))) {
      String oldQualityReason = qualityReason;
      qualityReason = newQualityReason;
      commitChange();
      fireChange(QUALITY_REASON, (Object)oldQualityReason, (Object)newQualityReason);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  public void setComments(CommentList newComments) {
    setComments(newComments, true);
  }

  public CommentList getComments() {
    return getCommentsOrCreate(true);
  }

  /**
   * Mirrors setStereotypes(list, notify) with three differences: the old list is released instead
   * of detached, each new element that already has a ChangeTracker is re-tracked, and the new list
   * is attached with true. As with stereotypes, there is no identity check, and notification runs
   * last.
   */
  public void setComments(CommentList newComments, boolean notify) {
    CommentList oldComments = comments;
    comments = newComments;
    if (oldComments!=null) {
      if (commentsListener!=null) {
        ModelNode2[] elements = oldComments.getElements();
        int count = elements==null ? 0 : elements.length;
        for (int i=0;i<count;i++) {
           elements[i].removeReferencedBy(commentsListener);
        }
      }
      oldComments.release();
    }
    if (newComments!=null) {
      ModelNode2[] elements = newComments.getElements();
      int count = elements==null ? 0 : elements.length;
      if (count>0 && commentsListener==null) {
        commentsListener = getReferenceProperty(COMMENTS);
      }
      for (int i=0;i<count;i++) {
        elements[i].addReferencedBy(commentsListener);
        ChangeTracker ct = elements[i].getChangeTracker();
        if (ct!=null) {
          // re-registering with the tracker must not lose the element's recorded changes
          Subscription[] cr = null;
          // The element's views are captured before track runs. The finally block then clears the
          // views and adds the captured ones back in their original order, even if track or
          // setChangeTracker throws. If getModelViewArray itself throws, cr stays null and the
          // views are left untouched.
          try {
          cr = elements[i].getModelViewArray();
          ct.track(elements[i], false);
          elements[i].setChangeTracker(ct);
        }
        finally {
        if (cr!=null) {
          elements[i].clearViewsNoCheck();
          for (int j=0;j<cr.length;j++) {
            elements[i].addModelView(cr[j]);
          }
        }
        }
        }
      }
      // Attached only after every element has been hooked, and before the change is announced.
      newComments.attach(this,COMMENTS,true);
    }
    else {
        commentsListener =null;
    }
    if (notify) {
      commitChange();
      fireChange(COMMENTS, oldComments, newComments);
      registerChange();
    }
  }

  /**
   * Same lazy creation as getStereotypesOrCreate: an empty CommentList installed without
   * notification.
   */
  protected CommentList getCommentsOrCreate(boolean create) {
    if (create && comments==null) {
      setComments(new CommentList(),false);
    }
    return comments;
  }

  /**
   * After the DOCUMENTATION event and registerChange, also fires a separate "htmlDocumentation"
   * event with false and true as the old and new values.
   */
  public void setDocumentation(String newDocumentation) {
    if (documentation!=newDocumentation && (documentation==null || !documentation.equals(newDocumentation))) {
      String oldDocumentation = documentation;
      documentation = newDocumentation;
      commitChange();
      fireChange(DOCUMENTATION, (Object)oldDocumentation, (Object)newDocumentation);
      registerChange();

      fireChange("htmlDocumentation",false, true);
    }
  }

  public String getDocumentationHtml() {
    return getDocumentationText(true);
  }

  /**
   * Rich documentation is returned whenever it is non-null, even if empty. Only when it is null is
   * the plain text used, converted with TextUtils.toHtml if forHtml is true. Example:
   * documentation null, documentationPlain "Note" and forHtml false returns "Note" unchanged.
   */
  public String getDocumentationText(boolean forHtml) {
    if (documentation!=null) {
      return documentation;
    }
    else if (forHtml) {
      return TextUtils.toHtml(documentationPlain);
    }
    else {
      return documentationPlain;
    }
  }

  /**
   * Fires under the same DOCUMENTATION key as setDocumentation, so a listener cannot tell from the
   * key alone which of the two fields changed. The extra "htmlDocumentation" event follows here
   * too.
   */
  public void setDocumentationPlain(String newDocumentationPlain) {
    if (documentationPlain!=newDocumentationPlain && (documentationPlain==null || !documentationPlain.equals(newDocumentationPlain))) {
      String oldDocumentationPlain = documentationPlain;
      documentationPlain = newDocumentationPlain;
      commitChange();
      fireChange(DOCUMENTATION, (Object)oldDocumentationPlain, (Object)newDocumentationPlain);
      registerChange();

      fireChange("htmlDocumentation",false, true);
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  public void setVoices(VoiceList newVoices) {
    setVoices(newVoices, true);
  }

  public VoiceList getVoices() {
    return getVoicesOrCreate(true);
  }

  /**
   * Same hookup as setComments(list, notify), using voicesListener and the VOICES key, with the
   * same view-preserving re-track for each element.
   */
  public void setVoices(VoiceList newVoices, boolean notify) {
    VoiceList oldVoices = voices;
    voices = newVoices;
    if (oldVoices!=null) {
      if (voicesListener!=null) {
        ModelNode2[] elements = oldVoices.getElements();
        int count = elements==null ? 0 : elements.length;
        for (int i=0;i<count;i++) {
           elements[i].removeReferencedBy(voicesListener);
        }
      }
      oldVoices.release();
    }
    if (newVoices!=null) {
      ModelNode2[] elements = newVoices.getElements();
      int count = elements==null ? 0 : elements.length;
      if (count>0 && voicesListener==null) {
        voicesListener = getReferenceProperty(VOICES);
      }
      for (int i=0;i<count;i++) {
        elements[i].addReferencedBy(voicesListener);
        ChangeTracker ct = elements[i].getChangeTracker();
        if (ct!=null) {
          // re-registering with the tracker must not lose the element's recorded changes
          Subscription[] cr = null;
          try {
          cr = elements[i].getModelViewArray();
          ct.track(elements[i], false);
          elements[i].setChangeTracker(ct);
        }
        finally {
        if (cr!=null) {
          elements[i].clearViewsNoCheck();
          for (int j=0;j<cr.length;j++) {
            elements[i].addModelView(cr[j]);
          }
        }
        }
        }
      }
      newVoices.attach(this,VOICES,true);
    }
    else {
        voicesListener =null;
    }
    if (notify) {
      commitChange();
      fireChange(VOICES, oldVoices, newVoices);
      registerChange();
    }
  }

  /**
   * Installs an empty VoiceList without notification when create is true and no list exists.
   */
  protected VoiceList getVoicesOrCreate(boolean create) {
    if (create && voices==null) {
      setVoices(new VoiceList(),false);
    }
    return voices;
  }

  public void setReferences(ReferenceList newReferences) {
    setReferences(newReferences, true);
  }

  public ReferenceList getReferences() {
    return getReferencesOrCreate(true);
  }

  /**
   * Same hookup as setComments(list, notify), using referencesListener and the REFERENCES key.
   */
  public void setReferences(ReferenceList newReferences, boolean notify) {
    ReferenceList oldReferences = references;
    references = newReferences;
    if (oldReferences!=null) {
      if (referencesListener!=null) {
        ModelNode2[] elements = oldReferences.getElements();
        int count = elements==null ? 0 : elements.length;
        for (int i=0;i<count;i++) {
           elements[i].removeReferencedBy(referencesListener);
        }
      }
      oldReferences.release();
    }
    if (newReferences!=null) {
      ModelNode2[] elements = newReferences.getElements();
      int count = elements==null ? 0 : elements.length;
      if (count>0 && referencesListener==null) {
        referencesListener = getReferenceProperty(REFERENCES);
      }
      for (int i=0;i<count;i++) {
        elements[i].addReferencedBy(referencesListener);
        ChangeTracker ct = elements[i].getChangeTracker();
        if (ct!=null) {
          // re-registering with the tracker must not lose the element's recorded changes
          Subscription[] cr = null;
          try {
          cr = elements[i].getModelViewArray();
          ct.track(elements[i], false);
          elements[i].setChangeTracker(ct);
        }
        finally {
        if (cr!=null) {
          elements[i].clearViewsNoCheck();
          for (int j=0;j<cr.length;j++) {
            elements[i].addModelView(cr[j]);
          }
        }
        }
        }
      }
      newReferences.attach(this,REFERENCES,true);
    }
    else {
        referencesListener =null;
    }
    if (notify) {
      commitChange();
      fireChange(REFERENCES, oldReferences, newReferences);
      registerChange();
    }
  }

  /**
   * Installs an empty ReferenceList without notification when create is true and no list exists.
   */
  protected ReferenceList getReferencesOrCreate(boolean create) {
    if (create && references==null) {
      setReferences(new ReferenceList(),false);
    }
    return references;
  }

  /**
   * Uses the same null-aware equality test as setQualityReason; only a real change fires
   * TRANSIT_FROM.
   */
  public void setTransitFrom(String newTransitFrom) {
    if (transitFrom!=newTransitFrom && (transitFrom==null || !transitFrom.equals(newTransitFrom))) {
      String oldTransitFrom = transitFrom;
      transitFrom = newTransitFrom;
      commitChange();
      fireChange(TRANSIT_FROM, (Object)oldTransitFrom, (Object)newTransitFrom);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  /**
   * Uses the same null-aware equality test as setQualityReason; only a real change fires
   * TRANSIT_TO.
   */
  public void setTransitTo(String newTransitTo) {
    if (transitTo!=newTransitTo && (transitTo==null || !transitTo.equals(newTransitTo))) {
      String oldTransitTo = transitTo;
      transitTo = newTransitTo;
      commitChange();
      fireChange(TRANSIT_TO, (Object)oldTransitTo, (Object)newTransitTo);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * The Pm setters follow the single-child pattern with a PmListener keyed by the property name,
   * but they never touch a ChangeTracker.
   */
  public void setPmStatus(PmStatus newPmStatus) {
    if (pmStatus!=newPmStatus) {
      PmStatus oldPmStatus = pmStatus;
      pmStatus = newPmStatus;
      commitChange();
      fireChange(PM_STATUS, oldPmStatus, newPmStatus);
      registerChange();
      if (oldPmStatus!=null) {
        oldPmStatus.removeReferencedBy(pmStatusListener);
      }
      if (newPmStatus!=null) {
        if (pmStatusListener==null) {
          pmStatusListener = new PmListener(this,PM_STATUS);
        }
        newPmStatus.addReferencedBy(pmStatusListener);
      }
      else {
          pmStatusListener =null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Same as setPmStatus, with pmDifficultyListener and the PM_DIFFICULTY key.
   */
  public void setPmDifficulty(PmDifficulty newPmDifficulty) {
    if (pmDifficulty!=newPmDifficulty) {
      PmDifficulty oldPmDifficulty = pmDifficulty;
      pmDifficulty = newPmDifficulty;
      commitChange();
      fireChange(PM_DIFFICULTY, oldPmDifficulty, newPmDifficulty);
      registerChange();
      if (oldPmDifficulty!=null) {
        oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
      }
      if (newPmDifficulty!=null) {
        if (pmDifficultyListener==null) {
          pmDifficultyListener = new PmListener(this,PM_DIFFICULTY);
        }
        newPmDifficulty.addReferencedBy(pmDifficultyListener);
      }
      else {
          pmDifficultyListener =null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same as setPmStatus, with pmPriorityListener and the PM_PRIORITY key.
   */
  public void setPmPriority(PmPriority newPmPriority) {
    if (pmPriority!=newPmPriority) {
      PmPriority oldPmPriority = pmPriority;
      pmPriority = newPmPriority;
      commitChange();
      fireChange(PM_PRIORITY, oldPmPriority, newPmPriority);
      registerChange();
      if (oldPmPriority!=null) {
        oldPmPriority.removeReferencedBy(pmPriorityListener);
      }
      if (newPmPriority!=null) {
        if (pmPriorityListener==null) {
          pmPriorityListener = new PmListener(this,PM_PRIORITY);
        }
        newPmPriority.addReferencedBy(pmPriorityListener);
      }
      else {
          pmPriorityListener =null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Same as setPmStatus, with pmVersionListener and the PM_VERSION key.
   */
  public void setPmVersion(PmVersion newPmVersion) {
    if (pmVersion!=newPmVersion) {
      PmVersion oldPmVersion = pmVersion;
      pmVersion = newPmVersion;
      commitChange();
      fireChange(PM_VERSION, oldPmVersion, newPmVersion);
      registerChange();
      if (oldPmVersion!=null) {
        oldPmVersion.removeReferencedBy(pmVersionListener);
      }
      if (newPmVersion!=null) {
        if (pmVersionListener==null) {
          pmVersionListener = new PmListener(this,PM_VERSION);
        }
        newPmVersion.addReferencedBy(pmVersionListener);
      }
      else {
          pmVersionListener =null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Same as setPmStatus, with pmIterationListener and the PM_ITERATION key.
   */
  public void setPmIteration(PmIteration newPmIteration) {
    if (pmIteration!=newPmIteration) {
      PmIteration oldPmIteration = pmIteration;
      pmIteration = newPmIteration;
      commitChange();
      fireChange(PM_ITERATION, oldPmIteration, newPmIteration);
      registerChange();
      if (oldPmIteration!=null) {
        oldPmIteration.removeReferencedBy(pmIterationListener);
      }
      if (newPmIteration!=null) {
        if (pmIterationListener==null) {
          pmIterationListener = new PmListener(this,PM_ITERATION);
        }
        newPmIteration.addReferencedBy(pmIterationListener);
      }
      else {
          pmIterationListener =null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Same as setPmStatus, with pmPhaseListener and the PM_PHASE key.
   */
  public void setPmPhase(PmPhase newPmPhase) {
    if (pmPhase!=newPmPhase) {
      PmPhase oldPmPhase = pmPhase;
      pmPhase = newPmPhase;
      commitChange();
      fireChange(PM_PHASE, oldPmPhase, newPmPhase);
      registerChange();
      if (oldPmPhase!=null) {
        oldPmPhase.removeReferencedBy(pmPhaseListener);
      }
      if (newPmPhase!=null) {
        if (pmPhaseListener==null) {
          pmPhaseListener = new PmListener(this,PM_PHASE);
        }
        newPmPhase.addReferencedBy(pmPhaseListener);
      }
      else {
          pmPhaseListener =null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Same as setPmStatus, with pmDisciplineListener and the PM_DISCIPLINE key.
   */
  public void setPmDiscipline(PmDiscipline newPmDiscipline) {
    if (pmDiscipline!=newPmDiscipline) {
      PmDiscipline oldPmDiscipline = pmDiscipline;
      pmDiscipline = newPmDiscipline;
      commitChange();
      fireChange(PM_DISCIPLINE, oldPmDiscipline, newPmDiscipline);
      registerChange();
      if (oldPmDiscipline!=null) {
        oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
      }
      if (newPmDiscipline!=null) {
        if (pmDisciplineListener==null) {
          pmDisciplineListener = new PmListener(this,PM_DISCIPLINE);
        }
        newPmDiscipline.addReferencedBy(pmDisciplineListener);
      }
      else {
          pmDisciplineListener =null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Accepts null. buildSaveStateInner still writes the key even when the value is null.
   */
  public void setPmAuthor(String newPmAuthor) {
    if (pmAuthor!=newPmAuthor && (pmAuthor==null || !pmAuthor.equals(newPmAuthor))) {
      String oldPmAuthor = pmAuthor;
      pmAuthor = newPmAuthor;
      commitChange();
      fireChange(PM_AUTHOR, (Object)oldPmAuthor, (Object)newPmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Accepts null, which loadChildren itself passes when the file lacks the key.
   */
  public void setPmCreateDateTime(String newPmCreateDateTime) {
    if (pmCreateDateTime!=newPmCreateDateTime && (pmCreateDateTime==null || !pmCreateDateTime.equals(newPmCreateDateTime))) {
      String oldPmCreateDateTime = pmCreateDateTime;
      pmCreateDateTime = newPmCreateDateTime;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME, (Object)oldPmCreateDateTime, (Object)newPmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Uses the same null-aware equality test as the other string setters; the value is written on
   * save only when non-null.
   */
  public void setPmLastModified(String newPmLastModified) {
    if (pmLastModified!=newPmLastModified && (pmLastModified==null || !pmLastModified.equals(newPmLastModified))) {
      String oldPmLastModified = pmLastModified;
      pmLastModified = newPmLastModified;
      commitChange();
      fireChange(PM_LAST_MODIFIED, (Object)oldPmLastModified, (Object)newPmLastModified);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After the usual notification, calls ElementIdManager.refreshElement with this element. By then
   * the field already holds the new ID.
   */
  public void setUserId(String newUserId) {
    if (userId!=newUserId && (userId==null || !userId.equals(newUserId))) {
      String oldUserId = userId;
      userId = newUserId;
      commitChange();
      fireChange(USER_ID, (Object)oldUserId, (Object)newUserId);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId() {
    return userId;
  }

  /**
   * 0 is also the unset value that buildSaveStateInner omits; only a real change fires.
   */
  public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
    if (userIdLastNumericValue!=newUserIdLastNumericValue) {
      int oldUserIdLastNumericValue = userIdLastNumericValue;
      userIdLastNumericValue = newUserIdLastNumericValue;
      commitChange();
      fireChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, newUserIdLastNumericValue);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }
}
