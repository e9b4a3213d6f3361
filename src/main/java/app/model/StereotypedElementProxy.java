/*
 * Wraps a ModelElementContainer node behind typed accessors. Each call reads or writes a field of
 * the node, or reaches one of its child lists, turning wrapper arguments into nodes and returned
 * nodes back into wrappers with create. Typed child groups are reached by a type string, while
 * comments, voices and references use dedicated lists. Setters, typed child mutators and the
 * getFirst lookups call checkModifiable first; the comment, voice, reference and stereotype
 * methods do not. Adding a stereotype takes a direct path when the node has no views and a command
 * path through StereotypeService otherwise.
 */
package app.model;

import java.util.Iterator;

public class StereotypedElementProxy
        extends ModelElement48
        implements StereotypeHolder2
{
    /**
     * Held as the container type so that child, stereotype and property methods can be reached;
     * the constructor's cast means a node that is not a ModelElementContainer fails with
     * ClassCastException at construction, not on a later call.
     */
    protected final ModelElementContainer model;

    public StereotypedElementProxy(ModelNode2 model)
    {
        this.model = (ModelElementContainer) model;
    }

    /**
     * Returns the wrapped node itself; this is the method every add, remove and set here calls on
     * argument wrappers to unwrap them.
     */
    @Override
    public ModelNode2 getModel2()
    {
        return model;
    }

    public void addXmlModelElement(ProjectModel element)
    {
        checkModifiable();
        // The wrapper is unwrapped to its node, and only the node is stored. The argument must
        // therefore be a non-null ModelElement48.
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeXmlModelElement(ProjectModel element)
    {
        checkModifiable();
        // Unwraps like the add, so a null or non-ModelElement48 argument throws before removeChild
        // runs.
        model.removeChild(((ModelElement48) element).getModel2());
    }

    public ProjectModel getXmlModelElement(int index)
    {
        // getChild receives the type string and the index; whatever node it returns is wrapped by
        // create and cast, so a wrapper that is not a ProjectModel throws ClassCastException.
        return (ProjectModel) create(model.getChild("XMLModelElement", index));
    }

    public void removeXmlModelElementAt(int index)
    {
        // Checking here, before the index is resolved, makes a rejected element fail before any
        // lookup or removal starts; the removal then unwraps the looked-up wrapper again.
        checkModifiable();
        removeXmlModelElement(getXmlModelElement(index));
    }

    public void setXmlModelElements(ProjectModel[] $)
    {
        checkModifiable();
        // A null array is treated like an empty one, and entries keep their array order. A null
        // entry throws NullPointerException and a non-ModelElement48 entry throws
        // ClassCastException, both before setChildren runs, so the node is left unchanged.
        ElementList3 list = new ElementList3();
        int count = ($ == null ? 0 : $.length);
        for (int index = 0; index < count; index++)
            list.add(((ModelElement48) $[index]).getModel2());
        // All nodes are gathered first and handed over in one setChildren call rather than added
        // one at a time.
        model.setChildren(list);
    }

    public int countXmlModelElements()
    {
        return model.countChildren("XMLModelElement");
    }

    public Iterator iteratorXmlModelElements()
    {
        // The typed child iterator is wrapped in ElementIterator, the same adapter used for the
        // comment, voice, reference and stereotype lists.
        return new ElementIterator(model.childIteratorOfType("XMLModelElement"));
    }

    public ProjectModel[] getXmlModelElements()
    {
        ModelNode2[] models = model.getChildArrayOfType("XMLModelElement");
        // A null array from getChildArrayOfType is passed on as null rather than turned into an
        // empty array, so callers must check for both; otherwise each node is wrapped in array
        // order.
        if (models == null)
            return null;
        int count = models.length;
        ProjectModel[] elements = new ProjectModel[count];
        for (int index = 0; index < count; index++)
            elements[index] = (ProjectModel) create(models[index]);
        return elements;
    }

    public ProjectModel getFirstXmlModelElement()
    {
        // This lookup calls checkModifiable, which the index and name lookups do not.
        checkModifiable();
        return (ProjectModel) create(model.getFirstChild("XMLModelElement"));
    }

    public ProjectModel getXmlModelElementByName(String name)
    {
        // findChild receives the type string and the name; create then wraps the node it returns
        // and the result is cast to ProjectModel.
        return (ProjectModel) create(model.findChild("XMLModelElement", name));
    }

    /**
     * The attribute, text, namespace attribute, value specification and XSD annotation groups
     * below repeat the XML element pattern, differing only in the type string and the wrapper
     * cast.
     */
    public void addXmlModelAttribute(XmlModelAttribute element)
    {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeXmlModelAttribute(XmlModelAttribute element)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    public XmlModelAttribute getXmlModelAttribute(int index)
    {
        return (XmlModelAttribute) create(model.getChild("XMLModelAttribute", index));
    }

    public void removeXmlModelAttributeAt(int index)
    {
        checkModifiable();
        removeXmlModelAttribute(getXmlModelAttribute(index));
    }

    public void setXmlModelAttributes(XmlModelAttribute[] $)
    {
        checkModifiable();
        // Same replacement rules as setXmlModelElements: a null array counts as empty, and a bad
        // entry throws before setChildren is reached.
        ElementList3 list = new ElementList3();
        int count = ($ == null ? 0 : $.length);
        for (int index = 0; index < count; index++)
            list.add(((ModelElement48) $[index]).getModel2());
        model.setChildren(list);
    }

    public int countXmlModelAttributes()
    {
        return model.countChildren("XMLModelAttribute");
    }

    public Iterator iteratorXmlModelAttributes()
    {
        return new ElementIterator(model.childIteratorOfType("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getXmlModelAttributes()
    {
        ModelNode2[] models = model.getChildArrayOfType("XMLModelAttribute");
        // Null from the node stays null here, as in every typed array getter.
        if (models == null)
            return null;
        int count = models.length;
        XmlModelAttribute[] elements = new XmlModelAttribute[count];
        for (int index = 0; index < count; index++)
            elements[index] = (XmlModelAttribute) create(models[index]);
        return elements;
    }

    public XmlModelAttribute getFirstXmlModelAttribute()
    {
        checkModifiable();
        return (XmlModelAttribute) create(model.getFirstChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getXmlModelAttributeByName(String name)
    {
        return (XmlModelAttribute) create(model.findChild("XMLModelAttribute", name));
    }

    public void addXmlModelText(XmlModelText element)
    {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeXmlModelText(XmlModelText element)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    public XmlModelText getXmlModelText(int index)
    {
        // The type string for this group is XMLModelText; create's result must implement
        // XmlModelText or the cast throws.
        return (XmlModelText) create(model.getChild("XMLModelText", index));
    }

    public void removeXmlModelTextAt(int index)
    {
        checkModifiable();
        removeXmlModelText(getXmlModelText(index));
    }

    public void setXmlModelTexts(XmlModelText[] $)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = ($ == null ? 0 : $.length);
        for (int index = 0; index < count; index++)
            list.add(((ModelElement48) $[index]).getModel2());
        model.setChildren(list);
    }

    public int countXmlModelTexts()
    {
        return model.countChildren("XMLModelText");
    }

    public Iterator iteratorXmlModelTexts()
    {
        return new ElementIterator(model.childIteratorOfType("XMLModelText"));
    }

    public XmlModelText[] getXmlModelTexts()
    {
        ModelNode2[] models = model.getChildArrayOfType("XMLModelText");
        if (models == null)
            return null;
        int count = models.length;
        XmlModelText[] elements = new XmlModelText[count];
        for (int index = 0; index < count; index++)
            elements[index] = (XmlModelText) create(models[index]);
        return elements;
    }

    public XmlModelText getFirstXmlModelText()
    {
        checkModifiable();
        return (XmlModelText) create(model.getFirstChild("XMLModelText"));
    }

    public XmlModelText getXmlModelTextByName(String name)
    {
        return (XmlModelText) create(model.findChild("XMLModelText", name));
    }

    public void addXmlNamespaceAttribute(XmlNamespaceAttribute element)
    {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeXmlNamespaceAttribute(XmlNamespaceAttribute element)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    public XmlNamespaceAttribute getXmlNamespaceAttribute(int index)
    {
        // The type string for this group is XMLNamespaceAttribute.
        return (XmlNamespaceAttribute) create(model.getChild("XMLNamespaceAttribute", index));
    }

    public void removeXmlNamespaceAttributeAt(int index)
    {
        checkModifiable();
        removeXmlNamespaceAttribute(getXmlNamespaceAttribute(index));
    }

    public void setXmlNamespaceAttributes(XmlNamespaceAttribute[] $)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = ($ == null ? 0 : $.length);
        for (int index = 0; index < count; index++)
            list.add(((ModelElement48) $[index]).getModel2());
        model.setChildren(list);
    }

    public int countXmlNamespaceAttributes()
    {
        return model.countChildren("XMLNamespaceAttribute");
    }

    public Iterator iteratorXmlNamespaceAttributes()
    {
        return new ElementIterator(model.childIteratorOfType("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getXmlNamespaceAttributes()
    {
        ModelNode2[] models = model.getChildArrayOfType("XMLNamespaceAttribute");
        if (models == null)
            return null;
        int count = models.length;
        XmlNamespaceAttribute[] elements = new XmlNamespaceAttribute[count];
        for (int index = 0; index < count; index++)
            elements[index] = (XmlNamespaceAttribute) create(models[index]);
        return elements;
    }

    public XmlNamespaceAttribute getFirstXmlNamespaceAttribute()
    {
        checkModifiable();
        return (XmlNamespaceAttribute) create(model.getFirstChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getXmlNamespaceAttributeByName(String name)
    {
        return (XmlNamespaceAttribute) create(model.findChild("XMLNamespaceAttribute", name));
    }

    public void addValueSpecification(ValueSpecification element)
    {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeValueSpecification(ValueSpecification element)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    public ValueSpecification getValueSpecification(int index)
    {
        // The type string for this group is ValueSpecification, the same as the interface name.
        return (ValueSpecification) create(model.getChild("ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index)
    {
        checkModifiable();
        removeValueSpecification(getValueSpecification(index));
    }

    public void setValueSpecifications(ValueSpecification[] $)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = ($ == null ? 0 : $.length);
        for (int index = 0; index < count; index++)
            list.add(((ModelElement48) $[index]).getModel2());
        model.setChildren(list);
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
        ModelNode2[] models = model.getChildArrayOfType("ValueSpecification");
        if (models == null)
            return null;
        int count = models.length;
        ValueSpecification[] elements = new ValueSpecification[count];
        for (int index = 0; index < count; index++)
            elements[index] = (ValueSpecification) create(models[index]);
        return elements;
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

    public void addXsdAnnotation(XsdAnnotation element)
    {
        checkModifiable();
        model.addChild(((ModelElement48) element).getModel2());
    }

    public void removeXsdAnnotation(XsdAnnotation element)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    public XsdAnnotation getXsdAnnotation(int index)
    {
        // The type string is XSDAnnotation, upper-case, while the method names use XsdAnnotation.
        return (XsdAnnotation) create(model.getChild("XSDAnnotation", index));
    }

    public void removeXsdAnnotationAt(int index)
    {
        checkModifiable();
        removeXsdAnnotation(getXsdAnnotation(index));
    }

    public void setXsdAnnotations(XsdAnnotation[] $)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = ($ == null ? 0 : $.length);
        for (int index = 0; index < count; index++)
            list.add(((ModelElement48) $[index]).getModel2());
        model.setChildren(list);
    }

    public int countXsdAnnotations()
    {
        return model.countChildren("XSDAnnotation");
    }

    public Iterator iteratorXsdAnnotations()
    {
        return new ElementIterator(model.childIteratorOfType("XSDAnnotation"));
    }

    public XsdAnnotation[] getXsdAnnotations()
    {
        ModelNode2[] models = model.getChildArrayOfType("XSDAnnotation");
        if (models == null)
            return null;
        int count = models.length;
        XsdAnnotation[] elements = new XsdAnnotation[count];
        for (int index = 0; index < count; index++)
            elements[index] = (XsdAnnotation) create(models[index]);
        return elements;
    }

    public XsdAnnotation getFirstXsdAnnotation()
    {
        checkModifiable();
        return (XsdAnnotation) create(model.getFirstChild("XSDAnnotation"));
    }

    public XsdAnnotation getXsdAnnotationByName(String name)
    {
        return (XsdAnnotation) create(model.findChild("XSDAnnotation", name));
    }

    public void setActive(boolean $)
    {
        checkModifiable();
        // The flag is stored as the node's imported flag, and isActive reads that same flag back.
        model.setImported($);
    }

    public boolean isActive()
    {
        return model.isImported();
    }

    public void setName(String $)
    {
        checkModifiable();
        // getName24 reads back the value stored here.
        model.setName($);
    }

    public String getName24()
    {
        return model.getName();
    }

    /**
     * There are two paths. With no subscriptions, whether the array is null or empty, the name
     * goes straight into the stereotype list under the node's own change tracker. Otherwise the
     * change is wrapped in a command and executed through StereotypeService, using the node's
     * repository, the project's change tracker.
     */
    @Override
    public void addEffect(String name)
    {
        Subscription[] subscriptions = model.getModelViewArray();

        // Only this check chooses the path; the view count beyond zero does not matter.
        if (subscriptions == null || subscriptions.length == 0)
        {
            StereotypeList list = model.getStereotypeList();
            // This path needs getStereotypeList to return a list, since it is used without the
            // null check that removeEffect and hasEffect apply.
            list.add(name, model.getChangeTracker());
        }
        else
        {
            StereotypeTask stereotype = new StereotypeTask(this, name);
            // Only the first subscription's view goes to the service, even when the node has
            // several.
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            // The stereotypes property must be a ProxyValueHolder, or this cast throws before the
            // service runs.
            ProxyValueHolder stereotypes = (ProxyValueHolder) model.getProperty("stereotypes");

            StereotypeService.getInstance().execute(stereotype, diagramElement, stereotypes, tracker);
        }
    }

    @Override
    public void removeEffect(String name)
    {
        // Removal takes one direct path by name, with no change tracker or service command whether
        // or not views exist; a missing list makes this a no-op.
        StereotypeList list = model.getStereotypeList();

        if (list != null)
            list.removeByName(name);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor element)
    {
        // A null stereotype is rejected before any model access.
        if (element == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");

        // The element's caption must equal the node's model type: for example type "Class" with
        // caption "Class" passes, while caption "Actor" throws. A null model type throws
        // NullPointerException from equals.
        if (!model.getModelType().equals(element.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");

        Subscription[] subscriptions = model.getModelViewArray();

        if (subscriptions == null || subscriptions.length == 0)
        {
            StereotypeList list = model.getStereotypeList();
            // This path adds the stereotype node itself, not a name, and passes no change tracker.
            list.add(((ModelElement48) element).getModel2());
        }
        else
        {
            // The task receives the descriptor rather than a name; otherwise this matches
            // addEffect's command path.
            StereotypeTask stereotype = new StereotypeTask(this, element);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder stereotypes = (ProxyValueHolder) model.getProperty("stereotypes");

            StereotypeService.getInstance().execute(stereotype, diagramElement, stereotypes, tracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor element)
    {
        StereotypeList list = model.getStereotypeList();

        if (list != null)
            list.remove((((ModelElement48) element).getModel2()));

    }

    @Override
    public boolean hasEffect(String name)
    {
        StereotypeList list = model.getStereotypeList();

        // A missing list reads as having no stereotypes, giving false here and 0 from
        // getEffectCount.
        if (list != null)
            return list.contains(name);
        else
            return false;
    }

    @Override
    public int getEffectCount()
    {
        StereotypeList list = model.getStereotypeList();

        if (list != null)
            return list.count();
        else
            return 0;
    }

    public String[] getStereotypeNames()
    {
        StereotypeList list = model.getStereotypeList();

        // A missing list gives null, while a null or empty array from an existing list gives a
        // zero-length array, so callers see two different empty results.
        if (list != null)
        {
            ModelNode2[] array = list.toArray();
            int count = (array == null ? 0 : array.length);
            String[] names = new String[count];
            for (int index = 0; index < count; index++)
                names[index] = array[index].getName();
            return names;
        }
        else
            return null;
    }

    public Iterator iteratorStereotypes()
    {
        StereotypeList list = model.getStereotypeList();

        // With no list this returns the shared EmptyIterator.INSTANCE instead of null.
        if (list != null)
            return new StereotypeIterator(list.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator()
    {
        // Needs a stereotype list, since it is used without the null check that
        // iteratorStereotypes applies.
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        // Reads through getStereotypes().getElements() rather than getStereotypeList(); a null
        // element array yields null.
        ModelNode2[] models = model.getStereotypes().getElements();
        if (models == null)
            return null;
        int count = models.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];
        for (int index = 0; index < count; index++)
            stereotypes[index] = (ClassifierDescriptor) create(models[index]);
        return stereotypes;
    }

    public void addStereotypeByNameRecorded(String name)
    {
        // Same two-path addition as addEffect, including the command path taken when views exist.
        Subscription[] subscriptions = model.getModelViewArray();

        if (subscriptions == null || subscriptions.length == 0)
        {
            StereotypeList list = model.getStereotypeList();
            list.add(name, model.getChangeTracker());
        }
        else
        {
            StereotypeTask stereotype = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder stereotypes = (ProxyValueHolder) model.getProperty("stereotypes");

            StereotypeService.getInstance().execute(stereotype, diagramElement, stereotypes, tracker);
        }
    }

    public void removeStereotypeNamed(String name)
    {
        // This and the next four methods mirror removeEffect, hasEffect, getEffectCount,
        // getStereotypeNames and iteratorStereotypes step for step, including their null-list
        // results.
        StereotypeList list = model.getStereotypeList();

        if (list != null)
            list.removeByName(name);
    }

    public boolean hasStereotypeNamed(String name)
    {
        StereotypeList list = model.getStereotypeList();

        if (list != null)
            return list.contains(name);
        else
            return false;
    }

    public int countStereotypeEntries()
    {
        StereotypeList list = model.getStereotypeList();

        if (list != null)
            return list.count();
        else
            return 0;
    }

    public String[] getStereotypeNameList()
    {
        StereotypeList list = model.getStereotypeList();

        if (list != null)
        {
            ModelNode2[] array = list.toArray();
            int count = (array == null ? 0 : array.length);
            String[] names = new String[count];
            for (int index = 0; index < count; index++)
                names[index] = array[index].getName();
            return names;
        }
        else
            return null;
    }

    public Iterator iteratorStereotypeList()
    {
        StereotypeList list = model.getStereotypeList();

        if (list != null)
            return new StereotypeIterator(list.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    public Iterator iteratorStereotypeValues()
    {
        // Like getRelatedElementIterator, this needs a non-null stereotype list.
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    public Stereotype[] getStereotypeList()
    {
        ModelNode2[] models = model.getStereotypes().getElements();
        if (models == null)
            return null;
        int count = models.length;
        Stereotype[] stereotypes = new Stereotype[count];
        // Same conversion as getRelatedElements, but each wrapper must be a Stereotype or the cast
        // throws.
        for (int index = 0; index < count; index++)
            stereotypes[index] = (Stereotype) create(models[index]);
        return stereotypes;
    }

    @Override
    public void setDiagram(Namespace2 element)
    {
        checkModifiable();
        // A non-null argument must be an OwnerWrapper, and its element field, not getModel2,
        // becomes the tagged values. The cast on null gives it the TaggedValueList type for
        // overload resolution.
        if (element != null)
            model.setTaggedValues(((OwnerWrapper) element).element);
        else
            model.setTaggedValues((TaggedValueList) null);

    }

    @Override
    public Namespace2 getDiagram()
    {
        // Wraps the tagged value list; getDiagram6 is the separate reader for the
        // AssociationElement overload of setDiagram.
        return (Namespace2) create(model.getTaggedValues());
    }

    public void setVisibility(int $)
    {
        checkModifiable();
        // The int is stored as the node's quality score, which getQualityScore returns.
        model.setQualityScore($);
    }

    @Override
    public int getQualityScore()
    {
        return model.getQualityScore();
    }

    public void setAlias(String $)
    {
        checkModifiable();
        // The string is stored as the node's quality reason, which getQualityReason returns.
        model.setQualityReason($);
    }

    @Override
    public String getQualityReason()
    {
        return model.getQualityReason();
    }

    public void addConstraint(Comment element)
    {
        // Comment wrappers are kept in the node's comments list; none of this list's methods call
        // checkModifiable.
        model.getComments().add(((ModelElement48) element).getModel2());
    }

    public void removeConstraint(Comment element)
    {
        model.getComments().remove(((ModelElement48) element).getModel2());
    }

    public Comment getConstraint(int index)
    {
        return (Comment) create(model.getComments().get(index));
    }

    public void removeConstraintAt(int index)
    {
        // Resolves the index through getConstraint, which wraps the node, and removeConstraint
        // then unwraps it again before removing it.
        removeConstraint(getConstraint(index));
    }

    public int countConstraints()
    {
        return model.getComments().size();
    }

    public Iterator iteratorConstraints()
    {
        return new ElementIterator(model.getComments().iterator());
    }

    public Comment[] getConstraints()
    {
        ModelNode2[] models = model.getComments().getElements();
        // A null element array is passed on as null, not as an empty array.
        if (models == null)
            return null;
        int count = models.length;
        Comment[] constraints = new Comment[count];
        for (int index = 0; index < count; index++)
            constraints[index] = (Comment) create(models[index]);
        return constraints;
    }

    @Override
    public void setDocumentation(String $)
    {
        checkModifiable();
        // This is a separate field from the plain documentation that setCode writes.
        model.setDocumentation($);
    }

    @Override
    public String getDocumentation()
    {
        return model.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String $)
    {
        checkModifiable();
        // Pairs with getTransitFrom; setScope writes the matching transit-to field.
        model.setTransitFrom($);
    }

    @Override
    public String getTransitFrom()
    {
        return model.getTransitFrom();
    }

    @Override
    public String getDocumentationValue(boolean deep)
    {
        // The deep flag is passed on unchanged; how it changes the result is up to
        // resolveDocumentation.
        return model.resolveDocumentation(deep);
    }

    public void addFeature(Constraint2 element)
    {
        // Constraint2 wrappers are kept in the node's voices list, with the same unchecked add and
        // remove as the comments list.
        model.getVoices().add(((ModelElement48) element).getModel2());
    }

    public void removeFeature(Constraint2 element)
    {
        model.getVoices().remove(((ModelElement48) element).getModel2());
    }

    public Constraint2 getFeature(int index)
    {
        return (Constraint2) create(model.getVoices().get(index));
    }

    public void removeFeatureAt(int index)
    {
        // Index lookup wraps the node, and the removal unwraps it again.
        removeFeature(getFeature(index));
    }

    public int countFeatures()
    {
        return model.getVoices().size();
    }

    public Iterator iteratorFeatures()
    {
        return new ElementIterator(model.getVoices().iterator());
    }

    public Constraint2[] getFeatures()
    {
        ModelNode2[] models = model.getVoices().getElements();
        if (models == null)
            return null;
        int count = models.length;
        Constraint2[] features = new Constraint2[count];
        for (int index = 0; index < count; index++)
            features[index] = (Constraint2) create(models[index]);
        return features;
    }

    public void addParameter(Dependency element)
    {
        // Dependency wrappers are kept in the node's references list, with no checkModifiable
        // call.
        model.getReferences().add(((ModelElement48) element).getModel2());
    }

    public void removeParameter(Dependency element)
    {
        model.getReferences().remove(((ModelElement48) element).getModel2());
    }

    public Dependency getParameter(int index)
    {
        return (Dependency) create(model.getReferences().get(index));
    }

    public void removeParameterAt(int index)
    {
        removeParameter(getParameter(index));
    }

    public int countParameters()
    {
        return model.getReferences().size();
    }

    public Iterator iteratorParameters()
    {
        return new ElementIterator(model.getReferences().iterator());
    }

    public Dependency[] getParameters()
    {
        ModelNode2[] models = model.getReferences().getElements();
        if (models == null)
            return null;
        int count = models.length;
        Dependency[] parameters = new Dependency[count];
        for (int index = 0; index < count; index++)
            parameters[index] = (Dependency) create(models[index]);
        return parameters;
    }

    public void setCode(String $)
    {
        checkModifiable();
        // Stored through setDocumentationPlain, so getCode reads the plain documentation, not the
        // value getDocumentation returns.
        model.setDocumentationPlain($);
    }

    public String getCode()
    {
        return model.getDocumentationPlain();
    }

    public void setScope(String $)
    {
        checkModifiable();
        // Stored through setTransitTo, the counterpart of setTransitFrom2.
        model.setTransitTo($);
    }

    public String getScope()
    {
        return model.getTransitTo();
    }

    public void setOwner(Classifier3 element)
    {
        checkModifiable();
        // A non-null argument must be a ModelElementWrapper6, whose element field is stored
        // through setPmStatus; any other Classifier3 throws ClassCastException. The setters
        // through setDiagram(AssociationElement) follow this pattern, each with its own wrapper
        // class and node field.
        if (element != null)
            model.setPmStatus(((ModelElementWrapper6) element).element);
        else
            model.setPmStatus((PmStatus) null);
    }

    public Classifier3 getOwner()
    {
        return (Classifier3) create(model.getPmStatus());
    }

    public void setType(Classifier2 element)
    {
        checkModifiable();
        // Here the argument must be a TriggerImpl, stored through setPmDifficulty.
        if (element != null)
            model.setPmDifficulty(((TriggerImpl) element).element);
        else
            model.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getType()
    {
        return (Classifier2) create(model.getPmDifficulty());
    }

    public void setClassifier(ModelElementHolder element)
    {
        checkModifiable();
        // Here the argument must be an AssociationImpl, stored through setPmPriority.
        if (element != null)
            model.setPmPriority(((AssociationImpl) element).element);
        else
            model.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getClassifier()
    {
        return (ModelElementHolder) create(model.getPmPriority());
    }

    public void setPackage(Behavior2 element)
    {
        checkModifiable();
        // Here the argument must be a BehaviorAdapter, stored through setPmVersion.
        if (element != null)
            model.setPmVersion(((BehaviorAdapter) element).element);
        else
            model.setPmVersion((PmVersion) null);
    }

    public Behavior2 getPackage()
    {
        return (Behavior2) create(model.getPmVersion());
    }

    public void setGeneralization(Association4 element)
    {
        checkModifiable();
        // Here the argument must be an ElementWrapper, stored through setPmIteration.
        if (element != null)
            model.setPmIteration(((ElementWrapper) element).element);
        else
            model.setPmIteration((PmIteration) null);
    }

    public Association4 getGeneralization()
    {
        return (Association4) create(model.getPmIteration());
    }

    public void setAssociation(Operation2 element)
    {
        checkModifiable();
        // Here the argument must be an AssociationWrapper, stored through setPmPhase.
        if (element != null)
            model.setPmPhase(((AssociationWrapper) element).element);
        else
            model.setPmPhase((PmPhase) null);
    }

    public Operation2 getAssociation()
    {
        return (Operation2) create(model.getPmPhase());
    }

    public void setDiagram(AssociationElement element)
    {
        checkModifiable();
        // Here the argument must be an AssociationElementProxy, stored through setPmDiscipline.
        if (element != null)
            model.setPmDiscipline(((AssociationElementProxy) element).element);
        else
            model.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getDiagram6()
    {
        return (AssociationElement) create(model.getPmDiscipline());
    }

    public void setSubtitle(String $)
    {
        checkModifiable();
        // These simple properties pass straight to differently named node fields: setSubtitle
        // writes setPmAuthor, setHint setPmCreateDateTime, setCaption setPmLastModified,
        // setSummary setUserID, setPriority setUserIDLastNumericValue, setWeight setFixed and
        // setLocation setXsdId. Each getter reads the matching field back.
        model.setPmAuthor($);
    }

    public String getSubtitle()
    {
        return model.getPmAuthor();
    }

    public void setHint(String $)
    {
        checkModifiable();
        model.setPmCreateDateTime($);
    }

    public String getHint()
    {
        return model.getPmCreateDateTime();
    }

    public void setCaption(String $)
    {
        checkModifiable();
        model.setPmLastModified($);
    }

    public String getCaption()
    {
        return model.getPmLastModified();
    }

    public void setSummary(String $)
    {
        checkModifiable();
        model.setUserID($);
    }

    public String getSummary()
    {
        return model.getUserID();
    }

    public void setPriority(int $)
    {
        checkModifiable();
        model.setUserIDLastNumericValue($);
    }

    public int getPriority()
    {
        return model.getUserIDLastNumericValue();
    }

    public void setWeight(int $)
    {
        checkModifiable();
        model.setFixed($);
    }

    public int getWeight()
    {
        return model.getFixed();
    }

    public void setLocation(String $)
    {
        checkModifiable();
        model.setXsdId($);
    }

    public String getLocation()
    {
        return model.getXsdId();
    }

    public void setSource(ModelObject element)
    {
        checkModifiable();
        // Unlike the setters above, this unwraps through getModel2, so any ModelElement48 is
        // accepted; null is given the ModelNode2 type for overload resolution.
        if (element != null)
            model.setValue(((ModelElement48) element).getModel2());
        else
            model.setValue((ModelNode2) null);
    }

    public ModelObject getSource()
    {
        // Reads getValueElement and returns create's result without a cast, as a ModelObject.
        return create(model.getValueElement());
    }
}
