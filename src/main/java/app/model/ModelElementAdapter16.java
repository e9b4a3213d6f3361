package app.model;

import java.util.Iterator;

/**
 * Adapter that exposes a ModelHandle through the ModelElement48 and StereotypeHolder API. Setters
 * and the type-named child lists call checkModifiable() before touching the handle, so a refused
 * change leaves the handle as it was.
 */
public class ModelElementAdapter16 extends ModelElement48 implements StereotypeHolder {
  protected final ModelHandle handle;
  
  public ModelElementAdapter16(ModelNode2 node) {
    // Only a ModelHandle is accepted: any other ModelNode2 fails here with ClassCastException
    // rather than on first use.
    handle = (ModelHandle) node;
  }
  
  @Override
  public ModelNode2 getModel2() {
    return handle;
  }
  
  public void addModelElement(ProjectModel element) {
    checkModifiable();
    // Arguments must be ModelElement48 instances. The handle receives the wrapped node from
    // getModel2(), not the wrapper itself.
    handle.addElement(((ModelElement48) element).getModel2());
  }
  
  public void removeModelElement(ProjectModel element) {
    checkModifiable();
    handle.removeElement(((ModelElement48) element).getModel2());
  }
  
  public ProjectModel getModelElement(int index) {
    // Child kinds are selected by type-name strings such as "XMLModelElement". Every accessor of
    // one kind must use the same string, or counts, indexes and lookups will disagree.
    return (ProjectModel) create(handle.getElement("XMLModelElement",index));
  }
  
  public void removeModelElementAt(int index) {
    checkModifiable();
    // Resolves the index to an element first, then removes that element. checkModifiable()
    // therefore runs twice, and index bounds are enforced by the handle's getElement.
    removeModelElement(getModelElement(index));
  }
  
