/*
 * Adapts an XmlModelNodeElement to the ModelElement48 and XmlModelNode2 API. Every call either
 * forwards to the wrapped node or converts between wrapper objects and the underlying ModelNode2
 * values: arguments are unwrapped with getModel2, and results are wrapped through create.
 * Elements, attributes, texts, namespace attributes and value specifications are children of the
 * node, each kind selected by a type key string. Stereotypes, comments, constraints and properties
 * live in separate lists that the node owns. The setters and the keyed child mutators call
 * checkModifiable before changing anything. Stereotype additions go through StereotypeService when
 * the node has a view subscription, and otherwise go straight to the list.
 */
package app.model;

import java.util.Iterator;

public class UmlElementWrapper9 extends ModelElement48 implements XmlModelNode2 {
    /**
     * The wrapped node. The constructor casts its ModelNode2 argument to this type, so passing any
     * other kind of node fails with ClassCastException when the object is built.
     */
    protected final XmlModelNodeElement base;

    public UmlElementWrapper9(ModelNode2 node) {
        this.base = (XmlModelNodeElement)node;
    }

    /**
     * Returns the wrapped node itself. The add and remove methods below call this same method on
     * their arguments to reach the node beneath each wrapper.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.base;
    }

    /**
     * The argument is cast to ModelElement48 to get its node, so it must be a ModelElement48
     * implementation or the cast throws before base is touched.
     */
    public void addElement(ProjectModel element) {
        this.checkModifiable();
        this.base.addChild(((ModelElement48)element).getModel2());
    }

    /**
     * Detaches the unwrapped node from base. Whatever happens when the node is not a child of base
     * is decided by removeChild.
     */
    public void removeElement(ProjectModel element) {
        this.checkModifiable();
        this.base.removeChild(((ModelElement48)element).getModel2());
    }

    /**
     * Looks up the index-th child under the XMLModelElement key and wraps it through create, so
     * the caller receives a ProjectModel rather than the raw node.
     */
    public ProjectModel getElement(int index) {
        return (ProjectModel)this.create(this.base.getChild("XMLModelElement", index));
    }

    /**
     * Removes by wrapping the child at index and then unwrapping it again in removeElement, so
     * removal by position takes the same removeChild path as removal by object.
     */
    public void removeElementAt(int index) {
        this.checkModifiable();
        this.removeElement(this.getElement(index));
    }

    /**
     * A null array is treated like an empty one: count becomes 0, the loop adds nothing, and an
     * empty list is still handed to addChildren.
     */
    public void addElements(ProjectModel[] elements) {
        this.checkModifiable();
        // The unwrapped nodes are collected first so that base receives all of them in a single
        // addChildren call, in array order; two elements give count 2 and a two-node list.
        ElementList3 list = new ElementList3();
        int count = elements == null ? 0 : elements.length;

        for(int i = 0; i < count; ++i) {
            list.add(((ModelElement48)elements[i]).getModel2());
        }

        this.base.addChildren(list);
    }

    public int getElementCount() {
        return this.base.getChildCount("XMLModelElement");
    }

    /**
     * The raw child iterator for the XMLModelElement key is not returned as is; it is passed
     * through ElementIterator.
     */
    public Iterator elementIterator() {
        return new ElementIterator(this.base.childIterator("XMLModelElement"));
    }

