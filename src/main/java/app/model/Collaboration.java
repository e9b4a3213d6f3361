/*
 * Stores the state of a collaboration model element: stereotypes, tagged values, quality score and
 * reason, comments, documentation in HTML and plain form, voices, references, transit strings,
 * seven project-management children, author, timestamps and user-ID data. The state is reachable
 * through typed getters and setters, and also through string-keyed generic accessors that branch
 * on the property-name constants and hand any other name to the superclass. Most scalar setters
 * skip unchanged values, then store the value, call commitChange, fire a change event and call
 * registerChange. Collection setters move a per-property listener from the old list's items to the
 * new list's items and attach the new list to this owner. buildSaveStateInner writes only values
 * that differ from their defaults; loadExtras and loadChildren split the reading between them.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element whose metadata value is fixed to "Collaboration" at construction; every property
 * below is stored here and not in the superclass.
 */
public class Collaboration extends ModelElement {

  /**
   * Property keys. The name-based accessors, getProperty, the change events and the read and write
   * helpers in save and load all use them, so changing one also changes the persisted name and the
   * event name.
   */
  public static final String STEREOTYPES = "stereotypes";

  public static final String TAGGED_VALUES = "taggedValues";

  public static final String QUALITY_SCORE = "qualityScore";

  public static final String QUALITY_REASON = "qualityReason";

  public static final String COMMENTS = "comments";

  public static final String DOCUMENTATION = "documentation";

  public static final String VOICES = "voices";

  public static final String REFERENCES = "references";

  public static final String TRANSIT_FROM = "transitFrom";

  public static final String TRANSIT_TO = "transitTo";

  public static final String PM_STATUS = "pmStatus";

  public static final String PM_DIFFICULTY = "pmDifficulty";

  public static final String PM_PRIORITY = "pmPriority";

  public static final String PM_VERSION = "pmVersion";

  public static final String PM_ITERATION = "pmIteration";

  public static final String PM_PHASE = "pmPhase";

  public static final String PM_DISCIPLINE = "pmDiscipline";

  public static final String PM_AUTHOR = "pmAuthor";

  public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

  public static final String PM_LAST_MODIFIED = "pmLastModified";

  public static final String USER_ID = "userID";

  public static final String USER_ID_LAST_NUMERIC_VALUE =
      "userIDLastNumericValue";

  /**
   * Stays null until a list is assigned or getStereotypes(true) creates an empty one; the save and
   * isLocalOnly paths read the field directly, so they never create it.
   */
  private StereotypeList stereotypes = null;

  /**
   * One listener shared by every item of the current stereotype list. Each item gets it through
   * addReferencedBy, and it is removed from the old items when the list is replaced.
   */
  private ChangeListener2 stereotypesAdapter;

  /**
   * Unlike the collection fields, this is a single model node whose listener is created and
   * swapped inside setTaggedValues.
   */
  private TaggedValueList taggedValues = null;

  private ChangeListener2 taggedValuesAdapter;

  /**
   * -1 marks "no score": buildSaveStateInner skips it, and getProperty's descriptor uses -1 as its
   * default.
   */
  private int qualityScore = -1;

  private String qualityReason = null;

  /**
   * Set to null or to a list owned by this element; getComments(true) fills it lazily without
   * firing a change.
   */
  private CommentList comments = null;

  private ChangeListener2 commentsAdapter;

  /**
   * Value holder handed in through onChange and passed to the Comments descriptor in getProperty;
   * it stays null until onChange delivers one.
   */
  private ElementFactory5 commentsCollection;

  /**
   * HTML form of the documentation. When it is non-null, getDocumentation returns it and ignores
   * documentationPlain.
   */
  private String documentation;

  /**
   * Plain-text documentation, starting as the empty string; it is saved only when it is not the
   * empty string, and getPropertyValue reports it for the documentation key.
   */
  private String documentationPlain = "";

  private VoiceList voices = null;

  private ChangeListener2 voicesAdapter;

  private ElementFactory5 voicesCollection;

  private ReferenceList references = null;

  private ChangeListener2 referencesAdapter;

  private ElementFactory5 referencesCollection;

  /**
   * Free-text strings that are saved only when non-null and are reachable through the string
   * property accessors.
   */
  private String transitFrom = null;

  private String transitTo = null;

  /**
   * Each project-management field holds one child node plus a PmListener. The listener is created
   * the first time a non-null value is set and dropped when the field becomes null.
   */
  private PmStatus pmStatus = null;

  private ChangeListener2 pmStatusAdapter;

  private PmDifficulty pmDifficulty = null;

  private ChangeListener2 pmDifficultyAdapter;

  private PmPriority pmPriority = null;

  private ChangeListener2 pmPriorityAdapter;

  private PmVersion pmVersion = null;

  private ChangeListener2 pmVersionAdapter;

  private PmIteration pmIteration = null;

  private ChangeListener2 pmIterationAdapter;

  private PmPhase pmPhase = null;

  private ChangeListener2 pmPhaseAdapter;

  private PmDiscipline pmDiscipline = null;

  private ChangeListener2 pmDisciplineAdapter;

  /**
   * Filled from DefaultsProvider when the object is built, so a new element already carries an
   * author; buildSaveStateInner writes it with no null check.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  /**
   * Creation timestamp taken from DefaultsProvider at construction; like the author, it is always
   * written on save.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance()
      .getCreateDateTime();

  /**
   * Stays null until it is set; it is saved only when non-null.
   */
  private String pmLastModified = null;

  private String userId = null;

  /**
   * 0 is the default: it is saved only when non-zero, and getProperty's descriptor also defaults
   * to 0.
   */
  private int userIdLastNumericValue = 0;

  public Collaboration(ElementType elementType) {
    super(elementType);
    // Fixes the metadata value for every instance, whatever element type is passed in.
    setMetaValue("Collaboration");
  }

  public void setStereotypes(StereotypeList stereotypes) {
    // Public setter path: always fires and registers the change (update true).
    setStereotypes(stereotypes, true);
  }

  public StereotypeList getStereotypes() {
    // Never returns null, because the list is created on demand.
    return getStereotypes(true);
  }

