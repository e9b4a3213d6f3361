/*
 * Holds the state of one radio-input model element: string, int and boolean attributes, three
 * owned child lists (comments, voices, references) and seven linked pm elements. Most setters
 * follow one pattern: return early when the value is unchanged, assign the field, then call
 * commitChange, fire a change event under the matching key and call registerChange. The generic
 * property methods map a field name, one of the KEY constants, to these typed setters and getters
 * and pass unknown names to the superclass. Saving writes only values that differ from their
 * defaults. Loading reads plain values and lists in loadChildren, and the linked pm elements
 * afterwards in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each KEY constant below serves as a property name for the generic accessors, as the tag name for
 * saving and loading, and as the key of the change event fired by the matching setter.
 */
public class RadioElement extends ModelElement35 implements v.IUIWebRadioInput {
  //
  // Constants
  //

  public static final String ELEMENT_ID_KEY = "elementId";
  /**
   * Keys for the plain value, the quality pair, the three child lists, the documentation and the
   * transit pair.
   */
  public static final String VALUE_KEY = "value";
  public static final String QUALITY_SCORE_KEY = "qualityScore";
  public static final String QUALITY_REASON_KEY = "qualityReason";
  public static final String COMMENTS_KEY = "comments";
  public static final String DOCUMENTATION_KEY = "documentation";
  public static final String VOICES_KEY = "voices";
  public static final String REFERENCES_KEY = "references";
  public static final String TRANSIT_FROM_KEY = "transitFrom";
  public static final String TRANSIT_TO_KEY = "transitTo";

  /**
   * The first seven pm keys name linked elements that are read in loadExtras and stored through
   * setElementProperty; the last three name plain strings.
   */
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

  /**
   * The user id is a string; its companion is an int that is saved only when it is not 0.
   */
  public static final String USER_ID_KEY = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

  /**
   * Stored as a boolean and saved only when true.
   */
  public static final String CHECKED_KEY = "checked";

  //
  // Variables
  //

  private String elementId = null;
  private String value = null;
  /**
   * -1 marks an unset score: buildSaveStateInner skips it and getProperty reports -1 as the
   * default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  /**
   * Created lazily by getReferenceProperty, added to every child of the current comment list and
   * reset to null when the list is set to null.
   */
  private ChangeListener2 commentsBinding;
  /**
   * Child factory delivered through onChange and handed to the Comments command in getProperty; it
   * stays null until onChange supplies one.
   */
  private ElementFactory5 commentsType;
  /**
   * Rich documentation; while it is null, getDocumentation falls back to documentationPlain.
   */
  private String documentation;
  /**
   * Starts empty rather than null.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesBinding;
  private ElementFactory5 voicesType;
  private ReferenceList references = null;
  private ChangeListener2 referencesBinding;
  private ElementFactory5 referencesType;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  /**
   * PmListener created on the first non-null setPmStatus, shared by later status values, and
   * dropped when the status is set to null; the other pm bindings below work the same way.
   */
  private ChangeListener2 pmStatusBinding;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyBinding;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityBinding;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionBinding;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationBinding;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseBinding;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineBinding;
  /**
   * Filled from DefaultsProvider when the object is built; buildSaveStateInner writes it
   * unconditionally, like the create date below.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the unset value and is not written on save.
   */
  private int userIdLastNumericValue = 0;
  private boolean checked = false;

  //
  // Constructors
  //

  public RadioElement(ElementType elementType){
    // The base class records the element type before the meta value is set on it.
    super(elementType);
    setMetaValue("Radio");
  }

  //
  // Member Functions
  //

  public void setWebElementId(String elementId){
    // Null-safe inequality test: the reference check covers the case where both are null, and the
    // equals test covers equal strings in different objects. Tracing it, null to "a" changes, "a"
    // to an equal "a" is skipped, and "a" to null changes because "a".equals(null) is false.
    if (this.elementId != elementId && (this.elementId == null || !this.elementId.equals(elementId))){
      String oldValue = this.elementId;
      // The field is assigned before the event fires, so listeners that read it back see the new
      // value; the other setters keep this order.
      this.elementId = elementId;
      commitChange();
      fireChange(ELEMENT_ID_KEY, oldValue, elementId);
      registerChange();
    }
  }

  public String getWebElementId(){
    return elementId;
  }

