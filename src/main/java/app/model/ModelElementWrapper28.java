/*
 * Wraps a LifeLineLinkElement model node behind the typed model API. Each call unwraps its
 * arguments to their nodes, through getModel2() or a wrapper's element field, delegates to the
 * node, and rewraps any returned node with create(). Setters and message mutators call
 * checkModifiable() first; changes to comments, references, transit-froms and stereotypes do not.
 * Adding a stereotype takes one of two paths: with no subscriptions it goes straight into the
 * stereotype set, and otherwise StereotypeService runs a StereotypeTask against the first
 * subscription's view, the repository's change tracker and a stereotypes property holder.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper28 extends ModelElement48 implements ModelObject
{
    /**
     * The wrapped node. It is fixed at construction and receives every delegated call.
     */
    protected final LifeLineLinkElement element;

    public ModelElementWrapper28(ModelNode2 element)
    {
        // The constructor accepts any ModelNode2 but casts it, so any other node type throws
        // ClassCastException here.
        this.element=(LifeLineLinkElement)element;
    }

    @Override
    public ModelNode2 getModel2()
    {
        return element;
    }

    public void addMessage(ModelElement43 element)
    {
        checkModifiable();
        // The argument must be a ModelElement48 wrapper, and its underlying node, not the wrapper,
        // is handed to the node.
        this.element.addMessage(((ModelElement48)element).getModel2());
    }

    public void removeMessage(ModelElement43 element)
    {
        checkModifiable();
        this.element.removeMessage(((ModelElement48)element).getModel2());
    }

    public ModelElement43 getMessage(int index)
    {
        // Messages are the node's children of kind "Message"; the child at the given index is
        // rewrapped by create().
        ModelNode2 model=element.getChildByIndex("Message",index);
        return (ModelElement43)create(model);
    }

    public void removeMessageAt(int index)
    {
        checkModifiable();
        // The index is first turned into a wrapper, then removal runs through removeMessage, which
        // checks modifiability again.
        removeMessage(getMessage(index));
    }

    public void setMessages(ModelElement43[] elements)
    {
        checkModifiable();
        // Builds a new node list in array order and passes it to the node. A null array gives
        // count 0, so an empty list is passed.
        ElementList3 list=
            new ElementList3();
        int count=(elements==null ? 0 : elements.length);
        for(int i=0; i < count; i++)
            list.add(((ModelElement48)elements[i]).getModel2());
        element.setMessages(list);
    }

    public int getMessageCount()
    {
        return element.getChildCount("Message");
    }

    public Iterator getMessageIterator()
    {
        return new ElementIterator(element.getChildIterator("Message"));
    }

    public ModelElement43[] getMessages()
    {
        ModelNode2[] models=element.getChildren("Message");
        // A null child array is returned as null rather than as an empty array; otherwise each
        // node is wrapped in order.
        if(models==null)
            return null;
        ModelElement43[] array=
            new ModelElement43[models.length];
        for(int i=0, count=array.length; i < count; i++)
            array[i]=(ModelElement43)create(models[i]);
        return array;
    }

    public ModelElement43 getFirstMessage()
    {
        checkModifiable();
        ModelNode2 model=element.getFirstChild("Message");
        return (ModelElement43)create(model);
    }

    public ModelElement43 getMessageByName(String name)
    {
        // Finds the message by kind and name through getChildByPair.
        ModelNode2 model=element.getChildByPair("Message",name);
        return (ModelElement43)create(model);
    }

    public void addStereotype(String name)
    {
        // Subscriptions choose the path: with none, the name is added directly to the stereotype
        // set under the node's default owner; otherwise the change goes through StereotypeService.
        Subscription entries[]=element.getSubscriptions();
        if(entries==null || entries.length==0)
            element.getStereotypeSet().add(name,element.getDefaultOwner());
        else
        {
            StereotypeTask task=null;
            task=new StereotypeTask(this,name);
            // Only the first subscription's view is used, however many subscriptions exist.
            DiagramElement2 de=
                entries[0].getView();
            ChangeTracker tracker=getModel2().getRepository();
            // Creates the node's stereotypes property and casts it to ProxyValueHolder for the
            // service call.
            ProxyValueHolder holder=(ProxyValueHolder)element.createProperty("stereotypes");
            StereotypeService.getInstance().execute(task,de,holder,tracker);
        }
    }

    public void removeStereotype(String name)
    {
        // Removing by name has no effect when the node has no stereotype set.
        StereotypeList set=element.getStereotypeSet();
        if(set!=null)
            set.removeByName(name);
    }

    public void addStereotype(Stereotype stereotype)
    {
        // Both checks run before any change: null is rejected, and the node's model type must
        // equal the stereotype's caption or an IllegalArgumentException is thrown.
        if(stereotype==null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        if(!element.getModelType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");

        Subscription entries[]=element.getSubscriptions();
        if(entries==null || entries.length==0)
            element.getStereotypeSet().add(((ModelElement48)stereotype).getModel2());
        else
        {
            StereotypeTask task=null;
            task=new StereotypeTask(this,stereotype);
            DiagramElement2 de=
                entries[0].getView();
            ChangeTracker tracker=getModel2().getRepository();
            ProxyValueHolder holder=(ProxyValueHolder)element.createProperty("stereotypes");
            StereotypeService.getInstance().execute(task,de,holder,tracker);
        }
    }

    public void removeStereotype(Stereotype stereotype)
    {
        StereotypeList set=element.getStereotypeSet();
        if(set!=null)
            set.remove(((ModelElement48)stereotype).getModel2());
    }

    public boolean isStereotyped(String name)
    {
        boolean yes=false;
        // A missing stereotype set counts as not stereotyped.
        StereotypeList set=element.getStereotypeSet();
        if(set!=null)
            yes=set.containsName(name);
        return yes;
    }

    public int getStereotypeCount()
    {
        int count=0;
        // The count is 0 when the set is absent.
        StereotypeList set=element.getStereotypeSet();
        if(set!=null)
            count=set.size();
        return count;
    }

    public String[] getStereotypeNames()
    {
        String array[]=null;
        // Returns null when the set is absent, but an empty array when the set exists with no
        // elements, so callers must handle both results.
        StereotypeList set=element.getStereotypeSet();
        if(set!=null)
        {
            ModelNode2 models[]=set.getElements();
            int count=(models==null ? 0 : models.length);
            array=new String[count];
            for(int i=0; i < count; i++)
                array[i]=models[i].getName();
        }
        return array;
    }

    public Iterator getStereotypeIterator()
    {
        // An absent set yields the shared empty iterator, not null.
        Iterator it=EmptyIterator.INSTANCE;
        StereotypeList set=element.getStereotypeSet();
        if(set!=null)
            it=new StereotypeIterator(set.iterator());
        return it;
    }

    public Iterator getStereotypeEntries()
    {
        // Wraps the set's iterator in ElementIterator, whereas getStereotypeIterator uses
        // StereotypeIterator.
        return new ElementIterator(element.getStereotypeSet().iterator());
    }

    public Stereotype[] getStereotypes()
    {
        // A null result from toArray is returned as null; otherwise every node is wrapped as a
        // Stereotype.
        ModelNode2 models[]=element.getStereotypeSet().toArray();
        if(models==null)
            return null;
        Stereotype array[]=new Stereotype[models.length];
        for(int i=0, count=array.length; i < count; i++)
            array[i]=(Stereotype)create(models[i]);
        return array;
    }

    public void addStereotypeByName(String name) {
        // Follows the same two paths as addStereotype(String): a direct add when there are no
        // subscriptions, and StereotypeService otherwise.
        Subscription entries[]=element.getSubscriptions();
        if(entries==null || entries.length==0)
            element.getStereotypeSet().add(name,element.getDefaultOwner());
        else
        {
            StereotypeTask adder=new StereotypeTask(this,name);
            DiagramElement2 de=entries[0].getView();
            ChangeTracker tracker=getModel2().getRepository();
            ProxyValueHolder holder=(ProxyValueHolder)element.createProperty("stereotypes");
            StereotypeService.getInstance().execute(adder,de,holder,tracker);
        }

    }
    public void removeStereotypeByName(String name) {
        // Matches removeStereotype(String), including the silent no-op when the set is absent.
        StereotypeList set=element.getStereotypeSet();
        if(set!=null)
            set.removeByName(name);

    }
    public boolean hasStereotype(String name) {
        // hasStereotype, countStereotypes, getStereotypeNameList and stereotypeIterator repeat
        // isStereotyped, getStereotypeCount, getStereotypeNames and getStereotypeIterator, with
        // the same results when the set is null.
        boolean yes=false;
        StereotypeList set=element.getStereotypeSet();
        if(set!=null)
            yes=set.containsName(name);
        return yes;
    }
    public int countStereotypes() {
        int count=0;
        StereotypeList set=element.getStereotypeSet();
        if(set!=null)
            count=set.size();
        return count;
    }
    public String[] getStereotypeNameList() {
        String array[]=null;
        StereotypeList set=element.getStereotypeSet();
        if(set!=null)
        {
            ModelNode2 models[]=set.getElements();
            int count=(models==null ? 0 : models.length);
            array=new String[count];
            for(int i=0; i < count; i++)
                array[i]=models[i].getName();
        }
        return array;

    }
    public Iterator stereotypeIterator() {
        Iterator it=EmptyIterator.INSTANCE;
        StereotypeList set=element.getStereotypeSet();
        if(set!=null)
            it=new StereotypeIterator(set.iterator());
        return it;

    }
    public Iterator getStereotypeEntryIterator() {
    // Matches getStereotypeEntries; getStereotypeArray below matches getStereotypes.
    return new ElementIterator(element.getStereotypeSet().iterator());

    }
    public Stereotype[] getStereotypeArray() {
        ModelNode2 models[]=element.getStereotypeSet().toArray();
        if(models==null)
            return null;
        Stereotype array[]=new Stereotype[models.length];
        for(int i=0, count=array.length; i < count; i++)
            array[i]=(Stereotype)create(models[i]);
        return array;
    }

    public void setPackage(Namespace2 namespace)
    {
        checkModifiable();
        // A non-null namespace must be an OwnerWrapper, and its node is stored through
        // setTaggedValues. Null clears the value through the TaggedValueList overload.
        if(namespace!=null)
            element.setTaggedValues(((OwnerWrapper)namespace).element);
        else
            element.setTaggedValues((TaggedValueList)null);
    }

    public Namespace2 getOwner()
    {
        // Reads the owner back from the same tagged-values value that setPackage writes.
        return (Namespace2)create(element.getTaggedValues());
    }

    public void setQualityScore(int value)
    {
        checkModifiable();
        element.setQualityScore(value);
    }

    @Override
    public int getQualityScore()
    {
        return element.getQualityScore();
    }

    public void setQualityReason(String value)
    {
        checkModifiable();
        element.setQualityReason(value);
    }

    @Override
    public String getQualityReason()
    {
        return element.getQualityReason();
    }

    public void addComment(Comment comment)
    {
        // The comment must be a ModelElement48 wrapper, and its node goes into the comment set.
        element.getCommentSet().add(
            ((ModelElement48)comment).getModel2());
    }

    public void removeComment(Comment comment)
    {
        element.getCommentSet().remove(
            ((ModelElement48)comment).getModel2());
    }

    public Comment getComment(int index)
    {
        return (Comment)create(
            element.getCommentSet().get(index));
    }

    public void removeCommentAt(int index)
    {
        // The index is turned into a wrapper before removal by object.
        removeComment(getComment(index));
    }

    public int getCommentCount()
    {
        return element.getCommentSet().size();
    }

    public Iterator getCommentIterator()
    {
        return new ElementIterator(
            element.getCommentSet().iterator());
    }

    public Comment[] getComments()
    {
        // A null element array is returned as null; otherwise each node becomes a Comment wrapper.
        ModelNode2 models[]=
            element.getCommentSet().getElements();
        if(models==null)
            return null;
        Comment array[]=new Comment[models.length];
        for(int i=0, count=array.length; i < count; i++)
            array[i]=(Comment)create(models[i]);
        return array;
    }

    public void setPlainDocumentation(String value)
    {
        checkModifiable();
        element.setPlainDocumentation(value);
    }

    public String getPlainDocumentation()
    {
        return element.getPlainDocumentation();
    }

    @Override
    public void setDocumentation(String value)
    {
        checkModifiable();
        element.setDocumentation(value);
    }

    @Override
    public String getDocumentation()
    {
        return element.getDocumentation();
    }

    public String getDocumentationOrDefault(boolean plain)
    {
        // The plain flag is passed to the node unchanged.
        return element.getDocumentationOrDefault(plain);
    }

    public void addReference(Constraint2 reference)
    {
        // References mirror comments: the nodes of ModelElement48 wrappers are kept in the node's
        // reference set.
        element.getReferenceSet().add(
            ((ModelElement48)reference).getModel2());
    }

    public void removeReference(Constraint2 reference)
    {
        element.getReferenceSet().remove(
            ((ModelElement48)reference).getModel2());
    }

    public Constraint2 getReference(int index)
    {
        return (Constraint2)create(
            element.getReferenceSet().get(index));
    }

    public void removeReferenceAt(int index)
    {
        removeReference(getReference(index));
    }

    public int getReferenceCount()
    {
        return element.getReferenceSet().size();
    }

    public Iterator getReferenceIterator()
    {
        return new ElementIterator(
            element.getReferenceSet().iterator());
    }

    public Constraint2[] getReferences()
    {
        ModelNode2 models[]=
            element.getReferenceSet().getElements();
        if(models==null)
            return null;
        Constraint2 array[]=
            new Constraint2[models.length];
        for(int i=0, count=array.length; i < count; i++)
            array[i]=(Constraint2)create(models[i]);
        return array;
    }

    public void addTransitFrom(Dependency connection)
    {
        // Transit-from connections are kept as nodes in their own set, separate from the String
        // set through setTransitFrom(String).
        element.getTransitFromSet().add(
            ((ModelElement48)connection).getModel2());
    }

    public void removeTransitFrom(Dependency connection)
    {
        element.getTransitFromSet().remove(
            ((ModelElement48)connection).getModel2());
    }

    public Dependency getTransitFrom(int index)
    {
        return (Dependency)create(
            element.getTransitFromSet().get(index));
    }

    public void removeTransitFromAt(int index)
    {
        // Removes by position by resolving the wrapper first, the same way as removeCommentAt and
        // removeReferenceAt.
        removeTransitFrom(getTransitFrom(index));
    }

    public int getTransitFromCount()
    {
        return element.getTransitFromSet().size();
    }

    public Iterator getTransitFromIterator()
    {
        return new ElementIterator(
            element.getTransitFromSet().iterator());
    }

    public Dependency[] getTransitFroms()
    {
        ModelNode2 models[]=
            element.getTransitFromSet().getElements();
        if(models==null)
            return null;
        Dependency array[]=
            new Dependency[models.length];
        for(int i=0, count=array.length; i < count; i++)
            array[i]=(Dependency)create(models[i]);
        return array;
    }

    public void setTransitTo(String value)
    {
        checkModifiable();
        element.setTransitTo(value);
    }

    public String getTransitTo()
    {
        return element.getTransitTo();
    }

    /**
     * The String form of transit-from; it does not touch the Dependency set above.
     */
    public void setTransitFrom(String value)
    {
        checkModifiable();
        element.setTransitFrom(value);
    }

    public String getTransitFrom()
    {
        return element.getTransitFrom();
    }

    public void setPmStatus(Classifier3 status)
    {
        checkModifiable();
        // Each PM setter unwraps one specific wrapper class, here ModelElementWrapper6, so another
        // implementation of the interface throws ClassCastException. Null clears the field through
        // a typed-null overload.
        if(status!=null)
            element.setPmStatus(((ModelElementWrapper6)status).element);
        else
            element.setPmStatus((PmStatus)null);
    }

    public Classifier3 getPmStatus()
    {
        // create() rewraps the stored node, which the caller casts to the matching interface type.
        return (Classifier3)create(element.getPmStatus());
    }

    public void setPmDifficulty(Classifier2 difficulty)
    {
        checkModifiable();
        // Difficulty must be a TriggerImpl.
        if(difficulty!=null)
            element.setPmDifficulty(((TriggerImpl)difficulty).element);
        else
            element.setPmDifficulty((PmDifficulty)null);
    }

    public Classifier2 getPmDifficulty()
    {
        return (Classifier2)create(element.getPmDifficulty());
    }

    public void setPmPriority(ModelElementHolder priority)
    {
        checkModifiable();
        // Priority must be an AssociationImpl.
        if(priority!=null)
            element.setPmPriority(((AssociationImpl)priority).element);
        else
            element.setPmPriority((PmPriority)null);
    }

    public ModelElementHolder getPmPriority()
    {
        return (ModelElementHolder)create(element.getPmPriority());
    }

    public void setPmVersion(Behavior2 version)
    {
        checkModifiable();
        // Version must be a BehaviorAdapter.
        if(version!=null)
            element.setPmVersion(
                ((BehaviorAdapter)version).element);
        else
            element.setPmVersion((PmVersion)null);
    }

    public Behavior2 getPmVersion()
    {
        return (Behavior2)create(element.getPmVersion());
    }

    public void setPmIteration(Association4 iteration)
    {
        checkModifiable();
        // Iteration must be an ElementWrapper.
        if(iteration!=null)
            element.setPmIteration(
                ((ElementWrapper)iteration).element);
        else
            element.setPmIteration((PmIteration)null);
    }

    public Association4 getPmIteration()
    {
        return (Association4)create(element.getPmIteration());
    }

    public void setPmPhase(Operation2 phase)
    {
        checkModifiable();
        // Phase must be an AssociationWrapper.
        if(phase!=null)
            element.setPmPhase(((AssociationWrapper)phase).element);
        else
            element.setPmPhase((PmPhase)null);
    }

    public Operation2 getPmPhase()
    {
        return (Operation2)create(element.getPmPhase());
    }

    public void setPmDiscipline(AssociationElement discipline)
    {
        checkModifiable();
        // Discipline must be an AssociationElementProxy.
        if(discipline!=null)
            element.setPmDiscipline(((AssociationElementProxy)discipline).element);
        else
            element.setPmDiscipline((PmDiscipline)null);
    }

    public AssociationElement getPmDiscipline()
    {
        return (AssociationElement)create(element.getPmDiscipline());
    }

    public void setPmAuthor(String author)
    {
        checkModifiable();
        // Author and both timestamps are stored as given, with no format check here.
        element.setPmAuthor(author);
    }

    public String getPmAuthor()
    {
        return element.getPmAuthor();
    }

    public void setPmCreateDateTime(String createDateTime)
    {
        checkModifiable();
        element.setPmCreateDateTime(createDateTime);
    }

    public String getPmCreateDateTime()
    {
        return element.getPmCreateDateTime();
    }

    public void setPmLastModified(String lastModified)
    {
        checkModifiable();
        element.setPmLastModified(lastModified);
    }

    public String getPmLastModified()
    {
        return element.getPmLastModified();
    }

    public void setUserId(String userId)
    {
        checkModifiable();
        // setUserId delegates to the node's setUserID.
        element.setUserID(userId);
    }

    public String getUserId()
    {
        return element.getUserID();
    }

    public void setUserIdNumericValue(int value)
    {
        checkModifiable();
        // The numeric value is stored independently of the string user id.
        element.setUserIdNumericValue(value);
    }

    public int getUserIdNumericValue()
    {
        return element.getUserIdNumericValue();
    }


}
