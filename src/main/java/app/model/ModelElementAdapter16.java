/*
 * Adapts one ModelHandle node to the typed element API, where each group of methods reads or edits
 * one kind of child, list, stereotype or property on the handle. Incoming wrappers are cast to
 * ModelElement48 or to a specific wrapper class to reach their node. Outgoing nodes are turned
 * back into wrappers by create(). Every set method, and every method of the six typed child groups
 * that changes the handle, calls checkModifiable() first. Stereotype additions go through
 * StereotypeService when the handle has view subscriptions, and straight to the handle's
 * stereotype list otherwise.
 */
package app.model;

import java.util.Iterator;

public class ModelElementAdapter16 extends ModelElement48 implements StereotypeHolder {
  /**
   * The wrapped node. It is set once in the constructor, and every read and write in this class
   * goes to it.
   */
  protected final ModelHandle handle;
  
  public ModelElementAdapter16(ModelNode2 node) {
    // The given node is cast here, so a ModelNode2 that is not a ModelHandle throws
    // ClassCastException at construction.
    handle = (ModelHandle) node;
  }
  
  @Override
  public ModelNode2 getModel2() {
    return handle;
  }
  
  /**
   * The argument must be a ModelElement48 wrapper, and its underlying node is added as a direct
   * child of the handle. Any other implementation throws ClassCastException before the handle is
   * touched.
   */
  public void addModelElement(ProjectModel element) {
    checkModifiable();
    handle.addChild(((ModelElement48) element).getModel2());
  }
  
  public void removeModelElement(ProjectModel element) {
    checkModifiable();
    handle.removeChild(((ModelElement48) element).getModel2());
  }
  
  /**
   * The index is passed to the handle together with the type string "XMLModelElement", so it
   * selects among children of that type. The node found is turned into a wrapper by create().
   */
  public ProjectModel getModelElement(int index) {
    return (ProjectModel) create(handle.getChild("XMLModelElement",index));
  }
  
  /**
   * The element is resolved by its typed index first and then removed through
   * removeModelElement(), which checks modifiability a second time.
   */
  public void removeModelElementAt(int index) {
    checkModifiable();
    removeModelElement(getModelElement(index));
  }
  
