/*
 * Wraps one UmlModel node and exposes typed access to its children, stereotypes, reference links
 * and scalar properties. Each child group is kept as children of the node under a fixed type name,
 * such as "XMLModelAttribute" or "WSDLBindingOperationFault". Reads ask the node for children of
 * that name and wrap each result with create, and writes unwrap the argument's own node through
 * getModel2. Stereotype additions go through StereotypeService when the node has subscriptions,
 * and otherwise straight into its stereotype list. Child-group edits and the scalar and reference
 * setters call checkModifiable first, while stereotype, property, connector and port edits do not.
 */
package app.model;

import java.util.Iterator;

public class UmlModelCollection extends ModelElement48 implements ModelCollection {
    /**
     * The wrapped node, which every accessor reads and writes through.
     */
    protected final UmlModel model;

    /**
     * modelElement must be a UmlModel. Any other ModelNode2 fails here with ClassCastException,
     * not on first use.
     */
    public UmlModelCollection(final ModelNode2 modelElement) {
        this.model = (UmlModel)modelElement;
    }

    /**
     * Returns the wrapped node itself, not a copy, and this is what the add and remove methods of
     * other collections use to reach this object's node.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.model;
    }

    /**
     * The argument must be a ModelElement48, and its underlying model object is
     * what gets added. Nothing here checks that the object is of the XMLModelElement kind, so the
     * later lookups by that type name may not find it.
     */
    public void addElement(final ProjectModel xmlModelElement) {
        // checkModifiable runs before the model is touched, so if it throws, the child list stays
        // as it was; every child-group mutator below keeps this order.
        this.checkModifiable();
        this.model.addChild(((ModelElement48)xmlModelElement).getModel2());
    }

