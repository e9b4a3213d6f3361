/*
 * Wraps one RegionElement node and gives it typed accessors. The node's children of each kind
 * (states, submachine states, initial pseudo-states, history, join, fork, junction, choice,
 * terminate, final states, notes) are told apart by a type tag string passed to the node's child
 * methods. Arguments are unwrapped with getModel2, and results are rewrapped with create and cast
 * to the expected facade type. Stereotype changes either edit the node's stereotype list directly
 * or, when the node has model views, go through StereotypeService. Child and property setters call
 * checkModifiable first; the stereotype methods and the add/remove methods of the list-backed
 * groups (comments, voices, references, internal transitions) do not.
 */
package app.model;

import java.util.Iterator;

/**
 * Each public method reads or writes the single wrapped node. No state other than that node is
 * kept here, so two facades over the same node see each other's changes.
 */
public class StateMachineFacade extends ModelElement48 implements ModelObject
{
    /**
     * Set once in the constructor and never reassigned. Every accessor below goes through it, and
     * getModel2 hands it out so other facades can unwrap this one.
     */
    protected final RegionElement element;

    /**
     * The cast is unchecked, so a node of another class fails here with ClassCastException. A null
     * node is stored as null and only fails when a method first dereferences it.
     */
    public StateMachineFacade(ModelNode2 node)
    {
        element = (RegionElement) node;
    }

    /**
     * Returns the wrapped node itself. The add, remove and set methods use this same call on their
     * arguments to turn a facade back into its node.
     */
    @Override
    public ModelNode2 getModel2()
    {
        return element;
    }

    /**
     * The argument must be a ModelElement48 or the cast throws ClassCastException. A null argument
     * fails with NullPointerException when getModel2 is called. checkModifiable runs before
     * anything changes, so a rejected call leaves the children untouched.
     */
    public void addState(UmlElementCollections state)
    {
        checkModifiable();
        element.addChild(((ModelElement48) state).getModel2());
    }

    public void removeState(UmlElementCollections state)
    {
        checkModifiable();
        // Removal is by node, the same node getModel2 returned when the state was added or looked
        // up.
        element.removeChild(((ModelElement48) state).getModel2());
    }

    /**
     * The node from getChild goes through create, and the result is cast to UmlElementCollections,
     * so create must produce that type for a "State2" child.
     */
    public UmlElementCollections getState(int index)
    {
        return (UmlElementCollections) create(element.getChild("State2", index));
    }

    /**
     * Resolves the index to a facade first and then reuses the object overload, which unwraps it
     * again. checkModifiable therefore runs twice, once before the lookup and once inside
     * removeState, so a non-modifiable model fails before any index lookup.
     */
    public void removeState(int index)
    {
        checkModifiable();
        removeState(getState(index));
    }