  public void addModelElements(ProjectModel elements[]) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // A null array counts as empty, and an empty list is still passed to addChildren. The list is
    // built in full before the handle is touched, so a null entry throws NullPointerException with
    // nothing added.
    int count = (elements == null) ? 0 : elements.length;
    for (int i =0; i < count; i++) {
      list.add(((ModelElement48) elements[i]).getModel2());
    }
    handle.addChildren(list);
  }
  
  /**
   * Counts by the same type string that getModelElement() uses for its index.
   */
  public int getModelElementCount() {
    return handle.countChildren("XMLModelElement");
  }
  
  public Iterator modelElementIterator() {
    return new ElementIterator(handle.childIteratorOfType("XMLModelElement"));
  }
  
  public ProjectModel[] getModelElements() {
    // A null array from the handle is returned as null rather than as an empty array. Otherwise
    // each node is wrapped in order, so result[i] corresponds to nodes[i].
    ModelNode2 nodes[] = handle.getChildArrayOfType("XMLModelElement");
    if (nodes == null) {
      return null;
    }
    int  count = nodes.length;
    ProjectModel result[] = new ProjectModel[count ];
    for (int  i = 0; i < count ; i++) {
      result[i ] = (ProjectModel) create(nodes[i]);
    }
    return result;
  }
  
  /**
   * The handle builds the child node, and create() wraps it, so the returned wrapper is already
   * attached to this handle.
   */
  public ProjectModel createModelElement() {
    checkModifiable();
    return (ProjectModel) create(handle.createChild("XMLModelElement"));
  }
  
  public ProjectModel getModelElementByName(String name) {
    // Searches by name only among children of type "XMLModelElement".
    return  (ProjectModel) create(handle.findChild("XMLModelElement",name));
  }
  
  /**
   * The five groups that follow use the same pattern as the XMLModelElement group:
   * XMLModelAttribute, XMLModelText, XMLNamespaceAttribute, ValueSpecification and XSDAnnotation.
   * Each uses its own type string for counting, indexing, iteration, creation and lookup by name.
   */
  public void addModelAttribute(XmlModelAttribute attribute) {
    checkModifiable();
    handle.addChild(((ModelElement48) attribute).getModel2());
  }
  
  public void removeModelAttribute(XmlModelAttribute attribute) {
    checkModifiable();
    handle.removeChild(((ModelElement48) attribute).getModel2());
  }
  
  public XmlModelAttribute getModelAttribute(int index) {
    return (XmlModelAttribute) create(handle.getChild("XMLModelAttribute",index));
  }
  
  public void removeModelAttributeAt(int index) {
    checkModifiable();
    removeModelAttribute(getModelAttribute(index));
  }
  
  public void addModelAttributes(XmlModelAttribute attributes[]) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // A null array behaves as in addModelElements(): an empty list is still handed to
    // addChildren(), and every node is gathered before the handle changes.
    int count = (attributes == null) ? 0 : attributes.length;
    for (int i =0; i < count; i++) {
      list.add(((ModelElement48) attributes[i]).getModel2());
    }
    handle.addChildren(list);
  }
  
  public int getModelAttributeCount() {
    return handle.countChildren("XMLModelAttribute");
  }
  
  public Iterator modelAttributeIterator() {
    return new ElementIterator(handle.childIteratorOfType("XMLModelAttribute"));
  }
  
  public XmlModelAttribute[] getModelAttributes() {
    // As with the element group, a null array from the handle is returned as null rather than as
    // an empty array.
    ModelNode2 nodes[] = handle.getChildArrayOfType("XMLModelAttribute");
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
    return (XmlModelAttribute) create(handle.createChild("XMLModelAttribute"));
  }
  
  public XmlModelAttribute getModelAttributeByName(String name) {
    return  (XmlModelAttribute) create(handle.findChild("XMLModelAttribute",name));
  }
  
  public void addModelText(XmlModelText text) {
    checkModifiable();
    handle.addChild(((ModelElement48) text).getModel2());
  }
  
  public void removeModelText(XmlModelText text) {
    checkModifiable();
    handle.removeChild(((ModelElement48) text).getModel2());
  }
  
  public XmlModelText getModelText(int index) {
    return (XmlModelText) create(handle.getChild("XMLModelText",index));
  }
  
  /**
   * Resolves the text by its index among "XMLModelText" children, then removes that node.
   */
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
    handle.addChildren(list);
  }
  
  public int getModelTextCount() {
    return handle.countChildren("XMLModelText");
  }
  
  public Iterator modelTextIterator() {
    return new ElementIterator(handle.childIteratorOfType("XMLModelText"));
  }
  
  public XmlModelText[] getModelTexts() {
    ModelNode2 nodes[] = handle.getChildArrayOfType("XMLModelText");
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
    return (XmlModelText) create(handle.createChild("XMLModelText"));
  }
  
  public XmlModelText getModelTextByName(String name) {
    return  (XmlModelText) create(handle.findChild("XMLModelText",name));
  }
  
  public void addNamespaceAttribute(XmlNamespaceAttribute attribute) {
    checkModifiable();
    handle.addChild(((ModelElement48) attribute).getModel2());
  }
  
  public void removeNamespaceAttribute(XmlNamespaceAttribute attribute) {
    checkModifiable();
    handle.removeChild(((ModelElement48) attribute).getModel2());
  }
  
  /**
   * This index counts only "XMLNamespaceAttribute" children, so a position taken from another
   * group's count does not apply here.
   */
  public XmlNamespaceAttribute getNamespaceAttribute(int index) {
    return (XmlNamespaceAttribute) create(handle.getChild("XMLNamespaceAttribute",index));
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
    handle.addChildren(list);
  }
  
  public int getNamespaceAttributeCount() {
    return handle.countChildren("XMLNamespaceAttribute");
  }
  
  public Iterator namespaceAttributeIterator() {
    return new ElementIterator(handle.childIteratorOfType("XMLNamespaceAttribute"));
  }
  
  public XmlNamespaceAttribute[] getNamespaceAttributes() {
    ModelNode2 nodes[] = handle.getChildArrayOfType("XMLNamespaceAttribute");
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
    return (XmlNamespaceAttribute) create(handle.createChild("XMLNamespaceAttribute"));
  }
  
  public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
    return  (XmlNamespaceAttribute) create(handle.findChild("XMLNamespaceAttribute",name));
  }
  
  public void addValueSpecification(ValueSpecification specification) {
    checkModifiable();
    handle.addChild(((ModelElement48) specification).getModel2());
  }
  
  public void removeValueSpecification(ValueSpecification specification) {
    checkModifiable();
    handle.removeChild(((ModelElement48) specification).getModel2());
  }
  
  public ValueSpecification getValueSpecification(int index) {
    // This group and the XSD group use type strings without the "XML" prefix that the first four
    // groups carry: "ValueSpecification" and "XSDAnnotation".
    return (ValueSpecification) create(handle.getChild("ValueSpecification",index));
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
    handle.addChildren(list);
  }
  
  public int getValueSpecificationCount() {
    return handle.countChildren("ValueSpecification");
  }
  
  public Iterator valueSpecificationIterator() {
    return new ElementIterator(handle.childIteratorOfType("ValueSpecification"));
  }
  
  public ValueSpecification[] getValueSpecifications() {
    ModelNode2 nodes[] = handle.getChildArrayOfType("ValueSpecification");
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
    return (ValueSpecification) create(handle.createChild("ValueSpecification"));
  }
  
  public ValueSpecification getValueSpecificationByName(String name) {
    return  (ValueSpecification) create(handle.findChild("ValueSpecification",name));
  }
  
  public void addXsdAnnotation(XsdAnnotation annotation) {
    checkModifiable();
    handle.addChild(((ModelElement48) annotation).getModel2());
  }
  
  public void removeXsdAnnotation(XsdAnnotation annotation) {
    checkModifiable();
    handle.removeChild(((ModelElement48) annotation).getModel2());
  }
  
  public XsdAnnotation getXsdAnnotation(int index) {
    return (XsdAnnotation) create(handle.getChild("XSDAnnotation",index));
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
    handle.addChildren(list);
  }
  
  public int getXsdAnnotationCount() {
    return handle.countChildren("XSDAnnotation");
  }
  
  public Iterator xsdAnnotationIterator() {
    return new ElementIterator(handle.childIteratorOfType("XSDAnnotation"));
  }
  
  public XsdAnnotation[] getXsdAnnotations() {
    ModelNode2 nodes[] = handle.getChildArrayOfType("XSDAnnotation");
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
    return (XsdAnnotation) create(handle.createChild("XSDAnnotation"));
  }
  
  public XsdAnnotation getXsdAnnotationByName(String name) {
    return  (XsdAnnotation) create(handle.findChild("XSDAnnotation",name));
  }
  
  /**
   * The flag is stored as the handle's imported flag, and isBooleanProperty() reads the same flag
   * back.
   */
  public void setBooleanProperty(boolean value) {
    checkModifiable();
    handle.setImported(value);
  }
  
  public boolean isBooleanProperty() {
    return handle.isImported();
  }
  
  /**
   * The name is kept as the handle's import location, and getDisplayName() returns it from there.
   */
  public void setDisplayName(String name) {
    checkModifiable();
    handle.setImportLocation(name);
  }
  
  public String getDisplayName() {
    return handle.getImportLocation();
  }
  
  @Override
  public void addEffect(String name) {
    // The handle's view subscriptions decide the path. With no subscriptions, the name is added
    // directly to the handle's stereotype list and resolved with the handle's context.
    Subscription subscriptions[]= handle.getModelViewArray();
    // With subscribers present, the change goes through the stereotype service.
    if (subscriptions != null && subscriptions.length !=0) {
      StereotypeTask action = new StereotypeTask(this,name);
      // Only the first subscription's view is passed to the service, together with the
      // repository's change tracker and the handle's "stereotypes" property cast to
      // ProxyValueHolder.
      DiagramElement2 diagramElement = subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) handle.getProperty("stereotypes");
      StereotypeService.getInstance().execute(action,diagramElement,holder,tracker);
    }
    else
      handle.getStereotypes().addByName(name,handle.getContext());
  }
  
  @Override
  public void removeEffect(String name) {
    StereotypeList stereotypes = handle.getStereotypes();
    // A missing stereotype list makes removal do nothing.
    if (stereotypes != null) 
      stereotypes.removeByName(name);
  }
  
  @Override
  public void addRelatedElement(ClassifierDescriptor stereotype) {
    // A null stereotype, or one whose caption differs from the handle's model type, raises
    // IllegalArgumentException before anything is changed.
    if (stereotype == null)
      throw new IllegalArgumentException("Stereotype cannot be null.");
    if (!handle.getModelType().equals(stereotype.getCaption()))
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    // Same dispatch as addEffect(), but the task carries the stereotype object, and the direct
    // path adds the stereotype's model node instead of a name.
    Subscription subscriptions[]= handle.getModelViewArray();
    if (subscriptions != null && subscriptions.length !=0) {
      StereotypeTask action = new StereotypeTask(this,stereotype);
      DiagramElement2 diagramElement = subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) handle.getProperty("stereotypes");
      StereotypeService.getInstance().execute(action,diagramElement,holder,tracker);
    }
    else
      handle.getStereotypes().add(((ModelElement48) stereotype).getModel2());
  }
  
  @Override
  public void removeRelatedElement(ClassifierDescriptor stereotype) {
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) 
      stereotypes.remove(((ModelElement48) stereotype).getModel2());
  }
  
  @Override
  public boolean hasEffect(String name) {
    // With no stereotype list, hasEffect() reports false and getEffectCount() reports 0, so
    // callers get a value instead of an exception.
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
  
  public String[] getEffectNames() {
    // There are three outcomes: null when there is no stereotype list, an empty array when the
    // list's toArray() gives null, and otherwise one name per stereotype node in array order.
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) {
      ModelNode2 nodes[] = stereotypes.toArray();
      int count = (nodes == null) ? 0 : nodes.length;
      String names[] = new String[count];
      for (int i=0; i < count; i++) {
        names[i] = nodes[i].getName();
      }
      return names;
    }
    return null;
  }
  
  public Iterator effectIterator() {
    // Never returns null; a missing list yields the shared EmptyIterator.INSTANCE.
    StereotypeList stereotypes = handle.getStereotypes();
    if (stereotypes != null) {
      return new StereotypeIterator(stereotypes.iterator());
    }
    return EmptyIterator.INSTANCE;
  }
  
  @Override
  public Iterator getRelatedElementIterator() {
    // Unlike effectIterator(), this requires the handle to have a stereotype list, and it wraps
    // nodes with ElementIterator rather than StereotypeIterator.
    return new ElementIterator(handle.getStereotypes().iterator());
  }
  
  @Override
  public ClassifierDescriptor[] getRelatedElements() {
    // Each stereotype node is wrapped by create() and cast to ClassifierDescriptor, and a null
    // array from toArray() is returned as null.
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
  
  /**
   * The same body as addEffect(): a name-based change, routed through StereotypeService when the
   * handle has view subscriptions.
   */
  public void applyStereotype(String name) {
    Subscription subscriptions[]= handle.getModelViewArray();
    if (subscriptions != null && subscriptions.length !=0) {
      StereotypeTask action = new StereotypeTask(this,name);
      DiagramElement2 diagramElement = subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) handle.getProperty("stereotypes");
      StereotypeService.getInstance().execute(action,diagramElement,holder,tracker);
    }
    else
      handle.getStereotypes().addByName(name,handle.getContext());
  }
  
  /**
   * The methods from here to getStereotypeElements() repeat the effect and related-element methods
   * above under stereotype names, with the same null handling.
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
      ModelNode2 nodes[] = stereotypes.toArray();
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
    // The diagram must be an OwnerWrapper, and its wrapped element becomes the handle's tagged
    // values. Null clears them, and the cast on null fixes which setTaggedValues overload is
    // called.
    if (diagram != null)
      handle.setTaggedValues(((OwnerWrapper) diagram).element);
    else
      handle.setTaggedValues((TaggedValueList) null);
  }
  
  @Override
  public Namespace2 getDiagram() {
    // Returns create() applied to the stored tagged values, cast to Namespace2.
    return (Namespace2) create(handle.getTaggedValues());
  }
  
  public void setIndex(int index) {
    // The int becomes the handle's quality score, which getQualityScore() returns. setLabel()
    // pairs with getQualityReason() in the same way.
    checkModifiable();
    handle.setQualityScore(index);
  }
  
  @Override
  public int getQualityScore() {
    return handle.getQualityScore();
  }
  
  public void setLabel(String label) {
    checkModifiable();
    handle.setQualityReason(label);
  }
  
  @Override
  public String getQualityReason() {
    return handle.getQualityReason();
  }
  
  public void addChildElement(Comment comment) {
    // The comment, voice and reference groups work on lists returned by the handle rather than on
    // its typed children. Here the Comment wrapper is unwrapped to its node and added to the
    // comments list.
    handle.getComments().add(((ModelElement48) comment).getModel2());
  }
  
  public void removeChildElement(Comment comment) {
    handle.getComments().remove(((ModelElement48) comment).getModel2());
  }
  
  public Comment getChildElement(int index) {
    // The index is into the comments list. removeChildElementAt() resolves the wrapper at that
    // index first and then removes it by node.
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
    // The list's getElements() supplies the array, and null is returned as null.
    ModelNode2 nodes[] = handle.getComments().getElements();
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
    handle.setDocumentationPlain(value);
  }
  
  @Override
  public String getTransitFrom() {
    return handle.getDocumentationPlain();
  }
  
  @Override
  public String getDocumentationValue(boolean flag) {
    return handle.getDocumentation(flag);
  }
  
  public void addElementProperty(Constraint2 property) {
    // Constraint2 wrappers live in the handle's voices list, with the same index, iterator and
    // array handling as the comment group.
    handle.getVoices().add(((ModelElement48) property).getModel2());
  }
  
  public void removeElementProperty(Constraint2 property) {
    handle.getVoices().remove(((ModelElement48) property).getModel2());
  }
  
  public Constraint2 getElementProperty(int index) {
    return (Constraint2) create(handle.getVoices().get(index));
  }
  
  public void removeElementPropertyAt(int index) {
    removeElementProperty(getElementProperty(index));
  }
  
  public int getElementPropertyCount() {
    return handle.getVoices().size();
  }
  
  public Iterator elementPropertyIterator() {
    return new ElementIterator(handle.getVoices().iterator());
  }
  
  public Constraint2[] getElementProperties() {
    ModelNode2 nodes[] = handle.getVoices().getElements();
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
    // Dependency wrappers live in the handle's references list, handled the same way as comments
    // and voices.
    handle.getReferences().add(((ModelElement48) relationship).getModel2());
  }
  
  public void removeElementRelationship(Dependency relationship) {
    handle.getReferences().remove(((ModelElement48) relationship).getModel2());
  }
  
  public Dependency getElementRelationship(int index) {
    return (Dependency) create(handle.getReferences().get(index));
  }
  
  public void removeElementRelationshipAt(int index) {
    removeElementRelationship(getElementRelationship(index));
  }
  
  public int getElementRelationshipCount() {
    return handle.getReferences().size();
  }
  
  public Iterator elementRelationshipIterator() {
    return new ElementIterator(handle.getReferences().iterator());
  }
  
  public Dependency[] getElementRelationships() {
    ModelNode2 nodes[] = handle.getReferences().getElements();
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
    // The source and target names are kept as the handle's transit-from and transit-to values.
    checkModifiable();
    handle.setTransitFrom(name);
  }
  
  public String getSourceName() {
    return handle.getTransitFrom();
  }
  
  public void setTargetName(String name) {
    checkModifiable();
    handle.setTransitTo(name);
  }
  
  public String getTargetName() {
    return handle.getTransitTo();
  }
  
  public void setLinkTarget(Classifier3 target) {
    checkModifiable();
    // The target must be a ModelElementWrapper6, and its element becomes the handle's pm status.
    // Null clears it, and the (PmStatus) cast fixes which setPmStatus overload the null call binds
    // to.
    if (target != null)
      handle.setPmStatus(((ModelElementWrapper6) target).element);
    else
      handle.setPmStatus((PmStatus) null);
  }
  
  public Classifier3 getLinkTarget() {
    // Wraps the stored pm status node through create() and casts it to Classifier3.
    return (Classifier3) create(handle.getPmStatus());
  }
  
  public void setLinkSource(Classifier2 source) {
    checkModifiable();
    // Each link setter has this shape with its own wrapper class: TriggerImpl here, then
    // AssociationImpl, BehaviorAdapter, ElementWrapper, AssociationWrapper and
    // AssociationElementProxy. Passing any other implementation throws ClassCastException.
    if (source != null)
      handle.setPmDifficulty(((TriggerImpl) source).element);
    else
      handle.setPmDifficulty((PmDifficulty) null);
  }
  
  public Classifier2 getLinkSource() {
    return (Classifier2) create(handle.getPmDifficulty());
  }
  
  
  public void setCollaborator(ModelElementHolder collaborator) {
    checkModifiable();
    if (collaborator != null)
      handle.setPmPriority(((AssociationImpl) collaborator).element);
    else
      handle.setPmPriority((PmPriority) null);
  }
  
  public ModelElementHolder getCollaborator() {
    return (ModelElementHolder) create(handle.getPmPriority());
  }
  
  
  public void setPort(Behavior2 port) {
    checkModifiable();
    if (port != null)
      handle.setPmVersion(((BehaviorAdapter) port).element);
    else
      handle.setPmVersion((PmVersion) null);
  }
  
  public Behavior2 getPort() {
    return (Behavior2) create(handle.getPmVersion());
  }
  
  public void setConnector(Association4 connector) {
    checkModifiable();
    if (connector != null)
      handle.setPmIteration(((ElementWrapper) connector).element);
    else
      handle.setPmIteration((PmIteration) null);
  }
  
  public Association4 getConnector() {
    return (Association4) create(handle.getPmIteration());
  }
  
  public void setGuard(Operation2 guard) {
    checkModifiable();
    if (guard != null)
      handle.setPmPhase(((AssociationWrapper) guard).element);
    else
      handle.setPmPhase((PmPhase) null);
  }
  
  public Operation2 getGuard() {
    return (Operation2) create(handle.getPmPhase());
  }
  
  public void setEffect(AssociationElement effect) {
    checkModifiable();
    if (effect != null)
      handle.setPmDiscipline(((AssociationElementProxy) effect).element);
    else
      handle.setPmDiscipline((PmDiscipline) null);
  }
  
  public AssociationElement getEffect() {
    return (AssociationElement) create(handle.getPmDiscipline());
  }
  
  public void setDescription(String description) {
    checkModifiable();
    // Description, summary, rationale, notes, caption, priority and tooltip are each stored in one
    // handle field, in this order: xpath, pm author, pm create date-time, pm last modified, user
    // id, user id last numeric value and xsd id.
    handle.setXpath(description);
  }
  
  public String getDescription() {
    return handle.getXpath();
  }
  
  public void setSummary(String summary) {
    checkModifiable();
    handle.setPmAuthor(summary);
  }
  
  public String getSummary() {
    return handle.getPmAuthor();
  }
  
  public void setRationale(String rationale) {
    checkModifiable();
    handle.setPmCreateDateTime(rationale);
  }
  
  public String getRationale() {
    return handle.getPmCreateDateTime();
  }
  
  public void setNotes(String notes) {
    checkModifiable();
    handle.setPmLastModified(notes);
  }
  
  public String getNotes() {
    return handle.getPmLastModified();
  }
  
  public void setCaption(String caption) {
    checkModifiable();
    handle.setUserId(caption);
  }
  
  public String getCaption() {
    return handle.getUserId();
  }
  
  public void setPriority(int priority) {
    checkModifiable();
    // Priority goes unchanged into the handle's numeric user id value.
    handle.setUserIdLastNumericValue(priority);
  }
  
  public int getPriority() {
    return handle.getUserIdLastNumericValue();
  }
  
  public void setTooltip(String tooltip) {
    checkModifiable();
    handle.setXsdId(tooltip);
  }
  
  public String getTooltip() {
    return handle.getXsdId();
  }
}
