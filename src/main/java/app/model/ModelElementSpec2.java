/*
 * Declares a model element contract built around a type name, boolean modifiers and multiplicity,
 * with the text constants that go with it: multiplicity and visibility strings, small numeric
 * codes, and attribute-name keys. Beyond the modifiers it covers ports, parameter values,
 * description, owner, namespace and display settings, then the stereotype, tag, comment,
 * constraint, dependency, reference and text multiplicity members that ExtendedModelElement5 also
 * declares, plus an upper bound. As an interface it fixes signatures only; behaviour comes from
 * implementers.
 */
package app.model;

import java.util.Iterator;

/**
 * Extends only ModelObject, not ExtendedModelElement5, so the shared keys and members are declared
 * again here.
 */
public interface ModelElementSpec2 extends ModelObject {
   String NO_TEXT = "";
   /**
    * STAR_SYMBOL and MANY_BOUND below hold the same text, so a lone star compares equal to either.
    */
   String AMPERSAND = "&";
   String STAR_SYMBOL = "*";
   String ARRAY_SUFFIX = "[]";
   /**
    * UNSPECIFIED and UNSPECIFIED_DEFAULT hold identical text.
    */
   String UNSPECIFIED = "Unspecified";
   /**
    * Multiplicity texts use the lower..upper form, where a star means no upper limit: ZERO_TO_ONE
    * allows none or one, ONE_TO_MANY at least one.
    */
   String ZERO_BOUND = "0";
   String ZERO_TO_ONE = "0..1";
   String ZERO_TO_MANY = "0..*";
   String ONE_BOUND = "1";
   String ONE_TO_MANY = "1..*";
   String MANY_BOUND = "*";
   String UNSPECIFIED_DEFAULT = "Unspecified";
   /**
    * Visibility values are lower-case words; VISIBILITY_PROTECTED_INTERNAL holds two words joined
    * by one space.
    */
   String VISIBILITY_PRIVATE = "private";
   String VISIBILITY_PROTECTED = "protected";
   String VISIBILITY_PACKAGE = "package";
   String VISIBILITY_PROTECTED_INTERNAL = "protected internal";
   String VISIBILITY_INTERNAL = "internal";
   String VISIBILITY_PUBLIC = "public";
   String SERVICE_KIND = "service";
   String BEHAVIOR_KIND = "behavior";
   String CONJUGATED = "conjugated";
   String REDEFINED_PORT = "redefinedPort";
   String INITIAL_VALUES_KEY = "_initialValues";
   String DEFAULT_VALUE_KEY = "defaultValue";
   String DERIVED = "derived";
   String DERIVED_UNION = "derivedUnion";
   String AGGREGATION = "aggregation";
   /**
    * These three codes and NONE_FLAG, FIRST_FLAG and SECOND_FLAG below carry the same values, 0 to
    * 2, under separate names.
    */
   int NONE_CODE = 0;
   int ONE_CODE = 1;
   int TWO_CODE = 2;
   /**
    * MULTIPLICITY_KEY and MULTIPLICITY_DETAIL_KEY are separate keys, as multiplicity and
    * multiplicityDetail have separate accessors below.
    */
   String TYPE_KEY = "type";
   String TYPE_MODIFIER_KEY = "typeModifier";
   String MULTIPLICITY_DETAIL_KEY = "multiplicityDetail";
   String MULTIPLICITY_KEY = "multiplicity";
   String READ_ONLY_KEY = "readOnly";
   String STATIC_KEY = "static";
   String LEAF_KEY = "leaf";
   String VISIBILITY_KEY = "visibility";
   /**
    * The same 22 attribute names as ExtendedModelElement5 and GeneralDurationConstraintDescriptor,
    * in the same order.
    */
   String STEREOTYPES_KEY = "stereotypes";
   String TAGGED_VALUES_KEY = "taggedValues";
   String QUALITY_SCORE_KEY = "qualityScore";
   String QUALITY_REASON_KEY = "qualityReason";
   String COMMENTS_KEY = "comments";
   String DOCUMENTATION_KEY = "documentation";
   String VOICES_KEY = "voices";
   String REFERENCES_KEY = "references";
   String TRANSIT_FROM_KEY = "transitFrom";
   String TRANSIT_TO_KEY = "transitTo";
   String PM_STATUS_KEY = "pmStatus";
   String PM_DIFFICULTY_KEY = "pmDifficulty";
   String PM_PRIORITY_KEY = "pmPriority";
   String PM_VERSION_KEY = "pmVersion";
   String PM_ITERATION_KEY = "pmIteration";
   String PM_PHASE_KEY = "pmPhase";
   String PM_DISCIPLINE_KEY = "pmDiscipline";
   String PM_AUTHOR_KEY = "pmAuthor";
   String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
   String PM_LAST_MODIFIED_KEY = "pmLastModified";
   String USER_ID_KEY = "userID";
   String USER_ID_LAST_NUMERIC_KEY = "userIDLastNumericValue";
   String DIRECTION_KEY = "direction";
   int NONE_FLAG = 0;
   int FIRST_FLAG = 1;
   int SECOND_FLAG = 2;

