/*
 * Adapter that presents an XmiElementNode through the XmiElementModel interface by turning each
 * call into operations on that node. Child collections are picked out on the node by a type-name
 * string, and each node returned is wrapped again by create. Stereotype changes go through
 * StereotypeService when the node has at least one view subscription, and otherwise edit the
 * stereotype list directly. Most setters and typed-child edits call checkModifiable first; the
 * stereotype, comment, constraint and dependency methods do not.
 */
package app.model;

import java.util.Iterator;

public class XmiElementWrapper extends ModelElement48 implements XmiElementModel {
    /**
     * The constructor casts, so passing a ModelNode2 that is not an XmiElementNode fails with
     * ClassCastException at construction time.
     */
    protected final XmiElementNode delegate;

    public XmiElementWrapper(ModelNode2 delegate) {
        this.delegate = (XmiElementNode) delegate;
    }

    /**
     * Returns the wrapped node itself. This is the same accessor this class calls on its arguments
     * to unwrap them in the add and remove methods.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.delegate;
    }

    /**
     * The argument must be a ModelElement48, or the cast throws. Its underlying node is what gets
     * added.
     */
    public void addModelElement(ProjectModel modelElement) {
        checkModifiable();
        delegate.addChild(((ModelElement48) modelElement).getModel2());
    }

