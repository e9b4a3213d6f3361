/*
 * Adapts one Association3 model node to the ElementFacadeApi interface, so callers work with
 * wrapper objects while every read and write is forwarded to the node held in element. Getters
 * either return the node's raw values or pass child nodes through wrap and cast them to the
 * expected interface. The array getters that wrap child nodes build a fresh array each call and
 * return null when the node's raw array is null. The set methods other than setStereotypeName call
 * checkModifiable before writing, and reference setters unwrap their argument by casting it to a
 * concrete wrapper class and reading its element field. Stereotype additions go straight to the
 * stereotype list when the element has no subscriptions, and otherwise through the shared
 * StereotypeService.
 */
package app.model;

import java.util.Iterator;

/**
 * Facade to hide the presence and use of the model from users of it.
 */
public class ElementFacade2 extends ModelElement48 implements ElementFacadeApi
{
    /**
     * The wrapped model node and the facade's only state; it is set once in the constructor, and
     * every method reads or writes through it, so two facades over the same node see the same
     * data.
     */
    protected final Association3 element;

    /**
     * Returns a new instance of this element of the specified model.
     */
    public ElementFacade2(ModelNode2 nodeA)
    {
        // The cast requires an Association3, so any other ModelNode2 makes construction fail with
        // a ClassCastException; a null node is stored as null and fails only when a method first
        // uses it.
        element = (Association3) nodeA;
    }

    /**
     * Returns core model object from wrapper.
     */
    @Override
    public ModelNode2 getModel2()
    {
        // Hands back the node given to the constructor; the unwrap casts in this class rely on
        // this same getModel2 contract on other ModelElement48 objects to get from a wrapper to
        // its raw node.
        return element;
    }

    /** Wraps a raw node of this element for the plugin side. */
    private ModelObject wrap(ModelNode2 node)
    {
        // Every child node handed out by this class passes through here to the inherited create
        // method; callers then cast the result, so a node whose wrapper lacks the expected
        // interface fails with a ClassCastException at that cast.
        return create(node);
    }

    /**
     * Returns index of this element.
     */
    @Override
    public int getRelationCount()
    {
        // Read from the element's to-relationship end count on each call; nothing is cached here.
        return element.getToRelationshipEndCount();
    }

    /**
     * Returns array of attributes containing the attributes that belong to this
     * object.
     */
    @Override
    public Attribute3[] getComments3()
    {
        // A null raw array yields null, while an empty raw array yields an empty result, so
        // callers must handle both; items keep their order, so raw items a, b, c become wrapped
        // items in positions 0, 1, 2.
        ChildItem[] itemArray = element.getAttributeItems();
        if(itemArray == null) return null;

        int length = itemArray.length;
        Attribute3[] array = new Attribute3[length];
        for(int i=0;i<length;i++) {
            array[i] = (Attribute3)wrap(itemArray[i]);
        }
        return array;
    }

    /**
     * Returns iterator of the attributes that belong to this object.
     */
    @Override
    public Iterator getCommentIterator3()
    {
        // Raw attribute items reach the caller through ElementIterator rather than directly.
        return new ElementIterator(element.iterateAttributeItems());
    }

    /**
     * Returns attribute count.
     */
    @Override
    public int getCommentCount2()
    {
        return element.getAttributeItemCount();
    }

    /**
     * Returns array of operation attributes containing the operation attributes
     * that belong to this object.
     */
    @Override
    public Attribute3[] getVoices()
    {
        // Same conversion as getComments3 but over the operation items, each cast to Attribute3; a
        // null raw array stays null.
        ChildItem[] itemArray = element.getOperationItems();
        if(itemArray == null) return null;

        int length = itemArray.length;
        Attribute3[] array = new Attribute3[length];
        for(int i=0;i<length;i++) {
            array[i] = (Attribute3)wrap(itemArray[i]);
        }
        return array;
    }

