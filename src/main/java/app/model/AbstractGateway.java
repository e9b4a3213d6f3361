/*
 * Holds the editable state of a gateway model element: lists (assignments, categories,
 * stereotypes, comments, voices, references), single child elements (check list items, tagged
 * values, seven PM attributes, gateway type, workflow variables), and plain string, int and
 * boolean values. Most setters run in the same order: store the value, call commitChange, fire a
 * change event, call registerChange, then move the referenced-by listener from the old child to
 * the new one and re-track the new child in its own repository. String-keyed dispatchers route a
 * property name constant to the matching typed accessor and pass unknown names to the superclass.
 * buildSaveStateInner writes properties to an XmlElement, mostly only when they differ from their
 * defaults. loadChildren and loadExtras read them back through the same setters, so loading fires
 * the same notifications as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base: the ElementType passed to the constructor comes from the concrete subclass, and
 * the superclass receives it before any gateway field is set.
 */
public abstract class AbstractGateway extends app.model.ModelElement35 {

  /**
   * Each name constant serves three purposes: it is the key matched by every string dispatcher
   * below, the XML child name used in save and load, and, as a literal string, the event name
   * passed to fireChange in the setters.
   */
  public static final String ASSIGNMENTS_NAME = "assignments";
  public static final String CATEGORIES_NAME = "categories";
  public static final String CHECK_LIST_ITEMS_NAME = "checkListItems";
  public static final String STEREOTYPES_NAME = "stereotypes";
  public static final String TAGGED_VALUES_NAME = "taggedValues";
  public static final String QUALITY_SCORE_NAME = "qualityScore";
  public static final String QUALITY_REASON_NAME = "qualityReason";
  public static final String COMMENTS_NAME = "comments";
  public static final String DOCUMENTATION_NAME = "documentation";
  public static final String VOICES_NAME = "voices";
  public static final String REFERENCES_NAME = "references";
  public static final String TRANSIT_FROM_NAME = "transitFrom";
  public static final String TRANSIT_TO_NAME = "transitTo";
  public static final String PM_STATUS_NAME = "pmStatus";
  public static final String PM_DIFFICULTY_NAME = "pmDifficulty";
  public static final String PM_PRIORITY_NAME = "pmPriority";
  public static final String PM_VERSION_NAME = "pmVersion";
  public static final String PM_ITERATION_NAME = "pmIteration";
  public static final String PM_PHASE_NAME = "pmPhase";
  public static final String PM_DISCIPLINE_NAME = "pmDiscipline";
  public static final String PM_AUTHOR_NAME = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME_NAME = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED_NAME = "pmLastModified";
  public static final String USER_ID_NAME = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_NAME = "userIDLastNumericValue";
  public static final String GATEWAY_TYPE_NAME = "gatewayType";
  public static final String GATEWAY_DIRECTION_NAME = "gatewayDirection";

  /**
   * Codes held in gatewayDirection. The value 0 is the constructor default, the default given to
   * the property descriptor, and the value buildSaveStateInner leaves out of the saved XML.
   */
  public static final int DATA_BASED_DIRECTION_DEFAULT = 0;
  public static final int EVENT_BASED_DIRECTION = 1;
  public static final int OR_DIRECTION = 2;
  public static final int COMPLEX_DIRECTION = 3;

  public static final String WORKFLOWMATIC_VARIABLES_NAME = "workflowmaticVariables";
  public static final String INJECT_INHERENT_LOGIC_NAME = "injectInherentLogic";
  /**
   * Null until the first getAssignments call, a load, or a collection set. getAssignments creates
   * an empty list silently, but isLocalOnly and buildSaveStateInner read the field directly, so
   * they see null and skip it.
   */
  private AssignmentList assignments; // settable: getAssignments/setAssignments
  /**
   * A single listener shared by every element of the current list through addReferencedBy. It is
   * created by getReferenceProperty and cleared when the list is set to null.
   */
  private ChangeListener2 assignmentsAdapter;
  /**
   * The factory stored by onChange and passed to the ElementCommand descriptor in getProperty. It
   * stays null until onChange is called for this name.
   */
  private ElementFactory5 assignmentsProvider;
  private CategoryList categories; // settable: getCategories/setCategories
  private ChangeListener2 categoriesAdapter;
  private ElementFactory5 categoriesProvider;
  private CheckListItemContainer checkListItems; // settable: getCheckListItems/
                                       // setCheckListItems
  private ChangeListener2 checkListItemsAdapter;
  // settings for stereotypes
  private StereotypeList stereotypes; // gettable: getStereotypes/setStereotypes
  private ChangeListener2 stereotypesAdapter;
  private TaggedValueList taggedValues; // settable: getTaggedValues/
                                        // setTaggedValues
  private ChangeListener2 taggedValuesAdapter;
  /**
   * -1 marks an unset score. It is the constructor value, the descriptor default, and the value
   * skipped on save.
   */
  private int qualityScore; // settable: getQualityScore/setQualityScore
  private String qualityReason; // settable: getQualityReason/setQualityReason
  private CommentList comments; // settable: getComments/setComments
  private ChangeListener2 commentsAdapter;
  private ElementFactory5 commentsProvider;
  /**
   * Rich (HTML) documentation. When it is non-null, getDocumentationHtml returns it in preference
   * to documentationPlain.
   */
  private String documentation; // settable: getDocumentation/setDocumentation
  /**
   * Plain documentation text. It starts as an empty string, which is not saved, and
   * getDocumentationHtml falls back to it when documentation is null.
   */
  private String documentationPlain; // settable: getDocumentationPlain/
                                     // setDocumentationPlain
  private VoiceList voices; // settable: getVoices/setVoices
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesProvider;
  private ReferenceList references; // settable: getReferences/setReferences
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesProvider;
  private String transitFrom; // settable: getTransitFrom/setTransitFrom
  private String transitTo; // settable: getTransitTo/setTransitTo
  private PmStatus pmStatus; // settable: getPmStatus/setPmStatus
  private ChangeListener2 pmStatusAdapter;
  private PmDifficulty pmDifficulty; // settable: getPmDifficulty/setPmDifficulty
  private ChangeListener2 pmDifficultyAdapter;
  private PmPriority pmPriority; // settable: getPmPriority/setPmPriority
  private ChangeListener2 pmPriorityAdapter;
  private PmVersion pmVersion; // settable: getPmVersion/setPmVersion
  private ChangeListener2 pmVersionAdapter;
  private PmIteration pmIteration; // settable: getPmIteration/setPmIteration
  private ChangeListener2 pmIterationAdapter;
  private PmPhase pmPhase; // settable: getPmPhase/setPmPhase
  private ChangeListener2 pmPhaseAdapter;
  private PmDiscipline pmDiscipline; // settable: getPmDiscipline/setPmDiscipline
  private ChangeListener2 pmDisciplineAdapter;
  private String pmAuthor; // settable: getPmAuthor/setPmAuthor
  private String pmCreateDateTime; // settable: getPmCreateDateTime/
                                   // setPmCreateDateTime
  private String pmLastModified; // settable: getPmLastModified/setPmLastModified
  private String userID; // settable: getUserID/setUserID
  private int userIDLastNumericValue; // settable: getUserIDLastNumericValue/
                                      // setUserIDLastNumericValue
  private ModelNode2 gatewayType; // settable: getGatewayType/setGatewayType
  private ChangeListener2 gatewayTypeAdapter;
  private int gatewayDirection; // settable: getGatewayDirection/
                                // setGatewayDirection
  private WorkItem28 workflowmaticVariables; // settable: getWorkflowmaticVariables/
                                             // setWorkflowmaticVariables
  private ChangeListener2 workflowmaticVariablesAdapter;
  /**
   * Saved only when true, because false is the descriptor default.
   */
  private boolean injectInherentLogic; // settable: isInjectInherentLogic/
                                       // setInjectInherentLogic

  /** Standard constructor
    */
  public AbstractGateway(ElementType type) {
    // The superclass must be initialised first, because the setters called below use its change
    // machinery (commitChange, fireChange, registerChange).
    super(type);
    // -1 matches the check in buildSaveStateInner, so a new gateway saves no quality score.
    this.qualityScore = -1;
    // An empty string here means buildSaveStateInner leaves out documentation_plain for a new
    // gateway.
    this.documentationPlain = "";
    // pmAuthor and pmCreateDateTime take their values from DefaultsProvider when the object is
    // built, and buildSaveStateInner writes both unconditionally.
    this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    this.userIDLastNumericValue = 0;
    this.gatewayDirection = DATA_BASED_DIRECTION_DEFAULT;
    this.setName("Gateway");
    // This goes through setGatewayType rather than assigning the field, so the new node passes the
    // type filter, gets the gateway-type listener and is re-tracked in its repository. As a
    // result, construction fires a gatewayType change event.
    this.setGatewayType(ElementType.forName(
        "BPGatewayDataBasedXOR").newModelElement());
  }

  /** Sets a new value for Assignments.  Does not remove it from an existing
    * parent.
    * @param value AssignmentList
    */
  public void setAssignments(AssignmentList value) {
    // The public single-argument form always fires notifications. Only the lazy creator passes
    // false.
    setAssignments(value, true);
  }

