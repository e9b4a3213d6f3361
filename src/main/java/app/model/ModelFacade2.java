/*
 * Exposes a WsdlFaultModel node through typed facade methods. Each child collection (elements,
 * attributes, texts, namespace attributes, value specifications, documentation) lives among the
 * node's children, told apart by a type string such as XMLModelAttribute. Facades are unwrapped to
 * their ModelNode2 with getModel2 on the way in and rewrapped with create on the way out. Most
 * mutators call checkModifiable before touching the node. Stereotypes and tags share the node's
 * stereotype list, and additions go through the stereotype service when the node is shown in at
 * least one view.
 */
package app.model;

import java.util.Iterator;

public class ModelFacade2 extends ModelElement48 implements ModelObject {
  /**
   * The wrapped node; every read and write made by this facade goes through it.
   */
  protected final WsdlFaultModel model;

  /** The fault the command listeners (PropertyNameActionListener and the others) act on: the wrapped node. */
  protected final WsdlFaultModel target;

  /**
   * The node must be a WsdlFaultModel or the cast throws ClassCastException; model and target then
   * refer to the same node.
   */
  public ModelFacade2(ModelNode2 node) {
    model = (WsdlFaultModel) node;
    target = model;
  }

  /**
   * Returns the wrapped node; calling getModel2 on other facades is also how the add and remove
   * methods below unwrap their arguments.
   */
  @Override
  public ModelNode2 getModel2() {
    return model;
  }

  /**
   * The argument must be a ModelElement48 facade; its node, not the facade itself, becomes a child
   * of the wrapped node.
   */
  public void addElement(ProjectModel element) {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeElement(ProjectModel element) {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  /**
   * index counts only children typed XMLModelElement, so other child kinds do not shift it; the
   * found node is wrapped by create.
   */
  public ProjectModel getElementAt(int index) {
    return (ProjectModel) create(model.getChild("XMLModelElement", index));
  }

  /**
   * Resolves the facade by typed index first and then removes it through removeElement, which
   * unwraps it back to the same node.
   */
  public void removeElementAt(int index) {
    checkModifiable();
    removeElement(getElementAt(index));
  }

  /**
   * A null array counts as empty; the nodes are gathered into one ElementList3 and added with a
   * single addChildren call. A null entry in the array fails on getModel2 with a
   * NullPointerException.
   */
  public void addElements(ProjectModel[] elements) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = ( elements == null ? 0 : elements.length );
    for (int i = 0; i < count; i++) {
      list.add(((ModelElement48) elements[i]).getModel2());
    }
    model.addChildren(list);
  }

  /**
   * Counts only XMLModelElement children; for example, a node with two elements and three
   * attributes returns 2 here.
   */
  public int elementCount() {
    return model.countChildren("XMLModelElement");
  }

  public Iterator elementIterator() {
    return new ElementIterator(model.childIteratorOfType("XMLModelElement"));
  }

  /**
   * Returns null, not an empty array, when the node reports no array for this type; otherwise each
   * node is wrapped in the same order.
   */
  public ProjectModel[] getElements() {
    ModelNode2[] nodes = model.getChildArrayOfType("XMLModelElement");
    if (nodes == null) return null;
    int count = nodes.length;
    ProjectModel[] elements = new ProjectModel[count];
    for (int i = 0; i < count; i++) {
      elements[i] = (ProjectModel) create(nodes[i]);
    }
    return elements ;
  }

  public ProjectModel getFirstElement() {
    checkModifiable();
    return (ProjectModel) create(model.getFirstChild("XMLModelElement"));
  }

  /**
   * The name is matched only among XMLModelElement children, and whatever findChild returns is
   * passed straight to create.
   */
  public ProjectModel getElementByName(String name) {
    return (ProjectModel) create(model.findChild("XMLModelElement", name));
  }

  /**
   * Attribute children follow the same pattern as elements under the type string
   * XMLModelAttribute, so attribute indexes and counts ignore elements.
   */
  public void addAttribute(XmlModelAttribute attribute) {
    checkModifiable();
    model.addChild(((ModelElement48) attribute).getModel2());
  }

  public void removeAttribute(XmlModelAttribute attribute) {
    checkModifiable();
    model.removeChild(((ModelElement48) attribute).getModel2());
  }

  public XmlModelAttribute getAttribute(int index) {
    return (XmlModelAttribute) create(model.getChild("XMLModelAttribute", index));
  }

  public void removeAttributeAt(int index) {
    checkModifiable();
    removeAttribute(getAttribute(index));
  }

  /**
   * As with addElements, a null array adds an empty list and all nodes go in with one addChildren
   * call.
   */
  public void addAttributes(XmlModelAttribute[] attributes) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = ( attributes == null ? 0 : attributes.length );
    for (int i = 0; i < count; i++) {
      list.add(((ModelElement48) attributes[i]).getModel2());
    }
    model.addChildren(list);
  }

