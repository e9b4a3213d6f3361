/*
 * A model element that adds quality, documentation, transition, project-management and
 * user-identifier properties to ModelElement, along with four owned collections (stereotypes,
 * comments, voices, references) and eight single-node children (tagged values and the seven Pm
 * values). Generic name-keyed accessors such as getProperty, setStringProperty, setElementProperty
 * and setCollectionProperty match the public name constants and route to the typed setters and
 * getters, passing any other name to the superclass. A setter that changes a value calls
 * commitChange and then fires a change event under the property's constant. Node-valued setters
 * also move a ChangeListener2 from the old nodes to the new ones. buildSaveStateInner writes most
 * fields only when they differ from their defaults, and loadChildren and loadExtras read them back
 * through the same setters, so loading raises the same change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Field initial values act as sentinels: buildSaveStateInner compares against them (null, -1, 0 or
 * the empty string) to decide what to omit, so changing a default also changes what gets saved.
 */
public class ProjectElement13 extends ModelElement {
  /**
   * Each name constant does three jobs: it is the key matched by the generic property accessors,
   * the property name passed to fireChange, and the entry name used when writing and reading the
   * saved XML.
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
  public static final String OPERATOR_TYPE = "operatorType";

  /**
   * Null until ensureStereotypes, setStereotypes or a load fills it; the matching listener is
   * created only once a non-empty list is attached.
   */
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesListener;

  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener;

  /**
   * -1 means unset: buildSaveStateInner skips it, and getProperty reports -1 as the descriptor
   * default.
   */
  private int qualityScore = -1;

  private String qualityReason = null;

  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  /**
   * Set only through onChange and passed unchanged to the COMMENTS descriptor in getProperty, so
   * it stays null until onChange has been called with COMMENTS.
   */
  private ElementFactory5 commentsDelegate;

  /**
   * Rich documentation; when null, getDocumentation falls back to documentationPlain, so the two
   * fields act as one value with this one taking priority.
   */
  private String documentation = null;

  /**
   * Starts as the empty string rather than null; saving omits it only when it equals the empty
   * string, so a null value is written.
   */
  private String documentationPlain = "";

  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesDelegate;

  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesDelegate;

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
   * Read from DefaultsProvider once, at construction, so each new element starts with the default
   * author that was current when it was created.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  private String pmLastModified = null;

  private String userID = null;

  /**
   * 0 is treated as unset and omitted on save, matching the 0 default reported by getProperty.
   */
  private int userIDLastNumericValue = 0;

  /**
   * Empty string is the unset marker here; null counts as set and is written on save.
   */
  private String operatorType = "";

  /**
   * The meta value is fixed to a constant string right after the superclass is built, before any
   * property is touched.
   */
  public ProjectElement13(ElementType elementType) {
    super(elementType);
    setMetaValue("Frame");
  }

  /**
   * Public form that always notifies; ensureStereotypes uses the two-argument form with notify
   * false so lazy creation raises no event.
   */
  public void setStereotypes(StereotypeList source) {
    this.setStereotypes(source, true);
  }

  /**
   * Never returns null: ensureStereotypes(true) creates and attaches an empty StereotypeListImpl
   * on first access.
   */
  public StereotypeList getStereotypes() {
    return ensureStereotypes(true);
  }

  /**
   * Replaces the stereotype list. The old list's nodes lose this element's listener before the old
   * list is released; the new list's nodes gain the listener, and the new list is then attached to
   * this element under STEREOTYPES. The field is assigned first, so the outgoing list is reachable
   * only through previous during the cleanup.
   */
  public void setStereotypes(StereotypeList source, boolean notify) {
    StereotypeList previous = this.stereotypes;
    this.stereotypes = source;
    if (previous != null) {
      if (this.stereotypesListener != null) {
        // Detaching happens only when a listener exists; if the old list was empty when attached,
        // no listener was ever added to its nodes, so there is nothing to remove.
        ModelNode2[] oldNodes = previous.getElements();
        int size = oldNodes == null ? 0 : oldNodes.length;

        for (int i = 0; i < size; i++) {
          oldNodes[i].removeReferencedBy(this.stereotypesListener);
        }
      }

      // Released after its nodes are detached, and whether or not a listener existed.
      previous.release();
    }

    if (source != null) {
      ModelNode2[] newNodes = source.getElements();
      int count = newNodes == null ? 0 : newNodes.length;
      // The listener is created only when the new list has elements. For an empty list with no
      // listener yet, the loop below runs zero times and the field stays null; an existing
      // listener is kept.
      if (count > 0 && this.stereotypesListener == null) {
        this.stereotypesListener = this.getReferenceProperty(STEREOTYPES);
      }

      for (int i = 0; i < count; i++) {
        newNodes[i].addReferencedBy(this.stereotypesListener);
      }

      // Stereotypes attach with false, while comments, voices and references attach with true.
      source.attach(this, STEREOTYPES, false);
    } else {
      // Dropping the listener on a null list means the next non-empty list fetches a fresh one
      // from getReferenceProperty.
      this.stereotypesListener = null;
    }

    // With notify false, as used by ensureStereotypes, the list is swapped silently and no change
    // is committed or registered.
    if (notify) {
      this.commitChange();
      this.fireChange(STEREOTYPES, previous, source);
      this.registerChange();
    }

  }

  /**
   * With create false this only reads the field and may return null; with create true it fills a
   * null field without firing an event.
   */
  protected StereotypeList ensureStereotypes(boolean create) {
    if (create && this.stereotypes == null) {
      this.setStereotypes(new StereotypeListImpl(this), false);
    }

    return this.stereotypes;
  }

