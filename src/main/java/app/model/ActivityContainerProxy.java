/*
 * Wraps one region-type model node and exposes its contents through typed accessors, forwarding
 * every read and write to that node. For each kind of child it offers add, remove, indexed get,
 * remove by index, bulk add, count, iterator, array, first and find by name, all keyed by a fixed
 * type string. Raw nodes coming back are turned into typed objects through create. Incoming
 * objects are unwrapped the other way, by casting to ModelElement48 and calling getModel2.
 * Stereotype additions go either straight to the node's stereotype container or, when the node has
 * views, through StereotypeService as a StereotypeTask. Further groups map relationship lists, the
 * comment, voice and reference collections, documentation and several scalar and reference fields
 * onto delegate accessors of the same shape.
 */
package app.model;

import java.util.Iterator;

public class ActivityContainerProxy extends ModelElement48 implements ModelObject {

    /**
     * The wrapped node. It is final, so a proxy stays bound to one node for its whole life. Every
     * accessor below reads or writes through it, and getModel2 hands it out, which is how other
     * proxies unwrap this one.
     */
    protected final RegionElement2 delegate;

    /**
     * Narrows the generic node to RegionElement2 once, here. A node of any other class fails with
     * ClassCastException at construction rather than on some later accessor call.
     */
    public ActivityContainerProxy(ModelNode2 model) {
        delegate = (RegionElement2)model;
    }

    /**
     * Returns the wrapped node itself. The add and remove methods of this and other proxies call
     * getModel2 on their arguments, so this is the link from a proxy back to its node.
     */
    @Override
    public ModelNode2 getModel2() {
        return delegate;
    }

