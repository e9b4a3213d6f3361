/*
 * Declares the contract for a classifier-like model element. It covers operations, properties,
 * events, attributes, transitions, types, stereotypes, tagged values, comments, constraints,
 * dependencies and many single-valued descriptive fields. Beside the methods it defines string
 * constants for visibility names, modifier words and property keys. Only constants and abstract
 * methods appear, so storage and change notification belong to implementers.
 */
package app.model;

import java.util.Iterator;

public interface ModelConstants2 extends ModelObject {

  /**
   * UNSPECIFIED is capitalised, unlike the lower-case keywords that follow.
   */
  public static final String UNSPECIFIED = "Unspecified";

  /**
   * Visibility names as text. setVisibility and getVisibility below use an int, and this interface
   * gives no mapping between those ints and these strings.
   */
  public static final String PRIVATE = "private";
  public static final String PROTECTED = "protected";
  public static final String PACKAGE = "package";
  public static final String PROTECTED_INTERNAL = "protected internal";
  public static final String INTERNAL = "internal";
  public static final String PUBLIC = "public";

  /**
   * Modifier words whose names match the boolean flags set through setAbstract, setLeaf and
   * setRoot below.
   */
  public static final String ABSTRACT = "abstract";
  public static final String LEAF = "leaf";
  public static final String ROOT = "root";

  /**
   * Property keys; each value is the camel-case name of its property.
   */
  public static final String STEREOTYPES        = "stereotypes";
  public static final String TAGGED_VALUES      = "taggedValues";
  public static final String QUALITY_SCORE      = "qualityScore";
  public static final String QUALITY_REASON     = "qualityReason";
  public static final String COMMENTS           = "comments";
  public static final String DOCUMENTATION      = "documentation";
  public static final String VOICES             = "voices";
  public static final String REFERENCES         = "references";
  public static final String TRANSIT_FROM       = "transitFrom";
  public static final String TRANSIT_TO         = "transitTo";
  public static final String PM_STATUS          = "pmStatus";
  public static final String PM_DIFFICULTY      = "pmDifficulty";
  public static final String PM_PRIORITY        = "pmPriority";
  public static final String PM_VERSION         = "pmVersion";
  public static final String PM_ITERATION       = "pmIteration";
  public static final String PM_PHASE           = "pmPhase";
  public static final String PM_DISCIPLINE      = "pmDiscipline";
  public static final String PM_AUTHOR          = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME      = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED   = "pmLastModified";
  public static final String USER_ID            = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE   = "userIDLastNumericValue";
  /**
   * ACTIVE and VISIBILITY are keys that the other element interfaces in this package do not
   * declare.
   */
  public static final String ACTIVE = "active";
  public static final String VISIBILITY = "visibility";
  /**
   * Operations and properties share one shape: add, remove by element or by index, bulk replace,
   * count, iterator, array, a default element and find by key string.
   */
  void addOperation(Operation operation);
  void removeOperation(Operation operation);
  Operation getOperation(int index);
  void removeOperationAt(int index);
  void setOperations(Operation[] members);
  int getOperationCount();
  /**
   * The iterators are raw, so callers receive Object and must cast each element.
   */
  Iterator operationIterator();
  Operation[] getOperationArray();
  Operation getDefaultOperation();
  Operation findOperation(String key);
  void addProperty(ModelPropertyNames property);
  void removeProperty(ModelPropertyNames property);
  ModelPropertyNames getProperty(int index);
  void removePropertyAt(int index);
  void setProperties(ModelPropertyNames[] members);
  int getPropertyCount();
  Iterator propertyIterator();
  ModelPropertyNames[] getPropertyArray();
  ModelPropertyNames getDefaultProperty();
  ModelPropertyNames findProperty(String key);
  /**
   * Events, attributes, transitions and types are read-only through this interface: only a count,
   * an array and an iterator are declared for each.
   */
  int getEventCount();
  Attribute3[] getEvents();
  Iterator eventIterator();
  int getAttributeCount();
  Attribute3[] getAttributes();
  Iterator attributeIterator();

