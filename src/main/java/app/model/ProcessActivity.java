/*
 * Holds the editable state of a model element: a quality score and reason, rich and plain
 * documentation, transit endpoints, seven pm* element values, author and timestamps, user ID data,
 * an instantiate flag, an event gateway type and four owned lists (comments, voices, references,
 * gates). Most scalar setters follow one pattern: return early when unchanged, assign, then
 * commitChange, fire a typed change event and registerChange. Generic key-based accessors dispatch
 * on string keys, route writes through those setters and pass unknown keys to the superclass.
 * buildSaveStateInner writes only values that differ from their defaults. loadChildren and
 * loadExtras read them back through the same setters, so loading raises the same change events as
 * editing, while the list and pm* setters keep listeners registered on the referenced members.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override here handles its own keys first and passes every other key to the ModelElement35
 * implementation, so a key handled in this class shadows any superclass handling of the same key.
 */
public class ProcessActivity extends ModelElement35 {
  /**
   * Property keys. The same strings also appear as literals in the descriptors, accessors and
   * save/load code, so renaming a key means changing every literal as well. The saved
   * plain-documentation key, documentation_plain, has no constant here.
   */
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
  public static final String GATES_KEY = "gates";
  public static final String INSTANTIATE_KEY = "instantiate";
  public static final String EVENT_GATEWAY_TYPE_KEY = "eventGatewayType";
  public static final int FLAG_OFF = 0;
  public static final int FLAG_ON = 1;
  /**
   * -1 marks an unset score. It is also the descriptor default and the value buildSaveStateInner
   * leaves out of the saved node.
   */
  private int qualityScore;
  private String qualityReason;
  /**
   * Each owned list has three fields: the list itself, a CollectionListener created lazily by
   * getReferenceProperty and registered as referrer on every member, and the element factory last
   * reported through onChange, which getProperty passes to the list's descriptor.
   */
  private CommentList comments;
  private ChangeListener2 commentsListener;
  private ElementFactory5 commentsType;
  /**
   * documentation is set through setDocumentation and takes precedence whenever it is non-null.
   * documentationPlain starts as the empty string and is used only while documentation is null.
   */
  private String documentation;
  private String documentationPlain;
  private VoiceList voices;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesType;
  private ReferenceList references;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesType;
  private String transitFrom;
  private String transitTo;
  /**
   * Each pm* value is a referenced element paired with a PmListener. The listener is registered on
   * the value while it is set and dropped when the value becomes null.
   */
  private PmStatus pmStatus;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficulty;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriority;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersion;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIteration;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhase;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDiscipline;
  private ChangeListener2 pmDisciplineListener;
  /**
   * pmAuthor and pmCreateDateTime get their initial values from DefaultsProvider in the
   * constructor. They are always saved, and loading replaces them.
   */
  private String pmAuthor;
  private String pmCreateDateTime;
  private String pmLastModified;
  private String userId;
  /**
   * Defaults to 0, and 0 is not written on save.
   */
  private int userIdLastNumericValue;
  private GateList gates;
  private ChangeListener2 gatesListener;
  private ElementFactory5 gatesType;
  private boolean instantiate;
  /**
   * Defaults to 0. The setter does no range check, and 0 is left out of the saved node.
   */
  private int eventGatewayType;

  /**
   * Defaults set here are the same sentinels buildSaveStateInner skips: -1 for the score, 0 for
   * the ints, false, null strings and empty plain documentation. A fresh element therefore saves
   * only pmAuthor, pmCreateDateTime and whatever the superclass writes.
   */
  public ProcessActivity(ElementType elementType) {
    super(elementType);
    this.qualityScore = -1;
    this.qualityReason = null;
    this.comments = null;
    this.documentationPlain = "";
    this.voices = null;
    this.references = null;
    this.transitFrom = null;
    this.transitTo = null;
    this.pmStatus = null;
    this.pmDifficulty = null;
    this.pmPriority = null;
    this.pmVersion = null;
    this.pmIteration = null;
    this.pmPhase = null;
    this.pmDiscipline = null;
    // Both values are fetched from the DefaultsProvider singleton once, here at construction, not
    // when the element is saved.
    this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    this.pmLastModified = null;
    this.userId = null;
    this.userIdLastNumericValue = 0;
    this.gates = null;
    this.instantiate = false;
    this.eventGatewayType = 0;
    setMetaValue("XOR");
  }

