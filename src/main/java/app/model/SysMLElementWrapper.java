/*
 * Wraps one SysMLModelElement node and exposes its contents through typed accessors, so callers
 * work with wrapper objects instead of raw ModelNode2 values. For each child kind the read methods
 * pass a fixed type key string such as "SysMLBlock" or "Port" to the node, and every node handed
 * back goes through the inherited create method before it is cast to the caller's type. Arguments
 * travel the other way: each wrapper is cast to ModelElement48 and unwrapped with getModel2, or
 * for some owner references cast to a concrete wrapper class whose element field is read. Most
 * setters and add/remove methods call checkModifiable before changing the node, but the
 * list-backed collections and the stereotype methods do not. Stereotype additions go through
 * StereotypeService when the node has view subscriptions, and straight onto the node's stereotype
 * list otherwise.
 */
package app.model;

import java.util.Iterator;

/**
 * Adds one field, the wrapped node; checkModifiable and create are inherited from ModelElement48
 * and are used by almost every method below.
 */
public class SysMLElementWrapper extends ModelElement48 implements Block, ModelComment, SysmlBlock {
   /**
    * The node every accessor reads and writes; it is final and set only by the constructor, so one
    * wrapper always speaks for the same node.
    */
   protected final SysMLModelElement element;

   /**
    * The cast makes construction fail with ClassCastException when the given node is not a
    * SysMLModelElement, so later calls can use SysMLModelElement methods without further checks.
    */
   public SysMLElementWrapper(ModelNode2 modelnode2) {
      this.element = (SysMLModelElement)modelnode2;
   }

   /**
    * Returns the wrapped node itself. Other methods here unwrap their arguments through this same
    * method, which is how a wrapper passed in becomes a node the model can store.
    */
   @Override
   public ModelNode2 getModel2() {
      return this.element;
   }

