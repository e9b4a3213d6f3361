/*
 * Contract for a model object, pairing string constants for symbols, visibility words and property
 * keys with abstract accessors for names, ownership, documentation, classification and the
 * collections an element holds. Most collections are offered as a count, an array and a raw
 * Iterator, and several also have add, remove, indexed get and remove-at methods. Nothing here is
 * implemented, so all behavior, including what arrays and iterators hold when a collection is
 * empty and whether indexes are checked, comes from implementing classes.
 */
package app.model;

import java.util.Iterator;

public abstract interface ModelVocabulary extends ModelObject
{
  /**
   * Literal symbols that no method declared here takes; how they are combined into text is decided
   * by callers and implementers.
   */
  public static final String EMPTY = "";
  public static final String AMPERSAND = "&";
  public static final String ASTERISK = "*";
  public static final String ARRAY_SUFFIX = "[]";
  public static final String UNSPECIFIED = "Unspecified";
  /**
   * Visibility words in text form, while setVisibility and getVisibility use an int; no mapping
   * between the two is declared here.
   */
  public static final String VISIBILITY_PRIVATE = "private";
  public static final String VISIBILITY_PROTECTED = "protected";
  public static final String VISIBILITY_PACKAGE = "package";
  public static final String VISIBILITY_PROTECTED_INTERNAL = "protected internal";
  public static final String VISIBILITY_INTERNAL = "internal";
  public static final String VISIBILITY_PUBLIC = "public";
  /**
   * Property-name keys held as plain strings, so a key misspelled elsewhere still compiles and
   * simply fails to match.
   */
  public static final String FLOW_RATE = "flowRate";
  public static final String PARAMETER = "parameter";
  public static final String IN_STATES = "inStates";
  public static final String UPPER_BOUND = "upperBound";
  public static final String ORDERING_KIND = "orderingKind";
  /**
   * Int constants named after their own values, with no further meaning given by this interface.
   */
  public static final int ZERO = 0;
  public static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;
  public static final String CONTROL_TYPE = "controlType";
  public static final String TYPE = "type";
  public static final String TYPE_MODIFIER = "typeModifier";
  public static final String MUST_ISOLATE = "mustIsolate";
  public static final String LEAF = "leaf";
  /**
   * More property-name keys; some share a word with accessors below, such as DOCUMENTATION with
   * setDocumentation, yet no declaration ties a key to a method.
   */
  public static final String VISIBILITY_KEY = "visibility";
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
  /**
   * Project-management keys, all prefixed pm; the date-like ones are names of properties, not date
   * values.
   */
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
  /**
   * No accessor in this interface reads or writes these two user-ID keys.
   */
  public static final String USER_ID = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

  /**
   * Stereotypes and tagged values both come back as Attribute3 arrays, with an untyped Iterator
   * whose items callers must cast.
   */
  public abstract int getStereotypeCount();

  public abstract Attribute3[] getStereotypes();

  public abstract Iterator getStereotypeIterator();

  public abstract int getTaggedValueCount();

  public abstract Attribute3[] getTaggedValues();

  public abstract Iterator getTaggedValueIterator();

  /**
   * Comments and voices share the Association2 type and the same count, array and iterator trio.
   */
  public abstract int getCommentCount();

  public abstract Association2[] getComments();

  public abstract Iterator getCommentIterator();

  public abstract int getVoiceCount();

  public abstract Association2[] getVoices();

  public abstract Iterator getVoiceIterator();

  /**
   * The owner is any ModelObject; getOwnerPackage, getNamespace and getPackage are separate
   * accessors, and nothing here says how they relate.
   */
  public abstract void setOwner(ModelObject owner);

  public abstract ModelObject getOwner();

  public abstract void setParameter(Parameter3 parameter);

  public abstract Parameter3 getParameter();

  /**
   * Entries use the full seven-method list pattern that attributes, constraints and dependencies
   * repeat below: add, remove, indexed get, remove by index, count, iterator and array.
   */
  public abstract void addEntry(ModelEntry entry);

  public abstract void removeEntry(ModelEntry entry);

  public abstract ModelEntry getEntry(int index);

  public abstract void removeEntryAt(int index);

  public abstract int getEntryCount();

  public abstract Iterator getEntryIterator();

  public abstract ModelEntry[] getEntries();

  public abstract void setCaption(String caption);

  public abstract String getCaption();

  public abstract void setOrdinal(int value);

  public abstract int getOrdinal();

  public abstract void setAbstract(boolean value);

  public abstract boolean isAbstract();

  public abstract void setDocumentation(String value);

  public abstract String getDocumentation();

  /**
   * setNamespace is overloaded with a String version further down, so a call with a bare null
   * argument is ambiguous and needs a cast.
   */
  public abstract void setNamespace(ModelObject namespace);

  public abstract ModelObject getNamespace();

  public abstract String getQualifiedName();

  public abstract ModelObject getOwnerPackage();

