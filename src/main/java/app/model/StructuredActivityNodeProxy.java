/*
 * Wraps one activity-model node and exposes its contents through typed accessors. The constructor
 * casts the node to ActivityElement2, and every method reads or changes that node. Most of the
 * class repeats one pattern per child-type string: add, remove, index lookup, bulk set, count,
 * iterate, array, create and find-by-name. Each of these delegates to the node's typed-child
 * operations and passes the results through the inherited create, which turns model nodes into
 * wrapper objects. Further sections forward relationship lists, stereotypes, documentation, scalar
 * attributes and list-valued properties to the same node. Most mutating methods call
 * checkModifiable before touching the node.
 */
package app.model;

import java.util.Iterator;

public class StructuredActivityNodeProxy extends ModelElement48 implements ModelElement9 {

    // model representation
    protected final ActivityElement2 activityElement;

    /**
     * The cast happens at construction, so handing in any ModelNode2 that is not an
     * ActivityElement2 fails here with a ClassCastException rather than on a later call; the field
     * is final, so one proxy always stays bound to the same node.
     */
    public StructuredActivityNodeProxy(ModelNode2 modelElement) {
        activityElement = (ActivityElement2) modelElement;
    }

    /**
     * Returns the wrapped node itself. The add and remove methods below call the same method on
     * their arguments, after casting them to ModelElement48, to reach the nodes they pass to the
     * model.
     */
    @Override
    public ModelNode2 getModel2() {
        return activityElement;
    }

