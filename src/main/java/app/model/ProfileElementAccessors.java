package app.model;

import java.util.Iterator;

/**
 * Accessors for profile elements. The key strings equal the definition names in the class
 * descriptors, for example qualityScore and pmStatus.
 */
public interface ProfileElementAccessors extends ModelObject
{
  // key constants
  public static final String checkListItemsKey = "checkListItems";
  public static final String stereotypesKey = "stereotypes";
  public static final String taggedValuesKey = "taggedValues";
  public static final String qualityScoreKey = "qualityScore";
  public static final String qualityReasonKey = "qualityReason";
  public static final String commentsKey = "comments";
  public static final String documentationKey = "documentation";
  public static final String voicesKey = "voices";
  public static final String referencesKey = "references";
  public static final String transitFromKey = "transitFrom";
  public static final String transitToKey = "transitTo";
  public static final String pmStatusKey = "pmStatus";
  public static final String pmDifficultyKey = "pmDifficulty";
  public static final String pmPriorityKey = "pmPriority";
  public static final String pmVersionKey = "pmVersion";
  public static final String pmIterationKey = "pmIteration";
  public static final String pmPhaseKey = "pmPhase";
  public static final String pmDisciplineKey = "pmDiscipline";
  public static final String pmAuthorKey = "pmAuthor";
  public static final String pmCreateDateTimeKey = "pmCreateDateTime";
  public static final String pmLastModifiedKey = "pmLastModified";
  /**
   * The constant is spelled Id, but the stored key is userID with a capital D. Use the constant
   * instead of retyping the string.
   */
  public static final String userIdKey = "userID";
  public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
  public static final String calledElementKey = "calledElement";

  /**
   * Element types differ from the names. Comments and voices come back as Attribute3, references
   * and transitFroms as Association2.
   */
  int commentCount();     // sequence count of comments

  Attribute3[] getComments();       // getter for sequence components

  Iterator commentIterator();     // sequence iterator of comments

  public int voiceCount();     // sequence count of voices

  Attribute3[] getVoices();           // getter for sequence components

  Iterator voiceIterator();     // sequence iterator of voices

  public int referenceCount();     // sequence count of references

  Association2[] getReferences();           // getter for sequence components

  Iterator referenceIterator();     // sequence iterator of references

  public int transitFromCount(); // sequence count of transitFrom

  /**
   * Only the array getter has the plural s. The count and iterator use transitFrom.
   */
  Association2[] getTransitFroms();           // getter for sequence components

  Iterator transitFromIterator(); // sequence iterator of transitFrom

  void setOwnerWrapper(OwnerElementWrapper wrapper);

  OwnerElementWrapper getOwnerWrapper();

  void setName(String name);

  void setAlias(String alias);

  void addSupertype(ClassifierDescriptor supertype);

  void removeSupertype(ClassifierDescriptor supertype);

  /**
   * Tagged values are only queried: by name, as a name array or through the iterator.
   */
  public boolean hasTaggedValue(String name);

  int supertypeCount();     // sequence count of supertypes

  /**
   * Stereotypes are handled as plain name strings, while supertypes are ClassifierDescriptor
   * objects.
   */
  String[] getStereotypeNames();     // sequence of string-valued stereotypeNames

  Iterator stereotypeIterator();     // sequence iterator of stereotypes

  Iterator supertypeIterator();     // sequence iterator of supertypes

  ClassifierDescriptor[] getSupertypes();           // getter for sequence components

  void addStereotype(String stereotype);
  void removeStereotype(String stereotype);

  public boolean hasStereotype(String stereotype);

  int stereotypeCount();     // sequence count of stereotypes

  public String[] getTaggedValueNames();     // sequence of string-valued taggedValueNames

  Iterator taggedValueIterator();     // sequence iterator of taggedValues
  /**
   * Subtypes can only be read. There is no add or remove for them here.
   */
  Iterator subtypeIterator();     // sequence iterator of subtypes

  ClassifierDescriptor[] getSubtypes();           // getter for sequence components

  /**
   * The package is a Namespace2 object, while setNamespace takes a plain string.
   */
  void setPackage(Namespace2 namespace);

  Namespace2 getPackage();

  void setVisibility(int visibility);

  int getVisibility();

  void setSummary(String summary);

  String getSummary();

  /**
   * Attributes are typed Comment, operations Constraint2 and parameters Dependency. Go by these
   * types, not the names.
   */
  void addAttribute(Comment attribute);

  void removeAttribute(Comment attribute);

  /**
   * The index is a position in the sequence counted by attributeCount. getOperation and
   * getParameter work the same way.
   */
  Comment getAttribute(int index);

  void removeAttributeAt(int index);

  public int attributeCount(); // sequence count of attributes

  Iterator attributeIterator(); // sequence iterator of attributes

  Comment[] getAttributes();

  void setDocumentation(String documentation);

  String getDocumentation();

  void setDocumentationFormat(String format);

  String getDocumentationFormat();

  public String formatDocumentation(boolean flag);
  public void addOperation(Constraint2 operation);

  void removeOperation(Constraint2 operation);

  Constraint2 getOperation(int index);

  void removeOperationAt(int index);

  public int operationCount(); // sequence count of operations

  public Iterator operationIterator(); // sequence iterator of operations

  Constraint2[] getOperations();

  void addParameter(Dependency parameter);

  void removeParameter(Dependency parameter);

  Dependency getParameter(int index);

  void removeParameterAt(int index);

  public int parameterCount(); // sequence count of parameters

  Iterator parameterIterator(); // sequence iterator of parameters

  Dependency[] getParameters();

  void setNamespace(String namespace);
  public String getAliasName();
  void setFullName(String fullName);
  public String getQualifiedName();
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

  void setLocation(String location);
  String getLocation();

  void setCaption(String caption);

  String getCaption();

  void setHint(String hint);

  String getHint();

  void setPriority(int priority);
  public int getPriority();
  /**
   * The owner is a plain ModelObject, kept apart from the OwnerElementWrapper that setOwnerWrapper
   * sets.
   */
  void setOwner(ModelObject owner);
  ModelObject getOwner();
}
