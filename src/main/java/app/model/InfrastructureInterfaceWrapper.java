/*
 * Adapts a ProfileElement3 model node to the ExtendedElement2 API by forwarding each call to the
 * wrapped node and turning returned nodes into wrappers with create. Child operations only see
 * children of type ArchiMateInfrastructureInterface. Many methods forward to a node method of
 * another name, so the body, not the name, tells what is read or written: getPmStatus reads
 * transitFrom, setPmPriority writes pmStatus, and the voice methods use the comment list.
 * Stereotype additions go straight into the node's stereotype list when the node has no
 * subscriptions, and through StereotypeService otherwise.
 */
package app.model;

import java.util.Iterator;

public class InfrastructureInterfaceWrapper extends ModelElement48 implements ExtendedElement2
{
    /**
     * The wrapped node; every accessor in this class reads or writes it, and it is set once, in
     * the constructor.
     */
    protected final ProfileElement3 model;

    /**
     * The cast runs here, so passing a ModelNode2 that is not a ProfileElement3 throws
     * ClassCastException at construction rather than on first use.
     */
    public InfrastructureInterfaceWrapper(ModelNode2 element)
    {
        model = (ProfileElement3) element;
    }

    /**
     * Other wrappers are unwrapped through this method, as addChild does with its argument.
     */
    @Override
    public ModelNode2 getModel2()
    {
        return model;
    }

    /**
     * The child must be a ModelElement48; its underlying node, not the wrapper, is added to the
     * model.
     */
    public void addChild(ExtendedElement2 child)
    {
        checkModifiable();
        model.addChild(((ModelElement48) child).getModel2());
    }

    public void removeChild(ExtendedElement2 child)
    {
        checkModifiable();
        model.removeChild(((ModelElement48) child).getModel2());
    }

    /**
     * The index counts only children of type ArchiMateInfrastructureInterface, the same set
     * getChildCount counts.
     */
    public ExtendedElement2 getChildAt(int index)
    {
        return (ExtendedElement2) create(model.getChild("ArchiMateInfrastructureInterface", index));
    }

    /**
     * Resolves the index to a wrapper first and then removes it through removeChild, so
     * checkModifiable runs twice.
     */
    public void removeChildAt(int index)
    {
        checkModifiable();
        removeChild(getChildAt(index));
    }

