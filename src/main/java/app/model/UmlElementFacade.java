/*
 * Puts a typed facade over one model node, held as a DecisionTableEditor: each public method
 * forwards to that node and, on the way out, turns raw ModelNode2 results into facade objects
 * through the inherited create. Child collections are addressed either by a type tag string passed
 * to the node's child methods, or through the node's own list getters for comments, voices,
 * references and the namespace list. Stereotypes are added either directly to the node's
 * stereotype list or, when the node has views, through StereotypeService using the first view and
 * the repository as change tracker. The scalar setters and the tag-based child mutators call
 * checkModifiable before touching the node.
 */
package app.model;

import java.util.Iterator;

public class UmlElementFacade extends ModelElement48 implements ModelObject, XsdAnyAttribute {

  /**
   * The wrapped node that every accessor reads or writes; being final, it is fixed for the life of
   * the facade.
   */
  protected final DecisionTableEditor modelElement;

  /**
   * The argument must be a DecisionTableEditor at run time, or the cast throws ClassCastException
   * before the facade exists.
   */
  public UmlElementFacade(final ModelNode2 modelElement) {
    this.modelElement = (DecisionTableEditor)modelElement;
  }

  /**
   * Returns the wrapped node; the add and remove methods of other facades insert exactly this
   * object when this facade is passed to them.
   */
  @Override
  public ModelNode2 getModel2() {
    return modelElement;
  }


  /**
   * The argument must be a ModelElement48 at run time; its underlying node, not the facade, is
   * handed to addChild on the wrapped node.
   */
  public void addXmlModelElement(final ProjectModel el) {
    checkModifiable();
    modelElement.addChild(((ModelElement48)el).getModel2());
  }

  public void removeXmlModelElement(final ProjectModel el) {
    checkModifiable();
    modelElement.removeChild(((ModelElement48)el).getModel2());
  }

  /**
   * Passes the XMLModelElement tag and the index to getChild, then wraps the result with create;
   * the cast assumes the wrapper is a ProjectModel.
   */
  public ProjectModel getXmlModelElement(int index) {
    return (ProjectModel)create(modelElement.getChild("XMLModelElement", index));
  }

  /**
   * Resolves the facade at the index first and then removes its node, so getXmlModelElement's
   * lookup decides which child goes.
   */
  public void removeXmlModelElementAt(int index) {
    checkModifiable();
    removeXmlModelElement(getXmlModelElement(index));
  }

