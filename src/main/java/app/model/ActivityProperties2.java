/*
 * Declares the property-key strings and the accessor contract for an activity model object that
 * extends ModelObject. The String constants name its stored properties, from stereotypes and
 * tagged values through the project-management fields to the ad-hoc, compensation and process-type
 * settings, while the int constants are plain codes with no logic attached. Each element
 * collection is reached through one method family: add and remove by element, fetch or remove by
 * index, a count, a raw Iterator and an array. Scalar and reference properties come as setter and
 * getter pairs, and sub-activities are typed as this same interface, so activities can nest.
 */
package app.model;

import java.util.Iterator;

public interface ActivityProperties2
    extends ModelObject
{
  /**
   * Each String constant is a property key; the same literals are repeated in VariableProperties
   * and WorkflowVariableDescriptor rather than referenced, so editing the text of one copy leaves
   * the others unchanged.
   */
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

  public static final String AD_HOC_ORDERING = "adHocOrdering";

  /**
   * These two int values, 0 and 1, are declared right after the AD_HOC_ORDERING key, but nothing
   * in this interface ties them to it or checks a value against them.
   */
  public static final int ORDERING_PARALLEL = 0;

  public static final int ORDERING_SEQUENTIAL = 1;

  public static final String SUPPRESS_JOIN_FAILURE = "suppressJoinFailure";

  public static final String ENABLE_INSTANCE_COMPENSATION = "enableInstanceCompensation";

  public static final String CLOSED = "closed";

  public static final String MONITORING = "monitoring";

  public static final String AUDITING = "auditing";

  public static final String SUPPORTS = "supports";

  public static final String PROCESS_TYPE = "processType";

  /**
   * The PROCESS_TYPE codes run from 0 to 3 and follow the PROCESS_TYPE key; setKind and getKind
   * take a bare int, and the interface does not say which code set they use.
   */
  public static final int PROCESS_TYPE_NONE = 0;

  public static final int PROCESS_TYPE_PUBLIC = 1;

  public static final int PROCESS_TYPE_PRIVATE = 2;

  public static final int PROCESS_TYPE_EXECUTABLE = 3;

  public static final String PROPERTIES = "properties";

  public static final String STATUS = "status";

  /**
   * The TYPE_CODE values are declared out of numeric order but cover every integer from 0 to 14
   * once, so look them up by name, not by their position in the source.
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


  void setOwnerLoop(OwnerElementWrapper value);


  OwnerElementWrapper getLoopBehavior();


  /**
   * Categories are plain Strings, checked with hasCategory and counted with categoryCount; unlike
   * the element collections below they have no index-based get or remove.
   */
  void removeCategory(String category);


  void addCategory(String category);


  /**
   * Assignments hold Stereotype objects but offer only add, remove, an iterator and an array, with
   * no count or index access.
   */
  void removeAssignment(Stereotype assignment);


  void addAssignment(Stereotype assignment);


  boolean hasCategory(String category);


  int categoryCount();


  String[] getCategories();


  Iterator categoryIterator();


  Iterator assignmentIterator();


  Stereotype[] getAssignments();


  void setCompletionCondition(String value);


  void setCompensationCondition(String value);


  /**
   * Options can only be read through this interface: it declares a lookup, a count, an array and
   * an iterator, but no add or remove.
   */
  boolean hasOption(String option);


  int optionCount();


  String[] getOptions();


  Iterator optionIterator();


  /**
   * Properties come back as Stereotype instances and, like options, have no mutators here.
   */
  Iterator propertyIterator();


  Stereotype[] getProperties();


  void setTransactionMethod(Namespace2 value);


  Namespace2 getTransactionMethod();


  void setKind(int kind);


  int getKind();


  void setVersion(String version);


  String getVersion();


  /**
   * Attributes, ports, links, children, branches, sub-activities and parameters each expose the
   * same seven methods; items taken from the raw Iterator must be cast by the caller, for example
   * to Comment for attributes.
   */
  void removeAttribute(Comment attribute);


  void addAttribute(Comment attribute);


  Comment getAttribute(int index);


  void removeAttribute(int index);


  int attributeCount();


  Iterator attributeIterator();


  Comment[] getAttributes();


  void setAlias(String value);


  String getAlias();


  void setDocumentation(String value);


  String getDocumentation();


  String getDisplayName(boolean flag);


  void removePort(Constraint port);


  void addPort(Constraint port);


  Constraint getPort(int index);


  void removePort(int index);


  int portCount();


  Iterator portIterator();


  Constraint[] getPorts();


  void removeLink(Dependency link);


  void addLink(Dependency link);


  Dependency getLink(int index);


  void removeLink(int index);


  int linkCount();


  Iterator linkIterator();


  Dependency[] getLinks();


  void setComment(String value);


  String getComment();


  void setDescription(String description);


  String getDescription();


  /**
   * For each of these wrapper-typed references the setter's parameter type is the same as its
   * getter's return type, even where the type name differs from the property name, such as
   * ModelElementHolder for visibility.
   */
  void setClassifier(Classifier3 classifier);


  Classifier3 getClassifier();


  void setNamespace(Classifier2 value);


  Classifier2 getNamespace();


  void setVisibility(ModelElementHolder value);


  ModelElementHolder getVisibility();


  void setOwnerElement(Behavior2 value);


  Behavior2 getOwnerElement();


  void setStereotype(Association4 value);


  Association4 getStereotype();


  void setMultiplicity(Operation2 value);


  Operation2 getMultiplicity();


  void setLocation(AssociationElement value);


  AssociationElement getLocation();


  void setPhase(String phase);


  String getPhase();


  void setOwner(String owner);


  String getOwner();


  void setSource(String value);


  String getSource();


  void setTarget(String value);


  String getTarget();


  void setPriority(int priority);


  int getPriority();


  void removeChild(ValueSpecification child);


  void addChild(ValueSpecification child);


  ValueSpecification getChild(int index);


  void removeChild(int index);


  int childCount();


  Iterator childIterator();


  ValueSpecification[] getChildren();


  void removeBranch(ElementProperties14 branch);


  void addBranch(ElementProperties14 branch);


  ElementProperties14 getBranch(int index);


  void removeBranch(int index);


  int branchCount();


  Iterator branchIterator();


  ElementProperties14[] getBranches();


  void setCompensable(boolean value);


  boolean getCompensable();


  void setAdHoc(boolean value);


  boolean getAdHoc();


  void setLabel(String label);


  String getLabel();


  void setIterations(int value);


  int getIterations();


  void setMonitored(boolean value);


  boolean getMonitored();


  void setAudited(boolean value);


  boolean getAudited();


  void setClosed(boolean value);


  boolean getClosed();


  void setLoop(Loop value);


  Loop getLoop();


  void setBoundary(Operation2 value);


  Operation2 getBoundary();


  /**
   * Sub-activities use ActivityProperties2 itself as the element type, so each child activity
   * exposes this whole contract, including its own sub-activity collection.
   */
  void removeSubActivity(ActivityProperties2 subActivity);


  void addSubActivity(ActivityProperties2 subActivity);


  ActivityProperties2 getSubActivity(int index);


  void removeSubActivity(int index);


  int subActivityCount();


  Iterator subActivityIterator();


  ActivityProperties2[] getSubActivities();


  void setSequenceNumber(int value);


  int getSequenceNumber();


  void removeParameter(Parameter parameter);


  void addParameter(Parameter parameter);


  Parameter getParameter(int index);


  void removeParameter(int index);


  int parameterCount();


  Iterator parameterIterator();


  Parameter[] getParameters();


  void setRetryCount(int value);


  int getRetryCount();
}
