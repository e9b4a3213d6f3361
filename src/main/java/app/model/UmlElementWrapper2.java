/*
 * Wraps one RdEditorBinding node and exposes it as a typed model element, turning wrapper
 * arguments into nodes with getModel2 and turning stored nodes back into wrappers with the
 * inherited create method. Child groups such as model elements, attributes, texts, namespace
 * attributes and value specifications share one child store and are told apart only by the type
 * key passed to the node's lookup methods. Stereotype changes either go straight to the node's
 * stereotype list or, when the node has views, are handed to StereotypeService as a
 * StereotypeTask. Most setters run the inherited checkModifiable guard before touching the node.
 */
package app.model;

import java.util.Iterator;

public class UmlElementWrapper2 extends ModelElement48 implements DocumentationFacade {

    /**
     * Backing node for every accessor in this wrapper; it is final, so a wrapper stays bound to
     * the node it was built with.
     */
    protected final RdEditorBinding element;

    public UmlElementWrapper2(ModelNode2 node) {
        // The cast throws ClassCastException if the node given is not a RdEditorBinding.
        this.element = ((RdEditorBinding) node);
    }

    /**
     * Returns the backing node; the add and remove methods below call this same method on their
     * arguments to reach the nodes they store.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.element;
    }

    /**
     * The argument must extend ModelElement48, or the cast throws ClassCastException; its node
     * goes through the same addElement call that the attribute, text, namespace-attribute and
     * value-specification adders use.
     */
    public void addModelElement(ProjectModel modelElement) {
        checkModifiable();
        this.element.addElement(((ModelElement48) modelElement).getModel2());
    }

    public void removeModelElement(ProjectModel modelElement) {
        checkModifiable();
        this.element.removeElement(((ModelElement48) modelElement).getModel2());
    }

    /**
     * The index goes to getElementAt together with the type key "XMLModelElement", and the node it
     * finds is wrapped by create and cast to ProjectModel.
     */
    public ProjectModel getModelElement(int index) {
        return (ProjectModel) create(this.element.getElementAt("XMLModelElement", index));
    }

    /**
     * Resolves the index to a wrapper first and then removes by that wrapper's node, so a bad
     * index fails in the lookup before any removal happens.
     */
    public void removeModelElementAt(int index) {
        checkModifiable();
        removeModelElement(getModelElement(index));
    }

