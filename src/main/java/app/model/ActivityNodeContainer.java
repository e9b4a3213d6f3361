/*
 * Wraps a UmlRegion model node and exposes its typed children, relationships, stereotypes and
 * project-management properties through the wrapper API. Each child kind is addressed by a
 * type-name string passed to the region's generic child operations, and every kind from
 * "StructuredActivityNode" to "NOTE" gets the same add, remove, indexed get, remove-at, bulk set,
 * count, iterate, array, first and by-name methods. Arguments are unwrapped by casting to
 * ModelElement48 and calling getModel2, and results are rewrapped with create, so the region node
 * is the only state and every call reads or writes it directly. Child-collection and property
 * setters call checkModifiable first, while the parameter-node, owned comment, constraint and
 * dependency lists and the stereotype methods change the node without that call. Stereotype
 * changes go straight to the region's stereotype list when it has no model views, and otherwise
 * through StereotypeService with the first view's project change tracker.
 */
package app.model;

import java.util.Iterator;

/**
 * Extends ModelElement48, so an instance passes the ModelElement48 cast in every add method.
 * Because it also implements ExpansionRegion, one container can be added to another through
 * addExpansionRegion and is unwrapped there by getModel2.
 */
public class ActivityNodeContainer extends ModelElement48 implements ExpansionRegionApi, ExpansionRegion {
  /**
   * The wrapped region. It is final and set once in the constructor, so every method of this
   * wrapper acts on the same node for its lifetime.
   */
  protected final UmlRegion node;

  /**
   * The cast to UmlRegion happens here, so a ModelNode2 of any other subtype fails with
   * ClassCastException at construction rather than in a later child call.
   */
  public ActivityNodeContainer(ModelNode2 modelNode) {
    node = (UmlRegion) modelNode;
  }

  @Override
  public ModelNode2 getModel2() {
    return node;
  }

  /**
   * Unwraps the argument with a cast to ModelElement48 and getModel2, then adds that node to the
   * region. A wrapper of another class throws ClassCastException, and a null argument throws
   * NullPointerException at getModel2. No type-name string is passed, unlike the readers, so
   * addChild receives only the node.
   */
  public void addStructuredActivityNode(ModelElement9 element) {
    // Runs before the cast and addChild, so the check comes before any change to the region is
    // attempted; every child mutator below keeps this order.
    checkModifiable();
    node.addChild(((ModelElement48) element).getModel2());
  }

  /**
   * Mirror of the add: the same unwrapping, then removeChild on the region with the underlying
   * node, not the wrapper.
   */
  public void removeStructuredActivityNode(ModelElement9 element) {
    checkModifiable();
    node.removeChild(((ModelElement48) element).getModel2());
  }

  /**
   * Passes the type name "StructuredActivityNode" and the index to node.getChild and wraps the
   * returned node with create, cast to ModelElement9. No bounds check is made here; out-of-range
   * handling is left to getChild.
   */
  public ModelElement9 getStructuredActivityNode(int index) {
    return (ModelElement9) create(node.getChild("StructuredActivityNode", index));
  }

  /**
   * Resolves the index to a wrapper first, then removes through removeStructuredActivityNode,
   * which unwraps that fresh wrapper again with getModel2. checkModifiable therefore runs twice,
   * once here and once inside the remove call.
   */
  public void removeStructuredActivityNodeAt(int index) {
    checkModifiable();
    removeStructuredActivityNode(getStructuredActivityNode(index));
  }

