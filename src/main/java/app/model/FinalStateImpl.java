/*
 * Holds the properties of a model element tagged with the meta value FinalState and moves them
 * between fields, a generic property interface keyed by name, and XML. Each key constant names one
 * property. The typed setters store the value, call commitChange, fireChange and registerChange,
 * and hook reference listeners onto child elements. The name-based get and set methods dispatch on
 * the keys and fall back to the superclass for any other name. buildSaveStateInner writes fields
 * that differ from their defaults, and loadChildren and loadExtras read them back through the same
 * setters, so loading fires the same change events as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class FinalStateImpl extends ModelElement35 {
  /**
   * Property keys used by every name-based dispatch method and by fireChange. They are also passed
   * as the name to the XML write and read helpers, so changing a key string means saved data is no
   * longer found under it.
   */
  public static final String deferrableEventsKey = "deferrableEvents";
  public static final String entryKey = "entry";
  public static final String exitKey = "exit";
  public static final String doActivityKey = "doActivity";
  public static final String stereotypesKey = "stereotypes";
  public static final String taggedValuesKey = "taggedValues";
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
  
  /**
   * Single-valued child. Its listener is created on the first non-null assignment, reused while
   * values change, and set back to null when the child is cleared.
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
   * -1 marks an unset score. It matches the descriptor default in getProperty and the value
   * buildSaveStateInner skips.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  /**
   * Stays null until a setter assigns a list or ensureComments creates an empty one on first read
   * through getComments.
   */
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  /**
   * Model handed to the Comments descriptor in getProperty. It stays null until onChange delivers
   * one for commentsKey.
   */
  private ElementFactory5 commentsModel;
  /**
   * Rich documentation. When non-null it takes precedence over plainDocumentation in
   * getDocumentationText, and it is written only through setStringPropertyB or setDocumentation.
   */
  private String documentation;
  /**
   * Plain-text documentation. The empty-string default is the one value buildSaveStateInner leaves
   * out.
   */
  private String plainDocumentation = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesModel;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesModel;
  private String transitFrom = null;
  private String transitTo = null;
  /**
   * Project-management children. They are saved with the false flag and read back in loadExtras
   * rather than loadChildren.
   */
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
   * Filled from DefaultsProvider once per instance at construction. loadChildren overwrites it
   * with null when the file has no entry.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 means unset. buildSaveStateInner skips it and the int descriptor reports 0 as the default.
   */
  private int userIDLastNumericValue = 0;
