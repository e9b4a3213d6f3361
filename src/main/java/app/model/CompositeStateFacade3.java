/*
 * Wraps one State2 model node as a facade. The facade adds, removes, counts, iterates and looks up
 * typed child nodes by kind tag, reads the node's relationships and relationship ends, manages its
 * stereotypes, and gets and sets its scalar and reference properties. Each child accessor pairs a
 * tag string such as "State" or "NOTE" with a facade type. Incoming facades are unwrapped by
 * casting to ModelElement48 and calling getModel2, and outgoing nodes are wrapped by the inherited
 * create method and then cast. Most mutators call the inherited checkModifiable before touching
 * the node. Stereotype additions write straight to the node's list when it has no views, and
 * otherwise go through the stereotype service.
 */
package app.model;

import java.util.Iterator;

public class CompositeStateFacade3 extends ModelElement48 implements UmlElementCollections {

    /**
     * The wrapped node that every accessor reads or writes through; getModel2 hands out this same
     * reference, so other facades can unwrap this one the same way this class unwraps theirs.
     */
    protected final State2 element;

    public CompositeStateFacade3(ModelNode2 element) {
        // Narrows the generic node to State2 at construction, so passing any other node kind fails
        // here with ClassCastException instead of on first use.
        this.element = (State2) element;
    }

    @Override
    public ModelNode2 getModel2() {
        // Returns the field itself, so anything a caller does to the returned node is done to the
        // node this facade manages.
        return element;
    }

    public void addState(State4 state) {
        // The modifiability check runs before the cast and addChild, so it happens before any
        // change to the node.
        this.checkModifiable();
        // A null state throws NullPointerException, and a facade not derived from ModelElement48
        // throws ClassCastException. No tag is passed here: addChild receives only the unwrapped
        // node.
        element.addChild(((ModelElement48) state).getModel2());
    }

    public void removeState(State4 state) {
        this.checkModifiable();
        // Mirrors addState: the facade is unwrapped back to its node, and that node is what
        // removeChild is given.
        element.removeChild(((ModelElement48) state).getModel2());
    }

    public State4 getState(int index) {
        // getChild receives the "State" tag together with the index, and its result is wrapped by
        // create and cast to State4; the same tag is what getStateCount and iterateStates pass.
        return (State4) create(element.getChild("State", index));
    }

    public void removeStateAt(int index) {
        this.checkModifiable();
        // Resolves the index to a facade first and then removes through removeState, which unwraps
        // it again, so checkModifiable runs twice. Because the lookup finishes before the removal
        // starts, the index refers to the child order as it was before this call.
        this.removeState(getState(index));
    }

    public void addStates(State4[] elements) {
        this.checkModifiable();
        // All unwrapped nodes go into one ElementList3 so addChildren is called once for the whole
        // batch rather than once per element.
        ElementList3 list = new ElementList3();
        // A null array counts as empty, so addChildren still runs, with an empty list.
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            // A null entry or a facade not derived from ModelElement48 throws here, before
            // addChildren is reached, so a failing batch adds nothing. Example: an array of three
            // facades yields a list of three nodes in array order.
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        element.addChildren(list);
    }

    public int getStateCount() {
        return element.countChildren("State");
    }

    public Iterator iterateStates() {
        // Returns an untyped Iterator built from the node's "State" child iterator, so callers
        // cast each item themselves.
        return new ElementIterator(element.childIteratorOfType("State"));
    }

    public State4[] getStates() {
        ModelNode2[] members = element.getChildArrayOfType("State");

        if (members == null) {
            // When getChildArrayOfType yields null, the method passes that null on rather than
            // returning an empty array, so callers must check for both.
            return null;
        }

        int count = members.length;
        // The result is a new array the same length as members, filled in the same order. Example:
        // two State children give a two-element array whose slot 0 wraps members[0].
        State4[] elements = new State4[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (State4) create(members[i]);
        }

        return elements;
    }

    public State4 getPrimaryState() {
        // checkModifiable runs before this read, so getting the first State is subject to the same
        // modifiability check as the mutators, unlike getState and findState.
        this.checkModifiable();
        return (State4) create(element.getFirstChild("State"));
    }

    public State4 findState(String s) {
        // findChild receives both the "State" tag and the search string, and whatever node it
        // returns goes straight to create.
        ModelNode2 node = element.findChild("State", s);
        return (State4) create(node);
    }