  @Override
  public PropertyDescriptor getProperty(String propertyName) {
    if (STEREOTYPES.equals(propertyName)) {
      return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
    } else if (TAGGED_VALUES.equals(propertyName)) {
      return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
    } else if (QUALITY_SCORE.equals(propertyName)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    } else if (QUALITY_REASON.equals(propertyName)) {
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, (String)null);
    } else if (COMMENTS.equals(propertyName)) {
      // The delegate handed over is whatever onChange last stored for COMMENTS, possibly null.
      return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, this.commentsDelegate);
    } else if (DOCUMENTATION.equals(propertyName)) {
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, (String)null);
    } else if (VOICES.equals(propertyName)) {
      return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, this.voicesDelegate);
    } else if (REFERENCES.equals(propertyName)) {
      return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, this.referencesDelegate);
    } else if (TRANSIT_FROM.equals(propertyName)) {
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, (String)null);
    } else if (TRANSIT_TO.equals(propertyName)) {
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, (String)null);
    } else if (PM_STATUS.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
    } else if (PM_DIFFICULTY.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    } else if (PM_PRIORITY.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
    } else if (PM_VERSION.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
    } else if (PM_ITERATION.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
    } else if (PM_PHASE.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
    } else if (PM_DISCIPLINE.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
    } else if (PM_AUTHOR.equals(propertyName)) {
      // The default is read from DefaultsProvider at call time, so it can differ from the value
      // the field got at construction.
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    } else if (PM_LAST_MODIFIED.equals(propertyName)) {
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, (String)null);
    } else if (USER_ID.equals(propertyName)) {
      return new StringProperty(this, USER_ID, "User ID", true, (String)null);
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    } else {
      // Names not matched above, including unknown ones, go to the superclass.
      return OPERATOR_TYPE.equals(propertyName) ? new StringProperty(this, OPERATOR_TYPE, "Operator Type", true, "") : super.getProperty(propertyName);
    }
  }

  @Override
  public ChangeListener2 getReferenceProperty(String propertyName) {
    if (STEREOTYPES.equals(propertyName)) {
      if (this.stereotypesListener == null) {
        this.stereotypesListener = new StereotypeListener(this, STEREOTYPES);
      }

      return this.stereotypesListener;
    } else if (COMMENTS.equals(propertyName)) {
      if (this.commentsListener == null) {
        this.commentsListener = new CollectionListener(this, COMMENTS);
      }

      return this.commentsListener;
    } else if (VOICES.equals(propertyName)) {
      if (this.voicesListener == null) {
        this.voicesListener = new CollectionListener(this, VOICES);
      }

      return this.voicesListener;
    } else if (REFERENCES.equals(propertyName)) {
      if (this.referencesListener == null) {
        this.referencesListener = new CollectionListener(this, REFERENCES);
      }

      return this.referencesListener;
    } else {
      return super.getReferenceProperty(propertyName);
    }
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement element = super.buildSaveStateInner(context);
    if (this.stereotypes != null) {
      // Stereotypes pass false as the last writeChild argument, while tagged values and the three
      // lists pass true; the Pm nodes also pass false.
      writeChild(element, context, STEREOTYPES, this.stereotypes, false);
    }

    if (this.taggedValues != null) {
      writeChild(element, context, TAGGED_VALUES, this.taggedValues, true);
    }

    // Example: a score of 0 is written, while the initial -1 is omitted, so a loaded element
    // without the entry keeps -1.
    if (this.qualityScore != -1) {
      writeInt(element, QUALITY_SCORE, this.qualityScore);
    }

    if (this.qualityReason != null) {
      writeString(element, QUALITY_REASON, this.qualityReason);
    }

    if (this.comments != null) {
      writeChild(element, context, COMMENTS, this.comments, true);
    }

    if (this.documentation != null) {
      writeString(element, DOCUMENTATION, this.documentation);
    }

    // Written when null or non-empty. Example: "" is skipped, "x" is written, and null is written
    // as well because the null test comes first and avoids calling equals on null.
    if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
      writeString(element, "documentation_plain", this.documentationPlain);
    }

    if (this.voices != null) {
      writeChild(element, context, VOICES, this.voices, true);
    }

    if (this.references != null) {
      writeChild(element, context, REFERENCES, this.references, true);
    }

    if (this.transitFrom != null) {
      writeString(element, TRANSIT_FROM, this.transitFrom);
    }

    if (this.transitTo != null) {
      writeString(element, TRANSIT_TO, this.transitTo);
    }

    if (this.pmStatus != null) {
      writeChild(element, context, PM_STATUS, this.pmStatus, false);
    }

    if (this.pmDifficulty != null) {
      writeChild(element, context, PM_DIFFICULTY, this.pmDifficulty, false);
    }

    if (this.pmPriority != null) {
      writeChild(element, context, PM_PRIORITY, this.pmPriority, false);
    }

    if (this.pmVersion != null) {
      writeChild(element, context, PM_VERSION, this.pmVersion, false);
    }

    if (this.pmIteration != null) {
      writeChild(element, context, PM_ITERATION, this.pmIteration, false);
    }

    if (this.pmPhase != null) {
      writeChild(element, context, PM_PHASE, this.pmPhase, false);
    }

    if (this.pmDiscipline != null) {
      writeChild(element, context, PM_DISCIPLINE, this.pmDiscipline, false);
    }

    // Written unconditionally, even when null.
    writeString(element, PM_AUTHOR, this.pmAuthor);
    writeString(element, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(element, PM_LAST_MODIFIED, this.pmLastModified);
    }

    if (this.userID != null) {
      writeString(element, USER_ID, this.userID);
    }

    if (this.userIDLastNumericValue != 0) {
      writeInt(element, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
    }

    // Same rule as documentation_plain: only the exact empty string is omitted.
    if (this.operatorType == null || !this.operatorType.equals("")) {
      writeString(element, OPERATOR_TYPE, this.operatorType);
    }

    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(element, context, options);
    // The result is applied only when non-null, so a null result leaves the existing tagged values
    // in place instead of clearing them.
    TaggedValueList loadedTaggedValues = (TaggedValueList)this.readChild(element, context, TAGGED_VALUES, this.taggedValues, true, options);
    if (loadedTaggedValues != null) {
      this.setTaggedValues(loadedTaggedValues);
    }

    int intValue = this.readInt(element, QUALITY_SCORE, this.qualityScore);
    this.setQualityScore(intValue);
    String stringValue = this.readString(element, QUALITY_REASON, this.qualityReason);
    this.setQualityReason(stringValue);
    // A null result clears the list. Otherwise an empty CommentList is attached first and the
    // nodes are then appended with add. Because the list is empty when setComments runs, its
    // per-node listener and repository steps run for no node here.
    ModelNode2[] nodes = this.readChildren(element, context, COMMENTS, (ModelNode2[])null, true, options);
    if (nodes == null) {
      this.setComments((CommentList)null);
    } else {
      int commentCount = nodes.length;
      this.setComments(new CommentList());

      for(int i = 0; i < commentCount; ++i) {
        this.comments.add(nodes[i]);
      }
    }

    stringValue = this.readString(element, DOCUMENTATION, this.documentation);
    this.setDocumentation(stringValue);
    stringValue = this.readString(element, "documentation_plain", this.documentationPlain);
    this.setDocumentationPlain(stringValue);
    nodes = this.readChildren(element, context, VOICES, (ModelNode2[])null, true, options);
    if (nodes == null) {
      this.setVoices((VoiceList)null);
    } else {
      int voiceCount = nodes.length;
      this.setVoices(new VoiceList());

      for(int i = 0; i < voiceCount; ++i) {
        this.voices.add(nodes[i]);
      }
    }

    nodes = this.readChildren(element, context, REFERENCES, (ModelNode2[])null, true, options);
    if (nodes == null) {
      this.setReferences((ReferenceList)null);
    } else {
      int referenceCount = nodes.length;
      this.setReferences(new ReferenceList());

      for(int i = 0; i < referenceCount; ++i) {
        this.references.add(nodes[i]);
      }
    }

    stringValue = this.readString(element, TRANSIT_FROM, this.transitFrom);
    this.setTransitFrom(stringValue);
    stringValue = this.readString(element, TRANSIT_TO, this.transitTo);
    this.setTransitTo(stringValue);
    // Author and creation time pass null as the fallback instead of the current value, unlike the
    // surrounding reads.
    stringValue = this.readString(element, PM_AUTHOR, (String)null);
    this.setPmAuthor(stringValue);
    stringValue = this.readString(element, PM_CREATE_DATE_TIME, (String)null);
    this.setPmCreateDateTime(stringValue);
    stringValue = this.readString(element, PM_LAST_MODIFIED, this.pmLastModified);
    this.setPmLastModified(stringValue);
    stringValue = this.readString(element, USER_ID, this.userID);
    this.setUserID(stringValue);
    intValue = this.readInt(element, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
    this.setUserIDLastNumericValue(intValue);
    stringValue = this.readString(element, OPERATOR_TYPE, this.operatorType);
    this.setOperatorType(stringValue);
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(element, context, options);
    // Stereotypes are rebuilt the same way as comments in loadChildren: null clears them,
    // otherwise an empty StereotypeListImpl is attached and filled with add.
    ModelNode2[] nodes = this.readChildren(element, context, STEREOTYPES, (ModelNode2[])null, false, options);
    if (nodes == null) {
      this.setStereotypes((StereotypeList)null);
    } else {
      int count = nodes.length;
      this.setStereotypes(new StereotypeListImpl(this));

      for(int i = 0; i < count; ++i) {
        this.stereotypes.add(nodes[i]);
      }
    }

    // Each Pm node is set only when the read returns non-null, so a null result keeps the current
    // value.
    PmStatus loadedStatus = (PmStatus)this.readChild(element, context, PM_STATUS, this.pmStatus, false, options);
    if (loadedStatus != null) {
      this.setPmStatus(loadedStatus);
    }

    PmDifficulty loadedDifficulty = (PmDifficulty)this.readChild(element, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
    if (loadedDifficulty != null) {
      this.setPmDifficulty(loadedDifficulty);
    }

    PmPriority loadedPriority = (PmPriority)this.readChild(element, context, PM_PRIORITY, this.pmPriority, false, options);
    if (loadedPriority != null) {
      this.setPmPriority(loadedPriority);
    }

    PmVersion loadedVersion = (PmVersion)this.readChild(element, context, PM_VERSION, this.pmVersion, false, options);
    if (loadedVersion != null) {
      this.setPmVersion(loadedVersion);
    }

    PmIteration loadedIteration = (PmIteration)this.readChild(element, context, PM_ITERATION, this.pmIteration, false, options);
    if (loadedIteration != null) {
      this.setPmIteration(loadedIteration);
    }

    PmPhase loadedPhase = (PmPhase)this.readChild(element, context, PM_PHASE, this.pmPhase, false, options);
    if (loadedPhase != null) {
      this.setPmPhase(loadedPhase);
    }

    PmDiscipline loadedDiscipline = (PmDiscipline)this.readChild(element, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
    if (loadedDiscipline != null) {
      this.setPmDiscipline(loadedDiscipline);
    }

  }

  @Override
  public boolean setCollectionProperty(String propertyName, ElementReference source) {
    if (STEREOTYPES.equals(propertyName)) {
      this.setStereotypes(new StereotypeListImpl(this, (ElementList3)source));
      return true;
    } else if (COMMENTS.equals(propertyName)) {
      this.setComments(source == null ? (CommentList)null : new CommentList((ElementList3)source));
      return true;
    } else if (VOICES.equals(propertyName)) {
      this.setVoices(source == null ? (VoiceList)null : new VoiceList((ElementList3)source));
      return true;
    } else if (REFERENCES.equals(propertyName)) {
      this.setReferences(source == null ? (ReferenceList)null : new ReferenceList((ElementList3)source));
      return true;
    } else {
      return super.setCollectionProperty(propertyName, source);
    }
  }

  /**
   * Goes through the public getters, so reading any of the four names creates an empty list if
   * none exists.
   */
  @Override
  public ElementReference getCollectionProperty(String propertyName) {
    if (STEREOTYPES.equals(propertyName)) {
      return this.getStereotypes();
    } else if (COMMENTS.equals(propertyName)) {
      return this.getComments();
    } else if (VOICES.equals(propertyName)) {
      return this.getVoices();
    } else {
      return REFERENCES.equals(propertyName) ? this.getReferences() : super.getCollectionProperty(propertyName);
    }
  }

  @Override
  public boolean setElementProperty(String propertyName, ModelNode2 node) {
    if (TAGGED_VALUES.equals(propertyName)) {
      this.setTaggedValues((TaggedValueList)node);
      return true;
    } else if (PM_STATUS.equals(propertyName)) {
      this.setPmStatus((PmStatus)node);
      return true;
    } else if (PM_DIFFICULTY.equals(propertyName)) {
      this.setPmDifficulty((PmDifficulty)node);
      return true;
    } else if (PM_PRIORITY.equals(propertyName)) {
      this.setPmPriority((PmPriority)node);
      return true;
    } else if (PM_VERSION.equals(propertyName)) {
      this.setPmVersion((PmVersion)node);
      return true;
    } else if (PM_ITERATION.equals(propertyName)) {
      this.setPmIteration((PmIteration)node);
      return true;
    } else if (PM_PHASE.equals(propertyName)) {
      this.setPmPhase((PmPhase)node);
      return true;
    } else if (PM_DISCIPLINE.equals(propertyName)) {
      this.setPmDiscipline((PmDiscipline)node);
      return true;
    } else {
      return super.setElementProperty(propertyName, node);
    }
  }

  @Override
  public ModelNode2 getElementProperty(String propertyName) {
    if (TAGGED_VALUES.equals(propertyName)) {
      return this.getTaggedValues();
    } else if (PM_STATUS.equals(propertyName)) {
      return this.getPmStatus();
    } else if (PM_DIFFICULTY.equals(propertyName)) {
      return this.getPmDifficulty();
    } else if (PM_PRIORITY.equals(propertyName)) {
      return this.getPmPriority();
    } else if (PM_VERSION.equals(propertyName)) {
      return this.getPmVersion();
    } else if (PM_ITERATION.equals(propertyName)) {
      return this.getPmIteration();
    } else if (PM_PHASE.equals(propertyName)) {
      return this.getPmPhase();
    } else {
      return PM_DISCIPLINE.equals(propertyName) ? this.getPmDiscipline() : super.getElementProperty(propertyName);
    }
  }

  @Override
  public boolean addElementProperty(String propertyName, ModelNode2 node) {
    if (TAGGED_VALUES.equals(propertyName)) {
      this.setTaggedValues((TaggedValueList)node);
      return true;
    } else {
      return super.addElementProperty(propertyName, node);
    }
  }

  @Override
  public ModelNode2 getElementRef(String propertyName) {
    return TAGGED_VALUES.equals(propertyName) ? this.getTaggedValues() : super.getElementRef(propertyName);
  }

  @Override
  protected boolean isLocalOnly() {
    // Reads the fields directly instead of calling getReferences, getVoices or getComments, so
    // this check never creates empty lists.
    if (this.references != null) {
      Iterator iterator = this.references.iterator();

      while(iterator.hasNext()) {
        ModelElement35 child = (ModelElement35)iterator.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (this.voices != null) {
      Iterator iterator = this.voices.iterator();

      while(iterator.hasNext()) {
        ModelElement35 child = (ModelElement35)iterator.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (this.comments != null) {
      Iterator iterator = this.comments.iterator();

      while(iterator.hasNext()) {
        ModelElement35 child = (ModelElement35)iterator.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }

    // The tagged-value node is tested itself, since it is a single node, not a list.
    if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
      return true;
    } else {
      return super.isLocalOnly();
    }
  }

  @Override
  public boolean setIntProperty(String propertyName, int value) {
    if (QUALITY_SCORE.equals(propertyName)) {
      this.setQualityScore(value);
      return true;
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
      this.setUserIDLastNumericValue(value);
      return true;
    } else {
      return super.setIntProperty(propertyName, value);
    }
  }

  @Override
  public int getIntProperty(String propertyName) {
    if (QUALITY_SCORE.equals(propertyName)) {
      return this.getQualityScore();
    } else {
      return USER_ID_LAST_NUMERIC_VALUE.equals(propertyName) ? this.getUserIDLastNumericValue() : super.getIntProperty(propertyName);
    }
  }

  @Override
  public String getPropertyValue(String propertyName) {
    if (QUALITY_SCORE.equals(propertyName)) {
      return String.valueOf(this.getQualityScore());
    } else if (QUALITY_REASON.equals(propertyName)) {
      return this.getQualityReason();
    } else if (DOCUMENTATION.equals(propertyName)) {
      return this.getDocumentationPlain();
    } else if (TRANSIT_FROM.equals(propertyName)) {
      return this.getTransitFrom();
    } else if (TRANSIT_TO.equals(propertyName)) {
      return this.getTransitTo();
    } else if (PM_AUTHOR.equals(propertyName)) {
      return this.getPmAuthor();
    } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
      return this.getPmCreateDateTime();
    } else if (PM_LAST_MODIFIED.equals(propertyName)) {
      return this.getPmLastModified();
    } else if (USER_ID.equals(propertyName)) {
      return this.getUserID();
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
      return String.valueOf(this.getUserIDLastNumericValue());
    } else {
      return OPERATOR_TYPE.equals(propertyName) ? this.getOperatorType() : super.getPropertyValue(propertyName);
    }
  }

  @Override
  public boolean setStringProperty(String propertyName, String source) {
    if (QUALITY_REASON.equals(propertyName)) {
      this.setQualityReason(source);
      return true;
    } else if (DOCUMENTATION.equals(propertyName)) {
      this.setDocumentationPlain(source);
      return true;
    } else if (TRANSIT_FROM.equals(propertyName)) {
      this.setTransitFrom(source);
      return true;
    } else if (TRANSIT_TO.equals(propertyName)) {
      this.setTransitTo(source);
      return true;
    } else if (PM_AUTHOR.equals(propertyName)) {
      this.setPmAuthor(source);
      return true;
    } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
      this.setPmCreateDateTime(source);
      return true;
    } else if (PM_LAST_MODIFIED.equals(propertyName)) {
      this.setPmLastModified(source);
      return true;
    } else if (USER_ID.equals(propertyName)) {
      this.setUserID(source);
      return true;
    } else if (OPERATOR_TYPE.equals(propertyName)) {
      this.setOperatorType(source);
      return true;
    } else {
      return super.setStringProperty(propertyName, source);
    }
  }

  @Override
  public boolean addCollectionProperty(String propertyName, ElementReference collection) {
    if (COMMENTS.equals(propertyName)) {
      this.setComments(collection == null ? (CommentList)null : new CommentList((ElementList3)collection));
      return true;
    } else if (VOICES.equals(propertyName)) {
      this.setVoices(collection == null ? (VoiceList)null : new VoiceList((ElementList3)collection));
      return true;
    } else if (REFERENCES.equals(propertyName)) {
      this.setReferences(collection == null ? (ReferenceList)null : new ReferenceList((ElementList3)collection));
      return true;
    } else {
      return super.addCollectionProperty(propertyName, collection);
    }
  }

  @Override
  public ElementReference getListProperty(String propertyName) {
    if (COMMENTS.equals(propertyName)) {
      return this.getComments();
    } else if (VOICES.equals(propertyName)) {
      return this.getVoices();
    } else {
      return REFERENCES.equals(propertyName) ? this.getReferences() : super.getListProperty(propertyName);
    }
  }

  @Override
  public void onChange(String propertyName, ElementFactory5 factory) {
    if (COMMENTS.equals(propertyName)) {
      this.commentsDelegate = factory;
    } else if (VOICES.equals(propertyName)) {
      this.voicesDelegate = factory;
    } else if (REFERENCES.equals(propertyName)) {
      this.referencesDelegate = factory;
    } else {
      super.onChange(propertyName, factory);
    }
  }

  @Override
  public boolean setStringPropertyB(String propertyName, String value) {
    if (DOCUMENTATION.equals(propertyName)) {
      this.setDocumentation(value);
      return true;
    } else {
      return super.setStringPropertyB(propertyName, value);
    }
  }

  @Override
  public String getStringPropertyFlag(String propertyName, boolean asHtml) {
    if (DOCUMENTATION.equals(propertyName)) {
      return this.getDocumentation(asHtml);
    } else {
      return super.getStringPropertyFlag(propertyName, asHtml);
    }
  }

  /**
   * Swaps the tagged-value node. Unlike the list setters, the change is committed and fired before
   * the listener moves from the old node to the new one.
   */
  public void setTaggedValues(TaggedValueList source) {
    // Identity comparison only: passing the node already held does nothing, including no event.
    if (this.taggedValues != source) {
      TaggedValueList tmp = this.taggedValues;
      this.taggedValues = source;
      this.commitChange();
      this.fireChange(TAGGED_VALUES, tmp, source);
      this.registerChange();
      if (tmp != null) {
        tmp.removeReferencedBy(this.taggedValuesListener);
      }

      if (source != null) {
        if (this.taggedValuesListener == null) {
          this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
        }

        source.addReferencedBy(this.taggedValuesListener);
        // The new node's direct repository, if any, tracks it and is then set as its repository;
        // with no repository this step is skipped.
        ChangeTracker repo = source.getDirectRepository();
        if (repo != null) {
          repo.track(source, false);
          source.setRepository(repo);
        }
      } else {
        // The listener is discarded on a null node and a fresh TaggedValueListener is made for the
        // next one.
        this.taggedValuesListener = null;
      }
    }

  }

  public TaggedValueList getTaggedValues() {
    return this.taggedValues;
  }

  /**
   * Only a different int is stored. Example: 5 to 5 does nothing, while 5 to -1 fires the change
   * and makes the score unset again for saving.
   */
  public void setQualityScore(int source) {
    if (this.qualityScore != source) {
      int tmp = this.qualityScore;
      this.qualityScore = source;
      this.commitChange();
      this.fireIntChange(QUALITY_SCORE, tmp, source);
      this.registerChange();
    }

  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  public void setQualityReason(String source) {
    // Identity catches null to null and the same instance; equals catches equal text in different
    // instances. Example: "a" to "a" does nothing, null to "a" and "a" to null both change, the
    // latter because equals(null) is false.
    if (this.qualityReason != source && (this.qualityReason == null || !this.qualityReason.equals(source))) {
      String tmp = this.qualityReason;
      this.qualityReason = source;
      this.commitChange();
      this.fireChange(QUALITY_REASON, (Object)tmp, (Object)source);
      this.registerChange();
    }

  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  /**
   * Public form that always notifies; ensureComments uses notify false.
   */
  public void setComments(CommentList source) {
    this.setComments(source, true);
  }

  /**
   * Never returns null, since ensureComments(true) creates an empty list on first access.
   */
  public CommentList getComments() {
    return this.ensureComments(true);
  }

  /**
   * Follows the setStereotypes pattern, and additionally moves each new node into its direct
   * repository while keeping the node's views. The list is attached with true after every node has
   * been processed.
   */
  public void setComments(CommentList source, boolean notify) {
    CommentList previous = this.comments;
    this.comments = source;
    if (previous != null) {
      if (this.commentsListener != null) {
        ModelNode2[] oldNodes = previous.getElements();
        int oldCount = oldNodes == null ? 0 : oldNodes.length;

        for(int i = 0; i < oldCount; ++i) {
          oldNodes[i].removeReferencedBy(this.commentsListener);
        }
      }

      previous.release();
    }

    if (source != null) {
      ModelNode2[] newNodes = source.getElements();
      int newCount = newNodes == null ? 0 : newNodes.length;
      // As with stereotypes, the listener is created only for a non-empty list.
      if (newCount > 0 && this.commentsListener == null) {
        this.commentsListener = this.getReferenceProperty(COMMENTS);
      }

      for(int i = 0; i < newCount; ++i) {
        newNodes[i].addReferencedBy(this.commentsListener);
        // Nodes without a direct repository get only the listener and skip the repository move.
        ChangeTracker repository = newNodes[i].getDirectRepository();
        if (repository != null) {
          Subscription[] views = null;

          // The finally block runs even if track or setRepository throws, so the snapshotted views
          // are restored before the exception leaves; if getModelViewArray itself throws, views is
          // still null and nothing is restored.
          try {
            views = newNodes[i].getModelViewArray();
            repository.track(newNodes[i], false);
            newNodes[i].setRepository(repository);
          } finally {
            // re-attach the views that were registered before the repository move
            if (views != null) {
              newNodes[i].clearViewsNoCheck();

              for(int j = 0; j < views.length; ++j) {
                newNodes[i].addModelView(views[j]);
              }
            }

          }
        }
      }

      // Attached with true, unlike stereotypes.
      source.attach(this, COMMENTS, true);
    } else {
      this.commentsListener = null;
    }

    if (notify) {
      this.commitChange();
      this.fireChange(COMMENTS, previous, source);
      this.registerChange();
    }

  }

  /**
   * With create false this may return null; with create true it attaches an empty CommentList
   * without an event.
   */
  protected CommentList ensureComments(boolean create) {
    if (create && this.comments == null) {
      this.setComments(new CommentList(), false);
    }

    return this.comments;
  }

  /**
   * Same equality guard as the other string setters. After the documentation event it also fires a
   * boolean htmlDocumentation change from false to true.
   */
  public void setDocumentation(String source) {
    if (this.documentation != source && (this.documentation == null || !this.documentation.equals(source))) {
      String tmp = this.documentation;
      this.documentation = source;
      this.commitChange();
      this.fireChange(DOCUMENTATION, (Object)tmp, (Object)source);
      this.registerChange();
      // Fired after registerChange, and only when the value changed.
      this.fireBoolChange("htmlDocumentation", false, true);
    }

  }

  /**
   * The HTML form of getDocumentation.
   */
  public String getDocumentationOrDefault() {
    return this.getDocumentation(true);
  }

  /**
   * The rich documentation wins when non-null, whatever asHtml says; otherwise the plain text is
   * returned as is or passed through TextUtils.toHtml.
   */
  public String getDocumentation(boolean asHtml) {
    if (this.documentation != null) {
      return this.documentation;
    } else {
      // Example: documentation null, plain "notes" and asHtml false returns "notes"; with asHtml
      // true it returns TextUtils.toHtml("notes"). If plain is null, null goes to toHtml or is
      // returned.
      return asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
    }
  }

  /**
   * Fires under the DOCUMENTATION name, the same name as setDocumentation, so listeners cannot
   * tell from the name alone which field changed.
   */
  public void setDocumentationPlain(String source) {
    if (this.documentationPlain != source && (this.documentationPlain == null || !this.documentationPlain.equals(source))) {
      String tmp = this.documentationPlain;
      this.documentationPlain = source;
      this.commitChange();
      this.fireChange(DOCUMENTATION, (Object)tmp, (Object)source);
      this.registerChange();
      this.fireBoolChange("htmlDocumentation", false, true);
    }

  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  /**
   * Voices use the same replace, listener and repository steps as comments.
   */
  public void setVoices(VoiceList source) {
    this.setVoices(source, true);
  }

  public VoiceList getVoices() {
    return this.ensureVoices(true);
  }

  /**
   * Same sequence as setComments: detach and release the old list, attach listener and repository
   * to each new node, attach the list, then notify if asked.
   */
  public void setVoices(VoiceList source, boolean notify) {
    VoiceList previous = this.voices;
    this.voices = source;
    if (previous != null) {
      if (this.voicesListener != null) {
        ModelNode2[] oldNodes = previous.getElements();
        int oldCount = oldNodes == null ? 0 : oldNodes.length;

        for(int i = 0; i < oldCount; ++i) {
          oldNodes[i].removeReferencedBy(this.voicesListener);
        }
      }

      previous.release();
    }

    if (source != null) {
      ModelNode2[] newNodes = source.getElements();
      int newCount = newNodes == null ? 0 : newNodes.length;
      if (newCount > 0 && this.voicesListener == null) {
        this.voicesListener = this.getReferenceProperty(VOICES);
      }

      for(int i = 0; i < newCount; ++i) {
        newNodes[i].addReferencedBy(this.voicesListener);
        ChangeTracker repository = newNodes[i].getDirectRepository();
        if (repository != null) {
          Subscription[] views = null;

          try {
            views = newNodes[i].getModelViewArray();
            repository.track(newNodes[i], false);
            newNodes[i].setRepository(repository);
          } finally {
            if (views != null) {
              newNodes[i].clearViewsNoCheck();

              for(int j = 0; j < views.length; ++j) {
                newNodes[i].addModelView(views[j]);
              }
            }

          }
        }
      }

      source.attach(this, VOICES, true);
    } else {
      this.voicesListener = null;
    }

    if (notify) {
      this.commitChange();
      this.fireChange(VOICES, previous, source);
      this.registerChange();
    }

  }

  /**
   * Same lazy creation rule as ensureComments.
   */
  protected VoiceList ensureVoices(boolean create) {
    if (create && this.voices == null) {
      this.setVoices(new VoiceList(), false);
    }

    return this.voices;
  }

  public void setReferences(ReferenceList source) {
    this.setReferences(source, true);
  }

  public ReferenceList getReferences() {
    return this.ensureReferences(true);
  }

  /**
   * Same sequence as setComments, keyed by REFERENCES and using referencesListener.
   */
  public void setReferences(ReferenceList source, boolean notify) {
    ReferenceList previous = this.references;
    this.references = source;
    if (previous != null) {
      if (this.referencesListener != null) {
        ModelNode2[] oldNodes = previous.getElements();
        int oldCount = oldNodes == null ? 0 : oldNodes.length;

        for(int i = 0; i < oldCount; ++i) {
          oldNodes[i].removeReferencedBy(this.referencesListener);
        }
      }

      previous.release();
    }

    if (source != null) {
      ModelNode2[] newNodes = source.getElements();
      int newCount = newNodes == null ? 0 : newNodes.length;
      if (newCount > 0 && this.referencesListener == null) {
        this.referencesListener = this.getReferenceProperty(REFERENCES);
      }

      for(int i = 0; i < newCount; ++i) {
        newNodes[i].addReferencedBy(this.referencesListener);
        ChangeTracker repository = newNodes[i].getDirectRepository();
        if (repository != null) {
          Subscription[] views = null;

          try {
            views = newNodes[i].getModelViewArray();
            repository.track(newNodes[i], false);
            newNodes[i].setRepository(repository);
          } finally {
            if (views != null) {
              newNodes[i].clearViewsNoCheck();

              for(int j = 0; j < views.length; ++j) {
                newNodes[i].addModelView(views[j]);
              }
            }

          }
        }
      }

      source.attach(this, REFERENCES, true);
    } else {
      this.referencesListener = null;
    }

    if (notify) {
      this.commitChange();
      this.fireChange(REFERENCES, previous, source);
      this.registerChange();
    }

  }

  /**
   * Same lazy creation rule as ensureComments.
   */
  protected ReferenceList ensureReferences(boolean create) {
    if (create && this.references == null) {
      this.setReferences(new ReferenceList(), false);
    }

    return this.references;
  }

  /**
   * String setters from here on share the guard explained at setQualityReason.
   */
  public void setTransitFrom(String value) {
    if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
      String previous = this.transitFrom;
      this.transitFrom = value;
      this.commitChange();
      this.fireChange(TRANSIT_FROM, (Object)previous, (Object)value);
      this.registerChange();
    }

  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String value) {
    if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
      String previous = this.transitTo;
      this.transitTo = value;
      this.commitChange();
      this.fireChange(TRANSIT_TO, (Object)previous, (Object)value);
      this.registerChange();
    }

  }

  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * Pm setters compare by identity, fire the change, then move a PmListener from the old node to
   * the new one; each Pm property keeps its own listener field.
   */
  public void setPmStatus(PmStatus value) {
    if (this.pmStatus != value) {
      PmStatus previous = this.pmStatus;
      this.pmStatus = value;
      this.commitChange();
      this.fireChange(PM_STATUS, previous, value);
      this.registerChange();
      if (previous != null) {
        previous.removeReferencedBy(this.pmStatusListener);
      }

      if (value != null) {
        if (this.pmStatusListener == null) {
          // Created once and reused for later non-null values until a null value discards it.
          this.pmStatusListener = new PmListener(this, PM_STATUS);
        }

        value.addReferencedBy(this.pmStatusListener);
      } else {
        this.pmStatusListener = null;
      }
    }

  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  /**
   * Same pattern as setPmStatus, for difficulty.
   */
  public void setPmDifficulty(PmDifficulty value) {
    if (this.pmDifficulty != value) {
      PmDifficulty previous = this.pmDifficulty;
      this.pmDifficulty = value;
      this.commitChange();
      this.fireChange(PM_DIFFICULTY, previous, value);
      this.registerChange();
      if (previous != null) {
        previous.removeReferencedBy(this.pmDifficultyListener);
      }

      if (value != null) {
        if (this.pmDifficultyListener == null) {
          this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
        }

        value.addReferencedBy(this.pmDifficultyListener);
      } else {
        this.pmDifficultyListener = null;
      }
    }

  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  /**
   * Same pattern as setPmStatus, for priority.
   */
  public void setPmPriority(PmPriority value) {
    if (this.pmPriority != value) {
      PmPriority previous = this.pmPriority;
      this.pmPriority = value;
      this.commitChange();
      this.fireChange(PM_PRIORITY, previous, value);
      this.registerChange();
      if (previous != null) {
        previous.removeReferencedBy(this.pmPriorityListener);
      }

      if (value != null) {
        if (this.pmPriorityListener == null) {
          this.pmPriorityListener = new PmListener(this, PM_PRIORITY);
        }

        value.addReferencedBy(this.pmPriorityListener);
      } else {
        this.pmPriorityListener = null;
      }
    }

  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  /**
   * Same pattern as setPmStatus, for version.
   */
  public void setPmVersion(PmVersion value) {
    if (this.pmVersion != value) {
      PmVersion previous = this.pmVersion;
      this.pmVersion = value;
      this.commitChange();
      this.fireChange(PM_VERSION, previous, value);
      this.registerChange();
      if (previous != null) {
        previous.removeReferencedBy(this.pmVersionListener);
      }

      if (value != null) {
        if (this.pmVersionListener == null) {
          this.pmVersionListener = new PmListener(this, PM_VERSION);
        }

        value.addReferencedBy(this.pmVersionListener);
      } else {
        this.pmVersionListener = null;
      }
    }

  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  /**
   * Same pattern as setPmStatus, for iteration.
   */
  public void setPmIteration(PmIteration value) {
    if (this.pmIteration != value) {
      PmIteration previous = this.pmIteration;
      this.pmIteration = value;
      this.commitChange();
      this.fireChange(PM_ITERATION, previous, value);
      this.registerChange();
      if (previous != null) {
        previous.removeReferencedBy(this.pmIterationListener);
      }

      if (value != null) {
        if (this.pmIterationListener == null) {
          this.pmIterationListener = new PmListener(this, PM_ITERATION);
        }

        value.addReferencedBy(this.pmIterationListener);
      } else {
        this.pmIterationListener = null;
      }
    }

  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  /**
   * Same pattern as setPmStatus, for phase.
   */
  public void setPmPhase(PmPhase value) {
    if (this.pmPhase != value) {
      PmPhase previous = this.pmPhase;
      this.pmPhase = value;
      this.commitChange();
      this.fireChange(PM_PHASE, previous, value);
      this.registerChange();
      if (previous != null) {
        previous.removeReferencedBy(this.pmPhaseListener);
      }

      if (value != null) {
        if (this.pmPhaseListener == null) {
          this.pmPhaseListener = new PmListener(this, PM_PHASE);
        }

        value.addReferencedBy(this.pmPhaseListener);
      } else {
        this.pmPhaseListener = null;
      }
    }

  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  /**
   * Same pattern as setPmStatus, for discipline.
   */
  public void setPmDiscipline(PmDiscipline value) {
    if (this.pmDiscipline != value) {
      PmDiscipline previous = this.pmDiscipline;
      this.pmDiscipline = value;
      this.commitChange();
      this.fireChange(PM_DISCIPLINE, previous, value);
      this.registerChange();
      if (previous != null) {
        previous.removeReferencedBy(this.pmDisciplineListener);
      }

      if (value != null) {
        if (this.pmDisciplineListener == null) {
          this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
        }

        value.addReferencedBy(this.pmDisciplineListener);
      } else {
        this.pmDisciplineListener = null;
      }
    }

  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  /**
   * Accepts null, which buildSaveStateInner still writes since author is saved unconditionally.
   */
  public void setPmAuthor(String value) {
    if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
      String previous = this.pmAuthor;
      this.pmAuthor = value;
      this.commitChange();
      this.fireChange(PM_AUTHOR, (Object)previous, (Object)value);
      this.registerChange();
    }

  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  /**
   * Accepts null on the same terms as the author.
   */
  public void setPmCreateDateTime(String value) {
    if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
      String previous = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      this.commitChange();
      this.fireChange(PM_CREATE_DATE_TIME, (Object)previous, (Object)value);
      this.registerChange();
    }

  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Fires under PM_LAST_MODIFIED after commitChange, only when the value differs.
   */
  public void setPmLastModified(String value) {
    if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
      String previous = this.pmLastModified;
      this.pmLastModified = value;
      this.commitChange();
      this.fireChange(PM_LAST_MODIFIED, (Object)previous, (Object)value);
    }

  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * After the change is registered, ElementIdManager.refreshElement is called with this element,
   * and only when the value actually changed.
   */
  public void setUserID(String value) {
    if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
      String previous = this.userID;
      this.userID = value;
      this.commitChange();
      this.fireChange(USER_ID, (Object)previous, (Object)value);
      this.registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }

  }

  public String getUserID() {
    return this.userID;
  }

  /**
   * 0 makes the field unset for saving again.
   */
  public void setUserIDLastNumericValue(int value) {
    if (this.userIDLastNumericValue != value) {
      int previous = this.userIDLastNumericValue;
      this.userIDLastNumericValue = value;
      this.commitChange();
      this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE, previous, value);
      this.registerChange();
    }

  }

  public int getUserIDLastNumericValue() {
    return this.userIDLastNumericValue;
  }

  /**
   * Null passes the guard and is stored; it is then saved, whereas the empty string is not.
   */
  public void setOperatorType(String value) {
    if (this.operatorType != value && (this.operatorType == null || !this.operatorType.equals(value))) {
      String previous = this.operatorType;
      this.operatorType = value;
      this.commitChange();
      this.fireChange(OPERATOR_TYPE, (Object)previous, (Object)value);
      this.registerChange();
    }

  }

  public String getOperatorType() {
    return this.operatorType;
  }
}
