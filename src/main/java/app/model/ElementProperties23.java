/*
 * Holds a model element's descriptive properties: stereotypes, tagged values, a quality score and
 * reason, comments, documentation in rich and plain form, voices, references, transit endpoints,
 * seven PM elements, author and timestamps, and a user ID. They are reachable through typed
 * accessors and through the name-keyed generic property methods, which match a name string and
 * fall through to the superclass. Most setters run the same sequence: compare, assign,
 * commitChange, fire a change event, registerChange, then keep back-references on the referenced
 * nodes through lazily created listener objects. Saving writes only fields that differ from their
 * initial values. Loading is split between loadChildren, for the owned lists and strings, and
 * loadExtras, for stereotypes and PM elements. Both load paths go through the setters, so change
 * events fire while a file is read.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The methods below match property names against inline string literals rather than these
 * constants, so renaming a key means updating every literal as well as the constant.
 */
public class ElementProperties23 extends ModelElement35 {
  /**
   * Property keys used for XML element names, change-event names and generic property lookup; the
   * values are the strings the methods compare against.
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
   * Stays null until getStereotypes(true) or a load creates a list; buildSaveStateInner writes the
   * child only when this is non-null.
   */
  private StereotypeList stereotypeSet = null;
  /**
   * One listener shared by every node in stereotypeSet as its back-reference. It is created on
   * first need and must be the same instance at removal time, or removeReferencedBy would not find
   * it.
   */
  private ChangeListener2 stereotypesLink;
  private TaggedValueList taggedValueSet = null;
  private ChangeListener2 taggedValuesLink;
  /**
   * -1 marks "no score"; buildSaveStateInner skips writing -1, and the descriptor built in
   * getProperty also defaults to -1.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList commentList = null;
  private ChangeListener2 commentsLink;
  /**
   * Set only through onChange; getProperty hands the current value to the ElementCommand
   * descriptor, so a factory arriving later is not seen by descriptors already built.
   */
  private ElementFactory5 commentsFactory;
  /**
   * Rich documentation text; null means unset, and getDocumentation then falls back to
   * documentationPlain.
   */
  private String documentation;
  /**
   * Starts as the empty string, which buildSaveStateInner treats as the default and does not
   * write.
   */
  private String documentationPlain = "";
  private VoiceList voiceList = null;
  private ChangeListener2 voicesLink;
  private ElementFactory5 voicesFactory;
  private ReferenceList referenceList = null;
  private ChangeListener2 referencesLink;
  private ElementFactory5 referencesFactory;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusLink;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyLink;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityLink;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionLink;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationLink;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseLink;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineLink;
  /**
   * Both defaults are read from DefaultsProvider when the object is built, and buildSaveStateInner
   * writes both fields unconditionally.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userIdValue = null;
  /**
   * 0 means unset; buildSaveStateInner and the descriptor both treat 0 as the default.
   */
  private int userIdNumericValue = 0;

  public ElementProperties23(ElementType context) {
    super(context);
  }

  public void setStereotypes(StereotypeList stereotypes) {
    this.setStereotypes(stereotypes, true);
  }

  public StereotypeList getStereotypes() {
    return this.getStereotypes(true);
  }

  /**
   * Replaces the stereotype list: unhooks and releases the old list, hooks the new one, then fires
   * events if notify is set. The field is assigned before the bookkeeping, so code reached from
   * release or attachOwner already sees the new list.
   */
  public void setStereotypes(StereotypeList stereotypes, boolean notify) {
    StereotypeList oldStereotypes = this.stereotypeSet;
    this.stereotypeSet = stereotypes;
    if(oldStereotypes != null) {
      // The old nodes are unhooked only when a listener exists; when the previous list was empty,
      // no listener may ever have been created.
      if(this.stereotypesLink != null) {
        ModelNode2[] oldNodes = oldStereotypes.getElements();
        int oldCount = oldNodes == null?0:oldNodes.length;

        for(int index = 0; index < oldCount; ++index) {
          oldNodes[index].removeReferencedBy(this.stereotypesLink);
        }
      }

      oldStereotypes.release();
    }

    if(stereotypes != null) {
      ModelNode2[] nodes = stereotypes.getElements();
      int count = nodes == null?0:nodes.length;
      // The listener is created only when there is at least one node, so attaching an empty list
      // leaves stereotypesLink null and the loop below runs zero times.
      if(count > 0 && this.stereotypesLink == null) {
        this.stereotypesLink = this.getReferenceProperty("stereotypes");
      }

      for(int index = 0; index < count; ++index) {
        nodes[index].addReferencedBy(this.stereotypesLink);
      }

      // Registers this element as the owner of the new list under the "stereotypes" key.
      stereotypes.attachOwner(this, "stereotypes", false);
    } else {
      // A null list drops the listener, so the next non-empty list gets one through
      // getReferenceProperty.
      this.stereotypesLink = null;
    }

    // Lazy creation in getStereotypes(true) passes notify=false, so reading the list never
    // commits, fires or registers a change.
    if(notify) {
      this.commitChange();
      this.fireChange("stereotypes", oldStereotypes, stereotypes);
      this.registerChange();
    }

  }

