/*
 * Adapts one model node, held as an ElementFigure, to the element API: each method reads or writes
 * that node and wraps returned nodes through create. Child collections are keyed by fixed type
 * names such as XMLModelElement or XSDField, and each gets the same add, remove, indexed get, bulk
 * add, count, iterator, array, last and find-by-name methods. Stereotypes are added straight to
 * the node's list when it has no subscriptions, otherwise through StereotypeService with the first
 * view. Collection mutators and scalar setters call checkModifiable first, and many setters map
 * onto node properties named differently from the method.
 */
package app.model;

import java.util.Iterator;

/**
 * Wraps a model node and exposes its children, stereotypes and properties as typed elements.
 */
public class ModelElementProxy6 extends ModelElement48 implements ElementMetadata5 {
    /**
     * The single backing node. It is final, is assigned once in the constructor, and every
     * accessor below delegates to it.
     */
    protected final ElementFigure repository;

    public ModelElementProxy6(ModelNode2 repository) {
        // The parameter is declared as ModelNode2 but cast to ElementFigure here, so any other
        // node type fails with ClassCastException at construction rather than on a later call.
        this.repository = (ElementFigure) repository;
    }

    @Override
    public ModelNode2 getModel2() {
        // Exposes the backing node. The add and remove methods reach another proxy's node the same
        // way, by casting it to ModelElement48 and calling this method.
        return repository;
    }

    public void addElement(ProjectModel element) {
        // Each mutator calls checkModifiable before the node is touched.
        checkModifiable();
        // The argument must be a ModelElement48 or the cast throws ClassCastException. A null
        // argument fails with NullPointerException on getModel2.
        repository.addChild(((ModelElement48)element).getModel2());
    }

    public void removeElement(ProjectModel element) {
        checkModifiable();
        repository.removeChild(((ModelElement48)element).getModel2());
    }

    public ProjectModel getElementAt(int i) {
        // The type name and index go together to getChild, and create turns the returned node into
        // the object that is cast to ProjectModel.
        return (ProjectModel) create(repository.getChild("XMLModelElement", i));
    }

    public void removeElementAt(int i) {
        checkModifiable();
        // Resolves the index to a wrapped element first, then removes it through removeElement,
        // which unwraps it again, so checkModifiable runs twice on this path.
        removeElement(getElementAt(i));
    }