  /**
   * Builds a new ModelElementList from the underlying nodes of the given wrappers, in array order,
   * and hands it to node.setChildren. A null entry inside the array throws NullPointerException at
   * getModel2 before setChildren is reached, leaving the region unchanged by this call.
   */
  public void setStructuredActivityNodes(ModelElement9[] structuredActivityNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // A null array is treated as length 0, so the loop is skipped and setChildren receives an
    // empty list; an array of three wrappers gives a list of three nodes in the same order.
    int length = structuredActivityNodes == null ? 0 : structuredActivityNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) structuredActivityNodes[i]).getModel2());
    }
    // setChildren gets the list without any type name; every bulk set method in this class makes
    // this same call, differing only in which wrappers fill the list.
    node.setChildren(list);
  }

  public int countStructuredActivityNodes() {
    // Counts children under the type name "StructuredActivityNode" through node.countChildren; the
    // other kinds are counted by their own names.
    return node.countChildren("StructuredActivityNode");
  }

  public Iterator iterateStructuredActivityNodes() {
    // Wraps the region's type-filtered child iterator in an ElementIterator, so iteration hands
    // out wrapper objects rather than raw ModelNode2 values.
    return new ElementIterator(node.childIteratorOfType("StructuredActivityNode"));
  }

  public ModelElement9[] getStructuredActivityNodes() {
    ModelNode2[] array = node.getChildArrayOfType("StructuredActivityNode");
    // Returns null, not an empty array, when the region gives no array for this type, so callers
    // must test for null before reading length.
    if (array == null) {
      return null;
    }
    int length = array.length;
    // The result has exactly the node array's length and position i holds the wrapper for
    // array[i]; with two matching children the result holds two wrappers in the region's order.
    ModelElement9[] result = new ModelElement9[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ModelElement9) create(array[i]);
    }
    return result;
  }

  public ModelElement9 getFirstStructuredActivityNode() {
    // Runs checkModifiable before the lookup, the same check the mutators use, even though this
    // method only reads the first child of the type.
    checkModifiable();
    return (ModelElement9) create(node.getFirstChild("StructuredActivityNode"));
  }

  public ModelElement9 getStructuredActivityNodeByName(String value) {
    // Delegates matching to node.findChild with the type name and the given value, then wraps the
    // match with create; the matching rule lives in findChild.
    return (ModelElement9) create(node.findChild("StructuredActivityNode", value));
  }

  /**
   * Same unwrap-and-add as the structured nodes; the ConditionalNode argument must still be a
   * ModelElement48 at run time or the cast throws.
   */
  public void addConditionalNode(ConditionalNode conditionalNode) {
    checkModifiable();
    node.addChild(((ModelElement48) conditionalNode).getModel2());
  }

  public void removeConditionalNode(ConditionalNode conditionalNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) conditionalNode).getModel2());
  }

  public ConditionalNode getConditionalNode(int index) {
    // The index and the name "ConditionalNode" go to node.getChild together, and the result is
    // wrapped and cast to ConditionalNode.
    return (ConditionalNode) create(node.getChild("ConditionalNode", index));
  }

  public void removeConditionalNodeAt(int index) {
    checkModifiable();
    // Looks the wrapper up by index and then removes its underlying node, so an index that
    // getChild cannot resolve fails before any removal.
    removeConditionalNode(getConditionalNode(index));
  }

  public void setConditionalNodes(ConditionalNode[] conditionalNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // Null input gives an empty list for setChildren; for example two conditional nodes give a
    // two-entry list in array order.
    int length = conditionalNodes == null ? 0 : conditionalNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) conditionalNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countConditionalNodes() {
    return node.countChildren("ConditionalNode");
  }

  public Iterator iterateConditionalNodes() {
    return new ElementIterator(node.childIteratorOfType("ConditionalNode"));
  }

  public ConditionalNode[] getConditionalNodes() {
    ModelNode2[] array = node.getChildArrayOfType("ConditionalNode");
    // Null from getChildArrayOfType is passed on as null, otherwise each node becomes a
    // ConditionalNode wrapper at the same index.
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
    return (ConditionalNode) create(node.getFirstChild("ConditionalNode"));
  }

  public ConditionalNode getConditionalNodeByName(String value) {
    // Finds by the value passed to findChild under "ConditionalNode" and wraps the result.
    return (ConditionalNode) create(node.findChild("ConditionalNode", value));
  }

  /**
   * Loop nodes arrive as ModelElement16 and are unwrapped through the same ModelElement48 cast as
   * every other kind.
   */
  public void addLoopNode(ModelElement16 loopNode) {
    checkModifiable();
    node.addChild(((ModelElement48) loopNode).getModel2());
  }

  public void removeLoopNode(ModelElement16 loopNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) loopNode).getModel2());
  }

  public ModelElement16 getLoopNode(int index) {
    // Reads the child under "LoopNode" at the given index and casts the wrapper to ModelElement16.
    return (ModelElement16) create(node.getChild("LoopNode", index));
  }

  public void removeLoopNodeAt(int index) {
    checkModifiable();
    removeLoopNode(getLoopNode(index));
  }

  public void setLoopNodes(ModelElement16[] loopNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // A null array again means an empty list; three loop nodes give three underlying nodes in the
    // same order for setChildren.
    int length = loopNodes == null ? 0 : loopNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) loopNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countLoopNodes() {
    return node.countChildren("LoopNode");
  }

  public Iterator iterateLoopNodes() {
    return new ElementIterator(node.childIteratorOfType("LoopNode"));
  }

  public ModelElement16[] getLoopNodes() {
    // With no array for "LoopNode" this returns null; with an array of length n it returns n
    // ModelElement16 wrappers.
    ModelNode2[] array = node.getChildArrayOfType("LoopNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ModelElement16[] result = new ModelElement16[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ModelElement16) create(array[i]);
    }
    return result;
  }

  public ModelElement16 getFirstLoopNode() {
    // Calls checkModifiable before reading the first "LoopNode" child.
    checkModifiable();
    return (ModelElement16) create(node.getFirstChild("LoopNode"));
  }

  public ModelElement16 getLoopNodeByName(String value) {
    return (ModelElement16) create(node.findChild("LoopNode", value));
  }

  /**
   * Sequence nodes use the same add path: checkModifiable, cast, getModel2, addChild.
   */
  public void addSequenceNode(SequenceNode sequenceNode) {
    checkModifiable();
    node.addChild(((ModelElement48) sequenceNode).getModel2());
  }

  public void removeSequenceNode(SequenceNode sequenceNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) sequenceNode).getModel2());
  }

  public SequenceNode getSequenceNode(int index) {
    // The wrapper returned for "SequenceNode" is cast to SequenceNode; a create result of another
    // type would throw ClassCastException here.
    return (SequenceNode) create(node.getChild("SequenceNode", index));
  }

  public void removeSequenceNodeAt(int index) {
    checkModifiable();
    removeSequenceNode(getSequenceNode(index));
  }

  public void setSequenceNodes(SequenceNode[] sequenceNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // Null gives length 0 and an empty list; otherwise each SequenceNode is unwrapped in order.
    int length = sequenceNodes == null ? 0 : sequenceNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) sequenceNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countSequenceNodes() {
    return node.countChildren("SequenceNode");
  }

  public Iterator iterateSequenceNodes() {
    return new ElementIterator(node.childIteratorOfType("SequenceNode"));
  }

  public SequenceNode[] getSequenceNodes() {
    // Null passes through; an array of two sequence children yields two wrappers at indexes 0 and
    // 1.
    ModelNode2[] array = node.getChildArrayOfType("SequenceNode");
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
    return (SequenceNode) create(node.getFirstChild("SequenceNode"));
  }

  public SequenceNode getSequenceNodeByName(String value) {
    return (SequenceNode) create(node.findChild("SequenceNode", value));
  }

  /**
   * Activity actions use the same unwrap-and-add path as the other kinds.
   */
  public void addActivityAction(ActivityAction action) {
    checkModifiable();
    node.addChild(((ModelElement48) action).getModel2());
  }

  public void removeActivityAction(ActivityAction action) {
    checkModifiable();
    node.removeChild(((ModelElement48) action).getModel2());
  }

  public ActivityAction getActivityAction(int index) {
    // Passes "ActivityAction" and the index to getChild and casts the wrapper to ActivityAction.
    return (ActivityAction) create(node.getChild("ActivityAction", index));
  }

  public void removeActivityActionAt(int index) {
    checkModifiable();
    removeActivityAction(getActivityAction(index));
  }

  public void setActivityActions(ActivityAction[] actions) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // Example: an empty actions array and a null array both give setChildren an empty list.
    int length = actions == null ? 0 : actions.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) actions[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countActivityActions() {
    return node.countChildren("ActivityAction");
  }

  public Iterator iterateActivityActions() {
    return new ElementIterator(node.childIteratorOfType("ActivityAction"));
  }

  public ActivityAction[] getActivityActions() {
    // Null from the region stays null; otherwise the wrappers keep the region's order.
    ModelNode2[] array = node.getChildArrayOfType("ActivityAction");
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
    return (ActivityAction) create(node.getFirstChild("ActivityAction"));
  }

  public ActivityAction getActivityActionByName(String value) {
    // Name lookup under "ActivityAction" goes through findChild and the match is wrapped.
    return (ActivityAction) create(node.findChild("ActivityAction", value));
  }

  /**
   * Edge connectors are added as plain children of the region, through the same addChild call as
   * the nodes.
   */
  public void addActivityEdgeConnector(ActivityEdgeConnector connector) {
    checkModifiable();
    node.addChild(((ModelElement48) connector).getModel2());
  }

  public void removeActivityEdgeConnector(ActivityEdgeConnector connector) {
    checkModifiable();
    node.removeChild(((ModelElement48) connector).getModel2());
  }

  public ActivityEdgeConnector getActivityEdgeConnector(int index) {
    // Reads the child under "ActivityEdgeConnector" at the index and casts it to
    // ActivityEdgeConnector.
    return (ActivityEdgeConnector) create(node.getChild("ActivityEdgeConnector", index));
  }

  public void removeActivityEdgeConnectorAt(int index) {
    checkModifiable();
    removeActivityEdgeConnector(getActivityEdgeConnector(index));
  }

  public void setActivityEdgeConnectors(ActivityEdgeConnector[] connectors) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // A null array gives an empty list; a null entry throws NullPointerException at getModel2.
    int length = connectors == null ? 0 : connectors.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) connectors[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countActivityEdgeConnectors() {
    return node.countChildren("ActivityEdgeConnector");
  }

  public Iterator iterateActivityEdgeConnectors() {
    return new ElementIterator(node.childIteratorOfType("ActivityEdgeConnector"));
  }

  public ActivityEdgeConnector[] getActivityEdgeConnectors() {
    // Null from the region is returned as null; otherwise one ActivityEdgeConnector wrapper per
    // node.
    ModelNode2[] array = node.getChildArrayOfType("ActivityEdgeConnector");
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
    return (ActivityEdgeConnector) create(node.getFirstChild("ActivityEdgeConnector"));
  }

  public ActivityEdgeConnector getActivityEdgeConnectorByName(String value) {
    return (ActivityEdgeConnector) create(node.findChild("ActivityEdgeConnector", value));
  }

  /**
   * Activity final nodes use the same add path as the other children.
   */
  public void addActivityFinalNode(ActivityFinalNode finalNode) {
    checkModifiable();
    node.addChild(((ModelElement48) finalNode).getModel2());
  }

  public void removeActivityFinalNode(ActivityFinalNode finalNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) finalNode).getModel2());
  }

  public ActivityFinalNode getActivityFinalNode(int index) {
    // Index lookup under "ActivityFinalNode", wrapped and cast to ActivityFinalNode.
    return (ActivityFinalNode) create(node.getChild("ActivityFinalNode", index));
  }

  public void removeActivityFinalNodeAt(int index) {
    checkModifiable();
    removeActivityFinalNode(getActivityFinalNode(index));
  }

  public void setActivityFinalNodes(ActivityFinalNode[] finalNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // Null gives an empty list; two final nodes give two entries in array order.
    int length = finalNodes == null ? 0 : finalNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) finalNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countActivityFinalNodes() {
    return node.countChildren("ActivityFinalNode");
  }

  public Iterator iterateActivityFinalNodes() {
    return new ElementIterator(node.childIteratorOfType("ActivityFinalNode"));
  }

  public ActivityFinalNode[] getActivityFinalNodes() {
    // Returns null when no array is given for "ActivityFinalNode".
    ModelNode2[] array = node.getChildArrayOfType("ActivityFinalNode");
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
    return (ActivityFinalNode) create(node.getFirstChild("ActivityFinalNode"));
  }

  public ActivityFinalNode getActivityFinalNodeByName(String value) {
    return (ActivityFinalNode) create(node.findChild("ActivityFinalNode", value));
  }

  /**
   * Decision nodes are unwrapped and added like the others.
   */
  public void addDecisionNode(DecisionNode decisionNode) {
    checkModifiable();
    node.addChild(((ModelElement48) decisionNode).getModel2());
  }

  public void removeDecisionNode(DecisionNode decisionNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) decisionNode).getModel2());
  }

  public DecisionNode getDecisionNode(int index) {
    // Passes "DecisionNode" and the index to getChild; the wrapper is cast to DecisionNode.
    return (DecisionNode) create(node.getChild("DecisionNode", index));
  }

  public void removeDecisionNodeAt(int index) {
    checkModifiable();
    removeDecisionNode(getDecisionNode(index));
  }

  public void setDecisionNodes(DecisionNode[] decisionNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // A null array yields an empty list for setChildren.
    int length = decisionNodes == null ? 0 : decisionNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) decisionNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countDecisionNodes() {
    return node.countChildren("DecisionNode");
  }

  public Iterator iterateDecisionNodes() {
    return new ElementIterator(node.childIteratorOfType("DecisionNode"));
  }

  public DecisionNode[] getDecisionNodes() {
    // Null passes through; otherwise wrappers follow the node array's order.
    ModelNode2[] array = node.getChildArrayOfType("DecisionNode");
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
    return (DecisionNode) create(node.getFirstChild("DecisionNode"));
  }

  public DecisionNode getDecisionNodeByName(String value) {
    return (DecisionNode) create(node.findChild("DecisionNode", value));
  }

  /**
   * Initial nodes are typed here as SignalResultProperties, but the add path is the same cast to
   * ModelElement48 and getModel2.
   */
  public void addInitialNode(SignalResultProperties initialNode) {
    checkModifiable();
    node.addChild(((ModelElement48) initialNode).getModel2());
  }

  public void removeInitialNode(SignalResultProperties initialNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) initialNode).getModel2());
  }

  public SignalResultProperties getInitialNode(int index) {
    // Reads the "InitialNode" child at the index and casts the wrapper to SignalResultProperties.
    return (SignalResultProperties) create(node.getChild("InitialNode", index));
  }

  public void removeInitialNodeAt(int index) {
    checkModifiable();
    removeInitialNode(getInitialNode(index));
  }

  public void setInitialNodes(SignalResultProperties[] initialNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // Null gives length 0; an array of one initial node gives a one-entry list.
    int length = initialNodes == null ? 0 : initialNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) initialNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countInitialNodes() {
    return node.countChildren("InitialNode");
  }

  public Iterator iterateInitialNodes() {
    return new ElementIterator(node.childIteratorOfType("InitialNode"));
  }

  public SignalResultProperties[] getInitialNodes() {
    // Wraps each "InitialNode" child as SignalResultProperties; null from the region stays null.
    ModelNode2[] array = node.getChildArrayOfType("InitialNode");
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
    return (SignalResultProperties) create(node.getFirstChild("InitialNode"));
  }

  public SignalResultProperties getInitialNodeByName(String value) {
    // Lookup by value under "InitialNode", wrapped as SignalResultProperties.
    return (SignalResultProperties) create(node.findChild("InitialNode", value));
  }

  /**
   * Merge nodes are typed as Element2 and added through the same unwrapping path.
   */
  public void addMergeNode(Element2 mergeNode) {
    checkModifiable();
    node.addChild(((ModelElement48) mergeNode).getModel2());
  }

  public void removeMergeNode(Element2 mergeNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) mergeNode).getModel2());
  }

  public Element2 getMergeNode(int index) {
    // Reads the "MergeNode" child at the index and casts the wrapper to Element2.
    return (Element2) create(node.getChild("MergeNode", index));
  }

  public void removeMergeNodeAt(int index) {
    checkModifiable();
    removeMergeNode(getMergeNode(index));
  }

  public void setMergeNodes(Element2[] mergeNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // A null array gives an empty list; each entry is unwrapped in array order.
    int length = mergeNodes == null ? 0 : mergeNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) mergeNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countMergeNodes() {
    return node.countChildren("MergeNode");
  }

  public Iterator iterateMergeNodes() {
    return new ElementIterator(node.childIteratorOfType("MergeNode"));
  }

  public Element2[] getMergeNodes() {
    // Null from the region is returned as null; otherwise one Element2 per merge node.
    ModelNode2[] array = node.getChildArrayOfType("MergeNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    Element2[] result = new Element2[length];
    for (int i = 0; i < length; i++) {
      result[i] = (Element2) create(array[i]);
    }
    return result;
  }

  public Element2 getFirstMergeNode() {
    checkModifiable();
    return (Element2) create(node.getFirstChild("MergeNode"));
  }

  public Element2 getMergeNodeByName(String value) {
    return (Element2) create(node.findChild("MergeNode", value));
  }

  /**
   * Fork nodes use the same unwrap-and-add path.
   */
  public void addForkNode(ForkNode forkNode) {
    checkModifiable();
    node.addChild(((ModelElement48) forkNode).getModel2());
  }

  public void removeForkNode(ForkNode forkNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) forkNode).getModel2());
  }

  public ForkNode getForkNode(int index) {
    // Passes "ForkNode" and the index to getChild and casts the wrapper to ForkNode.
    return (ForkNode) create(node.getChild("ForkNode", index));
  }

  public void removeForkNodeAt(int index) {
    checkModifiable();
    removeForkNode(getForkNode(index));
  }

  public void setForkNodes(ForkNode[] forkNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // Null input gives an empty list; three forks give three nodes in order.
    int length = forkNodes == null ? 0 : forkNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) forkNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countForkNodes() {
    return node.countChildren("ForkNode");
  }

  public Iterator iterateForkNodes() {
    return new ElementIterator(node.childIteratorOfType("ForkNode"));
  }

  public ForkNode[] getForkNodes() {
    // Null passes through unchanged; otherwise wrappers keep the region's order.
    ModelNode2[] array = node.getChildArrayOfType("ForkNode");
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
    return (ForkNode) create(node.getFirstChild("ForkNode"));
  }

  public ForkNode getForkNodeByName(String value) {
    return (ForkNode) create(node.findChild("ForkNode", value));
  }

  /**
   * Join nodes are typed as ElementProperties11; the argument still has to be a ModelElement48 at
   * run time.
   */
  public void addJoinNode(ElementProperties11 joinNode) {
    checkModifiable();
    node.addChild(((ModelElement48) joinNode).getModel2());
  }

  public void removeJoinNode(ElementProperties11 joinNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) joinNode).getModel2());
  }

  public ElementProperties11 getJoinNode(int index) {
    // Reads the "JoinNode" child at the index and casts the wrapper to ElementProperties11.
    return (ElementProperties11) create(node.getChild("JoinNode", index));
  }

  public void removeJoinNodeAt(int index) {
    checkModifiable();
    removeJoinNode(getJoinNode(index));
  }

  public void setJoinNodes(ElementProperties11[] joinNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // A null array gives an empty list for setChildren.
    int length = joinNodes == null ? 0 : joinNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) joinNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countJoinNodes() {
    return node.countChildren("JoinNode");
  }

  public Iterator iterateJoinNodes() {
    return new ElementIterator(node.childIteratorOfType("JoinNode"));
  }

  public ElementProperties11[] getJoinNodes() {
    // Wraps each "JoinNode" child as ElementProperties11; null stays null.
    ModelNode2[] array = node.getChildArrayOfType("JoinNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ElementProperties11[] result = new ElementProperties11[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ElementProperties11) create(array[i]);
    }
    return result;
  }

  public ElementProperties11 getFirstJoinNode() {
    checkModifiable();
    return (ElementProperties11) create(node.getFirstChild("JoinNode"));
  }

  public ElementProperties11 getJoinNodeByName(String value) {
    return (ElementProperties11) create(node.findChild("JoinNode", value));
  }

  /**
   * Flow final nodes use the same add path as the other children.
   */
  public void addFlowFinalNode(FlowFinalNode flowFinalNode) {
    checkModifiable();
    node.addChild(((ModelElement48) flowFinalNode).getModel2());
  }

  public void removeFlowFinalNode(FlowFinalNode flowFinalNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) flowFinalNode).getModel2());
  }

  public FlowFinalNode getFlowFinalNode(int index) {
    // Index lookup under "FlowFinalNode", cast to FlowFinalNode.
    return (FlowFinalNode) create(node.getChild("FlowFinalNode", index));
  }

  public void removeFlowFinalNodeAt(int index) {
    checkModifiable();
    removeFlowFinalNode(getFlowFinalNode(index));
  }

  public void setFlowFinalNodes(FlowFinalNode[] flowFinalNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // Null gives length 0; each FlowFinalNode is unwrapped in order.
    int length = flowFinalNodes == null ? 0 : flowFinalNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) flowFinalNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countFlowFinalNodes() {
    return node.countChildren("FlowFinalNode");
  }

  public Iterator iterateFlowFinalNodes() {
    return new ElementIterator(node.childIteratorOfType("FlowFinalNode"));
  }

  public FlowFinalNode[] getFlowFinalNodes() {
    // Returns null when the region gives no array for "FlowFinalNode".
    ModelNode2[] array = node.getChildArrayOfType("FlowFinalNode");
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
    return (FlowFinalNode) create(node.getFirstChild("FlowFinalNode"));
  }

  public FlowFinalNode getFlowFinalNodeByName(String value) {
    return (FlowFinalNode) create(node.findChild("FlowFinalNode", value));
  }

  /**
   * Send-signal actions are typed as ModelObject and unwrapped by the ModelElement48 cast, so a
   * ModelObject of any other class throws ClassCastException.
   */
  public void addSendSignalAction(ModelObject action) {
    checkModifiable();
    node.addChild(((ModelElement48) action).getModel2());
  }

  public void removeSendSignalAction(ModelObject action) {
    checkModifiable();
    node.removeChild(((ModelElement48) action).getModel2());
  }

  public ModelObject getSendSignalAction(int index) {
    // Reads the "SendSignalAction" child at the index and casts the wrapper to ModelObject.
    return (ModelObject) create(node.getChild("SendSignalAction", index));
  }

  public void removeSendSignalActionAt(int index) {
    checkModifiable();
    removeSendSignalAction(getSendSignalAction(index));
  }

  public void setSendSignalActions(ModelObject[] actions) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // Null gives an empty list; two actions give two nodes in array order.
    int length = actions == null ? 0 : actions.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) actions[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countSendSignalActions() {
    return node.countChildren("SendSignalAction");
  }

  public Iterator iterateSendSignalActions() {
    return new ElementIterator(node.childIteratorOfType("SendSignalAction"));
  }

  public ModelObject[] getSendSignalActions() {
    // Null passes through; otherwise one ModelObject wrapper per node.
    ModelNode2[] array = node.getChildArrayOfType("SendSignalAction");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ModelObject[] result = new ModelObject[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ModelObject) create(array[i]);
    }
    return result;
  }

  public ModelObject getFirstSendSignalAction() {
    checkModifiable();
    return (ModelObject) create(node.getFirstChild("SendSignalAction"));
  }

  public ModelObject getSendSignalActionByName(String value) {
    return (ModelObject) create(node.findChild("SendSignalAction", value));
  }

  /**
   * Nested expansion regions are added as children; an instance of this class can be passed here
   * and is unwrapped through getModel2.
   */
  public void addExpansionRegion(ExpansionRegion region) {
    checkModifiable();
    node.addChild(((ModelElement48) region).getModel2());
  }

  public void removeExpansionRegion(ExpansionRegion region) {
    checkModifiable();
    node.removeChild(((ModelElement48) region).getModel2());
  }

  public ExpansionRegion getExpansionRegion(int index) {
    // Reads the "ExpansionRegion" child at the index and casts the wrapper to ExpansionRegion.
    return (ExpansionRegion) create(node.getChild("ExpansionRegion", index));
  }

  public void removeExpansionRegionAt(int index) {
    checkModifiable();
    removeExpansionRegion(getExpansionRegion(index));
  }

  public void setExpansionRegions(ExpansionRegion[] regions) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // A null array gives an empty list; nested regions keep their array order.
    int length = regions == null ? 0 : regions.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) regions[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countExpansionRegions() {
    return node.countChildren("ExpansionRegion");
  }

  public Iterator iterateExpansionRegions() {
    return new ElementIterator(node.childIteratorOfType("ExpansionRegion"));
  }

  public ExpansionRegion[] getExpansionRegions() {
    // Null from the region stays null; otherwise each nested region node is wrapped.
    ModelNode2[] array = node.getChildArrayOfType("ExpansionRegion");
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
    return (ExpansionRegion) create(node.getFirstChild("ExpansionRegion"));
  }

  public ExpansionRegion getExpansionRegionByName(String value) {
    return (ExpansionRegion) create(node.findChild("ExpansionRegion", value));
  }

  /**
   * Expansion nodes arrive as ExpansionNodeElement and use the same add path.
   */
  public void addExpansionNode(ExpansionNodeElement expansionNodeElement) {
    checkModifiable();
    node.addChild(((ModelElement48) expansionNodeElement).getModel2());
  }

  public void removeExpansionNode(ExpansionNodeElement expansionNodeElement) {
    checkModifiable();
    node.removeChild(((ModelElement48) expansionNodeElement).getModel2());
  }

  public ExpansionNodeElement getExpansionNode(int index) {
    // The type name is "ExpansionNode" while the wrapper type is ExpansionNodeElement; the cast
    // follows the wrapper type.
    return (ExpansionNodeElement) create(node.getChild("ExpansionNode", index));
  }

  public void removeExpansionNodeAt(int index) {
    checkModifiable();
    removeExpansionNode(getExpansionNode(index));
  }

  public void setExpansionNodes(ExpansionNodeElement[] expansionNodeElements) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // Null gives length 0 and an empty list.
    int length = expansionNodeElements == null ? 0 : expansionNodeElements.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) expansionNodeElements[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countExpansionNodes() {
    return node.countChildren("ExpansionNode");
  }

  public Iterator iterateExpansionNodes() {
    return new ElementIterator(node.childIteratorOfType("ExpansionNode"));
  }

  public ExpansionNodeElement[] getExpansionNodes() {
    // Null passes through; otherwise wrappers follow the node order.
    ModelNode2[] array = node.getChildArrayOfType("ExpansionNode");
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
    return (ExpansionNodeElement) create(node.getFirstChild("ExpansionNode"));
  }

  public ExpansionNodeElement getExpansionNodeByName(String value) {
    return (ExpansionNodeElement) create(node.findChild("ExpansionNode", value));
  }

  /**
   * Accept-event actions use the same unwrap-and-add path.
   */
  public void addAcceptEventAction(AcceptEventAction action) {
    checkModifiable();
    node.addChild(((ModelElement48) action).getModel2());
  }

  public void removeAcceptEventAction(AcceptEventAction action) {
    checkModifiable();
    node.removeChild(((ModelElement48) action).getModel2());
  }

  public AcceptEventAction getAcceptEventAction(int index) {
    // Index lookup under "AcceptEventAction", cast to AcceptEventAction.
    return (AcceptEventAction) create(node.getChild("AcceptEventAction", index));
  }

  public void removeAcceptEventActionAt(int index) {
    checkModifiable();
    removeAcceptEventAction(getAcceptEventAction(index));
  }

  public void setAcceptEventActions(AcceptEventAction[] actions) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // A null array gives an empty list; a null entry throws at getModel2.
    int length = actions == null ? 0 : actions.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) actions[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countAcceptEventActions() {
    return node.countChildren("AcceptEventAction");
  }

  public Iterator iterateAcceptEventActions() {
    return new ElementIterator(node.childIteratorOfType("AcceptEventAction"));
  }

  public AcceptEventAction[] getAcceptEventActions() {
    // Returns null when the region gives no array for "AcceptEventAction".
    ModelNode2[] array = node.getChildArrayOfType("AcceptEventAction");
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
    return (AcceptEventAction) create(node.getFirstChild("AcceptEventAction"));
  }

  public AcceptEventAction getAcceptEventActionByName(String value) {
    return (AcceptEventAction) create(node.findChild("AcceptEventAction", value));
  }

  /**
   * Object nodes are typed as ElementProperties2 and unwrapped by the ModelElement48 cast.
   */
  public void addObjectNode(ElementProperties2 objectNode) {
    checkModifiable();
    node.addChild(((ModelElement48) objectNode).getModel2());
  }

  public void removeObjectNode(ElementProperties2 objectNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) objectNode).getModel2());
  }

  public ElementProperties2 getObjectNode(int index) {
    // Reads the "ObjectNode" child at the index and casts the wrapper to ElementProperties2.
    return (ElementProperties2) create(node.getChild("ObjectNode", index));
  }

  public void removeObjectNodeAt(int index) {
    checkModifiable();
    removeObjectNode(getObjectNode(index));
  }

  public void setObjectNodes(ElementProperties2[] objectNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // Null gives an empty list; two object nodes give two entries in order.
    int length = objectNodes == null ? 0 : objectNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) objectNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countObjectNodes() {
    return node.countChildren("ObjectNode");
  }

  public Iterator iterateObjectNodes() {
    return new ElementIterator(node.childIteratorOfType("ObjectNode"));
  }

  public ElementProperties2[] getObjectNodes() {
    // Wraps each "ObjectNode" child as ElementProperties2; null stays null.
    ModelNode2[] array = node.getChildArrayOfType("ObjectNode");
    if (array == null) {
      return null;
    }
    int length = array.length;
    ElementProperties2[] result = new ElementProperties2[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ElementProperties2) create(array[i]);
    }
    return result;
  }

  public ElementProperties2 getFirstObjectNode() {
    checkModifiable();
    return (ElementProperties2) create(node.getFirstChild("ObjectNode"));
  }

  public ElementProperties2 getObjectNodeByName(String value) {
    return (ElementProperties2) create(node.findChild("ObjectNode", value));
  }

  /**
   * Central buffer nodes use the same add path.
   */
  public void addCentralBufferNode(CentralBufferNode centralBufferNode) {
    checkModifiable();
    node.addChild(((ModelElement48) centralBufferNode).getModel2());
  }

  public void removeCentralBufferNode(CentralBufferNode centralBufferNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) centralBufferNode).getModel2());
  }

  public CentralBufferNode getCentralBufferNode(int index) {
    // Passes "CentralBufferNode" and the index to getChild and casts the wrapper to
    // CentralBufferNode.
    return (CentralBufferNode) create(node.getChild("CentralBufferNode", index));
  }

  public void removeCentralBufferNodeAt(int index) {
    checkModifiable();
    removeCentralBufferNode(getCentralBufferNode(index));
  }

  public void setCentralBufferNodes(CentralBufferNode[] centralBufferNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // A null array gives an empty list for setChildren.
    int length = centralBufferNodes == null ? 0 : centralBufferNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) centralBufferNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countCentralBufferNodes() {
    return node.countChildren("CentralBufferNode");
  }

  public Iterator iterateCentralBufferNodes() {
    return new ElementIterator(node.childIteratorOfType("CentralBufferNode"));
  }

  public CentralBufferNode[] getCentralBufferNodes() {
    // Null passes through; otherwise one wrapper per central buffer node.
    ModelNode2[] array = node.getChildArrayOfType("CentralBufferNode");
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
    return (CentralBufferNode) create(node.getFirstChild("CentralBufferNode"));
  }

  public CentralBufferNode getCentralBufferNodeByName(String value) {
    return (CentralBufferNode) create(node.findChild("CentralBufferNode", value));
  }

  /**
   * Data store nodes use the same unwrap-and-add path.
   */
  public void addDataStoreNode(DataStoreNode dataStoreNode) {
    checkModifiable();
    node.addChild(((ModelElement48) dataStoreNode).getModel2());
  }

  public void removeDataStoreNode(DataStoreNode dataStoreNode) {
    checkModifiable();
    node.removeChild(((ModelElement48) dataStoreNode).getModel2());
  }

  public DataStoreNode getDataStoreNode(int index) {
    // Index lookup under "DataStoreNode", cast to DataStoreNode.
    return (DataStoreNode) create(node.getChild("DataStoreNode", index));
  }

  public void removeDataStoreNodeAt(int index) {
    checkModifiable();
    removeDataStoreNode(getDataStoreNode(index));
  }

  public void setDataStoreNodes(DataStoreNode[] dataStoreNodes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // Null gives length 0; each DataStoreNode is unwrapped in array order.
    int length = dataStoreNodes == null ? 0 : dataStoreNodes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) dataStoreNodes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countDataStoreNodes() {
    return node.countChildren("DataStoreNode");
  }

  public Iterator iterateDataStoreNodes() {
    return new ElementIterator(node.childIteratorOfType("DataStoreNode"));
  }

  public DataStoreNode[] getDataStoreNodes() {
    // Returns null when the region gives no array for "DataStoreNode".
    ModelNode2[] array = node.getChildArrayOfType("DataStoreNode");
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
    return (DataStoreNode) create(node.getFirstChild("DataStoreNode"));
  }

  public DataStoreNode getDataStoreNodeByName(String value) {
    return (DataStoreNode) create(node.findChild("DataStoreNode", value));
  }

  /**
   * Notes are added as ordinary children through addChild; they are separate from the owned
   * comments kept in commentList further down.
   */
  public void addNote(Note note) {
    checkModifiable();
    this.node.addChild(((ModelElement48) note).getModel2());
  }

  public void removeNote(Note note) {
    checkModifiable();
    this.node.removeChild(((ModelElement48) note).getModel2());
  }

  public Note getNote(int index) {
    // Notes are read under the upper-case type name "NOTE", unlike the mixed-case names of the
    // other kinds, and every note reader in this class uses that same string.
    return (Note) create(node.getChild("NOTE", index));
  }

  public void removeNoteAt(int index) {
    checkModifiable();
    // Looks up the note wrapper first, then removes its underlying node through removeNote;
    // checkModifiable runs in both calls.
    this.removeNote(getNote(index));
  }

  public void setNotes(Note[] notes) {
    checkModifiable();
    ModelElementList list = new ModelElementList();
    // A null array gives an empty list; three notes give three nodes in order.
    int length = notes == null ? 0 : notes.length;
    for (int i = 0; i < length; i++) {
      list.add(((ModelElement48) notes[i]).getModel2());
    }
    node.setChildren(list);
  }

  public int countNotes() {
    return node.countChildren("NOTE");
  }

  public Iterator iterateNotes() {
    return new ElementIterator(node.childIteratorOfType("NOTE"));
  }

  public Note[] getNotes() {
    // Null from the region stays null; otherwise each "NOTE" child is wrapped as Note.
    ModelNode2[] array = node.getChildArrayOfType("NOTE");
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
    return (Note) create(node.getFirstChild("NOTE"));
  }

  public Note getNoteByName(String value) {
    return (Note) create(node.findChild("NOTE", value));
  }

  @Override
  public int getCommentCount() {
    // The comment count comes from the region's from-relationship count; getComments and
    // getCommentIterator read the same from-relationships, so the three agree.
    return this.node.getFromRelationshipCount();
  }

  @Override
  public LinkedElement[] getComments() {
    // Each ChildItem from-relationship is wrapped with create and cast to LinkedElement; null from
    // the region is returned as null.
    ChildItem[] array = this.node.getFromRelationships();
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
    return new ElementIterator(this.node.iterateFromRelationships());
  }

  @Override
  public int countEdges() {
    // Edges are the region's to-relationships, the opposite direction from the comment methods
    // above.
    return this.node.getToRelationshipCount();
  }

  @Override
  public LinkedElement[] getEdges() {
    // Wraps each to-relationship as LinkedElement, in the region's order; null passes through.
    ChildItem[] array = this.node.getToRelationships();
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
    return new ElementIterator(this.node.iterateToRelationships());
  }

  @Override
  public int countPartitions() {
    // Partitions come from the from-relationship ends, ConnectorEnd values, rather than from the
    // relationships themselves; the group methods below use the to-ends.
    return this.node.getFromRelationshipEndCount();
  }

  @Override
  public ActivityGroup[] getPartitions() {
    // Each ConnectorEnd is wrapped with create and cast to ActivityGroup; null from the region
    // stays null.
    ConnectorEnd[] array = this.node.getFromRelationshipEnds();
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
    return new ElementIterator(this.node.iterateFromRelationshipEnds());
  }

  @Override
  public int countGroups() {
    // Groups use the to-relationship ends, so partitions and groups read opposite ends of the
    // region's relationships.
    return this.node.getToRelationshipEndCount();
  }

  @Override
  public ActivityGroup[] getGroups() {
    // Wraps each to-end as ActivityGroup in order; null passes through.
    ConnectorEnd[] array = this.node.getToRelationshipEnds();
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
    return new ElementIterator(this.node.iterateToRelationshipEnds());
  }

  /**
   * Parameter nodes live in the region's separate parameterNodeList, not among its children, and
   * add and remove change that list without calling checkModifiable.
   */
  public void addActivityParameterNode(ActivityParameterNode activityParameterNode) {
    this.node.parameterNodeList().add(((ModelElement48) activityParameterNode).getModel2());
  }

  public void removeActivityParameterNode(ActivityParameterNode activityParameterNode) {
    this.node.parameterNodeList().remove(((ModelElement48) activityParameterNode).getModel2());
  }

  public ActivityParameterNode getActivityParameterNode(int index) {
    // The index goes to parameterNodeList().get, so it counts positions in the parameter list, not
    // among the region's children.
    return (ActivityParameterNode) create(this.node.parameterNodeList().get(index));
  }

  public void removeActivityParameterNodeAt(int index) {
    // Resolves the index to a wrapper, then removes its underlying node from the parameter list
    // through removeActivityParameterNode.
    this.removeActivityParameterNode(getActivityParameterNode(index));
  }

  public int countActivityParameterNodes() {
    return this.node.parameterNodeList().count();
  }

  public Iterator iterateActivityParameterNodes() {
    return new ElementIterator(this.node.parameterNodeList().iterate());
  }

  public ActivityParameterNode[] getActivityParameterNodes() {
    // Null from the parameter list is returned as null; otherwise each entry is wrapped as
    // ActivityParameterNode at the same index.
    ModelNode2[] array = this.node.parameterNodeList().getElements();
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
    // Single execution is stored as the region's must-isolate flag, and isSingleExecution reads
    // that same flag back.
    this.node.setMustIsolate(singleExecution);
  }

  public boolean isSingleExecution() {
    return this.node.isMustIsolate();
  }

  public void setReadOnly(boolean readOnly) {
    checkModifiable();
    // Read-only is stored in the region's leaf flag, so setReadOnly(true) makes isLeaf, and
    // therefore isReadOnly, return true.
    this.node.setLeaf(readOnly);
  }

  public boolean isReadOnly() {
    return this.node.isLeaf();
  }

  public void setVisibilityName(String visibilityValue) {
    checkModifiable();
    // The name is converted with Visibility.fromName before storing; how an unknown name maps is
    // decided by fromName.
    this.node.setVisibility(Visibility.fromName(visibilityValue));
  }

  public String getVisibilityName() {
    Visibility visibility = this.node.getVisibility();
    // Null when the region has no visibility; otherwise the Visibility's own name, so a round trip
    // returns the name that Visibility reports.
    return visibility == null ? null : visibility.getName();
  }

  @Override
  public void addEffect(String effectName) {
    // No checkModifiable call here. With no model views, whether the array is null or empty, the
    // named stereotype is added directly together with the region's tag-value iterator; otherwise
    // only the first view, array[0], is used.
    Subscription[] array = this.node.getModelViewArray();
    if (array == null || array.length == 0) {
      this.node.getStereotypes().addNamed(effectName, this.node.iterateTagValues());
    } else {
      // shown in a diagram: route the change through the stereotype service with the diagram's change tracker
      StereotypeTask addEffectAction = new StereotypeTask(this, effectName);
      DiagramElement2 diagramElement = array[0].getView();
      ChangeTracker changeTracker = diagramElement.getDiagram().getProject().getChangeTracker();
      // The "stereotypes" property is cast to ProxyValueHolder; a property of any other type there
      // throws ClassCastException before the service runs.
      ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.node.getProperty("stereotypes");
      StereotypeService.getInstance().execute(addEffectAction, diagramElement, proxyValueHolder, changeTracker);
    }
  }

  @Override
  public void removeEffect(String effectName) {
    StereotypeList stereotypes;
    // Name-based removal happens only when the region has a stereotype list, so with a null list
    // the call does nothing. It never goes through StereotypeService, even when the region is
    // shown in a diagram.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      stereotypes.removeByName(effectName);
    }
  }

  @Override
  public void addEffect(Stereotype effect) {
    // Null is rejected before any lookup. The region's model type must equal the stereotype's
    // caption; for example model type "A" against caption "B" throws IllegalArgumentException and
    // nothing changes.
    if (effect == null) {
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }
    if (!this.node.getModelType().equals(effect.getCaption())) {
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }
    Subscription[] array = this.node.getModelViewArray();
    if (array == null || array.length == 0) {
      // The direct path adds the stereotype's underlying node, so the argument must also be a
      // ModelElement48 or the cast throws.
      this.node.getStereotypes().add(((ModelElement48) effect).getModel2());
    } else {
      // The task is built from this wrapper and the Stereotype object, and execution is left to
      // StereotypeService with the first view's diagram element, the project change tracker and
      // the "stereotypes" holder.
      StereotypeTask applyStereotypeAction = new StereotypeTask(this, effect);
      DiagramElement2 diagramElement = array[0].getView();
      ChangeTracker changeTracker = diagramElement.getDiagram().getProject().getChangeTracker();
      ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.node.getProperty("stereotypes");
      StereotypeService.getInstance().execute(applyStereotypeAction, diagramElement, proxyValueHolder, changeTracker);
    }
  }

  @Override
  public void removeEffect(Stereotype effect) {
    StereotypeList stereotypes;
    // Removes by the underlying node rather than by name; nothing happens when the region has no
    // stereotype list.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      stereotypes.remove(((ModelElement48) effect).getModel2());
    }
  }

  @Override
  public boolean hasEffect(String effectName) {
    StereotypeList stereotypes;
    // False when the region has no stereotype list; otherwise the list's contains decides on the
    // given name.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      return stereotypes.contains(effectName);
    }
    return false;
  }

  @Override
  public int getEffectCount() {
    StereotypeList stereotypes;
    // Zero when there is no stereotype list; otherwise the list's own count.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      return stereotypes.count();
    }
    return 0;
  }

  public String[] getStereotypeNames() {
    StereotypeList stereotypes;
    // Null when the region has no stereotype list. An empty array when the list exists but
    // getElements returns null. Otherwise one name per stereotype node in list order; two nodes
    // named "x" and "y" give {"x", "y"}.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      ModelNode2[] array = stereotypes.getElements();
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
    // The no-list case returns EmptyIterator.INSTANCE instead of building a StereotypeIterator
    // over the list.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      return new StereotypeIterator(stereotypes.iterate());
    } else {
      return EmptyIterator.INSTANCE;
    }
  }

  @Override
  public Iterator iterateRelatedElements() {
    // Dereferences getStereotypes() directly, so it expects the region to have a stereotype list,
    // unlike the name readers above.
    return new ElementIterator(this.node.getStereotypes().iterate());
  }

  @Override
  public ClassifierDescriptor[] getRelatedElements() {
    // Each stereotype node is wrapped and cast to ClassifierDescriptor; null from getElements is
    // returned as null. This also expects a stereotype list to exist.
    ModelNode2[] array = this.node.getStereotypes().getElements();
    if (array == null) {
      return null;
    }
    int length = array.length;
    ClassifierDescriptor[] result = new ClassifierDescriptor[length];
    for (int i = 0; i < length; i++) {
      result[i] = (ClassifierDescriptor) create(array[i]);
    }
    return result;
  }

  public void applyStereotype(String effectName) {
    // Takes the same two paths as addEffect(String): a direct addNamed when the region has no
    // views, otherwise a StereotypeTask run through StereotypeService with the first view's
    // diagram element, change tracker and "stereotypes" holder.
    Subscription[] array = this.node.getModelViewArray();
    if (array == null || array.length == 0) {
      this.node.getStereotypes().addNamed(effectName, this.node.iterateTagValues());
    } else {
      StereotypeTask applyStereotypeNameAction = new StereotypeTask(this, effectName);
      DiagramElement2 diagramElement = array[0].getView();
      ChangeTracker changeTracker = diagramElement.getDiagram().getProject().getChangeTracker();
      ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.node.getProperty("stereotypes");
      StereotypeService.getInstance().execute(applyStereotypeNameAction, diagramElement, proxyValueHolder, changeTracker);
    }
  }

  public void unapplyStereotype(String effectName) {
    StereotypeList stereotypes;
    // Same as removeEffect(String): removal by name on the list, with no effect when there is no
    // list.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      stereotypes.removeByName(effectName);
    }
  }

  public boolean isStereotypeApplied(String effectName) {
    StereotypeList stereotypes;
    // False without a stereotype list; otherwise contains on the given name.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      return stereotypes.contains(effectName);
    }
    return false;
  }

  public int countAppliedStereotypes() {
    StereotypeList stereotypes;
    // Zero without a stereotype list.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      return stereotypes.count();
    }
    return 0;
  }

  public String[] getAppliedStereotypeNames() {
    StereotypeList stereotypes;
    // The same three cases as getStereotypeNames: null with no list, empty when the list gives no
    // elements, else one name per node.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      ModelNode2[] array = stereotypes.getElements();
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
    // EmptyIterator.INSTANCE when there is no list; otherwise a StereotypeIterator over the list.
    if ((stereotypes = this.node.getStereotypes()) != null) {
      return new StereotypeIterator(stereotypes.iterate());
    } else {
      return EmptyIterator.INSTANCE;
    }
  }

  public Iterator iterateAppliedStereotypes() {
    // Iterates the stereotype list as wrapper objects; it expects the list to exist.
    return new ElementIterator(this.node.getStereotypes().iterate());
  }

  public Stereotype[] getAppliedStereotypes() {
    // Wraps each stereotype node as Stereotype, in list order; null from getElements stays null,
    // and a missing list is not checked for.
    ModelNode2[] array = this.node.getStereotypes().getElements();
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
  public void setPmStatus(Classifier3 status) {
    checkModifiable();
    // Null clears the status. A non-null status must be a ModelElementWrapper6, whose element field
    // is stored, or the cast throws ClassCastException.
    if (status != null) {
      this.node.setPmStatus(((ModelElementWrapper6) status).element);
    } else {
      this.node.setPmStatus((PmStatus) null);
    }
  }

  @Override
  public Classifier3 getPmStatus() {
    // Whatever status the region holds is wrapped with create and cast to Classifier3; what create
    // returns for an unset status is decided there.
    return (Classifier3) create(this.node.getPmStatus());
  }

  public void setQualityScore(int qualityScore) {
    this.checkModifiable();
    // The score is stored as given, with no range check here; getQualityScore reads it back.
    this.node.setQualityScore(qualityScore);
  }

  @Override
  public int getQualityScore() {
    return this.node.getQualityScore();
  }

  public void setQualityReason(String value) {
    checkModifiable();
    // The reason text is stored as given, null included.
    this.node.setQualityReason(value);
  }

  @Override
  public String getQualityReason() {
    return this.node.getQualityReason();
  }

  public void addOwnedComment(Comment ownedComment) {
    // Owned comments are kept in the region's commentList, apart from the "NOTE" children and from
    // the relationship-based getComments; add and remove here do not call checkModifiable.
    this.node.commentList().add(((ModelElement48) ownedComment).getModel2());
  }

  public void removeOwnedComment(Comment ownedComment) {
    this.node.commentList().remove(((ModelElement48) ownedComment).getModel2());
  }

  public Comment getOwnedComment(int index) {
    // The index counts positions in commentList, and the entry is wrapped as Comment.
    return (Comment) create(this.node.commentList().get(index));
  }

  public void removeOwnedCommentAt(int index) {
    // Resolves the index to a wrapper, then removes its underlying node from commentList.
    this.removeOwnedComment(getOwnedComment(index));
  }

  public int countOwnedComments() {
    return this.node.commentList().count();
  }

  public Iterator iterateOwnedComments() {
    return new ElementIterator(this.node.commentList().iterate());
  }

  public Comment[] getOwnedComments() {
    // Null from commentList is returned as null; otherwise one Comment wrapper per entry, in list
    // order.
    ModelNode2[] array = this.node.commentList().getElements();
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
    // Rich and plain documentation go through separate setters on the region; each setter here
    // runs checkModifiable first.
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
    // The caption flag is passed straight to getDocumentationText; this method adds no logic of
    // its own.
    return this.node.getDocumentationText(caption);
  }

  public void addOwnedElement(Constraint2 ownedElement) {
    // Owned elements are Constraint2 wrappers held in the region's constraintList, edited without
    // checkModifiable, the same list pattern as the owned comments.
    this.node.constraintList().add(((ModelElement48) ownedElement).getModel2());
  }

  public void removeOwnedElement(Constraint2 ownedElement) {
    this.node.constraintList().remove(((ModelElement48) ownedElement).getModel2());
  }

  public Constraint2 getOwnedElement(int index) {
    // The index goes to constraintList().get and the entry is wrapped as Constraint2.
    return (Constraint2) create(this.node.constraintList().get(index));
  }

  public void removeOwnedElementAt(int index) {
    this.removeOwnedElement(getOwnedElement(index));
  }

  public int countOwnedElements() {
    return this.node.constraintList().count();
  }

  public Iterator iterateOwnedElements() {
    return new ElementIterator(this.node.constraintList().iterate());
  }

  public Constraint2[] getOwnedElements() {
    // Null from constraintList stays null; otherwise each entry is wrapped as Constraint2 in list
    // order.
    ModelNode2[] array = this.node.constraintList().getElements();
    if (array == null) {
      return null;
    }
    int length = array.length;
    Constraint2[] result = new Constraint2[length];
    for (int i = 0; i < length; i++) {
      result[i] = (Constraint2) create(array[i]);
    }
    return result;
  }

  public void addPackageImport(Dependency packageImport) {
    // Package imports are Dependency wrappers kept in the region's dependencyList; add and remove
    // change that list without checkModifiable.
    this.node.dependencyList().add(((ModelElement48) packageImport).getModel2());
  }

  public void removePackageImport(Dependency packageImport) {
    this.node.dependencyList().remove(((ModelElement48) packageImport).getModel2());
  }

  public Dependency getPackageImport(int index) {
    // The index goes to dependencyList().get and the entry is wrapped as Dependency.
    return (Dependency) create(this.node.dependencyList().get(index));
  }

  public void removePackageImportAt(int index) {
    this.removePackageImport(getPackageImport(index));
  }

  public int countPackageImports() {
    return this.node.dependencyList().count();
  }

  public Iterator iteratePackageImports() {
    return new ElementIterator(this.node.dependencyList().iterate());
  }

  public Dependency[] getPackageImports() {
    // Null from dependencyList is returned as null; otherwise one Dependency wrapper per entry.
    ModelNode2[] array = this.node.dependencyList().getElements();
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
    // The transit-from and transit-to values are stored as plain strings with no parsing or
    // validation.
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

  public void setPmDifficulty(Classifier2 difficulty) {
    checkModifiable();
    // Null clears the difficulty. A non-null argument must be a TriggerImpl, whose element field
    // is stored, or the cast throws ClassCastException; getPmDifficulty wraps the stored value
    // back with create.
    if (difficulty != null) {
      this.node.setPmDifficulty(((TriggerImpl) difficulty).element);
    } else {
      this.node.setPmDifficulty((PmDifficulty) null);
    }
  }

  public Classifier2 getPmDifficulty() {
    return (Classifier2) create(this.node.getPmDifficulty());
  }

  public void setModelElementHolder(ModelElementHolder aModelableHolder) {
    checkModifiable();
    // The holder's element is stored as the region's PM priority, and getModelElementHolder reads
    // that priority back. The argument must be an AssociationImpl, and null clears the priority.
    if (aModelableHolder != null) {
      this.node.setPmPriority(((AssociationImpl) aModelableHolder).element);
    } else {
      this.node.setPmPriority((PmPriority) null);
    }
  }

  public ModelElementHolder getModelElementHolder() {
    return (ModelElementHolder) create(this.node.getPmPriority());
  }

  public void setPmVersion(Behavior2 version) {
    checkModifiable();
    // A BehaviorAdapter's element becomes the region's PM version; null clears it, and any other
    // Behavior2 class throws ClassCastException.
    if (version != null) {
      this.node.setPmVersion(((BehaviorAdapter) version).element);
    } else {
      this.node.setPmVersion((PmVersion) null);
    }
  }

  public Behavior2 getPmVersion() {
    return (Behavior2) this.create(this.node.getPmVersion());
  }

  public void setPmIteration(Association4 iteration) {
    this.checkModifiable();
    // An ElementWrapper's element is stored as the PM iteration, and getPmIteration wraps it back
    // as Association4; null clears it.
    if (iteration != null) {
      this.node.setPmIteration(((ElementWrapper)iteration).element);
    }
    else {
      this.node.setPmIteration((PmIteration)null);
    }
  }

  public Association4 getPmIteration() {
    return (Association4)this.create(this.node.getPmIteration());
  }

  public void setPmPhase(Operation2 phase) {
    this.checkModifiable();
    // An AssociationWrapper's element is stored as the PM phase; getPmPhase wraps it back as
    // Operation2, and null clears it.
    if (phase != null) {
      this.node.setPmPhase(((AssociationWrapper)phase).element);
    }
    else {
      this.node.setPmPhase((PmPhase)null);
    }
  }

  public Operation2 getPmPhase() {
    return (Operation2)this.create(this.node.getPmPhase());
  }

  public void setAssociationElement(AssociationElement association) {
    this.checkModifiable();
    // The association's element becomes the region's PM discipline, so the argument must be an
    // AssociationElementProxy; getAssociationElement reads the discipline back.
    if (association != null) {
      this.node.setPmDiscipline(((AssociationElementProxy)association).element);
    }
    else {
      this.node.setPmDiscipline((PmDiscipline)null);
    }

  }

  public AssociationElement getAssociationElement() {
    return (AssociationElement)this.create(this.node.getPmDiscipline());
  }

  public void setDiagram(Namespace2 owner) {
    this.checkModifiable();
    // The owner's element is stored as the region's tagged-value list, and getDiagram wraps that
    // list back, so the pair round-trips through the tagged values. The argument must be an
    // OwnerWrapper, and null clears the list.
    if (owner != null) {
      this.node.setTaggedValues(((OwnerWrapper)owner).element);
    }
    else {
      this.node.setTaggedValues((TaggedValueList)null);
    }

  }

  public Namespace2 getDiagram() {
    return (Namespace2)this.create(this.node.getTaggedValues());
  }

  public void setPmAuthorText(String createdBy) {
    this.checkModifiable();
    // Author, creation and last-modified values are stored as text through their PM setters, with
    // no parsing into dates.
    this.node.setPmAuthor(createdBy);
  }

  public String getPmAuthorText() {
    return this.node.getPmAuthor();
  }

  public void setPmCreateText(String createTime) {
    this.checkModifiable();
    // The creation value is passed to setPmCreateDateTime unchanged; getPmCreateText returns the
    // same stored string.
    this.node.setPmCreateDateTime(createTime);
  }

  public String getPmCreateText() {
    return this.node.getPmCreateDateTime();
  }

  public void setPmLastModifiedText(String changeTime) {
    this.checkModifiable();
    // The last-modified text is stored unchanged; nothing here updates it automatically when other
    // setters run.
    this.node.setPmLastModified(changeTime);
  }

  public String getPmLastModifiedText() {
    return this.node.getPmLastModified();
  }

  public void setUserIdText(String userId) {
    this.checkModifiable();
    // The user ID string is stored as given through setUserID.
    this.node.setUserID(userId);
  }

  public String getUserIdText() {
    return this.node.getUserID();
  }

  public void setPriority(int priority) {
    this.checkModifiable();
    // Priority is stored through setUserIDLastNumericValue, and getPriority reads that same value
    // back, so setPriority(5) followed by getPriority() gives 5.
    this.node.setUserIDLastNumericValue(priority);
  }

  public int getPriority() {
    return this.node.getUserIDLastNumericValue();
  }

  public void setWeight(int caption) {
    this.checkModifiable();
    // Weight is stored as the region's mode through setMode and read back by getMode; the
    // parameter name does not affect what is stored.
    this.node.setMode(caption);
  }

  public int getWeight() {
    return this.node.getMode();
  }
}