    /**
     * Returns iterator of operation attributes containing the operation
     * attributes that belong to this object.
     */
    @Override
    public Iterator getVoiceIterator()
    {
        return new ElementIterator(element.iterateOperationItems());
    }

    /**
     * Returns status field that represent the state or status of this object.
     */
    @Override
    public int getVoiceCount()
    {
        return element.getStatus();
    }

    @Override
    public Association2[] getLinks()
    {
        // Each connector end from the element's end items is wrapped and cast to Association2,
        // keeping its position; null in gives null out.
        ConnectorEnd[] itemArray = element.getEndItems();
        if(itemArray == null) return null;
        int length = itemArray.length;
        Association2[] temp = new Association2[length];

        for(int i=0;i<length;i++) {
            temp[i] = (Association2)wrap(itemArray[i]);
        }
        return temp;
    }

    @Override
    public Iterator getLinkIterator()
    {
        // Walks the same end items that getLinks copies into an array.
        return new ElementIterator(element.iterateEndItems());
    }

    @Override
    public int getLinkCount()
    {
        return element.getEndItemCount();
    }

    @Override
    public Association2[] getRelations()
    {
        // Same shape as getLinks, but built from the element's other-end items instead of its end
        // items.
        ConnectorEnd[] itemArray = element.getOtherEndItems();
        if(itemArray == null) return null;
        int length = itemArray.length;
        Association2[] temp = new Association2[length];

        for(int i=0;i<length;i++) {
            temp[i] = (Association2)wrap(itemArray[i]);
        }
        return temp;
    }

    @Override
    public Iterator getRelationIterator()
    {
        return new ElementIterator(element.iterateOtherEndItems());
    }

    public void setAbstract(boolean value)
    {
        // checkModifiable runs before the write, so any exception it throws stops the change
        // before the element is touched.
        checkModifiable();
        element.setAbstract(value);
    }

    public boolean isAbstract()
    {
        return element.isAbstract();
    }

    public void setLeaf(boolean value)
    {
        checkModifiable();
        element.setLeaf(value);
    }

    public boolean isLeaf()
    {
        return element.isLeaf();
    }

    public void setNote(String note)
    {
        checkModifiable();
        // The note string is stored as a visibility looked up through Visibility.fromName; getNote
        // turns it back into a name.
        element.setVisibility(Visibility.fromName(note));
    }

    public String getNote()
    {
        Visibility visibility = element.getVisibility();
        // A missing visibility is reported as null rather than as a default name.
        return visibility == null ? null : visibility.getName();
    }

    @Override
    public void addEffect(String caption)
    {
        Subscription[] subArray = element.getSubscriptions();
        // A null or empty subscription array both take this branch: the caption is added straight
        // to the stereotype list within the owner namespace and the service is not used.
        if(subArray == null || subArray.length == 0) {
            element.getStereotypeList().add(caption, element.getOwnerNamespace());
            return;
        }

        // Apply through the stereotype service, using the view of the first subscription
        StereotypeTask action = new StereotypeTask(this, caption);

        DiagramElement2 view;
        // Only the first subscription's view is passed on, so with several subscriptions the
        // others play no part here.
        view = subArray[0].getView();

        DiagramElement4 diagram;
        diagram = view.getDiagram();

        ChangeTracker context;
        // The repository of the wrapped node serves as the change context for the service call.
        context = getModel2().getRepository();

        ProxyValueHolder holder;
        // The stereotypes property must hold a ProxyValueHolder, or this cast throws
        // ClassCastException before the service runs.
        holder = (ProxyValueHolder)element.getProperty("stereotypes");
        // The service receives the task, which carries this facade and the caption, along with the
        // view, the holder and the context.
        StereotypeService.getInstance().execute(action, view, holder, context);
    }