  /**
   * Builds an ElementList3 of the underlying nodes in array order and passes it to setChildren; a
   * null array gives count 0, so an empty list is passed. For example, a two-entry array yields a
   * list of those two nodes in the same order. Every entry must be a ModelElement48, or the cast
   * throws partway through the loop, before setChildren runs.
   */
  public void setXmlModelElements(ProjectModel[] xmlModelElements) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      int count = xmlModelElements == null ? 0 : xmlModelElements.length;
      for (int i=0;i<count;i++) {
        elements.add(((ModelElement48)xmlModelElements[i]).getModel2());
      }
      modelElement.setChildren(elements);
  }

  public int getXmlModelElementCount() {
    return modelElement.countChildren("XMLModelElement");
  }

  public Iterator xmlModelElementIterator() {
    return new ElementIterator(modelElement.childIteratorOfType("XMLModelElement"));
  }

  /**
   * Returns null, not an empty array, when getChildArrayOfType yields null; otherwise the result
   * has the same length and order as the node array, with each node wrapped by create. Three
   * matching children give a three-entry array.
   */
  public ProjectModel[] getXmlModelElements() {
    final ModelNode2[] m= modelElement.getChildArrayOfType("XMLModelElement");
    if (m == null) {
      return null;
    }
    int len = m.length;
    ProjectModel[] items = new ProjectModel[len];
    for (int i = 0; i < len; i++) {
        items[i] = (ProjectModel)create(m[i]);
    }
    return items;
  }

  /**
   * Calls checkModifiable before reading, as the mutators do, then wraps whatever getLastChild
   * returns for the XMLModelElement tag.
   */
  public ProjectModel getLastXmlModelElement() {
    checkModifiable();
    return (ProjectModel)create(modelElement.getLastChild("XMLModelElement"));
  }

  /**
   * Matching is done by findChild with the XMLModelElement tag and the given name; the result is
   * wrapped by create.
   */
  public ProjectModel getXmlModelElementByName(String name) {
    return (ProjectModel)create(modelElement.findChild("XMLModelElement", name));
  }


  /**
   * Same pattern as the XMLModelElement group, keyed by the XMLModelAttribute tag: the argument
   * must be a ModelElement48, and its node is what gets added.
   */
  public void addXmlModelAttribute(final XmlModelAttribute el) {
    checkModifiable();
    modelElement.addChild(((ModelElement48)el).getModel2());
  }

  public void removeXmlModelAttribute(final XmlModelAttribute el) {
    checkModifiable();
    modelElement.removeChild(((ModelElement48)el).getModel2());
  }

  public XmlModelAttribute getXmlModelAttribute(int index) {
    return (XmlModelAttribute)create(modelElement.getChild("XMLModelAttribute", index));
  }

  /**
   * Looks the attribute up by index through getXmlModelAttribute and then removes its node.
   */
  public void removeXmlModelAttributeAt(int index) {
    checkModifiable();
    removeXmlModelAttribute(getXmlModelAttribute(index));
  }

  /**
   * Replaces children with the attribute nodes in array order through setChildren; null gives an
   * empty list.
   */
  public void setXmlModelAttributes(XmlModelAttribute[] xmlModelAttributes) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      int count = xmlModelAttributes == null ? 0 : xmlModelAttributes.length;
      for (int i=0;i<count;i++) {
        elements.add(((ModelElement48)xmlModelAttributes[i]).getModel2());
      }
      modelElement.setChildren(elements);
  }

  public int getXmlModelAttributeCount() {
    return modelElement.countChildren("XMLModelAttribute");
  }

  public Iterator xmlModelAttributeIterator() {
    return new ElementIterator(modelElement.childIteratorOfType("XMLModelAttribute"));
  }

  /**
   * Null when the node array is null; otherwise one wrapped XmlModelAttribute per node, in the
   * same order.
   */
  public XmlModelAttribute[] getXmlModelAttributes() {
    final ModelNode2[] m= modelElement.getChildArrayOfType("XMLModelAttribute");
    if (m == null) {
      return null;
    }
    int len = m.length;
    XmlModelAttribute[] items = new XmlModelAttribute[len];
    for (int i = 0; i < len; i++) {
        items[i] = (XmlModelAttribute)create(m[i]);
    }
    return items;
  }

  /**
   * Calls checkModifiable even though it only reads, then wraps the last XMLModelAttribute child.
   */
  public XmlModelAttribute getLastXmlModelAttribute() {
    checkModifiable();
    return (XmlModelAttribute)create(modelElement.getLastChild("XMLModelAttribute"));
  }

  public XmlModelAttribute getXmlModelAttributeByName(String name) {
    return (XmlModelAttribute)create(modelElement.findChild("XMLModelAttribute", name));
  }


  /**
   * The XMLModelText group repeats the same shape: checkModifiable on mutators, the facade's node
   * passed to the child methods, and create on the way out.
   */
  public void addXmlModelText(final XmlModelText el) {
    checkModifiable();
    modelElement.addChild(((ModelElement48)el).getModel2());
  }

  public void removeXmlModelText(final XmlModelText el) {
    checkModifiable();
    modelElement.removeChild(((ModelElement48)el).getModel2());
  }

  public XmlModelText getXmlModelText(int index) {
    return (XmlModelText)create(modelElement.getChild("XMLModelText", index));
  }

  public void removeXmlModelTextAt(int index) {
    checkModifiable();
    removeXmlModelText(getXmlModelText(index));
  }

  /**
   * A null array becomes an empty ElementList3; otherwise every text's node is added in order
   * before setChildren.
   */
  public void setXmlModelTexts(XmlModelText[] xmlModelTexts) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      int count = xmlModelTexts == null ? 0 : xmlModelTexts.length;
      for (int i=0;i<count;i++) {
        elements.add(((ModelElement48)xmlModelTexts[i]).getModel2());
      }
      modelElement.setChildren(elements);
  }

  public int getXmlModelTextCount() {
    return modelElement.countChildren("XMLModelText");
  }

  public Iterator xmlModelTextIterator() {
    return new ElementIterator(modelElement.childIteratorOfType("XMLModelText"));
  }

  /**
   * Null when the node array is null, else a same-length array of wrapped texts.
   */
  public XmlModelText[] getXmlModelTexts() {
    final ModelNode2[] m= modelElement.getChildArrayOfType("XMLModelText");
    if (m == null) {
      return null;
    }
    int len = m.length;
    XmlModelText[] items = new XmlModelText[len];
    for (int i = 0; i < len; i++) {
        items[i] = (XmlModelText)create(m[i]);
    }
    return items;
  }

  public XmlModelText getLastXmlModelText() {
    checkModifiable();
    return (XmlModelText)create(modelElement.getLastChild("XMLModelText"));
  }

  public XmlModelText getXmlModelTextByName(String name) {
    return (XmlModelText)create(modelElement.findChild("XMLModelText", name));
  }


  /**
   * The XMLNamespaceAttribute group follows the same rules; only the tag string and the facade
   * type differ.
   */
  public void addXmlNamespaceAttribute(final XmlNamespaceAttribute el) {
    checkModifiable();
    modelElement.addChild(((ModelElement48)el).getModel2());
  }

  public void removeXmlNamespaceAttribute(final XmlNamespaceAttribute el) {
    checkModifiable();
    modelElement.removeChild(((ModelElement48)el).getModel2());
  }

  public XmlNamespaceAttribute getXmlNamespaceAttribute(int index) {
    return (XmlNamespaceAttribute)create(modelElement.getChild("XMLNamespaceAttribute", index));
  }

  public void removeXmlNamespaceAttributeAt(int index) {
    checkModifiable();
    removeXmlNamespaceAttribute(getXmlNamespaceAttribute(index));
  }

  /**
   * Collects each namespace attribute's node in array order and passes the list to setChildren; a
   * null array passes an empty list.
   */
  public void setXmlNamespaceAttributes(XmlNamespaceAttribute[] xmlNamespaceAttributes) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      int count = xmlNamespaceAttributes == null ? 0 : xmlNamespaceAttributes.length;
      for (int i=0;i<count;i++) {
        elements.add(((ModelElement48)xmlNamespaceAttributes[i]).getModel2());
      }
      modelElement.setChildren(elements);
  }

  public int getXmlNamespaceAttributeCount() {
    return modelElement.countChildren("XMLNamespaceAttribute");
  }

  public Iterator xmlNamespaceAttributeIterator() {
    return new ElementIterator(modelElement.childIteratorOfType("XMLNamespaceAttribute"));
  }

  /**
   * Null propagates from getChildArrayOfType; otherwise each node is wrapped and cast to
   * XmlNamespaceAttribute.
   */
  public XmlNamespaceAttribute[] getXmlNamespaceAttributes() {
    final ModelNode2[] m= modelElement.getChildArrayOfType("XMLNamespaceAttribute");
    if (m == null) {
      return null;
    }
    int len = m.length;
    XmlNamespaceAttribute[] items = new XmlNamespaceAttribute[len];
    for (int i = 0; i < len; i++) {
        items[i] = (XmlNamespaceAttribute)create(m[i]);
    }
    return items;
  }

  public XmlNamespaceAttribute getLastXmlNamespaceAttribute() {
    checkModifiable();
    return (XmlNamespaceAttribute)create(modelElement.getLastChild("XMLNamespaceAttribute"));
  }

  public XmlNamespaceAttribute getXmlNamespaceAttributeByName(String name) {
    return (XmlNamespaceAttribute)create(modelElement.findChild("XMLNamespaceAttribute", name));
  }


  /**
   * ValueSpecification children are reached through the ValueSpecification tag; these value
   * specifications are a separate collection from the rules kept in the namespace list further
   * down.
   */
  public void addValueSpecification(final ValueSpecification el) {
    checkModifiable();
    modelElement.addChild(((ModelElement48)el).getModel2());
  }

  public void removeValueSpecification(final ValueSpecification el) {
    checkModifiable();
    modelElement.removeChild(((ModelElement48)el).getModel2());
  }

  public ValueSpecification getValueSpecification(int index) {
    return (ValueSpecification)create(modelElement.getChild("ValueSpecification", index));
  }

  public void removeValueSpecificationAt(int index) {
    checkModifiable();
    removeValueSpecification(getValueSpecification(index));
  }

  /**
   * Same replacement logic as the other tag groups: nodes in array order, with a null array giving
   * an empty list.
   */
  public void setValueSpecifications(ValueSpecification[] valueSpecifications) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      int count = valueSpecifications == null ? 0 : valueSpecifications.length;
      for (int i=0;i<count;i++) {
        elements.add(((ModelElement48)valueSpecifications[i]).getModel2());
      }
      modelElement.setChildren(elements);
  }

  public int getValueSpecificationCount() {
    return modelElement.countChildren("ValueSpecification");
  }

  public Iterator valueSpecificationIterator() {
    return new ElementIterator(modelElement.childIteratorOfType("ValueSpecification"));
  }

  /**
   * Null when no array comes back; otherwise each node is wrapped in order.
   */
  public ValueSpecification[] getValueSpecifications() {
    final ModelNode2[] m= modelElement.getChildArrayOfType("ValueSpecification");
    if (m == null) {
      return null;
    }
    int len = m.length;
    ValueSpecification[] items = new ValueSpecification[len];
    for (int i = 0; i < len; i++) {
        items[i] = (ValueSpecification)create(m[i]);
    }
    return items;
  }

  public ValueSpecification getLastValueSpecification() {
    checkModifiable();
    return (ValueSpecification)create(modelElement.getLastChild("ValueSpecification"));
  }

  public ValueSpecification getValueSpecificationByName(String name) {
    return (ValueSpecification)create(modelElement.findChild("ValueSpecification", name));
  }


  /**
   * XSDAnnotation children use the XSDAnnotation tag with the same add, remove, index and name
   * lookups as the other groups.
   */
  public void addXsdAnnotation(final XsdAnnotation el) {
    checkModifiable();
    modelElement.addChild(((ModelElement48)el).getModel2());
  }

  public void removeXsdAnnotation(final XsdAnnotation el) {
    checkModifiable();
    modelElement.removeChild(((ModelElement48)el).getModel2());
  }

  public XsdAnnotation getXsdAnnotation(int index) {
    return (XsdAnnotation)create(modelElement.getChild("XSDAnnotation", index));
  }

  public void removeXsdAnnotationAt(int index) {
    checkModifiable();
    removeXsdAnnotation(getXsdAnnotation(index));
  }

  /**
   * Passes the annotations' nodes to setChildren in array order; a null array passes an empty
   * list.
   */
  public void setXsdAnnotations(XsdAnnotation[] xsdAnnotations) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      int count = xsdAnnotations == null ? 0 : xsdAnnotations.length;
      for (int i=0;i<count;i++) {
        elements.add(((ModelElement48)xsdAnnotations[i]).getModel2());
      }
      modelElement.setChildren(elements);
  }

  public int getXsdAnnotationCount() {
    return modelElement.countChildren("XSDAnnotation");
  }

  public Iterator xsdAnnotationIterator() {
    return new ElementIterator(modelElement.childIteratorOfType("XSDAnnotation"));
  }

  /**
   * Returns null when the node array is null, else one wrapped annotation per node.
   */
  public XsdAnnotation[] getXsdAnnotations() {
    final ModelNode2[] m= modelElement.getChildArrayOfType("XSDAnnotation");
    if (m == null) {
      return null;
    }
    int len = m.length;
    XsdAnnotation[] items = new XsdAnnotation[len];
    for (int i = 0; i < len; i++) {
        items[i] = (XsdAnnotation)create(m[i]);
    }
    return items;
  }

  public XsdAnnotation getLastXsdAnnotation() {
    checkModifiable();
    return (XsdAnnotation)create(modelElement.getLastChild("XSDAnnotation"));
  }

  public XsdAnnotation getXsdAnnotationByName(String name) {
    return (XsdAnnotation)create(modelElement.findChild("XSDAnnotation", name));
  }


  /**
   * The abstract flag is stored in the node's imported flag, and isAbstract reads that same flag
   * back, so the two always agree.
   */
  public void setAbstract(final boolean isAbstract) {
    checkModifiable();
    modelElement.setImported(isAbstract);
  }

  public boolean isAbstract() {
    return modelElement.isImported();
  }

  /**
   * Stores the value as the node's import location; getName18 returns that same field.
   */
  public void setName(final String value) {
    checkModifiable();
    modelElement.setImportLocation(value);
  }

  public String getName18() {
    return modelElement.getImportLocation();
  }

  /**
   * Takes one of two paths. When the node has no views, a null or an empty view array alike, the
   * name is resolved against the node's context and added straight to its stereotype list.
   * Otherwise a StereotypeTask carrying the name is run by the shared StereotypeService with the
   * first view only, the node's stereotypes property holder and the repository as change tracker.
   * No checkModifiable call is made on either path.
   */
  @Override
  public void addEffect(final String name) {

    final Subscription[] subscriptions = modelElement.getModelViewArray();
    if (subscriptions == null || subscriptions.length == 0) {
      // No presentations: we can simply add the stereotype to the element
      modelElement.getStereotypeList().addByName(name, modelElement.getContext());
      return;
    }
    // Set the stereotypes
    final StereotypeTask setter = new StereotypeTask(this, name);

    // Take the diagram's change tracker to feed to the stereotype service
    final DiagramElement2 diagramElement2 = subscriptions[0].getView();
    // getModel2 returns modelElement, so this is the wrapped node's own repository.
    final ChangeTracker tracker = getModel2().getRepository();

    // The stereotypes property must be a ProxyValueHolder at run time, or the cast throws before
    // the service runs.
    final ProxyValueHolder valueHolder =
        (ProxyValueHolder)modelElement.getProperty("stereotypes");

    StereotypeService.getInstance().execute(setter, diagramElement2, valueHolder, tracker);
  }


  /**
   * Removes by name; a null stereotype list makes this a no-op rather than an error.
   */
  @Override
  public void removeEffect(final String name) {

    final StereotypeList list = modelElement.getStereotypeList();
    if (list != null) {
      list.removeByName(name);
    }
  }

  /**
   * Validation runs first: a null stereotype, or one whose caption differs from the node's model
   * type, is rejected with IllegalArgumentException before anything changes, so a node of model
   * type X accepts only a stereotype captioned X. After that it takes the same two paths as
   * addEffect, adding the stereotype's underlying node rather than a name, so the argument must
   * also be a ModelElement48.
   */
  @Override
  public void addRelatedElement(final ClassifierDescriptor stereotype) {

    if (stereotype == null) {
      throw new IllegalArgumentException("Stereotype cannot be null.");
    } else if (!modelElement.getModelType().equals(stereotype.getCaption())) {
      throw new IllegalArgumentException("This model type does not match " +
          "with the base type of the stereotype.");
    }

    final Subscription[] subscriptions = modelElement.getModelViewArray();
    if (subscriptions == null || subscriptions.length == 0) {
      // No presentations: we can simply add the stereotype to the element
      modelElement.getStereotypeList().add(((ModelElement48)stereotype).getModel2());
      return;
    }
    // Set the stereotypes
    final StereotypeTask setter = new StereotypeTask(this, stereotype);

    // Take the diagram's change tracker to feed to the stereotype service
    final DiagramElement2 diagramElement2 = subscriptions[0].getView();
    final ChangeTracker tracker = getModel2().getRepository();

    final ProxyValueHolder valueHolder =
        (ProxyValueHolder)modelElement.getProperty("stereotypes");

    StereotypeService.getInstance().execute(setter, diagramElement2, valueHolder, tracker);
  }


  /**
   * Removes the stereotype's underlying node when a list exists; with no list nothing happens. The
   * argument must be a ModelElement48.
   */
  @Override
  public void removeRelatedElement(final ClassifierDescriptor stereotype) {

    final StereotypeList list = modelElement.getStereotypeList();
    if (list != null) {
      list.remove(((ModelElement48)stereotype).getModel2());
    }
  }


  /**
   * A null list reports false, so a missing list and a list without the name give the same answer.
   */
  @Override
  public boolean hasEffect(final String name) {

    final StereotypeList list = modelElement.getStereotypeList();
    if (list != null) {

      // Return true if the name is present in the list
      return list.containsName(name);
    }
    return false;
  }


  /**
   * 0 when the list is null; otherwise the list's size.
   */
  @Override
  public int getEffectCount() {

    final StereotypeList list = modelElement.getStereotypeList();
    if (list != null) {

      // Return the count of the list
      return list.size();
    }

    return 0;
  }

  /**
   * Has three outcomes: null when there is no stereotype list, an empty array when toArray returns
   * null, and otherwise one name per node in array order.
   */
  public String[] getStereotypeNames() {

    final StereotypeList sl = modelElement.getStereotypeList();
    if (sl != null) {
      final ModelNode2[] nodes = sl.toArray();
      final int count = nodes == null ? 0 : nodes.length;
      final String[] names = new String[count];
      for (int k = 0; k < count; k++) {
        names[k] = nodes[k].getName();
      }
      return names;
    }
    return null;
  }

  /**
   * Falls back to the shared EmptyIterator.INSTANCE when there is no list, so callers get an
   * iterator in both cases.
   */
  public Iterator stereotypeIterator() {
    final StereotypeList sl = modelElement.getStereotypeList();
    if (sl != null) {
      return new StereotypeIterator(sl.iterator());
    } else {
      return EmptyIterator.INSTANCE;
    }
  }

  /**
   * Iterates the same stereotype list that addEffect's direct path and removeEffect work on.
   */
  @Override
  public Iterator getRelatedElementIterator() {
    return new ElementIterator(modelElement.getStereotypeList().iterator());
  }

  /**
   * Reads from getStereotypes().getElements(), a separate accessor from getStereotypeList; a null
   * element array yields null, otherwise each node is wrapped and cast to ClassifierDescriptor.
   */
  @Override
  public ClassifierDescriptor[] getRelatedElements() {
    final ModelNode2[] m= modelElement.getStereotypes().getElements();
    if (m == null) {
      return null;
    }
    int len = m.length;
    ClassifierDescriptor[] items = new ClassifierDescriptor[len];
    for (int i = 0; i < len; i++) {
      items[i] = (ClassifierDescriptor)create(m[i]);
    }
    return items;
  }


  /**
   * Has the same body as addEffect: a direct addByName when there are no views, otherwise a
   * StereotypeTask run by StereotypeService against the first view.
   */
  public void addStereotype(final String name) {

    final Subscription[] subscriptions = modelElement.getModelViewArray();
    if (subscriptions == null || subscriptions.length == 0) {
      // No presentations: we can simply add the stereotype to the element
      modelElement.getStereotypeList().addByName(name, modelElement.getContext());
      return;
    }
    // Set the stereotypes
    final StereotypeTask setter = new StereotypeTask(this, name);

    // Take the diagram's change tracker to feed to the stereotype service
    final DiagramElement2 diagramElement2 = subscriptions[0].getView();
    final ChangeTracker tracker = getModel2().getRepository();

    final ProxyValueHolder valueHolder =
        (ProxyValueHolder)modelElement.getProperty("stereotypes");

    StereotypeService.getInstance().execute(setter, diagramElement2, valueHolder, tracker);
  }


  /**
   * Same as removeEffect: removes by name, and is skipped when there is no list.
   */
  public void removeStereotype(final String name) {
    final StereotypeList list = modelElement.getStereotypeList();
    if (list != null) {
      list.removeByName(name);
    }
  }


  /**
   * Same answer as hasEffect: false on a null list, otherwise a name lookup.
   */
  public boolean hasStereotype(final String name) {

    final StereotypeList list = modelElement.getStereotypeList();
    if (list != null) {

      // Return true if the name is present in the list
      return list.containsName(name);
    }
    return false;
  }


  /**
   * Same as getEffectCount: 0 for a null list, otherwise its size.
   */
  public int getStereotypeCount() {

    final StereotypeList list = modelElement.getStereotypeList();
    if (list != null) {

      // Return the count of the list
      return list.size();
    }

    return 0;
  }

  /**
   * Follows the same result rules as getStereotypeNames: a null list gives null, and a null node
   * array gives an empty array.
   */
  public String[] getStereotypeNameArray() {

    final StereotypeList sl = modelElement.getStereotypeList();
    if (sl != null) {
      final ModelNode2[] nodes = sl.toArray();
      final int count = nodes == null ? 0 : nodes.length;
      final String[] names = new String[count];
      for (int k = 0; k < count; k++) {
        names[k] = nodes[k].getName();
      }
      return names;
    }
    return null;
  }

  public Iterator stereotypeIteratorOrEmpty() {
    final StereotypeList sl = modelElement.getStereotypeList();
    if (sl != null) {
      return new StereotypeIterator(sl.iterator());
    } else {
      return EmptyIterator.INSTANCE;
    }
  }

  /**
   * Same as getRelatedElementIterator, over getStereotypeList.
   */
  public Iterator stereotypeElementIterator() {
    return new ElementIterator(modelElement.getStereotypeList().iterator());
  }

  /**
   * Same source as getRelatedElements, but each wrapped node is cast to Stereotype, so a wrapper
   * of any other type throws ClassCastException.
   */
  public Stereotype[] getStereotypeElements() {
    final ModelNode2[] m= modelElement.getStereotypes().getElements();
    if (m == null) {
      return null;
    }
    int len = m.length;
    Stereotype[] items = new Stereotype[len];
    for (int i = 0; i < len; i++) {
      items[i] = (Stereotype)create(m[i]);
    }
    return items;
  }



  /**
   * A non-null namespace must be an OwnerWrapper, and its element field is stored as the node's
   * tagged values; null is passed typed as TaggedValueList to clear them.
   */
  @Override
  public void setDiagram(final Namespace2 namespace) {
    checkModifiable();
    if (namespace != null) {
      modelElement.setTaggedValues(((OwnerWrapper)namespace).element);
    } else {
      modelElement.setTaggedValues((TaggedValueList) null);
    }
  }

  /**
   * Wraps the tagged values stored by setDiagram with create; the cast assumes the wrapper is a
   * Namespace2.
   */
  @Override
  public Namespace2 getDiagram() {
    return (Namespace2)create(modelElement.getTaggedValues());
  }

  /**
   * The sort order is stored in the node's quality score, which getQualityScore returns unchanged.
   */
  public void setSortOrder(final int sortOrder) {
    checkModifiable();
    modelElement.setQualityScore(sortOrder);
  }

  @Override
  public int getQualityScore() {
    return modelElement.getQualityScore();
  }

  /**
   * Writes through the node's setDocumentation; on the read side, getTransitFrom returns
   * getDocumentationText and getDocumentationValue passes a relative flag to it.
   */
  public void setDocumentation8(final String documentation) {
    checkModifiable();
    modelElement.setDocumentation(documentation);
  }

  @Override
  public String getTransitFrom() {
    return modelElement.getDocumentationText();
  }

  /**
   * Comment operations go through the node's getComments list and, unlike the scalar setters, call
   * no checkModifiable; the argument must be a ModelElement48.
   */
  public void addComment(final Comment desc) {
    modelElement.getComments().add(((ModelElement48)desc).getModel2());
  }

  public void removeComment(final Comment desc) {
    modelElement.getComments().remove(((ModelElement48)desc).getModel2());
  }

  /**
   * The index goes to the comment list's get, and create wraps the node found.
   */
  public Comment getComment(int index) {
    return (Comment)create(modelElement.getComments().get(index));
  }

  /**
   * Looks up the comment facade first and then removes its node, so the index must be valid for
   * getComment.
   */
  public void removeCommentAt(int index) {
    removeComment(getComment(index));
  }

  public int getCommentCount() {
    return modelElement.getComments().size();
  }

  public Iterator commentIterator() {
    return new ElementIterator(modelElement.getComments().iterator());
  }

  /**
   * Null when getElements returns null; otherwise a same-length array of wrapped comments.
   */
  public Comment[] getComments() {
    final ModelNode2[] m= modelElement.getComments().getElements();
    if (m == null) {
      return null;
    }
    int len = m.length;
    Comment[] items = new Comment[len];
    for (int i = 0; i < len; i++) {
        items[i] = (Comment)create(m[i]);
    }
    return items;
  }

  /**
   * Stored as the node's quality reason, which getManagerUuid reads back.
   */
  public void setManagerUuid(final String managerUUID) {
    checkModifiable();
    modelElement.setQualityReason(managerUUID);
  }

  public String getManagerUuid() {
    return modelElement.getQualityReason();
  }

  /**
   * Stored as the node's plain documentation field, which getOwnerUuid reads back.
   */
  public void setOwnerUuid(final String ownerUUID) {
    checkModifiable();
    modelElement.setDocumentationPlain(ownerUUID);
  }

  public String getOwnerUuid() {
    return modelElement.getDocumentationPlain();
  }

  /**
   * Passes the relative flag straight through to getDocumentationText.
   */
  @Override
  public String getDocumentationValue(final boolean relative) {
    return modelElement.getDocumentationText(relative);
  }

  /**
   * Dependencies are kept in the node's voices list; adding, removing, indexing and counting all
   * go through getVoices without checkModifiable.
   */
  public void addDependency(final Constraint2 constraint) {
    modelElement.getVoices().add(((ModelElement48)constraint).getModel2());
  }

  public void removeDependency(final Constraint2 constraint) {
    modelElement.getVoices().remove(((ModelElement48)constraint).getModel2());
  }

  public Constraint2 getDependency5(int index) {
    return (Constraint2)create(modelElement.getVoices().get(index));
  }

  /**
   * Resolves the Constraint2 at the index, then removes its node from the voices list.
   */
  public void removeDependencyAt(int index) {
    removeDependency(getDependency5(index));
  }

  public int getDependencyCount4() {
    return modelElement.getVoices().size();
  }

  public Iterator dependencyIterator() {
    return new ElementIterator(modelElement.getVoices().iterator());
  }

  /**
   * Null when the voices list yields no element array; otherwise each node is wrapped as a
   * Constraint2.
   */
  public Constraint2[] getDependencies5() {
    final ModelNode2[] m= modelElement.getVoices().getElements();
    if (m == null) {
      return null;
    }
    int len = m.length;
    Constraint2[] items = new Constraint2[len];
    for (int i = 0; i < len; i++) {
        items[i] = (Constraint2)create(m[i]);
    }
    return items;
  }

  /**
   * Constraints are kept in the node's references list, and each entry is a Dependency whose node
   * is added or removed there.
   */
  public void addConstraint(final Dependency supplier) {
    modelElement.getReferences().add(((ModelElement48)supplier).getModel2());
  }

  public void removeConstraint(final Dependency supplier) {
    modelElement.getReferences().remove(((ModelElement48)supplier).getModel2());
  }

  public Dependency getConstraint(int index) {
    return (Dependency)create(modelElement.getReferences().get(index));
  }

  /**
   * Resolves the Dependency at the index, then removes its node from the references list.
   */
  public void removeConstraintAt(int index) {
    removeConstraint(getConstraint(index));
  }

  public int getConstraintCount() {
    return modelElement.getReferences().size();
  }

  public Iterator constraintIterator() {
    return new ElementIterator(modelElement.getReferences().iterator());
  }

  /**
   * Null when getElements returns null; otherwise each reference node is wrapped as a Dependency.
   */
  public Dependency[] getConstraints() {
    final ModelNode2[] m= modelElement.getReferences().getElements();
    if (m == null) {
      return null;
    }
    int len = m.length;
    Dependency[] items = new Dependency[len];
    for (int i = 0; i < len; i++) {
        items[i] = (Dependency)create(m[i]);
    }
    return items;
  }

  /**
   * Stored through the node's setTransitFrom; getQualifiedName3 reads it back through the node's
   * getTransitFrom, while this class's own getTransitFrom returns documentation text instead.
   */
  public void setQualifiedName(final String value) {
    checkModifiable();
    modelElement.setTransitFrom(value);
  }

  public String getQualifiedName3() {
    return modelElement.getTransitFrom();
  }

  /**
   * Stored as the node's transit-to value, which getTypeName returns.
   */
  public void setTypeName(final String typeName) {
    checkModifiable();
    modelElement.setTransitTo(typeName);
  }

  public String getTypeName() {
    return modelElement.getTransitTo();
  }

  /**
   * Each setOwned method has the same shape: a non-null argument is cast to one concrete wrapper
   * class and its element field is stored in one of the node's Pm fields, while null clears that
   * field with a typed null. Here a Classifier3 must be a ModelElementWrapper6, and the field is
   * the Pm status.
   */
  public void setOwnedType(final Classifier3 ownedType) {
    checkModifiable();
    if (ownedType != null) {
      modelElement.setPmStatus(((ModelElementWrapper6)ownedType).element);
    } else {
      modelElement.setPmStatus((PmStatus) null);
    }
  }

  public Classifier3 getOwnedType() {
    return (Classifier3)create(modelElement.getPmStatus());
  }

  /**
   * A Classifier2 must be a TriggerImpl; its element is stored as the Pm difficulty.
   */
  public void setOwnedNamespace(final Classifier2 ownedNamespace) {
    checkModifiable();
    if (ownedNamespace != null) {
      modelElement.setPmDifficulty(((TriggerImpl)ownedNamespace).element);
    } else {
      modelElement.setPmDifficulty((PmDifficulty) null);
    }
  }

  public Classifier2 getOwnedNamespace() {
    return (Classifier2)create(modelElement.getPmDifficulty());
  }

  /**
   * The holder must be an AssociationImpl; its element is stored as the Pm priority.
   */
  public void setOwnedPackage(final ModelElementHolder ownedPackage) {
    checkModifiable();
    if (ownedPackage != null) {
      modelElement.setPmPriority(((AssociationImpl)ownedPackage).element);
    } else {
      modelElement.setPmPriority((PmPriority) null);
    }
  }

  public ModelElementHolder getOwnedPackage() {
    return (ModelElementHolder)create(modelElement.getPmPriority());
  }

  /**
   * A Behavior2 must be a BehaviorAdapter; its element is stored as the Pm version.
   */
  public void setOwnedClass(final Behavior2 ownedClass) {
    checkModifiable();
    if (ownedClass != null) {
      modelElement.setPmVersion(((BehaviorAdapter)ownedClass).element);
    } else {
      modelElement.setPmVersion((PmVersion) null);
    }
  }

  public Behavior2 getOwnedClass() {
    return (Behavior2)create(modelElement.getPmVersion());
  }

  /**
   * An Association4 must be an ElementWrapper; its element is stored as the Pm iteration.
   */
  public void setOwnedInterface(final Association4 ownedInterface) {
    checkModifiable();
    if (ownedInterface != null) {
      modelElement.setPmIteration(((ElementWrapper)ownedInterface).element);
    } else {
      modelElement.setPmIteration((PmIteration) null);
    }
  }

  public Association4 getOwnedInterface() {
    return (Association4)create(modelElement.getPmIteration());
  }

  /**
   * An Operation2 must be an AssociationWrapper; its element is stored as the Pm phase.
   */
  public void setOwnedDiagram(final Operation2 ownedDiagram) {
    checkModifiable();
    if (ownedDiagram != null) {
      modelElement.setPmPhase(((AssociationWrapper)ownedDiagram).element);
    } else {
      modelElement.setPmPhase((PmPhase) null);
    }
  }

  public Operation2 getOwnedDiagram() {
    return (Operation2)create(modelElement.getPmPhase());
  }

  /**
   * An AssociationElement must be an AssociationElementProxy; its element is stored as the Pm
   * discipline.
   */
  public void setOwnedModel(final AssociationElement ownedModel) {
    checkModifiable();
    if (ownedModel != null) {
      modelElement.setPmDiscipline(((AssociationElementProxy)ownedModel).element);
    } else {
      modelElement.setPmDiscipline((PmDiscipline) null);
    }
  }

  public AssociationElement getOwnedModel() {
    return (AssociationElement)create(modelElement.getPmDiscipline());
  }

  /**
   * The display name is stored as the Pm author; the next two setters store the description and
   * alias as the Pm create date-time and Pm last-modified strings, and each getter returns its
   * field unchanged.
   */
  public void setDisplayName(final String displayName) {
    checkModifiable();
    modelElement.setPmAuthor(displayName);
  }

  public String getDisplayName() {
    return modelElement.getPmAuthor();
  }

  public void setDescription(final String description) {
    checkModifiable();
    modelElement.setPmCreateDateTime(description);
  }

  public String getDescription() {
    return modelElement.getPmCreateDateTime();
  }

  public void setAlias(final String alias) {
    checkModifiable();
    modelElement.setPmLastModified(alias);
  }

  public String getAlias() {
    return modelElement.getPmLastModified();
  }

  /**
   * Stored as the node's user id.
   */
  public void setLocation(final String location) {
    checkModifiable();
    modelElement.setUserId(location);
  }

  public String getLocation() {
    return modelElement.getUserId();
  }

  /**
   * Stored as the user id's last numeric value, with no range check here.
   */
  public void setPriority(int priority) {
    checkModifiable();
    modelElement.setUserIdLastNumericValue(priority);
  }

  public int getPriority() {
    return modelElement.getUserIdLastNumericValue();
  }

  /**
   * Stored as the node's XSD id string.
   */
  public void setNote(final String note) {
    checkModifiable();
    modelElement.setXsdId(note);
  }

  public String getNote() {
    return modelElement.getXsdId();
  }

  /**
   * Weight maps to the node's max occurs and length to its min occurs; nothing here checks one
   * against the other.
   */
  public void setWeight(int weight) {
    checkModifiable();
    modelElement.setMaxOccurs(weight);
  }

  public int getWeight() {
    return modelElement.getMaxOccurs();
  }

  public void setLength(int length) {
    checkModifiable();
    modelElement.setMinOccurs(length);
  }

  public int getLength() {
    return modelElement.getMinOccurs();
  }

  /**
   * Rules are kept in the node's namespace list and, as with comments, these methods call no
   * checkModifiable.
   */
  public void addRule(final ValueSpecification rule) {
    modelElement.getNamespace().add(((ModelElement48)rule).getModel2());
  }

  public void removeRule(final ValueSpecification rule) {
    modelElement.getNamespace().remove(((ModelElement48)rule).getModel2());
  }

  public ValueSpecification getRule(int index) {
    return (ValueSpecification)create(modelElement.getNamespace().get(index));
  }

  /**
   * Resolves the rule at the index first, then removes its node from the namespace list.
   */
  public void removeRuleAt(int index) {
    removeRule(getRule(index));
  }

  public int getRuleCount() {
    return modelElement.getNamespace().size();
  }

  public Iterator ruleIterator() {
    return new ElementIterator(modelElement.getNamespace().iterator());
  }

  /**
   * Null when the namespace list yields no element array; otherwise each node is wrapped as a
   * ValueSpecification.
   */
  public ValueSpecification[] getRules() {
    final ModelNode2[] m= modelElement.getNamespace().getElements();
    if (m == null) {
      return null;
    }
    int len = m.length;
    ValueSpecification[] items = new ValueSpecification[len];
    for (int i = 0; i < len; i++) {
        items[i] = (ValueSpecification)create(m[i]);
    }
    return items;
  }

  /**
   * The flags are stored unchanged as the node's process contents.
   */
  public void setFlags(int flags) {
    checkModifiable();
    modelElement.setProcessContents(flags);
  }

  public int getFlags() {
    return modelElement.getProcessContents();
  }


}
