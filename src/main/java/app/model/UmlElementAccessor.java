/*
 * Declares the accessor contract for a model element: string keys for its properties, collection
 * operations for nested element kinds, two sets of stereotype operations, lists of comments,
 * references and tagged values, and getter and setter pairs for scalar and linked properties. Most
 * collection kinds repeat one fixed set of operations, differing only in the element type they
 * take and return. Every iterator here is a raw java.util.Iterator, so callers cast each element
 * they read.
 */
package app.model;

import java.util.Iterator;

public interface UmlElementAccessor extends WsdlOutput {
   /**
    * String keys for element properties; STEREOTYPES has the same text as the property key the
    * wrapper reads when it routes stereotype changes through the stereotype service.
    */
   String IMPORT = "import";
   String IMPORT_LOCATION = "importLocation";
   String STEREOTYPES = "stereotypes";
   String TAGGED_VALUES = "taggedValues";
   String QUALITY_SCORE = "qualityScore";
   String QUALITY_REASON = "qualityReason";
   String COMMENTS = "comments";
   String DOCUMENTATION = "documentation";
   String VOICES = "voices";
   String REFERENCES = "references";
   /**
    * Keys for the transit endpoints, followed by the keys carrying the pm prefix.
    */
   String TRANSIT_FROM = "transitFrom";
   String TRANSIT_TO = "transitTo";
   String PM_STATUS = "pmStatus";
   String PM_DIFFICULTY = "pmDifficulty";
   String PM_PRIORITY = "pmPriority";
   String PM_VERSION = "pmVersion";
   String PM_ITERATION = "pmIteration";
   String PM_PHASE = "pmPhase";
   String PM_DISCIPLINE = "pmDiscipline";
   String PM_AUTHOR = "pmAuthor";
   String PM_CREATE_DATE_TIME = "pmCreateDateTime";
   String PM_LAST_MODIFIED = "pmLastModified";
   String USER_ID = "userID";
   String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   String MESSAGE = "message";

   /**
    * Ten operations per nested kind: add, remove, indexed get, indexed remove, bulk add, count,
    * iterate, array, create and find by a string key.
    */
   void addElement(ProjectModel model);

   void removeElement(ProjectModel model);

   ProjectModel getElement(int index);

   void removeElementAt(int index);

   void addAllElements(ProjectModel[] models);

   int countElements();

   Iterator iterateElements();

   ProjectModel[] getElements();

   ProjectModel createElement();

   ProjectModel findElement(String key);

   /**
    * The same ten operations, typed to XmlModelAttribute.
    */
   void addAttribute(XmlModelAttribute attribute);

   void removeAttribute(XmlModelAttribute attribute);

   XmlModelAttribute getAttribute(int index);

   void removeAttributeAt(int index);

   void addAllAttributes(XmlModelAttribute[] attributes);

   int countAttributes();

   Iterator iterateAttributes();

   XmlModelAttribute[] getAttributes();

   XmlModelAttribute createAttribute();

   XmlModelAttribute findAttribute(String key);

   /**
    * The same ten operations, typed to XmlModelText.
    */
   void addText(XmlModelText text);

   void removeText(XmlModelText text);

   XmlModelText getText(int index);

   void removeTextAt(int index);

   void addAllTexts(XmlModelText[] texts);

   int countTexts();

   Iterator iterateTexts();

   XmlModelText[] getTexts();

   XmlModelText createText();

   XmlModelText findText(String key);

   /**
    * The same ten operations, typed to XmlNamespaceAttribute.
    */
   void addNamespaceAttribute(XmlNamespaceAttribute attribute);

   void removeNamespaceAttribute(XmlNamespaceAttribute attribute);

   XmlNamespaceAttribute getNamespaceAttribute(int index);

   void removeNamespaceAttributeAt(int index);

   void addAllNamespaceAttributes(XmlNamespaceAttribute[] attributes);

   int countNamespaceAttributes();

   Iterator iterateNamespaceAttributes();

   XmlNamespaceAttribute[] getNamespaceAttributes();

   XmlNamespaceAttribute createNamespaceAttribute();

   XmlNamespaceAttribute findNamespaceAttribute(String key);

   /**
    * The same ten operations, typed to ValueSpecification.
    */
   void addValueSpecification(ValueSpecification specification);

   void removeValueSpecification(ValueSpecification specification);

   ValueSpecification getValueSpecification(int index);

   void removeValueSpecificationAt(int index);