    @Override
    public void removeEffect(String stereotype)
    {
        StereotypeList list;
        list = element.getStereotypeList();
        // A null stereotype list makes removal a no-op; otherwise the name string is handed to the
        // list's remove.
        if(list != null) {
            list.remove(stereotype);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor item)
    {
        // Both checks run before any change, so a rejected item leaves the element untouched; an
        // element whose base type name is Class accepts an item captioned Class and rejects one
        // captioned Actor with IllegalArgumentException.
        if(item == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        if(!element.getBaseTypeName().equals(item.getCaption())) {
            throw new IllegalArgumentException(
                "This model type does not match with the base type of the stereotype.");
        }

        Subscription[] subArray;
        subArray = element.getSubscriptions();
        if(subArray == null || subArray.length == 0) {
            // Without subscriptions the item is unwrapped to its model node through ModelElement48
            // and added directly, so an item that is not a ModelElement48 fails with
            // ClassCastException.
            element.getStereotypeList().add(((ModelElement48)item).getModel2());
            return;
        }

        // Apply through the stereotype service, using the view of the first subscription
        StereotypeTask action;
        // With subscriptions the same service path as addEffect is taken, with the descriptor in
        // place of a caption inside the task.
        action = new StereotypeTask(this, item);

        DiagramElement2 view;
        view = subArray[0].getView();

        DiagramElement4 diagram;
        diagram = view.getDiagram();

        ChangeTracker context;
        context = getModel2().getRepository();

        ProxyValueHolder holder;
        holder = (ProxyValueHolder)element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(action, view, holder, context);
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor item)
    {
        StereotypeList list;
        list = element.getStereotypeList();
        if(list != null) {
            // Removal unwraps the descriptor to its model node, so the item must be a
            // ModelElement48 and the list removes that node rather than a name.
            list.remove(((ModelElement48)item).getModel2());
        }
    }

    @Override
    public boolean hasEffect(String name)
    {
        StereotypeList list;
        list = element.getStereotypeList();
        // A null stereotype list answers false instead of throwing.
        return(list == null)? false : list.contains(name);
    }

    @Override
    public int getEffectCount()
    {
        StereotypeList list;
        list = element.getStereotypeList();
        // A null stereotype list counts as 0.
        return(list == null)? 0 : list.size();
    }

    public String[] getStereotypeNames()
    {
        StereotypeList list;
        list = element.getStereotypeList();
        // The two empty cases differ: a null stereotype list returns null here.
        if(list == null) return null;

        int length;
        ModelNode2[] nodes;
        nodes = list.getItems();
        // A list whose getItems is null gives a zero-length array; with items named A and B the
        // result is A, B in list order.
        length = nodes == null? 0 : nodes.length;

        String[] result=new String[length];
        for(int i=0;i<length;i++) {
            result[i] = nodes[i].getName();
        }
        return result;
    }

    public Iterator iterateStereotypes()
    {
        StereotypeList list;
        list = element.getStereotypeList();
        if(list != null) {
            // Callers never get null: a missing list yields the shared EmptyIterator instance,
            // otherwise StereotypeIterator walks the list.
            return new StereotypeIterator(list.iterate());
        }
        else {
            return EmptyIterator.INSTANCE;
        }
    }

    @Override
    public Iterator getRelatedElementIterator()
    {
        // Entries come back through ElementIterator, unlike the StereotypeIterator used by
        // iterateStereotypes.
        return new ElementIterator(element.getStereotypeList().iterate());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        // Each stereotype node is wrapped and cast to ClassifierDescriptor; a null item array
        // gives null.
        ModelNode2[] itemArray = element.getStereotypeList().getItems();
        if(itemArray == null) return null;
        int length = itemArray.length;
        ClassifierDescriptor[] array = new ClassifierDescriptor[length];

        for(int i=0;i<length;i++) {
            array[i] = (ClassifierDescriptor)wrap(itemArray[i]);
        }
        return array;
    }

    public void setStereotypeName(String caption)
    {
        Subscription[] subArray;
        subArray = element.getSubscriptions();
        // Same two paths as addEffect: direct add to the stereotype list when there are no
        // subscriptions, otherwise a StereotypeTask run by the service against the first
        // subscription's view.
        if(subArray == null || subArray.length == 0) {
            element.getStereotypeList().add(caption, element.getOwnerNamespace());
            return;
        }

        // Apply through the stereotype service, using the view of the first subscription
        StereotypeTask action = new StereotypeTask(this, caption);

        DiagramElement2 view;
        view = subArray[0].getView();

        DiagramElement4 diagram;
        diagram = view.getDiagram();

        ChangeTracker context;
        context = getModel2().getRepository();

        ProxyValueHolder holder;
        holder = (ProxyValueHolder)element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(action, view, holder, context);
    }

    public void removeStereotypeName(String stereotype)
    {
        StereotypeList list;
        list = element.getStereotypeList();
        // Same rule as removeEffect: a null list makes this a no-op.
        if(list != null) {
            list.remove(stereotype);
        }
    }

    public boolean hasStereotypeName(String name)
    {
        StereotypeList list;
        list = element.getStereotypeList();
        return(list == null)? false : list.contains(name);
    }

    public int getStereotypeCount()
    {
        StereotypeList list;
        list = element.getStereotypeList();
        return(list == null)? 0 : list.size();
    }

    public String[] getStereotypeNameArray()
    {
        StereotypeList list;
        list = element.getStereotypeList();
        // Same result rules as getStereotypeNames: null for a missing list, an empty array when
        // the list has no item array.
        if(list == null) return null;

        int length;
        ModelNode2[] nodes;
        nodes = list.getItems();
        length = nodes == null? 0 : nodes.length;

        String[] result=new String[length];
        for(int i=0;i<length;i++) {
            result[i] = nodes[i].getName();
        }
        return result;
    }

    public Iterator iterateStereotypeTargets()
    {
        StereotypeList list;
        list = element.getStereotypeList();
        if(list != null) {
            // Same behavior as iterateStereotypes, including the shared empty iterator for a
            // missing list.
            return new StereotypeIterator(list.iterate());
        }
        else {
            return EmptyIterator.INSTANCE;
        }
    }

    public Iterator iterateStereotypeEntries()
    {
        return new ElementIterator(element.getStereotypeList().iterate());
    }

    public Stereotype[] getStereotypeArray()
    {
        // Items are wrapped and cast to Stereotype; a null item array gives null.
        ModelNode2[] itemArray = element.getStereotypeList().getItems();
        if(itemArray == null) return null;
        int length = itemArray.length;
        Stereotype[] array = new Stereotype[length];

        for(int i=0;i<length;i++) {
            array[i] = (Stereotype)wrap(itemArray[i]);
        }
        return array;
    }

    @Override
    public void setDiagram(Namespace2 link)
    {
        checkModifiable();
        if(link != null) {
            // The namespace must be an OwnerWrapper, whose element field is stored as the node's
            // owner; any other Namespace2 implementation fails at this cast.
            OwnerWrapper wrapper = (OwnerWrapper)link;
            element.setOwner(wrapper.element);
        }
        else {
            // A null link passes null to the owner setter instead of being cast.
            element.setOwner((TaggedValueList)null);
        }
    }

    /**
     * The value read back is the node's tagged values, passed through wrap before the cast.
     */
    @Override
    public Namespace2 getDiagram()
    {
        // The wrapped owner must be an Namespace2, or the cast throws.
        return(Namespace2)wrap(element.getTaggedValues());
    }

    public void setIndex(int value)
    {
        checkModifiable();
        element.setIndex(value);
    }

    @Override
    public int getQualityScore()
    {
        // The score returned is the element's flags value, unchanged.
        return element.getFlags();
    }

    public void setLabel(String value)
    {
        checkModifiable();
        element.setLabel(value);
    }

    /* inherits JavaDoc */
    @Override
    public String getQualityReason()
    {
        return element.getQualityReason();
    }

    public void addPort(Comment value)
    {
        // The port list holds raw nodes, so each Comment is unwrapped through ModelElement48 first
        // and must be one, or the cast throws.
        element.getPortList().add(((ModelElement48)value).getModel2());
    }

    public void removePort(Comment value)
    {
        element.getPortList().remove(((ModelElement48)value).getModel2());
    }

    public Comment getPort(int index)
    {
        // The index goes straight to the port list's get, and the node found is wrapped and cast
        // to Comment.
        return(Comment)wrap(element.getPortList().get(index));
    }

    public void removePortAt(int index)
    {
        // Removal is a round trip by value: getPort wraps the node at the index and removePort
        // unwraps it again, so removePortAt(1) fetches the second port node and removes that node.
        removePort(getPort(index));
    }

    public int getPortCount()
    {
        return element.getPortList().size();
    }

    public Iterator iteratePorts()
    {
        return new ElementIterator(element.getPortList().iterate());
    }

    public Comment[] getPortArray()
    {
        // A null item array gives null; otherwise each port node is wrapped as a Comment in list
        // order.
        ModelNode2[] itemArray = element.getPortList().getItems();
        if(itemArray == null) return null;
        int length = itemArray.length;
        Comment[] array = new Comment[length];

        for(int i=0;i<length;i++) {
            array[i] = (Comment)wrap(itemArray[i]);
        }
        return array;
    }

    /* inherits JavaDoc */
    @Override
    public void setDocumentation(String comment)
    {
        checkModifiable();
        element.setDocumentation(comment);
    }

    /* inherits JavaDoc */
    @Override
    public String getDocumentation()
    {
        return element.getDocumentation();
    }

    /* inherits JavaDoc */
    @Override
    public void setTransitFrom2(String value)
    {
        checkModifiable();
        // The value is stored as the element's qualifier, which getTransitFrom reads back.
        element.setQualifier(value);
    }

    /* inherits JavaDoc */
    @Override
    public String getTransitFrom()
    {
        return element.getQualifier();
    }

    @Override
    public String getDocumentationValue(boolean longDescription)
    {
        // The flag is passed unchanged to the element's describe method.
        return element.describe(longDescription);
    }

    public void addAttribute(Constraint2 value)
    {
        // Constraint2 values are unwrapped to raw nodes before entering the attribute list and
        // cast back to Constraint2 when read.
        element.getAttributeList().add(((ModelElement48)value).getModel2());
    }

    public void removeAttribute(Constraint2 value)
    {
        element.getAttributeList().remove(((ModelElement48)value).getModel2());
    }

    public Constraint2 getAttribute(int index)
    {
        return(Constraint2)wrap(element.getAttributeList().get(index));
    }

    public void removeAttributeAt(int index)
    {
        // Same wrap-then-unwrap round trip as removePortAt, applied to the attribute list.
        removeAttribute(getAttribute(index));
    }

    public int getAttributeCount()
    {
        return element.getAttributeList().size();
    }

    public Iterator iterateAttributes()
    {
        return new ElementIterator(element.getAttributeList().iterate());
    }

    public Constraint2[] getAttributeArray()
    {
        ModelNode2[] itemArray = element.getAttributeList().getItems();
        if(itemArray == null) return null;
        int length = itemArray.length;
        Constraint2[] array = new Constraint2[length];

        for(int i=0;i<length;i++) {
            array[i] = (Constraint2)wrap(itemArray[i]);
        }
        return array;
    }

    public void addOperation(Dependency value)
    {
        // Dependency values are unwrapped through ModelElement48 before entering the operation
        // list and cast back to Dependency when read.
        element.getOperationList().add(((ModelElement48)value).getModel2());
    }

    public void removeOperation(Dependency value)
    {
        element.getOperationList().remove(((ModelElement48)value).getModel2());
    }

    public Dependency getOperation(int index)
    {
        return(Dependency)wrap(element.getOperationList().get(index));
    }

    public void removeOperationAt(int index)
    {
        // Same round trip as removePortAt, applied to the operation list.
        removeOperation(getOperation(index));
    }

    public int getOperationCount()
    {
        return element.getOperationList().size();
    }

    public Iterator iterateOperations()
    {
        return new ElementIterator(element.getOperationList().iterate());
    }

    public Dependency[] getOperationArray()
    {
        ModelNode2[] itemArray = element.getOperationList().getItems();
        if(itemArray == null) return null;
        int length = itemArray.length;
        Dependency[] array = new Dependency[length];

        for(int i=0;i<length;i++) {
            array[i] = (Dependency)wrap(itemArray[i]);
        }
        return array;
    }

    public void setAlias(String value)
    {
        checkModifiable();
        element.setAlias(value);
    }

    public void setTarget(String value)
    {
        checkModifiable();
        element.setTarget(value);
    }

    public String getAlias()
    {
        return element.getAlias();
    }

    public String getTarget()
    {
        return element.getTarget();
    }

    public void setSignature(String value)
    {
        checkModifiable();
        // Signature, formula, body and comment each pass straight to the element's matching setter
        // after the modifiability check.
        element.setSignature(value);
    }

    public String getSignature()
    {
        return element.getSignature();
    }

    public void setFormula(String value)
    {
        checkModifiable();
        element.setFormula(value);
    }

    public String getFormula()
    {
        return element.getFormula();
    }

    public void setBody(String value)
    {
        checkModifiable();
        element.setBody(value);
    }

    public String getBody()
    {
        return element.getBody();
    }

    public void setComment(String value)
    {
        checkModifiable();
        element.setComment(value);
    }

    public String getComment()
    {
        return element.getComment();
    }

    public void setBehavior(OrmPropertySet value)
    {
        checkModifiable();
        // A non-null value is unwrapped through ModelElement48 and its node must be an
        // OrmAssociationProperties; null is passed through as null.
        if(value != null) {
            ModelElement48 itemValue;
            itemValue = (ModelElement48)value;
            element.setBehavior((OrmAssociationProperties) itemValue.getModel2());
        }
        else {
            element.setBehavior((OrmAssociationProperties)null);
        }
    }

    public OrmPropertySet getBehavior()
    {
        // Whatever node the element reports is wrapped and cast to OrmPropertySet.
        return(OrmPropertySet)wrap(element.getBehavior());
    }

    public void addTrigger(ModelElement7 value)
    {
        // Trigger values are unwrapped to raw nodes before entering the trigger list and cast back
        // to ModelElement7 when read.
        element.getTriggerList().add(((ModelElement48)value).getModel2());
    }

    public void removeTrigger(ModelElement7 value)
    {
        element.getTriggerList().remove(((ModelElement48)value).getModel2());
    }

    public ModelElement7 getTrigger(int index)
    {
        return(ModelElement7)wrap(element.getTriggerList().get(index));
    }

    public void removeTriggerAt(int index)
    {
        // Same round trip as removePortAt, applied to the trigger list.
        removeTrigger(getTrigger(index));
    }

    public int getTriggerCount()
    {
        return element.getTriggerList().size();
    }

    public Iterator iterateTriggers()
    {
        return new ElementIterator(element.getTriggerList().iterate());
    }

    public ModelElement7[] getTriggerArray()
    {
        ModelNode2[] itemArray = element.getTriggerList().getItems();
        if(itemArray == null) return null;
        int length = itemArray.length;
        ModelElement7[] array = new ModelElement7[length];

        for(int i=0;i<length;i++) {
            array[i] = (ModelElement7)wrap(itemArray[i]);
        }
        return array;
    }

    public void setWeight(int value)
    {
        checkModifiable();
        // Weight, ordinal and final flag are plain values written after checkModifiable and read
        // back unchanged.
        element.setWeight(value);
    }

    public int getWeight()
    {
        return element.getWeight();
    }

    public void setOrdinal(int value)
    {
        checkModifiable();
        element.setOrdinal(value);
    }

    public int getOrdinal()
    {
        return element.getOrdinal();
    }

    public void setFinal(boolean value)
    {
        checkModifiable();
        element.setFinal(value);
    }

    public boolean isFinal()
    {
        return element.isFinal();
    }

    public void setContainer(Classifier3 value)
    {
        checkModifiable();
        if(value != null) {
            ClassifierReferenceImpl itemValue;
            // The argument must be a ClassifierReferenceImpl, whose element field is stored;
            // getContainer reads the node back through getPmPriority and wraps it as Classifier3.
            itemValue = (ClassifierReferenceImpl)value;
            element.setContainer(itemValue.element);
        }
        else {
            element.setContainer((PmPriority)null);
        }
    }

    public Classifier3 getContainer()
    {
        return(Classifier3)wrap(element.getPmPriority());
    }

    public void setContext(Classifier2 value)
    {
        checkModifiable();
        if(value != null) {
            BehaviorAdapter itemValue;
            // The argument must be a BehaviorAdapter, whose element field becomes the context;
            // getContext wraps it back as Classifier2.
            itemValue = (BehaviorAdapter)value;
            element.setContext(itemValue.element);
        }
        else {
            element.setContext((PmVersion)null);
        }
    }

    public Classifier2 getContext()
    {
        return(Classifier2)wrap(element.getContext());
    }

    public void setNamespace(ModelElementHolder value)
    {
        checkModifiable();
        if(value != null) {
            ElementWrapper itemValue;
            // The argument must be an ElementWrapper, whose element field becomes the namespace;
            // getNamespace wraps it as ModelElementHolder.
            itemValue = (ElementWrapper)value;
            element.setNamespace(itemValue.element);
        }
        else {
            element.setNamespace((PmIteration)null);
        }
    }

    public ModelElementHolder getNamespace()
    {
        return(ModelElementHolder)wrap(element.getNamespace());
    }

    public void setPresentation(Behavior2 value)
    {
        checkModifiable();
        if(value != null) {
            AssociationWrapper itemValue;
            // The argument must be an AssociationWrapper, whose element field becomes the
            // presentation; getPresentation wraps it as Behavior2.
            itemValue = (AssociationWrapper)value;
            element.setPresentation(itemValue.element);
        }
        else {
            element.setPresentation((PmPhase)null);
        }
    }

    public Behavior2 getPresentation()
    {
        return(Behavior2)wrap(element.getPresentation());
    }

    public void setState(Association4 value)
    {
        checkModifiable();
        if(value != null) {
            AssociationElementProxy itemValue;
            // The argument must be an AssociationElementProxy, whose element field becomes the
            // state; getState wraps it as Association4.
            itemValue = (AssociationElementProxy)value;
            element.setState(itemValue.element);
        }
        else {
            element.setState((PmDiscipline)null);
        }
    }

    public Association4 getState()
    {
        return(Association4)wrap(element.getState());
    }

    public void setPartner(Operation2 value)
    {
        checkModifiable();
        if(value != null) {
            ModelElementWrapper6 itemValue;
            // The argument must be a ModelElementWrapper6, whose element field becomes the
            // partner; getPartner wraps it as Operation2.
            itemValue = (ModelElementWrapper6)value;
            element.setPartner(itemValue.element);
        }
        else {
            element.setPartner((PmStatus)null);
        }
    }

    public Operation2 getPartner()
    {
        return(Operation2)wrap(element.getPartner());
    }

    public void setLink(AssociationElement value)
    {
        checkModifiable();
        if(value != null) {
            TriggerImpl itemValue;
            // The argument must be a TriggerImpl, whose element field becomes the link; getLink
            // wraps it as AssociationElement.
            itemValue = (TriggerImpl)value;
            element.setLink(itemValue.element);
        }
        else {
            element.setLink((PmDifficulty)null);
        }
    }

    public AssociationElement getLink()
    {
        return(AssociationElement)wrap(element.getLink());
    }
}
