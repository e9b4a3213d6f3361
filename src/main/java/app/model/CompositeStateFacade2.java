/*
 * Wraps a CallStateElement node in a ModelElement52 facade, exposing many typed groups of child
 * elements, relationship views, a stereotype list and a set of scalar and reference properties.
 * Each child group is keyed by a type string such as "State" or "NOTE". Add and remove unwrap a
 * facade to its node through ModelElement48.getModel2, and reads fetch nodes from entity and turn
 * them back into facades with create. The child-group mutators and property setters call
 * checkModifiable before touching entity. Stereotype changes edit the stereotype list directly
 * while the node has no model views, and otherwise run as a StereotypeTask through
 * StereotypeService. The ModelElement52 members at the end forward by position to these methods.
 */
package app.model;

import java.util.Iterator;

public class CompositeStateFacade2 extends ModelElement48 implements ModelElement52 {

    /**
     * The wrapped node, set once in the constructor and never reassigned; every method reads or
     * writes through it, and getModel2 hands out this same object so that other facades can unwrap
     * this one when it is added to them.
     */
    protected final CallStateElement entity;

    /**
     * Takes the node as the general ModelNode2 type but casts it to CallStateElement straight
     * away, so a node of any other type throws ClassCastException at construction rather than on a
     * later call.
     */
    public CompositeStateFacade2(ModelNode2 entity) {
        this.entity = (CallStateElement)entity;
    }

    /**
     * Returns the field itself, not a copy, so callers that unwrap this facade, like the add and
     * remove methods here do with their arguments, act on the live node.
     */
    @Override
    public ModelNode2 getModel2() {
        return entity;
    }

    /**
     * Unwraps the argument by casting it to ModelElement48 and asking for its node; a State4 that
     * is not a ModelElement48 throws ClassCastException, and a null argument throws
     * NullPointerException at getModel2.
     */
    public void addState(State4 state) {
        checkModifiable();
        // Ends in the same entity.addChild call as the other add methods of this class; only the
        // declared parameter type differs between the groups.
        entity.addChild(((ModelElement48) state).getModel2());
    }

    /**
     * Mirror of addState: the argument is unwrapped the same way and its node is handed to
     * entity.removeChild.
     */
    public void removeState(State4 state) {
        checkModifiable();
        entity.removeChild(((ModelElement48) state).getModel2());
    }

    /**
     * Passes the index unchanged with the key "State" to entity.getChild and wraps the node it
     * returns with create; there is no range check in this method.
     */
    public State4 getState(int index) {
        return (State4) create(entity.getChild("State", index));
    }

    /**
     * Checks modifiability before the lookup, then resolves the index to a facade through getState
     * and removes it through removeState, which checks a second time; the index therefore means
     * the same thing as in getState.
     */
    public void removeStateAt(int index) {
        checkModifiable();
        removeState(getState(index));
    }