  public abstract Object getValue();

  public abstract void setFullName(String fullName);

  public abstract String getFullName();

  public abstract void setLeaf(boolean value);

  public abstract boolean isLeaf();

  public abstract void setRoot(boolean value);

  public abstract boolean isRoot();

  /**
   * setAliasName and setAlias are both declared; the interface does not relate them.
   */
  public abstract void setAliasName(String aliasName);

  public abstract String getAliasName();

  public abstract void setName(String name);

  public abstract void setAlias(String value);

  /**
   * Generalizations are added and removed as ClassifierDescriptor objects, and supertypes and
   * subtypes read back as that type; getBaseTypeNames gives names only.
   */
  public abstract void addGeneralization(ClassifierDescriptor generalization);

  public abstract void removeGeneralization(ClassifierDescriptor generalization);

  /**
   * Membership tests by name, separate from the single-string setTaggedValue and setStereotype
   * declared further down.
   */
  public abstract boolean hasTaggedValue(String name);

  public abstract int getSupertypeCount();

  public abstract String[] getBaseTypeNames();

  public abstract Iterator getSupertypeIterator();

  public abstract Iterator getSubtypeIterator();

  public abstract ClassifierDescriptor[] getSupertypes();

  public abstract void setNamespace(String namespace);

  public abstract void setQualifiedName(String value);

  public abstract boolean hasStereotype(String name);

  /**
   * Operations are reachable only as a count, a name array and an iterator; no array of operation
   * objects is declared.
   */
  public abstract int getOperationCount();

  public abstract String[] getOperationNames();

  public abstract Iterator getOperationIterator();

  public abstract Iterator getParameterIterator();

  public abstract ClassifierDescriptor[] getSubtypes();

  public abstract void setPackage(Namespace2 namespace);

  public abstract Namespace2 getPackage();

  /**
   * Visibility is an int here although the VISIBILITY_ constants are strings.
   */
  public abstract void setVisibility(int visibility);

  public abstract String getSummary();

  public abstract int getVisibility();

  public abstract void setSummary(String value);

  public abstract void addAttribute(Comment comment);

  public abstract void removeAttribute(Comment comment);

  public abstract Comment getAttribute(int index);

  public abstract void removeAttributeAt(int index);

  public abstract int getAttributeCount();

  public abstract Iterator getAttributeIterator();

  public abstract Comment[] getAttributes();

  public abstract void setDescription(String description);

  public abstract String getDescription();

  public abstract void setDisplayName(String displayName);

  public abstract String getDisplayName();

  /**
   * brief selects between two signature forms whose difference implementers define.
   */
  public abstract String getSignature(boolean brief);

  public abstract void addConstraint(Constraint2 constraint);

  public abstract void removeConstraint(Constraint2 constraint);

  public abstract Constraint2 getConstraint(int index);

  public abstract void removeConstraintAt(int index);

  public abstract int getConstraintCount();

  public abstract Iterator getConstraintIterator();

  public abstract Constraint2[] getConstraints();

  public abstract void addDependency(Dependency dependency);

  public abstract void removeDependency(Dependency dependency);

  public abstract Dependency getDependency(int index);

  public abstract void removeDependencyAt(int index);

  public abstract int getDependencyCount();

  public abstract Iterator getDependencyIterator();

  public abstract Dependency[] getDependencies();

  public abstract void setStereotype(String stereotype);

  public abstract String getStereotype();

  public abstract void setTaggedValue(String taggedValue);

  public abstract String getTaggedValue();

  /**
   * Single-valued links, each a setter and getter pair typed to the related kind, such as
   * Classifier3 here and Classifier2 for setType.
   */
  public abstract void setClassifier(Classifier3 classifier);

  public abstract Classifier3 getClassifier();

  public abstract void setType(Classifier2 value);

  public abstract Classifier2 getType();

  public abstract void setMultiplicity(ModelElementHolder multiplicity);

  public abstract ModelElementHolder getMultiplicity();

  public abstract void setBehavior(Behavior2 behavior);

  public abstract Behavior2 getBehavior();

  public abstract void setAssociation(Association4 association);

  public abstract Association4 getAssociation();

  public abstract void setOperation(Operation2 operation);

  public abstract Operation2 getOperation();

  public abstract void setPackageElement(AssociationElement packageElement);

  public abstract AssociationElement getPackageElement();

  /**
   * Name strings for owner, namespace, classifier and package sit beside the object-valued
   * accessors; nothing here says whether the two are kept in step.
   */
  public abstract void setOwnerName(String ownerName);

  public abstract String getOwnerName();

  public abstract void setNamespaceName(String value);

  public abstract String getNamespaceName();

  public abstract void setClassifierName(String classifierName);

  public abstract String getClassifierName();

  public abstract void setPackageName(String value);

  public abstract String getPackageName();

  public abstract void setPriority(int priority);

  public abstract int getPriority();
}
