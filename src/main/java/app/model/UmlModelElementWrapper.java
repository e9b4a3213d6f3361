package app.model;

import java.util.Iterator;

/**
 * This is an implementation of a UML element.
 * 
 */
public class UmlModelElementWrapper extends ModelElementAdapter implements UmlElementMetadata
{
    /**
     * Creates a new wrapper for the specified model element.
     */
    public UmlModelElementWrapper(BaseModelNode element)
    {
        // Throws ClassCastException unless the node is a ProjectEvent.
        model = (ProjectEvent) element;
    }

    /**
     * Gets the model element which is adapted by this object.
     */
    @Override
    public BaseModelNode getModel()
    {
        return model;
    }

    @Override
    public int getSourceChildCount()
    {
        return model.getSourceChildCount();
    }

    @Override
    public ChildElement[] getSourceChildren()
    {
        // Null from the model stays null. Otherwise the result has the same length and order, with
        // each element adapted and cast, so an adapter of another type throws ClassCastException.
        ChildItem[] elems = model.getSourceChildArray();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            ChildElement[] items = new ChildElement[count];
            for (int i = 0; i < count; i++)
                items[i] = (ChildElement) adapt(elems[i]);
            return items;
        }
    }

    @Override
    public Iterator iterateSourceChildren()
    {
        return new ElementIterator(model.getSourceChildItems());
    }

    @Override
    public int getTargetChildCount()
    {
        return model.getTargetChildCount();
    }

    @Override
    public ChildElement[] getTargetChildren()
    {
        ChildItem[] elems = model.getTargetChildArray();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            ChildElement[] items = new ChildElement[count];
            for (int i = 0; i < count; i++)
                items[i] = (ChildElement) adapt(elems[i]);
            return items;
        }
    }

    @Override
    public Iterator iterateTargetChildren()
    {
        return new ElementIterator(model.getTargetChildItems());
    }

    @Override
    public int getSourceRelatedCount()
    {
        return model.getSourceRelatedCount();
    }

    @Override
    public AssociationElement[] getSourceRelated()
    {
        RelatedItem[] elems = model.getSourceRelatedArray();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            AssociationElement[] elements = new AssociationElement[count];
            for (int i = 0; i < count; i++)
                elements[i] = (AssociationElement) adapt(elems[i]);
            return elements;
        }
    }

    @Override
    public Iterator iterateSourceRelated()
    {
        return new ElementIterator(model.getSourceRelatedItems());
    }

    @Override
    public int getTargetRelatedCount()
    {
        return model.getTargetRelatedCount();
    }

    @Override
    public AssociationElement[] getTargetRelated()
    {
        RelatedItem[] elems = model.getTargetRelatedArray();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            AssociationElement[] elements = new AssociationElement[count];
            for (int i = 0; i < count; i++)
                elements[i] = (AssociationElement) adapt(elems[i]);
            return elements;
        }
    }

    @Override
    public Iterator iterateTargetRelated()
    {
        return new ElementIterator(model.getTargetRelatedItems());
    }

    /**
     * Marks this element with the specified stereotype.
     */
    @Override
    public void addEffect(String name)
    {
        // With no owned items, the name is added straight to the stereotype list with the model's
        // timestamp. Otherwise the change goes through StereotypeService, using the owner of the
        // first owned item and the change tracker of that owner's diagram.
        ControlledItem[] controlled = model.getOwnedArray();
        if (controlled == null || controlled.length == 0)
            model.getStereotypes().add(name, model.getTimestamp());
        else
        {
            StereotypeNameAdder action = new StereotypeNameAdder(this, name);
            // Get the element that owns this element.
            DiagramNode owner = (DiagramNode) controlled[0].getOwner();
            // Every link of this chain must be present or a NullPointerException is thrown. The
            // owner must also be a DiagramNode and the stereotypes property an ElementWrapper.
            ChangeTracker tracker = owner.getDiagram().getViewer().getModel().getTracker();
            ElementWrapper list = (ElementWrapper) model.getProperty("stereotypes");
            StereotypeService.getInstance().addEffect(action, owner, list, tracker);
        }
    }

    /**
     * Removes the specified stereotype marking from this element.
     */
    @Override
    public void removeEffect(String name)
    {
        // A missing list makes this a no-op.
        StereotypeList list = model.getStereotypes();
        if (list != null)
            list.removeItem(name);
    }

    /**
     * Marks this element with the specified stereotype.
     */
    @Override
    public void addStereotype(Stereotype stereotype)
    {
        if (stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");

        // The model's base type must equal the stereotype's full name exactly, so a stereotype for
        // another type is refused before anything changes.
        if (!model.getBaseType().equals(stereotype.getFullName()))
            throw new IllegalArgumentException("This model type does not match with "
                    + "the base type of the stereotype.");

        // Same owned-item split as addEffect, but the stereotype's own model node is added rather
        // than a name. The stereotype must be a ModelElementAdapter.
        ControlledItem[] controlled = model.getOwnedArray();
        if (controlled == null || controlled.length == 0)
            model.getStereotypes().add(((ModelElementAdapter) stereotype).getModel());
        else
        {
            StereotypeAdder action = new StereotypeAdder(this, stereotype);
            // Get the element that owns this element.
            DiagramNode owner = (DiagramNode) controlled[0].getOwner();
            ChangeTracker tracker = owner.getDiagram().getViewer().getModel().getTracker();
            ElementWrapper list = (ElementWrapper) model.getProperty("stereotypes");
            StereotypeService.getInstance().addEffect(action, owner, list, tracker);
        }
    }

    /**
     * Removes the specified stereotype marking from this element.
     */
    @Override
    public void removeStereotype(Stereotype stereotype)
    {
        // The stereotype must be a ModelElementAdapter; its model node is what gets removed.
        StereotypeList list = model.getStereotypes();
        if (list != null)
            list.remove(((ModelElementAdapter) stereotype).getModel());
    }

    /**
     * Returns whether this element has the specified stereotype marking.
     */
    @Override
    public boolean hasEffect(String name)
    {
        // No list counts as no stereotypes, giving false.
        StereotypeList list = model.getStereotypes();
        if (list != null)
            return list.contains(name);
        return false;
    }

    /**
     * Gets the count of stereotypes applied to this element.
     */
    @Override
    public int getEffectCount()
    {
        StereotypeList list = model.getStereotypes();
        if (list != null)
            return list.size();
        return 0;
    }

    /**
     * Returns the names of all stereotypes applied to the element.
     */
    public String[] getStereotypeNames()
    {
        // Returns null when there is no stereotype list, but an empty array when the list yields
        // no array.
        StereotypeList list = model.getStereotypes();
        if (list != null)
        {
            BaseModelNode[] stereotypes = list.getElements();
            int count = (stereotypes == null ? 0 : stereotypes.length);

            String[] names = new String[count];
            for (int i = 0; i < count; i++)
                names[i] = stereotypes[i].getName();

            return names;
        }
        else
            return null;
    }

    /**
     * Returns an iterator over all stereotypes applied to the element.
     */
    public Iterator getStereotypeIterator()
    {
        // A missing list gives the shared empty iterator instead of null.
        StereotypeList list = model.getStereotypes();
        if (list != null)
            return new StereotypeIterator(list.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    /**
     * Gets an iterator over the stereotypes applied to this element.
     */
    @Override
    public Iterator iterateStereotypes()
    {
        // Unlike getStereotypeIterator, the list is not checked for null here.
        return new ElementIterator(model.getStereotypes().iterator());
    }

    /**
     * Gets the set of stereotypes applied to this element.
     */
    @Override
    public Stereotype[] getStereotypes()
    {
        // Only the array is checked for null; a missing stereotype list throws here.
        BaseModelNode[] elems = model.getStereotypes().getElements();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Stereotype[] stereotypes = new Stereotype[count];
            for (int i = 0; i < count; i++)
                stereotypes[i] = (Stereotype) adapt(elems[i]);
            return stereotypes;
        }
    }

    /**
     * Marks this element with the stereotype of the specified name.
     */
    public void addStereotype(String name)
    {
        // Same flow as addEffect, except that the service gets a StereotypeNameMarker instead of a
        // StereotypeNameAdder.
        ControlledItem[] controlled = model.getOwnedArray();
        if (controlled == null || controlled.length == 0)
            model.getStereotypes().add(name, model.getTimestamp());
        else
        {
            StereotypeNameMarker action = new StereotypeNameMarker(this, name);
            // Get the element that owns this element.
            DiagramNode owner = (DiagramNode) controlled[0].getOwner();
            ChangeTracker tracker = owner.getDiagram().getViewer().getModel().getTracker();
            ElementWrapper list = (ElementWrapper) model.getProperty("stereotypes");
            StereotypeService.getInstance().addEffect(action, owner, list, tracker);
        }
    }

    /**
     * Removes the stereotype of the specified name from this element.
     */
    public void removeStereotype(String name)
    {
        StereotypeList list = model.getStereotypes();
        if (list != null)
            list.removeItem(name);
    }

    /**
     * Returns whether this element has the stereotype of the specified name.
     */
    public boolean hasStereotype(String name)
    {
        StereotypeList list = model.getStereotypes();
        if (list != null)
            return list.contains(name);

        return false;
    }

    /**
     * Gets the count of stereotypes applied to this element.
     */
    public int getStereotypeCount()
    {
        StereotypeList list = model.getStereotypes();
        if (list != null)
            return list.size();
        else
            return 0;
    }

    /**
     * Returns the names of all stereotypes applied to the element.
     */
    public String[] toStereotypeNames()
    {
        // Behaves exactly like getStereotypeNames.
        StereotypeList list = model.getStereotypes();
        if (list != null)
        {
            BaseModelNode[] stereotypes = list.getElements();
            int count = (stereotypes == null ? 0 : stereotypes.length);

            String[] names = new String[count];
            for (int i = 0; i < count; i++)
                names[i] = stereotypes[i].getName();

            return names;
        }
        else
            return null;
    }

    /**
     * Returns an iterator over all stereotypes applied to the element.
     */
    public Iterator stereotypeIterator()
    {
        StereotypeList list = model.getStereotypes();
        if (list != null)
            return new StereotypeIterator(list.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    /**
     * Gets an iterator over the stereotypes applied to this element.
     */
    public Iterator stereotypeElementIterator()
    {
        return new ElementIterator(model.getStereotypes().iterator());
    }

    /**
     * Gets the array of stereotypes applied to this element.
     */
    public Stereotype[] toStereotypeArray()
    {
        BaseModelNode[] elems = model.getStereotypes().getElements();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Stereotype[] stereotypes = new Stereotype[count];
            for (int i = 0; i < count; i++)
                stereotypes[i] = (Stereotype) adapt(elems[i]);
            return stereotypes;
        }
    }

    /**
     * Sets the tagged value container of this element.
     */
    @Override
    public void setTaggedValueContainer(TaggedValueContainer container)
    {
        checkModifiable();
        // A null argument clears the container. Otherwise the argument must be a
        // TaggedValueContainerAdapter and its element is stored. The typed null keeps the call
        // bound to the TaggedValueContainerModel parameter.
        if (container != null)
            model.setTaggedValueContainer(((TaggedValueContainerAdapter) container).element);
        else
            model.setTaggedValueContainer((TaggedValueContainerModel) null);
    }

    /**
     * Gets the tagged value container of this element.
     */
    @Override
    public TaggedValueContainer getTaggedValueContainer()
    {
        return (TaggedValueContainer) adapt(model.getTaggedValueContainer());
    }

    public void setQualityScore(int value)
    {
        // The set methods here call checkModifiable before changing the model.
        checkModifiable();
        model.setQualityScore(value);
    }

    @Override
    public int getQualityScore()
    {
        return model.getQualityScore();
    }

    public void setQualityReason(String value)
    {
        checkModifiable();
        model.setQualityReason(value);
    }

    @Override
    public String getQualityReason()
    {
        return model.getQualityReason();
    }

    public void addComment(Comment comment)
    {
        // The comment must be a ModelElementAdapter. Its model node, not the wrapper, goes into
        // the list.
        model.getComments().add(((ModelElementAdapter) comment).getModel());
    }

    public void removeComment(Comment comment)
    {
        model.getComments().remove(((ModelElementAdapter) comment).getModel());
    }

    public Comment getComment(int index)
    {
        return (Comment) adapt(model.getComments().get(index));
    }

    public void removeCommentAt(int index)
    {
        // The index is resolved to the comment first, so an index out of range fails in getComment
        // and nothing is removed.
        removeComment(getComment(index));
    }

    public int getCommentCount()
    {
        return model.getComments().size();
    }

    public Iterator iterateComments()
    {
        return new ElementIterator(model.getComments().iterator());
    }

    public Comment[] getComments()
    {
        BaseModelNode[] elems = model.getComments().getElements();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Comment[] list = new Comment[count];
            for (int i = 0; i < count; i++)
                list[i] = (Comment) adapt(elems[i]);
            return list;
        }
    }

    /**
     * Sets the documentation for this element.
     */
    @Override
    public void setDocumentation(String value)
    {
        checkModifiable();
        model.setDocumentation(value);
    }

    /**
     * Gets the documentation for this element.
     */
    @Override
    public String getDocumentation()
    {
        return model.getDocumentation();
    }

    @Override
    public void setDocumentationPlain(String value)
    {
        checkModifiable();
        model.setDocumentationPlain(value);
    }

    @Override
    public String getDocumentationPlain()
    {
        return model.getDocumentationPlain();
    }

    @Override
    public String getDocumentationValue(boolean markdown)
    {
        // The flag is passed through to the model unchanged.
        return model.getDocumentation(markdown);
    }

    public void addVoice(Voice voice)
    {
        model.getVoices().add(((ModelElementAdapter) voice).getModel());
    }

    public void removeVoice(Voice voice)
    {
        model.getVoices().remove(((ModelElementAdapter) voice).getModel());
    }

    public Voice getVoice(int index)
    {
        return (Voice) adapt(model.getVoices().get(index));
    }

    public void removeVoiceAt(int index)
    {
        removeVoice(getVoice(index));
    }

    public int getVoiceCount()
    {
        return model.getVoices().size();
    }

    public Iterator iterateVoices()
    {
        return new ElementIterator(model.getVoices().iterator());
    }

    public Voice[] getVoices()
    {
        BaseModelNode[] elems = model.getVoices().getElements();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Voice[] list = new Voice[count];
            for (int i = 0; i < count; i++)
                list[i] = (Voice) adapt(elems[i]);
            return list;
        }
    }

    public void addReference(Reference reference)
    {
        model.getReferences().add(((ModelElementAdapter) reference).getModel());
    }

    public void removeReference(Reference reference)
    {
        model.getReferences().remove(((ModelElementAdapter) reference).getModel());
    }

    public Reference getReference(int index)
    {
        return (Reference) adapt(model.getReferences().get(index));
    }

    public void removeReferenceAt(int index)
    {
        removeReference(getReference(index));
    }

    public int getReferenceCount()
    {
        return model.getReferences().size();
    }

    public Iterator iterateReferences()
    {
        return new ElementIterator(model.getReferences().iterator());
    }

    public Reference[] getReferences()
    {
        BaseModelNode[] elems = model.getReferences().getElements();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Reference[] list = new Reference[count];
            for (int i = 0; i < count; i++)
                list[i] = (Reference) adapt(elems[i]);
            return list;
        }
    }

    public void setTransitFrom(String value)
    {
        checkModifiable();
        model.setTransitFrom(value);
    }

    public String getTransitFrom()
    {
        return model.getTransitFrom();
    }

    public void setTransitTo(String value)
    {
        checkModifiable();
        model.setTransitTo(value);
    }

    public String getTransitTo()
    {
        return model.getTransitTo();
    }

    public void setPmStatus(PmStatus status)
    {
        checkModifiable();
        // Same pattern as setTaggedValueContainer: null clears the status, otherwise the argument
        // must be a PmStatusAdapter. The other Pm setters below follow it.
        if (status != null)
            model.setPmStatus(((ModelElementWrapper6) status).element);
        else
            model.setPmStatus((PmStatusModel) null);
    }

    public PmStatus getPmStatus()
    {
        return (PmStatus) adapt(model.getPmStatus());
    }

    public void setPmDifficulty(PmDifficulty difficulty)
    {
        checkModifiable();
        if (difficulty != null)
            model.setPmDifficulty(((TriggerImpl) difficulty).element);
        else
            model.setPmDifficulty((PmDifficultyModel) null);
    }

    public PmDifficulty getPmDifficulty()
    {
        return (PmDifficulty) adapt(model.getPmDifficulty());
    }

    public void setPmPriority(PmPriority priority)
    {
        checkModifiable();
        if (priority != null)
            model.setPmPriority(((AssociationImpl) priority).element);
        else
            model.setPmPriority((PmPriorityModel) null);
    }

    public PmPriority getPmPriority()
    {
        return (PmPriority) adapt(model.getPmPriority());
    }

    public void setPmVersion(PmVersion version)
    {
        checkModifiable();
        if (version != null)
            model.setPmVersion(((BehaviorAdapter) version).element);
        else
            model.setPmVersion((PmVersionModel) null);
    }

    public PmVersion getPmVersion()
    {
        return (PmVersion) adapt(model.getPmVersion());
    }

    public void setPmIteration(PmIteration iteration)
    {
        checkModifiable();
        if (iteration != null)
            model.setPmIteration(((ElementWrapper) iteration).element);
        else
            model.setPmIteration((PmIterationModel) null);
    }

    public PmIteration getPmIteration()
    {
        return (PmIteration) adapt(model.getPmIteration());
    }

    public void setPmPhase(PmPhase phase)
    {
        checkModifiable();
        if (phase != null)
            model.setPmPhase(((AssociationWrapper) phase).element);
        else
            model.setPmPhase((PmPhaseModel) null);
    }

    public PmPhase getPmPhase()
    {
        return (PmPhase) adapt(model.getPmPhase());
    }

    public void setPmDiscipline(PmDiscipline discipline)
    {
        checkModifiable();
        if (discipline != null)
            model.setPmDiscipline(((AssociationElementProxy) discipline).element);
        else
            model.setPmDiscipline((PmDisciplineModel) null);
    }

    public PmDiscipline getPmDiscipline()
    {
        return (PmDiscipline) adapt(model.getPmDiscipline());
    }

    public void setPmAuthor(String value)
    {
        checkModifiable();
        model.setPmAuthor(value);
    }

    public String getPmAuthor()
    {
        return model.getPmAuthor();
    }

    public void setPmCreateDateTime(String value)
    {
        checkModifiable();
        model.setPmCreateDateTime(value);
    }

    public String getPmCreateDateTime()
    {
        return model.getPmCreateDateTime();
    }

    public void setPmLastModified(String value)
    {
        checkModifiable();
        model.setPmLastModified(value);
    }

    public String getPmLastModified()
    {
        return model.getPmLastModified();
    }

    public void setUserId(String value)
    {
        checkModifiable();
        model.setUserId(value);
    }

    public String getUserId()
    {
        return model.getUserId();
    }

    public void setUserIdLastNumericValue(int value)
    {
        checkModifiable();
        model.setUserIdLastNumericValue(value);
    }

    public int getUserIdLastNumericValue()
    {
        return model.getUserIdLastNumericValue();
    }

    /** The actual implementation of this object. */
    protected final ProjectEvent model;
}
