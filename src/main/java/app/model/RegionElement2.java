/*
 * Defines a model element whose meta value is set to "Region" and which holds quality,
 * documentation, transit, project-management and user-ID values, plus comment, voice, reference
 * and stereotype lists and a tagged-value container. Generic name-keyed accessors (getProperty,
 * set/getStringProperty, set/getElementProperty, set/getCollectionProperty and others) dispatch on
 * property-name strings to typed setters and getters, then fall back to the superclass. Each
 * setter follows one sequence: skip if unchanged, assign, commitChange, fire a change event, and
 * registerChange. List and single-node properties also move a per-property ChangeListener2
 * back-reference from old members to new ones. buildSaveStateInner writes only non-default values
 * to XML, and loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class RegionElement2 extends ModelElement {
  
  /**
   * Property keys. The dispatch methods below compare against identical string literals rather
   * than these constants, so renaming a key means changing those literals as well.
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
  
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  
  /**
   * Null until a stereotype list is set or first read with creation. The paired feature field is
   * the listener registered as a back-reference on every member node.
   */
  private StereotypeList stereotypeContainer = null;
  
  private ChangeListener2 stereotypesFeature;
  
  private TaggedValueList taggedValueContainer = null;
  
  private ChangeListener2 taggedValuesFeature;
  
  /**
   * -1 means unset. The save method skips writing this value while it is -1, and the property
   * descriptor also uses -1 as its default.
   */
  private int qualityScore = -1;
  
  private String qualityReason = null;
  
  private CommentList commentList = null;
  
  private ChangeListener2 commentsFeature;
  
  private ElementFactory5 commentsLink;
  
  /**
   * HTML form of the documentation. When it is null, getDocumentation falls back to
   * plainDocumentation.
   */
  private String documentation;
  
  /**
   * Starts as the empty string, which the save method treats as absent and does not write.
   */
  private String plainDocumentation = "";
  
  private VoiceList voiceList = null;
  
  private ChangeListener2 voicesFeature;
  
  private ElementFactory5 voicesLink;
  
  private ReferenceList referenceList = null;
  
  private ChangeListener2 referencesFeature;
  
  private ElementFactory5 referencesLink;
  
  private String transitFrom = null;
  
  private String transitTo = null;
  
  private PmStatus pmStatus = null;
  
  private ChangeListener2 pmStatusFeature;
  
  private PmDifficulty pmDifficulty = null;
  
  private ChangeListener2 pmDifficultyFeature;
  
  private PmPriority pmPriority = null;
  
  private ChangeListener2 pmPriorityFeature;
  
  private PmVersion pmVersion = null;
  
  private ChangeListener2 pmVersionFeature;
  
  private PmIteration pmIteration = null;
  
  private ChangeListener2 pmIterationFeature;
  
  private PmPhase pmPhase = null;
  
  private ChangeListener2 pmPhaseFeature;
  
  private PmDiscipline pmDiscipline = null;
  
  private ChangeListener2 pmDisciplineFeature;
  
  /**
   * Author and creation time are taken from DefaultsProvider when the element is built, and both
   * are always written on save.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  
  private String pmLastModified = null;
  
  private String userID = null;
  
  /**
   * 0 means unset, and the save method skips it at that value.
   */
  private int userIDLastNumericValue = 0;
  
  /**
   * The meta value is fixed to "Region" for every instance, whatever ElementType is passed.
   */
  public RegionElement2(ElementType eType) {
    super(eType);
    setMetaValue("Region");
  }
  
  /**
   * Public form that always notifies listeners and registers the change.
   */
  public void setStereotypeContainer(StereotypeList c) {
    setStereotypeContainer(c, true);
  }
  
  public StereotypeList getStereotypeContainer() {
    return getStereotypeContainer(true);
  }
  
  /**
   * The old container is cleared after its members lose the back-reference. That removal happens
   * only if a feature listener exists, because none is ever attached to an empty list. The
   * listener is created lazily and only when the new list has at least one node. Passing null
   * drops the listener entirely. Notification runs last, as commitChange, then fireChange with old
   * and new containers, then registerChange, so listeners see a fully wired state.
   */
  public void setStereotypeContainer(StereotypeList c, boolean notify) {
    StereotypeList oldStereotypeContainer = stereotypeContainer;
    stereotypeContainer = c;
    if (oldStereotypeContainer != null) {
      if (stereotypesFeature != null) {
        ModelNode2[] nodes = oldStereotypeContainer.toArray();
        int i, len = (nodes == null) ? 0 : nodes.length;
        for (i=0; i<len; i++) {
          nodes[i].removeReferencedBy(stereotypesFeature);
        }
      }
      oldStereotypeContainer.clear();
    }
    if (c != null) {
      ModelNode2[] nodes = c.getElements();
      int i, len = (nodes == null) ? 0 : nodes.length;
      if (len > 0 && stereotypesFeature == null) {
        stereotypesFeature = getReferenceProperty("stereotypes");
      }
      for (i=0; i<len; i++) {
        nodes[i].addReferencedBy(stereotypesFeature);
      }
      c.attach(this, "stereotypes", false);
    } else {
      stereotypesFeature = null;
    }
    if (notify) {
      commitChange();
      fireChange("stereotypes", oldStereotypeContainer, c);
      registerChange();
    }
  }
  
  /**
   * With create true, this lazily installs an empty StereotypeListImpl without notifying, so
   * merely reading the list fires no change event.
   */
  protected StereotypeList getStereotypeContainer(boolean create) {
    if (create && stereotypeContainer == null) {
      setStereotypeContainer(new StereotypeListImpl(this), false);
    }
    return stereotypeContainer;
  }
  
  /**
   * Builds a fresh descriptor on every call. The stereotypes branch forces the container into
   * existence. The comments, voices and references descriptors receive the pane objects stored by
   * onChange, which stay null until onChange has run for that name. Names not listed here go to
   * the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String name) {
    if ("stereotypes".equals(name)) {
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, 
          getStereotypeContainer(true));
    } else if ("taggedValues".equals(name)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    } else if ("qualityScore".equals(name)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    } else if ("qualityReason".equals(name)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    } else if ("comments".equals(name)) {
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, 
          commentsLink);
    } else if ("documentation".equals(name)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    } else if ("voices".equals(name)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, 
          voicesLink);
    } else if ("references".equals(name)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, 
          referencesLink);
    } else if ("transitFrom".equals(name)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    } else if ("transitTo".equals(name)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    } else if ("pmStatus".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    } else if ("pmDifficulty".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    } else if ("pmPriority".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    } else if ("pmVersion".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    } else if ("pmIteration".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    } else if ("pmPhase".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    } else if ("pmDiscipline".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    } else if ("pmAuthor".equals(name)) {
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    } else if ("pmCreateDateTime".equals(name)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    } else if ("pmLastModified".equals(name)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    } else if ("userID".equals(name)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    } else if ("userIDLastNumericValue".equals(name)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(name);
  }
  
  /**
   * Each list property gets one cached listener instance. A node given a listener through
   * addReferencedBy can later have that same object passed to removeReferencedBy. Unknown names
   * are delegated.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    if ("stereotypes".equals(name)) {
      if (stereotypesFeature == null) {
        stereotypesFeature = new StereotypeListener(this, "stereotypes");
      }
      return stereotypesFeature;
    } else if ("comments".equals(name)) {
      if (commentsFeature == null) {
        commentsFeature = new CollectionListener(this, "comments");
      }
      return commentsFeature;
    } else if ("voices".equals(name)) {
      if (voicesFeature == null) {
        voicesFeature = new CollectionListener(this, "voices");
      }
      return voicesFeature;
    } else if ("references".equals(name)) {
      if (referencesFeature == null) {
        referencesFeature = new CollectionListener(this, "references");
      }
      return referencesFeature;
    }
    return super.getReferenceProperty(name);
  }
  
  /**
   * Writes each field only when it differs from its unset value: non-null objects and strings,
   * qualityScore other than -1, and userIDLastNumericValue other than 0. Stereotypes and the pm*
   * nodes are written with a final flag of false, while tagged values and the three lists use
   * true.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement result = super.buildSaveStateInner(context);
    if (stereotypeContainer != null) {
      writeChild(result, context, "stereotypes", stereotypeContainer, false);
    }
    if (taggedValueContainer != null) {
      writeChild(result, context, "taggedValues", taggedValueContainer, true);
    }
    if (qualityScore != -1) {
      writeInt(result, "qualityScore", qualityScore);
    }
    if (qualityReason != null) {
      writeString(result, "qualityReason", qualityReason);
    }
    if (commentList != null) {
      writeChild(result, context, "comments", commentList, true);
    }
    if (documentation != null) {
      writeString(result, "documentation", documentation);
    }
    // Written when null or non-empty. A null plain text is therefore emitted, but the initial ""
    // is not.
    if (plainDocumentation == null || !plainDocumentation.equals("")) {
      writeString(result, "documentation_plain", plainDocumentation);
    }
    if (voiceList != null) {
      writeChild(result, context, "voices", voiceList, true);
    }
    if (referenceList != null) {
      writeChild(result, context, "references", referenceList, true);
    }
    if (transitFrom != null) {
      writeString(result, "transitFrom", transitFrom);
    }
    if (transitTo != null) {
      writeString(result, "transitTo", transitTo);
    }
    if (pmStatus != null) {
      writeChild(result, context, "pmStatus", pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(result, context, "pmDifficulty", pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(result, context, "pmPriority", pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(result, context, "pmVersion", pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(result, context, "pmIteration", pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(result, context, "pmPhase", pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(result, context, "pmDiscipline", pmDiscipline, false);
    }
    // Written unconditionally, because both fields start with values from DefaultsProvider.
    writeString(result, "pmAuthor", pmAuthor);
    writeString(result, "pmCreateDateTime", pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(result, "pmLastModified", pmLastModified);
    }
    if (userID != null) {
      writeString(result, "userID", userID);
    }
    if (userIDLastNumericValue != 0) {
      writeInt(result, "userIDLastNumericValue", userIDLastNumericValue);
    }
    return result;
  }
  
  /**
   * Scalar reads pass the current value as the fallback, so an element missing from the XML leaves
   * that field unchanged. pmAuthor and pmCreateDateTime are the exception and fall back to null. A
   * file without them therefore overwrites the constructor defaults with null.
   */
  @Override
  protected void loadChildren(XmlElement xml, ReadContext c, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(xml, c, options);
    // The tagged-value container is replaced only when one was read, so a missing element keeps
    // the existing container.
    TaggedValueList new_taggedValueContainer = (TaggedValueList)readChild(xml, c, "taggedValues", taggedValueContainer, true, options);
    if (new_taggedValueContainer != null) {
      setTaggedValues(new_taggedValueContainer);
    }
    setQualityScore(readInt(xml, "qualityScore", qualityScore));
    setQualityReason(readString(xml, "qualityReason", qualityReason));
    // A missing comments element clears the list through setComments(null). Otherwise an empty
    // list is installed first, so the back-reference loop in setComments sees zero nodes, and the
    // members are then added through the list itself.
    ModelNode2[] _commentList = readChildren(xml, c, "comments", (ModelNode2[])null, true, options);
    if (_commentList == null) {
      setComments((CommentList)null);
    } else {
      int i, len = _commentList.length;
      setComments(new CommentList());
      for (i=0; i<len; i++) {
        commentList.add(_commentList[i]);
      }
    }
    setDocumentation(readString(xml, "documentation", documentation));
    setPlainDocumentation(readString(xml, "documentation_plain", plainDocumentation));
    // Same read-then-fill sequence as comments.
    ModelNode2[] _voiceList = readChildren(xml, c, "voices", (ModelNode2[])null, true, options);
    if (_voiceList == null) {
      setVoices((VoiceList)null);
    } else {
      int i, len = _voiceList.length;
      setVoices(new VoiceList());
      for (i=0; i<len; i++) {
        voiceList.add(_voiceList[i]);
      }
    }
    // Same read-then-fill sequence as comments.
    ModelNode2[] _referenceList = readChildren(xml, c, "references", (ModelNode2[])null, true, options);
    if (_referenceList == null) {
      setReferences((ReferenceList)null);
    } else {
      int i, len = _referenceList.length;
      setReferences(new ReferenceList());
      for (i=0; i<len; i++) {
        referenceList.add(_referenceList[i]);
      }
    }
    setTransitFrom(readString(xml, "transitFrom", transitFrom));
    setTransitTo(readString(xml, "transitTo", transitTo));
    setPmAuthor(readString(xml, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(xml, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(xml, "pmLastModified", pmLastModified));
    setUserID(readString(xml, "userID", userID));
    setUserIDLastNumericValue(readInt(xml, "userIDLastNumericValue", userIDLastNumericValue));
  }
  
  /**
   * Stereotypes and the pm* single-node values are read in this later phase rather than in
   * loadChildren.
   */
  @Override
  protected void loadExtras(XmlElement xml, ReadContext c, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(xml, c, options);
    // If no stereotypes are read, the container is set to null with notification. Otherwise a new
    // container is installed and filled one node at a time.
    ModelNode2[] _stereotypeContainer = readChildren(xml, c, "stereotypes", (ModelNode2[])null, false, options);
    if (_stereotypeContainer == null) {
      setStereotypeContainer((StereotypeList)null);
    } else {
      int i, len = _stereotypeContainer.length;
      setStereotypeContainer(new StereotypeListImpl(this));
      for (i=0; i<len; i++) {
        stereotypeContainer.add(_stereotypeContainer[i]);
      }
    }
    // Each pm* value is replaced only when a node was read. Missing ones keep the current value.
    PmStatus new_pmStatus = (PmStatus)readChild(xml, c, "pmStatus", pmStatus, false, options);
    if (new_pmStatus != null) {
      setPmStatus(new_pmStatus);
    }
    PmDifficulty new_pmDifficulty = (PmDifficulty)readChild(xml, c, "pmDifficulty", pmDifficulty, false, options);
    if (new_pmDifficulty != null) {
      setPmDifficulty(new_pmDifficulty);
    }
    PmPriority new_pmPriority = (PmPriority)readChild(xml, c, "pmPriority", pmPriority, false, options);
    if (new_pmPriority != null) {
      setPmPriority(new_pmPriority);
    }
    PmVersion new_pmVersion = (PmVersion)readChild(xml, c, "pmVersion", pmVersion, false, options);
    if (new_pmVersion != null) {
      setPmVersion(new_pmVersion);
    }
    PmIteration new_pmIteration = (PmIteration)readChild(xml, c, "pmIteration", pmIteration, false, options);
    if (new_pmIteration != null) {
      setPmIteration(new_pmIteration);
    }
    PmPhase new_pmPhase = (PmPhase)readChild(xml, c, "pmPhase", pmPhase, false, options);
    if (new_pmPhase != null) {
      setPmPhase(new_pmPhase);
    }
    PmDiscipline new_pmDiscipline = (PmDiscipline)readChild(xml, c, "pmDiscipline", pmDiscipline, false, options);
    if (new_pmDiscipline != null) {
      setPmDiscipline(new_pmDiscipline);
    }
  }
  
  /**
   * For stereotypes, elist is wrapped without a null check. The other three lists map a null elist
   * to a null list, which clears it.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference elist) {
    if ("stereotypes".equals(name)) {
      setStereotypeContainer(new StereotypeListImpl(this, (ElementList3)elist));
      return true;
    } else if ("comments".equals(name)) {
      setComments((elist == null) ? null : new CommentList((ElementList3)elist));
      return true;
    } else if ("voices".equals(name)) {
      setVoices((elist == null) ? null : new VoiceList((ElementList3)elist));
      return true;
    } else if ("references".equals(name)) {
      setReferences((elist == null) ? null : new ReferenceList((ElementList3)elist));
      return true;
    } 
    return super.setCollectionProperty(name, elist);
  }
  
  /**
   * Goes through the creating getters, so for these four names the result is never null. An empty
   * list is installed on first read.
   */
  @Override
  public ElementReference getCollectionProperty(String name) {
    if ("stereotypes".equals(name)) {
      return getStereotypeContainer();
    } else if ("comments".equals(name)) {
      return getComments();
    } else if ("voices".equals(name)) {
      return getVoices();
    } else if ("references".equals(name)) {
      return getReferences();
    } 
    return super.getCollectionProperty(name);
  }
  
  /**
   * The node is cast to the property's type, so a node of the wrong class throws
   * ClassCastException. A null node passes the cast and clears the value.
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 node) {
    if ("taggedValues".equals(name)) {
      setTaggedValues((TaggedValueList)node);
      return true;
    } else if ("pmStatus".equals(name)) {
      setPmStatus((PmStatus)node);
      return true;
    } else if ("pmDifficulty".equals(name)) {
      setPmDifficulty((PmDifficulty)node);
      return true;
    } else if ("pmPriority".equals(name)) {
      setPmPriority((PmPriority)node);
      return true;
    } else if ("pmVersion".equals(name)) {
      setPmVersion((PmVersion)node);
      return true;
    } else if ("pmIteration".equals(name)) {
      setPmIteration((PmIteration)node);
      return true;
    } else if ("pmPhase".equals(name)) {
      setPmPhase((PmPhase)node);
      return true;
    } else if ("pmDiscipline".equals(name)) {
      setPmDiscipline((PmDiscipline)node);
      return true;
    } 
    return super.setElementProperty(name, node);
  }
  
  @Override
  public ModelNode2 getElementProperty(String name) {
    if ("taggedValues".equals(name)) {
      return getTaggedValues();
    } else if ("pmStatus".equals(name)) {
      return getPmStatus();
    } else if ("pmDifficulty".equals(name)) {
      return getPmDifficulty();
    } else if ("pmPriority".equals(name)) {
      return getPmPriority();
    } else if ("pmVersion".equals(name)) {
      return getPmVersion();
    } else if ("pmIteration".equals(name)) {
      return getPmIteration();
    } else if ("pmPhase".equals(name)) {
      return getPmPhase();
    } else if ("pmDiscipline".equals(name)) {
      return getPmDiscipline();
    } 
    return super.getElementProperty(name);
  }
  
  /**
   * For tagged values, "add" replaces the whole container exactly as setElementProperty does.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 node) {
    if ("taggedValues".equals(name)) {
      setTaggedValues((TaggedValueList)node);
      return true;
    } 
    return super.addElementProperty(name, node);
  }
  
  @Override
  public ModelNode2 getElementRef(String name) {
    if ("taggedValues".equals(name)) {
      return getTaggedValues();
    } 
    return super.getElementRef(name);
  }
  
  /**
   * Reports local-only status if any member of the references, voices or comments lists, or the
   * tagged-value container itself, is owned by a diagram. The lists are checked in that order and
   * the method returns at the first hit. Members are cast to ModelElement35, so any other type
   * throws. Otherwise the superclass decides.
   */
  @Override
  protected boolean isLocalOnly() {
    if (referenceList != null) {
      Iterator it = referenceList.iterator();
      while (it.hasNext()) {
        if (((ModelElement35)it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voiceList != null) {
      Iterator it = voiceList.iterator();
      while (it.hasNext()) {
        if (((ModelElement35)it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (commentList != null) {
      Iterator it = commentList.iterator();
      while (it.hasNext()) {
        if (((ModelElement35)it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (taggedValueContainer != null) {
      if (taggedValueContainer.isOwnedByDiagram()) {
        return true;
      }
    }
    return super.isLocalOnly();
  }
  
  /**
   * Only qualityScore and userIDLastNumericValue are handled here. Other int names go to the
   * superclass.
   */
  @Override
  public boolean setIntProperty(String name, int value) {
    if ("qualityScore".equals(name)) {
      setQualityScore(value);
      return true;
    } else if ("userIDLastNumericValue".equals(name)) {
      setUserIDLastNumericValue(value);
      return true;
    } 
    return super.setIntProperty(name, value);
  }
  
  @Override
  public int getIntProperty(String name) {
    if ("qualityScore".equals(name)) {
      return getQualityScore();
    } else if ("userIDLastNumericValue".equals(name)) {
      return getUserIDLastNumericValue();
    } 
    return super.getIntProperty(name);
  }
  
  /**
   * For "documentation" this returns the plain text, not the HTML field. Int values go through
   * String.valueOf, so an unset quality score yields "-1".
   */
  @Override
  public String getPropertyValue(String name) {
    if ("qualityScore".equals(name)) {
      return String.valueOf(getQualityScore());
    } else if ("qualityReason".equals(name)) {
      return getQualityReason();
    } else if ("documentation".equals(name)) {
      return getPlainDocumentation();
    } else if ("transitFrom".equals(name)) {
      return getTransitFrom();
    } else if ("transitTo".equals(name)) {
      return getTransitTo();
    } else if ("pmAuthor".equals(name)) {
      return getPmAuthor();
    } else if ("pmCreateDateTime".equals(name)) {
      return getPmCreateDateTime();
    } else if ("pmLastModified".equals(name)) {
      return getPmLastModified();
    } else if ("userID".equals(name)) {
      return getUserID();
    } else if ("userIDLastNumericValue".equals(name)) {
      return String.valueOf(getUserIDLastNumericValue());
    } 
    return super.getPropertyValue(name);
  }
  
  /**
   * "documentation" here writes the plain text. The HTML field is set through setStringPropertyB
   * instead.
   */
  @Override
  public boolean setStringProperty(String name, String s) {
    if ("qualityReason".equals(name)) {
      setQualityReason(s);
      return true;
    } else if ("documentation".equals(name)) {
      setPlainDocumentation(s);
      return true;
    } else if ("transitFrom".equals(name)) {
      setTransitFrom(s);
      return true;
    } else if ("transitTo".equals(name)) {
      setTransitTo(s);
      return true;
    } else if ("pmAuthor".equals(name)) {
      setPmAuthor(s);
      return true;
    } else if ("pmCreateDateTime".equals(name)) {
      setPmCreateDateTime(s);
      return true;
    } else if ("pmLastModified".equals(name)) {
      setPmLastModified(s);
      return true;
    } else if ("userID".equals(name)) {
      setUserID(s);
      return true;
    } 
    return super.setStringProperty(name, s);
  }
  
  /**
   * "Add" replaces the whole list rather than appending. Stereotypes are not handled here and fall
   * through to the superclass.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference elist) {
    if ("comments".equals(name)) {
      setComments((elist == null) ? null : new CommentList((ElementList3)elist));
      return true;
    } else if ("voices".equals(name)) {
      setVoices((elist == null) ? null : new VoiceList((ElementList3)elist));
      return true;
    } else if ("references".equals(name)) {
      setReferences((elist == null) ? null : new ReferenceList((ElementList3)elist));
      return true;
    } 
    return super.addCollectionProperty(name, elist);
  }
  
  @Override
  public ElementReference getListProperty(String propertyName) {
    if ("comments".equals(propertyName)) {
      return getComments();
    } else if ("voices".equals(propertyName)) {
      return getVoices();
    } else if ("references".equals(propertyName)) {
      return getReferences();
    } 
    return super.getListProperty(propertyName);
  }
  
  /**
   * Stores the pane for each list property, and getProperty later passes it into the matching
   * ElementCommand descriptor.
   */
  @Override
  public void onChange(String propertyName, ElementFactory5 pane) {
    if ("comments".equals(propertyName)) {
      commentsLink = pane;
    } else if ("voices".equals(propertyName)) {
      voicesLink = pane;
    } else if ("references".equals(propertyName)) {
      referencesLink = pane;
    } else {
      super.onChange(propertyName, pane);
    }
  }
  
  @Override
  public boolean setStringPropertyB(String name, String s) {
    if ("documentation".equals(name)) {
      setDocumentation(s);
      return true;
    } 
    return super.setStringPropertyB(name, s);
  }
  
  /**
   * The flag is forwarded as getDocumentation's translate argument.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean flag) {
    if ("documentation".equals(name)) {
      return getDocumentation(flag);
    } 
    return super.getStringPropertyFlag(name, flag);
  }
  
  /**
   * Compares by reference only. Unlike the list setters, this one fires the change events before
   * moving the back-reference. It then removes the back-reference from the old container, creates
   * the listener lazily, and adds it to the new one. If the new container has a direct repository,
   * that tracker is told to track it and becomes its repository. Setting null drops the listener.
   */
  public void setTaggedValues(TaggedValueList tvl) {
    if (taggedValueContainer != tvl) {
      TaggedValueList oldTagged = taggedValueContainer;
      taggedValueContainer = tvl;
      commitChange();
      fireChange("taggedValues", oldTagged, tvl);
      registerChange();
      if (oldTagged != null) {
        oldTagged.removeReferencedBy(taggedValuesFeature);
      }
      if (tvl != null) {
        if (taggedValuesFeature == null) {
          taggedValuesFeature = new TaggedValueListener(this, "taggedValues");
        }
        tvl.addReferencedBy(taggedValuesFeature);
        ChangeTracker tracker = tvl.getDirectRepository();
        if (tracker != null) {
          tracker.track(tvl, false);
          tvl.setRepository(tracker);
        }
      } else {
        taggedValuesFeature = null;
      }
    }
  }
  
  public TaggedValueList getTaggedValues() {
    return taggedValueContainer;
  }
  
  /**
   * Identity compare on the int, so setting the same score fires nothing.
   */
  public void setQualityScore(int n) {
    if (qualityScore != n) {
      int oldQualityScore = qualityScore;
      qualityScore = n;
      commitChange();
      fireIntChange("qualityScore", oldQualityScore, n);
      registerChange();
    }
  }
  
  public int getQualityScore() {
    return qualityScore;
  }
  
  /**
   * The first test skips the same reference, including null to null. The second skips equal
   * content. For example, null to "x" and "x" to null both pass and fire an event.
   */
  public void setQualityReason(String s) {
    if (qualityReason != s && (qualityReason == null || !qualityReason.equals(s))) {
      String oldQualityReason = qualityReason;
      qualityReason = s;
      commitChange();
      fireChange("qualityReason", oldQualityReason, s);
      registerChange();
    }
  }
  
  public String getQualityReason() {
    return qualityReason;
  }
  
  /**
   * Public form that always notifies listeners and registers the change.
   */
  public void setComments(CommentList commentList) {
    setComments(commentList, true);
  }
  
  public CommentList getComments() {
    return getComments(true);
  }
  
  /**
   * Old members lose the back-reference and the old list is released. For each new member, the
   * back-reference is added. If the member has a direct repository, its view subscriptions are
   * snapshotted, it is tracked, and that tracker becomes its repository. The finally block then
   * clears its views and re-adds the snapshot, so the subscriptions are restored even if tracking
   * throws. The list is attached last, followed by optional notification.
   */
  public void setComments(CommentList commentList, boolean notify) {
    CommentList oldCommentList = this.commentList;
    this.commentList = commentList;
    if (oldCommentList != null) {
      if (commentsFeature != null) {
        ModelNode2[] nodes = oldCommentList.getElements();
        int i, len = (nodes == null) ? 0 : nodes.length;
        for (i=0; i<len; i++) {
          nodes[i].removeReferencedBy(commentsFeature);
        }
      }
      oldCommentList.release();
    }
    if (commentList != null) {
      ModelNode2[] nodes = commentList.getElements();
      int i, len = (nodes == null) ? 0 : nodes.length;
      if (len > 0 && commentsFeature == null) {
        commentsFeature = getReferenceProperty("comments");
      }
      for (i=0; i<len; i++) {
        nodes[i].addReferencedBy(commentsFeature);
        ChangeTracker tracker = nodes[i].getDirectRepository();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setRepository(tracker);
          } finally {
            if (subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for (int j=0; j<subscriptions.length; j++) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      commentList.attach(this, "comments", true);
    } else {
      commentsFeature = null;
    }
    if (notify) {
      commitChange();
      fireChange("comments", oldCommentList, commentList);
      registerChange();
    }
  }
  
  /**
   * Lazily installs an empty list without notifying, so a read never fires a change event.
   */
  protected CommentList getComments(boolean create) {
    if (create && commentList == null) {
      setComments(new CommentList(), false);
    }
    return commentList;
  }
  
  /**
   * Besides the "documentation" event, this fires a boolean change on "htmlDocumentation" from
   * false to true. setPlainDocumentation fires the same pair, so "documentation" listeners see
   * values of both forms.
   */
  public void setDocumentation(String s) {
    if (documentation != s && (documentation == null || !documentation.equals(s))) {
      String oldDocumentation = documentation;
      documentation = s;
      commitChange();
      fireChange("documentation", oldDocumentation, s);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  
  public String getDocumentation() {
    return getDocumentation(true);
  }
  
  /**
   * A non-null HTML field wins regardless of the flag. If it is null, translate true returns
   * TextUtils.toHtml of the plain text and false returns the plain text as is. For example, with
   * documentation null and plain "" the flag decides between toHtml("") and "".
   */
  public String getDocumentation(boolean translate) {
    if (documentation != null) {
      return documentation;
    } else if (translate) {
      return TextUtils.toHtml(plainDocumentation);
    } 
    return plainDocumentation;
  }
  
  public void setPlainDocumentation(String s) {
    if (plainDocumentation != s && (plainDocumentation == null || !plainDocumentation.equals(s))) {
      String oldPlainDocumentation = plainDocumentation;
      plainDocumentation = s;
      commitChange();
      fireChange("documentation", oldPlainDocumentation, s);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  
  /**
   * Also backs getPropertyValue("documentation").
   */
  public String getPlainDocumentation() {
    return plainDocumentation;
  }
  
  /**
   * Public form that always notifies listeners and registers the change.
   */
  public void setVoices(VoiceList voiceList) {
    setVoices(voiceList, true);
  }
  
  public VoiceList getVoices() {
    return getVoices(true);
  }
  
  /**
   * Same wiring as setComments: release the old list after removing back-references, add
   * back-references and repository tracking to each new member with its views restored in finally,
   * then attach and optionally notify.
   */
  public void setVoices(VoiceList voiceList, boolean notify) {
    VoiceList oldVoiceList = this.voiceList;
    this.voiceList = voiceList;
    if (oldVoiceList != null) {
      if (voicesFeature != null) {
        ModelNode2[] nodes = oldVoiceList.getElements();
        int i, len = (nodes == null) ? 0 : nodes.length;
        for (i=0; i<len; i++) {
          nodes[i].removeReferencedBy(voicesFeature);
        }
      }
      oldVoiceList.release();
    }
    if (voiceList != null) {
      ModelNode2[] nodes = voiceList.getElements();
      int i, len = (nodes == null) ? 0 : nodes.length;
      if (len > 0 && voicesFeature == null) {
        voicesFeature = getReferenceProperty("voices");
      }
      for (i=0; i<len; i++) {
        nodes[i].addReferencedBy(voicesFeature);
        ChangeTracker tracker = nodes[i].getDirectRepository();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setRepository(tracker);
          } finally {
            if (subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for (int j=0; j<subscriptions.length; j++) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      voiceList.attach(this, "voices", true);
    } else {
      voicesFeature = null;
    }
    if (notify) {
      commitChange();
      fireChange("voices", oldVoiceList, voiceList);
      registerChange();
    }
  }
  
  /**
   * Lazily installs an empty voice list without notifying.
   */
  protected VoiceList getVoices(boolean create) {
    if (create && voiceList == null) {
      setVoices(new VoiceList(), false);
    }
    return voiceList;
  }
  
  /**
   * Public form that always notifies listeners and registers the change.
   */
  public void setReferences(ReferenceList referenceList) {
    setReferences(referenceList, true);
  }
  
  public ReferenceList getReferences() {
    return getReferences(true);
  }
  
  /**
   * Same wiring as setComments, applied to references under the "references" key.
   */
  public void setReferences(ReferenceList referenceList, boolean notify) {
    ReferenceList oldReferenceList = this.referenceList;
    this.referenceList = referenceList;
    if (oldReferenceList != null) {
      if (referencesFeature != null) {
        ModelNode2[] nodes = oldReferenceList.getElements();
        int i, len = (nodes == null) ? 0 : nodes.length;
        for (i=0; i<len; i++) {
          nodes[i].removeReferencedBy(referencesFeature);
        }
      }
      oldReferenceList.release();
    }
    if (referenceList != null) {
      ModelNode2[] nodes = referenceList.getElements();
      int i, len = (nodes == null) ? 0 : nodes.length;
      if (len > 0 && referencesFeature == null) {
        referencesFeature = getReferenceProperty("references");
      }
      for (i=0; i<len; i++) {
        nodes[i].addReferencedBy(referencesFeature);
        ChangeTracker tracker = nodes[i].getDirectRepository();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setRepository(tracker);
          } finally {
            if (subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for (int j=0; j<subscriptions.length; j++) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      referenceList.attach(this, "references", true);
    } else {
      referencesFeature = null;
    }
    if (notify) {
      commitChange();
      fireChange("references", oldReferenceList, referenceList);
      registerChange();
    }
  }
  
  /**
   * Lazily installs an empty reference list without notifying.
   */
  protected ReferenceList getReferences(boolean create) {
    if (create && referenceList == null) {
      setReferences(new ReferenceList(), false);
    }
    return referenceList;
  }
  
  /**
   * Same null-safe equality test as setQualityReason.
   */
  public void setTransitFrom(String s) {
    if (transitFrom != s && (transitFrom == null || !transitFrom.equals(s))) {
      String oldTransitFrom = transitFrom;
      transitFrom = s;
      commitChange();
      fireChange("transitFrom", oldTransitFrom, s);
      registerChange();
    }
  }
  
  public String getTransitFrom() {
    return transitFrom;
  }
  
  public void setTransitTo(String s) {
    if (transitTo != s && (transitTo == null || !transitTo.equals(s))) {
      String oldTransitTo = transitTo;
      transitTo = s;
      commitChange();
      fireChange("transitTo", oldTransitTo, s);
      registerChange();
    }
  }
  
  public String getTransitTo() {
    return transitTo;
  }
  
  /**
   * Identity compare. Events fire before the PmListener back-reference moves from the old node to
   * the new one. The listener is created on first non-null value and dropped when set to null. The
   * other pm* setters below repeat this sequence under their own keys.
   */
  public void setPmStatus(PmStatus pmStatus) {
    if (this.pmStatus != pmStatus) {
      PmStatus oldPmStatus = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange("pmStatus", oldPmStatus, pmStatus);
      registerChange();
      if (oldPmStatus != null) {
        oldPmStatus.removeReferencedBy(pmStatusFeature);
      }
      if (pmStatus != null) {
        if (pmStatusFeature == null) {
          pmStatusFeature = new PmListener(this, "pmStatus");
        }
        pmStatus.addReferencedBy(pmStatusFeature);
      } else {
        pmStatusFeature = null;
      }
    }
  }
  
  public PmStatus getPmStatus() {
    return pmStatus;
  }
  
  /**
   * Same sequence as setPmStatus for difficulty.
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    if (this.pmDifficulty != pmDifficulty) {
      PmDifficulty oldPmDifficulty = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
      registerChange();
      if (oldPmDifficulty != null) {
        oldPmDifficulty.removeReferencedBy(pmDifficultyFeature);
      }
      if (pmDifficulty != null) {
        if (pmDifficultyFeature == null) {
          pmDifficultyFeature = new PmListener(this, "pmDifficulty");
        }
        pmDifficulty.addReferencedBy(pmDifficultyFeature);
      } else {
        pmDifficultyFeature = null;
      }
    }
  }
  
  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }
  
  /**
   * Same sequence as setPmStatus for priority.
   */
  public void setPmPriority(PmPriority pmPriority) {
    if (this.pmPriority != pmPriority) {
      PmPriority oldPmPriority = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange("pmPriority", oldPmPriority, pmPriority);
      registerChange();
      if (oldPmPriority != null) {
        oldPmPriority.removeReferencedBy(pmPriorityFeature);
      }
      if (pmPriority != null) {
        if (pmPriorityFeature == null) {
          pmPriorityFeature = new PmListener(this, "pmPriority");
        }
        pmPriority.addReferencedBy(pmPriorityFeature);
      } else {
        pmPriorityFeature = null;
      }
    }
  }
  
  public PmPriority getPmPriority() {
    return pmPriority;
  }
  
  /**
   * Same sequence as setPmStatus for version.
   */
  public void setPmVersion(PmVersion pmVersion) {
    if (this.pmVersion != pmVersion) {
      PmVersion oldPmVersion = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange("pmVersion", oldPmVersion, pmVersion);
      registerChange();
      if (oldPmVersion != null) {
        oldPmVersion.removeReferencedBy(pmVersionFeature);
      }
      if (pmVersion != null) {
        if (pmVersionFeature == null) {
          pmVersionFeature = new PmListener(this, "pmVersion");
        }
        pmVersion.addReferencedBy(pmVersionFeature);
      } else {
        pmVersionFeature = null;
      }
    }
  }
  
  public PmVersion getPmVersion() {
    return pmVersion;
  }
  
  /**
   * Same sequence as setPmStatus for iteration.
   */
  public void setPmIteration(PmIteration pmIteration) {
    if (this.pmIteration != pmIteration) {
      PmIteration oldPmIteration = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange("pmIteration", oldPmIteration, pmIteration);
      registerChange();
      if (oldPmIteration != null) {
        oldPmIteration.removeReferencedBy(pmIterationFeature);
      }
      if (pmIteration != null) {
        if (pmIterationFeature == null) {
          pmIterationFeature = new PmListener(this, "pmIteration");
        }
        pmIteration.addReferencedBy(pmIterationFeature);
      } else {
        pmIterationFeature = null;
      }
    }
  }
  
  public PmIteration getPmIteration() {
    return pmIteration;
  }
  
  /**
   * Same sequence as setPmStatus for phase.
   */
  public void setPmPhase(PmPhase pmPhase) {
    if (this.pmPhase != pmPhase) {
      PmPhase oldPmPhase = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange("pmPhase", oldPmPhase, pmPhase);
      registerChange();
      if (oldPmPhase != null) {
        oldPmPhase.removeReferencedBy(pmPhaseFeature);
      }
      if (pmPhase != null) {
        if (pmPhaseFeature == null) {
          pmPhaseFeature = new PmListener(this, "pmPhase");
        }
        pmPhase.addReferencedBy(pmPhaseFeature);
      } else {
        pmPhaseFeature = null;
      }
    }
  }
  
  public PmPhase getPmPhase() {
    return pmPhase;
  }
  
  /**
   * Same sequence as setPmStatus for discipline.
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    if (this.pmDiscipline != pmDiscipline) {
      PmDiscipline oldPmDiscipline = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
      registerChange();
      if (oldPmDiscipline != null) {
        oldPmDiscipline.removeReferencedBy(pmDisciplineFeature);
      }
      if (pmDiscipline != null) {
        if (pmDisciplineFeature == null) {
          pmDisciplineFeature = new PmListener(this, "pmDiscipline");
        }
        pmDiscipline.addReferencedBy(pmDisciplineFeature);
      } else {
        pmDisciplineFeature = null;
      }
    }
  }
  
  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }
  
  /**
   * Accepts null, which the save method would still write because pmAuthor is emitted
   * unconditionally.
   */
  public void setPmAuthor(String pmAuthor) {
    if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
      String oldPmAuthor = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange("pmAuthor", oldPmAuthor, pmAuthor);
      registerChange();
    }
  }
  
  public String getPmAuthor() {
    return pmAuthor;
  }
  
  /**
   * Accepts null, which the save method would still write because pmCreateDateTime is emitted
   * unconditionally.
   */
  public void setPmCreateDateTime(String pmCreateDateTime) {
    if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
      String oldPmCreateDateTime = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange("pmCreateDateTime", oldPmCreateDateTime, pmCreateDateTime);
      registerChange();
    }
  }
  
  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }
  
  /**
   * Unlike the other setters, this commits and fires the change without calling registerChange
   * afterward.
   */
  public void setPmLastModified(String pmLastModified) {
    if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
      String oldPmLastModified = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange("pmLastModified", oldPmLastModified, pmLastModified);
    }
  }
  
  public String getPmLastModified() {
    return pmLastModified;
  }
  
  /**
   * After the usual notification, ElementIdManager is asked to refresh this element so it sees the
   * new user ID.
   */
  public void setUserID(String userID) {
    if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
      String oldUserID = this.userID;
      this.userID = userID;
      commitChange();
      fireChange("userID", oldUserID, userID);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  
  public String getUserID() {
    return userID;
  }
  
  /**
   * Setting 0 returns the value to its unset state, and the save method then omits it.
   */
  public void setUserIDLastNumericValue(int n) {
    if (userIDLastNumericValue != n) {
      int oldUserIDLastNumericValue = userIDLastNumericValue;
      userIDLastNumericValue = n;
      commitChange();
      fireIntChange("userIDLastNumericValue", oldUserIDLastNumericValue, n);
      registerChange();
    }
  }
  
  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }

  /**
   * Returns the element's repository tracker straight from getRepository.
   */
  public ChangeTracker getProfileName() { return getRepository(); }
}
