/*
 * Stores the values of one model element tagged with the meta value "Alias". These values are a
 * quality score and reason, plain and rich documentation, three owned element lists, transit
 * endpoints, seven PM element references, author and timestamps, user id counters, and references
 * to a property, a part and a message type. Each value is reachable through typed accessors and
 * through name-keyed dispatch methods such as getProperty, setStringProperty and
 * setElementProperty, and any name not handled here goes to the superclass. Most setters skip
 * unchanged values, then assign, call commitChange, fireChange and registerChange in that order.
 * Saving omits most fields left at their defaults, and loading reads scalars and lists in
 * loadChildren, then single element references in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The key constants below repeat the string literals that the dispatch, save and load methods
 * spell out inline. Changing a constant's value alone does not change what those methods read or
 * write.
 */
public class ProjectItem7 extends ModelElement35 implements v.IBPELPropertyAlias {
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
  /**
   * The key is spelled userID while the field and accessors say userId. Persisted data and name
   * dispatch both go by the key spelling.
   */
  public static final String USER_ID_KEY = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
  public static final String PROPERTY_KEY = "property";
  public static final String QUERY_KEY = "query";
  public static final String PART_KEY = "part";
  public static final String MESSAGE_TYPE_KEY = "messageType";

  /**
   * Holds -1 when unset. The constructor sets -1, the descriptor default in getProperty is -1, and
   * buildSaveStateInner skips the value at -1, so these three places must agree.
   */
  private int qualityScore;
  private String qualityReason;
  private CommentList comments;
  /**
   * Built lazily through getReferenceProperty and set back to null when the list is cleared. This
   * is the listener passed to addReferencedBy and removeReferencedBy on each element of the
   * comments list.
   */
  private ChangeListener2 commentsObserver;
  /**
   * Set only through onChange and passed unchanged to the Comments descriptor that getProperty
   * builds. It stays null until onChange delivers a factory.
   */
  private ElementFactory5 commentsType;
  /**
   * Rich documentation text. When it is non-null it takes precedence over documentationPlain in
   * getDocumentation, whatever asHtml says.
   */
  private String documentation;
  /**
   * Starts as the empty string, and the save code omits it only for exactly that value. A null
   * value is still written.
   */
  private String documentationPlain = "";
  private VoiceList voices;
  private ChangeListener2 voicesObserver;
  private ElementFactory5 voicesType;
  private ReferenceList references;
  private ChangeListener2 referencesObserver;
  private ElementFactory5 referencesType;
  private String transitFrom;
  private String transitTo;
  private PmStatus pmStatus;
  /**
   * Non-null exactly while pmStatus is non-null: setPmStatus creates it on a non-null value and
   * clears it on null. The same pairing holds for every later observer of a single element
   * reference.
   */
  private ChangeListener2 pmStatusObserver;
  private PmDifficulty pmDifficulty;
  private ChangeListener2 pmDifficultyObserver;
  private PmPriority pmPriority;
  private ChangeListener2 pmPriorityObserver;
  private PmVersion pmVersion;
  private ChangeListener2 pmVersionObserver;
  private PmIteration pmIteration;
  private ChangeListener2 pmIterationObserver;
  private PmPhase pmPhase;
  private ChangeListener2 pmPhaseObserver;
  private PmDiscipline pmDiscipline;
  private ChangeListener2 pmDisciplineObserver;
  private String pmAuthor;
  private String pmCreateDateTime;
  private String pmLastModified;
  private String userId;
  /**
   * 0 means unset here. The save code omits the value at 0, and the descriptor default in
   * getProperty is also 0.
   */
  private int userIdLastNumericValue;
  private ModelProperty property;
  private ChangeListener2 propertyObserver;
  /**
   * The field is named queryValue, but the save, load and dispatch code use the key query.
   */
  private String queryValue;
  private PartElement part;
  private ChangeListener2 partObserver;
  private ProcessMessage messageType;
  private ChangeListener2 messageTypeObserver;

  /**
   * Resets each field to its default explicitly. Author and creation time come from the
   * DefaultsProvider singleton at construction, so a new element is stamped when it is created.
   * Loading a saved element later overwrites both in loadChildren.
   */
  public ProjectItem7(ElementType elementType) {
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
    this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    this.pmLastModified = null;
    this.userId = null;
    this.userIdLastNumericValue = 0;
    this.property = null;
    this.queryValue = null;
    this.part = null;
    this.messageType = null;
    this.setMetaValue("Alias");
  }

