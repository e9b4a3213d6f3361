package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element for a work item: a quality score and reason, documentation held as HTML and plain
 * text, three child collections (comments, voices, references), seven PM enumeration values, and a
 * few string and int fields. Setters compare the old and new value first, so setting an equal
 * value fires no change event.
 */
public class WorkItem71 extends ModelElement35 {

  // Tag Names
  /**  The qualityScore property's tag name */
  public static final String QUALITY_SCORE_KEY = "qualityScore";
  /**  The qualityReason property's tag name */
  public static final String QUALITY_REASON_KEY = "qualityReason";
  /**  The comments property's tag name */
  public static final String COMMENTS_KEY = "comments";
  /**  The documentation property's tag name */
  public static final String DOCUMENTATION_KEY = "documentation";
  /**  The voices property's tag name */
  public static final String VOICES_KEY = "voices";
  /**  The references property's tag name */
  public static final String REFERENCES_KEY = "references";
  /**  The transitFrom property's tag name */
  public static final String TRANSIT_FROM_KEY = "transitFrom";
  /**  The transitTo property's tag name */
  public static final String TRANSIT_TO_KEY = "transitTo";
  /**  The pmStatus property's tag name */
  public static final String PM_STATUS_KEY = "pmStatus";
  /**  The pmDifficulty property's tag name */
  public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
  /**  The pmPriority property's tag name */
  public static final String PM_PRIORITY_KEY = "pmPriority";
  /**  The pmVersion property's tag name */
  public static final String PM_VERSION_KEY = "pmVersion";
  /**  The pmIteration property's tag name */
  public static final String PM_ITERATION_KEY = "pmIteration";
  /**  The pmPhase property's tag name */
  public static final String PM_PHASE_KEY = "pmPhase";
  /**  The pmDiscipline property's tag name */
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
  /**  The pmAuthor property's tag name */
  public static final String PM_AUTHOR_KEY = "pmAuthor";
  /**  The pmCreateDateTime property's tag name */
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
  /**  The pmLastModified property's tag name */
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
  /**  The userID property's tag name */
  public static final String USER_ID_KEY = "userID";
  /**  The userIDLastNumericValue property's tag name */
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

  // Instance Variables
  /**  The qualityScore property's value */
  private int qualityScoreValue = -1;
  /**  The qualityReason property's value */
  private String qualityReason = null;
  /**  The comments property's value */
  private CommentList commentList = null;
  /**  The comments property's observer */
  private ChangeListener2 commentsObserver;
  /**  The comments property's adapter */
  private ElementFactory5 commentsAdapter;
  /**  The documentation property's value */
  private String documentation;
  /**  The plain text part of the documentation property's value */
  private String documentationPlain = "";
  /**  The voices property's value */
  private VoiceList voiceList = null;
  /**  The voices property's observer */
  private ChangeListener2 voicesObserver;
  /**  The voices property's adapter */
  private ElementFactory5 voicesAdapter;
  /**  The references property's value */
  private ReferenceList referenceList = null;
  /**  The references property's observer */
  private ChangeListener2 referencesObserver;
  /**  The references property's adapter */
  private ElementFactory5 referencesAdapter;
  /**  The transitFrom property's value */
  private String transitFrom = null;
  /**  The transitTo property's value */
  private String transitTo = null;
  /**  The pmStatus property's value */
  private PmStatus pmStatus = null;
  /**  The pmStatus property's observer */
  private ChangeListener2 pmStatusObserver;
  /**  The pmDifficulty property's value */
  private PmDifficulty pmDifficulty = null;
  /**  The pmDifficulty property's observer */
  private ChangeListener2 pmDifficultyObserver;
  /**  The pmPriority property's value */
  private PmPriority pmPriority = null;
  /**  The pmPriority property's observer */
  private ChangeListener2 pmPriorityObserver;
  /**  The pmVersion property's value */
  private PmVersion pmVersion = null;
  /**  The pmVersion property's observer */
  private ChangeListener2 pmVersionObserver;
  /**  The pmIteration property's value */
  private PmIteration pmIteration = null;
  /**  The pmIteration property's observer */
  private ChangeListener2 pmIterationObserver;
  /**  The pmPhase property's value */
  private PmPhase pmPhase = null;
  /**  The pmPhase property's observer */
  private ChangeListener2 pmPhaseObserver;
  /**  The pmDiscipline property's value */
  private PmDiscipline pmDiscipline = null;
  /**  The pmDiscipline property's observer */
  private ChangeListener2 pmDisciplineObserver;
  /**  The pmAuthor property's value */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  /**  The pmCreateDateTime property's value */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  /**  The pmLastModified property's value */
  private String pmLastModified = null;
  /**  The userID property's value */
  private String userID = null;
  /**  The userIDLastNumericValue property's value */
  private int userIDLastNumericValue = 0;

  /**
   * Constructor
   * @param initialContext the ModelContext for this element.
   */
  public WorkItem71(ElementType initialContext) {
    // Field initializers run after this super call returns. That includes the author and date-time
    // taken from DefaultsProvider.
    super(initialContext);
  }

