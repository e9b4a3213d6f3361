/*
 * Wraps an ElementNode and exposes its owned children, stereotypes, comments, constraints,
 * parameters and owner links as client proxies. Arguments are unwrapped to model nodes, either
 * through ModelElement48.getModel2 or through a wrapper's element field, and returned nodes are
 * wrapped again with create. Owned children are grouped by a kind string such as XMLModelElement
 * or XSDAnnotation, which is passed to every owned-element query. The owned-element edits and the
 * property setters call checkModifiable first, while stereotype, comment, constraint and parameter
 * edits do not. Stereotype additions either edit the stereotype list directly or run a
 * StereotypeTask through StereotypeService, depending on whether the node has presentations.
 */
package app.model;

import java.util.Iterator;

public class ModelElementProxy3 extends ModelElement48 implements ProxyContract
{
   /**
    * The wrapped node that every accessor delegates to. It is final, so one proxy always serves
    * the same node.
    */
   protected final ElementNode element;

   public ModelElementProxy3(ModelNode2 clientElement)
   {
      // The client element must be an ElementNode. Any other ModelNode2 fails here with
      // ClassCastException rather than on first use.
      this.element = (ElementNode) clientElement;
   }

   @Override
   public ModelNode2 getModel2()
   {
      // Returns the wrapped node itself. The add and remove methods in this class use this same
      // call to unwrap a proxy argument back to its node.
      return element;
   }