    /**
     * Builds a fresh node list in array order and replaces the children through setElements; a
     * null array gives i = 0, so an empty list is passed, and an array of three wrappers gives a
     * list of their three nodes.
     */
    public void setModelElements(ProjectModel[] modelElements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = modelElements == null ? 0 : modelElements.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) modelElements[j]).getModel2());
        this.element.setElements(list);
    }

    /**
     * Counts only children stored under the "XMLModelElement" key.
     */
    public int getModelElementCount() {
        return this.element.countElements("XMLModelElement");
    }

    /**
     * Each node the underlying iterator yields is passed through ElementIterator rather than
     * handed out raw.
     */
    public Iterator modelElementIterator() {
        return new ElementIterator(this.element.elementIteratorOf("XMLModelElement"));
    }

    /**
     * A null node array is passed on as null rather than turned into an empty array; otherwise
     * each node becomes one wrapper at the same position.
     */
    public ProjectModel[] getModelElements() {
        ModelNode2[] nodes = this.element.getElementArray("XMLModelElement");
        if (nodes == null)
            return null;
        int i = nodes.length;
        ProjectModel[] arrayOfa44 = new ProjectModel[i];
        for (int j = 0; j < i; j++)
            arrayOfa44[j] = ((ProjectModel) create(nodes[j]));
        return arrayOfa44;
    }

    /**
     * Unlike the by-index and by-name readers, this reader runs checkModifiable before calling
     * getSingleElement.
     */
    public ProjectModel getSingleModelElement() {
        checkModifiable();
        return (ProjectModel) create(this.element.getSingleElement("XMLModelElement"));
    }

    /**
     * Looks the child up by name within the "XMLModelElement" kind and wraps whatever node
     * findElementByName returns.
     */
    public ProjectModel getModelElementByName(String name) {
        return (ProjectModel) create(this.element.findElementByName("XMLModelElement", name));
    }

    /**
     * Same pattern as the model-element group, keyed by "XMLModelAttribute"; the argument still
     * has to extend ModelElement48.
     */
    public void addModelAttribute(XmlModelAttribute modelAttribute) {
        checkModifiable();
        this.element.addElement(((ModelElement48) modelAttribute).getModel2());
    }

    public void removeModelAttribute(XmlModelAttribute modelAttribute) {
        checkModifiable();
        this.element.removeElement(((ModelElement48) modelAttribute).getModel2());
    }

    public XmlModelAttribute getModelAttribute(int index) {
        return (XmlModelAttribute) create(this.element.getElementAt("XMLModelAttribute", index));
    }

    public void removeModelAttributeAt(int index) {
        checkModifiable();
        removeModelAttribute(getModelAttribute(index));
    }

    /**
     * As in setModelElements, a null array becomes an empty list before setElements is called.
     */
    public void setModelAttributes(XmlModelAttribute[] modelAttributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = modelAttributes == null ? 0 : modelAttributes.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) modelAttributes[j]).getModel2());
        this.element.setElements(list);
    }

    public int getModelAttributeCount() {
        return this.element.countElements("XMLModelAttribute");
    }

    public Iterator modelAttributeIterator() {
        return new ElementIterator(this.element.elementIteratorOf("XMLModelAttribute"));
    }

    /**
     * Returns null, not an empty array, when the node has no attribute array to give.
     */
    public XmlModelAttribute[] getModelAttributes() {
        ModelNode2[] nodes = this.element.getElementArray("XMLModelAttribute");
        if (nodes == null)
            return null;
        int i = nodes.length;
        XmlModelAttribute[] arrayOfb74 = new XmlModelAttribute[i];
        for (int j = 0; j < i; j++)
            arrayOfb74[j] = ((XmlModelAttribute) create(nodes[j]));
        return arrayOfb74;
    }

    public XmlModelAttribute getSingleModelAttribute() {
        checkModifiable();
        return (XmlModelAttribute) create(this.element.getSingleElement("XMLModelAttribute"));
    }

    public XmlModelAttribute getModelAttributeByName(String name) {
        return (XmlModelAttribute) create(this.element.findElementByName("XMLModelAttribute", name));
    }

    /**
     * Same pattern again, keyed by "XMLModelText".
     */
    public void addModelText(XmlModelText modelText) {
        checkModifiable();
        this.element.addElement(((ModelElement48) modelText).getModel2());
    }

    public void removeModelText(XmlModelText modelText) {
        checkModifiable();
        this.element.removeElement(((ModelElement48) modelText).getModel2());
    }

    public XmlModelText getModelText(int index) {
        return (XmlModelText) create(this.element.getElementAt("XMLModelText", index));
    }

    public void removeModelTextAt(int index) {
        checkModifiable();
        removeModelText(getModelText(index));
    }

    public void setModelTexts(XmlModelText[] modelTexts) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = modelTexts == null ? 0 : modelTexts.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) modelTexts[j]).getModel2());
        this.element.setElements(list);
    }

    public int getModelTextCount() {
        return this.element.countElements("XMLModelText");
    }

    public Iterator modelTextIterator() {
        return new ElementIterator(this.element.elementIteratorOf("XMLModelText"));
    }

    /**
     * One XmlModelText wrapper per node, kept in node order; a null node array yields null.
     */
    public XmlModelText[] getModelTexts() {
        ModelNode2[] nodes = this.element.getElementArray("XMLModelText");
        if (nodes == null)
            return null;
        int i = nodes.length;
        XmlModelText[] arrayOfb76 = new XmlModelText[i];
        for (int j = 0; j < i; j++)
            arrayOfb76[j] = ((XmlModelText) create(nodes[j]));
        return arrayOfb76;
    }

    public XmlModelText getSingleModelText() {
        checkModifiable();
        return (XmlModelText) create(this.element.getSingleElement("XMLModelText"));
    }

    public XmlModelText getModelTextByName(String name) {
        return (XmlModelText) create(this.element.findElementByName("XMLModelText", name));
    }

    /**
     * Same pattern again, keyed by "XMLNamespaceAttribute".
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute) {
        checkModifiable();
        this.element.addElement(((ModelElement48) namespaceAttribute).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute) {
        checkModifiable();
        this.element.removeElement(((ModelElement48) namespaceAttribute).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int index) {
        return (XmlNamespaceAttribute) create(this.element.getElementAt("XMLNamespaceAttribute", index));
    }

    public void removeNamespaceAttributeAt(int index) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(index));
    }

    /**
     * A null array clears nothing by itself: it is sent to setElements as an empty list.
     */
    public void setNamespaceAttributes(XmlNamespaceAttribute[] namespaceAttributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = namespaceAttributes == null ? 0 : namespaceAttributes.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) namespaceAttributes[j]).getModel2());
        this.element.setElements(list);
    }

    public int getNamespaceAttributeCount() {
        return this.element.countElements("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(this.element.elementIteratorOf("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] nodes = this.element.getElementArray("XMLNamespaceAttribute");
        if (nodes == null)
            return null;
        int i = nodes.length;
        XmlNamespaceAttribute[] arrayOfb75 = new XmlNamespaceAttribute[i];
        for (int j = 0; j < i; j++)
            arrayOfb75[j] = ((XmlNamespaceAttribute) create(nodes[j]));
        return arrayOfb75;
    }

    public XmlNamespaceAttribute getSingleNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute) create(this.element.getSingleElement("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute) create(this.element.findElementByName("XMLNamespaceAttribute", name));
    }

    /**
     * Same pattern again, keyed by "ValueSpecification" with no "XML" prefix, unlike the four
     * groups above.
     */
    public void addValueSpecification(ValueSpecification valueSpecification) {
        checkModifiable();
        this.element.addElement(((ModelElement48) valueSpecification).getModel2());
    }

    public void removeValueSpecification(ValueSpecification valueSpecification) {
        checkModifiable();
        this.element.removeElement(((ModelElement48) valueSpecification).getModel2());
    }

    public ValueSpecification getValueSpecification(int index) {
        return (ValueSpecification) create(this.element.getElementAt("ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index) {
        checkModifiable();
        removeValueSpecification(getValueSpecification(index));
    }

    /**
     * Order of the wrappers in the array is the order of the nodes in the list handed to
     * setElements.
     */
    public void setValueSpecifications(ValueSpecification[] valueSpecifications) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = valueSpecifications == null ? 0 : valueSpecifications.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) valueSpecifications[j]).getModel2());
        this.element.setElements(list);
    }

    public int getValueSpecificationCount() {
        return this.element.countElements("ValueSpecification");
    }

    public Iterator valueSpecificationIterator() {
        return new ElementIterator(this.element.elementIteratorOf("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] nodes = this.element.getElementArray("ValueSpecification");
        if (nodes == null)
            return null;
        int i = nodes.length;
        ValueSpecification[] arrayOfu70 = new ValueSpecification[i];
        for (int j = 0; j < i; j++)
            arrayOfu70[j] = ((ValueSpecification) create(nodes[j]));
        return arrayOfu70;
    }

    public ValueSpecification getSingleValueSpecification() {
        checkModifiable();
        return (ValueSpecification) create(this.element.getSingleElement("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification) create(this.element.findElementByName("ValueSpecification", name));
    }

    /**
     * Writes straight to the node once checkModifiable has run.
     */
    public void setAbstract(boolean value) {
        checkModifiable();
        this.element.setAbstract(value);
    }

    public boolean isAbstract() {
        return this.element.isAbstract();
    }

    public void setName(String name) {
        checkModifiable();
        this.element.setName(name);
    }

    /**
     * Reads the name from the backing node, which setName writes.
     */
    public String getName15() {
        return this.element.getName();
    }

    // stereotype
    @Override
    public void addEffect(String name) {
        // With no views, the name is added directly to the stereotype list with the node's
        // stereotype context; with one or more views, the change goes through StereotypeService
        // instead, carrying the first view's diagram element, the "stereotypes" property holder
        // and the repository as change tracker.
        Subscription[] subscriptions = this.element.getModelViewArray();
        if ((subscriptions == null) || (subscriptions.length == 0)) {
            this.element.getStereotypeList().addNamed(name,
                    this.element.getStereotypeContext());
        } else {
            StereotypeTask action = new StereotypeTask(this, name);
            // Only the first subscription's view is used, even if the node has several.
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            // The "stereotypes" property must be a ProxyValueHolder, or this cast throws
            // ClassCastException.
            ProxyValueHolder holder = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, holder, tracker);
        }
    }

    @Override
    public void removeEffect(String name) {
        // A node without a stereotype list makes this a no-op, so removing a name that was never
        // added fails silently here.
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes == null)
            return;
        stereotypes.removeNamed(name);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // Checks run in order: a null stereotype is rejected first, then a stereotype whose
        // caption differs from the node's model type.
        if (stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        // Exact, case-sensitive String.equals: a node of model type "Class" accepts a stereotype
        // captioned "Class" but rejects one captioned "class"; a null model type throws
        // NullPointerException here.
        if (!this.element.getModelType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription[] subscriptions = this.element.getModelViewArray();
        if ((subscriptions == null) || (subscriptions.length == 0)) {
            // Direct path when there are no views: the stereotype's own node is added, not a name
            // looked up in a context as in addEffect.
            this.element.getStereotypeList().addStereotype(((ModelElement48) stereotype).getModel2());
        } else {
            // The task carries the descriptor rather than a name; the rest of the routing matches
            // addEffect.
            StereotypeTask action = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, holder, tracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        // No list means nothing to remove; otherwise the stereotype is removed by its node.
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes == null)
            return;
        stereotypes.removeStereotype(((ModelElement48) stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String name) {
        // Reports false when the node has no stereotype list at all.
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes != null)
            return stereotypes.containsNamed(name);
        return false;
    }

    @Override
    public int getEffectCount() {
        // Reports 0 when the node has no stereotype list.
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes != null)
            return stereotypes.size();
        return 0;
    }

    public String[] getStereotypeNames() {
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes != null) {
            // Two empty cases differ: no list returns null, but a list whose toArray gives null
            // returns an empty array because i is set to 0.
            ModelNode2[] nodes = stereotypes.toArray();
            int i = nodes == null ? 0 : nodes.length;
            String[] names = new String[i];
            for (int j = 0; j < i; j++) {
                names[j] = nodes[j].getName();
            }
            return names;
        }
        return null;
    }

    public Iterator getStereotypeIterator() {
        StereotypeList stereotypes = this.element.getStereotypeList();
        // Falls back to the shared EmptyIterator when there is no list, so callers always get an
        // iterator here.
        if (stereotypes != null)
            return new StereotypeIterator(stereotypes.iterator());
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Requires a stereotype list to exist: getStereotypeList is used without a null check, so
        // a null list throws NullPointerException.
        return new ElementIterator(this.element.getStereotypeList().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Same precondition as the iterator above; each stereotype node is wrapped and cast to
        // ClassifierDescriptor.
        ModelNode2[] nodes = this.element.getStereotypeList().toArray();
        if (nodes == null)
            return null;
        int i = nodes.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[i];
        for (int j = 0; j < i; j++)
            result[j] = ((ClassifierDescriptor) create(nodes[j]));
        return result;
    }
    // stereotype

    public void assignStereotype(String name) {
        // Same body as addEffect: direct add by name when the node has no views, otherwise a
        // StereotypeTask through StereotypeService using the first view.
        Subscription[] subscriptions = this.element.getModelViewArray();
        if ((subscriptions == null) || (subscriptions.length == 0)) {
            this.element.getStereotypeList().addNamed(name,
                    this.element.getStereotypeContext());
        } else {
            StereotypeTask action = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, holder, tracker);
        }
    }

    public void deleteStereotype(String name) {
        // Same behavior as removeEffect, including the silent no-op when there is no list.
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes == null)
            return;
        stereotypes.removeNamed(name);
    }

    public boolean hasStereotypeNamed(String name) {
        // Same result as hasEffect, false when there is no list.
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes != null)
            return stereotypes.containsNamed(name);
        return false;
    }

    public int countStereotypes() {
        // Same result as getEffectCount, 0 when there is no list.
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes != null)
            return stereotypes.size();
        return 0;
    }

    public String[] listStereotypeNames() {
        StereotypeList stereotypes = this.element.getStereotypeList();
        if (stereotypes != null) {
            // Same null-versus-empty-array rules as getStereotypeNames.
            ModelNode2[] nodes = stereotypes.toArray();
            int i = nodes == null ? 0 : nodes.length;
            String[] names = new String[i];
            for (int j = 0; j < i; j++) {
                names[j] = nodes[j].getName();
            }
            return names;
        }
        return null;
    }

    public Iterator getStereotypeNameIterator() {
        StereotypeList stereotypes = this.element.getStereotypeList();
        // Same as getStereotypeIterator, with EmptyIterator as the no-list fallback.
        if (stereotypes != null)
            return new StereotypeIterator(stereotypes.iterator());
        return EmptyIterator.INSTANCE;
    }

    public Iterator stereotypeSnapshotIterator() {
        // Needs a non-null stereotype list, as getRelatedElementIterator does.
        return new ElementIterator(this.element.getStereotypeList().iterator());
    }

    public Stereotype[] getStereotypeArray() {
        // Same as getRelatedElements, but each node is cast to Stereotype instead of
        // ClassifierDescriptor, so the created wrapper must be of that type.
        ModelNode2[] nodes = this.element.getStereotypeList().toArray();
        if (nodes == null)
            return null;
        int i = nodes.length;
        Stereotype[] result = new Stereotype[i];
        for (int j = 0; j < i; j++)
            result[j] = ((Stereotype) create(nodes[j]));
        return result;
    }

    /**
     * A non-null diagram must be an OwnerWrapper, whose element field is passed down; a null
     * diagram is passed as a null TaggedValueList, since there is no wrapper to unwrap.
     */
    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();
        if (diagram != null)
            this.element.setDiagram(((OwnerWrapper) diagram).element);
        else
            this.element.setDiagram((TaggedValueList) null);
    }

    @Override
    public Namespace2 getDiagram() {
        // Wraps the node's diagram with create and casts it to Namespace2.
        return (Namespace2) create(this.element.getDiagram());
    }

    public void setOrder(int value) {
        checkModifiable();
        this.element.setOrder(value);
    }

    @Override
    public int getQualityScore() {
        return this.element.getQualityScore();
    }

    /**
     * Despite its name, this stores the value as the node's quality reason, the same field
     * getQualityReason reads.
     */
    public void setDocumentation6(String value) {
        checkModifiable();
        this.element.setQualityReason(value);
    }

    @Override
    public String getQualityReason() {
        return this.element.getQualityReason();
    }

    /**
     * Works on the node's comment list directly and, unlike the typed child groups, does not run
     * checkModifiable.
     */
    public void addProperty(Comment property) {
        this.element.getCommentList().add(((ModelElement48) property).getModel2());
    }

    public void removeProperty(Comment property) {
        this.element.getCommentList().remove(((ModelElement48) property).getModel2());
    }

    /**
     * The index is a position in the comment list alone, not within a type key.
     */
    public Comment getProperty(int index) {
        return (Comment) create(this.element.getCommentList().get(index));
    }

    /**
     * Looks up the wrapper by index, then removes by its node.
     */
    public void removePropertyAt(int index) {
        removeProperty(getProperty(index));
    }

    public int getPropertyCount() {
        return this.element.getCommentList().size();
    }

    public Iterator propertyIterator() {
        return new ElementIterator(this.element.getCommentList().iterator());
    }

    public Comment[] getProperties2() {
        // Uses itemArray; a null result is passed on as null and otherwise gives one Comment
        // wrapper per node.
        ModelNode2[] nodes = this.element.getCommentList().itemArray();
        if (nodes == null)
            return null;
        int i = nodes.length;
        Comment[] result = new Comment[i];
        for (int j = 0; j < i; j++)
            result[j] = ((Comment) create(nodes[j]));
        return result;
    }

    @Override
    public void setDocumentation(String value) {
        checkModifiable();
        this.element.setDocumentation(value);
    }

    @Override
    public String getDocumentation() {
        return this.element.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String value) {
        checkModifiable();
        this.element.setTransitFrom(value);
    }

    @Override
    public String getTransitFrom() {
        return this.element.getTransitFrom();
    }

    /**
     * The flag is passed unchanged to the node's formatValue, which builds the returned string.
     */
    @Override
    public String getDocumentationValue(boolean flag) {
        return this.element.formatValue(flag);
    }

    /**
     * Constraints live in their own list on the node and follow the comment-list pattern, with no
     * modifiability check.
     */
    public void addConstraint(Constraint2 constraint) {
        this.element.getConstraintList().add(((ModelElement48) constraint).getModel2());
    }

    public void removeConstraint(Constraint2 constraint) {
        this.element.getConstraintList().remove(((ModelElement48) constraint).getModel2());
    }

    public Constraint2 getConstraint(int index) {
        return (Constraint2) create(this.element.getConstraintList().get(index));
    }

    public void removeConstraintAt(int index) {
        removeConstraint(getConstraint(index));
    }

    public int getConstraintCount() {
        return this.element.getConstraintList().size();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(this.element.getConstraintList().iterator());
    }

    /**
     * Returns null when itemArray gives null, else one Constraint2 wrapper per node in list order.
     */
    public Constraint2[] getConstraints() {
        ModelNode2[] nodes = this.element.getConstraintList().itemArray();
        if (nodes == null)
            return null;
        int i = nodes.length;
        Constraint2[] result = new Constraint2[i];
        for (int j = 0; j < i; j++)
            result[j] = ((Constraint2) create(nodes[j]));
        return result;
    }

    /**
     * Dependencies follow the same list pattern, held in the node's dependency list.
     */
    public void addDependency(Dependency dependency) {
        this.element.getDependencyList().add(((ModelElement48) dependency).getModel2());
    }

    public void removeDependency(Dependency dependency) {
        this.element.getDependencyList().remove(((ModelElement48) dependency).getModel2());
    }

    public Dependency getDependency4(int index) {
        return (Dependency) create(this.element.getDependencyList().get(index));
    }

    /**
     * Resolves the index through getDependency4 before removing by node.
     */
    public void removeDependencyAt(int index) {
        removeDependency(getDependency4(index));
    }

    public int getDependencyCount3() {
        return this.element.getDependencyList().size();
    }

    public Iterator dependencyIterator() {
        return new ElementIterator(this.element.getDependencyList().iterator());
    }

    /**
     * One Dependency wrapper per node; a null item array is passed on as null.
     */
    public Dependency[] getDependencies4() {
        ModelNode2[] nodes = this.element.getDependencyList().itemArray();
        if (nodes == null)
            return null;
        int i = nodes.length;
        Dependency[] result = new Dependency[i];
        for (int j = 0; j < i; j++)
            result[j] = ((Dependency) create(nodes[j]));
        return result;
    }

    public void setTitle(String title) {
        checkModifiable();
        this.element.setTitle(title);
    }

    public String getTitle() {
        return this.element.getTitle();
    }

    public void setSummary(String value) {
        checkModifiable();
        this.element.setSummary(value);
    }

    public String getSummary() {
        return this.element.getSummary();
    }

    /**
     * The value must be a ModelElementWrapper6, whose element field is passed to the node; null is
     * passed as a null PmStatus.
     */
    public void setContext(Classifier3 value) {
        checkModifiable();
        if (value != null)
            this.element.setContext(((ModelElementWrapper6) value).element);
        else
            this.element.setContext((PmStatus) null);
    }

    public Classifier3 getContext() {
        return (Classifier3) create(this.element.getContext());
    }

    /**
     * The value must be a TriggerImpl for the cast to succeed; null is passed as a null
     * PmDifficulty.
     */
    public void setClassifier(Classifier2 value) {
        checkModifiable();
        if (value != null)
            this.element.setClassifier(((TriggerImpl) value).element);
        else
            this.element.setClassifier((PmDifficulty) null);
    }

    public Classifier2 getClassifier() {
        return (Classifier2) create(this.element.getClassifier());
    }

    /**
     * The value must be an AssociationImpl; null is passed as a null PmPriority.
     */
    public void setAssociation(ModelElementHolder value) {
        checkModifiable();
        if (value != null)
            this.element.setAssociation(((AssociationImpl) value).element);
        else
            this.element.setAssociation((PmPriority) null);
    }

    public ModelElementHolder getAssociation() {
        return (ModelElementHolder) create(this.element.getAssociation());
    }

    /**
     * The value must be a BehaviorAdapter; null is passed as a null PmVersion.
     */
    public void setNamespace(Behavior2 value) {
        checkModifiable();
        if (value != null)
            this.element.setNamespace(((BehaviorAdapter) value).element);
        else
            this.element.setNamespace((PmVersion) null);
    }

    public Behavior2 getNamespace() {
        return (Behavior2) create(this.element.getNamespace());
    }

    /**
     * The value must be an ElementWrapper; null is passed as a null PmIteration.
     */
    public void setSupplier(Association4 value) {
        checkModifiable();
        if (value != null)
            this.element.setSupplier(((ElementWrapper) value).element);
        else
            this.element.setSupplier((PmIteration) null);
    }

    public Association4 getSupplier() {
        return (Association4) create(this.element.getSupplier());
    }

    /**
     * The value must be an AssociationWrapper; null is passed as a null PmPhase.
     */
    public void setClient(Operation2 value) {
        checkModifiable();
        if (value != null)
            this.element.setClient(((AssociationWrapper) value).element);
        else
            this.element.setClient((PmPhase) null);
    }

    public Operation2 getClient() {
        return (Operation2) create(this.element.getClient());
    }

    /**
     * The value must be an AssociationElementProxy; null is passed as a null PmDiscipline.
     */
    public void setFeature(AssociationElement value) {
        checkModifiable();
        if (value != null)
            this.element.setFeature(((AssociationElementProxy) value).element);
        else
            this.element.setFeature((PmDiscipline) null);
    }

    public AssociationElement getFeature() {
        return (AssociationElement) create(this.element.getFeature());
    }

    /**
     * Plain string setters from here on run checkModifiable and then write to the node, each
     * paired with a getter that reads the same node field.
     */
    public void setSignature(String value) {
        checkModifiable();
        this.element.setSignature(value);
    }

    public String getSignature() {
        return this.element.getSignature();
    }

    public void setBody(String value) {
        checkModifiable();
        this.element.setBody(value);
    }

    public String getBody() {
        return this.element.getBody();
    }

    public void setLanguage(String value) {
        checkModifiable();
        this.element.setLanguage(value);
    }

    public String getLanguage() {
        return this.element.getLanguage();
    }

    public void setExpression(String value) {
        checkModifiable();
        this.element.setExpression(value);
    }

    public String getExpression() {
        return this.element.getExpression();
    }

    /**
     * Rank is stored as given; this wrapper applies no range check.
     */
    public void setRank(int value) {
        checkModifiable();
        this.element.setRank(value);
    }

    public int getRank() {
        return this.element.getRank();
    }
}
