/*
 * Exposes a WsdlPortType model node through typed wrapper objects. Reads go to the node, and any
 * node returned is wrapped with create. Child collections are sub-elements tagged with a kind name
 * such as "XMLModelElement" or "WSDLOperation", and each kind has the same add, remove, indexed
 * get, bulk set, count, iterate, create and by-name calls. Arguments arrive as wrappers and are
 * unwrapped before they reach the node. Collection and property setters call checkModifiable
 * first, while comment, constraint, dependency and stereotype changes go straight to their lists;
 * the short methods at the end route ImportingPackage's names onto these calls.
 */
package app.model;

import java.util.Iterator;

/**Wraps a model node that owns XML model elements, attributes, texts, namespace
 * attributes, value specifications, WSDL documentation and WSDL operations.*/

public class XmlModelHolder
  extends ModelElement48
  implements ImportingPackage, Template {
  /**
   * The wrapped node. Every method reads or changes it, and getModel2 hands it to code that needs
   * to unwrap this wrapper.
   */
  protected final WsdlPortType element;

  public XmlModelHolder(ModelNode2 element) {
    // Throws ClassCastException unless the node is a WsdlPortType. The superclass is built by its
    // no-argument constructor, since nothing is passed to it.
    this.element = (WsdlPortType) element;
  }

  /**
   * Returns the raw node. The add and remove calls in this class cast their argument to
   * ModelElement48 and call this method on it to reach the node.
   */
  @Override
  public ModelNode2 getModel2() {
    return element;
  }

  public void addElement(ProjectModel elem) {
    checkModifiable();
    // The argument must be a ModelElement48, or the cast throws ClassCastException. Unlike the
    // lookups, this call passes no kind name to the node.
    element.addSubElement(((ModelElement48)elem).getModel2());
  }

  public void removeElement(ProjectModel elem) {
    checkModifiable();
    element.removeSubElement(((ModelElement48) elem).getModel2());
  }

  public ProjectModel getElement(int index) {
    // The lookup takes the kind name and the index together. The node found is wrapped by create
    // and cast to ProjectModel.
    return (ProjectModel) create(element.getSubElement("XMLModelElement", index));
  }

  public void removeElementAt(int index) {
    checkModifiable();
    // Looks the element up by index and then removes that wrapper through removeElement, so
    // checkModifiable runs twice on this path.
    removeElement(getElement(index));
  }

  public void setElements(ProjectModel[] element) {
    checkModifiable();
    ElementList3 elementList = new ElementList3();
    // The parameter shadows the field, hence this.element below. A null array counts as empty: n
    // becomes 0, and an empty list is set.
    int n = element == null ? 0 : element.length;
    for (int i = 0; i < n; i++) {
      // Wrappers are unwrapped in array order. A null entry throws NullPointerException and a
      // non-ModelElement48 entry throws ClassCastException; either one stops the loop before
      // setSubElements runs, so the node's sub-elements are left as they were.
      elementList.add(((ModelElement48) element[i]).
                               getModel2());
    }
    this.element.setSubElements(elementList);
  }

  public int getElementCount() {
    return element.countSubElements("XMLModelElement");
  }

  public Iterator elementIterator() {
    // ElementIterator wraps the node's sub-element iterator for this kind.
    return new ElementIterator(element.
                               subElementIterator("XMLModelElement"));
  }

  public ProjectModel[] getElements() {
    ModelNode2[] list = element.getSubElements("XMLModelElement");
    // A null array from the node is returned as null, not as an empty array, so callers must check
    // for it.
    if (list == null) {
      return null;
    }
    // One wrapper per node, built with create in the node's order.
    ProjectModel[] arr = new ProjectModel[list.length];
    for (int i = 0; i < arr.length; i++) {
      arr[i] = (ProjectModel) create(list[i]);
    }
    return arr;
  }

  public ProjectModel createElement() {
    checkModifiable();
    // Each call makes a new "XMLModelElement" sub-element on the node and returns its wrapper.
    return (ProjectModel)create(element.createSubElement("XMLModelElement"));
  }

  public ProjectModel getElementByName(String name) {
    return (ProjectModel)create(element.getSubElementByName("XMLModelElement", name));
  }

  /**
   * Attributes use the same pattern as the elements above, under the kind name
   * "XMLModelAttribute".
   */
  public void addAttribute(XmlModelAttribute elem) {
    checkModifiable();
    element.addSubElement(((ModelElement48)elem).getModel2());
  }

  public void removeAttribute(XmlModelAttribute elem) {
    checkModifiable();
    element.removeSubElement(((ModelElement48) elem).getModel2());
  }

  public XmlModelAttribute getAttribute(int index) {
    return (XmlModelAttribute) create(element.getSubElement("XMLModelAttribute", index));
  }

  public void removeAttributeAt(int index) {
    checkModifiable();
    // As with removeElementAt, the lookup comes first and removeAttribute repeats the
    // modifiability check.
    removeAttribute(getAttribute(index));
  }

  public void setAttributes(XmlModelAttribute[] element) {
    checkModifiable();
    ElementList3 elementList = new ElementList3();
    // A null array gives an empty list. Entries are unwrapped in order, and a bad entry throws
    // before the node is changed.
    int n = element == null ? 0 : element.length;
    for (int i = 0; i < n; i++) {
      elementList.add(((ModelElement48) element[i]).
                               getModel2());
    }
    this.element.setSubElements(elementList);
  }

  public int getAttributeCount() {
    return element.countSubElements("XMLModelAttribute");
  }

  public Iterator attributeIterator() {
    return new ElementIterator(element.
                               subElementIterator("XMLModelAttribute"));
  }

  public XmlModelAttribute[] getAttributes() {
    // Null from the node passes through as null.
    ModelNode2[] list = element.
                               getSubElements("XMLModelAttribute");
    if (list == null) {
      return null;
    }
    XmlModelAttribute[] arr = new XmlModelAttribute[list.length];
    for (int i = 0; i < arr.length; i++) {
      arr[i] = (XmlModelAttribute) create(list[i]);
    }
    return arr;
  }

  public XmlModelAttribute createAttribute() {
    checkModifiable();
    // Creates a new attribute sub-element on each call.
    return (XmlModelAttribute)create(element.createSubElement("XMLModelAttribute"));
  }

  public XmlModelAttribute getAttributeByName(String name) {
    return (XmlModelAttribute)create(element.getSubElementByName("XMLModelAttribute", name));
  }

  /**
   * Texts use the same pattern under the kind name "XMLModelText".
   */
  public void addText(XmlModelText elem) {
    checkModifiable();
    element.addSubElement(((ModelElement48)elem).getModel2());
  }

  public void removeText(XmlModelText elem) {
    checkModifiable();
    element.removeSubElement(((ModelElement48) elem).getModel2());
  }

  public XmlModelText getText(int index) {
    return (XmlModelText) create(element.getSubElement("XMLModelText", index));
  }

  public void removeTextAt(int index) {
    checkModifiable();
    removeText(getText(index));
  }

  public void setTexts(XmlModelText[] element) {
    checkModifiable();
    ElementList3 elementList = new ElementList3();
    // A null array gives n = 0, and an empty list is set. The node changes only after every entry
    // has been unwrapped.
    int n = element == null ? 0 : element.length;
    for (int i = 0; i < n; i++) {
      elementList.add(((ModelElement48) element[i]).
                               getModel2());
    }
    this.element.setSubElements(elementList);
  }

  public int getTextCount() {
    return element.countSubElements("XMLModelText");
  }

  public Iterator textIterator() {
    return new ElementIterator(element.
                               subElementIterator("XMLModelText"));
  }

  public XmlModelText[] getTexts() {
    // Null passes through. Otherwise there is one XmlModelText wrapper per node, in order.
    ModelNode2[] list = element.
                               getSubElements("XMLModelText");
    if (list == null) {
      return null;
    }
    XmlModelText[] arr = new XmlModelText[list.length];
    for (int i = 0; i < arr.length; i++) {
      arr[i] = (XmlModelText) create(list[i]);
    }
    return arr;
  }

  public XmlModelText createText() {
    checkModifiable();
    // Creates a new text sub-element on each call.
    return (XmlModelText)create(element.createSubElement("XMLModelText"));
  }

  public XmlModelText getTextByName(String name) {
    return (XmlModelText)create(element.getSubElementByName("XMLModelText", name));
  }

  /**
   * Namespace attributes are sub-elements of kind "XMLNamespaceAttribute". They are separate from
   * setNamespace and getNamespace further down, which deal with the node's owner.
   */
  public void addNamespace(XmlNamespaceAttribute elem) {
    checkModifiable();
    element.addSubElement(((ModelElement48)elem).getModel2());
  }

  public void removeNamespace(XmlNamespaceAttribute elem) {
    checkModifiable();
    element.removeSubElement(((ModelElement48) elem).getModel2());
  }

  public XmlNamespaceAttribute getNamespace(int index) {
    return (XmlNamespaceAttribute) create(element.getSubElement("XMLNamespaceAttribute", index));
  }

  public void removeNamespaceAt(int index) {
    checkModifiable();
    removeNamespace(getNamespace(index));
  }

  public void setNamespaces(XmlNamespaceAttribute[] element) {
    checkModifiable();
    ElementList3 elementList = new ElementList3();
    // Same null-as-empty rule and unwrap-before-set order as the other bulk setters.
    int n = element == null ? 0 : element.length;
    for (int i = 0; i < n; i++) {
      elementList.add(((ModelElement48) element[i]).
                               getModel2());
    }
    this.element.setSubElements(elementList);
  }

  public int getNamespaceCount() {
    return element.countSubElements("XMLNamespaceAttribute");
  }

  public Iterator namespaceIterator() {
    return new ElementIterator(element.
                               subElementIterator("XMLNamespaceAttribute"));
  }

  public XmlNamespaceAttribute[] getNamespaces() {
    ModelNode2[] list = element.
                               getSubElements("XMLNamespaceAttribute");
    if (list == null) {
      return null;
    }
    XmlNamespaceAttribute[] arr = new XmlNamespaceAttribute[list.length];
    for (int i = 0; i < arr.length; i++) {
      arr[i] = (XmlNamespaceAttribute) create(list[i]);
    }
    return arr;
  }

  public XmlNamespaceAttribute createNamespace() {
    checkModifiable();
    // Creates a new namespace attribute sub-element on each call.
    return (XmlNamespaceAttribute)create(element.createSubElement("XMLNamespaceAttribute"));
  }

  public XmlNamespaceAttribute getNamespaceByName(String name) {
    return (XmlNamespaceAttribute)create(element.getSubElementByName("XMLNamespaceAttribute", name));
  }

  /**
   * Value specifications follow the same pattern under the kind name "ValueSpecification".
   */
  public void addValueSpecification(ValueSpecification elem) {
    checkModifiable();
    element.addSubElement(((ModelElement48)elem).getModel2());
  }

  public void removeValueSpecification(ValueSpecification elem) {
    checkModifiable();
    element.removeSubElement(((ModelElement48) elem).getModel2());
  }

  public ValueSpecification getValueSpecification(int index) {
    return (ValueSpecification) create(element.getSubElement("ValueSpecification", index));
  }

  public void removeValueSpecificationAt(int index) {
    checkModifiable();
    removeValueSpecification(getValueSpecification(index));
  }

  public void setValueSpecifications(ValueSpecification[] element) {
    checkModifiable();
    ElementList3 elementList = new ElementList3();
    // Null array means an empty list. Each entry is unwrapped through ModelElement48 before the
    // node is touched.
    int n = element == null ? 0 : element.length;
    for (int i = 0; i < n; i++) {
      elementList.add(((ModelElement48) element[i]).
                               getModel2());
    }
    this.element.setSubElements(elementList);
  }

  public int getValueSpecificationCount() {
    return element.countSubElements("ValueSpecification");
  }

  public Iterator valueSpecificationIterator() {
    return new ElementIterator(element.
                               subElementIterator("ValueSpecification"));
  }

  public ValueSpecification[] getValueSpecifications() {
    ModelNode2[] list = element.
                               getSubElements("ValueSpecification");
    if (list == null) {
      return null;
    }
    ValueSpecification[] arr = new ValueSpecification[list.length];
    for (int i = 0; i < arr.length; i++) {
      arr[i] = (ValueSpecification) create(list[i]);
    }
    return arr;
  }

  public ValueSpecification createValueSpecification() {
    checkModifiable();
    // Creates a new value specification on each call.
    return (ValueSpecification)create(element.createSubElement("ValueSpecification"));
  }

  public ValueSpecification getValueSpecificationByName(String name) {
    return (ValueSpecification)create(element.getSubElementByName("ValueSpecification", name));
  }

  /**
   * Documentation entries are sub-elements of kind "WSDLDocumentation". They are distinct from
   * setDescription, which writes the node's own documentation text.
   */
  public void addDocumentation(DocumentationFacade elem) {
    checkModifiable();
    element.addSubElement(((ModelElement48)elem).getModel2());
  }

  public void removeDocumentation(DocumentationFacade elem) {
    checkModifiable();
    element.removeSubElement(((ModelElement48) elem).getModel2());
  }

  public DocumentationFacade getDocumentation(int index) {
    return (DocumentationFacade) create(element.getSubElement("WSDLDocumentation", index));
  }

  public void removeDocumentationAt(int index) {
    checkModifiable();
    removeDocumentation(getDocumentation(index));
  }

  public void setDocumentations(DocumentationFacade[] element) {
    checkModifiable();
    ElementList3 elementList = new ElementList3();
    // Same null-as-empty rule and unwrap-before-set order as the other bulk setters.
    int n = element == null ? 0 : element.length;
    for (int i = 0; i < n; i++) {
      elementList.add(((ModelElement48) element[i]).
                               getModel2());
    }
    this.element.setSubElements(elementList);
  }

  public int getDocumentationCount() {
    return element.countSubElements("WSDLDocumentation");
  }

  public Iterator documentationIterator() {
    return new ElementIterator(element.
                               subElementIterator("WSDLDocumentation"));
  }

  public DocumentationFacade[] getDocumentations() {
    ModelNode2[] list = element.
                               getSubElements("WSDLDocumentation");
    if (list == null) {
      return null;
    }
    DocumentationFacade[] arr = new DocumentationFacade[list.length];
    for (int i = 0; i < arr.length; i++) {
      arr[i] = (DocumentationFacade) create(list[i]);
    }
    return arr;
  }

  public DocumentationFacade createDocumentation() {
    checkModifiable();
    // Creates a new documentation sub-element on each call.
    return (DocumentationFacade)create(element.createSubElement("WSDLDocumentation"));
  }

  public DocumentationFacade getDocumentationByName(String name) {
    return (DocumentationFacade)create(element.getSubElementByName("WSDLDocumentation", name));
  }

  /**
   * Operations are sub-elements of kind "WSDLOperation". The template aliases at the end forward
   * here.
   */
  public void addOperation(WsdlOperation elem) {
    checkModifiable();
    element.addSubElement(((ModelElement48)elem).getModel2());
  }

  public void removeOperation(WsdlOperation elem) {
    checkModifiable();
    element.removeSubElement(((ModelElement48) elem).getModel2());
  }

  public WsdlOperation getOperation(int index) {
    return (WsdlOperation) create(element.getSubElement("WSDLOperation", index));
  }

  public void removeOperationAt(int index) {
    checkModifiable();
    removeOperation(getOperation(index));
  }

  public void setOperations(WsdlOperation[] element) {
    checkModifiable();
    ElementList3 elementList = new ElementList3();
    // Null array means an empty list. A bad entry throws before setSubElements is called.
    int n = element == null ? 0 : element.length;
    for (int i = 0; i < n; i++) {
      elementList.add(((ModelElement48) element[i]).
                               getModel2());
    }
    this.element.setSubElements(elementList);
  }

  public int getOperationCount() {
    return element.countSubElements("WSDLOperation");
  }

  public Iterator operationIterator() {
    return new ElementIterator(element.
                               subElementIterator("WSDLOperation"));
  }

  public WsdlOperation[] getOperations() {
    ModelNode2[] list = element.
                               getSubElements("WSDLOperation");
    if (list == null) {
      return null;
    }
    WsdlOperation[] arr = new WsdlOperation[list.length];
    for (int i = 0; i < arr.length; i++) {
      arr[i] = (WsdlOperation) create(list[i]);
    }
    return arr;
  }

  public WsdlOperation createOperation() {
    checkModifiable();
    // Creates a new operation sub-element on each call.
    return (WsdlOperation)create(element.createSubElement("WSDLOperation"));
  }

  public WsdlOperation getOperationByName(String name) {
    return (WsdlOperation)create(element.getSubElementByName("WSDLOperation", name));
  }

  /**
   * After the modifiability check the flag goes straight to the node. setModified and isModified
   * below route here.
   */
  public void setEditable(boolean propertyValue) {
    checkModifiable();
    element.setEditable(propertyValue);
  }

  public boolean isEditable() {
    return element.isEditable();
  }

  /**
   * The title is written after the modifiability check; setUuid below routes here.
   */
  public void setTitle(String title) {
    checkModifiable();
    element.setTitle(title);
  }

  public String getTitle() {
    return element.getTitle();
  }

  /**
   * With no views (a null or empty view array), the name is added straight to the node's
   * stereotype list and resolved against the node's project. Otherwise, StereotypeService runs a
   * StereotypeTask against the first view's diagram element, the node's "stereotypes" property
   * holder, and the node's repository as change tracker.
   */
  public void applyStereotype(String name) {
    Subscription[] data = element.getModelViewArray();
    if ((data == null) || (data.length == 0)) {
      element.getStereotypeList().addByName(name, element.getProject());
    }
    else {
      StereotypeTask r = new StereotypeTask(this, name);
      // Only data[0] is used, even when the node has several views.
      DiagramElement2 diagramElement = data[0].getView();
      ChangeTracker changeTracker = getModel2().getRepository();
      // The holder is cast to ProxyValueHolder, so a holder of another type throws
      // ClassCastException.
      ProxyValueHolder proxyValueHolder = (ProxyValueHolder) element.getPropertyHolder("stereotypes");

      StereotypeService.getInstance().execute(r, diagramElement, proxyValueHolder, changeTracker);

    }

  }

  /**
   * If the node has no stereotype list, this call does nothing.
   */
  public void unapplyStereotype(String name) {
    StereotypeList stack = element.getStereotypeList();
    if (stack != null) {
      stack.removeByName(name);
    }

  }

  public void applyStereotypeElement(ClassifierDescriptor elem) {
    // Two checks run before anything changes: a null stereotype throws, and so does a stereotype
    // whose caption differs from the node's model type. For example, model type "A" with caption
    // "B" is rejected; "A" with "A" goes on.
    if(elem == null){
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }
    if(element.getModelType().equals(elem.getCaption()) == false){
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }
    Subscription[] data = element.getModelViewArray();
    if ((data == null) || (data.length == 0)) {
      // Without views, the stereotype's own node is added, unwrapped through ModelElement48,
      // rather than looked up by name.
      element.getStereotypeList().add(((ModelElement48) elem).getModel2());
    }
    else {
      // With views, the task carries the stereotype wrapper itself instead of a name.
      StereotypeTask r = new StereotypeTask(this, elem);
      DiagramElement2 diagramElement = data[0].getView();
      ChangeTracker changeTracker = getModel2().getRepository();
      ProxyValueHolder proxyValueHolder = (ProxyValueHolder) element.getPropertyHolder("stereotypes");
      StereotypeService.getInstance().execute(r, diagramElement, proxyValueHolder, changeTracker);

    }

  }

  public void unapplyStereotypeElement(ClassifierDescriptor elem) {
    StereotypeList stack = element.getStereotypeList();
    if (stack != null) {
      stack.remove(((ModelElement48) elem).getModel2());
    }

  }

  public boolean isStereotypeApplied(String stereotype) {
    // Returns false when the node has no stereotype list.
    StereotypeList stack = element.getStereotypeList();
    if (stack != null) {
      return stack.containsName(stereotype);
    }
    return false;
  }

  public int getAppliedStereotypeCount() {
    // Returns 0 when the node has no stereotype list.
    StereotypeList stack = element.getStereotypeList();
    if (stack != null) {
      return stack.size();
    }
    return 0;

  }

  /**
   * Returns null when there is no stereotype list. If the list exists but getElements returns
   * null, an empty array comes back instead. Otherwise there is one name per stereotype node in
   * list order, so two applied stereotypes give a two-element array.
   */
  public String[] getEffectNames() {
    StereotypeList stack = element.getStereotypeList();
    if (stack != null) {
      ModelNode2[] arr = stack.getElements();
      int n = arr == null ? 0 : arr.length;
      String[] names = new String[n];
      for (int i = 0; i < n; i++) {
        names[i] = arr[i].getName();
      }
      return names;
    }
    return null;

  }

  /**
   * With no stereotype list, this returns the shared EmptyIterator.INSTANCE rather than null.
   */
  public Iterator appliedStereotypeIterator() {
    StereotypeList stack = element.getStereotypeList();
    if (stack != null) {
      return new StereotypeIterator(stack.iterator());
    }
    return EmptyIterator.INSTANCE;
  }

  /**
   * Wraps the stereotype list's iterator in ElementIterator, unlike appliedStereotypeIterator,
   * which uses StereotypeIterator.
   */
  public Iterator appliedStereotypeElementIterator() {
    StereotypeList stack = element.getStereotypeList();
    return new ElementIterator(stack.iterator());
  }

  /**
   * A null elements array gives null. Otherwise each stereotype node is wrapped by create and cast
   * to ClassifierDescriptor.
   */
  public ClassifierDescriptor[] getAppliedStereotypes() {
    StereotypeList stack = element.getStereotypeList();
    ModelNode2[] list = stack.getElements();
    if (list == null) {
      return null;
    }
    ClassifierDescriptor[] arr = new ClassifierDescriptor[list.length];
    for (int i = 0; i < list.length; i++) {
      arr[i] = (ClassifierDescriptor) create(list[i]);
    }
    return arr;

  }

  /**
   * Takes the same two paths as applyStereotype: a direct add by name when the node has no views,
   * otherwise a StereotypeTask through StereotypeService on the first view. setSummary below
   * routes here.
   */
  public void addStereotype(String stereotype) {
    Subscription[] data = element.getModelViewArray();
    if ((data == null) || (data.length == 0)) {
      element.getStereotypeList().addByName(stereotype, element.getProject());
    }
    else {
      StereotypeTask r = new StereotypeTask(this, stereotype);
      DiagramElement2 diagramElement = data[0].getView();
      ChangeTracker changeTracker = getModel2().getRepository();
      ProxyValueHolder proxyValueHolder = (ProxyValueHolder) element.getPropertyHolder("stereotypes");
      StereotypeService.getInstance().execute(r, diagramElement, proxyValueHolder, changeTracker);
    }

  }

  /**
   * This method and the name-based reads after it repeat the unapply and applied-stereotype
   * methods above, over the same list and with the same null-list results.
   */
  public void removeStereotype(String stereotype) {
    StereotypeList stack = element.getStereotypeList();
    if (stack != null) {
      stack.removeByName(stereotype);
    }

  }

  public boolean hasStereotype(String stereotype) {
    StereotypeList stack = element.getStereotypeList();
    if (stack != null) {
      return stack.containsName(stereotype);
    }
    return false;
  }

  public int getStereotypeCount() {
    StereotypeList stack = element.getStereotypeList();
    if (stack != null) {
      return stack.size();
    }
    return 0;

  }

  /**
   * Null when there is no list; an empty array when the list has no elements array.
   */
  public String[] getStereotypeNames() {
    StereotypeList stack = element.getStereotypeList();
    if (stack != null) {
      ModelNode2[] arr = stack.getElements();
      int n = arr == null ? 0 : arr.length;
      String[] names = new String[n];
      for (int i = 0; i < n; i++) {
        names[i] = arr[i].getName();
      }
      return names;
    }
    return null;
  }

  /**
   * Returns EmptyIterator.INSTANCE when there is no list.
   */
  public Iterator getStereotypeIterator() {
    StereotypeList stack = element.getStereotypeList();
    if (stack != null) {
      return new StereotypeIterator(stack.iterator());
    }
    return EmptyIterator.INSTANCE;
  }

  public Iterator getStereotypeElementIterator() {
    StereotypeList stack = element.getStereotypeList();
    return new ElementIterator(stack.iterator());

  }

  /**
   * Null passes through. Otherwise one ClassifierDescriptor wrapper per stereotype node, in order.
   */
  public ClassifierDescriptor[] getStereotypeArray() {
    StereotypeList stack = element.getStereotypeList();
    ModelNode2[] list = stack.getElements();
    if (list == null) {
      return null;
    }
    ClassifierDescriptor[] arr = new ClassifierDescriptor[list.length];
    for (int i = 0; i < list.length; i++) {
      arr[i] = (ClassifierDescriptor) create(list[i]);
    }
    return arr;
  }

  /**
   * A non-null namespace must be an OwnerWrapper, and its element field becomes the owner node. A
   * null argument sets a null owner.
   */
  @Override
  public void setNamespace(Namespace2 elem) {
    checkModifiable();
    if (elem != null) {
      element.setOwnerNode(((OwnerWrapper) elem).element);
    }
    else {
      // The cast picks the setOwnerNode overload that takes a TaggedValueList.
      element.setOwnerNode((TaggedValueList) null);
    }

  }

  @Override
  public Namespace2 getNamespace() {
    // The owner node is wrapped by create and cast to Namespace2.
    return (Namespace2) create(element.getOwnerNode());
  }

  /**
   * Score and reason are written after the modifiability check. setVisibility and setFileName
   * below route here.
   */
  public void setQualityScore(int score) {
    checkModifiable();
    element.setQualityScore(score);
  }

  @Override
  public int getQualityScore() {
    return element.getQualityScore();
  }

  public void setQualityReason(String reason) {
    checkModifiable();
    element.setQualityReason(reason);
  }

  @Override
  public String getQualityReason() {
    return element.getQualityReason();
  }

  /**
   * Comment changes go straight to the node's comment list, with no modifiability check. The
   * argument is unwrapped through ModelElement48.
   */
  public void addComment(Comment elem) {
    element.getCommentList().add(((ModelElement48) elem).getModel2());
  }

  public void removeComment(Comment elem) {
    element.getCommentList().remove(((ModelElement48) elem).getModel2());
  }

  public Comment getComment(int index) {
    // The index counts positions in the comment list, not in the node's sub-elements.
    return (Comment) create(element.getCommentList().get(index));
  }

  public void removeCommentAt(int index) {
    // Looks the comment up by index and then removes that node through removeComment.
    removeComment(getComment(index));
  }

  public int getCommentCount() {
    return element.getCommentList().size();
  }

  public Iterator getCommentIterator() {
    return new ElementIterator(element.getCommentList().iterator());
  }

  public Comment[] getComments() {
    // Null when the list gives no elements array. Otherwise one Comment wrapper per node, in list
    // order.
    ModelNode2[] arr = element.getCommentList().getElements();
    if (arr == null) {
      return null;
    }
    Comment[] elements = new Comment[arr.length];
    for (int i = 0; i < arr.length; i++) {
      elements[i] = (Comment) create(arr[i]);
    }
    return elements;
  }

  /**
   * The description is stored as the node's documentation text. setTransitTo below routes here.
   */
  @Override
  public void setDescription(String description) {
    checkModifiable();
    element.setDocumentation(description);
  }

  @Override
  public String getDescription() {
    return element.getDocumentation();
  }

  /**
   * The alias is written after the modifiability check; setTransitFrom below routes here.
   */
  @Override
  public void setAlias(String alias) {
    checkModifiable();
    element.setAlias(alias);
  }

  public String getAlias() {
    return element.getAlias();
  }

  /**
   * formatReferences below returns this same display name.
   */
  public String getDisplayName(boolean user) {
    return element.getDisplayName(user);
  }

  /**
   * Constraints are kept in their own list on the node. They use the same unwrapping as comments
   * and have no modifiability check; the reference aliases below route here.
   */
  public void addConstraint(Constraint2 elem) {
    element.getConstraintList().add(((ModelElement48) elem).getModel2());
  }

  public void removeConstraint(Constraint2 elem) {
    element.getConstraintList().remove(((ModelElement48) elem).getModel2());
  }

  public Constraint2 getConstraint(int index) {
    return (Constraint2) create(element.getConstraintList().get(index));
  }

  public void removeConstraintAt(int index) {
    removeConstraint(getConstraint(index));
  }

  public int getConstraintCount() {
    return element.getConstraintList().size();
  }

  public Iterator constraintIterator() {
    return new ElementIterator(element.getConstraintList().iterator());
  }

  public Constraint2[] getConstraints() {
    // Null passes through as null; otherwise one Constraint2 wrapper per node.
    ModelNode2[] arr = element.getConstraintList().getElements();
    if (arr == null) {
      return null;
    }
    Constraint2[] elements = new Constraint2[arr.length];
    for (int i = 0; i < arr.length; i++) {
      elements[i] = (Constraint2) create(arr[i]);
    }
    return elements;
  }

  /**
   * Dependencies use their own list, with the same unwrapping and no modifiability check.
   */
  public void addDependency(Dependency elem) {
    element.getDependencyList().add(((ModelElement48) elem).getModel2());
  }

  public void removeDependency(Dependency elem) {
    element.getDependencyList().remove(((ModelElement48) elem).getModel2());
  }

  public Dependency getDependency(int index) {
    return (Dependency) create(element.getDependencyList().get(index));
  }

  public void removeDependencyAt(int index) {
    removeDependency(getDependency(index));
  }

  public int getDependencyCount() {
    return element.getDependencyList().size();
  }

  public Iterator dependencyIterator() {
    return new ElementIterator(element.getDependencyList().iterator());
  }

  public Dependency[] getDependencies() {
    // Null passes through as null; otherwise one Dependency wrapper per node, in order.
    ModelNode2[] arr = element.getDependencyList().getElements();
    if (arr == null) {
      return null;
    }
    Dependency[] elements = new Dependency[arr.length];
    for (int i = 0; i < arr.length; i++) {
      elements[i] = (Dependency) create(arr[i]);
    }
    return elements;
  }

  /**
   * Subject and source are plain strings on the node. setAuthor and setCreateDate below route to
   * them.
   */
  public void setSubject(String value) {
    checkModifiable();
    element.setSubject(value);
  }

  public String getSubject() {
    return element.getSubject();
  }

  public void setSource(String value) {
    checkModifiable();
    element.setSource(value);
  }

  public String getSource() {
    return element.getSource();
  }

  /**
   * The parameter shadows the field, so this.element is the wrapped node. A non-null classifier
   * must be a ModelElementWrapper6, or the cast throws. Null is cast to PmStatus to pick that
   * setClassifier overload.
   */
  public void setClassifier(Classifier3 element) {
    checkModifiable();
    if (element != null) {
      this.element.setClassifier(((ModelElementWrapper6)
                                 element).element);
    }
    else {
      this.element.setClassifier( (PmStatus) null);
    }
  }

  public Classifier3 getClassifier() {
    // The node's classifier is wrapped by create and cast to Classifier3.
    return (Classifier3) create(element.getClassifier());
  }

  /**
   * Same shape as setClassifier: the argument is unwrapped through TriggerImpl, and null goes
   * through the PmDifficulty overload. setAssociation routes here.
   */
  public void setTemplate(Classifier2 element) {
    checkModifiable();
    if (element != null) {
      this.element.setTemplate(((TriggerImpl)element).element);
    }
    else {
      this.element.setTemplate( (PmDifficulty) null);
    }
  }

  public Classifier2 getTemplate() {
    return (Classifier2) create(element.getTemplate());
  }

  /**
   * Unwraps through AssociationImpl, and null goes through the PmPriority overload.
   * setElementHolder routes here.
   */
  public void setState(ModelElementHolder element) {
    checkModifiable();
    if (element != null) {
      this.element.setState(((AssociationImpl)element).element);
    }
    else {
      this.element.setState( (PmPriority) null);
    }
  }

  public ModelElementHolder getState() {
    return (ModelElementHolder) create(element.getState());
  }

  /**
   * Unwraps through BehaviorAdapter, and null goes through the PmVersion overload. setBehavior
   * routes here.
   */
  public void setCreator(Behavior2 element) {
    checkModifiable();
    if (element != null) {
      this.element.setCreator(((BehaviorAdapter)element).
                                  element);
    }
    else {
      this.element.setCreator( (PmVersion) null);
    }
  }

  public Behavior2 getCreator() {
    return (Behavior2) create(element.getCreator());
  }

  /**
   * Unwraps through ElementWrapper, and null goes through the PmIteration overload.
   * setAssociation2 routes here.
   */
  public void setNotation(Association4 element) {
    checkModifiable();
    if (element != null) {
      this.element.setNotation(((ElementWrapper)element).
                                  element);
    }
    else {
      this.element.setNotation( (PmIteration) null);
    }
  }

  public Association4 getNotation() {
    return (Association4) create(element.getNotation());
  }

  /**
   * Unwraps through AssociationWrapper, and null goes through the PmPhase overload. setOperation
   * routes here.
   */
  public void setStyle(Operation2 element) {
    checkModifiable();
    if (element != null) {
      this.element.setStyle(((AssociationWrapper)element).
                                  element);
    }
    else {
      this.element.setStyle( (PmPhase) null);
    }
  }

  public Operation2 getStyle() {
    return (Operation2) create(element.getStyle());
  }

  /**
   * Unwraps through AssociationElementProxy, and null goes through the PmDiscipline overload.
   * setAssociationElement routes here.
   */
  public void setLayout(AssociationElement element) {
    checkModifiable();
    if (element != null) {
      this.element.setLayout(((AssociationElementProxy)
                                 element).element);
    }
    else {
      this.element.setLayout( (PmDiscipline) null);
    }
  }

  public AssociationElement getLayout() {
    return (AssociationElement) create(element.getLayout());
  }

  /**
   * Target, body and note are plain strings on the node. setLastModified, setVersion and
   * setIteration below route to them.
   */
  public void setTarget(String value) {
    checkModifiable();
    element.setTarget(value);
  }

  public String getTarget() {
    return element.getTarget();
  }

  public void setBody(String value) {
    checkModifiable();
    element.setBody(value);
  }

  public String getBody() {
    return element.getBody();
  }

  public void setNote(String value) {
    checkModifiable();
    element.setNote(value);
  }

  public String getNote() {
    return element.getNote();
  }

  /**
   * The label is stored as the node's user ID; setPhase routes here.
   */
  public void setLabel(String value) {
    checkModifiable();
    element.setUserID(value);
  }

  public String getLabel() {
    return element.getUserID();
  }

  /**
   * The weight is written after the modifiability check; setPhaseIndex routes here.
   */
  public void setWeight(int value) {
    checkModifiable();
    element.setWeight(value);
  }

  public int getWeight() {
    return element.getWeight();
  }

  // ImportingPackage's members, by position, over this wrapper's own ones.

  public void addImport(ProjectModel elem) { addElement(elem); }

  /**
   * Each import call forwards to the matching XMLModelElement method, so imports and those
   * elements are the same sub-elements.
   */
  public void removeImport(ProjectModel elem) { removeElement(elem); }

  public ProjectModel getImport(int index) { return getElement(index); }

  public void removeImportAt(int index) { removeElementAt(index); }

  public void setImports(ProjectModel[] elems) { setElements(elems); }

  public int getImportCount() { return getElementCount(); }

  public Iterator importIterator() { return elementIterator(); }

  public ProjectModel[] getImports() { return getElements(); }

  /**
   * Creates rather than finds: each call makes a new XMLModelElement sub-element through
   * createElement, after the modifiability check.
   */
  public ProjectModel getFirstImport() { return createElement(); }

  public ProjectModel getImportByName(String name) { return getElementByName(name); }

  public int getAttributeTotal() { return getAttributeCount(); }

  /**
   * Creates a new attribute on each call, like getFirstImport.
   */
  public XmlModelAttribute getFirstAttribute() { return createAttribute(); }

  /**
   * Creates a new text on each call.
   */
  public XmlModelText getFirstText() { return createText(); }

  /**
   * These go to the XMLNamespaceAttribute sub-elements, not to the owner methods setNamespace and
   * getNamespace.
   */
  public void addNamespaceAttribute(XmlNamespaceAttribute elem) { addNamespace(elem); }

  public void removeNamespaceAttribute(XmlNamespaceAttribute elem) { removeNamespace(elem); }

  public XmlNamespaceAttribute getNamespaceAttribute(int index) { return getNamespace(index); }

  public void removeNamespaceAttributeAt(int index) { removeNamespaceAt(index); }

  public int getNamespaceAttributeCount() { return getNamespaceCount(); }

  public Iterator namespaceAttributeIterator() { return namespaceIterator(); }

  public XmlNamespaceAttribute[] getNamespaceAttributes() { return getNamespaces(); }

  /**
   * Creates a new namespace attribute on each call.
   */
  public XmlNamespaceAttribute getFirstNamespaceAttribute() { return createNamespace(); }

  public XmlNamespaceAttribute getNamespaceAttributeByName(String name) { return getNamespaceByName(name); }

  public void setNamespaceAttributes(XmlNamespaceAttribute[] elems) { setNamespaces(elems); }

  /**
   * Creates a new value specification on each call.
   */
  public ValueSpecification getFirstValueSpecification() { return createValueSpecification(); }

  public DocumentationFacade getDocumentationAt(int index) { return getDocumentation(index); }

  /**
   * Creates a new documentation sub-element on each call.
   */
  public DocumentationFacade getFirstDocumentation() { return createDocumentation(); }

  /**
   * Template aliases map to the WSDLOperation sub-elements. getTemplate(int) is a separate
   * overload from getTemplate(), which reads the node's template reference.
   */
  public void addTemplate(WsdlOperation elem) { addOperation(elem); }

  public void removeTemplate(WsdlOperation elem) { removeOperation(elem); }

  public WsdlOperation getTemplate(int index) { return getOperation(index); }

  public void removeTemplateAt(int index) { removeOperationAt(index); }

  public void setTemplates(WsdlOperation[] elems) { setOperations(elems); }

  public int getTemplateCount() { return getOperationCount(); }

  public Iterator templateIterator() { return operationIterator(); }

  public WsdlOperation[] getTemplates() { return getOperations(); }

  /**
   * Creates a new operation on each call.
   */
  public WsdlOperation getFirstTemplate() { return createOperation(); }

  public WsdlOperation getTemplateByName(String name) { return getOperationByName(name); }

  /**
   * Modified reads and writes the node's editable flag, and setUuid below writes its title.
   */
  public void setModified(boolean flag) { setEditable(flag); }

  public boolean isModified() { return isEditable(); }

  public void setUuid(String value) { setTitle(value); }

  /**
   * These take a ClassifierDescriptor, so they use the element-based path with its null and
   * model-type checks.
   */
  public void addStereotype(ClassifierDescriptor elem) { applyStereotypeElement(elem); }

  public void removeStereotype(ClassifierDescriptor elem) { unapplyStereotypeElement(elem); }

  public Iterator stereotypeIterator() { return appliedStereotypeIterator(); }

  public Iterator stereotypeIterator2() { return appliedStereotypeElementIterator(); }

  public ClassifierDescriptor[] getStereotypes() { return getAppliedStereotypes(); }

  /**
   * setSummary adds a stereotype by name, with the view-dependent path, and setUrl removes one by
   * name.
   */
  public void setSummary(String value) { addStereotype(value); }

  public void setUrl(String value) { removeStereotype(value); }

  /**
   * Tagged-value reads here are the name-based stereotype reads, with the same null-list results.
   */
  public boolean hasTaggedValue(String name) { return hasStereotype(name); }

  public int getTaggedValueCount() { return getStereotypeCount(); }

  public String[] getTaggedValueNames() { return getStereotypeNames(); }

  public Iterator taggedValueIterator() { return getStereotypeIterator(); }

  public Iterator taggedValueIterator2() { return getStereotypeElementIterator(); }

  public ClassifierDescriptor[] getTaggedValues() { return getStereotypeArray(); }

  /**
   * Visibility is the quality score, and the file name is the quality reason.
   */
  public void setVisibility(int value) { setQualityScore(value); }

  public int getVisibility() { return getQualityScore(); }

  public void setFileName(String value) { setQualityReason(value); }

  public String getFileName() { return getQualityReason(); }

  public Iterator commentIterator() { return getCommentIterator(); }

  /**
   * Transit-to is the description, stored as the node's documentation, and transit-from is the
   * alias.
   */
  public void setTransitTo(String value) { setDescription(value); }

  public String getTransitTo() { return getDescription(); }

  public void setTransitFrom(String value) { setAlias(value); }

  public String getTransitFrom() { return getAlias(); }

  public String formatReferences(boolean user) { return getDisplayName(user); }

  /**
   * References are the node's constraints, with no modifiability check.
   */
  public void addReference(Constraint2 elem) { addConstraint(elem); }

  public void removeReference(Constraint2 elem) { removeConstraint(elem); }

  public Constraint2 getReference(int index) { return getConstraint(index); }

  public void removeReferenceAt(int index) { removeConstraintAt(index); }

  public int getReferenceCount() { return getConstraintCount(); }

  public Iterator referenceIterator() { return constraintIterator(); }

  public Constraint2[] getReferences() { return getConstraints(); }

  /**
   * Author is the subject, and the create date is the source string.
   */
  public void setAuthor(String value) { setSubject(value); }

  public String getAuthor() { return getSubject(); }

  public void setCreateDate(String value) { setSource(value); }

  public String getCreateDate() { return getSource(); }

  /**
   * Each reference setter below keeps its target's wrapper-type rule, so a wrapper of the wrong
   * class throws ClassCastException.
   */
  public void setAssociation(Classifier2 value) { setTemplate(value); }

  public Classifier2 getAssociation() { return getTemplate(); }

  public void setElementHolder(ModelElementHolder value) { setState(value); }

  public ModelElementHolder getElementHolder() { return getState(); }

  public void setBehavior(Behavior2 value) { setCreator(value); }

  public Behavior2 getBehavior() { return getCreator(); }

  public void setAssociation2(Association4 value) { setNotation(value); }

  public Association4 getAssociation2() { return getNotation(); }

  public void setOperation(Operation2 value) { setStyle(value); }

  public Operation2 getOperation() { return getStyle(); }

  public void setAssociationElement(AssociationElement value) { setLayout(value); }

  public AssociationElement getAssociationElement() { return getLayout(); }

  /**
   * Last-modified, version and iteration are the target, body and note strings.
   */
  public void setLastModified(String value) { setTarget(value); }

  public String getLastModified() { return getTarget(); }

  public void setVersion(String value) { setBody(value); }

  public String getVersion() { return getBody(); }

  public void setIteration(String value) { setNote(value); }

  public String getIteration() { return getNote(); }

  /**
   * Phase is the label, stored as the node's user ID, and the phase index is the weight.
   */
  public void setPhase(String value) { setLabel(value); }

  public String getPhase() { return getLabel(); }

  public void setPhaseIndex(int value) { setWeight(value); }

  public int getPhaseIndex() { return getWeight(); }
}
