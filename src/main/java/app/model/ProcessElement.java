/*
 * Wraps a ProcessNode so callers can use it through the ProcessElementApi interface. Each method
 * reads or writes the one wrapped node. Plain values pass straight through, nodes coming back from
 * the model are turned into wrappers by create, and wrappers passed in are unwrapped to their node
 * through getModel2 or a cast to a concrete wrapper class. Most setters call checkModifiable
 * before changing the node. Stereotype and tagged-value additions go through StereotypeService
 * when the node has diagram subscriptions, and go straight to its stereotype list when it has
 * none.
 */
package app.model;

import java.util.Iterator;

/**
 * Adaptor exposing a {@link ProcessNode} through the element API.
 */
public class ProcessElement extends ModelElement48 implements ProcessElementApi
{

    /**
     * The wrapped node. It is set once in the constructor and shared by every accessor.
     */
    protected final ProcessNode element;

    /**
     * Accepts the general node type but casts it at once, so a node that is not a ProcessNode
     * fails here with a ClassCastException.
     */
    public ProcessElement(ModelNode2 element)
    {
        this.element = (ProcessNode) element;
    }

    /**
     * Returns the wrapped node. Other wrappers are unwrapped through this same method, as in
     * addTrigger.
     */
    @Override
    public ModelNode2 getModel2()
    {
        return element;
    }

    /**
     * The trigger is unwrapped through ModelElement48.getModel2. A trigger that is not a
     * ModelElement48 throws ClassCastException, and a null trigger throws NullPointerException.
     */
    public void addTrigger(DbTrigger trigger)
    {
        checkModifiable();
        this.element.addTriggerNode(((ModelElement48) trigger).getModel2());
    }

    public void removeTrigger(DbTrigger trigger)
    {
        checkModifiable();
        this.element.removeTriggerNode(((ModelElement48) trigger).getModel2());
    }

    /**
     * All trigger reads use the role name "DBTrigger", while writes go through the node's
     * dedicated trigger-node methods.
     */
    public DbTrigger getTrigger(int index)
    {
        return (DbTrigger)
            create(this.element.getRoleElement("DBTrigger", index));
    }

    /**
     * Resolves the index to a wrapper first and then removes by value, so checkModifiable runs
     * twice on this path.
     */
    public void removeTrigger(int index)
    {
        checkModifiable();
        removeTrigger(getTrigger(index));
    }

    /**
     * Replaces the whole trigger set at once. A null array counts as zero triggers, so
     * setTriggers(null) installs an empty list, and an array of three wrappers installs their
     * three nodes in the same order.
     */
    public void setTriggers(DbTrigger[] triggers)
    {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int length = (triggers == null) ? 0 : triggers.length;
        for (int i = 0; i < length; i++) {
            list.addNode(((ModelElement48) triggers[i]).getModel2());
        }
        this.element.setTriggerNodes(list);
    }

    public int getTriggerCount()
    {
        return this.element.getRoleCount("DBTrigger");
    }

    public Iterator triggerIterator()
    {
        return new ElementIterator(this.element.roleIterator("DBTrigger"));
    }

    /**
     * Returns null, not an empty array, when the role lookup yields null. Otherwise the result has
     * one wrapper per node, in node order.
     */
    public DbTrigger[] getTriggers()
    {
        ModelNode2[] triggers = this.element.getRoleElements("DBTrigger");
        if (triggers == null) {
            return null;
        }
        int length = triggers.length;
        DbTrigger[] wrappers = new DbTrigger[length];
        for (int i = 0; i < length; i++) {
            wrappers[i] = (DbTrigger) create(triggers[i]);
        }
        return wrappers;
    }

    public DbTrigger getFirstTrigger()
    {
        checkModifiable();
        return (DbTrigger)
            create(this.element.getFirstRoleElement("DBTrigger"));
    }

    public DbTrigger getTriggerByName(String name)
    {
        return (DbTrigger) create(this.element.findRoleElement("DBTrigger", name));
    }

