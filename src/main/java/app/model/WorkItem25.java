/*
 * Holds the state of a model element that the constructor always marks with meta value XOR. The
 * state covers a quality score and reason, documentation in html and plain forms, transit
 * endpoints, seven project-management references, author and date strings, a user id with a
 * numeric counter, a while flag, four owned child lists (comments, voices, references, gates) and
 * one default gate. Name-keyed dispatchers such as getProperty, setStringProperty and
 * getElementProperty match the string constants and pass any other name to ModelElement35. Most
 * setters act only on a real change and then run commitChange, fire the event and registerChange.
 * List and reference setters also move referencedBy listeners between old and new values.
 * buildSaveStateInner writes only non-default values, and loadChildren and loadExtras read them
 * back through the same setters, so loading raises the same change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The constants below are the keys shared by getProperty, the typed get and set dispatchers and
 * the save and load code, so renaming one changes the stored key as well.
 */
public class WorkItem25 extends ModelElement35 implements v.IBPGatewayDataBasedXOR {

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

  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

  public static final String WHILE = "while";

  public static final String GATES = "gates";

  public static final String DEFAULT_GATE = "defaultGate";

  /**
   * -1 marks the score as unset: buildSaveStateInner skips it, and getProperty reports -1 as the
   * default.
   */
  private int qualityScore = -1;

  private String qualityReason = null;

  /**
   * Stays null until it is set or until getComments creates an empty list; a non-null list is
   * saved even when it is empty, and a null one is not.
   */
  private CommentList comments = null;

  /**
   * Created and cached by getReferenceProperty and registered on each child through
   * addReferencedBy; it is cleared when the list is set to null.
   */
  private ChangeListener2 commentsListener;
  /**
   * Whatever onChange last stored under COMMENTS; getProperty passes it to its ElementCommand, so
   * it is null until onChange has run.
   */
  private ElementFactory5 commentsHolder;

  /**
   * Html form; while it is null, resolveDocumentation falls back to documentationPlain.
   */
  private String documentation;

  /**
   * The empty string is the unset value: an empty value is not saved, but a null value is.
   */
  private String documentationPlain = "";

  private VoiceList voices = null;

  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesHolder;

  private ReferenceList references = null;

  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesHolder;

  private String transitFrom = null;

  private String transitTo = null;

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
   * Taken from DefaultsProvider when the object is built, and always written on save; loading
   * replaces it with null when the stored element lacks it.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  /**
   * Same lifecycle as pmAuthor: set at construction, always saved, and cleared on a load that
   * lacks it.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  private String pmLastModified = null;

  private String userId = null;

  /**
   * 0 is the unset value and is not saved.
   */
  private int userIdLastNumericValue = 0;

  private boolean whileFlag = false;

  private GateList gates = null;

  private ChangeListener2 gatesListener;
  private ElementFactory5 gatesHolder;

  /**
   * A single gate held through a TaggedValueListener instead of an owned list; loading can set it
   * but never clears it.
   */
  private GateElement2 defaultGate = null;

  private ChangeListener2 defaultGateListener;

  public WorkItem25(ElementType elementType) {
    super(elementType);
    // Every instance gets meta value XOR, whatever elementType is passed in.
    setMetaValue("XOR");
  }

