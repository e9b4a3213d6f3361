/*
 * Exposes an XsdFieldElement node through a typed API by delegating each call to that node.
 * Collection methods select children by a type name, wrap each returned node with
 * ModelElement48.create, and unwrap arguments back to nodes through getModel2. Most mutators call
 * checkModifiable first, so the guard runs before the node changes. Adding a stereotype takes one
 * of two routes, depending on whether the node has subscriptions. Linked properties are stored as
 * the node of one specific wrapper class and are wrapped again on read.
 */
package app.model;

import java.util.Iterator;

public class UmlElementWrapper extends ModelElement48 implements XsdField {
   /**
    * The backing node; every read and write below goes straight to it, and the wrapper keeps no
    * state of its own.
    */
   protected final XsdFieldElement element;

   /**
    * The cast requires an XsdFieldElement, so any other ModelNode2 fails here with
    * ClassCastException rather than on a later call.
    */
   public UmlElementWrapper(ModelNode2 node) {
      this.element = (XsdFieldElement)node;
   }

   /**
    * Returns the backing node; the add and remove methods call getModel2 on their arguments in the
    * same way to reach their nodes.
    */
   @Override
   public ModelNode2 getModel2() {
      return this.element;
   }

   /**
    * The argument is cast to ModelElement48 and unwrapped to its node, so only wrappers from that
    * hierarchy are accepted, and addChild receives the raw node rather than the wrapper.
    */
   public void addElement(ProjectModel model) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)model).getModel2());
   }

   public void removeElement(ProjectModel model) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)model).getModel2());
   }

   /**
    * Looks up the child by the XMLModelElement type name and the index, then wraps the node it
    * finds. Count, iterate, create and find pass the same type name, so all of them see the same
    * children.
    */
   public ProjectModel getElement(int index) {
      return (ProjectModel)ModelElement48.create(this.element.getChild("XMLModelElement", index));
   }

   /**
    * The index is resolved to a wrapper first and then removed through removeElement, so it is
    * read against the children as they stand before anything changes.
    */
   public void removeElementAt(int index) {
      this.checkModifiable();
      this.removeElement(this.getElement(index));
   }

   /**
    * A null array counts as empty: count becomes 0, the loop is skipped and addChildren receives
    * an empty ElementList3. The nodes are gathered first so that they reach the node in a single
    * addChildren call, in array order.
    */
   public void addAllElements(ProjectModel[] models) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = models == null?0:models.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)models[i]).getModel2());
      }

      this.element.addChildren(list);
   }

   public int countElements() {
      return this.element.countChildren("XMLModelElement");
   }

   /**
    * Hands the node's own child iterator to ElementIterator instead of copying the children into
    * an array.
    */
   public Iterator iterateElements() {
      return new ElementIterator(this.element.iterateChildren("XMLModelElement"));
   }

   public ProjectModel[] getElements() {
      // A null result from getChildren is passed on as null rather than as an empty array;
      // otherwise each node is wrapped in place, so three child nodes give a three-element array
      // in the same order.
      ModelNode2[] nodes = this.element.getChildren("XMLModelElement");
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         ProjectModel[] result = new ProjectModel[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (ProjectModel)ModelElement48.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * The node creates the new child under the XMLModelElement type, and only its wrapper is
    * returned.
    */
   public ProjectModel createElement() {
      this.checkModifiable();
      return (ProjectModel)ModelElement48.create(this.element.createChild("XMLModelElement"));
   }

   /**
    * The key goes to findChild unchanged; this method adds no matching of its own.
    */
   public ProjectModel findElement(String key) {
      return (ProjectModel)ModelElement48.create(this.element.findChild("XMLModelElement", key));
   }

   /**
    * Attribute operations repeat the element pattern above but select children by the
    * XMLModelAttribute type name.
    */
   public void addAttribute(XmlModelAttribute attribute) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)attribute).getModel2());
   }

   public void removeAttribute(XmlModelAttribute attribute) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)attribute).getModel2());
   }

   public XmlModelAttribute getAttribute(int index) {
      return (XmlModelAttribute)ModelElement48.create(this.element.getChild("XMLModelAttribute", index));
   }

   public void removeAttributeAt(int index) {
      this.checkModifiable();
      this.removeAttribute(this.getAttribute(index));
   }

   public void addAllAttributes(XmlModelAttribute[] attributes) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = attributes == null?0:attributes.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)attributes[i]).getModel2());
      }

      this.element.addChildren(list);
   }

   public int countAttributes() {
      return this.element.countChildren("XMLModelAttribute");
   }

   public Iterator iterateAttributes() {
      return new ElementIterator(this.element.iterateChildren("XMLModelAttribute"));
   }

   /**
    * As in getElements, a null child array from the node comes back as null.
    */
   public XmlModelAttribute[] getAttributes() {
      ModelNode2[] nodes = this.element.getChildren("XMLModelAttribute");
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         XmlModelAttribute[] result = new XmlModelAttribute[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (XmlModelAttribute)ModelElement48.create(nodes[i]);
         }

         return result;
      }
   }

   public XmlModelAttribute createAttribute() {
      this.checkModifiable();
      return (XmlModelAttribute)ModelElement48.create(this.element.createChild("XMLModelAttribute"));
   }

   public XmlModelAttribute findAttribute(String key) {
      return (XmlModelAttribute)ModelElement48.create(this.element.findChild("XMLModelAttribute", key));
   }

   /**
    * Text operations follow the same pattern with the XMLModelText type name.
    */
   public void addText(XmlModelText text) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)text).getModel2());
   }

   public void removeText(XmlModelText text) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)text).getModel2());
   }

   public XmlModelText getText(int index) {
      return (XmlModelText)ModelElement48.create(this.element.getChild("XMLModelText", index));
   }

   public void removeTextAt(int index) {
      this.checkModifiable();
      this.removeText(this.getText(index));
   }

   public void addAllTexts(XmlModelText[] texts) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = texts == null?0:texts.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)texts[i]).getModel2());
      }

      this.element.addChildren(list);
   }

   public int countTexts() {
      return this.element.countChildren("XMLModelText");
   }

   public Iterator iterateTexts() {
      return new ElementIterator(this.element.iterateChildren("XMLModelText"));
   }

   public XmlModelText[] getTexts() {
      ModelNode2[] nodes = this.element.getChildren("XMLModelText");
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         XmlModelText[] result = new XmlModelText[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (XmlModelText)ModelElement48.create(nodes[i]);
         }

         return result;
      }
   }

   public XmlModelText createText() {
      this.checkModifiable();
      return (XmlModelText)ModelElement48.create(this.element.createChild("XMLModelText"));
   }

   public XmlModelText findText(String key) {
      return (XmlModelText)ModelElement48.create(this.element.findChild("XMLModelText", key));
   }

   /**
    * Namespace attribute operations follow the same pattern with the XMLNamespaceAttribute type
    * name.
    */
   public void addNamespaceAttribute(XmlNamespaceAttribute attribute) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)attribute).getModel2());
   }

   public void removeNamespaceAttribute(XmlNamespaceAttribute attribute) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)attribute).getModel2());
   }

   public XmlNamespaceAttribute getNamespaceAttribute(int index) {
      return (XmlNamespaceAttribute)ModelElement48.create(this.element.getChild("XMLNamespaceAttribute", index));
   }

   public void removeNamespaceAttributeAt(int index) {
      this.checkModifiable();
      this.removeNamespaceAttribute(this.getNamespaceAttribute(index));
   }

   public void addAllNamespaceAttributes(XmlNamespaceAttribute[] attributes) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = attributes == null?0:attributes.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)attributes[i]).getModel2());
      }

      this.element.addChildren(list);
   }

   public int countNamespaceAttributes() {
      return this.element.countChildren("XMLNamespaceAttribute");
   }

   public Iterator iterateNamespaceAttributes() {
      return new ElementIterator(this.element.iterateChildren("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute[] getNamespaceAttributes() {
      ModelNode2[] nodes = this.element.getChildren("XMLNamespaceAttribute");
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (XmlNamespaceAttribute)ModelElement48.create(nodes[i]);
         }

         return result;
      }
   }

   public XmlNamespaceAttribute createNamespaceAttribute() {
      this.checkModifiable();
      return (XmlNamespaceAttribute)ModelElement48.create(this.element.createChild("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute findNamespaceAttribute(String key) {
      return (XmlNamespaceAttribute)ModelElement48.create(this.element.findChild("XMLNamespaceAttribute", key));
   }

   /**
    * Value specification operations select children by the ValueSpecification type name.
    */
   public void addValueSpecification(ValueSpecification specification) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)specification).getModel2());
   }

   public void removeValueSpecification(ValueSpecification specification) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)specification).getModel2());
   }

   public ValueSpecification getValueSpecification(int index) {
      return (ValueSpecification)ModelElement48.create(this.element.getChild("ValueSpecification", index));
   }

   public void removeValueSpecificationAt(int index) {
      this.checkModifiable();
      this.removeValueSpecification(this.getValueSpecification(index));
   }

   public void addAllValueSpecifications(ValueSpecification[] specifications) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = specifications == null?0:specifications.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)specifications[i]).getModel2());
      }

      this.element.addChildren(list);
   }

   public int countValueSpecifications() {
      return this.element.countChildren("ValueSpecification");
   }

   public Iterator iterateValueSpecifications() {
      return new ElementIterator(this.element.iterateChildren("ValueSpecification"));
   }

   public ValueSpecification[] getValueSpecifications() {
      ModelNode2[] nodes = this.element.getChildren("ValueSpecification");
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         ValueSpecification[] result = new ValueSpecification[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (ValueSpecification)ModelElement48.create(nodes[i]);
         }

         return result;
      }
   }

   public ValueSpecification createValueSpecification() {
      this.checkModifiable();
      return (ValueSpecification)ModelElement48.create(this.element.createChild("ValueSpecification"));
   }

   public ValueSpecification findValueSpecification(String key) {
      return (ValueSpecification)ModelElement48.create(this.element.findChild("ValueSpecification", key));
   }

   /**
    * Annotation operations take and return XsdAnnotation and select children by the XSDAnnotation
    * type name.
    */
   public void addAnnotation(XsdAnnotation annotation) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)annotation).getModel2());
   }

   public void removeAnnotation(XsdAnnotation annotation) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)annotation).getModel2());
   }

   public XsdAnnotation getAnnotation(int index) {
      return (XsdAnnotation)ModelElement48.create(this.element.getChild("XSDAnnotation", index));
   }

   public void removeAnnotationAt(int index) {
      this.checkModifiable();
      this.removeAnnotation(this.getAnnotation(index));
   }

   public void addAllAnnotations(XsdAnnotation[] annotations) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = annotations == null?0:annotations.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)annotations[i]).getModel2());
      }

      this.element.addChildren(list);
   }

   public int countAnnotations() {
      return this.element.countChildren("XSDAnnotation");
   }

   public Iterator iterateAnnotations() {
      return new ElementIterator(this.element.iterateChildren("XSDAnnotation"));
   }

   public XsdAnnotation[] getAnnotations() {
      ModelNode2[] nodes = this.element.getChildren("XSDAnnotation");
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         XsdAnnotation[] result = new XsdAnnotation[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (XsdAnnotation)ModelElement48.create(nodes[i]);
         }

         return result;
      }
   }

   public XsdAnnotation createAnnotation() {
      this.checkModifiable();
      return (XsdAnnotation)ModelElement48.create(this.element.createChild("XSDAnnotation"));
   }

   public XsdAnnotation findAnnotation(String key) {
      return (XsdAnnotation)ModelElement48.create(this.element.findChild("XSDAnnotation", key));
   }

   /**
    * Plain property setters call checkModifiable and then store the value directly on the node.
    */
   public void setDerived(boolean derived) {
      this.checkModifiable();
      this.element.setDerived(derived);
   }

   public boolean isDerived() {
      return this.element.isDerived();
   }

   public void setName(String name) {
      this.checkModifiable();
      this.element.setName(name);
   }

   /**
    * Reads the node's name, which is the value setName writes.
    */
   public String getName11() {
      return this.element.getName();
   }

   /**
    * When the node has at least one subscription, the name is packaged as a StereotypeTask and run
    * by the StereotypeService singleton. The service also receives the first subscription's view,
    * the repository as ChangeTracker, and the stereotypes property, which must be a
    * ProxyValueHolder. With a null or empty subscription array, the name is added straight to the
    * stereotype list within the node's stereotype scope.
    */
   @Override
   public void addEffect(String name) {
      Subscription[] subscriptions = this.element.getSubscriptions();
      if(subscriptions != null && subscriptions.length != 0) {
         // shown on a diagram: the change goes through the stereotype service
         StereotypeTask task = new StereotypeTask(this, name);
         // Only subscriptions[0] is used; the length check above guarantees that it exists.
         DiagramElement2 diagramElement = subscriptions[0].getView();
         ChangeTracker tracker = getModel2().getRepository();
         ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
         StereotypeService.getInstance().execute(task, diagramElement, holder, tracker);
      } else {
         this.element.getStereotypeList().addByName(name, this.element.getStereotypeScope());
      }
   }

   @Override
   public void removeEffect(String name) {
      StereotypeList stereotypes = this.element.getStereotypeList();
      if(stereotypes != null) {
         stereotypes.removeByName(name);
      }

   }

   @Override
   public void addRelatedElement(ClassifierDescriptor stereotype) {
      // Both checks run before any change: a null stereotype is rejected, and so is a stereotype
      // whose caption differs from the node's model type. For example, a node whose model type is
      // "Class" accepts only a stereotype captioned "Class".
      if(stereotype == null) {
         throw new IllegalArgumentException("Stereotype cannot be null.");
      } else if(!this.element.getModelType().equals(stereotype.getCaption())) {
         throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
      } else {
         Subscription[] subscriptions = this.element.getSubscriptions();
         if(subscriptions != null && subscriptions.length != 0) {
            // shown on a diagram: the change goes through the stereotype service
            StereotypeTask task = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(task, diagramElement, holder, tracker);
         } else {
            // Without subscriptions, the stereotype's own node is added to the list directly,
            // rather than looked up by name as in addEffect.
            this.element.getStereotypeList().add(((ModelElement48)stereotype).getModel2());
         }

      }
   }

   @Override
   public void removeRelatedElement(ClassifierDescriptor stereotype) {
      StereotypeList stereotypes = this.element.getStereotypeList();
      if(stereotypes != null) {
         stereotypes.remove(((ModelElement48)stereotype).getModel2());
      }

   }

   @Override
   public boolean hasEffect(String name) {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?stereotypes.containsName(name):false;
   }

   @Override
   public int getEffectCount() {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?stereotypes.size():0;
   }

   /**
    * Returns null when there is no stereotype list, but an empty array when the list exists and
    * its toArray gives null; names come out in list order, one per stereotype node.
    */
   public String[] getStereotypeNames() {
      StereotypeList stereotypes = this.element.getStereotypeList();
      if(stereotypes != null) {
         ModelNode2[] nodes = stereotypes.toArray();
         int count = nodes == null?0:nodes.length;
         String[] names = new String[count];

         for(int i = 0; i < count; ++i) {
            names[i] = nodes[i].getName();
         }

         return names;
      } else {
         return null;
      }
   }

   /**
    * Never returns null: a missing list gives the shared EmptyIterator.INSTANCE, and otherwise the
    * list elements are wrapped in a StereotypeIterator.
    */
   public Iterator iterateStereotypesOrEmpty() {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?new StereotypeIterator(stereotypes.elements()):EmptyIterator.INSTANCE;
   }

   @Override
   public Iterator getRelatedElementIterator() {
      return new ElementIterator(this.element.getStereotypeList().elements());
   }

   @Override
   public ClassifierDescriptor[] getRelatedElements() {
      ModelNode2[] nodes = this.element.getStereotypeList().toArray();
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         ClassifierDescriptor[] result = new ClassifierDescriptor[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (ClassifierDescriptor)ModelElement48.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * Takes the same two routes as addEffect: the stereotype service when subscriptions exist,
    * otherwise an add by name within the node's stereotype scope.
    */
   public void addStereotype(String name) {
      Subscription[] subscriptions = this.element.getSubscriptions();
      if(subscriptions != null && subscriptions.length != 0) {
         // shown on a diagram: the change goes through the stereotype service
         StereotypeTask task = new StereotypeTask(this, name);
         DiagramElement2 diagramElement = subscriptions[0].getView();
         ChangeTracker tracker = getModel2().getRepository();
         ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
         StereotypeService.getInstance().execute(task, diagramElement, holder, tracker);
      } else {
         this.element.getStereotypeList().addByName(name, this.element.getStereotypeScope());
      }
   }

   /**
    * The by-name methods from here to iterateStereotypes repeat removeEffect, hasEffect,
    * getEffectCount, getStereotypeNames and iterateStereotypesOrEmpty with the same null handling.
    */
   public void removeStereotype(String name) {
      StereotypeList stereotypes = this.element.getStereotypeList();
      if(stereotypes != null) {
         stereotypes.removeByName(name);
      }

   }

   public boolean hasStereotype(String name) {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?stereotypes.containsName(name):false;
   }

   public int countStereotypes() {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?stereotypes.size():0;
   }

   public String[] getStereotypeNamesCopy() {
      StereotypeList stereotypes = this.element.getStereotypeList();
      if(stereotypes != null) {
         ModelNode2[] nodes = stereotypes.toArray();
         int count = nodes == null?0:nodes.length;
         String[] names = new String[count];

         for(int i = 0; i < count; ++i) {
            names[i] = nodes[i].getName();
         }

         return names;
      } else {
         return null;
      }
   }

   public Iterator iterateStereotypes() {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?new StereotypeIterator(stereotypes.elements()):EmptyIterator.INSTANCE;
   }

   /**
    * Uses ElementIterator over the same list, as getRelatedElementIterator does.
    */
   public Iterator iterateStereotypeElements() {
      return new ElementIterator(this.element.getStereotypeList().elements());
   }

   /**
    * Works like getRelatedElements, but each wrapper is cast to Stereotype, so every stereotype
    * node must wrap to a Stereotype.
    */
   public Stereotype[] getStereotypes() {
      ModelNode2[] nodes = this.element.getStereotypeList().toArray();
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         Stereotype[] result = new Stereotype[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (Stereotype)ModelElement48.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * A non-null link must be an OwnerWrapper, whose node becomes the namespace link; null clears
    * the link, and the cast gives that null the TaggedValueList type, which fixes the overload the
    * call binds to.
    */
   @Override
   public void setDiagram(Namespace2 link) {
      this.checkModifiable();
      if(link != null) {
         this.element.setNamespaceLink(((OwnerWrapper)link).element);
      } else {
         this.element.setNamespaceLink((TaggedValueList)null);
      }

   }

   @Override
   public Namespace2 getDiagram() {
      return (Namespace2)ModelElement48.create(this.element.getNamespaceLink());
   }

   /**
    * The rank set here is the value getQualityScore returns.
    */
   public void setRank(int rank) {
      this.checkModifiable();
      this.element.setRank(rank);
   }

   @Override
   public int getQualityScore() {
      return this.element.getRank();
   }

   /**
    * The alias set here is the value getQualityReason returns.
    */
   public void setAlias10(String alias) {
      this.checkModifiable();
      this.element.setAlias(alias);
   }

   @Override
   public String getQualityReason() {
      return this.element.getAlias();
   }

   /**
    * Comments live in the node's comment list rather than among its typed children, so the add,
    * remove, get and count calls here go to that list directly.
    */
   public void addComment(Comment comment) {
      this.element.getCommentList().add(((ModelElement48)comment).getModel2());
   }

   public void removeComment(Comment comment) {
      this.element.getCommentList().remove(((ModelElement48)comment).getModel2());
   }

   public Comment getComment(int index) {
      return (Comment)ModelElement48.create(this.element.getCommentList().get(index));
   }

   /**
    * Resolves the comment at the index first, then removes that comment's node from the list.
    */
   public void removeCommentAt(int index) {
      this.removeComment(this.getComment(index));
   }

   public int countComments() {
      return this.element.getCommentList().size();
   }

   public Iterator iterateComments() {
      return new ElementIterator(this.element.getCommentList().iterator());
   }

   /**
    * A null element array gives null; otherwise each comment node is wrapped, in list order.
    */
   public Comment[] getComments() {
      ModelNode2[] nodes = this.element.getCommentList().getElements();
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         Comment[] result = new Comment[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (Comment)ModelElement48.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * Documentation and transit-from follow the plain property pattern: checkModifiable, then a
    * direct write to the node.
    */
   @Override
   public void setDocumentation(String documentation) {
      this.checkModifiable();
      this.element.setDocumentation(documentation);
   }

   @Override
   public String getDocumentation() {
      return this.element.getDocumentation();
   }

   @Override
   public void setTransitFrom2(String transitFrom) {
      this.checkModifiable();
      this.element.setTransitFrom(transitFrom);
   }

   @Override
   public String getTransitFrom() {
      return this.element.getTransitFrom();
   }

   /**
    * Delegates to formatReferences, passing the flag through unchanged.
    */
   @Override
   public String getDocumentationValue(boolean flag) {
      return this.element.formatReferences(flag);
   }

   /**
    * References use the node's reference list with the same pattern as comments.
    */
   public void addReference(Constraint2 reference) {
      this.element.getReferenceList().add(((ModelElement48)reference).getModel2());
   }

   public void removeReference(Constraint2 reference) {
      this.element.getReferenceList().remove(((ModelElement48)reference).getModel2());
   }

   public Constraint2 getReference(int index) {
      return (Constraint2)ModelElement48.create(this.element.getReferenceList().get(index));
   }

   public void removeReferenceAt(int index) {
      this.removeReference(this.getReference(index));
   }

   public int countReferences() {
      return this.element.getReferenceList().size();
   }

   public Iterator iterateReferences() {
      return new ElementIterator(this.element.getReferenceList().iterator());
   }

   public Constraint2[] getReferences() {
      ModelNode2[] nodes = this.element.getReferenceList().getElements();
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         Constraint2[] result = new Constraint2[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (Constraint2)ModelElement48.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * Tagged values use the node's tagged-value list with the same pattern as comments.
    */
   public void addTaggedValue(Dependency taggedValue) {
      this.element.getTaggedValueList().add(((ModelElement48)taggedValue).getModel2());
   }

   public void removeTaggedValue(Dependency taggedValue) {
      this.element.getTaggedValueList().remove(((ModelElement48)taggedValue).getModel2());
   }

   public Dependency getTaggedValue(int index) {
      return (Dependency)ModelElement48.create(this.element.getTaggedValueList().get(index));
   }

   public void removeTaggedValueAt(int index) {
      this.removeTaggedValue(this.getTaggedValue(index));
   }

   public int countTaggedValues() {
      return this.element.getTaggedValueList().size();
   }

   public Iterator iterateTaggedValues() {
      return new ElementIterator(this.element.getTaggedValueList().iterator());
   }

   public Dependency[] getTaggedValues() {
      ModelNode2[] nodes = this.element.getTaggedValueList().getElements();
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         Dependency[] result = new Dependency[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (Dependency)ModelElement48.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * The path is kept as the node's plain documentation, and getPath reads that stored text back.
    */
   public void setPath(String path) {
      this.checkModifiable();
      this.element.setDocumentationPlain(path);
   }

   public String getPath() {
      return this.element.getDocumentationPlain();
   }

   public void setUri(String uri) {
      this.checkModifiable();
      this.element.setUri(uri);
   }

   public String getUri() {
      return this.element.getUri();
   }

   /**
    * The label is stored as the node's PmAuthor value, which getLabel reads back.
    */
   public void setLabel(String label) {
      this.checkModifiable();
      this.element.setPmAuthor(label);
   }

   public String getLabel() {
      return this.element.getPmAuthor();
   }

   /**
    * Description, source, target, ordinal and metaclass are direct node properties with the same
    * check-then-write setters.
    */
   public void setDescription(String description) {
      this.checkModifiable();
      this.element.setDescription(description);
   }

   public String getDescription() {
      return this.element.getDescription();
   }

   public void setSource(String source) {
      this.checkModifiable();
      this.element.setSource(source);
   }

   public String getSource() {
      return this.element.getSource();
   }

   public void setTarget(String target) {
      this.checkModifiable();
      this.element.setTarget(target);
   }

   public String getTarget() {
      return this.element.getTarget();
   }

   public void setOrdinal(int ordinal) {
      this.checkModifiable();
      this.element.setOrdinal(ordinal);
   }

   public int getOrdinal() {
      return this.element.getOrdinal();
   }

   /**
    * Kind is stored as the node's XSD id, which getKind reads back.
    */
   public void setKind(String kind) {
      this.checkModifiable();
      this.element.setXsdId(kind);
   }

   public String getKind() {
      return this.element.getXsdId();
   }

   public void setMetaclass(String metaclass) {
      this.checkModifiable();
      this.element.setMetaclass(metaclass);
   }

   public String getMetaclass() {
      return this.element.getMetaclass();
   }

   /**
    * A non-null owner must be a ModelElementWrapper6, whose node is stored as the PmStatus link;
    * null clears the link through a null typed as PmStatus. Each linked setter below has this
    * shape, with its own wrapper class and its own pm link.
    */
   public void setOwner(Classifier3 owner) {
      this.checkModifiable();
      if(owner != null) {
         this.element.setPmStatus(((ModelElementWrapper6)owner).element);
      } else {
         this.element.setPmStatus((PmStatus)null);
      }

   }

   /**
    * Wraps the stored PmStatus node with ModelElement48.create.
    */
   public Classifier3 getOwner() {
      return (Classifier3)ModelElement48.create(this.element.getPmStatus());
   }

   /**
    * Requires a TriggerImpl and stores its node as the PmDifficulty link.
    */
   public void setNamespace(Classifier2 namespace) {
      this.checkModifiable();
      if(namespace != null) {
         this.element.setPmDifficulty(((TriggerImpl)namespace).element);
      } else {
         this.element.setPmDifficulty((PmDifficulty)null);
      }

   }

   public Classifier2 getNamespace() {
      return (Classifier2)ModelElement48.create(this.element.getPmDifficulty());
   }

   /**
    * Requires an AssociationImpl; its node becomes the PmPriority link.
    */
   public void setTemplate(ModelElementHolder template) {
      this.checkModifiable();
      if(template != null) {
         this.element.setPmPriority(((AssociationImpl)template).element);
      } else {
         this.element.setPmPriority((PmPriority)null);
      }

   }

   public ModelElementHolder getTemplate() {
      return (ModelElementHolder)ModelElement48.create(this.element.getPmPriority());
   }

   /**
    * Requires a BehaviorAdapter; its node becomes the PmVersion link.
    */
   public void setClassifier(Behavior2 classifier) {
      this.checkModifiable();
      if(classifier != null) {
         this.element.setPmVersion(((BehaviorAdapter)classifier).element);
      } else {
         this.element.setPmVersion((PmVersion)null);
      }

   }

   public Behavior2 getClassifier() {
      return (Behavior2)ModelElement48.create(this.element.getPmVersion());
   }

   /**
    * Requires an ElementWrapper; its node becomes the PmIteration link.
    */
   public void setType(Association4 type) {
      this.checkModifiable();
      if(type != null) {
         this.element.setPmIteration(((ElementWrapper)type).element);
      } else {
         this.element.setPmIteration((PmIteration)null);
      }

   }

   public Association4 getType() {
      return (Association4)ModelElement48.create(this.element.getPmIteration());
   }

   /**
    * Requires an AssociationWrapper; its node becomes the PmPhase link.
    */
   public void setBehavior(Operation2 behavior) {
      this.checkModifiable();
      if(behavior != null) {
         this.element.setPmPhase(((AssociationWrapper)behavior).element);
      } else {
         this.element.setPmPhase((PmPhase)null);
      }

   }

   public Operation2 getBehavior() {
      return (Operation2)ModelElement48.create(this.element.getPmPhase());
   }

   /**
    * Requires an AssociationElementProxy; its node becomes the PmDiscipline link.
    */
   public void setSpecification(AssociationElement specification) {
      this.checkModifiable();
      if(specification != null) {
         this.element.setPmDiscipline(((AssociationElementProxy)specification).element);
      } else {
         this.element.setPmDiscipline((PmDiscipline)null);
      }

   }

   /**
    * Reads the PmDiscipline link back as a wrapper.
    */
   public AssociationElement getSpecification() {
      return (AssociationElement)ModelElement48.create(this.element.getPmDiscipline());
   }
}
