/*
 * Adapts a WsdlDefinitionsElement node to the StereotypedElement model API. Fifteen child kinds
 * share one family of methods (add, remove, indexed get, remove by index, bulk add, count,
 * iterator, array, first, by name), and each family is keyed by its own type-name string. Writes
 * take a wrapper, get its ModelNode2 through getModel2 and hand it to the node. Reads fetch
 * ModelNode2 values and wrap them again through the inherited create. Adding stereotypes goes
 * through StereotypeService when the node has subscriptions and otherwise edits the stereotype
 * list directly, while scalar properties delegate one-to-one to the node.
 */
package app.model;

import java.util.Iterator;

/**
 * Holds no state beyond the wrapped node, so each query is answered by the node at call time and
 * nothing is cached between calls.
 */
public class UmlElementWrapper6 extends ModelElement48 implements StereotypedElement {
    /**
     * Assigned once in the constructor and read by every method. Several wrappers built around the
     * same node therefore read and change the same data.
     */
    protected final WsdlDefinitionsElement element;
    
    /**
     * The cast runs at construction, so a node of another type fails here with ClassCastException
     * rather than on first use. A null node passes the cast and is stored as null.
     */
    public UmlElementWrapper6(ModelNode2 me) {
        // No modifiability check happens here; the check applies only to the mutator calls that
        // follow.
        this.element = (WsdlDefinitionsElement)me;
    }
    
    /**
     * Gives other wrappers the raw node: the add and remove methods below call getModel2 on their
     * argument, so passing this wrapper to another container's add inserts this exact node.
     */
    @Override
    public ModelNode2 getModel2() {
        return element;
    }
    
    /**
     * The argument must be a ModelElement48 subclass, or the cast throws ClassCastException; a
     * null argument throws NullPointerException at getModel2. The node receives no kind key, so
     * the readers below find the child only if element files it under "XMLModelElement".
     */
    public void addModelElement(ProjectModel modelElement) {
        checkModifiable();
        // checkModifiable runs on the line before, so if it throws, the node is left untouched.
        element.add(((ModelElement48)modelElement).getModel2());
    }
    
    public void removeModelElement(ProjectModel modelElement) {
        checkModifiable();
        element.remove(((ModelElement48)modelElement).getModel2());
    }
    
    /**
     * The index is passed together with the kind key, so it addresses a position among this kind's
     * children as getAt defines it, not among all children of the node.
     */
    public ProjectModel getModelElement(int index) {
        return (ProjectModel)create(element.getAt("XMLModelElement",index));
    }
    
    /**
     * Works in two steps: the index is resolved to a wrapper, then removeModelElement removes that
     * wrapper's node. checkModifiable therefore runs once here, before the lookup, and again
     * inside removeModelElement.
     */
    public void removeModelElementAt(int index) {
        checkModifiable();
        removeModelElement(getModelElement(index));
    }
    
    public void addModelElements(ProjectModel[] modelElements) {
        checkModifiable();
        // The whole batch is collected first and then handed to the node in one addChildren call,
        // in the same order as the array.
        ElementList3 list = new ElementList3();
        // A null array is treated as empty, so addChildren still runs, with an empty list.
        int count = modelElements == null ? 0 : modelElements.length;
        for (int i = 0; i < count; i++) {
            // A null entry throws NullPointerException at getModel2. Because the list is complete
            // before addChildren is called, a failure partway through leaves the handle unchanged.
            list.add(((ModelElement48)modelElements[i]).getModel2());
        }
        // One addChildren call per batch rather than one add per entry, so the node sees the whole
        // group at once.
        element.addChildren(list);
    }
    
    /**
     * Counts only children filed under "XMLModelElement"; the other kinds, such as attributes and
     * texts, have their own counts.
     */
    public int modelElementCount() {
        return element.count("XMLModelElement");
    }
    
    /**
     * The node's iterator for this kind is wrapped in ElementIterator rather than returned
     * directly. Iteration therefore follows whatever element.iterator yields for the key.
     */
    public Iterator modelElementIterator() {
        return new ElementIterator(element.iterator("XMLModelElement"));
    }
    
    /**
     * A null from getArray is passed on as null, not turned into an empty array, so callers must
     * test for both. For three nodes the result has three entries, each built by create from the
     * node at the same position.
     */
    public ProjectModel[] getModelElements() {
        ModelNode2[] nodes = element.getArray("XMLModelElement");
        if (nodes == null) return null;
        int count = nodes.length;
        ProjectModel[] list = new ProjectModel[count];
        for (int i = 0; i < count; i++) {
            list[i] = (ProjectModel)create(nodes[i]);
        }
        return list;
    }
    
    /**
     * This reader also calls checkModifiable before looking up the first child, so it is bound by
     * the same condition as the mutators. The getFirstX methods of all other kinds do the same.
     */
    public ProjectModel getFirstModelElement() {
        checkModifiable();
        return (ProjectModel)create(element.getFirst("XMLModelElement"));
    }
    
    /**
     * The lookup is restricted to the "XMLModelElement" kind. A child of another kind with the
     * same name is not returned here.
     */
    public ProjectModel getModelElementByName(String name) {
        return (ProjectModel)create(element.getByName("XMLModelElement",name));
    }
    
    /**
     * Same pattern as the model-element family, keyed by "XMLModelAttribute". The add and remove
     * calls pass only the node, so that key must match how element files attribute nodes.
     */
    public void addModelAttribute(XmlModelAttribute modelAttribute) {
        checkModifiable();
        element.add(((ModelElement48)modelAttribute).getModel2());
    }
    
    public void removeModelAttribute(XmlModelAttribute modelAttribute) {
        checkModifiable();
        element.remove(((ModelElement48)modelAttribute).getModel2());
    }
    
    public XmlModelAttribute getModelAttribute(int index) {
        return (XmlModelAttribute)create(element.getAt("XMLModelAttribute",index));
    }
    
    /**
     * Resolves the index through getModelAttribute first, so the index has to be valid for the
     * attribute kind alone.
     */
    public void removeModelAttributeAt(int index) {
        checkModifiable();
        removeModelAttribute(getModelAttribute(index));
    }
    
