package app.model;

import java.util.Iterator;

public class StateContainerFacade extends ModelElement48 implements ConcurrentStateRegionFacade {

   /**
    * Every accessor in this class reads and writes through this node. The facade itself holds no
    * other state.
    */
   protected final UmlState2 model;

   public StateContainerFacade(ModelNode2 model) {
      // The node must be a UmlState2, or construction fails with ClassCastException. The field is
      // final, so a facade stays bound to one node for its whole life.
      this.model = (UmlState2) model;
   }

   @Override
   public ModelNode2 getModel2() {
      // This returns the same node that was passed to the constructor, typed as ModelNode2.
      return model;
   }

   /**
    * Adds a state to this StateContainer.
    */
   public void addState(State4 state) {
      // The modifiability check runs before the cast and the model call, so a container that
      // rejects edits fails before any change is made.
      checkModifiable();
      // The argument must be a ModelElement48, because only its unwrapped node is handed to the
      // model.
      model.addChild(((ModelElement48) state).getModel2());
   }

   /**
    * Removes a state from this StateContainer.
    * @param state must not be null
    * @throws IllegalArgumentException  if  state is not a member of this StateContainer.
    */
   public void removeState(State4 state) {
      checkModifiable();
      model.removeChild(((ModelElement48) state).getModel2());
   }

