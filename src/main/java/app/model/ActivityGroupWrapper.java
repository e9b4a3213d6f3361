/*
 * Adapts one ConditionalElement model node to the ConditionalNode interface and forwards its calls
 * to that delegate. Child collections of many kinds share one pattern. A fixed type string such as
 * "LoopNode" or "NOTE" selects the children on the delegate. Arguments are unwrapped by casting to
 * ModelElement48 and calling getModel2, and results are rewrapped through the inherited create
 * method and cast to the expected interface. The typed child mutators and the property setters
 * call checkModifiable before touching the delegate, while the list-backed collections and the
 * stereotype methods write to the delegate directly. Stereotype additions go either straight into
 * the stereotype list or through StereotypeService, depending on whether getModelViewArray reports
 * any subscriptions.
 */
package app.model;

import java.util.Iterator;

/**
 * The class is itself a ModelElement48, so one of its instances can be handed to another wrapper's
 * add methods, which reach the model node through the getModel2 override below.
 */
public class ActivityGroupWrapper extends ModelElement48 implements ConditionalNode {
    /**
     * The single model node that every read and write goes to. It is assigned once in the
     * constructor and is final, so a wrapper stays bound to the node it was built for; it is
     * protected, so subclasses use the same node.
     */
    protected final ConditionalElement delegate;

    /**
     * Casts the incoming node to ConditionalElement, so a node of any other type fails here with a
     * ClassCastException instead of on a later call. A null node is stored as null, because
     * casting null succeeds in Java.
     */
    public ActivityGroupWrapper(ModelNode2 node) {
        delegate = (ConditionalElement) node;
    }

    @Override
    public ModelNode2 getModel2() {
        // Returns the wrapped node itself. Wrapper add and remove methods call this to get from a
        // wrapper back to the node, and the stereotype service path below takes its change tracker
        // from this node's getRepository.
        return delegate;
    }