   void addAllValueSpecifications(ValueSpecification[] specifications);

   int countValueSpecifications();

   Iterator iterateValueSpecifications();

   ValueSpecification[] getValueSpecifications();

   ValueSpecification createValueSpecification();

   ValueSpecification findValueSpecification(String key);

   /**
    * The same ten operations, typed to DocumentationFacade.
    */
   void addAnnotation(DocumentationFacade annotation);

   void removeAnnotation(DocumentationFacade annotation);

   DocumentationFacade getAnnotation(int index);

   void removeAnnotationAt(int index);

   void addAllAnnotations(DocumentationFacade[] annotations);

   int countAnnotations();

   Iterator iterateAnnotations();

   DocumentationFacade[] getAnnotations();

   DocumentationFacade createAnnotation();

   DocumentationFacade findAnnotation(String key);

   void setDerived(boolean derived);

   boolean isDerived();

   /**
    * The name is written by setName but read through getName3.
    */
   void setName(String name);

   String getName3();

   /**
    * The first stereotype set works by name through the effect methods and by ClassifierDescriptor
    * through the related-element methods; both offer membership tests, a count, names, iterators
    * and arrays.
    */
   void addEffect(String name);

   void removeEffect(String name);

   void addRelatedElement(ClassifierDescriptor stereotype);

   void removeRelatedElement(ClassifierDescriptor stereotype);

   boolean hasEffect(String name);

   int getEffectCount();

   String[] getStereotypeNames();

   Iterator iterateStereotypesOrEmpty();

   Iterator getRelatedElementIterator();

   ClassifierDescriptor[] getRelatedElements();

   /**
    * The second stereotype set uses stereotype naming throughout and returns its array as
    * ClassifierDescriptor.
    */
   void addStereotype(String name);

   void removeStereotype(String name);

   boolean hasStereotype(String name);

   int countStereotypes();

   String[] getStereotypeNamesCopy();

   Iterator iterateStereotypes();

   Iterator iterateStereotypeElements();

   ClassifierDescriptor[] getStereotypes();

   void setDiagram(Namespace2 link);

   Namespace2 getDiagram();

   void setOrdinal2(int rank);

   int getQualityScore();

   void setLabel2(String alias);

   String getQualityReason();

   /**
    * Comments, references and tagged values each get seven operations: add, remove, indexed get,
    * indexed remove, count, iterate and array, with no bulk add, create or keyed find.
    */
   void addComment(Comment comment);

   void removeComment(Comment comment);

   Comment getComment(int index);

   void removeCommentAt(int index);

   int countComments();

   Iterator iterateComments();

   Comment[] getComments();

   void addReference(Constraint2 reference);

   void removeReference(Constraint2 reference);

   Constraint2 getReference(int index);

   void removeReferenceAt(int index);

   int countReferences();

   Iterator iterateReferences();

   Constraint2[] getReferences();

   void addTaggedValue(Dependency taggedValue);

   void removeTaggedValue(Dependency taggedValue);

   Dependency getTaggedValue(int index);

   void removeTaggedValueAt(int index);

   int countTaggedValues();

   Iterator iterateTaggedValues();

   Dependency[] getTaggedValues();

   /**
    * Plain string and int properties, each declared as a setter and getter pair.
    */
   void setPath(String path);

   String getPath();

   void setUri(String uri);

   String getUri();

   void setLabel(String label);

   String getLabel();

   void setDescription(String description);

   String getDescription();

   void setSource(String source);

   String getSource();

   void setTarget(String target);

   String getTarget();

   void setOrdinal(int ordinal);

   int getOrdinal();

   void setDocumentation(String documentation);

   String getDocumentation();

   void setTransitFrom2(String transitFrom);

   String getTransitFrom();

   String getDocumentationValue(boolean flag);

   /**
    * Linked properties: each setter takes one model type and its getter returns that same type.
    */
   void setOwner(Classifier3 owner);

   Classifier3 getOwner();

   void setNamespace(Classifier2 namespace);

   Classifier2 getNamespace();

   void setTemplate(ModelElementHolder template);

   ModelElementHolder getTemplate();

   void setClassifier(Behavior2 classifier);

   Behavior2 getClassifier();

   void setType(Association4 type);

   Association4 getType();

   void setBehavior(Operation2 behavior);

   Operation2 getBehavior();

   void setSpecification(AssociationElement specification);

   AssociationElement getSpecification();

   void setProfile(StereotypedElement profile);

   StereotypedElement getProfile();
}
