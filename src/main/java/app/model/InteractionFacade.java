/*
 * Wraps a model node and exposes its parts as typed facades. Each child group is read under its
 * own type key string: lifelines, swim lanes, frames, occurrences, actors, combined fragments,
 * gates and notes. Every group has add, remove, indexed get, bulk add, count, iterator, array,
 * create-new and find-by-name methods. Facades passed in are unwrapped to nodes with getModel2,
 * and nodes coming out are rewrapped with the inherited create. Stereotype, comment, constraint
 * and dependency data live in separate model lists. Most setters and child edits call
 * checkModifiable before they touch the node.
 */
package app.model;

import java.util.Iterator;

/**
 * Holds no state apart from the wrapped node. Two facades over the same node therefore see the
 * same children, lists and properties.
 */
public class InteractionFacade
        extends ModelElement48
        implements DiagramObject {
    /**
     * The node that every method reads and writes. It is set once in the constructor and never
     * replaced.
     */
    protected final UmlElement4 model;


    /**
     * The cast throws ClassCastException unless the node is a UmlElement4. A null node passes the
     * cast and only fails when a method first dereferences model.
     */
    public InteractionFacade(ModelNode2 node) {
        this.model = (UmlElement4) node;
    }

    /**
     * Returns the wrapped node itself. The add and remove methods in this class unwrap their
     * arguments through this same method after casting them to ModelElement48.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.model;
    }

    /**
     * The argument must be a ModelElement48, or the cast throws ClassCastException. A null
     * argument throws NullPointerException at getModel2. The same holds for every single add and
     * remove method of the child groups below.
     */
    public void addLifeLine(InteractionLifeLine lifeline) {
        // Called ahead of addChild, so the guard runs before any change to the node.
        this.checkModifiable();
        // addChild receives no type key. The "InteractionLifeLine" string appears only in the
        // readers below.
        this.model.addChild(((ModelElement48) lifeline).getModel2());
    }

    public void removeLifeLine(InteractionLifeLine lifeline) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48) lifeline).getModel2());
    }

    /**
     * Passes the index to getChild together with the lifeline key and rewraps the node it returns
     * with create. Range handling is left to getChild.
     */
    public InteractionLifeLine getLifeLine(int index) {
        return (InteractionLifeLine) this.create(this.model.getChild("InteractionLifeLine", index));
    }

    /**
     * Turns the index into a facade first, then removes through removeLifeLine. Removal therefore
     * goes by node rather than by position, and checkModifiable runs twice.
     */
    public void removeLifeLineAt(int index) {
        this.checkModifiable();
        this.removeLifeLine(this.getLifeLine(index));
    }

    /**
     * Builds the whole ElementList3 first and then hands it over in one addChildren call. A null
     * entry throws NullPointerException while the list is being built, before addChildren is
     * reached.
     */
    public void addLifeLines(InteractionLifeLine[] lifelines) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array counts as length 0, so addChildren still runs, with an empty list. For an
        // array of 3 lifelines the loop covers indexes 0 to 2 and the list holds 3 nodes.
        int length = lifelines == null ? 0 : lifelines.length;

        for (int index = 0; index < length; ++index) {
            list.add(((ModelElement48) lifelines[index]).getModel2());
        }

        this.model.addChildren(list);
    }

    /**
     * Reads the count from the model under the same key as the other lifeline readers. Nothing is
     * cached in this class.
     */
    public int lifeLineCount() {
        return this.model.getChildCount("InteractionLifeLine");
    }

    /**
     * ElementIterator wraps the model's own child iterator for the key. No nodes are copied into a
     * new collection here.
     */
    public Iterator lifeLineIterator() {
        return new ElementIterator(this.model.childIterator("InteractionLifeLine"));
    }

    /**
     * Returns null, not an empty array, when getChildren gives null. Otherwise it returns one
     * facade per node, in the order the model returns them.
     */
    public InteractionLifeLine[] getLifeLines() {
        ModelNode2[] nodes = this.model.getChildren("InteractionLifeLine");
        if (nodes == null)
            return null;
        int length = nodes.length;
        InteractionLifeLine[] lifelines = new InteractionLifeLine[length];

        for (int index = 0; index < length; ++index) {
            lifelines[index] = (InteractionLifeLine) this.create(nodes[index]);
        }

        return lifelines;
    }

    /**
     * The node comes from the model's createChild under the lifeline key and is returned already
     * wrapped. checkModifiable runs before the node is created.
     */
    public InteractionLifeLine getNewLifeLine() {
        this.checkModifiable();
        return (InteractionLifeLine) this.create(this.model.createChild("InteractionLifeLine"));
    }

    /**
     * Matching by name is left to the model's findChild within the lifeline key. Whatever
     * findChild returns is passed to create unchanged.
     */
    public InteractionLifeLine getLifeLineNamed(String name) {
        return (InteractionLifeLine) this.create(this.model.findChild("InteractionLifeLine", name));
    }

    /**
     * Swim lanes follow the lifeline pattern under the "SwimLane" key. The parameter type is
     * StereotypedElement, but the unwrap cast to ModelElement48 still applies.
     */
    public void addSwimLane(StereotypedElement lane) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48) lane).getModel2());
    }

    public void removeSwimLane(StereotypedElement lane) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48) lane).getModel2());
    }

    /**
     * Indexes only through getChild with the "SwimLane" key.
     */
    public StereotypedElement getSwimLane(int index) {
        return (StereotypedElement) this.create(this.model.getChild("SwimLane", index));
    }

    /**
     * Resolves the index, then removes by node through removeSwimLane.
     */
    public void removeSwimLaneAt(int index) {
        this.checkModifiable();
        this.removeSwimLane(this.getSwimLane(index));
    }

    /**
     * Same bulk pattern as addLifeLines: a null array adds an empty list, and all nodes go to the
     * model in one addChildren call.
     */
    public void addSwimLanes(StereotypedElement[] lanes) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int length = lanes == null ? 0 : lanes.length;

        for (int index = 0; index < length; ++index) {
            list.add(((ModelElement48) lanes[index]).getModel2());
        }

        this.model.addChildren(list);
    }

    public int swimLaneCount() {
        return this.model.getChildCount("SwimLane");
    }

    public Iterator swimLaneIterator() {
        return new ElementIterator(this.model.childIterator("SwimLane"));
    }

    /**
     * Null when the model has no array; otherwise one StereotypedElement facade per swim-lane
     * node.
     */
    public StereotypedElement[] getSwimLanes() {
        ModelNode2[] nodes = this.model.getChildren("SwimLane");
        if (nodes == null)
            return null;
        int length = nodes.length;
        StereotypedElement[] lanes = new StereotypedElement[length];

        for (int index = 0; index < length; ++index) {
            lanes[index] = (StereotypedElement) this.create(nodes[index]);
        }

        return lanes;
    }

    /**
     * Creates the node with createChild under "SwimLane" and returns its facade.
     */
    public StereotypedElement getNewSwimLane() {
        this.checkModifiable();
        return (StereotypedElement) this.create(this.model.createChild("SwimLane"));
    }

    public StereotypedElement getSwimLaneNamed(String name) {
        return (StereotypedElement) this.create(this.model.findChild("SwimLane", name));
    }

    /**
     * Frames use the "Frame" key. Their parameter type is DiagramObject, the same interface this
     * class implements, but arguments are still cast to ModelElement48.
     */
    public void addFrame(DiagramObject frame) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48) frame).getModel2());
    }

    public void removeFrame(DiagramObject frame) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48) frame).getModel2());
    }

    /**
     * Indexed read under the "Frame" key, rewrapped by create.
     */
    public DiagramObject getFrame(int index) {
        return (DiagramObject) this.create(this.model.getChild("Frame", index));
    }

    /**
     * Index to facade, then removal by node.
     */
    public void removeFrameAt(int index) {
        this.checkModifiable();
        this.removeFrame(this.getFrame(index));
    }

    /**
     * Bulk add under the same null-array and single addChildren rules.
     */
    public void addFrames(DiagramObject[] frames) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int length = frames == null ? 0 : frames.length;

        for (int index = 0; index < length; ++index) {
            list.add(((ModelElement48) frames[index]).getModel2());
        }

        this.model.addChildren(list);
    }

    public int frameCount() {
        return this.model.getChildCount("Frame");
    }

    public Iterator frameIterator() {
        return new ElementIterator(this.model.childIterator("Frame"));
    }

    /**
     * Returns null when the model has no frame array, otherwise one facade per node.
     */
    public DiagramObject[] getFrames() {
        ModelNode2[] nodes = this.model.getChildren("Frame");
        if (nodes == null)
            return null;
        int length = nodes.length;
        DiagramObject[] frames = new DiagramObject[length];

        for (int index = 0; index < length; ++index) {
            frames[index] = (DiagramObject) this.create(nodes[index]);
        }

        return frames;
    }

    /**
     * Creates a frame node through createChild and wraps it.
     */
    public DiagramObject getNewFrame() {
        this.checkModifiable();
        return (DiagramObject) this.create(this.model.createChild("Frame"));
    }

    public DiagramObject getFrameNamed(String name) {
        return (DiagramObject) this.create(this.model.findChild("Frame", name));
    }

    /**
     * Occurrences are stored under "InteractionOccurrence", not "Occurrence". Any new reader must
     * use this exact key to see them.
     */
    public void addOccurrence(Occurrence occ) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48) occ).getModel2());
    }

    public void removeOccurrence(Occurrence occ) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48) occ).getModel2());
    }

    /**
     * Indexed read under the "InteractionOccurrence" key.
     */
    public Occurrence getOccurrence(int index) {
        return (Occurrence) this.create(this.model.getChild("InteractionOccurrence", index));
    }

    /**
     * Index to facade, then removal by node.
     */
    public void removeOccurrenceAt(int index) {
        this.checkModifiable();
        this.removeOccurrence(this.getOccurrence(index));
    }

    /**
     * Bulk add with an empty list for a null array.
     */
    public void addOccurrences(Occurrence[] occurrences) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int length = occurrences == null ? 0 : occurrences.length;

        for (int index = 0; index < length; ++index) {
            list.add(((ModelElement48) occurrences[index]).getModel2());
        }

        this.model.addChildren(list);
    }

    /**
     * Counts under "InteractionOccurrence".
     */
    public int occurrenceCount() {
        return this.model.getChildCount("InteractionOccurrence");
    }

    public Iterator occurrenceIterator() {
        return new ElementIterator(this.model.childIterator("InteractionOccurrence"));
    }

    /**
     * Null when the model has no array, otherwise one Occurrence facade per node.
     */
    public Occurrence[] getOccurrences() {
        ModelNode2[] nodes = this.model.getChildren("InteractionOccurrence");
        if (nodes == null)
            return null;
        int length = nodes.length;
        Occurrence[] occurrences = new Occurrence[length];

        for (int index = 0; index < length; ++index) {
            occurrences[index] = (Occurrence) this.create(nodes[index]);
        }

        return occurrences;
    }

    /**
     * Creates the node under "InteractionOccurrence".
     */
    public Occurrence getNewOccurrence() {
        this.checkModifiable();
        return (Occurrence) this.create(this.model.createChild("InteractionOccurrence"));
    }

    public Occurrence getOccurrenceNamed(String name) {
        return (Occurrence) this.create(this.model.findChild("InteractionOccurrence", name));
    }

    /**
     * Actors are read under the "InteractionActor" key.
     */
    public void addActor(Actor actor) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48) actor).getModel2());
    }

    public void removeActor(Actor actor) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48) actor).getModel2());
    }

    /**
     * Indexed read under "InteractionActor".
     */
    public Actor getActor(int index) {
        return (Actor) this.create(this.model.getChild("InteractionActor", index));
    }

    /**
     * Index to facade, then removal by node.
     */
    public void removeActorAt(int index) {
        this.checkModifiable();
        this.removeActor(this.getActor(index));
    }

    /**
     * Bulk add, with the same null and single-call rules as the other groups.
     */
    public void addActors(Actor[] actors) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int length = actors == null ? 0 : actors.length;

        for (int index = 0; index < length; ++index) {
            list.add(((ModelElement48) actors[index]).getModel2());
        }

        this.model.addChildren(list);
    }

    /**
     * Counts under "InteractionActor".
     */
    public int actorCount() {
        return this.model.getChildCount("InteractionActor");
    }

    public Iterator actorIterator() {
        return new ElementIterator(this.model.childIterator("InteractionActor"));
    }

    /**
     * Null when the model has no array, otherwise one Actor facade per node.
     */
    public Actor[] getActors() {
        ModelNode2[] nodes = this.model.getChildren("InteractionActor");
        if (nodes == null)
            return null;
        int length = nodes.length;
        Actor[] actors = new Actor[length];

        for (int index = 0; index < length; ++index) {
            actors[index] = (Actor) this.create(nodes[index]);
        }

        return actors;
    }

    /**
     * Creates the node under "InteractionActor".
     */
    public Actor getNewActor() {
        this.checkModifiable();
        return (Actor) this.create(this.model.createChild("InteractionActor"));
    }

    public Actor getActorNamed(String name) {
        return (Actor) this.create(this.model.findChild("InteractionActor", name));
    }

    /**
     * Combined fragments are read under the "CombinedFragment" key.
     */
    public void addCombinedFragment(CombinedFragment fragment) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48) fragment).getModel2());
    }

    public void removeCombinedFragment(CombinedFragment fragment) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48) fragment).getModel2());
    }

    /**
     * Indexed read under "CombinedFragment".
     */
    public CombinedFragment getCombinedFragment(int index) {
        return (CombinedFragment) this.create(this.model.getChild("CombinedFragment", index));
    }

    /**
     * Index to facade, then removal by node.
     */
    public void removeCombinedFragmentAt(int index) {
        this.checkModifiable();
        this.removeCombinedFragment(this.getCombinedFragment(index));
    }

    /**
     * Bulk add, with the same null and single-call rules.
     */
    public void addCombinedFragments(CombinedFragment[] fragments) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int length = fragments == null ? 0 : fragments.length;

        for (int index = 0; index < length; ++index) {
            list.add(((ModelElement48) fragments[index]).getModel2());
        }

        this.model.addChildren(list);
    }

    public int combinedFragmentCount() {
        return this.model.getChildCount("CombinedFragment");
    }

    public Iterator combinedFragmentIterator() {
        return new ElementIterator(this.model.childIterator("CombinedFragment"));
    }

    /**
     * Null when the model has no array, otherwise one CombinedFragment facade per node.
     */
    public CombinedFragment[] getCombinedFragments() {
        ModelNode2[] nodes = this.model.getChildren("CombinedFragment");
        if (nodes == null)
            return null;
        int length = nodes.length;
        CombinedFragment[] fragments = new CombinedFragment[length];

        for (int index = 0; index < length; ++index) {
            fragments[index] = (CombinedFragment) this.create(nodes[index]);
        }

        return fragments;
    }

    /**
     * Creates the node under "CombinedFragment".
     */
    public CombinedFragment getNewCombinedFragment() {
        this.checkModifiable();
        return (CombinedFragment) this.create(this.model.createChild("CombinedFragment"));
    }

    public CombinedFragment getCombinedFragmentNamed(String name) {
        return (CombinedFragment) this.create(this.model.findChild("CombinedFragment", name));
    }

    /**
     * Gates are the only group recorded in two places: the node's children and the model's gate
     * list. Here the child is added first, then the same node is added to the gate list.
     */
    public void addGate(Gate gate) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48) gate).getModel2());
        // Appends to the gate list so that it follows the children. removeGate undoes both steps
        // in the same order.
        this.model.getGateList().add(((ModelElement48) gate).getModel2());
    }

    /**
     * Removes the node from the children and then from the gate list, mirroring addGate.
     */
    public void removeGate(Gate gate) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48) gate).getModel2());
        this.model.getGateList().remove(((ModelElement48) gate).getModel2());
    }

    /**
     * The index addresses the "Gate" children, not positions in the gate list.
     */
    public Gate getGate(int index) {
        return (Gate) this.create(this.model.getChild("Gate", index));
    }

    /**
     * Index to facade, then removeGate, so the node leaves both the children and the gate list.
     */
    public void removeGateAt(int index) {
        this.checkModifiable();
        this.removeGate(this.getGate(index));
    }

    /**
     * All gates become children in one addChildren call, and only afterwards is each one appended
     * to the gate list in array order. For 2 gates, addChildren receives 2 nodes and then the gate
     * list gets 2 separate adds.
     */
    public void addGates(Gate[] gates) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int length = gates == null ? 0 : gates.length;

        for (int index = 0; index < length; ++index) {
            list.add(((ModelElement48) gates[index]).getModel2());
        }

        this.model.addChildren(list);

        // Reuses length, so a null array also skips this second loop.
        for (int index = 0; index < length; ++index) {
            this.model.getGateList().add(((ModelElement48) gates[index]).getModel2());
        }
    }

    /**
     * Counts "Gate" children; the gate list is not consulted.
     */
    public int gateCount() {
        return this.model.getChildCount("Gate");
    }

    public Iterator gateIterator() {
        return new ElementIterator(this.model.childIterator("Gate"));
    }

    /**
     * Built from the "Gate" children; null when the model has no array.
     */
    public Gate[] getGates() {
        ModelNode2[] nodes = this.model.getChildren("Gate");
        if (nodes == null)
            return null;
        int length = nodes.length;
        Gate[] gates = new Gate[length];

        for (int index = 0; index < length; ++index) {
            gates[index] = (Gate) this.create(nodes[index]);
        }

        return gates;
    }

    /**
     * Goes through createChild alone. Unlike addGate, it does not append the new node to the gate
     * list.
     */
    public Gate getNewGate() {
        this.checkModifiable();
        return (Gate) this.create(this.model.createChild("Gate"));
    }

    /**
     * The parameter holds the name to match, not a gate object.
     */
    public Gate getGateNamed(String gate) {
        return (Gate) this.create(this.model.findChild("Gate", gate));
    }

    /**
     * Notes are read under the upper-case key "NOTE".
     */
    public void addNote(Note note) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48) note).getModel2());
    }

    public void removeNote(Note note) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48) note).getModel2());
    }

    /**
     * Indexed read under "NOTE".
     */
    public Note getNote(int index) {
        return (Note) this.create(this.model.getChild("NOTE", index));
    }

    /**
     * Index to facade, then removal by node.
     */
    public void removeNoteAt(int index) {
        this.checkModifiable();
        this.removeNote(this.getNote(index));
    }

    /**
     * Bulk add, with the same null and single-call rules.
     */
    public void addNotes(Note[] notes) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int length = notes == null ? 0 : notes.length;

        for (int index = 0; index < length; ++index) {
            list.add(((ModelElement48) notes[index]).getModel2());
        }

        this.model.addChildren(list);
    }

    /**
     * Counts under "NOTE".
     */
    public int noteCount() {
        return this.model.getChildCount("NOTE");
    }

    public Iterator noteIterator() {
        return new ElementIterator(this.model.childIterator("NOTE"));
    }

    /**
     * Null when the model has no array, otherwise one Note facade per node.
     */
    public Note[] getNotes() {
        ModelNode2[] nodes = this.model.getChildren("NOTE");
        if (nodes == null)
            return null;
        int length = nodes.length;
        Note[] notes = new Note[length];

        for (int index = 0; index < length; ++index) {
            notes[index] = (Note) this.create(nodes[index]);
        }

        return notes;
    }

    /**
     * Creates the node under "NOTE".
     */
    public Note getNewNote() {
        this.checkModifiable();
        return (Note) this.create(this.model.createChild("NOTE"));
    }

    public Note getNoteNamed(String name) {
        return (Note) this.create(this.model.findChild("NOTE", name));
    }

    /**
     * With at least one subscription, the name is wrapped in a StereotypeTask and run by the
     * StereotypeService singleton. With none, the name goes directly into the stereotype list,
     * together with the model's project. No checkModifiable call is made on either route.
     */
    @Override
    public void addEffect(String name) {
        Subscription[] subscriptions = this.model.getSubscriptions();
        // with subscriptions present, the change goes through the stereotype service
        if (subscriptions != null && subscriptions.length != 0) {
            StereotypeTask action = new StereotypeTask(this, name);
            // Only the first subscription supplies the view; any later subscriptions are not read.
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            // Throws ClassCastException if the "stereotypes" property is not a ProxyValueHolder.
            ProxyValueHolder holder = (ProxyValueHolder) this.model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, element, holder, tracker);
        } else {
            StereotypeList stereotypes = this.model.getStereotypeList();
            stereotypes.addStereotype(name, this.model.getProject());
        }
    }

    /**
     * Removal always goes directly to the list, whatever the subscriptions. When there is no list,
     * nothing happens.
     */
    @Override
    public void removeEffect(String name) {
        StereotypeList stereotypes = this.model.getStereotypeList();
        if (stereotypes != null) {
            stereotypes.removeStereotype(name);
        }
    }

    /**
     * Validates before routing. A null stereotype throws, and then the model type must equal the
     * stereotype's caption exactly by String.equals, so "Gate" against "gate" throws. It then
     * takes the same two routes as addEffect, except that the direct route adds the stereotype's
     * node rather than a name.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        } else {
            String modelType = this.model.getModelType();
            if (!modelType.equals(stereotype.getCaption())) {
                throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
            } else {
                Subscription[] subscriptions = this.model.getSubscriptions();
                StereotypeTask action;
                DiagramElement2 element;
                ProxyValueHolder holder;
                // with subscriptions present, the change goes through the stereotype service
                if (subscriptions != null && subscriptions.length != 0) {
                    action = new StereotypeTask(this, stereotype);
                    element = subscriptions[0].getView();
                    ChangeTracker tracker = getModel2().getRepository();
                    holder = (ProxyValueHolder) this.model.getProperty("stereotypes");
                    StereotypeService.getInstance().execute(action, element, holder, tracker);
                } else {
                    StereotypeList stereotypes = this.model.getStereotypeList();
                    // Unwrapping requires the stereotype to be a ModelElement48.
                    stereotypes.add(((ModelElement48) stereotype).getModel2());
                }

            }
        }
    }

    /**
     * Removes the stereotype's node from the list, and does nothing when there is no list. A null
     * stereotype with a list present throws NullPointerException at getModel2.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypes = this.model.getStereotypeList();
        if (stereotypes != null) {
            stereotypes.remove(((ModelElement48) stereotype).getModel2());
        }
    }

    /**
     * Looks the name up with the list's contains; false when there is no list.
     */
    @Override
    public boolean hasEffect(String name) {
        StereotypeList stereotypes = this.model.getStereotypeList();
        return stereotypes != null ? stereotypes.contains(name) : false;
    }

    /**
     * 0 when there is no list, otherwise the list's size.
     */
    @Override
    public int getEffectCount() {
        StereotypeList stereotypes = this.model.getStereotypeList();
        return stereotypes != null ? stereotypes.size() : 0;
    }

    /**
     * Tells two empty cases apart. No list gives null, while a list whose toArray returns null
     * gives a zero-length array. Names are taken from each stereotype node in array order.
     */
    public String[] getTagNames() {
        StereotypeList stereotypes = this.model.getStereotypeList();
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.toArray();
            int length = nodes == null ? 0 : nodes.length;
            String[] names = new String[length];

            for (int index = 0; index < length; ++index) {
                names[index] = nodes[index].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    /**
     * Never returns null here: EmptyIterator.INSTANCE is returned when there is no list.
     */
    public Iterator tagIterator() {
        StereotypeList stereotypes = this.model.getStereotypeList();
        return stereotypes != null ? new StereotypeIterator(stereotypes.iterator()) : EmptyIterator.INSTANCE;
    }

    /**
     * Wraps the list's raw iterator in ElementIterator, whereas tagIterator uses
     * StereotypeIterator over the same list.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(this.model.getStereotypeList().iterator());
    }

    /**
     * Null when toArray gives null. Otherwise each stereotype node is rewrapped by create as a
     * ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] nodes = this.model.getStereotypeList().toArray();
        if (nodes == null)
            return null;
        int length = nodes.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[length];

        for (int index = 0; index < length; ++index) {
            stereotypes[index] = (ClassifierDescriptor) this.create(nodes[index]);
        }

        return stereotypes;
    }

    /**
     * Same routing and arguments as addEffect. Keyword and effect methods read and edit one shared
     * stereotype list, so a keyword added here also shows up in hasEffect.
     */
    public void addKeyword(String name) {
        Subscription[] subscriptions = this.model.getSubscriptions();
        // with subscriptions present, the change goes through the stereotype service
        if (subscriptions != null && subscriptions.length != 0) {
            StereotypeTask action = new StereotypeTask(this, name);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) this.model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, element, holder, tracker);
        } else {
            StereotypeList stereotypes = this.model.getStereotypeList();
            stereotypes.addStereotype(name, this.model.getProject());
        }
    }

    /**
     * Same as removeEffect; a missing list means no change.
     */
    public void removeKeyword(String name) {
        StereotypeList stereotypes = this.model.getStereotypeList();
        if (stereotypes != null) {
            stereotypes.removeStereotype(name);
        }
    }

    /**
     * Same lookup as hasEffect.
     */
    public boolean hasKeyword(String name) {
        StereotypeList stereotypes = this.model.getStereotypeList();
        return stereotypes != null ? stereotypes.contains(name) : false;
    }

    /**
     * Same count as getEffectCount.
     */
    public int keywordCount() {
        StereotypeList stereotypes = this.model.getStereotypeList();
        return stereotypes != null ? stereotypes.size() : 0;
    }

    /**
     * Same result rules as getTagNames: null for no list, a zero-length array for a null toArray.
     */
    public String[] getKeywords() {
        StereotypeList stereotypes = this.model.getStereotypeList();
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.toArray();
            int length = nodes == null ? 0 : nodes.length;
            String[] names = new String[length];

            for (int index = 0; index < length; ++index) {
                names[index] = nodes[index].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    /**
     * Same as tagIterator, including EmptyIterator.INSTANCE when there is no list.
     */
    public Iterator keywordIterator() {
        StereotypeList stereotypes = this.model.getStereotypeList();
        return stereotypes != null ? new StereotypeIterator(stereotypes.iterator()) : EmptyIterator.INSTANCE;
    }

    /**
     * Same iterator as getRelatedElementIterator.
     */
    public Iterator ownedStereotypeIterator() {
        return new ElementIterator(this.model.getStereotypeList().iterator());
    }

    /**
     * Same conversion as getRelatedElements.
     */
    public ClassifierDescriptor[] getOwnedStereotypes() {
        ModelNode2[] nodes = this.model.getStereotypeList().toArray();
        if (nodes == null)
            return null;
        int length = nodes.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[length];

        for (int index = 0; index < length; ++index) {
            stereotypes[index] = (ClassifierDescriptor) this.create(nodes[index]);
        }

        return stereotypes;
    }

    /**
     * Stores the element field of an OwnerWrapper through setTaggedValueList. Any other Namespace2
     * implementation throws ClassCastException, and null clears the value.
     */
    @Override
    public void setDiagram(Namespace2 visitor) {
        this.checkModifiable();
        if (visitor != null) {
            this.model.setTaggedValueList(((OwnerWrapper) visitor).element);
        } else {
            this.model.setTaggedValueList((TaggedValueList) null);
        }

    }

    /**
     * Reads back the value stored by setDiagram, rewrapped by create.
     */
    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) this.create(this.model.getTaggedValueList());
    }

    /**
     * The depth is passed on unchanged; no range check is made here.
     */
    public void setDepth(int depth) {
        this.checkModifiable();
        this.model.setDepth(depth);
    }

    /**
     * Delegates to the model's quality score.
     */
    @Override
    public int getQualityScore() {
        return this.model.getQualityScore();
    }

    /**
     * The title goes directly to the model after the modifiable check.
     */
    public void setTitle(String title) {
        this.checkModifiable();
        this.model.setTitle(title);
    }

    /**
     * Delegates to the model's quality reason.
     */
    @Override
    public String getQualityReason() {
        return this.model.getQualityReason();
    }

    /**
     * Comment facades are kept in the model's comment list, not among the typed children. These
     * list edits do not call checkModifiable.
     */
    public void addConstraint(Comment comment) {
        this.model.getCommentList().add(((ModelElement48) comment).getModel2());
    }

    public void removeConstraint(Comment comment) {
        this.model.getCommentList().remove(((ModelElement48) comment).getModel2());
    }

    /**
     * Indexes through the comment list's get, so the range is the list's own.
     */
    public Comment getConstraint(int index) {
        return (Comment) this.create(this.model.getCommentList().get(index));
    }

    /**
     * Index to facade, then removal by node.
     */
    public void removeConstraintAt(int index) {
        this.removeConstraint(this.getConstraint(index));
    }

    /**
     * Size of the comment list.
     */
    public int constraintCount() {
        return this.model.getCommentList().size();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(this.model.getCommentList().iterator());
    }

    /**
     * Null when getElements gives null, otherwise one Comment facade per node.
     */
    public Comment[] getConstraints() {
        ModelNode2[] nodes = this.model.getCommentList().getElements();
        if (nodes == null)
            return null;
        int length = nodes.length;
        Comment[] comments = new Comment[length];

        for (int index = 0; index < length; ++index) {
            comments[index] = (Comment) this.create(nodes[index]);
        }

        return comments;
    }

    /**
     * The text goes directly to the model after the modifiable check.
     */
    @Override
    public void setDocumentation(String documentation) {
        this.checkModifiable();
        this.model.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return this.model.getDocumentation();
    }

    /**
     * Forwards to the model's setTransitFrom; getTransitFrom reads the value back.
     */
    @Override
    public void setTransitFrom2(String transitFrom) {
        this.checkModifiable();
        this.model.setTransitFrom(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return this.model.getTransitFrom();
    }

    /**
     * The flag is passed unchanged to the model's getText.
     */
    @Override
    public String getDocumentationValue(boolean flag) {
        return this.model.getText(flag);
    }

    /**
     * Constraint2 facades are kept in the model's constraint list and reached through the
     * attribute-named methods. No checkModifiable call is made.
     */
    public void addAttribute(Constraint2 constraint) {
        this.model.getConstraintList().add(((ModelElement48) constraint).getModel2());
    }

    public void removeAttribute(Constraint2 constraint) {
        this.model.getConstraintList().remove(((ModelElement48) constraint).getModel2());
    }

    /**
     * Indexes through the constraint list's get.
     */
    public Constraint2 getAttribute(int index) {
        return (Constraint2) this.create(this.model.getConstraintList().get(index));
    }

    /**
     * Index to facade, then removal by node.
     */
    public void removeAttributeAt(int index) {
        this.removeAttribute(this.getAttribute(index));
    }

    public int attributeCount() {
        return this.model.getConstraintList().size();
    }

    public Iterator attributeIterator() {
        return new ElementIterator(this.model.getConstraintList().iterator());
    }

    /**
     * Null when getElements gives null, otherwise one Constraint2 facade per node.
     */
    public Constraint2[] getAttributes() {
        ModelNode2[] nodes = this.model.getConstraintList().getElements();
        if (nodes == null)
            return null;
        int length = nodes.length;
        Constraint2[] constraints = new Constraint2[length];

        for (int index = 0; index < length; ++index) {
            constraints[index] = (Constraint2) this.create(nodes[index]);
        }

        return constraints;
    }

    /**
     * Dependency facades are kept in the model's dependency list and reached through the
     * operation-named methods. No checkModifiable call is made.
     */
    public void addOperation(Dependency dependency) {
        this.model.getDependencyList().add(((ModelElement48) dependency).getModel2());
    }

    public void removeOperation(Dependency dependency) {
        this.model.getDependencyList().remove(((ModelElement48) dependency).getModel2());
    }

    /**
     * Indexes through the dependency list's get.
     */
    public Dependency getOperation(int index) {
        return (Dependency) this.create(this.model.getDependencyList().get(index));
    }

    /**
     * Index to facade, then removal by node.
     */
    public void removeOperationAt(int index) {
        this.removeOperation(this.getOperation(index));
    }

    public int operationCount() {
        return this.model.getDependencyList().size();
    }

    public Iterator operationIterator() {
        return new ElementIterator(this.model.getDependencyList().iterator());
    }

    /**
     * Null when getElements gives null, otherwise one Dependency facade per node.
     */
    public Dependency[] getOperations() {
        ModelNode2[] nodes = this.model.getDependencyList().getElements();
        if (nodes == null)
            return null;
        int length = nodes.length;
        Dependency[] dependencies = new Dependency[length];

        for (int index = 0; index < length; ++index) {
            dependencies[index] = (Dependency) this.create(nodes[index]);
        }

        return dependencies;
    }

    /**
     * The path is stored as the model's plain documentation, which is separate from the value
     * written by setDocumentation. getPath reads it back.
     */
    public void setPath(String path) {
        this.checkModifiable();
        this.model.setPlainDocumentation(path);
    }

    public String getPath() {
        return this.model.getPlainDocumentation();
    }

    /**
     * The hint goes to the model as given.
     */
    public void setHint(String hint) {
        this.checkModifiable();
        this.model.setHint(hint);
    }

    public String getHint() {
        return this.model.getHint();
    }

    /**
     * Each setter from here to setShadow unwraps the element field of one specific wrapper class
     * into one model property; here ModelElementWrapper6 goes to status. A value of any other
     * class throws ClassCastException even though the declared type is broader. Null clears the
     * property with a typed null.
     */
    public void setAppearance(Classifier3 value) {
        this.checkModifiable();
        if (value != null) {
            this.model.setStatus(((ModelElementWrapper6) value).element);
        } else {
            this.model.setStatus((PmStatus) null);
        }

    }

    /**
     * Rewraps the model's status with create.
     */
    public Classifier3 getAppearance() {
        return (Classifier3) this.create(this.model.getStatus());
    }

    /**
     * A TriggerImpl element goes to difficulty; null clears it.
     */
    public void setPresentation(Classifier2 value) {
        this.checkModifiable();
        if (value != null) {
            this.model.setDifficulty(((TriggerImpl) value).element);
        } else {
            this.model.setDifficulty((PmDifficulty) null);
        }

    }

    public Classifier2 getPresentation() {
        return (Classifier2) this.create(this.model.getDifficulty());
    }

    /**
     * An AssociationImpl element goes to priority; null clears it.
     */
    public void setBorder(ModelElementHolder value) {
        this.checkModifiable();
        if (value != null) {
            this.model.setPriority(((AssociationImpl) value).element);
        } else {
            this.model.setPriority((PmPriority) null);
        }

    }

    public ModelElementHolder getBorder() {
        return (ModelElementHolder) this.create(this.model.getPriority());
    }

    /**
     * A BehaviorAdapter element goes to version; null clears it.
     */
    public void setFill(Behavior2 value) {
        this.checkModifiable();
        if (value != null) {
            this.model.setVersion(((BehaviorAdapter) value).element);
        } else {
            this.model.setVersion((PmVersion) null);
        }

    }

    public Behavior2 getFill() {
        return (Behavior2) this.create(this.model.getVersion());
    }

    /**
     * An ElementWrapper element goes to iteration; null clears it.
     */
    public void setLayout(Association4 value) {
        this.checkModifiable();
        if (value != null) {
            this.model.setIteration(((ElementWrapper) value).element);
        } else {
            this.model.setIteration((PmIteration) null);
        }

    }

    public Association4 getLayout() {
        return (Association4) this.create(this.model.getIteration());
    }

    /**
     * An AssociationWrapper element goes to phase; null clears it.
     */
    public void setFont(Operation2 value) {
        this.checkModifiable();
        if (value != null) {
            this.model.setPhase(((AssociationWrapper) value).element);
        } else {
            this.model.setPhase((PmPhase) null);
        }

    }

    public Operation2 getFont() {
        return (Operation2) this.create(this.model.getPhase());
    }

    /**
     * An AssociationElementProxy element goes to discipline; null clears it.
     */
    public void setShadow(AssociationElement value) {
        this.checkModifiable();
        if (value != null) {
            this.model.setDiscipline(((AssociationElementProxy) value).element);
        } else {
            this.model.setDiscipline((PmDiscipline) null);
        }

    }

    public AssociationElement getShadow() {
        return (AssociationElement) this.create(this.model.getDiscipline());
    }

    /**
     * Writes the model's color property, which getColor reads back.
     */
    public void setUuidColor(String color) {
        this.checkModifiable();
        this.model.setColor(color);
    }

    public String getColor() {
        return this.model.getColor();
    }

    public void setFillColor(String color) {
        this.checkModifiable();
        this.model.setFillColor(color);
    }

    public String getFillColor() {
        return this.model.getFillColor();
    }

    public void setLineColor(String color) {
        this.checkModifiable();
        this.model.setLineColor(color);
    }

    public String getLineColor() {
        return this.model.getLineColor();
    }

    public void setTextColor(String color) {
        this.checkModifiable();
        this.model.setTextColor(color);
    }

    public String getTextColor() {
        return this.model.getTextColor();
    }

    /**
     * The width is passed on unchanged, with no range check.
     */
    public void setLineWidth(int width) {
        this.checkModifiable();
        this.model.setLineWidth(width);
    }

    public int getLineWidth() {
        return this.model.getLineWidth();
    }

    /**
     * The opacity is passed on unchanged, with no range check.
     */
    public void setOpacity(int opacity) {
        this.checkModifiable();
        this.model.setOpacity(opacity);
    }

    public int getOpacity() {
        return this.model.getOpacity();
    }

    /**
     * The UUID is stored as given; nothing is generated or checked here.
     */
    public void setUuid(String uuid) {
        this.checkModifiable();
        this.model.setUuid(uuid);
    }

    public String getUuid() {
        return this.model.getUuid();
    }
}
