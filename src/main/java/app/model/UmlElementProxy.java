package app.model;

import java.util.Iterator;

/**
 * Exposes a {@link ModelPeer} node as a {@link ProjectModel}.
 */
public class UmlElementProxy extends ModelElement48 implements ProjectModel {
    /**
     * Held as ModelPeer. The constructor casts its ModelNode2 argument, so any node that is not a
     * ModelPeer throws ClassCastException here rather than on first use.
     */
    protected final ModelPeer delegate;

    public UmlElementProxy(ModelNode2 delegate) {
        this.delegate = (ModelPeer) delegate;
    }

    @Override
    public ModelNode2 getModel2() {
        return delegate;
    }

    public void addElement(ProjectModel element) {
        checkModifiable();
        // The argument must extend ModelElement48, and its underlying node is what gets attached.
        // A null element throws NullPointerException at getModel2.
        delegate.addChild(((ModelElement48) element).getModel2());
    }

    public void removeElement(ProjectModel element) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) element).getModel2());
    }

    public ProjectModel getElementAt(int index) {
        // Element accessors query the delegate with the kind string "XMLModelElement". The
        // attribute, text, namespace-attribute and value-specification groups below repeat this
        // pattern, each with its own kind string.
        return (ProjectModel) create(delegate.getChildAt("XMLModelElement", index));
    }

    public void removeElementAt(int index) {
        checkModifiable();
        // The check runs before the index lookup, so a refusal happens before any index is
        // resolved. removeElement then checks again.
        removeElement(getElementAt(index));
    }

    public void addElements(ProjectModel[] values) {
        checkModifiable();
        ElementList3 list = new ElementList3();

        // A null array counts as zero items, so setChildren receives an empty list. A null entry
        // inside the array throws NullPointerException at getModel2.
        int count = values == null ? 0 : values.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48) values[i]).getModel2());
        }
        // The list carries bare nodes with no kind tag. addAttributes, addTexts and the other bulk
        // adders pass their lists to this same setChildren call.
        delegate.setChildren(list);
    }

    public int elementCount() {
        return delegate.childCount("XMLModelElement");
    }

    public Iterator elementIterator() {
        return new ElementIterator(delegate.childIterator("XMLModelElement"));
    }

    public ProjectModel[] getElements() {
        // A null child array is returned as null, not as an empty array, so callers must check for
        // it.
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

    public ProjectModel getFirstElement() {
        // Unlike getElementAt and getElementNamed, this read calls checkModifiable first, so it is
        // subject to the same check as the mutators.
        checkModifiable();
        return (ProjectModel) create(delegate.getFirstChild("XMLModelElement"));
    }

    public ProjectModel getElementNamed(String name) {
        return (ProjectModel) create(delegate.getChildNamed("XMLModelElement", name));
    }

    public void addAttribute(XmlModelAttribute value) {
        checkModifiable();
        delegate.addChild(((ModelElement48) value).getModel2());
    }

    public void removeAttribute(XmlModelAttribute value) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) value).getModel2());
    }

    public XmlModelAttribute getAttributeAt(int index) {
        return (XmlModelAttribute) create(delegate.getChildAt("XMLModelAttribute", index));
    }

    public void removeAttributeAt(int index) {
        checkModifiable();
        removeAttribute(getAttributeAt(index));
    }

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

    public XmlModelAttribute[] getAttributes() {
        // Null passes through as in getElements.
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

    public XmlModelAttribute getFirstAttribute() {
        // Calls checkModifiable, as getFirstElement does.
        checkModifiable();
        return (XmlModelAttribute) create(delegate.getFirstChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getAttributeNamed(String name) {
        return (XmlModelAttribute) create(delegate.getChildNamed("XMLModelAttribute", name));
    }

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

    public void removeTextAt(int index) {
        checkModifiable();
        removeText(getTextAt(index));
    }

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
        // Null passes through as in getElements.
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

    public XmlModelText getFirstText() {
        // Calls checkModifiable, as getFirstElement does.
        checkModifiable();
        return (XmlModelText) create(delegate.getFirstChild("XMLModelText"));
    }

    public XmlModelText getTextNamed(String name) {
        return (XmlModelText) create(delegate.getChildNamed("XMLModelText", name));
    }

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

    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        // Null passes through as in getElements.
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
        // Calls checkModifiable, as getFirstElement does.
        checkModifiable();
        return (XmlNamespaceAttribute) create(delegate.getFirstChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeNamed(String name) {
        return (XmlNamespaceAttribute) create(delegate.getChildNamed("XMLNamespaceAttribute", name));
    }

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
        // Null passes through as in getElements.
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

    public ValueSpecification getFirstValueSpecification() {
        // Calls checkModifiable, as getFirstElement does.
        checkModifiable();
        return (ValueSpecification) create(delegate.getFirstChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationNamed(String name) {
        return (ValueSpecification) create(delegate.getChildNamed("ValueSpecification", name));
    }

    @Override
    public void addEffect(String stereotypeName) {
        // Two paths. With no subscribers, or an empty subscription array, the name goes straight
        // into the stereotype list. Otherwise the change runs as an ApplyStereotypeByNameCommand
        // through StereotypeService.
        Subscription[] subs = delegate.getSubscriptions();
        if (subs == null || subs.length == 0) {
            StereotypeList list = delegate.getStereotypeList();
            StereotypeContext ctx = delegate.getStereotypeContext();
            list.addName(stereotypeName, ctx);
        }
        else {
            StereotypeTask command = new StereotypeTask(this, stereotypeName);
            // Only the first subscription is consulted. Its subscriber must be a ModelElement3,
            // whose diagram supplies the change tracker for the command.
            ModelElement3 element = (ModelElement3) subs[0].getView();
            ChangeTracker tracker = element.getDiagram().onSync().getController().getChangeTracker();
            // The command is tied to the delegate's "stereotypes" value holder, which must be a
            // ProxyValueHolder.
            ProxyValueHolder holder = (ProxyValueHolder) delegate.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(command, element, holder, tracker);
        }
    }

    @Override
    public void removeEffect(String stereotypeName) {
        StereotypeList list = delegate.getStereotypeList();
        // A missing stereotype list makes removal a no-op.
        if (list != null) list.removeByName(stereotypeName);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null) throw new IllegalArgumentException("Stereotype cannot be null.");
        // The delegate's base type name must equal the stereotype's base type exactly. The
        // comparison calls equals on the delegate's name.
        if (!delegate.getBaseTypeName().equals(stereotype.getBaseType())) throw new IllegalArgumentException("This model type does not " +
                "match with the base type of the stereotype.");

        // Same two-path rule as addEffect. The stereotype's node is added directly when nothing
        // subscribes; otherwise an ApplyStereotypeCommand runs through StereotypeService.
        Subscription[] subs = delegate.getSubscriptions();
        if (subs == null || subs.length == 0) {
            StereotypeList list = delegate.getStereotypeList();
            list.addEntry(((ModelElement48) stereotype).getModel2());
        }
        else {
            StereotypeTask command = new StereotypeTask(this, stereotype);
            ModelElement3 element = (ModelElement3) subs[0].getView();
            ChangeTracker tracker = element.getDiagram().onSync().getController().getChangeTracker();
            ProxyValueHolder holder = (ProxyValueHolder) delegate.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(command, element, holder, tracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList list = delegate.getStereotypeList();
        // A missing list makes this a no-op. Otherwise the stereotype must extend ModelElement48.
        if (list != null) list.removeEntry(((ModelElement48) stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String stereotypeName) {
        StereotypeList list = delegate.getStereotypeList();
        // False when there is no stereotype list.
        return list != null && list.containsName(stereotypeName);
    }

    @Override
    public int getEffectCount() {
        StereotypeList list = delegate.getStereotypeList();
        // Zero when there is no stereotype list.
        return list == null ? 0 : list.entryCount();
    }

    /**
     * Returns null only when there is no stereotype list. A list whose entry array is null or
     * empty gives a zero-length array. A list with three entries gives three names in entry order.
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
     * A missing stereotype list yields the shared EmptyIterator, never null.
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
        // There is no null check, so this dereferences the stereotype list directly, unlike
        // getStereotypeIterator.
        return new ElementIterator(delegate.getStereotypeList().entryIterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Also dereferences the stereotype list directly. A null entry array is returned as null,
        // not as an empty array.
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
     * Same as addEffect except for the command class: subscribed elements get an
     * AddStereotypeByNameCommand.
     */
    public void addStereotype(String stereotypeName) {
        Subscription[] subs = delegate.getSubscriptions();
        if (subs == null || subs.length == 0) {
            StereotypeList list = delegate.getStereotypeList();
            StereotypeContext ctx = delegate.getStereotypeContext();
            list.addName(stereotypeName, ctx);
        }
        else {
            StereotypeTask command = new StereotypeTask(this, stereotypeName);
            ModelElement3 element = (ModelElement3) subs[0].getView();
            ChangeTracker tracker = element.getDiagram().onSync().getController().getChangeTracker();
            ProxyValueHolder holder = (ProxyValueHolder) delegate.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(command, element, holder, tracker);
        }
    }

    public void removeStereotype(String stereotypeName) {
        StereotypeList list = delegate.getStereotypeList();
        if (list != null) list.removeByName(stereotypeName);
    }

    public boolean hasStereotype(String stereotypeName) {
        StereotypeList list = delegate.getStereotypeList();
        return list != null && list.containsName(stereotypeName);
    }

    public int stereotypeCount() {
        StereotypeList list = delegate.getStereotypeList();
        return list == null ? 0 : list.entryCount();
    }

    /**
     * Same result rules as getStereotypeNames.
     */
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
     * Same as getStereotypeIterator: an empty iterator when there is no list.
     */
    public Iterator getStereotypeIteratorOrEmpty() {
        StereotypeList list = delegate.getStereotypeList();
        if (list != null) {
            return new StereotypeIterator(list.entryIterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Same as getRelatedElementIterator, with no null check on the list.
     */
    public Iterator getStereotypeIteratorUnchecked() {
        return new ElementIterator(delegate.getStereotypeList().entryIterator());
    }

    public ClassifierDescriptor[] getStereotypes() {
        // Same as getRelatedElements: the list must exist, and a null entry array gives null.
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
            // The cast selects the TaggedValueList overload of setDiagram. A bare null would not
            // compile if more than one reference overload existed.
            delegate.setDiagram((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // Pairs with setDiagram by name only. The value comes from the delegate's namespace link.
        return (Namespace2) create(delegate.getNamespaceLink());
    }


    public void setOrder(int value) {
        checkModifiable();
        delegate.setOrder(value);
    }

    @Override
    public int getQualityScore() {
        // Returns the value written by setOrder.
        return delegate.getOrder();
    }

    public void setAlias(String value) {
        checkModifiable();
        delegate.setAlias(value);
    }

    @Override
    public String getQualityReason() {
        // Returns the value written by setAlias.
        return delegate.getAlias();
    }

    /**
     * The relation, dependency and realization mutators do not call checkModifiable, unlike the
     * other mutators in this class.
     */
    public void addRelation(Comment value) {
        delegate.getRelationList().add(((ModelElement48) value).getModel2());
    }

    public void removeRelation(Comment value) {
        delegate.getRelationList().remove(((ModelElement48) value).getModel2());
    }

    public Comment getRelationAt(int index) {
        return (Comment) create(delegate.getRelationList().getAt(index));
    }

    public void removeRelationAt(int index) {
        // The lookup and removal both go through the relation list. Out-of-range handling is
        // whatever getAt on that list does.
        removeRelation(getRelationAt(index));
    }

    public int relationCount() {
        return delegate.getRelationList().count();
    }

    public Iterator relationIterator() {
        return new ElementIterator(delegate.getRelationList().iterator());
    }

    public Comment[] getRelations() {
        ModelNode2[] elements = delegate.getRelationList().array();
        // Null passes through rather than becoming an empty array.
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
        // Written through setTransitFrom and read back by getTransitFrom.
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


    public void addDependency(Constraint2 value) {
        // No checkModifiable call here either.
        delegate.getDependencyList().add(((ModelElement48) value).getModel2());
    }

    public void removeDependency(Constraint2 value) {
        delegate.getDependencyList().remove(((ModelElement48) value).getModel2());
    }

    public Constraint2 getDependencyAt(int index) {
        return (Constraint2) create(delegate.getDependencyList().getAt(index));
    }

    public void removeDependencyAt(int index) {
        removeDependency(getDependencyAt(index));
    }

    public int dependencyCount() {
        return delegate.getDependencyList().count();
    }

    public Iterator dependencyIterator() {
        return new ElementIterator(delegate.getDependencyList().iterator());
    }

    public Constraint2[] getDependencies() {
        // Null passes through rather than becoming an empty array.
        ModelNode2[] elements = delegate.getDependencyList().array();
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


    public void addRealization(Dependency value) {
        // No checkModifiable call here either.
        delegate.getRealizationList().add(((ModelElement48) value).getModel2());
    }

    public void removeRealization(Dependency value) {
        delegate.getRealizationList().remove(((ModelElement48) value).getModel2());
    }

    public Dependency getRealizationAt(int index) {
        return (Dependency) create(delegate.getRealizationList().getAt(index));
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
    public Dependency[] getRealizations() {
        // Null passes through rather than becoming an empty array.
        ModelNode2[] elements = delegate.getRealizationList().array();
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
        return delegate.getQualifiedName();
    }

    /**
     * Writes the documentation value, which is separate from the documentation text written by
     * setDocumentation.
     */
    public void setDocumentation23(String value) {
        checkModifiable();
        delegate.setDocumentationValue(value);
    }

    public String getDocumentation17() {
        return delegate.getDocumentationValue();
    }

    /**
     * Each reference setter from here on needs the exact wrapper class it casts to. On null it
     * passes a typed null so the matching delegate overload is chosen.
     */
    public void setOwner(Classifier3 value) {
        checkModifiable();
        if (value != null) {
            // A non-null owner must be a ModelElementWrapper6. Null goes through as a PmStatus.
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
            // A non-null type must be a TriggerImpl. Null goes through as a PmDifficulty.
            delegate.setType(((TriggerImpl) value).delegate);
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
            // A non-null scope must be an AssociationImpl. Null goes through as a PmPriority.
            delegate.setScope(((AssociationImpl) value).delegate);
        }
        else {
            delegate.setScope((PmPriority) null);
        }
    }

    public ModelElementHolder getScope() {
        return (ModelElementHolder) create(delegate.getScopeElement());
    }

    public void setNamespace(Behavior2 value) {
        checkModifiable();
        if (value != null) {
            // A non-null namespace must be a BehaviorAdapter. Null goes through as a PmVersion.
            delegate.setNamespace(((BehaviorAdapter) value).delegate);
        }
        else {
            delegate.setNamespace((PmVersion) null);
        }
    }

    public Behavior2 getNamespace() {
        return (Behavior2) create(delegate.getNamespaceElement());
    }

    public void setMultiplicity(Association4 value) {
        checkModifiable();
        if (value != null) {
            // A non-null multiplicity must be an ElementWrapper. Null goes through as a
            // PmIteration.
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
            // A non-null default value must be an AssociationWrapper. Null goes through as a
            // PmPhase.
            delegate.setDefaultValue(((AssociationWrapper) value).delegate);
        }
        else {
            delegate.setDefaultValue((PmPhase) null);
        }
    }

    public Operation2 getDefaultValue() {
        return (Operation2) create(delegate.getDefaultValueElement());
    }

    public void setAssociation(AssociationElement value) {
        checkModifiable();
        if (value != null) {
            // A non-null association must be an AssociationElementProxy. Null goes through as a
            // PmDiscipline.
            delegate.setAssociation(((AssociationElementProxy) value).delegate);
        }
        else {
            delegate.setAssociation((PmDiscipline) null);
        }
    }

    public AssociationElement getAssociation() {
        return (AssociationElement) create(delegate.getAssociationElement());
    }

    public void setComment(String value) {
        checkModifiable();
        delegate.setComment(value);
    }

    public String getComment() {
        return delegate.getComment();
    }

    public void setLocation(String value) {
        checkModifiable();
        delegate.setLocation(value);
    }

    public String getLocation() {
        return delegate.getLocation();
    }

    public void setSource(String value) {
        checkModifiable();
        delegate.setSource(value);
    }

    public String getSource() {
        return delegate.getSource();
    }

    public void setTarget(String value) {
        checkModifiable();
        delegate.setTarget(value);
    }

    public String getTarget() {
        return delegate.getTarget();
    }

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

}
