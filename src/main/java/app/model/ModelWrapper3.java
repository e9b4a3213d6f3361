/*
 * Adapts one choice node of an XML-schema model to the XsdSchemaAccessors API. Each public member
 * reads or changes the wrapped XsdChoiceElement and converts between raw nodes and their wrapper
 * objects. Typed child collections sit on the node under string keys such as "XSDElement" or
 * "XSDSequence". Incoming wrappers are unwrapped through ModelElement48.getModel2, and outgoing
 * nodes are rewrapped by create. Most mutators call checkModifiable before touching the node.
 * Stereotypes are added either straight to the node's stereotype list or, when the node has views,
 * through StereotypeService with a change tracker. The closing block maps the interface's member
 * names onto these methods by plain delegation.
 */
package app.model;

import java.util.Iterator;

/**
 * Extending ModelElement48 lets another wrapper unwrap an instance of this class with getModel2.
 * Implementing XsdSchemaAccessors lets it be the argument of a parent's addXsdChoice, so choices
 * can nest.
 */
public class ModelWrapper3 extends ModelElement48 implements XsdSchemaAccessors {
    /**
     * Every accessor reads or writes through this node. It is final and set once in the
     * constructor, so a wrapper never moves to another node.
     */
    protected final XsdChoiceElement modelElement;

    public ModelWrapper3(ModelNode2 modelElement) {
        // The cast narrows the general node type to a choice node. Any other ModelNode2 subtype
        // fails here with ClassCastException, so no wrapper is built around a node of the wrong
        // kind. A null argument passes the cast and is stored as is.
        this.modelElement = (XsdChoiceElement) modelElement;
    }

    @Override
    public ModelNode2 getModel2() {
        // Returns the same node the constructor stored. Other wrappers unwrap this node when this
        // object is handed to one of their add methods.
        return modelElement;
    }

    public void addModelElement(ProjectModel element) {
        // checkModifiable runs before the cast, so a refused modification is reported first. After
        // that, an argument that is not a ModelElement48 fails with ClassCastException, and a null
        // one fails with NullPointerException at getModel2, both before addChild is reached.
        checkModifiable();
        // addChild receives only the unwrapped node; unlike getChild or countChildren, no type key
        // is passed with it.
        modelElement.addChild(((ModelElement48) element).getModel2());
    }

