/*
 * Exposes one SequenceElement model node through a typed wrapper API, turning each call into a
 * call on that single node. Child collections live in the node and are told apart by a key string
 * such as "ConditionalNode", "LoopNode" or "NOTE". Adders unwrap each argument to its model node
 * with getModel2, and getters wrap each stored node back through the inherited create method.
 * Stereotypes go straight into the node's stereotype list when the node has no model views, and
 * otherwise through StereotypeService using the first view. Scalar values and single references
 * are forwarded to differently named fields of the node; every setter calls checkModifiable before
 * writing, while the constraint and edge list methods do not.
 */
package app.model;

import java.util.Iterator;

/**
 * Every add or remove method casts its argument to ModelElement48 to reach the model node. An
 * object that implements the declared interface but is not a ModelElement48 therefore fails with a
 * ClassCastException.
 */
public class ActivityElementAdapter extends ModelElement48 implements SequenceNode {

  /**
   * The wrapper's only state, fixed at construction, so every method reads or changes this same
   * SequenceElement.
   */
  protected final SequenceElement element;

  /**
   * Takes the general ModelNode2 type but casts it to SequenceElement, so a node of any other
   * class fails here with a ClassCastException rather than on a later call.
   */
  public ActivityElementAdapter(ModelNode2 modelElement) {
    super();
    this.element = (SequenceElement) modelElement;
  }

  /**
   * Returns the wrapped node itself; the add and remove methods of this class call the same
   * getModel2 on their arguments to find the node to store or drop.
   */
  @Override
  public ModelNode2 getModel2() {
    return element;
  }

