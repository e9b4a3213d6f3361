/*
 * Holds one model element's editable state: its string and integer attributes, documentation in an
 * HTML form and a plain form, three child lists (comments, voices, references) and seven
 * single-valued classification references. Generic property calls keyed by string ids are routed
 * to typed setters, and each setter skips no-op updates and then runs commitChange, fireChange
 * and, in most cases, registerChange. Child lists and classification values are linked back to
 * this record through listener objects, which are attached and detached whenever a value is
 * replaced. Saving writes only fields that differ from their unset markers, and loading reads
 * plain values and lists in loadChildren and classification references later in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementRecord extends AbstractModelElement2 {
  
  /**
   * Each key is used three ways: as the property id in the get/set dispatch methods, as the name
   * passed to the XML read/write helpers, and as the event name in fireChange.
   */
  public static final String ELEMENT_ID_KEY = "elementId";
  public static final String VALUE_KEY = "value";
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
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY =
    "userIDLastNumericValue";
  private String elementId;

  private String value;

  /**
   * A score of -1 marks "no score". It is the constructor-time value, the default in the
   * descriptor, and the value that buildSaveStateInner leaves out of the saved form.
   */
  private int qualityScore = -1;

  private String qualityReason;

  /**
   * Null until getComments, setComments or loading supplies a list. getComments swaps a null list
   * for an empty one, so any read makes the field non-null.
   */
  private CommentList comments;
  
  /**
   * Listener registered on each comment element so that element knows this record refers to it.
   * getReferenceProperty creates it lazily, and it is cleared when the list is set to null.
   */
  private ChangeListener2 commentsObserver;

  /**
   * Factory handed to the "Comments" command descriptor. It stays null until onChange is called
   * with COMMENTS_KEY.
   */
  private ElementFactory5 commentsFactory;

  private String transitFrom;

  private String transitTo;

  /**
   * Each classification field has a matching observer. The observer exists only while the field is
   * non-null and is attached to the current value's referenced-by set.
   */
  private PmStatus pmStatus;
  
  private ChangeListener2 pmStatusObserver;

  private PmDifficulty pmDifficulty;
  
  private ChangeListener2 pmDifficultyObserver;

  private PmPriority pmPriority;
  
  private ChangeListener2 pmPriorityObserver;

  private PmVersion pmVersion;
  
  private ChangeListener2 pmVersionObserver;

  private PmIteration pmIteration;
  
  private ChangeListener2 pmIterationObserver;

  private PmPhase pmPhase;
  
  private ChangeListener2 pmPhaseObserver;

  private PmDiscipline pmDiscipline;
  
  private ChangeListener2 pmDisciplineObserver;

  private String pmAuthor;

  private String pmCreateDateTime;

  private String pmLastModified;

  private String userID;

  /**
   * Zero is treated as unset: buildSaveStateInner skips it, and the descriptor uses 0 as its
   * default.
   */
  private int userIDLastNumericValue;

  /**
   * HTML documentation. When non-null it takes precedence over documentationPlain in
   * resolveDocumentation.
   */
  private String documentation;

  /**
   * Plain-text documentation. The constructor sets it to the empty string, and in that state it is
   * left out of the saved form.
   */
  private String documentationPlain;

  private ReferenceList references;
  
  private ChangeListener2 referencesObserver;

  private ElementFactory5 referencesFactory;

  private VoiceList voices;
  
  private ChangeListener2 voicesObserver;

  private ElementFactory5 voicesFactory;

  /**
   * Author and creation time are taken from the DefaultsProvider singleton when the record is
   * built. This means a new record carries both before any load, and buildSaveStateInner writes
   * them without a null check.
   */
  public ElementRecord(ElementType elementType) {
    super(elementType);
    documentationPlain = "";
    pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    setMetaValue("Reset");
  }

  public void setWebElementId(String elementId) {
    // The test skips the update when both references are identical or the strings are equal.
    // Examples: null to null is skipped, null to "a" is applied, "a" to null is applied because
    // "a".equals(null) is false, and "a" to an equal "a" is skipped.
    if (this.elementId != elementId && (this.elementId == null || !this.elementId.equals(elementId))) {
      String oldElementId = this.elementId;
      this.elementId = elementId;
      // The field is assigned before the events run, so listeners reading getWebElementId see the
      // new value, while the old value is delivered in the event itself.
      commitChange();
      fireChange(ELEMENT_ID_KEY, (Object) oldElementId, (Object) elementId);
      registerChange();
    }
  }

  public String getWebElementId() {
    return elementId;
  }

  /**
   * Builds a new descriptor on every call rather than caching one. Ids not matched here fall
   * through to the superclass, so overriding a superclass property only needs a new branch above
   * the final return.
   */
  @Override
  public PropertyDescriptor getProperty(String propertyId) {
    if (ELEMENT_ID_KEY.equals(propertyId)) {
      return new StringProperty(this, ELEMENT_ID_KEY, "Element Id", true, null);
    }
    if (VALUE_KEY.equals(propertyId)) {
      return new StringProperty(this, VALUE_KEY, "Value", true, null);
    }
    if (QUALITY_SCORE_KEY.equals(propertyId)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    }
    if (QUALITY_REASON_KEY.equals(propertyId)) {
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    }
    if (COMMENTS_KEY.equals(propertyId)) {
      // The factory is read when the descriptor is built. A descriptor made before onChange
      // supplies a factory therefore holds null.
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsFactory);
    }
    if (DOCUMENTATION_KEY.equals(propertyId)) {
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    }
    if (VOICES_KEY.equals(propertyId)) {
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesFactory);
    }
    if (REFERENCES_KEY.equals(propertyId)) {
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesFactory);
    }
    if (TRANSIT_FROM_KEY.equals(propertyId)) {
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    }
    if (TRANSIT_TO_KEY.equals(propertyId)) {
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    }
    if (PM_STATUS_KEY.equals(propertyId)) {
      // The single-element string array names the classification type the descriptor offers values
      // from. The other six classification descriptors follow the same pattern.
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY , "Pm Status", true, (new String[]{"PMStatus"}));
    }
    if (PM_DIFFICULTY_KEY.equals(propertyId)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY , "Pm Difficulty", true, (new String[]{"PMDifficulty"}));
    }
    if (PM_PRIORITY_KEY.equals(propertyId)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY , "Pm Priority", true, (new String[]{"PMPriority"}));
    }
    if (PM_VERSION_KEY.equals(propertyId)) {
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY , "Pm Version", true, (new String[]{"PMVersion"}));
    }
    if (PM_ITERATION_KEY.equals(propertyId)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY , "Pm Iteration", true, (new String[]{"PMIteration"}));
    }
    if (PM_PHASE_KEY.equals(propertyId)) {
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY , "Pm Phase", true, (new String[]{"PMPhase"}));
    }
    if (PM_DISCIPLINE_KEY.equals(propertyId)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY , "Pm Discipline", true, (new String[]{"PMDiscipline"}));
    }
    if (PM_AUTHOR_KEY.equals(propertyId)) {
      // The default shown for author, and for creation time below, is fetched from
      // DefaultsProvider at the moment the descriptor is built, not taken from this record's
      // field.
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(propertyId)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (PM_LAST_MODIFIED_KEY.equals(propertyId)) {
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    }
    if (USER_ID_KEY.equals(propertyId)) {
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyId)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(propertyId);
  }

  /**
   * Creates one CollectionListener per list relation on first request and returns the same
   * instance afterwards. The replace methods rely on this to get the listener they attach to new
   * list elements.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String relationId) {
    if (COMMENTS_KEY.equals(relationId)) {
      if (commentsObserver == null) commentsObserver = new CollectionListener(this, COMMENTS_KEY);
      return commentsObserver;
    }
    if (VOICES_KEY.equals(relationId)) {
      if (voicesObserver == null) voicesObserver = new CollectionListener(this, VOICES_KEY);
      return voicesObserver;
    }
    if (REFERENCES_KEY.equals(relationId)) {
      if (referencesObserver == null) referencesObserver = new CollectionListener(this, REFERENCES_KEY);
      return referencesObserver;
    }
    return super.getReferenceProperty(relationId);
  }

  /**
   * Extends the superclass's element with this record's fields. Null strings, empty lists left
   * null, a -1 score and a 0 counter are omitted, so reading them back yields the fallback values
   * passed in loadChildren.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException {
    XmlElement element = super.buildSaveStateInner(writer);
    if (elementId != null) writeString(element, ELEMENT_ID_KEY, elementId);
    if (value != null) writeString(element, VALUE_KEY, value);
    if (qualityScore != -1) writeInt(element, QUALITY_SCORE_KEY, qualityScore);
    if (qualityReason != null) writeString(element, QUALITY_REASON_KEY, qualityReason);
    // Because getComments replaces a null list with an empty one, an element that has only been
    // read still gets an empty comments child written here. The same holds for voices and
    // references.
    if (comments != null) writeChild(element, writer, COMMENTS_KEY, comments, true);
    if (documentation != null) writeString(element, DOCUMENTATION_KEY, documentation);
    // The plain text is skipped only when it equals the empty string the constructor sets. A null
    // value is still passed to writeString.
    if (documentationPlain == null || !documentationPlain.equals(""))
       writeString(element, "documentation_plain", documentationPlain);
    if (voices != null) writeChild(element, writer, VOICES_KEY, voices, true);
    if (references != null) writeChild(element, writer, REFERENCES_KEY, references, true);
    if (transitFrom != null) writeString(element, TRANSIT_FROM_KEY, transitFrom);
    if (transitTo != null) writeString(element, TRANSIT_TO_KEY, transitTo);
    // The trailing false, as opposed to true for the lists, marks these as single children rather
    // than collections. loadExtras reads them back with the same flag.
    if (pmStatus != null) writeChild(element, writer, PM_STATUS_KEY, pmStatus, false);
    if (pmDifficulty != null) writeChild(element, writer, PM_DIFFICULTY_KEY, pmDifficulty, false);
    if (pmPriority != null) writeChild(element, writer, PM_PRIORITY_KEY, pmPriority, false);
    if (pmVersion != null) writeChild(element, writer, PM_VERSION_KEY, pmVersion, false);
    if (pmIteration != null) writeChild(element, writer, PM_ITERATION_KEY, pmIteration, false);
    if (pmPhase != null) writeChild(element, writer, PM_PHASE_KEY, pmPhase, false);
    if (pmDiscipline != null) writeChild(element, writer, PM_DISCIPLINE_KEY, pmDiscipline, false);
    // Author and creation time are written unconditionally, since the constructor always fills
    // them.
    writeString(element, PM_AUTHOR_KEY, pmAuthor);
    writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null) writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
    if (userID != null) writeString(element, USER_ID_KEY, userID);
    if (userIDLastNumericValue != 0) writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
    return element;
  }

  /**
   * Each scalar is read with its current field value as the fallback and is applied through the
   * public setter, so loading fires the same change events as an edit. Author and creation time
   * are the exceptions: they use null as the fallback instead of the constructor defaults.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(element, reader, options);
    setWebElementId(readString(element, ELEMENT_ID_KEY, elementId));
    setValue(readString(element, VALUE_KEY, value));
    setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
    // A null result means the saved form had no comments child, and the list is then cleared. A
    // non-null result, even an empty one, produces an empty CommentList that is then filled.
    ModelNode2[] commentNodes = readChildren(element, reader, COMMENTS_KEY, (ModelNode2[])null, true, options);
    if (commentNodes == null) setComments((CommentList)null);
    else {
      int length = commentNodes.length;
      // The list is installed while empty and filled through comments.add afterwards. The
      // per-element linking loop in replaceComments therefore runs over zero elements here, and
      // the new items are added through the attached list instead.
      setComments(new CommentList());
      for (int i = 0; i < length; i++) {
        comments.add(commentNodes[i]);
      }
    }
    setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
    setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
    ModelNode2[] voiceNodes = readChildren(element, reader, VOICES_KEY, (ModelNode2[])null, true, options);
    if (voiceNodes == null) setVoices((VoiceList)null);
    else {
      int length = voiceNodes.length;
      setVoices(new VoiceList());
      for (int i = 0; i < length; i++) {
        voices.add(voiceNodes[i]);
      }
    }
    ModelNode2[] referenceNodes = readChildren(element, reader, REFERENCES_KEY, (ModelNode2[])null, true, options);
    if (referenceNodes == null) setReferences((ReferenceList)null);
    else {
      int length = referenceNodes.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < length; i++) {
        references.add(referenceNodes[i]);
      }
    }
    setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
    // Unlike the other keys, no current value is offered as fallback, so whatever readString
    // returns for a missing key replaces the constructor's default author. The same applies to
    // creation time on the next line.
    setPmAuthor(readString(element, PM_AUTHOR_KEY, (String)null));
    setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String)null));
    setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
    setUserID(readString(element, USER_ID_KEY, userID));
    setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
  }

  /**
   * Runs as a separate phase after loadChildren. Each classification value is applied only when
   * readChild returns non-null, so a missing key leaves the current reference in place instead of
   * clearing it.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(element, reader, options);
    PmStatus pmStatusObj = (PmStatus)readChild(element, reader, PM_STATUS_KEY, pmStatus, false, options);
    // Going through setPmStatus rather than assigning the field directly also attaches the status
    // observer to the loaded value.
    if (pmStatusObj != null) setPmStatus(pmStatusObj);
    PmDifficulty difficultyValue = (PmDifficulty)readChild(element, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
    if (difficultyValue != null) setPmDifficulty(difficultyValue);
    PmPriority priority = (PmPriority)readChild(element, reader, PM_PRIORITY_KEY, pmPriority, false, options);
    if (priority != null) setPmPriority(priority);
    PmVersion pmVersionObj = (PmVersion)readChild(element, reader, PM_VERSION_KEY, pmVersion, false, options);
    if (pmVersionObj != null) setPmVersion(pmVersionObj);
    PmIteration pmIterationObj = (PmIteration)readChild(element, reader, PM_ITERATION_KEY, pmIteration, false, options);
    if (pmIterationObj != null) setPmIteration(pmIterationObj);
    PmPhase pmPhaseObj = (PmPhase)readChild(element, reader, PM_PHASE_KEY, pmPhase, false, options);
    if (pmPhaseObj != null) setPmPhase(pmPhaseObj);
    PmDiscipline pmDisciplineObj = (PmDiscipline)readChild(element, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
    if (pmDisciplineObj != null) setPmDiscipline(pmDisciplineObj);
  }

  /**
   * Returns true when this class handled the id, otherwise delegates. The documentation key is
   * routed here to the plain form, while setStringPropertyB routes the same key to the HTML form.
   */
  @Override
  public boolean setStringProperty(String propertyId, String value) {
    if (ELEMENT_ID_KEY.equals(propertyId)) {
      setWebElementId(value);
      return true;
    }
    if (VALUE_KEY.equals(propertyId)) {
      setValue(value);
      return true;
    }
    if (QUALITY_REASON_KEY.equals(propertyId)) {
      setQualityReason(value);
      return true;
    }
    if (DOCUMENTATION_KEY.equals(propertyId)) {
      // Generic string edits to documentation update only the plain text. If the HTML field is
      // already non-null, resolveDocumentation keeps returning the HTML, so such an edit does not
      // change displayed documentation.
      setDocumentationPlain(value);
      return true;
    }
    if (TRANSIT_FROM_KEY.equals(propertyId)) {
      setTransitFrom(value);
      return true;
    }
    if (TRANSIT_TO_KEY.equals(propertyId)) {
      setTransitTo(value);
      return true;
    }
    if (PM_AUTHOR_KEY.equals(propertyId)) {
      setPmAuthor(value);
      return true;
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(propertyId)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (PM_LAST_MODIFIED_KEY.equals(propertyId)) {
      setPmLastModified(value);
      return true;
    }
    if (USER_ID_KEY.equals(propertyId)) {
      setUserID(value);
      return true;
    }
    return super.setStringProperty(propertyId, value);
  }

  /**
   * Mirrors setStringProperty, with the two integer properties converted to text. For example, an
   * unscored record yields "-1" for the quality score.
   */
  @Override
  public String getPropertyValue(String propertyId) {
    if (ELEMENT_ID_KEY.equals(propertyId)) {
      return getWebElementId();
    }
    if (VALUE_KEY.equals(propertyId)) {
      return getValue();
    }
    if (QUALITY_SCORE_KEY.equals(propertyId)) {
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON_KEY.equals(propertyId)) {
      return getQualityReason();
    }
    if (DOCUMENTATION_KEY.equals(propertyId)) {
      // Returns the plain form only, even when HTML documentation exists. For the combined view,
      // use getStringPropertyFlag or resolveDocumentation.
      return getDocumentationPlain();
    }
    if (TRANSIT_FROM_KEY.equals(propertyId)) {
      return getTransitFrom();
    }
    if (TRANSIT_TO_KEY.equals(propertyId)) {
      return getTransitTo();
    }
    if (PM_AUTHOR_KEY.equals(propertyId)) {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(propertyId)) {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED_KEY.equals(propertyId)) {
      return getPmLastModified();
    }
    if (USER_ID_KEY.equals(propertyId)) {
      return getUserID();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyId)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    return super.getPropertyValue(propertyId);
  }

  /**
   * Only the two integer-backed ids are handled here. Any other id goes to the superclass, which
   * decides what the return value means.
   */
  @Override
  public boolean setIntProperty(String propertyId, int value) {
    if (QUALITY_SCORE_KEY.equals(propertyId)) {
      setQualityScore(value);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyId)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(propertyId, value);
  }

  @Override
  public int getIntProperty(String propertyId) {
    if (QUALITY_SCORE_KEY.equals(propertyId)) {
      return getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyId)) {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(propertyId);
  }

  /**
   * The passed value is cast to ElementList3 and wrapped in a new list of the specific type, so a
   * value that is not an ElementList3 throws ClassCastException. Null clears the list.
   */
  @Override
  public boolean setCollectionProperty(String propertyId, ElementReference value) {
    if (COMMENTS_KEY.equals(propertyId)) {
      setComments(value != null ? new CommentList((ElementList3)value) : null);
      return true;
    }
    if (VOICES_KEY.equals(propertyId)) {
      setVoices(value != null ? new VoiceList((ElementList3)value) : null);
      return true;
    }
    if (REFERENCES_KEY.equals(propertyId)) {
      setReferences(value != null ? new ReferenceList((ElementList3)value) : null);
      return true;
    }
    return super.setCollectionProperty(propertyId, value);
  }

  @Override
  public ElementReference getCollectionProperty(String propertyId) {
    if (COMMENTS_KEY.equals(propertyId)) {
      return getComments();
    }
    if (VOICES_KEY.equals(propertyId)) {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(propertyId)) {
      return getReferences();
    }
    return super.getCollectionProperty(propertyId);
  }

  /**
   * Behaves exactly like setCollectionProperty: the whole list is replaced by a wrapper around the
   * given value, with nothing appended to the existing items.
   */
  @Override
  public boolean addCollectionProperty(String propertyId, ElementReference value) {
    if (COMMENTS_KEY.equals(propertyId)) {
      setComments(value != null ? new CommentList((ElementList3)value) : null);
      return true;
    }
    if (VOICES_KEY.equals(propertyId)) {
      setVoices(value != null ? new VoiceList((ElementList3)value) : null);
      return true;
    }
    if (REFERENCES_KEY.equals(propertyId)) {
      setReferences(value != null ? new ReferenceList((ElementList3)value) : null);
      return true;
    }
    return super.addCollectionProperty(propertyId, value);
  }

  /**
   * Returns the same objects as getCollectionProperty. Through the getters, a null list is first
   * replaced by an empty one.
   */
  @Override
  public ElementReference getListProperty(String propertyId) {
    if (COMMENTS_KEY.equals(propertyId)) {
      return getComments();
    }
    if (VOICES_KEY.equals(propertyId)) {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(propertyId)) {
      return getReferences();
    }
    return super.getListProperty(propertyId);
  }

  /**
   * Stores the factory used by the matching ElementCommand descriptor in getProperty. Ids not
   * handled here go to the superclass.
   */
  @Override
  public void onChange(String propertyId, ElementFactory5 factory) {
    if (COMMENTS_KEY.equals(propertyId)) {
      commentsFactory = factory;
      return ;
    }
    if (VOICES_KEY.equals(propertyId)) {
      voicesFactory = factory;
      return ;
    }
    if (REFERENCES_KEY.equals(propertyId)) {
      referencesFactory = factory;
      return ;
    }
    super.onChange(propertyId, factory);
  }

  /**
   * Returns true as soon as any element of references, voices or comments reports that it is owned
   * by a diagram, checked in that order. Otherwise the superclass decides.
   */
  @Override
  protected boolean isLocalOnly() {
    // The fields are read directly rather than through the getters, so this check does not create
    // empty lists as a side effect.
    if (references != null) {
      Iterator referencesIter = references.iterator();
      while (referencesIter.hasNext()) {
        // The cast assumes every list item is a ModelElement35. Any other item type would throw
        // ClassCastException here.
        if ((((ModelElement35)referencesIter.next())).isOwnedByDiagram()) return true;
      }
    }
    if (voices != null) {
      Iterator voicesIter = voices.iterator();
      while (voicesIter.hasNext()) {
        if ((((ModelElement35)voicesIter.next())).isOwnedByDiagram()) return true;
      }
    }
    if (comments != null) {
      Iterator commentsIter = comments.iterator();
      while (commentsIter.hasNext()) {
        if ((((ModelElement35)commentsIter.next())).isOwnedByDiagram()) return true;
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Second string entry point. For documentation it writes the HTML form, unlike
   * setStringProperty, which writes the plain form.
   */
  @Override
  public boolean setStringPropertyB(String propertyId, String value) {
    if (DOCUMENTATION_KEY.equals(propertyId)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(propertyId, value);
  }

  @Override
  public String getStringPropertyFlag(String propertyId, boolean forDisplay) {
    // forDisplay selects whether plain text is converted to HTML when no HTML documentation is
    // set.
    if (DOCUMENTATION_KEY.equals(propertyId)) {
      return resolveDocumentation(forDisplay);
    }
    return super.getStringPropertyFlag(propertyId, forDisplay);
  }

  /**
   * The cast to the specific classification type fails with ClassCastException if a node of
   * another type is passed under that key. Null passes the cast and clears the value.
   */
  @Override
  public boolean setElementProperty(String propertyId, ModelNode2 value) {
    if (PM_STATUS_KEY.equals(propertyId)) {
      setPmStatus((PmStatus)value);
      return true;
    }
    if (PM_DIFFICULTY_KEY.equals(propertyId)) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }
    if (PM_PRIORITY_KEY.equals(propertyId)) {
      setPmPriority((PmPriority)value);
      return true;
    }
    if (PM_VERSION_KEY.equals(propertyId)) {
      setPmVersion((PmVersion)value);
      return true;
    }
    if (PM_ITERATION_KEY.equals(propertyId)) {
      setPmIteration((PmIteration)value);
      return true;
    }
    if (PM_PHASE_KEY.equals(propertyId)) {
      setPmPhase((PmPhase)value);
      return true;
    }
    if (PM_DISCIPLINE_KEY.equals(propertyId)) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    return super.setElementProperty(propertyId, value);
  }

  @Override
  public ModelNode2 getElementProperty(String propertyId) {
    if (PM_STATUS_KEY.equals(propertyId)) {
      return getPmStatus();
    }
    if (PM_DIFFICULTY_KEY.equals(propertyId)) {
      return getPmDifficulty();
    }
    if (PM_PRIORITY_KEY.equals(propertyId)) {
      return getPmPriority();
    }
    if (PM_VERSION_KEY.equals(propertyId)) {
      return getPmVersion();
    }
    if (PM_ITERATION_KEY.equals(propertyId)) {
      return getPmIteration();
    }
    if (PM_PHASE_KEY.equals(propertyId)) {
      return getPmPhase();
    }
    if (PM_DISCIPLINE_KEY.equals(propertyId)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(propertyId);
  }

  public void setValue(String value) {
    if (this.value != value && (this.value == null || !this.value.equals(value))) {
      String oldValue = this.value;
      this.value = value;
      commitChange();
      fireChange(VALUE_KEY, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  public String getValue() {
    return value;
  }

  /**
   * Integers compare by value, so setting the current score again fires nothing.
   */
  public void setQualityScore(int qualityScore) {
    if (this.qualityScore != qualityScore) {
      int oldQualityScore = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  public void setQualityReason(String qualityReason) {
    if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
      String oldQualityReason = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange(QUALITY_REASON_KEY, (Object) oldQualityReason, (Object) qualityReason);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  /**
   * Always fires change events, unlike the internal lazy creation in ensureComments.
   */
  public void setComments(CommentList commentList) {
    replaceComments(commentList, true);
  }

  /**
   * Never returns null: a missing list is replaced by an empty one without firing change events.
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * The field is swapped first, then the old list is detached and released, then the new elements
   * are linked. Change events fire only when change is true. ensureComments passes false so that
   * creating an empty list on demand is not recorded as an edit.
   */
  public void replaceComments(CommentList replacementList, boolean change) {
    CommentList oldList = comments;
    comments = replacementList;
    if (oldList != null) {
      // Old elements are unlinked only if an observer exists. A list that never held elements may
      // never have had one created.
      if (commentsObserver != null) {
        ModelNode2[] oldListElements = oldList.getElements();
        int oldListSize = oldListElements == null ? 0 : oldListElements.length;
        for (int i = 0; i < oldListSize; i++) {
          ModelNode2 oldElement = oldListElements[i];
          oldElement.removeReferencedBy(commentsObserver);
        }
      }
      // Released even when no observer was attached. After this the old list object should not be
      // reused.
      oldList.release();
    }
    if (replacementList != null) {
      ModelNode2[] newListElements = replacementList.getElements();
      int newListSize = newListElements == null ? 0 : newListElements.length;
      // The observer is created only when there is at least one element to link. An empty
      // replacement list leaves it as it was.
      if (newListSize > 0 && commentsObserver == null) {
        commentsObserver = getReferenceProperty(COMMENTS_KEY);
      }
      for (int i = 0; i < newListSize; i++) {
        ModelNode2 newElement = newListElements[i];
        newElement.addReferencedBy(commentsObserver);
        ChangeTracker childTracker = newElement.getChangeTracker();
        if (childTracker != null) {
          // re-attach the child to its tracker, restoring its subscriptions afterwards
          Subscription[] subs = null;
          try {
            // The element's current subscriptions are captured before re-tracking, because the
            // finally block clears and re-adds them. This means the element keeps the same views
            // even if track throws.
            subs = (newElement).getModelViewArray();
            childTracker.track(newElement, false);
            newElement.setChangeTracker(childTracker);
          }
          finally {
            // Views are restored only if the capture itself succeeded. If getModelViewArray threw,
            // subs stays null and the element is left unchanged.
            if (subs != null) {
              (newElement).clearViewsNoCheck();
              for (int s = 0; s < subs.length; s++) {
                (newElement).addModelView(subs[s]);
              }
            }
          }
        }
      }
      // Binds the list to this record under the comments key, so later changes to the list itself
      // are associated with this relation.
      replacementList.attach(this, COMMENTS_KEY, true);
    }
    else commentsObserver = null;
    // The event carries the old and new list objects, not their contents. The old list has already
    // been released by the time listeners see it.
    if (change) {
      commitChange();
      fireChange(COMMENTS_KEY, oldList, replacementList);
      registerChange();
    }
  }

  /**
   * Despite its name, a true remove argument means "create if missing". With false the field is
   * returned as is and may be null.
   */
  protected CommentList ensureComments(boolean remove) {
    if (remove && comments == null) replaceComments(new CommentList(), false);
    return comments;
  }

  /**
   * Both documentation setters fire under DOCUMENTATION_KEY, so a listener cannot tell from the
   * key alone whether the HTML form or the plain form changed.
   */
  public void setDocumentation(String documentation) {
    if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
      String oldDocumentation = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) oldDocumentation, (Object) documentation);
      registerChange();
      // An extra boolean event fires after the main change, always reported as going from false to
      // true, whatever the resulting state.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Shorthand for the display form: the HTML if present, otherwise the plain text converted by
   * TextUtils.toHtml.
   */
  public String getDocumentationText() {
    return resolveDocumentation(true);
  }

  /**
   * The HTML field wins whenever it is non-null. For example, with documentation null and
   * documentationPlain "a<b", a display call returns TextUtils.toHtml("a<b"), while a non-display
   * call returns "a<b" unchanged.
   */
  public String resolveDocumentation(boolean forDisplay) {
    if (documentation != null) {
      return documentation;
    }
    else if (forDisplay) {
      return TextUtils.toHtml(documentationPlain);
    }
    return documentationPlain;
  }

  /**
   * Uses the same no-op guard as the other string setters and the same two-event sequence as
   * setDocumentation.
   */
  public void setDocumentationPlain(String documentationPlain) {
    if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
      String oldDocumentationPlain = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) oldDocumentationPlain, (Object) documentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  public void setVoices(VoiceList voiceList) {
    replaceVoices(voiceList, true);
  }

  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Same steps as replaceComments, applied to the voices list with voicesObserver and VOICES_KEY.
   */
  public void replaceVoices(VoiceList replacementList, boolean change) {
    VoiceList oldList = voices;
    voices = replacementList;
    if (oldList != null) {
      if (voicesObserver != null) {
        ModelNode2[] oldListElements = oldList.getElements();
        int oldListSize = oldListElements == null ? 0 : oldListElements.length;
        for (int i = 0; i < oldListSize; i++) {
          ModelNode2 oldElement = oldListElements[i];
          oldElement.removeReferencedBy(voicesObserver);
        }
      }
      oldList.release();
    }
    if (replacementList != null) {
      ModelNode2[] newListElements = replacementList.getElements();
      int newListSize = newListElements == null ? 0 : newListElements.length;
      if (newListSize > 0 && voicesObserver == null) {
        voicesObserver = getReferenceProperty(VOICES_KEY);
      }
      for (int i = 0; i < newListSize; i++) {
        ModelNode2 newElement = newListElements[i];
        newElement.addReferencedBy(voicesObserver);
        ChangeTracker childTracker = newElement.getChangeTracker();
        if (childTracker != null) {
          // Views are saved before re-tracking and restored in finally, for the same reason as in
          // replaceComments.
          Subscription[] subs = null;
          try {
            subs = (newElement).getModelViewArray();
            childTracker.track(newElement, false);
            newElement.setChangeTracker(childTracker);
          }
          finally {
            if (subs != null) {
              (newElement).clearViewsNoCheck();
              for (int s = 0; s < subs.length; s++) {
                (newElement).addModelView(subs[s]);
              }
            }
          }
        }
      }
      replacementList.attach(this, VOICES_KEY, true);
    }
    else voicesObserver = null;
    if (change) {
      commitChange();
      fireChange(VOICES_KEY, oldList, replacementList);
      registerChange();
    }
  }

  /**
   * Same lazy creation as ensureComments: the empty list is created with change set to false, so
   * no events fire.
   */
  protected VoiceList ensureVoices(boolean remove) {
    if (remove && voices == null) replaceVoices(new VoiceList(), false);
    return voices;
  }

  public void setReferences(ReferenceList referenceList) {
    replaceReferences(referenceList, true);
  }

  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Same steps as replaceComments, applied to the references list with referencesObserver and
   * REFERENCES_KEY.
   */
  public void replaceReferences(ReferenceList replacementList, boolean change) {
    ReferenceList oldList = references;
    references = replacementList;
    if (oldList != null) {
      if (referencesObserver != null) {
        ModelNode2[] oldListElements = oldList.getElements();
        int oldListSize = oldListElements == null ? 0 : oldListElements.length;
        for (int i = 0; i < oldListSize; i++) {
          ModelNode2 oldElement = oldListElements[i];
          oldElement.removeReferencedBy(referencesObserver);
        }
      }
      oldList.release();
    }
    if (replacementList != null) {
      ModelNode2[] newListElements = replacementList.getElements();
      int newListSize = newListElements == null ? 0 : newListElements.length;
      if (newListSize > 0 && referencesObserver == null) {
        referencesObserver = getReferenceProperty(REFERENCES_KEY);
      }
      for (int i = 0; i < newListSize; i++) {
        ModelNode2 newElement = newListElements[i];
        newElement.addReferencedBy(referencesObserver);
        ChangeTracker childTracker = newElement.getChangeTracker();
        if (childTracker != null) {
          // Views are saved before re-tracking and restored in finally, as in the comments and
          // voices versions.
          Subscription[] subs = null;
          try {
            subs = (newElement).getModelViewArray();
            childTracker.track(newElement, false);
            newElement.setChangeTracker(childTracker);
          }
          finally {
            if (subs != null) {
              (newElement).clearViewsNoCheck();
              for (int s = 0; s < subs.length; s++) {
                (newElement).addModelView(subs[s]);
              }
            }
          }
        }
      }
      replacementList.attach(this, REFERENCES_KEY, true);
    }
    else referencesObserver = null;
    if (change) {
      commitChange();
      fireChange(REFERENCES_KEY, oldList, replacementList);
      registerChange();
    }
  }

  /**
   * Creates an empty references list silently when one is missing and the argument is true.
   */
  protected ReferenceList ensureReferences(boolean remove) {
    if (remove && references == null) replaceReferences(new ReferenceList(), false);
    return references;
  }

  public void setTransitFrom(String transitFrom) {
    if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
      String oldTransitFrom = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, (Object) oldTransitFrom, (Object) transitFrom);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String transitTo) {
    if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
      String oldTransitTo = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange(TRANSIT_TO_KEY, (Object) oldTransitTo, (Object) transitTo);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Uses reference equality only, so an equal but distinct object still counts as a change. Events
   * fire before the observer is moved, so listeners run while the old value still holds the
   * observer.
   */
  public void setPmStatus(PmStatus pmStatusValue) {
    if (pmStatus != pmStatusValue) {
      PmStatus oldPmStatus = pmStatus;
      pmStatus = pmStatusValue;
      commitChange();
      fireChange(PM_STATUS_KEY, oldPmStatus, pmStatusValue);
      registerChange();
      // The observer is taken off the old value before it is possibly recreated. Removing it from
      // the old value and adding it to the new one keeps a single shared listener.
      if (oldPmStatus != null) oldPmStatus.removeReferencedBy(pmStatusObserver);
      if (pmStatusValue != null) {
        // The listener is created on first need and reused for later values. It is dropped again
        // when the status is cleared to null.
        if (pmStatusObserver == null) pmStatusObserver = new PmListener(this, PM_STATUS_KEY);
        pmStatusValue.addReferencedBy(pmStatusObserver);
      }
      else {
        pmStatusObserver = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Same reference check and observer handover as setPmStatus, using pmDifficultyObserver.
   */
  public void setPmDifficulty(PmDifficulty pmDifficultyValue) {
    if (pmDifficulty != pmDifficultyValue) {
      PmDifficulty oldPmDifficulty = pmDifficulty;
      pmDifficulty = pmDifficultyValue;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficultyValue);
      registerChange();
      if (oldPmDifficulty != null) oldPmDifficulty.removeReferencedBy(pmDifficultyObserver);
      if (pmDifficultyValue != null) {
        if (pmDifficultyObserver == null) pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY_KEY);
        pmDifficultyValue.addReferencedBy(pmDifficultyObserver);
      }
      else {
        pmDifficultyObserver = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same reference check and observer handover as setPmStatus, using pmPriorityObserver.
   */
  public void setPmPriority(PmPriority priorityValue) {
    if (pmPriority != priorityValue) {
      PmPriority oldPriority = pmPriority;
      pmPriority = priorityValue;
      commitChange();
      fireChange(PM_PRIORITY_KEY, oldPriority, priorityValue);
      registerChange();
      if (oldPriority != null) oldPriority.removeReferencedBy(pmPriorityObserver);
      if (priorityValue != null) {
        if (pmPriorityObserver == null) pmPriorityObserver = new PmListener(this, PM_PRIORITY_KEY);
        priorityValue.addReferencedBy(pmPriorityObserver);
      }
      else {
        pmPriorityObserver = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Same reference check and observer handover as setPmStatus, using pmVersionObserver.
   */
  public void setPmVersion(PmVersion pmVersionValue) {
    if (pmVersion != pmVersionValue) {
      PmVersion oldPmVersion = pmVersion;
      pmVersion = pmVersionValue;
      commitChange();
      fireChange(PM_VERSION_KEY, oldPmVersion, pmVersionValue);
      registerChange();
      if (oldPmVersion != null) oldPmVersion.removeReferencedBy(pmVersionObserver);
      if (pmVersionValue != null) {
        if (pmVersionObserver == null) pmVersionObserver = new PmListener(this, PM_VERSION_KEY);
        pmVersionValue.addReferencedBy(pmVersionObserver);
      }
      else {
        pmVersionObserver = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Same reference check and observer handover as setPmStatus, using pmIterationObserver.
   */
  public void setPmIteration(PmIteration pmIterationValue) {
    if (pmIteration != pmIterationValue) {
      PmIteration oldPmIteration = pmIteration;
      pmIteration = pmIterationValue;
      commitChange();
      fireChange(PM_ITERATION_KEY, oldPmIteration, pmIterationValue);
      registerChange();
      if (oldPmIteration != null) oldPmIteration.removeReferencedBy(pmIterationObserver);
      if (pmIterationValue != null) {
        if (pmIterationObserver == null) pmIterationObserver = new PmListener(this, PM_ITERATION_KEY);
        pmIterationValue.addReferencedBy(pmIterationObserver);
      }
      else {
        pmIterationObserver = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Same reference check and observer handover as setPmStatus, using pmPhaseObserver.
   */
  public void setPmPhase(PmPhase pmPhaseValue) {
    if (pmPhase != pmPhaseValue) {
      PmPhase oldPmPhase = pmPhase;
      pmPhase = pmPhaseValue;
      commitChange();
      fireChange(PM_PHASE_KEY, oldPmPhase, pmPhaseValue);
      registerChange();
      if (oldPmPhase != null) oldPmPhase.removeReferencedBy(pmPhaseObserver);
      if (pmPhaseValue != null) {
        if (pmPhaseObserver == null) pmPhaseObserver = new PmListener(this, PM_PHASE_KEY);
        pmPhaseValue.addReferencedBy(pmPhaseObserver);
      }
      else {
        pmPhaseObserver = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Same reference check and observer handover as setPmStatus, using pmDisciplineObserver.
   */
  public void setPmDiscipline(PmDiscipline pmDisciplineValue) {
    if (pmDiscipline != pmDisciplineValue) {
      PmDiscipline oldPmDiscipline = pmDiscipline;
      pmDiscipline = pmDisciplineValue;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDisciplineValue);
      registerChange();
      if (oldPmDiscipline != null) oldPmDiscipline.removeReferencedBy(pmDisciplineObserver);
      if (pmDisciplineValue != null) {
        if (pmDisciplineObserver == null) pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE_KEY);
        pmDisciplineValue.addReferencedBy(pmDisciplineObserver);
      }
      else {
        pmDisciplineObserver = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Loading may pass null here when the saved form has no author, replacing the constructor
   * default through this guard.
   */
  public void setPmAuthor(String pmAuthor) {
    if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
      String oldPmAuthor = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange(PM_AUTHOR_KEY, (Object) oldPmAuthor, (Object) pmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String pmCreateDateTime) {
    if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
      String oldPmCreateDateTime = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Runs commitChange and fireChange but no registerChange call follows.
   */
  public void setPmLastModified(String pmLastModified) {
    if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
      String oldPmLastModified = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, (Object) oldPmLastModified, (Object) pmLastModified);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After the usual events, ElementIdManager is told to refresh this element, so it sees the new
   * user id only after listeners have run.
   */
  public void setUserID(String userID) {
    if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
      String oldUserID = this.userID;
      this.userID = userID;
      commitChange();
      fireChange(USER_ID_KEY, (Object) oldUserID, (Object) userID);
      registerChange();
      (ElementIdManager.getInstance()).refreshElement(this);
    }
  }

  public String getUserID() {
    return userID;
  }

  /**
   * Plain integer comparison: repeating the current value fires no events.
   */
  public void setUserIDLastNumericValue(int userIDLastNumericValue) {
    if (this.userIDLastNumericValue != userIDLastNumericValue) {
      int oldUserIDLastNumericValue = this.userIDLastNumericValue;
      this.userIDLastNumericValue = userIDLastNumericValue;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIDLastNumericValue, userIDLastNumericValue);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }
}
