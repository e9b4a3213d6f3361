/*
 * Exposes one ComplexContentElement node through typed wrapper objects. Each child kind gets the
 * same set of operations: add, remove, indexed get, remove by index, bulk set, count, iterator,
 * array read, create-one and find-by-name. Writes unwrap the incoming wrapper with getModel2 and
 * hand its node to the element, and reads pass the element's nodes through create to get wrappers
 * back. Most mutators call checkModifiable before touching the node. Stereotype additions either
 * edit the element's stereotype list directly or go through StereotypeService, depending on
 * whether the element has subscriptions.
 */
package app.model;

import java.util.Iterator;

/**
 * Wraps a ComplexContentElement node; each child kind is addressed by a kind-name string such as
 * "XMLModelElement", and nodes are wrapped through create on the way out.
 */
public class XmlModelContainer extends ModelElement48 implements StereotypedElement
{
  /**
   * The only state in this class. Every method reads or writes through it, and getModel2 hands it
   * out so other wrappers can unwrap this one as this class unwraps theirs.
   */
  protected final ComplexContentElement element;

  public XmlModelContainer(ModelNode2 element)
  {
    // Any ModelNode2 that is not a ComplexContentElement fails here with ClassCastException, so the
    // wrapper can only be built over that implementation.
    this.element = (ComplexContentElement)element;
  }

  /**
   * Returns the wrapped node itself. The add, remove and set methods call this same method on
   * their arguments to reach the nodes they store.
   */
  @Override
  public ModelNode2 getModel2()
  {
    return element;
  }

  /**
   * The argument must be a ModelElement48; its underlying node is attached, not the wrapper
   * itself.
   */
  public void addModelElement(ProjectModel aModelElement)
  {
    // The modifiability check runs before the cast and before addChild, so it comes ahead of any
    // change to the node.
    checkModifiable();
    // A ProjectModel that is not a ModelElement48 fails here with ClassCastException before
    // addChild runs. A null argument fails with NullPointerException when getModel2 is called on
    // it.
    this.element.addChild(((ModelElement48)aModelElement).getModel2());
  }

  public void removeModelElement(ProjectModel aModelElement)
  {
    checkModifiable();
    this.element.removeChild(((ModelElement48)aModelElement).getModel2());
  }

  public ProjectModel getModelElement(int position)
  {
    // The position is passed together with the kind name "XMLModelElement". The returned node is
    // wrapped by create and then cast to ProjectModel.
    return (ProjectModel)create(this.element.getChild("XMLModelElement", position));
  }

  public void removeModelElementAt(int position)
  {
    // checkModifiable runs here and again inside removeModelElement.
    checkModifiable();
    // Removes in two steps: it fetches the wrapper at the position, then removes that wrapper's
    // node.
    removeModelElement(getModelElement(position));
  }

  public void setModelElements(ProjectModel[] value)
  {
    // The check comes before the new list is built, so the bulk replace is refused before any node
    // is read from the array.
    checkModifiable();
    ElementList3 aList = new ElementList3();
    // A null array counts as empty, so setChildren gets an empty list. For example, an array of
    // two wrappers gives a list of their two nodes in the same order.
    int size = value == null ? 0 : value.length;
    for (int i = 0; i < size; i++)
    {
      // A null entry in the array throws NullPointerException here, before setChildren is reached.
      aList.add(((ModelElement48)value[i]).getModel2());
    }
    this.element.setChildren(aList);
  }

  public int modelElementCount()
  {
    // Counts by the same kind name used by the array read and the iterator.
    return this.element.countChildren("XMLModelElement");
  }

  public Iterator modelElementIterator()
  {
    // The element's typed child iterator is wrapped in ElementIterator. The raw Iterator return
    // type gives callers no element type.
    return new ElementIterator(this.element.childIteratorOfType("XMLModelElement"));
  }

  public ProjectModel[] getModelElements()
  {
    ModelNode2[] array = this.element.getChildArrayOfType("XMLModelElement");
    // A null array from the element becomes a null result, not an empty array, so callers must
    // test for null. A zero-length array gives a zero-length result.
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    ProjectModel[] result = new ProjectModel[count];
    for (int i = 0; i < count; i++)
    {
      // result[i] wraps array[i], so order is kept. For example, three children give a three-entry
      // array.
      result[i] = (ProjectModel)create(array[i]);
    }
    return result;
  }

  public ProjectModel getSingleModelElement()
  {
    // Although named like a getter, this creates a child through createChild, which is why it
    // checks modifiability first.
    checkModifiable();
    return (ProjectModel)create(this.element.createChild("XMLModelElement"));
  }

  public ProjectModel findModelElement(String name)
  {
    // A read path, so no modifiability check is made. The node found by name is wrapped through
    // create.
    return (ProjectModel)create(this.element.findChild("XMLModelElement", name));
  }