    /**
     * Adds a stereotype by name. If the node has at least one subscription, only the first one's
     * view is used, and the change runs as a StereotypeTask through the shared StereotypeService,
     * together with the node's "stereotypes" property holder and repository. With a null or empty
     * subscription array, the name is added straight to the stereotype list and resolved against
     * the node's context.
     */
    @Override
    public void addEffect(String name)
    {
        Subscription[] diagramSubs = this.element.getSubscriptions();
        // There is an embedding DiagramElement.
        if (diagramSubs != null && diagramSubs.length != 0) {
            StereotypeTask effect = new StereotypeTask(this, name);
            DiagramElement2 de = diagramSubs[0].getView();
            ChangeTracker ct = getModel2().getRepository();
            // The property is cast to ProxyValueHolder, so on this path the "stereotypes" property
            // must hold one.
            ProxyValueHolder ph = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(effect, de, ph, ct);
        }
        // There is no embedding DiagramElement.
        else {
            this.element.getStereotypeList().addByName(name, this.element.getContext());
        }
    }

    /**
     * Removal always edits the list directly, even when the node is shown in a diagram. It does
     * nothing when there is no stereotype list.
     */
    @Override
    public void removeEffect(String name)
    {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            list.removeByName(name);
        }
    }

    /**
     * Both checks run before any change. A null stereotype is rejected, and so is one whose
     * caption is not equal to the node's model type; the comparison uses equals, so a caption
     * differing only in letter case also throws.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype)
    {
        if (stereotype == null) {
            throw new IllegalArgumentException(
                "Stereotype cannot be null.");
        }
        if (!this.element.getModelType().equals(stereotype.getCaption())) {
            throw new IllegalArgumentException(
                "This model type does not match with the base type of the stereotype.");
        }

        Subscription[] diagramSubs = this.element.getSubscriptions();
        // There is an embedding DiagramElement.
        if (diagramSubs != null && diagramSubs.length != 0) {
            StereotypeTask stCmd = new StereotypeTask(this, stereotype);
            DiagramElement2 de = diagramSubs[0].getView();
            ChangeTracker ct = getModel2().getRepository();
            ProxyValueHolder ph = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(stCmd, de, ph, ct);
        }
        // There is no embedding DiagramElement.
        else {
            // Without a diagram, the stereotype is unwrapped to its node and stored directly, so
            // it must be a ModelElement48.
            this.element.getStereotypeList().addNode(((ModelElement48) stereotype).getModel2());
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype)
    {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            list.removeNode(((ModelElement48) stereotype).getModel2());
        }
    }

    /**
     * Returns false both when there is no list and when the name is absent from it.
     */
    @Override
    public boolean hasEffect(String name)
    {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            return list.containsName(name);
        }
        return false;
    }

    @Override
    public int getEffectCount()
    {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Returns null when there is no stereotype list, but an empty array when the list exists with
     * a null or empty node array. For nodes named "a" and "b", the result is {"a", "b"}.
     */
    public String[] getStereotypeNames()
    {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            ModelNode2[] nodes = list.getNodes();
            int length = (nodes == null) ? 0 : nodes.length;
            String[] names = new String[length];
            for (int i = 0; i < length; i++) {
                names[i] = nodes[i].getName();
            }
            return names;
        }
        return null;
    }

    /**
     * Falls back to the shared EmptyIterator instead of null, which differs from
     * getStereotypeNames.
     */
    public Iterator stereotypeIterator()
    {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            return new StereotypeIterator(list.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator()
    {
        return new ElementIterator(this.element.getStereotypeList().iterator());
    }

    /**
     * Wraps each stereotype node with create and casts it to ClassifierDescriptor. A null node
     * array gives null.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        ModelNode2[] nodes = this.element.getStereotypeList().getNodes();
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++) {
            stereotypes[i] = (ClassifierDescriptor) create(nodes[i]);
        }
        return stereotypes;
    }

    /**
     * Takes the same two paths as addEffect and writes to the same stereotype list and
     * "stereotypes" property, so names added here are also seen by hasEffect and
     * getStereotypeNames.
     */
    public void addTaggedValue(String name)
    {
        Subscription[] diagramSubs = this.element.getSubscriptions();
        // There is an embedding DiagramElement.
        if (diagramSubs != null && diagramSubs.length != 0) {
            StereotypeTask tCmd = new StereotypeTask(this, name);
            DiagramElement2 de = diagramSubs[0].getView();
            ChangeTracker ct = getModel2().getRepository();
            ProxyValueHolder ph = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(tCmd, de, ph, ct);
        }
        // There is no embedding DiagramElement.
        else {
            this.element.getStereotypeList().addByName(name, this.element.getContext());
        }
    }

    /**
     * This and each tagged-value method down to getTaggedValues work on the stereotype list and
     * match their stereotype counterparts step for step.
     */
    public void removeTaggedValue(String name)
    {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            list.removeByName(name);
        }
    }

    public boolean hasTaggedValue(String name)
    {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            return list.containsName(name);
        }
        return false;
    }

    public int getTaggedValueCount()
    {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public String[] getTaggedValueNames()
    {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            ModelNode2[] nodes = list.getNodes();
            int length = (nodes == null) ? 0 : nodes.length;
            String[] names = new String[length];
            for (int i = 0; i < length; i++) {
                names[i] = nodes[i].getName();
            }
            return names;
        }
        return null;
    }

    public Iterator taggedValueIterator()
    {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            return new StereotypeIterator(list.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    public Iterator iterateTaggedValues()
    {
        return new ElementIterator(this.element.getStereotypeList().iterator());
    }

    public ClassifierDescriptor[] getTaggedValues()
    {
        ModelNode2[] nodes = this.element.getStereotypeList().getNodes();
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++) {
            stereotypes[i] = (ClassifierDescriptor) create(nodes[i]);
        }
        return stereotypes;
    }

    /**
     * A non-null namespace must be an OwnerWrapper, whose node is stored. Null clears the diagram
     * node; the cast gives that null a static type for the call.
     */
    @Override
    public void setDiagram(Namespace2 newValue)
    {
        checkModifiable();
        if (newValue != null) {
            this.element.setDiagramNode(
                ((OwnerWrapper) newValue).element);
        } else {
            this.element.setDiagramNode(
                (TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram()
    {
        return (Namespace2)
            create(this.element.getDiagramNode());
    }

    /**
     * Stores the value as the node's quality score, the same value getQualityScore returns.
     */
    public void setPriority(int priority)
    {
        checkModifiable();
        this.element.setQualityScore(priority);
    }

    @Override
    public int getQualityScore()
    {
        return this.element.getQualityScore();
    }

    public void setQualityReason(String reason)
    {
        checkModifiable();
        this.element.setQualityReason(reason);
    }

    @Override
    public String getQualityReason()
    {
        return this.element.getQualityReason();
    }

    /**
     * The voice methods act directly on the node's voice list without calling checkModifiable, and
     * unwrap the argument through ModelElement48.
     */
    public void addVoice(Comment voice)
    {
        this.element.getVoiceList().addNode(((ModelElement48) voice).getModel2());
    }

    public void removeVoice(Comment voice)
    {
        this.element.getVoiceList().removeNode(((ModelElement48) voice).getModel2());
    }

    public Comment getVoice(int index)
    {
        return (Comment)
            create(this.element.getVoiceList().getNode(index));
    }

    /**
     * Wraps the node at that index first, then removes it by value through removeVoice(Comment).
     */
    public void removeVoice(int index)
    {
        removeVoice(getVoice(index));
    }

    public int getVoiceCount()
    {
        return this.element.getVoiceList().size();
    }

    public Iterator voiceIterator()
    {
        return new ElementIterator(this.element.getVoiceList().iterator());
    }

    /**
     * Returns null, not an empty array, when the voice list gives no node array.
     */
    public Comment[] getVoiceArray()
    {
        ModelNode2[] voices = this.element.getVoiceList().getNodes();
        if (voices == null) {
            return null;
        }
        int length = voices.length;
        Comment[] wrappers = new Comment[length];
        for (int i = 0; i < length; i++) {
            wrappers[i] = (Comment) create(voices[i]);
        }
        return wrappers;
    }

    @Override
    public void setDocumentation(String documentation)
    {
        checkModifiable();
        this.element.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation()
    {
        return this.element.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String transitFrom)
    {
        checkModifiable();
        this.element.setTransitFrom(transitFrom);
    }

    @Override
    public String getTransitFrom()
    {
        return this.element.getTransitFrom();
    }

    /**
     * Passes the flag through unchanged; what it changes is up to the node's getComment.
     */
    public String getComment(boolean consolidate)
    {
        return this.element.getComment(consolidate);
    }

    /**
     * References follow the voice pattern on the node's reference list, with Constraint2 wrappers.
     */
    public void addReference(Constraint2 reference)
    {
        this.element.getReferenceList().addNode(((ModelElement48) reference).getModel2());
    }

    public void removeReference(Constraint2 reference)
    {
        this.element.getReferenceList().removeNode(((ModelElement48) reference).getModel2());
    }

    public Constraint2 getReference(int index)
    {
        return (Constraint2)
            create(this.element.getReferenceList().getNode(index));
    }

    public void removeReference(int index)
    {
        removeReference(getReference(index));
    }

    public int getReferenceCount()
    {
        return this.element.getReferenceList().size();
    }

    public Iterator referenceIterator()
    {
        return new ElementIterator(this.element.getReferenceList().iterator());
    }

    public Constraint2[] getReferences()
    {
        ModelNode2[] references = this.element.getReferenceList().getNodes();
        if (references == null) {
            return null;
        }
        int length = references.length;
        Constraint2[] wrappers = new Constraint2[length];
        for (int i = 0; i < length; i++) {
            wrappers[i] = (Constraint2) create(references[i]);
        }
        return wrappers;
    }

    /**
     * Comments follow the same pattern on the comment list, with Dependency wrappers.
     */
    public void addComment(Dependency comment)
    {
        this.element.getCommentList().addNode(((ModelElement48) comment).getModel2());
    }

    public void removeComment(Dependency comment)
    {
        this.element.getCommentList().removeNode(((ModelElement48) comment).getModel2());
    }

    public Dependency getComment(int index)
    {
        return (Dependency)
            create(this.element.getCommentList().getNode(index));
    }

    public void removeComment(int index)
    {
        removeComment(getComment(index));
    }

    public int getCommentCount()
    {
        return this.element.getCommentList().size();
    }

    public Iterator commentIterator()
    {
        return new ElementIterator(this.element.getCommentList().iterator());
    }

    public Dependency[] getComments()
    {
        ModelNode2[] comments = this.element.getCommentList().getNodes();
        if (comments == null) {
            return null;
        }
        int length = comments.length;
        Dependency[] wrappers = new Dependency[length];
        for (int i = 0; i < length; i++) {
            wrappers[i] = (Dependency) create(comments[i]);
        }
        return wrappers;
    }

    /**
     * Handles the text form of the status: the setter takes a string and getPmStatus reads
     * getPmStatusText. This is separate from the node reference handled by setPmStatusElement.
     */
    public void setPmStatus(String pmStatus)
    {
        checkModifiable();
        this.element.setPmStatus(pmStatus);
    }

    public String getPmStatus()
    {
        return this.element.getPmStatusText();
    }

    public void setPmDifficulty(String pmDifficulty)
    {
        checkModifiable();
        this.element.setPmDifficulty(pmDifficulty);
    }

    public String getPmDifficulty()
    {
        return this.element.getPmDifficultyText();
    }

    /**
     * A non-null reference must be a ModelElementWrapper6, whose node is stored; null clears the
     * status node. The pm reference setters below follow the same pattern, each casting to its own
     * wrapper class.
     */
    public void setPmStatusElement(Classifier3 ref)
    {
        checkModifiable();
        if (ref != null) {
            this.element.setPmStatusNode(((ModelElementWrapper6) ref).element);
        } else {
            this.element.setPmStatusNode((PmStatus) null);
        }
    }

    public Classifier3 getPmStatusElement()
    {
        return (Classifier3)
            create(this.element.getPmStatusNode());
    }

    public void setPmDifficultyElement(Classifier2 ref)
    {
        checkModifiable();
        if (ref != null) {
            this.element.setPmDifficultyNode(((TriggerImpl) ref).element);
        } else {
            this.element.setPmDifficultyNode((PmDifficulty) null);
        }
    }

    public Classifier2 getPmDifficultyElement()
    {
        return (Classifier2)
            create(this.element.getPmDifficultyNode());
    }

    /**
     * A ModelElementHolder passed here must be an AssociationImpl, or the cast throws
     * ClassCastException.
     */
    public void setPmPriority(ModelElementHolder ref)
    {
        checkModifiable();
        if (ref != null) {
            this.element.setPmPriorityNode(((AssociationImpl) ref).element);
        } else {
            this.element.setPmPriorityNode((PmPriority) null);
        }
    }

    public ModelElementHolder getPmPriority()
    {
        return (ModelElementHolder)
            create(this.element.getPmPriorityNode());
    }

    public void setPmVersion(Behavior2 ref)
    {
        checkModifiable();
        if (ref != null) {
            this.element.setPmVersionNode(((BehaviorAdapter) ref).element);
        } else {
            this.element.setPmVersionNode((PmVersion) null);
        }
    }

    public Behavior2 getPmVersion()
    {
        return (Behavior2)
            create(this.element.getPmVersionNode());
    }

    public void setPmIteration(Association4 ref)
    {
        checkModifiable();
        if (ref != null) {
            this.element.setPmIterationNode(((ElementWrapper) ref).element);
        } else {
            this.element.setPmIterationNode((PmIteration) null);
        }
    }

    public Association4 getPmIteration()
    {
        return (Association4)
            create(this.element.getPmIterationNode());
    }

    public void setPmPhase(Operation2 ref)
    {
        checkModifiable();
        if (ref != null) {
            this.element.setPmPhaseNode(((AssociationWrapper) ref).element);
        } else {
            this.element.setPmPhaseNode((PmPhase) null);
        }
    }

    public Operation2 getPmPhase()
    {
        return (Operation2)
            create(this.element.getPmPhaseNode());
    }

    public void setPmDiscipline(AssociationElement ref)
    {
        checkModifiable();
        if (ref != null) {
            this.element.setPmDisciplineNode(((AssociationElementProxy) ref).element);
        } else {
            this.element.setPmDisciplineNode((PmDiscipline) null);
        }
    }

    public AssociationElement getPmDiscipline()
    {
        return (AssociationElement)
            create(this.element.getPmDisciplineNode());
    }

    /**
     * Author, dates and user id are plain strings passed on after checkModifiable. Their format is
     * not checked here.
     */
    public void setPmAuthor(String pmAuthor)
    {
        checkModifiable();
        this.element.setPmAuthor(pmAuthor);
    }

    public String getPmAuthor()
    {
        return this.element.getPmAuthor();
    }

    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        checkModifiable();
        this.element.setPmCreateDateTime(pmCreateDateTime);
    }

    public String getPmCreateDateTime()
    {
        return this.element.getPmCreateDateTime();
    }

    public void setPmLastModified(String pmLastModified)
    {
        checkModifiable();
        this.element.setPmLastModified(pmLastModified);
    }

    public String getPmLastModified()
    {
        return this.element.getPmLastModified();
    }

    public void setUserId(String userID)
    {
        checkModifiable();
        this.element.setUserId(userID);
    }

    public String getUserId()
    {
        return this.element.getUserId();
    }

    /**
     * Stores the number as given, with no range check in this wrapper.
     */
    public void setUserIdLastNumericValue(int userIDLastNumericValue)
    {
        checkModifiable();
        this.element.setUserIdLastNumericValue(userIDLastNumericValue);
    }

    public int getUserIdLastNumericValue()
    {
        return this.element.getUserIdLastNumericValue();
    }

    /**
     * The task type is an int code passed straight to the node; this class adds no range check.
     */
    public void setTaskType(int taskType)
    {
        checkModifiable();
        this.element.setTaskType(taskType);
    }

    public int getTaskType()
    {
        return this.element.getTaskType();
    }

}
