/*
 * Exposes one model node through typed wrapper objects. Each child group is selected by a
 * type-name string such as "XMLModelElement" or "XSDAnnotation", and each group gets add, remove,
 * indexed, counted, iterated, array, first and by-name access; scalar and reference properties
 * pass straight to the node. Incoming wrappers are unwrapped to nodes through
 * ModelElement48.getModel2, and outgoing nodes are wrapped again through the inherited create.
 * Stereotype additions either edit the node's stereotype list directly or, when the node has
 * subscriptions, go through StereotypeService with the first subscription's view.
 */
package app.model;

import java.util.Iterator;

public class ElementCollection2 extends ModelElement48 implements XsdNotation
{
    /**
     * Holds the wrapped node, fixed at construction; the methods below read and change this node
     * itself, so two collections built over the same node see each other's changes.
     */
    protected final ActivityNodeTransformer model;

    /**
     * The node must be an ActivityNodeTransformer; any other ModelNode2 makes the cast throw
     * ClassCastException, so no instance is built around it.
     */
    public ElementCollection2(ModelNode2 node)
    {
        model = (ActivityNodeTransformer) node;
    }

    /**
     * Returns the node given to the constructor, which lets other code unwrap this collection the
     * same way this class unwraps its own arguments.
     */
    @Override
    public ModelNode2 getModel2()
    {
        return model;
    }

