/*
 * Holds the properties of a database index element in a model and moves them between typed fields,
 * generic key-based accessors, change events and XML. The KEY_ constants name each property in all
 * three roles: descriptor key, XML entry name and event key. Generic methods such as getProperty,
 * setStringProperty or getCollectionProperty match the key, call the typed setter or getter, and
 * pass unknown keys to the superclass. The setters compare old and new values and, on a real
 * change, call commitChange, fire an event and usually registerChange. List setters unhook a
 * reference listener from the old list's items and hook it onto the new ones. buildSaveStateInner
 * writes only non-default values; loadChildren and loadExtras read them back through the same
 * setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base; the element type given to the constructor comes from the subclass and is passed
 * to ModelElement unchanged.
 */
public abstract class AbstractIndexElement
extends ModelElement {

  /**
   * Each KEY_ string below is the descriptor key in getProperty, the child name used by
   * writeString/writeChild and readString/readChild, and the property name passed to fireChange,
   * so renaming one changes the saved XML format.
   */
  public static final String KEY_STEREOTYPES = "stereotypes";

  public static final String KEY_TAGGED_VALUES = "taggedValues";

  public static final String KEY_QUALITY_SCORE = "qualityScore";

  public static final String KEY_QUALITY_REASON = "qualityReason";

  public static final String KEY_COMMENTS = "comments";

  /**
   * Shared by documentationText and documentationPlain: both setters fire events under this key,
   * and the generic string accessors use it for the plain text, while the plain text is saved
   * under the separate name "documentation_plain".
   */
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

  public static final String KEY_COLUMNS = "columns";

  public static final String KEY_UNIQUE = "unique";

  public static final String KEY_TABLESPACE = "tablespace";

  public static final String KEY_COLUMN_ORDERS = "columnOrders";

  public static final String KEY_FUNCTION = "function";

  public static final String KEY_CLUSTERED = "clustered";

  public static final int SORT_NONE = 0;
  public static final int SORT_ASCENDING = 1;
  public static final int SORT_DESCENDING = 2;

  /**
   * Stays null until getStereotypes creates an empty list or a loader or setter installs one;
   * buildSaveStateInner writes it only when non-null.
   */
  private StereotypeList stereotypeSet = null;

  /**
   * Listener that every current stereotype item holds through addReferencedBy; it is obtained from
   * getReferenceProperty and reset to null when the list is cleared.
   */
  private ChangeListener2 stereotypesHandle;

  private TaggedValueList taggedValueSet = null;

  private ChangeListener2 taggedValuesHandle;

  /**
   * -1 is the "not set" value: it matches the descriptor default in getProperty and is the one
   * value buildSaveStateInner leaves out.
   */
  private int qualityScore = -1;

  private String qualityReason = null;

  private CommentList commentList = null;

  private ChangeListener2 commentsHandle;

  /**
   * Factory handed over by onChange and passed to the Comments descriptor in getProperty; it
   * remains null until onChange delivers one for KEY_COMMENTS.
   */
  private ElementFactory5 commentsSource;

  /**
   * Rich documentation text; when null, getEffectiveDocumentation falls back to
   * documentationPlain.
   */
  private String documentationText;

  /**
   * Starts as empty text. The save step writes it when it is null or any non-empty text, so an
   * untouched element omits the entry.
   */
  private String documentationPlain = "";

  private VoiceList voiceList = null;

  private ChangeListener2 voicesHandle;

  private ElementFactory5 voicesSource;

  private ReferenceList referenceList = null;

  private ChangeListener2 referencesHandle;

  private ElementFactory5 referencesSource;

  private String transitFrom = null;

  private String transitTo = null;

  private PmStatus pmStatus = null;

  private ChangeListener2 pmStatusHandle;

  private PmDifficulty pmDifficulty = null;

  private ChangeListener2 pmDifficultyHandle;

  private PmPriority pmPriority = null;

  private ChangeListener2 pmPriorityHandle;

  private PmVersion pmVersion = null;

  private ChangeListener2 pmVersionHandle;

  private PmIteration pmIteration = null;

  private ChangeListener2 pmIterationHandle;

  private PmPhase pmPhase = null;

  private ChangeListener2 pmPhaseHandle;

  private PmDiscipline pmDiscipline = null;

  private ChangeListener2 pmDisciplineHandle;

  /**
   * Field initializers run once per instance after the superclass constructor, so each new element
   * takes the provider's author and creation time at construction; loadChildren can later replace
   * both, even with null.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  private String pmLastModified = null;

  private String userId = null;

  /**
   * 0 is the default and is not written on save; reading falls back to the current value when the
   * entry is absent.
   */
  private int userIdLastNumericValue = 0;

  private ColumnList columnList = null;

  private ChangeListener2 columnsHandle;

  private boolean unique = false;

  private String tablespace = null;

  private MemberList columnOrderList = null;

  private ChangeListener2 columnOrdersHandle;

  private String function = null;

  /**
   * Kept as an int, and only a non-zero value is saved.
   */
  private int clustered = 0;


  /**
   * Field initializers have run by the time setName is called, so the default name is set on an
   * element whose fields already hold their defaults.
   */
  public AbstractIndexElement(ElementType metaType) {
    super(metaType);

    setName("Index1");
  }

  /**
   * Notifying entry point; the non-notifying form is used by getStereotypesCreating, so reading
   * the list for the first time does not register a change.
   */
  public void setStereotypes(StereotypeList newValue) {
    setStereotypesNotifying(newValue, true);
  }

  public StereotypeList getStereotypes() {
    return getStereotypesCreating(true);
  }

  /**
   * Replaces the stereotype list in four steps: swap the field, detach the old list's items and
   * release the old list, hook the new list's items and attach the list to this element, then
   * optionally fire events.
   */
  public void setStereotypesNotifying(StereotypeList newValue,
                                       boolean notify) {

    StereotypeList oldValue = stereotypeSet;

    stereotypeSet = newValue;

    // Unhooking happens only if a handle exists, since items of a list that was empty when
    // installed never received one; the old list is released in either case.
    if (oldValue != null) {

      if (stereotypesHandle != null) {

        ModelNode2[] items = oldValue.getElements();

        int count = items == null ? 0 : items.length;

        for (int i = 0; i < count; i++) {

          items[i].removeReferencedBy(stereotypesHandle);

        }

      }

      oldValue.release();

    }

    if (newValue != null) {

      ModelNode2[] items = newValue.getElements();

      int count = items == null ? 0 : items.length;

      // The listener is created only when the new list has items; an empty list leaves the handle
      // as it was, and the loop below does nothing.
      if (count > 0 && stereotypesHandle == null) {

        stereotypesHandle = getReferenceProperty(KEY_STEREOTYPES);


      }

      // All items share one handle, which is what lets the loop above remove it from each of them
      // when the list is replaced.
      for (int i = 0; i < count; i++) {

        items[i].addReferencedBy(stereotypesHandle);

      }

      // Stereotypes and the column lists attach with false, while comments, voices and references
      // attach with true; the loaders and saver pass the same flags per key.
      newValue.attach(this, KEY_STEREOTYPES, false);
    }
    else {

      // Clearing the handle makes the next non-empty list obtain one again through
      // getReferenceProperty.
      stereotypesHandle = null;

    }

    // Events fire only after the new list is fully wired, so listeners that read the property see
    // hooked items.
    if (notify) {

      commitChange();

      fireChange(KEY_STEREOTYPES, oldValue, newValue);

      registerChange();

    }

  }

  /**
   * With create false this can return null; with create true it installs an empty list silently,
   * without commitChange or events.
   */
  protected StereotypeList getStereotypesCreating(boolean create) {

    if (create && stereotypeSet == null) {

      setStereotypesNotifying(new StereotypeListImpl(this), false);
    }

    return stereotypeSet;
  }

  /**
   * Builds a new descriptor on each call rather than caching one. Asking for the stereotypes
   * descriptor creates the list as a side effect, because it passes getStereotypesCreating(true).
   */
  @Override
  public PropertyDescriptor getProperty(String key) {
    if (KEY_STEREOTYPES.equals(key)) {
      return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false,
          new String[] {"Stereotype"}, getStereotypesCreating(true));
    }

    else if (KEY_TAGGED_VALUES.equals(key)) {
      return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true,
          new String[] {"TaggedValueContainer"}, false);
    }

    else if (KEY_QUALITY_SCORE.equals(key)) {
      return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
    }

    else if (KEY_QUALITY_REASON.equals(key)) {
      return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
    }

    else if (KEY_COMMENTS.equals(key)) {
      // commentsSource may still be null here if onChange has not yet supplied a factory for this
      // key.
      return new ElementCommand(this, KEY_COMMENTS, "Comments", true,
          new String[] {"Comment"}, commentsSource);
    }

    else if (KEY_DOCUMENTATION.equals(key)) {
      return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
    }

    else if (KEY_VOICES.equals(key)) {
      return new ElementCommand(this, KEY_VOICES, "Voices", true,
          new String[] {"Voice"}, voicesSource);
    }

    else if (KEY_REFERENCES.equals(key)) {
      return new ElementCommand(this, KEY_REFERENCES, "References", true,
          new String[] {"Reference"}, referencesSource);
    }

    else if (KEY_TRANSIT_FROM.equals(key)) {
      return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
    }

    else if (KEY_TRANSIT_TO.equals(key)) {
      return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
    }

    else if (KEY_PM_STATUS.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true,
          new String[] {"PMStatus"});
    }

    else if (KEY_PM_DIFFICULTY.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true,
          new String[] {"PMDifficulty"});
    }

    else if (KEY_PM_PRIORITY.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true,
          new String[] {"PMPriority"});
    }

    else if (KEY_PM_VERSION.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true,
          new String[] {"PMVersion"});
    }

    else if (KEY_PM_ITERATION.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true,
          new String[] {"PMIteration"});
    }

    else if (KEY_PM_PHASE.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true,
          new String[] {"PMPhase"});
    }

    else if (KEY_PM_DISCIPLINE.equals(key)) {
      return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true,
          new String[] {"PMDiscipline"});
    }

    else if (KEY_PM_AUTHOR.equals(key)) {
      // The default is read from DefaultsProvider at call time, so it can differ from the value
      // this element received at construction.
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

    else if (KEY_COLUMNS.equals(key)) {
      // Columns and column orders are described as classifier features with the false flag,
      // matching the non-owned write and read flags used for them in saving and loading.
      return new ClassifierFeature(this, KEY_COLUMNS, "Columns", false,
          new String[] {"DBColumnDomain"});
    }

    else if (KEY_UNIQUE.equals(key)) {
      return new BooleanPropertyDescriptor(this, KEY_UNIQUE, "Unique", true, false);
    }

    else if (KEY_TABLESPACE.equals(key)) {
      return new StringProperty(this, KEY_TABLESPACE, "Tablespace", true, null);
    }

    else if (KEY_COLUMN_ORDERS.equals(key)) {
      return new ClassifierFeature(this, KEY_COLUMN_ORDERS, "Column Orders", false,
          new String[] {"DBColumnOrderDomain"});
    }

    else if (KEY_FUNCTION.equals(key)) {
      return new StringProperty(this, KEY_FUNCTION, "Function", true, null);
    }

    else if (KEY_CLUSTERED.equals(key)) {
      return new IntPropertyDescriptor(this, KEY_CLUSTERED, "Clustered", false, 0);
    }

    else {
      // Keys not matched above, including the sort constants' domain, fall through to
      // ModelElement.
      return super.getProperty(key);
    }

  }

  /**
   * Lazily creates one listener per list key and caches it in the matching field, so repeated
   * calls return the same object and addReferencedBy and removeReferencedBy pair up. Tagged values
   * and the project-management values are not handled here; their setters create listeners
   * directly.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if (KEY_STEREOTYPES.equals(key)) {
      if (stereotypesHandle == null) {

        // Stereotypes, columns and column orders use StereotypeListener; comments, voices and
        // references use CollectionListener.
        stereotypesHandle = new StereotypeListener(this, KEY_STEREOTYPES);
        
      }
      return stereotypesHandle;
    }

    else if (KEY_COMMENTS.equals(key)) {
      if (commentsHandle == null) {

        commentsHandle = new CollectionListener(this, KEY_COMMENTS);
        
      }
      return commentsHandle;
    }

    else if (KEY_VOICES.equals(key)) {
      if (voicesHandle == null) {

        voicesHandle = new CollectionListener(this, KEY_VOICES);
        
      }
      return voicesHandle;
    }

    else if (KEY_REFERENCES.equals(key)) {
      if (referencesHandle == null) {

        referencesHandle = new CollectionListener(this, KEY_REFERENCES);
        
      }
      return referencesHandle;
    }

    else if (KEY_COLUMNS.equals(key)) {
      if (columnsHandle == null) {

        columnsHandle = new StereotypeListener(this, KEY_COLUMNS);
        
      }
      return columnsHandle;
    }

    else if (KEY_COLUMN_ORDERS.equals(key)) {
      if (columnOrdersHandle == null) {

        columnOrdersHandle = new StereotypeListener(this, KEY_COLUMN_ORDERS);
        
      }
      return columnOrdersHandle;
    }

    else {
      return super.getReferenceProperty(key);
    }

  }

  /**
   * Adds this class's entries to the element built by the superclass. Each entry is written only
   * when it differs from its field default, so a reload that finds no entry keeps the default: a
   * qualityScore of -1 is skipped, while 5 is written.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext writer)
  throws IOException {

    XmlElement element = super.buildSaveStateInner(writer);

    if (stereotypeSet != null) {

      // The last argument is false for referenced lists and values (stereotypes,
      // project-management values, columns, column orders) and true for tagged values, comments,
      // voices and references; the loaders read each key with the same flag.
      writeChild(element, writer, KEY_STEREOTYPES, stereotypeSet, false);

    }

    if (taggedValueSet != null) {

      writeChild(element, writer, KEY_TAGGED_VALUES, taggedValueSet, true);

    }

    if (qualityScore != -1) {

      writeInt(element, KEY_QUALITY_SCORE, qualityScore);

    }

    if (qualityReason != null) {

      writeString(element, KEY_QUALITY_REASON, qualityReason);

    }

    if (commentList != null) {

      writeChild(element, writer, KEY_COMMENTS, commentList, true);

    }

    if (documentationText != null) {

      writeString(element, KEY_DOCUMENTATION, documentationText);

    }

    // Example: "" is skipped, "text" is written, and null is written too because the null check
    // comes first.
    if (documentationPlain == null || !documentationPlain.equals("")) {

      writeString(element, "documentation_plain", documentationPlain);

    }

    if (voiceList != null) {

      writeChild(element, writer, KEY_VOICES, voiceList, true);

    }

    if (referenceList != null) {

      writeChild(element, writer, KEY_REFERENCES, referenceList, true);

    }

    if (transitFrom != null) {

      writeString(element, KEY_TRANSIT_FROM, transitFrom);

    }

    if (transitTo != null) {

      writeString(element, KEY_TRANSIT_TO, transitTo);

    }

    if (pmStatus != null) {

      writeChild(element, writer, KEY_PM_STATUS, pmStatus, false);

    }

    if (pmDifficulty != null) {

      writeChild(element, writer, KEY_PM_DIFFICULTY, pmDifficulty, false);

    }

    if (pmPriority != null) {

      writeChild(element, writer, KEY_PM_PRIORITY, pmPriority, false);

    }

    if (pmVersion != null) {

      writeChild(element, writer, KEY_PM_VERSION, pmVersion, false);

    }

    if (pmIteration != null) {

      writeChild(element, writer, KEY_PM_ITERATION, pmIteration, false);

    }

    if (pmPhase != null) {

      writeChild(element, writer, KEY_PM_PHASE, pmPhase, false);

    }

    if (pmDiscipline != null) {

      writeChild(element, writer, KEY_PM_DISCIPLINE, pmDiscipline, false);

    }

    // Author and creation time are written unconditionally, even when null, because loadChildren
    // reads them with a null default instead of the current value.
    writeString(element, KEY_PM_AUTHOR, pmAuthor);

    writeString(element, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);

    if (pmLastModified != null) {

      writeString(element, KEY_PM_LAST_MODIFIED, pmLastModified);

    }

    if (userId != null) {

      writeString(element, KEY_USER_ID, userId);

    }

    // Written only when non-zero; for example 0 is skipped and 12 is written.
    if (userIdLastNumericValue != 0) {

      writeInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);

    }

    if (columnList != null) {

      writeChild(element, writer, KEY_COLUMNS, columnList, false);

    }

    // Only true is written; an absent entry reads back as the current value, which is false for a
    // new element.
    if (unique) {

      writeBoolean(element, KEY_UNIQUE, unique);

    }

    if (tablespace != null) {

      writeString(element, KEY_TABLESPACE, tablespace);

    }

    if (columnOrderList != null) {

      writeChild(element, writer, KEY_COLUMN_ORDERS, columnOrderList, false);

    }

    if (function != null) {

      writeString(element, KEY_FUNCTION, function);

    }

    if (clustered != 0) {

      writeInt(element, KEY_CLUSTERED, clustered);

    }

    // The same element object received from the superclass is returned, now carrying this class's
    // entries as well.
    return element;
  }

  /**
   * Reads value properties and owned lists from the XML and applies them through the public
   * setters, so each applied value commits and fires like a user edit. Most reads default to the
   * current field value, which means an absent entry leaves the field unchanged because the setter
   * sees no difference.
   */
  @Override
  protected void loadChildren(XmlElement element,
                                ReadContext reader,
                                ReadOptions options)
  throws IOException, ParseException {

    // The superclass loads its own entries first, before this class applies its own.
    super.loadChildren(element, reader, options);

    // Tagged values are replaced only when present; an absent entry keeps the current set rather
    // than clearing it.
    TaggedValueList taggedValues =
        (TaggedValueList) readChild(element, reader, KEY_TAGGED_VALUES, taggedValueSet, true, options);

    if (taggedValues != null) {

      setTaggedValues(taggedValues);

    }

    // Example: with the score at -1 and the entry "7", setQualityScore(7) fires a change from -1
    // to 7; with no entry, readInt returns -1 and nothing fires.
    int newQualityScore = readInt(element, KEY_QUALITY_SCORE, qualityScore);

    setQualityScore(newQualityScore);

    String newQualityReason = readString(element, KEY_QUALITY_REASON, qualityReason);

    setQualityReason(newQualityReason);

    // Unlike tagged values, an absent comments entry clears the list to null.
    ModelNode2[] comments = readChildren(element, reader, KEY_COMMENTS, (ModelNode2[]) null, true, options);

    if (comments == null) {

      setComments((CommentList)null);

    }
    else {

      int count = comments.length;

      // The list is installed empty, so setComments finds no items to hook, and the loaded
      // comments then enter through the list's own add method.
      setComments(new CommentList());

      for (int i = 0; i < count; i++) {

        commentList.add(comments[i]);

      }

    }

    // Rich text is applied first, then plain text; both setters fire under KEY_DOCUMENTATION, so a
    // load can produce two documentation events.
    String newDocumentation = readString(element, KEY_DOCUMENTATION, documentationText);

    setDocumentation(newDocumentation);

    String newDocumentationPlain = readString(element, "documentation_plain", documentationPlain);

    setDocumentationPlain(newDocumentationPlain);

    ModelNode2[] voices = readChildren(element, reader, KEY_VOICES, (ModelNode2[]) null, true, options);

    if (voices == null) {

      setVoices((VoiceList)null);

    }
    else {

      int count = voices.length;

      setVoices(new VoiceList());

      for (int i = 0; i < count; i++) {

        voiceList.add(voices[i]);

      }

    }

    ModelNode2[] references = readChildren(element, reader, KEY_REFERENCES, (ModelNode2[]) null, true, options);

    if (references == null) {

      setReferences((ReferenceList)null);

    }
    else {

      int count = references.length;

      setReferences(new ReferenceList());

      for (int i = 0; i < count; i++) {

        referenceList.add(references[i]);

      }

    }

    String newTransitFrom = readString(element, KEY_TRANSIT_FROM, transitFrom);

    setTransitFrom(newTransitFrom);

    String newTransitTo = readString(element, KEY_TRANSIT_TO, transitTo);

    setTransitTo(newTransitTo);

    // The null default means a file without an author entry sets pmAuthor to null, replacing the
    // value taken from DefaultsProvider at construction.
    String newPmAuthor = readString(element, KEY_PM_AUTHOR, (String) null);

    setPmAuthor(newPmAuthor);

    // Same null default as the author, so an absent entry clears the creation time.
    String newPmCreateDateTime = readString(element, KEY_PM_CREATE_DATE_TIME, (String) null);

    setPmCreateDateTime(newPmCreateDateTime);

    // Unlike the two fields above, this one keeps its current value when the entry is absent.
    String newPmLastModified = readString(element, KEY_PM_LAST_MODIFIED, pmLastModified);

    setPmLastModified(newPmLastModified);

    String newUserId = readString(element, KEY_USER_ID, userId);

    setUserId(newUserId);

    int newUserIdLastNumericValue = readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);

    setUserIdLastNumericValue(newUserIdLastNumericValue);

    // The default is the current value, so an absent entry keeps false on a fresh element.
    boolean newUnique = readBoolean(element, KEY_UNIQUE, unique);

    setUnique(newUnique);

    String newTablespace = readString(element, KEY_TABLESPACE, tablespace);

    setTablespace(newTablespace);

    String newFunction = readString(element, KEY_FUNCTION, function);

    setFunction(newFunction);

    int newClustered = readInt(element, KEY_CLUSTERED, clustered);

    setClustered(newClustered);

  }

  /**
   * Second loading step, separate from loadChildren, for entries read with the non-owned flag:
   * stereotypes, project-management values, columns and column orders.
   */
  @Override
  protected void loadExtras(XmlElement element,
                                 ReadContext reader,
                                 ReadOptions options)
  throws IOException, ParseException {

    super.loadExtras(element, reader, options);

    // An absent stereotypes entry clears the list through setStereotypes(null).
    ModelNode2[] stereotypes = readChildren(element, reader, KEY_STEREOTYPES, (ModelNode2[]) null, false, options);

    if (stereotypes == null) {

      setStereotypes((StereotypeList)null);

    }
    else {

      int count = stereotypes.length;

      // The list is created bound to this element, and the loaded stereotypes are then added
      // directly to the field.
      setStereotypes(new StereotypeListImpl(this));

      for (int i = 0; i < count; i++) {

        stereotypeSet.add(stereotypes[i]);

      }

    }

    // Each project-management value is applied only when present; an absent entry keeps the
    // current value rather than clearing it.
    PmStatus status =
        (PmStatus) readChild(element, reader, KEY_PM_STATUS, pmStatus, false, options);

    if (status != null) {

      setPmStatus(status);

    }

    PmDifficulty difficulty =
        (PmDifficulty) readChild(element, reader, KEY_PM_DIFFICULTY, pmDifficulty, false, options);

    if (difficulty != null) {

      setPmDifficulty(difficulty);

    }

    PmPriority priority =
        (PmPriority) readChild(element, reader, KEY_PM_PRIORITY, pmPriority, false, options);

    if (priority != null) {

      setPmPriority(priority);

    }

    PmVersion version =
        (PmVersion) readChild(element, reader, KEY_PM_VERSION, pmVersion, false, options);

    if (version != null) {

      setPmVersion(version);

    }

    PmIteration iteration =
        (PmIteration) readChild(element, reader, KEY_PM_ITERATION, pmIteration, false, options);

    if (iteration != null) {

      setPmIteration(iteration);

    }

    PmPhase phase =
        (PmPhase) readChild(element, reader, KEY_PM_PHASE, pmPhase, false, options);

    if (phase != null) {

      setPmPhase(phase);

    }

    PmDiscipline discipline =
        (PmDiscipline) readChild(element, reader, KEY_PM_DISCIPLINE, pmDiscipline, false, options);

    if (discipline != null) {

      setPmDiscipline(discipline);

    }

    // Columns follow the same pattern as stereotypes: an absent entry clears the list, and a
    // present one installs an empty list and fills it.
    ModelNode2[] columns = readChildren(element, reader, KEY_COLUMNS, (ModelNode2[]) null, false, options);

    if (columns == null) {

      setColumns((ColumnList)null);

    }
    else {

      int count = columns.length;

      setColumns(new ColumnList());

      for (int i = 0; i < count; i++) {

        columnList.add(columns[i]);

      }

    }

    ModelNode2[] columnOrders = readChildren(element, reader, KEY_COLUMN_ORDERS, (ModelNode2[]) null, false, options);

    if (columnOrders == null) {

      setColumnOrders((MemberList)null);

    }
    else {

      int count = columnOrders.length;

      setColumnOrders(new MemberList());

      for (int i = 0; i < count; i++) {

        columnOrderList.add(columnOrders[i]);

      }

    }

  }


  /**
   * Maps a generic list handed in by key onto the typed list setter, returns true when the key
   * belongs to this class, and otherwise defers to the superclass.
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference child) {
    if (KEY_STEREOTYPES.equals(key)) {

      setStereotypes(new StereotypeListImpl(this, (ElementList3) child));

      return true;
    }
    else if (KEY_COMMENTS.equals(key)) {

      // For comments, voices, references, columns and column orders, a null child clears the
      // property; otherwise the generic list is cast to ElementList3 and wrapped in the typed
      // list.
      setComments(child == null ? null : new CommentList((ElementList3) child));

      return true;
    }
    else if (KEY_VOICES.equals(key)) {

      setVoices(child == null ? null : new VoiceList((ElementList3) child));

      return true;
    }
    else if (KEY_REFERENCES.equals(key)) {

      setReferences(child == null ? null : new ReferenceList((ElementList3) child));

      return true;
    }
    else if (KEY_COLUMNS.equals(key)) {

      setColumns(child == null ? null : new ColumnList((ElementList3) child));

      return true;
    }
    else if (KEY_COLUMN_ORDERS.equals(key)) {

      setColumnOrders(child == null ? null : new MemberList((ElementList3) child));

      return true;
    }
    else {
      return super.setCollectionProperty(key, child);
    }
  }

  /**
   * For these keys the result is never null, because each getter creates and installs an empty
   * list on demand without firing a change.
   */
  @Override
  public ElementReference getCollectionProperty(String key) {

    if (KEY_STEREOTYPES.equals(key)) {

      return getStereotypes();
    }
    else if (KEY_COMMENTS.equals(key)) {

      return getComments();
    }
    else if (KEY_VOICES.equals(key)) {

      return getVoices();
    }
    else if (KEY_REFERENCES.equals(key)) {

      return getReferences();
    }
    else if (KEY_COLUMNS.equals(key)) {

      return getColumns();
    }
    else if (KEY_COLUMN_ORDERS.equals(key)) {

      return getColumnOrders();
    }
    else {
      return super.getCollectionProperty(key);
    }

  }

  /**
   * The item is cast to the type the key expects, so an item of a different type fails with a
   * ClassCastException before any field changes.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 item) {
    if (KEY_TAGGED_VALUES.equals(key)) {

      setTaggedValues((TaggedValueList) item);

      return true;
    }

    else if (KEY_PM_STATUS.equals(key)) {

      setPmStatus((PmStatus) item);

      return true;
    }

    else if (KEY_PM_DIFFICULTY.equals(key)) {

      setPmDifficulty((PmDifficulty) item);

      return true;
    }

    else if (KEY_PM_PRIORITY.equals(key)) {

      setPmPriority((PmPriority) item);

      return true;
    }

    else if (KEY_PM_VERSION.equals(key)) {

      setPmVersion((PmVersion) item);

      return true;
    }

    else if (KEY_PM_ITERATION.equals(key)) {

      setPmIteration((PmIteration) item);

      return true;
    }

    else if (KEY_PM_PHASE.equals(key)) {

      setPmPhase((PmPhase) item);

      return true;
    }

    else if (KEY_PM_DISCIPLINE.equals(key)) {

      setPmDiscipline((PmDiscipline) item);

      return true;
    }

    else {
      return super.setElementProperty(key, item);
    }

  }

  @Override
  public ModelNode2 getElementProperty(String key) {
    if (KEY_TAGGED_VALUES.equals(key)) {

      return getTaggedValues();
    }

    else if (KEY_PM_STATUS.equals(key)) {

      return getPmStatus();
    }

    else if (KEY_PM_DIFFICULTY.equals(key)) {

      return getPmDifficulty();
    }

    else if (KEY_PM_PRIORITY.equals(key)) {

      return getPmPriority();
    }

    else if (KEY_PM_VERSION.equals(key)) {

      return getPmVersion();
    }

    else if (KEY_PM_ITERATION.equals(key)) {

      return getPmIteration();
    }

    else if (KEY_PM_PHASE.equals(key)) {

      return getPmPhase();
    }

    else if (KEY_PM_DISCIPLINE.equals(key)) {

      return getPmDiscipline();
    }

    else {
      return super.getElementProperty(key);
    }

  }

  /**
   * For tagged values, "add" replaces the whole set rather than appending to it.
   */
  @Override
  public boolean addElementProperty(String key, ModelNode2 item) {
    if (KEY_TAGGED_VALUES.equals(key)) {

      setTaggedValues((TaggedValueList) item);

      return true;
    }

    else {
      return super.addElementProperty(key, item);
    }

  }

  /**
   * Only tagged values are served here; all other keys go to the superclass.
   */
  @Override
  public ModelNode2 getElementRef(String key) {
    if (KEY_TAGGED_VALUES.equals(key)) {

      return getTaggedValues();
    }

    else {
      return super.getElementRef(key);
    }

  }


  /**
   * Returns true as soon as any reference, voice or comment item, or the tagged value set itself,
   * is owned by a diagram, checking in that order. Example: with no references and one
   * diagram-owned voice, the result is true and comments are never scanned. If nothing matches,
   * the superclass decides.
   */
  @Override
  protected boolean isLocalOnly() {

    if (referenceList != null) {

      Iterator iter = referenceList.iterator();

      while (iter.hasNext()) {

        // Each list item is cast to ModelElement35, so an item of another type throws a
        // ClassCastException here.
        if (((ModelElement35) iter.next()).isOwnedByDiagram()) {

          return true;

        }

      }

    }

    if (voiceList != null) {

      Iterator iter = voiceList.iterator();

      while (iter.hasNext()) {

        if (((ModelElement35) iter.next()).isOwnedByDiagram()) {

          return true;

        }

      }

    }

    if (commentList != null) {

      Iterator iter = commentList.iterator();

      while (iter.hasNext()) {

        if (((ModelElement35) iter.next()).isOwnedByDiagram()) {

          return true;

        }

      }

    }

    if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram()) {

      return true;
    }

    // A null or unowned tagged value set leaves the decision to the superclass.
    return super.isLocalOnly();
  }
  /**
   * Covers the three int-valued keys; unique is a boolean and goes through setBooleanProperty
   * instead.
   */
  @Override
  public boolean setIntProperty(String key, int newValue) {
    if (KEY_QUALITY_SCORE.equals(key)) {
      setQualityScore(newValue);

      return true;
    }
    else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      setUserIdLastNumericValue(newValue);

      return true;
    }
    else if (KEY_CLUSTERED.equals(key)) {
      setClustered(newValue);

      return true;
    }
    else {
      return super.setIntProperty(key, newValue);
    }
  }

  @Override
  public int getIntProperty(String key) {
    if (KEY_QUALITY_SCORE.equals(key)) {
      return getQualityScore();
    }
    else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      return getUserIdLastNumericValue();
    }
    else if (KEY_CLUSTERED.equals(key)) {
      return getClustered();
    }
    else {
      return super.getIntProperty(key);
    }
  }



  /**
   * Returns text for every scalar key, turning numbers and booleans into strings: a quality score
   * of -1 gives "-1" and unique gives "true" or "false". Null string fields come back as null.
   */
  @Override
  public String getPropertyValue(String key) {
    if (KEY_QUALITY_SCORE.equals(key)) {
      return String.valueOf(getQualityScore());
    }
    else if (KEY_QUALITY_REASON.equals(key)) {
      return getQualityReason();
    }
    else if (KEY_DOCUMENTATION.equals(key)) {
      // The documentation key yields the plain text, not the rich text or its HTML form.
      return getDocumentationPlain();
    }
    else if (KEY_TRANSIT_FROM.equals(key)) {
      return getTransitFrom();
    }
    else if (KEY_TRANSIT_TO.equals(key)) {
      return getTransitTo();
    }
    else if (KEY_PM_AUTHOR.equals(key)) {
      return getPmAuthor();
    }
    else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
      return getPmCreateDateTime();
    }
    else if (KEY_PM_LAST_MODIFIED.equals(key)) {
      return getPmLastModified();
    }
    else if (KEY_USER_ID.equals(key)) {
      return getUserId();
    }
    else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    else if (KEY_UNIQUE.equals(key)) {
      return String.valueOf(isUnique());
    }
    else if (KEY_TABLESPACE.equals(key)) {
      return getTablespace();
    }
    else if (KEY_FUNCTION.equals(key)) {
      return getFunction();
    }
    else if (KEY_CLUSTERED.equals(key)) {
      return String.valueOf(getClustered());
    }
    else {

      return super.getPropertyValue(key);
    }

  }

  /**
   * Mirrors getPropertyValue for string keys: the documentation key writes the plain text, while
   * setStringPropertyB writes the rich text.
   */
  @Override
  public boolean setStringProperty(String key, String newValue) {
    if (KEY_QUALITY_REASON.equals(key)) {
      setQualityReason(newValue);

      return true;
    }
    else if (KEY_DOCUMENTATION.equals(key)) {
      setDocumentationPlain(newValue);

      return true;
    }
    else if (KEY_TRANSIT_FROM.equals(key)) {
      setTransitFrom(newValue);

      return true;
    }
    else if (KEY_TRANSIT_TO.equals(key)) {
      setTransitTo(newValue);

      return true;
    }
    else if (KEY_PM_AUTHOR.equals(key)) {
      setPmAuthor(newValue);

      return true;
    }
    else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
      setPmCreateDateTime(newValue);

      return true;
    }
    else if (KEY_PM_LAST_MODIFIED.equals(key)) {
      setPmLastModified(newValue);

      return true;
    }
    else if (KEY_USER_ID.equals(key)) {
      setUserId(newValue);

      return true;
    }
    else if (KEY_TABLESPACE.equals(key)) {
      setTablespace(newValue);

      return true;
    }
    else if (KEY_FUNCTION.equals(key)) {
      setFunction(newValue);

      return true;
    }
    else {
      return super.setStringProperty(key, newValue);
    }
  }

  /**
   * Only the three owned lists accept additions; like setCollectionProperty, they replace the
   * whole list rather than merging with it.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference child) {
    if (KEY_COMMENTS.equals(key)) {

      setComments(child == null ? null : new CommentList((ElementList3) child));

      return true;
    }
    else if (KEY_VOICES.equals(key)) {

      setVoices(child == null ? null : new VoiceList((ElementList3) child));

      return true;
    }
    else if (KEY_REFERENCES.equals(key)) {

      setReferences(child == null ? null : new ReferenceList((ElementList3) child));

      return true;
    }
    else {

      return super.addCollectionProperty(key, child);
    }
  }

  /**
   * Answers for the three owned lists only; the getters create an empty list when none exists.
   */
  @Override
  public ElementReference getListProperty(String key) {
    if (KEY_COMMENTS.equals(key)) {

      return getComments();
    }
    else if (KEY_VOICES.equals(key)) {

      return getVoices();
    }
    else if (KEY_REFERENCES.equals(key)) {

      return getReferences();
    }
    else {

      return super.getListProperty(key);
    }

  }

  /**
   * Records the factory for comments, voices or references so that a later getProperty can pass it
   * to the descriptor; other keys go to the superclass.
   */
  @Override
  public void onChange(String key, ElementFactory5 source) {
    if (KEY_COMMENTS.equals(key)) {
      commentsSource = source;
    }
    else if (KEY_VOICES.equals(key)) {
      voicesSource = source;
    }
    else if (KEY_REFERENCES.equals(key)) {
      referencesSource = source;
    }

    else {
      super.onChange(key, source);
    }
  }

  /**
   * The documentation key sets the rich text, in contrast to setStringProperty, which sets the
   * plain text.
   */
  @Override
  public boolean setStringPropertyB(String key, String text) {
    if (KEY_DOCUMENTATION.equals(key)) {
      setDocumentation(text);

      return true;
    }
    else {
      return super.setStringPropertyB(key, text);
    }
  }

  /**
   * The flag is passed on as the resolve argument, so true returns HTML built from the plain text
   * when no rich text exists.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean visible) {
    if (KEY_DOCUMENTATION.equals(key)) {
      return getEffectiveDocumentation(visible);
    }
    else {

      return super.getStringPropertyFlag(key, visible);
    }
  }

  /**
   * Only unique is a boolean property in this class.
   */
  @Override
  public boolean setBooleanProperty(String key, boolean newValue) {
    if (KEY_UNIQUE.equals(key)) {
      setUnique(newValue);

      return true;
    }
    else {
      return super.setBooleanProperty(key, newValue);
    }
  }


  @Override
  public boolean isBooleanFlag(String key) {
    if (KEY_UNIQUE.equals(key)) {
      return isUnique();
    }
    else {
      return super.isBooleanFlag(key);
    }
  }



  /**
   * Replaces the tagged value set, which is a single element rather than a list. The order differs
   * from the list setters: events fire first and listener rewiring happens afterwards.
   */
  public void setTaggedValues(TaggedValueList item) {
    // This is an identity comparison, so passing the current set again does nothing.
    if (taggedValueSet != item) {

      TaggedValueList oldItem = taggedValueSet;

      taggedValueSet = item;

      commitChange();

      fireChange(KEY_TAGGED_VALUES, oldItem, item);

      registerChange();

      // The old set is detached with the current handle before the handle is reused or cleared
      // below.
      if (oldItem != null) {

        oldItem.removeReferencedBy(taggedValuesHandle);
      }

      if (item != null) {

        // The listener is created directly instead of through getReferenceProperty, which has no
        // case for tagged values.
        if (taggedValuesHandle == null) {

          taggedValuesHandle = new TaggedValueListener(this, KEY_TAGGED_VALUES);
        }

        item.addReferencedBy(taggedValuesHandle);

        // The set's own tracker is handed back to it after tracking; a set with no tracker skips
        // this step.
        ChangeTracker tracker = item.getChangeTracker();

        if (tracker != null) {

          tracker.track(item, false);

          item.setChangeTracker(tracker);

        }

      }
      else {

        taggedValuesHandle = null;
      }

    }

  }

  public TaggedValueList getTaggedValues() {
    return taggedValueSet;
  }

  /**
   * int setters fire fireIntChange with the old and new values, and only when the value actually
   * changes.
   */
  public void setQualityScore(int newValue) {
    if (qualityScore != newValue) {

      int oldValue = qualityScore;

      qualityScore = newValue;

      commitChange();

      fireIntChange(KEY_QUALITY_SCORE, oldValue, newValue);

      registerChange();

    }

  }

  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * The string setters skip unchanged values using a null-safe check: a reference test first, then
   * equals. Examples: null to null is skipped, "a" to an equal "a" is skipped, and null to "a" or
   * "a" to null both go through.
   */
  public void setQualityReason(String newValue) {
    if (qualityReason != newValue &&
        (qualityReason == null || !qualityReason.equals(newValue))) {

      String oldValue = qualityReason;

      qualityReason = newValue;

      commitChange();

      fireChange(KEY_QUALITY_REASON, oldValue, newValue);

      registerChange();

    }

  }

  public String getQualityReason() {
    return qualityReason;
  }

  /**
   * Notifying entry point; getCommentsOrCreate uses the silent form so that lazy creation
   * registers no change.
   */
  public void setComments(CommentList newValue) {
    setCommentsNotifying(newValue, true);
  }

  public CommentList getComments() {
    return getCommentsOrCreate(true);
  }

  /**
   * Same sequence as setStereotypesNotifying, with one addition: after each new item is hooked,
   * its change tracker is re-applied to it and its model views are carried over.
   */
  public void setCommentsNotifying(CommentList newValue,
                                       boolean notify) {

    CommentList oldValue = commentList;

    commentList = newValue;

    // If no handle exists, the old items were never hooked, so only release is needed.
    if (oldValue != null) {

      if (commentsHandle != null) {

        ModelNode2[] items = oldValue.getElements();

        int count = items == null ? 0 : items.length;

        for (int i = 0; i < count; i++) {

          items[i].removeReferencedBy(commentsHandle);

        }

      }

      oldValue.release();

    }

    if (newValue != null) {

      ModelNode2[] items = newValue.getElements();

      int count = items == null ? 0 : items.length;

      // The handle is fetched only when there are items; an empty list keeps whatever handle is
      // already stored.
      if (count > 0 && commentsHandle == null) {

        commentsHandle = getReferenceProperty(KEY_COMMENTS);


      }

      for (int i = 0; i < count; i++) {

        items[i].addReferencedBy(commentsHandle);

        // Items with no tracker are only hooked; the tracker step below is skipped for them.
        ChangeTracker tracker = items[i].getChangeTracker();

        if (tracker != null) {

          // Starting at null lets the finally block skip restoring views when getModelViewArray
          // itself fails. Otherwise the views are cleared and re-added even if track or
          // setChangeTracker throws.
          Subscription[] subscriptions = null;

          // keep the item's model views across the change-tracker update
          try {

            subscriptions = items[i].getModelViewArray();

            tracker.track(items[i], false);

            items[i].setChangeTracker(tracker);

          }
          finally {

            if (subscriptions != null) {

              items[i].clearViewsNoCheck();

              for (int j = 0; j < subscriptions.length; j++) {

                items[i].addModelView(subscriptions[j]);

              }

            }

          }

        }

      }

      // Owned lists attach with true, unlike stereotypes and the column lists.
      newValue.attach(this, KEY_COMMENTS, true);
    }
    else {

      commentsHandle = null;

    }

    if (notify) {

      commitChange();

      fireChange(KEY_COMMENTS, oldValue, newValue);

      registerChange();

    }

  }

  /**
   * With create false, this may return null.
   */
  protected CommentList getCommentsOrCreate(boolean create) {

    if (create && commentList == null) {

      setCommentsNotifying(new CommentList(), false);
    }

    return commentList;
  }

  /**
   * Setting the rich text fires the documentation change and then an htmlDocumentation change from
   * false to true, whatever its previous value.
   */
  public void setDocumentation(String newValue) {
    if (documentationText != newValue &&
        (documentationText == null || !documentationText.equals(newValue))) {

      String oldValue = documentationText;

      documentationText = newValue;

      commitChange();

      fireChange(KEY_DOCUMENTATION, oldValue, newValue);

      registerChange();

      fireBoolChange("htmlDocumentation", false, true);

    }

  }

  public String getDocumentation() {
    return getEffectiveDocumentation(true);
  }

  /**
   * The rich text wins whenever it is non-null. Otherwise the plain text is returned as is when
   * resolve is false, or converted with TextUtils.toHtml when it is true; for example, with no
   * rich text and plain "Note", resolve true returns TextUtils.toHtml("Note").
   */
  public String getEffectiveDocumentation(boolean resolve) {

    if (documentationText != null) {

      return documentationText;
    }

    // The plain text may be null here; it is handed to TextUtils.toHtml unchanged.
    if (resolve) {

      return TextUtils.toHtml(documentationPlain);
    }

    return documentationPlain;
  }

  /**
   * Fires under the same key as setDocumentation, so listeners cannot tell the two fields apart by
   * key alone; the old and new values in this event are plain text.
   */
  public void setDocumentationPlain(String newValue) {
    if (documentationPlain != newValue &&
        (documentationPlain == null || !documentationPlain.equals(newValue))) {

      String oldValue = documentationPlain;

      documentationPlain = newValue;

      commitChange();

      fireChange(KEY_DOCUMENTATION, oldValue, newValue);

      registerChange();

      fireBoolChange("htmlDocumentation", false, true);

    }

  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  /**
   * Voices are handled exactly like comments: notifying setter, silent lazy creation, per-item
   * tracker step, and an attach flag of true.
   */
  public void setVoices(VoiceList newValue) {
    setVoicesNotifying(newValue, true);
  }

  public VoiceList getVoices() {
    return getVoicesOrCreate(true);
  }

  /**
   * Same steps as setCommentsNotifying, using voicesHandle and KEY_VOICES.
   */
  public void setVoicesNotifying(VoiceList newValue,
                                       boolean notify) {

    VoiceList oldValue = voiceList;

    voiceList = newValue;

    if (oldValue != null) {

      if (voicesHandle != null) {

        ModelNode2[] items = oldValue.getElements();

        int count = items == null ? 0 : items.length;

        for (int i = 0; i < count; i++) {

          items[i].removeReferencedBy(voicesHandle);

        }

      }

      oldValue.release();

    }

    if (newValue != null) {

      ModelNode2[] items = newValue.getElements();

      int count = items == null ? 0 : items.length;

      if (count > 0 && voicesHandle == null) {

        voicesHandle = getReferenceProperty(KEY_VOICES);


      }

      for (int i = 0; i < count; i++) {

        items[i].addReferencedBy(voicesHandle);

        ChangeTracker tracker = items[i].getChangeTracker();

        if (tracker != null) {

          Subscription[] subscriptions = null;

          // keep the item's model views across the change-tracker update
          try {

            subscriptions = items[i].getModelViewArray();

            tracker.track(items[i], false);

            items[i].setChangeTracker(tracker);

          }
          finally {

            if (subscriptions != null) {

              items[i].clearViewsNoCheck();

              for (int j = 0; j < subscriptions.length; j++) {

                items[i].addModelView(subscriptions[j]);

              }

            }

          }

        }

      }

      newValue.attach(this, KEY_VOICES, true);
    }
    else {

      voicesHandle = null;

    }

    if (notify) {

      commitChange();

      fireChange(KEY_VOICES, oldValue, newValue);

      registerChange();

    }

  }

  /**
   * Silent lazy creation, mirroring getCommentsOrCreate.
   */
  protected VoiceList getVoicesOrCreate(boolean create) {

    if (create && voiceList == null) {

      setVoicesNotifying(new VoiceList(), false);
    }

    return voiceList;
  }

  public void setReferences(ReferenceList newValue) {
    setReferencesNotifying(newValue, true);
  }

  public ReferenceList getReferences() {
    return getReferencesOrCreate(true);
  }

  /**
   * Same steps as setCommentsNotifying, using referencesHandle and KEY_REFERENCES; isLocalOnly
   * scans this list first.
   */
  public void setReferencesNotifying(ReferenceList newValue,
                                       boolean notify) {

    ReferenceList oldValue = referenceList;

    referenceList = newValue;

    if (oldValue != null) {

      if (referencesHandle != null) {

        ModelNode2[] items = oldValue.getElements();

        int count = items == null ? 0 : items.length;

        for (int i = 0; i < count; i++) {

          items[i].removeReferencedBy(referencesHandle);

        }

      }

      oldValue.release();

    }

    if (newValue != null) {

      ModelNode2[] items = newValue.getElements();

      int count = items == null ? 0 : items.length;

      if (count > 0 && referencesHandle == null) {

        referencesHandle = getReferenceProperty(KEY_REFERENCES);


      }

      for (int i = 0; i < count; i++) {

        items[i].addReferencedBy(referencesHandle);

        ChangeTracker tracker = items[i].getChangeTracker();

        if (tracker != null) {

          Subscription[] subscriptions = null;

          // keep the item's model views across the change-tracker update
          try {

            subscriptions = items[i].getModelViewArray();

            tracker.track(items[i], false);

            items[i].setChangeTracker(tracker);

          }
          finally {

            if (subscriptions != null) {

              items[i].clearViewsNoCheck();

              for (int j = 0; j < subscriptions.length; j++) {

                items[i].addModelView(subscriptions[j]);

              }

            }

          }

        }

      }

      newValue.attach(this, KEY_REFERENCES, true);
    }
    else {

      referencesHandle = null;

    }

    if (notify) {

      commitChange();

      fireChange(KEY_REFERENCES, oldValue, newValue);

      registerChange();

    }

  }

  /**
   * Silent lazy creation; getReferences therefore never returns null.
   */
  protected ReferenceList getReferencesOrCreate(boolean create) {

    if (create && referenceList == null) {

      setReferencesNotifying(new ReferenceList(), false);
    }

    return referenceList;
  }

  /**
   * transitFrom and transitTo are independent strings with null defaults and are saved only when
   * non-null.
   */
  public void setTransitFrom(String newValue) {
    if (transitFrom != newValue &&
        (transitFrom == null || !transitFrom.equals(newValue))) {

      String oldValue = transitFrom;

      transitFrom = newValue;

      commitChange();

      fireChange(KEY_TRANSIT_FROM, oldValue, newValue);

      registerChange();

    }

  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String newValue) {
    if (transitTo != newValue &&
        (transitTo == null || !transitTo.equals(newValue))) {

      String oldValue = transitTo;

      transitTo = newValue;

      commitChange();

      fireChange(KEY_TRANSIT_TO, oldValue, newValue);

      registerChange();

    }

  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * The project-management setters all share this shape: an identity check, commit and fire, then
   * moving a per-key PmListener from the old value to the new one.
   */
  public void setPmStatus(PmStatus newValue) {
    // Identity comparison, so an equal but distinct value object still counts as a change.
    if (pmStatus != newValue) {

      PmStatus oldValue = pmStatus;

      pmStatus = newValue;

      commitChange();

      fireChange(KEY_PM_STATUS, oldValue, newValue);

      registerChange();

      // The old value is unhooked with the existing handle before that handle is reused for the
      // new value or cleared.
      if (oldValue != null) {

        oldValue.removeReferencedBy(pmStatusHandle);
      }

      if (newValue != null) {

        if (pmStatusHandle == null) {

          pmStatusHandle = new PmListener(this, KEY_PM_STATUS);
        }

        newValue.addReferencedBy(pmStatusHandle);
      }
      else {

        // Clearing the handle means the next non-null value gets a newly created listener.
        pmStatusHandle = null;
      }

    }

  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Same pattern as setPmStatus, for difficulty.
   */
  public void setPmDifficulty(PmDifficulty newValue) {
    if (pmDifficulty != newValue) {

      PmDifficulty oldValue = pmDifficulty;

      pmDifficulty = newValue;

      commitChange();

      fireChange(KEY_PM_DIFFICULTY, oldValue, newValue);

      registerChange();

      if (oldValue != null) {

        oldValue.removeReferencedBy(pmDifficultyHandle);
      }

      if (newValue != null) {

        if (pmDifficultyHandle == null) {

          pmDifficultyHandle = new PmListener(this, KEY_PM_DIFFICULTY);
        }

        newValue.addReferencedBy(pmDifficultyHandle);
      }
      else {

        pmDifficultyHandle = null;
      }

    }

  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same pattern as setPmStatus, for priority.
   */
  public void setPmPriority(PmPriority newValue) {
    if (pmPriority != newValue) {

      PmPriority oldValue = pmPriority;

      pmPriority = newValue;

      commitChange();

      fireChange(KEY_PM_PRIORITY, oldValue, newValue);

      registerChange();

      if (oldValue != null) {

        oldValue.removeReferencedBy(pmPriorityHandle);
      }

      if (newValue != null) {

        if (pmPriorityHandle == null) {

          pmPriorityHandle = new PmListener(this, KEY_PM_PRIORITY);
        }

        newValue.addReferencedBy(pmPriorityHandle);
      }
      else {

        pmPriorityHandle = null;
      }

    }

  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  public void setPmVersion(PmVersion newValue) {
    if (pmVersion != newValue) {

      PmVersion oldValue = pmVersion;

      pmVersion = newValue;

      commitChange();

      fireChange(KEY_PM_VERSION, oldValue, newValue);

      registerChange();

      if (oldValue != null) {

        oldValue.removeReferencedBy(pmVersionHandle);
      }

      if (newValue != null) {

        if (pmVersionHandle == null) {

          pmVersionHandle = new PmListener(this, KEY_PM_VERSION);
        }

        newValue.addReferencedBy(pmVersionHandle);
      }
      else {

        pmVersionHandle = null;
      }

    }

  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  public void setPmIteration(PmIteration newValue) {
    if (pmIteration != newValue) {

      PmIteration oldValue = pmIteration;

      pmIteration = newValue;

      commitChange();

      fireChange(KEY_PM_ITERATION, oldValue, newValue);

      registerChange();

      if (oldValue != null) {

        oldValue.removeReferencedBy(pmIterationHandle);
      }

      if (newValue != null) {

        if (pmIterationHandle == null) {

          pmIterationHandle = new PmListener(this, KEY_PM_ITERATION);
        }

        newValue.addReferencedBy(pmIterationHandle);
      }
      else {

        pmIterationHandle = null;
      }

    }

  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  public void setPmPhase(PmPhase newValue) {
    if (pmPhase != newValue) {

      PmPhase oldValue = pmPhase;

      pmPhase = newValue;

      commitChange();

      fireChange(KEY_PM_PHASE, oldValue, newValue);

      registerChange();

      if (oldValue != null) {

        oldValue.removeReferencedBy(pmPhaseHandle);
      }

      if (newValue != null) {

        if (pmPhaseHandle == null) {

          pmPhaseHandle = new PmListener(this, KEY_PM_PHASE);
        }

        newValue.addReferencedBy(pmPhaseHandle);
      }
      else {

        pmPhaseHandle = null;
      }

    }

  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline newValue) {
    if (pmDiscipline != newValue) {

      PmDiscipline oldValue = pmDiscipline;

      pmDiscipline = newValue;

      commitChange();

      fireChange(KEY_PM_DISCIPLINE, oldValue, newValue);

      registerChange();

      if (oldValue != null) {

        oldValue.removeReferencedBy(pmDisciplineHandle);
      }

      if (newValue != null) {

        if (pmDisciplineHandle == null) {

          pmDisciplineHandle = new PmListener(this, KEY_PM_DISCIPLINE);
        }

        newValue.addReferencedBy(pmDisciplineHandle);
      }
      else {

        pmDisciplineHandle = null;
      }

    }

  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Null is accepted, and loadChildren sets null when the author entry is missing;
   * buildSaveStateInner still writes the field.
   */
  public void setPmAuthor(String newValue) {
    if (pmAuthor != newValue &&
        (pmAuthor == null || !pmAuthor.equals(newValue))) {

      String oldValue = pmAuthor;

      pmAuthor = newValue;

      commitChange();

      fireChange(KEY_PM_AUTHOR, oldValue, newValue);

      registerChange();

    }

  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Same null handling as setPmAuthor: a missing entry on load clears this field.
   */
  public void setPmCreateDateTime(String newValue) {
    if (pmCreateDateTime != newValue &&
        (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue))) {

      String oldValue = pmCreateDateTime;

      pmCreateDateTime = newValue;

      commitChange();

      fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, newValue);

      registerChange();

    }

  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Follows the string-setter check; the change is committed and fired through fireChange.
   */
  public void setPmLastModified(String newValue) {
    if (pmLastModified != newValue &&
        (pmLastModified == null || !pmLastModified.equals(newValue))) {

      String oldValue = pmLastModified;

      pmLastModified = newValue;

      commitChange();

      fireChange(KEY_PM_LAST_MODIFIED, oldValue, newValue);

    }

  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After the change is committed, fired and registered, the element is passed to
   * ElementIdManager.hasValidName, which therefore sees the new userId.
   */
  public void setUserId(String newValue) {
    if (userId != newValue &&
        (userId == null || !userId.equals(newValue))) {

      String oldValue = userId;

      userId = newValue;

      commitChange();

      fireChange(KEY_USER_ID, oldValue, newValue);

      registerChange();

      ElementIdManager.getInstance().hasValidName(this);

    }

  }

  public String getUserId() {
    return userId;
  }

  /**
   * 0 is the default, and only non-zero values are saved.
   */
  public void setUserIdLastNumericValue(int newValue) {
    if (userIdLastNumericValue != newValue) {

      int oldValue = userIdLastNumericValue;

      userIdLastNumericValue = newValue;

      commitChange();

      fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);

      registerChange();

    }

  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }

  public void setColumns(ColumnList newValue) {
    setColumnsNotifying(newValue, true);
  }

  public ColumnList getColumns() {
    return getColumnsOrCreate(true);
  }

  /**
   * Same sequence as setStereotypesNotifying, without the per-item tracker step.
   */
  public void setColumnsNotifying(ColumnList newValue,
                                       boolean notify) {

    ColumnList oldValue = columnList;

    columnList = newValue;

    if (oldValue != null) {

      if (columnsHandle != null) {

        ModelNode2[] items = oldValue.getElements();

        int count = items == null ? 0 : items.length;

        for (int i = 0; i < count; i++) {

          items[i].removeReferencedBy(columnsHandle);

        }

      }

      oldValue.release();

    }

    if (newValue != null) {

      ModelNode2[] items = newValue.getElements();

      int count = items == null ? 0 : items.length;

      if (count > 0 && columnsHandle == null) {

        columnsHandle = getReferenceProperty(KEY_COLUMNS);


      }

      for (int i = 0; i < count; i++) {

        items[i].addReferencedBy(columnsHandle);

      }

      // Attaches with false, matching how columns are saved and loaded as non-owned entries.
      newValue.attach(this, KEY_COLUMNS, false);
      
    }
    else {

      columnsHandle = null;

    }

    if (notify) {

      commitChange();

      fireChange(KEY_COLUMNS, oldValue, newValue);

      registerChange();

    }

  }

  /**
   * With create false, this may return null; getColumns always creates the list.
   */
  protected ColumnList getColumnsOrCreate(boolean create) {

    if (create && columnList == null) {

      setColumnsNotifying(new ColumnList(), false);
    }

    return columnList;
  }

  /**
   * Fires fireBoolChange only on an actual flip, for example false to true.
   */
  public void setUnique(boolean newValue) {
    if (unique != newValue) {

      boolean oldValue = unique;

      unique = newValue;

      commitChange();

      fireBoolChange(KEY_UNIQUE, oldValue, newValue);

      registerChange();

    }

  }

  public boolean isUnique() {
    return unique;
  }

  /**
   * tablespace has a null default and is saved only when non-null.
   */
  public void setTablespace(String newValue) {
    if (tablespace != newValue &&
        (tablespace == null || !tablespace.equals(newValue))) {

      String oldValue = tablespace;

      tablespace = newValue;

      commitChange();

      fireChange(KEY_TABLESPACE, oldValue, newValue);

      registerChange();

    }

  }

  public String getTablespace() {
    return tablespace;
  }

  public void setColumnOrders(MemberList newValue) {
    setColumnOrdersNotifying(newValue, true);
  }

  public MemberList getColumnOrders() {
    return getColumnOrdersOrCreate(true);
  }

  /**
   * Same sequence as setColumnsNotifying, using columnOrdersHandle and KEY_COLUMN_ORDERS.
   */
  public void setColumnOrdersNotifying(MemberList newValue,
                                       boolean notify) {

    MemberList oldValue = columnOrderList;

    columnOrderList = newValue;

    if (oldValue != null) {

      if (columnOrdersHandle != null) {

        ModelNode2[] items = oldValue.getElements();

        int count = items == null ? 0 : items.length;

        for (int i = 0; i < count; i++) {

          items[i].removeReferencedBy(columnOrdersHandle);

        }

      }

      oldValue.release();

    }

    if (newValue != null) {

      ModelNode2[] items = newValue.getElements();

      int count = items == null ? 0 : items.length;

      if (count > 0 && columnOrdersHandle == null) {

        columnOrdersHandle = getReferenceProperty(KEY_COLUMN_ORDERS);


      }

      for (int i = 0; i < count; i++) {

        items[i].addReferencedBy(columnOrdersHandle);

      }

      // Attaches with false, as columns do.
      newValue.attach(this, KEY_COLUMN_ORDERS, false);

    }
    else {

      columnOrdersHandle = null;

    }

    if (notify) {

      commitChange();

      fireChange(KEY_COLUMN_ORDERS, oldValue, newValue);

      registerChange();

    }

  }

  /**
   * Silent lazy creation, mirroring the other list getters.
   */
  protected MemberList getColumnOrdersOrCreate(boolean create) {

    if (create && columnOrderList == null) {

      setColumnOrdersNotifying(new MemberList(), false);
    }

    return columnOrderList;
  }

  /**
   * function has a null default and is saved only when non-null.
   */
  public void setFunction(String newValue) {
    if (function != newValue &&
        (function == null || !function.equals(newValue))) {

      String oldValue = function;

      function = newValue;

      commitChange();

      fireChange(KEY_FUNCTION, oldValue, newValue);

      registerChange();

    }

  }

  public String getFunction() {
    return function;
  }

  /**
   * Any int is accepted and fired through fireIntChange; only non-zero values are saved.
   */
  public void setClustered(int newValue) {
    if (clustered != newValue) {

      int oldValue = clustered;

      clustered = newValue;

      commitChange();

      fireIntChange(KEY_CLUSTERED, oldValue, newValue);

      registerChange();

    }

  }

  public int getClustered() {
    return clustered;
  }

}
