/*
 * Exposes one XsdMinExclusiveElement node through the ModelObject wrapper API. Six typed child
 * families share one pattern: XMLModelElement, XMLModelAttribute, XMLModelText,
 * XMLNamespaceAttribute, ValueSpecification and XSDAnnotation. Incoming wrappers are unwrapped to
 * raw nodes with ModelElement48.getModel2, and outgoing raw nodes are wrapped again with create,
 * filtered by a type string. Stereotype, relationship, comment and constraint accessors work on
 * list objects the model hands out, and adding a stereotype takes one of two routes depending on
 * whether the model has views. The child-list and scalar-field mutators call checkModifiable
 * before changing the model; the stereotype, relationship, comment and constraint mutators do not.
 */
package app.model;

import java.util.Iterator;

// Wrapper adapter for implementing wrapper interfaces over ElementModel
public class XmlModelElementAdapter extends ModelElement48 implements ModelObject {

    /**
     * The constructor argument, cast once so every accessor can use the XsdMinExclusiveElement API
     * directly; it is fixed for the adapter's lifetime.
     */
    protected final XsdMinExclusiveElement model;

    /**
     * Throws ClassCastException unless element is an XsdMinExclusiveElement, so this adapter wraps
     * only that node kind.
     */
    public XmlModelElementAdapter(ModelNode2 element) {
        this.model = (XsdMinExclusiveElement) element;
    }

    /**
     * Returns the wrapped node; the add, remove and set methods call this same method on other
     * wrappers to unwrap their arguments.
     */
    @Override
    public ModelNode2 getModel2() {
        return model;
    }