    public void removeModelElement(ProjectModel modelElement) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) modelElement).getModel2());
    }

    /**
     * The index counts only children of type "XMLModelElement", not all children of the node, and
     * create wraps the node it finds in a facade.
     */
    public ProjectModel getModelElementAt(int index) {
        return (ProjectModel) create(delegate.getChildAt("XMLModelElement", index));
    }

    /**
     * Finds the child by typed index, then removes it by node identity, so the index uses the same
     * per-type numbering as getModelElementAt.
     */
    public void removeModelElementAt(int index) {
        checkModifiable();
        removeModelElement(getModelElementAt(index));
    }

    /**
     * Collects every unwrapped node into one ElementList3 and passes it to addChildren in a single
     * call. A null array counts as empty, and each entry must be a non-null ModelElement48.
     */
    public void addModelElements(ProjectModel[] modelElements) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = modelElements == null ? 0 : modelElements.length;
        for (int i = 0; i < n; i++) {
            list.add(((ModelElement48) modelElements[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    /**
     * Counts only XMLModelElement children, so it matches the index range accepted by
     * getModelElementAt.
     */
    public int getModelElementCount() {
        return delegate.getChildCount("XMLModelElement");
    }

    public Iterator modelElementIterator() {
        return new ElementIterator(delegate.childIterator("XMLModelElement"));
    }

    /**
     * Returns null, not an empty array, when the node reports no child array. Otherwise each child
     * is wrapped in order, so three model-element children give a three-entry array.
     */
    public ProjectModel[] getModelElements() {
        ModelNode2[] children = delegate.getChildren("XMLModelElement");
        if (children == null) {
            return null;
        }
        int n = children.length;
        ProjectModel[] result = new ProjectModel[n];
        for (int i = 0; i < n; i++) {
            result[i] = (ProjectModel) create(children[i]);
        }
        return result;
    }

    /**
     * Asks the node to create a new XMLModelElement child and returns its wrapper, so each call
     * adds a child. That is why it checks modifiability first.
     */
    public ProjectModel getFirstModelElement() {
        checkModifiable();
        return (ProjectModel) create(delegate.createChild("XMLModelElement"));
    }

    /**
     * The name lookup is limited to XMLModelElement children.
     */
    public ProjectModel getModelElementByName(String name) {
        return (ProjectModel) create(delegate.getChildByName("XMLModelElement", name));
    }

    /**
     * The attribute methods repeat the model-element pattern with the type name
     * "XMLModelAttribute", and the argument still has to be a ModelElement48.
     */
    public void addAttribute(XmlModelAttribute attribute) {
        checkModifiable();
        delegate.addChild(((ModelElement48) attribute).getModel2());
    }

    public void removeAttribute(XmlModelAttribute attribute) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) attribute).getModel2());
    }

    public XmlModelAttribute getAttributeAt(int index) {
        return (XmlModelAttribute) create(delegate.getChildAt("XMLModelAttribute", index));
    }

    /**
     * Index and removal use per-type numbering among XMLModelAttribute children.
     */
    public void removeAttributeAt(int index) {
        checkModifiable();
        removeAttribute(getAttributeAt(index));
    }

    /**
     * A null array counts as empty, and all nodes go to addChildren in one call.
     */
    public void addAttributes(XmlModelAttribute[] attributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = attributes == null ? 0 : attributes.length;
        for (int i = 0; i < n; i++) {
            list.add(((ModelElement48) attributes[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    /**
     * Counts XMLModelAttribute children only.
     */
    public int getAttributeCount9() {
        return delegate.getChildCount("XMLModelAttribute");
    }

    public Iterator attributeIterator() {
        return new ElementIterator(delegate.childIterator("XMLModelAttribute"));
    }

    /**
     * Same contract as getModelElements: null when the node has no child array, otherwise one
     * wrapper per child.
     */
    public XmlModelAttribute[] getAttributes() {
        ModelNode2[] children = delegate.getChildren("XMLModelAttribute");
        if (children == null) {
            return null;
        }
        int n = children.length;
        XmlModelAttribute[] result = new XmlModelAttribute[n];
        for (int i = 0; i < n; i++) {
            result[i] = (XmlModelAttribute) create(children[i]);
        }
        return result;
    }

    /**
     * Creates a new XMLModelAttribute child on each call rather than reading an existing one.
     */
    public XmlModelAttribute getFirstAttribute() {
        checkModifiable();
        return (XmlModelAttribute) create(delegate.createChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getAttributeByName(String name) {
        return (XmlModelAttribute) create(delegate.getChildByName("XMLModelAttribute", name));
    }

    /**
     * The text methods follow the same pattern with the type name "XMLModelText".
     */
    public void addText(XmlModelText text) {
        checkModifiable();
        delegate.addChild(((ModelElement48) text).getModel2());
    }

    public void removeText(XmlModelText text) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) text).getModel2());
    }

    public XmlModelText getTextAt(int index) {
        return (XmlModelText) create(delegate.getChildAt("XMLModelText", index));
    }

    public void removeTextAt(int index) {
        checkModifiable();
        removeText(getTextAt(index));
    }

    public void addTexts(XmlModelText[] texts) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = texts == null ? 0 : texts.length;
        for (int i = 0; i < n; i++) {
            list.add(((ModelElement48) texts[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getTextCount() {
        return delegate.getChildCount("XMLModelText");
    }

    public Iterator textIterator() {
        return new ElementIterator(delegate.childIterator("XMLModelText"));
    }

    /**
     * Returns null when the node has no XMLModelText child array.
     */
    public XmlModelText[] getTexts() {
        ModelNode2[] children = delegate.getChildren("XMLModelText");
        if (children == null) {
            return null;
        }
        int n = children.length;
        XmlModelText[] result = new XmlModelText[n];
        for (int i = 0; i < n; i++) {
            result[i] = (XmlModelText) create(children[i]);
        }
        return result;
    }

    /**
     * Creates a new XMLModelText child on each call.
     */
    public XmlModelText getFirstText() {
        checkModifiable();
        return (XmlModelText) create(delegate.createChild("XMLModelText"));
    }

    public XmlModelText getTextByName(String name) {
        return (XmlModelText) create(delegate.getChildByName("XMLModelText", name));
    }

    /**
     * The namespace-attribute methods use the type name "XMLNamespaceAttribute".
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute) {
        checkModifiable();
        delegate.addChild(((ModelElement48) namespaceAttribute).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) namespaceAttribute).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttributeAt(int index) {
        return (XmlNamespaceAttribute) create(delegate.getChildAt("XMLNamespaceAttribute", index));
    }

    public void removeNamespaceAttributeAt(int index) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttributeAt(index));
    }

    public void addNamespaceAttributes(XmlNamespaceAttribute[] namespaceAttributes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = namespaceAttributes == null ? 0 : namespaceAttributes.length;
        for (int i = 0; i < n; i++) {
            list.add(((ModelElement48) namespaceAttributes[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getNamespaceAttributeCount() {
        return delegate.getChildCount("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(delegate.childIterator("XMLNamespaceAttribute"));
    }

    /**
     * Returns null when the node has no namespace-attribute array, otherwise one wrapper per
     * child.
     */
    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] children = delegate.getChildren("XMLNamespaceAttribute");
        if (children == null) {
            return null;
        }
        int n = children.length;
        XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[n];
        for (int i = 0; i < n; i++) {
            result[i] = (XmlNamespaceAttribute) create(children[i]);
        }
        return result;
    }

    /**
     * Creates a new XMLNamespaceAttribute child on each call.
     */
    public XmlNamespaceAttribute getFirstNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute) create(delegate.createChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute) create(delegate.getChildByName("XMLNamespaceAttribute", name));
    }

    /**
     * The value-specification methods use the type name "ValueSpecification".
     */
    public void addValueSpecification(ValueSpecification valueSpecification) {
        checkModifiable();
        delegate.addChild(((ModelElement48) valueSpecification).getModel2());
    }

    public void removeValueSpecification(ValueSpecification valueSpecification) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) valueSpecification).getModel2());
    }

    public ValueSpecification getValueSpecificationAt(int index) {
        return (ValueSpecification) create(delegate.getChildAt("ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index) {
        checkModifiable();
        removeValueSpecification(getValueSpecificationAt(index));
    }

    public void addValueSpecifications(ValueSpecification[] valueSpecifications) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = valueSpecifications == null ? 0 : valueSpecifications.length;
        for (int i = 0; i < n; i++) {
            list.add(((ModelElement48) valueSpecifications[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getValueSpecificationCount() {
        return delegate.getChildCount("ValueSpecification");
    }

    public Iterator valueSpecificationIterator() {
        return new ElementIterator(delegate.childIterator("ValueSpecification"));
    }

    /**
     * Returns null when the node has no value-specification array, otherwise one wrapper per
     * child.
     */
    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] children = delegate.getChildren("ValueSpecification");
        if (children == null) {
            return null;
        }
        int n = children.length;
        ValueSpecification[] result = new ValueSpecification[n];
        for (int i = 0; i < n; i++) {
            result[i] = (ValueSpecification) create(children[i]);
        }
        return result;
    }

    /**
     * Creates a new ValueSpecification child on each call.
     */
    public ValueSpecification getFirstValueSpecification() {
        checkModifiable();
        return (ValueSpecification) create(delegate.createChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification) create(delegate.getChildByName("ValueSpecification", name));
    }

    /**
     * Documentation facades are stored as children of type "WSDLDocumentation", so counts, indexes
     * and name lookups here see only those children.
     */
    public void addDocumentation(DocumentationFacade documentation) {
        checkModifiable();
        delegate.addChild(((ModelElement48) documentation).getModel2());
    }

    public void removeDocumentation(DocumentationFacade documentation) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) documentation).getModel2());
    }

    public DocumentationFacade getDocumentationAt(int index) {
        return (DocumentationFacade) create(delegate.getChildAt("WSDLDocumentation", index));
    }

    public void removeDocumentationAt(int index) {
        checkModifiable();
        removeDocumentation(getDocumentationAt(index));
    }

    public void addDocumentations(DocumentationFacade[] documentations) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = documentations == null ? 0 : documentations.length;
        for (int i = 0; i < n; i++) {
            list.add(((ModelElement48) documentations[i]).getModel2());
        }
        delegate.addChildren(list);
    }

    public int getDocumentationCount() {
        return delegate.getChildCount("WSDLDocumentation");
    }

    public Iterator documentationIterator() {
        return new ElementIterator(delegate.childIterator("WSDLDocumentation"));
    }

    public DocumentationFacade[] getDocumentations() {
        ModelNode2[] children = delegate.getChildren("WSDLDocumentation");
        if (children == null) {
            return null;
        }
        int n = children.length;
        DocumentationFacade[] result = new DocumentationFacade[n];
        for (int i = 0; i < n; i++) {
            result[i] = (DocumentationFacade) create(children[i]);
        }
        return result;
    }

    /**
     * Creates a new WSDLDocumentation child on each call.
     */
    public DocumentationFacade getFirstDocumentation() {
        checkModifiable();
        return (DocumentationFacade) create(delegate.createChild("WSDLDocumentation"));
    }

    public DocumentationFacade getDocumentationByName(String name) {
        return (DocumentationFacade) create(delegate.getChildByName("WSDLDocumentation", name));
    }

    public void setAbstract(boolean isAbstract) {
        checkModifiable();
        delegate.setAbstract(isAbstract);
    }

    public boolean isAbstract() {
        return delegate.isAbstract();
    }

    public void setName(String name) {
        checkModifiable();
        delegate.setName(name);
    }

    public String getName25() {
        return delegate.getName();
    }

    /**
     * With no view subscription, the stereotype is added by name straight to the list and resolved
     * within the node's project. Otherwise a StereotypeTask runs through StereotypeService with
     * the first subscription's view, the "stereotypes" property holder and the repository change
     * tracker. Only subs[0] is passed, even when several views exist.
     */
    @Override
    public void addEffect(String stereotypeName) {
        Subscription[] subs = delegate.getModelViewArray();
        if (subs == null || subs.length == 0) {
            delegate.getStereotypes().addByName(stereotypeName, delegate.getProject());
            return;
        }
        StereotypeService service = StereotypeService.getInstance();
        StereotypeTask action = new StereotypeTask(this, stereotypeName);
        DiagramElement2 diagramElement = subs[0].getView();
        ChangeTracker changeTracker = getModel2().getRepository();
        // The cast requires the "stereotypes" property to be a ProxyValueHolder.
        ProxyValueHolder holder = (ProxyValueHolder) delegate.getProperty("stereotypes");
        service.execute(action, diagramElement, holder, changeTracker);
    }

    /**
     * Removes from the list directly whatever the subscriptions are; when there is no list, the
     * call does nothing.
     */
    @Override
    public void removeEffect(String stereotypeName) {
        StereotypeList list = delegate.getStereotypes();
        if (list != null) {
            list.removeByName(stereotypeName);
        }
    }

    /**
     * Rejects null, then requires the node's model type to equal the stereotype's caption. For
     * example, a node of type "EPCXOROperator" accepts only a stereotype captioned
     * "EPCXOROperator", and a mismatch throws IllegalArgumentException before anything changes.
     * The add then follows the same direct-or-service split as addEffect, passing the stereotype
     * object instead of a name.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        String sBaseName = delegate.getModelType();
        String baseType = stereotype.getCaption();
        if (!sBaseName.equals(baseType)) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        Subscription[] subs = delegate.getModelViewArray();
        if (subs == null || subs.length == 0) {
            delegate.getStereotypes().add(((ModelElement48) stereotype).getModel2());
            return;
        }
        StereotypeService service = StereotypeService.getInstance();
        StereotypeTask action = new StereotypeTask(this, stereotype);
        DiagramElement2 diagramElement = subs[0].getView();
        ChangeTracker changeTracker = getModel2().getRepository();
        ProxyValueHolder holder = (ProxyValueHolder) delegate.getProperty("stereotypes");
        service.execute(action, diagramElement, holder, changeTracker);
    }

    /**
     * Removes by unwrapped node identity, and does nothing when the node has no stereotype list.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList list = delegate.getStereotypes();
        if (list != null) {
            list.remove(((ModelElement48) stereotype).getModel2());
        }
    }

    /**
     * Returns false when the node has no stereotype list instead of throwing.
     */
    @Override
    public boolean hasEffect(String name) {
        StereotypeList list = delegate.getStereotypes();
        if (list != null) {
            return list.containsName(name);
        }
        return false;
    }

    /**
     * Counts the applied stereotypes, giving 0 when there is no list.
     */
    @Override
    public int getEffectCount() {
        StereotypeList list = delegate.getStereotypes();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Returns null when there is no stereotype list, but an empty array when the list yields a
     * null array, so callers must handle both cases.
     */
    public String[] getStereotypeNames() {
        StereotypeList list = delegate.getStereotypes();
        if (list != null) {
            ModelNode2[] nodes = list.toArray();
            int n = nodes == null ? 0 : nodes.length;
            String[] result = new String[n];
            for (int i = 0; i < n; i++) {
                result[i] = nodes[i].getName();
            }
            return result;
        }
        return null;
    }

    /**
     * Falls back to the shared EmptyIterator.INSTANCE when no list exists, so callers always get
     * an iterator.
     */
    public Iterator getStereotypeNameIterator() {
        StereotypeList list = delegate.getStereotypes();
        if (list != null) {
            return new StereotypeIterator(list.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Unlike the name iterator, this dereferences the list with no null check, so the node must
     * have a stereotype list.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        StereotypeList list = delegate.getStereotypes();
        return new ElementIterator(list.iterator());
    }

    /**
     * Also requires a stereotype list. It returns null only when toArray does, and otherwise wraps
     * each stereotype node through create.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        StereotypeList list = delegate.getStereotypes();
        ModelNode2[] nodes = list.toArray();
        if (nodes == null) {
            return null;
        }
        int n = nodes.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[n];
        for (int i = 0; i < n; i++) {
            result[i] = (ClassifierDescriptor) create(nodes[i]);
        }
        return result;
    }

    /**
     * Same routing as addEffect, written as nested checks: the service path when there is at least
     * one subscription, and otherwise a direct add by name.
     */
    public void applyTag(String tagName) {
        Subscription[] subs = delegate.getModelViewArray();
        if (subs != null) {
            if (subs.length != 0) {
                StereotypeService service = StereotypeService.getInstance();
                StereotypeTask action = new StereotypeTask(this, tagName);
                DiagramElement2 diagramElement = subs[0].getView();
                ChangeTracker changeTracker = getModel2().getRepository();
                ProxyValueHolder holder = (ProxyValueHolder) delegate.getProperty("stereotypes");
                service.execute(action, diagramElement, holder, changeTracker);
                return;
            }
        }
        delegate.getStereotypes().addByName(tagName, delegate.getProject());
    }

    /**
     * The tag methods read and edit the same stereotype list as the effect methods, so a tag added
     * here is reported by hasEffect and getEffectCount too.
     */
    public void removeTag(String tagName) {
        StereotypeList list = delegate.getStereotypes();
        if (list != null) {
            list.removeByName(tagName);
        }
    }

    public boolean hasTag(String tagName) {
        StereotypeList list = delegate.getStereotypes();
        if (list != null) {
            return list.containsName(tagName);
        }
        return false;
    }

    public int getTagCount() {
        StereotypeList list = delegate.getStereotypes();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Same null-versus-empty-array behaviour as getStereotypeNames.
     */
    public String[] getTagNames() {
        StereotypeList list = delegate.getStereotypes();
        if (list != null) {
            ModelNode2[] nodes = list.toArray();
            int n = nodes == null ? 0 : nodes.length;
            String[] result = new String[n];
            for (int i = 0; i < n; i++) {
                result[i] = nodes[i].getName();
            }
            return result;
        }
        return null;
    }

    public Iterator getTagNameIterator() {
        StereotypeList list = delegate.getStereotypes();
        if (list != null) {
            return new StereotypeIterator(list.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Requires a stereotype list, like getRelatedElementIterator.
     */
    public Iterator tagIterator() {
        StereotypeList list = delegate.getStereotypes();
        return new ElementIterator(list.iterator());
    }

    /**
     * Requires a stereotype list, and returns null only when toArray gives no array.
     */
    public ClassifierDescriptor[] getTags() {
        StereotypeList list = delegate.getStereotypes();
        ModelNode2[] nodes = list.toArray();
        if (nodes == null) {
            return null;
        }
        int n = nodes.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[n];
        for (int i = 0; i < n; i++) {
            result[i] = (ClassifierDescriptor) create(nodes[i]);
        }
        return result;
    }

    /**
     * Stores the diagram's underlying element in the node's tagged-values slot. The argument must
     * be an OwnerWrapper, and null clears the slot.
     */
    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();
        if (diagram != null) {
            delegate.setTaggedValues(((OwnerWrapper) diagram).element);
        } else {
            delegate.setTaggedValues((TaggedValueList) null);
        }
    }

    /**
     * Wraps whatever sits in the tagged-values slot, so it reads back what setDiagram stored.
     */
    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) create(delegate.getTaggedValues());
    }

    /**
     * setFlags writes the quality score that getQualityScore reads back.
     */
    public void setFlags(int flags) {
        checkModifiable();
        delegate.setQualityScore(flags);
    }

    @Override
    public int getQualityScore() {
        return delegate.getQualityScore();
    }

    /**
     * setQualifier writes the quality reason that getQualityReason reads back.
     */
    public void setQualifier(String qualifier) {
        checkModifiable();
        delegate.setQualityReason(qualifier);
    }

    @Override
    public String getQualityReason() {
        return delegate.getQualityReason();
    }

    /**
     * The comment list is edited through the node's list object with no checkModifiable guard, and
     * each call fetches the list from the node again.
     */
    public void addLink(Comment link) {
        delegate.getComments().add(((ModelElement48) link).getModel2());
    }

    public void removeLink(Comment link) {
        delegate.getComments().remove(((ModelElement48) link).getModel2());
    }

    /**
     * The index is a position in the node's comments list, in the same numbering getLinkCount
     * counts.
     */
    public Comment getLinkAt(int index) {
        return (Comment) create(delegate.getComments().get(index));
    }

    public void removeLinkAt(int index) {
        removeLink(getLinkAt(index));
    }

    public int getLinkCount() {
        return delegate.getComments().size();
    }

    public Iterator linkIterator() {
        return new ElementIterator(delegate.getComments().iterator());
    }

    /**
     * Returns null when the comments list gives no element array, otherwise one wrapper per
     * comment.
     */
    public Comment[] getLinkArray() {
        ModelNode2[] nodes = delegate.getComments().getElements();
        if (nodes == null) {
            return null;
        }
        int n = nodes.length;
        Comment[] result = new Comment[n];
        for (int i = 0; i < n; i++) {
            result[i] = (Comment) create(nodes[i]);
        }
        return result;
    }

    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        delegate.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return delegate.getDocumentation();
    }

    /**
     * setTransitFrom2 and getTransitFrom share the node's transitFrom field.
     */
    @Override
    public void setTransitFrom2(String transitFrom) {
        checkModifiable();
        delegate.setTransitFrom(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return delegate.getTransitFrom();
    }

    /**
     * Delegates to the node's getText with the verbose flag, not to the documentation field that
     * getDocumentation reads.
     */
    @Override
    public String getDocumentationValue(boolean verbose) {
        return delegate.getText(verbose);
    }

    /**
     * Ports map onto the node's constraints list and, like comments, are edited without a
     * modifiability check.
     */
    public void addPort(Constraint2 port) {
        delegate.getConstraints().add(((ModelElement48) port).getModel2());
    }

    public void removePort(Constraint2 port) {
        delegate.getConstraints().remove(((ModelElement48) port).getModel2());
    }

    public Constraint2 getPortAt(int index) {
        return (Constraint2) create(delegate.getConstraints().get(index));
    }

    public void removePortAt(int index) {
        removePort(getPortAt(index));
    }

    public int getPortCount() {
        return delegate.getConstraints().size();
    }

    public Iterator portIterator() {
        return new ElementIterator(delegate.getConstraints().iterator());
    }

    /**
     * Returns null when the constraints list gives no element array.
     */
    public Constraint2[] getPorts() {
        ModelNode2[] nodes = delegate.getConstraints().getElements();
        if (nodes == null) {
            return null;
        }
        int n = nodes.length;
        Constraint2[] result = new Constraint2[n];
        for (int i = 0; i < n; i++) {
            result[i] = (Constraint2) create(nodes[i]);
        }
        return result;
    }

    /**
     * Slots map onto the node's dependencies list, again without a modifiability check.
     */
    public void addSlot(Dependency slot) {
        delegate.getDependencies().add(((ModelElement48) slot).getModel2());
    }

    public void removeSlot(Dependency slot) {
        delegate.getDependencies().remove(((ModelElement48) slot).getModel2());
    }

    public Dependency getSlotAt(int index) {
        return (Dependency) create(delegate.getDependencies().get(index));
    }

    public void removeSlotAt(int index) {
        removeSlot(getSlotAt(index));
    }

    public int getSlotCount() {
        return delegate.getDependencies().size();
    }

    public Iterator slotIterator() {
        return new ElementIterator(delegate.getDependencies().iterator());
    }

    /**
     * Returns null when the dependencies list gives no element array.
     */
    public Dependency[] getSlots() {
        ModelNode2[] nodes = delegate.getDependencies().getElements();
        if (nodes == null) {
            return null;
        }
        int n = nodes.length;
        Dependency[] result = new Dependency[n];
        for (int i = 0; i < n; i++) {
            result[i] = (Dependency) create(nodes[i]);
        }
        return result;
    }

    public void setAlias(String alias) {
        checkModifiable();
        delegate.setAlias(alias);
    }

    public String getAlias() {
        return delegate.getAlias();
    }

    public void setHelp(String help) {
        checkModifiable();
        delegate.setHelp(help);
    }

    public String getHelp() {
        return delegate.getHelp();
    }

    /**
     * Stores the namespace's underlying element in the node's pmStatus slot. The argument must be
     * a ModelElementWrapper6, and null clears the slot; getNamespace wraps that slot's value.
     */
    public void setNamespace(Classifier3 namespace) {
        checkModifiable();
        if (namespace != null) {
            delegate.setPmStatus(((ModelElementWrapper6) namespace).element);
        } else {
            delegate.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getNamespace() {
        return (Classifier3) create(delegate.getPmStatus());
    }

    /**
     * Stores the owner's element in the pmDifficulty slot. The argument must be a TriggerImpl, and
     * null clears the slot.
     */
    public void setOwner(Classifier2 owner) {
        checkModifiable();
        if (owner != null) {
            delegate.setPmDifficulty(((TriggerImpl) owner).element);
        } else {
            delegate.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getOwner() {
        return (Classifier2) create(delegate.getPmDifficulty());
    }

    /**
     * Stores the type's delegate in the pmPriority slot. The argument must be a
     * ClassifierReferenceImpl, and null clears the slot.
     */
    public void setType(ModelElementHolder type) {
        checkModifiable();
        if (type != null) {
            delegate.setPmPriority(((ClassifierReferenceImpl) type).delegate);
        } else {
            delegate.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getType() {
        return (ModelElementHolder) create(delegate.getPmPriority());
    }

    /**
     * Stores the package's element in the pmVersion slot. The argument must be a BehaviorAdapter,
     * and null clears the slot.
     */
    public void setPackage(Behavior2 packageElement) {
        checkModifiable();
        if (packageElement != null) {
            delegate.setPmVersion(((BehaviorAdapter) packageElement).element);
        } else {
            delegate.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getPackage() {
        return (Behavior2) create(delegate.getPmVersion());
    }

    /**
     * Stores the classifier's element in the pmIteration slot. The argument must be an
     * ElementWrapper, and null clears the slot.
     */
    public void setClassifier(Association4 classifier) {
        checkModifiable();
        if (classifier != null) {
            delegate.setPmIteration(((ElementWrapper) classifier).element);
        } else {
            delegate.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getClassifier() {
        return (Association4) create(delegate.getPmIteration());
    }

    /**
     * Stores the feature's element in the pmPhase slot. The argument must be an
     * AssociationWrapper, and null clears the slot.
     */
    public void setFeature(Operation2 feature) {
        checkModifiable();
        if (feature != null) {
            delegate.setPmPhase(((AssociationWrapper) feature).element);
        } else {
            delegate.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getFeature() {
        return (Operation2) create(delegate.getPmPhase());
    }

    /**
     * Stores the constraint's element in the pmDiscipline slot. The argument must be an
     * AssociationElementProxy, and null clears the slot.
     */
    public void setConstraint(AssociationElement constraint) {
        checkModifiable();
        if (constraint != null) {
            delegate.setPmDiscipline(((AssociationElementProxy) constraint).element);
        } else {
            delegate.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getConstraint() {
        return (AssociationElement) create(delegate.getPmDiscipline());
    }

    /**
     * Status, version, author, comment and priority pass straight through to the node, and each
     * write is guarded by checkModifiable.
     */
    public void setStatus(String status) {
        checkModifiable();
        delegate.setStatus(status);
    }

    public String getStatus() {
        return delegate.getStatus();
    }

    public void setVersion(String version) {
        checkModifiable();
        delegate.setVersion(version);
    }

    public String getVersion() {
        return delegate.getVersion();
    }

    public void setAuthor(String author) {
        checkModifiable();
        delegate.setAuthor(author);
    }

    public String getAuthor() {
        return delegate.getAuthor();
    }

    public void setComment(String comment) {
        checkModifiable();
        delegate.setComment(comment);
    }

    public String getComment() {
        return delegate.getComment();
    }

    public void setPriority(int priority) {
        checkModifiable();
        delegate.setPriority(priority);
    }

    public int getPriority() {
        return delegate.getPriority();
    }
}