    public void addElements(ProjectModel[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array counts as length 0, so an empty list is still handed to addChildren. A null
        // entry fails with NullPointerException when its node is read.
        for (int i = 0, count = elements == null ? 0 : elements.length; i < count; i++)
            list.addNode(((ModelElement48)elements[i]).getModel2());
        // All nodes are collected first and passed in one addChildren call, rather than one
        // addChild per element.
        repository.addChildren(list);
    }

    public int countElements() {
        // Counts only children of the XMLModelElement type.
        return repository.countChildren("XMLModelElement");
    }

    public Iterator elementIterator() {
        // The node's iterator over XMLModelElement children is handed to ElementIterator, which
        // callers receive as a raw Iterator.
        return new ElementIterator(repository.childIteratorOfType("XMLModelElement"));
    }

    public ProjectModel[] elementArray() {
        ModelNode2[] array = repository.getChildArrayOfType("XMLModelElement");
        // A null array from the node is passed through as null, not turned into an empty array, so
        // callers must handle both.
        if (array == null)
            return null;
        ProjectModel[] result = new ProjectModel[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (ProjectModel) create(array[i]);
        return result;
    }

    public ProjectModel getLastElement() {
        checkModifiable();
        // Returns the last XMLModelElement child as wrapped by create.
        return (ProjectModel) create(repository.getLastChild("XMLModelElement"));
    }

    public ProjectModel getElementByName(String name) {
        // Both the type name and the given name go to findChild, and its node is wrapped through
        // create.
        return (ProjectModel) create(repository.findChild("XMLModelElement", name));
    }

    /**
     * The XMLModelAttribute methods repeat the element pattern: cast the argument to
     * ModelElement48 for its node, call checkModifiable on changes, and wrap returned nodes
     * through create.
     */
    public void addAttribute(XmlModelAttribute element) {
        checkModifiable();
        repository.addChild(((ModelElement48)element).getModel2());
    }

    public void removeAttribute(XmlModelAttribute element) {
        checkModifiable();
        repository.removeChild(((ModelElement48)element).getModel2());
    }

    public XmlModelAttribute getAttributeAt(int i) {
        return (XmlModelAttribute) create(repository.getChild("XMLModelAttribute", i));
    }

    public void removeAttributeAt(int i) {
        checkModifiable();
        removeAttribute(getAttributeAt(i));
    }

    public void addAttributes(XmlModelAttribute[] elements) {
        // A null array is treated as empty here too, and all nodes go to addChildren in one list.
        checkModifiable();
        ElementList3 list = new ElementList3();
        for (int i = 0, count = elements == null ? 0 : elements.length; i < count; i++)
            list.addNode(((ModelElement48)elements[i]).getModel2());
        repository.addChildren(list);
    }

    public int countAttributes() {
        return repository.countChildren("XMLModelAttribute");
    }

    public Iterator attributeIterator() {
        return new ElementIterator(repository.childIteratorOfType("XMLModelAttribute"));
    }

    public XmlModelAttribute[] attributeArray() {
        ModelNode2[] array = repository.getChildArrayOfType("XMLModelAttribute");
        // Returns null when the node does, otherwise one wrapped XmlModelAttribute per node in the
        // same order.
        if (array == null)
            return null;
        XmlModelAttribute[] result = new XmlModelAttribute[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (XmlModelAttribute)create(array[i]);
        return result;
    }

    public XmlModelAttribute getLastAttribute() {
        checkModifiable();
        return (XmlModelAttribute) create(repository.getLastChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getAttributeByName(String name) {
        return (XmlModelAttribute) create(repository.findChild("XMLModelAttribute", name));
    }

    /**
     * Text children are kept under the XMLModelText type name and follow the same add, remove,
     * count and lookup pattern.
     */
    public void addText(XmlModelText element) {
        checkModifiable();
        repository.addChild(((ModelElement48)element).getModel2());
    }

    public void removeText(XmlModelText element) {
        checkModifiable();
        repository.removeChild(((ModelElement48)element).getModel2());
    }

    public XmlModelText getTextAt(int i) {
        return (XmlModelText) create(repository.getChild("XMLModelText", i));
    }

    public void removeTextAt(int i) {
        checkModifiable();
        removeText(getTextAt(i));
    }

    public void addTexts(XmlModelText[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        for (int i = 0, count = elements == null ? 0 : elements.length; i < count; i++)
            list.addNode(((ModelElement48)elements[i]).getModel2());
        repository.addChildren(list);
    }

    public int countTexts() {
        return repository.countChildren("XMLModelText");
    }

    public Iterator textIterator() {
        return new ElementIterator(repository.childIteratorOfType("XMLModelText"));
    }

    public XmlModelText[] textArray() {
        ModelNode2[] array = repository.getChildArrayOfType("XMLModelText");
        // Same null pass-through as the other array methods.
        if (array == null)
            return null;
        XmlModelText[] result = new XmlModelText[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (XmlModelText)create(array[i]);
        return result;
    }

    public XmlModelText getLastText() {
        checkModifiable();
        return (XmlModelText) create(repository.getLastChild("XMLModelText"));
    }

    public XmlModelText getTextByName(String name) {
        return (XmlModelText) create(repository.findChild("XMLModelText", name));
    }

    /**
     * Namespace attributes use the XMLNamespaceAttribute type name, and each node from create is
     * cast to XmlNamespaceAttribute.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute element) {
        checkModifiable();
        repository.addChild(((ModelElement48)element).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute element) {
        checkModifiable();
        repository.removeChild(((ModelElement48)element).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttributeAt(int i) {
        return (XmlNamespaceAttribute) create(repository.getChild("XMLNamespaceAttribute", i));
    }

    public void removeNamespaceAttributeAt(int i) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttributeAt(i));
    }

    public void addNamespaceAttributes(XmlNamespaceAttribute[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        for (int i = 0, count = elements == null ? 0 : elements.length; i < count; i++)
            list.addNode(((ModelElement48)elements[i]).getModel2());
        repository.addChildren(list);
    }

    public int countNamespaceAttributes() {
        return repository.countChildren("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(repository.childIteratorOfType("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] namespaceAttributeArray() {
        ModelNode2[] array = repository.getChildArrayOfType("XMLNamespaceAttribute");
        if (array == null)
            return null;
        XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (XmlNamespaceAttribute)create(array[i]);
        return result;
    }

    public XmlNamespaceAttribute getLastNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute) create(repository.getLastChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute) create(repository.findChild("XMLNamespaceAttribute", name));
    }

    /**
     * Value specifications are stored under the ValueSpecification type name.
     */
    public void addValueSpecification(ValueSpecification element) {
        checkModifiable();
        repository.addChild(((ModelElement48)element).getModel2());
    }

    public void removeValueSpecification(ValueSpecification element) {
        checkModifiable();
        repository.removeChild(((ModelElement48)element).getModel2());
    }

    public ValueSpecification getValueSpecificationAt(int i) {
        return (ValueSpecification) create(repository.getChild("ValueSpecification", i));
    }

    public void removeValueSpecificationAt(int i) {
        checkModifiable();
        removeValueSpecification(getValueSpecificationAt(i));
    }

    public void addValueSpecifications(ValueSpecification[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        for (int i = 0, count = elements == null ? 0 : elements.length; i < count; i++)
            list.addNode(((ModelElement48)elements[i]).getModel2());
        repository.addChildren(list);
    }

    public int countValueSpecifications() {
        return repository.countChildren("ValueSpecification");
    }

    public Iterator valueSpecificationIterator() {
        return new ElementIterator(repository.childIteratorOfType("ValueSpecification"));
    }

    public ValueSpecification[] valueSpecificationArray() {
        ModelNode2[] array = repository.getChildArrayOfType("ValueSpecification");
        if (array == null)
            return null;
        ValueSpecification[] result = new ValueSpecification[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (ValueSpecification)create(array[i]);
        return result;
    }

    public ValueSpecification getLastValueSpecification() {
        checkModifiable();
        return (ValueSpecification) create(repository.getLastChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification) create(repository.findChild("ValueSpecification", name));
    }

    /**
     * Annotations are XSDAnnotation children of the node, wrapped as XsdAnnotation.
     */
    public void addAnnotation(XsdAnnotation element) {
        checkModifiable();
        repository.addChild(((ModelElement48)element).getModel2());
    }

    public void removeAnnotation(XsdAnnotation element) {
        checkModifiable();
        repository.removeChild(((ModelElement48)element).getModel2());
    }

    public XsdAnnotation getAnnotationAt(int i) {
        return (XsdAnnotation) create(repository.getChild("XSDAnnotation", i));
    }

    public void removeAnnotationAt(int i) {
        checkModifiable();
        removeAnnotation(getAnnotationAt(i));
    }

    public void addAnnotations(XsdAnnotation[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        for (int i = 0, count = elements == null ? 0 : elements.length; i < count; i++)
            list.addNode(((ModelElement48)elements[i]).getModel2());
        repository.addChildren(list);
    }

    public int countAnnotations() {
        return repository.countChildren("XSDAnnotation");
    }

    public Iterator annotationIterator() {
        return new ElementIterator(repository.childIteratorOfType("XSDAnnotation"));
    }

    public XsdAnnotation[] annotationArray() {
        ModelNode2[] array = repository.getChildArrayOfType("XSDAnnotation");
        if (array == null)
            return null;
        XsdAnnotation[] result = new XsdAnnotation[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (XsdAnnotation)create(array[i]);
        return result;
    }

    public XsdAnnotation getLastAnnotation() {
        checkModifiable();
        return (XsdAnnotation) create(repository.getLastChild("XSDAnnotation"));
    }

    public XsdAnnotation getAnnotationByName(String name) {
        return (XsdAnnotation) create(repository.findChild("XSDAnnotation", name));
    }

    /**
     * Selectors are XSDSelector children, but their Java type is StereotypeHolder. Arguments are
     * cast to ModelElement48 and results from create are cast to StereotypeHolder.
     */
    public void addSelector(StereotypeHolder element) {
        checkModifiable();
        repository.addChild(((ModelElement48)element).getModel2());
    }

    public void removeSelector(StereotypeHolder element) {
        checkModifiable();
        repository.removeChild(((ModelElement48)element).getModel2());
    }

    public StereotypeHolder getSelectorAt(int i) {
        return (StereotypeHolder) create(repository.getChild("XSDSelector", i));
    }

    public void removeSelectorAt(int i) {
        checkModifiable();
        removeSelector(getSelectorAt(i));
    }

    public void addSelectors(StereotypeHolder[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        for (int i = 0, count = elements == null ? 0 : elements.length; i < count; i++)
            list.addNode(((ModelElement48)elements[i]).getModel2());
        repository.addChildren(list);
    }

    public int countSelectors() {
        return repository.countChildren("XSDSelector");
    }

    public Iterator selectorIterator() {
        return new ElementIterator(repository.childIteratorOfType("XSDSelector"));
    }

    public StereotypeHolder[] selectorArray() {
        ModelNode2[] array = repository.getChildArrayOfType("XSDSelector");
        if (array == null)
            return null;
        StereotypeHolder[] result = new StereotypeHolder[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (StereotypeHolder)create(array[i]);
        return result;
    }

    public StereotypeHolder getLastSelector() {
        checkModifiable();
        return (StereotypeHolder) create(repository.getLastChild("XSDSelector"));
    }

    public StereotypeHolder getSelectorByName(String name) {
        return (StereotypeHolder) create(repository.findChild("XSDSelector", name));
    }

    /**
     * Fields are XSDField children wrapped as XsdField, using the same pattern as the other child
     * types.
     */
    public void addField(XsdField element) {
        checkModifiable();
        repository.addChild(((ModelElement48)element).getModel2());
    }

    public void removeField(XsdField element) {
        checkModifiable();
        repository.removeChild(((ModelElement48)element).getModel2());
    }

    public XsdField getFieldAt(int i) {
        return (XsdField) create(repository.getChild("XSDField", i));
    }

    public void removeFieldAt(int i) {
        checkModifiable();
        removeField(getFieldAt(i));
    }

    public void addFields(XsdField[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        for (int i = 0, count = elements == null ? 0 : elements.length; i < count; i++)
            list.addNode(((ModelElement48)elements[i]).getModel2());
        repository.addChildren(list);
    }

    public int countFields() {
        return repository.countChildren("XSDField");
    }

    public Iterator fieldIterator() {
        return new ElementIterator(repository.childIteratorOfType("XSDField"));
    }

    public XsdField[] fieldArray() {
        ModelNode2[] array = repository.getChildArrayOfType("XSDField");
        if (array == null)
            return null;
        XsdField[] result = new XsdField[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (XsdField)create(array[i]);
        return result;
    }

    public XsdField getLastField() {
        checkModifiable();
        return (XsdField) create(repository.getLastChild("XSDField"));
    }

    public XsdField getFieldByName(String name) {
        return (XsdField) create(repository.findChild("XSDField", name));
    }

    public void setFlag(boolean value) {
        checkModifiable();
        // The flag is stored as the node's imported property, and isFlagSet reads the same
        // property back.
        repository.setImported(value);
    }

    public boolean isFlagSet() {
        return repository.isImported();
    }

    public void setName(String name) {
        checkModifiable();
        // The name is stored as the node's import location, and getName35 returns that location.
        repository.setImportLocation(name);
    }

    public String getName35() {
        return repository.getImportLocation();
    }

    @Override
    public void addEffect(String stereotype) {
        // With no subscriptions, or an empty array, the name is added straight to the node's
        // stereotype list and resolved with the node's project.
        Subscription[] subscriptions = repository.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            repository.getStereotypes().addNamed(stereotype, repository.getProject());
        }
        else {
            // Otherwise the change becomes a StereotypeTask run by StereotypeService. It gets the
            // first subscription's view, the stereotypes property holder and the ChangeTracker
            // from getRepository; later subscriptions are not passed.
            StereotypeTask action = new StereotypeTask(this, stereotype);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            // The stereotypes property must be a ProxyValueHolder, or the cast throws
            // ClassCastException.
            ProxyValueHolder holder = (ProxyValueHolder)repository.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, element, holder, changeTracker);
        }
    }

    @Override
    public void removeEffect(String stereotype) {
        // Removal goes straight to the list with no view or service step, and does nothing when
        // the node has no stereotype list.
        StereotypeList list = repository.getStereotypes();
        if (list != null)
            list.removeNamed(stereotype);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor classifier) {
        // A null classifier is rejected before any other check.
        if (classifier == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        // The node's model type must equal the classifier's caption exactly. For example, type "A"
        // with caption "A" passes, while "A" with "B" throws.
        if (!repository.getModelType().equals(classifier.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription[] subscriptions = repository.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            // Without subscriptions, the classifier's own node is added to the stereotype list,
            // not a name lookup as in addEffect.
            repository.getStereotypes().addNode(((ModelElement48)classifier).getModel2());
        }
        else {
            // With subscriptions, the same service path as addEffect runs, but the task carries
            // the classifier instead of a name.
            StereotypeTask action = new StereotypeTask(this, classifier);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)repository.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, element, holder, changeTracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor classifier) {
        StereotypeList list = repository.getStereotypes();
        // Removes the classifier's node from the list. A missing list makes this a no-op, and the
        // classifier must be a ModelElement48.
        if (list != null)
            list.removeNode(((ModelElement48)classifier).getModel2());
    }

    @Override
    public boolean hasEffect(String stereotype) {
        StereotypeList list = repository.getStereotypes();
        // Without a stereotype list no name can match, so the answer is false.
        if (list != null)
            return list.containsNamed(stereotype);
        return false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList list = repository.getStereotypes();
        // A missing list counts as zero stereotypes.
        if (list != null)
            return list.getCount();
        return 0;
    }

    public String[] stereotypeNames() {
        StereotypeList list = repository.getStereotypes();
        // A missing list gives null, while a list with no nodes gives an empty array. Each name
        // comes from the node at the same index.
        if (list != null) {
            ModelNode2[] node2s = list.getNodes();
            int countCount = node2s == null ? 0 : node2s.length;
            String[] strings = new String[countCount];
            for (int i = 0; i < countCount; i++)
                strings[i] = node2s[i].getName();
            return strings;
        } else
            return null;
    }

    public Iterator stereotypeIterator() {
        StereotypeList list = repository.getStereotypes();
        // Without a list an EmptyIterator is returned, so this method does not return null.
        // Otherwise the nodes go to StereotypeIterator.
        if (list != null)
            return new StereotypeIterator(list.nodeIterator());
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Hands the stereotype nodes to ElementIterator rather than the StereotypeIterator used by
        // stereotypeIterator.
        return new ElementIterator(repository.getStereotypes().nodeIterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Each stereotype node is wrapped through create and cast to ClassifierDescriptor. A null
        // node array gives null.
        ModelNode2[] array = repository.getStereotypes().getNodes();
        if (array == null)
            return null;
        ClassifierDescriptor[] result = new ClassifierDescriptor[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (ClassifierDescriptor)create(array[i]);
        return result;
    }

    public void addStereotypeNamed(String stereotype) {
        // Same two paths as addEffect: a direct add by name when the node has no subscriptions,
        // otherwise a StereotypeTask run through StereotypeService.
        Subscription[] subscriptions = repository.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            repository.getStereotypes().addNamed(stereotype, repository.getProject());
        }
        else {
            StereotypeTask action = new StereotypeTask(this, stereotype);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)repository.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, element, holder, changeTracker);
        }
    }

    public void removeStereotypeNamed(String name) {
        // Matches removeEffect: it removes by name and is a no-op without a list.
        StereotypeList list = repository.getStereotypes();
        if (list != null)
            list.removeNamed(name);
    }

    public boolean hasStereotypeNamed(String name) {
        // Same results as hasEffect and getEffectCount when the list is missing: false and 0.
        StereotypeList list = repository.getStereotypes();
        if (list != null)
            return list.containsNamed(name);
        return false;
    }

    public int countStereotypesNamed() {
        StereotypeList list = repository.getStereotypes();
        if (list != null)
            return list.getCount();
        return 0;
    }

    public String[] stereotypeNamesList() {
        StereotypeList list = repository.getStereotypes();
        // Builds the same name array as stereotypeNames: null without a list, empty when the list
        // has no nodes.
        if (list != null) {
            ModelNode2[] node2s = list.getNodes();
            int countCount = node2s == null ? 0 : node2s.length;
            String[] strings = new String[countCount];
            for (int i = 0; i < countCount; i++)
                strings[i] = node2s[i].getName();
            return strings;
        } else
            return null;
    }

    public Iterator stereotypeNamesIterator() {
        // Same as stereotypeIterator, including EmptyIterator when there is no list.
        StereotypeList list = repository.getStereotypes();
        if (list != null)
            return new StereotypeIterator(list.nodeIterator());
        return EmptyIterator.INSTANCE;
    }

    public Iterator stereotypeValueIterator() {
        // Same as getRelatedElementIterator.
        return new ElementIterator(repository.getStereotypes().nodeIterator());
    }

    public ClassifierDescriptor[] stereotypeValueArray() {
        // Same conversion as getRelatedElements, one ClassifierDescriptor per stereotype node.
        ModelNode2[] array = repository.getStereotypes().getNodes();
        if (array == null)
            return null;
        ClassifierDescriptor[] result = new ClassifierDescriptor[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (ClassifierDescriptor)create(array[i]);
        return result;
    }

    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();
        // A non-null diagram must be an OwnerWrapper. Its element field, not the wrapper, is
        // stored as the node's tagged values.
        if (diagram != null)
            repository.setTaggedValues(((OwnerWrapper) diagram).element);
        else
            repository.setTaggedValues((TaggedValueList)null);
    }

    @Override
    public Namespace2 getDiagram() {
        // Wraps the node's tagged values through create and casts the result to Namespace2.
        return (Namespace2) create(repository.getTaggedValues());
    }

    public void setPosition(int position) {
        checkModifiable();
        // The position is stored as the node's quality score, which getQualityScore returns.
        repository.setQualityScore(position);
    }

    @Override
    public int getQualityScore() {
        return repository.getQualityScore();
    }

    public void setOwnerName(String owner) {
        checkModifiable();
        // The owner name is stored as the node's quality reason, read back by getQualityReason.
        repository.setQualityReason(owner);
    }

    @Override
    public String getQualityReason() {
        return repository.getQualityReason();
    }

    public void addLink(Comment element) {
        // Comments live in the list returned by getComments, and add, remove, get and size all act
        // on that list directly.
        repository.getComments().add(((ModelElement48)element).getModel2());
    }

    public void removeLink(Comment element) {
        repository.getComments().remove(((ModelElement48)element).getModel2());
    }

    public Comment getLinkAt(int i) {
        // Index i goes to the comment list's get, and the node is wrapped through create.
        return (Comment) create(repository.getComments().get(i));
    }

    public void removeLinkAt(int i) {
        // Looks up the wrapped comment at i, then removes its node through removeLink.
        removeLink(getLinkAt(i));
    }

    public int countLinks() {
        return repository.getComments().size();
    }

    public Iterator linkIterator() {
        return new ElementIterator(repository.getComments().iterator());
    }

    public Comment[] linkArray() {
        // Null from getElements is passed through. Otherwise each node becomes a Comment in list
        // order.
        ModelNode2[] array = repository.getComments().getElements();
        if (array == null)
            return null;
        Comment[] result = new Comment[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (Comment)create(array[i]);
        return result;
    }

    @Override
    public void setDocumentation(String docs) {
        checkModifiable();
        repository.setDocumentation(docs);
    }

    @Override
    public String getDocumentation() {
        return repository.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String name) {
        checkModifiable();
        // Stores the value as the node's plain documentation, which getTransitFrom reads back.
        repository.setDocumentationPlain(name);
    }

    @Override
    public String getTransitFrom() {
        return repository.getDocumentationPlain();
    }

    @Override
    public String getDocumentationValue(boolean shortName) {
        // The flag is passed unchanged to the node's getDocumentationText.
        return repository.getDocumentationText(shortName);
    }

    public void addRelation(Constraint2 element) {
        // Voices use the same list pattern as comments, with each entry wrapped as Constraint2.
        repository.getVoices().add(((ModelElement48)element).getModel2());
    }

    public void removeRelation(Constraint2 element) {
        repository.getVoices().remove(((ModelElement48)element).getModel2());
    }

    public Constraint2 getRelationAt(int i) {
        return (Constraint2) create(repository.getVoices().get(i));
    }

    public void removeRelationAt(int i) {
        removeRelation(getRelationAt(i));
    }

    public int countRelations() {
        return repository.getVoices().size();
    }

    public Iterator relationIterator() {
        return new ElementIterator(repository.getVoices().iterator());
    }

    public Constraint2[] relationArray() {
        // Null from the voice list's getElements gives null.
        ModelNode2[] array = repository.getVoices().getElements();
        if (array == null)
            return null;
        Constraint2[] result = new Constraint2[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (Constraint2)create(array[i]);
        return result;
    }

    public void addProperty(Dependency element) {
        // References follow the same list pattern, wrapped as Dependency.
        repository.getReferences().add(((ModelElement48)element).getModel2());
    }

    public void removeProperty(Dependency element) {
        repository.getReferences().remove(((ModelElement48)element).getModel2());
    }

    public Dependency getPropertyAt(int i) {
        return (Dependency) create(repository.getReferences().get(i));
    }

    public void removePropertyAt(int i) {
        removeProperty(getPropertyAt(i));
    }

    public int countProperties() {
        return repository.getReferences().size();
    }

    public Iterator propertyIterator() {
        return new ElementIterator(repository.getReferences().iterator());
    }

    public Dependency[] propertyArray() {
        ModelNode2[] array = repository.getReferences().getElements();
        if (array == null)
            return null;
        Dependency[] result = new Dependency[array.length];
        for (int i = 0; i < result.length; i++)
            result[i] = (Dependency)create(array[i]);
        return result;
    }

    public void setTitle(String title) {
        checkModifiable();
        // The title is stored as the node's transitFrom value.
        repository.setTransitFrom(title);
    }

    public String getTitle() {
        return repository.getTransitFrom();
    }

    public void setSource(String source) {
        checkModifiable();
        // The source is stored as the node's transitTo value.
        repository.setTransitTo(source);
    }

    public String getSource() {
        return repository.getTransitTo();
    }

    public void setOwner(Classifier3 element) {
        checkModifiable();
        // Each reference setter unwraps one specific wrapper class through its element field, here
        // ModelElementWrapper6. Any other Classifier3 implementation throws ClassCastException.
        if (element != null)
            repository.setPmStatus(((ModelElementWrapper6) element).element);
        else
            repository.setPmStatus((PmStatus)null);
    }

    public Classifier3 getOwner() {
        // Wraps the stored pmStatus back through create.
        return (Classifier3) create(repository.getPmStatus());
    }

    public void setNamespace(Classifier2 element) {
        checkModifiable();
        // pmDifficulty takes the element of a TriggerImpl.
        if (element != null)
            repository.setPmDifficulty(((TriggerImpl) element).element);
        else
            repository.setPmDifficulty((PmDifficulty)null);
    }

    public Classifier2 getNamespace() {
        return (Classifier2) create(repository.getPmDifficulty());
    }

    public void setContext(ModelElementHolder element) {
        checkModifiable();
        // pmPriority takes the element of an AssociationImpl.
        if (element != null)
            repository.setPmPriority(((AssociationImpl) element).element);
        else
            repository.setPmPriority((PmPriority)null);
    }

    public ModelElementHolder getContext() {
        return (ModelElementHolder) create(repository.getPmPriority());
    }

    public void setScope(Behavior2 element) {
        checkModifiable();
        // pmVersion takes the element of a BehaviorAdapter.
        if (element != null)
            repository.setPmVersion(((BehaviorAdapter) element).element);
        else
            repository.setPmVersion((PmVersion)null);
    }

    public Behavior2 getScope() {
        return (Behavior2)create(repository.getPmVersion());
    }

    public void setKind(Association4 element) {
        checkModifiable();
        // pmIteration takes the element of an ElementWrapper.
        if (element != null)
            repository.setPmIteration(((ElementWrapper) element).element);
        else
            repository.setPmIteration((PmIteration)null);
    }

    public Association4 getKind() {
        return (Association4) create(repository.getPmIteration());
    }

    public void setTarget(Operation2 element) {
        checkModifiable();
        // pmPhase takes the element of an AssociationWrapper.
        if (element != null)
            repository.setPmPhase(((AssociationWrapper) element).element);
        else
            repository.setPmPhase((PmPhase)null);
    }

    public Operation2 getTarget() {
        return (Operation2)create(repository.getPmPhase());
    }

    public void setSource2(AssociationElement element) {
        checkModifiable();
        // pmDiscipline takes the element of an AssociationElementProxy.
        if (element != null)
            repository.setPmDiscipline(((AssociationElementProxy) element).element);
        else
            repository.setPmDiscipline((PmDiscipline)null);
    }

    public AssociationElement getSource2() {
        return (AssociationElement)create(repository.getPmDiscipline());
    }

    public void setVersion(String version) {
        checkModifiable();
        // The version string is stored as pmAuthor.
        repository.setPmAuthor(version);
    }

    public String getVersion() {
        return repository.getPmAuthor();
    }

    public void setAuthor(String author) {
        checkModifiable();
        // The author string is stored as pmCreateDateTime.
        repository.setPmCreateDateTime(author);
    }

    public String getAuthor() {
        return repository.getPmCreateDateTime();
    }

    public void setStatus(String status) {
        checkModifiable();
        // The status string is stored as pmLastModified.
        repository.setPmLastModified(status);
    }

    public String getStatus() {
        return repository.getPmLastModified();
    }

    public void setLabel(String label) {
        checkModifiable();
        // The label is stored as the node's user ID.
        repository.setUserId(label);
    }

    public String getLabel() {
        return repository.getUserId();
    }

    public void setPriority(int priority) {
        checkModifiable();
        // The priority is stored as the last numeric value of the user ID.
        repository.setUserIdLastNumericValue(priority);
    }

    public int getPriority() {
        return repository.getUserIdLastNumericValue();
    }

    public void setIdentifier(String identifier) {
        checkModifiable();
        // The identifier is stored as the node's XSD id.
        repository.setXsdId(identifier);
    }

    public String getIdentifier() {
        return repository.getXsdId();
    }

    /**
     * Follows the setOwner pattern. A non-null argument must wrap a ListEditorPane.
     */
    public void setDefinition(NamespaceModel definition) {
        checkModifiable();
        if (definition != null)
            repository.setRefer((ListEditorPane) ((ModelElement48)definition).getModel2());
        else
            repository.setRefer((ListEditorPane)null);
    }

    public NamespaceModel getDefinition() {
        // Wraps the stored refer node through create and casts it to NamespaceModel.
        return (NamespaceModel) create(repository.getRefer());
    }
}