   /**
    * Checks modifiability before any change, so a refused call leaves the node untouched. Only the
    * argument's node is stored, not the wrapper; an argument that is not a ModelElement48 fails at
    * the cast. No type key is passed to addElement, so the node itself decides which kind it later
    * counts as when readers filter by "SysMLConstraintProperty".
    */
   public void addConstraintProperty(ConstraintProperty constraintproperty) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) constraintproperty).getModel2());
   }

   /**
    * Removal is by node, through the same getModel2 unwrapping as addConstraintProperty, so a
    * different wrapper around the same node removes it too.
    */
   public void removeConstraintProperty(ConstraintProperty constraintproperty) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) constraintproperty).getModel2());
   }

   /**
    * elementAt resolves the index together with the "SysMLConstraintProperty" key. The node it
    * returns is wrapped by create and then cast, so a wrapper that is not a ConstraintProperty
    * throws ClassCastException here.
    */
   public ConstraintProperty getConstraintProperty(int i) {
      return (ConstraintProperty)this.create(this.element.elementAt("SysMLConstraintProperty", i));
   }

   /**
    * Looks the item up and then removes it through removeConstraintProperty, so checkModifiable
    * runs twice and removal by index follows the same node-based path as removal by object. For
    * example, i = 0 fetches the first constraint property, wraps it, and getModel2 unwraps it
    * again for removeElement.
    */
   public void removeConstraintPropertyAt(int i) {
      this.checkModifiable();
      this.removeConstraintProperty(this.getConstraintProperty(i));
   }

   /**
    * Collects all unwrapped nodes into a fresh ElementList3 and hands them to setElements in one
    * call, instead of calling addElement once per item.
    */
   public void addConstraintProperties(ConstraintProperty[] aconstraintproperty) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      // A null array counts as empty: j is 0, the loop is skipped and setElements receives an
      // empty list. A null entry inside a non-null array fails with NullPointerException when
      // getModel2 is called on it.
      int j = aconstraintproperty == null?0:aconstraintproperty.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) aconstraintproperty[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   /**
    * Uses the same key as getConstraintProperty and getConstraintProperties, so all three see the
    * same set of children.
    */
   public int getConstraintPropertyCount() {
      return this.element.countElements("SysMLConstraintProperty");
   }

   /**
    * The raw node iterator is wrapped in ElementIterator. The returned Iterator is untyped, so
    * callers cast each item themselves.
    */
   public Iterator getConstraintPropertyIterator() {
      return new ElementIterator(this.element.elementIterator("SysMLConstraintProperty"));
   }

   /**
    * Converts the node array one entry at a time, keeping its order and length; two matching nodes
    * give a two-element array of wrappers.
    */
   public ConstraintProperty[] getConstraintProperties() {
      ModelNode2[] amodelnode2 = this.element.elementArray("SysMLConstraintProperty");
      // A null array from the node is returned as null, not as an empty array, so callers must
      // test for null before reading the length.
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         ConstraintProperty[] aconstraintproperty = new ConstraintProperty[i];

         for(int j = 0; j < i; ++j) {
            aconstraintproperty[j] = (ConstraintProperty)this.create(amodelnode2[j]);
         }

         return aconstraintproperty;
      }
   }

   /**
    * Requires a modifiable wrapper even though it only reads, then wraps whatever firstElement
    * returns for the "SysMLConstraintProperty" key.
    */
   public ConstraintProperty getDefaultConstraintProperty() {
      this.checkModifiable();
      return (ConstraintProperty)this.create(this.element.firstElement("SysMLConstraintProperty"));
   }

   /**
    * Name matching is left entirely to findElementByName, limited to nodes under the
    * "SysMLConstraintProperty" key.
    */
   public ConstraintProperty getConstraintPropertyByName(String s) {
      return (ConstraintProperty)this.create(this.element.findElementByName("SysMLConstraintProperty", s));
   }

   /**
    * Same add pattern as constraint properties; readers find these children under the
    * "SysMLActivityBlock" key, while adding passes no key at all.
    */
   public void addActivityBlock(ExtendedModelElement extendedmodelelement) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) extendedmodelelement).getModel2());
   }

   public void removeActivityBlock(ExtendedModelElement extendedmodelelement) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) extendedmodelelement).getModel2());
   }

   /**
    * The index is resolved under "SysMLActivityBlock", and the wrapped result must be an
    * ExtendedModelElement or the cast throws.
    */
   public ExtendedModelElement getActivityBlock(int i) {
      return (ExtendedModelElement)this.create(this.element.elementAt("SysMLActivityBlock", i));
   }

   /**
    * Fetch by index, then remove by node through removeActivityBlock; checkModifiable runs in both
    * methods.
    */
   public void removeActivityBlockAt(int i) {
      this.checkModifiable();
      this.removeActivityBlock(this.getActivityBlock(i));
   }

   /**
    * One ElementList3 for the whole array goes to setElements; a null array sends an empty list.
    */
   public void addActivityBlocks(ExtendedModelElement[] aextendedmodelelement) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = aextendedmodelelement == null?0:aextendedmodelelement.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) aextendedmodelelement[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getActivityBlockCount() {
      return this.element.countElements("SysMLActivityBlock");
   }

   public Iterator getActivityBlockIterator() {
      return new ElementIterator(this.element.elementIterator("SysMLActivityBlock"));
   }

   /**
    * Returns null when the node has no array for "SysMLActivityBlock", otherwise one wrapper per
    * node in the same order.
    */
   public ExtendedModelElement[] getActivityBlocks() {
      ModelNode2[] amodelnode2 = this.element.elementArray("SysMLActivityBlock");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         ExtendedModelElement[] aextendedmodelelement = new ExtendedModelElement[i];

         for(int j = 0; j < i; ++j) {
            aextendedmodelelement[j] = (ExtendedModelElement)this.create(amodelnode2[j]);
         }

         return aextendedmodelelement;
      }
   }

   /**
    * Calls checkModifiable before reading the first "SysMLActivityBlock" child.
    */
   public ExtendedModelElement getDefaultActivityBlock() {
      this.checkModifiable();
      return (ExtendedModelElement)this.create(this.element.firstElement("SysMLActivityBlock"));
   }

   public ExtendedModelElement getActivityBlockByName(String s) {
      return (ExtendedModelElement)this.create(this.element.findElementByName("SysMLActivityBlock", s));
   }

   /**
    * Block children are stored by node, the same way as the other kinds; readers filter them under
    * "SysMLBlock".
    */
   public void addBlock(Block block) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) block).getModel2());
   }

   public void removeBlock(Block block) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) block).getModel2());
   }

   /**
    * Wraps the node that elementAt returns for the "SysMLBlock" key and index i, then casts it to
    * Block.
    */
   public Block getBlock(int i) {
      return (Block)this.create(this.element.elementAt("SysMLBlock", i));
   }

   /**
    * With blocks A, B and C, i = 2 fetches C, and removeBlock unwraps it again and removes that
    * node.
    */
   public void removeBlockAt(int i) {
      this.checkModifiable();
      this.removeBlock(this.getBlock(i));
   }

   /**
    * A null array gives j = 0 and an empty list; otherwise each block is unwrapped in array order
    * before the single setElements call.
    */
   public void addBlocks(Block[] ablock) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = ablock == null?0:ablock.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) ablock[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getBlockCount() {
      return this.element.countElements("SysMLBlock");
   }

   public Iterator getBlockIterator() {
      return new ElementIterator(this.element.elementIterator("SysMLBlock"));
   }

   /**
    * Same null-or-array contract as the other plural getters: null is passed through, and a
    * non-null array becomes one Block per node.
    */
   public Block[] getBlocks() {
      ModelNode2[] amodelnode2 = this.element.elementArray("SysMLBlock");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         Block[] ablock = new Block[i];

         for(int j = 0; j < i; ++j) {
            ablock[j] = (Block)this.create(amodelnode2[j]);
         }

         return ablock;
      }
   }

   /**
    * Requires a modifiable wrapper, then wraps the first "SysMLBlock" child.
    */
   public Block getDefaultBlock() {
      this.checkModifiable();
      return (Block)this.create(this.element.firstElement("SysMLBlock"));
   }

   public Block getBlockByName(String s) {
      return (Block)this.create(this.element.findElementByName("SysMLBlock", s));
   }

   /**
    * Operations are stored the same way; readers use the plain "Operation" key rather than a
    * SysML-prefixed one.
    */
   public void addOperation(ModelElementAccessors2 modelelementaccessors2) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) modelelementaccessors2).getModel2());
   }

   public void removeOperation(ModelElementAccessors2 modelelementaccessors2) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) modelelementaccessors2).getModel2());
   }

   /**
    * The wrapped node is cast to ModelElementAccessors2, the type this class uses for operations.
    */
   public ModelElementAccessors2 getOperation(int i) {
      return (ModelElementAccessors2)this.create(this.element.elementAt("Operation", i));
   }

   /**
    * Removal by index goes through getOperation and removeOperation, so the same checks and
    * unwrapping apply as when removing by object.
    */
   public void removeOperationAt(int i) {
      this.checkModifiable();
      this.removeOperation(this.getOperation(i));
   }

   /**
    * Builds one ElementList3 from the given operations; a null array sends an empty list to
    * setElements.
    */
   public void addOperations(ModelElementAccessors2[] amodelelementaccessors2) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = amodelelementaccessors2 == null?0:amodelelementaccessors2.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) amodelelementaccessors2[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getOperationCount() {
      return this.element.countElements("Operation");
   }

   public Iterator getOperationIterator() {
      return new ElementIterator(this.element.elementIterator("Operation"));
   }

   /**
    * Null from elementArray stays null; otherwise each "Operation" node is wrapped and cast in
    * order.
    */
   public ModelElementAccessors2[] getOperations() {
      ModelNode2[] amodelnode2 = this.element.elementArray("Operation");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         ModelElementAccessors2[] amodelelementaccessors2 = new ModelElementAccessors2[i];

         for(int j = 0; j < i; ++j) {
            amodelelementaccessors2[j] = (ModelElementAccessors2)this.create(amodelnode2[j]);
         }

         return amodelelementaccessors2;
      }
   }

   public ModelElementAccessors2 getDefaultOperation() {
      this.checkModifiable();
      return (ModelElementAccessors2)this.create(this.element.firstElement("Operation"));
   }

   public ModelElementAccessors2 getOperationByName(String s) {
      return (ModelElementAccessors2)this.create(this.element.findElementByName("Operation", s));
   }

   /**
    * Attributes are stored as nodes and read back under the "Attribute" key, typed as
    * ModelPropertyNames.
    */
   public void addAttribute(ModelPropertyNames modelpropertynames) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) modelpropertynames).getModel2());
   }

   public void removeAttribute(ModelPropertyNames modelpropertynames) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) modelpropertynames).getModel2());
   }

   public ModelPropertyNames getAttribute(int i) {
      return (ModelPropertyNames)this.create(this.element.elementAt("Attribute", i));
   }

   /**
    * Fetches the attribute at i under the "Attribute" key, then removes it by node.
    */
   public void removeAttributeAt(int i) {
      this.checkModifiable();
      this.removeAttribute(this.getAttribute(i));
   }

   /**
    * A null array is treated as empty, so setElements receives an empty ElementList3.
    */
   public void addAttributes(ModelPropertyNames[] amodelpropertynames) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = amodelpropertynames == null?0:amodelpropertynames.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) amodelpropertynames[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getAttributeCount() {
      return this.element.countElements("Attribute");
   }

   public Iterator getAttributeIterator() {
      return new ElementIterator(this.element.elementIterator("Attribute"));
   }

   /**
    * A null array is returned as null; a non-null array of length n gives n wrapped attributes.
    */
   public ModelPropertyNames[] getAttributes() {
      ModelNode2[] amodelnode2 = this.element.elementArray("Attribute");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         ModelPropertyNames[] amodelpropertynames = new ModelPropertyNames[i];

         for(int j = 0; j < i; ++j) {
            amodelpropertynames[j] = (ModelPropertyNames)this.create(amodelnode2[j]);
         }

         return amodelpropertynames;
      }
   }

   public ModelPropertyNames getDefaultAttribute() {
      this.checkModifiable();
      return (ModelPropertyNames)this.create(this.element.firstElement("Attribute"));
   }

   public ModelPropertyNames getAttributeByName(String s) {
      return (ModelPropertyNames)this.create(this.element.findElementByName("Attribute", s));
   }

   /**
    * Class children are stored by node and read under the "Class" key.
    */
   public void addClass(ModelClass modelclass) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) modelclass).getModel2());
   }

   public void removeClass(ModelClass modelclass) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) modelclass).getModel2());
   }

   /**
    * Takes an int, so this overloads rather than overrides the no-argument Object.getClass; calls
    * without an argument still reach Object.getClass.
    */
   public ModelClass getClass(int i) {
      return (ModelClass)this.create(this.element.elementAt("Class", i));
   }

   /**
    * removeClassAt relies on the int overload; getClass(i) here returns the wrapped model class,
    * not the Java runtime class.
    */
   public void removeClassAt(int i) {
      this.checkModifiable();
      this.removeClass(this.getClass(i));
   }

   /**
    * Collects one node per model class into an ElementList3 for a single setElements call.
    */
   public void addClasses(ModelClass[] amodelclass) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = amodelclass == null?0:amodelclass.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) amodelclass[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getClassCount() {
      return this.element.countElements("Class");
   }

   public Iterator getClassIterator() {
      return new ElementIterator(this.element.elementIterator("Class"));
   }

   /**
    * Named getClassArray rather than getClasses; like the other plural getters it returns null
    * when the node returns no array.
    */
   public ModelClass[] getClassArray() {
      ModelNode2[] amodelnode2 = this.element.elementArray("Class");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         ModelClass[] amodelclass = new ModelClass[i];

         for(int j = 0; j < i; ++j) {
            amodelclass[j] = (ModelClass)this.create(amodelnode2[j]);
         }

         return amodelclass;
      }
   }

   public ModelClass getDefaultClass() {
      this.checkModifiable();
      return (ModelClass)this.create(this.element.firstElement("Class"));
   }

   public ModelClass getClassByName(String s) {
      return (ModelClass)this.create(this.element.findElementByName("Class", s));
   }

   /**
    * Flow ports are stored as nodes and read back under the "SysMLFlowPort" key, typed as
    * ModelElementSpec2.
    */
   public void addFlowPort(ModelElementSpec2 modelelementspec2) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) modelelementspec2).getModel2());
   }

   public void removeFlowPort(ModelElementSpec2 modelelementspec2) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) modelelementspec2).getModel2());
   }

   public ModelElementSpec2 getFlowPort(int i) {
      return (ModelElementSpec2)this.create(this.element.elementAt("SysMLFlowPort", i));
   }

   /**
    * Looks up the "SysMLFlowPort" child at i, then removes that node through removeFlowPort.
    */
   public void removeFlowPortAt(int i) {
      this.checkModifiable();
      this.removeFlowPort(this.getFlowPort(i));
   }

   /**
    * A null array gives an empty ElementList3 for setElements.
    */
   public void addFlowPorts(ModelElementSpec2[] amodelelementspec2) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = amodelelementspec2 == null?0:amodelelementspec2.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) amodelelementspec2[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getFlowPortCount() {
      return this.element.countElements("SysMLFlowPort");
   }

   public Iterator getFlowPortIterator() {
      return new ElementIterator(this.element.elementIterator("SysMLFlowPort"));
   }

   /**
    * Wraps each "SysMLFlowPort" node in order; a null array from the node stays null.
    */
   public ModelElementSpec2[] getFlowPorts() {
      ModelNode2[] amodelnode2 = this.element.elementArray("SysMLFlowPort");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         ModelElementSpec2[] amodelelementspec2 = new ModelElementSpec2[i];

         for(int j = 0; j < i; ++j) {
            amodelelementspec2[j] = (ModelElementSpec2)this.create(amodelnode2[j]);
         }

         return amodelelementspec2;
      }
   }

   public ModelElementSpec2 getDefaultFlowPort() {
      this.checkModifiable();
      return (ModelElementSpec2)this.create(this.element.firstElement("SysMLFlowPort"));
   }

   public ModelElementSpec2 getFlowPortByName(String s) {
      return (ModelElementSpec2)this.create(this.element.findElementByName("SysMLFlowPort", s));
   }

   /**
    * Flow properties are stored by node and read back under "SysMLFlowProperty".
    */
   public void addFlowProperty(FlowProperty flowproperty) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) flowproperty).getModel2());
   }

   public void removeFlowProperty(FlowProperty flowproperty) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) flowproperty).getModel2());
   }

   public FlowProperty getFlowProperty(int i) {
      return (FlowProperty)this.create(this.element.elementAt("SysMLFlowProperty", i));
   }

   /**
    * Removal by index fetches the wrapper first, so an index outside the node's range fails in
    * getFlowProperty, before removeElement runs.
    */
   public void removeFlowPropertyAt(int i) {
      this.checkModifiable();
      this.removeFlowProperty(this.getFlowProperty(i));
   }

   /**
    * Unwraps each flow property into one list handed to setElements; a null array means an empty
    * list.
    */
   public void addFlowProperties(FlowProperty[] aflowproperty) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = aflowproperty == null?0:aflowproperty.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) aflowproperty[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getFlowPropertyCount() {
      return this.element.countElements("SysMLFlowProperty");
   }

   public Iterator getFlowPropertyIterator() {
      return new ElementIterator(this.element.elementIterator("SysMLFlowProperty"));
   }

   /**
    * Null is passed through; otherwise the result has the same length and order as the node array.
    */
   public FlowProperty[] getFlowProperties() {
      ModelNode2[] amodelnode2 = this.element.elementArray("SysMLFlowProperty");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         FlowProperty[] aflowproperty = new FlowProperty[i];

         for(int j = 0; j < i; ++j) {
            aflowproperty[j] = (FlowProperty)this.create(amodelnode2[j]);
         }

         return aflowproperty;
      }
   }

   public FlowProperty getDefaultFlowProperty() {
      this.checkModifiable();
      return (FlowProperty)this.create(this.element.firstElement("SysMLFlowProperty"));
   }

   public FlowProperty getFlowPropertyByName(String s) {
      return (FlowProperty)this.create(this.element.findElementByName("SysMLFlowProperty", s));
   }

   /**
    * Participant properties are stored by node and read under "SysMLParticipantProperty".
    */
   public void addParticipantProperty(ParticipantProperty participantproperty) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) participantproperty).getModel2());
   }

   public void removeParticipantProperty(ParticipantProperty participantproperty) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) participantproperty).getModel2());
   }

   public ParticipantProperty getParticipantProperty(int i) {
      return (ParticipantProperty)this.create(this.element.elementAt("SysMLParticipantProperty", i));
   }

   /**
    * Goes through getParticipantProperty and removeParticipantProperty, so checkModifiable runs
    * twice.
    */
   public void removeParticipantPropertyAt(int i) {
      this.checkModifiable();
      this.removeParticipantProperty(this.getParticipantProperty(i));
   }

   /**
    * A null array sends an empty list; each entry must be a ModelElement48 or the cast throws.
    */
   public void addParticipantProperties(ParticipantProperty[] aparticipantproperty) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = aparticipantproperty == null?0:aparticipantproperty.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) aparticipantproperty[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getParticipantPropertyCount() {
      return this.element.countElements("SysMLParticipantProperty");
   }

   public Iterator getParticipantPropertyIterator() {
      return new ElementIterator(this.element.elementIterator("SysMLParticipantProperty"));
   }

   /**
    * Returns null when no array exists for "SysMLParticipantProperty", otherwise wrapped entries
    * in order.
    */
   public ParticipantProperty[] getParticipantProperties() {
      ModelNode2[] amodelnode2 = this.element.elementArray("SysMLParticipantProperty");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         ParticipantProperty[] aparticipantproperty = new ParticipantProperty[i];

         for(int j = 0; j < i; ++j) {
            aparticipantproperty[j] = (ParticipantProperty)this.create(amodelnode2[j]);
         }

         return aparticipantproperty;
      }
   }

   public ParticipantProperty getDefaultParticipantProperty() {
      this.checkModifiable();
      return (ParticipantProperty)this.create(this.element.firstElement("SysMLParticipantProperty"));
   }

   public ParticipantProperty getParticipantPropertyByName(String s) {
      return (ParticipantProperty)this.create(this.element.findElementByName("SysMLParticipantProperty", s));
   }

   /**
    * Ports are stored by node and read under the plain "Port" key.
    */
   public void addPort(Port port) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) port).getModel2());
   }

   public void removePort(Port port) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) port).getModel2());
   }

   public Port getPort(int i) {
      return (Port)this.create(this.element.elementAt("Port", i));
   }

   /**
    * With two ports, i = 1 fetches the second one and removes its node.
    */
   public void removePortAt(int i) {
      this.checkModifiable();
      this.removePort(this.getPort(i));
   }

   /**
    * Collects the port nodes into one ElementList3 for setElements; a null array gives an empty
    * list.
    */
   public void addPorts(Port[] aport) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = aport == null?0:aport.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) aport[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getPortCount() {
      return this.element.countElements("Port");
   }

   public Iterator getPortIterator() {
      return new ElementIterator(this.element.elementIterator("Port"));
   }

   /**
    * Null from elementArray stays null; otherwise each "Port" node is wrapped and cast to Port.
    */
   public Port[] getPorts() {
      ModelNode2[] amodelnode2 = this.element.elementArray("Port");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         Port[] aport = new Port[i];

         for(int j = 0; j < i; ++j) {
            aport[j] = (Port)this.create(amodelnode2[j]);
         }

         return aport;
      }
   }

   public Port getDefaultPort() {
      this.checkModifiable();
      return (Port)this.create(this.element.firstElement("Port"));
   }

   public Port getPortByName(String s) {
      return (Port)this.create(this.element.findElementByName("Port", s));
   }

   /**
    * State machines are stored by node and read under the "StateMachine" key as UmlStateMachine.
    */
   public void addStateMachine(UmlStateMachine umlstatemachine) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) umlstatemachine).getModel2());
   }

   public void removeStateMachine(UmlStateMachine umlstatemachine) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) umlstatemachine).getModel2());
   }

   public UmlStateMachine getStateMachine(int i) {
      return (UmlStateMachine)this.create(this.element.elementAt("StateMachine", i));
   }

   /**
    * Fetches by index under "StateMachine", then removes by node.
    */
   public void removeStateMachineAt(int i) {
      this.checkModifiable();
      this.removeStateMachine(this.getStateMachine(i));
   }

   /**
    * One setElements call with every unwrapped state machine; a null array gives an empty list.
    */
   public void addStateMachines(UmlStateMachine[] aumlstatemachine) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = aumlstatemachine == null?0:aumlstatemachine.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) aumlstatemachine[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getStateMachineCount() {
      return this.element.countElements("StateMachine");
   }

   public Iterator getStateMachineIterator() {
      return new ElementIterator(this.element.elementIterator("StateMachine"));
   }

   /**
    * Returns null or one wrapped UmlStateMachine per node, in node order.
    */
   public UmlStateMachine[] getStateMachines() {
      ModelNode2[] amodelnode2 = this.element.elementArray("StateMachine");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         UmlStateMachine[] aumlstatemachine = new UmlStateMachine[i];

         for(int j = 0; j < i; ++j) {
            aumlstatemachine[j] = (UmlStateMachine)this.create(amodelnode2[j]);
         }

         return aumlstatemachine;
      }
   }

   public UmlStateMachine getDefaultStateMachine() {
      this.checkModifiable();
      return (UmlStateMachine)this.create(this.element.firstElement("StateMachine"));
   }

   public UmlStateMachine getStateMachineByName(String s) {
      return (UmlStateMachine)this.create(this.element.findElementByName("StateMachine", s));
   }

   /**
    * Activities are stored by node and read under the "Activity" key, distinct from the
    * "SysMLActivityBlock" key used by the activity block methods.
    */
   public void addActivity(Activity3 activity3) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) activity3).getModel2());
   }

   public void removeActivity(Activity3 activity3) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) activity3).getModel2());
   }

   public Activity3 getActivity(int i) {
      return (Activity3)this.create(this.element.elementAt("Activity", i));
   }

   /**
    * Looks up the activity at i, then removes it through removeActivity.
    */
   public void removeActivityAt(int i) {
      this.checkModifiable();
      this.removeActivity(this.getActivity(i));
   }

   /**
    * Unwraps each Activity3 into one list for setElements; a null array gives an empty list.
    */
   public void addActivities(Activity3[] aactivity3) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = aactivity3 == null?0:aactivity3.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) aactivity3[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getActivityCount() {
      return this.element.countElements("Activity");
   }

   public Iterator getActivityIterator() {
      return new ElementIterator(this.element.elementIterator("Activity"));
   }

   /**
    * Null is passed through, otherwise every "Activity" node is wrapped in order.
    */
   public Activity3[] getActivities() {
      ModelNode2[] amodelnode2 = this.element.elementArray("Activity");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         Activity3[] aactivity3 = new Activity3[i];

         for(int j = 0; j < i; ++j) {
            aactivity3[j] = (Activity3)this.create(amodelnode2[j]);
         }

         return aactivity3;
      }
   }

   public Activity3 getDefaultActivity() {
      this.checkModifiable();
      return (Activity3)this.create(this.element.firstElement("Activity"));
   }

   public Activity3 getActivityByName(String s) {
      return (Activity3)this.create(this.element.findElementByName("Activity", s));
   }

   /**
    * Interactions are stored by node and read under the "Interaction" key as UmlInteraction.
    */
   public void addInteraction(UmlInteraction umlinteraction) {
      this.checkModifiable();
      this.element.addElement(((ModelElement48) umlinteraction).getModel2());
   }

   public void removeInteraction(UmlInteraction umlinteraction) {
      this.checkModifiable();
      this.element.removeElement(((ModelElement48) umlinteraction).getModel2());
   }

   public UmlInteraction getInteraction(int i) {
      return (UmlInteraction)this.create(this.element.elementAt("Interaction", i));
   }

   /**
    * Fetch then remove, with checkModifiable in both steps.
    */
   public void removeInteractionAt(int i) {
      this.checkModifiable();
      this.removeInteraction(this.getInteraction(i));
   }

   /**
    * A null array leaves j at 0, so setElements receives an empty ElementList3.
    */
   public void addInteractions(UmlInteraction[] aumlinteraction) {
      this.checkModifiable();
      ElementList3 ElementList3 = new ElementList3();
      int j = aumlinteraction == null?0:aumlinteraction.length;

      for(int k = 0; k < j; ++k) {
         ElementList3.add(((ModelElement48) aumlinteraction[k]).getModel2());
      }

      this.element.setElements(ElementList3);
   }

   public int getInteractionCount() {
      return this.element.countElements("Interaction");
   }

   public Iterator getInteractionIterator() {
      return new ElementIterator(this.element.elementIterator("Interaction"));
   }

   /**
    * Returns null when the node has no "Interaction" array, otherwise wrapped entries in order.
    */
   public UmlInteraction[] getInteractions() {
      ModelNode2[] amodelnode2 = this.element.elementArray("Interaction");
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         UmlInteraction[] aumlinteraction = new UmlInteraction[i];

         for(int j = 0; j < i; ++j) {
            aumlinteraction[j] = (UmlInteraction)this.create(amodelnode2[j]);
         }

         return aumlinteraction;
      }
   }

   public UmlInteraction getDefaultInteraction() {
      this.checkModifiable();
      return (UmlInteraction)this.create(this.element.firstElement("Interaction"));
   }

   public UmlInteraction getInteractionByName(String s) {
      return (UmlInteraction)this.create(this.element.findElementByName("Interaction", s));
   }

   /**
    * Voices map to the node's comment collection: the count, array and iterator all read
    * commentCount, commentArray and commentIterator.
    */
   @Override
   public int getVoiceCount() {
      return this.element.commentCount();
   }

   @Override
   public Attribute3[] getVoices() {
      // Each ChildItem is passed through create and cast to Attribute3; a null array is returned
      // as null.
      ChildItem[] achilditem = this.element.commentArray();
      if(achilditem == null) {
         return null;
      } else {
         int i = achilditem.length;
         Attribute3[] attribute3 = new Attribute3[i];

         for(int j = 0; j < i; ++j) {
            attribute3[j] = (Attribute3)this.create(achilditem[j]);
         }

         return attribute3;
      }
   }

   @Override
   public Iterator getVoiceIterator() {
      return new ElementIterator(this.element.commentIterator());
   }

   /**
    * Despite the name, this counts the node's members; getComments3 and getCommentIterator3 read
    * the same member collection.
    */
   @Override
   public int getCommentCount2() {
      return this.element.memberCount();
   }

   @Override
   public Attribute3[] getComments3() {
      // Members come back as ChildItem values and are wrapped one by one into Attribute3; null
      // stays null.
      ChildItem[] achilditem = this.element.memberArray();
      if(achilditem == null) {
         return null;
      } else {
         int i = achilditem.length;
         Attribute3[] attribute3 = new Attribute3[i];

         for(int j = 0; j < i; ++j) {
            attribute3[j] = (Attribute3)this.create(achilditem[j]);
         }

         return attribute3;
      }
   }

   @Override
   public Iterator getCommentIterator3() {
      return new ElementIterator(this.element.memberIterator());
   }

   /**
    * Links read the node's relationship collection, while relations read its source collection;
    * both are wrapped into Association2.
    */
   @Override
   public int getLinkCount() {
      return this.element.relationshipCount();
   }

   @Override
   public Association2[] getLinks() {
      // Each ConnectorEnd is wrapped by create and cast to Association2; a null array from
      // relationshipArray is returned as null.
      ConnectorEnd[] aconnectorend = this.element.relationshipArray();
      if(aconnectorend == null) {
         return null;
      } else {
         int i = aconnectorend.length;
         Association2[] association2 = new Association2[i];

         for(int j = 0; j < i; ++j) {
            association2[j] = (Association2)this.create(aconnectorend[j]);
         }

         return association2;
      }
   }

   @Override
   public Iterator getLinkIterator() {
      return new ElementIterator(this.element.relationshipIterator());
   }

   /**
    * Counts the node's sources, the same collection getRelations and getRelationIterator read.
    */
   @Override
   public int getRelationCount() {
      return this.element.sourceCount();
   }

   @Override
   public Association2[] getRelations() {
      // Source ends are wrapped in order; a null array is returned unchanged as null.
      ConnectorEnd[] aconnectorend = this.element.sourceArray();
      if(aconnectorend == null) {
         return null;
      } else {
         int i = aconnectorend.length;
         Association2[] association2 = new Association2[i];

         for(int j = 0; j < i; ++j) {
            association2[j] = (Association2)this.create(aconnectorend[j]);
         }

         return association2;
      }
   }

   @Override
   public Iterator getRelationIterator() {
      return new ElementIterator(this.element.sourceIterator());
   }

   /**
    * Each flag setter here calls checkModifiable before writing, and each isFlag getter reads the
    * node directly without any check.
    */
   public void setFlagA(boolean flag) {
      this.checkModifiable();
      this.element.setFlagA(flag);
   }

   public boolean isFlagA() {
      return this.element.flagA();
   }

   /**
    * Flow targets live in a list object returned by flowTargets(); unlike the keyed children,
    * adding and removing here does not call checkModifiable.
    */
   public void addFlowTarget(FlowTarget flowtarget) {
      this.element.flowTargets().add(((ModelElement48) flowtarget).getModel2());
   }

   public void removeFlowTarget(FlowTarget flowtarget) {
      this.element.flowTargets().remove(((ModelElement48) flowtarget).getModel2());
   }

   /**
    * The index is passed straight to the flow target list's get, so its range is whatever that
    * list holds.
    */
   public FlowTarget getFlowTarget(int i) {
      return (FlowTarget)this.create(this.element.flowTargets().get(i));
   }

   /**
    * Fetches the wrapper at i and removes its node from the list, so removal goes through the same
    * unwrapping as removeFlowTarget.
    */
   public void removeFlowTargetAt(int i) {
      this.removeFlowTarget(this.getFlowTarget(i));
   }

   public int getFlowTargetCount() {
      return this.element.flowTargets().count();
   }

   public Iterator getFlowTargetIterator() {
      return new ElementIterator(this.element.flowTargets().iterator());
   }

   /**
    * Reads the list's elements; a null array is returned as null, otherwise each node is wrapped
    * and cast to FlowTarget.
    */
   public FlowTarget[] getFlowTargets() {
      ModelNode2[] amodelnode2 = this.element.flowTargets().getElements();
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         FlowTarget[] aflowtarget = new FlowTarget[i];

         for(int j = 0; j < i; ++j) {
            aflowtarget[j] = (FlowTarget)this.create(amodelnode2[j]);
         }

         return aflowtarget;
      }
   }

   public void setFlagB(boolean flag) {
      this.checkModifiable();
      this.element.setFlagB(flag);
   }

   public boolean isFlagB() {
      return this.element.flagB();
   }

   public void setFlagC(boolean flag) {
      this.checkModifiable();
      this.element.setFlagC(flag);
   }

   public boolean isFlagC() {
      return this.element.flagC();
   }

   /**
    * Null clears the reference; the cast on null gives it the JavaClassDetail type the node's
    * setter expects. A non-null owner is unwrapped and cast to JavaClassDetail, so an owner whose
    * node is of another type throws ClassCastException after checkModifiable has passed.
    */
   public void setOwnerRef(OwnerElement ownerelement) {
      this.checkModifiable();
      if(ownerelement != null) {
         this.element.setOwnerRef((JavaClassDetail)((ModelElement48)ownerelement).getModel2());
      } else {
         this.element.setOwnerRef((JavaClassDetail)null);
      }

   }

   /**
    * Wraps whatever node the element holds as its owner reference and casts the result to
    * OwnerElement.
    */
   public OwnerElement getOwnerRef() {
      return (OwnerElement)this.create(this.element.getOwnerRef());
   }

   /**
    * Same null-clears, otherwise unwrap-and-cast rule, with DiagramClearer as the required node
    * type.
    */
   public void setOwnerRefB(NamespaceElement namespaceelement) {
      this.checkModifiable();
      if(namespaceelement != null) {
         this.element.setOwnerRefB((DiagramClearer)((ModelElement48)namespaceelement).getModel2());
      } else {
         this.element.setOwnerRefB((DiagramClearer)null);
      }

   }

   public NamespaceElement getOwnerRefB() {
      return (NamespaceElement)this.create(this.element.getOwnerRefB());
   }

   /**
    * A non-null argument must unwrap to a DotNetClassDetail node; null clears the reference.
    */
   public void setOwnerRefC(TypeInfo typeinfo) {
      this.checkModifiable();
      if(typeinfo != null) {
         this.element.setOwnerRefC((DotNetClassDetail)((ModelElement48)typeinfo).getModel2());
      } else {
         this.element.setOwnerRefC((DotNetClassDetail)null);
      }

   }

   public TypeInfo getOwnerRefC() {
      return (TypeInfo)this.create(this.element.getOwnerRefC());
   }

   /**
    * A non-null argument must unwrap to a MetadataTaggedElement node; null clears the reference.
    */
   public void setOwnerRefD(MetadataItem metadataitem) {
      this.checkModifiable();
      if(metadataitem != null) {
         this.element.setOwnerRefD((MetadataTaggedElement)((ModelElement48)metadataitem).getModel2());
      } else {
         this.element.setOwnerRefD((MetadataTaggedElement)null);
      }

   }

   public MetadataItem getOwnerRefD() {
      return (MetadataItem)this.create(this.element.getOwnerRefD());
   }

   /**
    * A non-null argument must unwrap to an EjbClassDetail node; null clears the reference.
    */
   public void setOwnerRefE(OwnerModel ownermodel) {
      this.checkModifiable();
      if(ownermodel != null) {
         this.element.setOwnerRefE((EjbClassDetail)((ModelElement48)ownermodel).getModel2());
      } else {
         this.element.setOwnerRefE((EjbClassDetail)null);
      }

   }

   public OwnerModel getOwnerRefE() {
      return (OwnerModel)this.create(this.element.getOwnerRefE());
   }

   /**
    * A non-null argument must unwrap to an XsClassDetail node; null clears the reference.
    */
   public void setOwnerRefF(OwnerDiagram ownerdiagram) {
      this.checkModifiable();
      if(ownerdiagram != null) {
         this.element.setOwnerRefF((XsClassDetail)((ModelElement48)ownerdiagram).getModel2());
      } else {
         this.element.setOwnerRefF((XsClassDetail)null);
      }

   }

   public OwnerDiagram getOwnerRefF() {
      return (OwnerDiagram)this.create(this.element.getOwnerRefF());
   }

   /**
    * Target ends use their own list from targetEnds(); like flow targets, changes here skip
    * checkModifiable.
    */
   public void addTargetEnd(ExtendedModelElement7 extendedmodelelement7) {
      this.element.targetEnds().add(((ModelElement48) extendedmodelelement7).getModel2());
   }

   public void removeTargetEnd(ExtendedModelElement7 extendedmodelelement7) {
      this.element.targetEnds().remove(((ModelElement48) extendedmodelelement7).getModel2());
   }

   public ExtendedModelElement7 getTargetEnd(int i) {
      return (ExtendedModelElement7)this.create(this.element.targetEnds().get(i));
   }

   /**
    * Fetches the target end at i and removes its node from the targetEnds list.
    */
   public void removeTargetEndAt(int i) {
      this.removeTargetEnd(this.getTargetEnd(i));
   }

   public int getTargetEndCount() {
      return this.element.targetEnds().count();
   }

   public Iterator getTargetEndIterator() {
      return new ElementIterator(this.element.targetEnds().iterator());
   }

   /**
    * A null element array is returned as null; otherwise each node is wrapped as
    * ExtendedModelElement7.
    */
   public ExtendedModelElement7[] getTargetEnds() {
      ModelNode2[] amodelnode2 = this.element.targetEnds().getElements();
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         ExtendedModelElement7[] aextendedmodelelement7 = new ExtendedModelElement7[i];

         for(int j = 0; j < i; ++j) {
            aextendedmodelelement7[j] = (ExtendedModelElement7)this.create(amodelnode2[j]);
         }

         return aextendedmodelelement7;
      }
   }

   public void setFlagD(boolean flag) {
      this.checkModifiable();
      this.element.setFlagD(flag);
   }

   public boolean isFlagD() {
      return this.element.flagD();
   }

   /**
    * The name is converted by Visibility.fromName; how an unknown or null name is handled is up to
    * fromName.
    */
   public void setVisibilityName(String s) {
      this.checkModifiable();
      this.element.setVisibility(Visibility.fromName(s));
   }

   /**
    * A node without a visibility gives null here instead of a name.
    */
   public String getVisibilityName() {
      Visibility visibility = this.element.getVisibility();
      return visibility == null?null:visibility.getName();
   }

   public void setFlagE(boolean flag) {
      this.checkModifiable();
      this.element.setFlagE(flag);
   }

   public boolean isFlagE() {
      return this.element.flagE();
   }

   public void setFlagF(boolean flag) {
      this.checkModifiable();
      this.element.setFlagF(flag);
   }

   public boolean isFlagF() {
      return this.element.flagF();
   }

   public void setFlagG(boolean flag) {
      this.checkModifiable();
      this.element.setFlagG(flag);
   }

   public boolean isFlagG() {
      return this.element.flagG();
   }

   /**
    * Chooses the route by subscriptions: with at least one, the change runs as a StereotypeTask
    * through StereotypeService, and with none, the name is added straight to the stereotype list.
    * Neither route calls checkModifiable.
    */
   @Override
   public void addEffect(String s) {
      Subscription[] asubscription = this.element.subscriptions();
      if(asubscription != null && asubscription.length != 0) {
         StereotypeTask setstereotypenametask = new StereotypeTask(this, s);
         // Only the first subscription's view is passed to the service, even when the node has
         // several.
         DiagramElement2 diagramelement2 = asubscription[0].getView();
         // The change tracker comes from the repository of this wrapper's own node, so the service
         // records the change against the repository that holds it.
         ChangeTracker changetracker = getModel2().getRepository();
         // The node's "stereotypes" property is cast to ProxyValueHolder; a property of another
         // type throws ClassCastException before the service runs.
         ProxyValueHolder proxyvalueholder = (ProxyValueHolder)this.element.getProperty("stereotypes");
         StereotypeService.getInstance().execute(setstereotypenametask, diagramelement2, proxyvalueholder, changetracker);
      } else {
         // Reached when subscriptions is null or empty; the node supplies the default arguments
         // for the new stereotype through defaultStereotypeArgs.
         this.element.stereotypes().addByName(s, this.element.defaultStereotypeArgs());
      }

   }

   /**
    * A node without a stereotype list makes this a no-op instead of an error.
    */
   @Override
   public void removeEffect(String s) {
      StereotypeList stereotypelist = this.element.stereotypes();
      if(stereotypelist != null) {
         stereotypelist.removeByName(s);
      }

   }

   /**
    * Checks run in order, null first, so the caption is never read from a null stereotype. The
    * base type must match the caption exactly through equals: if getBaseTypeName returns "Class"
    * and the caption is "class", the method throws before any change is made.
    */
   @Override
   public void addRelatedElement(ClassifierDescriptor stereotype) {
      if(stereotype == null) {
         throw new IllegalArgumentException("Stereotype cannot be null.");
      } else if(!this.element.getBaseTypeName().equals(stereotype.getCaption())) {
         throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
      } else {
         Subscription[] asubscription = this.element.subscriptions();
         if(asubscription != null && asubscription.length != 0) {
            // This overload builds the task from the stereotype object itself, whereas addEffect
            // builds it from a name.
            StereotypeTask setstereotypetask = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramelement2 = asubscription[0].getView();
            ChangeTracker changetracker = getModel2().getRepository();
            ProxyValueHolder proxyvalueholder = (ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(setstereotypetask, diagramelement2, proxyvalueholder, changetracker);
         } else {
            // Without subscriptions, the stereotype's node is added directly, so the argument must
            // also be a ModelElement48.
            this.element.stereotypes().add(((ModelElement48) stereotype).getModel2());
         }

      }
   }

   /**
    * Java picks between this overload and the Dependency overload by the argument's static type;
    * this one touches the stereotype list, and does nothing when that list is absent.
    */
   @Override
   public void removeRelatedElement(ClassifierDescriptor stereotype) {
      StereotypeList stereotypelist = this.element.stereotypes();
      if(stereotypelist != null) {
         stereotypelist.remove(((ModelElement48) stereotype).getModel2());
      }

   }

   /**
    * Missing stereotype list means no stereotype, so the answer is false.
    */
   @Override
   public boolean hasEffect(String s) {
      StereotypeList stereotypelist = this.element.stereotypes();
      return stereotypelist != null?stereotypelist.containsName(s):false;
   }

   /**
    * Missing stereotype list counts as zero stereotypes.
    */
   @Override
   public int getEffectCount() {
      StereotypeList stereotypelist = this.element.stereotypes();
      return stereotypelist != null?stereotypelist.size():0;
   }

   /**
    * Has three outcomes: no stereotype list gives null, a list whose element array is null gives
    * an empty array, and otherwise one name per stereotype node in list order.
    */
   public String[] getStereotypeNames() {
      StereotypeList stereotypelist = this.element.stereotypes();
      if(stereotypelist != null) {
         ModelNode2[] amodelnode2 = stereotypelist.getElements();
         int i = amodelnode2 == null?0:amodelnode2.length;
         String[] astring = new String[i];

         for(int j = 0; j < i; ++j) {
            astring[j] = amodelnode2[j].getName();
         }

         return astring;
      } else {
         return null;
      }
   }

   /**
    * Never returns null: a missing list gives the shared EmptyIterator, and otherwise the list's
    * iterator is wrapped in StereotypeIterator.
    */
   public Iterator getStereotypeNameIterator() {
      StereotypeList stereotypelist = this.element.stereotypes();
      return stereotypelist != null?new StereotypeIterator(stereotypelist.iterator()):EmptyIterator.INSTANCE;
   }

   /**
    * Yields wrapped Stereotype objects rather than names, and reads stereotypes() without the null
    * test used by getStereotypeNameIterator.
    */
   public Iterator getStereotypeIterator() {
      return new ElementIterator(this.element.stereotypes().iterator());
   }

   /**
    * A null element array gives null; otherwise each stereotype node is wrapped and cast to
    * Stereotype in list order.
    */
   public Stereotype[] getStereotypes() {
      ModelNode2[] amodelnode2 = this.element.stereotypes().getElements();
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         Stereotype[] astereotype = new Stereotype[i];

         for(int j = 0; j < i; ++j) {
            astereotype[j] = (Stereotype)this.create(amodelnode2[j]);
         }

         return astereotype;
      }
   }

   /**
    * Follows the same two routes as addEffect: through StereotypeService when the node has
    * subscriptions, and a direct addByName otherwise.
    */
   public void addStereotypeNameByKey(String s) {
      Subscription[] asubscription = this.element.subscriptions();
      if(asubscription != null && asubscription.length != 0) {
         StereotypeTask addstereotypenametask = new StereotypeTask(this, s);
         DiagramElement2 diagramelement2 = asubscription[0].getView();
         ChangeTracker changetracker = getModel2().getRepository();
         ProxyValueHolder proxyvalueholder = (ProxyValueHolder)this.element.getProperty("stereotypes");
         StereotypeService.getInstance().execute(addstereotypenametask, diagramelement2, proxyvalueholder, changetracker);
      } else {
         this.element.stereotypes().addByName(s, this.element.defaultStereotypeArgs());
      }

   }

   /**
    * Removes by name and does nothing when the node has no stereotype list.
    */
   public void removeStereotypeNameByKey(String s) {
      StereotypeList stereotypelist = this.element.stereotypes();
      if(stereotypelist != null) {
         stereotypelist.removeByName(s);
      }

   }

   /**
    * Gives false when there is no stereotype list, otherwise the list's own name check.
    */
   public boolean hasStereotypeNameByKey(String s) {
      StereotypeList stereotypelist = this.element.stereotypes();
      return stereotypelist != null?stereotypelist.containsName(s):false;
   }

   /**
    * Counts stereotypes, giving 0 when the list is absent.
    */
   public int getStereotypeNameCountByKey() {
      StereotypeList stereotypelist = this.element.stereotypes();
      return stereotypelist != null?stereotypelist.size():0;
   }

   /**
    * Returns null when the list is absent, an empty array when its elements are null, and the
    * names in order otherwise.
    */
   public String[] getStereotypeNameArrayByKey() {
      StereotypeList stereotypelist = this.element.stereotypes();
      if(stereotypelist != null) {
         ModelNode2[] amodelnode2 = stereotypelist.getElements();
         int i = amodelnode2 == null?0:amodelnode2.length;
         String[] astring = new String[i];

         for(int j = 0; j < i; ++j) {
            astring[j] = amodelnode2[j].getName();
         }

         return astring;
      } else {
         return null;
      }
   }

   /**
    * A missing list gives EmptyIterator.INSTANCE, so callers always get an iterator.
    */
   public Iterator getStereotypeNameIteratorByKey() {
      StereotypeList stereotypelist = this.element.stereotypes();
      return stereotypelist != null?new StereotypeIterator(stereotypelist.iterator()):EmptyIterator.INSTANCE;
   }

   /**
    * Reads the stereotype list without a null test and wraps its raw iterator in ElementIterator.
    */
   public Iterator getStereotypeIteratorByKey() {
      return new ElementIterator(this.element.stereotypes().iterator());
   }

   /**
    * Wraps each stereotype node in list order; a null element array stays null.
    */
   public Stereotype[] getStereotypeArrayByKey() {
      ModelNode2[] amodelnode2 = this.element.stereotypes().getElements();
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         Stereotype[] astereotype = new Stereotype[i];

         for(int j = 0; j < i; ++j) {
            astereotype[j] = (Stereotype)this.create(amodelnode2[j]);
         }

         return astereotype;
      }
   }

   /**
    * Null clears the diagram. Otherwise the argument must be an OwnerWrapper, whose element field
    * is stored.
    */
   @Override
   public void setDiagram(Namespace2 namespace2) {
      this.checkModifiable();
      if(namespace2 != null) {
         this.element.setDiagram(((OwnerWrapper) namespace2).element);
      } else {
         this.element.setDiagram((TaggedValueList)null);
      }

   }

   /**
    * Whatever diagram node the element holds is passed through create and cast to Namespace2.
    */
   @Override
   public Namespace2 getDiagram() {
      return (Namespace2)this.create(this.element.diagram());
   }

   /**
    * The value stored here is the one getQualityScore returns.
    */
   public void setOrdinal(int i) {
      this.checkModifiable();
      this.element.setOrdinal(i);
   }

   /**
    * Returns the node's ordinal, the same number that setOrdinal writes.
    */
   @Override
   public int getQualityScore() {
      return this.element.getOrdinal();
   }

   public void setQualifiedName(String qualifiedName) {
      this.checkModifiable();
      this.element.setQualifiedName(qualifiedName);
   }

   @Override
   public String getQualifiedName() {
      return this.element.getQualifiedName();
   }

   /**
    * Owned relationships are kept in their own list; adding and removing skip checkModifiable.
    */
   public void addOwnedRelationship(Relationship relationship) {
      this.element.ownedRelationships().add(((ModelElement48) relationship).getModel2());
   }

   public void removeOwnedRelationship(Relationship relationship) {
      this.element.ownedRelationships().remove(((ModelElement48) relationship).getModel2());
   }

   public Relationship getOwnedRelationship(int index) {
      return (Relationship) create(element.ownedRelationships().get(index));
   }

   /**
    * Fetches the relationship at index, then removes its node from the list.
    */
   public void removeOwnedRelationshipAt(int index) {
      removeOwnedRelationship(getOwnedRelationship(index));
   }

   public int getOwnedRelationshipCount() {
      return this.element.ownedRelationships().count();
   }

   public Iterator getOwnedRelationshipIterator() {
      return new ElementIterator(element.ownedRelationships().iterator());
   }

   /**
    * A null element array gives null; otherwise each node is wrapped and cast to Relationship.
    */
   public Relationship[] getOwnedRelationships() {
      ModelNode2[] amodelnode2 = this.element.ownedRelationships().getElements();
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         Relationship[] ownedRelationship = new Relationship[i];

         for(int j = 0; j < i; ++j) {
            ownedRelationship[j] = (Relationship) create(amodelnode2[j]);
         }

         return ownedRelationship;
      }
   }

   @Override
   public void setDocumentation(String documentation) {
      this.checkModifiable();
      this.element.setDocumentation(documentation);
   }

   @Override
   public String getDocumentation() {
      return this.element.documentation();
   }

   /**
    * Writes through setTransitFrom, and getTransitFrom reads the same value back.
    */
   @Override
   public void setTransitFrom2(String transitFrom) {
      this.checkModifiable();
      this.element.setTransitFrom(transitFrom);
   }

   @Override
   public String getTransitFrom() {
      return this.element.transitFrom();
   }

   /**
    * The boolean is forwarded unchanged to the node's textValue, which decides what text comes
    * back.
    */
   @Override
   public String getDocumentationValue(boolean documentation) {
      return this.element.textValue(documentation);
   }

   /**
    * Owned comments live in their own list, separate from the comment and member collections read
    * by getVoices and getComments3, and changes skip checkModifiable.
    */
   public void addOwnedComment(Comment ownedComment) {
      this.element.ownedComments().add(((ModelElement48) ownedComment).getModel2());
   }

   public void removeOwnedComment(Comment ownedComment) {
      this.element.ownedComments().remove(((ModelElement48) ownedComment).getModel2());
   }

   public Comment getOwnedComment(int index) {
      return (Comment) create(element.ownedComments().get(index));
   }

   /**
    * Looks up the comment at index, then removes its node from the ownedComments list.
    */
   public void removeOwnedCommentAt(int index) {
      removeOwnedComment(getOwnedComment(index));
   }

   public int getOwnedCommentCount() {
      return this.element.ownedComments().count();
   }

   public Iterator getOwnedCommentIterator() {
      return new ElementIterator(element.ownedComments().iterator());
   }

   /**
    * Null is passed through; otherwise each owned comment node is wrapped as Comment in order.
    */
   public Comment[] getOwnedComments() {
      ModelNode2[] amodelnode2 = this.element.ownedComments().getElements();
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         Comment[] ownedComment = new Comment[i];

         for(int j = 0; j < i; ++j) {
            ownedComment[j] = (Comment) create(amodelnode2[j]);
         }

         return ownedComment;
      }
   }

   /**
    * Unlike the ClassifierDescriptor overload, this one adds to the relatedElements list with no
    * null or base-type check and no StereotypeService route.
    */
   public void addRelatedElement(Dependency relatedElement) {
      this.element.relatedElements().add(((ModelElement48) relatedElement).getModel2());
   }

   public void removeRelatedElement(Dependency relatedElement) {
      this.element.relatedElements().remove(((ModelElement48) relatedElement).getModel2());
   }

   public Dependency getRelatedElement(int index) {
      return (Dependency) create(element.relatedElements().get(index));
   }

   /**
    * Fetches the dependency at index, then removes its node from the relatedElements list.
    */
   public void removeRelatedElementAt(int index) {
      removeRelatedElement(getRelatedElement(index));
   }

   public int getRelatedElementCount() {
      return this.element.relatedElements().count();
   }

   /**
    * Wraps the related-element list's iterator in ElementIterator; the items come out as wrapped
    * Dependency objects.
    */
   public Iterator relatedElementIterator() {
      return new ElementIterator(element.relatedElements().iterator());
   }

   /**
    * A null element array gives null; otherwise each node is wrapped and cast to Dependency.
    */
   public Dependency[] getRelatedElementArray() {
      ModelNode2[] amodelnode2 = this.element.relatedElements().getElements();
      if(amodelnode2 == null) {
         return null;
      } else {
         int i = amodelnode2.length;
         Dependency[] relatedElement = new Dependency[i];

         for(int j = 0; j < i; ++j) {
            relatedElement[j] = (Dependency) create(amodelnode2[j]);
         }

         return relatedElement;
      }
   }

   /**
    * Documentation text and summary are separate values on the node, each set here only after
    * checkModifiable passes.
    */
   public void setDocumentationText(String s) {
      this.checkModifiable();
      this.element.setDocumentationText(s);
   }

   public String getDocumentationText() {
      return this.element.documentationText();
   }

   public void setSummary(String s) {
      this.checkModifiable();
      this.element.setSummary(s);
   }

   public String getSummary() {
      return this.element.summary();
   }

   /**
    * The argument must be a ModelElementWrapper6, because its element field is read directly
    * instead of through getModel2; any other Classifier3 throws ClassCastException. Null clears
    * the reference.
    */
   public void setOwnerRefH(Classifier3 classifier3) {
      this.checkModifiable();
      if(classifier3 != null) {
         this.element.setOwnerRefH(((ModelElementWrapper6) classifier3).element);
      } else {
         this.element.setOwnerRefH((PmStatus)null);
      }

   }

   public Classifier3 getOwnerRefH() {
      return (Classifier3)this.create(this.element.getOwnerRefH());
   }

   /**
    * Requires a TriggerImpl and reads its element field; null clears the reference.
    */
   public void setOwnerRefI(Classifier2 classifier2) {
      this.checkModifiable();
      if(classifier2 != null) {
         this.element.setOwnerRefI(((TriggerImpl)classifier2).element);
      } else {
         this.element.setOwnerRefI((PmDifficulty)null);
      }

   }

   public Classifier2 getOwnerRefI() {
      return (Classifier2)this.create(this.element.getOwnerRefI());
   }

   /**
    * Requires an AssociationImpl and reads its element field; null clears the reference.
    */
   public void setOwnerRefJ(ModelElementHolder modelelementholder) {
      this.checkModifiable();
      if(modelelementholder != null) {
         this.element.setOwnerRefJ(((AssociationImpl)modelelementholder).element);
      } else {
         this.element.setOwnerRefJ((PmPriority)null);
      }

   }

   public ModelElementHolder getOwnerRefJ() {
      return (ModelElementHolder)this.create(this.element.getOwnerRefJ());
   }

   /**
    * Requires a BehaviorAdapter and reads its element field; null clears the reference.
    */
   public void setOwnerRefK(Behavior2 behavior2) {
      this.checkModifiable();
      if(behavior2 != null) {
         this.element.setOwnerRefK(((BehaviorAdapter)behavior2).element);
      } else {
         this.element.setOwnerRefK((PmVersion)null);
      }

   }

   public Behavior2 getOwnerRefK() {
      return (Behavior2)this.create(this.element.getOwnerRefK());
   }

   /**
    * Requires an ElementWrapper and reads its element field; null clears the reference.
    */
   public void setOwnerRefL(Association4 association4) {
      this.checkModifiable();
      if(association4 != null) {
         this.element.setOwnerRefL(((ElementWrapper)association4).element);
      } else {
         this.element.setOwnerRefL((PmIteration)null);
      }

   }

   public Association4 getOwnerRefL() {
      return (Association4)this.create(this.element.getOwnerRefL());
   }

   /**
    * Requires an AssociationWrapper and reads its element field; null clears the reference.
    */
   public void setOwnerRefM(Operation2 operation2) {
      this.checkModifiable();
      if(operation2 != null) {
         this.element.setOwnerRefM(((AssociationWrapper)operation2).element);
      } else {
         this.element.setOwnerRefM((PmPhase)null);
      }

   }

   public Operation2 getOwnerRefM() {
      return (Operation2)this.create(this.element.getOwnerRefM());
   }

   /**
    * Requires an AssociationElementProxy and reads its element field; null clears the reference.
    */
   public void setOwnerRefN(AssociationElement associationelement) {
      this.checkModifiable();
      if(associationelement != null) {
         this.element.setOwnerRefN(((AssociationElementProxy)associationelement).element);
      } else {
         this.element.setOwnerRefN((PmDiscipline)null);
      }

   }

   public AssociationElement getOwnerRefN() {
      return (AssociationElement)this.create(this.element.getOwnerRefN());
   }

   /**
    * The string properties from here on pass straight through to the node, with checkModifiable on
    * each setter and no check on the getters.
    */
   public void setAuthor(String s) {
      this.checkModifiable();
      this.element.setAuthor(s);
   }

   public String getAuthor() {
      return this.element.getAuthor();
   }

   public void setCreator(String s) {
      this.checkModifiable();
      this.element.setCreator(s);
   }

   public String getCreator() {
      return this.element.getCreator();
   }

   public void setOwnerName(String s) {
      this.checkModifiable();
      this.element.setOwnerName(s);
   }

   public String getOwnerName() {
      return this.element.getOwnerName();
   }

   public void setVersion(String s) {
      this.checkModifiable();
      this.element.setVersion(s);
   }

   public String getVersion() {
      return this.element.getVersion();
   }

   /**
    * Priority is stored as given, with no range check in this class.
    */
   public void setPriority(int i) {
      this.checkModifiable();
      this.element.setPriority(i);
   }

   public int getPriority() {
      return this.element.getPriority();
   }

}