    /**
     * Removes by the argument's node rather than by index; which occurrence goes when the node
     * appears more than once is decided by removeChild.
     */
    public void removeElement(final ProjectModel xmlModelElement) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48)xmlModelElement).getModel2());
    }

    /**
     * The index goes to getChild together with the type name, so it counts within the
     * XMLModelElement group as getChild defines it; the node is then wrapped by create and cast to
     * ProjectModel.
     */
    public ProjectModel getElement(final int n) {
        return (ProjectModel)this.create(this.model.getChild("XMLModelElement", n));
    }

    public void removeElementAt(final int n) {
        this.checkModifiable();
        // Resolves n to a wrapper and then removes it by object, so checkModifiable runs twice on
        // this path, once here and once inside removeElement.
        this.removeElement(this.getElement(n));
    }

    public void addElements(final ProjectModel[] array) {
        this.checkModifiable();
        // The whole list is built before addChildren. A null entry (NullPointerException) or a
        // non-ModelElement48 entry (ClassCastException) therefore fails before any child is added.
        final ModelObjectList list = new ModelObjectList();
        // A null array counts as empty: n is 0, the loop is skipped, and addChildren is still
        // called, with an empty list.
        for (int n = (array == null) ? 0 : array.length, i = 0; i < n; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        this.model.addChildren(list);
    }

    public int countElements() {
        return this.model.countChildren("XMLModelElement");
    }

    public Iterator iteratorElements() {
        // The iterator comes from the model's iterateChildren for this type name and is wrapped in
        // ElementIterator; it is not built from getElements.
        return new ElementIterator(this.model.iterateChildren("XMLModelElement"));
    }

    public ProjectModel[] getElements() {
        final ModelNode2[] nodes = this.model.getChildren("XMLModelElement");
        // When the model returns null, so does this method, rather than an empty array; callers
        // must check for null as well as length 0.
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final ProjectModel[] array = new ProjectModel[length];
        // Wrapping keeps the model's order: for three nodes the result has three slots and
        // array[i] wraps nodes[i]. The cast assumes create yields a ProjectModel for each node of
        // this type.
        for (int i = 0; i < length; ++i) {
            array[i] = (ProjectModel)this.create(nodes[i]);
        }
        return array;
    }

    /**
     * Each call appends a new XMLModelElement child through addNewChild and returns its wrapper,
     * so two calls leave two new children; because it changes the model, it checks modifiability
     * like the add methods.
     */
    public ProjectModel getSingleElement() {
        this.checkModifiable();
        return (ProjectModel)this.create(this.model.addNewChild("XMLModelElement"));
    }

    public ProjectModel getElementByName(final String s) {
        // Matches on the type name and the given name together; what comes back for no match, or
        // for several matches, is decided by findChild and create.
        return (ProjectModel)this.create(this.model.findChild("XMLModelElement", s));
    }

    /**
     * The attribute group repeats the element group's shape under the type name
     * "XMLModelAttribute"; only the wrapper's class is checked here, not what kind its node is.
     */
    public void addAttribute(final XmlModelAttribute xmlModelAttribute) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48)xmlModelAttribute).getModel2());
    }

    public void removeAttribute(final XmlModelAttribute xmlModelAttribute) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48)xmlModelAttribute).getModel2());
    }

    public XmlModelAttribute getAttribute(final int n) {
        return (XmlModelAttribute)this.create(this.model.getChild("XMLModelAttribute", n));
    }

    /**
     * As with removeElementAt, the index is resolved within the attribute group and the child is
     * then removed by object.
     */
    public void removeAttributeAt(final int n) {
        this.checkModifiable();
        this.removeAttribute(this.getAttribute(n));
    }

    /**
     * Same batch rule as addElements: a null array adds nothing, and a null or wrongly typed entry
     * fails before addChildren runs.
     */
    public void addAttributes(final XmlModelAttribute[] array) {
        this.checkModifiable();
        final ModelObjectList list = new ModelObjectList();
        for (int n = (array == null) ? 0 : array.length, i = 0; i < n; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        this.model.addChildren(list);
    }

    public int countAttributes() {
        return this.model.countChildren("XMLModelAttribute");
    }

    public Iterator iteratorAttributes() {
        return new ElementIterator(this.model.iterateChildren("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getAttributes() {
        final ModelNode2[] nodes = this.model.getChildren("XMLModelAttribute");
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final XmlModelAttribute[] array = new XmlModelAttribute[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (XmlModelAttribute)this.create(nodes[i]);
        }
        return array;
    }

    /**
     * Appends a new "XMLModelAttribute" child on every call, just as getSingleElement does for
     * elements.
     */
    public XmlModelAttribute getSingleAttribute() {
        this.checkModifiable();
        return (XmlModelAttribute)this.create(this.model.addNewChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getAttributeByName(final String s) {
        return (XmlModelAttribute)this.create(this.model.findChild("XMLModelAttribute", s));
    }

    /**
     * Text children follow the same pattern under "XMLModelText"; the index, count, iterator and
     * name lookups below all use that one type name, so they refer to the same group.
     */
    public void addText(final XmlModelText xmlModelText) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48)xmlModelText).getModel2());
    }

    public void removeText(final XmlModelText xmlModelText) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48)xmlModelText).getModel2());
    }

    public XmlModelText getText(final int n) {
        return (XmlModelText)this.create(this.model.getChild("XMLModelText", n));
    }

    public void removeTextAt(final int n) {
        this.checkModifiable();
        this.removeText(this.getText(n));
    }

    public void addTexts(final XmlModelText[] array) {
        this.checkModifiable();
        final ModelObjectList list = new ModelObjectList();
        for (int n = (array == null) ? 0 : array.length, i = 0; i < n; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        this.model.addChildren(list);
    }

    public int countTexts() {
        return this.model.countChildren("XMLModelText");
    }

    public Iterator iteratorTexts() {
        return new ElementIterator(this.model.iterateChildren("XMLModelText"));
    }

    public XmlModelText[] getTexts() {
        final ModelNode2[] nodes = this.model.getChildren("XMLModelText");
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final XmlModelText[] array = new XmlModelText[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (XmlModelText)this.create(nodes[i]);
        }
        return array;
    }

    public XmlModelText getSingleText() {
        this.checkModifiable();
        return (XmlModelText)this.create(this.model.addNewChild("XMLModelText"));
    }

    public XmlModelText getTextByName(final String s) {
        return (XmlModelText)this.create(this.model.findChild("XMLModelText", s));
    }

    /**
     * Namespace attributes form their own group under "XMLNamespaceAttribute"; countAttributes and
     * getAttributes ask for a different type name, "XMLModelAttribute".
     */
    public void addNamespaceAttribute(final XmlNamespaceAttribute xmlNamespaceAttribute) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48)xmlNamespaceAttribute).getModel2());
    }

    public void removeNamespaceAttribute(final XmlNamespaceAttribute xmlNamespaceAttribute) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48)xmlNamespaceAttribute).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(final int n) {
        return (XmlNamespaceAttribute)this.create(this.model.getChild("XMLNamespaceAttribute", n));
    }

    public void removeNamespaceAttributeAt(final int n) {
        this.checkModifiable();
        this.removeNamespaceAttribute(this.getNamespaceAttribute(n));
    }

    public void addNamespaceAttributes(final XmlNamespaceAttribute[] array) {
        this.checkModifiable();
        final ModelObjectList list = new ModelObjectList();
        for (int n = (array == null) ? 0 : array.length, i = 0; i < n; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        this.model.addChildren(list);
    }

    public int countNamespaceAttributes() {
        return this.model.countChildren("XMLNamespaceAttribute");
    }

    public Iterator iteratorNamespaceAttributes() {
        return new ElementIterator(this.model.iterateChildren("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        final ModelNode2[] nodes = this.model.getChildren("XMLNamespaceAttribute");
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final XmlNamespaceAttribute[] array = new XmlNamespaceAttribute[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (XmlNamespaceAttribute)this.create(nodes[i]);
        }
        return array;
    }

    public XmlNamespaceAttribute getSingleNamespaceAttribute() {
        this.checkModifiable();
        return (XmlNamespaceAttribute)this.create(this.model.addNewChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(final String s) {
        return (XmlNamespaceAttribute)this.create(this.model.findChild("XMLNamespaceAttribute", s));
    }

    /**
     * Value specifications are keyed by the type name "ValueSpecification"; the methods below
     * mirror the element group one for one.
     */
    public void addValueSpecification(final ValueSpecification valueSpecification) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48)valueSpecification).getModel2());
    }

    public void removeValueSpecification(final ValueSpecification valueSpecification) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48)valueSpecification).getModel2());
    }

    public ValueSpecification getValueSpecification(final int n) {
        return (ValueSpecification)this.create(this.model.getChild("ValueSpecification", n));
    }

    public void removeValueSpecificationAt(final int n) {
        this.checkModifiable();
        this.removeValueSpecification(this.getValueSpecification(n));
    }

    public void addValueSpecifications(final ValueSpecification[] array) {
        this.checkModifiable();
        final ModelObjectList list = new ModelObjectList();
        for (int n = (array == null) ? 0 : array.length, i = 0; i < n; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        this.model.addChildren(list);
    }

    public int countValueSpecifications() {
        return this.model.countChildren("ValueSpecification");
    }

    public Iterator iteratorValueSpecifications() {
        return new ElementIterator(this.model.iterateChildren("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications() {
        final ModelNode2[] nodes = this.model.getChildren("ValueSpecification");
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final ValueSpecification[] array = new ValueSpecification[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (ValueSpecification)this.create(nodes[i]);
        }
        return array;
    }

    public ValueSpecification getSingleValueSpecification() {
        this.checkModifiable();
        return (ValueSpecification)this.create(this.model.addNewChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(final String s) {
        return (ValueSpecification)this.create(this.model.findChild("ValueSpecification", s));
    }

    /**
     * The documentation child group lives under "WSDLDocumentation"; getDocumentation(int) reads
     * this group, while the no-argument getDocumentation reads a string property from the model,
     * so the overloads return different kinds of value.
     */
    public void addDocumentation(final DocumentationFacade documentationFacade) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48)documentationFacade).getModel2());
    }

    public void removeDocumentation(final DocumentationFacade documentationFacade) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48)documentationFacade).getModel2());
    }

    public DocumentationFacade getDocumentation(final int n) {
        return (DocumentationFacade)this.create(this.model.getChild("WSDLDocumentation", n));
    }

    public void removeDocumentationAt(final int n) {
        this.checkModifiable();
        this.removeDocumentation(this.getDocumentation(n));
    }

    public void addDocumentations(final DocumentationFacade[] array) {
        this.checkModifiable();
        final ModelObjectList list = new ModelObjectList();
        for (int n = (array == null) ? 0 : array.length, i = 0; i < n; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        this.model.addChildren(list);
    }

    public int countDocumentations() {
        return this.model.countChildren("WSDLDocumentation");
    }

    public Iterator iteratorDocumentations() {
        return new ElementIterator(this.model.iterateChildren("WSDLDocumentation"));
    }

    public DocumentationFacade[] getDocumentations() {
        final ModelNode2[] nodes = this.model.getChildren("WSDLDocumentation");
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final DocumentationFacade[] array = new DocumentationFacade[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (DocumentationFacade)this.create(nodes[i]);
        }
        return array;
    }

    public DocumentationFacade getSingleDocumentation() {
        this.checkModifiable();
        return (DocumentationFacade)this.create(this.model.addNewChild("WSDLDocumentation"));
    }

    public DocumentationFacade getDocumentationByName(final String s) {
        return (DocumentationFacade)this.create(this.model.findChild("WSDLDocumentation", s));
    }

    /**
     * Binding operation inputs, outputs and faults each have their own type name
     * ("WSDLBindingOperationInput", "WSDLBindingOperationOutput", "WSDLBindingOperationFault"), so
     * each group is counted, indexed and searched separately.
     */
    public void addOperationInput(final OperationInput operationInput) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48)operationInput).getModel2());
    }

    public void removeOperationInput(final OperationInput operationInput) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48)operationInput).getModel2());
    }

    public OperationInput getOperationInput(final int n) {
        return (OperationInput)this.create(this.model.getChild("WSDLBindingOperationInput", n));
    }

    public void removeOperationInputAt(final int n) {
        this.checkModifiable();
        this.removeOperationInput(this.getOperationInput(n));
    }

    public void addOperationInputs(final OperationInput[] array) {
        this.checkModifiable();
        final ModelObjectList list = new ModelObjectList();
        for (int n = (array == null) ? 0 : array.length, i = 0; i < n; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        this.model.addChildren(list);
    }

    public int countOperationInputs() {
        return this.model.countChildren("WSDLBindingOperationInput");
    }

    public Iterator iteratorOperationInputs() {
        return new ElementIterator(this.model.iterateChildren("WSDLBindingOperationInput"));
    }

    public OperationInput[] getOperationInputs() {
        final ModelNode2[] nodes = this.model.getChildren("WSDLBindingOperationInput");
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final OperationInput[] array = new OperationInput[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (OperationInput)this.create(nodes[i]);
        }
        return array;
    }

    public OperationInput getSingleOperationInput() {
        this.checkModifiable();
        return (OperationInput)this.create(this.model.addNewChild("WSDLBindingOperationInput"));
    }

    public OperationInput getOperationInputByName(final String s) {
        return (OperationInput)this.create(this.model.findChild("WSDLBindingOperationInput", s));
    }

    public void addOperationOutput(final OperationOutput operationOutput) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48)operationOutput).getModel2());
    }

    public void removeOperationOutput(final OperationOutput operationOutput) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48)operationOutput).getModel2());
    }

    public OperationOutput getOperationOutput(final int n) {
        return (OperationOutput)this.create(this.model.getChild("WSDLBindingOperationOutput", n));
    }

    public void removeOperationOutputAt(final int n) {
        this.checkModifiable();
        this.removeOperationOutput(this.getOperationOutput(n));
    }

    public void addOperationOutputs(final OperationOutput[] array) {
        this.checkModifiable();
        final ModelObjectList list = new ModelObjectList();
        for (int n = (array == null) ? 0 : array.length, i = 0; i < n; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        this.model.addChildren(list);
    }

    public int countOperationOutputs() {
        return this.model.countChildren("WSDLBindingOperationOutput");
    }

    public Iterator iteratorOperationOutputs() {
        return new ElementIterator(this.model.iterateChildren("WSDLBindingOperationOutput"));
    }

    public OperationOutput[] getOperationOutputs() {
        final ModelNode2[] nodes = this.model.getChildren("WSDLBindingOperationOutput");
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final OperationOutput[] array = new OperationOutput[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (OperationOutput)this.create(nodes[i]);
        }
        return array;
    }

    public OperationOutput getSingleOperationOutput() {
        this.checkModifiable();
        return (OperationOutput)this.create(this.model.addNewChild("WSDLBindingOperationOutput"));
    }

    public OperationOutput getOperationOutputByName(final String s) {
        return (OperationOutput)this.create(this.model.findChild("WSDLBindingOperationOutput", s));
    }

    public void addOperationFault(final OperationFault operationFault) {
        this.checkModifiable();
        this.model.addChild(((ModelElement48)operationFault).getModel2());
    }

    public void removeOperationFault(final OperationFault operationFault) {
        this.checkModifiable();
        this.model.removeChild(((ModelElement48)operationFault).getModel2());
    }

    public OperationFault getOperationFault(final int n) {
        return (OperationFault)this.create(this.model.getChild("WSDLBindingOperationFault", n));
    }

    public void removeOperationFaultAt(final int n) {
        this.checkModifiable();
        this.removeOperationFault(this.getOperationFault(n));
    }

    public void addOperationFaults(final OperationFault[] array) {
        this.checkModifiable();
        final ModelObjectList list = new ModelObjectList();
        for (int n = (array == null) ? 0 : array.length, i = 0; i < n; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        this.model.addChildren(list);
    }

    public int countOperationFaults() {
        return this.model.countChildren("WSDLBindingOperationFault");
    }

    public Iterator iteratorOperationFaults() {
        return new ElementIterator(this.model.iterateChildren("WSDLBindingOperationFault"));
    }

    public OperationFault[] getOperationFaults() {
        final ModelNode2[] nodes = this.model.getChildren("WSDLBindingOperationFault");
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final OperationFault[] array = new OperationFault[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (OperationFault)this.create(nodes[i]);
        }
        return array;
    }

    public OperationFault getSingleOperationFault() {
        this.checkModifiable();
        return (OperationFault)this.create(this.model.addNewChild("WSDLBindingOperationFault"));
    }

    public OperationFault getOperationFaultByName(final String s) {
        return (OperationFault)this.create(this.model.findChild("WSDLBindingOperationFault", s));
    }

    /**
     * The flag is written straight to the model after the modifiability check; isFlag reads it
     * back with no check.
     */
    public void setFlag(final boolean value) {
        this.checkModifiable();
        this.model.setFlag(value);
    }

    public boolean isFlag() {
        return this.model.isFlag();
    }

    /**
     * The label is stored as the model's import location, so setLabel and getLabel share one value
     * with any code that calls setImportLocation or getImportLocation on the node.
     */
    public void setLabel(final String value) {
        this.checkModifiable();
        this.model.setImportLocation(value);
    }

    public String getLabel() {
        return this.model.getImportLocation();
    }

    @Override
    public void addEffect(final String s) {
        // A non-empty subscription array selects the service route; both null and length 0 fall
        // through to the direct edit below.
        final Subscription[] subscriptions = this.model.getSubscriptions();
        if (subscriptions != null && subscriptions.length != 0) {
            // shown on a diagram: the change goes through the stereotype service
            final StereotypeTask command = new StereotypeTask(this, s);
            // Only the first subscription's view is passed to the service; any further
            // subscriptions are not consulted here.
            final DiagramElement2 presentationElement = subscriptions[0].getView();
            // The edit context is the repository of the node returned by getModel2, which is
            // this.model itself.
            final ChangeTracker editContext = this.getModel2().getRepository();
            // The "stereotypes" property must be a ProxyValueHolder, or the cast fails with
            // ClassCastException before the service runs.
            final ProxyValueHolder holder = (ProxyValueHolder)this.model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, presentationElement, holder, editContext);
        }
        else {
            // The direct route adds the name with the model's stereotype owner and no
            // modifiability check; it dereferences getStereotypes without the null guard that the
            // remove and query methods use.
            this.model.getStereotypes().add(s, this.model.getStereotypeOwner());
        }
    }

    @Override
    public void removeEffect(final String s) {
        // Removal always edits the list directly, even when the node has subscriptions, so it
        // never goes through StereotypeService the way addEffect may.
        final StereotypeList stereotypes = this.model.getStereotypes();
        if (stereotypes != null) {
            stereotypes.removeByName(s);
        }
    }

    @Override
    public void addRelatedElement(final ClassifierDescriptor classifierDescriptor) {
        // Null is rejected before the type check, so the caller gets IllegalArgumentException
        // rather than NullPointerException.
        if (classifierDescriptor == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        // The node's model type must equal the descriptor's caption exactly, case included: a
        // model type "Class" with caption "class" is rejected. A null model type throws
        // NullPointerException here instead.
        if (!this.model.getModelType().equals(classifierDescriptor.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        final Subscription[] subscriptions = this.model.getSubscriptions();
        if (subscriptions != null && subscriptions.length != 0) {
            // shown on a diagram: the change goes through the stereotype service
            final StereotypeTask command = new StereotypeTask(this, classifierDescriptor);
            final DiagramElement2 presentationElement = subscriptions[0].getView();
            final ChangeTracker editContext = this.getModel2().getRepository();
            final ProxyValueHolder holder = (ProxyValueHolder)this.model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, presentationElement, holder, editContext);
        }
        else {
            // The direct path adds the descriptor's own model object rather than a name, so the
            // descriptor must be a ModelElement48.
            this.model.getStereotypes().add(((ModelElement48)classifierDescriptor).getModel2());
        }
    }

    /**
     * A null stereotype list makes this a no-op. A null descriptor still fails with
     * NullPointerException at getModel2, since the cast itself lets null through.
     */
    @Override
    public void removeRelatedElement(final ClassifierDescriptor classifierDescriptor) {
        final StereotypeList stereotypes = this.model.getStereotypes();
        if (stereotypes != null) {
            stereotypes.remove(((ModelElement48)classifierDescriptor).getModel2());
        }
    }

    @Override
    public boolean hasEffect(final String s) {
        final StereotypeList stereotypes = this.model.getStereotypes();
        // Without a stereotype list this answers false rather than throwing; getEffectCount
        // likewise reports 0.
        return stereotypes != null && stereotypes.contains(s);
    }

    @Override
    public int getEffectCount() {
        final StereotypeList stereotypes = this.model.getStereotypes();
        if (stereotypes != null) {
            return stereotypes.size();
        }
        return 0;
    }

    public String[] getStereotypeNames() {
        final StereotypeList stereotypes = this.model.getStereotypes();
        if (stereotypes != null) {
            final ModelNode2[] nodes = stereotypes.getElements();
            // A null element array gives a zero-length result, while a missing list gives null at
            // the end; two nodes named A and B give {"A", "B"} in list order.
            final String[] array = new String[(nodes == null) ? 0 : nodes.length];
            for (int i = 0; i < array.length; ++i) {
                array[i] = nodes[i].getName();
            }
            return array;
        }
        return null;
    }

    public Iterator iteratorStereotypes() {
        final StereotypeList stereotypes = this.model.getStereotypes();
        if (stereotypes != null) {
            return new StereotypeIterator(stereotypes.iterate());
        }
        // Falls back to the shared EmptyIterator when there is no list, so callers can iterate
        // without a null check.
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // This and getRelatedElements call getStereotypes() without a null guard, so they need the
        // list to exist; nodes come back through ElementIterator rather than StereotypeIterator.
        return new ElementIterator(this.model.getStereotypes().iterate());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // A null element array is passed on as null; otherwise each node is wrapped by create in
        // list order and cast to ClassifierDescriptor.
        final ModelNode2[] nodes = this.model.getStereotypes().getElements();
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final ClassifierDescriptor[] array = new ClassifierDescriptor[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (ClassifierDescriptor)this.create(nodes[i]);
        }
        return array;
    }

    /**
     * Same body as addEffect: the service route when subscribed, the direct add with the
     * stereotype owner otherwise. A change to either route needs to be made in both methods.
     */
    public void applyStereotypeByNameDirect(final String s) {
        final Subscription[] subscriptions = this.model.getSubscriptions();
        if (subscriptions != null && subscriptions.length != 0) {
            // shown on a diagram: the change goes through the stereotype service
            final StereotypeTask command = new StereotypeTask(this, s);
            final DiagramElement2 presentationElement = subscriptions[0].getView();
            final ChangeTracker editContext = this.getModel2().getRepository();
            final ProxyValueHolder holder = (ProxyValueHolder)this.model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, presentationElement, holder, editContext);
        }
        else {
            this.model.getStereotypes().add(s, this.model.getStereotypeOwner());
        }
    }

    /**
     * Mirrors removeEffect and, like it, skips both the service and the modifiability check.
     */
    public void removeStereotypeByNameDirect(final String s) {
        final StereotypeList stereotypes = this.model.getStereotypes();
        if (stereotypes != null) {
            stereotypes.removeByName(s);
        }
    }

    public boolean hasStereotypeDirect(final String s) {
        final StereotypeList stereotypes = this.model.getStereotypes();
        return stereotypes != null && stereotypes.contains(s);
    }

    public int countStereotypesDirect() {
        final StereotypeList stereotypes = this.model.getStereotypes();
        if (stereotypes != null) {
            return stereotypes.size();
        }
        return 0;
    }

    /**
     * Same null rules as getStereotypeNames: null with no list, and an empty array when the list
     * has no element array.
     */
    public String[] getStereotypeNamesDirect() {
        final StereotypeList stereotypes = this.model.getStereotypes();
        if (stereotypes != null) {
            final ModelNode2[] nodes = stereotypes.getElements();
            final String[] array = new String[(nodes == null) ? 0 : nodes.length];
            for (int i = 0; i < array.length; ++i) {
                array[i] = nodes[i].getName();
            }
            return array;
        }
        return null;
    }

    public Iterator iteratorStereotypesDirect() {
        final StereotypeList stereotypes = this.model.getStereotypes();
        if (stereotypes != null) {
            return new StereotypeIterator(stereotypes.iterate());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Mirrors getRelatedElementIterator, including its need for a non-null stereotype list.
     */
    public Iterator iteratorStereotypeElementsDirect() {
        return new ElementIterator(this.model.getStereotypes().iterate());
    }

    /**
     * Mirrors getRelatedElements, with the same pass-through of a null element array.
     */
    public ClassifierDescriptor[] getStereotypesDirect() {
        final ModelNode2[] nodes = this.model.getStereotypes().getElements();
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final ClassifierDescriptor[] array = new ClassifierDescriptor[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (ClassifierDescriptor)this.create(nodes[i]);
        }
        return array;
    }

    /**
     * Null clears the namespace. A non-null ref must be an OwnerWrapper, whose delegate is stored.
     * The typed null keeps the call bound to the setter taking TaggedValueList.
     */
    @Override
    public void setDiagram(final Namespace2 namespaceRef) {
        this.checkModifiable();
        if (namespaceRef != null) {
            this.model.setNamespace(((OwnerWrapper)namespaceRef).element);
        }
        else {
            this.model.setNamespace((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // Reads back the namespace that setDiagram stores, wrapped by create and cast to
        // Namespace2.
        return (Namespace2)this.create(this.model.getNamespace());
    }

    public void setIndex(final int value) {
        this.checkModifiable();
        this.model.setIndex(value);
    }

    @Override
    public int getQualityScore() {
        return this.model.getQualityScore();
    }

    public void setQualifier(final String value) {
        this.checkModifiable();
        this.model.setQualifier(value);
    }

    @Override
    public String getQualityReason() {
        return this.model.getQualityReason();
    }

    /**
     * These list edits go straight to the returned list, with no checkModifiable call first. The
     * comment must be a ModelElement48.
     */
    public void addProperty(final Comment comment) {
        this.model.getProperties().add(((ModelElement48)comment).getModel2());
    }

    public void removeProperty(final Comment comment) {
        this.model.getProperties().remove(((ModelElement48)comment).getModel2());
    }

    public Comment getProperty(final int n) {
        // n indexes the list returned by getProperties, and what happens for an out-of-range n is
        // up to that list's get.
        return (Comment)this.create(this.model.getProperties().get(n));
    }

    /**
     * Resolves n to a wrapper and removes it by object, with no modifiability check on either
     * step, unlike the child-group removeAt methods.
     */
    public void removePropertyAt(final int n) {
        this.removeProperty(this.getProperty(n));
    }

    public int countProperties() {
        return this.model.getProperties().size();
    }

    public Iterator iteratorProperties() {
        return new ElementIterator(this.model.getProperties().iterate());
    }

    public Comment[] getPropertyArray() {
        // getElements may return null, which is passed on as null rather than as an empty array.
        final ModelNode2[] nodes = this.model.getProperties().getElements();
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final Comment[] array = new Comment[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (Comment)this.create(nodes[i]);
        }
        return array;
    }

    @Override
    public void setDocumentation(final String value) {
        this.checkModifiable();
        this.model.setDocumentation(value);
    }

    @Override
    public String getDocumentation() {
        return this.model.getDocumentation();
    }

    public void setTransitFrom(final String value) {
        this.checkModifiable();
        this.model.setTransitFrom(value);
    }

    @Override
    public String getTransitFrom() {
        return this.model.getTransitFrom();
    }

    /**
     * Passes the flag straight to the model's describe; getDocumentationValue is a second entry
     * point to this same call.
     */
    public String describe(final boolean b) {
        return this.model.describe(b);
    }

    /**
     * Connectors follow the property pattern: no checkModifiable call before the edit, and the
     * argument must be a ModelElement48.
     */
    public void addConnector(final Constraint2 constraintElement) {
        this.model.getConnectors().add(((ModelElement48)constraintElement).getModel2());
    }

    public void removeConnector(final Constraint2 constraintElement) {
        this.model.getConnectors().remove(((ModelElement48)constraintElement).getModel2());
    }

    public Constraint2 getConnector(final int n) {
        return (Constraint2)this.create(this.model.getConnectors().get(n));
    }

    public void removeConnectorAt(final int n) {
        this.removeConnector(this.getConnector(n));
    }

    public int countConnectors() {
        return this.model.getConnectors().size();
    }

    public Iterator iteratorConnectors() {
        return new ElementIterator(this.model.getConnectors().iterate());
    }

    public Constraint2[] getConnectors() {
        final ModelNode2[] nodes = this.model.getConnectors().getElements();
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final Constraint2[] array = new Constraint2[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (Constraint2)this.create(nodes[i]);
        }
        return array;
    }

    /**
     * Ports follow the property and connector pattern: the list edit happens with no
     * checkModifiable, and the Dependency must be a ModelElement48 whose node is what gets stored.
     */
    public void addPort(final Dependency dependency) {
        this.model.getPorts().add(((ModelElement48)dependency).getModel2());
    }

    public void removePort(final Dependency dependency) {
        this.model.getPorts().remove(((ModelElement48)dependency).getModel2());
    }

    public Dependency getPort(final int n) {
        return (Dependency)this.create(this.model.getPorts().get(n));
    }

    public void removePortAt(final int n) {
        this.removePort(this.getPort(n));
    }

    public int countPorts() {
        return this.model.getPorts().size();
    }

    public Iterator iteratorPorts() {
        return new ElementIterator(this.model.getPorts().iterate());
    }

    /**
     * A null element array from the port list is returned as null; otherwise each node is wrapped
     * by create in list order.
     */
    public Dependency[] getPorts() {
        final ModelNode2[] nodes = this.model.getPorts().getElements();
        if (nodes == null) {
            return null;
        }
        final int length = nodes.length;
        final Dependency[] array = new Dependency[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (Dependency)this.create(nodes[i]);
        }
        return array;
    }

    /**
     * Alias and summary are plain string pass-throughs, checked by checkModifiable on write only.
     */
    public void setAlias(final String value) {
        this.checkModifiable();
        this.model.setAlias(value);
    }

    public String getAlias() {
        return this.model.getAlias();
    }

    public void setSummary(final String value) {
        this.checkModifiable();
        this.model.setSummary(value);
    }

    public String getSummary() {
        return this.model.getSummary();
    }

    /**
     * Each reference setter casts its argument to one concrete wrapper class
     * (ModelElementWrapper6 here). Any other implementation of the interface fails with
     * ClassCastException, and null clears the reference through a typed null.
     */
    public void setOwner(final Classifier3 ownerClassifier) {
        this.checkModifiable();
        if (ownerClassifier != null) {
            this.model.setOwner(((ModelElementWrapper6)ownerClassifier).element);
        }
        else {
            this.model.setOwner((PmStatus) null);
        }
    }

    public Classifier3 getOwner() {
        return (Classifier3)this.create(this.model.getOwner());
    }

    /**
     * Needs a TriggerImpl; a null argument clears the annotation through a typed PmDifficulty
     * null.
     */
    public void setAnnotation(final Classifier2 annotationClassifier) {
        this.checkModifiable();
        if (annotationClassifier != null) {
            this.model.setAnnotation(((TriggerImpl)annotationClassifier).element);
        }
        else {
            this.model.setAnnotation((PmDifficulty) null);
        }
    }

    public Classifier2 getAnnotation() {
        return (Classifier2)this.create(this.model.getAnnotation());
    }

    /**
     * Needs an AssociationImpl; a null argument clears the range through a typed PmPriority null.
     */
    public void setRange(final ModelElementHolder modelElementHolder) {
        this.checkModifiable();
        if (modelElementHolder != null) {
            this.model.setRange(((AssociationImpl)modelElementHolder).element);
        }
        else {
            this.model.setRange((PmPriority) null);
        }
    }

    public ModelElementHolder getRange() {
        return (ModelElementHolder)this.create(this.model.getRange());
    }

    /**
     * Needs a BehaviorAdapter; a null argument clears the scope through a typed PmVersion null.
     */
    public void setScope(final Behavior2 scopeBehavior) {
        this.checkModifiable();
        if (scopeBehavior != null) {
            this.model.setScope(((BehaviorAdapter)scopeBehavior).element);
        }
        else {
            this.model.setScope((PmVersion) null);
        }
    }

    public Behavior2 getScope() {
        return (Behavior2) this.create(this.model.getScope());
    }

    /**
     * Needs an ElementWrapper; a null argument clears the binding through a typed PmIteration
     * null.
     */
    public void setBinding(final Association4 bindingAssociation) {
        this.checkModifiable();
        if (bindingAssociation != null) {
            this.model.setBinding(((ElementWrapper)bindingAssociation).element);
        }
        else {
            this.model.setBinding((PmIteration) null);
        }
    }

    public Association4 getBinding() {
        return (Association4) this.create(this.model.getBinding());
    }

    /**
     * Needs an AssociationWrapper even though the parameter type is Operation2; a null argument
     * clears the target through a typed PmPhase null.
     */
    public void setTarget(final Operation2 targetOperation) {
        this.checkModifiable();
        if (targetOperation != null) {
            this.model.setTarget(((AssociationWrapper)targetOperation).element);
        }
        else {
            this.model.setTarget((PmPhase) null);
        }
    }

    public Operation2 getTarget() {
        return (Operation2) this.create(this.model.getTarget());
    }

    /**
     * Needs an AssociationElementProxy; a null argument clears the source through a typed
     * PmDiscipline null.
     */
    public void setSource(final AssociationElement associationElement) {
        this.checkModifiable();
        if (associationElement != null) {
            this.model.setSource(((AssociationElementProxy)associationElement).element);
        }
        else {
            this.model.setSource((PmDiscipline) null);
        }
    }

    public AssociationElement getSource() {
        return (AssociationElement)this.create(this.model.getSource());
    }

    /**
     * The remaining string and int setters share one shape: checkModifiable, then a direct write
     * to the model property of the same name, with getters that read it back with no check.
     */
    public void setCaption(final String value) {
        this.checkModifiable();
        this.model.setCaption(value);
    }

    public String getCaption() {
        return this.model.getCaption();
    }

    public void setTitle(final String value) {
        this.checkModifiable();
        this.model.setTitle(value);
    }

    public String getTitle() {
        return this.model.getTitle();
    }

    public void setTag(final String value) {
        this.checkModifiable();
        this.model.setTag(value);
    }

    public String getTag() {
        return this.model.getTag();
    }

    public void setComment(final String value) {
        this.checkModifiable();
        this.model.setComment(value);
    }

    public String getComment() {
        return this.model.getComment();
    }

    /**
     * The int is stored unchanged; no range is enforced here.
     */
    public void setPriority(final int value) {
        this.checkModifiable();
        this.model.setPriority(value);
    }

    public int getPriority() {
        return this.model.getPriority();
    }

    /** ModelElement48's names for the html documentation pair and the display text. */
    @Override
    public void setTransitFrom2(final String value) {
        // Going through setTransitFrom keeps its checkModifiable call on this path as well.
        this.setTransitFrom(value);
    }

    @Override
    public String getDocumentationValue(final boolean b) {
        // Forwards the flag unchanged to describe, which hands it to the model.
        return this.describe(b);
    }
}
