/*
 * Declares the contract for a model element with imported, stereotype, tagged-value, documentation
 * and project-management data, plus many typed collections; it holds no state or behaviour itself.
 * The String constants are fixed camel-case keys. The methods come in recurring shapes: collection
 * groups of add, remove, indexed get, removeAt and count with iterator and array access, and
 * get/set pairs for scalar values.
 */
package app.model;

import java.util.Iterator;

/**
 * Model element with import, stereotype, tagged value, documentation and
 * project management properties.
 */
public interface ImportableModelElement extends ModelObject {
    
    /**
     * IMPORT, IMPORT_LOCATION, STEREOTYPES, TAGGED_VALUES and XSD_ID appear only here. The other
     * key constants carry the same strings as the like-named ones in TrackedModelElement, so keys
     * compared with equals match across both interfaces.
     */
    String IMPORT = "import";
    
    String IMPORT_LOCATION = "importLocation";
    
    String STEREOTYPES = "stereotypes";
    
    String TAGGED_VALUES = "taggedValues";
    
    /**
     * Only getters exist for these two: getQualityScore returns an int and getQualityReason a
     * String, and no setter for either is declared.
     */
    String QUALITY_SCORE = "qualityScore";
    
    String QUALITY_REASON = "qualityReason";
    
    String COMMENTS = "comments";
    
    String DOCUMENTATION = "documentation";
    
    String VOICES = "voices";
    
    String REFERENCES = "references";
    
    String TRANSIT_FROM = "transitFrom";
    
    String TRANSIT_TO = "transitTo";
    
    /**
     * None of the PM_ keys, nor the USER_ID keys, has a typed getter or setter in this interface.
     */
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
    
    String XSD_ID = "xsdId";
    
    /**
     * Ports form the first full ten-method group: getPort and removePortAt address positions,
     * getFirstPort and getPortByName give direct lookups, and setPorts takes a whole array. The
     * same shape repeats for nodes, connectors, attributes, tagged values, comments, voices and
     * references.
     */
    void addPort(ProjectModel port);
    
    void removePort(ProjectModel port);
    
    ProjectModel getPort(int index);
    
    void removePortAt(int index);
    
    void setPorts(ProjectModel[] ports);
    
    int portCount();
    
    /**
     * Iterators here and throughout are raw java.util.Iterator, so callers cast each element, for
     * example to ProjectModel.
     */
    Iterator portIterator();
    
    ProjectModel[] getPorts();
    
    ProjectModel getFirstPort();
    
    ProjectModel getPortByName(String name);
    
    /**
     * The element type differs in each group (XmlModelAttribute here, XmlModelText for
     * connectors), so same-shaped methods from different groups are not interchangeable.
     */
    void addNode(XmlModelAttribute node);
    
    void removeNode(XmlModelAttribute node);
    
    XmlModelAttribute getNode(int index);
    
    void removeNodeAt(int index);
    
    void setNodes(XmlModelAttribute[] nodes);
    
    int nodeCount();
    
    Iterator nodeIterator();
    
    XmlModelAttribute[] getNodes();
    
    XmlModelAttribute getFirstNode();
    
    XmlModelAttribute getNodeByName(String name);
    
    void addConnector(XmlModelText connector);
    
    void removeConnector(XmlModelText connector);
    
    XmlModelText getConnector(int index);
    
    void removeConnectorAt(int index);
    
    void setConnectors(XmlModelText[] connectors);
    
    int connectorCount();
    
    Iterator connectorIterator();
    
    XmlModelText[] getConnectors();
    
    XmlModelText getFirstConnector();
    
    XmlModelText getConnectorByName(String name);
    
    void addAttribute(XmlNamespaceAttribute attribute);
    
    void removeAttribute(XmlNamespaceAttribute attribute);
    
    XmlNamespaceAttribute getAttribute(int index);
    
    void removeAttributeAt(int index);
    
    void setAttributes(XmlNamespaceAttribute[] attributes);
    
    int attributeCount();
    
    Iterator attributeIterator();
    
    XmlNamespaceAttribute[] getAttributes();
    
    XmlNamespaceAttribute getFirstAttribute();
    
    XmlNamespaceAttribute getAttributeByName(String name);
    
    void addTaggedValue(ValueSpecification value);
    
    void removeTaggedValue(ValueSpecification value);
    
    ValueSpecification getTaggedValue(int index);
    
    void removeTaggedValueAt(int index);
    
    void setTaggedValues(ValueSpecification[] values);
    
    int taggedValueCount();
    
    Iterator taggedValueIterator();
    
    ValueSpecification[] getTaggedValues();
    
    ValueSpecification getFirstTaggedValue();
    
    ValueSpecification getTaggedValueByName(String name);
    
    void addComment(XsdAnnotation comment);
    
    void removeComment(XsdAnnotation comment);
    
    XsdAnnotation getComment(int index);
    
    void removeCommentAt(int index);
    
    void setComments(XsdAnnotation[] comments);
    
    int commentCount();
    
    Iterator commentIterator();
    
    /**
     * The comment array getter is named getCommentsArray rather than getComments, unlike the
     * plural getters of the other groups.
     */
    XsdAnnotation[] getCommentsArray();
    
    XsdAnnotation getFirstComment();
    