    /**
     * The argument must be a ModelElement48, else ClassCastException, and non-null, else
     * NullPointerException on getModel2; its node is then appended as a child.
     */
    public void addElement(ProjectModel element) {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeElement(ProjectModel element) {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    /**
     * index counts only children typed "XMLModelElement", not all children of the node, and the
     * node found is wrapped again by create.
     */
    public ProjectModel getElement(int index) {
        ModelNode2 node = model.getChild("XMLModelElement", index);
        return (ProjectModel) create(node);
    }

    /**
     * Resolves the typed index through getElement first, then removes that node via removeElement,
     * so the index means the same as in getElement.
     */
    public void removeElementAt(int index) {
        checkModifiable();
        removeElement(getElement(index));
    }

    /**
     * Builds an ElementList3 of unwrapped nodes in array order and passes it to setChildren. A
     * null array counts as empty: null gives length 0 and an empty list, while an array of three
     * wrappers gives a three-node list.
     */
    public void setElements(ProjectModel[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;
        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        model.setChildren(list);
    }

    /**
     * Counts only children typed "XMLModelElement".
     */
    public int getElementCount() {
        return model.countChildren("XMLModelElement");
    }

    /**
     * Wraps the model's typed child iterator in an ElementIterator, so iteration follows the
     * model's child order.
     */
    public Iterator getElementIterator() {
        return new ElementIterator(model.childIteratorOfType("XMLModelElement"));
    }

    /**
     * Returns null when the model reports no array; otherwise one wrapper per node in the same
     * order, so an empty node array gives an empty result.
     */
    public ProjectModel[] getElementArray() {
        ModelNode2[] nodes = model.getChildArrayOfType("XMLModelElement");
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        ProjectModel[] result = new ProjectModel[length];
        for (int i = 0; i < length; i++) {
            result[i] = (ProjectModel) create(nodes[i]);
        }
        return result;
    }

    public ProjectModel getLastElement() {
        // checkModifiable runs before this read, as in the mutators, so this getter follows the
        // same precondition.
        checkModifiable();
        ModelNode2 node = model.getLastChild("XMLModelElement");
        return (ProjectModel) create(node);
    }

    /**
     * Matches name only among children typed "XMLModelElement", through the model's findChild.
     */
    public ProjectModel getElementByName(String name) {
        ModelNode2 node = model.findChild("XMLModelElement", name);
        return (ProjectModel) create(node);
    }

    /**
     * Same pattern as the element accessors but for "XMLModelAttribute" children; the argument
     * must likewise be a non-null ModelElement48.
     */
    public void addAttribute(XmlModelAttribute element) {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeAttribute(XmlModelAttribute element) {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    /**
     * Position among "XMLModelAttribute" children only; the node is wrapped back into an
     * XmlModelAttribute by create.
     */
    public XmlModelAttribute getAttribute(int index) {
        ModelNode2 node = model.getChild("XMLModelAttribute", index);
        return (XmlModelAttribute) create(node);
    }

    /**
     * Index is resolved by getAttribute before removal, so both methods agree on what position
     * means.
     */
    public void removeAttributeAt(int index) {
        checkModifiable();
        removeAttribute(getAttribute(index));
    }

    /**
     * A null array is treated as empty; otherwise nodes go to setChildren in array order.
     */
    public void setAttributes(XmlModelAttribute[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;
        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        model.setChildren(list);
    }

    /**
     * Number of children typed "XMLModelAttribute".
     */
    public int getModelAttributeCount() {
        return model.countChildren("XMLModelAttribute");
    }

    public Iterator getModelAttributeIterator() {
        return new ElementIterator(model.childIteratorOfType("XMLModelAttribute"));
    }

    /**
     * null when the model has no node array, else one XmlModelAttribute per node in model order.
     */
    public XmlModelAttribute[] getAttributeArray() {
        ModelNode2[] nodes = model.getChildArrayOfType("XMLModelAttribute");
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        XmlModelAttribute[] result = new XmlModelAttribute[length];
        for (int i = 0; i < length; i++) {
            result[i] = (XmlModelAttribute) create(nodes[i]);
        }
        return result;
    }

    public XmlModelAttribute getLastAttribute() {
        // checkModifiable precedes this read as well.
        checkModifiable();
        ModelNode2 node = model.getLastChild("XMLModelAttribute");
        return (XmlModelAttribute) create(node);
    }

    public XmlModelAttribute getAttributeByName(String name) {
        ModelNode2 node = model.findChild("XMLModelAttribute", name);
        return (XmlModelAttribute) create(node);
    }

    /**
     * Text children follow the same add, remove, index and array pattern under the type string
     * "XMLModelText".
     */
    public void addText(XmlModelText element) {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeText(XmlModelText element) {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    /**
     * index counts only "XMLModelText" children.
     */
    public XmlModelText getText(int index) {
        ModelNode2 node = model.getChild("XMLModelText", index);
        return (XmlModelText) create(node);
    }

    public void removeTextAt(int index) {
        checkModifiable();
        removeText(getText(index));
    }

    /**
     * Null becomes an empty list; each wrapper must be a ModelElement48 or the loop stops with
     * ClassCastException.
     */
    public void setTexts(XmlModelText[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;
        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getTextCount() {
        return model.countChildren("XMLModelText");
    }

    public Iterator getTextIterator() {
        return new ElementIterator(model.childIteratorOfType("XMLModelText"));
    }

    /**
     * null when the model reports no array; an empty array gives an empty result.
     */
    public XmlModelText[] getTextArray() {
        ModelNode2[] nodes = model.getChildArrayOfType("XMLModelText");
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        XmlModelText[] result = new XmlModelText[length];
        for (int i = 0; i < length; i++) {
            result[i] = (XmlModelText) create(nodes[i]);
        }
        return result;
    }

    public XmlModelText getLastText() {
        // Requires checkModifiable to pass even though nothing is changed.
        checkModifiable();
        ModelNode2 node = model.getLastChild("XMLModelText");
        return (XmlModelText) create(node);
    }

    public XmlModelText getTextByName(String name) {
        ModelNode2 node = model.findChild("XMLModelText", name);
        return (XmlModelText) create(node);
    }

    /**
     * Namespace attributes are children typed "XMLNamespaceAttribute", handled like the other
     * families.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute element) {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute element) {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    /**
     * Position among "XMLNamespaceAttribute" children only.
     */
    public XmlNamespaceAttribute getNamespaceAttribute(int index) {
        ModelNode2 node = model.getChild("XMLNamespaceAttribute", index);
        return (XmlNamespaceAttribute) create(node);
    }

    public void removeNamespaceAttributeAt(int index) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(index));
    }

    /**
     * Null array is treated as empty; order of the array is kept in the list passed to
     * setChildren.
     */
    public void setNamespaceAttributes(XmlNamespaceAttribute[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;
        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getNamespaceAttributeCount() {
        return model.countChildren("XMLNamespaceAttribute");
    }

    public Iterator getNamespaceAttributeIterator() {
        return new ElementIterator(model.childIteratorOfType("XMLNamespaceAttribute"));
    }

    /**
     * Returns null, or one XmlNamespaceAttribute wrapper per node in model order.
     */
    public XmlNamespaceAttribute[] getNamespaceAttributeArray() {
        ModelNode2[] nodes = model.getChildArrayOfType("XMLNamespaceAttribute");
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[length];
        for (int i = 0; i < length; i++) {
            result[i] = (XmlNamespaceAttribute) create(nodes[i]);
        }
        return result;
    }

    public XmlNamespaceAttribute getLastNamespaceAttribute() {
        // checkModifiable runs before the lookup here too.
        checkModifiable();
        ModelNode2 node = model.getLastChild("XMLNamespaceAttribute");
        return (XmlNamespaceAttribute) create(node);
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        ModelNode2 node = model.findChild("XMLNamespaceAttribute", name);
        return (XmlNamespaceAttribute) create(node);
    }

    /**
     * ValueSpecification children are stored under the type string "ValueSpecification", with the
     * same unwrap-and-add step.
     */
    public void addValueSpecification(ValueSpecification element) {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeValueSpecification(ValueSpecification element) {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    /**
     * index counts only "ValueSpecification" children; create wraps the result.
     */
    public ValueSpecification getValueSpecification(int index) {
        ModelNode2 node = model.getChild("ValueSpecification", index);
        return (ValueSpecification) create(node);
    }

    public void removeValueSpecificationAt(int index) {
        checkModifiable();
        removeValueSpecification(getValueSpecification(index));
    }

    /**
     * Null array is treated as empty; each element is unwrapped in order before setChildren.
     */
    public void setValueSpecifications(ValueSpecification[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;
        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getValueSpecificationCount() {
        return model.countChildren("ValueSpecification");
    }

    public Iterator getValueSpecificationIterator() {
        return new ElementIterator(model.childIteratorOfType("ValueSpecification"));
    }

    /**
     * null when the model has no node array; otherwise one ValueSpecification per node.
     */
    public ValueSpecification[] getValueSpecificationArray() {
        ModelNode2[] nodes = model.getChildArrayOfType("ValueSpecification");
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        ValueSpecification[] result = new ValueSpecification[length];
        for (int i = 0; i < length; i++) {
            result[i] = (ValueSpecification) create(nodes[i]);
        }
        return result;
    }

    public ValueSpecification getLastValueSpecification() {
        // Like the other getLast methods, calls checkModifiable before reading.
        checkModifiable();
        ModelNode2 node = model.getLastChild("ValueSpecification");
        return (ValueSpecification) create(node);
    }

    public ValueSpecification getValueSpecificationByName(String name) {
        ModelNode2 node = model.findChild("ValueSpecification", name);
        return (ValueSpecification) create(node);
    }

    /**
     * Annotations are children typed "XSDAnnotation", managed with the same pattern as the other
     * families.
     */
    public void addAnnotation(XsdAnnotation element) {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeAnnotation(XsdAnnotation element) {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    /**
     * index counts only "XSDAnnotation" children.
     */
    public XsdAnnotation getAnnotation(int index) {
        ModelNode2 node = model.getChild("XSDAnnotation", index);
        return (XsdAnnotation) create(node);
    }

    public void removeAnnotationAt(int index) {
        checkModifiable();
        removeAnnotation(getAnnotation(index));
    }

    /**
     * Null array is treated as empty; unwrapped nodes are passed to setChildren in array order.
     */
    public void setAnnotations(XsdAnnotation[] elements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int length = elements == null ? 0 : elements.length;
        for (int i = 0; i < length; i++) {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getAnnotationCount() {
        return model.countChildren("XSDAnnotation");
    }

    public Iterator getAnnotationIterator() {
        return new ElementIterator(model.childIteratorOfType("XSDAnnotation"));
    }

    /**
     * null when no node array exists; otherwise one XsdAnnotation per node.
     */
    public XsdAnnotation[] getAnnotationArray() {
        ModelNode2[] nodes = model.getChildArrayOfType("XSDAnnotation");
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        XsdAnnotation[] result = new XsdAnnotation[length];
        for (int i = 0; i < length; i++) {
            result[i] = (XsdAnnotation) create(nodes[i]);
        }
        return result;
    }

    public XsdAnnotation getLastAnnotation() {
        checkModifiable();
        ModelNode2 node = model.getLastChild("XSDAnnotation");
        return (XsdAnnotation) create(node);
    }

    public XsdAnnotation getAnnotationByName(String name) {
        ModelNode2 node = model.findChild("XSDAnnotation", name);
        return (XsdAnnotation) create(node);
    }

    /**
     * The flag is stored in the model's import setting, which isReadOnly reads back, so both
     * methods work on the same field.
     */
    public void setReadOnly(boolean flag) {
        checkModifiable();
        model.setImport(flag);
    }

    public boolean isReadOnly() {
        return model.isImport();
    }

    /**
     * The name is kept as the model's import location, and getName reads it from there.
     */
    public void setName(String name) {
        checkModifiable();
        model.setImportLocation(name);
    }

    public String getName() {
        return model.getImportLocation();
    }

    /**
     * With no views (a null or empty subscription array) the name goes straight into the
     * stereotype list with the model's owner value. Otherwise only the first view is used: the
     * StereotypeService singleton runs a StereotypeTask for this adapter with that view, the
     * "stereotypes" property and the repository as change tracker. That property must be a
     * ProxyValueHolder, else ClassCastException.
     */
    @Override
    public void addEffect(String stereotype) {
        Subscription[] subscriptions = model.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList list = model.getStereotypeList();
            list.addWithValue(stereotype, model.getOwnerValue());
        } else {
            StereotypeTask listener = new StereotypeTask(this, stereotype);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder propertyHolder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, element, propertyHolder, changeTracker);
        }
    }

    /**
     * Removes by name; when the model has no stereotype list this does nothing.
     */
    @Override
    public void removeEffect(String stereotype) {
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            list.removeName(stereotype);
        }
    }

    /**
     * Throws IllegalArgumentException for null or when the descriptor's caption differs from the
     * model's base type. For example, base type "Class" with caption "Class" passes, while caption
     * "Actor" throws. It then follows the same view-dependent routes as addEffect, adding the
     * descriptor's node instead of a name.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor element) {
        if (element == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        if (!model.getBaseType().equals(element.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        Subscription[] subscriptions = model.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList list = model.getStereotypeList();
            list.addNode(((ModelElement48) element).getModel2());
        } else {
            StereotypeTask listener = new StereotypeTask(this, element);
            DiagramElement2 owner = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder propertyHolder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, owner, propertyHolder, changeTracker);
        }
    }

    /**
     * No-op without a stereotype list; when the list exists, a null element causes
     * NullPointerException on getModel2.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor element) {
        StereotypeList oldList = model.getStereotypeList();
        if (oldList != null) {
            oldList.removeNode(((ModelElement48) element).getModel2());
        }
    }

    /**
     * Tests by name with containsName; false when the model has no stereotype list.
     */
    @Override
    public boolean hasEffect(String stereotype) {
        StereotypeList oldList = model.getStereotypeList();
        if (oldList != null) {
            return oldList.containsName(stereotype);
        }
        return false;
    }

    /**
     * Size of the stereotype list, or 0 without one; getStereotypeNameCount returns the same
     * value.
     */
    @Override
    public int getEffectCount() {
        StereotypeList oldList = model.getStereotypeList();
        if (oldList != null) {
            return oldList.size();
        }
        return 0;
    }

    /**
     * Returns null without a list and an empty array when the list has no element array. Otherwise
     * it returns each node's name text in list order, and every node must be a ModelElement35. A
     * list of two nodes gives two names.
     */
    public String[] getStereotypeNames() {
        StereotypeList oldList = model.getStereotypeList();
        if (oldList != null) {
            ModelNode2[] nodes = oldList.getElements();
            int length = nodes == null ? 0 : nodes.length;
            String[] result = new String[length];
            for (int i = 0; i < length; i++) {
                result[i] = ((ModelElement35) nodes[i]).getNameText();
            }
            return result;
        }
        return null;
    }

    /**
     * Falls back to the shared EmptyIterator instance when the model has no stereotype list.
     */
    public Iterator getStereotypeNameIterator() {
        StereotypeList oldList = model.getStereotypeList();
        if (oldList != null) {
            return new StereotypeIterator(oldList.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Requires the model to have a stereotype list; its iterator is wrapped by ElementIterator.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        StereotypeList oldList = model.getStereotypeList();
        return new ElementIterator(oldList.iterator());
    }

    /**
     * Also requires the list to exist; returns null when it has no element array, otherwise one
     * descriptor per node via create.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        StereotypeList oldList = model.getStereotypeList();
        ModelNode2[] nodes = oldList.getElements();
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++) {
            result[i] = (ClassifierDescriptor) create(nodes[i]);
        }
        return result;
    }

    /**
     * Same two routes as addEffect: a direct add with the owner value when the model has no views,
     * otherwise a StereotypeTask run through StereotypeService on the first view.
     */
    public void applyStereotypeByName(String stereotype) {
        Subscription[] subscriptions = model.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList list = model.getStereotypeList();
            list.addWithValue(stereotype, model.getOwnerValue());
        } else {
            StereotypeTask listener = new StereotypeTask(this, stereotype);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder propertyHolder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, element, propertyHolder, changeTracker);
        }
    }

    /**
     * Removes by name and does nothing when no list exists.
     */
    public void removeStereotypeByName(String stereotype) {
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            list.removeName(stereotype);
        }
    }

    /**
     * Uses the list's contains test, whereas hasEffect uses containsName; false without a list.
     */
    public boolean hasStereotypeByName(String stereotype) {
        StereotypeList list = model.getStereotypeList();
        if (list != null) {
            return list.contains(stereotype);
        }
        return false;
    }

    /**
     * 0 when there is no stereotype list, otherwise the list size.
     */
    public int getStereotypeNameCount() {
        StereotypeList oldList = model.getStereotypeList();
        if (oldList != null) {
            return oldList.size();
        }
        return 0;
    }

    /**
     * Same result as getStereotypeNames: null, an empty array, or names in list order.
     */
    public String[] getStereotypeNameArray() {
        StereotypeList oldList = model.getStereotypeList();
        if (oldList != null) {
            ModelNode2[] nodes = oldList.getElements();
            int length = nodes == null ? 0 : nodes.length;
            String[] result = new String[length];
            for (int i = 0; i < length; i++) {
                result[i] = ((ModelElement35) nodes[i]).getNameText();
            }
            return result;
        }
        return null;
    }

    /**
     * Same as getStereotypeNameIterator, including the EmptyIterator fallback.
     */
    public Iterator getStereotypeNameIteratorAlt() {
        StereotypeList oldList = model.getStereotypeList();
        if (oldList != null) {
            return new StereotypeIterator(oldList.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Requires a stereotype list, like getRelatedElementIterator.
     */
    public Iterator getStereotypeElementIterator() {
        StereotypeList oldList = model.getStereotypeList();
        return new ElementIterator(oldList.iterator());
    }

    /**
     * Requires the list; null when it has no element array, otherwise descriptors in list order.
     */
    public ClassifierDescriptor[] getStereotypeElements() {
        StereotypeList oldList = model.getStereotypeList();
        ModelNode2[] nodes = oldList.getElements();
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++) {
            result[i] = (ClassifierDescriptor) create(nodes[i]);
        }
        return result;
    }

    /**
     * A non-null diagram must be an OwnerWrapper, and its element field is stored. Null clears the
     * diagram, with the cast binding that null to the TaggedValueList parameter.
     */
    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();
        if (diagram != null) {
            model.setDiagram(((OwnerWrapper) diagram).element);
        } else {
            model.setDiagram((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // create wraps whatever the model holds, and the result is cast to Namespace2.
        return (Namespace2) create(model.getDiagram());
    }

    /**
     * Stores the integer code as given, with no range check here.
     */
    public void setKind(int codeValue) {
        checkModifiable();
        model.setKind(codeValue);
    }

    @Override
    public int getQualityScore() {
        return model.getQualityScore();
    }

    public void setVisibility(String visibility) {
        checkModifiable();
        model.setVisibility(visibility);
    }

    @Override
    public String getQualityReason() {
        return model.getQualityReason();
    }

    /**
     * The unwrapped node goes into the CommentList that the model returns for relationships.
     */
    public void addRelationship(Comment element) {
        CommentList list = model.getRelationshipList();
        list.addNode(((ModelElement48) element).getModel2());
    }

    public void removeRelationship(Comment element) {
        CommentList list = model.getRelationshipList();
        list.removeNode(((ModelElement48) element).getModel2());
    }

    /**
     * index is a position in that relationship list; create wraps the node as a Comment.
     */
    public Comment getRelationship(int index) {
        CommentList list = model.getRelationshipList();
        return (Comment) create(list.getNode(index));
    }

    /**
     * Resolves the index through getRelationship, then removes by node.
     */
    public void removeRelationshipAt(int index) {
        removeRelationship(getRelationship(index));
    }

    /**
     * Requires the model to return a relationship list.
     */
    public int getRelationshipCount() {
        return model.getRelationshipList().size();
    }

    public Iterator getRelationshipIterator() {
        return new ElementIterator(model.getRelationshipList().nodeIterator());
    }

    /**
     * null when the list has no node array; otherwise one Comment per node in list order.
     */
    public Comment[] getRelationshipArray() {
        CommentList list = model.getRelationshipList();
        ModelNode2[] nodes = list.getNodes();
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        Comment[] result = new Comment[length];
        for (int i = 0; i < length; i++) {
            result[i] = (Comment) create(nodes[i]);
        }
        return result;
    }

    @Override
    public void setDocumentation(String doc) {
        checkModifiable();
        model.setDocumentation(doc);
    }

    @Override
    public String getDocumentation() {
        return model.getDocumentation();
    }

    public void setTransitFrom(String transitFrom) {
        checkModifiable();
        model.setTransitFrom(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return model.getTransitFrom();
    }

    /**
     * flag is passed straight to toDisplayString, so the result is the model's display string
     * rather than getDocumentation.
     */
    @Override
    public String getDocumentationValue(boolean flag) {
        return model.toDisplayString(flag);
    }

    /**
     * Comments are Constraint2 wrappers whose nodes live in the model's VoiceList.
     */
    public void addComment(Constraint2 element) {
        VoiceList comments = model.getCommentList();
        comments.addNode(((ModelElement48) element).getModel2());
    }

    public void removeComment(Constraint2 element) {
        VoiceList comments = model.getCommentList();
        comments.removeNode(((ModelElement48) element).getModel2());
    }

    /**
     * index is a position in the VoiceList; create wraps the node as a Constraint2.
     */
    public Constraint2 getComment(int index) {
        VoiceList comments = model.getCommentList();
        return (Constraint2) create(comments.getNode(index));
    }

    /**
     * Resolves the index through getComment before removing by node.
     */
    public void removeCommentAt(int index) {
        removeComment(getComment(index));
    }

    public int getCommentCount() {
        VoiceList comments = model.getCommentList();
        return comments.size();
    }

    public Iterator getCommentIterator() {
        VoiceList comments = model.getCommentList();
        return new ElementIterator(comments.nodeIterator());
    }

    /**
     * null when the VoiceList has no node array, else one Constraint2 per node.
     */
    public Constraint2[] getCommentArray() {
        VoiceList comments = model.getCommentList();
        ModelNode2[] nodes = comments.getNodes();
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        Constraint2[] result = new Constraint2[length];
        for (int i = 0; i < length; i++) {
            result[i] = (Constraint2) create(nodes[i]);
        }
        return result;
    }

    /**
     * Constraints are Dependency wrappers whose nodes are kept in the model's ReferenceList.
     */
    public void addConstraint(Dependency element) {
        ReferenceList dependencies = model.getConstraintList();
        dependencies.addNode(((ModelElement48) element).getModel2());
    }

    public void removeConstraint(Dependency element) {
        ReferenceList dependencies = model.getConstraintList();
        dependencies.removeNode(((ModelElement48) element).getModel2());
    }

    /**
     * index is a position in the ReferenceList; the node is wrapped as a Dependency.
     */
    public Dependency getConstraint(int index) {
        ReferenceList dependencies = model.getConstraintList();
        return (Dependency) create(dependencies.getNode(index));
    }

    /**
     * Resolves the index through getConstraint before removing by node.
     */
    public void removeConstraintAt(int index) {
        removeConstraint(getConstraint(index));
    }

    public int getConstraintCount() {
        ReferenceList dependencies = model.getConstraintList();
        return dependencies.size();
    }

    public Iterator getConstraintIterator() {
        ReferenceList dependencies = model.getConstraintList();
        return new ElementIterator(dependencies.nodeIterator());
    }

    /**
     * null when the ReferenceList has no node array; otherwise one Dependency per node in order.
     */
    public Dependency[] getConstraintArray() {
        ReferenceList dependencies = model.getConstraintList();
        ModelNode2[] nodes = dependencies.getNodes();
        if (nodes == null) {
            return null;
        }
        int length = nodes.length;
        Dependency[] result = new Dependency[length];
        for (int i = 0; i < length; i++) {
            result[i] = (Dependency) create(nodes[i]);
        }
        return result;
    }

    public void setSource(String source) {
        checkModifiable();
        model.setSource(source);
    }

    public String getSource() {
        return model.getSource();
    }

    public void setPackageName(String pkgName) {
        checkModifiable();
        model.setPackageName(pkgName);
    }

    public String getPackageName() {
        return model.getPackageName();
    }

    /**
     * The type's node is cast to PmStatus before storing; null clears the type, with the typed
     * null binding the PmStatus parameter.
     */
    public void setType(TypeElement type) {
        checkModifiable();
        if (type != null) {
            model.setType((PmStatus) ((ModelElement48) type).getModel2());
        } else {
            model.setType((PmStatus) null);
        }
    }

    public TypeElement getType() {
        return (TypeElement) create(model.getType());
    }

    /**
     * Requires a TriggerImpl and stores its element field; null clears the default value.
     */
    public void setDefaultValue(Classifier2 trigger) {
        checkModifiable();
        if (trigger != null) {
            model.setDefaultValue(((TriggerImpl) trigger).element);
        } else {
            model.setDefaultValue((PmDifficulty) null);
        }
    }

    public Classifier2 getDefaultValue() {
        return (Classifier2) create(model.getDefaultValue());
    }

    /**
     * Requires an AssociationImpl and stores its element field; null clears the classifier.
     */
    public void setClassifier(ModelElementHolder element) {
        checkModifiable();
        if (element != null) {
            model.setClassifier(((AssociationImpl) element).element);
        } else {
            model.setClassifier((PmPriority) null);
        }
    }

    public ModelElementHolder getClassifier() {
        return (ModelElementHolder) create(model.getClassifier());
    }

    /**
     * Requires a BehaviorAdapter and stores its element field; null clears the parameter.
     */
    public void setParameter(Behavior2 behavior) {
        checkModifiable();
        if (behavior != null) {
            model.setParameter(((BehaviorAdapter) behavior).element);
        } else {
            model.setParameter((PmVersion) null);
        }
    }

    public Behavior2 getParameter() {
        return (Behavior2) create(model.getParameter());
    }

    /**
     * Requires an ElementWrapper and stores its element field; null clears the operation.
     */
    public void setOperation(Association4 operation) {
        checkModifiable();
        if (operation != null) {
            model.setOperation(((ElementWrapper) operation).element);
        } else {
            model.setOperation((PmIteration) null);
        }
    }

    public Association4 getOperation() {
        return (Association4) create(model.getOperation());
    }

    /**
     * Stored in the model's PmPhase slot, which getProperty reads back; a non-null argument must
     * be an AssociationWrapper.
     */
    public void setProperty(Operation2 operation) {
        checkModifiable();
        if (operation != null) {
            model.setPmPhase(((AssociationWrapper) operation).element);
        } else {
            model.setPmPhase(null);
        }
    }

    public Operation2 getProperty() {
        return (Operation2) create(model.getPmPhase());
    }

    /**
     * Requires an AssociationElementProxy and stores its element field; null clears the template.
     */
    public void setTemplate(AssociationElement element) {
        checkModifiable();
        if (element != null) {
            model.setTemplate(((AssociationElementProxy) element).element);
        } else {
            model.setTemplate((PmDiscipline) null);
        }
    }

    public AssociationElement getTemplate() {
        return (AssociationElement) create(model.getTemplate());
    }

    public void setSummary(String summary) {
        checkModifiable();
        model.setSummary(summary);
    }

    public String getSummary() {
        return model.getSummary();
    }

    public void setNote(String note) {
        checkModifiable();
        model.setNote(note);
    }

    public String getNote() {
        return model.getNote();
    }

    public void setRationale(String rationale) {
        checkModifiable();
        model.setRationale(rationale);
    }

    public String getRationale() {
        return model.getRationale();
    }

    /**
     * The label is kept as the model's user id, and getLabel reads it from there.
     */
    public void setLabel(String label) {
        checkModifiable();
        model.setUserId(label);
    }

    public String getLabel() {
        return model.getUserId();
    }

    /**
     * Passed to the model unchanged, with no range check here.
     */
    public void setPriority(int priority) {
        checkModifiable();
        model.setPriority(priority);
    }

    public int getPriority() {
        return model.getPriority();
    }

    public void setWeight(int weight) {
        checkModifiable();
        model.setWeight(weight);
    }

    public int getWeight() {
        return model.getWeight();
    }

    public void setTitle(String title) {
        checkModifiable();
        model.setTitle(title);
    }

    public String getTitle() {
        return model.getTitle();
    }

    /**
     * Any ModelElement48 is accepted and its node stored; null clears the owner.
     */
    public void setOwnerElement(ModelObject element) {
        checkModifiable();
        if (element != null) {
            model.setOwnerElement(((ModelElement48) element).getModel2());
        } else {
            model.setOwnerElement((ModelNode2) null);
        }
    }

    /**
     * Reads through getOwnerNode, the counterpart of setOwnerElement, and create's result is
     * returned as a ModelObject without a cast.
     */
    public ModelObject getOwnerElement() {
        return create(model.getOwnerNode());
    }
}
