/*
 * Wraps one SubmachineState node in a facade and exposes its contents through typed accessors that
 * all forward to that node. The child collections are picked out by a kind string passed to the
 * node's child queries. Each kind has the same set of methods: add, remove, get by index, remove
 * by index, replace all, count, iterate, array, first and by name. Nodes coming back from the
 * model are turned into facades through create and a cast. Facades coming in are unwrapped either
 * with getModel2 after a cast to ModelElement48, or by reading the element field of a specific
 * wrapper class. Stereotype changes are written straight into the node's stereotype list when the
 * node has no view subscriptions, and go through StereotypeService as a StereotypeTask when it has
 * some.
 */
package app.model;

import java.util.Iterator;

/**
 * create and checkModifiable are called unqualified and are not defined in this class, so they
 * come from its supertypes. The ElementModel5 interface implemented here is also the type returned
 * for the node's "SubmachineState" children.
 */
public class CompositeStateFacade extends ModelElement48 implements ElementModel5 {
    /**
     * The one node behind this facade. It is final, so a facade always reads and writes the same
     * node, and every accessor goes to it directly without caching anything of its own.
     */
    protected final SubmachineState model;

    /**
     * Accepts the general ModelNode2 type and narrows it. A node that is not a SubmachineState
     * fails here with a ClassCastException rather than later inside an accessor. A null node casts
     * without error, so the field becomes null and the first accessor that uses it throws
     * NullPointerException.
     */
    public CompositeStateFacade(ModelNode2 node) {
        super();
        model = (SubmachineState)node;
    }

    @Override
    public ModelNode2 getModel2() {
        return model;
    }

    /**
     * checkModifiable is called before the node is touched, so the check always comes ahead of any
     * change. The argument is unwrapped by a cast to ModelElement48: a State4 of another class
     * throws ClassCastException, and a null argument throws NullPointerException at getModel2.
     */
    public void addEvent(State4 event) {
        checkModifiable();
        model.addChild(((ModelElement48)event).getModel2());
    }

    public void removeEvent(State4 event) {
        checkModifiable();
        model.removeChild(((ModelElement48)event).getModel2());
    }

    /**
     * The index counts only among children of kind "State", not across all children of the node.
     * The node found is turned into a facade by create and then cast to State4.
     */
    public State4 getEvent(int index) {
        return (State4)create(model.getChild("State", index));
    }

    /**
     * The index is resolved to a facade with getEvent and that facade is then removed through
     * removeEvent, so the lookup and the removal use the same "State" kind. checkModifiable runs
     * here before the lookup, and once more inside removeEvent.
     */
    public void removeEventAt(int index) {
        checkModifiable();
        removeEvent(getEvent(index));
    }

