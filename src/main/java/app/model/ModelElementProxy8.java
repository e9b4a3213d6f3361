/*
 * Proxies an XsdAttributeElement node behind the ModelElement48 API. Every accessor reads or
 * writes that one node, and every node handed back is wrapped by create. Children are grouped by
 * kind strings such as XMLModelElement or XSDSimpleType, and each kind gets the same set of add,
 * remove, indexed, bulk, count, iterator, array, single and by-name operations. Most writers call
 * checkModifiable before touching the node. Stereotype additions go straight into the node's
 * stereotype list unless the node has subscriptions, in which case they are handed to
 * StereotypeService.
 */
package app.model;

import java.util.Iterator;

/**
 * Wraps a model element handle and exposes its child elements, stereotypes and properties.
 */
public class ModelElementProxy8 extends ModelElement48 implements StereotypedElement
{
  /**
   * This is the proxy's only state. It is set once in the constructor and shared by every method,
   * and arguments from other proxies are unwrapped to their nodes before being attached here.
   */
  protected final XsdAttributeElement element;

  public ModelElementProxy8(ModelNode2 base)
  {
    super();

    // The cast throws ClassCastException unless the node is an XsdAttributeElement, so a proxy
    // cannot be built around any other node type.
    element = (XsdAttributeElement) base;
  }

  @Override
  public ModelNode2 getModel2()
  {
    // Returns the wrapped node itself. The add and remove methods in this class unwrap their proxy
    // arguments through this method, and the stereotype code reaches the repository through it.
    return element;
  }

  public void addModelElement(ProjectModel modelElement)
  {
    // The check runs first, so a refused edit leaves the children untouched. The argument must be
    // a ModelElement48, or the cast throws before addChild is called.
    checkModifiable();
    element.addChild(((ModelElement48) modelElement).getModel2());
  }

  public void removeModelElement(ProjectModel modelElement)
  {
    checkModifiable();
    element.removeChild(((ModelElement48) modelElement).getModel2());
  }

  public ProjectModel getModelElementAt(int index)
  {
    // Looks the child up by kind and index, then wraps the resulting node with create; the cast
    // assumes create returns a ProjectModel for this kind.
    return (ProjectModel) create(element.getChildAt("XMLModelElement", index));
  }

  public void removeModelElementAt(int index)
  {
    checkModifiable();
    // The index is first resolved to a proxy, then removal goes through removeModelElement by
    // node, so checkModifiable runs twice along this path.
    removeModelElement(getModelElementAt(index));
  }

  public void addModelElements(ProjectModel[] array)
  {
    checkModifiable();

    ElementList3 list = new ElementList3();

    // A null array counts as empty, so addChildren is still called, with an empty list.
    int length = ((array == null) ? 0 : array.length);

    for (int index = 0; index < length; index++)
    {
      list.add(((ModelElement48) array[index]).getModel2());
    }

    // All nodes go in through one addChildren call rather than one addChild per item. For example,
    // three proxies give a list of three nodes in array order.
    element.addChildren(list);
  }

  public int modelElementCount()
  {
    return element.countChildren("XMLModelElement");
  }

  public Iterator modelElementIterator()
  {
    return new ElementIterator(element.childIterator("XMLModelElement"));
  }

  public ProjectModel[] getModelElements()
  {
    ModelNode2[] array = element.getChildren("XMLModelElement");

    // A null from getChildren is passed on as null rather than as an empty array, so callers must
    // check for null.
    if (array == null)
    {
      return null;
    }
    else
    {
      int length = array.length;

      ProjectModel[] result = new ProjectModel[length];

      for (int index = 0; index < length; index++)
      {
        // Each node is wrapped on its own; the cast throws if create returns a different kind of
        // proxy.
        result[index] = (ProjectModel) create(array[index]);
      }

      return result;
    }
  }

  public ProjectModel getSingleModelElement()
  {
    // checkModifiable runs even though this method only reads, so fetching the single child fails
    // wherever edits are refused.
    checkModifiable();
    return (ProjectModel) create(element.getSingleChild("XMLModelElement"));
  }

  public ProjectModel getModelElementByName(String name)
  {
    // Looks the child up by kind and name and wraps whatever node comes back.
    return (ProjectModel) create(element.getChildByName("XMLModelElement", name));
  }

  public void addModelAttribute(XmlModelAttribute modelAttribute)
  {
    checkModifiable();
    // Uses the same addChild call as model elements; the readers below pick these children out by
    // the kind string XMLModelAttribute.
    element.addChild(((ModelElement48) modelAttribute).getModel2());
  }

  public void removeModelAttribute(XmlModelAttribute modelAttribute)
  {
    checkModifiable();
    element.removeChild(((ModelElement48) modelAttribute).getModel2());
  }

  public XmlModelAttribute getModelAttributeAt(int index)
  {
    return (XmlModelAttribute) create(element.getChildAt("XMLModelAttribute", index));
  }