  public void addModelAttribute(XmlModelAttribute aModelAttribute)
  {
    checkModifiable();
    // Attributes are attached with the same addChild call as model elements. The argument must be
    // a ModelElement48 underneath.
    this.element.addChild(((ModelElement48)aModelAttribute).getModel2());
  }

  public void removeModelAttribute(XmlModelAttribute aModelAttribute)
  {
    checkModifiable();
    this.element.removeChild(((ModelElement48)aModelAttribute).getModel2());
  }

  public XmlModelAttribute getModelAttribute(int position)
  {
    // Reads the child at this position under kind name "XMLModelAttribute" and casts the wrapper
    // to XmlModelAttribute.
    return (XmlModelAttribute)create(this.element.getChild("XMLModelAttribute", position));
  }

  public void removeModelAttributeAt(int position)
  {
    checkModifiable();
    // The wrapper looked up at the position is passed on, and removeModelAttribute unwraps it
    // again to reach the node.
    removeModelAttribute(getModelAttribute(position));
  }

  public void setModelAttributes(XmlModelAttribute[] value)
  {
    checkModifiable();
    ElementList3 aList = new ElementList3();
    // A null array or an empty array both give setChildren an empty list. For example, one
    // attribute gives a one-node list.
    int size = value == null ? 0 : value.length;
    for (int i = 0; i < size; i++)
    {
      aList.add(((ModelElement48)value[i]).getModel2());
    }
    this.element.setChildren(aList);
  }

  public int modelAttributeCount()
  {
    return this.element.countChildren("XMLModelAttribute");
  }

  public Iterator modelAttributeIterator()
  {
    return new ElementIterator(this.element.childIteratorOfType("XMLModelAttribute"));
  }

  public XmlModelAttribute[] getModelAttributes()
  {
    ModelNode2[] array = this.element.getChildArrayOfType("XMLModelAttribute");
    // null stays null. Only a non-null array is converted into wrappers.
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    XmlModelAttribute[] result = new XmlModelAttribute[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (XmlModelAttribute)create(array[i]);
    }
    return result;
  }

  public XmlModelAttribute getSingleModelAttribute()
  {
    checkModifiable();
    // createChild makes a new "XMLModelAttribute" child, and create wraps it as the result.
    return (XmlModelAttribute)create(this.element.createChild("XMLModelAttribute"));
  }

  public XmlModelAttribute findModelAttribute(String name)
  {
    // Name lookup is limited to the "XMLModelAttribute" kind and does not change the node.
    return (XmlModelAttribute)create(this.element.findChild("XMLModelAttribute", name));
  }

  public void addModelText(XmlModelText aModelText)
  {
    checkModifiable();
    // Text children are attached like the other kinds, through the argument's underlying node.
    this.element.addChild(((ModelElement48)aModelText).getModel2());
  }

  public void removeModelText(XmlModelText aModelText)
  {
    checkModifiable();
    this.element.removeChild(((ModelElement48)aModelText).getModel2());
  }

  public XmlModelText getModelText(int position)
  {
    return (XmlModelText)create(this.element.getChild("XMLModelText", position));
  }

  public void removeModelTextAt(int position)
  {
    checkModifiable();
    // checkModifiable has already run here, and removeModelText runs it once more.
    removeModelText(getModelText(position));
  }

  public void setModelTexts(XmlModelText[] value)
  {
    checkModifiable();
    ElementList3 aList = new ElementList3();
    // Example: null gives size 0 and an empty list; three texts give three nodes in array order.
    int size = value == null ? 0 : value.length;
    for (int i = 0; i < size; i++)
    {
      aList.add(((ModelElement48)value[i]).getModel2());
    }
    this.element.setChildren(aList);
  }

  public int modelTextCount()
  {
    return this.element.countChildren("XMLModelText");
  }

  public Iterator modelTextIterator()
  {
    return new ElementIterator(this.element.childIteratorOfType("XMLModelText"));
  }

  public XmlModelText[] getModelTexts()
  {
    ModelNode2[] array = this.element.getChildArrayOfType("XMLModelText");
    // Callers get null here, not an empty array, when the element reports no array for
    // "XMLModelText".
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    XmlModelText[] result = new XmlModelText[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (XmlModelText)create(array[i]);
    }
    return result;
  }

  public XmlModelText getSingleModelText()
  {
    checkModifiable();
    // Each call goes through createChild, so it must come after the modifiability check.
    return (XmlModelText)create(this.element.createChild("XMLModelText"));
  }

  public XmlModelText findModelText(String name)
  {
    return (XmlModelText)create(this.element.findChild("XMLModelText", name));
  }

  public void addNamespaceAttribute(XmlNamespaceAttribute aNamespaceAttribute)
  {
    checkModifiable();
    // The cast to ModelElement48 is applied even though the parameter type is
    // XmlNamespaceAttribute, so the argument must also be a ModelElement48 implementation.
    this.element.addChild(((ModelElement48)aNamespaceAttribute).getModel2());
  }

  public void removeNamespaceAttribute(XmlNamespaceAttribute aNamespaceAttribute)
  {
    checkModifiable();
    this.element.removeChild(((ModelElement48)aNamespaceAttribute).getModel2());
  }

