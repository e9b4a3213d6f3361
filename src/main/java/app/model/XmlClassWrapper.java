package app.model;

import java.util.Iterator;

/**
 * Implementation of model element.
 */
public class XmlClassWrapper extends ModelElement48 implements XmlClassContract
{

  /**
   * This wrapper is bound to one ModelElementRef for its whole life. Role methods address owned
   * elements by a role-name string, while comments, features, parameters and stereotypes go
   * through lists obtained from the element.
   */
  protected final XmlClassElement element;

  /**
   * Creates model element.
   * @param      node the ModelNode that this wrapper represents.
   */
  public XmlClassWrapper(ModelNode2 node) {
    // The cast throws ClassCastException for any node that is not a ModelElementRef. Every
    // accessor below relies on this typed field.
    this.element = (XmlClassElement)node;
  }

  /**
   * Gets ModelNode.
   * @return     wrapped ModelNode.
   */
  @Override
  public ModelNode2 getModel2()
  {
    return element;
  }

  /**
   * Adds an element of the XMLModelElement Role.
   * @param      elementValue the role element to be added.
   */
  public void addXMLModelElement(ProjectModel elementValue)
  {
    checkModifiable();
    // The argument is unwrapped to its node and must extend ModelElement48. No role name is
    // passed, unlike the lookups that follow, so the role comes from the node itself.
    element.addChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Removes an element of the XMLModelElement Role.
   * @param      elementValue the element to be removed.
   */
  public void removeXMLModelElement(ProjectModel elementValue)
  {
    checkModifiable();
    element.removeChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Gets an element of the XMLModelElement Role.
   * @param      index the index of the role element to be returned.
   * @return     the role element located at the index.
   */
  public ProjectModel getXMLModelElementAt(int index)
  {
    // The role key must match the one used by count, iterator, create and find. The node is
    // wrapped by create and then cast, so a node of another type throws ClassCastException.
    return (ProjectModel)create(element.getChild("XMLModelElement", index));
  }

  /**
   * Removes an element of the XMLModelElement Role.
   * @param      index the index of the element to be removed.
   */
  public void removeXMLModelElementAt(int index)
  {
    // checkModifiable runs before the index lookup, so an unmodifiable element fails before any
    // node is fetched. removeXMLModelElement then checks again.
    checkModifiable();
    removeXMLModelElement(getXMLModelElementAt(index));
  }

  /**
   * Adds an array of role elements of the XMLModelElement Role.
   * @param      elements the array of role elements to be added.
   */
  public void addXMLModelElements(ProjectModel[] elements)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count;
    // A null array counts as empty, and an empty list is still passed to addOwnedElements.
    if (elements == null)
    {
      count = 0;
    }
    else
    {
      count = elements.length;
    }
    for (int i = 0; i < count; i++)
    {
      // The whole list is built before anything is added. A null entry or a non-ModelElement48
      // entry therefore throws before the element changes.
      list.addNode(((ModelElement48)elements[i]).getModel2());
    }
    element.addChildren(list);
  }

  /**
   * Gets the count of role elements of the XMLModelElement Role.
   * @return     count of role elements.
   */
  public int countXMLModelElements()
  {
    return element.countChildren("XMLModelElement");
  }

  /**
   * Gets an Iterator of role elements of the XMLModelElement Role.
   * @return     iterator of all role elements.
   */
  public Iterator xmlModelElementIterator()
  {
    return new ElementIterator(element.childIteratorOfType("XMLModelElement"));
  }

  /**
   * Gets an array of role elements of the XMLModelElement Role.
   * @return     array of all role elements.
   */
  public ProjectModel[] getXMLModelElements()
  {
    ModelNode2[] nodes = element.getChildArrayOfType("XMLModelElement");
    // Null, not an empty array, when the element reports no node array for this role.
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    ProjectModel[] elements = new ProjectModel[count];
    for (int i = 0; i < count; i++)
    {
      // The nodes are wrapped one by one, in the order the element returns them.
      elements[i] = (ProjectModel)create(nodes[i]);
    }
    return elements;
  }

  /**
   * Creates a role element of the XMLModelElement Role.
   * @return created role element.
   */
  public ProjectModel createXMLModelElement()
  {
    checkModifiable();
    // checkModifiable comes first, so nothing is created on an unmodifiable element. The new node
    // is created under this role key and wrapped.
    return (ProjectModel)create(element.createOwnedElement("XMLModelElement"));
  }

  /**
   * Gets a role element of the XMLModelElement Role with the corresponding name.
   * @return     role element.
   */
  public ProjectModel getXMLModelElementByName(String name)
  {
    // The name lookup is limited to nodes of this role. The result goes through create and the
    // cast like the indexed getter.
    return (ProjectModel)create(element.findOwnedElement("XMLModelElement", name));
  }

  /**
   * Adds an element of the XMLModelAttribute Role.
   * @param      elementValue the role element to be added.
   */
  public void addXMLModelAttribute(XmlModelAttribute elementValue)
  {
    checkModifiable();
    element.addChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Removes an element of the XMLModelAttribute Role.
   * @param      elementValue the element to be removed.
   */
  public void removeXMLModelAttribute(XmlModelAttribute elementValue)
  {
    checkModifiable();
    element.removeChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Gets an element of the XMLModelAttribute Role.
   * @param      index the index of the role element to be returned.
   * @return     the role element located at the index.
   */
  public XmlModelAttribute getXMLModelAttributeAt(int index)
  {
    return (XmlModelAttribute)create(element.getChild("XMLModelAttribute", index));
  }

  /**
   * Removes an element of the XMLModelAttribute Role.
   * @param      index the index of the element to be removed.
   */
  public void removeXMLModelAttributeAt(int index)
  {
    checkModifiable();
    removeXMLModelAttribute(getXMLModelAttributeAt(index));
  }

  /**
   * Adds an array of role elements of the XMLModelAttribute Role.
   * @param      elements the array of role elements to be added.
   */
  public void addXMLModelAttributes(XmlModelAttribute[] elements)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count;
    if (elements == null)
    {
      count = 0;
    }
    else
    {
      count = elements.length;
    }
    for (int i = 0; i < count; i++)
    {
      list.addNode(((ModelElement48)elements[i]).getModel2());
    }
    element.addChildren(list);
  }

  /**
   * Gets the count of role elements of the XMLModelAttribute Role.
   * @return     count of role elements.
   */
  public int countXMLModelAttributes()
  {
    return element.countChildren("XMLModelAttribute");
  }

  /**
   * Gets an Iterator of role elements of the XMLModelAttribute Role.
   * @return     iterator of all role elements.
   */
  public Iterator xmlModelAttributeIterator()
  {
    return new ElementIterator(element.childIteratorOfType("XMLModelAttribute"));
  }

  /**
   * Gets an array of role elements of the XMLModelAttribute Role.
   * @return     array of all role elements.
   */
  public XmlModelAttribute[] getXMLModelAttributes()
  {
    ModelNode2[] nodes = element.getChildArrayOfType("XMLModelAttribute");
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    XmlModelAttribute[] elements = new XmlModelAttribute[count];
    for (int i = 0; i < count; i++)
    {
      elements[i] = (XmlModelAttribute)create(nodes[i]);
    }
    return elements;
  }

  /**
   * Creates a role element of the XMLModelAttribute Role.
   * @return created role element.
   */
  public XmlModelAttribute createXMLModelAttribute()
  {
    checkModifiable();
    return (XmlModelAttribute)create(element.createOwnedElement("XMLModelAttribute"));
  }

  /**
   * Gets a role element of the XMLModelAttribute Role with the corresponding name.
   * @return     role element.
   */
  public XmlModelAttribute getXMLModelAttributeByName(String name)
  {
    return (XmlModelAttribute)create(element.findOwnedElement("XMLModelAttribute", name));
  }

  /**
   * Adds an element of the XMLModelText Role.
   * @param      elementValue the role element to be added.
   */
  public void addXMLModelText(XmlModelText elementValue)
  {
    checkModifiable();
    element.addChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Removes an element of the XMLModelText Role.
   * @param      elementValue the element to be removed.
   */
  public void removeXMLModelText(XmlModelText elementValue)
  {
    checkModifiable();
    element.removeChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Gets an element of the XMLModelText Role.
   * @param      index the index of the role element to be returned.
   * @return     the role element located at the index.
   */
  public XmlModelText getXMLModelTextAt(int index)
  {
    return (XmlModelText)create(element.getChild("XMLModelText", index));
  }

  /**
   * Removes an element of the XMLModelText Role.
   * @param      index the index of the element to be removed.
   */
  public void removeXMLModelTextAt(int index)
  {
    checkModifiable();
    removeXMLModelText(getXMLModelTextAt(index));
  }

  /**
   * Adds an array of role elements of the XMLModelText Role.
   * @param      elements the array of role elements to be added.
   */
  public void addXMLModelTexts(XmlModelText[] elements)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count;
    if (elements == null)
    {
      count = 0;
    }
    else
    {
      count = elements.length;
    }
    for (int i = 0; i < count; i++)
    {
      list.addNode(((ModelElement48)elements[i]).getModel2());
    }
    element.addChildren(list);
  }

  /**
   * Gets the count of role elements of the XMLModelText Role.
   * @return     count of role elements.
   */
  public int countXMLModelTexts()
  {
    return element.countChildren("XMLModelText");
  }

  /**
   * Gets an Iterator of role elements of the XMLModelText Role.
   * @return     iterator of all role elements.
   */
  public Iterator xmlModelTextIterator()
  {
    return new ElementIterator(element.childIteratorOfType("XMLModelText"));
  }

  /**
   * Gets an array of role elements of the XMLModelText Role.
   * @return     array of all role elements.
   */
  public XmlModelText[] getXMLModelTexts()
  {
    ModelNode2[] nodes = element.getChildArrayOfType("XMLModelText");
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    XmlModelText[] elements = new XmlModelText[count];
    for (int i = 0; i < count; i++)
    {
      elements[i] = (XmlModelText)create(nodes[i]);
    }
    return elements;
  }

  /**
   * Creates a role element of the XMLModelText Role.
   * @return created role element.
   */
  public XmlModelText createXMLModelText()
  {
    checkModifiable();
    return (XmlModelText)create(element.createOwnedElement("XMLModelText"));
  }

  /**
   * Gets a role element of the XMLModelText Role with the corresponding name.
   * @return     role element.
   */
  public XmlModelText getXMLModelTextByName(String name)
  {
    return (XmlModelText)create(element.findOwnedElement("XMLModelText", name));
  }

  /**
   * Adds an element of the NamespaceAttribute Role.
   * @param      elementValue the role element to be added.
   */
  public void addNamespaceAttribute(XmlNamespaceAttribute elementValue)
  {
    checkModifiable();
    element.addChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Removes an element of the NamespaceAttribute Role.
   * @param      elementValue the element to be removed.
   */
  public void removeNamespaceAttribute(XmlNamespaceAttribute elementValue)
  {
    checkModifiable();
    element.removeChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Gets an element of the NamespaceAttribute Role.
   * @param      index the index of the role element to be returned.
   * @return     the role element located at the index.
   */
  public XmlNamespaceAttribute getNamespaceAttributeAt(int index)
  {
    // The method names say NamespaceAttribute, but the role key is "XMLNamespaceAttribute". Every
    // lookup in this group must use that exact key, or it sees a different set of nodes.
    return (XmlNamespaceAttribute)create(element.getChild("XMLNamespaceAttribute", index));
  }

  /**
   * Removes an element of the NamespaceAttribute Role.
   * @param      index the index of the element to be removed.
   */
  public void removeNamespaceAttributeAt(int index)
  {
    checkModifiable();
    removeNamespaceAttribute(getNamespaceAttributeAt(index));
  }

  /**
   * Adds an array of role elements of the NamespaceAttribute Role.
   * @param      elements the array of role elements to be added.
   */
  public void addNamespaceAttributes(XmlNamespaceAttribute[] elements)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count;
    if (elements == null)
    {
      count = 0;
    }
    else
    {
      count = elements.length;
    }
    for (int i = 0; i < count; i++)
    {
      list.addNode(((ModelElement48)elements[i]).getModel2());
    }
    element.addChildren(list);
  }

  /**
   * Gets the count of role elements of the NamespaceAttribute Role.
   * @return     count of role elements.
   */
  public int countNamespaceAttributes()
  {
    return element.countChildren("XMLNamespaceAttribute");
  }

  /**
   * Gets an Iterator of role elements of the NamespaceAttribute Role.
   * @return     iterator of all role elements.
   */
  public Iterator namespaceAttributeIterator()
  {
    return new ElementIterator(element.childIteratorOfType("XMLNamespaceAttribute"));
  }

  /**
   * Gets an array of role elements of the NamespaceAttribute Role.
   * @return     array of all role elements.
   */
  public XmlNamespaceAttribute[] getNamespaceAttributes()
  {
    ModelNode2[] nodes = element.getChildArrayOfType("XMLNamespaceAttribute");
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    XmlNamespaceAttribute[] elements = new XmlNamespaceAttribute[count];
    for (int i = 0; i < count; i++)
    {
      elements[i] = (XmlNamespaceAttribute)create(nodes[i]);
    }
    return elements;
  }

  /**
   * Creates a role element of the NamespaceAttribute Role.
   * @return created role element.
   */
  public XmlNamespaceAttribute createNamespaceAttribute()
  {
    checkModifiable();
    return (XmlNamespaceAttribute)create(element.createOwnedElement("XMLNamespaceAttribute"));
  }

  /**
   * Gets a role element of the NamespaceAttribute Role with the corresponding name.
   * @return     role element.
   */
  public XmlNamespaceAttribute getNamespaceAttributeByName(String name)
  {
    return (XmlNamespaceAttribute)create(element.findOwnedElement("XMLNamespaceAttribute", name));
  }

  /**
   * Adds an element of the ValueSpecification Role.
   * @param      elementValue the role element to be added.
   */
  public void addValueSpecification(ValueSpecification elementValue)
  {
    checkModifiable();
    element.addChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Removes an element of the ValueSpecification Role.
   * @param      elementValue the element to be removed.
   */
  public void removeValueSpecification(ValueSpecification elementValue)
  {
    checkModifiable();
    element.removeChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Gets an element of the ValueSpecification Role.
   * @param      index the index of the role element to be returned.
   * @return     the role element located at the index.
   */
  public ValueSpecification getValueSpecificationAt(int index)
  {
    return (ValueSpecification)create(element.getChild("ValueSpecification", index));
  }

  /**
   * Removes an element of the ValueSpecification Role.
   * @param      index the index of the element to be removed.
   */
  public void removeValueSpecificationAt(int index)
  {
    checkModifiable();
    removeValueSpecification(getValueSpecificationAt(index));
  }

  /**
   * Adds an array of role elements of the ValueSpecification Role.
   * @param      elements the array of role elements to be added.
   */
  public void addValueSpecifications(ValueSpecification[] elements)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count;
    if (elements == null)
    {
      count = 0;
    }
    else
    {
      count = elements.length;
    }
    for (int i = 0; i < count; i++)
    {
      list.addNode(((ModelElement48)elements[i]).getModel2());
    }
    element.addChildren(list);
  }

  /**
   * Gets the count of role elements of the ValueSpecification Role.
   * @return     count of role elements.
   */
  public int countValueSpecifications()
  {
    return element.countChildren("ValueSpecification");
  }

  /**
   * Gets an Iterator of role elements of the ValueSpecification Role.
   * @return     iterator of all role elements.
   */
  public Iterator valueSpecificationIterator()
  {
    return new ElementIterator(element.childIteratorOfType("ValueSpecification"));
  }

  /**
   * Gets an array of role elements of the ValueSpecification Role.
   * @return     array of all role elements.
   */
  public ValueSpecification[] getValueSpecifications()
  {
    ModelNode2[] nodes = element.getChildArrayOfType("ValueSpecification");
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    ValueSpecification[] elements = new ValueSpecification[count];
    for (int i = 0; i < count; i++)
    {
      elements[i] = (ValueSpecification)create(nodes[i]);
    }
    return elements;
  }

  /**
   * Creates a role element of the ValueSpecification Role.
   * @return created role element.
   */
  public ValueSpecification createValueSpecification()
  {
    checkModifiable();
    return (ValueSpecification)create(element.createOwnedElement("ValueSpecification"));
  }

  /**
   * Gets a role element of the ValueSpecification Role with the corresponding name.
   * @return     role element.
   */
  public ValueSpecification getValueSpecificationByName(String name)
  {
    return (ValueSpecification)create(element.findOwnedElement("ValueSpecification", name));
  }

  /**
   * Adds an element of the XSDAnnotation Role.
   * @param      elementValue the role element to be added.
   */
  public void addXSDAnnotation(XsdAnnotation elementValue)
  {
    checkModifiable();
    element.addChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Removes an element of the XSDAnnotation Role.
   * @param      elementValue the element to be removed.
   */
  public void removeXSDAnnotation(XsdAnnotation elementValue)
  {
    checkModifiable();
    element.removeChild(((ModelElement48)elementValue).getModel2());
  }

  /**
   * Gets an element of the XSDAnnotation Role.
   * @param      index the index of the role element to be returned.
   * @return     the role element located at the index.
   */
  public XsdAnnotation getXSDAnnotationAt(int index)
  {
    return (XsdAnnotation)create(element.getChild("XSDAnnotation", index));
  }

  /**
   * Removes an element of the XSDAnnotation Role.
   * @param      index the index of the element to be removed.
   */
  public void removeXSDAnnotationAt(int index)
  {
    checkModifiable();
    removeXSDAnnotation(getXSDAnnotationAt(index));
  }

  /**
   * Adds an array of role elements of the XSDAnnotation Role.
   * @param      elements the array of role elements to be added.
   */
  public void addXSDAnnotations(XsdAnnotation[] elements)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count;
    if (elements == null)
    {
      count = 0;
    }
    else
    {
      count = elements.length;
    }
    for (int i = 0; i < count; i++)
    {
      list.addNode(((ModelElement48)elements[i]).getModel2());
    }
    element.addChildren(list);
  }

  /**
   * Gets the count of role elements of the XSDAnnotation Role.
   * @return     count of role elements.
   */
  public int countXSDAnnotations()
  {
    return element.countChildren("XSDAnnotation");
  }

  /**
   * Gets an Iterator of role elements of the XSDAnnotation Role.
   * @return     iterator of all role elements.
   */
  public Iterator xsdAnnotationIterator()
  {
    return new ElementIterator(element.childIteratorOfType("XSDAnnotation"));
  }

  /**
   * Gets an array of role elements of the XSDAnnotation Role.
   * @return     array of all role elements.
   */
  public XsdAnnotation[] getXSDAnnotations()
  {
    ModelNode2[] nodes = element.getChildArrayOfType("XSDAnnotation");
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    XsdAnnotation[] elements = new XsdAnnotation[count];
    for (int i = 0; i < count; i++)
    {
      elements[i] = (XsdAnnotation)create(nodes[i]);
    }
    return elements;
  }

  /**
   * Creates a role element of the XSDAnnotation Role.
   * @return created role element.
   */
  public XsdAnnotation createXSDAnnotation()
  {
    checkModifiable();
    return (XsdAnnotation)create(element.createOwnedElement("XSDAnnotation"));
  }

  /**
   * Gets a role element of the XSDAnnotation Role with the corresponding name.
   * @return     role element.
   */
  public XsdAnnotation getXSDAnnotationByName(String name)
  {
    return (XsdAnnotation)create(element.findOwnedElement("XSDAnnotation", name));
  }

  /**
   * Sets isBooleanProperty.
   * @param      value the value of isBooleanProperty.
   */
  public void setBooleanProperty(boolean value)
  {
    checkModifiable();
    element.setImported(value);
  }

  /**
   * Gets isBooleanProperty.
   * @return     value of isBooleanProperty.
   */
  public boolean isBooleanProperty()
  {
    return element.isBooleanProperty();
  }

  /**
   * Sets name.
   * @param      value the value of name.
   */
  public void setName(String value)
  {
    checkModifiable();
    element.setName(value);
  }

  /**
   * Gets name.
   * @return     value of name.
   */
  public String getName44()
  {
    return element.getName();
  }

  @Override
  public void addEffect(String effect) {
    // A views array that is empty is treated the same as a null one. The name then goes straight
    // into the stereotype list, with the model root passed along.
    Subscription[] languages = element.getModelViewArray();
    // without views the name is added directly, otherwise the change goes through the stereotype service
    if (languages == null || languages.length == 0) {
      element.getStereotypes().addByName(effect, element.getModelRoot());
    } else {
      StereotypeTask task = new StereotypeTask(this, effect);
      // The same lookup chain as in addRelatedElement: first view only, its container cast to
      // DiagramElement2, tracker from the workspace.
      DiagramElement2 language = languages[0].getView();
      ChangeTracker changeTracker = getModel2().getRepository();
      ProxyValueHolder property = (ProxyValueHolder)element.getProperty("stereotypes");
      StereotypeService.getInstance().execute(task, language, property, changeTracker);
    }
  }

  @Override
  public void removeEffect(String effect)
  {
    StereotypeList effectsList = element.getStereotypes();
    // This does nothing when there is no stereotype list; no error is raised.
    if (effectsList != null)
    {
      effectsList.removeByName(effect);
    }
  }

  @Override
  public void addRelatedElement(ClassifierDescriptor stereotype)
  {
    if (stereotype == null) {
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }
    // The stereotype is accepted only when its caption equals this element's model type exactly.
    // The null check above has to stay first, because this line dereferences the stereotype.
    if (!element.getModelType().equals(stereotype.getCaption())) {
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }
    Subscription[] languages = element.getModelViewArray();
    // without views the stereotype is added directly, otherwise the change goes through the stereotype service
    if (languages == null || languages.length == 0) {
      // With no views, the stereotype is unwrapped and appended straight to the list. The argument
      // must therefore extend ModelElement48, or the cast throws ClassCastException.
      element.getStereotypes().addNode(((ModelElement48)stereotype).getModel2());
    } else {
      StereotypeTask task = new StereotypeTask(this, stereotype);
      // Only the first view is used. Its container must be a DiagramElement2, and the change
      // tracker is taken from that diagram's project workspace.
      DiagramElement2 language = languages[0].getView();
      ChangeTracker changeTracker = getModel2().getRepository();
      // The stereotypes property must be a ProxyValueHolder. It is handed to the service together
      // with the task, the first view's container and the tracker.
      ProxyValueHolder property = (ProxyValueHolder)element.getProperty("stereotypes");
      StereotypeService.getInstance().execute(task, language, property, changeTracker);
    }
  }

  @Override
  public void removeRelatedElement(ClassifierDescriptor stereotype)
  {
    StereotypeList stereotypesList = element.getStereotypes();
    if (stereotypesList != null)
    {
      // This unwraps the argument only when a list exists. A null stereotype therefore throws
      // NullPointerException only in that case, and is ignored otherwise.
      stereotypesList.removeNode(((ModelElement48)stereotype).getModel2());
    }
  }

  @Override
  public boolean hasEffect(String effect)
  {
    StereotypeList effectsList = element.getStereotypes();
    if (effectsList != null)
    {
      return effectsList.containsName(effect);
    }
    // False when there is no stereotype list.
    return false;
  }

  @Override
  public int getEffectCount()
  {
    StereotypeList effectsList = element.getStereotypes();
    if (effectsList != null)
    {
      return effectsList.size();
    }
    // Zero when there is no stereotype list.
    return 0;
  }

  public String[] getStereotypeNames()
  {
    StereotypeList stereotypeList = element.getStereotypes();
    if (stereotypeList != null)
    {
      ModelNode2[] nodes = stereotypeList.getNodes();
      int i;
      // A null node array gives a zero-length names array. The method returns null only when the
      // stereotype list itself is missing. Example: a list with 3 nodes gives 3 labels, and a list
      // with no node array gives an empty array.
      if (nodes == null)
      {
        i = 0;
      }
      else
      {
        i = nodes.length;
      }
      String[] names = new String[i];
      // The bound is names.length, which is 0 when nodes is null, so nodes is never dereferenced
      // in that case.
      for (i = 0; i < names.length; i++)
      {
        names[i] = nodes[i].getLabel();
      }
      return names;
    }
    // Null here, not an empty array. Callers have to tell "no stereotype list" apart from "no
    // stereotypes".
    return null;
  }

  public Iterator stereotypeNameIterator()
  {
    StereotypeList stereotypesList = element.getStereotypes();
    if (stereotypesList != null)
    {
      return new StereotypeIterator(stereotypesList.nodeIterator());
    }
    // EmptyIterator when there is no stereotype list, so callers never receive null.
    return EmptyIterator.INSTANCE;
  }

  @Override
  public Iterator getRelatedElementIterator()
  {
    // This has no EmptyIterator fallback as stereotypeNameIterator has, so it requires
    // getStereotypes() to return a list. A missing list throws NullPointerException here.
    return new ElementIterator(element.getStereotypes().nodeIterator());
  }

  @Override
  public ClassifierDescriptor[] getRelatedElements()
  {
    // This requires a stereotype list, as getRelatedElementIterator does. It returns null, not an
    // empty array, when the list reports no node array.
    ModelNode2[] nodes = element.getStereotypes().getNodes();
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++)
    {
      stereotypes[i] = (ClassifierDescriptor)create(nodes[i]);
    }
    return stereotypes;
  }

  public void addStereotypeName(String name) {
    Subscription[] languages = element.getModelViewArray();
    // without views the name is added directly, otherwise the change goes through the stereotype service
    if (languages == null || languages.length == 0) {
      // This follows the same two paths as addEffect; only the task type differs.
      element.getStereotypes().addByName(name, element.getModelRoot());
    } else {
      StereotypeTask task = new StereotypeTask(this, name);
      DiagramElement2 language = languages[0].getView();
      ChangeTracker changeTracker = getModel2().getRepository();
      ProxyValueHolder property = (ProxyValueHolder)element.getProperty("stereotypes");
      StereotypeService.getInstance().execute(task, language, property, changeTracker);
    }
  }

  public void removeStereotypeLabel(String name)
  {
    StereotypeList stereotypesList = element.getStereotypes();
    if (stereotypesList != null)
    {
      stereotypesList.removeByName(name);
    }
  }

  public boolean hasStereotypeLabel(String name)
  {
    StereotypeList stereotypesList = element.getStereotypes();
    if (stereotypesList != null)
    {
      return stereotypesList.containsName(name);
    }
    return false;
  }

  public int countStereotypeLabels()
  {
    StereotypeList stereotypesList = element.getStereotypes();
    if (stereotypesList != null)
    {
      return stereotypesList.count();
    }
    return 0;
  }

  public String[] getStereotypeLabels()
  {
    StereotypeList stereotypeList = element.getStereotypes();
    if (stereotypeList != null)
    {
      ModelNode2[] nodes = stereotypeList.getNodes();
      int i;
      // This uses the same null handling as getStereotypeNames: a missing node array yields an
      // empty array, and a missing list yields null.
      if (nodes == null)
      {
        i = 0;
      }
      else
      {
        i = nodes.length;
      }
      String[] names = new String[i];
      for (i = 0; i < names.length; i++)
      {
        names[i] = nodes[i].getLabel();
      }
      return names;
    }
    return null;
  }

  public Iterator stereotypeLabelIterator()
  {
    StereotypeList stereotypesList = element.getStereotypes();
    if (stereotypesList != null)
    {
      return new StereotypeIterator(stereotypesList.nodeIterator());
    }
    return EmptyIterator.INSTANCE;
  }

  /**
   * Gets an Iterator of the stereotype elements.
   * @return     iterator of stereotype elements.
   */
  public Iterator taggedValueEntryIterator()
  {
    // This iterates the stereotype nodes, wrapped through ElementIterator. Like
    // getRelatedElementIterator, it requires a non-null stereotype list.
    return new ElementIterator(element.getStereotypes().nodeIterator());
  }

  /**
   * Gets an array of the stereotype elements.
   * @return     array of stereotype elements.
   */
  public ClassifierDescriptor[] getStereotypeArray()
  {
    // This behaves like getRelatedElements: it needs a stereotype list and returns null when the
    // list reports no node array.
    ModelNode2[] nodes = element.getStereotypes().getNodes();
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++)
    {
      stereotypes[i] = (ClassifierDescriptor)create(nodes[i]);
    }
    return stereotypes;
  }

  /**
   * Sets diagram.
   * @param      value the value of diagram.
   */
  @Override
  public void setDiagram(Namespace2 value)
  {
    checkModifiable();
    if (value != null)
    {
      // A non-null diagram must be an OwnerWrapper. Its node field is passed directly, not
      // through getModel2.
      element.setDiagram(((OwnerWrapper) value).element);
    } else {
      // A null argument clears the diagram with a typed null.
      element.setDiagram((TaggedValueList)null);
    }
  }

  /**
   * Gets diagram.
   * @return     value of diagram.
   */
  @Override
  public Namespace2 getDiagram()
  {
    return (Namespace2)create(element.getDiagram());
  }

  /**
   * Sets modelOrdinal.
   * @param      value the value of modelOrdinal.
   */
  public void setOrdinal(int value)
  {
    checkModifiable();
    element.setOrdinal(value);
  }

  /**
   * Gets qualityScore.
   * @return     value of qualityScore.
   */
  @Override
  public int getQualityScore()
  {
    return element.getQualityScore();
  }

  /**
   * Sets alias.
   * @param      value the value of alias.
   */
  public void setAlias(String value)
  {
    checkModifiable();
    element.setAlias(value);
  }

  /**
   * Gets qualityReason.
   * @return     value of qualityReason.
   */
  @Override
  public String getQualityReason()
  {
    return element.getQualityReason();
  }

  /**
   * Adds an element to the Comments role.
   * @param      comment the element to be added.
   */
  public void addComment(Comment comment)
  {
    // Comments go through the element's comment list, not the role-keyed owned elements. The
    // argument must extend ModelElement48.
    element.getComments().add(((ModelElement48)comment).getModel2());
  }

  /**
   * Removes an element from the Comments role.
   * @param      comment the element to be removed.
   */
  public void removeComment(Comment comment)
  {
    element.getComments().remove(((ModelElement48)comment).getModel2());
  }

  /**
   * Gets an element from the Comments role with the given
   * index.
   * @param      index index of the element to be returned.
   * @return     Comments element at index.
   */
  public Comment getCommentAt(int index)
  {
    return (Comment)create(element.getComments().get(index));
  }

  /**
   * Removes an element from the Comments role with the given
   * index.
   * @param      index index of the element to be removed.
   */
  public void removeCommentAt(int index)
  {
    // The index must be valid for getCommentAt. The comment found there is then removed through
    // removeComment.
    removeComment(getCommentAt(index));
  }

  /**
   * Gets the number of elements in the Comments role.
   * @return     count of all elements in the Comments role.
   */
  public int countComments()
  {
    return element.getComments().size();
  }

  /**
   * Gets an iterator to the elements in the Comments role.
   * @return     iterator for the Comments role.
   */
  public Iterator commentIterator()
  {
    return new ElementIterator(element.getComments().iterator());
  }

  /**
   * Gets an array containing the elements in the Comments role.
   * @return     array containing the Comments role.
   */
  public Comment[] getComments()
  {
    // Null, not an empty array, when the comment list reports no node array.
    ModelNode2[] nodes = element.getComments().getElements();
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    Comment[] comments = new Comment[count];
    for (int i = 0; i < count; i++)
    {
      comments[i] = (Comment)create(nodes[i]);
    }
    return comments;
  }

  /**
   * Sets documentation.
   * @param      value the value of documentation.
   */
  @Override
  public void setDocumentation(String value)
  {
    checkModifiable();
    element.setDocumentation(value);
  }

  /**
   * Gets documentation.
   * @return     value of documentation.
   */
  @Override
  public String getDocumentation()
  {
    return element.getDocumentation();
  }

  /**
   * Sets transitFrom.
   * @param      value the value of transitFrom.
   */
  @Override
  public void setTransitFrom2(String value)
  {
    checkModifiable();
    element.setTransitFrom(value);
  }

  /**
   * Gets transitFrom.
   * @return     value of transitFrom.
   */
  @Override
  public String getTransitFrom()
  {
    return element.getTransitFrom();
  }

  /**
   * Gets the formatted documentation text.
   * @param      transitFrom flag passed on to the model element.
   * @return     the formatted documentation text.
   */
  @Override
  public String getDocumentationValue(boolean transitFrom)
  {
    // The flag is forwarded unchanged to the element.
    return element.formatReferences(transitFrom);
  }

  /**
   * Adds an element to the Features role.
   * @param      feature the element to be added.
   */
  public void addFeature(Constraint2 feature)
  {
    // Features use the element's feature list. A Constraint2 argument must also extend
    // ModelElement48.
    element.getFeatures().addNode(((ModelElement48)feature).getModel2());
  }

  /**
   * Removes an element from the Features role.
   * @param      feature the element to be removed.
   */
  public void removeFeature(Constraint2 feature)
  {
    element.getFeatures().removeNode(((ModelElement48)feature).getModel2());
  }

  /**
   * Gets an element from the Features role with the given
   * index.
   * @param      index index of the element to be returned.
   * @return     Features element at index.
   */
  public Constraint2 getFeatureAt(int index)
  {
    return (Constraint2)create(element.getFeatures().get(index));
  }

  /**
   * Removes an element from the Features role with the given
   * index.
   * @param      index index of the element to be removed.
   */
  public void removeFeatureAt(int index)
  {
    // This looks up the feature at index first, then removes that feature.
    removeFeature(getFeatureAt(index));
  }

  /**
   * Gets the number of elements in the Features role.
   * @return     count of all elements in the Features role.
   */
  public int countFeatures()
  {
    return element.getFeatures().size();
  }

  /**
   * Gets an iterator to the elements in the Features role.
   * @return     iterator for the Features role.
   */
  public Iterator featureIterator()
  {
    return new ElementIterator(element.getFeatures().nodeIterator());
  }

  /**
   * Gets an array containing the elements in the Features role.
   * @return     array containing the Features role.
   */
  public Constraint2[] getFeatures()
  {
    ModelNode2[] nodes = element.getFeatures().getNodes();
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    Constraint2[] features = new Constraint2[count];
    for (int i = 0; i < count; i++)
    {
      features[i] = (Constraint2)create(nodes[i]);
    }
    return features;
  }

  /**
   * Adds an element to the Parameters role.
   * @param      parameter the element to be added.
   */
  public void addParameter(Dependency parameter)
  {
    // Parameters use the element's parameter list. A Dependency argument must also extend
    // ModelElement48.
    element.getParameters().addNode(((ModelElement48)parameter).getModel2());
  }

  /**
   * Removes an element from the Parameters role.
   * @param      parameter the element to be removed.
   */
  public void removeParameter(Dependency parameter)
  {
    element.getParameters().removeNode(((ModelElement48)parameter).getModel2());
  }

  /**
   * Gets an element from the Parameters role with the given
   * index.
   * @param      index index of the element to be returned.
   * @return     Parameters element at index.
   */
  public Dependency getParameterAt(int index)
  {
    return (Dependency)create(element.getParameters().get(index));
  }

  /**
   * Removes an element from the Parameters role with the given
   * index.
   * @param      index index of the element to be removed.
   */
  public void removeParameterAt(int index)
  {
    // This looks up the parameter at index first, then removes that parameter.
    removeParameter(getParameterAt(index));
  }

  /**
   * Gets the number of elements in the Parameters role.
   * @return     count of all elements in the Parameters role.
   */
  public int countParameters()
  {
    return element.getParameters().size();
  }

  /**
   * Gets an iterator to the elements in the Parameters role.
   * @return     iterator for the Parameters role.
   */
  public Iterator parameterIterator()
  {
    return new ElementIterator(element.getParameters().nodeIterator());
  }

  /**
   * Gets an array containing the elements in the Parameters role.
   * @return     array containing the Parameters role.
   */
  public Dependency[] getParameters()
  {
    ModelNode2[] nodes = element.getParameters().getNodes();
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    Dependency[] parameters = new Dependency[count];
    for (int i = 0; i < count; i++)
    {
      parameters[i] = (Dependency)create(nodes[i]);
    }
    return parameters;
  }

  /**
   * Sets documentationText.
   * @param      value the value of documentationText.
   */
  public void setDocumentationText(String value)
  {
    checkModifiable();
    element.setDocumentationText(value);
  }

  /**
   * Gets documentationText.
   * @return     value of documentationText.
   */
  public String getDocumentationText()
  {
    return element.getDocumentationText();
  }

  /**
   * Sets sourceText.
   * @param      value the value of sourceText.
   */
  public void setSourceText(String value)
  {
    checkModifiable();
    element.setSourceText(value);
  }

  /**
   * Gets sourceText.
   * @return     value of sourceText.
   */
  public String getSourceText()
  {
    return element.getSourceText();
  }

  /**
   * Sets bodyText.
   * @param      value the value of bodyText.
   */
  public void setBodyText(String value)
  {
    checkModifiable();
    element.setBodyText(value);
  }

  /**
   * Gets bodyText.
   * @return     value of bodyText.
   */
  public String getBodyText()
  {
    return element.getBodyText();
  }

  /**
   * Sets language.
   * @param      value the value of language.
   */
  public void setLanguage(String value)
  {
    checkModifiable();
    element.setLanguage(value);
  }

  /**
   * Gets language.
   * @return     value of language.
   */
  public String getLanguage()
  {
    return element.getLanguage();
  }

  /**
   * Sets description.
   * @param      value the value of description.
   */
  public void setDescription(String value)
  {
    checkModifiable();
    element.setDescription(value);
  }

  /**
   * Gets description.
   * @return     value of description.
   */
  public String getDescription()
  {
    return element.getDescription();
  }

  /**
   * Sets tag.
   * @param      value the value of tag.
   */
  public void setTag(String value)
  {
    checkModifiable();
    element.setTag(value);
  }

  /**
   * Gets tag.
   * @return     value of tag.
   */
  public String getTag()
  {
    return element.getTag();
  }

  /**
   * Sets priority.
   * @param      value the value of priority.
   */
  public void setPriority(int value)
  {
    checkModifiable();
    element.setPriority(value);
  }

  /**
   * Gets priority.
   * @return     value of priority.
   */
  public int getPriority()
  {
    return element.getPriority();
  }

  /**
   * Sets note.
   * @param      value the value of note.
   */
  public void setNote(String value)
  {
    checkModifiable();
    element.setNote(value);
  }

  /**
   * Gets note.
   * @return     value of note.
   */
  public String getNote()
  {
    return element.getNote();
  }

  /**
   * Sets parent.
   * @param      value the value of parent.
   */
  public void setParent(ModelObject value)
  {
    checkModifiable();
    if (value != null)
    {
      // Any ModelElement48 is accepted as parent, since it is unwrapped through getModel2. A null
      // argument clears the parent.
      element.setLocation(((ModelElement48)value).getModel2());
    }
    else {
      element.setLocation((ModelNode2)null);
    }
  }

  /**
   * Gets parent.
   * @return     value of parent.
   */
  public ModelObject getParent()
  {
    // create wraps whatever node the element reports as its parent.
    return create(element.getLocation());
  }

  /**
   * Sets namespace.
   * @param      value the value of namespace.
   */
  public void setNamespace(Classifier3 value)
  {
    checkModifiable();
    if (value != null)
    {
      // A non-null namespace must be a ModelElementWrapper6, and its node field is used directly.
      // A null argument clears the value with a typed null.
      element.setNamespace(((ModelElementWrapper6)value).element);
    }
    else {
      element.setNamespace((PmStatus)null);
    }
  }

  /**
   * Gets namespace.
   * @return     value of namespace.
   */
  public Classifier3 getNamespace()
  {
    return (Classifier3)create(element.getPmStatus());
  }

  /**
   * Sets classifier.
   * @param      value the value of classifier.
   */
  public void setClassifier(Classifier2 value)
  {
    checkModifiable();
    if (value != null)
    {
      // A non-null classifier must be a TriggerImpl, or the cast throws ClassCastException.
      element.setClassifier(((TriggerImpl)value).element);
    }
    else {
      element.setClassifier((PmDifficulty)null);
    }
  }

  /**
   * Gets classifier.
   * @return     value of classifier.
   */
  public Classifier2 getClassifier()
  {
    return (Classifier2)create(element.getClassifier());
  }

  /**
   * Sets behavior.
   * @param      value the value of behavior.
   */
  public void setBehavior(ModelElementHolder value)
  {
    checkModifiable();
    if (value != null)
    {
      // A non-null behavior must be an AssociationImpl, or the cast throws ClassCastException.
      element.setBehavior(((AssociationImpl)value).element);
    }
    else {
      element.setBehavior((PmPriority)null);
    }
  }

  /**
   * Gets behavior.
   * @return     value of behavior.
   */
  public ModelElementHolder getBehavior()
  {
    return (ModelElementHolder)create(element.getBehavior());
  }

  /**
   * Sets association.
   * @param      value the value of association.
   */
  public void setAssociation(Behavior2 value)
  {
    checkModifiable();
    if (value != null)
    {
      // A non-null association must be a BehaviorAdapter, or the cast throws ClassCastException.
      element.setAssociation(((BehaviorAdapter)value).element);
    }
    else {
      element.setAssociation((PmVersion)null);
    }
  }

  /**
   * Gets association.
   * @return     value of association.
   */
  public Behavior2 getAssociation()
  {
    return (Behavior2)create(element.getAssociation());
  }

  /**
   * Sets multiplicity.
   * @param      value the value of multiplicity.
   */
  public void setMultiplicity(Association4 value)
  {
    checkModifiable();
    if (value != null)
    {
      // A non-null multiplicity must be an ElementWrapper2, or the cast throws ClassCastException.
      element.setMultiplicity(((ElementWrapper)value).element);
    }
    else {
      element.setMultiplicity((PmIteration)null);
    }
  }

  /**
   * Gets multiplicity.
   * @return     value of multiplicity.
   */
  public Association4 getMultiplicity()
  {
    return (Association4)create(element.getMultiplicity());
  }

  /**
   * Sets dependency.
   * @param      value the value of dependency.
   */
  public void setDependency(Operation2 value)
  {
    checkModifiable();
    if (value != null)
    {
      // A non-null dependency must be an AssociationWrapper, or the cast throws
      // ClassCastException.
      element.setDependency(((AssociationWrapper)value).element);
    }
    else {
      element.setDependency((PmPhase)null);
    }
  }

  /**
   * Gets dependency.
   * @return     value of dependency.
   */
  public Operation2 getDependency()
  {
    return (Operation2)create(element.getDependency());
  }

  /**
   * Sets scope.
   * @param      value the value of scope.
   */
  public void setScope(AssociationElement value)
  {
    checkModifiable();
    if (value != null)
    {
      // A non-null scope must be an AssociationElementProxy, or the cast throws
      // ClassCastException.
      element.setScope(((AssociationElementProxy)value).element);
    }
    else {
      element.setScope((PmDiscipline)null);
    }
  }

  /**
   * Gets scope.
   * @return     value of scope.
   */
  public AssociationElement getScope()
  {
    return (AssociationElement)create(element.getScope());
  }
}