    /**
     * Builds a fresh ElementList3 from the array and hands it to the node in a single setChildren
     * call instead of adding children one at a time.
     */
    public void setEvents(State4[] events) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array is treated like an empty one: len becomes 0, the loop is skipped and an
        // empty list is passed on. With two facades, the list holds their two nodes in array
        // order.
        int len = events == null ? 0 : events.length;
        for (int i = 0; i < len; i++) {
            // Every element must be a non-null ModelElement48. A bad element throws partway
            // through the loop, before setChildren is reached, so this call then leaves the node's
            // children as they were.
            list.addNode(((ModelElement48)events[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getEventCount() {
        // Counts using the same "State" kind string that getEvent, eventIterator and getEvents
        // use, so changing the kind in one of these methods means changing it in all of them.
        return model.countChildren("State");
    }

    public Iterator eventIterator() {
        // Wraps the node's kind-filtered iterator instead of building an array first, unlike
        // getEvents.
        return new ElementIterator(model.childIteratorOfType("State"));
    }

    public State4[] getEvents() {
        ModelNode2[] array = model.getChildArrayOfType("State");
        // A null array from the node is returned as null rather than as an empty array, so callers
        // have to handle both an empty result and a null one.
        if (array == null) {
            return null;
        }
        int len = array.length;
        State4[] result = new State4[len];
        // Entries are wrapped one by one in order, so result[i] stands for array[i]. Three "State"
        // children give a State4 array of length three in the same order.
        for (int i = 0; i < len; i++) {
            result[i] = (State4)create(array[i]);
        }
        return result;
    }

    /**
     * Calls checkModifiable before reading, as the mutators do, so this read is subject to the
     * same check.
     */
    public State4 getFirstEvent() {
        checkModifiable();
        return (State4)create(model.getFirstChild("State"));
    }

    public State4 getEventByName(String name) {
        // findChild searches only among "State" children. When several children share the name,
        // findChild decides which one is returned.
        return (State4)create(model.findChild("State", name));
    }

    public void addChild(ElementModel5 child) {
        checkModifiable();
        model.addChild(((ModelElement48)child).getModel2());
    }

    public void removeChild(ElementModel5 child) {
        checkModifiable();
        model.removeChild(((ModelElement48)child).getModel2());
    }

    /**
     * Children of kind "SubmachineState" come back typed as ElementModel5, the interface this
     * class implements, so nested submachine states are reached through this group of methods.
     */
    public ElementModel5 getChild(int index) {
        return (ElementModel5)create(model.getChild("SubmachineState", index));
    }

    public void removeChildAt(int index) {
        checkModifiable();
        // Uses getChild and removeChild, so the index is taken among "SubmachineState" children
        // only.
        removeChild(getChild(index));
    }

    /**
     * Same steps as setEvents. A null array gives an empty list, and a bad element stops the call
     * before setChildren.
     */
    public void setChildren(ElementModel5[] children) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = children == null ? 0 : children.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)children[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getChildCount() {
        return model.countChildren("SubmachineState");
    }

    public Iterator childIterator() {
        return new ElementIterator(model.childIteratorOfType("SubmachineState"));
    }

    public ElementModel5[] getChildren() {
        // Returns null when the node has no array for this kind, and otherwise one ElementModel5
        // for each node, in the same order.
        ModelNode2[] array = model.getChildArrayOfType("SubmachineState");
        if (array == null) {
            return null;
        }
        int len = array.length;
        ElementModel5[] result = new ElementModel5[len];
        for (int i = 0; i < len; i++) {
            result[i] = (ElementModel5)create(array[i]);
        }
        return result;
    }

    public ElementModel5 getFirstChild() {
        checkModifiable();
        return (ElementModel5)create(model.getFirstChild("SubmachineState"));
    }

    public ElementModel5 getChildByName(String name) {
        return (ElementModel5)create(model.findChild("SubmachineState", name));
    }

    /**
     * This group covers children of kind "ConcurrentStateRegion", handled as
     * ConcurrentStateRegionFacade. Each of its methods below uses that same kind string.
     */
    public void addAction(ConcurrentStateRegionFacade action) {
        checkModifiable();
        model.addChild(((ModelElement48)action).getModel2());
    }

    public void removeAction(ConcurrentStateRegionFacade action) {
        checkModifiable();
        model.removeChild(((ModelElement48)action).getModel2());
    }

    public ConcurrentStateRegionFacade getAction(int index) {
        return (ConcurrentStateRegionFacade)create(model.getChild("ConcurrentStateRegion", index));
    }

    public void removeActionAt(int index) {
        checkModifiable();
        removeAction(getAction(index));
    }

    /**
     * The list handed to setChildren contains only the given region nodes, in array order.
     */
    public void setActions(ConcurrentStateRegionFacade[] actions) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = actions == null ? 0 : actions.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)actions[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getActionCount() {
        return model.countChildren("ConcurrentStateRegion");
    }

    public Iterator actionIterator() {
        return new ElementIterator(model.childIteratorOfType("ConcurrentStateRegion"));
    }

    public ConcurrentStateRegionFacade[] getActions() {
        ModelNode2[] array = model.getChildArrayOfType("ConcurrentStateRegion");
        if (array == null) {
            return null;
        }
        int len = array.length;
        ConcurrentStateRegionFacade[] result = new ConcurrentStateRegionFacade[len];
        for (int i = 0; i < len; i++) {
            result[i] = (ConcurrentStateRegionFacade)create(array[i]);
        }
        return result;
    }

    public ConcurrentStateRegionFacade getFirstAction() {
        checkModifiable();
        return (ConcurrentStateRegionFacade)create(model.getFirstChild("ConcurrentStateRegion"));
    }

    public ConcurrentStateRegionFacade getActionByName(String name) {
        return (ConcurrentStateRegionFacade)create(model.findChild("ConcurrentStateRegion", name));
    }

    /**
     * This group covers children of kind "ConcurrentState", handled as UmlElementCollections.
     */
    public void addTransition(UmlElementCollections transition) {
        checkModifiable();
        model.addChild(((ModelElement48)transition).getModel2());
    }

    public void removeTransition(UmlElementCollections transition) {
        checkModifiable();
        model.removeChild(((ModelElement48)transition).getModel2());
    }

    public UmlElementCollections getTransition(int index) {
        // The kind here is "ConcurrentState", which is a different kind from the
        // "ConcurrentStateRegion" used by the group above, so the two groups never index the same
        // children.
        return (UmlElementCollections)create(model.getChild("ConcurrentState", index));
    }

    public void removeTransitionAt(int index) {
        checkModifiable();
        removeTransition(getTransition(index));
    }

    public void setTransitions(UmlElementCollections[] transitions) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = transitions == null ? 0 : transitions.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)transitions[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getTransitionCount() {
        return model.countChildren("ConcurrentState");
    }

    public Iterator transitionIterator() {
        return new ElementIterator(model.childIteratorOfType("ConcurrentState"));
    }

    public UmlElementCollections[] getTransitions() {
        ModelNode2[] array = model.getChildArrayOfType("ConcurrentState");
        if (array == null) {
            return null;
        }
        int len = array.length;
        UmlElementCollections[] result = new UmlElementCollections[len];
        for (int i = 0; i < len; i++) {
            result[i] = (UmlElementCollections)create(array[i]);
        }
        return result;
    }

    public UmlElementCollections getFirstTransition() {
        checkModifiable();
        return (UmlElementCollections)create(model.getFirstChild("ConcurrentState"));
    }

    public UmlElementCollections getTransitionByName(String name) {
        return (UmlElementCollections)create(model.findChild("ConcurrentState", name));
    }

    /**
     * This group covers children of kind "ActionState", handled as ActionState facades.
     */
    public void addSignal(ActionState signal) {
        checkModifiable();
        model.addChild(((ModelElement48)signal).getModel2());
    }

    public void removeSignal(ActionState signal) {
        checkModifiable();
        model.removeChild(((ModelElement48)signal).getModel2());
    }

    public ActionState getSignal(int index) {
        return (ActionState)create(model.getChild("ActionState", index));
    }

    public void removeSignalAt(int index) {
        checkModifiable();
        removeSignal(getSignal(index));
    }

    public void setSignals(ActionState[] signals) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = signals == null ? 0 : signals.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)signals[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getSignalCount() {
        return model.countChildren("ActionState");
    }

    public Iterator signalIterator() {
        return new ElementIterator(model.childIteratorOfType("ActionState"));
    }

    public ActionState[] getSignals() {
        ModelNode2[] array = model.getChildArrayOfType("ActionState");
        if (array == null) {
            return null;
        }
        int len = array.length;
        ActionState[] result = new ActionState[len];
        for (int i = 0; i < len; i++) {
            result[i] = (ActionState)create(array[i]);
        }
        return result;
    }

    public ActionState getFirstSignal() {
        checkModifiable();
        return (ActionState)create(model.getFirstChild("ActionState"));
    }

    public ActionState getSignalByName(String name) {
        return (ActionState)create(model.findChild("ActionState", name));
    }

    /**
     * This group covers children of kind "InitialState", handled as StateModel.
     */
    public void addTag(StateModel tag) {
        checkModifiable();
        model.addChild(((ModelElement48)tag).getModel2());
    }

    public void removeTag(StateModel tag) {
        checkModifiable();
        model.removeChild(((ModelElement48)tag).getModel2());
    }

    public StateModel getTag(int index) {
        return (StateModel)create(model.getChild("InitialState", index));
    }

    public void removeTagAt(int index) {
        checkModifiable();
        removeTag(getTag(index));
    }

    public void setTags(StateModel[] tags) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = tags == null ? 0 : tags.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)tags[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getTagCount() {
        return model.countChildren("InitialState");
    }

    public Iterator tagIterator() {
        return new ElementIterator(model.childIteratorOfType("InitialState"));
    }

    public StateModel[] getTags() {
        ModelNode2[] array = model.getChildArrayOfType("InitialState");
        if (array == null) {
            return null;
        }
        int len = array.length;
        StateModel[] result = new StateModel[len];
        for (int i = 0; i < len; i++) {
            result[i] = (StateModel)create(array[i]);
        }
        return result;
    }

    public StateModel getFirstTag() {
        checkModifiable();
        return (StateModel)create(model.getFirstChild("InitialState"));
    }

    public StateModel getTagByName(String name) {
        return (StateModel)create(model.findChild("InitialState", name));
    }

    /**
     * This group covers children of kind "FinalState", handled as FinalState facades.
     */
    public void addMessage(FinalState message) {
        checkModifiable();
        model.addChild(((ModelElement48)message).getModel2());
    }

    public void removeMessage(FinalState message) {
        checkModifiable();
        model.removeChild(((ModelElement48)message).getModel2());
    }

    public FinalState getMessage(int index) {
        return (FinalState)create(model.getChild("FinalState", index));
    }

    public void removeMessageAt(int index) {
        checkModifiable();
        removeMessage(getMessage(index));
    }

    public void setMessages(FinalState[] messages) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = messages == null ? 0 : messages.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)messages[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getMessageCount() {
        return model.countChildren("FinalState");
    }

    public Iterator messageIterator() {
        return new ElementIterator(model.childIteratorOfType("FinalState"));
    }

    public FinalState[] getMessages() {
        ModelNode2[] array = model.getChildArrayOfType("FinalState");
        if (array == null) {
            return null;
        }
        int len = array.length;
        FinalState[] result = new FinalState[len];
        for (int i = 0; i < len; i++) {
            result[i] = (FinalState)create(array[i]);
        }
        return result;
    }

    public FinalState getFirstMessage() {
        checkModifiable();
        return (FinalState)create(model.getFirstChild("FinalState"));
    }

    public FinalState getMessageByName(String name) {
        return (FinalState)create(model.findChild("FinalState", name));
    }

    /**
     * This group covers children of kind "HistoryState", handled as PseudoStateVertex.
     */
    public void addDocument(PseudoStateVertex document) {
        checkModifiable();
        model.addChild(((ModelElement48)document).getModel2());
    }

    public void removeDocument(PseudoStateVertex document) {
        checkModifiable();
        model.removeChild(((ModelElement48)document).getModel2());
    }

    public PseudoStateVertex getDocument(int index) {
        return (PseudoStateVertex)create(model.getChild("HistoryState", index));
    }

    public void removeDocumentAt(int index) {
        checkModifiable();
        removeDocument(getDocument(index));
    }

    public void setDocuments(PseudoStateVertex[] documents) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = documents == null ? 0 : documents.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)documents[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getDocumentCount() {
        return model.countChildren("HistoryState");
    }

    public Iterator documentIterator() {
        return new ElementIterator(model.childIteratorOfType("HistoryState"));
    }

    public PseudoStateVertex[] getDocuments() {
        ModelNode2[] array = model.getChildArrayOfType("HistoryState");
        if (array == null) {
            return null;
        }
        int len = array.length;
        PseudoStateVertex[] result = new PseudoStateVertex[len];
        for (int i = 0; i < len; i++) {
            result[i] = (PseudoStateVertex)create(array[i]);
        }
        return result;
    }

    public PseudoStateVertex getFirstDocument() {
        checkModifiable();
        return (PseudoStateVertex)create(model.getFirstChild("HistoryState"));
    }

    public PseudoStateVertex getDocumentByName(String name) {
        return (PseudoStateVertex)create(model.findChild("HistoryState", name));
    }

    /**
     * This group covers children of kind "JunctionPoint", handled as JunctionPointFacade.
     */
    public void addVoice(JunctionPointFacade voice) {
        checkModifiable();
        model.addChild(((ModelElement48)voice).getModel2());
    }

    public void removeVoice(JunctionPointFacade voice) {
        checkModifiable();
        model.removeChild(((ModelElement48)voice).getModel2());
    }

    public JunctionPointFacade getVoice(int index) {
        return (JunctionPointFacade)create(model.getChild("JunctionPoint", index));
    }

    public void removeVoiceAt(int index) {
        checkModifiable();
        removeVoice(getVoice(index));
    }

    public void setVoices(JunctionPointFacade[] voices) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = voices == null ? 0 : voices.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)voices[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getVoiceCount() {
        return model.countChildren("JunctionPoint");
    }

    public Iterator voiceIterator() {
        return new ElementIterator(model.childIteratorOfType("JunctionPoint"));
    }

    public JunctionPointFacade[] getVoices() {
        ModelNode2[] array = model.getChildArrayOfType("JunctionPoint");
        if (array == null) {
            return null;
        }
        int len = array.length;
        JunctionPointFacade[] result = new JunctionPointFacade[len];
        for (int i = 0; i < len; i++) {
            result[i] = (JunctionPointFacade)create(array[i]);
        }
        return result;
    }

    public JunctionPointFacade getFirstVoice() {
        checkModifiable();
        return (JunctionPointFacade)create(model.getFirstChild("JunctionPoint"));
    }

    public JunctionPointFacade getVoiceByName(String name) {
        return (JunctionPointFacade)create(model.findChild("JunctionPoint", name));
    }

    /**
     * This group covers children of kind "DynamicPoint", handled as DynamicPointFacade.
     */
    public void addReference(DynamicPointFacade reference) {
        checkModifiable();
        model.addChild(((ModelElement48)reference).getModel2());
    }

    public void removeReference(DynamicPointFacade reference) {
        checkModifiable();
        model.removeChild(((ModelElement48)reference).getModel2());
    }

    public DynamicPointFacade getReference(int index) {
        return (DynamicPointFacade)create(model.getChild("DynamicPoint", index));
    }

    public void removeReferenceAt(int index) {
        checkModifiable();
        removeReference(getReference(index));
    }

    public void setReferences(DynamicPointFacade[] references) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = references == null ? 0 : references.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)references[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getReferenceCount() {
        return model.countChildren("DynamicPoint");
    }

    public Iterator referenceIterator() {
        return new ElementIterator(model.childIteratorOfType("DynamicPoint"));
    }

    public DynamicPointFacade[] getReferences() {
        ModelNode2[] array = model.getChildArrayOfType("DynamicPoint");
        if (array == null) {
            return null;
        }
        int len = array.length;
        DynamicPointFacade[] result = new DynamicPointFacade[len];
        for (int i = 0; i < len; i++) {
            result[i] = (DynamicPointFacade)create(array[i]);
        }
        return result;
    }

    public DynamicPointFacade getFirstReference() {
        checkModifiable();
        return (DynamicPointFacade)create(model.getFirstChild("DynamicPoint"));
    }

    public DynamicPointFacade getReferenceByName(String name) {
        return (DynamicPointFacade)create(model.findChild("DynamicPoint", name));
    }

    /**
     * This group covers children of kind "Synchronizationbar", handled as
     * SynchronizationBarFacade.
     */
    public void addDependency(SynchronizationBarFacade dependency) {
        checkModifiable();
        model.addChild(((ModelElement48)dependency).getModel2());
    }

    public void removeDependency(SynchronizationBarFacade dependency) {
        checkModifiable();
        model.removeChild(((ModelElement48)dependency).getModel2());
    }

    public SynchronizationBarFacade getDependency(int index) {
        // The kind string is "Synchronizationbar" with a lower-case b. The count, iterator, array,
        // first and by-name methods of this group use the same spelling, so editing it in only one
        // place would split the group.
        return (SynchronizationBarFacade)create(model.getChild("Synchronizationbar", index));
    }

    public void removeDependencyAt(int index) {
        checkModifiable();
        removeDependency(getDependency(index));
    }

    public void setDependencies(SynchronizationBarFacade[] dependencies) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = dependencies == null ? 0 : dependencies.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)dependencies[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getDependencyCount() {
        return model.countChildren("Synchronizationbar");
    }

    public Iterator dependencyIterator() {
        return new ElementIterator(model.childIteratorOfType("Synchronizationbar"));
    }

    public SynchronizationBarFacade[] getDependencies() {
        ModelNode2[] array = model.getChildArrayOfType("Synchronizationbar");
        if (array == null) {
            return null;
        }
        int len = array.length;
        SynchronizationBarFacade[] result = new SynchronizationBarFacade[len];
        for (int i = 0; i < len; i++) {
            result[i] = (SynchronizationBarFacade)create(array[i]);
        }
        return result;
    }

    public SynchronizationBarFacade getFirstDependency() {
        checkModifiable();
        return (SynchronizationBarFacade)create(model.getFirstChild("Synchronizationbar"));
    }

    public SynchronizationBarFacade getDependencyByName(String name) {
        return (SynchronizationBarFacade)create(model.findChild("Synchronizationbar", name));
    }

    /**
     * This group covers children of kind "SubActivity", handled as SubActivityFacade.
     */
    public void addLink(SubActivityFacade link) {
        checkModifiable();
        model.addChild(((ModelElement48)link).getModel2());
    }

    public void removeLink(SubActivityFacade link) {
        checkModifiable();
        model.removeChild(((ModelElement48)link).getModel2());
    }

    public SubActivityFacade getLink(int index) {
        return (SubActivityFacade)create(model.getChild("SubActivity", index));
    }

    public void removeLinkAt(int index) {
        checkModifiable();
        removeLink(getLink(index));
    }

    public void setLinks(SubActivityFacade[] links) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = links == null ? 0 : links.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)links[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getLinkCount() {
        return model.countChildren("SubActivity");
    }

    public Iterator linkIterator() {
        return new ElementIterator(model.childIteratorOfType("SubActivity"));
    }

    public SubActivityFacade[] getLinks() {
        ModelNode2[] array = model.getChildArrayOfType("SubActivity");
        if (array == null) {
            return null;
        }
        int len = array.length;
        SubActivityFacade[] result = new SubActivityFacade[len];
        for (int i = 0; i < len; i++) {
            result[i] = (SubActivityFacade)create(array[i]);
        }
        return result;
    }

    public SubActivityFacade getFirstLink() {
        checkModifiable();
        return (SubActivityFacade)create(model.getFirstChild("SubActivity"));
    }

    public SubActivityFacade getLinkByName(String name) {
        return (SubActivityFacade)create(model.findChild("SubActivity", name));
    }

    /**
     * This group covers children of kind "DecisionPoint", handled as DecisionPointFacade.
     */
    public void addStereotype(DecisionPointFacade stereotype) {
        checkModifiable();
        model.addChild(((ModelElement48)stereotype).getModel2());
    }

    public void removeStereotype(DecisionPointFacade stereotype) {
        checkModifiable();
        model.removeChild(((ModelElement48)stereotype).getModel2());
    }

    public DecisionPointFacade getStereotype(int index) {
        return (DecisionPointFacade)create(model.getChild("DecisionPoint", index));
    }

    public void removeStereotypeAt(int index) {
        checkModifiable();
        removeStereotype(getStereotype(index));
    }

    public void setStereotypes(DecisionPointFacade[] stereotypes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = stereotypes == null ? 0 : stereotypes.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)stereotypes[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getStereotypeCount() {
        return model.countChildren("DecisionPoint");
    }

    public Iterator stereotypeIterator() {
        return new ElementIterator(model.childIteratorOfType("DecisionPoint"));
    }

    public DecisionPointFacade[] getStereotypes() {
        ModelNode2[] array = model.getChildArrayOfType("DecisionPoint");
        if (array == null) {
            return null;
        }
        int len = array.length;
        DecisionPointFacade[] result = new DecisionPointFacade[len];
        for (int i = 0; i < len; i++) {
            result[i] = (DecisionPointFacade)create(array[i]);
        }
        return result;
    }

    public DecisionPointFacade getFirstStereotype() {
        checkModifiable();
        return (DecisionPointFacade)create(model.getFirstChild("DecisionPoint"));
    }

    public DecisionPointFacade getStereotypeByName(String name) {
        return (DecisionPointFacade)create(model.findChild("DecisionPoint", name));
    }

    /**
     * This group covers children of kind "NOTE", written in upper case, handled as NoteFacade.
     */
    public void addTaggedValue(NoteFacade taggedValue) {
        checkModifiable();
        model.addChild(((ModelElement48)taggedValue).getModel2());
    }

    public void removeTaggedValue(NoteFacade taggedValue) {
        checkModifiable();
        model.removeChild(((ModelElement48)taggedValue).getModel2());
    }

    public NoteFacade getTaggedValue(int index) {
        // The upper-case "NOTE" here matches the count, iterator, array, first and by-name methods
        // of this group.
        return (NoteFacade)create(model.getChild("NOTE", index));
    }

    public void removeTaggedValueAt(int index) {
        checkModifiable();
        removeTaggedValue(getTaggedValue(index));
    }

    public void setTaggedValues(NoteFacade[] taggedValues) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int len = taggedValues == null ? 0 : taggedValues.length;
        for (int i = 0; i < len; i++) {
            list.addNode(((ModelElement48)taggedValues[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getTaggedValueCount() {
        return model.countChildren("NOTE");
    }

    public Iterator taggedValueIterator() {
        return new ElementIterator(model.childIteratorOfType("NOTE"));
    }

    public NoteFacade[] getTaggedValues() {
        ModelNode2[] array = model.getChildArrayOfType("NOTE");
        if (array == null) {
            return null;
        }
        int len = array.length;
        NoteFacade[] result = new NoteFacade[len];
        for (int i = 0; i < len; i++) {
            result[i] = (NoteFacade)create(array[i]);
        }
        return result;
    }

    public NoteFacade getFirstTaggedValue() {
        checkModifiable();
        return (NoteFacade)create(model.getFirstChild("NOTE"));
    }

    public NoteFacade getTaggedValueByName(String name) {
        return (NoteFacade)create(model.findChild("NOTE", name));
    }

    @Override
    public int getCommentCount2() {
        // Reads the from side of the node's relationships. getComments3 and getCommentIterator3
        // read the same from-side relationships, so the count matches the length of the array
        // whenever the array is not null.
        return model.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3() {
        // Relationships come back from the node as ChildItem and are wrapped as Attribute3. A null
        // array stays null.
        ChildItem[] array = model.getFromRelationships();
        if (array == null) {
            return null;
        }
        int len = array.length;
        Attribute3[] result = new Attribute3[len];
        for (int i = 0; i < len; i++) {
            result[i] = (Attribute3)create(array[i]);
        }
        return result;
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(model.iterateFromRelationships());
    }

    @Override
    public int getSubCount() {
        // The to-side counterpart of getCommentCount2. getSubItems and subItemIterator read the
        // same to-side relationships.
        return model.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getSubItems() {
        ChildItem[] array = model.getToRelationships();
        if (array == null) {
            return null;
        }
        int len = array.length;
        Attribute3[] result = new Attribute3[len];
        for (int i = 0; i < len; i++) {
            result[i] = (Attribute3)create(array[i]);
        }
        return result;
    }

    @Override
    public Iterator subItemIterator() {
        return new ElementIterator(model.iterateToRelationships());
    }

    @Override
    public int getNestedCount() {
        // Counts relationship ends on the from side rather than relationships themselves.
        // getNestedItems wraps these ends as Association2.
        return model.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getNestedItems() {
        // Ends arrive as ConnectorEnd and are wrapped in order. A null array gives null.
        ConnectorEnd[] array = model.getFromRelationshipEnds();
        if (array == null) {
            return null;
        }
        int len = array.length;
        Association2[] result = new Association2[len];
        for (int i = 0; i < len; i++) {
            result[i] = (Association2)create(array[i]);
        }
        return result;
    }

    @Override
    public Iterator nestedIterator() {
        return new ElementIterator(model.iterateFromRelationshipEnds());
    }

    @Override
    public int getExtraCount() {
        // The to-side counterpart of getNestedCount. getExtraItems and extraIterator read the same
        // to-side ends.
        return model.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getExtraItems() {
        ConnectorEnd[] array = model.getToRelationshipEnds();
        if (array == null) {
            return null;
        }
        int len = array.length;
        Association2[] result = new Association2[len];
        for (int i = 0; i < len; i++) {
            result[i] = (Association2)create(array[i]);
        }
        return result;
    }

    @Override
    public Iterator extraIterator() {
        return new ElementIterator(model.iterateToRelationshipEnds());
    }

    /**
     * The owner is unwrapped with getModel2 and narrowed to EventElement before
     * setDeferrableEvents stores it. A facade over any other node type throws ClassCastException.
     * Null clears the reference, and the cast gives that null the static type EventElement.
     */
    public void setStateMachine(TargetFacade owner) {
        checkModifiable();
        if (owner != null) {
            model.setDeferrableEvents((EventElement) ((ModelElement48) owner).getModel2());
        } else {
            model.setDeferrableEvents((EventElement)null);
        }
    }

    public TargetFacade getStateMachine() {
        // Reads back whatever setStateMachine stored and wraps it through create as a
        // TargetFacade.
        EventElement ref = model.getDeferrableEvents();
        return (TargetFacade)create(ref);
    }

    /**
     * setPosition, setSize and setBounds all take an OwnerRegionFacade narrowed to ActionElement.
     * They store it into three separate references: entry, exit and do-activity. Each getter reads
     * back only its own reference.
     */
    public void setPosition(OwnerRegionFacade entryPoint) {
        checkModifiable();
        if (entryPoint != null) {
            model.setEntry((ActionElement) ((ModelElement48) entryPoint).getModel2());
        } else {
            model.setEntry((ActionElement)null);
        }
    }

    public OwnerRegionFacade getPosition() {
        ActionElement ref = model.getEntry();
        return (OwnerRegionFacade)create(ref);
    }

    /**
     * Writes the exit reference. It does not touch the entry reference set by setPosition.
     */
    public void setSize(OwnerRegionFacade exitPoint) {
        checkModifiable();
        if (exitPoint != null) {
            model.setExit((ActionElement) ((ModelElement48) exitPoint).getModel2());
        } else {
            model.setExit((ActionElement)null);
        }
    }

    public OwnerRegionFacade getSize() {
        ActionElement ref = model.getExit();
        return (OwnerRegionFacade)create(ref);
    }

    /**
     * Writes the do-activity reference. Passing null clears only this one of the three references.
     */
    public void setBounds(OwnerRegionFacade activity) {
        checkModifiable();
        if (activity != null) {
            model.setDoActivity((ActionElement) ((ModelElement48) activity).getModel2());
        } else {
            model.setDoActivity((ActionElement)null);
        }
    }

    public OwnerRegionFacade getBounds() {
        ActionElement ref = model.getDoActivity();
        return (OwnerRegionFacade)create(ref);
    }

    /**
     * The node's view subscriptions choose the path. With a null or empty array, the name is added
     * straight to the node's stereotype list together with the node's stereotype owner. Otherwise
     * the change is packaged as a StereotypeTask and executed by the shared StereotypeService.
     */
    @Override
    public void addEffect(String name) {
        Subscription[] subscriptions = model.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList stereotypes = model.getStereotypes();
            // On this path getStereotypes must return a list, because a null list throws
            // NullPointerException here.
            stereotypes.addStereotype(name, model.getStereotypeOwner());
        } else {
            // Shown on a diagram: apply the change through the stereotype service
            StereotypeTask command = new StereotypeTask(this, name);
            // Only the first subscription's view is passed to the service, even when several views
            // show the node.
            DiagramElement2 element = (subscriptions[0].getView());
            // getModel2 returns the same node as model, so the change tracker is that node's
            // repository.
            ChangeTracker changeTracker = getModel2().getRepository();
            // The "stereotypes" property is fetched by name and cast to ProxyValueHolder. The
            // service receives this holder, not the StereotypeList used on the direct path.
            ProxyValueHolder stereotypes = (ProxyValueHolder)model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, element, stereotypes, changeTracker);
        }
    }

    @Override
    public void removeEffect(String name) {
        // Removal has only the direct path, with no view check. When the node has no stereotype
        // list, the call does nothing.
        StereotypeList stereotypes = model.getStereotypes();
        if (stereotypes != null) {
            stereotypes.removeStereotype(name);
        }
    }

    /**
     * Both checks run before either path, so a null or mismatched stereotype leaves the node
     * unchanged. A match is only accepted when the node's model type equals the stereotype's
     * caption, its base type, exactly.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor element) {
        if (element == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        // getModelType() is the receiver of equals; the stereotype's caption is its base type.
        if (!model.getModelType().equals(element.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        // From here the two paths mirror addEffect. The direct path adds the stereotype's node
        // with addStereotypeElement, and the task is built from the descriptor rather than from a
        // name.
        Subscription[] subscriptions = model.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList stereotypes = model.getStereotypes();
            // On this path the descriptor must also be a ModelElement48 so that its node can be
            // unwrapped. A ClassifierDescriptor of another class passes both checks above and then
            // throws ClassCastException here.
            stereotypes.addStereotypeElement(((ModelElement48)element).getModel2());
        } else {
            // Shown on a diagram: apply the change through the stereotype service
            StereotypeTask command = new StereotypeTask(this, element);
            // As in addEffect, only the first view is handed to the service, along with the node's
            // repository and stereotype holder.
            DiagramElement2 diagramElement = (subscriptions[0].getView());
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder stereotypes = (ProxyValueHolder)model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, diagramElement, stereotypes, changeTracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor element) {
        // Removes by the stereotype's node, not by name. With a list present, a null element
        // throws NullPointerException at getModel2; with no list, nothing happens.
        StereotypeList stereotypes = model.getStereotypes();
        if (stereotypes != null) {
            stereotypes.removeStereotypeElement(((ModelElement48)element).getModel2());
        }
    }

    @Override
    public boolean hasEffect(String name) {
        // A missing stereotype list is treated as having no stereotypes, so the result is false
        // rather than an exception.
        StereotypeList stereotypes = model.getStereotypes();
        if (stereotypes != null) {
            return stereotypes.hasStereotype(name);
        } else {
            return false;
        }
    }

    @Override
    public int getEffectCount() {
        // Returns 0 for a missing list, which agrees with hasEffect returning false in the same
        // case.
        StereotypeList stereotypes = model.getStereotypes();
        if (stereotypes != null) {
            return stereotypes.countStereotypes();
        } else {
            return 0;
        }
    }

    /**
     * There are three outcomes. No list gives null; a list whose array is null gives an empty
     * array; otherwise the result has one name per stereotype node, in array order. Nodes named A
     * and B give {"A", "B"}.
     */
    public String[] getPropertyNames() {
        StereotypeList stereotypes = model.getStereotypes();
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.getStereotypeArray();
            int len, i;
            len = nodes == null ? 0 : nodes.length;
            String[] result = new String[len];
            for (i = 0; i < len; i++) {
                result[i] = nodes[i].getName();
            }
            return result;
        } else {
            return null;
        }
    }

    public Iterator propertyIterator() {
        // Returns the shared EmptyIterator.INSTANCE rather than null when there is no list, so
        // callers can loop over the result without checking it first.
        StereotypeList stereotypes = model.getStereotypes();
        if (stereotypes != null) {
            return new StereotypeIterator(stereotypes.iterateStereotypes());
        } else {
            return EmptyIterator.INSTANCE;
        }
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Walks the same stereotype nodes as propertyIterator, but through ElementIterator, the
        // wrapper used by the child iterators, rather than StereotypeIterator. It calls
        // getStereotypes with no null check, so a stereotype list has to exist.
        return new ElementIterator(model.getStereotypes().iterateStereotypes());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Each stereotype node is wrapped as a ClassifierDescriptor, the type addRelatedElement
        // accepts. A null array gives null; a missing list throws NullPointerException.
        ModelNode2[] array = model.getStereotypes().getStereotypeArray();
        if (array == null) {
            return null;
        }
        int len = array.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[len];
        for (int i = 0; i < len; i++) {
            result[i] = (ClassifierDescriptor)create(array[i]);
        }
        return result;
    }

    public void setAuthor(String name) {
        // Same two paths as addEffect: with no view subscriptions the name is added to the
        // stereotype list directly, and otherwise it goes through StereotypeService using the
        // first view only.
        Subscription[] subscriptions = model.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList stereotypes = model.getStereotypes();
            stereotypes.addStereotype(name, model.getStereotypeOwner());
        } else {
            // Shown on a diagram: apply the change through the stereotype service
            StereotypeTask command = new StereotypeTask(this, name);
            DiagramElement2 element = (subscriptions[0].getView());
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder stereotypes = (ProxyValueHolder)model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, element, stereotypes, changeTracker);
        }
    }

    public void setVersion(String name) {
        // Removes the stereotype with this name, and does nothing when the node has no stereotype
        // list, exactly as removeEffect does.
        StereotypeList stereotypes = model.getStereotypes();
        if (stereotypes != null) {
            stereotypes.removeStereotype(name);
        }
    }

    public boolean hasFlag(String name) {
        // Answers from the same stereotype list as hasEffect, returning false when there is no
        // list.
        StereotypeList stereotypes = model.getStereotypes();
        if (stereotypes != null) {
            return stereotypes.hasStereotype(name);
        } else {
            return false;
        }
    }

    public int getFlagCount() {
        // Returns the same number as getEffectCount, including 0 when there is no list.
        StereotypeList stereotypes = model.getStereotypes();
        if (stereotypes != null) {
            return stereotypes.countStereotypes();
        } else {
            return 0;
        }
    }

    public String[] getFlagNames() {
        // Follows the same three cases as getPropertyNames: null for no list, an empty array for a
        // null node array, and otherwise names in order.
        StereotypeList stereotypes = model.getStereotypes();
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.getStereotypeArray();
            int len, i;
            len = nodes == null ? 0 : nodes.length;
            String[] result = new String[len];
            for (i = 0; i < len; i++) {
                result[i] = nodes[i].getName();
            }
            return result;
        } else {
            return null;
        }
    }

    public Iterator flagIterator() {
        // Falls back to EmptyIterator.INSTANCE like propertyIterator, so an absent list gives an
        // empty iteration rather than null.
        StereotypeList stereotypes = model.getStereotypes();
        if (stereotypes != null) {
            return new StereotypeIterator(stereotypes.iterateStereotypes());
        } else {
            return EmptyIterator.INSTANCE;
        }
    }

    public Iterator getFlagsIterator() {
        // Like getRelatedElementIterator, this assumes the stereotype list exists.
        return new ElementIterator(model.getStereotypes().iterateStereotypes());
    }

    public ClassifierDescriptor[] getFlags() {
        // Wraps stereotype nodes as ClassifierDescriptor in order. A null array gives null.
        ModelNode2[] array = model.getStereotypes().getStereotypeArray();
        if (array == null) {
            return null;
        }
        int len = array.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[len];
        for (int i = 0; i < len; i++) {
            result[i] = (ClassifierDescriptor)create(array[i]);
        }
        return result;
    }

    @Override
    public void setDiagram(Namespace2 namespace) {
        // The namespace is unwrapped through the element field of OwnerWrapper rather than through
        // getModel2, so the argument must be an OwnerWrapper or a ClassCastException follows. The
        // value is stored with setTaggedValues, and null clears it.
        checkModifiable();
        if (namespace != null) {
            model.setTaggedValues(((OwnerWrapper)namespace).element);
        } else {
            model.setTaggedValues((TaggedValueList)null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // Reads the TaggedValueList stored by setDiagram and wraps it as a Namespace2 through
        // create.
        TaggedValueList ref = model.getTaggedValues();
        return (Namespace2)create(ref);
    }

    /**
     * Stores count as the node's quality score exactly as given. No range is checked here, so 0 or
     * a negative number is passed through unchanged.
     */
    public void setIteration(int count) {
        checkModifiable();
        model.setQualityScore(count);
    }

    @Override
    public int getQualityScore() {
        return model.getQualityScore();
    }

    /**
     * Stores stage as the node's quality reason, read back by getQualityReason.
     */
    public void setPhase(String stage) {
        checkModifiable();
        model.setQualityReason(stage);
    }

    @Override
    public String getQualityReason() {
        return model.getQualityReason();
    }

    /**
     * Calls add on the CommentList that the node returns. Unlike the child-kind groups, this group
     * and the alias, rule and flow groups below make no checkModifiable call. A null list from the
     * node would throw NullPointerException.
     */
    public void addHistory(Comment history) {
        CommentList comments = model.getComments();
        comments.add(((ModelElement48)history).getModel2());
    }

    public void removeHistory(Comment history) {
        CommentList comments = model.getComments();
        comments.remove(((ModelElement48)history).getModel2());
    }

    /**
     * The index is passed straight to the comment list's get, so which indices are accepted is
     * decided by that list.
     */
    public Comment getHistory(int index) {
        CommentList comments = model.getComments();
        return (Comment)create(comments.get(index));
    }

    /**
     * Resolves the index with getHistory and then removes that comment through removeHistory, so
     * both steps use the same list.
     */
    public void removeHistoryAt(int index) {
        removeHistory(getHistory(index));
    }

    public int getHistoryCount() {
        CommentList comments = model.getComments();
        return comments.size();
    }

    public Iterator historyIterator() {
        CommentList comments = model.getComments();
        return new ElementIterator(comments.iterator());
    }

    public Comment[] getHistories() {
        CommentList comments = model.getComments();
        // A null element array gives null; otherwise the result has one Comment per element, in
        // order.
        ModelNode2[] array = comments.getElements();
        if (array == null) {
            return null;
        }
        int len = array.length;
        Comment[] result = new Comment[len];
        for (int i = 0; i < len; i++) {
            result[i] = (Comment)create(array[i]);
        }
        return result;
    }

    @Override
    public void setDocumentation(String body) {
        // setDocumentation and getDocumentation use the node's plain form of the documentation.
        checkModifiable();
        model.setDocumentationPlain(body);
    }

    @Override
    public String getDocumentation() {
        return model.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(String documentation2) {
        checkModifiable();
        // This method writes through the node's setDocumentation rather than the plain setter, and
        // the text is read back as HTML by getTransitFrom and formatId.
        model.setDocumentation(documentation2);
    }

    @Override
    public String getTransitFrom() {
        return model.getDocumentationHtml();
    }

    @Override
    public String formatId(boolean multiline) {
        // Forwards multiline to the node's HTML documentation getter and returns its result
        // unchanged.
        return model.getDocumentationHtml(multiline);
    }

    public void addAlias(Constraint2 alias) {
        // Works on the ElementList3 that the node's getVoices returns. Get, remove, count, iterate
        // and array in this group all fetch that same list again on each call.
        ElementList3 voices = model.getVoices();
        voices.add(((ModelElement48)alias).getModel2());
    }

    public void removeAlias(Constraint2 alias) {
        ElementList3 voices = model.getVoices();
        voices.remove(((ModelElement48)alias).getModel2());
    }

    /**
     * The index goes straight to the list's get, so its range is whatever that list allows.
     */
    public Constraint2 getAlias(int index) {
        ElementList3 voices = model.getVoices();
        return (Constraint2)create(voices.get(index));
    }

    public void removeAliasAt(int index) {
        removeAlias(getAlias(index));
    }

    public int getAliasCount() {
        ElementList3 voices = model.getVoices();
        return voices.size();
    }

    public Iterator aliasIterator() {
        ElementList3 voices = model.getVoices();
        return new ElementIterator(voices.iterator());
    }

    public Constraint2[] getAliases() {
        ElementList3 voices = model.getVoices();
        // A null element array gives null; otherwise the result has one Constraint2 per element,
        // in order.
        ModelNode2[] array = voices.getElements();
        if (array == null) {
            return null;
        }
        int len = array.length;
        Constraint2[] result = new Constraint2[len];
        for (int i = 0; i < len; i++) {
            result[i] = (Constraint2)create(array[i]);
        }
        return result;
    }

    public void addRule(Dependency rule) {
        // Works on the ElementList3 that getReferences returns. This group is separate from the
        // "DynamicPoint" child group, even though some method names there also say reference.
        ElementList3 references = model.getReferences();
        references.add(((ModelElement48)rule).getModel2());
    }

    public void removeRule(Dependency rule) {
        ElementList3 references = model.getReferences();
        references.remove(((ModelElement48)rule).getModel2());
    }

    public Dependency getRule(int index) {
        ElementList3 references = model.getReferences();
        return (Dependency)create(references.get(index));
    }

    /**
     * Resolves the index with getRule and then removes that node from the references list.
     */
    public void removeRuleAt(int index) {
        removeRule(getRule(index));
    }

    public int getRuleCount() {
        ElementList3 references = model.getReferences();
        return references.size();
    }

    public Iterator ruleIterator() {
        ElementList3 references = model.getReferences();
        return new ElementIterator(references.iterator());
    }

    public Dependency[] getRules() {
        ElementList3 references = model.getReferences();
        ModelNode2[] array = references.getElements();
        if (array == null) {
            return null;
        }
        int len = array.length;
        Dependency[] result = new Dependency[len];
        for (int i = 0; i < len; i++) {
            result[i] = (Dependency)create(array[i]);
        }
        return result;
    }

    public void setLabel(String operation) {
        checkModifiable();
        // The label is stored with the node's setTransitFrom. This is a different value from the
        // HTML documentation that this class's own getTransitFrom returns.
        model.setTransitFrom(operation);
    }

    public String getLabel() {
        return model.getTransitFrom();
    }

    public void setTitle(String condition) {
        checkModifiable();
        // The title is stored with setTransitTo and read back with getTransitTo.
        model.setTransitTo(condition);
    }

    public String getTitle() {
        return model.getTransitTo();
    }

    /**
     * The setters from here to setOrigin share one pattern. Each casts its argument to one
     * specific wrapper class and stores that wrapper's element field in one Pm reference of the
     * node; null clears the reference. Here it is ModelElementWrapper6 stored as PmStatus.
     */
    public void setFrame(Classifier3 transition) {
        checkModifiable();
        if (transition != null) {
            model.setPmStatus(((ModelElementWrapper6)transition).element);
        } else {
            model.setPmStatus((PmStatus)null);
        }
    }

    /**
     * Reads back PmStatus and wraps it as a Classifier3 through create.
     */
    public Classifier3 getFrame() {
        PmStatus ref = model.getPmStatus();
        return (Classifier3)create(ref);
    }

    /**
     * The argument must be a TriggerImpl; its element is stored as PmDifficulty.
     */
    public void setLayout(Classifier2 visitAction) {
        checkModifiable();
        if (visitAction != null) {
            model.setPmDifficulty(((TriggerImpl)visitAction).element);
        } else {
            model.setPmDifficulty((PmDifficulty)null);
        }
    }

    public Classifier2 getLayout() {
        PmDifficulty ref = model.getPmDifficulty();
        return (Classifier2)create(ref);
    }

    /**
     * The argument must be an AssociationImpl; its element is stored as PmPriority.
     */
    public void setStyle(ModelElementHolder initialState) {
        checkModifiable();
        if (initialState != null) {
            model.setPmPriority(((AssociationImpl)initialState).element);
        } else {
            model.setPmPriority((PmPriority)null);
        }
    }

    public ModelElementHolder getStyle() {
        PmPriority ref = model.getPmPriority();
        return (ModelElementHolder)create(ref);
    }

    /**
     * The argument must be a BehaviorAdapter; its element is stored as PmVersion.
     */
    public void setTheme(Behavior2 finalState) {
        checkModifiable();
        if (finalState != null) {
            model.setPmVersion(((BehaviorAdapter)finalState).element);
        } else {
            model.setPmVersion((PmVersion)null);
        }
    }

    public Behavior2 getTheme() {
        PmVersion ref = model.getPmVersion();
        return (Behavior2)create(ref);
    }

    /**
     * The argument must be an ElementWrapper; its element is stored as PmIteration.
     */
    public void setScope(Association4 signal) {
        checkModifiable();
        if (signal != null) {
            model.setPmIteration(((ElementWrapper)signal).element);
        } else {
            model.setPmIteration((PmIteration)null);
        }
    }

    public Association4 getScope() {
        PmIteration ref = model.getPmIteration();
        return (Association4)create(ref);
    }

    /**
     * The argument must be an AssociationWrapper; its element is stored as PmPhase.
     */
    public void setContext(Operation2 method) {
        checkModifiable();
        if (method != null) {
            model.setPmPhase(((AssociationWrapper)method).element);
        } else {
            model.setPmPhase((PmPhase)null);
        }
    }

    public Operation2 getContext() {
        PmPhase ref = model.getPmPhase();
        return (Operation2)create(ref);
    }

    /**
     * The argument must be an AssociationElementProxy; its element is stored as PmDiscipline.
     */
    public void setOrigin(AssociationElement link) {
        checkModifiable();
        if (link != null) {
            model.setPmDiscipline(((AssociationElementProxy)link).element);
        } else {
            model.setPmDiscipline((PmDiscipline)null);
        }
    }

    public AssociationElement getOrigin() {
        PmDiscipline ref = model.getPmDiscipline();
        return (AssociationElement)create(ref);
    }

    /**
     * The setters from here to setPriority each store their argument unchanged into one plain node
     * field. This one writes the PM author field.
     */
    public void setUrl(String workProduct) {
        checkModifiable();
        model.setPmAuthor(workProduct);
    }

    public String getUrl() {
        return model.getPmAuthor();
    }

    /**
     * Stores the string into the PM create date-time field as given, with no parsing or format
     * check here.
     */
    public void setPath(String discipline) {
        checkModifiable();
        model.setPmCreateDateTime(discipline);
    }

    public String getPath() {
        return model.getPmCreateDateTime();
    }

    /**
     * Stores the string into the PM last-modified field as given.
     */
    public void setSource(String iteration) {
        checkModifiable();
        model.setPmLastModified(iteration);
    }

    public String getSource() {
        return model.getPmLastModified();
    }

    /**
     * Stores the string into the node's user ID field.
     */
    public void setTarget(String phase) {
        checkModifiable();
        model.setUserID(phase);
    }

    public String getTarget() {
        return model.getUserID();
    }

    /**
     * Stores priority into the last numeric value of the user ID, with no range check in this
     * method.
     */
    public void setPriority(int priority) {
        checkModifiable();
        model.setUserIDLastNumericValue(priority);
    }

    public int getPriority() {
        return model.getUserIDLastNumericValue();
    }

    /**
     * Works on the ElementList3 that getInternalTransitions returns, and adds the flow's node to
     * it.
     */
    public void addFlow(FlowFacade flow) {
        ElementList3 transitions = model.getInternalTransitions();
        transitions.add(((ModelElement48)flow).getModel2());
    }

    public void removeFlow(FlowFacade flow) {
        ElementList3 transitions = model.getInternalTransitions();
        transitions.remove(((ModelElement48)flow).getModel2());
    }

    /**
     * The index goes straight to the internal-transitions list's get, so its range is set by that
     * list.
     */
    public FlowFacade getFlow(int index) {
        ElementList3 transitions = model.getInternalTransitions();
        return (FlowFacade)create(transitions.get(index));
    }

    /**
     * Resolves the index with getFlow and then removes that node through removeFlow.
     */
    public void removeFlowAt(int index) {
        removeFlow(getFlow(index));
    }

    public int getFlowCount() {
        ElementList3 transitions = model.getInternalTransitions();
        return transitions.size();
    }

    public Iterator flowIterator() {
        ElementList3 transitions = model.getInternalTransitions();
        return new ElementIterator(transitions.iterator());
    }

    public FlowFacade[] getFlows() {
        ElementList3 transitions = model.getInternalTransitions();
        // A null element array gives null; otherwise the result has one FlowFacade per element, in
        // order.
        ModelNode2[] array = transitions.getElements();
        if (array == null) {
            return null;
        }
        int len = array.length;
        FlowFacade[] result = new FlowFacade[len];
        for (int i = 0; i < len; i++) {
            result[i] = (FlowFacade)create(array[i]);
        }
        return result;
    }
}
