/*
 * Exposes a SwimLaneElement node through a typed facade, converting between facade objects and raw
 * ModelNode2 nodes in both directions. Facades passed in are unwrapped with getModel2(), and nodes
 * read from x are rewrapped with create(), so callers never handle ModelNode2 directly. Child
 * elements are grouped by a type-key string such as "ActionState" or "NOTE". Stereotypes,
 * comments, constraints and references live in separate lists that x owns. Most mutators call
 * checkModifiable() before touching x, and stereotype additions go through a StereotypeService
 * command whenever x has at least one entry in its model-view array.
 */
package app.model;

import java.util.Iterator;

/**
 * create() and checkModifiable() are not defined in this class and come from its supertypes. Every
 * group of accessors below depends on those two, together with the single wrapped node.
 */
public class NamespaceFacade extends ModelElement48 implements StereotypedElement {

	/**
	 * The one node every accessor reads from or writes to. Because it is final, a facade stays
	 * bound to the same SwimLaneElement for its whole life, and no value is cached here apart from
	 * this reference.
	 */
	protected final SwimLaneElement x;

	/**
	 * Accepts any ModelNode2 but casts it to SwimLaneElement straight away. Any other node kind
	 * therefore fails with ClassCastException at construction, not on the first later call.
	 */
	public NamespaceFacade(ModelNode2 element) {
		super();
		x = (SwimLaneElement) element;
	}
	
	/**
	 * Hands back x itself. Other facades call this method on their arguments to unwrap them, as
	 * the add and remove methods here do with theirs.
	 */
	@Override
	public ModelNode2 getModel2() {
		return x;
	}