  public XmlNamespaceAttribute getNamespaceAttribute(int position)
  {
    // Indexed read for the kind name "XMLNamespaceAttribute". The wrapper returned by create is
    // cast to XmlNamespaceAttribute.
    return (XmlNamespaceAttribute)create(this.element.getChild("XMLNamespaceAttribute", position));
  }

  public void removeNamespaceAttributeAt(int position)
  {
    checkModifiable();
    removeNamespaceAttribute(getNamespaceAttribute(position));
  }

  public void setNamespaceAttributes(XmlNamespaceAttribute[] value)
  {
    checkModifiable();
    ElementList3 aList = new ElementList3();
    // Same null-as-empty rule as the other bulk setters: null yields an empty list.
    int size = value == null ? 0 : value.length;
    for (int i = 0; i < size; i++)
    {
      aList.add(((ModelElement48)value[i]).getModel2());
    }
    this.element.setChildren(aList);
  }

  public int namespaceAttributeCount()
  {
    return this.element.countChildren("XMLNamespaceAttribute");
  }

  public Iterator namespaceAttributeIterator()
  {
    return new ElementIterator(this.element.childIteratorOfType("XMLNamespaceAttribute"));
  }

  public XmlNamespaceAttribute[] getNamespaceAttributes()
  {
    // The array read mirrors the other kinds: null in, null out; otherwise one wrapper per node in
    // the same order.
    ModelNode2[] array = this.element.getChildArrayOfType("XMLNamespaceAttribute");
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (XmlNamespaceAttribute)create(array[i]);
    }
    return result;
  }

  public XmlNamespaceAttribute getSingleNamespaceAttribute()
  {
    checkModifiable();
    // Creates rather than fetches; the new node comes from createChild under
    // "XMLNamespaceAttribute".
    return (XmlNamespaceAttribute)create(this.element.createChild("XMLNamespaceAttribute"));
  }

  public XmlNamespaceAttribute findNamespaceAttribute(String name)
  {
    return (XmlNamespaceAttribute)create(this.element.findChild("XMLNamespaceAttribute", name));
  }

  public void addValueSpecification(ValueSpecification aValueSpecification)
  {
    checkModifiable();
    // Value specifications are attached as their underlying nodes. A wrapper of another
    // implementation fails the cast.
    this.element.addChild(((ModelElement48)aValueSpecification).getModel2());
  }

  public void removeValueSpecification(ValueSpecification aValueSpecification)
  {
    checkModifiable();
    this.element.removeChild(((ModelElement48)aValueSpecification).getModel2());
  }

  public ValueSpecification getValueSpecification(int position)
  {
    // Reads the node at the position under kind name "ValueSpecification" and returns it wrapped
    // through create.
    return (ValueSpecification)create(this.element.getChild("ValueSpecification", position));
  }

  public void removeValueSpecificationAt(int position)
  {
    checkModifiable();
    removeValueSpecification(getValueSpecification(position));
  }

  public void setValueSpecifications(ValueSpecification[] value)
  {
    checkModifiable();
    ElementList3 aList = new ElementList3();
    // Example: an empty array and a null array both make size 0, so the loop does not run and
    // setChildren gets an empty list.
    int size = value == null ? 0 : value.length;
    for (int i = 0; i < size; i++)
    {
      aList.add(((ModelElement48)value[i]).getModel2());
    }
    this.element.setChildren(aList);
  }

  public int valueSpecificationCount()
  {
    return this.element.countChildren("ValueSpecification");
  }

  public Iterator valueSpecificationIterator()
  {
    return new ElementIterator(this.element.childIteratorOfType("ValueSpecification"));
  }

  public ValueSpecification[] getValueSpecifications()
  {
    // A null array is passed back as null, and a non-null one is converted element by element.
    ModelNode2[] array = this.element.getChildArrayOfType("ValueSpecification");
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    ValueSpecification[] result = new ValueSpecification[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (ValueSpecification)create(array[i]);
    }
    return result;
  }

  public ValueSpecification getSingleValueSpecification()
  {
    checkModifiable();
    // checkModifiable guards this call because it adds a node through createChild.
    return (ValueSpecification)create(this.element.createChild("ValueSpecification"));
  }

  public ValueSpecification findValueSpecification(String name)
  {
    return (ValueSpecification)create(this.element.findChild("ValueSpecification", name));
  }

  public void addAnnotation(XsdAnnotation aAnnotation)
  {
    checkModifiable();
    // Annotations are stored as the node of the given wrapper, reached through the cast to
    // ModelElement48.
    this.element.addChild(((ModelElement48)aAnnotation).getModel2());
  }

  public void removeAnnotation(XsdAnnotation aAnnotation)
  {
    checkModifiable();
    this.element.removeChild(((ModelElement48)aAnnotation).getModel2());
  }

  public XsdAnnotation getAnnotation(int position)
  {
    // The kind name used for annotations is "XSDAnnotation", and the same name is used by count,
    // iterator, array read, create and find.
    return (XsdAnnotation)create(this.element.getChild("XSDAnnotation", position));
  }

  public void removeAnnotationAt(int position)
  {
    checkModifiable();
    removeAnnotation(getAnnotation(position));
  }

  public void setAnnotations(XsdAnnotation[] value)
  {
    checkModifiable();
    ElementList3 aList = new ElementList3();
    // A null array is turned into an empty list, so the bulk set never sees null.
    int size = value == null ? 0 : value.length;
    for (int i = 0; i < size; i++)
    {
      aList.add(((ModelElement48)value[i]).getModel2());
    }
    this.element.setChildren(aList);
  }

  public int annotationCount()
  {
    return this.element.countChildren("XSDAnnotation");
  }

  public Iterator annotationIterator()
  {
    return new ElementIterator(this.element.childIteratorOfType("XSDAnnotation"));
  }

  public XsdAnnotation[] getAnnotations()
  {
    // Returns null when the element reports no "XSDAnnotation" array.
    ModelNode2[] array = this.element.getChildArrayOfType("XSDAnnotation");
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    XsdAnnotation[] result = new XsdAnnotation[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (XsdAnnotation)create(array[i]);
    }
    return result;
  }

  public XsdAnnotation getSingleAnnotation()
  {
    checkModifiable();
    // Creates a new "XSDAnnotation" child through createChild and wraps it.
    return (XsdAnnotation)create(this.element.createChild("XSDAnnotation"));
  }

  public XsdAnnotation findAnnotation(String name)
  {
    return (XsdAnnotation)create(this.element.findChild("XSDAnnotation", name));
  }

  public void addRestriction(ModelElement41 aRestriction)
  {
    checkModifiable();
    // ModelElement41 arguments are unwrapped by casting to ModelElement48, so any other
    // implementation fails with ClassCastException.
    this.element.addChild(((ModelElement48)aRestriction).getModel2());
  }

  public void removeRestriction(ModelElement41 aRestriction)
  {
    checkModifiable();
    this.element.removeChild(((ModelElement48)aRestriction).getModel2());
  }

  public ModelElement41 getRestriction(int position)
  {
    // Indexed read under kind name "XSDRestriction". The wrapper is cast to ModelElement41.
    return (ModelElement41)create(this.element.getChild("XSDRestriction", position));
  }

  public void removeRestrictionAt(int position)
  {
    checkModifiable();
    removeRestriction(getRestriction(position));
  }

  public void setRestrictions(ModelElement41[] value)
  {
    checkModifiable();
    ElementList3 aList = new ElementList3();
    // Same null-as-empty handling; for example, two restrictions give setChildren a two-node list.
    int size = value == null ? 0 : value.length;
    for (int i = 0; i < size; i++)
    {
      aList.add(((ModelElement48)value[i]).getModel2());
    }
    this.element.setChildren(aList);
  }

  public int restrictionCount()
  {
    return this.element.countChildren("XSDRestriction");
  }

  public Iterator restrictionIterator()
  {
    return new ElementIterator(this.element.childIteratorOfType("XSDRestriction"));
  }

  public ModelElement41[] getRestrictions()
  {
    // A null array gives a null result; otherwise there is one ModelElement41 wrapper per node.
    ModelNode2[] array = this.element.getChildArrayOfType("XSDRestriction");
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    ModelElement41[] result = new ModelElement41[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (ModelElement41)create(array[i]);
    }
    return result;
  }

  public ModelElement41 getSingleRestriction()
  {
    checkModifiable();
    // Creates, not fetches: a new "XSDRestriction" child comes from createChild.
    return (ModelElement41)create(this.element.createChild("XSDRestriction"));
  }

  public ModelElement41 findRestriction(String name)
  {
    return (ModelElement41)create(this.element.findChild("XSDRestriction", name));
  }

  public void addExtension(ExtensionWrapper aExtension)
  {
    checkModifiable();
    // Extensions are attached through the underlying node of an ExtensionWrapper that is also a
    // ModelElement48.
    this.element.addChild(((ModelElement48)aExtension).getModel2());
  }

  public void removeExtension(ExtensionWrapper aExtension)
  {
    checkModifiable();
    this.element.removeChild(((ModelElement48)aExtension).getModel2());
  }

  public ExtensionWrapper getExtension(int position)
  {
    // Reads under kind name "XSDExtension" and casts the created wrapper to ExtensionWrapper.
    return (ExtensionWrapper)create(this.element.getChild("XSDExtension", position));
  }

  public void removeExtensionAt(int position)
  {
    checkModifiable();
    removeExtension(getExtension(position));
  }

  public void setExtensions(ExtensionWrapper[] value)
  {
    checkModifiable();
    ElementList3 aList = new ElementList3();
    // Example: a null array gives size 0 and an empty list, and four extensions give four nodes in
    // the same order.
    int size = value == null ? 0 : value.length;
    for (int i = 0; i < size; i++)
    {
      aList.add(((ModelElement48)value[i]).getModel2());
    }
    this.element.setChildren(aList);
  }

  public int extensionCount()
  {
    return this.element.countChildren("XSDExtension");
  }

  public Iterator extensionIterator()
  {
    return new ElementIterator(this.element.childIteratorOfType("XSDExtension"));
  }

  public ExtensionWrapper[] getExtensions()
  {
    // A null array stays null; there is no conversion to an empty array.
    ModelNode2[] array = this.element.getChildArrayOfType("XSDExtension");
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    ExtensionWrapper[] result = new ExtensionWrapper[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (ExtensionWrapper)create(array[i]);
    }
    return result;
  }

  public ExtensionWrapper getSingleExtension()
  {
    checkModifiable();
    // Creates a new "XSDExtension" child, so the modifiability check runs before it.
    return (ExtensionWrapper)create(this.element.createChild("XSDExtension"));
  }

  public ExtensionWrapper findExtension(String name)
  {
    return (ExtensionWrapper)create(this.element.findChild("XSDExtension", name));
  }

  public void setAbstract(boolean value)
  {
    checkModifiable();
    this.element.setImport(value);
  }

  public boolean isAbstract()
  {
    return this.element.isImport();
  }

  public void setName(String Value)
  {
    // The name is passed through unchanged after the modifiability check.
    checkModifiable();
    this.element.setName(Value);
  }

  public String getName()
  {
    return this.element.getName();
  }

  @Override
  public void addEffect(String stereotypeName)
  {
    // Subscriptions decide the path: a null or empty array means the name is added straight to the
    // stereotype list, resolved against the element's project.
    Subscription[] subscriptions = this.element.getSubscriptions();
    if (subscriptions == null || subscriptions.length == 0)
    {
      this.element.getStereotypes().addByName(stereotypeName, this.element.getProject());
    }
    else
    {
      // The task carries this wrapper and the name, so the service can apply the change to this
      // element.
      StereotypeTask action = new StereotypeTask(this, stereotypeName);

      // The element has subscriptions: the change goes through the stereotype service.
      DiagramElement2 diagramElement = subscriptions[0].getView();
      // Only the first subscription's view is used. The change tracker comes from the repository
      // of this wrapper's own node.
      ChangeTracker tracker = getModel2().getRepository();
      // The "stereotypes" property must be a ProxyValueHolder, or this cast fails.
      ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");

      StereotypeService.getInstance().execute(action, diagramElement, holder, tracker);
    }
  }

  @Override
  public void removeEffect(String stereotypeName)
  {
    // When the element has no stereotype list the call does nothing, and a name that is not
    // present is passed straight to removeByName.
    StereotypeList stereotypes = this.element.getStereotypes();
    if (stereotypes != null)
    {
      stereotypes.removeByName(stereotypeName);
    }
  }

  @Override
  public void addRelatedElement(ClassifierDescriptor stereotype)
  {
    // The null check comes first, so a null stereotype gives IllegalArgumentException rather than
    // NullPointerException from getCaption.
    if (stereotype == null)
    {
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }

    // The element's model type must equal the stereotype's caption exactly, as String.equals
    // compares. A caption that differs only in letter case is rejected.
    if (this.element.getModelType().equals(stereotype.getCaption()) == false)
    {
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }

    Subscription[] subscriptions = this.element.getSubscriptions();
    if (subscriptions == null || subscriptions.length == 0)
    {
      // With no subscriptions, the stereotype's own node is added, so the argument must also be a
      // ModelElement48.
      this.element.getStereotypes().add(((ModelElement48)stereotype).getModel2());
    }
    else
    {
      // Unlike addEffect, the task is built from the stereotype object, not from a name.
      StereotypeTask action = new StereotypeTask(this, stereotype);

      // The element has subscriptions: the change goes through the stereotype service.
      DiagramElement2 diagramElement = subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");

      StereotypeService.getInstance().execute(action, diagramElement, holder, tracker);
    }
  }

  @Override
  public void removeRelatedElement(ClassifierDescriptor stereotype)
  {
    StereotypeList stereotypes = this.element.getStereotypes();
    if (stereotypes != null)
    {
      // No-op when the element has no stereotype list. Otherwise the stereotype's node is removed.
      stereotypes.remove(((ModelElement48)stereotype).getModel2());
    }
  }

  @Override
  public boolean hasEffect(String stereotypeName)
  {
    StereotypeList stereotypes = this.element.getStereotypes();
    // Returns false when there is no stereotype list at all.
    return stereotypes == null ? false : stereotypes.containsName(stereotypeName);
  }

  @Override
  public int getEffectCount()
  {
    StereotypeList stereotypes = this.element.getStereotypes();
    // Returns 0 when there is no stereotype list.
    return stereotypes == null ? 0 : stereotypes.size();
  }

  public String[] stereotypeNames()
  {
    StereotypeList stereotypes = this.element.getStereotypes();
    if (stereotypes != null)
    {
      // A list whose getElements gives null yields an empty array, while a missing list yields
      // null. For example, two stereotypes give two names in list order.
      ModelNode2[] nodes = stereotypes.getElements();
      int size = nodes == null ? 0 : nodes.length;
      String[] list = new String[size];
      for (int i = 0; i < size; i++)
      {
        list[i] = nodes[i].getName();
      }
      return list;
    }
    return null;
  }

  public Iterator stereotypeIterator()
  {
    StereotypeList stereotypes = this.element.getStereotypes();
    if (stereotypes != null)
    {
      // Returns EmptyIterator.INSTANCE when there is no list, so callers can iterate without a
      // null test, unlike stereotypeNames.
      return new StereotypeIterator(stereotypes.elementIterator());
    }
    else
    {
      return EmptyIterator.INSTANCE;
    }
  }

  @Override
  public Iterator getRelatedElementIterator()
  {
    // Calls elementIterator directly, so this requires getStereotypes to return a list.
    return new ElementIterator(this.element.getStereotypes().elementIterator());
  }

  @Override
  public ClassifierDescriptor[] getRelatedElements()
  {
    // Also requires a non-null stereotype list; only a null element array gives a null result.
    ModelNode2[] array = this.element.getStereotypes().getElements();
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    ClassifierDescriptor[] result = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (ClassifierDescriptor)create(array[i]);
    }
    return result;
  }

  public void addTag(String stereotypeName)
  {
    // Takes the same two paths as addEffect: a direct addByName without subscriptions, or
    // StereotypeService with them.
    Subscription[] subscriptions = this.element.getSubscriptions();
    if (subscriptions == null || subscriptions.length == 0)
    {
      this.element.getStereotypes().addByName(stereotypeName, this.element.getProject());
    }
    else
    {
      StereotypeTask action = new StereotypeTask(this, stereotypeName);

      // The element has subscriptions: the change goes through the stereotype service.
      DiagramElement2 diagramElement = subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");

      StereotypeService.getInstance().execute(action, diagramElement, holder, tracker);
    }
  }

  public void removeTag(String stereotypeName)
  {
    StereotypeList stereotypes = this.element.getStereotypes();
    // Removing by name is skipped when there is no stereotype list.
    if (stereotypes != null)
    {
      stereotypes.removeByName(stereotypeName);
    }
  }

  public boolean hasTag(String stereotypeName)
  {
    StereotypeList stereotypes = this.element.getStereotypes();
    // Same check as hasEffect: no list means false.
    return stereotypes == null ? false : stereotypes.containsName(stereotypeName);
  }

  public int tagCount()
  {
    StereotypeList stereotypes = this.element.getStereotypes();
    return stereotypes == null ? 0 : stereotypes.size();
  }

  public String[] tagNames()
  {
    StereotypeList stereotypes = this.element.getStereotypes();
    if (stereotypes != null)
    {
      // Builds the names in list order; a missing list returns null rather than an empty array.
      ModelNode2[] nodes = stereotypes.getElements();
      int size = nodes == null ? 0 : nodes.length;
      String[] list = new String[size];
      for (int i = 0; i < size; i++)
      {
        list[i] = nodes[i].getName();
      }
      return list;
    }
    return null;
  }

  public Iterator tagIterator()
  {
    // Falls back to the shared empty iterator when the element has no stereotype list.
    StereotypeList stereotypes = this.element.getStereotypes();
    if (stereotypes != null)
    {
      return new StereotypeIterator(stereotypes.elementIterator());
    }
    else
    {
      return EmptyIterator.INSTANCE;
    }
  }

  public Iterator tagValueIterator()
  {
    // Requires a non-null stereotype list, as getRelatedElementIterator does.
    return new ElementIterator(this.element.getStereotypes().elementIterator());
  }

  public ClassifierDescriptor[] getTags()
  {
    // A null element array gives null; otherwise each node is wrapped as a ClassifierDescriptor.
    ModelNode2[] array = this.element.getStereotypes().getElements();
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    ClassifierDescriptor[] result = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (ClassifierDescriptor)create(array[i]);
    }
    return result;
  }

  public int commentCount()
  {
    // Requires getComments to return a non-null list.
    return this.element.getComments().size();
  }

  public Iterator commentIterator()
  {
    return new ElementIterator(this.element.getComments().elementIterator());
  }

  public Comment[] getComments()
  {
    // A null comment array becomes a null result, and a non-null one becomes one Comment wrapper
    // per node.
    ModelNode2[] array = this.element.getComments().getElements();
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    Comment[] result = new Comment[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (Comment)create(array[i]);
    }
    return result;
  }

  public int voiceCount()
  {
    // Counts the voice list directly, so that list must exist.
    return this.element.getVoices().size();
  }

  public Iterator voiceIterator()
  {
    return new ElementIterator(this.element.getVoices().elementIterator());
  }

  public Constraint2[] getVoices()
  {
    // Voices come back as Constraint2 wrappers, with null kept as null.
    ModelNode2[] array = this.element.getVoices().getElements();
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    Constraint2[] result = new Constraint2[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (Constraint2)create(array[i]);
    }
    return result;
  }

  public int referenceCount()
  {
    // Counts the reference list directly, so that list must exist.
    return this.element.getReferences().size();
  }

  public Iterator referenceIterator()
  {
    return new ElementIterator(this.element.getReferences().elementIterator());
  }

  public Dependency[] getReferences()
  {
    // References come back as Dependency wrappers, in list order.
    ModelNode2[] array = this.element.getReferences().getElements();
    if (array == null)
    {
      return null;
    }
    int count = array.length;
    Dependency[] result = new Dependency[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (Dependency)create(array[i]);
    }
    return result;
  }

  public void setPmStatus(String pStatus)
  {
    checkModifiable();
    this.element.setDocumentationPlain(pStatus);
  }

  public String getPmStatus()
  {
    return this.element.getDocumentationPlain();
  }

  public void setPmDifficulty(String value)
  {
    checkModifiable();
    this.element.setTransitTo(value);
  }

  public String getPmDifficulty()
  {
    return this.element.getTransitTo();
  }

  public void setOwnerSection(Classifier3 aOwnerSection)
  {
    checkModifiable();
    // null clears the stored value. Otherwise the argument must be a ModelElementWrapper6, and its
    // element field is stored.
    if (aOwnerSection != null)
    {
      this.element.setPmStatus(((ModelElementWrapper6)aOwnerSection).element);
    }
    else
    {
      this.element.setPmStatus((PmStatus)null);
    }
  }

  public Classifier3 getOwnerSection()
  {
    // Wraps whatever getPmStatus holds through create.
    return (Classifier3)create(this.element.getPmStatus());
  }

  public void setPmPhase(Classifier2 aPmPhase)
  {
    checkModifiable();
    // A non-null argument must be a TriggerImpl, whose element field is stored. null clears the
    // value.
    if (aPmPhase != null)
    {
      this.element.setPmDifficulty(((TriggerImpl)aPmPhase).element);
    }
    else
    {
      this.element.setPmDifficulty((PmDifficulty)null);
    }
  }

  public Classifier2 getPmPhase()
  {
    return (Classifier2)create(this.element.getPmDifficulty());
  }

  public void setPmPriority(ModelElementHolder aPmPriority)
  {
    checkModifiable();
    // A non-null argument must be an AssociationImpl, or the cast fails.
    if (aPmPriority != null)
    {
      this.element.setPmPriority(((AssociationImpl)aPmPriority).element);
    }
    else
    {
      this.element.setPmPriority((PmPriority)null);
    }
  }

  public ModelElementHolder getPmPriority()
  {
    return (ModelElementHolder)create(this.element.getPmPriority());
  }

  public void setPmVersion(Behavior2 aPmVersion)
  {
    checkModifiable();
    // A non-null argument must be a BehaviorAdapter. null clears the stored version.
    if (aPmVersion != null)
    {
      this.element.setPmVersion(((BehaviorAdapter)aPmVersion).element);
    }
    else
    {
      this.element.setPmVersion((PmVersion)null);
    }
  }

  public Behavior2 getPmVersion()
  {
    return (Behavior2)create(this.element.getPmVersion());
  }

  public void setPmIteration(Association4 aPmIteration)
  {
    checkModifiable();
    // A non-null argument must be an ElementWrapper, whose element field is stored.
    if (aPmIteration != null)
    {
      this.element.setPmIteration(((ElementWrapper)aPmIteration).element);
    }
    else
    {
      this.element.setPmIteration((PmIteration)null);
    }
  }

  public Association4 getPmIteration()
  {
    return (Association4)create(this.element.getPmIteration());
  }

  public void setPmDiscipline(Operation2 aPmDiscipline)
  {
    checkModifiable();
    // A non-null argument must be an AssociationWrapper. null clears the stored value.
    if (aPmDiscipline != null)
    {
      this.element.setPmPhase(((AssociationWrapper)aPmDiscipline).element);
    }
    else
    {
      this.element.setPmPhase((PmPhase)null);
    }
  }

  public Operation2 getPmDiscipline()
  {
    return (Operation2)create(this.element.getPmPhase());
  }

  public void setPmCategory(AssociationElement aPmCategory)
  {
    checkModifiable();
    // A non-null argument must be an AssociationElementProxy, whose element field is stored.
    if (aPmCategory != null)
    {
      this.element.setPmDiscipline(((AssociationElementProxy)aPmCategory).element);
    }
    else
    {
      this.element.setPmDiscipline((PmDiscipline)null);
    }
  }

  public AssociationElement getPmCategory()
  {
    return (AssociationElement)create(this.element.getPmDiscipline());
  }

  public void setPmAuthor(String value)
  {
    checkModifiable();
    // A plain pass-through after the modifiability check; the string is stored as given.
    this.element.setPmAuthor(value);
  }

  public String getPmAuthor()
  {
    return this.element.getPmAuthor();
  }

  public void setPmCreateDateTime(String Value)
  {
    checkModifiable();
    this.element.setPmCreateDateTime(Value);
  }

  public String getPmCreateDateTime()
  {
    return this.element.getPmCreateDateTime();
  }

  public void setPmLastModified(String Value)
  {
    checkModifiable();
    this.element.setPmLastModified(Value);
  }

  public String getPmLastModified()
  {
    return this.element.getPmLastModified();
  }

  public void setUserId(String Value)
  {
    checkModifiable();
    this.element.setUserID(Value);
  }

  public String getUserId()
  {
    return this.element.getUserID();
  }

  public void setUserIdLastNumericValue(int Value)
  {
    checkModifiable();
    // The int is stored as given after the modifiability check.
    this.element.setUserIDLastNumericValue(Value);
  }

  public int getUserIdLastNumericValue()
  {
    return this.element.getUserIDLastNumericValue();
  }

  public void setTextValue(String Value)
  {
    checkModifiable();
    this.element.setXsdId(Value);
  }

  public String getTextValue()
  {
    return this.element.getXsdId();
  }

  public void setBusinessModel(int Value)
  {
    checkModifiable();
    this.element.setMixed(Value);
  }

  public int getBusinessModel()
  {
    return this.element.getMixed();
  }

  @Override
  public void setDiagram(Namespace2 diagram)
  {
    checkModifiable();
    // null clears the slot; any other argument must be an OwnerWrapper.
    if (diagram != null)
    {
      // The diagram must be an OwnerWrapper. Its element is stored in the tagged-values slot,
      // which getDiagram reads back.
      this.element.setTaggedValues(((OwnerWrapper)diagram).element);
    }
    else
    {
      this.element.setTaggedValues((TaggedValueList)null);
    }
  }

  @Override
  public Namespace2 getDiagram()
  {
    return (Namespace2)create(this.element.getTaggedValues());
  }

  public void setQualityScore(int Value)
  {
    checkModifiable();
    this.element.setQualityScore(Value);
  }

  @Override
  public int getQualityScore()
  {
    return this.element.getQualityScore();
  }

  @Override
  public String getQualityReason()
  {
    return this.element.getQualityReason();
  }

  public void setQualityReason(String reason)
  {
    checkModifiable();
    this.element.setQualityReason(reason);
  }

  @Override
  public void setDocumentation(String documentation)
  {
    checkModifiable();
    this.element.setDocumentation(documentation);
  }

  @Override
  public String getDocumentation()
  {
    return this.element.getDocumentation();
  }

  @Override
  public void setTransitFrom2(String transitFrom)
  {
    checkModifiable();
    this.element.setTransitFrom(transitFrom);
  }

  @Override
  public String getTransitFrom()
  {
    return this.element.getTransitFrom();
  }

  /**
   * useAliases is handed to the element's two-argument documentation getter.
   */
  @Override
  public String getDocumentationValue(boolean useAliases)
  {
    return this.element.getDocumentation(useAliases);
  }

  public void addComment(Comment aComment)
  {
    // Adds the argument's node to the comment list directly. The argument must be a ModelElement48
    // and the list must exist.
    this.element.getComments().add(((ModelElement48)aComment).getModel2());
  }

  public void removeComment(Comment aComment)
  {
    this.element.getComments().remove(((ModelElement48)aComment).getModel2());
  }

  public Comment getComment(int position)
  {
    // Reads by position from the comment list and wraps the node through create.
    return (Comment)create(this.element.getComments().get(position));
  }

  public void removeCommentAt(int position)
  {
    // Looks up the comment at the position, then removes that wrapper's node.
    removeComment(getComment(position));
  }

  public void addVoice(Constraint2 aVoice)
  {
    // The voice's underlying node goes straight into the voice list.
    this.element.getVoices().add(((ModelElement48)aVoice).getModel2());
  }

  public void removeVoice(Constraint2 aVoice)
  {
    this.element.getVoices().remove(((ModelElement48)aVoice).getModel2());
  }

  public Constraint2 getVoice(int position)
  {
    return (Constraint2)create(this.element.getVoices().get(position));
  }

  public void removeVoiceAt(int position)
  {
    // Fetches the voice at the position, then removes its node from the voice list.
    removeVoice(getVoice(position));
  }

  public void addReference(Dependency aReference)
  {
    // The reference's underlying node is added to the reference list.
    this.element.getReferences().add(((ModelElement48)aReference).getModel2());
  }

  public void removeReference(Dependency aReference)
  {
    this.element.getReferences().remove(((ModelElement48)aReference).getModel2());
  }

  public Dependency getReference(int position)
  {
    return (Dependency)create(this.element.getReferences().get(position));
  }

  public void removeReferenceAt(int position)
  {
    // Fetches the reference at the position, then removes its node from the reference list.
    removeReference(getReference(position));
  }

}
