package app.model;

import java.util.Iterator;

/**
 * Declares no field but the wrapped node, so two wrappers built over the same node see each
 * other's changes at once; checkModifiable and create, called unqualified throughout, come from
 * the supertypes and supply the write guard and the node-to-wrapper conversion.
 */
public class ActivityContainerWrapper extends ModelElement48 implements Activity3
{
  /**
   * Typed as ActivityNode rather than ModelNode2 so the activity-specific calls below, such as
   * getParameters, setReentrant and getPmStatus, compile without casts; final, so a wrapper stays
   * bound to one node for its whole life.
   */
  protected final ActivityNode model;

  /**
   * Accepts the general ModelNode2 type but casts at once, so a node of any other class fails here
   * with ClassCastException instead of at first use; a null node passes the cast and is stored,
   * after which any method that touches model throws NullPointerException.
   */
  public ActivityContainerWrapper(final ModelNode2 model)
  {
    this.model = (ActivityNode) model;
  }

  @Override
  public ModelNode2 getModel2()
  {
    return model;
  }

  /**
   * Runs checkModifiable before touching the node, so a refused write leaves the children
   * unchanged; the argument is cast to ModelElement48 to reach its node, so a partition of a class
   * outside that hierarchy throws ClassCastException and a null one throws NullPointerException on
   * getModel2.
   */
  public void addSwimlane(ActivityPartition element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  /**
   * Passes the unwrapped node to removeChild, so the match is made on the backing node, whichever
   * wrapper object for it the caller happens to hold.
   */
  public void removeSwimlane(ActivityPartition element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  /**
   * Looks the child up by the type name ActivitySwimlane2 together with the position and wraps it
   * with create; the cast throws ClassCastException if create yields something that is not an
   * ActivityPartition.
   */
  public ActivityPartition getSwimlane(int index)
  {
    ModelNode2 n = model.getChild("ActivitySwimlane2", index);
    return (ActivityPartition) create(n);
  }

  /**
   * Resolves the position to a wrapper first and then removes it through removeSwimlane, so
   * checkModifiable runs both here and again inside removeSwimlane.
   */
  public void removeSwimlaneAt(int index)
  {
    checkModifiable();
    removeSwimlane(getSwimlane(index));
  }

  /**
   * Builds a fresh ElementList3 from the given partitions in array order and passes it to
   * setChildren; an array of two partitions yields a list of their two nodes, first then second.
   * The list carries no type name, and every set method for a child kind in this class hands its
   * list to the same setChildren call.
   */
  public void setSwimlanes(ActivityPartition[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    // A null array counts as empty: length becomes 0, the loop is skipped and an empty list still
    // goes to setChildren.
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      // A null entry passes the cast and then throws NullPointerException on getModel2, so
      // setChildren is never reached and the node keeps its previous children.
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  /**
   * Counts by the type name ActivitySwimlane2, the same string used by every other swimlane lookup
   * here; changing it in one place but not the others would make counts, indexes and lookups
   * disagree.
   */
  public int countSwimlanes()
  {
    return model.countChildren("ActivitySwimlane2");
  }

  /**
   * Wraps the node's typed child iterator in ElementIterator, as every iterator method in this
   * class does, instead of returning the node iterator itself.
   */
  public Iterator swimlaneIterator()
  {
    Iterator i = model.childIteratorOfType("ActivitySwimlane2");
    return new ElementIterator(i);
  }

  /**
   * Converts the node array into a new ActivityPartition array of the same length and order; for
   * three swimlane children the result holds three wrappers, with index 0 built from the first
   * child.
   */
  public ActivityPartition[] swimlaneArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("ActivitySwimlane2");
    // A null child array is returned as null rather than as an empty array, so callers must check
    // for null; an empty child array gives an empty result.
    if (children == null) return null;

    int length = children.length;
    ActivityPartition[] result = new ActivityPartition[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ActivityPartition) create(children[i]);
    }

    return result;
  }

  /**
   * Asks getFirstChild directly rather than going through getSwimlane(0), and runs checkModifiable
   * first even though it only reads, so it is subject to the same check as the mutators.
   */
  public ActivityPartition firstSwimlane()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("ActivitySwimlane2");
    return (ActivityPartition) create(n);
  }

  /**
   * Searches by type name and element name in one findChild call and passes the result straight to
   * create, so a miss is handled by whatever create does with findChild's result.
   */
  public ActivityPartition findSwimlaneByName(String name)
  {
    return (ActivityPartition) create(model.findChild("ActivitySwimlane2", name));
  }

  /**
   * Goes through the same addChild call as every other child kind; at this point the
   * ExtendedModelElement5 parameter type is the only thing that separates an interruptible region
   * from a swimlane.
   */
  public void addInterruptibleRegion(ExtendedModelElement5 element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeInterruptibleRegion(ExtendedModelElement5 element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  /**
   * Uses the type name InterruptibleActivityRegion, the same string used by the count, iterator,
   * array, first and find methods for regions.
   */
  public ExtendedModelElement5 getInterruptibleRegion(int index)
  {
    ModelNode2 n = model.getChild("InterruptibleActivityRegion", index);
    return (ExtendedModelElement5) create(n);
  }

  public void removeInterruptibleRegionAt(int index)
  {
    checkModifiable();
    removeInterruptibleRegion(getInterruptibleRegion(index));
  }

  /**
   * Replaces through the same setChildren call as setSwimlanes, with a list built only from the
   * given regions; a null array again yields an empty list.
   */
  public void setInterruptibleRegions(ExtendedModelElement5[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countInterruptibleRegions()
  {
    return model.countChildren("InterruptibleActivityRegion");
  }

  public Iterator interruptibleRegionIterator()
  {
    Iterator i = model.childIteratorOfType("InterruptibleActivityRegion");
    return new ElementIterator(i);
  }

  /**
   * Same conversion as swimlaneArray, producing ExtendedModelElement5 wrappers; null from the node
   * is passed on as null.
   */
  public ExtendedModelElement5[] interruptibleRegionArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("InterruptibleActivityRegion");
    if (children == null) return null;

    int length = children.length;
    ExtendedModelElement5[] result = new ExtendedModelElement5[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ExtendedModelElement5) create(children[i]);
    }

    return result;
  }

  public ExtendedModelElement5 firstInterruptibleRegion()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("InterruptibleActivityRegion");
    return (ExtendedModelElement5) create(n);
  }

  public ExtendedModelElement5 findInterruptibleRegionByName(String name)
  {
    return (ExtendedModelElement5) create(model.findChild("InterruptibleActivityRegion", name));
  }

  /**
   * Action children use the type name ActivityAction in every lookup method of this group.
   */
  public void addAction(ActivityAction element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeAction(ActivityAction element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ActivityAction getAction(int index)
  {
    ModelNode2 n = model.getChild("ActivityAction", index);
    return (ActivityAction) create(n);
  }

  /**
   * removeActionAt(1) calls getAction(1), which asks getChild for the ActivityAction child at
   * position 1; removeAction then unwraps that wrapper back to the same node and removes it.
   */
  public void removeActionAt(int index)
  {
    checkModifiable();
    removeAction(getAction(index));
  }

  /**
   * An empty array and a null array both end in an empty list being passed to setChildren.
   */
  public void setActions(ActivityAction[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countActions()
  {
    return model.countChildren("ActivityAction");
  }

  public Iterator actionIterator()
  {
    Iterator i = model.childIteratorOfType("ActivityAction");
    return new ElementIterator(i);
  }

  public ActivityAction[] actionArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("ActivityAction");
    if (children == null) return null;

    int length = children.length;
    ActivityAction[] result = new ActivityAction[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ActivityAction) create(children[i]);
    }

    return result;
  }

  public ActivityAction firstAction()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("ActivityAction");
    return (ActivityAction) create(n);
  }

  public ActivityAction findActionByName(String name)
  {
    return (ActivityAction) create(model.findChild("ActivityAction", name));
  }

  /**
   * Final nodes use the type name ActivityFinalNode, kept apart from FlowFinalNode, which has its
   * own group further down.
   */
  public void addFinalNode(ActivityFinalNode element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeFinalNode(ActivityFinalNode element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ActivityFinalNode getFinalNode(int index)
  {
    ModelNode2 n = model.getChild("ActivityFinalNode", index);
    return (ActivityFinalNode) create(n);
  }

  public void removeFinalNodeAt(int index)
  {
    checkModifiable();
    removeFinalNode(getFinalNode(index));
  }

  public void setFinalNodes(ActivityFinalNode[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countFinalNodes()
  {
    return model.countChildren("ActivityFinalNode");
  }

  public Iterator finalNodeIterator()
  {
    Iterator i = model.childIteratorOfType("ActivityFinalNode");
    return new ElementIterator(i);
  }

  public ActivityFinalNode[] finalNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("ActivityFinalNode");
    if (children == null) return null;

    int length = children.length;
    ActivityFinalNode[] result = new ActivityFinalNode[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ActivityFinalNode) create(children[i]);
    }

    return result;
  }

  /**
   * Like every first method here, runs checkModifiable before the getFirstChild lookup.
   */
  public ActivityFinalNode firstFinalNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("ActivityFinalNode");
    return (ActivityFinalNode) create(n);
  }

  public ActivityFinalNode findFinalNodeByName(String name)
  {
    return (ActivityFinalNode) create(model.findChild("ActivityFinalNode", name));
  }

  /**
   * Decision nodes follow the swimlane pattern under the type name DecisionNode; the DecisionNode
   * type is cast in both directions, to ModelElement48 on the way in and from create's result on
   * the way out.
   */
  public void addDecisionNode(DecisionNode element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeDecisionNode(DecisionNode element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public DecisionNode getDecisionNode(int index)
  {
    ModelNode2 n = model.getChild("DecisionNode", index);
    return (DecisionNode) create(n);
  }

  public void removeDecisionNodeAt(int index)
  {
    checkModifiable();
    removeDecisionNode(getDecisionNode(index));
  }

  public void setDecisionNodes(DecisionNode[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countDecisionNodes()
  {
    return model.countChildren("DecisionNode");
  }

  public Iterator decisionNodeIterator()
  {
    Iterator i = model.childIteratorOfType("DecisionNode");
    return new ElementIterator(i);
  }

  public DecisionNode[] decisionNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("DecisionNode");
    if (children == null) return null;

    int length = children.length;
    DecisionNode[] result = new DecisionNode[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (DecisionNode) create(children[i]);
    }

    return result;
  }

  public DecisionNode firstDecisionNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("DecisionNode");
    return (DecisionNode) create(n);
  }

  public DecisionNode findDecisionNodeByName(String name)
  {
    return (DecisionNode) create(model.findChild("DecisionNode", name));
  }

  /**
   * Initial nodes travel as SignalResultProperties wrappers but are stored and looked up under the
   * type name InitialNode; the wrapper type plays no part in the lookup.
   */
  public void addInitialNode(SignalResultProperties element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeInitialNode(SignalResultProperties element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public SignalResultProperties getInitialNode(int index)
  {
    ModelNode2 n = model.getChild("InitialNode", index);
    return (SignalResultProperties) create(n);
  }

  /**
   * Resolves through getInitialNode and removes through removeInitialNode, so checkModifiable runs
   * twice.
   */
  public void removeInitialNodeAt(int index)
  {
    checkModifiable();
    removeInitialNode(getInitialNode(index));
  }

  public void setInitialNodes(SignalResultProperties[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countInitialNodes()
  {
    return model.countChildren("InitialNode");
  }

  public Iterator initialNodeIterator()
  {
    Iterator i = model.childIteratorOfType("InitialNode");
    return new ElementIterator(i);
  }

  public SignalResultProperties[] initialNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("InitialNode");
    if (children == null) return null;

    int length = children.length;
    SignalResultProperties[] result = new SignalResultProperties[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (SignalResultProperties) create(children[i]);
    }

    return result;
  }

  public SignalResultProperties firstInitialNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("InitialNode");
    return (SignalResultProperties) create(n);
  }

  public SignalResultProperties findInitialNodeByName(String name)
  {
    return (SignalResultProperties) create(model.findChild("InitialNode", name));
  }

  /**
   * Merge nodes use the broad Element2 type for arguments and results under the type name
   * MergeNode, so the cast here accepts any Element2 that is also a ModelElement48.
   */
  public void addMergeNode(Element2 element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeMergeNode(Element2 element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public Element2 getMergeNode(int index)
  {
    ModelNode2 n = model.getChild("MergeNode", index);
    return (Element2) create(n);
  }

  public void removeMergeNodeAt(int index)
  {
    checkModifiable();
    removeMergeNode(getMergeNode(index));
  }

  public void setMergeNodes(Element2[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countMergeNodes()
  {
    return model.countChildren("MergeNode");
  }

  public Iterator mergeNodeIterator()
  {
    Iterator i = model.childIteratorOfType("MergeNode");
    return new ElementIterator(i);
  }

  /**
   * Each MergeNode child becomes an Element2 wrapper; a null child array is passed on as null.
   */
  public Element2[] mergeNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("MergeNode");
    if (children == null) return null;

    int length = children.length;
    Element2[] result = new Element2[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (Element2) create(children[i]);
    }

    return result;
  }

  public Element2 firstMergeNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("MergeNode");
    return (Element2) create(n);
  }

  public Element2 findMergeNodeByName(String name)
  {
    return (Element2) create(model.findChild("MergeNode", name));
  }

  /**
   * Fork nodes use the type name ForkNode throughout this group.
   */
  public void addForkNode(ForkNode element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeForkNode(ForkNode element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ForkNode getForkNode(int index)
  {
    ModelNode2 n = model.getChild("ForkNode", index);
    return (ForkNode) create(n);
  }

  public void removeForkNodeAt(int index)
  {
    checkModifiable();
    removeForkNode(getForkNode(index));
  }

  public void setForkNodes(ForkNode[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countForkNodes()
  {
    return model.countChildren("ForkNode");
  }

  public Iterator forkNodeIterator()
  {
    Iterator i = model.childIteratorOfType("ForkNode");
    return new ElementIterator(i);
  }

  public ForkNode[] forkNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("ForkNode");
    if (children == null) return null;

    int length = children.length;
    ForkNode[] result = new ForkNode[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ForkNode) create(children[i]);
    }

    return result;
  }

  public ForkNode firstForkNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("ForkNode");
    return (ForkNode) create(n);
  }

  public ForkNode findForkNodeByName(String name)
  {
    return (ForkNode) create(model.findChild("ForkNode", name));
  }

  /**
   * Join nodes travel as ElementProperties11 wrappers under the type name JoinNode.
   */
  public void addJoinNode(ElementProperties11 element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeJoinNode(ElementProperties11 element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ElementProperties11 getJoinNode(int index)
  {
    ModelNode2 n = model.getChild("JoinNode", index);
    return (ElementProperties11) create(n);
  }

  public void removeJoinNodeAt(int index)
  {
    checkModifiable();
    removeJoinNode(getJoinNode(index));
  }

  public void setJoinNodes(ElementProperties11[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countJoinNodes()
  {
    return model.countChildren("JoinNode");
  }

  public Iterator joinNodeIterator()
  {
    Iterator i = model.childIteratorOfType("JoinNode");
    return new ElementIterator(i);
  }

  public ElementProperties11[] joinNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("JoinNode");
    if (children == null) return null;

    int length = children.length;
    ElementProperties11[] result = new ElementProperties11[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ElementProperties11) create(children[i]);
    }

    return result;
  }

  public ElementProperties11 firstJoinNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("JoinNode");
    return (ElementProperties11) create(n);
  }

  public ElementProperties11 findJoinNodeByName(String name)
  {
    return (ElementProperties11) create(model.findChild("JoinNode", name));
  }

  /**
   * Flow final nodes use the type name FlowFinalNode, separate from the ActivityFinalNode string
   * used by addFinalNode and its siblings.
   */
  public void addFlowFinalNode(FlowFinalNode element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeFlowFinalNode(FlowFinalNode element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public FlowFinalNode getFlowFinalNode(int index)
  {
    ModelNode2 n = model.getChild("FlowFinalNode", index);
    return (FlowFinalNode) create(n);
  }

  public void removeFlowFinalNodeAt(int index)
  {
    checkModifiable();
    removeFlowFinalNode(getFlowFinalNode(index));
  }

  public void setFlowFinalNodes(FlowFinalNode[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countFlowFinalNodes()
  {
    return model.countChildren("FlowFinalNode");
  }

  public Iterator flowFinalNodeIterator()
  {
    Iterator i = model.childIteratorOfType("FlowFinalNode");
    return new ElementIterator(i);
  }

  public FlowFinalNode[] flowFinalNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("FlowFinalNode");
    if (children == null) return null;

    int length = children.length;
    FlowFinalNode[] result = new FlowFinalNode[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (FlowFinalNode) create(children[i]);
    }

    return result;
  }

  public FlowFinalNode firstFlowFinalNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("FlowFinalNode");
    return (FlowFinalNode) create(n);
  }

  public FlowFinalNode findFlowFinalNodeByName(String name)
  {
    return (FlowFinalNode) create(model.findChild("FlowFinalNode", name));
  }

  /**
   * Send-signal actions travel as ModelElementProperties2 wrappers under the type name
   * SendSignalAction.
   */
  public void addSendSignalAction(ModelElementProperties2 element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeSendSignalAction(ModelElementProperties2 element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ModelElementProperties2 getSendSignalAction(int index)
  {
    ModelNode2 n = model.getChild("SendSignalAction", index);
    return (ModelElementProperties2) create(n);
  }

  public void removeSendSignalActionAt(int index)
  {
    checkModifiable();
    removeSendSignalAction(getSendSignalAction(index));
  }

  public void setSendSignalActions(ModelElementProperties2[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countSendSignalActions()
  {
    return model.countChildren("SendSignalAction");
  }

  public Iterator sendSignalActionIterator()
  {
    Iterator i = model.childIteratorOfType("SendSignalAction");
    return new ElementIterator(i);
  }

  public ModelElementProperties2[] sendSignalActionArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("SendSignalAction");
    if (children == null) return null;

    int length = children.length;
    ModelElementProperties2[] result = new ModelElementProperties2[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ModelElementProperties2) create(children[i]);
    }

    return result;
  }

  public ModelElementProperties2 firstSendSignalAction()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("SendSignalAction");
    return (ModelElementProperties2) create(n);
  }

  public ModelElementProperties2 findSendSignalActionByName(String name)
  {
    return (ModelElementProperties2) create(model.findChild("SendSignalAction", name));
  }

  /**
   * Expansion regions use the type name ExpansionRegion throughout this group.
   */
  public void addExpansionRegion(ExpansionRegion element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeExpansionRegion(ExpansionRegion element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ExpansionRegion getExpansionRegion(int index)
  {
    ModelNode2 n = model.getChild("ExpansionRegion", index);
    return (ExpansionRegion) create(n);
  }

  public void removeExpansionRegionAt(int index)
  {
    checkModifiable();
    removeExpansionRegion(getExpansionRegion(index));
  }

  public void setExpansionRegions(ExpansionRegion[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countExpansionRegions()
  {
    return model.countChildren("ExpansionRegion");
  }

  public Iterator expansionRegionIterator()
  {
    Iterator i = model.childIteratorOfType("ExpansionRegion");
    return new ElementIterator(i);
  }

  public ExpansionRegion[] expansionRegionArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("ExpansionRegion");
    if (children == null) return null;

    int length = children.length;
    ExpansionRegion[] result = new ExpansionRegion[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ExpansionRegion) create(children[i]);
    }

    return result;
  }

  public ExpansionRegion firstExpansionRegion()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("ExpansionRegion");
    return (ExpansionRegion) create(n);
  }

  public ExpansionRegion findExpansionRegionByName(String name)
  {
    return (ExpansionRegion) create(model.findChild("ExpansionRegion", name));
  }

  /**
   * Accept-event actions use the type name AcceptEventAction throughout this group.
   */
  public void addAcceptEventAction(AcceptEventAction element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeAcceptEventAction(AcceptEventAction element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public AcceptEventAction getAcceptEventAction(int index)
  {
    ModelNode2 n = model.getChild("AcceptEventAction", index);
    return (AcceptEventAction) create(n);
  }

  public void removeAcceptEventActionAt(int index)
  {
    checkModifiable();
    removeAcceptEventAction(getAcceptEventAction(index));
  }

  public void setAcceptEventActions(AcceptEventAction[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countAcceptEventActions()
  {
    return model.countChildren("AcceptEventAction");
  }

  public Iterator acceptEventActionIterator()
  {
    Iterator i = model.childIteratorOfType("AcceptEventAction");
    return new ElementIterator(i);
  }

  public AcceptEventAction[] acceptEventActionArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("AcceptEventAction");
    if (children == null) return null;

    int length = children.length;
    AcceptEventAction[] result = new AcceptEventAction[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (AcceptEventAction) create(children[i]);
    }

    return result;
  }

  public AcceptEventAction firstAcceptEventAction()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("AcceptEventAction");
    return (AcceptEventAction) create(n);
  }

  public AcceptEventAction findAcceptEventActionByName(String name)
  {
    return (AcceptEventAction) create(model.findChild("AcceptEventAction", name));
  }

  /**
   * Object nodes travel as ElementProperties2 wrappers under the type name ObjectNode.
   */
  public void addObjectNode(ElementProperties2 element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeObjectNode(ElementProperties2 element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ElementProperties2 getObjectNode(int index)
  {
    ModelNode2 n = model.getChild("ObjectNode", index);
    return (ElementProperties2) create(n);
  }

  public void removeObjectNodeAt(int index)
  {
    checkModifiable();
    removeObjectNode(getObjectNode(index));
  }

  public void setObjectNodes(ElementProperties2[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countObjectNodes()
  {
    return model.countChildren("ObjectNode");
  }

  public Iterator objectNodeIterator()
  {
    Iterator i = model.childIteratorOfType("ObjectNode");
    return new ElementIterator(i);
  }

  public ElementProperties2[] objectNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("ObjectNode");
    if (children == null) return null;

    int length = children.length;
    ElementProperties2[] result = new ElementProperties2[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ElementProperties2) create(children[i]);
    }

    return result;
  }

  public ElementProperties2 firstObjectNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("ObjectNode");
    return (ElementProperties2) create(n);
  }

  public ElementProperties2 findObjectNodeByName(String name)
  {
    return (ElementProperties2) create(model.findChild("ObjectNode", name));
  }

  /**
   * Central buffer nodes use the type name CentralBufferNode throughout this group.
   */
  public void addCentralBufferNode(CentralBufferNode element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeCentralBufferNode(CentralBufferNode element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public CentralBufferNode getCentralBufferNode(int index)
  {
    ModelNode2 n = model.getChild("CentralBufferNode", index);
    return (CentralBufferNode) create(n);
  }

  public void removeCentralBufferNodeAt(int index)
  {
    checkModifiable();
    removeCentralBufferNode(getCentralBufferNode(index));
  }

  public void setCentralBufferNodes(CentralBufferNode[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countCentralBufferNodes()
  {
    return model.countChildren("CentralBufferNode");
  }

  public Iterator centralBufferNodeIterator()
  {
    Iterator i = model.childIteratorOfType("CentralBufferNode");
    return new ElementIterator(i);
  }

  public CentralBufferNode[] centralBufferNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("CentralBufferNode");
    if (children == null) return null;

    int length = children.length;
    CentralBufferNode[] result = new CentralBufferNode[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (CentralBufferNode) create(children[i]);
    }

    return result;
  }

  public CentralBufferNode firstCentralBufferNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("CentralBufferNode");
    return (CentralBufferNode) create(n);
  }

  public CentralBufferNode findCentralBufferNodeByName(String name)
  {
    return (CentralBufferNode) create(model.findChild("CentralBufferNode", name));
  }

  /**
   * Data store nodes use the type name DataStoreNode throughout this group.
   */
  public void addDataStoreNode(DataStoreNode element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeDataStoreNode(DataStoreNode element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public DataStoreNode getDataStoreNode(int index)
  {
    ModelNode2 n = model.getChild("DataStoreNode", index);
    return (DataStoreNode) create(n);
  }

  public void removeDataStoreNodeAt(int index)
  {
    checkModifiable();
    removeDataStoreNode(getDataStoreNode(index));
  }

  public void setDataStoreNodes(DataStoreNode[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countDataStoreNodes()
  {
    return model.countChildren("DataStoreNode");
  }

  public Iterator dataStoreNodeIterator()
  {
    Iterator i = model.childIteratorOfType("DataStoreNode");
    return new ElementIterator(i);
  }

  public DataStoreNode[] dataStoreNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("DataStoreNode");
    if (children == null) return null;

    int length = children.length;
    DataStoreNode[] result = new DataStoreNode[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (DataStoreNode) create(children[i]);
    }

    return result;
  }

  public DataStoreNode firstDataStoreNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("DataStoreNode");
    return (DataStoreNode) create(n);
  }

  public DataStoreNode findDataStoreNodeByName(String name)
  {
    return (DataStoreNode) create(model.findChild("DataStoreNode", name));
  }

  /**
   * These are direct children under the type name ActivityParameterNode, held apart from the
   * node's parameter list that addParameterEdge and its siblings further down work on.
   */
  public void addActivityParameterNode(ActivityParameterNodeItem element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeActivityParameterNode(ActivityParameterNodeItem element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ActivityParameterNodeItem getActivityParameterNode(int index)
  {
    ModelNode2 n = model.getChild("ActivityParameterNode", index);
    return (ActivityParameterNodeItem) create(n);
  }

  public void removeActivityParameterNodeAt(int index)
  {
    checkModifiable();
    removeActivityParameterNode(getActivityParameterNode(index));
  }

  public void setActivityParameterNodes(ActivityParameterNodeItem[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countActivityParameterNodes()
  {
    return model.countChildren("ActivityParameterNode");
  }

  public Iterator activityParameterNodeIterator()
  {
    Iterator i = model.childIteratorOfType("ActivityParameterNode");
    return new ElementIterator(i);
  }

  public ActivityParameterNodeItem[] activityParameterNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("ActivityParameterNode");
    if (children == null) return null;

    int length = children.length;
    ActivityParameterNodeItem[] result = new ActivityParameterNodeItem[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ActivityParameterNodeItem) create(children[i]);
    }

    return result;
  }

  public ActivityParameterNodeItem firstActivityParameterNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("ActivityParameterNode");
    return (ActivityParameterNodeItem) create(n);
  }

  public ActivityParameterNodeItem findActivityParameterNodeByName(String name)
  {
    return (ActivityParameterNodeItem) create(model.findChild("ActivityParameterNode", name));
  }

  /**
   * Edge connectors use the type name ActivityEdgeConnector throughout this group.
   */
  public void addEdgeConnector(ActivityEdgeConnector element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeEdgeConnector(ActivityEdgeConnector element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ActivityEdgeConnector getEdgeConnector(int index)
  {
    ModelNode2 n = model.getChild("ActivityEdgeConnector", index);
    return (ActivityEdgeConnector) create(n);
  }

  public void removeEdgeConnectorAt(int index)
  {
    checkModifiable();
    removeEdgeConnector(getEdgeConnector(index));
  }

  public void setEdgeConnectors(ActivityEdgeConnector[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countEdgeConnectors()
  {
    return model.countChildren("ActivityEdgeConnector");
  }

  public Iterator edgeConnectorIterator()
  {
    Iterator i = model.childIteratorOfType("ActivityEdgeConnector");
    return new ElementIterator(i);
  }

  public ActivityEdgeConnector[] edgeConnectorArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("ActivityEdgeConnector");
    if (children == null) return null;

    int length = children.length;
    ActivityEdgeConnector[] result = new ActivityEdgeConnector[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ActivityEdgeConnector) create(children[i]);
    }

    return result;
  }

  public ActivityEdgeConnector firstEdgeConnector()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("ActivityEdgeConnector");
    return (ActivityEdgeConnector) create(n);
  }

  public ActivityEdgeConnector findEdgeConnectorByName(String name)
  {
    return (ActivityEdgeConnector) create(model.findChild("ActivityEdgeConnector", name));
  }

  /**
   * Notes are looked up under the type name NOTE, written in capitals unlike the other kinds;
   * getChild and the other lookups receive that exact string.
   */
  public void addNote(Note element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeNote(Note element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public Note getNote(int index)
  {
    ModelNode2 n = model.getChild("NOTE", index);
    return (Note) create(n);
  }

  public void removeNoteAt(int index)
  {
    checkModifiable();
    removeNote(getNote(index));
  }

  public void setNotes(Note[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countNotes()
  {
    return model.countChildren("NOTE");
  }

  public Iterator noteIterator()
  {
    Iterator i = model.childIteratorOfType("NOTE");
    return new ElementIterator(i);
  }

  public Note[] noteArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("NOTE");
    if (children == null) return null;

    int length = children.length;
    Note[] result = new Note[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (Note) create(children[i]);
    }

    return result;
  }

  public Note firstNote()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("NOTE");
    return (Note) create(n);
  }

  public Note findNoteByName(String name)
  {
    return (Note) create(model.findChild("NOTE", name));
  }

  /**
   * Structured nodes travel as ModelElement9 wrappers under the type name StructuredActivityNode,
   * which differs from the method names.
   */
  public void addStructuredNode(ModelElement9 element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeStructuredNode(ModelElement9 element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ModelElement9 getStructuredNode(int index)
  {
    ModelNode2 n = model.getChild("StructuredActivityNode", index);
    return (ModelElement9) create(n);
  }

  public void removeStructuredNodeAt(int index)
  {
    checkModifiable();
    removeStructuredNode(getStructuredNode(index));
  }

  public void setStructuredNodes(ModelElement9[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countStructuredNodes()
  {
    return model.countChildren("StructuredActivityNode");
  }

  public Iterator structuredNodeIterator()
  {
    Iterator i = model.childIteratorOfType("StructuredActivityNode");
    return new ElementIterator(i);
  }

  public ModelElement9[] structuredNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("StructuredActivityNode");
    if (children == null) return null;

    int length = children.length;
    ModelElement9[] result = new ModelElement9[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ModelElement9) create(children[i]);
    }

    return result;
  }

  public ModelElement9 firstStructuredNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("StructuredActivityNode");
    return (ModelElement9) create(n);
  }

  public ModelElement9 findStructuredNodeByName(String name)
  {
    return (ModelElement9) create(model.findChild("StructuredActivityNode", name));
  }

  /**
   * Loop nodes travel as ModelElement16 wrappers under the type name LoopNode.
   */
  public void addLoopNode(ModelElement16 element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeLoopNode(ModelElement16 element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ModelElement16 getLoopNode(int index)
  {
    ModelNode2 n = model.getChild("LoopNode", index);
    return (ModelElement16) create(n);
  }

  public void removeLoopNodeAt(int index)
  {
    checkModifiable();
    removeLoopNode(getLoopNode(index));
  }

  public void setLoopNodes(ModelElement16[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countLoopNodes()
  {
    return model.countChildren("LoopNode");
  }

  public Iterator loopNodeIterator()
  {
    Iterator i = model.childIteratorOfType("LoopNode");
    return new ElementIterator(i);
  }

  public ModelElement16[] loopNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("LoopNode");
    if (children == null) return null;

    int length = children.length;
    ModelElement16[] result = new ModelElement16[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ModelElement16) create(children[i]);
    }

    return result;
  }

  public ModelElement16 firstLoopNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("LoopNode");
    return (ModelElement16) create(n);
  }

  public ModelElement16 findLoopNodeByName(String name)
  {
    return (ModelElement16) create(model.findChild("LoopNode", name));
  }

  /**
   * Conditional nodes use the type name ConditionalNode throughout this group.
   */
  public void addConditionalNode(ConditionalNode element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeConditionalNode(ConditionalNode element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public ConditionalNode getConditionalNode(int index)
  {
    ModelNode2 n = model.getChild("ConditionalNode", index);
    return (ConditionalNode) create(n);
  }

  public void removeConditionalNodeAt(int index)
  {
    checkModifiable();
    removeConditionalNode(getConditionalNode(index));
  }

  public void setConditionalNodes(ConditionalNode[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countConditionalNodes()
  {
    return model.countChildren("ConditionalNode");
  }

  public Iterator conditionalNodeIterator()
  {
    Iterator i = model.childIteratorOfType("ConditionalNode");
    return new ElementIterator(i);
  }

  public ConditionalNode[] conditionalNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("ConditionalNode");
    if (children == null) return null;

    int length = children.length;
    ConditionalNode[] result = new ConditionalNode[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ConditionalNode) create(children[i]);
    }

    return result;
  }

  public ConditionalNode firstConditionalNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("ConditionalNode");
    return (ConditionalNode) create(n);
  }

  public ConditionalNode findConditionalNodeByName(String name)
  {
    return (ConditionalNode) create(model.findChild("ConditionalNode", name));
  }

  /**
   * Sequence nodes use the type name SequenceNode throughout this group.
   */
  public void addSequenceNode(SequenceNode element)
  {
    checkModifiable();
    model.addChild(((ModelElement48) element).getModel2());
  }

  public void removeSequenceNode(SequenceNode element)
  {
    checkModifiable();
    model.removeChild(((ModelElement48) element).getModel2());
  }

  public SequenceNode getSequenceNode(int index)
  {
    ModelNode2 n = model.getChild("SequenceNode", index);
    return (SequenceNode) create(n);
  }

  public void removeSequenceNodeAt(int index)
  {
    checkModifiable();
    removeSequenceNode(getSequenceNode(index));
  }

  public void setSequenceNodes(SequenceNode[] array)
  {
    checkModifiable();
    ElementList3 children = new ElementList3();
    int length = array == null ? 0 : array.length;

    for (int i = 0; i < length; i++)
    {
      children.add(((ModelElement48) array[i]).getModel2());
    }

    model.setChildren(children);
  }

  public int countSequenceNodes()
  {
    return model.countChildren("SequenceNode");
  }

  public Iterator sequenceNodeIterator()
  {
    Iterator i = model.childIteratorOfType("SequenceNode");
    return new ElementIterator(i);
  }

  public SequenceNode[] sequenceNodeArray()
  {
    ModelNode2[] children = model.getChildArrayOfType("SequenceNode");
    if (children == null) return null;

    int length = children.length;
    SequenceNode[] result = new SequenceNode[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (SequenceNode) create(children[i]);
    }

    return result;
  }

  public SequenceNode firstSequenceNode()
  {
    checkModifiable();
    ModelNode2 n = model.getFirstChild("SequenceNode");
    return (SequenceNode) create(n);
  }

  public SequenceNode findSequenceNodeByName(String name)
  {
    return (SequenceNode) create(model.findChild("SequenceNode", name));
  }

  /**
   * Counts the node's from-relationships; getComments3 and getCommentIterator3 read the same
   * from-relationship set, so all three agree.
   */
  @Override
  public int getCommentCount2()
  {
    return model.getFromRelationshipCount();
  }

  @Override
  public Attribute3[] getComments3()
  {
    // Relationship entries arrive as ChildItem objects rather than ModelNode2 and are each wrapped
    // as Attribute3 through create.
    ChildItem[] children = model.getFromRelationships();
    // A null relationship array is passed on as null rather than as an empty array.
    if (children == null) return null;

    int length = children.length;
    Attribute3[] result = new Attribute3[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (Attribute3) create(children[i]);
    }

    return result;
  }

  @Override
  public Iterator getCommentIterator3()
  {
    Iterator i = model.iterateFromRelationships();
    return new ElementIterator(i);
  }

  /**
   * Voices are the node's to-relationships, the mirror of the comment methods above, which read
   * from-relationships.
   */
  @Override
  public int getVoiceCount()
  {
    return model.getToRelationshipCount();
  }

  @Override
  public Attribute3[] getVoices()
  {
    ChildItem[] children = model.getToRelationships();
    if (children == null) return null;

    int length = children.length;
    Attribute3[] result = new Attribute3[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (Attribute3) create(children[i]);
    }

    return result;
  }

  @Override
  public Iterator getVoiceIterator()
  {
    Iterator i = model.iterateToRelationships();
    return new ElementIterator(i);
  }

  /**
   * Links count relationship ends on the from side; the matching array and iterator read
   * getFromRelationshipEnds and iterateFromRelationshipEnds.
   */
  @Override
  public int getLinkCount()
  {
    return model.getFromRelationshipEndCount();
  }

  @Override
  public Association2[] getLinks()
  {
    // Ends arrive as ConnectorEnd objects and each is wrapped as Association2.
    ConnectorEnd[] children = model.getFromRelationshipEnds();
    if (children == null) return null;

    int length = children.length;
    Association2[] result = new Association2[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (Association2) create(children[i]);
    }

    return result;
  }

  @Override
  public Iterator getLinkIterator()
  {
    Iterator i = model.iterateFromRelationshipEnds();
    return new ElementIterator(i);
  }

  /**
   * Relations are the to-side ends, mirroring the link methods.
   */
  @Override
  public int getRelationCount()
  {
    return model.getToRelationshipEndCount();
  }

  @Override
  public Association2[] getRelations()
  {
    ConnectorEnd[] children = model.getToRelationshipEnds();
    if (children == null) return null;

    int length = children.length;
    Association2[] result = new Association2[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (Association2) create(children[i]);
    }

    return result;
  }

  @Override
  public Iterator getRelationIterator()
  {
    Iterator i = model.iterateToRelationshipEnds();
    return new ElementIterator(i);
  }

  /**
   * Adds to the list returned by getParameters rather than as a direct child, and does not call
   * checkModifiable first, unlike the child-kind add methods.
   */
  public void addParameterEdge(Parameter3 element)
  {
    model.getParameters().add(((ModelElement48) element).getModel2());
  }

  public void removeEdge(Parameter3 element)
  {
    model.getParameters().remove(((ModelElement48) element).getModel2());
  }

  public Parameter3 getEdge(int index)
  {
    // Indexes the parameter list directly with get, so the position counts parameters only; what
    // an out-of-range index does is decided by that list's get.
    ModelNode2 n = model.getParameters().get(index);
    return (Parameter3) create(n);
  }

  public void removeEdgeAt(int index)
  {
    // Looks up and removes through removeEdge; neither step runs checkModifiable.
    removeEdge(getEdge(index));
  }

  public int countEdges()
  {
    return model.getParameters().size();
  }

  public Iterator edgeIteratorOf()
  {
    Iterator i = model.getParameters().iterator();
    return new ElementIterator(i);
  }

  public Parameter3[] edgeArray()
  {
    // Reads getElements from the parameter list; a null result is passed on as null.
    ModelNode2[] children = model.getParameters().getElements();
    if (children == null) return null;

    int length = children.length;
    Parameter3[] result = new Parameter3[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (Parameter3) create(children[i]);
    }

    return result;
  }

  /**
   * The flag is stored as the node's reentrant property, and isFlag reads the same property back.
   */
  public void setFlag(boolean value)
  {
    checkModifiable();
    model.setReentrant(value);
  }

  public boolean isFlag()
  {
    return model.isReentrant();
  }

  /**
   * The label maps to the node's precondition text; setDescription below maps to the
   * postcondition.
   */
  public void setLabel(String value)
  {
    checkModifiable();
    model.setPrecondition(value);
  }

  public String getLabel()
  {
    return model.getPrecondition();
  }

  public void setDescription(String value)
  {
    checkModifiable();
    model.setPostcondition(value);
  }

  public String getDescription()
  {
    return model.getPostcondition();
  }

  /**
   * Applies a stereotype by name along one of two paths, chosen by whether the node has model
   * views. With none, addNamed resolves the name against model.getStereotypes() and adds it to the
   * node's list directly; with one or more, the change goes through StereotypeService together
   * with the repository's change tracker.
   */
  @Override
  public void addEffect(String name) {
    Subscription[] subscriptions = model.getModelViewArray();
    // A null view array and an empty one are treated alike; both take the direct path.
    if (subscriptions == null || subscriptions.length == 0) {
      StereotypeList list = model.getStereotypeList();
      list.addNamed(name, model.getStereotypes());
    } else {
      // Elements shown in a diagram go through the stereotype service with the project's change tracker
      StereotypeTask effectAction = new StereotypeTask(this, name);
      // Only the first view's diagram element is handed to the service, however many views the
      // node has; for a node shown in three diagrams, subscriptions[0] decides the view.
      DiagramElement2 diagramElement = subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      // The stereotypes property is cast to ProxyValueHolder, so a property of any other class
      // throws ClassCastException here before the service is called.
      ProxyValueHolder proxy = (ProxyValueHolder) model.getProperty("stereotypes");
      StereotypeService.getInstance().execute(effectAction, diagramElement, proxy, tracker);
    }
  }

  /**
   * Removes by name straight from the stereotype list, with no view check and no service call,
   * unlike addEffect; a null list makes this a no-op.
   */
  @Override
  public void removeEffect(String name) {
    StereotypeList stereotypeList = model.getStereotypeList();
    if (stereotypeList != null) {
      stereotypeList.removeByName(name);
    }
  }

  @Override
  public void addRelatedElement(ClassifierDescriptor stereotype) {
    // Validation runs before the path is chosen, so both the direct path and the service path only
    // see a non-null stereotype whose caption matches the node's model type.
    if (stereotype == null) {
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }
    // Compares the node's model type with the stereotype's caption using equals, so any
    // difference, including letter case when both are strings, raises IllegalArgumentException.
    if (!model.getModelType().equals(stereotype.getCaption())) {
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }
    Subscription[] subscriptions = model.getModelViewArray();
    if (subscriptions == null || subscriptions.length == 0) {
      // The direct path adds the stereotype's own unwrapped node, instead of resolving a name as
      // addEffect does.
      model.getStereotypeList().add(((ModelElement48) stereotype).getModel2());
    } else {
      // The task is built from the stereotype object rather than a name; the rest of the service
      // call matches addEffect.
      StereotypeTask addRelatedElementAction = new StereotypeTask(this, stereotype);
      DiagramElement2 diagramElement = subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder proxy = (ProxyValueHolder) model.getProperty("stereotypes");
      StereotypeService.getInstance().execute(addRelatedElementAction, diagramElement, proxy, tracker);
    }
  }

  /**
   * Removes the unwrapped node when the list exists; with a null list nothing happens, and with a
   * non-null list a null stereotype throws NullPointerException on getModel2.
   */
  @Override
  public void removeRelatedElement(ClassifierDescriptor stereotype) {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      list.remove(((ModelElement48) stereotype).getModel2());
    }
  }

  /**
   * A missing stereotype list gives false rather than an exception.
   */
  @Override
  public boolean hasEffect(String name) {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      return list.containsName(name);
    } else {
      return false;
    }
  }

  /**
   * A missing stereotype list counts as zero stereotypes.
   */
  @Override
  public int getEffectCount() {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      return list.count();
    } else {
      return 0;
    }
  }

  /**
   * Returns null when the list itself is missing, but an empty array when the list exists and its
   * array is null; for a list of two stereotypes the result holds their two names in list order.
   */
  public String[] stereotypeNames() {
    StereotypeList list = model.getStereotypeList();

    if (list != null) {
      ModelNode2[] nodes = list.array();
      int length = nodes == null ? 0 : nodes.length;
      String[] names = new String[length];

      for (int i = 0; i < length; i++) {
        names[i] = nodes[i].getName();
      }

      return names;
    } else {
      return null;
    }
  }

  /**
   * Falls back to EmptyIterator.INSTANCE when there is no list, so callers can always iterate;
   * otherwise the list iterator is wrapped in StereotypeIterator, not ElementIterator.
   */
  public Iterator stereotypeIterator() {
    StereotypeList list = model.getStereotypeList();

    if (list != null) {
      return new StereotypeIterator(list.iterator());
    } else {
      return EmptyIterator.INSTANCE;
    }
  }

  /**
   * Has no null check, unlike stereotypeIterator, so a missing list throws NullPointerException;
   * the list's iterator is wrapped in ElementIterator.
   */
  @Override
  public Iterator getRelatedElementIterator() {
    StereotypeList list = model.getStereotypeList();
    return new ElementIterator(list.iterator());
  }

  /**
   * Also reads the list without a null check; a null array from the list is passed on as null, and
   * otherwise each node becomes a ClassifierDescriptor wrapper.
   */
  @Override
  public ClassifierDescriptor[] getRelatedElements() {
    StereotypeList list = model.getStereotypeList();
    ModelNode2[] children = list.array();
    if (children == null) return null;

    int length = children.length;
    ClassifierDescriptor[] result = new ClassifierDescriptor[length];

    for (int i = 0; i < length; i++) {
      result[i] = (ClassifierDescriptor) create(children[i]);
    }
    return result;
  }

  /**
   * Same two paths as addEffect: name resolution on the direct path, and StereotypeService with
   * the first view on the other.
   */
  public void applyProfileStereotypeByName(String name) {
    Subscription[] subscriptions = model.getModelViewArray();
    if (subscriptions == null || subscriptions.length == 0) {
      StereotypeList list = model.getStereotypeList();
      list.addNamed(name, model.getStereotypes());
    } else {
      StereotypeTask profileStereotypeAction = new StereotypeTask(this, name);
      DiagramElement2 diagramElement = subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder proxy = (ProxyValueHolder) model.getProperty("stereotypes");
      StereotypeService.getInstance().execute(profileStereotypeAction, diagramElement, proxy, tracker);
    }
  }

  /**
   * Behaves like removeEffect: name-based removal straight from the list, and a no-op when the
   * list is missing.
   */
  public void unapplyProfileStereotypeByName(String name) {
    StereotypeList stereotypeList = model.getStereotypeList();
    if (stereotypeList != null) {
      stereotypeList.removeByName(name);
    }
  }

  /**
   * Same null handling as hasEffect, returning false for a missing list.
   */
  public boolean hasProfileStereotype(String name) {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      return list.containsName(name);
    } else {
      return false;
    }
  }

  public int profileStereotypeCount() {
    StereotypeList list = model.getStereotypeList();
    if (list != null) {
      return list.count();
    } else {
      return 0;
    }
  }

  /**
   * Same result rules as stereotypeNames: null for a missing list, and an empty array for a list
   * whose array is null.
   */
  public String[] profileStereotypeNames() {
    StereotypeList list = model.getStereotypeList();

    if (list != null) {
      ModelNode2[] nodes = list.array();
      int length = nodes == null ? 0 : nodes.length;
      String[] names = new String[length];

      for (int i = 0; i < length; i++) {
        names[i] = nodes[i].getName();
      }

      return names;
    } else {
      return null;
    }
  }

  /**
   * Same fallback to EmptyIterator.INSTANCE as stereotypeIterator.
   */
  public Iterator profileStereotypeIterator() {
    StereotypeList stereotypes = model.getStereotypeList();

    if (stereotypes != null) {
      return new StereotypeIterator(stereotypes.iterator());
    } else {
      return EmptyIterator.INSTANCE;
    }
  }

  /**
   * Same as getRelatedElementIterator, with no null check on the list.
   */
  public Iterator appliedProfileStereotypeIterator() {
    StereotypeList list = model.getStereotypeList();
    return new ElementIterator(list.iterator());
  }

  /**
   * Same conversion as getRelatedElements, including passing a null array on as null.
   */
  public ClassifierDescriptor[] profileStereotypes() {
    StereotypeList list = model.getStereotypeList();
    ModelNode2[] children = list.array();
    if (children == null) return null;

    int length = children.length;
    ClassifierDescriptor[] result = new ClassifierDescriptor[length];

    for (int i = 0; i < length; i++) {
      result[i] = (ClassifierDescriptor) create(children[i]);
    }

    return result;
  }

  /**
   * Stores the Namespace2 value as the node's tagged-value list, reached through the element field
   * of OwnerWrapper; a value of any other class throws ClassCastException, and null clears the
   * reference.
   */
  @Override
  public void setDiagram(Namespace2 value)
  {
    checkModifiable();
    if(value != null)
    {
      model.setTaggedValues(((OwnerWrapper) value).element);
    }
    else
    {
      model.setTaggedValues((TaggedValueList) null);
    }
  }

  /**
   * Wraps whatever tagged-value list the node holds as a Namespace2, the reverse of setDiagram.
   */
  @Override
  public Namespace2 getDiagram()
  {
    return (Namespace2) create(model.getTaggedValues());
  }

  /**
   * The priority is stored as the node's quality score, which getQualityScore returns.
   */
  public void setPriority(int value)
  {
    checkModifiable();
    model.setQualityScore(value);
  }

  @Override
  public int getQualityScore()
  {
    return model.getQualityScore();
  }

  /**
   * The keyword is stored as the node's quality reason, read back by getQualityReason.
   */
  public void setKeyword(String value)
  {
    checkModifiable();
    model.setQualityReason(value);
  }

  @Override
  public String getQualityReason()
  {
    return model.getQualityReason();
  }

  /**
   * Constraints are the node's comments list, holding Comment wrappers; like the other list-backed
   * add methods, this one skips checkModifiable.
   */
  public void addConstraint(Comment element)
  {
    model.getComments().add(((ModelElement48) element).getModel2());
  }

  public void removeConstraint(Comment element)
  {
    model.getComments().remove(((ModelElement48) element).getModel2());
  }

  public Comment getConstraint(int index)
  {
    // Positions index the comments list directly, counting only its entries.
    ModelNode2 n = model.getComments().get(index);
    return (Comment) create(n);
  }

  public void removeConstraintAt(int index)
  {
    removeConstraint(getConstraint(index));
  }

  public int countConstraints()
  {
    return model.getComments().size();
  }

  public Iterator constraintIterator()
  {
    Iterator i = model.getComments().iterator();
    return new ElementIterator(i);
  }

  public Comment[] constraintArray()
  {
    ModelNode2[] children = model.getComments().getElements();
    if (children == null) return null;

    int length = children.length;
    Comment[] result = new Comment[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (Comment) create(children[i]);
    }

    return result;
  }

  /**
   * Writes the plain documentation property, while setTransitFrom2 below writes the node's
   * documentation property; the two hold separate values.
   */
  @Override
  public void setDocumentation(String value)
  {
    checkModifiable();
    model.setPlainDocumentation(value);
  }

  @Override
  public String getDocumentation()
  {
    return model.getPlainDocumentation();
  }

  @Override
  public void setTransitFrom2(String value)
  {
    checkModifiable();
    model.setDocumentation(value);
  }

  /**
   * Returns the node's documentation, not model.getTransitFrom, which getTitle reads instead.
   */
  @Override
  public String getTransitFrom()
  {
    return model.getDocumentation();
  }

  /**
   * Passes the flag unchanged to the node's getDocumentation overload.
   */
  @Override
  public String getDocumentationValue(boolean ignore)
  {
    return model.getDocumentation(ignore);
  }

  /**
   * Comments added here go into the node's voices list as Constraint2 wrappers; they are separate
   * from the relationship-based entries counted by getCommentCount2 and getVoiceCount.
   */
  public void addComment(Constraint2 element)
  {
    model.getVoices().add(((ModelElement48) element).getModel2());
  }

  public void removeComment(Constraint2 element)
  {
    model.getVoices().remove(((ModelElement48) element).getModel2());
  }

  public Constraint2 getComment(int index)
  {
    ModelNode2 n = model.getVoices().get(index);
    return (Constraint2) create(n);
  }

  public void removeCommentAt(int index)
  {
    removeComment(getComment(index));
  }

  public int countComments()
  {
    return model.getVoices().size();
  }

  public Iterator commentIterator()
  {
    Iterator i = model.getVoices().iterator();
    return new ElementIterator(i);
  }

  public Constraint2[] commentArray()
  {
    ModelNode2[] children = model.getVoices().getElements();
    if (children == null) return null;

    int length = children.length;
    Constraint2[] result = new Constraint2[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (Constraint2) create(children[i]);
    }

    return result;
  }

  /**
   * Properties are the node's references list, holding Dependency wrappers, again without a
   * checkModifiable call.
   */
  public void addProperty(Dependency element)
  {
    model.getReferences().add(((ModelElement48) element).getModel2());
  }

  public void removeProperty(Dependency element)
  {
    model.getReferences().remove(((ModelElement48) element).getModel2());
  }

  public Dependency getProperty(int index)
  {
    ModelNode2 n = model.getReferences().get(index);
    return (Dependency) create(n);
  }

  public void removePropertyAt(int index)
  {
    removeProperty(getProperty(index));
  }

  public int countProperties()
  {
    return model.getReferences().size();
  }

  public Iterator propertyIterator()
  {
    Iterator i = model.getReferences().iterator();
    return new ElementIterator(i);
  }

  public Dependency[] propertyArray()
  {
    ModelNode2[] children = model.getReferences().getElements();
    if (children == null) return null;

    int length = children.length;
    Dependency[] result = new Dependency[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (Dependency) create(children[i]);
    }

    return result;
  }

  /**
   * The title reads the node's transit-from value; getSubject and setSubject below do the same
   * with transit-to.
   */
  public String getTitle()
  {
    return model.getTransitFrom();
  }

  public void setTitle(String value)
  {
    checkModifiable();
    model.setTransitFrom(value);
  }

  public String getSubject()
  {
    return model.getTransitTo();
  }

  public void setSubject(String value)
  {
    checkModifiable();
    model.setTransitTo(value);
  }

  /**
   * The package name is kept in the node's pmAuthor field; setNamespace and setQualifier below
   * store into pmCreateDateTime and pmLastModified the same way, passing the strings through
   * unchanged.
   */
  public void setPackageName(String value)
  {
    checkModifiable();
    model.setPmAuthor(value);
  }

  public String getPackageName()
  {
    return model.getPmAuthor();
  }

  public void setNamespace(String value)
  {
    checkModifiable();
    model.setPmCreateDateTime(value);
  }

  public String getNamespace()
  {
    return model.getPmCreateDateTime();
  }

  public void setQualifier(String value)
  {
    checkModifiable();
    model.setPmLastModified(value);
  }

  public String getQualifier()
  {
    return model.getPmLastModified();
  }

  /**
   * Abstract maps to the node's single-execution flag.
   */
  public void setAbstract(boolean value)
  {
    checkModifiable();
    model.setSingleExecution(value);
  }

  public boolean isAbstract()
  {
    return model.isSingleExecution();
  }

  /**
   * Active maps to the node's read-only flag, so setActive(true) marks the node read-only.
   */
  public void setActive(boolean value)
  {
    checkModifiable();
    model.setReadOnly(value);
  }

  public boolean isActive()
  {
    return model.isReadOnly();
  }

  /**
   * Visibility is stored as the node's activity diagram id string.
   */
  public void setVisibility(String value)
  {
    checkModifiable();
    model.setActivityDiagramId(value);
  }

  public String getVisibility()
  {
    return model.getActivityDiagramId();
  }

  public void setLanguage(String value)
  {
    checkModifiable();
    model.setLanguage(value);
  }

  public String getLanguage()
  {
    return model.getLanguage();
  }

  public void setBody(String value)
  {
    checkModifiable();
    model.setBody(value);
  }

  public String getBody()
  {
    return model.getBody();
  }

  /**
   * Status is stored as the user id, and setSequenceNumber below stores the user id's last numeric
   * value; each is written on its own call, so setting one leaves the other as it was.
   */
  public void setStatus(String value)
  {
    checkModifiable();
    model.setUserId(value);
  }

  public String getStatus()
  {
    return model.getUserId();
  }

  public void setSequenceNumber(int value)
  {
    checkModifiable();
    model.setUserIdLastNumericValue(value);
  }

  public int getSequenceNumber()
  {
    return model.getUserIdLastNumericValue();
  }

  /**
   * Generalizations live in the node's parameter sets list as ParameterElementInfo wrappers, with
   * no checkModifiable call.
   */
  public void addGeneralization(ParameterElementInfo element)
  {
    model.getParameterSets().add(((ModelElement48) element).getModel2());
  }

  public void removeGeneralization(ParameterElementInfo element)
  {
    model.getParameterSets().remove(((ModelElement48) element).getModel2());
  }

  public ParameterElementInfo getGeneralization(int index)
  {
    ModelNode2 n = model.getParameterSets().get(index);
    return (ParameterElementInfo) create(n);
  }

  public void removeGeneralizationAt(int index)
  {
    removeGeneralization(getGeneralization(index));
  }

  public int countGeneralizations()
  {
    return model.getParameterSets().size();
  }

  public Iterator generalizationIterator()
  {
    Iterator i = model.getParameterSets().iterator();
    return new ElementIterator(i);
  }

  public ParameterElementInfo[] generalizationArray()
  {
    ModelNode2[] children = model.getParameterSets().getElements();
    if (children == null) return null;

    int length = children.length;
    ParameterElementInfo[] result = new ParameterElementInfo[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ParameterElementInfo) create(children[i]);
    }

    return result;
  }

  /**
   * Operations live in the node's variables list as ActivityPartition2 wrappers, apart from the
   * swimlane children, which use ActivityPartition.
   */
  public void addOperation(ActivityPartition2 element)
  {
    model.getVariables().add(((ModelElement48) element).getModel2());
  }

  public void removeOperation(ActivityPartition2 element)
  {
    model.getVariables().remove(((ModelElement48) element).getModel2());
  }

  public ActivityPartition2 getOperation(int index)
  {
    ModelNode2 n = model.getVariables().get(index);
    return (ActivityPartition2) create(n);
  }

  public void removeOperationAt(int index)
  {
    removeOperation(getOperation(index));
  }

  public int countOperations()
  {
    return model.getVariables().size();
  }

  public Iterator operationIterator()
  {
    Iterator i = model.getVariables().iterator();
    return new ElementIterator(i);
  }

  public ActivityPartition2[] operationArray()
  {
    ModelNode2[] children = model.getVariables().getElements();
    if (children == null) return null;

    int length = children.length;
    ActivityPartition2[] result = new ActivityPartition2[length];

    for (int i = 0; i < length; i++)
    {
      result[i] = (ActivityPartition2) create(children[i]);
    }

    return result;
  }

  /**
   * The position is stored as the node's body font size, an int passed through unchanged.
   */
  public void setPosition(int position)
  {
    checkModifiable();
    model.setBodyFontSize(position);
  }

  public int getPosition()
  {
    return model.getBodyFontSize();
  }

  /**
   * Stores the PmStatus held in the wrapper's element field; an argument that is not a
   * ModelElementWrapper6 makes the cast throw, and null clears the status.
   */
  public void setOwnerMapping(Classifier3 partition)
  {
    checkModifiable();
    if(partition != null)
    {
      model.setPmStatus(((ModelElementWrapper6) partition).element);
    }
    else
    {
      model.setPmStatus((PmStatus) null);
    }
  }

  /**
   * Wraps the node's current status with create, the reverse of setOwnerMapping.
   */
  public Classifier3 getOwnerMapping()
  {
    return (Classifier3) create(model.getPmStatus());
  }

  /**
   * Same pattern as setOwnerMapping, for the difficulty reference unwrapped through TriggerImpl.
   */
  public void setModelRef(Classifier2 element)
  {
    checkModifiable();
    if(element != null)
    {
      model.setPmDifficulty(((TriggerImpl) element).element);
    }
    else
    {
      model.setPmDifficulty((PmDifficulty) null);
    }
  }

  public Classifier2 getModelRef()
  {
    return (Classifier2) create(model.getPmDifficulty());
  }

  /**
   * Sets the priority reference, unwrapped through AssociationImpl; this is separate from
   * setPriority, which writes the quality score.
   */
  public void setRootRef(ModelElementHolder element)
  {
    checkModifiable();
    if(element != null)
    {
      model.setPmPriority(((AssociationImpl) element).element);
    }
    else
    {
      model.setPmPriority((PmPriority) null);
    }
  }

  public ModelElementHolder getRootRef()
  {
    return (ModelElementHolder) create(model.getPmPriority());
  }

  /**
   * Sets the version reference, unwrapped through BehaviorAdapter; null clears it.
   */
  public void setSourceRef(Behavior2 element)
  {
    checkModifiable();
    if(element != null)
    {
      model.setPmVersion(((BehaviorAdapter) element).element);
    }
    else
    {
      model.setPmVersion((PmVersion) null);
    }
  }

  public Behavior2 getSourceRef()
  {
    return (Behavior2) create(model.getPmVersion());
  }

  /**
   * Sets the iteration reference, unwrapped through ElementWrapper; null clears it.
   */
  public void setTargetRef(Association4 fork)
  {
    checkModifiable();
    if(fork != null)
    {
      model.setPmIteration(((ElementWrapper) fork).element);
    }
    else
    {
      model.setPmIteration((PmIteration) null);
    }
  }

  public Association4 getTargetRef()
  {
    return (Association4) create(model.getPmIteration());
  }

  /**
   * Sets the phase reference, unwrapped through AssociationWrapper; null clears it.
   */
  public void setContextRef(Operation2 operation)
  {
    checkModifiable();
    if(operation != null)
    {
      model.setPmPhase(((AssociationWrapper) operation).element);
    }
    else
    {
      model.setPmPhase((PmPhase) null);
    }
  }

  public Operation2 getContextRef()
  {
    return (Operation2) create(model.getPmPhase());
  }

  /**
   * Sets the discipline reference, unwrapped through AssociationElementProxy; null clears it.
   */
  public void setTypeRef(AssociationElement partition)
  {
    checkModifiable();
    if(partition != null)
    {
      model.setPmDiscipline(((AssociationElementProxy) partition).element);
    }
    else
    {
      model.setPmDiscipline((PmDiscipline) null);
    }
  }

  /**
   * Returns the discipline reference wrapped as AssociationElement; like the other reference
   * getters, it leaves a null reference to create.
   */
  public AssociationElement getTypeRef()
  {
    return (AssociationElement) create(model.getPmDiscipline());
  }
}
