/*
 * Exposes a LifelineElement model node through a wrapper API: methods delegate to the node held in
 * model, unwrap incoming wrappers to their nodes through getModel2 or an element field, and pass
 * returned nodes through create to hand back wrappers. Three child collections are addressed by
 * type name, while comments, voices and references go through list objects on the node. Adding a
 * stereotype goes straight to the node's stereotype list when the node has no views and through
 * StereotypeService with the first view otherwise. Setters and child-collection mutators call
 * checkModifiable first; the list and stereotype methods do not.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper19 extends ModelElement48 implements StereotypedElement3 {

    /**
     * The wrapped node, fixed at construction; all reads and writes go through it.
     */
    protected final LifelineElement model;

    /**
     * The argument must be a LifelineElement, otherwise the cast throws ClassCastException.
     */
    public ModelElementWrapper19(ModelNode2 element) {
        this.model = (LifelineElement) element;
    }

    @Override
    public ModelNode2 getModel2() {
        return model;
    }

    // === Group 1: stateCondition collection ===

    public void addStateCondition(StateConditionWrapper stateCondition) {
        // checkModifiable runs before any model change here and in the other mutators; the
        // argument is then cast to ModelElement48 so its node can be passed to addChild.
        checkModifiable();
        model.addChild(((ModelElement48) stateCondition).getModel2());
    }

    public void removeStateCondition(StateConditionWrapper stateCondition) {
        checkModifiable();
        model.removeChild(((ModelElement48) stateCondition).getModel2());
    }

    public StateConditionWrapper getStateCondition(int index) {
        // The index goes with the type name "StateCondition"; the node found is wrapped through
        // create and cast.
        ModelNode2 child = model.getChild("StateCondition", index);
        return (StateConditionWrapper) create(child);
    }

    public void removeStateConditionAt(int index) {
        checkModifiable();
        // The index is resolved to a wrapper first and then removed through removeStateCondition,
        // so checkModifiable runs twice on this path.
        removeStateCondition(getStateCondition(index));
    }

    public void addStateConditions(StateConditionWrapper[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array counts as empty, so setChildren then gets an empty list; each element must
        // be a ModelElement48 to be unwrapped.
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int countStateConditions() {
        return model.countChildren("StateCondition");
    }

    public Iterator stateConditionIterator() {
        return new ElementIterator(model.childIteratorOfType("StateCondition"));
    }

    public StateConditionWrapper[] getStateConditions() {
        ModelNode2[] children = model.getChildArrayOfType("StateCondition");
        // Returns null, not an empty array, when the model reports no child array; otherwise each
        // node is wrapped in order.
        if (children == null) return null;
        int len = children.length;
        StateConditionWrapper[] result = new StateConditionWrapper[len];
        for (int i = 0; i < len; i++) result[i] = (StateConditionWrapper) create(children[i]);
        return result;
    }

    public StateConditionWrapper newStateCondition() {
        checkModifiable();
        // The model creates the child node, which is then wrapped and returned.
        ModelNode2 child = model.createChild("StateCondition");
        return (StateConditionWrapper) create(child);
    }

    public StateConditionWrapper findStateCondition(String name) {
        // Looks up by type and name; create is applied to whatever findChild returns.
        ModelNode2 child = model.findChild("StateCondition", name);
        return (StateConditionWrapper) create(child);
    }

    // === Group 2: durationConstraint collection ===

    public void addDurationConstraint(DurationConstraintWrapper durationConstraint) {
        // Duration constraints follow the state-condition pattern, with "DurationConstraint" as
        // the type name used by the lookup, count, iterator, array, create and find methods.
        checkModifiable();
        model.addChild(((ModelElement48) durationConstraint).getModel2());
    }

    public void removeDurationConstraint(DurationConstraintWrapper durationConstraint) {
        checkModifiable();
        model.removeChild(((ModelElement48) durationConstraint).getModel2());
    }

    public DurationConstraintWrapper getDurationConstraint(int index) {
        ModelNode2 child = model.getChild("DurationConstraint", index);
        return (DurationConstraintWrapper) create(child);
    }

    public void removeDurationConstraintAt(int index) {
        checkModifiable();
        removeDurationConstraint(getDurationConstraint(index));
    }

    public void addDurationConstraints(DurationConstraintWrapper[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int countDurationConstraints() {
        return model.countChildren("DurationConstraint");
    }

    public Iterator durationConstraintIterator() {
        return new ElementIterator(model.childIteratorOfType("DurationConstraint"));
    }

    public DurationConstraintWrapper[] getDurationConstraints() {
        ModelNode2[] children = model.getChildArrayOfType("DurationConstraint");
        // A null child array again passes through as null.
        if (children == null) return null;
        int len = children.length;
        DurationConstraintWrapper[] result = new DurationConstraintWrapper[len];
        for (int i = 0; i < len; i++) result[i] = (DurationConstraintWrapper) create(children[i]);
        return result;
    }

    public DurationConstraintWrapper newDurationConstraint() {
        checkModifiable();
        ModelNode2 child = model.createChild("DurationConstraint");
        return (DurationConstraintWrapper) create(child);
    }

    public DurationConstraintWrapper findDurationConstraint(String name) {
        ModelNode2 child = model.findChild("DurationConstraint", name);
        return (DurationConstraintWrapper) create(child);
    }

    // === Group 3: timeInstance collection ===

    public void addTimeInstance(TimeInstanceWrapper timeInstance) {
        // Time instances repeat the same pattern with the type name "TimeInstance".
        checkModifiable();
        model.addChild(((ModelElement48) timeInstance).getModel2());
    }

    public void removeTimeInstance(TimeInstanceWrapper timeInstance) {
        checkModifiable();
        model.removeChild(((ModelElement48) timeInstance).getModel2());
    }

    public TimeInstanceWrapper getTimeInstance(int index) {
        ModelNode2 child = model.getChild("TimeInstance", index);
        return (TimeInstanceWrapper) create(child);
    }

    public void removeTimeInstanceAt(int index) {
        checkModifiable();
        removeTimeInstance(getTimeInstance(index));
    }

    public void addTimeInstances(TimeInstanceWrapper[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int countTimeInstances() {
        return model.countChildren("TimeInstance");
    }

    public Iterator timeInstanceIterator() {
        return new ElementIterator(model.childIteratorOfType("TimeInstance"));
    }

    public TimeInstanceWrapper[] getTimeInstances() {
        ModelNode2[] children = model.getChildArrayOfType("TimeInstance");
        // As with the other two collections, null from the model is returned as null rather than
        // an empty array.
        if (children == null) return null;
        int len = children.length;
        TimeInstanceWrapper[] result = new TimeInstanceWrapper[len];
        for (int i = 0; i < len; i++) result[i] = (TimeInstanceWrapper) create(children[i]);
        return result;
    }

    public TimeInstanceWrapper newTimeInstance() {
        checkModifiable();
        ModelNode2 child = model.createChild("TimeInstance");
        return (TimeInstanceWrapper) create(child);
    }

    public TimeInstanceWrapper findTimeInstance(String name) {
        ModelNode2 child = model.findChild("TimeInstance", name);
        return (TimeInstanceWrapper) create(child);
    }

    // === Group 4: stereotype methods ===

    @Override
    public void addEffect(String effectName) {
        // With no views (null or empty array) the stereotype is added directly to the node's list
        // along with its owner element; otherwise a StereotypeTask is run by StereotypeService
        // against only the first view, the node's "stereotypes" property holder and the
        // repository's change tracker. Example: a node shown in two views passes changes[0].
        Subscription[] changes = model.getModelViewArray();
        if (changes == null || changes.length == 0) {
            model.getStereotypes().addStereotype(effectName, model.getOwnerElement());
        } else {
            StereotypeTask cmd = new StereotypeTask(this, effectName);
            DiagramElement2 element = changes[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            // The property is cast to ProxyValueHolder, so on this path the "stereotypes" property
            // must hold one.
            final ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd, element, holder, tracker);
        }
    }

    @Override
    public void removeEffect(String effectName) {
        // A node without a stereotype list makes removal a no-op.
        StereotypeList list = model.getStereotypes();
        if (list != null) {
            list.removeStereotype(effectName);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // Two checks run before any change: a null stereotype, and a stereotype whose caption
        // differs from the model type, each throw IllegalArgumentException. Example: model type
        // "A" with caption "B" is rejected.
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }

        if (!model.getModelType().equals(stereotype.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }

        Subscription[] changes = model.getModelViewArray();
        if (changes == null || changes.length == 0) {
            // Same two paths as addEffect, but the stereotype is added as an element, unwrapped
            // from its ModelElement48 node.
            model.getStereotypes().addStereotypeElement(((ModelElement48) stereotype).getModel2());
        } else {
            StereotypeTask cmd = new StereotypeTask(this, stereotype);
            DiagramElement2 element = changes[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            final ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd, element, holder, tracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList list = model.getStereotypes();
        if (list != null) {
            list.removeStereotypeElement(((ModelElement48) stereotype).getModel2());
        }
    }

    @Override
    public boolean hasEffect(String effectName) {
        // With no stereotype list this answers false, and getEffectCount answers 0.
        StereotypeList list = model.getStereotypes();
        if (list != null) {
            return list.hasStereotype(effectName);
        } else {
            return false;
        }
    }

    @Override
    public int getEffectCount() {
        StereotypeList list = model.getStereotypes();
        if (list != null) {
            return list.countStereotypes();
        } else {
            return 0;
        }
    }

    public String[] getStereotypeNames() {
        StereotypeList list = model.getStereotypes();
        if (list != null) {
            // Returns null when there is no list but an empty array when the list has no elements;
            // names follow the list order.
            ModelNode2[] elements = list.getElements();
            int len = (elements == null) ? 0 : elements.length;
            String[] names = new String[len];
            for (int i = 0; i < len; i++) {
                names[i] = elements[i].getName();
            }
            return names;
        } else {
            return null;
        }
    }

    public Iterator optionalStereotypeIterator() {
        StereotypeList list = model.getStereotypes();
        if (list != null) {
            // When there is no list the shared EmptyIterator.INSTANCE is returned.
            return new StereotypeIterator(list.elementIterator());
        }
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Each stereotype node is wrapped by ElementIterator as it is reached.
        return new ElementIterator(model.getStereotypes().elementIterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] elements = model.getStereotypes().getElements();
        // Returns null when the list yields no element array; otherwise each node is wrapped
        // through create and cast to ClassifierDescriptor.
        if (elements == null) return null;
        int len = elements.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[len];
        for (int i = 0; i < len; i++) {
            result[i] = (ClassifierDescriptor) create(elements[i]);
        }
        return result;
    }

    public void addNamedStereotype(String name) {
        // Same direct-or-service paths as addEffect, taking a stereotype name.
        Subscription[] changes = model.getModelViewArray();
        if (changes == null || changes.length == 0) {
            model.getStereotypes().addStereotype(name, model.getOwnerElement());
        } else {
            StereotypeTask cmd = new StereotypeTask(this, name);
            DiagramElement2 element = changes[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            final ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd, element, holder, tracker);
        }
    }

    public void removeNamedStereotype(String name) {
        // The methods from here to getStereotypesArray repeat the earlier stereotype behaviour
        // under other names: removal does nothing and checks give false, 0 or null when no list
        // exists, and the iterator and array forms match their counterparts above.
        StereotypeList list = model.getStereotypes();
        if (list != null) {
            list.removeStereotype(name);
        }
    }

    public boolean hasNamedStereotype(String name) {
        StereotypeList list = model.getStereotypes();
        if (list != null) {
            return list.hasStereotype(name);
        } else {
            return false;
        }
    }

    public int countNamedStereotypes() {
        StereotypeList list = model.getStereotypes();
        if (list != null) {
            return list.countStereotypes();
        } else {
            return 0;
        }
    }

    public String[] getStereotypeNamesCopy() {
        StereotypeList list = model.getStereotypes();
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int len = (elements == null) ? 0 : elements.length;
            String[] names = new String[len];
            for (int i = 0; i < len; i++) {
                names[i] = elements[i].getName();
            }
            return names;
        } else {
            return null;
        }
    }

    public Iterator namedStereotypeIterator() {
        StereotypeList list = model.getStereotypes();
        if (list != null) {
            return new StereotypeIterator(list.elementIterator());
        }
        return EmptyIterator.INSTANCE;
    }

    public Iterator allStereotypeIterator() {
        return new ElementIterator(model.getStereotypes().elementIterator());
    }

    public ClassifierDescriptor[] getStereotypesArray() {
        ModelNode2[] elements = model.getStereotypes().getElements();
        if (elements == null) return null;
        int len = elements.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[len];
        for (int i = 0; i < len; i++) {
            result[i] = (ClassifierDescriptor) create(elements[i]);
        }
        return result;
    }

    @Override
    public void setDiagram(Namespace2 taggedValues) {
        checkModifiable();
        // A non-null argument must be an OwnerWrapper so its element field can be stored; null
        // clears the tagged values.
        if (taggedValues != null) {
            model.setTaggedValues(((OwnerWrapper) taggedValues).element);
        } else {
            model.setTaggedValues((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // The tagged-value list is wrapped through create and cast to Namespace2.
        return (Namespace2) create(model.getTaggedValues());
    }

    public void setKind(int kind) {
        checkModifiable();
        // Stored as the model's quality score, which getQualityScore reads back: setKind(3) then
        // getQualityScore() gives 3.
        model.setQualityScore(kind);
    }

    @Override
    public int getQualityScore() {
        return model.getQualityScore();
    }

    public void setLabel(String label) {
        checkModifiable();
        // Stored as the model's quality reason, read back by getQualityReason.
        model.setQualityReason(label);
    }

    @Override
    public String getQualityReason() {
        return model.getQualityReason();
    }

    public void setIdentifier(int identifier) {
        checkModifiable();
        // Stored as the model's last numeric user ID value, which getIdentifier returns.
        model.setUserIdLastNumericValue(identifier);
    }

    public int getIdentifier() {
        return model.getUserIdLastNumericValue();
    }

    public void addConnection(Comment item) {
        // The connection methods work on the model's comments list and, unlike the setters, skip
        // checkModifiable; the argument must be a ModelElement48 to be unwrapped.
        model.getComments().add(((ModelElement48) item).getModel2());
    }

    public void removeConnection(Comment item) {
        model.getComments().remove(((ModelElement48) item).getModel2());
    }

    public Comment getConnection(int index) {
        ModelNode2 item = model.getComments().get(index);
        return (Comment) create(item);
    }

    public void removeConnectionAt(int index) {
        // Resolves the index to a wrapper, then removes that item by value.
        removeConnection(getConnection(index));
    }

    public int countConnections() {
        return model.getComments().countItems();
    }

    public Iterator connectionIterator() {
        return new ElementIterator(model.getComments().iterator());
    }

    public Comment[] getConnections() {
        ModelNode2[] items = model.getComments().getElements();
        // A null array from the list passes through as null; otherwise items are wrapped in order.
        if (items == null) return null;
        int len = items.length;
        Comment[] result = new Comment[len];
        for (int i = 0; i < len; i++) result[i] = (Comment) create(items[i]);
        return result;
    }

    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        // Writes the plain documentation form; getDocumentation reads the same form.
        model.setDocumentationPlain(documentation);
    }

    @Override
    public String getDocumentation() {
        return model.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(String transitFrom) {
        checkModifiable();
        // Writes through model.setDocumentation, and getTransitFrom reads
        // model.getDocumentationText; the transitFrom property itself is set by setSource.
        model.setDocumentation(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return model.getDocumentationText();
    }

    @Override
    public String getDocumentationValue(boolean includeHtmlAttributes) {
        // The flag is passed straight to getDocumentationOrDefault.
        return model.getDocumentationOrDefault(includeHtmlAttributes);
    }

    public void addProcess(Constraint2 constraint) {
        // The process methods use the model's voices list as the connection methods use comments,
        // also without checkModifiable.
        model.getVoices().add(((ModelElement48) constraint).getModel2());
    }

    public void removeProcess(Constraint2 constraint) {
        model.getVoices().remove(((ModelElement48) constraint).getModel2());
    }

    public Constraint2 getProcess(int index) {
        ModelNode2 item = model.getVoices().get(index);
        return (Constraint2) create(item);
    }

    public void removeProcessAt(int index) {
        removeProcess(getProcess(index));
    }

    public int countProcesses() {
        return model.getVoices().countItems();
    }

    public Iterator processIterator() {
        return new ElementIterator(model.getVoices().iterator());
    }

    public Constraint2[] getProcesses() {
        ModelNode2[] items = model.getVoices().getElements();
        if (items == null) return null;
        int len = items.length;
        Constraint2[] result = new Constraint2[len];
        for (int i = 0; i < len; i++) result[i] = (Constraint2) create(items[i]);
        return result;
    }

    public void addActor(Dependency dependency) {
        // The actor methods do the same over the model's references list.
        model.getReferences().add(((ModelElement48) dependency).getModel2());
    }

    public void removeActor(Dependency dependency) {
        model.getReferences().remove(((ModelElement48) dependency).getModel2());
    }

    public Dependency getActor(int index) {
        ModelNode2 item = model.getReferences().get(index);
        return (Dependency) create(item);
    }

    public void removeActorAt(int index) {
        removeActor(getActor(index));
    }

    public int countActors() {
        return model.getReferences().countItems();
    }

    public Iterator actorIterator() {
        return new ElementIterator(model.getReferences().iterator());
    }

    public Dependency[] getActors() {
        ModelNode2[] items = model.getReferences().getElements();
        if (items == null) return null;
        int len = items.length;
        Dependency[] result = new Dependency[len];
        for (int i = 0; i < len; i++) result[i] = (Dependency) create(items[i]);
        return result;
    }

    public void setSource(String source) {
        checkModifiable();
        // Source and target are stored as the model's transitFrom and transitTo values.
        model.setTransitFrom(source);
    }

    public String getSource() {
        return model.getTransitFrom();
    }

    public void setTarget(String target) {
        checkModifiable();
        model.setTransitTo(target);
    }

    public String getTarget() {
        return model.getTransitTo();
    }

    public void setResource(Classifier3 status) {
        checkModifiable();
        if (status != null) {
            // A non-null status must be a ModelElementWrapper6, whose element is stored as the pm
            // status; null clears it, and getResource wraps the stored value through create.
            model.setPmStatus(((ModelElementWrapper6) status).element);
        } else {
            model.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getResource() {
        return (Classifier3) create(model.getPmStatus());
    }

    /**
     * The remaining link setters follow this form, each with its own wrapper class: event to pm
     * difficulty (TriggerImpl), gateway to priority (AssociationImpl), flow to version
     * (BehaviorAdapter), data to iteration (ElementWrapper), role to phase (AssociationWrapper)
     * and goal to discipline (AssociationElementProxy).
     */
    public void setEvent(Classifier2 difficulty) {
        checkModifiable();
        if (difficulty != null) {
            model.setPmDifficulty(((TriggerImpl) difficulty).element);
        } else {
            model.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getEvent() {
        return (Classifier2) create(model.getPmDifficulty());
    }

    public void setGateway(ModelElementHolder priority) {
        checkModifiable();
        if (priority != null) {
            model.setPmPriority(((AssociationImpl) priority).element);
        } else {
            model.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getGateway() {
        return (ModelElementHolder) create(model.getPmPriority());
    }

    public void setFlow(Behavior2 version) {
        checkModifiable();
        if (version != null) {
            model.setPmVersion(((BehaviorAdapter) version).element);
        } else {
            model.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getFlow() {
        return (Behavior2) create(model.getPmVersion());
    }

    public void setData(Association4 iteration) {
        checkModifiable();
        if (iteration != null) {
            model.setPmIteration(((ElementWrapper) iteration).element);
        } else {
            model.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getData() {
        return (Association4) create(model.getPmIteration());
    }

    public void setRole(Operation2 phase) {
        checkModifiable();
        if (phase != null) {
            model.setPmPhase(((AssociationWrapper) phase).element);
        } else {
            model.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getRole() {
        return (Operation2) create(model.getPmPhase());
    }

    public void setGoal(AssociationElement discipline) {
        checkModifiable();
        if (discipline != null) {
            model.setPmDiscipline(((AssociationElementProxy) discipline).element);
        } else {
            model.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getGoal() {
        return (AssociationElement) create(model.getPmDiscipline());
    }

    /**
     * Stored as the pm author; the next pairs map version to the pm creation date-time, author to
     * pm last modified, and last modified to the user ID.
     */
    public void setComment(String author) {
        checkModifiable();
        model.setPmAuthor(author);
    }

    public String getComment() {
        return model.getPmAuthor();
    }

    public void setVersion(String createDateTime) {
        checkModifiable();
        model.setPmCreateDateTime(createDateTime);
    }

    public String getVersion() {
        return model.getPmCreateDateTime();
    }

    public void setAuthor(String lastModified) {
        checkModifiable();
        model.setPmLastModified(lastModified);
    }

    public String getAuthor() {
        return model.getPmLastModified();
    }

    public void setLastModified(String userId) {
        checkModifiable();
        model.setUserId(userId);
    }

    public String getLastModified() {
        // Returns the same user ID value that setLastModified writes.
        return model.getUserId();
    }

}
