/*
 * Adapts one XSDUniqueModel node to the ModelElement36 interface, turning each call into a read or
 * write on that node. Eight groups of children, from ports to voices, share one pattern: add and
 * remove unwrap the argument with ModelElement48.getModel2, while index, count, iterator, array,
 * first and by-name lookups pass a fixed type tag to the node. Stereotype edits take one of two
 * paths depending on whether the node has any model views. The remaining setters map each property
 * onto a node field, unwrapping reference arguments by casting to one specific implementation
 * class. Most mutators call checkModifiable before touching the node.
 */
package app.model;

import java.util.Iterator;

/**
 * Wraps one XSDUniqueModel and exposes its children grouped by kind. Each kind is selected by a
 * type tag such as "XMLModelElement". Every child is returned through create, so callers get
 * wrapper objects rather than raw nodes.
 */
public class ModelElementWrapper31 extends ModelElement48 implements ModelElement36
{
    /**
     * The one node every method reads and writes; assigned once in the constructor and never
     * replaced.
     */
    protected final XSDUniqueModel element;
    
    /**
     * The node is kept by reference, so every change made through this wrapper lands on the node
     * the caller passed in.
     */
    public ModelElementWrapper31(ModelNode2 modelNode)
    {
        // The node must be an XSDUniqueModel; any other ModelNode2 makes this cast throw
        // ClassCastException.
        this.element = (XSDUniqueModel) modelNode;
    }
    
    @Override
    public ModelNode2 getModel2()
    {
        // Returns the wrapped node itself; the add and remove methods call this on their argument
        // wrappers to get back the node they hand to XSDUniqueModel.
        return this.element;
    }
    
    /**
     * checkModifiable runs before the node is changed, so a failing check leaves the children
     * untouched. The argument must be a ModelElement48 subclass or the cast throws
     * ClassCastException.
     */
    public void addPort(ProjectModel projectModel)
    {
        checkModifiable();
        this.element.addChild(((ModelElement48) projectModel).getModel2());
    }
    
    public void removePort(ProjectModel projectModel)
    {
        // Removal is by node, the one the argument wrapper returns from getModel2.
        checkModifiable();
        this.element.removeChild(((ModelElement48) projectModel).getModel2());
    }
    
    public ProjectModel getPort(int n)
    {
        // The index goes to getChild together with the "XMLModelElement" tag, so n is a position
        // within that kind of child, not among all children.
        return (ProjectModel) create(this.element.getChild("XMLModelElement", n));
    }
    
    /**
     * The index is first turned into a wrapper by getPort, then removePort unwraps it again;
     * checkModifiable runs here and once more inside removePort.
     */
    public void removePortAt(int n)
    {
        checkModifiable();
        removePort(getPort(n));
    }
    
