/*
 * Adapts a ProjectEvent model node to the UmlElementMetadata interface: every accessor reads or
 * writes the node held in the final field model. Related nodes it hands out, such as
 * relationships, stereotypes, comments, voices and references, are wrapped by the inherited create
 * method and cast to the requested interface, while wrapper arguments are unwrapped through
 * ModelElement48.getModel2 or a known wrapper class. Several operations exist under two names, for
 * example addEffect and addStereotype or getEffectCount and getStereotypeCount, and each pair does
 * the same work. Every set method calls checkModifiable before changing the node.
 */
package app.model;

import java.util.Iterator;

/**
 * This is an implementation of a UML element.
 * 
 */
public class UmlModelElementWrapper extends ModelElement48 implements UmlElementMetadata
{
    /**
     * Creates a new wrapper for the specified model element.
     */
    public UmlModelElementWrapper(ModelNode2 element)
    {
        // The cast means only ProjectEvent nodes can be wrapped; any other ModelNode2 makes the
        // constructor throw ClassCastException, and the final field is fixed from here on.
        model = (ProjectEvent) element;
    }

    /**
     * Gets the model element which is adapted by this object.
     */
    @Override
    public ModelNode2 getModel2()
    {
        // Returns the wrapped node itself, not a wrapper; the add and remove methods call
        // getModel2 on their wrapper arguments in the same way to reach the underlying nodes.
        return model;
    }

    /**
     * Comment counts and arrays in this group come from the node's from-relationships, not from
     * the comments list used by getCommentCount and getComments.
     */
    @Override
    public int getCommentCount2()
    {
        return model.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3()
    {
        // Returns null rather than an empty array when the node reports no relationships;
        // otherwise each ChildItem is wrapped by create in order, so three items give a
        // three-element array, and a wrapper that is not an Attribute3 makes the cast throw
        // ClassCastException.
        ChildItem[] elems = model.getFromRelationships();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Attribute3[] items = new Attribute3[count];
            for (int i = 0; i < count; i++)
                items[i] = (Attribute3) create(elems[i]);
            return items;
        }
    }

    @Override
    public Iterator getCommentIterator3()
    {
        // Hands the node's own iterator to ElementIterator instead of building an array first.
        return new ElementIterator(model.iterateFromRelationships());
    }

    /**
     * Voices here come from to-relationships, separate from the voices list used by voiceCount,
     * getVoice and getVoiceArray.
     */
    @Override
    public int getVoiceCount()
    {
        return model.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices()
    {
        // Same pattern as getComments3 but over to-relationships: null from the node gives null,
        // and each element is wrapped and cast to Attribute3.
        ChildItem[] elems = model.getToRelationships();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Attribute3[] items = new Attribute3[count];
            for (int i = 0; i < count; i++)
                items[i] = (Attribute3) create(elems[i]);
            return items;
        }
    }

    @Override
    public Iterator getVoiceIterator()
    {
        return new ElementIterator(model.iterateToRelationships());
    }

    /**
     * Links and relations count connector ends rather than relationships: from-ends here, to-ends
     * in getRelationCount.
     */
    @Override
    public int getLinkCount()
    {
        return model.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks()
    {
        // Null from the node gives null; each ConnectorEnd is wrapped by create and must come back
        // as an Association2.
        ConnectorEnd[] elems = model.getFromRelationshipEnds();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Association2[] elements = new Association2[count];
            for (int i = 0; i < count; i++)
                elements[i] = (Association2) create(elems[i]);
            return elements;
        }
    }