    /**
     * Unwraps the argument by casting it to ModelElement48 and taking its node. A partition from
     * another implementation therefore throws ClassCastException, and a null argument throws
     * NullPointerException before addChild is reached. No type key is passed here; every add
     * method in this class uses the same addChild call, so only the parameter type tells them
     * apart.
     */
    public void addActivityPartition(ActivityPartition element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeActivityPartition(ActivityPartition element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Uses the type key "ActivitySwimlane2", which the count, iterator, array, first and by-name
     * readers of this group also use, so they all look at the same children. The index is handed
     * with the key to getChild, and the node returned is wrapped by create and cast.
     */
    public ActivityPartition getActivityPartition(int index) {
        return (ActivityPartition)create(delegate.getChild("ActivitySwimlane2", index));
    }

    /**
     * Resolves the index to an element first and then removes it through removeActivityPartition.
     * The node therefore passes through create and back through getModel2 on its way to
     * removeChild, and checkModifiable runs once here and once in the inner call.
     */
    public void removeActivityPartitionAt(int index) {
        checkModifiable();
        removeActivityPartition(getActivityPartition(index));
    }

    /**
     * Collects every element's node into one ElementList3 and hands it to addChildren in a single
     * call. A null array counts as zero elements, so addChildren still receives an empty list. A
     * null entry throws NullPointerException while the list is being built, before anything
     * reaches the node. Example: three partitions give a list of three nodes in array order.
     */
    public void addActivityPartitions(ActivityPartition[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    /**
     * The count is asked of the delegate on every call; this proxy keeps no cached sizes.
     */
    public int getActivityPartitionCount() {
        return delegate.countChildren("ActivitySwimlane2");
    }

    /**
     * Returns a raw Iterator over the delegate's swimlane children wrapped in ElementIterator, so
     * callers cast each item themselves.
     */
    public Iterator activityPartitionIterator() {
        return new ElementIterator(delegate.childIteratorOfType("ActivitySwimlane2"));
    }

    /**
     * Returns null, not an empty array, when the delegate has no array. Otherwise it builds a
     * fresh array of the same length, converting each node through create with a cast. Example:
     * two swimlane nodes yield a new two-slot ActivityPartition array in the delegate's order.
     */
    public ActivityPartition[] getActivityPartitions() {
        ModelNode2[] array = delegate.getChildArrayOfType("ActivitySwimlane2");
        if (array == null)
            return null;
        int count = array.length;
        ActivityPartition[] element = new ActivityPartition[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ActivityPartition)create(array[i]);
        }
        return element;
    }

    /**
     * Whatever getFirstChild returns for the swimlane key goes straight into create. What callers
     * see when there is no such child is therefore decided by those two calls.
     */
    public ActivityPartition getFirstActivityPartition() {
        checkModifiable();
        return (ActivityPartition)create(delegate.getFirstChild("ActivitySwimlane2"));
    }

    /**
     * The name is passed with the swimlane key to findChild. Matching rules such as case or
     * duplicate names are decided there, and the match is wrapped by create.
     */
    public ActivityPartition getActivityPartitionByName(String name) {
        return (ActivityPartition)create(delegate.findChild("ActivitySwimlane2", name));
    }

    /**
     * Regions are added by the same unwrap-and-addChild step as partitions. Only the parameter
     * type ExtendedModelElement5 differs.
     */
    public void addActivityRegion(ExtendedModelElement5 element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeActivityRegion(ExtendedModelElement5 element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Reads under the key "InterruptibleActivityRegion" and casts the created object to
     * ExtendedModelElement5. The rest of this group's readers share that key.
     */
    public ExtendedModelElement5 getActivityRegion(int index) {
        return (ExtendedModelElement5)create(delegate.getChild("InterruptibleActivityRegion", index));
    }

    /**
     * Looks the region up by index first, then removes it by element. An index the getter cannot
     * resolve fails there, before removeChild is called.
     */
    public void removeActivityRegionAt(int index) {
        checkModifiable();
        removeActivityRegion(getActivityRegion(index));
    }

    /**
     * Bulk add for regions. A null array becomes an empty ElementList3, which is still passed to
     * addChildren.
     */
    public void addActivityRegions(ExtendedModelElement5[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getActivityRegionCount() {
        return delegate.countChildren("InterruptibleActivityRegion");
    }

    public Iterator activityRegionIterator() {
        return new ElementIterator(delegate.childIteratorOfType("InterruptibleActivityRegion"));
    }

    /**
     * Null from getChildArrayOfType is passed through as null. Callers iterating the result must
     * handle null as well as an empty array.
     */
    public ExtendedModelElement5[] getActivityRegions() {
        ModelNode2[] array = delegate.getChildArrayOfType("InterruptibleActivityRegion");
        if (array == null)
            return null;
        int count = array.length;
        ExtendedModelElement5[] element = new ExtendedModelElement5[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ExtendedModelElement5)create(array[i]);
        }
        return element;
    }

    public ExtendedModelElement5 getFirstActivityRegion() {
        checkModifiable();
        return (ExtendedModelElement5)create(delegate.getFirstChild("InterruptibleActivityRegion"));
    }

    public ExtendedModelElement5 getActivityRegionByName(String name) {
        return (ExtendedModelElement5)create(delegate.findChild("InterruptibleActivityRegion", name));
    }

    /**
     * Structured activity nodes come in as ModelElement9 but are still unwrapped through
     * ModelElement48. Both casts must hold for the add to succeed.
     */
    public void addStructuredActivityNode(ModelElement9 element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeStructuredActivityNode(ModelElement9 element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "StructuredActivityNode"; the node returned by getChild is wrapped and cast to
     * ModelElement9.
     */
    public ModelElement9 getStructuredActivityNode(int index) {
        return (ModelElement9)create(delegate.getChild("StructuredActivityNode", index));
    }

    public void removeStructuredActivityNodeAt(int index) {
        checkModifiable();
        removeStructuredActivityNode(getStructuredActivityNode(index));
    }

    /**
     * Example: an array of length zero and a null array behave the same. Both give an empty list
     * and one addChildren call.
     */
    public void addStructuredActivityNodes(ModelElement9[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getStructuredActivityNodeCount() {
        return delegate.countChildren("StructuredActivityNode");
    }

    public Iterator structuredActivityNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("StructuredActivityNode"));
    }

    /**
     * Each slot is filled by create in delegate order. An array of n nodes yields n ModelElement9
     * entries.
     */
    public ModelElement9[] getStructuredActivityNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("StructuredActivityNode");
        if (array == null)
            return null;
        int count = array.length;
        ModelElement9[] element = new ModelElement9[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ModelElement9)create(array[i]);
        }
        return element;
    }

    public ModelElement9 getFirstStructuredActivityNode() {
        checkModifiable();
        return (ModelElement9)create(delegate.getFirstChild("StructuredActivityNode"));
    }

    public ModelElement9 getStructuredActivityNodeByName(String name) {
        return (ModelElement9)create(delegate.findChild("StructuredActivityNode", name));
    }

    /**
     * Conditional nodes are unwrapped through ModelElement48 like every other child kind, not
     * through a ConditionalNode-specific accessor.
     */
    public void addConditionalNode(ConditionalNode element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeConditionalNode(ConditionalNode element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "ConditionalNode"; it matches the type name used for the parameter, unlike the swimlane
     * and NOTE keys elsewhere in this class.
     */
    public ConditionalNode getConditionalNode(int index) {
        return (ConditionalNode)create(delegate.getChild("ConditionalNode", index));
    }

    public void removeConditionalNodeAt(int index) {
        checkModifiable();
        removeConditionalNode(getConditionalNode(index));
    }

    /**
     * All elements are unwrapped before addChildren runs, so a bad element stops the call with
     * nothing added.
     */
    public void addConditionalNodes(ConditionalNode[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getConditionalNodeCount() {
        return delegate.countChildren("ConditionalNode");
    }

    public Iterator conditionalNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("ConditionalNode"));
    }

    /**
     * Null in, null out; otherwise a fresh ConditionalNode array of the delegate's length.
     */
    public ConditionalNode[] getConditionalNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("ConditionalNode");
        if (array == null)
            return null;
        int count = array.length;
        ConditionalNode[] element = new ConditionalNode[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ConditionalNode)create(array[i]);
        }
        return element;
    }

    public ConditionalNode getFirstConditionalNode() {
        checkModifiable();
        return (ConditionalNode)create(delegate.getFirstChild("ConditionalNode"));
    }

    public ConditionalNode getConditionalNodeByName(String name) {
        return (ConditionalNode)create(delegate.findChild("ConditionalNode", name));
    }

    /**
     * Loop nodes are typed as ModelElement16 and unwrapped through ModelElement48.
     */
    public void addLoopNode(ModelElement16 element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeLoopNode(ModelElement16 element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Reads under the key "LoopNode" and casts the created object to ModelElement16.
     */
    public ModelElement16 getLoopNode(int index) {
        return (ModelElement16)create(delegate.getChild("LoopNode", index));
    }

    public void removeLoopNodeAt(int index) {
        checkModifiable();
        removeLoopNode(getLoopNode(index));
    }

    /**
     * Bulk add of loop nodes as one ElementList3 passed in a single addChildren call.
     */
    public void addLoopNodes(ModelElement16[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getLoopNodeCount() {
        return delegate.countChildren("LoopNode");
    }

    public Iterator loopNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("LoopNode"));
    }

    /**
     * Example: three loop nodes under the delegate give a three-slot ModelElement16 array. No
     * delegate array gives null.
     */
    public ModelElement16[] getLoopNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("LoopNode");
        if (array == null)
            return null;
        int count = array.length;
        ModelElement16[] element = new ModelElement16[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ModelElement16)create(array[i]);
        }
        return element;
    }

    public ModelElement16 getFirstLoopNode() {
        checkModifiable();
        return (ModelElement16)create(delegate.getFirstChild("LoopNode"));
    }

    public ModelElement16 getLoopNodeByName(String name) {
        return (ModelElement16)create(delegate.findChild("LoopNode", name));
    }

    /**
     * Sequence nodes take the same add path; the delegate receives only the unwrapped node.
     */
    public void addSequenceNode(SequenceNode element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeSequenceNode(SequenceNode element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "SequenceNode"; the index and key go to getChild together.
     */
    public SequenceNode getSequenceNode(int index) {
        return (SequenceNode)create(delegate.getChild("SequenceNode", index));
    }

    public void removeSequenceNodeAt(int index) {
        checkModifiable();
        removeSequenceNode(getSequenceNode(index));
    }

    /**
     * Example: two sequence nodes give a two-node list in array order, added with one addChildren
     * call.
     */
    public void addSequenceNodes(SequenceNode[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getSequenceNodeCount() {
        return delegate.countChildren("SequenceNode");
    }

    public Iterator sequenceNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("SequenceNode"));
    }

    /**
     * A fresh array is built on every call, so changing the returned array does not change the
     * delegate's children.
     */
    public SequenceNode[] getSequenceNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("SequenceNode");
        if (array == null)
            return null;
        int count = array.length;
        SequenceNode[] element = new SequenceNode[count];
        for (int i = 0; i < count; i++) {
            element[i] = (SequenceNode)create(array[i]);
        }
        return element;
    }

    public SequenceNode getFirstSequenceNode() {
        checkModifiable();
        return (SequenceNode)create(delegate.getFirstChild("SequenceNode"));
    }

    public SequenceNode getSequenceNodeByName(String name) {
        return (SequenceNode)create(delegate.findChild("SequenceNode", name));
    }

    /**
     * Actions are added through the shared addChild path after unwrapping via ModelElement48.
     */
    public void addActivityAction(ActivityAction element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeActivityAction(ActivityAction element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "ActivityAction", shared by this group's count, iterator, array, first and by-name
     * readers.
     */
    public ActivityAction getActivityAction(int index) {
        return (ActivityAction)create(delegate.getChild("ActivityAction", index));
    }

    public void removeActivityActionAt(int index) {
        checkModifiable();
        removeActivityAction(getActivityAction(index));
    }

    /**
     * The element count is taken once from the array length. A null array counts as zero.
     */
    public void addActivityActions(ActivityAction[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getActivityActionCount() {
        return delegate.countChildren("ActivityAction");
    }

    public Iterator activityActionIterator() {
        return new ElementIterator(delegate.childIteratorOfType("ActivityAction"));
    }

    /**
     * Same null-passes-through rule as the other array readers, under the "ActivityAction" key.
     */
    public ActivityAction[] getActivityActions() {
        ModelNode2[] array = delegate.getChildArrayOfType("ActivityAction");
        if (array == null)
            return null;
        int count = array.length;
        ActivityAction[] element = new ActivityAction[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ActivityAction)create(array[i]);
        }
        return element;
    }

    public ActivityAction getFirstActivityAction() {
        checkModifiable();
        return (ActivityAction)create(delegate.getFirstChild("ActivityAction"));
    }

    public ActivityAction getActivityActionByName(String name) {
        return (ActivityAction)create(delegate.findChild("ActivityAction", name));
    }

    /**
     * Final nodes are added by the shared unwrap-and-addChild step.
     */
    public void addActivityFinalNode(ActivityFinalNode element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeActivityFinalNode(ActivityFinalNode element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "ActivityFinalNode"; the created object is cast to ActivityFinalNode.
     */
    public ActivityFinalNode getActivityFinalNode(int index) {
        return (ActivityFinalNode)create(delegate.getChild("ActivityFinalNode", index));
    }

    public void removeActivityFinalNodeAt(int index) {
        checkModifiable();
        removeActivityFinalNode(getActivityFinalNode(index));
    }

    /**
     * Bulk add for final nodes; one list, one addChildren call.
     */
    public void addActivityFinalNodes(ActivityFinalNode[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getActivityFinalNodeCount() {
        return delegate.countChildren("ActivityFinalNode");
    }

    public Iterator activityFinalNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("ActivityFinalNode"));
    }

    /**
     * Returns null when the delegate reports no array for "ActivityFinalNode", otherwise one proxy
     * per node.
     */
    public ActivityFinalNode[] getActivityFinalNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("ActivityFinalNode");
        if (array == null)
            return null;
        int count = array.length;
        ActivityFinalNode[] element = new ActivityFinalNode[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ActivityFinalNode)create(array[i]);
        }
        return element;
    }

    public ActivityFinalNode getFirstActivityFinalNode() {
        checkModifiable();
        return (ActivityFinalNode)create(delegate.getFirstChild("ActivityFinalNode"));
    }

    public ActivityFinalNode getActivityFinalNodeByName(String name) {
        return (ActivityFinalNode)create(delegate.findChild("ActivityFinalNode", name));
    }

    /**
     * Decision nodes take the same add path as the other child kinds.
     */
    public void addDecisionNode(DecisionNode element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeDecisionNode(DecisionNode element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "DecisionNode"; the index goes to getChild with it.
     */
    public DecisionNode getDecisionNode(int index) {
        return (DecisionNode)create(delegate.getChild("DecisionNode", index));
    }

    public void removeDecisionNodeAt(int index) {
        checkModifiable();
        removeDecisionNode(getDecisionNode(index));
    }

    /**
     * Example: a null DecisionNode array sends an empty ElementList3 to addChildren rather than
     * skipping the call.
     */
    public void addDecisionNodes(DecisionNode[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getDecisionNodeCount() {
        return delegate.countChildren("DecisionNode");
    }

    public Iterator decisionNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("DecisionNode"));
    }

    /**
     * Converted element by element through create in delegate order.
     */
    public DecisionNode[] getDecisionNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("DecisionNode");
        if (array == null)
            return null;
        int count = array.length;
        DecisionNode[] element = new DecisionNode[count];
        for (int i = 0; i < count; i++) {
            element[i] = (DecisionNode)create(array[i]);
        }
        return element;
    }

    public DecisionNode getFirstDecisionNode() {
        checkModifiable();
        return (DecisionNode)create(delegate.getFirstChild("DecisionNode"));
    }

    public DecisionNode getDecisionNodeByName(String name) {
        return (DecisionNode)create(delegate.findChild("DecisionNode", name));
    }

    /**
     * Initial nodes are typed as SignalResultProperties here, yet they are still unwrapped through
     * ModelElement48, so the argument must be both.
     */
    public void addInitialNode(SignalResultProperties element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeInitialNode(SignalResultProperties element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Reads under the key "InitialNode" and casts the result to SignalResultProperties.
     */
    public SignalResultProperties getInitialNode(int index) {
        return (SignalResultProperties)create(delegate.getChild("InitialNode", index));
    }

    public void removeInitialNodeAt(int index) {
        checkModifiable();
        removeInitialNode(getInitialNode(index));
    }

    /**
     * Bulk add of initial nodes; a null entry fails while the list is being built, before
     * addChildren.
     */
    public void addInitialNodes(SignalResultProperties[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getInitialNodeCount() {
        return delegate.countChildren("InitialNode");
    }

    public Iterator initialNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("InitialNode"));
    }

    /**
     * Example: one initial node under the delegate gives a one-slot SignalResultProperties array.
     */
    public SignalResultProperties[] getInitialNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("InitialNode");
        if (array == null)
            return null;
        int count = array.length;
        SignalResultProperties[] element = new SignalResultProperties[count];
        for (int i = 0; i < count; i++) {
            element[i] = (SignalResultProperties)create(array[i]);
        }
        return element;
    }

    public SignalResultProperties getFirstInitialNode() {
        checkModifiable();
        return (SignalResultProperties)create(delegate.getFirstChild("InitialNode"));
    }

    public SignalResultProperties getInitialNodeByName(String name) {
        return (SignalResultProperties)create(delegate.findChild("InitialNode", name));
    }

    /**
     * Merge nodes use Element2 as their parameter type and share the ModelElement48 unwrap.
     */
    public void addMergeNode(Element2 element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeMergeNode(Element2 element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "MergeNode"; the result is cast to Element2.
     */
    public Element2 getMergeNode(int index) {
        return (Element2)create(delegate.getChild("MergeNode", index));
    }

    public void removeMergeNodeAt(int index) {
        checkModifiable();
        removeMergeNode(getMergeNode(index));
    }

    /**
     * Bulk add for merge nodes into a single ElementList3.
     */
    public void addMergeNodes(Element2[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getMergeNodeCount() {
        return delegate.countChildren("MergeNode");
    }

    public Iterator mergeNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("MergeNode"));
    }

    /**
     * Null from the delegate stays null; otherwise a fresh Element2 array.
     */
    public Element2[] getMergeNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("MergeNode");
        if (array == null)
            return null;
        int count = array.length;
        Element2[] element = new Element2[count];
        for (int i = 0; i < count; i++) {
            element[i] = (Element2)create(array[i]);
        }
        return element;
    }

    public Element2 getFirstMergeNode() {
        checkModifiable();
        return (Element2)create(delegate.getFirstChild("MergeNode"));
    }

    public Element2 getMergeNodeByName(String name) {
        return (Element2)create(delegate.findChild("MergeNode", name));
    }

    /**
     * Fork nodes are added by the shared addChild path.
     */
    public void addForkNode(ForkNode element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeForkNode(ForkNode element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "ForkNode"; index and key are handed together to getChild.
     */
    public ForkNode getForkNode(int index) {
        return (ForkNode)create(delegate.getChild("ForkNode", index));
    }

    public void removeForkNodeAt(int index) {
        checkModifiable();
        removeForkNode(getForkNode(index));
    }

    /**
     * Example: four fork nodes produce a four-node list passed once to addChildren.
     */
    public void addForkNodes(ForkNode[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getForkNodeCount() {
        return delegate.countChildren("ForkNode");
    }

    public Iterator forkNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("ForkNode"));
    }

    /**
     * A fresh ForkNode array in delegate order, or null when the delegate has none.
     */
    public ForkNode[] getForkNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("ForkNode");
        if (array == null)
            return null;
        int count = array.length;
        ForkNode[] element = new ForkNode[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ForkNode)create(array[i]);
        }
        return element;
    }

    public ForkNode getFirstForkNode() {
        checkModifiable();
        return (ForkNode)create(delegate.getFirstChild("ForkNode"));
    }

    public ForkNode getForkNodeByName(String name) {
        return (ForkNode)create(delegate.findChild("ForkNode", name));
    }

    /**
     * Join nodes are typed as ElementProperties11 and unwrapped through ModelElement48.
     */
    public void addJoinNode(ElementProperties11 element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeJoinNode(ElementProperties11 element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Reads under the key "JoinNode" and casts to ElementProperties11.
     */
    public ElementProperties11 getJoinNode(int index) {
        return (ElementProperties11)create(delegate.getChild("JoinNode", index));
    }

    public void removeJoinNodeAt(int index) {
        checkModifiable();
        removeJoinNode(getJoinNode(index));
    }

    /**
     * Bulk add of join nodes; a null array means an empty list.
     */
    public void addJoinNodes(ElementProperties11[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getJoinNodeCount() {
        return delegate.countChildren("JoinNode");
    }

    public Iterator joinNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("JoinNode"));
    }

    /**
     * One ElementProperties11 per join node, created in delegate order.
     */
    public ElementProperties11[] getJoinNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("JoinNode");
        if (array == null)
            return null;
        int count = array.length;
        ElementProperties11[] element = new ElementProperties11[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ElementProperties11)create(array[i]);
        }
        return element;
    }

    public ElementProperties11 getFirstJoinNode() {
        checkModifiable();
        return (ElementProperties11)create(delegate.getFirstChild("JoinNode"));
    }

    public ElementProperties11 getJoinNodeByName(String name) {
        return (ElementProperties11)create(delegate.findChild("JoinNode", name));
    }

    /**
     * Flow final nodes take the same unwrap-and-addChild step.
     */
    public void addFlowFinalNode(FlowFinalNode element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeFlowFinalNode(FlowFinalNode element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "FlowFinalNode"; the created object is cast to FlowFinalNode.
     */
    public FlowFinalNode getFlowFinalNode(int index) {
        return (FlowFinalNode)create(delegate.getChild("FlowFinalNode", index));
    }

    public void removeFlowFinalNodeAt(int index) {
        checkModifiable();
        removeFlowFinalNode(getFlowFinalNode(index));
    }

    /**
     * Bulk add for flow final nodes as one addChildren call.
     */
    public void addFlowFinalNodes(FlowFinalNode[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getFlowFinalNodeCount() {
        return delegate.countChildren("FlowFinalNode");
    }

    public Iterator flowFinalNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("FlowFinalNode"));
    }

    /**
     * Same null-or-fresh-array rule under the "FlowFinalNode" key.
     */
    public FlowFinalNode[] getFlowFinalNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("FlowFinalNode");
        if (array == null)
            return null;
        int count = array.length;
        FlowFinalNode[] element = new FlowFinalNode[count];
        for (int i = 0; i < count; i++) {
            element[i] = (FlowFinalNode)create(array[i]);
        }
        return element;
    }

    public FlowFinalNode getFirstFlowFinalNode() {
        checkModifiable();
        return (FlowFinalNode)create(delegate.getFirstChild("FlowFinalNode"));
    }

    public FlowFinalNode getFlowFinalNodeByName(String name) {
        return (FlowFinalNode)create(delegate.findChild("FlowFinalNode", name));
    }

    /**
     * Send signal actions are typed as ModelElementProperties2 but unwrapped through
     * ModelElement48.
     */
    public void addSendSignalAction(ModelElementProperties2 element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeSendSignalAction(ModelElementProperties2 element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Reads under the key "SendSignalAction" and casts to ModelElementProperties2.
     */
    public ModelElementProperties2 getSendSignalAction(int index) {
        return (ModelElementProperties2)create(delegate.getChild("SendSignalAction", index));
    }

    public void removeSendSignalActionAt(int index) {
        checkModifiable();
        removeSendSignalAction(getSendSignalAction(index));
    }

    /**
     * Example: a two-element array gives a two-node list; a zero-length array gives an empty one.
     */
    public void addSendSignalActions(ModelElementProperties2[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getSendSignalActionCount() {
        return delegate.countChildren("SendSignalAction");
    }

    public Iterator sendSignalActionIterator() {
        return new ElementIterator(delegate.childIteratorOfType("SendSignalAction"));
    }

    /**
     * A ModelElementProperties2 array built fresh on each call.
     */
    public ModelElementProperties2[] getSendSignalActions() {
        ModelNode2[] array = delegate.getChildArrayOfType("SendSignalAction");
        if (array == null)
            return null;
        int count = array.length;
        ModelElementProperties2[] element = new ModelElementProperties2[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ModelElementProperties2)create(array[i]);
        }
        return element;
    }

    public ModelElementProperties2 getFirstSendSignalAction() {
        checkModifiable();
        return (ModelElementProperties2)create(delegate.getFirstChild("SendSignalAction"));
    }

    public ModelElementProperties2 getSendSignalActionByName(String name) {
        return (ModelElementProperties2)create(delegate.findChild("SendSignalAction", name));
    }

    /**
     * Expansion regions are added by the shared addChild path.
     */
    public void addExpansionRegion(ExpansionRegion element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeExpansionRegion(ExpansionRegion element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "ExpansionRegion"; index and key are passed together.
     */
    public ExpansionRegion getExpansionRegion(int index) {
        return (ExpansionRegion)create(delegate.getChild("ExpansionRegion", index));
    }

    public void removeExpansionRegionAt(int index) {
        checkModifiable();
        removeExpansionRegion(getExpansionRegion(index));
    }

    /**
     * Bulk add of expansion regions; all nodes are gathered before the delegate is called.
     */
    public void addExpansionRegions(ExpansionRegion[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getExpansionRegionCount() {
        return delegate.countChildren("ExpansionRegion");
    }

    public Iterator expansionRegionIterator() {
        return new ElementIterator(delegate.childIteratorOfType("ExpansionRegion"));
    }

    /**
     * Null from the delegate stays null; otherwise one ExpansionRegion proxy per node.
     */
    public ExpansionRegion[] getExpansionRegions() {
        ModelNode2[] array = delegate.getChildArrayOfType("ExpansionRegion");
        if (array == null)
            return null;
        int count = array.length;
        ExpansionRegion[] element = new ExpansionRegion[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ExpansionRegion)create(array[i]);
        }
        return element;
    }

    public ExpansionRegion getFirstExpansionRegion() {
        checkModifiable();
        return (ExpansionRegion)create(delegate.getFirstChild("ExpansionRegion"));
    }

    public ExpansionRegion getExpansionRegionByName(String name) {
        return (ExpansionRegion)create(delegate.findChild("ExpansionRegion", name));
    }

    /**
     * Accept event actions take the same add path as the other child kinds.
     */
    public void addAcceptEventAction(AcceptEventAction element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeAcceptEventAction(AcceptEventAction element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "AcceptEventAction"; the result is cast to AcceptEventAction.
     */
    public AcceptEventAction getAcceptEventAction(int index) {
        return (AcceptEventAction)create(delegate.getChild("AcceptEventAction", index));
    }

    public void removeAcceptEventActionAt(int index) {
        checkModifiable();
        removeAcceptEventAction(getAcceptEventAction(index));
    }

    /**
     * Bulk add of accept event actions in array order.
     */
    public void addAcceptEventActions(AcceptEventAction[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getAcceptEventActionCount() {
        return delegate.countChildren("AcceptEventAction");
    }

    public Iterator acceptEventActionIterator() {
        return new ElementIterator(delegate.childIteratorOfType("AcceptEventAction"));
    }

    /**
     * A fresh AcceptEventAction array, or null when the delegate has none.
     */
    public AcceptEventAction[] getAcceptEventActions() {
        ModelNode2[] array = delegate.getChildArrayOfType("AcceptEventAction");
        if (array == null)
            return null;
        int count = array.length;
        AcceptEventAction[] element = new AcceptEventAction[count];
        for (int i = 0; i < count; i++) {
            element[i] = (AcceptEventAction)create(array[i]);
        }
        return element;
    }

    public AcceptEventAction getFirstAcceptEventAction() {
        checkModifiable();
        return (AcceptEventAction)create(delegate.getFirstChild("AcceptEventAction"));
    }

    public AcceptEventAction getAcceptEventActionByName(String name) {
        return (AcceptEventAction)create(delegate.findChild("AcceptEventAction", name));
    }

    /**
     * Object nodes are typed as ElementProperties2 and unwrapped through ModelElement48.
     */
    public void addObjectNode(ElementProperties2 element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeObjectNode(ElementProperties2 element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Reads under the key "ObjectNode" and casts to ElementProperties2.
     */
    public ElementProperties2 getObjectNode(int index) {
        return (ElementProperties2)create(delegate.getChild("ObjectNode", index));
    }

    public void removeObjectNodeAt(int index) {
        checkModifiable();
        removeObjectNode(getObjectNode(index));
    }

    /**
     * Example: a null array yields an empty ElementList3 handed to addChildren.
     */
    public void addObjectNodes(ElementProperties2[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getObjectNodeCount() {
        return delegate.countChildren("ObjectNode");
    }

    public Iterator objectNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("ObjectNode"));
    }

    /**
     * One ElementProperties2 per object node, in delegate order.
     */
    public ElementProperties2[] getObjectNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("ObjectNode");
        if (array == null)
            return null;
        int count = array.length;
        ElementProperties2[] element = new ElementProperties2[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ElementProperties2)create(array[i]);
        }
        return element;
    }

    public ElementProperties2 getFirstObjectNode() {
        checkModifiable();
        return (ElementProperties2)create(delegate.getFirstChild("ObjectNode"));
    }

    public ElementProperties2 getObjectNodeByName(String name) {
        return (ElementProperties2)create(delegate.findChild("ObjectNode", name));
    }

    /**
     * Central buffer nodes are added by the shared addChild path.
     */
    public void addCentralBufferNode(CentralBufferNode element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeCentralBufferNode(CentralBufferNode element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "CentralBufferNode"; the created object is cast to CentralBufferNode.
     */
    public CentralBufferNode getCentralBufferNode(int index) {
        return (CentralBufferNode)create(delegate.getChild("CentralBufferNode", index));
    }

    public void removeCentralBufferNodeAt(int index) {
        checkModifiable();
        removeCentralBufferNode(getCentralBufferNode(index));
    }

    /**
     * Bulk add of central buffer nodes through a single addChildren call.
     */
    public void addCentralBufferNodes(CentralBufferNode[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getCentralBufferNodeCount() {
        return delegate.countChildren("CentralBufferNode");
    }

    public Iterator centralBufferNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("CentralBufferNode"));
    }

    /**
     * Same null-or-fresh-array rule under the "CentralBufferNode" key.
     */
    public CentralBufferNode[] getCentralBufferNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("CentralBufferNode");
        if (array == null)
            return null;
        int count = array.length;
        CentralBufferNode[] element = new CentralBufferNode[count];
        for (int i = 0; i < count; i++) {
            element[i] = (CentralBufferNode)create(array[i]);
        }
        return element;
    }

    public CentralBufferNode getFirstCentralBufferNode() {
        checkModifiable();
        return (CentralBufferNode)create(delegate.getFirstChild("CentralBufferNode"));
    }

    public CentralBufferNode getCentralBufferNodeByName(String name) {
        return (CentralBufferNode)create(delegate.findChild("CentralBufferNode", name));
    }

    /**
     * Data store nodes take the same unwrap-and-addChild step.
     */
    public void addDataStoreNode(DataStoreNode element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeDataStoreNode(DataStoreNode element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "DataStoreNode"; the index goes to getChild with it.
     */
    public DataStoreNode getDataStoreNode(int index) {
        return (DataStoreNode)create(delegate.getChild("DataStoreNode", index));
    }

    public void removeDataStoreNodeAt(int index) {
        checkModifiable();
        removeDataStoreNode(getDataStoreNode(index));
    }

    /**
     * Bulk add of data store nodes; a null entry fails before the delegate is touched.
     */
    public void addDataStoreNodes(DataStoreNode[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getDataStoreNodeCount() {
        return delegate.countChildren("DataStoreNode");
    }

    public Iterator dataStoreNodeIterator() {
        return new ElementIterator(delegate.childIteratorOfType("DataStoreNode"));
    }

    /**
     * A fresh DataStoreNode array, or null when the delegate reports none.
     */
    public DataStoreNode[] getDataStoreNodes() {
        ModelNode2[] array = delegate.getChildArrayOfType("DataStoreNode");
        if (array == null)
            return null;
        int count = array.length;
        DataStoreNode[] element = new DataStoreNode[count];
        for (int i = 0; i < count; i++) {
            element[i] = (DataStoreNode)create(array[i]);
        }
        return element;
    }

    public DataStoreNode getFirstDataStoreNode() {
        checkModifiable();
        return (DataStoreNode)create(delegate.getFirstChild("DataStoreNode"));
    }

    public DataStoreNode getDataStoreNodeByName(String name) {
        return (DataStoreNode)create(delegate.findChild("DataStoreNode", name));
    }

    /**
     * Comments are Note objects added as plain children. They are separate from the delegate's
     * comments collection that addConstraint writes to.
     */
    public void addComment(Note element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeComment(Note element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Reads under the key "NOTE", not "Comment", so this group and the constraint methods further
     * down read different data.
     */
    public Note getComment(int index) {
        return (Note)create(delegate.getChild("NOTE", index));
    }

    public void removeCommentAt(int index) {
        checkModifiable();
        removeComment(getComment(index));
    }

    /**
     * Bulk add of notes; a null array still sends an empty list.
     */
    public void addComments(Note[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getCommentCount() {
        return delegate.countChildren("NOTE");
    }

    public Iterator commentIterator() {
        return new ElementIterator(delegate.childIteratorOfType("NOTE"));
    }

    /**
     * Example: two NOTE children give a two-slot Note array. A null delegate array gives null.
     */
    public Note[] getComments() {
        ModelNode2[] array = delegate.getChildArrayOfType("NOTE");
        if (array == null)
            return null;
        int count = array.length;
        Note[] element = new Note[count];
        for (int i = 0; i < count; i++) {
            element[i] = (Note)create(array[i]);
        }
        return element;
    }

    public Note getFirstComment() {
        checkModifiable();
        return (Note)create(delegate.getFirstChild("NOTE"));
    }

    public Note getCommentByName(String name) {
        return (Note)create(delegate.findChild("NOTE", name));
    }

    /**
     * Edge connectors are added by the shared addChild path.
     */
    public void addActivityEdgeConnector(ActivityEdgeConnector element) {
        checkModifiable();
        delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeActivityEdgeConnector(ActivityEdgeConnector element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Key "ActivityEdgeConnector"; the result is cast to ActivityEdgeConnector.
     */
    public ActivityEdgeConnector getActivityEdgeConnector(int index) {
        return (ActivityEdgeConnector)create(delegate.getChild("ActivityEdgeConnector", index));
    }

    public void removeActivityEdgeConnectorAt(int index) {
        checkModifiable();
        removeActivityEdgeConnector(getActivityEdgeConnector(index));
    }

    /**
     * Bulk add of edge connectors in array order through one addChildren call.
     */
    public void addActivityEdgeConnectors(ActivityEdgeConnector[] element) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = element == null ? 0 : element.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)element[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getActivityEdgeConnectorCount() {
        return delegate.countChildren("ActivityEdgeConnector");
    }

    public Iterator activityEdgeConnectorIterator() {
        return new ElementIterator(delegate.childIteratorOfType("ActivityEdgeConnector"));
    }

    /**
     * Last of the child groups; same null-or-fresh-array rule.
     */
    public ActivityEdgeConnector[] getActivityEdgeConnectors() {
        ModelNode2[] array = delegate.getChildArrayOfType("ActivityEdgeConnector");
        if (array == null)
            return null;
        int count = array.length;
        ActivityEdgeConnector[] element = new ActivityEdgeConnector[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ActivityEdgeConnector)create(array[i]);
        }
        return element;
    }

    public ActivityEdgeConnector getFirstActivityEdgeConnector() {
        checkModifiable();
        return (ActivityEdgeConnector)create(delegate.getFirstChild("ActivityEdgeConnector"));
    }

    public ActivityEdgeConnector getActivityEdgeConnectorByName(String name) {
        return (ActivityEdgeConnector)create(delegate.findChild("ActivityEdgeConnector", name));
    }

    /**
     * The four relationship groups below share a shape: a count, an array and an iterator, each
     * reading one delegate source. This group's source is the node's from-relationships, which
     * getComments3 and getCommentIterator3 also read.
     */
    @Override
    public int getCommentCount2() {
        return delegate.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3() {
        // ChildItem entries are converted one by one through create and cast to Attribute3. A null
        // source array gives null rather than an empty array.
        ChildItem[] array = delegate.getFromRelationships();
        if (array == null)
            return null;
        int count = array.length;
        Attribute3[] element = new Attribute3[count];
        for (int i = 0; i < count; i++) {
            element[i] = (Attribute3)create(array[i]);
        }
        return element;
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(delegate.iterateFromRelationships());
    }

    /**
     * Voices are the to-relationships; the count, array and iterator mirror the from-relationship
     * group above.
     */
    @Override
    public int getVoiceCount() {
        return delegate.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices() {
        ChildItem[] array = delegate.getToRelationships();
        if (array == null)
            return null;
        int count = array.length;
        Attribute3[] element = new Attribute3[count];
        for (int i = 0; i < count; i++) {
            element[i] = (Attribute3)create(array[i]);
        }
        return element;
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(delegate.iterateToRelationships());
    }

    /**
     * Links are the from-relationship ends. Each ConnectorEnd becomes an Association2 through
     * create.
     */
    @Override
    public int getLinkCount() {
        return delegate.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks() {
        ConnectorEnd[] array = delegate.getFromRelationshipEnds();
        if (array == null)
            return null;
        int count = array.length;
        Association2[] element = new Association2[count];
        for (int i = 0; i < count; i++) {
            element[i] = (Association2)create(array[i]);
        }
        return element;
    }

    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(delegate.iterateFromRelationshipEnds());
    }

    /**
     * Relations are the to-relationship ends, converted the same way as in getLinks.
     */
    @Override
    public int getRelationCount() {
        return delegate.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations() {
        ConnectorEnd[] array = delegate.getToRelationshipEnds();
        if (array == null)
            return null;
        int count = array.length;
        Association2[] element = new Association2[count];
        for (int i = 0; i < count; i++) {
            element[i] = (Association2)create(array[i]);
        }
        return element;
    }

    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(delegate.iterateToRelationshipEnds());
    }

    /**
     * Chooses between two paths by whether the node has any views. With none, the name goes
     * straight into the stereotype container with the node's profile name. With at least one, a
     * StereotypeTask is built and handed to StereotypeService together with the first view's
     * diagram element, the "stereotypes" property holder and the repository obtained from
     * getModel2.
     */
    @Override
    public void addEffect(String name) {
        Subscription[] array = delegate.getModelViewArray();
        // A null view array and an empty one are treated alike; both take the direct path.
        if (array == null || array.length == 0) {
            // The direct path calls the container without a null check, so it needs the node to
            // have a stereotype container.
            delegate.getStereotypeContainer().addStereotypeNamed(name, delegate.getProfileName());
        } else {
            StereotypeTask cmd = new StereotypeTask(this, name);
            // Only array[0] supplies the diagram element. Example: with two views, the second
            // view's getView is never called.
            DiagramElement2 de = array[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder stereotypes = (ProxyValueHolder)delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd, de, stereotypes, tracker);
        }
    }

    /**
     * Removal always goes straight to the container, never through StereotypeService, whether
     * views exist or not. A missing container makes this a no-op.
     */
    @Override
    public void removeEffect(String name) {
        StereotypeList container = delegate.getStereotypeContainer();
        if (container != null)
            container.removeByName(name);
    }

    /**
     * The null check comes first so that the caption lookup below cannot run on a null stereotype.
     * The node's model type must then equal the stereotype's caption under String.equals, which is
     * exact and case-sensitive. A mismatch throws IllegalArgumentException before anything
     * changes.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        if (!delegate.getModelType().equals(stereotype.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        Subscription[] array = delegate.getModelViewArray();
        if (array == null || array.length == 0) {
            // The direct path adds the stereotype's own node, unwrapped through ModelElement48,
            // rather than a name plus profile.
            delegate.getStereotypeContainer().addStereotype(((ModelElement48)stereotype).getModel2());
        } else {
            // This task carries the descriptor instead of a name. The view, property holder and
            // tracker are gathered the same way as in addEffect.
            StereotypeTask cmd = new StereotypeTask(this, stereotype);
            DiagramElement2 de = array[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder stereotypes = (ProxyValueHolder)delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd, de, stereotypes, tracker);
        }
    }

    /**
     * The argument is unwrapped only when a container exists. A null stereotype therefore throws
     * NullPointerException only in that case.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList container = delegate.getStereotypeContainer();
        if (container != null)
            container.remove(((ModelElement48)stereotype).getModel2());
    }

    /**
     * Returns false when there is no container, so callers need not check for one; the matching
     * itself is done by containsName.
     */
    @Override
    public boolean hasEffect(String name) {
        StereotypeList container = delegate.getStereotypeContainer();
        if (container == null)
            return false;
        return container.containsName(name);
    }

    /**
     * Zero when there is no container, otherwise the container's size.
     */
    @Override
    public int getEffectCount() {
        StereotypeList container = delegate.getStereotypeContainer();
        if (container == null)
            return 0;
        return container.size();
    }

    /**
     * Has three outcomes. It returns null when there is no container, an empty array when the
     * container's getElements returns null, and otherwise one getName value per element in order.
     * Example: a container holding two stereotype nodes gives a two-entry name array. This method
     * reads getElements, while getStereotypeNameArray reads stereotypeArray.
     */
    public String[] getStereotypeNames() {
        StereotypeList container = delegate.getStereotypeContainer();
        if (container == null)
            return null;
        ModelNode2[] array = container.getElements();
        int count = array == null ? 0 : array.length;
        String[] element = new String[count];
        for (int i = 0; i < count; i++) {
            element[i] = array[i].getName();
        }
        return element;
    }

    /**
     * Never returns null. A missing container yields the shared EmptyIterator.INSTANCE; otherwise
     * the container's iterator is wrapped in StereotypeIterator. stereotypeNameIterator below does
     * the same.
     */
    public Iterator stereotypeIteratorOrEmpty() {
        StereotypeList container = delegate.getStereotypeContainer();
        if (container == null) {
            return EmptyIterator.INSTANCE;
        }
        return new StereotypeIterator(container.iterator());
    }

    /**
     * Unlike the name iterators, this calls the container without a null fallback, so it needs a
     * stereotype container to exist.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(delegate.getStereotypeContainer().stereotypeIterator());
    }

    /**
     * Builds descriptors from stereotypeArray, returning null when that array is null. It also
     * dereferences the container directly.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] array = delegate.getStereotypeContainer().stereotypeArray();
        if (array == null)
            return null;
        int count = array.length;
        ClassifierDescriptor[] element = new ClassifierDescriptor[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ClassifierDescriptor)create(array[i]);
        }
        return element;
    }

    /**
     * Same two paths as addEffect. With no views it calls addStereotypeNamed with the profile
     * name; otherwise it runs a StereotypeTask on the first view's diagram element.
     */
    public void applyStereotypeNamed(String name) {
        Subscription[] array = delegate.getModelViewArray();
        if (array == null || array.length == 0) {
            delegate.getStereotypeContainer().addStereotypeNamed(name, delegate.getProfileName());
        } else {
            StereotypeTask cmd = new StereotypeTask(this, name);
            DiagramElement2 de = array[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder stereotypes = (ProxyValueHolder)delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd, de, stereotypes, tracker);
        }
    }

    /**
     * Calls removeStereotypeNamed, whereas removeEffect calls removeByName. Both do nothing when
     * there is no container.
     */
    public void unapplyStereotypeNamed(String name) {
        StereotypeList list = delegate.getStereotypeContainer();
        if (list != null) {
            list.removeStereotypeNamed(name);
        }
    }

    /**
     * Calls hasStereotype rather than containsName, and returns false when there is no container.
     */
    public boolean hasStereotypeNamed(String name) {
        StereotypeList list = delegate.getStereotypeContainer();
        if (list == null)
            return false;
        return list.hasStereotype(name);
    }

    /**
     * Calls stereotypeCount rather than size, and returns zero when there is no container.
     */
    public int getStereotypeNameCount() {
        StereotypeList list = delegate.getStereotypeContainer();
        if (list == null)
            return 0;
        return list.stereotypeCount();
    }

    /**
     * Same null and empty rules as getStereotypeNames, but fed by stereotypeArray. It gives null
     * with no container and an empty array when stereotypeArray is null.
     */
    public String[] getStereotypeNameArray() {
        StereotypeList list = delegate.getStereotypeContainer();
        if (list == null)
            return null;
        ModelNode2[] array = list.stereotypeArray();
        int count = array == null ? 0 : array.length;
        String[] element = new String[count];
        for (int i = 0; i < count; i++) {
            element[i] = array[i].getName();
        }
        return element;
    }

    public Iterator stereotypeNameIterator() {
        StereotypeList container = delegate.getStereotypeContainer();
        if (container == null) {
            return EmptyIterator.INSTANCE;
        }
        return new StereotypeIterator(container.iterator());
    }

    /**
     * Same source as getRelatedElementIterator; a stereotype container must exist.
     */
    public Iterator getAppliedStereotypeIterator() {
        return new ElementIterator(delegate.getStereotypeContainer().stereotypeIterator());
    }

    /**
     * Same conversion as getRelatedElements: null passes through, otherwise one descriptor per
     * node.
     */
    public ClassifierDescriptor[] getStereotypeArray() {
        ModelNode2[] array = delegate.getStereotypeContainer().stereotypeArray();
        if (array == null)
            return null;
        int count = array.length;
        ClassifierDescriptor[] element = new ClassifierDescriptor[count];
        for (int i = 0; i < count; i++) {
            element[i] = (ClassifierDescriptor)create(array[i]);
        }
        return element;
    }

    /**
     * A non-null value must be an OwnerWrapper, whose element field is stored as the node's tagged
     * values; any other Namespace2 throws ClassCastException. Null clears the value. The cast only
     * gives the null a static type, so the TaggedValueList form of setTaggedValues is the one
     * called.
     */
    @Override
    public void setDiagram(Namespace2 value) {
        checkModifiable();
        if (value != null) {
            delegate.setTaggedValues(((OwnerWrapper) value).element);
        } else {
            delegate.setTaggedValues((TaggedValueList)null);
        }
    }

    /**
     * Reads the stored tagged values and wraps them with create, cast to Namespace2.
     */
    @Override
    public Namespace2 getDiagram() {
        return (Namespace2)create(delegate.getTaggedValues());
    }

    /**
     * Passes the int through unchanged to setQualityScore, with no range check here;
     * getQualityScore reads the delegate's score back.
     */
    public void setOrdering(int value) {
        checkModifiable();
        delegate.setQualityScore(value);
    }

    @Override
    public int getQualityScore() {
        return delegate.getQualityScore();
    }

    /**
     * Passes the string through unchanged to setQualityReason; getQualityReason returns the
     * delegate's value.
     */
    public void setQualifier(String value) {
        checkModifiable();
        delegate.setQualityReason(value);
    }

    @Override
    public String getQualityReason() {
        return delegate.getQualityReason();
    }

    /**
     * Adds to the delegate's comments collection, which is separate from the NOTE children above.
     * Unlike the child-list methods, it makes no checkModifiable call.
     */
    public void addConstraint(Comment element) {
        delegate.getComments().add(((ModelElement48)element).getModel2());
    }

    public void removeConstraint(Comment element) {
        delegate.getComments().remove(((ModelElement48)element).getModel2());
    }

    /**
     * The index goes to the comments collection's get, and the node is wrapped by create.
     */
    public Comment getConstraint(int index) {
        return (Comment)create(delegate.getComments().get(index));
    }

    /**
     * Fetches the element at the index first, then removes that element's node through
     * removeConstraint.
     */
    public void removeConstraintAt(int index) {
        removeConstraint(getConstraint(index));
    }

    /**
     * Size of the same comments collection that getConstraint indexes.
     */
    public int getConstraintCount() {
        return delegate.getComments().size();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(delegate.getComments().iterator());
    }

    /**
     * Null from getElements gives null; otherwise one Comment per node in collection order.
     */
    public Comment[] getConstraints() {
        ModelNode2[] array = delegate.getComments().getElements();
        if (array == null)
            return null;
        int count = array.length;
        Comment[] element = new Comment[count];
        for (int i = 0; i < count; i++) {
            element[i] = (Comment)create(array[i]);
        }
        return element;
    }

    /**
     * Writes the plain documentation. setTransitFrom2 writes a different delegate field, so the
     * two setters and their getters form separate pairs.
     */
    @Override
    public void setDocumentation(String value) {
        checkModifiable();
        delegate.setPlainDocumentation(value);
    }

    @Override
    public String getDocumentation() {
        return delegate.getPlainDocumentation();
    }

    /**
     * Stored with the delegate's setDocumentation. getTransitFrom reads it back, and
     * getDocumentationValue reads it with its boolean passed straight through.
     */
    @Override
    public void setTransitFrom2(String value) {
        checkModifiable();
        delegate.setDocumentation(value);
    }

    @Override
    public String getTransitFrom() {
        return delegate.getDocumentation();
    }

    @Override
    public String getDocumentationValue(boolean value) {
        return delegate.getDocumentation(value);
    }

    /**
     * The property list is the delegate's voices collection, edited here without checkModifiable.
     * The argument is unwrapped through ModelElement48.
     */
    public void addProperty(Constraint2 element) {
        delegate.getVoices().add(((ModelElement48)element).getModel2());
    }

    public void removeProperty(Constraint2 element) {
        delegate.getVoices().remove(((ModelElement48)element).getModel2());
    }

    /**
     * The index goes to the voices collection's get, and the result is cast to Constraint2.
     */
    public Constraint2 getProperty(int index) {
        return (Constraint2)create(delegate.getVoices().get(index));
    }

    /**
     * Resolves the index to a Constraint2 first, then removes it by element.
     */
    public void removePropertyAt(int index) {
        removeProperty(getProperty(index));
    }

    public int getPropertyCount() {
        return delegate.getVoices().size();
    }

    public Iterator propertyIterator() {
        return new ElementIterator(delegate.getVoices().iterator());
    }

    /**
     * Null from getElements gives null; otherwise one Constraint2 per voice node.
     */
    public Constraint2[] getProperties10() {
        ModelNode2[] array = delegate.getVoices().getElements();
        if (array == null)
            return null;
        int count = array.length;
        Constraint2[] element = new Constraint2[count];
        for (int i = 0; i < count; i++) {
            element[i] = (Constraint2)create(array[i]);
        }
        return element;
    }

    /**
     * Connectors live in the delegate's references collection, which is also edited without
     * checkModifiable.
     */
    public void addConnector(Dependency element) {
        delegate.getReferences().add(((ModelElement48)element).getModel2());
    }

    public void removeConnector(Dependency element) {
        delegate.getReferences().remove(((ModelElement48)element).getModel2());
    }

    /**
     * The index goes to the references collection's get, and the result is cast to Dependency.
     */
    public Dependency getConnector(int index) {
        return (Dependency)create(delegate.getReferences().get(index));
    }

    public void removeConnectorAt(int index) {
        removeConnector(getConnector(index));
    }

    public int getConnectorCount() {
        return delegate.getReferences().size();
    }

    public Iterator connectorIterator() {
        return new ElementIterator(delegate.getReferences().iterator());
    }

    /**
     * Same conversion as the other collection readers, over references.
     */
    public Dependency[] getConnectors() {
        ModelNode2[] array = delegate.getReferences().getElements();
        if (array == null)
            return null;
        int count = array.length;
        Dependency[] element = new Dependency[count];
        for (int i = 0; i < count; i++) {
            element[i] = (Dependency)create(array[i]);
        }
        return element;
    }

    /**
     * Stored through the delegate's setTransitFrom. getVisibility reads it with the delegate's
     * getTransitFrom, not with this class's getTransitFrom, which returns documentation.
     */
    public void setVisibility(String value) {
        checkModifiable();
        delegate.setTransitFrom(value);
    }

    public String getVisibility() {
        return delegate.getTransitFrom();
    }

    /**
     * Stored through the delegate's setTransitTo and read back by getRole.
     */
    public void setRole(String value) {
        checkModifiable();
        delegate.setTransitTo(value);
    }

    public String getRole() {
        return delegate.getTransitTo();
    }

    /**
     * A non-null value must be a ModelElementWrapper6, and its element is stored through
     * setPmStatus. Null clears the field with a typed null.
     */
    public void setPort(Classifier3 value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmStatus(((ModelElementWrapper6)value).element);
        } else {
            delegate.setPmStatus((PmStatus)null);
        }
    }

    /**
     * Wraps the delegate's PmStatus value with create and casts it to Classifier3.
     */
    public Classifier3 getPort() {
        return (Classifier3)create(delegate.getPmStatus());
    }

    /**
     * A non-null value must be a TriggerImpl, and its element is stored through setPmDifficulty.
     * Null clears the field.
     */
    public void setTrigger(Classifier2 value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmDifficulty(((TriggerImpl)value).element);
        } else {
            delegate.setPmDifficulty((PmDifficulty)null);
        }
    }

    public Classifier2 getTrigger() {
        return (Classifier2)create(delegate.getPmDifficulty());
    }

    /**
     * A non-null value must be an AssociationImpl, and its element is stored through
     * setPmPriority. Null clears the field.
     */
    public void setParameter(ModelElementHolder value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmPriority(((AssociationImpl)value).element);
        } else {
            delegate.setPmPriority((PmPriority)null);
        }
    }

    public ModelElementHolder getParameter() {
        return (ModelElementHolder)create(delegate.getPmPriority());
    }

    /**
     * A non-null value must be a BehaviorAdapter, and its element is stored through setPmVersion.
     * Null clears the field.
     */
    public void setInitialValue(Behavior2 value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmVersion(((BehaviorAdapter)value).element);
        } else {
            delegate.setPmVersion((PmVersion)null);
        }
    }

    public Behavior2 getInitialValue() {
        return (Behavior2)create(delegate.getPmVersion());
    }

    /**
     * A non-null value must be an ElementWrapper, and its element is stored through
     * setPmIteration. Null clears the field.
     */
    public void setTypeRef(Association4 value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmIteration(((ElementWrapper)value).element);
        } else {
            delegate.setPmIteration((PmIteration)null);
        }
    }

    public Association4 getTypeRef() {
        return (Association4)create(delegate.getPmIteration());
    }

    /**
     * A non-null value must be an AssociationWrapper, and its element is stored through
     * setPmPhase. Null clears the field.
     */
    public void setSignal(Operation2 value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmPhase(((AssociationWrapper)value).element);
        } else {
            delegate.setPmPhase((PmPhase)null);
        }
    }

    public Operation2 getSignal() {
        return (Operation2)create(delegate.getPmPhase());
    }

    /**
     * A non-null value must be an AssociationElementProxy, and its element is stored through
     * setPmDiscipline. Null clears the field.
     */
    public void setEvent(AssociationElement value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmDiscipline(((AssociationElementProxy)value).element);
        } else {
            delegate.setPmDiscipline((PmDiscipline)null);
        }
    }

    public AssociationElement getEvent() {
        return (AssociationElement)create(delegate.getPmDiscipline());
    }

    /**
     * The string goes unchanged to setPmAuthor; getDescription reads it back through getPmAuthor.
     */
    public void setDescription(String value) {
        checkModifiable();
        delegate.setPmAuthor(value);
    }

    public String getDescription() {
        return delegate.getPmAuthor();
    }

    /**
     * The string goes unchanged to setPmCreateDateTime; no parsing or format check happens here.
     */
    public void setSummary(String value) {
        checkModifiable();
        delegate.setPmCreateDateTime(value);
    }

    public String getSummary() {
        return delegate.getPmCreateDateTime();
    }

    /**
     * The string goes unchanged to setPmLastModified, with no format check here.
     */
    public void setRationale(String value) {
        checkModifiable();
        delegate.setPmLastModified(value);
    }

    public String getRationale() {
        return delegate.getPmLastModified();
    }

    /**
     * The string goes unchanged to setUserID; getHint reads it back through getUserID.
     */
    public void setHint(String value) {
        checkModifiable();
        delegate.setUserID(value);
    }

    public String getHint() {
        return delegate.getUserID();
    }

    /**
     * The int goes unchanged to setUserIDLastNumericValue, with no range check here; getSequence
     * reads it back.
     */
    public void setSequence(int value) {
        checkModifiable();
        delegate.setUserIDLastNumericValue(value);
    }

    public int getSequence() {
        return delegate.getUserIDLastNumericValue();
    }
}