    XsdAnnotation getCommentByName(String name);
    
    void addVoice(StereotypeHolder voice);
    
    void removeVoice(StereotypeHolder voice);
    
    StereotypeHolder getVoice(int index);
    
    void removeVoiceAt(int index);
    
    void setVoices(StereotypeHolder[] voices);
    
    int voiceCount();
    
    Iterator voiceIterator();
    
    StereotypeHolder[] getVoices();
    
    StereotypeHolder getFirstVoice();
    
    StereotypeHolder getVoiceByName(String name);
    
    void addReference(XsdField reference);
    
    void removeReference(XsdField reference);
    
    XsdField getReference(int index);
    
    void removeReferenceAt(int index);
    
    void setReferences(XsdField[] references);
    
    int referenceCount();
    
    Iterator referenceIterator();
    
    XsdField[] getReferences();
    
    XsdField getFirstReference();
    
    XsdField getReferenceByName(String name);
    
    void setActive(boolean active);
    
    boolean isActive();
    
    void setName(String name);
    
    String getName();
    
    /**
     * Effects are plain strings with add, remove, a hasEffect test and a count, but no method that
     * returns the strings themselves.
     */
    void addEffect(String effect);
    
    void removeEffect(String effect);
    
    /**
     * Related elements can be added and removed, then read back only through
     * getRelatedElementIterator or getRelatedElements.
     */
    void addRelatedElement(ClassifierDescriptor element);
    
    void removeRelatedElement(ClassifierDescriptor element);
    
    boolean hasEffect(String effect);
    
    int getEffectCount();
    
    /**
     * Keyword names are strings with add, remove and a hasKeywordName test, read through
     * getKeywordNames or keywordIterator.
     */
    String[] getKeywordNames();
    
    Iterator keywordIterator();
    
    Iterator getRelatedElementIterator();
    
    ClassifierDescriptor[] getRelatedElements();
    
    void addKeywordName(String keyword);
    
    void removeKeywordName(String keyword);
    
    boolean hasKeywordName(String keyword);
    
    /**
     * Categories are read-only in this interface: a count, their names, two iterators and
     * ClassifierDescriptor objects, with no add or remove.
     */
    int categoryCount();
    
    String[] getCategoryNames();
    
    Iterator categoryIterator();
    
    Iterator categoryValueIterator();
    
    ClassifierDescriptor[] getCategories();
    
    void setDiagram(Namespace2 diagram);
    
    Namespace2 getDiagram();
    
    /**
     * setLevel and setIdentifier have no matching getters here.
     */
    void setLevel(int level);
    
    int getQualityScore();
    
    void setIdentifier(String identifier);
    
    String getQualityReason();
    
    /**
     * Documents, steps and rules form seven-method groups with no bulk setter and no first or
     * by-name lookup.
     */
    void addDocument(Comment document);
    
    void removeDocument(Comment document);
    
    Comment getDocument(int index);
    
    void removeDocumentAt(int index);
    
    int documentCount();
    
    Iterator documentIterator();
    
    Comment[] getDocuments();
    
    /**
     * The documentation string is declared apart from the Comment document list above; the
     * interface ties the two together in no way.
     */
    void setDocumentation(String documentation);
    
    String getDocumentation();
    
    /**
     * Only the transit source has accessors; TRANSIT_TO has a key constant but no getter or setter
     * here.
     */
    void setTransitFrom(String transitFrom);
    
    String getTransitFrom();
    
    /**
     * This method, the document, step and rule groups, and the source-through-weight pairs below
     * match TrackedModelElement's declarations in name and types, so one method in an implementing
     * class satisfies both interfaces; setPath and getPath exist only here.
     */
    String toDisplayString(boolean formatted);
    
    void addStep(Constraint2 step);
    
    void removeStep(Constraint2 step);
    
    Constraint2 getStep(int index);
    
    void removeStepAt(int index);
    
    int stepCount();
    
    Iterator stepIterator();
    
    Constraint2[] getSteps();
    
    void addRule(Dependency rule);
    
    void removeRule(Dependency rule);
    
    Dependency getRule(int index);
    
    void removeRuleAt(int index);
    
    int ruleCount();
    
    Iterator ruleIterator();
    
    Dependency[] getRules();
    
    void setSource(String source);
    
    String getSource();
    
    void setTarget(String target);
    
    String getTarget();
    
    void setSubject(Classifier3 subject);
    
    Classifier3 getSubject();
    
    void setObject(Classifier2 object);
    
    Classifier2 getObject();
    
    void setContext(ModelElementHolder context);
    
    ModelElementHolder getContext();
    
    void setScope(Behavior2 scope);
    
    Behavior2 getScope();
    
    void setState(Association4 state);
    
    Association4 getState();
    
    void setMode(Operation2 mode);
    
    Operation2 getMode();
    
    void setKind(AssociationElement kind);
    
    AssociationElement getKind();
    
    void setColor(String color);
    
    String getColor();
    
    void setIcon(String icon);
    
    String getIcon();
    
    void setLabel(String label);
    
    String getLabel();
    
    void setTooltip(String tooltip);
    
    String getTooltip();
    
    void setWeight(int weight);
    
    int getWeight();
    
    void setPath(String path);
    
    String getPath();
}
