/*
 * Wraps an XmlModelElementImpl node and exposes its contents through the ModelElement48 and
 * XsdIncludeImpl API without copying them, so each call reads or writes the peer directly. Six
 * typed child collections share one pattern. Each is keyed by a type string, converts wrapper
 * arguments to nodes with getModel2, and turns returned nodes into wrappers with the inherited
 * create. Stereotypes are either added straight to the peer's stereotype list or, when the element
 * has views, applied by a StereotypeTask run through StereotypeService. The remaining accessors
 * forward to peer properties whose names often differ from the method names.
 */
package app.model;

import java.util.Iterator;

/**
 * Apart from inherited members, the only state is peer, so every read reflects the node's contents
 * at the moment of the call.
 */
public class ModelElementAdapter5 extends ModelElement48 implements XsdIncludeImpl {
    /**
     * The node is narrowed to XmlModelElementImpl once, in the constructor, so the XML-specific
     * accessors below need no further casts. Because the field is final, an adapter never switches
     * nodes.
     */
    final protected XmlModelElementImpl peer;

    /**
     * The argument must actually be an XmlModelElementImpl, or the cast throws ClassCastException.
     * A null argument is stored as is.
     */
    public ModelElementAdapter5(ModelNode2 peer) {
        this.peer = (XmlModelElementImpl)peer;
    }

    @Override
    public ModelNode2 getModel2() {
        // Returns the peer itself. The collection methods depend on this: they cast each argument
        // to ModelElement48 and call getModel2 to reach the node they add, remove or store.
        return this.peer;
    }

    /**
     * The argument must be a ModelElement48 subtype, or the cast throws ClassCastException. After
     * the modifiable check passes, its node, not the wrapper, is appended to the peer with
     * addChild.
     */
    public void addModelElement(ProjectModel modelElement) {
        this.checkModifiable();
        this.peer.addChild(((ModelElement48)modelElement).getModel2());
    }

    public void removeModelElement(ProjectModel modelElement) {
        this.checkModifiable();
        this.peer.removeChild(((ModelElement48)modelElement).getModel2());
    }

    /**
     * The type key is passed together with the index, so getChild locates the position among the
     * XMLModelElement children. The node returned goes through create and is cast to ProjectModel.
     */
    public ProjectModel getModelElementAt(int index) {
        return (ProjectModel)this.create(this.peer.getChild("XMLModelElement", index));
    }

    /**
     * Looks up the wrapper at the index and then removes its node. The modifiable check runs here
     * and again inside removeModelElement.
     */
    public void removeModelElementAt(int index) {
        this.checkModifiable();
        this.removeModelElement(this.getModelElementAt(index));
    }

    /**
     * Builds a fresh ElementList3 of the arguments' nodes in array order and hands it to
     * setChildren. A null array counts as length zero and passes an empty list; an array of three
     * wrappers passes three nodes.
     */
    public void setModelElements(ProjectModel[] modelElements) {
        this.checkModifiable();
        ElementList3 elementList3 = new ElementList3();
        int i = modelElements == null ? 0 : modelElements.length;
        for (int j = 0; j < i; j++)
            elementList3.add(((ModelElement48)modelElements[j]).getModel2());
        this.peer.setChildren(elementList3);
    }

    public int getModelElementCount() {
        return this.peer.countChildren("XMLModelElement");
    }

    /**
     * Wraps the peer's typed child iterator in ElementIterator rather than returning it directly.
     */
    public Iterator iterateModelElements() {
        return new ElementIterator(this.peer.childIteratorOfType("XMLModelElement"));
    }

    /**
     * A null array from the peer is passed back as null, not as an empty array. Otherwise the
     * result has the same length and order as the peer's nodes, with each node wrapped through
     * create.
     */
    public ProjectModel[] getModelElementArray() {
        ModelNode2[] modelNode2 = this.peer.getChildArrayOfType("XMLModelElement");
        if (modelNode2 == null)
            return null;
        int i = modelNode2.length;
        ProjectModel[] projectModel = new ProjectModel[i];
        for (int j = 0; j < i; j++)
            projectModel[j] = (ProjectModel)this.create(modelNode2[j]);
        return projectModel;
    }

    /**
     * Returns a wrapper for the peer's first XMLModelElement child, found with getFirstChild. The
     * modifiable check runs before the lookup.
     */
    public ProjectModel createModelElement() {
        this.checkModifiable();
        return (ProjectModel)this.create(this.peer.getFirstChild("XMLModelElement"));
    }

