/*
 * Holds the state of a risk model element and exposes it two ways: typed setters and getters, and
 * string-keyed generic accessors (getProperty, set/getElementProperty, set/getStringProperty and
 * the rest) that match a key against the *_KEY constants and otherwise defer to ModelElement. Most
 * setters store the new value, move a per-key ChangeListener2 from the old child or list to the
 * new one, and call commitChange, fireChange and registerChange in that order. buildSaveStateInner
 * writes only values that differ from their defaults. loadChildren and loadExtras read them back
 * through the same setters, so a load can fire change events. The comment, voice, reference and
 * stereotype lists are created lazily by the *OrCreate helpers, which pass notifyChange false so
 * that creating a list fires nothing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element representing a risk.
 */
public class RiskElement extends ModelElement {
  /**
   * Stays null until it is loaded, set, or first read through getStereotypes. buildSaveStateInner
   * reads the field directly, so a list that was never created is not written.
   */
  private StereotypeList stereotypes = null;
  /**
   * Listener that setStereotypes registers on every stereotype in the current list. It is fetched
   * from getReferenceProperty only when the list is non-empty, and it is reset to null when the
   * list is set to null.
   */
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues = null;
  /**
   * Registered on the tagged value list as a whole, not on its entries. setTaggedValues creates it
   * on first use.
   */
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 marks an unset score. The save skips it, and the Quality Score descriptor reports -1 as its
   * default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  /**
   * Created by getReferenceProperty(COMMENTS_KEY) and registered on each comment while the comment
   * list is installed.
   */
  private ChangeListener2 commentsListener;
  /**
   * Factory stored by onChange(COMMENTS_KEY, ...) and passed to the Comments ElementCommand in
   * getProperty. A descriptor built before onChange runs receives null.
   */
  private ElementFactory5 commentsProvider;
  /**
   * Null means no override is set, in which case documentationOrDefault falls back to
   * documentationPlain.
   */
  private String documentation;
  /**
   * Starts as the empty string, and buildSaveStateInner does not write that starting value.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  /**
   * Factory stored by onChange(VOICES_KEY, ...) for the Voices descriptor. It is null until that
   * call.
   */
  private ElementFactory5 voicesProvider;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  /**
   * Factory stored by onChange(REFERENCES_KEY, ...) for the References descriptor. It is null
   * until that call.
   */
  private ElementFactory5 referencesProvider;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  /**
   * Each pm* listener is created by its setter the first time a non-null value arrives, and set to
   * null again when the value is cleared.
   */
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
   * Taken from DefaultsProvider at construction, the same source the Pm Author and Pm Create Date
   * Time descriptors use for their defaults. Both fields are written on every save.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  /**
   * A change here is followed by ElementIdManager.refreshElement, so the manager sees the new ID.
   */
  private String userID = null;
  /**
   * 0 is the default, and buildSaveStateInner omits it.
   */
  private int userIDLastNumericValue = 0;

  /**
   * Each key serves as the property key for the generic accessors, as the name passed to
   * fireChange, and as the name given to the read and write helpers.
   */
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

  public RiskElement(ElementType elementType) {
    super(elementType);
    // Runs after the base constructor, so every RiskElement starts with this fixed meta value.
    setMetaValue("Risk");
  }

  public void setStereotypes(StereotypeList value) {
    // The public single-argument form always notifies, so callers get commitChange, fireChange and
    // registerChange.
    setStereotypes(value, true);
  }

  public StereotypeList getStereotypes() {
    // Creates an empty list on first use, so this getter does not return null.
    return stereotypesOrCreate(true);
  }

  /**
   * There is no identity check, so every call detaches the old list and attaches the new one. The
   * list holds references, not owned children, which is why attach is called with false and the
   * old list is cleared rather than released. With notifyChange false, nothing is committed or
   * fired; the lazy creator uses that mode.
   */
  public void setStereotypes(StereotypeList value, boolean notifyChange) {
    StereotypeList oldStereotypes = stereotypes;
    stereotypes = value;

    // Unregisters the current listener from each old entry before the old list is emptied, so old
    // stereotypes stop reporting to this element.
    if (oldStereotypes != null) {
      if (stereotypesListener != null) {
        ModelNode2[] children = oldStereotypes.getElements();
        int count = children == null ? 0 : children.length;

        for (int index = 0; index < count; index++)
          children[index].removeReferencedBy(stereotypesListener);

      }
      // Empties the old list after detaching. Any caller still holding that list sees it empty.
      oldStereotypes.clear();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int count = children == null ? 0 : children.length;

      // The listener is only fetched when there is at least one entry to register on. For an empty
      // list the loop below runs zero times and the listener field is left unchanged.
      if (count > 0) {
        if (stereotypesListener == null) {
          stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
        }
      }
      for (int index = 0; index < count; index++) {
        children[index].addReferencedBy(stereotypesListener);
      }
      // Binds the list to this element under STEREOTYPES_KEY. The false flag differs from the true
      // used for comments, voices and references.
      value.attach(this, STEREOTYPES_KEY, false);
    } else stereotypesListener = null;
    // The order is commit, fire with the old and new lists, then register.
    if (notifyChange) {
      commitChange();
      fireChange(STEREOTYPES_KEY, oldStereotypes, value);
      registerChange();
    }
  }