    @Override
    public Iterator getLinkIterator()
    {
        return new ElementIterator(model.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount()
    {
        return model.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations()
    {
        ConnectorEnd[] elems = model.getToRelationshipEnds();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Association2[] elements = new Association2[count];
            for (int i = 0; i < count; i++)
                elements[i] = (Association2) create(elems[i]);
            return elements;
        }
    }

    @Override
    public Iterator getRelationIterator()
    {
        return new ElementIterator(model.iterateToRelationshipEnds());
    }

    /**
     * Marks this element with the specified stereotype.
     */
    @Override
    public void addEffect(String name)
    {
        // The node's views decide the path: with no view array or an empty one, the name goes
        // straight into the stereotype list, stamped with the node's timestamp.
        Subscription[] controlled = model.getModelViewArray();
        if (controlled == null || controlled.length == 0)
            model.getStereotypes().add(name, model.getTimestamp());
        else
        {
            // With one or more views, the change is packaged as a StereotypeTask and run by the
            // shared StereotypeService against the first view's diagram element, the node's
            // stereotypes property and the repository as change tracker; views after the first are
            // not passed.
            StereotypeTask action = new StereotypeTask(this, name);
            // Get the element that owns this element.
            DiagramElement2 owner = controlled[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            // The stereotypes property must be a ProxyValueHolder, or this cast throws
            // ClassCastException before the service runs.
            ProxyValueHolder list = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, owner, list, tracker);
        }
    }

    /**
     * Removes the specified stereotype marking from this element.
     */
    @Override
    public void removeEffect(String name)
    {
        // Removal has no view check: it edits the stereotype list directly, and does nothing when
        // the node has no list.
        StereotypeList list = model.getStereotypes();
        if (list != null)
            list.removeItem(name);
    }

    /**
     * Marks this element with the specified stereotype.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype)
    {
        // Both checks run before any change, so a rejected stereotype leaves the node untouched;
        // the node's model type must equal the stereotype's caption exactly, by equals.
        if (stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");

        if (!model.getModelType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException("This model type does not match with "
                    + "the base type of the stereotype.");

        // Same two paths as addEffect, but the direct path adds the stereotype's underlying node,
        // unwrapped through ModelElement48, with no timestamp.
        Subscription[] controlled = model.getModelViewArray();
        if (controlled == null || controlled.length == 0)
            model.getStereotypes().add(((ModelElement48) stereotype).getModel2());
        else
        {
            StereotypeTask action = new StereotypeTask(this, stereotype);
            // Get the element that owns this element.
            DiagramElement2 owner = controlled[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder list = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, owner, list, tracker);
        }
    }

    /**
     * Removes the specified stereotype marking from this element.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype)
    {
        // There is no null or type check here; a null stereotype throws NullPointerException at
        // getModel2 unless the node has no list, in which case nothing happens.
        StereotypeList list = model.getStereotypes();
        if (list != null)
            list.remove(((ModelElement48) stereotype).getModel2());
    }

    /**
     * Returns whether this element has the specified stereotype marking.
     */
    @Override
    public boolean hasEffect(String name)
    {
        // A missing list counts as having no stereotypes, so this returns false instead of
        // throwing.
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
        // Returns 0 when the node has no stereotype list.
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
        // Two empty cases differ: no list gives null, while a list whose getElements returns null
        // gives an empty array; a list holding two stereotypes named A and B gives {A, B} in list
        // order.
        StereotypeList list = model.getStereotypes();
        if (list != null)
        {
            ModelNode2[] stereotypes = list.getElements();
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
        // Falls back to the shared EmptyIterator.INSTANCE when the node has no list, so callers
        // need no null check.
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
    public Iterator getRelatedElementIterator()
    {
        // Requires a stereotype list: getStereotypes is dereferenced directly, so a node without
        // one throws NullPointerException here.
        return new ElementIterator(model.getStereotypes().iterator());
    }

    /**
     * Gets the set of stereotypes applied to this element.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        // Same precondition on the list; a null element array is passed on as null, otherwise each
        // node is wrapped and cast to ClassifierDescriptor.
        ModelNode2[] elems = model.getStereotypes().getElements();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];
            for (int i = 0; i < count; i++)
                stereotypes[i] = (ClassifierDescriptor) create(elems[i]);
            return stereotypes;
        }
    }

    /**
     * Marks this element with the stereotype of the specified name.
     */
    public void addStereotype(String name)
    {
        // Follows the same two paths as addEffect, including the timestamp on the direct path and
        // the first view on the service path.
        Subscription[] controlled = model.getModelViewArray();
        if (controlled == null || controlled.length == 0)
            model.getStereotypes().add(name, model.getTimestamp());
        else
        {
            StereotypeTask action = new StereotypeTask(this, name);
            // Get the element that owns this element.
            DiagramElement2 owner = controlled[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder list = (ProxyValueHolder) model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, owner, list, tracker);
        }
    }

    /**
     * Removes the stereotype of the specified name from this element.
     */
    public void removeStereotype(String name)
    {
        // Does nothing when the node has no stereotype list.
        StereotypeList list = model.getStereotypes();
        if (list != null)
            list.removeItem(name);
    }

    /**
     * Returns whether this element has the stereotype of the specified name.
     */
    public boolean hasStereotype(String name)
    {
        // Returns false rather than throwing when the node has no list.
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
        // Gives the same results as getStereotypeNames, including null for a missing list and an
        // empty array for a null element array.
        StereotypeList list = model.getStereotypes();
        if (list != null)
        {
            ModelNode2[] stereotypes = list.getElements();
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
        // Returns EmptyIterator.INSTANCE when there is no list, like getStereotypeIterator.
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
        // Like getRelatedElementIterator, this needs the node to have a stereotype list.
        return new ElementIterator(model.getStereotypes().iterator());
    }

    /**
     * Gets the array of stereotypes applied to this element.
     */
    public Stereotype[] toStereotypeArray()
    {
        // Wraps each stereotype node as Stereotype, whereas getRelatedElements casts the wrappers
        // of the same nodes to ClassifierDescriptor.
        ModelNode2[] elems = model.getStereotypes().getElements();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Stereotype[] stereotypes = new Stereotype[count];
            for (int i = 0; i < count; i++)
                stereotypes[i] = (Stereotype) create(elems[i]);
            return stereotypes;
        }
    }

    /**
     * Sets the tagged value container of this element.
     */
    @Override
    public void setDiagram(Namespace2 container)
    {
        // checkModifiable is called before either branch, so clearing with null is guarded as
        // well.
        checkModifiable();
        // A non-null container must be an OwnerWrapper whose element field becomes the node's
        // tagged values; null clears them, with the typed null picking the setter that takes a
        // TaggedValueList.
        if (container != null)
            model.setTaggedValues(((OwnerWrapper) container).element);
        else
            model.setTaggedValues((TaggedValueList) null);
    }

    /**
     * Gets the tagged value container of this element.
     */
    @Override
    public Namespace2 getDiagram()
    {
        // Despite the method name, this returns the node's tagged value container, wrapped by
        // create.
        return (Namespace2) create(model.getTaggedValues());
    }

    public void setQualityScore(int value)
    {
        checkModifiable();
        // The score is stored as given, with no range check here.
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
        // Adds the comment's underlying node, reached through the ModelElement48 cast, not the
        // wrapper itself.
        model.getComments().add(((ModelElement48) comment).getModel2());
    }

    public void removeComment(Comment comment)
    {
        model.getComments().remove(((ModelElement48) comment).getModel2());
    }

    public Comment getComment(int index)
    {
        // Index rules are those of the node's comment list get method.
        return (Comment) create(model.getComments().get(index));
    }

    public void removeCommentAt(int index)
    {
        // Goes through getComment and removeComment, so the node at the index is wrapped and then
        // unwrapped again before it is removed.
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
        // Returns null when the comment list reports no elements; otherwise each node is wrapped
        // and cast to Comment.
        ModelNode2[] elems = model.getComments().getElements();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Comment[] list = new Comment[count];
            for (int i = 0; i < count; i++)
                list[i] = (Comment) create(elems[i]);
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

    public void setDocumentationPlain(String value)
    {
        checkModifiable();
        model.setDocumentationPlain(value);
    }

    public String getDocumentationPlain()
    {
        return model.getDocumentationPlain();
    }

    @Override
    public String getDocumentationValue(boolean markdown)
    {
        // The markdown flag is passed straight to the node's getDocumentation overload that takes
        // a boolean.
        return model.getDocumentation(markdown);
    }

    public void addVoice(Voice voice)
    {
        model.getVoices().add(((ModelElement48) voice).getModel2());
    }

    public void removeVoice(Voice voice)
    {
        model.getVoices().remove(((ModelElement48) voice).getModel2());
    }

    public Voice getVoice(int index)
    {
        return (Voice) create(model.getVoices().get(index));
    }

    public void removeVoiceAt(int index)
    {
        // Wraps the voice at the index and then unwraps it again in removeVoice before removal.
        removeVoice(getVoice(index));
    }

    public int voiceCount()
    {
        return model.getVoices().size();
    }

    public Iterator iterateVoices()
    {
        return new ElementIterator(model.getVoices().iterator());
    }

    public Voice[] getVoiceArray()
    {
        // Null from the voices list gives null; otherwise each node is wrapped and cast to Voice.
        ModelNode2[] elems = model.getVoices().getElements();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Voice[] list = new Voice[count];
            for (int i = 0; i < count; i++)
                list[i] = (Voice) create(elems[i]);
            return list;
        }
    }

    public void addReference(Reference reference)
    {
        model.getReferences().add(((ModelElement48) reference).getModel2());
    }

    public void removeReference(Reference reference)
    {
        model.getReferences().remove(((ModelElement48) reference).getModel2());
    }

    public Reference getReference(int index)
    {
        return (Reference) create(model.getReferences().get(index));
    }

    public void removeReferenceAt(int index)
    {
        // Wraps the reference at the index and then unwraps it again in removeReference before
        // removal.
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
        // Null from the references list gives null; otherwise each node is wrapped and cast to
        // Reference.
        ModelNode2[] elems = model.getReferences().getElements();
        if (elems == null)
            return null;
        else
        {
            int count = elems.length;
            Reference[] list = new Reference[count];
            for (int i = 0; i < count; i++)
                list[i] = (Reference) create(elems[i]);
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

    public void setPmStatus(Classifier3 status)
    {
        checkModifiable();
        // Each Pm setter unwraps its argument by casting it to one wrapper class and reading its
        // element field; here a Classifier3 that is not a ModelElementWrapper6 throws
        // ClassCastException, and null clears the status.
        if (status != null)
            model.setPmStatus(((ModelElementWrapper6) status).element);
        else
            model.setPmStatus((PmStatus) null);
    }

    public Classifier3 getPmStatus()
    {
        return (Classifier3) create(model.getPmStatus());
    }

    public void setPmDifficulty(Classifier2 difficulty)
    {
        checkModifiable();
        // A non-null difficulty must be a TriggerImpl.
        if (difficulty != null)
            model.setPmDifficulty(((TriggerImpl) difficulty).element);
        else
            model.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getPmDifficulty()
    {
        return (Classifier2) create(model.getPmDifficulty());
    }

    public void setPmPriority(ModelElementHolder priority)
    {
        checkModifiable();
        // A non-null priority must be an AssociationImpl.
        if (priority != null)
            model.setPmPriority(((AssociationImpl) priority).element);
        else
            model.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getPmPriority()
    {
        return (ModelElementHolder) create(model.getPmPriority());
    }

    public void setPmVersion(Behavior2 version)
    {
        checkModifiable();
        // A non-null version must be a BehaviorAdapter.
        if (version != null)
            model.setPmVersion(((BehaviorAdapter) version).element);
        else
            model.setPmVersion((PmVersion) null);
    }

    public Behavior2 getPmVersion()
    {
        return (Behavior2) create(model.getPmVersion());
    }

    public void setPmIteration(Association4 iteration)
    {
        checkModifiable();
        // A non-null iteration must be an ElementWrapper.
        if (iteration != null)
            model.setPmIteration(((ElementWrapper) iteration).element);
        else
            model.setPmIteration((PmIteration) null);
    }

    public Association4 getPmIteration()
    {
        return (Association4) create(model.getPmIteration());
    }

    public void setPmPhase(Operation2 phase)
    {
        checkModifiable();
        // A non-null phase must be an AssociationWrapper.
        if (phase != null)
            model.setPmPhase(((AssociationWrapper) phase).element);
        else
            model.setPmPhase((PmPhase) null);
    }

    public Operation2 getPmPhase()
    {
        return (Operation2) create(model.getPmPhase());
    }

    public void setPmDiscipline(AssociationElement discipline)
    {
        checkModifiable();
        // A non-null discipline must be an AssociationElementProxy.
        if (discipline != null)
            model.setPmDiscipline(((AssociationElementProxy) discipline).element);
        else
            model.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getPmDiscipline()
    {
        return (AssociationElement) create(model.getPmDiscipline());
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
        // The value is stored as given, with no range check here.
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