  int getTransitionCount();
  Association2[] getTransitions();
  Iterator transitionIterator();
  int getTypeCount();
  Association2[] getTypes();
  Iterator typeIterator();
  /**
   * Three separate boolean flags; nothing here makes them exclusive of one another.
   */
  void setAbstract(boolean value);
  boolean isAbstract();
  void setLeaf(boolean value);
  boolean isLeaf();
  void setRoot(boolean value);
  boolean isRoot();
  void setName(String name);
  void setAlias(String alias);
  void addStereotype(ClassifierDescriptor stereotype);
  void removeStereotype(ClassifierDescriptor stereotype);
  /**
   * hasStereotype tests by name string, while add and remove take ClassifierDescriptor objects.
   */
  boolean hasStereotype(String stereotype);
  int getStereotypeCount();
  String[] getStereotypeNames();
  Iterator stereotypeIterator();
  Iterator taggedValueIterator();
  ClassifierDescriptor[] getStereotypes();
  void setDocumentation(String documentation);
  void setQualifiedName(String name);
  /**
   * Tagged values can be read as names, as descriptors, or through three iterators:
   * taggedValueIterator, taggedValueNameIterator and getTaggedValueIterator.
   */
  boolean hasTaggedValue(String value);
  int getTaggedValueCount();
  String[] getTaggedValueNames();
  Iterator taggedValueNameIterator();
  Iterator getTaggedValueIterator();
  ClassifierDescriptor[] getTaggedValues();
  void setNamespace(Namespace2 parent);
  Namespace2 getNamespace();
  void setVisibility(int visibility);
  int getVisibility();
  void setSummary(String summary);
  String getSummary();
  /**
   * Comments here are Comment objects with a position setter, not plain strings.
   */
  void addComment(Comment comment);
  void removeComment(Comment comment);
  Comment getComment(int index);
  void setCommentPosition(int index);
  int getCommentCount();
  Iterator commentIterator();
  Comment[] getComments();
  void setCaption(String caption);
  String getCaption();
  void setHint(String hint);
  String getHint();
  /**
   * The flag picks between two forms of the quality text; which form each value gives is up to the
   * implementer.
   */
  String getQualityText(boolean full);
  void addConstraint(Constraint2 constraint);
  void removeConstraint(Constraint2 constraint);
  Constraint2 getConstraint(int index);
  void setConstraintPosition(int position);
  int getConstraintCount();
  Iterator constraintIterator();
  Constraint2[] getConstraints();
  void addDependency(Dependency dependency);
  void removeDependency(Dependency dependency);
  Dependency getDependency(int index);
  void setDependencyPosition(int index);
  int getDependencyCount();
  Iterator dependencyIterator();
  Dependency[] getDependencies();
  void setLocation(String location);
  String getLocation();
  void setPriority(String priority);
  String getPriority();
  /**
   * These setters take model types rather than strings, and each getter returns the same type its
   * setter took.
   */
  void setClassifier(Classifier3 classifier);
  Classifier3 getClassifier();
  void setTemplate(Classifier2 template);
  Classifier2 getTemplate();
  void setState(ModelElementHolder state);
  ModelElementHolder getState();
  void setCreator(Behavior2 creator);
  Behavior2 getCreator();
  void setNotation(Association4 notation);
  Association4 getNotation();
  void setStyle(Operation2 style);
  Operation2 getStyle();
  void setLayout(AssociationElement layout);
  AssociationElement getLayout();
  void setUuid(String uuid);
  String getUuid();
  void setUrl(String url);
  String getUrl();
  void setDisplayName(String displayName);
  String getDisplayName();
  void setFullName(String fullName);
  String getFullName();
  /**
   * Rank is a plain int with no range stated.
   */
  void setRank(int rank);
  int getRank();
  void setFlag(boolean isFlagged);
  boolean isFlagged();
  /**
   * setAliasName is separate from setAlias above, and this interface declares no link between
   * them.
   */
  void setAliasName(String aliasName);
  String getAliasName();
}
