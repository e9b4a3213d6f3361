/*
 * Wraps an InteractionNode and exposes its children and properties as typed proxies. Each getter
 * fetches nodes from the wrapped node or one of its lists and passes them through create, and each
 * adder or remover unwraps its argument's node with getModel2. Lifelines, time units and time
 * messages are children selected by a kind string, while constraints, ports and connectors live in
 * separate lists on the node. Every setter and every child mutator for lifelines, time units and
 * time messages calls checkModifiable before touching the node. Adding a stereotype goes through
 * StereotypeService when the node has subscriptions; removals and reads use the stereotype list
 * directly.
 */
package app.model;

import java.util.Iterator;

public class InteractionProxy extends ModelElement48 implements StereotypeHolder {
    /**
     * The wrapped node, fixed at construction; every accessor reads or writes through it.
     */
    protected final InteractionNode element;

    /**
     * Casts the node up front, so a node of another type fails here with ClassCastException rather
     * than on first use.
     */
    public InteractionProxy(ModelNode2 node) {
        this.element = (InteractionNode)node;
    }

    /**
     * Exposes the wrapped node; the add and remove methods call this same method on their
     * arguments to reach the nodes they attach or detach.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.element;
    }

    /**
     * The check runs before the node is touched. The argument must be a ModelElement48 instance,
     * or the cast throws; a null argument throws NullPointerException on the getModel2 call.
     */
    public void addLifeLine(LifeLine lifeLine) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48)lifeLine).getModel2());
    }

    public void removeLifeLine(LifeLine lifeLine) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48)lifeLine).getModel2());
    }

    /**
     * The kind string LifeLine, shared with the count, iterator and name lookup, selects the
     * children this index applies to; the node found is wrapped by create.
     */
    public LifeLine getLifeLine(int index) {
        return (LifeLine)this.create(this.element.getChild("LifeLine", index));
    }

    /**
     * Resolves the index to a proxy first, then removes through the object overload, which unwraps
     * the same node again and runs the check a second time.
     */
    public void removeLifeLine(int index) {
        this.checkModifiable();
        this.removeLifeLine(this.getLifeLine(index));
    }

    /**
     * A null array counts as empty. Every node is gathered into one list and handed to addChildren
     * in a single call, so three lifelines give a three-entry list. A null entry throws
     * NullPointerException while the list is being built, before addChildren runs.
     */
    public void addLifeLines(LifeLine[] lifeLines) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = lifeLines == null ? 0 : lifeLines.length;

        for(int i = 0; i < count; ++i) {
            LifeLine lifeLine = lifeLines[i];
            list.add(((ModelElement48)lifeLine).getModel2());
        }

        this.element.addChildren(list);
    }

    public int getLifeLineCount() {
        return this.element.getChildCount("LifeLine");
    }

    public Iterator getLifeLineIterator() {
        return new ElementIterator(this.element.iterateChildren("LifeLine"));
    }

    /**
     * Returns null, not an empty array, when the node yields no children array; otherwise each
     * node is wrapped in order into an array of the same length.
     */
    public LifeLine[] getLifeLines() {
        ModelNode2[] nodes = this.element.getChildren("LifeLine");
        if (nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            LifeLine[] lifeLines = new LifeLine[length];

            for(int i = 0; i < length; ++i) {
                ModelNode2 node = nodes[i];
                lifeLines[i] = (LifeLine)this.create(node);
            }

            return lifeLines;
        }
    }

    /**
     * Like the mutators, it calls checkModifiable, then wraps the last LifeLine child.
     */
    public LifeLine getLastLifeLine() {
        this.checkModifiable();
        return (LifeLine)this.create(this.element.getLastChild("LifeLine"));
    }

    /**
     * Matches by kind and name through findChild and wraps whatever that returns.
     */
    public LifeLine getLifeLineByName(String name) {
        return (LifeLine)this.create(this.element.findChild("LifeLine", name));
    }

    /**
     * Time units follow the lifeline pattern with the kind string TimeUnit; the argument's node is
     * attached as a direct child.
     */
    public void addTimeUnit(TimeUnit timeUnit) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48)timeUnit).getModel2());
    }

    public void removeTimeUnit(TimeUnit timeUnit) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48)timeUnit).getModel2());
    }

    public TimeUnit getTimeUnit(int index) {
        return (TimeUnit)this.create(this.element.getChild("TimeUnit", index));
    }

    /**
     * Resolves the index to a proxy, then removes it through the object overload.
     */
    public void removeTimeUnit(int index) {
        this.checkModifiable();
        this.removeTimeUnit(this.getTimeUnit(index));
    }

    /**
     * A null array adds nothing; all nodes go to addChildren in one call.
     */
    public void addTimeUnits(TimeUnit[] timeUnits) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = timeUnits == null ? 0 : timeUnits.length;

        for(int i = 0; i < count; ++i) {
            TimeUnit timeUnit = timeUnits[i];
            list.add(((ModelElement48)timeUnit).getModel2());
        }

        this.element.addChildren(list);
    }

    public int getTimeUnitCount() {
        return this.element.getChildCount("TimeUnit");
    }

    public Iterator getTimeUnitIterator() {
        return new ElementIterator(this.element.iterateChildren("TimeUnit"));
    }

    /**
     * Null from the node passes through as null; otherwise each node is wrapped in order.
     */
    public TimeUnit[] getTimeUnits() {
        ModelNode2[] nodes = this.element.getChildren("TimeUnit");
        if (nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            TimeUnit[] timeUnits = new TimeUnit[length];

            for(int i = 0; i < length; ++i) {
                ModelNode2 node = nodes[i];
                timeUnits[i] = (TimeUnit)this.create(node);
            }

            return timeUnits;
        }
    }

    /**
     * Runs the check, then wraps the last TimeUnit child.
     */
    public TimeUnit getLastTimeUnit() {
        this.checkModifiable();
        return (TimeUnit)this.create(this.element.getLastChild("TimeUnit"));
    }

    public TimeUnit getTimeUnitByName(String name) {
        return (TimeUnit)this.create(this.element.findChild("TimeUnit", name));
    }

    /**
     * Time messages repeat the same pattern under the kind string TimeMessage.
     */
    public void addTimeMessage(TimeMessage timeMessage) {
        this.checkModifiable();
        this.element.addChild(((ModelElement48)timeMessage).getModel2());
    }

    public void removeTimeMessage(TimeMessage timeMessage) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48)timeMessage).getModel2());
    }

    public TimeMessage getTimeMessage(int index) {
        return (TimeMessage)this.create(this.element.getChild("TimeMessage", index));
    }

    /**
     * Resolves the index to a proxy, then removes it through the object overload.
     */
    public void removeTimeMessage(int index) {
        this.checkModifiable();
        this.removeTimeMessage(this.getTimeMessage(index));
    }

    /**
     * A null array adds nothing; all nodes are collected and added in one call.
     */
    public void addTimeMessages(TimeMessage[] timeMessages) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = timeMessages == null ? 0 : timeMessages.length;

        for(int i = 0; i < count; ++i) {
            TimeMessage timeMessage = timeMessages[i];
            list.add(((ModelElement48)timeMessage).getModel2());
        }

        this.element.addChildren(list);
    }

    public int getTimeMessageCount() {
        return this.element.getChildCount("TimeMessage");
    }

    public Iterator getTimeMessageIterator() {
        return new ElementIterator(this.element.iterateChildren("TimeMessage"));
    }

    /**
     * Null from the node passes through as null; otherwise each node is wrapped in order.
     */
    public TimeMessage[] getTimeMessages() {
        ModelNode2[] nodes = this.element.getChildren("TimeMessage");
        if (nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            TimeMessage[] timeMessages = new TimeMessage[length];

            for(int i = 0; i < length; ++i) {
                ModelNode2 node = nodes[i];
                timeMessages[i] = (TimeMessage)this.create(node);
            }

            return timeMessages;
        }
    }

    public TimeMessage getLastTimeMessage() {
        this.checkModifiable();
        return (TimeMessage)this.create(this.element.getLastChild("TimeMessage"));
    }

    public TimeMessage getTimeMessageByName(String name) {
        return (TimeMessage)this.create(this.element.findChild("TimeMessage", name));
    }

    /**
     * With subscriptions, a StereotypeTask carrying the name is run by StereotypeService together
     * with the first subscription's view and the node's stereotypes property holder. Any further
     * subscriptions are not passed on. With no subscriptions, the name is added straight to the
     * list.
     */
    @Override
    public void addEffect(String name) {
        Subscription[] subscriptions = this.element.getSubscriptions();
        if (subscriptions != null && subscriptions.length != 0) {
            // the element is shown in a diagram, so the change goes through the diagram's change tracking
            StereotypeTask command = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            // The command is recorded with the element's repository.
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, diagramElement, holder, tracker);
        } else {
            // Direct route: the name is resolved against the node's context as it is added to the
            // stereotype list.
            StereotypeList stereotypes = this.element.getStereotypeList();
            stereotypes.addByName(name, this.element.getContext());
        }

    }

    /**
     * Removal always works on the list directly, never through StereotypeService; a node without a
     * list is left as is.
     */
    @Override
    public void removeEffect(String name) {
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes != null) {
            stereotypes.removeByName(name);
        }

    }

    /**
     * The stereotype's caption must equal the node's model type exactly, as compared with equals,
     * or IllegalArgumentException is thrown. Past the checks it takes the same two routes as
     * addEffect, but the task carries the descriptor and the direct route adds the stereotype's
     * own node.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        } else if (!this.element.getModelType().equals(stereotype.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        } else {
            Subscription[] subscriptions = this.element.getSubscriptions();
            if (subscriptions != null && subscriptions.length != 0) {
                // the element is shown in a diagram, so the change goes through the diagram's change tracking
                StereotypeTask command = new StereotypeTask(this, stereotype);
                DiagramElement2 diagramElement = subscriptions[0].getView();
                ChangeTracker tracker = getModel2().getRepository();
                ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
                StereotypeService.getInstance().execute(command, diagramElement, holder, tracker);
            } else {
                StereotypeList stereotypes = this.element.getStereotypeList();
                stereotypes.add(((ModelElement48)stereotype).getModel2());
            }

        }
    }

    /**
     * A null list makes this a no-op. A null stereotype with a list present throws
     * NullPointerException on getModel2.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes != null) {
            stereotypes.remove(((ModelElement48)stereotype).getModel2());
        }

    }

    /**
     * False when the node has no stereotype list; otherwise the name is passed to contains.
     */
    @Override
    public boolean hasEffect(String name) {
        StereotypeList stereotypes = this.element.getStereotypeList();
        return stereotypes != null ? stereotypes.contains(name) : false;
    }

    /**
     * Zero when there is no list.
     */
    @Override
    public int getEffectCount() {
        StereotypeList stereotypes = this.element.getStereotypeList();
        return stereotypes != null ? stereotypes.size() : 0;
    }

    /**
     * Null when there is no list, and an empty array when the list yields no nodes array.
     * Otherwise there is one name per node in list order, so two stereotypes give a two-element
     * array.
     */
    public String[] getStereotypeNames() {
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.getElements();
            int count = nodes == null ? 0 : nodes.length;
            String[] names = new String[count];

            for(int i = 0; i < count; ++i) {
                names[i] = nodes[i].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    /**
     * Falls back to the shared EmptyIterator when there is no list.
     */
    public Iterator getStereotypeIterator() {
        StereotypeList stereotypes = this.element.getStereotypeList();
        return stereotypes != null ? new StereotypeIterator(stereotypes.iterate()) : EmptyIterator.INSTANCE;
    }

    /**
     * Wraps the stereotype list's iteration in ElementIterator, the same wrapper the child
     * iterators use.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(this.element.getStereotypeList().iterate());
    }

    /**
     * Copies the stereotype list into descriptors through create; a null nodes array gives null.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] nodes = this.element.getStereotypeList().getElements();
        if (nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[length];

            for(int i = 0; i < length; ++i) {
                ModelNode2 node = nodes[i];
                stereotypes[i] = (ClassifierDescriptor)this.create(node);
            }

            return stereotypes;
        }
    }

    /**
     * Takes the same two routes as addEffect for the given name.
     */
    public void applyStereotypeIdentifier(String name) {
        Subscription[] subscriptions = this.element.getSubscriptions();
        if (subscriptions != null && subscriptions.length != 0) {
            // the element is shown in a diagram, so the change goes through the diagram's change tracking
            StereotypeTask command = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, diagramElement, holder, tracker);
        } else {
            StereotypeList stereotypes = this.element.getStereotypeList();
            stereotypes.addByName(name, this.element.getContext());
        }

    }

    /**
     * Same as removeEffect: a direct list removal that is skipped when there is no list.
     */
    public void removeStereotypeIdentifier(String name) {
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes != null) {
            stereotypes.removeByName(name);
        }

    }

    /**
     * False when there is no list.
     */
    public boolean hasStereotypeIdentifier(String name) {
        StereotypeList stereotypes = this.element.getStereotypeList();
        return stereotypes != null ? stereotypes.contains(name) : false;
    }

    /**
     * Zero when there is no list.
     */
    public int getStereotypeIdentifierCount() {
        StereotypeList stereotypes = this.element.getStereotypeList();
        return stereotypes != null ? stereotypes.size() : 0;
    }

    /**
     * Same result as getStereotypeNames: null for no list, empty for no nodes array.
     */
    public String[] getStereotypeIdentifiers() {
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.getElements();
            int count = nodes == null ? 0 : nodes.length;
            String[] names = new String[count];

            for(int i = 0; i < count; ++i) {
                names[i] = nodes[i].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    /**
     * Falls back to EmptyIterator when there is no list.
     */
    public Iterator getStereotypeIdentifierIterator() {
        StereotypeList stereotypes = this.element.getStereotypeList();
        return stereotypes != null ? new StereotypeIterator(stereotypes.iterate()) : EmptyIterator.INSTANCE;
    }

    public Iterator iterateStereotypeIdentifiers() {
        return new ElementIterator(this.element.getStereotypeList().iterate());
    }

    /**
     * Same copy as getRelatedElements.
     */
    public ClassifierDescriptor[] getStereotypeIdentifierElements() {
        ModelNode2[] nodes = this.element.getStereotypeList().getElements();
        if (nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[length];

            for(int i = 0; i < length; ++i) {
                ModelNode2 node = nodes[i];
                stereotypes[i] = (ClassifierDescriptor)this.create(node);
            }

            return stereotypes;
        }
    }

    /**
     * The namespace must be an OwnerWrapper; its element is stored as the node's tagged value
     * list, and null clears it. getDiagram wraps that value back with create.
     */
    @Override
    public void setDiagram(Namespace2 namespace) {
        this.checkModifiable();
        if (namespace != null) {
            this.element.setTaggedValueList(((OwnerWrapper) namespace).element);
        } else {
            this.element.setTaggedValueList((TaggedValueList)null);
        }

    }

    @Override
    public Namespace2 getDiagram() {
        return (Namespace2)this.create(this.element.getTaggedValueList());
    }

    public void setFlags(int flags) {
        this.checkModifiable();
        this.element.setFlags(flags);
    }

    @Override
    public int getQualityScore() {
        return this.element.getQualityScore();
    }

    /**
     * Stores the argument as the quality reason, so getQualityReason returns it.
     */
    public void setName(String name) {
        this.checkModifiable();
        this.element.setQualityReason(name);
    }

    @Override
    public String getQualityReason() {
        return this.element.getQualityReason();
    }

    /**
     * Constraints live in the node's constraint list rather than among its children, and these
     * list methods run no modifiability check.
     */
    public void addConstraint(Comment comment) {
        this.element.getConstraintList().add(((ModelElement48)comment).getModel2());
    }

    public void removeConstraint(Comment comment) {
        this.element.getConstraintList().remove(((ModelElement48)comment).getModel2());
    }

    /**
     * The index goes straight to the list's get; removeConstraint(int) wraps that node and then
     * unwraps it again to remove it.
     */
    public Comment getConstraint(int index) {
        return (Comment)this.create(this.element.getConstraintList().get(index));
    }

    public void removeConstraint(int index) {
        this.removeConstraint(this.getConstraint(index));
    }

    public int getConstraintCount() {
        return this.element.getConstraintList().size();
    }

    public Iterator getConstraintIterator() {
        return new ElementIterator(this.element.getConstraintList().iterate());
    }

    /**
     * Null when the list yields no array; otherwise each node is wrapped in order.
     */
    public Comment[] getConstraints() {
        ModelNode2[] nodes = this.element.getConstraintList().getElements();
        if (nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            Comment[] comments = new Comment[length];

            for(int i = 0; i < length; ++i) {
                ModelNode2 node = nodes[i];
                comments[i] = (Comment)this.create(node);
            }

            return comments;
        }
    }

    @Override
    public void setDocumentation(String documentation) {
        this.checkModifiable();
        this.element.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return this.element.getDocumentation();
    }

    /**
     * Writes through setDocumentationPlain rather than setDocumentation; getTransitFrom reads the
     * value back through getDocumentationPlain.
     */
    @Override
    public void setTransitFrom2(String transitFrom) {
        this.checkModifiable();
        this.element.setDocumentationPlain(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return this.element.getDocumentationPlain();
    }

    /**
     * Passes the flag to getQualifiedText unchanged.
     */
    @Override
    public String getDocumentationValue(boolean flag) {
        return this.element.getQualifiedText(flag);
    }

    /**
     * Ports use the node's port list with Constraint2 proxies, in the same shape as the constraint
     * methods.
     */
    public void addPort(Constraint2 constraint) {
        this.element.getPortList().add(((ModelElement48)constraint).getModel2());
    }

    public void removePort(Constraint2 constraint) {
        this.element.getPortList().remove(((ModelElement48)constraint).getModel2());
    }

    public Constraint2 getPort(int index) {
        return (Constraint2)this.create(this.element.getPortList().get(index));
    }

    public void removePort(int index) {
        this.removePort(this.getPort(index));
    }

    public int getPortCount() {
        return this.element.getPortList().size();
    }

    public Iterator getPortIterator() {
        return new ElementIterator(this.element.getPortList().iterate());
    }

    /**
     * Null when the list yields no array; otherwise each node is wrapped in order.
     */
    public Constraint2[] getPorts() {
        ModelNode2[] nodes = this.element.getPortList().getElements();
        if (nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            Constraint2[] constraints = new Constraint2[length];

            for(int i = 0; i < length; ++i) {
                ModelNode2 node = nodes[i];
                constraints[i] = (Constraint2)this.create(node);
            }

            return constraints;
        }
    }

    /**
     * Connectors use the node's connector list with Dependency proxies, in the same shape as the
     * constraint methods.
     */
    public void addConnector(Dependency dependency) {
        this.element.getConnectorList().add(((ModelElement48)dependency).getModel2());
    }

    public void removeConnector(Dependency dependency) {
        this.element.getConnectorList().remove(((ModelElement48)dependency).getModel2());
    }

    public Dependency getConnector(int index) {
        return (Dependency)this.create(this.element.getConnectorList().get(index));
    }

    public void removeConnector(int index) {
        this.removeConnector(this.getConnector(index));
    }

    public int getConnectorCount() {
        return this.element.getConnectorList().size();
    }

    public Iterator getConnectorIterator() {
        return new ElementIterator(this.element.getConnectorList().iterate());
    }

    /**
     * Null when the list yields no array; otherwise each node is wrapped in order.
     */
    public Dependency[] getConnectors() {
        ModelNode2[] nodes = this.element.getConnectorList().getElements();
        if (nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            Dependency[] dependencies = new Dependency[length];

            for(int i = 0; i < length; ++i) {
                ModelNode2 node = nodes[i];
                dependencies[i] = (Dependency)this.create(node);
            }

            return dependencies;
        }
    }

    public void setKeyword(String keyword) {
        this.checkModifiable();
        this.element.setKeyword(keyword);
    }

    public String getKeyword() {
        return this.element.getKeyword();
    }

    public void setAlias(String alias) {
        this.checkModifiable();
        this.element.setAlias(alias);
    }

    public String getAlias() {
        return this.element.getAlias();
    }

    /**
     * Each reference setter below casts its argument to one wrapper class and stores that
     * wrapper's element in a pm reference on the node. A null argument clears the reference, and
     * an argument of another class throws ClassCastException. Here the Classifier3 goes into
     * pmStatus, and getOwner wraps it back.
     */
    public void setOwner(Classifier3 status) {
        this.checkModifiable();
        if (status != null) {
            this.element.setPmStatus(((ModelElementWrapper6) status).element);
        } else {
            this.element.setPmStatus((PmStatus)null);
        }

    }

    public Classifier3 getOwner() {
        return (Classifier3)this.create(this.element.getPmStatus());
    }

    /**
     * A Classifier2 must be a TriggerImpl; its element goes into pmDifficulty.
     */
    public void setOperation(Classifier2 difficulty) {
        this.checkModifiable();
        if (difficulty != null) {
            this.element.setPmDifficulty(((TriggerImpl) difficulty).element);
        } else {
            this.element.setPmDifficulty((PmDifficulty)null);
        }

    }

    public Classifier2 getOperation() {
        return (Classifier2)this.create(this.element.getPmDifficulty());
    }

    /**
     * A ModelElementHolder must be an AssociationImpl; its element goes into pmPriority.
     */
    public void setRelation(ModelElementHolder priority) {
        this.checkModifiable();
        if (priority != null) {
            this.element.setPmPriority(((AssociationImpl) priority).element);
        } else {
            this.element.setPmPriority((PmPriority)null);
        }

    }

    public ModelElementHolder getRelation() {
        return (ModelElementHolder)this.create(this.element.getPmPriority());
    }

    /**
     * A Behavior2 must be a BehaviorAdapter; its element goes into pmVersion.
     */
    public void setPackage(Behavior2 version) {
        this.checkModifiable();
        if (version != null) {
            this.element.setPmVersion(((BehaviorAdapter) version).element);
        } else {
            this.element.setPmVersion((PmVersion)null);
        }

    }

    public Behavior2 getPackage() {
        return (Behavior2)this.create(this.element.getPmVersion());
    }

    /**
     * An Association4 must be an ElementWrapper; its element goes into pmIteration.
     */
    public void setClassifier(Association4 iteration) {
        this.checkModifiable();
        if (iteration != null) {
            this.element.setPmIteration(((ElementWrapper) iteration).element);
        } else {
            this.element.setPmIteration((PmIteration)null);
        }

    }

    public Association4 getClassifier() {
        return (Association4)this.create(this.element.getPmIteration());
    }

    /**
     * An Operation2 must be an AssociationWrapper; its element goes into pmPhase.
     */
    public void setAttribute(Operation2 phase) {
        this.checkModifiable();
        if (phase != null) {
            this.element.setPmPhase(((AssociationWrapper) phase).element);
        } else {
            this.element.setPmPhase((PmPhase)null);
        }

    }

    public Operation2 getAttribute() {
        return (Operation2)this.create(this.element.getPmPhase());
    }

    /**
     * An AssociationElement must be an AssociationElementProxy; its element goes into
     * pmDiscipline.
     */
    public void setNote(AssociationElement discipline) {
        this.checkModifiable();
        if (discipline != null) {
            this.element.setPmDiscipline(((AssociationElementProxy) discipline).element);
        } else {
            this.element.setPmDiscipline((PmDiscipline)null);
        }

    }

    public AssociationElement getNote() {
        return (AssociationElement)this.create(this.element.getPmDiscipline());
    }

    /**
     * The plain string and int setters below run the check and pass the value straight to the
     * node.
     */
    public void setVisibility(String visibility) {
        this.checkModifiable();
        this.element.setVisibility(visibility);
    }

    public String getVisibility() {
        return this.element.getVisibility();
    }

    public void setStatus(String status) {
        this.checkModifiable();
        this.element.setStatus(status);
    }

    public String getStatus() {
        return this.element.getStatus();
    }

    public void setUri(String uri) {
        this.checkModifiable();
        this.element.setUri(uri);
    }

    public String getUri() {
        return this.element.getUri();
    }

    public void setVersion(String version) {
        this.checkModifiable();
        this.element.setVersion(version);
    }

    public String getVersion() {
        return this.element.getVersion();
    }

    public void setOrdinal(int ordinal) {
        this.checkModifiable();
        this.element.setOrdinal(ordinal);
    }

    public int getOrdinal() {
        return this.element.getOrdinal();
    }

    public void setLabel(String label) {
        this.checkModifiable();
        this.element.setLabel(label);
    }

    public String getLabel() {
        return this.element.getLabel();
    }
}