  /**
   * Replaces the stereotype list. The listener is first removed from each old item and the old
   * list is detached; then the listener is added to each new item and the new list is attached.
   * With update false, no commit, event or registration happens, which lets lazy creation stay
   * silent. No equality check is made, so passing the current list removes and adds the listener
   * on the same items again and detaches and reattaches the list.
   */
  public void setStereotypes(StereotypeList newStereotypes, boolean update) {
    StereotypeList oldStereotypes = stereotypes;

    stereotypes = newStereotypes;
    if (oldStereotypes != null) {
      if (stereotypesAdapter != null) {
        // toArray may return null; it is treated as a list of zero items.
        ModelNode2[] oldArray = oldStereotypes.toArray();
        int oldSize = oldArray == null ? 0 : oldArray.length;

        for (int i = 0; i < oldSize; i++) {
          ModelNode2 oldItem = oldArray[i];
          oldItem.removeReferencedBy(stereotypesAdapter);
        }
      }
      // Detached only after its items lose the listener, so the old list no longer points back to
      // this owner.
      oldStereotypes.detach();
    }
    if (newStereotypes != null) {
      ModelNode2[] newArray = newStereotypes.toArray();
      int newSize = newArray == null ? 0 : newArray.length;

      // The listener is fetched only when at least one item needs it. getReferenceProperty also
      // caches it in the field, so an empty list leaves the field as it was, for example still
      // null.
      if (newSize > 0 && stereotypesAdapter == null) {
        stereotypesAdapter = getReferenceProperty(STEREOTYPES);
      }
      for (int i = 0; i < newSize; i++) {
        ModelNode2 newItem = newArray[i];
        newItem.addReferencedBy(stereotypesAdapter);
      }
      // Attached with false, whereas the comments, voices and references setters pass true; the
      // flag's meaning lies in the list class.
      newStereotypes.attach(this, STEREOTYPES, false);
    }
    else {
      // A null list clears the listener, so the next non-empty list gets one created again by
      // getReferenceProperty.
      stereotypesAdapter = null;
    }
    // Committed, fired and registered only after the lists and listeners are consistent, so
    // listeners see the final state.
    if (update) {
      commitChange();
      fireChange(STEREOTYPES, oldStereotypes, newStereotypes);
      registerChange();
    }
  }

  /**
   * With create true and no list yet, an empty StereotypeListImpl is installed with update false:
   * reading through the public getter creates no change event and does not mark the element
   * changed.
   */
  protected StereotypeList getStereotypes(boolean create) {
    if (create && stereotypes == null) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }

