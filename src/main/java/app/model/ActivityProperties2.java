package app.model;

import java.util.Iterator;

/**
 * Declares property-name constants and accessors for an activity. Many names repeat the string
 * values declared in VariableProperties.
 */
public interface ActivityProperties2
    extends ModelObject
{
  public static final String CHECK_LIST_ITEMS = "checkListItems";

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

  public static final String CATEGORIES = "categories";

  public static final String ASSIGNMENTS = "assignments";

  public static final String AD_HOC = "adHoc";

  public static final String CANCEL_REMAINING_INSTANCES = "cancelRemainingInstances";

  public static final String AD_HOC_COMPLETION_CONDITION = "adHocCompletionCondition";

  /**
   * The ORDERING_ values below are the two int values this property takes: 0 for parallel, 1 for
   * sequential.
   */
  public static final String AD_HOC_ORDERING = "adHocOrdering";

  public static final int ORDERING_PARALLEL = 0;

  public static final int ORDERING_SEQUENTIAL = 1;

  public static final String SUPPRESS_JOIN_FAILURE = "suppressJoinFailure";

  public static final String ENABLE_INSTANCE_COMPENSATION = "enableInstanceCompensation";

  public static final String CLOSED = "closed";

  public static final String MONITORING = "monitoring";

  public static final String AUDITING = "auditing";

  public static final String SUPPORTS = "supports";

  /**
   * PROCESS_TYPE_ values run 0 to 3, with 0 meaning none.
   */
  public static final String PROCESS_TYPE = "processType";

  public static final int PROCESS_TYPE_NONE = 0;

  public static final int PROCESS_TYPE_PUBLIC = 1;

  public static final int PROCESS_TYPE_PRIVATE = 2;

  public static final int PROCESS_TYPE_EXECUTABLE = 3;

  public static final String PROPERTIES = "properties";

  public static final String STATUS = "status";

  /**
   * These are declared out of numeric order, and each value equals its name's suffix. Together
   * they cover 0 through 14 with no gaps, 15 codes in all.
   */
  public static final int TYPE_CODE_0 = 0;

  public static final int TYPE_CODE_8 = 8;

  public static final int TYPE_CODE_1 = 1;

  public static final int TYPE_CODE_9 = 9;

  public static final int TYPE_CODE_2 = 2;

  public static final int TYPE_CODE_10 = 10;

  public static final int TYPE_CODE_11 = 11;

  public static final int TYPE_CODE_6 = 6;

  public static final int TYPE_CODE_7 = 7;

  public static final int TYPE_CODE_12 = 12;

  public static final int TYPE_CODE_13 = 13;

  public static final int TYPE_CODE_3 = 3;

  public static final int TYPE_CODE_4 = 4;

  public static final int TYPE_CODE_5 = 5;

  public static final int TYPE_CODE_14 = 14;


  /**
   * The setter and getter for this value have different names: setOwnerLoop and getLoopBehavior.
   */
  void setOwnerLoop(OwnerElementWrapper paramOwnerElementWrapper);


  OwnerElementWrapper getLoopBehavior();


  /**
   * Categories are plain strings. hasCategory tests membership, and there is no indexed access.
   */
  void removeCategory(String paramString);


  void addCategory(String paramString);


  /**
   * Assignments can only be added, removed and read as a whole, with no index or count.
   */
  void removeAssignment(Stereotype paramStereotype);


  void addAssignment(Stereotype paramStereotype);


  boolean hasCategory(String paramString);


  int categoryCount();


  String[] getCategories();


  Iterator categoryIterator();


  Iterator assignmentIterator();


  Stereotype[] getAssignments();


  /**
   * These two conditions have setters but no getters in this interface.
   */
  void setCompletionCondition(String paramString);


  void setCompensationCondition(String paramString);


  /**
   * Options and properties are read-only here: there are queries and iterators, but no add or
   * remove.
   */
  boolean hasOption(String paramString);


  int optionCount();


  String[] getOptions();


  Iterator optionIterator();


  Iterator propertyIterator();


  Stereotype[] getProperties();


  void setTransactionMethod(Namespace2 paramOwnerLink);


  Namespace2 getTransactionMethod();


  void setKind(int paramInt);


  int getKind();


  void setVersion(String paramString);


  String getVersion();


  void removeAttribute(Comment paramComment);


  void addAttribute(Comment paramComment);


  Comment getAttribute(int paramInt);


  void removeAttribute(int paramInt);


  int attributeCount();


  Iterator attributeIterator();


  Comment[] getAttributes();


  void setAlias(String paramString);


  String getAlias();


  void setDocumentation(String paramString);


  String getDocumentation();


  String getDisplayName(boolean paramBoolean);


  void removePort(Constraint paramConstraint);


  void addPort(Constraint paramConstraint);


  Constraint getPort(int paramInt);


  void removePort(int paramInt);


  int portCount();


  Iterator portIterator();


  Constraint[] getPorts();


  void removeLink(Dependency paramDependency);


  void addLink(Dependency paramDependency);


  Dependency getLink(int paramInt);


  void removeLink(int paramInt);


  int linkCount();


  Iterator linkIterator();


  Dependency[] getLinks();


  void setComment(String paramString);


  String getComment();


  void setDescription(String paramString);


  String getDescription();


  void setClassifier(Classifier3 paramClassifier);


  Classifier3 getClassifier();


  void setNamespace(Classifier2 paramClassifier);


  Classifier2 getNamespace();


  void setVisibility(ModelElementHolder paramModelElement);


  ModelElementHolder getVisibility();


  void setOwnerElement(Behavior2 paramValidator);


  Behavior2 getOwnerElement();


  void setStereotype(Association4 paramProperty);


  Association4 getStereotype();


  void setMultiplicity(Operation2 paramOperation);


  Operation2 getMultiplicity();


  void setLocation(AssociationElement paramAssociationElement);


  AssociationElement getLocation();


  void setPhase(String paramString);


  String getPhase();


  void setOwner(String paramString);


  String getOwner();


  void setSource(String paramString);


  String getSource();


  void setTarget(String paramString);


  String getTarget();


  void setPriority(int paramInt);


  int getPriority();


  /**
   * Children can be removed by value or by index, with 0 <= index < childCount().
   */
  void removeChild(ValueSpecification paramNamedRange);


  void addChild(ValueSpecification paramNamedRange);


  ValueSpecification getChild(int paramInt);


  void removeChild(int paramInt);


  int childCount();


  Iterator childIterator();


  ValueSpecification[] getChildren();


  /**
   * Branches follow the same value-or-index pattern as children.
   */
  void removeBranch(ElementProperties14 paramBranch);


  void addBranch(ElementProperties14 paramBranch);


  ElementProperties14 getBranch(int paramInt);


  void removeBranch(int paramInt);


  int branchCount();


  Iterator branchIterator();


  ElementProperties14[] getBranches();


  void setCompensable(boolean paramBoolean);


  boolean getCompensable();


  void setAdHoc(boolean paramBoolean);


  boolean getAdHoc();


  void setLabel(String paramString);


  String getLabel();


  void setIterations(int paramInt);


  int getIterations();


  void setMonitored(boolean paramBoolean);


  boolean getMonitored();


  void setAudited(boolean paramBoolean);


  boolean getAudited();


  void setClosed(boolean paramBoolean);


  boolean getClosed();


  void setLoop(Loop paramLoop);


  Loop getLoop();


  void setBoundary(Operation2 paramBoundary);


  Operation2 getBoundary();


  /**
   * Sub-activities are of this same interface, so activities can nest to any depth.
   */
  void removeSubActivity(ActivityProperties2 paramActivityProperties2);


  void addSubActivity(ActivityProperties2 paramActivityProperties2);


  ActivityProperties2 getSubActivity(int paramInt);


  void removeSubActivity(int paramInt);


  int subActivityCount();


  Iterator subActivityIterator();


  ActivityProperties2[] getSubActivities();


  void setSequenceNumber(int paramInt);


  int getSequenceNumber();


  /**
   * Parameters follow the same value-or-index pattern, with 0 <= index < parameterCount().
   */
  void removeParameter(Parameter paramParameter);


  void addParameter(Parameter paramParameter);


  Parameter getParameter(int paramInt);


  void removeParameter(int paramInt);


  int parameterCount();


  Iterator parameterIterator();


  Parameter[] getParameters();


  void setRetryCount(int paramInt);


  int getRetryCount();
}
