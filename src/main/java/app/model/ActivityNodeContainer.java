package app.model;

import java.util.Iterator;

/**
 * Wraps a UmlRegion. Each node kind is read from the region's shared element list by a fixed kind
 * key, such as "LoopNode" or "NOTE". Stereotype changes on a node that has diagram subscriptions
 * are routed through StereotypeService.
 */
public class ActivityNodeContainer extends ModelElementBase implements ExpansionRegion {
  protected final UmlRegion node;

  public ActivityNodeContainer(ModelObject modelNode) {
    // The argument must be a UmlRegion, or construction fails with ClassCastException. The field
    // is final, so the wrapper is bound to this one region.
    node = (UmlRegion) modelNode;
  }

  @Override
  public ModelObject getModelObject() {
    return node;
  }

  /**
   * Every entry must be a ModelElementBase, or the cast throws ClassCastException. No kind key is
   * passed to addElement, unlike the kind-keyed reads below.
   */
  public void addStructuredActivityNode(StructuredActivityNode element) {
    // Runs before any change to the region, so a refused change leaves it untouched.
    checkModifiable();
    node.addElement(((ModelElementBase) element).getModelObject());
  }

  public void removeStructuredActivityNode(StructuredActivityNode element) {
    checkModifiable();
    node.removeElement(((ModelElementBase) element).getModelObject());
  }

  /**
   * The index goes to getElementAt together with the kind key "StructuredActivityNode". That key
   * must be spelled the same in every method of this group.
   */
  public StructuredActivityNode getStructuredActivityNode(int index) {
    return (StructuredActivityNode) create(node.getElementAt("StructuredActivityNode", index));
  }

  /**
   * Resolves the index to a wrapper first, then removes that wrapper's model object.
   * checkModifiable runs before the lookup and again inside removeStructuredActivityNode.
   */
  public void removeStructuredActivityNodeAt(int index) {
    checkModifiable();
    removeStructuredActivityNode(getStructuredActivityNode(index));
  }

  /**
   * The new list is filled completely before setElements is called. A failing entry therefore
   * leaves the region's elements as they were. A null array counts as zero length and hands
   * setElements an empty list. A null entry passes the cast but throws NullPointerException at
   * getModelObject.
   */
  public void setStructuredActivityNodes(StructuredActivityNode[] structuredActivityNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = structuredActivityNodes == null ? 0 : structuredActivityNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) structuredActivityNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countStructuredActivityNodes() {
    return node.countElements("StructuredActivityNode");
  }

  public Iterator iterateStructuredActivityNodes() {
    return new ElementIterator(node.iterateElements("StructuredActivityNode"));
  }

  /**
   * A null array from the model is returned as null, not as an empty array. An empty array comes
   * back empty. Each entry is wrapped by create and cast, so a wrapper of another type throws
   * ClassCastException.
   */
  public StructuredActivityNode[] getStructuredActivityNodes() {
    ModelObject[] array = node.getElements("StructuredActivityNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    StructuredActivityNode[] result = new StructuredActivityNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (StructuredActivityNode) create(array[i]);
    }
    return result;
  }

  public StructuredActivityNode getFirstStructuredActivityNode() {
    checkModifiable();
    return (StructuredActivityNode) create(node.getFirstElement("StructuredActivityNode"));
  }

  public StructuredActivityNode getStructuredActivityNodeByName(String value) {
    return (StructuredActivityNode) create(node.getElementByName("StructuredActivityNode", value));
  }