    /**
     * Builds a fresh ElementList3 that holds the node of each given state, in array order, and
     * passes it to entity.setChildren in a single call.
     */
    public void setStates(State4[] states) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        // A null array counts as length 0, so setStates(null) passes an empty list; a null slot
        // inside a non-null array throws NullPointerException at getModel2.
        int l = (states == null) ? 0 : states.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) states[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    /**
     * Counts under the same "State" key that getState, getStates, findState and getFirstState use;
     * the key string has to stay identical in all of them.
     */
    public int getStateCount() {
        return entity.countChildren("State");
    }

    /**
     * Wraps entity's typed child iterator in an ElementIterator instead of handing back the raw
     * iterator.
     */
    public Iterator getStateIterator() {
        return new ElementIterator(entity.childIteratorOfType("State"));
    }

    /**
     * Returns null, not an empty array, when entity yields no array; otherwise each node is
     * wrapped by create and cast to State4, so three nodes give a three-element array in entity's
     * order.
     */
    public State4[] getStates() {
        ModelNode2[] beans = entity.getChildArrayOfType("State");
        if (beans == null) return null;
        int length = beans.length;
        State4[] childs = new State4[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (State4) create(beans[i]);
        }
        return childs;
    }

    /**
     * Reads like a getter but runs checkModifiable and then calls entity.createChild with the
     * "State" key, wrapping whatever that returns; each call asks entity to create a child rather
     * than looking one up.
     */
    public State4 getFirstState() {
        checkModifiable();
        return (State4) create(entity.createChild("State"));
    }

    /**
     * Hands the name unchanged, with the "State" key, to entity.findChild and wraps the result
     * with create.
     */
    public State4 findState(String name) {
        return (State4) create(entity.findChild("State", name));
    }

    /**
     * Submachine states follow the State pattern under the key "SubmachineState" and the
     * ElementModel5 facade type.
     */
    public void addSubmachineState(ElementModel5 state) {
        checkModifiable();
        entity.addChild(((ModelElement48) state).getModel2());
    }

    public void removeSubmachineState(ElementModel5 state) {
        checkModifiable();
        entity.removeChild(((ModelElement48) state).getModel2());
    }

    public ElementModel5 getSubmachineState(int index) {
        return (ElementModel5) create(entity.getChild("SubmachineState", index));
    }

    public void removeSubmachineStateAt(int index) {
        checkModifiable();
        // Like removeStateAt, the index is resolved to a facade first and the removal then goes
        // through removeSubmachineState, which checks modifiability again.
        removeSubmachineState(getSubmachineState(index));
    }

    /**
     * Null array gives an empty list; the resulting list is handed to entity.setChildren exactly
     * as setStates does.
     */
    public void setSubmachineStates(ElementModel5[] submachineStates) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (submachineStates == null) ? 0 : submachineStates.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) submachineStates[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getSubmachineStateCount() {
        return entity.countChildren("SubmachineState");
    }

    public Iterator getSubmachineStateIterator() {
        return new ElementIterator(entity.childIteratorOfType("SubmachineState"));
    }

    public ElementModel5[] getSubmachineStates() {
        ModelNode2[] beans = entity.getChildArrayOfType("SubmachineState");
        if (beans == null) return null;
        int length = beans.length;
        ElementModel5[] childs = new ElementModel5[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (ElementModel5) create(beans[i]);
        }
        return childs;
    }

    /**
     * Creates a "SubmachineState" child through entity.createChild after checkModifiable, so it
     * changes the model.
     */
    public ElementModel5 getFirstSubmachineState() {
        checkModifiable();
        return (ElementModel5) create(entity.createChild("SubmachineState"));
    }

    public ElementModel5 findSubmachineState(String name) {
        return (ElementModel5) create(entity.findChild("SubmachineState", name));
    }

    /**
     * Concurrent state regions follow the same pattern under the key "ConcurrentStateRegion" and
     * the ConcurrentStateRegionFacade type.
     */
    public void addConcurrentStateRegion(ConcurrentStateRegionFacade region) {
        checkModifiable();
        entity.addChild(((ModelElement48) region).getModel2());
    }

    public void removeConcurrentStateRegion(ConcurrentStateRegionFacade region) {
        checkModifiable();
        entity.removeChild(((ModelElement48) region).getModel2());
    }

    public ConcurrentStateRegionFacade getConcurrentStateRegion(int i) {
        return (ConcurrentStateRegionFacade) create(entity.getChild("ConcurrentStateRegion", i));
    }

    public void removeConcurrentStateRegionAt(int index) {
        checkModifiable();
        removeConcurrentStateRegion(getConcurrentStateRegion(index));
    }

    public void setConcurrentStateRegions(ConcurrentStateRegionFacade[] regions) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (regions == null) ? 0 : regions.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) regions[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getConcurrentStateRegionCount() {
        return entity.countChildren("ConcurrentStateRegion");
    }

    public Iterator getConcurrentStateRegionIterator() {
        return new ElementIterator(entity.childIteratorOfType("ConcurrentStateRegion"));
    }

    /**
     * Null from entity gives null; otherwise each "ConcurrentStateRegion" node is wrapped by
     * create and cast, keeping entity's order.
     */
    public ConcurrentStateRegionFacade[] getConcurrentStateRegions() {
        ModelNode2[] beans = entity.getChildArrayOfType("ConcurrentStateRegion");
        if (beans == null) return null;
        int length = beans.length;
        ConcurrentStateRegionFacade[] childs = new ConcurrentStateRegionFacade[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (ConcurrentStateRegionFacade) create(beans[i]);
        }
        return childs;
    }

    public ConcurrentStateRegionFacade getFirstConcurrentStateRegion() {
        checkModifiable();
        return (ConcurrentStateRegionFacade) create(entity.createChild("ConcurrentStateRegion"));
    }

    public ConcurrentStateRegionFacade findConcurrentStateRegion(String name) {
        return (ConcurrentStateRegionFacade)create(entity.findChild("ConcurrentStateRegion", name));
    }

    /**
     * Concurrent states use the key "ConcurrentState" and the UmlElementCollections facade type;
     * the two concurrent groups have distinct keys, so their counts and lookups are separate.
     */
    public void addConcurrentState(UmlElementCollections state) {
        checkModifiable();
        entity.addChild(((ModelElement48) state).getModel2());
    }

    public void removeConcurrentState(UmlElementCollections state) {
        checkModifiable();
        entity.removeChild(((ModelElement48) state).getModel2());
    }

    public UmlElementCollections getConcurrentState(int i) {
        return (UmlElementCollections) create(entity.getChild("ConcurrentState", i));
    }

    public void removeConcurrentStateAt(int index) {
        checkModifiable();
        removeConcurrentState(getConcurrentState(index));
    }

    /**
     * A null constates array gives an empty list, as in the other set methods.
     */
    public void setConcurrentStates(UmlElementCollections[] constates) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (constates == null) ? 0 : constates.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) constates[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getConcurrentStateCount() {
        return entity.countChildren("ConcurrentState");
    }

    public Iterator getConcurrentStateIterator() {
        return new ElementIterator(entity.childIteratorOfType("ConcurrentState"));
    }

    public UmlElementCollections[] getConcurrentStates() {
        ModelNode2[] beans = entity.getChildArrayOfType("ConcurrentState");
        if (beans == null) return null;
        int length = beans.length;
        UmlElementCollections[] childs = new UmlElementCollections[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (UmlElementCollections) create(beans[i]);
        }
        return childs;
    }

    public UmlElementCollections getFirstConcurrentState() {
        checkModifiable();
        return (UmlElementCollections) create(entity.createChild("ConcurrentState"));
    }

    public UmlElementCollections findConcurrentState(String name) {
        return (UmlElementCollections)create(entity.findChild("ConcurrentState", name));
    }

    /**
     * Action states use the key "ActionState" and the ActionState facade type.
     */
    public void addActionState(ActionState state) {
        checkModifiable();
        entity.addChild(((ModelElement48) state).getModel2());
    }

    public void removeActionState(ActionState state) {
        checkModifiable();
        entity.removeChild(((ModelElement48) state).getModel2());
    }

    public ActionState getActionState(int index) {
        return (ActionState) create(entity.getChild("ActionState", index));
    }

    public void removeActionStateAt(int index) {
        checkModifiable();
        removeActionState(getActionState(index));
    }

    public void setActionStates(ActionState[] actions) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (actions == null) ? 0 : actions.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) actions[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getActionStateCount() {
        return entity.countChildren("ActionState");
    }

    public Iterator getActionStateIterator() {
        return new ElementIterator(entity.childIteratorOfType("ActionState"));
    }

    public ActionState[] getActionStates() {
        ModelNode2[] beans = entity.getChildArrayOfType("ActionState");
        if (beans == null) return null;
        int length = beans.length;
        ActionState[] childs = new ActionState[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (ActionState) create(beans[i]);
        }
        return childs;
    }

    public ActionState getFirstActionState() {
        checkModifiable();
        return (ActionState) create(entity.createChild("ActionState"));
    }

    public ActionState findActionState(String name) {
        return (ActionState) create(entity.findChild("ActionState", name));
    }

    /**
     * Initial states use the key "InitialState" and the StateModel facade type.
     */
    public void addInitialState(StateModel state) {
        checkModifiable();
        entity.addChild(((ModelElement48) state).getModel2());
    }

    public void removeInitialState(StateModel state) {
        checkModifiable();
        entity.removeChild(((ModelElement48) state).getModel2());
    }

    public StateModel getInitialState(int i) {
        return (StateModel) create(entity.getChild("InitialState", i));
    }

    public void removeInitialStateAt(int index) {
        checkModifiable();
        removeInitialState(getInitialState(index));
    }

    public void setInitialStates(StateModel[] istates) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (istates == null) ? 0 : istates.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) istates[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getInitialStateCount() {
        return entity.countChildren("InitialState");
    }

    public Iterator getInitialStateIterator() {
        return new ElementIterator(entity.childIteratorOfType("InitialState"));
    }

    public StateModel[] getInitialStates() {
        ModelNode2[] beans = entity.getChildArrayOfType("InitialState");
        if (beans == null) return null;
        int length = beans.length;
        StateModel[] childs = new StateModel[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (StateModel) create(beans[i]);
        }
        return childs;
    }

    public StateModel getFirstInitialState() {
        checkModifiable();
        return (StateModel)create(entity.createChild("InitialState"));
    }

    public StateModel findInitialState(String name) {
        return (StateModel)create(entity.findChild("InitialState", name));
    }

    /**
     * Final states use the key "FinalState" and the FinalState facade type.
     */
    public void addFinalState(FinalState state) {
        checkModifiable();
        entity.addChild(((ModelElement48) state).getModel2());
    }

    public void removeFinalState(FinalState state) {
        checkModifiable();
        entity.removeChild(((ModelElement48) state).getModel2());
    }

    public FinalState getFinalState(int index) {
        return (FinalState) create(entity.getChild("FinalState", index));
    }

    public void removeFinalStateAt(int index) {
        checkModifiable();
        removeFinalState(getFinalState(index));
    }

    public void setFinalStates(FinalState[] fstates) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (fstates == null) ? 0 : fstates.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) fstates[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getFinalStateCount() {
        return entity.countChildren("FinalState");
    }

    public Iterator getFinalStateIterator() {
        return new ElementIterator(entity.childIteratorOfType("FinalState"));
    }

    public FinalState[] getFinalStates() {
        ModelNode2[] beans = entity.getChildArrayOfType("FinalState");
        if (beans == null) return null;
        int length = beans.length;
        FinalState[] childs = new FinalState[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (FinalState) create(beans[i]);
        }
        return childs;
    }

    public FinalState getFirstFinalState() {
        checkModifiable();
        return (FinalState) create(entity.createChild("FinalState"));
    }

    public FinalState findFinalState(String name) {
        return (FinalState) create(entity.findChild("FinalState", name));
    }

    /**
     * History states use the key "HistoryState" and the PseudoStateVertex facade type.
     */
    public void addHistoryState(PseudoStateVertex state) {
        checkModifiable();
        entity.addChild(((ModelElement48) state).getModel2());
    }

    public void removeHistoryState(PseudoStateVertex state) {
        checkModifiable();
        entity.removeChild(((ModelElement48) state).getModel2());
    }

    public PseudoStateVertex getHistoryState(int i) {
        return (PseudoStateVertex) create(entity.getChild("HistoryState", i));
    }

    public void removeHistoryStateAt(int index) {
        checkModifiable();
        removeHistoryState(getHistoryState(index));
    }

    public void setHistoryStates(PseudoStateVertex[] hstates) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (hstates == null) ? 0 : hstates.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) hstates[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getHistoryStateCount() {
        return entity.countChildren("HistoryState");
    }

    public Iterator getHistoryStateIterator() {
        return new ElementIterator(entity.childIteratorOfType("HistoryState"));
    }

    public PseudoStateVertex[] getHistoryStates() {
        ModelNode2[] beans = entity.getChildArrayOfType("HistoryState");
        if (beans == null) return null;
        int length = beans.length;
        PseudoStateVertex[] childs = new PseudoStateVertex[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (PseudoStateVertex) create(beans[i]);
        }
        return childs;
    }

    public PseudoStateVertex getFirstHistoryState() {
        checkModifiable();
        return (PseudoStateVertex) create(entity.createChild("HistoryState"));
    }

    public PseudoStateVertex findHistoryState(String name) {
        return (PseudoStateVertex) create(entity.findChild("HistoryState", name));
    }

    /**
     * Junction points use the key "JunctionPoint" and the JunctionPointFacade type.
     */
    public void addJunctionPoint(JunctionPointFacade element) {
        checkModifiable();
        entity.addChild(((ModelElement48) element).getModel2());
    }

    public void removeJunctionPoint(JunctionPointFacade element) {
        checkModifiable();
        entity.removeChild(((ModelElement48) element).getModel2());
    }

    public JunctionPointFacade getJunctionPoint(int i) {
        return (JunctionPointFacade) create(entity.getChild("JunctionPoint", i));
    }

    public void removeJunctionPointAt(int index) {
        checkModifiable();
        removeJunctionPoint(getJunctionPoint(index));
    }

    public void setJunctionPoints(JunctionPointFacade[] jpoints) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (jpoints == null) ? 0 : jpoints.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) jpoints[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getJunctionPointCount() {
        return entity.countChildren("JunctionPoint");
    }

    public Iterator getJunctionPointIterator() {
        return new ElementIterator(entity.childIteratorOfType("JunctionPoint"));
    }

    public JunctionPointFacade[] getJunctionPoints() {
        ModelNode2[] beans = entity.getChildArrayOfType("JunctionPoint");
        if (beans == null) return null;
        int length = beans.length;
        JunctionPointFacade[] childs = new JunctionPointFacade[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (JunctionPointFacade) create(beans[i]);
        }
        return childs;
    }

    public JunctionPointFacade getFirstJunctionPoint() {
        checkModifiable();
        return (JunctionPointFacade) create(entity.createChild("JunctionPoint"));
    }

    public JunctionPointFacade findJunctionPoint(String name) {
        return (JunctionPointFacade)create(entity.findChild("JunctionPoint", name));
    }

    /**
     * Dynamic points use the key "DynamicPoint" and the DynamicPointFacade type.
     */
    public void addDynamicPoint(DynamicPointFacade element) {
        checkModifiable();
        entity.addChild(((ModelElement48) element).getModel2());
    }

    public void removeDynamicPoint(DynamicPointFacade element) {
        checkModifiable();
        entity.removeChild(((ModelElement48) element).getModel2());
    }

    public DynamicPointFacade getDynamicPoint(int i) {
        return (DynamicPointFacade) create(entity.getChild("DynamicPoint", i));
    }

    public void removeDynamicPointAt(int index) {
        checkModifiable();
        removeDynamicPoint(getDynamicPoint(index));
    }

    public void setDynamicPoints(DynamicPointFacade[] dpoints) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (dpoints == null) ? 0 : dpoints.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) dpoints[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getDynamicPointCount() {
        return entity.countChildren("DynamicPoint");
    }

    public Iterator getDynamicPointIterator() {
        return new ElementIterator(entity.childIteratorOfType("DynamicPoint"));
    }

    public DynamicPointFacade[] getDynamicPoints() {
        ModelNode2[] beans = entity.getChildArrayOfType("DynamicPoint");
        if (beans == null) return null;
        int length = beans.length;
        DynamicPointFacade[] childs = new DynamicPointFacade[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (DynamicPointFacade) create(beans[i]);
        }
        return childs;
    }

    public DynamicPointFacade getFirstDynamicPoint() {
        checkModifiable();
        return (DynamicPointFacade) create(entity.createChild("DynamicPoint"));
    }

    public DynamicPointFacade findDynamicPoint(String name) {
        return (DynamicPointFacade)create(entity.findChild("DynamicPoint", name));
    }

    /**
     * Synchronization bars use the key "Synchronizationbar", with a lower-case b, in all six
     * key-based calls of this group; the string has to match what entity stores, so a change must
     * cover every one of them together.
     */
    public void addSynchronizationBar(ModelElement34 point) {
        checkModifiable();
        entity.addChild(((ModelElement48) point).getModel2());
    }

    public void removeSynchronizationBar(ModelElement34 point) {
        checkModifiable();
        entity.removeChild(((ModelElement48) point).getModel2());
    }

    public ModelElement34 getSynchronizationBar(int i) {
        return (ModelElement34) create(entity.getChild("Synchronizationbar", i));
    }

    public void removeSynchronizationBarAt(int index) {
        checkModifiable();
        removeSynchronizationBar(getSynchronizationBar(index));
    }

    public void setSynchronizationBars(ModelElement34[] synchronizationBars) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (synchronizationBars == null) ? 0 : synchronizationBars.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) synchronizationBars[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getSynchronizationBarCount() {
        return entity.countChildren("Synchronizationbar");
    }

    public Iterator getSynchronizationBarIterator() {
        return new ElementIterator(entity.childIteratorOfType("Synchronizationbar"));
    }

    public ModelElement34[] getSynchronizationBars() {
        ModelNode2[] beans = entity.getChildArrayOfType("Synchronizationbar");
        if (beans == null) return null;
        int length = beans.length;
        ModelElement34[] childs = new ModelElement34[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (ModelElement34) create(beans[i]);
        }
        return childs;
    }

    public ModelElement34 getFirstSynchronizationBar() {
        checkModifiable();
        return (ModelElement34) create(entity.createChild("Synchronizationbar"));
    }

    public ModelElement34 findSynchronizationBar(String name) {
        return (ModelElement34) create(entity.findChild("Synchronizationbar", name));
    }

    /**
     * Subactivities use the key "SubActivity" and the SubActivity facade type.
     */
    public void addSubActivity(SubActivity model) {
        checkModifiable();
        entity.addChild(((ModelElement48) model).getModel2());
    }

    public void removeSubActivity(SubActivity model) {
        checkModifiable();
        entity.removeChild(((ModelElement48) model).getModel2());
    }

    public SubActivity getSubActivity(int i) {
        return (SubActivity) create(entity.getChild("SubActivity", i));
    }

    public void removeSubActivityAt(int index) {
        checkModifiable();
        removeSubActivity(getSubActivity(index));
    }

    /**
     * Null array gives an empty list; the array order becomes the list order handed to
     * entity.setChildren.
     */
    public void setSubActivities(SubActivity[] subActivities) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (subActivities == null) ? 0 : subActivities.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) subActivities[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getSubActivityCount() {
        return entity.countChildren("SubActivity");
    }

    public Iterator getSubActivityIterator() {
        return new ElementIterator(entity.childIteratorOfType("SubActivity"));
    }

    public SubActivity[] getSubActivities() {
        ModelNode2[] beans = entity.getChildArrayOfType("SubActivity");
        if (beans == null) return null;
        int length = beans.length;
        SubActivity[] childs = new SubActivity[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (SubActivity) create(beans[i]);
        }
        return childs;
    }

    public SubActivity getFirstSubActivity() {
        checkModifiable();
        return (SubActivity) create(entity.createChild("SubActivity"));
    }

    public SubActivity findSubActivity(String name) {
        return (SubActivity) create(entity.findChild("SubActivity", name));
    }

    /**
     * Decision points use the key "DecisionPoint" and the DecisionPoint facade type; they are a
     * child group, separate from the stereotype list handled further down.
     */
    public void addDecisionPoint(DecisionPoint decision) {
        checkModifiable();
        entity.addChild(((ModelElement48) decision).getModel2());
    }

    public void removeDecisionPoint(DecisionPoint decision) {
        checkModifiable();
        entity.removeChild(((ModelElement48) decision).getModel2());
    }

    public DecisionPoint getDecisionPoint(int i) {
        return (DecisionPoint) create(entity.getChild("DecisionPoint", i));
    }

    public void removeDecisionPointAt(int index) {
        checkModifiable();
        removeDecisionPoint(getDecisionPoint(index));
    }

    public void setDecisionPoints(DecisionPoint[] decisionPoints) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (decisionPoints == null) ? 0 : decisionPoints.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) decisionPoints[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getDecisionPointCount() {
        return entity.countChildren("DecisionPoint");
    }

    public Iterator getDecisionPointIterator() {
        return new ElementIterator(entity.childIteratorOfType("DecisionPoint"));
    }

    public DecisionPoint[] getDecisionPoints() {
        ModelNode2[] beans = entity.getChildArrayOfType("DecisionPoint");
        if (beans == null) return null;
        int length = beans.length;
        DecisionPoint[] childs = new DecisionPoint[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (DecisionPoint) create(beans[i]);
        }
        return childs;
    }

    public DecisionPoint getFirstDecisionPoint() {
        checkModifiable();
        return (DecisionPoint) create(entity.createChild("DecisionPoint"));
    }

    public DecisionPoint findDecisionPoint(String name) {
        return (DecisionPoint)create(entity.findChild("DecisionPoint", name));
    }

    /**
     * Notes use the upper-case key "NOTE" in all six key-based calls of this group, so any change
     * to the key must be made in each of them.
     */
    public void addNote(Note child) {
        checkModifiable();
        entity.addChild(((ModelElement48) child).getModel2());
    }

    public void removeNote(Note child) {
        checkModifiable();
        entity.removeChild(((ModelElement48) child).getModel2());
    }

    public Note getNote(int i) {
        return (Note) create(entity.getChild("NOTE", i));
    }

    public void removeNoteAt(int index) {
        checkModifiable();
        removeNote(getNote(index));
    }

    public void setNotes(Note[] notes) {
        checkModifiable();
        ElementList3 childList = new ElementList3();
        int l = (notes == null) ? 0 : notes.length;
        for (int i=0; i<l; i++) {
            childList.add(((ModelElement48) notes[i]).getModel2());
        }
        entity.setChildren(childList);
    }

    public int getNoteCount() {
        return entity.countChildren("NOTE");
    }

    public Iterator getNoteIterator() {
        return new ElementIterator(entity.childIteratorOfType("NOTE"));
    }

    public Note[] getNotes() {
        ModelNode2[] beans = entity.getChildArrayOfType("NOTE");
        if (beans == null) return null;
        int length = beans.length;
        Note[] childs = new Note[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (Note) create(beans[i]);
        }
        return childs;
    }

    public Note getFirstNote() {
        checkModifiable();
        return (Note) create(entity.createChild("NOTE"));
    }

    public Note findNote(String name) {
        return (Note) create(entity.findChild("NOTE", name));
    }

    /**
     * This count and getComments3 and getCommentIterator3 all read entity's from-relationships;
     * the three voice methods below form the matching group over to-relationships.
     */
    @Override
    public int getCommentCount2() {
        return entity.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3() {
        // From-relationships come back as ChildItem nodes; each is wrapped by create and cast to
        // Attribute3, and a null array from entity gives null instead of an empty array.
        ChildItem[] beans = entity.getFromRelationships();
        if (beans == null) return null;
        int length = beans.length;
        Attribute3[] childs = new Attribute3[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (Attribute3) create(beans[i]);
        }
        return childs;
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(entity.iterateFromRelationships());
    }

    /**
     * Counts entity's to-relationships, the set read by getVoices and getVoiceIterator.
     */
    @Override
    public int getVoiceCount() {
        return entity.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices() {
        // Same conversion as getComments3 but over to-relationships: ChildItem nodes become
        // Attribute3 facades, and null stays null.
        ChildItem[] beans = entity.getToRelationships();
        if (beans == null) return null;
        int length = beans.length;
        Attribute3[] childs = new Attribute3[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (Attribute3) create(beans[i]);
        }
        return childs;
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(entity.iterateToRelationships());
    }

    /**
     * Counts from-relationship ends, the set read by getLinks and getLinkIterator.
     */
    @Override
    public int getLinkCount() {
        return entity.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks() {
        // Relationship ends come back as ConnectorEnd nodes; each is wrapped by create and cast to
        // Association2, and null stays null.
        ConnectorEnd[] beans = entity.getFromRelationshipEnds();
        if (beans == null) return null;
        int length = beans.length;
        Association2[] childs = new Association2[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (Association2) create(beans[i]);
        }
        return childs;
    }

    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(entity.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount() {
        // Counts to-relationship ends, the set read by getRelations and getRelationIterator.
        return entity.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations() {
        // Same conversion as getLinks but over to-relationship ends.
        ConnectorEnd[] beans = entity.getToRelationshipEnds();
        if (beans == null) return null;
        int length = beans.length;
        Association2[] childs = new Association2[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (Association2) create(beans[i]);
        }
        return childs;
    }

    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(entity.iterateToRelationshipEnds());
    }

/////////////////////////////////////////////////////////////////////
    //////////////////////// Stereotype -  Methods //////////////////////
/////////////////////////////////////////////////////////////////////    

    @Override
    public void addEffect(String name) {
        // A null or empty model-view array means the node is shown nowhere, so the name is added
        // straight to the stereotype list and resolved against entity's project.
        Subscription[] subs = entity.getModelViewArray();
        if (subs == null || subs.length == 0) {
            StereotypeList sl = entity.getStereotypes();
            sl.addByName(name, entity.getProject());
        } else {
            // With at least one view, the change is packaged as a StereotypeTask and run through
            // the shared StereotypeService instead of editing the list directly.
            StereotypeTask cmd = new StereotypeTask(this, name);
            // subs[0] exists here because the null and empty cases took the branch above; the
            // remaining views are not passed to the service.
            DiagramElement2 primaryDiagram = subs[0].getView();
            // getModel2 returns entity, so this is entity's own repository, passed to the service
            // as the change tracker.
            ChangeTracker tracker = getModel2().getRepository();
            // The cast requires the "stereotypes" property to be a ProxyValueHolder; any other
            // value throws ClassCastException before the service runs.
            ProxyValueHolder holder = (ProxyValueHolder)entity.getProperty("stereotypes");
            StereotypeService service = StereotypeService.getInstance();
            service.execute(cmd, primaryDiagram, holder, tracker);
        }
    }

    @Override
    public void removeEffect(String name) {
        // Unlike addEffect, this edits the list directly whether or not the node has views, and
        // does nothing when entity has no stereotype list.
        StereotypeList sl = entity.getStereotypes();
        if (sl == null) return;
        sl.removeByName(name);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // Validation comes before any change: null throws IllegalArgumentException, and so does a
        // stereotype whose caption differs from entity's model type, for example caption "A"
        // against model type "B"; a null model type throws NullPointerException at equals.
        if (stereotype == null) throw new IllegalArgumentException("Stereotype cannot be null."); 
        
        if (!entity.getModelType().equals(stereotype.getCaption())) 
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        
        // After validation this takes the same two routes as addEffect, but works with the
        // stereotype object instead of a name.
        Subscription[] subs = entity.getModelViewArray();
        if (subs == null || subs.length == 0) {
            StereotypeList sl = entity.getStereotypes();
            // The stereotype is unwrapped to its node through ModelElement48, so it must be one;
            // the node, not the facade, goes into the list.
            sl.add(((ModelElement48) stereotype).getModel2());
        } else {
            StereotypeTask cmd = new StereotypeTask(this, stereotype);
            DiagramElement2 primaryDiagram = subs[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)entity.getProperty("stereotypes");
            StereotypeService service = StereotypeService.getInstance();
            service.execute(cmd, primaryDiagram, holder, tracker);
        }        
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        // Removes the stereotype's node directly from the list, with no service call; a missing
        // list makes this a no-op.
        StereotypeList list = entity.getStereotypes();
        if (list == null) return;
        list.remove(((ModelElement48) stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String name) {
        // Reports false when entity has no stereotype list; otherwise the list matches by name.
        StereotypeList list = entity.getStereotypes();
        if (list != null)
            return list.containsName(name);
        else
            return false;
    }

    @Override
    public int getEffectCount() {
        // Reports 0 when entity has no stereotype list, otherwise the list's size.
        StereotypeList list = entity.getStereotypes();
        if (list != null)
            return list.size();
        else
            return 0;
    }

    /**
     * A missing list gives null, but a list whose toArray returns null gives an empty array;
     * otherwise the names come from each node's getName in list order, so two stereotypes give a
     * two-element array.
     */
    public String[] getStereotypeNames() {
        StereotypeList list = entity.getStereotypes();
        if (list == null) return null;
        
        ModelNode2[] nodes = list.toArray();
        int length = nodes == null ? 0 : nodes.length;
        String[] names = new String[length];
        for (int i = 0; i < length; i++) {
            names[i] = nodes[i].getName();
        }
        return names;
    }
    
    /**
     * Returns the shared EmptyIterator.INSTANCE when there is no list, so this method does not
     * return null; otherwise the list iterator is wrapped in a StereotypeIterator.
     */
    public Iterator getStereotypeIterator() {
        StereotypeList list = entity.getStereotypes();
        if (list != null)
             return new StereotypeIterator(list.iterator());
        else
            return EmptyIterator.INSTANCE;
    }
     
    /**
     * Reads the stereotype list's iterator directly and wraps it in an ElementIterator, unlike
     * getStereotypeIterator, which uses StereotypeIterator.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(entity.getStereotypes().iterator());
    }
    
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Null from toArray gives null; otherwise each stereotype node is wrapped by create and
        // cast to ClassifierDescriptor, keeping list order.
        ModelNode2[] nodes = entity.getStereotypes().toArray();
        if (nodes == null) { return null; }
        int length = nodes.length;
        ClassifierDescriptor[] descs = new ClassifierDescriptor[ length ];
        for (int i = 0; i < length; i++) {
            descs[ i ] = (ClassifierDescriptor)create(nodes[ i ]);
        }
        return descs;
    }    

    /**
     * Same two routes as addEffect, direct addByName with no views and a StereotypeTask through
     * StereotypeService with views; it acts on the stereotype list, not on entity's tagged values.
     */
    public void addTaggedValue(String name) {
        Subscription[] subs = entity.getModelViewArray();
        if (subs == null || subs.length == 0) {
            StereotypeList sl = entity.getStereotypes();
            sl.addByName(name, entity.getProject());
        } else {
            StereotypeTask cmd = new StereotypeTask(this, name);
            DiagramElement2 primaryDiagram = subs[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)entity.getProperty("stereotypes");
            StereotypeService service = StereotypeService.getInstance();
            service.execute(cmd, primaryDiagram, holder, tracker);
        }
    }

    /**
     * Removes by name from the stereotype list; no-op when there is none.
     */
    public void removeTaggedValue(String name) {
        StereotypeList sl = entity.getStereotypes();
        if (sl == null) return;
        sl.removeByName(name);
    }

    /**
     * Same test as hasEffect: false without a list, otherwise a name match on the stereotype list.
     */
    public boolean hasTaggedValue(String name) {
        StereotypeList sl = entity.getStereotypes();
        if (sl != null)
            return sl.containsName(name);
        else
            return false;
    }

    /**
     * Returns the stereotype list size, the same value as getEffectCount, and 0 when there is no
     * list.
     */
    public int operationCount() {
        StereotypeList sl = entity.getStereotypes();
        if (sl != null)
            return sl.size();
        else
            return 0;
    }
    
    /**
     * Same result as getStereotypeNames: null for a missing list, an empty array for a null
     * toArray, and otherwise the names in list order.
     */
    public String[] getTaggedValueNames() {
        StereotypeList list = entity.getStereotypes();
        if (list == null) return null;
        
        ModelNode2[] nodes = list.toArray();
        int length = nodes == null ? 0 : nodes.length;
        String[] names = new String[length];
        for (int i = 0; i < length; i++) {
            names[i] = nodes[i].getName();
        }
        return names; 
    }

    /**
     * Same as getStereotypeIterator: EmptyIterator.INSTANCE without a list, otherwise a
     * StereotypeIterator over it.
     */
    public Iterator getTaggedValueIterator() {
        StereotypeList list = entity.getStereotypes();
        if (list != null)
             return new StereotypeIterator(list.iterator());
        else
            return EmptyIterator.INSTANCE;
    }
     
    /**
     * Wraps the stereotype list's iterator in an ElementIterator, as getRelatedElementIterator
     * does.
     */
    public Iterator getTaggedValueIteratorRaw() {
        return new ElementIterator(entity.getStereotypes().iterator());
    }    
    
    /**
     * Same conversion as getRelatedElements: null stays null, and the nodes become
     * ClassifierDescriptor facades in list order.
     */
    public ClassifierDescriptor[] getStereotypeArray() {
        ModelNode2[] nodes = entity.getStereotypes().toArray();
        if (nodes == null) { return null; }
        int length = nodes.length;
        ClassifierDescriptor[] descs = new ClassifierDescriptor[ length ];
        for (int i = 0; i < length; i++) {
            descs[ i ] = (ClassifierDescriptor)create(nodes[ i ]);
        }
        return descs;
    }    

    /**
     * Stores the element field of the argument as entity's tagged values, so a non-null value must
     * be an OwnerWrapper or the cast throws ClassCastException; null clears the value.
     */
    @Override
    public void setDiagram(Namespace2 value)
    {
        checkModifiable();
        if (value != null) entity.setTaggedValues(((OwnerWrapper) value).element);
        else entity.setTaggedValues((TaggedValueList) null);
    }

    /**
     * Wraps whatever entity holds as tagged values with create, the counterpart of setDiagram.
     */
    @Override
    public Namespace2 getDiagram()
    {
        return (Namespace2) create(entity.getTaggedValues());
    }

    /**
     * Writes entity's quality score; getQualityScore reads it back, and setPriority and
     * getPriority forward to this pair.
     */
    public void setKind(int value)
    {
        checkModifiable();
        entity.setQualityScore(value);
    }

    @Override
    public int getQualityScore()
    {
        return entity.getQualityScore();
    }

    /**
     * Writes entity's quality reason, read back by getQualityReason; setSummary and getSummary
     * forward here.
     */
    public void setName(String value)
    {
        checkModifiable();
        entity.setQualityReason(value);
    }

    @Override
    public String getQualityReason()
    {
        return entity.getQualityReason();
    }

    /**
     * Adds the value's node to the ElementList3 that entity.getComments returns; this path makes
     * no checkModifiable call, and the same holds for the attribute and operation lists below.
     */
    public void addInternalTransition(Comment value)
    {
        entity.getComments().add(((ModelElement48) value).getModel2());
    }

    public void removeInternalTransition(Comment value)
    {
        entity.getComments().remove(((ModelElement48) value).getModel2());
    }

    /**
     * Fetches the index-th node from the comments list and wraps it with create; range handling is
     * up to the list's get.
     */
    public Comment getInternalTransition(int index)
    {
        return (Comment) create(entity.getComments().get(index));
    }

    /**
     * Resolves the index to a facade and removes that object, so the removal is by identity
     * through the list's remove, not by position.
     */
    public void removeInternalTransitionAt(int index)
    {
        removeInternalTransition(getInternalTransition(index));
    }

    public int getInternalTransitionCount()
    {
        return entity.getComments().size();
    }

    public Iterator getInternalTransitionIterator()
    {
        ElementList3 childList = entity.getComments();
        return new ElementIterator(childList.iterator());
    }

    /**
     * Reads the backing array from the comments list; null stays null, otherwise each node becomes
     * a Comment facade in list order.
     */
    public Comment[] getInternalTransitions()
    {
        ElementList3 childList = entity.getComments();
        ModelNode2[] beans = childList.getElements();
        if (beans == null) return null;
        int length = beans.length;
        Comment[] childs = new Comment[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (Comment) create(beans[i]);
        }
        return childs;
    }

    /**
     * Sets documentation after checkModifiable; the getter reads it back through
     * getDocumentationText, not a getter of the same name.
     */
    @Override
    public void setDocumentation(String value)
    {
        checkModifiable();
        entity.setDocumentation(value);
    }

    @Override
    public String getDocumentation()
    {
        return entity.getDocumentationText();
    }

    /**
     * Writes the plain documentation value, which getTransitFrom reads back.
     */
    @Override
    public void setTransitFrom2(String value)
    {
        checkModifiable();
        entity.setDocumentationPlain(value);
    }

    @Override
    public String getTransitFrom()
    {
        return entity.getDocumentationPlain();
    }

    /**
     * Passes the flag unchanged to entity.getDocumentationOrPlain, which picks between the
     * documentation and its plain form.
     */
    @Override
    public String getDocumentationValue(boolean condition)
    {
        return entity.getDocumentationOrPlain(condition);
    }

    /**
     * Attributes here are kept in the list returned by entity.getVoices, separate from the
     * to-relationships that getVoices on this facade returns.
     */
    public void addAttribute(Constraint2 value)
    {
        entity.getVoices().add(((ModelElement48) value).getModel2());
    }

    public void removeAttribute(Constraint2 value)
    {
        entity.getVoices().remove(((ModelElement48) value).getModel2());
    }

    public Constraint2 getAttribute(int index)
    {
        // Index lookup in the same voices list, wrapped by create and cast to Constraint2.
        return (Constraint2) create(entity.getVoices().get(index));
    }

    public void removeAttributeAt(int index)
    {
        removeAttribute(getAttribute(index));
    }

    public int getAttributeCount23()
    {
        return entity.getVoices().size();
    }

    public Iterator getAttributeIterator9()
    {
        ElementList3 childList = entity.getVoices();
        return new ElementIterator(childList.iterator());
    }

    /**
     * Same conversion over the voices list: a null backing array gives null, otherwise Constraint2
     * facades in list order.
     */
    public Constraint2[] getConstraints()
    {
        ElementList3 childList = entity.getVoices();
        ModelNode2[] beans = childList.getElements();
        if (beans == null) return null;
        int length = beans.length;
        Constraint2[] childs = new Constraint2[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (Constraint2) create(beans[i]);
        }
        return childs;
    }

    /**
     * Operations here are Dependency facades kept in the list returned by entity.getReferences.
     */
    public void addOperation(Dependency value)
    {
        entity.getReferences().add(((ModelElement48) value).getModel2());
    }

    public void removeOperation(Dependency value)
    {
        entity.getReferences().remove(((ModelElement48) value).getModel2());
    }

    public Dependency getOperation(int index)
    {
        return (Dependency) create(entity.getReferences().get(index));
    }

    public void removeOperationAt(int index)
    {
        removeOperation(getOperation(index));
    }

    public int getOperationCount18()
    {
        return entity.getReferences().size();
    }

    public Iterator getOperationIterator7()
    {
        ElementList3 childList = entity.getReferences();
        return new ElementIterator(childList.iterator());
    }

    /**
     * Same conversion over the references list: null stays null, otherwise Dependency facades in
     * list order.
     */
    public Dependency[] getRelationArray()
    {
        ElementList3 childList = entity.getReferences();
        ModelNode2[] beans = childList.getElements();
        if (beans == null) return null;
        int length = beans.length;
        Dependency[] childs = new Dependency[ length ];
        for (int i=0; i<length; i++) {
            childs[i] = (Dependency) create(beans[i]);
        }
        return childs;
    }

    /**
     * Writes entity's transit-from value; getDescription reads it back, and setHint and getHint
     * forward here.
     */
    public void setDescription(String value)
    {
        checkModifiable();
        entity.setTransitFrom(value);
    }

    public String getDescription()
    {
        return entity.getTransitFrom();
    }

    /**
     * Writes entity's transit-to value; getTitle reads it back, and setLocation and getLocation
     * forward here.
     */
    public void setTitle(String value)
    {
        checkModifiable();
        entity.setTransitTo(value);
    }

    public String getTitle()
    {
        return entity.getTransitTo();
    }

    /**
     * A non-null value must be a ModelElementWrapper6, whose element field is stored as entity's
     * PmStatus; null clears it. The setters down to setCanvas follow this pattern, each with its
     * own wrapper type.
     */
    public void setEntryAction(Classifier3 value)
    {
        checkModifiable();
        if (value != null) entity.setPmStatus(((ModelElementWrapper6) value).element);
        else entity.setPmStatus((PmStatus) null);
    }

    public Classifier3 getEntryAction()
    {
        return (Classifier3) create(entity.getPmStatus());
    }

    /**
     * Stores the element field of a TriggerImpl as entity's PmDifficulty; any other Classifier2
     * throws ClassCastException.
     */
    public void setExitAction(Classifier2 value)
    {
        checkModifiable();
        if (value != null) entity.setPmDifficulty(((TriggerImpl) value).element);
        else entity.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getExitAction()
    {
        return (Classifier2) create(entity.getPmDifficulty());
    }

    /**
     * Stores the element field of an AssociationImpl as entity's PmPriority; null clears it.
     */
    public void setDoActivity(ModelElementHolder value)
    {
        checkModifiable();
        if (value != null) entity.setPmPriority(((AssociationImpl) value).element);
        else entity.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getDoActivity()
    {
        return (ModelElementHolder) create(entity.getPmPriority());
    }

    /**
     * Stores the element field of a BehaviorAdapter as entity's PmVersion; null clears it.
     */
    public void setTrigger(Behavior2 value)
    {
        checkModifiable();
        if (value != null) entity.setPmVersion(((BehaviorAdapter) value).element);
        else entity.setPmVersion((PmVersion) null);
    }

    public Behavior2 getTrigger()
    {
        return (Behavior2) create(entity.getPmVersion());
    }

    /**
     * Stores the element field of an ElementWrapper as entity's PmIteration; null clears it.
     */
    public void setGuard(Association4 value)
    {
        checkModifiable();
        if (value != null) entity.setPmIteration(((ElementWrapper) value).element);
        else entity.setPmIteration((PmIteration) null);
    }

    public Association4 getGuard()
    {
        return (Association4) create(entity.getPmIteration());
    }

    /**
     * Stores the element field of an AssociationWrapper as entity's PmPhase; null clears it.
     */
    public void setEffect(Operation2 value)
    {
        checkModifiable();
        if (value != null) entity.setPmPhase(((AssociationWrapper) value).element);
        else entity.setPmPhase((PmPhase) null);
    }

    public Operation2 getEffect()
    {
        return (Operation2) create(entity.getPmPhase());
    }

    /**
     * Stores the element field of an AssociationElementProxy as entity's PmDiscipline; null clears
     * it.
     */
    public void setCanvas(AssociationElement value)
    {
        checkModifiable();
        if (value != null) entity.setPmDiscipline(((AssociationElementProxy) value).element);
        else entity.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getCanvas()
    {
        return (AssociationElement) create(entity.getPmDiscipline());
    }

    /**
     * Plain string property stored as entity's PmAuthor, read back by getPath; setUuid and getUuid
     * forward here.
     */
    public void setPath(String value)
    {
        checkModifiable();
        entity.setPmAuthor(value);
    }

    public String getPath()
    {
        return entity.getPmAuthor();
    }

    /**
     * String stored as entity's PmCreateDateTime; this one-argument setComment sits beside
     * getComment(int), which reads the comments list instead.
     */
    public void setComment(String value)
    {
        checkModifiable();
        entity.setPmCreateDateTime(value);
    }

    public String getComment()
    {
        return entity.getPmCreateDateTime();
    }

    /**
     * String stored as entity's PmLastModified, read back by getSignature.
     */
    public void setSignature(String value)
    {
        checkModifiable();
        entity.setPmLastModified(value);
    }

    public String getSignature()
    {
        return entity.getPmLastModified();
    }

    public void setTarget(String value)
    {
        checkModifiable();
        entity.setUserID(value);
    }

    public String getTarget()
    {
        return entity.getUserID();
    }

    /**
     * Writes entity's user-ID last numeric value, an int, read back by getWeight.
     */
    public void setWeight(int value)
    {
        checkModifiable();
        entity.setUserIDLastNumericValue(value);
    }

    public int getWeight()
    {
        return entity.getUserIDLastNumericValue();
    }

    /**
     * Unlike the wrapper-typed setters, this unwraps through ModelElement48.getModel2 and casts
     * the node to EventElement, so the argument must be a ModelElement48 whose node is an
     * EventElement.
     */
    public void setMetadata(TargetFacade value)
    {
        checkModifiable();
        if (value != null) entity.setDeferrableEvents((EventElement) ((ModelElement48) value).getModel2());
        else entity.setDeferrableEvents((EventElement) null);
    }

    public TargetFacade getMetadata()
    {
        return (TargetFacade) create(entity.getDeferrableEvents());
    }

    /**
     * Unwraps through getModel2 and stores the node as entity's entry, which must therefore be an
     * ActionElement.
     */
    public void setOwnerRegion(OwnerRegionFacade value)
    {
        checkModifiable();
        if (value != null) entity.setEntry((ActionElement) ((ModelElement48) value).getModel2());
        else entity.setEntry((ActionElement) null);
    }

    public OwnerRegionFacade getOwnerRegion()
    {
        return (OwnerRegionFacade) create(entity.getEntry());
    }

    /**
     * Unwraps through getModel2 and stores the node as entity's multiplicity detail, which must be
     * a MultiplicityDetail.
     */
    public void setContainer(Namespace value)
    {
        checkModifiable();
        if (value != null) entity.setMultiplicityDetail((MultiplicityDetail) ((ModelElement48) value).getModel2());
        else entity.setMultiplicityDetail((MultiplicityDetail) null);
    }

    public Namespace getContainer()
    {
        return (Namespace) create(entity.getMultiplicityDetail());
    }

    /**
     * Writes entity's multiplicity string, read back by getVersion.
     */
    public void setVersion(String value)
    {
        checkModifiable();
        entity.setMultiplicity(value);
    }

    public String getVersion()
    {
        return entity.getMultiplicity();
    }

    /**
     * Writes entity's arguments string, read back by getAuthor.
     */
    public void setAuthor(String value)
    {
        checkModifiable();
        entity.setArguments(value);
    }

    public String getAuthor()
    {
        return entity.getArguments();
    }

    /**
     * Writes entity's dynamic flag, read back by isActive.
     */
    public void setActive(boolean value)
    {
        checkModifiable();
        entity.setDynamic(value);
    }

    public boolean isActive()
    {
        return entity.isDynamic();
    }

    // ModelElement52's members by position, each delegating to this facade's member in that slot (hB4)

    public void addSubstate(State4 p0) { addState(p0); }

    public void removeSubstate(State4 p0) { removeState(p0); }

    public State4 getSubstate(int p0) { return getState(p0); }

    public void removeSubstateAt(int p0) { removeStateAt(p0); }

    public void setSubstates(State4[] p0) { setStates(p0); }

    public int getSubstateCount() { return getStateCount(); }

    public Iterator substateIterator() { return getStateIterator(); }

    public State4[] getSubstates() { return getStates(); }

    /**
     * Forwards to getFirstState, so this call runs checkModifiable and creates a "State" child.
     */
    public State4 getFirstSubstate() { return getFirstState(); }

    public State4 getSubstateByName(String p0) { return findState(p0); }

    /**
     * The interface's generic child members map onto the submachine-state group, not onto entity's
     * whole child list.
     */
    public void addChild(ElementModel5 p0) { addSubmachineState(p0); }

    public void removeChild(ElementModel5 p0) { removeSubmachineState(p0); }

    public ElementModel5 getChild(int p0) { return getSubmachineState(p0); }

    public void removeChildAt(int p0) { removeSubmachineStateAt(p0); }

    public void setChildren(ElementModel5[] p0) { setSubmachineStates(p0); }

    public int getChildCount() { return getSubmachineStateCount(); }

    public Iterator childIterator() { return getSubmachineStateIterator(); }

    public ElementModel5[] getChildren() { return getSubmachineStates(); }

    public ElementModel5 getFirstChild() { return getFirstSubmachineState(); }

    public ElementModel5 getChildByName(String p0) { return findSubmachineState(p0); }

    public void addAction(ConcurrentStateRegionFacade p0) { addConcurrentStateRegion(p0); }

    public void removeAction(ConcurrentStateRegionFacade p0) { removeConcurrentStateRegion(p0); }

    public ConcurrentStateRegionFacade getAction(int p0) { return getConcurrentStateRegion(p0); }

    public void removeActionAt(int p0) { removeConcurrentStateRegionAt(p0); }

    public void setActions(ConcurrentStateRegionFacade[] p0) { setConcurrentStateRegions(p0); }

    public int getActionCount() { return getConcurrentStateRegionCount(); }

    public Iterator actionIterator() { return getConcurrentStateRegionIterator(); }

    public ConcurrentStateRegionFacade[] getActions() { return getConcurrentStateRegions(); }

    public ConcurrentStateRegionFacade getFirstAction() { return getFirstConcurrentStateRegion(); }

    public ConcurrentStateRegionFacade getActionByName(String p0) { return findConcurrentStateRegion(p0); }

    /**
     * Transitions map onto the concurrent-state group, keyed "ConcurrentState".
     */
    public void addTransition(UmlElementCollections p0) { addConcurrentState(p0); }

    public void removeTransition(UmlElementCollections p0) { removeConcurrentState(p0); }

    public UmlElementCollections getTransition(int p0) { return getConcurrentState(p0); }

    public void removeTransitionAt(int p0) { removeConcurrentStateAt(p0); }

    public void setTransitions(UmlElementCollections[] p0) { setConcurrentStates(p0); }

    public int getTransitionCount() { return getConcurrentStateCount(); }

    public Iterator transitionIterator() { return getConcurrentStateIterator(); }

    public UmlElementCollections[] getTransitions() { return getConcurrentStates(); }

    public UmlElementCollections getFirstTransition() { return getFirstConcurrentState(); }

    public UmlElementCollections getTransitionByName(String p0) { return findConcurrentState(p0); }

    /**
     * Signals map onto action states, and the tag members below map onto initial states.
     */
    public void addSignal(ActionState p0) { addActionState(p0); }

    public void removeSignal(ActionState p0) { removeActionState(p0); }

    public ActionState getSignal(int p0) { return getActionState(p0); }

    public void removeSignalAt(int p0) { removeActionStateAt(p0); }

    public void setSignals(ActionState[] p0) { setActionStates(p0); }

    public int getSignalCount() { return getActionStateCount(); }

    public Iterator signalIterator() { return getActionStateIterator(); }

    public ActionState[] getSignals() { return getActionStates(); }

    public ActionState getFirstSignal() { return getFirstActionState(); }

    public ActionState getSignalByName(String p0) { return findActionState(p0); }

    public void addTag(StateModel p0) { addInitialState(p0); }

    public void removeTag(StateModel p0) { removeInitialState(p0); }

    public StateModel getTag(int p0) { return getInitialState(p0); }

    public void removeTagAt(int p0) { removeInitialStateAt(p0); }

    public void setTags(StateModel[] p0) { setInitialStates(p0); }

    public int getTagCount() { return getInitialStateCount(); }

    public Iterator tagIterator() { return getInitialStateIterator(); }

    public StateModel[] getTags() { return getInitialStates(); }

    public StateModel getFirstTag() { return getFirstInitialState(); }

    public StateModel getTagByName(String p0) { return findInitialState(p0); }

    /**
     * Messages map onto final states, and the document members below onto history states.
     */
    public void addMessage(FinalState p0) { addFinalState(p0); }

    public void removeMessage(FinalState p0) { removeFinalState(p0); }

    public FinalState getMessage(int p0) { return getFinalState(p0); }

    public void removeMessageAt(int p0) { removeFinalStateAt(p0); }

    public void setMessages(FinalState[] p0) { setFinalStates(p0); }

    public int getMessageCount() { return getFinalStateCount(); }

    public Iterator messageIterator() { return getFinalStateIterator(); }

    public FinalState[] getMessages() { return getFinalStates(); }

    public FinalState getFirstMessage() { return getFirstFinalState(); }

    public FinalState getMessageByName(String p0) { return findFinalState(p0); }

    public void addDocument(PseudoStateVertex p0) { addHistoryState(p0); }

    public void removeDocument(PseudoStateVertex p0) { removeHistoryState(p0); }

    public PseudoStateVertex getDocument(int p0) { return getHistoryState(p0); }

    public void removeDocumentAt(int p0) { removeHistoryStateAt(p0); }

    public void setDocuments(PseudoStateVertex[] p0) { setHistoryStates(p0); }

    public int getDocumentCount() { return getHistoryStateCount(); }

    public Iterator documentIterator() { return getHistoryStateIterator(); }

    public PseudoStateVertex[] getDocuments() { return getHistoryStates(); }

    public PseudoStateVertex getFirstDocument() { return getFirstHistoryState(); }

    public PseudoStateVertex getDocumentByName(String p0) { return findHistoryState(p0); }

    /**
     * These voice members work on junction points, while getVoices and getVoiceCount above read
     * to-relationships; the two sets are unrelated.
     */
    public void addVoice(JunctionPointFacade p0) { addJunctionPoint(p0); }

    public void removeVoice(JunctionPointFacade p0) { removeJunctionPoint(p0); }

    public JunctionPointFacade getVoice(int p0) { return getJunctionPoint(p0); }

    public void removeVoiceAt(int p0) { removeJunctionPointAt(p0); }

    public void setVoices(JunctionPointFacade[] p0) { setJunctionPoints(p0); }

    public int voiceCount() { return getJunctionPointCount(); }

    public Iterator voiceIterator() { return getJunctionPointIterator(); }

    public JunctionPointFacade[] getVoiceArray() { return getJunctionPoints(); }

    public JunctionPointFacade getFirstVoice() { return getFirstJunctionPoint(); }

    public JunctionPointFacade getVoiceByName(String p0) { return findJunctionPoint(p0); }

    /**
     * Reference members work on dynamic points, not on the list behind entity.getReferences, which
     * the relation members use.
     */
    public void addReference(DynamicPointFacade p0) { addDynamicPoint(p0); }

    public void removeReference(DynamicPointFacade p0) { removeDynamicPoint(p0); }

    public DynamicPointFacade getReference(int p0) { return getDynamicPoint(p0); }

    public void removeReferenceAt(int p0) { removeDynamicPointAt(p0); }

    public void setReferences(DynamicPointFacade[] p0) { setDynamicPoints(p0); }

    public int getReferenceCount() { return getDynamicPointCount(); }

    public Iterator referenceIterator() { return getDynamicPointIterator(); }

    public DynamicPointFacade[] getReferences() { return getDynamicPoints(); }

    public DynamicPointFacade getFirstReference() { return getFirstDynamicPoint(); }

    public DynamicPointFacade getReferenceByName(String p0) { return findDynamicPoint(p0); }

    /**
     * Dependency members map onto synchronization bars, so they share the "Synchronizationbar"
     * key.
     */
    public void addDependency(ModelElement34 p0) { addSynchronizationBar(p0); }

    public void removeDependency(ModelElement34 p0) { removeSynchronizationBar(p0); }

    public ModelElement34 getDependency(int p0) { return getSynchronizationBar(p0); }

    public void removeDependencyAt(int p0) { removeSynchronizationBarAt(p0); }

    public void setDependencies(ModelElement34[] p0) { setSynchronizationBars(p0); }

    public int getDependencyCount() { return getSynchronizationBarCount(); }

    public Iterator dependencyIterator() { return getSynchronizationBarIterator(); }

    public ModelElement34[] getDependencies() { return getSynchronizationBars(); }

    public ModelElement34 getFirstDependency() { return getFirstSynchronizationBar(); }

    public ModelElement34 getDependencyByName(String p0) { return findSynchronizationBar(p0); }

    /**
     * Link members work on subactivities, while getLinks and getLinkCount read from-relationship
     * ends.
     */
    public void addLink(SubActivity p0) { addSubActivity(p0); }

    public void removeLink(SubActivity p0) { removeSubActivity(p0); }

    public SubActivity getLink(int p0) { return getSubActivity(p0); }

    public void removeLinkAt(int p0) { removeSubActivityAt(p0); }

    public void setLinks(SubActivity[] p0) { setSubActivities(p0); }

    public int linkCount() { return getSubActivityCount(); }

    public Iterator linkIterator() { return getSubActivityIterator(); }

    public SubActivity[] getLinkArray() { return getSubActivities(); }

    public SubActivity getFirstLink() { return getFirstSubActivity(); }

    public SubActivity getLinkByName(String p0) { return findSubActivity(p0); }

    /**
     * These stereotype members work on the decision-point child group, not on the stereotype list
     * behind getStereotypeNames.
     */
    public void addStereotype(DecisionPoint p0) { addDecisionPoint(p0); }

    public void removeStereotype(DecisionPoint p0) { removeDecisionPoint(p0); }

    public DecisionPoint getStereotype(int p0) { return getDecisionPoint(p0); }

    public void removeStereotypeAt(int p0) { removeDecisionPointAt(p0); }

    public void setStereotypes(DecisionPoint[] p0) { setDecisionPoints(p0); }

    public int getStereotypeCount() { return getDecisionPointCount(); }

    public Iterator stereotypeIterator() { return getDecisionPointIterator(); }

    public DecisionPoint[] getStereotypes() { return getDecisionPoints(); }

    public DecisionPoint getFirstStereotype() { return getFirstDecisionPoint(); }

    public DecisionPoint getStereotypeByName(String p0) { return findDecisionPoint(p0); }

    /**
     * Overloads addTaggedValue(String), which edits stereotypes; a bare null argument cannot pick
     * between the two overloads and will not compile without a cast.
     */
    public void addTaggedValue(Note p0) { addNote(p0); }

    public void removeTaggedValue(Note p0) { removeNote(p0); }

    public Note getTaggedValue(int p0) { return getNote(p0); }

    public void removeTaggedValueAt(int p0) { removeNoteAt(p0); }

    public void setTaggedValues(Note[] p0) { setNotes(p0); }

    public int getTaggedValueCount() { return getNoteCount(); }

    public Iterator taggedValueIterator() { return getNoteIterator(); }

    public Note[] getTaggedValues() { return getNotes(); }

    public Note getFirstTaggedValue() { return getFirstNote(); }

    public Note getTaggedValueByName(String p0) { return findNote(p0); }

    /**
     * Reads from-relationships, while getAttributeCount23 counts the voices list used by the
     * constraint members.
     */
    public int getAttributeCount() { return getCommentCount2(); }

    public Attribute3[] getAttributes() { return getComments3(); }

    public Iterator attributeIterator() { return getCommentIterator3(); }

    public int getOwnedAttributeCount() { return getVoiceCount(); }

    public Attribute3[] getOwnedAttributes() { return getVoices(); }

    public Iterator ownedAttributeIterator() { return getVoiceIterator(); }

    public int getAssociationCount() { return getLinkCount(); }

    public Association2[] getAssociations() { return getLinks(); }

    public Iterator associationIterator() { return getLinkIterator(); }

    /**
     * Parents are the to-relationship ends, through getRelations.
     */
    public int getParentCount() { return getRelationCount(); }

    public Association2[] getParents() { return getRelations(); }

    public Iterator parentIterator() { return getRelationIterator(); }

    public void addAlias(String p0) { addEffect(p0); }

    public void removeAlias(String p0) { removeEffect(p0); }

    public void addClassifier(ClassifierDescriptor p0) { addRelatedElement(p0); }

    public void removeClassifier(ClassifierDescriptor p0) { removeRelatedElement(p0); }

    public boolean hasClassifier(String p0) { return hasEffect(p0); }

    public int getClassifierCount() { return getEffectCount(); }

    public String[] getClassifierNames() { return getStereotypeNames(); }

    public Iterator classifierNameIterator() { return getStereotypeIterator(); }

    public Iterator classifierIterator() { return getRelatedElementIterator(); }

    public ClassifierDescriptor[] getClassifiers() { return getRelatedElements(); }

    /**
     * Operation names go through the String tagged-value methods and end on the stereotype list.
     */
    public void addOperationName(String p0) { addTaggedValue(p0); }

    public void removeOperationName(String p0) { removeTaggedValue(p0); }

    public boolean hasOperation(String p0) { return hasTaggedValue(p0); }

    public String[] getOperationNames() { return getTaggedValueNames(); }

    public Iterator operationNameIterator() { return getTaggedValueIterator(); }

    public Iterator operationIterator() { return getTaggedValueIteratorRaw(); }

    public ClassifierDescriptor[] getOperations() { return getStereotypeArray(); }

    public void setNamespace(Namespace2 p0) { setDiagram(p0); }

    public Namespace2 getNamespace() { return getDiagram(); }

    public void setPriority(int p0) { setKind(p0); }

    public int getPriority() { return getQualityScore(); }

    public void setSummary(String p0) { setName(p0); }

    public String getSummary() { return getQualityReason(); }

    public void addComment(Comment p0) { addInternalTransition(p0); }

    public void removeComment(Comment p0) { removeInternalTransition(p0); }

    /**
     * Index-based overload reading entity's comments list, unlike getComment(), which returns
     * entity's PmCreateDateTime string.
     */
    public Comment getComment(int p0) { return getInternalTransition(p0); }

    public void removeCommentAt(int p0) { removeInternalTransitionAt(p0); }

    public int getCommentCount() { return getInternalTransitionCount(); }

    public Iterator commentIterator() { return getInternalTransitionIterator(); }

    public Comment[] getComments() { return getInternalTransitions(); }

    public void setDisplayName(String p0) { setDocumentation(p0); }

    public String getDisplayName() { return getDocumentation(); }

    public void setCaption(String p0) { setTransitFrom2(p0); }

    public String getCaption() { return getTransitFrom(); }

    public String formatName(boolean p0) { return getDocumentationValue(p0); }

    public void addConstraint(Constraint2 p0) { addAttribute(p0); }

    public void removeConstraint(Constraint2 p0) { removeAttribute(p0); }

    public Constraint2 getConstraint(int p0) { return getAttribute(p0); }

    public void removeConstraintAt(int p0) { removeAttributeAt(p0); }

    public int getConstraintCount() { return getAttributeCount23(); }

    public Iterator constraintIterator() { return getAttributeIterator9(); }

    public void addRelation(Dependency p0) { addOperation(p0); }

    public void removeRelation(Dependency p0) { removeOperation(p0); }

    public Dependency getRelation(int p0) { return getOperation(p0); }

    public void removeRelationAt(int p0) { removeOperationAt(p0); }

    /**
     * Counts entity's references list, unlike getRelationCount, which counts to-relationship ends.
     */
    public int relationCount() { return getOperationCount18(); }

    public Iterator relationIterator() { return getOperationIterator7(); }

    public void setHint(String p0) { setDescription(p0); }

    public String getHint() { return getDescription(); }

    public void setLocation(String p0) { setTitle(p0); }

    public String getLocation() { return getTitle(); }

    /**
     * Classifier, template, frame, layout, style and notation forward to the wrapper-typed setters
     * and getters for entity's status, difficulty, priority, version, iteration and phase.
     */
    public void setClassifier(Classifier3 p0) { setEntryAction(p0); }

    public Classifier3 getClassifier() { return getEntryAction(); }

    public void setTemplate(Classifier2 p0) { setExitAction(p0); }

    public Classifier2 getTemplate() { return getExitAction(); }

    public void setFrame(ModelElementHolder p0) { setDoActivity(p0); }

    public ModelElementHolder getFrame() { return getDoActivity(); }

    public void setLayout(Behavior2 p0) { setTrigger(p0); }

    public Behavior2 getLayout() { return getTrigger(); }

    public void setStyle(Association4 p0) { setGuard(p0); }

    public Association4 getStyle() { return getGuard(); }

    public void setNotation(Operation2 p0) { setEffect(p0); }

    public Operation2 getNotation() { return getEffect(); }

    public void setUuid(String p0) { setPath(p0); }

    public String getUuid() { return getPath(); }

    /**
     * URL forwards to the PmCreateDateTime property, and source to PmLastModified.
     */
    public void setUrl(String p0) { setComment(p0); }

    public String getUrl() { return getComment(); }

    public void setSource(String p0) { setSignature(p0); }

    public String getSource() { return getSignature(); }

    public void setBehavior(OwnerRegionFacade p0) { setOwnerRegion(p0); }

    public OwnerRegionFacade getBehavior() { return getOwnerRegion(); }

    /**
     * Owner forwards to the container property, stored as entity's multiplicity detail.
     */
    public void setOwner(Namespace p0) { setContainer(p0); }

    public Namespace getOwner() { return getContainer(); }
}