  protected StereotypeList stereotypesOrCreate(boolean create) {
    // Uses the non-short-circuit & on two booleans, which gives the same result as && here.
    // Creation passes notifyChange false, so reading the property never fires an event.
    if ((create & stereotypes == null)) setStereotypes(new StereotypeListImpl(this), false);
    return stereotypes;
  }

  /**
   * Return property descriptor for developer defined property.
   *
   * @param name String containing the property name
   * @return PropertyDescriptor describing the property
   */
  @Override
  public PropertyDescriptor getProperty(String name) {
    // Builds a new descriptor on each call. The stereotypes branch calls
    // stereotypesOrCreate(true), so asking for its descriptor also installs an empty list. The
    // defaults given here (-1, 0, DefaultsProvider values, null) match the field initializers.
    // Unknown names go to super.
    if (STEREOTYPES_KEY.equals(name))
      return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"},
          stereotypesOrCreate(true));
    else
    if (TAGGED_VALUES_KEY.equals(name))
      return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
    else
    if (QUALITY_SCORE_KEY.equals(name))
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    else
    if (QUALITY_REASON_KEY.equals(name))
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    else
    if (COMMENTS_KEY.equals(name))
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsProvider);
    else
    if (DOCUMENTATION_KEY.equals(name))
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    else
    if (VOICES_KEY.equals(name))
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesProvider);
    else
    if (REFERENCES_KEY.equals(name))
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesProvider);
    else
    if (TRANSIT_FROM_KEY.equals(name))
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    else
    if (TRANSIT_TO_KEY.equals(name))
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    else
    if (PM_STATUS_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
    else
    if (PM_DIFFICULTY_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    else
    if (PM_PRIORITY_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
    else
    if (PM_VERSION_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
    else
    if (PM_ITERATION_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
    else
    if (PM_PHASE_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
    else
    if (PM_DISCIPLINE_KEY.equals(name))
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
    else
    if (PM_AUTHOR_KEY.equals(name))
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    else
    if (PM_CREATE_DATE_TIME_KEY.equals(name))
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    else
    if (PM_LAST_MODIFIED_KEY.equals(name))
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    else
    if (USER_ID_KEY.equals(name))
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    else
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    else
      return super.getProperty(name);
  }

  /**
   * Return listener for given key, creating it when needed.
   *
   * @param key String that uniquely identifies the feature
   * @return ChangeListener2 for the feature
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    // Each of the four keys gets one listener, created on the first request and then reused.
    // Tagged values and the pm* children are not handled here; their setters create their own
    // listeners.
    if (STEREOTYPES_KEY.equals(key)) {
      if (stereotypesListener == null) stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
      return stereotypesListener;
    }

    else
    if (COMMENTS_KEY.equals(key)) {
      if (commentsListener == null) commentsListener = new CollectionListener(this, COMMENTS_KEY);
      return commentsListener;
    }

    else
    if (VOICES_KEY.equals(key)) {
      if (voicesListener == null) voicesListener = new CollectionListener(this, VOICES_KEY);
      return voicesListener;
    }

    else
    if (REFERENCES_KEY.equals(key)) {
      if (referencesListener == null) referencesListener = new CollectionListener(this, REFERENCES_KEY);
      return referencesListener;
    }

    else
      return super.getReferenceProperty(key);
  }

  /**
   * Write the element.
   *
   * @param context WriteContext containing write information.
   * @return XmlElement containing the written element
   * @throws IOException when a IO problem occurred.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    // The base element is written first, then each field in a fixed order. Null lists and children
    // are skipped, as are the unset sentinels.
    XmlElement element = super.buildSaveStateInner(context);

    if (stereotypes != null)
      writeChild(element, context, STEREOTYPES_KEY, stereotypes, false);

    if (taggedValues != null)
      writeChild(element, context, TAGGED_VALUES_KEY, taggedValues, true);

    // An unset score of -1 produces no qualityScore entry; a score of 3 is written as 3.
    if (qualityScore != -1)
      writeInt(element, QUALITY_SCORE_KEY, qualityScore);

    if (qualityReason != null)
      writeString(element, QUALITY_REASON_KEY, qualityReason);

    if (comments != null)
      writeChild(element, context, COMMENTS_KEY, comments, true);

    if (documentation != null)
      writeString(element, DOCUMENTATION_KEY, documentation);

    // Written when the value is null or non-empty. Only the starting empty string is left out; for
    // example, "" is skipped and "note" is written.
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString(element, "documentation_plain", documentationPlain);

    if (voices != null)
      writeChild(element, context, VOICES_KEY, voices, true);

    if (references != null)
      writeChild(element, context, REFERENCES_KEY, references, true);

    if (transitFrom != null)
      writeString(element, TRANSIT_FROM_KEY, transitFrom);

    if (transitTo != null)
      writeString(element, TRANSIT_TO_KEY, transitTo);

    if (pmStatus != null)
      writeChild(element, context, PM_STATUS_KEY, pmStatus, false);

    if (pmDifficulty != null)
      writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);

    if (pmPriority != null)
      writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);

    if (pmVersion != null)
      writeChild(element, context, PM_VERSION_KEY, pmVersion, false);

    if (pmIteration != null)
      writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);

    if (pmPhase != null)
      writeChild(element, context, PM_PHASE_KEY, pmPhase, false);

    if (pmDiscipline != null)
      writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);

    // Written unconditionally, even when a setter has cleared the value to null.
    writeString(element, PM_AUTHOR_KEY, pmAuthor);
    writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);

    if (pmLastModified != null)
      writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);

    if (userID != null)
      writeString(element, USER_ID_KEY, userID);

    // The default 0 is omitted, so reading back with the current field as fallback restores 0.
    if (userIDLastNumericValue != 0)
      writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);

    return element;
  }

  /**
   * Read the element's properties and owned children.
   *
   * @param element XmlElement containing element information.
   * @param context ReadContext containing read references
   * @param options ReadOptions containing read options.
   * @throws IOException when a IO problem occurred.
   * @throws ParseException when a parsing problem occurs
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    // The base children are read first. Most scalar reads pass the current field as the fallback,
    // so the value assigned through the setter is either the stored value or the one already held.
    super.loadChildren(element, context, options);

    // A null result leaves the existing tagged values untouched, unlike the comment, voice and
    // reference lists below, which are cleared on null.
    TaggedValueList newTaggedValues = (TaggedValueList)readChild(element, context, TAGGED_VALUES_KEY, taggedValues, true, options);
    if (newTaggedValues != null) setTaggedValues(newTaggedValues);

    setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));

    setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));

    // Read comments child "comments".
    ModelNode2[] children = readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
    // A null result replaces the comments with null. Otherwise a fresh empty list is installed
    // first (count 0, so no listener is fetched), and the children are then added to the live
    // field one by one.
    if (children == null)
      setComments((CommentList)null);
    else {
      int count = children.length;
      setComments(new CommentList());
      for (int index = 0; index < count; index++)
        comments.add(children[index]);
    }
    // setDocumentation runs before setDocumentationPlain, and both fire under DOCUMENTATION_KEY.
    setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));

    setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

    // Read voices child "voices".
    children = readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true, options);
    // Same pattern as the comments: null clears the list, and otherwise a new list is filled after
    // installation.
    if (children == null)
      setVoices((VoiceList)null);
    else {
      int count = children.length;
      setVoices(new VoiceList());
      for (int index = 0; index < count; index++)
        voices.add(children[index]);
    }

    // Read references child "references".
    children = readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
    // Same pattern for references.
    if (children == null)
      setReferences((ReferenceList)null);
    else {
      int count = children.length;
      setReferences(new ReferenceList());
      for (int index = 0; index < count; index++)
        references.add(children[index]);
    }
    setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));

    setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));

    // Unlike the neighbouring reads, the author and create time pass null rather than the current
    // field as their fallback.
    setPmAuthor(readString(element, PM_AUTHOR_KEY, (String)null));

    setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String)null));

    setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));

    setUserID(readString(element, USER_ID_KEY, userID));

    // The fallback is the current value, normally 0 when nothing was stored.
    setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
  }

  /**
   * Read the stereotypes and the project management children.
   *
   * @param element XmlElement containing element information.
   * @param context ReadContext containing model information.
   * @param options ReadOptions containing options.
   * @throws IOException when a IO problem occurred.
   * @throws ParseException when a parsing problem occurs
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    // Runs the base extras, then the stereotypes and the seven pm* children. Stereotypes are set
    // to null when readChildren returns null. Each pm* child is replaced only when a non-null
    // value is read, so an existing one survives a missing entry.
    super.loadExtras(element, context, options);

    // Read stereotypes child "stereotypes".
    ModelNode2[] children = readChildren(element, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
    if (children == null)
      setStereotypes((StereotypeList)null);
    else {
      int count = children.length;
      // Installs an empty list before adding, so the listener registration in setStereotypes sees
      // zero entries at that moment.
      setStereotypes(new StereotypeListImpl(this));
      for (int index = 0; index < count; index++)
        stereotypes.add(children[index]);
    }

    // Read child "pmStatus".
    PmStatus newPmStatus = (PmStatus)readChild(element, context, PM_STATUS_KEY, pmStatus, false, options);
    // readChild receives the current child, and the result is cast to the concrete type. A
    // non-null result goes through setPmStatus, which swaps the listener.
    if (newPmStatus != null) setPmStatus(newPmStatus);

    // Read child "pmDifficulty".
    PmDifficulty newPmDifficulty = (PmDifficulty)readChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
    if (newPmDifficulty != null) setPmDifficulty(newPmDifficulty);

    // Read child "pmPriority".
    PmPriority newPmPriority = (PmPriority)readChild(element, context, PM_PRIORITY_KEY, pmPriority, false, options);
    if (newPmPriority != null) setPmPriority(newPmPriority);

    // Read child "pmVersion".
    PmVersion newPmVersion = (PmVersion)readChild(element, context, PM_VERSION_KEY, pmVersion, false, options);
    if (newPmVersion != null) setPmVersion(newPmVersion);

    // Read child "pmIteration".
    PmIteration newPmIteration = (PmIteration)readChild(element, context, PM_ITERATION_KEY, pmIteration, false, options);
    if (newPmIteration != null) setPmIteration(newPmIteration);

    // Read child "pmPhase".
    PmPhase newPmPhase = (PmPhase)readChild(element, context, PM_PHASE_KEY, pmPhase, false, options);
    if (newPmPhase != null) setPmPhase(newPmPhase);

    // Read child "pmDiscipline".
    PmDiscipline newPmDiscipline = (PmDiscipline)readChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
    if (newPmDiscipline != null) setPmDiscipline(newPmDiscipline);
  }

  /**
   * Set reference model information.
   *
   * @param key    String that uniquely identifies the reference.
   * @param value  ElementReference containing the references.
   * @return <B>true</B> when the reference was set, <B>false</B> otherwise
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference value) {
    // The stereotypes branch always wraps value in a new StereotypeListImpl bound to this element.
    // The three list branches map null to a null list. Every matched key returns true; other keys
    // go to super.
    if (STEREOTYPES_KEY.equals(key)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
      return true;
    }

    else
    if (COMMENTS_KEY.equals(key)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }

    else
    if (VOICES_KEY.equals(key)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }

    else
    if (REFERENCES_KEY.equals(key)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }

    else
      return super.setCollectionProperty(key, value);
  }

  /**
   * Get references by name.
   *
   * @param key String containing the key.
   * @return ElementReference containing the model information.
   */
  @Override
  public ElementReference getCollectionProperty(String key) {
    // Each branch goes through a getter, so a lookup by key lazily creates an empty list. Each if
    // returns, so the missing else on the first three changes nothing.
    if (STEREOTYPES_KEY.equals(key))
      return getStereotypes();
    if (COMMENTS_KEY.equals(key))
      return getComments();
    if (VOICES_KEY.equals(key))
      return getVoices();
    if (REFERENCES_KEY.equals(key))
      return getReferences();
    else
      return super.getCollectionProperty(key);
  }

  /**
   * Set the child properties.
   *
   * @param key String that uniquely identifies the child.
   * @param value ModelNode2 containing the child information.
   * @return <B>true</B> when the child was set, <B>false</B> otherwise.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 value) {
    // Each branch casts value to the field's type; a value of the wrong type throws
    // ClassCastException, and null clears the child and its listener.
    if (TAGGED_VALUES_KEY.equals(key)) {
      setTaggedValues((TaggedValueList)value);
      return true;
    }

    else
    if (PM_STATUS_KEY.equals(key)) {
      setPmStatus((PmStatus)value);
      return true;
    }

    else
    if (PM_DIFFICULTY_KEY.equals(key)) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }

    else
    if (PM_PRIORITY_KEY.equals(key)) {
      setPmPriority((PmPriority)value);
      return true;
    }

    else
    if (PM_VERSION_KEY.equals(key)) {
      setPmVersion((PmVersion)value);
      return true;
    }

    else
    if (PM_ITERATION_KEY.equals(key)) {
      setPmIteration((PmIteration)value);
      return true;
    }

    else
    if (PM_PHASE_KEY.equals(key)) {
      setPmPhase((PmPhase)value);
      return true;
    }

    else
    if (PM_DISCIPLINE_KEY.equals(key)) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }

    else
      return super.setElementProperty(key, value);
  }

  /**
   * Get child by key.
   *
   * @param key  String containing the child key.
   * @return ModelNode2 containing the child.
   */
  @Override
  public ModelNode2 getElementProperty(String key) {
    // Returns the fields as they are, so an unset child yields null; nothing is created lazily
    // here.
    if (TAGGED_VALUES_KEY.equals(key)) return getTaggedValues();
    if (PM_STATUS_KEY.equals(key)) return getPmStatus();
    if (PM_DIFFICULTY_KEY.equals(key)) return getPmDifficulty();
    if (PM_PRIORITY_KEY.equals(key)) return getPmPriority();
    if (PM_VERSION_KEY.equals(key)) return getPmVersion();
    if (PM_ITERATION_KEY.equals(key)) return getPmIteration();
    if (PM_PHASE_KEY.equals(key)) return getPmPhase();
    if (PM_DISCIPLINE_KEY.equals(key)) return getPmDiscipline();
    else return super.getElementProperty(key);
  }

  /**
   * Set tagged value children.
   *
   * @param key String name containing the tagged value child key.
   * @param item ModelNode2 containing the tagged value child.
   * @return <B>true</B> when the tagged value property was set, <B>false</B> otherwise
   */
  @Override
  public boolean addElementProperty(String key, ModelNode2 item) {
    // The literal equals TAGGED_VALUES_KEY. The item replaces the whole tagged value list rather
    // than being appended.
    if ("taggedValues".equals(key)) {
      setTaggedValues((TaggedValueList)item);
      return true;
    } else return super.addElementProperty(key, item);
  }

  /**
   * Get tagged value children.
   *
   * @param key String name containing the tagged values child key.
   * @return ModelNode2 containing the tagged values child
   */
  @Override
  public ModelNode2 getElementRef(String key) {
    if ("taggedValues".equals(key)) return getTaggedValues();
    else return super.getElementRef(key);
  }

  /**
   * Returns true as soon as one entry owned by a diagram is found. The checks run in order:
   * references, voices, comments, then the tagged value list. It reads the fields directly, so no
   * list is created as a side effect. Each entry is cast to ModelElement35.
   */
  @Override
  protected boolean isLocalOnly() {
    if (references != null) {
      Iterator iter = references.iterator();
      while (iter.hasNext())
        if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
    }
    if (voices != null) {
      Iterator iter = voices.iterator();
      while (iter.hasNext())
        if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
    }
    if (comments != null) {
      Iterator iter = comments.iterator();
      while (iter.hasNext())
        if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
    }
    if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
    return super.isLocalOnly();
  }

  /**
   * Handles the two int keys through their setters, which fire only when the value actually
   * changes.
   */
  @Override
  public boolean setIntProperty(String key, int value) {
    if (QUALITY_SCORE_KEY.equals(key)) {
      setQualityScore(value);
      return true;
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      setUserIDLastNumericValue(value);
      return true;
    } else return super.setIntProperty(key, value);
  }

  /**
   * Returns the raw fields, so an unset score reads as -1.
   */
  @Override
  public int getIntProperty(String key) {
    if (QUALITY_SCORE_KEY.equals(key))
      return getQualityScore();
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
      return getUserIDLastNumericValue();
    else return super.getIntProperty(key);
  }

  /**
   * The int fields are formatted with String.valueOf, so an unset score yields "-1".
   * DOCUMENTATION_KEY returns the plain text, not the override or its HTML form.
   */
  @Override
  public String getPropertyValue(String key) {
    if (QUALITY_SCORE_KEY.equals(key))
      return String.valueOf(getQualityScore());
    else if (QUALITY_REASON_KEY.equals(key))
      return getQualityReason();
    else if (DOCUMENTATION_KEY.equals(key))
      return getDocumentationPlain();
    else if (TRANSIT_FROM_KEY.equals(key))
      return getTransitFrom();
    else if (TRANSIT_TO_KEY.equals(key))
      return getTransitTo();
    else if (PM_AUTHOR_KEY.equals(key))
      return getPmAuthor();
    else if (PM_CREATE_DATE_TIME_KEY.equals(key))
      return getPmCreateDateTime();
    else if (PM_LAST_MODIFIED_KEY.equals(key))
      return getPmLastModified();
    else if (USER_ID_KEY.equals(key))
      return getUserID();
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
      return String.valueOf(getUserIDLastNumericValue());
    else
      return super.getPropertyValue(key);
  }

  /**
   * DOCUMENTATION_KEY routes to setDocumentationPlain here, while setStringPropertyB routes the
   * same key to setDocumentation.
   */
  @Override
  public boolean setStringProperty(String key, String value) {
    if (QUALITY_REASON_KEY.equals(key)) {
      setQualityReason(value);
      return true;
    } else if (DOCUMENTATION_KEY.equals(key)) {
      setDocumentationPlain(value);
      return true;
    } else if (TRANSIT_FROM_KEY.equals(key)) {
      setTransitFrom(value);
      return true;
    } else if (TRANSIT_TO_KEY.equals(key)) {
      setTransitTo(value);
      return true;
    } else if (PM_AUTHOR_KEY.equals(key)) {
      setPmAuthor(value);
      return true;
    } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
      setPmCreateDateTime(value);
      return true;
    } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
      setPmLastModified(value);
      return true;
    } else if (USER_ID_KEY.equals(key)) {
      setUserID(value);
      return true;
    } else return super.setStringProperty(key, value);
  }

  /**
   * Set reference if the feature is present within the model element.
   *
   * @param key    String that uniquely identifies the reference.
   * @param value  ElementReference containing the reference.
   * @return <B>true</B> when the reference was set, <B>false</B> otherwise
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference value) {
    if (COMMENTS_KEY.equals(key)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    } else if (VOICES_KEY.equals(key)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    } else if (REFERENCES_KEY.equals(key)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    } else return super.addCollectionProperty(key, value);
  }

  /**
   * Get reference if present within the model element.
   *
   * @param key String that uniquely identifies the reference.
   * @return ElementReference containing the reference
   */
  @Override
  public ElementReference getListProperty(String key) {
    if (COMMENTS_KEY.equals(key)) {
      return getComments();
    } else if (VOICES_KEY.equals(key)) {
      return getVoices();
    } else if (REFERENCES_KEY.equals(key)) {
      return getReferences();
    } else return super.getListProperty(key);
  }

  /**
   * Set ElementFactory for given key.
   *
   * @param key String that uniquely identifies key.
   * @param value ElementFactory used for the feature.
   */
  @Override
  public void onChange(String key, ElementFactory5 value) {
    // Stores only the factory; descriptors already returned by getProperty keep the one they were
    // given.
    if (COMMENTS_KEY.equals(key))
      commentsProvider = value;
    else
    if (VOICES_KEY.equals(key))
      voicesProvider = value;
    else
    if (REFERENCES_KEY.equals(key))
      referencesProvider = value;
    else
      super.onChange(key, value);
  }

  /**
   * Set the documentation.
   *
   * @param key String containing key
   * @param value String containing the documentation
   * @return <B>true</B> when the string was set, <B>false</B> otherwise
   */
  @Override
  public boolean setStringPropertyB(String key, String value) {
    // Sets the override field, which documentationOrDefault returns in preference to the plain
    // text.
    if (DOCUMENTATION_KEY.equals(key)) {
      setDocumentation(value);
      return true;
    } else
      return super.setStringPropertyB(key, value);
  }

  @Override
  public String getStringPropertyFlag(String key, boolean overrideOnly) {
    // overrideOnly is passed straight to documentationOrDefault, which picks between the HTML
    // conversion and the raw plain text.
    if (DOCUMENTATION_KEY.equals(key))
      return documentationOrDefault(overrideOnly);
    else
      return super.getStringPropertyFlag(key, overrideOnly);
  }

  public void setTaggedValues(TaggedValueList value) {
    // The identity guard skips unchanged values. Events fire before the listener moves, so
    // listeners run while the old list still holds taggedValuesListener.
    if (taggedValues != value) {
      TaggedValueList oldTaggedValues = taggedValues;
      taggedValues = value;
      commitChange();
      fireChange(TAGGED_VALUES_KEY, oldTaggedValues, value);
      registerChange();

      // Unregisters the listener from the replaced list, then registers it on the new one or drops
      // it when the value is null.
      if (oldTaggedValues != null) oldTaggedValues.removeReferencedBy(taggedValuesListener);

      if (value != null) {
        if (taggedValuesListener == null) taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
        value.addReferencedBy(taggedValuesListener);
        // When the list reports a ChangeTracker, it is tracked again and given that same tracker
        // back.
        ChangeTracker tracker = value.getRepository();
        if (tracker != null) {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      } else taggedValuesListener = null;
    }
  }

  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }

  public void setQualityScore(int value) {
    // Compares primitive ints, so only a real change commits and fires.
    if (qualityScore != value) {
      int oldQualityScore = qualityScore;
      qualityScore = value;
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, value);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  public void setQualityReason(String value) {
    if (qualityReason != value) {
      // Returns early when the old value is non-null and equal but a different object. For
      // example, old "a" and a new copy of "a" fire nothing, while null to "a" or "a" to null goes
      // ahead.
      if (! (qualityReason == null || !qualityReason.equals(value))) return;
      String oldQualityReason = qualityReason;
      qualityReason = value;
      commitChange();
      fireChange(QUALITY_REASON_KEY, (Object) oldQualityReason, (Object) value);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  public void setComments(CommentList value) {
    setComments(value, true);
  }

  public CommentList getComments() {
    return commentsOrCreate(true);
  }

  /**
   * Owned-list counterpart of setStereotypes: the old list is released rather than cleared, the
   * new list is attached with true, and each child that has a tracker is re-tracked.
   */
  public void setComments(CommentList value, boolean notifyChange) {
    CommentList oldComments = comments;
    comments = value;

    if (oldComments != null) {
      if (commentsListener != null) {
        ModelNode2[] children = oldComments.getElements();
        int count = children == null ? 0 : children.length;

        for (int index = 0; index < count; index++)
          children[index].removeReferencedBy(commentsListener);

      }
      // Releases the old list after its entries are detached from commentsListener.
      oldComments.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int count = children == null ? 0 : children.length;

      if (count > 0) {
        if (commentsListener == null) commentsListener = getReferenceProperty(COMMENTS_KEY);
      }
      for (int index = 0; index < count; index++) {
        children[index].addReferencedBy(commentsListener);
        // Only children that report a ChangeTracker are re-tracked; the others just get the
        // listener.
        ChangeTracker tracker = children[index].getRepository();
        if (tracker != null) {
          // Takes a snapshot of the child's views before track and setRepository. The finally
          // block clears the views and re-adds the snapshot even if either call throws; a child
          // with two views ends with the same two.
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[index].getModelViewArray();
            tracker.track(children[index], false);
            children[index].setRepository(tracker);
          } finally {
            if (subscriptions != null) {
              children[index].clearViewsNoCheck();
              for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++)
                children[index].addModelView(subscriptions[subscriptionIndex]);
            }
          }
        }
      }
      // Binds the list under COMMENTS_KEY with true, as for voices and references.
      value.attach(this, COMMENTS_KEY, true);
    } else commentsListener = null;
    if (notifyChange) {
      commitChange();
      fireChange(COMMENTS_KEY, oldComments, value);
      registerChange();
    }
  }

  protected CommentList commentsOrCreate(boolean create) {
    // Creates the list with notifyChange false, so the first getComments fires no event.
    if ((create & comments == null)) setComments(new CommentList(), false);
    return comments;
  }

  public void setDocumentation(String value) {
    // Uses the same equality guard as setQualityReason, then also fires htmlDocumentation from
    // false to true after the usual three steps.
    if (documentation != value) {
      if (! (documentation == null || !documentation.equals(value))) return;
      String oldDocumentation = documentation;
      documentation = value;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) oldDocumentation, (Object) value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation() {
    return documentationOrDefault(true);
  }

  /**
   * Returns the override when it is set. Otherwise overrideOnly true returns TextUtils.toHtml of
   * the plain text, and false returns the plain text as is. getDocumentation always takes the HTML
   * branch.
   */
  public String documentationOrDefault(boolean overrideOnly) {
    if (documentation != null) return documentation;
    if (overrideOnly) return TextUtils.toHtml(documentationPlain);
    else return documentationPlain;
  }

  /**
   * Fires under DOCUMENTATION_KEY, the same key as setDocumentation, followed by the same
   * htmlDocumentation event, so one listener sees changes to either field.
   */
  public void setDocumentationPlain(String value) {
    if (documentationPlain != value) {
      if (! (documentationPlain == null || !documentationPlain.equals(value))) return;
      String oldDocumentationPlain = documentationPlain;
      documentationPlain = value;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) oldDocumentationPlain, (Object) value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  public void setVoices(VoiceList value) {
    setVoices(value, true);
  }

  public VoiceList getVoices() {
    return voicesOrCreate(true);
  }

  /**
   * Same steps as setComments for VOICES_KEY: detach and release the old list, register the
   * listener and re-track each new child while keeping its views, attach with true, then notify.
   */
  public void setVoices(VoiceList value, boolean notifyChange) {
    VoiceList oldVoices = voices;
    voices = value;

    if (oldVoices != null) {
      if (voicesListener != null) {
        ModelNode2[] children = oldVoices.getElements();
        int count = children == null ? 0 : children.length;

        for (int index = 0; index < count; index++)
          children[index].removeReferencedBy(voicesListener);

      }
      oldVoices.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int count = children == null ? 0 : children.length;

      if (count > 0) {
        if (voicesListener == null) voicesListener = getReferenceProperty(VOICES_KEY);
      }
      for (int index = 0; index < count; index++) {
        children[index].addReferencedBy(voicesListener);
        ChangeTracker tracker = children[index].getRepository();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[index].getModelViewArray();
            tracker.track(children[index], false);
            children[index].setRepository(tracker);
          } finally {
            if (subscriptions != null) {
              children[index].clearViewsNoCheck();
              for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++)
                children[index].addModelView(subscriptions[subscriptionIndex]);
            }
          }
        }
      }
      value.attach(this, VOICES_KEY, true);
    } else voicesListener = null;
    if (notifyChange) {
      commitChange();
      fireChange(VOICES_KEY, oldVoices, value);
      registerChange();
    }
  }

  protected VoiceList voicesOrCreate(boolean create) {
    // Created silently on first read, as for the other lists.
    if ((create & voices == null)) setVoices(new VoiceList(), false);
    return voices;
  }

  public void setReferences(ReferenceList value) {
    setReferences(value, true);
  }

  public ReferenceList getReferences() {
    return referencesOrCreate(true);
  }

  /**
   * Same steps as setComments for REFERENCES_KEY. isLocalOnly reads this list first.
   */
  public void setReferences(ReferenceList value, boolean notifyChange) {
    ReferenceList oldReferences = references;
    references = value;

    if (oldReferences != null) {
      if (referencesListener != null) {
        ModelNode2[] children = oldReferences.getElements();
        int count = children == null ? 0 : children.length;

        for (int index = 0; index < count; index++)
          children[index].removeReferencedBy(referencesListener);

      }
      oldReferences.release();
    }
    if (value != null) {
      ModelNode2[] children = value.getElements();
      int count = children == null ? 0 : children.length;

      if (count > 0) {
        if (referencesListener == null) referencesListener = getReferenceProperty(REFERENCES_KEY);
      }
      for (int index = 0; index < count; index++) {
        children[index].addReferencedBy(referencesListener);
        ChangeTracker tracker = children[index].getRepository();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[index].getModelViewArray();
            tracker.track(children[index], false);
            children[index].setRepository(tracker);
          } finally {
            if (subscriptions != null) {
              children[index].clearViewsNoCheck();
              for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++)
                children[index].addModelView(subscriptions[subscriptionIndex]);
            }
          }
        }
      }
      value.attach(this, REFERENCES_KEY, true);
    } else referencesListener = null;
    if (notifyChange) {
      commitChange();
      fireChange(REFERENCES_KEY, oldReferences, value);
      registerChange();
    }
  }

  protected ReferenceList referencesOrCreate(boolean create) {
    if ((create & references == null)) setReferences(new ReferenceList(), false);
    return references;
  }

  public void setTransitFrom(String value) {
    // Uses the same equality guard as the other string setters; equal values in distinct objects
    // fire nothing.
    if (transitFrom != value) {
      if (! (transitFrom == null || !transitFrom.equals(value))) return;
      String oldTransitFrom = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, (Object) oldTransitFrom, (Object) value);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String value) {
    if (transitTo != value) {
      if (! (transitTo == null || !transitTo.equals(value))) return;
      String oldTransitTo = transitTo;
      transitTo = value;
      commitChange();
      fireChange(TRANSIT_TO_KEY, (Object) oldTransitTo, (Object) value);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  public void setPmStatus(PmStatus value) {
    // The identity guard only. The commit, fire and register steps run before the listener moves
    // from the old child to the new one. The next six pm* setters follow the same steps under
    // their own keys.
    if (pmStatus != value) {
      PmStatus oldPmStatus = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange(PM_STATUS_KEY, oldPmStatus, value);
      registerChange();

      if (oldPmStatus != null) oldPmStatus.removeReferencedBy(pmStatusListener);

      if (value != null) {
        if (pmStatusListener == null) pmStatusListener = new PmListener(this, PM_STATUS_KEY);
        value.addReferencedBy(pmStatusListener);
      } else pmStatusListener = null;
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  public void setPmDifficulty(PmDifficulty value) {
    if (pmDifficulty != value) {
      PmDifficulty oldPmDifficulty = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, value);
      registerChange();

      if (oldPmDifficulty != null) oldPmDifficulty.removeReferencedBy(pmDifficultyListener);

      if (value != null) {
        if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
        value.addReferencedBy(pmDifficultyListener);
      } else pmDifficultyListener = null;
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  public void setPmPriority(PmPriority value) {
    if (pmPriority != value) {
      PmPriority oldPmPriority = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange(PM_PRIORITY_KEY, oldPmPriority, value);
      registerChange();

      if (oldPmPriority != null) oldPmPriority.removeReferencedBy(pmPriorityListener);

      if (value != null) {
        if (pmPriorityListener == null) pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
        value.addReferencedBy(pmPriorityListener);
      } else pmPriorityListener = null;
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  public void setPmVersion(PmVersion value) {
    if (pmVersion != value) {
      PmVersion oldPmVersion = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange(PM_VERSION_KEY, oldPmVersion, value);
      registerChange();

      if (oldPmVersion != null) oldPmVersion.removeReferencedBy(pmVersionListener);

      if (value != null) {
        if (pmVersionListener == null) pmVersionListener = new PmListener(this, PM_VERSION_KEY);
        value.addReferencedBy(pmVersionListener);
      } else pmVersionListener = null;
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  public void setPmIteration(PmIteration value) {
    if (pmIteration != value) {
      PmIteration oldPmIteration = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange(PM_ITERATION_KEY, oldPmIteration, value);
      registerChange();

      if (oldPmIteration != null) oldPmIteration.removeReferencedBy(pmIterationListener);

      if (value != null) {
        if (pmIterationListener == null) pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
        value.addReferencedBy(pmIterationListener);
      } else pmIterationListener = null;
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  public void setPmPhase(PmPhase value) {
    if (pmPhase != value) {
      PmPhase oldPmPhase = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange(PM_PHASE_KEY, oldPmPhase, value);
      registerChange();

      if (oldPmPhase != null) oldPmPhase.removeReferencedBy(pmPhaseListener);

      if (value != null) {
        if (pmPhaseListener == null) pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
        value.addReferencedBy(pmPhaseListener);
      } else pmPhaseListener = null;
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline value) {
    if (pmDiscipline != value) {
      PmDiscipline oldPmDiscipline = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, value);
      registerChange();

      if (oldPmDiscipline != null) oldPmDiscipline.removeReferencedBy(pmDisciplineListener);

      if (value != null) {
        if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
        value.addReferencedBy(pmDisciplineListener);
      } else pmDisciplineListener = null;
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  public void setPmAuthor(String value) {
    // Uses the same string guard. Null is accepted here and is then written as null by the
    // unconditional save.
    if (pmAuthor != value) {
      if (! (pmAuthor == null || !pmAuthor.equals(value))) return;
      String oldPmAuthor = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange(PM_AUTHOR_KEY, (Object) oldPmAuthor, (Object) value);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String value) {
    // Same guard; this value is also written on every save.
    if (pmCreateDateTime != value) {
      if (! (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) return;
      String oldPmCreateDateTime = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldPmCreateDateTime, (Object) value);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String value) {
    // Same guard; it commits and fires under PM_LAST_MODIFIED_KEY with the old and new values.
    if (pmLastModified != value) {
      if (! (pmLastModified == null || !pmLastModified.equals(value))) return;
      String oldPmLastModified = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, (Object) oldPmLastModified, (Object) value);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  public void setUserID(String value) {
    // Same guard, followed by the usual three steps and then the ElementIdManager refresh.
    if (userID != value) {
      if (! (userID == null || !userID.equals(value))) return;
      String oldUserID = userID;
      userID = value;
      commitChange();
      fireChange(USER_ID_KEY, (Object) oldUserID, (Object) value);
      registerChange();
      // Runs after the change events, so the manager sees the field already updated.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID() {
    return userID;
  }

  public void setUserIDLastNumericValue(int value) {
    // An int comparison; a change to 0 is recorded but then omitted from the next save.
    if (userIDLastNumericValue != value) {
      int oldUserIDLastNumericValue = userIDLastNumericValue;
      userIDLastNumericValue = value;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIDLastNumericValue, value);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }
}