    /**
     * Follows the bulk-add rules described for model elements: a null array adds an empty batch,
     * and the list is complete before addChildren runs.
     */
    public void addModelAttributes(XmlModelAttribute[] modelAttributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = modelAttributes == null ? 0 : modelAttributes.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)modelAttributes[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int modelAttributeCount() {
        return element.count("XMLModelAttribute");
    }
    
    public Iterator modelAttributeIterator() {
        return new ElementIterator(element.iterator("XMLModelAttribute"));
    }
    
    /**
     * Returns null when the node has no attribute array; otherwise one wrapper per node, in the
     * node's order.
     */
    public XmlModelAttribute[] getModelAttributes() {
        ModelNode2[] nodes = element.getArray("XMLModelAttribute");
        if (nodes == null) return null;
        int count = nodes.length;
        XmlModelAttribute[] list = new XmlModelAttribute[count];
        for (int i = 0; i < count; i++) {
            list[i] = (XmlModelAttribute)create(nodes[i]);
        }
        return list;
    }
    
    public XmlModelAttribute getFirstModelAttribute() {
        checkModifiable();
        return (XmlModelAttribute)create(element.getFirst("XMLModelAttribute"));
    }
    
    public XmlModelAttribute getModelAttributeByName(String name) {
        return (XmlModelAttribute)create(element.getByName("XMLModelAttribute",name));
    }
    
    /**
     * Text children use the key "XMLModelText" and follow the same add, remove and lookup rules as
     * the families above.
     */
    public void addModelText(XmlModelText modelText) {
        checkModifiable();
        element.add(((ModelElement48)modelText).getModel2());
    }
    
    public void removeModelText(XmlModelText modelText) {
        checkModifiable();
        element.remove(((ModelElement48)modelText).getModel2());
    }
    
    public XmlModelText getModelText(int index) {
        return (XmlModelText)create(element.getAt("XMLModelText",index));
    }
    
    /**
     * The text at that index is looked up before removal, so checkModifiable runs both here and
     * again in removeModelText.
     */
    public void removeModelTextAt(int index) {
        checkModifiable();
        removeModelText(getModelText(index));
    }
    
    public void addModelTexts(XmlModelText[] modelTexts) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = modelTexts == null ? 0 : modelTexts.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)modelTexts[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int modelTextCount() {
        return element.count("XMLModelText");
    }
    
    public Iterator modelTextIterator() {
        return new ElementIterator(element.iterator("XMLModelText"));
    }
    
    /**
     * Passes on a null array from the node unchanged; a non-null array yields a wrapper array of
     * equal length.
     */
    public XmlModelText[] getModelTexts() {
        ModelNode2[] nodes = element.getArray("XMLModelText");
        if (nodes == null) return null;
        int count = nodes.length;
        XmlModelText[] list = new XmlModelText[count];
        for (int i = 0; i < count; i++) {
            list[i] = (XmlModelText)create(nodes[i]);
        }
        return list;
    }
    
    public XmlModelText getFirstModelText() {
        checkModifiable();
        return (XmlModelText)create(element.getFirst("XMLModelText"));
    }
    
    public XmlModelText getModelTextByName(String name) {
        return (XmlModelText)create(element.getByName("XMLModelText",name));
    }
    
    /**
     * Namespace attributes use the key "XMLNamespaceAttribute", a kind kept apart from plain model
     * attributes with its own count and index range.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute) {
        checkModifiable();
        element.add(((ModelElement48)namespaceAttribute).getModel2());
    }
    
    public void removeNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute) {
        checkModifiable();
        element.remove(((ModelElement48)namespaceAttribute).getModel2());
    }
    
    public XmlNamespaceAttribute getNamespaceAttribute(int index) {
        return (XmlNamespaceAttribute)create(element.getAt("XMLNamespaceAttribute",index));
    }
    
    public void removeNamespaceAttributeAt(int index) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(index));
    }
    
    /**
     * Every entry must be a ModelElement48. A bad entry throws before addChildren is reached, so
     * none of the batch is added.
     */
    public void addNamespaceAttributes(XmlNamespaceAttribute[] namespaceAttributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = namespaceAttributes == null ? 0 : namespaceAttributes.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)namespaceAttributes[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int namespaceAttributeCount() {
        return element.count("XMLNamespaceAttribute");
    }
    
    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(element.iterator("XMLNamespaceAttribute"));
    }
    
    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] nodes = element.getArray("XMLNamespaceAttribute");
        if (nodes == null) return null;
        int count = nodes.length;
        XmlNamespaceAttribute[] list = new XmlNamespaceAttribute[count];
        for (int i = 0; i < count; i++) {
            list[i] = (XmlNamespaceAttribute)create(nodes[i]);
        }
        return list;
    }
    
    public XmlNamespaceAttribute getFirstNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute)create(element.getFirst("XMLNamespaceAttribute"));
    }
    
    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute)create(element.getByName("XMLNamespaceAttribute",name));
    }
    
    /**
     * Value specifications use the key "ValueSpecification". Callers pass ValueSpecification, and
     * the code casts it to ModelElement48 to reach the node.
     */
    public void addValueSpecification(ValueSpecification valueSpecification) {
        checkModifiable();
        element.add(((ModelElement48)valueSpecification).getModel2());
    }
    
    public void removeValueSpecification(ValueSpecification valueSpecification) {
        checkModifiable();
        element.remove(((ModelElement48)valueSpecification).getModel2());
    }
    
    public ValueSpecification getValueSpecification(int index) {
        return (ValueSpecification)create(element.getAt("ValueSpecification",index));
    }
    
    public void removeValueSpecificationAt(int index) {
        checkModifiable();
        removeValueSpecification(getValueSpecification(index));
    }
    
    /**
     * Builds the batch in array order and hands it to the node in one addChildren call; a null
     * array still makes that call with an empty list.
     */
    public void addValueSpecifications(ValueSpecification[] valueSpecifications) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = valueSpecifications == null ? 0 : valueSpecifications.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)valueSpecifications[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int valueSpecificationCount() {
        return element.count("ValueSpecification");
    }
    
    public Iterator valueSpecificationIterator() {
        return new ElementIterator(element.iterator("ValueSpecification"));
    }
    
    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] nodes = element.getArray("ValueSpecification");
        if (nodes == null) return null;
        int count = nodes.length;
        ValueSpecification[] list = new ValueSpecification[count];
        for (int i = 0; i < count; i++) {
            list[i] = (ValueSpecification)create(nodes[i]);
        }
        return list;
    }
    
    public ValueSpecification getFirstValueSpecification() {
        checkModifiable();
        return (ValueSpecification)create(element.getFirst("ValueSpecification"));
    }
    
    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification)create(element.getByName("ValueSpecification",name));
    }
    
    /**
     * Imports use the key "WSDLImport". Separately, setLabel and getLabel further down read and
     * write the node's import location, which is a scalar, not one of these children.
     */
    public void addWsdlImport(WsdlImport wsdlImport) {
        checkModifiable();
        element.add(((ModelElement48)wsdlImport).getModel2());
    }
    
    public void removeWsdlImport(WsdlImport wsdlImport) {
        checkModifiable();
        element.remove(((ModelElement48)wsdlImport).getModel2());
    }
    
    public WsdlImport getWsdlImport(int index) {
        return (WsdlImport)create(element.getAt("WSDLImport",index));
    }
    
    public void removeWsdlImportAt(int index) {
        checkModifiable();
        removeWsdlImport(getWsdlImport(index));
    }
    
    /**
     * Same bulk-add contract as the other kinds: the batch is collected before anything is handed
     * to element.
     */
    public void addWsdlImports(WsdlImport[] wsdlImports) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wsdlImports == null ? 0 : wsdlImports.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)wsdlImports[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int wsdlImportCount() {
        return element.count("WSDLImport");
    }
    
    public Iterator wsdlImportIterator() {
        return new ElementIterator(element.iterator("WSDLImport"));
    }
    
    public WsdlImport[] getWsdlImports() {
        ModelNode2[] nodes = element.getArray("WSDLImport");
        if (nodes == null) return null;
        int count = nodes.length;
        WsdlImport[] list = new WsdlImport[count];
        for (int i = 0; i < count; i++) {
            list[i] = (WsdlImport)create(nodes[i]);
        }
        return list;
    }
    
    public WsdlImport getFirstWsdlImport() {
        checkModifiable();
        return (WsdlImport)create(element.getFirst("WSDLImport"));
    }
    
    public WsdlImport getWsdlImportByName(String name) {
        return (WsdlImport)create(element.getByName("WSDLImport",name));
    }
    
    /**
     * Documentation children are keyed "WSDLDocumentation" and typed as DocumentationFacade. They
     * are separate from the scalar string handled by setDocumentation and getDocumentation further
     * down.
     */
    public void addWsdlDocumentation(DocumentationFacade documentationFacade) {
        checkModifiable();
        element.add(((ModelElement48)documentationFacade).getModel2());
    }
    
    public void removeWsdlDocumentation(DocumentationFacade documentationFacade) {
        checkModifiable();
        element.remove(((ModelElement48)documentationFacade).getModel2());
    }
    
    public DocumentationFacade getWsdlDocumentation(int index) {
        return (DocumentationFacade)create(element.getAt("WSDLDocumentation",index));
    }
    
    public void removeWsdlDocumentationAt(int index) {
        checkModifiable();
        removeWsdlDocumentation(getWsdlDocumentation(index));
    }
    
    public void addWsdlDocumentations(DocumentationFacade[] wsdlDocumentations) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wsdlDocumentations == null ? 0 : wsdlDocumentations.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)wsdlDocumentations[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int wsdlDocumentationCount() {
        return element.count("WSDLDocumentation");
    }
    
    public Iterator wsdlDocumentationIterator() {
        return new ElementIterator(element.iterator("WSDLDocumentation"));
    }
    
    /**
     * Each node becomes a DocumentationFacade through create; an unexpected wrapper type would
     * show up here as ClassCastException.
     */
    public DocumentationFacade[] getWsdlDocumentations() {
        ModelNode2[] nodes = element.getArray("WSDLDocumentation");
        if (nodes == null) return null;
        int count = nodes.length;
        DocumentationFacade[] list = new DocumentationFacade[count];
        for (int i = 0; i < count; i++) {
            list[i] = (DocumentationFacade)create(nodes[i]);
        }
        return list;
    }
    
    public DocumentationFacade getFirstWsdlDocumentation() {
        checkModifiable();
        return (DocumentationFacade)create(element.getFirst("WSDLDocumentation"));
    }
    
    public DocumentationFacade getWsdlDocumentationByName(String name) {
        return (DocumentationFacade)create(element.getByName("WSDLDocumentation",name));
    }
    
    /**
     * The key for this kind is the plural "WSDLTypes", although the methods use the singular
     * WsdlType. Code that adds keys here must use the plural string so it matches what the readers
     * ask for.
     */
    public void addWsdlType(WsdlType wsdlType) {
        checkModifiable();
        element.add(((ModelElement48)wsdlType).getModel2());
    }
    
    public void removeWsdlType(WsdlType wsdlType) {
        checkModifiable();
        element.remove(((ModelElement48)wsdlType).getModel2());
    }
    
    public WsdlType getWsdlType(int index) {
        return (WsdlType)create(element.getAt("WSDLTypes",index));
    }
    
    public void removeWsdlTypeAt(int index) {
        checkModifiable();
        removeWsdlType(getWsdlType(index));
    }
    
    public void addWsdlTypes(WsdlType[] wsdlTypes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wsdlTypes == null ? 0 : wsdlTypes.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)wsdlTypes[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int wsdlTypeCount() {
        return element.count("WSDLTypes");
    }
    
    public Iterator wsdlTypeIterator() {
        return new ElementIterator(element.iterator("WSDLTypes"));
    }
    
    /**
     * Returns null when getArray does; for two nodes under "WSDLTypes" it returns two WsdlType
     * wrappers in the node's order.
     */
    public WsdlType[] getWsdlTypes() {
        ModelNode2[] nodes = element.getArray("WSDLTypes");
        if (nodes == null) return null;
        int count = nodes.length;
        WsdlType[] list = new WsdlType[count];
        for (int i = 0; i < count; i++) {
            list[i] = (WsdlType)create(nodes[i]);
        }
        return list;
    }
    
    public WsdlType getFirstWsdlType() {
        checkModifiable();
        return (WsdlType)create(element.getFirst("WSDLTypes"));
    }
    
    public WsdlType getWsdlTypeByName(String name) {
        return (WsdlType)create(element.getByName("WSDLTypes",name));
    }
    
    /**
     * Messages are keyed "WSDLMessage" and typed as StereotypedElement, the same interface this
     * class implements. Any message wrapper must still extend ModelElement48 for the cast to
     * succeed.
     */
    public void addWsdlMessage(StereotypedElement wsdlMessage) {
        checkModifiable();
        element.add(((ModelElement48)wsdlMessage).getModel2());
    }
    
    public void removeWsdlMessage(StereotypedElement wsdlMessage) {
        checkModifiable();
        element.remove(((ModelElement48)wsdlMessage).getModel2());
    }
    
    public StereotypedElement getWsdlMessage(int index) {
        return (StereotypedElement)create(element.getAt("WSDLMessage",index));
    }
    
    public void removeWsdlMessageAt(int index) {
        checkModifiable();
        removeWsdlMessage(getWsdlMessage(index));
    }
    
    /**
     * A failing entry stops the loop before addChildren, so a batch of messages is added entirely
     * or not at all, as far as this method goes.
     */
    public void addWsdlMessages(StereotypedElement[] wsdlMessages) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wsdlMessages == null ? 0 : wsdlMessages.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)wsdlMessages[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int wsdlMessageCount() {
        return element.count("WSDLMessage");
    }
    
    public Iterator wsdlMessageIterator() {
        return new ElementIterator(element.iterator("WSDLMessage"));
    }
    
    public StereotypedElement[] getWsdlMessages() {
        ModelNode2[] nodes = element.getArray("WSDLMessage");
        if (nodes == null) return null;
        int count = nodes.length;
        StereotypedElement[] list = new StereotypedElement[count];
        for (int i = 0; i < count; i++) {
            list[i] = (StereotypedElement)create(nodes[i]);
        }
        return list;
    }
    
    public StereotypedElement getFirstWsdlMessage() {
        checkModifiable();
        return (StereotypedElement)create(element.getFirst("WSDLMessage"));
    }
    
    public StereotypedElement getWsdlMessageByName(String name) {
        return (StereotypedElement)create(element.getByName("WSDLMessage",name));
    }
    
    /**
     * Port types use the key "WSDLPortType" and are exposed as ImportingPackage wrappers.
     */
    public void addWsdlPortType(ImportingPackage wsdlPortType) {
        checkModifiable();
        element.add(((ModelElement48)wsdlPortType).getModel2());
    }
    
    public void removeWsdlPortType(ImportingPackage wsdlPortType) {
        checkModifiable();
        element.remove(((ModelElement48)wsdlPortType).getModel2());
    }
    
    public ImportingPackage getWsdlPortType(int index) {
        return (ImportingPackage)create(element.getAt("WSDLPortType",index));
    }
    
    /**
     * The index is resolved to a port type wrapper before removal, so checkModifiable is checked
     * twice on this path.
     */
    public void removeWsdlPortTypeAt(int index) {
        checkModifiable();
        removeWsdlPortType(getWsdlPortType(index));
    }
    
    public void addWsdlPortTypes(ImportingPackage[] wsdlPortTypes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wsdlPortTypes == null ? 0 : wsdlPortTypes.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)wsdlPortTypes[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int wsdlPortTypeCount() {
        return element.count("WSDLPortType");
    }
    
    public Iterator wsdlPortTypeIterator() {
        return new ElementIterator(element.iterator("WSDLPortType"));
    }
    
    public ImportingPackage[] getWsdlPortTypes() {
        ModelNode2[] nodes = element.getArray("WSDLPortType");
        if (nodes == null) return null;
        int count = nodes.length;
        ImportingPackage[] list = new ImportingPackage[count];
        for (int i = 0; i < count; i++) {
            list[i] = (ImportingPackage)create(nodes[i]);
        }
        return list;
    }
    
    public ImportingPackage getFirstWsdlPortType() {
        checkModifiable();
        return (ImportingPackage)create(element.getFirst("WSDLPortType"));
    }
    
    public ImportingPackage getWsdlPortTypeByName(String name) {
        return (ImportingPackage)create(element.getByName("WSDLPortType",name));
    }
    
    /**
     * Bindings use the key "WSDLBinding". This child family is separate from the binding-name
     * methods further down, which work on the stereotype list.
     */
    public void addWsdlBinding(WsdlBinding wsdlBinding) {
        checkModifiable();
        element.add(((ModelElement48)wsdlBinding).getModel2());
    }
    
    public void removeWsdlBinding(WsdlBinding wsdlBinding) {
        checkModifiable();
        element.remove(((ModelElement48)wsdlBinding).getModel2());
    }
    
    public WsdlBinding getWsdlBinding(int index) {
        return (WsdlBinding)create(element.getAt("WSDLBinding",index));
    }
    
    public void removeWsdlBindingAt(int index) {
        checkModifiable();
        removeWsdlBinding(getWsdlBinding(index));
    }
    
    public void addWsdlBindings(WsdlBinding[] wsdlBindings) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wsdlBindings == null ? 0 : wsdlBindings.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)wsdlBindings[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int wsdlBindingCount() {
        return element.count("WSDLBinding");
    }
    
    public Iterator wsdlBindingIterator() {
        return new ElementIterator(element.iterator("WSDLBinding"));
    }
    
    /**
     * A null node array is passed on as null. The loop never runs for an empty array, which yields
     * an empty WsdlBinding array.
     */
    public WsdlBinding[] getWsdlBindings() {
        ModelNode2[] nodes = element.getArray("WSDLBinding");
        if (nodes == null) return null;
        int count = nodes.length;
        WsdlBinding[] list = new WsdlBinding[count];
        for (int i = 0; i < count; i++) {
            list[i] = (WsdlBinding)create(nodes[i]);
        }
        return list;
    }
    
    public WsdlBinding getFirstWsdlBinding() {
        checkModifiable();
        return (WsdlBinding)create(element.getFirst("WSDLBinding"));
    }
    
    public WsdlBinding getWsdlBindingByName(String name) {
        return (WsdlBinding)create(element.getByName("WSDLBinding",name));
    }
    
    /**
     * Services use the key "WSDLService" and are wrapped as ExtendedModelElement3.
     */
    public void addWsdlService(ExtendedModelElement3 wsdlService) {
        checkModifiable();
        element.add(((ModelElement48)wsdlService).getModel2());
    }
    
    public void removeWsdlService(ExtendedModelElement3 wsdlService) {
        checkModifiable();
        element.remove(((ModelElement48)wsdlService).getModel2());
    }
    
    public ExtendedModelElement3 getWsdlService(int index) {
        return (ExtendedModelElement3)create(element.getAt("WSDLService",index));
    }
    
    public void removeWsdlServiceAt(int index) {
        checkModifiable();
        removeWsdlService(getWsdlService(index));
    }
    
    /**
     * Same one-call addChildren batch as the other kinds, preserving the order of the array.
     */
    public void addWsdlServices(ExtendedModelElement3[] wsdlServices) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = wsdlServices == null ? 0 : wsdlServices.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)wsdlServices[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int wsdlServiceCount() {
        return element.count("WSDLService");
    }
    
    public Iterator wsdlServiceIterator() {
        return new ElementIterator(element.iterator("WSDLService"));
    }
    
    public ExtendedModelElement3[] getWsdlServices() {
        ModelNode2[] nodes = element.getArray("WSDLService");
        if (nodes == null) return null;
        int count = nodes.length;
        ExtendedModelElement3[] list = new ExtendedModelElement3[count];
        for (int i = 0; i < count; i++) {
            list[i] = (ExtendedModelElement3)create(nodes[i]);
        }
        return list;
    }
    
    public ExtendedModelElement3 getFirstWsdlService() {
        checkModifiable();
        return (ExtendedModelElement3)create(element.getFirst("WSDLService"));
    }
    
    public ExtendedModelElement3 getWsdlServiceByName(String name) {
        return (ExtendedModelElement3)create(element.getByName("WSDLService",name));
    }
    
    /**
     * Partner link types use the key "BPWSPartnerLinkType". As with every kind, count, index and
     * name lookups see only children under that key.
     */
    public void addPartnerLinkType(PartnerLinkType partnerLinkType) {
        checkModifiable();
        element.add(((ModelElement48)partnerLinkType).getModel2());
    }
    
    public void removePartnerLinkType(PartnerLinkType partnerLinkType) {
        checkModifiable();
        element.remove(((ModelElement48)partnerLinkType).getModel2());
    }
    
    public PartnerLinkType getPartnerLinkType(int index) {
        return (PartnerLinkType)create(element.getAt("BPWSPartnerLinkType",index));
    }
    
    public void removePartnerLinkTypeAt(int index) {
        checkModifiable();
        removePartnerLinkType(getPartnerLinkType(index));
    }
    
    /**
     * Entries must be ModelElement48 subclasses. The batch reaches the node only if every entry
     * unwraps successfully.
     */
    public void addPartnerLinkTypes(PartnerLinkType[] partnerLinkTypes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = partnerLinkTypes == null ? 0 : partnerLinkTypes.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)partnerLinkTypes[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int partnerLinkTypeCount() {
        return element.count("BPWSPartnerLinkType");
    }
    
    public Iterator partnerLinkTypeIterator() {
        return new ElementIterator(element.iterator("BPWSPartnerLinkType"));
    }
    
    public PartnerLinkType[] getPartnerLinkTypes() {
        ModelNode2[] nodes = element.getArray("BPWSPartnerLinkType");
        if (nodes == null) return null;
        int count = nodes.length;
        PartnerLinkType[] list = new PartnerLinkType[count];
        for (int i = 0; i < count; i++) {
            list[i] = (PartnerLinkType)create(nodes[i]);
        }
        return list;
    }
    
    public PartnerLinkType getFirstPartnerLinkType() {
        checkModifiable();
        return (PartnerLinkType)create(element.getFirst("BPWSPartnerLinkType"));
    }
    
    public PartnerLinkType getPartnerLinkTypeByName(String name) {
        return (PartnerLinkType)create(element.getByName("BPWSPartnerLinkType",name));
    }
    
    /**
     * Properties use the key "BPWSProperty" and are typed ModelObject. The bulk getter is named
     * getProperties8 and its batch parameter properties8.
     */
    public void addProperty(ModelObject property) {
        checkModifiable();
        element.add(((ModelElement48)property).getModel2());
    }
    
    public void removeProperty(ModelObject property) {
        checkModifiable();
        element.remove(((ModelElement48)property).getModel2());
    }
    
    public ModelObject getProperty(int index) {
        return (ModelObject)create(element.getAt("BPWSProperty",index));
    }
    
    public void removePropertyAt(int index) {
        checkModifiable();
        removeProperty(getProperty(index));
    }
    
    public void addProperties(ModelObject[] properties8) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = properties8 == null ? 0 : properties8.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)properties8[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int propertyCount() {
        return element.count("BPWSProperty");
    }
    
    public Iterator propertyIterator() {
        return new ElementIterator(element.iterator("BPWSProperty"));
    }
    
    /**
     * Wraps each "BPWSProperty" node through create. A null array from the node is passed on as
     * null.
     */
    public ModelObject[] getProperties8() {
        ModelNode2[] nodes = element.getArray("BPWSProperty");
        if (nodes == null) return null;
        int count = nodes.length;
        ModelObject[] list = new ModelObject[count];
        for (int i = 0; i < count; i++) {
            list[i] = (ModelObject)create(nodes[i]);
        }
        return list;
    }
    
    public ModelObject getFirstProperty() {
        checkModifiable();
        return (ModelObject)create(element.getFirst("BPWSProperty"));
    }
    
    public ModelObject getPropertyByName(String name) {
        return (ModelObject)create(element.getByName("BPWSProperty",name));
    }
    
    /**
     * Property aliases use the key "BPWSPropertyAlias" and are wrapped as ProjectItem6. This is
     * the last child family with its own key.
     */
    public void addPropertyAlias(ProjectItem6 propertyAlias) {
        checkModifiable();
        element.add(((ModelElement48)propertyAlias).getModel2());
    }
    
    public void removePropertyAlias(ProjectItem6 propertyAlias) {
        checkModifiable();
        element.remove(((ModelElement48)propertyAlias).getModel2());
    }
    
    public ProjectItem6 getPropertyAlias(int index) {
        return (ProjectItem6)create(element.getAt("BPWSPropertyAlias",index));
    }
    
    public void removePropertyAliasAt(int index) {
        checkModifiable();
        removePropertyAlias(getPropertyAlias(index));
    }
    
    public void addPropertyAliases(ProjectItem6[] propertyAliases) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = propertyAliases == null ? 0 : propertyAliases.length;
        for (int i = 0; i < count; i++) {
            list.add(((ModelElement48)propertyAliases[i]).getModel2());
        }
        element.addChildren(list);
    }
    
    public int propertyAliasCount() {
        return element.count("BPWSPropertyAlias");
    }
    
    public Iterator propertyAliasIterator() {
        return new ElementIterator(element.iterator("BPWSPropertyAlias"));
    }
    
    /**
     * Same null-or-array result as the other families, built one create call per node.
     */
    public ProjectItem6[] getPropertyAliases() {
        ModelNode2[] nodes = element.getArray("BPWSPropertyAlias");
        if (nodes == null) return null;
        int count = nodes.length;
        ProjectItem6[] list = new ProjectItem6[count];
        for (int i = 0; i < count; i++) {
            list[i] = (ProjectItem6)create(nodes[i]);
        }
        return list;
    }
    
    public ProjectItem6 getFirstPropertyAlias() {
        checkModifiable();
        return (ProjectItem6)create(element.getFirst("BPWSPropertyAlias"));
    }
    
    public ProjectItem6 getPropertyAliasByName(String name) {
        return (ProjectItem6)create(element.getByName("BPWSPropertyAlias",name));
    }
    
    /**
     * A plain boolean delegated to the node, guarded by checkModifiable like the other scalar
     * setters.
     */
    public void setFlag(boolean value) {
        checkModifiable();
        element.setFlag(value);
    }
    
    public boolean isFlag() {
        return element.isFlag();
    }
    
    /**
     * The label is stored in the node's import location field, so setLabel and getLabel read and
     * write the same value as that field.
     */
    public void setLabel(String value) {
        checkModifiable();
        element.setImportLocation(value);
    }
    
    public String getLabel() {
        return element.getImportLocation();
    }
    
    /**
     * Uses one of two routes. If the node has at least one subscription, the name is wrapped in a
     * StereotypeTask and run by StereotypeService; otherwise it goes straight into the node's
     * stereotype list. No checkModifiable call guards either route.
     */
    @Override
    public void addEffect(String stereotypeName) {
        Subscription[] subscriptions = element.getSubscriptions();
        // A null array and an empty array both fall through to the direct list edit, so the
        // service runs only when at least one subscription is present.
        if (subscriptions != null && subscriptions.length != 0) {
            StereotypeTask command = new StereotypeTask(this,stereotypeName);
            // Only the view of the first subscription is passed to the service, even when the node
            // has several subscriptions.
            DiagramElement2 proxy = subscriptions[0].getView();
            // getModel2 returns the wrapped element, so the change tracker is that node's
            // repository.
            ChangeTracker changeTracker = getModel2().getRepository();
            // The "stereotypes" value holder must be a ProxyValueHolder, or this cast throws
            // before the service runs.
            ProxyValueHolder valueHolder = (ProxyValueHolder)element.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(command,proxy,valueHolder,changeTracker);
        }
        else {
            // The node's stereotype flag is passed along with the name, so the list receives both
            // in this path.
            element.getStereotypeList().addName(stereotypeName,element.getStereotypeFlag());
        }
    }
    
    /**
     * Removal never goes through StereotypeService, even when subscriptions exist; it only edits
     * the list, and does nothing when the node has no stereotype list.
     */
    @Override
    public void removeEffect(String stereotypeName) {
        StereotypeList stereotypes = element.getStereotypeList();
        if (stereotypes != null) {
            stereotypes.removeName(stereotypeName);
        }
    }
    
    /**
     * Checks the argument before choosing a route, so a null or mismatched stereotype is rejected
     * without reaching StereotypeService or the list.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null) throw new IllegalArgumentException("Stereotype cannot be null.");
        // equals is called on the node's base type, so the check needs getBaseType to return a
        // value. A caption that differs from it throws IllegalArgumentException.
        if (!element.getBaseType().equals(stereotype.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        // The same subscription test as in addEffect: the task carries the stereotype object
        // rather than a name.
        Subscription[] subscriptions = element.getSubscriptions();
        if (subscriptions != null && subscriptions.length != 0) {
            StereotypeTask command = new StereotypeTask(this,stereotype);
            DiagramElement2 proxy = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder valueHolder = (ProxyValueHolder)element.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(command,proxy,valueHolder,changeTracker);
        }
        else {
            // Without subscriptions, the stereotype's node, taken through getModel2, is added to
            // the list directly.
            element.getStereotypeList().add(((ModelElement48)stereotype).getModel2());
        }
    }
    
    /**
     * Does nothing when the node has no stereotype list; otherwise the stereotype's node is
     * removed from it.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypes = element.getStereotypeList();
        if (stereotypes != null) {
            stereotypes.remove(((ModelElement48)stereotype).getModel2());
        }
    }
    
    /**
     * Reports false instead of failing when the node has no stereotype list.
     */
    @Override
    public boolean hasEffect(String stereotypeName) {
        StereotypeList stereotypes = element.getStereotypeList();
        return stereotypes != null ? stereotypes.hasName(stereotypeName) : false;
    }
    
    /**
     * Reports zero when there is no stereotype list; otherwise the list's size.
     */
    @Override
    public int getEffectCount() {
        StereotypeList stereotypes = element.getStereotypeList();
        return stereotypes != null ? stereotypes.size() : 0;
    }
    
    /**
     * Returns null when there is no stereotype list, but an empty array when the list exists and
     * toArray returns null. For a list holding two stereotype nodes, the result holds their two
     * names in list order.
     */
    public String[] getStereotypeNames() {
        StereotypeList stereotypes = element.getStereotypeList();
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.toArray();
            int count = nodes == null ? 0 : nodes.length;
            String[] list = new String[count];
            for (int i = 0; i < count; i++) {
                list[i] = nodes[i].getName();
            }
            return list;
        }
        return null;
    }
    
    /**
     * Falls back to the shared EmptyIterator.INSTANCE when there is no stereotype list. Otherwise
     * the list iterator is wrapped in StereotypeIterator.
     */
    public Iterator getStereotypeIterator() {
        StereotypeList stereotypes = element.getStereotypeList();
        return stereotypes != null ? new StereotypeIterator(stereotypes.iterator()) : EmptyIterator.INSTANCE;
    }
    
    /**
     * The list's iterator is wrapped in ElementIterator, unlike getStereotypeIterator, which uses
     * StereotypeIterator for the same list. No null test comes before the call.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(element.getStereotypeList().iterator());
    }
    
    /**
     * Converts each stereotype node through create into a ClassifierDescriptor. A null array from
     * toArray is passed on as null.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] nodes = element.getStereotypeList().toArray();
        if (nodes == null) return null;
        int count = nodes.length;
        ClassifierDescriptor[] list = new ClassifierDescriptor[count];
        for (int i = 0; i < count; i++) {
            list[i] = (ClassifierDescriptor)create(nodes[i]);
        }
        return list;
    }
    
    /**
     * Follows the same two routes as addEffect on the same stereotype list, so a name added here
     * is what hasEffect and hasWsdlBindingName later find.
     */
    public void addWsdlBindingName(String wsdlBindingName) {
        Subscription[] subscriptions = element.getSubscriptions();
        if (subscriptions != null && subscriptions.length != 0) {
            StereotypeTask command = new StereotypeTask(this,wsdlBindingName);
            DiagramElement2 proxy = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder valueHolder = (ProxyValueHolder)element.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(command,proxy,valueHolder,changeTracker);
        }
        else {
            element.getStereotypeList().addName(wsdlBindingName,element.getStereotypeFlag());
        }
    }
    
    /**
     * Works like removeEffect: a name is removed from the stereotype list directly, and nothing
     * happens when there is no list.
     */
    public void removeWsdlBindingName(String wsdlBindingName) {
        StereotypeList stereotypes = element.getStereotypeList();
        if (stereotypes != null) {
            stereotypes.removeName(wsdlBindingName);
        }
    }
    
    /**
     * Answers from the same stereotype list as hasEffect, with false when that list is absent.
     */
    public boolean hasWsdlBindingName(String wsdlBindingName) {
        StereotypeList stereotypes = element.getStereotypeList();
        return stereotypes != null ? stereotypes.hasName(wsdlBindingName) : false;
    }
    
    /**
     * Returns the same value as getEffectCount, since both read the size of the stereotype list or
     * zero.
     */
    public int getStereotypeCount() {
        StereotypeList stereotypes = element.getStereotypeList();
        return stereotypes != null ? stereotypes.size() : 0;
    }
    
    /**
     * Same result rules as getStereotypeNames: null without a list, and an empty array when the
     * list yields a null array.
     */
    public String[] getStereotypeNameArray() {
        StereotypeList stereotypes = element.getStereotypeList();
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.toArray();
            int count = nodes == null ? 0 : nodes.length;
            String[] list = new String[count];
            for (int i = 0; i < count; i++) {
                list[i] = nodes[i].getName();
            }
            return list;
        }
        return null;
    }
    
    /**
     * Same as getStereotypeIterator: StereotypeIterator over the list, or EmptyIterator.INSTANCE
     * when there is none.
     */
    public Iterator getStereotypeNameIterator() {
        StereotypeList stereotypes = element.getStereotypeList();
        return stereotypes != null ? new StereotypeIterator(stereotypes.iterator()) : EmptyIterator.INSTANCE;
    }
    
    /**
     * Returns the same ElementIterator form as getRelatedElementIterator, without a null check on
     * the list.
     */
    public Iterator getStereotypeObjects() {
        return new ElementIterator(element.getStereotypeList().iterator());
    }
    
    /**
     * Produces the same ClassifierDescriptor array as getRelatedElements.
     */
    public ClassifierDescriptor[] getStereotypeArray() {
        ModelNode2[] nodes = element.getStereotypeList().toArray();
        if (nodes == null) return null;
        int count = nodes.length;
        ClassifierDescriptor[] list = new ClassifierDescriptor[count];
        for (int i = 0; i < count; i++) {
            list[i] = (ClassifierDescriptor)create(nodes[i]);
        }
        return list;
    }
    
    /**
     * A non-null diagram must be an OwnerWrapper, whose element field is passed to the node. Null
     * clears the diagram.
     */
    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();
        if (diagram != null) {
            element.setDiagram(((OwnerWrapper)diagram).element);
        }
        else {
            // The cast on null decides which setDiagram overload receives it.
            element.setDiagram((TaggedValueList)null);
        }
    }
    
    /**
     * The node's diagram is wrapped back through create and cast to Namespace2.
     */
    @Override
    public Namespace2 getDiagram() {
        return (Namespace2)create(element.getDiagram());
    }
    
    /**
     * The int is passed to the node unchanged; no range check is done here.
     */
    public void setVisibility(int visibility) {
        checkModifiable();
        element.setVisibility(visibility);
    }
    
    /**
     * Both quality accessors are read-only delegations to the node.
     */
    @Override
    public int getQualityScore() {
        return element.getQualityScore();
    }
    
    /**
     * Guarded by checkModifiable; there is no matching getter in this class.
     */
    public void setQualifiedName(String value) {
        checkModifiable();
        element.setQualifiedName(value);
    }
    
    @Override
    public String getQualityReason() {
        return element.getQualityReason();
    }
    
    /**
     * Constraint edits go to the node's constraints() collection without a checkModifiable call,
     * unlike the child families above.
     */
    public void addConstraint(Comment constraint) {
        element.constraints().add(((ModelElement48)constraint).getModel2());
    }
    
    public void removeConstraint(Comment constraint) {
        element.constraints().remove(((ModelElement48)constraint).getModel2());
    }
    
    /**
     * Indexes into constraints() directly, so the index range is that collection's own, not a
     * keyed child range.
     */
    public Comment getConstraint(int index) {
        return (Comment)create(element.constraints().get(index));
    }
    
    /**
     * Looks up the constraint at the index and removes its node. As with addConstraint, there is
     * no modifiability check on this path.
     */
    public void removeConstraintAt(int index) {
        removeConstraint(getConstraint(index));
    }
    
    public int constraintCount() {
        return element.constraints().size();
    }
    
    public Iterator constraintIterator() {
        return new ElementIterator(element.constraints().iterator());
    }
    
    /**
     * Reads getElements from the constraints collection. A null result is passed on as null;
     * otherwise one Comment wrapper per node.
     */
    public Comment[] getConstraints() {
        ModelNode2[] nodes = element.constraints().getElements();
        if (nodes == null) return null;
        int count = nodes.length;
        Comment[] list = new Comment[count];
        for (int i = 0; i < count; i++) {
            list[i] = (Comment)create(nodes[i]);
        }
        return list;
    }
    
    /**
     * The documentation string is stored on the node itself, separate from the WSDLDocumentation
     * children.
     */
    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        element.setDocumentation(documentation);
    }
    
    @Override
    public String getDocumentation() {
        return element.getDocumentation();
    }
    
    /**
     * The setter delegates to the node's setTransitFrom2, while the getter reads getTransitFrom.
     */
    @Override
    public void setTransitFrom2(String transitFrom) {
        checkModifiable();
        element.setTransitFrom2(transitFrom);
    }
    
    @Override
    public String getTransitFrom() {
        return element.getTransitFrom();
    }
    
    /**
     * Delegates to the node's getDescription and passes the fullString flag through unchanged.
     */
    @Override
    public String getDocumentationValue(boolean fullString) {
        return element.getDescription(fullString);
    }
    
    /**
     * Operations live in the node's operations() collection, edited without checkModifiable, as
     * constraints are.
     */
    public void addOperation(Constraint2 operation) {
        element.operations().add(((ModelElement48)operation).getModel2());
    }
    
    public void removeOperation(Constraint2 operation) {
        element.operations().remove(((ModelElement48)operation).getModel2());
    }
    
    public Constraint2 getOperation(int index) {
        return (Constraint2)create(element.operations().get(index));
    }
    
    /**
     * Resolves the index through getOperation before removal, so the index must be valid for
     * operations().
     */
    public void removeOperationAt(int index) {
        removeOperation(getOperation(index));
    }
    
    public int operationCount() {
        return element.operations().size();
    }
    
    public Iterator operationIterator() {
        return new ElementIterator(element.operations().iterator());
    }
    
    /**
     * Null from getElements is passed on as null; otherwise each node becomes a Constraint2
     * wrapper.
     */
    public Constraint2[] getOperations() {
        ModelNode2[] nodes = element.operations().getElements();
        if (nodes == null) return null;
        int count = nodes.length;
        Constraint2[] list = new Constraint2[count];
        for (int i = 0; i < count; i++) {
            list[i] = (Constraint2)create(nodes[i]);
        }
        return list;
    }
    
    /**
     * Parameters use the node's parameters() collection. The same rules as operations and
     * constraints apply, including the missing modifiability check.
     */
    public void addParameter(Dependency parameter) {
        element.parameters().add(((ModelElement48)parameter).getModel2());
    }
    
    public void removeParameter(Dependency parameter) {
        element.parameters().remove(((ModelElement48)parameter).getModel2());
    }
    
    public Dependency getParameter(int index) {
        return (Dependency)create(element.parameters().get(index));
    }
    
    public void removeParameterAt(int index) {
        removeParameter(getParameter(index));
    }
    
    public int parameterCount() {
        return element.parameters().size();
    }
    
    public Iterator parameterIterator() {
        return new ElementIterator(element.parameters().iterator());
    }
    
    /**
     * Builds one Dependency wrapper per node, in the collection's order, or returns null if there
     * is no array.
     */
    public Dependency[] getParameters() {
        ModelNode2[] nodes = element.parameters().getElements();
        if (nodes == null) return null;
        int count = nodes.length;
        Dependency[] list = new Dependency[count];
        for (int i = 0; i < count; i++) {
            list[i] = (Dependency)create(nodes[i]);
        }
        return list;
    }
    
    /**
     * Default value and multiplicity are plain strings passed to the node after checkModifiable.
     */
    public void setDefaultValue(String value) {
        checkModifiable();
        element.setDefaultValue(value);
    }
    
    public String getDefaultValue() {
        return element.getDefaultValue();
    }
    
    public void setMultiplicity(String value) {
        checkModifiable();
        element.setMultiplicity(value);
    }
    
    public String getMultiplicity() {
        return element.getMultiplicity();
    }
    
    /**
     * Each owner setter casts its argument to a specific wrapper class and passes that wrapper's
     * element field. A wrapper of another class throws ClassCastException, and null clears the
     * owner through a typed null.
     */
    public void setOwnerAttribute(Classifier3 ownerAttribute) {
        checkModifiable();
        if (ownerAttribute != null) {
            element.setOwnerAttribute(((ModelElementWrapper6)ownerAttribute).element);
        }
        else {
            // The typed null decides which setOwnerAttribute overload receives the clear.
            element.setOwnerAttribute((PmStatus)null);
        }
    }
    
    public Classifier3 getOwnerAttribute() {
        return (Classifier3)create(element.getOwnerAttribute());
    }
    
    /**
     * Needs a TriggerImpl when the value is not null; null clears the owner type through a
     * PmDifficulty-typed null.
     */
    public void setOwnerType(Classifier2 ownerType) {
        checkModifiable();
        if (ownerType != null) {
            element.setOwnerType(((TriggerImpl)ownerType).element);
        }
        else {
            element.setOwnerType((PmDifficulty)null);
        }
    }
    
    public Classifier2 getOwnerType() {
        return (Classifier2)create(element.getOwnerType());
    }
    
    /**
     * Needs an AssociationImpl for a non-null package; the getter wraps the stored node back
     * through create.
     */
    public void setOwnerPackage(ModelElementHolder ownerPackage) {
        checkModifiable();
        if (ownerPackage != null) {
            element.setOwnerPackage(((AssociationImpl)ownerPackage).element);
        }
        else {
            element.setOwnerPackage((PmPriority)null);
        }
    }
    
    public ModelElementHolder getOwnerPackage() {
        return (ModelElementHolder)create(element.getOwnerPackage());
    }
    
    /**
     * Needs a BehaviorAdapter for a non-null classifier; null clears it.
     */
    public void setOwnerClassifier(Behavior2 ownerClassifier) {
        checkModifiable();
        if (ownerClassifier != null) {
            element.setOwnerClassifier(((BehaviorAdapter)ownerClassifier).element);
        }
        else {
            element.setOwnerClassifier((PmVersion)null);
        }
    }
    
    public Behavior2 getOwnerClassifier() {
        return (Behavior2)create(element.getOwnerClassifier());
    }
    
    /**
     * Needs an ElementWrapper for a non-null association; null clears it through a
     * PmIteration-typed null.
     */
    public void setOwnerAssociation(Association4 ownerAssociation) {
        checkModifiable();
        if (ownerAssociation != null) {
            element.setOwnerAssociation(((ElementWrapper)ownerAssociation).element);
        }
        else {
            element.setOwnerAssociation((PmIteration)null);
        }
    }
    
    public Association4 getOwnerAssociation() {
        return (Association4)create(element.getOwnerAssociation());
    }
    
    /**
     * Needs an AssociationWrapper even though the parameter is typed Operation2.
     */
    public void setOwnerModel(Operation2 ownerModel) {
        checkModifiable();
        if (ownerModel != null) {
            element.setOwnerModel(((AssociationWrapper)ownerModel).element);
        }
        else {
            element.setOwnerModel((PmPhase)null);
        }
    }
    
    public Operation2 getOwnerModel() {
        return (Operation2)create(element.getOwnerModel());
    }
    
    /**
     * Needs an AssociationElementProxy for a non-null value; null clears it through a
     * PmDiscipline-typed null.
     */
    public void setOwnerNamespaceElement(AssociationElement ownerNamespaceElement) {
        checkModifiable();
        if (ownerNamespaceElement != null) {
            element.setOwnerNamespaceElement(((AssociationElementProxy)ownerNamespaceElement).element);
        }
        else {
            element.setOwnerNamespaceElement((PmDiscipline)null);
        }
    }
    
    public AssociationElement getOwnerNamespaceElement() {
        return (AssociationElement)create(element.getOwnerNamespaceElement());
    }
    
    /**
     * The parameter is named name, but it is stored as the node's title, not as a name.
     */
    public void setTitle(String name) {
        checkModifiable();
        element.setTitle(name);
    }
    
    public String getTitle() {
        return element.getTitle();
    }
    
    public void setSubtitle(String subtitle) {
        checkModifiable();
        element.setSubtitle(subtitle);
    }
    
    public String getSubtitle() {
        return element.getSubtitle();
    }
    
    /**
     * The caption stored here is separate from the stereotype caption that addRelatedElement
     * compares against the node's base type.
     */
    public void setCaption(String caption) {
        checkModifiable();
        element.setCaption(caption);
    }
    
    public String getCaption() {
        return element.getCaption();
    }
    
    /**
     * Like the other text setters in this block, this one checks modifiability and then delegates
     * to the node unchanged.
     */
    public void setComment(String comment) {
        checkModifiable();
        element.setComment(comment);
    }
    
    public String getComment() {
        return element.getComment();
    }
    
    public void setKeyword(String keyword) {
        checkModifiable();
        element.setKeyword(keyword);
    }
    
    public String getKeyword() {
        return element.getKeyword();
    }
    
    public void setTag(String tag) {
        checkModifiable();
        element.setTag(tag);
    }
    
    public String getTag() {
        return element.getTag();
    }
    
    /**
     * The priority is passed to the node as given; any limits on its range are left to element.
     */
    public void setPriority(int priority) {
        checkModifiable();
        element.setPriority(priority);
    }
    
    public int getPriority() {
        return element.getPriority();
    }
}