  /** Retrieves the Assignments property.
    * @return value AssignmentList
    */
  public AssignmentList getAssignments() {
    // Never returns null: a missing list is created empty through getOrCreateAssignments, with no
    // change event.
    return getOrCreateAssignments(true);
  }

  /** Sets a new value for Assignments.  Does not remove it from an existing
    * parent.
    * @param value AssignmentList
    * @param fire <code>true</code> to fire change notifications
    */
  public void setAssignments(AssignmentList value, boolean fire) {
    // The field is replaced before any listener work, so a callback raised while the old list is
    // detached or the new one attached already sees the new value.
    AssignmentList old = this.assignments;
    this.assignments = value;
    // The old elements must drop the shared listener before the list is released. Otherwise they
    // would keep reporting changes to this element.
    if (old != null) {
      // Flush the existing listener
      if (assignmentsAdapter != null) {
        // getElements may return null. The count guard turns that into zero iterations instead of
        // a NullPointerException.
        ModelNode2[] nodes = old.getElements();
        int count = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(assignmentsAdapter);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int count = nodes == null ? 0 : nodes.length;
      // The adapter is created only when there is at least one element to hold it. An empty list
      // leaves assignmentsAdapter as it was, which may be null.
      if (count > 0 && assignmentsAdapter == null)
        assignmentsAdapter = getReferenceProperty("assignments");
      // Modify the repository tracking the nodes
      for (int i = 0; i < count; i++) {
        nodes[i].addReferencedBy(assignmentsAdapter);
        ChangeTracker tracker = nodes[i].getDirectRepository();
        if (tracker != null) {
          // Tracking and setRepository can disturb a node's view subscriptions. The views are
          // captured first and restored in the finally block, so the node ends with the same
          // views, in the same order, even if tracking throws.
          Subscription[] views = null;
          try {
            views = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setRepository(tracker);
          } finally {
            if (views != null) {
              // The views are cleared before being re-added, so each captured subscription appears
              // once rather than being duplicated on top of any that survived tracking.
              nodes[i].clearViewsNoCheck();
              for (int v = 0; v < views.length; v++)
                nodes[i].addModelView(views[v]);
            }
          }
        }
      }
      // Binds the list to this element under the "assignments" key. The lists here pass true,
      // while stereotypes pass false.
      value.attach(this, "assignments", true);
    } else
      assignmentsAdapter = null;
    // Notifications run only after the new list is fully wired, so listeners receive an attached
    // list. The old and new values are reported as object references.
    if (fire) {
      this.commitChange();
      fireChange("assignments", old, value);
      this.registerChange();
    }
  }

  /** Gets a ready handle to the value for Assignments.  This getter is a helper
    * method to that will lazily create the Assignments on-demand when not null
    * expected.
    * @param create Determines whether to create the object, if null
    * @return value AssignmentList
    */
  protected AssignmentList getOrCreateAssignments(boolean create) {
    // With create false, this returns the field as it is, possibly null. With create true, an
    // empty list is installed through the non-firing setter.
    if (create && assignments == null) {
      setAssignments(new AssignmentList(), false);
    }
    return assignments;
  }

  @Override
  public PropertyDescriptor getProperty(String propertyName) {
    // Each matching name builds a new descriptor on every call, and unmatched names fall through
    // to the superclass. The boolean after the display name differs per property; for example, it
    // is false for stereotypes, gateway type and gateway direction.
    if (ASSIGNMENTS_NAME.equals(propertyName)) {
    // assignmentsProvider may still be null here if onChange has not yet supplied a factory for
    // this name.
    return new ElementCommand
        (this, ASSIGNMENTS_NAME, "Assignments", true, new String[] { "BPAssignment" }, assignmentsProvider);
    }
    if (CATEGORIES_NAME.equals(propertyName)) {
    return new ElementCommand
        (this, CATEGORIES_NAME, "Categories", true, new String[] { "ValueSpecification" }, categoriesProvider);
    }
    if (CHECK_LIST_ITEMS_NAME.equals(propertyName)) {
      return new TaggedValuesDescriptor
          (this, CHECK_LIST_ITEMS_NAME, "Check List Items", true, new String[] { "CheckListItemContainer" }, false);
    }
    if (STEREOTYPES_NAME.equals(propertyName)) {
      // Unlike the other descriptors, this one is given the stereotype list itself. Asking for
      // this descriptor therefore creates an empty list if none exists.
      return new ProxyValueHolder
          (this, STEREOTYPES_NAME, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
    }
    if (TAGGED_VALUES_NAME.equals(propertyName)) {
      return new TaggedValuesDescriptor
          (this, TAGGED_VALUES_NAME, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    }
    if (QUALITY_SCORE_NAME.equals(propertyName)) {
      // The -1 default here matches the constructor value and the skip check in
      // buildSaveStateInner.
      return new IntPropertyDescriptor
          (this, QUALITY_SCORE_NAME, "Quality Score", true, -1);
    }
    if (QUALITY_REASON_NAME.equals(propertyName)) {
      return new StringProperty
          (this, QUALITY_REASON_NAME, "Quality Reason", true, null);
    }
    if (COMMENTS_NAME.equals(propertyName)) {
    return new ElementCommand
        (this, COMMENTS_NAME, "Comments", true, new String[] { "Comment" }, commentsProvider);
    }
    if (DOCUMENTATION_NAME.equals(propertyName)) {
      return new DocumentationProperty
          (this, DOCUMENTATION_NAME, "Documentation", true, null);
    }
    if (VOICES_NAME.equals(propertyName)) {
    return new ElementCommand
        (this, VOICES_NAME, "Voices", true, new String[] { "Voice" }, voicesProvider);
    }
    if (REFERENCES_NAME.equals(propertyName)) {
    return new ElementCommand
        (this, REFERENCES_NAME, "References", true, new String[] { "Reference" }, referencesProvider);
    }
    if (TRANSIT_FROM_NAME.equals(propertyName)) {
      return new StringProperty
          (this, TRANSIT_FROM_NAME, "Transit From", true, null);
    }
    if (TRANSIT_TO_NAME.equals(propertyName)) {
      return new StringProperty
          (this, TRANSIT_TO_NAME, "Transit To", true, null);
    }
    if (PM_STATUS_NAME.equals(propertyName)) {
      return new EnumPropertyDescriptor
          (this, PM_STATUS_NAME, "Pm Status", true, new String[] { "PMStatus" });
    }
    if (PM_DIFFICULTY_NAME.equals(propertyName)) {
      return new EnumPropertyDescriptor
          (this, PM_DIFFICULTY_NAME, "Pm Difficulty", true, new String[] { "PMDifficulty" });
    }
    if (PM_PRIORITY_NAME.equals(propertyName)) {
      return new EnumPropertyDescriptor
          (this, PM_PRIORITY_NAME, "Pm Priority", true, new String[] { "PMPriority" });
    }
    if (PM_VERSION_NAME.equals(propertyName)) {
      return new EnumPropertyDescriptor
          (this, PM_VERSION_NAME, "Pm Version", true, new String[] { "PMVersion" });
    }
    if (PM_ITERATION_NAME.equals(propertyName)) {
      return new EnumPropertyDescriptor
          (this, PM_ITERATION_NAME, "Pm Iteration", true, new String[] { "PMIteration" });
    }
    if (PM_PHASE_NAME.equals(propertyName)) {
      return new EnumPropertyDescriptor
          (this, PM_PHASE_NAME, "Pm Phase", true, new String[] { "PMPhase" });
    }
    if (PM_DISCIPLINE_NAME.equals(propertyName)) {
      return new EnumPropertyDescriptor
          (this, PM_DISCIPLINE_NAME, "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    if (PM_AUTHOR_NAME.equals(propertyName)) {
      // The default is read from DefaultsProvider on each call, not taken from the value stored at
      // construction.
      return new StringProperty
          (this, PM_AUTHOR_NAME, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (PM_CREATE_DATE_TIME_NAME.equals(propertyName)) {
      return new StringProperty
          (this, PM_CREATE_DATE_TIME_NAME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (PM_LAST_MODIFIED_NAME.equals(propertyName)) {
      return new StringProperty
          (this, PM_LAST_MODIFIED_NAME, "Pm Last Modified", true, null);
    }
    if (USER_ID_NAME.equals(propertyName)) {
      return new StringProperty
          (this, USER_ID_NAME, "User ID", true, null);
    }
    if (USER_ID_LAST_NUMERIC_VALUE_NAME.equals(propertyName)) {
      return new IntPropertyDescriptor
          (this, USER_ID_LAST_NUMERIC_VALUE_NAME, "User IDLast Numeric Value", true, 0);
    }
    if (GATEWAY_TYPE_NAME.equals(propertyName)) {
      // The five names listed are the model types setGatewayType accepts. A node of any other type
      // is silently ignored by that setter.
      return new TaggedValuesDescriptor
          (this, GATEWAY_TYPE_NAME, "Gateway Type", false, 
          new String[] { "BPGatewayDataBasedXOR",
          "BPGatewayEventBasedXOR",
          "BPGatewayOR",
          "BPGatewayComplex",
          "BPGatewayAND"}
      , false);
    }
    if (GATEWAY_DIRECTION_NAME.equals(propertyName)) {
      // The 0 default equals DATA_BASED_DIRECTION_DEFAULT and the value skipped on save.
      return new IntPropertyDescriptor
          (this, GATEWAY_DIRECTION_NAME, "Gateway Direction", false, 0);
    }
    if (WORKFLOWMATIC_VARIABLES_NAME.equals(propertyName)) {
      return new TaggedValuesDescriptor
          (this, WORKFLOWMATIC_VARIABLES_NAME, "Workflowmatic Variables", true, new String[] { "WorkflowmaticVariableContainer" }, false);
    }
    if (INJECT_INHERENT_LOGIC_NAME.equals(propertyName)) {
      return new BooleanPropertyDescriptor
          (this, INJECT_INHERENT_LOGIC_NAME, "Inject Inherent Logic", true, false);
    }
    return super.getProperty(propertyName);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String propertyName) {
    // Each collection's listener is created on first request and cached in its field, so every
    // element of that list, and the setter, share one instance. Only the five collections and
    // stereotypes are handled here; other names go to the superclass.
    if (ASSIGNMENTS_NAME.equals(propertyName)) {
    if (assignmentsAdapter == null)
      assignmentsAdapter = new CollectionListener(this, ASSIGNMENTS_NAME);
      return assignmentsAdapter;
    }
    if (CATEGORIES_NAME.equals(propertyName)) {
    if (categoriesAdapter == null)
      categoriesAdapter = new CollectionListener(this, CATEGORIES_NAME);
      return categoriesAdapter;
    }
    if (STEREOTYPES_NAME.equals(propertyName)) {
      // Stereotypes use a StereotypeListener, while the other collections use a CollectionListener
      // bound to their name.
      if (stereotypesAdapter == null)
      stereotypesAdapter = new StereotypeListener(this, STEREOTYPES_NAME);
      return stereotypesAdapter;
    }
    if (COMMENTS_NAME.equals(propertyName)) {
    if (commentsAdapter == null)
      commentsAdapter = new CollectionListener(this, COMMENTS_NAME);
      return commentsAdapter;
    }
    if (VOICES_NAME.equals(propertyName)) {
    if (voicesAdapter == null)
      voicesAdapter = new CollectionListener(this, VOICES_NAME);
      return voicesAdapter;
    }
    if (REFERENCES_NAME.equals(propertyName)) {
    if (referencesAdapter == null)
      referencesAdapter = new CollectionListener(this, REFERENCES_NAME);
      return referencesAdapter;
    }
    return super.getReferenceProperty(propertyName);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    // The superclass content is written first, then the gateway properties in a fixed order.
    // loadChildren reads them by name, not by position.
    XmlElement e = super.buildSaveStateInner(context);
    // Lists and children are written only when their field is non-null. A list created empty by a
    // getter is still written.
    if (assignments != null)
      writeChild(e, context, ASSIGNMENTS_NAME, assignments, true);
    if (categories != null)
      writeChild(e, context, CATEGORIES_NAME, categories, true);
    if (checkListItems != null)
      writeChild(e, context, CHECK_LIST_ITEMS_NAME, checkListItems, true);
    // Stereotypes are written with false where the other lists use true. loadExtras reads them
    // back with the same false flag.
    if (stereotypes != null)
      writeChild(e, context, STEREOTYPES_NAME, stereotypes, false);
    if (taggedValues != null)
      writeChild(e, context, TAGGED_VALUES_NAME, taggedValues, true);
    // Only a set score is written. For example, a score of 7 becomes a qualityScore child, while
    // -1 writes nothing.
    if (qualityScore != -1)
      writeInt(e, QUALITY_SCORE_NAME, qualityScore);
    if (qualityReason != null)
      writeString(e, QUALITY_REASON_NAME, qualityReason);
    if (comments != null)
      writeChild(e, context, COMMENTS_NAME, comments, true);
    if (documentation != null)
      writeString(e, DOCUMENTATION_NAME, documentation);
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString(e, "documentation_plain", documentationPlain);
    if (voices != null)
      writeChild(e, context, VOICES_NAME, voices, true);
    if (references != null)
      writeChild(e, context, REFERENCES_NAME, references, true);
    if (transitFrom != null)
      writeString(e, TRANSIT_FROM_NAME, transitFrom);
    if (transitTo != null)
      writeString(e, TRANSIT_TO_NAME, transitTo);
    if (pmStatus != null)
      writeChild(e, context, PM_STATUS_NAME, pmStatus, false);
    if (pmDifficulty != null)
      writeChild(e, context, PM_DIFFICULTY_NAME, pmDifficulty, false);
    if (pmPriority != null)
      writeChild(e, context, PM_PRIORITY_NAME, pmPriority, false);
    if (pmVersion != null)
      writeChild(e, context, PM_VERSION_NAME, pmVersion, false);
    if (pmIteration != null)
      writeChild(e, context, PM_ITERATION_NAME, pmIteration, false);
    if (pmPhase != null)
      writeChild(e, context, PM_PHASE_NAME, pmPhase, false);
    if (pmDiscipline != null)
      writeChild(e, context, PM_DISCIPLINE_NAME, pmDiscipline, false);
    // The author and creation time are written even when null, unlike the string properties around
    // them.
    writeString(e, PM_AUTHOR_NAME, pmAuthor);
    writeString(e, PM_CREATE_DATE_TIME_NAME, pmCreateDateTime);
    if (pmLastModified != null)
      writeString(e, PM_LAST_MODIFIED_NAME, pmLastModified);
    if (userID != null)
      writeString(e, USER_ID_NAME, userID);
    // The int and boolean properties are written only when they differ from their defaults (0, 0
    // and false).
    if (userIDLastNumericValue != 0)
      writeInt(e, USER_ID_LAST_NUMERIC_VALUE_NAME, userIDLastNumericValue);
    if (gatewayType != null)
      writeChild(e, context, GATEWAY_TYPE_NAME, gatewayType, true);
    if (gatewayDirection != 0)
      writeInt(e, GATEWAY_DIRECTION_NAME, gatewayDirection);
    if (workflowmaticVariables != null)
      writeChild(e, context, WORKFLOWMATIC_VARIABLES_NAME, workflowmaticVariables, true);
    if (injectInherentLogic != false)
      writeBoolean(e, INJECT_INHERENT_LOGIC_NAME, injectInherentLogic);
    return e;
  }

  @Override
  protected void loadChildren(XmlElement e, ReadContext reader, ReadOptions options) throws IOException, ParseException{
    // The superclass children are loaded first, so these setters run after the base state is in
    // place.
    super.loadChildren(e, reader, options);
    // A missing element gives null, which clears the property through a firing setter. Otherwise a
    // new empty list is set and attached before the loaded nodes are added to it one by one
    // through list.add. For example, two saved assignments produce one assignments change event
    // followed by two adds.
    ModelNode2[] loadedAssignments = readChildren(e, reader, ASSIGNMENTS_NAME, (ModelNode2[])null, true, options);
    if (loadedAssignments == null) {
      this.setAssignments((AssignmentList)null);
    } else {
      int length = loadedAssignments.length;
      AssignmentList list = new AssignmentList();
      this.setAssignments(list);
      for (int i = 0; i < length; i++) {
        list.add(loadedAssignments[i]);
      }
    }
    ModelNode2[] loadedCategories = readChildren(e, reader, CATEGORIES_NAME, (ModelNode2[])null, true, options);
    if (loadedCategories == null) {
      this.setCategories((CategoryList)null);
    } else {
      int length = loadedCategories.length;
      CategoryList list = new CategoryList();
      this.setCategories(list);
      for (int i = 0; i < length; i++) {
        list.add(loadedCategories[i]);
      }
    }
    // The current field is passed as the default. A missing element keeps the present value, and
    // the setter is skipped when nothing was read.
    CheckListItemContainer loadedCheckListItems = (CheckListItemContainer)readChild(e, reader, CHECK_LIST_ITEMS_NAME, checkListItems, true, options);
    if (loadedCheckListItems != null) {
      setCheckListItems(loadedCheckListItems);
    }
    TaggedValueList loadedTaggedValues = (TaggedValueList)readChild(e, reader, TAGGED_VALUES_NAME, taggedValues, true, options);
    if (loadedTaggedValues != null) {
      setTaggedValues(loadedTaggedValues);
    }
    // readInt falls back to the current score, so an absent element leaves it unchanged and the
    // setter fires nothing.
    setQualityScore(readInt(e, QUALITY_SCORE_NAME, qualityScore));
    setQualityReason(readString(e, QUALITY_REASON_NAME, qualityReason));
    ModelNode2[] loadedComments = readChildren(e, reader, COMMENTS_NAME, (ModelNode2[])null, true, options);
    if (loadedComments == null) {
      this.setComments((CommentList)null);
    } else {
      int length = loadedComments.length;
      CommentList list = new CommentList();
      this.setComments(list);
      for (int i = 0; i < length; i++) {
        list.add(loadedComments[i]);
      }
    }
    setDocumentation(readString(e, DOCUMENTATION_NAME, documentation));
    setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
    ModelNode2[] loadedVoices = readChildren(e, reader, VOICES_NAME, (ModelNode2[])null, true, options);
    if (loadedVoices == null) {
      this.setVoices((VoiceList)null);
    } else {
      int length = loadedVoices.length;
      VoiceList list = new VoiceList();
      this.setVoices(list);
      for (int i = 0; i < length; i++) {
        list.add(loadedVoices[i]);
      }
    }
    ModelNode2[] loadedReferences = readChildren(e, reader, REFERENCES_NAME, (ModelNode2[])null, true, options);
    if (loadedReferences == null) {
      this.setReferences((ReferenceList)null);
    } else {
      int length = loadedReferences.length;
      ReferenceList list = new ReferenceList();
      this.setReferences(list);
      for (int i = 0; i < length; i++) {
        list.add(loadedReferences[i]);
      }
    }
    setTransitFrom(readString(e, TRANSIT_FROM_NAME, transitFrom));
    setTransitTo(readString(e, TRANSIT_TO_NAME, transitTo));
    // The null default means a file without pmAuthor or pmCreateDateTime replaces the constructor
    // defaults with null, and so fires a change.
    setPmAuthor(readString(e, PM_AUTHOR_NAME, (String)null));
    setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME_NAME, (String)null));
    setPmLastModified(readString(e, PM_LAST_MODIFIED_NAME, pmLastModified));
    setUserID(readString(e, USER_ID_NAME, userID));
    setUserIDLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE_NAME, userIDLastNumericValue));
    // The loaded node still passes through setGatewayType's type filter. A node of an unknown type
    // leaves the constructor's XOR type in place.
    ModelNode2 loadedGatewayType = readChild(e, reader, GATEWAY_TYPE_NAME, gatewayType, true, options);
    if (loadedGatewayType != null) {
      setGatewayType(loadedGatewayType);
    }
    // As with the other ints, an absent element keeps the current direction. Any int read from the
    // file is stored as given.
    setGatewayDirection(readInt(e, GATEWAY_DIRECTION_NAME, gatewayDirection));
    WorkItem28 loadedWorkflowmaticVariables = (WorkItem28)readChild(e, reader, WORKFLOWMATIC_VARIABLES_NAME, workflowmaticVariables, true, options);
    if (loadedWorkflowmaticVariables != null) {
      setWorkflowmaticVariables(loadedWorkflowmaticVariables);
    }
    setInjectInherentLogic(readBoolean(e, INJECT_INHERENT_LOGIC_NAME, injectInherentLogic));
  }

  @Override
  protected void loadExtras(XmlElement e, ReadContext reader, ReadOptions options) throws IOException, ParseException{
    // Stereotypes and the PM attributes are read here rather than in loadChildren, after the
    // superclass extras.
    super.loadExtras(e, reader, options);
    ModelNode2[] loadedStereotypes = readChildren(e, reader, STEREOTYPES_NAME, (ModelNode2[])null, false, options);
    if (loadedStereotypes == null) {
      this.setStereotypes((StereotypeList)null);
    } else {
      int length = loadedStereotypes.length;
      // Stereotype lists are built with StereotypeListImpl bound to this element, the same way
      // getOrCreateStereotypes builds them.
      StereotypeList list = new StereotypeListImpl(this);
      this.setStereotypes(list);
      for (int i = 0; i < length; i++) {
        list.add(loadedStereotypes[i]);
      }
    }
    // The PM attributes follow the keep-if-absent pattern: the current value is the default, and
    // the setter runs only for a non-null result.
    PmStatus loadedPmStatus = (PmStatus)readChild(e, reader, PM_STATUS_NAME, pmStatus, false, options);
    if (loadedPmStatus != null) {
      setPmStatus(loadedPmStatus);
    }
    PmDifficulty loadedPmDifficulty = (PmDifficulty)readChild(e, reader, PM_DIFFICULTY_NAME, pmDifficulty, false, options);
    if (loadedPmDifficulty != null) {
      setPmDifficulty(loadedPmDifficulty);
    }
    PmPriority loadedPmPriority = (PmPriority)readChild(e, reader, PM_PRIORITY_NAME, pmPriority, false, options);
    if (loadedPmPriority != null) {
      setPmPriority(loadedPmPriority);
    }
    PmVersion loadedPmVersion = (PmVersion)readChild(e, reader, PM_VERSION_NAME, pmVersion, false, options);
    if (loadedPmVersion != null) {
      setPmVersion(loadedPmVersion);
    }
    PmIteration loadedPmIteration = (PmIteration)readChild(e, reader, PM_ITERATION_NAME, pmIteration, false, options);
    if (loadedPmIteration != null) {
      setPmIteration(loadedPmIteration);
    }
    PmPhase loadedPmPhase = (PmPhase)readChild(e, reader, PM_PHASE_NAME, pmPhase, false, options);
    if (loadedPmPhase != null) {
      setPmPhase(loadedPmPhase);
    }
    PmDiscipline loadedPmDiscipline = (PmDiscipline)readChild(e, reader, PM_DISCIPLINE_NAME, pmDiscipline, false, options);
    if (loadedPmDiscipline != null) {
      setPmDiscipline(loadedPmDiscipline);
    }
  }

  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {
    // value must be an ElementList3 (the cast throws ClassCastException otherwise). It is wrapped
    // in a new typed list, which then goes through the firing setter. A null value clears the
    // property.
    if (ASSIGNMENTS_NAME.equals(name)) {
      setAssignments(value == null ? null : new AssignmentList((ElementList3)value));
      return true;
    }
    if (CATEGORIES_NAME.equals(name)) {
      setCategories(value == null ? null : new CategoryList((ElementList3)value));
      return true;
    }
    if (STEREOTYPES_NAME.equals(name)) {
      // Stereotypes are always wrapped in a StereotypeListImpl bound to this element. This branch
      // has no null check.
      setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
      return true;
    }
    if (COMMENTS_NAME.equals(name)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }
    if (VOICES_NAME.equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }
    if (REFERENCES_NAME.equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.setCollectionProperty(name, value);
  }

  @Override
  public ElementReference getCollectionProperty(String name) {
    // The getters used here create empty lists when needed, so these names never return null from
    // this method.
    if (ASSIGNMENTS_NAME.equals(name)) {
      return getAssignments();
    }
    if (CATEGORIES_NAME.equals(name)) {
      return getCategories();
    }
    if (STEREOTYPES_NAME.equals(name)) {
      return getStereotypes();
    }
    if (COMMENTS_NAME.equals(name)) {
      return getComments();
    }
    if (VOICES_NAME.equals(name)) {
      return getVoices();
    }
    if (REFERENCES_NAME.equals(name)) {
      return getReferences();
    }
    return super.getCollectionProperty(name);
  }

  @Override
  public boolean addCollectionProperty(String name, ElementReference value) {
    // Despite the name, this replaces the whole list with a wrapper around value rather than
    // appending. Stereotypes are not handled here and fall through to the superclass.
    if (ASSIGNMENTS_NAME.equals(name)) {
      setAssignments(value == null ? null : new AssignmentList((ElementList3)value));
      return true;
    }
    if (CATEGORIES_NAME.equals(name)) {
      setCategories(value == null ? null : new CategoryList((ElementList3)value));
      return true;
    }
    if (COMMENTS_NAME.equals(name)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }
    if (VOICES_NAME.equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }
    if (REFERENCES_NAME.equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.addCollectionProperty(name, value);
  }

  @Override
  public ElementReference getListProperty(String name) {
    // Matches getCollectionProperty, except that stereotypes are left to the superclass.
    if (ASSIGNMENTS_NAME.equals(name)) {
      return getAssignments();
    }
    if (CATEGORIES_NAME.equals(name)) {
      return getCategories();
    }
    if (COMMENTS_NAME.equals(name)) {
      return getComments();
    }
    if (VOICES_NAME.equals(name)) {
      return getVoices();
    }
    if (REFERENCES_NAME.equals(name)) {
      return getReferences();
    }
    return super.getListProperty(name);
  }

  @Override
  public void onChange(String name, ElementFactory5 factory) {
    // Stores the factory that getProperty later hands to that list's ElementCommand. Names without
    // a provider field go to the superclass.
    if (ASSIGNMENTS_NAME.equals(name)) {
      this.assignmentsProvider = factory;
      return;
    }
    if (CATEGORIES_NAME.equals(name)) {
      this.categoriesProvider = factory;
      return;
    }
    if (COMMENTS_NAME.equals(name)) {
      this.commentsProvider = factory;
      return;
    }
    if (VOICES_NAME.equals(name)) {
      this.voicesProvider = factory;
      return;
    }
    if (REFERENCES_NAME.equals(name)) {
      this.referencesProvider = factory;
      return;
    }
    super.onChange(name, factory);
  }

  @Override
  protected boolean isLocalOnly() {
    // Returns true as soon as any owned child, or any element of a list, reports isOwnedByDiagram.
    // The superclass is consulted only when none does. Fields are read directly, so null lists are
    // skipped and none is created.
    if (workflowmaticVariables != null && workflowmaticVariables.isOwnedByDiagram()) {
      return true;
    }
    if (gatewayType != null && gatewayType.isOwnedByDiagram()) {
      return true;
    }
    if (references != null) {
      Iterator it = references.iterator();
      while (it.hasNext()) {
        // List elements are cast to ModelElement, so every element in these lists must be one.
        if (((ModelElement) it.next()).isOwnedByDiagram()) return true;
      }
    }
    if (voices != null) {
      Iterator it = voices.iterator();
      while (it.hasNext()) {
        if (((ModelElement) it.next()).isOwnedByDiagram()) return true;
      }
    }
    if (comments != null) {
      Iterator it = comments.iterator();
      while (it.hasNext()) {
        if (((ModelElement) it.next()).isOwnedByDiagram()) return true;
      }
    }
    // Stereotypes and the PM attributes are not examined by this check.
    if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
      return true;
    }
    if (checkListItems != null && checkListItems.isOwnedByDiagram()) {
      return true;
    }
    if (categories != null) {
      Iterator it = categories.iterator();
      while (it.hasNext()) {
        if (((ModelElement) it.next()).isOwnedByDiagram()) return true;
      }
    }
    if (assignments != null) {
      Iterator it = assignments.iterator();
      while (it.hasNext()) {
        if (((ModelElement) it.next()).isOwnedByDiagram()) return true;
      }
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setElementProperty(String name, ModelNode2 value) {
    // Each branch casts to the property's type, so a value of the wrong class throws
    // ClassCastException before any state changes.
    if (CHECK_LIST_ITEMS_NAME.equals(name)) {
      setCheckListItems((CheckListItemContainer)value);
      return true;
    }
    if (TAGGED_VALUES_NAME.equals(name)) {
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    if (PM_STATUS_NAME.equals(name)) {
      setPmStatus((PmStatus)value);
      return true;
    }
    if (PM_DIFFICULTY_NAME.equals(name)) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }
    if (PM_PRIORITY_NAME.equals(name)) {
      setPmPriority((PmPriority)value);
      return true;
    }
    if (PM_VERSION_NAME.equals(name)) {
      setPmVersion((PmVersion)value);
      return true;
    }
    if (PM_ITERATION_NAME.equals(name)) {
      setPmIteration((PmIteration)value);
      return true;
    }
    if (PM_PHASE_NAME.equals(name)) {
      setPmPhase((PmPhase)value);
      return true;
    }
    if (PM_DISCIPLINE_NAME.equals(name)) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    if (GATEWAY_TYPE_NAME.equals(name)) {
      // Gateway type is passed on uncast. setGatewayType itself rejects nodes of other model
      // types.
      setGatewayType(value);
      return true;
    }
    if (WORKFLOWMATIC_VARIABLES_NAME.equals(name)) {
      setWorkflowmaticVariables((WorkItem28)value);
      return true;
    }
    return super.setElementProperty(name, value);
  }

  @Override
  public ModelNode2 getElementProperty(String name) {
    // Returns the fields as they are, so any of these may be null.
    if (CHECK_LIST_ITEMS_NAME.equals(name)) {
      return getCheckListItems();
    }
    if (TAGGED_VALUES_NAME.equals(name)) {
      return getTaggedValues();
    }
    if (PM_STATUS_NAME.equals(name)) {
      return getPmStatus();
    }
    if (PM_DIFFICULTY_NAME.equals(name)) {
      return getPmDifficulty();
    }
    if (PM_PRIORITY_NAME.equals(name)) {
      return getPmPriority();
    }
    if (PM_VERSION_NAME.equals(name)) {
      return getPmVersion();
    }
    if (PM_ITERATION_NAME.equals(name)) {
      return getPmIteration();
    }
    if (PM_PHASE_NAME.equals(name)) {
      return getPmPhase();
    }
    if (PM_DISCIPLINE_NAME.equals(name)) {
      return getPmDiscipline();
    }
    if (GATEWAY_TYPE_NAME.equals(name)) {
      return getGatewayType();
    }
    if (WORKFLOWMATIC_VARIABLES_NAME.equals(name)) {
      return getWorkflowmaticVariables();
    }
    return super.getElementProperty(name);
  }

  @Override
  public boolean addElementProperty(String name, ModelNode2 value) {
    // Only four single-child properties are handled. The PM attributes fall through to the
    // superclass, whose handling is not visible here.
    if (CHECK_LIST_ITEMS_NAME.equals(name)) {
      setCheckListItems((CheckListItemContainer)value);
      return true;
    }
    if (TAGGED_VALUES_NAME.equals(name)) {
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    if (GATEWAY_TYPE_NAME.equals(name)) {
      setGatewayType(value);
      return true;
    }
    if (WORKFLOWMATIC_VARIABLES_NAME.equals(name)) {
      setWorkflowmaticVariables((WorkItem28)value);
      return true;
    }
    return super.addElementProperty(name, value);
  }

  @Override
  public ModelNode2 getElementRef(String property) {
    // The same lookup as getElementProperty, limited to the four properties that
    // addElementProperty accepts.
    if (CHECK_LIST_ITEMS_NAME.equals(property)) {
      return getCheckListItems();
    }
    if (TAGGED_VALUES_NAME.equals(property)) {
      return getTaggedValues();
    }
    if (GATEWAY_TYPE_NAME.equals(property)) {
      return getGatewayType();
    }
    if (WORKFLOWMATIC_VARIABLES_NAME.equals(property)) {
      return getWorkflowmaticVariables();
    }
    return super.getElementRef(property);
  }

  @Override
  public boolean setIntProperty(String name, int value) {
    // Each int goes through its setter, which does nothing when the value is unchanged.
    if (QUALITY_SCORE_NAME.equals(name)) {
      setQualityScore(value);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE_NAME.equals(name)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    if (GATEWAY_DIRECTION_NAME.equals(name)) {
      setGatewayDirection(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String name) {
    if (QUALITY_SCORE_NAME.equals(name)) {
      return getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_NAME.equals(name)) {
      return getUserIDLastNumericValue();
    }
    if (GATEWAY_DIRECTION_NAME.equals(name)) {
      return getGatewayDirection();
    }
    return super.getIntProperty(name);
  }

  @Override
  public java.lang.String getPropertyValue(String property) {
    // The ints are returned as decimal strings, so an unset score gives "-1".
    if (QUALITY_SCORE_NAME.equals(property)) {
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON_NAME.equals(property)) {
      return getQualityReason();
    }
    // Documentation is returned as the plain text, not the HTML form returned by
    // getStringPropertyFlag.
    if (DOCUMENTATION_NAME.equals(property)) {
      return getDocumentationPlain();
    }
    if (TRANSIT_FROM_NAME.equals(property)) {
      return getTransitFrom();
    }
    if (TRANSIT_TO_NAME.equals(property)) {
      return getTransitTo();
    }
    if (PM_AUTHOR_NAME.equals(property)) {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME_NAME.equals(property)) {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED_NAME.equals(property)) {
      return getPmLastModified();
    }
    if (USER_ID_NAME.equals(property)) {
      return getUserID();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_NAME.equals(property)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    if (GATEWAY_DIRECTION_NAME.equals(property)) {
      return String.valueOf(getGatewayDirection());
    }
    if (INJECT_INHERENT_LOGIC_NAME.equals(property)) {
      // The boolean is returned as "true" or "false".
      return String.valueOf(isInjectInherentLogic());
    }
    return super.getPropertyValue(property);
  }

  @Override
  public boolean setStringProperty(String name, String value) {
    if (QUALITY_REASON_NAME.equals(name)) {
      setQualityReason(value);
      return true;
    }
    // The documentation name updates the plain text here. setStringPropertyB is the path that
    // updates the HTML field.
    if (DOCUMENTATION_NAME.equals(name)) {
      setDocumentationPlain(value);
      return true;
    }
    if (TRANSIT_FROM_NAME.equals(name)) {
      setTransitFrom(value);
      return true;
    }
    if (TRANSIT_TO_NAME.equals(name)) {
      setTransitTo(value);
      return true;
    }
    if (PM_AUTHOR_NAME.equals(name)) {
      setPmAuthor(value);
      return true;
    }
    if (PM_CREATE_DATE_TIME_NAME.equals(name)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (PM_LAST_MODIFIED_NAME.equals(name)) {
      setPmLastModified(value);
      return true;
    }
    if (USER_ID_NAME.equals(name)) {
      setUserID(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  @Override
  public boolean setStringPropertyB(String name, String value) {
    // The second string path for documentation stores the HTML form through setDocumentation.
    if (DOCUMENTATION_NAME.equals(name)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }

  @Override
  public String getStringPropertyFlag(String name, boolean flag) {
    if (DOCUMENTATION_NAME.equals(name)) {
      // The flag is passed through as the normalize argument of getDocumentationHtml.
      return getDocumentationHtml(flag);
    }
    return super.getStringPropertyFlag(name, flag);
  }

  @Override
  public void setRepository(ChangeTracker repository) {
    // The superclass is attached first. The current gateway type node is then registered with the
    // new repository, and a null repository skips registration.
    super.setRepository(repository);
    if (repository != null) {
      repository.register(gatewayType);
    }
  }

  @Override
  public boolean setBooleanProperty(String name, boolean value) {
    // Goes through the setter, so an unchanged value fires nothing.
    if (INJECT_INHERENT_LOGIC_NAME.equals(name)) {
      setInjectInherentLogic(value);
      return true;
    }
    return super.setBooleanProperty(name, value);
  }

  @Override
  public boolean isBooleanFlag(String name) {
    if (INJECT_INHERENT_LOGIC_NAME.equals(name)) {
      return isInjectInherentLogic();
    }
    return super.isBooleanFlag(name);
  }

  /** Sets a new value for Categories.  Does not remove it from an existing
    * parent.
    * @param value CategoryList
    */
  public void setCategories(CategoryList value) {
    // Always fires; the lazy creator in getOrCreateCategories uses the non-firing form.
    setCategories(value, true);
  }

  /** Retrieves the Categories property.
    * @return value CategoryList
    */
  public CategoryList getCategories() {
    return getOrCreateCategories(true);
  }

  /** Sets a new value for Categories.  Does not remove it from an existing
    * parent.
    * @param value CategoryList
    * @param fire <code>true</code> to fire change notifications
    */
  public void setCategories(CategoryList value, boolean fire) {
    // Works the same way as setAssignments: detach and release the old list, then wire and
    // re-track each new element, attach under "categories", and notify if fire is true.
    CategoryList old = this.categories;
    this.categories = value;
    if (old != null) {
      // Flush the existing listener
      if (categoriesAdapter != null) {
        ModelNode2[] nodes = old.getElements();
        int count = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(categoriesAdapter);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if (count > 0 && categoriesAdapter == null)
        categoriesAdapter = getReferenceProperty("categories");
      // Modify the repository tracking the nodes
      for (int i = 0; i < count; i++) {
        nodes[i].addReferencedBy(categoriesAdapter);
        ChangeTracker tracker = nodes[i].getDirectRepository();
        if (tracker != null) {
          Subscription[] views = null;
          // Views are captured before re-tracking and restored in finally, in the same way as for
          // assignments.
          try {
            views = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setRepository(tracker);
          } finally {
            if (views != null) {
              nodes[i].clearViewsNoCheck();
              for (int v = 0; v < views.length; v++)
                nodes[i].addModelView(views[v]);
            }
          }
        }
      }
      value.attach(this, "categories", true);
    } else
      categoriesAdapter = null;
    if (fire) {
      this.commitChange();
      fireChange("categories", old, value);
      this.registerChange();
    }
  }

  /** Gets a ready handle to the value for Categories.  This getter is a helper
    * method to that will lazily create the Categories on-demand when not null
    * expected.
    * @param create Determines whether to create the object, if null
    * @return value CategoryList
    */
  protected CategoryList getOrCreateCategories(boolean create) {
    // Silent creation: getCategories never returns null and fires no event for the empty list.
    if (create && categories == null) {
      setCategories(new CategoryList(), false);
    }
    return categories;
  }

  /** Sets a new value for CheckListItems.
    * @param value WorkItemData
    */
  public void setCheckListItems(CheckListItemContainer value) {
    // Only a change of identity counts. Listeners are notified before the listener is moved, so
    // during the event the new container does not yet carry this element's listener.
    if (checkListItems != value) {
      CheckListItemContainer old = this.checkListItems;
      this.checkListItems = value;
      commitChange();
      fireChange("checkListItems", old, value);
      registerChange();
      if (old != null) {
        // The old container drops the listener. The new one gets the same adapter or a freshly
        // created TaggedValueListener.
        old.removeReferencedBy(checkListItemsAdapter);
      }
      if (value != null) {
        if (checkListItemsAdapter == null)
          checkListItemsAdapter = new TaggedValueListener(this, CHECK_LIST_ITEMS_NAME);
        value.addReferencedBy(checkListItemsAdapter);
        // The container is re-tracked in its own repository, without the view save and restore
        // used for list elements.
        ChangeTracker tracker = value.getDirectRepository();
        if (tracker != null) {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      } else
        checkListItemsAdapter = null;
    }
  }

  /** Retrieves the CheckListItems property.
    * @return value WorkItemData
    */
  public CheckListItemContainer getCheckListItems() {
    return checkListItems;
  }

  /** Sets a new value for Stereotypes.
    * @param value StereotypeList
    */
  public void setStereotypes(StereotypeList value) {
    setStereotypes(value, true);
  }

  /** Gets a ready handle to the value for Stereotypes.  This getter is a helper
    * method to that will lazily create the Stereotypes on-demand when not null
    * expected.
    * @return value StereotypeList
    */
  public StereotypeList getStereotypes() {
    return getOrCreateStereotypes(true);
  }

  /**
   * Works like the list setters, but elements are not re-tracked in a repository, and attach is
   * called with false.
   */
  public void setStereotypes(StereotypeList value, boolean fire) {
    StereotypeList old = this.stereotypes;
    this.stereotypes = value;
    if (old != null) {
      // Flush the existing listener
      if (stereotypesAdapter != null) {
        ModelNode2[] nodes = old.getElements();
        int count = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(stereotypesAdapter);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int count = nodes == null ? 0 : nodes.length;
      // The StereotypeListener comes from getReferenceProperty and is created only when there is
      // at least one stereotype.
      if (count > 0 && stereotypesAdapter == null)
        stereotypesAdapter = getReferenceProperty("stereotypes");
      for (int i = 0; i < count; i++) {
        nodes[i].addReferencedBy(stereotypesAdapter);
      }
      value.attach(this, "stereotypes", false);
    } else
      stereotypesAdapter = null;
    if (fire) {
      this.commitChange();
      this.fireChange("stereotypes", old, value);
      this.registerChange();
    }
  }

  protected StereotypeList getOrCreateStereotypes(boolean create) {
    if (create && stereotypes == null) {
      // The list is bound to this element and created without firing, so getStereotypes and the
      // stereotypes descriptor never see null.
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }

  /** Sets a new value for TaggedValues.
    * @param value TaggedValueList
    */
  public void setTaggedValues(TaggedValueList value) {
    // The same pattern as setCheckListItems: identity test, notify, move the TaggedValueListener,
    // then re-track the new list in its own repository.
    if (taggedValues != value) {
      TaggedValueList old = this.taggedValues;
      this.taggedValues = value;
      commitChange();
      fireChange("taggedValues", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(taggedValuesAdapter);
      }
      if (value != null) {
        if (taggedValuesAdapter == null)
          taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES_NAME);
        value.addReferencedBy(taggedValuesAdapter);
        ChangeTracker tracker = value.getDirectRepository();
        if (tracker != null) {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      } else
        taggedValuesAdapter = null;
    }
  }

  /** Retrieves the TaggedValues property.
    * @return value TaggedValueList
    */
  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }

  /** Sets a new value for QualityScore.
    * @param value int
    */
  public void setQualityScore(int value) {
    // Equal values are ignored, so restoring the same score during a load fires nothing.
    if (qualityScore != value) {
      int old = this.qualityScore;
      this.qualityScore = value;
      commitChange();
      fireIntChange("qualityScore", old, value);
      registerChange();
    }
  }

  /** Retrieves the QualityScore property.
    * @return value int
    */
  public int getQualityScore() {
    return qualityScore;
  }

  /** Sets a new value for QualityReason.
    * @param value String
    */
  public void setQualityReason(String value) {
    // The reference test skips the case where both are the same object, including both null. Then
    // equals handles the rest: for example, null to "x" fires, "x" to null fires, and "x" to an
    // equal "x" does not.
    if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
      String old = this.qualityReason;
      this.qualityReason = value;
      commitChange();
      fireChange("qualityReason", old, value);
      registerChange();
    }
  }

  /** Retrieves the QualityReason property.
    * @return value String
    */
  public String getQualityReason() {
    return qualityReason;
  }

  /** Sets a new value for Comments.  Does not remove it from an existing
    * parent.
    * @param value CommentList
    */
  public void setComments(CommentList value) {
    // Always fires; getOrCreateComments uses the non-firing form.
    setComments(value, true);
  }

  /** Retrieves the Comments property.
    * @return value CommentList
    */
  public CommentList getComments() {
    return getOrCreateComments(true);
  }

  /** Sets a new value for Comments.  Does not remove it from an existing
    * parent.
    * @param value CommentList
    * @param fire <code>true</code> to fire change notifications
    */
  public void setComments(CommentList value, boolean fire) {
    // The same detach, re-track, attach and notify sequence as setAssignments, under the
    // "comments" key.
    CommentList old = this.comments;
    this.comments = value;
    if (old != null) {
      // Flush the existing listener
      if (commentsAdapter != null) {
        ModelNode2[] nodes = old.getElements();
        int count = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(commentsAdapter);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if (count > 0 && commentsAdapter == null)
        commentsAdapter = getReferenceProperty("comments");
      // Modify the repository tracking the nodes
      for (int i = 0; i < count; i++) {
        nodes[i].addReferencedBy(commentsAdapter);
        ChangeTracker tracker = nodes[i].getDirectRepository();
        if (tracker != null) {
          Subscription[] views = null;
          // The captured views are restored in finally, so a failure while tracking does not lose
          // the node's subscriptions.
          try {
            views = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setRepository(tracker);
          } finally {
            if (views != null) {
              nodes[i].clearViewsNoCheck();
              for (int v = 0; v < views.length; v++)
                nodes[i].addModelView(views[v]);
            }
          }
        }
      }
      value.attach(this, "comments", true);
    } else
      commentsAdapter = null;
    if (fire) {
      this.commitChange();
      fireChange("comments", old, value);
      this.registerChange();
    }
  }

  /** Gets a ready handle to the value for Comments.  This getter is a helper
    * method to that will lazily create the Comments on-demand when not null
    * expected.
    * @param create Determines whether to create the object, if null
    * @return value CommentList
    */
  protected CommentList getOrCreateComments(boolean create) {
    // Silent creation: getComments never returns null.
    if (create && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  /** Sets a new value for Documentation.
    * @param value String
    */
  public void setDocumentation(String value) {
    // A change to the HTML documentation also fires an htmlDocumentation boolean event from false
    // to true on every real change.
    if (documentation != value && (documentation == null || !documentation.equals(value))) {
      String old = this.documentation;
      this.documentation = value;
      commitChange();
      fireChange("documentation", old, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /** Retrieves the Documentation property.
    * @return value String
    */
  public String getDocumentation() {
    // Always normalized: with no HTML stored, the plain text is returned converted by
    // TextUtils.toHtml.
    return getDocumentationHtml(true);
  }

  /**
   * The HTML field wins whenever it is non-null. Otherwise the plain text is returned, converted
   * by TextUtils.toHtml when normalize is true and raw when it is false. For example, with
   * documentation null and normalize false, the result is the empty default.
   */
  public String getDocumentationHtml(boolean normalize) {
    if (documentation != null)
      return documentation;
    else if (normalize)
      return TextUtils.toHtml(documentationPlain);
    else
      return documentationPlain;
  }

  /** Sets a new value for DocumentationPlain.
    * @param value String
    */
  public void setDocumentationPlain(String value) {
    // Fires under "documentation", the same name setDocumentation uses, so a listener cannot tell
    // from the name which field changed. It also fires the htmlDocumentation event.
    if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
      String old = this.documentationPlain;
      this.documentationPlain = value;
      commitChange();
      fireChange("documentation", old, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /** Retrieves the DocumentationPlain property.
    * @return value String
    */
  public String getDocumentationPlain() {
    return documentationPlain;
  }

  /** Sets a new value for Voices.  Does not remove it from an existing
    * parent.
    * @param value VoiceList
    */
  public void setVoices(VoiceList value) {
    // Always fires; getOrCreateVoices uses the non-firing form.
    setVoices(value, true);
  }

  /** Retrieves the Voices property.
    * @return value VoiceList
    */
  public VoiceList getVoices() {
    return getOrCreateVoices(true);
  }

  /** Sets a new value for Voices.  Does not remove it from an existing
    * parent.
    * @param value VoiceList
    * @param fire <code>true</code> to fire change notifications
    */
  public void setVoices(VoiceList value, boolean fire) {
    // The same sequence as setAssignments, under the "voices" key and with voicesAdapter as the
    // shared listener.
    VoiceList old = this.voices;
    this.voices = value;
    if (old != null) {
      // Flush the existing listener
      if (voicesAdapter != null) {
        ModelNode2[] nodes = old.getElements();
        int count = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(voicesAdapter);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if (count > 0 && voicesAdapter == null)
        voicesAdapter = getReferenceProperty("voices");
      // Modify the repository tracking the nodes
      for (int i = 0; i < count; i++) {
        nodes[i].addReferencedBy(voicesAdapter);
        ChangeTracker tracker = nodes[i].getDirectRepository();
        if (tracker != null) {
          Subscription[] views = null;
          // The views captured before tracking are put back in finally, in their original order.
          try {
            views = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setRepository(tracker);
          } finally {
            if (views != null) {
              nodes[i].clearViewsNoCheck();
              for (int v = 0; v < views.length; v++)
                nodes[i].addModelView(views[v]);
            }
          }
        }
      }
      value.attach(this, "voices", true);
    } else
      voicesAdapter = null;
    if (fire) {
      this.commitChange();
      fireChange("voices", old, value);
      this.registerChange();
    }
  }

  /** Gets a ready handle to the value for Voices.  This getter is a helper
    * method to that will lazily create the Voices on-demand when not null
    * expected.
    * @param create Determines whether to create the object, if null
    * @return value VoiceList
    */
  protected VoiceList getOrCreateVoices(boolean create) {
    // Silent creation: getVoices never returns null.
    if (create && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  /** Sets a new value for References.  Does not remove it from an existing
    * parent.
    * @param value ReferenceList
    */
  public void setReferences(ReferenceList value) {
    // Always fires; getOrCreateReferences uses the non-firing form.
    setReferences(value, true);
  }

  /** Retrieves the References property.
    * @return value ReferenceList
    */
  public ReferenceList getReferences() {
    return getOrCreateReferences(true);
  }

  /** Sets a new value for References.  Does not remove it from an existing
    * parent.
    * @param value ReferenceList
    * @param fire <code>true</code> to fire change notifications
    */
  public void setReferences(ReferenceList value, boolean fire) {
    // The same sequence as setAssignments, under the "references" key and with referencesAdapter
    // as the shared listener.
    ReferenceList old = this.references;
    this.references = value;
    if (old != null) {
      // Flush the existing listener
      if (referencesAdapter != null) {
        ModelNode2[] nodes = old.getElements();
        int count = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(referencesAdapter);
      }
      old.release();
    }
    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if (count > 0 && referencesAdapter == null)
        referencesAdapter = getReferenceProperty("references");
      // Modify the repository tracking the nodes
      for (int i = 0; i < count; i++) {
        nodes[i].addReferencedBy(referencesAdapter);
        ChangeTracker tracker = nodes[i].getDirectRepository();
        if (tracker != null) {
          Subscription[] views = null;
          // The view subscriptions are saved and restored around track and setRepository, as in
          // the other list setters.
          try {
            views = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setRepository(tracker);
          } finally {
            if (views != null) {
              nodes[i].clearViewsNoCheck();
              for (int v = 0; v < views.length; v++)
                nodes[i].addModelView(views[v]);
            }
          }
        }
      }
      value.attach(this, "references", true);
    } else
      referencesAdapter = null;
    if (fire) {
      this.commitChange();
      fireChange("references", old, value);
      this.registerChange();
    }
  }

  /** Gets a ready handle to the value for References.  This getter is a helper
    * method to that will lazily create the References on-demand when not null
    * expected.
    * @param create Determines whether to create the object, if null
    * @return value ReferenceList
    */
  protected ReferenceList getOrCreateReferences(boolean create) {
    // Silent creation: getReferences never returns null.
    if (create && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  /** Sets a new value for TransitFrom.
    * @param value String
    */
  public void setTransitFrom(String value) {
    // Null-safe change test: the reference shortcut first, then equals, so equal strings held in
    // different objects fire nothing.
    if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
      String old = this.transitFrom;
      this.transitFrom = value;
      commitChange();
      fireChange("transitFrom", old, value);
      registerChange();
    }
  }

  /** Retrieves the TransitFrom property.
    * @return value String
    */
  public String getTransitFrom() {
    return transitFrom;
  }

  /** Sets a new value for TransitTo.
    * @param value String
    */
  public void setTransitTo(String value) {
    if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
      String old = this.transitTo;
      this.transitTo = value;
      commitChange();
      fireChange("transitTo", old, value);
      registerChange();
    }
  }

  /** Retrieves the TransitTo property.
    * @return value String
    */
  public String getTransitTo() {
    return transitTo;
  }

  /** Sets a new value for PmStatus.
    * @param value PmStatus
    */
  public void setPmStatus(PmStatus value) {
    // PM attributes compare by identity only, and they carry a PmListener. Unlike tagged values,
    // they are not re-tracked in a repository.
    if (this.pmStatus != value) {
      PmStatus old = this.pmStatus;
      this.pmStatus = value;
      commitChange();
      fireChange("pmStatus", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmStatusAdapter);
      }
      if (value != null) {
        if (pmStatusAdapter == null)
          pmStatusAdapter = new PmListener(this, PM_STATUS_NAME);
        value.addReferencedBy(pmStatusAdapter);
      } else
        pmStatusAdapter = null;
    }
  }

  /** Retrieves the PmStatus property.
    * @return value PmStatus
    */
  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /** Sets a new value for PmDifficulty.
    * @param value PmDifficulty
    */
  public void setPmDifficulty(PmDifficulty value) {
    // The same identity test and PmListener handling as setPmStatus, for difficulty.
    if (this.pmDifficulty != value) {
      PmDifficulty old = this.pmDifficulty;
      this.pmDifficulty = value;
      commitChange();
      fireChange("pmDifficulty", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmDifficultyAdapter);
      }
      if (value != null) {
        if (pmDifficultyAdapter == null)
          pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_NAME);
        value.addReferencedBy(pmDifficultyAdapter);
      } else
        pmDifficultyAdapter = null;
    }
  }

  /** Retrieves the PmDifficulty property.
    * @return value PmDifficulty
    */
  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /** Sets a new value for PmPriority.
    * @param value PmPriority
    */
  public void setPmPriority(PmPriority value) {
    // The same identity test and PmListener handling as setPmStatus, for priority.
    if (this.pmPriority != value) {
      PmPriority old = this.pmPriority;
      this.pmPriority = value;
      commitChange();
      fireChange("pmPriority", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmPriorityAdapter);
      }
      if (value != null) {
        if (pmPriorityAdapter == null)
          pmPriorityAdapter = new PmListener(this, PM_PRIORITY_NAME);
        value.addReferencedBy(pmPriorityAdapter);
      } else
        pmPriorityAdapter = null;
    }
  }

  /** Retrieves the PmPriority property.
    * @return value PmPriority
    */
  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /** Sets a new value for PmVersion.
    * @param value PmVersion
    */
  public void setPmVersion(PmVersion value) {
    // The same identity test and PmListener handling as setPmStatus, for version.
    if (this.pmVersion != value) {
      PmVersion old = this.pmVersion;
      this.pmVersion = value;
      commitChange();
      fireChange("pmVersion", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmVersionAdapter);
      }
      if (value != null) {
        if (pmVersionAdapter == null)
          pmVersionAdapter = new PmListener(this, PM_VERSION_NAME);
        value.addReferencedBy(pmVersionAdapter);
      } else
        pmVersionAdapter = null;
    }
  }

  /** Retrieves the PmVersion property.
    * @return value PmVersion
    */
  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /** Sets a new value for PmIteration.
    * @param value PmIteration
    */
  public void setPmIteration(PmIteration value) {
    // The same identity test and PmListener handling as setPmStatus, for iteration.
    if (this.pmIteration != value) {
      PmIteration old = this.pmIteration;
      this.pmIteration = value;
      commitChange();
      fireChange("pmIteration", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmIterationAdapter);
      }
      if (value != null) {
        if (pmIterationAdapter == null)
          pmIterationAdapter = new PmListener(this, PM_ITERATION_NAME);
        value.addReferencedBy(pmIterationAdapter);
      } else
        pmIterationAdapter = null;
    }
  }

  /** Retrieves the PmIteration property.
    * @return value PmIteration
    */
  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /** Sets a new value for PmPhase.
    * @param value PmPhase
    */
  public void setPmPhase(PmPhase value) {
    // The same identity test and PmListener handling as setPmStatus, for phase.
    if (this.pmPhase != value) {
      PmPhase old = this.pmPhase;
      this.pmPhase = value;
      commitChange();
      fireChange("pmPhase", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmPhaseAdapter);
      }
      if (value != null) {
        if (pmPhaseAdapter == null)
          pmPhaseAdapter = new PmListener(this, PM_PHASE_NAME);
        value.addReferencedBy(pmPhaseAdapter);
      } else
        pmPhaseAdapter = null;
    }
  }

  /** Retrieves the PmPhase property.
    * @return value PmPhase
    */
  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /** Sets a new value for PmDiscipline.
    * @param value PmDiscipline
    */
  public void setPmDiscipline(PmDiscipline value) {
    // The same identity test and PmListener handling as setPmStatus, for discipline.
    if (this.pmDiscipline != value) {
      PmDiscipline old = this.pmDiscipline;
      this.pmDiscipline = value;
      commitChange();
      fireChange("pmDiscipline", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmDisciplineAdapter);
      }
      if (value != null) {
        if (pmDisciplineAdapter == null)
          pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_NAME);
        value.addReferencedBy(pmDisciplineAdapter);
      } else
        pmDisciplineAdapter = null;
    }
  }

  /** Retrieves the PmDiscipline property.
    * @return value PmDiscipline
    */
  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /** Sets a new value for PmAuthor.
    * @param value String
    */
  public void setPmAuthor(String value) {
    // Null-safe comparison as in setTransitFrom. A null from loadChildren replaces the constructor
    // default.
    if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
      String old = this.pmAuthor;
      this.pmAuthor = value;
      commitChange();
      fireChange("pmAuthor", old, value);
      registerChange();
    }
  }

  /** Retrieves the PmAuthor property.
    * @return value String
    */
  public String getPmAuthor() {
    return pmAuthor;
  }

  /** Sets a new value for PmCreateDateTime.
    * @param value String
    */
  public void setPmCreateDateTime(String value) {
    // Null-safe comparison. A file without this value sets it to null during load.
    if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
      String old = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      commitChange();
      fireChange("pmCreateDateTime", old, value);
      registerChange();
    }
  }

  /** Retrieves the PmCreateDateTime property.
    * @return value String
    */
  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /** Sets a new value for PmLastModified.
    * @param value String
    */
  public void setPmLastModified(String value) {
    // Null-safe comparison. Only commitChange and fireChange run here.
    if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
      String old = this.pmLastModified;
      this.pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", old, value);
    }
  }

  /** Retrieves the PmLastModified property.
    * @return value String
    */
  public String getPmLastModified() {
    return pmLastModified;
  }

  /** Sets a new value for UserID.
    * @param value String
    */
  public void setUserID(String value) {
    // After the change is announced, ElementIdManager is asked to refresh this element, so its
    // record reflects the new userID.
    if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
      String old = this.userID;
      this.userID = value;
      commitChange();
      fireChange("userID", old, value);
      registerChange();
      ElementIdManager.getInstance().refreshElement(
          this);
    }
  }

  /** Retrieves the UserID property.
    * @return value String
    */
  public String getUserID() {
    return userID;
  }

  /** Sets a new value for UserIDLastNumericValue.
    * @param value int
    */
  public void setUserIDLastNumericValue(int value) {
    // Identity of int values; an unchanged value fires nothing.
    if (this.userIDLastNumericValue != value) {
      int old = this.userIDLastNumericValue;
      this.userIDLastNumericValue = value;
      commitChange();
      fireIntChange("userIDLastNumericValue", old, value);
      registerChange();
    }
  }

  /** Retrieves the UserIDLastNumericValue property.
    * @return value int
    */
  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }

  /** Sets a new value for GatewayType.
    * @param value ModelNode2
    */
  public void setGatewayType(ModelNode2 value) {
    // only null or one of the known gateway element types is accepted
    if (this.gatewayType != value && (value != null && !"BPGatewayDataBasedXOR"
        .equals(value.getModelType2()) &&
!"BPGatewayEventBasedXOR".equals(value.getModelType2()) &&
!"BPGatewayOR".equals(value.getModelType2()) && !"BPGatewayComplex"
        .equals(value.getModelType2()) && !"BPGatewayAND".equals(value.getModelType2())
 ? false : true)) {
      // Reached only for a new node that is null or whose model type is one of the five gateway
      // names. For example, a node of type BPGatewayOR is stored, while a node of any other type
      // is dropped with no event.
      ModelNode2 old = this.gatewayType;
      this.gatewayType = value;
      commitChange();
      fireChange("gatewayType", old, value);
      registerChange();
      if (old != null) {
        // The old node loses the listener and, when this element has a repository, is unregistered
        // from it. setRepository registers the current node with a new repository.
        old.removeReferencedBy(gatewayTypeAdapter);
        if (getDirectRepository() != null) getDirectRepository().unregister(old, true);
      }
      if (value != null) {
        // The node gets a TaggedValueListener and is re-tracked in its own repository, as for
        // tagged values.
        if (gatewayTypeAdapter == null)
          gatewayTypeAdapter = new TaggedValueListener(this, GATEWAY_TYPE_NAME);
        value.addReferencedBy(gatewayTypeAdapter);
        ChangeTracker tracker = value.getDirectRepository();
        if (tracker != null) {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      } else
        gatewayTypeAdapter = null;
    }
  }

  /** Retrieves the GatewayType property.
    * @return value ModelNode2
    */
  public ModelNode2 getGatewayType() {
    return gatewayType;
  }

  /** Sets a new value for GatewayDirection.
    * @param value int
    */
  public void setGatewayDirection(int value) {
    // Any int is stored as given. The constants declared above name the values 0 to 3.
    if (this.gatewayDirection != value) {
      int old = this.gatewayDirection;
      this.gatewayDirection = value;
      commitChange();
      fireIntChange("gatewayDirection", old, value);
      registerChange();
    }
  }

  /** Retrieves the GatewayDirection property.
    * @return value int
    */
  public int getGatewayDirection() {
    return gatewayDirection;
  }

  /** Sets a new value for WorkflowmaticVariables.
    * @param value WorkItem28
    */
  public void setWorkflowmaticVariables(WorkItem28 value) {
    // The same identity test, TaggedValueListener handling and repository re-tracking as
    // setTaggedValues.
    if (this.workflowmaticVariables != value) {
      WorkItem28 old = this.workflowmaticVariables;
      this.workflowmaticVariables = value;
      commitChange();
      fireChange("workflowmaticVariables", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(workflowmaticVariablesAdapter);
      }
      if (value != null) {
        if (workflowmaticVariablesAdapter == null)
          workflowmaticVariablesAdapter = new TaggedValueListener(this, WORKFLOWMATIC_VARIABLES_NAME);
        value.addReferencedBy(workflowmaticVariablesAdapter);
        ChangeTracker tracker = value.getDirectRepository();
        if (tracker != null) {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      } else
        workflowmaticVariablesAdapter = null;
    }
  }

  /** Retrieves the WorkflowmaticVariables property.
    * @return value WorkItem28
    */
  public WorkItem28 getWorkflowmaticVariables() {
    return workflowmaticVariables;
  }

  /** Sets a new value for InjectInherentLogic.
    * @param value boolean
    */
  public void setInjectInherentLogic(boolean value) {
    // Fires a boolean change event only when the flag actually flips.
    if (this.injectInherentLogic != value) {
      boolean old = this.injectInherentLogic;
      this.injectInherentLogic = value;
      commitChange();
      fireBoolChange("injectInherentLogic", old, value);
      registerChange();
    }
  }

  /** Retrieves the InjectInherentLogic property.
    * @return value boolean
    */
  public boolean isInjectInherentLogic() {
    return injectInherentLogic;
  }
}
