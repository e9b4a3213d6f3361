/*
 * Adapts a ListEditorPane model node to the NamespaceModel interface. Each accessor forwards to
 * the wrapped node, and nodes coming back are wrapped again through the inherited create method.
 * Typed child collections are stored as children of the node and picked out by a type string such
 * as "XMLModelElement" or "XSDField". Comments, extension elements and association elements
 * instead live in separate lists that the node hands out. Mutators of the typed children, scalar
 * properties and single references call checkModifiable before touching the node. Adding a
 * stereotype goes through StereotypeService when the node has views, and straight into its
 * stereotype list otherwise.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper20
    extends ModelElement48
    implements NamespaceModel {

    /**
     * The only field declared here, set once in the constructor and never reassigned. Every member
     * reads or writes through it, so two wrappers over the same node see each other's changes.
     */
    protected final ListEditorPane element;

    /**
     * The node is accepted as a general ModelNode2 but cast to ListEditorPane at once. A node of
     * any other class therefore fails here with ClassCastException, not at its first use.
     */
    public ModelElementWrapper20(ModelNode2 element) {
        this.element = (ListEditorPane) element;
    }

    /**
     * Returns the node held in the field. The add, remove and set methods below call this on
     * argument wrappers to reach their nodes, so each argument must also be a ModelElement48.
     */
    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    //--------------model elements

    public void addModelElement(ProjectModel modelElement) {
        // Runs before any change to the children, so a refused call leaves the node untouched.
        checkModifiable();
        // The cast means any ProjectModel outside the ModelElement48 hierarchy throws
        // ClassCastException, and a null argument throws NullPointerException before addChild is
        // reached.
        element.addChild(((ModelElement48) modelElement).getModel2());
    }

    public void removeModelElement(ProjectModel modelElement) {
        checkModifiable();
        element.removeChild(((ModelElement48) modelElement).getModel2());
    }

    public ProjectModel getModelElementAt(int index) {
        // Passes the type string and index to getChild and wraps the found node; the cast assumes
        // create returns a ProjectModel for nodes of this type.
        return (ProjectModel) create(element.getChild("XMLModelElement", index));
    }

    /**
     * Two-step removal: getModelElementAt resolves and wraps the node, then removeModelElement
     * unwraps it again via getModel2. Because both this method and removeModelElement check,
     * checkModifiable runs twice per call.
     */
    public void removeModelElementAt(int index) {
        checkModifiable();
        removeModelElement(getModelElementAt(index));
    }

    public void setModelElements(ProjectModel[] modelElements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array is treated like an empty one: len becomes 0, the loop is skipped, and an
        // empty list is handed to setChildren.
        int len = modelElements == null ? 0 : modelElements.length;
        for (int i = 0; i < len; i++) {
            // Nodes are collected in array order. A null entry throws NullPointerException here,
            // before setChildren runs, so the node's children stay unchanged on that failure.
            list.add(((ModelElement48) modelElements[i]).getModel2());
        }
        element.setChildren(list);
    }

    public int countModelElements() {
        return element.countChildren("XMLModelElement");
    }

    public Iterator modelElementIterator() {
        return new ElementIterator(element.childIteratorOfType(
            "XMLModelElement"));
    }

    public ProjectModel[] getModelElements() {
        // The node answers with an array of raw child nodes, which are wrapped one by one below.
        ModelNode2[] array = element.getChildArrayOfType("XMLModelElement");
        // A null array from the node comes back as null, while an empty node array gives an empty
        // result array, so callers must handle both.
        if (array == null)
            return null;
        ProjectModel[] result = new ProjectModel[array.length];
        for (int i = 0; i < result.length; i++) {
            // Each node is wrapped separately via create, so the result holds wrapper objects in
            // the node array's order; for example, three child nodes give a three-element array
            // with matching positions.
            result[i] = (ProjectModel) create(array[i]);
        }
        return result;
    }

    public ProjectModel getDefaultModelElement() {
        // Unlike the other getters, this one calls createChild on the node. It therefore counts as
        // a mutation and checks modifiability first; it is not a read-only lookup of an existing
        // child.
        checkModifiable();
        return (ProjectModel) create(
                element.createChild("XMLModelElement"));
    }

    public ProjectModel getModelElementByName(String name) {
        // Name matching is left entirely to findChild; this method only wraps the found node and
        // casts it.
        return (ProjectModel) create(
                element.findChild("XMLModelElement", name)
            );
    }

    //--------------attributes

    public void addAttribute(XmlModelAttribute attribute) {
        // Attribute children follow the same add, remove, index, set, count, iterate, array,
        // create and find-by-name pattern as model elements, keyed by the type string
        // "XMLModelAttribute".
        checkModifiable();
        element.addChild(((ModelElement48) attribute).getModel2());
    }

    public void removeAttribute(XmlModelAttribute attribute) {
        checkModifiable();
        element.removeChild(((ModelElement48) attribute).getModel2());
    }

    public XmlModelAttribute getAttributeAt(int index) {
        return (XmlModelAttribute) create(element.getChild(
            "XMLModelAttribute", index));
    }

    public void removeAttributeAt(int index) {
        checkModifiable();
        // getAttributeAt wraps the node at the index, and removeAttribute then unwraps it through
        // getModel2 before calling removeChild.
        removeAttribute(getAttributeAt(index));
    }

    public void setAttributes(XmlModelAttribute[] attributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // With attributes null or of length 0, the loop is skipped and setChildren receives an
        // empty list.
        int len = attributes == null ? 0 : attributes.length;
        for (int i = 0; i < len; i++) {
            list.add(((ModelElement48) attributes[i]).getModel2());
        }
        element.setChildren(list);
    }

    public int countAttributes() {
        return element.countChildren("XMLModelAttribute");
    }

    public Iterator attributeIterator() {
        return new ElementIterator(element.childIteratorOfType(
            "XMLModelAttribute"));
    }

    public XmlModelAttribute[] getAttributes() {
        ModelNode2[] array = element.getChildArrayOfType("XMLModelAttribute");
        if (array == null)
            return null;
        XmlModelAttribute[] result = new XmlModelAttribute[array.length];
        for (int i = 0; i < result.length; i++) {
            // The cast fails with ClassCastException if create returns a different wrapper type
            // for a node of this type.
            result[i] = (XmlModelAttribute) create(array[i]);
        }
        return result;
    }

    public XmlModelAttribute getDefaultAttribute() {
        checkModifiable();
        // Calls createChild, so like getDefaultModelElement it needs the element to be modifiable.
        return (XmlModelAttribute) create(
                element.createChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getAttributeByName(String name) {
        return (XmlModelAttribute) create(
                element.findChild("XMLModelAttribute", name)
            );
    }

    //--------------texts

    public void addText(XmlModelText text) {
        // Text children use the type string "XMLModelText"; every member of this section mirrors
        // its counterpart in the attribute section.
        checkModifiable();
        element.addChild(((ModelElement48) text).getModel2());
    }

    public void removeText(XmlModelText text) {
        checkModifiable();
        element.removeChild(((ModelElement48) text).getModel2());
    }

    public XmlModelText getTextAt(int index) {
        return (XmlModelText) create(element.getChild(
            "XMLModelText", index));
    }

    public void removeTextAt(int index) {
        checkModifiable();
        removeText(getTextAt(index));
    }

    public void setTexts(XmlModelText[] texts) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // Null-tolerant in the same way as the other setters: a null array sets an empty list.
        int len = texts == null ? 0 : texts.length;
        for (int i = 0; i < len; i++) {
            list.add(((ModelElement48) texts[i]).getModel2());
        }
        element.setChildren(list);
    }

    public int countTexts() {
        return element.countChildren("XMLModelText");
    }

    public Iterator textIterator() {
        return new ElementIterator(element.childIteratorOfType(
            "XMLModelText"));
    }

    public XmlModelText[] getTexts() {
        ModelNode2[] array = element.getChildArrayOfType("XMLModelText");
        // For a node with two text children this returns a two-element array of XmlModelText
        // wrappers; a null array from the node is returned as null.
        if (array == null)
            return null;
        XmlModelText[] result = new XmlModelText[array.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (XmlModelText) create(array[i]);
        }
        return result;
    }

    public XmlModelText getDefaultText() {
        checkModifiable();
        return (XmlModelText) create(
                element.createChild("XMLModelText"));
    }

    public XmlModelText getTextByName(String name) {
        return (XmlModelText) create(
                element.findChild("XMLModelText", name)
            );
    }

    //--------------namespaceAttributes

    public void addNamespaceAttribute(
            XmlNamespaceAttribute namespaceAttribute) {
        // Children are keyed by "XMLNamespaceAttribute". The interface methods at the end of the
        // class forward only to the index, iterate, array, create and find-by-name members here,
        // not to add, remove, set or count.
        checkModifiable();
        element.addChild(((ModelElement48) namespaceAttribute).getModel2());
    }

    public void removeNamespaceAttribute(
            XmlNamespaceAttribute namespaceAttribute) {
        checkModifiable();
        element.removeChild(((ModelElement48) namespaceAttribute).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttributeAt(int index) {
        return (XmlNamespaceAttribute) create(element.getChild(
            "XMLNamespaceAttribute", index));
    }

    public void removeNamespaceAttributeAt(int index) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttributeAt(index));
    }

    public void setNamespaceAttributes(
            XmlNamespaceAttribute[] namespaceAttributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // Uses the same null-as-empty rule as the other setters before building the list for
        // setChildren.
        int len = namespaceAttributes == null ? 0 : namespaceAttributes.length;
        for (int i = 0; i < len; i++) {
            list.add(((ModelElement48) namespaceAttributes[i]).getModel2());
        }
        element.setChildren(list);
    }

    public int countNamespaceAttributes() {
        return element.countChildren("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(element.childIteratorOfType(
            "XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] array = element.getChildArrayOfType("XMLNamespaceAttribute");
        if (array == null)
            return null;
        XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[array.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (XmlNamespaceAttribute) create(array[i]);
        }
        return result;
    }

    public XmlNamespaceAttribute getDefaultNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute) create(
                element.createChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute) create(
                element.findChild("XMLNamespaceAttribute", name)
            );
    }

    //--------------values

    public void addValueSpecification(ValueSpecification valueSpecification) {
        // Children are keyed by "ValueSpecification". As with namespace attributes, the trailing
        // interface methods forward only to get-by-index, iterate, array, create and find-by-name
        // in this section.
        checkModifiable();
        element.addChild(((ModelElement48) valueSpecification).getModel2());
    }

    public void removeValueSpecification(ValueSpecification valueSpecification) {
        checkModifiable();
        element.removeChild(((ModelElement48) valueSpecification).getModel2());
    }

    public ValueSpecification getValueSpecificationAt(int index) {
        return (ValueSpecification) create(element.getChild(
            "ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index) {
        checkModifiable();
        removeValueSpecification(getValueSpecificationAt(index));
    }

    public void setValueSpecifications(
            ValueSpecification[] valueSpecifications) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array leaves len at 0, so an empty list is set.
        int len = valueSpecifications == null ? 0 : valueSpecifications.length;
        for (int i = 0; i < len; i++) {
            list.add(((ModelElement48) valueSpecifications[i]).getModel2());
        }
        element.setChildren(list);
    }

    public int countValueSpecifications() {
        return element.countChildren("ValueSpecification");
    }

    public Iterator valueSpecificationIterator() {
        return new ElementIterator(element.childIteratorOfType(
            "ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] array = element.getChildArrayOfType("ValueSpecification");
        if (array == null)
            return null;
        ValueSpecification[] result = new ValueSpecification[array.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (ValueSpecification) create(array[i]);
        }
        return result;
    }

    public ValueSpecification getDefaultValueSpecification() {
        // Creates a child of type "ValueSpecification" through createChild, which is why
        // modifiability is checked.
        checkModifiable();
        return (ValueSpecification) create(
                element.createChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification) create(
                element.findChild("ValueSpecification", name)
            );
    }

    //--------------xsdAnnotations

    public void addXsdAnnotation(XsdAnnotation xsdAnnotation) {
        // Children are keyed by "XSDAnnotation"; the trailing interface methods reach only the
        // index, iterate, array, create and find-by-name members of this section.
        checkModifiable();
        element.addChild(((ModelElement48) xsdAnnotation).getModel2());
    }

    public void removeXsdAnnotation(XsdAnnotation xsdAnnotation) {
        checkModifiable();
        element.removeChild(((ModelElement48) xsdAnnotation).getModel2());
    }

    public XsdAnnotation getXsdAnnotationAt(int index) {
        return (XsdAnnotation) create(element.getChild(
            "XSDAnnotation", index));
    }

    public void removeXsdAnnotationAt(int index) {
        checkModifiable();
        removeXsdAnnotation(getXsdAnnotationAt(index));
    }

    public void setXsdAnnotations(XsdAnnotation[] xsdAnnotations) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // Same null-as-empty handling as the other collection setters.
        int len = xsdAnnotations == null ? 0 : xsdAnnotations.length;
        for (int i = 0; i < len; i++) {
            list.add(((ModelElement48) xsdAnnotations[i]).getModel2());
        }
        element.setChildren(list);
    }

    public int countXsdAnnotations() {
        return element.countChildren("XSDAnnotation");
    }

    public Iterator xsdAnnotationIterator() {
        return new ElementIterator(element.childIteratorOfType(
            "XSDAnnotation"));
    }

    public XsdAnnotation[] getXsdAnnotations() {
        ModelNode2[] array = element.getChildArrayOfType("XSDAnnotation");
        if (array == null)
            return null;
        XsdAnnotation[] result = new XsdAnnotation[array.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (XsdAnnotation) create(array[i]);
        }
        return result;
    }

    public XsdAnnotation getDefaultXsdAnnotation() {
        checkModifiable();
        return (XsdAnnotation) create(
                element.createChild("XSDAnnotation"));
    }

    public XsdAnnotation getXsdAnnotationByName(String name) {
        return (XsdAnnotation) create(
                element.findChild("XSDAnnotation", name)
            );
    }

    //--------------xsdSelectors

    public void addXsdSelector(StereotypeHolder xsdSelector) {
        // Selectors are handled as StereotypeHolder wrappers stored as "XSDSelector" children. The
        // trailing StereotypeHolder methods forward to this whole section, including add, remove,
        // count and set.
        checkModifiable();
        element.addChild(((ModelElement48) xsdSelector).getModel2());
    }

    public void removeXsdSelector(StereotypeHolder xsdSelector) {
        checkModifiable();
        element.removeChild(((ModelElement48) xsdSelector).getModel2());
    }

    public StereotypeHolder getXsdSelectorAt(int index) {
        return (StereotypeHolder) create(element.getChild(
            "XSDSelector", index));
    }

    public void removeXsdSelectorAt(int index) {
        checkModifiable();
        removeXsdSelector(getXsdSelectorAt(index));
    }

    public void setXsdSelectors(StereotypeHolder[] xsdSelectors) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null xsdSelectors array sets an empty list; a null entry throws before setChildren
        // runs.
        int len = xsdSelectors == null ? 0 : xsdSelectors.length;
        for (int i = 0; i < len; i++) {
            list.add(((ModelElement48) xsdSelectors[i]).getModel2());
        }
        element.setChildren(list);
    }

    public int countXsdSelectors() {
        return element.countChildren("XSDSelector");
    }

    public Iterator xsdSelectorIterator() {
        return new ElementIterator(element.childIteratorOfType(
            "XSDSelector"));
    }

    public StereotypeHolder[] getXsdSelectors() {
        ModelNode2[] array = element.getChildArrayOfType("XSDSelector");
        if (array == null)
            return null;
        StereotypeHolder[] result = new StereotypeHolder[array.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (StereotypeHolder) create(array[i]);
        }
        return result;
    }

    public StereotypeHolder getDefaultXsdSelector() {
        checkModifiable();
        return (StereotypeHolder) create(
                element.createChild("XSDSelector"));
    }

    public StereotypeHolder getXsdSelectorByName(String name) {
        return (StereotypeHolder) create(
                element.findChild("XSDSelector", name)
            );
    }

    //--------------xsdFields

    public void addXsdField(XsdField xsdField) {
        // Children are keyed by "XSDField"; as with annotations, only index, iterate, array,
        // create and find-by-name are reached from the trailing interface methods.
        checkModifiable();
        element.addChild(((ModelElement48) xsdField).getModel2());
    }

    public void removeXsdField(XsdField xsdField) {
        checkModifiable();
        element.removeChild(((ModelElement48) xsdField).getModel2());
    }

    public XsdField getXsdFieldAt(int index) {
        return (XsdField) create(element.getChild(
            "XSDField", index));
    }

    public void removeXsdFieldAt(int index) {
        checkModifiable();
        removeXsdField(getXsdFieldAt(index));
    }

    public void setXsdFields(XsdField[] xsdFields) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // Same null-as-empty handling as the other collection setters.
        int len = xsdFields == null ? 0 : xsdFields.length;
        for (int i = 0; i < len; i++) {
            list.add(((ModelElement48) xsdFields[i]).getModel2());
        }
        element.setChildren(list);
    }

    public int countXsdFields() {
        return element.countChildren("XSDField");
    }

    public Iterator xsdFieldIterator() {
        return new ElementIterator(element.childIteratorOfType(
            "XSDField"));
    }

    public XsdField[] getXsdFields() {
        ModelNode2[] array = element.getChildArrayOfType("XSDField");
        if (array == null)
            return null;
        XsdField[] result = new XsdField[array.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (XsdField) create(array[i]);
        }
        return result;
    }

    public XsdField getDefaultXsdField() {
        checkModifiable();
        return (XsdField) create(
                element.createChild("XSDField"));
    }

    public XsdField getXsdFieldByName(String name) {
        return (XsdField) create(
                element.findChild("XSDField", name)
            );
    }

    //--------------flag

    public void setFlag(boolean flag) {
        // Scalar setters like this one only check modifiability and forward the value; the wrapper
        // does no validation or conversion of its own.
        checkModifiable();
        element.setFlag(flag);
    }

    public boolean isFlag() {
        return element.isFlag();
    }

    //--------------textValue

    public void setTextValue(String textValue) {
        // Reached from the interface's setSummary; the string goes to the node unchanged.
        checkModifiable();
        element.setTextValue(textValue);
    }

    public String getTextValue() {
        return element.getTextValue();
    }

    //--------------stereotypes

    @Override
    public void addEffect(String eff) {
        // Reads the element's views. Only the first entry's view is passed on below; any further
        // entries are not used by this method.
        Subscription[] features = element.getModelViewArray();
        // element has views: apply via the stereotype service
        if (features != null && features.length != 0) {
            // The service receives a task holding this wrapper and the string, the first view, and
            // the repository as change tracker. It also gets the "stereotypes" property cast to
            // ProxyValueHolder, so a property of another type throws ClassCastException.
            StereotypeTask task = new StereotypeTask(this, eff);
            DiagramElement2 row = features[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(
                task, row,  holder, tracker);
        }
        else {
            // With no views, the string is added straight to the stereotype list together with the
            // element's project, without involving the service or the tracker.
            StereotypeList list = element.getStereotypes();
            list.addStereotype(eff, element.getProject());
        }
    }

    @Override
    public void removeEffect(String eff) {
        // Removal always edits the list directly, whether or not views exist, and does nothing
        // when the element has no list.
        StereotypeList list = element.getStereotypes();
        if (list != null)
            list.removeStereotype(eff);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // Validation runs before any change: null is rejected, then the element's model type must
        // equal the stereotype's caption via equals. For example, model type "A" against caption
        // "B" throws, while equal values continue.
        if (stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        if (!element.getModelType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException(
                "This model type does not match with the base type of the stereotype.");
        Subscription[] features = element.getModelViewArray();
        // element has views: apply via the stereotype service
        if (features != null && features.length != 0) {
            StereotypeTask task = new StereotypeTask(this, stereotype);
            DiagramElement2 row = features[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(
                task, row,  holder, tracker);
        }
        else {
            StereotypeList list = element.getStereotypes();
            // With no views, the stereotype's own node, not a name, is added to the list.
            list.add(((ModelElement48) stereotype).getModel2());
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList list = element.getStereotypes();
        // When the list is null nothing happens; otherwise the stereotype's node is passed to
        // remove.
        if (list != null)
            list.remove(((ModelElement48) stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String eff) {
        // When the list is absent, the element counts as having no stereotypes, so the answer is
        // false.
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return list.containsStereotype(eff);
        return false;
    }

    @Override
    public int getEffectCount() {
        // A missing list counts as zero stereotypes.
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return list.size();
        return 0;
    }

    public String[] getBaseTypeNames() {
        StereotypeList list = element.getStereotypes();
        // Returns null when there is no list, but an empty array when the list returns no array,
        // so null and empty mean different things to callers.
        if (list != null) {
            ModelNode2[] array = list.toArray();
            int len = array == null ? 0 : array.length;
            String[] result = new String[len];
            for (int i = 0; i < len; i++) {
                // Names are taken from each stereotype node in list order; for example, two nodes
                // give two names at positions 0 and 1.
                result[i] = array[i].getName();
            }
            return result;
        }
        return null;
    }

    public Iterator getSubtypeIterator() {
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return new StereotypeIterator(
                list.iterator());
        // Without a list, the shared EmptyIterator.INSTANCE is returned instead of null, so
        // callers can loop without a null check.
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(element.getStereotypes().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Each stereotype node is wrapped with create and cast to ClassifierDescriptor; a null
        // array from the list is returned as null.
        ModelNode2[] array = element.getStereotypes().toArray();
        if (array == null)
            return null;
        ClassifierDescriptor[] result = new ClassifierDescriptor[array.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (ClassifierDescriptor) create(array[i]);
        }
        return result;
    }

    public void applyStereotypeNamed(String name) {
        // Uses the same split as addEffect: the service path when views exist, the direct list
        // path otherwise. The two copies must be kept in step when either path changes.
        Subscription[] features = element.getModelViewArray();
        // element has views: apply via the stereotype service
        if (features != null && features.length != 0) {
            StereotypeTask task = new StereotypeTask(this, name);
            DiagramElement2 row = features[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(
                task, row,  holder, tracker);
        }
        else {
            StereotypeList list = element.getStereotypes();
            list.addStereotype(name, element.getProject());
        }
    }

    /**
     * Behaves like removeEffect: the named stereotype is removed from the list directly, and
     * nothing happens without a list.
     */
    public void removeStereotypeNamed(String name) {
        StereotypeList list = element.getStereotypes();
        if (list != null)
            list.removeStereotype(name);
    }

    public boolean hasStereotypeNamed(String name) {
        // Same answer as hasEffect, including false when there is no list.
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return list.containsStereotype(name);
        return false;
    }

    public int stereotypeCount() {
        // Same count as getEffectCount, with 0 when there is no list.
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return list.size();
        return 0;
    }

    public String[] listStereotypeNames() {
        // Same result shape as getBaseTypeNames: null without a list, otherwise one name per
        // stereotype node, in list order.
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            ModelNode2[] array = list.toArray();
            int len = array == null ? 0 : array.length;
            String[] result = new String[len];
            for (int i = 0; i < len; i++) {
                result[i] = array[i].getName();
            }
            return result;
        }
        return null;
    }

    public Iterator stereotypeNameIterator() {
        // Like getSubtypeIterator, falls back to EmptyIterator.INSTANCE when there is no list.
        StereotypeList list = element.getStereotypes();
        if (list != null)
            return new StereotypeIterator(
                list.iterator());
        return EmptyIterator.INSTANCE;
    }

    public Iterator getAppliedStereotypeIteratorCopy() {
        // Builds the same kind of ElementIterator over the stereotype list as
        // getRelatedElementIterator.
        return new ElementIterator(element.getStereotypes().iterator());
    }

    public ClassifierDescriptor[] getAppliedStereotypes() {
        // Same wrapping as getRelatedElements: null from toArray gives null, otherwise one
        // ClassifierDescriptor per node.
        ModelNode2[] array = element.getStereotypes().toArray();
        if (array == null)
            return null;
        ClassifierDescriptor[] result = new ClassifierDescriptor[array.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (ClassifierDescriptor) create(array[i]);
        }
        return result;
    }

    //--------------diagram

    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();
        // A non-null argument must be an OwnerWrapper so that its element field can be read. Null
        // clears the reference; the cast to TaggedValueList only picks which setDiagram overload
        // receives the null.
        if (diagram != null)
            element.setDiagram(((OwnerWrapper) diagram).element);
        else
            element.setDiagram((TaggedValueList) null);
    }

    @Override
    public Namespace2 getDiagram() {
        // Whatever node the element reports is wrapped; the cast assumes create returns a
        // Namespace2 for it.
        return (Namespace2) create(element.getDiagram());
    }

    //--------------lowerBound

    public void setLowerBound(int lowerBound) {
        // Reached from the interface's setQualityScore; the int goes to the node's setLowerBound
        // unchanged.
        checkModifiable();
        element.setLowerBound(lowerBound);
    }

    //--------------qualityScore

    @Override
    public int getQualityScore() {
        // The score is read from the node's getQualityScore.
        return element.getQualityScore();
    }

    //--------------alias

    public void setQualityReason(String alias) {
        checkModifiable();
        // The argument is stored with the node's setAlias. None of the trailing interface methods
        // forward to this setter.
        element.setAlias(alias);
    }

    //--------------qualityReason

    @Override
    public String getQualityReason() {
        return element.getQualityReason();
    }

    //--------------comments

    public void addChildElement(Comment comment) {
        // Comments live in the list returned by getComments, not among the typed children, so they
        // are not counted or found through the type-string methods above.
        element.getComments().add(((ModelElement48) comment).getModel2());
    }

    public void removeChildElement(Comment comment) {
        element.getComments().remove(((ModelElement48) comment).getModel2());
    }

    public Comment getChildElementAt(int index) {
        // The index is a position in the comments list only, applied through its get method.
        return (Comment) create(element.getComments().get(index));
    }

    public void removeChildElementAt(int index) {
        removeChildElement(getChildElementAt(index));
    }

    public int countChildElements() {
        return element.getComments().size();
    }

    public Iterator childElementIterator() {
        return new ElementIterator(element.getComments().iterator());
    }

    public Comment[] getChildElements() {
        // Uses the list's getElements and passes a null result through as null.
        ModelNode2[] array = element.getComments().getElements();
        if (array == null)
            return null;
        Comment[] result = new Comment[array.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (Comment) create(array[i]);
        }
        return result;
    }

    //--------------documentation

    @Override
    public void setDocumentation(String documentation) {
        // The documentation string goes to the node's setDocumentation as given.
        checkModifiable();
        element.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return element.getDocumentation();
    }

    //--------------transitFrom

    @Override
    public void setTransitFrom2(String transitFrom) {
        checkModifiable();
        // Both transitFrom accessors use the node's plain-documentation methods rather than
        // setDocumentation and getDocumentation.
        element.setDocumentationPlain(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return element.getDocumentationPlain();
    }

    //--------------qualifiedName

    @Override
    public String getDocumentationValue(boolean concatArgs) {
        // The node resolves the documentation; the flag is passed through unchanged, and the
        // interface's formatReferences forwards here.
        return element.resolveDocumentation(concatArgs);
    }

    //--------------extensionElements

    public void addExtensionElement(Constraint2 constraint) {
        // Constraint2 wrappers are kept in the node's extension-elements list; the trailing
        // interface methods expose them under Reference names.
        element.getExtensionElements().add(((ModelElement48) constraint).getModel2());
    }

    public void removeExtensionElement(Constraint2 constraint) {
        element.getExtensionElements().remove(((ModelElement48) constraint).getModel2());
    }

    public Constraint2 getExtensionElementAt(int index) {
        // The index is a position in the extension-elements list only.
        return (Constraint2) create(element.getExtensionElements().get(index));
    }

    public void removeExtensionElementAt(int index) {
        removeExtensionElement(getExtensionElementAt(index));
    }

    public int countExtensionElements() {
        return element.getExtensionElements().size();
    }

    public Iterator extensionElementIterator() {
        return new ElementIterator(element.getExtensionElements().iterator());
    }

    public Constraint2[] getExtensionElements() {
        ModelNode2[] array = element.getExtensionElements().getElements();
        if (array == null)
            return null;
        Constraint2[] result = new Constraint2[array.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (Constraint2) create(array[i]);
        }
        return result;
    }

    //--------------associationElements

    public void addAssociationElement(Dependency dependency) {
        // Dependency wrappers are kept in the association-elements list; the trailing interface
        // methods expose them under TransitFrom names.
        element.getAssociationElements().add(((ModelElement48) dependency).getModel2());
    }

    public void removeAssociationElement(Dependency dependency) {
        element.getAssociationElements().remove(((ModelElement48) dependency).getModel2());
    }

    public Dependency getAssociationElementAt(int index) {
        // The index is a position in the association-elements list only.
        return (Dependency) create(element.getAssociationElements().get(index));
    }

    public void removeAssociationElementAt(int index) {
        removeAssociationElement(getAssociationElementAt(index));
    }

    public int countAssociationElements() {
        return element.getAssociationElements().size();
    }

    public Iterator associationElementIterator() {
        return new ElementIterator(element.getAssociationElements().iterator());
    }

    public Dependency[] getAssociationElements() {
        ModelNode2[] array = element.getAssociationElements().getElements();
        if (array == null)
            return null;
        Dependency[] result = new Dependency[array.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (Dependency) create(array[i]);
        }
        return result;
    }

    //--------------language

    public void setLanguage(String language) {
        checkModifiable();
        // Reached from the interface's setTransitTo; the string goes to the node's setLanguage.
        element.setLanguage(language);
    }

    public String getLanguage() {
        return element.getLanguage();
    }

    //--------------body

    public void setBody(String body) {
        checkModifiable();
        // Reached from the interface's setPmStatus(String); the string goes to the node's setBody.
        element.setBody(body);
    }

    public String getBody() {
        return element.getBody();
    }

    //--------------ownerContext

    public void setOwnerContext(Classifier3 ownerContext) {
        checkModifiable();
        // A non-null argument must be a ModelElementWrapper6 so its element can be read; null goes
        // through the PmStatus-typed overload of setOwnerContext.
        if (ownerContext != null)
            element.setOwnerContext(((ModelElementWrapper6) ownerContext).element);
        else
            element.setOwnerContext((PmStatus) null);
    }

    public Classifier3 getOwnerContext() {
        return (Classifier3) create(element.getOwnerContext());
    }

    //--------------defaultValue

    public void setDefaultValue(Classifier2 defaultValue) {
        checkModifiable();
        // A non-null argument must be a TriggerImpl; null is routed to the PmDifficulty-typed
        // overload.
        if (defaultValue != null)
            element.setDefaultValue(((TriggerImpl) defaultValue).element);
        else
            element.setDefaultValue((PmDifficulty) null);
    }

    public Classifier2 getDefaultValue() {
        return (Classifier2) create(element.getDefaultValue());
    }

    //--------------specification

    public void setSpecification(ModelElementHolder specification) {
        checkModifiable();
        // A non-null argument must be an AssociationImpl; null is routed to the PmPriority-typed
        // overload.
        if (specification != null)
            element.setSpecification(((AssociationImpl) specification).element);
        else
            element.setSpecification((PmPriority) null);
    }

    public ModelElementHolder getSpecification() {
        return (ModelElementHolder) create(element.getSpecification());
    }

    //--------------behavior

    public void setBehavior(Behavior2 behavior) {
        checkModifiable();
        // A non-null argument must be a BehaviorAdapter; null is routed to the PmVersion-typed
        // overload.
        if (behavior != null)
            element.setBehavior(((BehaviorAdapter) behavior).element);
        else
            element.setBehavior((PmVersion) null);
    }

    public Behavior2 getBehavior() {
        return (Behavior2) create(element.getBehavior());
    }

    //--------------typeElement

    public void setTypeElement(Association4 typeElement) {
        checkModifiable();
        // A non-null argument must be an ElementWrapper; null is routed to the PmIteration-typed
        // overload.
        if (typeElement != null)
            element.setTypeElement(((ElementWrapper) typeElement).element);
        else
            element.setTypeElement((PmIteration) null);
    }

    public Association4 getTypeElement() {
        return (Association4) create(element.getTypeElement());
    }

    //--------------scope

    public void setScope(Operation2 scope) {
        checkModifiable();
        // A non-null argument must be an AssociationWrapper; null is routed to the PmPhase-typed
        // overload.
        if (scope != null)
            element.setScope(((AssociationWrapper) scope).element);
        else
            element.setScope((PmPhase) null);
    }

    public Operation2 getScope() {
        return (Operation2) create(element.getScope());
    }

    //--------------property

    public void setProperty(AssociationElement property) {
        checkModifiable();
        // A non-null argument must be an AssociationElementProxy; null is routed to the
        // PmDiscipline-typed overload.
        if (property != null)
            element.setProperty(((AssociationElementProxy) property).element);
        else
            element.setProperty((PmDiscipline) null);
    }

    public AssociationElement getProperty() {
        return (AssociationElement) create(element.getProperty());
    }

    //--------------kind

    public void setKind(String kind) {
        checkModifiable();
        // The value is written with the node's setKind.
        element.setKind(kind);
    }

    public String getKind() {
        // The value is read with the node's getPmAuthor, not through a kind getter.
        return element.getPmAuthor();
    }

    //--------------packageName

    public void setPackageName(String packageName) {
        checkModifiable();
        // Reached from the interface's setPmLastModified.
        element.setPackageName(packageName);
    }

    public String getPackageName() {
        return element.getPackageName();
    }

    //--------------visibility

    public void setVisibility(String visibility) {
        checkModifiable();
        // Reached from the interface's setUserId.
        element.setVisibility(visibility);
    }

    public String getVisibility() {
        return element.getVisibility();
    }

    //--------------labelText

    public void setLabelText(String labelText) {
        checkModifiable();
        // Reached from the interface's setUserIdLastNumericValue.
        element.setLabelText(labelText);
    }

    public String getLabelText() {
        return element.getLabelText();
    }

    //--------------priority

    public void setPriority(int priority) {
        checkModifiable();
        // Reached from the interface's setUserIdNumericSuffix; the int is passed on unchanged.
        element.setPriority(priority);
    }

    public int getPriority() {
        return element.getPriority();
    }

    //--------------updateDate

    public void setUpdateDate(String updateDate) {
        checkModifiable();
        // Reached from the interface's setXsdId.
        element.setUpdateDate(updateDate);
    }

    public String getUpdateDate() {
        return element.getUpdateDate();
    }

    // NamespaceModel's members by position, each delegating to this wrapper's member in that slot (hB4)

    public void addImport(ProjectModel p0) { addModelElement(p0); }

    public void removeImport(ProjectModel p0) { removeModelElement(p0); }

    public ProjectModel getImport(int p0) { return getModelElementAt(p0); }

    public void removeImportAt(int p0) { removeModelElementAt(p0); }

    public void setImports(ProjectModel[] p0) { setModelElements(p0); }

    public int countImports() { return countModelElements(); }

    public Iterator iterateImports() { return modelElementIterator(); }

    public ProjectModel[] toImportArray() { return getModelElements(); }

    /**
     * Forwards to getDefaultModelElement, so it needs a modifiable element and calls createChild
     * instead of reading an existing first child.
     */
    public ProjectModel getFirstImport() { return getDefaultModelElement(); }

    public ProjectModel getImportNamed(String p0) { return getModelElementByName(p0); }

    public void addXmlModelAttribute(XmlModelAttribute p0) { addAttribute(p0); }

    public void removeXmlModelAttribute(XmlModelAttribute p0) { removeAttribute(p0); }

    public XmlModelAttribute getXmlModelAttribute(int p0) { return getAttributeAt(p0); }

    public void removeXmlModelAttributeAt(int p0) { removeAttributeAt(p0); }

    public int countXmlModelAttributes() { return countAttributes(); }

    public void setXmlModelAttributes(XmlModelAttribute[] p0) { setAttributes(p0); }

    public Iterator iterateXmlModelAttributes() { return attributeIterator(); }

    public XmlModelAttribute[] toXmlModelAttributeArray() { return getAttributes(); }

    /**
     * Like getFirstImport, this goes through createChild, here for an "XMLModelAttribute" child.
     */
    public XmlModelAttribute getFirstXmlModelAttribute() { return getDefaultAttribute(); }

    public XmlModelAttribute getXmlModelAttributeNamed(String p0) { return getAttributeByName(p0); }

    public void addXmlText(XmlModelText p0) { addText(p0); }

    public void removeXmlText(XmlModelText p0) { removeText(p0); }

    public XmlModelText getXmlText(int p0) { return getTextAt(p0); }

    public void removeXmlTextAt(int p0) { removeTextAt(p0); }

    public void setXmlTexts(XmlModelText[] p0) { setTexts(p0); }

    public int countXmlTexts() { return countTexts(); }

    public Iterator iterateXmlTexts() { return textIterator(); }

    public XmlModelText[] toXmlTextArray() { return getTexts(); }

    /**
     * Goes through createChild for an "XMLModelText" child, so it needs a modifiable element.
     */
    public XmlModelText getFirstXmlText() { return getDefaultText(); }

    public XmlModelText getXmlTextNamed(String p0) { return getTextByName(p0); }

    public XmlNamespaceAttribute getNamespaceAttribute(int p0) { return getNamespaceAttributeAt(p0); }

    public Iterator iterateNamespaceAttributes() { return namespaceAttributeIterator(); }

    public XmlNamespaceAttribute[] toNamespaceAttributeArray() { return getNamespaceAttributes(); }

    public XmlNamespaceAttribute getFirstNamespaceAttribute() { return getDefaultNamespaceAttribute(); }

    public XmlNamespaceAttribute getNamespaceAttributeNamed(String p0) { return getNamespaceAttributeByName(p0); }

    public ValueSpecification getValueSpecification(int p0) { return getValueSpecificationAt(p0); }

    public Iterator iterateValueSpecifications() { return valueSpecificationIterator(); }

    public ValueSpecification[] toValueSpecificationArray() { return getValueSpecifications(); }

    public ValueSpecification getFirstValueSpecification() { return getDefaultValueSpecification(); }

    public ValueSpecification getValueSpecificationNamed(String p0) { return getValueSpecificationByName(p0); }

    public XsdAnnotation getXsdAnnotation(int p0) { return getXsdAnnotationAt(p0); }

    public Iterator iterateXsdAnnotations() { return xsdAnnotationIterator(); }

    public XsdAnnotation[] toXsdAnnotationArray() { return getXsdAnnotations(); }

    public XsdAnnotation getFirstXsdAnnotation() { return getDefaultXsdAnnotation(); }

    public XsdAnnotation getXsdAnnotationNamed(String p0) { return getXsdAnnotationByName(p0); }

    /**
     * The StereotypeHolder methods below work on "XSDSelector" children, not on the stereotype
     * list.
     */
    public void addStereotypeHolder(StereotypeHolder p0) { addXsdSelector(p0); }

    public void removeStereotypeHolder(StereotypeHolder p0) { removeXsdSelector(p0); }

    public StereotypeHolder getStereotypeHolder(int p0) { return getXsdSelectorAt(p0); }

    public void removeStereotypeHolderAt(int p0) { removeXsdSelectorAt(p0); }

    public int countStereotypeHolders() { return countXsdSelectors(); }

    public void setStereotypeHolders(StereotypeHolder[] p0) { setXsdSelectors(p0); }

    public Iterator iterateStereotypeHolders() { return xsdSelectorIterator(); }

    public StereotypeHolder[] toStereotypeHolderArray() { return getXsdSelectors(); }

    public StereotypeHolder getFirstStereotypeHolder() { return getDefaultXsdSelector(); }

    public StereotypeHolder getStereotypeHolderNamed(String p0) { return getXsdSelectorByName(p0); }

    public XsdField getXsdField(int p0) { return getXsdFieldAt(p0); }

    public Iterator iterateXsdFields() { return xsdFieldIterator(); }

    public XsdField[] toXsdFieldArray() { return getXsdFields(); }

    public XsdField getFirstXsdField() { return getDefaultXsdField(); }

    public XsdField getXsdFieldNamed(String p0) { return getXsdFieldByName(p0); }

    /**
     * The extensible value is the node's flag.
     */
    public void setExtensible(boolean p0) { setFlag(p0); }

    public boolean isExtensible() { return isFlag(); }

    public void setSummary(String p0) { setTextValue(p0); }

    public String getSummary() { return getTextValue(); }

    /**
     * Forwards to addEffect, so the string is applied as a stereotype, by the service path or the
     * direct path, rather than stored as a name.
     */
    public void setName(String p0) { addEffect(p0); }

    /**
     * Forwards to removeEffect, which removes the stereotype of that name from the list.
     */
    public void setAlias(String p0) { removeEffect(p0); }

    /**
     * Forwards to addRelatedElement, so the same null and model-type checks apply and may throw
     * IllegalArgumentException.
     */
    public void addGeneralization(ClassifierDescriptor p0) { addRelatedElement(p0); }

    public void removeGeneralization(ClassifierDescriptor p0) { removeRelatedElement(p0); }

    public boolean hasTaggedValue(String p0) { return hasEffect(p0); }

    public int getSupertypeCount() { return getEffectCount(); }

    public Iterator getSupertypeIterator() { return getRelatedElementIterator(); }

    public ClassifierDescriptor[] getSupertypes() { return getRelatedElements(); }

    /**
     * Forwards to applyStereotypeNamed, with the same views-versus-direct split as setName.
     */
    public void setNamespaceName(String p0) { applyStereotypeNamed(p0); }

    /**
     * Forwards to removeStereotypeNamed, a direct list removal.
     */
    public void setFullName(String p0) { removeStereotypeNamed(p0); }

    public boolean hasStereotype(String p0) { return hasStereotypeNamed(p0); }

    public int countStereotypes() { return stereotypeCount(); }

    public String[] getStereotypeNames() { return listStereotypeNames(); }

    public Iterator getStereotypeIterator() { return stereotypeNameIterator(); }

    public Iterator getTaggedValueIterator() { return getAppliedStereotypeIteratorCopy(); }

    public ClassifierDescriptor[] getSubtypes() { return getAppliedStereotypes(); }

    public void setNamespace(Namespace2 p0) { setDiagram(p0); }

    public Namespace2 getNamespace() { return getDiagram(); }

    /**
     * Writes through setLowerBound, while getQualityScore reads the node's quality score getter.
     */
    public void setQualityScore(int p0) { setLowerBound(p0); }

    public void addComment(Comment p0) { addChildElement(p0); }

    public void removeComment(Comment p0) { removeChildElement(p0); }

    public Comment getComment(int p0) { return getChildElementAt(p0); }

    /**
     * Forwards to removeChildElementAt, so the comment at that index is removed.
     */
    public void setCommentPosition(int p0) { removeChildElementAt(p0); }

    public int countComments() { return countChildElements(); }

    public Iterator iterateComments() { return childElementIterator(); }

    public Comment[] toCommentArray() { return getChildElements(); }

    public String formatReferences(boolean p0) { return getDocumentationValue(p0); }

    public void addReference(Constraint2 p0) { addExtensionElement(p0); }

    public void removeReference(Constraint2 p0) { removeExtensionElement(p0); }

    public Constraint2 getReference(int p0) { return getExtensionElementAt(p0); }

    /**
     * Removes the extension element at that index.
     */
    public void setReferencePosition(int p0) { removeExtensionElementAt(p0); }

    public int countReferences() { return countExtensionElements(); }

    public Iterator iterateReferences() { return extensionElementIterator(); }

    public Constraint2[] toReferenceArray() { return getExtensionElements(); }

    public void addTransitFrom(Dependency p0) { addAssociationElement(p0); }

    public void removeTransitFrom(Dependency p0) { removeAssociationElement(p0); }

    public Dependency getTransitFrom(int p0) { return getAssociationElementAt(p0); }

    /**
     * Removes the association element at that index.
     */
    public void setTransitFromPosition(int p0) { removeAssociationElementAt(p0); }

    public int countTransitFroms() { return countAssociationElements(); }

    public Iterator iterateTransitFroms() { return associationElementIterator(); }

    public Dependency[] getTransitFromArray() { return getAssociationElements(); }

    public void setTransitTo(String p0) { setLanguage(p0); }

    public String getTransitTo() { return getLanguage(); }

    public void setPmStatus(String p0) { setBody(p0); }

    public String getPmStatus() { return getBody(); }

    public void setPmDifficulty(Classifier3 p0) { setOwnerContext(p0); }

    public Classifier3 getPmDifficulty() { return getOwnerContext(); }

    public void setPmPriority(Classifier2 p0) { setDefaultValue(p0); }

    public Classifier2 getPmPriority() { return getDefaultValue(); }

    public void setPmVersion(ModelElementHolder p0) { setSpecification(p0); }

    public ModelElementHolder getPmVersion() { return getSpecification(); }

    public void setPmIteration(Behavior2 p0) { setBehavior(p0); }

    public Behavior2 getPmIteration() { return getBehavior(); }

    public void setPmPhase(Association4 p0) { setTypeElement(p0); }

    public Association4 getPmPhase() { return getTypeElement(); }

    public void setPmDiscipline(Operation2 p0) { setScope(p0); }

    public Operation2 getPmDiscipline() { return getScope(); }

    public void setPmAuthor(AssociationElement p0) { setProperty(p0); }

    public AssociationElement getPmAuthor() { return getProperty(); }

    public void setPmCreateDateTime(String p0) { setKind(p0); }

    /**
     * Goes to getKind, which reads the node's getPmAuthor, while setPmCreateDateTime goes to
     * setKind, so a round trip uses two different node accessors.
     */
    public String getPmCreateDateTime() { return getKind(); }

    public void setPmLastModified(String p0) { setPackageName(p0); }

    public String getPmLastModified() { return getPackageName(); }

    public void setUserId(String p0) { setVisibility(p0); }

    public String getUserId() { return getVisibility(); }

    public void setUserIdLastNumericValue(String p0) { setLabelText(p0); }

    public String getUserIdLastNumericValue() { return getLabelText(); }

    public void setUserIdNumericSuffix(int p0) { setPriority(p0); }

    public int getUserIdNumericSuffix() { return getPriority(); }

    /**
     * Stores the string through setUpdateDate; getXsdId reads it back through getUpdateDate.
     */
    public void setXsdId(String p0) { setUpdateDate(p0); }

    public String getXsdId() { return getUpdateDate(); }
}