	/**
	 * checkModifiable runs before the cast and before any change, so the guard can reject the call
	 * while x is still untouched. The argument must be a ModelElement48 at runtime, or the cast
	 * throws ClassCastException. addChild takes no type key; the key appears only in the read
	 * methods.
	 */
	public void addActionState(ActionState element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	/**
	 * Removal goes by the unwrapped node, not by position or name. A null argument throws when
	 * getModel2 is called on it, after the guard has already run.
	 */
	public void removeActionState(ActionState element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	/**
	 * Asks x for a child by the key "ActionState" and a position, then wraps it. The cast assumes
	 * create returns an ActionState for such a node. Nothing changes, so no guard is needed.
	 */
	public ActionState getActionStateAt(int index) {
		return (ActionState) create(x.getChild("ActionState", index));
	}

	/**
	 * Resolves the index to a facade first and then removes that facade by node. checkModifiable
	 * therefore runs twice, once here and once inside removeActionState.
	 */
	public void removeActionStateAt(int index) {
		checkModifiable();
		removeActionState(getActionStateAt(index));
	}

	/**
	 * All nodes are unwrapped into one ElementList3 before the single addChildren call. A null
	 * entry, or one that is not a ModelElement48, throws inside the loop and leaves x unchanged. A
	 * null array counts as empty: count is 0, the loop is skipped, and an empty list is still
	 * passed to addChildren.
	 */
	public void addAllActionStates(ActionState[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	/**
	 * Counts children under the same key the indexed and named lookups use. A valid index for
	 * getActionStateAt runs from 0 to this count minus 1.
	 */
	public int countActionStates() {
		return x.countChildren("ActionState");
	}

	/**
	 * A new ElementIterator wraps x's raw iterator on each call, so the caller receives facades
	 * rather than ModelNode2 nodes.
	 */
	public Iterator iterateActionStates() {
		return new ElementIterator(x.childIteratorOfType("ActionState"));
	}

	/**
	 * Returns null, not an empty array, when x reports no array for the key. Otherwise the order
	 * is kept: with three ActionState children the result has three slots, and slot i wraps
	 * values[i].
	 */
	public ActionState[] getActionStates() {
		ModelNode2[] values = x.getChildArrayOfType("ActionState");
		if (values == null) {
			return null;
		}
		int count = values.length;
		ActionState[] translations = new ActionState[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (ActionState) create(values[i]);
		}
		return translations;
	}

	/**
	 * Returns the first child under the key. Unlike getActionStateAt and getActionStateNamed, this
	 * read is preceded by checkModifiable, so it is subject to the same guard as the mutators.
	 */
	public ActionState getSingleActionState() {
		checkModifiable();
		return (ActionState) create(x.getFirstChild("ActionState"));
	}

	/**
	 * Looks the child up by key and name through x.findChild. What a missing name yields depends
	 * on findChild and create.
	 */
	public ActionState getActionStateNamed(String name) {
		return (ActionState) create(x.findChild("ActionState", name));
	}

	/**
	 * The SubActivity group follows the same pattern under the key "SubActivity". The facade
	 * argument is still cast to ModelElement48 to reach its node.
	 */
	public void addSubActivity(SubActivity element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeSubActivity(SubActivity element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	public SubActivity getSubActivityAt(int index) {
		return (SubActivity) create(x.getChild("SubActivity", index));
	}

	public void removeSubActivityAt(int index) {
		checkModifiable();
		removeSubActivity(getSubActivityAt(index));
	}

	/**
	 * Same all-or-nothing batching as the ActionState group: a bad entry stops the loop before
	 * addChildren, and a null array adds an empty list.
	 */
	public void addAllSubActivities(SubActivity[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countSubActivities() {
		return x.countChildren("SubActivity");
	}

	public Iterator iterateSubActivities() {
		return new ElementIterator(x.childIteratorOfType("SubActivity"));
	}

	/**
	 * Returns null when x has no array for the key, otherwise one wrapped SubActivity per node, in
	 * order.
	 */
	public SubActivity[] getSubActivities() {
		ModelNode2[] values = x.getChildArrayOfType("SubActivity");
		if (values == null) {
			return null;
		}
		int count = values.length;
		SubActivity[] translations = new SubActivity[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (SubActivity) create(values[i]);
		}
		return translations;
	}

	public SubActivity getSingleSubActivity() {
		checkModifiable();
		return (SubActivity) create(x.getFirstChild("SubActivity"));
	}

	public SubActivity getSubActivityNamed(String name) {
		return (SubActivity) create(x.findChild("SubActivity", name));
	}

	/**
	 * Initial states are taken and returned as StateModel facades, but stored and read under the
	 * key "InitialState".
	 */
	public void addInitialState(StateModel element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeInitialState(StateModel element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	/**
	 * The cast to StateModel fails if create produces another facade type for the node found under
	 * "InitialState".
	 */
	public StateModel getInitialStateAt(int index) {
		return (StateModel) create(x.getChild("InitialState", index));
	}

	public void removeInitialStateAt(int index) {
		checkModifiable();
		removeInitialState(getInitialStateAt(index));
	}

	public void addAllInitialStates(StateModel[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countInitialStates() {
		return x.countChildren("InitialState");
	}

	public Iterator iterateInitialStates() {
		return new ElementIterator(x.childIteratorOfType("InitialState"));
	}

	/**
	 * Keeps the same null-versus-array rule as the other typed array getters.
	 */
	public StateModel[] getInitialStates() {
		ModelNode2[] values = x.getChildArrayOfType("InitialState");
		if (values == null) {
			return null;
		}
		int count = values.length;
		StateModel[] translations = new StateModel[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (StateModel) create(values[i]);
		}
		return translations;
	}

	public StateModel getSingleInitialState() {
		checkModifiable();
		return (StateModel) create(x.getFirstChild("InitialState"));
	}

	public StateModel getInitialStateNamed(String name) {
		return (StateModel) create(x.findChild("InitialState", name));
	}

	/**
	 * Concurrent states use the key "ConcurrentState" and the facade type UmlElementCollections,
	 * so the method names and the facade type do not match.
	 */
	public void addConcurrentState(UmlElementCollections element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeConcurrentState(UmlElementCollections element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	public UmlElementCollections getConcurrentStateAt(int index) {
		return (UmlElementCollections) create(x.getChild("ConcurrentState", index));
	}

	public void removeConcurrentStateAt(int index) {
		checkModifiable();
		removeConcurrentState(getConcurrentStateAt(index));
	}

	/**
	 * A null array or an empty array both pass an empty ElementList3 to x.
	 */
	public void addAllConcurrentStates(UmlElementCollections[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countConcurrentStates() {
		return x.countChildren("ConcurrentState");
	}

	public Iterator iterateConcurrentStates() {
		return new ElementIterator(x.childIteratorOfType("ConcurrentState"));
	}

	public UmlElementCollections[] getConcurrentStates() {
		ModelNode2[] values = x.getChildArrayOfType("ConcurrentState");
		if (values == null) {
			return null;
		}
		int count = values.length;
		UmlElementCollections[] translations = new UmlElementCollections[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (UmlElementCollections) create(values[i]);
		}
		return translations;
	}

	/**
	 * Guarded by checkModifiable like the other getSingle methods, even though it only reads.
	 */
	public UmlElementCollections getSingleConcurrentState() {
		checkModifiable();
		return (UmlElementCollections) create(x.getFirstChild("ConcurrentState"));
	}

	public UmlElementCollections getConcurrentStateNamed(String name) {
		return (UmlElementCollections) create(x.findChild("ConcurrentState", name));
	}

	/**
	 * Stub states use the key "StubState" with ModelElement14 facades. Add and remove still unwrap
	 * through ModelElement48.
	 */
	public void addStubState(ModelElement14 element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeStubState(ModelElement14 element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	/**
	 * The index is passed unchanged to x.getChild. Range handling is left to x and create.
	 */
	public ModelElement14 getStubStateAt(int index) {
		return (ModelElement14) create(x.getChild("StubState", index));
	}

	public void removeStubStateAt(int index) {
		checkModifiable();
		removeStubState(getStubStateAt(index));
	}

	public void addAllStubStates(ModelElement14[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countStubStates() {
		return x.countChildren("StubState");
	}

	public Iterator iterateStubStates() {
		return new ElementIterator(x.childIteratorOfType("StubState"));
	}

	/**
	 * Returns null or one wrapped ModelElement14 per "StubState" node.
	 */
	public ModelElement14[] getStubStates() {
		ModelNode2[] values = x.getChildArrayOfType("StubState");
		if (values == null) {
			return null;
		}
		int count = values.length;
		ModelElement14[] translations = new ModelElement14[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (ModelElement14) create(values[i]);
		}
		return translations;
	}

	public ModelElement14 getSingleStubState() {
		checkModifiable();
		return (ModelElement14) create(x.getFirstChild("StubState"));
	}

	public ModelElement14 getStubStateNamed(String name) {
		return (ModelElement14) create(x.findChild("StubState", name));
	}

	/**
	 * Call states use the key "CallState" with ModelElement52 facades.
	 */
	public void addCallState(ModelElement52 element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeCallState(ModelElement52 element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	public ModelElement52 getCallStateAt(int index) {
		return (ModelElement52) create(x.getChild("CallState", index));
	}

	public void removeCallStateAt(int index) {
		checkModifiable();
		removeCallState(getCallStateAt(index));
	}

	/**
	 * Each entry is unwrapped before any change to x, so one failing entry means no call states
	 * are added.
	 */
	public void addAllCallStates(ModelElement52[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countCallStates() {
		return x.countChildren("CallState");
	}

	public Iterator iterateCallStates() {
		return new ElementIterator(x.childIteratorOfType("CallState"));
	}

	public ModelElement52[] getCallStates() {
		ModelNode2[] values = x.getChildArrayOfType("CallState");
		if (values == null) {
			return null;
		}
		int count = values.length;
		ModelElement52[] translations = new ModelElement52[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (ModelElement52) create(values[i]);
		}
		return translations;
	}

	public ModelElement52 getSingleCallState() {
		checkModifiable();
		return (ModelElement52) create(x.getFirstChild("CallState"));
	}

	public ModelElement52 getCallStateNamed(String name) {
		return (ModelElement52) create(x.findChild("CallState", name));
	}

	/**
	 * Submachine states use the key "SubmachineState" with ElementModel5 facades.
	 */
	public void addSubmachineState(ElementModel5 element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeSubmachineState(ElementModel5 element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	public ElementModel5 getSubmachineStateAt(int index) {
		return (ElementModel5) create(x.getChild("SubmachineState", index));
	}

	public void removeSubmachineStateAt(int index) {
		checkModifiable();
		removeSubmachineState(getSubmachineStateAt(index));
	}

	public void addAllSubmachineStates(ElementModel5[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countSubmachineStates() {
		return x.countChildren("SubmachineState");
	}

	public Iterator iterateSubmachineStates() {
		return new ElementIterator(x.childIteratorOfType("SubmachineState"));
	}

	/**
	 * Same conversion loop; the result length always equals the number of nodes x returns.
	 */
	public ElementModel5[] getSubmachineStates() {
		ModelNode2[] values = x.getChildArrayOfType("SubmachineState");
		if (values == null) {
			return null;
		}
		int count = values.length;
		ElementModel5[] translations = new ElementModel5[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (ElementModel5) create(values[i]);
		}
		return translations;
	}

	public ElementModel5 getSingleSubmachineState() {
		checkModifiable();
		return (ElementModel5) create(x.getFirstChild("SubmachineState"));
	}

	public ElementModel5 getSubmachineStateNamed(String name) {
		return (ElementModel5) create(x.findChild("SubmachineState", name));
	}

	/**
	 * Final states use the key "FinalState" and FinalState facades.
	 */
	public void addFinalState(FinalState element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeFinalState(FinalState element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	public FinalState getFinalStateAt(int index) {
		return (FinalState) create(x.getChild("FinalState", index));
	}

	public void removeFinalStateAt(int index) {
		checkModifiable();
		removeFinalState(getFinalStateAt(index));
	}

	/**
	 * Batching and null-array handling match the ActionState group.
	 */
	public void addAllFinalStates(FinalState[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countFinalStates() {
		return x.countChildren("FinalState");
	}

	public Iterator iterateFinalStates() {
		return new ElementIterator(x.childIteratorOfType("FinalState"));
	}

	public FinalState[] getFinalStates() {
		ModelNode2[] values = x.getChildArrayOfType("FinalState");
		if (values == null) {
			return null;
		}
		int count = values.length;
		FinalState[] translations = new FinalState[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (FinalState) create(values[i]);
		}
		return translations;
	}

	public FinalState getSingleFinalState() {
		checkModifiable();
		return (FinalState) create(x.getFirstChild("FinalState"));
	}

	public FinalState getFinalStateNamed(String name) {
		return (FinalState) create(x.findChild("FinalState", name));
	}

	/**
	 * Decision points use the key "DecisionPoint" and DecisionPoint facades.
	 */
	public void addDecisionPoint(DecisionPoint element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeDecisionPoint(DecisionPoint element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	public DecisionPoint getDecisionPointAt(int index) {
		return (DecisionPoint) create(x.getChild("DecisionPoint", index));
	}

	public void removeDecisionPointAt(int index) {
		checkModifiable();
		removeDecisionPoint(getDecisionPointAt(index));
	}

	public void addAllDecisionPoints(DecisionPoint[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countDecisionPoints() {
		return x.countChildren("DecisionPoint");
	}

	public Iterator iterateDecisionPoints() {
		return new ElementIterator(x.childIteratorOfType("DecisionPoint"));
	}

	/**
	 * Returns null when x has no array for the key; otherwise it never returns a partly filled
	 * array.
	 */
	public DecisionPoint[] getDecisionPoints() {
		ModelNode2[] values = x.getChildArrayOfType("DecisionPoint");
		if (values == null) {
			return null;
		}
		int count = values.length;
		DecisionPoint[] translations = new DecisionPoint[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (DecisionPoint) create(values[i]);
		}
		return translations;
	}

	public DecisionPoint getSingleDecisionPoint() {
		checkModifiable();
		return (DecisionPoint) create(x.getFirstChild("DecisionPoint"));
	}

	public DecisionPoint getDecisionPointNamed(String name) {
		return (DecisionPoint) create(x.findChild("DecisionPoint", name));
	}

	/**
	 * Plain states are stored under the short key "State", not "State4". Only the facade type
	 * carries the digit.
	 */
	public void addState(State4 element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeState(State4 element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	/**
	 * Any lookup under "State" must use that exact string; the other group keys are separate
	 * strings.
	 */
	public State4 getStateAt(int index) {
		return (State4) create(x.getChild("State", index));
	}

	public void removeStateAt(int index) {
		checkModifiable();
		removeState(getStateAt(index));
	}

	public void addAllStates(State4[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countStates() {
		return x.countChildren("State");
	}

	public Iterator iterateStates() {
		return new ElementIterator(x.childIteratorOfType("State"));
	}

	/**
	 * Converts each "State" node to a State4 facade in order.
	 */
	public State4[] getStates() {
		ModelNode2[] values = x.getChildArrayOfType("State");
		if (values == null) {
			return null;
		}
		int count = values.length;
		State4[] translations = new State4[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (State4) create(values[i]);
		}
		return translations;
	}

	public State4 getSingleState() {
		checkModifiable();
		return (State4) create(x.getFirstChild("State"));
	}

	public State4 getStateNamed(String name) {
		return (State4) create(x.findChild("State", name));
	}

	/**
	 * The key is spelled "Synchronizationbar", with a lower-case b, and the facade type is
	 * ModelElement34. Lookups must use that exact string.
	 */
	public void addSynchronizationbar(ModelElement34 element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeSynchronizationbar(ModelElement34 element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	public ModelElement34 getSynchronizationbarAt(int index) {
		return (ModelElement34) create(x.getChild("Synchronizationbar", index));
	}

	public void removeSynchronizationbarAt(int index) {
		checkModifiable();
		removeSynchronizationbar(getSynchronizationbarAt(index));
	}

	/**
	 * An empty or null array still reaches x.addChildren as an empty list.
	 */
	public void addAllSynchronizationbars(ModelElement34[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countSynchronizationbars() {
		return x.countChildren("Synchronizationbar");
	}

	public Iterator iterateSynchronizationbars() {
		return new ElementIterator(x.childIteratorOfType("Synchronizationbar"));
	}

	public ModelElement34[] getSynchronizationbars() {
		ModelNode2[] values = x.getChildArrayOfType("Synchronizationbar");
		if (values == null) {
			return null;
		}
		int count = values.length;
		ModelElement34[] translations = new ModelElement34[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (ModelElement34) create(values[i]);
		}
		return translations;
	}

	public ModelElement34 getSingleSynchronizationbar() {
		checkModifiable();
		return (ModelElement34) create(x.getFirstChild("Synchronizationbar"));
	}

	public ModelElement34 getSynchronizationbarNamed(String name) {
		return (ModelElement34) create(x.findChild("Synchronizationbar", name));
	}

	/**
	 * Signal sendings use the key "SignalSending" with SignalSending facades.
	 */
	public void addSignalSending(SignalSending element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeSignalSending(SignalSending element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	public SignalSending getSignalSendingAt(int index) {
		return (SignalSending) create(x.getChild("SignalSending", index));
	}

	public void removeSignalSendingAt(int index) {
		checkModifiable();
		removeSignalSending(getSignalSendingAt(index));
	}

	public void addAllSignalSendings(SignalSending[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countSignalSendings() {
		return x.countChildren("SignalSending");
	}

	public Iterator iterateSignalSendings() {
		return new ElementIterator(x.childIteratorOfType("SignalSending"));
	}

	public SignalSending[] getSignalSendings() {
		ModelNode2[] values = x.getChildArrayOfType("SignalSending");
		if (values == null) {
			return null;
		}
		int count = values.length;
		SignalSending[] translations = new SignalSending[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (SignalSending) create(values[i]);
		}
		return translations;
	}

	public SignalSending getSingleSignalSending() {
		checkModifiable();
		return (SignalSending) create(x.getFirstChild("SignalSending"));
	}

	public SignalSending getSignalSendingNamed(String name) {
		return (SignalSending) create(x.findChild("SignalSending", name));
	}

	/**
	 * Signal receipts use the key "SignalReceipt" with SignalReceipt facades.
	 */
	public void addSignalReceipt(SignalReceipt element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeSignalReceipt(SignalReceipt element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	public SignalReceipt getSignalReceiptAt(int index) {
		return (SignalReceipt) create(x.getChild("SignalReceipt", index));
	}

	public void removeSignalReceiptAt(int index) {
		checkModifiable();
		removeSignalReceipt(getSignalReceiptAt(index));
	}

	/**
	 * Unwraps all receipts before changing x, so a failure adds none of them.
	 */
	public void addAllSignalReceipts(SignalReceipt[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countSignalReceipts() {
		return x.countChildren("SignalReceipt");
	}

	public Iterator iterateSignalReceipts() {
		return new ElementIterator(x.childIteratorOfType("SignalReceipt"));
	}

	public SignalReceipt[] getSignalReceipts() {
		ModelNode2[] values = x.getChildArrayOfType("SignalReceipt");
		if (values == null) {
			return null;
		}
		int count = values.length;
		SignalReceipt[] translations = new SignalReceipt[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (SignalReceipt) create(values[i]);
		}
		return translations;
	}

	public SignalReceipt getSingleSignalReceipt() {
		checkModifiable();
		return (SignalReceipt) create(x.getFirstChild("SignalReceipt"));
	}

	public SignalReceipt getSignalReceiptNamed(String name) {
		return (SignalReceipt) create(x.findChild("SignalReceipt", name));
	}

	/**
	 * The method names say ObjectNode, but the stored key is "Object" and the facade type is
	 * ObjectElement.
	 */
	public void addObjectNode(ObjectElement element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeObjectNode(ObjectElement element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	/**
	 * Reads the child under the key "Object"; searching for "ObjectNode" would not find these
	 * children.
	 */
	public ObjectElement getObjectNodeAt(int index) {
		return (ObjectElement) create(x.getChild("Object", index));
	}

	public void removeObjectNodeAt(int index) {
		checkModifiable();
		removeObjectNode(getObjectNodeAt(index));
	}

	public void addAllObjectNodes(ObjectElement[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	/**
	 * Counts children under the key "Object".
	 */
	public int countObjectNodes() {
		return x.countChildren("Object");
	}

	public Iterator iterateObjectNodes() {
		return new ElementIterator(x.childIteratorOfType("Object"));
	}

	public ObjectElement[] getObjectNodes() {
		ModelNode2[] values = x.getChildArrayOfType("Object");
		if (values == null) {
			return null;
		}
		int count = values.length;
		ObjectElement[] translations = new ObjectElement[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (ObjectElement) create(values[i]);
		}
		return translations;
	}

	public ObjectElement getSingleObjectNode() {
		checkModifiable();
		return (ObjectElement) create(x.getFirstChild("Object"));
	}

	public ObjectElement getObjectNodeNamed(String name) {
		return (ObjectElement) create(x.findChild("Object", name));
	}

	/**
	 * This group uses the key "Actor" with ModelElementPropertyAccess facades. The group further
	 * down returns Actor facades under the key "InteractionActor". The two keys are separate, so
	 * children added through one group are not read through the other.
	 */
	public void addActor(ModelElementPropertyAccess element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeActor(ModelElementPropertyAccess element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	/**
	 * Indexes only within the key "Actor".
	 */
	public ModelElementPropertyAccess getActorAt(int index) {
		return (ModelElementPropertyAccess) create(x.getChild("Actor", index));
	}

	public void removeActorAt(int index) {
		checkModifiable();
		removeActor(getActorAt(index));
	}

	public void addAllActors(ModelElementPropertyAccess[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countActors() {
		return x.countChildren("Actor");
	}

	public Iterator iterateActors() {
		return new ElementIterator(x.childIteratorOfType("Actor"));
	}

	/**
	 * Wraps each "Actor" node as a ModelElementPropertyAccess.
	 */
	public ModelElementPropertyAccess[] getActors() {
		ModelNode2[] values = x.getChildArrayOfType("Actor");
		if (values == null) {
			return null;
		}
		int count = values.length;
		ModelElementPropertyAccess[] translations = new ModelElementPropertyAccess[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (ModelElementPropertyAccess) create(values[i]);
		}
		return translations;
	}

	public ModelElementPropertyAccess getSingleActor() {
		checkModifiable();
		return (ModelElementPropertyAccess) create(x.getFirstChild("Actor"));
	}

	public ModelElementPropertyAccess getActorNamed(String name) {
		return (ModelElementPropertyAccess) create(x.findChild("Actor", name));
	}

	/**
	 * Interaction lifelines use the key "InteractionLifeLine" with InteractionLifeLine facades.
	 */
	public void addInteractionLifeLine(InteractionLifeLine element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeInteractionLifeLine(InteractionLifeLine element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	public InteractionLifeLine getInteractionLifeLineAt(int index) {
		return (InteractionLifeLine) create(x.getChild("InteractionLifeLine", index));
	}

	public void removeInteractionLifeLineAt(int index) {
		checkModifiable();
		removeInteractionLifeLine(getInteractionLifeLineAt(index));
	}

	/**
	 * Same batch-then-add order as the other groups.
	 */
	public void addAllInteractionLifeLines(InteractionLifeLine[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countInteractionLifeLines() {
		return x.countChildren("InteractionLifeLine");
	}

	public Iterator iterateInteractionLifeLines() {
		return new ElementIterator(x.childIteratorOfType("InteractionLifeLine"));
	}

	public InteractionLifeLine[] getInteractionLifeLines() {
		ModelNode2[] values = x.getChildArrayOfType("InteractionLifeLine");
		if (values == null) {
			return null;
		}
		int count = values.length;
		InteractionLifeLine[] translations = new InteractionLifeLine[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (InteractionLifeLine) create(values[i]);
		}
		return translations;
	}

	public InteractionLifeLine getSingleInteractionLifeLine() {
		checkModifiable();
		return (InteractionLifeLine) create(x.getFirstChild("InteractionLifeLine"));
	}

	public InteractionLifeLine getInteractionLifeLineNamed(String name) {
		return (InteractionLifeLine) create(x.findChild("InteractionLifeLine", name));
	}

	/**
	 * The Actor facade type is stored and read here under the key "InteractionActor", not "Actor".
	 */
	public void addInteractionActor(Actor element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeInteractionActor(Actor element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	public Actor getInteractionActorAt(int index) {
		return (Actor) create(x.getChild("InteractionActor", index));
	}

	public void removeInteractionActorAt(int index) {
		checkModifiable();
		removeInteractionActor(getInteractionActorAt(index));
	}

	public void addAllInteractionActors(Actor[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	public int countInteractionActors() {
		return x.countChildren("InteractionActor");
	}

	public Iterator iterateInteractionActors() {
		return new ElementIterator(x.childIteratorOfType("InteractionActor"));
	}

	/**
	 * Returns Actor facades for the "InteractionActor" nodes, or null when x has no array for that
	 * key.
	 */
	public Actor[] getInteractionActors() {
		ModelNode2[] values = x.getChildArrayOfType("InteractionActor");
		if (values == null) {
			return null;
		}
		int count = values.length;
		Actor[] translations = new Actor[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (Actor) create(values[i]);
		}
		return translations;
	}

	public Actor getSingleInteractionActor() {
		checkModifiable();
		return (Actor) create(x.getFirstChild("InteractionActor"));
	}

	public Actor getInteractionActorNamed(String name) {
		return (Actor) create(x.findChild("InteractionActor", name));
	}

	/**
	 * Notes are read under the upper-case key "NOTE", unlike the mixed-case keys of the other
	 * groups. Lookups must match that exact string.
	 */
	public void addNote(Note element) {
		checkModifiable();
		x.addChild(((ModelElement48) element).getModel2());
	}

	public void removeNote(Note element) {
		checkModifiable();
		x.removeChild(((ModelElement48) element).getModel2());
	}

	/**
	 * Indexes within the "NOTE" children only.
	 */
	public Note getNoteAt(int index) {
		return (Note) create(x.getChild("NOTE", index));
	}

	public void removeNoteAt(int index) {
		checkModifiable();
		removeNote(getNoteAt(index));
	}

	public void addAllNotes(Note[] elements) {
		checkModifiable();
		ElementList3 internal = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			internal.add(((ModelElement48) elements[i]).getModel2());
		}
		x.addChildren(internal);
	}

	/**
	 * Counts the "NOTE" children.
	 */
	public int countNotes() {
		return x.countChildren("NOTE");
	}

	public Iterator iterateNotes() {
		return new ElementIterator(x.childIteratorOfType("NOTE"));
	}

	/**
	 * Wraps every "NOTE" node as a Note, in order.
	 */
	public Note[] getNotes() {
		ModelNode2[] values = x.getChildArrayOfType("NOTE");
		if (values == null) {
			return null;
		}
		int count = values.length;
		Note[] translations = new Note[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (Note) create(values[i]);
		}
		return translations;
	}

	public Note getSingleNote() {
		checkModifiable();
		return (Note) create(x.getFirstChild("NOTE"));
	}

	public Note getNoteNamed(String name) {
		return (Note) create(x.findChild("NOTE", name));
	}

	/**
	 * Adds a stereotype by name. When x is in no view, the name and x.getStereotypeOwner() go
	 * straight into the stereotype list. Otherwise a StereotypeTask is run by the
	 * StereotypeService singleton, so that service applies the change. This method calls no
	 * checkModifiable.
	 */
	@Override
	public void addEffect(String name) {
		Subscription[] subscriptions = x.getModelViewArray();
		// Without a diagram element the stereotype is changed on the model directly
		if (subscriptions == null || subscriptions.length == 0) {
			x.getStereotypes().addStereotype(name, x.getStereotypeOwner());
		} else {
			StereotypeTask command = new StereotypeTask(this, name);
			// Only the first subscription's view is passed, even when x appears in several views.
			// The empty and null cases were handled above, so index 0 exists here.
			DiagramElement2 widget = subscriptions[0].getView();
			ChangeTracker tracker = getModel2().getRepository();
			// The "stereotypes" property must be a ProxyValueHolder. Any other holder makes this
			// cast throw before execute runs, and nothing changes.
			ProxyValueHolder semanticP = (ProxyValueHolder) x.getProperty("stereotypes");
			StereotypeService.getInstance().execute(command, widget, semanticP, tracker);
		}
	}

	/**
	 * Removes by name directly on the list, with no command and no view handling. When x has no
	 * stereotype list the call does nothing.
	 */
	@Override
	public void removeEffect(String name) {
		StereotypeList stereotypes = x.getStereotypes();
		if (stereotypes != null) {
			stereotypes.removeStereotypeNamed(name);
		}
	}

	/**
	 * The checks run in order. A null argument is rejected first. Then the descriptor's caption
	 * must equal x.getModelType() exactly under String.equals, so a caption of "Class" against a
	 * model type of "Class" passes, while "class" is rejected. x.getModelType() must be non-null.
	 * An accepted descriptor then takes the same direct-or-command path as addEffect, but adds the
	 * unwrapped node instead of a name.
	 */
	@Override
	public void addRelatedElement(ClassifierDescriptor element) {
		if (element == null) {
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}
		if (!x.getModelType().equals(element.getCaption())) {
			throw new IllegalArgumentException("This model type does not match with " + "the base type of the stereotype.");
		}
		Subscription[] subscriptions = x.getModelViewArray();
		// Without a diagram element the stereotype is changed on the model directly
		if (subscriptions == null || subscriptions.length == 0) {
			x.getStereotypes().add(((ModelElement48) element).getModel2());
		} else {
			StereotypeTask command = new StereotypeTask(this, element);
			DiagramElement2 widget = subscriptions[0].getView();
			ChangeTracker tracker = getModel2().getRepository();
			ProxyValueHolder semanticP = (ProxyValueHolder) x.getProperty("stereotypes");
			StereotypeService.getInstance().execute(command, widget, semanticP, tracker);
		}
	}

	/**
	 * The argument is unwrapped only after the list is found to exist. A null element therefore
	 * throws only when x has a stereotype list.
	 */
	@Override
	public void removeRelatedElement(ClassifierDescriptor element) {
		StereotypeList stereotypes = x.getStereotypes();
		if (stereotypes != null) {
			stereotypes.remove(((ModelElement48) element).getModel2());
		}
	}

	/**
	 * Returns false, not an exception, when x has no stereotype list.
	 */
	@Override
	public boolean hasEffect(String name) {
		StereotypeList stereotypes = x.getStereotypes();
		return stereotypes != null ? stereotypes.hasStereotype(name) : false;
	}

	/**
	 * Returns zero when x has no stereotype list.
	 */
	@Override
	public int getEffectCount() {
		StereotypeList stereotypes = x.getStereotypes();
		return stereotypes != null ? stereotypes.count() : 0;
	}

	/**
	 * There are three outcomes. The result is null when x has no stereotype list, and an empty
	 * array when the list reports a null elements array. Otherwise it holds one name per node, in
	 * list order, so nodes named A and B give {"A", "B"}.
	 */
	public String[] getStereotypeNames() {
		StereotypeList stereotypes = x.getStereotypes();
		if (stereotypes == null) {
			return null;
		}
		ModelNode2[] elements = stereotypes.getElements();
		int count = elements == null ? 0 : elements.length;
		String[] values = new String[count];
		for (int i = 0; i < count; i++) {
			values[i] = elements[i].getName();
		}
		return values;
	}

	/**
	 * Falls back to the shared EmptyIterator.INSTANCE when no list exists. Otherwise
	 * StereotypeIterator adapts the list's own iterator.
	 */
	public Iterator stereotypeIterator() {
		StereotypeList stereotypes = x.getStereotypes();
		return stereotypes != null ? new StereotypeIterator(stereotypes.iterator()) : EmptyIterator.INSTANCE;
	}

	/**
	 * Calls x.getStereotypes() without the null check the name-based methods use, so x must
	 * already have a stereotype list. The nodes are wrapped by ElementIterator, not
	 * StereotypeIterator.
	 */
	@Override
	public Iterator getRelatedElementIterator() {
		return new ElementIterator(x.getStereotypes().iterator());
	}

	/**
	 * Also requires a stereotype list. Returns null when the list reports no elements array,
	 * otherwise one ClassifierDescriptor per node, in order.
	 */
	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		ModelNode2[] elements = x.getStereotypes().getElements();
		if (elements == null) {
			return null;
		}
		int count = elements.length;
		ClassifierDescriptor[] values = new ClassifierDescriptor[count];
		for (int i = 0; i < count; i++) {
			values[i] = (ClassifierDescriptor) create(elements[i]);
		}
		return values;
	}

	/**
	 * Takes the same steps as addEffect. Labels added here and effects added there reach the same
	 * stereotype list and service.
	 */
	public void applyStereotypeLabel(String label) {
		Subscription[] subscriptions = x.getModelViewArray();
		// Without a diagram element the stereotype is changed on the model directly
		if (subscriptions == null || subscriptions.length == 0) {
			x.getStereotypes().addStereotype(label, x.getStereotypeOwner());
		} else {
			StereotypeTask command = new StereotypeTask(this, label);
			DiagramElement2 widget = subscriptions[0].getView();
			ChangeTracker tracker = getModel2().getRepository();
			ProxyValueHolder semanticP = (ProxyValueHolder) x.getProperty("stereotypes");
			StereotypeService.getInstance().execute(command, widget, semanticP, tracker);
		}
	}

	/**
	 * Mirrors removeEffect and does nothing when the list is absent.
	 */
	public void removeStereotypeLabel(String label) {
		StereotypeList stereotypes = x.getStereotypes();
		if (stereotypes != null) {
			stereotypes.removeStereotypeNamed(label);
		}
	}

	/**
	 * Mirrors hasEffect: false when there is no list.
	 */
	public boolean hasStereotypeLabel(String label) {
		StereotypeList stereotypes = x.getStereotypes();
		return stereotypes != null ? stereotypes.hasStereotype(label) : false;
	}

	/**
	 * Mirrors getEffectCount: zero when there is no list.
	 */
	public int countStereotypeLabels() {
		StereotypeList stereotypes = x.getStereotypes();
		return stereotypes != null ? stereotypes.count() : 0;
	}

	/**
	 * Has the same three outcomes as getStereotypeNames: null, an empty array, or one name per
	 * node.
	 */
	public String[] getStereotypeLabels() {
		StereotypeList stereotypes = x.getStereotypes();
		if (stereotypes == null) {
			return null;
		}
		ModelNode2[] elements = stereotypes.getElements();
		int count = elements == null ? 0 : elements.length;
		String[] values = new String[count];
		for (int i = 0; i < count; i++) {
			values[i] = elements[i].getName();
		}
		return values;
	}

	/**
	 * Has the same EmptyIterator fallback as stereotypeIterator.
	 */
	public Iterator stereotypeLabelIterator() {
		StereotypeList stereotypes = x.getStereotypes();
		return stereotypes != null ? new StereotypeIterator(stereotypes.iterator()) : EmptyIterator.INSTANCE;
	}

	/**
	 * Like getRelatedElementIterator, it needs an existing stereotype list.
	 */
	public Iterator stereotypeLabelElementIterator() {
		return new ElementIterator(x.getStereotypes().iterator());
	}

	/**
	 * Has the same precondition and null rule as getRelatedElements.
	 */
	public ClassifierDescriptor[] getStereotypeElements() {
		ModelNode2[] elements = x.getStereotypes().getElements();
		if (elements == null) {
			return null;
		}
		int count = elements.length;
		ClassifierDescriptor[] values = new ClassifierDescriptor[count];
		for (int i = 0; i < count; i++) {
			values[i] = (ClassifierDescriptor) create(elements[i]);
		}
		return values;
	}

	/**
	 * The argument must be an OwnerWrapper at runtime, and its element field is stored as x's
	 * tagged values. Null clears that reference. getDiagram reads x.getTaggedValues() back, so the
	 * pair round-trips through that one field.
	 */
	@Override
	public void setDiagram(Namespace2 diagram) {
		checkModifiable();
		if (diagram != null) {
			x.setTaggedValues(((OwnerWrapper) diagram).element);
		} else {
			x.setTaggedValues((TaggedValueList) null);
		}
	}

	@Override
	public Namespace2 getDiagram() {
		return (Namespace2) create(x.getTaggedValues());
	}

	/**
	 * setOrdinal writes the quality score that getQualityScore reads; both names refer to one
	 * stored value.
	 */
	public void setOrdinal(int value) {
		checkModifiable();
		x.setQualityScore(value);
	}

	@Override
	public int getQualityScore() {
		return x.getQualityScore();
	}

	/**
	 * setLabel writes the quality reason that getQualityReason returns.
	 */
	public void setLabel(String label) {
		checkModifiable();
		x.setQualityReason(label);
	}

	@Override
	public String getQualityReason() {
		return x.getQualityReason();
	}

	/**
	 * The comment list is edited without checkModifiable, unlike the child groups, so that guard
	 * never blocks these calls. Each Constraint2 must be a ModelElement48 to be unwrapped.
	 */
	public void addComment(Constraint2 element) {
		x.getComments().add(((ModelElement48) element).getModel2());
	}

	public void removeComment(Constraint2 element) {
		x.getComments().remove(((ModelElement48) element).getModel2());
	}

	/**
	 * The index goes straight to the list's get method, so range checking belongs to that list.
	 */
	public Constraint2 getCommentAt(int index) {
		return (Constraint2) create(x.getComments().get(index));
	}

	/**
	 * Fetches the comment at the index, then removes it by node, so the item removed is the one at
	 * that position at call time.
	 */
	public void removeCommentAt(int index) {
		removeComment(getCommentAt(index));
	}

	public int countComments() {
		return x.getComments().size();
	}

	public Iterator iterateComments() {
		return new ElementIterator(x.getComments().iterator());
	}

	/**
	 * Returns null when the list reports no elements, otherwise one Constraint2 per node, in
	 * order.
	 */
	public Constraint2[] getComments() {
		ModelNode2[] values = x.getComments().getElements();
		if (values == null) {
			return null;
		}
		int count = values.length;
		Constraint2[] translations = new Constraint2[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (Constraint2) create(values[i]);
		}
		return translations;
	}

	/**
	 * Guarded, unlike the comment and constraint lists.
	 */
	@Override
	public void setDocumentation(String comment) {
		checkModifiable();
		x.setDocumentation(comment);
	}

	@Override
	public String getDocumentation() {
		return x.getDocumentation();
	}

	/**
	 * The facade name ends in 2, but it writes the same transit-from value that getTransitFrom
	 * reads.
	 */
	@Override
	public void setTransitFrom2(String value) {
		checkModifiable();
		x.setTransitFrom(value);
	}

	@Override
	public String getTransitFrom() {
		return x.getTransitFrom();
	}

	/**
	 * Passes the rich flag through to x's one-argument documentation getter. getDocumentation uses
	 * the no-argument form instead.
	 */
	@Override
	public String getDocumentationValue(boolean rich) {
		return x.getDocumentation(rich);
	}

	/**
	 * These accessors take and return Comment elements, backed by x.getVoices().
	 */
	public void addConstraint(Comment element) {
		// Not guarded by checkModifiable, like the comment list. Each element must be a
		// ModelElement48.
		x.getVoices().add(((ModelElement48) element).getModel2());
	}

	public void removeConstraint(Comment element) {
		x.getVoices().remove(((ModelElement48) element).getModel2());
	}

	/**
	 * The index is passed unchanged to the voices list.
	 */
	public Comment getConstraintAt(int index) {
		return (Comment) create(x.getVoices().get(index));
	}

	/**
	 * Removes by node after looking it up at the given index.
	 */
	public void removeConstraintAt(int index) {
		removeConstraint(getConstraintAt(index));
	}

	public int countConstraints() {
		return x.getVoices().size();
	}

	public Iterator iterateConstraints() {
		return new ElementIterator(x.getVoices().iterator());
	}

	/**
	 * Returns null when the voices list reports no elements, otherwise one Comment per node.
	 */
	public Comment[] getConstraints() {
		ModelNode2[] values = x.getVoices().getElements();
		if (values == null) {
			return null;
		}
		int count = values.length;
		Comment[] translations = new Comment[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (Comment) create(values[i]);
		}
		return translations;
	}

	/**
	 * Each single-reference setter from here on casts its argument to one concrete wrapper class
	 * and stores that wrapper's element field on x. Here a Classifier3 must be a
	 * ModelElementWrapper6, and null clears the status. getClassifier wraps the stored PmStatus
	 * back through create.
	 */
	public void setClassifier(Classifier3 model) {
		checkModifiable();
		if (model != null) {
			x.setPmStatus(((ModelElementWrapper6) model).element);
		} else {
			x.setPmStatus((PmStatus) null);
		}
	}

	public Classifier3 getClassifier() {
		return (Classifier3) create(x.getPmStatus());
	}

	/**
	 * A Classifier2 must be a TriggerImpl at runtime; its element becomes x's PmDifficulty, and
	 * null clears it.
	 */
	public void setNamespace(Classifier2 model) {
		checkModifiable();
		if (model != null) {
			x.setPmDifficulty(((TriggerImpl) model).element);
		} else {
			x.setPmDifficulty((PmDifficulty) null);
		}
	}

	public Classifier2 getNamespace() {
		return (Classifier2) create(x.getPmDifficulty());
	}

	/**
	 * A ModelElementHolder must be an AssociationImpl; its element is stored as x's PmPriority.
	 */
	public void setOwner(ModelElementHolder element) {
		checkModifiable();
		if (element != null) {
			x.setPmPriority(((AssociationImpl) element).element);
		} else {
			x.setPmPriority((PmPriority) null);
		}
	}

	public ModelElementHolder getOwner() {
		return (ModelElementHolder) create(x.getPmPriority());
	}

	/**
	 * A Behavior2 must be a BehaviorAdapter; its element is stored as x's PmVersion.
	 */
	public void setSource(Behavior2 item) {
		checkModifiable();
		if (item != null) {
			x.setPmVersion(((BehaviorAdapter) item).element);
		} else {
			x.setPmVersion((PmVersion) null);
		}
	}

	public Behavior2 getSource() {
		return (Behavior2) create(x.getPmVersion());
	}

	/**
	 * An Association4 must be an ElementWrapper; its element is stored as x's PmIteration.
	 */
	public void setTarget(Association4 model) {
		checkModifiable();
		if (model != null) {
			x.setPmIteration(((ElementWrapper) model).element);
		} else {
			x.setPmIteration((PmIteration) null);
		}
	}

	public Association4 getTarget() {
		return (Association4) create(x.getPmIteration());
	}

	/**
	 * An Operation2 must be an AssociationWrapper; its element is stored as x's PmPhase.
	 */
	public void setType(Operation2 model) {
		checkModifiable();
		if (model != null) {
			x.setPmPhase(((AssociationWrapper) model).element);
		} else {
			x.setPmPhase((PmPhase) null);
		}
	}

	public Operation2 getType() {
		return (Operation2) create(x.getPmPhase());
	}

	/**
	 * An AssociationElement must be an AssociationElementProxy; its element is stored as x's
	 * PmDiscipline.
	 */
	public void setDeployment(AssociationElement data) {
		checkModifiable();
		if (data != null) {
			x.setPmDiscipline(((AssociationElementProxy) data).element);
		} else {
			x.setPmDiscipline((PmDiscipline) null);
		}
	}

	public AssociationElement getDeployment() {
		return (AssociationElement) create(x.getPmDiscipline());
	}

	/**
	 * setKind and getKind read and write x's PmAuthor string.
	 */
	public void setKind(String value) {
		checkModifiable();
		x.setPmAuthor(value);
	}

	public String getKind() {
		return x.getPmAuthor();
	}

	/**
	 * setMode stores the string as given in PmCreateDateTime; no parsing happens here.
	 */
	public void setMode(String value) {
		checkModifiable();
		x.setPmCreateDateTime(value);
	}

	public String getMode() {
		return x.getPmCreateDateTime();
	}

	/**
	 * setStatus and getStatus map to x's PmLastModified string.
	 */
	public void setStatus(String value) {
		checkModifiable();
		x.setPmLastModified(value);
	}

	public String getStatus() {
		return x.getPmLastModified();
	}

	/**
	 * setPhase and getPhase map to x's UserID.
	 */
	public void setPhase(String value) {
		checkModifiable();
		x.setUserID(value);
	}

	public String getPhase() {
		return x.getUserID();
	}

	/**
	 * setSequence and getSequence map to x's UserIDLastNumericValue.
	 */
	public void setSequence(int value) {
		checkModifiable();
		x.setUserIDLastNumericValue(value);
	}

	public int getSequence() {
		return x.getUserIDLastNumericValue();
	}

	/**
	 * Passes the name straight to x after the guard.
	 */
	public void setDiagramName(String name) {
		checkModifiable();
		x.setDiagramName(name);
	}

	public String getDiagramName() {
		return x.getDiagramName();
	}

	/**
	 * The references list holds Dependency facades and, like the comment list, is edited without
	 * checkModifiable.
	 */
	public void addDependencyFeature(Dependency element) {
		x.getReferences().add(((ModelElement48) element).getModel2());
	}

	public void removeDependencyFeature(Dependency element) {
		x.getReferences().remove(((ModelElement48) element).getModel2());
	}

	/**
	 * The index is passed straight to the references list.
	 */
	public Dependency getFeatureAt(int index) {
		return (Dependency) create(x.getReferences().get(index));
	}

	/**
	 * Removes the reference currently at the index, by node.
	 */
	public void removeFeatureAt(int index) {
		removeDependencyFeature(getFeatureAt(index));
	}

	public int countFeatures() {
		return x.getReferences().size();
	}

	public Iterator iterateFeatures() {
		return new ElementIterator(x.getReferences().iterator());
	}

	/**
	 * Returns null when the references list reports no elements, otherwise one Dependency per
	 * node, in order.
	 */
	public Dependency[] getFeatures() {
		ModelNode2[] values = x.getReferences().getElements();
		if (values == null) {
			return null;
		}
		int count = values.length;
		Dependency[] translations = new Dependency[count];
		for (int i = 0; i < count; i++) {
			translations[i] = (Dependency) create(values[i]);
		}
		return translations;
	}

	/**
	 * Writes through x's own plain-documentation setter. Whether it shares storage with
	 * setDocumentation is up to x.
	 */
	public void setDocumentationPlain(String comment) {
		checkModifiable();
		x.setDocumentationPlain(comment);
	}

	public String getDocumentationPlain() {
		return x.getDocumentationPlain();
	}

	/**
	 * Stores the transit-to value that getTransitTo returns; it is set separately from the
	 * transit-from value.
	 */
	public void setTransitTo(String value) {
		checkModifiable();
		x.setTransitTo(value);
	}

	public String getTransitTo() {
		return x.getTransitTo();
	}
}
