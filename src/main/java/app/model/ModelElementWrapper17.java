package app.model;

import java.util.Iterator;

/**
 * Wraps a model node and gives typed access to its contents.
 */
public class ModelElementWrapper17 extends ModelElement48
    implements ModelObject, WsdlBinding {
    
    
    /**
     * The model.
     */
    protected final BindingValue model;
    
    
    /**
     * Constructs an <code>ModelElementWrapper17</code> for the specified
     * model.
     * 
     * @param model  the model
     */
    public ModelElementWrapper17(ModelNode2 model) {
        // super() runs before the final model field is assigned. Anything the ModelElement48
        // constructor calls on this wrapper would see model as null.
        super();
        // The parameter is a ModelNode2 but the field is a BindingValue, so any other ModelNode2
        // throws ClassCastException here, before the wrapper exists. Every later call depends on
        // BindingValue methods such as getStereotypeList and setPmStatus.
        this.model = (BindingValue) model;
    }
    
    
    /**
     * Returns the model.
     * 
     * @return  the model
     */
    @Override
    public ModelNode2 getModel2() {
        // Returns the wrapped node itself. The add, remove and set methods in this class reach
        // other wrappers' nodes the same way, through getModel2.
        return model;
    }
    
    
    /**
     * Adds the specified element to an element container.
     * 
     * @param element  the element
     */
    public void addElement(ProjectModel element) {
        // The modifiability check runs before the node changes, so a check that ends the call
        // leaves the children as they were.
        checkModifiable();
        // Only ModelElement48 subclasses can be added. Another ProjectModel implementation throws
        // ClassCastException, and a null element throws NullPointerException at getModel2.
        model.addChild(((ModelElement48) element).
            getModel2());
    }
    
    /**
     * Removes the specified element from an element container.
     * 
     * @param element  the element
     */
    public void removeElement(ProjectModel element) {
        checkModifiable();
        model.removeChild(((ModelElement48) element).
            getModel2());
    }
    
    /**
     * Returns the element at the specified index from an element container.
     * 
     * @param index  the index
     * @return  the element
     */
    public ProjectModel getElementAt(int index) {
        // The index counts only children of type "XMLModelElement". Index 0 is the first such
        // child even when attribute or text children come before it.
        return (ProjectModel) create(model.getChildAt("XMLModelElement",
            index));
    }
    
    /**
     * Removes the element at the specified index from an element container.
     * 
     * @param index  the index
     */
    public void removeElementAt(int index) {
        checkModifiable();
        // The index is resolved among "XMLModelElement" children first. The element found is then
        // removed through removeElement, which repeats the modifiability check.
        removeElement(getElementAt(index));
    }
    
    /**
     * Sets the elements in an element container.
     * 
     * @param elements  the array of elements
     */
    public void setElements(ProjectModel[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n;
        // A null array counts as empty, so setChildren is still called, with an empty list.
        if (elements == null) {
            n = 0;
        } else {
            n = elements.length;
        }
        for (int i = 0; i < n; i++) {
            // Each entry must be a ModelElement48. A null entry throws NullPointerException part
            // way through. The partly built list is then dropped and setChildren never runs, so
            // the node keeps its children.
            list.add(
                ((ModelElement48) elements[i]).getModel2());
        }
        // The list is complete before this single call, so the children are handed over in array
        // order in one step.
        model.setChildren(list);
    }
    
    /**
     * Returns the number of elements in an element container.
     * 
     * @return  the count
     */
    public int elementCount() {
        // Counts only "XMLModelElement" children. Indexes 0 to count - 1 address the children that
        // getElementAt reads.
        return model.countChildren("XMLModelElement");
    }
    
    /**
     * Returns an iterator for the elements in an element container.
     * 
     * @return  the iterator
     */
    public Iterator elementIterator() {
        return new ElementIterator(
            model.childIterator("XMLModelElement"));
    }
    
    /**
     * Returns the elements in an element container.
     * 
     * @return  the element array
     */
    public ProjectModel[] getElements() {
        ModelNode2[] modelElements = model.getChildren("XMLModelElement");
        // A null result stays null and is not turned into an empty array. Callers must check for
        // null as well as for length 0.
        if (modelElements == null) {
            return null;
        }
        int n = modelElements.length;
        ProjectModel[] result = new ProjectModel[n];
        for (int i = 0; i < n; i++) {
            // The result array is new on every call, so changing it does not change the node's
            // children.
            result[i] = (ProjectModel) create(
                modelElements[i]);
        }
        return result;
    }
    
    /**
     * Returns the last element in an element container.
     * 
     * @return  the element
     */
    public ProjectModel getLastElement() {
        // This read also goes through checkModifiable, so it is subject to the same check as the
        // mutators.
        checkModifiable();
        return (ProjectModel) create(
            model.getLastChild("XMLModelElement"));
    }
    
    /**
     * Returns the element of a specific name and type
     * @param name the name of the element
     * @return the element matching name and type dimensions
     */
    public ProjectModel getElementByName(String name) {
        return (ProjectModel) create(model.getChildByName("XMLModelElement", name));
    }
    
    /**
     * Adds the specified attribute to an attribute container.
     * 
     * @param attribute  the attribute
     */
    public void addAttribute(XmlModelAttribute attribute) {
        checkModifiable();
        // Same contract as addElement: the attribute must be a ModelElement48, and null throws
        // NullPointerException at getModel2.
        model.addChild(((ModelElement48) attribute).
            getModel2());
    }
    
    /**
     * Removes the specified attribute from an attribute container.
     * 
     * @param attribute  the attribute
     */
    public void removeAttribute(XmlModelAttribute attribute) {
        checkModifiable();
        model.removeChild(((ModelElement48) attribute).
            getModel2());
    }
    
    /**
     * Returns the attribute at the specified index from an attribute container.
     * 
     * @param index  the index
     * @return  the attribute
     */
    public XmlModelAttribute getAttributeAt(int index) {
        // The index counts only "XMLModelAttribute" children and is unaffected by element or text
        // children.
        return (XmlModelAttribute) create(model.getChildAt(
            "XMLModelAttribute", index));
    }
    
    /**
     * Removes the attribute at the specified index from an attribute container.
     * 
     * @param index  the index
     */
    public void removeAttributeAt(int index) {
        checkModifiable();
        // Resolves the index first, then delegates to removeAttribute, which checks modifiability
        // again.
        removeAttribute(getAttributeAt(index));
    }
    
    /**
     * Sets the attributes in an attribute container.
     * 
     * @param attributes  the array of attributes
     */
    public void setAttributes(XmlModelAttribute[] attributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n;
        // A null array means no attributes, and setChildren still runs with an empty list.
        if (attributes == null) {
            n = 0;
        } else {
            n = attributes.length;
        }
        for (int i = 0; i < n; i++) {
            list.add(((ModelElement48) attributes[i]).getModel2());
        }
        model.setChildren(list);
    }
    
    /**
     * Returns the number of attributes in an attribute container.
     * 
     * @return  the count
     */
    public int attributeCount() {
        return model.countChildren("XMLModelAttribute");
    }
    
    /**
     * Returns an iterator for the attributes in an attribute container.
     * 
     * @return  the iterator
     */
    public Iterator attributeIterator() {
        return new ElementIterator(model.childIterator(
            "XMLModelAttribute"));
    }
    
    /**
     * Returns the attributes in an attribute container.
     * 
     * @return  the attribute array
     */
    public XmlModelAttribute[] getAttributes() {
        ModelNode2[] modelAttributes = model.getChildren("XMLModelAttribute");
        // Null is passed through unchanged and is distinct from an empty array.
        if (modelAttributes == null) {
            return null;
        }
        int n = modelAttributes.length;
        XmlModelAttribute[] result = new XmlModelAttribute[n];
        for (int i = 0; i < n; i++) {
            result[i] = (XmlModelAttribute) create(
                modelAttributes[i]);
        }
        return result;
    }
    
    /**
     * Returns the last attribute in an attribute container.
     * 
     * @return  the attribute
     */
    public XmlModelAttribute getLastAttribute() {
        checkModifiable();
        // Reading the last attribute requires the same modifiability check as the mutators.
        return (XmlModelAttribute) create(
            model.getLastChild("XMLModelAttribute"));
    }
    
    /**
     * Returns the attribute of a specific name and type
     * @param name the name of the attribute
     * @return the attribute matching name and type dimensions
     */
    public XmlModelAttribute getAttributeByName(String name) {
        return (XmlModelAttribute) create(
            model.getChildByName("XMLModelAttribute", name));
    }
    
    /**
     * Adds the specified text to a text container.
     * 
     * @param text  the text
     */
    public void addText(XmlModelText text) {
        checkModifiable();
        // The text must be a ModelElement48 wrapper. Its node, not the wrapper, becomes the child.
        model.addChild(((ModelElement48) text).
            getModel2());
    }
    
    /**
     * Removes the specified text from a text container.
     * 
     * @param text  the text
     */
    public void removeText(XmlModelText text) {
        checkModifiable();
        model.removeChild(((ModelElement48) text).
            getModel2());
    }
    
    /**
     * Returns the text at the specified index from a text container.
     * 
     * @param index  the index
     * @return  the text
     */
    public XmlModelText getTextAt(int index) {
        // The index counts only "XMLModelText" children.
        return (XmlModelText) create(model.getChildAt(
            "XMLModelText", index));
    }
    
    /**
     * Removes the text at the specified index from a text container.
     * 
     * @param index  the index
     */
    public void removeTextAt(int index) {
        checkModifiable();
        removeText(getTextAt(index));
    }
    
    /**
     * Sets the texts in a text container.
     * 
     * @param texts  the array of texts
     */
    public void setTexts(XmlModelText[] texts) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n;
        // A null array becomes an empty list instead of failing.
        if (texts == null) {
            n = 0;
        } else {
            n = texts.length;
        }
        for (int i = 0; i < n; i++) {
            list.add(
                ((ModelElement48) texts[i]).getModel2());
        }
        model.setChildren(list);
    }
    
    /**
     * Returns the number of texts in a text container.
     * 
     * @return  the count
     */
    public int textCount() {
        return model.countChildren("XMLModelText");
    }
    
    /**
     * Returns an iterator for the texts in a text container.
     * 
     * @return  the iterator
     */
    public Iterator textIterator() {
        return new ElementIterator(model.childIterator("XMLModelText"));
    }
    
    /**
     * Returns the texts in a text container.
     * 
     * @return  the text array
     */
    public XmlModelText[] getTexts() {
        ModelNode2[] modelTexts = model.getChildren("XMLModelText");
        // A null result from the node is returned as null.
        if (modelTexts == null) {
            return null;
        }
        int n = modelTexts.length;
        XmlModelText[] result = new XmlModelText[n];
        for (int i = 0; i < n; i++) {
            result[i] = (XmlModelText) create(modelTexts[i]);
        }
        return result;
    }
    
    /**
     * Returns the last text in a text container.
     * 
     * @return  the text
     */
    public XmlModelText getLastText() {
        checkModifiable();
        return (XmlModelText) create(
            model.getLastChild("XMLModelText"));
    }
    
    /**
     * Returns the text of a specific name and type
     * @param name the name of the text
     * @return the text matching name and type dimensions
     */
    public XmlModelText getTextByName(String name) {
        return (XmlModelText) create(model.getChildByName("XMLModelText", name));
    }
    
    /**
     * Adds the specified attribute to an attribute container.
     * 
     * @param attribute  the attribute
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute attribute) {
        checkModifiable();
        // Namespace attributes use the same addChild call as plain attributes. When read back,
        // only the type string "XMLNamespaceAttribute" in the getters tells them apart.
        model.addChild(((ModelElement48) attribute).
            getModel2());
    }
    
    /**
     * Removes the specified attribute from an attribute container.
     * 
     * @param attribute  the attribute
     */
    public void removeNamespaceAttribute(XmlNamespaceAttribute attribute) {
        checkModifiable();
        model.removeChild(((ModelElement48) attribute).
            getModel2());
    }
    
    /**
     * Returns the attribute at the specified index from an attribute container.
     * 
     * @param index  the index
     * @return  the attribute
     */
    public XmlNamespaceAttribute getNamespaceAttributeAt(int index) {
        // The index counts only "XMLNamespaceAttribute" children, so plain "XMLModelAttribute"
        // children never shift it.
        return (XmlNamespaceAttribute) create(model.getChildAt("XMLNamespaceAttribute",
            index));
    }
    
    /**
     * Removes the attribute at the specified index from an attribute container.
     * 
     * @param index  the index
     */
    public void removeNamespaceAttributeAt(int index) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttributeAt(index));
    }
    
    /**
     * Sets the attributes in an attribute container.
     * 
     * @param attributes  the array of attributes
     */
    public void setNamespaceAttributes(XmlNamespaceAttribute[] attributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n;
        // A null array counts as empty.
        if (attributes == null) {
            n = 0;
        } else {
            n = attributes.length;
        }
        for (int i = 0; i < n; i++) {
            list.add(((ModelElement48) attributes[i]).getModel2());
        }
        model.setChildren(list);
    }
    
    /**
     * Returns the number of attributes in an attribute container.
     * 
     * @return  the count
     */
    public int namespaceAttributeCount() {
        return model.countChildren("XMLNamespaceAttribute");
    }
    
    /**
     * Returns an iterator for the attributes in an attribute container.
     * 
     * @return  the iterator
     */
    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(model.childIterator("XMLNamespaceAttribute"));
    }
    
    /**
     * Returns the attributes in an attribute container.
     * 
     * @return  the attribute array
     */
    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] modelNamespaceAttributes = model.getChildren("XMLNamespaceAttribute");
        // Null is passed through as null.
        if (modelNamespaceAttributes == null) {
            return null;
        }
        int n = modelNamespaceAttributes.length;
        XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[n];
        for (int i = 0; i < n; i++) {
            result[i] = (XmlNamespaceAttribute) create(modelNamespaceAttributes[i]);
        }
        return result;
    }
    
    /**
     * Returns the last attribute in an attribute container.
     * 
     * @return  the attribute
     */
    public XmlNamespaceAttribute getLastNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute) create(model.getLastChild("XMLNamespaceAttribute"));
    }
    
    /**
     * Returns the attribute of a specific name and type
     * @param name the name of the attribute
     * @return the attribute matching name and type dimensions
     */
    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute) create(model.getChildByName("XMLNamespaceAttribute", name));
    }
    
    /**
     * Adds the specified specification to a specification container.
     * 
     * @param specification  the specification
     */
    public void addValueSpecification(ValueSpecification specification) {
        checkModifiable();
        model.addChild(((ModelElement48) specification).
            getModel2());
    }
    
    /**
     * Removes the specified specification from a specification container.
     * 
     * @param specification  the specification
     */
    public void removeValueSpecification(ValueSpecification specification) {
        checkModifiable();
        model.removeChild(((ModelElement48) specification).
            getModel2());
    }
    
    /**
     * Returns the specification at the specified index from a specification container.
     * 
     * @param index  the index
     * @return  the specification
     */
    public ValueSpecification getValueSpecificationAt(int index) {
        // Unlike the XML-prefixed kinds, the type key here is "ValueSpecification". The add,
        // count, iterator and lookup methods must all use the same string.
        return (ValueSpecification) create(model.getChildAt(
            "ValueSpecification", index));
    }
    
    /**
     * Removes the specification at the specified index from a specification container.
     * 
     * @param index  the index
     */
    public void removeValueSpecificationAt(int index) {
        checkModifiable();
        removeValueSpecification(getValueSpecificationAt(index));
    }
    
    /**
     * Sets the specifications in a specification container.
     * 
     * @param specifications  the array of specifications
     */
    public void setValueSpecifications(ValueSpecification[] specifications) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n;
        // A null array counts as empty.
        if (specifications == null) {
            n = 0;
        } else {
            n = specifications.length;
        }
        for (int i = 0; i < n; i++) {
            list.add(
                ((ModelElement48) specifications[i]).getModel2());
        }
        model.setChildren(list);
    }
    
    /**
     * Returns the number of specifications in a specification container.
     * 
     * @return  the count
     */
    public int valueSpecificationCount() {
        return model.countChildren("ValueSpecification");
    }
    
    /**
     * Returns an iterator for the specifications in a specification container.
     * 
     * @return  the iterator
     */
    public Iterator valueSpecificationIterator() {
        return new ElementIterator(model.childIterator(
            "ValueSpecification"));
    }
    
    /**
     * Returns the specifications in a specification container.
     * 
     * @return  the specification array
     */
    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] modelSpecifications = model.getChildren("ValueSpecification");
        // Null is passed through as null.
        if (modelSpecifications == null) {
            return null;
        }
        int n = modelSpecifications.length;
        ValueSpecification[] result = new ValueSpecification[n];
        for (int i = 0; i < n; i++) {
            result[i] = (ValueSpecification) create(
                modelSpecifications[i]);
        }
        return result;
    }
    
    /**
     * Returns the last specification in a specification container.
     * 
     * @return  the specification
     */
    public ValueSpecification getLastValueSpecification() {
        checkModifiable();
        return (ValueSpecification) create(
            model.getLastChild("ValueSpecification"));
    }
    
    /**
     * Returns the specification of a specific name and type
     * @param name the name of the specification
     * @return the specification matching name and type dimensions
     */
    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification) create(
            model.getChildByName("ValueSpecification", name));
    }
    
    /**
     * Adds the specified documentation to a documentation container.
     * 
     * @param documentation  the documentation
     */
    public void addDocumentation(DocumentationFacade documentation) {
        checkModifiable();
        model.addChild(((ModelElement48) documentation).
            getModel2());
    }
    
    /**
     * Removes the specified documentation from a documentation container.
     * 
     * @param documentation  the documentation
     */
    public void removeDocumentation(DocumentationFacade documentation) {
        checkModifiable();
        model.removeChild(((ModelElement48) documentation).
            getModel2());
    }
    
    /**
     * Returns the documentation at the specified index from a documentation container.
     * 
     * @param index  the index
     * @return  the documentation
     */
    public DocumentationFacade getDocumentationAt(int index) {
        // Documentation children are read under the type "WSDLDocumentation". The count, iterator,
        // array and last-child lookups must use the same string.
        return (DocumentationFacade) create(model.getChildAt(
            "WSDLDocumentation", index));
    }
    
    /**
     * Removes the documentation at the specified index from a documentation container.
     * 
     * @param index  the index
     */
    public void removeDocumentationAt(int index) {
        checkModifiable();
        removeDocumentation(getDocumentationAt(index));
    }
    
    /**
     * Sets the documentations in a documentation container.
     * 
     * @param documentations  the array of documentations
     */
    public void setDocumentations(DocumentationFacade[] documentations) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n;
        // A null array counts as empty.
        if (documentations == null) {
            n = 0;
        } else {
            n = documentations.length;
        }
        for (int i = 0; i < n; i++) {
            list.add(
                ((ModelElement48) documentations[i]).getModel2());
        }
        model.setChildren(list);
    }
    
    /**
     * Returns the number of documentations in a documentation container.
     * 
     * @return  the count
     */
    public int documentationCount() {
        return model.countChildren("WSDLDocumentation");
    }
    
    /**
     * Returns an iterator for the documentations in a documentation container.
     * 
     * @return  the iterator
     */
    public Iterator documentationIterator() {
        return new ElementIterator(model.childIterator(
            "WSDLDocumentation"));
    }
    
    /**
     * Returns the documentations in a documentation container.
     * 
     * @return  the documentation array
     */
    public DocumentationFacade[] getDocumentations() {
        ModelNode2[] modelDocumentations = model.getChildren("WSDLDocumentation");
        // Null is passed through as null.
        if (modelDocumentations == null) {
            return null;
        }
        int n = modelDocumentations.length;
        DocumentationFacade[] result = new DocumentationFacade[n];
        for (int i = 0; i < n; i++) {
            result[i] = (DocumentationFacade) create(
                modelDocumentations[i]);
        }
        return result;
    }
    
    /**
     * Returns the last documentation in a documentation container.
     * 
     * @return  the documentation
     */
    public DocumentationFacade getLastDocumentation() {
        checkModifiable();
        return (DocumentationFacade) create(
            model.getLastChild("WSDLDocumentation"));
    }
    
    /**
     * Returns the documentation of a specific name and type
     * @param name the name of the documentation
     * @return the documentation matching name and type dimensions
     */
    public DocumentationFacade getDocumentationByName(String name) {
        return (DocumentationFacade) create(
            model.getChildByName("WSDLDocumentation", name));
    }
    
    /**
     * Adds the specified operation to an operation container.
     * 
     * @param operation  the operation
     */
    public void addBindingOperation(BindingOperation operation) {
        checkModifiable();
        model.addChild(((ModelElement48) operation).
            getModel2());
    }
    
    /**
     * Removes the specified operation from an operation container.
     * 
     * @param operation  the operation
     */
    public void removeBindingOperation(BindingOperation operation) {
        checkModifiable();
        model.removeChild(((ModelElement48) operation).
            getModel2());
    }
    
    /**
     * Returns the operation at the specified index from an operation container.
     * 
     * @param index  the index
     * @return  the operation
     */
    public BindingOperation getBindingOperationAt(int index) {
        // Operations are indexed under "WSDLBindingOperation", the same string used by the count,
        // iterator, array and last-child lookups.
        return (BindingOperation) create(model.getChildAt("WSDLBindingOperation",
            index));
    }
    
    /**
     * Removes the operation at the specified index from an operation container.
     * 
     * @param index  the index
     */
    public void removeBindingOperationAt(int index) {
        checkModifiable();
        removeBindingOperation(getBindingOperationAt(index));
    }
    
    /**
     * Sets the operations in an operation container.
     * 
     * @param operations  the array of operations
     */
    public void setBindingOperations(BindingOperation[] operations) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n;
        // A null array counts as empty.
        if (operations == null) {
            n = 0;
        } else {
            n = operations.length;
        }
        for (int i = 0; i < n; i++) {
            list.add(
                ((ModelElement48) operations[i]).getModel2());
        }
        model.setChildren(list);
    }
    
    /**
     * Returns the number of operations in an operation container.
     * 
     * @return  the count
     */
    public int bindingOperationCount() {
        return model.countChildren("WSDLBindingOperation");
    }
    
    /**
     * Returns an iterator for the operations in an operation container.
     * 
     * @return  the iterator
     */
    public Iterator bindingOperationIterator() {
        return new ElementIterator(model.childIterator(
            "WSDLBindingOperation"));
    }
    
    /**
     * Returns the operations in an operation container.
     * 
     * @return  the operation array
     */
    public BindingOperation[] getBindingOperations() {
        ModelNode2[] modelOperations = model.getChildren("WSDLBindingOperation");
        if (modelOperations == null) {
            // Null is passed through as null.
            return null;
        }
        int n = modelOperations.length;
        BindingOperation[] result = new BindingOperation[n];
        for (int i = 0; i < n; i++) {
            result[i] = (BindingOperation) create(
                modelOperations[i]);
        }
        return result;
    }
    
    /**
     * Returns the last operation in an operation container.
     * 
     * @return  the operation
     */
    public BindingOperation getLastBindingOperation() {
        checkModifiable();
        return (BindingOperation) create(
            model.getLastChild("WSDLBindingOperation"));
    }
    
    /**
     * Returns the operation of a specific name and type
     * @param name the name of the operation
     * @return the operation matching name and type dimensions
     */
    public BindingOperation getBindingOperationByName(String name) {
        return (BindingOperation) create(
            model.getChildByName("WSDLBindingOperation", name));
    }
    
    /**
     * Sets a flag indicating whether this element is locked.
     * @param locked
     *            true to set the element locked or false.
     */
    public void setLocked(boolean locked) {
        // Changing the lock is itself a modification, so it is checked first. isLocked has no such
        // check.
        checkModifiable();
        this.model.setLocked(locked);
    }
    
    /**
     * Returns a Boolean value indicating whether the element is locked.
     * @return true if the node is locked or false.
     */
    public boolean isLocked() {
        return model.isLocked();
    }
    
    /**
     * Sets the documentation.
     * @param text documentation
     */
    public void setDocumentationText(String text) {
        checkModifiable();
        // This is a separate node call from setDocumentation below. Keep each setter paired with
        // its own getter.
        model.setDocumentationText(text);
    }

    /**
     * Returns the documentation.
     * @return documentation.
     */
    public String getDocumentationText() {
        return model.getDocumentationText();
    }
    
    /**
     * Adds the stereotype with the specified name.
     * 
     * @param name  the stereotype name
     */
    @Override
    public void addEffect(String name) {
        Subscription[] subscriptions = model.
            getSubscriptions();
        // A node with no subscriptions is edited directly. With subscriptions, the change goes
        // through StereotypeService together with the diagram's change tracker.
        if ((subscriptions == null) || (subscriptions.length == 0)) {
            // getStereotypeList is dereferenced here without a null check, so the node must
            // already have a stereotype list.
            model.getStereotypeList().addByName(name, model.getContext());
        } else {
            // Only the first subscription is used. Its target must be a DiagramElement2, or
            // ClassCastException is thrown.
            DiagramElement2 node = subscriptions[0].getView();
            // The tracker comes from the sync controller of the first target's diagram. A null
            // anywhere in this chain throws NullPointerException before the stereotypes change.
            ChangeTracker target = getModel2().getRepository();
            // The "stereotypes" property must hold a ProxyValueHolder for this cast to succeed.
            ProxyValueHolder stereotypes = (ProxyValueHolder) model.
            getProperty("stereotypes");
            StereotypeService.getInstance().execute(
                new StereotypeTask(this, name),
                node,
                stereotypes,
                target);
        }
    }
    
    /**
     * Removes the stereotype with the specified name.
     * 
     * @param name  the stereotype name
     */
    @Override
    public void removeEffect(String name) {
        StereotypeList stereotypes = model.getStereotypeList();
        // Without a stereotype list there is nothing to remove, so the call does nothing.
        if (stereotypes != null) {
            stereotypes.removeByName(name);
        }
    }
    
    /**
     * Adds the specified stereotype.
     * 
     * @param stereotype  the stereotype
     * @throws  IllegalArgumentException if the stereotype is <code>null</code>
     * or its base type does not match this model type
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null) {
            // The null check comes before any node access, so a null stereotype never reaches the
            // list or the service.
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        // The node's model type must equal the stereotype's caption by String.equals, so case and
        // whitespace count. A null model type throws NullPointerException here.
        if (!model.getModelType().equals(
            stereotype.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        // Same two paths as addRelatedElement(String): a direct list edit when there are no
        // subscriptions, otherwise StereotypeService with the first subscription's diagram.
        Subscription[] subscriptions = model.getSubscriptions();
        if ((subscriptions == null) ||
            (subscriptions.length == 0)) {
            // Adds the stereotype's node, not the wrapper, so the stereotype must be a
            // ModelElement48.
            model.getStereotypeList().add(
                ((ModelElement48) stereotype).getModel2());
        } else {
            DiagramElement2 node = subscriptions[0].getView();
            ChangeTracker target = getModel2().getRepository();
            ProxyValueHolder stereotypes = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(
                new StereotypeTask(this, stereotype),
                node,
                stereotypes,
                target);
        }
    }
    
    /**
     * Removes the specified stereotype.
     * 
     * @param stereotype  the stereotype
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypes = model.getStereotypeList();
        // With no list the stereotype is never touched. Otherwise it must be a ModelElement48, and
        // null throws NullPointerException at getModel2.
        if (stereotypes != null) {
            stereotypes.remove(
                ((ModelElement48) stereotype).getModel2());
        }
    }
    
    /**
     * Returns <code>true</code> if a stereotype with the specified name exists.
     * Otherwise, returns <code>false</code>.
     * 
     * @param name  the stereotype name
     * @return  <code>true</code> if a stereotype with the specified name, otherwise <code>false</code>
     */
    @Override
    public boolean hasEffect(String name) {
        StereotypeList stereotypes = model.getStereotypeList();
        // With no list, no stereotype can match, so the result is false.
        if (stereotypes != null) {
            return stereotypes.containsName(name);
        } else {
            return false;
        }
    }
    
    /**
     * Returns the number of stereotypes.
     * 
     * @return  the count
     */
    @Override
    public int getEffectCount() {
        StereotypeList stereotypes = model.getStereotypeList();
        // No list counts as zero stereotypes.
        if (stereotypes != null) {
            return stereotypes.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns the names of all stereotypes as a <code>String</code> array,
     * or <code>null</code> if there is no stereotype list.
     * 
     * @return  a <code>String</code> array containing the names of all stereotypes
     */
    public String[] getStereotypeNames() {
        StereotypeList stereotypes = model.getStereotypeList();
        // The two empty cases differ: no list gives null, while a list whose toArray returns null
        // gives an empty array.
        if (stereotypes != null) {
            ModelNode2[] modelStereotypes = stereotypes.toArray();
            int n;
            if (modelStereotypes == null) {
                n = 0;
            } else {
                n = modelStereotypes.length;
            }
            String[] result = new String[n];
            for (int i = 0; i < n; i++) {
                result[i] = modelStereotypes[i].getName();
            }
            return result;
        } else {
            return null;
        }
    }
    
    /**
     * Returns an iterator of all stereotypes.
     * This method returns an empty iterator if there is no stereotype list.
     * 
     * @return  an iterator over all stereotypes
     */
    public Iterator stereotypeIterator() {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null) {
            return new StereotypeIterator(
                stereotypes.iterator());
        } else {
            // With no list, the shared EmptyIterator.INSTANCE is returned, never null.
            return EmptyIterator.INSTANCE;
        }
    }
    
    /**
     *
     * Returns an iterator of all stereotype tagged values.
     *
     * @return   an iterator containing all stereotype tagged values
     */
    @Override
    public Iterator getRelatedElementIterator() {
        // The list is used without a null check, so a node with no stereotype list throws
        // NullPointerException here. stereotypeIterator returns an empty iterator in that case
        // instead.
        return new ElementIterator(model.getStereotypeList().iterator());
    }
    
    /**
     * Returns the array of all stereotype tagged values.
     *
     * @return  an array containing all stereotype tagged values
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        StereotypeList modelStereotypes = model.getStereotypeList();
        // Same precondition: a null stereotype list throws NullPointerException. A null array from
        // toArray gives null, not an empty array.
        ModelNode2[] modelElements = modelStereotypes.toArray(); 
        if (modelElements == null) {
            return null;
        }
        int n = modelElements.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[n];
        for (int i = 0; i < n; i++) {
            result[i] = (ClassifierDescriptor) create(modelElements[i]);
        }
        return result;
    }
    
    /**
     * Sets the stereotype name.
     * 
     * @param name  the stereotype name
     */
    public void setNameText(String name) {
        // Same routing as addRelatedElement(String). The direct path is the same addByName call; only
        // the service path differs, using SetStereotypeNameAction.
        Subscription[] subscriptions = model.getSubscriptions();
        if ((subscriptions == null) || (subscriptions.length == 0)) {
            model.getStereotypeList().addByName(name, model.getContext());
        } else {
            DiagramElement2 node = subscriptions[0].getView();
            ChangeTracker target = getModel2().getRepository();
            ProxyValueHolder stereotypes = (ProxyValueHolder) model.
            getProperty("stereotypes");
            StereotypeService.getInstance().execute(
                new StereotypeTask(this, name),
                node,
                stereotypes,
                target);
        }
    }
    
    /**
     * Removes the stereotype with the specified name, if there is a stereotype list.
     * 
     * @param description  the stereotype name
     */
    public void setDescriptionText(String description) {
        StereotypeList stereotypes = model.getStereotypeList();
        if(stereotypes != null){
            // The description argument is treated as a stereotype name and removed from the list.
            // With no list, nothing changes.
            stereotypes.removeByName(description);
        }
    }
    
    /**
     * Returns <code>true</code> if a stereotype with the specified name exists for this model element.
     * Otherwise, returns <code>false</code>.
     * 
     * @param  name
     * The stereotype name.
     * @return  <code>true</code> if a stereotype with the specified name, otherwise <code>false</code>.
     */
    public boolean hasStereotypeNamed(String name) {
        StereotypeList stereotypes = model.getStereotypeList();
        // Same lookup as hasStereotype: false when there is no list.
        if (stereotypes != null) {
            return stereotypes.containsName(name);
        } else {
            return false;
        }
    }
    
    /**
     *
     * Returns the number of stereotypes of this model element.
     *
     * @return      the count
     */
    public int stereotypeCount() {
        StereotypeList stereotypes = model.getStereotypeList();
        // Same as countStereotypes: no list counts as zero.
        if (stereotypes != null) {
            return stereotypes.size();
        } else {
            return 0;
        }
    }
    
    /**
     *
     * Returns the names of all stereotypes of this model element as a
     * <code>String</code> array, or <code>null</code> if there is no stereotype list.
     *
     * @return      a <code>String</code> array containing the names of all stereotypes
     */
    public String[] getStereotypeNameArray() {
        StereotypeList stereotypes = model.getStereotypeList();
    	// Same null and empty cases as getStereotypeNames: null with no list, an empty array when
    	// toArray gives null.
    	if (stereotypes != null) {
            ModelNode2[] modelStereotypes = stereotypes.toArray();
            int n;
            if (modelStereotypes == null) {
                n = 0;
            } else {
                n = modelStereotypes.length;
            }
            String[] result = new String[n];
            for (int i = 0; i < n; i++) {
                result[i] = modelStereotypes[i].getName();
            }
            return result;
        } else {
            return null;
        }
    }
    
    /**
     *
     * Returns an iterator of all stereotypes of this model element.
     * This method returns an empty iterator if there is no stereotype list.
     *
     * @return      an iterator over all stereotypes
     */
    public Iterator stereotypeIteratorOfInstances() {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null) {
            return new StereotypeIterator(
                stereotypes.iterator());
        } else {
            // Returns the shared empty iterator, never null.
            return EmptyIterator.INSTANCE;
        }
    }
    
    /**
     *
     * Returns an iterator of all stereotype tagged values of this model element.
     *
     * @return            an iterator of models containing all stereotype tagged values
     */
    public Iterator getStereotypeIteratorValues() {
        // Requires a stereotype list; without one this throws NullPointerException.
        return new ElementIterator(model.getStereotypeList().iterator());
    }
    
    /**
     *
     * Returns the array of all stereotype tagged values of this model element.
     *
     * @return            an array containing all stereotype tagged values
     */
    public ClassifierDescriptor[] getStereotypeArray() {
        StereotypeList modelStereotypes = model.getStereotypeList();
        // Requires a stereotype list. A null array from toArray gives null.
        ModelNode2[] modelElements = modelStereotypes.toArray(); 
        if (modelElements == null) {
            return null;
        }
        int n = modelElements.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[n];
        for (int i = 0; i < n; i++) {
            result[i] = (ClassifierDescriptor) create(modelElements[i]);
        }
        return result;
    }

    /**
     * Sets the owning element.
     * @param link the owner link, or <code>null</code>
     */
    @Override
    public void setDiagram(Namespace2 link) {
        checkModifiable();
        // A link must be an OwnerWrapper, or ClassCastException is thrown. Its element, not the
        // link, is stored as the owner.
        if (link != null) {
            model.setOwner(
            ((OwnerWrapper) link).element);
        } else {
            // The typed null selects the TaggedValueList overload of setOwner at compile time and
            // clears the owner.
            model.setOwner((TaggedValueList) null);
        }
    }
    
    /**
     * Returns the owner link of this element.
     * @return the owner link
     */
    @Override
    public Namespace2 getDiagram() {
        // The owner node is wrapped through create on every call.
        return (Namespace2) create(model.getOwner());
    }
    
    /**
     * Sets the quality score.
     * 
     * @param visibility  the value
     */
    public void setVisibilityIndex(int visibility) {
        checkModifiable();
        // The argument is stored as the quality score, and getQualityScore reads it back.
        model.setQualityScore(visibility);
    }
    
    /**
     * Returns the quality score.
     * 
     * @return  the quality score
     */
    @Override
    public int getQualityScore() {
        return model.getQualityScore();
    }
    
    /**
     * Sets the quality reason.
     * 
     * @param name  the text
     */
    public void setAliasText(String name) {
        checkModifiable();
        // The argument is stored as the quality reason, and getQualityReason reads it back.
        model.setQualityReason(name);
    }
    
    /**
     * Returns the quality reason.
     * 
     * @return  the quality reason
     */
    @Override
    public String getQualityReason() {
        return model.getQualityReason();
    }
    
    /**
     * Adds the specified property model.
     * 
     * @param property  the property model
     */
    public void addPropertyModel(Comment property) {
        // Property models are held in the node's comment list, not among its children. The
        // argument must be a ModelElement48.
        model.getCommentList().add(
            ((ModelElement48) property).getModel2());
    }
    
    /**
     * Removes the specified property model.
     * 
     * @param property  the property model
     */
    public void removePropertyModel(Comment property) {
        model.getCommentList().remove(
            ((ModelElement48) property).getModel2());
    }
    
    /**
     * Returns the property model at the specified index.
     * 
     * @param index  the index
     * @return  the property model
     */
    public Comment getPropertyModelAt(int index) {
        // The index is a position in the comment list, separate from the child indexes used by
        // getElementAt.
        return (Comment) create(model.getCommentList().get(index));
    }
    
    /**
     * Removes the property model at the specified index.
     * 
     * @param index  the index
     */
    public void removePropertyModelAt(int index) {
        // Resolves the index in the comment list, then removes that comment's node.
        removePropertyModel(getPropertyModelAt(index));
    }
    
    /**
     * Returns the number of property models.
     * 
     * @return  the count
     */
    public int propertyCountOfModel() {
        return model.getCommentList().size();
    }
    
    /**
     * Returns an iterator for property models.
     * 
     * @return  the iterator
     */
    public Iterator propertyModelIterator() {
        return new ElementIterator(model.getCommentList().iterator());
    }
    
    /**
     * Returns the property models.
     * 
     * @return  the array
     */
    public Comment[] getPropertyModels() {
        ModelNode2[] modelElements = model.getCommentList().getElements();
        // Null is passed through as null.
        if (modelElements == null) {
            return null;
        }
        int n = modelElements.length;
        Comment[] result = new Comment[n];
        for (int i = 0; i < n; i++) {
            result[i] = (Comment) create(modelElements[i]);
        }
        return result;
    }
    
    /**
     * Sets the documentation.
     * 
     * @param value  the text
     */
    @Override
    public void setDocumentation(String value) {
        checkModifiable();
        // setDocumentation and setDocumentationText are separate node calls. Keep each paired with
        // its own getter.
        model.setDocumentation(value);
    }
    
    /**
     * Returns the documentation.
     * 
     * @return  the text
     */
    @Override
    public String getDocumentation() {
        return model.getDocumentation();
    }
    
    /**
     * Sets the transit from.
     * 
     * @param value  the text
     */
    @Override
    public void setTransitFrom2(String value) {
        checkModifiable();
        // This writes the value that getTransitFrom reads back.
        model.setTransitFrom(value);
    }
    
    /**
     * Returns the transit from.
     * 
     * @return  the text
     */
    @Override
    public String getTransitFrom() {
        return model.getTransitFrom();
    }
    
    /**
     * Returns the formatted set of references.
     * 
     * @param resources  the formatting flag
     * @return  the formatted set of references
     */
    @Override
    public String getDocumentationValue(boolean resources) {
        // The flag is passed to the node unchanged, and the node does the formatting.
        return model.formatReferences(resources);
    }
    
    /**
     * Adds the specified operation model.
     * 
     * @param condition  the operation model
     */
    public void addOperationModel(Constraint2 condition) {
        // Operation models are held in the node's constraint list. The argument must be a
        // ModelElement48.
        model.getConstraintList().add(
            ((ModelElement48) condition).getModel2());
    }
    
    /**
     * Removes the specified operation model.
     * 
     * @param condition  the operation model
     */
    public void removeOperationModel(Constraint2 condition) {
        model.getConstraintList().remove(
            ((ModelElement48) condition).getModel2());
    }
    
    /**
     * Returns the operation model at the specified index.
     * 
     * @param index  the index
     * @return  the operation model
     */
    public Constraint2 getOperationModelAt(int index) {
        // The index is a position in the constraint list.
        return (Constraint2) create(model.getConstraintList().get(index));
    }
    
    /**
     * Removes the operation model at the specified index.
     * 
     * @param index  the index
     */
    public void removeOperationModelAt(int index) {
        removeOperationModel(getOperationModelAt(index));
    }
    
    /**
     * Returns the number of operation models.
     * 
     * @return  the count
     */
    public int operationCountOfModel() {
        return model.getConstraintList().size();
    }
    
    /**
     * Returns an iterator for operation models.
     * 
     * @return  the iterator
     */
    public Iterator operationModelIterator() {
        return new ElementIterator(model.getConstraintList().iterator());
    }
    
    /**
     * Returns the operation models.
     * 
     * @return  the array
     */
    public Constraint2[] getOperationModels() {
        ModelNode2[] modelElements = model.getConstraintList().getElements();
        // Null is passed through as null.
        if (modelElements == null) {
            return null;
        }
        int n = modelElements.length;
        Constraint2[] result = new Constraint2[n];
        for (int i = 0; i < n; i++) {
            result[i] = (Constraint2) create(modelElements[i]);
        }
        return result;
    }
    
    /**
     * Adds the specified port model.
     * 
     * @param port  the port model
     */
    public void addPortModel(Dependency port) {
        // Port models are held in the node's dependency list. The argument must be a
        // ModelElement48.
        model.getDependencyList().add(
            ((ModelElement48) port).getModel2());
    }
    
    /**
     * Removes the specified port model.
     * 
     * @param port  the port model
     */
    public void removePortModel(Dependency port) {
        model.getDependencyList().remove(
            ((ModelElement48) port).getModel2());
    }
    
    /**
     * Returns the port model at the specified index.
     * 
     * @param index  the index
     * @return  the port model
     */
    public Dependency getPortModelAt(int index) {
        // The index is a position in the dependency list.
        return (Dependency) create(model.getDependencyList().get(index));
    }
    
    /**
     * Removes the port model at the specified index.
     * 
     * @param index  the index
     */
    public void removePortModelAt(int index) {
        removePortModel(getPortModelAt(index));
    }
    
    /**
     * Returns the number of port models.
     * 
     * @return  the count
     */
    public int portCountOfModel() {
        return model.getDependencyList().size();
    }
    
    /**
     * Returns an iterator for port models.
     * 
     * @return  the iterator
     */
    public Iterator portModelIterator() {
        return new ElementIterator(model.getDependencyList().iterator());
    }
    
    /**
     * Returns the port models.
     * 
     * @return  the array
     */
    public Dependency[] getPortModels() {
        ModelNode2[] modelElements = model.getDependencyList().getElements();
        // Null is passed through as null.
        if (modelElements == null) {
            return null;
        }
        int n = modelElements.length;
        Dependency[] result = new Dependency[n];
        for (int i = 0; i < n; i++) {
            result[i] = (Dependency) create(modelElements[i]);
        }
        return result;
    }
    
    /**
     * Sets the transit from name.
     * 
     * @param name  the transit from
     */
    public void setTransitFromName(String name) {
        checkModifiable();
        model.setTransitFromName(name);
    }
    
    /**
     * Returns the transit from name.
     * 
     * @return  the name
     */
    public String getTransitFromName() {
        return model.getTransitFromName();
    }
    
    /**
     * Sets the transit to name.
     * 
     * @param name  the transit to
     */
    public void setTransitToName(String name) {
        checkModifiable();
        model.setTransitToName(name);
    }
    
    /**
     * Returns the transit to name.
     * 
     * @return  the name
     */
    public String getTransitToName() {
        return model.getTransitToName();
    }
    
    /**
     * Sets the first subject.
     * 
     * @param condition  the subject, or <code>null</code>
     */
    public void setFirstSubjectModel(Classifier3 condition) {
        checkModifiable();
        // The first subject must be a ModelElementWrapper6, or ClassCastException is thrown. Its
        // element, not the wrapper, becomes the node's PmStatus.
        if (condition != null) {
            model.setPmStatus(
            ((ModelElementWrapper6) condition).element);
        } else {
            // The typed null selects the PmStatus overload and clears the slot.
            model.setPmStatus((PmStatus) null);
        }
    }
    
    /**
     * Returns the first subject.
     * 
     * @return  the subject
     */
    public Classifier3 getFirstSubjectModel() {
        // Reads back the PmStatus slot that setFirstSubjectModel writes.
        return (Classifier3) create(model.getPmStatus());
    }
    
    /**
     * Sets the second subject.
     * 
     * @param condition  the subject, or <code>null</code>
     */
    public void setSecondSubjectModel(Classifier2 condition) {
        checkModifiable();
        if (condition != null) {
            // The second subject must be a TriggerImpl. Its element is stored as PmDifficulty, and
            // a typed null clears it.
            model.setPmDifficulty(
            ((TriggerImpl) condition).element);
        } else {
            model.setPmDifficulty((PmDifficulty) null);
        }
    }
    
    /**
     * Returns the second subject.
     * 
     * @return  the subject
     */
    public Classifier2 getSecondSubjectModel() {
        return (Classifier2) create(model.getPmDifficulty());
    }
    
    /**
     * Sets the third subject.
     * 
     * @param condition  the subject, or <code>null</code>
     */
    public void setThirdSubjectModel(ModelElementHolder condition) {
        checkModifiable();
        if (condition != null) {
            // The third subject must be an AssociationImpl. Its element is stored as PmPriority,
            // and a typed null clears it.
            model.setPmPriority(
            ((AssociationImpl) condition).element);
        } else {
            model.setPmPriority((PmPriority) null);
        }
    }
    
    /**
     * Returns the third subject.
     * 
     * @return  the subject
     */
    public ModelElementHolder getThirdSubjectModel() {
        return (ModelElementHolder) create(model.getPmPriority());
    }
    
    /**
     * Sets the fourth subject.
     * 
     * @param condition  the subject, or <code>null</code>
     */
    public void setFourthSubjectModel(Behavior2 condition) {
        checkModifiable();
        if (condition != null) {
            // The fourth subject must be a BehaviorAdapter. Its element is stored as PmVersion,
            // and a typed null clears it.
            model.setPmVersion(
            ((BehaviorAdapter) condition).element);
        } else {
            model.setPmVersion((PmVersion) null);
        }
    }
    
    /**
     * Returns the fourth subject.
     * 
     * @return  the subject
     */
    public Behavior2 getFourthSubjectModel() {
        return (Behavior2) create(model.getPmVersion());
    }
    
    /**
     * Sets the fifth subject.
     * 
     * @param condition  the subject, or <code>null</code>
     */
    public void setFifthSubjectModel(Association4 condition) {
        checkModifiable();
        if (condition != null) {
            // The fifth subject must be an ElementWrapper. Its element is stored as PmIteration,
            // and a typed null clears it.
            model.setPmIteration(((ElementWrapper) condition).element);
        } else {
            model.setPmIteration((PmIteration) null);
        }
    }
    
    /**
     * Returns the fifth subject.
     * 
     * @return  the subject
     */
    public Association4 getFifthSubjectModel() {
        return (Association4) create(model.getPmIteration());
    }
    
    /**
     * Sets the sixth subject.
     * 
     * @param condition  the subject, or <code>null</code>
     */
    public void setSixthSubjectModel(Operation2 condition) {
        checkModifiable();
        if (condition != null) {
            // The sixth subject must be an AssociationWrapper. Its element is stored as PmPhase,
            // and a typed null clears it.
            model.setPmPhase(
            ((AssociationWrapper) condition).element);
        } else {
            model.setPmPhase((PmPhase) null);
        }
    }
    
    /**
     * Returns the sixth subject.
     * 
     * @return  the subject
     */
    public Operation2 getSixthSubjectModel() {
        return (Operation2) create(model.getPmPhase());
    }
    
    /**
     * Sets the seventh subject.
     * 
     * @param condition  the subject, or <code>null</code>
     */
    public void setSeventhSubjectModel(AssociationElement condition) {
        checkModifiable();
        if (condition != null) {
            // The seventh subject must be an AssociationElementProxy. Its element is stored as
            // PmDiscipline, and a typed null clears it.
            model.setPmDiscipline(
            ((AssociationElementProxy) condition).element);
        } else {
            model.setPmDiscipline((PmDiscipline) null);
        }
    }
    
    /**
     * Returns the seventh subject.
     * 
     * @return  the subject
     */
    public AssociationElement getSeventhSubjectModel() {
        return (AssociationElement) create(model.getPmDiscipline());
    }
    
    /**
     * Sets the text representation of the status.
     * 
     * @param status  the status
     */
    public void setStatusName(String status) {
        checkModifiable();
        model.setStatusName(status);
    }
    
    /**
     * Returns the status name.
     * 
     * @return  the status name
     */
    public String getStatusName() {
        return model.getStatusName();
    }
    
    /**
     * Sets the difficulty name.
     * 
     * @param difficulty  the difficulty name
     */
    public void setDifficultyName(String difficulty) {
        checkModifiable();
        model.setDifficultyName(difficulty);
    }
    
    /**
     * Returns the difficulty name.
     * 
     * @return  the difficulty name
     */
    public String getDifficultyName() {
        return model.getDifficultyName();
    }
    
    /**
     * Sets the priority name.
     * 
     * @param priority  the priority name
     */
    public void setPriorityName(String priority) {
        checkModifiable();
        model.setPriorityName(priority);
    }
    
    /**
     * Returns the priority name.
     * 
     * @return  the priority name
     */
    public String getPriorityName() {
        return model.getPriorityName();
    }
    
    /**
     * Sets the text representation of the author.
     * 
     * @param author  the author
     */
    public void setAuthorName(String author) {
        checkModifiable();
        model.setAuthorName(author);
    }
    
    /**
     * Returns the author name.
     * 
     * @return  the author name
     */
    public String getAuthorName() {
        return model.getAuthorName();
    }
    
    /**
     * Sets the count number.
     * 
     * @param number  the number
     */
    public void setCountNumber(int number) {
        checkModifiable();
        model.setCountNumber(number);
    }
    
    /**
     * Returns the count number.
     * 
     * @return  the number
     */
    public int getCountNumber() {
        return model.getCountNumber();
    }
    
    /**
     * Sets the owner model.
     * 
     * @param owner  the owner, or <code>null</code>
     */
    public void setOwnerModel(Template owner) {
        checkModifiable();
        if (owner != null) {
            // The owner must be an XmlModelHolder. Its element becomes the node's port type, and
            // null clears the port type.
            model.setPortType((WsdlPortType) ((ModelElement48) owner).getModel2());
        } else {
            model.setPortType((WsdlPortType) null);
        }
    }
    
    /**
     * Returns the owner model.
     * 
     * @return  the owner
     */
    public Template getOwnerModel() {
        // Reads back the port type that setOwnerModel writes.
        return (Template) create(model.getPortType());
    }
}
