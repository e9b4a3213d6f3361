/*
 * Wraps one activity-partition model node in a typed API, so each call reads or changes the
 * ActivityPartitionModel held in model and wraps returned nodes with create. Child elements of
 * many kinds share that node's children and are told apart only by a type key string, such as
 * "LoopNode", "NOTE" or "ActivitySwimlane2". Each child kind gets the same methods: add, remove,
 * indexed get, remove by index, bulk set, count, iterate, array and lookup by name. Incoming
 * wrappers are unwrapped by casting them to ModelElement48 and calling getModel2. Stereotype
 * changes go straight into the node's StereotypeList when the node has no views; otherwise they go
 * through StereotypeService, using the first view's diagram and that diagram's project change
 * tracker. Comments, properties and the three dependency lists are reached through separate model
 * list getters rather than through the children.
 */
package app.model;

import java.util.Iterator;

/**
 * The only state is model, and every method delegates to it. Two wrappers built on the same node
 * therefore see the same children, stereotypes, lists and attributes.
 */
public class ActivityNodeWrapper extends ModelElement48
        implements ActivityPartition {


    /**
     * The node fixed at construction. getModel2 hands it out, and that is how the add and set
     * methods of wrappers like this one unwrap each other when one is passed to another.
     */
    protected final ActivityPartitionModel model;


    public ActivityNodeWrapper(ModelNode2 node) {
        // The cast requires an ActivityPartitionModel, so any other ModelNode2 fails here with
        // ClassCastException instead of on a later call. A null node passes the cast and is
        // stored, and the first delegated call then throws NullPointerException.
        model = (ActivityPartitionModel) node;
    }


    /**
     * Returns the field itself, so a node stored as a child through another wrapper's add or set
     * is this same node.
     */
    @Override
    public ModelNode2 getModel2() {
        return model;
    }


    /**
     * This is the pattern for each child kind below. checkModifiable runs before the node is
     * touched, so whatever it enforces applies before any change. The argument is then unwrapped
     * to its node; an argument that is not a ModelElement48 throws ClassCastException, and null
     * throws NullPointerException at getModel2.
     */
    public void addStructuredActivityNode(ModelElement9 structuredActivityNode) {
        checkModifiable();
        model.addChild(((ModelElement48) structuredActivityNode).getModel2() );
    }


    /**
     * Removal passes only the node, with no type key, so the same removeChild call serves every
     * kind; which child is dropped is decided by model.removeChild.
     */
    public void removeStructuredActivityNode(ModelElement9 structuredActivityNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) structuredActivityNode).getModel2() );
    }


    public ModelElement9 getStructuredActivityNode(int index) {
        // The index goes to getChild together with the "StructuredActivityNode" key, so it is read
        // within that key's children as getChild defines it. The node found is wrapped by create
        // and cast, and a wrapper of another type throws ClassCastException.
        return (ModelElement9) create(model.getChild("StructuredActivityNode", index));
    }


    /**
     * This looks up the node by index and then removes that node, so the index must be valid for
     * getStructuredActivityNode. checkModifiable is called here before the lookup and again inside
     * removeStructuredActivityNode.
     */
    public void removeStructuredActivityNodeAt(int index) {
        checkModifiable();
        removeStructuredActivityNode(getStructuredActivityNode(index));
    }


    /**
     * Bulk replacement: the wrappers are unwrapped in array order into a fresh ElementList3, which
     * is handed to model.setChildren in a single call. setChildren gets no type key, so how it
     * treats existing children of other kinds is decided by the model.
     */
    public void setStructuredActivityNodes(ModelElement9[] structuredActivityNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        // A null array counts as zero elements, so setStructuredActivityNodes(null) passes an
        // empty list. An array of three gives count 3 and three list entries in the same order.
        int count = (structuredActivityNodes == null) ? 0 : structuredActivityNodes.length;

        for (int i = 0; i < count; i++) {
            // A null entry throws NullPointerException here, before setChildren runs, so that call
            // never reaches the model.
            elements.add(((ModelElement48) structuredActivityNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countStructuredActivityNodes() {
        // Counts only the children under the "StructuredActivityNode" key, as reported by
        // countChildren.
        return model.countChildren("StructuredActivityNode");
    }


    public Iterator iterateStructuredActivityNodes() {
        // The model's typed child iterator is passed through ElementIterator. Every iterate method
        // in this class does the same, including those over the comment, property and dependency
        // lists.
        return new ElementIterator(model.childIteratorOfType("StructuredActivityNode"));
    }


    public ModelElement9[] getStructuredActivityNodes() {
        // Each call builds a new array in which index i holds the create-wrapped form of child i
        // under this key, in the model's order.
        ModelNode2[] children = model.getChildArrayOfType("StructuredActivityNode");

        // A null from getChildArrayOfType is returned as null rather than as an empty array, so
        // callers must check for null as well as for length 0.
        if (children == null) {
            return null;
        }
        int length = children.length;
        ModelElement9[] structuredActivityNodes = new ModelElement9[length];

        for (int i = 0; i < length; i++) {
            structuredActivityNodes[i] = (ModelElement9) create(children[i]);
        }
        return structuredActivityNodes;
    }


    public ModelElement9 createStructuredActivityNode() {
        checkModifiable();
        return (ModelElement9) create(model.getFirstChild("StructuredActivityNode"));
    }


    public ModelElement9 getStructuredActivityNodeNamed(String name) {
        // Returns the create-wrapped result of findChild for this key and name. findChild decides
        // how a missing name or a name shared by several children is resolved.
        return (ModelElement9) create(model.findChild("StructuredActivityNode", name));
    }


    /**
     * Conditional nodes follow the same pattern under the key "ConditionalNode". ConditionalNode
     * is only the declared type, so the argument must still be a ModelElement48 for the unwrap
     * cast to succeed.
     */
    public void addConditionalNode(ConditionalNode conditionalNode) {
        checkModifiable();
        model.addChild(((ModelElement48) conditionalNode).getModel2() );
    }


    public void removeConditionalNode(ConditionalNode conditionalNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) conditionalNode).getModel2() );
    }


    public ConditionalNode getConditionalNode(int index) {
        // Example: with conditional nodes A and B stored in that order under this key, index 1
        // asks getChild for B, which is then wrapped and cast to ConditionalNode.
        return (ConditionalNode) create(model.getChild("ConditionalNode", index));
    }


    public void removeConditionalNodeAt(int index) {
        checkModifiable();
        removeConditionalNode(getConditionalNode(index));
    }


    /**
     * Same bulk replacement as setStructuredActivityNodes. A null array sends an empty list, and
     * the entries keep the order of conditionalNodes.
     */
    public void setConditionalNodes(ConditionalNode[] conditionalNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (conditionalNodes == null) ? 0 : conditionalNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) conditionalNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countConditionalNodes() {
        return model.countChildren("ConditionalNode");
    }


    public Iterator iterateConditionalNodes() {
        return new ElementIterator(model.childIteratorOfType("ConditionalNode"));
    }


    /**
     * Returns null when the model has no array for "ConditionalNode"; otherwise it returns one
     * wrapper per node, in the model's order.
     */
    public ConditionalNode[] getConditionalNodes() {
        ModelNode2[] children = model.getChildArrayOfType("ConditionalNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ConditionalNode[] conditionalNodes = new ConditionalNode[length];

        for (int i = 0; i < length; i++) {
            conditionalNodes[i] = (ConditionalNode) create(children[i]);
        }
        return conditionalNodes;
    }


    public ConditionalNode createConditionalNode() {
        checkModifiable();
        return (ConditionalNode) create(model.getFirstChild("ConditionalNode"));
    }


    public ConditionalNode getConditionalNodeNamed(String name) {
        return (ConditionalNode) create(model.findChild("ConditionalNode", name));
    }


    /**
     * Loop nodes are typed ModelElement16 in this API and stored under the "LoopNode" key in the
     * model.
     */
    public void addLoopNode(ModelElement16 loopNode) {
        checkModifiable();
        model.addChild(((ModelElement48) loopNode).getModel2() );
    }


    public void removeLoopNode(ModelElement16 loopNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) loopNode).getModel2() );
    }


    public ModelElement16 getLoopNode(int index) {
        return (ModelElement16) create(model.getChild("LoopNode", index));
    }


    /**
     * checkModifiable runs before getLoopNode, so the index lookup happens only after the
     * modifiability check has run.
     */
    public void removeLoopNodeAt(int index) {
        checkModifiable();
        removeLoopNode(getLoopNode(index));
    }


    public void setLoopNodes(ModelElement16[] loopNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (loopNodes == null) ? 0 : loopNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) loopNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countLoopNodes() {
        return model.countChildren("LoopNode");
    }


    public Iterator iterateLoopNodes() {
        return new ElementIterator(model.childIteratorOfType("LoopNode"));
    }


    /**
     * Each node is cast to ModelElement16 after create, so a node under "LoopNode" that create
     * wraps as another type throws ClassCastException partway through the loop.
     */
    public ModelElement16[] getLoopNodes() {
        ModelNode2[] children = model.getChildArrayOfType("LoopNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ModelElement16[] loopNodes = new ModelElement16[length];

        for (int i = 0; i < length; i++) {
            loopNodes[i] = (ModelElement16) create(children[i]);
        }
        return loopNodes;
    }


    public ModelElement16 createLoopNode() {
        checkModifiable();
        return (ModelElement16) create(model.getFirstChild("LoopNode"));
    }


    public ModelElement16 getLoopNodeNamed(String name) {
        return (ModelElement16) create(model.findChild("LoopNode", name));
    }


    /**
     * Sequence nodes use the key "SequenceNode"; adding and removing work by node, as in every
     * other group here.
     */
    public void addSequenceNode(SequenceNode sequenceNode) {
        checkModifiable();
        model.addChild(((ModelElement48) sequenceNode).getModel2() );
    }


    public void removeSequenceNode(SequenceNode sequenceNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) sequenceNode).getModel2() );
    }


    public SequenceNode getSequenceNode(int index) {
        return (SequenceNode) create(model.getChild("SequenceNode", index));
    }


    public void removeSequenceNodeAt(int index) {
        checkModifiable();
        removeSequenceNode(getSequenceNode(index));
    }


    /**
     * Example: an array of two sequence nodes becomes a two-entry list, [first.getModel2(),
     * second.getModel2()], handed to setChildren.
     */
    public void setSequenceNodes(SequenceNode[] sequenceNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (sequenceNodes == null) ? 0 : sequenceNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) sequenceNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countSequenceNodes() {
        return model.countChildren("SequenceNode");
    }


    public Iterator iterateSequenceNodes() {
        return new ElementIterator(model.childIteratorOfType("SequenceNode"));
    }


    public SequenceNode[] getSequenceNodes() {
        ModelNode2[] children = model.getChildArrayOfType("SequenceNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        SequenceNode[] sequenceNodes = new SequenceNode[length];

        for (int i = 0; i < length; i++) {
            sequenceNodes[i] = (SequenceNode) create(children[i]);
        }
        return sequenceNodes;
    }


    public SequenceNode createSequenceNode() {
        checkModifiable();
        return (SequenceNode) create(model.getFirstChild("SequenceNode"));
    }


    public SequenceNode getSequenceNodeNamed(String name) {
        return (SequenceNode) create(model.findChild("SequenceNode", name));
    }


    /**
     * Activities use ModelObject as the API type and "Activity" as the key. For example,
     * removeActivityAt(2) wraps the third "Activity" child and removes its node.
     */
    public void addActivity(ModelObject activity) {
        checkModifiable();
        model.addChild(((ModelElement48) activity).getModel2() );
    }


    public void removeActivity(ModelObject activity) {
        checkModifiable();
        model.removeChild(((ModelElement48) activity).getModel2() );
    }


    public ModelObject getActivity(int index) {
        return (ModelObject) create(model.getChild("Activity", index));
    }


    public void removeActivityAt(int index) {
        checkModifiable();
        removeActivity(getActivity(index));
    }


    public void setActivities(ModelObject[] activities) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (activities == null) ? 0 : activities.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) activities[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countActivities() {
        return model.countChildren("Activity");
    }


    public Iterator iterateActivities() {
        return new ElementIterator(model.childIteratorOfType("Activity"));
    }


    /**
     * A null array from the model gives null; two "Activity" children give a two-element
     * ModelObject array in the model's order.
     */
    public ModelObject[] getActivities() {
        ModelNode2[] children = model.getChildArrayOfType("Activity");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ModelObject[] activities = new ModelObject[length];

        for (int i = 0; i < length; i++) {
            activities[i] = (ModelObject) create(children[i]);
        }
        return activities;
    }


    public ModelObject createActivity() {
        checkModifiable();
        return (ModelObject) create(model.getFirstChild("Activity"));
    }


    public ModelObject getActivityNamed(String name) {
        return (ModelObject) create(model.findChild("Activity", name));
    }


    /**
     * Activity actions use the key "ActivityAction". It is a separate key from "Activity", so
     * these methods never see plain activities.
     */
    public void addActivityAction(ActivityAction activityAction) {
        checkModifiable();
        model.addChild(((ModelElement48) activityAction).getModel2() );
    }


    public void removeActivityAction(ActivityAction activityAction) {
        checkModifiable();
        model.removeChild(((ModelElement48) activityAction).getModel2() );
    }


    public ActivityAction getActivityAction(int index) {
        return (ActivityAction) create(model.getChild("ActivityAction", index));
    }


    public void removeActivityActionAt(int index) {
        checkModifiable();
        removeActivityAction(getActivityAction(index));
    }


    public void setActivityActions(ActivityAction[] activityActions) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (activityActions == null) ? 0 : activityActions.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) activityActions[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countActivityActions() {
        return model.countChildren("ActivityAction");
    }


    public Iterator iterateActivityActions() {
        return new ElementIterator(model.childIteratorOfType("ActivityAction"));
    }


    public ActivityAction[] getActivityActions() {
        ModelNode2[] children = model.getChildArrayOfType("ActivityAction");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ActivityAction[] activityActions = new ActivityAction[length];

        for (int i = 0; i < length; i++) {
            activityActions[i] = (ActivityAction) create(children[i]);
        }
        return activityActions;
    }


    public ActivityAction createActivityAction() {
        checkModifiable();
        return (ActivityAction) create(model.getFirstChild("ActivityAction"));
    }


    public ActivityAction getActivityActionNamed(String name) {
        return (ActivityAction) create(model.findChild("ActivityAction", name));
    }


    /**
     * Send-signal actions share the ModelObject API type with activities, and only the key
     * "SendSignalAction" separates the two groups. countActivities and countSendSignalActions
     * therefore count different children even though both groups return ModelObject wrappers.
     */
    public void addSendSignalAction(ModelObject sendSignalAction) {
        checkModifiable();
        model.addChild(((ModelElement48) sendSignalAction).getModel2() );
    }


    public void removeSendSignalAction(ModelObject sendSignalAction) {
        checkModifiable();
        model.removeChild(((ModelElement48) sendSignalAction).getModel2() );
    }


    public ModelObject getSendSignalAction(int index) {
        return (ModelObject) create(model.getChild("SendSignalAction", index));
    }


    public void removeSendSignalActionAt(int index) {
        checkModifiable();
        removeSendSignalAction(getSendSignalAction(index));
    }


    public void setSendSignalActions(ModelObject[] sendSignalActions) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (sendSignalActions == null) ? 0 : sendSignalActions.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) sendSignalActions[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countSendSignalActions() {
        return model.countChildren("SendSignalAction");
    }


    public Iterator iterateSendSignalActions() {
        return new ElementIterator(model.childIteratorOfType("SendSignalAction"));
    }


    /**
     * The wrappers come from create and are cast to ModelObject, the same cast that getActivities
     * uses for its own key.
     */
    public ModelObject[] getSendSignalActions() {
        ModelNode2[] children = model.getChildArrayOfType("SendSignalAction");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ModelObject[] sendSignalActions = new ModelObject[length];

        for (int i = 0; i < length; i++) {
            sendSignalActions[i] = (ModelObject) create(children[i]);
        }
        return sendSignalActions;
    }


    public ModelObject createSendSignalAction() {
        checkModifiable();
        return (ModelObject) create(model.getFirstChild("SendSignalAction"));
    }


    public ModelObject getSendSignalActionNamed(String name) {
        return (ModelObject) create(model.findChild("SendSignalAction", name));
    }


    /**
     * Accept-event actions are keyed by "AcceptEventAction" and unwrapped through ModelElement48
     * like every other kind.
     */
    public void addAcceptEventAction(AcceptEventAction acceptEventAction) {
        checkModifiable();
        model.addChild(((ModelElement48) acceptEventAction).getModel2() );
    }


    public void removeAcceptEventAction(AcceptEventAction acceptEventAction) {
        checkModifiable();
        model.removeChild(((ModelElement48) acceptEventAction).getModel2() );
    }


    public AcceptEventAction getAcceptEventAction(int index) {
        return (AcceptEventAction) create(model.getChild("AcceptEventAction", index));
    }


    public void removeAcceptEventActionAt(int index) {
        checkModifiable();
        removeAcceptEventAction(getAcceptEventAction(index));
    }


    /**
     * A null array clears this call's list to empty before setChildren; a null entry stops the
     * loop with NullPointerException.
     */
    public void setAcceptEventActions(AcceptEventAction[] acceptEventActions) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (acceptEventActions == null) ? 0 : acceptEventActions.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) acceptEventActions[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countAcceptEventActions() {
        return model.countChildren("AcceptEventAction");
    }


    public Iterator iterateAcceptEventActions() {
        return new ElementIterator(model.childIteratorOfType("AcceptEventAction"));
    }


    public AcceptEventAction[] getAcceptEventActions() {
        ModelNode2[] children = model.getChildArrayOfType("AcceptEventAction");

        if (children == null) {
            return null;
        }
        int length = children.length;
        AcceptEventAction[] acceptEventActions = new AcceptEventAction[length];

        for (int i = 0; i < length; i++) {
            acceptEventActions[i] = (AcceptEventAction) create(children[i]);
        }
        return acceptEventActions;
    }


    public AcceptEventAction createAcceptEventAction() {
        checkModifiable();
        return (AcceptEventAction) create(model.getFirstChild("AcceptEventAction"));
    }


    public AcceptEventAction getAcceptEventActionNamed(String name) {
        return (AcceptEventAction) create(model.findChild("AcceptEventAction", name));
    }


    /**
     * Decision nodes use the key "DecisionNode"; the pattern matches the groups above.
     */
    public void addDecisionNode(DecisionNode decisionNode) {
        checkModifiable();
        model.addChild(((ModelElement48) decisionNode).getModel2() );
    }


    public void removeDecisionNode(DecisionNode decisionNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) decisionNode).getModel2() );
    }


    /**
     * The index is read under the "DecisionNode" key; getChild defines what happens outside that
     * range.
     */
    public DecisionNode getDecisionNode(int index) {
        return (DecisionNode) create(model.getChild("DecisionNode", index));
    }


    public void removeDecisionNodeAt(int index) {
        checkModifiable();
        removeDecisionNode(getDecisionNode(index));
    }


    public void setDecisionNodes(DecisionNode[] decisionNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (decisionNodes == null) ? 0 : decisionNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) decisionNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countDecisionNodes() {
        return model.countChildren("DecisionNode");
    }


    public Iterator iterateDecisionNodes() {
        return new ElementIterator(model.childIteratorOfType("DecisionNode"));
    }


    public DecisionNode[] getDecisionNodes() {
        ModelNode2[] children = model.getChildArrayOfType("DecisionNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        DecisionNode[] decisionNodes = new DecisionNode[length];

        for (int i = 0; i < length; i++) {
            decisionNodes[i] = (DecisionNode) create(children[i]);
        }
        return decisionNodes;
    }


    public DecisionNode createDecisionNode() {
        checkModifiable();
        return (DecisionNode) create(model.getFirstChild("DecisionNode"));
    }


    public DecisionNode getDecisionNodeNamed(String name) {
        return (DecisionNode) create(model.findChild("DecisionNode", name));
    }


    /**
     * Merge nodes are typed Element2 in this API and stored under "MergeNode".
     */
    public void addMergeNode(Element2 mergeNode) {
        checkModifiable();
        model.addChild(((ModelElement48) mergeNode).getModel2() );
    }


    public void removeMergeNode(Element2 mergeNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) mergeNode).getModel2() );
    }


    public Element2 getMergeNode(int index) {
        return (Element2) create(model.getChild("MergeNode", index));
    }


    public void removeMergeNodeAt(int index) {
        checkModifiable();
        removeMergeNode(getMergeNode(index));
    }


    public void setMergeNodes(Element2[] mergeNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (mergeNodes == null) ? 0 : mergeNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) mergeNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countMergeNodes() {
        return model.countChildren("MergeNode");
    }


    public Iterator iterateMergeNodes() {
        return new ElementIterator(model.childIteratorOfType("MergeNode"));
    }


    /**
     * Each node is cast to Element2 after create, so every node under "MergeNode" must be wrapped
     * as an Element2.
     */
    public Element2[] getMergeNodes() {
        ModelNode2[] children = model.getChildArrayOfType("MergeNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        Element2[] mergeNodes = new Element2[length];

        for (int i = 0; i < length; i++) {
            mergeNodes[i] = (Element2) create(children[i]);
        }
        return mergeNodes;
    }


    public Element2 createMergeNode() {
        checkModifiable();
        return (Element2) create(model.getFirstChild("MergeNode"));
    }


    public Element2 getMergeNodeNamed(String name) {
        return (Element2) create(model.findChild("MergeNode", name));
    }


    /**
     * Fork nodes use the key "ForkNode".
     */
    public void addForkNode(ForkNode forkNode) {
        checkModifiable();
        model.addChild(((ModelElement48) forkNode).getModel2() );
    }


    public void removeForkNode(ForkNode forkNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) forkNode).getModel2() );
    }


    public ForkNode getForkNode(int index) {
        return (ForkNode) create(model.getChild("ForkNode", index));
    }


    public void removeForkNodeAt(int index) {
        checkModifiable();
        removeForkNode(getForkNode(index));
    }


    public void setForkNodes(ForkNode[] forkNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (forkNodes == null) ? 0 : forkNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) forkNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countForkNodes() {
        return model.countChildren("ForkNode");
    }


    public Iterator iterateForkNodes() {
        return new ElementIterator(model.childIteratorOfType("ForkNode"));
    }


    /**
     * Returns null or a new ForkNode array with one entry per model node, in the model's order.
     */
    public ForkNode[] getForkNodes() {
        ModelNode2[] children = model.getChildArrayOfType("ForkNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ForkNode[] forkNodes = new ForkNode[length];

        for (int i = 0; i < length; i++) {
            forkNodes[i] = (ForkNode) create(children[i]);
        }
        return forkNodes;
    }


    public ForkNode createForkNode() {
        checkModifiable();
        return (ForkNode) create(model.getFirstChild("ForkNode"));
    }


    public ForkNode getForkNodeNamed(String name) {
        return (ForkNode) create(model.findChild("ForkNode", name));
    }


    /**
     * Join nodes are typed ElementProperties11 in this API and stored under "JoinNode".
     */
    public void addJoinNode(ElementProperties11 joinNode) {
        checkModifiable();
        model.addChild(((ModelElement48) joinNode).getModel2() );
    }


    public void removeJoinNode(ElementProperties11 joinNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) joinNode).getModel2() );
    }


    public ElementProperties11 getJoinNode(int index) {
        return (ElementProperties11) create(model.getChild("JoinNode", index));
    }


    public void removeJoinNodeAt(int index) {
        checkModifiable();
        removeJoinNode(getJoinNode(index));
    }


    /**
     * Replaces the children in one setChildren call with the nodes of joinNodes in array order; a
     * null array sends an empty list.
     */
    public void setJoinNodes(ElementProperties11[] joinNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (joinNodes == null) ? 0 : joinNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) joinNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countJoinNodes() {
        return model.countChildren("JoinNode");
    }


    public Iterator iterateJoinNodes() {
        return new ElementIterator(model.childIteratorOfType("JoinNode"));
    }


    public ElementProperties11[] getJoinNodes() {
        ModelNode2[] children = model.getChildArrayOfType("JoinNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ElementProperties11[] joinNodes = new ElementProperties11[length];

        for (int i = 0; i < length; i++) {
            joinNodes[i] = (ElementProperties11) create(children[i]);
        }
        return joinNodes;
    }


    public ElementProperties11 createJoinNode() {
        checkModifiable();
        return (ElementProperties11) create(model.getFirstChild("JoinNode"));
    }


    public ElementProperties11 getJoinNodeNamed(String name) {
        return (ElementProperties11) create(model.findChild("JoinNode", name));
    }


    /**
     * Initial nodes are typed SignalResultProperties in this API and stored under "InitialNode".
     */
    public void addInitialNode(SignalResultProperties initialNode) {
        checkModifiable();
        model.addChild(((ModelElement48) initialNode).getModel2() );
    }


    public void removeInitialNode(SignalResultProperties initialNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) initialNode).getModel2() );
    }


    public SignalResultProperties getInitialNode(int index) {
        return (SignalResultProperties) create(model.getChild("InitialNode", index));
    }


    public void removeInitialNodeAt(int index) {
        checkModifiable();
        removeInitialNode(getInitialNode(index));
    }


    public void setInitialNodes(SignalResultProperties[] initialNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (initialNodes == null) ? 0 : initialNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) initialNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countInitialNodes() {
        return model.countChildren("InitialNode");
    }


    public Iterator iterateInitialNodes() {
        return new ElementIterator(model.childIteratorOfType("InitialNode"));
    }


    /**
     * A null array from the model is passed on as null; otherwise the wrappers follow the model's
     * child order.
     */
    public SignalResultProperties[] getInitialNodes() {
        ModelNode2[] children = model.getChildArrayOfType("InitialNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        SignalResultProperties[] initialNodes = new SignalResultProperties[length];

        for (int i = 0; i < length; i++) {
            initialNodes[i] = (SignalResultProperties) create(children[i]);
        }
        return initialNodes;
    }


    public SignalResultProperties createInitialNode() {
        checkModifiable();
        return (SignalResultProperties) create(model.getFirstChild("InitialNode"));
    }


    public SignalResultProperties getInitialNodeNamed(String name) {
        return (SignalResultProperties) create(model.findChild("InitialNode", name));
    }


    /**
     * Every note method uses the key "NOTE" in capitals, unlike the mixed-case keys of the other
     * kinds. Changing the spelling in one method without the others would split notes across two
     * keys.
     */
    public void addNote(Note note) {
        checkModifiable();
        model.addChild(((ModelElement48) note).getModel2() );
    }


    public void removeNote(Note note) {
        checkModifiable();
        model.removeChild(((ModelElement48) note).getModel2() );
    }


    public Note getNote(int index) {
        // The index is read among children under "NOTE" only.
        return (Note) create(model.getChild("NOTE", index));
    }


    public void removeNoteAt(int index) {
        checkModifiable();
        removeNote(getNote(index));
    }


    public void setNotes(Note[] notes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (notes == null) ? 0 : notes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) notes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countNotes() {
        return model.countChildren("NOTE");
    }


    public Iterator iterateNotes() {
        return new ElementIterator(model.childIteratorOfType("NOTE"));
    }


    /**
     * Returns null when the model has no "NOTE" array; otherwise each node is wrapped with create
     * and cast to Note.
     */
    public Note[] getNotes() {
        ModelNode2[] children = model.getChildArrayOfType("NOTE");

        if (children == null) {
            return null;
        }
        int length = children.length;
        Note[] notes = new Note[length];

        for (int i = 0; i < length; i++) {
            notes[i] = (Note) create(children[i]);
        }
        return notes;
    }


    public Note createNote() {
        checkModifiable();
        return (Note) create(model.getFirstChild("NOTE"));
    }


    public Note getNoteNamed(String name) {
        return (Note) create(model.findChild("NOTE", name));
    }


    /**
     * Activity final nodes use the key "ActivityFinalNode".
     */
    public void addActivityFinalNode(ActivityFinalNode activityFinalNode) {
        checkModifiable();
        model.addChild(((ModelElement48) activityFinalNode).getModel2() );
    }


    public void removeActivityFinalNode(ActivityFinalNode activityFinalNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) activityFinalNode).getModel2() );
    }


    public ActivityFinalNode getActivityFinalNode(int index) {
        return (ActivityFinalNode) create(model.getChild("ActivityFinalNode", index));
    }


    public void removeActivityFinalNodeAt(int index) {
        checkModifiable();
        removeActivityFinalNode(getActivityFinalNode(index));
    }


    public void setActivityFinalNodes(ActivityFinalNode[] activityFinalNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (activityFinalNodes == null) ? 0 : activityFinalNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) activityFinalNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countActivityFinalNodes() {
        return model.countChildren("ActivityFinalNode");
    }


    public Iterator iterateActivityFinalNodes() {
        return new ElementIterator(model.childIteratorOfType("ActivityFinalNode"));
    }


    /**
     * Builds a new array on each call, so changing the result does not change the model's
     * children.
     */
    public ActivityFinalNode[] getActivityFinalNodes() {
        ModelNode2[] children = model.getChildArrayOfType("ActivityFinalNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ActivityFinalNode[] activityFinalNodes = new ActivityFinalNode[length];

        for (int i = 0; i < length; i++) {
            activityFinalNodes[i] = (ActivityFinalNode) create(children[i]);
        }
        return activityFinalNodes;
    }


    public ActivityFinalNode createActivityFinalNode() {
        checkModifiable();
        return (ActivityFinalNode) create(model.getFirstChild("ActivityFinalNode"));
    }


    public ActivityFinalNode getActivityFinalNodeNamed(String name) {
        return (ActivityFinalNode) create(model.findChild("ActivityFinalNode", name));
    }


    /**
     * Flow final nodes use the key "FlowFinalNode", separate from "ActivityFinalNode", so the two
     * kinds are counted and listed apart.
     */
    public void addFlowFinalNode(FlowFinalNode flowFinalNode) {
        checkModifiable();
        model.addChild(((ModelElement48) flowFinalNode).getModel2() );
    }


    public void removeFlowFinalNode(FlowFinalNode flowFinalNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) flowFinalNode).getModel2() );
    }


    public FlowFinalNode getFlowFinalNode(int index) {
        return (FlowFinalNode) create(model.getChild("FlowFinalNode", index));
    }


    public void removeFlowFinalNodeAt(int index) {
        checkModifiable();
        removeFlowFinalNode(getFlowFinalNode(index));
    }


    /**
     * A null flowFinalNodes array counts as 0 and sends an empty ElementList3 to setChildren.
     */
    public void setFlowFinalNodes(FlowFinalNode[] flowFinalNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (flowFinalNodes == null) ? 0 : flowFinalNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) flowFinalNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countFlowFinalNodes() {
        return model.countChildren("FlowFinalNode");
    }


    public Iterator iterateFlowFinalNodes() {
        return new ElementIterator(model.childIteratorOfType("FlowFinalNode"));
    }


    public FlowFinalNode[] getFlowFinalNodes() {
        ModelNode2[] children = model.getChildArrayOfType("FlowFinalNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        FlowFinalNode[] flowFinalNodes = new FlowFinalNode[length];

        for (int i = 0; i < length; i++) {
            flowFinalNodes[i] = (FlowFinalNode) create(children[i]);
        }
        return flowFinalNodes;
    }


    public FlowFinalNode createFlowFinalNode() {
        checkModifiable();
        return (FlowFinalNode) create(model.getFirstChild("FlowFinalNode"));
    }


    public FlowFinalNode getFlowFinalNodeNamed(String name) {
        return (FlowFinalNode) create(model.findChild("FlowFinalNode", name));
    }


    /**
     * Object nodes are typed ElementProperties2 in this API and stored under "ObjectNode".
     */
    public void addObjectNode(ElementProperties2 objectNode) {
        checkModifiable();
        model.addChild(((ModelElement48) objectNode).getModel2() );
    }


    public void removeObjectNode(ElementProperties2 objectNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) objectNode).getModel2() );
    }


    public ElementProperties2 getObjectNode(int index) {
        return (ElementProperties2) create(model.getChild("ObjectNode", index));
    }


    public void removeObjectNodeAt(int index) {
        checkModifiable();
        removeObjectNode(getObjectNode(index));
    }


    public void setObjectNodes(ElementProperties2[] objectNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (objectNodes == null) ? 0 : objectNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) objectNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countObjectNodes() {
        return model.countChildren("ObjectNode");
    }


    public Iterator iterateObjectNodes() {
        return new ElementIterator(model.childIteratorOfType("ObjectNode"));
    }


    /**
     * Each wrapper is cast to ElementProperties2; a node create wraps as another type throws
     * ClassCastException.
     */
    public ElementProperties2[] getObjectNodes() {
        ModelNode2[] children = model.getChildArrayOfType("ObjectNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ElementProperties2[] objectNodes = new ElementProperties2[length];

        for (int i = 0; i < length; i++) {
            objectNodes[i] = (ElementProperties2) create(children[i]);
        }
        return objectNodes;
    }


    public ElementProperties2 createObjectNode() {
        checkModifiable();
        return (ElementProperties2) create(model.getFirstChild("ObjectNode"));
    }


    public ElementProperties2 getObjectNodeNamed(String name) {
        return (ElementProperties2) create(model.findChild("ObjectNode", name));
    }


    /**
     * Central buffer nodes use the key "CentralBufferNode".
     */
    public void addCentralBufferNode(CentralBufferNode centralBufferNode) {
        checkModifiable();
        model.addChild(((ModelElement48) centralBufferNode).getModel2() );
    }


    public void removeCentralBufferNode(CentralBufferNode centralBufferNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) centralBufferNode).getModel2() );
    }


    public CentralBufferNode getCentralBufferNode(int index) {
        return (CentralBufferNode) create(model.getChild("CentralBufferNode", index));
    }


    public void removeCentralBufferNodeAt(int index) {
        checkModifiable();
        removeCentralBufferNode(getCentralBufferNode(index));
    }


    public void setCentralBufferNodes(CentralBufferNode[] centralBufferNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (centralBufferNodes == null) ? 0 : centralBufferNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) centralBufferNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countCentralBufferNodes() {
        return model.countChildren("CentralBufferNode");
    }


    public Iterator iterateCentralBufferNodes() {
        return new ElementIterator(model.childIteratorOfType("CentralBufferNode"));
    }


    /**
     * Returns null or one CentralBufferNode per model node, in the model's order.
     */
    public CentralBufferNode[] getCentralBufferNodes() {
        ModelNode2[] children = model.getChildArrayOfType("CentralBufferNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        CentralBufferNode[] centralBufferNodes = new CentralBufferNode[length];

        for (int i = 0; i < length; i++) {
            centralBufferNodes[i] = (CentralBufferNode) create(children[i]);
        }
        return centralBufferNodes;
    }


    public CentralBufferNode createCentralBufferNode() {
        checkModifiable();
        return (CentralBufferNode) create(model.getFirstChild("CentralBufferNode"));
    }


    public CentralBufferNode getCentralBufferNodeNamed(String name) {
        return (CentralBufferNode) create(model.findChild("CentralBufferNode", name));
    }


    /**
     * Data store nodes use the key "DataStoreNode", which is distinct from "CentralBufferNode", so
     * the two groups never overlap in counts or arrays.
     */
    public void addDataStoreNode(DataStoreNode dataStoreNode) {
        checkModifiable();
        model.addChild(((ModelElement48) dataStoreNode).getModel2() );
    }


    public void removeDataStoreNode(DataStoreNode dataStoreNode) {
        checkModifiable();
        model.removeChild(((ModelElement48) dataStoreNode).getModel2() );
    }


    public DataStoreNode getDataStoreNode(int index) {
        return (DataStoreNode) create(model.getChild("DataStoreNode", index));
    }


    public void removeDataStoreNodeAt(int index) {
        checkModifiable();
        removeDataStoreNode(getDataStoreNode(index));
    }


    /**
     * Example: an array of one data store node produces a one-entry list passed to setChildren.
     */
    public void setDataStoreNodes(DataStoreNode[] dataStoreNodes) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (dataStoreNodes == null) ? 0 : dataStoreNodes.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) dataStoreNodes[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countDataStoreNodes() {
        return model.countChildren("DataStoreNode");
    }


    public Iterator iterateDataStoreNodes() {
        return new ElementIterator(model.childIteratorOfType("DataStoreNode"));
    }


    public DataStoreNode[] getDataStoreNodes() {
        ModelNode2[] children = model.getChildArrayOfType("DataStoreNode");

        if (children == null) {
            return null;
        }
        int length = children.length;
        DataStoreNode[] dataStoreNodes = new DataStoreNode[length];

        for (int i = 0; i < length; i++) {
            dataStoreNodes[i] = (DataStoreNode) create(children[i]);
        }
        return dataStoreNodes;
    }


    public DataStoreNode createDataStoreNode() {
        checkModifiable();
        return (DataStoreNode) create(model.getFirstChild("DataStoreNode"));
    }


    public DataStoreNode getDataStoreNodeNamed(String name) {
        return (DataStoreNode) create(model.findChild("DataStoreNode", name));
    }


    /**
     * Expansion regions use the key "ExpansionRegion".
     */
    public void addExpansionRegion(ExpansionRegion expansionRegion) {
        checkModifiable();
        model.addChild(((ModelElement48) expansionRegion).getModel2() );
    }


    public void removeExpansionRegion(ExpansionRegion expansionRegion) {
        checkModifiable();
        model.removeChild(((ModelElement48) expansionRegion).getModel2() );
    }


    public ExpansionRegion getExpansionRegion(int index) {
        return (ExpansionRegion) create(model.getChild("ExpansionRegion", index));
    }


    public void removeExpansionRegionAt(int index) {
        checkModifiable();
        removeExpansionRegion(getExpansionRegion(index));
    }


    public void setExpansionRegions(ExpansionRegion[] expansionRegions) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (expansionRegions == null) ? 0 : expansionRegions.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) expansionRegions[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countExpansionRegions() {
        return model.countChildren("ExpansionRegion");
    }


    public Iterator iterateExpansionRegions() {
        return new ElementIterator(model.childIteratorOfType("ExpansionRegion"));
    }


    /**
     * Returns null when the model has no "ExpansionRegion" array; otherwise a new array of wrapped
     * nodes.
     */
    public ExpansionRegion[] getExpansionRegions() {
        ModelNode2[] children = model.getChildArrayOfType("ExpansionRegion");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ExpansionRegion[] expansionRegions = new ExpansionRegion[length];

        for (int i = 0; i < length; i++) {
            expansionRegions[i] = (ExpansionRegion) create(children[i]);
        }
        return expansionRegions;
    }


    public ExpansionRegion createExpansionRegion() {
        checkModifiable();
        return (ExpansionRegion) create(model.getFirstChild("ExpansionRegion"));
    }


    public ExpansionRegion getExpansionRegionNamed(String name) {
        return (ExpansionRegion) create(model.findChild("ExpansionRegion", name));
    }


    /**
     * Interruptible activity regions are typed ExtendedModelElement5 in this API and stored under
     * "InterruptibleActivityRegion".
     */
    public void addInterruptibleActivityRegion(ExtendedModelElement5 interruptibleActivityRegion) {
        checkModifiable();
        model.addChild(((ModelElement48) interruptibleActivityRegion).getModel2() );
    }


    public void removeInterruptibleActivityRegion(ExtendedModelElement5 interruptibleActivityRegion) {
        checkModifiable();
        model.removeChild(((ModelElement48) interruptibleActivityRegion).getModel2() );
    }


    public ExtendedModelElement5 getInterruptibleActivityRegion(int index) {
        return (ExtendedModelElement5) create(model.getChild("InterruptibleActivityRegion", index));
    }


    public void removeInterruptibleActivityRegionAt(int index) {
        checkModifiable();
        removeInterruptibleActivityRegion(getInterruptibleActivityRegion(index));
    }


    /**
     * The unwrap cast runs on each entry in order, so a wrong-typed entry fails before setChildren
     * and the model keeps its earlier children.
     */
    public void setInterruptibleActivityRegions(ExtendedModelElement5[] interruptibleActivityRegions) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (interruptibleActivityRegions == null) ? 0 : interruptibleActivityRegions.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) interruptibleActivityRegions[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countInterruptibleActivityRegions() {
        return model.countChildren("InterruptibleActivityRegion");
    }


    public Iterator iterateInterruptibleActivityRegions() {
        return new ElementIterator(model.childIteratorOfType("InterruptibleActivityRegion"));
    }


    public ExtendedModelElement5[] getInterruptibleActivityRegions() {
        ModelNode2[] children = model.getChildArrayOfType("InterruptibleActivityRegion");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ExtendedModelElement5[] interruptibleActivityRegions = new ExtendedModelElement5[length];

        for (int i = 0; i < length; i++) {
            interruptibleActivityRegions[i] = (ExtendedModelElement5) create(children[i]);
        }
        return interruptibleActivityRegions;
    }


    public ExtendedModelElement5 createInterruptibleActivityRegion() {
        checkModifiable();
        return (ExtendedModelElement5) create(model.getFirstChild("InterruptibleActivityRegion"));
    }


    public ExtendedModelElement5 getInterruptibleActivityRegionNamed(String name) {
        return (ExtendedModelElement5) create(model.findChild("InterruptibleActivityRegion", name));
    }


    /**
     * Nested partitions are stored under "ActivitySwimlane2", not "ActivityPartition". Each method
     * in this group that takes a key uses that spelling; add and remove take none.
     */
    public void addActivityPartition(ActivityPartition activityPartition) {
        checkModifiable();
        model.addChild(((ModelElement48) activityPartition).getModel2() );
    }


    public void removeActivityPartition(ActivityPartition activityPartition) {
        checkModifiable();
        model.removeChild(((ModelElement48) activityPartition).getModel2() );
    }


    public ActivityPartition getActivityPartition(int index) {
        // Nested partitions come back from create cast to ActivityPartition, the same interface
        // this class implements.
        return (ActivityPartition) create(model.getChild("ActivitySwimlane2", index));
    }


    public void removeActivityPartitionAt(int index) {
        checkModifiable();
        removeActivityPartition(getActivityPartition(index));
    }


    public void setActivityPartitions(ActivityPartition[] activityPartitions) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (activityPartitions == null) ? 0 : activityPartitions.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) activityPartitions[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countActivityPartitions() {
        return model.countChildren("ActivitySwimlane2");
    }


    public Iterator iterateActivityPartitions() {
        return new ElementIterator(model.childIteratorOfType("ActivitySwimlane2"));
    }


    /**
     * Returns null or an ActivityPartition array built from the "ActivitySwimlane2" children, in
     * the model's order.
     */
    public ActivityPartition[] getActivityPartitions() {
        ModelNode2[] children = model.getChildArrayOfType("ActivitySwimlane2");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ActivityPartition[] activityPartitions = new ActivityPartition[length];

        for (int i = 0; i < length; i++) {
            activityPartitions[i] = (ActivityPartition) create(children[i]);
        }
        return activityPartitions;
    }


    public ActivityPartition createActivityPartition() {
        checkModifiable();
        return (ActivityPartition) create(model.getFirstChild("ActivitySwimlane2"));
    }


    public ActivityPartition getActivityPartitionNamed(String name) {
        return (ActivityPartition) create(model.findChild("ActivitySwimlane2", name));
    }


    /**
     * Edge connectors use the key "ActivityEdgeConnector" and follow the same pattern as the node
     * groups.
     */
    public void addActivityEdgeConnector(ActivityEdgeConnector activityEdgeConnector) {
        checkModifiable();
        model.addChild(((ModelElement48) activityEdgeConnector).getModel2() );
    }


    public void removeActivityEdgeConnector(ActivityEdgeConnector activityEdgeConnector) {
        checkModifiable();
        model.removeChild(((ModelElement48) activityEdgeConnector).getModel2() );
    }


    public ActivityEdgeConnector getActivityEdgeConnector(int index) {
        return (ActivityEdgeConnector) create(model.getChild("ActivityEdgeConnector", index));
    }


    public void removeActivityEdgeConnectorAt(int index) {
        checkModifiable();
        removeActivityEdgeConnector(getActivityEdgeConnector(index));
    }


    public void setActivityEdgeConnectors(ActivityEdgeConnector[] activityEdgeConnectors) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        int count = (activityEdgeConnectors == null) ? 0 : activityEdgeConnectors.length;

        for (int i = 0; i < count; i++) {
            elements.add(((ModelElement48) activityEdgeConnectors[i]).getModel2() );
        }
        model.setChildren(elements);
    }


    public int countActivityEdgeConnectors() {
        return model.countChildren("ActivityEdgeConnector");
    }


    public Iterator iterateActivityEdgeConnectors() {
        return new ElementIterator(model.childIteratorOfType("ActivityEdgeConnector"));
    }


    /**
     * Returns null or a new array with one wrapper per connector node.
     */
    public ActivityEdgeConnector[] getActivityEdgeConnectors() {
        ModelNode2[] children = model.getChildArrayOfType("ActivityEdgeConnector");

        if (children == null) {
            return null;
        }
        int length = children.length;
        ActivityEdgeConnector[] activityEdgeConnectors = new ActivityEdgeConnector[length];

        for (int i = 0; i < length; i++) {
            activityEdgeConnectors[i] = (ActivityEdgeConnector) create(children[i]);
        }
        return activityEdgeConnectors;
    }


    public ActivityEdgeConnector createActivityEdgeConnector() {
        checkModifiable();
        return (ActivityEdgeConnector) create(model.getFirstChild("ActivityEdgeConnector"));
    }


    public ActivityEdgeConnector getActivityEdgeConnectorNamed(String name) {
        return (ActivityEdgeConnector) create(model.findChild("ActivityEdgeConnector", name));
    }


    /**
     * Applies a stereotype by name. getModelViewArray chooses the path: null or an empty array
     * counts as no views, and in that case the name is added with model.getDefaultValues(). The
     * stereotype methods call no checkModifiable.
     */
    @Override
    public void addEffect(String name) {
        Subscription[] subscriptions = model.getModelViewArray();

        // Without a diagram presentation the stereotype goes straight into the model;
        // otherwise it is applied through the diagram so the change is tracked.
        if (subscriptions == null || subscriptions.length == 0) {
            model.getStereotypeList().addStereotypeWithValues(name, model.getDefaultValues());
        } else {
            ApplyStereotypeNameTask nameTask = new ApplyStereotypeNameTask(this, name);
            // Only subscriptions[0] is used; any further views take no part in this call.
            DiagramElement2 diagramElement = subscriptions[0].getView();
            DiagramElement4 diagram = diagramElement.getDiagram();
            // The change tracker comes from the first view's diagram and that diagram's project,
            // so the view must have a diagram and the diagram a project.
            ChangeTracker changeTracker = diagram
                                                 .getProject()
                                                 .getChangeTracker();
            // The "stereotypes" property is cast to ProxyValueHolder, and a property of another
            // type throws ClassCastException before the task runs.
            ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService stereotypeService = StereotypeService.getInstance();
            // The name task, view, holder and tracker are handed over together; StereotypeService
            // decides when the name is applied and what is recorded.
            stereotypeService.execute(nameTask, diagramElement, holder, changeTracker);
        }
    }


    @Override
    public void removeEffect(String name) {
        // Removes directly from the StereotypeList whether or not the node has views, so this path
        // passes no change tracker. When there is no list it does nothing.
        StereotypeList stereotypeList = model.getStereotypeList();

        if (stereotypeList != null) {
            stereotypeList.removeStereotypeName(name);
        }
    }


    /**
     * The checks run in order, null first and then base type, both before any view lookup, so a
     * rejected stereotype leaves the node untouched.
     */
    public void addStereotypeObject(Stereotype stereotype) {
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }

        String baseTypeName = model.getBaseTypeName();
        String stereotypeBaseTypeName = stereotype.getCaption();

        // The node's base type name must equal the stereotype's caption exactly, as String.equals
        // compares them, so names differing only in letter case are rejected. A null base type
        // name throws NullPointerException here.
        if (!baseTypeName.equals(stereotypeBaseTypeName)) {
            throw new IllegalArgumentException(
                "This model type does not match with the base type of the stereotype.");
        }
        Subscription[] subscriptions = model.getModelViewArray();

        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList list = model.getStereotypeList();
            // With no views, the stereotype's own node is added as an element; addEffect instead
            // adds a name with default values.
            list.addStereotypeElement(((ModelElement48) stereotype).getModel2());
        } else {
            // The view path matches addEffect, except that it runs an ApplyStereotypeTask that
            // carries the stereotype object.
            ApplyStereotypeTask task = new ApplyStereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            DiagramElement4 diagram = diagramElement.getDiagram();
            ChangeTracker changeTracker = diagram
                                                 .getProject()
                                                 .getChangeTracker();
            ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService stereotypeService = StereotypeService.getInstance();
            stereotypeService.execute(task, diagramElement, holder, changeTracker);
        }
    }


    /**
     * The stereotype is unwrapped only when a list exists, so with no list a null or foreign
     * argument is never touched.
     */
    public void removeStereotypeObject(Stereotype stereotype) {
        StereotypeList stereotypeList = model.getStereotypeList();

        if (stereotypeList != null) {
            ModelNode2 stereotypeNode = ((ModelElement48) stereotype).getModel2();
            stereotypeList.removeStereotypeElement(stereotypeNode);
        }
    }


    /**
     * Returns false when the node has no StereotypeList, so a missing list and a list without the
     * name read the same here.
     */
    @Override
    public boolean hasEffect(String name) {
        StereotypeList stereotypeList = model.getStereotypeList();

        if (stereotypeList != null) {
            return stereotypeList.hasStereotypeName(name);
        }
        return false;
    }


    /**
     * Returns 0 when there is no StereotypeList; otherwise it returns countStereotypes of that
     * list.
     */
    @Override
    public int getEffectCount() {
        StereotypeList stereotypeList = model.getStereotypeList();

        if (stereotypeList != null) {
            return stereotypeList.countStereotypes();
        }
        return 0;
    }


    /**
     * A missing list yields null, while a list whose getStereotypeElements is null yields an empty
     * array. For example, two stereotype nodes give their two names in list order.
     */
    public String[] getStereotypeNames() {
        StereotypeList stereotypeList = model.getStereotypeList();

        if (stereotypeList != null) {
            ModelNode2[] stereotypeNodes = stereotypeList.getStereotypeElements();
            int count = (stereotypeNodes == null) ? 0 : stereotypeNodes.length;
            String[] names = new String[count];

            for (int i = 0; i < count; i++) {
                names[i] = stereotypeNodes[i].getName();
            }
            return names;
        }
        return null;
    }


    /**
     * With no list this returns EmptyIterator.INSTANCE, so callers can loop without a null check.
     * Entries come from StereotypeIterator over the list's own iterator.
     */
    public Iterator iterateStereotypeEntries() {
        StereotypeList stereotypeList = model.getStereotypeList();

        if (stereotypeList != null) {
            return new StereotypeIterator(stereotypeList.getStereotypeIterator());
        }
        return EmptyIterator.INSTANCE;
    }


    /**
     * Wraps the stereotype iterator in ElementIterator rather than StereotypeIterator. The node
     * must have a StereotypeList, because the result of getStereotypeList is used directly.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        StereotypeList stereotypeList = model.getStereotypeList();
        Iterator stereotypeIterator = stereotypeList.getStereotypeIterator();
        return new ElementIterator(stereotypeIterator);
    }


    /**
     * The node must have a StereotypeList. This returns null when getStereotypeElements does;
     * otherwise one ClassifierDescriptor per stereotype node, in list order.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        StereotypeList stereotypeList = model.getStereotypeList();
        ModelNode2[] stereotypeNodes = stereotypeList.getStereotypeElements();

        if (stereotypeNodes == null) {
            return null;
        }

        int count = stereotypeNodes.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];

        for (int i = 0; i < count; i++) {
            stereotypes[i] = (ClassifierDescriptor) create(stereotypeNodes[i]);
        }
        return stereotypes;
    }


    /**
     * Same routing as addEffect: the no-view path is identical, and the view path runs an
     * ApplyStereotypeByNameTask instead of an ApplyStereotypeNameTask.
     */
    public void addStereotypeName(String name) {
        Subscription[] subscriptions = model.getModelViewArray();

        if (subscriptions == null || subscriptions.length == 0) {
            model.getStereotypeList().addStereotypeWithValues(name, model.getDefaultValues());
        } else {
            ApplyStereotypeByNameTask nameTask = new ApplyStereotypeByNameTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            DiagramElement4 diagram = diagramElement.getDiagram();
            ChangeTracker changeTracker = diagram
                                                 .getProject()
                                                 .getChangeTracker();
            ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService stereotypeService = StereotypeService.getInstance();
            stereotypeService.execute(nameTask, diagramElement, holder, changeTracker);
        }
    }


    /**
     * Same effect as removeEffect: it removes directly from the list with no change tracker and
     * does nothing when there is no list.
     */
    public void removeStereotypeName(String name) {
        StereotypeList stereotypeList = model.getStereotypeList();

        if (stereotypeList != null) {
            stereotypeList.removeStereotypeName(name);
        }
    }


    /**
     * Returns false with no list; otherwise the answer comes from hasStereotypeName of the list.
     */
    public boolean hasStereotypeName(String name) {
        StereotypeList stereotypeList = model.getStereotypeList();

        if (stereotypeList != null) {
            return stereotypeList.hasStereotypeName(name);
        }
        return false;
    }


    /**
     * Counts through countStereotypes, the same figure getEffectCount reports.
     */
    public int countStereotypeNames() {
        StereotypeList stereotypeList = model.getStereotypeList();

        if (stereotypeList != null) {
            return stereotypeList.countStereotypes();
        }
        return 0;
    }


    /**
     * Builds a new String array on each call. A missing list gives null and a null element array
     * gives length 0, matching getStereotypeNames.
     */
    public String[] getStereotypeNamesCopy() {
        StereotypeList stereotypeList = model.getStereotypeList();

        if (stereotypeList != null) {
            ModelNode2[] stereotypeNodes = stereotypeList.getStereotypeElements();
            int count = (stereotypeNodes == null) ? 0 : stereotypeNodes.length;
            String[] names = new String[count];

            for (int i = 0; i < count; i++) {
                names[i] = stereotypeNodes[i].getName();
            }
            return names;
        }
        return null;
    }


    /**
     * Returns the same kind of iterator as iterateStereotypeEntries, including
     * EmptyIterator.INSTANCE when there is no list.
     */
    public Iterator iterateStereotypeEntriesCopy() {
        StereotypeList stereotypeList = model.getStereotypeList();

        if (stereotypeList != null) {
            return new StereotypeIterator(stereotypeList.getStereotypeIterator());
        }
        return EmptyIterator.INSTANCE;
    }


    /**
     * Requires a StereotypeList, as getRelatedElementIterator does, and wraps its iterator in
     * ElementIterator.
     */
    public Iterator iterateStereotypesCopy() {
        StereotypeList stereotypeList = model.getStereotypeList();
        Iterator stereotypeIterator = stereotypeList.getStereotypeIterator();
        return new ElementIterator(stereotypeIterator);
    }


    /**
     * Each created wrapper is cast to Stereotype, so every stereotype node must be wrapped by
     * create as a Stereotype. A null element array gives null.
     */
    public Stereotype[] getStereotypesCopy() {
        StereotypeList stereotypeList = model.getStereotypeList();
        ModelNode2[] stereotypeNodes = stereotypeList.getStereotypeElements();

        if (stereotypeNodes == null) {
            return null;
        }

        int count = stereotypeNodes.length;
        Stereotype[] stereotypes = new Stereotype[count];

        for (int i = 0; i < count; i++) {
            stereotypes[i] = (Stereotype) create(stereotypeNodes[i]);
        }
        return stereotypes;
    }


    /**
     * A non-null namespace must be an OwnerWrapper, and its element field is stored. Null clears
     * the value, and the (TaggedValueList) cast gives null the parameter's static type so the call
     * binds to that setter.
     */
    @Override
    public void setDiagram(Namespace2 namespace2) {
        checkModifiable();
        if (namespace2 != null) {
            model.setDiagram(((OwnerWrapper) namespace2).element);
        } else {
            model.setDiagram((TaggedValueList) null);
        }
    }


    @Override
    public Namespace2 getDiagram() {
        // Wraps whatever diagram the model holds with create and casts it to Namespace2.
        return (Namespace2) create(model.getDiagram());
    }


    /**
     * The kind is passed to the model as given; no range is checked in this class.
     */
    public void setKind(int kind) {
        checkModifiable();
        model.setKind(kind);
    }


    @Override
    public int getQualityScore() {
        return model.getQualityScore();
    }


    public void setName(String name) {
        checkModifiable();
        model.setName(name);
    }


    @Override
    public String getQualityReason() {
        return model.getQualityReason();
    }


    /**
     * The comment, property, dependency, supplier and client lists are changed without
     * checkModifiable; the child, name and attribute setters in this class do call it.
     */
    public void addComment(Comment comment) {
        model.getCommentList().addElement(((ModelElement48) comment).getModel2() );
    }


    public void removeComment(Comment comment) {
        model.getCommentList().removeElement(((ModelElement48) comment).getModel2() );
    }


    /**
     * The index is read within the comment list only, and getElementAt defines the result outside
     * its range.
     */
    public Comment getComment(int index) {
        return (Comment) create(model.getCommentList().getElementAt(index));
    }


    /**
     * Fetches the comment at index and then removes its node, so the lookup has to succeed first.
     */
    public void removeCommentAt(int index) {
        removeComment(getComment(index));
    }


    public int countComments() {
        return model.getCommentList().countElements();
    }


    public Iterator iterateComments() {
        return new ElementIterator(model.getCommentList().iterateElements());
    }


    /**
     * Returns null when the comment list has no element array; otherwise a new array of Comment
     * wrappers in list order.
     */
    public Comment[] getComments() {
        ModelNode2[] children = model.getCommentList().getElements();

        if (children == null) {
            return null;
        }
        int length = children.length;
        Comment[] comments = new Comment[length];

        for (int i = 0; i < length; i++) {
            comments[i] = (Comment) create(children[i]);
        }
        return comments;
    }


    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        model.setDocumentation(documentation);
    }


    @Override
    public String getDocumentation() {
        return model.getDocumentation();
    }


    /**
     * The setter is named setTransitFrom2 but writes the same model value that getTransitFrom
     * reads.
     */
    @Override
    public void setTransitFrom2(String transitFrom) {
        checkModifiable();
        model.setTransitFrom(transitFrom);
    }


    @Override
    public String getTransitFrom() {
        return model.getTransitFrom();
    }


    /**
     * The flag fully is passed through unchanged; the model decides how the two forms of the name
     * differ.
     */
    public String getQualifiedName(boolean fully) {
        return model.getQualifiedName(fully);
    }


    /**
     * Properties are typed Constraint2 in this API and kept in the model's property list, not
     * among the children.
     */
    public void addProperty(Constraint2 property) {
        model.getPropertyList().addElement(((ModelElement48) property).getModel2() );
    }


    public void removeProperty(Constraint2 property) {
        model.getPropertyList().removeElement(((ModelElement48) property).getModel2() );
    }


    public Constraint2 getProperty(int index) {
        return (Constraint2) create(model.getPropertyList().getElementAt(index));
    }


    /**
     * Index lookup followed by removal of that node; no modifiability check is made on this path.
     */
    public void removePropertyAt(int index) {
        removeProperty(getProperty(index));
    }


    public int countProperties() {
        return model.getPropertyList().countElements();
    }


    public Iterator iterateProperties() {
        return new ElementIterator(model.getPropertyList().iterateElements());
    }


    /**
     * Builds its array from getPropertyList, the same list that countProperties and
     * iterateProperties read. A null element array gives null.
     */
    public Constraint2[] getProperties19() {
        ModelNode2[] children = model.getPropertyList().getElements();

        if (children == null) {
            return null;
        }
        int length = children.length;
        Constraint2[] properties = new Constraint2[length];

        for (int i = 0; i < length; i++) {
            properties[i] = (Constraint2) create(children[i]);
        }
        return properties;
    }


    /**
     * Dependencies typed Dependency live in getDependencyList, separate from the supplier and
     * client lists that take Dependency2.
     */
    public void addDependency(Dependency dependency) {
        model.getDependencyList().addElement(((ModelElement48) dependency).getModel2() );
    }


    public void removeDependency(Dependency dependency) {
        model.getDependencyList().removeElement(((ModelElement48) dependency).getModel2() );
    }


    public Dependency getDependency(int index) {
        return (Dependency) create(model.getDependencyList().getElementAt(index));
    }


    public void removeDependencyAt(int index) {
        removeDependency(getDependency(index));
    }


    public int countDependencies() {
        return model.getDependencyList().countElements();
    }


    public Iterator iterateDependencies() {
        return new ElementIterator(model.getDependencyList().iterateElements());
    }


    /**
     * Returns null or a new Dependency array in list order.
     */
    public Dependency[] getDependencies() {
        ModelNode2[] children = model.getDependencyList().getElements();

        if (children == null) {
            return null;
        }
        int length = children.length;
        Dependency[] dependencies = new Dependency[length];

        for (int i = 0; i < length; i++) {
            dependencies[i] = (Dependency) create(children[i]);
        }
        return dependencies;
    }


    public void setNamespace(String namespace) {
        checkModifiable();
        model.setNamespace(namespace);
    }


    public String getNamespace() {
        return model.getNamespace();
    }


    public void setOwnerName(String ownerName) {
        checkModifiable();
        model.setOwnerName(ownerName);
    }


    public String getOwnerName() {
        return model.getOwnerName();
    }


    /**
     * A non-null expression must be a ModelElementWrapper6, and its element field is stored. Null
     * clears the value, with the (PmStatus) cast giving null the parameter's static type.
     */
    public void setExpression(Classifier3 expression) {
        checkModifiable();
        if (expression != null) {
            model.setExpression(((ModelElementWrapper6) expression).element);
        } else {
            model.setExpression((PmStatus) null);
        }
    }


    public Classifier3 getExpression() {
        // Returns the create-wrapped expression cast to Classifier3.
        return (Classifier3) create(model.getExpression());
    }


    /**
     * A non-null trigger must be a TriggerImpl, whose element is stored; null is passed typed as
     * PmDifficulty.
     */
    public void setTrigger(Classifier2 trigger) {
        checkModifiable();
        if (trigger != null) {
            model.setTrigger(((TriggerImpl) trigger).element);
        } else {
            model.setTrigger((PmDifficulty) null);
        }
    }


    public Classifier2 getTrigger() {
        return (Classifier2) create(model.getTrigger());
    }


    /**
     * A non-null guard must be an AssociationImpl, whose element is stored; null is passed typed
     * as PmPriority.
     */
    public void setGuard(ModelElementHolder guard) {
        checkModifiable();
        if (guard != null) {
            model.setGuard(((AssociationImpl) guard).element);
        } else {
            model.setGuard((PmPriority) null);
        }
    }


    public ModelElementHolder getGuard() {
        return (ModelElementHolder) create(model.getGuard());
    }


    /**
     * A non-null signal must be a BehaviorAdapter; null is passed typed as PmVersion.
     */
    public void setSignal(Behavior2 signal) {
        checkModifiable();
        if (signal != null) {
            model.setSignal(((BehaviorAdapter) signal).element);
        } else {
            model.setSignal((PmVersion) null);
        }
    }


    public Behavior2 getSignal() {
        return (Behavior2) create(model.getSignal());
    }


    /**
     * A non-null event must be an ElementWrapper; null is passed typed as PmIteration.
     */
    public void setEvent(Association4 event) {
        checkModifiable();
        if (event != null) {
            model.setEvent(((ElementWrapper) event).element);
        } else {
            model.setEvent((PmIteration) null);
        }
    }


    public Association4 getEvent() {
        return (Association4) create(model.getEvent());
    }


    /**
     * A non-null operation must be an AssociationWrapper; null is passed typed as PmPhase.
     */
    public void setOperation(Operation2 operation) {
        checkModifiable();
        if (operation != null) {
            model.setOperation(((AssociationWrapper) operation).element);
        } else {
            model.setOperation((PmPhase) null);
        }
    }


    public Operation2 getOperation() {
        return (Operation2) create(model.getOperation());
    }


    /**
     * A non-null parameter must be an AssociationElementProxy; null is passed typed as
     * PmDiscipline.
     */
    public void setParameter(AssociationElement parameter) {
        checkModifiable();
        if (parameter != null) {
            model.setParameter(((AssociationElementProxy) parameter).element);
        } else {
            model.setParameter((PmDiscipline) null);
        }
    }


    public AssociationElement getParameter() {
        return (AssociationElement) create(model.getParameter());
    }


    /**
     * The text attributes body, language, source and target are stored as given after
     * checkModifiable, and their getters read them straight back from the model.
     */
    public void setBody(String body) {
        checkModifiable();
        model.setBody(body);
    }


    public String getBody() {
        return model.getBody();
    }


    public void setLanguage(String language) {
        checkModifiable();
        model.setLanguage(language);
    }


    public String getLanguage() {
        return model.getLanguage();
    }


    public void setSource(String source) {
        checkModifiable();
        model.setSource(source);
    }


    public String getSource() {
        return model.getSource();
    }


    public void setTarget(String target) {
        checkModifiable();
        model.setTarget(target);
    }


    public String getTarget() {
        return model.getTarget();
    }


    /**
     * The priority is stored as given; no bound is checked in this class.
     */
    public void setPriority(int priority) {
        checkModifiable();
        model.setPriority(priority);
    }


    public int getPriority() {
        return model.getPriority();
    }


    /**
     * Supplier and client dependencies both take Dependency2 but are read and written through two
     * separate lists, getSupplierDependencyList and getClientDependencyList.
     */
    public void addSupplierDependency(Dependency2 dependency) {
        model.getSupplierDependencyList().addElement(((ModelElement48) dependency).getModel2() );
    }


    public void removeSupplierDependency(Dependency2 dependency) {
        model.getSupplierDependencyList().removeElement(((ModelElement48) dependency).getModel2() );
    }


    public Dependency2 getSupplierDependency(int index) {
        return (Dependency2) create(model.getSupplierDependencyList().getElementAt(index));
    }


    /**
     * Looks up the supplier dependency at index and then removes that node from the supplier list.
     */
    public void removeSupplierDependencyAt(int index) {
        removeSupplierDependency(getSupplierDependency(index));
    }


    public int countSupplierDependencies() {
        return model.getSupplierDependencyList().countElements();
    }


    public Iterator iterateSupplierDependencies() {
        return new ElementIterator(model.getSupplierDependencyList().iterateElements());
    }


    /**
     * Returns null when the supplier list has no element array; otherwise a new Dependency2 array
     * in list order.
     */
    public Dependency2[] getSupplierDependencies() {
        ModelNode2[] children = model.getSupplierDependencyList().getElements();

        if (children == null) {
            return null;
        }
        int length = children.length;
        Dependency2[] dependencies = new Dependency2[length];

        for (int i = 0; i < length; i++) {
            dependencies[i] = (Dependency2) create(children[i]);
        }
        return dependencies;
    }


    /**
     * Client dependencies follow the supplier pattern through getClientDependencyList.
     */
    public void addClientDependency(Dependency2 dependency) {
        model.getClientDependencyList().addElement(((ModelElement48) dependency).getModel2() );
    }


    public void removeClientDependency(Dependency2 dependency) {
        model.getClientDependencyList().removeElement(((ModelElement48) dependency).getModel2() );
    }


    public Dependency2 getClientDependency(int index) {
        return (Dependency2) create(model.getClientDependencyList().getElementAt(index));
    }


    public void removeClientDependencyAt(int index) {
        removeClientDependency(getClientDependency(index));
    }


    public int countClientDependencies() {
        return model.getClientDependencyList().countElements();
    }


    public Iterator iterateClientDependencies() {
        return new ElementIterator(model.getClientDependencyList().iterateElements());
    }


    /**
     * Returns null or a new Dependency2 array built from the client list, in its order.
     */
    public Dependency2[] getClientDependencies() {
        ModelNode2[] children = model.getClientDependencyList().getElements();

        if (children == null) {
            return null;
        }
        int length = children.length;
        Dependency2[] dependencies = new Dependency2[length];

        for (int i = 0; i < length; i++) {
            dependencies[i] = (Dependency2) create(children[i]);
        }
        return dependencies;
    }
}
