/*
 * Defines an abstract model element that adds keyed properties on top of ModelElement35. These are
 * plain strings and ints, single referenced nodes (the pm* values and the tag definition
 * stereotype), and five element lists. String keys feed the generic accessors (getProperty,
 * set/get Int, String, Element and Collection properties), which route each key to its typed
 * setter or getter and pass unknown keys to the superclass. Each setter stores the new value
 * first, then calls commitChange, fires a change event with the old and new values, and calls
 * registerChange. buildSaveStateInner writes only values that differ from their field defaults.
 * Loading reads scalars and lists in loadChildren and single referenced nodes in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ModelDefinition2 extends ModelElement35 {
  /**
   * Each key serves three roles: the property name for the generic accessors, the element name
   * passed to the read and write helpers, and the name on fired change events.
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
  public static final String KEY_DEFAULT_VALUE = "defaultValue";
  public static final String KEY_DEFAULT_HTML_VALUE = "defaultHTMLValue";
  public static final String KEY_TYPE = "type";
  public static final int CODE_0 = 0;
  public static final int CODE_1 = 1;
  public static final int CODE_2 = 2;
  public static final int CODE_3 = 3;
  public static final int CODE_4 = 4;
  public static final int CODE_5 = 5;
  public static final int CODE_6 = 6;
  public static final int CODE_7 = 7;
  public static final String KEY_TAG_DEF_STEREOTYPE = "tagDefStereotype";
  public static final String KEY_ENUMERATION_VALUES = "enumerationValues";
  public static final String KEY_MODEL_TYPES = "modelTypes";

  /**
   * -1 marks an unset score. Save skips -1, and getProperty gives -1 as the descriptor default.
   */
  private int qualityScoreValue = -1;
  private String qualityReasonText = null;
  /**
   * Stays null until a setter assigns a list or getComments creates an empty one. While it is
   * null, save writes nothing for this key.
   */
  private CommentList comments = null;
  /**
   * Registered with addReferencedBy on every element of the current comments list, and removed
   * from each element of a list being replaced. Null while no list is held.
   */
  private ChangeListener2 commentsListener;
  /**
   * Assigned only by onChange and passed to the ElementCommand that getProperty builds for
   * comments. It stays null until onChange is called for this key.
   */
  private ElementFactory5 commentsType;
  /**
   * HTML form of the documentation. While it is null, resolveDocumentation falls back to
   * documentationPlainText.
   */
  private String documentationText;
  /**
   * An empty string is the default and is not saved. A null or non-empty value is written under
   * "documentation_plain".
   */
  private String documentationPlainText = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesType;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesType;
  private String transitFromValue = null;
  private String transitToValue = null;
  private PmStatus pmStatusValue = null;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficultyValue = null;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriorityValue = null;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersionValue = null;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIterationValue = null;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhaseValue = null;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDisciplineValue = null;
  private ChangeListener2 pmDisciplineListener;
  /**
   * Author and creation time are taken from DefaultsProvider when the element is constructed. Save
   * writes both unconditionally.
   */
  private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModifiedValue = null;
  private String userIDValue = null;
  /**
   * Zero is the default and is omitted on save. It is exposed under the key
   * userIDLastNumericValue.
   */
  private int userIDNumericValue = 0;
  /**
   * The empty string is the default here. Save writes the value when it is null or non-empty.
   */
  private String defaultValueText = "";
  private String defaultHTMLValueText = "";
  /**
   * Zero is the default and is omitted on save.
   */
  private int typeCode = 0;
  private StereotypeTaggedValueCleaner tagDefStereotypeValue = null;
  private ChangeListener2 tagDefStereotypeListener;
  private CategoryList enumerationValuesList = null;
  private ChangeListener2 enumerationValuesListener;
  private ElementFactory5 enumerationValuesType;
  private CategoryList modelTypesList = null;
  private ChangeListener2 modelTypesListener;
  private ElementFactory5 modelTypesType;

  /**
   * The meta value is set right after the superclass constructor, so every subclass instance
   * starts with "Definition".
   */
  public ModelDefinition2(ElementType type) {
    super(type);
    setMetaValue("Definition");
  }

  @Override
  public PropertyDescriptor getProperty(String key) {
    // Builds a new descriptor on each call; nothing is cached. The descriptor defaults mirror the
    // field initializers, for example -1 for the quality score and "" for the default values.
    if (KEY_QUALITY_SCORE.equals(key)) {
      return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
    }
    else if (KEY_QUALITY_REASON.equals(key)) {
      return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
    }
    else if (KEY_COMMENTS.equals(key)) {
      // The String array names the element type each list accepts. The factory argument is
      // whatever onChange last stored, which may still be null.
      return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] {
          "Comment"}, commentsType);
    }
    else if (KEY_DOCUMENTATION.equals(key)) {
      return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
    }
    else if (KEY_VOICES.equals(key)) {
      return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] {
          "Voice"}, voicesType);
    }
    else if (KEY_REFERENCES.equals(key)) {
      return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] {
          "Reference"}, referencesType);
    }
    else if (KEY_TRANSIT_FROM.equals(key)) {
      return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
    }
    else if (KEY_TRANSIT_TO.equals(key)) {
      return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
    }
    else if (KEY_PM_STATUS.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] {
          "PMStatus"});
    }
    else if (KEY_PM_DIFFICULTY.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] {
          "PMDifficulty"});
    }
    else if (KEY_PM_PRIORITY.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] {
          "PMPriority"});
    }
    else if (KEY_PM_VERSION.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] {
          "PMVersion"});
    }
    else if (KEY_PM_ITERATION.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] {
          "PMIteration"});
    }
    else if (KEY_PM_PHASE.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] {
          "PMPhase"});
    }
    else if (KEY_PM_DISCIPLINE.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] {
          "PMDiscipline"});
    }
    else if (KEY_PM_AUTHOR.equals(key)) {
      // The default is fetched from DefaultsProvider again on each call rather than read from
      // pmAuthorValue.
      return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
      return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    else if (KEY_PM_LAST_MODIFIED.equals(key)) {
      return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    }
    else if (KEY_USER_ID.equals(key)) {
      return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
    }
    else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    }
    else if (KEY_DEFAULT_VALUE.equals(key)) {
      return new StringProperty(this, KEY_DEFAULT_VALUE, "Default Value", true, "");
    }
    else if (KEY_DEFAULT_HTML_VALUE.equals(key)) {
      return new StringProperty(this, KEY_DEFAULT_HTML_VALUE, "Default HTMLValue", true, "");
    }
    else if (KEY_TYPE.equals(key)) {
      // Type and the tag definition stereotype pass false as the fourth argument, where every
      // other key here passes true.
      return new IntPropertyDescriptor(this, KEY_TYPE, "Type", false, 0);
    }
    else if (KEY_TAG_DEF_STEREOTYPE.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_TAG_DEF_STEREOTYPE, "Tag Def Stereotype", false, new String[] {
          "Stereotype"});
    }
    else if (KEY_ENUMERATION_VALUES.equals(key)) {
      return new ElementCommand(this, KEY_ENUMERATION_VALUES, "Enumeration Values", true, new String[] {
          "ValueSpecification"}, enumerationValuesType);
    }
    else if (KEY_MODEL_TYPES.equals(key)) {
      return new ElementCommand(this, KEY_MODEL_TYPES, "Model Types", true, new String[] {
          "ValueSpecification"}, modelTypesType);
    }
    // Any key not matched above is resolved by ModelElement35.
    return super.getProperty(key);
  }

  /**
   * One CollectionListener per list key, created on first request and cached. After a list setter clears
   * the field on null, the next request creates a fresh adapter.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if (KEY_COMMENTS.equals(key)) {
      if (commentsListener == null)
        commentsListener = new CollectionListener(this, KEY_COMMENTS);
      return commentsListener;
    }
    else if (KEY_VOICES.equals(key)) {
      if (voicesListener == null)
        voicesListener = new CollectionListener(this, KEY_VOICES);
      return voicesListener;
    }
    else if (KEY_REFERENCES.equals(key)) {
      if (referencesListener == null)
        referencesListener = new CollectionListener(this, KEY_REFERENCES);
      return referencesListener;
    }
    else if (KEY_ENUMERATION_VALUES.equals(key)) {
      if (enumerationValuesListener == null)
        enumerationValuesListener = new CollectionListener(this, KEY_ENUMERATION_VALUES);
      return enumerationValuesListener;
    }
    else if (KEY_MODEL_TYPES.equals(key)) {
      if (modelTypesListener == null)
        modelTypesListener = new CollectionListener(this, KEY_MODEL_TYPES);
      return modelTypesListener;
    }
    return super.getReferenceProperty(key);
  }

  /**
   * Extends the element built by the superclass with this class's entries. Each entry is guarded
   * by a comparison with its field default, so a freshly constructed element adds only author and
   * create time.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement element;

    element = super.buildSaveStateInner(context);
    // -1 is the unset marker, so a score of -1 leaves no entry. On load the current field value is
    // then used as the fallback.
    if (qualityScoreValue != -1)
      writeInt(element, KEY_QUALITY_SCORE, qualityScoreValue);
    if (qualityReasonText != null)
      writeString(element, KEY_QUALITY_REASON, qualityReasonText);
    // Lists pass true as the last writeChild argument, while the single referenced nodes further
    // down pass false.
    if (comments != null)
      writeChild(element, context, KEY_COMMENTS, comments, true);
    if (documentationText != null)
      writeString(element, KEY_DOCUMENTATION, documentationText);
    // The guard writes null as well as any non-empty text and skips only "". For example, "" is
    // skipped, "x" is written, and null is written.
    if (documentationPlainText == null || !documentationPlainText.equals(""))
      writeString(element, "documentation_plain", documentationPlainText);
    if (voices != null)
      writeChild(element, context, KEY_VOICES, voices, true);
    if (references != null)
      writeChild(element, context, KEY_REFERENCES, references, true);
    if (transitFromValue != null)
      writeString(element, KEY_TRANSIT_FROM, transitFromValue);
    if (transitToValue != null)
      writeString(element, KEY_TRANSIT_TO, transitToValue);
    // Each pm* value is written as a child node under its own key, and only when one is set.
    if (pmStatusValue != null)
      writeChild(element, context, KEY_PM_STATUS, pmStatusValue, false);
    if (pmDifficultyValue != null)
      writeChild(element, context, KEY_PM_DIFFICULTY, pmDifficultyValue, false);
    if (pmPriorityValue != null)
      writeChild(element, context, KEY_PM_PRIORITY, pmPriorityValue, false);
    if (pmVersionValue != null)
      writeChild(element, context, KEY_PM_VERSION, pmVersionValue, false);
    if (pmIterationValue != null)
      writeChild(element, context, KEY_PM_ITERATION, pmIterationValue, false);
    if (pmPhaseValue != null)
      writeChild(element, context, KEY_PM_PHASE, pmPhaseValue, false);
    if (pmDisciplineValue != null)
      writeChild(element, context, KEY_PM_DISCIPLINE, pmDisciplineValue, false);
    // Author and creation time have no guard, so they are written even when null.
    writeString(element, KEY_PM_AUTHOR, pmAuthorValue);
    writeString(element, KEY_PM_CREATE_DATE_TIME, pmCreateDateTimeValue);
    if (pmLastModifiedValue != null)
      writeString(element, KEY_PM_LAST_MODIFIED, pmLastModifiedValue);
    if (userIDValue != null)
      writeString(element, KEY_USER_ID, userIDValue);
    if (userIDNumericValue != 0)
      writeInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDNumericValue);
    // Same guard as the plain documentation: only the empty string is left out.
    if (defaultValueText == null || !defaultValueText.equals(""))
      writeString(element, KEY_DEFAULT_VALUE, defaultValueText);
    if (defaultHTMLValueText == null || !defaultHTMLValueText.equals(""))
      writeString(element, KEY_DEFAULT_HTML_VALUE, defaultHTMLValueText);
    // A typeCode of 0 is left out. Any other value, negative ones included, is written as an int.
    if (typeCode != 0)
      writeInt(element, KEY_TYPE, typeCode);
    if (tagDefStereotypeValue != null)
      writeChild(element, context, KEY_TAG_DEF_STEREOTYPE, tagDefStereotypeValue, false);
    if (enumerationValuesList != null)
      writeChild(element, context, KEY_ENUMERATION_VALUES, enumerationValuesList, true);
    if (modelTypesList != null)
      writeChild(element, context, KEY_MODEL_TYPES, modelTypesList, true);
    return element;
  }

  /**
   * Reads scalars and lists. Single referenced nodes are read afterwards in loadExtras. Most reads
   * pass the current field value as the fallback argument, and when that value comes back
   * unchanged the setter's equality check makes the call a no-op.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    // The superclass loads its own children first, before this class applies its values.
    super.loadChildren(element, context, options);
    // If the score entry is absent and readInt returns the passed fallback, setQualityScore sees
    // an equal value and fires nothing.
    setQualityScore(readInt(element, KEY_QUALITY_SCORE, qualityScoreValue));
    setQualityReason(readString(element, KEY_QUALITY_REASON, qualityReasonText));
    {
      ModelNode2[] comments0;

      // A null array clears the list through the setter, which fires a change. Otherwise a fresh
      // list is installed and then filled.
      comments0 = readChildren(element, context, KEY_COMMENTS, (ModelNode2[])null, true, options);
      if (comments0 == null)
        setComments((CommentList)null);
      else {
        int c;
        int i;

        c = comments0.length;
        // The setter sees an empty list, so its per-element registration loop runs zero times. The
        // elements are then added through the list's own add rather than through setComments.
        setComments(new CommentList());
        for (i = 0; i < c; ++i)
          comments.add(comments0[i]);
      }
    }
    // HTML documentation is read before the plain text. Each has its own setter, and both setters
    // fire under the documentation key.
    setDocumentation(readString(element, KEY_DOCUMENTATION, documentationText));
    setDocumentationPlain(readString(element, "documentation_plain", documentationPlainText));
    {
      ModelNode2[] voices0;

      // Same pattern as comments: null clears the list, otherwise an empty VoiceList is set and
      // the read nodes are added one by one.
      voices0 = readChildren(element, context, KEY_VOICES, (ModelNode2[])null, true, options);
      if (voices0 == null)
        setVoices((VoiceList)null);
      else {
        int c;
        int i;

        c = voices0.length;
        setVoices(new VoiceList());
        for (i = 0; i < c; ++i)
          voices.add(voices0[i]);
      }
    }
    {
      ModelNode2[] references0;

      // Same pattern again for the references list.
      references0 = readChildren(element, context, KEY_REFERENCES, (ModelNode2[])null, true, options);
      if (references0 == null)
        setReferences((ReferenceList)null);
      else {
        int c;
        int i;

        c = references0.length;
        setReferences(new ReferenceList());
        for (i = 0; i < c; ++i)
          references.add(references0[i]);
      }
    }
    setTransitFrom(readString(element, KEY_TRANSIT_FROM, transitFromValue));
    setTransitTo(readString(element, KEY_TRANSIT_TO, transitToValue));
    // Author and creation time pass null as the fallback instead of the current value, unlike the
    // neighbouring strings. Whatever readString returns for a missing entry is therefore applied.
    setPmAuthor(readString(element, KEY_PM_AUTHOR, (String)null));
    setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String)null));
    setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, pmLastModifiedValue));
    setUserID(readString(element, KEY_USER_ID, userIDValue));
    setUserIDNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDNumericValue));
    setDefaultValue(readString(element, KEY_DEFAULT_VALUE, defaultValueText));
    setDefaultHTMLValue(readString(element, KEY_DEFAULT_HTML_VALUE, defaultHTMLValueText));
    // The type code is read with its current value as fallback.
    setType(readInt(element, KEY_TYPE, typeCode));
    {
      ModelNode2[] enumerationValues0;

      // Same pattern for enumeration values; the elements are added through enumerationValuesList
      // after the empty list is set.
      enumerationValues0 = readChildren(element, context, KEY_ENUMERATION_VALUES, (ModelNode2[])null, true, options);
      if (enumerationValues0 == null)
        setEnumerationValues((CategoryList)null);
      else {
        int c;
        int i;

        c = enumerationValues0.length;
        setEnumerationValues(new CategoryList());
        for (i = 0; i < c; ++i)
          enumerationValuesList.add(enumerationValues0[i]);
      }
    }
    {
      ModelNode2[] modelTypes0;

      // Same pattern for model types; the elements are added through modelTypesList after the
      // empty list is set.
      modelTypes0 = readChildren(element, context, KEY_MODEL_TYPES, (ModelNode2[])null, true, options);
      if (modelTypes0 == null)
        setModelTypes((CategoryList)null);
      else {
        int c;
        int i;

        c = modelTypes0.length;
        setModelTypes(new CategoryList());
        for (i = 0; i < c; ++i)
          modelTypesList.add(modelTypes0[i]);
      }
    }
  }

  /**
   * Reads the single referenced nodes after loadChildren. Each is read with the current value as
   * fallback and applied only when the result is non-null, so this pass never clears an existing
   * value.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    PmStatus pmStatus;
    PmDifficulty pmDifficulty;
    PmPriority pmPriority;
    PmVersion pmVersion;
    PmIteration pmIteration;
    PmPhase pmPhase;
    PmDiscipline pmDiscipline;
    StereotypeTaggedValueCleaner tagDefStereotype;

    // The superclass extras are loaded before this class's referenced nodes.
    super.loadExtras(element, context, options);
    // The cast assumes the node stored under this key is a PmStatus; any other type throws
    // ClassCastException.
    pmStatus = (PmStatus)readChild(element, context, KEY_PM_STATUS, pmStatusValue, false, options);
    if (pmStatus != null)
      setPmStatus(pmStatus);
    pmDifficulty = (PmDifficulty)readChild(element, context, KEY_PM_DIFFICULTY, pmDifficultyValue, false, options);
    if (pmDifficulty != null)
      setPmDifficulty(pmDifficulty);
    pmPriority = (PmPriority)readChild(element, context, KEY_PM_PRIORITY, pmPriorityValue, false, options);
    if (pmPriority != null)
      setPmPriority(pmPriority);
    pmVersion = (PmVersion)readChild(element, context, KEY_PM_VERSION, pmVersionValue, false, options);
    if (pmVersion != null)
      setPmVersion(pmVersion);
    pmIteration = (PmIteration)readChild(element, context, KEY_PM_ITERATION, pmIterationValue, false, options);
    if (pmIteration != null)
      setPmIteration(pmIteration);
    pmPhase = (PmPhase)readChild(element, context, KEY_PM_PHASE, pmPhaseValue, false, options);
    if (pmPhase != null)
      setPmPhase(pmPhase);
    pmDiscipline = (PmDiscipline)readChild(element, context, KEY_PM_DISCIPLINE, pmDisciplineValue, false, options);
    if (pmDiscipline != null)
      setPmDiscipline(pmDiscipline);
    // The stereotype is handled like the pm* nodes, and its setter also attaches a PmListener.
    tagDefStereotype = (StereotypeTaggedValueCleaner)readChild(element, context, KEY_TAG_DEF_STEREOTYPE, tagDefStereotypeValue, false, options);
    if (tagDefStereotype != null)
      setTagDefStereotype(tagDefStereotype);
  }

  /**
   * Returns true only for the three int keys handled here; every other key goes to the superclass.
   */
  @Override
  public boolean setIntProperty(String key, int value) {
    if (KEY_QUALITY_SCORE.equals(key)) {
      setQualityScore(value);
      return true;
    }
    else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      setUserIDNumericValue(value);
      return true;
    }
    else if (KEY_TYPE.equals(key)) {
      setType(value);
      return true;
    }
    return super.setIntProperty(key, value);
  }

  @Override
  public int getIntProperty(String key) {
    // Reads through the public getters, so a subclass override of those getters also affects this
    // path.
    if (KEY_QUALITY_SCORE.equals(key))
      return getQualityScore();
    else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
      return getUserIDNumericValue();
    else if (KEY_TYPE.equals(key))
      return getType();
    return super.getIntProperty(key);
  }

  /**
   * Returns the text form of a property. Int values pass through String.valueOf, so an unset score
   * gives "-1".
   */
  @Override
  public String getPropertyValue(String key) {
    if (KEY_QUALITY_SCORE.equals(key))
      return String.valueOf(getQualityScore());
    else if (KEY_QUALITY_REASON.equals(key))
      return getQualityReason();
    else if (KEY_DOCUMENTATION.equals(key))
      return getDocumentationPlain();
    else if (KEY_TRANSIT_FROM.equals(key))
      return getTransitFrom();
    else if (KEY_TRANSIT_TO.equals(key))
      return getTransitTo();
    else if (KEY_PM_AUTHOR.equals(key))
      return getPmAuthor();
    else if (KEY_PM_CREATE_DATE_TIME.equals(key))
      return getPmCreateDateTime();
    else if (KEY_PM_LAST_MODIFIED.equals(key))
      return getPmLastModified();
    else if (KEY_USER_ID.equals(key))
      return getUserID();
    else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
      return String.valueOf(getUserIDNumericValue());
    else if (KEY_DEFAULT_VALUE.equals(key))
      return getDefaultValue();
    else if (KEY_DEFAULT_HTML_VALUE.equals(key))
      return getDefaultHTMLValue();
    else if (KEY_TYPE.equals(key))
      return String.valueOf(getType());
    return super.getPropertyValue(key);
  }

  /**
   * Returns true for the string keys handled here. Documentation set this way goes to the
   * plain-text field; the HTML form is set through setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(String key, String value) {
    if (KEY_QUALITY_REASON.equals(key)) {
      setQualityReason(value);
      return true;
    }
    else if (KEY_DOCUMENTATION.equals(key)) {
      // Writes only the plain form. documentationText is left as it is, and while it is non-null
      // resolveDocumentation keeps returning it.
      setDocumentationPlain(value);
      return true;
    }
    else if (KEY_TRANSIT_FROM.equals(key)) {
      setTransitFrom(value);
      return true;
    }
    else if (KEY_TRANSIT_TO.equals(key)) {
      setTransitTo(value);
      return true;
    }
    else if (KEY_PM_AUTHOR.equals(key)) {
      setPmAuthor(value);
      return true;
    }
    else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
      setPmCreateDateTime(value);
      return true;
    }
    else if (KEY_PM_LAST_MODIFIED.equals(key)) {
      setPmLastModified(value);
      return true;
    }
    else if (KEY_USER_ID.equals(key)) {
      setUserID(value);
      return true;
    }
    else if (KEY_DEFAULT_VALUE.equals(key)) {
      setDefaultValue(value);
      return true;
    }
    else if (KEY_DEFAULT_HTML_VALUE.equals(key)) {
      setDefaultHTMLValue(value);
      return true;
    }
    return super.setStringProperty(key, value);
  }

  /**
   * Replaces the whole list with a new typed list wrapped around the reference. A null reference
   * clears the list, and a reference that is not an ElementList3 throws ClassCastException.
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference reference) {
    if (KEY_COMMENTS.equals(key)) {
      setComments(reference == null ? null : new CommentList((ElementList3) reference));
      return true;
    }
    else if (KEY_VOICES.equals(key)) {
      setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
      return true;
    }
    else if (KEY_REFERENCES.equals(key)) {
      setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
      return true;
    }
    else if (KEY_ENUMERATION_VALUES.equals(key)) {
      setEnumerationValues(reference == null ? null : new CategoryList((ElementList3) reference));
      return true;
    }
    else if (KEY_MODEL_TYPES.equals(key)) {
      setModelTypes(reference == null ? null : new CategoryList((ElementList3) reference));
      return true;
    }
    return super.setCollectionProperty(key, reference);
  }

  @Override
  public ElementReference getCollectionProperty(String key) {
    // Goes through the lazy getters. Asking for a list that does not exist creates an empty one
    // without firing a change.
    if (KEY_COMMENTS.equals(key))
      return getComments();
    else if (KEY_VOICES.equals(key))
      return getVoices();
    else if (KEY_REFERENCES.equals(key))
      return getReferences();
    else if (KEY_ENUMERATION_VALUES.equals(key))
      return getEnumerationValues();
    else if (KEY_MODEL_TYPES.equals(key))
      return getModelTypes();
    return super.getCollectionProperty(key);
  }

  /**
   * Has the same effect as setCollectionProperty: the existing list is replaced, not appended to.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference reference) {
    if (KEY_COMMENTS.equals(key)) {
      setComments(reference == null ? null : new CommentList((ElementList3) reference));
      return true;
    }
    else if (KEY_VOICES.equals(key)) {
      setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
      return true;
    }
    else if (KEY_REFERENCES.equals(key)) {
      setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
      return true;
    }
    else if (KEY_ENUMERATION_VALUES.equals(key)) {
      setEnumerationValues(reference == null ? null : new CategoryList((ElementList3) reference));
      return true;
    }
    else if (KEY_MODEL_TYPES.equals(key)) {
      setModelTypes(reference == null ? null : new CategoryList((ElementList3) reference));
      return true;
    }
    return super.addCollectionProperty(key, reference);
  }

  /**
   * Returns the same lists as getCollectionProperty, and also creates them lazily.
   */
  @Override
  public ElementReference getListProperty(String key) {
    if (KEY_COMMENTS.equals(key))
      return getComments();
    else if (KEY_VOICES.equals(key))
      return getVoices();
    else if (KEY_REFERENCES.equals(key))
      return getReferences();
    else if (KEY_ENUMERATION_VALUES.equals(key))
      return getEnumerationValues();
    else if (KEY_MODEL_TYPES.equals(key))
      return getModelTypes();
    return super.getListProperty(key);
  }

  /**
   * Records the element factory per list key. getProperty reads it when it builds the
   * ElementCommand for that list.
   */
  @Override
  public void onChange(String key, ElementFactory5 factory) {
    if (KEY_COMMENTS.equals(key))
      commentsType = factory;
    else if (KEY_VOICES.equals(key))
      voicesType = factory;
    else if (KEY_REFERENCES.equals(key))
      referencesType = factory;
    else if (KEY_ENUMERATION_VALUES.equals(key))
      enumerationValuesType = factory;
    else if (KEY_MODEL_TYPES.equals(key))
      modelTypesType = factory;
    else
      super.onChange(key, factory);
  }

  /**
   * Returns true as soon as any element of any of the five lists reports isOwnedByDiagram. It
   * checks model types, enumeration values, references, voices, then comments, and stops at the
   * first hit.
   */
  @Override
  protected boolean isLocalOnly() {
    // Reads the fields directly instead of the lazy getters, so this check never creates empty
    // lists.
    if (modelTypesList != null) {
      Iterator iterator;

      // Each element is cast to ModelElement35; an element of another type throws
      // ClassCastException.
      for (iterator = modelTypesList.iterator(); iterator.hasNext();)
        if (((ModelElement35) iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (enumerationValuesList != null) {
      Iterator iterator;

      for (iterator = enumerationValuesList.iterator(); iterator.hasNext();)
        if (((ModelElement35) iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (references != null) {
      Iterator iterator;

      for (iterator = references.iterator(); iterator.hasNext();)
        if (((ModelElement35) iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (voices != null) {
      Iterator iterator;

      for (iterator = voices.iterator(); iterator.hasNext();)
        if (((ModelElement35) iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (comments != null) {
      Iterator iterator;

      for (iterator = comments.iterator(); iterator.hasNext();)
        if (((ModelElement35) iterator.next()).isOwnedByDiagram())
          return true;
    }
    // Falls back to the superclass only when no list element is owned by a diagram.
    return super.isLocalOnly();
  }

  /**
   * Carries the HTML form of the documentation, while setStringProperty carries the plain form.
   */
  @Override
  public boolean setStringPropertyB(String key, String value) {
    if (KEY_DOCUMENTATION.equals(key)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(key, value);
  }

  /**
   * The flag is passed straight to resolveDocumentation. With true, plain text is returned
   * converted to HTML; with false, it is returned as stored.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean consumeData) {
    if (KEY_DOCUMENTATION.equals(key))
      return resolveDocumentation(consumeData);
    return super.getStringPropertyFlag(key, consumeData);
  }

  /**
   * Casts the node to the type each key expects. A mismatched node throws ClassCastException
   * before any state changes.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 node) {
    if (KEY_PM_STATUS.equals(key)) {
      setPmStatus((PmStatus)node);
      return true;
    }
    else if (KEY_PM_DIFFICULTY.equals(key)) {
      setPmDifficulty((PmDifficulty)node);
      return true;
    }
    else if (KEY_PM_PRIORITY.equals(key)) {
      setPmPriority((PmPriority)node);
      return true;
    }
    else if (KEY_PM_VERSION.equals(key)) {
      setPmVersion((PmVersion)node);
      return true;
    }
    else if (KEY_PM_ITERATION.equals(key)) {
      setPmIteration((PmIteration)node);
      return true;
    }
    else if (KEY_PM_PHASE.equals(key)) {
      setPmPhase((PmPhase)node);
      return true;
    }
    else if (KEY_PM_DISCIPLINE.equals(key)) {
      setPmDiscipline((PmDiscipline)node);
      return true;
    }
    else if (KEY_TAG_DEF_STEREOTYPE.equals(key)) {
      setTagDefStereotype((StereotypeTaggedValueCleaner)node);
      return true;
    }
    return super.setElementProperty(key, node);
  }

  /**
   * Returns the stored node or null. Unlike the lists, nothing is created lazily here.
   */
  @Override
  public ModelNode2 getElementProperty(String key) {
    if (KEY_PM_STATUS.equals(key))
      return getPmStatus();
    else if (KEY_PM_DIFFICULTY.equals(key))
      return getPmDifficulty();
    else if (KEY_PM_PRIORITY.equals(key))
      return getPmPriority();
    else if (KEY_PM_VERSION.equals(key))
      return getPmVersion();
    else if (KEY_PM_ITERATION.equals(key))
      return getPmIteration();
    else if (KEY_PM_PHASE.equals(key))
      return getPmPhase();
    else if (KEY_PM_DISCIPLINE.equals(key))
      return getPmDiscipline();
    else if (KEY_TAG_DEF_STEREOTYPE.equals(key))
      return getTagDefStereotype();
    return super.getElementProperty(key);
  }

  /**
   * Does nothing when the value is unchanged. Otherwise it stores first, so code run by
   * commitChange or by event listeners already sees the new value, and then fires with the old
   * value.
   */
  public void setQualityScore(int qualityScore) {
    if (qualityScoreValue != qualityScore) {
      int oldQualityScore;

      oldQualityScore = qualityScoreValue;
      qualityScoreValue = qualityScore;
      commitChange();
      fireIntChange(KEY_QUALITY_SCORE, oldQualityScore, qualityScore);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScoreValue;
  }


  /**
   * Checks identity first, then equals. Both null: skipped. Null to "a": changed. "a" to null:
   * "a".equals(null) is false, so changed.
   */
  public void setQualityReason(String qualityReason) {
    if (qualityReasonText != qualityReason && (qualityReasonText == null || !qualityReasonText.equals(qualityReason))) {
      String oldQualityReason;

      oldQualityReason = qualityReasonText;
      qualityReasonText = qualityReason;
      commitChange();
      fireChange(KEY_QUALITY_REASON, (Object) oldQualityReason, (Object) qualityReason);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReasonText;
  }

  /**
   * Public setter: always fires a change through the two-argument form with notifyUndo true.
   */
  public void setComments(CommentList comments) {
    setComments(comments, true);
  }

  /**
   * Never returns null: when no list is held, an empty one is created silently.
   */
  public CommentList getComments() {
    return getCommentsLazy(true);
  }

  /**
   * Has no equality check, so it always runs in full. Old list elements lose their back-reference
   * before the old list is released; new list elements gain one before attach; and the change
   * fires last, only when notifyUndo is true.
   */
  public void setComments(CommentList comments, boolean notifyUndo) {
    CommentList oldComments;

    oldComments = this.comments;
    this.comments = comments;
    // Back-references are removed only while a listener exists. If the old list was set while
    // empty, no listener was created and no element holds one.
    if (oldComments != null) {
      if (commentsListener != null) {
        ModelNode2[] values;
        int c;
        int i;

        values = oldComments.getElements();
        c = values == null ? 0 : values.length;
        for (i = 0; i < c; ++i)
          values[i].removeReferencedBy(commentsListener);
      }
      // The old list is released whether or not any of its elements had back-references removed.
      oldComments.release();
    }
    if (comments != null) {
      ModelNode2[] values;
      int c;

      values = comments.getElements();
      c = values == null ? 0 : values.length;
      // The listener is created through getReferenceProperty only when the new list has at least
      // one element. An empty list leaves it as it was.
      if (c > 0 && commentsListener == null)
        commentsListener = getReferenceProperty(KEY_COMMENTS);
      for (int i = 0; i < c; ++i) {
        values[i].addReferencedBy(commentsListener);
        ChangeTracker tracker;

        // Only elements that already carry a change tracker are re-tracked. Their model views are
        // captured first and restored in finally, so the views survive even if track throws.
        if ((tracker = values[i].getChangeTracker()) != null) {
          Subscription[] references = null;
          
          try {
            references = values[i].getModelViewArray();
            tracker.track(values[i], false);
            values[i].setChangeTracker(tracker);
          } finally {
            if (references != null) {
              // Views are cleared before re-adding the captured array, so after track runs an
              // element ends with exactly the captured views.
              values[i].clearViewsNoCheck();
              for (int j = 0; j < references.length; ++j)
                values[i].addModelView(references[j]);
            }
          }
        }
      }
      // attach runs after every element has been registered.
      comments.attach(this, KEY_COMMENTS, true);
    }
    else
      commentsListener = null;
    // The lazy getter passes false here, so creating an empty list on read fires no event and
    // registers no change.
    if (notifyUndo) {
      commitChange();
      fireChange(KEY_COMMENTS, oldComments, comments);
      registerChange();
    }
  }

  /**
   * With load set to false this returns null when no list exists, which lets callers probe without
   * creating one.
   */
  protected CommentList getCommentsLazy(boolean load) {
    if (load && comments == null)
      setComments(new CommentList(), false);
    return comments;
  }

  /**
   * Stores the HTML form. After the documentation event it always fires htmlDocumentation as false
   * to true, whatever the old and new text.
   */
  public void setDocumentation(String html) {
    if (documentationText != html && (documentationText == null || !documentationText.equals(html))) {
      String oldDocumentation;

      oldDocumentation = documentationText;
      documentationText = html;
      commitChange();
      fireChange(KEY_DOCUMENTATION, (Object) oldDocumentation, (Object) html);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Always asks for conversion, so plain-only documentation comes back as HTML.
   */
  public String getDocumentationText() {
    return resolveDocumentation(true);
  }

  /**
   * A non-null HTML value always wins. Otherwise, with plain text "abc", load true returns
   * TextUtils.toHtml("abc") and load false returns "abc" as stored.
   */
  public String resolveDocumentation(boolean load) {
    if (documentationText != null)
      return documentationText;
    return load ? TextUtils.toHtml(documentationPlainText) : documentationPlainText;
  }
  /**
   * Fires under the same documentation key as setDocumentation, followed by the same
   * htmlDocumentation event, so listeners cannot tell from the key which form changed.
   */
  public void setDocumentationPlain(String plain) {
    if (documentationPlainText != plain && (documentationPlainText == null || !documentationPlainText.equals(plain))) {
      String oldDocumentation;

      oldDocumentation = documentationPlainText;
      documentationPlainText = plain;
      commitChange();
      fireChange(KEY_DOCUMENTATION, (Object) oldDocumentation, (Object) plain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return documentationPlainText;
  }

  public void setVoices(VoiceList voices) {
    setVoices(voices, true);
  }

  public VoiceList getVoices() {
    return getVoicesLazy(true);
  }

  /**
   * Same sequence as setComments: detach and release the old list, register the new list's
   * elements and re-track their change trackers, attach the list, then fire only when notifyUndo
   * is true.
   */
  public void setVoices(VoiceList voices, boolean notifyUndo) {
    VoiceList oldVoices;

    oldVoices = this.voices;
    this.voices = voices;
    if (oldVoices != null) {
      if (voicesListener != null) {
        ModelNode2[] values;
        int c;
        int i;

        values = oldVoices.getElements();
        c = values == null ? 0 : values.length;
        for (i = 0; i < c; ++i)
          values[i].removeReferencedBy(voicesListener);
      }
      oldVoices.release();
    }
    if (voices != null) {
      ModelNode2[] values;
      int c;

      values = voices.getElements();
      c = values == null ? 0 : values.length;
      // As with comments, the listener is created only when the incoming list has elements.
      if (c > 0 && voicesListener == null)
        voicesListener = getReferenceProperty(KEY_VOICES);
      for (int i = 0; i < c; ++i) {
        values[i].addReferencedBy(voicesListener);
        ChangeTracker tracker;

        if ((tracker = values[i].getChangeTracker()) != null) {
          Subscription[] references = null;
          
          try {
            references = values[i].getModelViewArray();
            tracker.track(values[i], false);
            values[i].setChangeTracker(tracker);
          } finally {
            if (references != null) {
              values[i].clearViewsNoCheck();
              for (int j = 0; j < references.length; ++j)
                values[i].addModelView(references[j]);
            }
          }
        }
      }
      voices.attach(this, KEY_VOICES, true);
    }
    else
      voicesListener = null;
    if (notifyUndo) {
      commitChange();
      fireChange(KEY_VOICES, oldVoices, voices);
      registerChange();
    }
  }

  /**
   * getVoices passes true; with false, a missing list stays null.
   */
  protected VoiceList getVoicesLazy(boolean load) {
    if (load && voices == null)
      setVoices(new VoiceList(), false);
    return voices;
  }

  public void setReferences(ReferenceList references) {
    setReferences(references, true);
  }

  public ReferenceList getReferences() {
    return getReferencesLazy(true);
  }

  /**
   * Same sequence as setComments for the references list.
   */
  public void setReferences(ReferenceList references, boolean notifyUndo) {
    ReferenceList oldReferences;

    oldReferences = this.references;
    this.references = references;
    if (oldReferences != null) {
      if (referencesListener != null) {
        ModelNode2[] values;
        int c;
        int i;

        values = oldReferences.getElements();
        c = values == null ? 0 : values.length;
        for (i = 0; i < c; ++i)
          values[i].removeReferencedBy(referencesListener);
      }
      oldReferences.release();
    }
    if (references != null) {
      ModelNode2[] values;
      int c;

      values = references.getElements();
      c = values == null ? 0 : values.length;
      if (c > 0 && referencesListener == null)
        referencesListener = getReferenceProperty(KEY_REFERENCES);
      for (int i = 0; i < c; ++i) {
        values[i].addReferencedBy(referencesListener);
        ChangeTracker tracker;

        if ((tracker = values[i].getChangeTracker()) != null) {
          // The captured views are named subscriptions here, but they are handled exactly as in
          // the other list setters.
          Subscription[] subscriptions = null;
          
          try {
            subscriptions = values[i].getModelViewArray();
            tracker.track(values[i], false);
            values[i].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              values[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; ++j)
                values[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      references.attach(this, KEY_REFERENCES, true);
    }
    else
      referencesListener = null;
    if (notifyUndo) {
      commitChange();
      fireChange(KEY_REFERENCES, oldReferences, references);
      registerChange();
    }
  }

  /**
   * Creates an empty ReferenceList without events when load is true and none is held.
   */
  protected ReferenceList getReferencesLazy(boolean load) {
    if (load && references == null)
      setReferences(new ReferenceList(), false);
    return references;
  }

  /**
   * Same null-aware equality check as setQualityReason before storing and firing.
   */
  public void setTransitFrom(String transitFrom) {
    if (transitFromValue != transitFrom && (transitFromValue == null || !transitFromValue.equals(transitFrom))) {
      String oldTransitFrom;

      oldTransitFrom = transitFromValue;
      transitFromValue = transitFrom;
      commitChange();
      fireChange(KEY_TRANSIT_FROM, (Object) oldTransitFrom, (Object) transitFrom);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFromValue;
  }

  public void setTransitTo(String transitTo) {
    if (transitToValue != transitTo && (transitToValue == null || !transitToValue.equals(transitTo))) {
      String oldTransitTo;

      oldTransitTo = transitToValue;
      transitToValue = transitTo;
      commitChange();
      fireChange(KEY_TRANSIT_TO, (Object) oldTransitTo, (Object) transitTo);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitToValue;
  }

  /**
   * Compares by identity only: an equal but distinct node still counts as a change. Events fire
   * first, then the back-reference moves from the old node to the new one.
   */
  public void setPmStatus(PmStatus pmStatus) {
    if (pmStatusValue != pmStatus) {
      PmStatus oldPmStatus;

      oldPmStatus = pmStatusValue;
      pmStatusValue = pmStatus;
      commitChange();
      fireChange(KEY_PM_STATUS, oldPmStatus, pmStatus);
      registerChange();
      // The same listener instance that was added to the old node is removed from it, because the
      // listener is replaced only after the value becomes null.
      if (oldPmStatus != null)
        oldPmStatus.removeReferencedBy(pmStatusListener);
      if (pmStatus != null ) {
        // One PmListener is created on the first non-null value and reused while the value stays
        // non-null.
        if (pmStatusListener == null)
          pmStatusListener = new PmListener(this, KEY_PM_STATUS);
        pmStatus.addReferencedBy(pmStatusListener);
      }
      else
        pmStatusListener = null;
    }
  }

  public PmStatus getPmStatus() {
    return pmStatusValue;
  }

  /**
   * Same identity check and listener handling as setPmStatus, under the difficulty key.
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    if (pmDifficultyValue != pmDifficulty) {
      PmDifficulty oldPmDifficulty;

      oldPmDifficulty = pmDifficultyValue;
      pmDifficultyValue = pmDifficulty;
      commitChange();
      fireChange(KEY_PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
      registerChange();
      if (oldPmDifficulty != null)
        oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
      if (pmDifficulty != null ) {
        if (pmDifficultyListener == null)
          pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
        pmDifficulty.addReferencedBy(pmDifficultyListener);
      }
      else
        pmDifficultyListener = null;
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficultyValue;
  }

  /**
   * Same pattern as setPmStatus, under the priority key.
   */
  public void setPmPriority(PmPriority pmPriority) {
    if (pmPriorityValue != pmPriority) {
      PmPriority oldPmPriority;

      oldPmPriority = pmPriorityValue;
      pmPriorityValue = pmPriority;
      commitChange();
      fireChange(KEY_PM_PRIORITY, oldPmPriority, pmPriority);
      registerChange();
      if (oldPmPriority != null)
        oldPmPriority.removeReferencedBy(pmPriorityListener);
      if (pmPriority != null ) {
        if (pmPriorityListener == null)
          pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
        pmPriority.addReferencedBy(pmPriorityListener);
      }
      else
        pmPriorityListener = null;
    }
  }

  public PmPriority getPmPriority() {
    return pmPriorityValue;
  }

  /**
   * Same pattern as setPmStatus, under the version key.
   */
  public void setPmVersion(PmVersion pmVersion) {
    if (pmVersionValue != pmVersion) {
      PmVersion oldPmVersion;

      oldPmVersion = pmVersionValue;
      pmVersionValue = pmVersion;
      commitChange();
      fireChange(KEY_PM_VERSION, oldPmVersion, pmVersion);
      registerChange();
      if (oldPmVersion != null)
        oldPmVersion.removeReferencedBy(pmVersionListener);
      if (pmVersion != null ) {
        if (pmVersionListener == null)
          pmVersionListener = new PmListener(this, KEY_PM_VERSION);
        pmVersion.addReferencedBy(pmVersionListener);
      }
      else
        pmVersionListener = null;
    }
  }

  public PmVersion getPmVersion() {
    return pmVersionValue;
  }

  /**
   * Same pattern as setPmStatus, under the iteration key.
   */
  public void setPmIteration(PmIteration pmIteration) {
    if (pmIterationValue != pmIteration) {
      PmIteration oldPmIteration;

      oldPmIteration = pmIterationValue;
      pmIterationValue = pmIteration;
      commitChange();
      fireChange(KEY_PM_ITERATION, oldPmIteration, pmIteration);
      registerChange();
      if (oldPmIteration != null)
        oldPmIteration.removeReferencedBy(pmIterationListener);
      if (pmIteration != null ) {
        if (pmIterationListener == null)
          pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
        pmIteration.addReferencedBy(pmIterationListener);
      }
      else
        pmIterationListener = null;
    }
  }

  public PmIteration getPmIteration() {
    return pmIterationValue;
  }

  /**
   * Same pattern as setPmStatus, under the phase key.
   */
  public void setPmPhase(PmPhase pmPhase) {
    if (pmPhaseValue != pmPhase) {
      PmPhase oldPmPhase;

      oldPmPhase = pmPhaseValue;
      pmPhaseValue = pmPhase;
      commitChange();
      fireChange(KEY_PM_PHASE, oldPmPhase, pmPhase);
      registerChange();
      if (oldPmPhase != null)
        oldPmPhase.removeReferencedBy(pmPhaseListener);
      if (pmPhase != null ) {
        if (pmPhaseListener == null)
          pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
        pmPhase.addReferencedBy(pmPhaseListener);
      }
      else
        pmPhaseListener = null;
    }
  }

  public PmPhase getPmPhase() {
    return pmPhaseValue;
  }

  /**
   * Same pattern as setPmStatus, under the discipline key.
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    if (pmDisciplineValue != pmDiscipline) {
      PmDiscipline oldPmDiscipline;

      oldPmDiscipline = pmDisciplineValue;
      pmDisciplineValue = pmDiscipline;
      commitChange();
      fireChange(KEY_PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
      registerChange();
      if (oldPmDiscipline != null)
        oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
      if (pmDiscipline != null ) {
        if (pmDisciplineListener == null)
          pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
        pmDiscipline.addReferencedBy(pmDisciplineListener);
      }
      else
        pmDisciplineListener = null;
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDisciplineValue;
  }

  /**
   * Null is allowed. Since save writes the author without a guard, a null author is passed
   * straight to writeString.
   */
  public void setPmAuthor(String pmAuthor) {
    if (pmAuthorValue != pmAuthor && (pmAuthorValue == null || !pmAuthorValue.equals(pmAuthor))) {
      String oldPmAuthor;

      oldPmAuthor = pmAuthorValue;
      pmAuthorValue = pmAuthor;
      commitChange();
      fireChange(KEY_PM_AUTHOR, (Object) oldPmAuthor, (Object) pmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthorValue;
  }

  /**
   * Same null-aware equality check as the other string setters; the value is stored as given, with
   * no date parsing.
   */
  public void setPmCreateDateTime(String pmCreateDateTime) {
    if (pmCreateDateTimeValue != pmCreateDateTime && (pmCreateDateTimeValue == null || !pmCreateDateTimeValue.equals(pmCreateDateTime))) {
      String oldPmCreateDateTime;

      oldPmCreateDateTime = pmCreateDateTimeValue;
      pmCreateDateTimeValue = pmCreateDateTime;
      commitChange();
      fireChange(KEY_PM_CREATE_DATE_TIME, (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTimeValue;
  }

  /**
   * Stored as an opaque string with the same null-aware equality check.
   */
  public void setPmLastModified(String pmLastModified) {
    if (pmLastModifiedValue != pmLastModified && (pmLastModifiedValue == null || !pmLastModifiedValue.equals(pmLastModified))) {
      String oldPmLastModified;

      oldPmLastModified = pmLastModifiedValue;
      pmLastModifiedValue = pmLastModified;
      commitChange();
      fireChange(KEY_PM_LAST_MODIFIED, (Object) oldPmLastModified, (Object) pmLastModified);
    }
  }

  public String getPmLastModified() {
    return pmLastModifiedValue;
  }

  /**
   * After the events, ElementIdManager is asked to refresh this element, so an ID change reaches
   * it only through this setter and the paths that call it.
   */
  public void setUserID(String userID) {
    if (userIDValue != userID && (userIDValue == null || !userIDValue.equals(userID))) {
      String oldUserID;

      oldUserID = userIDValue;
      userIDValue = userID;
      commitChange();
      fireChange(KEY_USER_ID, (Object) oldUserID, (Object) userID);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID() {
    return userIDValue;
  }

  /**
   * The parameter and the property key use the name userIDLastNumericValue for the field
   * userIDNumericValue.
   */
  public void setUserIDNumericValue(int userIDLastNumericValue) {
    if (userIDNumericValue != userIDLastNumericValue) {
      int oldUserIDLastNumericValue;

      oldUserIDLastNumericValue = userIDNumericValue;
      userIDNumericValue = userIDLastNumericValue;
      commitChange();
      fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue, userIDLastNumericValue);
      registerChange();
    }
  }

  public int getUserIDNumericValue() {
    return userIDNumericValue;
  }

  /**
   * Null counts as a value distinct from "", and save writes it.
   */
  public void setDefaultValue(String defaultValue) {
    if (defaultValueText != defaultValue && (defaultValueText == null || !defaultValueText.equals(defaultValue))) {
      String oldDefaultValue;

      oldDefaultValue = defaultValueText;
      defaultValueText = defaultValue;
      commitChange();
      fireChange(KEY_DEFAULT_VALUE, (Object) oldDefaultValue, (Object) defaultValue);
      registerChange();
    }
  }

  public String getDefaultValue() {
    return defaultValueText;
  }

  /**
   * Same equality and save rules as setDefaultValue.
   */
  public void setDefaultHTMLValue(String defaultHTMLValue) {
    if (defaultHTMLValueText != defaultHTMLValue && (defaultHTMLValueText == null || !defaultHTMLValueText.equals(defaultHTMLValue))) {
      String oldDefaultHTMLValue;

      oldDefaultHTMLValue = defaultHTMLValueText;
      defaultHTMLValueText = defaultHTMLValue;
      commitChange();
      fireChange(KEY_DEFAULT_HTML_VALUE, (Object) oldDefaultHTMLValue, (Object) defaultHTMLValue);
      registerChange();
    }
  }

  public String getDefaultHTMLValue() {
    return defaultHTMLValueText;
  }

  /**
   * Any int is accepted without a range check. Only 0 is omitted on save.
   */
  public void setType(int type) {
    if (typeCode != type) {
      int oldType;

      oldType = typeCode;
      typeCode = type;
      commitChange();
      fireIntChange(KEY_TYPE, oldType, type);
      registerChange();
    }
  }

  public int getType() {
    return typeCode;
  }

  /**
   * Follows the single-node pattern of the pm* setters and also attaches a PmListener under its
   * own key.
   */
  public void setTagDefStereotype(StereotypeTaggedValueCleaner tagDefStereotype) {
    if (tagDefStereotypeValue != tagDefStereotype) {
      StereotypeTaggedValueCleaner oldTagDefStereotype;

      oldTagDefStereotype = tagDefStereotypeValue;
      tagDefStereotypeValue = tagDefStereotype;
      commitChange();
      fireChange(KEY_TAG_DEF_STEREOTYPE, oldTagDefStereotype, tagDefStereotype);
      registerChange();
      if (oldTagDefStereotype != null)
        oldTagDefStereotype.removeReferencedBy(tagDefStereotypeListener);
      if (tagDefStereotype != null ) {
        if (tagDefStereotypeListener == null)
          tagDefStereotypeListener = new PmListener(this, KEY_TAG_DEF_STEREOTYPE);
        tagDefStereotype.addReferencedBy(tagDefStereotypeListener);
      }
      else
        tagDefStereotypeListener = null;
    }
  }

  public StereotypeTaggedValueCleaner getTagDefStereotype() {
    return tagDefStereotypeValue;
  }

  public void setEnumerationValues(CategoryList enumerationValues) {
    setEnumerationValues(enumerationValues, true);
  }

  public CategoryList getEnumerationValues() {
    return getEnumerationValuesLazy(true);
  }

  /**
   * Same sequence as setComments for the enumeration values list, using enumerationValuesListener.
   */
  public void setEnumerationValues(CategoryList enumerationValues, boolean notifyUndo) {
    CategoryList oldEnumerationValues;

    oldEnumerationValues = this.enumerationValuesList;
    this.enumerationValuesList = enumerationValues;
    if (oldEnumerationValues != null) {
      if (enumerationValuesListener != null) {
        ModelNode2[] values;
        int c;
        int i;

        values = oldEnumerationValues.getElements();
        c = values == null ? 0 : values.length;
        for (i = 0; i < c; ++i)
          values[i].removeReferencedBy(enumerationValuesListener);
      }
      oldEnumerationValues.release();
    }
    if (enumerationValues != null) {
      ModelNode2[] values;
      int c;

      values = enumerationValues.getElements();
      c = values == null ? 0 : values.length;
      // The listener comes from getReferenceProperty, which caches it in the same field; the
      // assignment here stores the same instance.
      if (c > 0 && enumerationValuesListener == null)
        enumerationValuesListener = getReferenceProperty(KEY_ENUMERATION_VALUES);
      for (int i = 0; i < c; ++i) {
        values[i].addReferencedBy(enumerationValuesListener);
        ChangeTracker tracker;

        if ((tracker = values[i].getChangeTracker()) != null) {
          Subscription[] references = null;
          
          try {
            references = values[i].getModelViewArray();
            tracker.track(values[i], false);
            values[i].setChangeTracker(tracker);
          } finally {
            if (references != null) {
              values[i].clearViewsNoCheck();
              for (int j = 0; j < references.length; ++j)
                values[i].addModelView(references[j]);
            }
          }
        }
      }
      enumerationValues.attach(this, KEY_ENUMERATION_VALUES, true);
    }
    else
      enumerationValuesListener = null;
    if (notifyUndo) {
      commitChange();
      fireChange(KEY_ENUMERATION_VALUES, oldEnumerationValues, enumerationValues);
      registerChange();
    }
  }

  /**
   * Creates an empty CategoryList without events when load is true and none is held.
   */
  protected CategoryList getEnumerationValuesLazy(boolean load) {
    if (load && enumerationValuesList == null)
      setEnumerationValues(new CategoryList(), false);
    return enumerationValuesList;
  }

  public void setModelTypes(CategoryList modelTypes) {
    setModelTypes(modelTypes, true);
  }

  public CategoryList getModelTypes() {
    return getModelTypesLazy(true);
  }

  /**
   * Same sequence as setComments for the model types list. It uses its own listener, separate from
   * enumeration values even though both hold CategoryList.
   */
  public void setModelTypes(CategoryList modelTypes, boolean notifyUndo) {
    CategoryList oldModelTypes;

    oldModelTypes = this.modelTypesList;
    this.modelTypesList = modelTypes;
    if (oldModelTypes != null) {
      if (modelTypesListener != null) {
        ModelNode2[] values;
        int c;
        int i;

        values = oldModelTypes.getElements();
        c = values == null ? 0 : values.length;
        for (i = 0; i < c; ++i)
          values[i].removeReferencedBy(modelTypesListener);
      }
      oldModelTypes.release();
    }
    if (modelTypes != null) {
      ModelNode2[] values;
      int c;

      values = modelTypes.getElements();
      c = values == null ? 0 : values.length;
      if (c > 0 && modelTypesListener == null)
        modelTypesListener = getReferenceProperty(KEY_MODEL_TYPES);
      for (int i = 0; i < c; ++i) {
        values[i].addReferencedBy(modelTypesListener);
        ChangeTracker tracker;

        if ((tracker = values[i].getChangeTracker()) != null) {
          Subscription[] references = null;
          
          try {
            references = values[i].getModelViewArray();
            tracker.track(values[i], false);
            values[i].setChangeTracker(tracker);
          } finally {
            if (references != null) {
              values[i].clearViewsNoCheck();
              for (int j = 0; j < references.length; ++j)
                values[i].addModelView(references[j]);
            }
          }
        }
      }
      modelTypes.attach(this, KEY_MODEL_TYPES, true);
    }
    else
      modelTypesListener = null;
    if (notifyUndo) {
      commitChange();
      fireChange(KEY_MODEL_TYPES, oldModelTypes, modelTypes);
      registerChange();
    }
  }

  /**
   * With load set to false, returns null when no model types list exists.
   */
  protected CategoryList getModelTypesLazy(boolean load) {
    if (load && modelTypesList == null)
      setModelTypes(new CategoryList(), false);
    return modelTypesList;
  }
}