public FinalStateImpl(ElementType elementType) {
    super(elementType);
    
    // Tags the element with the FinalState meta value once the superclass constructor has run.
    setMetaValue("FinalState");


}

  /**
   * Replaces the child only when the reference differs, so setting the same object again does
   * nothing. The field is assigned before commitChange, fireChange and registerChange, so
   * listeners reading getDeferrableEvents already see the new value.
   */
  public void setDeferrableEvents(EventElement value) {
    if (deferrableEvents != value) {
      EventElement oldValue = deferrableEvents;
      deferrableEvents = value;
      commitChange();
      fireChange(deferrableEventsKey, oldValue, value);
      registerChange();
      // Unhooks the listener from the old child before it is hooked onto the new one. The same
      // listener object serves whichever child is current.
      if (oldValue != null) {
        oldValue.removeReferencedBy(deferrableEventsListener);
      }
      if (value != null) {
        if (deferrableEventsListener == null) {
          deferrableEventsListener = new TaggedValueListener(this, deferrableEventsKey);
        }
        value.addReferencedBy(deferrableEventsListener);
        
        // If the new child already carries a direct repository, it is tracked by that tracker
        // again and bound to it with setRepository. A child without one is left untracked here.
        ChangeTracker tracker = value.getDirectRepository();
        if (tracker != null) {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      } else {
        // Clearing the child drops the listener, so the next non-null value gets a freshly created
        // one.
        deferrableEventsListener = null;
      }
    }
  }
  
  public EventElement getDeferrableEvents() {
    return deferrableEvents;
  }
  
  /**
   * Builds a new descriptor on every call from the key, a display label, a boolean flag, the
   * allowed type names and a default. Names not matched here go to the superclass, which may
   * return its own descriptor.
   */
  @Override
  public PropertyDescriptor getProperty(String name) {
    if (deferrableEventsKey.equals(name)) {
      return new TaggedValuesDescriptor(this, deferrableEventsKey, "Deferrable Events", true, new String[] {"DeferrableEventContainer"}, false);
    } else if (entryKey.equals(name)) {
      return new TaggedValuesDescriptor(this, entryKey, "Entry", true, new String[] {"Action"}, false);
    } else if (exitKey.equals(name)) {
      return new TaggedValuesDescriptor(this, exitKey, "Exit", true, new String[] {"Action"}, false);
    } else if (doActivityKey.equals(name)) {
      return new TaggedValuesDescriptor(this, doActivityKey, "Do Activity", true, new String[] {"Action"}, false);
    } else if (stereotypesKey.equals(name)) {
      // ensureStereotypes(true) creates an empty stereotype list without firing a change when none
      // exists. Merely asking for this descriptor therefore allocates the list.
      return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, ensureStereotypes(true));
    } else if (taggedValuesKey.equals(name)) {
      return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
    } else if (qualityScoreKey.equals(name)) {
      // The default -1 agrees with the field initializer and with the save condition.
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    } else if (qualityReasonKey.equals(name)) {
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    } else if (commentsKey.equals(name)) {
      // commentsModel is whatever onChange last stored for commentsKey. It is still null if
      // onChange has not run for that key.
      return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsModel);
    } else if (documentationKey.equals(name)) {
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    } else if (voicesKey.equals(name)) {
      return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesModel);
    } else if (referencesKey.equals(name)) {
      return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesModel);
    } else if (transitFromKey.equals(name)) {
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    } else if (transitToKey.equals(name)) {
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    } else if (pmStatusKey.equals(name)) {
      // Each project-management descriptor names a single allowed type for its enumeration. No
      // default value is passed, unlike the string and int descriptors.
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
    } else if (pmDifficultyKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
    } else if (pmPriorityKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
    } else if (pmVersionKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
    } else if (pmIterationKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
    } else if (pmPhaseKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
    } else if (pmDisciplineKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
    } else if (pmAuthorKey.equals(name)) {
      // The author and creation-time defaults are fetched from DefaultsProvider on each call
      // rather than read from the fields.
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    } else if (pmCreateDateTimeKey.equals(name)) {
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    } else if (pmLastModifiedKey.equals(name)) {
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    } else if (userIDKey.equals(name)) {
      return new StringProperty(this, userIDKey, "User ID", true, null);
    } else if (userIDLastNumericValueKey.equals(name)) {
      // The default 0 agrees with the field initializer and the save condition.
      return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(name);
  }
  
  /**
   * Returns the collection listener for a key, creating and caching it on first request. The
   * WithFlag setters call this when a non-empty list arrives and no listener is cached yet. Other
   * keys are passed to the superclass.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    if (stereotypesKey.equals(name)) {
      if (stereotypesListener == null) {
        // Stereotypes get a StereotypeListener, while comments, voices and references each get
        // their own CollectionListener.
        stereotypesListener = new StereotypeListener(this, stereotypesKey);
      }
      return stereotypesListener;
    } else if (commentsKey.equals(name)) {
      if (commentsListener == null) {
        commentsListener = new CollectionListener(this, commentsKey);
      }
      return commentsListener;
    } else if (voicesKey.equals(name)) {
      if (voicesListener == null) {
        voicesListener = new CollectionListener(this, voicesKey);
      }
      return voicesListener;
    } else if (referencesKey.equals(name)) {
      if (referencesListener == null) {
        referencesListener = new CollectionListener(this, referencesKey);
      }
      return referencesListener;
    }
    return super.getReferenceProperty(name);
  }
  
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    // Starts from the superclass XML and appends this class's properties. Each property is written
    // only when it differs from its default (non-null, or -1 and 0 for the two ints). pmAuthor and
    // pmCreateDateTime are the exceptions and are always written.
    XmlElement xml = super.buildSaveStateInner(context);
    
    if (deferrableEvents != null) {
      // Single children and most lists pass true as the last argument. Stereotypes and the
      // project-management children pass false, and the loaders read each one back with the same
      // flag.
      writeChild(xml, context, deferrableEventsKey, deferrableEvents, true);
    }
    if (entry != null) {
      writeChild(xml, context, entryKey, entry, true);
    }
    if (exit != null) {
      writeChild(xml, context, exitKey, exit, true);
    }
    if (doActivity != null) {
      writeChild(xml, context, doActivityKey, doActivity, true);
    }
    if (stereotypes != null) {
      writeChild(xml, context, stereotypesKey, stereotypes, false);
    }
    if (taggedValues != null) {
      writeChild(xml, context, taggedValuesKey, taggedValues, true);
    }
    // For example, a score left at -1 produces no entry, while a score of 5 writes qualityScore=5.
    // When the entry is missing, loadChildren keeps whatever the field already holds.
    if (qualityScore != -1) {
      writeInt(xml, qualityScoreKey, qualityScore);
    }
    if (qualityReason != null) {
      writeString(xml, qualityReasonKey, qualityReason);
    }
    // Reads the field, not getComments, so saving never creates an empty list. A list created
    // earlier by a getter is written even when it holds no elements.
    if (comments != null) {
      writeChild(xml, context, commentsKey, comments, true);
    }
    if (documentation != null) {
      writeString(xml, documentationKey, documentation);
    }
    // The plain text goes under the documentation_plain name. It is skipped only when it is
    // exactly the empty string; null passes this test and is handed to writeString.
    if (plainDocumentation == null || !plainDocumentation.equals("")) {
      writeString(xml, "documentation_plain", plainDocumentation);
    }
    if (voices != null) {
      writeChild(xml, context, voicesKey, voices, true);
    }
    if (references != null) {
      writeChild(xml, context, referencesKey, references, true);
    }
    if (transitFrom != null) {
      writeString(xml, transitFromKey, transitFrom);
    }
    if (transitTo != null) {
      writeString(xml, transitToKey, transitTo);
    }
    if (pmStatus != null) {
      writeChild(xml, context, pmStatusKey, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(xml, context, pmDifficultyKey, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(xml, context, pmPriorityKey, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(xml, context, pmVersionKey, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(xml, context, pmIterationKey, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(xml, context, pmPhaseKey, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(xml, context, pmDisciplineKey, pmDiscipline, false);
    }
    // Written unconditionally, even when setPmAuthor or loading left the value null.
    writeString(xml, pmAuthorKey, pmAuthor);
    writeString(xml, pmCreateDateTimeKey, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(xml, pmLastModifiedKey, pmLastModified);
    }
    if (userID != null) {
      writeString(xml, userIDKey, userID);
    }
    if (userIDLastNumericValue != 0) {
      writeInt(xml, userIDLastNumericValueKey, userIDLastNumericValue);
    }
    return xml;
  }
  
  @Override
  protected void loadChildren(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
    // Reads the children and scalar properties after the superclass has loaded its own. Every
    // value goes through the public setters, so each one commits, fires and registers a change as
    // an edit would.
    super.loadChildren(xml, reader, options);
    EventElement deferrableEvents2;
    // The current child is passed as the fallback. A null result leaves the existing child in
    // place instead of clearing it.
    deferrableEvents2 = (EventElement)readChild(xml, reader, deferrableEventsKey, deferrableEvents, true, options);
    if (deferrableEvents2 != null) {
      setDeferrableEvents(deferrableEvents2);
    }
    ActionElement entry2;
    entry2 = (ActionElement)readChild(xml, reader, entryKey, entry, true, options);
    if (entry2 != null) {
      setEntry(entry2);
    }
    ActionElement exit2;
    exit2 = (ActionElement)readChild(xml, reader, exitKey, exit, true, options);
    if (exit2 != null) {
      setExit(exit2);
    }
    ActionElement doActivity2;
    doActivity2 = (ActionElement)readChild(xml, reader, doActivityKey, doActivity, true, options);
    if (doActivity2 != null) {
      setDoActivity(doActivity2);
    }
    TaggedValueList taggedValues2;
    taggedValues2 = (TaggedValueList)readChild(xml, reader, taggedValuesKey, taggedValues, true, options);
    if (taggedValues2 != null) {
      setTaggedValues(taggedValues2);
    }
    // Ints and strings use the current value as the default, so a missing entry keeps the field.
    // An absent qualityScore on a fresh element stays -1.
    setQualityScore(readInt(xml, qualityScoreKey, qualityScore));
    setQualityReason(readString(xml, qualityReasonKey, qualityReason));
    ModelNode2[] comments2;
    // Lists are read with a null default. No entry sets the list to null, firing a change. An
    // entry produces a fresh list into which the nodes are added one by one, so three comment
    // nodes give a new CommentList holding those three.
    comments2 = readChildren(xml, reader, commentsKey, (ModelNode2[])null, true, options);
    if (comments2 == null) {
      setComments((CommentList)null);
    }  else  {
      int length;
      length = comments2.length;
      // setComments attaches the new list while it is still empty, so the per-child loop in
      // setCommentsWithFlag sees no children and creates no listener. The nodes are then added
      // directly to the list.
      setComments(new CommentList());
      for (int i=0;i < length;i++) {
        comments.add(comments2[i]);
      }
    }
    // The documentation field and the plain text are read separately. A file with only
    // documentation_plain leaves documentation at its current value.
    setDocumentation(readString(xml, documentationKey, documentation));
    setPlainDocumentation(readString(xml, "documentation_plain", plainDocumentation));
    ModelNode2[] voices2;
    voices2 = readChildren(xml, reader, voicesKey, (ModelNode2[])null, true, options);
    if (voices2 == null) {
      setVoices((VoiceList)null);
    }  else  {
      int length;
      length = voices2.length;
      setVoices(new VoiceList());
      for (int i=0;i < length;i++) {
        voices.add(voices2[i]);
      }
    }
    ModelNode2[] references2;
    references2 = readChildren(xml, reader, referencesKey, (ModelNode2[])null, true, options);
    if (references2 == null) {
      setReferences((ReferenceList)null);
    }  else  {
      int length;
      length = references2.length;
      setReferences(new ReferenceList());
      for (int i=0;i < length;i++) {
        references.add(references2[i]);
      }
    }
    // Transit strings fall back to their current values like the other strings.
    setTransitFrom(readString(xml, transitFromKey, transitFrom));
    setTransitTo(readString(xml, transitToKey, transitTo));
    // Author and creation time use a null default, unlike the other strings. A file without them
    // clears the values the constructor took from DefaultsProvider.
    setPmAuthor(readString(xml, pmAuthorKey, (String)null));
    setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String)null));
    setPmLastModified(readString(xml, pmLastModifiedKey, pmLastModified));
    setUserID(readString(xml, userIDKey, userID));
    setUserIDLastNumericValue(readInt(xml, userIDLastNumericValueKey, userIDLastNumericValue));

  }

  @Override
  protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
    // Reads the properties saved with the false flag, once the superclass extras have been loaded.
    // A missing stereotype entry sets the list to null, while missing project-management entries
    // leave their fields unchanged.
    super.loadExtras(xml, reader, options);
    ModelNode2[] stereotypes2;
    stereotypes2 = readChildren(xml, reader, stereotypesKey, (ModelNode2[])null, false, options);
    if (stereotypes2 == null) {
      setStereotypes((StereotypeList)null);
    }  else  {
      int length;
      length = stereotypes2.length;
      // The stereotype list is built with this element as its owner; the comment, voice and
      // reference lists take no owner argument.
      setStereotypes(new StereotypeListImpl(this));
      for (int i=0;i < length;i++) {
        stereotypes.add(stereotypes2[i]);
      }
    }
    PmStatus pmStatus2;
    // Each project-management child is replaced only when the file supplies one, through its
    // setter so the PmListener is moved over.
    pmStatus2 = (PmStatus)readChild(xml, reader, pmStatusKey, pmStatus, false, options);
    if (pmStatus2 != null) {
      setPmStatus(pmStatus2);
    }
    PmDifficulty pmDifficulty2;
    pmDifficulty2 = (PmDifficulty)readChild(xml, reader, pmDifficultyKey, pmDifficulty, false, options);
    if (pmDifficulty2 != null) {
      setPmDifficulty(pmDifficulty2);
    }
    PmPriority pmPriority2;
    pmPriority2 = (PmPriority)readChild(xml, reader, pmPriorityKey, pmPriority, false, options);
    if (pmPriority2 != null) {
      setPmPriority(pmPriority2);
    }
    PmVersion pmVersion2;
    pmVersion2 = (PmVersion)readChild(xml, reader, pmVersionKey, pmVersion, false, options);
    if (pmVersion2 != null) {
      setPmVersion(pmVersion2);
    }
    PmIteration pmIteration2;
    pmIteration2 = (PmIteration)readChild(xml, reader, pmIterationKey, pmIteration, false, options);
    if (pmIteration2 != null) {
      setPmIteration(pmIteration2);
    }
    PmPhase pmPhase2;
    pmPhase2 = (PmPhase)readChild(xml, reader, pmPhaseKey, pmPhase, false, options);
    if (pmPhase2 != null) {
      setPmPhase(pmPhase2);
    }
    PmDiscipline pmDiscipline2;
    pmDiscipline2 = (PmDiscipline)readChild(xml, reader, pmDisciplineKey, pmDiscipline, false, options);
    if (pmDiscipline2 != null) {
      setPmDiscipline(pmDiscipline2);
    }
  }

  @Override
  public boolean setElementProperty(String name, ModelNode2 value) {
    // Generic setter for the single-element properties. It returns true when this class handles
    // the key and otherwise defers to the superclass. The cast throws ClassCastException if value
    // has the wrong type for the key, while null passes through and clears the property.
    if (deferrableEventsKey.equals(name)) {
      setDeferrableEvents((EventElement)value);
      return true;
    } else if (entryKey.equals(name)) {
      setEntry((ActionElement)value);
      return true;
    } else if (exitKey.equals(name)) {
      setExit((ActionElement)value);
      return true;
    } else if (doActivityKey.equals(name)) {
      setDoActivity((ActionElement)value);
      return true;
    } else if (taggedValuesKey.equals(name)) {
      setTaggedValues((TaggedValueList)value);
      return true;
    } else if (pmStatusKey.equals(name)) {
      setPmStatus((PmStatus)value);
      return true;
    } else if (pmDifficultyKey.equals(name)) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    } else if (pmPriorityKey.equals(name)) {
      setPmPriority((PmPriority)value);
      return true;
    } else if (pmVersionKey.equals(name)) {
      setPmVersion((PmVersion)value);
      return true;
    } else if (pmIterationKey.equals(name)) {
      setPmIteration((PmIteration)value);
      return true;
    } else if (pmPhaseKey.equals(name)) {
      setPmPhase((PmPhase)value);
      return true;
    } else if (pmDisciplineKey.equals(name)) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    return super.setElementProperty(name, value);
  }
  
  @Override
  public ModelNode2 getElementProperty(String name) {
    // Read counterpart of setElementProperty covering the same twelve keys.
    if (deferrableEventsKey.equals(name)) {
      return getDeferrableEvents();
    } else if (entryKey.equals(name)) {
      return getEntry();
    } else if (exitKey.equals(name)) {
      return getExit();
    } else if (doActivityKey.equals(name)) {
      return getDoActivity();
    } else if (taggedValuesKey.equals(name)) {
      return getTaggedValues();
    } else if (pmStatusKey.equals(name)) {
      return getPmStatus();
    } else if (pmDifficultyKey.equals(name)) {
      return getPmDifficulty();
    } else if (pmPriorityKey.equals(name)) {
      return getPmPriority();
    } else if (pmVersionKey.equals(name)) {
      return getPmVersion();
    } else if (pmIterationKey.equals(name)) {
      return getPmIteration();
    } else if (pmPhaseKey.equals(name)) {
      return getPmPhase();
    } else if (pmDisciplineKey.equals(name)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(name);
  }

  @Override
  public boolean addElementProperty(String name, ModelNode2 value) {
    // Handles only the five tagged-value children. Each holds a single element, so the value
    // replaces the current one instead of being appended. The project-management keys fall through
    // to the superclass.
    if (deferrableEventsKey.equals(name)) {
      setDeferrableEvents((EventElement)value);
      return true;
    } else if (entryKey.equals(name)) {
      setEntry((ActionElement)value);
      return true;
    } else if (exitKey.equals(name)) {
      setExit((ActionElement)value);
      return true;
    } else if (doActivityKey.equals(name)) {
      setDoActivity((ActionElement)value);
      return true;
    } else if (taggedValuesKey.equals(name)) {
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    return super.addElementProperty(name, value);
  }
  
  @Override
  public ModelNode2 getElementRef(String name) {
    // Resolves the same five keys as addElementProperty and leaves the project-management children
    // to the superclass.
    if (deferrableEventsKey.equals(name)) {
      return getDeferrableEvents();
    } else if (entryKey.equals(name)) {
      return getEntry();
    } else if (exitKey.equals(name)) {
      return getExit();
    } else if (doActivityKey.equals(name)) {
      return getDoActivity();
    } else if (taggedValuesKey.equals(name)) {
      return getTaggedValues();
    }
    return super.getElementRef(name);
  }
  
  @Override
  protected boolean isLocalOnly() {
    // Returns true as soon as any owned child reports isOwnedByDiagram. It checks the fields
    // directly, so no empty list gets created, and it does not consult stereotypes or the
    // project-management children. Only when nothing matches does the superclass decide.
    if (references != null) {
      Iterator iterator = references.iterator();
      while (iterator.hasNext()) {
        // Every list entry is cast to ModelElement35, so an entry of another type raises
        // ClassCastException here.
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null) {
      Iterator iterator = voices.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null) {
      Iterator iterator = comments.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
      return true;
    }
    if (doActivity != null && doActivity.isOwnedByDiagram()) {
      return true;
    }
    if (exit != null && exit.isOwnedByDiagram()) {
      return true;
    }
    if (entry != null && entry.isOwnedByDiagram()) {
      return true;
    }
    if (deferrableEvents != null && deferrableEvents.isOwnedByDiagram()) {
      return true;
    }
    return super.isLocalOnly();
  }
  
  @Override
  public boolean setCollectionProperty(String name, ElementReference elements) {
    // Stereotypes always receive a new StereotypeListImpl owned by this element that wraps the
    // given elements, with no null check. The three other lists map a null argument to a null list
    // and otherwise wrap the elements in a new list of their own type.
    if (stereotypesKey.equals(name)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)elements));
      return true;
    } else if (commentsKey.equals(name)) {
      setComments((elements == null) ? null : new CommentList((ElementList3)elements));
      return true;
    } else if (voicesKey.equals(name)) {
      setVoices((elements == null) ? null : new VoiceList((ElementList3)elements));
      return true;
    } else if (referencesKey.equals(name)) {
      setReferences((elements == null) ? null : new ReferenceList((ElementList3)elements));
      return true;
    }
    return super.setCollectionProperty(name, elements);
  }
  
  @Override
  public ElementReference getCollectionProperty(String name) {
    // Goes through the getters, so asking for any of these four collections creates and installs
    // an empty list when none exists.
    if (stereotypesKey.equals(name)) {
      return getStereotypes();
    } else if (commentsKey.equals(name)) {
      return getComments();
    } else if (voicesKey.equals(name)) {
      return getVoices();
    } else if (referencesKey.equals(name)) {
      return getReferences();
    }
    return super.getCollectionProperty(name);
  }
  
  @Override
  public boolean setIntProperty(String name, int value) {
    // Both int properties route through their setters, so change events fire only when the value
    // actually differs.
    if (qualityScoreKey.equals(name)) {
      setQualityScore(value);
      return true;
    } else if (userIDLastNumericValueKey.equals(name)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }
  
  @Override
  public int getIntProperty(String name) {
    // An unset score is reported as -1 and an unset last numeric value as 0.
    if (qualityScoreKey.equals(name)) {
      return getQualityScore();
    } else if (userIDLastNumericValueKey.equals(name)) {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(name);
  }
  
  @Override
  public String getPropertyValue(String name) {
    // Returns the display string for a key. Ints come back as decimal strings, so an unset score
    // gives "-1". For documentationKey it returns the plain text, not the documentation field.
    if (qualityScoreKey.equals(name)) {
      return String.valueOf(getQualityScore());
    } else if (qualityReasonKey.equals(name)) {
      return getQualityReason();
    } else if (documentationKey.equals(name)) {
      return getPlainDocumentation();
    } else if (transitFromKey.equals(name)) {
      return getTransitFrom();
    } else if (transitToKey.equals(name)) {
      return getTransitTo();
    } else if (pmAuthorKey.equals(name)) {
      return getPmAuthor();
    } else if (pmCreateDateTimeKey.equals(name)) {
      return getPmCreateDateTime();
    } else if (pmLastModifiedKey.equals(name)) {
      return getPmLastModified();
    } else if (userIDKey.equals(name)) {
      return getUserID();
    } else if (userIDLastNumericValueKey.equals(name)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    return super.getPropertyValue(name);
  }
  
  @Override
  public boolean setStringProperty(String name, String value) {
    // A documentationKey write here sets the plain text. setStringPropertyB is the route that
    // writes the documentation field.
    if (qualityReasonKey.equals(name)) {
      setQualityReason(value);
      return true;
    } else if (documentationKey.equals(name)) {
      setPlainDocumentation(value);
      return true;
    } else if (transitFromKey.equals(name)) {
      setTransitFrom(value);
      return true;
    } else if (transitToKey.equals(name)) {
      setTransitTo(value);
      return true;
    } else if (pmAuthorKey.equals(name)) {
      setPmAuthor(value);
      return true;
    } else if (pmCreateDateTimeKey.equals(name)) {
      setPmCreateDateTime(value);
      return true;
    } else if (pmLastModifiedKey.equals(name)) {
      setPmLastModified(value);
      return true;
    } else if (userIDKey.equals(name)) {
      setUserID(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }
  
  @Override
  public boolean addCollectionProperty(String name, ElementReference elements) {
    // Applies the same replacement as setCollectionProperty to comments, voices and references.
    // Stereotypes are not accepted here and go to the superclass.
    if (commentsKey.equals(name)) {
      setComments((elements == null) ? null : new CommentList((ElementList3)elements));
      return true;
    } else if (voicesKey.equals(name)) {
      setVoices((elements == null) ? null : new VoiceList((ElementList3)elements));
      return true;
    } else if (referencesKey.equals(name)) {
      setReferences((elements == null) ? null : new ReferenceList((ElementList3)elements));
      return true;
    }
    return super.addCollectionProperty(name, elements);
  }
  
  @Override
  public ElementReference getListProperty(String name) {
    // Same lazy behavior as getCollectionProperty, but stereotypes are left to the superclass.
    if (commentsKey.equals(name)) {
      return getComments();
    } else if (voicesKey.equals(name)) {
      return getVoices();
    } else if (referencesKey.equals(name)) {
      return getReferences();
    }
    return super.getListProperty(name);
  }
  
  @Override
  public void onChange(String name, ElementFactory5 model) {
    // Stores the model for a list key so the next getProperty call passes it to the ElementCommand
    // descriptor. Any other key is forwarded to the superclass.
    if (commentsKey.equals(name)) {
      commentsModel = model;
    } else if (voicesKey.equals(name)) {
      voicesModel = model;
    } else if (referencesKey.equals(name)) {
      referencesModel = model;
    } else {
      super.onChange(name, model);
    }
  }
  
  @Override
  public boolean setStringPropertyB(String name, String doc) {
    // Writes the documentation field, which then overrides the plain text in getDocumentationText.
    if (documentationKey.equals(name)) {
      setDocumentation(doc);
      return true;
    }
    return super.setStringPropertyB(name, doc);
  }
  
  @Override
  public String getStringPropertyFlag(String name, boolean html) {
    // The html flag decides whether plain text is converted by TextUtils.toHtml. The documentation
    // field, when set, is returned as is in both cases.
    if (documentationKey.equals(name)) {
      return getDocumentationText(html);
    }
    return super.getStringPropertyFlag(name, html);
  }


  /**
   * Same replace, notify and listener-hook sequence as setDeferrableEvents, using a
   * TaggedValueListener keyed by entryKey.
   */
  public void setEntry(ActionElement value) {
    if (entry != value) {
      ActionElement oldValue = entry;
      entry = value;
      commitChange();
      fireChange(entryKey, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(entryListener);
      }
      if (value != null) {
        if (entryListener == null) {
          entryListener = new TaggedValueListener(this, entryKey);
        }
        value.addReferencedBy(entryListener);
        
        ChangeTracker tracker = value.getDirectRepository();
        if (tracker != null) {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      } else {
        entryListener = null;
      }
    }
  }
  
  public ActionElement getEntry() {
    return entry;
  }
  /**
   * Same sequence as setEntry for the exit action, with a listener keyed by exitKey.
   */
  public void setExit(ActionElement value) {
    if (exit != value) {
      ActionElement oldValue = exit;
      exit = value;
      commitChange();
      fireChange(exitKey, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(exitListener);
      }
      if (value != null) {
        if (exitListener == null) {
          exitListener = new TaggedValueListener(this, exitKey);
        }
        value.addReferencedBy(exitListener);
        
        ChangeTracker tracker = value.getDirectRepository();
        if (tracker != null) {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      } else {
        exitListener = null;
      }
    }
  }
  
  public ActionElement getExit() {
    return exit;
  }
  /**
   * Same sequence as setEntry for the do-activity action, with a listener keyed by doActivityKey.
   */
  public void setDoActivity(ActionElement value) {
    if (doActivity != value) {
      ActionElement oldValue = doActivity;
      doActivity = value;
      commitChange();
      fireChange(doActivityKey, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(doActivityListener);
      }
      if (value != null) {
        if (doActivityListener == null) {
          doActivityListener = new TaggedValueListener(this, doActivityKey);
        }
        value.addReferencedBy(doActivityListener);
        
        ChangeTracker tracker = value.getDirectRepository();
        if (tracker != null) {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      } else {
        doActivityListener = null;
      }
    }
  }
  
  public ActionElement getDoActivity() {
    return doActivity;
  }
  /**
   * Replaces the stereotype list and always commits, fires and registers the change.
   */
  public void setStereotypes(StereotypeList value) {
    setStereotypesWithFlag(value, true);
  }
  
  /**
   * Never returns null: a missing list is created silently through ensureStereotypes.
   */
  public StereotypeList getStereotypes() {
    return ensureStereotypes(true);
  }
  
  public void setStereotypesWithFlag(StereotypeList value, boolean flag) {
    // Swaps the list without comparing it to the current one. The listener is detached from each
    // old child and the old list released, then the listener is hooked onto each new child and the
    // list attached under stereotypesKey. With flag false nothing is committed, fired or
    // registered.
    StereotypeList oldValue = stereotypes;
    stereotypes = value;
    if (oldValue != null) {
      if (stereotypesListener != null) {
        ModelNode2[] children = oldValue.getElements();
        // A null element array counts as zero children.
        int len = (children == null) ? 0 : children.length;
        for (int i = 0; i < len; i++) {
          children[i].removeReferencedBy(stereotypesListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int len = (children == null) ? 0 : children.length;
      // The listener is obtained only when there is a child to hook, so an empty list leaves it
      // null until a later call brings children.
      if (len > 0 && stereotypesListener == null) {
        stereotypesListener = getReferenceProperty(stereotypesKey);
      }
      for (int i = 0; i < len; i++) {
        children[i].addReferencedBy(stereotypesListener);
      }
      // Stereotypes are attached with false, whereas comments, voices and references are attached
      // with true.
      value.attach(this, stereotypesKey, false);
    } else {
      // A null list drops the cached listener, so getReferenceProperty builds a new one next time.
      stereotypesListener = null;
    }
    if (flag) {
      commitChange();
      fireChange(stereotypesKey, oldValue, value);
      registerChange();
    }
  }
  protected StereotypeList ensureStereotypes(boolean lazy) {
    // With lazy true, an empty list is installed using flag false, so reading through a getter
    // does not mark the element changed. With lazy false the field is returned as is, possibly
    // null.
    if (lazy && stereotypes == null) {
      setStereotypesWithFlag(new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }
  
  /**
   * Same replace, notify and listener-hook sequence as setDeferrableEvents, applied to the whole
   * tagged-value list as one element.
   */
  public void setTaggedValues(TaggedValueList value) {
    if (taggedValues != value) {
      TaggedValueList oldValue = taggedValues;
      taggedValues = value;
      commitChange();
      fireChange(taggedValuesKey, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(taggedValuesListener);
      }
      if (value != null) {
        if (taggedValuesListener == null) {
          taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
        }
        value.addReferencedBy(taggedValuesListener);
        
        ChangeTracker tracker = value.getDirectRepository();
        if (tracker != null) {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      } else {
        taggedValuesListener = null;
      }
    }
  }
  
  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }

  /**
   * Compares the ints directly and notifies through fireIntChange rather than fireChange.
   */
  public void setQualityScore(int value) {
    if (qualityScore != value) {
      int oldValue = qualityScore;
      qualityScore = value;
      commitChange();
      fireIntChange(qualityScoreKey, oldValue, value);
      registerChange();
    }
  }
  
  public int getQualityScore() {
    return qualityScore;
  }
  
  public void setQualityReason(String value) {
    // Passes only on a real change. Identical references, including two nulls, are skipped, and so
    // are equal strings: "ok" replaced by a different "ok" object fires nothing, while null
    // replacing "ok" fires.
    if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
      String oldValue = qualityReason;
      qualityReason = value;
      commitChange();
      fireChange(qualityReasonKey, oldValue, value);
      registerChange();
    }
  }
  
  public String getQualityReason() {
    return qualityReason;
  }
  
  public void setComments(CommentList value) {
    // Public entry point that always notifies. ensureComments uses the WithFlag form with false
    // instead.
    setCommentsWithFlag(value, true);
  }
  
  public CommentList getComments() {
    // Never returns null; a missing list is created without a change event.
    return ensureComments(true);
  }
  
  public void setCommentsWithFlag(CommentList value, boolean flag) {
    // Follows the same swap as setStereotypesWithFlag and additionally re-tracks every new child
    // that has a direct repository. The flag controls only the commit, fire and register steps at
    // the end.
    CommentList oldValue = comments;
    comments = value;
    if (oldValue != null) {
      if (commentsListener != null) {
        ModelNode2[] children = oldValue.getElements();
        int len = (children == null) ? 0 : children.length;
        for (int i = 0; i < len; i++) {
          children[i].removeReferencedBy(commentsListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int len = (children == null) ? 0 : children.length;
      if (len > 0 && commentsListener == null) {
        commentsListener = getReferenceProperty(commentsKey);
      }
      for (int i = 0; i < len; i++) {
        children[i].addReferencedBy(commentsListener);
        
        // Each child is asked for its own direct repository, so children from different trackers
        // are each re-bound to their own.
        ChangeTracker tracker = children[i].getDirectRepository();
        if (tracker != null) {
          // keep the child's views across reattaching it to the repository
          Subscription[] subscriptions = null;
          try {
            // The snapshot is taken before tracking. The finally block clears the child's views
            // and re-adds exactly this snapshot even if track or setRepository throws, so the
            // child ends with the views it had on entry.
            subscriptions = children[i].getModelViewArray();
            
            tracker.track(children[i], false);
            children[i].setRepository(tracker);
          }  finally {
            // If no snapshot was obtained, for example because getModelViewArray threw, the views
            // are left as they are.
            if (subscriptions != null) {
              children[i].clearViewsNoCheck();
              for (int index = 0; index < subscriptions.length; index++) {
                children[i].addModelView(subscriptions[index]);
              }
            }
          }
        }
      }
      // The list is attached only after every child is hooked and re-tracked.
      value.attach(this, commentsKey, true);
    } else {
      // A null list drops the cached listener, as for stereotypes.
      commentsListener = null;
    }
    if (flag) {
      commitChange();
      fireChange(commentsKey, oldValue, value);
      registerChange();
    }
  }
  protected CommentList ensureComments(boolean lazy) {
    // Lazy creation uses flag false, so getComments on a fresh element causes no change event or
    // registration.
    if (lazy && comments == null) {
      setCommentsWithFlag(new CommentList(), false);
    }
    return comments;
  }
  
  public void setDocumentation(String value) {
    // Uses the same null-safe comparison as setQualityReason.
    if (documentation != value && (documentation == null || !documentation.equals(value))) {
      String oldValue = documentation;
      documentation = value;
      commitChange();
      fireChange(documentationKey, oldValue, value);
      registerChange();
      // On every real change it also fires htmlDocumentation as a boolean change from false to
      // true, whatever the old and new text.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  
  public String getHtmlDocumentation() {
    // Equivalent to getDocumentationText(true).
    return getDocumentationText(true);
  }
  
  public String getDocumentationText(boolean html) {
    // The documentation field wins whenever it is non-null, even when empty. Only a null
    // documentation lets plainDocumentation answer, converted by TextUtils.toHtml when html is
    // true. With documentation null, plain "text" and html false, the result is "text".
    if (documentation != null) {
      return documentation;
    } else if (html) {
      return TextUtils.toHtml(plainDocumentation);
    } else {
      return plainDocumentation;
    }
  }
  
  public void setPlainDocumentation(String value) {
    // Accepts null, which buildSaveStateInner will then write under documentation_plain.
    if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
      String oldValue = plainDocumentation;
      plainDocumentation = value;
      commitChange();
      // Fires under documentationKey, the same key setDocumentation uses, followed by the same
      // htmlDocumentation event.
      fireChange(documentationKey, oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
    
  public String getPlainDocumentation() {
    return plainDocumentation;
  }
  
  public void setVoices(VoiceList value) {
    // Always notifies. ensureVoices uses the WithFlag form with false instead.
    setVoicesWithFlag(value, true);
  }
  
  public VoiceList getVoices() {
    // Never returns null; a missing list is created without a change event.
    return ensureVoices(true);
  }
  
  public void setVoicesWithFlag(VoiceList value, boolean flag) {
    // Same swap as setCommentsWithFlag, including re-tracking each child and preserving its views,
    // applied to the voice list under voicesKey.
    VoiceList oldValue = voices;
    voices = value;
    if (oldValue != null) {
      if (voicesListener != null) {
        ModelNode2[] children = oldValue.getElements();
        int len = (children == null) ? 0 : children.length;
        for (int i = 0; i < len; i++) {
          children[i].removeReferencedBy(voicesListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int len = (children == null) ? 0 : children.length;
      if (len > 0 && voicesListener == null) {
        voicesListener = getReferenceProperty(voicesKey);
      }
      for (int i = 0; i < len; i++) {
        children[i].addReferencedBy(voicesListener);
        
        ChangeTracker tracker = children[i].getDirectRepository();
        if (tracker != null) {
          // keep the child's views across reattaching it to the repository
          Subscription[] subscriptions = null;
          try {
            // The views are captured before tracking and restored in the finally block, as in
            // setCommentsWithFlag.
            subscriptions = children[i].getModelViewArray();
            
            tracker.track(children[i], false);
            children[i].setRepository(tracker);
          }  finally {
            if (subscriptions != null) {
              children[i].clearViewsNoCheck();
              for (int index = 0; index < subscriptions.length; index++) {
                children[i].addModelView(subscriptions[index]);
              }
            }
          }
        }
      }
      value.attach(this, voicesKey, true);
    } else {
      voicesListener = null;
    }
    if (flag) {
      commitChange();
      fireChange(voicesKey, oldValue, value);
      registerChange();
    }
  }
  protected VoiceList ensureVoices(boolean lazy) {
    // Lazy creation with flag false, so reading voices does not mark the element changed.
    if (lazy && voices == null) {
      setVoicesWithFlag(new VoiceList(), false);
    }
    return voices;
  }
  
  public void setReferences(ReferenceList value) {
    // Always notifies. ensureReferences uses the WithFlag form with false instead.
    setReferencesWithFlag(value, true);
  }
  
  public ReferenceList getReferences() {
    // Never returns null; a missing list is created without a change event.
    return ensureReferences(true);
  }
  
  public void setReferencesWithFlag(ReferenceList value, boolean flag) {
    // Same swap as setCommentsWithFlag, including re-tracking each child and preserving its views,
    // applied to the reference list under referencesKey.
    ReferenceList oldValue = references;
    references = value;
    if (oldValue != null) {
      if (referencesListener != null) {
        ModelNode2[] children = oldValue.getElements();
        int len = (children == null) ? 0 : children.length;
        for (int i = 0; i < len; i++) {
          children[i].removeReferencedBy(referencesListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int len = (children == null) ? 0 : children.length;
      if (len > 0 && referencesListener == null) {
        referencesListener = getReferenceProperty(referencesKey);
      }
      for (int i = 0; i < len; i++) {
        children[i].addReferencedBy(referencesListener);
        
        ChangeTracker tracker = children[i].getDirectRepository();
        if (tracker != null) {
          // keep the child's views across reattaching it to the repository
          Subscription[] subscriptions = null;
          try {
            // The views are captured before tracking and restored in the finally block, as in
            // setCommentsWithFlag.
            subscriptions = children[i].getModelViewArray();
            
            tracker.track(children[i], false);
            children[i].setRepository(tracker);
          }  finally {
            if (subscriptions != null) {
              children[i].clearViewsNoCheck();
              for (int index = 0; index < subscriptions.length; index++) {
                children[i].addModelView(subscriptions[index]);
              }
            }
          }
        }
      }
      value.attach(this, referencesKey, true);
    } else {
      referencesListener = null;
    }
    if (flag) {
      commitChange();
      fireChange(referencesKey, oldValue, value);
      registerChange();
    }
  }
  protected ReferenceList ensureReferences(boolean lazy) {
    // Lazy creation with flag false; isLocalOnly and buildSaveStateInner read the field and do not
    // trigger it.
    if (lazy && references == null) {
      setReferencesWithFlag(new ReferenceList(), false);
    }
    return references;
  }
  
  public void setTransitFrom(String value) {
    // Null-safe change check as in setQualityReason, so equal strings fire nothing.
    if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
      String oldValue = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange(transitFromKey, oldValue, value);
      registerChange();
    }
  }
  
  public String getTransitFrom() {
    return transitFrom;
  }
  
  public void setTransitTo(String value) {
    // Same null-safe check and notification sequence as setTransitFrom.
    if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
      String oldValue = transitTo;
      transitTo = value;
      commitChange();
      fireChange(transitToKey, oldValue, value);
      registerChange();
    }
  }
  
  public String getTransitTo() {
    return transitTo;
  }
  
  /**
   * Same replace and notify sequence as the tagged-value setters, but with a PmListener and
   * without any repository tracking.
   */
  public void setPmStatus(PmStatus value) {
    if (pmStatus != value) {
      PmStatus oldValue = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange(pmStatusKey, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmStatusListener);
      }
      if (value != null) {
        if (pmStatusListener == null) {
          pmStatusListener = new PmListener(this, pmStatusKey);
        }
        value.addReferencedBy(pmStatusListener);
      } else {
        pmStatusListener = null;
      }
    }
  }
  
  public PmStatus getPmStatus() {
    return pmStatus;
  }
  /**
   * Same pattern as setPmStatus for the difficulty child.
   */
  public void setPmDifficulty(PmDifficulty value) {
    if (pmDifficulty != value) {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange(pmDifficultyKey, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDifficultyListener);
      }
      if (value != null) {
        if (pmDifficultyListener == null) {
          pmDifficultyListener = new PmListener(this, pmDifficultyKey);
        }
        value.addReferencedBy(pmDifficultyListener);
      } else {
        pmDifficultyListener = null;
      }
    }
  }
  
  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }
  /**
   * Same pattern as setPmStatus for the priority child.
   */
  public void setPmPriority(PmPriority value) {
    if (pmPriority != value) {
      PmPriority oldValue = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange(pmPriorityKey, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPriorityListener);
      }
      if (value != null) {
        if (pmPriorityListener == null) {
          pmPriorityListener = new PmListener(this, pmPriorityKey);
        }
        value.addReferencedBy(pmPriorityListener);
      } else {
        pmPriorityListener = null;
      }
    }
  }
  
  public PmPriority getPmPriority() {
    return pmPriority;
  }
  /**
   * Same pattern as setPmStatus for the version child.
   */
  public void setPmVersion(PmVersion value) {
    if (pmVersion != value) {
      PmVersion oldValue = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange(pmVersionKey, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmVersionListener);
      }
      if (value != null) {
        if (pmVersionListener == null) {
          pmVersionListener = new PmListener(this, pmVersionKey);
        }
        value.addReferencedBy(pmVersionListener);
      } else {
        pmVersionListener = null;
      }
    }
  }
  
  public PmVersion getPmVersion() {
    return pmVersion;
  }
  /**
   * Same pattern as setPmStatus for the iteration child.
   */
  public void setPmIteration(PmIteration value) {
    if (pmIteration != value) {
      PmIteration oldValue = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange(pmIterationKey, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmIterationListener);
      }
      if (value != null) {
        if (pmIterationListener == null) {
          pmIterationListener = new PmListener(this, pmIterationKey);
        }
        value.addReferencedBy(pmIterationListener);
      } else {
        pmIterationListener = null;
      }
    }
  }
  
  public PmIteration getPmIteration() {
    return pmIteration;
  }
  /**
   * Same pattern as setPmStatus for the phase child.
   */
  public void setPmPhase(PmPhase value) {
    if (pmPhase != value) {
      PmPhase oldValue = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange(pmPhaseKey, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPhaseListener);
      }
      if (value != null) {
        if (pmPhaseListener == null) {
          pmPhaseListener = new PmListener(this, pmPhaseKey);
        }
        value.addReferencedBy(pmPhaseListener);
      } else {
        pmPhaseListener = null;
      }
    }
  }
  
  public PmPhase getPmPhase() {
    return pmPhase;
  }
  /**
   * Same pattern as setPmStatus for the discipline child.
   */
  public void setPmDiscipline(PmDiscipline value) {
    if (pmDiscipline != value) {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange(pmDisciplineKey, oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDisciplineListener);
      }
      if (value != null) {
        if (pmDisciplineListener == null) {
          pmDisciplineListener = new PmListener(this, pmDisciplineKey);
        }
        value.addReferencedBy(pmDisciplineListener);
      } else {
        pmDisciplineListener = null;
      }
    }
  }
  
  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }
  
  
  /**
   * Null is accepted here; buildSaveStateInner still writes the author entry.
   */
  public void setPmAuthor(String value) {
    if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
      String oldValue = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange(pmAuthorKey, oldValue, value);
      registerChange();
    }
  }
  
  public String getPmAuthor() {
    return pmAuthor;
  }
  
  /**
   * Same null-safe check as setPmAuthor. loadChildren may pass null when the file lacks the entry.
   */
  public void setPmCreateDateTime(String value) {
    if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange(pmCreateDateTimeKey, oldValue, value);
      registerChange();
    }
  }
  
  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }
  
  /**
   * Commits and fires the change but calls no registerChange, unlike the neighboring string
   * setters.
   */
  public void setPmLastModified(String value) {
    if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
      String oldValue = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange(pmLastModifiedKey, oldValue, value);
    }
  }
  
  public String getPmLastModified() {
    return pmLastModified;
  }
  

  /**
   * After the usual change events, passes this element to ElementIdManager.refreshElement. This
   * happens only when the ID actually changes.
   */
  public void setUserID(String value) {
    if (userID != value && (userID == null || !userID.equals(value))) {
      String oldValue = userID;
      userID = value;
      commitChange();
      fireChange(userIDKey, oldValue, value);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  
  public String getUserID() {
    return userID;
  }


  /**
   * 0 is the unset value that buildSaveStateInner leaves out. The change is reported through
   * fireIntChange.
   */
  public void setUserIDLastNumericValue(int value) {
    if (userIDLastNumericValue != value) {
      int oldValue = userIDLastNumericValue;
      userIDLastNumericValue = value;
      commitChange();
      fireIntChange(userIDLastNumericValueKey, oldValue, value);
      registerChange();
    }
  }
  
  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }

}
