/*
 * Adapts one state node of the model tree, a UmlState3 held in the final field model, to typed
 * facade interfaces. Methods forward to that node and turn the nodes it returns into facades
 * through the inherited create call, then cast them. Child elements are grouped by a type key such
 * as "State" or "ActionState". Each group gets add, remove, index, bulk-add, count, iterator,
 * array, first-child and by-name operations. Most mutators call checkModifiable first. Stereotype
 * changes either edit the node's list directly or, when the node has views, run through
 * StereotypeService with a listener, the first view and the repository's change tracker.
 */
package app.model;

import java.util.Iterator;

public class RegionProxy extends ModelElement48 implements ModelObject {

	/**
	 * Casts the given node to UmlState3, so passing any other node type fails here with a
	 * ClassCastException rather than on a later call. The cast node is the one every method below
	 * reads and writes.
	 */
	public RegionProxy(ModelNode2 model2) {
		this.model = (UmlState3) model2;
	}

	/**
	 * Final and set once in the constructor. getModel2 exposes it through the wider ModelNode2
	 * type.
	 */
	protected final UmlState3 model;

	/**
	 * Returns the wrapped node itself. Other facades reach this element's node this way when they
	 * cast it to ModelElement48, as this class does with its own arguments.
	 */
	@Override
	public ModelNode2 getModel2() {
		return model;
	}

	/**
	 * Reaches the argument's node by casting it to ModelElement48, so a State4 that is not a
	 * ModelElement48 throws ClassCastException and a null argument throws NullPointerException. No
	 * type key is passed, so this method itself does not check that the node is a State.
	 */
	public void addSubstate(final State4 input) {
		checkModifiable();
		model.addChild(((ModelElement48) input).getModel2());

	}

	/**
	 * Mirrors addSubstate: the same modifiability check and cast, then the unwrapped node is
	 * removed from the children.
	 */
	public void removeSubstate(final State4 input) {

		checkModifiable();
		model.removeChild(((ModelElement48) input).getModel2());

	}

	/**
	 * Indexes only children with type key "State", so index 0 is the first State child even if
	 * other child kinds come before it. The raw child goes through create and the result is cast
	 * to State4.
	 */
	public State4 getSubstate(final int index) {

		return (State4) create(model.getChild("State", index));
	}

	/**
	 * Resolves the index to a facade first and then removes by node, so checkModifiable runs
	 * twice, once here and once in removeSubstate. The lookup runs before the removal, so the
	 * index refers to the State children as they were before this call.
	 */
	public void removeState(int index) {

		checkModifiable();
		removeSubstate(getSubstate(index));

	}