   /**
    * These read views match the signatures in ExtendedModelElement5 exactly, so a class
    * implementing both interfaces needs one method for each.
    */
   int countAttributes();

   Attribute3[] getAttributes();

   Iterator attributeIterator();

   int countProperties();

   Attribute3[] getProperties();

   Iterator propertyIterator();

   int countEvents();

   EventFacade[] getEvents();

   Iterator eventIterator();

   int countSlots();

   EventFacade[] getSlots();

   Iterator slotIterator();

   void setHidden(boolean hidden);

   boolean isHidden();

   void setFinal(boolean finalFlag);

   boolean isFinal();

   void setStatic(boolean staticFlag);

   boolean isStatic();

   /**
    * Ports get only addPort and a getPort without index, while parameter values below get the full
    * seven-member set.
    */
   void addPort(Port port);

   Port getPort();

   void addParameterValue(ParameterValue parameterValue);

   void removeParameterValue(ParameterValue parameterValue);

   ParameterValue getParameterValue(int index);

   void removeParameterValueAt(int index);

   int countParameterValues();

   Iterator parameterValueIterator();

   ParameterValue[] getParameterValues();

   void setTypeName(String typeName);

   String getTypeName();

   void setAbstract(boolean abstractFlag);

   boolean isAbstract();

   void setLeaf(boolean leaf);

   boolean isLeaf();

   void setPriority(int priority);

   int getPriority();

   void setDescription(String description);

   String getDescription();

   /**
    * The owner may be any ModelObject; getParentElement is a separate, read-only accessor.
    */
   void setOwner(ModelObject owner);

   ModelObject getOwner();

   String getDisplayName();

   ModelObject getParentElement();

   Object getValueObject();

   void setAlias(String alias);

   String getAlias();

   void setNamespace(Namespace namespace);

   Namespace getNamespace();

   void setTitle(String title);

   String getTitle();

   void setActive(boolean active);

   boolean isActive();

   void setVisible(boolean visible);

   boolean isVisible();

   void setEnabled(boolean enabled);

   boolean isEnabled();

   void setSummary(String summary);

   String getSummary();

   /**
    * From here through getLowerBound every member repeats ExtendedModelElement5 signature for
    * signature.
    */
   void addStereotype(String stereotype);

   void removeStereotype(String stereotype);

   void addClassifier(ClassifierDescriptor classifier);

   void removeClassifier(ClassifierDescriptor classifier);

   boolean hasStereotype(String stereotype);

   int countStereotypes();

   String[] getStereotypeNames();

   Iterator stereotypeIterator();

   Iterator classifierIterator();

   ClassifierDescriptor[] getClassifiers();

   void addTag(String tag);

   void removeTag(String tag);

   boolean hasTag(String tag);

   int countTags();

   String[] getTagNames();

   Iterator tagIterator();

   Iterator tagNameIterator();

   ClassifierDescriptor[] getClassifierArray();

   void setNamespaceOwner(Namespace2 namespaceOwner);

   Namespace2 getNamespaceOwner();

   void setIndex(int index);

   int getIndex();

   void setVersion(String version);

   String getVersion();

   void addComment(Comment comment);

   void removeComment(Comment comment);

   Comment getComment(int index);

   void removeCommentAt(int index);

   int countComments();

   Iterator commentIterator();

   Comment[] getComments();

   void setStatus(String status);

   String getStatus();

   void setBody(String body);

   String getBody();

   String getLabel(boolean flag);

   void addConstraint(Constraint2 constraint);

   void removeConstraint(Constraint2 constraint);

   Constraint2 getConstraint(int index);

   void removeConstraintAt(int index);

   int countConstraints();

   Iterator constraintIterator();

   Constraint2[] getConstraints();

   void addDependency(Dependency dependency);

   void removeDependency(Dependency dependency);

   Dependency getDependency(int index);

   void removeDependencyAt(int index);

   int countDependencies();

   Iterator dependencyIterator();

   Dependency[] getDependencies();

   void setOwnerName(String ownerName);

   String getOwnerName();

   void setKind(String kind);

   String getKind();

   void setClassifier(Classifier3 classifier);

   Classifier3 getClassifier();

   void setClassifierRef(Classifier2 classifierRef);

   Classifier2 getClassifierRef();

   void setModelElement(ModelElementHolder modelElement);

   ModelElementHolder getModelElement();

   void setBehavior(Behavior2 behavior);

   Behavior2 getBehavior();

   void setAssociation(Association4 association);

   Association4 getAssociation();

   void setOperation(Operation2 operation);

   Operation2 getOperation();

   void setPackage(AssociationElement packageElement);

   AssociationElement getPackage();

   void setTypeModifier(String typeModifier);

   String getTypeModifier();

   void setMultiplicity(String multiplicity);

   String getMultiplicity();

   void setReadOnly(String readOnly);

   String getReadOnly();

   void setMultiplicityDetail(String multiplicityDetail);

   String getMultiplicityDetail();

   void setLowerBound(int lowerBound);

   int getLowerBound();

   /**
    * The upper bound appears only in this interface; how a star upper end maps to an int is left
    * to implementers.
    */
   void setUpperBound(int upperBound);

   int getUpperBound();
}
