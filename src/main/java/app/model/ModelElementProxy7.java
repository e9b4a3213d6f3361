/*
 * Wraps one XsdSequenceElement node, fixed at construction, and exposes it through the XsdSequence
 * interface by passing every read and write on to that node. Child collections are split by a
 * string kind key such as "XSDElement" or "XSDChoice". Adders and removers unwrap the given
 * wrapper to its backing node through getModel2, and getters fetch nodes by that key and turn them
 * back into wrappers through create. Stereotype additions go through a service when the node has
 * subscriptions and edit the stereotype list directly otherwise. Child-kind mutators and plain
 * attribute setters call checkModifiable first; the stereotype, constraint, property and parameter
 * methods do not.
 */
package app.model;

import java.util.Iterator;

public class ModelElementProxy7 extends ModelElement48 implements XsdSequence {
   /**
    * Backing node, set once in the constructor. Every accessor delegates to it, and getModel2
    * hands it out so that add and remove calls can unwrap this wrapper.
    */
   protected final XsdSequenceElement element;

   public ModelElementProxy7(ModelNode2 node) {
      // The cast requires the node to be an XsdSequenceElement. Any other ModelNode2 raises
      // ClassCastException here, so a wrapper is never built over a node of another type.
      this.element = (XsdSequenceElement)node;
   }

   /**
    * Returns the stored node itself. The add and remove methods below cast each child to
    * ModelElement48 and call this method on it to reach the node they hand to the backing element.
    */
   @Override
   public ModelNode2 getModel2() {
      return this.element;
   }

