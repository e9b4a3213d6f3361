/*
 * Presents one ElementContainer4 node, held in owner, through a typed model API, and every method
 * delegates to that node. Most child kinds form a block of add, remove, index lookup, batch add,
 * count, iterator, array, default and by-name methods, and the kind is chosen by a type-key string
 * such as "XSDComplexType". Each returned node is wrapped by the inherited create method, and each
 * argument is unwrapped by casting it to ModelElement48 and calling getModel2. Stereotypes are
 * applied directly to the owner's stereotype list when the owner has no subscriptions; otherwise a
 * StereotypeTask runs through StereotypeService with the first subscription's view. Scalar
 * properties and single references are plain setter and getter pairs, and most setters call
 * checkModifiable first.
 */
package app.model;

import java.util.Iterator;

public class ModelElementOwnerWrapper extends ModelElement48 implements ModelWrapper6
{
  /**
   * The one node behind this wrapper. It is assigned once in the constructor and never replaced,
   * so every read and write in this class goes to the same container.
   */
  protected final ElementContainer4 owner;

  /**
   * The cast means the node passed in must be an ElementContainer4; any other ModelNode2 raises
   * ClassCastException here, before any method can be used.
   */
  public ModelElementOwnerWrapper(ModelNode2 modelNode2)
  {
    owner = (ElementContainer4) modelNode2;
  }

  @Override
  public ModelNode2 getModel2()
  {
    // Returning the wrapped node is what the unwrap pattern elsewhere relies on: other wrappers
    // cast to ModelElement48 and call getModel2 to reach the node they stand for.
    return owner;
  }

  public void addModelElement(ProjectModel modelElement)
  {
    // Runs before owner is touched, so any check it makes on the wrapper applies before the child
    // list changes.
    checkModifiable();
    // The argument must be a ModelElement48 instance, or the cast fails. Only its underlying node
    // is attached, not the wrapper object itself.
    owner.addChild(((ModelElement48) modelElement).getModel2());
  }

  public void removeModelElement(ProjectModel modelElement)
  {
    checkModifiable();
    owner.removeChild(((ModelElement48) modelElement).getModel2());
  }

  public ProjectModel getModelElement(int index)
  {
    // The "XMLModelElement" key picks this kind from the owner's mixed children, and index is
    // passed to getChild together with that key. The node it returns is wrapped by create and cast
    // to ProjectModel.
    return (ProjectModel) create(owner.getChild("XMLModelElement", index));
  }

  public void removeModelElementAt(int index)
  {
    checkModifiable();
    // Resolves the index to a wrapper first, then removes it through removeModelElement, which
    // calls checkModifiable a second time before the node is detached.
    removeModelElement(getModelElement(index));
  }