    /**
     * The argument must be a ModelElement48, or the cast throws ClassCastException; its node is
     * attached as a child of the wrapped node only after checkModifiable has run.
     */
    public void addElement(ProjectModel element)
    {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeElement(ProjectModel element)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    /**
     * The type name and the index go together to getChild, and the node it returns is turned into
     * a wrapper by create before the cast to ProjectModel.
     */
    public ProjectModel getElement(int index)
    {
        return (ProjectModel) create(model.getChild("XMLModelElement", index));
    }

    /**
     * Looks the wrapper up by index and removes it through removeElement, so checkModifiable runs
     * before the lookup and again inside removeElement.
     */
    public void removeElementAt(int index)
    {
        checkModifiable();
        removeElement(getElement(index));
    }

    /**
     * A null array counts as zero elements, so addChildren still receives an empty list; a null
     * entry inside the array throws NullPointerException on getModel2. All nodes are collected
     * first and handed over in a single addChildren call.
     */
    public void addElements(ProjectModel[] elements)
    {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int count = elements == null ? 0 : elements.length;
        for (int i=0; i<count; ++i)
        {
            list.add(((ModelElement48) elements[i]).getModel2());
        }
        model.addChildren(list);
    }

    /**
     * Counts only the children held under the "XMLModelElement" type name.
     */
    public int getElementCount()
    {
        return model.getChildCount("XMLModelElement");
    }

    /**
     * Wraps the node iterator in an ElementIterator; the returned Iterator is raw, so callers must
     * cast its items.
     */
    public Iterator elementIterator()
    {
        return new ElementIterator(model.getChildIterator("XMLModelElement"));
    }

    /**
     * Returns null when the node reports no children array, otherwise an array of the same length
     * with each node wrapped by create in the same order; for example two child nodes give a
     * two-slot ProjectModel array.
     */
    public ProjectModel[] getElements()
    {
        ModelNode2[] models = model.getChildren("XMLModelElement");
        if (models == null)
        {
            return null;
        }
        ProjectModel[] result = new ProjectModel[models.length];
        for (int i=0; i<result.length; ++i)
        {
            result[i] = (ProjectModel) create(models[i]);
        }
        return result;
    }

    /**
     * Unlike getElement, this read calls checkModifiable before looking up the first child.
     */
    public ProjectModel getFirstElement()
    {
        checkModifiable();
        return (ProjectModel) create(model.getFirstChild("XMLModelElement"));
    }

    /**
     * The name lookup is done by findChild within the "XMLModelElement" type, and its result goes
     * through create before the cast.
     */
    public ProjectModel getElementByName(String name)
    {
        return (ProjectModel) create(model.findChild("XMLModelElement", name));
    }

    /**
     * Attribute children follow the same pattern as the element group, under the
     * "XMLModelAttribute" type name; the argument must be a ModelElement48.
     */
    public void addAttribute(XmlModelAttribute attribute)
    {
        checkModifiable();
        model.addChild(((ModelElement48) attribute).getModel2());
    }

    public void removeAttribute(XmlModelAttribute attribute)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) attribute).getModel2());
    }

    public XmlModelAttribute getAttribute(int index)
    {
        return (XmlModelAttribute) create(model.getChild("XMLModelAttribute", index));
    }

    /**
     * Index lookup followed by removal of that node, with checkModifiable running twice.
     */
    public void removeAttributeAt(int index)
    {
        checkModifiable();
        removeAttribute(getAttribute(index));
    }

    /**
     * A null array gives an empty addChildren call, as in addElements.
     */
    public void addAttributes(XmlModelAttribute[] attributes)
    {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int count = attributes == null ? 0 : attributes.length;
        for (int i=0; i<count; ++i)
        {
            list.add(((ModelElement48) attributes[i]).getModel2());
        }
        model.addChildren(list);
    }

    public int getAttributeCount10()
    {
        return model.getChildCount("XMLModelAttribute");
    }

    public Iterator attributeIterator()
    {
        return new ElementIterator(model.getChildIterator("XMLModelAttribute"));
    }

    /**
     * Null from getChildren is passed through as null; otherwise each node is wrapped as an
     * XmlModelAttribute in order.
     */
    public XmlModelAttribute[] getAttributes()
    {
        ModelNode2[] models = model.getChildren("XMLModelAttribute");
        if (models == null)
        {
            return null;
        }
        XmlModelAttribute[] result = new XmlModelAttribute[models.length];
        for (int i=0; i<result.length; ++i)
        {
            result[i] = (XmlModelAttribute) create(models[i]);
        }
        return result;
    }

    /**
     * Like getFirstElement, this read calls checkModifiable first.
     */
    public XmlModelAttribute getFirstAttribute()
    {
        checkModifiable();
        return (XmlModelAttribute) create(model.getFirstChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getAttributeByName(String name)
    {
        return (XmlModelAttribute) create(model.findChild("XMLModelAttribute", name));
    }

    /**
     * Text children are kept under the "XMLModelText" type name and follow the same add, remove
     * and lookup pattern.
     */
    public void addText(XmlModelText text)
    {
        checkModifiable();
        model.addChild(((ModelElement48) text).getModel2());
    }

    public void removeText(XmlModelText text)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) text).getModel2());
    }

    public XmlModelText getText(int index)
    {
        return (XmlModelText) create(model.getChild("XMLModelText", index));
    }

    /**
     * Resolves the wrapper at the index and removes its node through removeText.
     */
    public void removeTextAt(int index)
    {
        checkModifiable();
        removeText(getText(index));
    }

    /**
     * A null array is treated as empty, and all text nodes reach the node in one addChildren call.
     */
    public void addTexts(XmlModelText[] texts)
    {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int count = texts == null ? 0 : texts.length;
        for (int i=0; i<count; ++i)
        {
            list.add(((ModelElement48) texts[i]).getModel2());
        }
        model.addChildren(list);
    }

    public int getTextCount()
    {
        return model.getChildCount("XMLModelText");
    }

    public Iterator textIterator()
    {
        return new ElementIterator(model.getChildIterator("XMLModelText"));
    }

    /**
     * Null from getChildren gives null; otherwise one XmlModelText wrapper per node.
     */
    public XmlModelText[] getTexts()
    {
        ModelNode2[] models = model.getChildren("XMLModelText");
        if (models == null)
        {
            return null;
        }
        XmlModelText[] result = new XmlModelText[models.length];
        for (int i=0; i<result.length; ++i)
        {
            result[i] = (XmlModelText) create(models[i]);
        }
        return result;
    }

    /**
     * Like the other first-child getters, this read calls checkModifiable.
     */
    public XmlModelText getFirstText()
    {
        checkModifiable();
        return (XmlModelText) create(model.getFirstChild("XMLModelText"));
    }

    public XmlModelText getTextByName(String name)
    {
        return (XmlModelText) create(model.findChild("XMLModelText", name));
    }

    /**
     * Namespace attributes are a separate group under "XMLNamespaceAttribute", distinct from the
     * "XMLModelAttribute" group even though both are attributes.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute attribute)
    {
        checkModifiable();
        model.addChild(((ModelElement48) attribute).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute attribute)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) attribute).getModel2());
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

    /**
     * A null array is treated as empty; each entry must be a ModelElement48.
     */
    public void addNamespaceAttributes(XmlNamespaceAttribute[] attributes)
    {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int count = attributes == null ? 0 : attributes.length;
        for (int i=0; i<count; ++i)
        {
            list.add(((ModelElement48) attributes[i]).getModel2());
        }
        model.addChildren(list);
    }

    public int getNamespaceAttributeCount()
    {
        return model.getChildCount("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator()
    {
        return new ElementIterator(model.getChildIterator("XMLNamespaceAttribute"));
    }

    /**
     * Null from getChildren gives null; otherwise each node becomes an XmlNamespaceAttribute
     * wrapper.
     */
    public XmlNamespaceAttribute[] getNamespaceAttributes()
    {
        ModelNode2[] models = model.getChildren("XMLNamespaceAttribute");
        if (models == null)
        {
            return null;
        }
        XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[models.length];
        for (int i=0; i<result.length; ++i)
        {
            result[i] = (XmlNamespaceAttribute) create(models[i]);
        }
        return result;
    }

    public XmlNamespaceAttribute getFirstNamespaceAttribute()
    {
        checkModifiable();
        return (XmlNamespaceAttribute) create(model.getFirstChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name)
    {
        return (XmlNamespaceAttribute) create(model.findChild("XMLNamespaceAttribute", name));
    }

    /**
     * Value specifications use the "ValueSpecification" type name with the same add, remove and
     * lookup pattern.
     */
    public void addValueSpecification(ValueSpecification specification)
    {
        checkModifiable();
        model.addChild(((ModelElement48) specification).getModel2());
    }

    public void removeValueSpecification(ValueSpecification specification)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) specification).getModel2());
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

    /**
     * A null array is treated as empty, and the nodes are handed over together.
     */
    public void addValueSpecifications(ValueSpecification[] specifications)
    {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int count = specifications == null ? 0 : specifications.length;
        for (int i=0; i<count; ++i)
        {
            list.add(((ModelElement48) specifications[i]).getModel2());
        }
        model.addChildren(list);
    }

    public int getValueSpecificationCount()
    {
        return model.getChildCount("ValueSpecification");
    }

    public Iterator valueSpecificationIterator()
    {
        return new ElementIterator(model.getChildIterator("ValueSpecification"));
    }

    /**
     * Null from getChildren gives null; otherwise one ValueSpecification wrapper per node in
     * order.
     */
    public ValueSpecification[] getValueSpecifications()
    {
        ModelNode2[] models = model.getChildren("ValueSpecification");
        if (models == null)
        {
            return null;
        }
        ValueSpecification[] result = new ValueSpecification[models.length];
        for (int i=0; i<result.length; ++i)
        {
            result[i] = (ValueSpecification) create(models[i]);
        }
        return result;
    }

    public ValueSpecification getFirstValueSpecification()
    {
        checkModifiable();
        return (ValueSpecification) create(model.getFirstChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name)
    {
        return (ValueSpecification) create(model.findChild("ValueSpecification", name));
    }

    /**
     * Annotations use the "XSDAnnotation" type name with the same add, remove and lookup pattern.
     */
    public void addAnnotation(XsdAnnotation annotation)
    {
        checkModifiable();
        model.addChild(((ModelElement48) annotation).getModel2());
    }

    public void removeAnnotation(XsdAnnotation annotation)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) annotation).getModel2());
    }

    public XsdAnnotation getAnnotation(int index)
    {
        return (XsdAnnotation) create(model.getChild("XSDAnnotation", index));
    }

    public void removeAnnotationAt(int index)
    {
        checkModifiable();
        removeAnnotation(getAnnotation(index));
    }

    /**
     * A null array is treated as empty; a null entry throws NullPointerException on getModel2.
     */
    public void addAnnotations(XsdAnnotation[] annotations)
    {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int count = annotations == null ? 0 : annotations.length;
        for (int i=0; i<count; ++i)
        {
            list.add(((ModelElement48) annotations[i]).getModel2());
        }
        model.addChildren(list);
    }

    public int getAnnotationCount()
    {
        return model.getChildCount("XSDAnnotation");
    }

    public Iterator annotationIterator()
    {
        return new ElementIterator(model.getChildIterator("XSDAnnotation"));
    }

    /**
     * Null from getChildren gives null; otherwise each node becomes an XsdAnnotation wrapper.
     */
    public XsdAnnotation[] getAnnotations()
    {
        ModelNode2[] models = model.getChildren("XSDAnnotation");
        if (models == null)
        {
            return null;
        }
        XsdAnnotation[] result = new XsdAnnotation[models.length];
        for (int i=0; i<result.length; ++i)
        {
            result[i] = (XsdAnnotation) create(models[i]);
        }
        return result;
    }

    public XsdAnnotation getFirstAnnotation()
    {
        checkModifiable();
        return (XsdAnnotation) create(model.getFirstChild("XSDAnnotation"));
    }

    public XsdAnnotation getAnnotationByName(String name)
    {
        return (XsdAnnotation) create(model.findChild("XSDAnnotation", name));
    }

    /**
     * Scalar setters such as this one run checkModifiable and then pass the value to the node; the
     * matching getters read straight from the node.
     */
    public void setFlag(boolean flag)
    {
        checkModifiable();
        model.setFlag(flag);
    }

    public boolean isFlag()
    {
        return model.isFlag();
    }

    public void setLabel(String label)
    {
        checkModifiable();
        model.setLabel(label);
    }

    public String getLabel()
    {
        return model.getLabel();
    }

    /**
     * Adds a stereotype by name. Without subscriptions the name is resolved by addByName against
     * the node's stereotype context; with subscriptions, a StereotypeTask carrying this collection
     * and the name is executed by the StereotypeService singleton, together with the first
     * subscription's view, the "stereotypes" property holder and the node's repository as change
     * tracker.
     */
    @Override
    public void addEffect(String name)
    {
        Subscription[] subscriptions = model.getSubscriptions();
        // A null subscription array and an empty one both take the direct path.
        if (subscriptions == null || subscriptions.length == 0)
        {
            model.getStereotypeList().addByName(name, model.getStereotypeContext());
        }
        else
        {
            // Elements shown on a diagram route the change through the stereotype service
            StereotypeTask action = new StereotypeTask(this, name);
            // Only the first subscription's view is passed on, however many subscriptions exist.
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            // The "stereotypes" property must be a ProxyValueHolder, or the cast throws
            // ClassCastException.
            ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, holder, changeTracker);
        }
    }

    /**
     * Removal edits the stereotype list directly with no subscription routing, and it does nothing
     * when the node has no stereotype list.
     */
    @Override
    public void removeEffect(String name)
    {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
        {
            stereotypes.removeByName(name);
        }
    }

    /**
     * Checks the stereotype before any change: null is refused, and so is a caption different from
     * the node's model type; for example, model type "Class" with caption "Class" passes, while
     * caption "Actor" throws IllegalArgumentException.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype)
    {
        if (stereotype == null)
        {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        if (!model.getModelType().equals(stereotype.getCaption()))
        {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        // After validation the add follows the same two paths as addEffect, but passes the
        // stereotype object instead of a name.
        Subscription[] subscriptions = model.getSubscriptions();
        if (subscriptions == null || subscriptions.length == 0)
        {
            model.getStereotypeList().add(((ModelElement48) stereotype).getModel2());
        }
        else
        {
            StereotypeTask action = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, holder, changeTracker);
        }
    }

    /**
     * Does nothing when there is no stereotype list; the argument must be a ModelElement48.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype)
    {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
        {
            stereotypes.remove(((ModelElement48) stereotype).getModel2());
        }
    }

    /**
     * Returns false when the node has no stereotype list, and otherwise returns the result of
     * containsName.
     */
    @Override
    public boolean hasEffect(String name)
    {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
        {
            return stereotypes.containsName(name);
        }
        return false;
    }

    /**
     * Returns zero when there is no stereotype list.
     */
    @Override
    public int getEffectCount()
    {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
        {
            return stereotypes.size();
        }
        return 0;
    }

    /**
     * Returns null when there is no stereotype list, and an empty array when toArray gives null;
     * otherwise it returns one name per stereotype node in array order, so two stereotype nodes
     * give a two-name array.
     */
    public String[] getEffectNames()
    {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
        {
            ModelNode2[] nodes = stereotypes.toArray();
            int count = nodes == null ? 0 : nodes.length;
            String[] names = new String[count];
            for (int i=0; i<count; ++i)
            {
                names[i] = nodes[i].getName();
            }
            return names;
        }
        return null;
    }

    /**
     * Falls back to the shared EmptyIterator when there is no stereotype list.
     */
    public Iterator effectIterator()
    {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
        {
            return new StereotypeIterator(stereotypes.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Wraps the stereotype nodes with ElementIterator, so the items come back as wrappers rather
     * than through StereotypeIterator as in effectIterator.
     */
    @Override
    public Iterator getRelatedElementIterator()
    {
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    /**
     * A null array from toArray gives null; otherwise each stereotype node is wrapped by create
     * and cast to ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        ModelNode2[] models = model.getStereotypeList().toArray();
        if (models == null)
        {
            return null;
        }
        ClassifierDescriptor[] result = new ClassifierDescriptor[models.length];
        for (int i=0; i<result.length; ++i)
        {
            result[i] = (ClassifierDescriptor) create(models[i]);
        }
        return result;
    }

    /**
     * Same routing and behaviour as addEffect.
     */
    public void addStereotypeName(String name)
    {
        // A null subscription array and an empty one both choose the direct addByName path.
        Subscription[] subscriptions = model.getSubscriptions();
        if (subscriptions == null || subscriptions.length == 0)
        {
            model.getStereotypeList().addByName(name, model.getStereotypeContext());
        }
        else
        {
            StereotypeTask action = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, holder, changeTracker);
        }
    }

    public void removeStereotypeName(String name)
    {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
        {
            stereotypes.removeByName(name);
        }
    }

    /**
     * Gives the same answers as hasEffect, including false when there is no stereotype list.
     */
    public boolean hasStereotype(String name)
    {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
        {
            return stereotypes.containsName(name);
        }
        return false;
    }

    public int getStereotypeCount()
    {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
        {
            return stereotypes.size();
        }
        return 0;
    }

    /**
     * Returns null when there is no stereotype list; the names follow toArray order.
     */
    public String[] getStereotypeNames()
    {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
        {
            ModelNode2[] nodes = stereotypes.toArray();
            int count = nodes == null ? 0 : nodes.length;
            String[] names = new String[count];
            for (int i=0; i<count; ++i)
            {
                names[i] = nodes[i].getName();
            }
            return names;
        }
        return null;
    }

    /**
     * Returns EmptyIterator when there is no stereotype list.
     */
    public Iterator stereotypeIterator()
    {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
        {
            return new StereotypeIterator(stereotypes.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Yields the same wrapped items as getRelatedElementIterator.
     */
    public Iterator stereotypeValueIterator()
    {
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    /**
     * A null array from toArray gives null; otherwise each node is cast to ClassifierDescriptor
     * after create.
     */
    public ClassifierDescriptor[] getStereotypes()
    {
        ModelNode2[] models = model.getStereotypeList().toArray();
        if (models == null)
        {
            return null;
        }
        ClassifierDescriptor[] result = new ClassifierDescriptor[models.length];
        for (int i=0; i<result.length; ++i)
        {
            result[i] = (ClassifierDescriptor) create(models[i]);
        }
        return result;
    }

    /**
     * The value goes to the node unchanged after checkModifiable.
     */
    public void setPriority(int priority)
    {
        checkModifiable();
        model.setPriority(priority);
    }

    @Override
    public int getQualityScore()
    {
        return model.getQualityScore();
    }

    public void setKeyword(String keyword)
    {
        checkModifiable();
        model.setKeyword(keyword);
    }

    @Override
    public String getQualityReason()
    {
        return model.getQualityReason();
    }

    /**
     * Relation list edits go directly to the node's relation list without calling checkModifiable;
     * the argument must be a ModelElement48.
     */
    public void addRelation(Constraint2 relation)
    {
        model.getRelationList().add(((ModelElement48) relation).getModel2());
    }

    public void removeRelation(Constraint2 relation)
    {
        model.getRelationList().remove(((ModelElement48) relation).getModel2());
    }

    /**
     * Owned comments are held in their own owned list and edited without checkModifiable.
     */
    public void addOwned(Comment comment)
    {
        model.getOwnedList().add(((ModelElement48) comment).getModel2());
    }

    public void removeOwned(Comment comment)
    {
        model.getOwnedList().remove(((ModelElement48) comment).getModel2());
    }

    /**
     * The index refers to the owned list, and the node found there is wrapped by create.
     */
    public Comment getOwnedAt(int index)
    {
        return (Comment) create(model.getOwnedList().get(index));
    }

    /**
     * Resolves the node at the index first and then removes that node through removeOwned.
     */
    public void removeOwnedAt(int index)
    {
        removeOwned(getOwnedAt(index));
    }

    public int getOwnedCount()
    {
        return model.getOwnedList().size();
    }

    public Iterator ownedIterator()
    {
        return new ElementIterator(model.getOwnedList().iterator());
    }

    /**
     * Uses the list's getElements; null there gives null, otherwise each node becomes a Comment
     * wrapper.
     */
    public Comment[] getOwned()
    {
        ModelNode2[] models = model.getOwnedList().getElements();
        if (models == null)
        {
            return null;
        }
        Comment[] result = new Comment[models.length];
        for (int i=0; i<result.length; ++i)
        {
            result[i] = (Comment)  create(models[i]);
        }
        return result;
    }

    /**
     * Documentation changes run checkModifiable before reaching the node.
     */
    @Override
    public void setDocumentation(String documentation)
    {
        checkModifiable();
        model.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation()
    {
        return model.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String transitFrom)
    {
        checkModifiable();
        model.setTransitFrom(transitFrom);
    }

    @Override
    public String getTransitFrom()
    {
        return model.getTransitFrom();
    }

    /**
     * The documentation value is the node's toString with the flag passed through.
     */
    @Override
    public String getDocumentationValue(boolean flag)
    {
        return model.toString(flag);
    }

    /**
     * Dependencies are held in their own list and edited without checkModifiable.
     */
    public void addDependency(Dependency dependency)
    {
        model.getDependencyList().add(((ModelElement48) dependency).getModel2());
    }

    public void removeDependency(Dependency dependency)
    {
        model.getDependencyList().remove(((ModelElement48) dependency).getModel2());
    }

    /**
     * The index refers to the dependency list, and the node there is wrapped as a Dependency.
     */
    public Dependency getDependencyAt(int index)
    {
        return (Dependency) create(model.getDependencyList().get(index));
    }

    /**
     * Resolves the dependency at the index, then removes its node.
     */
    public void removeDependencyAt(int index)
    {
        removeDependency(getDependencyAt(index));
    }

    public int getDependencyCount()
    {
        return model.getDependencyList().size();
    }

    public Iterator dependencyIterator()
    {
        return new ElementIterator(model.getDependencyList().iterator());
    }

    /**
     * Null from getElements gives null; otherwise one Dependency wrapper per node.
     */
    public Dependency[] getDependencies()
    {
        ModelNode2[] models = model.getDependencyList().getElements();
        if (models == null)
        {
            return null;
        }
        Dependency[] result = new Dependency[models.length];
        for (int i=0; i<result.length; ++i)
        {
            result[i] = (Dependency)  create(models[i]);
        }
        return result;
    }

    /**
     * The index refers to the relation list, and the node there is wrapped as a Constraint2.
     */
    public Constraint2 getRelationAt(int index)
    {
        return (Constraint2) create(model.getRelationList().get(index));
    }

    public void removeRelationAt(int index)
    {
        removeRelation(getRelationAt(index));
    }

    public int getRelationCount()
    {
        return model.getRelationList().size();
    }

    public Iterator relationIterator()
    {
        return new ElementIterator(model.getRelationList().iterator());
    }

    /**
     * Null from getElements gives null; otherwise each relation node becomes a Constraint2
     * wrapper.
     */
    public Constraint2[] getRelationArray()
    {
        ModelNode2[] models = model.getRelationList().getElements();
        if (models == null)
        {
            return null;
        }
        Constraint2[] result = new Constraint2[models.length];
        for (int i=0; i<result.length; ++i)
        {
            result[i] = (Constraint2) create(models[i]);
        }
        return result;
    }

    /**
     * Each of these text properties follows the same pattern: the setter runs checkModifiable,
     * then delegates; the getter reads the node directly.
     */
    public void setCaption(String caption)
    {
        checkModifiable();
        model.setCaption(caption);
    }

    public String getCaption()
    {
        return model.getCaption();
    }

    public void setTitle(String title)
    {
        checkModifiable();
        model.setTitle(title);
    }

    public String getTitle()
    {
        return model.getTitle();
    }

    public void setNote(String note)
    {
        checkModifiable();
        model.setNote(note);
    }

    public String getNote()
    {
        return model.getNote();
    }

    /**
     * The value is passed to the node's setOrder after checkModifiable.
     */
    public void setOrder(int order)
    {
        checkModifiable();
        model.setOrder(order);
    }

    /**
     * The result comes from the node's getUserIdLastNumericValue, not from a getOrder call on the
     * node.
     */
    public int getOrder()
    {
        return model.getUserIdLastNumericValue();
    }

    public void setSubtitle(String subtitle)
    {
        checkModifiable();
        model.setSubtitle(subtitle);
    }

    public String getSubtitle()
    {
        return model.getSubtitle();
    }

    public void setVersion(String version)
    {
        checkModifiable();
        model.setVersion(version);
    }

    public String getVersion()
    {
        return model.getVersion();
    }

    public void setUri(String uri)
    {
        checkModifiable();
        model.setUri(uri);
    }

    public String getUri()
    {
        return model.getUri();
    }

    public void setLocation(String location)
    {
        checkModifiable();
        model.setLocation(location);
    }

    public String getLocation()
    {
        return model.getLocation();
    }

    public void setOwner(String owner)
    {
        checkModifiable();
        model.setOwner(owner);
    }

    public String getOwner()
    {
        return model.getOwner();
    }

    public void setRemark(String remark)
    {
        checkModifiable();
        model.setRemark(remark);
    }

    public String getRemark()
    {
        return model.getRemark();
    }

    /**
     * Each reference setter unwraps the element field of one concrete wrapper class; here the
     * argument must be a ModelElementWrapper6. Null clears the reference, and the cast to PmStatus
     * fixes the static type so the call resolves to the PmStatus parameter.
     */
    public void setClassifier3(Classifier3 classifier)
    {
        checkModifiable();
        if (classifier != null)
        {
            model.setPmStatus(((ModelElementWrapper6) classifier).element);
        }
        else
        {
            model.setPmStatus((PmStatus) null);
        }
    }

    /**
     * The stored PmStatus is wrapped by create and cast to Classifier3.
     */
    public Classifier3 getClassifier3()
    {
        return (Classifier3) create(model.getPmStatus());
    }

    /**
     * The argument must be a TriggerImpl; null clears the difficulty reference.
     */
    public void setClassifier2(Classifier2 classifier)
    {
        checkModifiable();
        if (classifier != null)
        {
            model.setPmDifficulty(((TriggerImpl) classifier).element);
        }
        else
        {
            model.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getClassifier2()
    {
        return (Classifier2) create(model.getPmDifficulty());
    }

    /**
     * The argument must be an AssociationImpl; null clears the priority reference.
     */
    public void setModelElementHolder(ModelElementHolder holder)
    {
        checkModifiable();
        if (holder != null)
        {
            model.setPmPriority(((AssociationImpl) holder).element);
        }
        else
        {
            model.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getModelElementHolder()
    {
        return (ModelElementHolder) create(model.getPmPriority());
    }

    /**
     * The argument must be a BehaviorAdapter; null clears the PmVersion reference.
     */
    public void setBehavior2(Behavior2 behavior)
    {
        checkModifiable();
        if (behavior != null)
        {
            model.setPmVersion(((BehaviorAdapter) behavior).element);
        }
        else
        {
            model.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getBehavior2()
    {
        return (Behavior2) create(model.getPmVersion());
    }

    /**
     * The argument must be an ElementWrapper; null clears the PmIteration reference.
     */
    public void setAssociation4(Association4 association)
    {
        checkModifiable();
        if (association != null)
        {
            model.setPmIteration(((ElementWrapper) association).element);
        }
        else
        {
            model.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getAssociation4()
    {
        return (Association4) create(model.getPmIteration());
    }

    /**
     * The argument must be an AssociationWrapper; null clears the PmPhase reference.
     */
    public void setOperation2(Operation2 operation)
    {
        checkModifiable();
        if (operation != null)
        {
            model.setPmPhase(((AssociationWrapper) operation).element);
        }
        else
        {
            model.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getOperation2()
    {
        return (Operation2) create(model.getPmPhase());
    }

    /**
     * The argument must be an AssociationElementProxy; null clears the PmDiscipline reference.
     */
    public void setAssociationElement(AssociationElement element)
    {
        checkModifiable();
        if (element != null)
        {
            model.setPmDiscipline(((AssociationElementProxy) element).element);
        }
        else
        {
            model.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getAssociationElement()
    {
        return (AssociationElement) create(model.getPmDiscipline());
    }

    /**
     * Stores the namespace as the node's tagged value list: an OwnerWrapper's element is passed
     * in, and null clears the list.
     */
    @Override
    public void setDiagram(Namespace2 namespace)
    {
        checkModifiable();
        if (namespace != null)
        {
            model.setTaggedValueList(((OwnerWrapper) namespace).element);
        }
        else
        {
            model.setTaggedValueList((TaggedValueList) null);
        }
    }

    /**
     * Reads the tagged value list back and wraps it through create as a Namespace2.
     */
    @Override
    public Namespace2 getDiagram()
    {
        return (Namespace2) create(model.getTaggedValueList());
    }
}
