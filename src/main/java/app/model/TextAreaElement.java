package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A text area model element. Each property has a KEY_ constant that names it in the descriptors,
 * the generic get and set methods and the saved state. A property added here needs a branch in
 * each of these that handles its kind, and its saved default must match its field initializer.
 */
public class TextAreaElement extends ModelElement35 {

  /**
   * -1 is the default: the descriptor reports it and a save omits it.
   */
  private int qualityScore = -1;
  public static final String KEY_QUALITY_SCORE = "qualityScore";
  private String qualityReason = null;
  public static final String KEY_QUALITY_REASON = "qualityReason";
  private CommentList comments = null;
  private ChangeListener2 commentsBinding;
  private ElementFactory5 commentsProvider;
  public static final String KEY_COMMENTS = "comments";
  private String documentation;
  /**
   * Empty string rather than null, and the only value a save omits.
   */
  private String plainDocumentation = "";
  public static final String KEY_DOCUMENTATION = "documentation";
  private VoiceList voices = null;
  private ChangeListener2 voicesBinding;
  private ElementFactory5 voicesProvider;
  public static final String KEY_VOICES = "voices";
  private ReferenceList references = null;
  private ChangeListener2 referencesBinding;
  private ElementFactory5 referencesProvider;
  public static final String KEY_REFERENCES = "references";
  private String transitFrom = null;
  public static final String KEY_TRANSIT_FROM = "transitFrom";
  private String transitTo = null;
  public static final String KEY_TRANSIT_TO = "transitTo";
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusBinding;
  public static final String KEY_PM_STATUS = "pmStatus";
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyBinding;
  public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityBinding;
  public static final String KEY_PM_PRIORITY = "pmPriority";
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionBinding;
  public static final String KEY_PM_VERSION = "pmVersion";
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationBinding;
  public static final String KEY_PM_ITERATION = "pmIteration";
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseBinding;
  public static final String KEY_PM_PHASE = "pmPhase";
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineBinding;
  public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
  /**
   * Evaluated once per instance at construction, unlike the descriptor default.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  public static final String KEY_PM_AUTHOR = "pmAuthor";
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
  private String pmLastModified = null;
  public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
  private String userID = null;
  public static final String KEY_USER_ID = "userID";
  private int userIDLastNumericValue = 0;
  public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  private String elementId = null;
  public static final String KEY_ELEMENT_ID = "elementId";
  private String value = null;
  public static final String KEY_VALUE = "value";
  private boolean requiredField = false;
  public static final String KEY_REQUIRED_FIELD = "requiredField";
  /**
   * Constructs a new object of class <code>TextAreaElement</code>.
   */
  public TextAreaElement(ElementType elementType) {
    // Every instance gets the type name "TextArea", whichever elementType is passed in.
    super(elementType);
    setMetaValue("TextArea");
  }