  public void removeModelAttributeAt(int index)
  {
    checkModifiable();
    // Resolves the index among XMLModelAttribute children, then removes that node through
    // removeModelAttribute.
    removeModelAttribute(getModelAttributeAt(index));
  }

  public void addModelAttributes(XmlModelAttribute[] array)
  {
    checkModifiable();

    ElementList3 list = new ElementList3();

    // As with model elements, a null array adds nothing but still calls addChildren.
    int length = ((array == null) ? 0 : array.length);

    for (int index = 0; index < length; index++)
    {
      list.add(((ModelElement48) array[index]).getModel2());
    }

    element.addChildren(list);
  }

  public int modelAttributeCount()
  {
    return element.countChildren("XMLModelAttribute");
  }

  public Iterator modelAttributeIterator()
  {
    return new ElementIterator(element.childIterator("XMLModelAttribute"));
  }

  public XmlModelAttribute[] getModelAttributes()
  {
    // The null-or-wrapped rule is the same as for model elements: a null from getChildren returns
    // null, and otherwise one proxy is built per node.
    ModelNode2[] array = element.getChildren("XMLModelAttribute");

    if (array == null)
    {
      return null;
    }
    else
    {
      int length = array.length;

      XmlModelAttribute[] result = new XmlModelAttribute[length];

      for (int index = 0; index < length; index++)
      {
        result[index] = (XmlModelAttribute) create(array[index]);
      }

      return result;
    }
  }

  public XmlModelAttribute getSingleModelAttribute()
  {
    // This read also requires modifiability, as getSingleModelElement does.
    checkModifiable();
    return (XmlModelAttribute) create(element.getSingleChild("XMLModelAttribute"));
  }

  public XmlModelAttribute getModelAttributeByName(String name)
  {
    return (XmlModelAttribute) create(element.getChildByName("XMLModelAttribute", name));
  }

  public void addModelText(XmlModelText modelText)
  {
    checkModifiable();
    // Text children share the addChild path; only the kind string XMLModelText separates them from
    // the others.
    element.addChild(((ModelElement48) modelText).getModel2());
  }

  public void removeModelText(XmlModelText modelText)
  {
    checkModifiable();
    element.removeChild(((ModelElement48) modelText).getModel2());
  }

  public XmlModelText getModelTextAt(int index)
  {
    return (XmlModelText) create(element.getChildAt("XMLModelText", index));
  }

  public void removeModelTextAt(int index)
  {
    checkModifiable();
    // The index is turned into a proxy first, so the node removed is the one getModelTextAt
    // returns for that index.
    removeModelText(getModelTextAt(index));
  }

  public void addModelTexts(XmlModelText[] array)
  {
    checkModifiable();

    ElementList3 list = new ElementList3();

    int length = ((array == null) ? 0 : array.length);

    for (int index = 0; index < length; index++)
    {
      list.add(((ModelElement48) array[index]).getModel2());
    }

    element.addChildren(list);
  }

  public int modelTextCount()
  {
    // Counts only the children recorded under XMLModelText.
    return element.countChildren("XMLModelText");
  }

  public Iterator modelTextIterator()
  {
    // Wraps the node iterator so that each step yields a proxy rather than a raw node.
    return new ElementIterator(element.childIterator("XMLModelText"));
  }

  public XmlModelText[] getModelTexts()
  {
    // The kind string here must match the one used by the other text readers, or the counts and
    // arrays disagree.
    ModelNode2[] array = element.getChildren("XMLModelText");

    if (array == null)
    {
      return null;
    }
    else
    {
      int length = array.length;

      XmlModelText[] result = new XmlModelText[length];

      for (int index = 0; index < length; index++)
      {
        result[index] = (XmlModelText) create(array[index]);
      }

      return result;
    }
  }

  public XmlModelText getSingleModelText()
  {
    checkModifiable();
    return (XmlModelText) create(element.getSingleChild("XMLModelText"));
  }

  public XmlModelText getModelTextByName(String name)
  {
    return (XmlModelText) create(element.getChildByName("XMLModelText", name));
  }

