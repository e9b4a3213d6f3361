/*
 * Wraps a ModelElementNode and exposes its children, stereotypes, linked elements and scalar
 * properties through typed wrapper objects. Incoming wrappers are cast to ModelElement48, or to a
 * specific wrapper class, to reach their underlying node, and nodes read from the model are turned
 * back into wrappers through create. The typed child collections go through the node's child
 * methods with a type name string, while comments, voices and references live in separate lists on
 * the node. Most setters and child mutators call checkModifiable before touching the node. Adding
 * a stereotype takes a service-driven path when the element already has views.
 */
package app.model;

import java.util.Iterator;

/**
 * Internal adapter for a ModelElementNode.
 */
public class ModelElementAdapter17 extends ModelElement48 implements StereotypedElement
{
    /**
     * The wrapped node that every accessor below reads and writes; being final, it is fixed at
     * construction.
     */
    protected final ModelElementNode model;
    /**
     * Creates a new instance.
     * @param node the wrapped model node.
     */
    public ModelElementAdapter17(ModelNode2 node)
    {
        super();
        // The cast narrows the declared ModelNode2 parameter, so passing any other kind of node
        // fails here with a ClassCastException rather than later in an accessor.
        model = (ModelElementNode) node;
    }

    /**
     * @see ModelElement48#getModel2
     */
    @Override
    public ModelNode2 getModel2()
    {
        // Returns the wrapped node itself; the add and remove methods in this class call getModel2
        // on other wrappers in the same way to unwrap their arguments.
        return model;
    }