   /**
    * checkModifiable runs before the node is touched, so if it throws, the children stay as they
    * were. The child must be a ModelElement48 subclass; the element stores the child's backing
    * node, not the wrapper.
    */
   public void addXmlModelElement(ProjectModel child) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)child).getModel2());
   }

   /**
    * Removal is by the child's backing node, unwrapped the same way as in the add method. A null
    * child throws NullPointerException at getModel2.
    */
   public void removeXmlModelElement(ProjectModel child) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)child).getModel2());
   }

   /**
    * The index goes to getChild together with the "XMLModelElement" key. countXmlModelElements
    * counts under the same key. create turns the node into a wrapper, which is then cast to
    * ProjectModel.
    */
   public ProjectModel getXmlModelElement(int index) {
      return (ProjectModel)this.create(this.element.getChild("XMLModelElement", index));
   }

   /**
    * Resolves the index to a wrapper first, then removes it through removeXmlModelElement. That
    * method unwraps the wrapper again with getModel2 and makes its own checkModifiable call.
    */
   public void removeXmlModelElementAt(int index) {
      this.checkModifiable();
      this.removeXmlModelElement(this.getXmlModelElement(index));
   }

   /**
    * Builds an ElementList3 of backing nodes in array order and hands it to setChildren in a
    * single call. A null array counts as length 0 and gives an empty list. For an array of three
    * wrappers, count is 3 and the list holds their three nodes in the same order.
    */
   public void setXmlModelElements(ProjectModel[] children) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = 0;
      if(children != null) {
         count = children.length;
      }

      for(int i = 0; i < count; ++i) {
         // A null entry throws NullPointerException and a non-ModelElement48 entry throws
         // ClassCastException here. Either exception occurs before setChildren runs, so the
         // element is left unchanged.
         list.add(((ModelElement48)children[i]).getModel2());
      }

      // This is the only call that changes the element, and it runs only after the whole array has
      // been converted.
      this.element.setChildren(list);
   }

   /**
    * Counts under the same key used by the indexed getter, the iterator, the array getter and the
    * find method.
    */
   public int countXmlModelElements() {
      return this.element.countChildren("XMLModelElement");
   }

   /**
    * The node iterator from childIterator is wrapped in an ElementIterator and returned as a raw
    * Iterator, so callers must cast each item themselves.
    */
   public Iterator xmlModelElementIterator() {
      return new ElementIterator(this.element.childIterator("XMLModelElement"));
   }

   /**
    * A null node array from getChildren is returned as null, not as an empty array, so callers
    * must test for null. Otherwise each node is wrapped in order: two child nodes give a
    * two-element ProjectModel array with result[0] built from nodes[0].
    */
   public ProjectModel[] getXmlModelElements() {
      ModelNode2[] nodes = this.element.getChildren("XMLModelElement");
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         ProjectModel[] result = new ProjectModel[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (ProjectModel)this.create(nodes[i]);
         }

         return result;
      }
   }

   public ProjectModel getFirstXmlModelElement() {
      this.checkModifiable();
      // Whatever getFirstChild returns for this key goes straight into create, with no null test
      // here.
      return (ProjectModel)this.create(this.element.getFirstChild("XMLModelElement"));
   }

   /**
    * The name search is left to findChild under the same key. How names are compared, and what
    * comes back when nothing matches, is decided there; the result goes directly to create.
    */
   public ProjectModel findXmlModelElement(String name) {
      return (ProjectModel)this.create(this.element.findChild("XMLModelElement", name));
   }

   /**
    * Attribute children follow the same pattern under the key "XMLModelAttribute". Add and remove
    * unwrap through getModel2, and get, count, iterate, list and find all pass that key.
    */
   public void addXmlModelAttribute(XmlModelAttribute child) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)child).getModel2());
   }

   public void removeXmlModelAttribute(XmlModelAttribute child) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)child).getModel2());
   }

   public XmlModelAttribute getXmlModelAttribute(int index) {
      return (XmlModelAttribute)this.create(this.element.getChild("XMLModelAttribute", index));
   }

   /**
    * Index to wrapper to backing node, as in the element variant. checkModifiable is called here
    * and again inside the remove call.
    */
   public void removeXmlModelAttributeAt(int index) {
      this.checkModifiable();
      this.removeXmlModelAttribute(this.getXmlModelAttribute(index));
   }

   /**
    * As with the element setter, a null array gives an empty list, and every entry is converted
    * before setChildren is reached. Each entry must be an XmlModelAttribute backed by a
    * ModelElement48.
    */
   public void setXmlModelAttributes(XmlModelAttribute[] children) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = 0;
      if(children != null) {
         count = children.length;
      }

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)children[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXmlModelAttributes() {
      return this.element.countChildren("XMLModelAttribute");
   }

   public Iterator xmlModelAttributeIterator() {
      return new ElementIterator(this.element.childIterator("XMLModelAttribute"));
   }

   /**
    * Null from getChildren stays null. Otherwise the result length equals the node count, with
    * each entry cast to XmlModelAttribute.
    */
   public XmlModelAttribute[] getXmlModelAttributes() {
      ModelNode2[] nodes = this.element.getChildren("XMLModelAttribute");
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XmlModelAttribute[] result = new XmlModelAttribute[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XmlModelAttribute)this.create(nodes[i]);
         }

         return result;
      }
   }

   public XmlModelAttribute getFirstXmlModelAttribute() {
      this.checkModifiable();
      return (XmlModelAttribute)this.create(this.element.getFirstChild("XMLModelAttribute"));
   }

   public XmlModelAttribute findXmlModelAttribute(String name) {
      return (XmlModelAttribute)this.create(this.element.findChild("XMLModelAttribute", name));
   }

   /**
    * Text children use the key "XMLModelText". Keys are spelled with uppercase "XML", unlike the
    * method names, and every accessor of one kind must pass the identical string so that count,
    * get, iterate and find agree.
    */
   public void addXmlModelText(XmlModelText child) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)child).getModel2());
   }

   public void removeXmlModelText(XmlModelText child) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)child).getModel2());
   }

   public XmlModelText getXmlModelText(int index) {
      return (XmlModelText)this.create(this.element.getChild("XMLModelText", index));
   }

   public void removeXmlModelTextAt(int index) {
      this.checkModifiable();
      this.removeXmlModelText(this.getXmlModelText(index));
   }

   /**
    * A null array clears to an empty list, and three texts produce a three-node list in the same
    * order before setChildren runs.
    */
   public void setXmlModelTexts(XmlModelText[] children) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = 0;
      if(children != null) {
         count = children.length;
      }

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)children[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXmlModelTexts() {
      return this.element.countChildren("XMLModelText");
   }

   public Iterator xmlModelTextIterator() {
      return new ElementIterator(this.element.childIterator("XMLModelText"));
   }

   /**
    * Returns null when getChildren does; an empty node array gives an empty XmlModelText array.
    */
   public XmlModelText[] getXmlModelTexts() {
      ModelNode2[] nodes = this.element.getChildren("XMLModelText");
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XmlModelText[] result = new XmlModelText[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XmlModelText)this.create(nodes[i]);
         }

         return result;
      }
   }

   public XmlModelText getFirstXmlModelText() {
      this.checkModifiable();
      return (XmlModelText)this.create(this.element.getFirstChild("XMLModelText"));
   }

   public XmlModelText findXmlModelText(String name) {
      return (XmlModelText)this.create(this.element.findChild("XMLModelText", name));
   }

   /**
    * Namespace attribute children are keyed by "XMLNamespaceAttribute" and typed as
    * XmlNamespaceAttribute. Each argument must still be backed by a ModelElement48.
    */
   public void addXmlNamespaceAttribute(XmlNamespaceAttribute child) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)child).getModel2());
   }

   public void removeXmlNamespaceAttribute(XmlNamespaceAttribute child) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)child).getModel2());
   }

   public XmlNamespaceAttribute getXmlNamespaceAttribute(int index) {
      return (XmlNamespaceAttribute)this.create(this.element.getChild("XMLNamespaceAttribute", index));
   }

   public void removeXmlNamespaceAttributeAt(int index) {
      this.checkModifiable();
      this.removeXmlNamespaceAttribute(this.getXmlNamespaceAttribute(index));
   }

   /**
    * Same conversion rules as the other list setters: null array means an empty list, and a bad
    * entry aborts before setChildren.
    */
   public void setXmlNamespaceAttributes(XmlNamespaceAttribute[] children) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = 0;
      if(children != null) {
         count = children.length;
      }

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)children[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXmlNamespaceAttributes() {
      return this.element.countChildren("XMLNamespaceAttribute");
   }

   public Iterator xmlNamespaceAttributeIterator() {
      return new ElementIterator(this.element.childIterator("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute[] getXmlNamespaceAttributes() {
      ModelNode2[] nodes = this.element.getChildren("XMLNamespaceAttribute");
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XmlNamespaceAttribute)this.create(nodes[i]);
         }

         return result;
      }
   }

   public XmlNamespaceAttribute getFirstXmlNamespaceAttribute() {
      this.checkModifiable();
      return (XmlNamespaceAttribute)this.create(this.element.getFirstChild("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute findXmlNamespaceAttribute(String name) {
      return (XmlNamespaceAttribute)this.create(this.element.findChild("XMLNamespaceAttribute", name));
   }

   /**
    * Value specifications are keyed by "ValueSpecification", the one key here without an XML or
    * XSD prefix.
    */
   public void addValueSpecification(ValueSpecification child) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)child).getModel2());
   }

   public void removeValueSpecification(ValueSpecification child) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)child).getModel2());
   }

   public ValueSpecification getValueSpecification(int index) {
      return (ValueSpecification)this.create(this.element.getChild("ValueSpecification", index));
   }

   /**
    * Resolves the index through getValueSpecification, then removes that wrapper's backing node.
    */
   public void removeValueSpecificationAt(int index) {
      this.checkModifiable();
      this.removeValueSpecification(this.getValueSpecification(index));
   }

   /**
    * A null array gives an empty list. Conversion finishes before setChildren changes anything.
    */
   public void setValueSpecifications(ValueSpecification[] children) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = 0;
      if(children != null) {
         count = children.length;
      }

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)children[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countValueSpecifications() {
      return this.element.countChildren("ValueSpecification");
   }

   public Iterator valueSpecificationIterator() {
      return new ElementIterator(this.element.childIterator("ValueSpecification"));
   }

   public ValueSpecification[] getValueSpecifications() {
      ModelNode2[] nodes = this.element.getChildren("ValueSpecification");
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         ValueSpecification[] result = new ValueSpecification[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (ValueSpecification)this.create(nodes[i]);
         }

         return result;
      }
   }

   public ValueSpecification getFirstValueSpecification() {
      this.checkModifiable();
      return (ValueSpecification)this.create(this.element.getFirstChild("ValueSpecification"));
   }

   public ValueSpecification findValueSpecification(String name) {
      return (ValueSpecification)this.create(this.element.findChild("ValueSpecification", name));
   }

   /**
    * Annotation children are keyed by "XSDAnnotation" and returned as XsdAnnotation through
    * create.
    */
   public void addXsdAnnotation(XsdAnnotation child) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)child).getModel2());
   }

   public void removeXsdAnnotation(XsdAnnotation child) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)child).getModel2());
   }

   public XsdAnnotation getXsdAnnotation(int index) {
      return (XsdAnnotation)this.create(this.element.getChild("XSDAnnotation", index));
   }

   public void removeXsdAnnotationAt(int index) {
      this.checkModifiable();
      this.removeXsdAnnotation(this.getXsdAnnotation(index));
   }

   /**
    * Same null-array and conversion rules as the other kind setters, applied to XsdAnnotation
    * entries.
    */
   public void setXsdAnnotations(XsdAnnotation[] children) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = 0;
      if(children != null) {
         count = children.length;
      }

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)children[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXsdAnnotations() {
      return this.element.countChildren("XSDAnnotation");
   }

   public Iterator xsdAnnotationIterator() {
      return new ElementIterator(this.element.childIterator("XSDAnnotation"));
   }

   /**
    * Null from getChildren is returned as null; otherwise there is one XsdAnnotation per node, in
    * node order.
    */
   public XsdAnnotation[] getXsdAnnotations() {
      ModelNode2[] nodes = this.element.getChildren("XSDAnnotation");
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XsdAnnotation[] result = new XsdAnnotation[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XsdAnnotation)this.create(nodes[i]);
         }

         return result;
      }
   }

   public XsdAnnotation getFirstXsdAnnotation() {
      this.checkModifiable();
      return (XsdAnnotation)this.create(this.element.getFirstChild("XSDAnnotation"));
   }

   public XsdAnnotation findXsdAnnotation(String name) {
      return (XsdAnnotation)this.create(this.element.findChild("XSDAnnotation", name));
   }

   /**
    * Element children are keyed by "XSDElement". Add and remove store and drop the XsdElement's
    * backing node.
    */
   public void addXsdElement(XsdElement child) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)child).getModel2());
   }

   public void removeXsdElement(XsdElement child) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)child).getModel2());
   }

   /**
    * The index goes with the "XSDElement" key to getChild, and the node is wrapped and cast to
    * XsdElement.
    */
   public XsdElement getXsdElement(int index) {
      return (XsdElement)this.create(this.element.getChild("XSDElement", index));
   }

   public void removeXsdElementAt(int index) {
      this.checkModifiable();
      this.removeXsdElement(this.getXsdElement(index));
   }

   /**
    * An array of XsdElement wrappers becomes a list of their nodes in order. Null gives an empty
    * list.
    */
   public void setXsdElements(XsdElement[] children) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = 0;
      if(children != null) {
         count = children.length;
      }

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)children[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXsdElements() {
      return this.element.countChildren("XSDElement");
   }

   public Iterator xsdElementIterator() {
      return new ElementIterator(this.element.childIterator("XSDElement"));
   }

   public XsdElement[] getXsdElements() {
      ModelNode2[] nodes = this.element.getChildren("XSDElement");
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XsdElement[] result = new XsdElement[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XsdElement)this.create(nodes[i]);
         }

         return result;
      }
   }

   public XsdElement getFirstXsdElement() {
      this.checkModifiable();
      return (XsdElement)this.create(this.element.getFirstChild("XSDElement"));
   }

   public XsdElement findXsdElement(String name) {
      return (XsdElement)this.create(this.element.findChild("XSDElement", name));
   }

   /**
    * Group children are keyed by "XSDGroup" and typed as GroupWrapper. The cast in add and remove
    * still requires the argument to be a ModelElement48.
    */
   public void addXsdGroup(GroupWrapper child) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)child).getModel2());
   }

   public void removeXsdGroup(GroupWrapper child) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)child).getModel2());
   }

   public GroupWrapper getXsdGroup(int index) {
      return (GroupWrapper)this.create(this.element.getChild("XSDGroup", index));
   }

   public void removeXsdGroupAt(int index) {
      this.checkModifiable();
      this.removeXsdGroup(this.getXsdGroup(index));
   }

   /**
    * Same conversion as the other kind setters, for GroupWrapper entries.
    */
   public void setXsdGroups(GroupWrapper[] children) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = 0;
      if(children != null) {
         count = children.length;
      }

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)children[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXsdGroups() {
      return this.element.countChildren("XSDGroup");
   }

   public Iterator xsdGroupIterator() {
      return new ElementIterator(this.element.childIterator("XSDGroup"));
   }

   public GroupWrapper[] getXsdGroups() {
      ModelNode2[] nodes = this.element.getChildren("XSDGroup");
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         GroupWrapper[] result = new GroupWrapper[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (GroupWrapper)this.create(nodes[i]);
         }

         return result;
      }
   }

   public GroupWrapper getFirstXsdGroup() {
      this.checkModifiable();
      return (GroupWrapper)this.create(this.element.getFirstChild("XSDGroup"));
   }

   public GroupWrapper findXsdGroup(String name) {
      return (GroupWrapper)this.create(this.element.findChild("XSDGroup", name));
   }

   /**
    * Choice children are keyed by "XSDChoice" and typed as XsdSchemaAccessors. A choice argument
    * is unwrapped to its node like any other kind.
    */
   public void addXsdChoice(XsdSchemaAccessors child) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)child).getModel2());
   }

   public void removeXsdChoice(XsdSchemaAccessors child) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)child).getModel2());
   }

   public XsdSchemaAccessors getXsdChoice(int index) {
      return (XsdSchemaAccessors)this.create(this.element.getChild("XSDChoice", index));
   }

   public void removeXsdChoiceAt(int index) {
      this.checkModifiable();
      this.removeXsdChoice(this.getXsdChoice(index));
   }

   /**
    * A null array gives an empty list. Each XsdSchemaAccessors entry must be a ModelElement48, or
    * the loop throws before setChildren.
    */
   public void setXsdChoices(XsdSchemaAccessors[] children) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = 0;
      if(children != null) {
         count = children.length;
      }

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)children[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXsdChoices() {
      return this.element.countChildren("XSDChoice");
   }

   public Iterator xsdChoiceIterator() {
      return new ElementIterator(this.element.childIterator("XSDChoice"));
   }

   /**
    * Null from getChildren stays null. Otherwise each choice node is wrapped and cast to
    * XsdSchemaAccessors.
    */
   public XsdSchemaAccessors[] getXsdChoices() {
      ModelNode2[] nodes = this.element.getChildren("XSDChoice");
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XsdSchemaAccessors[] result = new XsdSchemaAccessors[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XsdSchemaAccessors)this.create(nodes[i]);
         }

         return result;
      }
   }

   public XsdSchemaAccessors getFirstXsdChoice() {
      this.checkModifiable();
      return (XsdSchemaAccessors)this.create(this.element.getFirstChild("XSDChoice"));
   }

   public XsdSchemaAccessors findXsdChoice(String name) {
      return (XsdSchemaAccessors)this.create(this.element.findChild("XSDChoice", name));
   }

   /**
    * Nested sequences are kept under the "XSDSequence" key. Because this class implements
    * XsdSequence and extends ModelElement48, another instance of it can be passed here and
    * unwrapped through getModel2.
    */
   public void addXsdSequence(XsdSequence child) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)child).getModel2());
   }

   public void removeXsdSequence(XsdSequence child) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)child).getModel2());
   }

   public XsdSequence getXsdSequence(int index) {
      return (XsdSequence)this.create(this.element.getChild("XSDSequence", index));
   }

   public void removeXsdSequenceAt(int index) {
      this.checkModifiable();
      this.removeXsdSequence(this.getXsdSequence(index));
   }

   /**
    * Converts the sequence wrappers to their nodes in array order, treating null as empty, then
    * calls setChildren once.
    */
   public void setXsdSequences(XsdSequence[] children) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = 0;
      if(children != null) {
         count = children.length;
      }

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)children[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXsdSequences() {
      return this.element.countChildren("XSDSequence");
   }

   public Iterator xsdSequenceIterator() {
      return new ElementIterator(this.element.childIterator("XSDSequence"));
   }

   /**
    * Each nested sequence node comes back through create, cast to XsdSequence.
    */
   public XsdSequence[] getXsdSequences() {
      ModelNode2[] nodes = this.element.getChildren("XSDSequence");
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XsdSequence[] result = new XsdSequence[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XsdSequence)this.create(nodes[i]);
         }

         return result;
      }
   }

   public XsdSequence getFirstXsdSequence() {
      this.checkModifiable();
      return (XsdSequence)this.create(this.element.getFirstChild("XSDSequence"));
   }

   public XsdSequence findXsdSequence(String name) {
      return (XsdSequence)this.create(this.element.findChild("XSDSequence", name));
   }

   /**
    * Same pattern keyed by "XSDAny", typed as XsdAny.
    */
   public void addXsdAny(XsdAny child) {
      this.checkModifiable();
      this.element.addChild(((ModelElement48)child).getModel2());
   }

   public void removeXsdAny(XsdAny child) {
      this.checkModifiable();
      this.element.removeChild(((ModelElement48)child).getModel2());
   }

   public XsdAny getXsdAny(int index) {
      return (XsdAny)this.create(this.element.getChild("XSDAny", index));
   }

   public void removeXsdAnyAt(int index) {
      this.checkModifiable();
      this.removeXsdAny(this.getXsdAny(index));
   }

   /**
    * Wildcard entries are converted like the other kinds. A null array gives an empty list, and a
    * null entry throws NullPointerException before setChildren.
    */
   public void setXsdAnys(XsdAny[] children) {
      this.checkModifiable();
      ElementList3 list = new ElementList3();
      int count = 0;
      if(children != null) {
         count = children.length;
      }

      for(int i = 0; i < count; ++i) {
         list.add(((ModelElement48)children[i]).getModel2());
      }

      this.element.setChildren(list);
   }

   public int countXsdAnys() {
      return this.element.countChildren("XSDAny");
   }

   public Iterator xsdAnyIterator() {
      return new ElementIterator(this.element.childIterator("XSDAny"));
   }

   /**
    * Null from getChildren under "XSDAny" is returned as null, not as an empty array.
    */
   public XsdAny[] getXsdAnys() {
      ModelNode2[] nodes = this.element.getChildren("XSDAny");
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         XsdAny[] result = new XsdAny[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (XsdAny)this.create(nodes[i]);
         }

         return result;
      }
   }

   public XsdAny getFirstXsdAny() {
      this.checkModifiable();
      return (XsdAny)this.create(this.element.getFirstChild("XSDAny"));
   }

   public XsdAny findXsdAny(String name) {
      return (XsdAny)this.create(this.element.findChild("XSDAny", name));
   }

   /**
    * Writes the flag through to the node after checkModifiable; isEnabled reads the node's value
    * back.
    */
   public void setEnabled(boolean enabled) {
      this.checkModifiable();
      this.element.setEnabled(enabled);
   }

   public boolean isEnabled() {
      return this.element.isEnabled();
   }

   /**
    * Text is passed through unchanged, and getText returns the node's value.
    */
   public void setText(String text) {
      this.checkModifiable();
      this.element.setText(text);
   }

   public String getText() {
      return this.element.getText();
   }

   /**
    * Chooses a path from the node's subscriptions. With at least one subscription, it builds a
    * StereotypeTask for the name and runs it through the StereotypeService singleton. It passes
    * the view of the first subscription only, the "stereotypes" value holder, and the repository
    * from getModel2 as change tracker. With no subscriptions, it adds the name straight to the
    * stereotype list along with the stereotype owner.
    */
   @Override
   public void addEffect(String name) {
      Subscription[] subscriptions = this.element.getSubscriptions();
      // Both a null array and a zero-length array take the direct path, so the service runs only
      // when a subscription can supply a view.
      if(subscriptions != null && subscriptions.length != 0) {
         StereotypeTask command = new StereotypeTask(this, name);
         DiagramElement2 diagramElement = subscriptions[0].getView();
         ChangeTracker tracker = getModel2().getRepository();
         // The cast assumes the holder stored under "stereotypes" is a ProxyValueHolder. Any other
         // holder type raises ClassCastException before execute runs.
         ProxyValueHolder holder = (ProxyValueHolder)this.element.getValueHolder("stereotypes");
         StereotypeService.getInstance().execute(command, diagramElement, holder, tracker);
      } else {
         // This path calls addName on the returned list directly, so it needs getStereotypeList to
         // return a list.
         this.element.getStereotypeList().addName(name, this.element.getStereotypeOwner());
      }
   }

   /**
    * Removal always edits the list directly, with no subscription or service path. A null list
    * makes the call do nothing.
    */
   @Override
   public void removeEffect(String name) {
      StereotypeList stereotypes = this.element.getStereotypeList();
      if(stereotypes != null) {
         stereotypes.removeName(name);
      }

   }

   /**
    * Checks run before any change. A null stereotype is rejected, and the node's model type must
    * equal the stereotype's caption by String.equals, so a model type "A" refuses a stereotype
    * captioned "a". After the checks it follows the same two paths as addEffect, passing the
    * stereotype object instead of a name. On the direct path it adds the stereotype's backing node
    * to the list.
    */
   @Override
   public void addRelatedElement(ClassifierDescriptor stereotype) {
      if(stereotype == null) {
         throw new IllegalArgumentException("Stereotype cannot be null.");
      } else if(!this.element.getModelType().equals(stereotype.getCaption())) {
         throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
      } else {
         Subscription[] subscriptions = this.element.getSubscriptions();
         if(subscriptions != null && subscriptions.length != 0) {
            StereotypeTask command = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)this.element.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(command, diagramElement, holder, tracker);
         } else {
            this.element.getStereotypeList().add(((ModelElement48)stereotype).getModel2());
         }
      }
   }

   /**
    * A null list means there is nothing to remove. When the list exists, the stereotype is
    * unwrapped through getModel2, so a null argument throws NullPointerException there.
    */
   @Override
   public void removeRelatedElement(ClassifierDescriptor stereotype) {
      StereotypeList stereotypes = this.element.getStereotypeList();
      if(stereotypes != null) {
         stereotypes.remove(((ModelElement48)stereotype).getModel2());
      }

   }

   /**
    * A missing list reads as false rather than as an error. The name test itself is left to
    * containsName.
    */
   @Override
   public boolean hasEffect(String name) {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?stereotypes.containsName(name):false;
   }

   /**
    * Returns 0 for a missing list, so 0 does not distinguish an empty list from no list.
    */
   @Override
   public int getEffectCount() {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?stereotypes.size():0;
   }

   /**
    * Three outcomes: null when no list exists, an empty array when toArray returns null, and
    * otherwise one name per node in list order via getName. A list holding two stereotypes gives a
    * two-element array.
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
    * Falls back to the shared EmptyIterator.INSTANCE when no list exists, so the caller gets an
    * iterator either way. Otherwise StereotypeIterator wraps the list's own iterator.
    */
   public Iterator stereotypeNameIterator() {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?new StereotypeIterator(stereotypes.iterator()):EmptyIterator.INSTANCE;
   }

   /**
    * Calls iterator on the list with no null test, so this requires the stereotype list to exist.
    * The name iterator above is the variant that accepts a missing list.
    */
   @Override
   public Iterator getRelatedElementIterator() {
      return new ElementIterator(this.element.getStereotypeList().iterator());
   }

   /**
    * Also calls the list with no null test. A null from toArray is returned as null, and each node
    * is wrapped and cast to ClassifierDescriptor.
    */
   @Override
   public ClassifierDescriptor[] getRelatedElements() {
      ModelNode2[] nodes = this.element.getStereotypeList().toArray();
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         ClassifierDescriptor[] result = new ClassifierDescriptor[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (ClassifierDescriptor)this.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * The body is the same as addEffect: service execution with the first subscription's view when
    * subscriptions exist, and a direct addName with the stereotype owner otherwise. The two
    * methods therefore behave alike for every name.
    */
   public void addStereotypeName(String name) {
      Subscription[] subscriptions = this.element.getSubscriptions();
      if(subscriptions != null && subscriptions.length != 0) {
         StereotypeTask command = new StereotypeTask(this, name);
         DiagramElement2 diagramElement = subscriptions[0].getView();
         ChangeTracker tracker = getModel2().getRepository();
         ProxyValueHolder holder = (ProxyValueHolder)this.element.getValueHolder("stereotypes");
         StereotypeService.getInstance().execute(command, diagramElement, holder, tracker);
      } else {
         this.element.getStereotypeList().addName(name, this.element.getStereotypeOwner());
      }
   }

   /**
    * Matches removeEffect: removes directly, and does nothing when the list is missing.
    */
   public void removeStereotypeName(String name) {
      StereotypeList stereotypes = this.element.getStereotypeList();
      if(stereotypes != null) {
         stereotypes.removeName(name);
      }

   }

   /**
    * This method and countStereotypeNames match hasEffect and getEffectCount, returning false and
    * 0 when no list exists.
    */
   public boolean hasStereotypeName(String name) {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?stereotypes.containsName(name):false;
   }

   public int countStereotypeNames() {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?stereotypes.size():0;
   }

   /**
    * Same three outcomes as getStereotypeNames: null for no list, an empty array for a null
    * toArray, else names in list order.
    */
   public String[] getStereotypeNameList() {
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
    * Same as stereotypeNameIterator, including the EmptyIterator fallback for a missing list.
    */
   public Iterator stereotypeNameEnumerator() {
      StereotypeList stereotypes = this.element.getStereotypeList();
      return stereotypes != null?new StereotypeIterator(stereotypes.iterator()):EmptyIterator.INSTANCE;
   }

   /**
    * Needs the stereotype list to exist, because iterator is called on it directly.
    */
   public Iterator stereotypeElementIterator() {
      return new ElementIterator(this.element.getStereotypeList().iterator());
   }

   /**
    * Needs the list to exist. A null from toArray is returned as null; otherwise each node becomes
    * a ClassifierDescriptor through create.
    */
   public ClassifierDescriptor[] getStereotypeElements() {
      ModelNode2[] nodes = this.element.getStereotypeList().toArray();
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         ClassifierDescriptor[] result = new ClassifierDescriptor[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (ClassifierDescriptor)this.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * The argument must be an OwnerWrapper, whose backing element is stored through
    * setTaggedValues. null clears the stored value, and getDiagram reads it back through
    * getTaggedValuesNode.
    */
   @Override
   public void setDiagram(Namespace2 diagram) {
      this.checkModifiable();
      if(diagram != null) {
         // Reads OwnerWrapper's element field directly. A Namespace2 of another implementation
         // raises ClassCastException before setTaggedValues runs, leaving the stored value as it
         // was.
         this.element.setTaggedValues(((OwnerWrapper) diagram).element);
      } else {
         // Casting null to TaggedValueList selects that setTaggedValues overload at compile time.
         this.element.setTaggedValues((TaggedValueList)null);
      }

   }

   @Override
   public Namespace2 getDiagram() {
      return (Namespace2)this.create(this.element.getTaggedValuesNode());
   }

   public void setPosition(int position) {
      this.checkModifiable();
      this.element.setPosition(position);
   }

   /**
    * The quality score and getQualityReason are only read through this wrapper. Both values come
    * straight from the node.
    */
   @Override
   public int getQualityScore() {
      return this.element.getQualityScore();
   }

   /**
    * The alias goes to the node after checkModifiable; no getter for it is declared here.
    */
   public void setAlias(String alias) {
      this.checkModifiable();
      this.element.setAlias(alias);
   }

   @Override
   public String getQualityReason() {
      return this.element.getQualityReason();
   }

   /**
    * The constraint, property and parameter lists are edited through the list objects the node
    * returns, with no checkModifiable call. Each call fetches the list again, so these methods
    * need getConstraintList and the other list getters to return a list every time.
    */
   public void addConstraint(Comment constraint) {
      this.element.getConstraintList().add(((ModelElement48)constraint).getModel2());
   }

   public void removeConstraint(Comment constraint) {
      this.element.getConstraintList().remove(((ModelElement48)constraint).getModel2());
   }

   /**
    * Uses the list's own position via get(index). Handling of an out-of-range index is left to the
    * list.
    */
   public Comment getConstraint(int index) {
      return (Comment)this.create(this.element.getConstraintList().get(index));
   }

   /**
    * Resolves the index to a wrapper, then removes that wrapper's backing node from the constraint
    * list.
    */
   public void removeConstraintAt(int index) {
      this.removeConstraint(this.getConstraint(index));
   }

   public int countConstraints() {
      return this.element.getConstraintList().size();
   }

   public Iterator constraintIterator() {
      return new ElementIterator(this.element.getConstraintList().iterator());
   }

   /**
    * Reads through getElements rather than toArray. A null from it is returned as null; otherwise
    * each node becomes a Comment.
    */
   public Comment[] getConstraints() {
      ModelNode2[] nodes = this.element.getConstraintList().getElements();
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         Comment[] result = new Comment[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (Comment)this.create(nodes[i]);
         }

         return result;
      }
   }

   @Override
   public void setDocumentation(String documentation) {
      this.checkModifiable();
      this.element.setDocumentation(documentation);
   }

   @Override
   public String getDocumentation() {
      return this.element.getDocumentation();
   }

   /**
    * Writes through setDocumentationPlain, which getTransitFrom reads back via
    * getDocumentationPlain, so the two form a pair.
    */
   @Override
   public void setTransitFrom2(String transitFrom) {
      this.checkModifiable();
      this.element.setDocumentationPlain(transitFrom);
   }

   @Override
   public String getTransitFrom() {
      return this.element.getDocumentationPlain();
   }

   /**
    * Returns the node's display name, qualified or not according to the flag, rather than any
    * documentation text.
    */
   @Override
   public String getDocumentationValue(boolean qualified) {
      return this.element.getDisplayName(qualified);
   }

   /**
    * Properties are Constraint2 wrappers kept in the node's property list. Like constraints, they
    * are edited with no checkModifiable call.
    */
   public void addProperty(Constraint2 property) {
      this.element.getPropertyList().add(((ModelElement48)property).getModel2());
   }

   public void removeProperty(Constraint2 property) {
      this.element.getPropertyList().remove(((ModelElement48)property).getModel2());
   }

   public Constraint2 getProperty(int index) {
      return (Constraint2)this.create(this.element.getPropertyList().get(index));
   }

   public void removePropertyAt(int index) {
      this.removeProperty(this.getProperty(index));
   }

   public int countProperties() {
      return this.element.getPropertyList().size();
   }

   public Iterator propertyIterator() {
      return new ElementIterator(this.element.getPropertyList().iterator());
   }

   /**
    * Null from getElements stays null. Otherwise there is one Constraint2 per node, in list order.
    */
   public Constraint2[] getProperties9() {
      ModelNode2[] nodes = this.element.getPropertyList().getElements();
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         Constraint2[] result = new Constraint2[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (Constraint2)this.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * Parameters are Dependency wrappers kept in the node's parameter list, added and removed by
    * backing node.
    */
   public void addParameter(Dependency parameter) {
      this.element.getParameterList().add(((ModelElement48)parameter).getModel2());
   }

   public void removeParameter(Dependency parameter) {
      this.element.getParameterList().remove(((ModelElement48)parameter).getModel2());
   }

   public Dependency getParameter(int index) {
      return (Dependency)this.create(this.element.getParameterList().get(index));
   }

   public void removeParameterAt(int index) {
      this.removeParameter(this.getParameter(index));
   }

   public int countParameters() {
      return this.element.getParameterList().size();
   }

   public Iterator parameterIterator() {
      return new ElementIterator(this.element.getParameterList().iterator());
   }

   /**
    * Same conversion as the constraint and property arrays, casting each wrapped node to
    * Dependency.
    */
   public Dependency[] getParameters() {
      ModelNode2[] nodes = this.element.getParameterList().getElements();
      if(nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         Dependency[] result = new Dependency[length];

         for(int i = 0; i < length; ++i) {
            result[i] = (Dependency)this.create(nodes[i]);
         }

         return result;
      }
   }

   public void setNote(String note) {
      this.checkModifiable();
      this.element.setNote(note);
   }

   public String getNote() {
      return this.element.getNote();
   }

   /**
    * Writes the node's secondary documentation, which getDocumentation22 reads back.
    */
   public void setDocumentation30(String documentation) {
      this.checkModifiable();
      this.element.setSecondaryDocumentation(documentation);
   }

   public String getDocumentation22() {
      return this.element.getSecondaryDocumentation();
   }

   /**
    * Stores the argument in the node's status slot through setStatus. The argument must be a
    * ModelElementWrapper6, whose element field is read directly. null clears the slot, and
    * getClassifier wraps whatever getStatus returns.
    */
   public void setClassifier(Classifier3 classifier) {
      this.checkModifiable();
      if(classifier != null) {
         this.element.setStatus(((ModelElementWrapper6)classifier).element);
      } else {
         // Casting null to PmStatus selects that setStatus overload. The other nullable setters
         // below cast null the same way.
         this.element.setStatus((PmStatus)null);
      }

   }

   public Classifier3 getClassifier() {
      return (Classifier3)this.create(this.element.getStatus());
   }

   /**
    * Same pattern mapped onto the difficulty slot. The argument must be a TriggerImpl, null clears
    * the slot, and getDeclaringClass wraps getDifficulty.
    */
   public void setDeclaringClass(Classifier2 declaringClass) {
      this.checkModifiable();
      if(declaringClass != null) {
         this.element.setDifficulty(((TriggerImpl)declaringClass).element);
      } else {
         this.element.setDifficulty((PmDifficulty)null);
      }

   }

   public Classifier2 getDeclaringClass() {
      return (Classifier2)this.create(this.element.getDifficulty());
   }

   /**
    * Maps onto the priority slot. The argument must be an AssociationImpl, null clears the slot,
    * and getDataType wraps getPriority.
    */
   public void setDataType(ModelElementHolder dataType) {
      this.checkModifiable();
      if(dataType != null) {
         this.element.setPriority(((AssociationImpl)dataType).element);
      } else {
         this.element.setPriority((PmPriority)null);
      }

   }

   public ModelElementHolder getDataType() {
      return (ModelElementHolder)this.create(this.element.getPriority());
   }

   /**
    * Maps onto the version slot. The argument must be a BehaviorAdapter, null clears the slot, and
    * getMultiplicity wraps getVersion.
    */
   public void setMultiplicity(Behavior2 multiplicity) {
      this.checkModifiable();
      if(multiplicity != null) {
         this.element.setVersion(((BehaviorAdapter)multiplicity).element);
      } else {
         this.element.setVersion((PmVersion)null);
      }

   }

   public Behavior2 getMultiplicity() {
      return (Behavior2)this.create(this.element.getVersion());
   }

   /**
    * Maps onto the iteration slot. The argument must be an ElementWrapper, null clears the slot,
    * and getDefinition wraps getIteration.
    */
   public void setDefinition(Association4 definition) {
      this.checkModifiable();
      if(definition != null) {
         this.element.setIteration(((ElementWrapper)definition).element);
      } else {
         this.element.setIteration((PmIteration)null);
      }

   }

   public Association4 getDefinition() {
      return (Association4)this.create(this.element.getIteration());
   }

   /**
    * Maps onto the phase slot. The argument must be an AssociationWrapper, null clears the slot,
    * and getTypeRef wraps getPhase.
    */
   public void setTypeRef(Operation2 typeRef) {
      this.checkModifiable();
      if(typeRef != null) {
         this.element.setPhase(((AssociationWrapper)typeRef).element);
      } else {
         this.element.setPhase((PmPhase)null);
      }

   }

   public Operation2 getTypeRef() {
      return (Operation2)this.create(this.element.getPhase());
   }

   /**
    * Maps onto the discipline slot. The argument must be an AssociationElementProxy, null clears
    * the slot, and getVisibility wraps getDiscipline.
    */
   public void setVisibility(AssociationElement visibility) {
      this.checkModifiable();
      if(visibility != null) {
         this.element.setDiscipline(((AssociationElementProxy)visibility).element);
      } else {
         this.element.setDiscipline((PmDiscipline)null);
      }

   }

   public AssociationElement getVisibility() {
      return (AssociationElement)this.create(this.element.getDiscipline());
   }

   /**
    * Pattern, format and encoding are plain strings passed through after checkModifiable, with no
    * checks in this wrapper.
    */
   public void setPattern(String pattern) {
      this.checkModifiable();
      this.element.setPattern(pattern);
   }

   public String getPattern() {
      return this.element.getPattern();
   }

   public void setFormat(String format) {
      this.checkModifiable();
      this.element.setFormat(format);
   }

   public String getFormat() {
      return this.element.getFormat();
   }

   public void setEncoding(String encoding) {
      this.checkModifiable();
      this.element.setEncoding(encoding);
   }

   public String getEncoding() {
      return this.element.getEncoding();
   }

   /**
    * The text forms of the bounds and the int forms go through separate node setters, and this
    * wrapper does not convert between them.
    */
   public void setMinimumText(String text) {
      this.checkModifiable();
      this.element.setMinimumText(text);
   }

   public String getMinimumText() {
      return this.element.getMinimumText();
   }

   /**
    * The int is passed through without a range check here; any limit on its value is up to the
    * node.
    */
   public void setMaxOccurs(int maxOccurs) {
      this.checkModifiable();
      this.element.setMaxOccurs(maxOccurs);
   }

   public int getMaxOccurs() {
      return this.element.getMaxOccurs();
   }

   public void setMaximumText(String text) {
      this.checkModifiable();
      this.element.setMaximumText(text);
   }

   public String getMaximumText() {
      return this.element.getMaximumText();
   }

   public void setMinOccurs(int minOccurs) {
      this.checkModifiable();
      this.element.setMinOccurs(minOccurs);
   }

   public int getMinOccurs() {
      return this.element.getMinOccurs();
   }

   /**
    * Length is passed through after checkModifiable, and getLength returns the node's value
    * unchanged.
    */
   public void setLength(int length) {
      this.checkModifiable();
      this.element.setLength(length);
   }

   public int getLength() {
      return this.element.getLength();
   }
}
