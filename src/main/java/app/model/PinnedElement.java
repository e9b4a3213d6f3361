/*
 * Adapts a SendSignalAction model node to a typed element interface, and every method forwards to
 * that node. Model objects it returns are wrapped by create, and objects passed in are unwrapped
 * through getModel2 or a wrapper's element field. Child nodes are grouped by kind: the stereotype
 * methods use InputPin children, the tagged value methods use OutputPin children and the parameter
 * set methods use ValuePin children. The property setters call checkModifiable before writing, but
 * the constraint, behavior, feature, effect, tag and related element methods do not. Adding
 * stereotypes goes through StereotypeService when the node has subscriptions and straight to its
 * stereotype list when it has none.
 */
package app.model;

import java.util.Iterator;

public class PinnedElement extends ModelElement48 implements ModelElementProperties2 {

    /**
     * This is the wrapped node. The constructor's cast means any ModelNode2 that is not a
     * SendSignalAction fails with ClassCastException at construction.
     */
    protected final SendSignalAction model;

    public PinnedElement(ModelNode2 node) {
        this.model = (SendSignalAction) node;
    }

    @Override
    public ModelNode2 getModel2() {
        return this.model;
    }

    /**
     * element must be a ModelElement48, and its underlying node, not the wrapper, is what gets
     * passed to addNode.
     */
    public void addStereotype(InputPin element) {
        this.checkModifiable();
        this.model.addNode(((ModelElement48) element).getModel2());
    }

