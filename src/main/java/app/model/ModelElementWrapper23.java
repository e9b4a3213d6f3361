/*
 * Adapts one RoleElement3 node to the ModelElementHolder API, so every read and write becomes a
 * call on that single node. Child collections live as typed children of the node, keyed by strings
 * such as "XMLModelElement" or "ValueSpecification". Nodes coming back out are wrapped through
 * create and cast to the expected interface before they are returned. Stereotype changes take one
 * of two routes: straight into the node's stereotype list when the node has no views, or through
 * StereotypeService when it has at least one. Most setters and child mutators call checkModifiable
 * before touching the node, and the rest forward to the node's own accessors under differing
 * names.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper23
    extends ModelElement48
    implements ModelElementHolder {

    /**
     * The single wrapped node behind every method here; being final, the wrapper stays bound to
     * this node for its whole life.
     */
    final protected RoleElement3 modelElement;

    /**
     * The cast makes a node of any other type fail with ClassCastException here, at construction,
     * rather than on first use; a null element passes the cast and is stored.
     */
    public ModelElementWrapper23(ModelNode2 element) {
        modelElement = (RoleElement3) element;
    }

    @Override
    public ModelNode2 getModel2() {
        // Other wrappers unwrap this object by casting it to ModelElement48 and calling this
        // method, which is how the add and set methods below get at a raw node.
        return modelElement;
    }

    /**
     * The argument is unwrapped by casting it to ModelElement48, so it must be one, or a
     * ClassCastException follows; a null argument gets through the cast and then throws
     * NullPointerException on getModel2.
     */
    public void addOwnedElement(ProjectModel subElement) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) subElement).getModel2());
    }

    public void removeOwnedElement(ProjectModel subElement) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) subElement).getModel2());
    }

    /**
     * The index goes to getChild together with the "XMLModelElement" type key, and the node found
     * is wrapped by create and cast to ProjectModel.
     */
    public ProjectModel getOwnedElement(int index) {
        return (ProjectModel) create(modelElement.getChild("XMLModelElement", index));
    }

    public void removeOwnedElementAt(int index) {
        checkModifiable();
        // Looks the wrapper up by index and removes its node; removeOwnedElement repeats
        // checkModifiable, so the check runs once before the lookup and once before the removal.
        removeOwnedElement(getOwnedElement(index));
    }

    /**
     * A null array counts as empty, so setChildren then gets an empty ElementList3; a null entry
     * inside the array throws NullPointerException on getModel2.
     */
    public void setOwnedElements(ProjectModel[] subElements) {
        checkModifiable();
        int length;
        ProjectModel[] subElementArray = subElements;
        if (subElementArray == null)
            length = 0;
        else
            length = subElementArray.length;

        // Every node is collected before setChildren runs, so a bad cast partway through leaves
        // the node untouched: with two entries where the second is not a ModelElement48, the
        // ClassCastException is thrown before any children change.
        ElementList3 nodeList = new ElementList3();

        for (int i = 0; i < length; i++)
            nodeList.add(((ModelElement48) subElementArray[i]).getModel2());

        modelElement.setChildren(nodeList);
    }

    public int ownedElementCount() {
        // Counts only the children stored under the "XMLModelElement" key.
        return modelElement.countChildren("XMLModelElement");
    }

    public Iterator ownedElementIterator() {
        // Hands the raw typed child iterator to ElementIterator instead of returning it directly.
        return new ElementIterator(modelElement.childIteratorOfType("XMLModelElement"));
    }

    public ProjectModel[] getOwnedElements() {
        // A null result from getChildArrayOfType is passed on as null rather than as an empty
        // array, so callers must check for it.
        ModelNode2[] nodeArray = modelElement.getChildArrayOfType("XMLModelElement");
        if (nodeArray == null)
            return null;

        int length = nodeArray.length;
        ProjectModel[] subElementArray = new ProjectModel[length];

        // Wraps each node in order, so three child nodes give a three-element array in the same
        // order.
        for (int i = 0; i < length; i++)
            subElementArray[i] = (ProjectModel) create(nodeArray[i]);

        return subElementArray;
    }

    /**
     * Creates a new "XMLModelElement" child through createChild and returns it wrapped, which is
     * why modifiability is checked even though the name reads like a getter.
     */
    public ProjectModel getFirstOwnedElement() {
        checkModifiable();
        return (ProjectModel) create(modelElement.createChild("XMLModelElement"));
    }

    public ProjectModel getOwnedElementByName(String name) {
        // Looks the child up by type key and name; whatever findChild returns goes through create.
        return (ProjectModel) create(modelElement.findChild("XMLModelElement", name));
    }

    /**
     * Attribute methods follow the owned-element pattern, but keyed by "XMLModelAttribute"; the
     * argument must again be a ModelElement48.
     */
    public void addAttribute(XmlModelAttribute attr) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) attr).getModel2());
    }

    public void removeAttribute(XmlModelAttribute attr) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) attr).getModel2());
    }

    public XmlModelAttribute getAttribute(int index) {
        return (XmlModelAttribute) create(modelElement.getChild("XMLModelAttribute", index));
    }

    public void removeAttributeAt(int index) {
        checkModifiable();
        // Resolves the index to a wrapper first, then removes that wrapper's node.
        removeAttribute(getAttribute(index));
    }

    /**
     * Null means empty; every node is collected into the list before setChildren is called.
     */
    public void setAttributes(XmlModelAttribute[] attrs) {
        checkModifiable();
        XmlModelAttribute[] attrArray = attrs;
        int length;
        if (attrArray == null)
            length = 0;
        else
            length = attrArray.length;

        ElementList3 nodeList = new ElementList3();

        for (int i = 0; i < length; i++)
            nodeList.add(((ModelElement48) attrArray[i]).getModel2());

        modelElement.setChildren(nodeList);
    }

    public int attributeCount() {
        return modelElement.countChildren("XMLModelAttribute");
    }

    public Iterator attributeIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getAttributes() {
        // Returns null, not an empty array, when the node reports no attribute array.
        ModelNode2[] nodeArray = modelElement.getChildArrayOfType("XMLModelAttribute");
        if (nodeArray == null)
            return null;

        int length = nodeArray.length;
        XmlModelAttribute[] attrArray = new XmlModelAttribute[length];

        for (int i = 0; i < length; i++)
            attrArray[i] = (XmlModelAttribute) create(nodeArray[i]);

        return attrArray;
    }

    /**
     * Adds a fresh "XMLModelAttribute" child rather than reading an existing one.
     */
    public XmlModelAttribute getFirstAttribute() {
        checkModifiable();
        return (XmlModelAttribute) create(modelElement.createChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getAttributeByName(String name) {
        return (XmlModelAttribute) create(modelElement.findChild("XMLModelAttribute", name));
    }

    /**
     * Text-element methods repeat the same pattern with the "XMLModelText" key.
     */
    public void addTextElement(XmlModelText subElement) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) subElement).getModel2());
    }

    public void removeTextElement(XmlModelText subElement) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) subElement).getModel2());
    }

    public XmlModelText getTextElement(int index) {
        return (XmlModelText) create(modelElement.getChild("XMLModelText", index));
    }

    public void removeTextElementAt(int index) {
        checkModifiable();
        removeTextElement(getTextElement(index));
    }

    /**
     * A null array becomes an empty node list, and casts fail before setChildren if any entry is
     * not a ModelElement48.
     */
    public void setTextElements(XmlModelText[] subElements) {
        checkModifiable();
        XmlModelText[] subElementArray = subElements;
        int length;
        if (subElementArray == null)
            length = 0;
        else
            length = subElementArray.length;

        ElementList3 nodeList = new ElementList3();

        for (int i = 0; i < length; i++)
            nodeList.add(((ModelElement48) subElementArray[i]).getModel2());

        modelElement.setChildren(nodeList);
    }

    public int textElementCount() {
        return modelElement.countChildren("XMLModelText");
    }

    public Iterator textElementIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XMLModelText"));
    }

    public XmlModelText[] getTextElements() {
        // A null array from the node is returned as null.
        ModelNode2[] nodeArray = modelElement.getChildArrayOfType("XMLModelText");
        if (nodeArray == null)
            return null;

        int length = nodeArray.length;
        XmlModelText[] subElementArray = new XmlModelText[length];

        for (int i = 0; i < length; i++)
            subElementArray[i] = (XmlModelText) create(nodeArray[i]);

        return subElementArray;
    }

    /**
     * createChild adds a new "XMLModelText" child, hence the checkModifiable call.
     */
    public XmlModelText getFirstTextElement() {
        checkModifiable();
        return (XmlModelText) create(modelElement.createChild("XMLModelText"));
    }

    public XmlModelText getTextElementByName(String name) {
        return (XmlModelText) create(modelElement.findChild("XMLModelText", name));
    }

    /**
     * Namespace-attribute methods use the "XMLNamespaceAttribute" key in the same way.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute attr) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) attr).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute attr) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) attr).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int index) {
        return (XmlNamespaceAttribute) create(modelElement.getChild("XMLNamespaceAttribute", index));
    }

    public void removeNamespaceAttributeAt(int index) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(index));
    }

    /**
     * Builds the full node list before calling setChildren, treating null as empty.
     */
    public void setNamespaceAttributes(XmlNamespaceAttribute[] attrs) {
        checkModifiable();
        XmlNamespaceAttribute[] attrArray = attrs;
        int length;
        if (attrArray == null)
            length = 0;
        else
            length = attrArray.length;

        ElementList3 nodeList = new ElementList3();

        for (int i = 0; i < length; i++)
            nodeList.add(((ModelElement48) attrArray[i]).getModel2());

        modelElement.setChildren(nodeList);
    }

    public int namespaceAttributeCount() {
        return modelElement.countChildren("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] nodeArray = modelElement.getChildArrayOfType("XMLNamespaceAttribute");
        if (nodeArray == null)
            return null;

        int length = nodeArray.length;
        XmlNamespaceAttribute[] attrArray = new XmlNamespaceAttribute[length];

        for (int i = 0; i < length; i++)
            attrArray[i] = (XmlNamespaceAttribute) create(nodeArray[i]);

        return attrArray;
    }

    /**
     * Creates and wraps a new "XMLNamespaceAttribute" child.
     */
    public XmlNamespaceAttribute getFirstNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute) create(modelElement.createChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute) create(modelElement.findChild("XMLNamespaceAttribute", name));
    }

    /**
     * Value-specification methods use the "ValueSpecification" key.
     */
    public void addValueSpecification(ValueSpecification vs) {
        checkModifiable();
        modelElement.addChild(((ModelElement48) vs).getModel2());
    }

    public void removeValueSpecification(ValueSpecification vs) {
        checkModifiable();
        modelElement.removeChild(((ModelElement48) vs).getModel2());
    }

    public ValueSpecification getValueSpecification(int index) {
        return (ValueSpecification) create(modelElement.getChild("ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index) {
        checkModifiable();
        removeValueSpecification(getValueSpecification(index));
    }

    /**
     * Same null-as-empty and collect-then-set order as the other set methods.
     */
    public void setValueSpecifications(ValueSpecification[] vss) {
        checkModifiable();
        ValueSpecification[] vsArray = vss;
        int length;
        if (vsArray == null)
            length = 0;
        else
            length = vsArray.length;

        ElementList3 nodeList = new ElementList3();

        for (int i = 0; i < length; i++)
            nodeList.add(((ModelElement48) vsArray[i]).getModel2());

        modelElement.setChildren(nodeList);
    }

    public int valueSpecificationCount() {
        return modelElement.countChildren("ValueSpecification");
    }

    public Iterator valueSpecificationIterator() {
        return new ElementIterator(modelElement.childIteratorOfType("ValueSpecification"));
    }

    /**
     * Keeps the node's order; null from getChildArrayOfType stays null.
     */
    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] nodeArray = modelElement.getChildArrayOfType("ValueSpecification");
        if (nodeArray == null)
            return null;

        int length = nodeArray.length;
        ValueSpecification[] vsArray = new ValueSpecification[length];

        for (int i = 0; i < length; i++)
            vsArray[i] = (ValueSpecification) create(nodeArray[i]);

        return vsArray;
    }

    /**
     * Adds a new "ValueSpecification" child and returns it wrapped.
     */
    public ValueSpecification getFirstValueSpecification() {
        checkModifiable();
        return (ValueSpecification) create(modelElement.createChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification) create(modelElement.findChild("ValueSpecification", name));
    }

    /**
     * This flag is stored as the node's imported flag.
     */
    public void setOwnerFlag(boolean value) {
        checkModifiable();
        modelElement.setImported(value);
    }

    public boolean isOwnerFlag() {
        return modelElement.isImported();
    }

    /**
     * This value is stored as the node's import location.
     */
    public void setNameValue(String value) {
        checkModifiable();
        modelElement.setImportLocation(value);
    }

    public String getNameValue() {
        return modelElement.getImportLocation();
    }

    /**
     * With no model views the stereotype is added by name, resolved against the node's context;
     * with one or more, a StereotypeTask carrying this wrapper and the name is run by the
     * StereotypeService singleton against the first view, the stereotypes property and the
     * repository's change tracker.
     */
    @Override
    public void addEffect(String typeName) {
        Subscription[] subs = modelElement.getModelViewArray();
        if (subs == null || subs.length == 0)
            modelElement.getStereotypeList().addByName(typeName, modelElement.getContext());
        else {
            // attached to a diagram: apply through the stereotype service
            StereotypeTask listener = new StereotypeTask(this, typeName);
            // Only the first subscription's view is used, even when the node has several.
            DiagramElement2 pmNode = subs[0].getView();
            DiagramElement4 diagram = pmNode.getDiagram();
            // getModel2 returns modelElement, so this is the repository of the wrapped node
            // itself.
            ChangeTracker changeGroup = getModel2().getRepository();
            // The "stereotypes" property must hold a ProxyValueHolder, handed to the service as
            // the list to change.
            ProxyValueHolder modelNodeList = (ProxyValueHolder) modelElement.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, pmNode, modelNodeList, changeGroup);
        }
    }

    @Override
    public void removeEffect(String typeName) {
        StereotypeList list = modelElement.getStereotypeList();
        if (list != null)
            list.removeByName(typeName);
    }

    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(modelElement.getStereotypeList().iterator());
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");

        if (!modelElement.getModelType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");

        Subscription[] subs = modelElement.getModelViewArray();
        if (subs == null || subs.length == 0)
            modelElement.getStereotypeList().add(((ModelElement48) stereotype).getModel2());
        else {
            StereotypeTask listener = new StereotypeTask(this, stereotype);
            DiagramElement2 pmNode = subs[0].getView();
            DiagramElement4 diagram = pmNode.getDiagram();
            ChangeTracker changeGroup = getModel2().getRepository();
            ProxyValueHolder modelNodeList = (ProxyValueHolder) modelElement.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, pmNode, modelNodeList, changeGroup);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList list = modelElement.getStereotypeList();
        if (list != null)
            list.remove(((ModelElement48) stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String typeName) {
        StereotypeList list = modelElement.getStereotypeList();
        if (list != null)
            return list.contains(typeName);
        else
            return false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList list = modelElement.getStereotypeList();
        if (list != null)
            return list.size();
        else
            return 0;
    }

    /**
     * A null list gives null, while a null node array gives an empty array; two stereotype nodes
     * named "entity" and "boundary" give {"entity", "boundary"} in list order.
     */
    public String[] getEffectNames() {
        StereotypeList list = modelElement.getStereotypeList();
        if (list == null)
            return null;

        ModelNode2[] nodes = list.toArray();
        int count = (nodes == null) ? 0 : nodes.length;
        String[] typeNames = new String[count];
        for (int i = 0; i < count; i++)
            typeNames[i] = nodes[i].getName();

        return typeNames;
    }

    public Iterator effectNameIterator() {
        StereotypeList list = modelElement.getStereotypeList();
        if (list != null)
            return new StereotypeIterator(list.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Reads through getStereotypes().getElements(), which is a different accessor from the
        // getStereotypeList used by the name-based methods.
        ModelNode2[] nodeArray = modelElement.getStereotypes().getElements();
        if (nodeArray == null)
            return null;

        int length = nodeArray.length;
        ClassifierDescriptor[] typeArray = new ClassifierDescriptor[length];

        for (int i = 0; i < length; i++)
            typeArray[i] = (ClassifierDescriptor) create(nodeArray[i]);

        return typeArray;
    }

    /**
     * Takes the same two routes as addEffect: a direct addByName when there are no views,
     * otherwise the StereotypeService task on the first view.
     */
    public void applyStereotypeByName(String typeName) {
        Subscription[] subs = modelElement.getModelViewArray();
        if (subs == null || subs.length == 0)
            modelElement.getStereotypeList().addByName(typeName, modelElement.getContext());
        else {
            StereotypeTask listener = new StereotypeTask(this, typeName);
            DiagramElement2 pmNode = subs[0].getView();
            DiagramElement4 diagram = pmNode.getDiagram();
            ChangeTracker changeGroup = getModel2().getRepository();
            ProxyValueHolder modelNodeList = (ProxyValueHolder) modelElement.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, pmNode, modelNodeList, changeGroup);
        }
    }

    /**
     * Same as removeEffect: remove by name, and do nothing when the list is null.
     */
    public void unapplyStereotypeByName(String typeName) {
        StereotypeList list = modelElement.getStereotypeList();
        if (list != null)
            list.removeByName(typeName);
    }

    /**
     * Returns false when there is no stereotype list.
     */
    public boolean hasStereotypeByName(String typeName) {
        StereotypeList list = modelElement.getStereotypeList();
        if (list != null)
            return list.contains(typeName);
        else
            return false;
    }

    /**
     * Returns zero when there is no stereotype list.
     */
    public int stereotypeTotal() {
        StereotypeList list = modelElement.getStereotypeList();
        if (list != null)
            return list.size();
        else
            return 0;
    }

    /**
     * Same conversion as getEffectNames: null list gives null, null node array gives an empty
     * array.
     */
    public String[] getStereotypeNamesAll() {
        StereotypeList list = modelElement.getStereotypeList();
        if (list == null)
            return null;

        ModelNode2[] nodes = list.toArray();
        int count = (nodes == null) ? 0 : nodes.length;
        String[] typeNames = new String[count];
        for (int i = 0; i < count; i++)
            typeNames[i] = nodes[i].getName();

        return typeNames;
    }

    /**
     * Falls back to the shared EmptyIterator.INSTANCE when the list is null.
     */
    public Iterator stereotypeNameIterator() {
        StereotypeList list = modelElement.getStereotypeList();
        if (list != null)
            return new StereotypeIterator(list.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    public Iterator stereotypeIteratorFull() {
        return new ElementIterator(modelElement.getStereotypeList().iterator());
    }

    public ClassifierDescriptor[] getStereotypeArray() {
        // A null element array from getStereotypes is returned as null.
        ModelNode2[] nodeArray = modelElement.getStereotypes().getElements();
        if (nodeArray == null)
            return null;

        int length = nodeArray.length;
        ClassifierDescriptor[] stereotypeArray = new ClassifierDescriptor[length];

        for (int i = 0; i < length; i++)
            stereotypeArray[i] = (ClassifierDescriptor) create(nodeArray[i]);

        return stereotypeArray;
    }

    /**
     * A non-null argument must be an OwnerWrapper, and its element field is stored as the node's
     * tagged values; the typed null picks the TaggedValueList overload for clearing.
     */
    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();
        if (diagram != null)
            modelElement.setTaggedValues(((OwnerWrapper) diagram).element);
        else
            modelElement.setTaggedValues((TaggedValueList) null);
    }

    @Override
    public Namespace2 getDiagram() {
        // Wraps whatever the node holds as tagged values.
        return (Namespace2) create(modelElement.getTaggedValues());
    }

    /**
     * The order value is stored as the node's quality score.
     */
    public void setOrdinal(int order) {
        checkModifiable();
        modelElement.setQualityScore(order);
    }

    @Override
    public int getQualityScore() {
        return modelElement.getQualityScore();
    }

    /**
     * The kind string is stored as the node's quality reason.
     */
    public void setKind(String kind) {
        checkModifiable();
        modelElement.setQualityReason(kind);
    }

    @Override
    public String getQualityReason() {
        return modelElement.getQualityReason();
    }

    /**
     * Writes straight into the collection from getComments; that same collection serves the index
     * lookup, count, iterator and array methods below.
     */
    public void addDependency(Comment dependency) {
        modelElement.getComments().add(((ModelElement48) dependency).getModel2());
    }

    public void removeDependency(Comment dependency) {
        modelElement.getComments().remove(((ModelElement48) dependency).getModel2());
    }

    /**
     * The index goes straight to get on the comments collection.
     */
    public Comment getDependency(int index) {
        return (Comment) create(modelElement.getComments().get(index));
    }

    public void removeDependencyAt(int index) {
        // Resolves the index to a wrapper, then removes that wrapper's node.
        removeDependency(getDependency(index));
    }

    public int dependencyCount() {
        return modelElement.getComments().size();
    }

    public Iterator dependencyIterator() {
        return new ElementIterator(modelElement.getComments().iterator());
    }

    /**
     * Null from getElements is returned as null; otherwise each node is wrapped in order.
     */
    public Comment[] getDependencies() {
        ModelNode2[] nodeArray = modelElement.getComments().getElements();
        if (nodeArray == null)
            return null;

        int length = nodeArray.length;
        Comment[] commentArray = new Comment[length];

        for (int i = 0; i < length; i++)
            commentArray[i] = (Comment) create(nodeArray[i]);

        return commentArray;
    }

    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        modelElement.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return modelElement.getDocumentation();
    }

    /**
     * This value is stored as the node's plain-text documentation, which getTransitFrom reads
     * back.
     */
    @Override
    public void setTransitFrom2(String value) {
        checkModifiable();
        modelElement.setDocumentationPlain(value);
    }

    @Override
    public String getTransitFrom() {
        return modelElement.getDocumentationPlain();
    }

    /**
     * The flag is passed to the node's getDocumentation overload, which chooses between the
     * shortened and full text.
     */
    @Override
    public String getDocumentationValue(boolean shortened) {
        return modelElement.getDocumentation(shortened);
    }

    /**
     * Relations are stored in the node's getVoices collection.
     */
    public void addRelation(Constraint2 relation) {
        modelElement.getVoices().add(((ModelElement48) relation).getModel2());
    }

    public void removeRelation(Constraint2 relation) {
        modelElement.getVoices().remove(((ModelElement48) relation).getModel2());
    }

    public Constraint2 getRelation(int index) {
        return (Constraint2) create(modelElement.getVoices().get(index));
    }

    /**
     * Resolves the index to a wrapper, then removes that wrapper's node from the voices.
     */
    public void removeRelationAt(int index) {
        removeRelation(getRelation(index));
    }

    public int relationCount() {
        return modelElement.getVoices().size();
    }

    public Iterator relationIterator() {
        return new ElementIterator(modelElement.getVoices().iterator());
    }

    /**
     * Null from getElements stays null; otherwise each node is wrapped in order.
     */
    public Constraint2[] getRelationArray() {
        ModelNode2[] nodeArray = modelElement.getVoices().getElements();
        if (nodeArray == null)
            return null;

        int length = nodeArray.length;
        Constraint2[] relationArray = new Constraint2[length];

        for (int i = 0; i < length; i++)
            relationArray[i] = (Constraint2) create(nodeArray[i]);

        return relationArray;
    }

    /**
     * Features are stored in the node's getReferences collection.
     */
    public void addFeature(Dependency feature) {
        modelElement.getReferences().add(((ModelElement48) feature).getModel2());
    }

    public void removeFeature(Dependency feature) {
        modelElement.getReferences().remove(((ModelElement48) feature).getModel2());
    }

    public Dependency getFeature(int index) {
        return (Dependency) create(modelElement.getReferences().get(index));
    }

    /**
     * Resolves the index to a wrapper, then removes that wrapper's node from the references.
     */
    public void removeFeatureAt(int index) {
        removeFeature(getFeature(index));
    }

    public int featureCount() {
        return modelElement.getReferences().size();
    }

    public Iterator featureIterator() {
        return new ElementIterator(modelElement.getReferences().iterator());
    }

    /**
     * Null from getElements stays null; otherwise each node is wrapped in order.
     */
    public Dependency[] getFeatures() {
        ModelNode2[] nodeArray = modelElement.getReferences().getElements();
        if (nodeArray == null)
            return null;

        int length = nodeArray.length;
        Dependency[] featureArray = new Dependency[length];

        for (int i = 0; i < length; i++)
            featureArray[i] = (Dependency) create(nodeArray[i]);

        return featureArray;
    }

    /**
     * Stored as the node's transit-from value.
     */
    public void setSecondaryDocumentation(String documentation) {
        checkModifiable();
        modelElement.setTransitFrom(documentation);
    }

    public String getSecondaryDocumentation() {
        return modelElement.getTransitFrom();
    }

    /**
     * Stored as the node's transit-to value.
     */
    public void setComment(String comment) {
        checkModifiable();
        modelElement.setTransitTo(comment);
    }

    public String getComment() {
        return modelElement.getTransitTo();
    }

    /**
     * A non-null value must be a ModelElementWrapper6 whose element becomes the node's status; the
     * typed null picks the PmStatus overload for clearing.
     */
    public void setDefaultValue(Classifier3 defaultValue) {
        checkModifiable();
        if (defaultValue != null)
            modelElement.setPmStatus(((ModelElementWrapper6) defaultValue).element);
        else
            modelElement.setPmStatus((PmStatus) null);
    }

    public Classifier3 getDefaultValue() {
        return (Classifier3) create(modelElement.getPmStatus());
    }

    /**
     * A non-null type must be a TriggerImpl, and its element becomes the difficulty; null clears
     * through the PmDifficulty overload.
     */
    public void setType(Classifier2 type) {
        checkModifiable();
        if (type != null)
            modelElement.setPmDifficulty(((TriggerImpl) type).element);
        else
            modelElement.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getType() {
        return (Classifier2) create(modelElement.getPmDifficulty());
    }

    /**
     * A non-null argument must be an AssociationImpl, and its element becomes the priority; null
     * clears through the PmPriority overload.
     */
    public void setMultiplicity(ModelElementHolder multiplicity) {
        checkModifiable();
        if (multiplicity != null)
            modelElement.setPmPriority(((AssociationImpl) multiplicity).element);
        else
            modelElement.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getMultiplicity() {
        return (ModelElementHolder) create(modelElement.getPmPriority());
    }

    /**
     * A non-null owner must be a BehaviorAdapter, and its element becomes the version; null clears
     * through the PmVersion overload.
     */
    public void setOwner(Behavior2 owner) {
        checkModifiable();
        if (owner != null)
            modelElement.setPmVersion(((BehaviorAdapter) owner).element);
        else
            modelElement.setPmVersion((PmVersion) null);
    }

    public Behavior2 getOwner() {
        return (Behavior2) create(modelElement.getPmVersion());
    }

    /**
     * A non-null namespace must be an ElementWrapper, and its element becomes the iteration; null
     * clears through the PmIteration overload.
     */
    public void setNamespace(Association4 namespace) {
        checkModifiable();
        if (namespace != null)
            modelElement.setPmIteration(((ElementWrapper) namespace).element);
        else
            modelElement.setPmIteration((PmIteration) null);
    }

    public Association4 getNamespace() {
        return (Association4) create(modelElement.getPmIteration());
    }

    /**
     * A non-null classifier must be an AssociationWrapper, and its element becomes the phase; null
     * clears through the PmPhase overload.
     */
    public void setClassifier(Operation2 classifier) {
        checkModifiable();
        if (classifier != null)
            modelElement.setPmPhase(((AssociationWrapper) classifier).element);
        else
            modelElement.setPmPhase((PmPhase) null);
    }

    public Operation2 getClassifier() {
        return (Operation2) create(modelElement.getPmPhase());
    }

    /**
     * A non-null package must be an AssociationElementProxy, and its element becomes the
     * discipline; null clears through the PmDiscipline overload.
     */
    public void setPackage(AssociationElement pkg) {
        checkModifiable();
        if (pkg != null)
            modelElement.setPmDiscipline(((AssociationElementProxy) pkg).element);
        else
            modelElement.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getPackage() {
        return (AssociationElement) create(modelElement.getPmDiscipline());
    }

    /**
     * The qualified name is stored as the node's author value.
     */
    public void setQualifiedName(String value) {
        checkModifiable();
        modelElement.setPmAuthor(value);
    }

    public String getQualifiedName() {
        return modelElement.getPmAuthor();
    }

    /**
     * The alias is stored as the node's create-date-time value.
     */
    public void setAlias(String value) {
        checkModifiable();
        modelElement.setPmCreateDateTime(value);
    }

    public String getAlias() {
        return modelElement.getPmCreateDateTime();
    }

    /**
     * The source is stored as the node's last-modified value.
     */
    public void setSource(String value) {
        checkModifiable();
        modelElement.setPmLastModified(value);
    }

    public String getSource() {
        return modelElement.getPmLastModified();
    }

    /**
     * The target is stored as the node's user ID.
     */
    public void setTarget(String value) {
        checkModifiable();
        modelElement.setUserID(value);
    }

    public String getTarget() {
        return modelElement.getUserID();
    }

    /**
     * The position is stored as the numeric value of the user ID.
     */
    public void setPosition(int value) {
        checkModifiable();
        modelElement.setUserIDLastNumericValue(value);
    }

    public int getPosition() {
        return modelElement.getUserIDLastNumericValue();
    }

    public void setTemplate(ImportingPackage template) {
        checkModifiable();
        // Null clears via the WsdlPortType overload; a non-null argument must be a
        // ModelElement48 over a WsdlPortType.
        if (template != null)
            modelElement.setType((WsdlPortType) ((ModelElement48) template).getModel2());
        else
            modelElement.setType((WsdlPortType) null);
    }

    /**
     * Wraps the node's type through create; the inverse of setTemplate.
     */
    public ImportingPackage getTemplate() {
        return (ImportingPackage) create(modelElement.getType());
    }
}