  /**
   * Setter for the qualityScore property.
   * @param newValue the new qualityScore value.
   */
  public void setQualityScore(int newValue) {
    // -1 is the "unset" value. It matches the field initializer, the descriptor default and the
    // check that skips saving, so all three must change together.
    if (qualityScoreValue != newValue) {
      int oldValue = qualityScoreValue;
      qualityScoreValue = newValue;
      commitChange();
      fireIntChange("qualityScore", oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Returns the current value of the qualityScore property.
   * @return the qualityScore value.
   */
  public int getQualityScore() {
    return qualityScoreValue;
  }

  /**
   * returns the PropertyDescriptor for the specified property.
   * @param propertyName the name of the property.
   * @return The PropertyDescriptor object for the specified property.
   */
  @Override
  public PropertyDescriptor getProperty(String propertyName) {
    // Each call builds a new descriptor. The defaults given here (-1, null, 0, the
    // DefaultsProvider author and date-time) mirror the field initializers. The collection
    // descriptors carry the adapter currently set through onChange, which is null until onChange
    // has run for that key.
    if (QUALITY_SCORE_KEY.equals(propertyName)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    } else if (QUALITY_REASON_KEY.equals(propertyName)) {
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    } else if (COMMENTS_KEY.equals(propertyName)) {
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsAdapter);
    } else if (DOCUMENTATION_KEY.equals(propertyName)) {
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    } else if (VOICES_KEY.equals(propertyName)) {
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesAdapter);
    } else if (REFERENCES_KEY.equals(propertyName)) {
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesAdapter);
    } else if (TRANSIT_FROM_KEY.equals(propertyName)) {
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    } else if (TRANSIT_TO_KEY.equals(propertyName)) {
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    } else if (PM_STATUS_KEY.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
    } else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
    } else if (PM_PRIORITY_KEY.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
    } else if (PM_VERSION_KEY.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
    } else if (PM_ITERATION_KEY.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
    } else if (PM_PHASE_KEY.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
    } else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
    } else if (PM_AUTHOR_KEY.equals(propertyName)) {
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    } else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    } else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    } else if (USER_ID_KEY.equals(propertyName)) {
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(propertyName);
  }


  /**
   * Returns an observer object for the specified property.
   * @param propertyName the name of the property.
   * @return the specified property's observer.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String propertyName) {
    // Each collection observer is created on first request and then reused. The collection setters
    // call this to obtain the listener they attach, so one instance serves every element of a
    // list.
    if (COMMENTS_KEY.equals(propertyName)) {
      if (commentsObserver == null) {
        commentsObserver = new CollectionListener(this, COMMENTS_KEY);
      }
      return commentsObserver;
    } else if (VOICES_KEY.equals(propertyName)) {
      if (voicesObserver == null) {
        voicesObserver = new CollectionListener(this, VOICES_KEY);
      }
      return voicesObserver;
    } else if (REFERENCES_KEY.equals(propertyName)) {
      if (referencesObserver == null) {
        referencesObserver = new CollectionListener(this, REFERENCES_KEY);
      }
      return referencesObserver;
    }
    return super.getReferenceProperty(propertyName);
  }

  /**
   * Builds the saved state of this element on top of the state built by the superclass.
   * @param context The WriteContext for this save.
   * @throws IOException Thrown if an I/O error occurs.
   * @return the XmlElement containing the state for this element.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    // Optional values are omitted when they equal their field default: -1 for qualityScore, 0 for
    // userIDLastNumericValue, and null for strings, lists and enums. pmAuthor and pmCreateDateTime
    // are written unconditionally, because they start non-null at construction.
    XmlElement el = super.buildSaveStateInner(context);

    // Save qualityScore/int
    if (qualityScoreValue != -1) {
      writeInt(el, QUALITY_SCORE_KEY, qualityScoreValue);
    }

    // Save qualityReason/string
    if (qualityReason != null) {
      writeString(el, QUALITY_REASON_KEY, qualityReason);
    }

    // Save comments/collection
    if (commentList != null) {
      // A list that exists but is empty is still written. Merely reading getComments() therefore
      // changes the saved output.
      writeChild(el, context, COMMENTS_KEY, commentList, true);
    }

    // Save documentation/documentation
    if (documentation != null) {
      writeString(el, DOCUMENTATION_KEY, documentation);
    }
    // Skipped only for the empty string, the field's initial value. A new element with no plain
    // documentation therefore writes no documentation_plain attribute.
    if (documentationPlain == null || !documentationPlain.equals("")) {
      writeString(el, "documentation_plain", documentationPlain);
    }

    // Save voices/collection
    if (voiceList != null) {
      writeChild(el, context, VOICES_KEY, voiceList, true);
    }

    // Save references/collection
    if (referenceList != null) {
      writeChild(el, context, REFERENCES_KEY, referenceList, true);
    }

    // Save transitFrom/string
    if (transitFrom != null) {
      writeString(el, TRANSIT_FROM_KEY, transitFrom);
    }

    // Save transitTo/string
    if (transitTo != null) {
      writeString(el, TRANSIT_TO_KEY, transitTo);
    }

    // Save pmStatus/enum
    if (pmStatus != null) {
      // Enumeration values are written as child elements with the flag false, unlike the
      // collections, which pass true.
      writeChild(el, context, PM_STATUS_KEY, pmStatus, false);
    }

    // Save pmDifficulty/enum
    if (pmDifficulty != null) {
      writeChild(el, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
    }

    // Save pmPriority/enum
    if (pmPriority != null) {
      writeChild(el, context, PM_PRIORITY_KEY, pmPriority, false);
    }

    // Save pmVersion/enum
    if (pmVersion != null) {
      writeChild(el, context, PM_VERSION_KEY, pmVersion, false);
    }

    // Save pmIteration/enum
    if (pmIteration != null) {
      writeChild(el, context, PM_ITERATION_KEY, pmIteration, false);
    }

    // Save pmPhase/enum
    if (pmPhase != null) {
      writeChild(el, context, PM_PHASE_KEY, pmPhase, false);
    }

    // Save pmDiscipline/enum
    if (pmDiscipline != null) {
      writeChild(el, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
    }

    // Save pmAuthor/string
    writeString(el, PM_AUTHOR_KEY, pmAuthor);

    // Save pmCreateDateTime/string
    writeString(el, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);

    // Save pmLastModified/string
    if (pmLastModified != null) {
      writeString(el, PM_LAST_MODIFIED_KEY, pmLastModified);
    }

    // Save userID/string
    if (userID != null) {
      writeString(el, USER_ID_KEY, userID);
    }

    // Save userIDLastNumericValue/int
    if (userIDLastNumericValue != 0) {
      writeInt(el, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
    }

    return el;
  }

  /**
   * Loads the attributes and collections of a saved element.
   * @param el the element containing this element's saved state.
   * @param context the ReadContext for this load.
   * @param options The ReadOptions object that controls the load.
   * @throws IOException Thrown when an I/O errors occur.
   * @throws ParseException thrown when the saved state cannot be parsed.
   */
  @Override
  protected void loadChildren(XmlElement el, ReadContext context, ReadOptions options)
      throws IOException, ParseException {
    // The superclass state is loaded first. For most attributes the current field value is passed
    // as the read fallback. pmAuthor and pmCreateDateTime pass null instead of their
    // construction-time defaults. The enumeration children are loaded separately in loadExtras.
    super.loadChildren(el, context, options);

    // Load qualityScore/int
    setQualityScore(readInt(el, QUALITY_SCORE_KEY, qualityScoreValue));

    // Load qualityReason/string
    setQualityReason(readString(el, QUALITY_REASON_KEY, qualityReason));

    // Load comments/collection
    ModelNode2[] elements = null;
    // A null result stores a null list, so a later save writes no comments element. A present but
    // empty result yields an empty list, which is saved again.
    elements = readChildren(el, context, COMMENTS_KEY, elements, true, options);
    if (elements == null) {
      setComments((CommentList) null);
    } else {
      int count = elements.length;
      // The new list is installed first and then filled through the field. The loop below
      // therefore adds to the list just passed to setComments.
      setComments(new CommentList());
      for (int i = 0; i < count; i++) {
        commentList.add(elements[i]);
      }
    }

    // Load documentation/documentation
    setDocumentation(readString(el, DOCUMENTATION_KEY, documentation));
    // Load the plain text part of the documentation
    setDocumentationPlain(readString(el, "documentation_plain", documentationPlain));

    // Load voices/collection
    elements = null;
    // Same null/empty handling as comments: null clears the list, an array of any length installs
    // a new list.
    elements = readChildren(el, context, VOICES_KEY, elements, true, options);
    if (elements == null) {
      setVoices((VoiceList) null);
    } else {
      int count = elements.length;
      setVoices(new VoiceList());
      for (int i = 0; i < count; i++) {
        voiceList.add(elements[i]);
      }
    }

    // Load references/collection
    elements = null;
    // Same null/empty handling as comments: null clears the list, an array of any length installs
    // a new list.
    elements = readChildren(el, context, REFERENCES_KEY, elements, true, options);
    if (elements == null) {
      setReferences((ReferenceList) null);
    } else {
      int count = elements.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < count; i++) {
        referenceList.add(elements[i]);
      }
    }

    // Load transitFrom/string
    setTransitFrom(readString(el, TRANSIT_FROM_KEY, transitFrom));

    // Load transitTo/string
    setTransitTo(readString(el, TRANSIT_TO_KEY, transitTo));

    // Load pmAuthor/string
    setPmAuthor(readString(el, PM_AUTHOR_KEY, (String) null));

    // Load pmCreateDateTime/string
    setPmCreateDateTime(readString(el, PM_CREATE_DATE_TIME_KEY, (String) null));

    // Load pmLastModified/string
    setPmLastModified(readString(el, PM_LAST_MODIFIED_KEY, pmLastModified));

    // Load userID/string
    setUserID(readString(el, USER_ID_KEY, userID));

    // Load userIDLastNumericValue/int
    setUserIDLastNumericValue(readInt(el, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
  }

  /**
   * Loads the enumeration children of a saved element.
   * @param el the element containing this element's saved state.
   * @param context the ReadContext for this load.
   * @param options The ReadOptions object that controls the load.
   * @throws IOException Thrown when an I/O errors occur.
   * @throws ParseException thrown when the saved state cannot be parsed.
   */
  @Override
  protected void loadExtras(XmlElement el, ReadContext context, ReadOptions options)
      throws IOException, ParseException {
    // Runs after the superclass extras. An enumeration value is replaced only when a child element
    // is found; a missing child leaves the current value in place rather than clearing it.
    super.loadExtras(el, context, options);

    // Load pmStatus/enum
    PmStatus pmStatusChild = (PmStatus) readChild(el, context, PM_STATUS_KEY, pmStatus, false, options);
    // The value is set only when non-null, so an absent pmStatus element cannot clear an existing
    // status.
    if (pmStatusChild != null) {
      setPmStatus(pmStatusChild);
    }

    // Load pmDifficulty/enum
    PmDifficulty pmDifficultyChild = (PmDifficulty) readChild(el, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
    if (pmDifficultyChild != null) {
      setPmDifficulty(pmDifficultyChild);
    }

    // Load pmPriority/enum
    PmPriority pmPriorityChild = (PmPriority) readChild(el, context, PM_PRIORITY_KEY, pmPriority, false, options);
    if (pmPriorityChild != null) {
      setPmPriority(pmPriorityChild);
    }

    // Load pmVersion/enum
    PmVersion pmVersionChild = (PmVersion) readChild(el, context, PM_VERSION_KEY, pmVersion, false, options);
    if (pmVersionChild != null) {
      setPmVersion(pmVersionChild);
    }

    // Load pmIteration/enum
    PmIteration pmIterationChild = (PmIteration) readChild(el, context, PM_ITERATION_KEY, pmIteration, false, options);
    if (pmIterationChild != null) {
      setPmIteration(pmIterationChild);
    }

    // Load pmPhase/enum
    PmPhase pmPhaseChild = (PmPhase) readChild(el, context, PM_PHASE_KEY, pmPhase, false, options);
    if (pmPhaseChild != null) {
      setPmPhase(pmPhaseChild);
    }

    // Load pmDiscipline/enum
    PmDiscipline pmDisciplineChild = (PmDiscipline) readChild(el, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
    if (pmDisciplineChild != null) {
      setPmDiscipline(pmDisciplineChild);
    }
  }

  /**
   * Sets the named integer property.
   * @param propertyName the name of the property.
   * @param newValue the new property value.
   * @return true if the propertyName matches an existing property, false otherwise.
   */
  @Override
  public boolean setIntProperty(String propertyName, int newValue) {
    // Returns true only for the two int properties here. Every other name is passed to the
    // superclass.
    if (QUALITY_SCORE_KEY.equals(propertyName)) {
      setQualityScore(newValue);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
      setUserIDLastNumericValue(newValue);
      return true;
    }
    return super.setIntProperty(propertyName, newValue);
  }

  /**
   * Gets an integer property
   * @param propertyName the name of the property.
   * @return the integer value of the property.
   */
  @Override
  public int getIntProperty(String propertyName) {
    if (QUALITY_SCORE_KEY.equals(propertyName)) {
      return getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(propertyName);
  }

  /**
   * Gets a string property
   * @param propertyName the name of the property.
   * @return the string value of the property.
   */
  @Override
  public String getPropertyValue(String propertyName) {
    // The int properties come back as decimal strings, so an unset quality score reads as "-1".
    if (QUALITY_SCORE_KEY.equals(propertyName)) {
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON_KEY.equals(propertyName)) {
      return getQualityReason();
    }
    // The string form of documentation is the plain-text part, not the HTML.
    if (DOCUMENTATION_KEY.equals(propertyName)) {
      return getDocumentationPlain();
    }
    if (TRANSIT_FROM_KEY.equals(propertyName)) {
      return getTransitFrom();
    }
    if (TRANSIT_TO_KEY.equals(propertyName)) {
      return getTransitTo();
    }
    if (PM_AUTHOR_KEY.equals(propertyName)) {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
      return getPmLastModified();
    }
    if (USER_ID_KEY.equals(propertyName)) {
      return getUserID();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    return super.getPropertyValue(propertyName);
  }

  /**
   * Sets a string property.
   * @param propertyName the name of the property.
   * @param newValue the new property value.
   * @return true if the propertyName matches an existing property, false otherwise.
   */
  @Override
  public boolean setStringProperty(String propertyName, String newValue) {
    if (QUALITY_REASON_KEY.equals(propertyName)) {
      setQualityReason(newValue);
      return true;
    }
    // A string write to documentation sets only the plain-text part. The HTML part is set through
    // setStringPropertyC.
    if (DOCUMENTATION_KEY.equals(propertyName)) {
      setDocumentationPlain(newValue);
      return true;
    }
    if (TRANSIT_FROM_KEY.equals(propertyName)) {
      setTransitFrom(newValue);
      return true;
    }
    if (TRANSIT_TO_KEY.equals(propertyName)) {
      setTransitTo(newValue);
      return true;
    }
    if (PM_AUTHOR_KEY.equals(propertyName)) {
      setPmAuthor(newValue);
      return true;
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
      setPmCreateDateTime(newValue);
      return true;
    }
    if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
      setPmLastModified(newValue);
      return true;
    }
    if (USER_ID_KEY.equals(propertyName)) {
      setUserID(newValue);
      return true;
    }
    return super.setStringProperty(propertyName, newValue);
  }

  /**
   * Sets the named collection property.
   * @param propertyName the name of the property.
   * @param newValue the new property value.
   * @return true if the propertyName matches an existing property, false otherwise.
   */
  @Override
  public boolean setCollectionProperty(String propertyName, ElementReference newValue) {
    // null clears the collection. Any other value must be an ElementList3, or the cast throws
    // ClassCastException. The value is wrapped in a new list of the matching type, not stored
    // directly.
    if (COMMENTS_KEY.equals(propertyName)) {
      setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
      return true;
    }
    if (VOICES_KEY.equals(propertyName)) {
      setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
      return true;
    }
    if (REFERENCES_KEY.equals(propertyName)) {
      setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
      return true;
    }
    return super.setCollectionProperty(propertyName, newValue);
  }

  /**
   * Gets a collection property
   * @param propertyName the name of the property.
   * @return the collection value of the property.
   */
  @Override
  public ElementReference getCollectionProperty(String propertyName) {
    // These public getters create an empty list when none exists. A query through this method can
    // therefore make a later save write an empty collection.
    if (COMMENTS_KEY.equals(propertyName)) {
      return getComments();
    }
    if (VOICES_KEY.equals(propertyName)) {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(propertyName)) {
      return getReferences();
    }
    return super.getCollectionProperty(propertyName);
  }

  /**
   * Adds to a collection property.
   * @param propertyName the name of the property.
   * @param newValue the new property value.
   * @return true if the propertyName matches an existing property, false otherwise.
   */
  @Override
  public boolean addCollectionProperty(String propertyName, ElementReference newValue) {
    // Behaves exactly like setCollectionProperty: the whole list is replaced by a new list built
    // from the value, not appended to.
    if (COMMENTS_KEY.equals(propertyName)) {
      setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
      return true;
    }
    if (VOICES_KEY.equals(propertyName)) {
      setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
      return true;
    }
    if (REFERENCES_KEY.equals(propertyName)) {
      setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
      return true;
    }
    return super.addCollectionProperty(propertyName, newValue);
  }

  /**
   * Gets a list property
   * @param propertyName the name of the property.
   * @return the list value of the property.
   */
  @Override
  public ElementReference getListProperty(String propertyName) {
    // Same lazy creation as getCollectionProperty, because the public getters are used.
    if (COMMENTS_KEY.equals(propertyName)) {
      return getComments();
    }
    if (VOICES_KEY.equals(propertyName)) {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(propertyName)) {
      return getReferences();
    }
    return super.getListProperty(propertyName);
  }

  /**
   * Called when a property factory is set on this model element.
   * @param propertyName the name of the property with the factory.
   * @param newFactory the factory for the property.
   */
  @Override
  public void onChange(String propertyName, ElementFactory5 newFactory) {
    // The stored factory is picked up by descriptors created later by getPropertyDescriptor.
    // Unrecognised names go to the superclass.
    if (COMMENTS_KEY.equals(propertyName)) {
      commentsAdapter = newFactory;
    } else if (VOICES_KEY.equals(propertyName)) {
      voicesAdapter = newFactory;
    } else if (REFERENCES_KEY.equals(propertyName)) {
      referencesAdapter = newFactory;
    } else {
      super.onChange(propertyName, newFactory);
    }
  }

  /**
   * Returns true if any of the references, voices or comments is owned by a diagram,
   * otherwise defers to the superclass.
   * @return true if the model item should be kept local, false otherwise.
   */
  @Override
  protected boolean isLocalOnly() {
    // Checks references, then voices, then comments, and returns on the first child owned by a
    // diagram. Null lists are skipped. Every child must be a ModelItem2, or the cast fails.
    if (referenceList != null) {
      Iterator iterator = referenceList.iterator();
      while (iterator.hasNext()) {
        ModelItem2 child = (ModelItem2) iterator.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voiceList != null) {
      Iterator iterator = voiceList.iterator();
      while (iterator.hasNext()) {
        ModelItem2 child = (ModelItem2) iterator.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (commentList != null) {
      Iterator iterator = commentList.iterator();
      while (iterator.hasNext()) {
        ModelItem2 child = (ModelItem2) iterator.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Sets the named string collection property.
   * @param propertyName the name of the property.
   * @param newValue the new property value.
   * @return true if the propertyName matches an existing property, false otherwise.
   */
  @Override
  public boolean setStringPropertyB(String propertyName, String newValue) {
    // The string-collection path is the only one here that sets the HTML documentation.
    if (DOCUMENTATION_KEY.equals(propertyName)) {
      setDocumentation(newValue);
      return true;
    }
    return super.setStringPropertyB(propertyName, newValue);
  }

  /**
   * Returns the named string documentation property.
   * @param propertyName the name of the property.
   * @param allowAdd whether plain documentation should be converted when no HTML documentation exists.
   * @return the specified string property value.
   */
  @Override
  public String getStringPropertyFlag(String propertyName, boolean allowAdd) {
    // With allowAdd false, and when no HTML is set, the plain text is returned unconverted.
    if (DOCUMENTATION_KEY.equals(propertyName)) {
      return getDocumentationText(allowAdd);
    }
    return super.getStringPropertyFlag(propertyName, allowAdd);
  }

  /**
   * Sets the named element property.
   * @param propertyName the name of the property.
   * @param newValue the new property value.
   * @return true if the propertyName matches an existing property, false otherwise.
   */
  @Override
  public boolean setElementProperty(String propertyName, ModelNode2 newValue) {
    // Each value is cast to the type for its key, so a mismatched node throws ClassCastException.
    // Passing null clears the value through the setter.
    if (PM_STATUS_KEY.equals(propertyName)) {
      setPmStatus((PmStatus) newValue);
      return true;
    }
    if (PM_DIFFICULTY_KEY.equals(propertyName)) {
      setPmDifficulty((PmDifficulty) newValue);
      return true;
    }
    if (PM_PRIORITY_KEY.equals(propertyName)) {
      setPmPriority((PmPriority) newValue);
      return true;
    }
    if (PM_VERSION_KEY.equals(propertyName)) {
      setPmVersion((PmVersion) newValue);
      return true;
    }
    if (PM_ITERATION_KEY.equals(propertyName)) {
      setPmIteration((PmIteration) newValue);
      return true;
    }
    if (PM_PHASE_KEY.equals(propertyName)) {
      setPmPhase((PmPhase) newValue);
      return true;
    }
    if (PM_DISCIPLINE_KEY.equals(propertyName)) {
      setPmDiscipline((PmDiscipline) newValue);
      return true;
    }
    return super.setElementProperty(propertyName, newValue);
  }

  /**
   * Gets an element property
   * @param propertyName the name of the property.
   * @return the element value of the property.
   */
  @Override
  public ModelNode2 getElementProperty(String propertyName) {
    if (PM_STATUS_KEY.equals(propertyName)) {
      return getPmStatus();
    }
    if (PM_DIFFICULTY_KEY.equals(propertyName)) {
      return getPmDifficulty();
    }
    if (PM_PRIORITY_KEY.equals(propertyName)) {
      return getPmPriority();
    }
    if (PM_VERSION_KEY.equals(propertyName)) {
      return getPmVersion();
    }
    if (PM_ITERATION_KEY.equals(propertyName)) {
      return getPmIteration();
    }
    if (PM_PHASE_KEY.equals(propertyName)) {
      return getPmPhase();
    }
    if (PM_DISCIPLINE_KEY.equals(propertyName)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(propertyName);
  }


  /**
   * Setter for qualityReason.  
   *
   * @param qualityReason The new value for qualityReason
   */
  public void setQualityReason(String qualityReason) {
    // The reference check covers the same object and both-null cases. The equals call then
    // compares distinct strings, and a non-null old value against a null new one counts as a
    // change.
    if (this.qualityReason != qualityReason &&
      (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
      String oldValue = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange("qualityReason", oldValue, qualityReason);
      registerChange();
    }
  }
  
  /**
   * Getter for qualityReason.  
   *
   * @return qualityReason
   */
  public String getQualityReason() {
    return qualityReason;
  }
  
  /**
   * Calls setComments, and sets register = true.
   *
   * @param comments The new value for comments
   */
  public void setComments(CommentList comments) {
    setComments(comments, true);
  }
  
  /**
   * Calls getComments, creating the list if none exists.
   *
   * @return comments
   */
  public CommentList getComments() {
    return getComments(true);
  }
  
  /**
   * Setter for comments.  
   *
   * @param comments The new value for comments
   * @param register Whether to register the change for dirtying the element or not.
   */
  public void setComments(CommentList comments, boolean register) {
    // The field is replaced before the old list is torn down. Listeners are removed from the old
    // elements only if an observer exists, and the old list is then released. The change event
    // fired at the end therefore carries an already released list as its old value.
    CommentList old = commentList;
    commentList = comments;
    if (old != null) {
      if (commentsObserver != null) {
        ModelNode2[] elements = old.getElements();
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(commentsObserver);
        }
      }
      old.release();
    }
    if (comments != null) {
      ModelNode2[] elements = comments.getElements();
      // With zero elements the observer stays null, because no element needs it. It is created
      // only when the first non-empty list arrives.
      int count = elements == null ? 0 : elements.length;      if (count > 0 && commentsObserver == null) {
        commentsObserver = getReferenceProperty(COMMENTS_KEY);
      }
      for (int i = 0; i < count; i++) {
        // All elements share one observer, the one held in commentsObserver.
        elements[i].addReferencedBy(commentsObserver);
        ChangeTracker trackHandler = elements[i].getChangeTracker();
        if (trackHandler != null) {
          // Re-registers the element with its tracker, restoring its subscriptions afterwards
          Subscription[] subs = null;
          // Subscriptions are suspended while the element is registered again with its own
          // tracker. They are restored in the finally block even if registration throws. If
          // suspendSubscriptions itself throws, subs stays null and nothing is restored.
          try {
            subs = elements[i].getModelViewArray();
            trackHandler.track(elements[i], false);
            elements[i].setChangeTracker(trackHandler);
          } finally {
            if (subs != null) {
              // Clears whatever the element holds now, then adds back each captured subscription
              // in its original order.
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++) {
                elements[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      // The list is attached to this element only after every child has its listener and tracker
      // set up.
      comments.attach(this, COMMENTS_KEY, true);
    } else {
      // Clearing the list drops the observer. The next non-empty list gets a fresh one from
      // getReferenceProperty.
      commentsObserver = null;
    }
    // With register false (as in the lazy getter) the list is swapped silently: no beforeChange,
    // no event, and no registerChange.
    if (register) {
      commitChange();
      fireChange(COMMENTS_KEY, old, comments);
      registerChange();
    }
  }

  /**
   * Protected getter that honors the createIfNull parameter
   *
   * @param createIfNull whether a new list should be created if needed
   * @return comments
   */
  protected CommentList getComments(boolean createIfNull) {
    // Lazy creation passes register false, so reading the comments never fires a change. The
    // element does keep the new empty list, though, and save writes it.
    if (createIfNull && commentList == null) {
      setComments(new CommentList(), false);
    }
    return commentList;
  }
  
  
  /**
   * Setter for documentation.  
   *
   * @param documentation The new value for documentation
   */
  public void setDocumentation(String documentation) {
    // Null-safe comparison, as in setQualityReason.
    if (this.documentation != documentation &&
      (this.documentation == null || !this.documentation.equals(documentation))) {
      String oldValue = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange(DOCUMENTATION_KEY, oldValue, documentation);
      registerChange();
      // The htmlDocumentation event is fired after every effective change, always with false as
      // the old value and true as the new one.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  
  /**
   * Getter for documentation.  
   *
   * @return documentation
   */
  public String getDocumentation() {
    // Always converts the plain text when no HTML is set. Callers never get null back from a
    // plain-only element unless the plain part is null.
    return getDocumentationText(true);
  }

  /**
   * Returns the HTML documentation if set; otherwise the plain documentation,
   * converted when allowAdd is true.
   * 
   * @param allowAdd if true, the plain documentation is converted.
   * @return the documentation text.
   */
  public String getDocumentationText(boolean allowAdd) {
    // Non-null HTML wins, even when it is the empty string.
    if (null != documentation) {
      return documentation;
    }
    if (allowAdd) {
      // Conversion runs on each call and is never stored. With allowAdd true, an element holding
      // only plain text still has documentation == null afterwards.
      return TextUtils.toHtml(documentationPlain);
    }
    return documentationPlain;
  }
  
  
  /**
   * Setter for documentationPlain.  
   *
   * @param documentationPlain The new value for documentationPlain
   */
  public void setDocumentationPlain(String documentationPlain) {
    // Null-safe comparison, as in setQualityReason.
    if (this.documentationPlain != documentationPlain &&
      (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
      String oldValue = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      // Fired under DOCUMENTATION_KEY, the same name the HTML setter uses. Listeners cannot tell
      // the two parts apart by property name.
      fireChange(DOCUMENTATION_KEY, oldValue, documentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  
  /**
   * Getter for documentationPlain.  
   *
   * @return documentationPlain
   */
  public String getDocumentationPlain() {
    return documentationPlain;
  }
  
  
  /**
   * Calls setVoices, and sets register = true.
   *
   * @param voices The new value for voices
   */
  public void setVoices(VoiceList voices) {
    // Same behaviour as setComments(CommentList): the change is registered.
    setVoices(voices, true);
  }
  
  /**
   * Calls getVoices, creating the list if none exists.
   *
   * @return voices
   */
  public VoiceList getVoices() {
    return getVoices(true);
  }
  
  /**
   * Setter for voices.  
   *
   * @param voices The new value for voices
   * @param register Whether to register the change for dirtying the element or not.
   */
  public void setVoices(VoiceList voices, boolean register) {
    // Same teardown and setup order as setComments: swap the field, detach and release the old
    // list, then wire the new elements.
    VoiceList old = voiceList;
    voiceList = voices;
    if (old != null) {
      if (voicesObserver != null) {
        ModelNode2[] elements = old.getElements();
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(voicesObserver);
        }
      }
      old.release();
    }
    if (voices != null) {
      ModelNode2[] elements = voices.getElements();
      // The observer is created only when the new list has at least one element.
      int count = elements == null ? 0 : elements.length;      if (count > 0 && voicesObserver == null) {
        voicesObserver = getReferenceProperty(VOICES_KEY);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(voicesObserver);
        ChangeTracker trackHandler = elements[i].getChangeTracker();
        if (trackHandler != null) {
          // Re-registers the element with its tracker, restoring its subscriptions afterwards
          Subscription[] subs = null;
          // Subscriptions are suspended around re-registration with the tracker and restored in
          // finally, as in setComments.
          try {
            subs = elements[i].getModelViewArray();
            trackHandler.track(elements[i], false);
            elements[i].setChangeTracker(trackHandler);
          } finally {
            if (subs != null) {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++) {
                elements[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      voices.attach(this, VOICES_KEY, true);
    } else {
      voicesObserver = null;
    }
    // With register false the swap fires no event and does not dirty the element.
    if (register) {
      commitChange();
      fireChange(VOICES_KEY, old, voices);
      registerChange();
    }
  }

  /**
   * Protected getter that honors the createIfNull parameter
   *
   * @param createIfNull whether a new list should be created if needed
   * @return voices
   */
  protected VoiceList getVoices(boolean createIfNull) {
    // Lazy creation without registering a change, as in getComments(boolean).
    if (createIfNull && voiceList == null) {
      setVoices(new VoiceList(), false);
    }
    return voiceList;
  }
  
  
  /**
   * Calls setReferences, and sets register = true.
   *
   * @param references The new value for references
   */
  public void setReferences(ReferenceList references) {
    setReferences(references, true);
  }
  
  /**
   * Calls getReferences, creating the list if none exists.
   *
   * @return references
   */
  public ReferenceList getReferences() {
    return getReferences(true);
  }
  
  /**
   * Setter for references.  
   *
   * @param references The new value for references
   * @param register Whether to register the change for dirtying the element or not.
   */
  public void setReferences(ReferenceList references, boolean register) {
    // Same teardown and setup order as setComments: swap the field, detach and release the old
    // list, then wire the new elements.
    ReferenceList old = referenceList;
    referenceList = references;
    if (old != null) {
      if (referencesObserver != null) {
        ModelNode2[] elements = old.getElements();
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(referencesObserver);
        }
      }
      old.release();
    }
    if (references != null) {
      ModelNode2[] elements = references.getElements();
      // The observer is created only when the new list has at least one element.
      int count = elements == null ? 0 : elements.length;      if (count > 0 && referencesObserver == null) {
        referencesObserver = getReferenceProperty(REFERENCES_KEY);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(referencesObserver);
        ChangeTracker trackHandler = elements[i].getChangeTracker();
        if (trackHandler != null) {
          // Re-registers the element with its tracker, restoring its subscriptions afterwards
          Subscription[] subs = null;
          // Subscriptions are suspended around re-registration with the tracker and restored in
          // finally, as in setComments.
          try {
            subs = elements[i].getModelViewArray();
            trackHandler.track(elements[i], false);
            elements[i].setChangeTracker(trackHandler);
          } finally {
            if (subs != null) {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++) {
                elements[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      references.attach(this, REFERENCES_KEY, true);
    } else {
      referencesObserver = null;
    }
    // With register false the swap fires no event and does not dirty the element.
    if (register) {
      commitChange();
      fireChange(REFERENCES_KEY, old, references);
      registerChange();
    }
  }

  /**
   * Protected getter that honors the createIfNull parameter
   *
   * @param createIfNull whether a new list should be created if needed
   * @return references
   */
  protected ReferenceList getReferences(boolean createIfNull) {
    // Lazy creation without registering a change, as in getComments(boolean).
    if (createIfNull && referenceList == null) {
      setReferences(new ReferenceList(), false);
    }
    return referenceList;
  }
  
  
  /**
   * Setter for transitFrom.  
   *
   * @param transitFrom The new value for transitFrom
   */
  public void setTransitFrom(String transitFrom) {
    // Null-safe comparison, as in setQualityReason.
    if (this.transitFrom != transitFrom &&
      (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
      String oldValue = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, oldValue, transitFrom);
      registerChange();
    }
  }
  
  /**
   * Getter for transitFrom.  
   *
   * @return transitFrom
   */
  public String getTransitFrom() {
    return transitFrom;
  }
  
  
  /**
   * Setter for transitTo.  
   *
   * @param transitTo The new value for transitTo
   */
  public void setTransitTo(String transitTo) {
    // Null-safe comparison, as in setQualityReason.
    if (this.transitTo != transitTo &&
      (this.transitTo == null || !this.transitTo.equals(transitTo))) {
      String oldValue = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange(TRANSIT_TO_KEY, oldValue, transitTo);
      registerChange();
    }
  }
  
  /**
   * Getter for transitTo.  
   *
   * @return transitTo
   */
  public String getTransitTo() {
    return transitTo;
  }
  
  
  /**
   * Setter for pmStatus.  
   *
   * @param pmStatus The new value for pmStatus
   */
  public void setPmStatus(PmStatus pmStatus) {
    // Compared by identity only. An equal but distinct enumeration node counts as a change and
    // moves the listener.
    if (this.pmStatus != pmStatus) {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange(PM_STATUS_KEY, oldValue, pmStatus);
      registerChange();
      // The old value is detached after the change has been fired and registered. The shared
      // observer is then moved to the new value.
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmStatusObserver);
      }
      if (pmStatus != null) {
        if (pmStatusObserver == null) {
          pmStatusObserver = new PmListener(this, "pmStatus");
        }
        pmStatus.addReferencedBy(pmStatusObserver);
      } else {
        // Clearing the value drops the observer. The next non-null value gets a new PmListener.
        pmStatusObserver = null;
      }
    }
  }
  
  /**
   * Getter for pmStatus.  
   *
   * @return pmStatus
   */
  public PmStatus getPmStatus() {
    return pmStatus;
  }
  
  
  /**
   * Setter for pmDifficulty.  
   *
   * @param pmDifficulty The new value for pmDifficulty
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    // Identity comparison and listener hand-over, as in setPmStatus.
    if (this.pmDifficulty != pmDifficulty) {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, oldValue, pmDifficulty);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDifficultyObserver);
      }
      if (pmDifficulty != null) {
        if (pmDifficultyObserver == null) {
          pmDifficultyObserver = new PmListener(this, "pmDifficulty");
        }
        pmDifficulty.addReferencedBy(pmDifficultyObserver);
      } else {
        pmDifficultyObserver = null;
      }
    }
  }
  
  /**
   * Getter for pmDifficulty.  
   *
   * @return pmDifficulty
   */
  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }
  
  
  /**
   * Setter for pmPriority.  
   *
   * @param pmPriority The new value for pmPriority
   */
  public void setPmPriority(PmPriority pmPriority) {
    // Identity comparison and listener hand-over, as in setPmStatus.
    if (this.pmPriority != pmPriority) {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange(PM_PRIORITY_KEY, oldValue, pmPriority);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPriorityObserver);
      }
      if (pmPriority != null) {
        if (pmPriorityObserver == null) {
          pmPriorityObserver = new PmListener(this, "pmPriority");
        }
        pmPriority.addReferencedBy(pmPriorityObserver);
      } else {
        pmPriorityObserver = null;
      }
    }
  }
  
  /**
   * Getter for pmPriority.  
   *
   * @return pmPriority
   */
  public PmPriority getPmPriority() {
    return pmPriority;
  }
  
  
  /**
   * Setter for pmVersion.  
   *
   * @param pmVersion The new value for pmVersion
   */
  public void setPmVersion(PmVersion pmVersion) {
    // Identity comparison and listener hand-over, as in setPmStatus.
    if (this.pmVersion != pmVersion) {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange(PM_VERSION_KEY, oldValue, pmVersion);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmVersionObserver);
      }
      if (pmVersion != null) {
        if (pmVersionObserver == null) {
          pmVersionObserver = new PmListener(this, "pmVersion");
        }
        pmVersion.addReferencedBy(pmVersionObserver);
      } else {
        pmVersionObserver = null;
      }
    }
  }
  
  /**
   * Getter for pmVersion.  
   *
   * @return pmVersion
   */
  public PmVersion getPmVersion() {
    return pmVersion;
  }
  
  
  /**
   * Setter for pmIteration.  
   *
   * @param pmIteration The new value for pmIteration
   */
  public void setPmIteration(PmIteration pmIteration) {
    // Identity comparison and listener hand-over, as in setPmStatus.
    if (this.pmIteration != pmIteration) {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange(PM_ITERATION_KEY, oldValue, pmIteration);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmIterationObserver);
      }
      if (pmIteration != null) {
        if (pmIterationObserver == null) {
          pmIterationObserver = new PmListener(this, "pmIteration");
        }
        pmIteration.addReferencedBy(pmIterationObserver);
      } else {
        pmIterationObserver = null;
      }
    }
  }
  
  /**
   * Getter for pmIteration.  
   *
   * @return pmIteration
   */
  public PmIteration getPmIteration() {
    return pmIteration;
  }
  
  
  /**
   * Setter for pmPhase.  
   *
   * @param pmPhase The new value for pmPhase
   */
  public void setPmPhase(PmPhase pmPhase) {
    // Identity comparison and listener hand-over, as in setPmStatus.
    if (this.pmPhase != pmPhase) {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange(PM_PHASE_KEY, oldValue, pmPhase);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPhaseObserver);
      }
      if (pmPhase != null) {
        if (pmPhaseObserver == null) {
          pmPhaseObserver = new PmListener(this, "pmPhase");
        }
        pmPhase.addReferencedBy(pmPhaseObserver);
      } else {
        pmPhaseObserver = null;
      }
    }
  }
  
  /**
   * Getter for pmPhase.  
   *
   * @return pmPhase
   */
  public PmPhase getPmPhase() {
    return pmPhase;
  }
  
  
  /**
   * Setter for pmDiscipline.  
   *
   * @param pmDiscipline The new value for pmDiscipline
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    // Identity comparison and listener hand-over, as in setPmStatus.
    if (this.pmDiscipline != pmDiscipline) {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, oldValue, pmDiscipline);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDisciplineObserver);
      }
      if (pmDiscipline != null) {
        if (pmDisciplineObserver == null) {
          pmDisciplineObserver = new PmListener(this, "pmDiscipline");
        }
        pmDiscipline.addReferencedBy(pmDisciplineObserver);
      } else {
        pmDisciplineObserver = null;
      }
    }
  }
  
  /**
   * Getter for pmDiscipline.  
   *
   * @return pmDiscipline
   */
  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }
  
  
  /**
   * Setter for pmAuthor.  
   *
   * @param pmAuthor The new value for pmAuthor
   */
  public void setPmAuthor(String pmAuthor) {
    // Null-safe comparison. Loading can set null here, because loadChildren reads this attribute
    // with a null fallback.
    if (this.pmAuthor != pmAuthor &&
      (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange(PM_AUTHOR_KEY, oldValue, pmAuthor);
      registerChange();
    }
  }
  
  /**
   * Getter for pmAuthor.  
   *
   * @return pmAuthor
   */
  public String getPmAuthor() {
    return pmAuthor;
  }
  
  
  /**
   * Setter for pmCreateDateTime.  
   *
   * @param pmCreateDateTime The new value for pmCreateDateTime
   */
  public void setPmCreateDateTime(String pmCreateDateTime) {
    // Null-safe comparison. Loading can set null here, because loadChildren reads this attribute
    // with a null fallback.
    if (this.pmCreateDateTime != pmCreateDateTime &&
      (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, pmCreateDateTime);
      registerChange();
    }
  }
  
  /**
   * Getter for pmCreateDateTime.  
   *
   * @return pmCreateDateTime
   */
  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }
  
  
  /**
   * Setter for pmLastModified.  
   *
   * @param pmLastModified The new value for pmLastModified
   */
  public void setPmLastModified(String pmLastModified) {
    if (this.pmLastModified != pmLastModified &&
      (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, oldValue, pmLastModified);
    }
  }
  
  /**
   * Getter for pmLastModified.  
   *
   * @return pmLastModified
   */
  public String getPmLastModified() {
    return pmLastModified;
  }
  
  
  /**
   * Setter for userID.  
   *
   * @param userID The new value for userID
   */
  public void setUserID(String userID) {
    if (this.userID != userID &&
      (this.userID == null || !this.userID.equals(userID))) {
      String oldValue = this.userID;
      this.userID = userID;
      commitChange();
      fireChange(USER_ID_KEY, oldValue, userID);
      registerChange();
      // The id manager is told only after the change is registered, and only when the id actually
      // changed. Setting an equal id does not trigger an update.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  
  /**
   * Getter for userID.  
   *
   * @return userID
   */
  public String getUserID() {
    return userID;
  }
  
  
  /**
   * Setter for userIDLastNumericValue.  
   *
   * @param userIDLastNumericValue The new value for userIDLastNumericValue
   */
  public void setUserIDLastNumericValue(int userIDLastNumericValue) {
    // 0 is the default, and save omits it. A stored 0 is therefore indistinguishable from never
    // having been set.
    if (this.userIDLastNumericValue != userIDLastNumericValue) {
      int oldValue = this.userIDLastNumericValue;
      this.userIDLastNumericValue = userIDLastNumericValue;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, userIDLastNumericValue);
      registerChange();
    }
  }
  
  /**
   * Getter for userIDLastNumericValue.  
   *
   * @return userIDLastNumericValue
   */
  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }
  
  
}