  @Override
  public PropertyDescriptor getProperty(String name){
    // Builds a new descriptor on each call. The last argument is the default the descriptor
    // reports, and it matches the field initialisers: -1 for the quality score, 0 for the numeric
    // user-id value, false for checked, and the DefaultsProvider values for the author and create
    // date. The list commands carry the factory stored by onChange, which is null until onChange
    // runs.
    if (ELEMENT_ID_KEY.equals(name))
      return new StringProperty(this, ELEMENT_ID_KEY, "Element Id", true, null);
    else if (VALUE_KEY.equals(name))
      return new StringProperty(this, VALUE_KEY, "Value", true, null);
    else if (QUALITY_SCORE_KEY.equals(name))
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    else if (QUALITY_REASON_KEY.equals(name))
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    else if (COMMENTS_KEY.equals(name))
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsType);
    else if (DOCUMENTATION_KEY.equals(name))
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    else if (VOICES_KEY.equals(name))
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesType);
    else if (REFERENCES_KEY.equals(name))
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesType);
    else if (TRANSIT_FROM_KEY.equals(name))
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    else if (TRANSIT_TO_KEY.equals(name))
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    else if (PM_STATUS_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
    else if (PM_DIFFICULTY_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    else if (PM_PRIORITY_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
    else if (PM_VERSION_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
    else if (PM_ITERATION_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
    else if (PM_PHASE_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
    else if (PM_DISCIPLINE_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
    else if (PM_AUTHOR_KEY.equals(name))
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    else if (PM_CREATE_DATE_TIME_KEY.equals(name))
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    else if (PM_LAST_MODIFIED_KEY.equals(name))
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    else if (USER_ID_KEY.equals(name))
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    else if (CHECKED_KEY.equals(name))
      return new BooleanPropertyDescriptor(this, CHECKED_KEY, "Checked", true, false);
    else
      return super.getProperty(name);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String name){
    // The binding is created once per list and then reused, so the removeReferencedBy calls in
    // setComments match the instance that addReferencedBy registered earlier. Voices and
    // references below follow the same rule.
    if (COMMENTS_KEY.equals(name)){
      if (commentsBinding == null)
        commentsBinding = new CollectionListener(this, COMMENTS_KEY);
      return commentsBinding;
    }
    else if (VOICES_KEY.equals(name)){
      if (voicesBinding == null)
        voicesBinding = new CollectionListener(this, VOICES_KEY);
      return voicesBinding;
    }
    else if (REFERENCES_KEY.equals(name)){
      if (referencesBinding == null)
        referencesBinding = new CollectionListener(this, REFERENCES_KEY);
      return referencesBinding;
    }
    else
      return super.getReferenceProperty(name);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext destination) throws IOException{
    // The base class writes its part first; this method then adds only the values that differ from
    // their initial state.
    XmlElement element = super.buildSaveStateInner(destination);
    if (elementId != null)
      writeString(element, ELEMENT_ID_KEY, elementId);
    if (value != null)
      writeString(element, VALUE_KEY, value);
    // The unset score of -1 is skipped, so a score of 0 is still saved.
    if (qualityScore != -1)
      writeInt(element, QUALITY_SCORE_KEY, qualityScore);
    if (qualityReason != null)
      writeString(element, QUALITY_REASON_KEY, qualityReason);
    // Lists are written with the flag true and pm elements with false, the same flags used when
    // reading them back in loadChildren and loadExtras.
    if (comments != null)
      writeChild(element, destination, COMMENTS_KEY, comments, true);
    if (documentation != null)
      writeString(element, DOCUMENTATION_KEY, documentation);
    // an empty plain documentation is not written
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString(element, "documentation_plain", documentationPlain);
    if (voices != null)
      writeChild(element, destination, VOICES_KEY, voices, true);
    if (references != null)
      writeChild(element, destination, REFERENCES_KEY, references, true);
    if (transitFrom != null)
      writeString(element, TRANSIT_FROM_KEY, transitFrom);
    if (transitTo != null)
      writeString(element, TRANSIT_TO_KEY, transitTo);
    if (pmStatus != null)
      writeChild(element, destination, PM_STATUS_KEY, pmStatus, false);
    if (pmDifficulty != null)
      writeChild(element, destination, PM_DIFFICULTY_KEY, pmDifficulty, false);
    if (pmPriority != null)
      writeChild(element, destination, PM_PRIORITY_KEY, pmPriority, false);
    if (pmVersion != null)
      writeChild(element, destination, PM_VERSION_KEY, pmVersion, false);
    if (pmIteration != null)
      writeChild(element, destination, PM_ITERATION_KEY, pmIteration, false);
    if (pmPhase != null)
      writeChild(element, destination, PM_PHASE_KEY, pmPhase, false);
    if (pmDiscipline != null)
      writeChild(element, destination, PM_DISCIPLINE_KEY, pmDiscipline, false);
    // Written even when null.
    writeString(element, PM_AUTHOR_KEY, pmAuthor);
    writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null)
      writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
    if (userId != null)
      writeString(element, USER_ID_KEY, userId);
    if (userIdLastNumericValue != 0)
      writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
    // Only a true value is written, because false is the initial state.
    if (checked)
      writeBoolean(element, CHECKED_KEY, checked);
    return element;
  }

  @Override
  protected void loadChildren(XmlElement source, ReadContext context, ReadOptions options) throws IOException, ParseException{
    // The base class loads first. Each readString or readInt call here is given the current field
    // as its default, so a missing tag leaves the value as it is, and the setters fire events only
    // for values that actually change.
    super.loadChildren(source, context, options);
    setWebElementId(readString(source, ELEMENT_ID_KEY, elementId));
    setValue(readString(source, VALUE_KEY, value));
    setQualityScore(readInt(source, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(source, QUALITY_REASON_KEY, qualityReason));
    // A null result means the tag is absent, and the list is then cleared to null. Otherwise a new
    // list is installed through setComments, which attaches it and fires the change, and the read
    // children are added to that list afterwards.
    ModelNode2[] commentsArray = readChildren(source, context, COMMENTS_KEY, (ModelNode2[])null, true, options);
    if (commentsArray == null)
      setComments((CommentList)null);
    else {
      int commentsLength = commentsArray.length;
      setComments(new CommentList());
      for (int i = 0; i < commentsLength; ++i)
        comments.add(commentsArray[i]);
    }
    // Both documentation forms are read, so after loading the rich one, when present, takes
    // precedence in getDocumentation.
    setDocumentation(readString(source, DOCUMENTATION_KEY, documentation));
    setDocumentationPlain(readString(source, "documentation_plain", documentationPlain));
    // Same handling as the comments: no tag gives a null list, and otherwise a new list is filled
    // in the order the children were read.
    ModelNode2[] voicesArray = readChildren(source, context, VOICES_KEY, (ModelNode2[])null, true, options);
    if (voicesArray == null)
      setVoices((VoiceList)null);
    else {
      int voicesLength = voicesArray.length;
      setVoices(new VoiceList());
      for (int i = 0; i < voicesLength; ++i)
        voices.add(voicesArray[i]);
    }

    // References are loaded the same way as voices.
    ModelNode2[] referencesArray = readChildren(source, context, REFERENCES_KEY, (ModelNode2[])null, true, options);
    if (referencesArray == null)
      setReferences((ReferenceList)null);
    else {
      int referencesLength = referencesArray.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < referencesLength; ++i)
        references.add(referencesArray[i]);
    }

    setTransitFrom(readString(source, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(source, TRANSIT_TO_KEY, transitTo));
    // These two read calls use null as their default instead of the current field, so a source
    // without these tags sets them to null rather than keeping the constructor defaults.
    setPmAuthor(readString(source, PM_AUTHOR_KEY, (String)null));
    setPmCreateDateTime(readString(source, PM_CREATE_DATE_TIME_KEY, (String)null));
    setPmLastModified(readString(source, PM_LAST_MODIFIED_KEY, pmLastModified));
    setUserId(readString(source, USER_ID_KEY, userId));
    setUserIdLastNumericValue(readInt(source, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    setChecked(readBoolean(source, CHECKED_KEY, checked));
  }

  @Override
  protected void loadExtras(XmlElement source, ReadContext context, ReadOptions options) throws IOException, ParseException{
    // Runs as a separate phase after loadChildren. readChild receives the current link as its
    // default, and the setter runs only for a non-null result, so a missing tag does not clear an
    // existing link.
    super.loadExtras(source, context, options);
    PmStatus pmStatus = (PmStatus)readChild(source, context, PM_STATUS_KEY, this.pmStatus, false, options);
    if (pmStatus != null)
      setPmStatus(pmStatus);
    PmDifficulty pmDifficulty = (PmDifficulty)readChild(source, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
    if (pmDifficulty != null)
      setPmDifficulty(pmDifficulty);
    PmPriority pmPriority = (PmPriority)readChild(source, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
    if (pmPriority != null)
      setPmPriority(pmPriority);
    PmVersion pmVersion = (PmVersion)readChild(source, context, PM_VERSION_KEY, this.pmVersion, false, options);
    if (pmVersion != null)
      setPmVersion(pmVersion);
    PmIteration pmIteration = (PmIteration)readChild(source, context, PM_ITERATION_KEY, this.pmIteration, false, options);
    if (pmIteration != null)
      setPmIteration(pmIteration);
    PmPhase pmPhase = (PmPhase)readChild(source, context, PM_PHASE_KEY, this.pmPhase, false, options);
    if (pmPhase != null)
      setPmPhase(pmPhase);
    PmDiscipline pmDiscipline = (PmDiscipline)readChild(source, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
    if (pmDiscipline != null)
      setPmDiscipline(pmDiscipline);
  }

  /**
   * Returns true when the field is handled here. The documentation key edits the plain text, while
   * the rich text is set through setStringPropertyB. The int and boolean fields are set through
   * setIntProperty and setBooleanProperty.
   */
  @Override
  public boolean setStringProperty(String field, String value){
    if (ELEMENT_ID_KEY.equals(field)){
      setWebElementId(value);
      return true;
    }
    else if (VALUE_KEY.equals(field)){
      setValue(value);
      return true;
    }
    else if (QUALITY_REASON_KEY.equals(field)){
      setQualityReason(value);
      return true;
    }
    else if (DOCUMENTATION_KEY.equals(field)){
      // This setter also fires under DOCUMENTATION_KEY, so listeners on that key see edits to
      // either form.
      setDocumentationPlain(value);
      return true;
    }
    else if (TRANSIT_FROM_KEY.equals(field)){
      setTransitFrom(value);
      return true;
    }
    else if (TRANSIT_TO_KEY.equals(field)){
      setTransitTo(value);
      return true;
    }
    else if (PM_AUTHOR_KEY.equals(field)){
      setPmAuthor(value);
      return true;
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(field)){
      setPmCreateDateTime(value);
      return true;
    }
    else if (PM_LAST_MODIFIED_KEY.equals(field)){
      setPmLastModified(value);
      return true;
    }
    else if (USER_ID_KEY.equals(field)){
      setUserId(value);
      return true;
    }
    else
      return super.setStringProperty(field, value);
  }

  /**
   * Non-string values are converted with String.valueOf: an unset quality score gives "-1", and
   * checked gives "true" or "false". The documentation key returns the plain text without
   * converting it.
   */
  @Override
  public String getPropertyValue(String field){
    if (ELEMENT_ID_KEY.equals(field))
      return getWebElementId();
    else if (VALUE_KEY.equals(field))
      return getValue();
    else if (QUALITY_SCORE_KEY.equals(field))
      return String.valueOf(getQualityScore());
    else if (QUALITY_REASON_KEY.equals(field))
      return getQualityReason();
    else if (DOCUMENTATION_KEY.equals(field))
      return getDocumentationPlain();
    else if (TRANSIT_FROM_KEY.equals(field))
      return getTransitFrom();
    else if (TRANSIT_TO_KEY.equals(field))
      return getTransitTo();
    else if (PM_AUTHOR_KEY.equals(field))
      return getPmAuthor();
    else if (PM_CREATE_DATE_TIME_KEY.equals(field))
      return getPmCreateDateTime();
    else if (PM_LAST_MODIFIED_KEY.equals(field))
      return getPmLastModified();
    else if (USER_ID_KEY.equals(field))
      return getUserId();
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(field))
      return String.valueOf(getUserIdLastNumericValue());
    else if (CHECKED_KEY.equals(field))
      return String.valueOf(isChecked());
    else
      return super.getPropertyValue(field);
  }

  /**
   * Only the quality score and the numeric user-id value are ints; other names go to the
   * superclass.
   */
  @Override
  public boolean setIntProperty(String field, int value){
    if (QUALITY_SCORE_KEY.equals(field)){
      setQualityScore(value);
      return true;
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(field)){
      setUserIdLastNumericValue(value);
      return true;
    }
    else
      return super.setIntProperty(field, value);
  }

  /**
   * Reads the same two int fields that setIntProperty writes.
   */
  @Override
  public int getIntProperty(String field){
    if (QUALITY_SCORE_KEY.equals(field))
      return getQualityScore();
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(field))
      return getUserIdLastNumericValue();
    else
      return super.getIntProperty(field);
  }

  /**
   * The given reference is cast to ElementList3 and wrapped in a new typed list, so a value of any
   * other type throws ClassCastException. A null value clears the list.
   */
  @Override
  public boolean setCollectionProperty(String field, ElementReference value){
    if (COMMENTS_KEY.equals(field)){
      setComments(value == null? null : new CommentList((ElementList3)value));
      return true;
    }
    else if (VOICES_KEY.equals(field)){
      setVoices(value == null? null : new VoiceList((ElementList3)value));
      return true;
    }
    else if (REFERENCES_KEY.equals(field)){
      setReferences(value == null? null : new ReferenceList((ElementList3)value));
      return true;
    }
    else
      return super.setCollectionProperty(field, value);
  }

  /**
   * The getters called here create an empty list when none exists and do so without firing an
   * event, so for these three keys the result is not null.
   */
  @Override
  public ElementReference getCollectionProperty(String field){
    if (COMMENTS_KEY.equals(field))
      return getComments();
    else if (VOICES_KEY.equals(field))
      return getVoices();
    else if (REFERENCES_KEY.equals(field))
      return getReferences();
    else
      return super.getCollectionProperty(field);
  }

  @Override
  public boolean addCollectionProperty(String field, ElementReference value){
    if (COMMENTS_KEY.equals(field)){
      setComments(value == null? null : new CommentList((ElementList3)value));
      return true;
    }
    else if (VOICES_KEY.equals(field)){
      setVoices(value == null? null : new VoiceList((ElementList3)value));
      return true;
    }
    else if (REFERENCES_KEY.equals(field)){
      setReferences(value == null? null : new ReferenceList((ElementList3)value));
      return true;
    }
    else
      return super.addCollectionProperty(field, value);
  }

  /**
   * Returns the same lists as getCollectionProperty, with the same lazy creation.
   */
  @Override
  public ElementReference getListProperty(String field){
    if (COMMENTS_KEY.equals(field))
      return getComments();
    else if (VOICES_KEY.equals(field))
      return getVoices();
    else if (REFERENCES_KEY.equals(field))
      return getReferences();
    else
      return super.getListProperty(field);
  }

  /**
   * The child is cast to the pm type for the field, so a node of another type throws
   * ClassCastException. Passing null clears the link and drops its binding.
   */
  @Override
  public boolean setElementProperty(String field, ModelNode2 child){
    if (PM_STATUS_KEY.equals(field)){
      setPmStatus((PmStatus)child);
      return true;
    }
    else if (PM_DIFFICULTY_KEY.equals(field)){
      setPmDifficulty((PmDifficulty)child);
      return true;
    }
    else if (PM_PRIORITY_KEY.equals(field)){
      setPmPriority((PmPriority)child);
      return true;
    }
    else if (PM_VERSION_KEY.equals(field)){
      setPmVersion((PmVersion)child);
      return true;
    }
    else if (PM_ITERATION_KEY.equals(field)){
      setPmIteration((PmIteration)child);
      return true;
    }
    else if (PM_PHASE_KEY.equals(field)){
      setPmPhase((PmPhase)child);
      return true;
    }
    else if (PM_DISCIPLINE_KEY.equals(field)){
      setPmDiscipline((PmDiscipline)child);
      return true;
    }
    else
      return super.setElementProperty(field, child);
  }

  /**
   * Unlike the lists, linked pm elements are not created on demand, so an unset field returns
   * null.
   */
  @Override
  public ModelNode2 getElementProperty(String field){
    if (PM_STATUS_KEY.equals(field))
      return getPmStatus();
    else if (PM_DIFFICULTY_KEY.equals(field))
      return getPmDifficulty();
    else if (PM_PRIORITY_KEY.equals(field))
      return getPmPriority();
    else if (PM_VERSION_KEY.equals(field))
      return getPmVersion();
    else if (PM_ITERATION_KEY.equals(field))
      return getPmIteration();
    else if (PM_PHASE_KEY.equals(field))
      return getPmPhase();
    else if (PM_DISCIPLINE_KEY.equals(field))
      return getPmDiscipline();
    else
      return super.getElementProperty(field);
  }

  /**
   * Sets the rich documentation, which getDocumentation prefers over the plain text.
   */
  @Override
  public boolean setStringPropertyB(String field, String value){
    if (DOCUMENTATION_KEY.equals(field)){
      setDocumentation(value);
      return true;
    }
    else
      return super.setStringPropertyB(field, value);
  }

  /**
   * The resolve flag decides whether plain text is converted to HTML when no rich documentation is
   * set.
   */
  @Override
  public String getStringPropertyFlag(String field, boolean resolve){
    if (DOCUMENTATION_KEY.equals(field))
      return getDocumentation(resolve);
    else
      return super.getStringPropertyFlag(field, resolve);
  }

  /**
   * Only the checked field is a boolean here.
   */
  @Override
  public boolean setBooleanProperty(String field, boolean value){
    if (CHECKED_KEY.equals(field)){
      setChecked(value);
      return true;
    }
    else
      return super.setBooleanProperty(field, value);
  }

  /**
   * Reads the same boolean field that setBooleanProperty writes.
   */
  @Override
  public boolean isBooleanFlag(String field){
    if (CHECKED_KEY.equals(field))
      return isChecked();
    else
      return super.isBooleanFlag(field);
  }

  /**
   * Stores the factory for each list key so that getProperty can pass it to the matching
   * ElementCommand.
   */
  @Override
  public void onChange(String childName, ElementFactory5 childType){
    if (COMMENTS_KEY.equals(childName))
      commentsType = childType;
    else if (VOICES_KEY.equals(childName))
      voicesType = childType;
    else if (REFERENCES_KEY.equals(childName))
      referencesType = childType;
    else
      super.onChange(childName, childType);
  }


  //
  // Overriding Methods
  //

  @Override
  protected boolean isLocalOnly(){
    // Returns true as soon as any child in references, then voices, then comments reports
    // isOwnedByDiagram. If no child does, the superclass decides. For example, with no references
    // and one voice owned by a diagram, the voices loop returns true and the comments are not
    // checked. Every child is cast to ModelElement35.
    if (references != null){
      Iterator iterator = references.iterator();
      while (iterator.hasNext()){
        ModelElement35 node = (ModelElement35)iterator.next();
        if (node.isOwnedByDiagram())
          return true;
      }
    }
    if (voices != null){
      Iterator iterator = voices.iterator();
      while (iterator.hasNext()){
        ModelElement35 node = (ModelElement35)iterator.next();
        if (node.isOwnedByDiagram())
          return true;
      }
    }
    if (comments != null){
      Iterator iterator = comments.iterator();
      while (iterator.hasNext()){
        ModelElement35 node = (ModelElement35)iterator.next();
        if (node.isOwnedByDiagram())
          return true;
      }
    }
    return super.isLocalOnly();
  }

  //
  // Implementation Methods
  //

  public void setValue(String value){
    // Uses the same null-safe change test as setWebElementId.
    if (this.value != value && (this.value == null || !this.value.equals(value))){
      String oldValue = this.value;
      this.value = value;
      commitChange();
      fireChange(VALUE_KEY, oldValue, value);
      registerChange();
    }
  }


  public String getValue(){
    return value;
  }


  /**
   * Ints are compared directly, so setting the score to -1 again fires nothing.
   */
  public void setQualityScore(int qualityScore){
    if (this.qualityScore != qualityScore){
      int oldValue = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, oldValue, qualityScore);
      registerChange();
    }
  }


  public int getQualityScore(){
    return qualityScore;
  }


  public void setQualityReason(String qualityReason){
    if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))){
      String oldValue = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange(QUALITY_REASON_KEY, oldValue, qualityReason);
      registerChange();
    }
  }


  public String getQualityReason(){
    return qualityReason;
  }


  /**
   * The public form always fires the change event.
   */
  public void setComments(CommentList comments){
    setComments(comments, true);
  }


  /**
   * Reading creates an empty list if none exists; that creation passes doFire false, so it fires
   * no event.
   */
  public CommentList getComments(){
    return getOrCreateComments(true);
  }


  /**
   * Swaps the list in four steps. First the binding is removed from the old children and the old
   * list is released. Then the binding is added to each new child. Next each child with a direct
   * repository is tracked and bound to it, and finally the new list is attached to this element.
   * With doFire false, as getOrCreateComments passes, the field still changes but no event fires.
   */
  public void setComments(CommentList comments, boolean doFire){
    CommentList oldValue = this.comments;
    this.comments = comments;
    // The old children are unhooked only when a binding exists, because a list with no binding
    // never had one added to its children.
    if (oldValue != null){
      if (commentsBinding != null){
        ModelNode2[] children = oldValue.getElements();
        int childrenLength = children == null? 0 : children.length;
        for (int i = 0; i < childrenLength; ++i)
          children[i].removeReferencedBy(commentsBinding);
      }
      oldValue.release();
    }
    if (comments != null){
      ModelNode2[] children = comments.getElements();
      int childrenLength = children == null? 0 : children.length;
      // The binding is created only when the new list has children, so an empty list leaves it as
      // it was.
      if (childrenLength > 0 && commentsBinding == null)
        commentsBinding = getReferenceProperty(COMMENTS_KEY);
      for (int i = 0; i < childrenLength; ++i){
        children[i].addReferencedBy(commentsBinding);
        // Children without a direct repository skip the tracking step but are still registered
        // with the binding.
        ChangeTracker changeTracker = children[i].getDirectRepository();
        if (changeTracker != null){
          Subscription[] subscriptions = null;
          try{
            // The child's model views are copied before tracking and, in the finally block,
            // cleared and re-added in their original order, so they are restored even if track or
            // setRepository throws.
            subscriptions = (children[i]).getModelViewArray();
            changeTracker.track(children[i], false);
            children[i].setRepository(changeTracker);
          }
          finally{
            if (subscriptions != null){
              (children[i]).clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; ++j)
                (children[i]).addModelView(subscriptions[j]);
            }
          }
        }
      }
      comments.attach(this, "comments", true);
    }
    else {
      // A null list drops the binding, and a later non-empty list gets a new one through
      // getReferenceProperty.
      commentsBinding = null;
    }
    if (doFire){
      commitChange();
      fireChange(COMMENTS_KEY, oldValue, comments);
      registerChange();
    }
  }


  /**
   * With createIfAbsent false this simply returns the field, which may be null.
   */
  protected CommentList getOrCreateComments(boolean createIfAbsent){
    if (createIfAbsent && comments == null)
      setComments(new CommentList(), false);
    return comments;
  }


  /**
   * Uses the same null-safe change test as setWebElementId. After the documentation event, it
   * fires a boolean change on "htmlDocumentation" with fixed values false and true, because
   * getHtmlDocumentation derives its result from this field.
   */
  public void setDocumentation(String documentation){
    if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))){
      String oldValue = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange(DOCUMENTATION_KEY, oldValue, documentation);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }


  /**
   * Same as getDocumentation(true): the rich text if set, otherwise the plain text converted by
   * TextUtils.toHtml.
   */
  public String getHtmlDocumentation(){
    return getDocumentation(true);
  }


  /**
   * The rich text wins whenever it is non-null, even if it is empty. Only when it is null does the
   * plain text apply, converted to HTML if resolve is true and returned as-is otherwise.
   */
  public String getDocumentation(boolean resolve){
    if (documentation != null)
      return documentation;
    else if (resolve)
      return TextUtils.toHtml(documentationPlain);
    else
      return documentationPlain;
  }


  /**
   * Uses the same null-safe change test as setDocumentation and fires under the same
   * DOCUMENTATION_KEY, followed by the same "htmlDocumentation" notice. The notice fires even when
   * rich text is set and getHtmlDocumentation therefore returns the same result.
   */
  public void setDocumentationPlain(String documentationPlain){
    if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))){
      String oldValue = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      fireChange(DOCUMENTATION_KEY, oldValue, documentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }


  public String getDocumentationPlain(){
    return documentationPlain;
  }


  /**
   * The public form always fires the change event.
   */
  public void setVoices(VoiceList voices){
    setVoices(voices, true);
  }


  /**
   * Reading creates an empty list if none exists, without firing an event, as getComments does.
   */
  public VoiceList getVoices(){
    return getOrCreateVoices(true);
  }


  /**
   * Follows the same steps as setComments(CommentList, boolean), using the voices binding and the
   * attach name "voices".
   */
  public void setVoices(VoiceList voices, boolean doFire){
    VoiceList oldValue = this.voices;
    this.voices = voices;
    if (oldValue != null){
      if (voicesBinding != null){
        ModelNode2[] children = oldValue.getElements();
        int childrenLength = children == null? 0 : children.length;
        for (int i = 0; i < childrenLength; ++i)
          children[i].removeReferencedBy(voicesBinding);
      }
      oldValue.release();
    }
    if (voices != null){
      ModelNode2[] children = voices.getElements();
      int childrenLength = children == null? 0 : children.length;
      // The binding is created only for a non-empty list.
      if (childrenLength > 0 && voicesBinding == null)
        voicesBinding = getReferenceProperty(VOICES_KEY);
      for (int i = 0; i < childrenLength; ++i){
        children[i].addReferencedBy(voicesBinding);
        ChangeTracker changeTracker = children[i].getDirectRepository();
        if (changeTracker != null){
          Subscription[] subscriptions = null;
          try{
            // The views are saved and restored around tracking, as in setComments.
            subscriptions = (children[i]).getModelViewArray();
            changeTracker.track(children[i], false);
            children[i].setRepository(changeTracker);
          }
          finally{
            if (subscriptions != null){
              (children[i]).clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; ++j)
                (children[i]).addModelView(subscriptions[j]);
            }
          }
        }
      }
      voices.attach(this, "voices", true);
    }
    else {
      voicesBinding = null;
    }
    if (doFire){
      commitChange();
      fireChange(VOICES_KEY, oldValue, voices);
      registerChange();
    }
  }


  /**
   * With createIfAbsent false this may return null.
   */
  protected VoiceList getOrCreateVoices(boolean createIfAbsent){
    if (createIfAbsent && voices == null)
      setVoices(new VoiceList(), false);
    return voices;
  }


  /**
   * The public form always fires the change event.
   */
  public void setReferences(ReferenceList references){
    setReferences(references, true);
  }


  /**
   * Reading creates an empty list if none exists, without firing an event.
   */
  public ReferenceList getReferences(){
    return getOrCreateReferences(true);
  }


  /**
   * Follows the same steps as setComments(CommentList, boolean), using the references binding and
   * the attach name "references".
   */
  public void setReferences(ReferenceList references, boolean doFire){
    ReferenceList oldValue = this.references;
    this.references = references;
    if (oldValue != null){
      if (referencesBinding != null){
        ModelNode2[] children = oldValue.getElements();
        int childrenLength = children == null? 0 : children.length;
        for (int i = 0; i < childrenLength; ++i)
          children[i].removeReferencedBy(referencesBinding);
      }
      oldValue.release();
    }
    if (references != null){
      ModelNode2[] children = references.getElements();
      int childrenLength = children == null? 0 : children.length;
      if (childrenLength > 0 && referencesBinding == null)
        referencesBinding = getReferenceProperty(REFERENCES_KEY);
      for (int i = 0; i < childrenLength; ++i){
        children[i].addReferencedBy(referencesBinding);
        ChangeTracker changeTracker = children[i].getDirectRepository();
        if (changeTracker != null){
          Subscription[] subscriptions = null;
          try{
            // The views are saved and restored around tracking, as in setComments.
            subscriptions = (children[i]).getModelViewArray();
            changeTracker.track(children[i], false);
            children[i].setRepository(changeTracker);
          }
          finally{
            if (subscriptions != null){
              (children[i]).clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; ++j)
                (children[i]).addModelView(subscriptions[j]);
            }
          }
        }
      }
      references.attach(this, "references", true);
    }
    else {
      referencesBinding = null;
    }
    if (doFire){
      commitChange();
      fireChange(REFERENCES_KEY, oldValue, references);
      registerChange();
    }
  }


  /**
   * With createIfAbsent false this may return null.
   */
  protected ReferenceList getOrCreateReferences(boolean createIfAbsent){
    if (createIfAbsent && references == null)
      setReferences(new ReferenceList(), false);
    return references;
  }


  /**
   * Uses the same null-safe change test as setWebElementId.
   */
  public void setTransitFrom(String transitFrom){
    if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))){
      String oldValue = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, oldValue, transitFrom);
      registerChange();
    }
  }


  public String getTransitFrom(){
    return transitFrom;
  }


  /**
   * Uses the same null-safe change test as setWebElementId.
   */
  public void setTransitTo(String transitTo){
    if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))){
      String oldValue = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange(TRANSIT_TO_KEY, oldValue, transitTo);
      registerChange();
    }
  }


  public String getTransitTo(){
    return transitTo;
  }


  /**
   * Elements are compared by identity. After the event fires, the binding is moved from the old
   * element to the new one. Setting A and then B removes the binding from A and adds the same
   * binding to B, and setting null afterwards removes it from B and discards it.
   */
  public void setPmStatus(PmStatus pmStatus){
    if (this.pmStatus != pmStatus){
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange(PM_STATUS_KEY, oldValue, pmStatus);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmStatusBinding);
      if (pmStatus != null){
        if (pmStatusBinding == null)
          pmStatusBinding = new PmListener(this, PM_STATUS_KEY);
        pmStatus.addReferencedBy(pmStatusBinding);
      }
      else
        pmStatusBinding = null;
    }
  }


  public PmStatus getPmStatus(){
    return pmStatus;
  }


  /**
   * Same identity test and binding move as setPmStatus.
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty){
    if (this.pmDifficulty != pmDifficulty){
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, oldValue, pmDifficulty);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmDifficultyBinding);
      if (pmDifficulty != null){
        if (pmDifficultyBinding == null)
          pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY_KEY);
        pmDifficulty.addReferencedBy(pmDifficultyBinding);
      }
      else
        pmDifficultyBinding = null;
    }
  }


  public PmDifficulty getPmDifficulty(){
    return pmDifficulty;
  }


  /**
   * Same identity test and binding move as setPmStatus.
   */
  public void setPmPriority(PmPriority pmPriority){
    if (this.pmPriority != pmPriority){
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange(PM_PRIORITY_KEY, oldValue, pmPriority);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmPriorityBinding);
      if (pmPriority != null){
        if (pmPriorityBinding == null)
          pmPriorityBinding = new PmListener(this, PM_PRIORITY_KEY);
        pmPriority.addReferencedBy(pmPriorityBinding);
      }
      else
        pmPriorityBinding = null;
    }
  }


  public PmPriority getPmPriority(){
    return pmPriority;
  }


  /**
   * Same identity test and binding move as setPmStatus.
   */
  public void setPmVersion(PmVersion pmVersion){
    if (this.pmVersion != pmVersion){
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange(PM_VERSION_KEY, oldValue, pmVersion);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmVersionBinding);
      if (pmVersion != null){
        if (pmVersionBinding == null)
          pmVersionBinding = new PmListener(this, PM_VERSION_KEY);
        pmVersion.addReferencedBy(pmVersionBinding);
      }
      else
        pmVersionBinding = null;
    }
  }


  public PmVersion getPmVersion(){
    return pmVersion;
  }


  /**
   * Same identity test and binding move as setPmStatus.
   */
  public void setPmIteration(PmIteration pmIteration){
    if (this.pmIteration != pmIteration){
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange(PM_ITERATION_KEY, oldValue, pmIteration);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmIterationBinding);
      if (pmIteration != null){
        if (pmIterationBinding == null)
          pmIterationBinding = new PmListener(this, PM_ITERATION_KEY);
        pmIteration.addReferencedBy(pmIterationBinding);
      }
      else
        pmIterationBinding = null;
    }
  }


  public PmIteration getPmIteration(){
    return pmIteration;
  }


  /**
   * Same identity test and binding move as setPmStatus.
   */
  public void setPmPhase(PmPhase pmPhase){
    if (this.pmPhase != pmPhase){
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange(PM_PHASE_KEY, oldValue, pmPhase);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmPhaseBinding);
      if (pmPhase != null){
        if (pmPhaseBinding == null)
          pmPhaseBinding = new PmListener(this, PM_PHASE_KEY);
        pmPhase.addReferencedBy(pmPhaseBinding);
      }
      else
        pmPhaseBinding = null;
    }
  }


  public PmPhase getPmPhase(){
    return pmPhase;
  }


  /**
   * Same identity test and binding move as setPmStatus.
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline){
    if (this.pmDiscipline != pmDiscipline){
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, oldValue, pmDiscipline);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmDisciplineBinding);
      if (pmDiscipline != null){
        if (pmDisciplineBinding == null)
          pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE_KEY);
        pmDiscipline.addReferencedBy(pmDisciplineBinding);
      }
      else
        pmDisciplineBinding = null;
    }
  }


  public PmDiscipline getPmDiscipline(){
    return pmDiscipline;
  }


  /**
   * Uses the same null-safe change test as setWebElementId; a null author is allowed.
   */
  public void setPmAuthor(String pmAuthor){
    if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))){
      String oldValue = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange(PM_AUTHOR_KEY, oldValue, pmAuthor);
      registerChange();
    }
  }


  public String getPmAuthor(){
    return pmAuthor;
  }


  /**
   * Uses the same null-safe change test as setWebElementId.
   */
  public void setPmCreateDateTime(String pmCreateDateTime){
    if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))){
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, pmCreateDateTime);
      registerChange();
    }
  }


  public String getPmCreateDateTime(){
    return pmCreateDateTime;
  }


  public void setPmLastModified(String pmLastModified){
    if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))){
      String oldValue = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, oldValue, pmLastModified);
    }
  }


  public String getPmLastModified(){
    return pmLastModified;
  }


  /**
   * After the usual change steps, ElementIdManager is asked to refresh this element. That happens
   * only when the id actually changes, so setting an equal string does not trigger it.
   */
  public void setUserId(String userId){
    if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))){
      String oldValue = this.userId;
      this.userId = userId;
      commitChange();
      fireChange(USER_ID_KEY, oldValue, userId);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }


  public String getUserId(){
    return userId;
  }


  /**
   * Ints are compared directly, so setting 0 again fires nothing.
   */
  public void setUserIdLastNumericValue(int userIdLastNumericValue){
    if (this.userIdLastNumericValue != userIdLastNumericValue){
      int oldValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = userIdLastNumericValue;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, userIdLastNumericValue);
      registerChange();
    }
  }


  public int getUserIdLastNumericValue(){
    return userIdLastNumericValue;
  }


  /**
   * Fires a boolean event only on an actual flip between true and false.
   */
  public void setChecked(boolean checked){
    if (this.checked != checked){
      boolean oldValue = this.checked;
      this.checked = checked;
      commitChange();
      fireBoolChange(CHECKED_KEY, oldValue, checked);
      registerChange();
    }
  }


  public boolean isChecked(){
    return checked;
  }
}