  /**
   * The scalar setter pattern: an equal value does nothing; otherwise assign, commitChange,
   * fireChange with the old and new value, then registerChange. For example, setting 5 twice in a
   * row fires one event, not two.
   */
  public void setQualityScore(int value) {
    if (this.qualityScore != value) {
      int oldValue = this.qualityScore;
      this.qualityScore = value;
      this.commitChange();
      this.fireChange("qualityScore", oldValue, value);
      this.registerChange();
    }

  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  @Override
  public PropertyDescriptor getProperty(String name) {
    // Builds a new descriptor on every call, with the key, a display label and a default that
    // mirrors the save code, such as -1 for qualityScore and 0 for userIDLastNumericValue. The
    // three list descriptors capture the factory that onChange stored, so one built before
    // onChange runs carries null. Any other name is resolved by the superclass.
    return "qualityScore".equals(name) ? new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1) : ("qualityReason".equals(name) ? new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null) : ("comments".equals(name) ? new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsType) : ("documentation".equals(name) ? new DocumentationProperty(this, "documentation", "Documentation", true, (String)null) : ("voices".equals(name) ? new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesType) : ("references".equals(name) ? new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesType) : ("transitFrom".equals(name) ? new StringProperty(this, "transitFrom", "Transit From", true, (String)null) : ("transitTo".equals(name) ? new StringProperty(this, "transitTo", "Transit To", true, (String)null) : ("pmStatus".equals(name) ? new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"}) : ("pmDifficulty".equals(name) ? new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"}) : ("pmPriority".equals(name) ? new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"}) : ("pmVersion".equals(name) ? new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"}) : ("pmIteration".equals(name) ? new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"}) : ("pmPhase".equals(name) ? new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"}) : ("pmDiscipline".equals(name) ? new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"}) : ("pmAuthor".equals(name) ? new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()) : ("pmCreateDateTime".equals(name) ? new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()) : ("pmLastModified".equals(name) ? new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null) : ("userID".equals(name) ? new StringProperty(this, "userID", "User ID", true, (String)null) : ("userIDLastNumericValue".equals(name) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : ("property".equals(name) ? new EnumPropertyDescriptor(this, "property", "Property", true, new String[]{"BPProperty"}) : ("query".equals(name) ? new StringProperty(this, "query", "Query", true, (String)null) : ("part".equals(name) ? new EnumPropertyDescriptor(this, "part", "Part", true, new String[]{"BPELPart"}) : ("messageType".equals(name) ? new EnumPropertyDescriptor(this, "messageType", "Message Type", true, new String[]{"BPMessage"}) : super.getProperty(name))))))))))))))))))))))));
  }

  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    if ("comments".equals(name)) {
      if (this.commentsObserver == null) {
        this.commentsObserver = new CollectionListener(this, "comments");
      }

      return this.commentsObserver;
    } else if ("voices".equals(name)) {
      if (this.voicesObserver == null) {
        this.voicesObserver = new CollectionListener(this, "voices");
      }

      return this.voicesObserver;
    } else if ("references".equals(name)) {
      if (this.referencesObserver == null) {
        this.referencesObserver = new CollectionListener(this, "references");
      }

      return this.referencesObserver;
    } else {
      return super.getReferenceProperty(name);
    }
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement element = super.buildSaveStateInner(context);
    if (this.qualityScore != -1) {
      this.writeInt(element, "qualityScore", this.qualityScore);
    }

    if (this.qualityReason != null) {
      this.writeString(element, "qualityReason", this.qualityReason);
    }

    if (this.comments != null) {
      this.writeChild(element, context, "comments", this.comments, true);
    }

    if (this.documentation != null) {
      this.writeString(element, "documentation", this.documentation);
    }

    // Only the exact empty string, the constructor default, is skipped. A null or any non-empty
    // text is written under documentation_plain.
    if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
      this.writeString(element, "documentation_plain", this.documentationPlain);
    }

    if (this.voices != null) {
      this.writeChild(element, context, "voices", this.voices, true);
    }

    if (this.references != null) {
      this.writeChild(element, context, "references", this.references, true);
    }

    if (this.transitFrom != null) {
      this.writeString(element, "transitFrom", this.transitFrom);
    }

    if (this.transitTo != null) {
      this.writeString(element, "transitTo", this.transitTo);
    }

    if (this.pmStatus != null) {
      this.writeChild(element, context, "pmStatus", this.pmStatus, false);
    }

    if (this.pmDifficulty != null) {
      this.writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
    }

    if (this.pmPriority != null) {
      this.writeChild(element, context, "pmPriority", this.pmPriority, false);
    }

    if (this.pmVersion != null) {
      this.writeChild(element, context, "pmVersion", this.pmVersion, false);
    }

    if (this.pmIteration != null) {
      this.writeChild(element, context, "pmIteration", this.pmIteration, false);
    }

    if (this.pmPhase != null) {
      this.writeChild(element, context, "pmPhase", this.pmPhase, false);
    }