    /**
     * The name and the type key go to the peer's findChild, and whatever node it returns is passed
     * through create.
     */
    public ProjectModel findModelElementByName(String name) {
        return (ProjectModel) this.create(this.peer.findChild("XMLModelElement", name));
    }

    /**
     * Repeats the add, remove, index, replace, count, iterate, array, create and find pattern of
     * the model element group, keyed by "XMLModelAttribute". Arguments must again be
     * ModelElement48 subtypes.
     */
    public void addModelAttribute(XmlModelAttribute modelAttribute) {
        this.checkModifiable();
        this.peer.addChild(((ModelElement48)modelAttribute).getModel2());
    }

    public void removeModelAttribute(XmlModelAttribute modelAttribute) {
        this.checkModifiable();
        this.peer.removeChild(((ModelElement48)modelAttribute).getModel2());
    }

    public XmlModelAttribute getModelAttributeAt(int index) {
        return (XmlModelAttribute)this.create(this.peer.getChild("XMLModelAttribute", index));
    }

    public void removeModelAttributeAt(int index) {
        this.checkModifiable();
        this.removeModelAttribute(this.getModelAttributeAt(index));
    }

    /**
     * A null array is treated as empty here too. The list handed to setChildren holds only the
     * attribute nodes given.
     */
    public void setModelAttributes(XmlModelAttribute[] modelAttributes) {
        this.checkModifiable();
        ElementList3 elementList3 = new ElementList3();
        int i = modelAttributes == null ? 0 : modelAttributes.length;
        for (int j = 0; j < i; j++)
            elementList3.add(((ModelElement48)modelAttributes[j]).getModel2());
        this.peer.setChildren(elementList3);
    }

    public int getModelAttributeCount() {
        return this.peer.countChildren("XMLModelAttribute");
    }

