/*
 * Adapts a SubmachineState2 model node to the SubmachineStateElement interface by delegating each
 * member to the wrapped node. The collection members come in families (add, remove, get by index,
 * count, iterator, array, first, by name). Each family either selects children by a type name or
 * works on a list the node exposes, and turns raw nodes back into wrappers through the inherited
 * create method. Arguments must be wrapper types whose underlying node or element field can be
 * reached by a cast. Many mutators call checkModifiable before touching the model. Stereotype
 * additions write straight to the stereotype list when the node has no views, and otherwise run
 * through StereotypeService.
 */
package app.model;

import java.util.Iterator;

/**
 * A wrapper for the submachine state model object.
 */
public class StateMachineWrapper extends ModelElement48 implements SubmachineStateElement {

    /**
     * Set once in the constructor; every read and write in this class goes through this node, and
     * getModel2 exposes it to callers and to other wrappers.
     */
    protected final SubmachineState2 wrappedModel;

    /**
     * Constructs a new wrapper for the given model object.
     * @param model the wrapped model object.
     */
    public StateMachineWrapper(ModelNode2 model) {
        // The cast requires the passed node to be a SubmachineState2; any other ModelNode2 fails
        // here with a ClassCastException, so no wrapper is ever built around another node type.
        wrappedModel = (SubmachineState2) model;
    }

    /**
     * Gets the wrapped model object.
     * @return the wrapped model object.
     */
    @Override
    public ModelNode2 getModel2() {
        // Other wrappers reach this node through this override, just as this class reaches theirs
        // when it adds them as children.
        return wrappedModel;
    }

    /**
     * The entry point must be a ModelElement48 wrapper; its underlying node, not the wrapper
     * itself, becomes a child of the wrapped state.
     */
    public void addEntryPoint(EntryPoint entryPoint) {
        checkModifiable();
        wrappedModel.addChild(((ModelElement48) entryPoint).getModel2());
    }

    public void removeEntryPoint(EntryPoint entryPoint) {
        checkModifiable();
        wrappedModel.removeChild(((ModelElement48) entryPoint).getModel2());
    }

    /**
     * Looks up the pos-th child whose type is EntryPoint, so the index counts only entry points
     * and ignores other children, then wraps it through create.
     */
    public EntryPoint getEntryPoint(int pos) {
        return (EntryPoint) create(wrappedModel.getChild("EntryPoint", pos));
    }

    /**
     * Resolves the index to a wrapper first and then removes by object, reusing the single-object
     * path.
     */
    public void removeEntryPoint(int pos) {
        checkModifiable();
        removeEntryPoint(getEntryPoint(pos));
    }

    /**
     * Builds a new list of the underlying nodes in array order and hands it to setChildren; a null
     * array is treated as length zero and gives an empty list.
     */
    public void addEntryPoints(EntryPoint[] entryPoints) {
        checkModifiable();
        ElementList3 children = new ElementList3();
        int n = (entryPoints == null) ? 0 : entryPoints.length;
        for (int i = 0; i < n; i++) {
            children.add(((ModelElement48) entryPoints[i]).getModel2());
        }
        wrappedModel.setChildren(children);
    }

    /**
     * Counts only children typed EntryPoint, which matches the index range accepted by
     * getEntryPoint.
     */
    public int getEntryPointCount() {
        return wrappedModel.countChildren("EntryPoint");
    }

    /**
     * Wraps the model's typed child iterator so callers receive wrappers rather than raw nodes.
     */
    public Iterator entryPointIterator() {
        return new ElementIterator(wrappedModel.childIteratorOfType("EntryPoint"));
    }

    /**
     * A null child array from the model is passed on as null rather than as an empty array;
     * otherwise each node is wrapped in order, so two entry-point children give a two-element
     * array.
     */
    public EntryPoint[] getEntryPoints() {
        ModelNode2[] children = wrappedModel.getChildArrayOfType("EntryPoint");
        if (children == null)
            return null;
        int n = children.length;
        EntryPoint[] endPoints = new EntryPoint[n];
        for (int i = 0; i < n; i++) {
            endPoints[i] = (EntryPoint) create(children[i]);
        }
        return endPoints;
    }

    /**
     * Returns the first EntryPoint child, wrapped; which one counts as first depends on the
     * model's child order.
     */
    public EntryPoint getSelectedEntryPoint() {
        checkModifiable();
        return (EntryPoint) create(wrappedModel.getFirstChild("EntryPoint"));
    }

