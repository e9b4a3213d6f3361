/*
 * Declares the plugin-facing contract of an XSD any wildcard element as string keys, mode numbers
 * and member signatures, with behaviour left to the implementing class. Six child kinds (model
 * elements, attributes, texts, namespace attributes, value specifications and annotations) share
 * one pattern: add, remove, indexed get and remove, bulk add, count, iterator, array, last and
 * lookup by name. Stereotype, effect and tagged value members come next, then single-valued
 * setters and getters mixed with four shorter list groups. Those four groups (properties,
 * dependencies, relationships and values) have no bulk add, last or by-name lookup.
 */
package app.model;

import java.util.Iterator;

/**
 * Callers should treat a null array from the getters as no elements. ModelElementSchemaProxy
 * returns null whenever its store or list does.
 */
public interface XsdAny extends ModelObject {
   /**
    * These literals are shared identifiers, so changing one breaks any lookup that spells the
    * string out directly. ModelElementSchemaProxy, for example, passes "stereotypes" to
    * getValueHolder.
    */
   public static final String importKey          = "import";
   public static final String importLocationKey = "importLocation";
   public static final String stereotypesKey   = "stereotypes";
   public static final String taggedValuesKey = "taggedValues";
   public static final String qualityScoreKey   = "qualityScore";
   public static final String qualityReasonKey   = "qualityReason";
   public static final String commentsKey  = "comments";
   public static final String documentationKey 
                              = "documentation";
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
   /**
    * The strings match XsdDerivationElement's keys, but the constant names differ: that class
    * calls these two pmCreateDateTimeKey and pmLastModifiedKey. A lookup that spells out the
    * string works with either.
    */
   public static final String createDateTimeKey = "pmCreateDateTime";
   public static final String lastModifiedKey = "pmLastModified";
   /**
    * Named userIdKey here but userIDKey in XsdDerivationElement; both hold the same string.
    */
   public static final String userIdKey = "userID";
   public static final String userIdLastNumericValueKey 
                              = "userIDLastNumericValue";
   public static final String xsdIdKey = "xsdId";
   /**
    * XsdDerivationElement has no constant for this key or the three after it, and it has a base
    * key that this interface lacks.
    */
   public static final String maxOccursKey = "maxOccurs";
   public static final String minOccursKey = "minOccurs";
   public static final String namespaceKey = "namespace";
   public static final String processContentsKey = "processContents";

   /**
    * Mode values run from 0 to 3, with MODE_NONE as 0.
    */
   public static final int MODE_NONE = 0;
   public static final int MODE_FIRST = 1;
   public static final int MODE_SECOND = 2;
   public static final int MODE_THIRD = 3;
   
   /**
    * In ModelElementSchemaProxy, add and remove take no type name, while the index, count,
    * iterator and name lookups select children by a fixed type literal.
    */
   void addModelElement(ProjectModel value);

   void removeModelElement(ProjectModel value);

   ProjectModel getModelElement(int index);
   /**
    * Removal comes in two forms: removeModelElement takes the element itself, and
    * removeModelElementAt takes its position. Every other child group below declares the same
    * pair.
    */
   void removeModelElementAt(int index);

   /**
    * In ModelElementSchemaProxy, a null array is treated as empty, and a bad element throws before
    * anything is added.
    */
   void addModelElements(ProjectModel[] values);

   int getModelElementCount();
   Iterator modelElementIterator();
   
   ProjectModel[] getModelElements();

   ProjectModel getLastModelElement();
   /**
    * Takes a name key. Each of the six child kinds has such a lookup, but the four shorter list
    * groups further down do not.
    */
   ProjectModel getModelElementByName(String key);

   void addAttribute(XmlModelAttribute value);

   void removeAttribute(XmlModelAttribute value);

   XmlModelAttribute getAttribute(int index);
   void removeAttributeAt(int index);

   void addAttributes(XmlModelAttribute[] values);

   int getAttributeCount();
   Iterator attributeIterator();
   
   XmlModelAttribute[] getAttributes();

   XmlModelAttribute getLastAttribute();
   XmlModelAttribute getAttributeByName(String key);

   void addText(XmlModelText value);

   void removeText(XmlModelText value);

   XmlModelText getText(int index);
   void removeTextAt(int index);

   void addTexts(XmlModelText[] values);

   int getTextCount();
   Iterator textIterator();
   
   XmlModelText[] getTexts();

   XmlModelText getLastText();
   XmlModelText getTextByName(String key);

   void addNamespaceAttribute(XmlNamespaceAttribute value);

   void removeNamespaceAttribute(XmlNamespaceAttribute value);

   XmlNamespaceAttribute getNamespaceAttribute(int index);
   void removeNamespaceAttributeAt(int index);

   void addNamespaceAttributes(XmlNamespaceAttribute[] values);

   int getNamespaceAttributeCount();
   Iterator namespaceAttributeIterator();
   
   XmlNamespaceAttribute[] getNamespaceAttributes();

   XmlNamespaceAttribute getLastNamespaceAttribute();
   XmlNamespaceAttribute getNamespaceAttributeByName(String key);

   void addValueSpecification(ValueSpecification value);

   void removeValueSpecification(ValueSpecification value);

   ValueSpecification getValueSpecification(int index);
   void removeValueSpecificationAt(int index);

   void addValueSpecifications(ValueSpecification[] values);

   int getValueSpecificationCount();
   Iterator valueSpecificationIterator();
   
   ValueSpecification[] getValueSpecifications();

   ValueSpecification getLastValueSpecification();
   ValueSpecification getValueSpecificationByName(String key);

   void addAnnotation(XsdAnnotation value);

   void removeAnnotation(XsdAnnotation value);

