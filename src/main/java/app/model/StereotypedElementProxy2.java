/*
 * Wraps one ModelElementRef node and exposes it through typed accessors. Each child collection is
 * read from the node's children filtered by a type-name string. Nodes are turned into wrapper
 * objects by create, and wrappers are turned back into nodes through ModelElement48.getModel2.
 * Most mutators call checkModifiable before touching the node. Stereotype changes take one of two
 * paths: if the node has views, they go through StereotypeService with a StereotypeTask; otherwise
 * they edit the node's stereotype list directly. Many scalar setters and getters forward to
 * delegate properties with different names, so the name used here is not a guide to where the
 * value is stored.
 */
package app.model;

import java.util.Iterator;

public class StereotypedElementProxy2
    extends ModelElement48
    implements ModelElement21
{
    /**
     * The wrapped node. Every accessor reads or writes through it, and getModel2 hands it out so
     * other wrappers can unwrap this proxy the same way this class unwraps them.
     */
    protected final ModelElementRef delegate;

    /**
     * The cast fails with ClassCastException when the node is not a ModelElementRef, so a proxy
     * can only be built over that node type.
     */
    public StereotypedElementProxy2(ModelNode2 model)
    {
        delegate=(ModelElementRef)model;
    }
    
    /**
     * Returns the delegate itself, not a copy. Other wrappers' add and set methods rely on this to
     * get at the underlying node.
     */
    @Override
    public ModelNode2 getModel2()
    {
        return delegate;
    }

    /**
     * The value must be a ModelElement48 subclass, or the cast throws. Its node is passed to
     * addChild with no type name, while the readers below filter by the type name
     * "XMLModelElement".
     */
    public void addImport(ProjectModel value)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)value).getModel2());
    }

    public void removeImport(ProjectModel value)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)value).getModel2());
    }

    /**
     * Passes the index together with the type name to getChild and wraps whatever node comes back
     * through create.
     */
    public ProjectModel getImport(int index)
    {
        return (ProjectModel)create(delegate.getChild("XMLModelElement",index));
    }

    /**
     * Resolves the wrapper first and then removes it, so checkModifiable runs both here and inside
     * removeImport.
     */
    public void removeImportAt(int index)
    {
        checkModifiable();
        removeImport(getImport(index));
    }

    /**
     * A null array counts as zero elements, so an empty list reaches setChildren. A null entry
     * inside a non-null array throws NullPointerException when getModel2 is called on it.
     */
    public void setImports(ProjectModel[] values)
    {
        checkModifiable();
        ElementList3 models=new ElementList3();
        int count=(values==null)?0:values.length;
        for(int i=0;i<count;i++)
        {
            models.add(((ModelElement48)values[i]).getModel2());
        }
        delegate.setChildren(models);
    }

    /**
     * Counts only children with the "XMLModelElement" type name, the same filter used by getImport
     * and importIterator.
     */
    public int importCount()
    {
        return delegate.countChildren("XMLModelElement");
    }

    /**
     * ElementIterator wraps the delegate's typed child iterator and is handed to the caller.
     */
    public Iterator importIterator()
    {
        return new ElementIterator(delegate.childIteratorOfType("XMLModelElement"));
    }

    /**
     * A null from getChildArrayOfType is returned as null, not as an empty array. Otherwise the
     * result has the same length and order as the node array: three nodes give three wrappers.
     */
    public ProjectModel[] getImports()
    {
        ModelNode2[] models=delegate.getChildArrayOfType("XMLModelElement");
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        ProjectModel[] values=new ProjectModel[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(ProjectModel)create(models[i]);
        }
        return values;
    }

    /**
     * Despite its name, this does not look anything up. It creates a new child of the type through
     * createChild and returns its wrapper, which is why it checks modifiability first.
     */
    public ProjectModel firstImport()
    {
        checkModifiable();
        return (ProjectModel)create(delegate.createChild("XMLModelElement"));
    }
    
    /**
     * Looks a child up by name within the "XMLModelElement" children and wraps the result through
     * create.
     */
    public ProjectModel findImport(String name)
    {
        return (ProjectModel)create(delegate.findChild("XMLModelElement",name));
    }

    /**
     * This group follows the import pattern but for children of type "XMLModelAttribute", wrapped
     * as XmlModelAttribute.
     */
    public void addStereotype(XmlModelAttribute value)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)value).getModel2());
    }

    public void removeStereotype(XmlModelAttribute value)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)value).getModel2());
    }

    /**
     * Reads by the type name "XMLModelAttribute", while addStereotype adds the node without naming
     * a type.
     */
    public XmlModelAttribute getStereotype(int index)
    {
        return (XmlModelAttribute)create(delegate.getChild("XMLModelAttribute",index));
    }

    /**
     * The lookup runs before the removal, so the index refers to the list as it stands before the
     * call.
     */
    public void removeStereotypeAt(int index)
    {
        checkModifiable();
        removeStereotype(getStereotype(index));
    }

    /**
     * Null means an empty list. Each element is unwrapped through ModelElement48, so every element
     * must be an instance of that class.
     */
    public void setStereotypes(XmlModelAttribute[] values)
    {
        checkModifiable();
        ElementList3 models=new ElementList3();
        int count=(values==null)?0:values.length;
        for(int i=0;i<count;i++)
        {
            models.add(((ModelElement48)values[i]).getModel2());
        }
        delegate.setChildren(models);
    }

    public int stereotypeCount()
    {
        return delegate.countChildren("XMLModelAttribute");
    }

    public Iterator stereotypeIterator()
    {
        return new ElementIterator(delegate.childIteratorOfType("XMLModelAttribute"));
    }

    /**
     * Returns null when the delegate reports no array. Otherwise the wrappers come back in node
     * order.
     */
    public XmlModelAttribute[] getStereotypes()
    {
        ModelNode2[] models=delegate.getChildArrayOfType("XMLModelAttribute");
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        XmlModelAttribute[] values=new XmlModelAttribute[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(XmlModelAttribute)create(models[i]);
        }
        return values;
    }

    /**
     * Creates and returns a new "XMLModelAttribute" child rather than returning an existing one.
     */
    public XmlModelAttribute firstStereotype()
    {
        checkModifiable();
        return (XmlModelAttribute)create(delegate.createChild("XMLModelAttribute"));
    }
    
    public XmlModelAttribute findStereotype(String name)
    {
        return (XmlModelAttribute)create(delegate.findChild("XMLModelAttribute",name));
    }

    /**
     * This group works on children of type "XMLModelText", wrapped as XmlModelText.
     */
    public void addTaggedValue(XmlModelText value)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)value).getModel2());
    }

    public void removeTaggedValue(XmlModelText value)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)value).getModel2());
    }

    /**
     * Wraps the indexed "XMLModelText" child through create.
     */
    public XmlModelText getTaggedValue(int index)
    {
        return (XmlModelText)create(delegate.getChild("XMLModelText",index));
    }

    public void removeTaggedValueAt(int index)
    {
        checkModifiable();
        removeTaggedValue(getTaggedValue(index));
    }

    /**
     * The array's nodes, in array order, are what setChildren receives. A null array gives an
     * empty list.
     */
    public void setTaggedValues(XmlModelText[] values)
    {
        checkModifiable();
        ElementList3 models=new ElementList3();
        int count=(values==null)?0:values.length;
        for(int i=0;i<count;i++)
        {
            models.add(((ModelElement48)values[i]).getModel2());
        }
        delegate.setChildren(models);
    }

    public int taggedValueCount()
    {
        return delegate.countChildren("XMLModelText");
    }

    public Iterator taggedValueIterator()
    {
        return new ElementIterator(delegate.childIteratorOfType("XMLModelText"));
    }

    /**
     * A null from the delegate passes through as null. Callers must check for it before reading
     * the length.
     */
    public XmlModelText[] getTaggedValues()
    {
        ModelNode2[] models=delegate.getChildArrayOfType("XMLModelText");
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        XmlModelText[] values=new XmlModelText[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(XmlModelText)create(models[i]);
        }
        return values;
    }

    /**
     * Adds a new child through createChild, so it is guarded by checkModifiable like the other
     * mutators.
     */
    public XmlModelText firstTaggedValue()
    {
        checkModifiable();
        return (XmlModelText)create(delegate.createChild("XMLModelText"));
    }
    
    public XmlModelText findTaggedValue(String name)
    {
        return (XmlModelText)create(delegate.findChild("XMLModelText",name));
    }

    /**
     * This group works on children of type "XMLNamespaceAttribute", wrapped as
     * XmlNamespaceAttribute.
     */
    public void addComment(XmlNamespaceAttribute value)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)value).getModel2());
    }

    public void removeComment(XmlNamespaceAttribute value)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)value).getModel2());
    }

    public XmlNamespaceAttribute getComment(int index)
    {
        return (XmlNamespaceAttribute)create(delegate.getChild("XMLNamespaceAttribute",index));
    }

    /**
     * Goes through getComment and removeComment, so both the lookup and the modifiability check
     * happen before removal.
     */
    public void removeCommentAt(int index)
    {
        checkModifiable();
        removeComment(getComment(index));
    }

    /**
     * Unwraps each value through ModelElement48 before handing the collected nodes to setChildren.
     */
    public void setComments(XmlNamespaceAttribute[] values)
    {
        checkModifiable();
        ElementList3 models=new ElementList3();
        int count=(values==null)?0:values.length;
        for(int i=0;i<count;i++)
        {
            models.add(((ModelElement48)values[i]).getModel2());
        }
        delegate.setChildren(models);
    }

    public int commentCount()
    {
        return delegate.countChildren("XMLNamespaceAttribute");
    }

    public Iterator commentIterator()
    {
        return new ElementIterator(delegate.childIteratorOfType("XMLNamespaceAttribute"));
    }

    /**
     * Builds one wrapper per "XMLNamespaceAttribute" node, keeping node order. Returns null when
     * the delegate returns null.
     */
    public XmlNamespaceAttribute[] getComments()
    {
        ModelNode2[] models=delegate.getChildArrayOfType("XMLNamespaceAttribute");
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        XmlNamespaceAttribute[] values=new XmlNamespaceAttribute[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(XmlNamespaceAttribute)create(models[i]);
        }
        return values;
    }

    /**
     * Creates a fresh "XMLNamespaceAttribute" child and returns its wrapper.
     */
    public XmlNamespaceAttribute firstComment()
    {
        checkModifiable();
        return (XmlNamespaceAttribute)create(delegate.createChild("XMLNamespaceAttribute"));
    }
    
    public XmlNamespaceAttribute findComment(String name)
    {
        return (XmlNamespaceAttribute)create(delegate.findChild("XMLNamespaceAttribute",name));
    }

    /**
     * This group uses children of type "ValueSpecification". It is separate from the example
     * group, which uses delegate.getVoices().
     */
    public void addVoice(ValueSpecification value)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)value).getModel2());
    }

    public void removeVoice(ValueSpecification value)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)value).getModel2());
    }

    /**
     * Wraps the indexed "ValueSpecification" child.
     */
    public ValueSpecification getVoice(int index)
    {
        return (ValueSpecification)create(delegate.getChild("ValueSpecification",index));
    }

    public void removeVoiceAt(int index)
    {
        checkModifiable();
        removeVoice(getVoice(index));
    }

    /**
     * A null array becomes an empty list passed to setChildren.
     */
    public void setVoices(ValueSpecification[] values)
    {
        checkModifiable();
        ElementList3 models=new ElementList3();
        int count=(values==null)?0:values.length;
        for(int i=0;i<count;i++)
        {
            models.add(((ModelElement48)values[i]).getModel2());
        }
        delegate.setChildren(models);
    }

    public int voiceCount()
    {
        return delegate.countChildren("ValueSpecification");
    }

    public Iterator voiceIterator()
    {
        return new ElementIterator(delegate.childIteratorOfType("ValueSpecification"));
    }

    /**
     * Same conversion as the other array getters, with null passed through for a null node array.
     */
    public ValueSpecification[] getVoices()
    {
        ModelNode2[] models=delegate.getChildArrayOfType("ValueSpecification");
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        ValueSpecification[] values=new ValueSpecification[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(ValueSpecification)create(models[i]);
        }
        return values;
    }

    /**
     * Creates a new "ValueSpecification" child rather than returning the first one.
     */
    public ValueSpecification firstVoice()
    {
        checkModifiable();
        return (ValueSpecification)create(delegate.createChild("ValueSpecification"));
    }
    
    public ValueSpecification findVoice(String name)
    {
        return (ValueSpecification)create(delegate.findChild("ValueSpecification",name));
    }

    /**
     * This group uses children of type "XSDAnnotation", wrapped as XsdAnnotation. It is separate
     * from the link group, which uses delegate.getReferences().
     */
    public void addReference(XsdAnnotation value)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)value).getModel2());
    }

    public void removeReference(XsdAnnotation value)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)value).getModel2());
    }

    /**
     * Wraps the indexed "XSDAnnotation" child through create.
     */
    public XsdAnnotation getReference(int index)
    {
        return (XsdAnnotation)create(delegate.getChild("XSDAnnotation",index));
    }

    public void removeReferenceAt(int index)
    {
        checkModifiable();
        removeReference(getReference(index));
    }

    /**
     * Collects the nodes of the given wrappers in array order and hands them to setChildren.
     */
    public void setReferences(XsdAnnotation[] values)
    {
        checkModifiable();
        ElementList3 models=new ElementList3();
        int count=(values==null)?0:values.length;
        for(int i=0;i<count;i++)
        {
            models.add(((ModelElement48)values[i]).getModel2());
        }
        delegate.setChildren(models);
    }

    public int referenceCount()
    {
        return delegate.countChildren("XSDAnnotation");
    }

    public Iterator referenceIterator()
    {
        return new ElementIterator(delegate.childIteratorOfType("XSDAnnotation"));
    }

    /**
     * Returns null for a null node array, or else an array of the same length.
     */
    public XsdAnnotation[] getReferences()
    {
        ModelNode2[] models=delegate.getChildArrayOfType("XSDAnnotation");
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        XsdAnnotation[] values=new XsdAnnotation[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(XsdAnnotation)create(models[i]);
        }
        return values;
    }

    /**
     * Creates and returns a new "XSDAnnotation" child.
     */
    public XsdAnnotation firstReference()
    {
        checkModifiable();
        return (XsdAnnotation)create(delegate.createChild("XSDAnnotation"));
    }
    
    public XsdAnnotation findReference(String name)
    {
        return (XsdAnnotation)create(delegate.findChild("XSDAnnotation",name));
    }

    /**
     * This group uses children of type "XSDRestriction", wrapped as ModelElement41.
     */
    public void addConcurrent(ModelElement41 value)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)value).getModel2());
    }

    public void removeConcurrent(ModelElement41 value)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)value).getModel2());
    }

    /**
     * The index goes with the type name "XSDRestriction" to getChild.
     */
    public ModelElement41 getConcurrent(int index)
    {
        return (ModelElement41)create(delegate.getChild("XSDRestriction",index));
    }

    public void removeConcurrentAt(int index)
    {
        checkModifiable();
        removeConcurrent(getConcurrent(index));
    }

    /**
     * Elements are unwrapped through ModelElement48, so each one must be an instance of that
     * class.
     */
    public void setConcurrents(ModelElement41[] values)
    {
        checkModifiable();
        ElementList3 models=new ElementList3();
        int count=(values==null)?0:values.length;
        for(int i=0;i<count;i++)
        {
            models.add(((ModelElement48)values[i]).getModel2());
        }
        delegate.setChildren(models);
    }

    public int concurrentCount()
    {
        return delegate.countChildren("XSDRestriction");
    }

    public Iterator concurrentIterator()
    {
        return new ElementIterator(delegate.childIteratorOfType("XSDRestriction"));
    }

    /**
     * Converts each "XSDRestriction" node in order. A null node array is returned as null.
     */
    public ModelElement41[] getConcurrents()
    {
        ModelNode2[] models=delegate.getChildArrayOfType("XSDRestriction");
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        ModelElement41[] values=new ModelElement41[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(ModelElement41)create(models[i]);
        }
        return values;
    }

    /**
     * Creates a new "XSDRestriction" child through createChild.
     */
    public ModelElement41 firstConcurrent()
    {
        checkModifiable();
        return (ModelElement41)create(delegate.createChild("XSDRestriction"));
    }
    
    public ModelElement41 findConcurrent(String name)
    {
        return (ModelElement41)create(delegate.findChild("XSDRestriction",name));
    }

    /**
     * This group uses children of type "XSDList", wrapped as ListTypeWrapper.
     */
    public void addActivation(ListTypeWrapper value)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)value).getModel2());
    }

    public void removeActivation(ListTypeWrapper value)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)value).getModel2());
    }

    /**
     * Wraps the indexed "XSDList" child.
     */
    public ListTypeWrapper getActivation(int index)
    {
        return (ListTypeWrapper)create(delegate.getChild("XSDList",index));
    }

    public void removeActivationAt(int index)
    {
        checkModifiable();
        removeActivation(getActivation(index));
    }

    /**
     * A null array counts as zero elements, giving setChildren an empty list.
     */
    public void setActivations(ListTypeWrapper[] values)
    {
        checkModifiable();
        ElementList3 models=new ElementList3();
        int count=(values==null)?0:values.length;
        for(int i=0;i<count;i++)
        {
            models.add(((ModelElement48)values[i]).getModel2());
        }
        delegate.setChildren(models);
    }

    public int activationCount()
    {
        return delegate.countChildren("XSDList");
    }

    public Iterator activationIterator()
    {
        return new ElementIterator(delegate.childIteratorOfType("XSDList"));
    }

    /**
     * Returns null when the delegate has no "XSDList" array. Otherwise it returns one wrapper per
     * node.
     */
    public ListTypeWrapper[] getActivations()
    {
        ModelNode2[] models=delegate.getChildArrayOfType("XSDList");
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        ListTypeWrapper[] values=new ListTypeWrapper[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(ListTypeWrapper)create(models[i]);
        }
        return values;
    }

    /**
     * Creates a new "XSDList" child rather than fetching an existing one.
     */
    public ListTypeWrapper firstActivation()
    {
        checkModifiable();
        return (ListTypeWrapper)create(delegate.createChild("XSDList"));
    }
    
    public ListTypeWrapper findActivation(String name)
    {
        return (ListTypeWrapper)create(delegate.findChild("XSDList",name));
    }

    /**
     * This group uses children of type "XSDUnion", wrapped as UnionWrapper.
     */
    public void addMultiplicity(UnionWrapper value)
    {
        checkModifiable();
        delegate.addChild(((ModelElement48)value).getModel2());
    }

    public void removeMultiplicity(UnionWrapper value)
    {
        checkModifiable();
        delegate.removeChild(((ModelElement48)value).getModel2());
    }

    /**
     * Wraps the indexed "XSDUnion" child through create.
     */
    public UnionWrapper getMultiplicity(int index)
    {
        return (UnionWrapper)create(delegate.getChild("XSDUnion",index));
    }

    public void removeMultiplicityAt(int index)
    {
        checkModifiable();
        removeMultiplicity(getMultiplicity(index));
    }

    /**
     * The given wrappers' nodes, in array order, go to setChildren.
     */
    public void setMultiplicities(UnionWrapper[] values)
    {
        checkModifiable();
        ElementList3 models=new ElementList3();
        int count=(values==null)?0:values.length;
        for(int i=0;i<count;i++)
        {
            models.add(((ModelElement48)values[i]).getModel2());
        }
        delegate.setChildren(models);
    }

    public int multiplicityCount()
    {
        return delegate.countChildren("XSDUnion");
    }

    public Iterator multiplicityIterator()
    {
        return new ElementIterator(delegate.childIteratorOfType("XSDUnion"));
    }

    /**
     * Converts "XSDUnion" nodes one to one and passes a null array through as null.
     */
    public UnionWrapper[] getMultiplicities()
    {
        ModelNode2[] models=delegate.getChildArrayOfType("XSDUnion");
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        UnionWrapper[] values=new UnionWrapper[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(UnionWrapper)create(models[i]);
        }
        return values;
    }

    /**
     * Creates and returns a new "XSDUnion" child.
     */
    public UnionWrapper firstMultiplicity()
    {
        checkModifiable();
        return (UnionWrapper)create(delegate.createChild("XSDUnion"));
    }
    
    public UnionWrapper findMultiplicity(String name)
    {
        return (UnionWrapper)create(delegate.findChild("XSDUnion",name));
    }

    /**
     * The flag is stored as the delegate's imported flag, and isFinal reads the same property
     * back.
     */
    public void setFinal(boolean value)
    {
        checkModifiable();
        delegate.setImported(value);
    }

    public boolean isFinal()
    {
        return delegate.isImported();
    }

    /**
     * Stored as the delegate's import location. setNamespace, further down, is the method that
     * writes the delegate's XsdId.
     */
    public void setXsdId(String value)
    {
        checkModifiable();
        delegate.setImportLocation(value);
    }

    public String getXsdId()
    {
        return delegate.getImportLocation();
    }

    /**
     * Adds a stereotype by name and does not call checkModifiable. setQualifiedName runs the same
     * two paths.
     */
    @Override
    public void addEffect(String name)
    {
        Subscription[] presentations=delegate.getModelViewArray();
        // Both the null case and the zero-length case take the direct path, so an element with no
        // views is edited without the service.
        if(presentations!=null && presentations.length!=0)
        {
            // shown in a diagram: apply through the stereotype service so the change is tracked
            StereotypeTask action=
                new StereotypeTask(this,name);
            // Only the first view is passed to the service, even when the element has several.
            DiagramElement2 diagramElement=presentations[0].getView();
            ChangeTracker tracker=getModel2().getRepository();
            // The "stereotypes" property must be a ProxyValueHolder, or this cast throws.
            ProxyValueHolder valueHolder=(ProxyValueHolder)delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action,diagramElement,valueHolder,tracker);
        }
        else
        {
            // With no views, the name is added straight to the stereotype list, using the
            // delegate's context.
            delegate.getStereotypeList().addStereotype(name,delegate.getContext());
        }
    }
    
    /**
     * If the delegate has no stereotype list, this does nothing.
     */
    @Override
    public void removeEffect(String name)
    {
        StereotypeList stereotypes=delegate.getStereotypeList();
        if(stereotypes!=null)
        {
            stereotypes.removeStereotype(name);
        }
    }

    /**
     * Rejects a null stereotype, then requires the delegate's model type to equal the stereotype's
     * caption. For example, type "Class" with caption "Class" passes, but caption "Package" throws
     * IllegalArgumentException before anything changes.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype)
    {
        if(stereotype==null)
        {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        if(!delegate.getModelType().equals(stereotype.getCaption()))
        {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        Subscription[] presentations=delegate.getModelViewArray();
        if(presentations!=null && presentations.length!=0)
        {
            // shown in a diagram: apply through the stereotype service so the change is tracked
            StereotypeTask action=
                new StereotypeTask(this,stereotype);
            DiagramElement2 diagramElement=presentations[0].getView();
            ChangeTracker tracker=getModel2().getRepository();
            ProxyValueHolder valueHolder=(ProxyValueHolder)delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action,diagramElement,valueHolder,tracker);
        }
        else
        {
            // The direct path adds the stereotype's own node, so the argument must be a
            // ModelElement48.
            delegate.getStereotypeList().add(((ModelElement48)stereotype).getModel2());
        }
    }

    /**
     * If the delegate has no stereotype list, this does nothing. Otherwise the stereotype's node
     * is removed from that list.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype)
    {
        StereotypeList stereotypes=delegate.getStereotypeList();
        if(stereotypes!=null)
        {
            stereotypes.remove(((ModelElement48)stereotype).getModel2());
        }
    }
    
    /**
     * Returns false when there is no stereotype list.
     */
    @Override
    public boolean hasEffect(String name)
    {
        StereotypeList stereotypes=delegate.getStereotypeList();
        if(stereotypes!=null)
        {
            return stereotypes.contains(name);
        }
        return false;
    }
    
    /**
     * Returns 0 when there is no stereotype list, whereas getOwnedElementNames returns null in
     * that case.
     */
    @Override
    public int getEffectCount()
    {
        StereotypeList stereotypes=delegate.getStereotypeList();
        if(stereotypes!=null)
        {
            return stereotypes.size();
        }
        return 0;
    }

    /**
     * Returns null when there is no list. A null toArray is treated as empty and gives a
     * zero-length array. Names follow the list's array order.
     */
    public String[] getOwnedElementNames()
    {
        StereotypeList stereotypes=delegate.getStereotypeList();
        if(stereotypes!=null)
        {
            ModelNode2[] owned=stereotypes.toArray();
            int count=(owned==null)?0:owned.length;
            String[] values=new String[count];
            for(int i=0;i<count;i++)
            {
                values[i]=owned[i].getName();
            }
            return values;
        }
        return null;
    }

    /**
     * Returns the shared EmptyIterator when there is no list. Otherwise StereotypeIterator wraps
     * the list's iterator.
     */
    public Iterator ownedElementNameIterator()
    {
        StereotypeList stereotypes=delegate.getStereotypeList();
        if(stereotypes!=null)
        {
            return new StereotypeIterator(stereotypes.iterator());
        }
        return EmptyIterator.INSTANCE;
    }
    
    /**
     * Wraps the list's iterator with ElementIterator, not StereotypeIterator, and has no guard for
     * a missing list.
     */
    @Override
    public Iterator getRelatedElementIterator()
    {
        return new ElementIterator(delegate.getStereotypeList().iterator());
    }
    
    /**
     * Reads delegate.getStereotypes() rather than getStereotypeList, then wraps each element as a
     * ClassifierDescriptor. A null element array is returned as null.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        ModelNode2[] models=delegate.getStereotypes().getElements();
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        ClassifierDescriptor[] values=new ClassifierDescriptor[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(ClassifierDescriptor)create(models[i]);
        }
        return values;
    }

    /**
     * Behaves like addEffect: the value is treated as a stereotype name and added, through the
     * service when the element has views.
     */
    public void setQualifiedName(String value)
    {
        Subscription[] presentations=delegate.getModelViewArray();
        if(presentations!=null && presentations.length!=0)
        {
            // shown in a diagram: apply through the stereotype service so the change is tracked
            StereotypeTask action=
                new StereotypeTask(this,value);
            DiagramElement2 diagramElement=presentations[0].getView();
            ChangeTracker tracker=getModel2().getRepository();
            ProxyValueHolder valueHolder=(ProxyValueHolder)delegate.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action,diagramElement,valueHolder,tracker);
        }
        else
        {
            delegate.getStereotypeList().addStereotype(value,delegate.getContext());
        }
    }

    /**
     * Removes the stereotype with the given name, exactly like removeEffect.
     */
    public void setAlias(String value)
    {
        StereotypeList stereotypes=delegate.getStereotypeList();
        if(stereotypes!=null)
        {
            stereotypes.removeStereotype(value);
        }
    }
    
    /**
     * Same check as hasEffect: false when there is no stereotype list.
     */
    public boolean hasAlias(String name)
    {
        StereotypeList stereotypes=delegate.getStereotypeList();
        if(stereotypes!=null)
        {
            return stereotypes.contains(name);
        }
        return false;
    }
    
    /**
     * Same as getEffectCount: the stereotype list size, or 0 when there is no list.
     */
    public int aliasCount()
    {
        StereotypeList stereotypes=delegate.getStereotypeList();
        if(stereotypes!=null)
        {
            return stereotypes.size();
        }
        return 0;
    }

    /**
     * Same as getOwnedElementNames: null with no list, and an empty array when toArray returns
     * null.
     */
    public String[] getAliases()
    {
        StereotypeList stereotypes=delegate.getStereotypeList();
        if(stereotypes!=null)
        {
            ModelNode2[] owned=stereotypes.toArray();
            int count=(owned==null)?0:owned.length;
            String[] values=new String[count];
            for(int i=0;i<count;i++)
            {
                values[i]=owned[i].getName();
            }
            return values;
        }
        return null;
    }

    /**
     * Same as ownedElementNameIterator, falling back to EmptyIterator.
     */
    public Iterator aliasIterator()
    {
        StereotypeList stereotypes=delegate.getStereotypeList();
        if(stereotypes!=null)
        {
            return new StereotypeIterator(stereotypes.iterator());
        }
        return EmptyIterator.INSTANCE;
    }
    
    /**
     * Despite its name, this yields wrapped elements through ElementIterator, not names.
     */
    public Iterator aliasNameIterator()
    {
        return new ElementIterator(delegate.getStereotypeList().iterator());
    }
    
    /**
     * Same as getRelatedElements, reading delegate.getStereotypes().
     */
    public ClassifierDescriptor[] getAliasElements()
    {
        ModelNode2[] models=delegate.getStereotypes().getElements();
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        ClassifierDescriptor[] values=new ClassifierDescriptor[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(ClassifierDescriptor)create(models[i]);
        }
        return values;
    }

    /**
     * The argument must be an OwnerWrapper. Its element field becomes the delegate's tagged
     * values. The explicit cast on null picks the TaggedValueList overload, so passing null clears
     * the value.
     */
    @Override
    public void setDiagram(Namespace2 diagram)
    {
        checkModifiable();
        if(diagram!=null)
        {
            delegate.setTaggedValues(((OwnerWrapper)diagram).element);
        }
        else
        {
            delegate.setTaggedValues((TaggedValueList)null);
        }
    }

    /**
     * Wraps whatever getTaggedValues returns through create, so it reads back what setDiagram
     * stored.
     */
    @Override
    public Namespace2 getDiagram()
    {
        return (Namespace2)create(delegate.getTaggedValues());
    }

    /**
     * setIndex and setQualityScore both write the delegate's quality score, and getQualityScore
     * reads it.
     */
    public void setIndex(int value)
    {
        checkModifiable();
        delegate.setQualityScore(value);
    }
    
    public void setQualityScore(int value)
    {
        checkModifiable();
        delegate.setQualityScore(value);
    }
    
    @Override
    public int getQualityScore()
    {
        return delegate.getQualityScore();
    }

    /**
     * setKeyword and setQualityReason both write the delegate's quality reason.
     */
    public void setKeyword(String value)
    {
        checkModifiable();
        delegate.setQualityReason(value);
    }
    
    public void setQualityReason(String value)
    {
        checkModifiable();
        delegate.setQualityReason(value);
    }
    
    @Override
    public String getQualityReason()
    {
        return delegate.getQualityReason();
    }

    /**
     * This group edits the list returned by delegate.getComments() directly and calls no
     * checkModifiable.
     */
    public void addDescription(Comment value)
    {
        delegate.getComments().add(((ModelElement48)value).getModel2());
    }

    public void removeDescription(Comment value)
    {
        delegate.getComments().remove(((ModelElement48)value).getModel2());
    }

    /**
     * Indexes straight into the comments list and wraps the node at that position.
     */
    public Comment getDescription(int index)
    {
        return (Comment)create(delegate.getComments().get(index));
    }

    /**
     * Looks up the wrapper at the index and then removes its node from the comments list.
     */
    public void removeDescriptionAt(int index)
    {
        removeDescription(getDescription(index));
    }
    
    public int descriptionCount()
    {
        return delegate.getComments().size();
    }
    
    public Iterator descriptionIterator()
    {
        return new ElementIterator(delegate.getComments().iterator());
    }
    
    /**
     * Returns null when the list's element array is null. Otherwise it returns one Comment wrapper
     * per node, in order.
     */
    public Comment[] getDescriptions()
    {
        ModelNode2[] models=delegate.getComments().getElements();
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        Comment[] values=new Comment[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(Comment)create(models[i]);
        }
        return values;
    }

    @Override
    public void setDocumentation(String value)
    {
        checkModifiable();
        delegate.setDocumentation(value);
    }
    
    @Override
    public String getDocumentation()
    {
        return delegate.getDocumentation();
    }

    /**
     * Writes the delegate's transit-from value. setTag writes the matching transit-to value.
     */
    @Override
    public void setTransitFrom2(String value)
    {
        checkModifiable();
        delegate.setTransitFrom(value);
    }
    
    @Override
    public String getTransitFrom()
    {
        return delegate.getTransitFrom();
    }
    
    /**
     * Passes the flag to getDocumentationText. formatDocumentation calls the same method, so both
     * return the same text for the same flag.
     */
    @Override
    public String getDocumentationValue(boolean checkVisibility)
    {
        return delegate.getDocumentationText(checkVisibility);
    }

    public void setDocumentationFormat(String value)
    {
        checkModifiable();
        delegate.setDocumentationFormat(value);
    }
    
    public String getDocumentationFormat()
    {
        return delegate.getDocumentationFormat();
    }
    
    public String formatDocumentation(boolean rtfToXhtml)
    {
        return delegate.getDocumentationText(rtfToXhtml);
    }

    /**
     * This group works on delegate.getVoices() as a list, with no modifiability check. It is
     * separate from the typed "ValueSpecification" children.
     */
    public void addExample(Constraint2 value)
    {
        delegate.getVoices().add(((ModelElement48)value).getModel2());
    }

    public void removeExample(Constraint2 value)
    {
        delegate.getVoices().remove(((ModelElement48)value).getModel2());
    }

    /**
     * Wraps the node at the given position of the voices list.
     */
    public Constraint2 getExample(int index)
    {
        return (Constraint2)create(delegate.getVoices().get(index));
    }

    public void removeExampleAt(int index)
    {
        removeExample(getExample(index));
    }
    
    public int exampleCount()
    {
        return delegate.getVoices().size();
    }
    
    public Iterator exampleIterator()
    {
        return new ElementIterator(delegate.getVoices().iterator());
    }
    
    /**
     * Converts the voices list's elements to Constraint2 wrappers, or returns null when the array
     * is null.
     */
    public Constraint2[] getExamples()
    {
        ModelNode2[] models=delegate.getVoices().getElements();
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        Constraint2[] values=new Constraint2[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(Constraint2)create(models[i]);
        }
        return values;
    }

    /**
     * This group works on delegate.getReferences() as a list, with no modifiability check.
     */
    public void addLink(Dependency value)
    {
        delegate.getReferences().add(((ModelElement48)value).getModel2());
    }

    public void removeLink(Dependency value)
    {
        delegate.getReferences().remove(((ModelElement48)value).getModel2());
    }

    /**
     * Wraps the node at the given position of the references list.
     */
    public Dependency getLink(int index)
    {
        return (Dependency)create(delegate.getReferences().get(index));
    }

    public void removeLinkAt(int index)
    {
        removeLink(getLink(index));
    }
    
    public int linkCount()
    {
        return delegate.getReferences().size();
    }
    
    public Iterator linkIterator()
    {
        return new ElementIterator(delegate.getReferences().iterator());
    }
    
    /**
     * Returns null for a null element array. Otherwise it returns Dependency wrappers in list
     * order.
     */
    public Dependency[] getLinks()
    {
        ModelNode2[] models=delegate.getReferences().getElements();
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        Dependency[] values=new Dependency[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(Dependency)create(models[i]);
        }
        return values;
    }

    public void setLabel(String value)
    {
        checkModifiable();
        delegate.setLabel(value);
    }
    
    public String getLabel()
    {
        return delegate.getLabel();
    }

    /**
     * Stored as the delegate's transit-to value, and getTag reads it back.
     */
    public void setTag(String value)
    {
        checkModifiable();
        delegate.setTransitTo(value);
    }
    
    public String getTag()
    {
        return delegate.getTransitTo();
    }

    /**
     * The value must be a ModelElementWrapper6, whose element becomes the PmStatus. Null clears
     * it. The setters below follow this pattern with their own wrapper classes, and passing a
     * different implementation throws ClassCastException.
     */
    public void setSource(Classifier3 value)
    {
        checkModifiable();
        if(value!=null)
        {
            delegate.setPmStatus(((ModelElementWrapper6)value).element);
        }
        else
        {
            delegate.setPmStatus((PmStatus)null);
        }
    }

    public Classifier3 getSource()
    {
        return (Classifier3)create(delegate.getPmStatus());
    }

    /**
     * Only a TriggerImpl is accepted, and its element is stored as the PmDifficulty.
     */
    public void setTarget(Classifier2 value)
    {
        checkModifiable();
        if(value!=null)
        {
            delegate.setPmDifficulty(((TriggerImpl)value).element);
        }
        else
        {
            delegate.setPmDifficulty((PmDifficulty)null);
        }
    }

    public Classifier2 getTarget()
    {
        return (Classifier2)create(delegate.getPmDifficulty());
    }

    /**
     * Only an AssociationImpl is accepted, and its element is stored as the PmPriority.
     */
    public void setKind(ModelElementHolder value)
    {
        checkModifiable();
        if(value!=null)
        {
            delegate.setPmPriority(((AssociationImpl)value).element);
        }
        else
        {
            delegate.setPmPriority((PmPriority)null);
        }
    }

    public ModelElementHolder getKind()
    {
        return (ModelElementHolder)create(delegate.getPmPriority());
    }

    /**
     * Only a BehaviorAdapter is accepted, and its element is stored as the PmVersion.
     */
    public void setScope(Behavior2 value)
    {
        checkModifiable();
        if(value!=null)
        {
            delegate.setPmVersion(((BehaviorAdapter)value).element);
        }
        else
        {
            delegate.setPmVersion((PmVersion)null);
        }
    }

    public Behavior2 getScope()
    {
        return (Behavior2)create(delegate.getPmVersion());
    }

    /**
     * Only an ElementWrapper is accepted, and its element is stored as the PmIteration.
     */
    public void setRole(Association4 value)
    {
        checkModifiable();
        if(value!=null)
        {
            delegate.setPmIteration(((ElementWrapper)value).element);
        }
        else
        {
            delegate.setPmIteration((PmIteration)null);
        }
    }

    public Association4 getRole()
    {
        return (Association4)create(delegate.getPmIteration());
    }

    /**
     * Only an AssociationWrapper is accepted, and its element is stored as the PmPhase.
     */
    public void setVisibility(Operation2 value)
    {
        checkModifiable();
        if(value!=null)
        {
            delegate.setPmPhase(((AssociationWrapper)value).element);
        }
        else
        {
            delegate.setPmPhase((PmPhase)null);
        }
    }

    public Operation2 getVisibility()
    {
        return (Operation2)create(delegate.getPmPhase());
    }

    /**
     * Only an AssociationElementProxy is accepted, and its element is stored as the PmDiscipline.
     */
    public void setDirection(AssociationElement value)
    {
        checkModifiable();
        if(value!=null)
        {
            delegate.setPmDiscipline(((AssociationElementProxy)value).element);
        }
        else
        {
            delegate.setPmDiscipline((PmDiscipline)null);
        }
    }

    public AssociationElement getDirection()
    {
        return (AssociationElement)create(delegate.getPmDiscipline());
    }

    /**
     * Stored as the delegate's PmAuthor, which getStereotypeName reads back.
     */
    public void setStereotypeName(String value)
    {
        checkModifiable();
        delegate.setPmAuthor(value);
    }

    public String getStereotypeName()
    {
        return delegate.getPmAuthor();
    }

    /**
     * Stored as the delegate's PmCreateDateTime string.
     */
    public void setPackageName(String value)
    {
        checkModifiable();
        delegate.setPmCreateDateTime(value);
    }

    public String getPackageName()
    {
        return delegate.getPmCreateDateTime();
    }

    /**
     * Stored as the delegate's PmLastModified string.
     */
    public void setClassName(String value)
    {
        checkModifiable();
        delegate.setPmLastModified(value);
    }

    public String getClassName()
    {
        return delegate.getPmLastModified();
    }

    /**
     * Stored as the delegate's UserId.
     */
    public void setMemberName(String value)
    {
        checkModifiable();
        delegate.setUserId(value);
    }

    public String getMemberName()
    {
        return delegate.getUserId();
    }

    /**
     * Stored as the delegate's UserIdLastNumericValue.
     */
    public void setPosition(int value)
    {
        checkModifiable();
        delegate.setUserIdLastNumericValue(value);
    }

    public int getPosition()
    {
        return delegate.getUserIdLastNumericValue();
    }

    /**
     * This group works on the list from delegate.getFinal(), with no modifiability check.
     */
    public void addAnnotation(ValueSpecification value)
    {
        delegate.getFinal().add(((ModelElement48)value).getModel2());
    }

    public void removeAnnotation(ValueSpecification value)
    {
        delegate.getFinal().remove(((ModelElement48)value).getModel2());
    }

    /**
     * Wraps the node at the given position of the getFinal list.
     */
    public ValueSpecification getAnnotation(int index)
    {
        return (ValueSpecification)create(delegate.getFinal().get(index));
    }

    public void removeAnnotationAt(int index)
    {
        removeAnnotation(getAnnotation(index));
    }
    
    public int annotationCount()
    {
        return delegate.getFinal().size();
    }
    
    public Iterator annotationIterator()
    {
        return new ElementIterator(delegate.getFinal().iterator());
    }
    
    /**
     * Returns null for a null element array, or else ValueSpecification wrappers in list order.
     */
    public ValueSpecification[] getAnnotations()
    {
        ModelNode2[] models=delegate.getFinal().getElements();
        if(models==null)
        {
            return null;
        }
        int count=models.length;
        ValueSpecification[] values=new ValueSpecification[count];
        for(int i=0;i<count;i++)
        {
            values[i]=(ValueSpecification)create(models[i]);
        }
        return values;
    }

    /**
     * Writes the delegate's XsdId. This proxy's own setXsdId writes the import location instead.
     */
    public void setNamespace(String value)
    {
        checkModifiable();
        delegate.setXsdId(value);
    }

    public String getNamespace()
    {
        return delegate.getXsdId();
    }
}
