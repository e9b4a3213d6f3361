/*
 * Exposes one ElementStore node as a typed object: each child collection is read and written under
 * a fixed type string such as "XMLModelAttribute", and single-valued properties map onto store
 * fields whose names often differ from the accessor names. Wrappers passed in are unwrapped by
 * casting to ModelElement48 and calling getModel2(). Nodes going out are wrapped again with the
 * inherited create(...) and cast to the requested type. Most mutators call checkModifiable()
 * before touching the store. Stereotype changes take one of two paths: through StereotypeService
 * when the node has at least one view subscription, otherwise straight onto the node's stereotype
 * list.
 */
package app.model;

import java.util.Iterator;

/**
 * Because this class implements AttributeGroupWrapper and extends ModelElement48, an instance can
 * itself be passed to addXsdAttributeGroup or setXsdAttributeGroups of another instance and be
 * stored as its child node.
 */
public class ModelElementProxy2 extends ModelElement48 implements AttributeGroupWrapper {
   /**
    * The wrapped node; every read and write goes straight to it, and it is also what getModel2()
    * hands to other wrappers that unwrap this one.
    */
   protected final ElementStore element;

   public ModelElementProxy2(ModelNode2 node) {
      // The cast requires the node to be an ElementStore, so any other ModelNode2 throws
      // ClassCastException at construction rather than on first use.
      this.element = (ElementStore)node;
   }

   @Override
   public ModelNode2 getModel2() {
      // Returns the same store held in element, which is how the add and remove methods of other
      // wrappers reach this node when they cast it to ModelElement48.
      return this.element;
   }

   public void addXmlModelElement(app.model.ProjectModel item) {
      // Each mutating collection method calls checkModifiable() first, so if it throws, the store
      // is never reached.
      this.checkModifiable();
      // The item must extend ModelElement48 or the cast throws ClassCastException; a null item
      // passes the cast and then throws NullPointerException on getModel2(). Only the bare node
      // reaches addChild, with no type string.
      this.element.addChild(((ModelElement48)item).getModel2());
   }

