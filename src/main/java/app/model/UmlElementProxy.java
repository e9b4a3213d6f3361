/*
 * Wraps a ModelPeer node and exposes its typed children, stereotypes, linked elements and scalar
 * properties through wrapper objects. Each child collection is chosen by a type-name string handed
 * to the peer, such as "XMLModelAttribute". Each node coming back is turned into a wrapper by
 * create, and each wrapper going in is cast to ModelElement48 and unwrapped with getModel2. Every
 * property setter and child mutator calls checkModifiable first, but the stereotype, relation,
 * dependency and realization methods do not. The trailing block gives members second names that
 * only forward.
 */
package app.model;

import java.util.Iterator;

/**
 * Exposes a {@link ModelPeer} node as a {@link ProjectModel}.
 */
public class UmlElementProxy extends ModelElement48 implements ProjectModel {
    /**
     * The wrapped peer, set once in the constructor; every accessor below reads from it or writes
     * to it.
     */
    protected final ModelPeer delegate;

    /**
     * Accepts any ModelNode2 but casts it to ModelPeer at once, so a node of another class fails
     * here with ClassCastException rather than on first use.
     */
    public UmlElementProxy(ModelNode2 delegate) {
        this.delegate = (ModelPeer) delegate;
    }

    @Override
    public ModelNode2 getModel2() {
        return delegate;
    }

    /**
     * The argument is unwrapped by a cast to ModelElement48 and a getModel2 call, so a
     * ProjectModel that does not extend ModelElement48 throws ClassCastException, and a null
     * argument throws NullPointerException after checkModifiable has run. Every add and remove
     * below unwraps its argument the same way.
     */
    public void addElement(ProjectModel element) {
        checkModifiable();
        delegate.addChild(((ModelElement48) element).getModel2());
    }