    /**
     * checkModifiable runs before the argument is touched. The swimlane is then cast to
     * ModelElement48 to get its node, so a wrapper that does not extend ModelElement48 fails with
     * ClassCastException, and a null argument fails with NullPointerException on the getModel2
     * call.
     */
    public void addGroup1(ActivityPartition swimlane) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) swimlane).getModel2());
    }

    /**
     * Mirrors addGroup1: the same modifiable check, the same cast through ModelElement48, and the
     * same failure on a null argument.
     */
    public void removeGroup1(ActivityPartition swimlane) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) swimlane).getModel2());
    }

    /**
     * The index is passed together with the type string "ActivitySwimlane2", so it selects among
     * children requested by that type; with countGroup1() returning 3, the indexes used here are 0
     * to 2. The raw node is handed to create and the result is cast to ActivityPartition.
     */
    public ActivityPartition getGroup1At(int index) {
        return (ActivityPartition) create(activityElement.getChild("ActivitySwimlane2", index));
    }

    /**
     * Resolves the index to a wrapper through getGroup1At and then removes it through
     * removeGroup1, so checkModifiable runs twice and the index follows the same typed ordering as
     * getGroup1At.
     */
    public void removeGroup1At(int index) {
        checkModifiable();
        removeGroup1(getGroup1At(index));
    }

    /**
     * Collects the nodes of the given wrappers into a new ElementList3 in array order and hands
     * that list to setChildren. A null array is treated like a zero-length one, so setChildren
     * then receives an empty list; a null entry inside the array fails with NullPointerException
     * before setChildren is reached.
     */
    public void setGroup1(ActivityPartition[] swimlanes) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = swimlanes == null ? 0 : swimlanes.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) swimlanes[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    /**
     * Uses the same type string as every other group-1 method; if the string changes, all ten
     * methods of the group must change with it or counts and lookups stop agreeing.
     */
    public int countGroup1() {
        return activityElement.countChildren("ActivitySwimlane2");
    }

    /**
     * Wraps the node's typed child iterator in ElementIterator, the adapter this class uses for
     * every iterator it hands out over model nodes.
     */
    public Iterator iteratorGroup1() {
        return new ElementIterator(activityElement.childIteratorOfType("ActivitySwimlane2"));
    }

    /**
     * Returns null, not an empty array, when the node reports no child array. Otherwise each node
     * is passed through create and cast, so two matching children yield a two-element
     * ActivityPartition array in the same order.
     */
    public ActivityPartition[] arrayGroup1() {
        ModelNode2[] members = activityElement.getChildArrayOfType("ActivitySwimlane2");
        if(members == null)
            return null;
        int length = members.length;
        ActivityPartition[] array = new ActivityPartition[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ActivityPartition) create(members[i]);
        }
        return array;
    }

    /**
     * Creates a new "ActivitySwimlane2" child on every call and returns its wrapper, so two calls
     * add two children. Because it changes the model, it runs checkModifiable first.
     */
    public ActivityPartition getGroup1() {
        checkModifiable();
        return (ActivityPartition) create(activityElement.createChild("ActivitySwimlane2"));
    }

    /**
     * Finds a child by type and name and passes whatever findChild returns directly to create, so
     * the result on a missing name is whatever create makes of that value.
     */
    public ActivityPartition getGroup1ByName(String name) {
        return (ActivityPartition) create(activityElement.findChild("ActivitySwimlane2", name));
    }

    /**
     * Group 2 repeats the group-1 pattern with the type string "InterruptibleActivityRegion" and
     * ExtendedModelElement5 as the wrapper type. The argument is still unwrapped through
     * ModelElement48, so the ExtendedModelElement5 passed in must extend ModelElement48 as well.
     */
    public void addGroup2(ExtendedModelElement5 region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup2(ExtendedModelElement5 region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    /**
     * The index counts among children fetched with "InterruptibleActivityRegion", the same string
     * that countGroup2 uses, so valid indexes run from 0 to countGroup2() minus one.
     */
    public ExtendedModelElement5 getGroup2At(int index) {
        return (ExtendedModelElement5) create(activityElement.getChild("InterruptibleActivityRegion", index));
    }

    public void removeGroup2At(int index) {
        checkModifiable();
        removeGroup2(getGroup2At(index));
    }

    /**
     * As in setGroup1, the nodes go to setChildren in array order, and a null array becomes an
     * empty list.
     */
    public void setGroup2(ExtendedModelElement5[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup2() {
        return activityElement.countChildren("InterruptibleActivityRegion");
    }

    public Iterator iteratorGroup2() {
        return new ElementIterator(activityElement.childIteratorOfType("InterruptibleActivityRegion"));
    }

    public ExtendedModelElement5[] arrayGroup2() {
        ModelNode2[] members = activityElement.getChildArrayOfType("InterruptibleActivityRegion");
        if(members == null)
            return null;
        int length = members.length;
        ExtendedModelElement5[] array = new ExtendedModelElement5[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ExtendedModelElement5) create(members[i]);
        }
        return array;
    }

    /**
     * Creates a new child on each call rather than returning an existing one, which is why it
     * calls checkModifiable like the other mutators.
     */
    public ExtendedModelElement5 getGroup2() {
        checkModifiable();
        return (ExtendedModelElement5) create(activityElement.createChild("InterruptibleActivityRegion"));
    }

    public ExtendedModelElement5 getGroup2ByName(String name) {
        return (ExtendedModelElement5) create(activityElement.findChild("InterruptibleActivityRegion", name));
    }

    /**
     * Group 3 applies the same pattern to children of type "ConditionalNode", wrapped as
     * ConditionalNode; add and remove cast their argument to ModelElement48 to reach its node.
     */
    public void addGroup3(ConditionalNode region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup3(ConditionalNode region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    /**
     * create receives the node found at this typed index, and its result is cast to
     * ConditionalNode, so create must produce a ConditionalNode wrapper for nodes of this type or
     * the cast fails.
     */
    public ConditionalNode getGroup3At(int index) {
        return (ConditionalNode) create(activityElement.getChild("ConditionalNode", index));
    }

    public void removeGroup3At(int index) {
        checkModifiable();
        removeGroup3(getGroup3At(index));
    }

    public void setGroup3(ConditionalNode[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup3() {
        return activityElement.countChildren("ConditionalNode");
    }

    public Iterator iteratorGroup3() {
        return new ElementIterator(activityElement.childIteratorOfType("ConditionalNode"));
    }

    /**
     * A null array from the node is returned as null; callers must handle that separately from an
     * empty array.
     */
    public ConditionalNode[] arrayGroup3() {
        ModelNode2[] members = activityElement.getChildArrayOfType("ConditionalNode");
        if(members == null)
            return null;
        int length = members.length;
        ConditionalNode[] array = new ConditionalNode[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ConditionalNode) create(members[i]);
        }
        return array;
    }

    public ConditionalNode getGroup3() {
        checkModifiable();
        return (ConditionalNode) create(activityElement.createChild("ConditionalNode"));
    }

    public ConditionalNode getGroup3ByName(String name) {
        return (ConditionalNode) create(activityElement.findChild("ConditionalNode", name));
    }

    /**
     * Group 4 handles children of type "LoopNode", exposed as ModelElement16. Every method of the
     * group uses that string, and add and remove reach the argument's node through ModelElement48.
     */
    public void addGroup4(ModelElement16 region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup4(ModelElement16 region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    public ModelElement16 getGroup4At(int index) {
        return (ModelElement16) create(activityElement.getChild("LoopNode", index));
    }

    /**
     * Goes through getGroup4At and removeGroup4, so removal by index matches the ordering that
     * getGroup4At and arrayGroup4 report.
     */
    public void removeGroup4At(int index) {
        checkModifiable();
        removeGroup4(getGroup4At(index));
    }

    public void setGroup4(ModelElement16[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup4() {
        return activityElement.countChildren("LoopNode");
    }

    public Iterator iteratorGroup4() {
        return new ElementIterator(activityElement.childIteratorOfType("LoopNode"));
    }

    /**
     * Builds a fresh ModelElement16 array on each call by wrapping every node through create; a
     * null node array gives null back.
     */
    public ModelElement16[] arrayGroup4() {
        ModelNode2[] members = activityElement.getChildArrayOfType("LoopNode");
        if(members == null)
            return null;
        int length = members.length;
        ModelElement16[] array = new ModelElement16[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ModelElement16) create(members[i]);
        }
        return array;
    }

    public ModelElement16 getGroup4() {
        checkModifiable();
        return (ModelElement16) create(activityElement.createChild("LoopNode"));
    }

    public ModelElement16 getGroup4ByName(String name) {
        return (ModelElement16) create(activityElement.findChild("LoopNode", name));
    }

    /**
     * Group 5 covers "SequenceNode" children with SequenceNode as the wrapper type, following the
     * same add, remove, lookup, set, count, iterate, array, create and find-by-name layout as
     * group 1.
     */
    public void addGroup5(SequenceNode region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup5(SequenceNode region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    public SequenceNode getGroup5At(int index) {
        return (SequenceNode) create(activityElement.getChild("SequenceNode", index));
    }

    public void removeGroup5At(int index) {
        checkModifiable();
        removeGroup5(getGroup5At(index));
    }

    /**
     * Nodes are collected in the order of the given array; a null array gives setChildren an empty
     * ElementList3.
     */
    public void setGroup5(SequenceNode[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup5() {
        return activityElement.countChildren("SequenceNode");
    }

    public Iterator iteratorGroup5() {
        return new ElementIterator(activityElement.childIteratorOfType("SequenceNode"));
    }

    public SequenceNode[] arrayGroup5() {
        ModelNode2[] members = activityElement.getChildArrayOfType("SequenceNode");
        if(members == null)
            return null;
        int length = members.length;
        SequenceNode[] array = new SequenceNode[length];
        for (int i = 0; i < length; i++) {
            array[i] = (SequenceNode) create(members[i]);
        }
        return array;
    }

    public SequenceNode getGroup5() {
        checkModifiable();
        return (SequenceNode) create(activityElement.createChild("SequenceNode"));
    }

    /**
     * Name lookup is limited to children of type "SequenceNode" because that string is passed to
     * findChild alongside the name.
     */
    public SequenceNode getGroup5ByName(String name) {
        return (SequenceNode) create(activityElement.findChild("SequenceNode", name));
    }

    /**
     * Group 6 covers "StructuredActivityNode" children with ModelElement9 as the wrapper type, the
     * same interface this class implements. An instance of this class is therefore accepted here,
     * since it also extends ModelElement48 as the cast requires.
     */
    public void addGroup6(ModelElement9 node) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) node).getModel2());
    }

    public void removeGroup6(ModelElement9 node) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) node).getModel2());
    }

    /**
     * The typed child is wrapped through create and cast to ModelElement9, so each child of this
     * type must come back as a ModelElement9 wrapper.
     */
    public ModelElement9 getGroup6At(int index) {
        return (ModelElement9) create(activityElement.getChild("StructuredActivityNode", index));
    }

    public void removeGroup6At(int index) {
        checkModifiable();
        removeGroup6(getGroup6At(index));
    }

    public void setGroup6(ModelElement9[] nodes) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) nodes[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup6() {
        return activityElement.countChildren("StructuredActivityNode");
    }

    public Iterator iteratorGroup6() {
        return new ElementIterator(activityElement.childIteratorOfType("StructuredActivityNode"));
    }

    public ModelElement9[] arrayGroup6() {
        ModelNode2[] members = activityElement.getChildArrayOfType("StructuredActivityNode");
        if(members == null)
            return null;
        int length = members.length;
        ModelElement9[] array = new ModelElement9[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ModelElement9) create(members[i]);
        }
        return array;
    }

    /**
     * Each call creates another "StructuredActivityNode" child of this node and returns it
     * wrapped.
     */
    public ModelElement9 getGroup6() {
        checkModifiable();
        return (ModelElement9) create(activityElement.createChild("StructuredActivityNode"));
    }

    public ModelElement9 getGroup6ByName(String name) {
        return (ModelElement9) create(activityElement.findChild("StructuredActivityNode", name));
    }

    /**
     * Group 7 handles "ActivityAction" children through the ActivityAction wrapper type; the
     * parameter names change from region to action and node here, but the code is the same
     * pattern.
     */
    public void addGroup7(ActivityAction action) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) action).getModel2());
    }

    public void removeGroup7(ActivityAction action) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) action).getModel2());
    }

    public ActivityAction getGroup7At(int index) {
        return (ActivityAction) create(activityElement.getChild("ActivityAction", index));
    }

    /**
     * Two-step removal: the wrapper is fetched by typed index, then removed by node through
     * removeGroup7.
     */
    public void removeGroup7At(int index) {
        checkModifiable();
        removeGroup7(getGroup7At(index));
    }

    public void setGroup7(ActivityAction[] nodes) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) nodes[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup7() {
        return activityElement.countChildren("ActivityAction");
    }

    public Iterator iteratorGroup7() {
        return new ElementIterator(activityElement.childIteratorOfType("ActivityAction"));
    }

    /**
     * Returns null when the node has no array for this type; otherwise the array length equals the
     * number of nodes returned.
     */
    public ActivityAction[] arrayGroup7() {
        ModelNode2[] members = activityElement.getChildArrayOfType("ActivityAction");
        if(members == null)
            return null;
        int length = members.length;
        ActivityAction[] array = new ActivityAction[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ActivityAction) create(members[i]);
        }
        return array;
    }

    public ActivityAction getGroup7() {
        checkModifiable();
        return (ActivityAction) create(activityElement.createChild("ActivityAction"));
    }

    public ActivityAction getGroup7ByName(String name) {
        return (ActivityAction) create(activityElement.findChild("ActivityAction", name));
    }

    /**
     * Group 8 covers "ActivityFinalNode" children with ActivityFinalNode as the wrapper type;
     * every method in the group must keep using that exact string.
     */
    public void addGroup8(ActivityFinalNode node) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) node).getModel2());
    }

    public void removeGroup8(ActivityFinalNode node) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) node).getModel2());
    }

    public ActivityFinalNode getGroup8At(int index) {
        return (ActivityFinalNode) create(activityElement.getChild("ActivityFinalNode", index));
    }

    public void removeGroup8At(int index) {
        checkModifiable();
        removeGroup8(getGroup8At(index));
    }

    /**
     * Each given wrapper is unwrapped through ModelElement48 into the list that setChildren
     * receives; a null array yields an empty list.
     */
    public void setGroup8(ActivityFinalNode[] nodes) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) nodes[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup8() {
        return activityElement.countChildren("ActivityFinalNode");
    }

    public Iterator iteratorGroup8() {
        return new ElementIterator(activityElement.childIteratorOfType("ActivityFinalNode"));
    }

    public ActivityFinalNode[] arrayGroup8() {
        ModelNode2[] members = activityElement.getChildArrayOfType("ActivityFinalNode");
        if(members == null)
            return null;
        int length = members.length;
        ActivityFinalNode[] array = new ActivityFinalNode[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ActivityFinalNode) create(members[i]);
        }
        return array;
    }

    /**
     * Creates a new "ActivityFinalNode" child on every call; callers who want an existing one
     * should use getGroup8At or getGroup8ByName.
     */
    public ActivityFinalNode getGroup8() {
        checkModifiable();
        return (ActivityFinalNode) create(activityElement.createChild("ActivityFinalNode"));
    }

    public ActivityFinalNode getGroup8ByName(String name) {
        return (ActivityFinalNode) create(activityElement.findChild("ActivityFinalNode", name));
    }

    /**
     * Group 9 applies the pattern to "DecisionNode" children, wrapped as DecisionNode; add and
     * remove both run checkModifiable before casting the argument.
     */
    public void addGroup9(DecisionNode region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup9(DecisionNode region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    /**
     * The index is resolved within children fetched with "DecisionNode", matching countGroup9 and
     * arrayGroup9.
     */
    public DecisionNode getGroup9At(int index) {
        return (DecisionNode) create(activityElement.getChild("DecisionNode", index));
    }

    public void removeGroup9At(int index) {
        checkModifiable();
        removeGroup9(getGroup9At(index));
    }

    public void setGroup9(DecisionNode[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup9() {
        return activityElement.countChildren("DecisionNode");
    }

    public Iterator iteratorGroup9() {
        return new ElementIterator(activityElement.childIteratorOfType("DecisionNode"));
    }

    /**
     * Wraps each DecisionNode node through create, preserving order; a null node array comes back
     * as null.
     */
    public DecisionNode[] arrayGroup9() {
        ModelNode2[] members = activityElement.getChildArrayOfType("DecisionNode");
        if(members == null)
            return null;
        int length = members.length;
        DecisionNode[] array = new DecisionNode[length];
        for (int i = 0; i < length; i++) {
            array[i] = (DecisionNode) create(members[i]);
        }
        return array;
    }

    public DecisionNode getGroup9() {
        checkModifiable();
        return (DecisionNode) create(activityElement.createChild("DecisionNode"));
    }

    public DecisionNode getGroup9ByName(String name) {
        return (DecisionNode) create(activityElement.findChild("DecisionNode", name));
    }

    /**
     * Group 10 uses the type string "InitialNode" with SignalResultProperties as the wrapper type,
     * and each method of the group passes that same string to the node.
     */
    public void addGroup10(SignalResultProperties region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup10(SignalResultProperties region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    public SignalResultProperties getGroup10At(int index) {
        return (SignalResultProperties) create(activityElement.getChild("InitialNode", index));
    }

    public void removeGroup10At(int index) {
        checkModifiable();
        removeGroup10(getGroup10At(index));
    }

    /**
     * The list sent to setChildren holds the arguments' nodes in order, and a null array produces
     * an empty list.
     */
    public void setGroup10(SignalResultProperties[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup10() {
        return activityElement.countChildren("InitialNode");
    }

    public Iterator iteratorGroup10() {
        return new ElementIterator(activityElement.childIteratorOfType("InitialNode"));
    }

    public SignalResultProperties[] arrayGroup10() {
        ModelNode2[] members = activityElement.getChildArrayOfType("InitialNode");
        if(members == null)
            return null;
        int length = members.length;
        SignalResultProperties[] array = new SignalResultProperties[length];
        for (int i = 0; i < length; i++) {
            array[i] = (SignalResultProperties) create(members[i]);
        }
        return array;
    }

    /**
     * Creates an "InitialNode" child and casts its wrapper to SignalResultProperties.
     */
    public SignalResultProperties getGroup10() {
        checkModifiable();
        return (SignalResultProperties) create(activityElement.createChild("InitialNode"));
    }

    public SignalResultProperties getGroup10ByName(String name) {
        return (SignalResultProperties) create(activityElement.findChild("InitialNode", name));
    }

    /**
     * Group 11 handles "MergeNode" children, exposed as Element2, in the same shape as the groups
     * above.
     */
    public void addGroup11(Element2 region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup11(Element2 region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    /**
     * The node found under "MergeNode" at this typed index is wrapped through create and cast to
     * Element2.
     */
    public Element2 getGroup11At(int index) {
        return (Element2) create(activityElement.getChild("MergeNode", index));
    }

    public void removeGroup11At(int index) {
        checkModifiable();
        removeGroup11(getGroup11At(index));
    }

    public void setGroup11(Element2[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup11() {
        return activityElement.countChildren("MergeNode");
    }

    public Iterator iteratorGroup11() {
        return new ElementIterator(activityElement.childIteratorOfType("MergeNode"));
    }

    /**
     * Fresh Element2 array per call; null when the node supplies no array.
     */
    public Element2[] arrayGroup11() {
        ModelNode2[] members = activityElement.getChildArrayOfType("MergeNode");
        if(members == null)
            return null;
        int length = members.length;
        Element2[] array = new Element2[length];
        for (int i = 0; i < length; i++) {
            array[i] = (Element2) create(members[i]);
        }
        return array;
    }

    public Element2 getGroup11() {
        checkModifiable();
        return (Element2) create(activityElement.createChild("MergeNode"));
    }

    public Element2 getGroup11ByName(String name) {
        return (Element2) create(activityElement.findChild("MergeNode", name));
    }

    /**
     * Group 12 covers "ForkNode" children with ForkNode as the wrapper type; unwrapping the
     * argument still goes through ModelElement48.
     */
    public void addGroup12(ForkNode region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup12(ForkNode region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    public ForkNode getGroup12At(int index) {
        return (ForkNode) create(activityElement.getChild("ForkNode", index));
    }

    /**
     * The index is resolved to a wrapper first, so removal uses the same typed index that
     * getGroup12At accepts.
     */
    public void removeGroup12At(int index) {
        checkModifiable();
        removeGroup12(getGroup12At(index));
    }

    public void setGroup12(ForkNode[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup12() {
        return activityElement.countChildren("ForkNode");
    }

    public Iterator iteratorGroup12() {
        return new ElementIterator(activityElement.childIteratorOfType("ForkNode"));
    }

    public ForkNode[] arrayGroup12() {
        ModelNode2[] members = activityElement.getChildArrayOfType("ForkNode");
        if(members == null)
            return null;
        int length = members.length;
        ForkNode[] array = new ForkNode[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ForkNode) create(members[i]);
        }
        return array;
    }

    /**
     * Every call adds another "ForkNode" child, after the modifiable check.
     */
    public ForkNode getGroup12() {
        checkModifiable();
        return (ForkNode) create(activityElement.createChild("ForkNode"));
    }

    public ForkNode getGroup12ByName(String name) {
        return (ForkNode) create(activityElement.findChild("ForkNode", name));
    }

    /**
     * Group 13 uses the type string "JoinNode" with ElementProperties11 as the wrapper type; all
     * methods of the group share that string.
     */
    public void addGroup13(ElementProperties11 region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup13(ElementProperties11 region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    public ElementProperties11 getGroup13At(int index) {
        return (ElementProperties11) create(activityElement.getChild("JoinNode", index));
    }

    public void removeGroup13At(int index) {
        checkModifiable();
        removeGroup13(getGroup13At(index));
    }

    /**
     * Builds the ElementList3 from the arguments in order; a null array means an empty list is
     * passed to setChildren.
     */
    public void setGroup13(ElementProperties11[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup13() {
        return activityElement.countChildren("JoinNode");
    }

    public Iterator iteratorGroup13() {
        return new ElementIterator(activityElement.childIteratorOfType("JoinNode"));
    }

    public ElementProperties11[] arrayGroup13() {
        ModelNode2[] members = activityElement.getChildArrayOfType("JoinNode");
        if(members == null)
            return null;
        int length = members.length;
        ElementProperties11[] array = new ElementProperties11[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ElementProperties11) create(members[i]);
        }
        return array;
    }

    public ElementProperties11 getGroup13() {
        checkModifiable();
        return (ElementProperties11) create(activityElement.createChild("JoinNode"));
    }

    /**
     * Name lookup passes "JoinNode" with the name, so only children requested under that type are
     * searched.
     */
    public ElementProperties11 getGroup13ByName(String name) {
        return (ElementProperties11) create(activityElement.findChild("JoinNode", name));
    }

    /**
     * Group 14 applies the pattern to "FlowFinalNode" children, wrapped as FlowFinalNode.
     */
    public void addGroup14(FlowFinalNode region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup14(FlowFinalNode region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    /**
     * The node at this typed index is wrapped through create and cast to FlowFinalNode.
     */
    public FlowFinalNode getGroup14At(int index) {
        return (FlowFinalNode) create(activityElement.getChild("FlowFinalNode", index));
    }

    public void removeGroup14At(int index) {
        checkModifiable();
        removeGroup14(getGroup14At(index));
    }

    public void setGroup14(FlowFinalNode[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup14() {
        return activityElement.countChildren("FlowFinalNode");
    }

    public Iterator iteratorGroup14() {
        return new ElementIterator(activityElement.childIteratorOfType("FlowFinalNode"));
    }

    /**
     * A null array from the node is passed on as null; an array of n nodes gives n wrappers in the
     * same order.
     */
    public FlowFinalNode[] arrayGroup14() {
        ModelNode2[] members = activityElement.getChildArrayOfType("FlowFinalNode");
        if(members == null)
            return null;
        int length = members.length;
        FlowFinalNode[] array = new FlowFinalNode[length];
        for (int i = 0; i < length; i++) {
            array[i] = (FlowFinalNode) create(members[i]);
        }
        return array;
    }

    public FlowFinalNode getGroup14() {
        checkModifiable();
        return (FlowFinalNode) create(activityElement.createChild("FlowFinalNode"));
    }

    public FlowFinalNode getGroup14ByName(String name) {
        return (FlowFinalNode) create(activityElement.findChild("FlowFinalNode", name));
    }

    /**
     * Group 15 handles "SendSignalAction" children, exposed as ModelElementProperties2; add and
     * remove cast the argument to ModelElement48 to reach its node.
     */
    public void addGroup15(ModelElementProperties2 region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup15(ModelElementProperties2 region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    public ModelElementProperties2 getGroup15At(int index) {
        return (ModelElementProperties2) create(activityElement.getChild("SendSignalAction", index));
    }

    /**
     * Removal by index calls checkModifiable once here and again inside removeGroup15.
     */
    public void removeGroup15At(int index) {
        checkModifiable();
        removeGroup15(getGroup15At(index));
    }

    public void setGroup15(ModelElementProperties2[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup15() {
        return activityElement.countChildren("SendSignalAction");
    }

    public Iterator iteratorGroup15() {
        return new ElementIterator(activityElement.childIteratorOfType("SendSignalAction"));
    }

    public ModelElementProperties2[] arrayGroup15() {
        ModelNode2[] members = activityElement.getChildArrayOfType("SendSignalAction");
        if(members == null)
            return null;
        int length = members.length;
        ModelElementProperties2[] array = new ModelElementProperties2[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ModelElementProperties2) create(members[i]);
        }
        return array;
    }

    /**
     * Creates a new "SendSignalAction" child each time and returns it as ModelElementProperties2.
     */
    public ModelElementProperties2 getGroup15() {
        checkModifiable();
        return (ModelElementProperties2) create(activityElement.createChild("SendSignalAction"));
    }

    public ModelElementProperties2 getGroup15ByName(String name) {
        return (ModelElementProperties2) create(activityElement.findChild("SendSignalAction", name));
    }

    /**
     * Group 16 covers "ExpansionRegion" children with ExpansionRegion as the wrapper type, in the
     * same ten-method layout.
     */
    public void addGroup16(ExpansionRegion region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup16(ExpansionRegion region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    public ExpansionRegion getGroup16At(int index) {
        return (ExpansionRegion) create(activityElement.getChild("ExpansionRegion", index));
    }

    public void removeGroup16At(int index) {
        checkModifiable();
        removeGroup16(getGroup16At(index));
    }

    /**
     * The array is copied into an ElementList3 of nodes in order; a null array becomes an empty
     * list.
     */
    public void setGroup16(ExpansionRegion[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup16() {
        return activityElement.countChildren("ExpansionRegion");
    }

    public Iterator iteratorGroup16() {
        return new ElementIterator(activityElement.childIteratorOfType("ExpansionRegion"));
    }

    /**
     * Wraps every "ExpansionRegion" node through create; returns null when the node gives no
     * array.
     */
    public ExpansionRegion[] arrayGroup16() {
        ModelNode2[] members = activityElement.getChildArrayOfType("ExpansionRegion");
        if(members == null)
            return null;
        int length = members.length;
        ExpansionRegion[] array = new ExpansionRegion[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ExpansionRegion) create(members[i]);
        }
        return array;
    }

    public ExpansionRegion getGroup16() {
        checkModifiable();
        return (ExpansionRegion) create(activityElement.createChild("ExpansionRegion"));
    }

    public ExpansionRegion getGroup16ByName(String name) {
        return (ExpansionRegion) create(activityElement.findChild("ExpansionRegion", name));
    }

    /**
     * Group 17 applies the pattern to "AcceptEventAction" children, wrapped as AcceptEventAction.
     */
    public void addGroup17(AcceptEventAction region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup17(AcceptEventAction region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    /**
     * The index refers to the children fetched with "AcceptEventAction", consistent with
     * countGroup17.
     */
    public AcceptEventAction getGroup17At(int index) {
        return (AcceptEventAction) create(activityElement.getChild("AcceptEventAction", index));
    }

    public void removeGroup17At(int index) {
        checkModifiable();
        removeGroup17(getGroup17At(index));
    }

    public void setGroup17(AcceptEventAction[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup17() {
        return activityElement.countChildren("AcceptEventAction");
    }

    public Iterator iteratorGroup17() {
        return new ElementIterator(activityElement.childIteratorOfType("AcceptEventAction"));
    }

    public AcceptEventAction[] arrayGroup17() {
        ModelNode2[] members = activityElement.getChildArrayOfType("AcceptEventAction");
        if(members == null)
            return null;
        int length = members.length;
        AcceptEventAction[] array = new AcceptEventAction[length];
        for (int i = 0; i < length; i++) {
            array[i] = (AcceptEventAction) create(members[i]);
        }
        return array;
    }

    /**
     * Each call creates an additional "AcceptEventAction" child.
     */
    public AcceptEventAction getGroup17() {
        checkModifiable();
        return (AcceptEventAction) create(activityElement.createChild("AcceptEventAction"));
    }

    public AcceptEventAction getGroup17ByName(String name) {
        return (AcceptEventAction) create(activityElement.findChild("AcceptEventAction", name));
    }

    /**
     * Group 18 uses the type string "ObjectNode" with ElementProperties2 as the wrapper type; each
     * method in the group repeats that string.
     */
    public void addGroup18(ElementProperties2 region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup18(ElementProperties2 region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    public ElementProperties2 getGroup18At(int index) {
        return (ElementProperties2) create(activityElement.getChild("ObjectNode", index));
    }

    public void removeGroup18At(int index) {
        checkModifiable();
        removeGroup18(getGroup18At(index));
    }

    /**
     * Nodes are collected in array order; a null array leads to an empty list for setChildren.
     */
    public void setGroup18(ElementProperties2[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup18() {
        return activityElement.countChildren("ObjectNode");
    }

    public Iterator iteratorGroup18() {
        return new ElementIterator(activityElement.childIteratorOfType("ObjectNode"));
    }

    public ElementProperties2[] arrayGroup18() {
        ModelNode2[] members = activityElement.getChildArrayOfType("ObjectNode");
        if(members == null)
            return null;
        int length = members.length;
        ElementProperties2[] array = new ElementProperties2[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ElementProperties2) create(members[i]);
        }
        return array;
    }

    public ElementProperties2 getGroup18() {
        checkModifiable();
        return (ElementProperties2) create(activityElement.createChild("ObjectNode"));
    }

    /**
     * Looks up by name among "ObjectNode" children and wraps whatever findChild returns.
     */
    public ElementProperties2 getGroup18ByName(String name) {
        return (ElementProperties2) create(activityElement.findChild("ObjectNode", name));
    }

    /**
     * Group 19 handles "CentralBufferNode" children, exposed as CentralBufferNode.
     */
    public void addGroup19(CentralBufferNode region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup19(CentralBufferNode region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    public CentralBufferNode getGroup19At(int index) {
        return (CentralBufferNode) create(activityElement.getChild("CentralBufferNode", index));
    }

    /**
     * Fetches by typed index and then removes by node, so the ordering matches getGroup19At.
     */
    public void removeGroup19At(int index) {
        checkModifiable();
        removeGroup19(getGroup19At(index));
    }

    public void setGroup19(CentralBufferNode[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup19() {
        return activityElement.countChildren("CentralBufferNode");
    }

    public Iterator iteratorGroup19() {
        return new ElementIterator(activityElement.childIteratorOfType("CentralBufferNode"));
    }

    /**
     * Returns a new CentralBufferNode array on each call, or null when the node has no array.
     */
    public CentralBufferNode[] arrayGroup19() {
        ModelNode2[] members = activityElement.getChildArrayOfType("CentralBufferNode");
        if(members == null)
            return null;
        int length = members.length;
        CentralBufferNode[] array = new CentralBufferNode[length];
        for (int i = 0; i < length; i++) {
            array[i] = (CentralBufferNode) create(members[i]);
        }
        return array;
    }

    public CentralBufferNode getGroup19() {
        checkModifiable();
        return (CentralBufferNode) create(activityElement.createChild("CentralBufferNode"));
    }

    public CentralBufferNode getGroup19ByName(String name) {
        return (CentralBufferNode) create(activityElement.findChild("CentralBufferNode", name));
    }

    /**
     * Group 20 covers "DataStoreNode" children with DataStoreNode as the wrapper type.
     */
    public void addGroup20(DataStoreNode region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup20(DataStoreNode region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    public DataStoreNode getGroup20At(int index) {
        return (DataStoreNode) create(activityElement.getChild("DataStoreNode", index));
    }

    public void removeGroup20At(int index) {
        checkModifiable();
        removeGroup20(getGroup20At(index));
    }

    /**
     * A null array is treated as empty; otherwise each wrapper's node goes into the list in order.
     */
    public void setGroup20(DataStoreNode[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup20() {
        return activityElement.countChildren("DataStoreNode");
    }

    public Iterator iteratorGroup20() {
        return new ElementIterator(activityElement.childIteratorOfType("DataStoreNode"));
    }

    public DataStoreNode[] arrayGroup20() {
        ModelNode2[] members = activityElement.getChildArrayOfType("DataStoreNode");
        if(members == null)
            return null;
        int length = members.length;
        DataStoreNode[] array = new DataStoreNode[length];
        for (int i = 0; i < length; i++) {
            array[i] = (DataStoreNode) create(members[i]);
        }
        return array;
    }

    /**
     * Creates a new "DataStoreNode" child on every call.
     */
    public DataStoreNode getGroup20() {
        checkModifiable();
        return (DataStoreNode) create(activityElement.createChild("DataStoreNode"));
    }

    public DataStoreNode getGroup20ByName(String name) {
        return (DataStoreNode) create(activityElement.findChild("DataStoreNode", name));
    }

    /**
     * Group 21 handles Note wrappers under the type string "NOTE", written in upper case; each
     * method of the group passes that same string.
     */
    public void addGroup21(Note region) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) region).getModel2());
    }

    public void removeGroup21(Note region) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) region).getModel2());
    }

    /**
     * The index is resolved among children fetched with "NOTE", the string countGroup21 uses.
     */
    public Note getGroup21At(int index) {
        return (Note) create(activityElement.getChild("NOTE", index));
    }

    public void removeGroup21At(int index) {
        checkModifiable();
        removeGroup21(getGroup21At(index));
    }

    public void setGroup21(Note[] regions) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = regions == null ? 0 : regions.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) regions[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup21() {
        return activityElement.countChildren("NOTE");
    }

    public Iterator iteratorGroup21() {
        return new ElementIterator(activityElement.childIteratorOfType("NOTE"));
    }

    /**
     * Wraps each "NOTE" node as a Note in order; a null node array gives null.
     */
    public Note[] arrayGroup21() {
        ModelNode2[] members = activityElement.getChildArrayOfType("NOTE");
        if(members == null)
            return null;
        int length = members.length;
        Note[] array = new Note[length];
        for (int i = 0; i < length; i++) {
            array[i] = (Note) create(members[i]);
        }
        return array;
    }

    public Note getGroup21() {
        checkModifiable();
        return (Note) create(activityElement.createChild("NOTE"));
    }

    public Note getGroup21ByName(String name) {
        return (Note) create(activityElement.findChild("NOTE", name));
    }

    /**
     * Group 22 applies the pattern to "ActivityEdgeConnector" children, wrapped as
     * ActivityEdgeConnector; the argument is unwrapped through ModelElement48.
     */
    public void addGroup22(ActivityEdgeConnector connector) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) connector).getModel2());
    }

    public void removeGroup22(ActivityEdgeConnector connector) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) connector).getModel2());
    }

    public ActivityEdgeConnector getGroup22At(int index) {
        return (ActivityEdgeConnector) create(activityElement.getChild("ActivityEdgeConnector", index));
    }

    public void removeGroup22At(int index) {
        checkModifiable();
        removeGroup22(getGroup22At(index));
    }

    /**
     * The connectors' nodes go to setChildren in order; a null array sends an empty list.
     */
    public void setGroup22(ActivityEdgeConnector[] connectors) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = connectors == null ? 0 : connectors.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) connectors[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup22() {
        return activityElement.countChildren("ActivityEdgeConnector");
    }

    public Iterator iteratorGroup22() {
        return new ElementIterator(activityElement.childIteratorOfType("ActivityEdgeConnector"));
    }

    public ActivityEdgeConnector[] arrayGroup22() {
        ModelNode2[] members = activityElement.getChildArrayOfType("ActivityEdgeConnector");
        if(members == null)
            return null;
        int length = members.length;
        ActivityEdgeConnector[] array = new ActivityEdgeConnector[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ActivityEdgeConnector) create(members[i]);
        }
        return array;
    }

    /**
     * Creates an "ActivityEdgeConnector" child on each call and returns its wrapper.
     */
    public ActivityEdgeConnector getGroup22() {
        checkModifiable();
        return (ActivityEdgeConnector) create(activityElement.createChild("ActivityEdgeConnector"));
    }

    public ActivityEdgeConnector getGroup22ByName(String name) {
        return (ActivityEdgeConnector) create(activityElement.findChild("ActivityEdgeConnector", name));
    }

    /**
     * Group 23 handles "InputPin" children, wrapped as InputPin, in the same layout as the groups
     * above.
     */
    public void addGroup23(InputPin input) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) input).getModel2());
    }

    public void removeGroup23(InputPin input) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) input).getModel2());
    }

    public InputPin getGroup23At(int index) {
        return (InputPin) create(activityElement.getChild("InputPin", index));
    }

    /**
     * Removes the pin found at this typed index, routing through getGroup23At and removeGroup23.
     */
    public void removeGroup23At(int index) {
        checkModifiable();
        removeGroup23(getGroup23At(index));
    }

    public void setGroup23(InputPin[] inputs) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = inputs == null ? 0 : inputs.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) inputs[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup23() {
        return activityElement.countChildren("InputPin");
    }

    public Iterator iteratorGroup23() {
        return new ElementIterator(activityElement.childIteratorOfType("InputPin"));
    }

    /**
     * Fresh InputPin array per call; null when the node supplies none.
     */
    public InputPin[] arrayGroup23() {
        ModelNode2[] members = activityElement.getChildArrayOfType("InputPin");
        if(members == null)
            return null;
        int length = members.length;
        InputPin[] array = new InputPin[length];
        for (int i = 0; i < length; i++) {
            array[i] = (InputPin) create(members[i]);
        }
        return array;
    }

    public InputPin getGroup23() {
        checkModifiable();
        return (InputPin) create(activityElement.createChild("InputPin"));
    }

    public InputPin getGroup23ByName(String name) {
        return (InputPin) create(activityElement.findChild("InputPin", name));
    }

    /**
     * Group 24 uses the type string "OutputPin" with ModelVocabulary as the wrapper type; every
     * method in the group uses that string.
     */
    public void addGroup24(ModelVocabulary output) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) output).getModel2());
    }

    public void removeGroup24(ModelVocabulary output) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) output).getModel2());
    }

    public ModelVocabulary getGroup24At(int index) {
        return (ModelVocabulary) create(activityElement.getChild("OutputPin", index));
    }

    public void removeGroup24At(int index) {
        checkModifiable();
        removeGroup24(getGroup24At(index));
    }

    /**
     * Collects the outputs' nodes in order for setChildren; a null array counts as empty.
     */
    public void setGroup24(ModelVocabulary[] outputs) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = outputs == null ? 0 : outputs.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) outputs[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup24() {
        return activityElement.countChildren("OutputPin");
    }

    public Iterator iteratorGroup24() {
        return new ElementIterator(activityElement.childIteratorOfType("OutputPin"));
    }

    public ModelVocabulary[] arrayGroup24() {
        ModelNode2[] members = activityElement.getChildArrayOfType("OutputPin");
        if(members == null)
            return null;
        int length = members.length;
        ModelVocabulary[] array = new ModelVocabulary[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ModelVocabulary) create(members[i]);
        }
        return array;
    }

    public ModelVocabulary getGroup24() {
        checkModifiable();
        return (ModelVocabulary) create(activityElement.createChild("OutputPin"));
    }

    /**
     * Searches "OutputPin" children by name and casts the wrapped result to ModelVocabulary.
     */
    public ModelVocabulary getGroup24ByName(String name) {
        return (ModelVocabulary) create(activityElement.findChild("OutputPin", name));
    }

    /**
     * Group 25, the last typed-child group, covers "ValuePin" children exposed as ProcessElement9.
     */
    public void addGroup25(ProcessElement9 pin) {
        checkModifiable();
        activityElement.addChild(((ModelElement48) pin).getModel2());
    }

    public void removeGroup25(ProcessElement9 pin) {
        checkModifiable();
        activityElement.removeChild(((ModelElement48) pin).getModel2());
    }

    public ProcessElement9 getGroup25At(int index) {
        return (ProcessElement9) create(activityElement.getChild("ValuePin", index));
    }

    public void removeGroup25At(int index) {
        checkModifiable();
        removeGroup25(getGroup25At(index));
    }

    /**
     * Same bulk-set rule: the pins are unwrapped in order, and a null array yields an empty list.
     */
    public void setGroup25(ProcessElement9[] pins) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int length = pins == null ? 0 : pins.length;
        for (int i = 0; i < length; i++) {
            elementList.add(((ModelElement48) pins[i]).getModel2());
        }
        activityElement.setChildren(elementList);
    }

    public int countGroup25() {
        return activityElement.countChildren("ValuePin");
    }

    public Iterator iteratorGroup25() {
        return new ElementIterator(activityElement.childIteratorOfType("ValuePin"));
    }

    public ProcessElement9[] arrayGroup25() {
        ModelNode2[] members = activityElement.getChildArrayOfType("ValuePin");
        if(members == null)
            return null;
        int length = members.length;
        ProcessElement9[] array = new ProcessElement9[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ProcessElement9) create(members[i]);
        }
        return array;
    }

    /**
     * Creates a new "ValuePin" child on each call.
     */
    public ProcessElement9 getGroup25() {
        checkModifiable();
        return (ProcessElement9) create(activityElement.createChild("ValuePin"));
    }

    public ProcessElement9 getGroup25ByName(String name) {
        return (ProcessElement9) create(activityElement.findChild("ValuePin", name));
    }

    /**
     * Counts the node's from-relationships, the same source that getComments3 and
     * getCommentIterator3 read, so the count, array and iterator agree.
     */
    @Override
    public int getCommentCount2() {
        return activityElement.getFromRelationshipCount();
    }

    /**
     * Wraps each from-relationship item through create and casts it to Attribute3. A null item
     * array gives null, not an empty array.
     */
    @Override
    public Attribute3[] getComments3() {
        ChildItem[] members = activityElement.getFromRelationships();
        if(members == null)
            return null;
        int length = members.length;
        Attribute3[] array = new Attribute3[length];
        for (int i = 0; i < length; i++) {
            array[i] = (Attribute3) create(members[i]);
        }
        return array;
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(activityElement.iterateFromRelationships());
    }

    /**
     * The group-28 methods read the to-relationships, the opposite direction from the
     * from-relationship methods above.
     */
    @Override
    public int countGroup28() {
        return activityElement.getToRelationshipCount();
    }

    /**
     * Same conversion as getComments3 but over the to-relationship items; a null item array is
     * returned as null.
     */
    @Override
    public Attribute3[] arrayGroup28() {
        ChildItem[] members = activityElement.getToRelationships();
        if(members == null)
            return null;
        int length = members.length;
        Attribute3[] array = new Attribute3[length];
        for (int i = 0; i < length; i++) {
            array[i] = (Attribute3) create(members[i]);
        }
        return array;
    }

    @Override
    public Iterator iteratorGroup28() {
        return new ElementIterator(activityElement.iterateToRelationships());
    }

    /**
     * The group-29 methods read the from-relationship ends (ConnectorEnd values) rather than the
     * relationships themselves, and expose them as Association2.
     */
    @Override
    public int countGroup29() {
        return activityElement.getFromRelationshipEndCount();
    }

    /**
     * Each end is wrapped through create and cast to Association2; a null array from the node is
     * passed through as null.
     */
    @Override
    public Association2[] arrayGroup29() {
        ConnectorEnd[] members = activityElement.getFromRelationshipEnds();
        if(members == null)
            return null;
        int length = members.length;
        Association2[] array = new Association2[length];
        for (int i = 0; i < length; i++) {
            array[i] = (Association2) create(members[i]);
        }
        return array;
    }

    @Override
    public Iterator iteratorGroup29() {
        return new ElementIterator(activityElement.iterateFromRelationshipEnds());
    }

    /**
     * The group-30 methods read the to-relationship ends, matching group 29 in the other
     * direction.
     */
    @Override
    public int countGroup30() {
        return activityElement.getToRelationshipEndCount();
    }

    /**
     * Converts the to-relationship ends exactly as arrayGroup29 converts the from-relationship
     * ends.
     */
    @Override
    public Association2[] arrayGroup30() {
        ConnectorEnd[] members = activityElement.getToRelationshipEnds();
        if(members == null)
            return null;
        int length = members.length;
        Association2[] array = new Association2[length];
        for (int i = 0; i < length; i++) {
            array[i] = (Association2) create(members[i]);
        }
        return array;
    }

    @Override
    public Iterator iteratorGroup30() {
        return new ElementIterator(activityElement.iterateToRelationshipEnds());
    }

    /**
     * Stores the boolean through the node's setMustIsolate after the modifiable check; isFlagA
     * reads it back through isMustIsolate.
     */
    public void setFlagA(boolean value) {
        checkModifiable();
        activityElement.setMustIsolate(value);
    }

    public boolean isFlagA() {
        return activityElement.isMustIsolate();
    }

    /**
     * Forwards to the node's leaf setting; isFlagB returns the same value through isLeaf.
     */
    public void setFlagB(boolean value) {
        checkModifiable();
        activityElement.setLeaf(value);
    }

    public boolean isFlagB() {
        return activityElement.isLeaf();
    }

    /**
     * The text is turned into a Visibility through Visibility.fromName before storing, so the node
     * keeps a Visibility value, not the raw string.
     */
    public void setTextA(String value) {
        checkModifiable();
        activityElement.setVisibility(Visibility.fromName(value));
    }

    /**
     * Converts the stored Visibility back to its name; when the node has no visibility the result
     * is null instead of a string.
     */
    public String getTextA() {
        Visibility kind = activityElement.getVisibility();
        return kind == null ? null : kind.getName();
    }

    /**
     * Takes one of two paths. If the node has at least one view, a StereotypeTask is run through
     * StereotypeService using only the first view, with its diagram's project change tracker and
     * the node's "stereotypes" property as the value holder. With no views it adds the stereotype
     * by name straight to the node's StereotypeList, resolving the name against the node's
     * project.
     */
    @Override
    public void addEffect(String stereotype) {
        Subscription[] holder = activityElement.getModelViewArray();
        if (holder != null && holder.length != 0) {
            final StereotypeTask command = new StereotypeTask(this, stereotype);
            final DiagramElement2 diagramElement = holder[0].getView();
            final ChangeTracker changes = diagramElement.getDiagram().getProject().getChangeTracker();
            final ProxyValueHolder stereotypesHolder = (ProxyValueHolder) activityElement.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, diagramElement, stereotypesHolder, changes);
        } else {
            final StereotypeList stereotypeList = activityElement.getStereotypes();
            stereotypeList.addByName(stereotype, activityElement.getProject());
        }
    }

    /**
     * Removes by name only when the node has a stereotype list; if getStereotypes returns null the
     * call does nothing.
     */
    @Override
    public void removeEffect(String stereotype) {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        if (stereotypeList != null) {
            stereotypeList.removeByName(stereotype);
        }

    }

    /**
     * Rejects a null classifier, and one whose caption differs from the node's model type, with
     * IllegalArgumentException before anything changes. Then, like addEffect, it uses
     * StereotypeService through the first view when one exists, and otherwise adds the
     * classifier's node to the stereotype list directly.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor classifier) {
        if (classifier == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        if (!activityElement.getModelType().equals(classifier.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription[] diagrams = activityElement.getModelViewArray();
        if (diagrams != null && diagrams.length != 0) {
            final StereotypeTask command = new StereotypeTask(this, classifier);
            final DiagramElement2 diagramElement = diagrams[0].getView();
            final ChangeTracker changes = diagramElement.getDiagram().getProject().getChangeTracker();
            final ProxyValueHolder stereotypesHolder = (ProxyValueHolder) activityElement.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, diagramElement, stereotypesHolder, changes);
        } else {
            final StereotypeList stereotypeList = activityElement.getStereotypes();
            ModelNode2 stereotype = ((ModelElement48) classifier).getModel2();
            stereotypeList.addElement(stereotype);
        }
    }

    /**
     * Unwraps the classifier through ModelElement48 and removes that node from the list; when
     * there is no stereotype list nothing happens.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor classifier) {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        if (stereotypeList != null) {
            ModelNode2 stereotype = ((ModelElement48) classifier).getModel2();
            stereotypeList.removeElement(stereotype);
        }

    }

    /**
     * A missing stereotype list counts as not containing the name, so the result is false.
     */
    @Override
    public boolean hasEffect(String name) {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        if (stereotypeList != null)
            return stereotypeList.containsName(name);
        return false;
    }

    /**
     * Returns 0 when the node has no stereotype list, otherwise the list's own count.
     */
    @Override
    public int getEffectCount() {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        if (stereotypeList != null)
            return stereotypeList.count();
        return 0;
    }

    /**
     * Returns null when there is no stereotype list, but an empty array when the list exists and
     * toElementArray gives null. With two stereotypes, the result holds their two names in
     * toElementArray order.
     */
    public String[] tagNames() {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        if (stereotypeList != null) {
            ModelNode2[] stereotypes = stereotypeList.toElementArray();
            int length = stereotypes == null ? 0 : stereotypes.length;
            String[] names = new String[length];
            for (int i = 0; i < length; i++)
                names[i] = stereotypes[i].getName();
            return names;
        }
        return null;
    }

    /**
     * Falls back to the shared EmptyIterator.INSTANCE when there is no stereotype list; otherwise
     * the list's elements are wrapped in StereotypeIterator.
     */
    public Iterator tagIterator() {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        if (stereotypeList != null)
            return new StereotypeIterator(stereotypeList.elements());
        return EmptyIterator.INSTANCE;
    }

    /**
     * Wraps the same stereotype elements as tagIterator, but in ElementIterator rather than
     * StereotypeIterator, and calls elements() on the list without the null branch used there.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(activityElement.getStereotypes().elements());
    }

    /**
     * Returns null when toElementArray gives null; otherwise each stereotype node is passed
     * through create and cast to ClassifierDescriptor, in list order.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        ModelNode2[] stereotypes = stereotypeList.toElementArray();
        if (stereotypes == null)
            return null;
        int length = stereotypes.length;
        ClassifierDescriptor[] array = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++)
            array[i] = (ClassifierDescriptor) create(stereotypes[i]);
        return array;
    }

    /**
     * Uses the same two-path logic as addEffect: StereotypeService through the first view when the
     * node has views, otherwise a direct addByName on the node's stereotype list with its project.
     */
    public void setLabelA(String node) {
        Subscription[] holder = activityElement.getModelViewArray();
        if (holder != null && holder.length != 0) {
            final StereotypeTask command = new StereotypeTask(this, node);
            final DiagramElement2 diagramElement = holder[0].getView();
            final ChangeTracker changes = diagramElement.getDiagram().getProject().getChangeTracker();
            final ProxyValueHolder stereotypesHolder = (ProxyValueHolder) activityElement.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, diagramElement, stereotypesHolder, changes);
        } else {
            final StereotypeList stereotypeList = activityElement.getStereotypes();
            stereotypeList.addByName(node, activityElement.getProject());
        }
    }

    /**
     * Removes the named stereotype, as removeEffect does; the call does nothing when there is no
     * stereotype list.
     */
    public void setLabelB(String name) {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        if (stereotypeList != null)
            stereotypeList.removeByName(name);
    }

    /**
     * Same check as hasEffect: false when there is no stereotype list.
     */
    public boolean hasLabel(String name) {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        if (stereotypeList != null)
            return stereotypeList.containsName(name);
        return false;
    }

    /**
     * Same result as getEffectCount, with 0 for a missing list.
     */
    public int countLabels() {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        if (stereotypeList != null)
            return stereotypeList.count();
        return 0;
    }

    /**
     * Same rules as tagNames: null with no list, an empty array when the list yields no element
     * array.
     */
    public String[] labelNames() {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        if (stereotypeList != null) {
            ModelNode2[] stereotypes = stereotypeList.toElementArray();
            int length = stereotypes == null ? 0 : stereotypes.length;
            String[] names = new String[length];
            for (int i = 0; i < length; i++)
                names[i] = stereotypes[i].getName();
            return names;
        }
        return null;
    }

    /**
     * Same construction as tagIterator, with EmptyIterator.INSTANCE as the fallback.
     */
    public Iterator labelIterator() {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        if (stereotypeList != null)
            return new StereotypeIterator(stereotypeList.elements());
        return EmptyIterator.INSTANCE;
    }

    /**
     * Same construction as getRelatedElementIterator, over the stereotype list's elements.
     */
    public Iterator labelNameIterator() {
        return new ElementIterator(activityElement.getStereotypes().elements());
    }

    /**
     * Same conversion as getRelatedElements: null when toElementArray gives null, otherwise one
     * ClassifierDescriptor per stereotype.
     */
    public ClassifierDescriptor[] labelArray() {
        final StereotypeList stereotypeList = activityElement.getStereotypes();
        ModelNode2[] stereotypes = stereotypeList.toElementArray();
        if (stereotypes == null)
            return null;
        int length = stereotypes.length;
        ClassifierDescriptor[] array = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++)
            array[i] = (ClassifierDescriptor) create(stereotypes[i]);
        return array;
    }

    /**
     * A non-null argument must be an OwnerWrapper, whose element field is stored through
     * setTaggedValues; null clears the stored value by passing null.
     */
    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();
        if (diagram != null) {
            activityElement.setTaggedValues(((OwnerWrapper) diagram).element);
        } else {
            activityElement.setTaggedValues(null);
        }
    }

    /**
     * Reads back what setDiagram stored through getTaggedValues and converts it with create.
     */
    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) create(activityElement.getTaggedValues());
    }

    /**
     * Stores the int as the node's quality score after the modifiable check; getQualityScore
     * returns the same value.
     */
    public void setRankA(int stringResource) {
        checkModifiable();
        activityElement.setQualityScore(stringResource);
    }

    @Override
    public int getQualityScore() {
        return activityElement.getQualityScore();
    }

    /**
     * The title string becomes the node's quality reason, which getQualityReason reads back.
     */
    public void setTitle(String title) {
        checkModifiable();
        activityElement.setQualityReason(title);
    }

    @Override
    public String getQualityReason() {
        return activityElement.getQualityReason();
    }

    /**
     * Group 31 works on the ElementList3 returned by getComments rather than on typed children, so
     * indexes and counts here refer to that list alone.
     */
    public void addGroup31(Comment group) {
        ElementList3 comments = activityElement.getComments();
        comments.add(((ModelElement48) group).getModel2());
    }

    public void removeGroup31(Comment group) {
        ElementList3 comments = activityElement.getComments();
        comments.remove(((ModelElement48) group).getModel2());
    }

    /**
     * Indexes directly into the comments list and wraps the entry through create as a Comment.
     */
    public Comment getGroup31At(int index) {
        ElementList3 comments = activityElement.getComments();
        return (Comment) create(comments.get(index));
    }

    /**
     * Resolves the index to a wrapper and then removes it by node from the comments list.
     */
    public void removeGroup31At(int index) {
        removeGroup31(getGroup31At(index));
    }

    public int countGroup31() {
        ElementList3 comments = activityElement.getComments();
        return comments.count();
    }

    public Iterator iteratorGroup31() {
        ElementList3 comments = activityElement.getComments();
        return new ElementIterator(comments.iterator());
    }

    /**
     * Converts the comments list's elements in order; null when the list reports no element array.
     */
    public Comment[] arrayGroup31() {
        ElementList3 comments = activityElement.getComments();
        ModelNode2[] members = comments.getElements();
        if(members == null)
            return null;
        int length = members.length;
        Comment[] array = new Comment[length];
        for (int i = 0; i < length; i++) {
            array[i] = (Comment) create(members[i]);
        }
        return array;
    }

    /**
     * Writes the plain form of the documentation, which getDocumentation reads; the node's other
     * documentation field is handled by setTransitFrom2.
     */
    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        activityElement.setPlainDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return activityElement.getPlainDocumentation();
    }

    /**
     * Despite its name this writes the node's setDocumentation field, the value that
     * getTransitFrom and formatFlag read.
     */
    @Override
    public void setTransitFrom2(String transitFrom2) {
        checkModifiable();
        activityElement.setDocumentation(transitFrom2);
    }

    @Override
    public String getTransitFrom() {
        return activityElement.getDocumentation();
    }

    /**
     * Passes the boolean on to the node's getDocumentation overload, so the flag controls whether
     * the file name is included.
     */
    @Override
    public String formatFlag(boolean withFilename) {
        return activityElement.getDocumentation(withFilename);
    }

    /**
     * Group 32 works the same way as group 31 but on the list returned by getVoices, wrapping
     * entries as Constraint2.
     */
    public void addGroup32(Constraint2 group) {
        ElementList3 voices = activityElement.getVoices();
        voices.add(((ModelElement48) group).getModel2());
    }

    public void removeGroup32(Constraint2 group) {
        ElementList3 voices = activityElement.getVoices();
        voices.remove(((ModelElement48) group).getModel2());
    }

    public Constraint2 getGroup32At(int index) {
        ElementList3 voices = activityElement.getVoices();
        return (Constraint2) create(voices.get(index));
    }

    /**
     * Looks up the entry in the voices list by index and removes it by node.
     */
    public void removeGroup32At(int index) {
        removeGroup32(getGroup32At(index));
    }

    public int countGroup32() {
        ElementList3 voices = activityElement.getVoices();
        return voices.count();
    }

    public Iterator iteratorGroup32() {
        ElementList3 voices = activityElement.getVoices();
        return new ElementIterator(voices.iterator());
    }

    /**
     * Returns null when the voices list has no element array, otherwise one Constraint2 per entry
     * in order.
     */
    public Constraint2[] arrayGroup32() {
        ElementList3 voices = activityElement.getVoices();
        ModelNode2[] members = voices.getElements();
        if(members == null)
            return null;
        int length = members.length;
        Constraint2[] array = new Constraint2[length];
        for (int i = 0; i < length; i++) {
            array[i] = (Constraint2) create(members[i]);
        }
        return array;
    }

    /**
     * Group 33 uses the list from getReferences, exposing entries as Dependency; indexes count
     * within that list.
     */
    public void addGroup33(Dependency group) {
        ElementList3 references = activityElement.getReferences();
        references.add(((ModelElement48) group).getModel2());
    }

    public void removeGroup33(Dependency group) {
        ElementList3 references = activityElement.getReferences();
        references.remove(((ModelElement48) group).getModel2());
    }

    public Dependency getGroup33At(int index) {
        ElementList3 references = activityElement.getReferences();
        return (Dependency) create(references.get(index));
    }

    /**
     * Fetches from the references list by index and removes that entry's node.
     */
    public void removeGroup33At(int index) {
        removeGroup33(getGroup33At(index));
    }

    public int countGroup33() {
        ElementList3 references = activityElement.getReferences();
        return references.count();
    }

    public Iterator iteratorGroup33() {
        ElementList3 references = activityElement.getReferences();
        return new ElementIterator(references.iterator());
    }

    /**
     * Converts the references list in order, returning null when it has no element array.
     */
    public Dependency[] arrayGroup33() {
        ElementList3 references = activityElement.getReferences();
        ModelNode2[] members = references.getElements();
        if(members == null)
            return null;
        int length = members.length;
        Dependency[] array = new Dependency[length];
        for (int i = 0; i < length; i++) {
            array[i] = (Dependency) create(members[i]);
        }
        return array;
    }

    /**
     * Stores the text through the node's setTransitFrom; getNameA reads the same field back.
     */
    public void setNameA(String text) {
        checkModifiable();
        activityElement.setTransitFrom(text);
    }

    public String getNameA() {
        return activityElement.getTransitFrom();
    }

    /**
     * Stores the text through setTransitTo; getNameB returns it.
     */
    public void setNameB(String text) {
        checkModifiable();
        activityElement.setTransitTo(text);
    }

    public String getNameB() {
        return activityElement.getTransitTo();
    }

    /**
     * Each slot setter from here on follows one rule: a non-null argument is cast to a specific
     * wrapper class and its element field is stored, while null clears the value. Here the class
     * is ModelElementWrapper6 and the value is a PmStatus.
     */
    public void setSlot34(Classifier3 slot34) {
        checkModifiable();
        PmStatus pmStatus = null;
        if (slot34 != null)
            pmStatus = ((ModelElementWrapper6) slot34).element;
        activityElement.setPmStatus(pmStatus);
    }

    /**
     * Each slot getter wraps the stored model value through create and casts it to the slot's
     * interface type.
     */
    public Classifier3 getSlot34() {
        return (Classifier3) create(activityElement.getPmStatus());
    }

    /**
     * Unwraps through TriggerImpl to get a PmDifficulty, so only TriggerImpl instances are
     * accepted; null clears it.
     */
    public void setSlot35(Classifier2 classifier) {
        checkModifiable();
        PmDifficulty pmDifficulty = null;
        if (classifier != null)
            pmDifficulty = ((TriggerImpl) classifier).element;
        activityElement.setPmDifficulty(pmDifficulty);
    }

    public Classifier2 getSlot35() {
        return (Classifier2) create(activityElement.getPmDifficulty());
    }

    /**
     * Unwraps through AssociationImpl into a PmPriority, or clears it when the argument is null.
     */
    public void setSlot36(ModelElementHolder group) {
        checkModifiable();
        PmPriority pmPriority = null;
        if (group != null)
            pmPriority = ((AssociationImpl) group).element;
        activityElement.setPmPriority(pmPriority);
    }

    public ModelElementHolder getSlot36() {
        return (ModelElementHolder) create(activityElement.getPmPriority());
    }

    /**
     * Unwraps through BehaviorAdapter into a PmVersion; null clears it.
     */
    public void setSlot37(Behavior2 behavior) {
        checkModifiable();
        PmVersion pmVersion = null;
        if (behavior != null)
            pmVersion = ((BehaviorAdapter) behavior).element;
        activityElement.setPmVersion(pmVersion);
    }

    public Behavior2 getSlot37() {
        return (Behavior2) create(activityElement.getPmVersion());
    }

    /**
     * Unwraps through ElementWrapper into a PmIteration; null clears it.
     */
    public void setSlot38(Association4 association) {
        checkModifiable();
        PmIteration pmIteration = null;
        if (association != null)
            pmIteration = ((ElementWrapper) association).element;
        activityElement.setPmIteration(pmIteration);
    }

    public Association4 getSlot38() {
        return (Association4) create(activityElement.getPmIteration());
    }

    /**
     * Unwraps through AssociationWrapper into a PmPhase; null clears it.
     */
    public void setSlot39(Operation2 operation) {
        checkModifiable();
        PmPhase pmPhase = null;
        if (operation != null)
            pmPhase = ((AssociationWrapper) operation).element;
        activityElement.setPmPhase(pmPhase);
    }

    public Operation2 getSlot39() {
        return (Operation2) create(activityElement.getPmPhase());
    }

    /**
     * Unwraps through AssociationElementProxy into a PmDiscipline; null clears it.
     */
    public void setSlot40(AssociationElement group) {
        checkModifiable();
        PmDiscipline pmDiscipline = null;
        if (group != null)
            pmDiscipline = ((AssociationElementProxy) group).element;
        activityElement.setPmDiscipline(pmDiscipline);
    }

    public AssociationElement getSlot40() {
        return (AssociationElement) create(activityElement.getPmDiscipline());
    }

    /**
     * Stores the string as the node's author field after the modifiable check.
     */
    public void setNameC(String nameC) {
        checkModifiable();
        activityElement.setPmAuthor(nameC);
    }

    public String getNameC() {
        return activityElement.getPmAuthor();
    }

    /**
     * The creation date-time is kept as a plain string, and no parsing or checking happens here.
     */
    public void setNameD(String nameD) {
        checkModifiable();
        activityElement.setPmCreateDateTime(nameD);
    }

    public String getNameD() {
        return activityElement.getPmCreateDateTime();
    }

    /**
     * The last-modified value is also stored as a string, exactly as given.
     */
    public void setNameE(String nameE) {
        checkModifiable();
        activityElement.setPmLastModified(nameE);
    }

    public String getNameE() {
        return activityElement.getPmLastModified();
    }

    /**
     * Stores the user ID string; setIndex holds its numeric counterpart separately.
     */
    public void setNameF(String nameF) {
        checkModifiable();
        activityElement.setUserID(nameF);
    }

    public String getNameF() {
        return activityElement.getUserID();
    }

    /**
     * Stores the int as the last numeric value of the user ID; nothing here ties it to the string
     * set through setNameF.
     */
    public void setIndex(int index) {
        checkModifiable();
        activityElement.setUserIDLastNumericValue(index);
    }

    public int getIndex() {
        return activityElement.getUserIDLastNumericValue();
    }

    /**
     * Group 26 works on the list returned by getVariables, exposing entries as ActivityPartition2;
     * indexes and counts refer to that list only.
     */
    public void addGroup26(ActivityPartition2 group) {
        ElementList3 variables = activityElement.getVariables();
        variables.add(((ModelElement48) group).getModel2());
    }

    public void removeGroup26(ActivityPartition2 group) {
        ElementList3 variables = activityElement.getVariables();
        variables.remove(((ModelElement48) group).getModel2());
    }

    public ActivityPartition2 getGroup26At(int index) {
        ElementList3 variables = activityElement.getVariables();
        return (ActivityPartition2) create(variables.get(index));
    }

    /**
     * Fetches the variable at this index and removes it by node from the same list.
     */
    public void removeGroup26At(int index) {
        removeGroup26(getGroup26At(index));
    }

    public int countGroup26() {
        ElementList3 variables = activityElement.getVariables();
        return variables.count();
    }

    public Iterator iteratorGroup26() {
        ElementList3 variables = activityElement.getVariables();
        return new ElementIterator(variables.iterator());
    }

    /**
     * Converts the variables list in order, or returns null when the list has no element array.
     */
    public ActivityPartition2[] arrayGroup26() {
        ElementList3 variables = activityElement.getVariables();
        ModelNode2[] members = variables.getElements();
        if(members == null)
            return null;
        int length = members.length;
        ActivityPartition2[] array = new ActivityPartition2[length];
        for (int i = 0; i < length; i++) {
            array[i] = (ActivityPartition2) create(members[i]);
        }
        return array;
    }
}