    public void removeStereotype(InputPin element) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48) element).getModel2());
    }

    /**
     * index counts only InputPin children, and whatever create returns for that node is cast to
     * InputPin.
     */
    public InputPin getStereotype(int index) {
        return (InputPin) this.create(this.model.getNodeAt("InputPin", index));
    }

    /**
     * Resolves the index to a wrapper first and then removes through removeStereotype, so
     * checkModifiable runs twice.
     */
    public void removeStereotypeAt(int index) {
        this.checkModifiable();
        this.removeStereotype(this.getStereotype(index));
    }

    /**
     * A null array counts as empty and gives setNodes an empty list. Each entry must be a non-null
     * ModelElement48, and the list holds the underlying nodes in array order.
     */
    public void setStereotypes(InputPin[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null ? 0 : elements.length;

        int i;
        for(i = 0; i < count; ++i) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        this.model.setNodes(list);
    }

    /**
     * Counts only InputPin children, the same set that getStereotype indexes into.
     */
    public int getStereotypeCount() {
        return this.model.countNodes("InputPin");
    }

    public Iterator getStereotypeIterator() {
        return new ElementIterator(this.model.iterateNodes("InputPin"));
    }

    /**
     * Returns null, not an empty array, when the node gives no InputPin array. Otherwise each node
     * is wrapped in order, so the result has the same length.
     */
    public InputPin[] getStereotypes() {
        ModelNode2[] models = this.model.getNodes("InputPin");
        if (models == null) {
            return null;
        } else {
            int length = models.length;
            InputPin[] elems = new InputPin[length];

            for(int i = 0; i < length; ++i) {
                elems[i] = (InputPin) this.create(models[i]);
            }

            return elems;
        }
    }

    public InputPin getFirstStereotype() {
        this.checkModifiable();
        return (InputPin) this.create(this.model.getFirstNode("InputPin"));
    }

    public InputPin findStereotype(String name) {
        return (InputPin) this.create(this.model.findNode("InputPin", name));
    }

    /**
     * Works like the InputPin methods above but on OutputPin children: element is unwrapped
     * through ModelElement48 and passed to addNode.
     */
    public void addTaggedValue(ModelVocabulary element) {
        this.checkModifiable();
        this.model.addNode(((ModelElement48) element).getModel2());
    }

    public void removeTaggedValue(ModelVocabulary element) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48) element).getModel2());
    }

    public ModelVocabulary getTaggedValue(int index) {
        return (ModelVocabulary) this.create(this.model.getNodeAt("OutputPin", index));
    }

    public void removeTaggedValueAt(int index) {
        this.checkModifiable();
        this.removeTaggedValue(this.getTaggedValue(index));
    }

    /**
     * Builds the same kind of list as setStereotypes and passes it to the same setNodes call; null
     * counts as empty.
     */
    public void setTaggedValues(ModelVocabulary[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null ? 0 : elements.length;

        int i;
        for(i = 0; i < count; ++i) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        this.model.setNodes(list);
    }

    public int getTaggedValueCount() {
        return this.model.countNodes("OutputPin");
    }

    public Iterator getTaggedValueIterator() {
        return new ElementIterator(this.model.iterateNodes("OutputPin"));
    }

    /**
     * As with the InputPin array, null from getNodes is passed on as null instead of becoming an
     * empty array.
     */
    public ModelVocabulary[] getTaggedValues() {
        ModelNode2[] models = this.model.getNodes("OutputPin");
        if (models == null) {
            return null;
        } else {
            int length = models.length;
            ModelVocabulary[] elems = new ModelVocabulary[length];

            for(int i = 0; i < length; ++i) {
                elems[i] = (ModelVocabulary) this.create(models[i]);
            }

            return elems;
        }
    }

    public ModelVocabulary getFirstTaggedValue() {
        this.checkModifiable();
        return (ModelVocabulary) this.create(this.model.getFirstNode("OutputPin"));
    }

    public ModelVocabulary findTaggedValue(String name) {
        return (ModelVocabulary) this.create(this.model.findNode("OutputPin", name));
    }

    /**
     * Parameter sets use the ValuePin children, with the same unwrap-on-add and wrap-on-read steps
     * as the pin methods above.
     */
    public void addParameterSet(ProcessElement9 element) {
        this.checkModifiable();
        this.model.addNode(((ModelElement48) element).getModel2());
    }

    public void removeParameterSet(ProcessElement9 element) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48) element).getModel2());
    }

    public ProcessElement9 getParameterSet(int index) {
        return (ProcessElement9) this.create(this.model.getNodeAt("ValuePin", index));
    }

    public void removeParameterSetAt(int index) {
        this.checkModifiable();
        this.removeParameterSet(this.getParameterSet(index));
    }

    /**
     * Null counts as empty. Entries go into the list in order, and the list is passed to setNodes,
     * the same call the other two array setters use.
     */
    public void setParameterSets(ProcessElement9[] elements) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null ? 0 : elements.length;

        int i;
        for(i = 0; i < count; ++i) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        this.model.setNodes(list);
    }

    public int getParameterSetCount() {
        return this.model.countNodes("ValuePin");
    }

    public Iterator getParameterSetIterator() {
        return new ElementIterator(this.model.iterateNodes("ValuePin"));
    }

    /**
     * Null from getNodes for ValuePin is returned as null; otherwise each node becomes a
     * ProcessElement9 wrapper at the same index.
     */
    public ProcessElement9[] getParameterSets() {
        ModelNode2[] models = this.model.getNodes("ValuePin");
        if (models == null) {
            return null;
        } else {
            int length = models.length;
            ProcessElement9[] elems = new ProcessElement9[length];

            for(int i = 0; i < length; ++i) {
                elems[i] = (ProcessElement9) this.create(models[i]);
            }

            return elems;
        }
    }

    public ProcessElement9 getFirstParameterSet() {
        this.checkModifiable();
        return (ProcessElement9) this.create(this.model.getFirstNode("ValuePin"));
    }

    public ProcessElement9 findParameterSet(String name) {
        return (ProcessElement9) this.create(this.model.findNode("ValuePin", name));
    }

    /**
     * The comment count comes from the node's own counter, separate from getComments3, which reads
     * the child items.
     */
    @Override
    public int getCommentCount2() {
        return this.model.getCommentCount();
    }

    /**
     * Comments come from the node's child items. A null child array gives null, and each item is
     * cast to Attribute3 after wrapping.
     */
    @Override
    public Attribute3[] getComments3() {
        ChildItem[] childItems = this.model.getChildItems();
        if (childItems == null) {
            return null;
        } else {
            int length = childItems.length;
            Attribute3[] comments = new Attribute3[length];

            for(int i = 0; i < length; ++i) {
                comments[i] = (Attribute3) this.create(childItems[i]);
            }

            return comments;
        }
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(this.model.iterateComments());
    }

    /**
     * The count comes from countAnnotations, while the array below is built from
     * getAnnotationItems.
     */
    @Override
    public int getAnnotationCount() {
        return this.model.countAnnotations();
    }

    /**
     * Follows the same steps as getComments3 but reads getAnnotationItems, still producing
     * Attribute3 wrappers.
     */
    @Override
    public Attribute3[] getAnnotations() {
        ChildItem[] childItems = this.model.getAnnotationItems();
        if (childItems == null) {
            return null;
        } else {
            int length = childItems.length;
            Attribute3[] comments = new Attribute3[length];

            for(int i = 0; i < length; ++i) {
                comments[i] = (Attribute3) this.create(childItems[i]);
            }

            return comments;
        }
    }

    @Override
    public Iterator getAnnotationIterator() {
    	return new ElementIterator(this.model.iterateAnnotations());
    }

    /**
     * Voices use the same split: countVoices gives the number, getFromRelationshipEnds the array
     * and iterateVoices the iteration.
     */
    @Override
    public int getVoiceCount() {
        return this.model.countVoices();
    }

    /**
     * Each end from getFromRelationshipEnds is wrapped and cast to Association2; null ends give
     * null.
     */
    @Override
    public Association2[] getVoices() {
        ConnectorEnd[] conEnds = this.model.getFromRelationshipEnds();
        if (conEnds == null) {
            return null;
        } else {
            int length = conEnds.length;
            Association2[] conns = new Association2[length];

            for(int i = 0; i < length; ++i) {
                conns[i] = (Association2) this.create(conEnds[i]);
            }

            return conns;
        }
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(this.model.iterateVoices());
    }

    @Override
    public int getReferenceCount() {
        return this.model.countReferences();
    }

    /**
     * Mirrors getVoices but reads getToRelationshipEnds.
     */
    @Override
    public Association2[] getReferences() {
        ConnectorEnd[] conEnds = this.model.getToRelationshipEnds();
        if (conEnds == null) {
            return null;
        } else {
            int length = conEnds.length;
            Association2[] conns = new Association2[length];

            for(int i = 0; i < length; ++i) {
                conns[i] = (Association2) this.create(conEnds[i]);
            }

            return conns;
        }
    }

    @Override
    public Iterator getReferenceIterator() {
        return new ElementIterator(this.model.iterateReferences());
    }

    /**
     * Stores the owner's underlying node as the node's action type; a null owner passes a null
     * ModelNode2.
     */
    public void setOwner(ModelObject owner) {
        this.checkModifiable();
        if (owner != null) {
            this.model.setActionType(((ModelElement48) owner).getModel2());
        } else {
            this.model.setActionType((ModelNode2) null);
        }

    }

    /**
     * Reads the action type node back and wraps it; a null action type is passed to create
     * unchanged.
     */
    public ModelObject getOwner() {
        return (ModelObject) this.create(this.model.getActionType());
    }

    /**
     * The name is kept in the node's effect field, which getName40 reads back.
     */
    public void setName(String value) {
        this.checkModifiable();
        this.model.setEffect(value);
    }

    public String getName40() {
        return this.model.getEffect();
    }

    /**
     * The flags cross over: setLeaf writes the node's must-isolate flag and setMustIsolate writes
     * its leaf flag. Each getter reads the same field its setter wrote.
     */
    public void setLeaf(boolean value) {
        this.checkModifiable();
        this.model.setMustIsolate(value);
    }

    public boolean isLeaf() {
        return this.model.isMustIsolate();
    }

    public void setMustIsolate(boolean value) {
        this.checkModifiable();
        this.model.setLeaf(value);
    }

    public boolean isMustIsolate() {
        return this.model.isLeaf();
    }

    /**
     * kind is converted with Visibility.fromName and stored as the node's visibility.
     * getActionType returns that visibility's name, or null when none is set.
     */
    public void setActionType(String kind) {
        this.checkModifiable();
        this.model.setVisibility(Visibility.fromName(kind));
    }

    public String getActionType() {
        Visibility visibility = this.model.getVisibility();
        return visibility == null ? null : visibility.getName();
    }

    /**
     * With at least one subscription, the add goes to StereotypeService together with the first
     * subscription's view, the repository and the node's stereotypes property holder. With none,
     * the name is resolved in the model context and added straight to the list.
     */
    @Override
    public void addEffect(String stereotype) {
        Subscription[] subscriptions = this.model.getSubscriptions();
        if (subscriptions != null && subscriptions.length != 0) {
            StereotypeTask listener = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker key = getModel2().getRepository();
            // The stereotypes property must be a ProxyValueHolder, or this cast throws
            // ClassCastException.
            ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, diagramElement, proxyValueHolder, key);
        } else {
            this.model.getStereotypes().addByName(stereotype, this.model.getModelContext());
        }

    }

    /**
     * Does nothing when the node has no stereotype list.
     */
    @Override
    public void removeEffect(String stereotype) {
        StereotypeList stereotypes = this.model.getStereotypes();
        if (stereotypes != null) {
            stereotypes.removeByName(stereotype);
        }

    }

    /**
     * Throws IllegalArgumentException for a null stereotype, or for one whose caption differs from
     * the node's base type name, before anything is added.
     */
    @Override
    public void addRelatedElement(Stereotype element) {
        if (element == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        } else if (!this.model.getBaseTypeName().equals(element.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        } else {
            Subscription[] subscriptions = this.model.getSubscriptions();
            if (subscriptions != null && subscriptions.length != 0) {
                // On the service path, element must also be a ClassifierDescriptor. The direct
                // path below instead unwraps element to its node and adds that to the stereotype
                // list.
                DeleteItemListener2 listener = new DeleteItemListener2(this, (ClassifierDescriptor) element);
                DiagramElement2 diagramElement = subscriptions[0].getView();
                ChangeTracker key = getModel2().getRepository();
                ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.model.getProperty("stereotypes");
                StereotypeService.getInstance().execute(listener, diagramElement, proxyValueHolder, key);
            } else {
                StereotypeList vals = this.model.getStereotypes();
                vals.add(((ModelElement48) element).getModel2());
            }

        }
    }

    @Override
    public void removeRelatedElement(Stereotype element) {
        StereotypeList vals = this.model.getStereotypes();
        if (vals != null) {
            vals.remove(((ModelElement48) element).getModel2());
        }

    }

    /**
     * This method and getEffectCount return a neutral value, false or 0, when the node has no
     * stereotype list.
     */
    @Override
    public boolean hasEffect(String stereotype) {
        StereotypeList vals = this.model.getStereotypes();
        return vals != null ? vals.containsName(stereotype) : false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList vals = this.model.getStereotypes();
        return vals != null ? vals.size() : 0;
    }

    /**
     * Returns null when there is no stereotype list, but an empty array when the list gives no
     * element array. Otherwise it returns each stereotype node's name in list order.
     */
    public String[] getEffects() {
        StereotypeList vals = this.model.getStereotypes();
        String[] effects = null;
        if (vals != null) {
            ModelNode2[] models = vals.getElements();
            int count = models == null ? 0 : models.length;
            effects = new String[count];

            for(int i = 0; i < count; ++i) {
                effects[i] = models[i].getName();
            }
        }

        return effects;
    }

    /**
     * Returns the shared EmptyIterator when there is no list; otherwise wraps the list's iterator
     * in a StereotypeIterator.
     */
    public Iterator getEffectIterator() {
        StereotypeList vals = this.model.getStereotypes();
        return vals != null ? new StereotypeIterator(vals.iterator()) : EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(this.model.getStereotypes().iterateElements());
    }

    /**
     * Returns null when the list gives no element array; otherwise each stereotype node is wrapped
     * as a ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] models = this.model.getStereotypes().getElements();
        if (models == null) {
            return null;
        } else {
            int length = models.length;
            ClassifierDescriptor[] elems = new ClassifierDescriptor[length];

            for(int i = 0; i < length; ++i) {
                elems[i] = (ClassifierDescriptor) this.create(models[i]);
            }

            return elems;
        }
    }

    /**
     * addTag through getTagIterator repeat the effect methods step by step, including the service
     * route when subscriptions exist.
     */
    public void addTag(String stereotype) {
        Subscription[] subscriptions = this.model.getSubscriptions();
        if (subscriptions != null && subscriptions.length != 0) {
            StereotypeTask listener = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker key = getModel2().getRepository();
            ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, diagramElement, proxyValueHolder, key);
        } else {
            this.model.getStereotypes().addByName(stereotype, this.model.getModelContext());
        }

    }

    public void removeTag(String stereotype) {
        StereotypeList vals = this.model.getStereotypes();
        if (vals != null) {
            vals.removeByName(stereotype);
        }

    }

    public boolean hasTag(String stereotype) {
        StereotypeList vals = this.model.getStereotypes();
        return vals != null ? vals.containsName(stereotype) : false;
    }

    public int getTagCount() {
        StereotypeList vals = this.model.getStereotypes();
        return vals != null ? vals.size() : 0;
    }

    public String[] getTags() {
        StereotypeList vals = this.model.getStereotypes();
        String[] stereotypes = null;
        if (vals != null) {
            ModelNode2[] models = vals.getElements();
            int count = models == null ? 0 : models.length;
            stereotypes = new String[count];

            for(int i = 0; i < count; ++i) {
                stereotypes[i] = models[i].getName();
            }
        }

        return stereotypes;
    }

    public Iterator getTagIterator() {
        StereotypeList vals = this.model.getStereotypes();
        return vals != null ? new StereotypeIterator(vals.iterator()) : EmptyIterator.INSTANCE;
    }

    /**
     * Wraps the same stereotype list iterator, but in an ElementIterator instead of the
     * StereotypeIterator that getTagIterator uses.
     */
    public Iterator getTaggedStereotypeIterator() {
        return new ElementIterator(this.model.getStereotypes().iterator());
    }

    /**
     * peerIterator and getPeers just delegate to the tagged stereotype methods.
     */
    public Iterator peerIterator() {
        return getTaggedStereotypeIterator();
    }

    public Stereotype[] getPeers() {
        return getTaggedStereotypes();
    }

    /**
     * Each stereotype node is wrapped and cast to Stereotype; null from getElements gives null.
     */
    public Stereotype[] getTaggedStereotypes() {
        ModelNode2[] models = this.model.getStereotypes().getElements();
        if (models == null) {
            return null;
        } else {
            int length = models.length;
            Stereotype[] elems = new Stereotype[length];

            for(int i = 0; i < length; ++i) {
                elems[i] = (Stereotype) this.create(models[i]);
            }

            return elems;
        }
    }

    /**
     * element must be an OwnerWrapper, and its element field becomes the owner value; null stores
     * a null TaggedValueList. getDiagram reads the value back through getTaggedValues.
     */
    @Override
    public void setDiagram(Namespace2 element) {
        this.checkModifiable();
        if (element != null) {
            this.model.setOwnerValue(((OwnerWrapper) element).element);
        } else {
            this.model.setOwnerValue((TaggedValueList) null);
        }

    }

    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) this.create(this.model.getTaggedValues());
    }

    /**
     * The order is stored as the node's quality score, which getQualityScore returns;
     * setDescription likewise stores its value as the quality reason.
     */
    public void setOrder(int value) {
        this.checkModifiable();
        this.model.setQualityScore(value);
    }

    @Override
    public int getQualityScore() {
        return this.model.getQualityScore();
    }

    public void setDescription(String value) {
        this.checkModifiable();
        this.model.setQualityReason(value);
    }

    @Override
    public String getQualityReason() {
        return this.model.getQualityReason();
    }

    /**
     * Constraints live in the node's constraints collection and are added and removed without
     * checkModifiable. removeConstraintAt resolves the index to a wrapper before removing.
     */
    public void addConstraint(Comment element) {
        this.model.getConstraints().addElement(((ModelElement48) element).getModel2());
    }

    public void removeConstraint(Comment element) {
        this.model.getConstraints().removeElement(((ModelElement48) element).getModel2());
    }

    public Comment getConstraint(int index) {
        return (Comment) this.create(this.model.getConstraints().getElementAt(index));
    }

    public void removeConstraintAt(int index) {
        this.removeConstraint(this.getConstraint(index));
    }

    public int getConstraintCount() {
        return this.model.getConstraints().getElementCount();
    }

    public Iterator getConstraintIterator() {
        return new ElementIterator(this.model.getConstraints().iterateElements());
    }

    /**
     * Null from the collection's getElements is passed on as null; otherwise each node is wrapped
     * as a Comment.
     */
    public Comment[] getConstraints() {
        ModelNode2[] models = this.model.getConstraints().getElements();
        if (models == null) {
            return null;
        } else {
            int length = models.length;
            Comment[] elems = new Comment[length];

            for(int i = 0; i < length; ++i) {
                elems[i] = (Comment) this.create(models[i]);
            }

            return elems;
        }
    }

    /**
     * Documentation has several forms. setDocumentation and getDocumentation use the plain form,
     * setTransitFrom2 writes the stored documentation, getTransitFrom reads its resolved form, and
     * describe passes its flag to getDocumentation.
     */
    @Override
    public void setDocumentation(String value) {
        this.checkModifiable();
        this.model.setDocumentationPlain(value);
    }

    @Override
    public String getDocumentation() {
        return this.model.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(String value) {
        this.checkModifiable();
        this.model.setDocumentation(value);
    }

    @Override
    public String getTransitFrom() {
        return this.model.getDocumentationResolved();
    }

    @Override
    public String describe(boolean value) {
        return this.model.getDocumentation(value);
    }

    /**
     * Behaviors live in the node's dependencies collection and use the same add, remove, index and
     * wrap steps as constraints.
     */
    public void addBehavior(Constraint2 element) {
        this.model.getDependencies().addElement(((ModelElement48) element).getModel2());
    }

    public void removeBehavior(Constraint2 element) {
        this.model.getDependencies().removeElement(((ModelElement48) element).getModel2());
    }

    /**
     * index is a position within the dependencies collection, and removeBehaviorAt uses it the
     * same way.
     */
    public Constraint2 getBehavior(int index) {
        return (Constraint2) this.create(this.model.getDependencies().getElementAt(index));
    }

    public void removeBehaviorAt(int index) {
        this.removeBehavior(this.getBehavior(index));
    }

    public int getBehaviorCount() {
        return this.model.getDependencies().getElementCount();
    }

    public Iterator getBehaviorIterator() {
        return new ElementIterator(this.model.getDependencies().iterateElements());
    }

    /**
     * Uses the same null rule as getConstraints, with each node wrapped as Constraint2.
     */
    public Constraint2[] getBehaviors() {
        ModelNode2[] models = this.model.getDependencies().getElements();
        if (models == null) {
            return null;
        } else {
            int length = models.length;
            Constraint2[] elems = new Constraint2[length];

            for(int i = 0; i < length; ++i) {
                elems[i] = (Constraint2) this.create(models[i]);
            }

            return elems;
        }
    }

    /**
     * Features live in the node's tags collection and follow the constraint steps, again with no
     * checkModifiable call.
     */
    public void addFeature(Dependency element) {
        this.model.getTags().addElement(((ModelElement48) element).getModel2());
    }

    public void removeFeature(Dependency element) {
        this.model.getTags().removeElement(((ModelElement48) element).getModel2());
    }

    public Dependency getFeature(int index) {
        return (Dependency) this.create(this.model.getTags().getElementAt(index));
    }

    public void removeFeatureAt(int index) {
        this.removeFeature(this.getFeature(index));
    }

    public int getFeatureCount() {
        return this.model.getTags().getElementCount();
    }

    public Iterator getFeatureIterator() {
        return new ElementIterator(this.model.getTags().iterateElements());
    }

    /**
     * Null from the tags collection's getElements gives null; otherwise each node becomes a
     * Dependency wrapper.
     */
    public Dependency[] getFeatures() {
        ModelNode2[] models = this.model.getTags().getElements();
        if (models == null) {
            return null;
        } else {
            int length = models.length;
            Dependency[] elems = new Dependency[length];

            for(int i = 0; i < length; ++i) {
                elems[i] = (Dependency) this.create(models[i]);
            }

            return elems;
        }
    }

    /**
     * Source and target are plain strings stored as the node's source and target names.
     */
    public void setSource(String value) {
        this.checkModifiable();
        this.model.setSourceName(value);
    }

    public String getSource() {
        return this.model.getSourceName();
    }

    public void setTarget(String value) {
        this.checkModifiable();
        this.model.setTargetName(value);
    }

    public String getTarget() {
        return this.model.getTargetName();
    }

    /**
     * Each reference setter from here on casts its argument to one wrapper class and stores that
     * wrapper's element field. The classes are ModelElementWrapper6 here, then TriggerImpl,
     * AssociationImpl, BehaviorAdapter, ElementWrapper, AssociationWrapper and
     * AssociationElementProxy. Any other implementation throws ClassCastException, and null stores
     * a typed null.
     */
    public void setNamespace(Classifier3 element) {
        this.checkModifiable();
        if (element != null) {
            this.model.setNamespaceRef(((ModelElementWrapper6) element).element);
        } else {
            this.model.setNamespaceRef((PmStatus) null);
        }

    }

    /**
     * The matching getters wrap the stored reference with create and cast it to the interface
     * type.
     */
    public Classifier3 getNamespace() {
        return (Classifier3) this.create(this.model.getNamespaceRef());
    }

    public void setClassifier(Classifier2 element) {
        this.checkModifiable();
        if (element != null) {
            this.model.setClassifierRef(((TriggerImpl) element).element);
        } else {
            this.model.setClassifierRef((PmDifficulty) null);
        }

    }

    public Classifier2 getClassifier() {
        return (Classifier2) this.create(this.model.getClassifierRef());
    }

    public void setModel(ModelElementHolder element) {
        this.checkModifiable();
        if (element != null) {
            this.model.setModelRef(((AssociationImpl) element).element);
        } else {
            this.model.setModelRef((PmPriority) null);
        }

    }

    public ModelElementHolder getModel() {
        return (ModelElementHolder) this.create(this.model.getModelRef());
    }

    public void setProfile(Behavior2 element) {
        this.checkModifiable();
        if (element != null) {
            this.model.setProfileRef(((BehaviorAdapter) element).element);
        } else {
            this.model.setProfileRef((PmVersion) null);
        }

    }

    public Behavior2 getProfile() {
        return (Behavior2) this.create(this.model.getProfileRef());
    }

    public void setBase(Association4 element) {
        this.checkModifiable();
        if (element != null) {
            this.model.setBaseRef(((ElementWrapper) element).element);
        } else {
            this.model.setBaseRef((PmIteration) null);
        }

    }

    public Association4 getBase() {
        return (Association4) this.create(this.model.getBaseRef());
    }

    public void setContext(Operation2 element) {
        this.checkModifiable();
        if (element != null) {
            this.model.setContextRef(((AssociationWrapper) element).element);
        } else {
            this.model.setContextRef((PmPhase) null);
        }

    }

    public Operation2 getContext() {
        return (Operation2) this.create(this.model.getContextRef());
    }

    public void setScope(AssociationElement element) {
        this.checkModifiable();
        if (element != null) {
            this.model.setScopeRef(((AssociationElementProxy) element).element);
        } else {
            this.model.setScopeRef((PmDiscipline) null);
        }

    }

    public AssociationElement getScope() {
        return (AssociationElement) this.create(this.model.getScopeRef());
    }

    /**
     * Path, URL, file name and format are stored on the node as strings, unchanged, after
     * checkModifiable.
     */
    public void setPath(String value) {
        this.checkModifiable();
        this.model.setPathValue(value);
    }

    public String getPath() {
        return this.model.getPathValue();
    }

    public void setUrl(String value) {
        this.checkModifiable();
        this.model.setUrlValue(value);
    }

    public String getUrl() {
        return this.model.getUrlValue();
    }

    public void setFileName(String value) {
        this.checkModifiable();
        this.model.setFileNameValue(value);
    }

    public String getFileName() {
        return this.model.getFileNameValue();
    }

    public void setFormat(String value) {
        this.checkModifiable();
        this.model.setFormatValue(value);
    }

    public String getFormat() {
        return this.model.getFormatValue();
    }

    /**
     * Written through setPosition but read back through getPositionValue.
     */
    public void setPosition(int value) {
        this.checkModifiable();
        this.model.setPosition(value);
    }

    public int getPosition() {
        return this.model.getPositionValue();
    }
}