    /**
     * The SubmachineState group follows the State pattern with the "SubmachineState" tag and
     * ElementModel5 as the facade type.
     */
    public void addSubmachineState(ElementModel5 element) {
        this.checkModifiable();
        // The parameter named element shadows the field, so this method and the rest of the class
        // must write this.element to reach the node; a bare element here would be the argument.
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeSubmachineState(ElementModel5 element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public ElementModel5 getSubmachineState(int index) {
        return (ElementModel5) create(element.getChild("SubmachineState", index));
    }

    public void removeSubmachineStateAt(int index) {
        this.checkModifiable();
        // Looks up by index and then removes through removeSubmachineState, so both
        // checkModifiable calls run before the node changes.
        this.removeSubmachineState(getSubmachineState(index));
    }

    public void addSubmachineStates(ElementModel5[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        // As in addStates, null means an empty batch, and every entry must unwrap to a node before
        // the single addChildren call.
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getSubmachineStateCount() {
        return this.element.countChildren("SubmachineState");
    }

    public Iterator iterateSubmachineStates() {
        // Wraps the node's "SubmachineState" child iterator, matching the tag used by
        // getSubmachineStateCount.
        return new ElementIterator(this.element.childIteratorOfType("SubmachineState"));
    }

    public ElementModel5[] getSubmachineStates() {
        ModelNode2[] members = this.element.getChildArrayOfType("SubmachineState");

        // Propagates null from getChildArrayOfType instead of converting it to an empty array.
        if (members == null) {
            return null;
        }

        int count = members.length;
        ElementModel5[] elements = new ElementModel5[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (ElementModel5) create(members[i]);
        }

        return elements;
    }

    public ElementModel5 getPrimarySubmachineState() {
        this.checkModifiable();
        // Like the other getPrimary methods, this read first passes checkModifiable.
        return (ElementModel5) create(this.element.getFirstChild("SubmachineState"));
    }

    public ElementModel5 findSubmachineState(String s) {
        ModelNode2 node = this.element.findChild("SubmachineState", s);
        return (ElementModel5) create(node);
    }

    /**
     * The ConcurrentStateRegion group uses the "ConcurrentStateRegion" tag and
     * ConcurrentStateRegionFacade as its facade type. Only the tag and cast differ from the State
     * group.
     */
    public void addConcurrentStateRegion(ConcurrentStateRegionFacade element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeConcurrentStateRegion(ConcurrentStateRegionFacade element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public ConcurrentStateRegionFacade getConcurrentStateRegion(int index) {
        // This getter writes the field unqualified, which is valid only because this method has no
        // parameter named element.
        return (ConcurrentStateRegionFacade) create(element.getChild("ConcurrentStateRegion", index));
    }

    public void removeConcurrentStateRegionAt(int index) {
        this.checkModifiable();
        this.removeConcurrentStateRegion(getConcurrentStateRegion(index));
    }

    public void addConcurrentStateRegions(ConcurrentStateRegionFacade[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        // Null is treated as an empty region batch, and addChildren receives the nodes in array
        // order.
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getConcurrentStateRegionCount() {
        return this.element.countChildren("ConcurrentStateRegion");
    }

    public Iterator iterateConcurrentStateRegions() {
        return new ElementIterator(this.element.childIteratorOfType("ConcurrentStateRegion"));
    }

    public ConcurrentStateRegionFacade[] getConcurrentStateRegions() {
        // Regions are fetched by their tag and wrapped one by one, and a null array from the node
        // comes back as null.
        ModelNode2[] members = this.element.getChildArrayOfType("ConcurrentStateRegion");

        if (members == null) {
            return null;
        }

        int count = members.length;
        ConcurrentStateRegionFacade[] elements = new ConcurrentStateRegionFacade[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (ConcurrentStateRegionFacade) create(members[i]);
        }

        return elements;
    }

    public ConcurrentStateRegionFacade getPrimaryConcurrentStateRegion() {
        this.checkModifiable();
        // The first region child is taken by getFirstChild with the region tag, after
        // checkModifiable.
        return (ConcurrentStateRegionFacade) create(this.element.getFirstChild("ConcurrentStateRegion"));
    }

    public ConcurrentStateRegionFacade findConcurrentStateRegion(String s) {
        ModelNode2 node = this.element.findChild("ConcurrentStateRegion", s);
        return (ConcurrentStateRegionFacade) create(node);
    }

    /**
     * Concurrent states are typed as UmlElementCollections, the interface this class implements,
     * so another instance of this facade can be added here as a nested child once it unwraps
     * through ModelElement48.
     */
    public void addConcurrentState(UmlElementCollections element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeConcurrentState(UmlElementCollections element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public UmlElementCollections getConcurrentState(int index) {
        // Uses the "ConcurrentState" tag, which is distinct from "ConcurrentStateRegion". The
        // count and the lookups of the two groups never mix.
        return (UmlElementCollections) create(this.element.getChild("ConcurrentState", index));
    }

    public void removeConcurrentStateAt(int index) {
        this.checkModifiable();
        this.removeConcurrentState(getConcurrentState(index));
    }

    public void addConcurrentStates(UmlElementCollections[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        // One addChildren call carries every nested concurrent state in the batch.
        this.element.addChildren(list);
    }

    public int getConcurrentStateCount() {
        return this.element.countChildren("ConcurrentState");
    }

    public Iterator iterateConcurrentStates() {
        return new ElementIterator(this.element.childIteratorOfType("ConcurrentState"));
    }

    public UmlElementCollections[] getConcurrentStates() {
        ModelNode2[] members = this.element.getChildArrayOfType("ConcurrentState");

        if (members == null) {
            return null;
        }

        int count = members.length;
        UmlElementCollections[] elements = new UmlElementCollections[count];

        for (int i = 0; i < count; i++) {
            // Each wrapped node is cast to UmlElementCollections, so a node whose facade does not
            // implement that interface fails with ClassCastException.
            elements[i] = (UmlElementCollections) create(members[i]);
        }

        return elements;
    }

    public UmlElementCollections getPrimaryConcurrentState() {
        this.checkModifiable();
        return (UmlElementCollections) create(this.element.getFirstChild("ConcurrentState"));
    }

    public UmlElementCollections findConcurrentState(String s) {
        ModelNode2 node = this.element.findChild("ConcurrentState", s);
        return (UmlElementCollections) create(node);
    }

    /**
     * The ActionState group pairs the "ActionState" tag with the ActionState facade type, and
     * otherwise follows the State group step for step.
     */
    public void addActionState(ActionState element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeActionState(ActionState element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public ActionState getActionState(int index) {
        return (ActionState) create(this.element.getChild("ActionState", index));
    }

    public void removeActionStateAt(int index) {
        this.checkModifiable();
        // Index lookup precedes removal, so both steps see the same child order.
        this.removeActionState(getActionState(index));
    }

    public void addActionStates(ActionState[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getActionStateCount() {
        return this.element.countChildren("ActionState");
    }

    public Iterator iterateActionStates() {
        return new ElementIterator(this.element.childIteratorOfType("ActionState"));
    }

    public ActionState[] getActionStates() {
        // getChildArrayOfType is called with the ActionState tag, and the array it returns is
        // rewrapped in order.
        ModelNode2[] members = this.element.getChildArrayOfType("ActionState");

        if (members == null) {
            return null;
        }

        int count = members.length;
        ActionState[] elements = new ActionState[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (ActionState) create(members[i]);
        }

        return elements;
    }

    public ActionState getPrimaryActionState() {
        this.checkModifiable();
        return (ActionState) create(this.element.getFirstChild("ActionState"));
    }

    public ActionState findActionState(String s) {
        ModelNode2 node = this.element.findChild("ActionState", s);
        return (ActionState) create(node);
    }

    /**
     * The InitialState group uses the "InitialState" tag with StateModel as the facade type.
     * Nothing here limits how many initial-state children the node may have.
     */
    public void addInitialState(StateModel element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeInitialState(StateModel element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public StateModel getInitialState(int index) {
        return (StateModel) create(this.element.getChild("InitialState", index));
    }

    public void removeInitialStateAt(int index) {
        this.checkModifiable();
        // Removes the initial state found at the given index among children fetched by the
        // "InitialState" tag.
        this.removeInitialState(getInitialState(index));
    }

    public void addInitialStates(StateModel[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getInitialStateCount() {
        // The count comes from countChildren with the "InitialState" tag. getInitialState passes
        // that same tag with its index.
        return this.element.countChildren("InitialState");
    }

    public Iterator iterateInitialStates() {
        return new ElementIterator(this.element.childIteratorOfType("InitialState"));
    }

    public StateModel[] getInitialStates() {
        ModelNode2[] members = this.element.getChildArrayOfType("InitialState");

        if (members == null) {
            return null;
        }

        int count = members.length;
        StateModel[] elements = new StateModel[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (StateModel) create(members[i]);
        }

        return elements;
    }

    public StateModel getPrimaryInitialState() {
        this.checkModifiable();
        // Returns the first "InitialState" child, wrapped, after the modifiability check.
        return (StateModel) create(this.element.getFirstChild("InitialState"));
    }

    public StateModel findInitialState(String s) {
        ModelNode2 node = this.element.findChild("InitialState", s);
        return (StateModel) create(node);
    }

    /**
     * The FinalState group uses the "FinalState" tag with the FinalState facade type.
     */
    public void addFinalState(FinalState element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeFinalState(FinalState element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public FinalState getFinalState(int index) {
        return (FinalState) create(this.element.getChild("FinalState", index));
    }

    public void removeFinalStateAt(int index) {
        this.checkModifiable();
        // Removal goes through removeFinalState, which unwraps the looked-up facade back to its
        // node.
        this.removeFinalState(getFinalState(index));
    }

    public void addFinalStates(FinalState[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getFinalStateCount() {
        return this.element.countChildren("FinalState");
    }

    public Iterator iterateFinalStates() {
        return new ElementIterator(this.element.childIteratorOfType("FinalState"));
    }

    public FinalState[] getFinalStates() {
        // Final-state children come back as a new FinalState array, or as null when the node
        // reports none as null.
        ModelNode2[] members = this.element.getChildArrayOfType("FinalState");

        if (members == null) {
            return null;
        }

        int count = members.length;
        FinalState[] elements = new FinalState[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (FinalState) create(members[i]);
        }

        return elements;
    }

    public FinalState getPrimaryFinalState() {
        this.checkModifiable();
        return (FinalState) create(this.element.getFirstChild("FinalState"));
    }

    public FinalState findFinalState(String s) {
        ModelNode2 node = this.element.findChild("FinalState", s);
        return (FinalState) create(node);
    }

    /**
     * History states are typed as PseudoStateVertex but kept under their own "HistoryState" tag.
     * They are counted and searched separately from the other vertex kinds.
     */
    public void addHistoryState(PseudoStateVertex element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeHistoryState(PseudoStateVertex element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public PseudoStateVertex getHistoryState(int index) {
        return (PseudoStateVertex) create(this.element.getChild("HistoryState", index));
    }

    public void removeHistoryStateAt(int index) {
        this.checkModifiable();
        // Looks up the history state at the given index before removing it, so the index refers to
        // the order as it was before removal.
        this.removeHistoryState(getHistoryState(index));
    }

    public void addHistoryStates(PseudoStateVertex[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getHistoryStateCount() {
        return this.element.countChildren("HistoryState");
    }

    public Iterator iterateHistoryStates() {
        return new ElementIterator(this.element.childIteratorOfType("HistoryState"));
    }

    public PseudoStateVertex[] getHistoryStates() {
        // The HistoryState tag selects the children, each is wrapped, and a null array passes
        // through as null.
        ModelNode2[] members = this.element.getChildArrayOfType("HistoryState");

        if (members == null) {
            return null;
        }

        int count = members.length;
        PseudoStateVertex[] elements = new PseudoStateVertex[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (PseudoStateVertex) create(members[i]);
        }

        return elements;
    }

    public PseudoStateVertex getPrimaryHistoryState() {
        this.checkModifiable();
        return (PseudoStateVertex) create(this.element.getFirstChild("HistoryState"));
    }

    public PseudoStateVertex findHistoryState(String s) {
        ModelNode2 node = this.element.findChild("HistoryState", s);
        return (PseudoStateVertex) create(node);
    }

    /**
     * The JunctionPoint group uses the "JunctionPoint" tag with JunctionPointFacade.
     */
    public void addJunctionPoint(JunctionPointFacade element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeJunctionPoint(JunctionPointFacade element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public JunctionPointFacade getJunctionPoint(int index) {
        return (JunctionPointFacade) create(this.element.getChild("JunctionPoint", index));
    }

    public void removeJunctionPointAt(int index) {
        this.checkModifiable();
        this.removeJunctionPoint(getJunctionPoint(index));
    }

    public void addJunctionPoints(JunctionPointFacade[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        // A null junction-point array adds nothing but still reaches addChildren.
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getJunctionPointCount() {
        return this.element.countChildren("JunctionPoint");
    }

    public Iterator iterateJunctionPoints() {
        // Iterates only the children fetched by the "JunctionPoint" tag.
        return new ElementIterator(this.element.childIteratorOfType("JunctionPoint"));
    }

    public JunctionPointFacade[] getJunctionPoints() {
        ModelNode2[] members = this.element.getChildArrayOfType("JunctionPoint");

        if (members == null) {
            return null;
        }

        int count = members.length;
        JunctionPointFacade[] elements = new JunctionPointFacade[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (JunctionPointFacade) create(members[i]);
        }

        return elements;
    }

    public JunctionPointFacade getPrimaryJunctionPoint() {
        this.checkModifiable();
        return (JunctionPointFacade) create(this.element.getFirstChild("JunctionPoint"));
    }

    public JunctionPointFacade findJunctionPoint(String s) {
        ModelNode2 node = this.element.findChild("JunctionPoint", s);
        return (JunctionPointFacade) create(node);
    }

    /**
     * The DynamicPoint group uses the "DynamicPoint" tag with DynamicPointFacade.
     */
    public void addDynamicPoint(DynamicPointFacade element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeDynamicPoint(DynamicPointFacade element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public DynamicPointFacade getDynamicPoint(int index) {
        return (DynamicPointFacade) create(this.element.getChild("DynamicPoint", index));
    }

    public void removeDynamicPointAt(int index) {
        this.checkModifiable();
        // Each of the two checkModifiable calls runs before the dynamic point is removed.
        this.removeDynamicPoint(getDynamicPoint(index));
    }

    public void addDynamicPoints(DynamicPointFacade[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getDynamicPointCount() {
        return this.element.countChildren("DynamicPoint");
    }

    public Iterator iterateDynamicPoints() {
        return new ElementIterator(this.element.childIteratorOfType("DynamicPoint"));
    }

    public DynamicPointFacade[] getDynamicPoints() {
        // Dynamic points are wrapped in the order getChildArrayOfType returns them.
        ModelNode2[] members = this.element.getChildArrayOfType("DynamicPoint");

        if (members == null) {
            return null;
        }

        int count = members.length;
        DynamicPointFacade[] elements = new DynamicPointFacade[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (DynamicPointFacade) create(members[i]);
        }

        return elements;
    }

    public DynamicPointFacade getPrimaryDynamicPoint() {
        this.checkModifiable();
        return (DynamicPointFacade) create(this.element.getFirstChild("DynamicPoint"));
    }

    public DynamicPointFacade findDynamicPoint(String s) {
        ModelNode2 node = this.element.findChild("DynamicPoint", s);
        return (DynamicPointFacade) create(node);
    }

    /**
     * The Synchronizationbar tag keeps its exact casing, "Synchronizationbar", and pairs with
     * ModelElement34. Any other spelling would select a different kind.
     */
    public void addSynchronizationbar(ModelElement34 element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeSynchronizationbar(ModelElement34 element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public ModelElement34 getSynchronizationbar(int index) {
        return (ModelElement34) create(this.element.getChild("Synchronizationbar", index));
    }

    public void removeSynchronizationbarAt(int index) {
        this.checkModifiable();
        // Removal resolves the indexed synchronization bar before the node changes.
        this.removeSynchronizationbar(getSynchronizationbar(index));
    }

    public void addSynchronizationbars(ModelElement34[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getSynchronizationbarCount() {
        return this.element.countChildren("Synchronizationbar");
    }

    public Iterator iterateSynchronizationbars() {
        return new ElementIterator(this.element.childIteratorOfType("Synchronizationbar"));
    }

    public ModelElement34[] getSynchronizationbars() {
        // The bars are fetched by their tag and wrapped in order; null comes back as null.
        ModelNode2[] members = this.element.getChildArrayOfType("Synchronizationbar");

        if (members == null) {
            return null;
        }

        int count = members.length;
        ModelElement34[] elements = new ModelElement34[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (ModelElement34) create(members[i]);
        }

        return elements;
    }

    public ModelElement34 getPrimarySynchronizationbar() {
        this.checkModifiable();
        return (ModelElement34) create(this.element.getFirstChild("Synchronizationbar"));
    }

    public ModelElement34 findSynchronizationbar(String s) {
        ModelNode2 node = this.element.findChild("Synchronizationbar", s);
        return (ModelElement34) create(node);
    }

    /**
     * The SubActivity group uses the "SubActivity" tag with the SubActivity facade type. Its
     * plural methods are named SubActivities.
     */
    public void addSubActivity(SubActivity element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeSubActivity(SubActivity element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public SubActivity getSubActivity(int index) {
        return (SubActivity) create(this.element.getChild("SubActivity", index));
    }

    public void removeSubActivityAt(int index) {
        this.checkModifiable();
        this.removeSubActivity(getSubActivity(index));
    }

    public void addSubActivities(SubActivity[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        // A null sub-activity array becomes an empty batch.
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getSubActivityCount() {
        return this.element.countChildren("SubActivity");
    }

    public Iterator iterateSubActivities() {
        // Iterates the children fetched by the "SubActivity" tag as an untyped Iterator.
        return new ElementIterator(this.element.childIteratorOfType("SubActivity"));
    }

    public SubActivity[] getSubActivities() {
        ModelNode2[] members = this.element.getChildArrayOfType("SubActivity");

        if (members == null) {
            return null;
        }

        int count = members.length;
        SubActivity[] elements = new SubActivity[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (SubActivity) create(members[i]);
        }

        return elements;
    }

    public SubActivity getPrimarySubActivity() {
        this.checkModifiable();
        return (SubActivity) create(this.element.getFirstChild("SubActivity"));
    }

    public SubActivity findSubActivity(String s) {
        ModelNode2 node = this.element.findChild("SubActivity", s);
        return (SubActivity) create(node);
    }

    /**
     * The DecisionPoint group uses the "DecisionPoint" tag with the DecisionPoint facade type.
     */
    public void addDecisionPoint(DecisionPoint element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeDecisionPoint(DecisionPoint element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public DecisionPoint getDecisionPoint(int index) {
        return (DecisionPoint) create(this.element.getChild("DecisionPoint", index));
    }

    public void removeDecisionPointAt(int index) {
        this.checkModifiable();
        // Index resolution comes before removal, as in every indexed remove here.
        this.removeDecisionPoint(getDecisionPoint(index));
    }

    public void addDecisionPoints(DecisionPoint[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getDecisionPointCount() {
        return this.element.countChildren("DecisionPoint");
    }

    public Iterator iterateDecisionPoints() {
        return new ElementIterator(this.element.childIteratorOfType("DecisionPoint"));
    }

    public DecisionPoint[] getDecisionPoints() {
        // Decision-point nodes are wrapped one per slot into a new array.
        ModelNode2[] members = this.element.getChildArrayOfType("DecisionPoint");

        if (members == null) {
            return null;
        }

        int count = members.length;
        DecisionPoint[] elements = new DecisionPoint[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (DecisionPoint) create(members[i]);
        }

        return elements;
    }

    public DecisionPoint getPrimaryDecisionPoint() {
        this.checkModifiable();
        return (DecisionPoint) create(this.element.getFirstChild("DecisionPoint"));
    }

    public DecisionPoint findDecisionPoint(String s) {
        ModelNode2 node = this.element.findChild("DecisionPoint", s);
        return (DecisionPoint) create(node);
    }

    /**
     * The CallState group uses the "CallState" tag with ModelElement52.
     */
    public void addCallState(ModelElement52 element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeCallState(ModelElement52 element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public ModelElement52 getCallState(int index) {
        return (ModelElement52) create(this.element.getChild("CallState", index));
    }

    public void removeCallStateAt(int index) {
        this.checkModifiable();
        // Removes the call state found at the index among "CallState" children.
        this.removeCallState(getCallState(index));
    }

    public void addCallStates(ModelElement52[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getCallStateCount() {
        return this.element.countChildren("CallState");
    }

    public Iterator iterateCallStates() {
        return new ElementIterator(this.element.childIteratorOfType("CallState"));
    }

    public ModelElement52[] getCallStates() {
        // Call-state nodes come back wrapped, or as null when the node returns a null array.
        ModelNode2[] members = this.element.getChildArrayOfType("CallState");

        if (members == null) {
            return null;
        }

        int count = members.length;
        ModelElement52[] elements = new ModelElement52[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (ModelElement52) create(members[i]);
        }

        return elements;
    }

    public ModelElement52 getPrimaryCallState() {
        this.checkModifiable();
        return (ModelElement52) create(this.element.getFirstChild("CallState"));
    }

    public ModelElement52 findCallState(String s) {
        ModelNode2 node = this.element.findChild("CallState", s);
        return (ModelElement52) create(node);
    }

    /**
     * Notes are stored as children like the other kinds, but under the tag "NOTE" in capitals.
     * Every note accessor below must use that same spelling, or its counts and lookups will not
     * match.
     */
    public void addNote(Note element) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48) element).getModel2());
    }

    public void removeNote(Note element) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) element).getModel2());
    }

    public Note getNote(int index) {
        // The "NOTE" tag and the index are passed to getChild, and the resulting node is wrapped
        // as a Note.
        return (Note) create(this.element.getChild("NOTE", index));
    }

    public void removeNoteAt(int index) {
        this.checkModifiable();
        this.removeNote(getNote(index));
    }

    public void addNotes(Note[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        this.element.addChildren(list);
    }

    public int getNoteCount() {
        // Counts only the children fetched by the "NOTE" tag.
        return this.element.countChildren("NOTE");
    }

    public Iterator iterateNotes() {
        return new ElementIterator(this.element.childIteratorOfType("NOTE"));
    }

    public Note[] getNotes() {
        ModelNode2[] members = this.element.getChildArrayOfType("NOTE");

        if (members == null) {
            return null;
        }

        int count = members.length;
        Note[] elements = new Note[count];

        for (int i = 0; i < count; i++) {
            elements[i] = (Note) create(members[i]);
        }

        return elements;
    }

    public Note getPrimaryNote() {
        this.checkModifiable();
        // Returns the first "NOTE" child after the modifiability check.
        return (Note) create(this.element.getFirstChild("NOTE"));
    }

    public Note findNote(String s) {
        ModelNode2 node = this.element.findChild("NOTE", s);
        return (Note) create(node);
    }

    @Override
    public int getCommentCount2() {
        // Comments are the node's from-relationships, so this count and getComments3 read the same
        // source.
        return this.element.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3() {
        // Relationship items come back as ChildItem, not ModelNode2, and are wrapped through
        // create like any node.
        ChildItem[] elements = this.element.getFromRelationships();

        if (elements == null) {
            // A null relationship array is returned as null rather than as an empty Attribute3
            // array.
            return null;
        }

        int count = elements.length;
        Attribute3[] comments = new Attribute3[count];

        for (int i = 0; i < count; i++) {
            comments[i] = (Attribute3) create(elements[i]);
        }

        return comments;
    }

    @Override
    public Iterator getCommentIterator3() {
        // Iterates the same from-relationships that getComments3 returns as an array.
        return new ElementIterator(this.element.iterateFromRelationships());
    }

    @Override
    public int getVoiceCount() {
        // Voices are the node's to-relationships, the counterpart of comments on the opposite
        // direction.
        return this.element.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices() {
        // Reads to-relationships and wraps each as Attribute3, with null passed through unchanged.
        ChildItem[] elements = this.element.getToRelationships();

        if (elements == null) {
            return null;
        }

        int count = elements.length;
        Attribute3[] out = new Attribute3[count];

        for (int i = 0; i < count; i++) {
            out[i] = (Attribute3) create(elements[i]);
        }

        return out;
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(this.element.iterateToRelationships());
    }

    @Override
    public int getLinkCount() {
        // Links count the from-relationship ends, which are ConnectorEnd items and not the
        // relationships themselves.
        return this.element.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks() {
        // Each from-end is wrapped and cast to Association2, so an end whose facade is not an
        // Association2 throws ClassCastException.
        ConnectorEnd[] elements = this.element.getFromRelationshipEnds();

        if (elements == null) {
            return null;
        }

        int count = elements.length;
        Association2[] out = new Association2[count];

        for (int i = 0; i < count; i++) {
            out[i] = (Association2) create(elements[i]);
        }

        return out;
    }

    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(this.element.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount() {
        // Relations count the to-relationship ends, pairing with getRelations and
        // getRelationIterator.
        return this.element.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations() {
        // To-relationship ends are wrapped in order into a new Association2 array, or null is
        // returned.
        ConnectorEnd[] elements = this.element.getToRelationshipEnds();

        if (elements == null) {
            return null;
        }

        int count = elements.length;
        Association2[] out = new Association2[count];

        for (int i = 0; i < count; i++) {
            out[i] = (Association2) create(elements[i]);
        }

        return out;
    }

    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(this.element.iterateToRelationshipEnds());
    }

    public void setCompartment(TargetFacade compartment) {
        this.checkModifiable();
        if (compartment != null) {
            // The compartment facade is unwrapped and its node cast to EventElement, then stored
            // as the node's deferrable events. A node of another kind fails with
            // ClassCastException.
            element.setDeferrableEvents((EventElement) ((ModelElement48) compartment).getModel2());
        } else {
            // The typed null gives the argument the same static type as the other branch, so both
            // branches call the same setDeferrableEvents signature, and null clears the reference.
            element.setDeferrableEvents((EventElement) null);
        }
    }

    public TargetFacade getCompartment() {
        // Reads the stored deferrable-events node back and wraps it as a TargetFacade.
        return (TargetFacade) create(element.getDeferrableEvents());
    }

    public void setOwner(OwnerRegionFacade owner) {
        this.checkModifiable();
        if (owner != null) {
            // The owner facade's node is cast to ActionElement and stored through setEntry.
            element.setEntry((ActionElement) ((ModelElement48) owner).getModel2());
        } else {
            element.setEntry((ActionElement) null);
        }
    }

    public OwnerRegionFacade getOwner() {
        // Reads the entry node, the same slot setOwner writes, and wraps it.
        return (OwnerRegionFacade) create(element.getEntry());
    }

    public void setDeclaringPackage(OwnerRegionFacade declaringPackage) {
        this.checkModifiable();
        if (declaringPackage != null) {
            // The declaring-package facade's node is cast to ActionElement and written as the
            // node's exit.
            element.setExit((ActionElement) ((ModelElement48) declaringPackage).getModel2());
        } else {
            element.setExit((ActionElement) null);
        }
    }

    public OwnerRegionFacade getDeclaringPackage() {
        // Returns the exit node wrapped as OwnerRegionFacade, pairing with setDeclaringPackage.
        return (OwnerRegionFacade) create(element.getExit());
    }

    public void setNamespace(OwnerRegionFacade namespace) {
        this.checkModifiable();
        if (namespace != null) {
            // The namespace facade's node is cast to ActionElement and written as the do-activity.
            element.setDoActivity((ActionElement) ((ModelElement48) namespace).getModel2());
        } else {
            element.setDoActivity((ActionElement) null);
        }
    }

    public OwnerRegionFacade getNamespace() {
        // Wraps the do-activity node that setNamespace writes.
        return (OwnerRegionFacade) create(element.getDoActivity());
    }

    @Override
    public void addEffect(String effect) {
        // The view array decides the path: with no views the name is added directly, and otherwise
        // only the first view's diagram element is passed to the service.
        Subscription[] elements = element.getModelViewArray();
        if ((elements == null) || (elements.length == 0)) {
            (element.getStereotypes()).addByName(effect, element.getDefaultValue());
        } else {
            // Shown in a diagram: the change goes through the stereotype service and its change tracker
            StereotypeTask action = new StereotypeTask(this, effect);
            // Only elements[0] is used. With several views, the remaining ones are not passed to
            // the service.
            DiagramElement2 diagramElement2 = elements[0].getView();
            // The repository of the wrapped node serves as the change tracker for the service
            // call.
            ChangeTracker changeTracker = getModel2().getRepository();
            // The "stereotypes" property must be a ProxyValueHolder, or this cast throws before
            // the service runs.
            ProxyValueHolder proxy = (ProxyValueHolder) element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement2, proxy, changeTracker);
        }
    }

    @Override
    public void removeEffect(String effect) {
        // Removal always edits the stereotype list directly, even when the node is shown in a
        // diagram. A missing list makes it a no-op.
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            list.removeByName(effect);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor element) {
        // Validation runs before any lookup. A null descriptor and a descriptor whose caption
        // differs from the node's model type both throw IllegalArgumentException, and neither path
        // changes the model.
        if (element == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        } else if (!this.element.getModelType().equals(element.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        // With no views, the descriptor is unwrapped to its node and added directly. Otherwise a
        // StereotypeTask carrying the descriptor runs through the service, as in addEffect.
        Subscription[] elements = this.element.getModelViewArray();
        if ((elements == null) || (elements.length == 0)) {
            (this.element.getStereotypes()).add(((ModelElement48) element).getModel2());
        } else {
            StereotypeTask action = new StereotypeTask(this, element);
            DiagramElement2 diagramElement2 = elements[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder proxy = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement2, proxy, changeTracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor element) {
        StereotypeList list = this.element.getStereotypes();
        if (list != null) {
            // Unwraps the descriptor and removes its node from the list directly. A missing list
            // means nothing to remove.
            list.remove(((ModelElement48) element).getModel2());
        }
    }

    @Override
    public boolean hasEffect(String effect) {
        StereotypeList list = element.getStereotypes();
        // A missing stereotype list reads as false rather than throwing.
        return (list != null) ? list.contains(effect) : false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList list = element.getStereotypes();
        // A missing list reports zero stereotypes.
        return (list != null) ? list.size() : 0;
    }

    public String[] getStereotypeNames() {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            // Names are read from the list's nodes in order. A null list returns null, while a
            // list whose getNodes yields null returns an empty array. Example: nodes A and B give
            // the array {"A", "B"}.
            ModelNode2[] elements = list.getNodes();
            int count = (elements == null) ? 0 : elements.length;
            String[] names = new String[count];
            for (int i = 0; i < count; i++) {
                names[i] = (elements[i]).getName();
            }
            return names;
        }
        return null;
    }

    public Iterator iterateStereotypes() {
        StereotypeList list = element.getStereotypes();
        // A missing list yields the shared EmptyIterator.INSTANCE instead of null, so callers can
        // loop without a null check.
        return (list != null) ? new StereotypeIterator(list.iterator()) : EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        StereotypeList list = element.getStereotypes();
        // Wraps the list's iterator in ElementIterator, which this class uses for facade-producing
        // iteration, whereas iterateStereotypes uses StereotypeIterator.
        return new ElementIterator(list.iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        StereotypeList list = element.getStereotypes();
        // Null from getNodes is returned as null. Otherwise each stereotype node is wrapped as a
        // ClassifierDescriptor in list order.
        ModelNode2[] elements = list.getNodes();
        if (elements == null) {
            return null;
        }
        int count = elements.length;
        ClassifierDescriptor[] links = new ClassifierDescriptor[count];
        for (int i = 0; i < count; i++) {
            links[i] = (ClassifierDescriptor) this.create(elements[i]);
        }
        return links;
    }

    public void addStereotypeNameLocal(String name) {
        // Follows the same no-view and service paths as addEffect and performs no modifiability
        // check.
        Subscription[] elements = element.getModelViewArray();
        if ((elements == null) || (elements.length == 0)) {
            (element.getStereotypes()).addByName(name, element.getDefaultValue());
        } else {
            StereotypeTask action = new StereotypeTask(this, name);
            DiagramElement2 diagramElement2 = elements[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder proxy = (ProxyValueHolder) element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement2, proxy, changeTracker);
        }
    }

    public void removeStereotypeNameLocal(String name) {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            // Deletes by name straight from the list, skipping the service path even when views
            // exist.
            list.removeByName(name);
        }
    }

    public boolean hasStereotypeNameLocal(String name) {
        StereotypeList list = element.getStereotypes();
        // Reports whether the list contains the name, and false when there is no list.
        return (list != null) ? list.contains(name) : false;
    }

    public int getStereotypeNameCount() {
        StereotypeList list = element.getStereotypes();
        // Returns the list size, or zero when the list is missing.
        return (list != null) ? list.size() : 0;
    }

    public String[] getStereotypeNamesLocal() {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            // Builds the same name array as getStereotypeNames: null for no list, and empty for a
            // list with null nodes.
            ModelNode2[] elements = list.getNodes();
            int count = (elements == null) ? 0 : elements.length;
            String[] names = new String[count];
            for (int i = 0; i < count; i++) {
                names[i] = (elements[i]).getName();
            }
            return names;
        }
        return null;
    }

    public Iterator iterateStereotypesLocal() {
        StereotypeList list = element.getStereotypes();
        // Falls back to the shared empty iterator when the list is missing.
        return (list != null) ? new StereotypeIterator(list.iterator()) : EmptyIterator.INSTANCE;
    }

    public Iterator iterateStereotypeElementsLocal() {
        StereotypeList list = element.getStereotypes();
        // Iterates stereotype nodes as facades through ElementIterator over the list's iterator.
        return new ElementIterator(list.iterator());
    }

    public ClassifierDescriptor[] getStereotypeElementsLocal() {
        StereotypeList list = element.getStereotypes();
        // Wraps each stereotype node as a ClassifierDescriptor, returning null when getNodes does.
        ModelNode2[] elements = list.getNodes();
        if (elements == null) {
            return null;
        }
        int count = elements.length;
        ClassifierDescriptor[] links = new ClassifierDescriptor[count];
        for (int i = 0; i < count; i++) {
            links[i] = (ClassifierDescriptor) this.create(elements[i]);
        }
        return links;
    }

    /**
     * Writes the node's tagged values. Null clears them; otherwise the namespace must be an
     * OwnerWrapper and its element is stored.
     */
    @Override
    public void setDiagram(Namespace2 namespace) {
        this.checkModifiable();
        if (namespace != null) {
            element.setTaggedValues(((OwnerWrapper) namespace).element);
        } else {
            element.setTaggedValues((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // Wraps the stored tagged-value list as a Namespace2, the counterpart of setDiagram.
        return (Namespace2) this.create(element.getTaggedValues());
    }

    public void setLevel(int value) {
        this.checkModifiable();
        // The int is written to the node's quality score, which getQualityScore reads back.
        element.setQualityScore(value);
    }

    @Override
    public int getQualityScore() {
        return element.getQualityScore();
    }

    public void setLabel(String label) {
        this.checkModifiable();
        // The label string becomes the node's quality reason, returned by getQualityReason.
        element.setQualityReason(label);
    }

    @Override
    public String getQualityReason() {
        return element.getQualityReason();
    }

    public void addPort(Comment port) {
        // Ports live in the node's comments list and are edited without checkModifiable. The
        // facade is unwrapped through ModelElement48 before being added.
        element.getComments().add(((ModelElement48) port).getModel2());
    }

    public void removePort(Comment port) {
        // Removes the unwrapped node from the comments list.
        element.getComments().remove(((ModelElement48) port).getModel2());
    }

    public Comment getPort(int index) {
        // Indexes the comments list directly, so the valid range is 0 to getPortCount() minus 1.
        return (Comment) this.create(element.getComments().get(index));
    }

    public void removePortAt(int index) {
        // Resolves the port by index before removing it, so the index refers to the list before
        // removal.
        this.removePort(this.getPort(index));
    }

    public int getPortCount() {
        return element.getComments().size();
    }

    public Iterator iteratePorts() {
        // Iterates the comments list, wrapping items through ElementIterator.
        return new ElementIterator(element.getComments().iterator());
    }

    public Comment[] getPorts() {
        // A null getElements result is returned as null. Otherwise each comment node is wrapped as
        // a Comment in order.
        ModelNode2[] nodes = (element.getComments()).getElements();
        if (nodes == null) {
            return null;
        }
        int count = nodes.length;
        Comment[] ports = new Comment[count];
        for (int i = 0; i < count; i++) {
            ports[i] = (Comment) create(nodes[i]);
        }
        return ports;
    }

    @Override
    public void setDocumentation(String s) {
        checkModifiable();
        // Writes the plain documentation form, which getDocumentation reads back.
        element.setDocumentationPlain(s);
    }

    @Override
    public String getDocumentation() {
        return element.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(String value) {
        this.checkModifiable();
        // Writes through setDocumentation rather than the plain setter, and getTransitFrom reads
        // the same value.
        element.setDocumentation(value);
    }

    @Override
    public String getTransitFrom() {
        return element.getDocumentation();
    }

    @Override
    public String getDocumentationValue(boolean postfix) {
        // The postfix flag is passed unchanged to the node's documentation getter.
        return element.getDocumentation(postfix);
    }

    public void addTransition(Constraint2 transition) {
        // element.getVoices() here is the node's own list, distinct from this class's getVoices
        // override, which reads to-relationships. Transitions are added to it without
        // checkModifiable.
        element.getVoices().add(((ModelElement48) transition).getModel2());
    }

    public void removeTransition(Constraint2 transition) {
        element.getVoices().remove(((ModelElement48) transition).getModel2());
    }

    public Constraint2 getTransition(int index) {
        // Indexes that same voices list and wraps the node as a Constraint2.
        return (Constraint2) create(element.getVoices().get(index));
    }

    public void removeTransitionAt(int index) {
        // Looks up the indexed transition before removing it from the voices list.
        removeTransition(getTransition(index));
    }

    public int getTransitionCount() {
        return element.getVoices().size();
    }

    public Iterator iterateTransitions() {
        return new ElementIterator(element.getVoices().iterator());
    }

    public Constraint2[] getTransitions() {
        // Transitions come back wrapped in list order, or as null when getElements is null.
        ModelNode2[] nodes = (element.getVoices()).getElements();
        if (nodes == null) {
            return null;
        }
        int count = nodes.length;
        Constraint2[] transitions = new Constraint2[count];
        for (int i = 0; i < count; i++) {
            transitions[i] = (Constraint2) create(nodes[i]);
        }
        return transitions;
    }

    public void addEvent(Dependency action) {
        // Events are kept in the node's references list, and each Dependency is unwrapped before
        // being added.
        element.getReferences().add(((ModelElement48) action).getModel2());
    }

    public void removeEvent(Dependency action) {
        element.getReferences().remove(((ModelElement48) action).getModel2());
    }

    public Dependency getEvent(int index) {
        // Indexes the references list, whose valid range is 0 to getEventCount() minus 1.
        return (Dependency) create(element.getReferences().get(index));
    }

    public void removeEventAt(int index) {
        // Resolves the indexed event and then removes it through removeEvent.
        removeEvent(getEvent(index));
    }

    public int getEventCount() {
        return element.getReferences().size();
    }

    public Iterator iterateEvents() {
        return new ElementIterator(element.getReferences().iterator());
    }

    public Dependency[] getEvents() {
        // Reference nodes are wrapped as Dependency objects in order, and null passes through.
        ModelNode2[] nodes = (element.getReferences()).getElements();
        if (nodes == null) {
            return null;
        }
        int count = nodes.length;
        Dependency[] events = new Dependency[count];
        for (int i = 0; i < count; i++) {
            events[i] = (Dependency) create(nodes[i]);
        }
        return events;
    }

    public void setEventName(String eventName) {
        this.checkModifiable();
        // The event name is stored in the node's transit-from field, which getEventNameValue
        // returns.
        element.setTransitFrom(eventName);
    }

    public String getEventNameValue() {
        return element.getTransitFrom();
    }

    public void setGuard(String guard) {
        this.checkModifiable();
        // The guard string is written to transit-to and read back by getGuard.
        element.setTransitTo(guard);
    }

    public String getGuard() {
        return element.getTransitTo();
    }

    public void setEntryAction(Classifier3 entryAction) {
        this.checkModifiable();
        if (entryAction != null) {
            // The argument must be a ModelElementWrapper6, whose element field supplies the
            // PmStatus stored here. Any other Classifier3 throws ClassCastException.
            element.setPmStatus(((ModelElementWrapper6) entryAction).element);
        } else {
            element.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getEntryAction() {
        // Wraps the stored PmStatus as a Classifier3.
        return (Classifier3) create(element.getPmStatus());
    }

    public void setExitAction(Classifier2 exitAction) {
        this.checkModifiable();
        if (exitAction != null) {
            // Requires a TriggerImpl and stores its element field as the node's PmDifficulty.
            element.setPmDifficulty(((TriggerImpl) exitAction).element);
        } else {
            element.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getExitAction() {
        return (Classifier2) create(element.getPmDifficulty());
    }

    public void setDoAction(ModelElementHolder doAction) {
        this.checkModifiable();
        if (doAction != null) {
            // Requires an AssociationImpl and stores its element as PmPriority.
            element.setPmPriority(((AssociationImpl) doAction).element);
        } else {
            element.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getDoAction() {
        return (ModelElementHolder) create(element.getPmPriority());
    }

    public void setDeferredEvent(Behavior2 deferredEvent) {
        this.checkModifiable();
        if (deferredEvent != null) {
            // Requires a BehaviorAdapter and stores its element as PmVersion.
            element.setPmVersion(((BehaviorAdapter) deferredEvent).element);
        } else {
            element.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getDeferredEvent() {
        return (Behavior2) create(element.getPmVersion());
    }

    public void setEntryEffect(Association4 entryEffect) {
        this.checkModifiable();
        if (entryEffect != null) {
            // Requires an ElementWrapper and writes its element as PmIteration.
            element.setPmIteration(((ElementWrapper) entryEffect).element);
        } else {
            element.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getEntryEffect() {
        return (Association4) create(element.getPmIteration());
    }

    public void setExitEffect(Operation2 exitEffect) {
        this.checkModifiable();
        if (exitEffect != null) {
            // Requires an AssociationWrapper and writes its element as PmPhase.
            element.setPmPhase(((AssociationWrapper) exitEffect).element);
        } else {
            element.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getExitEffect() {
        return (Operation2) create(element.getPmPhase());
    }

    public void setTriggerEffect(AssociationElement triggerEffect) {
        this.checkModifiable();
        if (triggerEffect != null) {
            // Requires an AssociationElementProxy and writes its element as PmDiscipline. A typed
            // null in the else branch clears it.
            element.setPmDiscipline(((AssociationElementProxy) triggerEffect).element);
        } else {
            element.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getTriggerEffect() {
        return (AssociationElement) create(element.getPmDiscipline());
    }

    public void setEntryName(String entryName) {
        this.checkModifiable();
        // The entry name goes into the PmAuthor field, which getEntryName reads.
        element.setPmAuthor(entryName);
    }

    public String getEntryName() {
        return element.getPmAuthor();
    }

    public void setExitName(String exitName) {
        this.checkModifiable();
        // The exit name is stored as the PmCreateDateTime string and returned unchanged by
        // getExitName.
        element.setPmCreateDateTime(exitName);
    }

    public String getExitName() {
        return element.getPmCreateDateTime();
    }

    public void setDoName(String doName) {
        this.checkModifiable();
        // The do name is stored as the PmLastModified string.
        element.setPmLastModified(doName);
    }

    public String getDoName() {
        return element.getPmLastModified();
    }

    public void setDeferredName(String deferredName) {
        this.checkModifiable();
        // The deferred name is stored as the node's user ID.
        element.setUserID(deferredName);
    }

    public String getDeferredName() {
        return element.getUserID();
    }

    public void setPriority(int priority) {
        checkModifiable();
        // The priority int is written to the user ID's last numeric value, which getPriority
        // returns.
        element.setUserIDLastNumericValue(priority);
    }

    public int getPriority() {
        return element.getUserIDLastNumericValue();
    }

    public void addTransitionEffect(Transition effect) {
        // Transition effects live in the node's internal-transitions list and are added without
        // checkModifiable.
        element.getInternalTransitions().add(((ModelElement48) effect).getModel2());
    }

    public void removeTransitionEffect(Transition effect) {
        element.getInternalTransitions().remove(((ModelElement48) effect).getModel2());
    }

    public Transition getTransitionEffect(int index) {
        // Indexes the internal-transitions list and wraps the node as a Transition.
        return (Transition) create(element.getInternalTransitions().get(index));
    }

    public void removeTransitionEffectAt(int index) {
        // Resolves the effect at the index first, then removes it from the internal-transitions
        // list.
        removeTransitionEffect(getTransitionEffect(index));
    }

    public int getTransitionEffectCount() {
        return element.getInternalTransitions().size();
    }

    public Iterator iterateTransitionEffects() {
        return new ElementIterator(element.getInternalTransitions().iterator());
    }

    public Transition[] getTransitionEffects() {
        // Internal-transition nodes are wrapped in order into a new array, or null is returned
        // when getElements is null.
        ModelNode2[] nodes = (element.getInternalTransitions()).getElements();
        if (nodes == null) {
            return null;
        }
        int count = nodes.length;
        Transition[] effects = new Transition[count];
        for (int i = 0; i < count; i++) {
            effects[i] = (Transition) create(nodes[i]);
        }
        return effects;
    }
}
