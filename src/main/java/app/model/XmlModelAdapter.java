/*
 * Wraps one repository node and exposes its child collections, stereotypes, single-valued links
 * and plain values through typed accessors. Each child collection is chosen by a type string
 * passed to the delegate: "XMLModelElement", "XMLModelAttribute", "XMLModelText",
 * "XMLNamespaceAttribute", "ValueSpecification" or "XSDAnnotation". Reads wrap the delegate's
 * nodes back into API objects with create and a cast. Writes unwrap API arguments through
 * ModelElement48.getModel2 before handing the node to the delegate. Stereotype changes edit the
 * delegate's stereotype list directly when the element has no views; otherwise they run a
 * StereotypeTask through StereotypeService with the repository as change tracker.
 */
package app.model;

public class XmlModelAdapter
        extends ModelElement48
        implements ModelImportElement {

    /**
     * The node every method reads and writes; the adapter keeps no state of its own beyond this
     * reference.
     */
    protected final AbstractPmElement2 delegate;

    /**
     * The cast means a ModelNode2 that is not an AbstractPmElement2 fails here with
     * ClassCastException, so later methods never see a node of the wrong kind.
     */
    public XmlModelAdapter(ModelNode2 modelNode) {
        this.delegate = (AbstractPmElement2) modelNode;
    }

    /**
     * Returns the wrapped node itself; the add, remove and set methods in this class unwrap their
     * arguments through this same method.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.delegate;
    }

    /**
     * checkModifiable runs first, so a read-only element fails before the tree changes. The cast
     * requires the argument to extend ModelElement48; any other ProjectModel implementation throws
     * ClassCastException.
     */
    public void addImport(ProjectModel projectModel) {
        checkModifiable();
        delegate.addChild(((ModelElement48) projectModel).getModel2());
    }

    public void removeImport(ProjectModel projectModel) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) projectModel).getModel2());
    }

    /**
     * The index and the type string go together to the delegate's getChild. The returned node goes
     * through create and is cast to ProjectModel, so a node that create wraps as another type
     * throws ClassCastException.
     */
    public ProjectModel importAt(int index) {
        return (ProjectModel) create(delegate.getChild("XMLModelElement", index));
    }

    /**
     * Resolves the wrapper first and then delegates to removeImport, which repeats
     * checkModifiable; the check here stops a read-only element before the lookup.
     */
    public void removeImportAt(int index) {
        checkModifiable();
        removeImport(importAt(index));
    }

    /**
     * Builds a fresh list of unwrapped nodes in array order and passes it whole to setChildren.
     * For example, an array of three imports yields a list of three nodes in the same order. A
     * null array gives an empty list.
     */
    public void setImports(ProjectModel[] projectModelArray) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        // A null array is treated as length zero, so the loop is skipped instead of throwing.
        int index = (projectModelArray == null ? 0 : projectModelArray.length);
        for (int i = 0; i < index; i++) {
            elementList.add(((ModelElement48) projectModelArray[i]).getModel2());
        }
        delegate.setChildren(elementList);
    }

    /**
     * Counts only children of the "XMLModelElement" type, through the delegate.
     */
    public int importCount() {
        return delegate.countChildren("XMLModelElement");
    }

    /**
     * The delegate's typed child iterator is wrapped in ElementIterator, so the caller iterates
     * over the results of that wrapper rather than over raw delegate nodes.
     */
    public java.util.Iterator importIterator() {
        return new ElementIterator(delegate.childIteratorOfType("XMLModelElement"));
    }

    /**
     * A null array from the delegate is passed on as null, not as an empty array, so callers must
     * check for it. Otherwise each node is wrapped by create in the delegate's order.
     */
    public ProjectModel[] getImports() {
        ModelNode2[] nodeArray = delegate.getChildArrayOfType("XMLModelElement");
        if (nodeArray == null) {
            return null;
        }
        ProjectModel[] projectModelArray = new ProjectModel[nodeArray.length];
        for (int i = 0; i < projectModelArray.length; i++) {
            projectModelArray[i] = (ProjectModel) create(nodeArray[i]);
        }
        return projectModelArray;
    }

    /**
     * Asks the delegate to create a new child of the import type and returns it wrapped. Because
     * this changes the tree, it is guarded by checkModifiable.
     */
    public ProjectModel firstImport() {
        checkModifiable();
        return (ProjectModel) create(delegate.createChild("XMLModelElement"));
    }

    /**
     * The delegate looks up the child by type and name; whatever it returns, including no match,
     * goes through create unchanged.
     */
    public ProjectModel findImport(String name) {
        return (ProjectModel) create(delegate.findChild("XMLModelElement", name));
    }

    /**
     * Tagged values follow the same add, remove, index, set, count, iterate, array, create and
     * find pattern as imports, keyed by the "XMLModelAttribute" type string.
     */
    public void addTaggedValue(XmlModelAttribute xmlModelAttribute) {
        checkModifiable();
        delegate.addChild(((ModelElement48) xmlModelAttribute).getModel2());
    }

    public void removeTaggedValue(XmlModelAttribute xmlModelAttribute) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) xmlModelAttribute).getModel2());
    }

    public XmlModelAttribute taggedValueAt(int index) {
        return (XmlModelAttribute) create(delegate.getChild("XMLModelAttribute", index));
    }

    public void removeTaggedValueAt(int index) {
        checkModifiable();
        removeTaggedValue(taggedValueAt(index));
    }

    /**
     * Null is read as an empty array. The given attributes, in order, become the list passed to
     * setChildren.
     */
    public void setTaggedValues(XmlModelAttribute[] xmlModelAttributeArray) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int index = (xmlModelAttributeArray == null ? 0 : xmlModelAttributeArray.length);
        for (int i = 0; i < index; i++) {
            elementList.add(((ModelElement48) xmlModelAttributeArray[i]).getModel2());
        }
        delegate.setChildren(elementList);
    }

    public int taggedValueCount() {
        return delegate.countChildren("XMLModelAttribute");
    }

    public java.util.Iterator taggedValueIterator() {
        return new ElementIterator(delegate.childIteratorOfType("XMLModelAttribute"));
    }

    /**
     * Returns null when the delegate has no array; otherwise one wrapped XmlModelAttribute per
     * node, in order.
     */
    public XmlModelAttribute[] getTaggedValues() {
        ModelNode2[] nodeArray = delegate.getChildArrayOfType("XMLModelAttribute");
        if (nodeArray == null) {
            return null;
        }
        XmlModelAttribute[] xmlModelAttributeArray = new XmlModelAttribute[nodeArray.length];
        for (int i = 0; i < xmlModelAttributeArray.length; i++) {
            xmlModelAttributeArray[i] = (XmlModelAttribute) create(nodeArray[i]);
        }
        return xmlModelAttributeArray;
    }

    /**
     * Creates a new "XMLModelAttribute" child through the delegate, so it needs a modifiable
     * element.
     */
    public XmlModelAttribute firstTaggedValue() {
        checkModifiable();
        return (XmlModelAttribute) create(delegate.createChild("XMLModelAttribute"));
    }

    public XmlModelAttribute findTaggedValue(String name) {
        return (XmlModelAttribute) create(delegate.findChild("XMLModelAttribute", name));
    }

    /**
     * Comments use the same pattern with the "XMLModelText" type string. They are separate from
     * the attribute methods further down, which use the delegate's getComments list.
     */
    public void addComment(XmlModelText xmlModelText) {
        checkModifiable();
        delegate.addChild(((ModelElement48) xmlModelText).getModel2());
    }

    public void removeComment(XmlModelText xmlModelText) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) xmlModelText).getModel2());
    }

    public XmlModelText commentAt(int index) {
        return (XmlModelText) create(delegate.getChild("XMLModelText", index));
    }

    public void removeCommentAt(int index) {
        checkModifiable();
        removeComment(commentAt(index));
    }

    /**
     * Same replacement path as setImports: null means an empty list, and the order is kept.
     */
    public void setComments(XmlModelText[] xmlModelTextArray) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int index = (xmlModelTextArray == null ? 0 : xmlModelTextArray.length);
        for (int i = 0; i < index; i++) {
            elementList.add(((ModelElement48) xmlModelTextArray[i]).getModel2());
        }
        delegate.setChildren(elementList);
    }

    public int commentCount() {
        return delegate.countChildren("XMLModelText");
    }

    public java.util.Iterator commentIterator() {
        return new ElementIterator(delegate.childIteratorOfType("XMLModelText"));
    }

    /**
     * Returns null when the delegate returns no array, so callers must check before using the
     * length.
     */
    public XmlModelText[] getComments() {
        ModelNode2[] nodeArray = delegate.getChildArrayOfType("XMLModelText");
        if (nodeArray == null) {
            return null;
        }
        XmlModelText[] xmlModelTextArray = new XmlModelText[nodeArray.length];
        for (int i = 0; i < xmlModelTextArray.length; i++) {
            xmlModelTextArray[i] = (XmlModelText) create(nodeArray[i]);
        }
        return xmlModelTextArray;
    }

    public XmlModelText firstComment() {
        checkModifiable();
        return (XmlModelText) create(delegate.createChild("XMLModelText"));
    }

    public XmlModelText findComment(String name) {
        return (XmlModelText) create(delegate.findChild("XMLModelText", name));
    }

    /**
     * Voices use the same pattern with the "XMLNamespaceAttribute" type string. They are separate
     * from the operation methods, which go through the delegate's getVoices list.
     */
    public void addVoice(XmlNamespaceAttribute xmlNamespaceAttribute) {
        checkModifiable();
        delegate.addChild(((ModelElement48) xmlNamespaceAttribute).getModel2());
    }

    public void removeVoice(XmlNamespaceAttribute xmlNamespaceAttribute) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) xmlNamespaceAttribute).getModel2());
    }

    public XmlNamespaceAttribute voiceAt(int index) {
        return (XmlNamespaceAttribute) create(delegate.getChild("XMLNamespaceAttribute", index));
    }

    public void removeVoiceAt(int index) {
        checkModifiable();
        removeVoice(voiceAt(index));
    }

    /**
     * Replaces the voice children with the unwrapped array elements; a null array contributes
     * none.
     */
    public void setVoices(XmlNamespaceAttribute[] xmlNamespaceAttributeArray) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int index = (xmlNamespaceAttributeArray == null ? 0 : xmlNamespaceAttributeArray.length);
        for (int i = 0; i < index; i++) {
            elementList.add(((ModelElement48) xmlNamespaceAttributeArray[i]).getModel2());
        }
        delegate.setChildren(elementList);
    }

    public int voiceCount() {
        return delegate.countChildren("XMLNamespaceAttribute");
    }

    public java.util.Iterator voiceIterator() {
        return new ElementIterator(delegate.childIteratorOfType("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getVoices() {
        ModelNode2[] nodeArray = delegate.getChildArrayOfType("XMLNamespaceAttribute");
        if (nodeArray == null) {
            return null;
        }
        XmlNamespaceAttribute[] xmlNamespaceAttributeArray = new XmlNamespaceAttribute[nodeArray.length];
        for (int i = 0; i < xmlNamespaceAttributeArray.length; i++) {
            xmlNamespaceAttributeArray[i] = (XmlNamespaceAttribute) create(nodeArray[i]);
        }
        return xmlNamespaceAttributeArray;
    }

    public XmlNamespaceAttribute firstVoice() {
        checkModifiable();
        return (XmlNamespaceAttribute) create(delegate.createChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute findVoice(String name) {
        return (XmlNamespaceAttribute) create(delegate.findChild("XMLNamespaceAttribute", name));
    }

    /**
     * References use the same pattern with the "ValueSpecification" type string. They are separate
     * from the parameter methods, which use the delegate's getReferences list.
     */
    public void addReference(ValueSpecification valueSpecification) {
        checkModifiable();
        delegate.addChild(((ModelElement48) valueSpecification).getModel2());
    }

    public void removeReference(ValueSpecification valueSpecification) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) valueSpecification).getModel2());
    }

    public ValueSpecification referenceAt(int index) {
        return (ValueSpecification) create(delegate.getChild("ValueSpecification", index));
    }

    public void removeReferenceAt(int index) {
        checkModifiable();
        removeReference(referenceAt(index));
    }

    /**
     * Builds the replacement list in array order; a null array gives a zero-length list.
     */
    public void setReferences(ValueSpecification[] valueSpecificationArray) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int index = (valueSpecificationArray == null ? 0 : valueSpecificationArray.length);
        for (int i = 0; i < index; i++) {
            elementList.add(((ModelElement48) valueSpecificationArray[i]).getModel2());
        }
        delegate.setChildren(elementList);
    }

    public int referenceCount() {
        return delegate.countChildren("ValueSpecification");
    }

    public java.util.Iterator referenceIterator() {
        return new ElementIterator(delegate.childIteratorOfType("ValueSpecification"));
    }

    public ValueSpecification[] getReferences() {
        ModelNode2[] nodeArray = delegate.getChildArrayOfType("ValueSpecification");
        if (nodeArray == null) {
            return null;
        }
        ValueSpecification[] valueSpecificationArray = new ValueSpecification[nodeArray.length];
        for (int i = 0; i < valueSpecificationArray.length; i++) {
            valueSpecificationArray[i] = (ValueSpecification) create(nodeArray[i]);
        }
        return valueSpecificationArray;
    }

    public ValueSpecification firstReference() {
        checkModifiable();
        return (ValueSpecification) create(delegate.createChild("ValueSpecification"));
    }

    public ValueSpecification findReference(String name) {
        return (ValueSpecification) create(delegate.findChild("ValueSpecification", name));
    }

    /**
     * Documentations use the same pattern with the "XSDAnnotation" type string. They are separate
     * from setDocumentation, which stores a single string.
     */
    public void addDocumentation(XsdAnnotation xsdAnnotation) {
        checkModifiable();
        delegate.addChild(((ModelElement48) xsdAnnotation).getModel2());
    }

    public void removeDocumentation(XsdAnnotation xsdAnnotation) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) xsdAnnotation).getModel2());
    }

    public XsdAnnotation documentationAt(int index) {
        return (XsdAnnotation) create(delegate.getChild("XSDAnnotation", index));
    }

    public void removeDocumentationAt(int index) {
        checkModifiable();
        removeDocumentation(documentationAt(index));
    }

    /**
     * Same replacement path as the other set methods, for "XSDAnnotation" children.
     */
    public void setDocumentations(XsdAnnotation[] xsdAnnotationArray) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        int index = (xsdAnnotationArray == null ? 0 : xsdAnnotationArray.length);
        for (int i = 0; i < index; i++) {
            elementList.add(((ModelElement48) xsdAnnotationArray[i]).getModel2());
        }
        delegate.setChildren(elementList);
    }

    public int documentationCount() {
        return delegate.countChildren("XSDAnnotation");
    }

    public java.util.Iterator documentationIterator() {
        return new ElementIterator(delegate.childIteratorOfType("XSDAnnotation"));
    }

    /**
     * Propagates a null delegate array as null; otherwise wraps each node as XsdAnnotation.
     */
    public XsdAnnotation[] getDocumentations() {
        ModelNode2[] nodeArray = delegate.getChildArrayOfType("XSDAnnotation");
        if (nodeArray == null) {
            return null;
        }
        XsdAnnotation[] xsdAnnotationArray = new XsdAnnotation[nodeArray.length];
        for (int i = 0; i < xsdAnnotationArray.length; i++) {
            xsdAnnotationArray[i] = (XsdAnnotation) create(nodeArray[i]);
        }
        return xsdAnnotationArray;
    }

    public XsdAnnotation firstDocumentation() {
        checkModifiable();
        return (XsdAnnotation) create(delegate.createChild("XSDAnnotation"));
    }

    public XsdAnnotation findDocumentation(String name) {
        return (XsdAnnotation) create(delegate.findChild("XSDAnnotation", name));
    }

    /**
     * The flag is stored as the delegate's imported flag; isFixed reads the same flag back.
     */
    public void setFixed(boolean value) {
        checkModifiable();
        delegate.setImported(value);
    }

    public boolean isFixed() {
        return delegate.isImported();
    }

    /**
     * The value is stored as the delegate's import location, and getXsdId returns that location.
     */
    public void setXsdId(String xsdId) {
        checkModifiable();
        delegate.setImportLocation(xsdId);
    }

    public String getXsdId() {
        return delegate.getImportLocation();
    }

    /**
     * Applies a stereotype by name. With no views it is added straight to the stereotype list,
     * passing the delegate's stereotype owner. With views, the change goes through
     * StereotypeService so it is recorded by the change tracker.
     */
    @Override
    public void addEffect(String stereotype) {
        Subscription[] node = this.delegate.getModelViewArray();
        // A null and an empty view array both count as not shown in any diagram.
        if ((node == null) || (node.length == 0)) {
            delegate.getStereotypeList().addByName(stereotype, delegate.getStereotypeOwner());
        }
        else {
            // shown in a diagram: apply through the stereotype service with change tracking
            StereotypeTask temp = new StereotypeTask(this, stereotype);
            // Only the first view is handed to the service, even when the element appears in
            // several.
            DiagramElement2 de =
                    node[0].getView();
            // The tracker is the repository of this element's own node.
            ChangeTracker changeTracker = getModel2().getRepository();
            // The "stereotypes" property must hold a ProxyValueHolder; any other value type throws
            // ClassCastException here.
            ProxyValueHolder holder = (ProxyValueHolder)
                    this.delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(temp, de, holder,
                    changeTracker);
        }
    }

    /**
     * When the delegate has no stereotype list this does nothing, so removing from an element
     * without stereotypes is not an error.
     */
    @Override
    public void removeEffect(String stereotype) {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        if (stereotypeList != null) {
            stereotypeList.removeByName(stereotype);
        }
    }

    /**
     * Adds a stereotype given as a descriptor rather than a name, after two checks in order: a
     * null descriptor throws first, then the model type must equal the descriptor's caption. For
     * example, a model type "Class" with caption "Class" passes, while caption "Interface" throws
     * IllegalArgumentException.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor classifierDescriptor) {
        if (classifierDescriptor == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        // equals is called on the model type, so a null model type throws NullPointerException
        // rather than IllegalArgumentException.
        if (!this.delegate.getModelType()
                .equals(classifierDescriptor.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        // Past the checks, the same two paths as addEffect apply. The no-view path adds the
        // descriptor's unwrapped node instead of a name.
        Subscription[] node = this.delegate.getModelViewArray();
        if ((node == null) || (node.length == 0)) {
            delegate.getStereotypeList().add(((ModelElement48) classifierDescriptor).getModel2());
        }
        else {
            // shown in a diagram: apply through the stereotype service with change tracking
            StereotypeTask temp = new StereotypeTask(this, classifierDescriptor);
            DiagramElement2 de =
                    node[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)
                    this.delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(temp, de, holder,
                    changeTracker);
        }
    }

    /**
     * A null stereotype list makes this a no-op. The descriptor is unwrapped, so it must extend
     * ModelElement48.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor classifierDescriptor) {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        if (stereotypeList != null) {
            stereotypeList.remove(((ModelElement48) classifierDescriptor).getModel2());
        }
    }

    /**
     * Returns false when no stereotype list exists; otherwise the answer is a match by name.
     */
    @Override
    public boolean hasEffect(String stereotype) {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        return stereotypeList != null &&
                stereotypeList.containsName(stereotype);
    }

    /**
     * Zero both when the list is missing and when it is empty.
     */
    @Override
    public int getEffectCount() {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        if (stereotypeList != null) {
            return stereotypeList.size();
        }
        return 0;
    }

    /**
     * Returns null when there is no stereotype list, and an empty array when the list yields a
     * null array. For example, a list holding nodes named A and B gives {"A", "B"}.
     */
    public String[] getStereotypes() {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        if (stereotypeList != null) {
            ModelNode2[] nodeArray = stereotypeList.toArray();
            int index = (nodeArray == null ? 0 : nodeArray.length);
            String[] stereotypesArray = new String[index];
            for (int i = 0; i < index; i++) {
                stereotypesArray[i] = nodeArray[i].getName();
            }
            return stereotypesArray;
        }
        return null;
    }

    /**
     * Falls back to the shared EmptyIterator when there is no list, so callers can always iterate.
     */
    public java.util.Iterator stereotypeIterator() {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        if (stereotypeList != null) {
            return new StereotypeIterator(stereotypeList.nodeIterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Unlike stereotypeIterator, this reads the list with no null check, so it requires the
     * delegate to have a stereotype list; otherwise it throws NullPointerException.
     */
    @Override
    public java.util.Iterator getRelatedElementIterator() {
        StereotypeList stereotypeList = this.delegate.getStereotypeList();
        return new ElementIterator(stereotypeList.nodeIterator());
    }

    /**
     * Also requires a non-null stereotype list. A null array from toArray is returned as null;
     * otherwise each node is wrapped as a ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        ModelNode2[] nodeArray = stereotypeList.toArray();
        if (nodeArray == null) {
            return null;
        }
        ClassifierDescriptor[] classifierDescriptorArray = new ClassifierDescriptor[nodeArray.length];
        for (int i = 0; i < classifierDescriptorArray.length; i++) {
            classifierDescriptorArray[i] = (ClassifierDescriptor)
                    create(nodeArray[i]);
        }
        return classifierDescriptorArray;
    }

    /**
     * Takes the same path as addEffect: the string is applied as a stereotype name, directly when
     * there are no views, otherwise through StereotypeService with the first view.
     */
    public void setQualityScore(String qualityScore) {
        Subscription[] node = this.delegate.getModelViewArray();
        if ((node == null) || (node.length == 0)) {
            delegate.getStereotypeList().addByName(qualityScore, delegate.getStereotypeOwner());
        }
        else {
            // shown in a diagram: apply through the stereotype service with change tracking
            StereotypeTask temp = new StereotypeTask(this, qualityScore);
            DiagramElement2 de =
                    node[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)
                    this.delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(temp, de, holder,
                    changeTracker);
        }
    }

    /**
     * Removes the stereotype with the given name; it does nothing when there is no list.
     */
    public void setQualityReason(String qualityReason) {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        if (stereotypeList != null) {
            stereotypeList.removeByName(qualityReason);
        }
    }

    /**
     * Same check as hasEffect: false when there is no list, otherwise a lookup by name.
     */
    public boolean hasTag(String name) {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        return stereotypeList != null &&
                stereotypeList.containsName(name);
    }

    /**
     * Same count as getEffectCount, with 0 for a missing list.
     */
    public int transitFromCount() {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        if (stereotypeList != null) {
            return stereotypeList.size();
        }
        return 0;
    }

    /**
     * Builds the same name array as getStereotypes, with null for a missing list and an empty
     * array for a null node array.
     */
    public String[] getTransitFrom3() {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        if (stereotypeList != null) {
            ModelNode2[] nodeArray = stereotypeList.toArray();
            int index = (nodeArray == null ? 0 : nodeArray.length);
            String[] executionUnitsArray = new String[index];
            for (int i = 0; i < index; i++) {
                executionUnitsArray[i] = nodeArray[i].getName();
            }
            return executionUnitsArray;
        }
        return null;
    }

    /**
     * Same iterator as stereotypeIterator, with EmptyIterator when there is no list.
     */
    public java.util.Iterator transitFromIterator() {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        if (stereotypeList != null) {
            return new StereotypeIterator(stereotypeList.nodeIterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Needs a non-null stereotype list, like getRelatedElementIterator.
     */
    public java.util.Iterator transitToIterator() {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        return new ElementIterator(stereotypeList.nodeIterator());
    }

    /**
     * Same result as getRelatedElements, and it likewise requires the stereotype list to exist.
     */
    public ClassifierDescriptor[] getTransitTo() {
        StereotypeList stereotypeList = delegate.getStereotypeList();
        ModelNode2[] nodeArray = stereotypeList.toArray();
        if (nodeArray == null) {
            return null;
        }
        ClassifierDescriptor[] classifierDescriptorArray = new ClassifierDescriptor[nodeArray.length];
        for (int i = 0; i < classifierDescriptorArray.length; i++) {
            classifierDescriptorArray[i] = (ClassifierDescriptor)
                    create(nodeArray[i]);
        }
        return classifierDescriptorArray;
    }

    /**
     * The argument must be an OwnerWrapper; its element field is stored as the delegate's tagged
     * values. Null clears them, and the cast gives the null argument the static type
     * TaggedValueList.
     */
    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();
        if (diagram != null) {
            delegate.setTaggedValues(((OwnerWrapper) diagram).element);
        }
        else {
            delegate.setTaggedValues((TaggedValueList) null);
        }
    }

    /**
     * Reads the delegate's tagged values back through create and casts the result to Namespace2.
     */
    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) create(delegate.getTaggedValues());
    }

    /**
     * The int is stored through the delegate's setQualityScore, and getQualityScore reads it back.
     */
    public void setPmDifficulty(int value) {
        checkModifiable();
        delegate.setQualityScore(value);
    }

    @Override
    public int getQualityScore() {
        return delegate.getQualityScore();
    }

    /**
     * The string is stored through the delegate's setQualityReason, which getQualityReason
     * returns.
     */
    public void setPmStatus(String value) {
        checkModifiable();
        delegate.setQualityReason(value);
    }

    @Override
    public String getQualityReason() {
        return delegate.getQualityReason();
    }

    /**
     * Attributes live in the list returned by the delegate's getComments. The argument's node is
     * added there directly, and no checkModifiable call precedes the change.
     */
    public void addAttribute(Comment comment) {
        delegate.getComments().add(((ModelElement48) comment).getModel2());
    }

    public void removeAttribute(Comment comment) {
        delegate.getComments().remove(((ModelElement48) comment).getModel2());
    }

    /**
     * i is a plain position in the getComments list, with no type filter.
     */
    public Comment attributeAt(int i) {
        return (Comment) create(delegate.getComments().get(i));
    }

    /**
     * Looks up the wrapper at i and then removes its node from the same list.
     */
    public void removeAttributeAt(int i) {
        removeAttribute(attributeAt(i));
    }

    public int attributeCount() {
        return delegate.getComments().size();
    }

    public java.util.Iterator attributeIterator() {
        return new ElementIterator(delegate.getComments().nodeIterator());
    }

    /**
     * Returns null when getElements returns null; otherwise wraps each node as a Comment.
     */
    public Comment[] getAttributes() {
        ModelNode2[] nodeArray = delegate.getComments().getElements();
        if (nodeArray == null) {
            return null;
        }
        Comment[] commentArray = new Comment[nodeArray.length];
        for (int i = 0; i < commentArray.length; i++) {
            commentArray[i] = (Comment) create(nodeArray[i]);
        }
        return commentArray;
    }

    /**
     * Stores the string through the delegate's setDocumentation, after checkModifiable.
     */
    @Override
    public void setDocumentation(java.lang.String value) {
        checkModifiable();
        delegate.setDocumentation(value);
    }

    @Override
    public java.lang.String getDocumentation() {
        return delegate.getDocumentation();
    }

    /**
     * Stores the value as the delegate's plain documentation, which getTransitFrom returns.
     */
    @Override
    public void setTransitFrom2(java.lang.String value) {
        checkModifiable();
        delegate.setDocumentationPlain(value);
    }

    @Override
    public java.lang.String getTransitFrom() {
        return delegate.getDocumentationPlain();
    }

    /**
     * Forwards the flag to the delegate's resolveDocumentation and returns its string unchanged.
     */
    @Override
    public java.lang.String formatStatus(boolean value) {
        return delegate.resolveDocumentation(value);
    }

    /**
     * Operations live in the delegate's getVoices list and are edited there directly, in the same
     * way as the attribute methods.
     */
    public void addOperation(Constraint2 constraint) {
        delegate.getVoices().add(((ModelElement48) constraint).getModel2());
    }

    public void removeOperation(Constraint2 constraint) {
        delegate.getVoices().remove(((ModelElement48) constraint).getModel2());
    }

    public Constraint2 operationAt(int i) {
        return (Constraint2) create(delegate.getVoices().get(i));
    }

    public void removeOperationAt(int i) {
        removeOperation(operationAt(i));
    }

    public int operationCount() {
        return delegate.getVoices().size();
    }

    public java.util.Iterator operationIterator() {
        return new ElementIterator(delegate.getVoices().nodeIterator());
    }

    /**
     * Returns null when getVoices yields no array; otherwise wraps each node as a Constraint2.
     */
    public Constraint2[] getOperations() {
        ModelNode2[] nodeArray = delegate.getVoices().getElements();
        if (nodeArray == null) {
            return null;
        }
        Constraint2[] constraintArray = new Constraint2[nodeArray.length];
        for (int i = 0; i < constraintArray.length; i++) {
            constraintArray[i] = (Constraint2) create(nodeArray[i]);
        }
        return constraintArray;
    }

    /**
     * Parameters live in the delegate's getReferences list and follow the same direct list
     * pattern.
     */
    public void addParameter(Dependency dependency) {
        delegate.getReferences().add(((ModelElement48) dependency).getModel2());
    }

    public void removeParameter(Dependency dependency) {
        delegate.getReferences().remove(((ModelElement48) dependency).getModel2());
    }

    public Dependency parameterAt(int i) {
        return (Dependency) create(delegate.getReferences().get(i));
    }

    public void removeParameterAt(int i) {
        removeParameter(parameterAt(i));
    }

    public int parameterCount() {
        return delegate.getReferences().size();
    }

    public java.util.Iterator parameterIterator() {
        return new ElementIterator(delegate.getReferences().nodeIterator());
    }

    /**
     * Returns null when getReferences yields no array; otherwise wraps each node as a Dependency.
     */
    public Dependency[] getParameters() {
        ModelNode2[] nodeArray = delegate.getReferences().getElements();
        if (nodeArray == null) {
            return null;
        }
        Dependency[] dependencyArray = new Dependency[nodeArray.length];
        for (int i = 0; i < dependencyArray.length; i++) {
            dependencyArray[i] = (Dependency) create(nodeArray[i]);
        }
        return dependencyArray;
    }

    /**
     * The value is stored through the delegate's setTransitFrom, and getPmAuthor reads it back
     * through getTransitFrom.
     */
    public void setPmAuthor(java.lang.String value) {
        checkModifiable();
        delegate.setTransitFrom(value);
    }

    public java.lang.String getPmAuthor() {
        return delegate.getTransitFrom();
    }

    /**
     * Stored through the delegate's setTransitTo and read back through getTransitTo.
     */
    public void setPmCreateDateTime(java.lang.String value) {
        checkModifiable();
        delegate.setTransitTo(value);
    }

    public java.lang.String getPmCreateDateTime() {
        return delegate.getTransitTo();
    }

    /**
     * The argument's node must be a PmStatus, or the cast throws ClassCastException. Null clears
     * the link.
     */
    public void setPackage(Classifier3 clazz) {
        checkModifiable();
        if (clazz != null) {
            delegate.setPmStatus((PmStatus) ((ModelElement48) clazz).getModel2());
        }
        else {
            delegate.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getPackage() {
        return (Classifier3) create(delegate.getPmStatus());
    }

    /**
     * Same unwrap-and-cast pattern, with a PmDifficulty node required; null clears the link.
     */
    public void setAssociation(Classifier2 clazz) {
        checkModifiable();
        if (clazz != null) {
            delegate.setPmDifficulty((PmDifficulty) ((ModelElement48) clazz).getModel2());
        }
        else {
            delegate.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getAssociation() {
        return (Classifier2) create(delegate.getPmDifficulty());
    }

    /**
     * Requires the holder's node to be a PmPriority; null clears the link.
     */
    public void setGeneralization(ModelElementHolder modelElementHolder) {
        checkModifiable();
        if (modelElementHolder != null) {
            delegate.setPmPriority((PmPriority) ((ModelElement48) modelElementHolder).getModel2());
        }
        else {
            delegate.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getGeneralization() {
        return (ModelElementHolder) create(delegate.getPmPriority());
    }

    /**
     * Requires the behavior's node to be a PmVersion; null clears the link.
     */
    public void setDependency(Behavior2 behavior) {
        checkModifiable();
        if (behavior != null) {
            delegate.setPmVersion((PmVersion) ((ModelElement48) behavior).getModel2());
        }
        else {
            delegate.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getDependency() {
        return (Behavior2) create(delegate.getPmVersion());
    }

    /**
     * Requires the association's node to be a PmIteration; null clears the link.
     */
    public void setRealization(Association4 association) {
        checkModifiable();
        if (association != null) {
            delegate.setPmIteration((PmIteration) ((ModelElement48) association).getModel2());
        }
        else {
            delegate.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getRealization() {
        return (Association4) create(delegate.getPmIteration());
    }

    /**
     * Requires the operation's node to be a PmPhase; null clears the link.
     */
    public void setUsage(Operation2 operation) {
        checkModifiable();
        if (operation != null) {
            delegate.setPmPhase((PmPhase) ((ModelElement48) operation).getModel2());
        }
        else {
            delegate.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getUsage() {
        return (Operation2) create(delegate.getPmPhase());
    }

    /**
     * Requires the element's node to be a PmDiscipline; null clears the link.
     */
    public void setOwner(AssociationElement associationElement) {
        checkModifiable();
        if (associationElement != null) {
            delegate.setPmDiscipline((PmDiscipline) ((ModelElement48) associationElement).getModel2());
        }
        else {
            delegate.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getOwner() {
        return (AssociationElement) create(delegate.getPmDiscipline());
    }

    /**
     * Stored through the delegate's setPmAuthor; getUserId reads it back through getPmAuthor.
     */
    public void setUserId(java.lang.String value) {
        checkModifiable();
        delegate.setPmAuthor(value);
    }

    public java.lang.String getUserId() {
        return delegate.getPmAuthor();
    }

    /**
     * Stored through the delegate's setPmCreateDateTime and read back through getPmCreateDateTime.
     */
    public void setUserIdLastNumericValue(java.lang.String value) {
        checkModifiable();
        delegate.setPmCreateDateTime(value);
    }

    public java.lang.String getUserIdLastNumericValue() {
        return delegate.getPmCreateDateTime();
    }

    /**
     * Stored through the delegate's setPmLastModified and read back through getPmLastModified.
     */
    public void setConclusionReason(java.lang.String value) {
        checkModifiable();
        delegate.setPmLastModified(value);
    }

    public java.lang.String getConclusionReason() {
        return delegate.getPmLastModified();
    }

    /**
     * Stored through the delegate's setUserID and read back through getUserID.
     */
    public void setRuleFamily(java.lang.String value) {
        checkModifiable();
        delegate.setUserID(value);
    }

    public java.lang.String getRuleFamily() {
        return delegate.getUserID();
    }

    /**
     * The int is stored through the delegate's setUserIdLastNumericValue.
     */
    public void setPmPriority(int i) {
        checkModifiable();
        delegate.setUserIdLastNumericValue(i);
    }

    public int getPmPriority() {
        return delegate.getUserIdLastNumericValue();
    }

    /**
     * The int is stored through the delegate's setFixed and read back through getFixed.
     */
    public void setPmVersion(int i) {
        checkModifiable();
        delegate.setFixed(i);
    }

    public int getPmVersion() {
        return delegate.getFixed();
    }

    /**
     * Stored through the delegate's setXsdId and read back through getXsdId.
     */
    public void setPmLastModified(java.lang.String value) {
        checkModifiable();
        delegate.setXsdId(value);
    }

    public java.lang.String getPmLastModified() {
        return delegate.getXsdId();
    }

    /**
     * Written with setValue and read back with getIntValue on the delegate.
     */
    public void setPmIteration(int i) {
        checkModifiable();
        delegate.setValue(i);
    }

    public int getPmIteration() {
        return delegate.getIntValue();
    }

    /**
     * Returns the same result as getStereotypes, including null when there is no stereotype list.
     */
    public String[] getEffects() { return getStereotypes(); }

    /**
     * Returns the same iterator as stereotypeIterator, including EmptyIterator when there is no
     * list.
     */
    public java.util.Iterator effectIterator() { return stereotypeIterator(); }

    /**
     * Returns the same count as transitFromCount, with 0 for a missing list.
     */
    public int getTransitFromCount() { return transitFromCount(); }
}
