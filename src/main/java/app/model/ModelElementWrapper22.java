/*
 * Adapts a single DecisionTableEditor node to the ModelObject API. Calls coming in with wrapper
 * arguments are unwrapped by casting each to ModelElement48 and calling getModel2. Nodes coming
 * out of the peer are wrapped again through the inherited create method and cast to the requested
 * interface. Child nodes are grouped by the type string passed to the peer, with six groups in
 * all. Most mutators call checkModifiable before touching the peer. Stereotype additions take one
 * of two paths: when the node has diagram subscriptions they are sent to StereotypeService as a
 * StereotypeTask, and otherwise they are written straight into the stereotype list.
 */
package app.model;

import java.util.Iterator;

/**
 * The only state is the peer field; each method reads or writes through it, and the inherited
 * checkModifiable and create supply the modification gate and the node-to-wrapper mapping.
 */
public class ModelElementWrapper22 extends ModelElement48 implements ModelObject {
    /**
     * The wrapped node, fixed at construction. getModel2 hands it to other wrappers so they can
     * unwrap this one, the same way this class unwraps its arguments.
     */
    protected final DecisionTableEditor peer;

    /**
     * Accepts any ModelNode2 but casts it to DecisionTableEditor at once, so a node of another
     * type fails here with ClassCastException rather than on first use.
     */
    public ModelElementWrapper22(ModelNode2 element) {
        this.peer = (DecisionTableEditor) element;
    }

    /**
     * Other wrappers call this to unwrap. The add and remove methods here cast their arguments to
     * ModelElement48 and use this same method to reach the underlying node.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.peer;
    }

    /**
     * Unwraps the argument and adds its node to the peer. Only the cast to ModelElement48 is
     * checked here, and it throws ClassCastException for any other implementation; the node's kind
     * is not checked.
     */
    public void addModelElement(ProjectModel element) {
        this.checkModifiable();
        this.peer.addNode(((ModelElement48) element).getModel2());
    }

    public void removeModelElement(ProjectModel element) {
        this.checkModifiable();
        this.peer.removeNode(((ModelElement48) element).getModel2());
    }

    /**
     * The index counts only XMLModelElement children, so index 0 is the first such node even when
     * other kinds come before it. The node is wrapped by create and then cast, and a wrapper that
     * does not implement ProjectModel throws ClassCastException.
     */
    public ProjectModel getModelElement(int index) {
        return (ProjectModel) this.create(this.peer.getNode("XMLModelElement", index));
    }

    /**
     * Looks the wrapper up by index and then removes it through removeModelElement, so
     * checkModifiable runs twice: once here and once in the delegated call. The peer removes by
     * node, not by position.
     */
    public void removeModelElementAt(int index) {
        this.checkModifiable();
        this.removeModelElement(this.getModelElement(index));
    }

    /**
     * Builds an ElementList3 of the unwrapped nodes in array order and hands it to setNodes in one
     * call. A null array gives an empty list, and a null entry throws NullPointerException at
     * getModel2. For example, wrappers a and b yield the list [a's node, b's node].
     */
    public void addElements(ProjectModel[] elements) {
        this.checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; ++i) {
            ModelNode2 element = ((ModelElement48) elements[i]).getModel2();
            nodes.add(element);
        }