  /**
   * Builds a new descriptor on every call for the requested property; names not handled here go to
   * the superclass. The defaults passed in (-1, 0, the DefaultsProvider author and timestamp,
   * null) match the field defaults, and the save path uses the same defaults to decide what to
   * omit.
   */
  public PropertyDescriptor getProperty(String name) {
    if (STEREOTYPES.equals(name)) {
      // getStereotypes(true) is used, so asking for this descriptor creates an empty stereotype
      // list if there was none.
      return new ProxyValueHolder(
          this,
          STEREOTYPES,
          "Stereotypes",
          false,
          new String[] { "Stereotype" },
          getStereotypes(true));
    }
    else if (TAGGED_VALUES.equals(name)) {
      return new TaggedValuesDescriptor(
          this,
          TAGGED_VALUES,
          "Tagged Values",
          true,
          new String[] { "TaggedValueContainer" },
          false);
    }
    else if (QUALITY_SCORE.equals(name)) {
      return new IntPropertyDescriptor(
          this,
          QUALITY_SCORE,
          "Quality Score",
          true,
          -1);
    }
    else if (QUALITY_REASON.equals(name)) {
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true,
          null);
    }
    else if (COMMENTS.equals(name)) {
      // Receives whatever holder onChange last stored; before that it is null.
      return new ElementCommand(
          this,
          COMMENTS,
          "Comments",
          true,
          new String[] { "Comment" },
          commentsCollection);
    }
    else if (DOCUMENTATION.equals(name)) {
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation",
          true, null);
    }
    else if (VOICES.equals(name)) {
      return new ElementCommand(this, VOICES, "Voices", true,
          new String[] { "Voice" }, voicesCollection);
    }
    else if (REFERENCES.equals(name)) {
      return new ElementCommand(this, REFERENCES, "References", true,
          new String[] { "Reference" }, referencesCollection);
    }
    else if (TRANSIT_FROM.equals(name)) {
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    }
    else if (TRANSIT_TO.equals(name)) {
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    }
    else if (PM_STATUS.equals(name)) {
      return new EnumPropertyDescriptor(
          this,
          PM_STATUS,
          "Pm Status",
          true,
          new String[] { "PMStatus" });
    }
    else if (PM_DIFFICULTY.equals(name)) {
      return new EnumPropertyDescriptor(
          this,
          PM_DIFFICULTY,
          "Pm Difficulty",
          true,
          new String[] { "PMDifficulty" });
    }
    else if (PM_PRIORITY.equals(name)) {
      return new EnumPropertyDescriptor(
          this,
          PM_PRIORITY,
          "Pm Priority",
          true,
          new String[] { "PMPriority" });
    }
    else if (PM_VERSION.equals(name)) {
      return new EnumPropertyDescriptor(
          this,
          PM_VERSION,
          "Pm Version",
          true,
          new String[] { "PMVersion" });
    }
    else if (PM_ITERATION.equals(name)) {
      return new EnumPropertyDescriptor(
          this,
          PM_ITERATION,
          "Pm Iteration",
          true,
          new String[] { "PMIteration" });
    }
    else if (PM_PHASE.equals(name)) {
      return new EnumPropertyDescriptor(
          this,
          PM_PHASE,
          "Pm Phase",
          true,
          new String[] { "PMPhase" });
    }
    else if (PM_DISCIPLINE.equals(name)) {
      return new EnumPropertyDescriptor(
          this,
          PM_DISCIPLINE,
          "Pm Discipline",
          true,
          new String[] { "PMDiscipline" });
    }
    else if (PM_AUTHOR.equals(name)) {
      // The default is looked up again on each call and is not taken from the pmAuthor field.
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
          DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if (PM_CREATE_DATE_TIME.equals(name)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME,
          "Pm Create Date Time", true, DefaultsProvider.getInstance()
              .getCreateDateTime());
    }
    else if (PM_LAST_MODIFIED.equals(name)) {
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified",
          true, null);
    }
    else if (USER_ID.equals(name)) {
      return new StringProperty(this, USER_ID, "User ID", true, null);
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return new IntPropertyDescriptor(
          this,
          USER_ID_LAST_NUMERIC_VALUE,
          "User IDLast Numeric Value",
          true,
          0);
    }
    return super.getProperty(name);
  }

  /**
   * Returns the cached listener for stereotypes, comments, voices or references, creating it on
   * first use. The setters call this when a non-empty list arrives, so the same instance serves
   * every later list. Tagged-value and project-management listeners are not served here; their
   * setters create them.
   */
  public ChangeListener2 getReferenceProperty(String property) {
    if (STEREOTYPES.equals(property)) {
      if (stereotypesAdapter == null) {
        // Stereotypes use their own listener class; the three other collections share
        // CollectionListener.
        stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
      }
      return stereotypesAdapter;
    }
    else if (COMMENTS.equals(property)) {
      if (commentsAdapter == null) {
        commentsAdapter = new CollectionListener(this, COMMENTS);
      }
      return commentsAdapter;
    }
    else if (VOICES.equals(property)) {
      if (voicesAdapter == null) {
        voicesAdapter = new CollectionListener(this, VOICES);
      }
      return voicesAdapter;
    }
    else if (REFERENCES.equals(property)) {
      if (referencesAdapter == null) {
        referencesAdapter = new CollectionListener(this, REFERENCES);
      }
      return referencesAdapter;
    }
    return super.getReferenceProperty(property);
  }

  /**
   * Extends the superclass element with this class's values, skipping each value that still has
   * its default. For example, a quality score of -1 produces no QUALITY_SCORE entry, while 5
   * writes one. Project-management children and stereotypes are written here but read back in
   * loadChildren, not loadExtras.
   */
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement element = super.buildSaveStateInner(context);

    if (stereotypes != null) {
      // Written with false as the last flag, whereas the other list children here pass true.
      writeChild(element, context, STEREOTYPES, stereotypes, false);
    }
    if (taggedValues != null) {
      writeChild(element, context, TAGGED_VALUES, taggedValues, true);
    }
    if (qualityScore != -1) {
      writeInt(element, QUALITY_SCORE, qualityScore);
    }
    if (qualityReason != null) {
      writeString(element, QUALITY_REASON, qualityReason);
    }
    if (comments != null) {
      writeChild(element, context, COMMENTS, comments, true);
    }
    if (documentation != null) {
      writeString(element, DOCUMENTATION, documentation);
    }
    // Saved under DOCUMENTATION + "_plain" so it stays apart from the HTML form; this branch also
    // runs when the value is null.
    if (documentationPlain == null || !documentationPlain.equals("")) {
      writeString(element, DOCUMENTATION + "_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(element, context, VOICES, voices, true);
    }
    if (references != null) {
      writeChild(element, context, REFERENCES, references, true);
    }
    if (transitFrom != null) {
      writeString(element, TRANSIT_FROM, transitFrom);
    }
    if (transitTo != null) {
      writeString(element, TRANSIT_TO, transitTo);
    }
    if (pmStatus != null) {
      writeChild(element, context, PM_STATUS, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(element, context, PM_PRIORITY, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(element, context, PM_VERSION, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(element, context, PM_ITERATION, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(element, context, PM_PHASE, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
    }
    // Author and creation time are written unconditionally, even when set to null.
    writeString(element, PM_AUTHOR, pmAuthor);
    writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(element, PM_LAST_MODIFIED, pmLastModified);
    }
    if (userId != null) {
      writeString(element, USER_ID, userId);
    }
    // 0 is the default, so a counter of, say, 7 is saved while 0 is omitted.
    if (userIdLastNumericValue != 0) {
      writeInt(element, USER_ID_LAST_NUMERIC_VALUE,
          userIdLastNumericValue);
    }
    return element;
  }

  /**
   * Reads the attribute-style values and the tagged-value, comment, voice and reference children
   * back through the setters, so each one fires events and is registered like a user edit. Most
   * reads pass the field's current value as the fallback argument; author and creation time pass
   * null.
   */
  protected void loadExtras(
      XmlElement element,
      ReadContext context,
      ReadOptions options) throws IOException, ParseException {
    super.loadExtras(element, context, options);
    TaggedValueList newTaggedValues = (TaggedValueList) readChild(
        element,
        context,
        TAGGED_VALUES,
        taggedValues,
        true,
        options);

    // A null result leaves the current tagged values in place instead of clearing them.
    if (newTaggedValues != null) {
      setTaggedValues(newTaggedValues);
    }
    setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
    setQualityReason(readString(element, QUALITY_REASON, qualityReason));
    ModelNode2[] newComments = readChildren(
        element,
        context,
        COMMENTS,
        (ModelNode2[]) null,
        true,
        options);

    // A null result clears the comments; otherwise an empty list is installed first and the read
    // items are appended to it afterwards.
    if (newComments == null) {
      setComments((CommentList) null);
    }
    else {
      // Because setComments receives an empty list, its loop over items runs zero times.
      // Registering the appended items is left to the list's add method.
      int newCommentsSize = newComments.length;

      setComments(new CommentList());
      for (int i = 0; i < newCommentsSize; i++) {
        comments.add(newComments[i]);
      }
    }
    // Both documentation forms are read; a stored HTML value later takes priority in
    // getDocumentation.
    setDocumentation(readString(element, DOCUMENTATION, documentation));
    setDocumentationPlain(readString(
        element,
        DOCUMENTATION + "_plain",
        documentationPlain));
    ModelNode2[] newVoices = readChildren(
        element,
        context,
        VOICES,
        (ModelNode2[]) null,
        true,
        options);

    // Same pattern as comments: a null result clears the voices, otherwise an empty list is filled
    // after it is installed.
    if (newVoices == null) {
      setVoices((VoiceList) null);
    }
    else {
      int newVoicesSize = newVoices.length;

      setVoices(new VoiceList());
      for (int i = 0; i < newVoicesSize; i++) {
        voices.add(newVoices[i]);
      }
    }
    ModelNode2[] newReferences = readChildren(
        element,
        context,
        REFERENCES,
        (ModelNode2[]) null,
        true,
        options);

    // Same pattern again for references.
    if (newReferences == null) {
      setReferences((ReferenceList) null);
    }
    else {
      int newReferencesSize = newReferences.length;

      setReferences(new ReferenceList());
      for (int i = 0; i < newReferencesSize; i++) {
        references.add(newReferences[i]);
      }
    }
    setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
    setTransitTo(readString(element, TRANSIT_TO, transitTo));
    // Passes null, not the current field value, as the fallback; the creation-time read below does
    // the same.
    setPmAuthor(readString(element, PM_AUTHOR, (String) null));
    setPmCreateDateTime(readString(
        element,
        PM_CREATE_DATE_TIME,
        (String) null));
    setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
    setUserId(readString(element, USER_ID, userId));
    setUserIdLastNumericValue(readInt(
        element,
        USER_ID_LAST_NUMERIC_VALUE,
        userIdLastNumericValue));
  }

  /**
   * Reads the stereotype list and the seven project-management children after the superclass
   * children are loaded.
   */
  protected void loadChildren(
      XmlElement element,
      ReadContext context,
      ReadOptions options) throws IOException, ParseException {
    super.loadChildren(element, context, options);

    ModelNode2[] newStereotypes = readChildren(
        element,
        context,
        STEREOTYPES,
        (ModelNode2[]) null,
        false,
        options);

    // A null result clears the stereotypes; otherwise a fresh list owned by this element is
    // installed and filled item by item.
    if (newStereotypes == null) {
      setStereotypes((StereotypeList) null);
    }
    else {
      int newStereotypesSize = newStereotypes.length;

      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < newStereotypesSize; i++) {
        stereotypes.add(newStereotypes[i]);
      }
    }
    PmStatus newPmStatus = (PmStatus) readChild(
        element,
        context,
        PM_STATUS,
        pmStatus,
        false,
        options);

    // Each project-management child replaces the field only when one is read; a null result keeps
    // the current value.
    if (newPmStatus != null) {
      setPmStatus(newPmStatus);
    }
    PmDifficulty newPmDifficulty = (PmDifficulty) readChild(
        element,
        context,
        PM_DIFFICULTY,
        pmDifficulty,
        false,
        options);

    if (newPmDifficulty != null) {
      setPmDifficulty(newPmDifficulty);
    }
    PmPriority newPmPriority = (PmPriority) readChild(
        element,
        context,
        PM_PRIORITY,
        pmPriority,
        false,
        options);

    if (newPmPriority != null) {
      setPmPriority(newPmPriority);
    }
    PmVersion newPmVersion = (PmVersion) readChild(
        element,
        context,
        PM_VERSION,
        pmVersion,
        false,
        options);

    if (newPmVersion != null) {
      setPmVersion(newPmVersion);
    }
    PmIteration newPmIteration = (PmIteration) readChild(
        element,
        context,
        PM_ITERATION,
        pmIteration,
        false,
        options);

    if (newPmIteration != null) {
      setPmIteration(newPmIteration);
    }
    PmPhase newPmPhase = (PmPhase) readChild(
        element,
        context,
        PM_PHASE,
        pmPhase,
        false,
        options);

    if (newPmPhase != null) {
      setPmPhase(newPmPhase);
    }
    PmDiscipline newPmDiscipline = (PmDiscipline) readChild(
        element,
        context,
        PM_DISCIPLINE,
        pmDiscipline,
        false,
        options);

    if (newPmDiscipline != null) {
      setPmDiscipline(newPmDiscipline);
    }
  }

  /**
   * Generic collection setter; it returns true when the key is handled here. Comments, voices and
   * references turn a null value into clearing the list; the stereotypes branch wraps the value in
   * a new StereotypeListImpl as given.
   */
  public boolean setCollectionProperty(String property, ElementReference value) {
    if (STEREOTYPES.equals(property)) {
      setStereotypes(new StereotypeListImpl(
          this,
          (ElementList3) value));
      return true;
    }
    else if (COMMENTS.equals(property)) {
      setComments(value == null ? (CommentList) null : new CommentList(
          (ElementList3) value));
      return true;
    }
    else if (VOICES.equals(property)) {
      setVoices(value == null ? (VoiceList) null : new VoiceList(
          (ElementList3) value));
      return true;
    }
    else if (REFERENCES.equals(property)) {
      setReferences(value == null ? (ReferenceList) null : new ReferenceList(
          (ElementList3) value));
      return true;
    }
    return super.setCollectionProperty(property, value);
  }

  /**
   * Goes through the public getters, so asking for a collection that does not exist yet creates an
   * empty one silently.
   */
  public ElementReference getCollectionProperty(String property) {
    if (STEREOTYPES.equals(property)) {
      return getStereotypes();
    }
    else if (COMMENTS.equals(property)) {
      return getComments();
    }
    else if (VOICES.equals(property)) {
      return getVoices();
    }
    else if (REFERENCES.equals(property)) {
      return getReferences();
    }
    return super.getCollectionProperty(property);
  }

  /**
   * Generic single-node setter; each branch casts to the field's type, so a node of another type
   * raises ClassCastException.
   */
  public boolean setElementProperty(String property, ModelNode2 value) {
    if (TAGGED_VALUES.equals(property)) {
      setTaggedValues((TaggedValueList) value);
      return true;
    }
    else if (PM_STATUS.equals(property)) {
      setPmStatus((PmStatus) value);
      return true;
    }
    else if (PM_DIFFICULTY.equals(property)) {
      setPmDifficulty((PmDifficulty) value);
      return true;
    }
    else if (PM_PRIORITY.equals(property)) {
      setPmPriority((PmPriority) value);
      return true;
    }
    else if (PM_VERSION.equals(property)) {
      setPmVersion((PmVersion) value);
      return true;
    }
    else if (PM_ITERATION.equals(property)) {
      setPmIteration((PmIteration) value);
      return true;
    }
    else if (PM_PHASE.equals(property)) {
      setPmPhase((PmPhase) value);
      return true;
    }
    else if (PM_DISCIPLINE.equals(property)) {
      setPmDiscipline((PmDiscipline) value);
      return true;
    }
    return super.setElementProperty(property, value);
  }

  public ModelNode2 getElementProperty(String property) {
    if (TAGGED_VALUES.equals(property)) {
      return getTaggedValues();
    }
    else if (PM_STATUS.equals(property)) {
      return getPmStatus();
    }
    else if (PM_DIFFICULTY.equals(property)) {
      return getPmDifficulty();
    }
    else if (PM_PRIORITY.equals(property)) {
      return getPmPriority();
    }
    else if (PM_VERSION.equals(property)) {
      return getPmVersion();
    }
    else if (PM_ITERATION.equals(property)) {
      return getPmIteration();
    }
    else if (PM_PHASE.equals(property)) {
      return getPmPhase();
    }
    else if (PM_DISCIPLINE.equals(property)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(property);
  }

  /**
   * Only tagged values are handled, and "adding" replaces the whole tagged-value node.
   */
  public boolean addElementProperty(String property, ModelNode2 value) {
    if (TAGGED_VALUES.equals(property)) {
      setTaggedValues((TaggedValueList) value);
      return true;
    }
    return super.addElementProperty(property, value);
  }

  public ModelNode2 getElementRef(String property) {
    if (TAGGED_VALUES.equals(property)) {
      return getTaggedValues();
    }
    return super.getElementRef(property);
  }

  /**
   * Reports true as soon as any reference, voice or comment item, or the tagged-value node, is
   * owned by a diagram; otherwise the superclass decides. The fields are read directly, so no
   * empty lists are created. Each item is cast to ModelElement35, so items of another type raise
   * ClassCastException.
   */
  protected boolean isLocalOnly() {
    if (references != null) {
      for (Iterator i = references.iterator(); i.hasNext();) {
        ModelElement35 element = (ModelElement35) i.next();

        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null) {
      for (Iterator i = voices.iterator(); i.hasNext();) {
        ModelElement35 element = (ModelElement35) i.next();

        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null) {
      for (Iterator i = comments.iterator(); i.hasNext();) {
        ModelElement35 element = (ModelElement35) i.next();

        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
      return true;
    }
    return super.isLocalOnly();
  }

  /**
   * Integer keys are routed to the typed setters so the usual change events fire; other keys go to
   * the superclass.
   */
  public boolean setIntProperty(String property, int value) {
    if (QUALITY_SCORE.equals(property)) {
      setQualityScore(value);
      return true;
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
      setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(property, value);
  }

  public int getIntProperty(String property) {
    if (QUALITY_SCORE.equals(property)) {
      return getQualityScore();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(property);
  }

  /**
   * Text form of a property. Integers are converted with String.valueOf, so an unset quality score
   * reads as "-1". The documentation key returns the plain form, not the HTML.
   */
  public String getPropertyValue(String property) {
    if (QUALITY_SCORE.equals(property)) {
      return String.valueOf(getQualityScore());
    }
    else if (QUALITY_REASON.equals(property)) {
      return getQualityReason();
    }
    else if (DOCUMENTATION.equals(property)) {
      // Returns the plain text even when an HTML form is stored.
      return getDocumentationPlain();
    }
    else if (TRANSIT_FROM.equals(property)) {
      return getTransitFrom();
    }
    else if (TRANSIT_TO.equals(property)) {
      return getTransitTo();
    }
    else if (PM_AUTHOR.equals(property)) {
      return getPmAuthor();
    }
    else if (PM_CREATE_DATE_TIME.equals(property)) {
      return getPmCreateDateTime();
    }
    else if (PM_LAST_MODIFIED.equals(property)) {
      return getPmLastModified();
    }
    else if (USER_ID.equals(property)) {
      return getUserId();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    return super.getPropertyValue(property);
  }

  /**
   * The documentation key sets the plain-text form here; setStringPropertyB sets the HTML form.
   */
  public boolean setStringProperty(String property, String value) {
    if (QUALITY_REASON.equals(property)) {
      setQualityReason(value);
      return true;
    }
    else if (DOCUMENTATION.equals(property)) {
      setDocumentationPlain(value);
      return true;
    }
    else if (TRANSIT_FROM.equals(property)) {
      setTransitFrom(value);
      return true;
    }
    else if (TRANSIT_TO.equals(property)) {
      setTransitTo(value);
      return true;
    }
    else if (PM_AUTHOR.equals(property)) {
      setPmAuthor(value);
      return true;
    }
    else if (PM_CREATE_DATE_TIME.equals(property)) {
      setPmCreateDateTime(value);
      return true;
    }
    else if (PM_LAST_MODIFIED.equals(property)) {
      setPmLastModified(value);
      return true;
    }
    else if (USER_ID.equals(property)) {
      setUserId(value);
      return true;
    }
    return super.setStringProperty(property, value);
  }

  /**
   * Replaces the whole list, like setCollectionProperty, but has no stereotypes branch, so
   * stereotype keys fall through to the superclass.
   */
  public boolean addCollectionProperty(String property, ElementReference value) {
    if (COMMENTS.equals(property)) {
      setComments(value == null ? (CommentList) null : new CommentList(
          (ElementList3) value));
      return true;
    }
    else if (VOICES.equals(property)) {
      setVoices(value == null ? (VoiceList) null : new VoiceList(
          (ElementList3) value));
      return true;
    }
    else if (REFERENCES.equals(property)) {
      setReferences(value == null ? (ReferenceList) null : new ReferenceList(
          (ElementList3) value));
      return true;
    }
    return super.addCollectionProperty(property, value);
  }

  /**
   * Uses the create-on-demand getters, so a list is created silently when none exists.
   */
  public ElementReference getListProperty(String property) {
    if (COMMENTS.equals(property)) {
      return getComments();
    }
    else if (VOICES.equals(property)) {
      return getVoices();
    }
    else if (REFERENCES.equals(property)) {
      return getReferences();
    }
    return super.getListProperty(property);
  }

  /**
   * Stores the value holder for comments, voices or references; getProperty later passes it to the
   * matching ElementCommand descriptor.
   */
  public void onChange(
      String property,
      ElementFactory5 valueHolder) {
    if (COMMENTS.equals(property)) {
      commentsCollection = valueHolder;
      return;
    }
    else if (VOICES.equals(property)) {
      voicesCollection = valueHolder;
      return;
    }
    else if (REFERENCES.equals(property)) {
      referencesCollection = valueHolder;
      return;
    }
    super.onChange(property, valueHolder);
  }

  /**
   * Second string channel for documentation: it sets the HTML form, whereas setStringProperty sets
   * the plain form.
   */
  public boolean setStringPropertyB(String property, String value) {
    if (DOCUMENTATION.equals(property)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(property, value);
  }

  /**
   * The create flag is passed on as getDocumentation's html flag: true converts plain text to HTML
   * when no HTML form is stored.
   */
  public String getStringPropertyFlag(String property, boolean create) {
    if (DOCUMENTATION.equals(property)) {
      return getDocumentation(create);
    }
    return super.getStringPropertyFlag(property, create);
  }

  /**
   * Replaces the tagged-value node when it is a different object. Unlike the collection setters,
   * the change is committed and fired before the listener moves from the old node to the new one.
   */
  public void setTaggedValues(TaggedValueList newTaggedValues) {
    if (taggedValues != newTaggedValues) {
      TaggedValueList oldTaggedValues = taggedValues;

      taggedValues = newTaggedValues;
      commitChange();
      fireChange(TAGGED_VALUES, oldTaggedValues, newTaggedValues);
      registerChange();
      if (oldTaggedValues != null) {
        oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
      }
      if (newTaggedValues != null) {
        if (taggedValuesAdapter == null) {
          taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
        }
        newTaggedValues.addReferencedBy(taggedValuesAdapter);
        // If the new node reports a direct repository, it is tracked there again and its
        // repository is set to that same one.
        ChangeTracker repository = newTaggedValues.getDirectRepository();

        if (repository != null) {
          repository.track(newTaggedValues, false);
          newTaggedValues.setRepository(repository);
        }
      }
      else {
        // Dropping the listener means a later non-null value gets a new TaggedValueListener.
        taggedValuesAdapter = null;
      }
    }
  }

  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }

  /**
   * Plain int comparison, so setting the same score again fires nothing.
   */
  public void setQualityScore(int newQualityScore) {
    if (qualityScore != newQualityScore) {
      int oldQualityScore = qualityScore;

      qualityScore = newQualityScore;
      commitChange();
      fireIntChange(QUALITY_SCORE, oldQualityScore, newQualityScore);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * Null-aware comparison: two nulls or two equal strings skip the update. For example, old "a"
   * and new null passes, because "a".equals(null) is false, and so does old null and new "a".
   */
  public void setQualityReason(String newQualityReason) {
    if (qualityReason != newQualityReason
        && (qualityReason == null || !qualityReason.equals(newQualityReason))) {
      String oldQualityReason = qualityReason;

      qualityReason = newQualityReason;
      commitChange();
      fireChange(QUALITY_REASON, oldQualityReason, newQualityReason);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  public void setComments(CommentList newComments) {
    setComments(newComments, true);
  }

  public CommentList getComments() {
    return getComments(true);
  }

  /**
   * Same replacement sequence as setStereotypes, with three differences: items come from
   * getElements, the old list is released instead of detached, and each new item that reports a
   * direct repository is tracked in it again before the list is attached with true.
   */
  public void setComments(
      CommentList newComments,
      boolean update) {
    // No equality check: passing the current list goes through the full remove-and-add cycle.
    CommentList oldComments = comments;

    comments = newComments;
    if (oldComments != null) {
      if (commentsAdapter != null) {
        ModelNode2[] oldArray = oldComments.getElements();
        int oldSize = oldArray == null ? 0 : oldArray.length;

        for (int i = 0; i < oldSize; i++) {
          ModelNode2 oldItem = oldArray[i];
          oldItem.removeReferencedBy(commentsAdapter);
        }
      }
      oldComments.release();
    }
    if (newComments != null) {
      ModelNode2[] newArray = newComments.getElements();
      int newSize = newArray == null ? 0 : newArray.length;

      if (newSize > 0 && commentsAdapter == null) {
        // The listener is created only for a non-empty list; the loop below needs it for each
        // item.
        commentsAdapter = getReferenceProperty(COMMENTS);
      }
      for (int i = 0; i < newSize; i++) {
        ModelNode2 newItem = newArray[i];
        newItem.addReferencedBy(commentsAdapter);
        ChangeTracker repository = newItem.getDirectRepository();

        if (repository != null) {
          // Holds the item's views from before the tracking call, so they can be put back
          // afterwards.
          Subscription[] views = null;

          // Re-registering may drop the item's views; they are restored afterwards.
          try {
            views = newItem.getModelViewArray();
            repository.track(newItem, false);
            newItem.setRepository(repository);
          }
          finally {
            // This runs even if tracking throws. The views are cleared and added back in their
            // original order. If reading the view array itself fails, views stays null and nothing
            // is restored.
            if (views != null) {
              newItem.clearViewsNoCheck();
              for (int j = 0; j < views.length; j++) {
                newItem.addModelView(views[j]);
              }
            }
          }
        }
      }
      // Attached only after every item has the listener and any repository tracking is done.
      newComments.attach(this, COMMENTS, true);
    }
    else {
      commentsAdapter = null;
    }
    if (update) {
      commitChange();
      fireChange(COMMENTS, oldComments, newComments);
      registerChange();
    }
  }

  /**
   * Lazy creation with update false, so the first read of comments does not produce a change
   * event.
   */
  protected CommentList getComments(boolean create) {
    if (create && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  /**
   * Besides the normal change sequence, an htmlDocumentation boolean event is always fired with
   * false to true.
   */
  public void setDocumentation(String newDocumentation) {
    if (documentation != newDocumentation
        && (documentation == null || !documentation.equals(newDocumentation))) {
      String oldDocumentation = documentation;

      documentation = newDocumentation;
      commitChange();
      fireChange(DOCUMENTATION, oldDocumentation, newDocumentation);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation() {
    return getDocumentation(true);
  }

  /**
   * A stored HTML form always wins. Otherwise the plain form is returned, converted with
   * TextUtils.toHtml when html is true. For example, with documentation null and
   * documentationPlain "a", false returns "a" and true returns TextUtils.toHtml("a"). With both
   * fields null and html false, the result is null.
   */
  public String getDocumentation(boolean html) {
    if (documentation != null) {
      return documentation;
    }
    if (html) {
      return TextUtils.toHtml(documentationPlain);
    }
    else {
      return documentationPlain;
    }
  }

  /**
   * Fires under the same DOCUMENTATION key as the HTML setter, so listeners cannot tell the two
   * forms apart by property name; it also fires the htmlDocumentation event.
   */
  public void setDocumentationPlain(String newDocumentationPlain) {
    if (documentationPlain != newDocumentationPlain
        && (documentationPlain == null || !documentationPlain
            .equals(newDocumentationPlain))) {
      String oldDocumentationPlain = documentationPlain;

      documentationPlain = newDocumentationPlain;
      commitChange();
      fireChange(DOCUMENTATION, oldDocumentationPlain, newDocumentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  public void setVoices(VoiceList newVoices) {
    setVoices(newVoices, true);
  }

  public VoiceList getVoices() {
    return getVoices(true);
  }

  /**
   * Same replacement sequence as setComments: the listener is swapped between items, each item is
   * tracked again with its views kept, and the old list is released.
   */
  public void setVoices(VoiceList newVoices, boolean update) {
    VoiceList oldVoices = voices;

    voices = newVoices;
    if (oldVoices != null) {
      if (voicesAdapter != null) {
        ModelNode2[] oldArray = oldVoices.getElements();
        int oldSize = oldArray == null ? 0 : oldArray.length;

        for (int i = 0; i < oldSize; i++) {
          ModelNode2 oldItem = oldArray[i];
          oldItem.removeReferencedBy(voicesAdapter);
        }
      }
      oldVoices.release();
    }
    if (newVoices != null) {
      ModelNode2[] newArray = newVoices.getElements();
      int newSize = newArray == null ? 0 : newArray.length;

      if (newSize > 0 && voicesAdapter == null) {
        voicesAdapter = getReferenceProperty(VOICES);
      }
      for (int i = 0; i < newSize; i++) {
        ModelNode2 newItem = newArray[i];
        newItem.addReferencedBy(voicesAdapter);
        ChangeTracker repository = newItem.getDirectRepository();

        if (repository != null) {
          Subscription[] views = null;

          // Re-registering may drop the item's views; they are restored afterwards.
          try {
            views = newItem.getModelViewArray();
            repository.track(newItem, false);
            newItem.setRepository(repository);
          }
          finally {
            if (views != null) {
              newItem.clearViewsNoCheck();
              for (int j = 0; j < views.length; j++) {
                newItem.addModelView(views[j]);
              }
            }
          }
        }
      }
      newVoices.attach(this, VOICES, true);
    }
    else {
      voicesAdapter = null;
    }
    if (update) {
      commitChange();
      fireChange(VOICES, oldVoices, newVoices);
      registerChange();
    }
  }

  /**
   * Creates an empty voice list silently when none exists and create is true.
   */
  protected VoiceList getVoices(boolean create) {
    if (create && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList newReferences) {
    setReferences(newReferences, true);
  }

  public ReferenceList getReferences() {
    return getReferences(true);
  }

  /**
   * Same replacement sequence as setComments, applied to references.
   */
  public void setReferences(
      ReferenceList newReferences,
      boolean update) {
    ReferenceList oldReferences = references;

    references = newReferences;
    if (oldReferences != null) {
      if (referencesAdapter != null) {
        ModelNode2[] oldArray = oldReferences.getElements();
        int oldSize = oldArray == null ? 0 : oldArray.length;

        for (int i = 0; i < oldSize; i++) {
          ModelNode2 oldItem = oldArray[i];
          oldItem.removeReferencedBy(referencesAdapter);
        }
      }
      oldReferences.release();
    }
    if (newReferences != null) {
      ModelNode2[] newArray = newReferences.getElements();
      int newSize = newArray == null ? 0 : newArray.length;

      if (newSize > 0 && referencesAdapter == null) {
        referencesAdapter = getReferenceProperty(REFERENCES);
      }
      for (int i = 0; i < newSize; i++) {
        ModelNode2 newItem = newArray[i];
        newItem.addReferencedBy(referencesAdapter);
        ChangeTracker repository = newItem.getDirectRepository();

        if (repository != null) {
          Subscription[] views = null;

          // Re-registering may drop the item's views; they are restored afterwards.
          try {
            views = newItem.getModelViewArray();
            repository.track(newItem, false);
            newItem.setRepository(repository);
          }
          finally {
            if (views != null) {
              newItem.clearViewsNoCheck();
              for (int j = 0; j < views.length; j++) {
                newItem.addModelView(views[j]);
              }
            }
          }
        }
      }
      newReferences.attach(this, REFERENCES, true);
    }
    else {
      referencesAdapter = null;
    }
    if (update) {
      commitChange();
      fireChange(REFERENCES, oldReferences, newReferences);
      registerChange();
    }
  }

  /**
   * Creates an empty reference list silently when none exists and create is true.
   */
  protected ReferenceList getReferences(boolean create) {
    if (create && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  /**
   * Null-aware equality check as in setQualityReason; it fires and registers only on a real
   * change.
   */
  public void setTransitFrom(String newTransitFrom) {
    if (transitFrom != newTransitFrom
        && (transitFrom == null || !transitFrom.equals(newTransitFrom))) {
      String oldTransitFrom = transitFrom;

      transitFrom = newTransitFrom;
      commitChange();
      fireChange(TRANSIT_FROM, oldTransitFrom, newTransitFrom);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  /**
   * Same null-aware check and change sequence as setTransitFrom.
   */
  public void setTransitTo(String newTransitTo) {
    if (transitTo != newTransitTo
        && (transitTo == null || !transitTo.equals(newTransitTo))) {
      String oldTransitTo = transitTo;

      transitTo = newTransitTo;
      commitChange();
      fireChange(TRANSIT_TO, oldTransitTo, newTransitTo);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * The change is committed and fired first; then the PmListener moves from the old node to the
   * new one. It is created lazily and dropped when the value becomes null.
   */
  public void setPmStatus(PmStatus newPmStatus) {
    if (pmStatus != newPmStatus) {
      PmStatus oldPmStatus = pmStatus;

      pmStatus = newPmStatus;
      commitChange();
      fireChange(PM_STATUS, oldPmStatus, newPmStatus);
      registerChange();
      if (oldPmStatus != null) {
        oldPmStatus.removeReferencedBy(pmStatusAdapter);
      }
      if (newPmStatus != null) {
        if (pmStatusAdapter == null) {
          pmStatusAdapter = new PmListener(this, PM_STATUS);
        }
        newPmStatus.addReferencedBy(pmStatusAdapter);
      }
      else {
        pmStatusAdapter = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmDifficulty(PmDifficulty newPmDifficulty) {
    if (pmDifficulty != newPmDifficulty) {
      PmDifficulty oldPmDifficulty = pmDifficulty;

      pmDifficulty = newPmDifficulty;
      commitChange();
      fireChange(PM_DIFFICULTY, oldPmDifficulty, newPmDifficulty);
      registerChange();
      if (oldPmDifficulty != null) {
        oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
      }
      if (newPmDifficulty != null) {
        if (pmDifficultyAdapter == null) {
          pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
        }
        newPmDifficulty.addReferencedBy(pmDifficultyAdapter);
      }
      else {
        pmDifficultyAdapter = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmPriority(PmPriority newPmPriority) {
    if (pmPriority != newPmPriority) {
      PmPriority oldPmPriority = pmPriority;

      pmPriority = newPmPriority;
      commitChange();
      fireChange(PM_PRIORITY, oldPmPriority, newPmPriority);
      registerChange();
      if (oldPmPriority != null) {
        oldPmPriority.removeReferencedBy(pmPriorityAdapter);
      }
      if (newPmPriority != null) {
        if (pmPriorityAdapter == null) {
          pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
        }
        newPmPriority.addReferencedBy(pmPriorityAdapter);
      }
      else {
        pmPriorityAdapter = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmVersion(PmVersion newPmVersion) {
    if (pmVersion != newPmVersion) {
      PmVersion oldPmVersion = pmVersion;

      pmVersion = newPmVersion;
      commitChange();
      fireChange(PM_VERSION, oldPmVersion, newPmVersion);
      registerChange();
      if (oldPmVersion != null) {
        oldPmVersion.removeReferencedBy(pmVersionAdapter);
      }
      if (newPmVersion != null) {
        if (pmVersionAdapter == null) {
          pmVersionAdapter = new PmListener(this, PM_VERSION);
        }
        newPmVersion.addReferencedBy(pmVersionAdapter);
      }
      else {
        pmVersionAdapter = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmIteration(PmIteration newPmIteration) {
    if (pmIteration != newPmIteration) {
      PmIteration oldPmIteration = pmIteration;

      pmIteration = newPmIteration;
      commitChange();
      fireChange(PM_ITERATION, oldPmIteration, newPmIteration);
      registerChange();
      if (oldPmIteration != null) {
        oldPmIteration.removeReferencedBy(pmIterationAdapter);
      }
      if (newPmIteration != null) {
        if (pmIterationAdapter == null) {
          pmIterationAdapter = new PmListener(this, PM_ITERATION);
        }
        newPmIteration.addReferencedBy(pmIterationAdapter);
      }
      else {
        pmIterationAdapter = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmPhase(PmPhase newPmPhase) {
    if (pmPhase != newPmPhase) {
      PmPhase oldPmPhase = pmPhase;

      pmPhase = newPmPhase;
      commitChange();
      fireChange(PM_PHASE, oldPmPhase, newPmPhase);
      registerChange();
      if (oldPmPhase != null) {
        oldPmPhase.removeReferencedBy(pmPhaseAdapter);
      }
      if (newPmPhase != null) {
        if (pmPhaseAdapter == null) {
          pmPhaseAdapter = new PmListener(this, PM_PHASE);
        }
        newPmPhase.addReferencedBy(pmPhaseAdapter);
      }
      else {
        pmPhaseAdapter = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmDiscipline(PmDiscipline newPmDiscipline) {
    if (pmDiscipline != newPmDiscipline) {
      PmDiscipline oldPmDiscipline = pmDiscipline;

      pmDiscipline = newPmDiscipline;
      commitChange();
      fireChange(PM_DISCIPLINE, oldPmDiscipline, newPmDiscipline);
      registerChange();
      if (oldPmDiscipline != null) {
        oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
      }
      if (newPmDiscipline != null) {
        if (pmDisciplineAdapter == null) {
          pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
        }
        newPmDiscipline.addReferencedBy(pmDisciplineAdapter);
      }
      else {
        pmDisciplineAdapter = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Null-aware check; loadExtras may pass null here, which replaces the construction default.
   */
  public void setPmAuthor(String newPmAuthor) {
    if (pmAuthor != newPmAuthor
        && (pmAuthor == null || !pmAuthor.equals(newPmAuthor))) {
      String oldPmAuthor = pmAuthor;

      pmAuthor = newPmAuthor;
      commitChange();
      fireChange(PM_AUTHOR, oldPmAuthor, newPmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Same null-aware check; as with the author, a load can set this to null.
   */
  public void setPmCreateDateTime(String newPmCreateDateTime) {
    if (pmCreateDateTime != newPmCreateDateTime
        && (pmCreateDateTime == null || !pmCreateDateTime
            .equals(newPmCreateDateTime))) {
      String oldPmCreateDateTime = pmCreateDateTime;

      pmCreateDateTime = newPmCreateDateTime;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, newPmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Commits and fires the change but, unlike the neighbouring string setters, makes no
   * registerChange call.
   */
  public void setPmLastModified(String newPmLastModified) {
    if (pmLastModified != newPmLastModified
        && (pmLastModified == null || !pmLastModified
            .equals(newPmLastModified))) {
      String oldPmLastModified = pmLastModified;

      pmLastModified = newPmLastModified;
      commitChange();
      fireChange(PM_LAST_MODIFIED, oldPmLastModified, newPmLastModified);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After the usual change sequence, ElementIdManager is told to update its current user ID from
   * this element, on every real change, including those made during loading.
   */
  public void setUserId(String newUserId) {
    if (userId != newUserId
        && (userId == null || !userId.equals(newUserId))) {
      String oldUserId = userId;

      userId = newUserId;
      commitChange();
      fireChange(USER_ID, oldUserId, newUserId);
      registerChange();
      ElementIdManager.getInstance().updateCurrentUserId(this);
    }
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Counter paired with the user ID; it is saved only when non-zero, and setting the same value
   * fires nothing.
   */
  public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
    if (userIdLastNumericValue != newUserIdLastNumericValue) {
      int oldUserIdLastNumericValue = userIdLastNumericValue;

      userIdLastNumericValue = newUserIdLastNumericValue;
      commitChange();
      fireIntChange(
          USER_ID_LAST_NUMERIC_VALUE,
          oldUserIdLastNumericValue,
          newUserIdLastNumericValue);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }
}