   XsdAnnotation getAnnotation(int index);
   void removeAnnotationAt(int index);

   void addAnnotations(XsdAnnotation[] values);

   int getAnnotationCount();
   Iterator annotationIterator();
   
   XsdAnnotation[] getAnnotations();

   XsdAnnotation getLastAnnotation();
   XsdAnnotation getAnnotationByName(String key);

   void setFlag(boolean value);
   boolean isFlag();

   void setName(String value);

   String getName();

   /**
    * ModelElementSchemaProxy backs effects, related elements and tagged values with the one
    * stereotype list, so their counts and names agree.
    */
   void addEffect(String stereotypeName);
   /**
    * Effects are named by stereotype name, while related elements below are given as
    * ClassifierDescriptor objects.
    */
   void removeEffect(String stereotypeName);
   
   /**
    * ModelElementSchemaProxy rejects null, or a stereotype whose base type differs from the
    * element's model type, with IllegalArgumentException.
    */
   void addRelatedElement(ClassifierDescriptor mt);
   void removeRelatedElement(ClassifierDescriptor mt);
   boolean hasEffect(String stereotypeName);

   int getEffectCount();

   /**
    * getStereotypeNames and getTaggedValueNames return String arrays, while getRelatedElements and
    * getStereotypeElements return ClassifierDescriptor arrays.
    */
   String[] getStereotypeNames();
   
   Iterator stereotypeIterator();
   /**
    * Stereotypes have two iterator members, stereotypeIterator and getRelatedElementIterator, and
    * tagged values likewise have taggedValueIterator and getTaggedValues.
    */
   Iterator getRelatedElementIterator();
   
   ClassifierDescriptor[] getRelatedElements();

   /**
    * Like addEffect in ModelElementSchemaProxy, this changes the list directly when no view exists
    * and otherwise runs a command through StereotypeService.
    */
   void applyTaggedValue(String stereotypeName);
   /**
    * removeTaggedValue and hasTaggedValue take a tagged value name, while applyTaggedValue takes a
    * stereotype name.
    */
   void removeTaggedValue(String name);
   boolean hasTaggedValue(String name);

   int getTaggedValueCount();

   String[] getTaggedValueNames();
   
   Iterator taggedValueIterator();
   /**
    * Returns an Iterator here, whereas XsdDerivationElement's getTaggedValues returns a
    * TaggedValueList, so the two are not interchangeable.
    */
   Iterator getTaggedValues();
   
   ClassifierDescriptor[] getStereotypeElements();

   /**
    * In ModelElementSchemaProxy, null clears the value for this setter and for the other
    * object-valued setters that follow.
    */
   void setDiagram(Namespace2 value);
   Namespace2 getDiagram();

   /**
    * Only a setter is declared for kind and for alias, and only getters for quality score and
    * quality reason.
    */
   void setKind(int value);

   int getQualityScore();
   void setAlias(String value);

   String getQualityReason();
   void addProperty(Comment value);

   void removeProperty(Comment value);

   Comment getProperty(int index);
   void removePropertyAt(int index);

   int getPropertyCount();
   Iterator propertyIterator();
   
   Comment[] getPropertyElements();
   void setDocumentation(String value);

   String getDocumentation();
   void setTransitFrom(String value);

   String getTransitFrom();
   
   /**
    * The boolean selects whether the alias is included in the formatted name.
    */
   String formatName(boolean includeAlias);
   void addDependency(Constraint2 value);

   void removeDependency(Constraint2 value);

   Constraint2 getDependency(int index);
   void removeDependencyAt(int index);

   int getDependencyCount();
   Iterator dependencyIterator();
   
   Constraint2[] getDependencies();
   void addRelationship(Dependency value);

   void removeRelationship(Dependency value);

   Dependency getRelationship(int index);
   void removeRelationshipAt(int index);

   int getRelationshipCount();
   Iterator relationshipIterator();
   
   Dependency[] getRelationships();
   void setSourceName(String value);

   String getSourceName();
   void setTargetName(String value);

   String getTargetName();
   /**
    * The owner, difficulty, client, context and parent element members use the Pm value types.
    * Supplier uses ModelElementHolder and element type uses AssociationElement, so values cannot
    * be passed from one to another.
    */
   void setOwner(PmStatusValue value);

   PmStatusValue getOwner();

   void setDifficulty(PmDifficultyValue value);

   PmDifficultyValue getDifficulty();
   
   void setSupplier(ModelElementHolder value);

   ModelElementHolder getSupplier();

   void setClient(PmVersionValue value);

   PmVersionValue getClient();
   void setContext(PmIterationValue value);

   PmIterationValue getContext();

   void setParentElement(PmPhaseValue value);

   PmPhaseValue getParentElement();

   void setElementType(AssociationElement value);

   AssociationElement getElementType();

   void setNote(String value);

   String getNote();
   
   void setPath(String value);
   String getPath();
   
   void setScope(String value);
   String getScope();

   void setAuthor(String value);
   String getAuthor();

   /**
    * Priority, rank, weight and position are plain ints; the interface sets no range for them.
    */
   void setPriority(int value);
   int getPriority();

   void setTitle(String value);
   String getTitle();

   void setRank(int value);
   int getRank();
   
   void setWeight(int value);
   int getWeight();

   /**
    * This group uses ValueSpecification, the same type as the value specification group above, but
    * through separate members, so the two groups need not hold the same entries.
    */
   void addValue(ValueSpecification value);

   void removeValue(ValueSpecification value);

   ValueSpecification getValue(int index);
   void removeValueAt(int index);

   int getValueCount();
   Iterator valueIterator();
   
   ValueSpecification[] getValues();

   void setPosition(int value);
   int getPosition();
   
}