  public void addModelElements(ProjectModel[] modelElements)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // A null array counts as zero elements. In that case the loop does not run and addChildren
    // receives an empty list, so passing null is not an error here.
    int count = modelElements == null ? 0 : modelElements.length;
    for (int i = 0; i < count; i++)
    {
      list.add(((ModelElement48) modelElements[i]).getModel2());
    }
    // The whole batch goes to the owner in one addChildren call rather than one addChild per
    // element.
    owner.addChildren(list);
  }

  public int modelElementCount()
  {
    return owner.getChildCount("XMLModelElement");
  }

  public Iterator modelElementIterator()
  {
    return new ElementIterator(owner.childIterator("XMLModelElement"));
  }

  public ProjectModel[] getModelElements()
  {
    ModelNode2[] nodes = owner.getChildren("XMLModelElement");
    // When the owner reports no array, null is passed through instead of an empty array, so
    // callers must check for null before reading the length.
    if (nodes == null)
      return null;
    int count = nodes.length;
    ProjectModel[] trgArray = new ProjectModel[count];
    for (int i = 0; i < count; i++)
    {
      // Each node is wrapped by create in the order getChildren returns them, so the array index
      // matches the owner's order for this kind.
      trgArray[i] = (ProjectModel) create(nodes[i]);
    }
    return trgArray;
  }
  
  public ProjectModel getDefaultModelElement()
  {
    // Unlike the other lookups, the default-child accessor calls checkModifiable before it asks
    // the owner for the default "XMLModelElement" child.
    checkModifiable();
    return (ProjectModel) create(owner.getDefaultChild("XMLModelElement"));
  }

  public ProjectModel getModelElementByName(String name)
  {
    // Looks up by name only among children keyed "XMLModelElement", and whatever node
    // getChildByName returns is passed to create.
    return (ProjectModel) create(owner.getChildByName("XMLModelElement", name));
  }

  public void addAttribute(XmlModelAttribute attribute)
  {
    checkModifiable();
    // Attributes are added with the same addChild call as model elements. The owner tells the
    // kinds apart only when they are read back by key.
    owner.addChild(((ModelElement48) attribute).getModel2());
  }

  public void removeAttribute(XmlModelAttribute attribute)
  {
    checkModifiable();
    owner.removeChild(((ModelElement48) attribute).getModel2());
  }

  public XmlModelAttribute getAttribute(int index)
  {
    // Uses the key "XMLModelAttribute". The methods in this block mirror the model-element block,
    // with only the key and the cast changed.
    return (XmlModelAttribute) create(owner.getChild("XMLModelAttribute", index));
  }

  public void removeAttributeAt(int index)
  {
    checkModifiable();
    removeAttribute(getAttribute(index));
  }

  public void addAttributes(XmlModelAttribute[] attributes)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // Null input becomes a count of zero, for example addAttributes(null) calls addChildren with
    // an empty ElementList3.
    int count = attributes == null ? 0 : attributes.length;
    for (int i = 0; i < count; i++)
    {
      list.add(((ModelElement48) attributes[i]).getModel2());
    }
    owner.addChildren(list);
  }

  public int attributeCount()
  {
    return owner.getChildCount("XMLModelAttribute");
  }

  public Iterator attributeIterator()
  {
    return new ElementIterator(owner.childIterator("XMLModelAttribute"));
  }

  public XmlModelAttribute[] getAttributes()
  {
    ModelNode2[] nodes = owner.getChildren("XMLModelAttribute");
    // Returns null, not an empty array, when the owner has no array for "XMLModelAttribute".
    if (nodes == null)
      return null;
    int count = nodes.length;
    XmlModelAttribute[] trgArray = new XmlModelAttribute[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (XmlModelAttribute) create(nodes[i]);
    }
    return trgArray;
  }
  
  public XmlModelAttribute getDefaultAttribute()
  {
    checkModifiable();
    return (XmlModelAttribute) create(owner.getDefaultChild("XMLModelAttribute"));
  }

  public XmlModelAttribute getAttributeByName(String name)
  {
    return (XmlModelAttribute) create(owner.getChildByName("XMLModelAttribute", name));
  }

  public void addText(XmlModelText text)
  {
    checkModifiable();
    // Text children share the owner's single child list with the other kinds and are told apart on
    // read by the "XMLModelText" key.
    owner.addChild(((ModelElement48) text).getModel2());
  }

  public void removeText(XmlModelText text)
  {
    checkModifiable();
    owner.removeChild(((ModelElement48) text).getModel2());
  }

  public XmlModelText getText(int index)
  {
    // The index is interpreted by getChild together with the "XMLModelText" key.
    return (XmlModelText) create(owner.getChild("XMLModelText", index));
  }

  public void removeTextAt(int index)
  {
    checkModifiable();
    removeText(getText(index));
  }

  public void addTexts(XmlModelText[] texts)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // A null texts array yields count 0, so only an empty list reaches the owner.
    int count = texts == null ? 0 : texts.length;
    for (int i = 0; i < count; i++)
    {
      list.add(((ModelElement48) texts[i]).getModel2());
    }
    owner.addChildren(list);
  }

  public int textCount()
  {
    return owner.getChildCount("XMLModelText");
  }

  public Iterator textIterator()
  {
    return new ElementIterator(owner.childIterator("XMLModelText"));
  }

  public XmlModelText[] getTexts()
  {
    ModelNode2[] nodes = owner.getChildren("XMLModelText");
    if (nodes == null)
      return null;
    int count = nodes.length;
    XmlModelText[] trgArray = new XmlModelText[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (XmlModelText) create(nodes[i]);
    }
    return trgArray;
  }
  
  public XmlModelText getDefaultText()
  {
    checkModifiable();
    return (XmlModelText) create(owner.getDefaultChild("XMLModelText"));
  }

  public XmlModelText getTextByName(String name)
  {
    return (XmlModelText) create(owner.getChildByName("XMLModelText", name));
  }

  public void addNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute)
  {
    checkModifiable();
    // Namespace attributes are stored as ordinary children and are read back with the
    // "XMLNamespaceAttribute" key.
    owner.addChild(((ModelElement48) namespaceAttribute).getModel2());
  }

  public void removeNamespaceAttribute(
    XmlNamespaceAttribute namespaceAttribute)
  {
    checkModifiable();
    owner.removeChild(((ModelElement48) namespaceAttribute).getModel2());
  }

  public XmlNamespaceAttribute getNamespaceAttribute(int index)
  {
    // The wrapper returned by create is cast to XmlNamespaceAttribute, so a node of another type
    // under this key would fail the cast.
    return (XmlNamespaceAttribute) create(owner.getChild("XMLNamespaceAttribute",
      index));
  }

  public void removeNamespaceAttributeAt(int index)
  {
    checkModifiable();
    removeNamespaceAttribute(getNamespaceAttribute(index));
  }

  public void addNamespaceAttributes(
    XmlNamespaceAttribute[] namespaceAttributes)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = namespaceAttributes == null ? 0 : namespaceAttributes.length;
    for (int i = 0; i < count; i++)
    {
      list.add(((ModelElement48) namespaceAttributes[i]).getModel2());
    }
    owner.addChildren(list);
  }

  public int namespaceAttributeCount()
  {
    return owner.getChildCount("XMLNamespaceAttribute");
  }

  public Iterator namespaceAttributeIterator()
  {
    return new ElementIterator(owner.childIterator("XMLNamespaceAttribute"));
  }

  public XmlNamespaceAttribute[] getNamespaceAttributes()
  {
    ModelNode2[] nodes = owner.getChildren("XMLNamespaceAttribute");
    if (nodes == null)
      return null;
    int count = nodes.length;
    XmlNamespaceAttribute[] trgArray = new XmlNamespaceAttribute[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (XmlNamespaceAttribute) create(nodes[i]);
    }
    return trgArray;
  }
  
  public XmlNamespaceAttribute getDefaultNamespaceAttribute()
  {
    checkModifiable();
    return (XmlNamespaceAttribute) create(owner.getDefaultChild("XMLNamespaceAttribute"));
  }

  public XmlNamespaceAttribute getNamespaceAttributeByName(String name)
  {
    return (XmlNamespaceAttribute) create(owner.getChildByName("XMLNamespaceAttribute",
      name));
  }  

  public void addValueSpecification(ValueSpecification valueSpecification)
  {
    checkModifiable();
    // This kind's key is "ValueSpecification" and has no XML or XSD prefix, unlike the other keys
    // in this class.
    owner.addChild(((ModelElement48) valueSpecification).getModel2());
  }

  public void removeValueSpecification(ValueSpecification valueSpecification)
  {
    checkModifiable();
    owner.removeChild(((ModelElement48) valueSpecification).getModel2());
  }

  public ValueSpecification getValueSpecification(int index)
  {
    // Index lookup restricted to the "ValueSpecification" key.
    return (ValueSpecification) create(owner.getChild("ValueSpecification",
      index));
  }

  public void removeValueSpecificationAt(int index)
  {
    checkModifiable();
    removeValueSpecification(getValueSpecification(index));
  }

  public void addValueSpecifications(ValueSpecification[] valueSpecifications)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = valueSpecifications == null ? 0 : valueSpecifications.length;
    for (int i = 0; i < count; i++)
    {
      list.add(((ModelElement48) valueSpecifications[i]).getModel2());
    }
    owner.addChildren(list);
  }

  public int valueSpecificationCount()
  {
    return owner.getChildCount("ValueSpecification");
  }

  public Iterator valueSpecificationIterator()
  {
    return new ElementIterator(owner.childIterator("ValueSpecification"));
  }

  public ValueSpecification[] getValueSpecifications()
  {
    ModelNode2[] nodes = owner.getChildren("ValueSpecification");
    if (nodes == null)
      return null;
    int count = nodes.length;
    ValueSpecification[] trgArray = new ValueSpecification[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (ValueSpecification) create(nodes[i]);
    }
    return trgArray;
  }

  public ValueSpecification getDefaultValueSpecification()
  {
    checkModifiable();
    return (ValueSpecification) create(owner.getDefaultChild("ValueSpecification"));
  }

  public ValueSpecification getValueSpecificationByName(String name)
  {
    return (ValueSpecification) create(owner.getChildByName("ValueSpecification",
      name));
  }   

  public void addAnnotation(XsdAnnotation annotation)
  {
    checkModifiable();
    owner.addChild(((ModelElement48) annotation).getModel2());
  }

  public void removeAnnotation(XsdAnnotation annotation)
  {
    checkModifiable();
    owner.removeChild(((ModelElement48) annotation).getModel2());
  }

  public XsdAnnotation getAnnotation(int index)
  {
    // Annotations use the key "XSDAnnotation", and the wrapped node is cast to XsdAnnotation.
    return (XsdAnnotation) create(owner.getChild("XSDAnnotation", index));
  }

  public void removeAnnotationAt(int index)
  {
    checkModifiable();
    removeAnnotation(getAnnotation(index));
  }

  public void addAnnotations(XsdAnnotation[] annotations)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = annotations == null ? 0 : annotations.length;
    for (int i = 0; i < count; i++)
    {
      list.add(((ModelElement48) annotations[i]).getModel2());
    }
    owner.addChildren(list);
  }

  public int annotationCount()
  {
    return owner.getChildCount("XSDAnnotation");
  }

  public Iterator annotationIterator()
  {
    return new ElementIterator(owner.childIterator("XSDAnnotation"));
  }

  public XsdAnnotation[] getAnnotations()
  {
    ModelNode2[] nodes = owner.getChildren("XSDAnnotation");
    if (nodes == null)
      return null;
    int count = nodes.length;
    XsdAnnotation[] trgArray = new XsdAnnotation[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (XsdAnnotation) create(nodes[i]);
    }
    return trgArray;
  }
  
  public XsdAnnotation getDefaultAnnotation()
  {
    checkModifiable();
    return (XsdAnnotation) create(owner.getDefaultChild("XSDAnnotation"));
  }

  public XsdAnnotation getAnnotationByName(String name)
  {
    return (XsdAnnotation) create(owner.getChildByName("XSDAnnotation", name));
  }

  public void addSimpleType(ModelElement21 simpleType)
  {
    checkModifiable();
    owner.addChild(((ModelElement48) simpleType).getModel2());
  }

  public void removeSimpleType(ModelElement21 simpleType)
  {
    checkModifiable();
    owner.removeChild(((ModelElement48) simpleType).getModel2());
  }

  public ModelElement21 getSimpleType(int index)
  {
    // Simple types are keyed "XSDSimpleType" and handed back as ModelElement21 wrappers.
    return (ModelElement21) create(owner.getChild("XSDSimpleType", index));
  }

  public void removeSimpleTypeAt(int index)
  {
    checkModifiable();
    removeSimpleType(getSimpleType(index));
  }

  public void addSimpleTypes(ModelElement21[] simpleTypes)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = simpleTypes == null ? 0 : simpleTypes.length;
    for (int i = 0; i < count; i++)
    {
      list.add(((ModelElement48) simpleTypes[i]).getModel2());
    }
    owner.addChildren(list);
  }

  public int simpleTypeCount()
  {
    return owner.getChildCount("XSDSimpleType");
  }

  public Iterator simpleTypeIterator()
  {
    return new ElementIterator(owner.childIterator("XSDSimpleType"));
  }

  public ModelElement21[] getSimpleTypes()
  {
    ModelNode2[] nodes = owner.getChildren("XSDSimpleType");
    if (nodes == null)
      return null;
    int count = nodes.length;
    ModelElement21[] trgArray = new ModelElement21[count];
    for (int i = 0; i < count; i++)
    {
      // Each wrapped simple type is cast to ModelElement21, keeping the node order reported by
      // getChildren.
      trgArray[i] = (ModelElement21) create(nodes[i]);
    }
    return trgArray;
  }
  
  public ModelElement21 getDefaultSimpleType()
  {
    checkModifiable();
    return (ModelElement21) create(owner.getDefaultChild("XSDSimpleType"));
  }

  public ModelElement21 getSimpleTypeByName(String name)
  {
    return (ModelElement21) create(owner.getChildByName("XSDSimpleType", name));
  }    

  public void addComplexType(ComplexTypeWrapper complexType)
  {
    checkModifiable();
    owner.addChild(((ModelElement48) complexType).getModel2());
  }

  public void removeComplexType(ComplexTypeWrapper complexType)
  {
    checkModifiable();
    owner.removeChild(((ModelElement48) complexType).getModel2());
  }

  public ComplexTypeWrapper getComplexType(int index)
  {
    // Complex types are keyed "XSDComplexType" and cast to ComplexTypeWrapper.
    return (ComplexTypeWrapper) create(owner.getChild("XSDComplexType", index));
  }

  public void removeComplexTypeAt(int index)
  {
    checkModifiable();
    removeComplexType(getComplexType(index));
  }

  public void addComplexTypes(ComplexTypeWrapper[] complexTypes)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = complexTypes == null ? 0 : complexTypes.length;
    for (int i = 0; i < count; i++)
    {
      list.add(((ModelElement48) complexTypes[i]).getModel2());
    }
    owner.addChildren(list);
  }

  public int complexTypeCount()
  {
    return owner.getChildCount("XSDComplexType");
  }

  public Iterator complexTypeIterator()
  {
    return new ElementIterator(owner.childIterator("XSDComplexType"));
  }

  public ComplexTypeWrapper[] getComplexTypes()
  {
    ModelNode2[] nodes = owner.getChildren("XSDComplexType");
    if (nodes == null)
      return null;
    int count = nodes.length;
    ComplexTypeWrapper[] trgArray = new ComplexTypeWrapper[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (ComplexTypeWrapper) create(nodes[i]);
    }
    return trgArray;
  }
  
  public ComplexTypeWrapper getDefaultComplexType()
  {
    checkModifiable();
    return (ComplexTypeWrapper) create(owner.getDefaultChild("XSDComplexType"));
  }

  public ComplexTypeWrapper getComplexTypeByName(String name)
  {
    return (ComplexTypeWrapper) create(owner.getChildByName("XSDComplexType", name));
  }  
  
  public void addGroup(XSDGroupDefinition group)
  {
    checkModifiable();
    owner.addChild(((ModelElement48) group).getModel2());
  }

  public void removeGroup(XSDGroupDefinition group)
  {
    checkModifiable();
    owner.removeChild(((ModelElement48) group).getModel2());
  }

  public XSDGroupDefinition getGroup(int index)
  {
    // Group definitions use the key "XSDGroup", which is distinct from the "XSDAttributeGroup" key
    // used below.
    return (XSDGroupDefinition) create(owner.getChild("XSDGroup", index));
  }

  public void removeGroupAt(int index)
  {
    checkModifiable();
    removeGroup(getGroup(index));
  }

  public void addGroups(XSDGroupDefinition[] groups)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = groups == null ? 0 : groups.length;
    for (int i = 0; i < count; i++)
    {
      list.add(((ModelElement48) groups[i]).getModel2());
    }
    owner.addChildren(list);
  }

  public int groupCount()
  {
    return owner.getChildCount("XSDGroup");
  }

  public Iterator groupIterator()
  {
    return new ElementIterator(owner.childIterator("XSDGroup"));
  }

  public XSDGroupDefinition[] getGroups()
  {
    ModelNode2[] nodes = owner.getChildren("XSDGroup");
    if (nodes == null)
      return null;
    int count = nodes.length;
    XSDGroupDefinition[] trgArray = new XSDGroupDefinition[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (XSDGroupDefinition) create(nodes[i]);
    }
    return trgArray;
  }
  
  public XSDGroupDefinition getDefaultGroup()
  {
    checkModifiable();
    return (XSDGroupDefinition) create(owner.getDefaultChild("XSDGroup"));
  }

  public XSDGroupDefinition getGroupByName(String name)
  {
    return (XSDGroupDefinition) create(owner.getChildByName("XSDGroup", name));
  }  
  
  public void addAttributeGroup(AttributeGroupWrapper attributeGroup)
  {
    checkModifiable();
    owner.addChild(((ModelElement48) attributeGroup).getModel2());
  }

  public void removeAttributeGroup(AttributeGroupWrapper attributeGroup)
  {
    checkModifiable();
    owner.removeChild(((ModelElement48) attributeGroup).getModel2());
  }

  public AttributeGroupWrapper getAttributeGroup(int index)
  {
    // Attribute groups are keyed "XSDAttributeGroup" and cast to AttributeGroupWrapper.
    return (AttributeGroupWrapper) create(owner.getChild("XSDAttributeGroup", index));
  }

  public void removeAttributeGroupAt(int index)
  {
    checkModifiable();
    removeAttributeGroup(getAttributeGroup(index));
  }

  public void addAttributeGroups(AttributeGroupWrapper[] attributeGroups)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = attributeGroups == null ? 0 : attributeGroups.length;
    for (int i = 0; i < count; i++)
    {
      list.add(((ModelElement48) attributeGroups[i]).getModel2());
    }
    owner.addChildren(list);
  }

  public int attributeGroupCount()
  {
    return owner.getChildCount("XSDAttributeGroup");
  }

  public Iterator attributeGroupIterator()
  {
    return new ElementIterator(owner.childIterator("XSDAttributeGroup"));
  }

  public AttributeGroupWrapper[] getAttributeGroups()
  {
    ModelNode2[] nodes = owner.getChildren("XSDAttributeGroup");
    if (nodes == null)
      return null;
    int count = nodes.length;
    AttributeGroupWrapper[] trgArray = new AttributeGroupWrapper[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (AttributeGroupWrapper) create(nodes[i]);
    }
    return trgArray;
  }
  
  public AttributeGroupWrapper getDefaultAttributeGroup()
  {
    checkModifiable();
    return (AttributeGroupWrapper) create(owner.getDefaultChild("XSDAttributeGroup"));
  }

  public AttributeGroupWrapper getAttributeGroupByName(String name)
  {
    // Name lookup limited to children under the "XSDAttributeGroup" key.
    return (AttributeGroupWrapper) create(owner.getChildByName("XSDAttributeGroup",
      name));
  }  

  public void setValueFlag(boolean flag)
  {
    checkModifiable();
    // The flag is stored on the owner, and hasFlag reads it back from the owner.
    owner.setValueFlag(flag);
  }

  public boolean hasFlag()
  {
    return owner.hasFlag();
  }

  public void setNameText(String text)
  {
    checkModifiable();
    // The name text is stored in the owner's import-location field, and getNameText reads the same
    // field back.
    owner.setImportLocation(text);
  }

  public String getNameText()
  {
    return owner.getImportLocation();
  }

  @Override
  public void addEffect(String stereotypeName)
  {
    // Whether the owner has subscriptions decides the path: with null or zero subscriptions the
    // stereotype is added straight to the list, otherwise the change goes through
    // StereotypeService.
    Subscription[] subs = owner.getSubscriptions();
    if (subs == null || subs.length == 0)
    {
      // Without subscribers the name is resolved against the owner's model context and added
      // directly, and no task or value holder is involved.
      owner.getStereotypeList().addByName(stereotypeName,
        owner.getModelContext());
    } else
    {
      // with subscribers the change goes through the stereotype service
      StereotypeTask action = new StereotypeTask(
        this, stereotypeName);
      // Only the first subscription is consulted: its view becomes the diagram element passed to
      // the service, even when there are several subscriptions.
      DiagramElement2 diagramElement2 = subs[0]
        .getView();
      // The repository comes from getModel2, which returns owner, so the task is tied to the
      // change tracker of the same node.
      ChangeTracker vcs = getModel2().getRepository();

      // The "stereotypes" value holder is cast to ProxyValueHolder. If the holder registered under
      // that key is another type, the cast raises ClassCastException before the service runs.
      ProxyValueHolder holder = (ProxyValueHolder) owner.getValueHolder(
        "stereotypes");
      StereotypeService.getInstance().execute(action, diagramElement2,
        holder, vcs);
    }
  }

  @Override
  public void removeEffect(String stereotypeName)
  {
    // Removal never branches on subscriptions and always edits the list directly. A null list
    // means nothing to remove, and the call returns quietly.
    StereotypeList stereotypeList = owner.getStereotypeList();
    if (stereotypeList != null)
    {
      stereotypeList.removeByName(stereotypeName);
    }
  }

  @Override
  public void addRelatedElement(ClassifierDescriptor stereotype)
  {
    // A null descriptor is rejected before the type check, so the getCaption call below always has
    // an object to call on.
    if (stereotype == null)
      throw new IllegalArgumentException("Stereotype cannot be null.");
    // The owner's type name must equal the stereotype's caption exactly. For example, an owner
    // typed "Class" with a stereotype captioned "Attribute" throws and changes nothing.
    if (!owner.getTypeName().equals(stereotype.getCaption()))
    {
      throw new IllegalArgumentException(
        "This model type does not match with the base type of the stereotype.");
    }
    Subscription[] subs = owner.getSubscriptions();
    if (subs == null || subs.length == 0)
    {
      // Without subscribers the descriptor's own node is added to the stereotype list, instead of
      // the name being resolved as in addEffect.
      owner.getStereotypeList().addNode(((ModelElement48) stereotype).getModel2());
    } else
    {
      // The task is built from the descriptor rather than a name; the rest of this path matches
      // addEffect.
      StereotypeTask action = new StereotypeTask(
        this, stereotype);
      DiagramElement2 diagramElement2 = subs[0]
        .getView();
      ChangeTracker vcs = getModel2().getRepository();

      ProxyValueHolder holder = (ProxyValueHolder) owner.getValueHolder(
        "stereotypes");
      StereotypeService.getInstance().execute(action, diagramElement2,
        holder, vcs);
    }
  }

  @Override
  public void removeRelatedElement(ClassifierDescriptor stereotype)
  {
    StereotypeList stereotypeList = owner.getStereotypeList();
    if (stereotypeList != null)
    {
      // Removes by node identity through the descriptor's underlying node, and does nothing if the
      // owner has no stereotype list.
      stereotypeList.removeNode(((ModelElement48) stereotype).getModel2());
    }
  }

  @Override
  public boolean hasEffect(String stereotypeName)
  {
    StereotypeList stereotypeList = owner.getStereotypeList();
    if (stereotypeList != null)
    {
      // Matches by name only. With no stereotype list the answer is false, not an exception.
      return stereotypeList.containsName(stereotypeName);
    }
    return false;
  }

  @Override
  public int getEffectCount()
  {
    StereotypeList stereotypeList = owner.getStereotypeList();
    if (stereotypeList != null)
    {
      // The count is taken from the list size and falls back to 0 when the list is absent.
      return stereotypeList.size();
    }
    return 0;
  }

  public String[] getStereotypeNames()
  {
    StereotypeList stereotypeList = owner.getStereotypeList();
    if (stereotypeList != null)
    {
      ModelNode2[] nodes = stereotypeList.getNodes();
      // A list with null nodes gives an empty array, while a missing list gives null below, so
      // null and empty mean different things to callers.
      int count = nodes == null ? 0 : nodes.length;
      String[] trgArray = new String[count];
      for (int i = 0; i < count; i++)
      {
        // Each entry is the node's own name, in list order.
        trgArray[i] = nodes[i].getName();
      }
      return trgArray;
    }
    return null;
  }

  public Iterator getAppliedStereotypeIterator()
  {
    StereotypeList stereotypeList = owner.getStereotypeList();
    if (stereotypeList != null)
    {
      // Iterates the stereotype list itself through a StereotypeIterator, unlike
      // getRelatedElementIterator, which iterates the list's nodes.
      return new StereotypeIterator(stereotypeList
        .iterator());
    }
    // With no list, the shared EmptyIterator instance is returned instead of null.
    return EmptyIterator.INSTANCE;
  }
  
  @Override
  public Iterator getRelatedElementIterator()
  {
    // Walks the stereotype nodes and wraps each one as an element, so the items are model
    // wrappers, not names.
    return new ElementIterator(owner.getStereotypeList().nodeIterator());
  }

  @Override
  public ClassifierDescriptor[] getRelatedElements()
  {
    // Each stereotype node becomes a ClassifierDescriptor through create, and a null node array
    // gives a null result.
    ModelNode2[] nodes = owner.getStereotypeList().getNodes();
    if (nodes == null)
      return null;
    int count = nodes.length;
    ClassifierDescriptor[] trgArray = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (ClassifierDescriptor) create(nodes[i]);
    }
    return trgArray;
  }  
  
  public void applyStereotypeByName(String stereotypeName)
  {
    // Same two-way choice as addEffect: direct addByName when there are no subscriptions,
    // otherwise a StereotypeTask run by the service.
    Subscription[] subs = owner.getSubscriptions();
    if (subs == null || subs.length == 0)
    {
      owner.getStereotypeList().addByName(stereotypeName,
        owner.getModelContext());
    } else
    {
      StereotypeTask action = new StereotypeTask(
        this, stereotypeName);
      // Again only the first subscription's view is used as the diagram element.
      DiagramElement2 diagramElement2 = subs[0]
        .getView();
      ChangeTracker vcs = getModel2().getRepository();
  
      ProxyValueHolder holder = (ProxyValueHolder) owner.getValueHolder(
        "stereotypes");
      StereotypeService.getInstance().execute(action, diagramElement2,
        holder, vcs);      
    }
  }

  public void removeStereotypeByName(String stereotypeName)
  {
    StereotypeList stereotypeList = owner.getStereotypeList();
    if (stereotypeList != null)
    {
      // Direct removal by name, skipped when the owner has no stereotype list.
      stereotypeList.removeByName(stereotypeName);
    }
  }

  public boolean hasStereotypeByName(String stereotypeName)
  {
    StereotypeList stereotypeList = owner.getStereotypeList();
    if (stereotypeList != null)
    {
      // Same result as hasEffect for the same name: false when the list is missing.
      return stereotypeList.containsName(stereotypeName);
    }
    return false;
  }

  public int stereotypeCount()
  {
    StereotypeList stereotypeList = owner.getStereotypeList();
    if (stereotypeList != null)
    {
      // Same result as getEffectCount: 0 when there is no list.
      return stereotypeList.size();
    }
    return 0;
  }
  
  public String[] getStereotypeNamesList()
  {
    StereotypeList stereotypeList = owner.getStereotypeList();
    if (stereotypeList != null)
    {
      // Builds the same result as getStereotypeNames: null for no list, an empty array for null
      // nodes.
      ModelNode2[] nodes = stereotypeList.getNodes();
      int count = nodes == null ? 0 : nodes.length;
      String[] trgArray = new String[count];
      for (int i = 0; i < count; i++)
      {
        trgArray[i] = nodes[i].getName();
      }
      return trgArray;
    }
    return null;
  }

  public Iterator getStereotypeIterator()
  {
    StereotypeList stereotypeList = owner.getStereotypeList();
    if (stereotypeList != null)
    {
      // Same iterator as getAppliedStereotypeIterator, with EmptyIterator used when the list is
      // absent.
      return new StereotypeIterator(stereotypeList
        .iterator());
    }
    return EmptyIterator.INSTANCE;
  }  
  
  public Iterator getStereotypeOwnerIterator()
  {
    // Same node-wrapping iterator as getRelatedElementIterator.
    return new ElementIterator(owner.getStereotypeList().nodeIterator());
  }
  
  public ClassifierDescriptor[] getStereotypeArray()
  {
    // Same descriptor array as getRelatedElements.
    ModelNode2[] nodes = owner.getStereotypeList().getNodes();
    if (nodes == null)
      return null;
    int count = nodes.length;
    ClassifierDescriptor[] trgArray = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (ClassifierDescriptor) create(nodes[i]);
    }
    return trgArray;
  }

  @Override
  public void setDiagram(Namespace2 namespaceRef)
  {
    checkModifiable();
    if (namespaceRef != null)
    {
      // A non-null reference must be an OwnerWrapper; its element field, not the wrapper itself,
      // is stored on the owner.
      owner.setNamespace(((OwnerWrapper) namespaceRef).element);
    }
    else
    {
      // Null is cast to TaggedValueList so the call matches that parameter type when the reference
      // is removed.
      owner.setNamespace((TaggedValueList) null);
    }
  }

  @Override
  public Namespace2 getDiagram()
  {
    // Whatever getNamespace returns is wrapped by create and cast to Namespace2.
    return (Namespace2) create(owner.getNamespace());
  }

  public void setPositionIndex(int index)
  {
    checkModifiable();
    // The index is stored on the owner, and getQualityScore returns this same value.
    owner.setPositionIndex(index);
  }

  @Override
  public int getQualityScore()
  {
    // Reads the position index written by setPositionIndex, so the score and the index are one
    // stored number.
    return owner.getPositionIndex();
  }
  
  public void setTextValue(String textValue)
  {
    checkModifiable();
    // The text value is stored here, and getQualityReason reads it back.
    owner.setTextValue(textValue);
  }

  @Override
  public String getQualityReason()
  {
    // Returns the text value stored by setTextValue.
    return owner.getTextValue();
  }
  
  public void addConstraint(Comment constraint)
  {
    // Constraints are held in the owner's separate constraint list, not among the keyed children,
    // so they are not counted by any key-based count.
    owner.getConstraintList().addNode(((ModelElement48) constraint).getModel2());
  }

  public void removeConstraint(Comment constraint)
  {
    owner.getConstraintList().removeNode(((ModelElement48) constraint).getModel2());
  }

  public Comment getConstraint(int index)
  {
    // The index addresses the constraint list directly, and the node found there is wrapped as a
    // Comment.
    return (Comment) create(owner.getConstraintList()
      .getNode(index));
  }

  public void removeConstraintAt(int index)
  {
    // Resolves the index to a wrapper, then removes that wrapper's node from the constraint list.
    removeConstraint(getConstraint(index));
  }

  public int constraintCount()
  {
    // The count is the constraint list size and is independent of the keyed child counts.
    return owner.getConstraintList().size();
  }

  public Iterator constraintIterator()
  {
    return new ElementIterator(owner.getConstraintList().nodeIterator());
  }

  public Comment[] getConstraints()
  {
    // A null node array from the constraint list is returned as null rather than as an empty
    // array.
    ModelNode2[] nodes = owner.getConstraintList().getNodes();
    if (nodes == null)
      return null;
    int count = nodes.length;
    Comment[] trgArray = new Comment[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (Comment) create(nodes[i]);
    }
    return trgArray;
  }  
  
  @Override
  public void setDocumentation(String name)
  {
    checkModifiable();
    // Stored through setDocumentation, but getDocumentation reads it back through
    // getDocumentationHtml.
    owner.setDocumentation(name);
  }

  @Override
  public String getDocumentation()
  {
    // Returns the owner's HTML form of the documentation rather than a raw getter value.
    return owner.getDocumentationHtml();
  }

  @Override
  public void setTransitFrom2(String private_protected_public)
  {
    checkModifiable();
    // The string is stored as the owner's visibility, and getTransitFrom returns that same
    // visibility.
    owner.setVisibility(private_protected_public);
  }

  @Override
  public String getTransitFrom()
  {
    return owner.getVisibility();
  }
  
  @Override
  public String getDocumentationValue(boolean hidePattern)
  {
    // The flag is passed straight to getDisplayName, so the owner decides what hidePattern changes
    // in the returned text.
    return owner.getDisplayName(hidePattern);
  }
  
  public void addProperty(Constraint2 property14)
  {
    // Properties live in the owner's property list, a third separate list beside constraints and
    // operations.
    owner.getPropertyList().addNode(((ModelElement48) property14).getModel2());
  }

  public void removeProperty(Constraint2 property14)
  {
    owner.getPropertyList().removeNode(((ModelElement48) property14).getModel2());
  }

  public Constraint2 getProperty(int index)
  {
    // Index into the property list, with the result wrapped as Constraint2.
    return (Constraint2) create(owner.getPropertyList()
      .getNode(index));
  }

  public void removePropertyAt(int index)
  {
    // Looks up the wrapper at the index, then removes its node from the property list.
    removeProperty(getProperty(index));
  }

  public int propertyCount()
  {
    return owner.getPropertyList().size();
  }

  public Iterator propertyIterator()
  {
    return new ElementIterator(owner.getPropertyList().nodeIterator());
  }

  public Constraint2[] getProperties14()
  {
    // Null from the property list passes through as a null array.
    ModelNode2[] nodes = owner.getPropertyList().getNodes();
    if (nodes == null)
      return null;
    int count = nodes.length;
    Constraint2[] trgArray = new Constraint2[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (Constraint2) create(nodes[i]);
    }
    return trgArray;
  }  
  
  public void addOperation(Dependency operation14)
  {
    // Operations go to the owner's operation list, and each node is wrapped as a Dependency on
    // read.
    owner.getOperationList().addNode(((ModelElement48) operation14).getModel2());
  }

  public void removeOperation(Dependency operation14)
  {
    owner.getOperationList().removeNode(((ModelElement48) operation14).getModel2());
  }

  public Dependency getOperation(int index)
  {
    // The index addresses the operation list, and the node found there is wrapped by create.
    return (Dependency) create(owner.getOperationList()
      .getNode(index));
  }

  public void removeOperationAt(int index)
  {
    // Removal by index resolves the wrapper first, then removes its node from the operation list.
    removeOperation(getOperation(index));
  }

  public int operationCount()
  {
    return owner.getOperationList().size();
  }

  public Iterator operationIterator()
  {
    return new ElementIterator(owner.getOperationList().nodeIterator());
  }

  public Dependency[] getOperations()
  {
    // A null node array from the operation list gives a null result, and each node is otherwise
    // wrapped in list order.
    ModelNode2[] nodes = owner.getOperationList().getNodes();
    if (nodes == null)
      return null;
    int count = nodes.length;
    Dependency[] trgArray = new Dependency[count];
    for (int i = 0; i < count; i++)
    {
      trgArray[i] = (Dependency) create(nodes[i]);
    }
    return trgArray;
  }   
    
  public void setDescriptionText(String description)
  {
    checkModifiable();
    // Stored on the owner, and getDescriptionText2 reads it back.
    owner.setDescriptionText(description);
  }

  public String getDescriptionText2()
  {
    return owner.getDescriptionText();
  }

  public void setSummaryText(String summary)
  {
    checkModifiable();
    // Stored on the owner, and getSummaryText reads it back.
    owner.setSummaryText(summary);
  }

  public String getSummaryText()
  {
    return owner.getSummaryText();
  }

  public void setBaseClassifier(Classifier3 baseClassifier)
  {
    checkModifiable();
    if (baseClassifier != null)
    {
      // A non-null base classifier must be a ModelElementWrapper6, and its element field is what
      // the owner stores.
      owner.setBaseClassifier(((ModelElementWrapper6) baseClassifier).element);
    }
    else
    {
      // Passes a null typed as PmStatus when the base classifier is removed.
      owner.setBaseClassifier((PmStatus) null);
    }
  }

  public Classifier3 getBaseClassifier()
  {
    // The stored reference is wrapped by create and cast to Classifier3.
    return (Classifier3) create(owner.getBaseClassifier());
  }

  public void setDefaultValue(Classifier2 defaultElement)
  {
    checkModifiable();
    if (defaultElement != null)
    {
      // A non-null default must be a TriggerImpl, and only its element field reaches the owner.
      owner.setDefaultValue(((TriggerImpl) defaultElement).element);
    }
    else
    {
      // Null typed as PmDifficulty when no default is given.
      owner.setDefaultValue((PmDifficulty) null);
    }
  }

  public Classifier2 getDefaultValue()
  {
    return (Classifier2) create(owner.getDefaultValue());
  }

  public void setTypeReference(ModelElementHolder typeRef)
  {
    checkModifiable();
    if (typeRef != null)
    {
      // A non-null reference must be an AssociationImpl, and its element field is stored.
      owner.setTypeReference(((AssociationImpl) typeRef).element);
    }
    else
    {
      // Null typed as PmPriority when the reference is removed.
      owner.setTypeReference((PmPriority) null);
    }
  }

  public ModelElementHolder getTypeReference()
  {
    return (ModelElementHolder) create(owner.getTypeReference());
  }

  public void setOwningPackage(Behavior2 owner)
  {
    checkModifiable();
    if (owner != null)
    {
      // The parameter named owner hides the field, so this.owner is needed to reach the wrapped
      // node. The argument must be a BehaviorAdapter.
      this.owner.setOwningPackage(((BehaviorAdapter) owner).element);
    }
    else
    {
      // Null typed as PmVersion, again through this.owner because the parameter hides the field.
      this.owner.setOwningPackage((PmVersion) null);
    }
  }

  public Behavior2 getOwningPackage()
  {
    return (Behavior2) create(owner.getOwningPackage());
  }

  public void setNamespaceRef(Association4 namespaceRef)
  {
    checkModifiable();
    if (namespaceRef != null)
    {
      // A non-null reference must be an ElementWrapper, and its element field is stored on the
      // owner.
      owner.setNamespaceRef(((ElementWrapper) namespaceRef).element);
    }
    else
    {
      // Null typed as PmIteration when no reference is given.
      owner.setNamespaceRef((PmIteration) null);
    }
  }

  public Association4 getNamespaceRef()
  {
    return (Association4) create(owner.getNamespaceRef());
  }

  public void setMetaModel(Operation2 modelElement)
  {
    checkModifiable();
    if (modelElement != null)
    {
      // A non-null argument must be an AssociationWrapper, and its element field is stored as the
      // meta model.
      owner.setMetaModel(((AssociationWrapper) modelElement).element);
    }
    else
    {
      // Null typed as PmPhase when the meta model is removed.
      owner.setMetaModel((PmPhase) null);
    }
  }

  public Operation2 getMetaModel()
  {
    return (Operation2) create(owner.getMetaModel());
  }

  public void setSourceElement(AssociationElement sourceElement)
  {
    checkModifiable();
    if (sourceElement != null)
    {
      // A non-null source must be an AssociationElementProxy, and its element field is stored.
      owner.setSourceElement(((AssociationElementProxy) sourceElement).element);
    }
    else
    {
      // Null typed as PmDiscipline when there is no source element.
      owner.setSourceElement((PmDiscipline) null);
    }
  }

  public AssociationElement getSourceElement()
  {
    // The stored source is wrapped by create and cast to AssociationElement.
    return (AssociationElement) create(owner.getSourceElement());
  }

  public void setLabelText(String labelText)
  {
    checkModifiable();
    // Stored on the owner, and getLabelText returns it.
    owner.setLabelText(labelText);
  }

  public String getLabelText()
  {
    return owner.getLabelText();
  }

  public void setTagText(String tag)
  {
    checkModifiable();
    // Stored on the owner, and getTagText returns it.
    owner.setTagText(tag);
  }

  public String getTagText()
  {
    return owner.getTagText();
  }

  public void setCommentText(String commentText)
  {
    checkModifiable();
    // Stored on the owner, and getCommentText returns it.
    owner.setCommentText(commentText);
  }

  public String getCommentText()
  {
    return owner.getCommentText();
  }

  public void setPrefixText(String prefix)
  {
    checkModifiable();
    // Stored on the owner, and getPrefixText returns it.
    owner.setPrefixText(prefix);
  }

  public String getPrefixText()
  {
    return owner.getPrefixText();
  }

  public void setKindIndex(int kind)
  {
    checkModifiable();
    // The int is passed through unchanged, and getKindIndex reads back the same value.
    owner.setKindIndex(kind);
  }

  public int getKindIndex()
  {
    return owner.getKindIndex();
  }

  public void setOwnerName(String name)
  {
    checkModifiable();
    // Stored on the owner, and getOwnerName returns it.
    owner.setOwnerName(name);
  }

  public String getOwnerName()
  {
    return owner.getOwnerName();
  }

  public void setOwnerId(String id)
  {
    checkModifiable();
    // Stored on the owner, and getOwnerId returns the same string.
    owner.setOwnerId(id);
  }

  public String getOwnerId()
  {
    return owner.getOwnerId();
  }     
}