  public int attributeCount() {
    return model.countChildren("XMLModelAttribute");
  }

  public Iterator attributeIterator() {
    return new ElementIterator(model.childIteratorOfType("XMLModelAttribute"));
  }

  /**
   * null when the node reports no attribute array; an attribute facade is created for each node
   * otherwise.
   */
  public XmlModelAttribute[] getAttributes() {
    ModelNode2[] nodes = model.getChildArrayOfType("XMLModelAttribute");
    if (nodes == null) return null;
    int count = nodes.length;
    XmlModelAttribute[] attributes = new XmlModelAttribute[count];
    for (int i = 0; i < count; i++) {
      attributes[i] = (XmlModelAttribute) create(nodes[i]);
    }
    return attributes ;
  }

  public XmlModelAttribute getFirstAttribute() {
    checkModifiable();
    return (XmlModelAttribute) create(model.getFirstChild("XMLModelAttribute"));
  }

  public XmlModelAttribute getAttributeByName(String name) {
    return (XmlModelAttribute) create(model.findChild("XMLModelAttribute", name));
  }

  /**
   * Text children use the same pattern under the type string XMLModelText.
   */
  public void addText(XmlModelText text) {
    checkModifiable();
    model.addChild(((ModelElement48) text).getModel2());
  }

  public void removeText(XmlModelText text) {
    checkModifiable();
    model.removeChild(((ModelElement48) text).getModel2());
  }

  public XmlModelText getText(int index) {
    return (XmlModelText) create(model.getChild("XMLModelText", index));
  }

  public void removeTextAt(int index) {
    checkModifiable();
    removeText(getText(index));
  }