    /**
     * Unwraps the argument through ModelElement48.getModel2 and adds that node as a child; an
     * argument that is not a ModelElement48 fails at the cast.
     */
    public void addModelElement(ProjectModel modelElement)
    {
        checkModifiable();
        model.addChild(((ModelElement48) modelElement).getModel2());
    }
    public void removeModelElement(ProjectModel modelElement)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) modelElement).getModel2());
    }
    public ProjectModel getModelElement(int index)
    {
        // Passes the type name together with the index, so the lookup is scoped to XMLModelElement
        // children, and the found node is wrapped by create.
        return (ProjectModel) create(model.getChild("XMLModelElement", index));
    }
    public void removeModelElementAt(int index)
    {
        // Goes through getModelElement and then removeModelElement, so the index becomes a wrapper
        // and then its node again before removal; checkModifiable runs a second time inside
        // removeModelElement.
        checkModifiable();
        removeModelElement(getModelElement(index));
    }
    public void addModelElements(ProjectModel[] modelElements)
    {
        checkModifiable();
        // Collects every unwrapped node first so that the wrapped node receives all of them in a
        // single addChildren call.
        final ElementList3 elements = new ElementList3();
        // A null array counts as length 0, so addModelElements(null) hands an empty ElementList3
        // to addChildren; a null entry inside the array throws a NullPointerException when
        // getModel2 is called on it.
        for(int i = 0, l = modelElements == null ? 0 : modelElements.length; i < l; i++)
            elements.add(((ModelElement48)modelElements[i]).getModel2());
        model.addChildren(elements);
    }
    public int countModelElements()
    {
        // Counts by the XMLModelElement type name, the same key used by the other methods of this
        // group.
        return model.countChildren("XMLModelElement");
    }
    public Iterator iteratorModelElements()
    {
        // Adapts the node's typed child iterator through ElementIterator.
        return new ElementIterator(model.childIteratorOfType("XMLModelElement"));
    }
    public ProjectModel[] getModelElements()
    {
        final ModelNode2[] nodes = model.getChildArrayOfType("XMLModelElement");
        // A null node array yields null rather than an empty array, while a non-null array of
        // length 0 yields an empty result.
        if(nodes == null)
            return null;
        final ProjectModel[] result = new ProjectModel[nodes.length];
        for(int i = 0, l = result.length; i < l; i++)
            result[i] = (ProjectModel) create(nodes[i]);
        return result;
    }
    public ProjectModel getDefaultModelElement()
    {
        // Guarded like the mutators because it goes through createChild rather than a lookup.
        checkModifiable();
        return (ProjectModel) create(model.createChild("XMLModelElement"));
    }
    public ProjectModel getModelElementByName(String name)
    {
        // Looks up one XMLModelElement child by name and wraps whatever findChild returns through
        // create.
        return (ProjectModel) create(model.findChild("XMLModelElement", name));
    }
    /**
     * The attribute methods repeat the model-element steps, keyed by the type name
     * XMLModelAttribute.
     */
    public void addModelAttribute(XmlModelAttribute modelAttribute)
    {
        checkModifiable();
        model.addChild(((ModelElement48) modelAttribute).getModel2());
    }
    public void removeModelAttribute(XmlModelAttribute modelAttribute)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) modelAttribute).getModel2());
    }
    public XmlModelAttribute getModelAttribute(int index)
    {
        return (XmlModelAttribute) create(model.getChild("XMLModelAttribute", index));
    }
    public void removeModelAttributeAt(int index)
    {
        // Resolves the index to a wrapper through getModelAttribute, then removes that wrapper's
        // node.
        checkModifiable();
        removeModelAttribute(getModelAttribute(index));
    }
    public void addModelAttributes(XmlModelAttribute[] modelAttributes)
    {
        checkModifiable();
        final ElementList3 elements = new ElementList3();
        // Same null handling as addModelElements: a null array adds nothing.
        for(int i = 0, l = modelAttributes == null ? 0 : modelAttributes.length; i < l; i++)
            elements.add(((ModelElement48)modelAttributes[i]).getModel2());
        model.addChildren(elements);
    }
    public int countModelAttributes()
    {
        return model.countChildren("XMLModelAttribute");
    }
    public Iterator iteratorModelAttributes()
    {
        return new ElementIterator(model.childIteratorOfType("XMLModelAttribute"));
    }
    public XmlModelAttribute[] getModelAttributes()
    {
        final ModelNode2[] nodes = model.getChildArrayOfType("XMLModelAttribute");
        // A null array from getChildArrayOfType is passed on as null.
        if(nodes == null)
            return null;
        final XmlModelAttribute[] result = new XmlModelAttribute[nodes.length];
        for(int i = 0, l = result.length; i < l; i++)
            result[i] = (XmlModelAttribute) create(nodes[i]);
        return result;
    }
    public XmlModelAttribute getDefaultModelAttribute()
    {
        // Checked because the default attribute is produced by createChild.
        checkModifiable();
        return (XmlModelAttribute) create(model.createChild("XMLModelAttribute"));
    }
    public XmlModelAttribute getModelAttributeByName(String name)
    {
        return (XmlModelAttribute) create(model.findChild("XMLModelAttribute", name));
    }
    /**
     * The text methods use the type name XMLModelText with the same add, lookup and wrap steps as
     * the attribute methods.
     */
    public void addModelText(XmlModelText modelText)
    {
        checkModifiable();
        model.addChild(((ModelElement48) modelText).getModel2());
    }
    public void removeModelText(XmlModelText modelText)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) modelText).getModel2());
    }
    public XmlModelText getModelText(int index)
    {
        return (XmlModelText) create(model.getChild("XMLModelText", index));
    }
    public void removeModelTextAt(int index)
    {
        checkModifiable();
        removeModelText(getModelText(index));
    }
    public void addModelTexts(XmlModelText[] modelTexts)
    {
        checkModifiable();
        final ElementList3 elements = new ElementList3();
        // A null modelTexts array leaves l at 0, so the loop is skipped and an empty list is
        // added.
        for(int i = 0, l = modelTexts == null ? 0 : modelTexts.length; i < l; i++)
            elements.add(((ModelElement48)modelTexts[i]).getModel2());
        model.addChildren(elements);
    }
    public int countModelTexts()
    {
        return model.countChildren("XMLModelText");
    }
    public Iterator iteratorModelTexts()
    {
        return new ElementIterator(model.childIteratorOfType("XMLModelText"));
    }
    public XmlModelText[] getModelTexts()
    {
        final ModelNode2[] nodes = model.getChildArrayOfType("XMLModelText");
        // Null from the node is returned as null, not as an empty array.
        if(nodes == null)
            return null;
        final XmlModelText[] result = new XmlModelText[nodes.length];
        for(int i = 0, l = result.length; i < l; i++)
            result[i] = (XmlModelText) create(nodes[i]);
        return result;
    }
    public XmlModelText getDefaultModelText()
    {
        // Checked because the default text is produced by createChild.
        checkModifiable();
        return (XmlModelText) create(model.createChild("XMLModelText"));
    }
    public XmlModelText getModelTextByName(String name)
    {
        return (XmlModelText) create(model.findChild("XMLModelText", name));
    }
    /**
     * The namespace-attribute methods are keyed by XMLNamespaceAttribute and otherwise follow the
     * same pattern.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute)
    {
        checkModifiable();
        model.addChild(((ModelElement48) namespaceAttribute).getModel2());
    }
    public void removeNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) namespaceAttribute).getModel2());
    }
    public XmlNamespaceAttribute getNamespaceAttribute(int index)
    {
        return (XmlNamespaceAttribute) create(model.getChild("XMLNamespaceAttribute", index));
    }
    public void removeNamespaceAttributeAt(int index)
    {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(index));
    }
    public void addNamespaceAttributes(XmlNamespaceAttribute[] namespaceAttributes)
    {
        checkModifiable();
        final ElementList3 elements = new ElementList3();
        // A null namespaceAttributes array is treated as empty.
        for(int i = 0, l = namespaceAttributes == null ? 0 : namespaceAttributes.length; i < l; i++)
            elements.add(((ModelElement48)namespaceAttributes[i]).getModel2());
        model.addChildren(elements);
    }
    public int countNamespaceAttributes()
    {
        return model.countChildren("XMLNamespaceAttribute");
    }
    public Iterator iteratorNamespaceAttributes()
    {
        return new ElementIterator(model.childIteratorOfType("XMLNamespaceAttribute"));
    }
    public XmlNamespaceAttribute[] getNamespaceAttributes()
    {
        final ModelNode2[] nodes = model.getChildArrayOfType("XMLNamespaceAttribute");
        // Null from the node is returned as null.
        if(nodes == null)
            return null;
        final XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[nodes.length];
        for(int i = 0, l = result.length; i < l; i++)
            result[i] = (XmlNamespaceAttribute) create(nodes[i]);
        return result;
    }
    public XmlNamespaceAttribute getDefaultNamespaceAttribute()
    {
        // Checked because the default namespace attribute is produced by createChild.
        checkModifiable();
        return (XmlNamespaceAttribute) create(model.createChild("XMLNamespaceAttribute"));
    }
    public XmlNamespaceAttribute getNamespaceAttributeByName(String name)
    {
        return (XmlNamespaceAttribute) create(model.findChild("XMLNamespaceAttribute", name));
    }
    /**
     * Value specifications are keyed by ValueSpecification, the only type name in this class
     * without the XML prefix, so the string must be matched exactly when adding new lookups.
     */
    public void addValueSpecification(ValueSpecification valueSpecification)
    {
        checkModifiable();
        model.addChild(((ModelElement48) valueSpecification).getModel2());
    }
    public void removeValueSpecification(ValueSpecification valueSpecification)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) valueSpecification).getModel2());
    }
    public ValueSpecification getValueSpecification(int index)
    {
        return (ValueSpecification) create(model.getChild("ValueSpecification", index));
    }
    public void removeValueSpecificationAt(int index)
    {
        checkModifiable();
        removeValueSpecification(getValueSpecification(index));
    }
    public void addValueSpecifications(ValueSpecification[] valueSpecifications)
    {
        checkModifiable();
        final ElementList3 elements = new ElementList3();
        // A null valueSpecifications array is treated as empty.
        for(int i = 0, l = valueSpecifications == null ? 0 : valueSpecifications.length; i < l; i++)
            elements.add(((ModelElement48)valueSpecifications[i]).getModel2());
        model.addChildren(elements);
    }
    public int countValueSpecifications()
    {
        return model.countChildren("ValueSpecification");
    }
    public Iterator iteratorValueSpecifications()
    {
        return new ElementIterator(model.childIteratorOfType("ValueSpecification"));
    }
    public ValueSpecification[] getValueSpecifications()
    {
        final ModelNode2[] nodes = model.getChildArrayOfType("ValueSpecification");
        // Null from the node is returned as null.
        if(nodes == null)
            return null;
        final ValueSpecification[] result = new ValueSpecification[nodes.length];
        for(int i = 0, l = result.length; i < l; i++)
            result[i] = (ValueSpecification) create(nodes[i]);
        return result;
    }
    public ValueSpecification getDefaultValueSpecification()
    {
        // Checked because the default value specification is produced by createChild.
        checkModifiable();
        return (ValueSpecification) create(model.createChild("ValueSpecification"));
    }
    public ValueSpecification getValueSpecificationByName(String name)
    {
        return (ValueSpecification) create(model.findChild("ValueSpecification", name));
    }
    public void setFlag(boolean flag)
    {
        checkModifiable();
        // The flag is stored as the node's must-isolate setting, which isFlagSet reads back.
        model.setMustIsolate(flag);
    }
    public boolean isFlagSet()
    {
        return model.isMustIsolate();
    }
    public void setLabel(String label)
    {
        checkModifiable();
        // The label goes straight to the node after the modifiable check.
        model.setLabel(label);
    }
    public String getLabel()
    {
        return model.getLabel();
    }
    @Override
    public void addEffect(String effect)
    {
        // Views are read first: with none, the stereotype is added by name directly to the list
        // using the node's project context; otherwise the change goes through StereotypeService.
        Subscription[] nodes = model.getModelViewArray();
        if(nodes == null || nodes.length == 0)
        {
            // element has no presentations
            model.getStereotypeList().addByName(effect, model.getProjectContext());
        }
        else
        {
            // element has presentations
            final StereotypeTask task = new StereotypeTask(this, effect);
            // Only the first view's presenter is handed to the service, even when several views
            // exist.
            final DiagramElement2 presenter = nodes[0].getView();
            // getModel2 returns model, so the tracker is the wrapped node's repository.
            final ChangeTracker tracker = getModel2().getRepository();
            // The stereotypes property must be a ProxyValueHolder or this cast throws.
            final ProxyValueHolder help = (ProxyValueHolder) model.getProperty("stereotypes");
            // The service receives the task, the presenter, the property holder and the tracker
            // together; the stereotype name itself travels inside the task.
            StereotypeService.getInstance().execute(task, presenter, help, tracker);
        }
    }
    @Override
    public void removeEffect(String stereotypeName)
    {
        StereotypeList list = model.getStereotypeList();
        // A node without a stereotype list makes removal a no-op rather than an error.
        if(list != null)
            list.removeByName(stereotypeName);
    }
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype)
    {
        // Rejects null before any lookup.
        if(stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        // The node's model type must equal the stereotype's caption exactly, so a node whose type
        // is Class accepts only a stereotype whose caption is Class.
        if(! model.getModelType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        // Same branch as addEffect, but the direct path adds the unwrapped stereotype node instead
        // of a name.
        Subscription[] nodes = model.getModelViewArray();
        if(nodes == null || nodes.length == 0)
        {
            // element has no presentations
            model.getStereotypeList().add(((ModelElement48)stereotype).getModel2());
        }
        else
        {
            // element has presentations
            final StereotypeTask task = new StereotypeTask(this, stereotype);
            // As in addEffect, only the first view's presenter is used.
            final DiagramElement2 presenter = nodes[0].getView();
            final ChangeTracker tracker = getModel2().getRepository();
            final ProxyValueHolder help = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(task, presenter, help, tracker);
        }
    }
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype)
    {
        StereotypeList list = model.getStereotypeList();
        // No-op without a list; otherwise the descriptor is unwrapped through getModel2 and
        // removed by node.
        if(list != null)
            list.remove(((ModelElement48)stereotype).getModel2());
    }
    @Override
    public boolean hasEffect(String stereotypeName)
    {
        StereotypeList list = model.getStereotypeList();
        // A missing list reads as not present.
        return list == null ? false : list.containsName(stereotypeName);
    }
    @Override
    public int getEffectCount()
    {
        StereotypeList list = model.getStereotypeList();
        // A missing list counts as 0.
        return list == null ? 0 : list.size();
    }
    public String[] getStereotypeNameArray()
    {
        StereotypeList list = model.getStereotypeList();
        // Three outcomes: a null list gives null, a list whose toArray is null gives an empty
        // array, and otherwise one name per stereotype node in list order.
        if(list != null)
        {
            final ModelNode2[] stereotypeNodes = list.toArray();
            final int length = stereotypeNodes == null ? 0 : stereotypeNodes.length;
            final String[] result = new String[length];
            for(int i = 0; i < length; i++)
                result[i] = stereotypeNodes[i].getName();
            return result;
        }
        else
            return null;
    }
    public java.util.Iterator iteratorStereotypes()
    {
        StereotypeList list = model.getStereotypeList();
        // Returns EmptyIterator.INSTANCE when there is no list, so callers can iterate without a
        // null check.
        return list == null ? EmptyIterator.INSTANCE : new StereotypeIterator(list.elements());
    }
    @Override
    public Iterator getRelatedElementIterator()
    {
        // Iterates the node's getStereotypes collection, the same source getRelatedElements reads
        // from, rather than getStereotypeList.
        return new ElementIterator(model.getStereotypes().iterator());
    }
    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        final ModelNode2[] stereotypeNodes = model.getStereotypes().getElements();
        // A null element array from getStereotypes gives null.
        if(stereotypeNodes == null)
            return null;
        final ClassifierDescriptor[] result = new ClassifierDescriptor[stereotypeNodes.length];
        for(int i = 0, l = result.length; i < l; i++)
            result[i] = (ClassifierDescriptor) create(stereotypeNodes[i]);
        return result;
    }
    public void addStereotypeByName(String name)
    {
        // Same steps as addEffect: direct insertion by name when the element has no views, the
        // stereotype service otherwise.
        Subscription[] nodes = model.getModelViewArray();
        if(nodes == null || nodes.length == 0)
        {
            // element has no presentations
            model.getStereotypeList().addByName(name, model.getProjectContext());
        }
        else
        {
            // element has presentations
            final StereotypeTask task = new StereotypeTask(this, name);
            final DiagramElement2 presenter = nodes[0].getView();
            final ChangeTracker tracker = getModel2().getRepository();
            final ProxyValueHolder help = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(task, presenter, help, tracker);
        }
    }
    public void removeStereotype(String stereotypeName)
    {
        // Same null-list handling as removeEffect.
        StereotypeList list = model.getStereotypeList();
        if(list != null)
            list.removeByName(stereotypeName);
    }
    public boolean hasStereotype(String stereotypeName)
    {
        StereotypeList list = model.getStereotypeList();
        // Same result as hasEffect: false when there is no list.
        return list == null ? false : list.containsName(stereotypeName);
    }
    public int countStereotypes()
    {
        StereotypeList list = model.getStereotypeList();
        // Same result as getEffectCount: 0 when there is no list.
        return list == null ? 0 : list.size();
    }
    public String[] getStereotypeNameList()
    {
        // Same three outcomes as getStereotypeNameArray.
        StereotypeList list = model.getStereotypeList();
        if(list != null)
        {
            final ModelNode2[] stereotypeNodes = list.toArray();
            final int length = stereotypeNodes == null ? 0 : stereotypeNodes.length;
            final String[] result = new String[length];
            for(int i = 0; i < length; i++)
                result[i] = stereotypeNodes[i].getName();
            return result;
        }
        else
            return null;
    }
    public Iterator iteratorStereotypeNames()
    {
        StereotypeList list = model.getStereotypeList();
        // Returns EmptyIterator.INSTANCE when there is no list.
        return list == null ? EmptyIterator.INSTANCE : new StereotypeIterator(list.elements());
    }
    public Iterator iteratorStereotypeElements()
    {
        // Same source as getRelatedElementIterator.
        return new ElementIterator(model.getStereotypes().iterator());
    }
    public ClassifierDescriptor[] getStereotypes()
    {
        final ModelNode2[] stereotypeNodes = model.getStereotypes().getElements();
        // A null element array gives null, as in getRelatedElements.
        if(stereotypeNodes == null)
            return null;
        final ClassifierDescriptor[] result = new ClassifierDescriptor[stereotypeNodes.length];
        for(int i = 0, l = result.length; i < l; i++)
            result[i] = (ClassifierDescriptor) create(stereotypeNodes[i]);
        return result;
    }
    @Override
    public void setDiagram(Namespace2 namespace)
    {
        checkModifiable();
        // Unwraps the namespace through OwnerWrapper.element and stores it as the node's tagged
        // values; null clears them, and a Namespace2 of another class fails at the cast.
        if(namespace != null)
            model.setTaggedValues(((OwnerWrapper)namespace).element);
        else
                model.setTaggedValues((TaggedValueList) null);
    }
    @Override
    public Namespace2 getDiagram()
    {
        // Wraps whatever getTaggedValues holds, so a value stored by setDiagram comes back through
        // create.
        return (Namespace2) create(model.getTaggedValues());
    }
    public void setKind(int kind)
    {
        checkModifiable();
        // The kind is stored as the node's quality score, which getQualityScore returns.
        model.setQualityScore(kind);
    }
    
    @Override
    public int getQualityScore()
    {
        return model.getQualityScore();
    }
    public void setNote(String note)
    {
        checkModifiable();
        // The note is stored as the node's quality reason, which getQualityReason returns.
        model.setQualityReason(note);
    }
    
    @Override
    public String getQualityReason()
    {
        return model.getQualityReason();
    }
    public void addDependency(Comment dependency)
    {
        // Dependencies are kept in the node's comments list; unlike the typed child methods, these
        // list methods do not call checkModifiable.
        model.getComments().add(((ModelElement48) dependency).getModel2());
    }
    public void removeDependency(Comment dependency)
    {
        model.getComments().remove(((ModelElement48) dependency).getModel2());
    }
    public Comment getDependency(int index)
    {
        // The index goes straight into the comments list.
        return (Comment) create(model.getComments().get(index));
    }
    public void removeDependencyAt(int index)
    {
        // Resolves the wrapper at the index through getDependency, then removes its node.
        removeDependency(getDependency(index));
    }
    public int countDependencies()
    {
        return model.getComments().size();
    }
    public Iterator iteratorDependencies()
    {
        return new ElementIterator(model.getComments().iterator());
    }
    public Comment[] getDependencies()
    {
        final ModelNode2[] nodes = model.getComments().getElements();
        // A null element array from the comments list gives null.
        if(nodes == null)
            return null;
        final Comment[] result = new Comment[nodes.length];
        for(int i = 0, l = result.length; i < l; i++)
            result[i] = (Comment) create(nodes[i]);
        return result;
    }
    @Override
    public void setDocumentation(String documentation)
    {
        checkModifiable();
        model.setDocumentation(documentation);
    }
    @Override
    public String getDocumentation()
    {
        // Returns the node's documentation-or-default value rather than the raw stored value;
        // getDocumentationValue gives the form chosen by its flag.
        return model.getDocumentationOrDefault();
    }
    @Override
    public void setTransitFrom2(String transitFrom)
    {
        checkModifiable();
        // Writes the plain-documentation field that getTransitFrom reads back.
        model.setDocumentationPlain(transitFrom);
    }
    @Override
    public String getTransitFrom()
    {
        return model.getDocumentationPlain();
    }
    @Override
    public String getDocumentationValue(boolean useHtml)
    {
        // The HTML or plain choice is passed on to the node through useHtml.
        return model.getDocumentation(useHtml);
    }
    public void addOwnedRule(Constraint2 ownedRule)
    {
        // Owned rules live in the node's voices list, also without a modifiable check.
        model.getVoices().add(((ModelElement48) ownedRule).getModel2());
    }
    public void removeOwnedRule(Constraint2 ownedRule)
    {
        model.getVoices().remove(((ModelElement48) ownedRule).getModel2());
    }
    public Constraint2 getOwnedRule(int index)
    {
        return (Constraint2) create(model.getVoices().get(index));
    }
    public void removeOwnedRuleAt(int index)
    {
        removeOwnedRule(getOwnedRule(index));
    }
    public int countOwnedRules()
    {
        return model.getVoices().size();
    }
    public Iterator iteratorOwnedRules()
    {
        return new ElementIterator(model.getVoices().iterator());
    }
    public Constraint2[] getOwnedRules()
    {
        final ModelNode2[] nodes = model.getVoices().getElements();
        // A null element array from the voices list gives null.
        if(nodes == null)
            return null;
        final Constraint2[] result = new Constraint2[nodes.length];
        for(int i = 0, l = result.length; i < l; i++)
            result[i] = (Constraint2) create(nodes[i]);
        return result;
    }
    public void addOwnedComment(Dependency ownedComment)
    {
        // Owned comments live in the node's references list, also without a modifiable check.
        model.getReferences().add(((ModelElement48) ownedComment).getModel2());
    }
    public void removeOwnedComment(Dependency ownedComment)
    {
        model.getReferences().remove(((ModelElement48) ownedComment).getModel2());
    }
    public Dependency getOwnedComment(int index)
    {
        return (Dependency) create(model.getReferences().get(index));
    }
    public void removeOwnedCommentAt(int index)
    {
        removeOwnedComment(getOwnedComment(index));
    }
    public int countOwnedComments()
    {
        return model.getReferences().size();
    }
    public Iterator iteratorOwnedComments()
    {
        return new ElementIterator(model.getReferences().iterator());
    }
    public Dependency[] getOwnedComments()
    {
        final ModelNode2[] nodes = model.getReferences().getElements();
        // A null element array from the references list gives null.
        if(nodes == null)
            return null;
        final Dependency[] result = new Dependency[nodes.length];
        for(int i = 0, l = result.length; i < l; i++)
            result[i] = (Dependency) create(nodes[i]);
        return result;
    }
    public void setDescription(String description)
    {
        checkModifiable();
        // The description is stored in the node's transit-from field, which getDescription reads
        // back.
        model.setTransitFrom(description);
    }
    public String getDescription()
    {
        return model.getTransitFrom();
    }
    public void setSource(String source)
    {
        checkModifiable();
        // The source is stored in the node's transit-to field, which getSource reads back.
        model.setTransitTo(source);
    }
    public String getSource()
    {
        return model.getTransitTo();
    }
    public void setOwnedType(Classifier3 ownedType)
    {
        checkModifiable();
        // The typed setters from here on each unwrap their argument through the element field of
        // one concrete wrapper class, here ModelElementWrapper6, and store it; null clears the
        // value, and an argument of another class fails the cast.
        if(ownedType != null)
            model.setPmStatus(((ModelElementWrapper6)ownedType).element);
        else
                model.setPmStatus((PmStatus) null);
    }
    public Classifier3 getOwnedType()
    {
        // Wraps the stored status through create.
        return (Classifier3) create(model.getPmStatus());
    }
    public void setRange(Classifier2 range)
    {
        checkModifiable();
        // Unwraps through TriggerImpl and stores the result as the node's difficulty.
        if(range != null)
            model.setPmDifficulty(((TriggerImpl)range).element);
        else
                model.setPmDifficulty((PmDifficulty) null);
    }
    public Classifier2 getRange()
    {
        return (Classifier2) create(model.getPmDifficulty());
    }
    public void setAnnotation(ModelElementHolder annotation)
    {
        checkModifiable();
        // Unwraps through AssociationImpl and stores the result as the node's priority.
        if(annotation != null)
            model.setPmPriority(((AssociationImpl)annotation).element);
        else
                model.setPmPriority((PmPriority) null);
    }
    public ModelElementHolder getAnnotation()
    {
        return (ModelElementHolder) create(model.getPmPriority());
    }
    public void setOwnerElement(Behavior2 ownerElement)
    {
        checkModifiable();
        // Unwraps through BehaviorAdapter and stores the result as the node's version.
        if(ownerElement != null)
            model.setPmVersion(((BehaviorAdapter)ownerElement).element);
        else
                model.setPmVersion((PmVersion) null);
    }
    public Behavior2 getOwnerElement()
    {
        return (Behavior2) create(model.getPmVersion());
    }
    public void setType(Association4 type)
    {
        checkModifiable();
        // Unwraps through ElementWrapper and stores the result as the node's iteration.
        if(type != null)
            model.setPmIteration(((ElementWrapper)type).element);
        else
                model.setPmIteration((PmIteration) null);
    }
    public Association4 getType()
    {
        return (Association4) create(model.getPmIteration());
    }
    public void setDefinition(Operation2 definition)
    {
        checkModifiable();
        // Unwraps through AssociationWrapper and stores the result as the node's phase.
        if(definition != null)
            model.setPmPhase(((AssociationWrapper)definition).element);
        else
                model.setPmPhase((PmPhase) null);
    }
    public Operation2 getDefinition()
    {
        return (Operation2) create(model.getPmPhase());
    }
    public void setMultiplicity(AssociationElement multiplicity)
    {
        checkModifiable();
        // Unwraps through AssociationElementProxy and stores the result as the node's discipline.
        if(multiplicity != null)
            model.setPmDiscipline(((AssociationElementProxy)multiplicity).element);
        else
                model.setPmDiscipline((PmDiscipline) null);
    }
    public AssociationElement getMultiplicity()
    {
        return (AssociationElement) create(model.getPmDiscipline());
    }
    public void setUrl(String url)
    {
        checkModifiable();
        // The url is stored in the node's author field, which getUrl reads back.
        model.setPmAuthor(url);
    }
    public String getUrl()
    {
        return model.getPmAuthor();
    }
    public void setVersion(String version)
    {
        checkModifiable();
        // The version string is stored in the node's create-date-time field.
        model.setPmCreateDateTime(version);
    }
    public String getVersion()
    {
        return model.getPmCreateDateTime();
    }
    public void setAuthor(String author)
    {
        checkModifiable();
        // The author is stored in the node's last-modified field.
        model.setPmLastModified(author);
    }
    public String getAuthor()
    {
        return model.getPmLastModified();
    }
    public void setDate(String date)
    {
        checkModifiable();
        // The date string is stored as the node's user id.
        model.setUserId(date);
    }
    public String getDate()
    {
        return model.getUserId();
    }
    public void setPriority(int priority)
    {
        checkModifiable();
        // The priority is stored as the user id's last numeric value, which getPriority returns.
        model.setUserIdLastNumericValue(priority);
    }
    public int getPriority()
    {
        return model.getUserIdLastNumericValue();
    }
    public void setTag(String tag)
    {
        checkModifiable();
        // The string is converted by Visibility.fromName and only the resulting Visibility is
        // stored, so getTag returns that Visibility's own name rather than the string passed in.
        model.setVisibility(Visibility.fromName(tag));
    }
    public String getTag()
    {
        Visibility visibility = model.getVisibility();
        // A node without a visibility yields null.
        return visibility == null ? null : visibility.getName();
    }
}