  public void setQualityScore(int v) {
    // Ints compare by value, so setting the same score again raises no event.
    if (qualityScore != v) {
      int oldQualityScore = qualityScore;
      qualityScore = v;
      // The order commitChange, fire, registerChange is shared by the other setters here, so
      // listeners see the new field value when the event arrives.
      commitChange();
      fireIntChange(QUALITY_SCORE, oldQualityScore, v);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  @Override
  public PropertyDescriptor getProperty(String name) {
    // Builds a new descriptor on each call; the last argument is the default shown, and it matches
    // the field initialisers, e.g. -1 for quality score and 0 for the numeric user id value.
    if (QUALITY_SCORE.equals(name)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE,
        "Quality Score",
        true,
        -1);
    }
    if (QUALITY_REASON.equals(name)) {
      return new StringProperty(this, QUALITY_REASON,
        "Quality Reason",
        true,
        null);
    }
    if (COMMENTS.equals(name)) {
      // The holder handed over is the one onChange stored for COMMENTS, so the descriptor carries
      // null if onChange has not been called yet.
      return new ElementCommand(this, COMMENTS,
        "Comments",
        true, new String[]{"Comment"}, commentsHolder);
    }
    if (DOCUMENTATION.equals(name)) {
      return new DocumentationProperty(this, DOCUMENTATION,
        "Documentation",
        true,
        null);
    }
    if (VOICES.equals(name)) {
      return new ElementCommand(this, VOICES,
        "Voices",
        true, new String[]{"Voice"}, voicesHolder);
    }
    if (REFERENCES.equals(name)) {
      return new ElementCommand(this, REFERENCES,
        "References",
        true, new String[]{"Reference"}, referencesHolder);
    }
    if (TRANSIT_FROM.equals(name)) {
      return new StringProperty(this, TRANSIT_FROM,
        "Transit From",
        true,
        null);
    }
    if (TRANSIT_TO.equals(name)) {
      return new StringProperty(this, TRANSIT_TO,
        "Transit To",
        true,
        null);
    }
    if (PM_STATUS.equals(name)) {
      // The string array names the kind of element that may be chosen; the chosen value is stored
      // through setElementProperty as a PmStatus.
      return new EnumPropertyDescriptor(this, PM_STATUS,
        "Pm Status",
        true, new String[]{"PMStatus"});
    }
    if (PM_DIFFICULTY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
        "Pm Difficulty",
        true, new String[]{"PMDifficulty"});
    }
    if (PM_PRIORITY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY,
        "Pm Priority",
        true, new String[]{"PMPriority"});
    }
    if (PM_VERSION.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_VERSION,
        "Pm Version",
        true, new String[]{"PMVersion"});
    }
    if (PM_ITERATION.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION,
        "Pm Iteration",
        true, new String[]{"PMIteration"});
    }
    if (PM_PHASE.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PHASE,
        "Pm Phase",
        true, new String[]{"PMPhase"});
    }
    if (PM_DISCIPLINE.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
        "Pm Discipline",
        true, new String[]{"PMDiscipline"});
    }
    if (PM_AUTHOR.equals(name)) {
      // The default comes from DefaultsProvider each time a descriptor is built, while the field
      // took its value once, at construction.
      return new StringProperty(this, PM_AUTHOR,
        "Pm Author",
        true,
        DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (PM_CREATE_DATE_TIME.equals(name)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME,
        "Pm Create Date Time",
        true,
        DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (PM_LAST_MODIFIED.equals(name)) {
      return new StringProperty(this, PM_LAST_MODIFIED,
        "Pm Last Modified",
        true,
        null);
    }
    if (USER_ID.equals(name)) {
      return new StringProperty(this, USER_ID,
        "User ID",
        true,
        null);
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
        "User IDLast Numeric Value",
        true,
        0);
    }
    if (WHILE.equals(name)) {
      return new BooleanPropertyDescriptor(this, WHILE,
        "While",
        true,
        false);
    }
    if (GATES.equals(name)) {
      return new ElementCommand(this, GATES,
        "Gates",
        true, new String[]{"BPGate"}, gatesHolder);
    }
    if (DEFAULT_GATE.equals(name)) {
      // This is the only descriptor here that passes false for the flag every other descriptor
      // sets to true.
      return new TaggedValuesDescriptor(this, DEFAULT_GATE,
        "Default Gate",
        false, new String[]{"BPGate"}, true);
    }
    // Any name not matched above is resolved by ModelElement35.
    return super.getProperty(name);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String propertyName) {

    if (COMMENTS.equals(propertyName)) {
      if (commentsListener == null) {
        // Created once and then cached, so setComments later removes the same listener instance
        // that it added to each child.
        commentsListener = new CollectionListener(this, "comments");
      }
      return commentsListener;
    }

    if (VOICES.equals(propertyName)) {
      if (voicesListener == null) {
        voicesListener = new CollectionListener(this, "voices");
      }
      return voicesListener;
    }

    if (REFERENCES.equals(propertyName)) {
      if (referencesListener == null) {
        referencesListener = new CollectionListener(this, "references");
      }
      return referencesListener;
    }

    if (GATES.equals(propertyName)) {
      if (gatesListener == null) {
        // Same caching as for comments: one CollectionListener per collection name.
        gatesListener = new CollectionListener(this, "gates");
      }
      return gatesListener;
    }

    return super.getReferenceProperty(propertyName);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    // The base class fills the element first, and the fields of this class are added to it.
    XmlElement el = super.buildSaveStateInner(context);

    // Only non-default values are written; on load, each read falls back to the current field, so
    // a value that was left out keeps the field unchanged.
    if (this.qualityScore != -1) {
      writeInt(el, QUALITY_SCORE, this.qualityScore);
    }

    if (this.qualityReason != null) {
      writeString(el, QUALITY_REASON, this.qualityReason);
    }

    if (this.comments != null) {
      // Lists are written with flag true, like the default gate; the pm references below use
      // false.
      writeChild(el, context, COMMENTS, this.comments, true);
    }

    if (this.documentation != null) {
      writeString(el, DOCUMENTATION, this.documentation);
    }

    // Written when null or non-empty: only the empty default is skipped, e.g. "" is left out but
    // null is stored.
    if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
      writeString(el, "documentation_plain", this.documentationPlain);
    }

    if (this.voices != null) {
      writeChild(el, context, VOICES, this.voices, true);
    }

    if (this.references != null) {
      writeChild(el, context, REFERENCES, this.references, true);
    }

    if (this.transitFrom != null) {
      writeString(el, TRANSIT_FROM, this.transitFrom);
    }

    if (this.transitTo != null) {
      writeString(el, TRANSIT_TO, this.transitTo);
    }

    // The seven pm references are written with flag false, and they are read back in loadExtras
    // rather than loadChildren.
    if (this.pmStatus != null) {
      writeChild(el, context, PM_STATUS, this.pmStatus, false);
    }

    if (this.pmDifficulty != null) {
      writeChild(el, context, PM_DIFFICULTY, this.pmDifficulty, false);
    }

    if (this.pmPriority != null) {
      writeChild(el, context, PM_PRIORITY, this.pmPriority, false);
    }

    if (this.pmVersion != null) {
      writeChild(el, context, PM_VERSION, this.pmVersion, false);
    }

    if (this.pmIteration != null) {
      writeChild(el, context, PM_ITERATION, this.pmIteration, false);
    }

    if (this.pmPhase != null) {
      writeChild(el, context, PM_PHASE, this.pmPhase, false);
    }

    if (this.pmDiscipline != null) {
      writeChild(el, context, PM_DISCIPLINE, this.pmDiscipline, false);
    }

    // Author and create time are always written, even when they are null.
    writeString(el, PM_AUTHOR, this.pmAuthor);
    writeString(el, PM_CREATE_DATE_TIME, this.pmCreateDateTime);

    if (this.pmLastModified != null) {
      writeString(el, PM_LAST_MODIFIED, this.pmLastModified);
    }

    if (this.userId != null) {
      writeString(el, USER_ID, this.userId);
    }

    if (this.userIdLastNumericValue != 0) {
      writeInt(el, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
    }

    // The flag is written only when true, because false is its default.
    if (this.whileFlag) {
      writeBoolean(el, WHILE, this.whileFlag);
    }

    if (this.gates != null) {
      writeChild(el, context, GATES, this.gates, true);
    }

    if (this.defaultGate != null) {
      writeChild(el, context, DEFAULT_GATE, this.defaultGate, true);
    }

    return el;
  }

  @Override
  protected void loadChildren(XmlElement el, ReadContext reader, ReadOptions options) throws IOException, ParseException {
    // The base class loads its own children before the values of this class are applied.
    super.loadChildren(el, reader, options);

    // Each value is read with the current field as its fallback and applied through its setter, so
    // loading raises the same change events as an edit.
    setQualityScore(readInt(el, QUALITY_SCORE, this.qualityScore));
    setQualityReason(readString(el, QUALITY_REASON, this.qualityReason));

    // A null result means the comments element is absent; the list is then cleared instead of
    // being left unchanged.
    ModelNode2[] _comments = readChildren(el, reader, COMMENTS, (ModelNode2[]) null, true, options);
    if (_comments == null) {
      setComments((CommentList)null);
    }
    else {
      int n = _comments.length;
      // The new empty list is set, attached and announced first, and the children are then added
      // to that attached list in stored order.
      setComments(new CommentList());
      for (int i = 0; i < n; i++) {
        comments.add(_comments[i]);
      }
    }

    setDocumentation(readString(el, DOCUMENTATION, this.documentation));
    // Plain text is stored under the key documentation_plain, separate from the html DOCUMENTATION
    // key.
    setDocumentationPlain(readString(el, "documentation_plain", this.documentationPlain));

    ModelNode2[] _voices = readChildren(el, reader, VOICES, (ModelNode2[]) null, true, options);
    if (_voices == null) {
      setVoices((VoiceList)null);
    }
    else {
      int n = _voices.length;
      setVoices(new VoiceList());
      for (int i = 0; i < n; i++) {
        voices.add(_voices[i]);
      }
    }

    ModelNode2[] _references = readChildren(el, reader, REFERENCES, (ModelNode2[]) null, true, options);
    if (_references == null) {
      setReferences((ReferenceList)null);
    }
    else {
      int n = _references.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < n; i++) {
        references.add(_references[i]);
      }
    }

    setTransitFrom(readString(el, TRANSIT_FROM, this.transitFrom));
    setTransitTo(readString(el, TRANSIT_TO, this.transitTo));
    // Unlike the fields around them, author and create time fall back to null, so a stored element
    // without them clears the values set at construction.
    setPmAuthor(readString(el, PM_AUTHOR, null));
    setPmCreateDateTime(readString(el, PM_CREATE_DATE_TIME, null));
    setPmLastModified(readString(el, PM_LAST_MODIFIED, this.pmLastModified));
    setUserId(readString(el, USER_ID, this.userId));
    setUserIdLastNumericValue(readInt(el, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
    setWhileFlag(readBoolean(el, WHILE, this.whileFlag));

    // Gates follow the same null-clears, else-rebuild rule as comments, voices and references.
    ModelNode2[] _gates = readChildren(el, reader, GATES, (ModelNode2[]) null, true, options);
    if (_gates == null) {
      setGates((GateList)null);
    }
    else {
      int n = _gates.length;
      setGates(new GateList());
      for (int i = 0; i < n; i++) {
        gates.add(_gates[i]);
      }
    }

    // The current gate is the fallback, and the setter runs only on a non-null result, so a
    // missing element keeps the current gate.
    GateElement2 _defaultGate = (GateElement2) readChild(el, reader, DEFAULT_GATE, this.defaultGate, true, options);
    if (_defaultGate != null) {
      setDefaultGate(_defaultGate);
    }
  }

  @Override
  protected void loadExtras(XmlElement el, ReadContext reader, ReadOptions options) throws IOException, ParseException {
    // The base class extras load first; the seven pm references are read only here.
    super.loadExtras(el, reader, options);

    PmStatus _pmStatus = (PmStatus) readChild(el, reader, PM_STATUS, this.pmStatus, false, options);
    // Each pm reference is set only when present, so a missing element leaves the current value in
    // place, e.g. an existing status survives a load without a status element.
    if (_pmStatus != null) {
      setPmStatus(_pmStatus);
    }

    PmDifficulty _pmDifficulty = (PmDifficulty) readChild(el, reader, PM_DIFFICULTY, this.pmDifficulty, false, options);
    if (_pmDifficulty != null) {
      setPmDifficulty(_pmDifficulty);
    }

    PmPriority _pmPriority = (PmPriority) readChild(el, reader, PM_PRIORITY, this.pmPriority, false, options);
    if (_pmPriority != null) {
      setPmPriority(_pmPriority);
    }

    PmVersion _pmVersion = (PmVersion) readChild(el, reader, PM_VERSION, this.pmVersion, false, options);
    if (_pmVersion != null) {
      setPmVersion(_pmVersion);
    }

    PmIteration _pmIteration = (PmIteration) readChild(el, reader, PM_ITERATION, this.pmIteration, false, options);
    if (_pmIteration != null) {
      setPmIteration(_pmIteration);
    }

    PmPhase _pmPhase = (PmPhase) readChild(el, reader, PM_PHASE, this.pmPhase, false, options);
    if (_pmPhase != null) {
      setPmPhase(_pmPhase);
    }

    PmDiscipline _pmDiscipline = (PmDiscipline) readChild(el, reader, PM_DISCIPLINE, this.pmDiscipline, false, options);
    if (_pmDiscipline != null) {
      setPmDiscipline(_pmDiscipline);
    }
  }

  /**
   * Returns true when the name is handled here; any other name is left to the base class, whose
   * result is returned.
   */
  @Override
  public boolean setIntProperty(String name, int value) {
    if (QUALITY_SCORE.equals(name)) {
      setQualityScore(value);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String name) {
    if (QUALITY_SCORE.equals(name)) {
      return getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(name);
  }

  @Override
  public String getPropertyValue(String name) {
    if (QUALITY_SCORE.equals(name)) {
      // Numbers and the flag are turned into text, so an unset score reads as "-1".
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON.equals(name)) {
      return getQualityReason();
    }
    if (DOCUMENTATION.equals(name)) {
      // The DOCUMENTATION key returns the plain form here, while getStringPropertyFlag returns the
      // html form.
      return getDocumentationPlain();
    }
    if (TRANSIT_FROM.equals(name)) {
      return getTransitFrom();
    }
    if (TRANSIT_TO.equals(name)) {
      return getTransitTo();
    }
    if (PM_AUTHOR.equals(name)) {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME.equals(name)) {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED.equals(name)) {
      return getPmLastModified();
    }
    if (USER_ID.equals(name)) {
      return getUserId();
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    if (WHILE.equals(name)) {
      return String.valueOf(isWhileFlag());
    }
    return super.getPropertyValue(name);
  }

  @Override
  public boolean setStringProperty(String name, String value) {
    if (QUALITY_REASON.equals(name)) {
      setQualityReason(value);
      return true;
    }
    if (DOCUMENTATION.equals(name)) {
      // Sets only the plain text; the html form is set through setStringPropertyB under the same
      // key.
      setDocumentationPlain(value);
      return true;
    }
    if (TRANSIT_FROM.equals(name)) {
      setTransitFrom(value);
      return true;
    }
    if (TRANSIT_TO.equals(name)) {
      setTransitTo(value);
      return true;
    }
    if (PM_AUTHOR.equals(name)) {
      setPmAuthor(value);
      return true;
    }
    if (PM_CREATE_DATE_TIME.equals(name)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (PM_LAST_MODIFIED.equals(name)) {
      setPmLastModified(value);
      return true;
    }
    if (USER_ID.equals(name)) {
      setUserId(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {
    if (COMMENTS.equals(name)) {
      // value is cast to ElementList3 before being wrapped, so a non-null value of another type
      // throws ClassCastException; the new list replaces the current one.
      setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
      return true;
    }
    if (VOICES.equals(name)) {
      setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
      return true;
    }
    if (REFERENCES.equals(name)) {
      setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
      return true;
    }
    if (GATES.equals(name)) {
      setGates(value == null ? (GateList)null : new GateList((ElementList3)value));
      return true;
    }
    return super.setCollectionProperty(name, value);
  }

  @Override
  public ElementReference getCollectionProperty(String name) {
    if (COMMENTS.equals(name)) {
      // Goes through getComments, so asking for an absent list creates and attaches an empty one
      // without firing an event.
      return getComments();
    }
    if (VOICES.equals(name)) {
      return getVoices();
    }
    if (REFERENCES.equals(name)) {
      return getReferences();
    }
    if (GATES.equals(name)) {
      return getGates();
    }
    return super.getCollectionProperty(name);
  }

  @Override
  public boolean addCollectionProperty(String name, ElementReference value) {
    if (COMMENTS.equals(name)) {
      // Same as setCollectionProperty: the given list replaces the current one and is not appended
      // to it.
      setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
      return true;
    }
    if (VOICES.equals(name)) {
      setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
      return true;
    }
    if (REFERENCES.equals(name)) {
      setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
      return true;
    }
    if (GATES.equals(name)) {
      setGates(value == null ? (GateList)null : new GateList((ElementList3)value));
      return true;
    }
    return super.addCollectionProperty(name, value);
  }

  @Override
  public ElementReference getListProperty(String name) {
    if (COMMENTS.equals(name)) {
      return getComments();
    }
    if (VOICES.equals(name)) {
      return getVoices();
    }
    if (REFERENCES.equals(name)) {
      return getReferences();
    }
    if (GATES.equals(name)) {
      return getGates();
    }
    return super.getListProperty(name);
  }

  @Override
  public void onChange(String name, ElementFactory5 holder) {
    if (COMMENTS.equals(name)) {
      // Stores the holder that getProperty later gives to the ElementCommand for this list.
      this.commentsHolder = holder;
      return;
    }
    if (VOICES.equals(name)) {
      this.voicesHolder = holder;
      return;
    }
    if (REFERENCES.equals(name)) {
      this.referencesHolder = holder;
      return;
    }
    if (GATES.equals(name)) {
      this.gatesHolder = holder;
      return;
    }
    super.onChange(name, holder);
  }

  @Override
  protected boolean isLocalOnly() {
    // Returns true as soon as the default gate, or any child of gates, references, voices or
    // comments, is owned by a diagram, in that order; the fields are read directly, so no empty
    // list is created along the way.
    if (this.defaultGate != null && this.defaultGate.isOwnedByDiagram()) {
      return true;
    }

    if (this.gates != null) {
      Iterator it = this.gates.iterator();
      while (it.hasNext()) {
        // Each child must be a ModelElement35, or the cast throws.
        if (((ModelElement35)it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.references != null) {

      Iterator it = this.references.iterator();
      while (it.hasNext()) {
        if (((ModelElement35)it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.voices != null) {

      Iterator it = this.voices.iterator();
      while (it.hasNext()) {
        if (((ModelElement35)it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.comments != null) {

      Iterator it = this.comments.iterator();
      while (it.hasNext()) {
        if (((ModelElement35)it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    // Only when nothing above is owned by a diagram does the base class decide.
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String property, String value) {
    // This variant sets the html form, unlike setStringProperty, which sets the plain form under
    // the same key.
    if ("documentation".equals(property)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(property, value);
  }

  @Override
  public String getStringPropertyFlag(String property, boolean includeTokens) {
    if ("documentation".equals(property)) {
      // includeTokens decides whether plain text is converted to html when no html is set; see
      // resolveDocumentation.
      return resolveDocumentation(includeTokens);
    }
    return super.getStringPropertyFlag(property, includeTokens);
  }

  @Override
  public boolean setElementProperty(String name, ModelNode2 value) {
    if (PM_STATUS.equals(name)) {
      // The value is cast to the type of the target property, so passing the wrong kind of node
      // throws ClassCastException.
      setPmStatus((PmStatus)value);
      return true;
    }
    if (PM_DIFFICULTY.equals(name)) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }
    if (PM_PRIORITY.equals(name)) {
      setPmPriority((PmPriority)value);
      return true;
    }
    if (PM_VERSION.equals(name)) {
      setPmVersion((PmVersion)value);
      return true;
    }
    if (PM_ITERATION.equals(name)) {
      setPmIteration((PmIteration)value);
      return true;
    }
    if (PM_PHASE.equals(name)) {
      setPmPhase((PmPhase)value);
      return true;
    }
    if (PM_DISCIPLINE.equals(name)) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    if (DEFAULT_GATE.equals(name)) {
      // Setting and adding the default gate both replace it through setDefaultGate.
      setDefaultGate((GateElement2)value);
      return true;
    }
    return super.setElementProperty(name, value);
  }

  @Override
  public ModelNode2 getElementProperty(String name) {
    if (PM_STATUS.equals(name)) {
      return getPmStatus();
    }
    if (PM_DIFFICULTY.equals(name)) {
      return getPmDifficulty();
    }
    if (PM_PRIORITY.equals(name)) {
      return getPmPriority();
    }
    if (PM_VERSION.equals(name)) {
      return getPmVersion();
    }
    if (PM_ITERATION.equals(name)) {
      return getPmIteration();
    }
    if (PM_PHASE.equals(name)) {
      return getPmPhase();
    }
    if (PM_DISCIPLINE.equals(name)) {
      return getPmDiscipline();
    }
    if (DEFAULT_GATE.equals(name)) {
      return getDefaultGate();
    }
    return super.getElementProperty(name);
  }

  @Override
  public boolean setBooleanProperty(String name, boolean value) {
    if (WHILE.equals(name)) {
      setWhileFlag(value);
      return true;
    }
    return super.setBooleanProperty(name, value);
  }

  @Override
  public boolean isBooleanFlag(String name) {
    if (WHILE.equals(name)) {
      return isWhileFlag();
    }
    return super.isBooleanFlag(name);
  }

  @Override
  public boolean addElementProperty(String name, ModelNode2 value) {
    if (DEFAULT_GATE.equals(name)) {
      setDefaultGate((GateElement2)value);
      return true;
    }
    return super.addElementProperty(name, value);
  }

  @Override
  public ModelNode2 getElementRef(String name) {
    if (DEFAULT_GATE.equals(name)) {
      return getDefaultGate();
    }
    return super.getElementRef(name);
  }

  public void setQualityReason(String v) {
    // Skips a call with the same reference or equal text, e.g. replacing "a" with another "a"
    // string raises nothing; a null passed over a non-null value goes through and clears the
    // field.
    if (this.qualityReason != v && (this.qualityReason == null || !this.qualityReason.equals(v))) {
      String oldQualityReason = qualityReason;
      qualityReason = v;
      commitChange();
      fireChange(QUALITY_REASON, oldQualityReason, v);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  public void setComments(CommentList v) {
    setComments(v, true);
  }

  /**
   * Returns non-null list of owned comments.
   */
  public CommentList getComments() {
    // Creates an empty list when none exists, without firing an event, so a plain read can turn a
    // null list into an empty one that is later saved.
    return ensureComments(true);
  }

  public void setComments(CommentList item, boolean fire) {
    CommentList old = comments;
    comments = item;
    // detach listeners from old list
    if (old != null) {
      // Old children carry the listener only if one was created, which happens only for a
      // non-empty list.
      if (commentsListener != null) {
        ModelNode2[] oldChildren = old.getElements();
        for (int i = 0, n = oldChildren == null ? 0 : oldChildren.length; i < n; i++) {
          oldChildren[i].removeReferencedBy(commentsListener);
        }
      }
      // detach old list from parent
      old.release();
    }
    if (item == null) {
      // Dropping the listener means a later non-empty list gets one from getReferenceProperty.
      commentsListener = null;
    }
    else {
      ModelNode2[] itemChildren = item.getElements();
      int length = itemChildren == null ? 0 : itemChildren.length;
      // An empty list leaves the listener unset, e.g. the list created by ensureComments gets
      // none.
      if (length > 0 && commentsListener == null) {
        commentsListener = getReferenceProperty(COMMENTS);
      }
      for (int i = 0; i < length; i++) {
        // Each child learns through this listener that the comments property refers to it.
        itemChildren[i].addReferencedBy(commentsListener);
        final ChangeTracker tracker = itemChildren[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            // Model views are captured before tracking and restored in finally, so the child keeps
            // its views even if track throws.
            subscriptions = itemChildren[i].getModelViewArray();
            tracker.track(itemChildren[i], false);
            itemChildren[i].setChangeTracker(tracker);
          }
          finally {
            if (subscriptions != null) {
              // Clears and then re-adds, so the child ends with exactly the captured views, in
              // their captured order.
              itemChildren[i].clearViewsNoCheck();
              for (int s = 0; s < subscriptions.length; s++) {
                itemChildren[i].addModelView(subscriptions[s]);
              }
            }
          }
        }
      }
      // attach to parent
      item.attach(this, COMMENTS, true);
    }
    // fire is false only for the lazy creation in ensureComments, so that creation records no
    // change.
    if (fire) {
      commitChange();
      fireChange(COMMENTS, old, item);
      registerChange();
    }
  }

  /**
   * Returns null list or non-null list of comments. Depending on
   * the request.
   */
  protected CommentList ensureComments(boolean initListIfNull) {
    // With false, the field is returned as it is, which may be null.
    if (initListIfNull && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  /**
   * Sets the documentation in html format.
   */
  public void setDocumentation(String v) {
    if (this.documentation != v && (this.documentation == null || !this.documentation.equals(v))) {
      String oldDocumentation = documentation;
      documentation = v;
      commitChange();
      fireChange(DOCUMENTATION, oldDocumentation, v);
      registerChange();
      // Also signals htmlDocumentation with a fixed pair, false to true, whatever the state was
      // before.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Returns the html documentation, converting the plain text when no html is set.
   */
  public String getDocumentationResolved() {
    return resolveDocumentation(true);
  }

  /**
   * Returns the html documentation if set; otherwise the plain text,
   * converted when includeDereferencedNestedElements is true.
   */
  public String resolveDocumentation(boolean includeDereferencedNestedElements) {

    // Html wins whenever it is non-null, even when empty; plain text is used only while html is
    // null.
    if (this.documentation != null) {
      return this.documentation;
    }
    if (includeDereferencedNestedElements) {
      // E.g. with html null and plain "a", the result is TextUtils.toHtml("a"), while with the
      // flag false it is "a" unchanged.
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  public void setDocumentationPlain(String v) {
    if (this.documentationPlain != v && (this.documentationPlain == null || !this.documentationPlain.equals(v))) {
      // This local shadows the field and holds the old value for the event.
      String documentationPlain = this.documentationPlain;
      this.documentationPlain = v;
      commitChange();
      // Fires under DOCUMENTATION, the same name the html setter uses, so one listener sees
      // changes to either form.
      fireChange(DOCUMENTATION, documentationPlain, v);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList v) {
    setVoices(v, true);
  }

  /**
   * Returns non-null list of owned voices.
   */
  public VoiceList getVoices() {
    // Lazy like getComments: an empty list is created and attached without firing an event.
    return ensureVoices(true);
  }

  /**
   * Same steps as setComments: detach and release the old voices, register the listener on each
   * new child and re-track it with its views kept, then attach.
   */
  public void setVoices(VoiceList item, boolean fire) {
    VoiceList old = voices;
    voices = item;
    // detach listeners from old list
    if (old != null) {
      if (voicesListener != null) {
        ModelNode2[] oldChildren = old.getElements();
        for (int i = 0, n = oldChildren == null ? 0 : oldChildren.length; i < n; i++) {
          oldChildren[i].removeReferencedBy(voicesListener);
        }
      }
      // detach old list from parent
      old.release();
    }
    if (item == null) {
      voicesListener = null;
    }
    else {
      ModelNode2[] itemChildren = item.getElements();
      int length = itemChildren == null ? 0 : itemChildren.length;
      if (length > 0 && voicesListener == null) {
        voicesListener = getReferenceProperty(VOICES);
      }
      for (int i = 0; i < length; i++) {
        itemChildren[i].addReferencedBy(voicesListener);
        final ChangeTracker tracker = itemChildren[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = itemChildren[i].getModelViewArray();
            tracker.track(itemChildren[i], false);
            itemChildren[i].setChangeTracker(tracker);
          }
          finally {
            if (subscriptions != null) {
              itemChildren[i].clearViewsNoCheck();
              for (int s = 0; s < subscriptions.length; s++) {
                itemChildren[i].addModelView(subscriptions[s]);
              }
            }
          }
        }
      }
      // attach to parent
      item.attach(this, VOICES, true);
    }
    if (fire) {
      commitChange();
      fireChange(VOICES, old, item);
      registerChange();
    }
  }

  /**
   * Returns null list or non-null list of voices. Depending on
   * the request.
   */
  protected VoiceList ensureVoices(boolean initListIfNull) {
    if (initListIfNull && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList v) {
    setReferences(v, true);
  }

  /**
   * Returns non-null list of owned references.
   */
  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Same steps as setComments, applied to the references list and its listener.
   */
  public void setReferences(ReferenceList item, boolean fire) {
    ReferenceList old = references;
    references = item;
    // detach listeners from old list
    if (old != null) {
      if (referencesListener != null) {
        ModelNode2[] oldChildren = old.getElements();
        for (int i = 0, n = oldChildren == null ? 0 : oldChildren.length; i < n; i++) {
          oldChildren[i].removeReferencedBy(referencesListener);
        }
      }
      // detach old list from parent
      old.release();
    }
    if (item == null) {
      referencesListener = null;
    }
    else {
      ModelNode2[] itemChildren = item.getElements();
      int length = itemChildren == null ? 0 : itemChildren.length;
      if (length > 0 && referencesListener == null) {
        referencesListener = getReferenceProperty(REFERENCES);
      }
      for (int i = 0; i < length; i++) {
        itemChildren[i].addReferencedBy(referencesListener);
        final ChangeTracker tracker = itemChildren[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = itemChildren[i].getModelViewArray();
            tracker.track(itemChildren[i], false);
            itemChildren[i].setChangeTracker(tracker);
          }
          finally {
            if (subscriptions != null) {
              itemChildren[i].clearViewsNoCheck();
              for (int s = 0; s < subscriptions.length; s++) {
                itemChildren[i].addModelView(subscriptions[s]);
              }
            }
          }
        }
      }
      // attach to parent
      item.attach(this, REFERENCES, true);
    }
    if (fire) {
      commitChange();
      fireChange(REFERENCES, old, item);
      registerChange();
    }
  }

  /**
   * Returns null list or non-null list of references. Depending on
   * the request.
   */
  protected ReferenceList ensureReferences(boolean initListIfNull) {
    // A null list stays null when initListIfNull is false.
    if (initListIfNull && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  public void setTransitFrom(String v) {
    // Identity or equal text skips the update; null replacing text goes through.
    if (this.transitFrom != v && (this.transitFrom == null || !this.transitFrom.equals(v))) {
      String oldTransitFrom = transitFrom;
      transitFrom = v;
      commitChange();
      fireChange(TRANSIT_FROM, oldTransitFrom, v);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String v) {
    if (this.transitTo != v && (this.transitTo == null || !this.transitTo.equals(v))) {
      String oldTransitTo = transitTo;
      transitTo = v;
      commitChange();
      fireChange(TRANSIT_TO, oldTransitTo, v);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  public void setPmStatus(PmStatus v) {
    // Compared by identity; the listener swap below runs only after the change event has fired.
    if (this.pmStatus != v) {
      PmStatus oldPmStatus = pmStatus;
      pmStatus = v;
      commitChange();
      fireChange(PM_STATUS, oldPmStatus, v);
      registerChange();
      if (oldPmStatus != null) {
        // The listener still held is removed from the old value before a null value drops it.
        oldPmStatus.removeReferencedBy(pmStatusListener);
      }
      if (v != null) {
        if (pmStatusListener == null) {
          // One PmListener per property, reused across values and set to null when the value is
          // cleared.
          pmStatusListener = new PmListener(this, PM_STATUS);
        }
        v.addReferencedBy(pmStatusListener);
      }
      else {
        pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  public void setPmDifficulty(PmDifficulty v) {
    if (this.pmDifficulty != v) {
      PmDifficulty oldPmDifficulty = pmDifficulty;
      pmDifficulty = v;
      commitChange();
      fireChange(PM_DIFFICULTY, oldPmDifficulty, v);
      registerChange();
      if (oldPmDifficulty != null) {
        oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
      }
      if (v != null) {
        if (pmDifficultyListener == null) {
          // Same handling as pmStatus: the listener is created lazily, moved from the old value to
          // the new one, and dropped on null.
          pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
        }
        v.addReferencedBy(pmDifficultyListener);
      }
      else {
        pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  public void setPmPriority(PmPriority v) {
    if (this.pmPriority != v) {
      PmPriority oldPmPriority = pmPriority;
      pmPriority = v;
      commitChange();
      fireChange(PM_PRIORITY, oldPmPriority, v);
      registerChange();
      if (oldPmPriority != null) {
        oldPmPriority.removeReferencedBy(pmPriorityListener);
      }
      if (v != null) {
        if (pmPriorityListener == null) {
          pmPriorityListener = new PmListener(this, PM_PRIORITY);
        }
        v.addReferencedBy(pmPriorityListener);
      }
      else {
        pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  public void setPmVersion(PmVersion v) {
    if (this.pmVersion != v) {
      PmVersion oldPmVersion = pmVersion;
      pmVersion = v;
      commitChange();
      fireChange(PM_VERSION, oldPmVersion, v);
      registerChange();
      if (oldPmVersion != null) {
        oldPmVersion.removeReferencedBy(pmVersionListener);
      }
      if (v != null) {
        if (pmVersionListener == null) {
          // Same listener handling as the other pm references, keyed by PM_VERSION.
          pmVersionListener = new PmListener(this, PM_VERSION);
        }
        v.addReferencedBy(pmVersionListener);
      }
      else {
        pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  public void setPmIteration(PmIteration v) {
    if (this.pmIteration != v) {
      PmIteration oldPmIteration = pmIteration;
      pmIteration = v;
      commitChange();
      fireChange(PM_ITERATION, oldPmIteration, v);
      registerChange();
      if (oldPmIteration != null) {
        oldPmIteration.removeReferencedBy(pmIterationListener);
      }
      if (v != null) {
        if (pmIterationListener == null) {
          pmIterationListener = new PmListener(this, PM_ITERATION);
        }
        v.addReferencedBy(pmIterationListener);
      }
      else {
        pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  public void setPmPhase(PmPhase v) {
    if (this.pmPhase != v) {
      PmPhase oldPmPhase = pmPhase;
      pmPhase = v;
      commitChange();
      fireChange(PM_PHASE, oldPmPhase, v);
      registerChange();
      if (oldPmPhase != null) {
        oldPmPhase.removeReferencedBy(pmPhaseListener);
      }
      if (v != null) {
        if (pmPhaseListener == null) {
          pmPhaseListener = new PmListener(this, PM_PHASE);
        }
        v.addReferencedBy(pmPhaseListener);
      }
      else {
        pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline v) {
    if (this.pmDiscipline != v) {
      PmDiscipline oldPmDiscipline = pmDiscipline;
      pmDiscipline = v;
      commitChange();
      fireChange(PM_DISCIPLINE, oldPmDiscipline, v);
      registerChange();
      if (oldPmDiscipline != null) {
        oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
      }
      if (v != null) {
        if (pmDisciplineListener == null) {
          pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
        }
        v.addReferencedBy(pmDisciplineListener);
      }
      else {
        pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  public void setPmAuthor(String v) {
    // Equal text is skipped; a null from a load without an author goes through and clears the
    // value.
    if (this.pmAuthor != v && (this.pmAuthor == null || !this.pmAuthor.equals(v))) {
      String oldPmAuthor = pmAuthor;
      pmAuthor = v;
      commitChange();
      fireChange(PM_AUTHOR, oldPmAuthor, v);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String v) {
    if (this.pmCreateDateTime != v && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(v))) {
      String oldPmCreateDateTime = pmCreateDateTime;
      pmCreateDateTime = v;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, v);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String v) {
    // Same identity-then-equals check as the other string setters.
    if (this.pmLastModified != v && (this.pmLastModified == null || !this.pmLastModified.equals(v))) {
      String oldPmLastModified = pmLastModified;
      pmLastModified = v;
      commitChange();
      fireChange(PM_LAST_MODIFIED, oldPmLastModified, v);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  public void setUserId(String v) {
    if (this.userId != v && (this.userId == null || !this.userId.equals(v))) {
      String oldUserId = userId;
      userId = v;
      commitChange();
      fireChange(USER_ID, oldUserId, v);
      registerChange();
      // After the change is registered, ElementIdManager is given this element to check its name.
      ElementIdManager.getInstance().hasValidName(this);
    }
  }

  public String getUserId() {
    return userId;
  }

  public void setUserIdLastNumericValue(int v) {
    // The counter is saved only when non-zero and read back with the current value as fallback.
    if (this.userIdLastNumericValue != v) {
      int oldUserIdLastNumericValue = userIdLastNumericValue;
      userIdLastNumericValue = v;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, v);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }

  public void setWhileFlag(boolean v) {
    if (this.whileFlag != v) {
      boolean oldWhileFlag = whileFlag;
      whileFlag = v;
      commitChange();
      // A boolean event is fired rather than an object event, like the int setters use
      // fireIntChange.
      fireBoolChange(WHILE, oldWhileFlag, v);
      registerChange();
    }
  }

  public boolean isWhileFlag() {
    return whileFlag;
  }

  public void setGates(GateList v) {
    setGates(v, true);
  }

  /**
   * Returns non-null list of owned gates.
   */
  public GateList getGates() {
    return ensureGates(true);
  }

  /**
   * Same steps as setComments, applied to the gates list, whose children isLocalOnly also checks.
   */
  public void setGates(GateList item, boolean fire) {
    GateList old = gates;
    gates = item;
    // detach listeners from old list
    if (old != null) {
      if (gatesListener != null) {
        ModelNode2[] oldChildren = old.getElements();
        for (int i = 0, n = oldChildren == null ? 0 : oldChildren.length; i < n; i++) {
          oldChildren[i].removeReferencedBy(gatesListener);
        }
      }
      // detach old list from parent
      old.release();
    }
    if (item == null) {
      gatesListener = null;
    }
    else {
      ModelNode2[] itemChildren = item.getElements();
      int length = itemChildren == null ? 0 : itemChildren.length;
      if (length > 0 && gatesListener == null) {
        gatesListener = getReferenceProperty(GATES);
      }
      for (int i = 0; i < length; i++) {
        itemChildren[i].addReferencedBy(gatesListener);
        final ChangeTracker tracker = itemChildren[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = itemChildren[i].getModelViewArray();
            tracker.track(itemChildren[i], false);
            itemChildren[i].setChangeTracker(tracker);
          }
          finally {
            if (subscriptions != null) {
              itemChildren[i].clearViewsNoCheck();
              for (int s = 0; s < subscriptions.length; s++) {
                itemChildren[i].addModelView(subscriptions[s]);
              }
            }
          }
        }
      }
      // attach to parent
      item.attach(this, GATES, true);
    }
    if (fire) {
      commitChange();
      fireChange(GATES, old, item);
      registerChange();
    }
  }

  /**
   * Returns null list or non-null list of gates. Depending on
   * the request.
   */
  protected GateList ensureGates(boolean initListIfNull) {
    // The lazily created empty gates list is attached silently, like the other lists.
    if (initListIfNull && gates == null) {
      setGates(new GateList(), false);
    }
    return gates;
  }

  public void setDefaultGate(GateElement2 v) {
    // Unlike list children, the new gate is re-tracked without capturing and restoring its model
    // views.
    if (this.defaultGate != v) {
      GateElement2 o = defaultGate;
      defaultGate = v;
      commitChange();
      fireChange(DEFAULT_GATE, o, v);
      registerChange();
      if (o != null) {
        o.removeReferencedBy(defaultGateListener);
      }
      if (v != null) {
        if (defaultGateListener == null) {
          // A TaggedValueListener, not a PmListener, is created once and reused while the gate
          // stays non-null.
          defaultGateListener = new TaggedValueListener(this, DEFAULT_GATE);
        }
        v.addReferencedBy(defaultGateListener);
        final ChangeTracker tracker = v.getChangeTracker();
        if (tracker != null) {
          // Tracking runs only when the gate already has a change tracker, and the same tracker is
          // set back on it afterwards.
          tracker.track(v, false);
          v.setChangeTracker(tracker);
        }
      }
      else {
        defaultGateListener = null;
      }
    }
  }

  public GateElement2 getDefaultGate() {
    return defaultGate;
  }
}