    /**
     * Finds the EntryPoint child with the given name through the model's findChild and wraps the
     * result.
     */
    public EntryPoint getEntryPointByName(String name) {
        return (EntryPoint) create(wrappedModel.findChild("EntryPoint", name));
    }

    /**
     * Exit points follow the same pattern as entry points but use the ExitPoint type name for
     * every lookup and count.
     */
    public void addExitPoint(ProfiledElement2 endPoint) {
        checkModifiable();
        wrappedModel.addChild(((ModelElement48) endPoint).getModel2());
    }

    public void removeExitPoint(ProfiledElement2 endPoint) {
        checkModifiable();
        wrappedModel.removeChild(((ModelElement48) endPoint).getModel2());
    }

    /**
     * The index counts only ExitPoint children, in the model's order.
     */
    public ProfiledElement2 getExitPoint(int pos) {
        return (ProfiledElement2) create(wrappedModel.getChild("ExitPoint", pos));
    }

    public void removeExitPoint(int pos) {
        checkModifiable();
        removeExitPoint(getExitPoint(pos));
    }

    /**
     * Same as addEntryPoints: a null array becomes an empty list passed to setChildren.
     */
    public void addExitPoints(ProfiledElement2[] endPoints) {
        checkModifiable();
        ElementList3 children = new ElementList3();
        int n = (endPoints == null) ? 0 : endPoints.length;
        for (int i = 0; i < n; i++) {
            children.add(((ModelElement48) endPoints[i]).getModel2());
        }
        wrappedModel.setChildren(children);
    }

    public int getExitPointCount() {
        return wrappedModel.countChildren("ExitPoint");
    }

    public Iterator exitPointIterator() {
        return new ElementIterator(wrappedModel.childIteratorOfType("ExitPoint"));
    }

    /**
     * Returns null when the model gives a null array; otherwise each ExitPoint child is wrapped
     * and cast to ProfiledElement2.
     */
    public ProfiledElement2[] getExitPoints() {
        ModelNode2[] children = wrappedModel.getChildArrayOfType("ExitPoint");
        if (children == null)
            return null;
        int n = children.length;
        ProfiledElement2[] endPoints = new ProfiledElement2[n];
        for (int i = 0; i < n; i++) {
            endPoints[i] = (ProfiledElement2) create(children[i]);
        }
        return endPoints;
    }

    public ProfiledElement2 getSelectedExitPoint() {
        checkModifiable();
        return (ProfiledElement2) create(wrappedModel.getFirstChild("ExitPoint"));
    }

    public ProfiledElement2 getExitPointByName(String name) {
        return (ProfiledElement2) create(wrappedModel.findChild("ExitPoint", name));
    }

    /**
     * State machines are also stored as children of the wrapped node and are selected by the
     * StateMachine type name.
     */
    public void addStateMachine(UmlStateMachine stateMachine) {
        checkModifiable();
        wrappedModel.addChild(((ModelElement48) stateMachine).getModel2());
    }

    public void removeStateMachine(UmlStateMachine stateMachine) {
        checkModifiable();
        wrappedModel.removeChild(((ModelElement48) stateMachine).getModel2());
    }

    public UmlStateMachine getStateMachine(int pos) {
        return (UmlStateMachine) create(wrappedModel.getChild("StateMachine", pos));
    }

    /**
     * Resolves the index through getStateMachine and then removes by object.
     */
    public void removeStateMachine(int pos) {
        checkModifiable();
        removeStateMachine(getStateMachine(pos));
    }

    /**
     * Collects the underlying nodes in array order into a new list for setChildren; a null array
     * counts as empty.
     */
    public void addStateMachines(UmlStateMachine[] stateMachines) {
        checkModifiable();
        ElementList3 children = new ElementList3();
        int n = (stateMachines == null) ? 0 : stateMachines.length;
        for (int i = 0; i < n; i++) {
            children.add(((ModelElement48) stateMachines[i]).getModel2());
        }
        wrappedModel.setChildren(children);
    }

    public int getStateMachineCount() {
        return wrappedModel.countChildren("StateMachine");
    }

    public Iterator stateMachineIterator() {
        return new ElementIterator(wrappedModel.childIteratorOfType("StateMachine"));
    }