    public void removeElement(ProjectModel element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) element).getModel2());
    }

    /**
     * Looks up the child at the index among children of type "XMLModelElement", passing that type
     * name, and wraps the returned node with create.
     */
    public ProjectModel getElementAt(int index) {
        return (ProjectModel) create(delegate.getChildAt("XMLModelElement", index));
    }

    /**
     * Resolves the wrapper at the index first and then removes it through removeElement, so
     * checkModifiable runs twice and the node goes through create and back through getModel2
     * before removal.
     */
    public void removeElementAt(int index) {
        checkModifiable();
        removeElement(getElementAt(index));
    }

    /**
     * Collects the peer of each value, in array order, into one ElementList3 and passes it to
     * setChildren in a single call. A null array counts as length 0, so an empty list is passed; a
     * null entry inside the array throws NullPointerException at getModel2 before setChildren is
     * reached.
     */
    public void addElements(ProjectModel[] values) {
        checkModifiable();
        ElementList3 list = new ElementList3();

        int count = values == null ? 0 : values.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) values[i]).getModel2());
        }
        delegate.setChildren(list);
    }

    /**
     * Counts only children of type "XMLModelElement"; attribute, text and other children of the
     * same peer are not included.
     */
    public int elementCount() {
        return delegate.childCount("XMLModelElement");
    }

    public Iterator elementIterator() {
        return new ElementIterator(delegate.childIterator("XMLModelElement"));
    }

    /**
     * Returns null, not an empty array, when the peer gives no child array; otherwise each node is
     * wrapped by create in the same order, so three peer children give a three-element array.
     */
    public ProjectModel[] getElements() {
        ModelNode2[] elements = delegate.getChildArray("XMLModelElement");
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        ProjectModel[] result = new ProjectModel[length];
        for (int i = 0; i < length; i++) {
            result[i] = (ProjectModel) create(elements[i]);
        }
        return result;
    }

    /**
     * Unlike getElementNamed, this read runs checkModifiable first, so it is held to the same
     * guard as the mutators.
     */
    public ProjectModel getFirstElement() {
        checkModifiable();
        return (ProjectModel) create(delegate.getFirstChild("XMLModelElement"));
    }

    public ProjectModel getElementNamed(String name) {
        return (ProjectModel) create(delegate.getChildNamed("XMLModelElement", name));
    }

    /**
     * The attribute group repeats the element group with the type name "XMLModelAttribute";
     * addChild and removeChild take no type name, unlike the lookups, counts and iterators.
     */
    public void addAttribute(XmlModelAttribute value) {
        checkModifiable();
        delegate.addChild(((ModelElement48) value).getModel2());
    }

    public void removeAttribute(XmlModelAttribute value) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) value).getModel2());
    }

    /**
     * The lookup passes "XMLModelAttribute", so the index is given to the peer together with that
     * type name.
     */
    public XmlModelAttribute getAttributeAt(int index) {
        return (XmlModelAttribute) create(delegate.getChildAt("XMLModelAttribute", index));
    }

    public void removeAttributeAt(int index) {
        checkModifiable();
        removeAttribute(getAttributeAt(index));
    }

    /**
     * Builds its list the same way as addElements and also ends in setChildren; the attribute,
     * text, namespace-attribute and value-specification bulk setters all make that same call with
     * no type name attached.
     */
    public void addAttributes(XmlModelAttribute[] values) {
        checkModifiable();
        ElementList3 list = new ElementList3();

        int count = values == null ? 0 : values.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) values[i]).getModel2());
        }
        delegate.setChildren(list);
    }

    public int attributeCount() {
        return delegate.childCount("XMLModelAttribute");
    }

    public Iterator attributeIterator() {
        return new ElementIterator(delegate.childIterator("XMLModelAttribute"));
    }

    /**
     * Returns null when the peer gives no array, as getElements does, and otherwise wraps each
     * node in order.
     */
    public XmlModelAttribute[] getAttributes() {
        ModelNode2[] elements = delegate.getChildArray("XMLModelAttribute");
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        XmlModelAttribute[] result = new XmlModelAttribute[length];
        for (int i = 0; i < length; i++) {
            result[i] = (XmlModelAttribute) create(elements[i]);
        }
        return result;
    }

    /**
     * Guarded by checkModifiable like getFirstElement, though it only reads.
     */
    public XmlModelAttribute getFirstAttribute() {
        checkModifiable();
        return (XmlModelAttribute) create(delegate.getFirstChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getAttributeNamed(String name) {
        return (XmlModelAttribute) create(delegate.getChildNamed("XMLModelAttribute", name));
    }

    /**
     * The text group uses the type name "XMLModelText" for each lookup, count and iterator.
     */
    public void addText(XmlModelText value) {
        checkModifiable();
        delegate.addChild(((ModelElement48) value).getModel2());
    }

    public void removeText(XmlModelText value) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) value).getModel2());
    }

    public XmlModelText getTextAt(int index) {
        return (XmlModelText) create(delegate.getChildAt("XMLModelText", index));
    }

    /**
     * Resolves the text child at the index and then removes it through removeText, so the guard
     * runs twice.
     */
    public void removeTextAt(int index) {
        checkModifiable();
        removeText(getTextAt(index));
    }

    /**
     * A null array passes an empty list to setChildren, as in addElements.
     */
    public void addTexts(XmlModelText[] values) {
        checkModifiable();
        ElementList3 list = new ElementList3();

        int count = values == null ? 0 : values.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) values[i]).getModel2());
        }
        delegate.setChildren(list);
    }

    public int textCount() {
        return delegate.childCount("XMLModelText");
    }

    public Iterator textIterator() {
        return new ElementIterator(delegate.childIterator("XMLModelText"));
    }

    public XmlModelText[] getTexts() {
        ModelNode2[] elements = delegate.getChildArray("XMLModelText");
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        XmlModelText[] result = new XmlModelText[length];
        for (int i = 0; i < length; i++) {
            result[i] = (XmlModelText) create(elements[i]);
        }
        return result;
    }

    /**
     * Guarded by checkModifiable like the other getFirst methods.
     */
    public XmlModelText getFirstText() {
        checkModifiable();
        return (XmlModelText) create(delegate.getFirstChild("XMLModelText"));
    }

    public XmlModelText getTextNamed(String name) {
        return (XmlModelText) create(delegate.getChildNamed("XMLModelText", name));
    }

    /**
     * The namespace-attribute group uses the type name "XMLNamespaceAttribute"; its add and remove
     * unwrap through ModelElement48 as above.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute value) {
        checkModifiable();
        delegate.addChild(((ModelElement48) value).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute value) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) value).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttributeAt(int index) {
        return (XmlNamespaceAttribute) create(delegate.getChildAt("XMLNamespaceAttribute", index));
    }

    /**
     * Goes through getNamespaceAttributeAt and create before removal, so checkModifiable runs
     * twice.
     */
    public void removeNamespaceAttributeAt(int index) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttributeAt(index));
    }

    public void addNamespaceAttributes(XmlNamespaceAttribute[] values) {
        checkModifiable();
        ElementList3 list = new ElementList3();

        int count = values == null ? 0 : values.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) values[i]).getModel2());
        }
        delegate.setChildren(list);
    }

    public int namespaceAttributeCount() {
        return delegate.childCount("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(delegate.childIterator("XMLNamespaceAttribute"));
    }

    /**
     * Returns null rather than an empty array when the peer gives no array.
     */
    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] elements = delegate.getChildArray("XMLNamespaceAttribute");
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[length];
        for (int i = 0; i < length; i++) {
            result[i] = (XmlNamespaceAttribute) create(elements[i]);
        }
        return result;
    }

    public XmlNamespaceAttribute getFirstNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute) create(delegate.getFirstChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeNamed(String name) {
        return (XmlNamespaceAttribute) create(delegate.getChildNamed("XMLNamespaceAttribute", name));
    }

    /**
     * The value-specification group uses the type name "ValueSpecification".
     */
    public void addValueSpecification(ValueSpecification value) {
        checkModifiable();
        delegate.addChild(((ModelElement48) value).getModel2());
    }

    public void removeValueSpecification(ValueSpecification value) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) value).getModel2());
    }

    public ValueSpecification getValueSpecificationAt(int index) {
        return (ValueSpecification) create(delegate.getChildAt("ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index) {
        checkModifiable();
        removeValueSpecification(getValueSpecificationAt(index));
    }

    /**
     * Null input gives an empty list to setChildren; each entry must extend ModelElement48.
     */
    public void addValueSpecifications(ValueSpecification[] values) {
        checkModifiable();
        ElementList3 list = new ElementList3();

        int count = values == null ? 0 : values.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) values[i]).getModel2());
        }
        delegate.setChildren(list);
    }

    public int valueSpecificationCount() {
        return delegate.childCount("ValueSpecification");
    }

    public Iterator valueSpecificationIterator() {
        return new ElementIterator(delegate.childIterator("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] elements = delegate.getChildArray("ValueSpecification");
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        ValueSpecification[] result = new ValueSpecification[length];
        for (int i = 0; i < length; i++) {
            result[i] = (ValueSpecification) create(elements[i]);
        }
        return result;
    }

    /**
     * Runs checkModifiable before reading, as the other getFirst methods do.
     */
    public ValueSpecification getFirstValueSpecification() {
        checkModifiable();
        return (ValueSpecification) create(delegate.getFirstChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationNamed(String name) {
        return (ValueSpecification) create(delegate.getChildNamed("ValueSpecification", name));
    }

    /**
     * Adds a stereotype by name along one of two paths. When the peer has no subscriptions,
     * meaning a null or zero-length array, the name goes straight into the peer's stereotype list
     * with the peer's stereotype change tracker. Otherwise a StereotypeTask for this proxy is run
     * by the StereotypeService singleton against the first subscription's view only, the peer's
     * "stereotypes" value holder and the repository tracker. That holder is cast to
     * ProxyValueHolder, so a holder of another class throws ClassCastException.
     */
    @Override
    public void addEffect(String stereotypeName) {
        Subscription[] subs = delegate.getSubscriptions();
        if (subs == null || subs.length == 0) {
            StereotypeList list = delegate.getStereotypeList();
            ChangeTracker ctx = delegate.getStereotypeContext();
            list.addName(stereotypeName, ctx);
        }
        else {
            StereotypeTask command = new StereotypeTask(this, stereotypeName);
            DiagramElement2 element = subs[0].getView();
            // getModel2 returns delegate, so the tracker is the peer's own repository.
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) delegate.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(command, element, holder, tracker);
        }
    }

    @Override
    public void removeEffect(String stereotypeName) {
        StereotypeList list = delegate.getStereotypeList();
        if (list != null) list.removeName(stereotypeName);
    }

    /**
     * Rejects a null stereotype, and any stereotype whose caption differs from the peer's base
     * type name, with IllegalArgumentException before anything changes. For example, a peer whose
     * base type name is "Class" accepts only a stereotype captioned "Class". An accepted
     * stereotype then takes the same two paths as addEffect, except that the direct path adds its
     * peer as an entry through addEntry, without a change tracker.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null) throw new IllegalArgumentException("Stereotype cannot be null.");
        // String.equals is case-sensitive, so "class" does not match "Class"; getBaseTypeName is
        // dereferenced, so it must not return null here.
        if (!delegate.getBaseTypeName().equals(stereotype.getCaption())) throw new IllegalArgumentException("This model type does not " +
                "match with the base type of the stereotype.");

        Subscription[] subs = delegate.getSubscriptions();
        if (subs == null || subs.length == 0) {
            StereotypeList list = delegate.getStereotypeList();
            list.addEntry(((ModelElement48) stereotype).getModel2());
        }
        else {
            StereotypeTask command = new StereotypeTask(this, stereotype);
            DiagramElement2 element = subs[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) delegate.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(command, element, holder, tracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList list = delegate.getStereotypeList();
        if (list != null) list.removeEntry(((ModelElement48) stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String stereotypeName) {
        StereotypeList list = delegate.getStereotypeList();
        return list != null && list.containsName(stereotypeName);
    }

    @Override
    public int getEffectCount() {
        StereotypeList list = delegate.getStereotypeList();
        return list == null ? 0 : list.entryCount();
    }

    /**
     * Has three outcomes: null when the peer has no stereotype list, an empty array when the list
     * gives no entry array, and otherwise one name per entry from getName, in entry order. For
     * example, two entries named "entity" and "persistent" give the array {"entity",
     * "persistent"}.
     */
    public String[] getStereotypeNames() {
        StereotypeList list = delegate.getStereotypeList();
        if (list != null) {
            ModelNode2[] entries = list.getEntryArray();

            int count = entries == null ? 0 : entries.length;
            String[] result = new String[count];
            for (int i = 0; i < count; i++) {
                result[i] = entries[i].getName();
            }
            return result;
        }
        return null;
    }

    /**
     * Returns the shared EmptyIterator.INSTANCE when the peer has no stereotype list, so callers
     * can loop without a null check; entries are wrapped in StereotypeIterator.
     */
    public Iterator getStereotypeIterator() {
        StereotypeList list = delegate.getStereotypeList();
        if (list != null) {
            return new StereotypeIterator(list.entryIterator());
        }
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(delegate.getStereotypeList().entryIterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] entries = delegate.getStereotypeList().getEntryArray();
        if (entries == null) {
            return null;
        }
        int length = entries.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++) {
            stereotypes[i] = (ClassifierDescriptor) create(entries[i]);
        }
        return stereotypes;
    }

    /**
     * Repeats the two-path logic of addEffect line for line, so a change to either path has to be
     * made in both methods to keep them alike.
     */
    public void addStereotype(String stereotypeName) {
        Subscription[] subs = delegate.getSubscriptions();
        if (subs == null || subs.length == 0) {
            StereotypeList list = delegate.getStereotypeList();
            ChangeTracker ctx = delegate.getStereotypeContext();
            list.addName(stereotypeName, ctx);
        }
        else {
            StereotypeTask command = new StereotypeTask(this, stereotypeName);
            DiagramElement2 element = subs[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) delegate.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(command, element, holder, tracker);
        }
    }

    /**
     * From here to getStereotypes the methods repeat removeEffect through getRelatedElements, in
     * the same order and with the same null handling.
     */
    public void removeStereotype(String stereotypeName) {
        StereotypeList list = delegate.getStereotypeList();
        if (list != null) list.removeName(stereotypeName);
    }

    public boolean hasStereotype(String stereotypeName) {
        StereotypeList list = delegate.getStereotypeList();
        return list != null && list.containsName(stereotypeName);
    }

    public int stereotypeCount() {
        StereotypeList list = delegate.getStereotypeList();
        return list == null ? 0 : list.entryCount();
    }

    public String[] getStereotypeNameArray() {
        StereotypeList list = delegate.getStereotypeList();
        if (list != null) {
            ModelNode2[] entries = list.getEntryArray();

            int count = entries == null ? 0 : entries.length;
            String[] result = new String[count];
            for (int i = 0; i < count; i++) {
                result[i] = entries[i].getName();
            }
            return result;
        }
        return null;
    }

    /**
     * Gives EmptyIterator.INSTANCE when the peer has no stereotype list, as getStereotypeIterator
     * does.
     */
    public Iterator getStereotypeIteratorOrEmpty() {
        StereotypeList list = delegate.getStereotypeList();
        if (list != null) {
            return new StereotypeIterator(list.entryIterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Like getRelatedElementIterator, it requires the peer to have a stereotype list.
     */
    public Iterator getStereotypeIteratorUnchecked() {
        return new ElementIterator(delegate.getStereotypeList().entryIterator());
    }

    /**
     * Returns null when the list gives no entry array and, like getRelatedElements, requires the
     * list to exist.
     */
    public ClassifierDescriptor[] getStereotypes() {
        ModelNode2[] entries = delegate.getStereotypeList().getEntryArray();
        if (entries == null) {
            return null;
        }
        int length = entries.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++) {
            stereotypes[i] = (ClassifierDescriptor) create(entries[i]);
        }
        return stereotypes;
    }

    @Override
    public void setDiagram(Namespace2 value) {
        checkModifiable();
        if (value != null) {
            // A non-null value must be an OwnerWrapper, and only its delegate is handed on.
            delegate.setDiagram(((OwnerWrapper) value).element);
        }
        else {
            // Casting null to TaggedValueList picks that overload of the delegate's setDiagram.
            delegate.setDiagram((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // Reads the peer's namespace link and wraps it with create; the cast to Namespace2 throws
        // ClassCastException if the wrapper is of another type.
        return (Namespace2) create(delegate.getNamespaceLink());
    }


    public void setOrder(int value) {
        checkModifiable();
        delegate.setOrder(value);
    }

    @Override
    public int getQualityScore() {
        return delegate.getQualityScore();
    }

    public void setAlias(String value) {
        checkModifiable();
        delegate.setQualityReason(value);
    }

    @Override
    public String getQualityReason() {
        return delegate.getQualityReason();
    }

    /**
     * The relation, dependency and realization list methods change the peer's lists directly,
     * without checkModifiable, unlike the child and property setters.
     */
    public void addRelation(Comment value) {
        delegate.getRelationList().add(((ModelElement48) value).getModel2());
    }

    public void removeRelation(Comment value) {
        delegate.getRelationList().remove(((ModelElement48) value).getModel2());
    }

    public Comment getRelationAt(int index) {
        return (Comment) create(delegate.getRelationList().get(index));
    }

    /**
     * Gets the wrapper at the index through create and then unwraps it again in removeRelation
     * before removing it from the list.
     */
    public void removeRelationAt(int index) {
        removeRelation(getRelationAt(index));
    }

    public int relationCount() {
        return delegate.getRelationList().count();
    }

    public Iterator relationIterator() {
        return new ElementIterator(delegate.getRelationList().iterator());
    }

    /**
     * Returns null when the relation list gives no element array; otherwise the nodes are wrapped
     * in list order.
     */
    public Comment[] commentArray() {
        ModelNode2[] elements = delegate.getRelationList().getElements();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Comment[] result = new Comment[length];
        for (int i = 0; i < length; i++) {
            result[i] = (Comment) create(elements[i]);
        }
        return result;
    }

    @Override
    public void setDocumentation(String value) {
        checkModifiable();
        delegate.setDocumentationText(value);
    }

    @Override
    public String getDocumentation() {
        return delegate.getDocumentationText();
    }

    @Override
    public void setTransitFrom2(String value) {
        checkModifiable();
        delegate.setTransitFrom(value);
    }

    @Override
    public String getTransitFrom() {
        return delegate.getTransitFrom();
    }

    @Override
    public String getDocumentationEx(boolean displayableRequired) {
        return delegate.getDocumentationEx(displayableRequired);
    }


    /**
     * Overloaded by addDependency(Dependency) further down, which forwards to addRealization; the
     * argument's static type decides which list changes.
     */
    public void addDependency(Constraint2 value) {
        delegate.getDependencyList().add(((ModelElement48) value).getModel2());
    }

    public void removeDependency(Constraint2 value) {
        delegate.getDependencyList().remove(((ModelElement48) value).getModel2());
    }

    public Constraint2 getDependencyAt(int index) {
        return (Constraint2) create(delegate.getDependencyList().get(index));
    }

    /**
     * Pairs with removeDependency(Constraint2), so it works on the dependency list, not on the
     * realization list.
     */
    public void removeConstraintAt(int index) {
        removeDependency(getDependencyAt(index));
    }

    public int dependencyCount() {
        return delegate.getDependencyList().count();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(delegate.getDependencyList().iterator());
    }

    public Constraint2[] getDependencies() {
        ModelNode2[] elements = delegate.getDependencyList().getElements();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Constraint2[] result = new Constraint2[length];
        for (int i = 0; i < length; i++) {
            result[i] = (Constraint2) create(elements[i]);
        }
        return result;
    }


    /**
     * The realization list holds the peers of Dependency wrappers, while the dependency list above
     * holds Constraint2 peers.
     */
    public void addRealization(Dependency value) {
        delegate.getRealizationList().add(((ModelElement48) value).getModel2());
    }

    public void removeRealization(Dependency value) {
        delegate.getRealizationList().remove(((ModelElement48) value).getModel2());
    }

    public Dependency getRealizationAt(int index) {
        return (Dependency) create(delegate.getRealizationList().get(index));
    }

    public void removeRealizationAt(int index) {
        removeRealization(getRealizationAt(index));
    }

    public int realizationCount() {
        return delegate.getRealizationList().count();
    }

    public Iterator realizationIterator() {
        return new ElementIterator(delegate.getRealizationList().iterator());
    }
    /**
     * Returns null when the realization list gives no element array.
     */
    public Dependency[] getRealizations() {
        ModelNode2[] elements = delegate.getRealizationList().getElements();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Dependency[] result = new Dependency[length];
        for (int i = 0; i < length; i++) {
            result[i] = (Dependency) create(elements[i]);
        }
        return result;
    }

    public void setQualifiedName(String value) {
        checkModifiable();
        delegate.setQualifiedName(value);
    }

    public String getQualifiedName6() {
        return delegate.getDocumentationPlain();
    }

    public void setDocumentation23(String value) {
        checkModifiable();
        delegate.setDocumentationValue(value);
    }

    public String getDocumentation17() {
        return delegate.getDocumentationValue();
    }

    /**
     * A non-null value is cast to ModelElementWrapper6 and only its element field is passed on;
     * null is cast to PmStatus to pick that delegate overload. Each setter down to
     * setAssociation(AssociationElement) follows this pattern with its own wrapper class and null
     * type.
     */
    public void setOwner(Classifier3 value) {
        checkModifiable();
        if (value != null) {
            delegate.setOwner(((ModelElementWrapper6) value).element);
        }
        else {
            delegate.setOwner((PmStatus) null);
        }
    }

    public Classifier3 getOwner() {
        return (Classifier3) create(delegate.getOwnerElement());
    }

    public void setType(Classifier2 value) {
        checkModifiable();
        if (value != null) {
            // A Classifier2 that is not a TriggerImpl throws ClassCastException here.
            delegate.setType(((TriggerImpl) value).element);
        }
        else {
            delegate.setType((PmDifficulty) null);
        }
    }

    public Classifier2 getType() {
        return (Classifier2) create(delegate.getTypeElement());
    }

    public void setScope(ModelElementHolder value) {
        checkModifiable();
        if (value != null) {
            delegate.setScope(((AssociationImpl) value).element);
        }
        else {
            delegate.setScope((PmPriority) null);
        }
    }

    public ModelElementHolder getScope() {
        return (ModelElementHolder) create(delegate.getScopeElement());
    }

    /**
     * Overloaded by setNamespace(Namespace2) below, which forwards to setDiagram; an argument
     * typed Behavior2 selects this one, and getBehavior reads back the element it sets.
     */
    public void setNamespace(Behavior2 value) {
        checkModifiable();
        if (value != null) {
            delegate.setNamespace(((BehaviorAdapter) value).element);
        }
        else {
            delegate.setNamespace((PmVersion) null);
        }
    }

    public Behavior2 getBehavior() {
        return (Behavior2) create(delegate.getNamespaceElement());
    }

    public void setMultiplicity(Association4 value) {
        checkModifiable();
        if (value != null) {
            delegate.setMultiplicity(((ElementWrapper) value).element);
        }
        else {
            delegate.setMultiplicity((PmIteration) null);
        }
    }

    public Association4 getMultiplicity() {
        return (Association4) create(delegate.getMultiplicityElement());
    }

    public void setDefaultValue(Operation2 value) {
        checkModifiable();
        if (value != null) {
            delegate.setDefaultValue(((AssociationWrapper) value).element);
        }
        else {
            delegate.setDefaultValue((PmPhase) null);
        }
    }

    public Operation2 getDefaultValue() {
        return (Operation2) create(delegate.getDefaultValueElement());
    }

    /**
     * Overloaded by setAssociation(Classifier2) below, which forwards to setType; the argument's
     * static type decides whether the association link or the type link changes.
     */
    public void setAssociation(AssociationElement value) {
        checkModifiable();
        if (value != null) {
            delegate.setAssociation(((AssociationElementProxy) value).element);
        }
        else {
            delegate.setAssociation((PmDiscipline) null);
        }
    }

    public AssociationElement getPackage() {
        return (AssociationElement) create(delegate.getAssociationElement());
    }

    public void setComment(String value) {
        checkModifiable();
        delegate.setComment(value);
    }

    public String getComment() {
        return delegate.getComment();
    }

    public void setStatusName(String value) {
        checkModifiable();
        delegate.setPmCreateDateTime(value);
    }

    public String getStatusName() {
        return delegate.getPmCreateDateTime();
    }

    public void setSource(String value) {
        checkModifiable();
        delegate.setPmLastModified(value);
    }

    public String getSource() {
        return delegate.getPmLastModified();
    }

    public void setTarget(String value) {
        checkModifiable();
        delegate.setUserId(value);
    }

    public String getTarget() {
        return delegate.getUserId();
    }

    /**
     * Any int is passed straight to the peer; this method enforces no range.
     */
    public void setPriority(int value) {
        checkModifiable();
        delegate.setPriority(value);
    }

    public int getPriority() {
        return delegate.getPriority();
    }

    public void setFlagged(boolean value) {
        checkModifiable();
        delegate.setFlagged(value);
    }

    public boolean isFlagged() {
        return delegate.isFlagged();
    }

    public void setNotes(String value) {
        checkModifiable();
        delegate.setNotes(value);
    }

    public String getNotes() {
        return delegate.getNotes();
    }

    // ProjectModel names of the members above (same order).

    public void addStereotype(ProjectModel item) { addElement(item); }

    /**
     * removeStereotype(ProjectModel) overloads removeStereotype(String): this form removes an
     * element child, while the String form removes a stereotype name. A bare null literal matches
     * both and does not compile.
     */
    public void removeStereotype(ProjectModel item) { removeElement(item); }

    public ProjectModel getStereotype(int index) { return getElementAt(index); }

    public void removeStereotypeAt(int index) { removeElementAt(index); }

    /**
     * Forwards to addElements, so it ends in the single setChildren call described there, and a
     * null array passes an empty list.
     */
    public void setStereotypes(ProjectModel[] values) { addElements(values); }

    public int countStereotypes() { return elementCount(); }

    public Iterator stereotypeIterator() { return elementIterator(); }

    public ProjectModel[] stereotypeArray() { return getElements(); }

    /**
     * Goes through getFirstElement, so checkModifiable runs even though it only reads.
     */
    public ProjectModel firstStereotype() { return getFirstElement(); }

    public ProjectModel getStereotypeByName(String name) { return getElementNamed(name); }

    public void addTaggedValue(XmlModelAttribute item) { addAttribute(item); }

    public void removeTaggedValue(XmlModelAttribute item) { removeAttribute(item); }

    public XmlModelAttribute getTaggedValue(int index) { return getAttributeAt(index); }

    public void removeTaggedValueAt(int index) { removeAttributeAt(index); }

    /**
     * Forwards to addAttributes, with the same setChildren call and the same handling of a null
     * array.
     */
    public void setTaggedValues(XmlModelAttribute[] values) { addAttributes(values); }

    public int countTaggedValues() { return attributeCount(); }

    public Iterator taggedValueIterator() { return attributeIterator(); }

    public XmlModelAttribute[] taggedValueArray() { return getAttributes(); }

    public XmlModelAttribute firstTaggedValue() { return getFirstAttribute(); }

    public XmlModelAttribute getTaggedValueByName(String name) { return getAttributeNamed(name); }

    public void addQualityScore(XmlModelText item) { addText(item); }

    public void removeQualityScore(XmlModelText item) { removeText(item); }

    /**
     * The int parameter makes this an overload of the no-argument getQualityScore; this form
     * returns a text child, while that one returns the peer's score.
     */
    public XmlModelText getQualityScore(int index) { return getTextAt(index); }

    public void removeQualityScoreAt(int index) { removeTextAt(index); }

    public void setQualityScores(XmlModelText[] values) { addTexts(values); }

    public int countQualityScores() { return textCount(); }

    public Iterator qualityScoreIterator() { return textIterator(); }

    public XmlModelText[] qualityScoreArray() { return getTexts(); }

    public XmlModelText firstQualityScore() { return getFirstText(); }

    public XmlModelText getQualityScoreByName(String name) { return getTextNamed(name); }

    public void addQualityReason(XmlNamespaceAttribute item) { addNamespaceAttribute(item); }

    public void removeQualityReason(XmlNamespaceAttribute item) { removeNamespaceAttribute(item); }

    /**
     * Overloads the no-argument getQualityReason; the index form returns a namespace-attribute
     * child, while that one returns the peer's reason string.
     */
    public XmlNamespaceAttribute getQualityReason(int index) { return getNamespaceAttributeAt(index); }

    public void removeQualityReasonAt(int index) { removeNamespaceAttributeAt(index); }

    public void setQualityReasons(XmlNamespaceAttribute[] values) { addNamespaceAttributes(values); }

    public int countQualityReasons() { return namespaceAttributeCount(); }

    public Iterator qualityReasonIterator() { return namespaceAttributeIterator(); }

    public XmlNamespaceAttribute[] qualityReasonArray() { return getNamespaceAttributes(); }

    public XmlNamespaceAttribute firstQualityReason() { return getFirstNamespaceAttribute(); }

    public XmlNamespaceAttribute getQualityReasonByName(String name) { return getNamespaceAttributeNamed(name); }

    public ValueSpecification getValueSpecification(int index) { return getValueSpecificationAt(index); }

    public void setValueSpecifications(ValueSpecification[] values) { addValueSpecifications(values); }

    public int countValueSpecifications() { return valueSpecificationCount(); }

    public ValueSpecification[] valueSpecificationArray() { return getValueSpecifications(); }

    public ValueSpecification firstValueSpecification() { return getFirstValueSpecification(); }

    public ValueSpecification getValueSpecificationByName(String name) { return getValueSpecificationNamed(name); }

    /**
     * Forwards to addEffect, so it takes the same direct or StereotypeService path depending on
     * subscriptions.
     */
    public void addImport(String namespaceName) { addEffect(namespaceName); }

    public void removeImport(String namespaceName) { removeEffect(namespaceName); }

    /**
     * Forwards to addRelatedElement, so a null stereotype or a base-type mismatch throws
     * IllegalArgumentException.
     */
    public void addStereotypeDefinition(ClassifierDescriptor item) { addRelatedElement(item); }

    public void removeStereotypeDefinition(ClassifierDescriptor item) { removeRelatedElement(item); }

    public boolean hasStereotypeDefinition(String name) { return hasEffect(name); }

    public int countStereotypeDefinitions() { return getEffectCount(); }

    public String[] stereotypeDefinitionNames() { return getStereotypeNames(); }

    public Iterator stereotypeDefinitionIterator() { return getStereotypeIterator(); }

    /**
     * Forwards to getRelatedElementIterator, so the peer must have a stereotype list.
     */
    public Iterator iterateStereotypeDefinitionOwners() { return getRelatedElementIterator(); }

    public ClassifierDescriptor[] stereotypeDefinitionArray() { return getRelatedElements(); }

    /**
     * Forwards to addStereotype(String), the two-path add by name.
     */
    public void setStereotypeDefinitionKey(String value) { addStereotype(value); }

    /**
     * Forwards to removeStereotype(String), which removes the given name and does nothing when the
     * peer has no stereotype list.
     */
    public void setStereotypeDefinitionLabel(String value) { removeStereotype(value); }

    public boolean hasImport(String name) { return hasStereotype(name); }

    public int countImports() { return stereotypeCount(); }

    public String[] importNames() { return getStereotypeNameArray(); }

    public Iterator importIterator() { return getStereotypeIteratorOrEmpty(); }

    public Iterator importOwnerIterator() { return getStereotypeIteratorUnchecked(); }

    public ClassifierDescriptor[] ownedStereotypeDefinitionArray() { return getStereotypes(); }

    /**
     * Forwards to setDiagram; the argument's static type chooses between this overload and
     * setNamespace(Behavior2).
     */
    public void setNamespace(Namespace2 item) { setDiagram(item); }

    public Namespace2 getNamespace() { return getDiagram(); }

    public void setOrdinal(int value) { setOrder(value); }

    public int getOrdinal() { return getQualityScore(); }

    public void setTitle(String value) { setAlias(value); }

    public String getTitle() { return getQualityReason(); }

    public void addComment(Comment item) { addRelation(item); }

    public void removeComment(Comment item) { removeRelation(item); }

    /**
     * Overloads the no-argument getComment; this form returns the relation at the index, while
     * that one returns the peer's comment string.
     */
    public Comment getComment(int index) { return getRelationAt(index); }

    public void removeCommentAt(int index) { removeRelationAt(index); }

    public int countComments() { return relationCount(); }

    public Iterator commentIterator() { return relationIterator(); }

    public void setSummary(String value) { setTransitFrom2(value); }

    public String getSummary() { return getTransitFrom(); }

    /**
     * Passes the flag to getDocumentationEx as displayableRequired.
     */
    public String formatDocumentation(boolean html) { return getDocumentationEx(html); }

    public void addConstraint(Constraint2 item) { addDependency(item); }

    public void removeConstraint(Constraint2 item) { removeDependency(item); }

    public Constraint2 getConstraint(int index) { return getDependencyAt(index); }

    public int countConstraints() { return dependencyCount(); }

    public Constraint2[] constraintArray() { return getDependencies(); }

    /**
     * Forwards to addRealization, so a Dependency argument changes the realization list, while a
     * Constraint2 argument to addDependency changes the dependency list.
     */
    public void addDependency(Dependency item) { addRealization(item); }

    public void removeDependency(Dependency item) { removeRealization(item); }

    /**
     * Reads from the realization list, matching addDependency(Dependency).
     */
    public Dependency getDependency(int index) { return getRealizationAt(index); }

    public void removeDependencyAt(int index) { removeRealizationAt(index); }

    public int countDependencies() { return realizationCount(); }

    public Iterator dependencyIterator() { return realizationIterator(); }

    public Dependency[] dependencyArray() { return getRealizations(); }

    public void setCaption(String value) { setQualifiedName(value); }

    public String getCaption() { return getQualifiedName6(); }

    public void setHint(String value) { setDocumentation23(value); }

    public String getHint() { return getDocumentation17(); }

    public void setClassifier(Classifier3 item) { setOwner(item); }

    public Classifier3 getClassifier() { return getOwner(); }

    /**
     * Forwards to setType, so it changes the type link, not the association link set by
     * setAssociation(AssociationElement).
     */
    public void setAssociation(Classifier2 item) { setType(item); }

    public Classifier2 getAssociation() { return getType(); }

    public void setClassifierReference(ModelElementHolder item) { setScope(item); }

    public ModelElementHolder getClassifierReference() { return getScope(); }

    /**
     * The item is typed Behavior2, so the call picks setNamespace(Behavior2), not the Namespace2
     * overload that goes to setDiagram.
     */
    public void setBehavior(Behavior2 item) { setNamespace(item); }

    public void setDiscipline(Association4 item) { setMultiplicity(item); }

    public Association4 getDiscipline() { return getMultiplicity(); }

    public void setOperation(Operation2 item) { setDefaultValue(item); }

    public Operation2 getOperation() { return getDefaultValue(); }

    /**
     * The item is typed AssociationElement, so the call picks setAssociation(AssociationElement)
     * and changes the association link, not setAssociation(Classifier2).
     */
    public void setPackage(AssociationElement item) { setAssociation(item); }

    public void setPhaseName(String value) { setComment(value); }

    public String getPhaseName() { return getComment(); }

    public void setDisciplineName(String value) { setSource(value); }

    public String getDisciplineName() { return getSource(); }

    public void setAuthorName(String value) { setTarget(value); }

    public String getAuthorName() { return getTarget(); }

    /**
     * Forwards to setFlagged, so it shares the peer's flagged value with isFlagged and isAbstract.
     */
    public void setAbstract(boolean value) { setFlagged(value); }

    public boolean isAbstract() { return isFlagged(); }

    public void setLocation(String value) { setNotes(value); }

    public String getLocation() { return getNotes(); }
}