  /**
   * Returns without doing anything when the value is unchanged. Otherwise the new value is stored
   * first, and then the int change event carries old and new, for example -1 then 80. commitChange
   * runs before the event and registerChange after it, the same order most setters in this class
   * use.
   */
  public void setQualityScore(int qualityScore) {
    if (this.qualityScore != qualityScore) {
      int oldQualityScore = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireIntChange("qualityScore", oldQualityScore, qualityScore);
      registerChange();
    }

  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  /**
   * Builds a new descriptor on every call. The last argument of the scalar descriptors is the
   * default they report: -1, 0 and false match the values skipped on save, and the pmAuthor and
   * pmCreateDateTime defaults are read from DefaultsProvider at call time. List descriptors
   * receive the factory stored by onChange, which stays null until onChange has run for that list.
   * Unknown keys go to the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String key) {
    if ("qualityScore".equals(key)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    } else if ("qualityReason".equals(key)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    } else if ("comments".equals(key)) {
      return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsType);
    } else if ("documentation".equals(key)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    } else if ("voices".equals(key)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesType);
    } else if ("references".equals(key)) {
      return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesType);
    } else if ("transitFrom".equals(key)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    } else if ("transitTo".equals(key)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    } else if ("pmStatus".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
    } else if ("pmDifficulty".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
    } else if ("pmPriority".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
    } else if ("pmVersion".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
    } else if ("pmIteration".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
    } else if ("pmPhase".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
    } else if ("pmDiscipline".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
    } else if ("pmAuthor".equals(key)) {
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    } else if ("pmCreateDateTime".equals(key)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    } else if ("pmLastModified".equals(key)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    } else if ("userID".equals(key)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    } else if ("userIDLastNumericValue".equals(key)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    } else if ("gates".equals(key)) {
      return new ElementCommand(this, "gates", "Gates", true, new String[]{"BPGate"}, this.gatesType);
    } else if ("instantiate".equals(key)) {
      return new BooleanPropertyDescriptor(this, "instantiate", "Instantiate", true, false);
    } else if ("eventGatewayType".equals(key)) {
      // The fourth argument is false here and true for every other descriptor built in this
      // method.
      return new IntPropertyDescriptor(this, "eventGatewayType", "Event Gateway Type", false, 0);
    }
    return super.getProperty(key);
  }

  /**
   * Creates the CollectionListener for a list on first request and caches it in the matching
   * field. Repeated calls and the list setters therefore share one listener per list. Sharing it
   * lets a setter remove from old members exactly the referrer it earlier added to them.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if ("comments".equals(key)) {
      if (this.commentsListener == null)
        this.commentsListener = new CollectionListener(this, "comments");
      return this.commentsListener;
    } else if ("voices".equals(key)) {
      if (this.voicesListener == null)
        this.voicesListener = new CollectionListener(this, "voices");
      return this.voicesListener;
    } else if ("references".equals(key)) {
      if (this.referencesListener == null)
        this.referencesListener = new CollectionListener(this, "references");
      return this.referencesListener;
    } else if ("gates".equals(key)) {
      if (this.gatesListener == null)
        this.gatesListener = new CollectionListener(this, "gates");
      return this.gatesListener;
    } else {
      return super.getReferenceProperty(key);
    }
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException {
    // Starts from the node built by the superclass and appends this class's values, skipping each
    // one that still holds its constructor default. Loading the result into a freshly constructed
    // element then restores the skipped values from those defaults. Lists are written as children
    // with a true flag, and pm* values with a false flag.
    XmlElement node = super.buildSaveStateInner(context);

    if (this.qualityScore != -1)
      writeInt(node, "qualityScore", this.qualityScore);
    if (this.qualityReason != null) {
      writeString(node, "qualityReason", this.qualityReason);
    }
    if (this.comments != null) {
      writeChild(node, context, "comments", this.comments, true);
    }
    if (this.documentation != null) {
      writeString(node, "documentation", this.documentation);
    }
    // Skipped only when the plain text equals the empty string set by the constructor. A null
    // value still reaches writeString.
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
      writeString(node, "documentation_plain", this.documentationPlain);
    }
    if (this.voices != null) {
      writeChild(node, context, "voices", this.voices, true);
    }
    if (this.references != null) {
      writeChild(node, context, "references", this.references, true);
    }
    if (this.transitFrom != null)
      writeString(node, "transitFrom", this.transitFrom);
    if (this.transitTo != null) {
      writeString(node, "transitTo", this.transitTo);
    }
    if (this.pmStatus != null) {
      writeChild(node, context, "pmStatus", this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(node, context, "pmDifficulty", this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(node, context, "pmPriority", this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(node, context, "pmVersion", this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(node, context, "pmIteration", this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(node, context, "pmPhase", this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(node, context, "pmDiscipline", this.pmDiscipline, false);
    }
    // These two are written with no null check. This pairs with loadChildren, which reads them
    // with a null fallback instead of the current value.
    writeString(node, "pmAuthor", this.pmAuthor);
    writeString(node, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(node, "pmLastModified", this.pmLastModified);
    }
    if (this.userId != null)
      writeString(node, "userID", this.userId);
    if (this.userIdLastNumericValue != 0) {
      writeInt(node, "userIDLastNumericValue", this.userIdLastNumericValue);
    }
    if (this.gates != null) {
      writeChild(node, context, "gates", this.gates, true);
    }
    if (this.instantiate)
      writeBoolean(node, "instantiate", this.instantiate);
    if (this.eventGatewayType != 0) {
      writeInt(node, "eventGatewayType", this.eventGatewayType);
    }
    return node;
  }

  @Override
  protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options)
    throws IOException, ParseException {
    // Each scalar is read with the current field value as fallback, so an absent attribute leaves
    // the value unchanged. Every value goes through its public setter, which fires events only on
    // a real change. Lists are loaded here; pm* values are loaded in loadExtras.
    super.loadChildren(node, context, options);

    setQualityScore(readInt(node, "qualityScore", this.qualityScore));
    setQualityReason(readString(node, "qualityReason", this.qualityReason));

    // A missing comments child gives null, and the list is cleared with setComments(null).
    // Otherwise an empty CommentList is installed first, so the member loop inside setComments
    // runs over zero elements. The members that were read are then appended through the list's
    // add.
    ModelNode2[] members = readChildren(node, context, "comments", (ModelNode2[]) null, true, options);
    if (members == null) {
      setComments((CommentList)null);
    } else {
      int length = members.length;
      setComments(new CommentList());

      for (int i = 0; i < length; i++) {
        this.comments.add(members[i]);
      }
    }

    setDocumentation(readString(node, "documentation", this.documentation));
    setDocumentationPlain(readString(node, "documentation_plain", this.documentationPlain));

    // Voices, references and gates below follow the same pattern, each reusing the members
    // variable.
    members = readChildren(node, context, "voices", (ModelNode2[]) null, true, options);
    if (members == null) {
      setVoices((VoiceList)null);
    } else {
      int length = members.length;
      setVoices(new VoiceList());

      for (int i = 0; i < length; i++) {
        this.voices.add(members[i]);
      }
    }

    members = readChildren(node, context, "references", (ModelNode2[]) null, true, options);
    if (members == null) {
      setReferences((ReferenceList)null);
    } else {
      int length = members.length;
      setReferences(new ReferenceList());

      for (int i = 0; i < length; i++) {
        this.references.add(members[i]);
      }
    }

    setTransitFrom(readString(node, "transitFrom", this.transitFrom));
    setTransitTo(readString(node, "transitTo", this.transitTo));
    // Unlike the neighbouring reads, these two fall back to null. A node without pmAuthor or
    // pmCreateDateTime therefore replaces the DefaultsProvider values set in the constructor with
    // null.
    setPmAuthor(readString(node, "pmAuthor", (String) null));
    setPmCreateDateTime(readString(node, "pmCreateDateTime", (String) null));
    setPmLastModified(readString(node, "pmLastModified", this.pmLastModified));
    setUserId(readString(node, "userID", this.userId));
    setUserIdLastNumericValue(readInt(node, "userIDLastNumericValue", this.userIdLastNumericValue));

    members = readChildren(node, context, "gates", (ModelNode2[]) null, true, options);
    if (members == null) {
      setGates((GateList)null);
    } else {
      int length = members.length;
      setGates(new GateList());

      for (int i = 0; i < length; i++) {
        this.gates.add(members[i]);
      }
    }

    setInstantiate(readBoolean(node, "instantiate", this.instantiate));
    setEventGatewayType(readInt(node, "eventGatewayType", this.eventGatewayType));
  }

  @Override
  protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options)
    throws IOException, ParseException {
    // Reads the seven pm* children after the superclass extras. The current value is passed as
    // fallback and a null result is ignored, so a missing child keeps the existing value. Unlike
    // the lists in loadChildren, this method never clears a pm* value.
    super.loadExtras(node, context, options);

    PmStatus tmpPmStatus = (PmStatus)readChild(node, context, "pmStatus", this.pmStatus, false, options);
    if (tmpPmStatus != null) {
      setPmStatus(tmpPmStatus);
    }

    PmDifficulty tmpPmDifficulty = (PmDifficulty)readChild(node, context, "pmDifficulty", this.pmDifficulty, false, options);
    if (tmpPmDifficulty != null) {
      setPmDifficulty(tmpPmDifficulty);
    }

    PmPriority tmpPmPriority = (PmPriority)readChild(node, context, "pmPriority", this.pmPriority, false, options);
    if (tmpPmPriority != null) {
      setPmPriority(tmpPmPriority);
    }

    PmVersion tmpPmVersion = (PmVersion)readChild(node, context, "pmVersion", this.pmVersion, false, options);
    if (tmpPmVersion != null) {
      setPmVersion(tmpPmVersion);
    }

    PmIteration tmpPmIteration = (PmIteration)readChild(node, context, "pmIteration", this.pmIteration, false, options);
    if (tmpPmIteration != null) {
      setPmIteration(tmpPmIteration);
    }

    PmPhase tmpPmPhase = (PmPhase)readChild(node, context, "pmPhase", this.pmPhase, false, options);
    if (tmpPmPhase != null) {
      setPmPhase(tmpPmPhase);
    }

    PmDiscipline tmpPmDiscipline = (PmDiscipline)readChild(node, context, "pmDiscipline", this.pmDiscipline, false, options);
    if (tmpPmDiscipline != null)
      setPmDiscipline(tmpPmDiscipline);
  }

  @Override
  public boolean setIntProperty(String key, int value)
  {
    // Returns true for the three int keys handled here, after routing the value through its setter
    // so the usual change events fire. Any other key returns whatever the superclass returns.
    if ("qualityScore".equals(key)) {
      setQualityScore(value);
      return true;
    } else if ("userIDLastNumericValue".equals(key)) {
      setUserIdLastNumericValue(value);
      return true;
    } else if ("eventGatewayType".equals(key)) {
      setEventGatewayType(value);
      return true;
    } else {
      return super.setIntProperty(key, value);
    }
  }

  @Override
  public int getIntProperty(String key) {
    // Int view of the same three keys. Every other key is answered by the superclass.
    if ("qualityScore".equals(key))
      return getQualityScore();
    if ("userIDLastNumericValue".equals(key))
      return getUserIdLastNumericValue();
    if ("eventGatewayType".equals(key)) {
      return getEventGatewayType();
    }
    return super.getIntProperty(key);
  }

  @Override
  public String getPropertyValue(String key)
  {
    // String view of the scalar properties. Ints and the boolean are rendered with String.valueOf,
    // so an unset score gives "-1" and a cleared flag gives "false". The documentation key returns
    // the plain text, not the converted form from getDocumentation. List and pm* keys fall through
    // to the superclass.
    if ("qualityScore".equals(key))
      return String.valueOf(getQualityScore());
    if ("qualityReason".equals(key))
      return getQualityReason();
    if ("documentation".equals(key))
      return getDocumentationPlain();
    if ("transitFrom".equals(key))
      return getTransitFrom();
    if ("transitTo".equals(key))
      return getTransitTo();
    if ("pmAuthor".equals(key))
      return getPmAuthor();
    if ("pmCreateDateTime".equals(key))
      return getPmCreateDateTime();
    if ("pmLastModified".equals(key))
      return getPmLastModified();
    if ("userID".equals(key))
      return getUserId();
    if ("userIDLastNumericValue".equals(key))
      return String.valueOf(getUserIdLastNumericValue());
    if ("instantiate".equals(key))
      return String.valueOf(isInstantiate());
    if ("eventGatewayType".equals(key)) {
      return String.valueOf(getEventGatewayType());
    }
    return super.getPropertyValue(key);
  }

  @Override
  public boolean setStringProperty(String key, String value)
  {
    // The documentation key sets documentationPlain here, while setStringPropertyB sets the
    // documentation field. Changing one of these paths without the other splits how the two
    // setters treat that key. Keys not listed, including the pm* element properties, go to the
    // superclass.
    if ("qualityReason".equals(key)) {
      setQualityReason(value);
      return true;
    }if ("documentation".equals(key)) {
      setDocumentationPlain(value);
      return true;
    }if ("transitFrom".equals(key)) {
      setTransitFrom(value);
      return true;
    }if ("transitTo".equals(key)) {
      setTransitTo(value);
      return true;
    }if ("pmAuthor".equals(key)) {
      setPmAuthor(value);
      return true;
    }if ("pmCreateDateTime".equals(key)) {
      setPmCreateDateTime(value);
      return true;
    }if ("pmLastModified".equals(key)) {
      setPmLastModified(value);
      return true;
    }if ("userID".equals(key)) {
      setUserId(value);
      return true;
    }
    return super.setStringProperty(key, value);
  }

  @Override
  public boolean setCollectionProperty(String key, ElementReference value)
  {
    // A null value clears the list. Otherwise the reference is cast to ElementList3 and wrapped in
    // a new typed list, which replaces the current one through the setter: old members are
    // unregistered and new ones registered. A reference of any other type raises
    // ClassCastException.
    if ("comments".equals(key)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));

      return true;
    }if ("voices".equals(key)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));

      return true;
    }if ("references".equals(key)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));

      return true;
    }if ("gates".equals(key)) {
      setGates(value == null ? null : new GateList((ElementList3)value));

      return true;
    }

    return super.setCollectionProperty(key, value);
  }

  @Override
  public ElementReference getCollectionProperty(String key)
  {
    // Goes through the public getters. Asking for a list that is still null therefore creates and
    // stores an empty one without a change event, and that list is written on the next save.
    if ("comments".equals(key))
      return getComments();
    if ("voices".equals(key))
      return getVoices();
    if ("references".equals(key))
      return getReferences();
    if ("gates".equals(key)) {
      return getGates();
    }
    return super.getCollectionProperty(key);
  }

  @Override
  public boolean addCollectionProperty(String key, ElementReference value)
  {
    // Same steps as setCollectionProperty: the incoming list replaces the current one rather than
    // being merged into it.
    if ("comments".equals(key)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));

      return true;
    }if ("voices".equals(key)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));

      return true;
    }if ("references".equals(key)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));

      return true;
    }if ("gates".equals(key)) {
      setGates(value == null ? null : new GateList((ElementList3)value));

      return true;
    }

    return super.addCollectionProperty(key, value);
  }

  @Override
  public ElementReference getListProperty(String key)
  {
    // Same lookup as getCollectionProperty, including the silent creation of an empty list when
    // none is set.
    if ("comments".equals(key))
      return getComments();
    if ("voices".equals(key))
      return getVoices();
    if ("references".equals(key))
      return getReferences();
    if ("gates".equals(key)) {
      return getGates();
    }
    return super.getListProperty(key);
  }

  @Override
  public void onChange(String collectionName, ElementFactory5 factory)
  {
    // Stores the factory reported for one of the four list names; getProperty then hands it to
    // that list's ElementCommand. Any other name is passed to the superclass.
    if ("comments".equals(collectionName))
      this.commentsType = factory;
    else if ("voices".equals(collectionName))
      this.voicesType = factory;
    else if ("references".equals(collectionName))
      this.referencesType = factory;
    else if ("gates".equals(collectionName))
      this.gatesType = factory;
    else
      super.onChange(collectionName, factory);
  }

  // True as soon as any gate, reference, voice or comment is owned by a diagram.
  @Override
  protected boolean isLocalOnly()
  {
    // Reads the fields directly instead of calling the getters, so this check never creates empty
    // lists. Gates are scanned first, then references, voices and comments, and the scan stops at
    // the first diagram-owned member. The superclass decides only when no member qualifies.
    Iterator iter;
    if (this.gates != null)
    {
      iter = this.gates.iterator();
      while (iter.hasNext()) {
        // Each member is cast to ModelElement, so a member of another type raises
        // ClassCastException.
        ModelElement element = (ModelElement)iter.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.references != null)
    {
      iter = this.references.iterator();
      while (iter.hasNext()) {
        ModelElement element = (ModelElement)iter.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.voices != null)
    {
      iter = this.voices.iterator();
      while (iter.hasNext()) {
        ModelElement element = (ModelElement)iter.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.comments != null)
    {
      iter = this.comments.iterator();
      while (iter.hasNext()) {
        ModelElement element = (ModelElement)iter.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String key, String value) {
    // Counterpart of setStringProperty for the documentation key. This path sets the documentation
    // field, which getDocumentationText prefers over the plain text.
    if ("documentation".equals(key)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(key, value);
  }

  @Override
  public String getStringPropertyFlag(String key, boolean create) {
    // The create flag becomes the convertable argument of getDocumentationText. It matters only
    // while the documentation field is null.
    if ("documentation".equals(key)) {
      return getDocumentationText(create);
    }
    return super.getStringPropertyFlag(key, create);
  }

  @Override
  public boolean setElementProperty(String key, ModelNode2 value)
  {
    // The value is cast to the type of the named pm* property, so a mismatched type raises
    // ClassCastException before any state changes. A null value passes the cast and clears the
    // property.
    if ("pmStatus".equals(key)) {
      setPmStatus((PmStatus)value);
      return true;
    }if ("pmDifficulty".equals(key)) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }if ("pmPriority".equals(key)) {
      setPmPriority((PmPriority)value);
      return true;
    }if ("pmVersion".equals(key)) {
      setPmVersion((PmVersion)value);
      return true;
    }if ("pmIteration".equals(key)) {
      setPmIteration((PmIteration)value);
      return true;
    }if ("pmPhase".equals(key)) {
      setPmPhase((PmPhase)value);
      return true;
    }if ("pmDiscipline".equals(key)) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }

    return super.setElementProperty(key, value);
  }

  @Override
  public ModelNode2 getElementProperty(String key)
  {
    // Returns the stored pm* element, which may be null. These getters create nothing.
    if ("pmStatus".equals(key))
      return getPmStatus();
    if ("pmDifficulty".equals(key))
      return getPmDifficulty();
    if ("pmPriority".equals(key))
      return getPmPriority();
    if ("pmVersion".equals(key))
      return getPmVersion();
    if ("pmIteration".equals(key))
      return getPmIteration();
    if ("pmPhase".equals(key))
      return getPmPhase();
    if ("pmDiscipline".equals(key)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(key);
  }

  @Override
  public boolean setBooleanProperty(String key, boolean value)
  {
    // Only instantiate is handled here. It goes through setInstantiate, so an unchanged value
    // fires nothing.
    if ("instantiate".equals(key)) {
      setInstantiate(value);
      return true;
    }
    return super.setBooleanProperty(key, value);
  }

  @Override
  public boolean isBooleanFlag(String key) {
    // Reads the instantiate field; every other key is answered by the superclass.
    if ("instantiate".equals(key)) {
      return isInstantiate();
    }
    return super.isBooleanFlag(key);
  }

  /**
   * Null-aware equality: identical references, two nulls included, or equal strings skip the
   * update. A change from null to "x", or back again, fires an event carrying the old value.
   */
  public void setQualityReason(String qualityReason) {
    if ((this.qualityReason == qualityReason) || ((this.qualityReason != null) && (this.qualityReason.equals(qualityReason))))
      return;
    String oldQualityReason = this.qualityReason;
    this.qualityReason = qualityReason;
    commitChange();
    fireChange("qualityReason", oldQualityReason, qualityReason);
    registerChange();
  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  public void setComments(CommentList value) {
    // The public form always reports the change. getOrCreateComments uses the two-argument form
    // with false to create a list silently.
    setComments(value, true);
  }

  public CommentList getComments() {
    // Never returns null: a missing list is created empty without a change event. The field is
    // then non-null, so the next save writes a comments child even if nothing was added.
    return getOrCreateComments(true);
  }

  public void setComments(CommentList value, boolean markChanged) {
    // The field is swapped first. Then, in order: this list's listener is removed from each old
    // member, the old list is released, the listener is added to each new member, members are
    // re-tracked by their own repository, and the new list is attached to this element under
    // "comments".
    CommentList oldValue = this.comments;
    this.comments = value;
    if (oldValue != null) {
      // Old members are unregistered only while a listener exists. The old list is released either
      // way.
      if (this.commentsListener != null) {
        ModelNode2[] members = oldValue.getElements();
        int length = members == null ? 0 : members.length;
        for (int i = 0; i < length; i++) {
          members[i].removeReferencedBy(this.commentsListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] memberArray = value.getElements();
      int length = memberArray == null ? 0 : memberArray.length;
      // The listener is obtained through getReferenceProperty, so it is the same cached
      // CollectionListener other callers receive. An empty list leaves the field null.
      if ((length > 0) && (this.commentsListener == null)) {
        this.commentsListener = getReferenceProperty("comments");
      }
      for (int i = 0; i < length; i++) {
        memberArray[i].addReferencedBy(this.commentsListener);
        // Members that have a direct repository are tracked by it again and get it set as their
        // repository. Their model views are captured first, and once captured, the finally block
        // clears whatever views exist and re-adds the captured ones, even if track or
        // setRepository throws.
        ChangeTracker repository = memberArray[i].getDirectRepository();
        if (repository != null) {
          Subscription[] dependees = null;
          try {
            dependees = memberArray[i].getModelViewArray();
            repository.track(memberArray[i], false);
            memberArray[i].setRepository(repository);
          }
          finally {
            if (dependees != null) {
              memberArray[i].clearViewsNoCheck();
              for (int j = 0; j < dependees.length; j++) {
                memberArray[i].addModelView(dependees[j]);
              }
            }
          }
        }
      }
      value.attach(this, "comments", true);
    } else {
      // Clearing the list also drops the listener, so the next non-empty list gets a newly created
      // listener from getReferenceProperty.
      this.commentsListener = null;
    }
    // With markChanged false, nothing is committed and no event fires, but the swap, release and
    // member registration above have already happened.
    if (markChanged) {
      commitChange();
      fireChange("comments", oldValue, value);
      registerChange();
    }
  }

  protected CommentList getOrCreateComments(boolean create) {
    // With create false this is a plain read that may return null. With create true, a missing
    // list is created through setComments with markChanged false, so no change is reported.
    if ((create) && (this.comments == null)) {
      setComments(new CommentList(), false);
    }
    return this.comments;
  }

  public void setDocumentation(String documentation) {
    // After the usual change event, it also fires htmlDocumentation as a false-to-true change on
    // every real update, whatever the new value is, null included.
    if ((this.documentation == documentation) || ((this.documentation != null) && (this.documentation.equals(documentation))))
      return;
    String oldValue = this.documentation;
    this.documentation = documentation;
    commitChange();
    fireChange("documentation", oldValue, documentation);
    registerChange();
    fireBoolChange("htmlDocumentation", false, true);
  }

  public String getDocumentation() {
    // Always asks for the convertible form: the documentation field when set, otherwise the plain
    // text passed through TextUtils.toHtml.
    return getDocumentationText(true);
  }

  public String getDocumentationText(boolean convertable) {
    // A non-null documentation field is returned as is for either flag. Only when it is null does
    // the flag matter: true converts documentationPlain with TextUtils.toHtml, and false returns
    // it unchanged, which is the empty string on a fresh element.
    if (this.documentation != null) {
      return this.documentation;
    }
    if (convertable) {
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  public void setDocumentationPlain(String documentationPlain) {
    // Fires its change under the key "documentation", the same name setDocumentation uses, so
    // listeners see both kinds of edit under one property name. htmlDocumentation is fired the
    // same way as in setDocumentation.
    if ((this.documentationPlain == documentationPlain) || ((this.documentationPlain != null) && (this.documentationPlain.equals(documentationPlain))))
      return;
    String oldValue = this.documentationPlain;
    this.documentationPlain = documentationPlain;
    commitChange();
    fireChange("documentation", oldValue, documentationPlain);
    registerChange();
    fireBoolChange("htmlDocumentation", false, true);
  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList value) {
    // Always reports the change. The silent form is reserved for getOrCreateVoices.
    setVoices(value, true);
  }

  public VoiceList getVoices() {
    // Creates an empty voices list on first access, as getComments does, so the result is never
    // null.
    return getOrCreateVoices(true);
  }

  public void setVoices(VoiceList value, boolean markChanged) {
    // Same sequence as setComments, using voicesListener and attaching under "voices". Old members
    // are unregistered before the old list is released, and new members are registered and
    // re-tracked before attach.
    VoiceList oldValue = this.voices;
    this.voices = value;
    if (oldValue != null) {
      if (this.voicesListener != null) {
        ModelNode2[] members = oldValue.getElements();
        int length = members == null ? 0 : members.length;
        for (int i = 0; i < length; i++) {
          members[i].removeReferencedBy(this.voicesListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] memberArray = value.getElements();
      int length = memberArray == null ? 0 : memberArray.length;
      if ((length > 0) && (this.voicesListener == null)) {
        this.voicesListener = getReferenceProperty("voices");
      }
      for (int i = 0; i < length; i++) {
        memberArray[i].addReferencedBy(this.voicesListener);
        ChangeTracker repository = memberArray[i].getDirectRepository();
        if (repository != null) {
          Subscription[] dependees = null;
          try {
            dependees = memberArray[i].getModelViewArray();
            repository.track(memberArray[i], false);
            memberArray[i].setRepository(repository);
          }
          finally {
            if (dependees != null) {
              memberArray[i].clearViewsNoCheck();
              for (int j = 0; j < dependees.length; j++) {
                memberArray[i].addModelView(dependees[j]);
              }
            }
          }
        }
      }
      value.attach(this, "voices", true);
    } else {
      this.voicesListener = null;
    }
    if (markChanged) {
      commitChange();
      fireChange("voices", oldValue, value);
      registerChange();
    }
  }

  /**
   * A null result is possible only with create false.
   */
  protected VoiceList getOrCreateVoices(boolean create) {
    if ((create) && (this.voices == null)) {
      setVoices(new VoiceList(), false);
    }
    return this.voices;
  }

  public void setReferences(ReferenceList value) {
    // Always reports the change. The silent form is used by getOrCreateReferences.
    setReferences(value, true);
  }

  public ReferenceList getReferences() {
    // Creates an empty references list on first access, so the result is never null.
    return getOrCreateReferences(true);
  }

  public void setReferences(ReferenceList value, boolean markChanged) {
    // Same sequence as setComments, using referencesListener and attaching under "references".
    // Setting null also drops the listener.
    ReferenceList oldValue = this.references;
    this.references = value;
    if (oldValue != null) {
      if (this.referencesListener != null) {
        ModelNode2[] members = oldValue.getElements();
        int length = members == null ? 0 : members.length;
        for (int i = 0; i < length; i++) {
          members[i].removeReferencedBy(this.referencesListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] memberArray = value.getElements();
      int length = memberArray == null ? 0 : memberArray.length;
      if ((length > 0) && (this.referencesListener == null)) {
        this.referencesListener = getReferenceProperty("references");
      }
      for (int i = 0; i < length; i++) {
        memberArray[i].addReferencedBy(this.referencesListener);
        ChangeTracker repository = memberArray[i].getDirectRepository();
        if (repository != null) {
          Subscription[] dependees = null;
          try {
            dependees = memberArray[i].getModelViewArray();
            repository.track(memberArray[i], false);
            memberArray[i].setRepository(repository);
          }
          finally {
            if (dependees != null) {
              memberArray[i].clearViewsNoCheck();
              for (int j = 0; j < dependees.length; j++) {
                memberArray[i].addModelView(dependees[j]);
              }
            }
          }
        }
      }
      value.attach(this, "references", true);
    } else {
      this.referencesListener = null;
    }
    if (markChanged) {
      commitChange();
      fireChange("references", oldValue, value);
      registerChange();
    }
  }

  protected ReferenceList getOrCreateReferences(boolean create) {
    if ((create) && (this.references == null)) {
      setReferences(new ReferenceList(), false);
    }
    return this.references;
  }

  public void setTransitFrom(String transitFrom) {
    // Null-aware comparison, as in setQualityReason. An unchanged value, including null to null,
    // fires nothing.
    if ((this.transitFrom == transitFrom) || ((this.transitFrom != null) && (this.transitFrom.equals(transitFrom))))
      return;
    String oldTransitFrom = this.transitFrom;
    this.transitFrom = transitFrom;
    commitChange();
    fireChange("transitFrom", oldTransitFrom, transitFrom);
    registerChange();
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String transitTo) {
    // Same null-aware comparison and event order as setTransitFrom.
    if ((this.transitTo == transitTo) || ((this.transitTo != null) && (this.transitTo.equals(transitTo))))
      return;
    String oldTransitTo = this.transitTo;
    this.transitTo = transitTo;
    commitChange();
    fireChange("transitTo", oldTransitTo, transitTo);
    registerChange();
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  public void setPmStatus(PmStatus pmStatus) {
    // Compares by reference only, so an equal but distinct object still counts as a change. The
    // change is committed and fired before the listener moves from the old value to the new one.
    // The PmListener is created for the first non-null value, reused for later values and dropped
    // when the value becomes null.
    if (this.pmStatus == pmStatus) {
      return;
    }
    PmStatus oldValue = this.pmStatus;
    this.pmStatus = pmStatus;
    commitChange();
    fireChange("pmStatus", oldValue, pmStatus);
    registerChange();
    if (oldValue != null) {
      // The field still holds the listener that was registered on the old value, so exactly that
      // referrer is removed.
      oldValue.removeReferencedBy(this.pmStatusListener);
    }
    if (this.pmStatus != null) {
      if (this.pmStatusListener == null) {
        this.pmStatusListener = new PmListener(this, "pmStatus");
      }
      this.pmStatus.addReferencedBy(this.pmStatusListener);
    } else {
      this.pmStatusListener = null;
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    // Same flow as setPmStatus: reference comparison, event first, then pmDifficultyListener moves
    // to the new value.
    if (this.pmDifficulty == pmDifficulty) {
      return;
    }
    PmDifficulty oldValue = this.pmDifficulty;
    this.pmDifficulty = pmDifficulty;
    commitChange();
    fireChange("pmDifficulty", oldValue, pmDifficulty);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.pmDifficultyListener);
    }
    if (this.pmDifficulty != null) {
      if (this.pmDifficultyListener == null) {
        this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
      }
      this.pmDifficulty.addReferencedBy(this.pmDifficultyListener);
    } else {
      this.pmDifficultyListener = null;
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority pmPriority) {
    // Same flow as setPmStatus, using pmPriorityListener.
    if (this.pmPriority == pmPriority) {
      return;
    }
    PmPriority oldValue = this.pmPriority;
    this.pmPriority = pmPriority;
    commitChange();
    fireChange("pmPriority", oldValue, pmPriority);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.pmPriorityListener);
    }
    if (this.pmPriority != null) {
      if (this.pmPriorityListener == null) {
        this.pmPriorityListener = new PmListener(this, "pmPriority");
      }
      this.pmPriority.addReferencedBy(this.pmPriorityListener);
    } else {
      this.pmPriorityListener = null;
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion pmVersion) {
    // Same flow as setPmStatus, using pmVersionListener.
    if (this.pmVersion == pmVersion) {
      return;
    }
    PmVersion oldValue = this.pmVersion;
    this.pmVersion = pmVersion;
    commitChange();
    fireChange("pmVersion", oldValue, pmVersion);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.pmVersionListener);
    }
    if (this.pmVersion != null) {
      if (this.pmVersionListener == null) {
        this.pmVersionListener = new PmListener(this, "pmVersion");
      }
      this.pmVersion.addReferencedBy(this.pmVersionListener);
    } else {
      this.pmVersionListener = null;
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration pmIteration) {
    // Same flow as setPmStatus, using pmIterationListener.
    if (this.pmIteration == pmIteration) {
      return;
    }
    PmIteration oldValue = this.pmIteration;
    this.pmIteration = pmIteration;
    commitChange();
    fireChange("pmIteration", oldValue, pmIteration);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.pmIterationListener);
    }
    if (this.pmIteration != null) {
      if (this.pmIterationListener == null) {
        this.pmIterationListener = new PmListener(this, "pmIteration");
      }
      this.pmIteration.addReferencedBy(this.pmIterationListener);
    } else {
      this.pmIterationListener = null;
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase pmPhase) {
    // Same flow as setPmStatus, using pmPhaseListener.
    if (this.pmPhase == pmPhase) {
      return;
    }
    PmPhase oldValue = this.pmPhase;
    this.pmPhase = pmPhase;
    commitChange();
    fireChange("pmPhase", oldValue, pmPhase);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.pmPhaseListener);
    }
    if (this.pmPhase != null) {
      if (this.pmPhaseListener == null) {
        this.pmPhaseListener = new PmListener(this, "pmPhase");
      }
      this.pmPhase.addReferencedBy(this.pmPhaseListener);
    } else {
      this.pmPhaseListener = null;
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    // Same flow as setPmStatus, using pmDisciplineListener.
    if (this.pmDiscipline == pmDiscipline) {
      return;
    }
    PmDiscipline oldValue = this.pmDiscipline;
    this.pmDiscipline = pmDiscipline;
    commitChange();
    fireChange("pmDiscipline", oldValue, pmDiscipline);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.pmDisciplineListener);
    }
    if (this.pmDiscipline != null) {
      if (this.pmDisciplineListener == null) {
        this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
      }
      this.pmDiscipline.addReferencedBy(this.pmDisciplineListener);
    } else {
      this.pmDisciplineListener = null;
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  public void setPmAuthor(String pmAuthor) {
    // Null-aware comparison. Loading a node without pmAuthor passes null here, which replaces the
    // constructor default.
    if ((this.pmAuthor == pmAuthor) || ((this.pmAuthor != null) && (this.pmAuthor.equals(pmAuthor))))
      return;
    String oldPmAuthor = this.pmAuthor;
    this.pmAuthor = pmAuthor;
    commitChange();
    fireChange("pmAuthor", oldPmAuthor, pmAuthor);
    registerChange();
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String pmCreateDateTime) {
    // Same handling as setPmAuthor. Loading passes null when the attribute is absent.
    if ((this.pmCreateDateTime == pmCreateDateTime) || ((this.pmCreateDateTime != null) && (this.pmCreateDateTime.equals(pmCreateDateTime))))
      return;
    String oldPmCreateDateTime = this.pmCreateDateTime;
    this.pmCreateDateTime = pmCreateDateTime;
    commitChange();
    fireChange("pmCreateDateTime", oldPmCreateDateTime, pmCreateDateTime);
    registerChange();
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String pmLastModified) {
    // Null-aware comparison. An unchanged value fires nothing, and a change is committed and fired
    // under "pmLastModified".
    if ((this.pmLastModified == pmLastModified) || ((this.pmLastModified != null) && (this.pmLastModified.equals(pmLastModified))))
      return;
    String oldPmLastModified = this.pmLastModified;
    this.pmLastModified = pmLastModified;
    commitChange();
    fireChange("pmLastModified", oldPmLastModified, pmLastModified);
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  public void setUserId(String userId) {
    // The event is named "userID", matching USER_ID_KEY rather than the field name. After the
    // change is committed, fired and registered, the element is passed to ElementIdManager's
    // hasValidName.
    if ((this.userId == userId) || ((this.userId != null) && (this.userId.equals(userId))))
      return;
    String oldUserId = this.userId;
    this.userId = userId;
    commitChange();
    fireChange("userID", oldUserId, userId);
    registerChange();
    ElementIdManager.getInstance().hasValidName(this);
  }

  public String getUserId() {
    return this.userId;
  }

  public void setUserIdLastNumericValue(int userIdLastNumericValue) {
    // Returns early when the value is unchanged. A change from 0 to 7, for example, fires an int
    // event with both values, and 7 is then written on save.
    if (this.userIdLastNumericValue != userIdLastNumericValue) {
      int oldUserIdLastNumericValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = userIdLastNumericValue;
      commitChange();
      fireIntChange("userIDLastNumericValue", oldUserIdLastNumericValue, userIdLastNumericValue);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }

  public void setGates(GateList value) {
    // Always reports the change. getOrCreateGates uses the silent form.
    setGates(value, true);
  }

  public GateList getGates() {
    // Creates an empty gates list on first access, so the result is never null, and a save then
    // writes a gates child.
    return getOrCreateGates(true);
  }

  public void setGates(GateList value, boolean markChanged) {
    // Same sequence as setComments, using gatesListener and attaching under "gates". isLocalOnly
    // reads this field directly, so a list set here is the first one it scans.
    GateList oldValue = this.gates;
    this.gates = value;
    if (oldValue != null) {
      if (this.gatesListener != null) {
        ModelNode2[] members = oldValue.getElements();
        int length = members == null ? 0 : members.length;
        for (int i = 0; i < length; i++) {
          members[i].removeReferencedBy(this.gatesListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      ModelNode2[] memberArray = value.getElements();
      int length = memberArray == null ? 0 : memberArray.length;
      if ((length > 0) && (this.gatesListener == null)) {
        this.gatesListener = getReferenceProperty("gates");
      }
      for (int i = 0; i < length; i++) {
        memberArray[i].addReferencedBy(this.gatesListener);
        ChangeTracker repository = memberArray[i].getDirectRepository();
        if (repository != null) {
          Subscription[] dependees = null;
          try {
            dependees = memberArray[i].getModelViewArray();
            repository.track(memberArray[i], false);
            memberArray[i].setRepository(repository);
          }
          finally {
            if (dependees != null) {
              memberArray[i].clearViewsNoCheck();
              for (int j = 0; j < dependees.length; j++) {
                memberArray[i].addModelView(dependees[j]);
              }
            }
          }
        }
      }
      value.attach(this, "gates", true);
    } else {
      this.gatesListener = null;
    }
    if (markChanged) {
      commitChange();
      fireChange("gates", oldValue, value);
      registerChange();
    }
  }

  protected GateList getOrCreateGates(boolean create) {
    // A null result is possible only with create false. isLocalOnly avoids this method by reading
    // the field directly.
    if ((create) && (this.gates == null)) {
      setGates(new GateList(), false);
    }
    return this.gates;
  }

  public void setInstantiate(boolean instantiate) {
    // A change is fired as a boolean event. True is written on save; false is omitted.
    if (this.instantiate != instantiate) {
      boolean oldInstantiate = this.instantiate;
      this.instantiate = instantiate;
      commitChange();
      fireBoolChange("instantiate", oldInstantiate, instantiate);
      registerChange();
    }
  }

  public boolean isInstantiate() {
    return this.instantiate;
  }

  public void setEventGatewayType(int eventGatewayType) {
    // Any int is accepted. A change fires an int event with old and new, for example 0 then 2.
    if (this.eventGatewayType != eventGatewayType) {
      int oldEventGatewayType = this.eventGatewayType;
      this.eventGatewayType = eventGatewayType;
      commitChange();
      fireIntChange("eventGatewayType", oldEventGatewayType, eventGatewayType);
      registerChange();
    }
  }

  public int getEventGatewayType() {
    return this.eventGatewayType;
  }
}
