/*
 * Abstract model element that holds work-item data: an imported flag and location, stereotypes,
 * tagged values, a quality score and reason, comments, two documentation strings, voices,
 * references, transit strings, seven Pm enumeration elements, author and timestamp strings, and a
 * user id with a numeric counter. Each value has a typed getter and setter, and the string-keyed
 * generic accessors (getProperty, set/get*Property, add*Property) also reach it by dispatching on
 * the *_KEY constants; any other key falls through to ModelElement. A value setter stores the new
 * value, calls commitChange, fires an event under its key and then calls registerChange. List and
 * element setters also move reference listeners from the old value to the new one.
 * buildSaveStateInner writes the values to XML under the same keys, skipping most of them while
 * they hold their start value, and loadProperties and loadExtras read them back through the
 * setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class WorkItem extends ModelElement {
  /**
   * Each key has three uses: it is the id that the generic accessors dispatch on, the XML name in
   * buildSaveStateInner and the load methods, and the event name passed to fireChange,
   * fireBoolChange or fireIntChange.
   */
  public static final String IMPORT_KEY = "import";
  public static final String IMPORT_LOCATION_KEY = "importLocation";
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

  /**
   * buildSaveStateInner writes this flag only when it is true, so a saved false leaves no
   * attribute in the file.
   */
  private boolean imported = false;
  private String importLocation = null;
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 marks an unset score. It is the start value, the value passed to the Quality Score
   * descriptor, and the one value that buildSaveStateInner does not write.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  /**
   * The three accessor fields for comments, voices and references are set only by onChange.
   * getProperty passes them as they are to the ElementCommand descriptors, so each stays null
   * until onChange has run for its key.
   */
  private ElementFactory5 commentsAccessor;
  /**
   * There are two documentation slots. This one starts null, is written by setStringPropertyB, and
   * getDocumentationText returns it whenever it is non-null. plainDocumentation is written by
   * setStringProperty and read by getPropertyValue.
   */
  private String documentation;
  /**
   * Starts as the empty string, which is the only value buildSaveStateInner leaves out for the
   * plain text.
   */
  private String plainDocumentation = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesAccessor;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesAccessor;
  private String transitFrom = null;
  private String transitTo;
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
   * Both defaults are fetched from DefaultsProvider once, when the instance is built. Unlike most
   * fields, they are written on every save.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the start value and the only value that buildSaveStateInner skips for this field.
   */
  private int userIdLastNumericValue = 0;

  public WorkItem(ElementType type) {
    super(type);
  }

  /**
   * Only a real change goes on to commitChange, fireBoolChange and registerChange, so setting the
   * current value again fires nothing.
   */
  public void setImported(boolean imported) {
    if (this.imported != imported) {
      boolean oldValue = this.imported;
      this.imported = imported;
      commitChange();
      fireBoolChange(IMPORT_KEY, oldValue, imported);
      registerChange();
    }

  }

  public boolean isImported() {
    return this.imported;
  }

  @Override
  public PropertyDescriptor getProperty(String key) {
    // A new descriptor object is built on each call instead of being cached, and keys that are not
    // listed here go to ModelElement.
    if (IMPORT_KEY.equals(key)) {
      return new BooleanPropertyDescriptor(this, IMPORT_KEY, "Import", true, false);
    } else if (IMPORT_LOCATION_KEY.equals(key)) {
      return new StringProperty(this, IMPORT_LOCATION_KEY, "Import Location", true, (String) null);
    } else if (STEREOTYPES_KEY.equals(key)) {
      // Looking up this descriptor creates an empty stereotype list if none exists, through
      // getOrCreateStereotypes(true). That path calls setStereotypes(..., false), so the lookup
      // has a side effect but fires no change event.
      return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, this.getOrCreateStereotypes(true));
    } else if (TAGGED_VALUES_KEY.equals(key)) {
      return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
    } else if (QUALITY_SCORE_KEY.equals(key)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    } else if (QUALITY_REASON_KEY.equals(key)) {
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    } else if (COMMENTS_KEY.equals(key)) {
      // The factory passed here is whatever onChange last stored for comments, which may still be
      // null.
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, this.commentsAccessor);
    } else if (DOCUMENTATION_KEY.equals(key)) {
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, (String) null);
    } else if (VOICES_KEY.equals(key)) {
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, this.voicesAccessor);
    } else if (REFERENCES_KEY.equals(key)) {
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, this.referencesAccessor);
    } else if (TRANSIT_FROM_KEY.equals(key)) {
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    } else if (TRANSIT_TO_KEY.equals(key)) {
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    } else if (PM_STATUS_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
    } else if (PM_DIFFICULTY_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    } else if (PM_PRIORITY_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
    } else if (PM_VERSION_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
    } else if (PM_ITERATION_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
    } else if (PM_PHASE_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
    } else if (PM_DISCIPLINE_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
    } else if (PM_AUTHOR_KEY.equals(key)) {
      // The author and creation-time defaults are fetched from DefaultsProvider again on each call
      // rather than read from the fields.
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    } else if (USER_ID_KEY.equals(key)) {
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    }

    return super.getProperty(key);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    // Listeners are created on first request and cached in their fields, so repeated calls for one
    // key return the same object. Stereotypes get a StereotypeListener; comments, voices and
    // references each get their own CollectionListener. Tagged values and the Pm elements are not
    // served here, because their setters build their listeners directly.
    if (STEREOTYPES_KEY.equals(key)) {
      if (this.stereotypesListener == null) {
        this.stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
      }

      return this.stereotypesListener;
    } else if (COMMENTS_KEY.equals(key)) {
      if (this.commentsListener == null) {
        this.commentsListener = new CollectionListener(this, COMMENTS_KEY);
      }

      return this.commentsListener;
    } else if (VOICES_KEY.equals(key)) {
      if (this.voicesListener == null) {
        this.voicesListener = new CollectionListener(this, VOICES_KEY);
      }

      return this.voicesListener;
    } else {
      if (REFERENCES_KEY.equals(key)) {
        if (this.referencesListener == null) {
          this.referencesListener = new CollectionListener(this, REFERENCES_KEY);
        }

        return this.referencesListener;
      }

      return super.getReferenceProperty(key);
    }
  }


  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
          throws IOException {
    // Starts from the attributes written by ModelElement and appends this class's values in a
    // fixed order. Values still holding their start value (false, null, -1, 0, empty plain text)
    // are left out.
    XmlElement result = super.buildSaveStateInner(context);

    if (this.imported) {
      writeBoolean(result, IMPORT_KEY, this.imported);
    }

    if (this.importLocation != null) {
      writeString(result, IMPORT_LOCATION_KEY, this.importLocation);
    }

    if (this.stereotypes != null) {
      // Stereotypes and the Pm elements are written with the last flag false, and the
      // tagged-value, comment, voice and reference lists with true. The load methods use the same
      // split in their readChild and readChildren calls.
      writeChild(result, context, STEREOTYPES_KEY, this.stereotypes, false);
    }

    if (this.taggedValues != null) {
      writeChild(result, context, TAGGED_VALUES_KEY, this.taggedValues, true);
    }

    if (this.qualityScore != -1) {
      writeInt(result, QUALITY_SCORE_KEY, this.qualityScore);
    }

    if (this.qualityReason != null) {
      writeString(result, QUALITY_REASON_KEY, this.qualityReason);
    }

    if (this.comments != null) {
      writeChild(result, context, COMMENTS_KEY, this.comments, true);
    }

    if (this.documentation != null) {
      writeString(result, DOCUMENTATION_KEY, this.documentation);
    }

    // The plain text is skipped only when it equals the empty string; a null value passes this
    // test. The attribute name documentation_plain equals DOCUMENTATION_KEY + "_plain", which is
    // the name loadProperties reads it back from.
    if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
      writeString(result, "documentation_plain", this.plainDocumentation);
    }

    if (this.voices != null) {
      writeChild(result, context, VOICES_KEY, this.voices, true);
    }

    if (this.references != null) {
      writeChild(result, context, REFERENCES_KEY, this.references, true);
    }

    if (this.transitFrom != null) {
      writeString(result, TRANSIT_FROM_KEY, this.transitFrom);
    }

    if (this.transitTo != null) {
      writeString(result, TRANSIT_TO_KEY, this.transitTo);
    }

    if (this.pmStatus != null) {
      writeChild(result, context, PM_STATUS_KEY, this.pmStatus, false);
    }

    if (this.pmDifficulty != null) {
      writeChild(result, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
    }

    if (this.pmPriority != null) {
      writeChild(result, context, PM_PRIORITY_KEY, this.pmPriority, false);
    }

    if (this.pmVersion != null) {
      writeChild(result, context, PM_VERSION_KEY, this.pmVersion, false);
    }

    if (this.pmIteration != null) {
      writeChild(result, context, PM_ITERATION_KEY, this.pmIteration, false);
    }

    if (this.pmPhase != null) {
      writeChild(result, context, PM_PHASE_KEY, this.pmPhase, false);
    }

    if (this.pmDiscipline != null) {
      writeChild(result, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
    }

    // Author and creation time are the only values written unconditionally, even when null.
    writeString(result, PM_AUTHOR_KEY, this.pmAuthor);
    writeString(result, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(result, PM_LAST_MODIFIED_KEY, this.pmLastModified);
    }
    if (this.userId != null) {
      writeString(result, USER_ID_KEY, this.userId);
    }
    if (userIdLastNumericValue != 0) {
      writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue);
    }

    return result;
  }

  @Override
  protected void loadProperties(XmlElement element, ReadContext context, ReadOptions options)
          throws IOException, ParseException {
    // Most reads pass the field's current value as the fallback argument and send the result
    // through the public setter. A value that differs from the current one therefore fires its
    // change events during loading, and an equal value changes nothing. Stereotypes and the Pm
    // elements are read in loadExtras instead.
    super.loadProperties(element, context, options);
    this.setImported(this.readBoolean(element, IMPORT_KEY, this.imported));
    this.setImportLocation(this.readString(element, IMPORT_LOCATION_KEY, this.importLocation));
    // When this read returns null, the current tagged-value list is left in place. By contrast,
    // the comment, voice and reference reads below clear their lists on null.
    TaggedValueList children = (TaggedValueList) this.readChild(element, context, TAGGED_VALUES_KEY, this.taggedValues, true, options);
    if (children != null) {
      this.setTaggedValues(children);
    }

    this.setQualityScore(this.readInt(element, QUALITY_SCORE_KEY, this.qualityScore));
    this.setQualityReason(this.readString(element, QUALITY_REASON_KEY, this.qualityReason));

    // A null array clears the comments. Otherwise a new CommentList is installed through
    // setComments first and the loaded children are added to it afterwards, so the per-member
    // hooking and re-tracking loop inside setComments runs over the list as freshly built, not
    // over the loaded children.
    ModelNode2[] children1 = this.readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
    if (children1 == null) {
      this.setComments((CommentList) null);
    } else {
      int count = children1.length;
      this.setComments(new CommentList());

      for (int i = 0; i < count; ++i) {
        this.comments.add(children1[i]);
      }
    }

    this.setDocumentation(this.readString(element, DOCUMENTATION_KEY, this.documentation));
    // The plain text is read from documentation_plain, the name buildSaveStateInner writes it
    // under.
    this.setPlainDocumentation(this.readString(element, DOCUMENTATION_KEY + "_plain", this.plainDocumentation));

    // Follows the same pattern as the comments above: a null array clears the voices, and
    // otherwise the children are added after setVoices has installed the new list.
    ModelNode2[] children2 = this.readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true, options);
    if (children2 == null) {
      this.setVoices((VoiceList) null);
    } else {
      int count = children2.length;
      this.setVoices(new VoiceList());

      for (int i = 0; i < count; ++i) {
        this.voices.add(children2[i]);
      }
    }

    // Follows the same pattern for references.
    ModelNode2[] children3 = this.readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
    if (children3 == null) {
      this.setReferences((ReferenceList) null);
    } else {
      int count = children3.length;
      this.setReferences(new ReferenceList());

      for (int i = 0; i < count; ++i) {
        this.references.add(children3[i]);
      }
    }

    this.setTransitFrom(this.readString(element, TRANSIT_FROM_KEY, this.transitFrom));
    this.setTransitTo(this.readString(element, TRANSIT_TO_KEY, this.transitTo));
    // Author and creation time pass null, not the current field, as the fallback argument, unlike
    // the other string reads in this method.
    this.setPmAuthor(this.readString(element, PM_AUTHOR_KEY, null));
    this.setPmCreateDateTime(this.readString(element, PM_CREATE_DATE_TIME_KEY, null));
    this.setPmLastModified(this.readString(element, PM_LAST_MODIFIED_KEY, this.pmLastModified));
    this.setUserId(this.readString(element, USER_ID_KEY, this.userId));
    this.setUserIdLastNumericValue(this.readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue));
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
          throws IOException, ParseException {
    // Reads the stereotypes with flag false and then the seven Pm elements, after ModelElement has
    // loaded its own extras. As in loadProperties, a null stereotype array clears the list, while
    // a null Pm element leaves the current one unchanged.
    super.loadExtras(element, context, options);
    ModelNode2[] children = this.readChildren(element, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
    if (children == null) {
      this.setStereotypes((StereotypeList) null);
    } else {
      int count = children.length;
      // StereotypeListImpl is built with this element as its owner, whereas CommentList, VoiceList
      // and ReferenceList are built without one.
      this.setStereotypes(new StereotypeListImpl(this));

      for (int i = 0; i < count; ++i) {
        this.stereotypes.add(children[i]);
      }
    }

    // The current element is passed as the fallback, and the setter runs only for a non-null
    // result. The setter's identity check then skips it when the same object comes back.
    PmStatus pmstatus = (PmStatus) this.readChild(element, context, PM_STATUS_KEY, this.pmStatus, false, options);
    if (pmstatus != null) {
      this.setPmStatus(pmstatus);
    }

    PmDifficulty pmdifficulty = (PmDifficulty) this.readChild(element, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
    if (pmdifficulty != null) {
      this.setPmDifficulty(pmdifficulty);
    }

    PmPriority pmpriority = (PmPriority) this.readChild(element, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
    if (pmpriority != null) {
      this.setPmPriority(pmpriority);
    }

    PmVersion pmversion = (PmVersion) this.readChild(element, context, PM_VERSION_KEY, this.pmVersion, false, options);
    if (pmversion != null) {
      this.setPmVersion(pmversion);
    }

    PmIteration pmiteration = (PmIteration) this.readChild(element, context, PM_ITERATION_KEY, this.pmIteration, false, options);
    if (pmiteration != null) {
      this.setPmIteration(pmiteration);
    }

    PmPhase pmphase = (PmPhase) this.readChild(element, context, PM_PHASE_KEY, this.pmPhase, false, options);
    if (pmphase != null) {
      this.setPmPhase(pmphase);
    }

    PmDiscipline pmdiscipline = (PmDiscipline) this.readChild(element, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
    if (pmdiscipline != null) {
      this.setPmDiscipline(pmdiscipline);
    }
  }

  @Override
  public boolean setBooleanProperty(String key, boolean value) {
    // Returns true for the key handled here. For every other key it returns ModelElement's answer,
    // which tells the caller whether any class handled it. The other generic setters follow the
    // same contract.
    if (IMPORT_KEY.equals(key)) {
      this.setImported(value);
      return true;
    }

    return super.setBooleanProperty(key, value);
  }

  @Override
  public boolean isBooleanFlag(String key) {
    if (IMPORT_KEY.equals(key)) {
      return this.isImported();
    }

    return super.isBooleanFlag(key);
  }

  @Override
  public String getPropertyValue(String key) {

    // Numbers and the flag are converted with String.valueOf. For example, an unset quality score
    // yields "-1" and the flag yields "true" or "false".
    if (IMPORT_KEY.equals(key)) {
      return String.valueOf(this.isImported());
    } else if (IMPORT_LOCATION_KEY.equals(key)) {
      return this.getImportLocation();
    } else if (QUALITY_SCORE_KEY.equals(key)) {
      return String.valueOf(this.getQualityScore());
    } else if (QUALITY_REASON_KEY.equals(key)) {
      return this.getQualityReason();
    } else if (DOCUMENTATION_KEY.equals(key)) {
      // For the documentation key this reads the plain slot. getStringPropertyFlag reads through
      // getDocumentationText instead, which prefers the documentation slot whenever it is set.
      return this.getPlainDocumentation();
    } else if (TRANSIT_FROM_KEY.equals(key)) {
      return this.getTransitFrom();
    } else if (TRANSIT_TO_KEY.equals(key)) {
      return this.getTransitTo();
    } else if (PM_AUTHOR_KEY.equals(key)) {
      return this.getPmAuthor();
    } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
      return this.getPmCreateDateTime();
    } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
      return this.getPmLastModified();
    } else if (USER_ID_KEY.equals(key)) {
      return this.getUserId();
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      return String.valueOf(this.getUserIdLastNumericValue());
    } else {
      return super.getPropertyValue(key);
    }
  }

  @Override
  public boolean setStringProperty(String key, String value) {

    if (IMPORT_LOCATION_KEY.equals(key)) {
      this.setImportLocation(value);
      return true;
    } else if (QUALITY_REASON_KEY.equals(key)) {
      this.setQualityReason(value);
      return true;
    } else if (DOCUMENTATION_KEY.equals(key)) {
      // Text set through this path goes into plainDocumentation; setStringPropertyB is the route
      // to the documentation field.
      this.setPlainDocumentation(value);
      return true;
    } else if (TRANSIT_FROM_KEY.equals(key)) {
      this.setTransitFrom(value);
      return true;
    } else if (TRANSIT_TO_KEY.equals(key)) {
      this.setTransitTo(value);
      return true;
    } else if (PM_AUTHOR_KEY.equals(key)) {
      this.setPmAuthor(value);
      return true;
    } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
      this.setPmCreateDateTime(value);
      return true;
    } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
      this.setPmLastModified(value);
      return true;
    } else if (USER_ID_KEY.equals(key)) {
      this.setUserId(value);
      return true;
    } else {
      return super.setStringProperty(key, value);
    }
  }

  @Override
  public boolean setCollectionProperty(String key, ElementReference value) {
    // Each list key replaces the whole list with a new typed list built from the ElementList3 that
    // is passed in; any other value type makes the cast throw ClassCastException. For comments,
    // voices and references, a null value clears the list.
    if (STEREOTYPES_KEY.equals(key)) {
      this.setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
      return true;
    } else if (COMMENTS_KEY.equals(key)) {
      this.setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    } else if (VOICES_KEY.equals(key)) {
      this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    } else if (REFERENCES_KEY.equals(key)) {
      this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
      return true;
    } else {
      return super.setCollectionProperty(key, value);
    }
  }

  @Override
  public ElementReference getCollectionProperty(String key) {
    // Goes through the public getters, which create an empty list when none exists, so for these
    // four keys the result is never null.
    if (STEREOTYPES_KEY.equals(key)) {
      return this.getStereotypes();
    } else if (COMMENTS_KEY.equals(key)) {
      return this.getComments();
    } else if (VOICES_KEY.equals(key)) {
      return this.getVoices();
    } else if (REFERENCES_KEY.equals(key)) {
      return this.getReferences();
    } else {
      return super.getCollectionProperty(key);
    }
  }

  @Override
  public boolean setElementProperty(String key, ModelNode2 value) {
    // The value must have the slot's type (TaggedValueList, PmStatus and so on), or the cast
    // throws. A null value passes the cast and clears the slot, which also drops that slot's
    // listener.
    if (TAGGED_VALUES_KEY.equals(key)) {
      this.setTaggedValues((TaggedValueList) value);
      return true;
    } else if (PM_STATUS_KEY.equals(key)) {
      this.setPmStatus((PmStatus) value);
      return true;
    } else if (PM_DIFFICULTY_KEY.equals(key)) {
      this.setPmDifficulty((PmDifficulty) value);
      return true;
    } else if (PM_PRIORITY_KEY.equals(key)) {
      this.setPmPriority((PmPriority) value);
      return true;
    } else if (PM_VERSION_KEY.equals(key)) {
      this.setPmVersion((PmVersion) value);
      return true;
    } else if (PM_ITERATION_KEY.equals(key)) {
      this.setPmIteration((PmIteration) value);
      return true;
    } else if (PM_PHASE_KEY.equals(key)) {
      this.setPmPhase((PmPhase) value);
      return true;
    } else if (PM_DISCIPLINE_KEY.equals(key)) {
      this.setPmDiscipline((PmDiscipline) value);
      return true;
    } else {
      return super.setElementProperty(key, value);
    }
  }

  @Override
  public ModelNode2 getElementProperty(String key) {
    if (TAGGED_VALUES_KEY.equals(key)) {
      return this.getTaggedValues();
    } else if (PM_STATUS_KEY.equals(key)) {
      return this.getPmStatus();
    } else if (PM_DIFFICULTY_KEY.equals(key)) {
      return this.getPmDifficulty();
    } else if (PM_PRIORITY_KEY.equals(key)) {
      return this.getPmPriority();
    } else if (PM_VERSION_KEY.equals(key)) {
      return this.getPmVersion();
    } else if (PM_ITERATION_KEY.equals(key)) {
      return this.getPmIteration();
    } else if (PM_PHASE_KEY.equals(key)) {
      return this.getPmPhase();
    } else if (PM_DISCIPLINE_KEY.equals(key)) {
      return this.getPmDiscipline();
    } else {
      return super.getElementProperty(key);
    }
  }

  @Override
  public boolean addElementProperty(String key, ModelNode2 value) {

    // For tagged values, add replaces the current list through setTaggedValues rather than merging
    // into it.
    if (TAGGED_VALUES_KEY.equals(key)) {
      this.setTaggedValues((TaggedValueList) value);
      return true;
    } else {
      return super.addElementProperty(key, value);
    }
  }

  @Override
  public ModelNode2 getElementRef(String key) {

    if (TAGGED_VALUES_KEY.equals(key)) {
      return this.getTaggedValues();
    } else {
      return super.getElementRef(key);
    }
  }

  @Override
  protected boolean isLocalOnly() {
    // Returns true as soon as any reference, voice or comment, or the tagged-value list itself,
    // reports isOwnedByDiagram. The lists are scanned in that order and null lists are skipped;
    // ModelElement decides only when nothing here matches.
    if (this.references != null) {
      Iterator iterator = this.references.iterator();
      while (iterator.hasNext()) {
        // Every reference, voice and comment item must be an ModelElement35, or the cast throws
        // ClassCastException. The first item owned by a diagram returns true at once.
        if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (this.voices != null) {
      Iterator iterator = this.voices.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (this.comments != null) {
      Iterator iterator = this.comments.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
      return true;
    } else {
      return super.isLocalOnly();
    }
  }


  @Override
  public boolean setIntProperty(String key, int value) {
    // Both int keys go through their typed setters, so the usual no-op rule for equal values
    // applies.
    if (QUALITY_SCORE_KEY.equals(key)) {
      this.setQualityScore(value);
      return true;
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      this.setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(key, value);
  }

  @Override
  public int getIntProperty(String key) {
    if (QUALITY_SCORE_KEY.equals(key)) {
      return this.getQualityScore();
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      return this.getUserIdLastNumericValue();
    } else {
      return super.getIntProperty(key);
    }
  }

  @Override
  public boolean addCollectionProperty(String key, ElementReference value) {
    // Like setCollectionProperty, this replaces the whole list rather than appending to it.
    // Stereotypes are not handled here, so that key goes to ModelElement.
    if (COMMENTS_KEY.equals(key)) {
      this.setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    } else if (VOICES_KEY.equals(key)) {
      this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    } else if (REFERENCES_KEY.equals(key)) {
      this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
      return true;
    } else {
      return super.addCollectionProperty(key, value);
    }
  }

  @Override
  public ElementReference getListProperty(String key) {
    // Each getter creates an empty list on demand, so these three keys never return null.
    if (COMMENTS_KEY.equals(key)) {
      return this.getComments();
    } else if (VOICES_KEY.equals(key)) {
      return this.getVoices();
    } else if (REFERENCES_KEY.equals(key)) {
      return this.getReferences();
    } else {
      return super.getListProperty(key);
    }
  }

  @Override
  public void onChange(String key, ElementFactory5 value) {
    if (COMMENTS_KEY.equals(key)) {
      this.commentsAccessor = value;
    } else if (VOICES_KEY.equals(key)) {
      this.voicesAccessor = value;
    } else if (REFERENCES_KEY.equals(key)) {
      this.referencesAccessor = value;
    } else {
      super.onChange(key, value);
    }
  }

  @Override
  public boolean setStringPropertyB(String key, String value) {
    // Writes the documentation slot, which is the one getDocumentationText prefers.
    if (DOCUMENTATION_KEY.equals(key)) {
      this.setDocumentation(value);
      return true;
    } else {
      return super.setStringPropertyB(key, value);
    }
  }

  @Override
  public String getStringPropertyFlag(String key, boolean stripHTML) {
    if (DOCUMENTATION_KEY.equals(key)) {
      // stripHTML is passed straight to getDocumentationText, which decides whether the plain text
      // is converted.
      return this.getDocumentationText(stripHTML);
    } else {
      return super.getStringPropertyFlag(key, stripHTML);
    }
  }

  public void setImportLocation(String importLocation) {
    // The identity test catches equal references and two nulls, and the equals call handles the
    // rest. For example, going from null to "x" passes because the old value is null; going from
    // "a" to "a" fails on equals; going from "a" to null passes because "a".equals(null) is false.
    // Each string setter below uses this test.
    if (this.importLocation != importLocation && (this.importLocation == null || !this.importLocation.equals(importLocation))) {
      String oldValue = this.importLocation;
      this.importLocation = importLocation;
      this.commitChange();
      this.fireChange(IMPORT_LOCATION_KEY, oldValue, importLocation);
      this.registerChange();
    }
  }

  public String getImportLocation() {
    return this.importLocation;
  }

  public void setStereotypes(StereotypeList stereotypes) {
    // The one-argument form always passes resolve = true, so replacing the list through it always
    // notifies.
    this.setStereotypes(stereotypes, true);
  }

  public StereotypeList getStereotypes() {
    return this.getOrCreateStereotypes(true);
  }

  public void setStereotypes(StereotypeList stereotypes, boolean resolve) {
    // The new list is stored before the old one is torn down. Old members are unhooked only if a
    // listener exists, and then the old list is released. New members are hooked, and the list is
    // attached under STEREOTYPES_KEY with flag false. When resolve is false, no commit, event or
    // registration happens, which is how getOrCreateStereotypes installs an empty list without
    // notifying anyone.
    StereotypeList oldValue = this.stereotypes;
    this.stereotypes = stereotypes;
    int count = 0;
    int index;
    if (oldValue != null) {
      if (this.stereotypesListener != null) {
        ModelNode2[] children;
        children = oldValue.getElements();
        count = children == null ? 0 : children.length;

        for (index = 0; index < count; ++index) {
          children[index].removeReferencedBy(this.stereotypesListener);
        }
      }

      oldValue.release();
    }

    if (stereotypes != null) {
      ModelNode2[] children;
      children = stereotypes.getItems();
      count = children == null ? 0 : children.length;
      // The listener is fetched only when there is at least one member. With no members the field
      // stays as it was, possibly null, and the hooking loop below does not run.
      if (count > 0 && this.stereotypesListener == null) {
        this.stereotypesListener = this.getReferenceProperty(STEREOTYPES_KEY);
      }

      for (index = 0; index < count; ++index) {
        children[index].addReferencedBy(this.stereotypesListener);
      }

      stereotypes.attach(this, STEREOTYPES_KEY, false);
    } else {
      // Dropping the listener when the list is cleared means the next non-empty list gets a new
      // one from getReferenceProperty.
      this.stereotypesListener = null;
    }

    if (resolve) {
      this.commitChange();
      this.fireChange(STEREOTYPES_KEY, oldValue, stereotypes);
      this.registerChange();
    }
  }

  protected StereotypeList getOrCreateStereotypes(boolean create) {
    // With create false this simply returns the field, which may be null.
    if (create && this.stereotypes == null) {
      this.setStereotypes(new StereotypeListImpl(this), false);
    }

    return this.stereotypes;
  }

  public void setTaggedValues(TaggedValueList taggedValues) {
    // Uses identity comparison, so passing the current list again does nothing. The commit, event
    // and registration run before the listener moves from the old list to the new one.
    if (this.taggedValues != taggedValues) {
      TaggedValueList oldValue = this.taggedValues;
      this.taggedValues = taggedValues;
      this.commitChange();
      this.fireChange(TAGGED_VALUES_KEY, oldValue, taggedValues);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.taggedValuesListener);
      }

      if (taggedValues != null) {
        if (this.taggedValuesListener == null) {
          this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
        }

        taggedValues.addReferencedBy(this.taggedValuesListener);
        // When the list already has a repository, it is tracked there again and the repository is
        // set back on the list.
        ChangeTracker rm = taggedValues.getRepository();
        if (rm != null) {
          rm.track(taggedValues, false);
          taggedValues.setRepository(rm);
        }
      } else {
        this.taggedValuesListener = null;
      }

    }
  }

  public TaggedValueList getTaggedValues() {
    return this.taggedValues;
  }


  public void setQualityScore(int qualityScore) {
    if (this.qualityScore != qualityScore) {
      int oldValue = this.qualityScore;
      this.qualityScore = qualityScore;
      this.commitChange();
      this.fireIntChange(QUALITY_SCORE_KEY, oldValue, qualityScore);
      this.registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  public void setQualityReason(String qualityReason) {
    if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
      String oldValue = this.qualityReason;
      this.qualityReason = qualityReason;
      this.commitChange();
      this.fireChange(QUALITY_REASON_KEY, oldValue, qualityReason);
      this.registerChange();
    }
  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  public void setComments(CommentList comments) {
    this.setComments(comments, true);
  }

  public CommentList getComments() {
    return this.getOrCreateComments(true);
  }

  public void setComments(CommentList comments, boolean resolve) {
    // Has the same shape as setStereotypes, with two differences: each new member that already has
    // a repository is tracked again, and the list is attached with flag true. There is no equality
    // check, so every call runs the full teardown and setup.
    CommentList oldValue = this.comments;
    this.comments = comments;
    int count = 0;
    int index;
    if (oldValue != null) {
      if (this.commentsListener != null) {
        ModelNode2[] children;
        children = oldValue.getElements();
        count = children == null ? 0 : children.length;

        for (index = 0; index < count; ++index) {
          children[index].removeReferencedBy(this.commentsListener);
        }
      }

      oldValue.release();
    }

    if (comments != null) {
      ModelNode2[] children;
      children = comments.getElements();
      count = children == null ? 0 : children.length;
      if (count > 0 && this.commentsListener == null) {
        this.commentsListener = this.getReferenceProperty(COMMENTS_KEY);
      }

      for (index = 0; index < count; ++index) {
        children[index].addReferencedBy(this.commentsListener);
        ChangeTracker rm = children[index].getRepository();
        if (rm != null) {
          // re-track the child, then restore the subscriptions it had before
          Subscription[] subscriptions = null;

          // The model views are captured before track runs. The finally block then clears the
          // member's views and adds back exactly the captured ones, so the view list ends up as it
          // was even if track or setRepository throws. If the capture itself throws, subscriptions
          // stays null and nothing is restored.
          try {
            subscriptions = children[index].getModelViewArray();
            rm.track(children[index], false);
            children[index].setRepository(rm);
          } finally {
            if (subscriptions != null) {
              children[index].clearViewsNoCheck();

              for (int i = 0; i < subscriptions.length; ++i) {
                children[index].addModelView(subscriptions[i]);
              }
            }

          }
        }
      }

      // Attaches with flag true, as the voice and reference lists do, while stereotypes attach
      // with false.
      comments.attach(this, COMMENTS_KEY, true);
    } else {
      this.commentsListener = null;
    }

    if (resolve) {
      this.commitChange();
      this.fireChange(COMMENTS_KEY, oldValue, comments);
      this.registerChange();
    }
  }

  protected CommentList getOrCreateComments(boolean create) {
    // Installs the empty list with resolve false, so a read through getComments never fires a
    // change event or registers a change.
    if (create && this.comments == null) {
      this.setComments(new CommentList(), false);
    }

    return this.comments;
  }

  public void setDocumentation(String documentation) {
    // Besides the DOCUMENTATION_KEY event, every real change also fires htmlDocumentation with the
    // fixed pair false to true, whatever the new text is.
    if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
      String oldValue = this.documentation;
      this.documentation = documentation;
      this.commitChange();
      this.fireChange(DOCUMENTATION_KEY, oldValue, documentation);
      this.registerChange();
      this.fireBoolChange("htmlDocumentation", false, true);
    }

  }

  public String getDocumentation() {
    // Passes true, so when documentation is unset this returns the plain text run through
    // TextUtils.toHtml.
    return this.getDocumentationText(true);
  }

  public String getDocumentationText(boolean stripHTML) {
    // If documentation is non-null it is returned as it is, whatever the flag. Otherwise the plain
    // text is used. For example, with documentation null and plain text "a<b", true returns
    // TextUtils.toHtml("a<b") and false returns "a<b".
    return this.documentation != null ? this.documentation : (stripHTML ? TextUtils.toHtml(this.plainDocumentation) : this.plainDocumentation);
  }

  public void setPlainDocumentation(String documentation) {
    // Fires under the same DOCUMENTATION_KEY as setDocumentation and sends the same
    // htmlDocumentation event, so a listener on that key cannot tell the two slots apart by key
    // alone.
    if (this.plainDocumentation != documentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(documentation))) {
      String oldValue = this.plainDocumentation;
      this.plainDocumentation = documentation;
      this.commitChange();
      this.fireChange(DOCUMENTATION_KEY, oldValue, documentation);
      this.registerChange();
      this.fireBoolChange("htmlDocumentation", false, true);
    }

  }

  public String getPlainDocumentation() {
    return this.plainDocumentation;
  }

  public void setVoices(VoiceList voices) {
    this.setVoices(voices, true);
  }

  public VoiceList getVoices() {
    return this.getOrCreateVoices(true);
  }

  public void setVoices(VoiceList voices, boolean resolve) {
    // Follows setComments step for step, using the voices listener, VOICES_KEY and VoiceList.
    VoiceList oldValue = this.voices;
    this.voices = voices;
    int count = 0;

    int index;
    ModelNode2[] children;
    if (oldValue != null) {
      if (this.voicesListener != null) {
        children = oldValue.getElements();
        count = children == null ? 0 : children.length;

        for (index = 0; index < count; ++index) {
          children[index].removeReferencedBy(this.voicesListener);
        }
      }

      oldValue.release();
    }

    if (voices != null) {
      children = voices.getElements();
      count = children == null ? 0 : children.length;
      if (count > 0 && this.voicesListener == null) {
        this.voicesListener = this.getReferenceProperty(VOICES_KEY);
      }

      for (index = 0; index < count; ++index) {
        children[index].addReferencedBy(this.voicesListener);
        ChangeTracker rm = children[index].getRepository();
        if (rm != null) {
          // re-track the child, then restore the subscriptions it had before
          Subscription[] subscriptions = null;

          try {
            subscriptions = children[index].getModelViewArray();
            rm.track(children[index], false);
            children[index].setRepository(rm);
          } finally {
            if (subscriptions != null) {
              children[index].clearViewsNoCheck();

              for (int i = 0; i < subscriptions.length; ++i) {
                children[index].addModelView(subscriptions[i]);
              }
            }

          }
        }
      }

      voices.attach(this, VOICES_KEY, true);
    } else {
      this.voicesListener = null;
    }

    if (resolve) {
      this.commitChange();
      this.fireChange(VOICES_KEY, oldValue, voices);
      this.registerChange();
    }
  }

  protected VoiceList getOrCreateVoices(boolean create) {
    // Like the other getOrCreate methods, this installs an empty list quietly, with resolve false.
    if (create && this.voices == null) {
      this.setVoices(new VoiceList(), false);
    }

    return this.voices;
  }

  public void setReferences(ReferenceList references) {
    this.setReferences(references, true);
  }

  public ReferenceList getReferences() {
    return this.getOrCreateReferences(true);
  }

  public void setReferences(ReferenceList references, boolean resolve) {
    // Follows setComments step for step, using the references listener, REFERENCES_KEY and
    // ReferenceList.
    ReferenceList oldValue = this.references;
    this.references = references;
    int count = 0;

    int index;
    ModelNode2[] children;
    if (oldValue != null) {
      if (this.referencesListener != null) {
        children = oldValue.getElements();
        count = children == null ? 0 : children.length;

        for (index = 0; index < count; ++index) {
          children[index].removeReferencedBy(this.referencesListener);
        }
      }

      oldValue.release();
    }

    if (references != null) {
      children = references.getElements();
      count = children == null ? 0 : children.length;
      if (count > 0 && this.referencesListener == null) {
        this.referencesListener = this.getReferenceProperty(REFERENCES_KEY);
      }

      for (index = 0; index < count; ++index) {
        children[index].addReferencedBy(this.referencesListener);
        ChangeTracker rm = children[index].getRepository();
        if (rm != null) {
          // re-track the child, then restore the subscriptions it had before
          Subscription[] subscriptions = null;

          try {
            subscriptions = children[index].getModelViewArray();
            rm.track(children[index], false);
            children[index].setRepository(rm);
          } finally {
            if (subscriptions != null) {
              children[index].clearViewsNoCheck();

              for (int i = 0; i < subscriptions.length; ++i) {
                children[index].addModelView(subscriptions[i]);
              }
            }

          }
        }
      }

      references.attach(this, REFERENCES_KEY, true);
    } else {
      this.referencesListener = null;
    }

    if (resolve) {
      this.commitChange();
      this.fireChange(REFERENCES_KEY, oldValue, references);
      this.registerChange();
    }
  }

  protected ReferenceList getOrCreateReferences(boolean create) {
    // Installs an empty ReferenceList quietly, so getReferences and getListProperty never return
    // null.
    if (create && this.references == null) {
      this.setReferences(new ReferenceList(), false);
    }

    return this.references;
  }

  public void setTransitFrom(String transitFrom) {
    // Compares values with the null-safe identity-then-equals test described at setImportLocation.
    if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
      String oldValue = this.transitFrom;
      this.transitFrom = transitFrom;
      this.commitChange();
      this.fireChange(TRANSIT_FROM_KEY, oldValue, transitFrom);
      this.registerChange();
    }
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String transitTo) {
    if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
      String oldValue = this.transitTo;
      this.transitTo = transitTo;
      this.commitChange();
      this.fireChange(TRANSIT_TO_KEY, oldValue, transitTo);
      this.registerChange();
    }
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  public void setPmStatus(PmStatus pmStatus) {
    // Follows the order of setTaggedValues: identity check, store, notify, then move the
    // PmListener from the old element to the new one. Clearing the slot drops the listener, so the
    // next element gets a new one.
    if (this.pmStatus != pmStatus) {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = pmStatus;
      this.commitChange();
      this.fireChange(PM_STATUS_KEY, oldValue, pmStatus);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmStatusListener);
      }

      if (pmStatus != null) {
        if (this.pmStatusListener == null) {
          this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
        }

        pmStatus.addReferencedBy(this.pmStatusListener);
      } else {
        this.pmStatusListener = null;
      }

    }
  }


  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    // Follows setPmStatus, using the difficulty listener and key.
    if (this.pmDifficulty != pmDifficulty) {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      this.commitChange();
      this.fireChange(PM_DIFFICULTY_KEY, oldValue, pmDifficulty);
      this.registerChange();

      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmDifficultyListener);
      }

      if (pmDifficulty != null) {
        if (this.pmDifficultyListener == null) {
          this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
        }

        pmDifficulty.addReferencedBy(this.pmDifficultyListener);
      } else {
        this.pmDifficultyListener = null;
      }

    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority pmPriority) {
    // Follows setPmStatus, using the priority listener and key.
    if (this.pmPriority != pmPriority) {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = pmPriority;
      this.commitChange();
      this.fireChange(PM_PRIORITY_KEY, oldValue, pmPriority);
      this.registerChange();

      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmPriorityListener);
      }

      if (pmPriority != null) {
        if (this.pmPriorityListener == null) {
          this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
        }

        pmPriority.addReferencedBy(this.pmPriorityListener);
      } else {
        this.pmPriorityListener = null;
      }

    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion pmVersion) {
    // Follows setPmStatus, using the version listener and key.
    if (this.pmVersion != pmVersion) {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = pmVersion;
      this.commitChange();
      this.fireChange(PM_VERSION_KEY, oldValue, pmVersion);
      this.registerChange();

      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmVersionListener);
      }

      if (pmVersion != null) {
        if (this.pmVersionListener == null) {
          this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
        }

        pmVersion.addReferencedBy(this.pmVersionListener);
      } else {
        this.pmVersionListener = null;
      }

    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration pmIteration) {
    // Follows setPmStatus, using the iteration listener and key.
    if (this.pmIteration != pmIteration) {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = pmIteration;
      this.commitChange();
      this.fireChange(PM_ITERATION_KEY, oldValue, pmIteration);
      this.registerChange();

      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmIterationListener);
      }

      if (pmIteration != null) {
        if (this.pmIterationListener == null) {
          this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
        }

        pmIteration.addReferencedBy(this.pmIterationListener);
      } else {
        this.pmIterationListener = null;
      }

    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase pmPhase) {
    // Follows setPmStatus, using the phase listener and key.
    if (this.pmPhase != pmPhase) {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = pmPhase;
      this.commitChange();
      this.fireChange(PM_PHASE_KEY, oldValue, pmPhase);
      this.registerChange();

      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmPhaseListener);
      }

      if (pmPhase != null) {
        if (this.pmPhaseListener == null) {
          this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
        }

        pmPhase.addReferencedBy(this.pmPhaseListener);
      } else {
        this.pmPhaseListener = null;
      }

    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    // Follows setPmStatus, using the discipline listener and key.
    if (this.pmDiscipline != pmDiscipline) {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      this.commitChange();
      this.fireChange(PM_DISCIPLINE_KEY, oldValue, pmDiscipline);
      this.registerChange();

      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmDisciplineListener);
      }

      if (pmDiscipline != null) {
        if (this.pmDisciplineListener == null) {
          this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
        }

        pmDiscipline.addReferencedBy(this.pmDisciplineListener);
      } else {
        this.pmDisciplineListener = null;
      }

    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  public void setPmAuthor(String pmAuthor) {
    // null is stored like any other value, and buildSaveStateInner still writes this attribute
    // whatever it holds.
    if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      this.commitChange();
      this.fireChange(PM_AUTHOR_KEY, oldValue, pmAuthor);
      this.registerChange();
    }
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String pmCreateDateTime) {
    // Replaces the DefaultsProvider value captured at construction once a different value is set,
    // for example while loading.
    if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      this.commitChange();
      this.fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, pmCreateDateTime);
      this.registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String pmLastModified) {
    if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      this.commitChange();
      this.fireChange(PM_LAST_MODIFIED_KEY, oldValue, pmLastModified);
    }
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  public void setUserId(String userId) {
    // After the usual notification, ElementIdManager.refreshElement is called with this element,
    // so the manager is told of every real change to the user id, including a change to null.
    if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
      String oldValue = this.userId;
      this.userId = userId;
      this.commitChange();
      this.fireChange(USER_ID_KEY, oldValue, userId);
      this.registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId() {
    return this.userId;
  }

  public void setUserIdLastNumericValue(int userIdLastNumericValue) {
    // Equal ints are a no-op. 0 is both the start value and the one value that is not saved.
    if (this.userIdLastNumericValue != userIdLastNumericValue) {
      int oldValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = userIdLastNumericValue;
      this.commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, userIdLastNumericValue);
      this.registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }
}