    if (this.pmDiscipline != null) {
      this.writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
    }

    // Author and creation time are written on every save, even when a load has set them to null.
    this.writeString(element, "pmAuthor", this.pmAuthor);
    this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      this.writeString(element, "pmLastModified", this.pmLastModified);
    }

    if (this.userId != null) {
      this.writeString(element, "userID", this.userId);
    }

    if (this.userIdLastNumericValue != 0) {
      this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
    }

    if (this.property != null) {
      this.writeChild(element, context, "property", this.property, false);
    }

    if (this.queryValue != null) {
      this.writeString(element, "query", this.queryValue);
    }

    if (this.part != null) {
      this.writeChild(element, context, "part", this.part, false);
    }

    if (this.messageType != null) {
      this.writeChild(element, context, "messageType", this.messageType, false);
    }

    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(element, context, options);
    // A single array variable is reused for the three list reads below.
    ModelNode2[] nodes = null;
    this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
    this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
    // A missing comments entry yields null and clears the list. Otherwise a fresh empty list is
    // installed first and the read nodes are appended in order, so three nodes give a list of
    // three.
    nodes = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
    if (nodes == null) {
      this.setComments((CommentList)null);
    } else {
      int count = nodes.length;
      // Installed while still empty, so the per-element wiring in setComments runs over zero
      // elements here. The appended nodes do not pass through that loop.
      this.setComments(new CommentList());

      for(int index = 0; index < count; ++index) {
        this.comments.add(nodes[index]);
      }
    }

    this.setDocumentation(this.readString(element, "documentation", this.documentation));
    // Plain documentation is stored under documentation_plain, while dispatch methods use the key
    // documentation for it.
    this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
    nodes = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
    if (nodes == null) {
      this.setVoices((VoiceList)null);
    } else {
      int count = nodes.length;
      this.setVoices(new VoiceList());

      for(int index = 0; index < count; ++index) {
        this.voices.add(nodes[index]);
      }
    }

    nodes = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
    if (nodes == null) {
      this.setReferences((ReferenceList)null);
    } else {
      int count = nodes.length;
      this.setReferences(new ReferenceList());

      for(int index = 0; index < count; ++index) {
        this.references.add(nodes[index]);
      }
    }

    this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
    this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
    // Unlike the other reads, author and creation time fall back to null rather than to the
    // current field. A file lacking them therefore replaces the constructor defaults with null.
    this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
    this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
    this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
    this.setUserId(this.readString(element, "userID", this.userId));
    this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
    this.setQuery(this.readString(element, "query", this.queryValue));
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(element, context, options);
    ModelNode2 node = null;
    node = this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
    if (node != null) {
      this.setPmStatus((PmStatus)node);
    }

    node = this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
    if (node != null) {
      this.setPmDifficulty((PmDifficulty)node);
    }

    node = this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
    if (node != null) {
      this.setPmPriority((PmPriority)node);
    }

    node = this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
    if (node != null) {
      this.setPmVersion((PmVersion)node);
    }

    node = this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
    if (node != null) {
      this.setPmIteration((PmIteration)node);
    }

    node = this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
    if (node != null) {
      this.setPmPhase((PmPhase)node);
    }

    node = this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
    if (node != null) {
      this.setPmDiscipline((PmDiscipline)node);
    }

    node = this.readChild(element, context, "property", this.property, false, options);
    if (node != null) {
      this.setProperty((ModelProperty)node);
    }

    node = this.readChild(element, context, "part", this.part, false, options);
    if (node != null) {
      this.setPart((PartElement)node);
    }

    node = this.readChild(element, context, "messageType", this.messageType, false, options);
    if (node != null) {
      this.setMessageType((ProcessMessage)node);
    }

  }

  @Override
  public boolean setIntProperty(String name, int value) {
    if ("qualityScore".equals(name)) {
      this.setQualityScore(value);
      return true;
    } else if ("userIDLastNumericValue".equals(name)) {
      this.setUserIdLastNumericValue(value);
      return true;
    } else {
      return super.setIntProperty(name, value);
    }
  }

  @Override
  public int getIntProperty(String name) {
    if ("qualityScore".equals(name)) {
      return this.getQualityScore();
    } else {
      return "userIDLastNumericValue".equals(name) ? this.getUserIdLastNumericValue() : super.getIntProperty(name);
    }
  }

  @Override
  public String getPropertyValue(String name) {
    if ("qualityScore".equals(name)) {
      return String.valueOf(this.getQualityScore());
    } else if ("qualityReason".equals(name)) {
      return this.getQualityReason();
    } else if ("documentation".equals(name)) {
      return this.getDocumentationPlain();
    } else if ("transitFrom".equals(name)) {
      return this.getTransitFrom();
    } else if ("transitTo".equals(name)) {
      return this.getTransitTo();
    } else if ("pmAuthor".equals(name)) {
      return this.getPmAuthor();
    } else if ("pmCreateDateTime".equals(name)) {
      return this.getPmCreateDateTime();
    } else if ("pmLastModified".equals(name)) {
      return this.getPmLastModified();
    } else if ("userID".equals(name)) {
      return this.getUserId();
    } else if ("userIDLastNumericValue".equals(name)) {
      return String.valueOf(this.getUserIdLastNumericValue());
    } else {
      return "query".equals(name) ? this.getQuery() : super.getPropertyValue(name);
    }
  }

  @Override
  public boolean setStringProperty(String name, String value) {
    if ("qualityReason".equals(name)) {
      this.setQualityReason(value);
      return true;
    } else if ("documentation".equals(name)) {
      this.setDocumentationPlain(value);
      return true;
    } else if ("transitFrom".equals(name)) {
      this.setTransitFrom(value);
      return true;
    } else if ("transitTo".equals(name)) {
      this.setTransitTo(value);
      return true;
    } else if ("pmAuthor".equals(name)) {
      this.setPmAuthor(value);
      return true;
    } else if ("pmCreateDateTime".equals(name)) {
      this.setPmCreateDateTime(value);
      return true;
    } else if ("pmLastModified".equals(name)) {
      this.setPmLastModified(value);
      return true;
    } else if ("userID".equals(name)) {
      this.setUserId(value);
      return true;
    } else if ("query".equals(name)) {
      this.setQuery(value);
      return true;
    } else {
      return super.setStringProperty(name, value);
    }
  }

  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {
    if ("comments".equals(name)) {
      this.setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    } else if ("voices".equals(name)) {
      this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    } else if ("references".equals(name)) {
      this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    } else {
      return super.setCollectionProperty(name, value);
    }
  }

  @Override
  public ElementReference getCollectionProperty(String name) {
    if ("comments".equals(name)) {
      return this.getComments();
    } else if ("voices".equals(name)) {
      return this.getVoices();
    } else {
      return "references".equals(name) ? this.getReferences() : super.getCollectionProperty(name);
    }
  }

  @Override
  public boolean addCollectionProperty(String name, ElementReference value) {
    if ("comments".equals(name)) {
      this.setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    } else if ("voices".equals(name)) {
      this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    } else if ("references".equals(name)) {
      this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    } else {
      return super.addCollectionProperty(name, value);
    }
  }

  @Override
  public ElementReference getListProperty(String name) {
    if ("comments".equals(name)) {
      return this.getComments();
    } else if ("voices".equals(name)) {
      return this.getVoices();
    } else {
      return "references".equals(name) ? this.getReferences() : super.getListProperty(name);
    }
  }

  @Override
  public void onChange(String name, ElementFactory5 factory) {
    if ("comments".equals(name)) {
      this.commentsType = factory;
    } else if ("voices".equals(name)) {
      this.voicesType = factory;
    } else if ("references".equals(name)) {
      this.referencesType = factory;
    } else {
      super.onChange(name, factory);
    }

  }

  @Override
  protected boolean isLocalOnly() {
    Iterator iterator;
    if (this.references != null) {
      for(iterator = this.references.iterator(); iterator.hasNext(); ) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (this.voices != null) {
      for(iterator = this.voices.iterator(); iterator.hasNext(); ) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (this.comments != null) {
      for(iterator = this.comments.iterator(); iterator.hasNext(); ) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String name, String value) {
    if ("documentation".equals(name)) {
      this.setDocumentation(value);
      return true;
    } else {
      return super.setStringPropertyB(name, value);
    }
  }

  @Override
  public String getStringPropertyFlag(String name, boolean asHtml) {
    if ("documentation".equals(name)) {
      return this.getDocumentation(asHtml);
    } else {
      return super.getStringPropertyFlag(name, asHtml);
    }
  }

  @Override
  public boolean setElementProperty(String name, ModelNode2 node) {
    if ("pmStatus".equals(name)) {
      this.setPmStatus((PmStatus)node);
      return true;
    } else if ("pmDifficulty".equals(name)) {
      this.setPmDifficulty((PmDifficulty)node);
      return true;
    } else if ("pmPriority".equals(name)) {
      this.setPmPriority((PmPriority)node);
      return true;
    } else if ("pmVersion".equals(name)) {
      this.setPmVersion((PmVersion)node);
      return true;
    } else if ("pmIteration".equals(name)) {
      this.setPmIteration((PmIteration)node);
      return true;
    } else if ("pmPhase".equals(name)) {
      this.setPmPhase((PmPhase)node);
      return true;
    } else if ("pmDiscipline".equals(name)) {
      this.setPmDiscipline((PmDiscipline)node);
      return true;
    } else if ("property".equals(name)) {
      this.setProperty((ModelProperty)node);
      return true;
    } else if ("part".equals(name)) {
      this.setPart((PartElement)node);
      return true;
    } else if ("messageType".equals(name)) {
      this.setMessageType((ProcessMessage)node);
      return true;
    } else {
      return super.setElementProperty(name, node);
    }
  }

  @Override
  public ModelNode2 getElementProperty(String name) {
    if ("pmStatus".equals(name)) {
      return this.getPmStatus();
    } else if ("pmDifficulty".equals(name)) {
      return this.getPmDifficulty();
    } else if ("pmPriority".equals(name)) {
      return this.getPmPriority();
    } else if ("pmVersion".equals(name)) {
      return this.getPmVersion();
    } else if ("pmIteration".equals(name)) {
      return this.getPmIteration();
    } else if ("pmPhase".equals(name)) {
      return this.getPmPhase();
    } else if ("pmDiscipline".equals(name)) {
      return this.getPmDiscipline();
    } else if ("property".equals(name)) {
      return this.getProperty();
    } else if ("part".equals(name)) {
      return this.getPart();
    } else {
      return "messageType".equals(name) ? this.getMessageType() : super.getElementProperty(name);
    }
  }

  /**
   * The identity test covers the same object and two nulls. equals runs only when the field is
   * non-null, so null against "x" counts as a change without a NullPointerException.
   */
  public void setQualityReason(String value) {
    if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
      String oldValue = this.qualityReason;
      this.qualityReason = value;
      this.commitChange();
      this.fireChange("qualityReason", (Object)oldValue, (Object)value);
      this.registerChange();
    }

  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  /**
   * The notifying form: the list is replaced and a comments change is fired.
   */
  public void setComments(CommentList value) {
    this.setComments(value, true);
  }

  /**
   * Never returns null: the first call installs an empty list without firing an event.
   */
  public CommentList getComments() {
    return this.getComments(true);
  }

  /**
   * Replaces the comments list in order. First the old elements are unhooked from the observer and
   * the old list is released. Then the observer is added to each new element, each tracked element
   * is re-registered, and the list is attached under comments. With notify false no change is
   * committed or fired, which the lazy getter relies on.
   */
  public void setComments(CommentList value, boolean notify) {
    CommentList oldValue = this.comments;
    this.comments = value;
    // Old elements are unhooked only when an observer exists. release runs on the old list in
    // either case.
    if (oldValue != null) {
      if (this.commentsObserver != null) {
        ModelNode2[] oldNodes = oldValue.getElements();
        int oldCount = oldNodes == null ? 0 : oldNodes.length;

        for(int index = 0; index < oldCount; ++index) {
          oldNodes[index].removeReferencedBy(this.commentsObserver);
        }
      }

      oldValue.release();
    }

    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int count = nodes == null ? 0 : nodes.length;
      // The observer is created only when the new list has elements, so an empty list leaves it
      // null until a later non-empty list arrives.
      if (count > 0 && this.commentsObserver == null) {
        this.commentsObserver = this.getReferenceProperty("comments");
      }

      for(int index = 0; index < count; ++index) {
        nodes[index].addReferencedBy(this.commentsObserver);
        ChangeTracker tracker = nodes[index].getChangeTracker();
        if (tracker != null) {
          // Re-register the element with its tracker, then restore the subscriptions it had before.
          Subscription[] subscriptions = null;

          // The subscription snapshot is taken before track runs. The finally block restores it
          // even if track or setChangeTracker throws, clearing the views first so each
          // subscription ends up present once: two before gives exactly two after.
          try {
            subscriptions = nodes[index].getModelViewArray();
            tracker.track(nodes[index], false);
            nodes[index].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              nodes[index].clearViewsNoCheck();

              for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                nodes[index].addModelView(subscriptions[subscriptionIndex]);
              }
            }

          }
        }
      }

      // Attaching runs after every element is wired, and also runs for an empty list.
      value.attach(this, "comments", true);
    } else {
      // A null list drops the observer, so the next non-empty list gets a fresh one from
      // getReferenceProperty.
      this.commentsObserver = null;
    }

    if (notify) {
      this.commitChange();
      this.fireChange("comments", oldValue, value);
      this.registerChange();
    }

  }

  /**
   * With create false this just returns the field, which may be null.
   */
  protected CommentList getComments(boolean create) {
    if (create && this.comments == null) {
      this.setComments(new CommentList(), false);
    }

    return this.comments;
  }

  /**
   * After the usual steps it fires an extra htmlDocumentation event with the fixed values false
   * and true. Listeners of the HTML form hear about every real change even though no boolean
   * actually changed.
   */
  public void setDocumentation(String value) {
    if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
      String oldValue = this.documentation;
      this.documentation = value;
      this.commitChange();
      this.fireChange("documentation", (Object)oldValue, (Object)value);
      this.registerChange();
      this.fireChange("htmlDocumentation", false, true);
    }

  }

  public String getDocumentationHtml() {
    return this.getDocumentation(true);
  }

  /**
   * Rich text wins whenever it is set. With documentation null, the plain string is returned as is
   * for asHtml false, or passed through TextUtils.toHtml for true. A non-null documentation is
   * returned unchanged for both flags.
   */
  public String getDocumentation(boolean asHtml) {
    if (this.documentation != null) {
      return this.documentation;
    } else {
      return asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
    }
  }

  /**
   * Fires under the same documentation event name as the rich setter, so listeners cannot tell
   * from the name which of the two fields changed.
   */
  public void setDocumentationPlain(String value) {
    if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
      String oldValue = this.documentationPlain;
      this.documentationPlain = value;
      this.commitChange();
      this.fireChange("documentation", (Object)oldValue, (Object)value);
      this.registerChange();
      this.fireChange("htmlDocumentation", false, true);
    }

  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  /**
   * The notifying form for the voices list.
   */
  public void setVoices(VoiceList value) {
    this.setVoices(value, true);
  }

  /**
   * Never returns null: an empty voices list is installed silently on first use.
   */
  public VoiceList getVoices() {
    return this.getVoices(true);
  }

  /**
   * Follows the same sequence as setComments(CommentList, boolean), using the voices list and its
   * own observer.
   */
  public void setVoices(VoiceList value, boolean notify) {
    VoiceList oldValue = this.voices;
    this.voices = value;
    if (oldValue != null) {
      if (this.voicesObserver != null) {
        ModelNode2[] oldNodes = oldValue.getElements();
        int oldCount = oldNodes == null ? 0 : oldNodes.length;

        for(int index = 0; index < oldCount; ++index) {
          oldNodes[index].removeReferencedBy(this.voicesObserver);
        }
      }

      oldValue.release();
    }

    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if (count > 0 && this.voicesObserver == null) {
        this.voicesObserver = this.getReferenceProperty("voices");
      }

      for(int index = 0; index < count; ++index) {
        nodes[index].addReferencedBy(this.voicesObserver);
        ChangeTracker tracker = nodes[index].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;

          try {
            subscriptions = nodes[index].getModelViewArray();
            tracker.track(nodes[index], false);
            nodes[index].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              nodes[index].clearViewsNoCheck();

              for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                nodes[index].addModelView(subscriptions[subscriptionIndex]);
              }
            }

          }
        }
      }

      value.attach(this, "voices", true);
    } else {
      this.voicesObserver = null;
    }

    if (notify) {
      this.commitChange();
      this.fireChange("voices", oldValue, value);
      this.registerChange();
    }

  }

  /**
   * With create false it returns the voices field, which may be null.
   */
  protected VoiceList getVoices(boolean create) {
    if (create && this.voices == null) {
      this.setVoices(new VoiceList(), false);
    }

    return this.voices;
  }

  /**
   * The notifying form for the references list.
   */
  public void setReferences(ReferenceList value) {
    this.setReferences(value, true);
  }

  /**
   * Never returns null: an empty references list is installed silently on first use.
   */
  public ReferenceList getReferences() {
    return this.getReferences(true);
  }

  /**
   * Follows the same sequence as setComments(CommentList, boolean), using the references list and
   * its own observer.
   */
  public void setReferences(ReferenceList value, boolean notify) {
    ReferenceList oldValue = this.references;
    this.references = value;
    if (oldValue != null) {
      if (this.referencesObserver != null) {
        ModelNode2[] oldNodes = oldValue.getElements();
        int oldCount = oldNodes == null ? 0 : oldNodes.length;

        for(int index = 0; index < oldCount; ++index) {
          oldNodes[index].removeReferencedBy(this.referencesObserver);
        }
      }

      oldValue.release();
    }

    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if (count > 0 && this.referencesObserver == null) {
        this.referencesObserver = this.getReferenceProperty("references");
      }

      for(int index = 0; index < count; ++index) {
        nodes[index].addReferencedBy(this.referencesObserver);
        ChangeTracker tracker = nodes[index].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;

          try {
            subscriptions = nodes[index].getModelViewArray();
            tracker.track(nodes[index], false);
            nodes[index].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              nodes[index].clearViewsNoCheck();

              for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                nodes[index].addModelView(subscriptions[subscriptionIndex]);
              }
            }

          }
        }
      }

      value.attach(this, "references", true);
    } else {
      this.referencesObserver = null;
    }

    if (notify) {
      this.commitChange();
      this.fireChange("references", oldValue, value);
      this.registerChange();
    }

  }

  /**
   * With create false it returns the references field, which may be null.
   */
  protected ReferenceList getReferences(boolean create) {
    if (create && this.references == null) {
      this.setReferences(new ReferenceList(), false);
    }

    return this.references;
  }

  /**
   * Null-aware compare, then the usual change steps.
   */
  public void setTransitFrom(String value) {
    if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
      String oldValue = this.transitFrom;
      this.transitFrom = value;
      this.commitChange();
      this.fireChange("transitFrom", (Object)oldValue, (Object)value);
      this.registerChange();
    }

  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  /**
   * Null-aware compare, then the usual change steps.
   */
  public void setTransitTo(String value) {
    if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
      String oldValue = this.transitTo;
      this.transitTo = value;
      this.commitChange();
      this.fireChange("transitTo", (Object)oldValue, (Object)value);
      this.registerChange();
    }

  }

  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * Compares by identity only, so an equal but distinct element counts as a change. The event
   * fires before the observer moves. The old element loses the observer, and the new one gets it,
   * with a PmListener created on first use; null drops the observer.
   */
  public void setPmStatus(PmStatus value) {
    if (this.pmStatus != value) {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = value;
      this.commitChange();
      this.fireChange("pmStatus", oldValue, value);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmStatusObserver);
      }

      if (value != null) {
        if (this.pmStatusObserver == null) {
          this.pmStatusObserver = new PmListener(this, "pmStatus");
        }

        value.addReferencedBy(this.pmStatusObserver);
      } else {
        this.pmStatusObserver = null;
      }
    }

  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  /**
   * Follows the same steps as setPmStatus, listening under pmDifficulty.
   */
  public void setPmDifficulty(PmDifficulty value) {
    if (this.pmDifficulty != value) {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = value;
      this.commitChange();
      this.fireChange("pmDifficulty", oldValue, value);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmDifficultyObserver);
      }

      if (value != null) {
        if (this.pmDifficultyObserver == null) {
          this.pmDifficultyObserver = new PmListener(this, "pmDifficulty");
        }

        value.addReferencedBy(this.pmDifficultyObserver);
      } else {
        this.pmDifficultyObserver = null;
      }
    }

  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  /**
   * Follows the same steps as setPmStatus, listening under pmPriority.
   */
  public void setPmPriority(PmPriority value) {
    if (this.pmPriority != value) {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = value;
      this.commitChange();
      this.fireChange("pmPriority", oldValue, value);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmPriorityObserver);
      }

      if (value != null) {
        if (this.pmPriorityObserver == null) {
          this.pmPriorityObserver = new PmListener(this, "pmPriority");
        }

        value.addReferencedBy(this.pmPriorityObserver);
      } else {
        this.pmPriorityObserver = null;
      }
    }

  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  /**
   * Follows the same steps as setPmStatus, listening under pmVersion.
   */
  public void setPmVersion(PmVersion value) {
    if (this.pmVersion != value) {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = value;
      this.commitChange();
      this.fireChange("pmVersion", oldValue, value);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmVersionObserver);
      }

      if (value != null) {
        if (this.pmVersionObserver == null) {
          this.pmVersionObserver = new PmListener(this, "pmVersion");
        }

        value.addReferencedBy(this.pmVersionObserver);
      } else {
        this.pmVersionObserver = null;
      }
    }

  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  /**
   * Follows the same steps as setPmStatus, listening under pmIteration.
   */
  public void setPmIteration(PmIteration value) {
    if (this.pmIteration != value) {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = value;
      this.commitChange();
      this.fireChange("pmIteration", oldValue, value);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmIterationObserver);
      }

      if (value != null) {
        if (this.pmIterationObserver == null) {
          this.pmIterationObserver = new PmListener(this, "pmIteration");
        }

        value.addReferencedBy(this.pmIterationObserver);
      } else {
        this.pmIterationObserver = null;
      }
    }

  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  /**
   * Follows the same steps as setPmStatus, listening under pmPhase.
   */
  public void setPmPhase(PmPhase value) {
    if (this.pmPhase != value) {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = value;
      this.commitChange();
      this.fireChange("pmPhase", oldValue, value);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmPhaseObserver);
      }

      if (value != null) {
        if (this.pmPhaseObserver == null) {
          this.pmPhaseObserver = new PmListener(this, "pmPhase");
        }

        value.addReferencedBy(this.pmPhaseObserver);
      } else {
        this.pmPhaseObserver = null;
      }
    }

  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  /**
   * Follows the same steps as setPmStatus, listening under pmDiscipline.
   */
  public void setPmDiscipline(PmDiscipline value) {
    if (this.pmDiscipline != value) {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = value;
      this.commitChange();
      this.fireChange("pmDiscipline", oldValue, value);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmDisciplineObserver);
      }

      if (value != null) {
        if (this.pmDisciplineObserver == null) {
          this.pmDisciplineObserver = new PmListener(this, "pmDiscipline");
        }

        value.addReferencedBy(this.pmDisciplineObserver);
      } else {
        this.pmDisciplineObserver = null;
      }
    }

  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  /**
   * Null-aware compare, then the usual change steps. loadChildren may set the author to null.
   */
  public void setPmAuthor(String value) {
    if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = value;
      this.commitChange();
      this.fireChange("pmAuthor", (Object)oldValue, (Object)value);
      this.registerChange();
    }

  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  /**
   * Null-aware compare, then the usual change steps. loadChildren may set the creation time to
   * null.
   */
  public void setPmCreateDateTime(String value) {
    if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      this.commitChange();
      this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
      this.registerChange();
    }

  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Null-aware compare. On a change it assigns, commits and fires the pmLastModified event.
   */
  public void setPmLastModified(String value) {
    if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = value;
      this.commitChange();
      this.fireChange("pmLastModified", (Object)oldValue, (Object)value);
    }

  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * After the change steps it passes this element to updateCurrentUserId on the ElementIdManager
   * singleton. Only a real change reaches that call; setting the same id again does not.
   */
  public void setUserId(String value) {
    if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
      String oldValue = this.userId;
      this.userId = value;
      this.commitChange();
      this.fireChange("userID", (Object)oldValue, (Object)value);
      this.registerChange();
      ElementIdManager.getInstance().updateCurrentUserId(this);
    }

  }

  public String getUserId() {
    return this.userId;
  }

  /**
   * Plain int compare, then the usual change steps. The value 0 means unset.
   */
  public void setUserIdLastNumericValue(int value) {
    if (this.userIdLastNumericValue != value) {
      int oldValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = value;
      this.commitChange();
      this.fireChange("userIDLastNumericValue", oldValue, value);
      this.registerChange();
    }

  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }

  /**
   * Follows the same wiring as setPmStatus, with the observer listening under property.
   */
  public void setProperty(ModelProperty value) {
    if (this.property != value) {
      ModelProperty oldValue = this.property;
      this.property = value;
      this.commitChange();
      this.fireChange("property", oldValue, value);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.propertyObserver);
      }

      if (value != null) {
        if (this.propertyObserver == null) {
          this.propertyObserver = new PmListener(this, "property");
        }

        value.addReferencedBy(this.propertyObserver);
      } else {
        this.propertyObserver = null;
      }
    }

  }

  /**
   * This no-argument overload returns the referenced property element, while getProperty(String)
   * builds a descriptor.
   */
  public ModelProperty getProperty() {
    return this.property;
  }

  /**
   * Null-aware compare, then the usual change steps under the key query.
   */
  public void setQuery(String value) {
    if (this.queryValue != value && (this.queryValue == null || !this.queryValue.equals(value))) {
      String oldValue = this.queryValue;
      this.queryValue = value;
      this.commitChange();
      this.fireChange("query", (Object)oldValue, (Object)value);
      this.registerChange();
    }

  }

  public String getQuery() {
    return this.queryValue;
  }

  /**
   * Follows the same wiring as setPmStatus, with the observer listening under part.
   */
  public void setPart(PartElement value) {
    if (this.part != value) {
      PartElement oldValue = this.part;
      this.part = value;
      this.commitChange();
      this.fireChange("part", oldValue, value);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.partObserver);
      }

      if (value != null) {
        if (this.partObserver == null) {
          this.partObserver = new PmListener(this, "part");
        }

        value.addReferencedBy(this.partObserver);
      } else {
        this.partObserver = null;
      }
    }

  }

  public PartElement getPart() {
    return this.part;
  }

  /**
   * Follows the same wiring as setPmStatus, with the observer listening under messageType.
   */
  public void setMessageType(ProcessMessage value) {
    if (this.messageType != value) {
      ProcessMessage oldValue = this.messageType;
      this.messageType = value;
      this.commitChange();
      this.fireChange("messageType", oldValue, value);
      this.registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.messageTypeObserver);
      }

      if (value != null) {
        if (this.messageTypeObserver == null) {
          this.messageTypeObserver = new PmListener(this, "messageType");
        }

        value.addReferencedBy(this.messageTypeObserver);
      } else {
        this.messageTypeObserver = null;
      }
    }

  }

  public ProcessMessage getMessageType() {
    return this.messageType;
  }
}