  /**
   * With create=true a null list is replaced by an empty StereotypeListImpl without events; with
   * create=false this may return null.
   */
  protected StereotypeList getStereotypes(boolean create) {
    if(create && this.stereotypeSet == null) {
      this.setStereotypes(new StereotypeListImpl(this), false);
    }

    return this.stereotypeSet;
  }

  /**
   * Maps each of the 22 property names to a descriptor, checking them in order from "stereotypes"
   * to "userIDLastNumericValue", and hands any other name to the superclass. A new descriptor is
   * built on every call. Asking for "stereotypes" calls getStereotypes(true), so it creates an
   * empty list if none exists. The comments, voices and references commands receive whatever
   * factory onChange last stored, which is null if onChange was never called for that name.
   */
  @Override
  public PropertyDescriptor getProperty(String name) {
    return !"stereotypes".equals(name)?(!"taggedValues".equals(name)?(!"qualityScore".equals(name)?(!"qualityReason".equals(name)?(!"comments".equals(name)?(!"documentation".equals(name)?(!"voices".equals(name)?(!"references".equals(name)?(!"transitFrom".equals(name)?(!"transitTo".equals(name)?(!"pmStatus".equals(name)?(!"pmDifficulty".equals(name)?(!"pmPriority".equals(name)?(!"pmVersion".equals(name)?(!"pmIteration".equals(name)?(!"pmPhase".equals(name)?(!"pmDiscipline".equals(name)?(!"pmAuthor".equals(name)?(!"pmCreateDateTime".equals(name)?(!"pmLastModified".equals(name)?(!"userID".equals(name)?(!"userIDLastNumericValue".equals(name)?super.getProperty(name):new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0)):new StringProperty(this, "userID", "User ID", true, (String)null)):new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null)):new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime())):new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor())):new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"})):new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"})):new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"})):new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"})):new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"})):new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"})):new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"})):new StringProperty(this, "transitTo", "Transit To", true, (String)null)):new StringProperty(this, "transitFrom", "Transit From", true, (String)null)):new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesFactory)):new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesFactory)):new DocumentationProperty(this, "documentation", "Documentation", true, (String)null)):new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsFactory)):new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null)):new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1)):new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false)):new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypes(true));
  }

  /**
   * Lazily creates and caches one listener per collection name: a StereotypeListener for
   * stereotypes and a CollectionListener for comments, voices and references. Later calls return
   * the cached instance, which is what lets the setters remove the same listener they added. Any
   * other name goes to the superclass.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    return !"stereotypes".equals(name)?(!"comments".equals(name)?(!"voices".equals(name)?(!"references".equals(name)?super.getReferenceProperty(name):(this.referencesLink == null?(this.referencesLink = new CollectionListener(this, "references")):this.referencesLink)):(this.voicesLink == null?(this.voicesLink = new CollectionListener(this, "voices")):this.voicesLink)):(this.commentsLink == null?(this.commentsLink = new CollectionListener(this, "comments")):this.commentsLink)):(this.stereotypesLink == null?(this.stereotypesLink = new StereotypeListener(this, "stereotypes")):this.stereotypesLink);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    // The superclass fills the element first, and this class appends its own children to the same
    // element.
    XmlElement element = super.buildSaveStateInner(context);
    if(this.stereotypeSet != null) {
      this.writeChild(element, context, "stereotypes", this.stereotypeSet, false);
    }

    if(this.taggedValueSet != null) {
      this.writeChild(element, context, "taggedValues", this.taggedValueSet, true);
    }

    // A score of -1 is the unset value and is not written; any other value, including 0, is
    // written.
    if(this.qualityScore != -1) {
      this.writeInt(element, "qualityScore", this.qualityScore);
    }

    if(this.qualityReason != null) {
      this.writeString(element, "qualityReason", this.qualityReason);
    }

    if(this.commentList != null) {
      this.writeChild(element, context, "comments", this.commentList, true);
    }

    if(this.documentation != null) {
      this.writeString(element, "documentation", this.documentation);
    }

    // Written when the plain text is null or non-empty. For example, "" is skipped because it is
    // the initial value, "abc" is written, and null is also passed to writeString.
    if(this.documentationPlain == null || !this.documentationPlain.equals("")) {
      this.writeString(element, "documentation_plain", this.documentationPlain);
    }

    if(this.voiceList != null) {
      this.writeChild(element, context, "voices", this.voiceList, true);
    }

    if(this.referenceList != null) {
      this.writeChild(element, context, "references", this.referenceList, true);
    }

    if(this.transitFrom != null) {
      this.writeString(element, "transitFrom", this.transitFrom);
    }

    if(this.transitTo != null) {
      this.writeString(element, "transitTo", this.transitTo);
    }

    // The PM children are written with the same false flag as stereotypes, and those same fields
    // are read back in loadExtras rather than loadChildren.
    if(this.pmStatus != null) {
      this.writeChild(element, context, "pmStatus", this.pmStatus, false);
    }

    if(this.pmDifficulty != null) {
      this.writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
    }

    if(this.pmPriority != null) {
      this.writeChild(element, context, "pmPriority", this.pmPriority, false);
    }

    if(this.pmVersion != null) {
      this.writeChild(element, context, "pmVersion", this.pmVersion, false);
    }

    if(this.pmIteration != null) {
      this.writeChild(element, context, "pmIteration", this.pmIteration, false);
    }

    if(this.pmPhase != null) {
      this.writeChild(element, context, "pmPhase", this.pmPhase, false);
    }

    if(this.pmDiscipline != null) {
      this.writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
    }

    // Author and creation time are written even when they still hold the DefaultsProvider values.
    this.writeString(element, "pmAuthor", this.pmAuthor);
    this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
    if(this.pmLastModified != null) {
      this.writeString(element, "pmLastModified", this.pmLastModified);
    }

    if(this.userIdValue != null) {
      this.writeString(element, "userID", this.userIdValue);
    }

    // Zero is the unset value, so a numeric value of 0 is left out of the file.
    if(this.userIdNumericValue != 0) {
      this.writeInt(element, "userIDLastNumericValue", this.userIdNumericValue);
    }

    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    // The superclass loads first, so its properties are in place before these setters fire events.
    super.loadChildren(element, context, options);
    // The current list is passed as the default, and the setter runs only for a non-null result,
    // so a missing element keeps the existing tagged values.
    TaggedValueList taggedValues = (TaggedValueList)this.readChild(element, context, "taggedValues", this.taggedValueSet, true, options);
    if(taggedValues != null) {
      this.setTaggedValues(taggedValues);
    }

    // Scalar fields are read with their current value as the default. When the key is absent the
    // setter receives an equal value and does nothing.
    this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
    this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
    // A null result clears the comments. Otherwise an empty CommentList is attached first, so the
    // setter's per-node loop runs zero times and commentsLink is not created here; the nodes reach
    // the list only through CommentList.add.
    ModelNode2[] comments = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
    if(comments == null) {
      this.setComments((CommentList)null);
    } else {
      int commentCount = comments.length;
      this.setComments(new CommentList());

      for(int index = 0; index < commentCount; ++index) {
        this.commentList.add(comments[index]);
      }
    }

    this.setDocumentation(this.readString(element, "documentation", this.documentation));
    this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
    // Same load sequence as comments, for voices.
    ModelNode2[] voices = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
    if(voices == null) {
      this.setVoices((VoiceList)null);
    } else {
      int voiceCount = voices.length;
      this.setVoices(new VoiceList());

      for(int index = 0; index < voiceCount; ++index) {
        this.voiceList.add(voices[index]);
      }
    }

    // Same load sequence as comments, for references.
    ModelNode2[] references = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
    if(references == null) {
      this.setReferences((ReferenceList)null);
    } else {
      int referenceCount = references.length;
      this.setReferences(new ReferenceList());

      for(int index = 0; index < referenceCount; ++index) {
        this.referenceList.add(references[index]);
      }
    }

    this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
    this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
    // Unlike the neighbouring reads, author and creation time default to null. A file without
    // these keys therefore sets both fields to null instead of keeping the DefaultsProvider
    // values.
    this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
    this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
    this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
    this.setUserId(this.readString(element, "userID", this.userIdValue));
    this.setUserIdNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdNumericValue));
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(element, context, options);
    // Stereotypes load here rather than in loadChildren. A null result clears them; otherwise a
    // new list owned by this element is attached and filled through addElement.
    ModelNode2[] stereotypes = this.readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
    if(stereotypes == null) {
      this.setStereotypes((StereotypeList)null);
    } else {
      int stereotypeCount = stereotypes.length;
      this.setStereotypes(new StereotypeListImpl(this));

      for(int index = 0; index < stereotypeCount; ++index) {
        this.stereotypeSet.addElement(stereotypes[index]);
      }
    }

    // Each PM element replaces the current one only when present in the file; an absent element
    // leaves the field unchanged.
    PmStatus status = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
    if(status != null) {
      this.setPmStatus(status);
    }

    PmDifficulty difficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
    if(difficulty != null) {
      this.setPmDifficulty(difficulty);
    }

    PmPriority priority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
    if(priority != null) {
      this.setPmPriority(priority);
    }

    PmVersion version = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
    if(version != null) {
      this.setPmVersion(version);
    }

    PmIteration iteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
    if(iteration != null) {
      this.setPmIteration(iteration);
    }

    PmPhase phase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
    if(phase != null) {
      this.setPmPhase(phase);
    }

    PmDiscipline discipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
    if(discipline != null) {
      this.setPmDiscipline(discipline);
    }

  }

  /**
   * Wraps the incoming ElementList3 in the typed list for the name and installs it with change
   * events. For comments, voices and references a null value clears the list.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {
    if("stereotypes".equals(name)) {
      this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
      return true;
    }
    if("comments".equals(name)) {
      this.setComments(value == null?null:new CommentList((ElementList3)value));
      return true;
    }
    if("voices".equals(name)) {
      this.setVoices(value == null?null:new VoiceList((ElementList3)value));
      return true;
    }
    if("references".equals(name)) {
      this.setReferences(value == null?null:new ReferenceList((ElementList3)value));
      return true;
    }
    return super.setCollectionProperty(name, value);
  }

  /**
   * The four names go through the create-on-read getters, so a missing list is created empty
   * instead of being returned as null.
   */
  @Override
  public ElementReference getCollectionProperty(String name) {
    return "stereotypes".equals(name)?this.getStereotypes():("comments".equals(name)?this.getComments():("voices".equals(name)?this.getVoices():("references".equals(name)?this.getReferences():super.getCollectionProperty(name))));
  }

  /**
   * Casts the value to the type for the name; a node of another type throws ClassCastException
   * instead of falling through to the superclass.
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 value) {
    if("taggedValues".equals(name)) {
      this.setTaggedValues((TaggedValueList)value);
      return true;
    }
    if("pmStatus".equals(name)) {
      this.setPmStatus((PmStatus)value);
      return true;
    }
    if("pmDifficulty".equals(name)) {
      this.setPmDifficulty((PmDifficulty)value);
      return true;
    }
    if("pmPriority".equals(name)) {
      this.setPmPriority((PmPriority)value);
      return true;
    }
    if("pmVersion".equals(name)) {
      this.setPmVersion((PmVersion)value);
      return true;
    }
    if("pmIteration".equals(name)) {
      this.setPmIteration((PmIteration)value);
      return true;
    }
    if("pmPhase".equals(name)) {
      this.setPmPhase((PmPhase)value);
      return true;
    }
    if("pmDiscipline".equals(name)) {
      this.setPmDiscipline((PmDiscipline)value);
      return true;
    }
    return super.setElementProperty(name, value);
  }

  /**
   * Returns the fields as they are, so an unset tagged value list or PM element comes back as
   * null.
   */
  @Override
  public ModelNode2 getElementProperty(String name) {
    return "taggedValues".equals(name)?this.getTaggedValues():("pmStatus".equals(name)?this.getPmStatus():("pmDifficulty".equals(name)?this.getPmDifficulty():("pmPriority".equals(name)?this.getPmPriority():("pmVersion".equals(name)?this.getPmVersion():("pmIteration".equals(name)?this.getPmIteration():("pmPhase".equals(name)?this.getPmPhase():("pmDiscipline".equals(name)?this.getPmDiscipline():super.getElementProperty(name))))))));
  }

  /**
   * For taggedValues, "add" replaces the whole list through setTaggedValues instead of appending.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 value) {
    if("taggedValues".equals(name)) {
      this.setTaggedValues((TaggedValueList)value);
      return true;
    }
    return super.addElementProperty(name, value);
  }

  /**
   * Returns the tagged value list itself, which may be null; other names go to the superclass.
   */
  @Override
  public ModelNode2 getElementRef(String name) {
    return "taggedValues".equals(name)?this.getTaggedValues():super.getElementRef(name);
  }

  /**
   * Returns true as soon as any reference, voice or comment in these lists, or the tagged value
   * list itself, is owned by a diagram; references are checked first. Stereotypes and PM elements
   * are not examined, and when nothing matches the superclass decides. Each list entry is cast to
   * ModelElement35.
   */
  @Override
  protected boolean isLocalOnly() {
    Iterator iterator;
    if(this.referenceList != null) {
      iterator = this.referenceList.iterator();

      while(iterator.hasNext()) {
        if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if(this.voiceList != null) {
      iterator = this.voiceList.iterator();

      while(iterator.hasNext()) {
        if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if(this.commentList != null) {
      iterator = this.commentList.iterator();

      while(iterator.hasNext()) {
        if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if(this.taggedValueSet != null && this.taggedValueSet.isOwnedByDiagram()) {
      return true;
    } else {
      return super.isLocalOnly();
    }
  }

  /**
   * Handles the two int-valued properties and passes other names on, returning whatever the
   * superclass returns.
   */
  @Override
  public boolean setIntProperty(String name, int value) {
    if("qualityScore".equals(name)) {
      this.setQualityScore(value);
      return true;
    }
    if("userIDLastNumericValue".equals(name)) {
      this.setUserIdNumericValue(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String name) {
    return "qualityScore".equals(name)?this.getQualityScore():("userIDLastNumericValue".equals(name)?this.getUserIdNumericValue():super.getIntProperty(name));
  }

  /**
   * Converts values to strings for display. "documentation" returns the plain text, not the rich
   * field, and an unset score appears as "-1".
   */
  @Override
  public String getPropertyValue(String name) {
    return "qualityScore".equals(name)?String.valueOf(this.getQualityScore()):("qualityReason".equals(name)?this.getQualityReason():("documentation".equals(name)?this.getDocumentationPlain():("transitFrom".equals(name)?this.getTransitFrom():("transitTo".equals(name)?this.getTransitTo():("pmAuthor".equals(name)?this.getPmAuthor():("pmCreateDateTime".equals(name)?this.getPmCreateDateTime():("pmLastModified".equals(name)?this.getPmLastModified():("userID".equals(name)?this.getUserId():("userIDLastNumericValue".equals(name)?String.valueOf(this.getUserIdNumericValue()):super.getPropertyValue(name))))))))));
  }

  /**
   * "documentation" here writes the plain text; the rich field is set through setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(String name, String value) {
    if("qualityReason".equals(name)) {
      this.setQualityReason(value);
      return true;
    }
    if("documentation".equals(name)) {
      this.setDocumentationPlain(value);
      return true;
    }
    if("transitFrom".equals(name)) {
      this.setTransitFrom(value);
      return true;
    }
    if("transitTo".equals(name)) {
      this.setTransitTo(value);
      return true;
    }
    if("pmAuthor".equals(name)) {
      this.setPmAuthor(value);
      return true;
    }
    if("pmCreateDateTime".equals(name)) {
      this.setPmCreateDateTime(value);
      return true;
    }
    if("pmLastModified".equals(name)) {
      this.setPmLastModified(value);
      return true;
    }
    if("userID".equals(name)) {
      this.setUserId(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  /**
   * Same construction as setCollectionProperty but without a "stereotypes" case, so stereotypes go
   * to the superclass here.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference value) {
    if("comments".equals(name)) {
      this.setComments(value == null?null:new CommentList((ElementList3)value));
      return true;
    }
    if("voices".equals(name)) {
      this.setVoices(value == null?null:new VoiceList((ElementList3)value));
      return true;
    }
    if("references".equals(name)) {
      this.setReferences(value == null?null:new ReferenceList((ElementList3)value));
      return true;
    }
    return super.addCollectionProperty(name, value);
  }

  /**
   * Same lookup as getCollectionProperty minus stereotypes, and it also creates missing lists on
   * read.
   */
  @Override
  public ElementReference getListProperty(String name) {
    return "comments".equals(name)?this.getComments():("voices".equals(name)?this.getVoices():("references".equals(name)?this.getReferences():super.getListProperty(name)));
  }

  /**
   * The "documentation" name here sets the rich field, while setStringProperty with the same name
   * sets the plain text.
   */
  @Override
  public boolean setStringPropertyB(String name, String value) {
    if("documentation".equals(name)) {
      this.setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }

  /**
   * Passes asHtml through to getDocumentation, so the plain fallback is converted only when asHtml
   * is true.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean asHtml) {
    return "documentation".equals(name)?this.getDocumentation(asHtml):super.getStringPropertyFlag(name, asHtml);
  }

  /**
   * Stores the factory for one of the three element-collection properties so later getProperty
   * calls can pass it to their descriptors; other names go to the superclass.
   */
  @Override
  public void onChange(String name, ElementFactory5 factory) {
    if("comments".equals(name)) {
      this.commentsFactory = factory;
    } else if("voices".equals(name)) {
      this.voicesFactory = factory;
    } else if("references".equals(name)) {
      this.referencesFactory = factory;
    } else {
      super.onChange(name, factory);
    }

  }

  /**
   * Replaces the tagged value list only when the instance differs, compared by reference. Unlike
   * the collection setters, the events fire before the back-reference is moved, and the listener
   * is built directly instead of through getReferenceProperty.
   */
  public void setTaggedValues(TaggedValueList taggedValues) {
    if(this.taggedValueSet != taggedValues) {
      TaggedValueList oldTaggedValues = this.taggedValueSet;
      this.taggedValueSet = taggedValues;
      this.commitChange();
      this.fireChange("taggedValues", oldTaggedValues, taggedValues);
      this.registerChange();
      if(oldTaggedValues != null) {
        // taggedValuesLink is the instance added when this list was attached, because it is only
        // discarded when the list becomes null.
        oldTaggedValues.removeReferencedBy(this.taggedValuesLink);
      }

      if(taggedValues != null) {
        if(this.taggedValuesLink == null) {
          this.taggedValuesLink = new TaggedValueListener(this, "taggedValues");
        }

        taggedValues.addReferencedBy(this.taggedValuesLink);
        // Re-registers the new list with the tracker it already carries, both tracking it and
        // setting that tracker back on the list.
        ChangeTracker tracker = taggedValues.getChangeTracker();
        if(tracker != null) {
          tracker.track(taggedValues, false);
          taggedValues.setChangeTracker(tracker);
        }
      } else {
        this.taggedValuesLink = null;
      }
    }

  }

  public TaggedValueList getTaggedValues() {
    return this.taggedValueSet;
  }

  /**
   * Primitive comparison; setting the current score again fires nothing.
   */
  public void setQualityScore(int score) {
    if(this.qualityScore != score) {
      int oldScore = this.qualityScore;
      this.qualityScore = score;
      this.commitChange();
      this.fireIntChange("qualityScore", oldScore, score);
      this.registerChange();
    }

  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  /**
   * The reference test covers equal references and both-null. The equals test then skips equal
   * content in a distinct string. For example, old null and new "x" fires, while old "a" and a new
   * "a" instance does not.
   */
  public void setQualityReason(String reason) {
    if(this.qualityReason != reason && (this.qualityReason == null || !this.qualityReason.equals(reason))) {
      String oldReason = this.qualityReason;
      this.qualityReason = reason;
      this.commitChange();
      this.fireChange("qualityReason", (Object)oldReason, (Object)reason);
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
    return this.getComments(true);
  }

  /**
   * Follows the setStereotypes sequence, with two additions. Each new node is re-registered with
   * its change tracker, and the list is attached with attach(this, "comments", true) instead of
   * attachOwner.
   */
  public void setComments(CommentList comments, boolean notify) {
    CommentList oldComments = this.commentList;
    this.commentList = comments;
    if(oldComments != null) {
      if(this.commentsLink != null) {
        ModelNode2[] oldNodes = oldComments.getElements();
        int oldCount = oldNodes == null?0:oldNodes.length;

        for(int index = 0; index < oldCount; ++index) {
          oldNodes[index].removeReferencedBy(this.commentsLink);
        }
      }

      oldComments.release();
    }

    if(comments != null) {
      ModelNode2[] nodes = comments.getElements();
      int count = nodes == null?0:nodes.length;
      if(count > 0 && this.commentsLink == null) {
        this.commentsLink = this.getReferenceProperty("comments");
      }

      for(int index = 0; index < count; ++index) {
        nodes[index].addReferencedBy(this.commentsLink);
        // Nodes without a tracker are only linked; tracker handling is skipped for them.
        ChangeTracker tracker = nodes[index].getChangeTracker();
        if(tracker != null) {
          Subscription[] subscriptions = null;

          // Re-attach the node to its tracker, then restore the subscriptions it had before.
          try {
            subscriptions = nodes[index].getModelViewArray();
            tracker.track(nodes[index], false);
            nodes[index].setChangeTracker(tracker);
          } finally {
            // Because this runs in finally, the node's views are cleared and re-added whether or
            // not track throws. If getModelViewArray threw or returned null, the views are left
            // untouched.
            if(subscriptions != null) {
              nodes[index].clearViewsNoCheck();

              for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                nodes[index].addModelView(subscriptions[subscriptionIndex]);
              }
            }

          }
        }
      }

      comments.attach(this, "comments", true);
    } else {
      this.commentsLink = null;
    }

    if(notify) {
      this.commitChange();
      this.fireChange("comments", oldComments, comments);
      this.registerChange();
    }

  }

  /**
   * Lazy creation uses notify=false, so getComments() on an element with no comments creates an
   * empty list silently.
   */
  protected CommentList getComments(boolean create) {
    if(create && this.commentList == null) {
      this.setComments(new CommentList(), false);
    }

    return this.commentList;
  }

  /**
   * Beyond the usual events, every effective change also fires "htmlDocumentation" from false to
   * true, whatever the new text is, including null.
   */
  public void setDocumentation(String text) {
    if(this.documentation != text && (this.documentation == null || !this.documentation.equals(text))) {
      String oldText = this.documentation;
      this.documentation = text;
      this.commitChange();
      this.fireChange("documentation", (Object)oldText, (Object)text);
      this.registerChange();
      this.fireBoolChange("htmlDocumentation", false, true);
    }

  }

  /**
   * Defaults to HTML output, so the plain fallback goes through TextUtils.toHtml.
   */
  public String getDocumentation() {
    return this.getDocumentation(true);
  }

  // Falls back to the plain documentation, converted when asHtml is set.
  public String getDocumentation(boolean asHtml) {
    return this.documentation != null?this.documentation:(asHtml?TextUtils.toHtml(this.documentationPlain):this.documentationPlain);
  }

  /**
   * Fires under the same "documentation" name as the rich setter and also raises
   * "htmlDocumentation", so a listener cannot tell from the event name which field changed.
   */
  public void setDocumentationPlain(String text) {
    if(this.documentationPlain != text && (this.documentationPlain == null || !this.documentationPlain.equals(text))) {
      String oldText = this.documentationPlain;
      this.documentationPlain = text;
      this.commitChange();
      this.fireChange("documentation", (Object)oldText, (Object)text);
      this.registerChange();
      this.fireBoolChange("htmlDocumentation", false, true);
    }

  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList voices) {
    this.setVoices(voices, true);
  }

  public VoiceList getVoices() {
    return this.getVoices(true);
  }

  /**
   * Same sequence as setComments, including tracker re-registration and view restoration per node,
   * for the voice list.
   */
  public void setVoices(VoiceList voices, boolean notify) {
    VoiceList oldVoices = this.voiceList;
    this.voiceList = voices;
    if(oldVoices != null) {
      if(this.voicesLink != null) {
        ModelNode2[] oldNodes = oldVoices.getElements();
        int oldCount = oldNodes == null?0:oldNodes.length;

        for(int index = 0; index < oldCount; ++index) {
          oldNodes[index].removeReferencedBy(this.voicesLink);
        }
      }

      oldVoices.release();
    }

    if(voices != null) {
      ModelNode2[] nodes = voices.getElements();
      int count = nodes == null?0:nodes.length;
      if(count > 0 && this.voicesLink == null) {
        this.voicesLink = this.getReferenceProperty("voices");
      }

      for(int index = 0; index < count; ++index) {
        nodes[index].addReferencedBy(this.voicesLink);
        ChangeTracker tracker = nodes[index].getChangeTracker();
        if(tracker != null) {
          Subscription[] subscriptions = null;

          try {
            subscriptions = nodes[index].getModelViewArray();
            tracker.track(nodes[index], false);
            nodes[index].setChangeTracker(tracker);
          } finally {
            if(subscriptions != null) {
              nodes[index].clearViewsNoCheck();

              for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                nodes[index].addModelView(subscriptions[subscriptionIndex]);
              }
            }

          }
        }
      }

      voices.attach(this, "voices", true);
    } else {
      this.voicesLink = null;
    }

    if(notify) {
      this.commitChange();
      this.fireChange("voices", oldVoices, voices);
      this.registerChange();
    }

  }

  /**
   * Creates an empty VoiceList without events when create is true and none exists.
   */
  protected VoiceList getVoices(boolean create) {
    if(create && this.voiceList == null) {
      this.setVoices(new VoiceList(), false);
    }

    return this.voiceList;
  }

  public void setReferences(ReferenceList references) {
    this.setReferences(references, true);
  }

  public ReferenceList getReferences() {
    return this.getReferences(true);
  }

  /**
   * Same sequence as setComments, for the reference list.
   */
  public void setReferences(ReferenceList references, boolean notify) {
    ReferenceList oldReferences = this.referenceList;
    this.referenceList = references;
    if(oldReferences != null) {
      if(this.referencesLink != null) {
        ModelNode2[] oldNodes = oldReferences.getElements();
        int oldCount = oldNodes == null?0:oldNodes.length;

        for(int index = 0; index < oldCount; ++index) {
          oldNodes[index].removeReferencedBy(this.referencesLink);
        }
      }

      oldReferences.release();
    }

    if(references != null) {
      ModelNode2[] nodes = references.getElements();
      int count = nodes == null?0:nodes.length;
      if(count > 0 && this.referencesLink == null) {
        this.referencesLink = this.getReferenceProperty("references");
      }

      for(int index = 0; index < count; ++index) {
        nodes[index].addReferencedBy(this.referencesLink);
        ChangeTracker tracker = nodes[index].getChangeTracker();
        if(tracker != null) {
          Subscription[] subscriptions = null;

          try {
            subscriptions = nodes[index].getModelViewArray();
            tracker.track(nodes[index], false);
            nodes[index].setChangeTracker(tracker);
          } finally {
            if(subscriptions != null) {
              nodes[index].clearViewsNoCheck();

              for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                nodes[index].addModelView(subscriptions[subscriptionIndex]);
              }
            }

          }
        }
      }

      references.attach(this, "references", true);
    } else {
      this.referencesLink = null;
    }

    if(notify) {
      this.commitChange();
      this.fireChange("references", oldReferences, references);
      this.registerChange();
    }

  }

  /**
   * Creates an empty ReferenceList without events when create is true and none exists.
   */
  protected ReferenceList getReferences(boolean create) {
    if(create && this.referenceList == null) {
      this.setReferences(new ReferenceList(), false);
    }

    return this.referenceList;
  }

  /**
   * Null-safe string setter; events fire only when the value actually changes.
   */
  public void setTransitFrom(String value) {
    if(this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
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
   * Same null-safe comparison as setTransitFrom.
   */
  public void setTransitTo(String value) {
    if(this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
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
   * Compares by reference, fires events first, then moves the back-reference. The old status is
   * unhooked with the current link before a new PmListener is made, and a null status drops the
   * link.
   */
  public void setPmStatus(PmStatus status) {
    if(this.pmStatus != status) {
      PmStatus oldStatus = this.pmStatus;
      this.pmStatus = status;
      this.commitChange();
      this.fireChange("pmStatus", oldStatus, status);
      this.registerChange();
      if(oldStatus != null) {
        oldStatus.removeReferencedBy(this.pmStatusLink);
      }

      if(status != null) {
        if(this.pmStatusLink == null) {
          this.pmStatusLink = new PmListener(this, "pmStatus");
        }

        status.addReferencedBy(this.pmStatusLink);
      } else {
        this.pmStatusLink = null;
      }
    }

  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  /**
   * Same pattern as setPmStatus, keyed "pmDifficulty" with its own listener.
   */
  public void setPmDifficulty(PmDifficulty difficulty) {
    if(this.pmDifficulty != difficulty) {
      PmDifficulty oldDifficulty = this.pmDifficulty;
      this.pmDifficulty = difficulty;
      this.commitChange();
      this.fireChange("pmDifficulty", oldDifficulty, difficulty);
      this.registerChange();
      if(oldDifficulty != null) {
        oldDifficulty.removeReferencedBy(this.pmDifficultyLink);
      }

      if(difficulty != null) {
        if(this.pmDifficultyLink == null) {
          this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
        }

        difficulty.addReferencedBy(this.pmDifficultyLink);
      } else {
        this.pmDifficultyLink = null;
      }
    }

  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  /**
   * Same pattern as setPmStatus, keyed "pmPriority".
   */
  public void setPmPriority(PmPriority priority) {
    if(this.pmPriority != priority) {
      PmPriority oldPriority = this.pmPriority;
      this.pmPriority = priority;
      this.commitChange();
      this.fireChange("pmPriority", oldPriority, priority);
      this.registerChange();
      if(oldPriority != null) {
        oldPriority.removeReferencedBy(this.pmPriorityLink);
      }

      if(priority != null) {
        if(this.pmPriorityLink == null) {
          this.pmPriorityLink = new PmListener(this, "pmPriority");
        }

        priority.addReferencedBy(this.pmPriorityLink);
      } else {
        this.pmPriorityLink = null;
      }
    }

  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  /**
   * Same pattern as setPmStatus, keyed "pmVersion".
   */
  public void setPmVersion(PmVersion version) {
    if(this.pmVersion != version) {
      PmVersion oldVersion = this.pmVersion;
      this.pmVersion = version;
      this.commitChange();
      this.fireChange("pmVersion", oldVersion, version);
      this.registerChange();
      if(oldVersion != null) {
        oldVersion.removeReferencedBy(this.pmVersionLink);
      }

      if(version != null) {
        if(this.pmVersionLink == null) {
          this.pmVersionLink = new PmListener(this, "pmVersion");
        }

        version.addReferencedBy(this.pmVersionLink);
      } else {
        this.pmVersionLink = null;
      }
    }

  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  /**
   * Same pattern as setPmStatus, keyed "pmIteration".
   */
  public void setPmIteration(PmIteration iteration) {
    if(this.pmIteration != iteration) {
      PmIteration oldIteration = this.pmIteration;
      this.pmIteration = iteration;
      this.commitChange();
      this.fireChange("pmIteration", oldIteration, iteration);
      this.registerChange();
      if(oldIteration != null) {
        oldIteration.removeReferencedBy(this.pmIterationLink);
      }

      if(iteration != null) {
        if(this.pmIterationLink == null) {
          this.pmIterationLink = new PmListener(this, "pmIteration");
        }

        iteration.addReferencedBy(this.pmIterationLink);
      } else {
        this.pmIterationLink = null;
      }
    }

  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  /**
   * Same pattern as setPmStatus, keyed "pmPhase".
   */
  public void setPmPhase(PmPhase phase) {
    if(this.pmPhase != phase) {
      PmPhase oldPhase = this.pmPhase;
      this.pmPhase = phase;
      this.commitChange();
      this.fireChange("pmPhase", oldPhase, phase);
      this.registerChange();
      if(oldPhase != null) {
        oldPhase.removeReferencedBy(this.pmPhaseLink);
      }

      if(phase != null) {
        if(this.pmPhaseLink == null) {
          this.pmPhaseLink = new PmListener(this, "pmPhase");
        }

        phase.addReferencedBy(this.pmPhaseLink);
      } else {
        this.pmPhaseLink = null;
      }
    }

  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  /**
   * Same pattern as setPmStatus, keyed "pmDiscipline".
   */
  public void setPmDiscipline(PmDiscipline discipline) {
    if(this.pmDiscipline != discipline) {
      PmDiscipline oldDiscipline = this.pmDiscipline;
      this.pmDiscipline = discipline;
      this.commitChange();
      this.fireChange("pmDiscipline", oldDiscipline, discipline);
      this.registerChange();
      if(oldDiscipline != null) {
        oldDiscipline.removeReferencedBy(this.pmDisciplineLink);
      }

      if(discipline != null) {
        if(this.pmDisciplineLink == null) {
          this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
        }

        discipline.addReferencedBy(this.pmDisciplineLink);
      } else {
        this.pmDisciplineLink = null;
      }
    }

  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  /**
   * Accepts null, which loadChildren passes when the file has no pmAuthor key.
   */
  public void setPmAuthor(String author) {
    if(this.pmAuthor != author && (this.pmAuthor == null || !this.pmAuthor.equals(author))) {
      String oldAuthor = this.pmAuthor;
      this.pmAuthor = author;
      this.commitChange();
      this.fireChange("pmAuthor", (Object)oldAuthor, (Object)author);
      this.registerChange();
    }

  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  /**
   * Accepts null, which loadChildren passes when the file has no pmCreateDateTime key.
   */
  public void setPmCreateDateTime(String dateTime) {
    if(this.pmCreateDateTime != dateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(dateTime))) {
      String oldDateTime = this.pmCreateDateTime;
      this.pmCreateDateTime = dateTime;
      this.commitChange();
      this.fireChange("pmCreateDateTime", (Object)oldDateTime, (Object)dateTime);
      this.registerChange();
    }

  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Commits the change and fires "pmLastModified" only when the value differs, using the same
   * null-safe comparison as the other string setters.
   */
  public void setPmLastModified(String lastModified) {
    if(this.pmLastModified != lastModified && (this.pmLastModified == null || !this.pmLastModified.equals(lastModified))) {
      String oldLastModified = this.pmLastModified;
      this.pmLastModified = lastModified;
      this.commitChange();
      this.fireChange("pmLastModified", (Object)oldLastModified, (Object)lastModified);
    }

  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * After the change events, ElementIdManager is asked to refresh this element, but only when the
   * ID actually changed; resetting the same ID does not trigger a refresh.
   */
  public void setUserId(String userId) {
    if(this.userIdValue != userId && (this.userIdValue == null || !this.userIdValue.equals(userId))) {
      String oldUserId = this.userIdValue;
      this.userIdValue = userId;
      this.commitChange();
      this.fireChange("userID", (Object)oldUserId, (Object)userId);
      this.registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }

  }

  public String getUserId() {
    return this.userIdValue;
  }

  /**
   * Primitive comparison; loadChildren passes the current value as the default, so a missing key
   * changes nothing here.
   */
  public void setUserIdNumericValue(int numericValue) {
    if(this.userIdNumericValue != numericValue) {
      int oldNumericValue = this.userIdNumericValue;
      this.userIdNumericValue = numericValue;
      this.commitChange();
      this.fireIntChange("userIDLastNumericValue", oldNumericValue, numericValue);
      this.registerChange();
    }

  }

  public int getUserIdNumericValue() {
    return this.userIdNumericValue;
  }
}