    public Iterator iterateModelAttributes() {
        return new ElementIterator(this.peer.childIteratorOfType("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getModelAttributeArray() {
        ModelNode2[] modelNode2 = this.peer.getChildArrayOfType("XMLModelAttribute");
        if (modelNode2 == null)
            return null;
        int i = modelNode2.length;
        XmlModelAttribute[] xmlModelAttribute = new XmlModelAttribute[i];
        for (int j = 0; j < i; j++)
            xmlModelAttribute[j] = (XmlModelAttribute)this.create(modelNode2[j]);
        return xmlModelAttribute;
    }

    public XmlModelAttribute createModelAttribute() {
        this.checkModifiable();
        return (XmlModelAttribute)this.create(this.peer.getFirstChild("XMLModelAttribute"));
    }

    public XmlModelAttribute findModelAttributeByName(String name) {
        return (XmlModelAttribute) this.create(this.peer.findChild("XMLModelAttribute", name));
    }

    /**
     * The text group repeats the same pattern with the key "XMLModelText".
     */
    public void addModelText(XmlModelText modelText) {
        this.checkModifiable();
        this.peer.addChild(((ModelElement48)modelText).getModel2());
    }

    public void removeModelText(XmlModelText modelText) {
        this.checkModifiable();
        this.peer.removeChild(((ModelElement48)modelText).getModel2());
    }

    public XmlModelText getModelTextAt(int index) {
        return (XmlModelText)this.create(this.peer.getChild("XMLModelText", index));
    }

    public void removeModelTextAt(int index) {
        this.checkModifiable();
        this.removeModelText(this.getModelTextAt(index));
    }

    public void setModelTexts(XmlModelText[] modelTexts) {
        this.checkModifiable();
        ElementList3 elementList3 = new ElementList3();
        int i = modelTexts == null ? 0 : modelTexts.length;
        for (int j = 0; j < i; j++)
            elementList3.add(((ModelElement48)modelTexts[j]).getModel2());
        this.peer.setChildren(elementList3);
    }

    public int getModelTextCount() {
        return this.peer.countChildren("XMLModelText");
    }

    public Iterator iterateModelTexts() {
        return new ElementIterator(this.peer.childIteratorOfType("XMLModelText"));
    }

    /**
     * As in the other array getters, a null array from the peer stays null.
     */
    public XmlModelText[] getModelTextArray() {
        ModelNode2[] modelNode2 = this.peer.getChildArrayOfType("XMLModelText");
        if (modelNode2 == null)
            return null;
        int i = modelNode2.length;
        XmlModelText[] xmlModelText = new XmlModelText[i];
        for (int j = 0; j < i; j++)
            xmlModelText[j] = (XmlModelText)this.create(modelNode2[j]);
        return xmlModelText;
    }

    public XmlModelText createModelText() {
        this.checkModifiable();
        return (XmlModelText)this.create(this.peer.getFirstChild("XMLModelText"));
    }

    public XmlModelText findModelTextByName(String name) {
        return (XmlModelText) this.create(this.peer.findChild("XMLModelText", name));
    }

    /**
     * The namespace attribute group uses the key "XMLNamespaceAttribute".
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute) {
        this.checkModifiable();
        this.peer.addChild(((ModelElement48)namespaceAttribute).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute) {
        this.checkModifiable();
        this.peer.removeChild(((ModelElement48)namespaceAttribute).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttributeAt(int index) {
        return (XmlNamespaceAttribute)this.create(this.peer.getChild("XMLNamespaceAttribute", index));
    }

    public void removeNamespaceAttributeAt(int index) {
        this.checkModifiable();
        this.removeNamespaceAttribute(this.getNamespaceAttributeAt(index));
    }

    public void setNamespaceAttributes(XmlNamespaceAttribute[] namespaceAttributes) {
        this.checkModifiable();
        ElementList3 elementList3 = new ElementList3();
        int i = namespaceAttributes == null ? 0 : namespaceAttributes.length;
        for (int j = 0; j < i; j++)
            elementList3.add(((ModelElement48)namespaceAttributes[j]).getModel2());
        this.peer.setChildren(elementList3);
    }

    public int getNamespaceAttributeCount() {
        return this.peer.countChildren("XMLNamespaceAttribute");
    }

    public Iterator iterateNamespaceAttributes() {
        return new ElementIterator(this.peer.childIteratorOfType("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributeArray() {
        ModelNode2[] modelNode2 = this.peer.getChildArrayOfType("XMLNamespaceAttribute");
        if (modelNode2 == null)
            return null;
        int i = modelNode2.length;
        XmlNamespaceAttribute[] xmlNamespaceAttribute = new XmlNamespaceAttribute[i];
        for (int j = 0; j < i; j++)
            xmlNamespaceAttribute[j] = (XmlNamespaceAttribute)this.create(modelNode2[j]);
        return xmlNamespaceAttribute;
    }

    public XmlNamespaceAttribute createNamespaceAttribute() {
        this.checkModifiable();
        return (XmlNamespaceAttribute)this.create(this.peer.getFirstChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute findNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute) this.create(this.peer.findChild("XMLNamespaceAttribute", name));
    }

    /**
     * Value specifications are keyed by "ValueSpecification", without the XML prefix that the
     * earlier groups use.
     */
    public void addValueSpecification(ValueSpecification valueSpecification) {
        this.checkModifiable();
        this.peer.addChild(((ModelElement48)valueSpecification).getModel2());
    }

    public void removeValueSpecification(ValueSpecification valueSpecification) {
        this.checkModifiable();
        this.peer.removeChild(((ModelElement48)valueSpecification).getModel2());
    }

    public ValueSpecification getValueSpecificationAt(int index) {
        return (ValueSpecification)this.create(this.peer.getChild("ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index) {
        this.checkModifiable();
        this.removeValueSpecification(this.getValueSpecificationAt(index));
    }

    public void setValueSpecifications(ValueSpecification[] valueSpecifications) {
        this.checkModifiable();
        ElementList3 elementList3 = new ElementList3();
        int i = valueSpecifications == null ? 0 : valueSpecifications.length;
        for (int j = 0; j < i; j++)
            elementList3.add(((ModelElement48)valueSpecifications[j]).getModel2());
        this.peer.setChildren(elementList3);
    }

    public int getValueSpecificationCount() {
        return this.peer.countChildren("ValueSpecification");
    }

    public Iterator iterateValueSpecifications() {
        return new ElementIterator(this.peer.childIteratorOfType("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecificationArray() {
        ModelNode2[] modelNode2 = this.peer.getChildArrayOfType("ValueSpecification");
        if (modelNode2 == null)
            return null;
        int i = modelNode2.length;
        ValueSpecification[] valueSpecification = new ValueSpecification[i];
        for (int j = 0; j < i; j++)
            valueSpecification[j] = (ValueSpecification)this.create(modelNode2[j]);
        return valueSpecification;
    }

    public ValueSpecification createValueSpecification() {
        this.checkModifiable();
        return (ValueSpecification)this.create(this.peer.getFirstChild("ValueSpecification"));
    }

    public ValueSpecification findValueSpecificationByName(String name) {
        return (ValueSpecification) this.create(this.peer.findChild("ValueSpecification", name));
    }

    /**
     * Annotations are keyed by "XSDAnnotation", while the method names drop the XSD prefix.
     */
    public void addAnnotation(XsdAnnotation annotation) {
        this.checkModifiable();
        this.peer.addChild(((ModelElement48)annotation).getModel2());
    }

    public void removeAnnotation(XsdAnnotation annotation) {
        this.checkModifiable();
        this.peer.removeChild(((ModelElement48)annotation).getModel2());
    }

    public XsdAnnotation getAnnotationAt(int index) {
        return (XsdAnnotation)this.create(this.peer.getChild("XSDAnnotation", index));
    }

    public void removeAnnotationAt(int index) {
        this.checkModifiable();
        this.removeAnnotation(this.getAnnotationAt(index));
    }

    public void setAnnotations(XsdAnnotation[] annotations) {
        this.checkModifiable();
        ElementList3 elementList3 = new ElementList3();
        int i = annotations == null ? 0 : annotations.length;
        for (int j = 0; j < i; j++)
            elementList3.add(((ModelElement48)annotations[j]).getModel2());
        this.peer.setChildren(elementList3);
    }

    public int getAnnotationCount() {
        return this.peer.countChildren("XSDAnnotation");
    }

    public Iterator iterateAnnotations() {
        return new ElementIterator(this.peer.childIteratorOfType("XSDAnnotation"));
    }

    public XsdAnnotation[] getAnnotationArray() {
        ModelNode2[] modelNode2 = this.peer.getChildArrayOfType("XSDAnnotation");
        if (modelNode2 == null)
            return null;
        int i = modelNode2.length;
        XsdAnnotation[] xsdAnnotation = new XsdAnnotation[i];
        for (int j = 0; j < i; j++)
            xsdAnnotation[j] = (XsdAnnotation)this.create(modelNode2[j]);
        return xsdAnnotation;
    }

    public XsdAnnotation createAnnotation() {
        this.checkModifiable();
        return (XsdAnnotation)this.create(this.peer.getFirstChild("XSDAnnotation"));
    }

    public XsdAnnotation findAnnotationByName(String name) {
        return (XsdAnnotation) this.create(this.peer.findChild("XSDAnnotation", name));
    }

    /**
     * The derived flag is stored in the peer's import flag, and isDerived reads the same flag
     * back.
     */
    public void setDerived(boolean derived) {
        this.checkModifiable();
        this.peer.setImport(derived);
    }

    public boolean isDerived() {
        return this.peer.isImport();
    }

    /**
     * The label is stored as the peer's import location, and getLabel reads that same value.
     */
    public void setLabel(String label) {
        this.checkModifiable();
        this.peer.setImportLocation(label);
    }

    public String getLabel() {
        return this.peer.getImportLocation();
    }

    /**
     * Applies a stereotype by name. If the element has no model view, the name is added to the
     * peer's stereotype list together with the peer's stereotype context. Otherwise a
     * StereotypeTask is executed by the StereotypeService singleton, along with the first view,
     * the "stereotypes" property holder and the repository's change tracker.
     */
    @Override
    public void addEffect(String name) {
        Subscription[] subscriptions = this.peer.getModelViewArray();
        // A null view array and an empty one both take the direct path.
        if (subscriptions == null || subscriptions.length == 0)
            this.peer.getStereotypeList().add(name, this.peer.getStereotypeContext());
        else {
            StereotypeTask stereotypeApplyByNameCommand = new StereotypeTask(this, name);
            // Only the first view is passed to the service, even when the element has several.
            DiagramElement2 diagramElement2 = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            // The "stereotypes" property must be a ProxyValueHolder, or this cast throws
            // ClassCastException.
            ProxyValueHolder proxyValueHolder = (ProxyValueHolder)this.peer.getProperty("stereotypes");
            StereotypeService.getInstance().execute(stereotypeApplyByNameCommand, diagramElement2, proxyValueHolder, changeTracker);
        }
    }

    @Override
    public void removeEffect(String name) {
        StereotypeList stereotypeList = this.peer.getStereotypeList();
        if (stereotypeList != null)
            stereotypeList.removeByName(name);
    }

    /**
     * Both checks run before any change. A null stereotype throws IllegalArgumentException, and so
     * does a stereotype whose caption differs from the peer's model type; for example, a peer of
     * model type "Class" rejects a stereotype captioned "Package".
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor classifierDescriptor) {
        if (classifierDescriptor == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        if (!this.peer.getModelType().equals(classifierDescriptor.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription[] subscriptions = this.peer.getModelViewArray();
        // After validation, this takes the same view-dependent branch as addEffect, except that
        // the direct path adds the stereotype's node rather than a name.
        if (subscriptions == null || subscriptions.length == 0)
            this.peer.getStereotypeList().add(((ModelElement48)classifierDescriptor).getModel2());
        else {
            StereotypeTask stereotypeApplyCommand = new StereotypeTask(this, classifierDescriptor);
            DiagramElement2 diagramElement2 = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder proxyValueHolder = (ProxyValueHolder)this.peer.getProperty("stereotypes");
            StereotypeService.getInstance().execute(stereotypeApplyCommand, diagramElement2, proxyValueHolder, changeTracker);
        }
    }

    /**
     * The stereotype must be a ModelElement48 so that its node can be removed. If there is no
     * stereotype list, this is a no-op.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor classifierDescriptor) {
        StereotypeList stereotypeList = this.peer.getStereotypeList();
        if (stereotypeList != null)
            stereotypeList.remove(((ModelElement48)classifierDescriptor).getModel2());
    }

    /**
     * Returns false, rather than throwing, when the peer has no stereotype list.
     */
    @Override
    public boolean hasEffect(String elementName) {
        StereotypeList stereotypeList = this.peer.getStereotypeList();
        if (stereotypeList != null)
            return stereotypeList.contains(elementName);
        return false;
    }

    /**
     * Reports zero when the peer has no stereotype list.
     */
    @Override
    public int getEffectCount() {
        StereotypeList stereotypeList = this.peer.getStereotypeList();
        if (stereotypeList != null)
            return stereotypeList.size();
        return 0;
    }

    /**
     * There are three outcomes. No stereotype list gives null. A list whose toArray returns null
     * gives an empty array. Otherwise the array holds one entry per node, taken from getName; for
     * example, two stereotype nodes give a two-element array.
     */
    public String[] getStereotypeNames() {
        StereotypeList stereotypeList = this.peer.getStereotypeList();
        if (stereotypeList != null) {
            ModelNode2[] modelNode2 = stereotypeList.toArray();
            int i = modelNode2 == null ? 0 : modelNode2.length;
            String[] string = new String[i];
            for (int j = 0; j < i; j++)
                string[j] = modelNode2[j].getName();
            return string;
        }
        return null;
    }

    /**
     * Falls back to the shared EmptyIterator.INSTANCE when there is no stereotype list, so callers
     * can iterate without checking for null.
     */
    public Iterator iterateStereotypeNames() {
        StereotypeList stereotypeList = this.peer.getStereotypeList();
        if (stereotypeList != null)
            return new StereotypeIterator(stereotypeList.iterator());
        return EmptyIterator.INSTANCE;
    }

    /**
     * Wraps the stereotype list's iterator in ElementIterator, the same wrapper the child
     * collections use. iterateStereotypeNames uses StereotypeIterator instead.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(this.peer.getStereotypeList().iterator());
    }

    /**
     * Reads the stereotypes through getStereotypes().getElements() rather than getStereotypeList,
     * and returns null when that array is null. Each node is wrapped by create and cast to
     * ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] modelNode2 = this.peer.getStereotypes().getElements();
        if (modelNode2 == null)
            return null;
        int i = modelNode2.length;
        ClassifierDescriptor[] classifierDescriptor = new ClassifierDescriptor[i];
        for (int j = 0; j < i; j++)
            classifierDescriptor[j] = (ClassifierDescriptor)this.create(modelNode2[j]);
        return classifierDescriptor;
    }

    /**
     * Takes the same two paths as addEffect. With no views the name is added directly; otherwise a
     * StereotypeTask is executed against the first view.
     */
    public void applyStereotypeNamed(String name) {
        Subscription[] subscriptions = this.peer.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0)
            this.peer.getStereotypeList().add(name, this.peer.getStereotypeContext());
        else {
            StereotypeTask stereotypeNameCommand2 = new StereotypeTask(this, name);
            DiagramElement2 diagramElement2 = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder proxyValueHolder = (ProxyValueHolder)this.peer.getProperty("stereotypes");
            StereotypeService.getInstance().execute(stereotypeNameCommand2, diagramElement2, proxyValueHolder, changeTracker);
        }
    }

    /**
     * Removes by name, as removeEffect does, and is skipped when there is no stereotype list.
     */
    public void unapplyStereotypeNamed(String name) {
        StereotypeList stereotypeList = this.peer.getStereotypeList();
        if (stereotypeList != null)
            stereotypeList.removeByName(name);
    }

    /**
     * Follows the same null-list rule as hasEffect and returns false when there is no list.
     */
    public boolean hasStereotypeNamed(String name) {
        StereotypeList stereotypeList = this.peer.getStereotypeList();
        if (stereotypeList != null)
            return stereotypeList.contains(name);
        return false;
    }

    /**
     * Returns zero when no stereotype list exists, and otherwise the list's size.
     */
    public int getStereotypeTotal() {
        StereotypeList stereotypeList = this.peer.getStereotypeList();
        if (stereotypeList != null)
            return stereotypeList.size();
        return 0;
    }

    /**
     * Has the same three outcomes as getStereotypeNames: null, an empty array, or one name per
     * stereotype node.
     */
    public String[] getStereotypeNameArray() {
        StereotypeList stereotypeList = this.peer.getStereotypeList();
        if (stereotypeList != null) {
            ModelNode2[] modelNode2 = stereotypeList.toArray();
            int i = modelNode2 == null ? 0 : modelNode2.length;
            String[] string = new String[i];
            for (int j = 0; j < i; j++)
                string[j] = modelNode2[j].getName();
            return string;
        }
        return null;
    }

    /**
     * Uses the same EmptyIterator fallback as iterateStereotypeNames.
     */
    public Iterator iterateStereotypeNameList() {
        StereotypeList stereotypeList = this.peer.getStereotypeList();
        if (stereotypeList != null)
            return new StereotypeIterator(stereotypeList.iterator());
        return EmptyIterator.INSTANCE;
    }

    /**
     * Uses the same ElementIterator wrapping as getRelatedElementIterator.
     */
    public Iterator iterateStereotypeList() {
        return new ElementIterator(this.peer.getStereotypeList().iterator());
    }

    /**
     * Performs the same conversion as getRelatedElements, reading from
     * getStereotypes().getElements().
     */
    public ClassifierDescriptor[] getStereotypeArray() {
        ModelNode2[] modelNode2 = this.peer.getStereotypes().getElements();
        if (modelNode2 == null)
            return null;
        int i = modelNode2.length;
        ClassifierDescriptor[] classifierDescriptor = new ClassifierDescriptor[i];
        for (int j = 0; j < i; j++)
            classifierDescriptor[j] = (ClassifierDescriptor)this.create(modelNode2[j]);
        return classifierDescriptor;
    }

    /**
     * The argument must be an OwnerWrapper, and its element field, not the wrapper, becomes the
     * peer's tagged values. Null clears them; the cast on the null fixes the parameter type of the
     * setTaggedValues call.
     */
    @Override
    public void setDiagram(Namespace2 diagram) {
        this.checkModifiable();
        if (diagram != null)
            this.peer.setTaggedValues(((OwnerWrapper)diagram).element);
        else
            this.peer.setTaggedValues((TaggedValueList) null);
    }

    @Override
    public Namespace2 getDiagram() {
        // Wraps the peer's tagged values through create. The Operation2 overload of setDiagram is
        // read back by getDiagram3, not by this method.
        return (Namespace2)this.create(this.peer.getTaggedValues());
    }

    /**
     * The sequence number is stored as the peer's quality score, which getQualityScore returns.
     */
    public void setSequenceNumber(int sequenceNumber) {
        this.checkModifiable();
        this.peer.setQualityScore(sequenceNumber);
    }

    @Override
    public int getQualityScore() {
        return this.peer.getQualityScore();
    }

    /**
     * The title is stored as the peer's quality reason and read back by getQualityReason.
     */
    public void setTitle(String title) {
        this.checkModifiable();
        this.peer.setQualityReason(title);
    }

    @Override
    public String getQualityReason() {
        return this.peer.getQualityReason();
    }

    /**
     * Edits the peer's comments collection directly. The argument must be a ModelElement48 so that
     * its node can be added.
     */
    public void addComment(Comment comment) {
        this.peer.getComments().add(((ModelElement48)comment).getModel2());
    }

    public void removeComment(Comment comment) {
        this.peer.getComments().remove(((ModelElement48)comment).getModel2());
    }

    /**
     * The index is applied to the comments collection with get, and the node found is wrapped by
     * create.
     */
    public Comment getCommentAt(int index) {
        return (Comment)this.create(this.peer.getComments().get(index));
    }

    /**
     * Looks up the comment at the index first, then removes it by its node.
     */
    public void removeCommentAt(int index) {
        this.removeComment(this.getCommentAt(index));
    }

    public int getCommentCount() {
        return this.peer.getComments().size();
    }

    public Iterator iterateComments() {
        return new ElementIterator(this.peer.getComments().iterator());
    }

    /**
     * A null array from getElements is returned as null. Otherwise each comment node is wrapped,
     * in order.
     */
    public Comment[] getComments() {
        ModelNode2[] modelNode2 = this.peer.getComments().getElements();
        if (modelNode2 == null)
            return null;
        int i = modelNode2.length;
        Comment[] comments= new Comment[i];
        for (int j = 0; j < i; j++)
            comments[j] = (Comment)this.create(modelNode2[j]);
        return comments;
    }

    /**
     * Writes the peer's documentation. The getter below returns it through getDocumentationHtml.
     */
    @Override
    public void setDocumentation(String documentation) {
        this.checkModifiable();
        this.peer.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return this.peer.getDocumentationHtml();
    }

    /**
     * The value goes to the peer's plain-text documentation, and getTransitFrom reads that same
     * plain text. The peer's transitFrom property is written by setSummary instead.
     */
    @Override
    public void setTransitFrom2(String from) {
        this.checkModifiable();
        this.peer.setDocumentationPlain(from);
    }

    @Override
    public String getTransitFrom() {
        return this.peer.getDocumentationPlain();
    }

    /**
     * Passes the isSlashEnd flag through to the peer's HTML documentation getter.
     */
    @Override
    public String getDocumentationValue(boolean isSlashEnd) {
        return this.peer.getDocumentationHtml(isSlashEnd);
    }

    /**
     * Voices follow the comments pattern on the peer's voices collection. Arguments must be
     * ModelElement48 subtypes.
     */
    public void addVoice(Constraint2 voice) {
        this.peer.getVoices().add(((ModelElement48)voice).getModel2());
    }

    public void removeVoice(Constraint2 voice) {
        this.peer.getVoices().remove(((ModelElement48)voice).getModel2());
    }

    public Constraint2 getVoiceAt(int index) {
        return (Constraint2)this.create(this.peer.getVoices().get(index));
    }

    public void removeVoiceAt(int index) {
        this.removeVoice(this.getVoiceAt(index));
    }

    public int getVoiceCount() {
        return this.peer.getVoices().size();
    }

    public Iterator iterateVoices() {
        return new ElementIterator(this.peer.getVoices().iterator());
    }

    /**
     * A null array stays null. Otherwise each voice node is wrapped and cast to Constraint2.
     */
    public Constraint2[] getVoiceArray() {
        ModelNode2[] modelNode2 = this.peer.getVoices().getElements();
        if (modelNode2 == null)
            return null;
        int i = modelNode2.length;
        Constraint2[] voice= new Constraint2[i];
        for (int j = 0; j < i; j++)
            voice[j] = (Constraint2)this.create(modelNode2[j]);
        return voice;
    }

    /**
     * References follow the same pattern on the peer's references collection.
     */
    public void addReference(Dependency reference) {
        this.peer.getReferences().add(((ModelElement48)reference).getModel2());
    }

    public void removeReference(Dependency reference) {
        this.peer.getReferences().remove(((ModelElement48)reference).getModel2());
    }

    public Dependency getReferenceAt(int index) {
        return (Dependency)this.create(this.peer.getReferences().get(index));
    }

    public void removeReferenceAt(int index) {
        this.removeReference(this.getReferenceAt(index));
    }

    public int getReferenceCount() {
        return this.peer.getReferences().size();
    }

    public Iterator iterateReferences() {
        return new ElementIterator(this.peer.getReferences().iterator());
    }

    /**
     * A null array stays null. Otherwise each reference node becomes a Dependency wrapper.
     */
    public Dependency[] getReferenceArray() {
        ModelNode2[] modelNode2 = this.peer.getReferences().getElements();
        if (modelNode2 == null)
            return null;
        int i = modelNode2.length;
        Dependency[] reference= new Dependency[i];
        for (int j = 0; j < i; j++)
            reference[j] = (Dependency)this.create(modelNode2[j]);
        return reference;
    }

    /**
     * The summary is kept in the peer's transitFrom property and read back by getSummary.
     */
    public void setSummary(String summary) {
        this.checkModifiable();
        this.peer.setTransitFrom(summary);
    }

    public String getSummary() {
        return this.peer.getTransitFrom();
    }

    /**
     * The rationale is kept in the peer's transitTo property and read back by getRationale.
     */
    public void setRationale(String rationale) {
        this.checkModifiable();
        this.peer.setTransitTo(rationale);
    }

    public String getRationale() {
        return this.peer.getTransitTo();
    }

    /**
     * The owner must be a ModelElementWrapper6, and its element is stored as the peer's pmStatus;
     * null clears it. getOwner wraps pmStatus back through create.
     */
    public void setOwner(Classifier3 owner) {
        this.checkModifiable();
        if (owner != null)
            this.peer.setPmStatus(((ModelElementWrapper6)owner).element);
        else
            this.peer.setPmStatus((PmStatus) null);
    }

    public Classifier3 getOwner() {
        return (Classifier3)this.create(this.peer.getPmStatus());
    }

    /**
     * The subject must be a TriggerImpl, and its element becomes pmDifficulty; null clears it.
     */
    public void setSubject(Classifier2 subject) {
        this.checkModifiable();
        if (subject != null)
            this.peer.setPmDifficulty(((TriggerImpl)subject).element);
        else
            this.peer.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getSubject() {
        return (Classifier2)this.create(this.peer.getPmDifficulty());
    }

    /**
     * The container must be an AssociationImpl, and its element becomes pmPriority; null clears
     * it.
     */
    public void setContainer(ModelElementHolder container) {
        this.checkModifiable();
        if (container != null)
            this.peer.setPmPriority(((AssociationImpl)container).element);
        else
            this.peer.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getContainer() {
        return (ModelElementHolder)this.create(this.peer.getPmPriority());
    }

    /**
     * The source must be a BehaviorAdapter, and its element becomes pmVersion; null clears it.
     */
    public void setSource(Behavior2 source) {
        this.checkModifiable();
        if (source != null)
            this.peer.setPmVersion(((BehaviorAdapter)source).element);
        else
            this.peer.setPmVersion((PmVersion) null);
    }

    public Behavior2 getSource() {
        return (Behavior2)this.create(this.peer.getPmVersion());
    }

    /**
     * The target must be an ElementWrapper, and its element becomes pmIteration; null clears it.
     */
    public void setTarget(Association4 target) {
        this.checkModifiable();
        if (target != null)
            this.peer.setPmIteration(((ElementWrapper)target).element);
        else
            this.peer.setPmIteration((PmIteration) null);
    }

    public Association4 getTarget() {
        return (Association4)this.create(this.peer.getPmIteration());
    }

    /**
     * This overload takes an Operation2, which must be an AssociationWrapper, and stores its
     * element as pmPhase. The value is read back by getDiagram3, not by getDiagram.
     */
    public void setDiagram(Operation2 diagram) {
        this.checkModifiable();
        if (diagram != null)
            this.peer.setPmPhase(((AssociationWrapper)diagram).element);
        else
            this.peer.setPmPhase((PmPhase) null);
    }

    public Operation2 getDiagram3() {
        return (Operation2)this.create(this.peer.getPmPhase());
    }

    /**
     * The profile must be an AssociationElementProxy, and its element becomes pmDiscipline; null
     * clears it.
     */
    public void setProfile(AssociationElement profile) {
        this.checkModifiable();
        if (profile != null)
            this.peer.setPmDiscipline(((AssociationElementProxy)profile).element);
        else
            this.peer.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getProfile() {
        return (AssociationElement)this.create(this.peer.getPmDiscipline());
    }

    /**
     * The condition string is stored as the peer's pmAuthor.
     */
    public void setCondition(String condition) {
        this.checkModifiable();
        this.peer.setPmAuthor(condition);
    }

    public String getCondition() {
        return this.peer.getPmAuthor();
    }

    /**
     * The guard string is stored as the peer's pmCreateDateTime.
     */
    public void setGuard(String guard) {
        this.checkModifiable();
        this.peer.setPmCreateDateTime(guard);
    }

    public String getGuard() {
        return this.peer.getPmCreateDateTime();
    }

    /**
     * setEffect and getEffect use pmLastModified. They are separate from addEffect and
     * removeEffect, which work on stereotypes.
     */
    public void setEffect(String effect) {
        this.checkModifiable();
        this.peer.setPmLastModified(effect);
    }

    public String getEffect() {
        return this.peer.getPmLastModified();
    }

    /**
     * The trigger string is stored as the peer's user ID.
     */
    public void setTrigger(String trigger) {
        this.checkModifiable();
        this.peer.setUserId(trigger);
    }

    public String getTrigger() {
        return this.peer.getUserId();
    }

    /**
     * The weight is stored as the peer's userIdLastNumericValue.
     */
    public void setWeight(int weight) {
        this.checkModifiable();
        this.peer.setUserIdLastNumericValue(weight);
    }

    public int getWeight() {
        return this.peer.getUserIdLastNumericValue();
    }

    /**
     * The signature is stored as the peer's xsdId.
     */
    public void setSignature(String signature) {
        this.checkModifiable();
        this.peer.setXsdId(signature);
    }

    public String getSignature() {
        return this.peer.getXsdId();
    }

    /**
     * The default value is stored as the peer's schema location.
     */
    public void setDefaultValue(String defaultValue) {
        this.checkModifiable();
        this.peer.setSchemaLocation(defaultValue);
    }

    public String getDefaultValue() {
        return this.peer.getSchemaLocation();
    }
}
