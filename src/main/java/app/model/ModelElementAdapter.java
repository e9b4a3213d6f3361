/*
 * Wraps a UmlElementAccessorImpl node and exposes it through UmlElementAccessor, turning each call
 * into a call on that node. Child collections sit on the node under fixed type names. Every node
 * handed out is wrapped by create, and every wrapper handed in is unwrapped to its node through
 * ModelElement48.getModel2. Stereotypes are added straight to the node's stereotype list, or, once
 * the node has a subscription, sent through StereotypeService along with that subscription's view.
 * All setters and the mutators of the six type-named child collections call checkModifiable first;
 * the comment, voice, reference and stereotype lists are changed without that call.
 */
package app.model;

import java.util.Iterator;

public class ModelElementAdapter extends ModelElement48 implements UmlElementAccessor {
   /**
    * The wrapped node, fixed for the adapter's lifetime; every accessor in this class reads from
    * it or writes to it.
    */
   protected final UmlElementAccessorImpl model;


   /**
    * The cast means any ModelNode2 that is not a UmlElementAccessorImpl fails here with
    * ClassCastException, rather than on some later call.
    */
   public ModelElementAdapter(ModelNode2 element) {
      this.model = (UmlElementAccessorImpl)element;
   }

   @Override
   public ModelNode2 getModel2() {
      return this.model;
   }

   /**
    * The argument must be a ModelElement48 subclass, or the cast throws ClassCastException; the
    * unwrapped node is what gets attached as a child.
    */
   public void addElement(ProjectModel element) {
   	checkModifiable();
      this.model.addChild(((ModelElement48)element).getModel2());
   }

   public void removeElement(ProjectModel element) {
   	checkModifiable();
      this.model.removeChild(((ModelElement48)element).getModel2());
   }

   /**
    * The index counts only among children of type "XMLModelElement", not across all children, and
    * the node found is wrapped by create.
    */
   public ProjectModel getElement(int indexArg) {
      return (ProjectModel)this.create(this.model.getChild("XMLModelElement", indexArg));
   }

   /**
    * Resolves the index to a wrapper first, then removes through removeElement, so checkModifiable
    * runs once here and again inside removeElement.
    */
   public void removeElementAt(int indexArg) {
   	checkModifiable();
      this.removeElement(this.getElement(indexArg));
   }

   public void addAllElements(ProjectModel[] values) {
   	checkModifiable();
      // Every node is gathered before addChildren is called, so one wrapper that fails its cast
      // throws before any child in the batch is attached.
      ElementList3 list = new ElementList3();
      // A null array counts as empty: length becomes 0, the loop is skipped, and an empty list
      // goes to addChildren.
      int length = values == null?0:values.length;

      for(int i = 0; i < length; ++i) {
         list.add(((ModelElement48)values[i]).getModel2());
      }

      this.model.addChildren(list);
   }

   /**
    * Counts only children of this type name; attributes, texts and other kinds are left out.
    */
   public int countElements() {
      return this.model.countChildren("XMLModelElement");
   }

   /**
    * ElementIterator wraps the node iterator, so callers get wrappers and not raw nodes.
    */
   public Iterator iterateElements() {
      return new ElementIterator(this.model.iterateChildren("XMLModelElement"));
   }

   public ProjectModel[] getElements() {
      ModelNode2[] elements = this.model.getChildren("XMLModelElement");
      // A null from getChildren is passed on as null rather than as an empty array; otherwise 3
      // children, for example, give a 3-slot array where slot i wraps child i.
      if(elements == null) {
         return null;
      } else {
         int length = elements.length;
         ProjectModel[] result = new ProjectModel[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (ProjectModel)this.create(elements[i]);
         }

         return result;
      }
   }

   /**
    * The node creates the new child under "XMLModelElement", and the caller gets its wrapper back.
    */
   public ProjectModel createElement() {
      checkModifiable();
      return (ProjectModel)this.create(this.model.createChild("XMLModelElement"));
   }

   /**
    * Searches by name only among "XMLModelElement" children.
    */
   public ProjectModel findElement(String nameArg) {
      return (ProjectModel)this.create(this.model.findChild("XMLModelElement", nameArg));
   }

