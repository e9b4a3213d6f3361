/*
 * Accessor contract for an XSD schema node, in three groups. Eleven kinds of child collection
 * share one method pattern. Common element data is also declared in ModelElementAccessors, plus
 * stereotypes and tagged values, which that interface lacks. Schema-specific values cover import,
 * xsd id and occurrence bounds. Nested schemas are typed as this same interface, so schemas can
 * form a tree.
 */
package app.model;

import java.util.Iterator;

public interface XsdSchemaAccessors extends ModelObject {

    String IMPORT_KEY = "import";

    String IMPORT_LOCATION_KEY = "importLocation";

    /**
     * From stereotypes through userIDLastNumericValue, the key strings equal the attribute names
     * registered by BusinessEventDefinition.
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

    /**
     * The constant name has no PM_ prefix, but its value is pmCreateDateTime, the same string as
     * PM_CREATE_DATE_TIME_KEY in ModelElementAccessors.
     */
    String CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    String PM_LAST_MODIFIED_KEY = "pmLastModified";

    String USER_ID_KEY = "userID";

    String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * Keys for the schema id and the two occurrence bounds; their accessors below take a String
     * and two ints.
     */
    String XSD_ID_KEY = "xsdId";

    String MAX_OCCURS_KEY = "maxOccurs";

    String MIN_OCCURS_KEY = "minOccurs";

    /**
     * Each of the eleven child kinds, from project models to element accessors, declares the same
     * ten methods. These are add and remove by value, get and remove by index, a bulk setter
     * taking an array, count, iterator, array form, a no-argument getter and a lookup by name.
     */
    void addProjectModel(ProjectModel model);

    void removeProjectModel(ProjectModel model);

    ProjectModel getProjectModelAt(int index);

    void removeProjectModelAt(int index);

    void setProjectModels(ProjectModel[] models);

    int getProjectModelCount();

    Iterator projectModelIterator();

    ProjectModel[] toProjectModelArray();

    /**
     * The no-argument getter and the name lookup close every group in this order.
     */
    ProjectModel getProjectModel();

    ProjectModel findProjectModel(String name);

    void addXmlModelAttribute(XmlModelAttribute attribute);

    void removeXmlModelAttribute(XmlModelAttribute attribute);

    XmlModelAttribute getXmlModelAttributeAt(int index);

    void removeXmlModelAttributeAt(int index);

    void setXmlModelAttributes(XmlModelAttribute[] attributes);

    int getXmlModelAttributeCount();

    Iterator xmlModelAttributeIterator();

    XmlModelAttribute[] toXmlModelAttributeArray();

    XmlModelAttribute getXmlModelAttribute();

    XmlModelAttribute findXmlModelAttribute(String name);

    void addXmlModelText(XmlModelText text);

    void removeXmlModelText(XmlModelText text);

    XmlModelText getXmlModelTextAt(int index);

    void removeXmlModelTextAt(int index);

    void setXmlModelTexts(XmlModelText[] texts);

    int getXmlModelTextCount();

    Iterator xmlModelTextIterator();

    XmlModelText[] toXmlModelTextArray();

    XmlModelText getXmlModelText();

    XmlModelText findXmlModelText(String name);

    /**
     * Namespace attributes are held apart from the XmlModelAttribute children, under their own
     * XmlNamespaceAttribute type.
     */
    void addNamespaceAttribute(XmlNamespaceAttribute attribute);

    void removeNamespaceAttribute(XmlNamespaceAttribute attribute);

    XmlNamespaceAttribute getNamespaceAttributeAt(int index);

    void removeNamespaceAttributeAt(int index);

    void setNamespaceAttributes(XmlNamespaceAttribute[] attributes);

    int getNamespaceAttributeCount();

    Iterator namespaceAttributeIterator();

    XmlNamespaceAttribute[] toNamespaceAttributeArray();

    XmlNamespaceAttribute getNamespaceAttribute();

    XmlNamespaceAttribute findNamespaceAttribute(String name);

    void addValueSpecification(ValueSpecification specification);

    void removeValueSpecification(ValueSpecification specification);

    ValueSpecification getValueSpecificationAt(int index);

    void removeValueSpecificationAt(int index);

    void setValueSpecifications(ValueSpecification[] specifications);

    int getValueSpecificationCount();

    Iterator valueSpecificationIterator();

    ValueSpecification[] toValueSpecificationArray();

    ValueSpecification getValueSpecification();

    ValueSpecification findValueSpecification(String name);

    void addAnnotation(XsdAnnotation annotation);

    void removeAnnotation(XsdAnnotation annotation);

    XsdAnnotation getAnnotationAt(int index);

    void removeAnnotationAt(int index);

    void setAnnotations(XsdAnnotation[] annotations);

    int getAnnotationCount();

    Iterator annotationIterator();

    XsdAnnotation[] toAnnotationArray();

    XsdAnnotation getAnnotation();

    XsdAnnotation findAnnotation(String name);

    /**
     * In this group getElement returns an XsdElement child.
     */
    void addElement(XsdElement element);

    void removeElement(XsdElement element);

    XsdElement getElementAt(int index);

    void removeElementAt(int index);

    void setElements(XsdElement[] elements);

    int getElementCount();

    Iterator elementIterator();

    XsdElement[] toElementArray();

    XsdElement getElement();

    XsdElement findElement(String name);

    void addGroup(XSDGroupDefinition group);

    void removeGroup(XSDGroupDefinition group);

    XSDGroupDefinition getGroupAt(int index);

    void removeGroupAt(int index);

    void setGroups(XSDGroupDefinition[] groups);

    int getGroupCount();

    Iterator groupIterator();

    XSDGroupDefinition[] toGroupArray();

    XSDGroupDefinition getGroup();