   public void removeXmlModelElement(app.model.ProjectModel item) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)item).getModel2());
   }

   public app.model.ProjectModel getXmlModelElement(int index) {
      // Looks the child up by type string and index and wraps it through create; the cast to
      // ProjectModel throws ClassCastException if create yields a wrapper of another type.
      return (app.model.ProjectModel)create(this.element.getChild("XMLModelElement", index));
   }

   public void removeXmlModelElementAt(int index) {
      this.checkModifiable();
      // Resolves the index to a wrapper first and then reuses the by-item removal, so both removal
      // paths unwrap the node the same way.
      this.removeXmlModelElement(this.getXmlModelElement(index));
   }

   public void setXmlModelElements(app.model.ProjectModel[] items) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      // A null array counts as zero items, so setChildren receives an empty list rather than null;
      // for example items == null gives count 0 and the loop never runs.
      int count = items == null ? 0 : items.length;

      for(int i = 0; i < count; ++i) {
         // Array order is kept in the list; a null entry throws NullPointerException at
         // getModel2() before setChildren is called.
         list.add(((ModelElement48)items[i]).getModel2());
      }

      // The list holds only nodes, not the type string, so how children of other types are treated
      // is decided inside setChildren.
      this.element.setChildren(list);
   }

   public int countXmlModelElements() {
      return this.element.countChildren("XMLModelElement");
   }

   public Iterator iteratorXmlModelElements() {
      return new ElementIterator(this.element.childIteratorOfType("XMLModelElement"));
   }

   public app.model.ProjectModel[] allXmlModelElements() {
      ModelNode2[] nodes = this.element.getChildArrayOfType("XMLModelElement");
      // A null array from the store is passed on as null, not turned into an empty array, so
      // callers must check for null; stereotypeNames behaves differently and returns an empty
      // array in that case.
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         app.model.ProjectModel[] result = new app.model.ProjectModel[length];

         for(int i = 0; i < length; ++i) {
            // Each node is wrapped and cast in turn, keeping the store's order; for example three
            // nodes give a three-element array whose entry i wraps nodes[i].
            result[i] = (app.model.ProjectModel)create(nodes[i]);
         }

         return result;
      }
   }

   public app.model.ProjectModel createXmlModelElement() {
      // If checkModifiable() throws, createChild is never reached, so no child node is made.
      this.checkModifiable();
      return (app.model.ProjectModel)create(this.element.createChild("XMLModelElement"));
   }

   public app.model.ProjectModel getXmlModelElementByName(String name) {
      // No null check stands between findChild and create, so what happens when no child has that
      // name is left to those two calls.
      return (app.model.ProjectModel)create(this.element.findChild("XMLModelElement", name));
   }

   /**
    * Same steps as the XMLModelElement group, under the "XMLModelAttribute" type string; nothing
    * here checks the node's type before addChild, just as in the other add methods.
    */
   public void addXmlModelAttribute(XmlModelAttribute item) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)item).getModel2());
   }

   public void removeXmlModelAttribute(XmlModelAttribute item) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)item).getModel2());
   }

   public XmlModelAttribute getXmlModelAttribute(int index) {
      return (XmlModelAttribute)create(this.element.getChild("XMLModelAttribute", index));
   }

   public void removeXmlModelAttributeAt(int index) {
      this.checkModifiable();
      this.removeXmlModelAttribute(this.getXmlModelAttribute(index));
   }

   /**
    * Built exactly like setXmlModelElements; all the set methods in this class pass their lists
    * through the same setChildren call.
    */
   public void setXmlModelAttributes(XmlModelAttribute[] items) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = items == null ? 0 : items.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)items[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXmlModelAttributes() {
      return this.element.countChildren("XMLModelAttribute");
   }

   public Iterator iteratorXmlModelAttributes() {
      return new ElementIterator(this.element.childIteratorOfType("XMLModelAttribute"));
   }

   public XmlModelAttribute[] allXmlModelAttributes() {
      // Null from the store is returned as null here too, and each node must wrap to an
      // XmlModelAttribute or the cast throws.
      ModelNode2[] nodes = this.element.getChildArrayOfType("XMLModelAttribute");
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XmlModelAttribute[] result = new XmlModelAttribute[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XmlModelAttribute)create(nodes[i]);
         }

         return result;
      }
   }

   public XmlModelAttribute createXmlModelAttribute() {
      this.checkModifiable();
      return (XmlModelAttribute)create(this.element.createChild("XMLModelAttribute"));
   }

   public XmlModelAttribute getXmlModelAttributeByName(String name) {
      return (XmlModelAttribute)create(this.element.findChild("XMLModelAttribute", name));
   }

   /**
    * Children stored under the "XMLModelText" type string, with the same add, remove, index, set,
    * create and find steps as the groups above.
    */
   public void addXmlModelText(XmlModelText item) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)item).getModel2());
   }

   public void removeXmlModelText(XmlModelText item) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)item).getModel2());
   }

   public XmlModelText getXmlModelText(int index) {
      return (XmlModelText)create(this.element.getChild("XMLModelText", index));
   }

   public void removeXmlModelTextAt(int index) {
      this.checkModifiable();
      this.removeXmlModelText(this.getXmlModelText(index));
   }

   public void setXmlModelTexts(XmlModelText[] items) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = items == null ? 0 : items.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)items[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXmlModelTexts() {
      return this.element.countChildren("XMLModelText");
   }

   public Iterator iteratorXmlModelTexts() {
      return new ElementIterator(this.element.childIteratorOfType("XMLModelText"));
   }

   public XmlModelText[] allXmlModelTexts() {
      ModelNode2[] nodes = this.element.getChildArrayOfType("XMLModelText");
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XmlModelText[] result = new XmlModelText[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XmlModelText)create(nodes[i]);
         }

         return result;
      }
   }

   public XmlModelText createXmlModelText() {
      this.checkModifiable();
      return (XmlModelText)create(this.element.createChild("XMLModelText"));
   }

   public XmlModelText getXmlModelTextByName(String name) {
      return (XmlModelText)create(this.element.findChild("XMLModelText", name));
   }

   /**
    * Children stored under "XMLNamespaceAttribute"; the typed casts on the way out require create
    * to yield an XmlNamespaceAttribute for these nodes.
    */
   public void addXmlNamespaceAttribute(XmlNamespaceAttribute item) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)item).getModel2());
   }

   public void removeXmlNamespaceAttribute(XmlNamespaceAttribute item) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)item).getModel2());
   }

   public XmlNamespaceAttribute getXmlNamespaceAttribute(int index) {
      return (XmlNamespaceAttribute)create(this.element.getChild("XMLNamespaceAttribute", index));
   }

   public void removeXmlNamespaceAttributeAt(int index) {
      this.checkModifiable();
      this.removeXmlNamespaceAttribute(this.getXmlNamespaceAttribute(index));
   }

   public void setXmlNamespaceAttributes(XmlNamespaceAttribute[] items) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = items == null ? 0 : items.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)items[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXmlNamespaceAttributes() {
      return this.element.countChildren("XMLNamespaceAttribute");
   }

   public Iterator iteratorXmlNamespaceAttributes() {
      return new ElementIterator(this.element.childIteratorOfType("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute[] allXmlNamespaceAttributes() {
      ModelNode2[] nodes = this.element.getChildArrayOfType("XMLNamespaceAttribute");
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XmlNamespaceAttribute)create(nodes[i]);
         }

         return result;
      }
   }

   public XmlNamespaceAttribute createXmlNamespaceAttribute() {
      this.checkModifiable();
      return (XmlNamespaceAttribute)create(this.element.createChild("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute getXmlNamespaceAttributeByName(String name) {
      return (XmlNamespaceAttribute)create(this.element.findChild("XMLNamespaceAttribute", name));
   }

   /**
    * Children stored under "ValueSpecification", the one group whose type string matches its
    * method names exactly.
    */
   public void addValueSpecification(ValueSpecification item) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)item).getModel2());
   }

   public void removeValueSpecification(ValueSpecification item) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)item).getModel2());
   }

   public ValueSpecification getValueSpecification(int index) {
      return (ValueSpecification)create(this.element.getChild("ValueSpecification", index));
   }

   public void removeValueSpecificationAt(int index) {
      this.checkModifiable();
      this.removeValueSpecification(this.getValueSpecification(index));
   }

   public void setValueSpecifications(ValueSpecification[] items) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = items == null ? 0 : items.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)items[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countValueSpecifications() {
      return this.element.countChildren("ValueSpecification");
   }

   public Iterator iteratorValueSpecifications() {
      return new ElementIterator(this.element.childIteratorOfType("ValueSpecification"));
   }

   public ValueSpecification[] allValueSpecifications() {
      ModelNode2[] nodes = this.element.getChildArrayOfType("ValueSpecification");
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         ValueSpecification[] result = new ValueSpecification[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (ValueSpecification)create(nodes[i]);
         }

         return result;
      }
   }

   public ValueSpecification createValueSpecification() {
      this.checkModifiable();
      return (ValueSpecification)create(this.element.createChild("ValueSpecification"));
   }

   public ValueSpecification getValueSpecificationByName(String name) {
      return (ValueSpecification)create(this.element.findChild("ValueSpecification", name));
   }

   /**
    * Type strings are written out per method rather than derived from names: the XsdAnnotation
    * methods all use "XSDAnnotation", and count, get, iterator, all, create and find in one group
    * must use the identical string to see the same children.
    */
   public void addXsdAnnotation(XsdAnnotation item) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)item).getModel2());
   }

   public void removeXsdAnnotation(XsdAnnotation item) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)item).getModel2());
   }

   public XsdAnnotation getXsdAnnotation(int index) {
      return (XsdAnnotation)create(this.element.getChild("XSDAnnotation", index));
   }

   public void removeXsdAnnotationAt(int index) {
      this.checkModifiable();
      this.removeXsdAnnotation(this.getXsdAnnotation(index));
   }

   public void setXsdAnnotations(XsdAnnotation[] items) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = items == null ? 0 : items.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)items[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXsdAnnotations() {
      return this.element.countChildren("XSDAnnotation");
   }

   public Iterator iteratorXsdAnnotations() {
      return new ElementIterator(this.element.childIteratorOfType("XSDAnnotation"));
   }

   public XsdAnnotation[] allXsdAnnotations() {
      ModelNode2[] nodes = this.element.getChildArrayOfType("XSDAnnotation");
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XsdAnnotation[] result = new XsdAnnotation[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XsdAnnotation)create(nodes[i]);
         }

         return result;
      }
   }

   public XsdAnnotation createXsdAnnotation() {
      this.checkModifiable();
      return (XsdAnnotation)create(this.element.createChild("XSDAnnotation"));
   }

   public XsdAnnotation getXsdAnnotationByName(String name) {
      return (XsdAnnotation)create(this.element.findChild("XSDAnnotation", name));
   }

   /**
    * Children of type "XSDAttribute" are exposed as UmlElement3, so create must yield a
    * UmlElement3 for these nodes or the casts in this group throw ClassCastException.
    */
   public void addXsdAttribute(UmlElement3 item) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)item).getModel2());
   }

   public void removeXsdAttribute(UmlElement3 item) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)item).getModel2());
   }

   public UmlElement3 getXsdAttribute(int index) {
      return (UmlElement3)create(this.element.getChild("XSDAttribute", index));
   }

   public void removeXsdAttributeAt(int index) {
      this.checkModifiable();
      this.removeXsdAttribute(this.getXsdAttribute(index));
   }

   public void setXsdAttributes(UmlElement3[] items) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = items == null ? 0 : items.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)items[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXsdAttributes() {
      return this.element.countChildren("XSDAttribute");
   }

   public Iterator iteratorXsdAttributes() {
      return new ElementIterator(this.element.childIteratorOfType("XSDAttribute"));
   }

   public UmlElement3[] allXsdAttributes() {
      ModelNode2[] nodes = this.element.getChildArrayOfType("XSDAttribute");
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         UmlElement3[] result = new UmlElement3[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (UmlElement3)create(nodes[i]);
         }

         return result;
      }
   }

   public UmlElement3 createXsdAttribute() {
      this.checkModifiable();
      return (UmlElement3)create(this.element.createChild("XSDAttribute"));
   }

   public UmlElement3 getXsdAttributeByName(String name) {
      return (UmlElement3)create(this.element.findChild("XSDAttribute", name));
   }

   /**
    * Children of type "XSDAttributeGroup" are typed as AttributeGroupWrapper, the interface this
    * class implements, so groups can nest one inside another.
    */
   public void addXsdAttributeGroup(AttributeGroupWrapper item) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)item).getModel2());
   }

   public void removeXsdAttributeGroup(AttributeGroupWrapper item) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)item).getModel2());
   }

   public AttributeGroupWrapper getXsdAttributeGroup(int index) {
      return (AttributeGroupWrapper)create(this.element.getChild("XSDAttributeGroup", index));
   }

   public void removeXsdAttributeGroupAt(int index) {
      this.checkModifiable();
      this.removeXsdAttributeGroup(this.getXsdAttributeGroup(index));
   }

   public void setXsdAttributeGroups(AttributeGroupWrapper[] items) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = items == null ? 0 : items.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)items[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXsdAttributeGroups() {
      return this.element.countChildren("XSDAttributeGroup");
   }

   public Iterator iteratorXsdAttributeGroups() {
      return new ElementIterator(this.element.childIteratorOfType("XSDAttributeGroup"));
   }

   public AttributeGroupWrapper[] allXsdAttributeGroups() {
      ModelNode2[] nodes = this.element.getChildArrayOfType("XSDAttributeGroup");
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         AttributeGroupWrapper[] result = new AttributeGroupWrapper[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (AttributeGroupWrapper)create(nodes[i]);
         }

         return result;
      }
   }

   public AttributeGroupWrapper createXsdAttributeGroup() {
      this.checkModifiable();
      return (AttributeGroupWrapper)create(this.element.createChild("XSDAttributeGroup"));
   }

   public AttributeGroupWrapper getXsdAttributeGroupByName(String name) {
      return (AttributeGroupWrapper)create(this.element.findChild("XSDAttributeGroup", name));
   }

   /**
    * Children stored under "XSDAnyAttribute", the last of the type-string groups; the methods
    * after it work on store fields and lists instead.
    */
   public void addXsdAnyAttribute(XsdAnyAttribute item) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)item).getModel2());
   }

   public void removeXsdAnyAttribute(XsdAnyAttribute item) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)item).getModel2());
   }

   public XsdAnyAttribute getXsdAnyAttribute(int index) {
      return (XsdAnyAttribute)create(this.element.getChild("XSDAnyAttribute", index));
   }

   public void removeXsdAnyAttributeAt(int index) {
      this.checkModifiable();
      this.removeXsdAnyAttribute(this.getXsdAnyAttribute(index));
   }

   public void setXsdAnyAttributes(XsdAnyAttribute[] items) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = items == null ? 0 : items.length;

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)items[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXsdAnyAttributes() {
      return this.element.countChildren("XSDAnyAttribute");
   }

   public Iterator iteratorXsdAnyAttributes() {
      return new ElementIterator(this.element.childIteratorOfType("XSDAnyAttribute"));
   }

   public XsdAnyAttribute[] allXsdAnyAttributes() {
      ModelNode2[] nodes = this.element.getChildArrayOfType("XSDAnyAttribute");
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XsdAnyAttribute[] result = new XsdAnyAttribute[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XsdAnyAttribute)create(nodes[i]);
         }

         return result;
      }
   }

   public XsdAnyAttribute createXsdAnyAttribute() {
      this.checkModifiable();
      return (XsdAnyAttribute)create(this.element.createChild("XSDAnyAttribute"));
   }

   public XsdAnyAttribute getXsdAnyAttributeByName(String name) {
      return (XsdAnyAttribute)create(this.element.findChild("XSDAnyAttribute", name));
   }

   /**
    * setFlag and isFlag are the two sides of the store's import flag.
    */
   public void setFlag(boolean flag) {
      this.checkModifiable();
      this.element.setImport(flag);
   }

   public boolean isFlag() {
      return this.element.isImport();
   }

   /**
    * setPlainText writes the store's import location, which getPlainText reads back.
    */
   public void setPlainText(String text) {
      this.checkModifiable();
      this.element.setImportLocation(text);
   }

   public String getPlainText() {
      return this.element.getImportLocation();
   }

   @Override
   public void addEffect(String name) {
      // Only the first subscription is used: its view becomes the diagram element for the
      // StereotypeService call, even when several views exist.
      Subscription[] subscriptions = this.element.getModelViewArray();
      if (subscriptions != null && subscriptions.length != 0) {
         // Shown in a diagram: apply through the stereotype service
         StereotypeTask task = new StereotypeTask(this, name);
         DiagramElement2 diagramElement = subscriptions[0].getView();
         // getModel2() returns element, so this is the store's own repository, typed as
         // ChangeTracker.
         ChangeTracker tracker = getModel2().getRepository();
         // The "stereotypes" property must be a ProxyValueHolder, or this cast throws
         // ClassCastException before the service runs.
         ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
         StereotypeService.getInstance().execute(task, diagramElement, holder, tracker);
      } else {
         // With no view, the name is added straight to the stereotype list and resolved in the
         // element's stereotype context; this branch expects getStereotypes() to return a list.
         this.element.getStereotypes().addByName(name, this.element.getStereotypeContext());
      }

   }

   @Override
   public void removeEffect(String name) {
      // Removal never goes through StereotypeService, even when views exist; a null list makes the
      // call do nothing.
      StereotypeList stereotypes = this.element.getStereotypes();
      if (stereotypes != null) {
         stereotypes.removeByName(name);
      }

   }

   @Override
   public void addRelatedElement(ClassifierDescriptor stereotype) {
      // Both checks run before any change: a null stereotype, or one whose caption is not equal to
      // this element's model type, is rejected with IllegalArgumentException.
      if (stereotype == null) {
         throw new IllegalArgumentException("Stereotype cannot be null.");
      } else if (!this.element.getModelType().equals(stereotype.getCaption())) {
         throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
      } else {
         Subscription[] subscriptions = this.element.getModelViewArray();
         if (subscriptions != null && subscriptions.length != 0) {
            // Same service path as addEffect, but the task carries the descriptor instead of a
            // name.
            StereotypeTask task = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(task, diagramElement, holder, tracker);
         } else {
            // The descriptor must extend ModelElement48; its node, not a name, is added to the
            // list.
            this.element.getStereotypes().add(((ModelElement48)stereotype).getModel2());
         }

      }
   }

   @Override
   public void removeRelatedElement(ClassifierDescriptor stereotype) {
      StereotypeList stereotypes = this.element.getStereotypes();
      if (stereotypes != null) {
         // A null stereotype reaches getModel2() and throws NullPointerException, but only when
         // the list exists; with no list the call does nothing.
         stereotypes.remove(((ModelElement48)stereotype).getModel2());
      }

   }

   @Override
   public boolean hasEffect(String name) {
      StereotypeList stereotypes = this.element.getStereotypes();
      // No list is treated as no stereotypes: false here, and 0 from getEffectCount.
      return stereotypes != null ? stereotypes.containsName(name) : false;
   }

   @Override
   public int getEffectCount() {
      StereotypeList stereotypes = this.element.getStereotypes();
      return stereotypes != null ? stereotypes.size() : 0;
   }

   public String[] stereotypeNames() {
      StereotypeList stereotypes = this.element.getStereotypes();
      if (stereotypes != null) {
         ModelNode2[] nodes = stereotypes.toArray();
         // A null list gives null, but a list whose toArray() is null gives an empty array: count
         // falls to 0, so names is a new String[0].
         int count = nodes == null ? 0 : nodes.length;
         String[] names = new String[count];

         for(int i = 0; i < count; ++i) {
            // Names are read from the raw nodes, in list order, without wrapping them through
            // create.
            names[i] = nodes[i].getName();
         }

         return names;
      } else {
         return null;
      }
   }

   public Iterator stereotypeIterator() {
      StereotypeList stereotypes = this.element.getStereotypes();
      // EmptyIterator.INSTANCE is returned when there is no list, so callers can iterate without a
      // null check.
      return stereotypes != null ? new StereotypeIterator(stereotypes.elements()) : EmptyIterator.INSTANCE;
   }

   @Override
   public Iterator getRelatedElementIterator() {
      StereotypeList stereotypes = this.element.getStereotypes();
      // Unlike stereotypeIterator there is no null check, so this expects getStereotypes() to
      // return a list.
      return new ElementIterator(stereotypes.elements());
   }

   @Override
   public ClassifierDescriptor[] getRelatedElements() {
      StereotypeList stereotypes = this.element.getStereotypes();
      // Same precondition as getRelatedElementIterator; a null toArray() result is returned as
      // null, and each node must wrap to a ClassifierDescriptor.
      ModelNode2[] nodes = stereotypes.toArray();
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         ClassifierDescriptor[] result = new ClassifierDescriptor[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (ClassifierDescriptor)create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * Same two-path steps as addEffect under another name, so a change to one path should be made
    * in both.
    */
   public void applyStereotypeByName(String name) {
      Subscription[] subscriptions = this.element.getModelViewArray();
      if (subscriptions != null && subscriptions.length != 0) {
         StereotypeTask task = new StereotypeTask(this, name);
         DiagramElement2 diagramElement = subscriptions[0].getView();
         ChangeTracker tracker = getModel2().getRepository();
         ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
         StereotypeService.getInstance().execute(task, diagramElement, holder, tracker);
      } else {
         this.element.getStereotypes().addByName(name, this.element.getStereotypeContext());
      }

   }

   /**
    * Same steps as removeEffect, including doing nothing when there is no list.
    */
   public void removeStereotypeByName(String name) {
      StereotypeList stereotypes = this.element.getStereotypes();
      if (stereotypes != null) {
         stereotypes.removeByName(name);
      }

   }

   /**
    * Same result as hasEffect: false when there is no list.
    */
   public boolean hasStereotypeByName(String name) {
      StereotypeList stereotypes = this.element.getStereotypes();
      return stereotypes != null ? stereotypes.containsName(name) : false;
   }

   /**
    * Same result as getEffectCount: 0 when there is no list.
    */
   public int stereotypeCount() {
      StereotypeList stereotypes = this.element.getStereotypes();
      return stereotypes != null ? stereotypes.size() : 0;
   }

   /**
    * Same steps as stereotypeNames, including null for a missing list and an empty array for a
    * null toArray().
    */
   public String[] stereotypeNameList() {
      StereotypeList stereotypes = this.element.getStereotypes();
      if (stereotypes != null) {
         ModelNode2[] nodes = stereotypes.toArray();
         int count = nodes == null ? 0 : nodes.length;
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
    * Same steps as stereotypeIterator, returning EmptyIterator.INSTANCE when there is no list.
    */
   public Iterator stereotypeIteratorSafe() {
      StereotypeList stereotypes = this.element.getStereotypes();
      return stereotypes != null ? new StereotypeIterator(stereotypes.elements()) : EmptyIterator.INSTANCE;
   }

   /**
    * Same steps as getRelatedElementIterator, and likewise expects the list to exist.
    */
   public Iterator iterateStereotypeList() {
      StereotypeList stereotypes = this.element.getStereotypes();
      return new ElementIterator(stereotypes.elements());
   }

   /**
    * Same steps as getRelatedElements, with the same precondition and null rule.
    */
   public ClassifierDescriptor[] stereotypeArray() {
      StereotypeList stereotypes = this.element.getStereotypes();
      ModelNode2[] nodes = stereotypes.toArray();
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         ClassifierDescriptor[] result = new ClassifierDescriptor[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (ClassifierDescriptor)create(nodes[i]);
         }

         return result;
      }
   }

   @Override
   public void setDiagram(Namespace2 namespace) {
      this.checkModifiable();
      if (namespace != null) {
         // The namespace must be an OwnerWrapper; its element field, not getModel2(), is passed to
         // setTaggedValues, and a null namespace clears the value.
         this.element.setTaggedValues(((OwnerWrapper)namespace).element);
      } else {
         this.element.setTaggedValues((TaggedValueList)null);
      }

   }

   @Override
   public Namespace2 getDiagram() {
      // Wraps whatever setDiagram stored as tagged values and casts it to Namespace2.
      return (Namespace2)create(this.element.getTaggedValues());
   }

   public void setSequence(int value) {
      this.checkModifiable();
      // setSequence stores the quality score that getQualityScore returns.
      this.element.setQualityScore(value);
   }

   @Override
   public int getQualityScore() {
      return this.element.getQualityScore();
   }

   public void setAlias4(String alias) {
      this.checkModifiable();
      // setAlias4 stores the quality reason that getQualityReason returns.
      this.element.setQualityReason(alias);
   }

   @Override
   public String getQualityReason() {
      return this.element.getQualityReason();
   }

   public void addItem(Comment item) {
      // The comments list is changed without a checkModifiable() call, unlike the child-collection
      // methods above.
      this.element.getComments().add(((ModelElement48)item).getModel2());
   }

   public void removeItem(Comment item) {
      this.element.getComments().remove(((ModelElement48)item).getModel2());
   }

   public Comment getItem(int index) {
      // The index goes straight to the comments list's get, so its valid range is whatever that
      // list accepts.
      return (Comment)create(this.element.getComments().get(index));
   }

   public void removeItemAt(int index) {
      // Resolves the index to a wrapper and then removes through removeItem, which unwraps it
      // again to reach the node.
      this.removeItem(this.getItem(index));
   }

   public int itemCount() {
      return this.element.getComments().size();
   }

   public Iterator itemIterator() {
      return new ElementIterator(this.element.getComments().iterator());
   }

   public Comment[] allItems() {
      // A null result from getElements() is returned as null, the same rule as the other all
      // methods.
      ModelNode2[] nodes = this.element.getComments().getElements();
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         Comment[] result = new Comment[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (Comment)create(nodes[i]);
         }

         return result;
      }
   }

   @Override
   public void setDocumentation(String text) {
      this.checkModifiable();
      // Writes the HTML documentation; getDocumentation reads it back through
      // getDocumentationText().
      this.element.setHtmlDocumentation(text);
   }

   @Override
   public String getDocumentation() {
      return this.element.getDocumentationText();
   }

   @Override
   public void setTransitFrom2(String text) {
      this.checkModifiable();
      // setTransitFrom2 writes the plain documentation read by getTransitFrom, not the transitFrom
      // field, which setComment and getComment use.
      this.element.setDocumentationPlain(text);
   }

   @Override
   public String getTransitFrom() {
      return this.element.getDocumentationPlain();
   }

   @Override
   public String getDocumentationValue(boolean flag) {
      // Passes the flag on to the one-argument form of getDocumentationText.
      return this.element.getDocumentationText(flag);
   }

   public void addProperty(Constraint2 item) {
      // Constraint2 items live in the store's voices list; like comments, this list is changed
      // without checkModifiable().
      this.element.getVoices().add(((ModelElement48)item).getModel2());
   }

   public void removeProperty(Constraint2 item) {
      this.element.getVoices().remove(((ModelElement48)item).getModel2());
   }

   public Constraint2 getProperty(int index) {
      // Wraps the entry at index in the voices list and casts it to Constraint2.
      return (Constraint2)create(this.element.getVoices().get(index));
   }

   public void removePropertyAt(int index) {
      this.removeProperty(this.getProperty(index));
   }

   public int propertyCount() {
      return this.element.getVoices().size();
   }

   public Iterator propertyIterator() {
      return new ElementIterator(this.element.getVoices().iterator());
   }

   public Constraint2[] allProperties() {
      ModelNode2[] nodes = this.element.getVoices().getElements();
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         Constraint2[] result = new Constraint2[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (Constraint2)create(nodes[i]);
         }

         return result;
      }
   }

   public void addRelation(Dependency item) {
      // Dependency items live in the store's references list, changed without checkModifiable()
      // like comments and voices.
      this.element.getReferences().add(((ModelElement48)item).getModel2());
   }

   public void removeRelation(Dependency item) {
      this.element.getReferences().remove(((ModelElement48)item).getModel2());
   }

   public Dependency getRelation(int index) {
      return (Dependency)create(this.element.getReferences().get(index));
   }

   public void removeRelationAt(int index) {
      this.removeRelation(this.getRelation(index));
   }

   public int relationCount() {
      return this.element.getReferences().size();
   }

   public Iterator relationIterator() {
      return new ElementIterator(this.element.getReferences().iterator());
   }

   public Dependency[] allRelations() {
      // A null result from getElements() is returned as null; otherwise each node is wrapped as a
      // Dependency in list order.
      ModelNode2[] nodes = this.element.getReferences().getElements();
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         Dependency[] result = new Dependency[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (Dependency)create(nodes[i]);
         }

         return result;
      }
   }

   public void setComment(String text) {
      this.checkModifiable();
      // setComment and getComment use the transitFrom field, while setConstraint and getConstraint
      // below use transitTo.
      this.element.setTransitFrom(text);
   }

   public String getComment() {
      return this.element.getTransitFrom();
   }

   public void setConstraint(String text) {
      this.checkModifiable();
      this.element.setTransitTo(text);
   }

   public String getConstraint() {
      return this.element.getTransitTo();
   }

   public void setSourceEnd(Classifier3 value) {
      this.checkModifiable();
      if (value != null) {
         // The value must be a ModelElementWrapper6, and its element field is stored; null clears
         // the status. Each reference setter here casts to its own wrapper class, so passing
         // another implementation of the interface throws ClassCastException.
         this.element.setPmStatus(((ModelElementWrapper6)value).element);
      } else {
         this.element.setPmStatus((PmStatus)null);
      }

   }

   public Classifier3 getSourceEnd() {
      // Reads the status back through create and casts it to Classifier3.
      return (Classifier3)create(this.element.getPmStatus());
   }

   public void setTargetEnd(Classifier2 value) {
      this.checkModifiable();
      if (value != null) {
         // Requires a TriggerImpl; its element is stored as the difficulty, and getTargetEnd reads
         // it back as Classifier2.
         this.element.setPmDifficulty(((TriggerImpl)value).element);
      } else {
         this.element.setPmDifficulty((PmDifficulty)null);
      }

   }

   public Classifier2 getTargetEnd() {
      return (Classifier2)create(this.element.getPmDifficulty());
   }

   public void setOwningClassifier(ModelElementHolder value) {
      this.checkModifiable();
      if (value != null) {
         // Requires an AssociationImpl; its element is stored as the priority, and
         // getOwningClassifier reads it back.
         this.element.setPmPriority(((AssociationImpl)value).element);
      } else {
         this.element.setPmPriority((PmPriority)null);
      }

   }

   public ModelElementHolder getOwningClassifier() {
      return (ModelElementHolder)create(this.element.getPmPriority());
   }

   public void setTypeRef(Behavior2 value) {
      this.checkModifiable();
      if (value != null) {
         // Requires a BehaviorAdapter; its element is stored as the version, and getTypeRef reads
         // it back as Behavior2.
         this.element.setPmVersion(((BehaviorAdapter)value).element);
      } else {
         this.element.setPmVersion((PmVersion)null);
      }

   }

   public Behavior2 getTypeRef() {
      return (Behavior2)create(this.element.getPmVersion());
   }

   public void setDefaultRef(Association4 value) {
      this.checkModifiable();
      if (value != null) {
         // Requires an ElementWrapper; its element is stored as the iteration, and getDefaultRef
         // reads it back as Association4.
         this.element.setPmIteration(((ElementWrapper)value).element);
      } else {
         this.element.setPmIteration((PmIteration)null);
      }

   }

   public Association4 getDefaultRef() {
      return (Association4)create(this.element.getPmIteration());
   }

   public void setNamespaceRef(Operation2 value) {
      this.checkModifiable();
      if (value != null) {
         // Requires an AssociationWrapper; its element is stored as the phase, and getNamespaceRef
         // reads it back as Operation2.
         this.element.setPmPhase(((AssociationWrapper)value).element);
      } else {
         this.element.setPmPhase((PmPhase)null);
      }

   }

   public Operation2 getNamespaceRef() {
      return (Operation2)create(this.element.getPmPhase());
   }

   public void setContainer(AssociationElement value) {
      this.checkModifiable();
      if (value != null) {
         // Requires an AssociationElementProxy; its element is stored as the discipline, and
         // getContainer reads it back.
         this.element.setPmDiscipline(((AssociationElementProxy)value).element);
      } else {
         this.element.setPmDiscipline((PmDiscipline)null);
      }

   }

   public AssociationElement getContainer() {
      return (AssociationElement)create(this.element.getPmDiscipline());
   }

   public void setQualifiedAlias(String text) {
      this.checkModifiable();
      // setQualifiedAlias and getQualifiedAlias map onto the store's pmAuthor text.
      this.element.setPmAuthor(text);
   }

   public String getQualifiedAlias() {
      return this.element.getPmAuthor();
   }

   public void setDescription(String text) {
      this.checkModifiable();
      // The description is kept as the pmCreateDateTime text, stored as given with no parsing
      // here.
      this.element.setPmCreateDateTime(text);
   }

   public String getDescription() {
      return this.element.getPmCreateDateTime();
   }

   public void setDefaultValue(String text) {
      this.checkModifiable();
      // setDefaultValue writes the pmLastModified text that getDefaultValue returns.
      this.element.setPmLastModified(text);
   }

   public String getDefaultValue() {
      return this.element.getPmLastModified();
   }

   public void setVisibilityText(String text) {
      this.checkModifiable();
      // setVisibilityText writes the userId text that getVisibilityText returns.
      this.element.setUserId(text);
   }

   public String getVisibilityText() {
      return this.element.getUserId();
   }

   public void setMultiplicity(int value) {
      this.checkModifiable();
      // The int goes to userIdLastNumericValue, which getMultiplicity reads back.
      this.element.setUserIdLastNumericValue(value);
   }

   public int getMultiplicity() {
      return this.element.getUserIdLastNumericValue();
   }

   public void setMetaInfo(String text) {
      this.checkModifiable();
      // setMetaInfo writes the xsdId text that getMetaInfo returns.
      this.element.setXsdId(text);
   }

   public String getMetaInfo() {
      return this.element.getXsdId();
   }

   public void setParentElement(ModelObject parent) {
      this.checkModifiable();
      if (parent != null) {
         // Any ModelElement48 is accepted and unwrapped through getModel2(), unlike the typed
         // reference setters that read a wrapper's element field; null clears the reference.
         this.element.setReference(((ModelElement48)parent).getModel2());
      } else {
         this.element.setReference((ModelNode2)null);
      }

   }

   public ModelObject getParentElement() {
      // Returned uncast, as ModelObject, whatever create builds for the stored reference.
      return create(this.element.getReference());
   }
}