    public void removeModelElement(ProjectModel element) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) element).getModel2());
    }

    public ProjectModel getModelElement(int i) {
        // The index travels with the "XMLModelElement" key to getChild, and the node found is
        // rewrapped by create. The final cast to ProjectModel throws ClassCastException if create
        // builds a wrapper of another type.
        return (ProjectModel) create(modelElement.getChild("XMLModelElement", i));
    }

    public void removeModelElementAt(int i) {
        checkModifiable();
        // The index is first turned into a wrapper by getModelElement, so it means exactly what it
        // means there. Removal then goes through removeModelElement, which repeats the
        // checkModifiable call and removes by node.
        removeModelElement(getModelElement(i));
    }

    public void addModelElements(ProjectModel[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array counts as length zero, so addChildren still runs, with an empty list.
        int length = elements == null ? 0 : elements.length;

        // Every element is unwrapped into the list before addChildren is called. A cast failure
        // partway through, say at index 2 of 3, therefore throws before the node changes, and the
        // partly built list is dropped.
        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        modelElement.addChildren(list);
    }

    public int getModelElementCount() {
        // Counts only the children stored under the "XMLModelElement" key.
        return modelElement.countChildren("XMLModelElement");
    }

    public Iterator modelElementIterator() {
        // ElementIterator wraps the node iterator from childIteratorOfType, so this iterator and
        // getModelElements can differ in what they return per item.
        return new ElementIterator(modelElement.childIteratorOfType("XMLModelElement"));
    }

    public ProjectModel[] getModelElements() {
        ModelNode2[] modelElements3 = modelElement.getChildArrayOfType("XMLModelElement");

        // A null node array is passed on as null, not as an empty array, so callers need to handle
        // both null and length zero.
        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            // The result has the same length as the node array and keeps its order: for 3 nodes,
            // result[0], result[1] and result[2] wrap nodes 0, 1 and 2 through create.
            ProjectModel[] result = new ProjectModel[n];

            for (int i = 0; i < n; i++) {
                result[i] = (ProjectModel) create(modelElements3[i]);
            }

            return result;
        }
    }

    public ProjectModel createModelElement() {
        checkModifiable();
        // createChild produces the new node under the "XMLModelElement" key, and the caller
        // receives its wrapper. Like the other mutators, this method first calls checkModifiable.
        return (ProjectModel) create(modelElement.createChild("XMLModelElement"));
    }

    public ProjectModel getModelElementByName(String name) {
        // Whatever findChild returns for the name is handed to create unchanged, including the
        // case where no child matches.
        return (ProjectModel) create(modelElement.findChild("XMLModelElement", name));
    }

    /**
     * The XMLModelAttribute members follow the same add, remove, index, bulk add, count, iterate,
     * array, create and find pattern as above. Only the key "XMLModelAttribute" and the cast
     * target XmlModelAttribute differ.
     */
    public void addModelAttribute(XmlModelAttribute element) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) element).getModel2());
    }

    public void removeModelAttribute(XmlModelAttribute element) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) element).getModel2());
    }

    public XmlModelAttribute getModelAttribute(int i) {
        // Indexing is by position under the "XMLModelAttribute" key, with the found node rewrapped
        // and cast to XmlModelAttribute.
        return (XmlModelAttribute) create(modelElement.getChild("XMLModelAttribute", i));
    }

    public void removeModelAttributeAt(int i) {
        checkModifiable();
        removeModelAttribute(getModelAttribute(i));
    }

    public void addModelAttributes(XmlModelAttribute[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // As with the model elements, a null array becomes an empty bulk add rather than an error.
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        modelElement.addChildren(list);
    }

    public int getModelAttributeCount() {
        return modelElement.countChildren("XMLModelAttribute");
    }

    public Iterator modelAttributeIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getModelAttributes() {
        ModelNode2[] modelElements3 = modelElement.getChildArrayOfType("XMLModelAttribute");

        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            // The array is typed XmlModelAttribute[], so each wrapper from create must be of that
            // type or the cast throws.
            XmlModelAttribute[] result = new XmlModelAttribute[n];

            for (int i = 0; i < n; i++) {
                result[i] = (XmlModelAttribute) create(modelElements3[i]);
            }

            return result;
        }
    }

    public XmlModelAttribute createModelAttribute() {
        checkModifiable();
        return (XmlModelAttribute) create(modelElement.createChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getModelAttributeByName(String name) {
        return (XmlModelAttribute) create(modelElement.findChild("XMLModelAttribute", name));
    }

    /**
     * Text children use the same pattern under the "XMLModelText" key, with XmlModelText as the
     * wrapper type.
     */
    public void addModelText(XmlModelText element) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) element).getModel2());
    }

    public void removeModelText(XmlModelText element) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) element).getModel2());
    }

    public XmlModelText getModelText(int i) {
        return (XmlModelText) create(modelElement.getChild("XMLModelText", i));
    }

    public void removeModelTextAt(int i) {
        checkModifiable();
        removeModelText(getModelText(i));
    }

    public void addModelTexts(XmlModelText[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // Unwrapping finishes before addChildren, so one bad element leaves every text child as it
        // was.
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        modelElement.addChildren(list);
    }

    public int getModelTextCount() {
        return modelElement.countChildren("XMLModelText");
    }

    public Iterator modelTextIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XMLModelText"));
    }

    public XmlModelText[] getModelTexts() {
        ModelNode2[] modelElements3 = modelElement.getChildArrayOfType("XMLModelText");

        // A null result from getChildArrayOfType gives null here as well.
        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            XmlModelText[] result = new XmlModelText[n];

            for (int i = 0; i < n; i++) {
                result[i] = (XmlModelText) create(modelElements3[i]);
            }

            return result;
        }
    }

    public XmlModelText createModelText() {
        checkModifiable();
        return (XmlModelText) create(modelElement.createChild("XMLModelText"));
    }

    public XmlModelText getModelTextByName(String name) {
        return (XmlModelText) create(modelElement.findChild("XMLModelText", name));
    }

    /**
     * Namespace attributes are stored as children under the "XMLNamespaceAttribute" key and
     * wrapped as XmlNamespaceAttribute.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute element) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) element).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute element) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) element).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int i) {
        return (XmlNamespaceAttribute) create(modelElement.getChild("XMLNamespaceAttribute", i));
    }

    public void removeNamespaceAttributeAt(int i) {
        checkModifiable();
        // Index resolution happens before removal, so an index that resolves to nothing leaves
        // removeNamespaceAttribute to deal with what create returned.
        removeNamespaceAttribute(getNamespaceAttribute(i));
    }

    public void addNamespaceAttributes(XmlNamespaceAttribute[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        modelElement.addChildren(list);
    }

    public int getNamespaceAttributeCount() {
        return modelElement.countChildren("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] modelElements3 = modelElement.getChildArrayOfType("XMLNamespaceAttribute");

        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[n];

            for (int i = 0; i < n; i++) {
                result[i] = (XmlNamespaceAttribute) create(modelElements3[i]);
            }

            return result;
        }
    }

    public XmlNamespaceAttribute createNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute) create(modelElement.createChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute) create(modelElement.findChild("XMLNamespaceAttribute", name));
    }

    /**
     * Value specifications are children under the "ValueSpecification" key, which here equals the
     * wrapper type's own name.
     */
    public void addValueSpecification(ValueSpecification element) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) element).getModel2());
    }

    public void removeValueSpecification(ValueSpecification element) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) element).getModel2());
    }

    public ValueSpecification getValueSpecification(int i) {
        return (ValueSpecification) create(modelElement.getChild("ValueSpecification", i));
    }

    public void removeValueSpecificationAt(int i) {
        checkModifiable();
        removeValueSpecification(getValueSpecification(i));
    }

    public void addValueSpecifications(ValueSpecification[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null or empty array results in a single addChildren call with an empty list.
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        modelElement.addChildren(list);
    }

    public int getValueSpecificationCount() {
        return modelElement.countChildren("ValueSpecification");
    }

    public Iterator valueSpecificationIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] modelElements3 = modelElement.getChildArrayOfType("ValueSpecification");

        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            ValueSpecification[] result = new ValueSpecification[n];

            for (int i = 0; i < n; i++) {
                result[i] = (ValueSpecification) create(modelElements3[i]);
            }

            return result;
        }
    }

    public ValueSpecification createValueSpecification() {
        checkModifiable();
        return (ValueSpecification) create(modelElement.createChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification) create(modelElement.findChild("ValueSpecification", name));
    }

    /**
     * Annotations use the "XSDAnnotation" key; the alias block further down exposes them under the
     * shorter Annotation names.
     */
    public void addXsdAnnotation(XsdAnnotation element) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) element).getModel2());
    }

    public void removeXsdAnnotation(XsdAnnotation element) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) element).getModel2());
    }

    public XsdAnnotation getXsdAnnotation(int i) {
        return (XsdAnnotation) create(modelElement.getChild("XSDAnnotation", i));
    }

    public void removeXsdAnnotationAt(int i) {
        checkModifiable();
        removeXsdAnnotation(getXsdAnnotation(i));
    }

    public void addXsdAnnotations(XsdAnnotation[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        modelElement.addChildren(list);
    }

    public int getXsdAnnotationCount() {
        return modelElement.countChildren("XSDAnnotation");
    }

    public Iterator xsdAnnotationIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XSDAnnotation"));
    }

    public XsdAnnotation[] getXsdAnnotations() {
        // The array lookup and the count use the same "XSDAnnotation" key, so
        // getXsdAnnotationCount equals the length of this array whenever the array is not null.
        ModelNode2[] modelElements3 = modelElement.getChildArrayOfType("XSDAnnotation");

        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            XsdAnnotation[] result = new XsdAnnotation[n];

            for (int i = 0; i < n; i++) {
                result[i] = (XsdAnnotation) create(modelElements3[i]);
            }

            return result;
        }
    }

    public XsdAnnotation createXsdAnnotation() {
        checkModifiable();
        return (XsdAnnotation) create(modelElement.createChild("XSDAnnotation"));
    }

    public XsdAnnotation getXsdAnnotationByName(String name) {
        return (XsdAnnotation) create(modelElement.findChild("XSDAnnotation", name));
    }

    /**
     * Element children use the "XSDElement" key and the XsdElement wrapper. The addElement,
     * getElementAt and related aliases below delegate here.
     */
    public void addXsdElement(XsdElement element) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) element).getModel2());
    }

    public void removeXsdElement(XsdElement element) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) element).getModel2());
    }

    public XsdElement getXsdElement(int i) {
        return (XsdElement) create(modelElement.getChild("XSDElement", i));
    }

    public void removeXsdElementAt(int i) {
        checkModifiable();
        removeXsdElement(getXsdElement(i));
    }

    public void addXsdElements(XsdElement[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; i++) {
            // Each element must extend ModelElement48 to be unwrapped; any other XsdElement
            // implementation stops the whole bulk add with ClassCastException.
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        modelElement.addChildren(list);
    }

    public int getXsdElementCount() {
        return modelElement.countChildren("XSDElement");
    }

    public Iterator xsdElementIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XSDElement"));
    }

    public XsdElement[] getXsdElements() {
        ModelNode2[] modelElements3 = modelElement.getChildArrayOfType("XSDElement");

        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            XsdElement[] result = new XsdElement[n];

            for (int i = 0; i < n; i++) {
                result[i] = (XsdElement) create(modelElements3[i]);
            }

            return result;
        }
    }

    public XsdElement createXsdElement() {
        checkModifiable();
        return (XsdElement) create(modelElement.createChild("XSDElement"));
    }

    public XsdElement getXsdElementByName(String name) {
        return (XsdElement) create(modelElement.findChild("XSDElement", name));
    }

    /**
     * Groups are stored under "XSDGroup" and wrapped as GroupWrapper. The XSDGroupDefinition
     * aliases at the end cast to or from this type.
     */
    public void addXsdGroup(GroupWrapper element) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) element).getModel2());
    }

    public void removeXsdGroup(GroupWrapper element) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) element).getModel2());
    }

    public GroupWrapper getXsdGroup(int i) {
        return (GroupWrapper) create(modelElement.getChild("XSDGroup", i));
    }

    public void removeXsdGroupAt(int i) {
        checkModifiable();
        removeXsdGroup(getXsdGroup(i));
    }

    public void addXsdGroups(GroupWrapper[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        modelElement.addChildren(list);
    }

    public int getXsdGroupCount() {
        return modelElement.countChildren("XSDGroup");
    }

    public Iterator xsdGroupIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XSDGroup"));
    }

    public GroupWrapper[] getXsdGroups() {
        // Nodes under "XSDGroup" are wrapped one by one and cast to GroupWrapper, keeping their
        // order.
        ModelNode2[] modelElements3 = modelElement.getChildArrayOfType("XSDGroup");

        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            GroupWrapper[] result = new GroupWrapper[n];

            for (int i = 0; i < n; i++) {
                result[i] = (GroupWrapper) create(modelElements3[i]);
            }

            return result;
        }
    }

    public GroupWrapper createXsdGroup() {
        checkModifiable();
        return (GroupWrapper) create(modelElement.createChild("XSDGroup"));
    }

    public GroupWrapper getXsdGroupByName(String name) {
        return (GroupWrapper) create(modelElement.findChild("XSDGroup", name));
    }

    /**
     * Choice children are typed by XsdSchemaAccessors, which this class implements, so one
     * ModelWrapper3 can hold another. The cast to ModelElement48 still requires the argument to
     * extend that class.
     */
    public void addXsdChoice(XsdSchemaAccessors element) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) element).getModel2());
    }

    public void removeXsdChoice(XsdSchemaAccessors element) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) element).getModel2());
    }

    public XsdSchemaAccessors getXsdChoice(int i) {
        // Nested choices come back as XsdSchemaAccessors. Whether the wrapper is another
        // ModelWrapper3 depends on what create builds for the node.
        return (XsdSchemaAccessors) create(modelElement.getChild("XSDChoice", i));
    }

    public void removeXsdChoiceAt(int i) {
        checkModifiable();
        removeXsdChoice(getXsdChoice(i));
    }

    public void addXsdChoices(XsdSchemaAccessors[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        modelElement.addChildren(list);
    }

    public int getXsdChoiceCount() {
        return modelElement.countChildren("XSDChoice");
    }

    public Iterator xsdChoiceIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XSDChoice"));
    }

    public XsdSchemaAccessors[] getXsdChoices() {
        ModelNode2[] modelElements3 = modelElement.getChildArrayOfType("XSDChoice");

        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            XsdSchemaAccessors[] result = new XsdSchemaAccessors[n];

            for (int i = 0; i < n; i++) {
                result[i] = (XsdSchemaAccessors) create(modelElements3[i]);
            }

            return result;
        }
    }

    public XsdSchemaAccessors createXsdChoice() {
        checkModifiable();
        // A new nested choice is created under "XSDChoice" and returned through the interface
        // type. The NestedSchema aliases below delegate here.
        return (XsdSchemaAccessors) create(modelElement.createChild("XSDChoice"));
    }

    public XsdSchemaAccessors getXsdChoiceByName(String name) {
        return (XsdSchemaAccessors) create(modelElement.findChild("XSDChoice", name));
    }

    /**
     * Sequences are children under "XSDSequence" wrapped as XsdSequence. Apart from the key and
     * the cast target, they follow the same pattern as the other families.
     */
    public void addXsdSequence(XsdSequence element) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) element).getModel2());
    }

    public void removeXsdSequence(XsdSequence element) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) element).getModel2());
    }

    public XsdSequence getXsdSequence(int i) {
        return (XsdSequence) create(modelElement.getChild("XSDSequence", i));
    }

    public void removeXsdSequenceAt(int i) {
        checkModifiable();
        removeXsdSequence(getXsdSequence(i));
    }

    public void addXsdSequences(XsdSequence[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        modelElement.addChildren(list);
    }

    public int getXsdSequenceCount() {
        return modelElement.countChildren("XSDSequence");
    }

    public Iterator xsdSequenceIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XSDSequence"));
    }

    public XsdSequence[] getXsdSequences() {
        // The sequence array is built fresh on each call, so changing it does not add or remove
        // children.
        ModelNode2[] modelElements3 = modelElement.getChildArrayOfType("XSDSequence");

        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            XsdSequence[] result = new XsdSequence[n];

            for (int i = 0; i < n; i++) {
                result[i] = (XsdSequence) create(modelElements3[i]);
            }

            return result;
        }
    }

    public XsdSequence createXsdSequence() {
        checkModifiable();
        return (XsdSequence) create(modelElement.createChild("XSDSequence"));
    }

    public XsdSequence getXsdSequenceByName(String name) {
        return (XsdSequence) create(modelElement.findChild("XSDSequence", name));
    }

    /**
     * XSDAny children are typed as XsdAny and keyed by "XSDAny".
     */
    public void addXsdAny(XsdAny element) {
        // As in the other add methods, the modifiability check comes before the cast and the
        // unwrap.
        checkModifiable();
        modelElement.addChild(((ModelElement48) element).getModel2());
    }

    public void removeXsdAny(XsdAny element) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) element).getModel2());
    }

    public XsdAny getXsdAny(int i) {
        return (XsdAny) create(modelElement.getChild("XSDAny", i));
    }

    public void removeXsdAnyAt(int i) {
        checkModifiable();
        removeXsdAny(getXsdAny(i));
    }

    public void addXsdAnys(XsdAny[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array of XsdAny gives an empty addChildren call.
        int length = elements == null ? 0 : elements.length;

        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }

        modelElement.addChildren(list);
    }

    public int getXsdAnyCount() {
        return modelElement.countChildren("XSDAny");
    }

    public Iterator xsdAnyIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XSDAny"));
    }

    public XsdAny[] getXsdAnys() {
        ModelNode2[] modelElements3 = modelElement.getChildArrayOfType("XSDAny");

        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            XsdAny[] result = new XsdAny[n];

            for (int i = 0; i < n; i++) {
                result[i] = (XsdAny) create(modelElements3[i]);
            }

            return result;
        }
    }

    public XsdAny createXsdAny() {
        checkModifiable();
        return (XsdAny) create(modelElement.createChild("XSDAny"));
    }

    public XsdAny getXsdAnyByName(String name) {
        return (XsdAny) create(modelElement.findChild("XSDAny", name));
    }

    public void setAbstract(boolean value) {
        checkModifiable();
        // The flag is stored on the node's abstract value. The setImport alias further down
        // reaches it through this method.
        modelElement.setAbstract(value);
    }

    public boolean isAbstract() {
        return modelElement.isAbstract();
    }

    public void setLabel(String string) {
        checkModifiable();
        // The label is written to the node's import-location value, and getLabel reads that same
        // value back. setLabel, setImportLocation and their getters therefore address one stored
        // string.
        modelElement.setImportLocation(string);
    }

    public String getLabel() {
        return modelElement.getImportLocation();
    }

    @Override
    public void addEffect(String name) {
        // Whether the node has views decides the path. With no views, the stereotype is added to
        // the list directly by name, together with the node's project. With at least one view, the
        // change is wrapped in a StereotypeTask and run by StereotypeService.
        Subscription[] subscriptions = modelElement.getModelViewArray();

        // A null array and an empty array both take the direct path.
        if (subscriptions == null || subscriptions.length == 0) {
            modelElement.getStereotypeList().addStereotype(name, modelElement.getProject());
        } else {
            StereotypeTask action = new StereotypeTask(this, name);
            // Only the first view is handed to the service, whatever the number of views.
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            // The "stereotypes" property is fetched and cast to ProxyValueHolder. The service
            // receives it together with the view and the repository's ChangeTracker taken from
            // getModel2.
            ProxyValueHolder property = (ProxyValueHolder) modelElement.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, property, changeTracker);
        }
    }

    @Override
    public void removeEffect(String name) {
        StereotypeList seq = modelElement.getStereotypeList();

        // A missing stereotype list is treated as having nothing to remove, so the call returns
        // quietly.
        if (seq != null) {
            seq.removeByName(name);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // A null stereotype is rejected before any lookup, so the caption comparison below never
        // sees null.
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }

        // The node's model type string must equal the stereotype's caption. For example, model
        // type "A" with caption "B" throws IllegalArgumentException, and the list stays untouched.
        if (!modelElement.getModelType().equals(stereotype.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }

        Subscription[] subscriptions = modelElement.getModelViewArray();

        if (subscriptions == null || subscriptions.length == 0) {
            // On the direct path the stereotype's own node is appended. addEffect, by contrast,
            // adds by name with the project.
            modelElement.getStereotypeList().addElement(((ModelElement48) stereotype).getModel2());
        } else {
            // Here the task is built from the descriptor rather than from a name; the view,
            // property and tracker are gathered as in addEffect.
            StereotypeTask action = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder property = (ProxyValueHolder) modelElement.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, property, changeTracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList seq = modelElement.getStereotypeList();

        if (seq != null) {
            // Removal is by the unwrapped stereotype node. When the list is missing, the argument
            // is never unwrapped at all.
            seq.remove(((ModelElement48) stereotype).getModel2());
        }
    }

    @Override
    public boolean hasEffect(String name) {
        StereotypeList seq = modelElement.getStereotypeList();

        // No list means no stereotypes, so the answer is false, not an exception.
        if (seq != null) {
            return seq.containsName(name);
        } else {
            return false;
        }
    }

    @Override
    public int getEffectCount() {
        StereotypeList seq = modelElement.getStereotypeList();

        // The count is the list's size, and 0 when there is no list.
        if (seq != null) {
            return seq.size();
        } else {
            return 0;
        }
    }

    public String[] getStereotypeNames() {
        StereotypeList seq = modelElement.getStereotypeList();

        // A missing list gives null. A list whose getElements returns null gives an empty array,
        // so the two cases stay distinguishable.
        if (seq != null) {
            ModelNode2[] elements3 = seq.getElements();
            int length = elements3 == null ? 0 : elements3.length;
            String[] names = new String[length];

            for (int i = 0; i < length; i++) {
                // Names come from each stereotype node's getName, in the order getElements returns
                // them.
                names[i] = elements3[i].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    public Iterator stereotypeNameIterator() {
        StereotypeList seq = modelElement.getStereotypeList();

        if (seq != null) {
            return new StereotypeIterator(seq.iterator());
        } else {
            // The shared EmptyIterator.INSTANCE stands in for a missing list, so callers can
            // iterate without a null check.
            return EmptyIterator.INSTANCE;
        }
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Iterates the wrapped stereotype nodes, not their names; stereotypeNameIterator is the
        // name-based counterpart.
        return new ElementIterator(modelElement.getStereotypeList().elementIterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // A null node array from the stereotype list is returned as null. Otherwise each node is
        // wrapped and cast to ClassifierDescriptor, in order.
        ModelNode2[] modelElements3 = modelElement.getStereotypeList().getElements();

        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            ClassifierDescriptor[] result = new ClassifierDescriptor[n];

            for (int i = 0; i < n; i++) {
                result[i] = (ClassifierDescriptor) create(modelElements3[i]);
            }

            return result;
        }
    }

    public void addTag(String name) {
        // Uses the same two paths as addEffect, on the same stereotype list. A name added here is
        // reported by hasEffect and counted by getEffectCount too.
        Subscription[] subscriptions = modelElement.getModelViewArray();

        if (subscriptions == null || subscriptions.length == 0) {
            modelElement.getStereotypeList().addStereotype(name, modelElement.getProject());
        } else {
            StereotypeTask action = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder property = (ProxyValueHolder) modelElement.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, property, changeTracker);
        }
    }

    public void removeTag(String name) {
        StereotypeList seq = modelElement.getStereotypeList();

        // Removes by name from the shared stereotype list, so it also removes a name added through
        // addEffect.
        if (seq != null) {
            seq.removeByName(name);
        }
    }

    public boolean hasTag(String name) {
        StereotypeList seq = modelElement.getStereotypeList();

        if (seq != null) {
            return seq.containsName(name);
        } else {
            return false;
        }
    }

    public int getTagCount() {
        StereotypeList seq = modelElement.getStereotypeList();

        // Gives the same size as getEffectCount, since both read one list.
        if (seq != null) {
            return seq.size();
        } else {
            return 0;
        }
    }

    public String[] getTagNames() {
        StereotypeList seq = modelElement.getStereotypeList();

        if (seq != null) {
            ModelNode2[] elements3 = seq.getElements();
            // Here, too, a null element array turns into an empty name array.
            int length = elements3 == null ? 0 : elements3.length;
            String[] names = new String[length];

            for (int i = 0; i < length; i++) {
                names[i] = elements3[i].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    public Iterator tagNameIterator() {
        StereotypeList seq = modelElement.getStereotypeList();

        if (seq != null) {
            // Wraps the same list iterator as stereotypeNameIterator, so both give the same names
            // in the same order.
            return new StereotypeIterator(seq.iterator());
        } else {
            return EmptyIterator.INSTANCE;
        }
    }

    public Iterator tagIterator() {
        // Yields the same wrapped nodes as getRelatedElementIterator.
        return new ElementIterator(modelElement.getStereotypeList().elementIterator());
    }

    public ClassifierDescriptor[] getTags() {
        // Reads the same elements as getRelatedElements and wraps them the same way.
        ModelNode2[] modelElements3 = modelElement.getStereotypeList().getElements();

        if (modelElements3 == null) {
            return null;
        } else {
            int n = modelElements3.length;
            ClassifierDescriptor[] result = new ClassifierDescriptor[n];

            for (int i = 0; i < n; i++) {
                result[i] = (ClassifierDescriptor) create(modelElements3[i]);
            }

            return result;
        }
    }

    @Override
    public void setDiagram(Namespace2 namespace) {
        checkModifiable();

        // The namespace is unwrapped through OwnerWrapper's element field, so any other Namespace2
        // implementation fails the cast.
        if (namespace != null) {
            modelElement.setDiagram(((OwnerWrapper) namespace).element);
        } else {
            // A null namespace clears the value. The typed null fixes which setDiagram signature
            // the call binds to.
            modelElement.setDiagram((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // Whatever node getDiagram holds is rewrapped and cast to Namespace2; setTaggedValues and
        // getTaggedValues below delegate to this pair.
        return (Namespace2) create(modelElement.getDiagram());
    }

    public void setOrdinal(int value) {
        checkModifiable();
        // setQualityScore further down delegates here, so that value reaches the node through
        // setOrdinal.
        modelElement.setOrdinal(value);
    }

    @Override
    public int getQualityScore() {
        return modelElement.getQualityScore();
    }

    public void setDescription(String text) {
        checkModifiable();
        // The text is written with setQualityReason, the field getQualityReason reads, so
        // setDescription and getQualityReason form one pair.
        modelElement.setQualityReason(text);
    }

    @Override
    public String getQualityReason() {
        return modelElement.getQualityReason();
    }

    public void addFacet(Comment value) {
        // Facets live in the node's facet list rather than among the typed children. The Comment
        // is unwrapped to its node and appended without a modifiability check.
        modelElement.getFacetList().addElement(((ModelElement48) value).getModel2());
    }

    public void removeFacet(Comment value) {
        modelElement.getFacetList().removeElement(((ModelElement48) value).getModel2());
    }

    public Comment getFacet(int i) {
        // The index is a position in the facet list alone; typed children do not count toward it.
        return (Comment) create(modelElement.getFacetList().getElement(i));
    }

    public void removeFacetAt(int i) {
        // Resolves the position to a wrapper first, then removes that wrapper's node from the
        // facet list.
        removeFacet(getFacet(i));
    }

    public int getFacetCount() {
        return modelElement.getFacetList().getElementCount();
    }

    public Iterator facetIterator() {
        return new ElementIterator(modelElement.getFacetList().elementIterator());
    }

    public Comment[] getFacets() {
        // A null element array is passed on as null; otherwise every node is wrapped as a Comment
        // in list order.
        ModelNode2[] elements3 = modelElement.getFacetList().getElements();

        if (elements3 == null) {
            return null;
        } else {
            int n = elements3.length;
            Comment[] result = new Comment[n];

            for (int i = 0; i < n; i++) {
                result[i] = (Comment) create(elements3[i]);
            }

            return result;
        }
    }

    @Override
    public void setDocumentation(String s) {
        checkModifiable();
        // Stores the documentation as given; the plain-text form is a separate value set through
        // setTransitFrom2.
        modelElement.setDocumentation(s);
    }

    @Override
    public String getDocumentation() {
        return modelElement.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String s) {
        checkModifiable();
        // Writes the plain-text documentation, which getTransitFrom reads back. setTransitFrom
        // further down writes the note instead.
        modelElement.setDocumentationPlain(s);
    }

    @Override
    public String getTransitFrom() {
        return modelElement.getDocumentationPlain();
    }

    @Override
    public String getDocumentationValue(boolean indent) {
        // Formatting is left to the node's getStringValue, with the indent flag passed straight
        // through.
        return modelElement.getStringValue(indent);
    }

    public void addConstraint(Constraint2 value) {
        // Constraints have their own list on the node. The Voice aliases at the end cast to
        // Constraint2 and land in these methods.
        modelElement.getConstraintList().addElement(((ModelElement48) value).getModel2());
    }

    public void removeConstraint(Constraint2 value) {
        modelElement.getConstraintList().removeElement(((ModelElement48) value).getModel2());
    }

    public Constraint2 getConstraint(int i) {
        // The index counts only constraint-list entries, wrapped and cast to Constraint2.
        return (Constraint2) create(modelElement.getConstraintList().getElement(i));
    }

    public void removeConstraintAt(int i) {
        removeConstraint(getConstraint(i));
    }

    public int getConstraintCount() {
        return modelElement.getConstraintList().getElementCount();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(modelElement.getConstraintList().elementIterator());
    }

    public Constraint2[] getConstraints() {
        // A null constraint array stays null; otherwise each node becomes a Constraint2 wrapper,
        // in order.
        ModelNode2[] elements3 = modelElement.getConstraintList().getElements();

        if (elements3 == null) {
            return null;
        } else {
            int n = elements3.length;
            Constraint2[] result = new Constraint2[n];

            for (int i = 0; i < n; i++) {
                result[i] = (Constraint2) create(elements3[i]);
            }

            return result;
        }
    }

    public void addOperation(Dependency value) {
        // Dependency values are appended to the node's operation list. The Reference aliases
        // further down delegate to this group.
        modelElement.getOperationList().addElement(((ModelElement48) value).getModel2());
    }

    public void removeOperation(Dependency value) {
        modelElement.getOperationList().removeElement(((ModelElement48) value).getModel2());
    }

    public Dependency getOperation(int i) {
        return (Dependency) create(modelElement.getOperationList().getElement(i));
    }

    public void removeOperationAt(int i) {
        removeOperation(getOperation(i));
    }

    public int getOperationCount3() {
        // Counts operation-list entries; getReferenceCount returns this value.
        return modelElement.getOperationList().getElementCount();
    }

    public Iterator operationIterator() {
        return new ElementIterator(modelElement.getOperationList().elementIterator());
    }

    public Dependency[] getOperations() {
        // The same null pass-through and in-order wrapping as the other list getters, producing
        // Dependency wrappers.
        ModelNode2[] elements3 = modelElement.getOperationList().getElements();

        if (elements3 == null) {
            return null;
        } else {
            int n = elements3.length;
            Dependency[] result = new Dependency[n];

            for (int i = 0; i < n; i++) {
                result[i] = (Dependency) create(elements3[i]);
            }

            return result;
        }
    }

    public void setNote(String s) {
        checkModifiable();
        // The note is a plain string on the node; setTransitFrom reaches it through this method.
        modelElement.setNote(s);
    }

    public String getNote() {
        return modelElement.getNote();
    }

    public void setSummary(String s) {
        checkModifiable();
        // setTransitTo and getTransitTo below delegate to this summary pair.
        modelElement.setSummary(s);
    }

    public String getSummary() {
        return modelElement.getSummary();
    }

    public void setPackage(Classifier3 value) {
        checkModifiable();

        if (value != null) {
            // A Classifier3 is unwrapped through ModelElementWrapper6's element field. A null
            // value clears the reference with a typed null.
            modelElement.setPackage(((ModelElementWrapper6) value).element);
        } else {
            modelElement.setPackage((PmStatus) null);
        }
    }

    public Classifier3 getPackage() {
        return (Classifier3) create(modelElement.getPackage());
    }

    public void setNamespace(Classifier2 value) {
        checkModifiable();

        if (value != null) {
            // A Classifier2 must be a TriggerImpl to be unwrapped; null clears the namespace
            // reference.
            modelElement.setNamespace(((TriggerImpl) value).element);
        } else {
            modelElement.setNamespace((PmDifficulty) null);
        }
    }

    public Classifier2 getNamespace() {
        return (Classifier2) create(modelElement.getNamespace());
    }

    public void setClassifier(ModelElementHolder value) {
        checkModifiable();

        if (value != null) {
            // A ModelElementHolder is unwrapped as an AssociationImpl. Passing any other
            // implementation throws ClassCastException after checkModifiable.
            modelElement.setClassifier(((AssociationImpl) value).element);
        } else {
            modelElement.setClassifier((PmPriority) null);
        }
    }

    public ModelElementHolder getClassifier() {
        return (ModelElementHolder) create(modelElement.getClassifier());
    }

    public void setType(Behavior2 value) {
        checkModifiable();

        if (value != null) {
            // A Behavior2 is unwrapped as a BehaviorAdapter; null clears the type.
            modelElement.setType(((BehaviorAdapter) value).element);
        } else {
            modelElement.setType((PmVersion) null);
        }
    }

    public Behavior2 getType() {
        return (Behavior2) create(modelElement.getType());
    }

    public void setParent(Association4 value) {
        checkModifiable();

        if (value != null) {
            // The value is stored as the node's PmIteration reference, and getParent reads it back
            // through getPmIteration.
            modelElement.setPmIteration(((ElementWrapper) value).element);
        } else {
            modelElement.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getParent() {
        return (Association4) create(modelElement.getPmIteration());
    }

    public void setSource(Operation2 value) {
        checkModifiable();

        if (value != null) {
            // An Operation2 is unwrapped through AssociationWrapper; null clears the source.
            modelElement.setSource(((AssociationWrapper) value).element);
        } else {
            modelElement.setSource((PmPhase) null);
        }
    }

    public Operation2 getSource() {
        return (Operation2) create(modelElement.getSource());
    }

    public void setDefault(AssociationElement value) {
        checkModifiable();

        if (value != null) {
            // An AssociationElement is unwrapped through AssociationElementProxy; null clears the
            // default.
            modelElement.setDefault(((AssociationElementProxy) value).element);
        } else {
            modelElement.setDefault((PmDiscipline) null);
        }
    }

    public AssociationElement getDefault() {
        return (AssociationElement) create(modelElement.getDefault());
    }

    public void setVisibility(String s) {
        checkModifiable();
        modelElement.setVisibility(s);
    }

    public String getVisibility() {
        return modelElement.getVisibility();
    }

    public void setKind(String s) {
        checkModifiable();
        modelElement.setKind(s);
    }

    public String getKind() {
        // Reads the node's create-date-time value; getPmCreateDateTime below returns this through
        // getKind.
        return modelElement.getPmCreateDateTime();
    }

    public void setRole(String s) {
        checkModifiable();
        modelElement.setRole(s);
    }

    public String getRole() {
        return modelElement.getRole();
    }

    public void setPrefix(String s) {
        checkModifiable();
        modelElement.setPrefix(s);
    }

    public String getPrefix() {
        return modelElement.getPrefix();
    }

    public void setLength(int value) {
        checkModifiable();
        modelElement.setLength(value);
    }

    public int getLength() {
        return modelElement.getLength();
    }

    public void setQualifier(String s) {
        checkModifiable();
        modelElement.setQualifier(s);
    }

    public String getQualifier() {
        return modelElement.getQualifier();
    }

    public void setSize(int value) {
        checkModifiable();
        modelElement.setSize(value);
    }

    public int getSize() {
        // Reads the node's maxOccurs value. setMaxOccurs and getMaxOccurs below delegate to
        // setSize and to this method.
        return modelElement.getMaxOccurs();
    }

    public void setCapacity(int value) {
        checkModifiable();
        modelElement.setCapacity(value);
    }

    public int getCapacity() {
        // getMinOccurs below returns this capacity value, and setMinOccurs writes it through
        // setCapacity.
        return modelElement.getCapacity();
    }

    // XsdSchemaAccessors' names for the members above (same slot, same types)

    public void addProjectModel(ProjectModel p0) { addModelElement(p0); }

    /**
     * Each alias below forwards its argument unchanged, so its checks, casts and null handling are
     * those of the method it calls.
     */
    public void removeProjectModel(ProjectModel p0) { removeModelElement(p0); }

    public ProjectModel getProjectModelAt(int p0) { return getModelElement(p0); }

    public void removeProjectModelAt(int p0) { removeModelElementAt(p0); }

    /**
     * Delegates to the bulk add, so the array reaches addChildren as one list, and a null array
     * adds nothing.
     */
    public void setProjectModels(ProjectModel[] p0) { addModelElements(p0); }

    public int getProjectModelCount() { return getModelElementCount(); }

    public Iterator projectModelIterator() { return modelElementIterator(); }

    public ProjectModel[] toProjectModelArray() { return getModelElements(); }

    /**
     * Calls createModelElement, so each call passes through checkModifiable and asks the node for
     * a new child.
     */
    public ProjectModel getProjectModel() { return createModelElement(); }

    public ProjectModel findProjectModel(String p0) { return getModelElementByName(p0); }

    public void addXmlModelAttribute(XmlModelAttribute p0) { addModelAttribute(p0); }

    public void removeXmlModelAttribute(XmlModelAttribute p0) { removeModelAttribute(p0); }

    public XmlModelAttribute getXmlModelAttributeAt(int p0) { return getModelAttribute(p0); }

    public void removeXmlModelAttributeAt(int p0) { removeModelAttributeAt(p0); }

    public void setXmlModelAttributes(XmlModelAttribute[] p0) { addModelAttributes(p0); }

    public int getXmlModelAttributeCount() { return getModelAttributeCount(); }

    public Iterator xmlModelAttributeIterator() { return modelAttributeIterator(); }

    public XmlModelAttribute[] toXmlModelAttributeArray() { return getModelAttributes(); }

    /**
     * Like getProjectModel, this calls the create method, not a lookup.
     */
    public XmlModelAttribute getXmlModelAttribute() { return createModelAttribute(); }

    public XmlModelAttribute findXmlModelAttribute(String p0) { return getModelAttributeByName(p0); }

    public void addXmlModelText(XmlModelText p0) { addModelText(p0); }

    public void removeXmlModelText(XmlModelText p0) { removeModelText(p0); }

    public XmlModelText getXmlModelTextAt(int p0) { return getModelText(p0); }

    public void removeXmlModelTextAt(int p0) { removeModelTextAt(p0); }

    /**
     * Forwards to addModelTexts, which unwraps all elements before the single addChildren call.
     */
    public void setXmlModelTexts(XmlModelText[] p0) { addModelTexts(p0); }

    public int getXmlModelTextCount() { return getModelTextCount(); }

    public Iterator xmlModelTextIterator() { return modelTextIterator(); }

    public XmlModelText[] toXmlModelTextArray() { return getModelTexts(); }

    public XmlModelText getXmlModelText() { return createModelText(); }

    public XmlModelText findXmlModelText(String p0) { return getModelTextByName(p0); }

    /**
     * Only these five namespace-attribute aliases are declared; the other namespace-attribute
     * members above carry no alias here.
     */
    public XmlNamespaceAttribute getNamespaceAttributeAt(int p0) { return getNamespaceAttribute(p0); }

    public void setNamespaceAttributes(XmlNamespaceAttribute[] p0) { addNamespaceAttributes(p0); }

    public XmlNamespaceAttribute[] toNamespaceAttributeArray() { return getNamespaceAttributes(); }

    /**
     * Creates a new namespace-attribute child through createNamespaceAttribute on each call.
     */
    public XmlNamespaceAttribute getNamespaceAttribute() { return createNamespaceAttribute(); }

    public XmlNamespaceAttribute findNamespaceAttribute(String p0) { return getNamespaceAttributeByName(p0); }

    public ValueSpecification getValueSpecificationAt(int p0) { return getValueSpecification(p0); }

    public void setValueSpecifications(ValueSpecification[] p0) { addValueSpecifications(p0); }

    public ValueSpecification[] toValueSpecificationArray() { return getValueSpecifications(); }

    /**
     * Creates a value specification through createValueSpecification on each call.
     */
    public ValueSpecification getValueSpecification() { return createValueSpecification(); }

    public ValueSpecification findValueSpecification(String p0) { return getValueSpecificationByName(p0); }

    public void addAnnotation(XsdAnnotation p0) { addXsdAnnotation(p0); }

    public void removeAnnotation(XsdAnnotation p0) { removeXsdAnnotation(p0); }

    public XsdAnnotation getAnnotationAt(int p0) { return getXsdAnnotation(p0); }

    public void removeAnnotationAt(int p0) { removeXsdAnnotationAt(p0); }

    public void setAnnotations(XsdAnnotation[] p0) { addXsdAnnotations(p0); }

    public int getAnnotationCount() { return getXsdAnnotationCount(); }

    public Iterator annotationIterator() { return xsdAnnotationIterator(); }

    public XsdAnnotation[] toAnnotationArray() { return getXsdAnnotations(); }

    /**
     * Creates an annotation child through createXsdAnnotation on each call.
     */
    public XsdAnnotation getAnnotation() { return createXsdAnnotation(); }

    public XsdAnnotation findAnnotation(String p0) { return getXsdAnnotationByName(p0); }

    public void addElement(XsdElement p0) { addXsdElement(p0); }

    public void removeElement(XsdElement p0) { removeXsdElement(p0); }

    public XsdElement getElementAt(int p0) { return getXsdElement(p0); }

    public void removeElementAt(int p0) { removeXsdElementAt(p0); }

    public void setElements(XsdElement[] p0) { addXsdElements(p0); }

    public int getElementCount() { return getXsdElementCount(); }

    public Iterator elementIterator() { return xsdElementIterator(); }

    public XsdElement[] toElementArray() { return getXsdElements(); }

    /**
     * Creates an element child through createXsdElement on each call.
     */
    public XsdElement getElement() { return createXsdElement(); }

    public XsdElement findElement(String p0) { return getXsdElementByName(p0); }

    /**
     * These three group aliases take indices and return plain values, so no XSDGroupDefinition
     * cast is needed.
     */
    public void removeGroupAt(int p0) { removeXsdGroupAt(p0); }

    public int getGroupCount() { return getXsdGroupCount(); }

    public Iterator groupIterator() { return xsdGroupIterator(); }

    /**
     * Nested schemas are the "XSDChoice" children, so this family delegates to the XsdChoice
     * methods.
     */
    public void addNestedSchema(XsdSchemaAccessors p0) { addXsdChoice(p0); }

    public void removeNestedSchema(XsdSchemaAccessors p0) { removeXsdChoice(p0); }

    public XsdSchemaAccessors getNestedSchemaAt(int p0) { return getXsdChoice(p0); }

    public void removeNestedSchemaAt(int p0) { removeXsdChoiceAt(p0); }

    public void setNestedSchemas(XsdSchemaAccessors[] p0) { addXsdChoices(p0); }

    public int getNestedSchemaCount() { return getXsdChoiceCount(); }

    public Iterator nestedSchemaIterator() { return xsdChoiceIterator(); }

    public XsdSchemaAccessors[] toNestedSchemaArray() { return getXsdChoices(); }

    /**
     * Creates a new nested choice each time it is called.
     */
    public XsdSchemaAccessors getNestedSchema() { return createXsdChoice(); }

    public XsdSchemaAccessors findNestedSchema(String p0) { return getXsdChoiceByName(p0); }

    public void addSequence(XsdSequence p0) { addXsdSequence(p0); }

    public void removeSequence(XsdSequence p0) { removeXsdSequence(p0); }

    public XsdSequence getSequenceAt(int p0) { return getXsdSequence(p0); }

    public void removeSequenceAt(int p0) { removeXsdSequenceAt(p0); }

    public void setSequences(XsdSequence[] p0) { addXsdSequences(p0); }

    public int getSequenceCount() { return getXsdSequenceCount(); }

    public Iterator sequenceIterator() { return xsdSequenceIterator(); }

    public XsdSequence[] toSequenceArray() { return getXsdSequences(); }

    /**
     * Creates a new sequence child each time it is called.
     */
    public XsdSequence getSequence() { return createXsdSequence(); }

    public XsdSequence findSequence(String p0) { return getXsdSequenceByName(p0); }

    /**
     * Element accessors are the "XSDAny" children wrapped as XsdAny.
     */
    public void addElementAccessor(XsdAny p0) { addXsdAny(p0); }

    public void removeElementAccessor(XsdAny p0) { removeXsdAny(p0); }

    public XsdAny getElementAccessorAt(int p0) { return getXsdAny(p0); }

    public void removeElementAccessorAt(int p0) { removeXsdAnyAt(p0); }

    public void setElementAccessors(XsdAny[] p0) { addXsdAnys(p0); }

    public int getElementAccessorCount() { return getXsdAnyCount(); }

    public Iterator elementAccessorIterator() { return xsdAnyIterator(); }

    public XsdAny[] toElementAccessorArray() { return getXsdAnys(); }

    /**
     * Creates a new XSDAny child each time it is called.
     */
    public XsdAny getElementAccessor() { return createXsdAny(); }

    public XsdAny findElementAccessor(String p0) { return getXsdAnyByName(p0); }

    /**
     * setImport and isImport reach the node's abstract flag through setAbstract and isAbstract.
     */
    public void setImport(boolean p0) { setAbstract(p0); }

    public boolean isImport() { return isAbstract(); }

    public void setImportLocation(String p0) { setLabel(p0); }

    public String getImportLocation() { return getLabel(); }

    /**
     * The plain stereotype aliases delegate to the effect and related-element methods, while the
     * additional-stereotype aliases below delegate to the tag methods. Both groups read and write
     * the same stereotype list.
     */
    public void addStereotype(String p0) { addEffect(p0); }

    public void removeStereotype(String p0) { removeEffect(p0); }

    /**
     * Goes through addRelatedElement, including its null and caption checks.
     */
    public void addStereotypeModel(ClassifierDescriptor p0) { addRelatedElement(p0); }

    public void removeStereotypeModel(ClassifierDescriptor p0) { removeRelatedElement(p0); }

    public boolean hasStereotype(String p0) { return hasEffect(p0); }

    public int getStereotypeCount() { return getEffectCount(); }

    public Iterator stereotypeIterator() { return getRelatedElementIterator(); }

    public ClassifierDescriptor[] getStereotypeModels() { return getRelatedElements(); }

    /**
     * Uses the same view-dependent path as addStereotype.
     */
    public void addAdditionalStereotype(String p0) { addTag(p0); }

    public void removeAdditionalStereotype(String p0) { removeTag(p0); }

    public boolean hasAdditionalStereotype(String p0) { return hasTag(p0); }

    public int getAdditionalStereotypeCount() { return getTagCount(); }

    public String[] getAdditionalStereotypeNames() { return getTagNames(); }

    public Iterator additionalStereotypeNameIterator() { return tagNameIterator(); }

    public Iterator additionalStereotypeIterator() { return tagIterator(); }

    public ClassifierDescriptor[] getAdditionalStereotypeModels() { return getTags(); }

    /**
     * Tagged values go through setDiagram, so the Namespace2 has to be an OwnerWrapper or null.
     */
    public void setTaggedValues(Namespace2 p0) { setDiagram(p0); }

    public Namespace2 getTaggedValues() { return getDiagram(); }

    /**
     * The score goes to the node through setOrdinal.
     */
    public void setQualityScore(int p0) { setOrdinal(p0); }

    /**
     * The reason goes to the node through setDescription, which calls setQualityReason.
     */
    public void setQualityReason(String p0) { setDescription(p0); }

    /**
     * Comments map onto the facet list rather than onto typed children.
     */
    public void addComment(Comment p0) { addFacet(p0); }

    public void removeComment(Comment p0) { removeFacet(p0); }

    public Comment getCommentAt(int p0) { return getFacet(p0); }

    public void removeCommentAt(int p0) { removeFacetAt(p0); }

    public int getCommentCount() { return getFacetCount(); }

    public Iterator commentIterator() { return facetIterator(); }

    public Comment[] toCommentArray() { return getFacets(); }

    /**
     * Writes the plain-text documentation through setTransitFrom2.
     */
    public void setDocumentationPlainText(String p0) { setTransitFrom2(p0); }

    public String getDocumentationPlainText() { return getTransitFrom(); }

    public String formatDocumentation(boolean p0) { return getDocumentationValue(p0); }

    /**
     * removeVoiceAt and voiceIterator work on the constraint list, like the Voice methods at the
     * end.
     */
    public void removeVoiceAt(int p0) { removeConstraintAt(p0); }

    public Iterator voiceIterator() { return constraintIterator(); }

    /**
     * References map onto the node's operation list of Dependency values.
     */
    public void addReference(Dependency p0) { addOperation(p0); }

    public void removeReference(Dependency p0) { removeOperation(p0); }

    public Dependency getReferenceAt(int p0) { return getOperation(p0); }

    public void removeReferenceAt(int p0) { removeOperationAt(p0); }

    public int getReferenceCount() { return getOperationCount3(); }

    public Iterator referenceIterator() { return operationIterator(); }

    public Dependency[] toReferenceArray() { return getOperations(); }

    /**
     * setTransitFrom writes the note, while getTransitFrom above reads the plain-text
     * documentation.
     */
    public void setTransitFrom(String p0) { setNote(p0); }

    /**
     * setTransitTo and getTransitTo both go to the summary, so this pair does read back what it
     * writes.
     */
    public void setTransitTo(String p0) { setSummary(p0); }

    public String getTransitTo() { return getSummary(); }

    /**
     * Each Pm reference alias delegates to one of the typed setters above and shares its
     * unwrap-or-clear behaviour for null.
     */
    public void setPmStatus(Classifier3 p0) { setPackage(p0); }

    public Classifier3 getPmStatus() { return getPackage(); }

    public void setPmDifficulty(Classifier2 p0) { setNamespace(p0); }

    public Classifier2 getPmDifficulty() { return getNamespace(); }

    public void setPmPriority(ModelElementHolder p0) { setClassifier(p0); }

    public ModelElementHolder getPmPriority() { return getClassifier(); }

    public void setPmVersion(Behavior2 p0) { setType(p0); }

    public Behavior2 getPmVersion() { return getType(); }

    public void setPmIteration(Association4 p0) { setParent(p0); }

    public Association4 getPmIteration() { return getParent(); }

    public void setPmPhase(Operation2 p0) { setSource(p0); }

    public Operation2 getPmPhase() { return getSource(); }

    public void setPmDiscipline(AssociationElement p0) { setDefault(p0); }

    public AssociationElement getPmDiscipline() { return getDefault(); }

    /**
     * The author string is stored through setVisibility, and getPmAuthor reads it back through
     * getVisibility.
     */
    public void setPmAuthor(String p0) { setVisibility(p0); }

    public String getPmAuthor() { return getVisibility(); }

    /**
     * Written through setKind; the getter reads the node's create-date-time value through getKind.
     */
    public void setPmCreateDateTime(String p0) { setKind(p0); }

    public String getPmCreateDateTime() { return getKind(); }

    /**
     * The last-modified string is kept through setRole and getRole.
     */
    public void setPmLastModified(String p0) { setRole(p0); }

    public String getPmLastModified() { return getRole(); }

    /**
     * The user id is kept through setPrefix and getPrefix.
     */
    public void setUserId(String p0) { setPrefix(p0); }

    public String getUserId() { return getPrefix(); }

    /**
     * The numeric value is kept through setLength and getLength.
     */
    public void setUserIdLastNumericValue(int p0) { setLength(p0); }

    public int getUserIdLastNumericValue() { return getLength(); }

    /**
     * The XSD id is kept through setQualifier and getQualifier.
     */
    public void setXsdId(String p0) { setQualifier(p0); }

    public String getXsdId() { return getQualifier(); }

    /**
     * Written through setSize; the getter reads the node's maxOccurs value through getSize.
     */
    public void setMaxOccurs(int p0) { setSize(p0); }

    public int getMaxOccurs() { return getSize(); }

    /**
     * Kept through setCapacity and getCapacity.
     */
    public void setMinOccurs(int p0) { setCapacity(p0); }

    public int getMinOccurs() { return getCapacity(); }

    /**
     * The XSDGroupDefinition is cast to GroupWrapper before the add, so only GroupWrapper
     * instances are accepted.
     */
    public void addGroup(XSDGroupDefinition p0) { addXsdGroup((GroupWrapper) p0); }

    public void removeGroup(XSDGroupDefinition p0) { removeXsdGroup((GroupWrapper) p0); }

    /**
     * A GroupWrapper is returned as XSDGroupDefinition, so GroupWrapper is assignable to that
     * type.
     */
    public XSDGroupDefinition getGroupAt(int p0) { return getXsdGroup(p0); }

    /**
     * Arrays.copyOf with GroupWrapper[].class copies into a GroupWrapper array. An element of any
     * other type throws ArrayStoreException before addXsdGroups runs. A null array passes through
     * as null, which addXsdGroups treats as empty.
     */
    public void setGroups(XSDGroupDefinition[] p0) { addXsdGroups(p0 == null ? null : java.util.Arrays.copyOf(p0, p0.length, GroupWrapper[].class)); }

    /**
     * Returned as-is: a GroupWrapper[] is assignable to XSDGroupDefinition[] through array
     * covariance, and null stays null.
     */
    public XSDGroupDefinition[] toGroupArray() { return getXsdGroups(); }

    /**
     * Creates a new group child through createXsdGroup on each call.
     */
    public XSDGroupDefinition getGroup() { return createXsdGroup(); }

    public XSDGroupDefinition findGroup(String p0) { return getXsdGroupByName(p0); }

    /**
     * The Voice is cast to Constraint2 before the add, so a Voice of another kind throws
     * ClassCastException.
     */
    public void addVoice(Voice p0) { addConstraint((Constraint2) p0); }

    public void removeVoice(Voice p0) { removeConstraint((Constraint2) p0); }

    /**
     * The Constraint2 from getConstraint is returned as a Voice, so Constraint2 is assignable to
     * Voice.
     */
    public Voice getVoiceAt(int p0) { return getConstraint(p0); }

    /**
     * Returns the Constraint2 array as a Voice array through covariance; a null constraint array
     * stays null.
     */
    public Voice[] toVoiceArray() { return getConstraints(); }
}