   /**
    * Returns a State at a specified index position in this StateContainer.
    * @return State
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public State4 getState(int index) {
      // The index counts only elements tagged "State", not every child of the container.
      return (State4) create(model.getChild("State", index));
   }

   /**
    * Removes a State at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeStateAt(int index) {
      checkModifiable();
      // The index is resolved to a wrapper first, so an out-of-range index throws before anything
      // is removed. checkModifiable then runs a second time inside removeState.
      removeState(getState(index));
   }

   /**
    * Sets to a new set with specified states in this StateContainer.
    */
   public void setStates(State4[] states) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array is treated as an empty one, so the model receives an empty list.
      int length = states == null ? 0 : states.length;
      for (int i = 0; i < length; i++) {
         // Every entry must be a non-null ModelElement48. A null entry or a foreign implementation
         // throws partway through the loop, before setElements is called, so the model is left
         // unchanged.
         elements.add(((ModelElement48) states[i]).getModel2());
      }
      // The list is fully built before this single call, so the model sees all the new elements at
      // once.
      model.setChildren(elements);
   }

   /**
    * Returns the number of states in this StateContainer.
    * @return int >= 0
    */
   public int countStates() {
      // Only elements tagged "State" are counted, so the result can be smaller than the total
      // number of children.
      return model.countChildren("State");
   }

   /**
    * Returns an unmodifiable Iterator of States in this StateContainer.
    * The States are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of States in this StateContainer.
    */
   public Iterator stateIterator() {
      // The model's iterator is wrapped in ElementIterator, which turns the raw nodes into
      // facades.
      return new ElementIterator(model.childIteratorOfType("State"));
   }

   /**
    * Returns an array of existing States in this StateContainer.
    * @return array of existing States in this StateContainer.
    */
   public State4[] getStates() {
      // Only elements stored under the "State" tag are returned. The other kinds live in the same
      // node under their own tags.
      ModelNode2[] elements = model.getChildArrayOfType("State");
      // The model may return null instead of an empty array, and that null is passed on to the
      // caller.
      if (elements == null)
         return null;
      int count = elements.length;
      State4[] stateArray = new State4[count];
      for (int i = 0; i < count; i++) {
         // Each node is wrapped through create. The result must be a State4, or the cast throws
         // ClassCastException.
         stateArray[i] = (State4) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound State to this StateContainer.
    * @return a new unbound State.
    */
   public State4 newState() {
      checkModifiable();
      // The modifiability check comes first, so a read-only container throws even though the rest
      // of the call only reads.
      return (State4) create(model.getFirstChild("State"));
   }

   /**
    * Returns an existing State with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing State with a specified name.
    */
   public State4 findState(String name) {
      // The name is matched under the "State" tag only, so a SubmachineState or another kind with
      // the same name is not found here.
      return (State4) create(model.findChild("State", name));
   }

   /**
    * Adds a SubmachineState to this StateContainer.
    */
   public void addSubmachineState(ElementModel5 submachineState) {
      checkModifiable();
      // A submachine state is added through the same addModelElement call as every other kind. Its
      // tag comes from the element itself, not from this method.
      model.addChild(((ModelElement48) submachineState).getModel2());
   }

   /**
    * Removes a SubmachineState from this StateContainer.
    * @param submachineState must not be null
    * @throws IllegalArgumentException  if  submachineState is not a member of this StateContainer.
    */
   public void removeSubmachineState(ElementModel5 submachineState) {
      checkModifiable();
      model.removeChild(((ModelElement48) submachineState).getModel2());
   }

   /**
    * Returns a SubmachineState at a specified index position in this StateContainer.
    * @return SubmachineState
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public ElementModel5 getSubmachineState(int index) {
      // The index counts only elements tagged "SubmachineState".
      return (ElementModel5) create(model.getChild("SubmachineState", index));
   }

   /**
    * Removes a SubmachineState at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeSubmachineStateAt(int index) {
      checkModifiable();
      // The lookup happens before removal, so a bad index throws before any change is made.
      removeSubmachineState(getSubmachineState(index));
   }

   /**
    * Sets to a new set with specified submachineStates in this StateContainer.
    */
   public void setSubmachineStates(ElementModel5[] submachineStates) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array becomes an empty list before setElements is called.
      int length = submachineStates == null ? 0 : submachineStates.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) submachineStates[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of submachineStates in this StateContainer.
    * @return int >= 0
    */
   public int countSubmachineStates() {
      return model.countChildren("SubmachineState");
   }

   /**
    * Returns an unmodifiable Iterator of SubmachineStates in this StateContainer.
    * The SubmachineStates are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of SubmachineStates in this StateContainer.
    */
   public Iterator submachineStateIterator() {
      return new ElementIterator(model.childIteratorOfType("SubmachineState"));
   }

   /**
    * Returns an array of existing SubmachineStates in this StateContainer.
    * @return array of existing SubmachineStates in this StateContainer.
    */
   public ElementModel5[] getSubmachineStates() {
      ModelNode2[] elements = model.getChildArrayOfType("SubmachineState");
      // A null array from the model is passed through as null, not converted to an empty array.
      if (elements == null)
         return null;
      int count = elements.length;
      ElementModel5[] stateArray = new ElementModel5[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (ElementModel5) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound SubmachineState to this StateContainer.
    * @return a new unbound SubmachineState.
    */
   public ElementModel5 newSubmachineState() {
      checkModifiable();
      // The modifiability check runs before the lookup under "SubmachineState".
      return (ElementModel5) create(model.getFirstChild("SubmachineState"));
   }

   /**
    * Returns an existing SubmachineState with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing SubmachineState with a specified name.
    */
   public ElementModel5 findSubmachineState(String name) {
      // The name is looked up only under the "SubmachineState" tag.
      return (ElementModel5) create(model.findChild("SubmachineState", name));
   }

   /**
    * Adds a ConcurrentState to this StateContainer.
    */
   public void addConcurrentState(UmlElementCollections concurrentState) {
      checkModifiable();
      model.addChild(((ModelElement48) concurrentState).getModel2());
   }

   /**
    * Removes a ConcurrentState from this StateContainer.
    * @param concurrentState must not be null
    * @throws IllegalArgumentException  if  concurrentState is not a member of this StateContainer.
    */
   public void removeConcurrentState(UmlElementCollections concurrentState) {
      checkModifiable();
      model.removeChild(((ModelElement48) concurrentState).getModel2());
   }

   /**
    * Returns a ConcurrentState at a specified index position in this StateContainer.
    * @return ConcurrentState
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public UmlElementCollections getConcurrentState(int index) {
      // The index counts only elements tagged "ConcurrentState". Each result must wrap to
      // UmlElementCollections.
      return (UmlElementCollections) create(model.getChild("ConcurrentState", index));
   }

   /**
    * Removes a ConcurrentState at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeConcurrentStateAt(int index) {
      checkModifiable();
      // The element is resolved before removal, so an index outside the ConcurrentState range
      // throws with no change made.
      removeConcurrentState(getConcurrentState(index));
   }

   /**
    * Sets to a new set with specified concurrentStates in this StateContainer.
    */
   public void setConcurrentStates(UmlElementCollections[] concurrentStates) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array is treated as empty.
      int length = concurrentStates == null ? 0 : concurrentStates.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) concurrentStates[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of concurrentStates in this StateContainer.
    * @return int >= 0
    */
   public int countConcurrentStates() {
      return model.countChildren("ConcurrentState");
   }

   /**
    * Returns an unmodifiable Iterator of ConcurrentStates in this StateContainer.
    * The ConcurrentStates are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of ConcurrentStates in this StateContainer.
    */
   public Iterator concurrentStateIterator() {
      return new ElementIterator(model.childIteratorOfType("ConcurrentState"));
   }

   /**
    * Returns an array of existing ConcurrentStates in this StateContainer.
    * @return array of existing ConcurrentStates in this StateContainer.
    */
   public UmlElementCollections[] getConcurrentStates() {
      ModelNode2[] elements = model.getChildArrayOfType("ConcurrentState");
      // If the model returns null, the caller receives null rather than a zero-length array.
      if (elements == null)
         return null;
      int count = elements.length;
      UmlElementCollections[] stateArray = new UmlElementCollections[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (UmlElementCollections) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound ConcurrentState to this StateContainer.
    * @return a new unbound ConcurrentState.
    */
   public UmlElementCollections newConcurrentState() {
      checkModifiable();
      // The modifiability check comes first, so a read-only container throws even for this lookup.
      return (UmlElementCollections) create(model.getFirstChild("ConcurrentState"));
   }

   /**
    * Returns an existing ConcurrentState with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing ConcurrentState with a specified name.
    */
   public UmlElementCollections findConcurrentState(String name) {
      return (UmlElementCollections) create(model.findChild("ConcurrentState", name));
   }

   /**
    * Adds a ActionState to this StateContainer.
    */
   public void addActionState(ActionState actionState) {
      checkModifiable();
      model.addChild(((ModelElement48) actionState).getModel2());
   }

   /**
    * Removes a ActionState from this StateContainer.
    * @param actionState must not be null
    * @throws IllegalArgumentException  if  actionState is not a member of this StateContainer.
    */
   public void removeActionState(ActionState actionState) {
      checkModifiable();
      model.removeChild(((ModelElement48) actionState).getModel2());
   }

   /**
    * Returns a ActionState at a specified index position in this StateContainer.
    * @return ActionState
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public ActionState getActionState(int index) {
      // The index is counted among elements tagged "ActionState".
      return (ActionState) create(model.getChild("ActionState", index));
   }

   /**
    * Removes a ActionState at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeActionStateAt(int index) {
      checkModifiable();
      // The index is resolved before removal, and the modifiability check runs again inside
      // removeActionState.
      removeActionState(getActionState(index));
   }

   /**
    * Sets to a new set with specified actionStates in this StateContainer.
    */
   public void setActionStates(ActionState[] actionStates) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array is treated as having no action states.
      int length = actionStates == null ? 0 : actionStates.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) actionStates[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of actionStates in this StateContainer.
    * @return int >= 0
    */
   public int countActionStates() {
      return model.countChildren("ActionState");
   }

   /**
    * Returns an unmodifiable Iterator of ActionStates in this StateContainer.
    * The ActionStates are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of ActionStates in this StateContainer.
    */
   public Iterator actionStateIterator() {
      return new ElementIterator(model.childIteratorOfType("ActionState"));
   }

   /**
    * Returns an array of existing ActionStates in this StateContainer.
    * @return array of existing ActionStates in this StateContainer.
    */
   public ActionState[] getActionStates() {
      ModelNode2[] elements = model.getChildArrayOfType("ActionState");
      // A null array from the model is passed through as null.
      if (elements == null)
         return null;
      int count = elements.length;
      ActionState[] stateArray = new ActionState[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (ActionState) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound ActionState to this StateContainer.
    * @return a new unbound ActionState.
    */
   public ActionState newActionState() {
      checkModifiable();
      return (ActionState) create(model.getFirstChild("ActionState"));
   }

   /**
    * Returns an existing ActionState with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing ActionState with a specified name.
    */
   public ActionState findActionState(String name) {
      return (ActionState) create(model.findChild("ActionState", name));
   }

   /**
    * Adds a InitialState to this StateContainer.
    */
   public void addInitialState(StateModel initialState) {
      checkModifiable();
      model.addChild(((ModelElement48) initialState).getModel2());
   }

   /**
    * Removes a InitialState from this StateContainer.
    * @param initialState must not be null
    * @throws IllegalArgumentException  if  initialState is not a member of this StateContainer.
    */
   public void removeInitialState(StateModel initialState) {
      checkModifiable();
      model.removeChild(((ModelElement48) initialState).getModel2());
   }

   /**
    * Returns a InitialState at a specified index position in this StateContainer.
    * @return InitialState
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public StateModel getInitialState(int index) {
      // The index counts only elements tagged "InitialState". Each wrapper must be a StateModel.
      return (StateModel) create(model.getChild("InitialState", index));
   }

   /**
    * Removes a InitialState at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeInitialStateAt(int index) {
      checkModifiable();
      // The lookup comes first, so a bad index throws before any removal.
      removeInitialState(getInitialState(index));
   }

   /**
    * Sets to a new set with specified initialStates in this StateContainer.
    */
   public void setInitialStates(StateModel[] initialStates) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array is treated as empty.
      int length = initialStates == null ? 0 : initialStates.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) initialStates[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of initialStates in this StateContainer.
    * @return int >= 0
    */
   public int countInitialStates() {
      return model.countChildren("InitialState");
   }

   /**
    * Returns an unmodifiable Iterator of InitialStates in this StateContainer.
    * The InitialStates are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of InitialStates in this StateContainer.
    */
   public Iterator initialStateIterator() {
      return new ElementIterator(model.childIteratorOfType("InitialState"));
   }

   /**
    * Returns an array of existing InitialStates in this StateContainer.
    * @return array of existing InitialStates in this StateContainer.
    */
   public StateModel[] getInitialStates() {
      ModelNode2[] elements = model.getChildArrayOfType("InitialState");
      // A null array from the model is passed through as null.
      if (elements == null)
         return null;
      int count = elements.length;
      StateModel[] stateArray = new StateModel[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (StateModel) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound InitialState to this StateContainer.
    * @return a new unbound InitialState.
    */
   public StateModel newInitialState() {
      checkModifiable();
      return (StateModel) create(model.getFirstChild("InitialState"));
   }

   /**
    * Returns an existing InitialState with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing InitialState with a specified name.
    */
   public StateModel findInitialState(String name) {
      return (StateModel) create(model.findChild("InitialState", name));
   }

   /**
    * Adds a FinalState to this StateContainer.
    */
   public void addFinalState(FinalState finalState) {
      checkModifiable();
      model.addChild(((ModelElement48) finalState).getModel2());
   }

   /**
    * Removes a FinalState from this StateContainer.
    * @param finalState must not be null
    * @throws IllegalArgumentException  if  finalState is not a member of this StateContainer.
    */
   public void removeFinalState(FinalState finalState) {
      checkModifiable();
      model.removeChild(((ModelElement48) finalState).getModel2());
   }

   /**
    * Returns a FinalState at a specified index position in this StateContainer.
    * @return FinalState
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public FinalState getFinalState(int index) {
      // The index counts only elements tagged "FinalState".
      return (FinalState) create(model.getChild("FinalState", index));
   }

   /**
    * Removes a FinalState at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeFinalStateAt(int index) {
      checkModifiable();
      removeFinalState(getFinalState(index));
   }

   /**
    * Sets to a new set with specified finalStates in this StateContainer.
    */
   public void setFinalStates(FinalState[] finalStates) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array becomes an empty list.
      int length = finalStates == null ? 0 : finalStates.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) finalStates[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of finalStates in this StateContainer.
    * @return int >= 0
    */
   public int countFinalStates() {
      return model.countChildren("FinalState");
   }

   /**
    * Returns an unmodifiable Iterator of FinalStates in this StateContainer.
    * The FinalStates are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of FinalStates in this StateContainer.
    */
   public Iterator finalStateIterator() {
      return new ElementIterator(model.childIteratorOfType("FinalState"));
   }

   /**
    * Returns an array of existing FinalStates in this StateContainer.
    * @return array of existing FinalStates in this StateContainer.
    */
   public FinalState[] getFinalStates() {
      ModelNode2[] elements = model.getChildArrayOfType("FinalState");
      // A null array from the model is passed through as null.
      if (elements == null)
         return null;
      int count = elements.length;
      FinalState[] stateArray = new FinalState[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (FinalState) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound FinalState to this StateContainer.
    * @return a new unbound FinalState.
    */
   public FinalState newFinalState() {
      checkModifiable();
      return (FinalState) create(model.getFirstChild("FinalState"));
   }

   /**
    * Returns an existing FinalState with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing FinalState with a specified name.
    */
   public FinalState findFinalState(String name) {
      return (FinalState) create(model.findChild("FinalState", name));
   }

   /**
    * Adds a HistoryState to this StateContainer.
    */
   public void addHistoryState(PseudoStateVertex historyState) {
      checkModifiable();
      model.addChild(((ModelElement48) historyState).getModel2());
   }

   /**
    * Removes a HistoryState from this StateContainer.
    * @param historyState must not be null
    * @throws IllegalArgumentException  if  historyState is not a member of this StateContainer.
    */
   public void removeHistoryState(PseudoStateVertex historyState) {
      checkModifiable();
      model.removeChild(((ModelElement48) historyState).getModel2());
   }

   /**
    * Returns a HistoryState at a specified index position in this StateContainer.
    * @return HistoryState
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public PseudoStateVertex getHistoryState(int index) {
      // History states are stored under "HistoryState" and wrapped as PseudoStateVertex.
      return (PseudoStateVertex) create(model.getChild("HistoryState", index));
   }

   /**
    * Removes a HistoryState at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeHistoryStateAt(int index) {
      checkModifiable();
      removeHistoryState(getHistoryState(index));
   }

   /**
    * Sets to a new set with specified historyStates in this StateContainer.
    */
   public void setHistoryStates(PseudoStateVertex[] historyStates) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array is treated as empty.
      int length = historyStates == null ? 0 : historyStates.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) historyStates[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of historyStates in this StateContainer.
    * @return int >= 0
    */
   public int countHistoryStates() {
      return model.countChildren("HistoryState");
   }

   /**
    * Returns an unmodifiable Iterator of HistoryStates in this StateContainer.
    * The HistoryStates are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of HistoryStates in this StateContainer.
    */
   public Iterator historyStateIterator() {
      return new ElementIterator(model.childIteratorOfType("HistoryState"));
   }

   /**
    * Returns an array of existing HistoryStates in this StateContainer.
    * @return array of existing HistoryStates in this StateContainer.
    */
   public PseudoStateVertex[] getHistoryStates() {
      ModelNode2[] elements = model.getChildArrayOfType("HistoryState");
      // A null array from the model is passed through as null.
      if (elements == null)
         return null;
      int count = elements.length;
      PseudoStateVertex[] stateArray = new PseudoStateVertex[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (PseudoStateVertex) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound HistoryState to this StateContainer.
    * @return a new unbound HistoryState.
    */
   public PseudoStateVertex newHistoryState() {
      checkModifiable();
      return (PseudoStateVertex) create(model.getFirstChild("HistoryState"));
   }

   /**
    * Returns an existing HistoryState with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing HistoryState with a specified name.
    */
   public PseudoStateVertex findHistoryState(String name) {
      return (PseudoStateVertex) create(model.findChild("HistoryState", name));
   }

   /**
    * Adds a JunctionPoint to this StateContainer.
    */
   public void addJunctionPoint(JunctionPointFacade junctionPoint) {
      checkModifiable();
      model.addChild(((ModelElement48) junctionPoint).getModel2());
   }

   /**
    * Removes a JunctionPoint from this StateContainer.
    * @param junctionPoint must not be null
    * @throws IllegalArgumentException  if  junctionPoint is not a member of this StateContainer.
    */
   public void removeJunctionPoint(JunctionPointFacade junctionPoint) {
      checkModifiable();
      model.removeChild(((ModelElement48) junctionPoint).getModel2());
   }

   /**
    * Returns a JunctionPoint at a specified index position in this StateContainer.
    * @return JunctionPoint
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public JunctionPointFacade getJunctionPoint(int index) {
      // The index counts only elements tagged "JunctionPoint".
      return (JunctionPointFacade) create(model.getChild("JunctionPoint", index));
   }

   /**
    * Removes a JunctionPoint at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeJunctionPointAt(int index) {
      checkModifiable();
      removeJunctionPoint(getJunctionPoint(index));
   }

   /**
    * Sets to a new set with specified junctionPoints in this StateContainer.
    */
   public void setJunctionPoints(JunctionPointFacade[] junctionPoints) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array is treated as empty.
      int length = junctionPoints == null ? 0 : junctionPoints.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) junctionPoints[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of junctionPoints in this StateContainer.
    * @return int >= 0
    */
   public int countJunctionPoints() {
      return model.countChildren("JunctionPoint");
   }

   /**
    * Returns an unmodifiable Iterator of JunctionPoints in this StateContainer.
    * The JunctionPoints are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of JunctionPoints in this StateContainer.
    */
   public Iterator junctionPointIterator() {
      return new ElementIterator(model.childIteratorOfType("JunctionPoint"));
   }

   /**
    * Returns an array of existing JunctionPoints in this StateContainer.
    * @return array of existing JunctionPoints in this StateContainer.
    */
   public JunctionPointFacade[] getJunctionPoints() {
      ModelNode2[] elements = model.getChildArrayOfType("JunctionPoint");
      // A null array from the model is passed through as null.
      if (elements == null)
         return null;
      int count = elements.length;
      JunctionPointFacade[] stateArray = new JunctionPointFacade[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (JunctionPointFacade) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound JunctionPoint to this StateContainer.
    * @return a new unbound JunctionPoint.
    */
   public JunctionPointFacade newJunctionPoint() {
      checkModifiable();
      return (JunctionPointFacade) create(model.getFirstChild("JunctionPoint"));
   }

   /**
    * Returns an existing JunctionPoint with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing JunctionPoint with a specified name.
    */
   public JunctionPointFacade findJunctionPoint(String name) {
      return (JunctionPointFacade) create(model.findChild("JunctionPoint", name));
   }

   /**
    * Adds a DynamicPoint to this StateContainer.
    */
   public void addDynamicPoint(DynamicPointFacade dynamicPoint) {
      checkModifiable();
      model.addChild(((ModelElement48) dynamicPoint).getModel2());
   }

   /**
    * Removes a DynamicPoint from this StateContainer.
    * @param dynamicPoint must not be null
    * @throws IllegalArgumentException  if  dynamicPoint is not a member of this StateContainer.
    */
   public void removeDynamicPoint(DynamicPointFacade dynamicPoint) {
      checkModifiable();
      model.removeChild(((ModelElement48) dynamicPoint).getModel2());
   }

   /**
    * Returns a DynamicPoint at a specified index position in this StateContainer.
    * @return DynamicPoint
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public DynamicPointFacade getDynamicPoint(int index) {
      // The index counts only elements tagged "DynamicPoint".
      return (DynamicPointFacade) create(model.getChild("DynamicPoint", index));
   }

   /**
    * Removes a DynamicPoint at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeDynamicPointAt(int index) {
      checkModifiable();
      removeDynamicPoint(getDynamicPoint(index));
   }

   /**
    * Sets to a new set with specified dynamicPoints in this StateContainer.
    */
   public void setDynamicPoints(DynamicPointFacade[] dynamicPoints) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array is treated as empty.
      int length = dynamicPoints == null ? 0 : dynamicPoints.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) dynamicPoints[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of dynamicPoints in this StateContainer.
    * @return int >= 0
    */
   public int countDynamicPoints() {
      return model.countChildren("DynamicPoint");
   }

   /**
    * Returns an unmodifiable Iterator of DynamicPoints in this StateContainer.
    * The DynamicPoints are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of DynamicPoints in this StateContainer.
    */
   public Iterator dynamicPointIterator() {
      return new ElementIterator(model.childIteratorOfType("DynamicPoint"));
   }

   /**
    * Returns an array of existing DynamicPoints in this StateContainer.
    * @return array of existing DynamicPoints in this StateContainer.
    */
   public DynamicPointFacade[] getDynamicPoints() {
      ModelNode2[] elements = model.getChildArrayOfType("DynamicPoint");
      // A null array from the model is passed through as null.
      if (elements == null)
         return null;
      int count = elements.length;
      DynamicPointFacade[] stateArray = new DynamicPointFacade[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (DynamicPointFacade) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound DynamicPoint to this StateContainer.
    * @return a new unbound DynamicPoint.
    */
   public DynamicPointFacade newDynamicPoint() {
      checkModifiable();
      return (DynamicPointFacade) create(model.getFirstChild("DynamicPoint"));
   }

   /**
    * Returns an existing DynamicPoint with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing DynamicPoint with a specified name.
    */
   public DynamicPointFacade findDynamicPoint(String name) {
      return (DynamicPointFacade) create(model.findChild("DynamicPoint", name));
   }

   /**
    * Adds a Synchronizationbar to this StateContainer.
    */
   public void addSynchronizationbar(ModelElement34 synchronizationbar) {
      checkModifiable();
      model.addChild(((ModelElement48) synchronizationbar).getModel2());
   }

   /**
    * Removes a Synchronizationbar from this StateContainer.
    * @param synchronizationbar must not be null
    * @throws IllegalArgumentException  if  synchronizationbar is not a member of this StateContainer.
    */
   public void removeSynchronizationbar(ModelElement34 synchronizationbar) {
      checkModifiable();
      model.removeChild(((ModelElement48) synchronizationbar).getModel2());
   }

   /**
    * Returns a Synchronizationbar at a specified index position in this StateContainer.
    * @return Synchronizationbar
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public ModelElement34 getSynchronizationbar(int index) {
      // The tag is spelled "Synchronizationbar" with a lower-case b, which matches the method
      // names.
      return (ModelElement34) create(model.getChild("Synchronizationbar", index));
   }

   /**
    * Removes a Synchronizationbar at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeSynchronizationbarAt(int index) {
      checkModifiable();
      removeSynchronizationbar(getSynchronizationbar(index));
   }

   /**
    * Sets to a new set with specified synchronizationbars in this StateContainer.
    */
   public void setSynchronizationbars(ModelElement34[] synchronizationbars) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array is treated as empty.
      int length = synchronizationbars == null ? 0 : synchronizationbars.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) synchronizationbars[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of synchronizationbars in this StateContainer.
    * @return int >= 0
    */
   public int countSynchronizationbars() {
      return model.countChildren("Synchronizationbar");
   }

   /**
    * Returns an unmodifiable Iterator of Synchronizationbars in this StateContainer.
    * The Synchronizationbars are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of Synchronizationbars in this StateContainer.
    */
   public Iterator synchronizationbarIterator() {
      return new ElementIterator(model.childIteratorOfType("Synchronizationbar"));
   }

   /**
    * Returns an array of existing Synchronizationbars in this StateContainer.
    * @return array of existing Synchronizationbars in this StateContainer.
    */
   public ModelElement34[] getSynchronizationbars() {
      ModelNode2[] elements = model.getChildArrayOfType("Synchronizationbar");
      // A null array from the model is passed through as null.
      if (elements == null)
         return null;
      int count = elements.length;
      ModelElement34[] stateArray = new ModelElement34[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (ModelElement34) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound Synchronizationbar to this StateContainer.
    * @return a new unbound Synchronizationbar.
    */
   public ModelElement34 newSynchronizationbar() {
      checkModifiable();
      return (ModelElement34) create(model.getFirstChild("Synchronizationbar"));
   }

   /**
    * Returns an existing Synchronizationbar with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing Synchronizationbar with a specified name.
    */
   public ModelElement34 findSynchronizationbar(String name) {
      return (ModelElement34) create(model.findChild("Synchronizationbar", name));
   }

   /**
    * Adds a SubActivity to this StateContainer.
    */
   public void addSubActivity(SubActivity subActivity) {
      checkModifiable();
      model.addChild(((ModelElement48) subActivity).getModel2());
   }

   /**
    * Removes a SubActivity from this StateContainer.
    * @param subActivity must not be null
    * @throws IllegalArgumentException  if  subActivity is not a member of this StateContainer.
    */
   public void removeSubActivity(SubActivity subActivity) {
      checkModifiable();
      model.removeChild(((ModelElement48) subActivity).getModel2());
   }

   /**
    * Returns a SubActivity at a specified index position in this StateContainer.
    * @return SubActivity
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public SubActivity getSubActivity(int index) {
      // The index counts only elements tagged "SubActivity".
      return (SubActivity) create(model.getChild("SubActivity", index));
   }

   /**
    * Removes a SubActivity at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeSubActivityAt(int index) {
      checkModifiable();
      removeSubActivity(getSubActivity(index));
   }

   /**
    * Sets to a new set with specified subActivities in this StateContainer.
    */
   public void setSubActivities(SubActivity[] subActivities) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array is treated as empty.
      int length = subActivities == null ? 0 : subActivities.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) subActivities[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of subActivities in this StateContainer.
    * @return int >= 0
    */
   public int countSubActivities() {
      return model.countChildren("SubActivity");
   }

   /**
    * Returns an unmodifiable Iterator of SubActivities in this StateContainer.
    * The SubActivities are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of SubActivities in this StateContainer.
    */
   public Iterator subActivityIterator() {
      return new ElementIterator(model.childIteratorOfType("SubActivity"));
   }

   /**
    * Returns an array of existing SubActivities in this StateContainer.
    * @return array of existing SubActivities in this StateContainer.
    */
   public SubActivity[] getSubActivities() {
      ModelNode2[] elements = model.getChildArrayOfType("SubActivity");
      // A null array from the model is passed through as null.
      if (elements == null)
         return null;
      int count = elements.length;
      SubActivity[] stateArray = new SubActivity[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (SubActivity) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound SubActivity to this StateContainer.
    * @return a new unbound SubActivity.
    */
   public SubActivity newSubActivity() {
      checkModifiable();
      return (SubActivity) create(model.getFirstChild("SubActivity"));
   }

   /**
    * Returns an existing SubActivity with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing SubActivity with a specified name.
    */
   public SubActivity findSubActivity(String name) {
      return (SubActivity) create(model.findChild("SubActivity", name));
   }

   /**
    * Adds a DecisionPoint to this StateContainer.
    */
   public void addDecisionPoint(DecisionPoint decisionPoint) {
      checkModifiable();
      model.addChild(((ModelElement48) decisionPoint).getModel2());
   }

   /**
    * Removes a DecisionPoint from this StateContainer.
    * @param decisionPoint must not be null
    * @throws IllegalArgumentException  if  decisionPoint is not a member of this StateContainer.
    */
   public void removeDecisionPoint(DecisionPoint decisionPoint) {
      checkModifiable();
      model.removeChild(((ModelElement48) decisionPoint).getModel2());
   }

   /**
    * Returns a DecisionPoint at a specified index position in this StateContainer.
    * @return DecisionPoint
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public DecisionPoint getDecisionPoint(int index) {
      // The index counts only elements tagged "DecisionPoint".
      return (DecisionPoint) create(model.getChild("DecisionPoint", index));
   }

   /**
    * Removes a DecisionPoint at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeDecisionPointAt(int index) {
      checkModifiable();
      removeDecisionPoint(getDecisionPoint(index));
   }

   /**
    * Sets to a new set with specified decisionPoints in this StateContainer.
    */
   public void setDecisionPoints(DecisionPoint[] decisionPoints) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array is treated as empty.
      int length = decisionPoints == null ? 0 : decisionPoints.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) decisionPoints[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of decisionPoints in this StateContainer.
    * @return int >= 0
    */
   public int countDecisionPoints() {
      return model.countChildren("DecisionPoint");
   }

   /**
    * Returns an unmodifiable Iterator of DecisionPoints in this StateContainer.
    * The DecisionPoints are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of DecisionPoints in this StateContainer.
    */
   public Iterator decisionPointIterator() {
      return new ElementIterator(model.childIteratorOfType("DecisionPoint"));
   }

   /**
    * Returns an array of existing DecisionPoints in this StateContainer.
    * @return array of existing DecisionPoints in this StateContainer.
    */
   public DecisionPoint[] getDecisionPoints() {
      ModelNode2[] elements = model.getChildArrayOfType("DecisionPoint");
      // A null array from the model is passed through as null.
      if (elements == null)
         return null;
      int count = elements.length;
      DecisionPoint[] stateArray = new DecisionPoint[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (DecisionPoint) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound DecisionPoint to this StateContainer.
    * @return a new unbound DecisionPoint.
    */
   public DecisionPoint newDecisionPoint() {
      checkModifiable();
      return (DecisionPoint) create(model.getFirstChild("DecisionPoint"));
   }

   /**
    * Returns an existing DecisionPoint with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing DecisionPoint with a specified name.
    */
   public DecisionPoint findDecisionPoint(String name) {
      return (DecisionPoint) create(model.findChild("DecisionPoint", name));
   }

   /**
    * Adds a Note to this StateContainer.
    */
   public void addNote(Note note) {
      checkModifiable();
      model.addChild(((ModelElement48) note).getModel2());
   }

   /**
    * Removes a Note from this StateContainer.
    * @param note must not be null
    * @throws IllegalArgumentException  if  note is not a member of this StateContainer.
    */
   public void removeNote(Note note) {
      checkModifiable();
      model.removeChild(((ModelElement48) note).getModel2());
   }

   /**
    * Returns a Note at a specified index position in this StateContainer.
    * @return Note
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public Note getNote(int index) {
      // Notes are stored under the tag "NOTE" in upper case, while every other kind's tag is
      // spelled like its method names. Every Note accessor in this class uses this exact spelling,
      // so a change to the tag must be made in all of them at once.
      return (Note) create(model.getChild("NOTE", index));
   }

   /**
    * Removes a Note at a specified index position in this StateContainer.
    * @param index must be greater or equals to zero and less than the size of this StateContainer.
    * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
    */
   public void removeNoteAt(int index) {
      checkModifiable();
      removeNote(getNote(index));
   }

   /**
    * Sets to a new set with specified notes in this StateContainer.
    */
   public void setNotes(Note[] notes) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array is treated as empty.
      int length = notes == null ? 0 : notes.length;
      for (int i = 0; i < length; i++) {
         elements.add(((ModelElement48) notes[i]).getModel2());
      }
      model.setChildren(elements);
   }

   /**
    * Returns the number of notes in this StateContainer.
    * @return int >= 0
    */
   public int countNotes() {
      // This must use the same "NOTE" tag as getNote, or the count and the index range disagree.
      return model.countChildren("NOTE");
   }

   /**
    * Returns an unmodifiable Iterator of Notes in this StateContainer.
    * The Notes are traversed in the same order as they appear within this StateContainer.
    * @return unmodifiable Iterator of Notes in this StateContainer.
    */
   public Iterator noteIterator() {
      return new ElementIterator(model.childIteratorOfType("NOTE"));
   }

   /**
    * Returns an array of existing Notes in this StateContainer.
    * @return array of existing Notes in this StateContainer.
    */
   public Note[] getNotes() {
      // This uses the "NOTE" tag, and a null array from the model is passed through as null.
      ModelNode2[] elements = model.getChildArrayOfType("NOTE");
      if (elements == null)
         return null;
      int count = elements.length;
      Note[] stateArray = new Note[count];
      for (int i = 0; i < count; i++) {
         stateArray[i] = (Note) create(elements[i]);
      }
      return stateArray;
   }

   /**
    * Creates a new unbound Note to this StateContainer.
    * @return a new unbound Note.
    */
   public Note newNote() {
      checkModifiable();
      return (Note) create(model.getFirstChild("NOTE"));
   }

   /**
    * Returns an existing Note with a specified name in this StateContainer.
    * @param name the name to be found.
    * @return existing Note with a specified name.
    */
   public Note findNote(String name) {
      return (Note) create(model.findChild("NOTE", name));
   }

 	@Override
 	public int getCommentCount2() {
 	 	// This counts every element in the container, whatever its tag, so it is at least as large
 	 	// as any single kind's count.
 	 	return model.getFromRelationshipCount();

 	}
 
 	@Override
 	public Attribute3[] getComments3() {
 	 	// Child items are read from the model's child list, not from the tagged elements above.
 	 	ChildItem[] elements = model.getFromRelationships();
 	 	// A null array of child items is passed through as null.
 	 	if (elements == null) {
 	 	 	return null;
 	 	}
 	 	int count = elements.length;
 	 	Attribute3[] array = new Attribute3[count];
 	 	for (int i = 0; i < count; i++) {
 	 	 	// Each child item must wrap to an Attribute3, or the cast throws ClassCastException.
 	 	 	array[i] = (Attribute3) create(elements[i]);
 	 	}
 	 	return array;
 	}
 
 	@Override
 	public Iterator getCommentIterator3() {
 	 	// This iterates the model's comment iterator, not the child-item array used by
 	 	// getComments3.
 	 	return new ElementIterator(model.iterateFromRelationships());
 	}

 	@Override
 	public int getVoiceCount() {
 	 	// This counts child items, which may differ from countAllElements in getCommentCount2.
 	 	return model.getToRelationshipCount();
 	}
 
 	@Override
 	public Attribute3[] getVoices() {
 	 	// The "all" variant reads getChildItemsAll, and a null array from it becomes null.
 	 	ChildItem[] elements = model.getToRelationships();
 	 	if (elements == null) {
 	 	 	return null;
 	 	}
 	 	int count = elements.length;
 	 	Attribute3[] array = new Attribute3[count];
 	 	for (int i = 0; i < count; i++) {
 	 	 	array[i] = (Attribute3) create(elements[i]);
 	 	}
 	 	return array;
 	}
 
 	@Override
 	public Iterator getVoiceIterator() {
 	 	return new ElementIterator(model.iterateToRelationships());
 	}

 	@Override
 	public int getLinkCount() {
 	 	return model.getFromRelationshipEndCount();
 	}

 	@Override
 	public Association2[] getLinks() {
 	 	// Connector ends are wrapped one by one and must come back as Association2.
 	 	ConnectorEnd[] elements = model.getFromRelationshipEnds();
 	 	// A null array of connector ends is passed through as null.
 	 	if (elements == null) {
 	 	 	return null;
 	 	}
 	 	int count = elements.length;
 	 	Association2[] array = new Association2[count];
 	 	for (int i = 0; i < count; i++) {
 	 	 	array[i] = (Association2) create(elements[i]);
 	 	}
 	 	return array;
 	}
 
 	@Override
 	public Iterator getLinkIterator() {
 	 	// This iterates connectorEndIterator, the same source that getRefs reads as an array.
 	 	return new ElementIterator(model.iterateFromRelationshipEnds());
 	}

 	@Override
 	public int getRelationCount() {
 	 	return model.getToRelationshipEndCount();
 	}
 
 	@Override
 	public Association2[] getRelations() {
 	 	// The "all" variant reads getConnectorEndsAll, and a null array from it becomes null.
 	 	ConnectorEnd[] elements = model.getToRelationshipEnds();
 	 	if (elements == null) {
 	 	 	return null;
 	 	}
 	 	int count = elements.length;
 	 	Association2[] array = new Association2[count];
 	 	for (int i = 0; i < count; i++) {
 	 	 	array[i] = (Association2) create(elements[i]);
 	 	}
 	 	return array;
 	}
 
 	@Override
 	public Iterator getRelationIterator() {
 	 	// This iterates connectorEndsIterator, the counterpart of getConnectorEndsAll.
 	 	return new ElementIterator(model.iterateToRelationshipEnds());
 	}

   /**
    * Sets a new value on deferrableEvents of this StateContainer.
    */
   public void setOwnerTarget(TargetFacade target) {
      checkModifiable();
      if (target != null) {
         // The target must be a TargetFacadeImpl, because its model field is read directly. Any
         // other implementation of TargetFacade throws ClassCastException.
         model.setDeferrableEvents((EventElement) ((ModelElement48) target).getModel2());
      } else {
         // Passing null clears the reference. The cast fixes the argument type of the setter call.
         model.setDeferrableEvents((EventElement) null);
      }
   }

   /**
    * Returns deferrableEvents of this StateContainer.
    * @return deferrableEvents of this StateContainer.
   */
   public TargetFacade getOwnerTarget() {
      return (TargetFacade) create(model.getDeferrableEvents());
   }

   /**
    * Sets a new value on entry of this StateContainer.
    */
   public void setOwnerRef(OwnerRegionFacade ownerRef) {
      checkModifiable();
      if (ownerRef != null) {
         // The argument must be an OwnerRegionFacadeImpl, because its model field is read
         // directly.
         model.setEntry((ActionElement) ((ModelElement48) ownerRef).getModel2());
      } else {
         // Passing null clears the entry. The cast fixes the argument type of the setter call.
         model.setEntry((ActionElement) null);
      }
   }

   /**
    * Returns entry of this StateContainer.
    * @return entry of this StateContainer.
   */
   public OwnerRegionFacade getOwnerRef() {
      return (OwnerRegionFacade) create(model.getEntry());
   }

   /**
    * Sets a new value on exit of this StateContainer.
    */
   public void setOwnerRefSecondary(OwnerRegionFacade ownerRef) {
      checkModifiable();
      if (ownerRef != null) {
         // The argument must be an OwnerRegionFacadeImpl. This setter writes the exit slot, not
         // the entry slot.
         model.setExit((ActionElement) ((ModelElement48) ownerRef).getModel2());
      } else {
         model.setExit((ActionElement) null);
      }
   }

   /**
    * Returns exit of this StateContainer.
    * @return exit of this StateContainer.
   */
   public OwnerRegionFacade getOwnerRefSecondary() {
      return (OwnerRegionFacade) create(model.getExit());
   }

   /**
    * Sets a new value on doActivity of this StateContainer.
    */
   public void setOwnerRefTertiary(OwnerRegionFacade ownerRef) {
      checkModifiable();
      if (ownerRef != null) {
         // The argument must be an OwnerRegionFacadeImpl. This setter writes the doActivity slot.
         model.setDoActivity((ActionElement) ((ModelElement48) ownerRef).getModel2());
      } else {
         model.setDoActivity((ActionElement) null);
      }
   }

   /**
    * Returns doActivity of this StateContainer.
    * @return doActivity of this StateContainer.
   */
   public OwnerRegionFacade getOwnerRefTertiary() {
      return (OwnerRegionFacade) create(model.getDoActivity());
   }

  /**
    * Adds a stereotype with the given name to this StateContainer.
    */
 	@Override
 	public void addEffect(String name) {
 	 	Subscription[] subscriptions = model.getModelViewArray();
   
 	 	// With at least one subscription, the change goes through StereotypeService with a
 	 	// presentation and a change tracker. Without one, the stereotype list is edited directly.
 	 	// A null array and an empty array both take the direct path.
 	 	if (subscriptions != null && subscriptions.length != 0) {
 	 	 	StereotypeTask listener = new StereotypeTask(this, name);
   
 	 	 	// Only the first subscription's presentation is used. Its diagram, editor and project
 	 	 	// supply the change tracker for the change. The element behind it must be a
 	 	 	// DiagramElement2, or the cast throws ClassCastException before anything changes.
 	 	 	DiagramElement2 presentation = subscriptions[0].getView();
 	 	 	ChangeTracker changeTracker = getModel2().getRepository();
 	 	 	// The "stereotypes" proxy value must be a ProxyValueHolder, because the service
 	 	 	// receives it in that type.
 	 	 	ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
 	 	 	StereotypeService.getInstance().execute(listener, presentation, holder, changeTracker);
 	 	} else {
 	 	 	// The direct path calls the list without a null check, so getStereotypes must return a
 	 	 	// list here. The read methods below tolerate a null list instead.
 	 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	 	// The new stereotype is added by name, with the model's default owner as its owner.
 	 	 	stereotypes.addNamed(name, model.getDefaultOwner());
 	 	}
 	}

   /**
    * Removes an existing stereotype from this StateContainer.
    * @param name the name to be found.
    */
 	@Override
 	public void removeEffect(String name) {
 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	// Removing a stereotype from an element that has no stereotype list does nothing.
 	 	if (stereotypes != null) {
 	 	 	stereotypes.removeNamed(name);
 	 	}
 	} 

 	@Override
 	public void addRelatedElement(ClassifierDescriptor relatedElement) {
 	 	// A null descriptor is rejected with IllegalArgumentException before subscriptions or
 	 	// stereotypes are read.
 	 	if (relatedElement == null) {
 	 	 	throw new IllegalArgumentException("Stereotype cannot be null.");
 	 	}
 	 	// The descriptor's caption must equal the model's base type name exactly, because equals
 	 	// is case sensitive. getBaseTypeName must not return null, or this line throws
 	 	// NullPointerException instead of the intended IllegalArgumentException.
 	 	if (!model.getModelType().equals(relatedElement.getCaption())) {
 	 	 	throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
 	 	}
      Subscription[] subscriptions = model.getModelViewArray();
    
 	 	if (subscriptions != null && subscriptions.length != 0) {
 	 	 	// This follows the same subscription rule as addEffect, but the action carries the
 	 	 	// descriptor itself rather than a name.
 	 	 	StereotypeTask action = new StereotypeTask(this, relatedElement);
    
 	 	 	DiagramElement2 presentation = subscriptions[0].getView();
 	 	 	ChangeTracker changeTracker = getModel2().getRepository();
 	 	 	ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
 	 	 	StereotypeService.getInstance().execute(action, presentation, holder, changeTracker);
 	 	} else {
 	 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	 	// The direct path stores the descriptor's unwrapped node, so the descriptor must be a
 	 	 	// ModelElement48.
 	 	 	stereotypes.add(((ModelElement48) relatedElement).getModel2());
 	 	}
 	}

 	@Override
 	public void removeRelatedElement(ClassifierDescriptor relatedElement) {
 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	if (stereotypes != null) {
 	 	 	// Removal uses the descriptor's unwrapped node, so the descriptor must be a
 	 	 	// ModelElement48.
 	 	 	stereotypes.remove(((ModelElement48) relatedElement).getModel2());
 	 	}
 	}

 	@Override
 	public boolean hasEffect(String lookupName) {
 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	// With no stereotype list, the answer is false rather than an exception.
 	 	if (stereotypes != null) {
 	 	 	return stereotypes.containsNamed(lookupName);
 	 	}
 	 	return false;
 	}
 
 	@Override
 	public int getEffectCount() {
 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	// With no stereotype list, the count is zero.
 	 	if (stereotypes != null) {
 	 	 	return stereotypes.count();
 	 	}
 	 	return 0;
 	}

 	public String[] getStereotypeNames() {
 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	if (stereotypes != null) {
 	 	 	ModelNode2[] elements = stereotypes.toArray();
 	 	 	// If the list exists but toArray returns null, the result is an empty array. If there
 	 	 	// is no list at all, the method returns null. Callers must handle both outcomes.
 	 	 	int count = elements == null? 0: elements.length;
 	 	 	String[] array = new String[count];
 	 	 	for (int i = 0; i < count; ++i) {
 	 	 	 	// Each stereotype is reported by its name, so stereotypes that share a name appear
 	 	 	 	// more than once in the result.
 	 	 	 	array[i] = elements[i].getName();
 	 	 	}
 	 	 	return array;
 	 	}
 	 	return null;
 	}

    public Iterator stereotypeIterator() {
 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	if (stereotypes != null) {
   			// The iterator over the live list is wrapped in StereotypeIterator. When there is no
   			// list, the shared EmptyIterator.INSTANCE is returned, so callers never receive null.
   			return new StereotypeIterator(stereotypes.iterator());
 	 	}
 	 	// With no stereotype list, an iterator is returned that has no elements.
 	 	return EmptyIterator.INSTANCE;
 	 }

 	@Override
 	public Iterator getRelatedElementIterator() {
 	 	// getStereotypes is dereferenced without a check, so this method requires a stereotype
 	 	// list to exist.
 	 	return new ElementIterator(model.getStereotypes().iterator());
 	}

 	@Override
 	public ClassifierDescriptor[] getRelatedElements() {
 	 	// This requires a stereotype list. Only a null array from toArray yields null here, which
 	 	// differs from getStereotypeNames.
 	 	ModelNode2[] elements = model.getStereotypes().toArray();
 	 	if (elements == null) {
 	 	 	return null;
 	 	}
 	 	int count = elements.length;
 	 	ClassifierDescriptor[] array = new ClassifierDescriptor[count];
 	 	for (int i = 0; i < count; i++) {
 	 	 	// Each stereotype node is wrapped through create and must come back as a
 	 	 	// ClassifierDescriptor.
 	 	 	array[i] = (ClassifierDescriptor) create(elements[i]);
 	 	}
 	 	return array;
 	}

 	public void applyStereotypeName(String stereotypeName) {
      Subscription[] subscriptions = model.getModelViewArray();
    
 	 	if (subscriptions != null && subscriptions.length != 0) {
 	 	 	// This uses the same two paths as addEffect. With a subscription the name goes into an
 	 	 	// AddStereotypeNameAction; without one it is added directly under the default owner.
 	 	 	StereotypeTask action = new StereotypeTask(this, stereotypeName);
    
 	 	 	DiagramElement2 presentation = subscriptions[0].getView();
 	 	 	ChangeTracker changeTracker = getModel2().getRepository();
 	 	 	ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
 	 	 	StereotypeService.getInstance().execute(action, presentation, holder, changeTracker);
 	 	} else {
 	 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	 	stereotypes.addNamed(stereotypeName, model.getDefaultOwner());
 	 	}

 	}

 	public void removeStereotypeName(String lookupName) {
 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	// This uses the same null handling as removeEffect: with no list, nothing happens.
 	 	if (stereotypes != null) {
 	 	 	stereotypes.removeNamed(lookupName);
 	 	}
 	}

 	public boolean hasStereotypeName(String lookupName) {
 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	// With no stereotype list, the answer is false.
 	 	if (stereotypes != null) {
 	 	 	return stereotypes.containsNamed(lookupName);
 	 	}
 	 	return false;
 	}

 	public int countStereotypeNames() {
 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	if (stereotypes != null) {
 	 	 	// With no stereotype list, the count is zero.
 	 	 	return stereotypes.count();
 	 	}
 	 	return 0;
 	}

 	public String[] getStereotypeNameList() {
 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	if (stereotypes != null) {
 	 	 	ModelNode2[] elements = stereotypes.toArray();
 	 	 	// This follows the same rule as getStereotypeNames: a null array from the list gives
 	 	 	// an empty result, and a missing list gives null.
 	 	 	int count = elements == null? 0: elements.length;
 	 	 	String[] array = new String[count];
 	 	 	for (int i = 0; i < count; ++i) {
 	 	 	 	array[i] = elements[i].getName();
 	 	 	}
 	 	 	return array;
 	 	}
 	 	return null;
 	}

 	public Iterator stereotypeNameIterator() {
 	 	StereotypeList stereotypes = model.getStereotypes();
 	 	if (stereotypes != null) {
 	 	 	// A missing stereotype list yields an empty iterator instead of null.
 	 	 	return new StereotypeIterator(stereotypes.iterator());
 	 	}
 	 	return EmptyIterator.INSTANCE;
 	}

 	public Iterator stereotypeElementIterator() {
 	 	// This requires a stereotype list, unlike stereotypeNameIterator, which falls back to an
 	 	// empty iterator.
 	 	return new ElementIterator(model.getStereotypes().iterator());
 	}

 	public ClassifierDescriptor[] getStereotypeElements() {
 	 	// This requires a stereotype list. A null array from the list is passed through to the
 	 	// caller as null.
 	 	ModelNode2[] elements = model.getStereotypes().toArray();
 	 	if (elements == null) {
 	 	 	return null;
 	 	}
 	 	int count = elements.length;
 	 	ClassifierDescriptor[] array = new ClassifierDescriptor[count];
 	 	for (int i = 0; i < count; i++) {
 	 	 	array[i] = (ClassifierDescriptor) create(elements[i]);
 	 	}
 	 	return array;
 	}

    /**
     * Sets a new value on diagram of this StateContainer.
     */
   @Override
   public void setDiagram(Namespace2 diagram) {
      checkModifiable();
      if (diagram != null) {
         // The diagram must be a Namespace2Impl, because its model field is stored directly.
         model.setTaggedValues(((OwnerWrapper) diagram).element);
      } else {
         // Passing null clears the value. The cast fixes the argument type of the setter call.
         model.setTaggedValues((TaggedValueList) null);
      }
   }

    /**
     * Returns diagram of this StateContainer.
     * @return diagram of this StateContainer.
     */
   @Override
   public Namespace2 getDiagram() {
      return (Namespace2) create(model.getTaggedValues());
   }

    /**
     * Sets to a new value on maxConcurrency of this StateContainer.
     */

 	public void setMaxConcurrency(int quality) {
 	 	checkModifiable();
 	 	// The value is stored as given, with no range check in this class.
 	 	model.setQualityScore(quality);
    }

    /**
     * Returns the numeric value of maxConcurrency of this StateContainer.
     * @return primitive numeric value of maxConcurrency in int.
     */
 	@Override
 	public int getQualityScore() {
 	 	return model.getQualityScore();
 	}

    /**
     * Sets to a new value on label of this StateContainer.
     */

 	public void setLabel(String reason) {
 	 	checkModifiable();
 	 	// The text is stored as given. A null is passed on to the model unchanged.
 	 	model.setQualityReason(reason);
    }

    /**
     * Returns the string value of label of this StateContainer.
     * @return plain object of label of this StateContainer.
     */
 	@Override
 	public String getQualityReason() {
 	 	return model.getQualityReason();
 	}

    /**
     * Adds a Relation to this StateContainer.
     */

 	public void addRelation(Comment note) {
 	 	ElementList3 notes = model.getComments();
 	 	// The note must be a ModelElement48, because only its unwrapped node goes into the
 	 	// comments list.
 	 	notes.add(((ModelElement48) note).getModel2());
 	}

    /**
     * Removes a Relation from this StateContainer.
     * @param note must not be null
     * @throws IllegalArgumentException  if  note is not a member of this StateContainer.
     */
 	public void removeRelation(Comment note) {
 	 	ElementList3 notes = model.getComments();
 	 	// Removal uses the unwrapped node, so the note must be a ModelElement48.
 	 	notes.remove(((ModelElement48) note).getModel2());
 	}

    /**
     * Returns a Relation at a specified index position in this StateContainer.
     * @return Relation
     * @param index must be greater or equals to zero and less than the size of this StateContainer.
     * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
     */
 	public Comment getRelation(int index) {
 	 	ElementList3 notes = model.getComments();
 	 	// The index counts positions in the comments list, not the tagged elements of the
 	 	// container.
 	 	return (Comment) create(notes.get(index));
 	}

    /**
     * Removes a Relation at a specified index position in this StateContainer.
     * @param index must be greater or equals to zero and less than the size of this StateContainer.
     * @throws ArrayIndexOutOfBoundsException  if  index is out of range.
     */
 	public void removeRelationAt(int index) {
 	 	// The index is resolved to a note first, and that note is then removed by identity.
 	 	Comment note = getRelation(index);
 	 	removeRelation(note);
 	}

    /**
     * Returns the number of relations in this StateContainer.
     * @return int >= 0
     */
 	public int countRelations() {
 	 	ElementList3 notes = model.getComments();
 	 	return notes.size();
 	}

    /**
     * Returns an unmodifiable Iterator of Relations in this StateContainer.
     * The Relations are traversed in the same order as they appear within this StateContainer.
     * @return unmodifiable Iterator of Relations in this StateContainer.
     */
 	public Iterator relationIterator() {
 	 	ElementList3 notes = model.getComments();
 	 	return new ElementIterator(notes.iterator());
 	}

    /**
     * Returns an array of existing Relations in this StateContainer.
     * @return array of existing Relations in this StateContainer.
     */
 	public Comment[] getRelationArray() {
 	 	ElementList3 notes = model.getComments();
 	 	ModelNode2[] elements = notes.getElements();
 	 	// If toArray returns null, the caller receives null.
 	 	if (elements == null) {
 	 	 	return null;
 	 	}
 	 	int count = elements.length;
 	 	Comment[] stateArray = new Comment[count];
 	 	for (int i = 0; i < count; i++) {
 	 	 	stateArray[i] = (Comment) create(elements[i]);
 	 	}
 	 	return stateArray;
 	}

   /**
    * Sets to a new value on documentation of this StateContainer.
    */
 	@Override
 	public void setDocumentation(String text) {
 	 	checkModifiable();
 	 	// The modifiability check runs before the documentation is written.
 	 	model.setDocumentation(text);
    }

    /**
     * Returns the string value of documentation of this StateContainer.
     * @return plain object of documentation of this StateContainer.
     */
 	@Override
 	public String getDocumentation() {
 	 	return model.getDocumentation();
 	}

    /**
     * Sets to a new value on transitFrom of this StateContainer.
     */
 	@Override
 	public void setTransitFrom2(String text) {
 	 	checkModifiable();
 	 	model.setTransitFrom(text);
    }

    /**
     * Returns the string value of transitFrom of this StateContainer.
     * @return plain object of transitFrom of this StateContainer.
     */
 	@Override
 	public String getTransitFrom() {
 	 	return model.getTransitFrom();
 	}

    /**
     * Formats the output text of this StateContainer.
     * @param divider 
     */
 	@Override
 	public String getDocumentationValue(boolean divider) {
 	 	// The divider flag is passed straight to the model's text formatting.
 	 	return model.getDocumentationText(divider);
 	}

 	public void addTransition(Constraint2 notation) {
 	 	ElementList3 notations = model.getVoices();
 	 	// Transitions are kept in the voices list. The notation must be a ModelElement48.
 	 	notations.add(((ModelElement48) notation).getModel2());
 	}

 	public void removeTransition(Constraint2 notation) {
 	 	ElementList3 notations = model.getVoices();
 	 	notations.remove(((ModelElement48) notation).getModel2());
 	}

 	public Constraint2 getTransition(int index) {
 	 	ElementList3 notations = model.getVoices();
 	 	// The index counts positions in the voices list.
 	 	return (Constraint2) create(notations.get(index));
 	}

 	public void removeTransitionAt(int index) {
 	 	// The lookup comes first, so an out-of-range index throws before any removal.
 	 	removeTransition(getTransition(index));
 	}

 	public int countTransitions() {
 	 	ElementList3 notations = model.getVoices();
 	 	return notations.size();
 	}

 	public Iterator transitionIterator() {
 	 	ElementList3 notations = model.getVoices();
 	 	return new ElementIterator(notations.iterator());
 	}

 	public Constraint2[] getTransitions() {
 	 	ElementList3 notations = model.getVoices();
 	 	ModelNode2[] elements = notations.getElements();
 	 	// If the voices list returns null, the caller receives null.
 	 	if (elements == null) {
 	 	 	return null;
 	 	}
 	 	int count = elements.length;
 	 	Constraint2[] stateArray = new Constraint2[count];
 	 	for (int i = 0; i < count; i++) {
 	 	 	stateArray[i] = (Constraint2) create(elements[i]);
 	 	}
 	 	return stateArray;
 	}

    public void addEvent(Dependency action) {
 	 	ElementList3 actions = model.getReferences();
 	 	// Events are kept in the references list. The action must be a ModelElement48.
 	 	actions.add(((ModelElement48) action).getModel2());
 	}

    public void removeEvent(Dependency action) {
 	 	ElementList3 actions = model.getReferences();
 	 	actions.remove(((ModelElement48) action).getModel2());
 	}

 	public Dependency getEvent(int index) {
 	 	ElementList3 actions = model.getReferences();
 	 	// The index counts positions in the references list.
 	 	return (Dependency) create(actions.get(index));
 	}

 	public void removeEventAt(int index) {
 	 	// The index is resolved before removal, and the event is then removed by identity.
 	 	removeEvent(getEvent(index));
 	}

 	public int countEvents() {
 	 	ElementList3 actions = model.getReferences();
 	 	return actions.size();
 	}

 	public Iterator eventIterator() {
 	 	ElementList3 actions = model.getReferences();
 	 	return new ElementIterator(actions.iterator());
 	}

 	public Dependency[] getEvents() {
 	 	ElementList3 actions = model.getReferences();
 	 	ModelNode2[] elements = actions.getElements();
 	 	// If the references list returns null, the caller receives null.
 	 	if (elements == null) {
 	 	 	return null;
 	 	}
 	 	int count = elements.length;
 	 	Dependency[] stateArray = new Dependency[count];
 	 	for (int i = 0; i < count; i++) {
 	 	 	stateArray[i] = (Dependency) create(elements[i]);
 	 	}
 	 	return stateArray;
 	}

    /**
     * Sets to a new value on guard of this StateContainer.
     */

 	public void setGuard(String text) {
 	 	checkModifiable();
 	 	// The guard text is stored as given, after the modifiability check.
 	 	model.setTransitFrom(text);
    }

    /**
     * Returns the string value of guard of this StateContainer.
     * @return plain object of guard of this StateContainer.
     */
 	public String getGuard() {
 	 	return model.getTransitFrom();
 	}

    /**
     * Sets to a new value on effect of this StateContainer.
     */

 	public void setEffect(String text) {
 	 	checkModifiable();
 	 	model.setTransitTo(text);
    }

    /**
     * Returns the string value of effect of this StateContainer.
     * @return plain object of effect of this StateContainer.
     */
 	public String getEffect() {
 	 	return model.getTransitTo();
 	}

    /**
     * Sets a new value on entryAction of this StateContainer.
     */
    public void setEntryAction(Classifier3 behavior) {
	   checkModifiable();
	   if (behavior != null) {
	   	  // The behavior must be a Classifier3Impl, because its model field is stored directly.
	   	  model.setPmStatus(((ModelElementWrapper6) behavior).element);
	   } else {
	   	  // Passing null clears the value. The cast fixes the argument type of the setter call.
	   	  model.setPmStatus((PmStatus) null);
	   }
   }

   /**
    * Returns entryAction of this StateContainer.
    * @return entryAction of this StateContainer.
    */
   public Classifier3 getEntryAction() {
	  return (Classifier3) create(model.getPmStatus());
   }

    /**
     * Sets a new value on exitAction of this StateContainer.
     */
    public void setExitAction(Classifier2 activity) {
	   checkModifiable();
	   if (activity != null) {
	   	  // The activity must be a Classifier2Impl.
	   	  model.setPmDifficulty(((TriggerImpl) activity).element);
	   } else {
	   	  model.setPmDifficulty((PmDifficulty) null);
	   }
   }

   /**
    * Returns exitAction of this StateContainer.
    * @return exitAction of this StateContainer.
    */
   public Classifier2 getExitAction() {
	  return (Classifier2) create(model.getPmDifficulty());
   }

    /**
     * Sets a new value on doActivity of this StateContainer.
     */
    public void setDoActivity(ModelElementHolder doActivity) {
	   checkModifiable();
	   if (doActivity != null) {
	   	  // The argument must be a ModelElementHolderImpl.
	   	  model.setPmPriority(((AssociationImpl) doActivity).element);
	   } else {
	   	  model.setPmPriority((PmPriority) null);
	   }
   }

   /**
    * Returns doActivity of this StateContainer.
    * @return doActivity of this StateContainer.
    */
   public ModelElementHolder getDoActivity() {
	  return (ModelElementHolder) create(model.getPmPriority());
   }

    /**
     * Sets a new value on trigger of this StateContainer.
     */
    public void setTrigger(Behavior2 trigger) {
	   checkModifiable();
	   if (trigger != null) {
	   	  // The trigger must be a Behavior2Impl.
	   	  model.setPmVersion(((BehaviorAdapter) trigger).element);
	   } else {
	   	  model.setPmVersion((PmVersion) null);
	   }
   }

   /**
    * Returns trigger of this StateContainer.
    * @return trigger of this StateContainer.
    */
   public Behavior2 getTrigger() {
	  return (Behavior2) create(model.getPmVersion());
   }

    /**
     * Sets a new value on signal of this StateContainer.
     */
    public void setSignal(Association4 signal) {
	   checkModifiable();
	   if (signal != null) {
	   	  // The signal must be an Association4Impl.
	   	  model.setPmIteration(((ElementWrapper) signal).element);
	   } else {
	   	  model.setPmIteration((PmIteration) null);
	   }
   }

   /**
    * Returns signal of this StateContainer.
    * @return signal of this StateContainer.
    */
   public Association4 getSignal() {
	  return (Association4) create(model.getPmIteration());
   }

    /**
     * Sets a new value on source of this StateContainer.
     */
    public void setSource(Operation2 source) {
	   checkModifiable();
	   if (source != null) {
	   	  // The source must be an Operation2Impl.
	   	  model.setPmPhase(((AssociationWrapper) source).element);
	   } else {
	   	  model.setPmPhase((PmPhase) null);
	   }
   }

   /**
    * Returns source of this StateContainer.
    * @return source of this StateContainer.
    */
   public Operation2 getSource() {
	  return (Operation2) create(model.getPmPhase());
   }

    /**
     * Sets a new value on target of this StateContainer.
     */
    public void setTarget(AssociationElement target) {
	   checkModifiable();
	   if (target != null) {
	   	  // The target must be an AssociationElementImpl.
	   	  model.setPmDiscipline(((AssociationElementProxy) target).element);
	   } else {
	   	  model.setPmDiscipline((PmDiscipline) null);
	   }
   }

   /**
    * Returns target of this StateContainer.
    * @return target of this StateContainer.
    */
   public AssociationElement getTarget() {
	  return (AssociationElement) create(model.getPmDiscipline());
   }

	/**
	 * Sets to a new value on kind of this StateContainer.
	 */

	public void setKind(String type) {
		checkModifiable();
		// The string is stored as given, after the modifiability check.
		model.setPmAuthor(type);
	}

	/**
	 * Returns the string value of kind of this StateContainer.
	 * @return plain object of kind of this StateContainer.
	 */
	public String getKind() {
		return model.getPmAuthor();
	}

	/**
	 * Sets to a new value on stereotypeText of this StateContainer.
	 */

	public void setStereotypeText4(String text) {
		checkModifiable();
		model.setPmCreateDateTime(text);
	}

	/**
	 * Returns the string value of stereotypeText of this StateContainer.
	 * @return plain object of stereotypeText of this StateContainer.
	 */
	public String getStereotypeText4() {
		return model.getPmCreateDateTime();
	}

	/**
	 * Sets to a new value on body of this StateContainer.
	 */

	public void setBody(String text) {
		checkModifiable();
		model.setPmLastModified(text);
	}

	/**
	 * Returns the string value of body of this StateContainer.
	 * @return plain object of body of this StateContainer.
	 */
	public String getBody() {
		return model.getPmLastModified();
	}

	/**
	 * Sets to a new value on language of this StateContainer.
	 */

	public void setLanguage(String lang) {
		checkModifiable();
		model.setUserID(lang);
	}

	/**
	 * Returns the string value of language of this StateContainer.
	 * @return plain object of language of this StateContainer.
	 */
	public String getLanguage() {
		return model.getUserID();
	}

	/**
	 * Sets to a new value on weight of this StateContainer.
	 */

	public void setWeight(int number) {
		checkModifiable();
		// The number is stored as given, with no range check in this class.
		model.setUserIDLastNumericValue(number);
	}

	/**
	 * Returns the numeric value of weight of this StateContainer.
	 * @return primitive numeric value of weight in int.
	 */
	public int getWeight() {
		return model.getUserIDLastNumericValue();
	}

}