   public void addModelElement(ProjectModel clientElement)
   {
      checkModifiable();
      // The argument must be a ModelElement48, or the cast fails. The same unwrap-and-add pattern
      // serves attributes, texts, namespace attributes, value specifications and annotations
      // below.
      element.addOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   public void removeModelElement(ProjectModel clientElement)
   {
      checkModifiable();
      element.removeOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   /**
    * Looks up the child of kind XMLModelElement at index iPart and wraps it with create. Each
    * typed getter below uses its own kind string, so the cast matches the kind that was queried.
    */
   public ProjectModel getModelElement(int iPart)
   {
      return (ProjectModel) create(element.getOwnedElement("XMLModelElement", iPart));
   }


   public void removeModelElementAt(int iPart)
   {
      checkModifiable();
      // The index is first resolved to a proxy and then removed by proxy, so removeModelElement
      // runs its own modifiable check as well.
      removeModelElement(getModelElement(iPart));
   }


   public void addAllModelElements(ProjectModel[] clientElements)
   {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array counts as empty. The nodes are gathered into one ElementList3 and handed to
      // addOwnedElements in a single call, so an empty list is still passed on.
      int count = (clientElements == null) ? 0 : clientElements.length;

      for (int iElement = 0; iElement < count; iElement++) {
         elements.add(((ModelElement48) clientElements[iElement]).getModel2());
      }

      element.addOwnedElements(elements);
   }


   public int countModelElements()
   {
      // Counts only children of kind XMLModelElement; children of the other kinds are not
      // included.
      return element.countOwnedElements("XMLModelElement");
   }


   public Iterator iterateModelElements()
   {
      // The node's iterator over XMLModelElement children is wrapped in an ElementIterator,
      // matching how the other kinds are iterated.
      return new ElementIterator(element.iterateOwnedElements("XMLModelElement"));
   }


   public ProjectModel[] getModelElementArray()
   {
      ModelNode2[] elements = element.getOwnedElementArray("XMLModelElement");
      // Returns null when the node reports no array. Otherwise the result has the same length and
      // order, with each node wrapped by create; three owned elements give three proxies at
      // indexes 0 to 2.
      if (elements == null) {
         return null;
      }
      int count = elements.length;
      ProjectModel[] clientElements = new ProjectModel[count];
      for (int iElement = 0; iElement < count; iElement++) {
         clientElements[iElement] = (ProjectModel) create(elements[iElement]);
      }
      return clientElements;
   }


   public ProjectModel getFirstModelElement()
   {
      // Like every getFirst method here, this calls checkModifiable before reading, so it is
      // subject to the same check as the mutators.
      checkModifiable();
      return (ProjectModel) create(element.getFirstOwnedElement("XMLModelElement"));
   }


   public ProjectModel getModelElementByName(String name)
   {
      // The lookup is by kind and name. Which child is returned when names repeat is decided by
      // getOwnedElementByName.
      return (ProjectModel) create(element.getOwnedElementByName("XMLModelElement", name));
   }


   public void addAttribute(XmlModelAttribute clientElement)
   {
      checkModifiable();
      // Attribute children use the kind string XMLModelAttribute. Add, remove, the indexed removal
      // and the bulk add follow the model-element pattern above.
      element.addOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   public void removeAttribute(XmlModelAttribute clientElement)
   {
      checkModifiable();
      element.removeOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   public XmlModelAttribute getAttribute(int iPart)
   {
      // The index is passed with the XMLModelAttribute kind, so it is resolved among attribute
      // children only.
      return (XmlModelAttribute) create(element.getOwnedElement("XMLModelAttribute", iPart));
   }


   public void removeAttributeAt(int iPart)
   {
      checkModifiable();
      removeAttribute(getAttribute(iPart));
   }


   public void addAllAttributes(XmlModelAttribute[] clientElements)
   {
      checkModifiable();
      // A null array again counts as empty; all attribute nodes go to addOwnedElements in one
      // call.
      ElementList3 elements = new ElementList3();
      int count = (clientElements == null) ? 0 : clientElements.length;

      for (int iElement = 0; iElement < count; iElement++) {
         elements.add(((ModelElement48) clientElements[iElement]).getModel2());
      }

      element.addOwnedElements(elements);
   }


   public int countAttributes()
   {
      return element.countOwnedElements("XMLModelAttribute");
   }


   public Iterator iterateAttributes()
   {
      return new ElementIterator(element.iterateOwnedElements("XMLModelAttribute"));
   }


   public XmlModelAttribute[] getAttributeArray()
   {
      // Null from the node is returned as null, not as an empty array.
      ModelNode2[] elements = element.getOwnedElementArray("XMLModelAttribute");
      if (elements == null) {
         return null;
      }
      int count = elements.length;
      XmlModelAttribute[] clientElements = new XmlModelAttribute[count];
      for (int iElement = 0; iElement < count; iElement++) {
         clientElements[iElement] = (XmlModelAttribute) create(elements[iElement]);
      }
      return clientElements;
   }


   public XmlModelAttribute getFirstAttribute()
   {
      checkModifiable();
      return (XmlModelAttribute) create(element.getFirstOwnedElement("XMLModelAttribute"));
   }


   public XmlModelAttribute getAttributeByName(String name)
   {
      return (XmlModelAttribute) create(element.getOwnedElementByName("XMLModelAttribute", name));
   }


   public void addText(XmlModelText clientElement)
   {
      checkModifiable();
      // Text children use the kind string XMLModelText, with the same add, lookup and bulk
      // patterns.
      element.addOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   public void removeText(XmlModelText clientElement)
   {
      checkModifiable();
      element.removeOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   public XmlModelText getText(int iPart)
   {
      return (XmlModelText) create(element.getOwnedElement("XMLModelText", iPart));
   }


   public void removeTextAt(int iPart)
   {
      checkModifiable();
      // Resolves the proxy at iPart, then removes it through removeText.
      removeText(getText(iPart));
   }


   public void addAllTexts(XmlModelText[] clientElements)
   {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      int count = (clientElements == null) ? 0 : clientElements.length;

      for (int iElement = 0; iElement < count; iElement++) {
         elements.add(((ModelElement48) clientElements[iElement]).getModel2());
      }

      element.addOwnedElements(elements);
   }


   public int countTexts()
   {
      return element.countOwnedElements("XMLModelText");
   }


   public Iterator iterateTexts()
   {
      return new ElementIterator(element.iterateOwnedElements("XMLModelText"));
   }


   public XmlModelText[] getTextArray()
   {
      // Each XMLModelText node is wrapped by create and cast to XmlModelText, in the node's order.
      ModelNode2[] elements = element.getOwnedElementArray("XMLModelText");
      if (elements == null) {
         return null;
      }
      int count = elements.length;
      XmlModelText[] clientElements = new XmlModelText[count];
      for (int iElement = 0; iElement < count; iElement++) {
         clientElements[iElement] = (XmlModelText) create(elements[iElement]);
      }
      return clientElements;
   }


   public XmlModelText getFirstText()
   {
      checkModifiable();
      return (XmlModelText) create(element.getFirstOwnedElement("XMLModelText"));
   }


   public XmlModelText getTextByName(String name)
   {
      return (XmlModelText) create(element.getOwnedElementByName("XMLModelText", name));
   }


   public void addNamespaceAttribute(XmlNamespaceAttribute clientElement)
   {
      checkModifiable();
      // Namespace attribute children use the kind string XMLNamespaceAttribute.
      element.addOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   public void removeNamespaceAttribute(XmlNamespaceAttribute clientElement)
   {
      checkModifiable();
      element.removeOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   public XmlNamespaceAttribute getNamespaceAttribute(int iPart)
   {
      return (XmlNamespaceAttribute) create(element.getOwnedElement("XMLNamespaceAttribute", iPart));
   }


   public void removeNamespaceAttributeAt(int iPart)
   {
      checkModifiable();
      removeNamespaceAttribute(getNamespaceAttribute(iPart));
   }


   public void addAllNamespaceAttributes(XmlNamespaceAttribute[] clientElements)
   {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array counts as empty, as in the other bulk adds.
      int count = (clientElements == null) ? 0 : clientElements.length;

      for (int iElement = 0; iElement < count; iElement++) {
         elements.add(((ModelElement48) clientElements[iElement]).getModel2());
      }

      element.addOwnedElements(elements);
   }


   public int countNamespaceAttributes()
   {
      return element.countOwnedElements("XMLNamespaceAttribute");
   }


   public Iterator iterateNamespaceAttributes()
   {
      return new ElementIterator(element.iterateOwnedElements("XMLNamespaceAttribute"));
   }


   public XmlNamespaceAttribute[] getNamespaceAttributeArray()
   {
      ModelNode2[] elements = element.getOwnedElementArray("XMLNamespaceAttribute");
      if (elements == null) {
         return null;
      }
      int count = elements.length;
      XmlNamespaceAttribute[] clientElements = new XmlNamespaceAttribute[count];
      for (int iElement = 0; iElement < count; iElement++) {
         clientElements[iElement] = (XmlNamespaceAttribute) create(elements[iElement]);
      }
      return clientElements;
   }


   public XmlNamespaceAttribute getFirstNamespaceAttribute()
   {
      checkModifiable();
      return (XmlNamespaceAttribute) create(element.getFirstOwnedElement("XMLNamespaceAttribute"));
   }


   public XmlNamespaceAttribute getNamespaceAttributeByName(String name)
   {
      return (XmlNamespaceAttribute) create(element.getOwnedElementByName("XMLNamespaceAttribute", name));
   }


   public void addValueSpecification(ValueSpecification clientElement)
   {
      checkModifiable();
      // Value specification children use the kind string ValueSpecification.
      element.addOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   public void removeValueSpecification(ValueSpecification clientElement)
   {
      checkModifiable();
      element.removeOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   public ValueSpecification getValueSpecification(int iPart)
   {
      return (ValueSpecification) create(element.getOwnedElement("ValueSpecification", iPart));
   }


   public void removeValueSpecificationAt(int iPart)
   {
      checkModifiable();
      removeValueSpecification(getValueSpecification(iPart));
   }


   public void addAllValueSpecifications(ValueSpecification[] clientElements)
   {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      int count = (clientElements == null) ? 0 : clientElements.length;

      for (int iElement = 0; iElement < count; iElement++) {
         elements.add(((ModelElement48) clientElements[iElement]).getModel2());
      }

      element.addOwnedElements(elements);
   }


   public int countValueSpecifications()
   {
      return element.countOwnedElements("ValueSpecification");
   }


   public Iterator iterateValueSpecifications()
   {
      return new ElementIterator(element.iterateOwnedElements("ValueSpecification"));
   }


   public ValueSpecification[] getValueSpecificationArray()
   {
      // Returns null or an array of proxies that matches the node's array, as for the other kinds.
      ModelNode2[] elements = element.getOwnedElementArray("ValueSpecification");
      if (elements == null) {
         return null;
      }
      int count = elements.length;
      ValueSpecification[] clientElements = new ValueSpecification[count];
      for (int iElement = 0; iElement < count; iElement++) {
         clientElements[iElement] = (ValueSpecification) create(elements[iElement]);
      }
      return clientElements;
   }


   public ValueSpecification getFirstValueSpecification()
   {
      checkModifiable();
      return (ValueSpecification) create(element.getFirstOwnedElement("ValueSpecification"));
   }


   public ValueSpecification getValueSpecificationByName(String name)
   {
      return (ValueSpecification) create(element.getOwnedElementByName("ValueSpecification", name));
   }


   public void addAnnotation(XsdAnnotation clientElement)
   {
      checkModifiable();
      // Annotation children use the kind string XSDAnnotation.
      element.addOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   public void removeAnnotation(XsdAnnotation clientElement)
   {
      checkModifiable();
      element.removeOwnedElement(((ModelElement48) clientElement).getModel2());
   }


   public XsdAnnotation getAnnotation(int iPart)
   {
      return (XsdAnnotation) create(element.getOwnedElement("XSDAnnotation", iPart));
   }


   public void removeAnnotationAt(int iPart)
   {
      checkModifiable();
      removeAnnotation(getAnnotation(iPart));
   }


   public void addAllAnnotations(XsdAnnotation[] clientElements)
   {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      int count = (clientElements == null) ? 0 : clientElements.length;

      for (int iElement = 0; iElement < count; iElement++) {
         elements.add(((ModelElement48) clientElements[iElement]).getModel2());
      }

      element.addOwnedElements(elements);
   }


   public int countAnnotations()
   {
      return element.countOwnedElements("XSDAnnotation");
   }


   public Iterator iterateAnnotations()
   {
      return new ElementIterator(element.iterateOwnedElements("XSDAnnotation"));
   }


   public XsdAnnotation[] getAnnotationArray()
   {
      ModelNode2[] elements = element.getOwnedElementArray("XSDAnnotation");
      if (elements == null) {
         return null;
      }
      int count = elements.length;
      XsdAnnotation[] clientElements = new XsdAnnotation[count];
      for (int iElement = 0; iElement < count; iElement++) {
         clientElements[iElement] = (XsdAnnotation) create(elements[iElement]);
      }
      return clientElements;
   }


   public XsdAnnotation getFirstAnnotation()
   {
      checkModifiable();
      return (XsdAnnotation) create(element.getFirstOwnedElement("XSDAnnotation"));
   }


   public XsdAnnotation getAnnotationByName(String name)
   {
      return (XsdAnnotation) create(element.getOwnedElementByName("XSDAnnotation", name));
   }


   public void setFlag(boolean flag)
   {
      checkModifiable();
      // The flag is stored on the node and read back by isFlagSet.
      element.setFlag(flag);
   }


   public boolean isFlagSet()
   {
      return element.isFlagSet();
   }


   public void setName(String name)
   {
      checkModifiable();
      // Writes the node's element name, which getName6 reads back.
      element.setElementName(name);
   }


   public String getName6()
   {
      return element.getElementName();
   }

   @Override
   public void addEffect(String name)
   {
      // With no presentations, the name goes straight into the stereotype list within the node's
      // model context. Otherwise a StereotypeTask runs through StereotypeService with the first
      // presentation's view, the stereotypes property holder and the repository's change tracker.
      Subscription[] views = element.getPresentations();
      if (views == null || views.length == 0) {
         element.getStereotypeList().addStereotype(name, element.getModelContext());
         return;
      }
      StereotypeTask cmd = new StereotypeTask(this, name);
      DiagramElement2 view = views[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
      StereotypeService.getInstance().execute(cmd, view, holder, tracker);
   }

   @Override
   public void removeEffect(String name)
   {
      // A missing stereotype list means there is nothing to remove.
      StereotypeList list = element.getStereotypeList();
      if (list != null)
         list.removeStereotype(name);
   }

   @Override
   public void addRelatedElement(ClassifierDescriptor stereotype)
   {
      // Rejects a null stereotype, then requires the node's model type to equal the stereotype
      // caption. A node of type Class accepts a stereotype captioned Class but throws
      // IllegalArgumentException for one captioned Interface.
      if (stereotype == null)
         throw new IllegalArgumentException("Stereotype cannot be null.");
      if (!element.getModelType().equals(stereotype.getCaption()))
         throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
      // Takes the same two paths as addEffect, but with no presentations it adds the stereotype's
      // node rather than a name.
      Subscription[] views = element.getPresentations();
      if (views == null || views.length == 0) {
         element.getStereotypeList().addElement(((ModelElement48) stereotype).getModel2());
         return;
      }
      StereotypeTask cmd = new StereotypeTask(this, stereotype);
      DiagramElement2 view = views[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
      StereotypeService.getInstance().execute(cmd, view, holder, tracker);
   }

   @Override
   public void removeRelatedElement(ClassifierDescriptor stereotype)
   {
      StereotypeList list = element.getStereotypeList();
      // The stereotype is unwrapped to its node before removal; a missing list skips the removal.
      if (list != null)
         list.removeElement(((ModelElement48) stereotype).getModel2());
   }

   @Override
   public boolean hasEffect(String name)
   {
      StereotypeList list = element.getStereotypeList();
      // Reports false when the node has no stereotype list.
      return (list != null) ? list.hasStereotype(name) : false;
   }


   public String[] getStereotypeNames()
   {
      String[] type = null;
      // Returns null when there is no list, and an empty array when the list's toArray gives null.
      // Otherwise it returns one name per stereotype node, in list order.
      StereotypeList list = element.getStereotypeList();
      if (list != null) {
        ModelNode2[] temp = list.toArray();
        int count = (temp == null) ? 0 : temp.length;
        type = new String[count];
        for (int i = 0; i < count; i++) {
          type[i] = temp[i].getName();
        }
      }
      return type;
   }


   @Override
   public int getEffectCount()
   {
      StereotypeList list = element.getStereotypeList();
      // Reports 0 when the node has no stereotype list.
      return (list != null) ? list.size() : 0;
   }

   public Iterator iterateStereotypes()
   {
      StereotypeList list = element.getStereotypeList();
      // Yields EmptyIterator.INSTANCE when there is no list, and otherwise a StereotypeIterator
      // over the list.
      return (list != null) ? new StereotypeIterator(list.iterator()) : EmptyIterator.INSTANCE;
   }

   @Override
   public Iterator getRelatedElementIterator()
   {
      StereotypeList list = element.getStereotypeList();
      // Wraps the list's iterator in an ElementIterator rather than a StereotypeIterator.
      return new ElementIterator(list.iterator());
   }

   @Override
   public ClassifierDescriptor[] getRelatedElements()
   {
      StereotypeList list = element.getStereotypeList();
      // Wraps every stereotype node with create as a ClassifierDescriptor, and returns null when
      // toArray gives null.
      ModelNode2[] temp = list.toArray();
      if (temp == null)
         return null;
      int count = temp.length;
      ClassifierDescriptor[] elements = new ClassifierDescriptor[count];
      for (int iElement = 0; iElement < count; iElement++)
         elements[iElement] = (ClassifierDescriptor) create(temp[iElement]);
      return elements;
   }

   public void addTagByName(String name)
   {
      // Follows exactly the same two paths as addEffect: a direct list add without presentations,
      // or a StereotypeTask through StereotypeService with them.
      Subscription[] views = element.getPresentations();
      if (views == null || views.length == 0) {
         element.getStereotypeList().addStereotype(name, element.getModelContext());
         return;
      }
      StereotypeTask cmd = new StereotypeTask(this, name);
      DiagramElement2 view = views[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
      StereotypeService.getInstance().execute(cmd, view, holder, tracker);
   }


   public void removeTagByName(String name)
   {
      // Behaves like removeEffect and removes the name only when a list exists.
      StereotypeList list = element.getStereotypeList();
      if (list != null)
         list.removeStereotype(name);
   }


  public boolean hasTag(String name)
   {
      // Gives the same answer as hasEffect for the same name.
      StereotypeList list = element.getStereotypeList();
      return (list != null) ? list.hasStereotype(name) : false;
   }


   public int countTags()
   {
      // Counts stereotypes as getEffectCount does, reporting 0 without a list.
      StereotypeList list = element.getStereotypeList();
      return (list != null) ? list.size() : 0;
   }


   public String[] getTagNames()
   {
      // Builds names the same way as getStereotypeNames, with null for no list and empty for a
      // null toArray.
      String[] type = null;
      StereotypeList list = element.getStereotypeList();
      if (list != null) {
         ModelNode2[] temp = list.toArray();
         int count = (temp == null) ? 0 : temp.length;
         type = new String[count];
         for (int i = 0; i < count; i++) {
            type[i] = temp[i].getName();
         }
      }
      return type;
   }


   public Iterator iterateTags()
   {
      StereotypeList list = element.getStereotypeList();
      // Chooses between EmptyIterator.INSTANCE and a StereotypeIterator as iterateStereotypes
      // does.
      return (list != null) ? new StereotypeIterator(list.iterator()) : EmptyIterator.INSTANCE;
   }


   public Iterator iterateAllTags()
   {
      StereotypeList list = element.getStereotypeList();
      // Wraps the stereotype list's iterator in an ElementIterator, as getRelatedElementIterator
      // does.
      return new ElementIterator(list.iterator());
   }


   public ClassifierDescriptor[] getTags()
   {
      StereotypeList list = element.getStereotypeList();
      // Builds ClassifierDescriptor proxies the same way as getRelatedElements.
      ModelNode2[] temp = list.toArray();
      if (temp == null)
         return null;
      int count = temp.length;
      ClassifierDescriptor[] elements = new ClassifierDescriptor[count];
      for (int iElement = 0; iElement < count; iElement++)
         elements[iElement] = (ClassifierDescriptor) create(temp[iElement]);
      return elements;
   }

   @Override
   public void setDiagram(Namespace2 namespace)
   {
      checkModifiable();
      // A non-null namespace must be an OwnerWrapper, whose element field becomes the node's
      // namespace. Null clears the namespace through a typed null that selects the setter's
      // parameter type.
      if (namespace != null)
         element.setNamespace(((OwnerWrapper) namespace).element);
      else
         element.setNamespace((TaggedValueList) null);
   }


   @Override
   public Namespace2 getDiagram()
   {
      // Wraps the node's current namespace with create.
      return (Namespace2) create(element.getNamespace());
   }

   public void setPosition(int position)
   {
      checkModifiable();
      // The position is stored as the node's visibility, which getQualityScore returns.
      element.setVisibility(position);
   }

   @Override
   public int getQualityScore()
   {
      // Returns the visibility value written by setPosition.
      return element.getVisibility();
   }

   public void setAlias6(String name)
   {
      checkModifiable();
      // The alias written here is what getQualityReason returns.
      element.setAlias(name);
   }


   @Override
   public String getQualityReason()
   {
      return element.getAlias();
   }


   public void addRelatedElement(Comment element2)
   {
      // Comments are held in the node's comment list, so this edit runs no modifiable check.
      element.getComments().add(((ModelElement48) element2).getModel2());
   }


   public void removeRelatedElement(Comment element2)
   {
      element.getComments().remove(((ModelElement48) element2).getModel2());
   }

   public Comment getRelatedElement(int i)
   {
      // The index addresses the comment list directly through get(i).
      return (Comment) create(element.getComments().get(i));
   }


   public void removeRelatedElementAt(int i)
   {
      // Resolves the comment at index i to a proxy, then removes it by that proxy.
      removeRelatedElement(getRelatedElement(i));
   }


   public int countRelatedElements()
   {
      // Counts the entries of the node's comment list.
      return element.getComments().size();
   }

   public Iterator iterateRelatedElements()
   {
      return new ElementIterator(element.getComments().iterator());
   }


   public Comment[] getRelatedElementArray()
   {
      // Returns null when the comment list yields no array, and otherwise one Comment proxy per
      // node, in list order.
      ModelNode2[] array = element.getComments().getElements();
      if (array == null) {
         return null;
      }
      int size = array.length;
      Comment[] proxy = new Comment[size];
      for (int i = 0; i < size; i++) {
         proxy[i] = (Comment) create(array[i]);
      }
      return proxy;
   }


   @Override
   public void setDocumentation(String doc)
   {
      checkModifiable();
      // Sets the node's documentation; getDocumentation reads it back.
      element.setDocumentation(doc);
   }


   @Override
   public String getDocumentation()
   {
      return element.getDocumentation();
   }


   @Override
   public void setTransitFrom2(String aliasName)
   {
      checkModifiable();
      // Writes the plain documentation text, which getTransitFrom reads back.
      element.setDocumentationPlain(aliasName);
   }

   @Override
   public String getTransitFrom()
   {
      return element.getDocumentationPlain();
   }

   @Override
   public String getDocumentationFormatted(boolean v)
   {
      // The boolean is passed unchanged to the node's formatter.
      return element.getDocumentationFormatted(v);
   }

   public void addConstraint(Constraint2 element2)
   {
      // Constraints live in the node's constraint list and, like comments, are edited without a
      // modifiable check.
      element.getConstraints().add(((ModelElement48) element2).getModel2());
   }


   public void removeConstraint(Constraint2 element2)
   {
      element.getConstraints().remove(((ModelElement48) element2).getModel2());
   }


   public Constraint2 getConstraint(int i)
   {
      // Index i addresses the constraint list directly.
      return (Constraint2)create(element.getConstraints().get(i));
   }


   public void removeConstraintAt(int i)
   {
      removeConstraint(getConstraint(i));
   }


   public int countConstraints()
   {
      return element.getConstraints().size();
   }


   public Iterator iterateConstraints()
   {
      return new ElementIterator(element.getConstraints().iterator());
   }


   public Constraint2[] getConstraintArray()
   {
      // Returns null or one Constraint2 proxy per node in the constraint list, in list order.
      ModelNode2[] array = element.getConstraints().getElements();
      if (array == null) {
         return null;
      }
      int size = array.length;
      Constraint2[] proxy = new Constraint2[size];
      for (int i = 0; i < size; i++) {
         proxy[i] = (Constraint2) create(array[i]);
      }
      return proxy;
   }

   public void addParameter(Dependency element2)
   {
      // Parameters are held in the node's parameter list and are typed here as Dependency proxies.
      element.getParameters().add(((ModelElement48) element2).getModel2());
   }


   public void removeParameter(Dependency element2)
   {
      element.getParameters().remove(((ModelElement48) element2).getModel2());
   }


   public Dependency getParameter(int i)
   {
      return (Dependency)create(element.getParameters().get(i));
   }


   public void removeParameterAt(int i)
   {
      // Resolves the parameter at index i first, then removes it by proxy.
      removeParameter(getParameter(i));
   }

   public int countParameters()
   {
      return element.getParameters().size();
   }


   public Iterator iterateParameters()
   {
      return new ElementIterator(element.getParameters().iterator());
   }


   public Dependency[] getParameterArray()
   {
      // Returns null or one Dependency proxy per parameter node, in list order.
      ModelNode2[] array = element.getParameters().getElements();
      if (array == null) {
         return null;
      }
      int size = array.length;
      Dependency[] proxy = new Dependency[size];
      for (int i = 0; i < size; i++) {
         proxy[i] = (Dependency) create(array[i]);
      }
      return proxy;
   }

   public void setComment(String comment)
   {
      checkModifiable();
      // Sets the node's comment string, which is separate from the comment elements handled above.
      element.setComment(comment);
   }


   public String getComment()
   {
      return element.getComment();
   }


   public void setSource(String source)
   {
      checkModifiable();
      // Sets the node's source text, which getSource reads back.
      element.setSource(source);
   }


   public String getSource()
   {
      return element.getSource();
   }

   public void setOwningPackage(Classifier3 classifier)
   {
      checkModifiable();
      // Each typed owner setter casts its argument to a specific wrapper class and passes that
      // wrapper's element field. Null clears the link through a typed null.
      if (classifier != null)
         element.setOwningPackage(((ModelElementWrapper6) classifier).element);
      else
         element.setOwningPackage((PmStatus) null);
   }


   public Classifier3 getOwningPackage()
   {
      return (Classifier3) create(element.getOwningPackage());
   }

   public void setOwningClass(Classifier2 classifier)
   {
      checkModifiable();
      // A non-null classifier must be a TriggerImpl, whose element becomes the owning class.
      if (classifier != null)
         element.setOwningClass(((TriggerImpl) classifier).element);
      else
         element.setOwningClass((PmDifficulty) null);
   }


   public Classifier2 getOwningClass()
   {
      return (Classifier2) create(element.getOwningClass());
   }


   public void setOwningAssociation(ModelElementHolder association)
   {
      // A non-null association must be an AssociationImpl.
      checkModifiable();
      if (association != null)
         element.setOwningAssociation(((AssociationImpl) association).element);
      else
         element.setOwningAssociation((PmPriority) null);
   }

   public ModelElementHolder getOwningAssociation()
   {
      return (ModelElementHolder) create(element.getOwningAssociation());
   }

   public void setOwningOperation(Behavior2 operation)
   {
      checkModifiable();
      // A non-null operation must be a BehaviorAdapter.
      if (operation != null)
         element.setOwningOperation(((BehaviorAdapter) operation).element);
      else
         element.setOwningOperation((PmVersion) null);
   }

   public Behavior2 getOwningOperation()
   {
      return (Behavior2) create(element.getOwningOperation());
   }

   public void setOwningTemplate(Association4 element2)
   {
      checkModifiable();
      // A non-null argument must be an ElementWrapper.
      if (element2 != null)
         element.setOwningTemplate(((ElementWrapper) element2).element);
      else
         element.setOwningTemplate((PmIteration) null);
   }

   public Association4 getOwningTemplate()
   {
      return (Association4) create(element.getOwningTemplate());
   }

   public void setOwningInterface(Operation2 operation)
   {
      checkModifiable();
      // A non-null operation must be an AssociationWrapper.
      if (operation != null)
         element.setOwningInterface(((AssociationWrapper) operation).element);
      else
         element.setOwningInterface((PmPhase) null);
   }


   public Operation2 getOwningInterface()
   {
      return (Operation2) create(element.getOwningInterface());
   }


   public void setOwningState(AssociationElement associationEnd)
   {
      checkModifiable();
      // A non-null association end must be an AssociationElementProxy.
      if (associationEnd != null)
         element.setOwningState(((AssociationElementProxy) associationEnd).element);
      else
         element.setOwningState((PmDiscipline) null);
   }


   public AssociationElement getOwningState()
   {
      return (AssociationElement) create(element.getOwningState());
   }


   public void setBody(String body)
   {
      checkModifiable();
      // Body and language are stored separately on the node and read back unchanged.
      element.setBody(body);
   }


   public String getBody()
   {
      return element.getBody();
   }


   public void setLanguage(String language)
   {
      checkModifiable();
      element.setLanguage(language);
   }


   public String getLanguage()
   {
      return element.getLanguage();
   }


   public void setDefaultValue(String value)
   {
      checkModifiable();
      element.setDefaultValue(value);
   }


   public String getDefaultValue()
   {
      return element.getDefaultValue();
   }


   public void setKeyword(String keyword)
   {
      checkModifiable();
      element.setKeyword(keyword);
   }


   public String getKeyword()
   {
      return element.getKeyword();
   }


   public void setLowerBound(int bound)
   {
      checkModifiable();
      // Both bounds are passed straight to the node, and each getter returns what the node holds.
      element.setLowerBound(bound);
   }


   public int getLowerBound()
   {
      return element.getLowerBound();
   }


   public void setUpperBound(int bound)
   {
      checkModifiable();
      element.setUpperBound(bound);
   }


   public int getUpperBound()
   {
      return element.getUpperBound();
   }


   public void setSpecification(String value)
   {
      checkModifiable();
      // Sets the node's specification text, which getSpecification reads back.
      element.setSpecification(value);
   }


   public String getSpecification()
   {
      return element.getSpecification();
   }


   public void setOwner(ModelObject owner)
   {
      checkModifiable();
      if (owner != null) {
         // Unlike the typed owner setters, any owner is unwrapped through
         // ModelElement48.getModel2, so the argument must be a ModelElement48. Null is passed
         // through unchanged.
         element.setOwner(((ModelElement48) owner).getModel2());
      } else {
         element.setOwner(null);
      }
   }

   public ModelObject getOwner()
   {
      // Wraps the node's current owner with create, without a cast to a narrower type.
      return create(element.getOwner());
   }
}
