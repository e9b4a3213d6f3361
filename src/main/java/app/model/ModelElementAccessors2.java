package app.model;

import java.util.Iterator;

/**
 * Declares the accessor contract for a model element. String constants name its properties and
 * some of its values. Getters, setters and collection operations cover elements, values,
 * classifiers, comments, constraints, dependencies, postconditions, ranges, bounds and extensions.
 * Most collections use the same set of methods: add and remove by object, get and remove by index,
 * a count, a raw Iterator and an array form. The interface holds no behaviour, so storage,
 * ordering and handling of null or out-of-range input are left to each implementation.
 */
public abstract interface ModelElementAccessors2 extends ModelObject
{
  /**
   * Access-level strings. Besides private, protected, package and public, they include protected
   * internal and internal, and Unspecified marks no chosen level.
   */
  public static final String UNSPECIFIED = "Unspecified";
  public static final String PRIVATE = "private";
  public static final String PROTECTED = "protected";
  public static final String PACKAGE = "package";
  public static final String PROTECTED_INTERNAL = "protected internal";
  public static final String INTERNAL = "internal";
  public static final String PUBLIC = "public";
  public static final String EMPTY = "";
  public static final String AMPERSAND = "&";
  public static final String STAR = "*";
  public static final String ARRAY_SUFFIX = "[]";
  public static final String CLASSIFIER = "classifier";
  public static final String INSTANCE = "instance";
  /**
   * From here on the constants are property keys. Many of them, from stereotypes through
   * userIDLastNumericValue, are the same strings ComponentObjectMetadata registers as attribute
   * names.
   */
  public static final String RAISED_EXCEPTIONS = "raisedExceptions";
  public static final String STATIC = "static";
  public static final String LEAF = "leaf";
  public static final String VISIBILITY = "visibility";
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
  public static final String INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS = "instantReverseSequenceDiagramIds";
  public static final String BODY_CONDITION = "bodyCondition";
  public static final String LOWER = "lower";
  public static final String ACTION_SCRIPT_CODE_DETAIL = "actionScriptCodeDetail";
  public static final String UPPER = "upper";
  public static final String PRECONDITIONS = "preconditions";
  public static final String POSTCONDITIONS = "postconditions";
  public static final String TEMPLATE_TYPE_BIND_INFO = "templateTypeBindInfo";
  public static final String TEMPLATE_PARAMETERS = "templateParameters";
  public static final String TYPE_MODIFIER = "typeModifier";
  public static final String CONNECT_TO_CODE_MODEL = "connectToCodeModel";
  public static final String CODE_SIGNATURE = "codeSignature";
  /**
   * The visible, ordered and unique keys go with two accessor pairs for ordered and unique,
   * setOrdered and isOrdered plus setOrderedFlag and isOrderedFlag. The interface does not say
   * whether the two pairs share state.
   */
  public static final String VISIBLE = "visible";
  public static final String ORDERED = "ordered";
  public static final String UNIQUE = "unique";
  /**
   * CLASSIFIER_KIND and CLASSIFIER both equal "classifier", so a comparison against either
   * constant matches the same string.
   */
  public static final String CLASSIFIER_KIND = "classifier";
  public static final String RETURN_TYPE_DOCUMENTATION = "returnTypeDocumentation";
  public static final String RETURN_TYPE = "returnType";
  public static final String SCOPE = "scope";
  public static final String ORM_DETAIL = "ormDetail";
  public static final String JAVA_DETAIL = "javaDetail";
  public static final String EJB_CODE_DETAIL = "ejbCodeDetail";
  public static final String DOTNET_CODE_DETAIL = "dotnetCodeDetail";
  public static final String CPP_DETAIL = "cppDetail";
  public static final String QUERY = "query";
  public static final String ABSTRACT = "abstract";

  /**
   * The element collection methods work together: index-based get and remove take positions
   * counted against getElementCount, and setElements supplies the whole collection as an array.
   * getDefaultElement and findElement return single entries, the second looked up by name.
   */
  public abstract void addElement(UmlModelElement element);

  public abstract void removeElement(UmlModelElement element);

  public abstract UmlModelElement getElement(int index);

  public abstract void removeElementAt(int index);

  public abstract void setElements(UmlModelElement[] elements);

  public abstract int getElementCount();

  /**
   * This is a raw Iterator, so the item type is not declared and callers must cast each item
   * returned by next().
   */
  public abstract Iterator elementIterator();

  public abstract UmlModelElement[] getElements();

  public abstract UmlModelElement getDefaultElement();

  public abstract UmlModelElement findElement(String name);

  public abstract boolean hasElements();

  /**
   * Value specifications use the same collection methods as elements, except that there is no
   * setter for the whole array.
   */
  public abstract void addValue(ValueSpecification value);