   /**
    * Attributes follow the same pattern as elements, under the type name "XMLModelAttribute"; only
    * the type name and the cast differ.
    */
   public void addAttribute(XmlModelAttribute element) {
   	checkModifiable();
      this.model.addChild(((ModelElement48)element).getModel2());
   }

   public void removeAttribute(XmlModelAttribute element) {
   	checkModifiable();
      this.model.removeChild(((ModelElement48)element).getModel2());
   }

   public XmlModelAttribute getAttribute(int indexArg) {
      return (XmlModelAttribute)this.create(this.model.getChild("XMLModelAttribute", indexArg));
   }

   /**
    * As with removeElementAt, the index is resolved to a wrapper before removeAttribute runs, so
    * checkModifiable is called twice.
    */
   public void removeAttributeAt(int indexArg) {
   	checkModifiable();
      this.removeAttribute(this.getAttribute(indexArg));
   }

   public void addAllAttributes(XmlModelAttribute[] values) {
   	checkModifiable();
      ElementList3 list = new ElementList3();
      // A null array again means nothing is added.
      int length = values == null?0:values.length;

      for(int i = 0; i < length; ++i) {
         list.add(((ModelElement48)values[i]).getModel2());
      }

      this.model.addChildren(list);
   }

   public int countAttributes() {
      return this.model.countChildren("XMLModelAttribute");
   }

   public Iterator iterateAttributes() {
      return new ElementIterator(this.model.iterateChildren("XMLModelAttribute"));
   }