    /**
     * Builds a fresh ElementList3 from the array in array order and hands the whole list to
     * setChildren. Every entry must be a ModelElement48; a null entry fails with
     * NullPointerException at getModel2 partway through building the list, before setChildren is
     * reached.
     */
    public void setStates(UmlElementCollections[] treeNodes)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array is treated as empty. For example, null gives count 0, the loop is skipped,
        // and setChildren receives an empty list; an array of three gives a list of three nodes in
        // the same order.
        int count = treeNodes == null ? 0 : treeNodes.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) treeNodes[i]).getModel2());
        element.setChildren(list);
    }

    public int countStates()
    {
        // Counts with the same "State2" tag that getState, getStates and getStateIterator use.
        return element.countChildren("State2");
    }

    public Iterator getStateIterator()
    {
        // The raw child iterator of the node is wrapped in ElementIterator rather than returned as
        // is.
        return new ElementIterator(element.childIteratorOfType("State2"));
    }

    /**
     * Returns null, not an empty array, when getChildArrayOfType gives null. Otherwise the result
     * has the same length and order as the node array, with each entry converted through create.
     */
    public UmlElementCollections[] getStates()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("State2");
        if (nodes == null)
            return null;
        int length = nodes.length;
        UmlElementCollections[] treeNodes = new UmlElementCollections[length];
        for (int i = 0; i < length; i++)
            treeNodes[i] = (UmlElementCollections) create(nodes[i]);
        return treeNodes;
    }

    /**
     * Unlike getState(int) and getState(String), this lookup calls checkModifiable first, so it is
     * gated like the mutators.
     */
    public UmlElementCollections getFirstState()
    {
        checkModifiable();
        return (UmlElementCollections) create(element
                .getFirstChild("State2"));
    }

    public UmlElementCollections getState(String name)
    {
        // The name is passed to findChild together with the "State2" tag, and whatever node that
        // returns goes through create.
        return (UmlElementCollections) create(element.findChild(
                "State2", name));
    }

    /**
     * Submachine states use the tag "SubmachineState2". The methods of this group follow the state
     * group step for step, including the extra checkModifiable in getFirstSubmachineState.
     */
    public void addSubmachineState(SubmachineStateElement submachineState)
    {
        checkModifiable();
        element.addChild(((ModelElement48) submachineState).getModel2());
    }

    public void removeSubmachineState(SubmachineStateElement submachineState)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) submachineState).getModel2());
    }

    public SubmachineStateElement getSubmachineState(int index)
    {
        return (SubmachineStateElement) create(element.getChild("SubmachineState2", index));
    }

    public void removeSubmachineState(int index)
    {
        checkModifiable();
        removeSubmachineState(getSubmachineState(index));
    }

    /**
     * Like setStates, this passes setChildren a list built only from this array, with null treated
     * as empty.
     */
    public void setSubmachineStates(SubmachineStateElement[] treeNodes)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = treeNodes == null ? 0 : treeNodes.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) treeNodes[i]).getModel2());
        element.setChildren(list);
    }

    public int countSubmachineStates()
    {
        return element.countChildren("SubmachineState2");
    }

    public Iterator getSubmachineStateIterator()
    {
        return new ElementIterator(element.childIteratorOfType("SubmachineState2"));
    }

    /**
     * Returns null when the node has no array for "SubmachineState2"; otherwise each node is
     * wrapped in order.
     */
    public SubmachineStateElement[] getSubmachineStates()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("SubmachineState2");
        if (nodes == null)
            return null;
        int length = nodes.length;
        SubmachineStateElement[] treeNodes = new SubmachineStateElement[length];
        for (int i = 0; i < length; i++)
            treeNodes[i] = (SubmachineStateElement) create(nodes[i]);
        return treeNodes;
    }

    public SubmachineStateElement getFirstSubmachineState()
    {
        checkModifiable();
        return (SubmachineStateElement) create(element
                .getFirstChild("SubmachineState2"));
    }

    public SubmachineStateElement getSubmachineState(String name)
    {
        return (SubmachineStateElement) create(element.findChild("SubmachineState2", name));
    }

    /**
     * Initial pseudo-states use the tag "InitialPseudoState". Add, remove and set are gated by
     * checkModifiable, while indexed, named and bulk reads are not.
     */
    public void addInitialPseudoState(InitialPseudoStateElement initialPseudoState)
    {
        checkModifiable();
        element.addChild(((ModelElement48) initialPseudoState).getModel2());
    }

    public void removeInitialPseudoState(InitialPseudoStateElement initialPseudoState)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) initialPseudoState).getModel2());
    }

    public InitialPseudoStateElement getInitialPseudoState(int index)
    {
        return (InitialPseudoStateElement) create(element.getChild("InitialPseudoState", index));
    }

    /**
     * The lookup and the removal both go through checkModifiable, as in removeState(int).
     */
    public void removeInitialPseudoState(int index)
    {
        checkModifiable();
        removeInitialPseudoState(getInitialPseudoState(index));
    }

    /**
     * A null array again yields an empty list for setChildren; each entry must be a
     * ModelElement48.
     */
    public void setInitialPseudoStates(InitialPseudoStateElement[] treeNodes)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = treeNodes == null ? 0 : treeNodes.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) treeNodes[i]).getModel2());
        element.setChildren(list);
    }

    public int countInitialPseudoStates()
    {
        return element.countChildren("InitialPseudoState");
    }

    public Iterator getInitialPseudoStateIterator()
    {
        return new ElementIterator(element
                .childIteratorOfType("InitialPseudoState"));
    }

    /**
     * Null from getChildArrayOfType passes through as a null result; it is not turned into an
     * empty array.
     */
    public InitialPseudoStateElement[] getInitialPseudoStates()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("InitialPseudoState");
        if (nodes == null)
            return null;
        int length = nodes.length;
        InitialPseudoStateElement[] treeNodes = new InitialPseudoStateElement[length];
        for (int i = 0; i < length; i++)
            treeNodes[i] = (InitialPseudoStateElement) create(nodes[i]);
        return treeNodes;
    }

    public InitialPseudoStateElement getFirstInitialPseudoState()
    {
        checkModifiable();
        return (InitialPseudoStateElement) create(element
                .getFirstChild("InitialPseudoState"));
    }

    public InitialPseudoStateElement getInitialPseudoState(String name)
    {
        return (InitialPseudoStateElement) create(element.findChild(
                "InitialPseudoState", name));
    }

    /**
     * Shallow history children use the tag "ShallowHistory" and the same unwrap/rewrap pattern as
     * the other groups.
     */
    public void addShallowHistory(ShallowHistoryElement shallowHistory)
    {
        checkModifiable();
        element.addChild(((ModelElement48) shallowHistory).getModel2());
    }

    public void removeShallowHistory(ShallowHistoryElement shallowHistory)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) shallowHistory).getModel2());
    }

    public ShallowHistoryElement getShallowHistory(int index)
    {
        return (ShallowHistoryElement) create(element.getChild("ShallowHistory", index));
    }

    public void removeShallowHistory(int index)
    {
        checkModifiable();
        removeShallowHistory(getShallowHistory(index));
    }

    /**
     * Replaces the children through setChildren with a list built only from this array, in array
     * order.
     */
    public void setShallowHistories(ShallowHistoryElement[] treeNodes)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = treeNodes == null ? 0 : treeNodes.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) treeNodes[i]).getModel2());
        element.setChildren(list);
    }

    public int countShallowHistories()
    {
        return element.countChildren("ShallowHistory");
    }

    public Iterator getShallowHistoryIterator()
    {
        return new ElementIterator(element.childIteratorOfType("ShallowHistory"));
    }

    /**
     * Each "ShallowHistory" node is converted through create and cast; the cast fails if create
     * returns another type.
     */
    public ShallowHistoryElement[] getShallowHistories()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("ShallowHistory");
        if (nodes == null)
            return null;
        int length = nodes.length;
        ShallowHistoryElement[] treeNodes = new ShallowHistoryElement[length];
        for (int i = 0; i < length; i++)
            treeNodes[i] = (ShallowHistoryElement) create(nodes[i]);
        return treeNodes;
    }

    public ShallowHistoryElement getFirstShallowHistory()
    {
        checkModifiable();
        return (ShallowHistoryElement) create(element
                .getFirstChild("ShallowHistory"));
    }

    public ShallowHistoryElement getShallowHistory(String name)
    {
        return (ShallowHistoryElement) create(element
                .findChild("ShallowHistory", name));
    }

    /**
     * Deep history children use the tag "DeepHistory" and are typed here as ModelElement2.
     * Arguments must still be ModelElement48 instances for the unwrap to work.
     */
    public void addDeepHistory(ModelElement2 character)
    {
        checkModifiable();
        element.addChild(((ModelElement48) character).getModel2());
    }

    public void removeDeepHistory(ModelElement2 character)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) character).getModel2());
    }

    public ModelElement2 getDeepHistory(int index)
    {
        return (ModelElement2) create(element.getChild("DeepHistory",
                index));
    }

    public void removeDeepHistory(int index)
    {
        checkModifiable();
        removeDeepHistory(getDeepHistory(index));
    }

    /**
     * A null array gives an empty list; an entry that is not a ModelElement48 throws
     * ClassCastException before setChildren runs.
     */
    public void setDeepHistories(ModelElement2[] characters)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = characters == null ? 0 : characters.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) characters[i]).getModel2());
        element.setChildren(list);
    }

    public int countDeepHistories()
    {
        return element.countChildren("DeepHistory");
    }

    public Iterator getDeepHistoryIterator()
    {
        return new ElementIterator(element.childIteratorOfType("DeepHistory"));
    }

    /**
     * A null node array gives a null result; otherwise the result has one ModelElement2 per node,
     * in order.
     */
    public ModelElement2[] getDeepHistories()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("DeepHistory");
        if (nodes == null)
            return null;
        int length = nodes.length;
        ModelElement2[] characters = new ModelElement2[length];
        for (int i = 0; i < length; i++)
            characters[i] = (ModelElement2) create(nodes[i]);
        return characters;
    }

    public ModelElement2 getFirstDeepHistory()
    {
        checkModifiable();
        return (ModelElement2) create(element.getFirstChild("DeepHistory"));
    }

    public ModelElement2 getDeepHistory(String name)
    {
        return (ModelElement2) create(element.findChild("DeepHistory", name));
    }

    /**
     * Join children use the tag "Join". The parameter name does not change anything: the argument
     * is unwrapped like every other child.
     */
    public void addJoin(JoinElement bodies)
    {
        checkModifiable();
        element.addChild(((ModelElement48) bodies).getModel2());
    }

    public void removeJoin(JoinElement bodies)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) bodies).getModel2());
    }

    public JoinElement getJoin(int index)
    {
        return (JoinElement) create(element.getChild("Join", index));
    }

    public void removeJoin(int index)
    {
        checkModifiable();
        removeJoin(getJoin(index));
    }

    /**
     * Rebuilds the children through setChildren from this array alone, with null treated as zero
     * entries.
     */
    public void setJoins(JoinElement[] bodies)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = bodies == null ? 0 : bodies.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) bodies[i]).getModel2());
        element.setChildren(list);
    }

    public int countJoins()
    {
        return element.countChildren("Join");
    }

    public Iterator getJoinIterator()
    {
        return new ElementIterator(element.childIteratorOfType("Join"));
    }

    /**
     * Returns null when there is no "Join" array, else a same-length array of wrapped joins.
     */
    public JoinElement[] getJoins()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("Join");
        if (nodes == null)
            return null;
        int length = nodes.length;
        JoinElement[] bodies = new JoinElement[length];
        for (int i = 0; i < length; i++)
            bodies[i] = (JoinElement) create(nodes[i]);
        return bodies;
    }

    public JoinElement getFirstJoin()
    {
        checkModifiable();
        return (JoinElement) create(element.getFirstChild("Join"));
    }

    public JoinElement getJoin(String name)
    {
        return (JoinElement) create(element.findChild("Join", name));
    }

    /**
     * Fork children use the tag "Fork" and follow the same add, remove, set, count and lookup
     * pattern.
     */
    public void addFork(ForkElement effects)
    {
        checkModifiable();
        element.addChild(((ModelElement48) effects).getModel2());
    }

    public void removeFork(ForkElement effects)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) effects).getModel2());
    }

    public ForkElement getFork(int index)
    {
        return (ForkElement) create(element.getChild("Fork", index));
    }

    public void removeFork(int index)
    {
        checkModifiable();
        removeFork(getFork(index));
    }

    /**
     * As in the other set methods, the list handed to setChildren contains only the nodes of this
     * array.
     */
    public void setForks(ForkElement[] effects)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = effects == null ? 0 : effects.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) effects[i]).getModel2());
        element.setChildren(list);
    }

    public int countForks()
    {
        return element.countChildren("Fork");
    }

    public Iterator getForkIterator()
    {
        return new ElementIterator(element.childIteratorOfType("Fork"));
    }

    /**
     * A null node array yields null; otherwise each "Fork" node is converted through create in
     * order.
     */
    public ForkElement[] getForks()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("Fork");
        if (nodes == null)
            return null;
        int length = nodes.length;
        ForkElement[] effects = new ForkElement[length];
        for (int i = 0; i < length; i++)
            effects[i] = (ForkElement) create(nodes[i]);
        return effects;
    }

    public ForkElement getFirstFork()
    {
        checkModifiable();
        return (ForkElement) create(element.getFirstChild("Fork"));
    }

    public ForkElement getFork(String name)
    {
        return (ForkElement) create(element.findChild("Fork", name));
    }

    /**
     * Junction children use the tag "Junction"; arguments are unwrapped with getModel2 after the
     * ModelElement48 cast.
     */
    public void addJunction(JunctionElement recepies)
    {
        checkModifiable();
        element.addChild(((ModelElement48) recepies).getModel2());
    }

    public void removeJunction(JunctionElement recepies)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) recepies).getModel2());
    }

    public JunctionElement getJunction(int index)
    {
        return (JunctionElement) create(element.getChild("Junction", index));
    }

    public void removeJunction(int index)
    {
        checkModifiable();
        removeJunction(getJunction(index));
    }

    /**
     * Builds the setChildren list from this array only; a null array means an empty list.
     */
    public void setJunctions(JunctionElement[] recepies)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = recepies == null ? 0 : recepies.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) recepies[i]).getModel2());
        element.setChildren(list);
    }

    public int countJunctions()
    {
        return element.countChildren("Junction");
    }

    public Iterator getJunctionIterator()
    {
        return new ElementIterator(element.childIteratorOfType("Junction"));
    }

    /**
     * Returns null or a same-length array of wrapped "Junction" nodes, depending on
     * getChildArrayOfType.
     */
    public JunctionElement[] getJunctions()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("Junction");
        if (nodes == null)
            return null;
        int length = nodes.length;
        JunctionElement[] recepies = new JunctionElement[length];
        for (int i = 0; i < length; i++)
            recepies[i] = (JunctionElement) create(nodes[i]);
        return recepies;
    }

    public JunctionElement getFirstJunction()
    {
        checkModifiable();
        return (JunctionElement) create(element
                .getFirstChild("Junction"));
    }

    public JunctionElement getJunction(String name)
    {
        return (JunctionElement) create(element.findChild("Junction",
                name));
    }

    /**
     * Choice children use the tag "Choice" and are typed as ChoicePseudoState.
     */
    public void addChoice(ChoicePseudoState treeEdges)
    {
        checkModifiable();
        element.addChild(((ModelElement48) treeEdges).getModel2());
    }

    public void removeChoice(ChoicePseudoState treeEdges)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) treeEdges).getModel2());
    }

    public ChoicePseudoState getChoice(int index)
    {
        return (ChoicePseudoState) create(element.getChild("Choice", index));
    }

    public void removeChoice(int index)
    {
        checkModifiable();
        removeChoice(getChoice(index));
    }

    /**
     * A null array results in setChildren with an empty list; entries keep their array order.
     */
    public void setChoices(ChoicePseudoState[] treeEdges)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = treeEdges == null ? 0 : treeEdges.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) treeEdges[i]).getModel2());
        element.setChildren(list);
    }

    public int countChoices()
    {
        return element.countChildren("Choice");
    }

    public Iterator getChoiceIterator()
    {
        return new ElementIterator(element.childIteratorOfType("Choice"));
    }

    /**
     * Null from getChildArrayOfType passes through unchanged; otherwise each "Choice" node is
     * wrapped in order.
     */
    public ChoicePseudoState[] getChoices()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("Choice");
        if (nodes == null)
            return null;
        int length = nodes.length;
        ChoicePseudoState[] treeEdges = new ChoicePseudoState[length];
        for (int i = 0; i < length; i++)
            treeEdges[i] = (ChoicePseudoState) create(nodes[i]);
        return treeEdges;
    }

    public ChoicePseudoState getFirstChoice()
    {
        checkModifiable();
        return (ChoicePseudoState) create(element.getFirstChild("Choice"));
    }

    public ChoicePseudoState getChoice(String name)
    {
        return (ChoicePseudoState) create(element
                .findChild("Choice", name));
    }

    /**
     * Terminate children use the tag "Terminate", with the same modifiability checks as the other
     * child groups.
     */
    public void addTerminate(TerminateElement treeItems)
    {
        checkModifiable();
        element.addChild(((ModelElement48) treeItems).getModel2());
    }

    public void removeTerminate(TerminateElement treeItems)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) treeItems).getModel2());
    }

    public TerminateElement getTerminate(int index)
    {
        return (TerminateElement) create(element.getChild("Terminate", index));
    }

    public void removeTerminate(int index)
    {
        checkModifiable();
        removeTerminate(getTerminate(index));
    }

    /**
     * As elsewhere, setChildren receives only the nodes of this array, and null counts as empty.
     */
    public void setTerminates(TerminateElement[] treeItems)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = treeItems == null ? 0 : treeItems.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) treeItems[i]).getModel2());
        element.setChildren(list);
    }

    public int countTerminates()
    {
        return element.countChildren("Terminate");
    }

    public Iterator getTerminateIterator()
    {
        return new ElementIterator(element.childIteratorOfType("Terminate"));
    }

    /**
     * Returns null when there is no "Terminate" array, else one TerminateElement per node.
     */
    public TerminateElement[] getTerminates()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("Terminate");
        if (nodes == null)
            return null;
        int length = nodes.length;
        TerminateElement[] treeItems = new TerminateElement[length];
        for (int i = 0; i < length; i++)
            treeItems[i] = (TerminateElement) create(nodes[i]);
        return treeItems;
    }

    public TerminateElement getFirstTerminate()
    {
        checkModifiable();
        return (TerminateElement) create(element.getFirstChild("Terminate"));
    }

    public TerminateElement getTerminate(String name)
    {
        return (TerminateElement) create(element.findChild("Terminate", name));
    }

    /**
     * Final states use the tag "FinalState2"; the argument is unwrapped with getModel2 like the
     * other children.
     */
    public void addFinalState(FinalStateElement itemLinks)
    {
        checkModifiable();
        element.addChild(((ModelElement48) itemLinks).getModel2());
    }

    public void removeFinalState(FinalStateElement itemLinks)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) itemLinks).getModel2());
    }

    public FinalStateElement getFinalState(int index)
    {
        return (FinalStateElement) create(element.getChild("FinalState2", index));
    }

    public void removeFinalState(int index)
    {
        checkModifiable();
        removeFinalState(getFinalState(index));
    }

    /**
     * Rebuilds the children through setChildren from this array alone, in order.
     */
    public void setFinalStates(FinalStateElement[] itemLinks)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = itemLinks == null ? 0 : itemLinks.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) itemLinks[i]).getModel2());
        element.setChildren(list);
    }

    public int countFinalStates()
    {
        return element.countChildren("FinalState2");
    }

    public Iterator getFinalStateIterator()
    {
        return new ElementIterator(element.childIteratorOfType("FinalState2"));
    }

    /**
     * A null node array gives null; otherwise each "FinalState2" node is converted through create.
     */
    public FinalStateElement[] getFinalStates()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("FinalState2");
        if (nodes == null)
            return null;
        int length = nodes.length;
        FinalStateElement[] itemLinks = new FinalStateElement[length];
        for (int i = 0; i < length; i++)
            itemLinks[i] = (FinalStateElement) create(nodes[i]);
        return itemLinks;
    }

    public FinalStateElement getFirstFinalState()
    {
        checkModifiable();
        return (FinalStateElement) create(element
                .getFirstChild("FinalState2"));
    }

    public FinalStateElement getFinalState(String name)
    {
        return (FinalStateElement) create(element.findChild(
                "FinalState2", name));
    }

    /**
     * Notes are children tagged "NOTE" and are handled with the same pattern as the state groups.
     */
    public void addNote(Note match)
    {
        checkModifiable();
        element.addChild(((ModelElement48) match).getModel2());
    }

    public void removeNote(Note match)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) match).getModel2());
    }

    public Note getNote(int index)
    {
        return (Note) create(element.getChild("NOTE", index));
    }

    public void removeNote(int index)
    {
        checkModifiable();
        removeNote(getNote(index));
    }

    /**
     * A null array yields an empty list for setChildren; each entry must be a ModelElement48.
     */
    public void setNotes(Note[] matches)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = matches == null ? 0 : matches.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) matches[i]).getModel2());
        element.setChildren(list);
    }

    public int countNotes()
    {
        return element.countChildren("NOTE");
    }

    public Iterator getNoteIterator()
    {
        return new ElementIterator(element.childIteratorOfType("NOTE"));
    }

    /**
     * Returns null or a same-length Note array, depending on what getChildArrayOfType gives for
     * "NOTE".
     */
    public Note[] getNotes()
    {
        ModelNode2[] nodes = element.getChildArrayOfType("NOTE");
        if (nodes == null)
            return null;
        int length = nodes.length;
        Note[] matches = new Note[length];
        for (int i = 0; i < length; i++)
            matches[i] = (Note) create(nodes[i]);
        return matches;
    }

    public Note getFirstNote()
    {
        checkModifiable();
        return (Note) create(element.getFirstChild("NOTE"));
    }

    public Note getNote(String name)
    {
        return (Note) create(element
                .findChild("NOTE", name));
    }

    /**
     * Adds a stereotype by name. The path taken depends on whether the node currently has model
     * views.
     */
    @Override
    public void addEffect(String stereotype)
    {
        Subscription[] subscriptions = element.getModelViewArray();
        // With no views (a null or zero-length array), the name is added straight to the
        // stereotype list along with the node's stereotype default. Any view at all sends the
        // change through the service branch instead.
        if (subscriptions == null || subscriptions.length == 0)
            element.getStereotypes().add(stereotype, element
                    .getStereotypeDefault());
        else
        {
            // Shown in a diagram: apply through the stereotype service
            StereotypeTask model = new StereotypeTask(
                    this, stereotype);
            // Only the first subscription's view is used, even when the node is shown in several
            // places.
            DiagramElement2 diagramElement = subscriptions[0]
                    .getView();
            // getModel2() is the same wrapped node, so the change tracker is that node's
            // repository.
            ChangeTracker changeTracker = getModel2().getRepository();
            // The "stereotypes" property must hold a ProxyValueHolder, or the cast throws
            // ClassCastException before the service runs.
            ProxyValueHolder stereotypeHolder = (ProxyValueHolder) element
                    .getProperty("stereotypes");
            StereotypeService.getInstance().execute(model, diagramElement,
                    stereotypeHolder, changeTracker);
        }
    }

    /**
     * Removes by name directly on the list, with no view routing, and does nothing when the node
     * has no stereotype list.
     */
    @Override
    public void removeEffect(String stereotype)
    {
        StereotypeList list = element.getStereotypes();
        if (list != null)
            list.remove(stereotype);
    }

    /**
     * Adds a stereotype given as a descriptor, after two checks that both throw
     * IllegalArgumentException before anything changes.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype)
    {
        if (stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        // The node's model type must equal the descriptor's caption exactly. For example, a model
        // type "A" against a caption "B" is rejected.
        if (!element.getModelType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException(
                    "This model type does not match with the base type of the stereotype.");
        Subscription[] subscriptions = element.getModelViewArray();
        // The direct path adds the descriptor's node rather than a name, so the descriptor must
        // also be a ModelElement48.
        if (subscriptions == null || subscriptions.length == 0)
            element.getStereotypes().add(((ModelElement48) stereotype).getModel2());
        else
        {
            // Same service route as addEffect, except that the task is built from the descriptor
            // rather than from a string.
            StereotypeTask model = new StereotypeTask(
                    this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0]
                    .getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder stereotypeHolder = (ProxyValueHolder) element
                    .getProperty("stereotypes");
            StereotypeService.getInstance().execute(model, diagramElement,
                    stereotypeHolder, changeTracker);
        }
    }

    /**
     * Removal is by the descriptor's node and is skipped when the node has no stereotype list.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype)
    {
        StereotypeList list = element.getStereotypes();
        if (list != null)
            list.remove(((ModelElement48) stereotype).getModel2());
    }

    /**
     * Returns false, rather than failing, when the node has no stereotype list.
     */
    @Override
    public boolean hasEffect(String stereotype)
    {
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return list.contains(stereotype);
        return false;
    }

    /**
     * Returns 0 when the node has no stereotype list; otherwise the list's own count.
     */
    @Override
    public int getEffectCount()
    {
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return list.count();
        return 0;
    }

    /**
     * Has three outcomes: null when there is no stereotype list, an empty array when the list
     * exists but toArray gives null, and otherwise one name per node in list order.
     */
    public String[] getStereotypeNames()
    {
        StereotypeList list = element.getStereotypes();
        if (list != null)
        {
            ModelNode2[] nodes = list.toArray();
            int count = nodes == null ? 0 : nodes.length;
            String[] names = new String[count];
            for (int i = 0; i < count; i++)
                names[i] = nodes[i].getName();
            return names;
        }
        return null;
    }

    /**
     * With no list, the shared EmptyIterator.INSTANCE is returned instead of a new iterator;
     * otherwise the list iterator is wrapped in StereotypeIterator.
     */
    public Iterator getStereotypeIterator()
    {
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return new StereotypeIterator(list.iterator());
        return EmptyIterator.INSTANCE;
    }

    /**
     * Wraps the stereotype list's iterator in ElementIterator, whereas getStereotypeIterator wraps
     * it in StereotypeIterator.
     */
    @Override
    public Iterator getRelatedElementIterator()
    {
        return new ElementIterator(element.getStereotypes().iterator());
    }

    /**
     * Returns null when toArray gives null; otherwise each stereotype node becomes a
     * ClassifierDescriptor through create.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        ModelNode2[] nodes = element.getStereotypes().toArray();
        if (nodes == null)
            return null;
        int length = nodes.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++)
            stereotypes[i] = (ClassifierDescriptor) create(nodes[i]);
        return stereotypes;
    }

    /**
     * Uses the same stereotype list and routing as addEffect, so a tag added here is also seen by
     * hasEffect, getEffectCount and getStereotypeNames.
     */
    public void addTaggedValue(String tag)
    {
        Subscription[] subscriptions = element.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0)
            element.getStereotypes().add(tag, element.getStereotypeDefault());
        else
        {
            StereotypeTask model = new StereotypeTask(
                    this, tag);
            DiagramElement2 diagramElement = subscriptions[0]
                    .getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder stereotypeHolder = (ProxyValueHolder) element
                    .getProperty("stereotypes");
            StereotypeService.getInstance().execute(model, diagramElement,
                    stereotypeHolder, changeTracker);
        }
    }

    /**
     * Removes the name from the stereotype list, the same list removeEffect edits.
     */
    public void removeTaggedValue(String tag)
    {
        StereotypeList list = element.getStereotypes();
        if (list != null)
            list.remove(tag);
    }

    /**
     * Checks the stereotype list and returns false when that list is absent.
     */
    public boolean hasTaggedValue(String tag)
    {
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return list.contains(tag);
        return false;
    }

    /**
     * Counts entries in the stereotype list and returns 0 when it is absent.
     */
    public int countTaggedValues()
    {
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return list.count();
        return 0;
    }

    /**
     * Behaves like getStereotypeNames: null with no list, an empty array when toArray is null,
     * otherwise names in order.
     */
    public String[] getTaggedValueNames()
    {
        StereotypeList list = element.getStereotypes();
        if (list != null)
        {
            ModelNode2[] nodes = list.toArray();
            int count = nodes == null ? 0 : nodes.length;
            String[] names = new String[count];
            for (int i = 0; i < count; i++)
                names[i] = nodes[i].getName();
            return names;
        }
        return null;
    }

    /**
     * Returns EmptyIterator.INSTANCE when there is no list; otherwise a StereotypeIterator over
     * the stereotype list.
     */
    public Iterator getTaggedValueIterator()
    {
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return new StereotypeIterator(list.iterator());
        return EmptyIterator.INSTANCE;
    }

    /**
     * Same result as getRelatedElementIterator: an ElementIterator over the stereotype list.
     */
    public Iterator getTaggedValueIterator2()
    {
        return new ElementIterator(element.getStereotypes().iterator());
    }

    /**
     * Same conversion as getRelatedElements, with null passed through when toArray gives null.
     */
    public ClassifierDescriptor[] getTaggedValues()
    {
        ModelNode2[] nodes = element.getStereotypes().toArray();
        if (nodes == null)
            return null;
        int length = nodes.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++)
            stereotypes[i] = (ClassifierDescriptor) create(nodes[i]);
        return stereotypes;
    }

    /**
     * A non-null namespace must be an OwnerWrapper, whose element field is stored with
     * setTaggedValues. Null clears the value; the cast on null fixes which setTaggedValues
     * signature is bound.
     */
    @Override
    public void setDiagram(Namespace2 namespace)
    {
        checkModifiable();
        if (namespace != null)
            element.setTaggedValues(((OwnerWrapper) namespace).element);
        else
            element.setTaggedValues((TaggedValueList) null);
    }

    @Override
    public Namespace2 getDiagram()
    {
        // Reads back whatever setDiagram stored and converts it through create.
        return (Namespace2) create(element.getTaggedValues());
    }

    /**
     * The int is stored unchanged through setQualityScore, with no range check here, and
     * getQualityScore reads it back.
     */
    public void setVisibility(int visibility)
    {
        checkModifiable();
        element.setQualityScore(visibility);
    }

    @Override
    public int getQualityScore()
    {
        return element.getQualityScore();
    }

    /**
     * The string is stored through setQualityReason, and getQualityReason reads it back.
     */
    public void setName(String name)
    {
        checkModifiable();
        element.setQualityReason(name);
    }

    @Override
    public String getQualityReason()
    {
        return element.getQualityReason();
    }

    /**
     * Works on the node's comment list rather than its children, and without a checkModifiable
     * call. The argument must be a ModelElement48.
     */
    public void addTransition(Comment model)
    {
        element.getComments().add(((ModelElement48) model).getModel2());
    }

    public void removeTransition(Comment model)
    {
        element.getComments().remove(((ModelElement48) model).getModel2());
    }

    /**
     * Index bounds are enforced by the comment list's get; the node it returns goes through create
     * and is cast to Comment.
     */
    public Comment getTransition(int index)
    {
        return (Comment) create(element.getComments().get(index));
    }

    /**
     * Resolves the index to a facade and removes it through the object overload, which unwraps the
     * node again.
     */
    public void removeTransition(int index)
    {
        removeTransition(getTransition(index));
    }

    public int countTransitions()
    {
        return element.getComments().size();
    }

    public Iterator getTransitionIterator()
    {
        return new ElementIterator(element.getComments().iterator());
    }

    /**
     * Returns null when the comment list's getElements gives null; otherwise one Comment per node,
     * in order.
     */
    public Comment[] getTransitions()
    {
        ModelNode2[] nodes = element.getComments().getElements();
        if (nodes == null)
            return null;
        int length = nodes.length;
        Comment[] features = new Comment[length];
        for (int i = 0; i < length; i++)
            features[i] = (Comment) create(nodes[i]);
        return features;
    }

    /**
     * Writes through setDocumentation, while setTransitFrom2 writes through setDocumentationPlain;
     * getDocumentation reads getDocumentationPlain back.
     */
    @Override
    public void setDocumentation(String documentation)
    {
        checkModifiable();
        element.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation()
    {
        return element.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(String documentation)
    {
        checkModifiable();
        element.setDocumentationPlain(documentation);
    }

    /**
     * Reads getDocumentationPlain2 of the node, which is separate from the node's getTransitFrom
     * used by getEntryName.
     */
    @Override
    public String getTransitFrom()
    {
        return element.getDocumentationPlain2();
    }

    /**
     * Passes the flag straight to the node's getDocumentation(boolean), so the node chooses which
     * form to return.
     */
    @Override
    public String getDocumentationValue(boolean plain)
    {
        return element.getDocumentation(plain);
    }

    /**
     * Works on the node's voice list, without a checkModifiable call; the argument must be a
     * ModelElement48.
     */
    public void addEvent(Constraint2 constraint)
    {
        element.getVoices().add(((ModelElement48) constraint).getModel2());
    }

    public void removeEvent(Constraint2 constraint)
    {
        element.getVoices().remove(((ModelElement48) constraint).getModel2());
    }

    public Constraint2 getEvent(int index)
    {
        return (Constraint2) create(element.getVoices().get(index));
    }

    /**
     * Looks the voice up by index and then removes it by node through the object overload.
     */
    public void removeEvent(int index)
    {
        removeEvent(getEvent(index));
    }

    public int countEvents()
    {
        return element.getVoices().size();
    }

    public Iterator getEventIterator()
    {
        return new ElementIterator(element.getVoices().iterator());
    }

    /**
     * Returns null when getElements gives null; otherwise one Constraint2 per node.
     */
    public Constraint2[] getEvents()
    {
        ModelNode2[] nodes = element.getVoices().getElements();
        if (nodes == null)
            return null;
        int length = nodes.length;
        Constraint2[] constraints = new Constraint2[length];
        for (int i = 0; i < length; i++)
            constraints[i] = (Constraint2) create(nodes[i]);
        return constraints;
    }

    /**
     * Works on the node's reference list, without a checkModifiable call, in the same way as the
     * voice and comment groups.
     */
    public void addAction(Dependency dependency)
    {
        element.getReferences().add(((ModelElement48) dependency).getModel2());
    }

    public void removeAction(Dependency dependency)
    {
        element.getReferences().remove(((ModelElement48) dependency).getModel2());
    }

    public Dependency getAction(int index)
    {
        return (Dependency) create(element.getReferences().get(index));
    }

    /**
     * Resolves the index through getAction and then removes the unwrapped node.
     */
    public void removeAction(int index)
    {
        removeAction(getAction(index));
    }

    public int countActions()
    {
        return element.getReferences().size();
    }

    public Iterator getActionIterator()
    {
        return new ElementIterator(element.getReferences().iterator());
    }

    /**
     * Returns null when getElements gives null; otherwise one Dependency per reference node, in
     * order.
     */
    public Dependency[] getActions()
    {
        ModelNode2[] nodes = element.getReferences().getElements();
        if (nodes == null)
            return null;
        int length = nodes.length;
        Dependency[] dependencies = new Dependency[length];
        for (int i = 0; i < length; i++)
            dependencies[i] = (Dependency) create(nodes[i]);
        return dependencies;
    }

    /**
     * Stored with the node's setTransitFrom and read back by getEntryName through the node's
     * getTransitFrom.
     */
    public void setEntryName(String entryName)
    {
        checkModifiable();
        element.setTransitFrom(entryName);
    }

    public String getEntryName()
    {
        return element.getTransitFrom();
    }

    /**
     * Stored with the node's setTransitTo, which getExitName reads back.
     */
    public void setExitName(String exitName)
    {
        checkModifiable();
        element.setTransitTo(exitName);
    }

    public String getExitName()
    {
        return element.getTransitTo();
    }

    /**
     * A non-null body must be a ModelElementWrapper6, whose element field is stored with
     * setPmStatus. Null clears the value through a typed null.
     */
    public void setBody(Classifier3 body)
    {
        checkModifiable();
        if (body != null)
            element.setPmStatus(((ModelElementWrapper6) body).element);
        else
            element.setPmStatus((PmStatus) null);
    }

    /**
     * Converts the stored node through create and casts it to Classifier3.
     */
    public Classifier3 getBody()
    {
        return (Classifier3) create(element.getPmStatus());
    }

    /**
     * A non-null guard must be a TriggerImpl; its element goes to setPmDifficulty, and null clears
     * it.
     */
    public void setGuard(Classifier2 guard)
    {
        checkModifiable();
        if (guard != null)
            element.setPmDifficulty(((TriggerImpl) guard).element);
        else
            element.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getGuard()
    {
        return (Classifier2) create(element.getPmDifficulty());
    }

    /**
     * A non-null argument must be an AssociationImpl; its element goes to setPmPriority, and null
     * clears it.
     */
    public void setEffect(ModelElementHolder effects)
    {
        checkModifiable();
        if (effects != null)
            element.setPmPriority(((AssociationImpl) effects).element);
        else
            element.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getEffect()
    {
        return (ModelElementHolder) create(element.getPmPriority());
    }

    /**
     * A non-null trigger must be a BehaviorAdapter; its element goes to setPmVersion, and null
     * clears it.
     */
    public void setTrigger(Behavior2 trigger)
    {
        checkModifiable();
        if (trigger != null)
            element.setPmVersion(((BehaviorAdapter) trigger).element);
        else
            element.setPmVersion((PmVersion) null);
    }

    public Behavior2 getTrigger()
    {
        return (Behavior2) create(element.getPmVersion());
    }

    /**
     * A non-null source must be an ElementWrapper; its element goes to setPmIteration, and null
     * clears it.
     */
    public void setSource(Association4 source)
    {
        checkModifiable();
        if (source != null)
            element.setPmIteration(((ElementWrapper) source).element);
        else
            element.setPmIteration((PmIteration) null);
    }

    public Association4 getSource()
    {
        return (Association4) create(element.getPmIteration());
    }

    /**
     * A non-null target must be an AssociationWrapper; its element goes to setPmPhase, and null
     * clears it.
     */
    public void setTarget(Operation2 target)
    {
        checkModifiable();
        if (target != null)
            element.setPmPhase(((AssociationWrapper) target).element);
        else
            element.setPmPhase((PmPhase) null);
    }

    public Operation2 getTarget()
    {
        return (Operation2) create(element.getPmPhase());
    }

    /**
     * A non-null argument must be an AssociationElementProxy; its element goes to setPmDiscipline,
     * and null clears it.
     */
    public void setStateMachine(AssociationElement stateMachine)
    {
        checkModifiable();
        if (stateMachine != null)
            element.setPmDiscipline(((AssociationElementProxy) stateMachine).element);
        else
            element.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getStateMachine()
    {
        return (AssociationElement) create(element.getPmDiscipline());
    }

    /**
     * Stores the string unchanged with setPmAuthor, which getKind reads back.
     */
    public void setKind(String kind)
    {
        checkModifiable();
        element.setPmAuthor(kind);
    }

    public String getKind()
    {
        return element.getPmAuthor();
    }

    /**
     * Stored as a plain string with setPmCreateDateTime; nothing here parses or checks its format.
     */
    public void setWhen(String when)
    {
        checkModifiable();
        element.setPmCreateDateTime(when);
    }

    public String getWhen()
    {
        return element.getPmCreateDateTime();
    }

    /**
     * Stored unchanged with setPmLastModified and read back by getAbstract.
     */
    public void setAbstract(String abstractValue)
    {
        checkModifiable();
        element.setPmLastModified(abstractValue);
    }

    public String getAbstract()
    {
        return element.getPmLastModified();
    }

    /**
     * Stored unchanged with setUserId and read back by getLeaf.
     */
    public void setLeaf(String leaf)
    {
        checkModifiable();
        element.setUserId(leaf);
    }

    public String getLeaf()
    {
        return element.getUserId();
    }

    /**
     * The int goes to setUserIdLastNumericValue with no range check here.
     */
    public void setPriority(int priority)
    {
        checkModifiable();
        element.setUserIdLastNumericValue(priority);
    }

    public int getPriority()
    {
        return element.getUserIdLastNumericValue();
    }

    /**
     * An overload of addEvent(Constraint2) that works on the internal-transition list instead of
     * the voice list; which list is used depends on the argument's static type.
     */
    public void addEvent(TransitionElement2 event)
    {
        element.getInternalTransitions().add(((ModelElement48) event).getModel2());
    }

    public void removeEvent(TransitionElement2 event)
    {
        element.getInternalTransitions().remove(((ModelElement48) event).getModel2());
    }

    /**
     * Named getEventAt because getEvent(int) already returns Constraint2, and Java cannot declare
     * two methods that differ only in return type.
     */
    public TransitionElement2 getEventAt(int index)
    {
        return (TransitionElement2) create(element.getInternalTransitions().get(index));
    }

    /**
     * Named removeEventAt because removeEvent(int) already removes from the voice list.
     */
    public void removeEventAt(int index)
    {
        removeEvent(getEventAt(index));
    }

    /**
     * A second no-argument countEvents could not be declared, so the internal-transition count
     * uses this name.
     */
    public int countEvents2()
    {
        return element.getInternalTransitions().size();
    }

    public Iterator getEventIterator2()
    {
        return new ElementIterator(element.getInternalTransitions().iterator());
    }

    /**
     * Returns null when getElements gives null; otherwise one TransitionElement2 per
     * internal-transition node, in order.
     */
    public TransitionElement2[] getEventList()
    {
        ModelNode2[] nodes = element.getInternalTransitions().getElements();
        if (nodes == null)
            return null;
        int length = nodes.length;
        TransitionElement2[] events = new TransitionElement2[length];
        for (int i = 0; i < length; i++)
            events[i] = (TransitionElement2) create(nodes[i]);
        return events;
    }

}
