/*
 * Adapts a ReferenceTrackingNode to a typed model API: each accessor forwards to the delegate
 * node, unwrapping wrapper arguments with getModel2 and rewrapping returned nodes with the
 * inherited create. Nine child kinds are stored as children of the delegate and selected by a type
 * key such as XMLModelElement or WSDLFault. Each kind shares one pattern: add, remove, indexed
 * get, remove at index, bulk set, count, iterate, array and lookup by text. Stereotypes, comments,
 * constraints and references live in separate delegate lists, and most mutators call the inherited
 * checkModifiable guard before touching the node.
 */
package app.model;

import java.util.Iterator;

public class ElementsFacade extends ModelElement48 implements MarkerBase
{
    /**
     * Typed view of the constructor argument; every accessor reads or writes through it, and
     * getModel2 hands it back as the wrapped node.
     */
    protected final ReferenceTrackingNode delegate;

    public ElementsFacade(ModelNode2 sc)
    {
        // The argument must be a ReferenceTrackingNode; any other ModelNode2 makes this cast throw
        // ClassCastException at construction rather than on first use.
        delegate = (ReferenceTrackingNode)sc;
    }

    @Override
    public ModelNode2 getModel2()
    {
        return delegate;
    }

    /**
     * The argument's node is attached as a child of the delegate; the wrapper must be a
     * ModelElement48 subclass or the cast throws ClassCastException, and a null argument fails
     * before anything is added.
     */
    public void addModelElement(ProjectModel me)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)me).getModel2());
    }

    /**
     * Detaches the node obtained by the same unwrap that addModelElement uses.
     */
    public void removeModelElement(ProjectModel me)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)me).getModel2());
    }

    public ProjectModel getModelElement(int j)
    {
        // The delegate is asked for the j-th child under the XMLModelElement key, and the node it
        // returns is wrapped by create and cast to ProjectModel.
        return (ProjectModel)create(delegate.getChild("XMLModelElement", j));
    }

    public void removeModelElementAt(int j)
    {
        checkModifiable();
        // The index is first turned into a wrapper by getModelElement and then removed through
        // removeModelElement, so the modifiability guard runs a second time inside that call.
        removeModelElement(getModelElement(j));
    }

    /**
     * Builds a fresh ElementList3 holding the unwrapped nodes in array order and passes it to
     * setChildren; for example, three elements give a list of their three nodes in the same order.
     */
    public void setModelElements(ProjectModel[] mes)
    {
        checkModifiable();
        ElementList3 nodes = new ElementList3();
        // A null array counts as length 0, so the delegate receives an empty list instead of the
        // method failing.
        int length = mes == null? 0 : mes.length;
        for(int j = 0; j < length; j++)
            nodes.add(((ModelElement48)mes[j]).getModel2());
        delegate.setChildren(nodes);
    }

    public int countModelElements()
    {
        // Counts only children under the XMLModelElement key.
        return delegate.countChildren("XMLModelElement");
    }

    public Iterator iterateModelElements()
    {
        // Returns a lazy ElementIterator over the delegate's typed child iterator instead of
        // building an array.
        return new ElementIterator(delegate.childIteratorOfType("XMLModelElement"));
    }

    public ProjectModel[] getModelElements()
    {
        ModelNode2[] nodes = delegate.getChildArrayOfType("XMLModelElement");
        // Null from getChildArrayOfType is passed through as null, not turned into an empty array;
        // otherwise each node is wrapped in order.
        if(nodes == null)
            return null;
        int length = nodes.length;
        ProjectModel[] elements = new ProjectModel[length];
        for(int j = 0; j < length; j++)
            elements[j] = (ProjectModel)create(nodes[j]);
        return elements;
    }

    public ProjectModel getFirstModelElement()
    {
        checkModifiable();
        return (ProjectModel)create(delegate.getFirstChild("XMLModelElement"));
    }

    public ProjectModel getModelElementByName(String p_text)
    {
        // findChild matches p_text under the XMLModelElement key; which property of the child is
        // compared is decided by the delegate.
        return (ProjectModel)create(delegate.findChild("XMLModelElement", p_text));
    }

    /**
     * Attributes go into the same delegate through addChild as model elements do, and they are
     * told apart only by the XMLModelAttribute key used by the readers below.
     */
    public void addModelAttribute(XmlModelAttribute xma)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)xma).getModel2());
    }

    public void removeModelAttribute(XmlModelAttribute xma)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)xma).getModel2());
    }

    public XmlModelAttribute getModelAttribute(int j)
    {
        return (XmlModelAttribute)create(delegate.getChild("XMLModelAttribute", j));
    }

    public void removeModelAttributeAt(int j)
    {
        checkModifiable();
        removeModelAttribute(getModelAttribute(j));
    }

    /**
     * Same bulk pattern as setModelElements: the delegate gets a list of only the given
     * attributes' nodes, or an empty list when the array is null.
     */
    public void setModelAttributes(XmlModelAttribute xmas[])
    {
        checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = xmas == null? 0 : xmas.length;
        for(int j = 0; j < length; j++)
            nodes.add(((ModelElement48)xmas[j]).getModel2());
        delegate.setChildren(nodes);
    }

    public int countModelAttributes()
    {
        return delegate.countChildren("XMLModelAttribute");
    }

    public Iterator iterateModelAttributes()
    {
        return new ElementIterator(delegate.childIteratorOfType("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getModelAttributes()
    {
        ModelNode2[] nodes = delegate.getChildArrayOfType("XMLModelAttribute");
        // A null child array yields null rather than an empty array.
        if(nodes == null)
            return null;
        int length = nodes.length;
        XmlModelAttribute elements[] = new XmlModelAttribute[length];
        for(int j = 0; j < length; j++)
            elements[j] = (XmlModelAttribute)create(nodes[j]);
        return elements;
    }

    public XmlModelAttribute getFirstModelAttribute()
    {
        checkModifiable();
        return (XmlModelAttribute)create(delegate.getFirstChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getModelAttributeByName(String p_text)
    {
        return (XmlModelAttribute)create(delegate.findChild("XMLModelAttribute", p_text));
    }

    /**
     * Text children are read back under the XMLModelText key; the argument must be a
     * ModelElement48 for the unwrap.
     */
    public void addModelText(XmlModelText xmt)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)xmt).getModel2());
    }

    public void removeModelText(XmlModelText xmt)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)xmt).getModel2());
    }

    public XmlModelText getModelText(int j)
    {
        return (XmlModelText)create(delegate.getChild("XMLModelText", j));
    }

    public void removeModelTextAt(int j)
    {
        checkModifiable();
        removeModelText(getModelText(j));
    }

    public void setModelTexts(XmlModelText xmts[])
    {
        checkModifiable();
        ElementList3 nodes = new ElementList3();
        // A null xmts array becomes an empty node list.
        int length = xmts == null? 0 : xmts.length;
        for(int j = 0; j < length; j++)
            nodes.add(((ModelElement48)xmts[j]).getModel2());
        delegate.setChildren(nodes);
    }

    public int countModelTexts()
    {
        return delegate.countChildren("XMLModelText");
    }

    public Iterator iterateModelTexts()
    {
        return new ElementIterator(delegate.childIteratorOfType("XMLModelText"));
    }

    public XmlModelText[] getModelTexts()
    {
        ModelNode2[] nodes = delegate.getChildArrayOfType("XMLModelText");
        // Null passes through as in the other array readers.
        if(nodes == null)
            return null;
        int length = nodes.length;
        XmlModelText elements[] = new XmlModelText[length];
        for(int j = 0; j < length; j++)
            elements[j] = (XmlModelText)create(nodes[j]);
        return elements;
    }

    public XmlModelText getFirstModelText()
    {
        checkModifiable();
        return (XmlModelText)create(delegate.getFirstChild("XMLModelText"));
    }

    public XmlModelText getModelTextByName(String p_text)
    {
        return (XmlModelText)create(delegate.findChild("XMLModelText", p_text));
    }

    /**
     * Namespace attributes are read back under the XMLNamespaceAttribute key.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute xna)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)xna).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute xna)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)xna).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int j)
    {
        // j counts positions under the XMLNamespaceAttribute key.
        return (XmlNamespaceAttribute)create(delegate.getChild("XMLNamespaceAttribute", j));
    }

    public void removeNamespaceAttributeAt(int j)
    {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(j));
    }

    public void setNamespaceAttributes(XmlNamespaceAttribute xnas[])
    {
        checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = xnas == null? 0 : xnas.length;
        for(int j = 0; j < length; j++)
            nodes.add(((ModelElement48)xnas[j]).getModel2());
        delegate.setChildren(nodes);
    }

    public int countNamespaceAttributes()
    {
        return delegate.countChildren("XMLNamespaceAttribute");
    }

    public Iterator iterateNamespaceAttributes()
    {
        return new ElementIterator(delegate.childIteratorOfType("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes()
    {
        ModelNode2[] nodes = delegate.getChildArrayOfType("XMLNamespaceAttribute");
        if(nodes == null)
            return null;
        int length = nodes.length;
        XmlNamespaceAttribute elements[] = new XmlNamespaceAttribute[length];
        for(int j = 0; j < length; j++)
            elements[j] = (XmlNamespaceAttribute)create(nodes[j]);
        return elements;
    }

    public XmlNamespaceAttribute getFirstNamespaceAttribute()
    {
        checkModifiable();
        return (XmlNamespaceAttribute)create(delegate.getFirstChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String p_text)
    {
        return (XmlNamespaceAttribute)create(delegate.findChild("XMLNamespaceAttribute", p_text));
    }

    /**
     * Value specifications use the key ValueSpecification, which matches the interface name,
     * unlike the other kinds that carry an XML or WSDL prefix.
     */
    public void addValueSpecification(ValueSpecification valueSpecification)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)valueSpecification).getModel2());
    }

    public void removeValueSpecification(ValueSpecification valueSpecification)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)valueSpecification).getModel2());
    }

    public ValueSpecification getValueSpecification(int j)
    {
        return (ValueSpecification)create(delegate.getChild("ValueSpecification", j));
    }

    public void removeValueSpecificationAt(int j)
    {
        checkModifiable();
        removeValueSpecification(getValueSpecification(j));
    }

    public void setValueSpecifications(ValueSpecification valueSpecifications[])
    {
        checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = valueSpecifications == null? 0 : valueSpecifications.length;
        for(int j = 0; j < length; j++)
            nodes.add(((ModelElement48)valueSpecifications[j]).getModel2());
        delegate.setChildren(nodes);
    }

    public int countValueSpecifications()
    {
        return delegate.countChildren("ValueSpecification");
    }

    public Iterator iterateValueSpecifications()
    {
        return new ElementIterator(delegate.childIteratorOfType("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications()
    {
        ModelNode2[] nodes = delegate.getChildArrayOfType("ValueSpecification");
        // Returns null when the delegate has no array for this key.
        if(nodes == null)
            return null;
        int length = nodes.length;
        ValueSpecification elements[] = new ValueSpecification[length];
        for(int j = 0; j < length; j++)
            elements[j] = (ValueSpecification)create(nodes[j]);
        return elements;
    }

    public ValueSpecification getFirstValueSpecification()
    {
        checkModifiable();
        return (ValueSpecification)create(delegate.getFirstChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String p_text)
    {
        return (ValueSpecification)create(delegate.findChild("ValueSpecification", p_text));
    }

    /**
     * Documentation children are stored under the WSDLDocumentation key while the wrapper type is
     * DocumentationFacade, and every reader below uses that same key.
     */
    public void addDocumentation(DocumentationFacade dc)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)dc).getModel2());
    }

    public void removeDocumentation(DocumentationFacade dc)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)dc).getModel2());
    }

    /**
     * Distinct from the no-argument String getDocumentation further down, which reads plain
     * documentation text rather than a child node.
     */
    public DocumentationFacade getDocumentation(int j)
    {
        return (DocumentationFacade)create(delegate.getChild("WSDLDocumentation", j));
    }

    public void removeDocumentationAt(int j)
    {
        checkModifiable();
        removeDocumentation(getDocumentation(j));
    }

    public void setDocumentations(DocumentationFacade dcs[])
    {
        checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = dcs == null? 0 : dcs.length;
        for(int j = 0; j < length; j++)
            nodes.add(((ModelElement48)dcs[j]).getModel2());
        delegate.setChildren(nodes);
    }

    public int countDocumentations()
    {
        return delegate.countChildren("WSDLDocumentation");
    }

    public Iterator iterateDocumentations()
    {
        return new ElementIterator(delegate.childIteratorOfType("WSDLDocumentation"));
    }

    public DocumentationFacade[] getDocumentations()
    {
        ModelNode2[] nodes = delegate.getChildArrayOfType("WSDLDocumentation");
        if(nodes == null)
            return null;
        int length = nodes.length;
        DocumentationFacade elements[] = new DocumentationFacade[length];
        for(int j = 0; j < length; j++)
            elements[j] = (DocumentationFacade)create(nodes[j]);
        return elements;
    }

    public DocumentationFacade getFirstDocumentation()
    {
        checkModifiable();
        return (DocumentationFacade)create(delegate.getFirstChild("WSDLDocumentation"));
    }

    public DocumentationFacade getDocumentationByName(String p_text)
    {
        return (DocumentationFacade)create(delegate.findChild("WSDLDocumentation", p_text));
    }

    /**
     * Inputs are read back under the WSDLInput key.
     */
    public void addInput(WsdlInput input)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)input).getModel2());
    }

    public void removeInput(WsdlInput input)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)input).getModel2());
    }

    public WsdlInput getInput(int j)
    {
        return (WsdlInput)create(delegate.getChild("WSDLInput", j));
    }

    public void removeInputAt(int j)
    {
        checkModifiable();
        removeInput(getInput(j));
    }

    /**
     * Here input is the whole array; null gives an empty node list.
     */
    public void setInputs(WsdlInput input[])
    {
        checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = input == null? 0 : input.length;
        for(int j = 0; j < length; j++)
            nodes.add(((ModelElement48)input[j]).getModel2());
        delegate.setChildren(nodes);
    }

    public int countInputs()
    {
        return delegate.countChildren("WSDLInput");
    }

    public Iterator iterateInputs()
    {
        return new ElementIterator(delegate.childIteratorOfType("WSDLInput"));
    }

    public WsdlInput[] getInputs()
    {
        ModelNode2[] nodes = delegate.getChildArrayOfType("WSDLInput");
        if(nodes == null)
            return null;
        int length = nodes.length;
        WsdlInput elements[] = new WsdlInput[length];
        for(int j = 0; j < length; j++)
            elements[j] = (WsdlInput)create(nodes[j]);
        return elements;
    }

    public WsdlInput getFirstInput()
    {
        checkModifiable();
        return (WsdlInput)create(delegate.getFirstChild("WSDLInput"));
    }

    public WsdlInput getInputByName(String p_text)
    {
        return (WsdlInput)create(delegate.findChild("WSDLInput", p_text));
    }

    /**
     * Outputs are read back under the WSDLOutput key.
     */
    public void addOutput(WsdlOutput output)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)output).getModel2());
    }

    public void removeOutput(WsdlOutput output)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)output).getModel2());
    }

    public WsdlOutput getOutput(int j)
    {
        return (WsdlOutput)create(delegate.getChild("WSDLOutput", j));
    }

    public void removeOutputAt(int j)
    {
        checkModifiable();
        removeOutput(getOutput(j));
    }

    public void setOutputs(WsdlOutput output[])
    {
        checkModifiable();
        ElementList3 nodes = new ElementList3();
        int length = output == null? 0 : output.length;
        for(int j = 0; j < length; j++)
            nodes.add(((ModelElement48)output[j]).getModel2());
        delegate.setChildren(nodes);
    }

    public int countOutputs()
    {
        return delegate.countChildren("WSDLOutput");
    }

    public Iterator iterateOutputs()
    {
        return new ElementIterator(delegate.childIteratorOfType("WSDLOutput"));
    }

    public WsdlOutput[] getOutputs()
    {
        ModelNode2[] nodes = delegate.getChildArrayOfType("WSDLOutput");
        if(nodes == null)
            return null;
        int length = nodes.length;
        WsdlOutput elements[] = new WsdlOutput[length];
        for(int j = 0; j < length; j++)
            elements[j] = (WsdlOutput)create(nodes[j]);
        return elements;
    }

    public WsdlOutput getFirstOutput()
    {
        checkModifiable();
        return (WsdlOutput)create(delegate.getFirstChild("WSDLOutput"));
    }

    public WsdlOutput getOutputByName(String p_text)
    {
        return (WsdlOutput)create(delegate.findChild("WSDLOutput", p_text));
    }

    /**
     * Faults are read back under the WSDLFault key.
     */
    public void addFault(WsdlFault fault)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)fault).getModel2());
    }

    public void removeFault(WsdlFault fault)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)fault).getModel2());
    }

    public WsdlFault getFault(int j)
    {
        return (WsdlFault)create(delegate.getChild("WSDLFault", j));
    }

    public void removeFaultAt(int j)
    {
        checkModifiable();
        removeFault(getFault(j));
    }

    public void setFaults(WsdlFault faults[])
    {
        checkModifiable();
        ElementList3 nodes = new ElementList3();
        // A null faults array gives an empty list for setChildren.
        int length = faults == null? 0 : faults.length;
        for(int j = 0; j < length; j++)
            nodes.add(((ModelElement48)faults[j]).getModel2());
        delegate.setChildren(nodes);
    }

    public int countFaults()
    {
        return delegate.countChildren("WSDLFault");
    }

    public Iterator iterateFaults()
    {
        return new ElementIterator(delegate.childIteratorOfType("WSDLFault"));
    }

    public WsdlFault[] getFaults()
    {
        ModelNode2[] nodes = delegate.getChildArrayOfType("WSDLFault");
        if(nodes == null)
            return null;
        int length = nodes.length;
        WsdlFault elements[] = new WsdlFault[length];
        for(int j = 0; j < length; j++)
            elements[j] = (WsdlFault)create(nodes[j]);
        return elements;
    }

    public WsdlFault getFirstFault()
    {
        checkModifiable();
        return (WsdlFault)create(delegate.getFirstChild("WSDLFault"));
    }

    public WsdlFault getFaultByName(String p_text)
    {
        return (WsdlFault)create(delegate.findChild("WSDLFault", p_text));
    }

    /**
     * The flag is stored as the delegate's imported state, and isFlag reads that same state back.
     */
    public void setFlag(boolean flag)
    {
        checkModifiable();
        delegate.setImported(flag);
    }

    public boolean isFlag()
    {
        return delegate.isImported();
    }

    /**
     * The name is written to the delegate's import location, which getName47 reads back.
     */
    public void setName(String name)
    {
        checkModifiable();
        delegate.setImportLocation(name);
    }

    public String getName47()
    {
        return delegate.getImportLocation();
    }

    /**
     * With at least one model view, the stereotype is not added directly: an AddNamedItemListener2
     * action runs through the StereotypeService singleton together with the first view's diagram
     * element, the delegate's stereotypes property holder and the repository change tracker. With
     * no views, the name goes straight into the stereotype list under the delegate's user ID.
     */
    @Override
    public void addEffect(String stereoName)
    {
        Subscription subscription[] = delegate.getModelViewArray();
        // A null view array and an empty one both count as no views and select the direct branch.
        boolean shallListen = subscription != null && subscription.length != 0;
        if(shallListen)
        {
            AddNamedItemListener2 action = new AddNamedItemListener2(this, stereoName);
            DiagramElement2 dne = subscription[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            // The stereotypes property must be a ProxyValueHolder or the cast throws
            // ClassCastException.
            ProxyValueHolder spc = (ProxyValueHolder)delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, dne, spc, tracker);
        } else
        {
            delegate.getStereotypeList().addNamedItem(stereoName, delegate.getUserID());
        }
    }

    @Override
    public void removeEffect(String stereoName)
    {
        // Does nothing when the delegate has no stereotype list; removal takes no
        // StereotypeService path even when views exist.
        StereotypeList stereotypes = delegate.getStereotypeList();
        if(stereotypes != null)
            stereotypes.removeItem(stereoName);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype)
    {
        // Both checks run before any change, so a rejected stereotype leaves the model untouched.
        if(stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        // The descriptor's caption must equal the delegate's model type, e.g. caption Class with
        // model type Class; anything else throws IllegalArgumentException, and a null model type
        // makes equals throw NullPointerException.
        if(!delegate.getModelType().equals(stereotype.getCaption()))
        {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        } else
        {
            Subscription subscription[] = delegate.getModelViewArray();
            boolean flag = subscription != null && subscription.length != 0;
            if(flag)
            {
                // The view path has the same shape as addEffect, but the action is a
                // RemoveItemListener4 carrying the descriptor.
                RemoveItemListener4 action = new RemoveItemListener4(this, stereotype);
                DiagramElement2 dne = subscription[0].getView();
                ChangeTracker tracker = getModel2().getRepository();
                ProxyValueHolder spc = (ProxyValueHolder)delegate.getProperty("stereotypes");
                StereotypeService.getInstance().execute(action, dne, spc, tracker);
            } else
            {
                // Without views, the descriptor's node is appended to the delegate's stereotype
                // collection, so the descriptor must be a ModelElement48.
                delegate.getStereotypes().add(((ModelElement48)stereotype).getModel2());
            }
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype)
    {
        // Removes by unwrapped node; with no stereotype list this is a no-op.
        StereotypeList stereotypes = delegate.getStereotypeList();
        if(stereotypes != null)
            stereotypes.remove(((ModelElement48)stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String nameOrText)
    {
        // False when no stereotype list exists.
        StereotypeList stereotypes = delegate.getStereotypeList();
        if(stereotypes != null)
            return stereotypes.hasItem(nameOrText);
        else
            return false;
    }

    @Override
    public int getEffectCount()
    {
        // 0 when no stereotype list exists.
        StereotypeList stereotypes = delegate.getStereotypeList();
        if(stereotypes != null)
            return stereotypes.count();
        else
            return 0;
    }

    public String[] getStereotypeNames()
    {
        // Returns null when no stereotype list exists, but an empty array when the list exists
        // with no items; otherwise it returns each item's name in list order.
        StereotypeList stereotypes = delegate.getStereotypeList();
        if(stereotypes != null)
        {
            ModelNode2[] children = stereotypes.getItems();
            int length = children == null? 0 : children.length;
            String names[] = new String[length];
            for(int i = 0; i < length; i++)
                names[i] = children[i].getName();

            return names;
        } else
        {
            return null;
        }
    }

    public Iterator getStereotypeIterator()
    {
        // Returns the shared EmptyIterator.INSTANCE instead of null when there is no stereotype
        // list.
        StereotypeList stereotypes = delegate.getStereotypeList();
        if(stereotypes != null)
            return new StereotypeIterator(stereotypes.iterate());
        else
            return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator()
    {
        // Walks the element collection from getStereotypes, the one addRelatedElement appends to,
        // rather than the named-item list.
        return new ElementIterator(delegate.getStereotypes().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        // Null from getElements is passed through; otherwise each node is wrapped as a
        // ClassifierDescriptor.
        ModelNode2[] nodes = delegate.getStereotypes().getElements();
        if(nodes == null)
        {
            return null;
        } else
        {
            int length = nodes.length;
            ClassifierDescriptor elements[] = new ClassifierDescriptor[length];
            for(int j = 0; j < length; j++)
                elements[j] = (ClassifierDescriptor)create(nodes[j]);

            return elements;
        }
    }

    public void addStereotypeByName(String stereoName)
    {
        // Same branching as addEffect, but the view path runs a RenameItemListener action.
        Subscription subscription[] = delegate.getModelViewArray();
        boolean shallListen = subscription != null && subscription.length != 0;
        if(shallListen)
        {
            RenameItemListener action = new RenameItemListener(this, stereoName);
            DiagramElement2 dne = subscription[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder spc = (ProxyValueHolder)delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, dne, spc, tracker);
        } else
        {
            delegate.getStereotypeList().addNamedItem(stereoName, delegate.getUserID());
        }
    }

    public void removeStereotypeByName(String stereoName)
    {
        // Same behaviour as removeEffect.
        StereotypeList stereotypes = delegate.getStereotypeList();
        if(stereotypes != null)
            stereotypes.removeItem(stereoName);
    }

    public boolean hasStereotypeByName(String nameOrText)
    {
        // Same result as hasEffect.
        StereotypeList stereotypes = delegate.getStereotypeList();
        if(stereotypes != null)
            return stereotypes.hasItem(nameOrText);
        else
            return false;
    }

    public int countStereotypes()
    {
        // Same result as getEffectCount.
        StereotypeList stereotypes = delegate.getStereotypeList();
        if(stereotypes != null)
            return stereotypes.count();
        else
            return 0;
    }

    public String[] getStereotypeNamesAll()
    {
        // Duplicates getStereotypeNames, including null for a missing list; keep the two in step
        // if the name extraction changes.
        StereotypeList stereotypes = delegate.getStereotypeList();
        if(stereotypes != null)
        {
            ModelNode2[] children = stereotypes.getItems();
            int length = children == null? 0 : children.length;
            String names[] = new String[length];
            for(int i = 0; i < length; i++)
                names[i] = children[i].getName();

            return names;
        } else
        {
            return null;
        }
    }

    public Iterator getStereotypeIteratorSafe()
    {
        // Same fallback to EmptyIterator.INSTANCE as getStereotypeIterator.
        StereotypeList stereotypes = delegate.getStereotypeList();
        if(stereotypes != null)
            return new StereotypeIterator(stereotypes.iterate());
        else
            return EmptyIterator.INSTANCE;
    }

    public Iterator getStereotypeIteratorAll()
    {
        // Same iteration as getRelatedElementIterator.
        return new ElementIterator(delegate.getStereotypes().iterator());
    }

    public ClassifierDescriptor[] getStereotypes()
    {
        // Same conversion as getRelatedElements, including the null pass-through.
        ModelNode2[] nodes = delegate.getStereotypes().getElements();
        if(nodes == null)
        {
            return null;
        } else
        {
            int length = nodes.length;
            ClassifierDescriptor elements[] = new ClassifierDescriptor[length];
            for(int j = 0; j < length; j++)
                elements[j] = (ClassifierDescriptor)create(nodes[j]);

            return elements;
        }
    }

    @Override
    public void setDiagram(Namespace2 diagram)
    {
        // A non-null diagram must be an OwnerWrapper, and its element becomes the delegate's
        // tagged values. Null clears them, with the cast choosing the TaggedValueList overload;
        // getDiagram rewraps the stored tagged values with create.
        checkModifiable();
        if(diagram != null)
            delegate.setTaggedValues(((OwnerWrapper)diagram).element);
        else
            delegate.setTaggedValues((TaggedValueList)null);
    }

    @Override
    public Namespace2 getDiagram()
    {
        return (Namespace2)create(delegate.getTaggedValues());
    }

    /**
     * setPosition writes the quality score that getQualityScore reads back.
     */
    public void setPosition(int x)
    {
        checkModifiable();
        delegate.setQualityScore(x);
    }

    @Override
    public int getQualityScore()
    {
        return delegate.getQualityScore();
    }

    /**
     * setLabel writes the quality reason that getQualityReason returns.
     */
    public void setLabel(String label)
    {
        checkModifiable();
        delegate.setQualityReason(label);
    }

    @Override
    public String getQualityReason()
    {
        return delegate.getQualityReason();
    }

    /**
     * Comments live in the delegate's comment list from getComments, not among the typed children;
     * i in the indexed methods is a position in that list.
     */
    public void addAnnotation(Comment annotation)
    {
        CommentList comments = delegate.getComments();
        comments.add(((ModelElement48)annotation).getModel2());
    }

    public void removeAnnotation(Comment annotation)
    {
        CommentList comments = delegate.getComments();
        comments.remove(((ModelElement48)annotation).getModel2());
    }

    public Comment getAnnotation(int i)
    {
        CommentList comments = delegate.getComments();
        return (Comment)create(comments.get(i));
    }

    public void removeAnnotationAt(int i)
    {
        // The index is resolved to a wrapper, which is then removed through removeAnnotation.
        removeAnnotation(getAnnotation(i));
    }

    public int countAnnotations()
    {
        return delegate.getComments().size();
    }

    public Iterator iterateAnnotations()
    {
        return new ElementIterator(delegate.getComments().iterator());
    }

    public Comment[] getAnnotations()
    {
        ModelNode2[] nodes = delegate.getComments().getElements();
        // Null from getElements passes through as null.
        if(nodes == null)
            return null;
        int length = nodes.length;
        Comment elements[] = new Comment[length];
        for(int j = 0; j < length; j++)
            elements[j] = (Comment)create(nodes[j]);
        return elements;
    }

    @Override
    public void setDocumentation(String documentation)
    {
        // setDocumentation(String) and getDocumentation() use the delegate's plain documentation
        // value.
        checkModifiable();
        delegate.setDocumentationPlain(documentation);
    }

    @Override
    public String getDocumentation()
    {
        return delegate.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(String transitFrom)
    {
        // Transit-from here is stored as the delegate's other documentation value, which
        // getTransitFrom reads back.
        checkModifiable();
        delegate.setDocumentation(transitFrom);
    }

    @Override
    public String getTransitFrom()
    {
        return delegate.getDocumentation();
    }

    @Override
    public String getDocumentationValue(boolean tableEx)
    {
        // The tableEx flag is passed unchanged to the delegate, which builds the text.
        return delegate.getDocumentationText(tableEx);
    }

    /**
     * Constraints are kept in the delegate's voice list; the Constraint2 must be a ModelElement48
     * for the unwrap, and get(i) results are rewrapped with create.
     */
    public void addConstraint(Constraint2 constraint)
    {
        VoiceList constraints = delegate.getVoices();
        constraints.add(((ModelElement48)constraint).getModel2());
    }

    public void removeConstraint(Constraint2 constraint)
    {
        VoiceList constraints = delegate.getVoices();
        constraints.remove(((ModelElement48)constraint).getModel2());
    }

    public Constraint2 getConstraint(int i)
    {
        VoiceList constraints = delegate.getVoices();
        return (Constraint2)create(constraints.get(i));
    }

    public void removeConstraintAt(int i)
    {
        removeConstraint(getConstraint(i));
    }

    public int countConstraints()
    {
        return delegate.getVoices().size();
    }

    public Iterator iterateConstraints()
    {
        return (new ElementIterator(delegate.getVoices().iterator()));
    }

    public Constraint2[] getConstraints()
    {
        ModelNode2[] nodes = delegate.getVoices().getElements();
        if(nodes == null)
            return null;
        int length = nodes.length;
        Constraint2 elements[] = new Constraint2[length];
        for(int j = 0; j < length; j++)
            elements[j] = (Constraint2)create(nodes[j]);
        return elements;
    }

    /**
     * Dependencies are stored in the delegate's reference list, so the indexed property methods
     * work on references, not on the delegate's named properties read through getProperty(String)
     * in the stereotype code.
     */
    public void addProperty(Dependency property)
    {
        ReferenceList properties = delegate.getReferences();
        properties.add(((ModelElement48)property).getModel2());
    }

    public void removeProperty(Dependency property)
    {
        ReferenceList properties = delegate.getReferences();
        properties.remove(((ModelElement48)property).getModel2());
    }

    public Dependency getProperty(int i)
    {
        ReferenceList properties = delegate.getReferences();
        return (Dependency)create(properties.get(i));
    }

    public void removePropertyAt(int i)
    {
        removeProperty(getProperty(i));
    }

    public int countProperties()
    {
        return delegate.getReferences().size();
    }

    public Iterator iterateProperties()
    {
        return new ElementIterator(delegate.getReferences().iterator());
    }

    public Dependency[] getProperties16()
    {
        ModelNode2[] nodes = delegate.getReferences().getElements();
        // Null passes through, as in the other array readers.
        if(nodes == null)
            return null;
        int length = nodes.length;
        Dependency elements[] = new Dependency[length];
        for(int j = 0; j < length; j++)
            elements[j] = (Dependency)create(nodes[j]);
        return elements;
    }

    /**
     * Title and caption are stored as the delegate's transit-from and transit-to values.
     */
    public void setTitle(String title)
    {
        checkModifiable();
        delegate.setTransitFrom(title);
    }

    public String getTitle()
    {
        return delegate.getTransitFrom();
    }

    public void setCaption(String caption)
    {
        checkModifiable();
        delegate.setTransitTo(caption);
    }

    public String getCaption()
    {
        return delegate.getTransitTo();
    }

    /**
     * Each reference setter unwraps one specific wrapper class through its element field, here
     * ModelElementWrapper6, and any other implementation throws ClassCastException. Null is cast
     * to the field type to pick the clearing overload.
     */
    public void setPackage(Classifier3 packageRef)
    {
        checkModifiable();
        if(packageRef != null)
            delegate.setPmStatus(((ModelElementWrapper6)packageRef).element);
        else
            delegate.setPmStatus((PmStatus)null);
    }

    public Classifier3 getPackage()
    {
        return (Classifier3)create(delegate.getPmStatus());
    }

    /**
     * A non-null dependency must be a TriggerImpl; its element is stored as the delegate's
     * PmDifficulty.
     */
    public void setDependency(Classifier2 dependency)
    {
        checkModifiable();
        if(dependency != null)
            delegate.setPmDifficulty(((TriggerImpl)dependency).element);
        else
            delegate.setPmDifficulty((PmDifficulty)null);
    }

    public Classifier2 getDependency()
    {
        return (Classifier2)create(delegate.getPmDifficulty());
    }

    /**
     * A non-null usage must be an AssociationImpl; its element becomes the delegate's PmPriority.
     */
    public void setUsage(ModelElementHolder usage)
    {
        checkModifiable();
        if(usage != null)
            delegate.setPmPriority(((AssociationImpl)usage).element);
        else
            delegate.setPmPriority((PmPriority)null);
    }

    public ModelElementHolder getUsage()
    {
        return (ModelElementHolder)create(delegate.getPmPriority());
    }

    /**
     * A non-null transition must be a BehaviorAdapter; its element becomes the delegate's
     * PmVersion.
     */
    public void setTransition(Behavior2 transition)
    {
        checkModifiable();
        if(transition != null)
            delegate.setPmVersion(((BehaviorAdapter)transition).element);
        else
            delegate.setPmVersion((PmVersion)null);
    }

    public Behavior2 getTransition()
    {
        return (Behavior2)create(delegate.getPmVersion());
    }

    /**
     * A non-null argument must be an ElementWrapper. The typed null selects the PmIteration
     * overload.
     */
    public void setType(Association4 type)
    {
        checkModifiable();
        if(type != null)
            delegate.setPmIteration(((ElementWrapper)type).element);
        else
            delegate.setPmIteration((PmIteration)null);
    }

    public Association4 getType()
    {
        return (Association4)create(delegate.getPmIteration());
    }

    /**
     * A non-null argument must be an AssociationWrapper. The typed null selects the PmPhase
     * overload.
     */
    public void setFeature(Operation2 feature)
    {
        checkModifiable();
        if(feature != null)
            delegate.setPmPhase(((AssociationWrapper)feature).element);
        else
            delegate.setPmPhase((PmPhase) null);
    }

    public Operation2 getFeature()
    {
        return (Operation2)create(delegate.getPmPhase());
    }

    /**
     * A non-null scope must be an AssociationElementProxy; its element becomes the delegate's
     * PmDiscipline, and getScope rewraps it.
     */
    public void setScope(AssociationElement scope)
    {
        checkModifiable();
        if(scope != null)
            delegate.setPmDiscipline(((AssociationElementProxy)scope).element);
        else
            delegate.setPmDiscipline((PmDiscipline)null);
    }

    public AssociationElement getScope()
    {
        return (AssociationElement)create(delegate.getPmDiscipline());
    }

    /**
     * Summary is stored as the delegate's PM author, which getSummary reads back.
     */
    public void setSummary(String summary)
    {
        checkModifiable();
        delegate.setPmAuthor(summary);
    }

    /**
     * Returns the last-modified value that setNote writes.
     */
    public String getNote()
    {
        return delegate.getPmLastModified();
    }

    /**
     * Remark is passed to the delegate as a plain string for the creation date-time, and getRemark
     * returns it.
     */
    public void setRemark(String remark)
    {
        checkModifiable();
        delegate.setPmCreateDateTime(remark);
    }

    public String getRemark()
    {
        return delegate.getPmCreateDateTime();
    }

    public void setNote(String note)
    {
        checkModifiable();
        delegate.setPmLastModified(note);
    }

    public String getSummary()
    {
        return delegate.getPmAuthor();
    }

    /**
     * Alternate is written as the delegate's user id string.
     */
    public void setAlternate(String alternate)
    {
        checkModifiable();
        delegate.setUserId(alternate);
    }

    public String getAlternate()
    {
        return delegate.getUserId();
    }

    /**
     * Priority goes through setUserIdLastNumericValue, a separate setter from the user id string
     * above.
     */
    public void setPriority(int priority)
    {
        checkModifiable();
        delegate.setUserIdLastNumericValue(priority);
    }

    public int getPriority()
    {
        return delegate.getUserIdLastNumericValue();
    }
}