  public void addConditionalNode(ConditionalNode conditionalNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) conditionalNode).getModelObject());
  }

  public void removeConditionalNode(ConditionalNode conditionalNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) conditionalNode).getModelObject());
  }

  public ConditionalNode getConditionalNode(int index) {
    return (ConditionalNode) create(node.getElementAt("ConditionalNode", index));
  }

  public void removeConditionalNodeAt(int index) {
    checkModifiable();
    removeConditionalNode(getConditionalNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setConditionalNodes(ConditionalNode[] conditionalNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = conditionalNodes == null ? 0 : conditionalNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) conditionalNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countConditionalNodes() {
    return node.countElements("ConditionalNode");
  }

  public Iterator iterateConditionalNodes() {
    return new ElementIterator(node.iterateElements("ConditionalNode"));
  }

  public ConditionalNode[] getConditionalNodes() {
    ModelObject[] array = node.getElements("ConditionalNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ConditionalNode[] result = new ConditionalNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ConditionalNode) create(array[i]);
    }
    return result;
  }

  public ConditionalNode getFirstConditionalNode() {
    checkModifiable();
    return (ConditionalNode) create(node.getFirstElement("ConditionalNode"));
  }

  public ConditionalNode getConditionalNodeByName(String value) {
    return (ConditionalNode) create(node.getElementByName("ConditionalNode", value));
  }

  public void addLoopNode(LoopNode loopNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) loopNode).getModelObject());
  }

  public void removeLoopNode(LoopNode loopNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) loopNode).getModelObject());
  }

  public LoopNode getLoopNode(int index) {
    return (LoopNode) create(node.getElementAt("LoopNode", index));
  }

  public void removeLoopNodeAt(int index) {
    checkModifiable();
    removeLoopNode(getLoopNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setLoopNodes(LoopNode[] loopNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = loopNodes == null ? 0 : loopNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) loopNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countLoopNodes() {
    return node.countElements("LoopNode");
  }

  public Iterator iterateLoopNodes() {
    return new ElementIterator(node.iterateElements("LoopNode"));
  }

  public LoopNode[] getLoopNodes() {
    ModelObject[] array = node.getElements("LoopNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    LoopNode[] result = new LoopNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (LoopNode) create(array[i]);
    }
    return result;
  }

  public LoopNode getFirstLoopNode() {
    checkModifiable();
    return (LoopNode) create(node.getFirstElement("LoopNode"));
  }

  public LoopNode getLoopNodeByName(String value) {
    return (LoopNode) create(node.getElementByName("LoopNode", value));
  }

  public void addSequenceNode(SequenceNode sequenceNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) sequenceNode).getModelObject());
  }

  public void removeSequenceNode(SequenceNode sequenceNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) sequenceNode).getModelObject());
  }

  public SequenceNode getSequenceNode(int index) {
    return (SequenceNode) create(node.getElementAt("SequenceNode", index));
  }

  public void removeSequenceNodeAt(int index) {
    checkModifiable();
    removeSequenceNode(getSequenceNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setSequenceNodes(SequenceNode[] sequenceNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = sequenceNodes == null ? 0 : sequenceNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) sequenceNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countSequenceNodes() {
    return node.countElements("SequenceNode");
  }

  public Iterator iterateSequenceNodes() {
    return new ElementIterator(node.iterateElements("SequenceNode"));
  }

  public SequenceNode[] getSequenceNodes() {
    ModelObject[] array = node.getElements("SequenceNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    SequenceNode[] result = new SequenceNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (SequenceNode) create(array[i]);
    }
    return result;
  }

  public SequenceNode getFirstSequenceNode() {
    checkModifiable();
    return (SequenceNode) create(node.getFirstElement("SequenceNode"));
  }

  public SequenceNode getSequenceNodeByName(String value) {
    return (SequenceNode) create(node.getElementByName("SequenceNode", value));
  }

  public void addActivityAction(ActivityAction action) {
    checkModifiable();
    node.addElement(((ModelElementBase) action).getModelObject());
  }

  public void removeActivityAction(ActivityAction action) {
    checkModifiable();
    node.removeElement(((ModelElementBase) action).getModelObject());
  }

  public ActivityAction getActivityAction(int index) {
    return (ActivityAction) create(node.getElementAt("ActivityAction", index));
  }

  public void removeActivityActionAt(int index) {
    checkModifiable();
    removeActivityAction(getActivityAction(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setActivityActions(ActivityAction[] actions) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = actions == null ? 0 : actions.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) actions[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countActivityActions() {
    return node.countElements("ActivityAction");
  }

  public Iterator iterateActivityActions() {
    return new ElementIterator(node.iterateElements("ActivityAction"));
  }

  public ActivityAction[] getActivityActions() {
    ModelObject[] array = node.getElements("ActivityAction");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ActivityAction[] result = new ActivityAction[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ActivityAction) create(array[i]);
    }
    return result;
  }

  public ActivityAction getFirstActivityAction() {
    checkModifiable();
    return (ActivityAction) create(node.getFirstElement("ActivityAction"));
  }

  public ActivityAction getActivityActionByName(String value) {
    return (ActivityAction) create(node.getElementByName("ActivityAction", value));
  }

  public void addActivityEdgeConnector(ActivityEdgeConnector connector) {
    checkModifiable();
    node.addElement(((ModelElementBase) connector).getModelObject());
  }

  public void removeActivityEdgeConnector(ActivityEdgeConnector connector) {
    checkModifiable();
    node.removeElement(((ModelElementBase) connector).getModelObject());
  }

  public ActivityEdgeConnector getActivityEdgeConnector(int index) {
    return (ActivityEdgeConnector) create(node.getElementAt("ActivityEdgeConnector", index));
  }

  public void removeActivityEdgeConnectorAt(int index) {
    checkModifiable();
    removeActivityEdgeConnector(getActivityEdgeConnector(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setActivityEdgeConnectors(ActivityEdgeConnector[] connectors) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = connectors == null ? 0 : connectors.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) connectors[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countActivityEdgeConnectors() {
    return node.countElements("ActivityEdgeConnector");
  }

  public Iterator iterateActivityEdgeConnectors() {
    return new ElementIterator(node.iterateElements("ActivityEdgeConnector"));
  }

  public ActivityEdgeConnector[] getActivityEdgeConnectors() {
    ModelObject[] array = node.getElements("ActivityEdgeConnector");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ActivityEdgeConnector[] result = new ActivityEdgeConnector[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ActivityEdgeConnector) create(array[i]);
    }
    return result;
  }

  public ActivityEdgeConnector getFirstActivityEdgeConnector() {
    checkModifiable();
    return (ActivityEdgeConnector) create(node.getFirstElement("ActivityEdgeConnector"));
  }

  public ActivityEdgeConnector getActivityEdgeConnectorByName(String value) {
    return (ActivityEdgeConnector) create(node.getElementByName("ActivityEdgeConnector", value));
  }

  public void addActivityFinalNode(ActivityFinalNode finalNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) finalNode).getModelObject());
  }

  public void removeActivityFinalNode(ActivityFinalNode finalNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) finalNode).getModelObject());
  }

  public ActivityFinalNode getActivityFinalNode(int index) {
    return (ActivityFinalNode) create(node.getElementAt("ActivityFinalNode", index));
  }

  public void removeActivityFinalNodeAt(int index) {
    checkModifiable();
    removeActivityFinalNode(getActivityFinalNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setActivityFinalNodes(ActivityFinalNode[] finalNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = finalNodes == null ? 0 : finalNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) finalNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countActivityFinalNodes() {
    return node.countElements("ActivityFinalNode");
  }

  public Iterator iterateActivityFinalNodes() {
    return new ElementIterator(node.iterateElements("ActivityFinalNode"));
  }

  public ActivityFinalNode[] getActivityFinalNodes() {
    ModelObject[] array = node.getElements("ActivityFinalNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ActivityFinalNode[] result = new ActivityFinalNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ActivityFinalNode) create(array[i]);
    }
    return result;
  }

  public ActivityFinalNode getFirstActivityFinalNode() {
    checkModifiable();
    return (ActivityFinalNode) create(node.getFirstElement("ActivityFinalNode"));
  }

  public ActivityFinalNode getActivityFinalNodeByName(String value) {
    return (ActivityFinalNode) create(node.getElementByName("ActivityFinalNode", value));
  }

  public void addDecisionNode(DecisionNode decisionNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) decisionNode).getModelObject());
  }

  public void removeDecisionNode(DecisionNode decisionNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) decisionNode).getModelObject());
  }

  public DecisionNode getDecisionNode(int index) {
    return (DecisionNode) create(node.getElementAt("DecisionNode", index));
  }

  public void removeDecisionNodeAt(int index) {
    checkModifiable();
    removeDecisionNode(getDecisionNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setDecisionNodes(DecisionNode[] decisionNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = decisionNodes == null ? 0 : decisionNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) decisionNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countDecisionNodes() {
    return node.countElements("DecisionNode");
  }

  public Iterator iterateDecisionNodes() {
    return new ElementIterator(node.iterateElements("DecisionNode"));
  }

  public DecisionNode[] getDecisionNodes() {
    ModelObject[] array = node.getElements("DecisionNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    DecisionNode[] result = new DecisionNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (DecisionNode) create(array[i]);
    }
    return result;
  }

  public DecisionNode getFirstDecisionNode() {
    checkModifiable();
    return (DecisionNode) create(node.getFirstElement("DecisionNode"));
  }

  public DecisionNode getDecisionNodeByName(String value) {
    return (DecisionNode) create(node.getElementByName("DecisionNode", value));
  }

  public void addInitialNode(SignalResultProperties initialNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) initialNode).getModelObject());
  }

  public void removeInitialNode(SignalResultProperties initialNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) initialNode).getModelObject());
  }

  /**
   * Entries stored under the key "InitialNode" are handed out as SignalResultProperties. Whatever
   * create returns for them must implement that type, or the cast throws.
   */
  public SignalResultProperties getInitialNode(int index) {
    return (SignalResultProperties) create(node.getElementAt("InitialNode", index));
  }

  public void removeInitialNodeAt(int index) {
    checkModifiable();
    removeInitialNode(getInitialNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setInitialNodes(SignalResultProperties[] initialNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = initialNodes == null ? 0 : initialNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) initialNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countInitialNodes() {
    return node.countElements("InitialNode");
  }

  public Iterator iterateInitialNodes() {
    return new ElementIterator(node.iterateElements("InitialNode"));
  }

  public SignalResultProperties[] getInitialNodes() {
    ModelObject[] array = node.getElements("InitialNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    SignalResultProperties[] result = new SignalResultProperties[length];
    for (int i = 0; i < length; i++) {
      result[i] = (SignalResultProperties) create(array[i]);
    }
    return result;
  }

  public SignalResultProperties getFirstInitialNode() {
    checkModifiable();
    return (SignalResultProperties) create(node.getFirstElement("InitialNode"));
  }

  public SignalResultProperties getInitialNodeByName(String value) {
    return (SignalResultProperties) create(node.getElementByName("InitialNode", value));
  }

  public void addMergeNode(MergeNode mergeNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) mergeNode).getModelObject());
  }

  public void removeMergeNode(MergeNode mergeNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) mergeNode).getModelObject());
  }

  public MergeNode getMergeNode(int index) {
    return (MergeNode) create(node.getElementAt("MergeNode", index));
  }

  public void removeMergeNodeAt(int index) {
    checkModifiable();
    removeMergeNode(getMergeNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setMergeNodes(MergeNode[] mergeNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = mergeNodes == null ? 0 : mergeNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) mergeNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countMergeNodes() {
    return node.countElements("MergeNode");
  }

  public Iterator iterateMergeNodes() {
    return new ElementIterator(node.iterateElements("MergeNode"));
  }

  public MergeNode[] getMergeNodes() {
    ModelObject[] array = node.getElements("MergeNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    MergeNode[] result = new MergeNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (MergeNode) create(array[i]);
    }
    return result;
  }

  public MergeNode getFirstMergeNode() {
    checkModifiable();
    return (MergeNode) create(node.getFirstElement("MergeNode"));
  }

  public MergeNode getMergeNodeByName(String value) {
    return (MergeNode) create(node.getElementByName("MergeNode", value));
  }

  public void addForkNode(ForkNode forkNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) forkNode).getModelObject());
  }

  public void removeForkNode(ForkNode forkNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) forkNode).getModelObject());
  }

  public ForkNode getForkNode(int index) {
    return (ForkNode) create(node.getElementAt("ForkNode", index));
  }

  public void removeForkNodeAt(int index) {
    checkModifiable();
    removeForkNode(getForkNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setForkNodes(ForkNode[] forkNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = forkNodes == null ? 0 : forkNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) forkNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countForkNodes() {
    return node.countElements("ForkNode");
  }

  public Iterator iterateForkNodes() {
    return new ElementIterator(node.iterateElements("ForkNode"));
  }

  public ForkNode[] getForkNodes() {
    ModelObject[] array = node.getElements("ForkNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ForkNode[] result = new ForkNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ForkNode) create(array[i]);
    }
    return result;
  }

  public ForkNode getFirstForkNode() {
    checkModifiable();
    return (ForkNode) create(node.getFirstElement("ForkNode"));
  }

  public ForkNode getForkNodeByName(String value) {
    return (ForkNode) create(node.getElementByName("ForkNode", value));
  }

  public void addJoinNode(JoinNode joinNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) joinNode).getModelObject());
  }

  public void removeJoinNode(JoinNode joinNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) joinNode).getModelObject());
  }

  public JoinNode getJoinNode(int index) {
    return (JoinNode) create(node.getElementAt("JoinNode", index));
  }

  public void removeJoinNodeAt(int index) {
    checkModifiable();
    removeJoinNode(getJoinNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setJoinNodes(JoinNode[] joinNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = joinNodes == null ? 0 : joinNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) joinNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countJoinNodes() {
    return node.countElements("JoinNode");
  }

  public Iterator iterateJoinNodes() {
    return new ElementIterator(node.iterateElements("JoinNode"));
  }

  public JoinNode[] getJoinNodes() {
    ModelObject[] array = node.getElements("JoinNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    JoinNode[] result = new JoinNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (JoinNode) create(array[i]);
    }
    return result;
  }

  public JoinNode getFirstJoinNode() {
    checkModifiable();
    return (JoinNode) create(node.getFirstElement("JoinNode"));
  }

  public JoinNode getJoinNodeByName(String value) {
    return (JoinNode) create(node.getElementByName("JoinNode", value));
  }

  public void addFlowFinalNode(FlowFinalNode flowFinalNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) flowFinalNode).getModelObject());
  }

  public void removeFlowFinalNode(FlowFinalNode flowFinalNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) flowFinalNode).getModelObject());
  }

  public FlowFinalNode getFlowFinalNode(int index) {
    return (FlowFinalNode) create(node.getElementAt("FlowFinalNode", index));
  }

  public void removeFlowFinalNodeAt(int index) {
    checkModifiable();
    removeFlowFinalNode(getFlowFinalNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setFlowFinalNodes(FlowFinalNode[] flowFinalNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = flowFinalNodes == null ? 0 : flowFinalNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) flowFinalNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countFlowFinalNodes() {
    return node.countElements("FlowFinalNode");
  }

  public Iterator iterateFlowFinalNodes() {
    return new ElementIterator(node.iterateElements("FlowFinalNode"));
  }

  public FlowFinalNode[] getFlowFinalNodes() {
    ModelObject[] array = node.getElements("FlowFinalNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    FlowFinalNode[] result = new FlowFinalNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (FlowFinalNode) create(array[i]);
    }
    return result;
  }

  public FlowFinalNode getFirstFlowFinalNode() {
    checkModifiable();
    return (FlowFinalNode) create(node.getFirstElement("FlowFinalNode"));
  }

  public FlowFinalNode getFlowFinalNodeByName(String value) {
    return (FlowFinalNode) create(node.getElementByName("FlowFinalNode", value));
  }

  public void addSendSignalAction(SendSignalAction action) {
    checkModifiable();
    node.addElement(((ModelElementBase) action).getModelObject());
  }

  public void removeSendSignalAction(SendSignalAction action) {
    checkModifiable();
    node.removeElement(((ModelElementBase) action).getModelObject());
  }

  public SendSignalAction getSendSignalAction(int index) {
    return (SendSignalAction) create(node.getElementAt("SendSignalAction", index));
  }

  public void removeSendSignalActionAt(int index) {
    checkModifiable();
    removeSendSignalAction(getSendSignalAction(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setSendSignalActions(SendSignalAction[] actions) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = actions == null ? 0 : actions.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) actions[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countSendSignalActions() {
    return node.countElements("SendSignalAction");
  }

  public Iterator iterateSendSignalActions() {
    return new ElementIterator(node.iterateElements("SendSignalAction"));
  }

  public SendSignalAction[] getSendSignalActions() {
    ModelObject[] array = node.getElements("SendSignalAction");
    if (array == null) {
      return null;
    }
    int length = array.length;
    SendSignalAction[] result = new SendSignalAction[length];
    for (int i = 0; i < length; i++) {
      result[i] = (SendSignalAction) create(array[i]);
    }
    return result;
  }

  public SendSignalAction getFirstSendSignalAction() {
    checkModifiable();
    return (SendSignalAction) create(node.getFirstElement("SendSignalAction"));
  }

  public SendSignalAction getSendSignalActionByName(String value) {
    return (SendSignalAction) create(node.getElementByName("SendSignalAction", value));
  }

  public void addExpansionRegion(ExpansionRegion region) {
    checkModifiable();
    node.addElement(((ModelElementBase) region).getModelObject());
  }

  public void removeExpansionRegion(ExpansionRegion region) {
    checkModifiable();
    node.removeElement(((ModelElementBase) region).getModelObject());
  }

  public ExpansionRegion getExpansionRegion(int index) {
    return (ExpansionRegion) create(node.getElementAt("ExpansionRegion", index));
  }

  public void removeExpansionRegionAt(int index) {
    checkModifiable();
    removeExpansionRegion(getExpansionRegion(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setExpansionRegions(ExpansionRegion[] regions) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = regions == null ? 0 : regions.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) regions[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countExpansionRegions() {
    return node.countElements("ExpansionRegion");
  }

  public Iterator iterateExpansionRegions() {
    return new ElementIterator(node.iterateElements("ExpansionRegion"));
  }

  public ExpansionRegion[] getExpansionRegions() {
    ModelObject[] array = node.getElements("ExpansionRegion");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ExpansionRegion[] result = new ExpansionRegion[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ExpansionRegion) create(array[i]);
    }
    return result;
  }

  public ExpansionRegion getFirstExpansionRegion() {
    checkModifiable();
    return (ExpansionRegion) create(node.getFirstElement("ExpansionRegion"));
  }

  public ExpansionRegion getExpansionRegionByName(String value) {
    return (ExpansionRegion) create(node.getElementByName("ExpansionRegion", value));
  }

  public void addExpansionNode(ExpansionNodeElement expansionNodeElement) {
    checkModifiable();
    node.addElement(((ModelElementBase) expansionNodeElement).getModelObject());
  }

  public void removeExpansionNode(ExpansionNodeElement expansionNodeElement) {
    checkModifiable();
    node.removeElement(((ModelElementBase) expansionNodeElement).getModelObject());
  }

  public ExpansionNodeElement getExpansionNode(int index) {
    return (ExpansionNodeElement) create(node.getElementAt("ExpansionNode", index));
  }

  public void removeExpansionNodeAt(int index) {
    checkModifiable();
    removeExpansionNode(getExpansionNode(index));
  }

  /**
   * Entries are ExpansionNodeElement wrappers; the kind key used by the reads in this group is
   * "ExpansionNode". A null array yields an empty list.
   */
  public void setExpansionNodes(ExpansionNodeElement[] expansionNodeElements) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = expansionNodeElements == null ? 0 : expansionNodeElements.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) expansionNodeElements[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countExpansionNodes() {
    return node.countElements("ExpansionNode");
  }

  public Iterator iterateExpansionNodes() {
    return new ElementIterator(node.iterateElements("ExpansionNode"));
  }

  public ExpansionNodeElement[] getExpansionNodes() {
    ModelObject[] array = node.getElements("ExpansionNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ExpansionNodeElement[] result = new ExpansionNodeElement[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ExpansionNodeElement) create(array[i]);
    }
    return result;
  }

  public ExpansionNodeElement getFirstExpansionNode() {
    checkModifiable();
    return (ExpansionNodeElement) create(node.getFirstElement("ExpansionNode"));
  }

  public ExpansionNodeElement getExpansionNodeByName(String value) {
    return (ExpansionNodeElement) create(node.getElementByName("ExpansionNode", value));
  }

  public void addAcceptEventAction(AcceptEventAction action) {
    checkModifiable();
    node.addElement(((ModelElementBase) action).getModelObject());
  }

  public void removeAcceptEventAction(AcceptEventAction action) {
    checkModifiable();
    node.removeElement(((ModelElementBase) action).getModelObject());
  }

  public AcceptEventAction getAcceptEventAction(int index) {
    return (AcceptEventAction) create(node.getElementAt("AcceptEventAction", index));
  }

  public void removeAcceptEventActionAt(int index) {
    checkModifiable();
    removeAcceptEventAction(getAcceptEventAction(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setAcceptEventActions(AcceptEventAction[] actions) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = actions == null ? 0 : actions.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) actions[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countAcceptEventActions() {
    return node.countElements("AcceptEventAction");
  }

  public Iterator iterateAcceptEventActions() {
    return new ElementIterator(node.iterateElements("AcceptEventAction"));
  }

  public AcceptEventAction[] getAcceptEventActions() {
    ModelObject[] array = node.getElements("AcceptEventAction");
    if (array == null) {
      return null;
    }
    int length = array.length;
    AcceptEventAction[] result = new AcceptEventAction[length];
    for (int i = 0; i < length; i++) {
      result[i] = (AcceptEventAction) create(array[i]);
    }
    return result;
  }

  public AcceptEventAction getFirstAcceptEventAction() {
    checkModifiable();
    return (AcceptEventAction) create(node.getFirstElement("AcceptEventAction"));
  }

  public AcceptEventAction getAcceptEventActionByName(String value) {
    return (AcceptEventAction) create(node.getElementByName("AcceptEventAction", value));
  }

  public void addObjectNode(ObjectNode objectNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) objectNode).getModelObject());
  }

  public void removeObjectNode(ObjectNode objectNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) objectNode).getModelObject());
  }

  public ObjectNode getObjectNode(int index) {
    return (ObjectNode) create(node.getElementAt("ObjectNode", index));
  }

  public void removeObjectNodeAt(int index) {
    checkModifiable();
    removeObjectNode(getObjectNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setObjectNodes(ObjectNode[] objectNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = objectNodes == null ? 0 : objectNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) objectNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countObjectNodes() {
    return node.countElements("ObjectNode");
  }

  public Iterator iterateObjectNodes() {
    return new ElementIterator(node.iterateElements("ObjectNode"));
  }

  public ObjectNode[] getObjectNodes() {
    ModelObject[] array = node.getElements("ObjectNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ObjectNode[] result = new ObjectNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ObjectNode) create(array[i]);
    }
    return result;
  }

  public ObjectNode getFirstObjectNode() {
    checkModifiable();
    return (ObjectNode) create(node.getFirstElement("ObjectNode"));
  }

  public ObjectNode getObjectNodeByName(String value) {
    return (ObjectNode) create(node.getElementByName("ObjectNode", value));
  }

  public void addCentralBufferNode(CentralBufferNode centralBufferNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) centralBufferNode).getModelObject());
  }

  public void removeCentralBufferNode(CentralBufferNode centralBufferNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) centralBufferNode).getModelObject());
  }

  public CentralBufferNode getCentralBufferNode(int index) {
    return (CentralBufferNode) create(node.getElementAt("CentralBufferNode", index));
  }

  public void removeCentralBufferNodeAt(int index) {
    checkModifiable();
    removeCentralBufferNode(getCentralBufferNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setCentralBufferNodes(CentralBufferNode[] centralBufferNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = centralBufferNodes == null ? 0 : centralBufferNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) centralBufferNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countCentralBufferNodes() {
    return node.countElements("CentralBufferNode");
  }

  public Iterator iterateCentralBufferNodes() {
    return new ElementIterator(node.iterateElements("CentralBufferNode"));
  }

  public CentralBufferNode[] getCentralBufferNodes() {
    ModelObject[] array = node.getElements("CentralBufferNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    CentralBufferNode[] result = new CentralBufferNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (CentralBufferNode) create(array[i]);
    }
    return result;
  }

  public CentralBufferNode getFirstCentralBufferNode() {
    checkModifiable();
    return (CentralBufferNode) create(node.getFirstElement("CentralBufferNode"));
  }

  public CentralBufferNode getCentralBufferNodeByName(String value) {
    return (CentralBufferNode) create(node.getElementByName("CentralBufferNode", value));
  }

  public void addDataStoreNode(DataStoreNode dataStoreNode) {
    checkModifiable();
    node.addElement(((ModelElementBase) dataStoreNode).getModelObject());
  }

  public void removeDataStoreNode(DataStoreNode dataStoreNode) {
    checkModifiable();
    node.removeElement(((ModelElementBase) dataStoreNode).getModelObject());
  }

  public DataStoreNode getDataStoreNode(int index) {
    return (DataStoreNode) create(node.getElementAt("DataStoreNode", index));
  }

  public void removeDataStoreNodeAt(int index) {
    checkModifiable();
    removeDataStoreNode(getDataStoreNode(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setDataStoreNodes(DataStoreNode[] dataStoreNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = dataStoreNodes == null ? 0 : dataStoreNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) dataStoreNodes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countDataStoreNodes() {
    return node.countElements("DataStoreNode");
  }

  public Iterator iterateDataStoreNodes() {
    return new ElementIterator(node.iterateElements("DataStoreNode"));
  }

  public DataStoreNode[] getDataStoreNodes() {
    ModelObject[] array = node.getElements("DataStoreNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    DataStoreNode[] result = new DataStoreNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (DataStoreNode) create(array[i]);
    }
    return result;
  }

  public DataStoreNode getFirstDataStoreNode() {
    checkModifiable();
    return (DataStoreNode) create(node.getFirstElement("DataStoreNode"));
  }

  public DataStoreNode getDataStoreNodeByName(String value) {
    return (DataStoreNode) create(node.getElementByName("DataStoreNode", value));
  }

  public void addNote(Note note) {
    checkModifiable();
    this.node.addElement(((ModelElementBase) note).getModelObject());
  }

  public void removeNote(Note note) {
    checkModifiable();
    this.node.removeElement(((ModelElementBase) note).getModelObject());
  }

  /**
   * This group uses the key "NOTE" in upper case. Every Note method below must use exactly that
   * string, or counts and lookups will miss the notes.
   */
  public Note getNote(int index) {
    return (Note) create(node.getElementAt("NOTE", index));
  }

  public void removeNoteAt(int index) {
    checkModifiable();
    this.removeNote(getNote(index));
  }

  /**
   * Same rules as setStructuredActivityNodes. A null array yields an empty list, and a null entry
   * throws before setElements runs.
   */
  public void setNotes(Note[] notes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    int length = notes == null ? 0 : notes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElementBase) notes[i]).getModelObject());
    }
    node.setElements(list);
  }

  public int countNotes() {
    return node.countElements("NOTE");
  }

  public Iterator iterateNotes() {
    return new ElementIterator(node.iterateElements("NOTE"));
  }

  public Note[] getNotes() {
    ModelObject[] array = node.getElements("NOTE");
    if (array == null) {
      return null;
    }
    int length = array.length;
    Note[] result = new Note[length];
    for (int i = 0; i < length; i++) {
      result[i] = (Note) create(array[i]);
    }
    return result;
  }

  public Note getFirstNote() {
    checkModifiable();
    return (Note) create(node.getFirstElement("NOTE"));
  }

  public Note getNoteByName(String value) {
    return (Note) create(node.getElementByName("NOTE", value));
  }

  @Override
  public int getCommentCount() {
    return this.node.getCommentCount();
  }

  @Override
  public LinkedElement[] getComments() {
    // A null array from the node is returned as null. Each entry is wrapped by create and must be
    // a LinkedElement.
    LinkedElementModel[] array = this.node.getComments();
    if (array == null) {
      return null;
    }
    int length = array.length;
    LinkedElement[] result = new LinkedElement[length];
    for (int i = 0; i < length; i++) {
      result[i] = (LinkedElement) create(array[i]);
    }
    return result;
  }

  @Override
  public Iterator getCommentIterator() {
    return new ElementIterator(this.node.iterateComments());
  }

  @Override
  public int countEdges() {
    return this.node.countEdges();
  }

  @Override
  public LinkedElement[] getEdges() {
    // A null array from the node is returned as null. Each entry is wrapped and must be a
    // LinkedElement.
    LinkedElementModel[] array = this.node.getEdges();
    if (array == null) {
      return null;
    }
    int length = array.length;
    LinkedElement[] result = new LinkedElement[length];
    for (int i = 0; i < length; i++) {
      result[i] = (LinkedElement) create(array[i]);
    }
    return result;
  }

  @Override
  public Iterator iterateEdges() {
    return new ElementIterator(this.node.iterateEdges());
  }

  @Override
  public int countPartitions() {
    return this.node.countPartitions();
  }

  @Override
  public ActivityGroup[] getPartitions() {
    // A null array from the node is returned as null. Each partition is wrapped and must be an
    // ActivityGroup.
    ActivityGroupModel[] array = this.node.getPartitions();
    if (array == null) {
      return null;
    }
    int length = array.length;
    ActivityGroup[] result = new ActivityGroup[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ActivityGroup) create(array[i]);
    }
    return result;
  }

  @Override
  public Iterator iteratePartitions() {
    return new ElementIterator(this.node.iteratePartitions());
  }

  @Override
  public int countGroups() {
    return this.node.countGroups();
  }

  @Override
  public ActivityGroup[] getGroups() {
    // A null array from the node is returned as null. Each group is wrapped and must be an
    // ActivityGroup.
    ActivityGroupModel[] array = this.node.getGroups();
    if (array == null) {
      return null;
    }
    int length = array.length;
    ActivityGroup[] result = new ActivityGroup[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ActivityGroup) create(array[i]);
    }
    return result;
  }

  @Override
  public Iterator iterateGroups() {
    return new ElementIterator(this.node.iterateGroups());
  }

  public void addActivityParameterNode(ActivityParameterNode activityParameterNode) {
    // Parameter nodes are kept in parameterNodeList rather than through addElement. The count,
    // index and array methods below read that same list.
    this.node.parameterNodeList().add(((ModelElementBase) activityParameterNode).getModelObject());
  }

  public void removeActivityParameterNode(ActivityParameterNode activityParameterNode) {
    this.node.parameterNodeList().remove(((ModelElementBase) activityParameterNode).getModelObject());
  }

  public ActivityParameterNode getActivityParameterNode(int index) {
    return (ActivityParameterNode) create(this.node.parameterNodeList().get(index));
  }

  public void removeActivityParameterNodeAt(int index) {
    // Resolves the index to a wrapper first, then removes by that wrapper's model object.
    this.removeActivityParameterNode(getActivityParameterNode(index));
  }

  public int countActivityParameterNodes() {
    return this.node.parameterNodeList().count();
  }

  public Iterator iterateActivityParameterNodes() {
    return new ElementIterator(this.node.parameterNodeList().iterate());
  }

  public ActivityParameterNode[] getActivityParameterNodes() {
    // A null array from the list is returned as null; an empty list gives an empty array.
    ModelObject[] array = this.node.parameterNodeList().toArray();
    if (array == null) {
      return null;
    }
    int length = array.length;
    ActivityParameterNode[] result = new ActivityParameterNode[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ActivityParameterNode) create(array[i]);
    }
    return result;
  }

  public void setSingleExecution(boolean singleExecution) {
    checkModifiable();
    // Single execution is held in the node's mustIsolate flag. isSingleExecution reads the same
    // flag.
    this.node.setMustIsolate(singleExecution);
  }

  public boolean isSingleExecution() {
    return this.node.isMustIsolate();
  }

  public void setReadOnly(boolean readOnly) {
    checkModifiable();
    // Read-only here is the node's leaf flag. It does not change what checkModifiable allows.
    this.node.setLeaf(readOnly);
  }

  public boolean isReadOnly() {
    return this.node.isLeaf();
  }

  public void setVisibilityName(String visibilityValue) {
    checkModifiable();
    // The name is converted through Visibility.fromName before storage, so only names that enum
    // accepts round-trip through getVisibilityName.
    this.node.setVisibility(Visibility.fromName(visibilityValue));
  }

  public String getVisibilityName() {
    Visibility visibility = this.node.getVisibility();
    // A node with no visibility set yields null, not a default name.
    return visibility == null ? null : visibility.toName();
  }

  @Override
  public void addEffect(String effectName) {
    // With no subscription the name goes straight into the stereotype list along with the node's
    // current tag values. A null array and an empty array both take this path.
    Subscription[] array = this.node.getSubscriptions();
    if (array == null || array.length == 0) {
      this.node.getStereotypes().addNamed(effectName, this.node.iterateTagValues());
    } else {
      // shown in a diagram: route the change through the stereotype service with the diagram's change tracker
      AddEffectAction addEffectAction = new AddEffectAction(this, effectName);
      // Only the first subscription's target is used. It must be a DiagramShape, or the cast
      // throws ClassCastException before anything is dispatched.
      DiagramShape diagramElement = (DiagramShape) array[0].getTarget();
      // The change tracker is reached through diagram, session and layer in turn, so a null at any
      // step throws NullPointerException and no stereotype is added.
      ChangeTracker changeTracker = diagramElement.getDiagram().getSession().getLayer().getChangeTracker();
      // The key "stereotypes" must match the feature name the model uses for its stereotype list;
      // the service receives that holder to change.
      ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.node.getFeatureDescriptor("stereotypes");
      StereotypeService.getInstance().dispatch(addEffectAction, diagramElement, proxyValueHolder, changeTracker);
    }
  }

  @Override
  public void removeEffect(String effectName) {
    StereotypeList stereotypes;
    // A missing stereotype list makes removal a no-op, not an error.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      stereotypes.removeByName(effectName);
    }
  }

  @Override
  public void addEffect(Stereotype effect) {
    // Null is rejected before the base-type comparison, which would otherwise fail on
    // effect.getCaption().
    if (effect == null) {
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }
    // The stereotype may only be applied when its caption equals the node's base type exactly,
    // since String.equals is case-sensitive. This check runs before the subscription check, so a
    // mismatch never reaches the diagram path.
    if (!this.node.getBaseType().equals(effect.getCaption())) {
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }
    // Applies the same split as addEffect(String). Unsubscribed nodes get the model object added
    // directly. Subscribed nodes go through StereotypeService with an ApplyStereotypeAction and
    // the first subscription's diagram shape.
    Subscription[] array = this.node.getSubscriptions();
    if (array == null || array.length == 0) {
      this.node.getStereotypes().add(((ModelElementBase) effect).getModelObject());
    } else {
      ApplyStereotypeAction applyStereotypeAction = new ApplyStereotypeAction(this, effect);
      DiagramShape diagramElement = (DiagramShape) array[0].getTarget();
      ChangeTracker changeTracker = diagramElement.getDiagram().getSession().getLayer().getChangeTracker();
      ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.node.getFeatureDescriptor("stereotypes");
      StereotypeService.getInstance().dispatch(applyStereotypeAction, diagramElement, proxyValueHolder, changeTracker);
    }
  }

  @Override
  public void removeEffect(Stereotype effect) {
    StereotypeList stereotypes;
    // A missing stereotype list makes removal a no-op. Otherwise the effect must be a
    // ModelElementBase for its model object to be looked up.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      stereotypes.remove(((ModelElementBase) effect).getModelObject());
    }
  }

  @Override
  public boolean hasEffect(String effectName) {
    StereotypeList stereotypes;
    // No stereotype list means no effect is applied, so the answer is false.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      return stereotypes.contains(effectName);
    }
    return false;
  }

  @Override
  public int getEffectCount() {
    StereotypeList stereotypes;
    // No stereotype list counts as zero applied effects.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      return stereotypes.count();
    }
    return 0;
  }

  public String[] getStereotypeNames() {
    StereotypeList stereotypes;
    // Two empty cases differ. With no stereotype list at all, null is returned. With a list whose
    // toArray gives null, a zero-length array is returned.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      ModelObject[] array = stereotypes.toArray();
      int length = array == null ? 0 : array.length;
      String[] result = new String[length];
      for (int i = 0; i < length; i++) {
        result[i] = array[i].getName();
      }
      return result;
    } else {
      return null;
    }
  }

  public Iterator iterateStereotypeNames() {
    StereotypeList stereotypes;
    if ((stereotypes = this.node.getStereotypes()) != null) {
      // Returns the shared empty iterator instead of null when there is no stereotype list, so
      // callers can always iterate.
      return new StereotypeIterator(stereotypes.iterate());
    } else {
      return EmptyIterator.INSTANCE;
    }
  }

  @Override
  public Iterator iterateRelatedElements() {
    // Requires a non-null stereotype list; a null one throws NullPointerException here rather than
    // yielding an empty iterator.
    return new ElementIterator(this.node.getStereotypes().iterate());
  }

  @Override
  public Stereotype[] getRelatedElements() {
    // Requires a non-null stereotype list. A null array from toArray is returned as null, and each
    // entry must wrap to a Stereotype.
    ModelObject[] array = this.node.getStereotypes().toArray();
    if (array == null) {
      return null;
    }
    int length = array.length;
    Stereotype[] result = new Stereotype[length];
    for (int i = 0; i < length; i++) {
      result[i] = (Stereotype) create(array[i]);
    }
    return result;
  }

  public void applyStereotype(String effectName) {
    // Same split as addEffect(String): added directly when nothing subscribes, otherwise
    // dispatched as an ApplyStereotypeNameAction with the first subscription's diagram shape and
    // its change tracker.
    Subscription[] array = this.node.getSubscriptions();
    if (array == null || array.length == 0) {
      this.node.getStereotypes().addNamed(effectName, this.node.iterateTagValues());
    } else {
      ApplyStereotypeNameAction applyStereotypeNameAction = new ApplyStereotypeNameAction(this, effectName);
      DiagramShape diagramElement = (DiagramShape) array[0].getTarget();
      ChangeTracker changeTracker = diagramElement.getDiagram().getSession().getLayer().getChangeTracker();
      ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.node.getFeatureDescriptor("stereotypes");
      StereotypeService.getInstance().dispatch(applyStereotypeNameAction, diagramElement, proxyValueHolder, changeTracker);
    }
  }

  public void unapplyStereotype(String effectName) {
    StereotypeList stereotypes;
    // A missing stereotype list makes removal a no-op.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      stereotypes.removeByName(effectName);
    }
  }

  public boolean isStereotypeApplied(String effectName) {
    StereotypeList stereotypes;
    // No stereotype list means nothing is applied, so the answer is false.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      return stereotypes.contains(effectName);
    }
    return false;
  }

  public int countAppliedStereotypes() {
    StereotypeList stereotypes;
    // No stereotype list counts as zero.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      return stereotypes.count();
    }
    return 0;
  }

  public String[] getAppliedStereotypeNames() {
    StereotypeList stereotypes;
    // Same two empty cases as getStereotypeNames: null without a list, a zero-length array when
    // toArray gives null.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      ModelObject[] array = stereotypes.toArray();
      int length = array == null ? 0 : array.length;
      String[] result = new String[length];
      for (int i = 0; i < length; i++) {
        result[i] = array[i].getName();
      }
      return result;
    } else {
      return null;
    }
  }

  public Iterator iterateAppliedStereotypeNames() {
    StereotypeList stereotypes;
    if ((stereotypes = this.node.getStereotypes()) != null) {
      return new StereotypeIterator(stereotypes.iterate());
    } else {
      return EmptyIterator.INSTANCE;
    }
  }

  public Iterator iterateAppliedStereotypes() {
    // Requires a non-null stereotype list, unlike iterateAppliedStereotypeNames, which falls back
    // to the empty iterator.
    return new ElementIterator(this.node.getStereotypes().iterate());
  }

  public Stereotype[] getAppliedStereotypes() {
    // Requires a non-null stereotype list. A null array from toArray is returned as null.
    ModelObject[] array = this.node.getStereotypes().toArray();
    if (array == null) {
      return null;
    }
    int length = array.length;
    Stereotype[] result = new Stereotype[length];
    for (int i = 0; i < length; i++) {
      result[i] = (Stereotype) create(array[i]);
    }
    return result;
  }

  @Override
  public void setPmStatus(PmStatusElement status) {
    checkModifiable();
    // Null clears the status. A non-null status must be a PmStatusElementImpl, whose element field
    // is stored, or the cast throws ClassCastException.
    if (status != null) {
      this.node.setPmStatus(((PmStatusElementImpl) status).element);
    } else {
      this.node.setPmStatus((PmStatus) null);
    }
  }

  @Override
  public PmStatusElement getPmStatus() {
    return (PmStatusElement) create(this.node.getPmStatus());
  }

  public void setQualityScore(int qualityScore) {
    this.checkModifiable();
    // The score is passed through unchanged; no range check is made here.
    this.node.setQualityScore(qualityScore);
  }

  @Override
  public int getQualityScore() {
    return this.node.getQualityScore();
  }

  public void setQualityReason(String value) {
    checkModifiable();
    this.node.setQualityReason(value);
  }

  @Override
  public String getQualityReason() {
    return this.node.getQualityReason();
  }

  public void addOwnedComment(Comment ownedComment) {
    // Owned comments live in commentList, apart from the linked comments counted by
    // getCommentCount.
    this.node.commentList().add(((ModelElementBase) ownedComment).getModelObject());
  }

  public void removeOwnedComment(Comment ownedComment) {
    this.node.commentList().remove(((ModelElementBase) ownedComment).getModelObject());
  }

  public Comment getOwnedComment(int index) {
    return (Comment) create(this.node.commentList().get(index));
  }

  public void removeOwnedCommentAt(int index) {
    // Resolves the index first, then removes by the wrapper's model object.
    this.removeOwnedComment(getOwnedComment(index));
  }

  public int countOwnedComments() {
    return this.node.commentList().count();
  }

  public Iterator iterateOwnedComments() {
    return new ElementIterator(this.node.commentList().iterate());
  }

  public Comment[] getOwnedComments() {
    ModelObject[] array = this.node.commentList().toArray();
    if (array == null) {
      return null;
    }
    int length = array.length;
    Comment[] result = new Comment[length];
    for (int i = 0; i < length; i++) {
      result[i] = (Comment) create(array[i]);
    }
    return result;
  }

  @Override
  public void setDocumentation(String documentation) {
    this.checkModifiable();
    this.node.setDocumentation(documentation);
  }

  @Override
  public String getDocumentation() {
    return this.node.getDocumentation();
  }

  @Override
  public void setDocumentationPlain(String documentation) {
    this.checkModifiable();
    this.node.setDocumentationPlain(documentation);
  }

  @Override
  public String getDocumentationPlain() {
    return this.node.getDocumentationPlain();
  }

  @Override
  public String getBodyText(boolean caption) {
    // The caption flag is passed through unchanged to the node's documentation text.
    return this.node.getDocumentationText(caption);
  }

  public void addOwnedElement(ConstraintElement ownedElement) {
    // Owned elements here are constraints, kept in constraintList.
    this.node.constraintList().add(((ModelElementBase) ownedElement).getModelObject());
  }

  public void removeOwnedElement(ConstraintElement ownedElement) {
    this.node.constraintList().remove(((ModelElementBase) ownedElement).getModelObject());
  }

  public ConstraintElement getOwnedElement(int index) {
    return (ConstraintElement) create(this.node.constraintList().get(index));
  }

  public void removeOwnedElementAt(int index) {
    // Resolves the index first, then removes by the wrapper's model object.
    this.removeOwnedElement(getOwnedElement(index));
  }

  public int countOwnedElements() {
    return this.node.constraintList().count();
  }

  public Iterator iterateOwnedElements() {
    return new ElementIterator(this.node.constraintList().iterate());
  }

  public ConstraintElement[] getOwnedElements() {
    ModelObject[] array = this.node.constraintList().toArray();
    if (array == null) {
      return null;
    }
    int length = array.length;
    ConstraintElement[] result = new ConstraintElement[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ConstraintElement) create(array[i]);
    }
    return result;
  }

  public void addPackageImport(Dependency packageImport) {
    // Package imports are Dependency wrappers kept in dependencyList.
    this.node.dependencyList().add(((ModelElementBase) packageImport).getModelObject());
  }

  public void removePackageImport(Dependency packageImport) {
    this.node.dependencyList().remove(((ModelElementBase) packageImport).getModelObject());
  }

  public Dependency getPackageImport(int index) {
    return (Dependency) create(this.node.dependencyList().get(index));
  }

  public void removePackageImportAt(int index) {
    // Resolves the index first, then removes by the wrapper's model object.
    this.removePackageImport(getPackageImport(index));
  }

  public int countPackageImports() {
    return this.node.dependencyList().count();
  }

  public Iterator iteratePackageImports() {
    return new ElementIterator(this.node.dependencyList().iterate());
  }

  public Dependency[] getPackageImports() {
    ModelObject[] array = this.node.dependencyList().toArray();
    if (array == null) {
      return null;
    }
    int length = array.length;
    Dependency[] result = new Dependency[length];
    for (int i = 0; i < length; i++) {
      result[i] = (Dependency) create(array[i]);
    }
    return result;
  }

  public void setTransitFrom(String value) {
    checkModifiable();
    this.node.setTransitFrom(value);
  }

  public String getTransitFrom() {
    return this.node.getTransitFrom();
  }

  public void setTransitTo(String value) {
    checkModifiable();
    this.node.setTransitTo(value);
  }

  public String getTransitTo() {
    return this.node.getTransitTo();
  }

  public void setPmDifficulty(PmDifficultyElement difficulty) {
    checkModifiable();
    // Null clears the difficulty. A non-null value must be a TriggerImpl, or the cast throws
    // ClassCastException.
    if (difficulty != null) {
      this.node.setPmDifficulty(((TriggerImpl) difficulty).element);
    } else {
      this.node.setPmDifficulty((PmDifficulty) null);
    }
  }

  public PmDifficultyElement getPmDifficulty() {
    return (PmDifficultyElement) create(this.node.getPmDifficulty());
  }

  public void setModelElementHolder(ModelElementHolder aModelableHolder) {
    checkModifiable();
    // Null clears the value. A non-null holder must be an AssociationImpl, and its element is
    // stored through setPmPriority. getModelElementHolder reads it back through
    // node.getModelElementHolder().
    if (aModelableHolder != null) {
      this.node.setPmPriority(((AssociationImpl) aModelableHolder).element);
    } else {
      this.node.setPmPriority((PmPriority) null);
    }
  }

  public ModelElementHolder getModelElementHolder() {
    return (ModelElementHolder) create(this.node.getModelElementHolder());
  }

  public void setPmVersion(PmVersionElement version) {
    checkModifiable();
    // Null clears the version. A non-null value must be a BehaviorAdapter, or the cast throws
    // ClassCastException.
    if (version != null) {
      this.node.setPmVersion(((BehaviorAdapter) version).element);
    } else {
      this.node.setPmVersion((PmVersion) null);
    }
  }

  public PmVersionElement getPmVersion() {
    return (PmVersionElement) this.create(this.node.getPmVersion());
  }

  public void setPmIteration(PmIterationElement iteration) {
    this.checkModifiable();
    // Null clears the iteration. A non-null value must be an ElementWrapper, or the cast throws
    // ClassCastException.
    if (iteration != null) {
      this.node.setPmIteration(((ElementWrapper)iteration).element);
    }
    else {
      this.node.setPmIteration((PmIteration)null);
    }
  }

  public PmIterationElement getPmIteration() {
    return (PmIterationElement)this.create(this.node.getPmIteration());
  }

  public void setPmPhase(PmPhaseElement phase) {
    this.checkModifiable();
    // Null clears the phase. A non-null value must be an AssociationWrapper, or the cast throws
    // ClassCastException.
    if (phase != null) {
      this.node.setPmPhase(((AssociationWrapper)phase).element);
    }
    else {
      this.node.setPmPhase((PmPhase)null);
    }
  }

  public PmPhaseElement getPmPhase() {
    return (PmPhaseElement)this.create(this.node.getPmPhase());
  }

  public void setAssociationElement(AssociationElement association) {
    this.checkModifiable();
    // The association is stored as the node's discipline. Null clears it; a non-null value must be
    // an AssociationElementProxy.
    if (association != null) {
      this.node.setPmDiscipline(((AssociationElementProxy)association).element);
    }
    else {
      this.node.setPmDiscipline((PmDiscipline)null);
    }

  }

  public AssociationElement getAssociationElement() {
    return (AssociationElement)this.create(this.node.getAssociationElement());
  }

  public void setDiagram(OwnerLink owner) {
    this.checkModifiable();
    // The owner is stored as the node's owner link. Null clears it; a non-null value must be an
    // OwnerWrapper.
    if (owner != null) {
      this.node.setOwnerLink(((OwnerWrapper)owner).element);
    }
    else {
      this.node.setOwnerLink((OwnerLinkModel)null);
    }

  }

  public OwnerLink getDiagram() {
    return (OwnerLink)this.create(this.node.getOwnerLink());
  }

  public void setPmAuthorText(String createdBy) {
    this.checkModifiable();
    this.node.setPmAuthor(createdBy);
  }

  public String getPmAuthorText() {
    return this.node.getPmAuthor();
  }

  public void setPmCreateText(String createTime) {
    this.checkModifiable();
    // The creation time is stored as given text, with no parsing or format check here.
    this.node.setPmCreateDateTime(createTime);
  }

  public String getPmCreateText() {
    return this.node.getPmCreateDateTime();
  }

  public void setPmLastModifiedText(String changeTime) {
    this.checkModifiable();
    // The last-modified time is stored as given text, with no parsing or format check here.
    this.node.setPmLastModified(changeTime);
  }

  public String getPmLastModifiedText() {
    return this.node.getPmLastModified();
  }

  public void setUserIdText(String userId) {
    this.checkModifiable();
    this.node.setUserID(userId);
  }

  public String getUserIdText() {
    return this.node.getUserID();
  }

  /**
   * The priority is kept as the node's user-ID last numeric value, which getPriority reads back.
   * No range check is made here.
   */
  public void setPriority(int priority) {
    this.checkModifiable();
    this.node.setUserIDLastNumericValue(priority);
  }

  public int getPriority() {
    return this.node.getUserIDLastNumericValue();
  }

  /**
   * The weight is kept as the node's mode value and read back by getWeight. No range check is made
   * here.
   */
  public void setWeight(int caption) {
    this.checkModifiable();
    this.node.setMode(caption);
  }

  public int getWeight() {
    return this.node.getMode();
  }
}