  public abstract void removeValue(ValueSpecification value);

  public abstract ValueSpecification getValue(int index);

  public abstract void removeValueAt(int index);

  public abstract int getValueCount();

  public abstract Iterator valueIterator();

  public abstract ValueSpecification[] getValues();

  public abstract void setOrdered(boolean value);

  public abstract boolean isOrdered();

  public abstract void setUnique(boolean value);

  public abstract boolean isUnique();

  /**
   * These setters take plain strings for the type, name, namespace name, full name and qualified
   * name.
   */
  public abstract void setTypeName(String typeName);

  public abstract String getTypeName();

  public abstract void setName(String name);

  public abstract void setNamespaceName(String value);

  /**
   * Classifiers are added and removed as objects, but hasClassifier and getClassifierNames work
   * with names.
   */
  public abstract void addClassifier(ClassifierDescriptor classifier);

  public abstract void removeClassifier(ClassifierDescriptor classifier);

  public abstract boolean hasClassifier(String name);

  public abstract int getClassifierCount();

  public abstract String[] getClassifierNames();

  public abstract Iterator classifierIterator();

  /**
   * namedIterator, namespaceIterator and subtypeIterator are also raw iterators, with the item
   * type left to the implementation.
   */
  public abstract Iterator namedIterator();

  public abstract ClassifierDescriptor[] getClassifiers();

  public abstract void setFullName(String fullName);

  public abstract void setQualifiedName(String value);

  public abstract boolean isNamed(String name);

  public abstract int getNamespaceDepth();

  public abstract String[] getStereotypeNames();

  public abstract Iterator namespaceIterator();

  public abstract Iterator subtypeIterator();

  public abstract ClassifierDescriptor[] getNamespaces();

  /**
   * The namespace is a single Namespace2 reference, kept apart from the ClassifierDescriptor array
   * returned by getNamespaces.
   */
  public abstract void setNamespace(Namespace2 namespace);

  public abstract Namespace2 getNamespace();

  public abstract void setPriority(int priority);

  public abstract int getPriority();

  public abstract void setUrl(String url);

  public abstract String getUrl();

  /**
   * Comments, constraints and dependencies each repeat the collection methods: add, remove, get by
   * index, remove by index, count, iterator and array.
   */
  public abstract void addComment(Comment comment);

  public abstract void removeComment(Comment comment);

  public abstract Comment getComment(int index);

  public abstract void removeCommentAt(int index);

  public abstract int getCommentCount();

  public abstract Iterator commentIterator();

  public abstract Comment[] getComments();

  public abstract void setDocumentation(String value);

  public abstract String getDocumentation();

  public abstract void setVoiceText(String value);

  public abstract String getVoiceText();

  /**
   * The boolean argument picks a formatting variant. Its meaning is set by the implementation.
   */
  public abstract String getFormattedName(boolean value);

  public abstract void addConstraint(Constraint2 constraint);

  public abstract void removeConstraint(Constraint2 constraint);

  public abstract Constraint2 getConstraint(int index);

  public abstract void removeConstraintAt(int index);

  public abstract int getConstraintCount();

  public abstract Iterator constraintIterator();

  public abstract Constraint2[] getConstraints();

  public abstract void addDependency(Dependency dependency);

  public abstract void removeDependency(Dependency dependency);

  public abstract Dependency getDependency(int index);

  public abstract void removeDependencyAt(int index);

  public abstract int getDependencyCount();

  public abstract Iterator dependencyIterator();

  public abstract Dependency[] getDependencies();

  /**
   * Kind and scope are free strings. SCOPE is the key for the scope property.
   */
  public abstract void setKind(String kind);

  public abstract String getKind();

  public abstract void setScope(String value);

  public abstract String getScope();

  /**
   * Seven single-reference pairs follow, each typed to one model class: classifier, base
   * classifier, state holder, behavior, association, operation and package.
   */
  public abstract void setClassifier(Classifier3 classifier);

  public abstract Classifier3 getClassifier();

  public abstract void setBaseClassifier(Classifier2 value);

  public abstract Classifier2 getBaseClassifier();

  public abstract void setStateHolder(ModelElementHolder stateHolder);

  public abstract ModelElementHolder getStateHolder();

  public abstract void setBehavior(Behavior2 behavior);

  public abstract Behavior2 getBehavior();

  public abstract void setAssociation(Association4 association);

  public abstract Association4 getAssociation();

  public abstract void setOperation(Operation2 operation);

  public abstract Operation2 getOperation();

  public abstract void setPackage(AssociationElement value);

  public abstract AssociationElement getPackage();

  /**
   * Text pairs hold body, lower bound, upper bound and precondition as strings, while
   * postconditions below are a ValueSpecification collection.
   */
  public abstract void setBodyText(String value);