        this.peer.setNodes(nodes);
    }

    /**
     * The count comes from the peer and covers only nodes of type XMLModelElement.
     */
    public int getModelElementCount() {
        return this.peer.countNodes("XMLModelElement");
    }

    /**
     * ElementIterator adapts the peer's iterator over XMLModelElement children. The raw Iterator
     * type means callers must cast each item themselves.
     */
    public Iterator modelElementIterator() {
        return new ElementIterator(this.peer.nodeIterator("XMLModelElement"));
    }

    /**
     * Returns null, not an empty array, when the peer reports no node array. Otherwise each node
     * is wrapped by create in the peer's order, so three nodes give a three-slot array with
     * matching positions.
     */
    public ProjectModel[] getModelElements() {
        ModelNode2[] elements = this.peer.getNodes("XMLModelElement");
        if (elements == null) {
            return null;
        } else {
            int size = elements.length;
            ProjectModel[] proxies = new ProjectModel[size];

            for (int i = 0; i < size; ++i) {
                proxies[i] = (ProjectModel) this.create(elements[i]);
            }

            return proxies;
        }
    }

    /**
     * checkModifiable runs before this read as well, so the getter is gated like the mutators. The
     * result is whatever getLastNode reports for XMLModelElement, passed through create.
     */
    public ProjectModel getLastModelElement() {
        this.checkModifiable();
        return (ProjectModel) this.create(this.peer.getLastNode("XMLModelElement"));
    }

    /**
     * The peer's findNode does the lookup among XMLModelElement children only. The result is
     * passed through create before the cast.
     */
    public ProjectModel getModelElementByName(String name) {
        return (ProjectModel) this.create(this.peer.findNode("XMLModelElement", name));
    }

    /**
     * The attribute, text, namespace-attribute, value-specification and annotation groups below
     * repeat the model-element pattern. Each group differs only in its wrapper interface and in
     * the type string it passes to the peer.
     */
    public void addAttribute(XmlModelAttribute element) {
        this.checkModifiable();
        this.peer.addNode(((ModelElement48) element).getModel2());
    }

    public void removeAttribute(XmlModelAttribute element) {
        this.checkModifiable();
        this.peer.removeNode(((ModelElement48) element).getModel2());
    }

    /**
     * The index counts only XMLModelAttribute nodes, counted the same way as in getModelElement.
     */
    public XmlModelAttribute getAttribute(int index) {
        return (XmlModelAttribute) this.create(this.peer.getNode("XMLModelAttribute", index));
    }

    /**
     * Removal goes through getAttribute and then removeAttribute, so the gate is checked twice, as
     * in removeModelElementAt.
     */
    public void removeAttributeAt(int index) {
        this.checkModifiable();
        this.removeAttribute(this.getAttribute(index));
    }

    /**
     * This calls the same peer.setNodes as every other add-many method here; nothing in this
     * method marks the list as holding attributes. A null array gives an empty list.
     */
    public void addAttributes(XmlModelAttribute[] elements) {
        this.checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; ++i) {
            ModelNode2 element = ((ModelElement48) elements[i]).getModel2();
            nodes.add(element);
        }

        this.peer.setNodes(nodes);
    }

    public int countAttributes() {
        return this.peer.countNodes("XMLModelAttribute");
    }

    public Iterator attributeIterator() {
        return new ElementIterator(this.peer.nodeIterator("XMLModelAttribute"));
    }

    /**
     * A null array from the peer stays null; otherwise there is one XmlModelAttribute wrapper per
     * node, in peer order.
     */
    public XmlModelAttribute[] getAttributes() {
        ModelNode2[] elements = this.peer.getNodes("XMLModelAttribute");
        if (elements == null) {
            return null;
        } else {
            int size = elements.length;
            XmlModelAttribute[] proxies = new XmlModelAttribute[size];

            for (int i = 0; i < size; ++i) {
                proxies[i] = (XmlModelAttribute) this.create(elements[i]);
            }

            return proxies;
        }
    }

    /**
     * The default attribute is the last XMLModelAttribute node the peer reports, so with
     * attributes x, y and z this returns a wrapper for z. checkModifiable runs first, as in the
     * other default getters.
     */
    public XmlModelAttribute getDefaultAttribute() {
        this.checkModifiable();
        return (XmlModelAttribute) this.create(this.peer.getLastNode("XMLModelAttribute"));
    }

    /**
     * The search uses findNode and is limited to XMLModelAttribute children.
     */
    public XmlModelAttribute getAttributeByName(String name) {
        return (XmlModelAttribute) this.create(this.peer.findNode("XMLModelAttribute", name));
    }

    public void addText(XmlModelText element) {
        this.checkModifiable();
        this.peer.addNode(((ModelElement48) element).getModel2());
    }

    public void removeText(XmlModelText element) {
        this.checkModifiable();
        this.peer.removeNode(((ModelElement48) element).getModel2());
    }

    /**
     * The index counts only XMLModelText nodes.
     */
    public XmlModelText getText(int index) {
        return (XmlModelText) this.create(this.peer.getNode("XMLModelText", index));
    }

    public void removeTextAt(int index) {
        this.checkModifiable();
        this.removeText(this.getText(index));
    }

    /**
     * Same unwrap-and-setNodes sequence as addElements: entries are kept in array order, and null
     * becomes an empty list.
     */
    public void addTexts(XmlModelText[] elements) {
        this.checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; ++i) {
            ModelNode2 element = ((ModelElement48) elements[i]).getModel2();
            nodes.add(element);
        }

        this.peer.setNodes(nodes);
    }

    public int countTexts() {
        return this.peer.countNodes("XMLModelText");
    }

    public Iterator textIterator() {
        return new ElementIterator(this.peer.nodeIterator("XMLModelText"));
    }

    /**
     * A null array from the peer stays null instead of becoming an empty array.
     */
    public XmlModelText[] getTexts() {
        ModelNode2[] elements = this.peer.getNodes("XMLModelText");
        if (elements == null) {
            return null;
        } else {
            int size = elements.length;
            XmlModelText[] proxies = new XmlModelText[size];

            for (int i = 0; i < size; ++i) {
                proxies[i] = (XmlModelText) this.create(elements[i]);
            }

            return proxies;
        }
    }

    /**
     * Returns the last XMLModelText node, wrapped. It is gated by checkModifiable even though it
     * only reads.
     */
    public XmlModelText getDefaultText() {
        this.checkModifiable();
        return (XmlModelText) this.create(this.peer.getLastNode("XMLModelText"));
    }

    public XmlModelText getTextByName(String name) {
        return (XmlModelText) this.create(this.peer.findNode("XMLModelText", name));
    }

    public void addNamespaceAttribute(XmlNamespaceAttribute element) {
        this.checkModifiable();
        this.peer.addNode(((ModelElement48) element).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute element) {
        this.checkModifiable();
        this.peer.removeNode(((ModelElement48) element).getModel2());
    }

    /**
     * The index counts only XMLNamespaceAttribute nodes.
     */
    public XmlNamespaceAttribute getNamespaceAttribute(int index) {
        return (XmlNamespaceAttribute) this.create(this.peer.getNode("XMLNamespaceAttribute", index));
    }

    public void removeNamespaceAttributeAt(int index) {
        this.checkModifiable();
        this.removeNamespaceAttribute(this.getNamespaceAttribute(index));
    }

    /**
     * Each entry must be a ModelElement48, or the loop throws ClassCastException partway through,
     * before setNodes is reached.
     */
    public void addNamespaceAttributes(XmlNamespaceAttribute[] elements) {
        this.checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; ++i) {
            ModelNode2 element = ((ModelElement48) elements[i]).getModel2();
            nodes.add(element);
        }

        this.peer.setNodes(nodes);
    }

    public int countNamespaceAttributes() {
        return this.peer.countNodes("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(this.peer.nodeIterator("XMLNamespaceAttribute"));
    }

    /**
     * Wraps the peer's XMLNamespaceAttribute nodes in order, or returns null when the peer reports
     * none.
     */
    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] elements = this.peer.getNodes("XMLNamespaceAttribute");
        if (elements == null) {
            return null;
        } else {
            int size = elements.length;
            XmlNamespaceAttribute[] proxies = new XmlNamespaceAttribute[size];

            for (int i = 0; i < size; ++i) {
                proxies[i] = (XmlNamespaceAttribute) this.create(elements[i]);
            }

            return proxies;
        }
    }

    /**
     * Returns the last XMLNamespaceAttribute node, passed through create, after checkModifiable.
     */
    public XmlNamespaceAttribute getDefaultNamespaceAttribute() {
        this.checkModifiable();
        return (XmlNamespaceAttribute) this.create(this.peer.getLastNode("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute) this.create(this.peer.findNode("XMLNamespaceAttribute", name));
    }

    public void addValueSpecification(ValueSpecification element) {
        this.checkModifiable();
        this.peer.addNode(((ModelElement48) element).getModel2());
    }

    public void removeValueSpecification(ValueSpecification element) {
        this.checkModifiable();
        this.peer.removeNode(((ModelElement48) element).getModel2());
    }

    /**
     * The index counts only ValueSpecification nodes. These child nodes are kept apart from the
     * slots collection further down, which also holds ValueSpecification wrappers.
     */
    public ValueSpecification getValueSpecification(int index) {
        return (ValueSpecification) this.create(this.peer.getNode("ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index) {
        this.checkModifiable();
        this.removeValueSpecification(this.getValueSpecification(index));
    }

    /**
     * Unwraps in array order and passes one list to setNodes. A null array gives an empty list.
     */
    public void addValueSpecifications(ValueSpecification[] elements) {
        this.checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; ++i) {
            ModelNode2 element = ((ModelElement48) elements[i]).getModel2();
            nodes.add(element);
        }

        this.peer.setNodes(nodes);
    }

    public int countValueSpecifications() {
        return this.peer.countNodes("ValueSpecification");
    }

    public Iterator valueSpecificationIterator() {
        return new ElementIterator(this.peer.nodeIterator("ValueSpecification"));
    }

    /**
     * Null from getNodes is passed through as null.
     */
    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] elements = this.peer.getNodes("ValueSpecification");
        if (elements == null) {
            return null;
        } else {
            int size = elements.length;
            ValueSpecification[] proxies = new ValueSpecification[size];

            for (int i = 0; i < size; ++i) {
                proxies[i] = (ValueSpecification) this.create(elements[i]);
            }

            return proxies;
        }
    }

    /**
     * Returns the last ValueSpecification child node, after the modification gate.
     */
    public ValueSpecification getDefaultValueSpecification() {
        this.checkModifiable();
        return (ValueSpecification) this.create(this.peer.getLastNode("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification) this.create(this.peer.findNode("ValueSpecification", name));
    }

    public void addAnnotation(XsdAnnotation element) {
        this.checkModifiable();
        this.peer.addNode(((ModelElement48) element).getModel2());
    }

    public void removeAnnotation(XsdAnnotation element) {
        this.checkModifiable();
        this.peer.removeNode(((ModelElement48) element).getModel2());
    }

    /**
     * The index counts only XSDAnnotation nodes.
     */
    public XsdAnnotation getAnnotation(int index) {
        return (XsdAnnotation) this.create(this.peer.getNode("XSDAnnotation", index));
    }

    public void removeAnnotationAt(int index) {
        this.checkModifiable();
        this.removeAnnotation(this.getAnnotation(index));
    }

    /**
     * Same sequence as the other add-many methods: gate, unwrap each entry in order, then one
     * setNodes call.
     */
    public void addAnnotations(XsdAnnotation[] elements) {
        this.checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; ++i) {
            ModelNode2 element = ((ModelElement48) elements[i]).getModel2();
            nodes.add(element);
        }

        this.peer.setNodes(nodes);
    }

    public int countAnnotations() {
        return this.peer.countNodes("XSDAnnotation");
    }

    public Iterator annotationIterator() {
        return new ElementIterator(this.peer.nodeIterator("XSDAnnotation"));
    }

    /**
     * Returns null when the peer has no XSDAnnotation array, and otherwise one wrapper per node.
     */
    public XsdAnnotation[] getAnnotations() {
        ModelNode2[] elements = this.peer.getNodes("XSDAnnotation");
        if (elements == null) {
            return null;
        } else {
            int size = elements.length;
            XsdAnnotation[] proxies = new XsdAnnotation[size];

            for (int i = 0; i < size; ++i) {
                proxies[i] = (XsdAnnotation) this.create(elements[i]);
            }

            return proxies;
        }
    }

    /**
     * Returns the last XSDAnnotation node, passed through create, after checkModifiable.
     */
    public XsdAnnotation getDefaultAnnotation() {
        this.checkModifiable();
        return (XsdAnnotation) this.create(this.peer.getLastNode("XSDAnnotation"));
    }

    public XsdAnnotation getAnnotationByName(String name) {
        return (XsdAnnotation) this.create(this.peer.findNode("XSDAnnotation", name));
    }

    /**
     * isFlagSet reads this back through peer.isFlag. The stereotype-adding paths below pass
     * peer.getFlag() to addName.
     */
    public void setFlag(boolean onOff) {
        this.checkModifiable();
        this.peer.setFlag(onOff);
    }

    public boolean isFlagSet() {
        return this.peer.isFlag();
    }

    /**
     * Forwards to the peer's setImportLocation. getElementName reads the peer's separate
     * getElementName accessor.
     */
    public void setName(String value) {
        this.checkModifiable();
        this.peer.setImportLocation(value);
    }

    public String getElementName() {
        return this.peer.getElementName();
    }

    @Override
    public void addEffect(String stereotypeName) {
        // Only the first subscription's target is used, even when the element is shown on several
        // diagrams. The project's change tracker (the node's repository) records the command.
        Subscription[] subs = this.peer.getSubscriptions();
        // A null subscription array and an empty one both take the direct path. Only a non-empty
        // array routes the change through the service.
        if (subs != null && subs.length != 0) {
            // shown on a diagram: the change runs as a command there
            StereotypeTask c = new StereotypeTask(this, stereotypeName);
            DiagramElement2 de = subs[0].getView();
            // The first subscription's target must be a DiagramElement2.
            ChangeTracker ct = getModel2().getRepository();
            // The stereotypes property must be a ProxyValueHolder, or this cast throws
            // ClassCastException before the service is called.
            ProxyValueHolder holder = (ProxyValueHolder) this.peer.getProperty("stereotypes");
            StereotypeService ss = StereotypeService.getInstance();
            ss.execute(c, de, holder, ct);
        } else {
            // The name goes into the stereotype list directly, with the peer's flag as the second
            // argument.
            this.peer.getStereotypeList().addName(stereotypeName, this.peer.getFlag());
        }
    }

    /**
     * Removal never goes through StereotypeService, even when the element is shown on a diagram.
     * With no stereotype list the call does nothing.
     */
    @Override
    public void removeEffect(String stereotypeName) {
        StereotypeList sl = this.peer.getStereotypeList();
        if (sl != null) {
            sl.removeName(stereotypeName);
        }
    }

    /**
     * Checks in order: a null stereotype throws before the base type is read, then the peer's base
     * type must equal the stereotype's caption exactly. For example, base type "Table" with
     * caption "Table" passes, while caption "Column" throws IllegalArgumentException. After that
     * it splits on subscriptions as addEffect does, except that the task carries the descriptor
     * and the direct path adds the descriptor's node, not a name.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        } else if (!this.peer.getBaseType().equals(stereotype.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        } else {
            Subscription[] subs = this.peer.getSubscriptions();
            if (subs != null && subs.length != 0) {
                StereotypeTask c = new StereotypeTask(this, stereotype);
                DiagramElement2 de = subs[0].getView();
                ChangeTracker ct = getModel2().getRepository();
                ProxyValueHolder holder = (ProxyValueHolder) this.peer.getProperty("stereotypes");
                StereotypeService ss = StereotypeService.getInstance();
                ss.execute(c, de, holder, ct);
            } else {
                this.peer.getStereotypeList().addNode(((ModelElement48) stereotype).getModel2());
            }

        }
    }

    /**
     * Does nothing when there is no list. Otherwise it unwraps the descriptor through
     * ModelElement48 and removes its node, with no base-type check.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList sl = this.peer.getStereotypeList();
        if (sl != null) {
            sl.removeNode(((ModelElement48) stereotype).getModel2());
        }
    }

    /**
     * A missing stereotype list reads as false rather than failing.
     */
    @Override
    public boolean hasEffect(String stereotypeName) {
        StereotypeList sl = this.peer.getStereotypeList();
        return sl != null ? sl.hasName(stereotypeName) : false;
    }

    /**
     * A missing stereotype list counts as 0.
     */
    @Override
    public int getEffectCount() {
        StereotypeList sl = this.peer.getStereotypeList();
        return sl != null ? sl.count() : 0;
    }

    /**
     * Tells two empty cases apart: no stereotype list returns null, while a list whose getNodes is
     * null returns a zero-length array. Names come from each node's getName, in list order.
     */
    public String[] getStereotypeNamesArray() {
        StereotypeList sl = this.peer.getStereotypeList();
        if (sl != null) {
            ModelNode2[] stereotypes = sl.getNodes();
            int count = stereotypes == null ? 0 : stereotypes.length;
            String[] names = new String[count];

            for (int i = 0; i < count; ++i) {
                names[i] = stereotypes[i].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    /**
     * Falls back to the shared EmptyIterator.INSTANCE when no list exists. Otherwise it wraps the
     * list iterator in StereotypeIterator, whereas getRelatedElementIterator uses ElementIterator.
     */
    public Iterator allStereotypeIterator() {
        StereotypeList sl = this.peer.getStereotypeList();
        return sl != null ? new app.model.StereotypeIterator(sl.iterator()) : EmptyIterator.INSTANCE;
    }

    /**
     * Wraps the stereotype list's iterator in ElementIterator, the same adapter used for child
     * nodes.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        StereotypeList sl = this.peer.getStereotypeList();
        return new ElementIterator(sl.iterator());
    }

    /**
     * Null from getNodes is passed through as null. Otherwise each node is wrapped by create and
     * cast to ClassifierDescriptor, in list order.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        StereotypeList sl = this.peer.getStereotypeList();
        ModelNode2[] stereotypes = sl.getNodes();
        if (stereotypes == null) {
            return null;
        } else {
            int size = stereotypes.length;
            ClassifierDescriptor[] proxies = new ClassifierDescriptor[size];

            for (int i = 0; i < size; ++i) {
                proxies[i] = (ClassifierDescriptor) this.create(stereotypes[i]);
            }

            return proxies;
        }
    }

    /**
     * Routes the same way as addEffect. A non-empty subscription array sends a StereotypeTask
     * carrying the name to StereotypeService.execute, and otherwise the name is added directly
     * with the peer's flag.
     */
    public void addStereotypeName(String name) {
        Subscription[] subs = this.peer.getSubscriptions();
        if (subs != null && subs.length != 0) {
            StereotypeTask c = new StereotypeTask(this, name);
            DiagramElement2 de = subs[0].getView();
            ChangeTracker ct = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) this.peer.getProperty("stereotypes");
            StereotypeService ss = StereotypeService.getInstance();
            ss.execute(c, de, holder, ct);
        } else {
            this.peer.getStereotypeList().addName(name, this.peer.getFlag());
        }
    }

    /**
     * Does nothing when there is no stereotype list.
     */
    public void removeStereotypeName(String name) {
        StereotypeList sl = this.peer.getStereotypeList();
        if (sl != null) {
            sl.removeName(name);
        }
    }

    /**
     * Returns false when there is no list. Otherwise the list's hasName decides.
     */
    public boolean hasStereotypeName(String name) {
        StereotypeList sl = this.peer.getStereotypeList();
        return sl != null ? sl.hasName(name) : false;
    }

    /**
     * Returns 0 when there is no list.
     */
    public int countStereotypes() {
        StereotypeList sl = this.peer.getStereotypeList();
        return sl != null ? sl.count() : 0;
    }

    /**
     * Behaves like getStereotypeNamesArray: null for no list, and an empty array when the list
     * reports no nodes.
     */
    public String[] getStereotypeNames() {
        StereotypeList sl = this.peer.getStereotypeList();
        if (sl != null) {
            ModelNode2[] stereotypes = sl.getNodes();
            int count = stereotypes == null ? 0 : stereotypes.length;
            String[] names = new String[count];

            for (int i = 0; i < count; ++i) {
                names[i] = stereotypes[i].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    /**
     * EmptyIterator.INSTANCE stands in when the list is missing.
     */
    public Iterator stereotypeIterator() {
        StereotypeList sl = this.peer.getStereotypeList();
        return sl != null ? new app.model.StereotypeIterator(sl.iterator()) : EmptyIterator.INSTANCE;
    }

    /**
     * Uses ElementIterator rather than the StereotypeIterator that stereotypeIterator uses.
     */
    public Iterator ownedStereotypeIterator() {
        StereotypeList sl = this.peer.getStereotypeList();
        return new ElementIterator(sl.iterator());
    }

    /**
     * Wraps each stereotype node through create in list order, or returns null when getNodes is
     * null.
     */
    public ClassifierDescriptor[] getStereotypes() {
        StereotypeList sl = this.peer.getStereotypeList();
        ModelNode2[] stereotypes = sl.getNodes();
        if (stereotypes == null) {
            return null;
        } else {
            int size = stereotypes.length;
            ClassifierDescriptor[] proxies = new ClassifierDescriptor[size];

            for (int i = 0; i < size; ++i) {
                proxies[i] = (ClassifierDescriptor) this.create(stereotypes[i]);
            }

            return proxies;
        }
    }

    @Override
    public void setDiagram(Namespace2 diagram) {
        this.checkModifiable();
        if (diagram != null) {
            // The namespace must be an OwnerWrapper; its peer, not the wrapper, becomes the owner
            // link.
            this.peer.setOwnerLink(((OwnerWrapper) diagram).element);
        } else {
            // The cast to TaggedValueList picks which setOwnerLink overload receives the null.
            this.peer.setOwnerLink((TaggedValueList) null);
        }

    }

    /**
     * Wraps the peer's tagged values as the namespace. A wrapper that does not implement
     * Namespace2 throws ClassCastException.
     */
    public Namespace2 getNamespace() {
        return (Namespace2) this.create(this.peer.getTaggedValues());
    }

    /**
     * Gated by checkModifiable. getQualityScore at the end returns the value that getVisibility
     * reports.
     */
    public void setVisibility(int visibility) {
        this.checkModifiable();
        this.peer.setVisibility(visibility);
    }

    public int getVisibility() {
        return this.peer.getVisibility();
    }

    /**
     * Gated by checkModifiable. getQualityReason at the end returns whatever getNamespaceName
     * reports.
     */
    public void setNamespaceName(String name) {
        this.checkModifiable();
        this.peer.setNamespaceName(name);
    }

    public String getNamespaceName() {
        return this.peer.getNamespaceName();
    }

    /**
     * Comments, constraints, references and slots are edited through the peer's owned collections
     * directly, without the checkModifiable call that the child-node methods make.
     */
    public void addComment(Comment element) {
        this.peer.getOwnedComments().add(((ModelElement48) element).getModel2());
    }

    public void removeComment(Comment element) {
        this.peer.getOwnedComments().remove(((ModelElement48) element).getModel2());
    }

    /**
     * The index is into the owned comments collection through get. The item is passed through
     * create and cast to Comment.
     */
    public Comment getComment(int index) {
        return (Comment) this.create(this.peer.getOwnedComments().get(index));
    }

    /**
     * Resolves the wrapper by index and removes it by node. There is no checkModifiable call here
     * either.
     */
    public void removeCommentAt(int index) {
        this.removeComment(this.getComment(index));
    }

    public int countComments() {
        return this.peer.getOwnedComments().countItems();
    }

    public Iterator commentIterator() {
        return new ElementIterator(this.peer.getOwnedComments().iterator());
    }

    /**
     * Null from getItems stays null. Otherwise there is one Comment wrapper per item, in
     * collection order.
     */
    public Comment[] getComments() {
        ModelNode2[] nodes = this.peer.getOwnedComments().getItems();
        if (nodes == null) {
            return null;
        } else {
            int size = nodes.length;
            Comment[] items = new Comment[size];

            for (int i = 0; i < size; ++i) {
                items[i] = (Comment) this.create(nodes[i]);
            }

            return items;
        }
    }

    @Override
    public void setDocumentation(String documentation) {
        this.checkModifiable();
        this.peer.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return this.peer.getDocumentation();
    }

    /**
     * The setter goes to the peer's setTransitFrom and the getter reads getTransitFromValue.
     */
    @Override
    public void setTransitFrom2(String transitFrom) {
        this.checkModifiable();
        this.peer.setTransitFrom(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return this.peer.getTransitFromValue();
    }

    /**
     * decorated is passed straight through to the peer's getDescription. getDocumentation uses the
     * peer's getDocumentation accessor instead.
     */
    @Override
    public String getDocumentationValue(boolean decorated) {
        return this.peer.getDescription(decorated);
    }

    /**
     * Adds the unwrapped node to the peer's constraints collection, ungated.
     */
    public void addConstraint(Constraint2 element) {
        this.peer.getConstraints().add(((ModelElement48) element).getModel2());
    }

    public void removeConstraint(Constraint2 element) {
        this.peer.getConstraints().remove(((ModelElement48) element).getModel2());
    }

    /**
     * Indexes into the constraints collection, not into the child nodes.
     */
    public Constraint2 getConstraint(int index) {
        return (Constraint2) this.create(this.peer.getConstraints().get(index));
    }

    public void removeConstraintAt(int index) {
        this.removeConstraint(this.getConstraint(index));
    }

    public int countConstraints() {
        return this.peer.getConstraints().countItems();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(this.peer.getConstraints().iterator());
    }

    /**
     * Null from getItems stays null, and each item is wrapped as a Constraint2.
     */
    public Constraint2[] getConstraints() {
        ModelNode2[] nodes = this.peer.getConstraints().getItems();
        if (nodes == null) {
            return null;
        } else {
            int size = nodes.length;
            Constraint2[] items = new Constraint2[size];

            for (int i = 0; i < size; ++i) {
                items[i] = (Constraint2) this.create(nodes[i]);
            }

            return items;
        }
    }

    /**
     * Adds the unwrapped node to the peer's references collection, ungated.
     */
    public void addReference(Dependency element) {
        this.peer.getReferences().add(((ModelElement48) element).getModel2());
    }

    public void removeReference(Dependency element) {
        this.peer.getReferences().remove(((ModelElement48) element).getModel2());
    }

    public Dependency getReference(int index) {
        return (Dependency) this.create(this.peer.getReferences().get(index));
    }

    /**
     * Looks the dependency up by index, then removes it by node.
     */
    public void removeReferenceAt(int index) {
        this.removeReference(this.getReference(index));
    }

    public int countReferences() {
        return this.peer.getReferences().countItems();
    }

    public Iterator referenceIterator() {
        return new ElementIterator(this.peer.getReferences().iterator());
    }

    /**
     * One Dependency wrapper per item in the references collection, or null when the peer returns
     * no array.
     */
    public Dependency[] getReferences() {
        ModelNode2[] nodes = this.peer.getReferences().getItems();
        if (nodes == null) {
            return null;
        } else {
            int size = nodes.length;
            Dependency[] items = new Dependency[size];

            for (int i = 0; i < size; ++i) {
                items[i] = (Dependency) this.create(nodes[i]);
            }

            return items;
        }
    }

    public void setQualifiedName(String qualifiedName) {
        this.checkModifiable();
        this.peer.setQualifiedName(qualifiedName);
    }

    /**
     * Reads the peer's getDocumentationPlain value.
     */
    public String getQualifiedName() {
        return this.peer.getDocumentationPlain();
    }

    public void setNamespaceUri(String namespaceUri) {
        this.checkModifiable();
        this.peer.setNamespaceUri(namespaceUri);
    }

    public String getAlias() {
        return this.peer.getAlias();
    }

    /**
     * A non-null argument must be a ModelElementWrapper6, and its element field is what goes to
     * the peer. Null is cast to PmStatus to select the setter overload. The template, state,
     * creator, notation, style and layout setters below follow the same shape, each with its own
     * wrapper class and null type.
     */
    public void setClassifier(Classifier3 documentType) {
        this.checkModifiable();
        if (documentType != null) {
            this.peer.setClassifier(((ModelElementWrapper6) documentType).element);
        } else {
            this.peer.setClassifier((PmStatus) null);
        }

    }

    /**
     * Wraps the peer's classifier through create. The cast throws if create yields something that
     * is not a Classifier3.
     */
    public Classifier3 getClassifier() {
        return (Classifier3) this.create(this.peer.getClassifier());
    }

    /**
     * A template must be a TriggerImpl, and its element field is stored. Null goes through the
     * PmDifficulty overload.
     */
    public void setTemplate(Classifier2 template) {
        this.checkModifiable();
        if (template != null) {
            this.peer.setTemplate(((TriggerImpl) template).element);
        } else {
            this.peer.setTemplate((PmDifficulty) null);
        }

    }

    public Classifier2 getTemplate() {
        return (Classifier2) this.create(this.peer.getTemplate());
    }

    /**
     * A state must be an AssociationImpl. Null goes through the PmPriority overload.
     */
    public void setState(ModelElementHolder state) {
        this.checkModifiable();
        if (state != null) {
            this.peer.setState(((AssociationImpl) state).element);
        } else {
            this.peer.setState((PmPriority) null);
        }

    }

    public ModelElementHolder getState() {
        return (ModelElementHolder) this.create(this.peer.getState());
    }

    /**
     * A creator must be a BehaviorAdapter. Null goes through the PmVersion overload.
     */
    public void setCreator(Behavior2 creator) {
        this.checkModifiable();
        if (creator != null) {
            this.peer.setCreator(((BehaviorAdapter) creator).element);
        } else {
            this.peer.setCreator((PmVersion) null);
        }

    }

    public Behavior2 getCreator() {
        return (Behavior2) this.create(this.peer.getCreator());
    }

    /**
     * A notation must be an ElementWrapper. Null goes through the PmIteration overload.
     */
    public void setNotation(Association4 notation) {
        this.checkModifiable();
        if (notation != null) {
            this.peer.setNotation(((ElementWrapper) notation).element);
        } else {
            this.peer.setNotation((PmIteration) null);
        }

    }

    public Association4 getNotation() {
        return (Association4) this.create(this.peer.getNotation());
    }

    /**
     * A style must be an AssociationWrapper. Null goes through the PmPhase overload.
     */
    public void setStyle(Operation2 style) {
        this.checkModifiable();
        if (style != null) {
            this.peer.setStyle(((AssociationWrapper) style).element);
        } else {
            this.peer.setStyle((PmPhase) null);
        }

    }

    public Operation2 getStyle() {
        return (Operation2) this.create(this.peer.getStyle());
    }

    /**
     * A layout must be an AssociationElementProxy. Null goes through the PmDiscipline overload.
     */
    public void setLayout(AssociationElement layout) {
        this.checkModifiable();
        if (layout != null) {
            this.peer.setLayout(((AssociationElementProxy) layout).element);
        } else {
            this.peer.setLayout((PmDiscipline) null);
        }

    }

    public AssociationElement getLayout() {
        return (AssociationElement) this.create(this.peer.getLayout());
    }

    /**
     * Each scalar property from here to setHint pairs a setter that calls checkModifiable before
     * writing with a getter that reads the peer's matching Value-suffixed accessor.
     */
    public void setUuid(String value) {
        this.checkModifiable();
        this.peer.setUuid(value);
    }

    public String getUuid() {
        return this.peer.getUuidValue();
    }

    public void setSummary(String value) {
        this.checkModifiable();
        this.peer.setSummary(value);
    }

    public String getSummary() {
        return this.peer.getSummaryValue();
    }

    public void setUrl(String value) {
        this.checkModifiable();
        this.peer.setUrl(value);
    }

    public String getUrl() {
        return this.peer.getUrlValue();
    }

    public void setLocation(String value) {
        this.checkModifiable();
        this.peer.setLocation(value);
    }

    public String getLocation() {
        return this.peer.getLocationValue();
    }

    public void setPriority(int value) {
        this.checkModifiable();
        this.peer.setPriority(value);
    }

    public int getPriority() {
        return this.peer.getPriorityValue();
    }

    public void setCaption(String value) {
        this.checkModifiable();
        this.peer.setCaption(value);
    }

    public String getCaption() {
        return this.peer.getCaptionValue();
    }

    public void setFeature(int value) {
        this.checkModifiable();
        this.peer.setFeature(value);
    }

    public int getFeature() {
        return this.peer.getFeatureValue();
    }

    public void setHint(int value) {
        this.checkModifiable();
        this.peer.setHint(value);
    }

    public int getHint() {
        return this.peer.getHintValue();
    }

    /**
     * Slots hold ValueSpecification wrappers in the peer's slots collection, separate from the
     * ValueSpecification child nodes managed by addValueSpecification. They are edited without
     * checkModifiable.
     */
    public void addSlot(ValueSpecification element) {
        this.peer.getSlots().add(((ModelElement48) element).getModel2());
    }

    public void removeSlot(ValueSpecification element) {
        this.peer.getSlots().remove(((ModelElement48) element).getModel2());
    }

    /**
     * The index is into the slots collection, so it does not match getValueSpecification's index.
     */
    public ValueSpecification getSlot(int index) {
        return (ValueSpecification) this.create(this.peer.getSlots().get(index));
    }

    public void removeSlotAt(int index) {
        this.removeSlot(this.getSlot(index));
    }

    /**
     * Counts the items in the slots collection through countItems.
     */
    public int getSlotCount() {
        return this.peer.getSlots().countItems();
    }

    public Iterator slotIterator() {
        return new ElementIterator(this.peer.getSlots().iterator());
    }

    /**
     * Null from getItems stays null. Otherwise each slot is wrapped in order.
     */
    public ValueSpecification[] getSlots() {
        ModelNode2[] nodes = this.peer.getSlots().getItems();
        if (nodes == null) {
            return null;
        } else {
            int size = nodes.length;
            ValueSpecification[] items = new ValueSpecification[size];

            for (int i = 0; i < size; ++i) {
                items[i] = (ValueSpecification) this.create(nodes[i]);
            }

            return items;
        }
    }

    /**
     * Unlike the slot collection methods, this rank setter does call checkModifiable.
     */
    public void setSlotRank(int value) {
        this.checkModifiable();
        this.peer.setSlotRank(value);
    }

    public int getSlotRank() {
        return this.peer.getSlotRank();
    }

    // ModelElement48's names for the template slots this wrapper calls getNamespace, getVisibility, getNamespaceName

    @Override
    public Namespace2 getDiagram() { return getNamespace(); }

    /**
     * Returns exactly what getVisibility returns, so setVisibility changes this value too.
     */
    @Override
    public int getQualityScore() { return getVisibility(); }

    /**
     * Returns exactly what getNamespaceName returns, so setNamespaceName changes this value too.
     */
    @Override
    public String getQualityReason() { return getNamespaceName(); }
}