  /**
   * Sets the {@link #qualityScore} property.
   *
   * @param value the value to set the property to
   * @see #qualityScore
   * @see #getQualityScore
   */
  public void setQualityScore(int value) {
    // Nothing happens when the value is unchanged. Otherwise the field is updated, then
    // commitChange, the change event with old and new values, and registerChange run in that
    // order. The other setters keep the same order.
    if (qualityScore != value) {
      int oldValue = qualityScore;
      qualityScore = value;
      commitChange();
      fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the {@link #qualityScore} property.
   *
   * @return the current value
   * @see #qualityScore
   * @see #setQualityScore
   */
  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * Each descriptor default matches the field initializer and the value buildSaveStateInner skips.
   * The pm author and create date-time defaults are fetched from DefaultsProvider on every call,
   * not taken from the field.
   */
  @Override
  public PropertyDescriptor getProperty(String key) {
    if (KEY_QUALITY_SCORE.equals(key)) {
      return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
    } else if (KEY_QUALITY_REASON.equals(key)) {
      return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
    } else if (KEY_COMMENTS.equals(key)) {
      return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] {"Comment"}, commentsProvider);
    } else if (KEY_DOCUMENTATION.equals(key)) {
      return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
    } else if (KEY_VOICES.equals(key)) {
      return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] {"Voice"}, voicesProvider);
    } else if (KEY_REFERENCES.equals(key)) {
      return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] {"Reference"}, referencesProvider);
    } else if (KEY_TRANSIT_FROM.equals(key)) {
      return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
    } else if (KEY_TRANSIT_TO.equals(key)) {
      return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);

    } else if (KEY_PM_STATUS.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[]
                                        {"PMStatus"});
    } else if (KEY_PM_DIFFICULTY.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[]
                                        {"PMDifficulty"});
    } else if (KEY_PM_PRIORITY.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]
                                        {"PMPriority"});
    } else if (KEY_PM_VERSION.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[]
                                        {"PMVersion"});
    } else if (KEY_PM_ITERATION.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]
                                        {"PMIteration"});
    } else if (KEY_PM_PHASE.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[]
                                        {"PMPhase"});
    } else if (KEY_PM_DISCIPLINE.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[]
                                        {"PMDiscipline"});
    } else if (KEY_PM_AUTHOR.equals(key)) {
      return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true,
                                DefaultsProvider.getInstance().getDefaultAuthor());
    } else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
      return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
                                DefaultsProvider.getInstance().getCreateDateTime());
    } else if (KEY_PM_LAST_MODIFIED.equals(key)) {
      return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);

    } else if (KEY_USER_ID.equals(key)) {
      return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
    } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true,
                                       0);
    } else if (KEY_ELEMENT_ID.equals(key)) {
      return new StringProperty(this, KEY_ELEMENT_ID, "Element Id", true, null);
    } else if (KEY_VALUE.equals(key)) {
      return new StringProperty(this, KEY_VALUE, "Value", true, null);
    } else if (KEY_REQUIRED_FIELD.equals(key)) {
      return new BooleanPropertyDescriptor(this, KEY_REQUIRED_FIELD, "Required Field", true, false);
    }
    return super.getProperty(key);
  }

  /**
   * Each collection gets one CollectionListener, created on first request and cached. The
   * setXInternal methods use this same instance, which lets removeListener find it later on the
   * old elements.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if (KEY_COMMENTS.equals(key)) {
      if (commentsBinding == null) {
        commentsBinding = new CollectionListener(this, KEY_COMMENTS);
      }
      return commentsBinding;
    } else if (KEY_VOICES.equals(key)) {
      if (voicesBinding == null) {
        voicesBinding = new CollectionListener(this, KEY_VOICES);
      }
      return voicesBinding;
    } else if (KEY_REFERENCES.equals(key)) {
      if (referencesBinding == null) {
        referencesBinding = new CollectionListener(this, KEY_REFERENCES);
      }
      return referencesBinding;
    }
    return super.getReferenceProperty(key);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext cxt) throws IOException {
    XmlElement state = super.buildSaveStateInner(cxt);
    // Each skip condition mirrors the field initializer and the descriptor default. These are -1
    // for qualityScore, 0 for userIDLastNumericValue, false for requiredField and null for most of
    // the rest. On load the current field is passed as the fallback. So for a freshly built
    // element an omitted -1 comes back as -1 only while the initializer stays -1. Keep the three
    // places in step.
    if (qualityScore != -1) {
      writeInt(state, KEY_QUALITY_SCORE, qualityScore);
    }
    if (qualityReason != null) {
      writeString(state, KEY_QUALITY_REASON, qualityReason);
    }
    if (comments != null) {
      writeChild(state, cxt, KEY_COMMENTS, comments, true);
    }
    if (documentation != null) {
      writeString(state, KEY_DOCUMENTATION, documentation);
    }
    // plainDocumentation starts as the empty string, and only that value is left out. Null and any
    // non-empty text are written under "documentation_plain", a key separate from
    // KEY_DOCUMENTATION.
    if ((plainDocumentation == null) || !plainDocumentation.equals("")) {
      writeString(state, "documentation_plain", plainDocumentation);
    }
    if (voices != null) {
      writeChild(state, cxt, KEY_VOICES, voices, true);
    }
    if (references != null) {
      writeChild(state, cxt, KEY_REFERENCES, references, true);
    }
    if (transitFrom != null) {
      writeString(state, KEY_TRANSIT_FROM, transitFrom);
    }
    if (transitTo != null) {
      writeString(state, KEY_TRANSIT_TO, transitTo);
    }
    if (pmStatus != null) {
      writeChild(state, cxt, KEY_PM_STATUS, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(state, cxt, KEY_PM_DIFFICULTY, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(state, cxt, KEY_PM_PRIORITY, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(state, cxt, KEY_PM_VERSION, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(state, cxt, KEY_PM_ITERATION, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(state, cxt, KEY_PM_PHASE, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(state, cxt, KEY_PM_DISCIPLINE, pmDiscipline, false);
    }
    // These two have no default check and are written even when null.
    writeString(state, KEY_PM_AUTHOR, pmAuthor);
    writeString(state, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(state, KEY_PM_LAST_MODIFIED, pmLastModified);
    }
    if (userID != null) {
      writeString(state, KEY_USER_ID, userID);
    }
    if (userIDLastNumericValue != 0) {
      writeInt(state, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
    }
    if (elementId != null) {
      writeString(state, KEY_ELEMENT_ID, elementId);
    }
    if (value != null) {
      writeString(state, KEY_VALUE, value);
    }
    if (requiredField) {
      writeBoolean(state, KEY_REQUIRED_FIELD, requiredField);
    }
    return state;
  }

  @Override
  protected void loadChildren(XmlElement state, ReadContext cxt, ReadOptions options) throws IOException,
      ParseException {
    super.loadChildren(state, cxt, options);
    // Each read value goes through its setter, so loading fires change events only for values that
    // differ from the current ones.
    setQualityScore(readInt(state, KEY_QUALITY_SCORE, qualityScore));
    setQualityReason(readString(state, KEY_QUALITY_REASON, qualityReason));
    {
      // A null result installs a null list, while an empty array installs an empty list. Otherwise
      // an empty CommentList is installed first and filled afterwards through the field. The
      // per-element listener and tracker loop in setCommentsInternal therefore runs over zero
      // elements for the loaded children.
      ModelNode2[] values = readChildren(state, cxt, KEY_COMMENTS, (ModelNode2[]) null, true, options);
      if (values == null) {
        setComments((CommentList) null);
      } else {
        int count = values.length;
        setComments(new CommentList());
        for (int i = 0; i < count; i++) {
          comments.add(values[i]);
        }
      }
    }
    setDocumentation(readString(state, KEY_DOCUMENTATION, documentation));
    setPlainDocumentation(readString(state, "documentation_plain", plainDocumentation));
    {
      // Same load order as comments: the empty VoiceList is installed before any element is added.
      ModelNode2[] values = readChildren(state, cxt, KEY_VOICES, (ModelNode2[]) null, true, options);
      if (values == null) {
        setVoices((VoiceList) null);
      } else {
        int count = values.length;
        setVoices(new VoiceList());
        for (int i = 0; i < count; i++) {
          voices.add(values[i]);
        }
      }
    }
    {
      // Same load order as comments: the empty ReferenceList is installed before any element is
      // added.
      ModelNode2[] values = readChildren(state, cxt, KEY_REFERENCES, (ModelNode2[]) null, true, options);
      if (values == null) {
        setReferences((ReferenceList) null);
      } else {
        int count = values.length;
        setReferences(new ReferenceList());
        for (int i = 0; i < count; i++) {
          references.add(values[i]);
        }
      }
    }
    setTransitFrom(readString(state, KEY_TRANSIT_FROM, transitFrom));
    setTransitTo(readString(state, KEY_TRANSIT_TO, transitTo));
    // Unlike the neighbouring reads, these pass null instead of the current field as the fallback.
    // The values taken from DefaultsProvider at construction do not serve as the fallback here.
    setPmAuthor(readString(state, KEY_PM_AUTHOR, (String) null));
    setPmCreateDateTime(readString(state, KEY_PM_CREATE_DATE_TIME, (String) null));
    setPmLastModified(readString(state, KEY_PM_LAST_MODIFIED, pmLastModified));
    setUserID(readString(state, KEY_USER_ID, userID));
    setUserIDLastNumericValue(readInt(state, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    setWebElementId(readString(state, KEY_ELEMENT_ID, elementId));
    setValue(readString(state, KEY_VALUE, value));
    setRequiredField(readBoolean(state, KEY_REQUIRED_FIELD, requiredField));
  }

  @Override
  protected void loadExtras(XmlElement state, ReadContext cxt, ReadOptions options) throws IOException,
      ParseException {
    // The pm elements are read here rather than in loadChildren. Only a non-null result is
    // applied, so loading leaves the current element in place instead of clearing it.
    super.loadExtras(state, cxt, options);
    {
      PmStatus value = (PmStatus) readChild(state, cxt, KEY_PM_STATUS, pmStatus, false, options);
      if (value != null) {
        setPmStatus(value);
      }
    }
    {
      PmDifficulty value = (PmDifficulty) readChild(state, cxt, KEY_PM_DIFFICULTY, pmDifficulty, false,
                                                      options);
      if (value != null) {
        setPmDifficulty(value);
      }
    }
    {
      PmPriority value = (PmPriority) readChild(state, cxt, KEY_PM_PRIORITY, pmPriority, false, options);
      if (value != null) {
        setPmPriority(value);
      }
    }
    {
      PmVersion value = (PmVersion) readChild(state, cxt, KEY_PM_VERSION, pmVersion, false, options);
      if (value != null) {
        setPmVersion(value);
      }
    }
    {
      PmIteration value = (PmIteration) readChild(state, cxt, KEY_PM_ITERATION, pmIteration, false, options);
      if (value != null) {
        setPmIteration(value);
      }
    }
    {
      PmPhase value = (PmPhase) readChild(state, cxt, KEY_PM_PHASE, pmPhase, false, options);
      if (value != null) {
        setPmPhase(value);
      }
    }
    {
      PmDiscipline value = (PmDiscipline) readChild(state, cxt, KEY_PM_DISCIPLINE, pmDiscipline, false, options);
      if (value != null) {
        setPmDiscipline(value);
      }
    }
  }

  @Override
  public boolean setIntProperty(String key, int value) {
    if (KEY_QUALITY_SCORE.equals(key)) {
      setQualityScore(value);
      return true;
    } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    // Keys not handled here go to super, which decides the return value.
    return super.setIntProperty(key, value);
  }

  @Override
  public int getIntProperty(String key) {
    if (KEY_QUALITY_SCORE.equals(key)) {
      return getQualityScore();
    } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(key);
  }

  @Override
  public String getPropertyValue(String key) {
    // Int and boolean values come back as text, for example -1 as "-1" and true as "true".
    // KEY_DOCUMENTATION maps to the plain text, not to the documentation field. Collections and pm
    // elements are not handled here and fall through to super.
    if (KEY_QUALITY_SCORE.equals(key)) {
      return String.valueOf(getQualityScore());
    } else if (KEY_QUALITY_REASON.equals(key)) {
      return getQualityReason();
    } else if (KEY_DOCUMENTATION.equals(key)) {
      return getPlainDocumentation();
    } else if (KEY_TRANSIT_FROM.equals(key)) {
      return getTransitFrom();
    } else if (KEY_TRANSIT_TO.equals(key)) {
      return getTransitTo();
    } else if (KEY_PM_AUTHOR.equals(key)) {
      return getPmAuthor();
    } else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
      return getPmCreateDateTime();
    } else if (KEY_PM_LAST_MODIFIED.equals(key)) {
      return getPmLastModified();
    } else if (KEY_USER_ID.equals(key)) {
      return getUserID();
    } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      return String.valueOf(getUserIDLastNumericValue());
    } else if (KEY_ELEMENT_ID.equals(key)) {
      return getWebElementId();
    } else if (KEY_VALUE.equals(key)) {
      return getValue();
    } else if (KEY_REQUIRED_FIELD.equals(key)) {
      return String.valueOf(isRequiredField());
    }
    return super.getPropertyValue(key);
  }

  @Override
  public boolean setStringProperty(String key, String value) {
    // KEY_DOCUMENTATION here writes plainDocumentation, whereas setStringPropertyC with the same
    // key writes documentation.
    if (KEY_QUALITY_REASON.equals(key)) {
      setQualityReason(value);
      return true;
    } else if (KEY_DOCUMENTATION.equals(key)) {
      setPlainDocumentation(value);
      return true;
    } else if (KEY_TRANSIT_FROM.equals(key)) {
      setTransitFrom(value);
      return true;
    } else if (KEY_TRANSIT_TO.equals(key)) {
      setTransitTo(value);
      return true;
    } else if (KEY_PM_AUTHOR.equals(key)) {
      setPmAuthor(value);
      return true;
    } else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
      setPmCreateDateTime(value);
      return true;
    } else if (KEY_PM_LAST_MODIFIED.equals(key)) {
      setPmLastModified(value);
      return true;
    } else if (KEY_USER_ID.equals(key)) {
      setUserID(value);
      return true;
    } else if (KEY_ELEMENT_ID.equals(key)) {
      setWebElementId(value);
      return true;
    } else if (KEY_VALUE.equals(key)) {
      setValue(value);
      return true;
    }
    return super.setStringProperty(key, value);
  }

  @Override
  public boolean setCollectionProperty(String key, ElementReference value) {
    if (KEY_COMMENTS.equals(key)) {
      // This replaces the whole list. A non-null value must be an ElementList3, or the cast throws
      // ClassCastException, and null clears the property. A new CommentList is built from the
      // value rather than installing the value itself.
      setComments((value == null) ? null : new CommentList((ElementList3) value));
      return true;
    } else if (KEY_VOICES.equals(key)) {
      setVoices((value == null) ? null : new VoiceList((ElementList3) value));
      return true;
    } else if (KEY_REFERENCES.equals(key)) {
      setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
      return true;
    }
    return super.setCollectionProperty(key, value);
  }

  @Override
  public ElementReference getCollectionProperty(String key) {
    if (KEY_COMMENTS.equals(key)) {
      return getComments();
    } else if (KEY_VOICES.equals(key)) {
      return getVoices();
    } else if (KEY_REFERENCES.equals(key)) {
      return getReferences();
    }
    return super.getCollectionProperty(key);
  }

  @Override
  public boolean addCollectionProperty(String key, ElementReference value) {
    // Identical to setCollectionProperty: the list is replaced, not appended to.
    if (KEY_COMMENTS.equals(key)) {
      setComments((value == null) ? null : new CommentList((ElementList3) value));
      return true;
    } else if (KEY_VOICES.equals(key)) {
      setVoices((value == null) ? null : new VoiceList((ElementList3) value));
      return true;
    } else if (KEY_REFERENCES.equals(key)) {
      setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
      return true;
    }
    return super.addCollectionProperty(key, value);
  }

  @Override
  public ElementReference getListProperty(String key) {
    if (KEY_COMMENTS.equals(key)) {
      return getComments();
    } else if (KEY_VOICES.equals(key)) {
      return getVoices();
    } else if (KEY_REFERENCES.equals(key)) {
      return getReferences();
    }
    return super.getListProperty(key);
  }

  /**
   * Stores the factory handed to the ElementCommand descriptors in getPropertyDescriptor. Until
   * this runs for a key, that descriptor gets a null provider.
   */
  @Override
  public void onChange(String key, ElementFactory5 provider) {
    if (KEY_COMMENTS.equals(key)) {
      commentsProvider = provider;
      return;
    } else if (KEY_VOICES.equals(key)) {
      voicesProvider = provider;
      return;
    } else if (KEY_REFERENCES.equals(key)) {
      referencesProvider = provider;
      return;
    }
    super.onChange(key, provider);
  }

  // True as soon as any reference, voice or comment is owned by a diagram.
  @Override
  protected boolean isLocalOnly() {
    // The lists are checked in the order references, voices, comments, and the first hit returns.
    // Every element must be a ModelElement35, or the cast throws ClassCastException.
    if (references != null) {
      Iterator it = references.iterator();
      while (it.hasNext()) {
        ModelElement35 el = (ModelElement35) it.next();
        if (el.isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (voices != null) {
      Iterator it = voices.iterator();
      while (it.hasNext()) {
        ModelElement35 el = (ModelElement35) it.next();
        if (el.isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (comments != null) {
      Iterator it = comments.iterator();
      while (it.hasNext()) {
        ModelElement35 el = (ModelElement35) it.next();
        if (el.isOwnedByDiagram()) {
          return true;
        }
      }
    }

    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String key, String value) {
    // This is the counterpart of setStringProperty: the same key writes the documentation field
    // instead of the plain text.
    if (KEY_DOCUMENTATION.equals(key)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(key, value);
  }

  @Override
  public String getStringPropertyFlag(String key, boolean wantRef) {
    // wantRef is passed on as forTipText, so true gives the HTML form of the plain text fallback.
    if (KEY_DOCUMENTATION.equals(key)) {
      return renderDocumentation(wantRef);
    }
    return super.getStringPropertyFlag(key, wantRef);
  }

  @Override
  public boolean setElementProperty(String key, ModelNode2 value) {
    if (KEY_PM_STATUS.equals(key)) {
      setPmStatus((PmStatus) value);
      return true;
    } else if (KEY_PM_DIFFICULTY.equals(key)) {
      setPmDifficulty((PmDifficulty) value);
      return true;
    } else if (KEY_PM_PRIORITY.equals(key)) {
      setPmPriority((PmPriority) value);
      return true;
    } else if (KEY_PM_VERSION.equals(key)) {
      setPmVersion((PmVersion) value);
      return true;
    } else if (KEY_PM_ITERATION.equals(key)) {
      setPmIteration((PmIteration) value);
      return true;
    } else if (KEY_PM_PHASE.equals(key)) {
      setPmPhase((PmPhase) value);
      return true;
    } else if (KEY_PM_DISCIPLINE.equals(key)) {
      setPmDiscipline((PmDiscipline) value);
      return true;
    }
    return super.setElementProperty(key, value);
  }

  @Override
  public ModelNode2 getElementProperty(String key) {
    if (KEY_PM_STATUS.equals(key)) {
      return getPmStatus();
    } else if (KEY_PM_DIFFICULTY.equals(key)) {
      return getPmDifficulty();
    } else if (KEY_PM_PRIORITY.equals(key)) {
      return getPmPriority();
    } else if (KEY_PM_VERSION.equals(key)) {
      return getPmVersion();
    } else if (KEY_PM_ITERATION.equals(key)) {
      return getPmIteration();
    } else if (KEY_PM_PHASE.equals(key)) {
      return getPmPhase();
    } else if (KEY_PM_DISCIPLINE.equals(key)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(key);
  }

  @Override
  public boolean setBooleanProperty(String key, boolean value) {
    if (KEY_REQUIRED_FIELD.equals(key)) {
      setRequiredField(value);
      return true;
    }
    return super.setBooleanProperty(key, value);
  }

  @Override
  public boolean isBooleanFlag(String key) {
    if (KEY_REQUIRED_FIELD.equals(key)) {
      return isRequiredField();
    }
    return super.isBooleanFlag(key);
  }

  /**
   * Sets the {@link #qualityReason} property.
   *
   * @param value the string to set the property to
   * @see #qualityReason
   * @see #getQualityReason
   */
  public void setQualityReason(String value) {
    // The comparison is null-safe. The identity test covers both values being null, and equals
    // runs only on a non-null current value. For example, null to "a" and "a" to null both fire,
    // while "a" to another "a" instance does not.
    if (qualityReason != value && ((qualityReason == null) || !qualityReason.equals(value))) {
      String oldValue = qualityReason;
      qualityReason = value;
      commitChange();
      fireChange(KEY_QUALITY_REASON, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the {@link #qualityReason} property.
   *
   * @return the current value
   * @see #qualityReason
   * @see #setQualityReason
   */
  public String getQualityReason() {
    return qualityReason;
  }

  /**
   * Sets the {@link #comments} property.
   *
   * @param list the list to set the property to
   * @see #comments
   * @see #getComments
   * @see #getComments
   */
  public void setComments(CommentList list) {
    setCommentsInternal(list, true);
  }

  /**
   * Gets the {@link #comments} property, creating an empty list if it is not set.
   *
   * @return the current value
   * @see #comments
   * @see #setComments
   * @see #setComments
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Sets the {@link #comments} property.
   *
   * @param list the list to set the property to
   * @see #comments
   * @see #getComments
   * @see #getComments
   */
  public void setCommentsInternal(CommentList list, boolean fireChanges) {
    // The field is replaced first. Then the old list's elements are unhooked from the shared
    // binding, and the old list is detached. Elements are unhooked only when a binding exists,
    // because removeListener needs the same instance that addListener got.
    CommentList oldValue = comments;
    comments = list;
    if (oldValue != null) {
      if (commentsBinding != null) {
        ModelNode2[] values = oldValue.getElements();
        int count = (values == null) ? 0 : values.length;
        for (int i = 0; i < count; i++) {
          values[i].removeReferencedBy(commentsBinding);
        }
      }
      oldValue.release();
    }
    if (list != null) {
      ModelNode2[] values = list.getElements();
      int count = (values == null) ? 0 : values.length;
      // The binding is created only when the new list has at least one element. An empty list
      // leaves the binding as it was, possibly null, and the loop below then runs zero times.
      if (count > 0) {
        if (commentsBinding == null) {
          commentsBinding = getReferenceProperty(KEY_COMMENTS);
        }
      }
      for (int i = 0; i < count; i++) {
        values[i].addReferencedBy(commentsBinding);
        // If the element already has a change tracker, it is registered again with that same
        // tracker and reattached. Its subscriptions are read first. In the finally block they are
        // cleared and added back in array order, so the element ends with the same subscriptions
        // even if register or setChangeTracker throws. If getSubscriptions itself throws, the
        // array stays null and nothing is restored.
        ChangeTracker oldTracker = values[i].getChangeTracker();
        if (oldTracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = values[i].getModelViewArray();
            oldTracker.track(values[i], false);
            values[i].setChangeTracker(oldTracker);
          } finally {
            if (subscriptions != null) {
              values[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                values[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      // Ownership is set only after every element has been hooked and retracked, and only for a
      // non-null list. Passing null drops the binding, so the next non-empty list gets a fresh one
      // through getReferenceProperty.
      list.attach(this, KEY_COMMENTS, true);
    } else {
      commentsBinding = null;
    }
    // ensureComments passes false. Lazily creating the empty list therefore calls neither
    // commitChange, fireChange nor registerChange.
    if (fireChanges) {
      commitChange();
      fireChange(KEY_COMMENTS, oldValue, list);
      registerChange();
    }
  }

  /**
   * With force false this only returns the field, which may be null. With force true a null field
   * is silently replaced by an empty list. Because getComments forces, any read through
   * getComments, getCollectionProperty or getListProperty leaves the field non-null. The next save
   * then writes an empty comments collection instead of omitting it.
   */
  protected CommentList ensureComments(boolean force) {
    if (force) {
      if (comments == null) {
        setCommentsInternal(new CommentList(), false);
      }
    }
    return comments;
  }

  /**
   * Sets the {@link #documentation} property.
   *
   * @param value the string to set the property to
   * @see #documentation
   * @see #getDocumentation
   * @see #getDocumentation
   */
  public void setDocumentation(String value) {
    // Both documentation setters fire the same KEY_DOCUMENTATION change. That is followed by an
    // "htmlDocumentation" boolean change that always goes from false to true and carries no real
    // old value.
    if (documentation != value && ((documentation == null) || !documentation.equals(value))) {
      String oldValue = documentation;
      documentation = value;
      commitChange();
      fireChange(KEY_DOCUMENTATION, oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Gets the documentation as HTML.
   *
   * @return the current value
   * @see #documentation
   * @see #setDocumentation
   * @see #setDocumentation
   */
  public String getHtmlDocumentation() {
    // Returns documentation unconverted when it is set.
    return renderDocumentation(true);
  }

  /**
   * A non-null documentation always wins and is returned as is, whatever forTipText says. Only the
   * plain text fallback is passed through TextUtils.toHtml, and only when forTipText is true.
   */
  public String renderDocumentation(boolean forTipText) {
    if (documentation != null) {
      return documentation;
    } else {
      if (forTipText) {
        return TextUtils.toHtml(plainDocumentation);
      } else {
        return plainDocumentation;
      }
    }
  }

  /**
   * Sets the {@link #plainDocumentation} property.
   *
   * @param value the string to set the property to
   * @see #plainDocumentation
   * @see #getPlainDocumentation
   * @see #getPlainDocumentation
   */
  public void setPlainDocumentation(String value) {
    // This also fires KEY_DOCUMENTATION, not a key of its own. A listener cannot tell from the key
    // alone which of the two fields changed.
    if (plainDocumentation != value && ((plainDocumentation == null) || !plainDocumentation.equals(value))) {
      String oldValue = plainDocumentation;
      plainDocumentation = value;
      commitChange();
      fireChange(KEY_DOCUMENTATION, oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Gets the {@link #plainDocumentation} property.
   *
   * @return the current value
   * @see #plainDocumentation
   * @see #setPlainDocumentation
   * @see #setPlainDocumentation
   */
  public String getPlainDocumentation() {
    return plainDocumentation;
  }

  /**
   * Sets the {@link #voices} property.
   *
   * @param list the list to set the property to
   * @see #voices
   * @see #getVoices
   * @see #getVoices
   */
  public void setVoices(VoiceList list) {
    setVoicesInternal(list, true);
  }

  /**
   * Gets the {@link #voices} property, creating an empty list if it is not set.
   *
   * @return the current value
   * @see #voices
   * @see #setVoices
   * @see #setVoices
   */
  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Sets the {@link #voices} property.
   *
   * @param list the list to set the property to
   * @see #voices
   * @see #getVoices
   * @see #getVoices
   */
  public void setVoicesInternal(VoiceList list, boolean fireChanges) {
    VoiceList oldValue = voices;
    voices = list;
    if (oldValue != null) {
      if (voicesBinding != null) {
        ModelNode2[] values = oldValue.getElements();
        int count = (values == null) ? 0 : values.length;
        for (int i = 0; i < count; i++) {
          values[i].removeReferencedBy(voicesBinding);
        }
      }
      oldValue.release();
    }
    if (list != null) {
      ModelNode2[] values = list.getElements();
      int count = (values == null) ? 0 : values.length;
      if (count > 0) {
        if (voicesBinding == null) {
          voicesBinding = getReferenceProperty(KEY_VOICES);
        }
      }
      for (int i = 0; i < count; i++) {
        values[i].addReferencedBy(voicesBinding);
        ChangeTracker oldTracker = values[i].getChangeTracker();
        if (oldTracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = values[i].getModelViewArray();
            oldTracker.track(values[i], false);
            values[i].setChangeTracker(oldTracker);
          } finally {
            if (subscriptions != null) {
              values[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                values[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      list.attach(this, KEY_VOICES, true);
    } else {
      voicesBinding = null;
    }
    if (fireChanges) {
      commitChange();
      fireChange(KEY_VOICES, oldValue, list);
      registerChange();
    }
  }

  /**
   * Same lazy rule as ensureComments: with force true a null field is replaced without firing a
   * change.
   */
  protected VoiceList ensureVoices(boolean force) {
    if (force) {
      if (voices == null) {
        setVoicesInternal(new VoiceList(), false);
      }
    }
    return voices;
  }

  /**
   * Sets the {@link #references} property.
   *
   * @param list the list to set the property to
   * @see #references
   * @see #getReferences
   * @see #getReferences
   */
  public void setReferences(ReferenceList list) {
    setReferencesInternal(list, true);
  }

  /**
   * Gets the {@link #references} property, creating an empty list if it is not set.
   *
   * @return the current value
   * @see #references
   * @see #setReferences
   * @see #setReferences
   */
  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Sets the {@link #references} property.
   *
   * @param list the list to set the property to
   * @see #references
   * @see #getReferences
   * @see #getReferences
   */
  public void setReferencesInternal(ReferenceList list, boolean fireChanges) {
    ReferenceList oldValue = references;
    references = list;
    if (oldValue != null) {
      if (referencesBinding != null) {
        ModelNode2[] values = oldValue.getElements();
        int count = (values == null) ? 0 : values.length;
        for (int i = 0; i < count; i++) {
          values[i].removeReferencedBy(referencesBinding);
        }
      }
      oldValue.release();
    }
    if (list != null) {
      ModelNode2[] values = list.getElements();
      int count = (values == null) ? 0 : values.length;
      if (count > 0) {
        if (referencesBinding == null) {
          referencesBinding = getReferenceProperty(KEY_REFERENCES);
        }
      }
      for (int i = 0; i < count; i++) {
        values[i].addReferencedBy(referencesBinding);
        ChangeTracker oldTracker = values[i].getChangeTracker();
        if (oldTracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = values[i].getModelViewArray();
            oldTracker.track(values[i], false);
            values[i].setChangeTracker(oldTracker);
          } finally {
            if (subscriptions != null) {
              values[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                values[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      list.attach(this, KEY_REFERENCES, true);
    } else {
      referencesBinding = null;
    }
    if (fireChanges) {
      commitChange();
      fireChange(KEY_REFERENCES, oldValue, list);
      registerChange();
    }
  }

  /**
   * Same lazy rule as ensureComments: with force true a null field is replaced without firing a
   * change.
   */
  protected ReferenceList ensureReferences(boolean force) {
    if (force) {
      if (references == null) {
        setReferencesInternal(new ReferenceList(), false);
      }
    }
    return references;
  }

  /**
   * Sets the {@link #transitFrom} property.
   *
   * @param value the string to set the property to
   * @see #transitFrom
   * @see #getTransitFrom
   * @see #getTransitFrom
   */
  public void setTransitFrom(String value) {
    if (transitFrom != value && ((transitFrom == null) || !transitFrom.equals(value))) {
      String oldValue = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange(KEY_TRANSIT_FROM, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the {@link #transitFrom} property.
   *
   * @return the current value
   * @see #transitFrom
   * @see #setTransitFrom
   * @see #setTransitFrom
   */
  public String getTransitFrom() {
    return transitFrom;
  }

  /**
   * Sets the {@link #transitTo} property.
   *
   * @param value the string to set the property to
   * @see #transitTo
   * @see #getTransitTo
   * @see #getTransitTo
   */
  public void setTransitTo(String value) {
    if (transitTo != value && ((transitTo == null) || !transitTo.equals(value))) {
      String oldValue = transitTo;
      transitTo = value;
      commitChange();
      fireChange(KEY_TRANSIT_TO, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the {@link #transitTo} property.
   *
   * @return the current value
   * @see #transitTo
   * @see #setTransitTo
   * @see #setTransitTo
   */
  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Sets the {@link #pmStatus} property.
   *
   * @param element the element to set the property to
   * @see #pmStatus
   * @see #getPmStatus
   * @see #getPmStatus
   */
  public void setPmStatus(PmStatus element) {
    // The comparison is by identity only, so an equal but distinct element counts as a change. The
    // change is fired before the listener moves from the old element to the new one. One
    // PmListener serves as the binding. It is dropped when the property becomes null, so the next
    // non-null element gets a new one.
    if (pmStatus != element) {
      PmStatus oldValue = pmStatus;
      pmStatus = element;
      commitChange();
      fireChange(KEY_PM_STATUS, oldValue, element);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmStatusBinding);
      }
      if (element != null) {
        if (pmStatusBinding == null) {
          pmStatusBinding = new PmListener(this, KEY_PM_STATUS);
        }
        element.addReferencedBy(pmStatusBinding);
      } else {
        pmStatusBinding = null;
      }
    }
  }

  /**
   * Gets the {@link #pmStatus} property.
   *
   * @return the current value, or <code>null</code> if it is not set
   * @see #pmStatus
   * @see #setPmStatus
   * @see #setPmStatus
   */
  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Sets the {@link #pmDifficulty} property.
   *
   * @param element the element to set the property to
   * @see #pmDifficulty
   * @see #getPmDifficulty
   * @see #getPmDifficulty
   */
  public void setPmDifficulty(PmDifficulty element) {
    // Same identity check and listener handoff as setPmStatus.
    if (pmDifficulty != element) {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = element;
      commitChange();
      fireChange(KEY_PM_DIFFICULTY, oldValue, element);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDifficultyBinding);
      }
      if (element != null) {
        if (pmDifficultyBinding == null) {
          pmDifficultyBinding = new PmListener(this, KEY_PM_DIFFICULTY);
        }
        element.addReferencedBy(pmDifficultyBinding);
      } else {
        pmDifficultyBinding = null;
      }
    }
  }

  /**
   * Gets the {@link #pmDifficulty} property.
   *
   * @return the current value, or <code>null</code> if it is not set
   * @see #pmDifficulty
   * @see #setPmDifficulty
   * @see #setPmDifficulty
   */
  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Sets the {@link #pmPriority} property.
   *
   * @param element the element to set the property to
   * @see #pmPriority
   * @see #getPmPriority
   * @see #getPmPriority
   */
  public void setPmPriority(PmPriority element) {
    // Same identity check and listener handoff as setPmStatus.
    if (pmPriority != element) {
      PmPriority oldValue = pmPriority;
      pmPriority = element;
      commitChange();
      fireChange(KEY_PM_PRIORITY, oldValue, element);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPriorityBinding);
      }
      if (element != null) {
        if (pmPriorityBinding == null) {
          pmPriorityBinding = new PmListener(this, KEY_PM_PRIORITY);
        }
        element.addReferencedBy(pmPriorityBinding);
      } else {
        pmPriorityBinding = null;
      }
    }
  }

  /**
   * Gets the {@link #pmPriority} property.
   *
   * @return the current value, or <code>null</code> if it is not set
   * @see #pmPriority
   * @see #setPmPriority
   * @see #setPmPriority
   */
  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Sets the {@link #pmVersion} property.
   *
   * @param element the element to set the property to
   * @see #pmVersion
   * @see #getPmVersion
   * @see #getPmVersion
   */
  public void setPmVersion(PmVersion element) {
    if (pmVersion != element) {
      PmVersion oldValue = pmVersion;
      pmVersion = element;
      commitChange();
      fireChange(KEY_PM_VERSION, oldValue, element);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmVersionBinding);
      }
      if (element != null) {
        if (pmVersionBinding == null) {
          pmVersionBinding = new PmListener(this, KEY_PM_VERSION);
        }
        element.addReferencedBy(pmVersionBinding);
      } else {
        pmVersionBinding = null;
      }
    }
  }

  /**
   * Gets the {@link #pmVersion} property.
   *
   * @return the current value, or <code>null</code> if it is not set
   * @see #pmVersion
   * @see #setPmVersion
   * @see #setPmVersion
   */
  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Sets the {@link #pmIteration} property.
   *
   * @param element the element to set the property to
   * @see #pmIteration
   * @see #getPmIteration
   * @see #getPmIteration
   */
  public void setPmIteration(PmIteration element) {
    if (pmIteration != element) {
      PmIteration oldValue = pmIteration;
      pmIteration = element;
      commitChange();
      fireChange(KEY_PM_ITERATION, oldValue, element);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmIterationBinding);
      }
      if (element != null) {
        if (pmIterationBinding == null) {
          pmIterationBinding = new PmListener(this, KEY_PM_ITERATION);
        }
        element.addReferencedBy(pmIterationBinding);
      } else {
        pmIterationBinding = null;
      }
    }
  }

  /**
   * Gets the {@link #pmIteration} property.
   *
   * @return the current value, or <code>null</code> if it is not set
   * @see #pmIteration
   * @see #setPmIteration
   * @see #setPmIteration
   */
  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Sets the {@link #pmPhase} property.
   *
   * @param element the element to set the property to
   * @see #pmPhase
   * @see #getPmPhase
   * @see #getPmPhase
   */
  public void setPmPhase(PmPhase element) {
    if (pmPhase != element) {
      PmPhase oldValue = pmPhase;
      pmPhase = element;
      commitChange();
      fireChange(KEY_PM_PHASE, oldValue, element);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPhaseBinding);
      }
      if (element != null) {
        if (pmPhaseBinding == null) {
          pmPhaseBinding = new PmListener(this, KEY_PM_PHASE);
        }
        element.addReferencedBy(pmPhaseBinding);
      } else {
        pmPhaseBinding = null;
      }
    }
  }

  /**
   * Gets the {@link #pmPhase} property.
   *
   * @return the current value, or <code>null</code> if it is not set
   * @see #pmPhase
   * @see #setPmPhase
   * @see #setPmPhase
   */
  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Sets the {@link #pmDiscipline} property.
   *
   * @param element the element to set the property to
   * @see #pmDiscipline
   * @see #getPmDiscipline
   * @see #getPmDiscipline
   */
  public void setPmDiscipline(PmDiscipline element) {
    if (pmDiscipline != element) {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = element;
      commitChange();
      fireChange(KEY_PM_DISCIPLINE, oldValue, element);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDisciplineBinding);
      }
      if (element != null) {
        if (pmDisciplineBinding == null) {
          pmDisciplineBinding = new PmListener(this, KEY_PM_DISCIPLINE);
        }
        element.addReferencedBy(pmDisciplineBinding);
      } else {
        pmDisciplineBinding = null;
      }
    }
  }

  /**
   * Gets the {@link #pmDiscipline} property.
   *
   * @return the current value, or <code>null</code> if it is not set
   * @see #pmDiscipline
   * @see #setPmDiscipline
   * @see #setPmDiscipline
   */
  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Sets the {@link #pmAuthor} property.
   *
   * @param value the string to set the property to
   * @see #pmAuthor
   * @see #getPmAuthor
   * @see #getPmAuthor
   */
  public void setPmAuthor(String value) {
    if (pmAuthor != value && ((pmAuthor == null) || !pmAuthor.equals(value))) {
      String oldValue = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange(KEY_PM_AUTHOR, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the {@link #pmAuthor} property.
   *
   * @return the current value
   * @see #pmAuthor
   * @see #setPmAuthor
   * @see #setPmAuthor
   */
  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Sets the {@link #pmCreateDateTime} property.
   *
   * @param value the string to set the property to
   * @see #pmCreateDateTime
   * @see #getPmCreateDateTime
   * @see #getPmCreateDateTime
   */
  public void setPmCreateDateTime(String value) {
    if (pmCreateDateTime != value && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value))) {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the {@link #pmCreateDateTime} property.
   *
   * @return the current value
   * @see #pmCreateDateTime
   * @see #setPmCreateDateTime
   * @see #setPmCreateDateTime
   */
  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Sets the {@link #pmLastModified} property.
   *
   * @param value the string to set the property to
   * @see #pmLastModified
   * @see #getPmLastModified
   * @see #getPmLastModified
   */
  public void setPmLastModified(String value) {
    if (pmLastModified != value && ((pmLastModified == null) || !pmLastModified.equals(value))) {
      String oldValue = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange(KEY_PM_LAST_MODIFIED, oldValue, value);
    }
  }

  /**
   * Gets the {@link #pmLastModified} property.
   *
   * @return the current value
   * @see #pmLastModified
   * @see #setPmLastModified
   * @see #setPmLastModified
   */
  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * Sets the {@link #userID} property.
   *
   * @param value the string to set the property to
   * @see #userID
   * @see #getUserID
   * @see #getUserID
   */
  public void setUserID(String value) {
    if (userID != value && ((userID == null) || !userID.equals(value))) {
      String oldValue = userID;
      userID = value;
      commitChange();
      fireChange(KEY_USER_ID, oldValue, value);
      registerChange();
      // ElementIdManager is asked to refresh this element only after the field holds the new
      // userID and the change events have gone out.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  /**
   * Gets the {@link #userID} property.
   *
   * @return the current value
   * @see #userID
   * @see #setUserID
   * @see #setUserID
   */
  public String getUserID() {
    return userID;
  }

  /**
   * Sets the {@link #userIDLastNumericValue} property.
   *
   * @param value the value to set the property to
   * @see #userIDLastNumericValue
   * @see #getUserIDLastNumericValue
   * @see #getUserIDLastNumericValue
   */
  public void setUserIDLastNumericValue(int value) {
    if (userIDLastNumericValue != value) {
      int oldValue = userIDLastNumericValue;
      userIDLastNumericValue = value;
      commitChange();
      fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the {@link #userIDLastNumericValue} property.
   *
   * @return the current value
   * @see #userIDLastNumericValue
   * @see #setUserIDLastNumericValue
   * @see #setUserIDLastNumericValue
   */
  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }

  /**
   * Sets the {@link #elementId} property.
   *
   * @param value the string to set the property to
   * @see #elementId
   * @see #getWebElementId
   * @see #getWebElementId
   */
  public void setWebElementId(String value) {
    if (elementId != value && ((elementId == null) || !elementId.equals(value))) {
      String oldValue = elementId;
      elementId = value;
      commitChange();
      fireChange(KEY_ELEMENT_ID, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the {@link #elementId} property.
   *
   * @return the current value
   * @see #elementId
   * @see #setWebElementId
   * @see #setWebElementId
   */
  public String getWebElementId() {
    return elementId;
  }

  /**
   * Sets the {@link #value} property.
   *
   * @param value the string to set the property to
   * @see #value
   * @see #getValue
   * @see #getValue
   */
  public void setValue(String value) {
    if (this.value != value && ((this.value == null) || !this.value.equals(value))) {
      String oldValue = this.value;
      this.value = value;
      commitChange();
      fireChange(KEY_VALUE, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the {@link #value} property.
   *
   * @return the current value
   * @see #value
   * @see #setValue
   * @see #setValue
   */
  public String getValue() {
    return value;
  }

  /**
   * Sets the {@link #requiredField} property.
   *
   * @param value the value to set the property to
   * @see #requiredField
   * @see #isRequiredField
   * @see #isRequiredField
   */
  public void setRequiredField(boolean value) {
    if (requiredField != value) {
      boolean oldValue = requiredField;
      requiredField = value;
      commitChange();
      fireBoolChange(KEY_REQUIRED_FIELD, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the {@link #requiredField} property.
   *
   * @return the current value
   * @see #requiredField
   * @see #setRequiredField
   * @see #setRequiredField
   */
  public boolean isRequiredField() {
    return requiredField;
  }
}