    /**
     * A null array counts as empty: n becomes 0 and an empty ElementList3 goes to setChildren. A
     * null entry inside the array throws NullPointerException when getModel2 is called on it.
     */
    public void setPorts(ProjectModel[] array)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = (array == null) ? 0 : array.length;
        // Nodes are added in array order, so for [a, b] the list becomes [a's node, b's node].
        for (int i = 0; i < n; ++i)
            list.add(((ModelElement48) array[i]).getModel2());
        this.element.setChildren(list);
    }
    
    public int portCount()
    {
        // Counts only children with the "XMLModelElement" tag.
        return this.element.countChildren("XMLModelElement");
    }
    
    public Iterator portIterator()
    {
        // The node's typed child iterator is handed to ElementIterator, which callers walk instead
        // of the raw node iterator.
        return new ElementIterator(this.element.childIteratorOfType("XMLModelElement"));
    }
    
    public ProjectModel[] getPorts()
    {
        ModelNode2[] modelNode2s = this.element.getChildArrayOfType("XMLModelElement");
        // A null from the node is passed through as null rather than an empty array, so callers
        // must check for it.
        if (modelNode2s == null)
        {
            return null;
        }
        // The result has exactly as many slots as nodes, each filled through create in the same
        // order.
        ProjectModel[] array = new ProjectModel[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
            array[i] = (ProjectModel) create(modelNode2s[i]);
        return array;
    }
    
    public ProjectModel getFirstPort()
    {
        // Unlike getPort and getPortByName, this read calls checkModifiable first, so it fails in
        // the same cases as the setters.
        checkModifiable();
        return (ProjectModel) create(this.element.getFirstChild("XMLModelElement"));
    }
    
    public ProjectModel getPortByName(String name)
    {
        // The lookup key is the "XMLModelElement" tag together with the given name.
        return (ProjectModel) create(this.element.findChild("XMLModelElement", name));
    }
    
    /**
     * Nodes follow the same pattern as ports but are stored and looked up under the tag
     * "XMLModelAttribute".
     */
    public void addNode(XmlModelAttribute xmlModelAttribute)
    {
        checkModifiable();
        this.element.addChild(((ModelElement48) xmlModelAttribute).getModel2());
    }
    
    public void removeNode(XmlModelAttribute xmlModelAttribute)
    {
        checkModifiable();
        this.element.removeChild(((ModelElement48) xmlModelAttribute).getModel2());
    }
    
    public XmlModelAttribute getNode(int n)
    {
        return (XmlModelAttribute) create(this.element.getChild("XMLModelAttribute", n));
    }
    
    /**
     * Resolves the index through getNode, then removes that wrapper's node; an out-of-range n
     * fails inside getChild before anything is removed.
     */
    public void removeNodeAt(int n)
    {
        checkModifiable();
        removeNode(getNode(n));
    }
    
    /**
     * Passes only the given attribute nodes to setChildren, through the same call setPorts uses;
     * null means an empty list.
     */
    public void setNodes(XmlModelAttribute[] array)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = (array == null) ? 0 : array.length;
        for (int i = 0; i < n; ++i)
            list.add(((ModelElement48) array[i]).getModel2());
        this.element.setChildren(list);
    }
    
    public int nodeCount()
    {
        // Counts only "XMLModelAttribute" children, so ports and other kinds are not included.
        return this.element.countChildren("XMLModelAttribute");
    }
    
    public Iterator nodeIterator()
    {
        return new ElementIterator(this.element.childIteratorOfType("XMLModelAttribute"));
    }
    
    public XmlModelAttribute[] getNodes()
    {
        // A null from the node becomes a null return, not an empty array.
        ModelNode2[] modelNode2s = this.element.getChildArrayOfType("XMLModelAttribute");
        if (modelNode2s == null)
        {
            return null;
        }
        XmlModelAttribute[] array = new XmlModelAttribute[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
            array[i] = (XmlModelAttribute) create(modelNode2s[i]);
        return array;
    }
    
    public XmlModelAttribute getFirstNode()
    {
        // Requires a modifiable element even though it only reads.
        checkModifiable();
        return (XmlModelAttribute) create(this.element.getFirstChild("XMLModelAttribute"));
    }
    
    /**
     * The lookup key is the tag "XMLModelAttribute" together with the given name.
     */
    public XmlModelAttribute getNodeByName(String name)
    {
        return (XmlModelAttribute) create(this.element.findChild("XMLModelAttribute", name));
    }
    
    /**
     * Connectors are XmlModelText wrappers kept under the tag "XMLModelText", handled like ports.
     */
    public void addConnector(XmlModelText xmlModelText)
    {
        checkModifiable();
        this.element.addChild(((ModelElement48) xmlModelText).getModel2());
    }
    
    public void removeConnector(XmlModelText xmlModelText)
    {
        checkModifiable();
        this.element.removeChild(((ModelElement48) xmlModelText).getModel2());
    }
    
    public XmlModelText getConnector(int n)
    {
        return (XmlModelText) create(this.element.getChild("XMLModelText", n));
    }
    
    /**
     * Index lookup and removal both run on the "XMLModelText" children only.
     */
    public void removeConnectorAt(int n)
    {
        checkModifiable();
        removeConnector(getConnector(n));
    }
    
    /**
     * Builds the node list in array order and passes it to setChildren; a null array gives an
     * empty list.
     */
    public void setConnectors(XmlModelText[] array)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = (array == null) ? 0 : array.length;
        for (int i = 0; i < n; ++i)
            list.add(((ModelElement48) array[i]).getModel2());
        this.element.setChildren(list);
    }
    
    public int connectorCount()
    {
        // Counts only "XMLModelText" children.
        return this.element.countChildren("XMLModelText");
    }
    
    public Iterator connectorIterator()
    {
        return new ElementIterator(this.element.childIteratorOfType("XMLModelText"));
    }
    
    public XmlModelText[] getConnectors()
    {
        // A null from the node is returned as null, otherwise each node is wrapped through create.
        ModelNode2[] modelNode2s = this.element.getChildArrayOfType("XMLModelText");
        if (modelNode2s == null)
        {
            return null;
        }
        XmlModelText[] array = new XmlModelText[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
            array[i] = (XmlModelText) create(modelNode2s[i]);
        return array;
    }
    
    public XmlModelText getFirstConnector()
    {
        // checkModifiable guards this read as it does the setters.
        checkModifiable();
        return (XmlModelText) create(this.element.getFirstChild("XMLModelText"));
    }
    
    public XmlModelText getConnectorByName(String name)
    {
        return (XmlModelText) create(this.element.findChild("XMLModelText", name));
    }
    
    /**
     * Attributes are XmlNamespaceAttribute wrappers stored under the tag "XMLNamespaceAttribute".
     */
    public void addAttribute(XmlNamespaceAttribute xmlNamespaceAttribute)
    {
        checkModifiable();
        this.element.addChild(((ModelElement48) xmlNamespaceAttribute).getModel2());
    }
    
    public void removeAttribute(XmlNamespaceAttribute xmlNamespaceAttribute)
    {
        checkModifiable();
        this.element.removeChild(((ModelElement48) xmlNamespaceAttribute).getModel2());
    }
    
    public XmlNamespaceAttribute getAttribute(int n)
    {
        return (XmlNamespaceAttribute) create(this.element.getChild("XMLNamespaceAttribute", n));
    }
    
    /**
     * The index applies among "XMLNamespaceAttribute" children only, as getAttribute resolves it.
     */
    public void removeAttributeAt(int n)
    {
        checkModifiable();
        removeAttribute(getAttribute(n));
    }
    
    /**
     * Passes only these attribute nodes to setChildren; a null array means an empty list.
     */
    public void setAttributes(XmlNamespaceAttribute[] array)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = (array == null) ? 0 : array.length;
        for (int i = 0; i < n; ++i)
            list.add(((ModelElement48) array[i]).getModel2());
        this.element.setChildren(list);
    }
    
    public int attributeCount()
    {
        // Counts only "XMLNamespaceAttribute" children.
        return this.element.countChildren("XMLNamespaceAttribute");
    }
    
    public Iterator attributeIterator()
    {
        return new ElementIterator(this.element.childIteratorOfType("XMLNamespaceAttribute"));
    }
    
    public XmlNamespaceAttribute[] getAttributes()
    {
        // A null from the node is returned as null; otherwise there is one wrapper per node, in
        // order.
        ModelNode2[] modelNode2s = this.element.getChildArrayOfType("XMLNamespaceAttribute");
        if (modelNode2s == null)
        {
            return null;
        }
        XmlNamespaceAttribute[] array = new XmlNamespaceAttribute[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
            array[i] = (XmlNamespaceAttribute) create(modelNode2s[i]);
        return array;
    }
    
    public XmlNamespaceAttribute getFirstAttribute()
    {
        // checkModifiable runs before this lookup as it does for every getFirst method in this
        // class.
        checkModifiable();
        return (XmlNamespaceAttribute) create(this.element.getFirstChild("XMLNamespaceAttribute"));
    }
    
    public XmlNamespaceAttribute getAttributeByName(String name)
    {
        return (XmlNamespaceAttribute) create(this.element.findChild("XMLNamespaceAttribute", name));
    }
    
    /**
     * Tagged values are ValueSpecification wrappers stored under the tag "ValueSpecification".
     */
    public void addTaggedValue(ValueSpecification valueSpecification)
    {
        checkModifiable();
        this.element.addChild(((ModelElement48) valueSpecification).getModel2());
    }
    
    public void removeTaggedValue(ValueSpecification valueSpecification)
    {
        checkModifiable();
        this.element.removeChild(((ModelElement48) valueSpecification).getModel2());
    }
    
    public ValueSpecification getTaggedValue(int n)
    {
        return (ValueSpecification) create(this.element.getChild("ValueSpecification", n));
    }
    
    /**
     * Resolves the index with getTaggedValue, then removes the resulting wrapper's node.
     */
    public void removeTaggedValueAt(int n)
    {
        checkModifiable();
        removeTaggedValue(getTaggedValue(n));
    }
    
    /**
     * Sends only these nodes to setChildren, in array order; a null array means none.
     */
    public void setTaggedValues(ValueSpecification[] array)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = (array == null) ? 0 : array.length;
        for (int i = 0; i < n; ++i)
            list.add(((ModelElement48) array[i]).getModel2());
        this.element.setChildren(list);
    }
    
    public int taggedValueCount()
    {
        // Counts only "ValueSpecification" children.
        return this.element.countChildren("ValueSpecification");
    }
    
    public Iterator taggedValueIterator()
    {
        return new ElementIterator(this.element.childIteratorOfType("ValueSpecification"));
    }
    
    public ValueSpecification[] getTaggedValues()
    {
        // Null from the node is returned as null instead of an empty array.
        ModelNode2[] modelNode2s = this.element.getChildArrayOfType("ValueSpecification");
        if (modelNode2s == null)
        {
            return null;
        }
        ValueSpecification[] array = new ValueSpecification[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
            array[i] = (ValueSpecification) create(modelNode2s[i]);
        return array;
    }
    
    public ValueSpecification getFirstTaggedValue()
    {
        checkModifiable();
        return (ValueSpecification) create(this.element.getFirstChild("ValueSpecification"));
    }
    
    /**
     * The lookup key is the "ValueSpecification" tag together with the given name.
     */
    public ValueSpecification getTaggedValueByName(String name)
    {
        return (ValueSpecification) create(this.element.findChild("ValueSpecification", name));
    }
    
    /**
     * Comments here are XsdAnnotation children under the tag "XSDAnnotation", separate from the
     * getComments list that the constraint methods below use.
     */
    public void addComment(XsdAnnotation xsdAnnotation)
    {
        checkModifiable();
        this.element.addChild(((ModelElement48) xsdAnnotation).getModel2());
    }
    
    public void removeComment(XsdAnnotation xsdAnnotation)
    {
        checkModifiable();
        this.element.removeChild(((ModelElement48) xsdAnnotation).getModel2());
    }
    
    public XsdAnnotation getComment(int n)
    {
        return (XsdAnnotation) create(this.element.getChild("XSDAnnotation", n));
    }
    
    /**
     * The index applies among "XSDAnnotation" children only.
     */
    public void removeCommentAt(int n)
    {
        checkModifiable();
        removeComment(getComment(n));
    }
    
    /**
     * Passes only these annotation nodes to setChildren; a null array gives an empty list.
     */
    public void setComments(XsdAnnotation[] array)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = (array == null) ? 0 : array.length;
        for (int i = 0; i < n; ++i)
            list.add(((ModelElement48) array[i]).getModel2());
        this.element.setChildren(list);
    }
    
    public int commentCount()
    {
        // Counts only "XSDAnnotation" children, not entries in the constraint list.
        return this.element.countChildren("XSDAnnotation");
    }
    
    public Iterator commentIterator()
    {
        return new ElementIterator(this.element.childIteratorOfType("XSDAnnotation"));
    }
    
    public XsdAnnotation[] getComments()
    {
        // A null from the node is returned as null.
        ModelNode2[] modelNode2s = this.element.getChildArrayOfType("XSDAnnotation");
        if (modelNode2s == null)
        {
            return null;
        }
        XsdAnnotation[] array = new XsdAnnotation[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
            array[i] = (XsdAnnotation) create(modelNode2s[i]);
        return array;
    }
    
    public XsdAnnotation getFirstComment()
    {
        checkModifiable();
        // Requires a modifiable element before returning the first "XSDAnnotation" child.
        return (XsdAnnotation) create(this.element.getFirstChild("XSDAnnotation"));
    }
    
    public XsdAnnotation getCommentByName(String name)
    {
        return (XsdAnnotation) create(this.element.findChild("XSDAnnotation", name));
    }
    
    /**
     * References are XsdField wrappers stored under the tag "XSDField", separate from the
     * getReferences list used by the link methods.
     */
    public void addReference(XsdField xsdField)
    {
        checkModifiable();
        this.element.addChild(((ModelElement48) xsdField).getModel2());
    }
    
    public void removeReference(XsdField xsdField)
    {
        checkModifiable();
        this.element.removeChild(((ModelElement48) xsdField).getModel2());
    }
    
    public XsdField getReference(int n)
    {
        return (XsdField) create(this.element.getChild("XSDField", n));
    }
    
    /**
     * The index applies among "XSDField" children only.
     */
    public void removeReferenceAt(int n)
    {
        checkModifiable();
        removeReference(getReference(n));
    }
    
    /**
     * Passes only these field nodes to setChildren in array order; a null array gives an empty
     * list.
     */
    public void setReferences(XsdField[] array)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = (array == null) ? 0 : array.length;
        for (int i = 0; i < n; ++i)
            list.add(((ModelElement48) array[i]).getModel2());
        this.element.setChildren(list);
    }
    
    public int referenceCount()
    {
        // Counts only "XSDField" children, not links.
        return this.element.countChildren("XSDField");
    }
    
    public Iterator referenceIterator()
    {
        return new ElementIterator(this.element.childIteratorOfType("XSDField"));
    }
    
    public XsdField[] getReferences()
    {
        // A null from the node is returned as null.
        ModelNode2[] modelNode2s = this.element.getChildArrayOfType("XSDField");
        if (modelNode2s == null)
        {
            return null;
        }
        XsdField[] array = new XsdField[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
            array[i] = (XsdField) create(modelNode2s[i]);
        return array;
    }
    
    public XsdField getFirstReference()
    {
        // checkModifiable guards this read as it does the setters.
        checkModifiable();
        return (XsdField) create(this.element.getFirstChild("XSDField"));
    }
    
    public XsdField getReferenceByName(String name)
    {
        return (XsdField) create(this.element.findChild("XSDField", name));
    }
    
    /**
     * Voices are StereotypeHolder wrappers stored under the tag "XSDSelector", separate from the
     * getVoices list the dependency methods use.
     */
    public void addVoice(StereotypeHolder stereotypeHolder)
    {
        checkModifiable();
        this.element.addChild(((ModelElement48) stereotypeHolder).getModel2());
    }
    
    public void removeVoice(StereotypeHolder stereotypeHolder)
    {
        checkModifiable();
        this.element.removeChild(((ModelElement48) stereotypeHolder).getModel2());
    }
    
    public StereotypeHolder getVoice(int n)
    {
        return (StereotypeHolder) create(this.element.getChild("XSDSelector", n));
    }
    
    /**
     * The index applies among "XSDSelector" children only.
     */
    public void removeVoiceAt(int n)
    {
        checkModifiable();
        removeVoice(getVoice(n));
    }
    
    /**
     * Passes only these selector nodes to setChildren; a null array gives an empty list.
     */
    public void setVoices(StereotypeHolder[] array)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int n = (array == null) ? 0 : array.length;
        for (int i = 0; i < n; ++i)
            list.add(((ModelElement48) array[i]).getModel2());
        this.element.setChildren(list);
    }
    
    public int voiceCount()
    {
        // Counts only "XSDSelector" children, not dependencies.
        return this.element.countChildren("XSDSelector");
    }
    
    public Iterator voiceIterator()
    {
        return new ElementIterator(this.element.childIteratorOfType("XSDSelector"));
    }
    
    public StereotypeHolder[] getVoiceArray()
    {
        // A null from the node is returned as null rather than an empty array.
        ModelNode2[] modelNode2s = this.element.getChildArrayOfType("XSDSelector");
        if (modelNode2s == null)
        {
            return null;
        }
        StereotypeHolder[] array = new StereotypeHolder[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
            array[i] = (StereotypeHolder) create(modelNode2s[i]);
        return array;
    }
    
    public StereotypeHolder getFirstVoice()
    {
        checkModifiable();
        return (StereotypeHolder) create(this.element.getFirstChild("XSDSelector"));
    }
    
    public StereotypeHolder getVoiceByName(String name)
    {
        // The lookup key is the "XSDSelector" tag together with the given name.
        return (StereotypeHolder) create(this.element.findChild("XSDSelector", name));
    }
    
    /**
     * The flag is stored in the node's import field, and isActive reads the same field back.
     */
    public void setActive(boolean active)
    {
        checkModifiable();
        this.element.setImport(active);
    }
    
    public boolean isActive()
    {
        return this.element.isImport();
    }
    
    /**
     * The name is stored as the node's import location, which getName51 returns.
     */
    public void setName(String name)
    {
        checkModifiable();
        this.element.setImportLocation(name);
    }
    
    public String getName51()
    {
        return this.element.getImportLocation();
    }
    
    @Override
    public void addEffect(String str)
    {
        // With no views the name goes straight into the stereotype list, using the node's
        // stereotype scope. Otherwise only the first view is used.
        Subscription[] views = this.element.getModelViewArray();
        if (views == null || views.length == 0)
        {
            this.element.getStereotypeList().addName(str, this.element.getStereotypeScope());
        }
        else
        {
            // An element shown in a diagram is changed through the stereotype service
            StereotypeTask applicable = new StereotypeTask(this, str);
            // Only views[0] is handed to the service, whatever other views exist.
            DiagramElement2 obj = views[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            // The service receives the node's "stereotypes" property, which must be a
            // ProxyValueHolder or the cast throws, plus the repository as change tracker.
            ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(applicable, obj, proxyValueHolder, changeTracker);
        }
    }
    
    @Override
    public void removeEffect(String name)
    {
        // Removal always edits the list directly, even for an element with views, and does nothing
        // when the node has no stereotype list.
        StereotypeList stereotypeList = this.element.getStereotypeList();
        if (stereotypeList != null)
        {
            stereotypeList.removeName(name);
        }
    }
    
    @Override
    public void addRelatedElement(ClassifierDescriptor classifierDescriptor)
    {
        // Both checks run before any change: a null descriptor, or one whose caption is not equal
        // to the node's model type, throws IllegalArgumentException.
        if (classifierDescriptor == null)
        {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        if (!this.element.getModelType().equals(classifierDescriptor.getCaption()))
        {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        Subscription[] views = this.element.getModelViewArray();
        if (views == null || views.length == 0)
        {
            // Without views the descriptor's own node is added, rather than a name as in
            // addEffect.
            this.element.getStereotypeList().add(((ModelElement48) classifierDescriptor).getModel2());
        }
        else
        {
            // With views the descriptor goes to the stereotype service the same way addEffect
            // sends a name.
            StereotypeTask applicable = new StereotypeTask(this, classifierDescriptor);
            DiagramElement2 obj = views[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(applicable, obj, proxyValueHolder, changeTracker);
        }
    }
    
    @Override
    public void removeRelatedElement(ClassifierDescriptor classifierDescriptor)
    {
        StereotypeList stereotypeList = this.element.getStereotypeList();
        if (stereotypeList != null)
        {
            // Removes the descriptor's node directly; a missing stereotype list makes this a
            // no-op.
            stereotypeList.remove(((ModelElement48) classifierDescriptor).getModel2());
        }
    }

	@Override
	public boolean hasEffect(String effectName) {
		// Returns false when the node has no stereotype list; otherwise asks the list whether it
		// holds that name.
		StereotypeList stereotypeList = this.element.getStereotypeList();
        if (stereotypeList != null)
        {
        	return stereotypeList.containsName(effectName);
        }
        return false;
	}

	@Override
	public int getEffectCount() {
		// Counts every entry in the stereotype list, and 0 when there is none.
		StereotypeList stereotypeList = this.element.getStereotypeList();
        if (stereotypeList != null)
        {
        	return stereotypeList.size();
        }
        return 0;
	}

	/**
	 * Returns null when there is no stereotype list, but an empty array when the list exists and
	 * toArray gives null.
	 */
	public String[] getKeywordNames() {
		StereotypeList stereotypeList = this.element.getStereotypeList();
        if (stereotypeList != null)
        {
        	ModelNode2[] modelNodes = stereotypeList.toArray();
            int len = (modelNodes == null ? 0 : modelNodes.length);
            String[] names = new String[len];
            for (int i = 0; i < len; i++)
            {
            	// Each slot holds the name of the node at the same position, so a list of two
            	// stereotypes gives two names in list order.
            	names[i] = modelNodes[i].getName();
            }
            return names;
        }
        return null;
	}

	/**
	 * Never returns null: with no stereotype list the shared EmptyIterator.INSTANCE is returned.
	 */
	public Iterator keywordIterator() {
		StereotypeList stereotypeList = this.element.getStereotypeList();
        if (stereotypeList != null)
        {
        	return new StereotypeIterator(stereotypeList.iterator());
        }
        return EmptyIterator.INSTANCE;
	}

	@Override
	public Iterator getRelatedElementIterator() {
		// Wraps the same stereotype list in ElementIterator, where keywordIterator uses
		// StereotypeIterator.
		return new ElementIterator(this.element.getStereotypeList().iterator());
	}

    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        // Reads getStereotypes rather than getStereotypeList; a null element array is returned as
        // null.
        ModelNode2[] modelNode2s = this.element.getStereotypes().getElements();
        if (modelNode2s == null)
        {
            return null;
        }
        ClassifierDescriptor[] array = new ClassifierDescriptor[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
        {
            array[i] = (ClassifierDescriptor) create(modelNode2s[i]);
        }
        return array;
    }

	/**
	 * Takes the same two paths as addEffect, either a direct addName when there are no views or
	 * the stereotype service through the first view.
	 */
	public void addKeywordName(String name) {
		Subscription[] views = this.element.getModelViewArray();
        if (views == null || views.length == 0)
        {
            this.element.getStereotypeList().addName(name, this.element.getStereotypeScope());
        }
        else
        {
            StereotypeTask applicable = new StereotypeTask(this, name);
            DiagramElement2 obj = views[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(applicable, obj, proxyValueHolder, changeTracker);
        }
	}

	/**
	 * Edits the same stereotype list as removeEffect; a missing list makes this a no-op.
	 */
	public void removeKeywordName(String name) {
		StereotypeList stereotypeList = this.element.getStereotypeList();
        if (stereotypeList != null)
        {
            stereotypeList.removeName(name);
        }
	}

	/**
	 * Same check as hasEffect: false with no list, otherwise a name lookup.
	 */
	public boolean hasKeywordName(String keywordName) {
		StereotypeList stereotypeList = this.element.getStereotypeList();
        if (stereotypeList != null)
        {
        	return stereotypeList.containsName(keywordName);
        }
        return false;
	}

	/**
	 * Returns the same size as getEffectCount, so a name added on the direct path shows up in both
	 * counts.
	 */
	public int categoryCount() {
		StereotypeList stereotypeList = this.element.getStereotypeList();
        if (stereotypeList != null)
        {
        	return stereotypeList.size();
        }
        return 0;
	}

	/**
	 * Same results as getKeywordNames: null with no list, an empty array when toArray gives null,
	 * otherwise the names in list order.
	 */
	public String[] getCategoryNames() {
		StereotypeList stereotypeList = this.element.getStereotypeList();
        if (stereotypeList != null)
        {
        	ModelNode2[] modelNodes = stereotypeList.toArray();
            int len = (modelNodes == null ? 0 : modelNodes.length);
            String[] names = new String[len];
            for (int i = 0; i < len; i++)
            {
            	names[i] = modelNodes[i].getName();
            }
            return names;
        }
        return null;
	}

	/**
	 * Returns EmptyIterator.INSTANCE when there is no stereotype list.
	 */
	public Iterator categoryIterator() {
		StereotypeList stereotypeList = this.element.getStereotypeList();
        if (stereotypeList != null)
        {
        	return new StereotypeIterator(stereotypeList.iterator());
        }
        return EmptyIterator.INSTANCE;
	}

	public Iterator categoryValueIterator() {
		// Wraps the stereotype list's iterator in ElementIterator, like getRelatedElementIterator.
		return new ElementIterator(this.element.getStereotypeList().iterator());
	}

	/**
	 * Same as getRelatedElements: nodes from getStereotypes, each wrapped through create, or null
	 * when the node gives no array.
	 */
	public ClassifierDescriptor[] getCategories() {
		ModelNode2[] modelNode2s = this.element.getStereotypes().getElements();
        if (modelNode2s == null)
        {
            return null;
        }
        ClassifierDescriptor[] array = new ClassifierDescriptor[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
        {
            array[i] = (ClassifierDescriptor) create(modelNode2s[i]);
        }
        return array;
	}

    @Override
	public void setDiagram(Namespace2 diagram)
    {
        // The argument must be an OwnerWrapper, whose element becomes the node's tagged values;
        // null clears them.
        checkModifiable();
        if (diagram != null)
        {
            this.element.setTaggedValues(((OwnerWrapper) diagram).element);
        }
        else
        {
            this.element.setTaggedValues((TaggedValueList) null);
        }
    }
    
    @Override
    public Namespace2 getDiagram()
    {
        // Wraps whatever tagged values list the node holds through create.
        return (Namespace2) create(this.element.getTaggedValues());
    }
    
    /**
     * The level is stored as the node's quality score, which getQualityScore returns.
     */
    public void setLevel(int n)
    {
        checkModifiable();
        this.element.setQualityScore(n);
    }
    
    @Override
    public int getQualityScore()
    {
        return this.element.getQualityScore();
    }
    
    /**
     * The identifier is stored as the node's quality reason, which getQualityReason returns.
     */
    public void setIdentifier(String identifier)
    {
        checkModifiable();
        this.element.setQualityReason(identifier);
    }
    
    @Override
    public String getQualityReason()
    {
        return this.element.getQualityReason();
    }
    
    /**
     * Constraints live in the node's getComments list and are edited directly there, not as tagged
     * children; no checkModifiable call comes first.
     */
    public void addConstraint(Comment elementConstraint)
    {
        this.element.getComments().add(((ModelElement48) elementConstraint).getModel2());
    }
    
    public void removeConstraint(Comment elementConstraint)
    {
        this.element.getComments().remove(((ModelElement48) elementConstraint).getModel2());
    }
    
    public Comment getConstraint(int n)
    {
        // n indexes the comments list itself, counting every entry.
        return (Comment) create(this.element.getComments().get(n));
    }
    
    public void removeConstraintAt(int n)
    {
        // Resolves the wrapper with getConstraint, then removes its node from the same list.
        removeConstraint(getConstraint(n));
    }
    
    public int constraintCount()
    {
        // Size of the comments list, not the number of "XSDAnnotation" children.
        return this.element.getComments().size();
    }
    
    public Iterator constraintIterator()
    {
        return new ElementIterator(this.element.getComments().iterator());
    }
    
    public Comment[] getConstraints()
    {
        // A null element array is returned as null.
        ModelNode2[] modelNode2s = this.element.getComments().getElements();
        if (modelNode2s == null)
        {
            return null;
        }
        Comment[] array = new Comment[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
            array[i] = (Comment) create(modelNode2s[i]);
        return array;
    }
    
    /**
     * The description goes to the node's plain documentation field, separate from the one
     * setDocumentation writes.
     */
    public void setDescription(String description)
    {
        checkModifiable();
        this.element.setPlainDocumentation(description);
    }
    
    public String getDescription()
    {
        return this.element.getPlainDocumentation();
    }
    
    @Override
    public void setDocumentation(String documentation)
    {
        checkModifiable();
        this.element.setDocumentation(documentation);
    }
    
    @Override
    public String getDocumentation()
    {
        return this.element.getDocumentation();
    }
    
    @Override
    public String getDocumentationValue(boolean detailed)
    {
        // The detailed flag is passed straight to the node's getDocumentationText.
        return this.element.getDocumentationText(detailed);
    }
    
    /**
     * Dependencies are stored in the node's getVoices list, which is separate from the
     * "XSDSelector" children that addVoice manages.
     */
    public void addDependency(Constraint2 elementDependency)
    {
        this.element.getVoices().add(((ModelElement48) elementDependency).getModel2());
    }
    
    public void removeDependency(Constraint2 elementDependency)
    {
        this.element.getVoices().remove(((ModelElement48) elementDependency).getModel2());
    }
    
    public Constraint2 getDependency(int n)
    {
        // n indexes the getVoices list.
        return (Constraint2) create(this.element.getVoices().get(n));
    }
    
    public void removeDependencyAt(int n)
    {
        // Resolves the wrapper with getDependency, then removes its node from getVoices.
        removeDependency(getDependency(n));
    }
    
    public int dependencyCount()
    {
        return this.element.getVoices().size();
    }
    
    public Iterator dependencyIterator()
    {
        return new ElementIterator(this.element.getVoices().iterator());
    }
    
    public Constraint2[] getDependencies()
    {
        // A null element array from getVoices is returned as null.
        ModelNode2[] modelNode2s = this.element.getVoices().getElements();
        if (modelNode2s == null)
        {
            return null;
        }
        Constraint2[] array = new Constraint2[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
            array[i] = (Constraint2) create(modelNode2s[i]);
        return array;
    }
    
    /**
     * Links are stored in the node's getReferences list, which is separate from the "XSDField"
     * children that addReference manages.
     */
    public void addLink(Dependency elementLink)
    {
        this.element.getReferences().add(((ModelElement48) elementLink).getModel2());
    }
    
    public void removeLink(Dependency elementLink)
    {
        this.element.getReferences().remove(((ModelElement48) elementLink).getModel2());
    }
    
    public Dependency getLink(int n)
    {
        // n indexes the getReferences list.
        return (Dependency) create(this.element.getReferences().get(n));
    }
    
    public void removeLinkAt(int n)
    {
        // Resolves the wrapper with getLink, then removes its node from getReferences.
        removeLink(getLink(n));
    }
    
    public int linkCount()
    {
        return this.element.getReferences().size();
    }
    
    public Iterator linkIterator()
    {
        return new ElementIterator(this.element.getReferences().iterator());
    }
    
    public Dependency[] getLinkArray()
    {
        // A null element array from getReferences is returned as null.
        ModelNode2[] modelNode2s = this.element.getReferences().getElements();
        if (modelNode2s == null)
        {
            return null;
        }
        Dependency[] array = new Dependency[modelNode2s.length];
        for (int i = 0; i < array.length; ++i)
            array[i] = (Dependency) create(modelNode2s[i]);
        return array;
    }
    
    /**
     * The prefix is stored in the node's transit-from field; setNamespace below uses transit-to.
     */
    public void setPrefix(String prefix)
    {
        checkModifiable();
        this.element.setTransitFrom(prefix);
    }
    
    public String getPrefix()
    {
        return this.element.getTransitFrom();
    }
    
    public void setNamespace(String namespace)
    {
        checkModifiable();
        this.element.setTransitTo(namespace);
    }
    
    public String getNamespace()
    {
        return this.element.getTransitTo();
    }
    
    /**
     * Each reference setter from here to setKind unwraps its argument by casting to one
     * implementation class and reading its element; this one needs a ModelElementWrapper6. Null
     * clears the node field.
     */
    public void setSubject(Classifier3 classifier3)
    {
        checkModifiable();
        if (classifier3 != null)
        {
            this.element.setPmStatus(((ModelElementWrapper6) classifier3).element);
        }
        else
        {
            this.element.setPmStatus((PmStatus) null);
        }
    }
    
    public Classifier3 getSubject()
    {
        // Wraps the node's PmStatus through create.
        return (Classifier3) create(this.element.getPmStatus());
    }
    
    /**
     * The argument must be a TriggerImpl, whose element becomes the node's PmDifficulty; null
     * clears it.
     */
    public void setObject(Classifier2 classifier)
    {
        checkModifiable();
        if (classifier != null)
        {
            this.element.setPmDifficulty(((TriggerImpl) classifier).element);
        }
        else
        {
            this.element.setPmDifficulty((PmDifficulty) null);
        }
    }
    
    public Classifier2 getObject()
    {
        return (Classifier2) create(this.element.getPmDifficulty());
    }
    
    /**
     * The argument must be an AssociationImpl, whose element is stored as PmPriority; null clears
     * it.
     */
    public void setContext(ModelElementHolder modelElementHolder)
    {
        checkModifiable();
        if (modelElementHolder != null)
        {
            this.element.setPmPriority(((AssociationImpl) modelElementHolder).element);
        }
        else
        {
            this.element.setPmPriority((PmPriority) null);
        }
    }
    
    public ModelElementHolder getContext()
    {
        return (ModelElementHolder) create(this.element.getPmPriority());
    }
    
    /**
     * The argument must be a BehaviorAdapter, whose element is stored as PmVersion; null clears
     * it.
     */
    public void setScope(Behavior2 scope)
    {
        checkModifiable();
        if (scope != null)
        {
            this.element.setPmVersion(((BehaviorAdapter) scope).element);
        }
        else
        {
            this.element.setPmVersion((PmVersion) null);
        }
    }
    
    public Behavior2 getScope()
    {
        return (Behavior2) create(this.element.getPmVersion());
    }
    
    /**
     * The argument must be an ElementWrapper, whose element is stored as PmIteration; null clears
     * it.
     */
    public void setState(Association4 association4)
    {
        checkModifiable();
        if (association4 != null)
        {
            this.element.setPmIteration(((ElementWrapper) association4).element);
        }
        else
        {
            this.element.setPmIteration((PmIteration) null);
        }
    }
    
    public Association4 getState()
    {
        return (Association4) create(this.element.getPmIteration());
    }
    
    /**
     * The argument must be an AssociationWrapper, whose element is stored as PmPhase; null clears
     * it.
     */
    public void setMode(Operation2 operation2)
    {
        checkModifiable();
        if (operation2 != null)
        {
            this.element.setPmPhase(((AssociationWrapper) operation2).element);
        }
        else
        {
            this.element.setPmPhase((PmPhase) null);
        }
    }
    
    public Operation2 getMode()
    {
        return (Operation2) create(this.element.getPmPhase());
    }
    
    /**
     * The argument must be an AssociationElementProxy, whose element is stored as PmDiscipline;
     * null clears it.
     */
    public void setKind(AssociationElement associationElement)
    {
        checkModifiable();
        if (associationElement != null)
        {
            this.element.setPmDiscipline(((AssociationElementProxy) associationElement).element);
        }
        else
        {
            this.element.setPmDiscipline((PmDiscipline) null);
        }
    }
    
    public AssociationElement getKind()
    {
        return (AssociationElement) create(this.element.getPmDiscipline());
    }
    
    /**
     * Stored in the node's PmAuthor field.
     */
    public void setColor(String color)
    {
        checkModifiable();
        this.element.setPmAuthor(color);
    }
    
    public String getColor()
    {
        return this.element.getPmAuthor();
    }
    
    /**
     * Stored in the node's PmCreateDateTime field.
     */
    public void setIcon(String icon)
    {
        checkModifiable();
        this.element.setPmCreateDateTime(icon);
    }
    
    public String getIcon()
    {
        return this.element.getPmCreateDateTime();
    }
    
    /**
     * Stored in the node's PmLastModified field.
     */
    public void setLabel(String label)
    {
        checkModifiable();
        this.element.setPmLastModified(label);
    }
    
    public String getLabel()
    {
        return this.element.getPmLastModified();
    }
    
    /**
     * Stored in the node's UserId field.
     */
    public void setTooltip(String tooltip)
    {
        checkModifiable();
        this.element.setUserId(tooltip);
    }
    
    public String getTooltip()
    {
        return this.element.getUserId();
    }
    
    /**
     * Stored in the node's UserIdLastNumericValue field.
     */
    public void setWeight(int n)
    {
        checkModifiable();
        this.element.setUserIdLastNumericValue(n);
    }
    
    public int getWeight()
    {
        return this.element.getUserIdLastNumericValue();
    }
    
    /**
     * Stored in the node's XsdIdValue field, which getPath returns.
     */
    public void setPath(String path)
    {
        checkModifiable();
        this.element.setXsdIdValue(path);
    }
    
    public String getPath()
    {
        return this.element.getXsdIdValue();
    }
}