   public XmlModelAttribute[] getAttributes() {
      ModelNode2[] elements = this.model.getChildren("XMLModelAttribute");
      // A null from the node becomes a null array, not an empty one.
      if(elements == null) {
         return null;
      } else {
         int length = elements.length;
         XmlModelAttribute[] result = new XmlModelAttribute[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XmlModelAttribute)this.create(elements[i]);
         }

         return result;
      }
   }

   public XmlModelAttribute createAttribute() {
      checkModifiable();
      return (XmlModelAttribute)this.create(this.model.createChild("XMLModelAttribute"));
   }

   public XmlModelAttribute findAttribute(String nameArg) {
      return (XmlModelAttribute)this.create(this.model.findChild("XMLModelAttribute", nameArg));
   }

   /**
    * Texts use the same child pattern under the type name "XMLModelText".
    */
   public void addText(XmlModelText element) {
   	checkModifiable();
      this.model.addChild(((ModelElement48)element).getModel2());
   }

   public void removeText(XmlModelText element) {
   	checkModifiable();
      this.model.removeChild(((ModelElement48)element).getModel2());
   }

   public XmlModelText getText(int indexArg) {
      return (XmlModelText)this.create(this.model.getChild("XMLModelText", indexArg));
   }

   public void removeTextAt(int indexArg) {
   	checkModifiable();
      this.removeText(this.getText(indexArg));
   }

   public void addAllTexts(XmlModelText[] values) {
   	checkModifiable();
      ElementList3 list = new ElementList3();
      // A null array yields an empty batch, and no text is added.
      int length = values == null?0:values.length;

      for(int i = 0; i < length; ++i) {
         list.add(((ModelElement48)values[i]).getModel2());
      }

      this.model.addChildren(list);
   }

   public int countTexts() {
      return this.model.countChildren("XMLModelText");
   }

   public Iterator iterateTexts() {
      return new ElementIterator(this.model.iterateChildren("XMLModelText"));
   }

   public XmlModelText[] getTexts() {
      ModelNode2[] elements = this.model.getChildren("XMLModelText");
      if(elements == null) {
         return null;
      } else {
         int length = elements.length;
         XmlModelText[] result = new XmlModelText[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XmlModelText)this.create(elements[i]);
         }

         return result;
      }
   }

   public XmlModelText createText() {
      checkModifiable();
      return (XmlModelText)this.create(this.model.createChild("XMLModelText"));
   }

   public XmlModelText findText(String nameArg) {
      return (XmlModelText)this.create(this.model.findChild("XMLModelText", nameArg));
   }

   /**
    * Namespace attributes use the same child pattern under the type name "XMLNamespaceAttribute".
    */
   public void addNamespaceAttribute(XmlNamespaceAttribute element) {
   	checkModifiable();
      this.model.addChild(((ModelElement48)element).getModel2());
   }

   public void removeNamespaceAttribute(XmlNamespaceAttribute element) {
   	checkModifiable();
      this.model.removeChild(((ModelElement48)element).getModel2());
   }

   public XmlNamespaceAttribute getNamespaceAttribute(int indexArg) {
      return (XmlNamespaceAttribute)this.create(this.model.getChild("XMLNamespaceAttribute", indexArg));
   }

   public void removeNamespaceAttributeAt(int indexArg) {
   	checkModifiable();
      this.removeNamespaceAttribute(this.getNamespaceAttribute(indexArg));
   }

   public void addAllNamespaceAttributes(XmlNamespaceAttribute[] values) {
   	checkModifiable();
      ElementList3 list = new ElementList3();
      int length = values == null?0:values.length;

      for(int i = 0; i < length; ++i) {
         list.add(((ModelElement48)values[i]).getModel2());
      }

      this.model.addChildren(list);
   }

   public int countNamespaceAttributes() {
      return this.model.countChildren("XMLNamespaceAttribute");
   }

   public Iterator iterateNamespaceAttributes() {
      return new ElementIterator(this.model.iterateChildren("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute[] getNamespaceAttributes() {
      ModelNode2[] elements = this.model.getChildren("XMLNamespaceAttribute");
      // A null from getChildren is passed on as null.
      if(elements == null) {
         return null;
      } else {
         int length = elements.length;
         XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XmlNamespaceAttribute)this.create(elements[i]);
         }

         return result;
      }
   }

   public XmlNamespaceAttribute createNamespaceAttribute() {
      checkModifiable();
      return (XmlNamespaceAttribute)this.create(this.model.createChild("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute findNamespaceAttribute(String nameArg) {
      return (XmlNamespaceAttribute)this.create(this.model.findChild("XMLNamespaceAttribute", nameArg));
   }

   /**
    * Value specifications use the same child pattern under the type name "ValueSpecification".
    */
   public void addValueSpecification(ValueSpecification element) {
   	checkModifiable();
      this.model.addChild(((ModelElement48)element).getModel2());
   }

   public void removeValueSpecification(ValueSpecification element) {
   	checkModifiable();
      this.model.removeChild(((ModelElement48)element).getModel2());
   }

   public ValueSpecification getValueSpecification(int indexArg) {
      return (ValueSpecification)this.create(this.model.getChild("ValueSpecification", indexArg));
   }

   public void removeValueSpecificationAt(int indexArg) {
   	checkModifiable();
      this.removeValueSpecification(this.getValueSpecification(indexArg));
   }

   public void addAllValueSpecifications(ValueSpecification[] values) {
   	checkModifiable();
      ElementList3 list = new ElementList3();
      int length = values == null?0:values.length;

      for(int i = 0; i < length; ++i) {
         list.add(((ModelElement48)values[i]).getModel2());
      }

      this.model.addChildren(list);
   }

   public int countValueSpecifications() {
      return this.model.countChildren("ValueSpecification");
   }

   public Iterator iterateValueSpecifications() {
      return new ElementIterator(this.model.iterateChildren("ValueSpecification"));
   }

   public ValueSpecification[] getValueSpecifications() {
      ModelNode2[] elements = this.model.getChildren("ValueSpecification");
      // A null child array is passed on as null; otherwise each node is wrapped as
      // ValueSpecification in order.
      if(elements == null) {
         return null;
      } else {
         int length = elements.length;
         ValueSpecification[] result = new ValueSpecification[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (ValueSpecification)this.create(elements[i]);
         }

         return result;
      }
   }

   public ValueSpecification createValueSpecification() {
      checkModifiable();
      return (ValueSpecification)this.create(this.model.createChild("ValueSpecification"));
   }

   public ValueSpecification findValueSpecification(String nameArg) {
      return (ValueSpecification)this.create(this.model.findChild("ValueSpecification", nameArg));
   }

   /**
    * Annotations are stored under the type name "WSDLDocumentation", so count, get, find, iterate
    * and create all work only on children of that type.
    */
   public void addAnnotation(DocumentationFacade element) {
   	checkModifiable();
      this.model.addChild(((ModelElement48)element).getModel2());
   }

   public void removeAnnotation(DocumentationFacade element) {
   	checkModifiable();
      this.model.removeChild(((ModelElement48)element).getModel2());
   }

   public DocumentationFacade getAnnotation(int indexArg) {
      return (DocumentationFacade)this.create(this.model.getChild("WSDLDocumentation", indexArg));
   }

   public void removeAnnotationAt(int indexArg) {
   	checkModifiable();
      this.removeAnnotation(this.getAnnotation(indexArg));
   }

   public void addAllAnnotations(DocumentationFacade[] values) {
   	checkModifiable();
      ElementList3 list = new ElementList3();
      int length = values == null?0:values.length;

      for(int i = 0; i < length; ++i) {
         list.add(((ModelElement48)values[i]).getModel2());
      }

      this.model.addChildren(list);
   }

   public int countAnnotations() {
      return this.model.countChildren("WSDLDocumentation");
   }

   public Iterator iterateAnnotations() {
      return new ElementIterator(this.model.iterateChildren("WSDLDocumentation"));
   }

   public DocumentationFacade[] getAnnotations() {
      ModelNode2[] elements = this.model.getChildren("WSDLDocumentation");
      if(elements == null) {
         return null;
      } else {
         int length = elements.length;
         DocumentationFacade[] result = new DocumentationFacade[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (DocumentationFacade)this.create(elements[i]);
         }

         return result;
      }
   }

   /**
    * The created child has type "WSDLDocumentation" and is returned wrapped as
    * DocumentationFacade.
    */
   public DocumentationFacade createAnnotation() {
      checkModifiable();
      return (DocumentationFacade)this.create(this.model.createChild("WSDLDocumentation"));
   }

   public DocumentationFacade findAnnotation(String nameArg) {
      return (DocumentationFacade)this.create(this.model.findChild("WSDLDocumentation", nameArg));
   }

   public void setDerived(boolean value) {
   	checkModifiable();
      this.model.setDerived(value);
   }

   public boolean isDerived() {
      return this.model.isDerived();
   }

   /**
    * The value is stored as the node's import location, and getName3 reads it back from there.
    */
   public void setName(String value) {
   	checkModifiable();
      this.model.setImportLocation(value);
   }

   public String getName3() {
      return this.model.getImportLocation();
   }

   /**
    * The path depends on whether the node has any subscription. With at least one, the change
    * becomes a StereotypeTask and goes to StereotypeService, together with the view, the node's
    * "stereotypes" property cast to ProxyValueHolder, and the repository as ChangeTracker. With a
    * null or empty array, the name is added to the list directly.
    */
   @Override
   public void addEffect(String stereotypeName) {
      Subscription[] subs = this.model.getSubscriptions();
      if(subs != null && subs.length != 0) {
         // a subscribed element is changed through the stereotype service
         StereotypeTask command = new StereotypeTask(this, stereotypeName);
         // Only subs[0] supplies the view; further subscriptions are not passed on.
         DiagramElement2 reference = subs[0].getView();
         ChangeTracker ct = getModel2().getRepository();
         ProxyValueHolder vh = (ProxyValueHolder)this.model.getProperty("stereotypes");
         StereotypeService.getInstance().execute(command, reference, vh, ct);
      } else {
         // Direct path: the name is resolved in the node's stereotype context and added to its
         // stereotype list.
         this.model.getStereotypeList().addByName(stereotypeName, this.model.getStereotypeContext());
      }

   }

   /**
    * A node without a stereotype list makes this a no-op.
    */
   @Override
   public void removeEffect(String stereotypeName) {
      StereotypeList list = this.model.getStereotypeList();
      if(list != null) {
         list.removeByName(stereotypeName);
      }

   }

   /**
    * Checks in two steps before adding: a null argument throws IllegalArgumentException, and so
    * does a mismatch between the node's model type and the stereotype's caption. For example,
    * model type "Operation" with caption "Class" throws. Only a match reaches the same
    * subscription choice as addEffect, which here adds the stereotype's own node rather than a
    * name.
    */
   @Override
   public void addRelatedElement(ClassifierDescriptor value) {
      if(value == null) {
         throw new IllegalArgumentException("Stereotype cannot be null.");
      } else {
         if(this.model.getModelType().equals(value.getCaption())) {
            Subscription[] subs = this.model.getSubscriptions();
            if(subs != null && subs.length != 0) {
               StereotypeTask command = new StereotypeTask(this, value);
               DiagramElement2 reference = subs[0].getView();
               ChangeTracker ct = getModel2().getRepository();
               ProxyValueHolder vh = (ProxyValueHolder)this.model.getProperty("stereotypes");
               StereotypeService.getInstance().execute(command, reference, vh, ct);
            } else {
               // Unsubscribed path: the stereotype's unwrapped node is added to the list as it is,
               // with no lookup by name.
               this.model.getStereotypeList().add(((ModelElement48)value).getModel2());
            }

         } else {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
         }
      }
   }

   /**
    * Removes the stereotype's unwrapped node, and does nothing when the node has no stereotype
    * list.
    */
   @Override
   public void removeRelatedElement(ClassifierDescriptor o) {
      StereotypeList list = this.model.getStereotypeList();
      if(list != null) {
         list.remove(((ModelElement48)o).getModel2());
      }

   }

   /**
    * Reports false when there is no stereotype list, instead of failing.
    */
   @Override
   public boolean hasEffect(String stereotypeName) {
      StereotypeList list = this.model.getStereotypeList();
      return list != null?list.containsName(stereotypeName):false;
   }

   /**
    * Counts 0 when there is no stereotype list.
    */
   @Override
   public int getEffectCount() {
      StereotypeList list = this.model.getStereotypeList();
      return list != null?list.size():0;
   }

   /**
    * Returns null when the node has no stereotype list, but an empty array when the list exists
    * and toArray gives null. Otherwise slot i holds the name of the i-th stereotype node.
    */
   public String[] getStereotypeNames() {
      StereotypeList list = this.model.getStereotypeList();
      if(list != null) {
         ModelNode2[] elements = list.toArray();
         int length = elements == null?0:elements.length;
         String[] result = new String[length];

         for(int i = 0; i < length; ++i) {
            result[i] = elements[i].getName();
         }

         return result;
      } else {
         return null;
      }
   }

   /**
    * A missing list gives the shared EmptyIterator, so callers always get an iterator back.
    */
   public Iterator iterateStereotypesOrEmpty() {
      StereotypeList list = this.model.getStereotypeList();
      return list != null?new StereotypeIterator(list.iterator()):EmptyIterator.INSTANCE;
   }

   /**
    * Reads the stereotype list without a null check, so the node must have one; the items come
    * back as wrappers, not as names.
    */
   @Override
   public Iterator getRelatedElementIterator() {
      return new ElementIterator(this.model.getStereotypeList().iterator());
   }

   /**
    * Also needs a stereotype list on the node. A null from toArray is passed on as null; otherwise
    * each node is wrapped as ClassifierDescriptor.
    */
   @Override
   public ClassifierDescriptor[] getRelatedElements() {
      ModelNode2[] elements = this.model.getStereotypeList().toArray();
      if(elements == null) {
         return null;
      } else {
         int length = elements.length;
         ClassifierDescriptor[] result = new ClassifierDescriptor[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (ClassifierDescriptor)this.create(elements[i]);
         }

         return result;
      }
   }

   /**
    * Same logic as addEffect: subscribed nodes go through StereotypeService, and the rest get the
    * name added directly in the stereotype context.
    */
   public void addStereotype(String stereotypeName) {
      Subscription[] subs = this.model.getSubscriptions();
      if(subs != null && subs.length != 0) {
         StereotypeTask command = new StereotypeTask(this, stereotypeName);
         DiagramElement2 reference = subs[0].getView();
         ChangeTracker ct = getModel2().getRepository();
         ProxyValueHolder vh = (ProxyValueHolder)this.model.getProperty("stereotypes");
         StereotypeService.getInstance().execute(command, reference, vh, ct);
      } else {
         this.model.getStereotypeList().addByName(stereotypeName, this.model.getStereotypeContext());
      }

   }

   /**
    * Same as removeEffect: a no-op when the node has no stereotype list.
    */
   public void removeStereotype(String stereotypeName) {
      StereotypeList list = this.model.getStereotypeList();
      if(list != null) {
         list.removeByName(stereotypeName);
      }

   }

   /**
    * Same as hasEffect: false when there is no list.
    */
   public boolean hasStereotype(String stereotypeName) {
      StereotypeList list = this.model.getStereotypeList();
      return list != null?list.containsName(stereotypeName):false;
   }

   public int countStereotypes() {
      StereotypeList list = this.model.getStereotypeList();
      return list != null?list.size():0;
   }

   /**
    * Same result as getStereotypeNames: null for no list, an empty array when toArray gives null.
    */
   public String[] getStereotypeNamesCopy() {
      StereotypeList list = this.model.getStereotypeList();
      if(list != null) {
         ModelNode2[] elements = list.toArray();
         int length = elements == null?0:elements.length;
         String[] result = new String[length];

         for(int i = 0; i < length; ++i) {
            result[i] = elements[i].getName();
         }

         return result;
      } else {
         return null;
      }
   }

   /**
    * Returns EmptyIterator.INSTANCE when there is no stereotype list.
    */
   public Iterator iterateStereotypes() {
      StereotypeList list = this.model.getStereotypeList();
      return list != null?new StereotypeIterator(list.iterator()):EmptyIterator.INSTANCE;
   }

   /**
    * Like getRelatedElementIterator, this needs the node to have a stereotype list.
    */
   public Iterator iterateStereotypeElements() {
      return new ElementIterator(this.model.getStereotypeList().iterator());
   }

   /**
    * Needs a stereotype list; a null array from the list is passed on as null.
    */
   public ClassifierDescriptor[] getStereotypes() {
      ModelNode2[] elements = this.model.getStereotypeList().toArray();
      if(elements == null) {
         return null;
      } else {
         int length = elements.length;
         ClassifierDescriptor[] result = new ClassifierDescriptor[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (ClassifierDescriptor)this.create(elements[i]);
         }

         return result;
      }
   }

   /**
    * A non-null value must be an OwnerWrapper, and its element field is what gets stored; null is
    * passed on typed as TaggedValueList.
    */
   @Override
   public void setDiagram(Namespace2 value) {
   	checkModifiable();
      if(value != null) {
         this.model.setDiagram(((OwnerWrapper)value).element);
      } else {
         this.model.setDiagram((TaggedValueList)null);
      }

   }

   @Override
   public Namespace2 getDiagram() {
      return (Namespace2)this.create(this.model.getDiagram());
   }

   /**
    * Writes the node's quality score, the same value getQualityScore reads back.
    */
   public void setOrdinal2(int value) {
   	checkModifiable();
      this.model.setQualityScore(value);
   }

   @Override
   public int getQualityScore() {
      return this.model.getQualityScore();
   }

   /**
    * Writes the node's quality reason, which getQualityReason returns.
    */
   public void setLabel2(String value) {
   	checkModifiable();
      this.model.setQualityReason(value);
   }

   @Override
   public String getQualityReason() {
      return this.model.getQualityReason();
   }

   /**
    * Comments live in the node's own comment list; the argument is unwrapped through getModel2
    * before it is added.
    */
   public void addComment(Comment element) {
      this.model.getComments().add(((ModelElement48)element).getModel2());
   }

   public void removeComment(Comment o) {
      this.model.getComments().remove(((ModelElement48)o).getModel2());
   }

   /**
    * The index goes straight into the node's comment list.
    */
   public Comment getComment(int indexArg) {
      return (Comment)this.create(this.model.getComments().get(indexArg));
   }

   /**
    * Resolves the index to a wrapper, then removes that wrapper's node from the list.
    */
   public void removeCommentAt(int indexArg) {
      this.removeComment(this.getComment(indexArg));
   }

   public int countComments() {
      return this.model.getComments().size();
   }

   public Iterator iterateComments() {
      return new ElementIterator(this.model.getComments().iterator());
   }

   public Comment[] getComments() {
      // A null from the comment list is passed on as null; otherwise each node is wrapped as
      // Comment.
      ModelNode2[] elements = this.model.getComments().getElements();
      if(elements == null) {
         return null;
      } else {
         int length = elements.length;
         Comment[] result = new Comment[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (Comment)this.create(elements[i]);
         }

         return result;
      }
   }

   @Override
   public void setDocumentation(String value) {
   	checkModifiable();
      this.model.setDocumentation(value);
   }

   @Override
   public String getDocumentation() {
      return this.model.getDocumentation();
   }

   /**
    * Writes the plain documentation, which getTransitFrom reads back; it is kept apart from
    * setDocumentation's value.
    */
   @Override
   public void setTransitFrom2(String value) {
   	checkModifiable();
      this.model.setDocumentationPlain(value);
   }

   @Override
   public String getTransitFrom() {
      return this.model.getDocumentationPlain();
   }

   /**
    * The flag goes unchanged to the node's getLocalizedText.
    */
   @Override
   public String getDocumentationValue(boolean lang) {
      return this.model.getLocalizedText(lang);
   }

   /**
    * Constraint2 values are kept in the node's voices list, and every reference method below works
    * on that list.
    */
   public void addReference(Constraint2 element) {
      this.model.getVoices().add(((ModelElement48)element).getModel2());
   }

   public void removeReference(Constraint2 element) {
      this.model.getVoices().remove(((ModelElement48)element).getModel2());
   }

   /**
    * The index goes into the voices list, and the node found is wrapped as Constraint2.
    */
   public Constraint2 getReference(int indexArg) {
      return (Constraint2)this.create(this.model.getVoices().get(indexArg));
   }

   public void removeReferenceAt(int indexArg) {
      this.removeReference(this.getReference(indexArg));
   }

   public int countReferences() {
      return this.model.getVoices().size();
   }

   public Iterator iterateReferences() {
      return new ElementIterator(this.model.getVoices().iterator());
   }

   public Constraint2[] getReferences() {
      // Builds the array from the voices list; a null from it gives null.
      ModelNode2[] elements = this.model.getVoices().getElements();
      if(elements == null) {
         return null;
      } else {
         int length = elements.length;
         Constraint2[] result = new Constraint2[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (Constraint2)this.create(elements[i]);
         }

         return result;
      }
   }

   /**
    * Dependency values are kept in the node's references list, which the tagged-value methods here
    * read and write.
    */
   public void addTaggedValue(Dependency element) {
      this.model.getReferences().add(((ModelElement48)element).getModel2());
   }

   public void removeTaggedValue(Dependency o) {
      this.model.getReferences().remove(((ModelElement48)o).getModel2());
   }

   public Dependency getTaggedValue(int indexArg) {
      return (Dependency)this.create(this.model.getReferences().get(indexArg));
   }

   public void removeTaggedValueAt(int indexArg) {
      // Resolves the index to a wrapper, then removes by its node.
      this.removeTaggedValue(this.getTaggedValue(indexArg));
   }

   public int countTaggedValues() {
      return this.model.getReferences().size();
   }

   public Iterator iterateTaggedValues() {
      return new ElementIterator(this.model.getReferences().iterator());
   }

   public Dependency[] getTaggedValues() {
      // Builds the array from the references list; a null from it is passed on as null.
      ModelNode2[] elements = this.model.getReferences().getElements();
      if(elements == null) {
         return null;
      } else {
         int length = elements.length;
         Dependency[] result = new Dependency[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (Dependency)this.create(elements[i]);
         }

         return result;
      }
   }

   public void setPath(String value) {
   	checkModifiable();
      this.model.setPath(value);
   }

   public String getPath() {
      return this.model.getPath();
   }

   public void setUri(String value) {
   	checkModifiable();
      this.model.setUri(value);
   }

   public String getUri() {
      return this.model.getUri();
   }

   /**
    * A non-null value must be a ModelElementWrapper6, and its element field is stored; null is
    * passed typed as PmStatus. The setters below follow the same scheme, each with its own wrapper
    * class and typed null.
    */
   public void setOwner(Classifier3 value) {
   	checkModifiable();
      if(value != null) {
         this.model.setOwner(((ModelElementWrapper6)value).element);
      } else {
         this.model.setOwner((PmStatus)null);
      }

   }

   public Classifier3 getOwner() {
      return (Classifier3)this.create(this.model.getOwner());
   }

   /**
    * Unwraps through TriggerImpl; null is passed typed as PmDifficulty.
    */
   public void setNamespace(Classifier2 value) {
   	checkModifiable();
      if(value != null) {
         this.model.setNamespace(((TriggerImpl)value).element);
      } else {
         this.model.setNamespace((PmDifficulty)null);
      }

   }

   public Classifier2 getNamespace() {
      return (Classifier2)this.create(this.model.getNamespace());
   }

   /**
    * Unwraps through AssociationImpl; null is passed typed as PmPriority.
    */
   public void setTemplate(ModelElementHolder value) {
   	checkModifiable();
      if(value != null) {
         this.model.setTemplate(((AssociationImpl)value).element);
      } else {
         this.model.setTemplate((PmPriority)null);
      }

   }

   public ModelElementHolder getTemplate() {
      return (ModelElementHolder)this.create(this.model.getTemplate());
   }

   /**
    * Unwraps through BehaviorAdapter; null is passed typed as PmVersion.
    */
   public void setClassifier(Behavior2 value) {
   	checkModifiable();
      if(value != null) {
         this.model.setClassifier(((BehaviorAdapter)value).element);
      } else {
         this.model.setClassifier((PmVersion)null);
      }

   }

   public Behavior2 getClassifier() {
      return (Behavior2)this.create(this.model.getClassifier());
   }

   /**
    * Unwraps through ElementWrapper; null is passed typed as PmIteration.
    */
   public void setType(Association4 value) {
   	checkModifiable();
      if(value != null) {
         this.model.setType(((ElementWrapper)value).element);
      } else {
         this.model.setType((PmIteration)null);
      }

   }

   public Association4 getType() {
      return (Association4)this.create(this.model.getType());
   }

   /**
    * Unwraps through AssociationWrapper; null is passed typed as PmPhase.
    */
   public void setBehavior(Operation2 value) {
   	checkModifiable();
      if(value != null) {
         this.model.setBehavior(((AssociationWrapper)value).element);
      } else {
         this.model.setBehavior((PmPhase)null);
      }

   }

   public Operation2 getBehavior() {
      return (Operation2)this.create(this.model.getBehavior());
   }

   /**
    * Unwraps through AssociationElementProxy; null is passed typed as PmDiscipline.
    */
   public void setSpecification(AssociationElement value) {
   	checkModifiable();
      if(value != null) {
         this.model.setSpecification(((AssociationElementProxy)value).element);
      } else {
         this.model.setSpecification((PmDiscipline)null);
      }

   }

   public AssociationElement getSpecification() {
      return (AssociationElement)this.create(this.model.getSpecification());
   }

   /**
    * Writes the node's label, which is a different field from the quality reason that setLabel2
    * writes.
    */
   public void setLabel(String value) {
   	checkModifiable();
      this.model.setLabel(value);
   }

   public String getLabel() {
      return this.model.getLabel();
   }

   public void setDescription(String value) {
   	checkModifiable();
      this.model.setDescription(value);
   }

   public String getDescription() {
      return this.model.getDescription();
   }

   /**
    * Source and target are stored as plain strings on the node.
    */
   public void setSource(String value) {
   	checkModifiable();
      this.model.setSource(value);
   }

   public String getSource() {
      return this.model.getSource();
   }

   public void setTarget(String value) {
   	checkModifiable();
      this.model.setTarget(value);
   }

   public String getTarget() {
      return this.model.getTarget();
   }

   /**
    * Writes the node's ordinal, which is kept apart from the quality score that setOrdinal2
    * writes.
    */
   public void setOrdinal(int value) {
   	checkModifiable();
      this.model.setOrdinal(value);
   }

   public int getOrdinal() {
      return this.model.getOrdinal();
   }

   /**
    * Reads the wrapper's delegate field rather than an element field; null is passed typed as
    * WsdlMessage.
    */
   public void setProfile(StereotypedElement value) {
   	checkModifiable();
      if(value != null) {
         this.model.setProfile(((UmlElementWrapper4)value).delegate);
      } else {
         this.model.setProfile((WsdlMessage)null);
      }

   }

   /**
    * Wraps whatever profile node is stored, by way of create.
    */
   public StereotypedElement getProfile() {
      return (StereotypedElement)this.create(this.model.getProfile());
   }

}