    /**
     * Only the wrapper's model node reaches the delegate. The argument must be a ModelElement48 or
     * the cast throws ClassCastException. A null argument passes the cast and then throws
     * NullPointerException on getModel2, after checkModifiable has already run.
     */
    public void addConditionalNode(ConditionalNode conditionalNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) conditionalNode).getModel2());
    }

    /**
     * Removal is requested with the unwrapped model node, not with the wrapper object, so matching
     * is left to the delegate's removeChild.
     */
    public void removeConditionalNode(ConditionalNode conditionalNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) conditionalNode).getModel2());
    }

    public ConditionalNode getConditionalNode(int index) {
        // The index goes to getChild together with the type string "ConditionalNode", and the node
        // that comes back is wrapped by create and cast to ConditionalNode.
        return (ConditionalNode) create(delegate.getChild("ConditionalNode", index));
    }

    /**
     * Looks the child up first and removes it second, so the index refers to the children as they
     * were before the call. For example, removeConditionalNodeAt(2) fetches the child at index 2,
     * wraps it, and removeConditionalNode unwraps it again for removeChild. checkModifiable
     * therefore runs twice, here and inside removeConditionalNode.
     */
    public void removeConditionalNodeAt(int index) {
        checkModifiable();
        removeConditionalNode(getConditionalNode(index));
    }

    /**
     * Collects every unwrapped node into one ElementList3 before the delegate is touched. A bad
     * entry, such as a null element or an object that is not a ModelElement48, throws during the
     * loop, and nothing from the batch is added.
     */
    public void addConditionalNodes(ConditionalNode[] conditionalNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        // A null array is treated like an empty one: count becomes 0, the loop is skipped, and
        // addChildren still receives an empty list.
        int count = conditionalNodes == null ? 0 : conditionalNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) conditionalNodes[i]).getModel2());
        }

        // All collected nodes reach the delegate in a single addChildren call, in array order.
        delegate.addChildren(nodeList);
    }

    public int getConditionalNodeCount() {
        // Uses the same "ConditionalNode" type string as getConditionalNode and
        // createConditionalNode, so the count and the index lookup query the delegate under one
        // key.
        return delegate.countChildren("ConditionalNode");
    }

    public Iterator iterateConditionalNodes() {
        // The delegate's iterator for "ConditionalNode" children is wrapped in ElementIterator.
        // The returned Iterator is raw, so callers receive Object values and must cast them.
        return new ElementIterator(delegate.childIteratorOfType("ConditionalNode"));
    }

    /**
     * Returns null, not an empty array, when the delegate returns no array for this type.
     * Otherwise it fills a new array of the same length, wrapping each node in order; three child
     * nodes give three ConditionalNode wrappers at indexes 0 to 2.
     */
    public ConditionalNode[] getConditionalNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("ConditionalNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ConditionalNode[] result = new ConditionalNode[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ConditionalNode) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * checkModifiable runs before the delegate creates the "ConditionalNode" child, and the new
     * node is wrapped before it is returned.
     */
    public ConditionalNode createConditionalNode() {
        checkModifiable();
        return (ConditionalNode) create(delegate.createChild("ConditionalNode"));
    }

    public ConditionalNode getConditionalNodeByName(String name) {
        // The name lookup is done entirely by the delegate's findChild under the type string, and
        // whatever it returns is passed to create and cast.
        return (ConditionalNode) create(delegate.findChild("ConditionalNode", name));
    }

    /**
     * The parameter is declared as ModelElement16, but the body still casts it to ModelElement48,
     * so the object passed must be both. The "LoopNode" type string is not used when adding; only
     * the node goes to addChild.
     */
    public void addLoopNode(ModelElement16 loopNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) loopNode).getModel2());
    }

    public void removeLoopNode(ModelElement16 loopNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) loopNode).getModel2());
    }

    public ModelElement16 getLoopNode(int index) {
        // "LoopNode" is the key for the indexed lookup, and the wrapped result is cast to
        // ModelElement16, so create must return an object of that type for this node.
        return (ModelElement16) create(delegate.getChild("LoopNode", index));
    }

    /**
     * Same lookup-then-remove sequence as the other At methods. An index of 0 fetches the first
     * node getChild returns for "LoopNode", wraps it, and unwraps it again for removeChild.
     */
    public void removeLoopNodeAt(int index) {
        checkModifiable();
        removeLoopNode(getLoopNode(index));
    }

    /**
     * Example: an array of two loop nodes yields an ElementList3 of two model nodes that are
     * passed in one addChildren call. A null or empty array yields an empty list.
     */
    public void addLoopNodes(ModelElement16[] loopNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = loopNodes == null ? 0 : loopNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) loopNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getLoopNodeCount() {
        // Read-only: no checkModifiable call, and the number comes straight from the delegate's
        // countChildren.
        return delegate.countChildren("LoopNode");
    }

    public Iterator iterateLoopNodes() {
        return new ElementIterator(delegate.childIteratorOfType("LoopNode"));
    }

    /**
     * Callers must handle two empty results: null when the delegate has no array, and a
     * zero-length ModelElement16 array when it returns one of length 0.
     */
    public ModelElement16[] getLoopNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("LoopNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ModelElement16[] result = new ModelElement16[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ModelElement16) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * The guard runs before creation, and the new "LoopNode" child comes back already wrapped as
     * ModelElement16.
     */
    public ModelElement16 createLoopNode() {
        checkModifiable();
        return (ModelElement16) create(delegate.createChild("LoopNode"));
    }

    public ModelElement16 getLoopNodeByName(String name) {
        // findChild receives both the type string and the name, so only the delegate's matching
        // rules decide which loop node, if any, is returned.
        return (ModelElement16) create(delegate.findChild("LoopNode", name));
    }

    /**
     * The delegate keeps only the unwrapped node; this class keeps no reference to the
     * SequenceNode wrapper passed in.
     */
    public void addSequenceNode(SequenceNode sequenceNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) sequenceNode).getModel2());
    }

    public void removeSequenceNode(SequenceNode sequenceNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) sequenceNode).getModel2());
    }

    public SequenceNode getSequenceNode(int index) {
        // Each call goes back to the delegate; no wrapper is cached in this class.
        return (SequenceNode) create(delegate.getChild("SequenceNode", index));
    }

    /**
     * Both lookups and removal use the "SequenceNode" string, so an index from
     * getSequenceNodeCount's range selects the node that is then removed by identity through
     * removeSequenceNode.
     */
    public void removeSequenceNodeAt(int index) {
        checkModifiable();
        removeSequenceNode(getSequenceNode(index));
    }

    /**
     * The loop reads the array only up to count, which is 0 for null, so a null batch never
     * dereferences the array.
     */
    public void addSequenceNodes(SequenceNode[] sequenceNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = sequenceNodes == null ? 0 : sequenceNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) sequenceNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getSequenceNodeCount() {
        // The result can change after any add, remove or create call on this wrapper, because it
        // is recomputed by the delegate each time.
        return delegate.countChildren("SequenceNode");
    }

    public Iterator iterateSequenceNodes() {
        return new ElementIterator(delegate.childIteratorOfType("SequenceNode"));
    }

    /**
     * The delegate's ModelNode2 array is copied into a newly allocated SequenceNode array, so
     * writing into the returned array does not change the delegate's array.
     */
    public SequenceNode[] getSequenceNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("SequenceNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            SequenceNode[] result = new SequenceNode[length];

            for (int i = 0; i < length; i++) {
                result[i] = (SequenceNode) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * The delegate creates the node under the "SequenceNode" type string, and create wraps it
     * before the cast.
     */
    public SequenceNode createSequenceNode() {
        checkModifiable();
        return (SequenceNode) create(delegate.createChild("SequenceNode"));
    }

    public SequenceNode getSequenceNodeByName(String name) {
        // The result of findChild goes to create unchecked, so any result create gives for a
        // missing name reaches the caller unchanged.
        return (SequenceNode) create(delegate.findChild("SequenceNode", name));
    }

    /**
     * ModelElement9 is the declared parameter type, but the ModelElement48 cast is what reaches
     * the node; an argument of another ModelElement9 implementation fails with ClassCastException.
     */
    public void addStructuredActivityNode(ModelElement9 structuredActivityNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) structuredActivityNode).getModel2());
    }

    public void removeStructuredActivityNode(ModelElement9 structuredActivityNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) structuredActivityNode).getModel2());
    }

    public ModelElement9 getStructuredActivityNode(int index) {
        // The type string "StructuredActivityNode" selects the child, and the result is cast to
        // ModelElement9.
        return (ModelElement9) create(delegate.getChild("StructuredActivityNode", index));
    }

    /**
     * Fetch and removal happen in sequence inside one call. Calling this in a loop with rising
     * indexes would skip nodes if the delegate shifts positions after a removal, so callers
     * removing several nodes typically collect them first.
     */
    public void removeStructuredActivityNodeAt(int index) {
        checkModifiable();
        removeStructuredActivityNode(getStructuredActivityNode(index));
    }

    /**
     * Building the whole ElementList3 before addChildren means a failure on, say, the third of
     * five elements leaves the delegate unchanged.
     */
    public void addStructuredActivityNodes(ModelElement9[] structuredActivityNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = structuredActivityNodes == null ? 0 : structuredActivityNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) structuredActivityNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getStructuredActivityNodeCount() {
        // Counts only through the "StructuredActivityNode" key; nodes of other kinds added through
        // addChild are not included in this number.
        return delegate.countChildren("StructuredActivityNode");
    }

    public Iterator iterateStructuredActivityNodes() {
        return new ElementIterator(delegate.childIteratorOfType("StructuredActivityNode"));
    }

    /**
     * Same null-versus-array rule as the other array getters: null passes through, and any array,
     * even an empty one, is converted element by element.
     */
    public ModelElement9[] getStructuredActivityNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("StructuredActivityNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ModelElement9[] result = new ModelElement9[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ModelElement9) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Wraps the newly created "StructuredActivityNode" child and casts it to ModelElement9 before
     * it is returned.
     */
    public ModelElement9 createStructuredActivityNode() {
        checkModifiable();
        return (ModelElement9) create(delegate.createChild("StructuredActivityNode"));
    }

    public ModelElement9 getStructuredActivityNodeByName(String name) {
        // Name lookup for structured activity nodes goes through the same findChild call as every
        // other kind, with only the type string changed.
        return (ModelElement9) create(delegate.findChild("StructuredActivityNode", name));
    }

    /**
     * Adding an ActivityAction follows the single-add pattern: checkModifiable, the ModelElement48
     * cast, getModel2, then addChild.
     */
    public void addActivityAction(ActivityAction activityAction) {
        checkModifiable();
        delegate.addChild(((ModelElement48) activityAction).getModel2());
    }

    public void removeActivityAction(ActivityAction activityAction) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) activityAction).getModel2());
    }

    public ActivityAction getActivityAction(int index) {
        // The "ActivityAction" key plus the index go to getChild; the cast to ActivityAction
        // relies on create producing that interface for the returned node.
        return (ActivityAction) create(delegate.getChild("ActivityAction", index));
    }

    /**
     * Example: with actions A, B and C, removeActivityActionAt(1) fetches B, wraps it, and
     * removeActivityAction hands B's model node to removeChild.
     */
    public void removeActivityActionAt(int index) {
        checkModifiable();
        removeActivityAction(getActivityAction(index));
    }

    /**
     * Actions are gathered into an ElementList3 and passed over in one call; a null array still
     * results in one addChildren call with an empty list.
     */
    public void addActivityActions(ActivityAction[] activityActions) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = activityActions == null ? 0 : activityActions.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) activityActions[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getActivityActionCount() {
        // Delegates the count to countChildren("ActivityAction"), so the count and the array from
        // getActivityActions come from the same key.
        return delegate.countChildren("ActivityAction");
    }

    public Iterator iterateActivityActions() {
        // The iterator is built from the delegate's typed child iterator each time this is called;
        // each call returns a new ElementIterator.
        return new ElementIterator(delegate.childIteratorOfType("ActivityAction"));
    }

    /**
     * For a delegate array of length n the result is a new ActivityAction array of length n,
     * filled in the same order.
     */
    public ActivityAction[] getActivityActions() {
        ModelNode2[] elements = delegate.getChildArrayOfType("ActivityAction");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ActivityAction[] result = new ActivityAction[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ActivityAction) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * The created child is registered under "ActivityAction" by the delegate, and the wrapper
     * returned is cast to ActivityAction.
     */
    public ActivityAction createActivityAction() {
        checkModifiable();
        return (ActivityAction) create(delegate.createChild("ActivityAction"));
    }

    public ActivityAction getActivityActionByName(String name) {
        // findChild("ActivityAction", name) does the search; this method only wraps and casts its
        // result.
        return (ActivityAction) create(delegate.findChild("ActivityAction", name));
    }

    /**
     * The ActivityFinalNode wrapper is cast to ModelElement48 only to read getModel2, so the
     * interface type alone is not enough to pass this call.
     */
    public void addActivityFinalNode(ActivityFinalNode activityFinalNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) activityFinalNode).getModel2());
    }

    public void removeActivityFinalNode(ActivityFinalNode activityFinalNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) activityFinalNode).getModel2());
    }

    public ActivityFinalNode getActivityFinalNode(int index) {
        // "ActivityFinalNode" selects the kind and the index selects the position, both
        // interpreted by getChild.
        return (ActivityFinalNode) create(delegate.getChild("ActivityFinalNode", index));
    }

    /**
     * checkModifiable runs before the lookup, so the guard is applied even when the index lookup
     * itself would fail.
     */
    public void removeActivityFinalNodeAt(int index) {
        checkModifiable();
        removeActivityFinalNode(getActivityFinalNode(index));
    }

    /**
     * An array holding one null entry throws NullPointerException in the loop on getModel2 before
     * addChildren is reached.
     */
    public void addActivityFinalNodes(ActivityFinalNode[] activityFinalNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = activityFinalNodes == null ? 0 : activityFinalNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) activityFinalNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getActivityFinalNodeCount() {
        // Recomputed from the delegate on every call; the class keeps no counters.
        return delegate.countChildren("ActivityFinalNode");
    }

    public Iterator iterateActivityFinalNodes() {
        return new ElementIterator(delegate.childIteratorOfType("ActivityFinalNode"));
    }

    /**
     * null in, null out; otherwise every ModelNode2 is wrapped by create and cast to
     * ActivityFinalNode.
     */
    public ActivityFinalNode[] getActivityFinalNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("ActivityFinalNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ActivityFinalNode[] result = new ActivityFinalNode[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ActivityFinalNode) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * The guard runs first, then createChild("ActivityFinalNode"), then the wrap.
     */
    public ActivityFinalNode createActivityFinalNode() {
        checkModifiable();
        return (ActivityFinalNode) create(delegate.createChild("ActivityFinalNode"));
    }

    public ActivityFinalNode getActivityFinalNodeByName(String name) {
        // The name is passed to findChild unchanged; no trimming or case handling happens here.
        return (ActivityFinalNode) create(delegate.findChild("ActivityFinalNode", name));
    }

    /**
     * Decision nodes use the same addChild entry point as every other kind; the delegate receives
     * no kind string when adding.
     */
    public void addDecisionNode(DecisionNode decisionNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) decisionNode).getModel2());
    }

    public void removeDecisionNode(DecisionNode decisionNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) decisionNode).getModel2());
    }

    public DecisionNode getDecisionNode(int index) {
        // The index goes with the "DecisionNode" key to getChild, and the wrapped result is cast
        // to DecisionNode.
        return (DecisionNode) create(delegate.getChild("DecisionNode", index));
    }

    /**
     * removeDecisionNode repeats the checkModifiable call made here, and the lookup runs between
     * the two calls.
     */
    public void removeDecisionNodeAt(int index) {
        checkModifiable();
        removeDecisionNode(getDecisionNode(index));
    }

    /**
     * Example: decisionNodes = {d1, d2, d3} produces a list of three model nodes in that order;
     * decisionNodes = null produces an empty list.
     */
    public void addDecisionNodes(DecisionNode[] decisionNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = decisionNodes == null ? 0 : decisionNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) decisionNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getDecisionNodeCount() {
        // Counts "DecisionNode" children through the delegate.
        return delegate.countChildren("DecisionNode");
    }

    public Iterator iterateDecisionNodes() {
        // The raw Iterator from ElementIterator hides the DecisionNode type, so callers must cast.
        return new ElementIterator(delegate.childIteratorOfType("DecisionNode"));
    }

    /**
     * The loop copies exactly length entries, so the result never has trailing null slots beyond
     * the delegate's array.
     */
    public DecisionNode[] getDecisionNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("DecisionNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            DecisionNode[] result = new DecisionNode[length];

            for (int i = 0; i < length; i++) {
                result[i] = (DecisionNode) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creation is delegated with the "DecisionNode" key, and the returned node is wrapped before
     * the cast.
     */
    public DecisionNode createDecisionNode() {
        checkModifiable();
        return (DecisionNode) create(delegate.createChild("DecisionNode"));
    }

    public DecisionNode getDecisionNodeByName(String name) {
        // Returns whatever create makes of findChild's result for "DecisionNode" and the given
        // name.
        return (DecisionNode) create(delegate.findChild("DecisionNode", name));
    }

    /**
     * Initial nodes are handled through the SignalResultProperties type; the argument must also be
     * a ModelElement48 for the cast to succeed.
     */
    public void addInitialNode(SignalResultProperties initialNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) initialNode).getModel2());
    }

    public void removeInitialNode(SignalResultProperties initialNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) initialNode).getModel2());
    }

    public SignalResultProperties getInitialNode(int index) {
        // The kind string is "InitialNode" while the returned interface is SignalResultProperties;
        // the cast succeeds only if create returns an object implementing it.
        return (SignalResultProperties) create(delegate.getChild("InitialNode", index));
    }

    /**
     * Looks up the initial node at the index and removes it in one call, with the index
     * interpreted before removal.
     */
    public void removeInitialNodeAt(int index) {
        checkModifiable();
        removeInitialNode(getInitialNode(index));
    }

    /**
     * The null-array rule applies: count is 0, the loop is skipped, and an empty ElementList3 is
     * still passed to addChildren.
     */
    public void addInitialNodes(SignalResultProperties[] initialNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = initialNodes == null ? 0 : initialNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) initialNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getInitialNodeCount() {
        // Counts children under "InitialNode"; this is the bound for valid indexes to
        // getInitialNode, assuming the delegate indexes by the same key.
        return delegate.countChildren("InitialNode");
    }

    public Iterator iterateInitialNodes() {
        return new ElementIterator(delegate.childIteratorOfType("InitialNode"));
    }

    public SignalResultProperties[] getInitialNodes() {
        // The delegate's array for "InitialNode" is turned into SignalResultProperties wrappers
        // one by one.
        ModelNode2[] elements = delegate.getChildArrayOfType("InitialNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            SignalResultProperties[] result = new SignalResultProperties[length];

            for (int i = 0; i < length; i++) {
                result[i] = (SignalResultProperties) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates the child under the "InitialNode" key and returns it as SignalResultProperties.
     */
    public SignalResultProperties createInitialNode() {
        checkModifiable();
        return (SignalResultProperties) create(delegate.createChild("InitialNode"));
    }

    public SignalResultProperties getInitialNodeByName(String name) {
        // Name search for initial nodes; the result is cast to SignalResultProperties.
        return (SignalResultProperties) create(delegate.findChild("InitialNode", name));
    }

    /**
     * Merge nodes are typed as Element2 here; the ModelElement48 cast is the actual requirement on
     * the argument.
     */
    public void addMergeNode(Element2 mergeNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) mergeNode).getModel2());
    }

    public void removeMergeNode(Element2 mergeNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) mergeNode).getModel2());
    }

    public Element2 getMergeNode(int index) {
        // "MergeNode" is the key; the wrapped result is cast to Element2.
        return (Element2) create(delegate.getChild("MergeNode", index));
    }

    /**
     * Fetch at the index, then remove by node, with two checkModifiable calls along the way.
     */
    public void removeMergeNodeAt(int index) {
        checkModifiable();
        removeMergeNode(getMergeNode(index));
    }

    /**
     * An array of merge nodes is unwrapped in index order; element i of the array becomes element
     * i of the list given to addChildren.
     */
    public void addMergeNodes(Element2[] mergeNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = mergeNodes == null ? 0 : mergeNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) mergeNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getMergeNodeCount() {
        // Number of "MergeNode" children reported by the delegate.
        return delegate.countChildren("MergeNode");
    }

    public Iterator iterateMergeNodes() {
        return new ElementIterator(delegate.childIteratorOfType("MergeNode"));
    }

    /**
     * A zero-length delegate array gives a zero-length Element2 array, while null gives null.
     */
    public Element2[] getMergeNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("MergeNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            Element2[] result = new Element2[length];

            for (int i = 0; i < length; i++) {
                result[i] = (Element2) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * The delegate creates the "MergeNode" child, and create wraps it as Element2.
     */
    public Element2 createMergeNode() {
        checkModifiable();
        return (Element2) create(delegate.createChild("MergeNode"));
    }

    public Element2 getMergeNodeByName(String name) {
        // Whatever findChild returns for this name is wrapped by create and cast to Element2.
        return (Element2) create(delegate.findChild("MergeNode", name));
    }

    /**
     * Adds the fork node's model node through addChild after the modifiability check.
     */
    public void addForkNode(ForkNode forkNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) forkNode).getModel2());
    }

    public void removeForkNode(ForkNode forkNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) forkNode).getModel2());
    }

    public ForkNode getForkNode(int index) {
        // Indexed lookup under "ForkNode"; nothing here checks the index, so its range is
        // enforced, if at all, by getChild.
        return (ForkNode) create(delegate.getChild("ForkNode", index));
    }

    /**
     * The node removed is the one at the index at the time of the call; removeForkNode then
     * matches it by its model node.
     */
    public void removeForkNodeAt(int index) {
        checkModifiable();
        removeForkNode(getForkNode(index));
    }

    /**
     * The ElementList3 is created fresh for each call and is not kept after addChildren returns.
     */
    public void addForkNodes(ForkNode[] forkNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = forkNodes == null ? 0 : forkNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) forkNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getForkNodeCount() {
        // Count of "ForkNode" children.
        return delegate.countChildren("ForkNode");
    }

    public Iterator iterateForkNodes() {
        return new ElementIterator(delegate.childIteratorOfType("ForkNode"));
    }

    /**
     * Converts the delegate's ModelNode2 array into ForkNode wrappers; the returned array is new
     * on each call.
     */
    public ForkNode[] getForkNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("ForkNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ForkNode[] result = new ForkNode[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ForkNode) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates and wraps a "ForkNode" child.
     */
    public ForkNode createForkNode() {
        checkModifiable();
        return (ForkNode) create(delegate.createChild("ForkNode"));
    }

    public ForkNode getForkNodeByName(String name) {
        // Looks up a fork node by name through findChild with the "ForkNode" key.
        return (ForkNode) create(delegate.findChild("ForkNode", name));
    }

    /**
     * Join nodes travel as ElementProperties11; the cast to ModelElement48 must also succeed for
     * the add to reach the delegate.
     */
    public void addJoinNode(ElementProperties11 joinNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) joinNode).getModel2());
    }

    public void removeJoinNode(ElementProperties11 joinNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) joinNode).getModel2());
    }

    public ElementProperties11 getJoinNode(int index) {
        // The "JoinNode" key selects the kind, and the result is cast to ElementProperties11.
        return (ElementProperties11) create(delegate.getChild("JoinNode", index));
    }

    /**
     * Example: with two join nodes, removeJoinNodeAt(1) removes the second one reported by
     * getChild("JoinNode", 1).
     */
    public void removeJoinNodeAt(int index) {
        checkModifiable();
        removeJoinNode(getJoinNode(index));
    }

    /**
     * Failures from the casts or from null entries surface inside the loop, before the single
     * addChildren call, so a partly built batch is never added.
     */
    public void addJoinNodes(ElementProperties11[] joinNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = joinNodes == null ? 0 : joinNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) joinNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getJoinNodeCount() {
        // Join nodes are counted with countChildren("JoinNode").
        return delegate.countChildren("JoinNode");
    }

    public Iterator iterateJoinNodes() {
        return new ElementIterator(delegate.childIteratorOfType("JoinNode"));
    }

    /**
     * Every element of the delegate's array is wrapped; none are filtered out, so the result
     * length always equals the delegate array's length.
     */
    public ElementProperties11[] getJoinNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("JoinNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ElementProperties11[] result = new ElementProperties11[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ElementProperties11) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * The guard runs first; then the delegate makes the "JoinNode" child, and it is wrapped as
     * ElementProperties11.
     */
    public ElementProperties11 createJoinNode() {
        checkModifiable();
        return (ElementProperties11) create(delegate.createChild("JoinNode"));
    }

    public ElementProperties11 getJoinNodeByName(String name) {
        // Name lookup under "JoinNode", cast to ElementProperties11.
        return (ElementProperties11) create(delegate.findChild("JoinNode", name));
    }

    /**
     * Single add for flow final nodes; the guard comes before any cast, so an invalid argument is
     * reported only after checkModifiable has run.
     */
    public void addFlowFinalNode(FlowFinalNode flowFinalNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) flowFinalNode).getModel2());
    }

    public void removeFlowFinalNode(FlowFinalNode flowFinalNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) flowFinalNode).getModel2());
    }

    public FlowFinalNode getFlowFinalNode(int index) {
        // "FlowFinalNode" plus index go to getChild, and the result is wrapped and cast.
        return (FlowFinalNode) create(delegate.getChild("FlowFinalNode", index));
    }

    /**
     * Removing by index first resolves the index to a node; the node, not the index, is what
     * removeChild receives.
     */
    public void removeFlowFinalNodeAt(int index) {
        checkModifiable();
        removeFlowFinalNode(getFlowFinalNode(index));
    }

    /**
     * Example: an array of one flow final node becomes a one-element ElementList3; a zero-length
     * array becomes an empty list, the same as null.
     */
    public void addFlowFinalNodes(FlowFinalNode[] flowFinalNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = flowFinalNodes == null ? 0 : flowFinalNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) flowFinalNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getFlowFinalNodeCount() {
        // Delegates the count for "FlowFinalNode".
        return delegate.countChildren("FlowFinalNode");
    }

    public Iterator iterateFlowFinalNodes() {
        return new ElementIterator(delegate.childIteratorOfType("FlowFinalNode"));
    }

    /**
     * The array returned is sized from the delegate's array, so its length matches
     * getFlowFinalNodeCount only if the delegate reports both consistently.
     */
    public FlowFinalNode[] getFlowFinalNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("FlowFinalNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            FlowFinalNode[] result = new FlowFinalNode[length];

            for (int i = 0; i < length; i++) {
                result[i] = (FlowFinalNode) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates a "FlowFinalNode" child and wraps it.
     */
    public FlowFinalNode createFlowFinalNode() {
        checkModifiable();
        return (FlowFinalNode) create(delegate.createChild("FlowFinalNode"));
    }

    public FlowFinalNode getFlowFinalNodeByName(String name) {
        // Finds a flow final node by name and wraps it.
        return (FlowFinalNode) create(delegate.findChild("FlowFinalNode", name));
    }

    /**
     * Send-signal actions are declared as ModelElementProperties2, but the ModelElement48 cast is
     * what reaches the model node.
     */
    public void addSendSignalAction(ModelElementProperties2 sendSignalAction) {
        checkModifiable();
        delegate.addChild(((ModelElement48) sendSignalAction).getModel2());
    }

    public void removeSendSignalAction(ModelElementProperties2 sendSignalAction) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) sendSignalAction).getModel2());
    }

    public ModelElementProperties2 getSendSignalAction(int index) {
        // "SendSignalAction" is the key; the wrapped result is cast to ModelElementProperties2.
        return (ModelElementProperties2) create(delegate.getChild("SendSignalAction", index));
    }

    /**
     * Lookup then removal, using the same key for both through the typed get and remove methods.
     */
    public void removeSendSignalActionAt(int index) {
        checkModifiable();
        removeSendSignalAction(getSendSignalAction(index));
    }

    /**
     * Unwraps each send-signal action into the shared ElementList3, then hands the whole list over
     * once.
     */
    public void addSendSignalActions(ModelElementProperties2[] sendSignalActions) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = sendSignalActions == null ? 0 : sendSignalActions.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) sendSignalActions[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getSendSignalActionCount() {
        // Count under "SendSignalAction".
        return delegate.countChildren("SendSignalAction");
    }

    public Iterator iterateSendSignalActions() {
        return new ElementIterator(delegate.childIteratorOfType("SendSignalAction"));
    }

    /**
     * The wrapping loop runs once per delegate element; for an array of length 0 it does nothing
     * and returns an empty ModelElementProperties2 array.
     */
    public ModelElementProperties2[] getSendSignalActions() {
        ModelNode2[] elements = delegate.getChildArrayOfType("SendSignalAction");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ModelElementProperties2[] result = new ModelElementProperties2[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ModelElementProperties2) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates the "SendSignalAction" child and casts the wrapper to ModelElementProperties2.
     */
    public ModelElementProperties2 createSendSignalAction() {
        checkModifiable();
        return (ModelElementProperties2) create(delegate.createChild("SendSignalAction"));
    }

    public ModelElementProperties2 getSendSignalActionByName(String name) {
        // Searches by name among "SendSignalAction" children.
        return (ModelElementProperties2) create(delegate.findChild("SendSignalAction", name));
    }

    /**
     * Adds an expansion region through its model node, guarded by checkModifiable.
     */
    public void addExpansionRegion(ExpansionRegion expansionRegion) {
        checkModifiable();
        delegate.addChild(((ModelElement48) expansionRegion).getModel2());
    }

    public void removeExpansionRegion(ExpansionRegion expansionRegion) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) expansionRegion).getModel2());
    }

    public ExpansionRegion getExpansionRegion(int index) {
        // Indexed lookup for "ExpansionRegion", wrapped and cast.
        return (ExpansionRegion) create(delegate.getChild("ExpansionRegion", index));
    }

    /**
     * The guard, the lookup and the removal run in that order; if the lookup throws, nothing is
     * removed.
     */
    public void removeExpansionRegionAt(int index) {
        checkModifiable();
        removeExpansionRegion(getExpansionRegion(index));
    }

    /**
     * The batch is applied in one delegate call after every region has been unwrapped.
     */
    public void addExpansionRegions(ExpansionRegion[] expansionRegions) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = expansionRegions == null ? 0 : expansionRegions.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) expansionRegions[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getExpansionRegionCount() {
        // "ExpansionRegion" count from the delegate.
        return delegate.countChildren("ExpansionRegion");
    }

    public Iterator iterateExpansionRegions() {
        return new ElementIterator(delegate.childIteratorOfType("ExpansionRegion"));
    }

    /**
     * Null from the delegate is returned as null rather than replaced by an empty array.
     */
    public ExpansionRegion[] getExpansionRegions() {
        ModelNode2[] elements = delegate.getChildArrayOfType("ExpansionRegion");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ExpansionRegion[] result = new ExpansionRegion[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ExpansionRegion) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates and wraps an "ExpansionRegion" child.
     */
    public ExpansionRegion createExpansionRegion() {
        checkModifiable();
        return (ExpansionRegion) create(delegate.createChild("ExpansionRegion"));
    }

    public ExpansionRegion getExpansionRegionByName(String name) {
        // The name lookup is limited to the "ExpansionRegion" key.
        return (ExpansionRegion) create(delegate.findChild("ExpansionRegion", name));
    }

    /**
     * Accept-event actions are added through the same unwrap-and-addChild sequence as every other
     * kind.
     */
    public void addAcceptEventAction(AcceptEventAction acceptEventAction) {
        checkModifiable();
        delegate.addChild(((ModelElement48) acceptEventAction).getModel2());
    }

    public void removeAcceptEventAction(AcceptEventAction acceptEventAction) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) acceptEventAction).getModel2());
    }

    public AcceptEventAction getAcceptEventAction(int index) {
        // Uses the "AcceptEventAction" key with the given index.
        return (AcceptEventAction) create(delegate.getChild("AcceptEventAction", index));
    }

    /**
     * Example: removeAcceptEventActionAt(0) resolves the first accept-event action, then removes
     * its model node.
     */
    public void removeAcceptEventActionAt(int index) {
        checkModifiable();
        removeAcceptEventAction(getAcceptEventAction(index));
    }

    /**
     * A null array adds nothing but still calls addChildren with an empty ElementList3.
     */
    public void addAcceptEventActions(AcceptEventAction[] acceptEventActions) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = acceptEventActions == null ? 0 : acceptEventActions.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) acceptEventActions[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getAcceptEventActionCount() {
        // Counts "AcceptEventAction" children.
        return delegate.countChildren("AcceptEventAction");
    }

    public Iterator iterateAcceptEventActions() {
        return new ElementIterator(delegate.childIteratorOfType("AcceptEventAction"));
    }

    /**
     * Wraps each delegate node as AcceptEventAction in a newly allocated array of the same length.
     */
    public AcceptEventAction[] getAcceptEventActions() {
        ModelNode2[] elements = delegate.getChildArrayOfType("AcceptEventAction");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            AcceptEventAction[] result = new AcceptEventAction[length];

            for (int i = 0; i < length; i++) {
                result[i] = (AcceptEventAction) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Guarded creation of an "AcceptEventAction" child.
     */
    public AcceptEventAction createAcceptEventAction() {
        checkModifiable();
        return (AcceptEventAction) create(delegate.createChild("AcceptEventAction"));
    }

    public AcceptEventAction getAcceptEventActionByName(String name) {
        // findChild result for "AcceptEventAction" and the name, wrapped by create.
        return (AcceptEventAction) create(delegate.findChild("AcceptEventAction", name));
    }

    /**
     * Object nodes are typed as ElementProperties2 here and still need to be ModelElement48
     * instances for the cast to pass.
     */
    public void addObjectNode(ElementProperties2 objectNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) objectNode).getModel2());
    }

    public void removeObjectNode(ElementProperties2 objectNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) objectNode).getModel2());
    }

    public ElementProperties2 getObjectNode(int index) {
        // The "ObjectNode" key selects the kind; the result is cast to ElementProperties2.
        return (ElementProperties2) create(delegate.getChild("ObjectNode", index));
    }

    /**
     * Resolves the index to an object node before removing it by node.
     */
    public void removeObjectNodeAt(int index) {
        checkModifiable();
        removeObjectNode(getObjectNode(index));
    }

    /**
     * Each object node is unwrapped in order; the delegate sees only model nodes, never wrappers.
     */
    public void addObjectNodes(ElementProperties2[] objectNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = objectNodes == null ? 0 : objectNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) objectNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getObjectNodeCount() {
        // Object node count via countChildren("ObjectNode").
        return delegate.countChildren("ObjectNode");
    }

    public Iterator iterateObjectNodes() {
        return new ElementIterator(delegate.childIteratorOfType("ObjectNode"));
    }

    /**
     * Returns null, or an ElementProperties2 array with one wrapper per delegate node.
     */
    public ElementProperties2[] getObjectNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("ObjectNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ElementProperties2[] result = new ElementProperties2[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ElementProperties2) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates an "ObjectNode" child and wraps it as ElementProperties2.
     */
    public ElementProperties2 createObjectNode() {
        checkModifiable();
        return (ElementProperties2) create(delegate.createChild("ObjectNode"));
    }

    public ElementProperties2 getObjectNodeByName(String name) {
        // Name lookup among object nodes.
        return (ElementProperties2) create(delegate.findChild("ObjectNode", name));
    }

    /**
     * Adds a central buffer node's model node after checkModifiable.
     */
    public void addCentralBufferNode(CentralBufferNode centralBufferNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) centralBufferNode).getModel2());
    }

    public void removeCentralBufferNode(CentralBufferNode centralBufferNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) centralBufferNode).getModel2());
    }

    public CentralBufferNode getCentralBufferNode(int index) {
        // "CentralBufferNode" key with the index; wrapped and cast.
        return (CentralBufferNode) create(delegate.getChild("CentralBufferNode", index));
    }

    /**
     * The node at the index is fetched and then removed through removeCentralBufferNode, which
     * checks modifiability again.
     */
    public void removeCentralBufferNodeAt(int index) {
        checkModifiable();
        removeCentralBufferNode(getCentralBufferNode(index));
    }

    /**
     * Example: three central buffer nodes become one ElementList3 of three model nodes, passed in
     * a single call.
     */
    public void addCentralBufferNodes(CentralBufferNode[] centralBufferNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = centralBufferNodes == null ? 0 : centralBufferNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) centralBufferNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getCentralBufferNodeCount() {
        // Count under "CentralBufferNode".
        return delegate.countChildren("CentralBufferNode");
    }

    public Iterator iterateCentralBufferNodes() {
        return new ElementIterator(delegate.childIteratorOfType("CentralBufferNode"));
    }

    /**
     * The conversion keeps the delegate's order, so result[i] wraps the delegate's element i.
     */
    public CentralBufferNode[] getCentralBufferNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("CentralBufferNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            CentralBufferNode[] result = new CentralBufferNode[length];

            for (int i = 0; i < length; i++) {
                result[i] = (CentralBufferNode) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates and wraps a "CentralBufferNode" child.
     */
    public CentralBufferNode createCentralBufferNode() {
        checkModifiable();
        return (CentralBufferNode) create(delegate.createChild("CentralBufferNode"));
    }

    public CentralBufferNode getCentralBufferNodeByName(String name) {
        // Searches central buffer nodes by name.
        return (CentralBufferNode) create(delegate.findChild("CentralBufferNode", name));
    }

    /**
     * Adds a data store node through its model node.
     */
    public void addDataStoreNode(DataStoreNode dataStoreNode) {
        checkModifiable();
        delegate.addChild(((ModelElement48) dataStoreNode).getModel2());
    }

    public void removeDataStoreNode(DataStoreNode dataStoreNode) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) dataStoreNode).getModel2());
    }

    public DataStoreNode getDataStoreNode(int index) {
        // Indexed lookup for "DataStoreNode".
        return (DataStoreNode) create(delegate.getChild("DataStoreNode", index));
    }

    /**
     * Lookup then removal of the data store node at the index.
     */
    public void removeDataStoreNodeAt(int index) {
        checkModifiable();
        removeDataStoreNode(getDataStoreNode(index));
    }

    /**
     * Unwraps all data store nodes first; a failing element stops the method before addChildren.
     */
    public void addDataStoreNodes(DataStoreNode[] dataStoreNodes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = dataStoreNodes == null ? 0 : dataStoreNodes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) dataStoreNodes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getDataStoreNodeCount() {
        // Count under "DataStoreNode".
        return delegate.countChildren("DataStoreNode");
    }

    public Iterator iterateDataStoreNodes() {
        return new ElementIterator(delegate.childIteratorOfType("DataStoreNode"));
    }

    /**
     * Null passes through; otherwise each node is wrapped as DataStoreNode.
     */
    public DataStoreNode[] getDataStoreNodes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("DataStoreNode");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            DataStoreNode[] result = new DataStoreNode[length];

            for (int i = 0; i < length; i++) {
                result[i] = (DataStoreNode) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates and wraps a "DataStoreNode" child.
     */
    public DataStoreNode createDataStoreNode() {
        checkModifiable();
        return (DataStoreNode) create(delegate.createChild("DataStoreNode"));
    }

    public DataStoreNode getDataStoreNodeByName(String name) {
        // Name lookup among data store nodes.
        return (DataStoreNode) create(delegate.findChild("DataStoreNode", name));
    }

    /**
     * Notes are added through the same addChild path; the note's kind is not passed here.
     */
    public void addNote(Note note) {
        checkModifiable();
        delegate.addChild(((ModelElement48) note).getModel2());
    }

    public void removeNote(Note note) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) note).getModel2());
    }

    public Note getNote(int index) {
        // Note accessors use the upper-case key "NOTE" rather than the spelling of the method
        // names, and every note method below uses that same string, so counts, lookups and
        // creation stay consistent.
        return (Note) create(delegate.getChild("NOTE", index));
    }

    /**
     * Example: removeNoteAt(0) fetches getChild("NOTE", 0), wraps it as Note, and removes its
     * model node.
     */
    public void removeNoteAt(int index) {
        checkModifiable();
        removeNote(getNote(index));
    }

    /**
     * A null notes array is treated as empty.
     */
    public void addNotes(Note[] notes) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = notes == null ? 0 : notes.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) notes[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getNoteCount() {
        // Counts children under the "NOTE" key.
        return delegate.countChildren("NOTE");
    }

    public Iterator iterateNotes() {
        return new ElementIterator(delegate.childIteratorOfType("NOTE"));
    }

    /**
     * Converts the delegate's "NOTE" array into Note wrappers, or returns null when the delegate
     * returns null.
     */
    public Note[] getNotes() {
        ModelNode2[] elements = delegate.getChildArrayOfType("NOTE");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            Note[] result = new Note[length];

            for (int i = 0; i < length; i++) {
                result[i] = (Note) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates the child with the "NOTE" key, the same key used by the count and lookups.
     */
    public Note createNote() {
        checkModifiable();
        return (Note) create(delegate.createChild("NOTE"));
    }

    public Note getNoteByName(String name) {
        // Name lookup under "NOTE".
        return (Note) create(delegate.findChild("NOTE", name));
    }

    /**
     * Adds an edge connector's model node after the guard.
     */
    public void addActivityEdgeConnector(ActivityEdgeConnector activityEdgeConnector) {
        checkModifiable();
        delegate.addChild(((ModelElement48) activityEdgeConnector).getModel2());
    }

    public void removeActivityEdgeConnector(ActivityEdgeConnector activityEdgeConnector) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) activityEdgeConnector).getModel2());
    }

    public ActivityEdgeConnector getActivityEdgeConnector(int index) {
        // "ActivityEdgeConnector" key with the index.
        return (ActivityEdgeConnector) create(delegate.getChild("ActivityEdgeConnector", index));
    }

    /**
     * Lookup at the index and removal by node, in that order.
     */
    public void removeActivityEdgeConnectorAt(int index) {
        checkModifiable();
        removeActivityEdgeConnector(getActivityEdgeConnector(index));
    }

    /**
     * The connectors are unwrapped into one list and added in a single call.
     */
    public void addActivityEdgeConnectors(ActivityEdgeConnector[] activityEdgeConnectors) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = activityEdgeConnectors == null ? 0 : activityEdgeConnectors.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) activityEdgeConnectors[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getActivityEdgeConnectorCount() {
        // Count under "ActivityEdgeConnector".
        return delegate.countChildren("ActivityEdgeConnector");
    }

    public Iterator iterateActivityEdgeConnectors() {
        return new ElementIterator(delegate.childIteratorOfType("ActivityEdgeConnector"));
    }

    /**
     * Null or a new ActivityEdgeConnector array of equal length.
     */
    public ActivityEdgeConnector[] getActivityEdgeConnectors() {
        ModelNode2[] elements = delegate.getChildArrayOfType("ActivityEdgeConnector");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ActivityEdgeConnector[] result = new ActivityEdgeConnector[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ActivityEdgeConnector) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates and wraps an "ActivityEdgeConnector" child.
     */
    public ActivityEdgeConnector createActivityEdgeConnector() {
        checkModifiable();
        return (ActivityEdgeConnector) create(delegate.createChild("ActivityEdgeConnector"));
    }

    public ActivityEdgeConnector getActivityEdgeConnectorByName(String name) {
        // Name lookup among edge connectors.
        return (ActivityEdgeConnector) create(delegate.findChild("ActivityEdgeConnector", name));
    }

    /**
     * Adds an input pin through its model node; these pins are stored as typed children, unlike
     * the owned pins near the end of the class, which go into the delegate's getResult list.
     */
    public void addInputPin(InputPin inputPin) {
        checkModifiable();
        delegate.addChild(((ModelElement48) inputPin).getModel2());
    }

    public void removeInputPin(InputPin inputPin) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) inputPin).getModel2());
    }

    public InputPin getInputPin(int index) {
        // "InputPin" key with the index.
        return (InputPin) create(delegate.getChild("InputPin", index));
    }

    /**
     * Lookup then removal of the input pin at the index.
     */
    public void removeInputPinAt(int index) {
        checkModifiable();
        removeInputPin(getInputPin(index));
    }

    /**
     * Batch add of input pins in array order, with a null array treated as empty.
     */
    public void addInputPins(InputPin[] inputPins) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = inputPins == null ? 0 : inputPins.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) inputPins[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getInputPinCount() {
        // Count under "InputPin".
        return delegate.countChildren("InputPin");
    }

    public Iterator iterateInputPins() {
        return new ElementIterator(delegate.childIteratorOfType("InputPin"));
    }

    /**
     * Each "InputPin" node from the delegate is wrapped in order.
     */
    public InputPin[] getInputPins() {
        ModelNode2[] elements = delegate.getChildArrayOfType("InputPin");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            InputPin[] result = new InputPin[length];

            for (int i = 0; i < length; i++) {
                result[i] = (InputPin) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates and wraps an "InputPin" child.
     */
    public InputPin createInputPin() {
        checkModifiable();
        return (InputPin) create(delegate.createChild("InputPin"));
    }

    public InputPin getInputPinByName(String name) {
        // Name lookup among input pins.
        return (InputPin) create(delegate.findChild("InputPin", name));
    }

    /**
     * Output pins use the ModelVocabulary type, the same type accepted by addOwnedPin; here they
     * become typed children under "OutputPin", while addOwnedPin puts them into the getResult
     * list.
     */
    public void addOutputPin(ModelVocabulary outputPin) {
        checkModifiable();
        delegate.addChild(((ModelElement48) outputPin).getModel2());
    }

    public void removeOutputPin(ModelVocabulary outputPin) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) outputPin).getModel2());
    }

    public ModelVocabulary getOutputPin(int index) {
        // "OutputPin" key with the index; the result is cast to ModelVocabulary.
        return (ModelVocabulary) create(delegate.getChild("OutputPin", index));
    }

    /**
     * Resolves the index under "OutputPin" and removes that node.
     */
    public void removeOutputPinAt(int index) {
        checkModifiable();
        removeOutputPin(getOutputPin(index));
    }

    /**
     * Output pins are unwrapped and passed over in a single call.
     */
    public void addOutputPins(ModelVocabulary[] outputPins) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = outputPins == null ? 0 : outputPins.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) outputPins[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getOutputPinCount() {
        // Counts only typed "OutputPin" children; pins added through addOwnedPin are counted
        // separately by getOwnedPinCount.
        return delegate.countChildren("OutputPin");
    }

    public Iterator iterateOutputPins() {
        return new ElementIterator(delegate.childIteratorOfType("OutputPin"));
    }

    /**
     * Null or a new ModelVocabulary array, one wrapper per "OutputPin" node.
     */
    public ModelVocabulary[] getOutputPins() {
        ModelNode2[] elements = delegate.getChildArrayOfType("OutputPin");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ModelVocabulary[] result = new ModelVocabulary[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ModelVocabulary) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates an "OutputPin" child and returns it as ModelVocabulary.
     */
    public ModelVocabulary createOutputPin() {
        checkModifiable();
        return (ModelVocabulary) create(delegate.createChild("OutputPin"));
    }

    public ModelVocabulary getOutputPinByName(String name) {
        // Name lookup among output pins.
        return (ModelVocabulary) create(delegate.findChild("OutputPin", name));
    }

    /**
     * Value pins are typed as ProcessElement9 and must also be ModelElement48 instances for the
     * cast to pass.
     */
    public void addValuePin(ProcessElement9 valuePin) {
        checkModifiable();
        delegate.addChild(((ModelElement48) valuePin).getModel2());
    }

    public void removeValuePin(ProcessElement9 valuePin) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) valuePin).getModel2());
    }

    public ProcessElement9 getValuePin(int index) {
        // "ValuePin" key with the index, cast to ProcessElement9.
        return (ProcessElement9) create(delegate.getChild("ValuePin", index));
    }

    /**
     * Lookup then removal of the value pin at the index.
     */
    public void removeValuePinAt(int index) {
        checkModifiable();
        removeValuePin(getValuePin(index));
    }

    /**
     * A value-pin batch is built in full before addChildren, so the delegate gets all of it or
     * none of it from this method.
     */
    public void addValuePins(ProcessElement9[] valuePins) {
        checkModifiable();
        ElementList3 nodeList = new ElementList3();

        int count = valuePins == null ? 0 : valuePins.length;

        for (int i = 0; i < count; i++) {
            nodeList.add(((ModelElement48) valuePins[i]).getModel2());
        }

        delegate.addChildren(nodeList);
    }

    public int getValuePinCount() {
        // Count under "ValuePin".
        return delegate.countChildren("ValuePin");
    }

    public Iterator iterateValuePins() {
        return new ElementIterator(delegate.childIteratorOfType("ValuePin"));
    }

    /**
     * Null or a new ProcessElement9 array of equal length.
     */
    public ProcessElement9[] getValuePins() {
        ModelNode2[] elements = delegate.getChildArrayOfType("ValuePin");

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ProcessElement9[] result = new ProcessElement9[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ProcessElement9) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Creates and wraps a "ValuePin" child.
     */
    public ProcessElement9 createValuePin() {
        checkModifiable();
        return (ProcessElement9) create(delegate.createChild("ValuePin"));
    }

    public ProcessElement9 getValuePinByName(String name) {
        // Name lookup among value pins.
        return (ProcessElement9) create(delegate.findChild("ValuePin", name));
    }

    @Override
    public int getCommentCount2() {
        // Reports the number of relationships that start from the delegate. This count pairs with
        // getComments3, which wraps the same from-relationships.
        return delegate.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3() {
        // The delegate's outgoing relationships come back as ChildItem values and are each wrapped
        // and cast to Attribute3. A null array gives null, and an array of length n gives n
        // wrappers in the same order.
        ChildItem[] items = delegate.getFromRelationships();

        if (items == null) {
            return null;
        } else {
            int length = items.length;

            Attribute3[] result = new Attribute3[length];

            for (int i = 0; i < length; i++) {
                result[i] = (Attribute3) create(items[i]);
            }

            return result;
        }
    }

    @Override
    public Iterator getCommentIterator3() {
        // Iterates the same from-relationships that getComments3 converts to an array, wrapped by
        // ElementIterator.
        return new ElementIterator(delegate.iterateFromRelationships());
    }

    @Override
    public int getVoiceCount() {
        // Mirrors getCommentCount2 for the other direction: this is the count of relationships
        // ending at the delegate.
        return delegate.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices() {
        // Incoming relationships are converted in the same way as getComments3, also to
        // Attribute3, so the two getters differ only in direction.
        ChildItem[] items = delegate.getToRelationships();

        if (items == null) {
            return null;
        } else {
            int length = items.length;

            Attribute3[] result = new Attribute3[length];

            for (int i = 0; i < length; i++) {
                result[i] = (Attribute3) create(items[i]);
            }

            return result;
        }
    }

    @Override
    public Iterator getVoiceIterator() {
        // Iterator over the incoming relationships used by getVoices.
        return new ElementIterator(delegate.iterateToRelationships());
    }

    @Override
    public int getLinkCount() {
        // Counts relationship ends on the from side, as opposed to the whole relationships counted
        // by getCommentCount2.
        return delegate.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks() {
        // ConnectorEnd values for the from side are wrapped and cast to Association2; null is
        // passed through as null.
        ConnectorEnd[] items = delegate.getFromRelationshipEnds();

        if (items == null) {
            return null;
        } else {
            int length = items.length;

            Association2[] result = new Association2[length];

            for (int i = 0; i < length; i++) {
                result[i] = (Association2) create(items[i]);
            }

            return result;
        }
    }

    @Override
    public Iterator getLinkIterator() {
        // Iterator over the same from-side relationship ends as getLinks.
        return new ElementIterator(delegate.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount() {
        // Counts the to-side relationship ends, the counterpart of getLinkCount.
        return delegate.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations() {
        // The to-side ConnectorEnd values are converted exactly as in getLinks, each becoming an
        // Association2 wrapper.
        ConnectorEnd[] items = delegate.getToRelationshipEnds();

        if (items == null) {
            return null;
        } else {
            int length = items.length;

            Association2[] result = new Association2[length];

            for (int i = 0; i < length; i++) {
                result[i] = (Association2) create(items[i]);
            }

            return result;
        }
    }

    @Override
    public Iterator getRelationIterator() {
        // Iterator over the to-side ends used by getRelations.
        return new ElementIterator(delegate.iterateToRelationshipEnds());
    }

    public void addSlot(ActivityPartition2 slot) {
        // Slots live in the delegate's getVariables list rather than among the typed children.
        // This add and the other slot methods make no checkModifiable call; they change the list
        // directly.
        delegate.getVariables().add(((ModelElement48) slot).getModel2());
    }

    public void removeSlot(ActivityPartition2 slot) {
        // Removes by the slot's model node from the variables list.
        delegate.getVariables().remove(((ModelElement48) slot).getModel2());
    }

    public ActivityPartition2 getSlot(int index) {
        // The index is passed straight to the variables list's get, and the result is wrapped as
        // ActivityPartition2.
        return (ActivityPartition2) create(delegate.getVariables().get(index));
    }

    /**
     * Example: removeSlotAt(0) fetches the first variable, wraps it, then removeSlot unwraps it
     * for the list's remove.
     */
    public void removeSlotAt(int index) {
        removeSlot(getSlot(index));
    }

    public int getSlotCount() {
        // The slot count is the size of the variables list.
        return delegate.getVariables().size();
    }

    public Iterator iterateSlots() {
        return new ElementIterator(delegate.getVariables().iterator());
    }

    /**
     * getElements on the variables list supplies the nodes; null from it yields null, otherwise
     * each node is wrapped as ActivityPartition2.
     */
    public ActivityPartition2[] getSlots() {
        ModelNode2[] elements = delegate.getVariables().getElements();

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ActivityPartition2[] result = new ActivityPartition2[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ActivityPartition2) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * The abstract flag is stored in the delegate's must-isolate flag, so isAbstract reads back
     * the same value.
     */
    public void setAbstract(boolean isAbstract) {
        checkModifiable();
        delegate.setMustIsolate(isAbstract);
    }

    public boolean isAbstract() {
        // Reads the must-isolate flag written by setAbstract.
        return delegate.isMustIsolate();
    }

    /**
     * Guarded write of the delegate's leaf flag.
     */
    public void setLeaf(boolean isLeaf) {
        checkModifiable();
        delegate.setLeaf(isLeaf);
    }

    public boolean isLeaf() {
        return delegate.isLeaf();
    }

    /**
     * The string is converted with Visibility.fromName and stored as the delegate's visibility;
     * getName39 reads it back through getVisibility.
     */
    public void setName(String name) {
        checkModifiable();
        delegate.setVisibility(Visibility.fromName(name));
    }

    public String getName39() {
        // A null visibility yields null; otherwise the visibility's own name is returned. For
        // example, a value set through setName("x") comes back as whatever name
        // Visibility.fromName("x") produced.
        Visibility visibility = delegate.getVisibility();
        return visibility == null ? null : visibility.getName();
    }

    @Override
    public void addEffect(String effectName) {
        // The subscription array decides the path: with none, the stereotype is added by name
        // directly; with at least one, the change goes through StereotypeService.
        Subscription[] subscriptions = delegate.getModelViewArray();

        // Null and a zero-length array are both treated as having no subscriptions. Example: an
        // array of length 2 takes the else branch and uses only subscriptions[0].
        if (subscriptions == null || subscriptions.length == 0) {
            // addByName receives the model context as well as the name, presumably to resolve the
            // stereotype by name there.
            delegate.getStereotypes().addByName(effectName, delegate.getModelContext());
        } else {
            // Subscribed elements are changed through the stereotype service
            StereotypeTask action = new StereotypeTask(this, effectName);
            // Only the first subscription's view is passed to the service, even when several
            // subscriptions exist.
            DiagramElement2 element = subscriptions[0].getView();
            // getModel2 returns the delegate, so this is the delegate's repository used as a
            // ChangeTracker.
            ChangeTracker tracker = getModel2().getRepository();
            // The "stereotypes" property is cast to ProxyValueHolder; if the delegate returns a
            // value of another type, the cast throws ClassCastException before the service runs.
            ProxyValueHolder holder = (ProxyValueHolder) delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, element, holder, tracker);
        }
    }

    @Override
    public void removeEffect(String effectName) {
        // Removal works on the stereotype list directly, in all cases, and is skipped silently
        // when the delegate has no list.
        StereotypeList stereotypes = delegate.getStereotypes();

        if (stereotypes != null) {
            stereotypes.removeByName(effectName);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // A null stereotype is rejected with IllegalArgumentException before any other check.
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        } else {
            // The delegate's model type must equal the stereotype's caption. Example: a model type
            // of "A" and a caption of "B" throw IllegalArgumentException, and nothing is added.
            if (!delegate.getModelType().equals(stereotype.getCaption())) {
                throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
            }

            // After the checks, the same subscription test as in addEffect chooses between a
            // direct add and the service path.
            Subscription[] subscriptions = delegate.getModelViewArray();

            if (subscriptions == null || subscriptions.length == 0) {
                // In the direct path the stereotype's model node, not its name, is added to the
                // list.
                delegate.getStereotypes().add(((ModelElement48) stereotype).getModel2());
            } else {
                // Subscribed elements are changed through the stereotype service
                StereotypeTask action = new StereotypeTask(this, stereotype);
                DiagramElement2 element = subscriptions[0].getView();
                ChangeTracker tracker = getModel2().getRepository();
                ProxyValueHolder holder = (ProxyValueHolder) delegate.getProperty("stereotypes");
                // The task carries the stereotype object itself, rather than a name as in
                // addEffect.
                StereotypeService.getInstance().execute(action, element, holder, tracker);
            }
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        // Removes the stereotype's model node from the list, and does nothing when there is no
        // list.
        StereotypeList stereotypes = delegate.getStereotypes();

        if (stereotypes != null) {
            stereotypes.remove(((ModelElement48) stereotype).getModel2());
        }
    }

    @Override
    public boolean hasEffect(String effectName) {
        StereotypeList stereotypes = delegate.getStereotypes();
        // A missing stereotype list counts as not having the stereotype, so the result is false.
        return stereotypes != null ? stereotypes.containsName(effectName) : false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList stereotypes = delegate.getStereotypes();
        // A missing stereotype list gives 0 rather than an exception.
        return stereotypes != null ? stereotypes.size() : 0;
    }

    /**
     * Three outcomes: null when the delegate has no stereotype list, an empty array when the list
     * exists but toArray returns null, and otherwise one name per element. For example, two
     * stereotypes give a two-element array of their getName values.
     */
    public String[] getStereotypeNames() {
        StereotypeList stereotypes = delegate.getStereotypes();
        if (stereotypes != null) {
            ModelNode2[] elements = stereotypes.toArray();

            // Treating a null array as length 0 is why an existing list never produces a null
            // result from this method.
            int count = elements == null ? 0 : elements.length;

            String[] names = new String[count];

            for (int i = 0; i < count; i++) {
                names[i] = elements[i].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    public Iterator iterateStereotypes() {
        StereotypeList stereotypes = delegate.getStereotypes();
        // Returns the shared EmptyIterator.INSTANCE when there is no list. Otherwise
        // StereotypeIterator wraps the list's iterator, unlike getRelatedElementIterator, which
        // uses ElementIterator.
        return stereotypes != null ? new StereotypeIterator(stereotypes.iterator()) : EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // ElementIterator over the stereotype list, the element-wrapping counterpart of
        // iterateStereotypes.
        return new ElementIterator(delegate.getStereotypes().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Converts the stereotype list's array into ClassifierDescriptor wrappers; a null array
        // gives null.
        ModelNode2[] elements = delegate.getStereotypes().toArray();

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ClassifierDescriptor[] result = new ClassifierDescriptor[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ClassifierDescriptor) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * Follows the same steps as addEffect: a direct addByName when there are no subscriptions,
     * otherwise a StereotypeTask run through StereotypeService with the first subscription's view.
     */
    public void applyStereotypeByName(String stereotypeName) {
        Subscription[] subscriptions = delegate.getModelViewArray();

        // A null or empty subscription array selects the direct path.
        if (subscriptions == null || subscriptions.length == 0) {
            delegate.getStereotypes().addByName(stereotypeName, delegate.getModelContext());
        } else {
            // Subscribed elements are changed through the stereotype service
            StereotypeTask action = new StereotypeTask(this, stereotypeName);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, element, holder, tracker);
        }
    }

    /**
     * Same behaviour as removeEffect: removal by name, skipped when the list is null.
     */
    public void removeStereotypeByName(String stereotypeName) {
        StereotypeList stereotypes = delegate.getStereotypes();

        if (stereotypes != null) {
            stereotypes.removeByName(stereotypeName);
        }
    }

    /**
     * Same behaviour as hasEffect; a null list yields false.
     */
    public boolean hasStereotypeByName(String stereotypeName) {
        StereotypeList stereotypes = delegate.getStereotypes();
        return stereotypes != null ? stereotypes.containsName(stereotypeName) : false;
    }

    /**
     * Same behaviour as getEffectCount; a null list yields 0.
     */
    public int getStereotypeTotal() {
        StereotypeList stereotypes = delegate.getStereotypes();
        return stereotypes != null ? stereotypes.size() : 0;
    }

    /**
     * Same three outcomes as getStereotypeNames: null for no list, an empty array for a null
     * toArray, otherwise one name per stereotype.
     */
    public String[] getStereotypeNameList() {
        StereotypeList stereotypes = delegate.getStereotypes();
        if (stereotypes != null) {
            ModelNode2[] elements = stereotypes.toArray();

            int count = elements == null ? 0 : elements.length;

            String[] names = new String[count];

            for (int i = 0; i < count; i++) {
                names[i] = elements[i].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    /**
     * Same as iterateStereotypes: EmptyIterator.INSTANCE when there is no list, StereotypeIterator
     * otherwise.
     */
    public Iterator iterateStereotypeNameEntries() {
        StereotypeList stereotypes = delegate.getStereotypes();
        return stereotypes != null ? new StereotypeIterator(stereotypes.iterator()) : EmptyIterator.INSTANCE;
    }

    /**
     * Same as getRelatedElementIterator: elements of the stereotype list wrapped by
     * ElementIterator.
     */
    public Iterator iterateStereotypeElementEntries() {
        return new ElementIterator(delegate.getStereotypes().iterator());
    }

    /**
     * Same conversion as getRelatedElements, producing ClassifierDescriptor wrappers or null.
     */
    public ClassifierDescriptor[] getStereotypeElements() {
        ModelNode2[] elements = delegate.getStereotypes().toArray();

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ClassifierDescriptor[] result = new ClassifierDescriptor[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ClassifierDescriptor) create(elements[i]);
            }

            return result;
        }
    }

    @Override
    public void setDiagram(Namespace2 diagram) {
        // The argument must be an OwnerWrapper, whose element field is stored as the delegate's
        // tagged values; getDiagram wraps that value back up through create.
        checkModifiable();

        if (diagram != null) {
            delegate.setTaggedValues(((OwnerWrapper) diagram).element);
        } else {
            // Null clears the stored value. The cast gives the null a static TaggedValueList type
            // for the call.
            delegate.setTaggedValues((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // Whatever getTaggedValues holds is passed to create and cast to Namespace2.
        return (Namespace2) create(delegate.getTaggedValues());
    }

    /**
     * The int is stored as the delegate's quality score, which getQualityScore reads back.
     */
    public void setVersion(int qualityScore) {
        checkModifiable();
        delegate.setQualityScore(qualityScore);
    }

    @Override
    public int getQualityScore() {
        return delegate.getQualityScore();
    }

    /**
     * The string is stored as the delegate's quality reason, read back by getQualityReason.
     */
    public void setNamespace(String qualityReason) {
        checkModifiable();
        delegate.setQualityReason(qualityReason);
    }

    @Override
    public String getQualityReason() {
        return delegate.getQualityReason();
    }

    public void addCommentLink(Comment commentLink) {
        // Comment links go into the delegate's getComments list with no checkModifiable call, like
        // the slot methods.
        delegate.getComments().add(((ModelElement48) commentLink).getModel2());
    }

    public void removeCommentLink(Comment commentLink) {
        delegate.getComments().remove(((ModelElement48) commentLink).getModel2());
    }

    public Comment getCommentLink(int index) {
        // Wraps the comment list's entry at the index and casts it to Comment.
        return (Comment) create(delegate.getComments().get(index));
    }

    /**
     * Fetches the comment link at the index and removes it by its model node from the comments
     * list.
     */
    public void removeCommentLinkAt(int index) {
        removeCommentLink(getCommentLink(index));
    }

    public int getCommentLinkCount() {
        return delegate.getComments().size();
    }

    public Iterator iterateCommentLinks() {
        return new ElementIterator(delegate.getComments().iterator());
    }

    public Comment[] getCommentLinks() {
        // Null from getElements gives null; otherwise each comment node is wrapped as Comment.
        ModelNode2[] elements = delegate.getComments().getElements();

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            Comment[] result = new Comment[length];

            for (int i = 0; i < length; i++) {
                result[i] = (Comment) create(elements[i]);
            }

            return result;
        }
    }

    @Override
    public void setDocumentation(String documentation) {
        // Stores plain documentation text; getDocumentation reads the plain form back.
        checkModifiable();
        delegate.setDocumentationPlain(documentation);
    }

    @Override
    public String getDocumentation() {
        return delegate.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(String transitFrom) {
        checkModifiable();
        // Writes the delegate's documentation through setDocumentation, while getTransitFrom reads
        // it back through getDocumentationHtml, so the value read may be in another form than the
        // one written.
        delegate.setDocumentation(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return delegate.getDocumentationHtml();
    }

    @Override
    public String getDocumentationValue(boolean displayCR) {
        // Passes displayCR straight to the delegate's getDocumentation; its formatting is decided
        // there.
        return delegate.getDocumentation(displayCR);
    }

    public void addOwnedRule(Constraint2 ownedRule) {
        // Owned rules are kept in the delegate's getVoices list and are changed directly, without
        // the checkModifiable guard.
        delegate.getVoices().add(((ModelElement48) ownedRule).getModel2());
    }

    public void removeOwnedRule(Constraint2 ownedRule) {
        delegate.getVoices().remove(((ModelElement48) ownedRule).getModel2());
    }

    public Constraint2 getOwnedRule(int index) {
        // The voices list's entry at the index is wrapped and cast to Constraint2.
        return (Constraint2) create(delegate.getVoices().get(index));
    }

    /**
     * Example: removeOwnedRuleAt(1) fetches the second voice, wraps it, and removes its model node
     * from the list.
     */
    public void removeOwnedRuleAt(int index) {
        removeOwnedRule(getOwnedRule(index));
    }

    public int getOwnedRuleCount() {
        return delegate.getVoices().size();
    }

    public Iterator iterateOwnedRules() {
        return new ElementIterator(delegate.getVoices().iterator());
    }

    /**
     * Converts the voices list into Constraint2 wrappers, or returns null when getElements does.
     */
    public Constraint2[] getOwnedRules() {
        ModelNode2[] elements = delegate.getVoices().getElements();

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            Constraint2[] result = new Constraint2[length];

            for (int i = 0; i < length; i++) {
                result[i] = (Constraint2) create(elements[i]);
            }

            return result;
        }
    }

    public void addAnnotation(Dependency annotation) {
        // Annotations live in the delegate's getReferences list and are added by model node,
        // without a guard call.
        delegate.getReferences().add(((ModelElement48) annotation).getModel2());
    }

    public void removeAnnotation(Dependency annotation) {
        delegate.getReferences().remove(((ModelElement48) annotation).getModel2());
    }

    public Dependency getAnnotation(int index) {
        // The references entry at the index is wrapped and cast to Dependency.
        return (Dependency) create(delegate.getReferences().get(index));
    }

    /**
     * Resolves the index through getAnnotation, then removes that node from the references list.
     */
    public void removeAnnotationAt(int index) {
        removeAnnotation(getAnnotation(index));
    }

    public int getAnnotationCount() {
        return delegate.getReferences().size();
    }

    public Iterator iterateAnnotations() {
        return new ElementIterator(delegate.getReferences().iterator());
    }

    /**
     * Null from getElements gives null; otherwise one Dependency wrapper per reference.
     */
    public Dependency[] getAnnotations() {
        ModelNode2[] elements = delegate.getReferences().getElements();

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            Dependency[] result = new Dependency[length];

            for (int i = 0; i < length; i++) {
                result[i] = (Dependency) create(elements[i]);
            }

            return result;
        }
    }

    /**
     * The value is stored with the delegate's setTransitFrom and read back by getDocumentation20.
     */
    public void setDocumentation27(String transitFrom) {
        checkModifiable();
        delegate.setTransitFrom(transitFrom);
    }

    public String getDocumentation20() {
        return delegate.getTransitFrom();
    }

    /**
     * The value is stored with the delegate's setTransitTo, and getSource reads it back through
     * getTransitTo.
     */
    public void setSource(String source) {
        checkModifiable();
        delegate.setTransitTo(source);
    }

    public String getSource() {
        return delegate.getTransitTo();
    }

    public void setOwnerPackage(Classifier3 ownerPackage) {
        checkModifiable();
        // The argument must be a ModelElementWrapper6; its element field becomes the delegate's
        // PmStatus, and getOwnerPackage wraps that status back up.
        if (ownerPackage != null) {
            delegate.setPmStatus(((ModelElementWrapper6) ownerPackage).element);
        } else {
            // Null clears the status; the cast gives the null its PmStatus type for the call.
            delegate.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getOwnerPackage() {
        return (Classifier3) create(delegate.getPmStatus());
    }

    public void setOwnerProfile(Classifier2 ownerProfile) {
        checkModifiable();
        // Accepts only TriggerImpl instances at run time; their element becomes the delegate's
        // PmDifficulty, and null clears it.
        if (ownerProfile != null) {
            delegate.setPmDifficulty(((TriggerImpl) ownerProfile).element);
        } else {
            delegate.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getOwnerProfile() {
        return (Classifier2) create(delegate.getPmDifficulty());
    }

    public void setOwnerClass(ModelElementHolder ownerClass) {
        checkModifiable();
        // Accepts only AssociationImpl instances at run time; their element is stored as the
        // delegate's PmPriority, and null clears it.
        if (ownerClass != null) {
            delegate.setPmPriority(((AssociationImpl) ownerClass).element);
        } else {
            delegate.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getOwnerClass() {
        return (ModelElementHolder) create(delegate.getPmPriority());
    }

    public void setOwnerOperation(Behavior2 ownerOperation) {
        checkModifiable();
        // The Behavior2 argument is cast to BehaviorAdapter and its element is stored as the
        // PmVersion; null clears it.
        if (ownerOperation != null) {
            delegate.setPmVersion(((BehaviorAdapter) ownerOperation).element);
        } else {
            delegate.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getOwnerOperation() {
        return (Behavior2) create(delegate.getPmVersion());
    }

    public void setOwnerProperty(Association4 ownerProperty) {
        checkModifiable();
        // The Association4 argument is cast to ElementWrapper and its element is stored as the
        // PmIteration; null clears it.
        if (ownerProperty != null) {
            delegate.setPmIteration(((ElementWrapper) ownerProperty).element);
        } else {
            delegate.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getOwnerProperty() {
        return (Association4) create(delegate.getPmIteration());
    }

    public void setOwnerParameter(Operation2 ownerParameter) {
        checkModifiable();
        // The Operation2 argument is cast to AssociationWrapper and its element is stored as the
        // PmPhase; null clears it.
        if (ownerParameter != null) {
            delegate.setPmPhase(((AssociationWrapper) ownerParameter).element);
        } else {
            delegate.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getOwnerParameter() {
        return (Operation2) create(delegate.getPmPhase());
    }

    public void setOwnerConnector(AssociationElement ownerConnector) {
        checkModifiable();
        // The AssociationElement argument is cast to AssociationElementProxy and its element is
        // stored as the PmDiscipline; null clears it.
        if (ownerConnector != null) {
            delegate.setPmDiscipline(((AssociationElementProxy) ownerConnector).element);
        } else {
            delegate.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getOwnerConnector() {
        return (AssociationElement) create(delegate.getPmDiscipline());
    }

    /**
     * The string is stored as the delegate's PmAuthor, which getQualifiedName10 returns.
     */
    public void setQualifiedName(String qualifiedName) {
        checkModifiable();
        delegate.setPmAuthor(qualifiedName);
    }

    public String getQualifiedName10() {
        return delegate.getPmAuthor();
    }

    /**
     * Stored as the delegate's PmCreateDateTime string and read back by getUri.
     */
    public void setUri(String uri) {
        checkModifiable();
        delegate.setPmCreateDateTime(uri);
    }

    public String getUri() {
        return delegate.getPmCreateDateTime();
    }

    /**
     * Stored as the delegate's PmLastModified string and read back by getLabel.
     */
    public void setLabel(String label) {
        checkModifiable();
        delegate.setPmLastModified(label);
    }

    public String getLabel() {
        return delegate.getPmLastModified();
    }

    /**
     * Stored as the delegate's user id, returned by getKeyword.
     */
    public void setKeyword(String keyword) {
        checkModifiable();
        delegate.setUserId(keyword);
    }

    public String getKeyword() {
        return delegate.getUserId();
    }

    /**
     * The int goes into the delegate's user-id last numeric value, returned by getPriority.
     */
    public void setPriority(int priority) {
        checkModifiable();
        delegate.setUserIdLastNumericValue(priority);
    }

    public int getPriority() {
        return delegate.getUserIdLastNumericValue();
    }

    /**
     * The ordered flag is kept in the delegate's assured flag.
     */
    public void setOrdered(boolean isOrdered) {
        checkModifiable();
        delegate.setAssured(isOrdered);
    }

    public boolean isOrdered() {
        return delegate.isAssured();
    }

    /**
     * The unique flag is kept in the delegate's determinate flag.
     */
    public void setUnique(boolean isUnique) {
        checkModifiable();
        delegate.setDeterminate(isUnique);
    }

    public boolean isUnique() {
        return delegate.isDeterminate();
    }

    public void addOwnedComment(Comment2 ownedComment) {
        // Owned comments are stored in the delegate's getClauses list, added by model node without
        // checkModifiable.
        delegate.getClauses().add(((ModelElement48) ownedComment).getModel2());
    }

    public void removeOwnedComment(Comment2 ownedComment) {
        delegate.getClauses().remove(((ModelElement48) ownedComment).getModel2());
    }

    public Comment2 getOwnedComment(int index) {
        // The clauses entry at the index is wrapped and cast to Comment2.
        return (Comment2) create(delegate.getClauses().get(index));
    }

    /**
     * Fetches the owned comment at the index and removes its node from the clauses list.
     */
    public void removeOwnedCommentAt(int index) {
        removeOwnedComment(getOwnedComment(index));
    }

    public int getOwnedCommentTotal() {
        return delegate.getClauses().size();
    }

    public Iterator iterateOwnedCommentEntries() {
        return new ElementIterator(delegate.getClauses().iterator());
    }

    /**
     * Converts the clauses list into Comment2 wrappers, or returns null when getElements returns
     * null.
     */
    public Comment2[] getOwnedCommentList() {
        ModelNode2[] elements = delegate.getClauses().getElements();

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            Comment2[] result = new Comment2[length];

            for (int i = 0; i < length; i++) {
                result[i] = (Comment2) create(elements[i]);
            }

            return result;
        }
    }

    public void addOwnedPin(ModelVocabulary ownedPin) {
        // Owned pins go into the delegate's getResult list, separate from the typed "OutputPin"
        // children, and are added without a guard call.
        delegate.getResult().add(((ModelElement48) ownedPin).getModel2());
    }

    public void removeOwnedPin(ModelVocabulary ownedPin) {
        delegate.getResult().remove(((ModelElement48) ownedPin).getModel2());
    }

    public ModelVocabulary getOwnedPin(int index) {
        // The getResult entry at the index is wrapped and cast to ModelVocabulary.
        return (ModelVocabulary) create(delegate.getResult().get(index));
    }

    /**
     * Example: removeOwnedPinAt(0) fetches the first result entry, wraps it, and removes its model
     * node from the list.
     */
    public void removeOwnedPinAt(int index) {
        removeOwnedPin(getOwnedPin(index));
    }

    public int getOwnedPinCount() {
        // Size of the getResult list only; typed "OutputPin" children are not included.
        return delegate.getResult().size();
    }

    public Iterator iterateOwnedPins() {
        return new ElementIterator(delegate.getResult().iterator());
    }

    /**
     * Null from getElements gives null; otherwise one ModelVocabulary wrapper per result entry, in
     * list order.
     */
    public ModelVocabulary[] getOwnedPins() {
        ModelNode2[] elements = delegate.getResult().getElements();

        if (elements == null) {
            return null;
        } else {
            int length = elements.length;

            ModelVocabulary[] result = new ModelVocabulary[length];

            for (int i = 0; i < length; i++) {
                result[i] = (ModelVocabulary) create(elements[i]);
            }

            return result;
        }
    }
}