    XSDGroupDefinition findGroup(String name);

    /**
     * Nested schemas use this interface as their element type, so a schema can hold schemas to any
     * depth.
     */
    void addNestedSchema(XsdSchemaAccessors schema);

    void removeNestedSchema(XsdSchemaAccessors schema);

    XsdSchemaAccessors getNestedSchemaAt(int index);

    void removeNestedSchemaAt(int index);

    void setNestedSchemas(XsdSchemaAccessors[] schemas);

    int getNestedSchemaCount();

    Iterator nestedSchemaIterator();

    XsdSchemaAccessors[] toNestedSchemaArray();

    XsdSchemaAccessors getNestedSchema();

    XsdSchemaAccessors findNestedSchema(String name);

    void addSequence(XsdSequence sequence);

    void removeSequence(XsdSequence sequence);

    XsdSequence getSequenceAt(int index);

    void removeSequenceAt(int index);

    void setSequences(XsdSequence[] sequences);

    int getSequenceCount();

    Iterator sequenceIterator();

    XsdSequence[] toSequenceArray();

    XsdSequence getSequence();

    XsdSequence findSequence(String name);

    /**
     * Element accessors are typed XsdAny.
     */
    void addElementAccessor(XsdAny accessor);

    void removeElementAccessor(XsdAny accessor);

    XsdAny getElementAccessorAt(int index);

    void removeElementAccessorAt(int index);

    void setElementAccessors(XsdAny[] accessors);

    int getElementAccessorCount();

    Iterator elementAccessorIterator();

    XsdAny[] toElementAccessorArray();

    XsdAny getElementAccessor();

    XsdAny findElementAccessor(String name);

    /**
     * Import state is a boolean flag plus a location string.
     */
    void setImport(boolean value);

    boolean isImport();

    void setImportLocation(String value);

    String getImportLocation();

    /**
     * Stereotypes can be added or removed by name or as ClassifierDescriptor models, and are read
     * back as names, models or iterators. Additional stereotypes form a second set that can be
     * added or removed only by name.
     */
    void addStereotype(String name);

    void removeStereotype(String name);

    void addStereotypeModel(ClassifierDescriptor stereotype);

    void removeStereotypeModel(ClassifierDescriptor stereotype);

    boolean hasStereotype(String name);

    int getStereotypeCount();

    String[] getStereotypeNames();

    Iterator stereotypeNameIterator();

    Iterator stereotypeIterator();

    ClassifierDescriptor[] getStereotypeModels();

    void addAdditionalStereotype(String name);

    void removeAdditionalStereotype(String name);

    boolean hasAdditionalStereotype(String name);

    int getAdditionalStereotypeCount();

    String[] getAdditionalStereotypeNames();

    Iterator additionalStereotypeNameIterator();

    Iterator additionalStereotypeIterator();

    ClassifierDescriptor[] getAdditionalStereotypeModels();

    /**
     * Tagged values are a single Namespace2 value rather than a collection.
     */
    void setTaggedValues(Namespace2 value);

    Namespace2 getTaggedValues();

    /**
     * From here to getUserIdLastNumericValue, the methods match ModelElementAccessors by name, and
     * by type except for some pm fields.
     */
    void setQualityScore(int value);

    int getQualityScore();

    void setQualityReason(String value);

    String getQualityReason();

    void addComment(Comment comment);

    void removeComment(Comment comment);

    Comment getCommentAt(int index);

    void removeCommentAt(int index);

    int getCommentCount();

    Iterator commentIterator();

    Comment[] toCommentArray();

    void setDocumentation(String value);

    String getDocumentation();

    void setDocumentationPlainText(String value);

    String getDocumentationPlainText();

    String formatDocumentation(boolean plain);

    void addVoice(Voice voice);

    void removeVoice(Voice voice);

    Voice getVoiceAt(int index);

    void removeVoiceAt(int index);

    int getVoiceCount();

    Iterator voiceIterator();

    Voice[] toVoiceArray();

    void addReference(Dependency reference);

    void removeReference(Dependency reference);

    Dependency getReferenceAt(int index);

    void removeReferenceAt(int index);

    int getReferenceCount();

    Iterator referenceIterator();

    Dependency[] toReferenceArray();

    void setTransitFrom(String value);

    String getTransitFrom();

    void setTransitTo(String value);

    String getTransitTo();

    /**
     * pmStatus, pmDifficulty, pmVersion, pmIteration and pmPhase use different types from the
     * same-named accessors in ModelElementAccessors. pmPriority and pmDiscipline use the same
     * types in both.
     */
    void setPmStatus(Classifier3 value);

    Classifier3 getPmStatus();

    void setPmDifficulty(Classifier2 value);

    Classifier2 getPmDifficulty();

    void setPmPriority(ModelElementHolder value);

    ModelElementHolder getPmPriority();

    void setPmVersion(Behavior2 value);

    Behavior2 getPmVersion();

    void setPmIteration(Association4 value);

    Association4 getPmIteration();

    void setPmPhase(Operation2 value);

    Operation2 getPmPhase();

    void setPmDiscipline(AssociationElement value);

    AssociationElement getPmDiscipline();

    void setPmAuthor(String value);

    String getPmAuthor();

    void setPmCreateDateTime(String value);

    String getPmCreateDateTime();

    void setPmLastModified(String value);

    String getPmLastModified();

    void setUserId(String value);

    String getUserId();

    void setUserIdLastNumericValue(int value);

    int getUserIdLastNumericValue();

    void setXsdId(String value);

    String getXsdId();

    /**
     * Both occurrence bounds are declared as plain ints.
     */
    void setMaxOccurs(int value);

    int getMaxOccurs();

    void setMinOccurs(int value);

    int getMinOccurs();
}