  /**
   * No key is passed to addChild here, whereas the read methods below look children up by the key
   * "ConditionalNode".
   */
  public void addConditionalNode(ConditionalNode value) {
    // Mutating child methods call this before touching the node's child list.
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeConditionalNode(ConditionalNode value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Passes the key and index to getChild and wraps the result through create; the cast assumes
   * create yields a ConditionalNode for a node stored under this key.
   */
  public ConditionalNode getConditionalNodeAt(int index) {
    return (ConditionalNode) create(element.getChild("ConditionalNode", index));
  }

  /**
   * Resolves the index to a wrapper and then removes by value, so checkModifiable runs twice: once
   * here and once inside removeConditionalNode.
   */
  public void removeConditionalNodeAt(int index) {
    checkModifiable();
    removeConditionalNode(getConditionalNodeAt(index));
  }

  /**
   * Gathers the unwrapped nodes into one ElementList3 and hands them over in a single addChildren
   * call, not one addChild call per item.
   */
  public void addConditionalNodes(ConditionalNode[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // A null array counts as empty: the loop runs zero times and an empty list is still passed to
    // addChildren.
    int count = values == null ? 0 : values.length;
    // A null entry throws a NullPointerException at getModel2 before addChildren runs, so the node
    // gains none of the earlier entries either.
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countConditionalNodes() {
    return element.countChildren("ConditionalNode");
  }

  /**
   * Puts the node's keyed child iterator inside an ElementIterator; the raw Iterator type means
   * callers receive items as Object and must cast.
   */
  public Iterator iterateConditionalNodes() {
    return new ElementIterator(element.childIteratorOfType("ConditionalNode"));
  }

  /**
   * Builds a fresh array each call, so changing the result does not change the node's children.
   */
  public ConditionalNode[] getConditionalNodes() {
    ModelNode2[] values = element.getChildArrayOfType("ConditionalNode");
    // Returns null, not an empty array, when the node gives no array for this key.
    if (values == null) return null;
    int count = values.length;
    // One slot per stored child: three ConditionalNode children give a three-element array where
    // result[i] wraps values[i].
    ConditionalNode[] result = new ConditionalNode[count];
    for (int i = 0; i < count; i++)
      result[i] = (ConditionalNode) create(values[i]);
    return result;
  }

  /**
   * Asks the node to create a child under the key and returns it wrapped; no separate add call
   * follows here.
   */
  public ConditionalNode createConditionalNode() {
    checkModifiable();
    return (ConditionalNode) create(element.createChild("ConditionalNode"));
  }

  /**
   * Searches by both key and name; when several children share a name, findChild decides which
   * comes back.
   */
  public ConditionalNode getConditionalNodeByName(String name) {
    return (ConditionalNode) create(element.findChild("ConditionalNode", name));
  }

  /**
   * Loop children are typed as ModelElement16 in this class, but the add still only requires a
   * ModelElement48 underneath.
   */
  public void addLoopNode(ModelElement16 value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeLoopNode(ModelElement16 value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * The key is "LoopNode"; whatever create returns for that child is cast to ModelElement16.
   */
  public ModelElement16 getLoopNodeAt(int index) {
    return (ModelElement16) create(element.getChild("LoopNode", index));
  }

  /**
   * Same two-step path as for conditional nodes: index to wrapper, then removal by value through
   * removeLoopNode.
   */
  public void removeLoopNodeAt(int index) {
    checkModifiable();
    removeLoopNode(getLoopNodeAt(index));
  }

  /**
   * Null array is treated as zero entries; the unwrapped nodes go to the node in one addChildren
   * call.
   */
  public void addLoopNodes(ModelElement16[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countLoopNodes() {
    return element.countChildren("LoopNode");
  }

  public Iterator iterateLoopNodes() {
    return new ElementIterator(element.childIteratorOfType("LoopNode"));
  }

  /**
   * Null when the node has no array for "LoopNode", otherwise one ModelElement16 wrapper per child
   * in the node's order.
   */
  public ModelElement16[] getLoopNodes() {
    ModelNode2[] values = element.getChildArrayOfType("LoopNode");
    if (values == null) return null;
    int count = values.length;
    ModelElement16[] result = new ModelElement16[count];
    for (int i = 0; i < count; i++)
      result[i] = (ModelElement16) create(values[i]);
    return result;
  }

  /**
   * New child is created under "LoopNode" and returned as ModelElement16.
   */
  public ModelElement16 createLoopNode() {
    checkModifiable();
    return (ModelElement16) create(element.createChild("LoopNode"));
  }

  /**
   * Name lookup limited to children under "LoopNode".
   */
  public ModelElement16 getLoopNodeByName(String name) {
    return (ModelElement16) create(element.findChild("LoopNode", name));
  }

  /**
   * This class itself implements SequenceNode and extends ModelElement48, so another instance of
   * it passes both casts and its node is added as a child here.
   */
  public void addSequenceNode(SequenceNode value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeSequenceNode(SequenceNode value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Reads from children under the key "SequenceNode" and casts each wrapper to SequenceNode.
   */
  public SequenceNode getSequenceNodeAt(int index) {
    return (SequenceNode) create(element.getChild("SequenceNode", index));
  }

  public void removeSequenceNodeAt(int index) {
    checkModifiable();
    removeSequenceNode(getSequenceNodeAt(index));
  }

  /**
   * Builds one list and hands it over in a single addChildren call; a null array adds an empty
   * list.
   */
  public void addSequenceNodes(SequenceNode[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countSequenceNodes() {
    return element.countChildren("SequenceNode");
  }

  public Iterator iterateSequenceNodes() {
    return new ElementIterator(element.childIteratorOfType("SequenceNode"));
  }

  /**
   * Returns null rather than an empty array when getChildArrayOfType gives null for
   * "SequenceNode".
   */
  public SequenceNode[] getSequenceNodes() {
    ModelNode2[] values = element.getChildArrayOfType("SequenceNode");
    if (values == null) return null;
    int count = values.length;
    SequenceNode[] result = new SequenceNode[count];
    for (int i = 0; i < count; i++)
      result[i] = (SequenceNode) create(values[i]);
    return result;
  }

  /**
   * Creation goes through the node under "SequenceNode", and the returned wrapper is typed as
   * SequenceNode.
   */
  public SequenceNode createSequenceNode() {
    checkModifiable();
    return (SequenceNode) create(element.createChild("SequenceNode"));
  }

  public SequenceNode getSequenceNodeByName(String name) {
    return (SequenceNode) create(element.findChild("SequenceNode", name));
  }

  /**
   * Structured activity children are typed as ModelElement9 in this class; only the ModelElement48
   * cast matters for the add.
   */
  public void addStructuredActivityNode(ModelElement9 value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeStructuredActivityNode(ModelElement9 value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * The key is "StructuredActivityNode"; the result of create is cast to ModelElement9.
   */
  public ModelElement9 getStructuredActivityNodeAt(int index) {
    return (ModelElement9) create(element.getChild("StructuredActivityNode", index));
  }

  public void removeStructuredActivityNodeAt(int index) {
    checkModifiable();
    removeStructuredActivityNode(getStructuredActivityNodeAt(index));
  }

  /**
   * A null entry aborts the call with a NullPointerException before addChildren, leaving the node
   * unchanged.
   */
  public void addStructuredActivityNodes(ModelElement9[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countStructuredActivityNodes() {
    return element.countChildren("StructuredActivityNode");
  }

  public Iterator iterateStructuredActivityNodes() {
    return new ElementIterator(element.childIteratorOfType("StructuredActivityNode"));
  }

  /**
   * One ModelElement9 wrapper per stored child, or null when the node returns no array.
   */
  public ModelElement9[] getStructuredActivityNodes() {
    ModelNode2[] values = element.getChildArrayOfType("StructuredActivityNode");
    if (values == null) return null;
    int count = values.length;
    ModelElement9[] result = new ModelElement9[count];
    for (int i = 0; i < count; i++)
      result[i] = (ModelElement9) create(values[i]);
    return result;
  }

  public ModelElement9 createStructuredActivityNode() {
    checkModifiable();
    return (ModelElement9) create(element.createChild("StructuredActivityNode"));
  }

  public ModelElement9 getStructuredActivityNodeByName(String name) {
    return (ModelElement9) create(element.findChild("StructuredActivityNode", name));
  }

  /**
   * Adds the action's node as a child; which key it is later found under is not set here.
   */
  public void addActivityAction(ActivityAction value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeActivityAction(ActivityAction value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Children under "ActivityAction" are wrapped and cast to ActivityAction.
   */
  public ActivityAction getActivityActionAt(int index) {
    return (ActivityAction) create(element.getChild("ActivityAction", index));
  }

  public void removeActivityActionAt(int index) {
    checkModifiable();
    removeActivityAction(getActivityActionAt(index));
  }

  /**
   * Empty or null input still reaches addChildren with an empty list.
   */
  public void addActivityActions(ActivityAction[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countActivityActions() {
    return element.countChildren("ActivityAction");
  }

  public Iterator iterateActivityActions() {
    return new ElementIterator(element.childIteratorOfType("ActivityAction"));
  }

  /**
   * Fresh array per call; null when the node has no array for "ActivityAction".
   */
  public ActivityAction[] getActivityActions() {
    ModelNode2[] values = element.getChildArrayOfType("ActivityAction");
    if (values == null) return null;
    int count = values.length;
    ActivityAction[] result = new ActivityAction[count];
    for (int i = 0; i < count; i++)
      result[i] = (ActivityAction) create(values[i]);
    return result;
  }

  /**
   * Creation and wrapping in one step under the key "ActivityAction".
   */
  public ActivityAction createActivityAction() {
    checkModifiable();
    return (ActivityAction) create(element.createChild("ActivityAction"));
  }

  public ActivityAction getActivityActionByName(String name) {
    return (ActivityAction) create(element.findChild("ActivityAction", name));
  }

  /**
   * Activity final nodes use the same add path as every other child kind: unwrap, then addChild.
   */
  public void addActivityFinalNode(ActivityFinalNode value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeActivityFinalNode(ActivityFinalNode value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Reads children under "ActivityFinalNode" and casts each wrapper to ActivityFinalNode.
   */
  public ActivityFinalNode getActivityFinalNodeAt(int index) {
    return (ActivityFinalNode) create(element.getChild("ActivityFinalNode", index));
  }

  public void removeActivityFinalNodeAt(int index) {
    checkModifiable();
    removeActivityFinalNode(getActivityFinalNodeAt(index));
  }

  /**
   * A null array is accepted and adds nothing; the unwrapped nodes otherwise go over in one
   * addChildren call.
   */
  public void addActivityFinalNodes(ActivityFinalNode[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countActivityFinalNodes() {
    return element.countChildren("ActivityFinalNode");
  }

  public Iterator iterateActivityFinalNodes() {
    return new ElementIterator(element.childIteratorOfType("ActivityFinalNode"));
  }

  /**
   * Returns one ActivityFinalNode per child, or null when the node reports no array.
   */
  public ActivityFinalNode[] getActivityFinalNodes() {
    ModelNode2[] values = element.getChildArrayOfType("ActivityFinalNode");
    if (values == null) return null;
    int count = values.length;
    ActivityFinalNode[] result = new ActivityFinalNode[count];
    for (int i = 0; i < count; i++)
      result[i] = (ActivityFinalNode) create(values[i]);
    return result;
  }

  public ActivityFinalNode createActivityFinalNode() {
    checkModifiable();
    return (ActivityFinalNode) create(element.createChild("ActivityFinalNode"));
  }

  public ActivityFinalNode getActivityFinalNodeByName(String name) {
    return (ActivityFinalNode) create(element.findChild("ActivityFinalNode", name));
  }

  /**
   * Decision nodes are stored as plain children of the node alongside every other kind.
   */
  public void addDecisionNode(DecisionNode value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeDecisionNode(DecisionNode value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Children under "DecisionNode" are wrapped through create and cast to DecisionNode.
   */
  public DecisionNode getDecisionNodeAt(int index) {
    return (DecisionNode) create(element.getChild("DecisionNode", index));
  }

  /**
   * checkModifiable runs here and again in removeDecisionNode.
   */
  public void removeDecisionNodeAt(int index) {
    checkModifiable();
    removeDecisionNode(getDecisionNodeAt(index));
  }

  public void addDecisionNodes(DecisionNode[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countDecisionNodes() {
    return element.countChildren("DecisionNode");
  }

  public Iterator iterateDecisionNodes() {
    return new ElementIterator(element.childIteratorOfType("DecisionNode"));
  }

  /**
   * Null when the node gives no array for "DecisionNode"; otherwise wrappers in the node's order.
   */
  public DecisionNode[] getDecisionNodes() {
    ModelNode2[] values = element.getChildArrayOfType("DecisionNode");
    if (values == null) return null;
    int count = values.length;
    DecisionNode[] result = new DecisionNode[count];
    for (int i = 0; i < count; i++)
      result[i] = (DecisionNode) create(values[i]);
    return result;
  }

  public DecisionNode createDecisionNode() {
    checkModifiable();
    return (DecisionNode) create(element.createChild("DecisionNode"));
  }

  public DecisionNode getDecisionNodeByName(String name) {
    return (DecisionNode) create(element.findChild("DecisionNode", name));
  }

  /**
   * Children under the key "InitialNode" are typed as SignalResultProperties in this class.
   */
  public void addInitialNode(SignalResultProperties value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeInitialNode(SignalResultProperties value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * The cast to SignalResultProperties applies to whatever create returns for an "InitialNode"
   * child.
   */
  public SignalResultProperties getInitialNodeAt(int index) {
    return (SignalResultProperties) create(element.getChild("InitialNode", index));
  }

  public void removeInitialNodeAt(int index) {
    checkModifiable();
    removeInitialNode(getInitialNodeAt(index));
  }

  /**
   * Arguments typed SignalResultProperties must still be ModelElement48 objects to pass the unwrap
   * cast.
   */
  public void addInitialNodes(SignalResultProperties[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countInitialNodes() {
    return element.countChildren("InitialNode");
  }

  public Iterator iterateInitialNodes() {
    return new ElementIterator(element.childIteratorOfType("InitialNode"));
  }

  /**
   * One SignalResultProperties wrapper per "InitialNode" child, or null.
   */
  public SignalResultProperties[] getInitialNodes() {
    ModelNode2[] values = element.getChildArrayOfType("InitialNode");
    if (values == null) return null;
    int count = values.length;
    SignalResultProperties[] result = new SignalResultProperties[count];
    for (int i = 0; i < count; i++)
      result[i] = (SignalResultProperties) create(values[i]);
    return result;
  }

  /**
   * Creates under "InitialNode" and returns the wrapper as SignalResultProperties.
   */
  public SignalResultProperties createInitialNode() {
    checkModifiable();
    return (SignalResultProperties) create(element.createChild("InitialNode"));
  }

  public SignalResultProperties getInitialNodeByName(String name) {
    return (SignalResultProperties) create(element.findChild("InitialNode", name));
  }

  /**
   * Children under the key "MergeNode" are typed as Element2 in this class.
   */
  public void addMergeNode(Element2 value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeMergeNode(Element2 value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * The wrapper for a "MergeNode" child is cast to Element2.
   */
  public Element2 getMergeNodeAt(int index) {
    return (Element2) create(element.getChild("MergeNode", index));
  }

  public void removeMergeNodeAt(int index) {
    checkModifiable();
    removeMergeNode(getMergeNodeAt(index));
  }

  /**
   * Empty list still passed to addChildren when the array is null.
   */
  public void addMergeNodes(Element2[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countMergeNodes() {
    return element.countChildren("MergeNode");
  }

  public Iterator iterateMergeNodes() {
    return new ElementIterator(element.childIteratorOfType("MergeNode"));
  }

  /**
   * Null when no array for "MergeNode", else one Element2 per child.
   */
  public Element2[] getMergeNodes() {
    ModelNode2[] values = element.getChildArrayOfType("MergeNode");
    if (values == null) return null;
    int count = values.length;
    Element2[] result = new Element2[count];
    for (int i = 0; i < count; i++)
      result[i] = (Element2) create(values[i]);
    return result;
  }

  public Element2 createMergeNode() {
    checkModifiable();
    return (Element2) create(element.createChild("MergeNode"));
  }

  public Element2 getMergeNodeByName(String name) {
    return (Element2) create(element.findChild("MergeNode", name));
  }

  /**
   * Fork nodes follow the same unwrap-and-add path as the other child kinds.
   */
  public void addForkNode(ForkNode value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeForkNode(ForkNode value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Reads children under "ForkNode" and casts the wrapper to ForkNode.
   */
  public ForkNode getForkNodeAt(int index) {
    return (ForkNode) create(element.getChild("ForkNode", index));
  }

  public void removeForkNodeAt(int index) {
    checkModifiable();
    removeForkNode(getForkNodeAt(index));
  }

  /**
   * A null entry fails with a NullPointerException before the node is touched.
   */
  public void addForkNodes(ForkNode[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countForkNodes() {
    return element.countChildren("ForkNode");
  }

  public Iterator iterateForkNodes() {
    return new ElementIterator(element.childIteratorOfType("ForkNode"));
  }

  /**
   * One ForkNode wrapper per child, or null when the node returns no array.
   */
  public ForkNode[] getForkNodes() {
    ModelNode2[] values = element.getChildArrayOfType("ForkNode");
    if (values == null) return null;
    int count = values.length;
    ForkNode[] result = new ForkNode[count];
    for (int i = 0; i < count; i++)
      result[i] = (ForkNode) create(values[i]);
    return result;
  }

  public ForkNode createForkNode() {
    checkModifiable();
    return (ForkNode) create(element.createChild("ForkNode"));
  }

  public ForkNode getForkNodeByName(String name) {
    return (ForkNode) create(element.findChild("ForkNode", name));
  }

  /**
   * Children under the key "JoinNode" are typed as ElementProperties11 here.
   */
  public void addJoinNode(ElementProperties11 value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeJoinNode(ElementProperties11 value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * The wrapper for a "JoinNode" child is cast to ElementProperties11.
   */
  public ElementProperties11 getJoinNodeAt(int index) {
    return (ElementProperties11) create(element.getChild("JoinNode", index));
  }

  public void removeJoinNodeAt(int index) {
    checkModifiable();
    removeJoinNode(getJoinNodeAt(index));
  }

  /**
   * Null array means nothing to unwrap, but addChildren is still called with an empty list.
   */
  public void addJoinNodes(ElementProperties11[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countJoinNodes() {
    return element.countChildren("JoinNode");
  }

  public Iterator iterateJoinNodes() {
    return new ElementIterator(element.childIteratorOfType("JoinNode"));
  }

  /**
   * Null when no array for "JoinNode", else one ElementProperties11 per child.
   */
  public ElementProperties11[] getJoinNodes() {
    ModelNode2[] values = element.getChildArrayOfType("JoinNode");
    if (values == null) return null;
    int count = values.length;
    ElementProperties11[] result = new ElementProperties11[count];
    for (int i = 0; i < count; i++)
      result[i] = (ElementProperties11) create(values[i]);
    return result;
  }

  /**
   * Creates under "JoinNode" and returns the wrapper typed as ElementProperties11.
   */
  public ElementProperties11 createJoinNode() {
    checkModifiable();
    return (ElementProperties11) create(element.createChild("JoinNode"));
  }

  public ElementProperties11 getJoinNodeByName(String name) {
    return (ElementProperties11) create(element.findChild("JoinNode", name));
  }

  /**
   * Flow final nodes are added as plain children like every other kind.
   */
  public void addFlowFinalNode(FlowFinalNode value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeFlowFinalNode(FlowFinalNode value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Reads children under "FlowFinalNode" and casts the wrapper to FlowFinalNode.
   */
  public FlowFinalNode getFlowFinalNodeAt(int index) {
    return (FlowFinalNode) create(element.getChild("FlowFinalNode", index));
  }

  public void removeFlowFinalNodeAt(int index) {
    checkModifiable();
    removeFlowFinalNode(getFlowFinalNodeAt(index));
  }

  /**
   * Unwraps all entries first, then adds them in a single addChildren call.
   */
  public void addFlowFinalNodes(FlowFinalNode[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countFlowFinalNodes() {
    return element.countChildren("FlowFinalNode");
  }

  public Iterator iterateFlowFinalNodes() {
    return new ElementIterator(element.childIteratorOfType("FlowFinalNode"));
  }

  /**
   * One FlowFinalNode per child, or null when the node gives no array.
   */
  public FlowFinalNode[] getFlowFinalNodes() {
    ModelNode2[] values = element.getChildArrayOfType("FlowFinalNode");
    if (values == null) return null;
    int count = values.length;
    FlowFinalNode[] result = new FlowFinalNode[count];
    for (int i = 0; i < count; i++)
      result[i] = (FlowFinalNode) create(values[i]);
    return result;
  }

  public FlowFinalNode createFlowFinalNode() {
    checkModifiable();
    return (FlowFinalNode) create(element.createChild("FlowFinalNode"));
  }

  public FlowFinalNode getFlowFinalNodeByName(String name) {
    return (FlowFinalNode) create(element.findChild("FlowFinalNode", name));
  }

  /**
   * Children under the key "SendSignalAction" are typed as ModelElementProperties2 in this class.
   */
  public void addSendSignalAction(ModelElementProperties2 value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeSendSignalAction(ModelElementProperties2 value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * The wrapper for a "SendSignalAction" child is cast to ModelElementProperties2.
   */
  public ModelElementProperties2 getSendSignalActionAt(int index) {
    return (ModelElementProperties2) create(element.getChild("SendSignalAction", index));
  }

  public void removeSendSignalActionAt(int index) {
    checkModifiable();
    removeSendSignalAction(getSendSignalActionAt(index));
  }

  /**
   * A null array is treated as zero entries.
   */
  public void addSendSignalActions(ModelElementProperties2[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countSendSignalActions() {
    return element.countChildren("SendSignalAction");
  }

  public Iterator iterateSendSignalActions() {
    return new ElementIterator(element.childIteratorOfType("SendSignalAction"));
  }

  /**
   * Null when no array for "SendSignalAction", else one ModelElementProperties2 per child.
   */
  public ModelElementProperties2[] getSendSignalActions() {
    ModelNode2[] values = element.getChildArrayOfType("SendSignalAction");
    if (values == null) return null;
    int count = values.length;
    ModelElementProperties2[] result = new ModelElementProperties2[count];
    for (int i = 0; i < count; i++)
      result[i] = (ModelElementProperties2) create(values[i]);
    return result;
  }

  /**
   * Creates under "SendSignalAction" and returns it typed as ModelElementProperties2.
   */
  public ModelElementProperties2 createSendSignalAction() {
    checkModifiable();
    return (ModelElementProperties2) create(element.createChild("SendSignalAction"));
  }

  public ModelElementProperties2 getSendSignalActionByName(String name) {
    return (ModelElementProperties2) create(element.findChild("SendSignalAction", name));
  }

  /**
   * Expansion regions are stored as children of the node, not in a separate list.
   */
  public void addExpansionRegion(ExpansionRegion value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeExpansionRegion(ExpansionRegion value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Reads children under "ExpansionRegion" and casts each wrapper to ExpansionRegion.
   */
  public ExpansionRegion getExpansionRegionAt(int index) {
    return (ExpansionRegion) create(element.getChild("ExpansionRegion", index));
  }

  public void removeExpansionRegionAt(int index) {
    checkModifiable();
    removeExpansionRegion(getExpansionRegionAt(index));
  }

  /**
   * A null entry stops the call with a NullPointerException before addChildren.
   */
  public void addExpansionRegions(ExpansionRegion[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countExpansionRegions() {
    return element.countChildren("ExpansionRegion");
  }

  public Iterator iterateExpansionRegions() {
    return new ElementIterator(element.childIteratorOfType("ExpansionRegion"));
  }

  /**
   * One ExpansionRegion wrapper per child, or null when the node gives no array.
   */
  public ExpansionRegion[] getExpansionRegions() {
    ModelNode2[] values = element.getChildArrayOfType("ExpansionRegion");
    if (values == null) return null;
    int count = values.length;
    ExpansionRegion[] result = new ExpansionRegion[count];
    for (int i = 0; i < count; i++)
      result[i] = (ExpansionRegion) create(values[i]);
    return result;
  }

  public ExpansionRegion createExpansionRegion() {
    checkModifiable();
    return (ExpansionRegion) create(element.createChild("ExpansionRegion"));
  }

  public ExpansionRegion getExpansionRegionByName(String name) {
    return (ExpansionRegion) create(element.findChild("ExpansionRegion", name));
  }

  /**
   * Accept-event actions follow the same unwrap-and-add path as the other kinds.
   */
  public void addAcceptEventAction(AcceptEventAction value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeAcceptEventAction(AcceptEventAction value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Children under "AcceptEventAction" are wrapped and cast to AcceptEventAction.
   */
  public AcceptEventAction getAcceptEventActionAt(int index) {
    return (AcceptEventAction) create(element.getChild("AcceptEventAction", index));
  }

  public void removeAcceptEventActionAt(int index) {
    checkModifiable();
    removeAcceptEventAction(getAcceptEventActionAt(index));
  }

  /**
   * Null array is accepted; an empty list still reaches addChildren.
   */
  public void addAcceptEventActions(AcceptEventAction[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countAcceptEventActions() {
    return element.countChildren("AcceptEventAction");
  }

  public Iterator iterateAcceptEventActions() {
    return new ElementIterator(element.childIteratorOfType("AcceptEventAction"));
  }

  /**
   * Fresh array of wrappers per call, or null when the node returns none.
   */
  public AcceptEventAction[] getAcceptEventActions() {
    ModelNode2[] values = element.getChildArrayOfType("AcceptEventAction");
    if (values == null) return null;
    int count = values.length;
    AcceptEventAction[] result = new AcceptEventAction[count];
    for (int i = 0; i < count; i++)
      result[i] = (AcceptEventAction) create(values[i]);
    return result;
  }

  public AcceptEventAction createAcceptEventAction() {
    checkModifiable();
    return (AcceptEventAction) create(element.createChild("AcceptEventAction"));
  }

  public AcceptEventAction getAcceptEventActionByName(String name) {
    return (AcceptEventAction) create(element.findChild("AcceptEventAction", name));
  }

  /**
   * Children under the key "ObjectNode" are typed as ElementProperties2 in this class.
   */
  public void addObjectNode(ElementProperties2 value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeObjectNode(ElementProperties2 value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * The wrapper for an "ObjectNode" child is cast to ElementProperties2.
   */
  public ElementProperties2 getObjectNodeAt(int index) {
    return (ElementProperties2) create(element.getChild("ObjectNode", index));
  }

  public void removeObjectNodeAt(int index) {
    checkModifiable();
    removeObjectNode(getObjectNodeAt(index));
  }

  /**
   * Arguments must be ModelElement48 objects for the unwrap cast to succeed.
   */
  public void addObjectNodes(ElementProperties2[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countObjectNodes() {
    return element.countChildren("ObjectNode");
  }

  public Iterator iterateObjectNodes() {
    return new ElementIterator(element.childIteratorOfType("ObjectNode"));
  }

  /**
   * Null when no array for "ObjectNode", else one ElementProperties2 per child.
   */
  public ElementProperties2[] getObjectNodes() {
    ModelNode2[] values = element.getChildArrayOfType("ObjectNode");
    if (values == null) return null;
    int count = values.length;
    ElementProperties2[] result = new ElementProperties2[count];
    for (int i = 0; i < count; i++)
      result[i] = (ElementProperties2) create(values[i]);
    return result;
  }

  public ElementProperties2 createObjectNode() {
    checkModifiable();
    return (ElementProperties2) create(element.createChild("ObjectNode"));
  }

  public ElementProperties2 getObjectNodeByName(String name) {
    return (ElementProperties2) create(element.findChild("ObjectNode", name));
  }

  /**
   * Central buffer nodes are plain children of the node.
   */
  public void addCentralBufferNode(CentralBufferNode value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeCentralBufferNode(CentralBufferNode value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Reads children under "CentralBufferNode" and casts each wrapper to CentralBufferNode.
   */
  public CentralBufferNode getCentralBufferNodeAt(int index) {
    return (CentralBufferNode) create(element.getChild("CentralBufferNode", index));
  }

  public void removeCentralBufferNodeAt(int index) {
    checkModifiable();
    removeCentralBufferNode(getCentralBufferNodeAt(index));
  }

  /**
   * All entries are unwrapped before the single addChildren call.
   */
  public void addCentralBufferNodes(CentralBufferNode[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countCentralBufferNodes() {
    return element.countChildren("CentralBufferNode");
  }

  public Iterator iterateCentralBufferNodes() {
    return new ElementIterator(element.childIteratorOfType("CentralBufferNode"));
  }

  /**
   * One CentralBufferNode per child, or null.
   */
  public CentralBufferNode[] getCentralBufferNodes() {
    ModelNode2[] values = element.getChildArrayOfType("CentralBufferNode");
    if (values == null) return null;
    int count = values.length;
    CentralBufferNode[] result = new CentralBufferNode[count];
    for (int i = 0; i < count; i++)
      result[i] = (CentralBufferNode) create(values[i]);
    return result;
  }

  public CentralBufferNode createCentralBufferNode() {
    checkModifiable();
    return (CentralBufferNode) create(element.createChild("CentralBufferNode"));
  }

  public CentralBufferNode getCentralBufferNodeByName(String name) {
    return (CentralBufferNode) create(element.findChild("CentralBufferNode", name));
  }

  /**
   * Data store nodes are plain children like every other kind.
   */
  public void addDataStoreNode(DataStoreNode value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeDataStoreNode(DataStoreNode value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Reads children under "DataStoreNode" and casts the wrapper to DataStoreNode.
   */
  public DataStoreNode getDataStoreNodeAt(int index) {
    return (DataStoreNode) create(element.getChild("DataStoreNode", index));
  }

  public void removeDataStoreNodeAt(int index) {
    checkModifiable();
    removeDataStoreNode(getDataStoreNodeAt(index));
  }

  /**
   * A null array adds an empty list; a null entry throws before the node changes.
   */
  public void addDataStoreNodes(DataStoreNode[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countDataStoreNodes() {
    return element.countChildren("DataStoreNode");
  }

  public Iterator iterateDataStoreNodes() {
    return new ElementIterator(element.childIteratorOfType("DataStoreNode"));
  }

  /**
   * One DataStoreNode per child, or null when the node returns no array.
   */
  public DataStoreNode[] getDataStoreNodes() {
    ModelNode2[] values = element.getChildArrayOfType("DataStoreNode");
    if (values == null) return null;
    int count = values.length;
    DataStoreNode[] result = new DataStoreNode[count];
    for (int i = 0; i < count; i++)
      result[i] = (DataStoreNode) create(values[i]);
    return result;
  }

  public DataStoreNode createDataStoreNode() {
    checkModifiable();
    return (DataStoreNode) create(element.createChild("DataStoreNode"));
  }

  public DataStoreNode getDataStoreNodeByName(String name) {
    return (DataStoreNode) create(element.findChild("DataStoreNode", name));
  }

  /**
   * Notes are added as children like the other kinds, but they are read back under a differently
   * spelled key.
   */
  public void addNote(Note value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeNote(Note value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  public Note getNoteAt(int index) {
    // The key for notes is the upper-case "NOTE", unlike the mixed-case keys used for every other
    // child kind.
    return (Note) create(element.getChild("NOTE", index));
  }

  public void removeNoteAt(int index) {
    checkModifiable();
    removeNote(getNoteAt(index));
  }

  /**
   * Null array counts as empty; unwrapped notes go over in one addChildren call.
   */
  public void addNotes(Note[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countNotes() {
    // Counting, iterating, listing, creating and name lookup for notes all use the same "NOTE"
    // key.
    return element.countChildren("NOTE");
  }

  public Iterator iterateNotes() {
    return new ElementIterator(element.childIteratorOfType("NOTE"));
  }

  /**
   * Null when no array for "NOTE", else one Note wrapper per child.
   */
  public Note[] getNotes() {
    ModelNode2[] values = element.getChildArrayOfType("NOTE");
    if (values == null) return null;
    int count = values.length;
    Note[] result = new Note[count];
    for (int i = 0; i < count; i++)
      result[i] = (Note) create(values[i]);
    return result;
  }

  public Note createNote() {
    checkModifiable();
    return (Note) create(element.createChild("NOTE"));
  }

  public Note getNoteByName(String name) {
    return (Note) create(element.findChild("NOTE", name));
  }

  /**
   * Edge connectors are plain children of the node.
   */
  public void addActivityEdgeConnector(ActivityEdgeConnector value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeActivityEdgeConnector(ActivityEdgeConnector value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * Reads children under "ActivityEdgeConnector" and casts the wrapper to ActivityEdgeConnector.
   */
  public ActivityEdgeConnector getActivityEdgeConnectorAt(int index) {
    return (ActivityEdgeConnector) create(element.getChild("ActivityEdgeConnector", index));
  }

  public void removeActivityEdgeConnectorAt(int index) {
    checkModifiable();
    removeActivityEdgeConnector(getActivityEdgeConnectorAt(index));
  }

  /**
   * An empty list is still passed to addChildren when the array is null.
   */
  public void addActivityEdgeConnectors(ActivityEdgeConnector[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countActivityEdgeConnectors() {
    return element.countChildren("ActivityEdgeConnector");
  }

  public Iterator iterateActivityEdgeConnectors() {
    return new ElementIterator(element.childIteratorOfType("ActivityEdgeConnector"));
  }

  /**
   * One ActivityEdgeConnector per child, or null.
   */
  public ActivityEdgeConnector[] getActivityEdgeConnectors() {
    ModelNode2[] values = element.getChildArrayOfType("ActivityEdgeConnector");
    if (values == null) return null;
    int count = values.length;
    ActivityEdgeConnector[] result = new ActivityEdgeConnector[count];
    for (int i = 0; i < count; i++)
      result[i] = (ActivityEdgeConnector) create(values[i]);
    return result;
  }

  public ActivityEdgeConnector createActivityEdgeConnector() {
    checkModifiable();
    return (ActivityEdgeConnector) create(element.createChild("ActivityEdgeConnector"));
  }

  public ActivityEdgeConnector getActivityEdgeConnectorByName(String name) {
    return (ActivityEdgeConnector) create(element.findChild("ActivityEdgeConnector", name));
  }

  /**
   * Input pins are stored as children of the node, next to the activity nodes.
   */
  public void addInputPin(InputPin inputPin) {
    checkModifiable();
    element.addChild(((ModelElement48) inputPin).getModel2());
  }

  public void removeInputPin(InputPin inputPin) {
    checkModifiable();
    element.removeChild(((ModelElement48) inputPin).getModel2());
  }

  /**
   * Reads children under "InputPin" and casts the wrapper to InputPin.
   */
  public InputPin getInputPinAt(int index) {
    return (InputPin) create(element.getChild("InputPin", index));
  }

  public void removeInputPinAt(int index) {
    checkModifiable();
    removeInputPin(getInputPinAt(index));
  }

  /**
   * A null inputPins array adds an empty list; a null entry throws before addChildren.
   */
  public void addInputPins(InputPin[] inputPins) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = inputPins == null ? 0 : inputPins.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) inputPins[i]).getModel2());
    element.addChildren(list);
  }

  public int countInputPins() {
    return element.countChildren("InputPin");
  }

  public Iterator iterateInputPins() {
    return new ElementIterator(element.childIteratorOfType("InputPin"));
  }

  /**
   * One InputPin per child, or null when the node gives no array.
   */
  public InputPin[] getInputPins() {
    ModelNode2[] values = element.getChildArrayOfType("InputPin");
    if (values == null) return null;
    int count = values.length;
    InputPin[] result = new InputPin[count];
    for (int i = 0; i < count; i++)
      result[i] = (InputPin) create(values[i]);
    return result;
  }

  public InputPin createInputPin() {
    checkModifiable();
    return (InputPin) create(element.createChild("InputPin"));
  }

  public InputPin getInputPinByName(String name) {
    return (InputPin) create(element.findChild("InputPin", name));
  }

  /**
   * Children under the key "OutputPin" are typed as ModelVocabulary in this class.
   */
  public void addOutputPin(ModelVocabulary value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeOutputPin(ModelVocabulary value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * The wrapper for an "OutputPin" child is cast to ModelVocabulary.
   */
  public ModelVocabulary getOutputPinAt(int index) {
    return (ModelVocabulary) create(element.getChild("OutputPin", index));
  }

  public void removeOutputPinAt(int index) {
    checkModifiable();
    removeOutputPin(getOutputPinAt(index));
  }

  /**
   * Unwraps all entries, then one addChildren call.
   */
  public void addOutputPins(ModelVocabulary[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countOutputPins() {
    return element.countChildren("OutputPin");
  }

  public Iterator iterateOutputPins() {
    return new ElementIterator(element.childIteratorOfType("OutputPin"));
  }

  /**
   * Null when no array for "OutputPin", else one ModelVocabulary per child.
   */
  public ModelVocabulary[] getOutputPins() {
    ModelNode2[] values = element.getChildArrayOfType("OutputPin");
    if (values == null) return null;
    int count = values.length;
    ModelVocabulary[] result = new ModelVocabulary[count];
    for (int i = 0; i < count; i++)
      result[i] = (ModelVocabulary) create(values[i]);
    return result;
  }

  public ModelVocabulary createOutputPin() {
    checkModifiable();
    return (ModelVocabulary) create(element.createChild("OutputPin"));
  }

  public ModelVocabulary getOutputPinByName(String name) {
    return (ModelVocabulary) create(element.findChild("OutputPin", name));
  }

  /**
   * Children under the key "ValuePin" are typed as ProcessElement9 in this class.
   */
  public void addValuePin(ProcessElement9 value) {
    checkModifiable();
    element.addChild(((ModelElement48) value).getModel2());
  }

  public void removeValuePin(ProcessElement9 value) {
    checkModifiable();
    element.removeChild(((ModelElement48) value).getModel2());
  }

  /**
   * The wrapper for a "ValuePin" child is cast to ProcessElement9.
   */
  public ProcessElement9 getValuePinAt(int index) {
    return (ProcessElement9) create(element.getChild("ValuePin", index));
  }

  public void removeValuePinAt(int index) {
    checkModifiable();
    removeValuePin(getValuePinAt(index));
  }

  /**
   * A null array is treated as zero entries.
   */
  public void addValuePins(ProcessElement9[] values) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = values == null ? 0 : values.length;
    for (int i = 0; i < count; i++)
      list.add(((ModelElement48) values[i]).getModel2());
    element.addChildren(list);
  }

  public int countValuePins() {
    return element.countChildren("ValuePin");
  }

  public Iterator iterateValuePins() {
    return new ElementIterator(element.childIteratorOfType("ValuePin"));
  }

  /**
   * One ProcessElement9 per child, or null.
   */
  public ProcessElement9[] getValuePins() {
    ModelNode2[] values = element.getChildArrayOfType("ValuePin");
    if (values == null) return null;
    int count = values.length;
    ProcessElement9[] result = new ProcessElement9[count];
    for (int i = 0; i < count; i++)
      result[i] = (ProcessElement9) create(values[i]);
    return result;
  }

  /**
   * Creates under "ValuePin" and returns it typed as ProcessElement9.
   */
  public ProcessElement9 createValuePin() {
    checkModifiable();
    return (ProcessElement9) create(element.createChild("ValuePin"));
  }

  public ProcessElement9 getValuePinByName(String name) {
    return (ProcessElement9) create(element.findChild("ValuePin", name));
  }

  /**
   * Comment count, array and iterator all come from the node's from-relationships; the voice
   * methods below use its to-relationships instead.
   */
  @Override
  public int getCommentCount2() {
    return element.getFromRelationshipCount();
  }

  @Override
  public Attribute3[] getComments3() {
    // Relationships arrive as ChildItem values; each is wrapped through create and cast to
    // Attribute3, and a null array gives a null result.
    ChildItem[] values = element.getFromRelationships();
    if (values == null) return null;
    int count = values.length;
    Attribute3[] result = new Attribute3[count];
    for (int i = 0; i < count; i++)
      result[i] = (Attribute3) create(values[i]);
    return result;
  }

  @Override
  public Iterator getCommentIterator3() {
    return new ElementIterator(element.iterateFromRelationships());
  }

  /**
   * Counts to-relationships; this is not the size of the voices list used by the outgoing-edge
   * methods further down.
   */
  @Override
  public int getVoiceCount() {
    return element.getToRelationshipCount();
  }

  @Override
  public Attribute3[] getVoices() {
    ChildItem[] values = element.getToRelationships();
    if (values == null) return null;
    int count = values.length;
    Attribute3[] result = new Attribute3[count];
    for (int i = 0; i < count; i++)
      result[i] = (Attribute3) create(values[i]);
    return result;
  }

  @Override
  public Iterator getVoiceIterator() {
    return new ElementIterator(element.iterateToRelationships());
  }

  /**
   * Links are the node's from-relationship ends, and relations its to-relationship ends.
   */
  @Override
  public int getLinkCount() {
    return element.getFromRelationshipEndCount();
  }

  @Override
  public Association2[] getLinks() {
    // ConnectorEnd values are wrapped through create and cast to Association2; null when the node
    // returns no array.
    ConnectorEnd[] values = element.getFromRelationshipEnds();
    if (values == null) return null;
    int count = values.length;
    Association2[] result = new Association2[count];
    for (int i = 0; i < count; i++)
      result[i] = (Association2) create(values[i]);
    return result;
  }

  @Override
  public Iterator getLinkIterator() {
    return new ElementIterator(element.iterateFromRelationshipEnds());
  }

  @Override
  public int getRelationCount() {
    return element.getToRelationshipEndCount();
  }

  @Override
  public Association2[] getRelations() {
    // Same conversion as getLinks, but over the to-relationship ends.
    ConnectorEnd[] values = element.getToRelationshipEnds();
    if (values == null) return null;
    int count = values.length;
    Association2[] result = new Association2[count];
    for (int i = 0; i < count; i++)
      result[i] = (Association2) create(values[i]);
    return result;
  }

  @Override
  public Iterator getRelationIterator() {
    return new ElementIterator(element.iterateToRelationshipEnds());
  }

  /**
   * Constraints live in the node's variables list; unlike the child methods, no checkModifiable
   * call comes first.
   */
  public void addConstraint(ActivityPartition2 constraint) {
    element.getVariables().add(((ModelElement48) constraint).getModel2());
  }

  public void removeConstraint(ActivityPartition2 constraint) {
    element.getVariables().remove(((ModelElement48) constraint).getModel2());
  }

  /**
   * The index is read against the same variables list whose size countConstraints returns.
   */
  public ActivityPartition2 getConstraintAt(int index) {
    return (ActivityPartition2) create(element.getVariables().get(index));
  }

  /**
   * Resolves the position to a wrapper, then removes that wrapper's node from the variables list
   * by value.
   */
  public void removeConstraintAt(int index) {
    removeConstraint(getConstraintAt(index));
  }

  public int countConstraints() {
    return element.getVariables().size();
  }

  public Iterator iterateConstraints() {
    return new ElementIterator(element.getVariables().iterator());
  }

  public ActivityPartition2[] getConstraints() {
    // Null when the variables list gives no element array, otherwise one ActivityPartition2 per
    // entry.
    ModelNode2[] values = element.getVariables().getElements();
    if (values == null) return null;
    int count = values.length;
    ActivityPartition2[] result = new ActivityPartition2[count];
    for (int i = 0; i < count; i++)
      result[i] = (ActivityPartition2) create(values[i]);
    return result;
  }

  /**
   * The locked flag is stored in the node's mustIsolate field and read back from it by isLocked.
   */
  public void setLocked(boolean val) {
    checkModifiable();
    element.setMustIsolate(val);
  }

  public boolean isLocked() {
    return element.isMustIsolate();
  }

  /**
   * The external flag is stored in the node's leaf field.
   */
  public void setExternal(boolean val) {
    checkModifiable();
    element.setLeaf(val);
  }

  public boolean isExternal() {
    return element.isLeaf();
  }

  /**
   * The string is parsed with Visibility.fromName and only the resulting Visibility is stored, so
   * getDescription returns that value's name rather than the text that was passed in.
   */
  public void setDescription(String val) {
    checkModifiable();
    element.setVisibility(Visibility.fromName(val));
  }

  public String getDescription() {
    Visibility value = element.getVisibility();
    // A null visibility reads as a null description rather than throwing.
    return value == null ? null : value.getName();
  }

  /**
   * Chooses the path by whether the node appears in any model view; with a null or empty view
   * array the stereotype is added straight to the list, looked up by name within the node's
   * project.
   */
  @Override
  public void addEffect(String stereotype) {
    Subscription[] holders = element.getModelViewArray();
    if ((holders == null) || (holders.length == 0)) {
      element.getStereotypes().addByName(stereotype, element.getProject());
    } else {
      // Shown in a diagram: let the stereotype service apply it
      StereotypeTask applier = new StereotypeTask(this, stereotype);
      // Only the first view is handed to the service, even when the node has several.
      DiagramElement2 elt = holders[0].getView();
      // The node's repository serves as the change tracker for the service call.
      ChangeTracker tracker = getModel2().getRepository();
      // The "stereotypes" property is cast to ProxyValueHolder, so a property held in any other
      // type fails the cast.
      ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
      StereotypeService.getInstance().execute(applier, elt, holder, tracker);
    }
  }

  @Override
  public void removeEffect(String stereotype) {
    // A null stereotype list means nothing is removed and the call returns quietly.
    StereotypeList list = element.getStereotypes();
    if (list != null)
      list.removeByName(stereotype);
  }

  @Override
  public void addRelatedElement(ClassifierDescriptor stereotype) {
    // Null is rejected before the type check, so the later getCaption call cannot meet a null.
    if (stereotype == null)
      throw new IllegalArgumentException("Stereotype cannot be null.");
    // The node's model type must equal the stereotype's caption under String.equals, so a caption
    // that differs only in letter case is rejected.
    if (!element.getModelType().equals(stereotype.getCaption()))
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    Subscription[] holders = element.getModelViewArray();
    if ((holders == null) || (holders.length == 0)) {
      // Adds the descriptor's own node to the list, whereas addEffect adds by name and project.
      element.getStereotypes().add(((ModelElement48) stereotype).getModel2());
    } else {
      // Shown in a diagram: let the stereotype service apply it
      StereotypeTask applier = new StereotypeTask(this, stereotype);
      DiagramElement2 elt = holders[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
      StereotypeService.getInstance().execute(applier, elt, holder, tracker);
    }
  }

  @Override
  public void removeRelatedElement(ClassifierDescriptor stereotype) {
    // No-op when the node has no stereotype list.
    StereotypeList list = element.getStereotypes();
    if (list != null)
      list.remove(((ModelElement48) stereotype).getModel2());
  }

  @Override
  public boolean hasEffect(String stereotype) {
    // False when the node has no stereotype list.
    StereotypeList list = element.getStereotypes();
    if (list != null)
      return list.containsName(stereotype);
    else
      return false;
  }

  @Override
  public int getEffectCount() {
    // Zero when the node has no stereotype list.
    StereotypeList list = element.getStereotypes();
    return list != null ? list.size() : 0;
  }

  /**
   * Three outcomes: null when there is no stereotype list, an empty array when toArray gives null,
   * otherwise one name per entry in list order.
   */
  public String[] getStereotypeNames() {
    StereotypeList list = element.getStereotypes();
    if (list != null) {
      ModelNode2[] names = list.toArray();
      int count = names == null ? 0 : names.length;
      String[] result = new String[count];
      for (int i = 0; i < count; i++)
        result[i] = names[i].getName();
      return result;
    } else {
      return null;
    }
  }

  /**
   * Walks stereotypes through StereotypeIterator, or returns the shared EmptyIterator.INSTANCE
   * when there is no list.
   */
  public Iterator iterateStereotypes() {
    StereotypeList list = element.getStereotypes();
    if (list != null)
      return new StereotypeIterator(list.iterator());
    else
      return EmptyIterator.INSTANCE;
  }

  /**
   * Puts the stereotype list's own iterator inside ElementIterator, whereas iterateStereotypes
   * wraps the same list in StereotypeIterator.
   */
  @Override
  public Iterator getRelatedElementIterator() {
    return new ElementIterator(element.getStereotypes().iterator());
  }

  @Override
  public ClassifierDescriptor[] getRelatedElements() {
    // Null when toArray gives null; otherwise each stereotype node is wrapped through create and
    // cast to ClassifierDescriptor.
    ModelNode2[] values = element.getStereotypes().toArray();
    if (values == null) return null;
    int count = values.length;
    ClassifierDescriptor[] result = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++)
      result[i] = (ClassifierDescriptor) create(values[i]);
    return result;
  }

  /**
   * Same two paths as addEffect: direct add by name and project when the node has no views,
   * otherwise the stereotype service with the first view.
   */
  public void applyStereotypeNamed(String stereotype) {
    Subscription[] holders = element.getModelViewArray();
    if ((holders == null) || (holders.length == 0)) {
      element.getStereotypes().addByName(stereotype, element.getProject());
    } else {
      // Shown in a diagram: let the stereotype service apply it
      StereotypeTask applier = new StereotypeTask(this, stereotype);
      DiagramElement2 elt = holders[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
      StereotypeService.getInstance().execute(applier, elt, holder, tracker);
    }
  }

  /**
   * Same steps as removeEffect.
   */
  public void removeStereotypeNamed(String stereotype) {
    StereotypeList list = element.getStereotypes();
    if (list != null)
      list.removeByName(stereotype);
  }

  /**
   * Same result as hasEffect, including false when there is no list.
   */
  public boolean hasStereotypeNamed(String stereotype) {
    StereotypeList list = element.getStereotypes();
    if (list != null)
      return list.containsName(stereotype);
    else
      return false;
  }

  /**
   * Same count as getEffectCount, zero when there is no list.
   */
  public int countStereotypeEntries() {
    StereotypeList list = element.getStereotypes();
    return list != null ? list.size() : 0;
  }

  /**
   * Same three outcomes as getStereotypeNames.
   */
  public String[] getStereotypeNameArray() {
    StereotypeList list = element.getStereotypes();
    if (list != null) {
      ModelNode2[] names = list.toArray();
      int count = names == null ? 0 : names.length;
      String[] result = new String[count];
      for (int i = 0; i < count; i++)
        result[i] = names[i].getName();
      return result;
    } else {
      return null;
    }
  }

  /**
   * Same iterator choice as iterateStereotypes.
   */
  public Iterator iterateStereotypeNamesView() {
    StereotypeList list = element.getStereotypes();
    if (list != null)
      return new StereotypeIterator(list.iterator());
    else
      return EmptyIterator.INSTANCE;
  }

  public Iterator iterateStereotypeElementsView() {
    return new ElementIterator(element.getStereotypes().iterator());
  }

  /**
   * Same conversion as getRelatedElements.
   */
  public ClassifierDescriptor[] getStereotypeElementArray() {
    ModelNode2[] values = element.getStereotypes().toArray();
    if (values == null) return null;
    int count = values.length;
    ClassifierDescriptor[] result = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++)
      result[i] = (ClassifierDescriptor) create(values[i]);
    return result;
  }

  @Override
  public void setDiagram(Namespace2 value) {
    checkModifiable();
    // A non-null value must be an OwnerWrapper, and its element is stored as the element's tagged
    // values. Null clears the field.
    if (value != null)
      element.setTaggedValues(((OwnerWrapper) value).element);
    else
      element.setTaggedValues((TaggedValueList) null);
  }

  /**
   * Wraps the node's tagged-value list, the field setDiagram writes, through create.
   */
  @Override
  public Namespace2 getDiagram() {
    return (Namespace2) create(element.getTaggedValues());
  }

  /**
   * Stored as the node's quality score and read back by getQualityScore.
   */
  public void setPriority(int value) {
    checkModifiable();
    element.setQualityScore(value);
  }

  @Override
  public int getQualityScore() {
    return element.getQualityScore();
  }

  /**
   * Stored as the node's quality reason and read back by getQualityReason.
   */
  public void setLabel(String value) {
    checkModifiable();
    element.setQualityReason(value);
  }

  @Override
  public String getQualityReason() {
    return element.getQualityReason();
  }

  /**
   * Incoming edges are kept in the node's comments list, not the from-relationships that
   * getComments3 reads; no checkModifiable call here.
   */
  public void addIncomingEdge(Comment value) {
    element.getComments().add(((ModelElement48) value).getModel2());
  }

  public void removeIncomingEdge(Comment value) {
    element.getComments().remove(((ModelElement48) value).getModel2());
  }

  public Comment getIncomingEdgeAt(int index) {
    // The index is read against the comments list whose size countIncomingEdges returns.
    return (Comment) create(element.getComments().get(index));
  }

  public void removeIncomingEdgeAt(int index) {
    removeIncomingEdge(getIncomingEdgeAt(index));
  }

  public int countIncomingEdges() {
    return element.getComments().size();
  }

  public Iterator iterateIncomingEdges() {
    return new ElementIterator(element.getComments().iterator());
  }

  public Comment[] getIncomingEdges() {
    // Null when the comments list gives no element array, otherwise one Comment wrapper per entry.
    ModelNode2[] values = element.getComments().getElements();
    if (values == null) return null;
    int count = values.length;
    Comment[] result = new Comment[count];
    for (int i = 0; i < count; i++)
      result[i] = (Comment) create(values[i]);
    return result;
  }

  /**
   * Writes the node's plain documentation, a different field from the one setTransitFrom2 writes.
   */
  @Override
  public void setDocumentation(String documentation) {
    checkModifiable();
    element.setPlainDocumentation(documentation);
  }

  @Override
  public String getDocumentation() {
    return element.getPlainDocumentation();
  }

  @Override
  public void setTransitFrom2(String value) {
    // Writes the node's documentation field, which getTransitFrom then returns.
    checkModifiable();
    element.setDocumentation(value);
  }

  @Override
  public String getTransitFrom() {
    return element.getDocumentation();
  }

  @Override
  public String getDocumentationValue(boolean isDiagramOpen) {
    // Passes the diagram-open flag through to the node, which chooses between its documentation
    // and a default.
    return element.getDocumentationOrDefault(isDiagramOpen);
  }

  /**
   * Outgoing edges live in the node's voices list, which is separate from the to-relationships
   * read by getVoiceCount and getVoices; no checkModifiable call here.
   */
  public void addOutgoingEdge(Constraint2 value) {
    element.getVoices().add(((ModelElement48) value).getModel2());
  }

  public void removeOutgoingEdge(Constraint2 value) {
    element.getVoices().remove(((ModelElement48) value).getModel2());
  }

  public Constraint2 getOutgoingEdgeAt(int index) {
    return (Constraint2) create(element.getVoices().get(index));
  }

  public void removeOutgoingEdgeAt(int index) {
    removeOutgoingEdge(getOutgoingEdgeAt(index));
  }

  public int countOutgoingEdges() {
    return element.getVoices().size();
  }

  public Iterator iterateOutgoingEdges() {
    return new ElementIterator(element.getVoices().iterator());
  }

  public Constraint2[] getOutgoingEdges() {
    // Null when the voices list gives no element array, otherwise one Constraint2 per entry.
    ModelNode2[] values = element.getVoices().getElements();
    if (values == null) return null;
    int count = values.length;
    Constraint2[] result = new Constraint2[count];
    for (int i = 0; i < count; i++)
      result[i] = (Constraint2) create(values[i]);
    return result;
  }

  /**
   * Input edges live in the node's references list, again without a checkModifiable call.
   */
  public void addInputEdge(Dependency value) {
    element.getReferences().add(((ModelElement48) value).getModel2());
  }

  public void removeInputEdge(Dependency value) {
    element.getReferences().remove(((ModelElement48) value).getModel2());
  }

  public Dependency getInputEdgeAt(int index) {
    return (Dependency) create(element.getReferences().get(index));
  }

  public void removeInputEdgeAt(int index) {
    removeInputEdge(getInputEdgeAt(index));
  }

  public int countInputEdges() {
    return element.getReferences().size();
  }

  public Iterator iterateInputEdges() {
    return new ElementIterator(element.getReferences().iterator());
  }

  public Dependency[] getInputEdges() {
    // Null when the references list gives no element array, otherwise one Dependency per entry.
    ModelNode2[] values = element.getReferences().getElements();
    if (values == null) return null;
    int count = values.length;
    Dependency[] result = new Dependency[count];
    for (int i = 0; i < count; i++)
      result[i] = (Dependency) create(values[i]);
    return result;
  }

  /**
   * The alias is stored in the node's transitFrom field; getAlias2 reads that field, while this
   * class's getTransitFrom returns the node's documentation instead.
   */
  public void setAlias3(String alias) {
    checkModifiable();
    element.setTransitFrom(alias);
  }

  public String getAlias2() {
    return element.getTransitFrom();
  }

  /**
   * Stored in the node's transitTo field and read back by getSourceName.
   */
  public void setSourceName(String val) {
    checkModifiable();
    element.setTransitTo(val);
  }

  public String getSourceName() {
    return element.getTransitTo();
  }

  /**
   * A non-null value must be a ModelElementWrapper6, whose element field is stored as the node's
   * PmStatus; null clears it.
   */
  public void setContainer(Classifier3 value) {
    checkModifiable();
    if (value != null)
      element.setPmStatus(((ModelElementWrapper6) value).element);
    else
      element.setPmStatus((PmStatus) null);
  }

  public Classifier3 getContainer() {
    // Wraps the stored PmStatus through create and casts it to Classifier3.
    return (Classifier3) create(element.getPmStatus());
  }

  /**
   * A non-null value must be a TriggerImpl, whose element becomes the node's PmDifficulty; null
   * clears it.
   */
  public void setRegion(Classifier2 value) {
    checkModifiable();
    if (value != null)
      element.setPmDifficulty(((TriggerImpl) value).element);
    else
      element.setPmDifficulty((PmDifficulty) null);
  }

  public Classifier2 getRegion() {
    return (Classifier2) create(element.getPmDifficulty());
  }

  /**
   * A non-null value must be an AssociationImpl, whose element becomes the node's PmPriority; null
   * clears it.
   */
  public void setGuard(ModelElementHolder value) {
    checkModifiable();
    if (value != null)
      element.setPmPriority(((AssociationImpl) value).element);
    else
      element.setPmPriority((PmPriority) null);
  }

  public ModelElementHolder getGuard() {
    return (ModelElementHolder) create(element.getPmPriority());
  }

  /**
   * A non-null value must be a BehaviorAdapter, whose element becomes the node's PmVersion; null
   * clears it.
   */
  public void setHandler(Behavior2 value) {
    checkModifiable();
    if (value != null)
      element.setPmVersion(((BehaviorAdapter) value).element);
    else
      element.setPmVersion((PmVersion) null);
  }

  public Behavior2 getHandler() {
    return (Behavior2) create(element.getPmVersion());
  }

  /**
   * A non-null value must be an ElementWrapper, whose element becomes the node's PmIteration; null
   * clears it.
   */
  public void setExpression(Association4 value) {
    checkModifiable();
    if (value != null)
      element.setPmIteration(((ElementWrapper) value).element);
    else
      element.setPmIteration((PmIteration) null);
  }

  public Association4 getExpression() {
    return (Association4) create(element.getPmIteration());
  }

  /**
   * A non-null value must be an AssociationWrapper, whose element becomes the node's PmPhase; null
   * clears it.
   */
  public void setCondition(Operation2 value) {
    checkModifiable();
    if (value != null)
      element.setPmPhase(((AssociationWrapper) value).element);
    else
      element.setPmPhase((PmPhase) null);
  }

  public Operation2 getCondition() {
    return (Operation2) create(element.getPmPhase());
  }

  /**
   * A non-null value must be an AssociationElementProxy, whose element becomes the node's
   * PmDiscipline; null clears it.
   */
  public void setDefaultValue(AssociationElement value) {
    checkModifiable();
    if (value != null)
      element.setPmDiscipline(((AssociationElementProxy) value).element);
    else
      element.setPmDiscipline((PmDiscipline) null);
  }

  public AssociationElement getDefaultValue() {
    return (AssociationElement) create(element.getPmDiscipline());
  }

  /**
   * Stored in the node's PmAuthor field and read back by getFormula.
   */
  public void setFormula(String value) {
    checkModifiable();
    element.setPmAuthor(value);
  }

  public String getFormula() {
    return element.getPmAuthor();
  }

  /**
   * Stored in the node's PmCreateDateTime field as the given string, with no parsing here.
   */
  public void setPattern(String value) {
    checkModifiable();
    element.setPmCreateDateTime(value);
  }

  public String getPattern() {
    return element.getPmCreateDateTime();
  }

  /**
   * Stored in the node's PmLastModified field as the given string.
   */
  public void setPrefix(String value) {
    checkModifiable();
    element.setPmLastModified(value);
  }

  public String getPrefix() {
    return element.getPmLastModified();
  }

  /**
   * Stored in the node's UserID field and read back by getSuffix.
   */
  public void setSuffix(String value) {
    checkModifiable();
    element.setUserID(value);
  }

  public String getSuffix() {
    return element.getUserID();
  }

  /**
   * Stored unchanged in the node's UserIDLastNumericValue field; no range check is made here, so
   * negative values pass through.
   */
  public void setUpperBound(int value) {
    checkModifiable();
    element.setUserIDLastNumericValue(value);
  }

  public int getUpperBound() {
    return element.getUserIDLastNumericValue();
  }
}