  public abstract String getBodyText();

  public abstract void setLowerText(String value);

  public abstract String getLowerText();

  public abstract void setUpperText(String value);

  public abstract String getUpperText();

  public abstract void setPreconditionText(String value);

  public abstract String getPreconditionText();

  public abstract void setIndex(int index);

  public abstract int getIndex();

  /**
   * Postconditions, ranges and bounds each use the full collection method set over
   * ValueSpecification.
   */
  public abstract void addPostcondition(ValueSpecification postcondition);

  public abstract void removePostcondition(ValueSpecification postcondition);

  public abstract ValueSpecification getPostcondition(int index);

  public abstract void removePostconditionAt(int index);

  public abstract int getPostconditionCount();

  public abstract Iterator postconditionIterator();

  public abstract ValueSpecification[] getPostconditions();

  public abstract void setTemplateText(String value);

  public abstract String getTemplateText();

  public abstract void setTemplateParameters(String value);

  public abstract String getTemplateParameters();

  /**
   * The type modifier is a PointerKind value, not a string like the template fields around it.
   */
  public abstract void setTypeModifier(PointerKind value);

  public abstract PointerKind getTypeModifier();

  public abstract void setCodeSignatureText(String value);

  public abstract String getCodeSignatureText();

  public abstract void addRange(ValueSpecification range);

  public abstract void removeRange(ValueSpecification range);

  public abstract ValueSpecification getRange(int index);

  public abstract void removeRangeAt(int index);

  public abstract int getRangeCount();

  public abstract Iterator rangeIterator();

  public abstract ValueSpecification[] getRanges();

  public abstract void addBound(ValueSpecification bound);

  public abstract void removeBound(ValueSpecification bound);

  public abstract ValueSpecification getBound(int index);

  public abstract void removeBoundAt(int index);

  public abstract int getBoundCount();

  public abstract Iterator boundIterator();

  public abstract ValueSpecification[] getBounds();

  public abstract void setOwnerClassifier(Classifier value);

  public abstract Classifier getOwnerClassifier();

  /**
   * Extensions are ExtendedModelElement7 objects, held with the same collection methods as the
   * other lists.
   */
  public abstract void addExtension(ExtendedModelElement7 extension);

  public abstract void removeExtension(ExtendedModelElement7 extension);

  public abstract ExtendedModelElement7 getExtension(int index);

  public abstract void removeExtensionAt(int index);

  public abstract int getExtensionCount();

  public abstract Iterator extensionIterator();

  public abstract ExtendedModelElement7[] getExtensions();

  public abstract void setDescriptionText(String description);

  public abstract String getDescriptionText();

  /**
   * Flag accessors for visible, ordered and unique. The last two sit next to setOrdered and
   * setUnique from earlier in the interface.
   */
  public abstract void setVisibleFlag(boolean value);

  public abstract boolean isVisibleFlag();

  public abstract void setOrderedFlag(boolean value);

  public abstract boolean isOrderedFlag();

  public abstract void setUniqueFlag(boolean value);

  public abstract boolean isUniqueFlag();

  public abstract void setPropertyAccess(ModelElementPropertyAccess value);

  public abstract ModelElementPropertyAccess getPropertyAccess();

  public abstract void setSummary(String value);

  public abstract String getSummary();

  public abstract void setAuthor(String author);

  public abstract String getAuthor();

  public abstract String formatDescription(boolean flag);

  public abstract void setCaption(String caption);

  public abstract String getCaption();

  /**
   * The owner object has a setter, while getParentObject, getQualifiedText and getRawValue have
   * only getters here.
   */
  public abstract void setOwnerObject(ModelObject value);

  public abstract ModelObject getOwnerObject();

  public abstract String getQualifiedText();

  public abstract ModelObject getParentObject();

  public abstract Object getRawValue();

  public abstract void setHint(String value);

  public abstract String getHint();

  public abstract void setLinkedElement(LinkedElement value);

  public abstract LinkedElement getLinkedElement();

  /**
   * These pairs use the same types as the earlier single references: skin with behavior, trace
   * with association, source with operation and origin with package. The interface does not say
   * whether paired properties share storage.
   */
  public abstract void setSkinElement(Behavior2 value);

  public abstract Behavior2 getSkinElement();

  public abstract void setTrace(Association4 value);

  public abstract Association4 getTrace();

  public abstract void setSource(Operation2 source);

  public abstract Operation2 getSource();

  public abstract void setOrigin(AssociationElement origin);

  public abstract AssociationElement getOrigin();

  /**
   * Hidden and read-only are plain boolean flags with setters and getters.
   */
  public abstract void setHidden(boolean hidden);

  public abstract boolean isHidden();

  public abstract void setReadOnly(boolean value);

  public abstract boolean isReadOnly();
}