    /**
     * Same null-passing rule as the other array getters; each StateMachine child is wrapped and
     * cast to UmlStateMachine.
     */
    public UmlStateMachine[] getStateMachines() {
        ModelNode2[] children = wrappedModel.getChildArrayOfType("StateMachine");
        if (children == null)
            return null;
        int n = children.length;
        UmlStateMachine[] stateMachines = new UmlStateMachine[n];
        for (int i = 0; i < n; i++) {
            stateMachines[i] = (UmlStateMachine) create(children[i]);
        }
        return stateMachines;
    }

    public UmlStateMachine getSelectedStateMachine() {
        checkModifiable();
        return (UmlStateMachine) create(wrappedModel.getFirstChild("StateMachine"));
    }

    public UmlStateMachine getStateMachineByName(String name) {
        return (UmlStateMachine) create(wrappedModel.findChild("StateMachine", name));
    }

    /**
     * Comments are counted from the model's from-relationships; getComments3 and
     * getCommentIterator3 read the same relationships.
     */
    @Override
    public int getCommentCount2() {
        return wrappedModel.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3() {
        // Each from-relationship item is wrapped and cast to Attribute3; a null array from the
        // model yields null.
        ChildItem[] comments = wrappedModel.getFromRelationships();
        if (comments == null)
            return null;
        int n = comments.length;
        Attribute3[] details = new Attribute3[n];
        for (int i = 0; i < n; i++) {
            details[i] = (Attribute3) create(comments[i]);
        }
        return details;
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(wrappedModel.iterateFromRelationships());
    }

    /**
     * Voices read the model's to-relationships, the counterpart of the from-relationships used for
     * comments.
     */
    @Override
    public int getVoiceCount() {
        return wrappedModel.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices() {
        // A null array is passed on as null; otherwise each to-relationship item is wrapped as
        // Attribute3 in order.
        ChildItem[] details = wrappedModel.getToRelationships();
        if (details == null)
            return null;
        int n = details.length;
        Attribute3[] dependencyDetails = new Attribute3[n];
        for (int i = 0; i < n; i++) {
            dependencyDetails[i] = (Attribute3) create(details[i]);
        }
        return dependencyDetails;
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(wrappedModel.iterateToRelationships());
    }

    /**
     * Links come from the from-relationship ends and relations from the to-relationship ends, and
     * both are wrapped as Association2.
     */
    @Override
    public int getLinkCount() {
        return wrappedModel.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks() {
        // A null array of ends is returned as null; otherwise each end is wrapped in order.
        ConnectorEnd[] links = wrappedModel.getFromRelationshipEnds();
        if (links == null)
            return null;
        int n = links.length;
        Association2[] attachmentLinks = new Association2[n];
        for (int i = 0; i < n; i++) {
            attachmentLinks[i] = (Association2) create(links[i]);
        }
        return attachmentLinks;
    }

    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(wrappedModel.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount() {
        return wrappedModel.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations() {
        // Same rule as getLinks but over the to-relationship ends.
        ConnectorEnd[] constraints = wrappedModel.getToRelationshipEnds();
        if (constraints == null)
            return null;
        int n = constraints.length;
        Association2[] constraintLinks = new Association2[n];
        for (int i = 0; i < n; i++) {
            constraintLinks[i] = (Association2) create(constraints[i]);
        }
        return constraintLinks;
    }

    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(wrappedModel.iterateToRelationshipEnds());
    }

    /**
     * Transitions live in the model's deferrable-trigger collection rather than among the typed
     * children; the argument must be a ModelElement48 wrapper.
     */
    public void addTransition(ModelObject transition) {
        wrappedModel.getDeferrableTriggers().add(((ModelElement48) transition).getModel2());
    }

    public void removeTransition(ModelObject transition) {
        wrappedModel.getDeferrableTriggers().remove(((ModelElement48) transition).getModel2());
    }

    /**
     * Indexes the element array directly, so a pos outside 0 to getTransitionCount minus one
     * throws ArrayIndexOutOfBoundsException.
     */
    public ModelObject getTransition(int pos) {
        return create(wrappedModel.getDeferrableTriggers().getElements()[pos]);
    }

    /**
     * Resolves the index to a wrapper and then removes its node from the deferrable triggers.
     */
    public void removeTransition(int pos) {
        removeTransition(getTransition(pos));
    }

    public int getTransitionCount() {
        return wrappedModel.getDeferrableTriggers().size();
    }

    public Iterator transitionIterator() {
        return new ElementIterator(wrappedModel.getDeferrableTriggers().iterator());
    }

    /**
     * A null element array is returned as null; otherwise each node is wrapped with no cast,
     * because the return type is ModelObject.
     */
    public ModelObject[] getTransitions() {
        ModelNode2[] children = wrappedModel.getDeferrableTriggers().getElements();
        if (children == null)
            return null;
        int n = children.length;
        ModelObject[] transitions = new ModelObject[n];
        for (int i = 0; i < n; i++) {
            transitions[i] = create(children[i]);
        }
        return transitions;
    }

    /**
     * A null argument clears the redefined-state link; otherwise the transition's underlying node
     * is stored there.
     */
    public void setDefaultTransition(ModelObject transition) {
        checkModifiable();
        if (transition != null) {
            wrappedModel.setRedefinedState(((ModelElement48) transition).getModel2());
        } else {
            wrappedModel.setRedefinedState((ModelNode2) null);
        }
    }

    /**
     * Reads back the redefined-state node set by setDefaultTransition, wrapped through create.
     */
    public ModelObject getDefaultTransition() {
        return create(wrappedModel.getRedefinedState());
    }

    /**
     * The name is stored in the model's state-invariant field, and getName45 reads the same field.
     */
    public void setName(String name) {
        checkModifiable();
        wrappedModel.setStateInvariant(name);
    }

    public String getName45() {
        return wrappedModel.getStateInvariant();
    }

    /**
     * The subject must be an ActivityContainerWrapper; its model field becomes the entry activity,
     * and null clears it.
     */
    public void setSubject(Activity3 subject) {
        checkModifiable();
        if (subject != null) {
            wrappedModel.setEntry(((ActivityContainerWrapper) subject).model);
        } else {
            wrappedModel.setEntry((ActivityNode) null);
        }
    }

    public Activity3 getSubject() {
        return (Activity3) create(wrappedModel.getEntry());
    }

    /**
     * Stores the given activity's model as the exit activity, or clears the exit when null;
     * getContext reads it back.
     */
    public void removeContext(Activity3 context) {
        checkModifiable();
        if (context != null) {
            wrappedModel.setExit(((ActivityContainerWrapper) context).model);
        } else {
            wrappedModel.setExit((ActivityNode) null);
        }
    }

    public Activity3 getContext() {
        return (Activity3) create(wrappedModel.getExit());
    }

    /**
     * Works the same way for the do-activity slot, which getOwnerSpec reads back.
     */
    public void setOwnerSpec(Activity3 ownerSpec) {
        checkModifiable();
        if (ownerSpec != null) {
            wrappedModel.setDoActivity(((ActivityContainerWrapper) ownerSpec).model);
        } else {
            wrappedModel.setDoActivity((ActivityNode) null);
        }
    }

    public Activity3 getOwnerSpec() {
        return (Activity3) create(wrappedModel.getDoActivity());
    }

    /**
     * With no views on the model, the name goes straight into the stereotype list, tagged with the
     * model's user id number; otherwise the change runs through StereotypeService.
     */
    @Override
    public void addEffect(String stereotypeName) {
        Subscription[] subscriptions = wrappedModel.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            wrappedModel.getStereotypes().addStereotypeName(stereotypeName, wrappedModel.userIdNumber());
            return;
        }
        // The task is executed with the first view's diagram element, the stereotypes property
        // holder and the repository as change tracker; only subscriptions[0] is used even when the
        // model has several views.
        StereotypeTask applier = new StereotypeTask(this, stereotypeName);
        DiagramElement2 diagramElement = subscriptions[0].getView();
        ChangeTracker tracker = getModel2().getRepository();
        // The stereotypes property must hold a ProxyValueHolder, or this cast throws.
        ProxyValueHolder holder = (ProxyValueHolder) wrappedModel.getProperty("stereotypes");
        StereotypeService.getInstance().execute(applier, diagramElement, holder, tracker);
    }

    /**
     * Does nothing when the model has no stereotype list.
     */
    @Override
    public void removeEffect(String stereotypeName) {
        StereotypeList stereotypeList = wrappedModel.getStereotypes();
        if (stereotypeList != null) {
            stereotypeList.removeStereotypeName(stereotypeName);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor classifier) {
        // Rejects null before any model access, so no partial change is made.
        if (classifier == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        // The model's type name must equal the classifier's caption exactly, or the stereotype is
        // refused before anything is added.
        if (!wrappedModel.getModelType().equals(classifier.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription[] subscriptions = wrappedModel.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            // Without views, the classifier's underlying node is added to the stereotype list
            // directly.
            wrappedModel.getStereotypes().add(((ModelElement48) classifier).getModel2());
            return;
        }
        // Here the task carries the classifier object rather than a name; the rest of the path
        // matches addEffect.
        StereotypeTask applier = new StereotypeTask(this, classifier);
        DiagramElement2 diagramElement = subscriptions[0].getView();
        ChangeTracker tracker = getModel2().getRepository();
        ProxyValueHolder holder = (ProxyValueHolder) wrappedModel.getProperty("stereotypes");
        StereotypeService.getInstance().execute(applier, diagramElement, holder, tracker);
    }

    /**
     * Removes by underlying node, so the classifier must be a ModelElement48 wrapper; the cast
     * only runs when a list exists.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor classifier) {
        StereotypeList stereotypeList = wrappedModel.getStereotypes();
        if (stereotypeList != null) {
            stereotypeList.remove(((ModelElement48) classifier).getModel2());
        }
    }

    /**
     * Reports false instead of failing when there is no stereotype list.
     */
    @Override
    public boolean hasEffect(String stereotypeName) {
        StereotypeList stereotypeList = wrappedModel.getStereotypes();
        return (stereotypeList != null) ? stereotypeList.containsStereotypeName(stereotypeName) : false;
    }

    /**
     * Zero when there is no stereotype list; otherwise the list's own count.
     */
    @Override
    public int getEffectCount() {
        StereotypeList stereotypeList = wrappedModel.getStereotypes();
        return (stereotypeList != null) ? stereotypeList.count() : 0;
    }

    /**
     * Returns null when there is no list, and an empty array when the list gives a null array;
     * otherwise each stereotype's name in list order, so two stereotypes give a two-element array
     * of their names.
     */
    public String[] getStereotypeNames() {
        StereotypeList stereotypeList = wrappedModel.getStereotypes();
        if (stereotypeList != null) {
            ModelNode2[] stereotypes = stereotypeList.toArray();
            int n = (stereotypes == null) ? 0 : stereotypes.length;
            String[] stereotypeNames = new String[n];
            for (int i = 0; i < n; i++) {
                stereotypeNames[i] = stereotypes[i].getName();
            }
            return stereotypeNames;
        }
        return null;
    }

    /**
     * Returns the shared EmptyIterator when there is no list, so callers can loop without a null
     * check.
     */
    public Iterator safeStereotypeIterator() {
        StereotypeList stereotypeList = wrappedModel.getStereotypes();
        if (stereotypeList != null) {
            return new StereotypeIterator(stereotypeList.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Expects a non-null stereotype list; the safe iterators cover the case where it is absent.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(wrappedModel.getStereotypes().iterator());
    }

    /**
     * Expects a stereotype list; a null array from toArray is passed on as null, otherwise each
     * node is wrapped as a ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] stereotypes = wrappedModel.getStereotypes().toArray();
        if (stereotypes == null)
            return null;
        int n = stereotypes.length;
        ClassifierDescriptor[] stereotypeArray = new ClassifierDescriptor[n];
        for (int i = 0; i < n; i++) {
            stereotypeArray[i] = (ClassifierDescriptor) create(stereotypes[i]);
        }
        return stereotypeArray;
    }

    /**
     * Tagged-value methods work on the same stereotype list as the effect methods and take the
     * same view-dependent path.
     */
    public void addTaggedValue(String taggedValueName) {
        Subscription[] subscriptions = wrappedModel.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            wrappedModel.getStereotypes().addStereotypeName(taggedValueName, wrappedModel.userIdNumber());
            return;
        }
        StereotypeTask applier = new StereotypeTask(this, taggedValueName);
        DiagramElement2 diagramElement = subscriptions[0].getView();
        ChangeTracker tracker = getModel2().getRepository();
        ProxyValueHolder holder = (ProxyValueHolder) wrappedModel.getProperty("stereotypes");
        StereotypeService.getInstance().execute(applier, diagramElement, holder, tracker);
    }

    /**
     * Null-safe, like removeEffect.
     */
    public void removeTaggedValue(String taggedValueName) {
        StereotypeList stereotypeList = wrappedModel.getStereotypes();
        if (stereotypeList != null) {
            stereotypeList.removeStereotypeName(taggedValueName);
        }
    }

    /**
     * False when no stereotype list exists.
     */
    public boolean hasTaggedValue(String taggedValueName) {
        StereotypeList stereotypeList = wrappedModel.getStereotypes();
        return (stereotypeList != null) ? stereotypeList.containsStereotypeName(taggedValueName) : false;
    }

    public int getTaggedValueCount() {
        StereotypeList stereotypeList = wrappedModel.getStereotypes();
        return (stereotypeList != null) ? stereotypeList.count() : 0;
    }

    /**
     * Same result rules as getStereotypeNames: null without a list, an empty array for a null
     * toArray result, names in list order otherwise.
     */
    public String[] getTaggedValueNames() {
        StereotypeList stereotypeList = wrappedModel.getStereotypes();
        if (stereotypeList != null) {
            ModelNode2[] stereotypes = stereotypeList.toArray();
            int n = (stereotypes == null) ? 0 : stereotypes.length;
            String[] taggedValueNames = new String[n];
            for (int i = 0; i < n; i++) {
                taggedValueNames[i] = stereotypes[i].getName();
            }
            return taggedValueNames;
        }
        return null;
    }

    /**
     * Falls back to EmptyIterator when there is no list.
     */
    public Iterator safeTaggedValueIterator() {
        StereotypeList stereotypeList = wrappedModel.getStereotypes();
        if (stereotypeList != null) {
            return new StereotypeIterator(stereotypeList.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Expects a non-null stereotype list, unlike safeTaggedValueIterator.
     */
    public Iterator taggedValueIterator() {
        return new ElementIterator(wrappedModel.getStereotypes().iterator());
    }

    /**
     * Same result rules as getRelatedElements.
     */
    public ClassifierDescriptor[] getRelatedStereotypes() {
        ModelNode2[] stereotypes = wrappedModel.getStereotypes().toArray();
        if (stereotypes == null)
            return null;
        int n = stereotypes.length;
        ClassifierDescriptor[] stereotypeArray = new ClassifierDescriptor[n];
        for (int i = 0; i < n; i++) {
            stereotypeArray[i] = (ClassifierDescriptor) create(stereotypes[i]);
        }
        return stereotypeArray;
    }

    /**
     * The owner must be an OwnerWrapper; its element field is stored as the model's tagged values
     * and read back by getDiagram, and null clears it.
     */
    @Override
    public void setDiagram(Namespace2 owner) {
        checkModifiable();
        if (owner != null) {
            wrappedModel.setTaggedValues(((OwnerWrapper) owner).element);
        } else {
            wrappedModel.setTaggedValues((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) create(wrappedModel.getTaggedValues());
    }

    /**
     * The position is stored as the model's quality score, which getQualityScore reads back.
     */
    public void setPosition(int position) {
        checkModifiable();
        wrappedModel.setQualityScore(position);
    }

    @Override
    public int getQualityScore() {
        return wrappedModel.getQualityScore();
    }

    /**
     * Stores the text in the quality-reason field that getQualityReason reads.
     */
    public void setDocumentation35(String reason) {
        checkModifiable();
        wrappedModel.setQualityReason(reason);
    }

    @Override
    public String getQualityReason() {
        return wrappedModel.getQualityReason();
    }

    /**
     * Writes the plain documentation field, while setTransitFrom2 writes the model's other
     * documentation field.
     */
    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        wrappedModel.setPlainDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return wrappedModel.getPlainDocumentation();
    }

    @Override
    public void setTransitFrom2(String transition) {
        checkModifiable();
        wrappedModel.setDocumentation(transition);
    }

    @Override
    public String getTransitFrom() {
        return wrappedModel.getDocumentation();
    }

    /**
     * Passes the hint straight to the model, which chooses between its documentation and its plain
     * documentation.
     */
    @Override
    public String getDocumentationValue(boolean hint) {
        return wrappedModel.getDocumentationOrPlain(hint);
    }

    /**
     * Triggers are kept in the model's comments list; the argument must be a ModelElement48
     * wrapper.
     */
    public void addTrigger(Comment comment) {
        wrappedModel.getComments().add(((ModelElement48) comment).getModel2());
    }

    public void removeTrigger(Comment comment) {
        wrappedModel.getComments().remove(((ModelElement48) comment).getModel2());
    }

    /**
     * Uses the list's get, so pos must lie within 0 to getTriggerCount minus one.
     */
    public Comment getTrigger(int pos) {
        return (Comment) create(wrappedModel.getComments().get(pos));
    }

    public void removeTrigger(int pos) {
        removeTrigger(getTrigger(pos));
    }

    public int getTriggerCount() {
        return wrappedModel.getComments().size();
    }

    public Iterator triggerIterator() {
        return new ElementIterator(wrappedModel.getComments().iterator());
    }

    /**
     * A null element array yields null; otherwise each node is wrapped as a Comment in list order.
     */
    public Comment[] getTriggers() {
        ModelNode2[] comments = wrappedModel.getComments().getElements();
        if (comments == null)
            return null;
        int n = comments.length;
        Comment[] trapeziums = new Comment[n];
        for (int i = 0; i < n; i++) {
            trapeziums[i] = (Comment) create(comments[i]);
        }
        return trapeziums;
    }

    /**
     * Events live in the model's voices list, which is separate from the to-relationships counted
     * by getVoiceCount.
     */
    public void addEvent(Constraint2 constraint) {
        wrappedModel.getVoices().add(((ModelElement48) constraint).getModel2());
    }

    public void removeEvent(Constraint2 constraint) {
        wrappedModel.getVoices().remove(((ModelElement48) constraint).getModel2());
    }

    /**
     * Reads by position from the voices list, so pos must be below getEventCount.
     */
    public Constraint2 getEvent(int pos) {
        return (Constraint2) create(wrappedModel.getVoices().get(pos));
    }

    public void removeEvent(int pos) {
        removeEvent(getEvent(pos));
    }

    public int getEventCount() {
        return wrappedModel.getVoices().size();
    }

    public Iterator eventIterator() {
        return new ElementIterator(wrappedModel.getVoices().iterator());
    }

    /**
     * Null element array gives null; otherwise each voice is wrapped as Constraint2.
     */
    public Constraint2[] getEvents() {
        ModelNode2[] voices = wrappedModel.getVoices().getElements();
        if (voices == null)
            return null;
        int n = voices.length;
        Constraint2[] events = new Constraint2[n];
        for (int i = 0; i < n; i++) {
            events[i] = (Constraint2) create(voices[i]);
        }
        return events;
    }

    /**
     * Actions live in the model's references list and are managed the same way as triggers and
     * events.
     */
    public void addAction(Dependency action) {
        wrappedModel.getReferences().add(((ModelElement48) action).getModel2());
    }

    public void removeAction(Dependency action) {
        wrappedModel.getReferences().remove(((ModelElement48) action).getModel2());
    }

    public Dependency getAction(int pos) {
        return (Dependency) create(wrappedModel.getReferences().get(pos));
    }

    public void removeAction(int pos) {
        removeAction(getAction(pos));
    }

    public int getActionCount() {
        return wrappedModel.getReferences().size();
    }

    public Iterator actionIterator() {
        return new ElementIterator(wrappedModel.getReferences().iterator());
    }

    /**
     * Null element array gives null; otherwise each reference is wrapped as a Dependency in order.
     */
    public Dependency[] getActions() {
        ModelNode2[] actions = wrappedModel.getReferences().getElements();
        if (actions == null)
            return null;
        int n = actions.length;
        Dependency[] dependencyActions = new Dependency[n];
        for (int i = 0; i < n; i++) {
            dependencyActions[i] = (Dependency) create(actions[i]);
        }
        return dependencyActions;
    }

    /**
     * The effect text is stored as the model's transit-from value, and the guard below as its
     * transit-to value.
     */
    public void setEffect(String effect) {
        checkModifiable();
        wrappedModel.setTransitFrom(effect);
    }

    public String getEffect() {
        return wrappedModel.getTransitFrom();
    }

    public void setGuard(String guard) {
        checkModifiable();
        wrappedModel.setTransitTo(guard);
    }

    public String getGuard() {
        return wrappedModel.getTransitTo();
    }

    /**
     * Each of these project-management setters casts its argument to one wrapper class, stores
     * that wrapper's element field in the matching model slot, and clears the slot on null; each
     * getter wraps the stored value through create.
     */
    public void setPhase(Classifier3 phase) {
        checkModifiable();
        if (phase != null) {
            wrappedModel.setPmStatus(((ModelElementWrapper6) phase).element);
        } else {
            wrappedModel.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getPhase() {
        return (Classifier3) create(wrappedModel.getPmStatus());
    }

    /**
     * The discipline must be a TriggerImpl; its element becomes the model's difficulty value.
     */
    public void setDiscipline(Classifier2 discipline) {
        checkModifiable();
        if (discipline != null) {
            wrappedModel.setPmDifficulty(((TriggerImpl) discipline).element);
        } else {
            wrappedModel.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getDiscipline() {
        return (Classifier2) create(wrappedModel.getPmDifficulty());
    }

    /**
     * The iteration must be an AssociationImpl; its element is stored as the model's priority
     * value.
     */
    public void setIteration(ModelElementHolder iteration) {
        checkModifiable();
        if (iteration != null) {
            wrappedModel.setPmPriority(((AssociationImpl) iteration).element);
        } else {
            wrappedModel.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getIteration() {
        return (ModelElementHolder) create(wrappedModel.getPmPriority());
    }

    /**
     * The version must be a BehaviorAdapter; its element is stored as the model's version value.
     */
    public void setVersion(Behavior2 version) {
        checkModifiable();
        if (version != null) {
            wrappedModel.setPmVersion(((BehaviorAdapter) version).element);
        } else {
            wrappedModel.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getVersion() {
        return (Behavior2) create(wrappedModel.getPmVersion());
    }

    /**
     * The difficulty must be an ElementWrapper; its element is stored as the model's iteration
     * value.
     */
    public void setDifficulty(Association4 difficulty) {
        checkModifiable();
        if (difficulty != null) {
            wrappedModel.setPmIteration(((ElementWrapper) difficulty).element);
        } else {
            wrappedModel.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getDifficulty() {
        return (Association4) create(wrappedModel.getPmIteration());
    }

    /**
     * The type must be an AssociationWrapper; its element is stored as the model's phase value.
     */
    public void setPmType(Operation2 type) {
        checkModifiable();
        if (type != null) {
            wrappedModel.setPmPhase(((AssociationWrapper) type).element);
        } else {
            wrappedModel.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getPmType() {
        return (Operation2) create(wrappedModel.getPmPhase());
    }

    /**
     * The author must be an AssociationElementProxy; its element is stored as the model's
     * discipline value.
     */
    public void setAuthor(AssociationElement author) {
        checkModifiable();
        if (author != null) {
            wrappedModel.setPmDiscipline(((AssociationElementProxy) author).element);
        } else {
            wrappedModel.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getAuthor() {
        return (AssociationElement) create(wrappedModel.getPmDiscipline());
    }

    /**
     * Plain strings are stored directly: priority goes into the author field, status into the
     * creation date-time field and the owner key into the last-modified field.
     */
    public void setPriority(String priority) {
        checkModifiable();
        wrappedModel.setPmAuthor(priority);
    }

    public String getPriority() {
        return wrappedModel.getPmAuthor();
    }

    public void setStatus(String status) {
        checkModifiable();
        wrappedModel.setPmCreateDateTime(status);
    }

    public String getStatus() {
        return wrappedModel.getPmCreateDateTime();
    }

    public void setOwnerKey(String ownerKey) {
        checkModifiable();
        wrappedModel.setPmLastModified(ownerKey);
    }

    public String getOwnerKey() {
        return wrappedModel.getPmLastModified();
    }

    /**
     * The code is stored as the model's user id, which getCode reads back.
     */
    public void setCode(String code) {
        checkModifiable();
        wrappedModel.setUserId(code);
    }

    public String getCode() {
        return wrappedModel.getUserId();
    }

    /**
     * The weight is stored as the model's user-id last numeric value.
     */
    public void setWeight(int weight) {
        checkModifiable();
        wrappedModel.setUserIdLastNumericValue(weight);
    }

    public int getWeight() {
        return wrappedModel.getUserIdLastNumericValue();
    }

    /**
     * The submachine's underlying node must be a StateMachine, or the cast throws; null clears the
     * link.
     */
    public void setSubmachine(UmlStateMachine submachine) {
        checkModifiable();
        if (submachine != null) {
            wrappedModel.setSubmachine((StateMachine) ((ModelElement48) submachine).getModel2());
        } else {
            wrappedModel.setSubmachine((StateMachine) null);
        }
    }

    /**
     * Wraps the stored submachine node through create and casts it to UmlStateMachine.
     */
    public UmlStateMachine getSubmachine() {
        return (UmlStateMachine) create(wrappedModel.getSubmachine());
    }
}