  public void addModelElements(ProjectModel elements[]) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // A null array counts as empty, and an empty list is still passed to addElements. The list is
    // built in full before the handle is touched, so a null entry throws NullPointerException with
    // nothing added.
    int count = (elements == null) ? 0 : elements.length;
    for (int i =0; i < count; i++) {
      list.add(((ModelElement48) elements[i]).getModel2());
    }
    handle.addElements(list);
  }
  
  public int getModelElementCount() {
    return handle.getElementCount("XMLModelElement");
  }
  
  public Iterator modelElementIterator() {
    return new ElementIterator(handle.elementIterator("XMLModelElement"));
  }
  
  public ProjectModel[] getModelElements() {
    ModelNode2 nodes[] = handle.getElements("XMLModelElement");
    // A null result from the handle is returned as null, not as an empty array.
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    ProjectModel result[] = new ProjectModel[count ];
    for (int  i = 0; i < count ; i++) {
      // Each node is wrapped by create(). The cast assumes every node of this type name wraps to a
      // ProjectModel.
      result[i ] = (ProjectModel) create(nodes[i]);
    }
    return result;
  }
  
  public ProjectModel createModelElement() {
    checkModifiable();
    // The handle creates and owns the new child under this type name, and the returned wrapper
    // refers to it.
    return (ProjectModel) create(handle.createElement("XMLModelElement"));
  }
  
  public ProjectModel getModelElementByName(String name) {
    return  (ProjectModel) create(handle.getElementByName("XMLModelElement",name));
  }
  
  /**
   * The attribute, text, namespace attribute, value specification and XSD annotation groups below
   * repeat the model element pattern. Only the type name and the cast type differ.
   */
  public void addModelAttribute(XmlModelAttribute attribute) {
    checkModifiable();
    handle.addElement(((ModelElement48) attribute).getModel2());
  }
  
  public void removeModelAttribute(XmlModelAttribute attribute) {
    checkModifiable();
    handle.removeElement(((ModelElement48) attribute).getModel2());
  }
  
  public XmlModelAttribute getModelAttribute(int index) {
    return (XmlModelAttribute) create(handle.getElement("XMLModelAttribute",index));
  }
  
  public void removeModelAttributeAt(int index) {
    checkModifiable();
    removeModelAttribute(getModelAttribute(index));
  }
  
  public void addModelAttributes(XmlModelAttribute attributes[]) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = (attributes == null) ? 0 : attributes.length;
    for (int i =0; i < count; i++) {
      list.add(((ModelElement48) attributes[i]).getModel2());
    }
    handle.addElements(list);
  }
  
  public int getModelAttributeCount() {
    return handle.getElementCount("XMLModelAttribute");
  }
  
  public Iterator modelAttributeIterator() {
    return new ElementIterator(handle.elementIterator("XMLModelAttribute"));
  }
  
  public XmlModelAttribute[] getModelAttributes() {
    ModelNode2 nodes[] = handle.getElements("XMLModelAttribute");
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    XmlModelAttribute result[] = new XmlModelAttribute[count ];
    for (int  i = 0; i < count ; i++) {
      result[i ] = (XmlModelAttribute) create(nodes[i]);
    }
    return result;
  }
  
  public XmlModelAttribute createModelAttribute() {
    checkModifiable();
    return (XmlModelAttribute) create(handle.createElement("XMLModelAttribute"));
  }
  
  public XmlModelAttribute getModelAttributeByName(String name) {
    return  (XmlModelAttribute) create(handle.getElementByName("XMLModelAttribute",name));
  }
  
  public void addModelText(XmlModelText text) {
    checkModifiable();
    handle.addElement(((ModelElement48) text).getModel2());
  }
  
  public void removeModelText(XmlModelText text) {
    checkModifiable();
    handle.removeElement(((ModelElement48) text).getModel2());
  }
  
  public XmlModelText getModelText(int index) {
    return (XmlModelText) create(handle.getElement("XMLModelText",index));
  }
  
  public void removeModelTextAt(int index) {
    checkModifiable();
    removeModelText(getModelText(index));
  }
  
  public void addModelTexts(XmlModelText texts[]) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = (texts == null) ? 0 : texts.length;
    for (int i =0; i < count; i++) {
      list.add(((ModelElement48) texts[i]).getModel2());
    }
    handle.addElements(list);
  }
  
  public int getModelTextCount() {
    return handle.getElementCount("XMLModelText");
  }
  
  public Iterator modelTextIterator() {
    return new ElementIterator(handle.elementIterator("XMLModelText"));
  }
  
  public XmlModelText[] getModelTexts() {
    ModelNode2 nodes[] = handle.getElements("XMLModelText");
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    XmlModelText result[] = new XmlModelText[count ];
    for (int  i = 0; i < count ; i++) {
      result[i ] = (XmlModelText) create(nodes[i]);
    }
    return result;
  }
  
  public XmlModelText createModelText() {
    checkModifiable();
    return (XmlModelText) create(handle.createElement("XMLModelText"));
  }
  
  public XmlModelText getModelTextByName(String name) {
    return  (XmlModelText) create(handle.getElementByName("XMLModelText",name));
  }
  
  public void addNamespaceAttribute(XmlNamespaceAttribute attribute) {
    checkModifiable();
    handle.addElement(((ModelElement48) attribute).getModel2());
  }
  
  public void removeNamespaceAttribute(XmlNamespaceAttribute attribute) {
    checkModifiable();
    handle.removeElement(((ModelElement48) attribute).getModel2());
  }
  
  public XmlNamespaceAttribute getNamespaceAttribute(int index) {
    return (XmlNamespaceAttribute) create(handle.getElement("XMLNamespaceAttribute",index));
  }
  
  public void removeNamespaceAttributeAt(int index) {
    checkModifiable();
    removeNamespaceAttribute(getNamespaceAttribute(index));
  }
  
  public void addNamespaceAttributes(XmlNamespaceAttribute attributes[]) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = (attributes == null) ? 0 : attributes.length;
    for (int i =0; i < count; i++) {
      list.add(((ModelElement48) attributes[i]).getModel2());
    }
    handle.addElements(list);
  }
  
  public int getNamespaceAttributeCount() {
    return handle.getElementCount("XMLNamespaceAttribute");
  }
  
  public Iterator namespaceAttributeIterator() {
    return new ElementIterator(handle.elementIterator("XMLNamespaceAttribute"));
  }
  
  public XmlNamespaceAttribute[] getNamespaceAttributes() {
    ModelNode2 nodes[] = handle.getElements("XMLNamespaceAttribute");
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    XmlNamespaceAttribute result[] = new XmlNamespaceAttribute[count ];
    for (int  i = 0; i < count ; i++) {
      result[i ] = (XmlNamespaceAttribute) create(nodes[i]);
    }
    return result;
  }
  
  public XmlNamespaceAttribute createNamespaceAttribute() {
    checkModifiable();
    return (XmlNamespaceAttribute) create(handle.createElement("XMLNamespaceAttribute"));
  }
  
  public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
    return  (XmlNamespaceAttribute) create(handle.getElementByName("XMLNamespaceAttribute",name));
  }
  
  public void addValueSpecification(ValueSpecification specification) {
    checkModifiable();
    handle.addElement(((ModelElement48) specification).getModel2());
  }
  
  public void removeValueSpecification(ValueSpecification specification) {
    checkModifiable();
    handle.removeElement(((ModelElement48) specification).getModel2());
  }
  
  public ValueSpecification getValueSpecification(int index) {
    return (ValueSpecification) create(handle.getElement("ValueSpecification",index));
  }
  
  public void removeValueSpecificationAt(int index) {
    checkModifiable();
    removeValueSpecification(getValueSpecification(index));
  }
  
  public void addValueSpecifications(ValueSpecification specifications[]) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = (specifications == null) ? 0 : specifications.length;
    for (int i =0; i < count; i++) {
      list.add(((ModelElement48) specifications[i]).getModel2());
    }
    handle.addElements(list);
  }
  
  public int getValueSpecificationCount() {
    return handle.getElementCount("ValueSpecification");
  }
  
  public Iterator valueSpecificationIterator() {
    return new ElementIterator(handle.elementIterator("ValueSpecification"));
  }
  
  public ValueSpecification[] getValueSpecifications() {
    ModelNode2 nodes[] = handle.getElements("ValueSpecification");
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    ValueSpecification result[] = new ValueSpecification[count ];
    for (int  i = 0; i < count ; i++) {
      result[i ] = (ValueSpecification) create(nodes[i]);
    }
    return result;
  }
  
  public ValueSpecification createValueSpecification() {
    checkModifiable();
    return (ValueSpecification) create(handle.createElement("ValueSpecification"));
  }
  
  public ValueSpecification getValueSpecificationByName(String name) {
    return  (ValueSpecification) create(handle.getElementByName("ValueSpecification",name));
  }
  
  public void addXsdAnnotation(XsdAnnotation annotation) {
    checkModifiable();
    handle.addElement(((ModelElement48) annotation).getModel2());
  }
  
  public void removeXsdAnnotation(XsdAnnotation annotation) {
    checkModifiable();
    handle.removeElement(((ModelElement48) annotation).getModel2());
  }
  
  public XsdAnnotation getXsdAnnotation(int index) {
    return (XsdAnnotation) create(handle.getElement("XSDAnnotation",index));
  }
  
  public void removeXsdAnnotationAt(int index) {
    checkModifiable();
    removeXsdAnnotation(getXsdAnnotation(index));
  }
  
  public void addXsdAnnotations(XsdAnnotation annotations[]) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = (annotations == null) ? 0 : annotations.length;
    for (int i =0; i < count; i++) {
      list.add(((ModelElement48) annotations[i]).getModel2());
    }
    handle.addElements(list);
  }
  
  public int getXsdAnnotationCount() {
    return handle.getElementCount("XSDAnnotation");
  }
  
  public Iterator xsdAnnotationIterator() {
    return new ElementIterator(handle.elementIterator("XSDAnnotation"));
  }
  
  public XsdAnnotation[] getXsdAnnotations() {
    ModelNode2 nodes[] = handle.getElements("XSDAnnotation");
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    XsdAnnotation result[] = new XsdAnnotation[count ];
    for (int  i = 0; i < count ; i++) {
      result[i ] = (XsdAnnotation) create(nodes[i]);
    }
    return result;
  }
  
  public XsdAnnotation createXsdAnnotation() {
    checkModifiable();
    return (XsdAnnotation) create(handle.createElement("XSDAnnotation"));
  }
  
  public XsdAnnotation getXsdAnnotationByName(String name) {
    return  (XsdAnnotation) create(handle.getElementByName("XSDAnnotation",name));
  }
  
  public void setBooleanProperty(boolean value) {
    checkModifiable();
    handle.setBooleanProperty(value);
  }
  
  public boolean isBooleanProperty() {
    return handle.isBooleanProperty();
  }
  
  public void setDisplayName(String name) {
    checkModifiable();
    handle.setDisplayName(name);
  }
  
  public String getDisplayName() {
    return handle.getDisplayName();
  }
  
  @Override
  public void addEffect(String name) {
    // With no subscriptions (null or an empty array) the name is added straight to the stereotype
    // list, resolved against the handle's context, and no change tracker is involved. This direct
    // path requires getStereotypes() to be non-null.
    Subscription subscriptions[]= handle.getSubscriptions();
    // With subscribers present, the change goes through the stereotype service.
    if (subscriptions != null && subscriptions.length !=0) {
      StereotypeTask action = new StereotypeTask(this,name);
      // Only the first subscription is used. Its subscriber must be a DiagramElement2, and the
      // tracker is reached through that element's diagram, owner view and application.
      DiagramElement2 diagramElement = (DiagramElement2) subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      // The "stereotypes" property must hold a ProxyValueHolder, or this cast throws before the
      // service is called.
      ProxyValueHolder holder = (ProxyValueHolder) handle.getProperty("stereotypes");
      StereotypeService.getInstance().execute(action,diagramElement,holder,tracker);
    }
    else
      new StereotypeTask(this, name).actionPerformed(null);
  }
  
  @Override
  public void removeEffect(String name) {
    // Removal always goes straight to the list, never through StereotypeService, whether or not
    // subscribers exist. With no list there is nothing to remove and the call returns quietly.
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) 
      stereotypes.removeByName(name);
  }
  
  @Override
  public void addRelatedElement(ClassifierDescriptor stereotype) {
    // Both checks run before any change. A null stereotype, or one whose caption does not exactly
    // equal getModelType(), is rejected with IllegalArgumentException and nothing is added.
    if (stereotype == null)
      throw new IllegalArgumentException("Stereotype cannot be null.");
    if (!handle.getModelType().equals(stereotype.getCaption()))
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    Subscription subscriptions[]= handle.getSubscriptions();
    if (subscriptions != null && subscriptions.length !=0) {
      // Routing follows addEffect: through StereotypeService when subscribers exist, otherwise
      // added directly by node rather than by name.
      StereotypeTask action = new StereotypeTask(this,stereotype);
      DiagramElement2 diagramElement = (DiagramElement2) subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) handle.getProperty("stereotypes");
      StereotypeService.getInstance().execute(action,diagramElement,holder,tracker);
    }
    else
      new StereotypeTask(this, stereotype).actionPerformed(null);
  }
  
  @Override
  public void removeRelatedElement(ClassifierDescriptor stereotype) {
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) 
      stereotypes.remove(((ModelElement48) stereotype).getModel2());
  }
  
  @Override
  public boolean hasEffect(String name) {
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) {
      return stereotypes.containsName(name);
    }
    return false;
  }
  
  @Override
  public int getEffectCount() {
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) {
      return stereotypes.size();
    }
    return 0;
  }
  
  /**
   * Returns null when the handle has no stereotype list, but an empty array when the list's
   * toArray() gives null. Callers must handle both. Names are taken from each node's getName() in
   * list order.
   */
  public String[] getEffectNames() {
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) {
      ModelNode2 nodes[] = stereotypes.getElements();
      int count = (nodes == null) ? 0 : nodes.length;
      String names[] = new String[count];
      for (int i=0; i < count; i++) {
        names[i] = nodes[i].getName();
      }
      return names;
    }
    return null;
  }
  
  /**
   * Never returns null: with no stereotype list the shared EmptyIterator.INSTANCE is returned.
   */
  public Iterator effectIterator() {
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) {
      return new StereotypeIterator(stereotypes.iterator());
    }
    return EmptyIterator.INSTANCE;
  }
  
  @Override
  public Iterator getRelatedElementIterator() {
    // Unlike effectIterator, this requires a stereotype list to exist and has no empty fallback.
    return new ElementIterator(handle.getStereotypes().iterator());
  }
  
  @Override
  public ClassifierDescriptor[] getRelatedElements() {
    // Requires a stereotype list. Returns null when toArray() gives null, otherwise one wrapper
    // per stereotype node.
    ModelNode2 nodes[] = handle.getStereotypes().toArray();
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    ClassifierDescriptor result[] = new ClassifierDescriptor[count];
    for (int  i=0; i < count; i++) {
      result[i] = (ClassifierDescriptor) create(nodes[i]);
    }
    return result;
  }
  
  public void applyStereotype(String name) {
    Subscription subscriptions[]= handle.getSubscriptions();
    if (subscriptions != null && subscriptions.length !=0) {
      // Same routing as addEffect, but the service is given an ApplyStereotypeAction.
      StereotypeTask action = new StereotypeTask(this,name);
      DiagramElement2 diagramElement = (DiagramElement2) subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) handle.getProperty("stereotypes");
      StereotypeService.getInstance().execute(action,diagramElement,holder,tracker);
    }
    else
      new StereotypeTask(this, name).actionPerformed(null);
  }
  
  /**
   * The stereotype methods below read the same stereotype list as the effect methods above and
   * give the same results for the same names.
   */
  public void removeStereotype(String name) {
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) 
      stereotypes.removeByName(name);
  }
  
  public boolean hasStereotype(String name) {
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) {
      return stereotypes.containsName(name);
    }
    return false;
  }
  
  public int getStereotypeCount() {
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) {
      return stereotypes.size();
    }
    return 0;
  }
  
  public String[] getStereotypeNames() {
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) {
      ModelNode2 nodes[] = stereotypes.getElements();
      int count = (nodes == null) ? 0 : nodes.length;
      String names[] = new String[count];
      for (int i=0; i < count; i++) {
        names[i] = nodes[i].getName();
      }
      return names;
    }
    return null;
  }
  
  public Iterator stereotypeIterator() {
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) {
      return new StereotypeIterator(stereotypes.iterator());
    }
    return EmptyIterator.INSTANCE;
  }
  
  public Iterator ownedStereotypeIterator() {
    return new ElementIterator(handle.getStereotypes().iterator());
  }
  
  public ClassifierDescriptor[] getStereotypeElements() {
    ModelNode2 nodes[] = handle.getStereotypes().toArray();
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    ClassifierDescriptor result[] = new ClassifierDescriptor[count];
    for (int  i=0; i < count; i++) {
      result[i] = (ClassifierDescriptor) create(nodes[i]);
    }
    return result;
  }
  
  @Override
  public void setDiagram(Namespace2 diagram) {
    checkModifiable();
    // Null clears the diagram. The typed null selects which setDiagram overload is called, and any
    // other value must be an OwnerWrapper, whose model field is stored.
    if (diagram != null)
      handle.setDiagram(((OwnerWrapper) diagram).element);
    else
      handle.setDiagram((TaggedValueList) null);
  }
  
  @Override
  public Namespace2 getDiagram() {
    return (Namespace2) create(handle.getDiagram());
  }
  
  public void setIndex(int index) {
    checkModifiable();
    handle.setIndex(index);
  }
  
  @Override
  public int getQualityScore() {
    return handle.getQualityScore();
  }
  
  public void setLabel(String label) {
    checkModifiable();
    handle.setLabel(label);
  }
  
  @Override
  public String getQualityReason() {
    return handle.getQualityReason();
  }
  
  public void addChildElement(Comment comment) {
    // Changes go straight to the handle's comment list, without checkModifiable(). The same holds
    // for the property and relationship lists below.
    handle.getComments().add(((ModelElement48) comment).getModel2());
  }
  
  public void removeChildElement(Comment comment) {
    handle.getComments().remove(((ModelElement48) comment).getModel2());
  }
  
  public Comment getChildElement(int index) {
    // Index bounds are enforced by the comment list's get, not here.
    return (Comment) create(handle.getComments().get(index));
  }
  
  public void removeChildElementAt(int index) {
    removeChildElement(getChildElement(index));
  }
  
  public int getChildElementCount() {
    return handle.getComments().size();
  }
  
  public Iterator childElementIterator() {
    return new ElementIterator(handle.getComments().iterator());
  }
  
  public Comment[] getChildElements() {
    ModelNode2 nodes[] = handle.getComments().toArray();
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    Comment result[] = new Comment[count ];
    for (int  i = 0; i < count ; i++) {
      result[i ] = (Comment) create(nodes[i]);
    }
    return result;
  }
  
  @Override
  public void setDocumentation(String documentation) {
    checkModifiable();
    handle.setDocumentation(documentation);
  }
  
  @Override
  public String getDocumentation() {
    return handle.getDocumentation();
  }
  
  @Override
  public void setTransitFrom2(String value) {
    checkModifiable();
    handle.setTransitFrom(value);
  }
  
  @Override
  public String getTransitFrom() {
    return handle.getTransitFrom();
  }
  
  @Override
  public String getDocumentationValue(boolean flag) {
    return handle.getStringValue(flag);
  }
  
  public void addElementProperty(Constraint2 property) {
    handle.getPropertyList().add(((ModelElement48) property).getModel2());
  }
  
  public void removeElementProperty(Constraint2 property) {
    handle.getPropertyList().remove(((ModelElement48) property).getModel2());
  }
  
  public Constraint2 getElementProperty(int index) {
    return (Constraint2) create(handle.getPropertyList().get(index));
  }
  
  public void removeElementPropertyAt(int index) {
    removeElementProperty(getElementProperty(index));
  }
  
  public int getElementPropertyCount() {
    return handle.getPropertyList().size();
  }
  
  public Iterator elementPropertyIterator() {
    return new ElementIterator(handle.getPropertyList().iterator());
  }
  
  public Constraint2[] getElementProperties() {
    ModelNode2 nodes[] = handle.getPropertyList().toArray();
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    Constraint2 result[] = new Constraint2[count ];
    for (int  i = 0; i < count ; i++) {
      result[i ] = (Constraint2) create(nodes[i]);
    }
    return result;
  }
  
  public void addElementRelationship(Dependency relationship) {
    handle.getRelationshipList().add(((ModelElement48) relationship).getModel2());
  }
  
  public void removeElementRelationship(Dependency relationship) {
    handle.getRelationshipList().remove(((ModelElement48) relationship).getModel2());
  }
  
  public Dependency getElementRelationship(int index) {
    return (Dependency) create(handle.getRelationshipList().get(index));
  }
  
  public void removeElementRelationshipAt(int index) {
    removeElementRelationship(getElementRelationship(index));
  }
  
  public int getElementRelationshipCount() {
    return handle.getRelationshipList().size();
  }
  
  public Iterator elementRelationshipIterator() {
    return new ElementIterator(handle.getRelationshipList().iterator());
  }
  
  public Dependency[] getElementRelationships() {
    ModelNode2 nodes[] = handle.getRelationshipList().toArray();
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    Dependency result[] = new Dependency[count ];
    for (int  i = 0; i < count ; i++) {
      result[i ] = (Dependency) create(nodes[i]);
    }
    return result;
  }
  
  public void setSourceName(String name) {
    checkModifiable();
    handle.setSourceName(name);
  }
  
  public String getSourceName() {
    return handle.getSourceName();
  }
  
  public void setTargetName(String name) {
    checkModifiable();
    handle.setTargetName(name);
  }
  
  public String getTargetName() {
    return handle.getTargetName();
  }
  
  /**
   * The link, collaborator, port, connector, guard and effect setters below follow the setDiagram
   * pattern. Null clears through a typed null that picks the overload, and any other value must be
   * the exact wrapper class cast to.
   */
  public void setLinkTarget(Classifier3 target) {
    checkModifiable();
    if (target != null)
      handle.setLinkTarget(((ModelElementWrapper6) target).element);
    else
      handle.setLinkTarget((PmStatus) null);
  }
  
  public Classifier3 getLinkTarget() {
    return (Classifier3) create(handle.getLinkTarget());
  }
  
  public void setLinkSource(Classifier2 source) {
    checkModifiable();
    if (source != null)
      handle.setLinkSource(((TriggerImpl) source).element);
    else
      handle.setLinkSource((PmDifficulty) null);
  }
  
  public Classifier2 getLinkSource() {
    return (Classifier2) create(handle.getLinkSource());
  }
  
  
  public void setCollaborator(ModelElementHolder collaborator) {
    checkModifiable();
    if (collaborator != null)
      handle.setCollaborator(((AssociationImpl) collaborator).element);
    else
      handle.setCollaborator((PmPriority) null);
  }
  
  public ModelElementHolder getCollaborator() {
    return (ModelElementHolder) create(handle.getCollaborator());
  }
  
  
  public void setPort(Behavior2 port) {
    checkModifiable();
    if (port != null)
      handle.setPort(((BehaviorAdapter) port).element);
    else
      handle.setPort((PmVersion) null);
  }
  
  public Behavior2 getPort() {
    return (Behavior2) create(handle.getPort());
  }
  
  public void setConnector(Association4 connector) {
    checkModifiable();
    if (connector != null)
      handle.setConnector(((ElementWrapper) connector).element);
    else
      handle.setConnector((PmIteration) null);
  }
  
  public Association4 getConnector() {
    return (Association4) create(handle.getConnector());
  }
  
  public void setGuard(Operation2 guard) {
    checkModifiable();
    if (guard != null)
      handle.setGuard(((AssociationWrapper) guard).element);
    else
      handle.setGuard((PmPhase) null);
  }
  
  public Operation2 getGuard() {
    return (Operation2) create(handle.getGuard());
  }
  
  /**
   * This sets a single reference on the handle and is separate from the stereotype list managed by
   * addEffect and removeEffect.
   */
  public void setEffect(AssociationElement effect) {
    checkModifiable();
    if (effect != null)
      handle.setEffect(((AssociationElementProxy) effect).element);
    else
      handle.setEffect((PmDiscipline) null);
  }
  
  public AssociationElement getEffect() {
    return (AssociationElement) create(handle.getEffect());
  }
  
  public void setDescription(String description) {
    checkModifiable();
    handle.setDescription(description);
  }
  
  public String getDescription() {
    return handle.getDescription();
  }
  
  public void setSummary(String summary) {
    checkModifiable();
    handle.setSummary(summary);
  }
  
  public String getSummary() {
    return handle.getSummary();
  }
  
  public void setRationale(String rationale) {
    checkModifiable();
    handle.setRationale(rationale);
  }
  
  public String getRationale() {
    return handle.getRationale();
  }
  
  public void setNotes(String notes) {
    checkModifiable();
    handle.setNotes(notes);
  }
  
  public String getNotes() {
    return handle.getNotes();
  }
  
  public void setCaption(String caption) {
    checkModifiable();
    handle.setCaption(caption);
  }
  
  public String getCaption() {
    return handle.getCaption();
  }
  
  public void setPriority(int priority) {
    checkModifiable();
    handle.setPriority(priority);
  }
  
  public int getPriority() {
    return handle.getPriority();
  }
  
  public void setTooltip(String tooltip) {
    checkModifiable();
    handle.setTooltip(tooltip);
  }
  
  public String getTooltip() {
    return handle.getTooltip();
  }
}
