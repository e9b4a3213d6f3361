/*
 * Presents one UmlClass node through the ModelClass interface by forwarding each call to that
 * node, held in target. Typed children (operations, attributes, nested classes, ports, state
 * machines, activities, interactions) are looked up on target by a type string. Tagged values,
 * constraints, owned comments, parameters and generalizations go through holder objects that
 * target returns. Wrappers passed in are unwrapped to their model nodes, and nodes coming out are
 * wrapped again through the inherited create before being cast to the interface type. Most
 * mutators call checkModifiable before changing target, and stereotypes are applied either
 * straight to the stereotype list or through StereotypeService when the element is shown on a
 * diagram.
 */
package app.model;

import java.util.Iterator;

/**
 * checkModifiable and create are not defined here and come from the supertypes; every method in
 * this class pairs one of them, or neither, with a call on target.
 */
public class ModelClassifierWrapper extends ModelElement48
    implements ModelClass {

  /**
   * The single wrapped node, assigned once in the constructor. Every getter reads it and every
   * setter writes it, so the wrapper keeps no state of its own.
   */
  protected final UmlClass target;

  public ModelClassifierWrapper(ModelNode2 model) {
    // The cast throws ClassCastException for any node that is not a UmlClass, so an instance only
    // ever wraps a class node.
    target = (UmlClass)model;
  }
  
  @Override
  public ModelNode2 getModel2() {
    // Hands back the wrapped node itself. The add and remove methods of other wrappers call
    // getModel2 on their arguments, so passing this wrapper to another class's addNestedClass
    // attaches this target node.
    return target;
  }

  // operation
  public void addOperation(ModelElementAccessors2 operation) {
    // Runs before any change, so if it throws, target's children stay as they were.
    checkModifiable();
    // The argument is unwrapped by a cast to ModelElement48 and then getModel2. An operation
    // object of any other class fails with ClassCastException before addChild runs.
    target.addChild(((ModelElement48)operation).getModel2());
  }
  
  public void removeOperation(ModelElementAccessors2 operation) {
    checkModifiable();
    // Removal goes by the unwrapped node, so the same wrapper, or another wrapper around the same
    // node, identifies the child to remove.
    target.removeChild(((ModelElement48)operation).getModel2());
  }
  
  public ModelElementAccessors2 getOperation(int index) {
    // The index and the type "Operation" are both passed to getChild. The node that comes back is
    // wrapped by create and then cast, so a wrapper of another interface type raises
    // ClassCastException.
    return (ModelElementAccessors2)create(target.getChild("Operation", index));
  }

  public void removeOperation(int index) {
    checkModifiable();
    // Resolves the index to a wrapper first and then removes by that wrapper's node, so both
    // remove forms share one path. checkModifiable runs twice here: once above and once inside
    // removeOperation(ModelElementAccessors2).
    removeOperation(getOperation(index));
  }
  
  public void addOperations(ModelElementAccessors2[] operations) {
    checkModifiable();
    // The nodes are gathered into one ElementList3 and handed to target in a single addChildren
    // call, not one addChild per element.
    ElementList3 elements = new ElementList3();
    // A null array is treated as empty. count is 0, the loop is skipped and an empty list reaches
    // addChildren. A null entry inside the array fails with NullPointerException at getModel2.
    int count = operations == null ? 0 : operations.length; 
    for (int i = 0; i < count; i++) {
      elements.add(((ModelElement48)operations[i]).getModel2());
    }
    target.addChildren(elements);
  }
  
  public int getOperationCount6() {
    // The count comes straight from target, so no wrappers are built just to count.
    return target.countChildren("Operation");
  }
  
  public Iterator operationIterator() {
    // The type-filtered child iterator from target is wrapped in ElementIterator instead of being
    // copied into an array.
    return new ElementIterator(target.childIteratorOfType("Operation"));
  }
  
  public ModelElementAccessors2[] getOperations() {
    ModelNode2[] elements = target.getChildArrayOfType("Operation");
    // A null from target is passed on as null, not turned into an empty array, so callers must
    // handle both null and length 0.
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    // The result keeps the length and order of the nodes. For example, three Operation nodes give
    // a three-entry array whose entry i wraps elements[i].
    ModelElementAccessors2[] operations = new ModelElementAccessors2[count];
    for (int i = 0 ; i < count; i++) {
      operations[i] = (ModelElementAccessors2)create(elements[i]);
    }
    return operations;
  }
  
  public ModelElementAccessors2 getDefaultOperation() {
    checkModifiable();
    // Returns the wrapper of the first child that target reports under "Operation".
    return (ModelElementAccessors2)create(target.getFirstChild("Operation"));
  }
  
  public ModelElementAccessors2 getOperationByName(String name) {
    // Matching by type and name is done by target.findChild; this method only wraps and casts the
    // result.
    return (ModelElementAccessors2)create(target.findChild("Operation", name));
  }
  // attribute
  
  public void addAttribute(ModelPropertyNames attribute) {
    checkModifiable();
    // Unwrapped the same way as operations. The lookups in this section all filter by the type
    // string "Attribute".
    target.addChild(((ModelElement48)attribute).getModel2());
  }
  
  public void removeAttribute(ModelPropertyNames attribute) {
    checkModifiable();
    target.removeChild(((ModelElement48)attribute).getModel2());
  }
  
  public ModelPropertyNames getAttribute(int index) {
    return (ModelPropertyNames)create(target.getChild("Attribute", index));
  }

  public void removeAttribute(int index) {
    checkModifiable();
    // The index is resolved through getAttribute, and the removal then goes by that wrapper's
    // node.
    removeAttribute(getAttribute(index));
  }
  
  public void addAttributes(ModelPropertyNames[] attributes) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    // A null attributes array counts as zero elements and still calls addChildren with an empty
    // list.
    int count = attributes == null ? 0 : attributes.length; 
    for (int i = 0; i < count; i++) {
      elements.add(((ModelElement48)attributes[i]).getModel2());
    }
    target.addChildren(elements);
  }
  
  public int getAttributeCount4() {
    return target.countChildren("Attribute");
  }
  
  public Iterator attributeIterator() {
    return new ElementIterator(target.childIteratorOfType("Attribute"));
  }
  
  public ModelPropertyNames[] getAttributes() {
    // Null from getChildArrayOfType("Attribute") is returned as null.
    ModelNode2[] elements = target.getChildArrayOfType("Attribute");
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    ModelPropertyNames[] attributes = new ModelPropertyNames[count];
    for (int i = 0 ; i < count; i++) {
      attributes[i] = (ModelPropertyNames)create(elements[i]);
    }
    return attributes;
  }
  
  public ModelPropertyNames getDefaultAttribute() {
    checkModifiable();
    return (ModelPropertyNames)create(target.getFirstChild("Attribute"));
  }
  
  public ModelPropertyNames getAttributeByName(String name) {
    return (ModelPropertyNames)create(target.findChild("Attribute", name));
  }
  // nested class
  
  public void addNestedClass(ModelClass nestedClass) {
    checkModifiable();
    // A ModelClass argument such as another ModelClassifierWrapper unwraps through getModel2 to
    // its own UmlClass target, which then becomes a child of this one.
    target.addChild(((ModelElement48)nestedClass).getModel2());
  }
  
  public void removeNestedClass(ModelClass nestedClass) {
    checkModifiable();
    target.removeChild(((ModelElement48)nestedClass).getModel2());
  }
  
  public ModelClass getNestedClass(int index) {
    // Nested classes are stored under the type string "Class", not "NestedClass". The count,
    // iterator, array and name lookups below use the same string.
    return (ModelClass)create(target.getChild("Class", index));
  }

  public void removeNestedClass(int index) {
    checkModifiable();
    // Resolves the index to a wrapper, then removes by that wrapper's node.
    removeNestedClass(getNestedClass(index));
  }
  
  public void addNestedClasses(ModelClass[] nestedClasses) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    // A null array becomes a count of 0.
    int count = nestedClasses == null ? 0 : nestedClasses.length; 
    for (int i = 0; i < count; i++) {
      elements.add(((ModelElement48)nestedClasses[i]).getModel2());
    }
    target.addChildren(elements);
  }
  
  public int getNestedClassCount() {
    return target.countChildren("Class");
  }
  
  public Iterator nestedClassIterator() {
    return new ElementIterator(target.childIteratorOfType("Class"));
  }
  
  public ModelClass[] getNestedClasses() {
    ModelNode2[] elements = target.getChildArrayOfType("Class");
    // Null from target is passed through unchanged.
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    ModelClass[] nestedClasses = new ModelClass[count];
    for (int i = 0 ; i < count; i++) {
      nestedClasses[i] = (ModelClass)create(elements[i]);
    }
    return nestedClasses;
  }
  
  public ModelClass getDefaultNestedClass() {
    checkModifiable();
    return (ModelClass)create(target.getFirstChild("Class"));
  }
  
  public ModelClass getNestedClassByName(String name) {
    return (ModelClass)create(target.findChild("Class", name));
  }
  // port
  
  public void addPort(Port port) {
    checkModifiable();
    // The Port's node is attached as a child of target. The lookups in this section use the type
    // string "Port".
    target.addChild(((ModelElement48)port).getModel2());
  }
  
  public void removePort(Port port) {
    checkModifiable();
    target.removeChild(((ModelElement48)port).getModel2());
  }
  
  public Port getPort(int index) {
    return (Port)create(target.getChild("Port", index));
  }

  public void removePort(int index) {
    checkModifiable();
    // The index is resolved through getPort before removal by node.
    removePort(getPort(index));
  }
  
  public void addPorts(Port[] ports) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    // A null ports array gives an empty addChildren call.
    int count = ports == null ? 0 : ports.length; 
    for (int i = 0; i < count; i++) {
      elements.add(((ModelElement48)ports[i]).getModel2());
    }
    target.addChildren(elements);
  }
  
  public int getPortCount() {
    return target.countChildren("Port");
  }
  
  public Iterator portIterator() {
    return new ElementIterator(target.childIteratorOfType("Port"));
  }
  
  public Port[] getPorts() {
    ModelNode2[] elements = target.getChildArrayOfType("Port");
    // Null is returned as null, not as an empty array.
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    Port[] ports = new Port[count];
    for (int i = 0 ; i < count; i++) {
      ports[i] = (Port)create(elements[i]);
    }
    return ports;
  }
  
  public Port getDefaultPort() {
    checkModifiable();
    return (Port)create(target.getFirstChild("Port"));
  }
  
  public Port getPortByName(String name) {
    return (Port)create(target.findChild("Port", name));
  }
  // xstStateMachine
  
  public void addStateMachine(UmlStateMachine xstStateMachine) {
    checkModifiable();
    // State machines are stored under the type string "StateMachine" in every lookup of this
    // section.
    target.addChild(((ModelElement48)xstStateMachine).getModel2());
  }
  
  public void removeStateMachine(UmlStateMachine xstStateMachine) {
    checkModifiable();
    target.removeChild(((ModelElement48)xstStateMachine).getModel2());
  }
  
  public UmlStateMachine getStateMachine(int index) {
    return (UmlStateMachine)create(target.getChild("StateMachine", index));
  }

  public void removeStateMachine(int index) {
    checkModifiable();
    // The index goes through getStateMachine, and the removal then goes by that wrapper's node.
    removeStateMachine(getStateMachine(index));
  }
  
  public void addStateMachines(UmlStateMachine[] xstStateMachines) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    // A null array counts as 0 elements.
    int count = xstStateMachines == null ? 0 : xstStateMachines.length; 
    for (int i = 0; i < count; i++) {
      elements.add(((ModelElement48)xstStateMachines[i]).getModel2());
    }
    target.addChildren(elements);
  }
  
  public int getStateMachineCount() {
    return target.countChildren("StateMachine");
  }
  
  public Iterator stateMachineIterator() {
    return new ElementIterator(target.childIteratorOfType("StateMachine"));
  }
  
  public UmlStateMachine[] getStateMachines() {
    ModelNode2[] elements = target.getChildArrayOfType("StateMachine");
    // A null node array is returned as null.
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    UmlStateMachine[] xstStateMachines = new UmlStateMachine[count];
    for (int i = 0 ; i < count; i++) {
      xstStateMachines[i] = (UmlStateMachine)create(elements[i]);
    }
    return xstStateMachines;
  }
  
  public UmlStateMachine getDefaultStateMachine() {
    checkModifiable();
    return (UmlStateMachine)create(target.getFirstChild("StateMachine"));
  }
  
  public UmlStateMachine getStateMachineByName(String name) {
    return (UmlStateMachine)create(target.findChild("StateMachine", name));
  }
  // activity
  
  public void addActivity(Activity3 activity) {
    checkModifiable();
    // Activities use the type string "Activity" for every lookup.
    target.addChild(((ModelElement48)activity).getModel2());
  }
  
  public void removeActivity(Activity3 activity) {
    checkModifiable();
    target.removeChild(((ModelElement48)activity).getModel2());
  }
  
  public Activity3 getActivity(int index) {
    return (Activity3)create(target.getChild("Activity", index));
  }

  public void removeActivity(int index) {
    checkModifiable();
    // The index is resolved to a wrapper before removal by node.
    removeActivity(getActivity(index));
  }
  
  public void addActivities(Activity3[] activities) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    // A null activities array adds nothing but still calls addChildren once.
    int count = activities == null ? 0 : activities.length; 
    for (int i = 0; i < count; i++) {
      elements.add(((ModelElement48)activities[i]).getModel2());
    }
    target.addChildren(elements);
  }
  
  public int getActivityCount() {
    return target.countChildren("Activity");
  }
  
  public Iterator activityIterator() {
    return new ElementIterator(target.childIteratorOfType("Activity"));
  }
  
  public Activity3[] getActivities() {
    ModelNode2[] elements = target.getChildArrayOfType("Activity");
    // Null passes through as null.
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    Activity3[] activities = new Activity3[count];
    for (int i = 0 ; i < count; i++) {
      activities[i] = (Activity3)create(elements[i]);
    }
    return activities;
  }
  
  public Activity3 getDefaultActivity() {
    checkModifiable();
    return (Activity3)create(target.getFirstChild("Activity"));
  }
  
  public Activity3 getActivityByName(String name) {
    return (Activity3)create(target.findChild("Activity", name));
  }
  // interaction
  
  public void addInteraction(UmlInteraction interaction) {
    checkModifiable();
    // Interactions use the type string "Interaction" for every lookup.
    target.addChild(((ModelElement48)interaction).getModel2());
  }
  
  public void removeInteraction(UmlInteraction interaction) {
    checkModifiable();
    target.removeChild(((ModelElement48)interaction).getModel2());
  }
  
  public UmlInteraction getInteraction(int index) {
    return (UmlInteraction)create(target.getChild("Interaction", index));
  }

  public void removeInteraction(int index) {
    checkModifiable();
    // Resolves the index through getInteraction, then removes by node.
    removeInteraction(getInteraction(index));
  }
  
  public void addInteractions(UmlInteraction[] interactions) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    // A null array is treated as length 0.
    int count = interactions == null ? 0 : interactions.length; 
    for (int i = 0; i < count; i++) {
      elements.add(((ModelElement48)interactions[i]).getModel2());
    }
    target.addChildren(elements);
  }
  
  public int getInteractionCount() {
    return target.countChildren("Interaction");
  }
  
  public Iterator interactionIterator() {
    return new ElementIterator(target.childIteratorOfType("Interaction"));
  }
  
  public UmlInteraction[] getInteractions() {
    ModelNode2[] elements = target.getChildArrayOfType("Interaction");
    // Null from target is returned unchanged.
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    UmlInteraction[] interactions = new UmlInteraction[count];
    for (int i = 0 ; i < count; i++) {
      interactions[i] = (UmlInteraction)create(elements[i]);
    }
    return interactions;
  }
  
  public UmlInteraction getDefaultInteraction() {
    checkModifiable();
    return (UmlInteraction)create(target.getFirstChild("Interaction"));
  }
  
  public UmlInteraction getInteractionByName(String name) {
    return (UmlInteraction)create(target.findChild("Interaction", name));
  }
  // comment
  
  @Override
  public int getCommentCount2() {
    // Counts through target.countComments. The owned-comment methods further down use
    // commentHolder instead.
    return target.countComments();
  }
  
  @Override
  public Attribute3[] getComments3() {
    // Each ChildItem node is wrapped by create and cast to Attribute3. A null array is returned as
    // null.
    ChildItem[] comments = target.getCommentNodes();
    if (comments == null) {
      return null;
    }
    int count = comments.length;
    Attribute3[] commentImpls = new Attribute3[count];
    for (int i = 0 ; i < count; i++) {
      commentImpls[i] = (Attribute3)create(comments[i]);
    }
    return commentImpls;
  }
  
  @Override
  public Iterator getCommentIterator3() {
    return new ElementIterator(target.commentIterator());
  }
  
  // ownedElement
  
  @Override
  public int getVoiceCount() {
    // Counts owned elements on target without building wrappers.
    return target.countOwnedElements();
  }
  
  @Override
  public Attribute3[] getVoices() {
    // Owned-element nodes are wrapped one by one into an Attribute3 array of the same length and
    // order.
    ChildItem[] ownedElements = target.getOwnedElementNodes();
    if (ownedElements == null) {
      return null;
    }
    int count = ownedElements.length;
    Attribute3[] ownedElementImpls = new Attribute3[count];
    for (int i = 0 ; i < count; i++) {
      ownedElementImpls[i] = (Attribute3)create(ownedElements[i]);
    }
    return ownedElementImpls;
  }
  
  @Override
  public Iterator getVoiceIterator() {
    // Wraps target's owned-element iterator instead of building an array.
    return new ElementIterator(target.ownedElementIterator());
  }
  
  // dependency
  
  @Override
  public int getLinkCount() {
    return target.countDependencies();
  }
  
  // Relation
  
  @Override
  public Association2[] getLinks() {
    // ConnectorEnd nodes from target are each wrapped and cast to Association2. Null is passed
    // through.
    ConnectorEnd[] relations = target.getRelationNodes();
    if (relations == null) {
      return null;
    }
    int count = relations.length;
    Association2[] relationImpls = new Association2[count];
    for (int i = 0 ; i < count; i++) {
      relationImpls[i] = (Association2)create(relations[i]);
    }
    return relationImpls;
  }
  
  @Override
  public Iterator getLinkIterator() {
    // Wraps target's relation iterator in ElementIterator.
    return new ElementIterator(target.relationIterator());
  }
  
  // relation
  
  @Override
  public int getRelationCount() {
    // The count comes from countTemplates, and getRelations and getRelationIterator read template
    // nodes, so all three use the same source on target.
    return target.countTemplates();
  }
  
  @Override
  public Association2[] getRelations() {
    // Template nodes are wrapped into Association2 objects. A null array returns null.
    ConnectorEnd[] relations = target.getTemplateNodes();
    if (relations == null) {
      return null;
    }
    int count = relations.length;
    Association2[] relationImpls = new Association2[count];
    for (int i = 0 ; i < count; i++) {
      relationImpls[i] = (Association2)create(relations[i]);
    }
    return relationImpls;
  }
  
  @Override
  public Iterator getRelationIterator() {
    return new ElementIterator(target.templateIterator());
  }
  // taggedValue
  
  public void addTaggedValue(ConstraintItem taggedValue) {
    // Tagged values are kept in the holder from taggedValueHolder, not as typed children. The
    // argument is unwrapped with the same ModelElement48 cast.
    target.taggedValueHolder().addElement(((ModelElement48)taggedValue).getModel2());
  }
  
  public void removeTaggedValue(ConstraintItem taggedValue) {
    target.taggedValueHolder().removeElement(((ModelElement48)taggedValue).getModel2());
  }
  
  public ConstraintItem getTaggedValue(int index) {
    // The index is passed to the holder's getElementAt, so positions follow the holder's own
    // element list.
    return (ConstraintItem)create(target.taggedValueHolder().getElementAt(index));
  }

  public void removeTaggedValue(int index) {
    // Resolves the index to a wrapper through getTaggedValue, then removes by that wrapper's node
    // from the holder.
    removeTaggedValue(getTaggedValue(index));
  }
  
  public int getTaggedValueCount() {
    return target.taggedValueHolder().countElements();
  }
  
  public Iterator taggedValueIterator() {
    return new ElementIterator(target.taggedValueHolder().elementIterator());
  }
  
  public ConstraintItem[] getTaggedValues() {
    // Null from the holder is returned as null.
    ModelNode2[] elements = target.taggedValueHolder().getElements();
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    ConstraintItem[] taggedValues = new ConstraintItem[count];
    for (int i = 0 ; i < count; i++) {
      taggedValues[i] = (ConstraintItem)create(elements[i]);
    }
    return taggedValues;
  }
  
  
  public void setAbstract(boolean value) {
    checkModifiable();
    target.setActive(value);
  }
  
  public boolean isAbstract() {
    return target.isActive();
  }
  
  public void setLeaf(boolean value) {
    checkModifiable();
    target.setBusinessKeyMutable(value);
  }
  
  public boolean isLeaf() {
    return target.isBusinessKeyMutable();
  }
  
  public void setNamespace(OperationModel namespace) {
    checkModifiable();
    if (namespace != null) {
      // The namespace is unwrapped through getModel2 and cast to JavaClassDetail, so a namespace
      // whose node is of another type fails with ClassCastException.
      target.setNamespaceNode((JavaClassDetail) ((ModelElement48) namespace).getModel2());
    }
    else {
      // Passing null clears the reference. The cast gives the null the compile-time type
      // JavaClassDetail, which fixes the parameter type the call binds to.
      target.setNamespaceNode((JavaClassDetail)null);
    }
  }
  
  public OperationModel getNamespace() {
    // Whatever node target holds, including none, goes through create and the cast.
    return (OperationModel)create(target.getNamespaceNode());
  }
  
  public void setOwner(ElementOwner owner) {
    checkModifiable();
    if (owner != null) {
      // The owner's node must be a DiagramClearer, or the cast throws.
      target.setOwnerNode((DiagramClearer) ((ModelElement48) owner).getModel2());
    }
    else {
      // A null owner clears the owner node.
      target.setOwnerNode((DiagramClearer)null);
    }
  }
  
  public ElementOwner getOwner() {
    return (ElementOwner)create(target.getOwnerNode());
  }
  
  public void setType(TypeInfo type) {
    checkModifiable();
    if (type != null) {
      // The type's node must be a DotNetClassDetail.
      target.setTypeNode((DotNetClassDetail) ((ModelElement48) type).getModel2());
    }
    else {
      target.setTypeNode((DotNetClassDetail)null);
    }
  }
  
  public TypeInfo getType() {
    return (TypeInfo)create(target.getTypeNode());
  }
  
  public void setDefaultValue(MetadataItem defaultValue) {
    checkModifiable();
    if (defaultValue != null) {
      // Reads the element field of ValueWrapper2 directly instead of calling getModel2, so the
      // argument must be a ValueWrapper2 and not just any ModelElement48.
      target.setDefaultValueNode(((ValueWrapper2)defaultValue).element);
    }
    else {
      // Null clears the default value node.
      target.setDefaultValueNode((MetadataTaggedElement)null);
    }
  }
  
  public MetadataItem getDefaultValue() {
    return (MetadataItem)create(target.getDefaultValueNode());
  }
  
  public void setInitialValue(InitialValue initialValue) {
    checkModifiable();
    if (initialValue != null) {
      // The initial value's node is cast to EjbClassDetail. Null clears it.
      target.setInitialValueNode((EjbClassDetail) ((ModelElement48) initialValue).getModel2());
    }
    else {
      target.setInitialValueNode((EjbClassDetail)null);
    }
  }
  
  public InitialValue getInitialValue() {
    return (InitialValue)create(target.getInitialValueNode());
  }
  // constraint
  
  public void addConstraint(ExtendedModelElement7 constraint) {
    // Constraints live in the holder from constraintHolder, and the argument is unwrapped through
    // getModel2.
    target.constraintHolder().addElement(((ModelElement48)constraint).getModel2());
  }
  
  public void removeConstraint(ExtendedModelElement7 constraint) {
    target.constraintHolder().removeElement(((ModelElement48)constraint).getModel2());
  }
  
  public ExtendedModelElement7 getConstraint(int index) {
    // Positions follow the holder's element list.
    return (ExtendedModelElement7)create(target.constraintHolder().getElementAt(index));
  }

  public void removeConstraint(int index) {
    // Resolves the index to a wrapper, then removes by that wrapper's node.
    removeConstraint(getConstraint(index));
  }
  
  public int getConstraintCount() {
    return target.constraintHolder().countElements();
  }
  
  public Iterator constraintIterator() {
    return new ElementIterator(target.constraintHolder().elementIterator());
  }
  
  public ExtendedModelElement7[] getConstraints() {
    // Null from the holder is returned as null.
    ModelNode2[] elements = target.constraintHolder().getElements();
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    ExtendedModelElement7[] constraints = new ExtendedModelElement7[count];
    for (int i = 0 ; i < count; i++) {
      constraints[i] = (ExtendedModelElement7)create(elements[i]);
    }
    return constraints;
  }
  public void setStatic(boolean value) {
    checkModifiable();
    // Forwards the flag unchanged to target.
    target.setStatic(value);
  }
  
  public boolean isStatic() {
    return target.isStatic();
  }
  
  public void setName(String visibility) {
    checkModifiable();
    target.setVisibility(Visibility.fromName(visibility));
  }
  
  public String getName22() {
    Visibility visibility = target.getVisibility();
    // A null visibility on target gives null here rather than an exception.
    return visibility == null ? null : visibility.getName();
  }
  
  public void setQuery(boolean value) {
    checkModifiable();
    // Forwards the query flag unchanged.
    target.setQuery(value);
  }
  
  public boolean isQuery() {
    return target.isQuery();
  }
  
  public void setReadOnly(boolean value) {
    checkModifiable();
    target.setLeaf(value);
  }
  
  public boolean isReadOnly() {
    return target.isLeaf();
  }
  
  public void setOrdered(boolean value) {
    checkModifiable();
    // Forwards the ordered flag unchanged.
    target.setOrdered(value);
  }
  
  public boolean isOrdered() {
    return target.isOrdered();
  }
  
  @Override
  public void addEffect(String name) {
    // The model views decide which path applies a stereotype: a direct list update, or the
    // stereotype service.
    Subscription[] presentations = target.getModelViewArray();
    // Null and an empty array both mean the element is not shown. For example, an element with
    // zero views gets the stereotype added by name to its list, resolved against target's
    // stereotype source.
    if (presentations == null || presentations.length == 0) {
      StereotypeList stereotypes = target.getStereotypeList();
      stereotypes.addByName(name, target.getStereotypeSource());
    }
    else {
      // shown on a diagram: go through the stereotype service
      StereotypeTask action = 
        new StereotypeTask(this, name);
      // Only presentations[0] is used. With two views, the second one is never passed to the
      // service.
      DiagramElement2 element = 
        presentations[0].getView();
      // The repository of the wrapped node serves as the ChangeTracker for the service call.
      ChangeTracker changeTracker = getModel2().getRepository();
      // The "stereotypes" property is cast to ProxyValueHolder. A holder of another class fails
      // with ClassCastException before execute runs.
      ProxyValueHolder stereotypes = (ProxyValueHolder)target.getProperty("stereotypes");
      StereotypeService.getInstance().execute(action, element, stereotypes, changeTracker);
    }
  }
  
  @Override
  public void removeEffect(String name) {
    // Removal always goes straight to the list, with no service path, and a missing list makes it
    // a no-op.
    StereotypeList stereotypes = target.getStereotypeList();
    if (stereotypes != null) {
      stereotypes.removeByName(name);
    }
  }
  
  @Override
  public void addRelatedElement(ClassifierDescriptor stereotype) {
    // Both checks run before anything changes, so a rejected stereotype leaves the list untouched.
    if (stereotype == null) {
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }
    // String.equals is exact and case-sensitive. A stereotype whose caption is not exactly
    // target's base type name is rejected.
    if (!target.getBaseTypeName().equals(stereotype.getCaption())) {
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }
    Subscription[] presentations = target.getModelViewArray();
    if (presentations == null || presentations.length == 0) {
      StereotypeList stereotypes = target.getStereotypeList();
      // Adds the stereotype's unwrapped node instead of looking it up by name as addEffect does.
      stereotypes.addElement(((ModelElement48)stereotype).getModel2());
    }
    else {
      // shown on a diagram: go through the stereotype service
      StereotypeTask action = 
        new StereotypeTask(this, stereotype);
      DiagramElement2 element = 
        presentations[0].getView();
      ChangeTracker changeTracker = getModel2().getRepository();
      ProxyValueHolder stereotypes = (ProxyValueHolder)target.getProperty("stereotypes");
      StereotypeService.getInstance().execute(action, element, stereotypes, changeTracker);
    }
  }
  
  @Override
  public void removeRelatedElement(ClassifierDescriptor stereotype) {
    StereotypeList stereotypes = target.getStereotypeList();
    if (stereotypes != null) {
      // Removes by the stereotype's node. When there is no list, nothing happens.
      stereotypes.removeElement(((ModelElement48)stereotype).getModel2());
    }
  }
  
  @Override
  public boolean hasEffect(String name) {
    StereotypeList stereotypes = target.getStereotypeList();
    if (stereotypes != null) {
      // Without a list, the answer is false rather than an exception.
      return stereotypes.containsName(name);
    }
    return false;
  }
  
  @Override
  public int getEffectCount() {
    StereotypeList stereotypes = target.getStereotypeList();
    if (stereotypes != null) {
      // Returns 0 when target has no stereotype list.
      return stereotypes.countElements();
    }
    return 0;
  }
  
  public String[] getStereotypeNames() {
    StereotypeList stereotypes = target.getStereotypeList();
    if (stereotypes != null) {
      // There are two empty cases: no list gives null, while a list whose getElements returns null
      // gives a zero-length array through count 0.
      ModelNode2[] elements = stereotypes.getElements();
      int count = elements == null ? 0 : elements.length;
      String[] names = new String[count];
      for (int i = 0; i < count; i++) {
        // Each name is read from the stereotype node itself.
        names[i] = elements[i].getName();
      }
      return names;
    }
    return null;
  }
  
  public Iterator stereotypeNameIterator() {
    StereotypeList stereotypes = target.getStereotypeList();
    if (stereotypes != null) {
      // StereotypeIterator wraps the list's element iterator. When there is no list, the shared
      // EmptyIterator.INSTANCE is returned.
      return new StereotypeIterator(stereotypes.elementIterator());
    }
    return EmptyIterator.INSTANCE;
  }
  
  @Override
  public Iterator getRelatedElementIterator() {
    // Iterates target.getStereotypes(), a different accessor from the getStereotypeList used by
    // the name methods.
    return new ElementIterator(target.getStereotypes().iterator());
  }
  
  @Override
  public ClassifierDescriptor[] getRelatedElements() {
    // Reads the stereotype list's elements and wraps each one as a ClassifierDescriptor. Null
    // elements give null.
    ModelNode2[] elements = target.getStereotypeList().getElements();
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];
    for (int i = 0 ; i < count; i++) {
      stereotypes[i] = (ClassifierDescriptor)create(elements[i]);
    }
    return stereotypes;
  }
  
  public void applyStereotype(String name) {
    // Same two paths as addEffect: direct addByName when there are no model views, otherwise the
    // service with the first view.
    Subscription[] presentations = target.getModelViewArray();
    if (presentations == null || presentations.length == 0) {
      StereotypeList stereotypes = target.getStereotypeList();
      stereotypes.addByName(name, target.getStereotypeSource());
    }
    else {
      // shown on a diagram: go through the stereotype service
      StereotypeTask action = 
        new StereotypeTask(this, name);
      DiagramElement2 element = 
        presentations[0].getView();
      ChangeTracker changeTracker = getModel2().getRepository();
      ProxyValueHolder stereotypes = (ProxyValueHolder)target.getProperty("stereotypes");
      StereotypeService.getInstance().execute(action, element, stereotypes, changeTracker);
    }
  }
  
  public void unapplyStereotype(String name) {
    // A missing list makes this a no-op.
    StereotypeList stereotypes = target.getStereotypeList();
    if (stereotypes != null) {
      stereotypes.removeByName(name);
    }
  }
  
  public boolean isStereotypeApplied(String name) {
    StereotypeList stereotypes = target.getStereotypeList();
    // Without a list, the result is false.
    if (stereotypes != null) {
      return stereotypes.containsName(name);
    }
    return false;
  }
  
  public int getAppliedStereotypeCount() {
    StereotypeList stereotypes = target.getStereotypeList();
    // Without a list, the count is 0.
    if (stereotypes != null) {
      return stereotypes.countElements();
    }
    return 0;
  }
  
  public String[] getAppliedStereotypeNames() {
    StereotypeList stereotypes = target.getStereotypeList();
    if (stereotypes != null) {
      // A null list gives null, while a null element array gives an empty array.
      ModelNode2[] elements = stereotypes.getElements();
      int count = elements == null ? 0 : elements.length;
      String[] names = new String[count];
      for (int i = 0; i < count; i++) {
        names[i] = elements[i].getName();
      }
      return names;
    }
    return null;
  }
  
  public Iterator appliedStereotypeNameIterator() {
    StereotypeList stereotypes = target.getStereotypeList();
    if (stereotypes != null) {
      // Falls back to EmptyIterator.INSTANCE when there is no list.
      return new StereotypeIterator(stereotypes.elementIterator());
    }
    return EmptyIterator.INSTANCE;
  }
  
  public Iterator appliedStereotypeIterator() {
    // Built from target.getStereotypes(), like getRelatedElementIterator.
    return new ElementIterator(target.getStereotypes().iterator());
  }
  
  public ClassifierDescriptor[] getAppliedStereotypes() {
    // Wraps every stereotype node. A null element array is returned as null.
    ModelNode2[] elements = target.getStereotypeList().getElements();
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];
    for (int i = 0 ; i < count; i++) {
      stereotypes[i] = (ClassifierDescriptor)create(elements[i]);
    }
    return stereotypes;
  }
  
  @Override
  public void setDiagram(Namespace2 diagram) {
    checkModifiable();
    if (diagram != null) {
      // Reads the element field of OwnerWrapper directly, so the argument must be an OwnerWrapper.
      target.setDiagramNode(((OwnerWrapper)diagram).element);
    }
    else {
      // Null clears the diagram node, typed as TaggedValueList.
      target.setDiagramNode((TaggedValueList)null);
    }
  }
  
  @Override
  public Namespace2 getDiagram() {
    // Reads through target.getDiagram and wraps the result with create.
    return (Namespace2)create(target.getDiagram());
  }
  
  public void setLowerBound(int value) {
    checkModifiable();
    // The value is passed on unchanged, with no range check in this method.
    target.setLowerBound(value);
  }
  
  @Override
  public int getQualityScore() {
    // The score is read from target as it is.
    return target.getQualityScore();
  }
  
  public void setLiteralValue(String literalValue) {
    checkModifiable();
    // The literal is stored as given, and null is passed through.
    target.setLiteralValue(literalValue);
  }
  
  @Override
  public String getQualityReason() {
    return target.getQualityReason();
  }
  
  public void addOwnedComment(Comment comment) {
    // Owned comments are kept in commentHolder, apart from the nodes counted by getCommentCount2.
    target.commentHolder().addElement(((ModelElement48)comment).getModel2());
  }
  
  public void removeOwnedComment(Comment comment) {
    target.commentHolder().removeElement(((ModelElement48)comment).getModel2());
  }
  
  public Comment getOwnedComment(int index) {
    // Positions follow the comment holder's element list.
    return (Comment)create(target.commentHolder().getElementAt(index));
  }

  public void removeOwnedComment(int index) {
    // Resolves the index through getOwnedComment, then removes by that wrapper's node.
    removeOwnedComment(getOwnedComment(index));
  }
  
  public int getOwnedCommentCount() {
    return target.commentHolder().countElements();
  }
  
  public Iterator ownedCommentIterator() {
    return new ElementIterator(target.commentHolder().elementIterator());
  }
  
  public Comment[] getOwnedComments() {
    // Null from the holder is returned as null.
    ModelNode2[] elements = target.commentHolder().getElements();
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    Comment[] comments = new Comment[count];
    for (int i = 0 ; i < count; i++) {
      comments[i] = (Comment)create(elements[i]);
    }
    return comments;
  }
  
  @Override
  public void setDocumentation(String value) {
    checkModifiable();
    // Stores the documentation text on target.
    target.setDocumentation(value);
  }
  
  @Override
  public String getDocumentation() {
    return target.getDocumentation();
  }
  
  @Override
  public void setTransitFrom2(String value) {
    checkModifiable();
    // Writes through setPlainDocumentation, which getTransitFrom reads back through
    // getPlainDocumentation.
    target.setPlainDocumentation(value);
  }
  
  @Override
  public String getTransitFrom() {
    return target.getPlainDocumentation();
  }
  
  @Override
  public String getDocumentationValue(boolean includeRoot) {
    // The includeRoot flag is forwarded to target's getDocumentation overload.
    return target.getDocumentation(includeRoot);
  }
  
  public void addParameter(Constraint2 parameter) {
    // Parameters live in parameterHolder, and the argument is unwrapped through getModel2.
    target.parameterHolder().addElement(((ModelElement48)parameter).getModel2());
  }
  
  public void removeParameter(Constraint2 parameter) {
    target.parameterHolder().removeElement(((ModelElement48)parameter).getModel2());
  }
  
  public Constraint2 getParameter(int index) {
    return (Constraint2)create(target.parameterHolder().getElementAt(index));
  }

  public void removeParameter(int index) {
    // Resolves the index to a wrapper, then removes by node.
    removeParameter(getParameter(index));
  }
  
  public int getParameterCount() {
    return target.parameterHolder().countElements();
  }
  
  public Iterator parameterIterator() {
    return new ElementIterator(target.parameterHolder().elementIterator());
  }
  
  public Constraint2[] getParameters() {
    // Null from the holder is returned unchanged.
    ModelNode2[] elements = target.parameterHolder().getElements();
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    Constraint2[] parameters = new Constraint2[count];
    for (int i = 0 ; i < count; i++) {
      parameters[i] = (Constraint2)create(elements[i]);
    }
    return parameters;
  }
  
  public void addGeneralization(Dependency generalization) {
    // Generalizations live in generalizationHolder, and each one is wrapped as a Dependency when
    // read back.
    target.generalizationHolder().addElement(((ModelElement48)generalization).getModel2());
  }
  
  public void removeGeneralization(Dependency generalization) {
    target.generalizationHolder().removeElement(((ModelElement48)generalization).getModel2());
  }
  
  public Dependency getGeneralization(int index) {
    return (Dependency)create(target.generalizationHolder().getElementAt(index));
  }

  public void removeGeneralization(int index) {
    // The index is resolved through getGeneralization before removal by node.
    removeGeneralization(getGeneralization(index));
  }
  
  public int getGeneralizationCount() {
    return target.generalizationHolder().countElements();
  }
  
  public Iterator generalizationIterator() {
    return new ElementIterator(target.generalizationHolder().elementIterator());
  }
  
  public Dependency[] getGeneralizations() {
    // A null element array is returned as null.
    ModelNode2[] elements = target.generalizationHolder().getElements();
    if (elements == null) {
      return null;
    }
    int count = elements.length;
    Dependency[] generalizations = new Dependency[count];
    for (int i = 0 ; i < count; i++) {
      generalizations[i] = (Dependency)create(elements[i]);
    }
    return generalizations;
  }
  
  public void setAlias2(String alias) {
    checkModifiable();
    // Stores the alias on target as given.
    target.setAlias(alias);
  }
  
  public String getAlias() {
    return target.getAlias();
  }
  
  public void setUri(String uri) {
    checkModifiable();
    // Stores the URI as given, with no format check here.
    target.setUri(uri);
  }
  
  public String getUri() {
    return target.getUri();
  }
  
  public void setClassifierBehavior(Classifier3 classifierBehavior) {
    checkModifiable();
    if (classifierBehavior != null) {
      // Reads the element field of ModelElementWrapper6, so the argument must be that class.
      target.setClassifierBehaviorNode(((ModelElementWrapper6)classifierBehavior).element);
    }
    else {
      // Null clears the node, typed as PmStatus.
      target.setClassifierBehaviorNode((PmStatus)null);
    }
  }
  
  public Classifier3 getClassifierBehavior() {
    return (Classifier3)create(target.getClassifierBehaviorNode());
  }
  
  public void setDeploymentTarget(Classifier2 deploymentTarget) {
    checkModifiable();
    if (deploymentTarget != null) {
      // The argument must be a TriggerImpl, whose element field is stored.
      target.setDeploymentTargetNode(((TriggerImpl)deploymentTarget).element);
    }
    else {
      // Null clears the deployment target, typed as PmDifficulty.
      target.setDeploymentTargetNode((PmDifficulty)null);
    }
  }
  
  public Classifier2 getDeploymentTarget() {
    return (Classifier2)create(target.getDeploymentTargetNode());
  }
  
  
  public void setContext(ModelElementHolder context) {
    checkModifiable();
    if (context != null) {
      // The argument must be an AssociationImpl, whose element field is stored.
      target.setContextNode(((AssociationImpl)context).element);
    }
    else {
      // A null context clears the node, typed as PmPriority.
      target.setContextNode((PmPriority)null);
    }
  }
  
  public ModelElementHolder getContext() {
    return (ModelElementHolder)create(target.getContextNode());
  }
  

  public void setSource(Behavior2 source) {
    checkModifiable();
    if (source != null) {
      // The argument must be a BehaviorAdapter, and its element field becomes the source node.
      target.setSourceNode(((BehaviorAdapter)source).element);
    }
    else {
      // Null clears the source, typed as PmVersion.
      target.setSourceNode((PmVersion)null);
    }
  }
  
  public Behavior2 getSource() {
    return (Behavior2)create(target.getSourceNode());
  }
  
  public void setRootElement(Association4 rootElement) {
    checkModifiable();
    if (rootElement != null) {
      // The argument must be an ElementWrapper, and its element field is stored through
      // setRootNode.
      target.setRootNode(((ElementWrapper)rootElement).element);
    }
    else {
      // Null clears the root node, typed as PmIteration.
      target.setRootNode((PmIteration)null);
    }
  }
  
  public Association4 getRootElement() {
    return (Association4)create(target.getRootNode());
  }
  
  public void setOwningPackage(Operation2 owningPackage) {
    checkModifiable();
    if (owningPackage != null) {
      // The argument must be an AssociationWrapper.
      target.setOwningPackageNode(((AssociationWrapper)owningPackage).element);
    }
    else {
      // Null clears the owning package, typed as PmPhase.
      target.setOwningPackageNode((PmPhase)null);
    }
  }
  
  public Operation2 getOwningPackage() {
    return (Operation2)create(target.getOwningPackageNode());
  }
  
  public void setNestingPackage(AssociationElement nestingPackage) {
    checkModifiable();
    if (nestingPackage != null) {
      // The argument must be an AssociationElementProxy.
      target.setNestingPackageNode(((AssociationElementProxy)nestingPackage).element);
    }
    else {
      // Null clears the nesting package, typed as PmDiscipline.
      target.setNestingPackageNode((PmDiscipline)null);
    }
  }
  
  public AssociationElement getNestingPackage() {
    return (AssociationElement)create(target.getNestingPackageNode());
  }
  
  
  public void setMetaclass(String value) {
    checkModifiable();
    // Stores the metaclass string as given.
    target.setMetaclass(value);
  }
  
  public String getMetaclass() {
    return target.getMetaclass();
  }
  
  
  public void setKind(String value) {
    checkModifiable();
    target.setKind(value);
  }
  
  public String getKind() {
    return target.getPmCreateDateTime();
  }
  
  
  public void setRole(String value) {
    checkModifiable();
    // Stores the role string as given.
    target.setRole(value);
  }
  
  public String getRole() {
    return target.getRole();
  }
  
  public void setPrefix(String prefix) {
    checkModifiable();
    // Stores the prefix as given.
    target.setPrefix(prefix);
  }
  
  public String getPrefix() {
    return target.getPrefix();
  }
  public void setUpperBound(int value) {
    checkModifiable();
    // The value is passed on unchanged, with no check against the lower bound in this method.
    target.setUpperBound(value);
  }
  
  public int getUpperBound() {
    // Returns target's stored upper bound as it is.
    return target.getUpperBound();
  }

}