  public void addNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute)
  {
    checkModifiable();
    // Namespace attributes are attached with addChild like the other kinds. The argument must be a
    // ModelElement48.
    element.addChild(((ModelElement48) namespaceAttribute).getModel2());
  }

  public void removeNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute)
  {
    checkModifiable();
    element.removeChild(((ModelElement48) namespaceAttribute).getModel2());
  }

  public XmlNamespaceAttribute getNamespaceAttributeAt(int index)
  {
    return (XmlNamespaceAttribute) create(element.getChildAt("XMLNamespaceAttribute", index));
  }

  public void removeNamespaceAttributeAt(int index)
  {
    checkModifiable();
    // Index lookup and removal both use the kind string XMLNamespaceAttribute.
    removeNamespaceAttribute(getNamespaceAttributeAt(index));
  }

  public void addNamespaceAttributes(XmlNamespaceAttribute[] array)
  {
    checkModifiable();

    ElementList3 list = new ElementList3();

    // A null array is treated as length zero.
    int length = ((array == null) ? 0 : array.length);

    for (int index = 0; index < length; index++)
    {
      list.add(((ModelElement48) array[index]).getModel2());
    }

    element.addChildren(list);
  }

  public int namespaceAttributeCount()
  {
    return element.countChildren("XMLNamespaceAttribute");
  }

  public Iterator namespaceAttributeIterator()
  {
    return new ElementIterator(element.childIterator("XMLNamespaceAttribute"));
  }

  public XmlNamespaceAttribute[] getNamespaceAttributes()
  {
    // Returns null when there are no results from getChildren, and otherwise returns one proxy per
    // node in order.
    ModelNode2[] array = element.getChildren("XMLNamespaceAttribute");

    if (array == null)
    {
      return null;
    }
    else
    {
      int length = array.length;

      XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[length];

      for (int index = 0; index < length; index++)
      {
        result[index] = (XmlNamespaceAttribute) create(array[index]);
      }

      return result;
    }
  }

  public XmlNamespaceAttribute getSingleNamespaceAttribute()
  {
    // checkModifiable guards this read as well.
    checkModifiable();
    return (XmlNamespaceAttribute) create(element.getSingleChild("XMLNamespaceAttribute"));
  }

  public XmlNamespaceAttribute getNamespaceAttributeByName(String name)
  {
    return (XmlNamespaceAttribute) create(element.getChildByName("XMLNamespaceAttribute", name));
  }

  public void addValueSpecification(ValueSpecification valueSpecification)
  {
    checkModifiable();
    // Value specifications use the kind string ValueSpecification, with no XML or XSD prefix.
    element.addChild(((ModelElement48) valueSpecification).getModel2());
  }

  public void removeValueSpecification(ValueSpecification valueSpecification)
  {
    checkModifiable();
    element.removeChild(((ModelElement48) valueSpecification).getModel2());
  }

  public ValueSpecification getValueSpecificationAt(int index)
  {
    // The cast assumes create yields a ValueSpecification for nodes of this kind.
    return (ValueSpecification) create(element.getChildAt("ValueSpecification", index));
  }

  public void removeValueSpecificationAt(int index)
  {
    checkModifiable();
    removeValueSpecification(getValueSpecificationAt(index));
  }

  public void addValueSpecifications(ValueSpecification[] array)
  {
    checkModifiable();

    ElementList3 list = new ElementList3();

    // Bulk adds follow the same single addChildren call as the other kinds.
    int length = ((array == null) ? 0 : array.length);

    for (int index = 0; index < length; index++)
    {
      list.add(((ModelElement48) array[index]).getModel2());
    }

    element.addChildren(list);
  }

  public int valueSpecificationCount()
  {
    return element.countChildren("ValueSpecification");
  }

  public Iterator valueSpecificationIterator()
  {
    return new ElementIterator(element.childIterator("ValueSpecification"));
  }

  public ValueSpecification[] getValueSpecifications()
  {
    // A null result passes through. For example, two ValueSpecification nodes give an array of
    // length two in node order.
    ModelNode2[] array = element.getChildren("ValueSpecification");

    if (array == null)
    {
      return null;
    }
    else
    {
      int length = array.length;

      ValueSpecification[] result = new ValueSpecification[length];

      for (int index = 0; index < length; index++)
      {
        result[index] = (ValueSpecification) create(array[index]);
      }

      return result;
    }
  }

  public ValueSpecification getSingleValueSpecification()
  {
    checkModifiable();
    // Requires modifiability even though it only reads.
    return (ValueSpecification) create(element.getSingleChild("ValueSpecification"));
  }

  public ValueSpecification getValueSpecificationByName(String name)
  {
    return (ValueSpecification) create(element.getChildByName("ValueSpecification", name));
  }

  public void addAnnotation(XsdAnnotation annotation)
  {
    checkModifiable();
    // Annotations are stored under the kind string XSDAnnotation.
    element.addChild(((ModelElement48) annotation).getModel2());
  }

  public void removeAnnotation(XsdAnnotation annotation)
  {
    checkModifiable();
    element.removeChild(((ModelElement48) annotation).getModel2());
  }

  public XsdAnnotation getAnnotationAt(int index)
  {
    return (XsdAnnotation) create(element.getChildAt("XSDAnnotation", index));
  }

  public void removeAnnotationAt(int index)
  {
    checkModifiable();
    // Removes the annotation found at that index through removeAnnotation.
    removeAnnotation(getAnnotationAt(index));
  }

  public void addAnnotations(XsdAnnotation[] array)
  {
    checkModifiable();

    ElementList3 list = new ElementList3();

    int length = ((array == null) ? 0 : array.length);

    for (int index = 0; index < length; index++)
    {
      list.add(((ModelElement48) array[index]).getModel2());
    }

    element.addChildren(list);
  }

  public int annotationCount()
  {
    return element.countChildren("XSDAnnotation");
  }

  public Iterator annotationIterator()
  {
    return new ElementIterator(element.childIterator("XSDAnnotation"));
  }

  public XsdAnnotation[] getAnnotations()
  {
    // The same null-or-wrapped rule as the other array readers applies.
    ModelNode2[] array = element.getChildren("XSDAnnotation");

    if (array == null)
    {
      return null;
    }
    else
    {
      int length = array.length;

      XsdAnnotation[] result = new XsdAnnotation[length];

      for (int index = 0; index < length; index++)
      {
        result[index] = (XsdAnnotation) create(array[index]);
      }

      return result;
    }
  }

  public XsdAnnotation getSingleAnnotation()
  {
    checkModifiable();
    // checkModifiable guards this read too.
    return (XsdAnnotation) create(element.getSingleChild("XSDAnnotation"));
  }

  public XsdAnnotation getAnnotationByName(String name)
  {
    return (XsdAnnotation) create(element.getChildByName("XSDAnnotation", name));
  }

  public void addSimpleType(ModelElement21 simpleType)
  {
    checkModifiable();
    // Simple types are stored under XSDSimpleType. The argument is typed ModelElement21 but must
    // also be a ModelElement48 for the cast.
    element.addChild(((ModelElement48) simpleType).getModel2());
  }

  public void removeSimpleType(ModelElement21 simpleType)
  {
    checkModifiable();
    element.removeChild(((ModelElement48) simpleType).getModel2());
  }

  public ModelElement21 getSimpleTypeAt(int index)
  {
    return (ModelElement21) create(element.getChildAt("XSDSimpleType", index));
  }

  public void removeSimpleTypeAt(int index)
  {
    checkModifiable();
    // The index is resolved through getSimpleTypeAt before removal.
    removeSimpleType(getSimpleTypeAt(index));
  }

  public void addSimpleTypes(ModelElement21[] array)
  {
    checkModifiable();

    ElementList3 list = new ElementList3();

    int length = ((array == null) ? 0 : array.length);

    for (int index = 0; index < length; index++)
    {
      list.add(((ModelElement48) array[index]).getModel2());
    }

    element.addChildren(list);
  }

  public int simpleTypeCount()
  {
    return element.countChildren("XSDSimpleType");
  }

  public Iterator simpleTypeIterator()
  {
    return new ElementIterator(element.childIterator("XSDSimpleType"));
  }

  public ModelElement21[] getSimpleTypes()
  {
    // Reads XSDSimpleType children, and returns null if getChildren does.
    ModelNode2[] array = element.getChildren("XSDSimpleType");

    if (array == null)
    {
      return null;
    }
    else
    {
      int length = array.length;

      ModelElement21[] result = new ModelElement21[length];

      for (int index = 0; index < length; index++)
      {
        result[index] = (ModelElement21) create(array[index]);
      }

      return result;
    }
  }

  public ModelElement21 getSingleSimpleType()
  {
    checkModifiable();
    // This read also calls checkModifiable.
    return (ModelElement21) create(element.getSingleChild("XSDSimpleType"));
  }

  public ModelElement21 getSimpleTypeByName(String name)
  {
    return (ModelElement21) create(element.getChildByName("XSDSimpleType", name));
  }

  public void setFlagValue(boolean flag)
  {
    checkModifiable();
    // The flag is written directly to the node after the modifiability check.
    element.setFlag(flag);
  }

  public boolean isFlagSet()
  {
    return element.isFlag();
  }

  public void setNameValue(String name)
  {
    checkModifiable();
    // The name is written to the node's own name value, not to a child.
    element.setNameValue(name);
  }

  public String getNameValue()
  {
    return element.getNameValue();
  }

  @Override
  public void addEffect(String stereotypeName)
  {
    // Subscriptions decide the route. With none, the name is added directly to the stereotype
    // list; with any, the change is wrapped in a StereotypeTask and run by the service singleton.
    Subscription[] records = element.getSubscriptions();

    if ((records == null) || (records.length == 0))
    {
      element.getStereotypeList().addByName(stereotypeName, element.getStereotypeContext());
    }
    else
    {
      // With subscribers present, the change goes through the stereotype service.
      StereotypeTask serviceTask = new StereotypeTask(this, stereotypeName);
      // This local variable shadows the field and holds the view of the first subscription only,
      // whatever their count. That is why the field is reached below as this.element.
      DiagramElement2 element = records[0].getView();
      DiagramModel model = element.getDiagram();
      ChangeTracker tracker = getModel2().getRepository();
      // The stereotypes property must be a ProxyValueHolder, or the cast throws
      // ClassCastException.
      ProxyValueHolder modelHolder = (ProxyValueHolder) this.element.getProperty("stereotypes");

      // The service gets the task, the first subscription's view, the stereotypes holder and the
      // repository's change tracker.
      StereotypeService.getInstance().execute(serviceTask, element, modelHolder, tracker);
    }
  }

  @Override
  public void removeEffect(String stereotypeName)
  {
    // Removal always goes directly to the list, even when subscriptions exist, and does nothing
    // when there is no list.
    StereotypeList stereotypeElements = element.getStereotypeList();

    if (stereotypeElements != null)
    {
      stereotypeElements.removeByName(stereotypeName);
    }
  }

  @Override
  public void addRelatedElement(ClassifierDescriptor definition)
  {
    if (definition == null)
    {
      // Null is rejected before any lookup on the node.
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }

    // For example, a definition whose caption is X is accepted only when this node's model type
    // equals X. Otherwise the method throws before the stereotype list is touched.
    if (!element.getModelType().equals(definition.getCaption()))
    {
      // The base type has to be the same as the type of this element.
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }

    Subscription[] records = element.getSubscriptions();

    if ((records == null) || (records.length == 0))
    {
      // The definition must be a ModelElement48, so that its node can be added directly.
      ModelElement48 metaDef = (ModelElement48) definition;

      element.getStereotypeList().add(metaDef.getModel2());
    }
    else
    {
      // With subscribers present, the change goes through the stereotype service.
      StereotypeTask serviceTask = new StereotypeTask(this, definition);
      // This follows the same service route as addEffect, using the first subscription's view and
      // the stereotypes holder.
      DiagramElement2 element = records[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder modelHolder = (ProxyValueHolder) this.element.getProperty("stereotypes");

      StereotypeService.getInstance().execute(serviceTask, element, modelHolder, tracker);
    }
  }

  @Override
  public void removeRelatedElement(ClassifierDescriptor definition)
  {
    StereotypeList stereotypeElements = element.getStereotypeList();

    if (stereotypeElements != null)
    {
      // Removes by node, so the definition must be a ModelElement48. A missing list makes this
      // call a no-op.
      stereotypeElements.remove(((ModelElement48) definition).getModel2());
    }
  }

  @Override
  public boolean hasEffect(String name)
  {
    StereotypeList stereotypeElements = element.getStereotypeList();

    if (stereotypeElements != null)
    {
      // A missing list answers false rather than throwing.
      return stereotypeElements.containsName(name);
    }
    else
    {
      return false;
    }
  }

  @Override
  public int getEffectCount()
  {
    StereotypeList stereotypeElements = element.getStereotypeList();

    if (stereotypeElements != null)
    {
      // A missing list counts as zero stereotypes.
      return stereotypeElements.size();
    }
    else
    {
      return 0;
    }
  }

  public String[] getStereotypeNames()
  {
    StereotypeList stereotypeElements = element.getStereotypeList();

    if (stereotypeElements != null)
    {
      ModelNode2[] models = stereotypeElements.toArray();

      // A missing list returns null, but a list whose toArray gives null returns an empty array.
      // For example, stereotypes A and B give {A, B} in toArray order.
      int size = ((models == null) ? 0 : models.length);
      String[] result = new String[size];

      for (int index = 0; index < size; index++)
      {
        result[index] = models[index].getName();
      }

      return result;
    }
    else
    {
      return null;
    }
  }

  public Iterator stereotypeIterator()
  {
    StereotypeList stereotypeElements = element.getStereotypeList();

    if (stereotypeElements != null)
    {
      return new StereotypeIterator(stereotypeElements.iterator());
    }
    else
    {
      // When there is no list, this returns the shared empty iterator instead of null.
      return EmptyIterator.INSTANCE;
    }
  }

  @Override
  public Iterator getRelatedElementIterator()
  {
    StereotypeList stereotypeElements = element.getStereotypeList();

    // Requires a stereotype list, because the result is used without a null check. Items come back
    // through ElementIterator rather than StereotypeIterator.
    return new ElementIterator(stereotypeElements.iterator());
  }

  @Override
  public ClassifierDescriptor[] getRelatedElements()
  {
    StereotypeList stereotypeElements = element.getStereotypeList();
    // Also requires the list to exist. A null from toArray returns null; otherwise each node is
    // wrapped as a ClassifierDescriptor.
    ModelNode2[] models = stereotypeElements.toArray();

    if (models == null)
    {
      return null;
    }
    else
    {
      int size = models.length;
      ClassifierDescriptor[] result = new ClassifierDescriptor[size];

      for (int index = 0; index < size; index++)
      {
        result[index] = (ClassifierDescriptor) create(models[index]);
      }

      return result;
    }
  }

  public void addStereotypeName(String metaDefName) {
    // Works like addEffect: the same subscription check, and the same direct or service route.
    Subscription[] records = element.getSubscriptions();

    if ((records == null) || (records.length == 0))
    {
      element.getStereotypeList().addByName(metaDefName, element.getStereotypeContext());
    }
    else
    {
      // With subscribers present, the change goes through the stereotype service.
      StereotypeTask serviceTask = new StereotypeTask(this, metaDefName);
      DiagramElement2 element = records[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder modelHolder = (ProxyValueHolder) this.element.getProperty("stereotypes");

      StereotypeService.getInstance().execute(serviceTask, element, modelHolder, tracker);
    }
  }

  public void removeStereotypeName(String stereotypeName) {
    // Works like removeEffect: direct removal by name, and nothing happens when there is no list.
    StereotypeList stereotypeElements = element.getStereotypeList();

    if (stereotypeElements != null)
    {
      stereotypeElements.removeByName(stereotypeName);
    }
  }

  public boolean hasStereotypeName(String name) {
    StereotypeList stereotypeElements = element.getStereotypeList();

    if (stereotypeElements != null)
    {
      // Gives the same answer as hasEffect for the same name.
      return stereotypeElements.containsName(name);
    }
    else
    {
      return false;
    }
  }

  public int stereotypeNameCount() {
    StereotypeList stereotypeElements = element.getStereotypeList();

    if (stereotypeElements != null)
    {
      // Gives the same count as getEffectCount.
      return stereotypeElements.size();
    }
    else
    {
      return 0;
    }
  }

  public String[] getStereotypeNameArray() {
    StereotypeList stereotypeElements = element.getStereotypeList();

    if (stereotypeElements != null)
    {
      ModelNode2[] models = stereotypeElements.toArray();

      // This follows the same rules as getStereotypeNames: null for a missing list, and an empty
      // array for a null toArray.
      int size = ((models == null) ? 0 : models.length);
      String[] result = new String[size];

      for (int index = 0; index < size; index++)
      {
        result[index] = models[index].getName();
      }

      return result;
    }
    else
    {
      return null;
    }
  }

  public Iterator stereotypeElements() {
    StereotypeList stereotypeElements = element.getStereotypeList();

    if (stereotypeElements != null)
    {
      // Works like stereotypeIterator, including the empty-iterator fallback.
      return new StereotypeIterator(stereotypeElements.iterator());
    }
    else
    {
      return EmptyIterator.INSTANCE;
    }
  }

  public Iterator stereotypeElementIterator() {
    StereotypeList stereotypeElements = element.getStereotypeList();

    // Like getRelatedElementIterator, this assumes the list exists.
    return new ElementIterator(stereotypeElements.iterator());
  }

  public ClassifierDescriptor[] getStereotypeElements() {
    StereotypeList stereotypeElements = element.getStereotypeList();
    // Works like getRelatedElements and has the same requirement that the list exists.
    ModelNode2[] models = stereotypeElements.toArray();

    if (models == null)
    {
      return null;
    }
    else
    {
      int size = models.length;
      ClassifierDescriptor[] result = new ClassifierDescriptor[size];

      for (int index = 0; index < size; index++)
      {
        result[index] = (ClassifierDescriptor) create(models[index]);
      }

      return result;
    }
  }

  @Override
  public void setDiagram(Namespace2 namespace) {
    checkModifiable();

    if (namespace != null)
    {
      // The namespace must be an OwnerWrapper, and its element field is what gets stored.
      element.setNamespace(((OwnerWrapper) namespace).element);
    }
    else
    {
      // The typed null picks the setNamespace(TaggedValueList) overload and clears the namespace.
      element.setNamespace((TaggedValueList) null);
    }
  }

  @Override
  public Namespace2 getDiagram() {
    // Wraps the stored namespace node with create; the cast assumes a Namespace2 comes back.
    return (Namespace2) create(element.getNamespace());
  }

  public void setUserIdNumericSuffix(int userIdNumericSuffix) {
    checkModifiable();
    element.setUserIdNumericSuffix(userIdNumericSuffix);
  }

  @Override
  public int getQualityScore() {
    return element.getQualityScore();
  }

  public void setVisibility(String visibility) {
    checkModifiable();
    element.setVisibility(visibility);
  }

  @Override
  public String getQualityReason() {
    return element.getQualityReason();
  }

  public void addOwnedEdge(Comment ownedElement) {
    // Edges, links and connectors are edited through their lists with no checkModifiable call,
    // unlike the child and property setters.
    element.getEdgeList().add(((ModelElement48) ownedElement).getModel2());
  }

  public void removeOwnedEdge(Comment ownedElement) {
    element.getEdgeList().remove(((ModelElement48) ownedElement).getModel2());
  }

  public Comment getOwnedEdgeAt(int index) {
    // Fetches by list index, then wraps the node.
    return (Comment) create(element.getEdgeList().get(index));
  }

  public void removeOwnedEdgeAt(int index) {
    // The index is resolved to a proxy, then removed from the edge list by node.
    removeOwnedEdge(getOwnedEdgeAt(index));
  }

  public int ownedEdgeCount() {
    return element.getEdgeList().size();
  }

  public Iterator ownedEdgeIterator() {
    return new ElementIterator(element.getEdgeList().iterator());
  }

  public Comment[] getOwnedEdges() {
    // A null from getElements returns null; otherwise there is one Comment proxy per node.
    ModelNode2[] array = element.getEdgeList().getElements();

    if (array == null)
    {
      return null;
    }
    else
    {
      int length = array.length;

      Comment[] result = new Comment[length];

      for (int index = 0; index < length; index++)
      {
        result[index] = (Comment) create(array[index]);
      }

      return result;
    }
  }

  @Override
  public void setDocumentation(String documentation) {
    checkModifiable();
    element.setDocumentation(documentation);
  }

  @Override
  public String getDocumentation() {
    return element.getDocumentation();
  }

  @Override
  public void setTransitFrom2(String transitFrom) {
    checkModifiable();
    // The value is stored as the node's plain documentation, which getTransitFrom reads back.
    element.setPlainDocumentation(transitFrom);
  }

  @Override
  public String getTransitFrom() {
    return element.getPlainDocumentation();
  }

  @Override
  public String getDocumentationValue(boolean plural) {
    // The plural flag is passed through to the node's display text.
    return element.getDisplayText(plural);
  }

  public void addOwnedLink(Constraint2 ownedElement) {
    // Links are stored in the node's link list, apart from the edge and connector lists.
    element.getLinkList().add(((ModelElement48) ownedElement).getModel2());
  }

  public void removeOwnedLink(Constraint2 ownedElement) {
    element.getLinkList().remove(((ModelElement48) ownedElement).getModel2());
  }

  public Constraint2 getOwnedLinkAt(int index) {
    return (Constraint2) create(element.getLinkList().get(index));
  }

  public void removeOwnedLinkAt(int index) {
    // Removes the link found at that index, by node.
    removeOwnedLink(getOwnedLinkAt(index));
  }

  public int ownedLinkCount() {
    return element.getLinkList().size();
  }

  public Iterator ownedLinkIterator() {
    return new ElementIterator(element.getLinkList().iterator());
  }

  public Constraint2[] getOwnedLinks() {
    // The same null-or-wrapped rule applies, with Constraint2 proxies.
    ModelNode2[] array = element.getLinkList().getElements();

    if (array == null)
    {
      return null;
    }
    else
    {
      int length = array.length;

      Constraint2[] result = new Constraint2[length];

      for (int index = 0; index < length; index++)
      {
        result[index] = (Constraint2) create(array[index]);
      }

      return result;
    }
  }

  public void addOwnedConnector(Dependency ownedElement) {
    // Connectors are stored in their own list and accept only ModelElement48 arguments.
    element.getConnectorList().add(((ModelElement48) ownedElement).getModel2());
  }

  public void removeOwnedConnector(Dependency ownedElement) {
    element.getConnectorList().remove(((ModelElement48) ownedElement).getModel2());
  }

  public Dependency getOwnedConnectorAt(int index) {
    return (Dependency) create(element.getConnectorList().get(index));
  }

  public void removeOwnedConnectorAt(int index) {
    removeOwnedConnector(getOwnedConnectorAt(index));
  }

  public int ownedConnectorCount() {
    return element.getConnectorList().size();
  }

  public Iterator ownedConnectorIterator() {
    return new ElementIterator(element.getConnectorList().iterator());
  }

  public Dependency[] getOwnedConnectors() {
    // Returns null or one Dependency proxy per connector node.
    ModelNode2[] array = element.getConnectorList().getElements();

    if (array == null)
    {
      return null;
    }
    else
    {
      int length = array.length;

      Dependency[] result = new Dependency[length];

      for (int index = 0; index < length; index++)
      {
        result[index] = (Dependency) create(array[index]);
      }

      return result;
    }
  }

  public void setAlias(String alias) {
    checkModifiable();
    element.setAlias(alias);
  }

  public String getAlias() {
    return element.getAlias();
  }

  public void setPath(String path) {
    checkModifiable();
    element.setPath(path);
  }

  public String getPath() {
    return element.getPath();
  }

  public void setOwnerPackage(Classifier3 ownerPackage) {
    checkModifiable();

    if (ownerPackage != null)
    {
      // The owner setters each cast their argument to one specific wrapper class and store its
      // element field. A wrong wrapper throws ClassCastException.
      element.setOwnerPackage(((ModelElementWrapper6) ownerPackage).element);
    }
    else
    {
      // The typed null selects the PmStatus overload and clears the owner package.
      element.setOwnerPackage((PmStatus) null);
    }
  }

  public Classifier3 getOwnerPackage() {
    return (Classifier3) create(element.getOwnerPackage());
  }

  public void setOwnerClassifier(Classifier2 ownerClassifier) {
    checkModifiable();

    if (ownerClassifier != null)
    {
      // The owner classifier must be a TriggerImpl, and null clears it through the PmDifficulty
      // overload.
      element.setOwnerClassifier(((TriggerImpl) ownerClassifier).element);
    }
    else
    {
      element.setOwnerClassifier((PmDifficulty) null);
    }
  }

  public Classifier2 getOwnerClassifier() {
    return (Classifier2) create(element.getOwnerClassifier());
  }

  public void setOwnerOperation(ModelElementHolder ownerOperation) {
    checkModifiable();

    if (ownerOperation != null)
    {
      // The owner operation must be an AssociationImpl, and null clears it through the PmPriority
      // overload.
      element.setOwnerOperation(((AssociationImpl) ownerOperation).element);
    }
    else
    {
      element.setOwnerOperation((PmPriority) null);
    }
  }

  public ModelElementHolder getOwnerOperation() {
    return (ModelElementHolder) create(element.getOwnerOperation());
  }

  public void setOwnerProperty(Behavior2 ownerProperty) {
    checkModifiable();

    if (ownerProperty != null)
    {
      // The owner property must be a BehaviorAdapter, and null clears it through the PmVersion
      // overload.
      element.setOwnerProperty(((BehaviorAdapter) ownerProperty).element);
    }
    else
    {
      element.setOwnerProperty((PmVersion) null);
    }
  }

  public Behavior2 getOwnerProperty() {
    return (Behavior2) create(element.getOwnerProperty());
  }

  public void setOwnerAssociation(Association4 ownerAssociation) {
    checkModifiable();

    if (ownerAssociation != null)
    {
      // The owner association must be an ElementWrapper, and null clears it through the
      // PmIteration overload.
      element.setOwnerAssociation(((ElementWrapper) ownerAssociation).element);
    }
    else
    {
      element.setOwnerAssociation((PmIteration) null);
    }
  }

  public Association4 getOwnerAssociation() {
    return (Association4) create(element.getOwnerAssociation());
  }

  public void setOwnerDiagram(Operation2 ownerDiagram) {
    checkModifiable();

    if (ownerDiagram != null)
    {
      // The owner diagram must be an AssociationWrapper, and null clears it through the PmPhase
      // overload.
      element.setOwnerDiagram(((AssociationWrapper) ownerDiagram).element);
    }
    else
    {
      element.setOwnerDiagram((PmPhase) null);
    }
  }

  public Operation2 getOwnerDiagram() {
    return (Operation2) create(element.getOwnerDiagram());
  }

  public void setOwnerNamespace(AssociationElement ownerNamespace) {
    checkModifiable();

    if (ownerNamespace != null)
    {
      // The owner namespace must be an AssociationElementProxy, and null clears it through the
      // PmDiscipline overload.
      element.setOwnerNamespace(((AssociationElementProxy) ownerNamespace).element);
    }
    else
    {
      element.setOwnerNamespace((PmDiscipline) null);
    }
  }

  public AssociationElement getOwnerNamespace() {
    return (AssociationElement) create(element.getOwnerNamespace());
  }

  public void setTooltip(String tooltip) {
    checkModifiable();
    element.setTooltip(tooltip);
  }

  public String getTooltip() {
    return element.getTooltip();
  }

  public void setNote(String note) {
    checkModifiable();
    element.setNote(note);
  }

  public String getNote() {
    return element.getNote();
  }

  public void setColor(String color) {
    checkModifiable();
    element.setColor(color);
  }

  public String getColor() {
    return element.getColor();
  }

  public void setFontName(String fontName) {
    checkModifiable();
    element.setFontName(fontName);
  }

  public String getFontName() {
    return element.getFontName();
  }

  public void setFontSize(int fontSize) {
    checkModifiable();
    // The size is passed through unchanged, with no range check at this level.
    element.setFontSize(fontSize);
  }

  public int getFontSize() {
    return element.getFontSize();
  }

  public void setLineStyle(String lineStyle) {
    checkModifiable();
    element.setLineStyle(lineStyle);
  }

  public String getLineStyle() {
    return element.getLineStyle();
  }

  public void setFillColor(String fillColor) {
    checkModifiable();
    element.setFillColor(fillColor);
  }

  public String getFillColor() {
    return element.getFillColor();
  }

  public void setLineWidth(int lineWidth) {
    // The width is also passed through without any range check here.
    checkModifiable();
    element.setLineWidth(lineWidth);
  }

  public int getLineWidth() {
    return element.getLineWidth();
  }

  public void setStereotypeLabel(String label) {
    checkModifiable();
    element.setStereotypeLabel(label);
  }

  public String getStereotypeLabel() {
    return element.getStereotypeLabel();
  }

  public void setDefaultSimpleType(ModelElement21 defaultSimpleType) {
    checkModifiable();

    if (defaultSimpleType != null)
    {
      // This unwraps through the delegate field of StereotypedElementProxy2, whereas the owner
      // setters use an element field.
      element.setDefaultSimpleType(((StereotypedElementProxy2) defaultSimpleType).delegate);
    }
    else
    {
      element.setDefaultSimpleType((ModelElementRef) null);
    }
  }

  public ModelElement21 getDefaultSimpleType() {
    return (ModelElement21) create(element.getDefaultSimpleType());
  }

  public void unsetDefaultSimpleType(ModelElement21 defaultSimpleType) {
    checkModifiable();

    if (defaultSimpleType != null)
    {
      // Writes the declared simple type, not the default one, and null clears it.
      // getDeclaredSimpleType reads the value back.
      element.setDeclaredSimpleType(((StereotypedElementProxy2) defaultSimpleType).delegate);
    }
    else
    {
      element.setDeclaredSimpleType((ModelElementRef) null);
    }
  }

  public ModelElement21 getDeclaredSimpleType() {
    return (ModelElement21) create(element.getDeclaredSimpleType());
  }

  public void setPriority(int value) {
    checkModifiable();
    // The value is stored unchanged after the modifiability check.
    element.setPriority(value);
  }

  public int getPriority() {
    return element.getPriority();
  }
}