	/**
	 * Collects all nodes in one ElementList3 and hands them to addChildren in a single call
	 * instead of adding them one by one. A null array counts as zero elements, so an empty list is
	 * still passed. A null entry inside the array throws NullPointerException when getModel2 is
	 * called on it. Example: three states give count 3, three loop passes and one addChildren call
	 * with three nodes.
	 */
	public void addStates(State4[] states) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((states == null) ? 0 : states.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) states[i]).getModel2());
		model.addChildren(elements);

	}

	/**
	 * Counts only children with type key "State", the same subset that getSubstate indexes into.
	 */
	public int getSubstateCount() {

		return model.countChildren("State");
	}

	/**
	 * Hands the node's iterator over "State" children to ElementIterator instead of returning the
	 * raw iterator.
	 */
	public Iterator getSubstates() {

		return new ElementIterator(model.childIteratorOfType("State"));
	}

	/**
	 * A null array from the node is passed on as null rather than turned into an empty array, so
	 * callers must check for null. An empty array gives an empty result. Each raw node is wrapped
	 * by create at the same position. Example: two State children give a State4 array of length 2
	 * in the order the node returned them.
	 */
	public State4[] getStates() {

		ModelNode2[] input = model.getChildArrayOfType("State");
		if (input == null)
			return null;
		int count = input.length;
		State4[] states = new State4[count];
		for (int i = 0; i < count; i++)
			states[i] = (State4) create(input[i]);
		return states;
	}

	/**
	 * Requires the element to be modifiable before returning the first "State" child through
	 * create.
	 */
	public State4 getContainer() {

		checkModifiable();
		return (State4) create(model.getFirstChild("State"));
	}

	/**
	 * Looks up a "State" child by name through findChild. The result for a name with no match
	 * depends on findChild and create.
	 */
	public State4 getSubstate(String name) {

		return (State4) create(model.findChild("State", name));
	}

	/**
	 * Adds the argument's node as a child with no type key, the same path addSubstate uses; only
	 * the declared parameter type differs.
	 */
	public void addEntryAction(ElementModel5 element) {

		checkModifiable();
		model.addChild(((ModelElement48) element).getModel2());

	}

	public void removeEntryAction(ElementModel5 invocationElement) {

		checkModifiable();
		model.removeChild(((ModelElement48) invocationElement).getModel2());

	}

	/**
	 * Indexes only children with type key "SubmachineState" and casts the wrapped result to
	 * ElementModel5.
	 */
	public ElementModel5 getSubmachineState(int index) {

		return (ElementModel5) create(model.getChild("SubmachineState",
				index));
	}

	/**
	 * Resolves the index within the "SubmachineState" children, then removes that element through
	 * removeEntryAction, which removes its node from the children.
	 */
	public void removeSubmachineState(int index) {

		checkModifiable();
		removeEntryAction(getSubmachineState(index));

	}

	/**
	 * Same bulk path as addStates: a null array becomes zero elements, and all nodes go to
	 * addChildren in one call.
	 */
	public void addSubmachineStates(ElementModel5[] submachineStates) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((submachineStates == null) ? 0 : submachineStates.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) submachineStates[i]).getModel2());
		model.addChildren(elements);

	}

	/**
	 * Counts "SubmachineState" children, the same set that getSubmachineState and getEntryActions
	 * walk.
	 */
	public int getEntryActionCount() {

		return model.countChildren("SubmachineState");
	}

	public Iterator getEntryActions() {

		return new ElementIterator(model.childIteratorOfType("SubmachineState"));
	}

	/**
	 * Returns null when the node has no array; otherwise one ElementModel5 per "SubmachineState"
	 * child, in the order returned.
	 */
	public ElementModel5[] getSubmachineStates() {

		ModelNode2[] elements = model.getChildArrayOfType("SubmachineState");
		if (elements == null)
			return null;
		int count = elements.length;
		ElementModel5[] entryActions = new ElementModel5[count];
		for (int i = 0; i < count; i++)
			entryActions[i] = (ElementModel5) create(elements[i]);
		return entryActions;
	}

	/**
	 * Checks modifiability, then returns the first "SubmachineState" child through create.
	 */
	public ElementModel5 createSubmachineState() {

		checkModifiable();
		return (ElementModel5) create(model.getFirstChild("SubmachineState"));
	}

	public ElementModel5 getSubmachineStateByName(String string) {

		return (ElementModel5) create(model.findChild("SubmachineState",
				string));
	}

	/**
	 * Concurrent states use type key "ConcurrentState". Add and remove still pass the node without
	 * the key, so the key only matters for the index, count, iterator, array, first-child and
	 * by-name lookups below.
	 */
	public void addConcurrentState(UmlElementCollections state) {

		checkModifiable();
		model.addChild(((ModelElement48) state).getModel2());
	}

	public void removeConcurrentState(UmlElementCollections state) {

		checkModifiable();
		model.removeChild(((ModelElement48) state).getModel2());
	}

	public UmlElementCollections getConcurrentState(int index) {

		return (UmlElementCollections) create(model.getChild(
				"ConcurrentState", index));
	}

	/**
	 * The int overload looks the child up among "ConcurrentState" children and delegates to the
	 * facade overload, which calls checkModifiable again.
	 */
	public void removeConcurrentState(int index) {

		checkModifiable();
		removeConcurrentState(getConcurrentState(index));

	}

	/**
	 * Bulk add as in addStates. A null array yields an empty list, which is still passed to
	 * addChildren.
	 */
	public void addConcurrentStates(UmlElementCollections[] concurrentStates) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((concurrentStates == null) ? 0 : concurrentStates.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) concurrentStates[i]).getModel2());
		model.addChildren(elements);

	}

	public int concurrentStateCount() {

		return model.countChildren("ConcurrentState");
	}

	public Iterator concurrentStateIterator() {

		return new ElementIterator(model.childIteratorOfType("ConcurrentState"));
	}

	/**
	 * Null from getChildArrayOfType yields null here as well, not an empty array.
	 */
	public UmlElementCollections[] getConcurrentStates() {

		ModelNode2[] element = model.getChildArrayOfType("ConcurrentState");
		if (element == null)
			return null;
		int count = element.length;
		UmlElementCollections[] concurrentStates = new UmlElementCollections[count];
		for (int i = 0; i < count; i++)
			concurrentStates[i] = (UmlElementCollections) create(element[i]);
		return concurrentStates;
	}

	/**
	 * Checks modifiability and returns the first "ConcurrentState" child through create.
	 */
	public UmlElementCollections createConcurrentState() {

		checkModifiable();
		return (UmlElementCollections) create(model.getFirstChild("ConcurrentState"));
	}

	public UmlElementCollections getConcurrentStateByName(String name) {

		return (UmlElementCollections) create(model.findChild(
				"ConcurrentState", name));
	}

	/**
	 * Action states are keyed "ActionState". The methods that follow repeat the State group's
	 * pattern with ActionState facades.
	 */
	public void addActionState(ActionState state) {

		checkModifiable();
		model.addChild(((ModelElement48) state).getModel2());
	}

	public void removeActionState(ActionState state) {

		checkModifiable();
		model.removeChild(((ModelElement48) state).getModel2());
	}

	public ActionState getActionState(int index) {

		return (ActionState) create(model.getChild("ActionState", index));
	}

	/**
	 * Looks up the action state at the index among "ActionState" children, then removes it through
	 * removeActionState(ActionState).
	 */
	public void removeActionState(int index) {

		checkModifiable();
		removeActionState(getActionState(index));

	}

	/**
	 * Example: an array holding one ActionState adds one node. A zero-length or null array still
	 * calls addChildren, with an empty list.
	 */
	public void addActionStates(ActionState[] actionStates) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((actionStates == null) ? 0 : actionStates.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) actionStates[i]).getModel2());
		model.addChildren(elements);

	}

	public int actionStateCount() {

		return model.countChildren("ActionState");
	}

	public Iterator actionStateIterator() {

		return new ElementIterator(model.childIteratorOfType("ActionState"));
	}

	/**
	 * Null array passes through as null. Otherwise each node becomes an ActionState at the same
	 * index.
	 */
	public ActionState[] getActionStates() {

		ModelNode2[] elements = model.getChildArrayOfType("ActionState");
		if (elements == null)
			return null;
		int count = elements.length;
		ActionState[] anActivityGraphsActionsStates = new ActionState[count];
		for (int i = 0; i < count; i++)
			anActivityGraphsActionsStates[i] = (ActionState) create(elements[i]);
		return anActivityGraphsActionsStates;
	}

	/**
	 * Checks modifiability and returns the first "ActionState" child through create.
	 */
	public ActionState createActionState() {

		checkModifiable();
		return (ActionState) create(model.getFirstChild("ActionState"));
	}

	public ActionState getActionStateByName(String name) {

		return (ActionState) create(model.findChild("ActionState", name));
	}

	/**
	 * Initial states are keyed "InitialState" and exposed as StateModel.
	 */
	public void addInitialState(StateModel element) {

		checkModifiable();
		model.addChild(((ModelElement48) element).getModel2());
	}

	public void removeInitialState(StateModel element) {

		checkModifiable();
		model.removeChild(((ModelElement48) element).getModel2());
	}

	public StateModel getInitialState(int index) {

		return (StateModel) create(model.getChild("InitialState", index));
	}

	/**
	 * Index lookup among "InitialState" children, then removal by node through the facade
	 * overload.
	 */
	public void removeInitialState(int index) {

		checkModifiable();
		removeInitialState(getInitialState(index));

	}

	/**
	 * Bulk add. A null entry in the array throws NullPointerException at getModel2.
	 */
	public void addInitialStates(StateModel[] inputs) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((inputs == null) ? 0 : inputs.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) inputs[i]).getModel2());
		model.addChildren(elements);

	}

	public int initialStateCount() {

		return model.countChildren("InitialState");
	}

	public Iterator initialStateIterator() {

		return new ElementIterator(model.childIteratorOfType("InitialState"));
	}

	/**
	 * Null array passes through as null; otherwise one StateModel per "InitialState" node.
	 */
	public StateModel[] getInitialStates() {

		ModelNode2[] elements = model.getChildArrayOfType("InitialState");
		if (elements == null)
			return null;
		int count = elements.length;
		StateModel[] initialStates = new StateModel[count];
		for (int i = 0; i < count; i++)
			initialStates[i] = (StateModel) create(elements[i]);
		return initialStates;
	}

	public StateModel createInitialState() {

		checkModifiable();
		return (StateModel) create(model.getFirstChild("InitialState"));
	}

	public StateModel getInitialStateByName(String name) {

		return (StateModel) create(model.findChild("InitialState", name));
	}

	/**
	 * Final states use key "FinalState" and the FinalState facade.
	 */
	public void addFinalState(FinalState state) {

		checkModifiable();
		model.addChild(((ModelElement48) state).getModel2());
	}

	public void removeFinalState(FinalState state) {

		checkModifiable();
		model.removeChild(((ModelElement48) state).getModel2());
	}

	public FinalState getFinalState(int index) {

		return (FinalState) create(model.getChild("FinalState", index));
	}

	/**
	 * Index lookup among "FinalState" children, then removal through removeFinalState(FinalState).
	 */
	public void removeFinalState(int index) {

		checkModifiable();
		removeFinalState(getFinalState(index));

	}

	/**
	 * Bulk add with the same null-array handling as addStates.
	 */
	public void addFinalStates(FinalState[] finalStates) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((finalStates == null) ? 0 : finalStates.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) finalStates[i]).getModel2());
		model.addChildren(elements);

	}

	public int finalStateCount() {

		return model.countChildren("FinalState");
	}

	public Iterator finalStateIterator() {

		return new ElementIterator(model.childIteratorOfType("FinalState"));
	}

	/**
	 * Null array passes through as null; otherwise each "FinalState" node is wrapped and cast.
	 */
	public FinalState[] getFinalStates() {

		ModelNode2[] element = model.getChildArrayOfType("FinalState");
		if (element == null)
			return null;
		int count = element.length;
		FinalState[] finalStates = new FinalState[count];
		for (int i = 0; i < count; i++)
			finalStates[i] = (FinalState) create(element[i]);
		return finalStates;
	}

	public FinalState createFinalState() {

		checkModifiable();
		return (FinalState) create(model.getFirstChild("FinalState"));
	}

	public FinalState getFinalStateByName(String n) {

		return (FinalState) create(model.findChild("FinalState", n));
	}

	/**
	 * History states are keyed "HistoryState" and exposed as PseudoStateVertex.
	 */
	public void addHistoryState(PseudoStateVertex state) {

		checkModifiable();
		model.addChild(((ModelElement48) state).getModel2());
	}

	public void removeHistoryState(PseudoStateVertex state) {

		checkModifiable();
		model.removeChild(((ModelElement48) state).getModel2());
	}

	public PseudoStateVertex getHistoryState(int index) {

		return (PseudoStateVertex) create(model.getChild("HistoryState", index));
	}

	/**
	 * Index lookup among "HistoryState" children, then removal through the facade overload.
	 */
	public void removeHistoryState(int index) {

		checkModifiable();
		removeHistoryState(getHistoryState(index));

	}

	/**
	 * Bulk add with the same null-array handling as addStates.
	 */
	public void addHistoryStates(PseudoStateVertex[] historyStates) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((historyStates == null) ? 0 : historyStates.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) historyStates[i]).getModel2());
		model.addChildren(elements);

	}

	public int historyStateCount() {

		return model.countChildren("HistoryState");
	}

	public Iterator historyStateIterator() {

		return new ElementIterator(model.childIteratorOfType("HistoryState"));
	}

	/**
	 * Null array passes through as null; otherwise each "HistoryState" node becomes a
	 * PseudoStateVertex.
	 */
	public PseudoStateVertex[] getHistoryStates() {

		ModelNode2[] element = model.getChildArrayOfType("HistoryState");
		if (element == null)
			return null;
		int count = element.length;
		PseudoStateVertex[] historyStates = new PseudoStateVertex[count];
		for (int i = 0; i < count; i++)
			historyStates[i] = (PseudoStateVertex) create(element[i]);
		return historyStates;
	}

	public PseudoStateVertex createHistoryState() {

		checkModifiable();
		return (PseudoStateVertex) create(model.getFirstChild("HistoryState"));
	}

	public PseudoStateVertex getHistoryStateByName(String name) {

		return (PseudoStateVertex) create(model.findChild("HistoryState",
				name));
	}

	/**
	 * Junction points use key "JunctionPoint" and JunctionPointFacade.
	 */
	public void addJunctionPoint(JunctionPointFacade input) {

		checkModifiable();
		model.addChild(((ModelElement48) input).getModel2());
	}

	public void removeJunctionPoint(JunctionPointFacade input) {

		checkModifiable();
		model.removeChild(((ModelElement48) input).getModel2());
	}

	public JunctionPointFacade getJunctionPoint(int index) {

		return (JunctionPointFacade) create(model.getChild("JunctionPoint",
				index));
	}

	/**
	 * Index lookup among "JunctionPoint" children, then removal through the facade overload.
	 */
	public void removeJunctionPoint(int index) {

		checkModifiable();
		removeJunctionPoint(getJunctionPoint(index));

	}

	/**
	 * Bulk add with the same null-array handling as addStates.
	 */
	public void addJunctionPoints(JunctionPointFacade[] junctionPoints) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((junctionPoints == null) ? 0 : junctionPoints.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) junctionPoints[i]).getModel2());
		model.addChildren(elements);

	}

	public int junctionPointCount() {

		return model.countChildren("JunctionPoint");
	}

	public Iterator junctionPointIterator() {

		return new ElementIterator(model.childIteratorOfType("JunctionPoint"));
	}

	/**
	 * Null array passes through as null; otherwise one JunctionPointFacade per node.
	 */
	public JunctionPointFacade[] getJunctionPoints() {

		ModelNode2[] elements = model.getChildArrayOfType("JunctionPoint");
		if (elements == null)
			return null;
		int count = elements.length;
		JunctionPointFacade[] junctionPoints = new JunctionPointFacade[count];
		for (int i = 0; i < count; i++)
			junctionPoints[i] = (JunctionPointFacade) create(elements[i]);
		return junctionPoints;
	}

	public JunctionPointFacade createJunctionPoint() {

		checkModifiable();
		return (JunctionPointFacade) create(model.getFirstChild("JunctionPoint"));
	}

	public JunctionPointFacade getJunctionPointByName(String name) {

		return (JunctionPointFacade) create(model.findChild("JunctionPoint",
				name));
	}

	/**
	 * Dynamic points use key "DynamicPoint" and DynamicPointFacade.
	 */
	public void addDynamicPoint(DynamicPointFacade input) {

		checkModifiable();
		model.addChild(((ModelElement48) input).getModel2());
	}

	public void removeDynamicPoint(DynamicPointFacade input) {

		checkModifiable();
		model.removeChild(((ModelElement48) input).getModel2());
	}

	public DynamicPointFacade getDynamicPoint(int index) {

		return (DynamicPointFacade) create(model.getChild("DynamicPoint",
				index));
	}

	/**
	 * Index lookup among "DynamicPoint" children, then removal through the facade overload.
	 */
	public void removeDynamicPoint(int index) {

		checkModifiable();
		removeDynamicPoint(getDynamicPoint(index));

	}

	/**
	 * Bulk add with the same null-array handling as addStates.
	 */
	public void addDynamicPoints(DynamicPointFacade[] dynamicPoints) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((dynamicPoints == null) ? 0 : dynamicPoints.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) dynamicPoints[i]).getModel2());
		model.addChildren(elements);

	}

	public int dynamicPointCount() {

		return model.countChildren("DynamicPoint");
	}

	public Iterator dynamicPointIterator() {

		return new ElementIterator(model.childIteratorOfType("DynamicPoint"));
	}

	/**
	 * Null array passes through as null; otherwise one DynamicPointFacade per node.
	 */
	public DynamicPointFacade[] getDynamicPoints() {

		ModelNode2[] elements = model.getChildArrayOfType("DynamicPoint");
		if (elements == null)
			return null;
		int count = elements.length;
		DynamicPointFacade[] dynamicPoints = new DynamicPointFacade[count];
		for (int i = 0; i < count; i++)
			dynamicPoints[i] = (DynamicPointFacade) create(elements[i]);
		return dynamicPoints;
	}

	public DynamicPointFacade createDynamicPoint() {

		checkModifiable();
		return (DynamicPointFacade) create(model.getFirstChild("DynamicPoint"));
	}

	public DynamicPointFacade getDynamicPointByName(String name) {

		return (DynamicPointFacade) create(model.findChild("DynamicPoint",
				name));
	}

	/**
	 * Synchronization bars are keyed "Synchronizationbar" with a lowercase b. Every lookup in this
	 * group uses that exact spelling, so any new method reaching the same children must use it
	 * too.
	 */
	public void addSynchronizationBar(ModelElement34 input) {

		checkModifiable();
		model.addChild(((ModelElement48) input).getModel2());
	}

	public void removeSynchronizationBar(ModelElement34 input) {

		checkModifiable();
		model.removeChild(((ModelElement48) input).getModel2());
	}

	/**
	 * Indexes among "Synchronizationbar" children and casts the wrapped result to ModelElement34.
	 */
	public ModelElement34 getSynchronizationBar(int index) {

		return (ModelElement34) create(model.getChild("Synchronizationbar",
				index));
	}

	/**
	 * Index lookup, then removal through removeSynchronizationBar(ModelElement34).
	 */
	public void removeSynchronizationBar(int index) {

		checkModifiable();
		removeSynchronizationBar(getSynchronizationBar(index));

	}

	/**
	 * Bulk add with the same null-array handling as addStates.
	 */
	public void addSynchronizationBars(ModelElement34[] synchronizationBars) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((synchronizationBars == null) ? 0 : synchronizationBars.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) synchronizationBars[i]).getModel2());
		model.addChildren(elements);

	}

	public int synchronizationBarCount() {

		return model.countChildren("Synchronizationbar");
	}

	public Iterator synchronizationBarIterator() {

		return new ElementIterator(model.childIteratorOfType("Synchronizationbar"));
	}

	/**
	 * Null array passes through as null; otherwise one ModelElement34 per "Synchronizationbar"
	 * node.
	 */
	public ModelElement34[] getSynchronizationBars() {

		ModelNode2[] elements = model.getChildArrayOfType("Synchronizationbar");
		if (elements == null)
			return null;
		int count = elements.length;
		ModelElement34[] synchronizationBars = new ModelElement34[count];
		for (int i = 0; i < count; i++)
			synchronizationBars[i] = (ModelElement34) create(elements[i]);
		return synchronizationBars;
	}

	public ModelElement34 createSynchronizationBar() {

		checkModifiable();
		return (ModelElement34) create(model.getFirstChild("Synchronizationbar"));
	}

	public ModelElement34 getSynchronizationBarByName(String name) {

		return (ModelElement34) create(model.findChild(
				"Synchronizationbar", name));
	}

	/**
	 * Sub-activities use key "SubActivity" and the SubActivity facade.
	 */
	public void addSubActivity(SubActivity input) {

		checkModifiable();
		model.addChild(((ModelElement48) input).getModel2());
	}

	public void removeSubActivity(SubActivity input) {

		checkModifiable();
		model.removeChild(((ModelElement48) input).getModel2());
	}

	public SubActivity getSubActivity(int index) {

		return (SubActivity) create(model.getChild("SubActivity", index));
	}

	/**
	 * Index lookup among "SubActivity" children, then removal through the facade overload.
	 */
	public void removeSubActivity(int index) {

		checkModifiable();
		removeSubActivity(getSubActivity(index));

	}

	/**
	 * Bulk add with the same null-array handling as addStates.
	 */
	public void addSubActivities(SubActivity[] subActivities) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((subActivities == null) ? 0 : subActivities.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) subActivities[i]).getModel2());
		model.addChildren(elements);

	}

	public int subActivityCount() {

		return model.countChildren("SubActivity");
	}

	public Iterator subActivityIterator() {

		return new ElementIterator(model.childIteratorOfType("SubActivity"));
	}

	/**
	 * Null array passes through as null; otherwise one SubActivity per node.
	 */
	public SubActivity[] getSubActivities() {

		ModelNode2[] elements = model.getChildArrayOfType("SubActivity");
		if (elements == null)
			return null;
		int count = elements.length;
		SubActivity[] subactivities = new SubActivity[count];
		for (int i = 0; i < count; i++)
			subactivities[i] = (SubActivity) create(elements[i]);
		return subactivities;
	}

	public SubActivity createSubActivity() {

		checkModifiable();
		return (SubActivity) create(model.getFirstChild("SubActivity"));
	}

	public SubActivity getSubActivityByName(String name) {

		return (SubActivity) create(model.findChild("SubActivity", name));
	}

	/**
	 * Decision points use key "DecisionPoint" and the DecisionPoint facade.
	 */
	public void addDecisionPoint(DecisionPoint input) {

		checkModifiable();
		model.addChild(((ModelElement48) input).getModel2());
	}

	public void removeDecisionPoint(DecisionPoint input) {

		checkModifiable();
		model.removeChild(((ModelElement48) input).getModel2());
	}

	public DecisionPoint getDecisionPoint(int index) {

		return (DecisionPoint) create(model.getChild("DecisionPoint", index));
	}

	/**
	 * Index lookup among "DecisionPoint" children, then removal through the facade overload.
	 */
	public void removeDecisionPoint(int index) {

		checkModifiable();
		removeDecisionPoint(getDecisionPoint(index));

	}

	/**
	 * Bulk add with the same null-array handling as addStates.
	 */
	public void addDecisionPoints(DecisionPoint[] decisionPoints) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((decisionPoints == null) ? 0 : decisionPoints.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) decisionPoints[i]).getModel2());
		model.addChildren(elements);

	}

	public int decisionPointCount() {
		return model.countChildren("DecisionPoint");
	}

	public Iterator decisionPointIterator() {
		return new ElementIterator(model.childIteratorOfType("DecisionPoint"));
	}

	/**
	 * Null array passes through as null; otherwise one DecisionPoint per node.
	 */
	public DecisionPoint[] getDecisionPoints() {
		ModelNode2[] elements = model.getChildArrayOfType("DecisionPoint");
		if (elements == null)
			return null;
		int count = elements.length;
		DecisionPoint[] decisionPoints = new DecisionPoint[count];
		for (int i = 0; i < count; i++)
			decisionPoints[i] = (DecisionPoint) create(elements[i]);
		return decisionPoints;
	}

	public DecisionPoint createDecisionPoint() {
		checkModifiable();
		return (DecisionPoint) create(model.getFirstChild("DecisionPoint"));
	}

	public DecisionPoint getDecisionPointByName(String name) {
		return (DecisionPoint) create(model.findChild("DecisionPoint",
				name));
	}

	/**
	 * Stub states use key "StubState" and the ModelElement14 facade.
	 */
	public void addStubState(ModelElement14 input) {

		checkModifiable();
		model.addChild(((ModelElement48) input).getModel2());
	}

	public void removeStubState(ModelElement14 input) {

		checkModifiable();
		model.removeChild(((ModelElement48) input).getModel2());
	}

	public ModelElement14 getStubState(int index) {

		return (ModelElement14) create(model.getChild("StubState", index));
	}

	/**
	 * Index lookup among "StubState" children, then removal through the facade overload.
	 */
	public void removeStubState(int index) {

		checkModifiable();
		removeStubState(getStubState(index));

	}

	/**
	 * Bulk add with the same null-array handling as addStates.
	 */
	public void addStubStates(ModelElement14[] stubStates) {

		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((stubStates == null) ? 0 : stubStates.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) stubStates[i]).getModel2());
		model.addChildren(elements);

	}

	public int stubStateCount() {
		return model.countChildren("StubState");
	}

	public Iterator stubStateIterator() {
		return new ElementIterator(model.childIteratorOfType("StubState"));
	}

	/**
	 * Null array passes through as null; otherwise one ModelElement14 per "StubState" node.
	 */
	public ModelElement14[] getStubStates() {
		ModelNode2[] elements = model.getChildArrayOfType("StubState");
		if (elements == null)
			return null;
		int count = elements.length;
		ModelElement14[] anActivitySubGraphsStubStates = new ModelElement14[count];
		for (int i = 0; i < count; i++)
			anActivitySubGraphsStubStates[i] = (ModelElement14) create(elements[i]);
		return anActivitySubGraphsStubStates;
	}

	public ModelElement14 createStubState() {
		checkModifiable();
		return (ModelElement14) create(model.getFirstChild("StubState"));
	}

	public ModelElement14 getStubStateByName(String name) {
		return (ModelElement14) create(model.findChild("StubState", name));
	}

	/**
	 * Notes use the uppercase key "NOTE", unlike the mixed-case keys of the other groups. Count,
	 * index and name lookups need that exact string.
	 */
	public void addNote(Note input) {
		checkModifiable();
		model.addChild(((ModelElement48) input).getModel2());
	}

	public void removeNote(Note input) {
		checkModifiable();
		model.removeChild(((ModelElement48) input).getModel2());
	}

	public Note getNote(int index) {
		return (Note) create(model.getChild("NOTE", index));
	}

	/**
	 * Same lookup-then-remove as the other index removals; checkModifiable runs here and again in
	 * removeNote.
	 */
	public void removeNote(int index) {
		checkModifiable();
		removeNote(getNote(index));
	}

	/**
	 * Bulk add with the same null-array handling as addStates.
	 */
	public void addNotes(Note[] notes) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = ((notes == null) ? 0 : notes.length);
		for (int i = 0; i < count; i++)
			elements.add(((ModelElement48) notes[i]).getModel2());
		model.addChildren(elements);
	}

	public int noteCount() {
		return model.countChildren("NOTE");
	}

	public Iterator noteIterator() {
		return new ElementIterator(model.childIteratorOfType("NOTE"));
	}

	/**
	 * Returns null when the node has no "NOTE" array; otherwise one Note per node.
	 */
	public Note[] getNotes() {
		ModelNode2[] notes = model.getChildArrayOfType("NOTE");
		if (notes == null)
			return null;
		int count = notes.length;
		Note[] result = new Note[count];
		for (int i = 0; i < count; i++)
			result[i] = (Note) create(notes[i]);
		return result;
	}

	/**
	 * Checks modifiability and returns the first "NOTE" child through create.
	 */
	public Note createNote() {
		checkModifiable();
		return (Note) create(model.getFirstChild("NOTE"));
	}

	public Note getNoteByName(String noteName) {
		return (Note) create(model.findChild("NOTE", noteName));
	}

	/**
	 * Reports the node's from-relationship count. This is separate from getCommentCount, which
	 * sizes the getComments list.
	 */
	@Override
	public int getCommentCount2() {
		return model.getFromRelationshipCount();
	}

	/**
	 * Wraps each ChildItem from the from-relationships with create and casts it to Attribute3. A
	 * null array stays null.
	 */
	@Override
	public Attribute3[] getComments3() {
		ChildItem[] comments = model.getFromRelationships();
		if (comments == null)
			return null;
		int count = comments.length;
		Attribute3[] attributeComments = new Attribute3[count];
		for (int i = 0; i < count; i++)
			attributeComments[i] = (Attribute3) create(comments[i]);
		return attributeComments;
	}

	/**
	 * Iterates the same from-relationships that getComments3 converts, through ElementIterator.
	 */
	@Override
	public Iterator getCommentIterator3() {
		return new ElementIterator(model.iterateFromRelationships());
	}

	/**
	 * Counts to-relationships. getVoices below converts the same to-relationship set, while the
	 * constraint methods further down use the node's own getVoices list.
	 */
	@Override
	public int getVoiceCount() {
		return model.getToRelationshipCount();
	}

	/**
	 * Same conversion as getComments3, but over getToRelationships.
	 */
	@Override
	public Attribute3[] getVoices() {
		ChildItem[] ownedAttributes = model.getToRelationships();
		if (ownedAttributes == null)
			return null;
		int count = ownedAttributes.length;
		Attribute3[] attributes = new Attribute3[count];
		for (int i = 0; i < count; i++)
			attributes[i] = (Attribute3) create(ownedAttributes[i]);
		return attributes;
	}

	@Override
	public Iterator getVoiceIterator() {
		return new ElementIterator(model.iterateToRelationships());
	}

	/**
	 * Link methods read relationship ends rather than relationships. getLinkCount, getLinks and
	 * getLinkIterator cover from-ends; the relation methods below cover to-ends.
	 */
	@Override
	public int getLinkCount() {
		return model.getFromRelationshipEndCount();
	}

	/**
	 * Each ConnectorEnd is wrapped by create and cast to Association2. A null array is returned as
	 * null.
	 */
	@Override
	public Association2[] getLinks() {
		ConnectorEnd[] connectorItems = model.getFromRelationshipEnds();
		if (connectorItems == null)
			return null;
		int count = connectorItems.length;
		Association2[] nestedItems = new Association2[count];
		for (int i = 0; i < count; i++)
			nestedItems[i] = (Association2) create(connectorItems[i]);
		return nestedItems;
	}

	@Override
	public Iterator getLinkIterator() {
		return new ElementIterator(model.iterateFromRelationshipEnds());
	}

	@Override
	public int getRelationCount() {
		return model.getToRelationshipEndCount();
	}

	/**
	 * Mirror of getLinks over the to-ends.
	 */
	@Override
	public Association2[] getRelations() {
		ConnectorEnd[] ownedConnectors = model.getToRelationshipEnds();
		if (ownedConnectors == null)
			return null;
		int count = ownedConnectors.length;
		Association2[] connectorEnds = new Association2[count];
		for (int i = 0; i < count; i++)
			connectorEnds[i] = (Association2) create(ownedConnectors[i]);
		return connectorEnds;
	}

	@Override
	public Iterator getRelationIterator() {
		return new ElementIterator(model.iterateToRelationshipEnds());
	}

	/**
	 * A null argument clears the node's deferrable events. Otherwise the argument's node is cast
	 * to EventElement, so a facade backed by another node type throws ClassCastException.
	 */
	public void setMetadata(TargetFacade metadata) {
		checkModifiable();
		if (metadata != null)
			model.setDeferrableEvents((EventElement) ((ModelElement48) metadata).getModel2());
		else
			model.setDeferrableEvents((EventElement) null);
	}

	/**
	 * Wraps whatever getDeferrableEvents returns through create and casts it to TargetFacade.
	 */
	public TargetFacade getMetadata() {
		return (TargetFacade) create(model.getDeferrableEvents());
	}

	/**
	 * The entry, exit and do-activity setters share one shape: null clears the slot, and any other
	 * facade is unwrapped and cast to ActionElement.
	 */
	public void setEntryAction(OwnerRegionFacade input) {
		checkModifiable();
		if (input != null) {
			model.setEntryAction((ActionElement) ((ModelElement48) input).getModel2());
		}

		else
			model.setEntryAction((ActionElement) null);

	}

	public OwnerRegionFacade getEntryAction() {
		return (OwnerRegionFacade) create(model.getEntryAction());
	}

	/**
	 * Same shape as setEntryAction, writing the exit-action slot.
	 */
	public void setExitAction(OwnerRegionFacade input) {
		checkModifiable();
		if (input != null) {
			model.setExitAction((ActionElement) ((ModelElement48) input).getModel2());
		} else
			model.setExitAction((ActionElement) null);
	}

	public OwnerRegionFacade getExitAction() {
		return (OwnerRegionFacade) create(model.getExitAction());
	}

	/**
	 * Same shape as setEntryAction, writing the do-activity slot.
	 */
	public void setDoActivityAction(OwnerRegionFacade input) {
		checkModifiable();
		if (input != null) {
			model.setDoActivityAction((ActionElement) ((ModelElement48) input).getModel2());
		}

		else
			model.setDoActivityAction((ActionElement) null);

	}

	public OwnerRegionFacade getDoActivityAction() {
		return (OwnerRegionFacade) create(model.getDoActivityAction());
	}

	/**
	 * Takes one of two paths. With no views (a null or empty array), the name goes straight into
	 * the node's stereotype list, paired with the node's default value. With views, only the first
	 * is used. An AliasActionListener for this element and the name, that view, the "stereotypes"
	 * property holder and the repository's change tracker go to StereotypeService. The property is
	 * cast to ProxyValueHolder, so another holder type throws ClassCastException.
	 */
	@Override
	public void addEffect(String input) {
		Subscription[] subscriptions = model.getModelViewArray();
		if (subscriptions == null || subscriptions.length == 0) {
			model.getStereotypes().addStereotype(input, model.getDefaultValue());
			return;
		}
		AliasActionListener actionListener = new AliasActionListener(this,
				input);
		DiagramElement2 element = subscriptions[0]
				.getView();
		ChangeTracker tracker = getModel2().getRepository();
		ProxyValueHolder value = (ProxyValueHolder) model
				.getProperty("stereotypes");
		StereotypeService.getInstance().execute(actionListener, element, value,
				tracker);
	}

	/**
	 * Removes by name and does nothing when the node has no stereotype list. It does not call
	 * checkModifiable and does not go through StereotypeService, even when views exist.
	 */
	@Override
	public void removeEffect(String name) {
		StereotypeList stereotypes = model.getStereotypes();
		if (stereotypes != null)
			stereotypes.removeStereotype(name);
	}

	/**
	 * Validates before any change. A null stereotype throws IllegalArgumentException, and so does
	 * one whose caption differs, by equals, from the node's model type. Afterwards it follows the
	 * same view-or-direct split as addEffect. With no views it adds the stereotype's node
	 * directly; otherwise it hands a StereotypeRemoveListener2 to StereotypeService.
	 */
	@Override
	public void addRelatedElement(ClassifierDescriptor stereotype) {
		if (stereotype == null)
			throw new IllegalArgumentException("Stereotype cannot be null.");
		if (!model.getModelType().equals(stereotype.getCaption()))
			throw new IllegalArgumentException(
					"This model type does not match with the base type of the stereotype.");
		Subscription[] subscriptions = model.getModelViewArray();
		if (subscriptions == null || subscriptions.length == 0) {
			model.getStereotypes().add(((ModelElement48) stereotype).getModel2());
			return;
		}
		StereotypeRemoveListener2 actionListener = new StereotypeRemoveListener2(
				this, stereotype);
		DiagramElement2 element = subscriptions[0]
				.getView();
		ChangeTracker tracker = getModel2().getRepository();
		ProxyValueHolder value = (ProxyValueHolder) model
				.getProperty("stereotypes");
		StereotypeService.getInstance().execute(actionListener, element, value,
				tracker);
	}

	/**
	 * Removes the stereotype's node when a list exists. A null argument reaches getModel2 and
	 * throws NullPointerException only when the list is not null.
	 */
	@Override
	public void removeRelatedElement(ClassifierDescriptor stereotype) {
		StereotypeList stereotypes = model.getStereotypes();
		if (stereotypes != null)
			stereotypes.remove(((ModelElement48) stereotype)
					.getModel2());
	}

	/**
	 * False when the node has no stereotype list; otherwise the list answers for the name.
	 */
	@Override
	public boolean hasEffect(String name) {
		StereotypeList stereotypes = model.getStereotypes();
		if (stereotypes != null)
			return stereotypes.hasStereotype(name);
		return false;
	}

	/**
	 * Zero when there is no stereotype list; otherwise the list's size.
	 */
	@Override
	public int getEffectCount() {
		StereotypeList stereotypes = model.getStereotypes();
		if (stereotypes != null)
			return stereotypes.size();
		return 0;
	}

	/**
	 * Three outcomes: no stereotype list gives null, a list whose toArray returns null gives an
	 * empty array, and otherwise one name per stereotype node in array order. Example: two
	 * stereotype nodes give a two-element array of their getName values.
	 */
	public String[] getStereotypeNames() {
		StereotypeList stereotypes = model.getStereotypes();
		if (stereotypes != null) {
			ModelNode2[] modeNode2s = stereotypes.toArray();
			int count = (modeNode2s == null) ? 0 : modeNode2s.length;
			String[] strings = new String[count];
			for (int i = 0; i < count; i++)
				strings[i] = modeNode2s[i].getName();
			return strings;
		}
		return null;
	}

	/**
	 * Returns the shared EmptyIterator.INSTANCE instead of null when there is no stereotype list,
	 * so callers can loop without a null check.
	 */
	public Iterator stereotypeIterator() {
		StereotypeList stereotypes = model.getStereotypes();
		if (stereotypes != null) {
			return new StereotypeIterator(stereotypes.iterator());
		}
		return EmptyIterator.INSTANCE;
	}

	/**
	 * Unlike stereotypeIterator, this calls getStereotypes without a null check, so a node with no
	 * list throws NullPointerException here.
	 */
	@Override
	public Iterator getRelatedElementIterator() {
		return new ElementIterator(model.getStereotypes().iterator());
	}

	/**
	 * Also reads the list without a null check. A null array from toArray is returned as null;
	 * otherwise each node becomes a ClassifierDescriptor through create.
	 */
	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		ModelNode2[] node2Array = model.getStereotypes().toArray();
		if (node2Array == null)
			return null;
		int count = node2Array.length;
		ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];
		for (int i = 0; i < count; i++)
			stereotypes[i] = (ClassifierDescriptor) create(node2Array[i]);
		return stereotypes;
	}

	public void setName(String name) {
		Subscription[] subscriptions = model.getModelViewArray();
		if (subscriptions == null || subscriptions.length == 0) {
			model.getStereotypes().addStereotype(name, model.getDefaultValue());
			return;
		}
		NameActionListener4 actionListener = new NameActionListener4(this,
				name);
		DiagramElement2 element = subscriptions[0]
				.getView();
		ChangeTracker tracker = getModel2().getRepository();
		ProxyValueHolder value = (ProxyValueHolder) model
				.getProperty("stereotypes");
		StereotypeService.getInstance().execute(actionListener, element, value,
				tracker);
	}

	/**
	 * Same behaviour as removeEffect: removal by name, and nothing happens without a list.
	 */
	public void removeStereotypeName(String name) {
		StereotypeList stereotypes = model.getStereotypes();
		if (stereotypes != null)
			stereotypes.removeStereotype(name);
	}

	/**
	 * Same behaviour as hasEffect: false when there is no list.
	 */
	public boolean hasStereotypeName(String name) {
		StereotypeList stereotypes = model.getStereotypes();
		if (stereotypes != null)
			return stereotypes.hasStereotype(name);
		return false;
	}

	/**
	 * Same behaviour as getEffectCount: zero when there is no list.
	 */
	public int getStereotypeSize() {
		StereotypeList stereotypes = model.getStereotypes();
		if (stereotypes != null)
			return stereotypes.size();
		return 0;
	}

	/**
	 * Same three outcomes as getStereotypeNames: null, empty array, or one name per node.
	 */
	public String[] getStereotypeNameList() {
		StereotypeList stereotypes = model.getStereotypes();
		if (stereotypes != null) {
			ModelNode2[] modeNode2s = stereotypes.toArray();
			int count = (modeNode2s == null) ? 0 : modeNode2s.length;
			String[] nodes = new String[count];
			for (int i = 0; i < count; i++)
				nodes[i] = modeNode2s[i].getName();
			return nodes;
		}
		return null;
	}

	/**
	 * Same as stereotypeIterator, including the EmptyIterator fallback.
	 */
	public Iterator stereotypeIteratorCopy() {
		StereotypeList stereotypes = model.getStereotypes();
		if (stereotypes != null) {
			return new StereotypeIterator(stereotypes.iterator());
		}
		return EmptyIterator.INSTANCE;
	}

	/**
	 * Same as getRelatedElementIterator, with no null check on the list.
	 */
	public Iterator stereotypeElementIterator() {
		return new ElementIterator(model.getStereotypes().iterator());
	}

	/**
	 * Same conversion as getRelatedElements, with null passed through when toArray returns null.
	 */
	public ClassifierDescriptor[] getStereotypeArray() {
		ModelNode2[] node2Array = model.getStereotypes().toArray();
		if (node2Array == null)
			return null;
		int count = node2Array.length;
		ClassifierDescriptor[] classifierDescriptors = new ClassifierDescriptor[count];
		for (int i = 0; i < count; i++)
			classifierDescriptors[i] = (ClassifierDescriptor) create(node2Array[i]);
		return classifierDescriptors;
	}

	/**
	 * Casts the argument to OwnerWrapper and stores its element field as the node's tagged values.
	 * A Namespace2 that is not an OwnerWrapper throws ClassCastException, and null clears the
	 * tagged values.
	 */
	@Override
	public void setDiagram(Namespace2 diagram) {
		checkModifiable();
		if (diagram != null)
			model.setTaggedValues(((OwnerWrapper) diagram).element);
		else
			model.setTaggedValues((TaggedValueList) null);
	}

	/**
	 * Wraps the node's tagged values through create and casts the result to Namespace2.
	 */
	@Override
	public Namespace2 getDiagram() {
		return (Namespace2) create(model.getTaggedValues());
	}

	/**
	 * Stores the integer as the node's quality score, which getQualityScore reads back.
	 */
	public void setOwnerDiagramNamespace(int input) {
		checkModifiable();
		model.setQualityScore(input);
	}

	@Override
	public int getQualityScore() {
		return model.getQualityScore();
	}

	/**
	 * Stores the text as the node's quality reason, which getQualityReason reads back.
	 */
	public void setDescriptionText(String descriptionText) {
		checkModifiable();
		model.setQualityReason(descriptionText);
	}

	@Override
	public String getQualityReason() {
		return model.getQualityReason();
	}

	/**
	 * Constraints live in the node's getVoices list. Add and remove edit that list directly, with
	 * no checkModifiable call before them.
	 */
	public void addConstraint(Constraint2 constraint) {
		model.getVoices().add(((ModelElement48) constraint).getModel2());

	}

	public void removeConstraint(Constraint2 input) {
		model.getVoices().remove(((ModelElement48) input).getModel2());

	}

	/**
	 * Indexes into the voices list through get; range handling is left to that list.
	 */
	public Constraint2 getConstraint(int index) {
		return (Constraint2) create(model.getVoices().get(index));

	}

	/**
	 * Looks the constraint up by index, then removes it through removeConstraint.
	 */
	public void removeConstraintAt(int index) {
		removeConstraint(getConstraint(index));

	}

	public int getConstraintCount() {
		return model.getVoices().size();

	}

	public Iterator constraintIterator() {
		return new ElementIterator(model.getVoices().iterator());

	}

	/**
	 * Reads getElements from the voices list. Null passes through as null; otherwise each node
	 * becomes a Constraint2.
	 */
	public Constraint2[] getConstraints() {
		ModelNode2[] edges = model.getVoices().getElements();
		if (edges == null)
			return null;
		int count = edges.length;
		Constraint2[] array = new Constraint2[count];
		for (int i = 0; i < count; i++)
			array[i] = (Constraint2) create(edges[i]);
		return array;
	}

	/**
	 * The plain-documentation pair: the setter uses setDocumentationPlain and the getter below
	 * uses getDocumentationPlain.
	 */
	@Override
	public void setDocumentation(String documentation) {
		checkModifiable();
		model.setDocumentationPlain(documentation);
	}

	@Override
	public String getDocumentation() {
		return model.getDocumentationPlain();
	}

	/**
	 * Writes through setDocumentation, and getTransitFrom reads getDocumentationOrDefault. This
	 * pair therefore works on the documentation field, not on the transitFrom value used by
	 * setTransitFrom and getTransitFromValue.
	 */
	@Override
	public void setTransitFrom2(String transitFrom) {
		checkModifiable();
		model.setDocumentation(transitFrom);

	}

	@Override
	public String getTransitFrom() {
		return model.getDocumentationOrDefault();

	}

	/**
	 * Forwards the flag unchanged to getDocumentationText.
	 */
	@Override
	public String getDocumentationValue(boolean b) {
		return model.getDocumentationText(b);

	}

	/**
	 * Dependencies are the node's references list; add, remove, index and count all work on that
	 * list directly.
	 */
	public void addDependency(Dependency dependency) {
		model.getReferences().add(((ModelElement48) dependency).getModel2());

	}

	public void removeDependency(Dependency dependency) {
		model.getReferences()
				.remove(((ModelElement48) dependency).getModel2());

	}

	public Dependency getDependency(int index) {
		return (Dependency) create(model.getReferences().get(index));
	}

	/**
	 * Looks the dependency up by index, then removes it by node through removeDependency.
	 */
	public void removeDependencyAt(int index) {
		removeDependency(getDependency(index));

	}

	public int getDependencyCount() {
		return model.getReferences().size();
	}

	public Iterator dependencyIterator() {
		return new ElementIterator(model.getReferences().iterator());
	}

	/**
	 * Null from getElements passes through as null; otherwise one Dependency per reference node.
	 */
	public Dependency[] getDependencies() {
		ModelNode2[] array = model.getReferences().getElements();
		if (array == null)
			return null;
		int count = array.length;
		Dependency[] edges = new Dependency[count];
		for (int i = 0; i < count; i++)
			edges[i] = (Dependency) create(array[i]);
		return edges;
	}

	/**
	 * Comments here are the node's getComments list, a different collection from the
	 * from-relationships behind getCommentCount2 and getComments3.
	 */
	public void addComment(Comment input) {
		model.getComments().add(((ModelElement48) input).getModel2());
	}

	public void removeComment(Comment input) {
		model.getComments().remove(((ModelElement48) input).getModel2());
	}

	public Comment getComment(int index) {
		return (Comment) create(model.getComments().get(index));
	}

	/**
	 * Index lookup in the comments list, then removal by node.
	 */
	public void removeCommentAt(int index) {
		removeComment(getComment(index));
	}

	public int getCommentCount() {
		return model.getComments().size();
	}

	public Iterator commentIterator() {
		return new ElementIterator(model.getComments().iterator());
	}

	/**
	 * Null from getElements passes through as null; otherwise one Comment per node.
	 */
	public Comment[] getComments() {
		ModelNode2[] array = model.getComments().getElements();
		if (array == null)
			return null;
		int count = array.length;
		Comment[] edges = new Comment[count];
		for (int i = 0; i < count; i++)
			edges[i] = (Comment) create(array[i]);
		return edges;
	}

	/**
	 * Flows are the node's internal transitions, edited directly on that list.
	 */
	public void addFlow(InternalTransition input) {
		model.getInternalTransitions().add(((ModelElement48) input).getModel2());
	}

	public void removeFlow(InternalTransition input) {
		model.getInternalTransitions().remove(((ModelElement48) input).getModel2());
	}

	public InternalTransition getFlow(int index) {
		return (InternalTransition) create(model.getInternalTransitions().get(index));
	}

	/**
	 * Index lookup in the internal transitions, then removal by node through removeFlow.
	 */
	public void removeFlowAt(int index) {
		removeFlow(getFlow(index));
	}

	public int getFlowCount() {
		return model.getInternalTransitions().size();
	}

	public Iterator flowIterator() {
		return new ElementIterator(model.getInternalTransitions().iterator());
	}

	/**
	 * Null from getElements passes through as null; otherwise one InternalTransition per node.
	 */
	public InternalTransition[] getFlows() {
		ModelNode2[] array = model.getInternalTransitions().getElements();
		if (array == null)
			return null;
		int count = array.length;
		InternalTransition[] edges = new InternalTransition[count];
		for (int i = 0; i < count; i++)
			edges[i] = (InternalTransition) create(array[i]);
		return edges;
	}

	/**
	 * Writes the node's transitFrom value, which getTransitFromValue reads back; getTransitFrom
	 * above returns documentation instead.
	 */
	public void setTransitFrom(String from) {
		checkModifiable();
		model.setTransitFrom(from);
	}

	public String getTransitFromValue() {
		return model.getTransitFrom();
	}

	/**
	 * Writes the node's transitTo value after the modifiability check.
	 */
	public void setTransitTo(String to) {
		checkModifiable();
		model.setTransitTo(to);
	}

	public String getTransitTo() {
		return model.getTransitTo();
	}

	/**
	 * The project-management string fields follow. Each setter checks modifiability and passes the
	 * string to the node as given, and each getter returns what the node holds.
	 */
	public void setPmAuthor(String pmAuthor) {
		checkModifiable();
		model.setPmAuthor(pmAuthor);
	}

	public String getPmAuthor() {
		return model.getPmAuthor();
	}

	public void setPmCreateDateTime(String pmCreateDateTime) {
		checkModifiable();
		model.setPmCreateDateTime(pmCreateDateTime);
	}

	public String getPmCreateDateTime() {
		return model.getPmCreateDateTime();
	}

	public void setPmLastModified(String pmLastModified) {
		checkModifiable();
		model.setPmLastModified(pmLastModified);
	}

	public String getPmLastModified() {
		return model.getPmLastModified();
	}

	public void setUserId(String lastUserId) {
		checkModifiable();
		model.setUserId(lastUserId);
	}

	public String getUserId() {
		return model.getUserId();
	}

	/**
	 * Passes the integer to the node as given; nothing here ties it to the value passed to
	 * setUserId.
	 */
	public void setUserIdLastNumericValue(int lastNumericPart) {
		checkModifiable();
		model.setUserIdLastNumericValue(lastNumericPart);
	}

	public int getUserIdLastNumericValue() {
		return model.getUserIdLastNumericValue();
	}

	/**
	 * Wraps the node's status value through create and casts it to Classifier3.
	 */
	public Classifier3 getClassifier3() {
		return (Classifier3) create(model.getPmStatus());

	}

	/**
	 * Each project-management reference setter casts its argument to one specific wrapper class
	 * and reads its element field. Here that class is ModelElementWrapper6, so any other
	 * Classifier3 implementation throws ClassCastException. Null clears the status.
	 */
	public void setClassifier3(Classifier3 status) {
		checkModifiable();
		if (status != null)
			model.setPmStatus(((ModelElementWrapper6) status).element);
		else
			model.setPmStatus((PmStatus) null);
	}

	/**
	 * Casts to TriggerImpl to reach the difficulty element; null clears the difficulty.
	 */
	public void setClassifier2(Classifier2 difficulty) {
		checkModifiable();
		if (difficulty != null)
			model.setPmDifficulty(((TriggerImpl) difficulty).element);
		else
			model.setPmDifficulty((PmDifficulty) null);

	}

	public Classifier2 getClassifier2() {
		return (Classifier2) create(model.getPmDifficulty());

	}

	/**
	 * Casts to AssociationImpl to reach the priority element; null clears the priority.
	 */
	public void setModelElementHolder(ModelElementHolder priority) {
		checkModifiable();
		if (priority != null)
			model.setPmPriority(((AssociationImpl) priority).element);
		else
			model.setPmPriority((PmPriority) null);

	}

	public ModelElementHolder getModelElementHolder() {
		return (ModelElementHolder) create(model.getPmPriority());

	}

	/**
	 * Casts to BehaviorAdapter to reach the version element; null clears the version.
	 */
	public void setBehavior2(Behavior2 version) {
		checkModifiable();
		if (version != null) {
			model.setPmVersion(((BehaviorAdapter) version).element);
		} else
			model.setPmVersion((PmVersion) null);

	}

	public Behavior2 getBehavior2() {
		return (Behavior2) create(model.getPmVersion());

	}

	/**
	 * Casts to ElementWrapper to reach the iteration element; null clears the iteration.
	 */
	public void setAssociation4(Association4 iteration) {
		checkModifiable();
		if (iteration != null) {
			model.setPmIteration(((ElementWrapper) iteration).element);
		} else
			model.setPmIteration((PmIteration) null);

	}

	public Association4 getAssociation4() {
		return (Association4) create(model.getPmIteration());

	}

	/**
	 * Casts to AssociationWrapper to reach the phase element; null clears the phase.
	 */
	public void setOperation2(Operation2 phase) {
		checkModifiable();
		if (phase != null)
			model.setPmPhase(((AssociationWrapper) phase).element);
		else
			model.setPmPhase((PmPhase) null);

	}

	public Operation2 getOperation2() {
		return (Operation2) create(model.getPmPhase());

	}

	/**
	 * Casts to AssociationElementProxy to reach the discipline element; null clears the
	 * discipline.
	 */
	public void setAssociationElement(AssociationElement pmDiscipline) {
		checkModifiable();
		if (pmDiscipline != null)
			model.setPmDiscipline(((AssociationElementProxy) pmDiscipline).element);
		else
			model.setPmDiscipline((PmDiscipline) null);

	}

	public AssociationElement getAssociationElement() {
		return (AssociationElement) create(model.getPmDiscipline());

	}

}