    /**
     * Replaces every child with the unwrapped nodes of the array; a null array gives an empty list
     * and so clears the children.
     */
    public void setChildren(ExtendedElement2[] array)
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = array == null ? 0 : array.length;
        for (int i = 0; i < count; ++i)
        {
            list.add(((ModelElement48) array[i]).getModel2());
        }
        model.setChildren(list);
    }

    public int getChildCount()
    {
        return model.countChildren("ArchiMateInfrastructureInterface");
    }

    public Iterator childIterator()
    {
        return new ElementIterator(model.childIteratorOfType("ArchiMateInfrastructureInterface"));
    }

    /**
     * Null when the node returns no array; otherwise each node is wrapped with create in the same
     * order.
     */
    public ExtendedElement2[] getChildren()
    {
        ModelNode2[] source = model.getChildArrayOfType("ArchiMateInfrastructureInterface");
        if (source == null)
        {
            return null;
        }

        int count = source.length;
        ExtendedElement2[] array = new ExtendedElement2[count];
        for (int i = 0; i < count; ++i)
        {
            array[i] = (ExtendedElement2) create(source[i]);
        }
        return array;
    }

    /**
     * checkModifiable runs here even though this method only reads.
     */
    public ExtendedElement2 getParent()
    {
        checkModifiable();
        return (ExtendedElement2) create(model.getParent("ArchiMateInfrastructureInterface"));
    }

    public ExtendedElement2 findChild(String name)
    {
        return (ExtendedElement2) create(model.findChild("ArchiMateInfrastructureInterface", name));
    }

    /**
     * The comment count, array and iterator below all come from the node's stereotype items.
     */
    @Override
    public int getCommentCount2()
    {
        return model.getStereotypeItemCount();
    }

    @Override
    public Attribute3[] getComments3()
    {
        ChildItem[] source = model.getStereotypeItems();
        if (source == null)
        {
            return null;
        }

        int count = source.length;
        Attribute3[] array = new Attribute3[count];
        for (int i = 0; i < count; ++i)
        {
            array[i] = (Attribute3) create(source[i]);
        }
        return array;
    }

    @Override
    public Iterator getCommentIterator3()
    {
        return new ElementIterator(model.stereotypeItemIterator());
    }

    /**
     * The port count and array come from the node's tagged-value items.
     */
    @Override
    public int getPortCount()
    {
        return model.getTaggedValueItemCount();
    }

    @Override
    public Attribute3[] getPortArray()
    {
        ChildItem[] source = model.getTaggedValueItems();
        if (source == null)
        {
            return null;
        }

        int count = source.length;
        Attribute3[] array = new Attribute3[count];
        for (int i = 0; i < count; ++i)
        {
            array[i] = (Attribute3) create(source[i]);
        }
        return array;
    }

    /**
     * Walks tagged-value items; the next two iterators are offset the same way, clientIterator
     * walking suppliers and ownedIterator walking clients.
     */
    @Override
    public Iterator supplierIterator()
    {
        return new ElementIterator(model.taggedValueItemIterator());
    }

    @Override
    public int getSupplierCount()
    {
        return model.getSupplierCount();
    }

    /**
     * Wraps each supplier end from getSupplierItems; a null source array gives null.
     */
    @Override
    public Association2[] getSuppliers()
    {
        ConnectorEnd[] array = model.getSupplierItems();
        if (array == null)
        {
            return null;
        }

        int count = array.length;
        Association2[] proxies = new Association2[count];
        for (int i = 0; i < count; ++i)
        {
            proxies[i] = (Association2) create(array[i]);
        }
        return proxies;
    }

    @Override
    public Iterator clientIterator()
    {
        return new ElementIterator(model.supplierIterator());
    }

    @Override
    public int getClientCount()
    {
        return model.getClientCount();
    }

    /**
     * Wraps each client end from getClientItems; a null source array gives null.
     */
    @Override
    public Association2[] getClients()
    {
        ConnectorEnd[] array = model.getClientItems();
        if (array == null)
        {
            return null;
        }

        int count = array.length;
        Association2[] proxies = new Association2[count];
        for (int i = 0; i < count; ++i)
        {
            proxies[i] = (Association2) create(array[i]);
        }
        return proxies;
    }

    @Override
    public Iterator ownedIterator()
    {
        return new ElementIterator(model.clientIterator());
    }

    @Override
    public void addEffect(String stereotype)
    {
        // A null array and an empty array are treated alike, as having no subscriptions.
        Subscription[] array = model.getModelViewArray();
        if ((array == null) || (array.length == 0))
        {
            // The name is added with the node's model owner, so the new stereotype belongs to the
            // same owner as the node.
            model.getStereotypeList().addNamed(stereotype, model.getModelOwner());
        }
        else
        {
            // with subscribers, the change goes through the stereotype service
            StereotypeTask proxy = new StereotypeTask(this, stereotype);
            // Only the first subscription's view is used, even when several exist; the repository
            // acts as change tracker and the STEREOTYPES property supplies the value holder.
            DiagramElement2 diagramElement = array[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) model.createProperty(ProfiledElement2.STEREOTYPES);
            StereotypeService.getInstance().execute(proxy, diagramElement, holder, changeTracker);
        }
    }

    @Override
    public void removeEffect(String caption)
    {
        // Does nothing when the node has no stereotype list.
        StereotypeList list = model.getStereotypeList();
        if (list != null)
        {
            list.removeByName(caption);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype)
    {
        // Both checks throw IllegalArgumentException before anything changes, and the match
        // compares the node's base type name with the stereotype's caption, for example a base
        // type Node only accepts a stereotype whose caption is Node.
        if (stereotype == null)
        {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        if (!model.getBaseTypeName().equals(stereotype.getCaption()))
        {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }

        Subscription[] array = model.getModelViewArray();
        if ((array == null) || (array.length == 0))
        {
            // The stereotype's underlying node is added, so the argument must be a ModelElement48.
            model.getStereotypeList().addItem(((ModelElement48) stereotype).getModel2());
        }
        else
        {
            // with subscribers, the change goes through the stereotype service
            StereotypeTask proxy = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = array[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) model.createProperty(ProfiledElement2.STEREOTYPES);
            StereotypeService.getInstance().execute(proxy, diagramElement, holder, changeTracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype)
    {
        // Removes the stereotype's underlying node; nothing happens when there is no list.
        StereotypeList list = model.getStereotypeList();
        if (list != null)
        {
            list.removeItem(((ModelElement48) stereotype).getModel2());
        }
    }

    @Override
    public boolean hasEffect(String caption)
    {
        // False when there is no stereotype list.
        StereotypeList list = model.getStereotypeList();
        if (list != null)
        {
            return list.containsName(caption);
        }

        return false;
    }

    @Override
    public int getEffectCount()
    {
        // Zero when there is no stereotype list.
        StereotypeList list = model.getStereotypeList();
        if (list != null)
        {
            return list.size();
        }

        return 0;
    }

    public String[] getStereotypes()
    {
        // Null when there is no list, an empty array when the list gives no items, otherwise the
        // item names in list order.
        StereotypeList list = model.getStereotypeList();
        if (list != null)
        {
            ModelNode2[] source = list.getItems();
            int count = source == null ? 0 : source.length;
            String[] array = new String[count];
            for (int i = 0; i < count; ++i)
            {
                array[i] = source[i].getName();
            }
            return array;
        }

        return null;
    }

    public Iterator stereotypeIterator()
    {
        // Returns EmptyIterator.INSTANCE when there is no list, so this method never returns null;
        // the items are given as names.
        StereotypeList list = model.getStereotypeList();
        if (list != null)
        {
            return new StereotypeIterator(list.iterator());
        }

        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator()
    {
        // Yields wrapped stereotype nodes where stereotypeIterator yields names.
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        // Reads getStereotypes().getElements() rather than the stereotype list; a null result
        // gives null.
        ModelNode2[] source = model.getStereotypes().getElements();
        if (source == null)
        {
            return null;
        }

        int count = source.length;
        ClassifierDescriptor[] array = new ClassifierDescriptor[count];
        for (int i = 0; i < count; ++i)
        {
            array[i] = (ClassifierDescriptor) create(source[i]);
        }
        return array;
    }

    /**
     * Same flow as addRelatedElement(String), with the name carried by a ProxyAddStereotypeName.
     */
    public void setQualityScore(String stereotypeName)
    {
        // The body matches addEffect: the named stereotype is added directly without
        // subscriptions, or through StereotypeService with them.
        Subscription[] array = model.getModelViewArray();
        if ((array == null) || (array.length == 0))
        {
            model.getStereotypeList().addNamed(stereotypeName, model.getModelOwner());
        }
        else
        {
            // with subscribers, the change goes through the stereotype service
            StereotypeTask proxy = new StereotypeTask(this, stereotypeName);
            DiagramElement2 diagramElement = array[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) model.createProperty(ProfiledElement2.STEREOTYPES);
            StereotypeService.getInstance().execute(proxy, diagramElement, holder, changeTracker);
        }
    }

    /**
     * Same behavior as removeRelatedElement(String).
     */
    public void setQualityReason(String name)
    {
        // Removes a stereotype by name, as removeEffect does; a missing list leaves the node
        // unchanged.
        StereotypeList list = model.getStereotypeList();
        if (list != null)
        {
            list.removeByName(name);
        }
    }

    public boolean hasTaggedValue(String caption)
    {
        // Tests stereotype names, exactly like hasEffect.
        StereotypeList list = model.getStereotypeList();
        if (list != null)
        {
            return list.containsName(caption);
        }

        return false;
    }

    public int getCommentCount()
    {
        // Counts stereotypes, giving 0 without a list.
        StereotypeList list = model.getStereotypeList();
        if (list != null)
        {
            return list.size();
        }

        return 0;
    }

    public String[] getComments()
    {
        // Returns stereotype names with the same null and empty rules as getStereotypes.
        StereotypeList list = model.getStereotypeList();
        if (list != null)
        {
            ModelNode2[] source = list.getItems();
            int count = source == null ? 0 : source.length;
            String[] array = new String[count];
            for (int i = 0; i < count; ++i)
            {
                array[i] = source[i].getName();
            }
            return array;
        }

        return null;
    }

    public Iterator commentIterator()
    {
        StereotypeList list = model.getStereotypeList();
        if (list != null)
        {
            return new StereotypeIterator(list.iterator());
        }

        return EmptyIterator.INSTANCE;
    }

    public Iterator referenceIterator()
    {
        // Wraps the stereotype list items, as getRelatedElementIterator does.
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    public ClassifierDescriptor[] getReferences()
    {
        ModelNode2[] source = model.getStereotypes().getElements();
        if (source == null)
        {
            return null;
        }

        int count = source.length;
        ClassifierDescriptor[] array = new ClassifierDescriptor[count];
        for (int i = 0; i < count; ++i)
        {
            array[i] = (ClassifierDescriptor) create(source[i]);
        }
        return array;
    }

    @Override
    public void setDiagram(Namespace2 space)
    {
        // A non-null space must be an OwnerWrapper, whose element becomes the node's tagged
        // values; null clears them.
        checkModifiable();
        if (space != null)
        {
            model.setTaggedValues(((OwnerWrapper) space).element);
        }
        else
        {
            model.setTaggedValues((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram()
    {
        // Reads the node's tagged values back as a Namespace2.
        return (Namespace2) create(model.getTaggedValues());
    }

    public void setQualityFlag(int value)
    {
        checkModifiable();
        // Writes the node's quality score.
        model.setQualityScore(value);
    }

    @Override
    public int getQualityScore()
    {
        return model.getQualityScore();
    }

    public void setDocumentationText(String reason)
    {
        checkModifiable();
        // Writes the node's quality reason.
        model.setQualityReason(reason);
    }

    @Override
    public String getQualityReason()
    {
        return model.getQualityReason();
    }

    public void addVoice(Comment comment)
    {
        // The voice methods work on the node's comment list, and none of them calls
        // checkModifiable.
        model.getComments().add(((ModelElement48) comment).getModel2());
    }

    public void removeVoice(Comment comment)
    {
        model.getComments().remove(((ModelElement48) comment).getModel2());
    }

    public Comment getVoiceAt(int index)
    {
        return (Comment) create(model.getComments().get(index));
    }

    public void removeVoiceAt(int index)
    {
        // Resolves the wrapper at the index, then removes that wrapper's node by value.
        removeVoice(getVoiceAt(index));
    }

    public int getVoiceCount()
    {
        return model.getComments().size();
    }

    public Iterator voiceIterator()
    {
        return new ElementIterator(model.getComments().iterator());
    }

    public Comment[] getVoiceArray()
    {
        // Null when the comment list gives no elements.
        ModelNode2[] source = model.getComments().getElements();
        if (source == null)
        {
            return null;
        }

        int count = source.length;
        Comment[] array = new Comment[count];
        for (int i = 0; i < count; ++i)
        {
            array[i] = (Comment) create(source[i]);
        }
        return array;
    }

    @Override
    public void setDocumentation(String text)
    {
        // setDocumentation and getDocumentation use the plain documentation text; setTransitFrom2
        // and getTransitFrom use the documentation string.
        checkModifiable();
        model.setPlainDocumentation(text);
    }

    @Override
    public String getDocumentation()
    {
        return model.getPlainDocumentation();
    }

    @Override
    public void setTransitFrom2(String documentation)
    {
        checkModifiable();
        model.setDocumentation(documentation);
    }

    @Override
    public String getTransitFrom()
    {
        return model.getDocumentation();
    }

    @Override
    public String getPmStatusText(boolean includeCommentBlock)
    {
        // Passes the flag through to the node's getDocumentation(boolean).
        return model.getDocumentation(includeCommentBlock);
    }

    public void addReference(Constraint2 constraint)
    {
        // The reference methods below work on the node's voices list.
        model.getVoices().add(((ModelElement48) constraint).getModel2());
    }

    public void removeReference(Constraint2 constraint)
    {
        model.getVoices().remove(((ModelElement48) constraint).getModel2());
    }

    public Constraint2 getReferenceAt(int index)
    {
        return (Constraint2) create(model.getVoices().get(index));
    }

    public void removeReferenceAt(int index)
    {
        removeReference(getReferenceAt(index));
    }

    public int getReferenceCount()
    {
        return model.getVoices().size();
    }

    public Iterator referenceIterator2()
    {
        return new ElementIterator(model.getVoices().iterator());
    }

    public Constraint2[] getReferenceArray()
    {
        ModelNode2[] source = model.getVoices().getElements();
        if (source == null)
        {
            return null;
        }

        int count = source.length;
        Constraint2[] array = new Constraint2[count];
        for (int i = 0; i < count; ++i)
        {
            array[i] = (Constraint2) create(source[i]);
        }
        return array;
    }

    public void addPmItem(Dependency item)
    {
        // The PmItem methods below work on the node's references list.
        model.getReferences().add(((ModelElement48) item).getModel2());
    }

    public void removePmItem(Dependency item)
    {
        model.getReferences().remove(((ModelElement48) item).getModel2());
    }

    public Dependency getPmItemAt(int index)
    {
        return (Dependency) create(model.getReferences().get(index));
    }

    public void removePmItemAt(int index)
    {
        removePmItem(getPmItemAt(index));
    }

    public int getPmItemCount()
    {
        return model.getReferences().size();
    }

    public Iterator pmItemIterator()
    {
        return new ElementIterator(model.getReferences().iterator());
    }

    public Dependency[] getPmItems()
    {
        ModelNode2[] source = model.getReferences().getElements();
        if (source == null)
        {
            return null;
        }

        int count = source.length;
        Dependency[] array = new Dependency[count];
        for (int i = 0; i < count; ++i)
        {
            array[i] = (Dependency) create(source[i]);
        }
        return array;
    }

    public void setPmStatus(String transitFrom)
    {
        checkModifiable();
        // Writes transitFrom, which getPmStatus reads back.
        model.setTransitFrom(transitFrom);
    }

    public String getPmStatus()
    {
        return model.getTransitFrom();
    }

    public void setPmDifficulty(String transitTo)
    {
        checkModifiable();
        // Writes transitTo, which getPmDifficulty reads back.
        model.setTransitTo(transitTo);
    }

    public String getPmDifficulty()
    {
        return model.getTransitTo();
    }

    public void setPmPriority(Classifier3 status)
    {
        checkModifiable();
        // Each typed setter from here on unwraps the element field of one specific wrapper class,
        // so the argument must be that class; null clears the field. Here a ModelElementWrapper6
        // sets pmStatus.
        if (status != null)
        {
            model.setPmStatus(((ModelElementWrapper6) status).element);
        }
        else
        {
            model.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getPmPriority()
    {
        return (Classifier3) create(model.getPmStatus());
    }

    public void setPmVersion(Classifier2 difficulty)
    {
        checkModifiable();
        // A TriggerImpl argument sets pmDifficulty.
        if (difficulty != null)
        {
            model.setPmDifficulty(((TriggerImpl) difficulty).element);
        }
        else
        {
            model.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getPmVersion()
    {
        return (Classifier2) create(model.getPmDifficulty());
    }

    public void setPmIteration(ModelElementHolder priority)
    {
        checkModifiable();
        // An AssociationImpl argument sets pmPriority.
        if (priority != null)
        {
            model.setPmPriority(((AssociationImpl) priority).element);
        }
        else
        {
            model.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getPmIteration()
    {
        return (ModelElementHolder) create(model.getPmPriority());
    }

    public void setPmPhase(Behavior2 version)
    {
        checkModifiable();
        // A BehaviorAdapter argument sets pmVersion.
        if (version != null)
        {
            model.setPmVersion(((BehaviorAdapter) version).element);
        }
        else
        {
            model.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getPmPhase()
    {
        return (Behavior2) create(model.getPmVersion());
    }

    public void setPmDiscipline(Association4 iteration)
    {
        checkModifiable();
        // An ElementWrapper argument sets pmIteration.
        if (iteration != null)
        {
            model.setPmIteration(((ElementWrapper) iteration).element);
        }
        else
        {
            model.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getPmDiscipline()
    {
        return (Association4) create(model.getPmIteration());
    }

    public void setPmAuthor(Operation2 phase)
    {
        checkModifiable();
        // An AssociationWrapper argument sets pmPhase.
        if (phase != null)
        {
            model.setPmPhase(((AssociationWrapper) phase).element);
        }
        else
        {
            model.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getPmAuthor()
    {
        return (Operation2) create(model.getPmPhase());
    }

    public void setPmCreateDate(AssociationElement discipline)
    {
        checkModifiable();
        // An AssociationElementProxy argument sets pmDiscipline.
        if (discipline != null)
        {
            model.setPmDiscipline(((AssociationElementProxy) discipline).element);
        }
        else
        {
            model.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getPmCreateDate()
    {
        return (AssociationElement) create(model.getPmDiscipline());
    }

    public void setPmLastModified(String author)
    {
        checkModifiable();
        // Writes pmAuthor, which getPmLastModified reads back.
        model.setPmAuthor(author);
    }

    public String getPmLastModified()
    {
        return model.getPmAuthor();
    }

    public void setUserId(String dateTime)
    {
        checkModifiable();
        // Writes pmCreateDateTime, which getUserId reads back.
        model.setPmCreateDateTime(dateTime);
    }

    public String getUserId()
    {
        return model.getPmCreateDateTime();
    }

    public void setUserIdValue(String dateTime)
    {
        checkModifiable();
        // Writes pmLastModified, which getUserIdValue reads back.
        model.setPmLastModified(dateTime);
    }

    public String getUserIdValue()
    {
        return model.getPmLastModified();
    }

    public void setUserIdText(String id)
    {
        checkModifiable();
        // Writes userID, which getUserIdText reads back.
        model.setUserID(id);
    }

    public String getUserIdText()
    {
        return model.getUserID();
    }

    public void setUserIdNumeric(int numeric)
    {
        checkModifiable();
        // Writes userIDLastNumericValue, which getUserIdNumeric reads back.
        model.setUserIDLastNumericValue(numeric);
    }

    public int getUserIdNumeric()
    {
        return model.getUserIDLastNumericValue();
    }
}