  public void addTexts(XmlModelText[] texts) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = ( texts == null ? 0 : texts.length );
    for (int i = 0; i < count; i++) {
      list.add(((ModelElement48) texts[i]).getModel2());
    }
    model.addChildren(list);
  }

  public int textCount() {
    return model.countChildren("XMLModelText");
  }

  public Iterator textIterator() {
    return new ElementIterator(model.childIteratorOfType("XMLModelText"));
  }

  public XmlModelText[] getTexts() {
    ModelNode2[] nodes = model.getChildArrayOfType("XMLModelText");
    if (nodes == null) return null;
    int count = nodes.length;
    XmlModelText[] texts = new XmlModelText[count];
    for (int i = 0; i < count; i++) {
      texts[i] = (XmlModelText) create(nodes[i]);
    }
    return texts ;
  }

  public XmlModelText getFirstText() {
    checkModifiable();
    return (XmlModelText) create(model.getFirstChild("XMLModelText"));
  }

  public XmlModelText getTextByName(String name) {
    return (XmlModelText) create(model.findChild("XMLModelText", name));
  }

  /**
   * Namespace attributes are a separate child type, XMLNamespaceAttribute, so the attribute
   * methods above neither count nor return them.
   */
  public void addNamespaceAttribute(XmlNamespaceAttribute attribute) {
    checkModifiable();
    model.addChild(((ModelElement48) attribute).getModel2());
  }

  public void removeNamespaceAttribute(XmlNamespaceAttribute attribute) {
    checkModifiable();
    model.removeChild(((ModelElement48) attribute).getModel2());
  }

  public XmlNamespaceAttribute getNamespaceAttribute(int index) {
    return (XmlNamespaceAttribute) create(model.getChild("XMLNamespaceAttribute", index));
  }

  public void removeNamespaceAttributeAt(int index) {
    checkModifiable();
    removeNamespaceAttribute(getNamespaceAttribute(index));
  }

  /**
   * Same batching and null-array rule as addAttributes, but for namespace attribute nodes.
   */
  public void addNamespaceAttributes(XmlNamespaceAttribute[] attributes) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = ( attributes == null ? 0 : attributes.length );
    for (int i = 0; i < count; i++) {
      list.add(((ModelElement48) attributes[i]).getModel2());
    }
    model.addChildren(list);
  }

  public int namespaceAttributeCount() {
    return model.countChildren("XMLNamespaceAttribute");
  }

  public Iterator namespaceAttributeIterator() {
    return new ElementIterator(model.childIteratorOfType("XMLNamespaceAttribute"));
  }

  public XmlNamespaceAttribute[] getNamespaceAttributes() {
    ModelNode2[] nodes = model.getChildArrayOfType("XMLNamespaceAttribute");
    if (nodes == null) return null;
    int count = nodes.length;
    XmlNamespaceAttribute[] attributes = new XmlNamespaceAttribute[count];
    for (int i = 0; i < count; i++) {
      attributes[i] = (XmlNamespaceAttribute) create(nodes[i]);
    }
    return attributes ;
  }

  public XmlNamespaceAttribute getFirstNamespaceAttribute() {
    checkModifiable();
    return (XmlNamespaceAttribute) create(model.getFirstChild("XMLNamespaceAttribute"));
  }

  public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
    return (XmlNamespaceAttribute) create(model.findChild("XMLNamespaceAttribute", name));
  }

  /**
   * Value specifications are children typed ValueSpecification; the same add, index, count and
   * lookup rules apply.
   */
  public void addValueSpecification(ValueSpecification specification) {
    checkModifiable();
    model.addChild(((ModelElement48) specification).getModel2());
  }

  public void removeValueSpecification(ValueSpecification specification) {
    checkModifiable();
    model.removeChild(((ModelElement48) specification).getModel2());
  }

  public ValueSpecification getValueSpecification(int index) {
    return (ValueSpecification) create(model.getChild("ValueSpecification", index));
  }

  public void removeValueSpecificationAt(int index) {
    checkModifiable();
    removeValueSpecification(getValueSpecification(index));
  }

  public void addValueSpecifications(ValueSpecification[] specifications) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = ( specifications == null ? 0 : specifications.length );
    for (int i = 0; i < count; i++) {
      list.add(((ModelElement48) specifications[i]).getModel2());
    }
    model.addChildren(list);
  }

  public int valueSpecificationCount() {
    return model.countChildren("ValueSpecification");
  }

  public Iterator valueSpecificationIterator() {
    return new ElementIterator(model.childIteratorOfType("ValueSpecification"));
  }

  public ValueSpecification[] getValueSpecifications() {
    ModelNode2[] nodes = model.getChildArrayOfType("ValueSpecification");
    if (nodes == null) return null;
    int count = nodes.length;
    ValueSpecification[] specifications = new ValueSpecification[count];
    for (int i = 0; i < count; i++) {
      specifications[i] = (ValueSpecification) create(nodes[i]);
    }
    return specifications ;
  }

  public ValueSpecification getFirstValueSpecification() {
    checkModifiable();
    return (ValueSpecification) create(model.getFirstChild("ValueSpecification"));
  }

  public ValueSpecification getValueSpecificationByName(String name) {
    return (ValueSpecification) create(model.findChild("ValueSpecification", name));
  }

  /**
   * Documentation facades are stored as WSDLDocumentation children; these are separate from the
   * plain documentation string handled by setDocumentation further down.
   */
  public void addDocumentation(DocumentationFacade documentation) {
    checkModifiable();
    model.addChild(((ModelElement48) documentation).getModel2());
  }

  public void removeDocumentation(DocumentationFacade documentation) {
    checkModifiable();
    model.removeChild(((ModelElement48) documentation).getModel2());
  }

  public DocumentationFacade getDocumentation(int index) {
    return (DocumentationFacade) create(model.getChild("WSDLDocumentation", index));
  }

  public void removeDocumentationAt(int index) {
    checkModifiable();
    removeDocumentation(getDocumentation(index));
  }

  public void addDocumentations(DocumentationFacade[] documentations) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = ( documentations == null ? 0 : documentations.length );
    for (int i = 0; i < count; i++) {
      list.add(((ModelElement48) documentations[i]).getModel2());
    }
    model.addChildren(list);
  }

  public int documentationCount() {
    return model.countChildren("WSDLDocumentation");
  }

  public Iterator documentationIterator() {
    return new ElementIterator(model.childIteratorOfType("WSDLDocumentation"));
  }

  /**
   * null when the node reports no WSDLDocumentation array; otherwise one facade per child node, in
   * order.
   */
  public DocumentationFacade[] getDocumentations() {
    ModelNode2[] nodes = model.getChildArrayOfType("WSDLDocumentation");
    if (nodes == null) return null;
    int count = nodes.length;
    DocumentationFacade[] documentations = new DocumentationFacade[count];
    for (int i = 0; i < count; i++) {
      documentations[i] = (DocumentationFacade) create(nodes[i]);
    }
    return documentations ;
  }

  public DocumentationFacade getFirstDocumentation() {
    checkModifiable();
    return (DocumentationFacade) create(model.getFirstChild("WSDLDocumentation"));
  }

  public DocumentationFacade getDocumentationByName(String name) {
    return (DocumentationFacade) create(model.findChild("WSDLDocumentation", name));
  }

  /**
   * The enabled state is kept in the node's import flag and read back by isEnabled.
   */
  public void setEnabled(boolean enabled) {
    checkModifiable();
    model.setImport(enabled);
  }

  public boolean isEnabled() {
    return model.isImport();
  }

  /**
   * The name given here is stored as the node's import location, which getName36 returns.
   */
  public void setName(String name) {
    checkModifiable();
    model.setImportLocation(name);
  }

  public String getName36() {
    return model.getImportLocation();
  }

  @Override
  public void addEffect(String stereotypeName) {
    // Only the first subscription's view is passed to the service; with no subscriptions the name
    // goes straight into the stereotype list along with the node's default target.
    Subscription[] subscribers = model.getModelViewArray();
    if ((subscribers != null) && (subscribers.length != 0)) {
      // elements shown on a diagram go through the stereotype service with the diagram's change tracker
      StereotypeTask actionListener = new StereotypeTask(this, stereotypeName);
      DiagramElement2 element = subscribers[0].getView();
      ChangeTracker changeTracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
      StereotypeService.getInstance().execute(actionListener, element, holder, changeTracker);
    }
    else {
      model.getStereotypeList().add(stereotypeName, model.getDefaultTarget());
    }
  }

  /**
   * A node without a stereotype list is left untouched, so removal is then a no-op.
   */
  @Override
  public void removeEffect(String stereotypeName) {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      list.remove(stereotypeName);
    }
  }

  /**
   * A null stereotype, or one whose caption differs from the node's model type, is rejected with
   * IllegalArgumentException before anything changes.
   */
  @Override
  public void addRelatedElement(ClassifierDescriptor stereotype) {
    if (stereotype == null) {
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }
    if (!model.getModelType().equals(stereotype.getCaption())) {
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }
    Subscription[] subscriptions = model.getModelViewArray();
    if ((subscriptions != null) && (subscriptions.length != 0)) {
      StereotypeTask actionListener = new StereotypeTask(this, stereotype);
      DiagramElement2 diagramElement = subscriptions[0].getView();
      ChangeTracker changeTracker = getModel2().getRepository();
      ProxyValueHolder valueHolder = (ProxyValueHolder) model.getProperty("stereotypes");
      StereotypeService.getInstance().execute(actionListener, diagramElement, valueHolder, changeTracker);
    }
    else {
      // Without a view, the stereotype's own node is appended to the stereotypes collection,
      // whereas addEffect adds by name.
      model.getStereotypes().add(((ModelElement48) stereotype).getModel2());
    }
  }

  /**
   * Removes by node, not by name; when the node has no stereotype list nothing happens.
   */
  @Override
  public void removeRelatedElement(ClassifierDescriptor stereotype) {
    StereotypeList list = model.getStereotypeList();
    if (list != null) list.removeNode(((ModelElement48) stereotype).getModel2());
  }

  /**
   * false when the node has no stereotype list; getEffectCount below likewise gives 0 in that
   * case.
   */
  @Override
  public boolean hasEffect(String stereotypeName) {
    StereotypeList list = model.getStereotypeList();
    if (list != null) return list.contains(stereotypeName);
    return false;
  }

  @Override
  public int getEffectCount() {
    StereotypeList list = model.getStereotypeList();
    if (list != null) return list.size();
    return 0;
  }

  /**
   * Returns null when there is no stereotype list but an empty array when the list holds no nodes;
   * each name is read from the list's nodes in order.
   */
  public String[] getStereotypeNames() {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      ModelNode2[] nodes = list.getNodes();
      int count = ( nodes == null ? 0 : nodes.length );
      String[] sNames = new String[count];
      for (int i = 0; i < count; i++) {
        sNames[i] = nodes[i].getName();
      }
      return sNames;
    }
    return null;
  }

  /**
   * Falls back to the shared EmptyIterator instance when no stereotype list exists, so callers
   * never get null.
   */
  public Iterator stereotypeIterator() {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      return new StereotypeIterator(list.iterator());
    }
    return EmptyIterator.INSTANCE;
  }

  @Override
  public Iterator getRelatedElementIterator() {
    return new ElementIterator(model.getStereotypeList().iterator());
  }

  /**
   * Reads the node's stereotypes collection rather than the stereotype list; a null array from
   * getElements yields null.
   */
  @Override
  public ClassifierDescriptor[] getRelatedElements() {
    ModelNode2[] nodes = model.getStereotypes().getElements();
    if (nodes == null) return null;
    int count = nodes.length;
    ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++) {
      stereotypes[i] = (ClassifierDescriptor) create(nodes[i]);
    }
    return stereotypes;
  }

  /**
   * Tags go into the same stereotype list, through the same service path, as addEffect, so a tag
   * added here is also seen by hasEffect and getEffectCount.
   */
  public void addTag(String tagName) {
    Subscription[] subscribers = model.getModelViewArray();
    if ((subscribers != null) && (subscribers.length != 0)) {
      StereotypeTask actionListener = new StereotypeTask(this, tagName);
      DiagramElement2 element = subscribers[0].getView();
      ChangeTracker changeTracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
      StereotypeService.getInstance().execute(actionListener, element, holder, changeTracker);
    }
    else {
      model.getStereotypeList().add(tagName, model.getDefaultTarget());
    }
  }

  public void removeTag(String tagName) {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      list.remove(tagName);
    }
  }

  public boolean hasTag(String tagName) {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      return list.contains(tagName);
    }
    return false;
  }

  /**
   * Same count as getEffectCount, 0 when the node has no stereotype list.
   */
  public int tagCount() {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      return list.size();
    }
    return 0;
  }

  /**
   * Same null-versus-empty rule as getStereotypeNames, since both read the one stereotype list.
   */
  public String[] getTagNames() {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      ModelNode2[] nodes = list.getNodes();
      int count = ( nodes == null ? 0 : nodes.length );
      String[] sNames = new String[count];
      for (int i = 0; i < count; i++) {
        sNames[i] = nodes[i].getName();
      }
      return sNames;
    }
    return null;
  }

  public Iterator tagIterator() {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      return new StereotypeIterator(list.iterator());
    }
    return EmptyIterator.INSTANCE;
  }

  public Iterator iterateTagElements() {
    return new ElementIterator(model.getStereotypeList().iterator());
  }

  /**
   * Same source as getRelatedElements: the node's stereotypes collection, wrapped with create.
   */
  public ClassifierDescriptor[] getTags() {
    ModelNode2[] nodes = model.getStereotypes().getElements();
    if (nodes == null) return null;
    int count = nodes.length;
    ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++) {
      stereotypes[i] = (ClassifierDescriptor) create(nodes[i]);
    }
    return stereotypes;
  }

  /**
   * The namespace must be an OwnerWrapper; its element becomes the node's tagged values, and null
   * clears them, after which getDiagram wraps what is stored.
   */
  @Override
  public void setDiagram(Namespace2 namespace) {
    checkModifiable();
    if (namespace != null) {
      model.setTaggedValues(((OwnerWrapper) namespace).element);
    }
    else {
      model.setTaggedValues((TaggedValueList) null);
    }
  }

  @Override
  public Namespace2 getDiagram() {
    return (Namespace2) create(model.getTaggedValues());
  }

  /**
   * The int is stored as the node's quality score, which getQualityScore returns.
   */
  public void setModifiers(int modifiersValue) {
    checkModifiable();
    model.setQualityScore(modifiersValue);
  }

  @Override
  public int getQualityScore() {
    return model.getQualityScore();
  }

  /**
   * The comment is stored as the node's quality reason, which getQualityReason returns.
   */
  public void setComment(String comment) {
    checkModifiable();
    model.setQualityReason(comment);
  }

  @Override
  public String getQualityReason() {
    return model.getQualityReason();
  }

  /**
   * Comment items live in the node's comments collection, not among its typed children, and these
   * item methods do not call checkModifiable.
   */
  public void addItem(Comment item) {
    model.getComments().add(((ModelElement48) item).getModel2());
  }

  public void removeItem(Comment item) {
    model.getComments().remove(((ModelElement48) item).getModel2());
  }

  public Comment getItem(int index) {
    return (Comment) create(model.getComments().get(index));
  }

  /**
   * Finds the facade at the index, then removes its node from the comments collection.
   */
  public void removeItemAt(int index) {
    removeItem(getItem(index));
  }

  public int itemCount() {
    return model.getComments().size();
  }

  public Iterator itemIterator() {
    return new ElementIterator(model.getComments().iterator());
  }

  /**
   * null when the comments collection returns no array; otherwise one Comment facade per node.
   */
  public Comment[] getItems() {
    ModelNode2[] nodes = model.getComments().getElements();
    if (nodes == null) {
      return null;
    }
    int count = nodes.length;
    Comment[] comments = new Comment[count];
    for (int i = 0; i < count; i++) {
      comments[i] = (Comment) create(nodes[i]);
    }
    return comments;
  }

  /**
   * setDocumentation and getDocumentation use the node's plain documentation; setTransitFrom2
   * writes through the node's setDocumentation and getTransitFrom reads getDocumentationText.
   */
  @Override
  public void setDocumentation(String s) {
    checkModifiable();
    model.setDocumentationPlain(s);
  }

  @Override
  public String getDocumentation() {
    return model.getDocumentationPlain();
  }

  @Override
  public void setTransitFrom2(String s) {
    checkModifiable();
    model.setDocumentation(s);
  }

  @Override
  public String getTransitFrom() {
    return model.getDocumentationText();
  }

  /**
   * singleLine is passed through unchanged, so the node decides how the text is laid out.
   */
  @Override
  public String getDocumentationValue(boolean singleLine) {
    return model.getDocumentation(singleLine);
  }

  /**
   * Slots are kept in the node's voices collection, with no checkModifiable call.
   */
  public void addSlot(Constraint2 slot) {
    model.getVoices().add(((ModelElement48) slot).getModel2());
  }

  public void removeSlot(Constraint2 slot) {
    model.getVoices().remove(((ModelElement48) slot).getModel2());
  }

  public Constraint2 getSlot(int index) {
    return (Constraint2) create(model.getVoices().get(index));
  }

  public void removeSlotAt(int index) {
    removeSlot(getSlot(index));
  }

  public int slotCount() {
    return model.getVoices().size();
  }

  public Iterator slotIterator() {
    return new ElementIterator(model.getVoices().iterator());
  }

  /**
   * null when the voices collection returns no array, rather than an empty array.
   */
  public Constraint2[] getSlots() {
    ModelNode2[] nodes = model.getVoices().getElements();
    if (nodes == null) {
      return null;
    }
    int count = nodes.length;
    Constraint2[] slots = new Constraint2[count];
    for (int i = 0; i < count; i++) {
      slots[i] = (Constraint2) create(nodes[i]);
    }
    return slots;
  }

  /**
   * Dependencies are kept in the node's references collection; index, count and iteration all read
   * that collection.
   */
  public void addFeature(Dependency dependency) {
    model.getReferences().add(((ModelElement48) dependency).getModel2());
  }

  public void removeFeature(Dependency dependency) {
    model.getReferences().remove(((ModelElement48) dependency).getModel2());
  }

  public Dependency getFeature(int index) {
    return (Dependency) create(model.getReferences().get(index));
  }

  public void removeFeatureAt(int index) {
    removeFeature(getFeature(index));
  }

  public int featureCount() {
    return model.getReferences().size();
  }

  public Iterator featureIterator() {
    return new ElementIterator(model.getReferences().iterator());
  }

  public Dependency[] getFeatures() {
    ModelNode2[] nodes = model.getReferences().getElements();
    if (nodes == null) {
      return null;
    }
    int count = nodes.length;
    Dependency[] features = new Dependency[count];
    for (int i = 0; i < count; i++) {
      features[i] = (Dependency) create(nodes[i]);
    }
    return features;
  }

  /**
   * Alias and path are stored as the node's transit-from and transit-to values respectively.
   */
  public void setAlias(String alias) {
    checkModifiable();
    model.setTransitFrom(alias);
  }

  public String getAlias() {
    return model.getTransitFrom();
  }

  public void setPath(String path) {
    checkModifiable();
    model.setTransitTo(path);
  }

  public String getPath() {
    return model.getTransitTo();
  }

  /**
   * Each reference setter from here on casts the facade to its wrapper class and stores that
   * wrapper's element field; null clears the reference, and the matching getter rewraps the stored
   * value with create. A facade of any other class throws ClassCastException.
   */
  public void setClassifier(Classifier3 classifier) {
    checkModifiable();
    if (classifier != null) {
      model.setPmStatus(((ModelElementWrapper6) classifier).element);
    }
    else {
      model.setPmStatus((PmStatus) null);
    }
  }

  public Classifier3 getClassifier() {
    return (Classifier3) create(model.getPmStatus());
  }

  public void setBehavior(Classifier2 behavior) {
    checkModifiable();
    if (behavior != null) {
      model.setPmDifficulty(((TriggerImpl) behavior).element);
    }
    else {
      model.setPmDifficulty((PmDifficulty) null);
    }
  }

  public Classifier2 getBehavior() {
    return (Classifier2) create(model.getPmDifficulty());
  }

  public void setPort(ModelElementHolder port) {
    checkModifiable();
    if (port != null) {
      model.setPmPriority(((AssociationImpl) port).element);
    }
    else {
      model.setPmPriority((PmPriority) null);
    }
  }

  public ModelElementHolder getPort() {
    return (ModelElementHolder) create(model.getPmPriority());
  }

  public void setConnector(Behavior2 connector) {
    checkModifiable();
    if (connector != null) {
      model.setPmVersion(((BehaviorAdapter) connector).element);
    }
    else {
      model.setPmVersion((PmVersion) null);
    }
  }

  public Behavior2 getConnector() {
    return (Behavior2) create(model.getPmVersion());
  }

  /**
   * The transition must be an ElementWrapper; its element is stored as the node's iteration.
   */
  public void setTransition(Association4 transition) {
    checkModifiable();
    if (transition != null) {
      model.setPmIteration(((ElementWrapper) transition).element);
    }
    else {
      model.setPmIteration((PmIteration) null);
    }
  }

  public Association4 getTransition() {
    return (Association4) create(model.getPmIteration());
  }

  public void setEvent(Operation2 event) {
    checkModifiable();
    if (event != null) {
      model.setPmPhase(((AssociationWrapper) event).element);
    }
    else {
      model.setPmPhase((PmPhase) null);
    }
  }

  public Operation2 getEvent() {
    return (Operation2) create(model.getPmPhase());
  }

  public void setLink(AssociationElement link) {
    checkModifiable();
    if (link != null) {
      model.setPmDiscipline(((AssociationElementProxy) link).element);
    }
    else {
      model.setPmDiscipline((PmDiscipline) null);
    }
  }

  public AssociationElement getLink() {
    return (AssociationElement) create(model.getPmDiscipline());
  }

  /**
   * Short, long and full names are stored as the node's author, creation date-time and
   * last-modified strings respectively.
   */
  public void setShortName(String shortName) {
    checkModifiable();
    model.setPmAuthor(shortName);
  }

  public String getShortName() {
    return model.getPmAuthor();
  }

  public void setLongName(String longName) {
    checkModifiable();
    model.setPmCreateDateTime(longName);
  }

  public String getLongName() {
    return model.getPmCreateDateTime();
  }

  public void setFullName(String fullName) {
    checkModifiable();
    model.setPmLastModified(fullName);
  }

  public String getFullName() {
    return model.getPmLastModified();
  }

  /**
   * Stored as the node's user ID; setFlags below keeps its int as the user ID's last numeric
   * value.
   */
  public void setQualifiedName(String qualifiedName) {
    checkModifiable();
    model.setUserID(qualifiedName);
  }

  public String getQualifiedName7() {
    return model.getUserID();
  }

  public void setFlags(int s) {
    checkModifiable();
    model.setUserIDLastNumericValue(s);
  }

  public int getFlags() {
    return model.getUserIDLastNumericValue();
  }

}