    /**
     * Returns null, not an empty array, when base reports no child array. Otherwise each node is
     * wrapped via create into a result of the same length and order.
     */
    public ProjectModel[] getElements() {
        ModelNode2[] nodes = this.base.getChildren("XMLModelElement");
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            ProjectModel[] result = new ProjectModel[length];

            for(int i = 0; i < length; ++i) {
                result[i] = (ProjectModel)this.create(nodes[i]);
            }

            return result;
        }
    }

    /**
     * Asks base to create a new child under the XMLModelElement key and returns it wrapped as a
     * ProjectModel; checkModifiable runs before the child is created.
     */
    public ProjectModel createElement() {
        this.checkModifiable();
        return (ProjectModel)this.create(this.base.createChild("XMLModelElement"));
    }

    /**
     * Searches only children under the XMLModelElement key, and whatever findChildByName returns,
     * including its result for no match, goes straight to create.
     */
    public ProjectModel getElementByName(String name) {
        return (ProjectModel)this.create(this.base.findChildByName("XMLModelElement", name));
    }

    /**
     * The attribute methods repeat the element pattern above with the XMLModelAttribute key, and
     * they cast their results to XmlModelAttribute.
     */
    public void addAttribute(XmlModelAttribute attribute) {
        this.checkModifiable();
        this.base.addChild(((ModelElement48)attribute).getModel2());
    }

    public void removeAttribute(XmlModelAttribute attribute) {
        this.checkModifiable();
        this.base.removeChild(((ModelElement48)attribute).getModel2());
    }

    /**
     * Index and count for attributes both use the XMLModelAttribute key, so getAttributeCount22
     * gives the range for this index.
     */
    public XmlModelAttribute getAttribute(int index) {
        return (XmlModelAttribute)this.create(this.base.getChild("XMLModelAttribute", index));
    }

    public void removeAttributeAt(int index) {
        this.checkModifiable();
        this.removeAttribute(this.getAttribute(index));
    }

    /**
     * As in addElements, a null array adds an empty list, and each attribute must be a
     * ModelElement48 for the cast to succeed.
     */
    public void addAttributes(XmlModelAttribute[] attributes) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = attributes == null ? 0 : attributes.length;

        for(int i = 0; i < count; ++i) {
            list.add(((ModelElement48)attributes[i]).getModel2());
        }

        this.base.addChildren(list);
    }

    public int getAttributeCount22() {
        return this.base.getChildCount("XMLModelAttribute");
    }

    public Iterator attributeIterator() {
        return new ElementIterator(this.base.childIterator("XMLModelAttribute"));
    }

    /**
     * Returns null when base has no attribute array. Otherwise each attribute node is wrapped via
     * create, keeping the same order.
     */
    public XmlModelAttribute[] getAttributes() {
        ModelNode2[] nodes = this.base.getChildren("XMLModelAttribute");
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            XmlModelAttribute[] result = new XmlModelAttribute[length];

            for(int i = 0; i < length; ++i) {
                result[i] = (XmlModelAttribute)this.create(nodes[i]);
            }

            return result;
        }
    }

    /**
     * Creates the child under the XMLModelAttribute key and returns it wrapped as an
     * XmlModelAttribute; checkModifiable runs first.
     */
    public XmlModelAttribute createAttribute() {
        this.checkModifiable();
        return (XmlModelAttribute)this.create(this.base.createChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getAttributeByName(String name) {
        return (XmlModelAttribute)this.create(this.base.findChildByName("XMLModelAttribute", name));
    }

    /**
     * The text methods follow the same pattern with the XMLModelText key and XmlModelText
     * wrappers.
     */
    public void addText(XmlModelText text) {
        this.checkModifiable();
        this.base.addChild(((ModelElement48)text).getModel2());
    }

    public void removeText(XmlModelText text) {
        this.checkModifiable();
        this.base.removeChild(((ModelElement48)text).getModel2());
    }

    public XmlModelText getText(int index) {
        return (XmlModelText)this.create(this.base.getChild("XMLModelText", index));
    }

    /**
     * Wraps the text at index and unwraps it again through removeText, so the removal goes through
     * base.removeChild.
     */
    public void removeTextAt(int index) {
        this.checkModifiable();
        this.removeText(this.getText(index));
    }

    public void addTexts(XmlModelText[] texts) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = texts == null ? 0 : texts.length;

        for(int i = 0; i < count; ++i) {
            list.add(((ModelElement48)texts[i]).getModel2());
        }

        this.base.addChildren(list);
    }

    public int getTextCount() {
        return this.base.getChildCount("XMLModelText");
    }

    public Iterator textIterator() {
        return new ElementIterator(this.base.childIterator("XMLModelText"));
    }

    /**
     * Returns null when base has no text array. Otherwise the result holds one wrapped
     * XmlModelText per node.
     */
    public XmlModelText[] getTexts() {
        ModelNode2[] nodes = this.base.getChildren("XMLModelText");
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            XmlModelText[] result = new XmlModelText[length];

            for(int i = 0; i < length; ++i) {
                result[i] = (XmlModelText)this.create(nodes[i]);
            }

            return result;
        }
    }

    public XmlModelText createText() {
        this.checkModifiable();
        return (XmlModelText)this.create(this.base.createChild("XMLModelText"));
    }

    public XmlModelText getTextByName(String name) {
        return (XmlModelText)this.create(this.base.findChildByName("XMLModelText", name));
    }

    /**
     * The namespace attribute methods use the XMLNamespaceAttribute key and XmlNamespaceAttribute
     * wrappers, in the same shape as the groups above.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute) {
        this.checkModifiable();
        this.base.addChild(((ModelElement48)namespaceAttribute).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute) {
        this.checkModifiable();
        this.base.removeChild(((ModelElement48)namespaceAttribute).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int index) {
        return (XmlNamespaceAttribute)this.create(this.base.getChild("XMLNamespaceAttribute", index));
    }

    public void removeNamespaceAttributeAt(int index) {
        this.checkModifiable();
        this.removeNamespaceAttribute(this.getNamespaceAttribute(index));
    }

    /**
     * A null array counts as zero entries. Each entry is unwrapped through ModelElement48 before
     * the single addChildren call.
     */
    public void addNamespaceAttributes(XmlNamespaceAttribute[] namespaceAttributes) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = namespaceAttributes == null ? 0 : namespaceAttributes.length;

        for(int i = 0; i < count; ++i) {
            list.add(((ModelElement48)namespaceAttributes[i]).getModel2());
        }

        this.base.addChildren(list);
    }

    public int getNamespaceAttributeCount() {
        return this.base.getChildCount("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(this.base.childIterator("XMLNamespaceAttribute"));
    }

    /**
     * Returns null when base has no namespace attribute array. Otherwise it returns one wrapper
     * per node.
     */
    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] nodes = this.base.getChildren("XMLNamespaceAttribute");
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[length];

            for(int i = 0; i < length; ++i) {
                result[i] = (XmlNamespaceAttribute)this.create(nodes[i]);
            }

            return result;
        }
    }

    public XmlNamespaceAttribute createNamespaceAttribute() {
        this.checkModifiable();
        return (XmlNamespaceAttribute)this.create(this.base.createChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute)this.create(this.base.findChildByName("XMLNamespaceAttribute", name));
    }

    /**
     * The value specification methods use the key ValueSpecification, which has no XML prefix,
     * unlike the other four child keys.
     */
    public void addValueSpecification(ValueSpecification valueSpecification) {
        this.checkModifiable();
        this.base.addChild(((ModelElement48)valueSpecification).getModel2());
    }

    public void removeValueSpecification(ValueSpecification valueSpecification) {
        this.checkModifiable();
        this.base.removeChild(((ModelElement48)valueSpecification).getModel2());
    }

    public ValueSpecification getValueSpecification(int index) {
        return (ValueSpecification)this.create(this.base.getChild("ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index) {
        this.checkModifiable();
        this.removeValueSpecification(this.getValueSpecification(index));
    }

    /**
     * A null array adds an empty list. Otherwise every value specification is unwrapped and added
     * in one addChildren call.
     */
    public void addValueSpecifications(ValueSpecification[] valueSpecifications) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = valueSpecifications == null ? 0 : valueSpecifications.length;

        for(int i = 0; i < count; ++i) {
            list.add(((ModelElement48)valueSpecifications[i]).getModel2());
        }

        this.base.addChildren(list);
    }

    public int getValueSpecificationCount() {
        return this.base.getChildCount("ValueSpecification");
    }

    public Iterator valueSpecificationIterator() {
        return new ElementIterator(this.base.childIterator("ValueSpecification"));
    }

    /**
     * Returns null when base has no value specification array. Otherwise each node is wrapped as a
     * ValueSpecification.
     */
    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] nodes = this.base.getChildren("ValueSpecification");
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            ValueSpecification[] result = new ValueSpecification[length];

            for(int i = 0; i < length; ++i) {
                result[i] = (ValueSpecification)this.create(nodes[i]);
            }

            return result;
        }
    }

    public ValueSpecification createValueSpecification() {
        this.checkModifiable();
        return (ValueSpecification)this.create(this.base.createChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification)this.create(this.base.findChildByName("ValueSpecification", name));
    }

    /**
     * Forwards the derived flag to base after checkModifiable; isDerived reads the same flag back.
     */
    public void setDerived(boolean derived) {
        this.checkModifiable();
        this.base.setDerived(derived);
    }

    public boolean isDerived() {
        return this.base.isDerived();
    }

    public void setAlias(String alias) {
        this.checkModifiable();
        this.base.setAlias(alias);
    }

    public String getAlias() {
        return this.base.getAlias();
    }

    /**
     * Applies a stereotype by name. The route depends on whether base has view subscriptions, and
     * applyStereotype below takes the same two routes.
     */
    @Override
    public void addEffect(String name) {
        // A non-empty subscription array selects the StereotypeService route; a null or empty
        // array selects the direct list update.
        Subscription[] subscriptions = this.base.getSubscriptions();
        if(subscriptions != null && subscriptions.length != 0) {
            // element is shown in a view: apply through the stereotype service so the change is tracked
            StereotypeTask action = new StereotypeTask(this, name);
            // Only the first subscription's view is passed on, even when the node has several
            // subscriptions.
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            // The value holder stored under the stereotypes key is cast to ProxyValueHolder, so a
            // holder of another kind throws ClassCastException here.
            ProxyValueHolder stereotypesHolder = (ProxyValueHolder)this.base.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, stereotypesHolder, changeTracker);
        } else {
            // With no subscriptions, addByName resolves the name against base's stereotype
            // context.
            this.base.getStereotypeList().addByName(name, this.base.getStereotypeContext());
        }

    }

    /**
     * A null stereotype list means there is nothing to remove, so the call then does nothing.
     */
    @Override
    public void removeEffect(String name) {
        StereotypeList stereotypes = this.base.getStereotypeList();
        if(stereotypes != null) {
            stereotypes.removeByName(name);
        }

    }

    /**
     * Validation comes first: a null stereotype, or one whose caption differs from base's model
     * type, throws IllegalArgumentException before anything changes. For example, a node of model
     * type X accepts only a descriptor whose getCaption() equals X.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if(stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        } else if(!this.base.getModelType().equals(stereotype.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        } else {
            // Uses the same routing as addEffect, but the StereotypeTask carries the descriptor
            // instead of a name.
            Subscription[] subscriptions = this.base.getSubscriptions();
            if(subscriptions != null && subscriptions.length != 0) {
                StereotypeTask action = new StereotypeTask(this, stereotype);
                DiagramElement2 diagramElement = subscriptions[0].getView();
                ChangeTracker changeTracker = getModel2().getRepository();
                ProxyValueHolder stereotypesHolder = (ProxyValueHolder)this.base.getValueHolder("stereotypes");
                StereotypeService.getInstance().execute(action, diagramElement, stereotypesHolder, changeTracker);
            } else {
                // The direct route adds the descriptor's underlying node, so the descriptor must
                // be a ModelElement48.
                this.base.getStereotypeList().add(((ModelElement48)stereotype).getModel2());
            }

        }
    }

    /**
     * A null stereotype list makes this a no-op. Otherwise the descriptor is unwrapped and removed
     * from the list.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypes = this.base.getStereotypeList();
        if(stereotypes != null) {
            stereotypes.remove(((ModelElement48)stereotype).getModel2());
        }

    }

    /**
     * Reports false when base has no stereotype list.
     */
    @Override
    public boolean hasEffect(String name) {
        StereotypeList stereotypes = this.base.getStereotypeList();
        return stereotypes != null?stereotypes.containsName(name):false;
    }

    /**
     * Reports 0 when base has no stereotype list.
     */
    @Override
    public int getEffectCount() {
        StereotypeList stereotypes = this.base.getStereotypeList();
        return stereotypes != null?stereotypes.size():0;
    }

    /**
     * Returns null when there is no stereotype list, but an empty array when the list exists and
     * toArray gives null or no nodes. Names come from each node's getName, in list order.
     */
    public String[] getStereotypeNames() {
        StereotypeList stereotypes = this.base.getStereotypeList();
        if(stereotypes != null) {
            ModelNode2[] nodes = stereotypes.toArray();
            int count = nodes == null?0:nodes.length;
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
     * Falls back to the shared EmptyIterator.INSTANCE when there is no stereotype list. Otherwise
     * the list's iterator is passed through StereotypeIterator.
     */
    public Iterator getStereotypeIterator() {
        StereotypeList stereotypes = this.base.getStereotypeList();
        return stereotypes != null?new StereotypeIterator(stereotypes.iterator()):EmptyIterator.INSTANCE;
    }

    /**
     * Iterates the same stereotype list through ElementIterator. It calls getStereotypeList
     * without a null check, so the list must exist.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(this.base.getStereotypeList().iterator());
    }

    /**
     * Dereferences the stereotype list directly and returns null only when toArray gives null.
     * Each node is wrapped as a ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] nodes = this.base.getStereotypeList().toArray();
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            ClassifierDescriptor[] result = new ClassifierDescriptor[length];

            for(int i = 0; i < length; ++i) {
                result[i] = (ClassifierDescriptor)this.create(nodes[i]);
            }

            return result;
        }
    }

    /**
     * Takes the same two routes as addEffect: through StereotypeService when a view subscription
     * exists, and otherwise by name on the stereotype list.
     */
    public void applyStereotype(String name) {
        Subscription[] subscriptions = this.base.getSubscriptions();
        if(subscriptions != null && subscriptions.length != 0) {
            StereotypeTask action = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder stereotypesHolder = (ProxyValueHolder)this.base.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, stereotypesHolder, changeTracker);
        } else {
            this.base.getStereotypeList().addByName(name, this.base.getStereotypeContext());
        }

    }

    /**
     * Same result as removeEffect: a missing list does nothing, and otherwise the name is removed.
     */
    public void removeStereotype(String name) {
        StereotypeList stereotypes = this.base.getStereotypeList();
        if(stereotypes != null) {
            stereotypes.removeByName(name);
        }

    }

    /**
     * Same result as hasEffect, so it is false when there is no stereotype list.
     */
    public boolean hasStereotype(String name) {
        StereotypeList stereotypes = this.base.getStereotypeList();
        return stereotypes != null?stereotypes.containsName(name):false;
    }

    /**
     * Same result as getEffectCount, so it is 0 when there is no stereotype list.
     */
    public int getStereotypeCount() {
        StereotypeList stereotypes = this.base.getStereotypeList();
        return stereotypes != null?stereotypes.size():0;
    }

    /**
     * Builds the same array as getStereotypeNames: null without a list, and possibly empty with
     * one.
     */
    public String[] getStereotypeNameArray() {
        StereotypeList stereotypes = this.base.getStereotypeList();
        if(stereotypes != null) {
            ModelNode2[] nodes = stereotypes.toArray();
            int count = nodes == null?0:nodes.length;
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
     * Returns the same kind of iterator as getStereotypeIterator, with EmptyIterator.INSTANCE when
     * there is no list.
     */
    public Iterator getStereotypeIteratorView() {
        StereotypeList stereotypes = this.base.getStereotypeList();
        return stereotypes != null?new StereotypeIterator(stereotypes.iterator()):EmptyIterator.INSTANCE;
    }

    /**
     * Like getRelatedElementIterator, this needs the stereotype list to exist, because it is
     * dereferenced directly.
     */
    public Iterator ownedStereotypeIterator() {
        return new ElementIterator(this.base.getStereotypeList().iterator());
    }

    /**
     * Produces the same nodes as getRelatedElements, but casts each wrapper to Stereotype instead
     * of ClassifierDescriptor.
     */
    public Stereotype[] getStereotypeArray() {
        ModelNode2[] nodes = this.base.getStereotypeList().toArray();
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            Stereotype[] result = new Stereotype[length];

            for(int i = 0; i < length; ++i) {
                result[i] = (Stereotype)this.create(nodes[i]);
            }

            return result;
        }
    }

    /**
     * A non-null owner is cast to OwnerWrapper and its element field is stored as base's owner. A
     * null owner clears it by passing null typed as TaggedValueList.
     */
    @Override
    public void setDiagram(Namespace2 owner) {
        this.checkModifiable();
        if(owner != null) {
            this.base.setOwner(((OwnerWrapper)owner).element);
        } else {
            this.base.setOwner((TaggedValueList)null);
        }

    }

    /**
     * Wraps whatever base reports as owner, so the result follows from create's handling of that
     * value.
     */
    @Override
    public Namespace2 getDiagram() {
        return (Namespace2)this.create(this.base.getOwner());
    }

    public void setLowerBound(int lowerBound) {
        this.checkModifiable();
        this.base.setLowerBound(lowerBound);
    }

    /**
     * Returns the value written by setLowerBound, since both use base's lower bound.
     */
    @Override
    public int getQualityScore() {
        return this.base.getLowerBound();
    }

    public void setDefaultValue(String defaultValue) {
        this.checkModifiable();
        this.base.setDefaultValue(defaultValue);
    }

    /**
     * Returns the string written by setDefaultValue, read from base's default value.
     */
    @Override
    public String getQualityReason() {
        return this.base.getDefaultValue();
    }

    /**
     * Adds the comment's underlying node to base's comment list, so the argument must be a
     * ModelElement48.
     */
    public void addComment(Comment comment) {
        this.base.getCommentList().add(((ModelElement48)comment).getModel2());
    }

    public void removeComment(Comment comment) {
        this.base.getCommentList().remove(((ModelElement48)comment).getModel2());
    }

    /**
     * Indexes base's comment list directly; getCommentCount gives the valid range.
     */
    public Comment getComment(int index) {
        return (Comment)this.create(this.base.getCommentList().get(index));
    }

    /**
     * Wraps the comment at index, then removes it through removeComment, which unwraps it again.
     */
    public void removeCommentAt(int index) {
        this.removeComment(this.getComment(index));
    }

    public int getCommentCount() {
        return this.base.getCommentList().size();
    }

    public Iterator commentIterator() {
        return new ElementIterator(this.base.getCommentList().iterator());
    }

    /**
     * Returns null when the comment list's getElements gives null. Otherwise each node is wrapped
     * as a Comment.
     */
    public Comment[] getComments() {
        ModelNode2[] nodes = this.base.getCommentList().getElements();
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            Comment[] result = new Comment[length];

            for(int i = 0; i < length; ++i) {
                result[i] = (Comment)this.create(nodes[i]);
            }

            return result;
        }
    }

    @Override
    public void setDocumentation(String documentation) {
        this.checkModifiable();
        this.base.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return this.base.getDocumentation();
    }

    /**
     * The setter is named setTransitFrom2 but stores the value that getTransitFrom reads back from
     * base.
     */
    @Override
    public void setTransitFrom2(String transitFrom) {
        this.checkModifiable();
        this.base.setTransitFrom(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return this.base.getTransitFrom();
    }

    /**
     * Passes the flag straight to base.getDescription; what the flag changes is decided by base.
     */
    @Override
    public String getDocumentationValue(boolean flag) {
        return this.base.getDescription(flag);
    }

    /**
     * The constraint methods mirror the comment methods, using base's constraint list and
     * Constraint2 wrappers.
     */
    public void addConstraint(Constraint2 constraint) {
        this.base.getConstraintList().add(((ModelElement48)constraint).getModel2());
    }

    public void removeConstraint(Constraint2 constraint) {
        this.base.getConstraintList().remove(((ModelElement48)constraint).getModel2());
    }

    public Constraint2 getConstraint(int index) {
        return (Constraint2)this.create(this.base.getConstraintList().get(index));
    }

    public void removeConstraintAt(int index) {
        this.removeConstraint(this.getConstraint(index));
    }

    public int getConstraintCount() {
        return this.base.getConstraintList().size();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(this.base.getConstraintList().iterator());
    }

    /**
     * Returns null when the constraint list gives no array. Otherwise it returns one wrapped
     * Constraint2 per node.
     */
    public Constraint2[] getConstraints() {
        ModelNode2[] nodes = this.base.getConstraintList().getElements();
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            Constraint2[] result = new Constraint2[length];

            for(int i = 0; i < length; ++i) {
                result[i] = (Constraint2)this.create(nodes[i]);
            }

            return result;
        }
    }

    /**
     * The property methods keep Dependency wrappers in base's property list, following the same
     * list pattern.
     */
    public void addProperty(Dependency property) {
        this.base.getPropertyList().add(((ModelElement48)property).getModel2());
    }

    public void removeProperty(Dependency property) {
        this.base.getPropertyList().remove(((ModelElement48)property).getModel2());
    }

    public Dependency getProperty(int index) {
        return (Dependency)this.create(this.base.getPropertyList().get(index));
    }

    public void removePropertyAt(int index) {
        this.removeProperty(this.getProperty(index));
    }

    public int getPropertyCount() {
        return this.base.getPropertyList().size();
    }

    public Iterator propertyIterator() {
        return new ElementIterator(this.base.getPropertyList().iterator());
    }

    /**
     * Returns null when the property list gives no array. Otherwise each node is wrapped as a
     * Dependency.
     */
    public Dependency[] getProperties12() {
        ModelNode2[] nodes = this.base.getPropertyList().getElements();
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            Dependency[] result = new Dependency[length];

            for(int i = 0; i < length; ++i) {
                result[i] = (Dependency)this.create(nodes[i]);
            }

            return result;
        }
    }

    /**
     * Writes base's extended documentation, which is separate from setDocumentation;
     * getDocumentation27 reads it back.
     */
    public void setDocumentation34(String documentation) {
        this.checkModifiable();
        this.base.setExtendedDocumentation(documentation);
    }

    public String getDocumentation27() {
        return this.base.getExtendedDocumentation();
    }

    public void setNote(String note) {
        this.checkModifiable();
        this.base.setNote(note);
    }

    public String getNote() {
        return this.base.getNote();
    }

    /**
     * A non-null parent is cast to ModelElementWrapper6 and its element is stored as base's
     * PmStatus. Null clears it, and getParent wraps the stored value again.
     */
    public void setParent(Classifier3 parent) {
        this.checkModifiable();
        if(parent != null) {
            this.base.setPmStatus(((ModelElementWrapper6)parent).element);
        } else {
            this.base.setPmStatus((PmStatus)null);
        }

    }

    public Classifier3 getParent() {
        return (Classifier3)this.create(this.base.getPmStatus());
    }

    /**
     * The client must be a TriggerImpl, whose element is stored on base. Null passes a
     * PmDifficulty-typed null to clear it.
     */
    public void setClient(Classifier2 client) {
        this.checkModifiable();
        if(client != null) {
            this.base.setClient(((TriggerImpl)client).element);
        } else {
            this.base.setClient((PmDifficulty)null);
        }

    }

    public Classifier2 getClient() {
        return (Classifier2)this.create(this.base.getClient());
    }

    /**
     * The supplier must be an AssociationImpl, whose element is stored on base. Null clears it
     * with a PmPriority-typed null.
     */
    public void setSupplier(ModelElementHolder supplier) {
        this.checkModifiable();
        if(supplier != null) {
            this.base.setSupplier(((AssociationImpl)supplier).element);
        } else {
            this.base.setSupplier((PmPriority)null);
        }

    }

    public ModelElementHolder getSupplier() {
        return (ModelElementHolder)this.create(this.base.getSupplier());
    }

    /**
     * The namespace must be a BehaviorAdapter, whose element is stored on base. Null clears it
     * with a PmVersion-typed null.
     */
    public void setNamespace(Behavior2 namespace) {
        this.checkModifiable();
        if(namespace != null) {
            this.base.setNamespace(((BehaviorAdapter)namespace).element);
        } else {
            this.base.setNamespace((PmVersion)null);
        }

    }

    public Behavior2 getNamespace() {
        return (Behavior2)this.create(this.base.getNamespace());
    }

    /**
     * The classifier must be an ElementWrapper, whose element is stored on base. Null clears it
     * with a PmIteration-typed null.
     */
    public void setClassifier(Association4 classifier) {
        this.checkModifiable();
        if(classifier != null) {
            this.base.setClassifier(((ElementWrapper)classifier).element);
        } else {
            this.base.setClassifier((PmIteration)null);
        }

    }

    public Association4 getClassifier() {
        return (Association4)this.create(this.base.getClassifier());
    }

    /**
     * The owner package must be an AssociationWrapper, whose element is stored on base. Null
     * clears it with a PmPhase-typed null.
     */
    public void setOwnerPackage(Operation2 ownerPackage) {
        this.checkModifiable();
        if(ownerPackage != null) {
            this.base.setOwnerPackage(((AssociationWrapper)ownerPackage).element);
        } else {
            this.base.setOwnerPackage((PmPhase)null);
        }

    }

    public Operation2 getOwnerPackage() {
        return (Operation2)this.create(this.base.getOwnerPackage());
    }

    /**
     * The owner element must be an AssociationElementProxy, whose element is stored on base. Null
     * clears it with a PmDiscipline-typed null.
     */
    public void setOwnerElement(AssociationElement ownerElement) {
        this.checkModifiable();
        if(ownerElement != null) {
            this.base.setOwnerElement(((AssociationElementProxy)ownerElement).element);
        } else {
            this.base.setOwnerElement((PmDiscipline)null);
        }

    }

    public AssociationElement getOwnerElement() {
        return (AssociationElement)this.create(this.base.getOwnerElement());
    }

    /**
     * The label is stored in base's PmAuthor field, and getLabel reads that same field.
     */
    public void setLabel(String label) {
        this.checkModifiable();
        this.base.setPmAuthor(label);
    }

    public String getLabel() {
        return this.base.getPmAuthor();
    }

    public void setTag(String tag) {
        this.checkModifiable();
        this.base.setTag(tag);
    }

    public String getTag() {
        return this.base.getTag();
    }

    public void setCaption(String caption) {
        this.checkModifiable();
        this.base.setCaption(caption);
    }

    public String getCaption() {
        return this.base.getCaption();
    }

    public void setSignature(String signature) {
        this.checkModifiable();
        this.base.setSignature(signature);
    }

    public String getSignature() {
        return this.base.getSignature();
    }

    /**
     * Forwards the priority to base after checkModifiable; getPriority returns base's stored value
     * unchanged.
     */
    public void setPriority(int priority) {
        this.checkModifiable();
        this.base.setPriority(priority);
    }

    public int getPriority() {
        return this.base.getPriority();
    }

    public void setExpression(String expression) {
        this.checkModifiable();
        this.base.setExpression(expression);
    }

    public String getExpression() {
        return this.base.getExpression();
    }

    /**
     * Forwards the body to base after checkModifiable, and getBody reads it back from base.
     */
    public void setBody(String body) {
        this.checkModifiable();
        this.base.setBody(body);
    }

    public String getBody() {
        return this.base.getBody();
    }
}
