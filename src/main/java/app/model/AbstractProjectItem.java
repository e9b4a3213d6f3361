package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractProjectItem extends AbstractModelElement2 {
  /**
   * These keys serve at once as change-event names, XML child names in save and load, and dispatch
   * keys for the generic property accessors, so renaming one changes all three; the plain
   * documentation text is the only value saved under a literal name instead of a key.
   */
  public static final String CATEGORIES_KEY = "categories";
  public static final String COMMENTS_KEY = "comments";
  public static final String VOICES_KEY = "voices";
  public static final String REFERENCES_KEY = "references";
  public static final String POSSIBLE_STATES_KEY = "possibleStates";

  /**
   * Java runs the field initializers, including the two DefaultsProvider lookups, after the
   * superclass constructor and before setMetaValue, so every new instance starts with a default
   * author and creation time and the meta value "DataOutput".
   */
  public AbstractProjectItem(ElementType context) {
    super(context);
    setMetaValue("DataOutput");
  }

  public static final String ITEM_SUBJECT_KEY = "itemSubject";
  public static final String CHECK_LIST_ITEMS_KEY = "checkListItems";
  public static final String STEREOTYPES_KEY = "stereotypes";
  public static final String TAGGED_VALUES_KEY = "taggedValues";
  public static final String QUALITY_SCORE_KEY = "qualityScore";
  public static final String QUALITY_REASON_KEY = "qualityReason";
  public static final String DOCUMENTATION_KEY = "documentation";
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
   * Each single-valued reference field is paired with the listener that setSubject registers on
   * the referenced element; the listener exists only while the reference is non-null.
   */
  private ItemSubject subject = null;
  private ChangeListener2 subjectListener = null;
  private CategoryList categories = null;
  private ChangeListener2 categoriesListener = null;
  /**
   * Factories stay null until onChange supplies them for their key; getProperty hands the current
   * one, possibly still null, to the ElementCommand it builds.
   */
  private ElementFactory5 categoryFactory = null;
  private CheckListItemContainer checkListItems = null;
  private ChangeListener2 checkListItemsListener = null;
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesListener = null;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener = null;
  /**
   * -1 is the "not set" value: buildSaveStateInner skips it, and the descriptor from getProperty
   * reports -1 as the default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsListener = null;
  private ElementFactory5 commentFactory = null;
  /**
   * The HTML documentation wins over documentationPlain whenever it is non-null, so setting it
   * back to null makes the plain text visible again through renderDocumentation.
   */
  private String documentation = null;
  /**
   * Starts as the empty string rather than null; buildSaveStateInner omits it only while it equals
   * "", so a null value is still passed to writeString.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener = null;
  private ElementFactory5 voiceFactory = null;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener = null;
  private ElementFactory5 referenceFactory = null;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusListener = null;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyListener = null;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityListener = null;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionListener = null;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationListener = null;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseListener = null;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineListener = null;
  /**
   * Author and creation time come from DefaultsProvider for each instance and are always written
   * on save, but a load that finds no value for them sets them to null (see loadChildren).
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the default and is not saved; loading keeps the current value when the key is absent.
   */
  private int userIdLastNumericValue = 0;
  private StateList possibleStates = null;
  /**
   * These two have no initializer, so they start as null like the other listener and factory
   * fields.
   */
  private ChangeListener2 possibleStatesListener;
  private ElementFactory5 possibleStatesFactory;

  /**
   * Identity comparison only: passing the same instance does nothing, even though an equal but
   * distinct instance counts as a change.
   */
  public void setSubject(ItemSubject newValue) {
    if (this.subject != newValue) {
      ItemSubject oldValue = this.subject;
      this.subject = newValue;
      commitChange();
      fireChange(ITEM_SUBJECT_KEY, oldValue, newValue);
      registerChange();
      // The change events fire first and the listener then moves from the old subject to the new
      // one; the same PmListener instance is reused across non-null values and dropped when the
      // subject becomes null, so the next non-null subject gets a fresh one.
      if (oldValue != null) {
        oldValue.removeReferencedBy(subjectListener);
      }
      if (newValue != null) {
        if (subjectListener == null) {
          subjectListener = new PmListener(this, ITEM_SUBJECT_KEY);
        }
        newValue.addReferencedBy(subjectListener);
      } else {
        subjectListener = null;
      }
    }
  }

  public ItemSubject getSubject() {
    return this.subject;
  }

  /**
   * Same listener hand-over as setSubject, but with a TaggedValueListener, and the new container
   * is also re-registered with its own repository.
   */
  public void setCheckListItems(CheckListItemContainer newValue) {
    if (this.checkListItems != newValue) {
      CheckListItemContainer oldValue = this.checkListItems;
      this.checkListItems = newValue;
      commitChange();
      fireChange(CHECK_LIST_ITEMS_KEY, oldValue, newValue);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(checkListItemsListener);
      }
      if (newValue != null) {
        if (checkListItemsListener == null) {
          checkListItemsListener = new TaggedValueListener(this, CHECK_LIST_ITEMS_KEY);
        }
        newValue.addReferencedBy(checkListItemsListener);
        // When the container already has a direct repository, it is tracked by that repository
        // with the flag false and then bound to it again through setRepository; a container with
        // no repository is left as is.
        ChangeTracker t = newValue.getDirectRepository();
        if (t != null) {
          t.track(newValue, false);
          newValue.setRepository(t);
        }
      } else {
        checkListItemsListener = null;
      }
    }
  }

  public CheckListItemContainer getCheckListItems() {
    return this.checkListItems;
  }

  /**
   * Behaves exactly like setCheckListItems, including the TaggedValueListener and the repository
   * re-registration, only for the tagged-value list and its key.
   */
  public void setTaggedValues(TaggedValueList newValue) {
    if (this.taggedValues != newValue) {
      TaggedValueList oldValue = this.taggedValues;
      this.taggedValues = newValue;
      commitChange();
      fireChange(TAGGED_VALUES_KEY, oldValue, newValue);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(taggedValuesListener);
      }
      if (newValue != null) {
        if (taggedValuesListener == null) {
          taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
        }
        newValue.addReferencedBy(taggedValuesListener);
        ChangeTracker t = newValue.getDirectRepository();
        if (t != null) {
          t.track(newValue, false);
          newValue.setRepository(t);
        }
      } else {
        taggedValuesListener = null;
      }
    }
  }

  public TaggedValueList getTaggedValues() {
    return this.taggedValues;
  }

  /**
   * Primitive comparison, so setting -1 again on an unset score fires nothing; the change is
   * reported through fireIntChange instead of the object-valued fireChange.
   */
  public void setQualityScore(int newValue) {
    if (this.qualityScore != newValue) {
      int oldValue = this.qualityScore;
      this.qualityScore = newValue;
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
      registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  /**
   * Null-safe string comparison: the reference check catches same instance or both null, and
   * equals catches equal text. For example "a" replacing a distinct "a" is not a change, null
   * replacing "x" is a change because "x".equals(null) is false, and "x" replacing null is a
   * change through the null branch.
   */
  public void setQualityReason(String newValue) {
    if (this.qualityReason != newValue && (this.qualityReason == null || !this.qualityReason.equals(newValue))) {
      String oldValue = this.qualityReason;
      this.qualityReason = newValue;
      commitChange();
      fireChange(QUALITY_REASON_KEY, oldValue, newValue);
      registerChange();
    }
  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  /**
   * Sets the HTML form only; documentationPlain is left untouched, and both setters report under
   * the same DOCUMENTATION_KEY.
   */
  public void setDocumentation(String newValue) {
    if (this.documentation != newValue && (this.documentation == null || !this.documentation.equals(newValue))) {
      String oldValue = this.documentation;
      this.documentation = newValue;
      commitChange();
      fireChange(DOCUMENTATION_KEY, oldValue, newValue);
      registerChange();
      // After the ordinary change event, a separate "htmlDocumentation" boolean change from false
      // to true is fired on every real change, whatever the new text is.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Always the HTML view: the stored HTML text if present, otherwise the plain text converted by
   * TextUtils.toHtml.
   */
  public String getDocumentation() {
    return renderDocumentation(true);
  }

  public String renderDocumentation(boolean asHtml) {
    // The HTML text wins; otherwise fall back to the plain text, converted on request
    if (this.documentation != null) {
      return this.documentation;
    }
    // Reached only when no HTML text is stored; with asHtml false the plain text is returned as
    // stored, which may be null if it was set to null.
    if (asHtml) {
      return TextUtils.toHtml(documentationPlain);
    } else {
      return documentationPlain;
    }
  }

  /**
   * Fires the same DOCUMENTATION_KEY event and "htmlDocumentation" signal as setDocumentation; the
   * Object casts only select the object overload of fireChange for the two strings.
   */
  public void setDocumentationPlain(String newValue) {
    if (this.documentationPlain != newValue && (this.documentationPlain == null || !this.documentationPlain.equals(newValue))) {
      String oldValue = this.documentationPlain;
      this.documentationPlain = newValue;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) newValue);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Returns the raw plain field, unlike getDocumentation, which prefers the HTML text.
   */
  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  /**
   * The transit fields are free strings with the same null-safe change test as setQualityReason;
   * null is their default and is not saved.
   */
  public void setTransitFrom(String newValue) {
    if (this.transitFrom != newValue && (this.transitFrom == null || !this.transitFrom.equals(newValue))) {
      String oldValue = this.transitFrom;
      this.transitFrom = newValue;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, oldValue, newValue);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String newValue) {
    if (this.transitTo != newValue && (this.transitTo == null || !this.transitTo.equals(newValue))) {
      String oldValue = this.transitTo;
      this.transitTo = newValue;
      commitChange();
      fireChange(TRANSIT_TO_KEY, oldValue, newValue);
      registerChange();
    }
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * Same listener hand-over as setSubject with a PmListener keyed by PM_STATUS_KEY; the six PM
   * setters below repeat this shape, each with its own listener field and key.
   */
  public void setPmStatus(PmStatus newValue) {
    if (this.pmStatus != newValue) {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = newValue;
      commitChange();
      fireChange(PM_STATUS_KEY, oldValue, newValue);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmStatusListener);
      }
      if (newValue != null) {
        if (pmStatusListener == null) {
          pmStatusListener = new PmListener(this, PM_STATUS_KEY);
        }
        newValue.addReferencedBy(pmStatusListener);
      } else {
        pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  /**
   * Identity comparison and PmListener hand-over as in setPmStatus, keyed by PM_DIFFICULTY_KEY.
   */
  public void setPmDifficulty(PmDifficulty newValue) {
    if (this.pmDifficulty != newValue) {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = newValue;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, oldValue, newValue);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDifficultyListener);
      }
      if (newValue != null) {
        if (pmDifficultyListener == null) {
          pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
        }
        newValue.addReferencedBy(pmDifficultyListener);
      } else {
        pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  /**
   * Identity comparison and PmListener hand-over as in setPmStatus, keyed by PM_PRIORITY_KEY.
   */
  public void setPmPriority(PmPriority newValue) {
    if (this.pmPriority != newValue) {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = newValue;
      commitChange();
      fireChange(PM_PRIORITY_KEY, oldValue, newValue);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPriorityListener);
      }
      if (newValue != null) {
        if (pmPriorityListener == null) {
          pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
        }
        newValue.addReferencedBy(pmPriorityListener);
      } else {
        pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  /**
   * Identity comparison and PmListener hand-over as in setPmStatus, keyed by PM_VERSION_KEY.
   */
  public void setPmVersion(PmVersion newValue) {
    if (this.pmVersion != newValue) {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = newValue;
      commitChange();
      fireChange(PM_VERSION_KEY, oldValue, newValue);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmVersionListener);
      }
      if (newValue != null) {
        if (pmVersionListener == null) {
          pmVersionListener = new PmListener(this, PM_VERSION_KEY);
        }
        newValue.addReferencedBy(pmVersionListener);
      } else {
        pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  /**
   * Identity comparison and PmListener hand-over as in setPmStatus, keyed by PM_ITERATION_KEY.
   */
  public void setPmIteration(PmIteration newValue) {
    if (this.pmIteration != newValue) {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = newValue;
      commitChange();
      fireChange(PM_ITERATION_KEY, oldValue, newValue);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmIterationListener);
      }
      if (newValue != null) {
        if (pmIterationListener == null) {
          pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
        }
        newValue.addReferencedBy(pmIterationListener);
      } else {
        pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  /**
   * Identity comparison and PmListener hand-over as in setPmStatus, keyed by PM_PHASE_KEY.
   */
  public void setPmPhase(PmPhase newValue) {
    if (this.pmPhase != newValue) {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = newValue;
      commitChange();
      fireChange(PM_PHASE_KEY, oldValue, newValue);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPhaseListener);
      }
      if (newValue != null) {
        if (pmPhaseListener == null) {
          pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
        }
        newValue.addReferencedBy(pmPhaseListener);
      } else {
        pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  /**
   * Identity comparison and PmListener hand-over as in setPmStatus, keyed by PM_DISCIPLINE_KEY.
   */
  public void setPmDiscipline(PmDiscipline newValue) {
    if (this.pmDiscipline != newValue) {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = newValue;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, oldValue, newValue);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDisciplineListener);
      }
      if (newValue != null) {
        if (pmDisciplineListener == null) {
          pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
        }
        newValue.addReferencedBy(pmDisciplineListener);
      } else {
        pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  /**
   * Null-safe string change test as in setQualityReason; null is accepted and replaces the
   * constructor default.
   */
  public void setPmAuthor(String newValue) {
    if (this.pmAuthor != newValue && (this.pmAuthor == null || !this.pmAuthor.equals(newValue))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = newValue;
      commitChange();
      fireChange(PM_AUTHOR_KEY, oldValue, newValue);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String newValue) {
    if (this.pmCreateDateTime != newValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = newValue;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, newValue);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Unlike the neighbouring string setters, this one calls commitChange and fires the change event
   * but makes no registerChange call.
   */
  public void setPmLastModified(String newValue) {
    if (this.pmLastModified != newValue && (this.pmLastModified == null || !this.pmLastModified.equals(newValue))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = newValue;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, oldValue, newValue);
    }
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * Null-safe change test; after the events, ElementIdManager is told to refresh this element so
   * that it sees the new ID.
   */
  public void setUserId(String newValue) {
    if (this.userId != newValue && (this.userId == null || !this.userId.equals(newValue))) {
      String oldValue = this.userId;
      this.userId = newValue;
      commitChange();
      fireChange(USER_ID_KEY, oldValue, newValue);
      registerChange();
      // Runs only on a real change, after fireChange and registerChange, so the manager observes
      // the already-updated userId.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId() {
    return this.userId;
  }

  /**
   * Primitive comparison with the int change event, as in setQualityScore.
   */
  public void setUserIdLastNumericValue(int newValue) {
    if (this.userIdLastNumericValue != newValue) {
      int oldValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = newValue;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }

  /**
   * Builds a fresh descriptor on every call, one per known key, and defers unknown keys to the
   * superclass; the string arrays name the element types a descriptor accepts, and defaults passed
   * here (-1, 0, null, DefaultsProvider values) match the defaults this class uses when saving and
   * constructing.
   */
  @Override
  public PropertyDescriptor getProperty(String key) {
    if (ITEM_SUBJECT_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, ITEM_SUBJECT_KEY, "Item Subject", false, new String[] { "BPItemDefinition" });
    }
    if (CATEGORIES_KEY.equals(key)) {
      return new ElementCommand(this, CATEGORIES_KEY, "Categories", true, new String[] { "ValueSpecification" }, categoryFactory);
    }
    if (CHECK_LIST_ITEMS_KEY.equals(key)) {
      return new TaggedValuesDescriptor(this, CHECK_LIST_ITEMS_KEY, "Check List Items", true, new String[] { "CheckListItemContainer" }, false);
    }
    if (STEREOTYPES_KEY.equals(key)) {
      // Asking for the stereotypes descriptor creates an empty stereotype list through
      // ensureStereotypes if there is none yet, without firing a change event.
      return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
    }
    if (TAGGED_VALUES_KEY.equals(key)) {
      return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    }
    if (QUALITY_SCORE_KEY.equals(key)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    }
    if (QUALITY_REASON_KEY.equals(key)) {
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    }
    if (COMMENTS_KEY.equals(key)) {
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentFactory);
    }
    if (DOCUMENTATION_KEY.equals(key)) {
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    }
    if (VOICES_KEY.equals(key)) {
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voiceFactory);
    }
    if (REFERENCES_KEY.equals(key)) {
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referenceFactory);
    }
    if (TRANSIT_FROM_KEY.equals(key)) {
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    }
    if (TRANSIT_TO_KEY.equals(key)) {
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    }
    if (PM_STATUS_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
    }
    if (PM_DIFFICULTY_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
    }
    if (PM_PRIORITY_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
    }
    if (PM_VERSION_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
    }
    if (PM_ITERATION_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
    }
    if (PM_PHASE_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
    }
    if (PM_DISCIPLINE_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    if (PM_AUTHOR_KEY.equals(key)) {
      // The default author and creation time are looked up again from DefaultsProvider at each
      // call, as the field initializers do at construction.
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (PM_LAST_MODIFIED_KEY.equals(key)) {
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    }
    if (USER_ID_KEY.equals(key)) {
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    }
    if (POSSIBLE_STATES_KEY.equals(key)) {
      return new ElementCommand(this, POSSIBLE_STATES_KEY, "Possible States", true, new String[] { "BPDataObjectState" }, possibleStatesFactory);
    }
    // Any key not matched above, including misspelled ones, is resolved by the superclass.
    return super.getProperty(key);
  }

  /**
   * Lazily creates one listener per collection key and stores it in the matching field, so the
   * collection setters that call this get the same instance that later calls return.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if (CATEGORIES_KEY.equals(key)) {
      if (categoriesListener == null) {
        categoriesListener = new CollectionListener(this, CATEGORIES_KEY);
      }
      return categoriesListener;
    }
    if (STEREOTYPES_KEY.equals(key)) {
      if (stereotypesListener == null) {
        stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
      }
      return stereotypesListener;
    }
    if (COMMENTS_KEY.equals(key)) {
      if (commentsListener == null) {
        commentsListener = new CollectionListener(this, COMMENTS_KEY);
      }
      return commentsListener;
    }
    if (VOICES_KEY.equals(key)) {
      if (voicesListener == null) {
        voicesListener = new CollectionListener(this, VOICES_KEY);
      }
      return voicesListener;
    }
    if (REFERENCES_KEY.equals(key)) {
      if (referencesListener == null) {
        referencesListener = new CollectionListener(this, REFERENCES_KEY);
      }
      return referencesListener;
    }
    if (POSSIBLE_STATES_KEY.equals(key)) {
      if (possibleStatesListener == null) {
        possibleStatesListener = new CollectionListener(this, POSSIBLE_STATES_KEY);
      }
      return possibleStatesListener;
    }
    // Keys other than the six collection keys go to the superclass, including the single-valued
    // references, whose listeners are made directly by their setters.
    return super.getReferenceProperty(key);
  }

  /**
   * Starts from the superclass state and adds children only for non-null or non-default values;
   * the last argument to writeChild is true for owned containers and lists and false for
   * referenced elements, and the same flag is used again when they are read back. Fields are read
   * directly, so no empty list is created here.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement state = super.buildSaveStateInner(context);
    if (subject != null) {
      writeChild(state, context, ITEM_SUBJECT_KEY, subject, false);
    }
    if (categories != null) {
      writeChild(state, context, CATEGORIES_KEY, categories, true);
    }
    if (checkListItems != null) {
      writeChild(state, context, CHECK_LIST_ITEMS_KEY, checkListItems, true);
    }
    if (stereotypes != null) {
      writeChild(state, context, STEREOTYPES_KEY, stereotypes, false);
    }
    if (taggedValues != null) {
      writeChild(state, context, TAGGED_VALUES_KEY, taggedValues, true);
    }
    // Values equal to their defaults (-1 here, 0 for the user ID counter) are not written, which
    // is why loading keeps the current value when the key is absent.
    if (qualityScore != -1) {
      writeInt(state, QUALITY_SCORE_KEY, qualityScore);
    }
    if (qualityReason != null) {
      writeString(state, QUALITY_REASON_KEY, qualityReason);
    }
    if (comments != null) {
      writeChild(state, context, COMMENTS_KEY, comments, true);
    }
    if (documentation != null) {
      writeString(state, DOCUMENTATION_KEY, documentation);
    }
    // Saved under the literal name "documentation_plain"; written when it is null or any non-empty
    // text, and skipped only for the empty default.
    if (documentationPlain == null || !documentationPlain.equals("")) {
      writeString(state, "documentation_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(state, context, VOICES_KEY, voices, true);
    }
    if (references != null) {
      writeChild(state, context, REFERENCES_KEY, references, true);
    }
    if (transitFrom != null) {
      writeString(state, TRANSIT_FROM_KEY, transitFrom);
    }
    if (transitTo != null) {
      writeString(state, TRANSIT_TO_KEY, transitTo);
    }
    if (pmStatus != null) {
      writeChild(state, context, PM_STATUS_KEY, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(state, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(state, context, PM_PRIORITY_KEY, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(state, context, PM_VERSION_KEY, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(state, context, PM_ITERATION_KEY, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(state, context, PM_PHASE_KEY, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(state, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
    }
    // Written unconditionally, even when null, while the other optional strings are skipped when
    // null.
    writeString(state, PM_AUTHOR_KEY, pmAuthor);
    writeString(state, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(state, PM_LAST_MODIFIED_KEY, pmLastModified);
    }
    if (userId != null) {
      writeString(state, USER_ID_KEY, userId);
    }
    if (userIdLastNumericValue != 0) {
      writeInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
    }
    if (possibleStates != null) {
      writeChild(state, context, POSSIBLE_STATES_KEY, possibleStates, true);
    }
    return state;
  }

  /**
   * Reads the owned content in a fixed order after the superclass: categories, checklist, tagged
   * values, quality, comments, documentation, voices, references, transit, PM author and dates,
   * user ID, then possible states. Each setter fires its own change events during the load.
   */
  @Override
  protected void loadChildren(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(state, context, options);
    // Load Collections
    ModelNode2[] items;
    ModelNode2[] items1;
    ModelNode2[] items2;
    ModelNode2[] items3;
    ModelNode2[] items4;
    // Load Categories into categories collection
    items = readChildren(state, context, CATEGORIES_KEY, null, true, options);
    if (items == null) {
      setCategories((CategoryList) null);
    } else {
      int itemCount = items.length;
      setCategories(new CategoryList());
      for (int idx = 0; idx < itemCount; idx += 1) {
        categories.add(items[idx]);
      }
    }
    // Load CheckListItems values
    CheckListItemContainer workItemData;
    // Unlike the lists, a missing checklist or tagged-value child leaves the current container in
    // place, because the current value is the default and null results are ignored.
    workItemData =  (CheckListItemContainer) readChild(state, context, CHECK_LIST_ITEMS_KEY, checkListItems, true, options);
    if (workItemData != null) {
      setCheckListItems(workItemData);
    }
    // Load TaggedValues values
    TaggedValueList taggedValueList;
    taggedValueList =  (TaggedValueList) readChild(state, context, TAGGED_VALUES_KEY, taggedValues, true, options);
    if (taggedValueList != null) {
      setTaggedValues(taggedValueList);
    }
    // Absent values fall back to the current field value, so the value after the load equals the
    // value before it, for example -1 on a freshly built item.
    setQualityScore(readInt(state, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(state, QUALITY_REASON_KEY, qualityReason));
    // Load Comments into comments collection
    items1 = readChildren(state, context, COMMENTS_KEY, null, true, options);
    if (items1 == null) {
      setComments((CommentList) null);
    } else {
      int itemCount = items1.length;
      setComments(new CommentList());
      for (int idx = 0; idx < itemCount; idx += 1) {
        comments.add(items1[idx]);
      }
    }
    // The HTML and the plain documentation are loaded separately, each defaulting to its current
    // value, and each real change fires the "htmlDocumentation" signal.
    setDocumentation(readString(state, DOCUMENTATION_KEY, documentation));
    setDocumentationPlain(readString(state, "documentation_plain", documentationPlain));
    // Load Voices into voices collection
    items2 = readChildren(state, context, VOICES_KEY, null, true, options);
    if (items2 == null) {
      setVoices((VoiceList) null);
    } else {
      int itemCount = items2.length;
      setVoices(new VoiceList());
      for (int idx = 0; idx < itemCount; idx += 1) {
        voices.add(items2[idx]);
      }
    }
    // Load References into references collection
    items3 = readChildren(state, context, REFERENCES_KEY, null, true, options);
    if (items3 == null) {
      setReferences((ReferenceList) null);
    } else {
      int itemCount = items3.length;
      setReferences(new ReferenceList());
      for (int idx = 0; idx < itemCount; idx += 1) {
        references.add(items3[idx]);
      }
    }
    setTransitFrom(readString(state, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(state, TRANSIT_TO_KEY, transitTo));
    // A null default is used here, so a state without an author or creation time replaces the
    // constructor defaults with null; states written by buildSaveStateInner always carry both
    // keys.
    setPmAuthor(readString(state, PM_AUTHOR_KEY, null));
    setPmCreateDateTime(readString(state, PM_CREATE_DATE_TIME_KEY, null));
    setPmLastModified(readString(state, PM_LAST_MODIFIED_KEY, pmLastModified));
    setUserId(readString(state, USER_ID_KEY, userId));
    setUserIdLastNumericValue(readInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    // Load PossibleStates into possibleStates collection
    items4 = readChildren(state, context, POSSIBLE_STATES_KEY, null, true, options);
    if (items4 == null) {
      setPossibleStates((StateList) null);
    } else {
      int itemCount = items4.length;
      setPossibleStates(new StateList());
      for (int idx = 0; idx < itemCount; idx += 1) {
        possibleStates.add(items4[idx]);
      }
    }
  }

  /**
   * Second read phase for the referenced elements saved with the flag false: the subject, the
   * stereotypes and the seven PM values. Each is read with the current value as default and set
   * only when non-null, except the stereotypes, which are cleared when absent.
   */
  @Override
  protected void loadExtras(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(state, context, options);
    ItemSubject itemDefinition;
    itemDefinition =  (ItemSubject) readChild(state, context, ITEM_SUBJECT_KEY, subject, false, options);
    if (itemDefinition != null) {
      setSubject(itemDefinition);
    }
    // Load Stereotypes objects
    ModelNode2[] items9;
    // Stereotypes use StereotypeListImpl bound to this item and addItem, instead of the plain list
    // add used for the owned collections.
    items9 = readChildren(state, context, STEREOTYPES_KEY, null, false, options);
    if (items9 == null) {
      setStereotypes((StereotypeList) null);
    } else {
      int itemCount = items9.length;
      setStereotypes(new StereotypeListImpl(this));
      for (int idx = 0; idx < itemCount; idx += 1) {
        stereotypes.addItem(items9[idx]);
      }
    }
    PmStatus pmStatus;
    // The local variable shadows the field, so this.pmStatus supplies the current value as the
    // fallback; a null result keeps the existing status.
    pmStatus =  (PmStatus) readChild(state, context, PM_STATUS_KEY, this.pmStatus, false, options);
    if (pmStatus != null) {
      setPmStatus(pmStatus);
    }
    PmDifficulty pmDifficulty;
    pmDifficulty =  (PmDifficulty) readChild(state, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
    if (pmDifficulty != null) {
      setPmDifficulty(pmDifficulty);
    }
    PmPriority pmPriority;
    pmPriority =  (PmPriority) readChild(state, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
    if (pmPriority != null) {
      setPmPriority(pmPriority);
    }
    PmVersion pmVersion;
    pmVersion =  (PmVersion) readChild(state, context, PM_VERSION_KEY, this.pmVersion, false, options);
    if (pmVersion != null) {
      setPmVersion(pmVersion);
    }
    PmIteration pmIteration;
    pmIteration =  (PmIteration) readChild(state, context, PM_ITERATION_KEY, this.pmIteration, false, options);
    if (pmIteration != null) {
      setPmIteration(pmIteration);
    }
    PmPhase pmPhase;
    pmPhase =  (PmPhase) readChild(state, context, PM_PHASE_KEY, this.pmPhase, false, options);
    if (pmPhase != null) {
      setPmPhase(pmPhase);
    }
    PmDiscipline pmDiscipline;
    pmDiscipline =  (PmDiscipline) readChild(state, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
    if (pmDiscipline != null) {
      setPmDiscipline(pmDiscipline);
    }
  }

  /**
   * Dispatches single-valued element keys to their typed setters; the cast throws
   * ClassCastException if the element does not match the key's type, and true is returned only for
   * keys handled here.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 element) {
    if (ITEM_SUBJECT_KEY.equals(key)) {
      setSubject((ItemSubject) element);
      return true;
    }
    if (CHECK_LIST_ITEMS_KEY.equals(key)) {
      setCheckListItems((CheckListItemContainer) element);
      return true;
    }
    if (TAGGED_VALUES_KEY.equals(key)) {
      setTaggedValues((TaggedValueList) element);
      return true;
    }
    if (PM_STATUS_KEY.equals(key)) {
      setPmStatus((PmStatus) element);
      return true;
    }
    if (PM_DIFFICULTY_KEY.equals(key)) {
      setPmDifficulty((PmDifficulty) element);
      return true;
    }
    if (PM_PRIORITY_KEY.equals(key)) {
      setPmPriority((PmPriority) element);
      return true;
    }
    if (PM_VERSION_KEY.equals(key)) {
      setPmVersion((PmVersion) element);
      return true;
    }
    if (PM_ITERATION_KEY.equals(key)) {
      setPmIteration((PmIteration) element);
      return true;
    }
    if (PM_PHASE_KEY.equals(key)) {
      setPmPhase((PmPhase) element);
      return true;
    }
    if (PM_DISCIPLINE_KEY.equals(key)) {
      setPmDiscipline((PmDiscipline) element);
      return true;
    }
    return super.setElementProperty(key, element);
  }

  /**
   * Counterpart of setElementProperty over the same ten keys, returning the stored reference or
   * null without creating anything.
   */
  @Override
  public ModelNode2 getElementProperty(String key) {
    if (ITEM_SUBJECT_KEY.equals(key)) {
      return getSubject();
    }
    if (CHECK_LIST_ITEMS_KEY.equals(key)) {
      return getCheckListItems();
    }
    if (TAGGED_VALUES_KEY.equals(key)) {
      return getTaggedValues();
    }
    if (PM_STATUS_KEY.equals(key)) {
      return getPmStatus();
    }
    if (PM_DIFFICULTY_KEY.equals(key)) {
      return getPmDifficulty();
    }
    if (PM_PRIORITY_KEY.equals(key)) {
      return getPmPriority();
    }
    if (PM_VERSION_KEY.equals(key)) {
      return getPmVersion();
    }
    if (PM_ITERATION_KEY.equals(key)) {
      return getPmIteration();
    }
    if (PM_PHASE_KEY.equals(key)) {
      return getPmPhase();
    }
    if (PM_DISCIPLINE_KEY.equals(key)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(key);
  }

  /**
   * Wraps the incoming ElementList3 in the typed list for the key and replaces the whole
   * collection through its setter; a null collection clears the field for every key except
   * stereotypes, which always builds a StereotypeListImpl from the argument.
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference collection) {
    if (CATEGORIES_KEY.equals(key)) {
      setCategories(collection == null ? null : new CategoryList((ElementList3) collection));
      return true;
    }
    if (STEREOTYPES_KEY.equals(key)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3) collection));
      return true;
    }
    if (COMMENTS_KEY.equals(key)) {
      setComments(collection == null ? null : new CommentList((ElementList3) collection));
      return true;
    }
    if (VOICES_KEY.equals(key)) {
      setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
      return true;
    }
    if (REFERENCES_KEY.equals(key)) {
      setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
      return true;
    }
    if (POSSIBLE_STATES_KEY.equals(key)) {
      setPossibleStates(collection == null ? null : new StateList((ElementList3) collection));
      return true;
    }
    return super.setCollectionProperty(key, collection);
  }

  /**
   * Goes through the collection getters, so asking for an unset collection creates and returns an
   * empty list instead of null.
   */
  @Override
  public ElementReference getCollectionProperty(String key) {
    if (CATEGORIES_KEY.equals(key)) {
      return getCategories();
    }
    if (STEREOTYPES_KEY.equals(key)) {
      return getStereotypes();
    }
    if (COMMENTS_KEY.equals(key)) {
      return getComments();
    }
    if (VOICES_KEY.equals(key)) {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(key)) {
      return getReferences();
    }
    if (POSSIBLE_STATES_KEY.equals(key)) {
      return getPossibleStates();
    }
    return super.getCollectionProperty(key);
  }

  /**
   * For the keys it handles it acts exactly like setCollectionProperty, replacing the list instead
   * of appending; stereotypes are not handled here and fall through to the superclass.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference collection) {
    if (CATEGORIES_KEY.equals(key)) {
      setCategories(collection == null ? null : new CategoryList((ElementList3) collection));
      return true;
    }
    if (COMMENTS_KEY.equals(key)) {
      setComments(collection == null ? null : new CommentList((ElementList3) collection));
      return true;
    }
    if (VOICES_KEY.equals(key)) {
      setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
      return true;
    }
    if (REFERENCES_KEY.equals(key)) {
      setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
      return true;
    }
    if (POSSIBLE_STATES_KEY.equals(key)) {
      setPossibleStates(collection == null ? null : new StateList((ElementList3) collection));
      return true;
    }
    return super.addCollectionProperty(key, collection);
  }

  /**
   * Same as getCollectionProperty without stereotypes; an unset list is created empty on first
   * access.
   */
  @Override
  public ElementReference getListProperty(String key) {
    if (CATEGORIES_KEY.equals(key)) {
      return getCategories();
    }
    if (COMMENTS_KEY.equals(key)) {
      return getComments();
    }
    if (VOICES_KEY.equals(key)) {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(key)) {
      return getReferences();
    }
    if (POSSIBLE_STATES_KEY.equals(key)) {
      return getPossibleStates();
    }
    return super.getListProperty(key);
  }

  /**
   * Records the element factory for a collection key; getProperty hands it to the ElementCommand
   * for that key, and keys not listed are passed to the superclass.
   */
  @Override
  public void onChange(String key, ElementFactory5 factory) {
    if (CATEGORIES_KEY.equals(key)) {
      categoryFactory = factory;
      return;
    }
    if (COMMENTS_KEY.equals(key)) {
      commentFactory = factory;
      return;
    }
    if (VOICES_KEY.equals(key)) {
      voiceFactory = factory;
      return;
    }
    if (REFERENCES_KEY.equals(key)) {
      referenceFactory = factory;
      return;
    }
    if (POSSIBLE_STATES_KEY.equals(key)) {
      possibleStatesFactory = factory;
      return;
    }
    super.onChange(key, factory);
  }

  /**
   * Returns true as soon as any possible state, reference, voice, comment or category element, or
   * the tagged-value or checklist container itself, reports isOwnedByDiagram; otherwise the
   * superclass decides. The fields are read directly, so no empty lists are created, and each
   * element must be a ModelElement35 or the cast fails.
   */
  @Override
  protected boolean isLocalOnly() {
    if (possibleStates != null) {
      Iterator iter = possibleStates.iterator();
      while (iter.hasNext()) {
        ModelElement35 elem = (ModelElement35) iter.next();
        if (elem.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (references != null) {
      Iterator iter = references.iterator();
      while (iter.hasNext()) {
        ModelElement35 elem = (ModelElement35) iter.next();
        if (elem.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null) {
      Iterator iter = voices.iterator();
      while (iter.hasNext()) {
        ModelElement35 elem = (ModelElement35) iter.next();
        if (elem.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null) {
      Iterator iter = comments.iterator();
      while (iter.hasNext()) {
        ModelElement35 elem = (ModelElement35) iter.next();
        if (elem.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (taggedValues != null) {
      if (taggedValues.isOwnedByDiagram()) {
        return true;
      }
    }
    if (checkListItems != null) {
      if (checkListItems.isOwnedByDiagram()) {
        return true;
      }
    }
    if (categories != null) {
      Iterator iter = categories.iterator();
      while (iter.hasNext()) {
        ModelElement35 elem = (ModelElement35) iter.next();
        if (elem.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Only the two container keys are handled, and both replace the current container through their
   * setter.
   */
  @Override
  public boolean addElementProperty(String key, ModelNode2 element) {
    if (CHECK_LIST_ITEMS_KEY.equals(key)) {
      setCheckListItems((CheckListItemContainer) element);
      return true;
    }
    if (TAGGED_VALUES_KEY.equals(key)) {
      setTaggedValues((TaggedValueList) element);
      return true;
    }
    return super.addElementProperty(key, element);
  }

  /**
   * Returns the stored container for the two container keys, or null when unset, and defers other
   * keys.
   */
  @Override
  public ModelNode2 getElementRef(String key) {
    if (CHECK_LIST_ITEMS_KEY.equals(key)) {
      return getCheckListItems();
    }
    if (TAGGED_VALUES_KEY.equals(key)) {
      return getTaggedValues();
    }
    return super.getElementRef(key);
  }

  /**
   * Only the two int keys are handled; the setters apply their own change test, and true is
   * returned even when nothing changed.
   */
  @Override
  public boolean setIntProperty(String key, int newValue) {
    if (QUALITY_SCORE_KEY.equals(key)) {
      setQualityScore(newValue);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      setUserIdLastNumericValue(newValue);
      return true;
    }
    return super.setIntProperty(key, newValue);
  }

  @Override
  public int getIntProperty(String key) {
    if (QUALITY_SCORE_KEY.equals(key)) {
      return getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(key);
  }

  /**
   * Int values are turned into text with String.valueOf, so an unset quality score reads as "-1".
   */
  @Override
  public String getPropertyValue(String key) {
    if (QUALITY_SCORE_KEY.equals(key)) {
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON_KEY.equals(key)) {
      return getQualityReason();
    }
    // The documentation key reads the plain text here, not the HTML form returned by
    // getDocumentation.
    if (DOCUMENTATION_KEY.equals(key)) {
      return getDocumentationPlain();
    }
    if (TRANSIT_FROM_KEY.equals(key)) {
      return getTransitFrom();
    }
    if (TRANSIT_TO_KEY.equals(key)) {
      return getTransitTo();
    }
    if (PM_AUTHOR_KEY.equals(key)) {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED_KEY.equals(key)) {
      return getPmLastModified();
    }
    if (USER_ID_KEY.equals(key)) {
      return getUserId();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    return super.getPropertyValue(key);
  }

  /**
   * String-key dispatch for writes; the documentation key sets the plain text, and true is
   * returned whenever the key is handled, whether or not the value changed.
   */
  @Override
  public boolean setStringProperty(String key, String newValue) {
    if (QUALITY_REASON_KEY.equals(key)) {
      setQualityReason(newValue);
      return true;
    }
    if (DOCUMENTATION_KEY.equals(key)) {
      setDocumentationPlain(newValue);
      return true;
    }
    if (TRANSIT_FROM_KEY.equals(key)) {
      setTransitFrom(newValue);
      return true;
    }
    if (TRANSIT_TO_KEY.equals(key)) {
      setTransitTo(newValue);
      return true;
    }
    if (PM_AUTHOR_KEY.equals(key)) {
      setPmAuthor(newValue);
      return true;
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
      setPmCreateDateTime(newValue);
      return true;
    }
    if (PM_LAST_MODIFIED_KEY.equals(key)) {
      setPmLastModified(newValue);
      return true;
    }
    if (USER_ID_KEY.equals(key)) {
      setUserId(newValue);
      return true;
    }
    return super.setStringProperty(key, newValue);
  }

  /**
   * Alternate string setter whose documentation key targets the HTML text instead of the plain
   * text.
   */
  @Override
  public boolean setStringPropertyB(String key, String newValue) {
    if (DOCUMENTATION_KEY.equals(key)) {
      setDocumentation(newValue);
      return true;
    }
    return super.setStringPropertyB(key, newValue);
  }

  /**
   * The label flag is passed as asHtml, so true yields the HTML rendering and false the plain
   * text, each preferring the stored HTML when present.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean label) {
    if (DOCUMENTATION_KEY.equals(key)) {
      return renderDocumentation(label);
    }
    return super.getStringPropertyFlag(key, label);
  }

  /**
   * Public setters always forward the change as events; only the ensure methods use the silent
   * form.
   */
  public void setCategories(CategoryList newValue) {
    setCategories(newValue, true);
  }
  /**
   * Never returns null: an absent list is created empty on the spot with no change event.
   */
  public CategoryList getCategories() {
    return ensureCategories(true);
  }
  /**
   * Replaces the list in order: swap the field, detach the listener from the old items and release
   * the old list, hook the listener onto every new item and re-register each with its repository,
   * attach the new list to this item, and finally fire events if forward is set.
   */
  public void setCategories(CategoryList newValue, boolean forward) {
    CategoryList oldValue = categories;
    categories = newValue;
    // The old list is released even when no listener was ever created, which is the case when it
    // only ever held zero items.
    if (oldValue != null) {
      if (categoriesListener != null) {
        ModelNode2[] items = oldValue.getElements();
        int itemCount = items == null ? 0 : items.length;
        for (int idx = 0; idx < itemCount; idx += 1) {
          items[idx].removeReferencedBy(categoriesListener);
        }
      }
      oldValue.release();
    }
    if (newValue != null) {
      ModelNode2[] items = newValue.getElements();
      int itemCount = items == null ? 0 : items.length;
      // The listener is created only when there is at least one item to hook; for example a new
      // list of three items with no listener gets one listener added to all three, while an empty
      // list skips both the creation and the loop.
      if (itemCount > 0 && categoriesListener == null) {
        categoriesListener = getReferenceProperty(CATEGORIES_KEY);
      }
      for (int idx = 0; idx < itemCount; idx += 1) {
        items[idx].addReferencedBy(categoriesListener);
        ChangeTracker t = items[idx].getDirectRepository();
        if (t != null) {
          // keep the item's views across the repository change
          Subscription[] views1 = null;
          // The views are saved before track and setRepository, and the finally block clears them
          // and adds the saved ones back in their original order even if those calls throw.
          try {
            views1 = items[idx].getModelViewArray();
            t.track(items[idx], false);
            items[idx].setRepository(t);
          }
          finally {
            if (views1 != null) {
              items[idx].clearViewsNoCheck();
              for (int idx2 = 0; idx2 < views1.length; idx2 += 1) {
                items[idx].addModelView(views1[idx2]);
              }
            }
          }
        }
      }
      // The list is attached only after all items are hooked; a null new value skips this and
      // drops the listener instead.
      newValue.attach(this, CATEGORIES_KEY, true);
    }
    else {
      categoriesListener = null;
    }
    // With forward false, as used by ensureCategories, the swap happens without commitChange,
    // change event or registerChange.
    if (forward) {
      commitChange();
      fireChange(CATEGORIES_KEY, oldValue, newValue);
      registerChange();
    }
  }

  /**
   * The create flag false turns this into a plain read that may return null; with true it performs
   * the silent lazy creation.
   */
  protected CategoryList ensureCategories(boolean create) {
    if (create && categories == null) {
      setCategories(new CategoryList(), false);
    }
    return categories;
  }

  public void setStereotypes(StereotypeList newValue) {
    setStereotypes(newValue, true);
  }
  public StereotypeList getStereotypes() {
    return ensureStereotypes(true);
  }
  /**
   * Same replacement sequence as setCategories, except that the items are not re-registered with a
   * repository and the list is attached with false instead of true.
   */
  public void setStereotypes(StereotypeList newValue, boolean forward) {
    StereotypeList oldValue = stereotypes;
    stereotypes = newValue;
    if (oldValue != null) {
      if (stereotypesListener != null) {
        ModelNode2[] items = oldValue.getElements();
        int itemCount = items == null ? 0 : items.length;
        for (int idx = 0; idx < itemCount; idx += 1) {
          items[idx].removeReferencedBy(stereotypesListener);
        }
      }
      oldValue.release();
    }
    if (newValue != null) {
      ModelNode2[] items = newValue.getElements();
      int itemCount = items == null ? 0 : items.length;
      if (itemCount > 0 && stereotypesListener == null) {
        stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
      }
      for (int idx = 0; idx < itemCount; idx += 1) {
        items[idx].addReferencedBy(stereotypesListener);
      }
      newValue.attach(this, STEREOTYPES_KEY, false);
    }
    else {
      stereotypesListener = null;
    }
    if (forward) {
      commitChange();
      fireChange(STEREOTYPES_KEY, oldValue, newValue);
      registerChange();
    }
  }

  /**
   * A lazily created list is a StereotypeListImpl bound to this item, matching what loadExtras
   * builds.
   */
  protected StereotypeList ensureStereotypes(boolean create) {
    if (create && stereotypes == null) {
      setStereotypes((StereotypeList) new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }

  public void setComments(CommentList newValue) {
    setComments(newValue, true);
  }
  public CommentList getComments() {
    return ensureComments(true);
  }
  /**
   * Same replacement sequence as setCategories, with the comments listener and COMMENTS_KEY.
   */
  public void setComments(CommentList newValue, boolean forward) {
    CommentList oldValue = comments;
    comments = newValue;
    if (oldValue != null) {
      if (commentsListener != null) {
        ModelNode2[] items = oldValue.getElements();
        int itemCount = items == null ? 0 : items.length;
        for (int idx = 0; idx < itemCount; idx += 1) {
          items[idx].removeReferencedBy(commentsListener);
        }
      }
      oldValue.release();
    }
    if (newValue != null) {
      ModelNode2[] items = newValue.getElements();
      int itemCount = items == null ? 0 : items.length;
      if (itemCount > 0 && commentsListener == null) {
        commentsListener = getReferenceProperty(COMMENTS_KEY);
      }
      for (int idx = 0; idx < itemCount; idx += 1) {
        items[idx].addReferencedBy(commentsListener);
        ChangeTracker t = items[idx].getDirectRepository();
        if (t != null) {
          // The views are saved and restored around the repository re-registration, exactly as in
          // setCategories.
          Subscription[] views1 = null;
          try {
            views1 = items[idx].getModelViewArray();
            t.track(items[idx], false);
            items[idx].setRepository(t);
          }
          finally {
            if (views1 != null) {
              items[idx].clearViewsNoCheck();
              for (int idx2 = 0; idx2 < views1.length; idx2 += 1) {
                items[idx].addModelView(views1[idx2]);
              }
            }
          }
        }
      }
      newValue.attach(this, COMMENTS_KEY, true);
    }
    else {
      commentsListener = null;
    }
    if (forward) {
      commitChange();
      fireChange(COMMENTS_KEY, oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Silent lazy creation of an empty comment list, as in ensureCategories.
   */
  protected CommentList ensureComments(boolean create) {
    if (create && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  public void setVoices(VoiceList newValue) {
    setVoices(newValue, true);
  }
  public VoiceList getVoices() {
    return ensureVoices(true);
  }
  /**
   * Same replacement sequence as setCategories, with the voices listener and VOICES_KEY.
   */
  public void setVoices(VoiceList newValue, boolean forward) {
    VoiceList oldValue = voices;
    voices = newValue;
    if (oldValue != null) {
      if (voicesListener != null) {
        ModelNode2[] items = oldValue.getElements();
        int itemCount = items == null ? 0 : items.length;
        for (int idx = 0; idx < itemCount; idx += 1) {
          items[idx].removeReferencedBy(voicesListener);
        }
      }
      oldValue.release();
    }
    if (newValue != null) {
      ModelNode2[] items = newValue.getElements();
      int itemCount = items == null ? 0 : items.length;
      if (itemCount > 0 && voicesListener == null) {
        voicesListener = getReferenceProperty(VOICES_KEY);
      }
      for (int idx = 0; idx < itemCount; idx += 1) {
        items[idx].addReferencedBy(voicesListener);
        ChangeTracker t = items[idx].getDirectRepository();
        if (t != null) {
          Subscription[] views1 = null;
          try {
            views1 = items[idx].getModelViewArray();
            t.track(items[idx], false);
            items[idx].setRepository(t);
          }
          finally {
            if (views1 != null) {
              items[idx].clearViewsNoCheck();
              for (int idx2 = 0; idx2 < views1.length; idx2 += 1) {
                items[idx].addModelView(views1[idx2]);
              }
            }
          }
        }
      }
      newValue.attach(this, VOICES_KEY, true);
    }
    else {
      voicesListener = null;
    }
    if (forward) {
      commitChange();
      fireChange(VOICES_KEY, oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Silent lazy creation of an empty voice list, as in ensureCategories.
   */
  protected VoiceList ensureVoices(boolean create) {
    if (create && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList newValue) {
    setReferences(newValue, true);
  }
  public ReferenceList getReferences() {
    return ensureReferences(true);
  }
  /**
   * Same replacement sequence as setCategories, with the references listener and REFERENCES_KEY.
   */
  public void setReferences(ReferenceList newValue, boolean forward) {
    ReferenceList oldValue = references;
    references = newValue;
    if (oldValue != null) {
      if (referencesListener != null) {
        ModelNode2[] items = oldValue.getElements();
        int itemCount = items == null ? 0 : items.length;
        for (int idx = 0; idx < itemCount; idx += 1) {
          items[idx].removeReferencedBy(referencesListener);
        }
      }
      oldValue.release();
    }
    if (newValue != null) {
      ModelNode2[] items = newValue.getElements();
      int itemCount = items == null ? 0 : items.length;
      if (itemCount > 0 && referencesListener == null) {
        referencesListener = getReferenceProperty(REFERENCES_KEY);
      }
      for (int idx = 0; idx < itemCount; idx += 1) {
        items[idx].addReferencedBy(referencesListener);
        ChangeTracker t = items[idx].getDirectRepository();
        if (t != null) {
          Subscription[] views1 = null;
          try {
            views1 = items[idx].getModelViewArray();
            t.track(items[idx], false);
            items[idx].setRepository(t);
          }
          finally {
            if (views1 != null) {
              items[idx].clearViewsNoCheck();
              for (int idx2 = 0; idx2 < views1.length; idx2 += 1) {
                items[idx].addModelView(views1[idx2]);
              }
            }
          }
        }
      }
      newValue.attach(this, REFERENCES_KEY, true);
    }
    else {
      referencesListener = null;
    }
    if (forward) {
      commitChange();
      fireChange(REFERENCES_KEY, oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Silent lazy creation of an empty reference list, as in ensureCategories.
   */
  protected ReferenceList ensureReferences(boolean create) {
    if (create && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  public void setPossibleStates(StateList newValue) {
    setPossibleStates(newValue, true);
  }
  public StateList getPossibleStates() {
    return ensurePossibleStates(true);
  }
  /**
   * Same replacement sequence as setCategories, with the possible-states listener and
   * POSSIBLE_STATES_KEY.
   */
  public void setPossibleStates(StateList newValue, boolean forward) {
    StateList oldValue = possibleStates;
    possibleStates = newValue;
    if (oldValue != null) {
      if (possibleStatesListener != null) {
        ModelNode2[] items = oldValue.getElements();
        int itemCount = items == null ? 0 : items.length;
        for (int idx = 0; idx < itemCount; idx += 1) {
          items[idx].removeReferencedBy(possibleStatesListener);
        }
      }
      oldValue.release();
    }
    if (newValue != null) {
      ModelNode2[] items = newValue.getElements();
      int itemCount = items == null ? 0 : items.length;
      if (itemCount > 0 && possibleStatesListener == null) {
        possibleStatesListener = getReferenceProperty(POSSIBLE_STATES_KEY);
      }
      for (int idx = 0; idx < itemCount; idx += 1) {
        items[idx].addReferencedBy(possibleStatesListener);
        ChangeTracker t = items[idx].getDirectRepository();
        if (t != null) {
          Subscription[] views1 = null;
          try {
            views1 = items[idx].getModelViewArray();
            t.track(items[idx], false);
            items[idx].setRepository(t);
          }
          finally {
            if (views1 != null) {
              items[idx].clearViewsNoCheck();
              for (int idx2 = 0; idx2 < views1.length; idx2 += 1) {
                items[idx].addModelView(views1[idx2]);
              }
            }
          }
        }
      }
      newValue.attach(this, POSSIBLE_STATES_KEY, true);
    }
    else {
      possibleStatesListener = null;
    }
    if (forward) {
      commitChange();
      fireChange(POSSIBLE_STATES_KEY, oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Silent lazy creation of an empty state list. After any getter has run, the field is non-null,
   * so buildSaveStateInner passes even an empty list to writeChild.
   */
  protected StateList ensurePossibleStates(boolean create) {
    if (create && possibleStates == null) {
      setPossibleStates(new StateList(), false);
    }
    return possibleStates;
  }

}
