/*
 * Adapts one SysmlElementNode to the ExtendedModelElement interface, so that every call either
 * forwards to the node or converts between wrapper objects and nodes. Incoming wrappers are
 * unwrapped by casting to ModelElement48 and calling getModel2(). A few single references are
 * instead unwrapped by reading a concrete wrapper class's element field. Outgoing nodes are turned
 * back into wrappers through wrap. Owned children share one owned-element collection and are split
 * into groups by a type key string, while template parameters, tagged values, relationships,
 * partitions, swimlanes and stereotypes each sit in their own list on the node. Owned-group
 * mutators and scalar setters run checkModifiable first, and stereotype additions go through
 * StereotypeService when the node has subscriptions.
 */
package app.model;

import java.util.Iterator;

/**
 * Holds a single SysmlElementNode and declares no other field, so two wrappers built over the same
 * node see each other's changes at once.
 */
public class SysmlElementWrapper extends ModelElement48
    implements ExtendedModelElement
{
    /**
     * The wrapped node, set once in the constructor and read or written by every accessor. For
     * this class, getModel2() returns exactly this field, which is how other wrappers reach it.
     */
    protected final SysmlElementNode element;

    public SysmlElementWrapper(ModelNode2 model)
    {
        // The parameter has the general ModelNode2 type but is cast to SysmlElementNode, so any
        // other node kind fails here with ClassCastException. A null model is stored as null and
        // fails only when a method first dereferences element.
        element = (SysmlElementNode)model;
    }

    @Override
    public ModelNode2 getModel2()
    {
        // This is the unwrapping hook for the whole class: every add, remove and set method turns
        // an incoming wrapper back into its node by casting it to ModelElement48 and calling this
        // method.
        return element;
    }

    /** The wrapper of a node, as create gives it. */
    private static ModelObject wrap(ModelNode2 node)
    {
        // Every read path in this class sends its nodes through here. The wrapper type that each
        // getter casts to therefore depends only on what create returns for that node, and a
        // failed cast shows up in the calling getter, not here.
        return create(node);
    }

    public void addAttribute(AttributeItem attribute)
    {
        // The argument is unwrapped and appended to the node's single owned-element collection.
        // The SysMLConstraintProperty key used by the attribute readers is not passed when adding,
        // so no kind check happens at this point.
        checkModifiable();
        element.addOwnedElement(((ModelElement48)attribute).getModel2());
    }

    public void removeAttribute(AttributeItem attribute)
    {
        checkModifiable();
        // Removal goes by node through the same owned-element collection that every other owned
        // group uses. An argument that is not a ModelElement48 throws ClassCastException after the
        // modifiable check has passed.
        element.removeOwnedElement(((ModelElement48)attribute).getModel2());
    }

    public AttributeItem getAttributeAt(int index)
    {
        // The index counts only owned elements under the key SysMLConstraintProperty, so index 0
        // is the first such element, not the first owned element overall. The returned node is
        // wrapped and cast to AttributeItem.
        return (AttributeItem)wrap(element.getOwnedElementAt("SysMLConstraintProperty", index));
    }

    public void removeAttributeAt(int index)
    {
        checkModifiable();
        // Resolves the index to a wrapper with getAttributeAt, then hands it to removeAttribute,
        // which unwraps it again. The lookup uses the keyed index while the removal goes by node,
        // and the modifiable check runs twice, here and inside removeAttribute.
        removeAttribute(getAttributeAt(index));
    }

    public void setAttributes(AttributeItem attributes[])
    {
        checkModifiable();
        // Builds the replacement node list in array order and passes it to setOwnedElements
        // without a type key. Every other owned-group setter in this class makes the same unkeyed
        // call.
        ElementList3 list = new ElementList3();
        // A null array is handled like an empty one: count becomes 0, the loop body never runs,
        // and an empty list is still passed on. For an array of 2 attributes, the list holds their
        // 2 nodes in that order.
        int count = attributes != null ? attributes.length : 0;
        // A null entry inside the array passes the ModelElement48 cast but then calls getModel2 on
        // null, which throws NullPointerException before setOwnedElements is reached.
        for(int j = 0; j < count; j++)
            list.add(((ModelElement48)attributes[j]).getModel2());

        element.setOwnedElements(list);
    }

    public int countAttributes()
    {
        // Uses the same key string as the other attribute readers, so if the key changes, the
        // count, index, iterator, array, first and find methods must all change together.
        return element.countOwnedElements("SysMLConstraintProperty");
    }

    public Iterator iterateAttributes()
    {
        // Builds an ElementIterator over the keyed node iterator. The raw Iterator type leaves any
        // element cast to the caller.
        return new ElementIterator(element.iterateOwnedElements("SysMLConstraintProperty"));
    }

    public AttributeItem[] attributeArray()
    {
        ModelNode2 models[] = element.ownedElementArray("SysMLConstraintProperty");
        // A null array from the node is returned as null, while an empty one gives an empty
        // AttributeItem array. Otherwise each node is wrapped in place, so 3 constraint-property
        // nodes give a length-3 array in the node's order.
        if(models == null)
            return null;
        int length = models.length;
        AttributeItem attributes[] = new AttributeItem[length];
        for(int i = 0; i < length; i++)
            attributes[i] = (AttributeItem)wrap(models[i]);

        return attributes;
    }

    public AttributeItem firstAttribute()
    {
        checkModifiable();
        // Reads the first owned element under the attribute key and wraps it. The modifiable check
        // runs before the read.
        return (AttributeItem)wrap(element.firstOwnedElement("SysMLConstraintProperty"));
    }

    public AttributeItem findAttributeByName(String name)
    {
        // The name lookup is scoped by passing the same SysMLConstraintProperty key together with
        // the name.
        return (AttributeItem)wrap(element.findOwnedElementByName("SysMLConstraintProperty", name));
    }

    public void addMember(ExtendedModelElement member)
    {
        // Member methods mirror the attribute methods one for one but read under the key
        // SysMLActivityBlock. Adding still goes into the shared owned-element collection, so
        // members and attributes added here end up in the same place.
        checkModifiable();
        element.addOwnedElement(((ModelElement48)member).getModel2());
    }

    public void removeMember(ExtendedModelElement member)
    {
        checkModifiable();
        element.removeOwnedElement(((ModelElement48)member).getModel2());
    }

    public ExtendedModelElement getMemberAt(int index)
    {
        // The index counts among SysMLActivityBlock elements. The wrapped result is cast to
        // ExtendedModelElement, the same interface this class implements.
        return (ExtendedModelElement)wrap(element.getOwnedElementAt("SysMLActivityBlock", index));
    }

    public void removeMemberAt(int index)
    {
        // Works like removeAttributeAt: a keyed index lookup, then removal by node through
        // removeMember, with the modifiable check running in both methods.
        checkModifiable();
        removeMember(getMemberAt(index));
    }

    public void setMembers(ExtendedModelElement members[])
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array yields an empty list, as in setAttributes, and a null entry throws
        // NullPointerException while being unwrapped.
        int count = members != null ? members.length : 0;
        for(int j = 0; j < count; j++)
            list.add(((ModelElement48)members[j]).getModel2());

        element.setOwnedElements(list);
    }

    public int countMembers()
    {
        return element.countOwnedElements("SysMLActivityBlock");
    }

    public Iterator iterateMembers()
    {
        return new ElementIterator(element.iterateOwnedElements("SysMLActivityBlock"));
    }

    public ExtendedModelElement[] memberArray()
    {
        ModelNode2 models[] = element.ownedElementArray("SysMLActivityBlock");
        // A null node array is returned as null; otherwise each SysMLActivityBlock node is wrapped
        // and cast in order.
        if(models == null)
            return null;
        int length = models.length;
        ExtendedModelElement members[] = new ExtendedModelElement[length];
        for(int i = 0; i < length; i++)
            members[i] = (ExtendedModelElement)wrap(models[i]);

        return members;
    }

    public ExtendedModelElement firstMember()
    {
        checkModifiable();
        return (ExtendedModelElement)wrap(element.firstOwnedElement("SysMLActivityBlock"));
    }

    public ExtendedModelElement findMemberByName(String name)
    {
        return (ExtendedModelElement)wrap(element.findOwnedElementByName("SysMLActivityBlock", name));
    }

    public void addProperty(SysmlBlock property)
    {
        // Property methods follow the same pattern, keyed by SysMLBlock and typed as SysmlBlock.
        checkModifiable();
        element.addOwnedElement(((ModelElement48)property).getModel2());
    }

    public void removeProperty(SysmlBlock property)
    {
        checkModifiable();
        element.removeOwnedElement(((ModelElement48)property).getModel2());
    }

    public SysmlBlock getPropertyAt(int index)
    {
        // Positions are counted among SysMLBlock elements only, and the wrapper returned by wrap
        // must be a SysmlBlock or the cast throws ClassCastException.
        return (SysmlBlock)wrap(element.getOwnedElementAt("SysMLBlock", index));
    }

    public void removePropertyAt(int index)
    {
        checkModifiable();
        removeProperty(getPropertyAt(index));
    }

    public void setProperties(SysmlBlock properties[])
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array gives an empty replacement list, and entries are unwrapped in array order.
        int count = properties != null ? properties.length : 0;
        for(int j = 0; j < count; j++)
            list.add(((ModelElement48)properties[j]).getModel2());

        element.setOwnedElements(list);
    }

    public int countProperties()
    {
        return element.countOwnedElements("SysMLBlock");
    }

    public Iterator iterateProperties()
    {
        return new ElementIterator(element.iterateOwnedElements("SysMLBlock"));
    }

    public SysmlBlock[] propertyArray()
    {
        ModelNode2 models[] = element.ownedElementArray("SysMLBlock");
        if(models == null)
            return null;
        int length = models.length;
        SysmlBlock properties[] = new SysmlBlock[length];
        for(int i = 0; i < length; i++)
            properties[i] = (SysmlBlock)wrap(models[i]);

        return properties;
    }

    public SysmlBlock firstProperty()
    {
        checkModifiable();
        return (SysmlBlock)wrap(element.firstOwnedElement("SysMLBlock"));
    }

    public SysmlBlock findPropertyByName(String name)
    {
        return (SysmlBlock)wrap(element.findOwnedElementByName("SysMLBlock", name));
    }

    public void addSlot(ModelElementAccessors2 slot)
    {
        // Slot methods read under the key Operation and exchange ModelElementAccessors2 wrappers.
        checkModifiable();
        element.addOwnedElement(((ModelElement48)slot).getModel2());
    }

    public void removeSlot(ModelElementAccessors2 slot)
    {
        checkModifiable();
        element.removeOwnedElement(((ModelElement48)slot).getModel2());
    }

    public ModelElementAccessors2 getSlotAt(int index)
    {
        // The index counts only owned elements whose key is Operation.
        return (ModelElementAccessors2)wrap(element.getOwnedElementAt("Operation", index));
    }

    public void removeSlotAt(int index)
    {
        checkModifiable();
        removeSlot(getSlotAt(index));
    }

    public void setSlots(ModelElementAccessors2 slots[])
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = slots != null ? slots.length : 0;
        for(int j = 0; j < count; j++)
            list.add(((ModelElement48)slots[j]).getModel2());

        element.setOwnedElements(list);
    }

    public int countSlots()
    {
        // Counts under Operation, the same key used by the other slot readers.
        return element.countOwnedElements("Operation");
    }

    public Iterator iterateSlots()
    {
        return new ElementIterator(element.iterateOwnedElements("Operation"));
    }

    public ModelElementAccessors2[] slotArray()
    {
        ModelNode2 models[] = element.ownedElementArray("Operation");
        if(models == null)
            return null;
        int length = models.length;
        ModelElementAccessors2 slots[] = new ModelElementAccessors2[length];
        for(int i = 0; i < length; i++)
            slots[i] = (ModelElementAccessors2)wrap(models[i]);

        return slots;
    }

    public ModelElementAccessors2 firstSlot()
    {
        checkModifiable();
        return (ModelElementAccessors2)wrap(element.firstOwnedElement("Operation"));
    }

    public ModelElementAccessors2 findSlotByName(String name)
    {
        return (ModelElementAccessors2)wrap(element.findOwnedElementByName("Operation", name));
    }

    public void addConstraint(ModelPropertyNames constraint)
    {
        // Constraint methods read owned elements under the key Attribute and exchange
        // ModelPropertyNames wrappers. The key string and the group name differ, so changes must
        // follow the key shown here.
        checkModifiable();
        element.addOwnedElement(((ModelElement48)constraint).getModel2());
    }

    public void removeConstraint(ModelPropertyNames constraint)
    {
        checkModifiable();
        element.removeOwnedElement(((ModelElement48)constraint).getModel2());
    }

    public ModelPropertyNames getConstraintAt(int index)
    {
        // The index counts among elements keyed Attribute, and the result is cast to
        // ModelPropertyNames.
        return (ModelPropertyNames)wrap(element.getOwnedElementAt("Attribute", index));
    }

    public void removeConstraintAt(int index)
    {
        checkModifiable();
        removeConstraint(getConstraintAt(index));
    }

    public void setConstraints(ModelPropertyNames constraints[])
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = constraints != null ? constraints.length : 0;
        for(int j = 0; j < count; j++)
            list.add(((ModelElement48)constraints[j]).getModel2());

        element.setOwnedElements(list);
    }

    public int countConstraints()
    {
        return element.countOwnedElements("Attribute");
    }

    public Iterator iterateConstraints()
    {
        return new ElementIterator(element.iterateOwnedElements("Attribute"));
    }

    public ModelPropertyNames[] constraintArray()
    {
        ModelNode2 models[] = element.ownedElementArray("Attribute");
        // A null node array is returned as null; otherwise the Attribute-keyed nodes are wrapped
        // in order.
        if(models == null)
            return null;
        int length = models.length;
        ModelPropertyNames constraints[] = new ModelPropertyNames[length];
        for(int i = 0; i < length; i++)
            constraints[i] = (ModelPropertyNames)wrap(models[i]);

        return constraints;
    }

    public ModelPropertyNames firstConstraint()
    {
        checkModifiable();
        return (ModelPropertyNames)wrap(element.firstOwnedElement("Attribute"));
    }

    public ModelPropertyNames findConstraintByName(String name)
    {
        return (ModelPropertyNames)wrap(element.findOwnedElementByName("Attribute", name));
    }

    public void addTrigger(TriggerItem trigger)
    {
        // Trigger methods read under the key Class and exchange TriggerItem wrappers.
        checkModifiable();
        element.addOwnedElement(((ModelElement48)trigger).getModel2());
    }

    public void removeTrigger(TriggerItem trigger)
    {
        checkModifiable();
        element.removeOwnedElement(((ModelElement48)trigger).getModel2());
    }

    public TriggerItem getTriggerAt(int index)
    {
        // The index counts among Class-keyed owned elements.
        return (TriggerItem)wrap(element.getOwnedElementAt("Class", index));
    }

    public void removeTriggerAt(int index)
    {
        checkModifiable();
        removeTrigger(getTriggerAt(index));
    }

    public void setTriggers(TriggerItem triggers[])
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = triggers != null ? triggers.length : 0;
        for(int j = 0; j < count; j++)
            list.add(((ModelElement48)triggers[j]).getModel2());

        element.setOwnedElements(list);
    }

    public int countTriggers()
    {
        return element.countOwnedElements("Class");
    }

    public Iterator iterateTriggers()
    {
        return new ElementIterator(element.iterateOwnedElements("Class"));
    }

    public TriggerItem[] triggerArray()
    {
        ModelNode2 models[] = element.ownedElementArray("Class");
        if(models == null)
            return null;
        int length = models.length;
        TriggerItem triggers[] = new TriggerItem[length];
        for(int i = 0; i < length; i++)
            triggers[i] = (TriggerItem)wrap(models[i]);

        return triggers;
    }

    public TriggerItem firstTrigger()
    {
        checkModifiable();
        return (TriggerItem)wrap(element.firstOwnedElement("Class"));
    }

    public TriggerItem findTriggerByName(String name)
    {
        return (TriggerItem)wrap(element.findOwnedElementByName("Class", name));
    }

    public void addAction(ActionItem action)
    {
        // Action methods read under the key SysMLFlowProperty and exchange ActionItem wrappers.
        checkModifiable();
        element.addOwnedElement(((ModelElement48)action).getModel2());
    }

    public void removeAction(ActionItem action)
    {
        checkModifiable();
        element.removeOwnedElement(((ModelElement48)action).getModel2());
    }

    public ActionItem getActionAt(int index)
    {
        // The index counts among SysMLFlowProperty elements.
        return (ActionItem)wrap(element.getOwnedElementAt("SysMLFlowProperty", index));
    }

    public void removeActionAt(int index)
    {
        checkModifiable();
        removeAction(getActionAt(index));
    }

    public void setActions(ActionItem actions[])
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = actions != null ? actions.length : 0;
        for(int j = 0; j < count; j++)
            list.add(((ModelElement48)actions[j]).getModel2());

        element.setOwnedElements(list);
    }

    public int countActions()
    {
        return element.countOwnedElements("SysMLFlowProperty");
    }

    public Iterator iterateActions()
    {
        return new ElementIterator(element.iterateOwnedElements("SysMLFlowProperty"));
    }

    public ActionItem[] actionArray()
    {
        ModelNode2 models[] = element.ownedElementArray("SysMLFlowProperty");
        if(models == null)
            return null;
        int length = models.length;
        ActionItem actions[] = new ActionItem[length];
        for(int i = 0; i < length; i++)
            actions[i] = (ActionItem)wrap(models[i]);

        return actions;
    }

    public ActionItem firstAction()
    {
        checkModifiable();
        return (ActionItem)wrap(element.firstOwnedElement("SysMLFlowProperty"));
    }

    public ActionItem findActionByName(String name)
    {
        return (ActionItem)wrap(element.findOwnedElementByName("SysMLFlowProperty", name));
    }

    public void addRelation(RelationItem relation)
    {
        // Relation methods read under the key SysMLParticipantProperty and exchange RelationItem
        // wrappers.
        checkModifiable();
        element.addOwnedElement(((ModelElement48)relation).getModel2());
    }

    public void removeRelation(RelationItem relation)
    {
        checkModifiable();
        element.removeOwnedElement(((ModelElement48)relation).getModel2());
    }

    public RelationItem getRelationAt(int index)
    {
        // The index counts among SysMLParticipantProperty elements.
        return (RelationItem)wrap(element.getOwnedElementAt("SysMLParticipantProperty", index));
    }

    public void removeRelationAt(int index)
    {
        checkModifiable();
        removeRelation(getRelationAt(index));
    }

    public void setRelations(RelationItem relations[])
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = relations != null ? relations.length : 0;
        for(int j = 0; j < count; j++)
            list.add(((ModelElement48)relations[j]).getModel2());

        element.setOwnedElements(list);
    }

    public int countRelations()
    {
        return element.countOwnedElements("SysMLParticipantProperty");
    }

    public Iterator iterateRelations()
    {
        return new ElementIterator(element.iterateOwnedElements("SysMLParticipantProperty"));
    }

    public RelationItem[] relationArray()
    {
        ModelNode2 models[] = element.ownedElementArray("SysMLParticipantProperty");
        if(models == null)
            return null;
        int length = models.length;
        RelationItem relations[] = new RelationItem[length];
        for(int i = 0; i < length; i++)
            relations[i] = (RelationItem)wrap(models[i]);

        return relations;
    }

    public RelationItem firstRelation()
    {
        checkModifiable();
        return (RelationItem)wrap(element.firstOwnedElement("SysMLParticipantProperty"));
    }

    public RelationItem findRelationByName(String name)
    {
        return (RelationItem)wrap(element.findOwnedElementByName("SysMLParticipantProperty", name));
    }

    public void addAssertion(AssertionItem assertion)
    {
        // Assertion methods read under the key StateMachine and exchange AssertionItem wrappers.
        checkModifiable();
        element.addOwnedElement(((ModelElement48)assertion).getModel2());
    }

    public void removeAssertion(AssertionItem assertion)
    {
        checkModifiable();
        element.removeOwnedElement(((ModelElement48)assertion).getModel2());
    }

    public AssertionItem getAssertionAt(int index)
    {
        // The index counts among StateMachine-keyed elements.
        return (AssertionItem)wrap(element.getOwnedElementAt("StateMachine", index));
    }

    public void removeAssertionAt(int index)
    {
        checkModifiable();
        removeAssertion(getAssertionAt(index));
    }

    public void setAssertions(AssertionItem assertions[])
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = assertions != null ? assertions.length : 0;
        for(int j = 0; j < count; j++)
            list.add(((ModelElement48)assertions[j]).getModel2());

        element.setOwnedElements(list);
    }

    public int countAssertions()
    {
        return element.countOwnedElements("StateMachine");
    }

    public Iterator iterateAssertions()
    {
        return new ElementIterator(element.iterateOwnedElements("StateMachine"));
    }

    public AssertionItem[] assertionArray()
    {
        ModelNode2 models[] = element.ownedElementArray("StateMachine");
        if(models == null)
            return null;
        int length = models.length;
        AssertionItem assertions[] = new AssertionItem[length];
        for(int i = 0; i < length; i++)
            assertions[i] = (AssertionItem)wrap(models[i]);

        return assertions;
    }

    public AssertionItem firstAssertion()
    {
        checkModifiable();
        return (AssertionItem)wrap(element.firstOwnedElement("StateMachine"));
    }

    public AssertionItem findAssertionByName(String name)
    {
        return (AssertionItem)wrap(element.findOwnedElementByName("StateMachine", name));
    }

    public void addInterface(Activity3 anInterface)
    {
        // Interface methods read under the key Activity and exchange Activity3 wrappers. This
        // group is separate from the single default interface held by setDefaultInterface.
        checkModifiable();
        element.addOwnedElement(((ModelElement48)anInterface).getModel2());
    }

    public void removeInterface(Activity3 anInterface)
    {
        checkModifiable();
        element.removeOwnedElement(((ModelElement48)anInterface).getModel2());
    }

    public Activity3 getInterfaceAt(int index)
    {
        // The index counts among Activity-keyed owned elements.
        return (Activity3)wrap(element.getOwnedElementAt("Activity", index));
    }

    public void removeInterfaceAt(int index)
    {
        checkModifiable();
        removeInterface(getInterfaceAt(index));
    }

    public void setInterfaces(Activity3 interfaces[])
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = interfaces != null ? interfaces.length : 0;
        for(int j = 0; j < count; j++)
            list.add(((ModelElement48)interfaces[j]).getModel2());

        element.setOwnedElements(list);
    }

    public int countInterfaces()
    {
        return element.countOwnedElements("Activity");
    }

    public Iterator iterateInterfaces()
    {
        return new ElementIterator(element.iterateOwnedElements("Activity"));
    }

    public Activity3[] interfaceArray()
    {
        ModelNode2 models[] = element.ownedElementArray("Activity");
        if(models == null)
            return null;
        int length = models.length;
        Activity3 interfaces[] = new Activity3[length];
        for(int i = 0; i < length; i++)
            interfaces[i] = (Activity3)wrap(models[i]);

        return interfaces;
    }

    public Activity3 firstInterface()
    {
        checkModifiable();
        return (Activity3)wrap(element.firstOwnedElement("Activity"));
    }

    public Activity3 findInterfaceByName(String name)
    {
        return (Activity3)wrap(element.findOwnedElementByName("Activity", name));
    }

    public void addSignal(UmlInteraction signal)
    {
        // Signal methods read under the key Interaction and exchange UmlInteraction wrappers.
        checkModifiable();
        element.addOwnedElement(((ModelElement48)signal).getModel2());
    }

    public void removeSignal(UmlInteraction signal)
    {
        checkModifiable();
        element.removeOwnedElement(((ModelElement48)signal).getModel2());
    }

    public UmlInteraction getSignalAt(int index)
    {
        // The index counts among Interaction-keyed owned elements.
        return (UmlInteraction)wrap(element.getOwnedElementAt("Interaction", index));
    }

    public void removeSignalAt(int index)
    {
        checkModifiable();
        removeSignal(getSignalAt(index));
    }

    public void setSignals(UmlInteraction signals[])
    {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = signals != null ? signals.length : 0;
        for(int j = 0; j < count; j++)
            list.add(((ModelElement48)signals[j]).getModel2());

        element.setOwnedElements(list);
    }

    public int countSignals()
    {
        return element.countOwnedElements("Interaction");
    }

    public Iterator iterateSignals()
    {
        return new ElementIterator(element.iterateOwnedElements("Interaction"));
    }

    public UmlInteraction[] signalArray()
    {
        ModelNode2 models[] = element.ownedElementArray("Interaction");
        if(models == null)
            return null;
        int length = models.length;
        UmlInteraction signals[] = new UmlInteraction[length];
        for(int i = 0; i < length; i++)
            signals[i] = (UmlInteraction)wrap(models[i]);

        return signals;
    }

    public UmlInteraction firstSignal()
    {
        checkModifiable();
        return (UmlInteraction)wrap(element.firstOwnedElement("Interaction"));
    }

    public UmlInteraction findSignalByName(String name)
    {
        return (UmlInteraction)wrap(element.findOwnedElementByName("Interaction", name));
    }

    @Override
    public int getCommentCount2()
    {
        // The comment count comes from the node's from-relationship count, and getComments3 and
        // getCommentIterator3 read the same from-relationships, so all three share one source.
        return element.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3()
    {
        // From-relationships arrive as ChildItem nodes, and each is wrapped and cast to
        // Attribute3. A null array is returned as null.
        ChildItem models[] = element.getFromRelationships();
        if(models == null)
            return null;
        int length = models.length;
        Attribute3 comments[] = new Attribute3[length];
        for(int i = 0; i < length; i++)
            comments[i] = (Attribute3)wrap(models[i]);

        return comments;
    }

    @Override
    public Iterator getCommentIterator3()
    {
        return new ElementIterator(element.iterateFromRelationships());
    }

    @Override
    public int countNotes()
    {
        // Notes use their own count, array and iterator calls on the node, separate from the
        // from-relationships used for comments, yet both are wrapped into Attribute3.
        return element.countNotes();
    }

    @Override
    public Attribute3[] noteArray()
    {
        ChildItem models[] = element.noteArray();
        if(models == null)
            return null;
        int length = models.length;
        Attribute3 notes[] = new Attribute3[length];
        for(int i = 0; i < length; i++)
            notes[i] = (Attribute3)wrap(models[i]);

        return notes;
    }

    @Override
    public Iterator iterateNotes()
    {
        return new ElementIterator(element.iterateNotes());
    }

    @Override
    public int countDiagrams()
    {
        return element.countDiagrams();
    }

    @Override
    public Association2[] diagramArray()
    {
        // Diagram entries arrive as ConnectorEnd nodes and are wrapped as Association2. A null
        // array is returned as null.
        ConnectorEnd models[] = element.diagramArray();
        if(models == null)
            return null;
        int length = models.length;
        Association2 diagrams[] = new Association2[length];
        for(int i = 0; i < length; i++)
            diagrams[i] = (Association2)wrap(models[i]);

        return diagrams;
    }

    @Override
    public Iterator iterateDiagrams()
    {
        return new ElementIterator(element.iterateDiagrams());
    }

    @Override
    public int countViews()
    {
        // Views use the same node and wrapper types as diagrams but are read through the node's
        // separate view calls.
        return element.countViews();
    }

    @Override
    public Association2[] viewArray()
    {
        ConnectorEnd models[] = element.viewArray();
        if(models == null)
            return null;
        int length = models.length;
        Association2 views[] = new Association2[length];
        for(int i = 0; i < length; i++)
            views[i] = (Association2)wrap(models[i]);

        return views;
    }

    @Override
    public Iterator iterateViews()
    {
        return new ElementIterator(element.iterateViews());
    }

    public void setAbstract(boolean flag)
    {
        checkModifiable();
        // This setter, like setLeaf, setRoot and setActive, runs the modifiable check and then
        // stores the flag on the node. The matching getters read it straight back without a check.
        element.setAbstract(flag);
    }

    public boolean isAbstract()
    {
        return element.isAbstract();
    }

    public void addTemplateParameter(TemplateParameterItem templateParameter)
    {
        // Template parameters live in the list returned by getTemplateParameters, not in the
        // owned-element collection. Add, remove and index access go straight to that list without
        // calling checkModifiable.
        element.getTemplateParameters().add(((ModelElement48)templateParameter).getModel2());
    }

    public void removeTemplateParameter(TemplateParameterItem templateParameter)
    {
        element.getTemplateParameters().remove(((ModelElement48)templateParameter).getModel2());
    }

    public TemplateParameterItem getTemplateParameterAt(int index)
    {
        // The index is a plain position in the template-parameter list, with no type key.
        return (TemplateParameterItem)wrap(element.getTemplateParameters().get(index));
    }

    public void removeTemplateParameterAt(int index)
    {
        // Round-trips through a wrapper: the node at the index is wrapped, then unwrapped by
        // removeTemplateParameter and removed by node.
        removeTemplateParameter(getTemplateParameterAt(index));
    }

    public int countTemplateParameters()
    {
        return element.getTemplateParameters().size();
    }

    public Iterator iterateTemplateParameters()
    {
        return new ElementIterator(element.getTemplateParameters().iterator());
    }

    public TemplateParameterItem[] templateParameterArray()
    {
        // The array comes from getElements on the list. Null is returned as null; otherwise the
        // nodes are wrapped in list order.
        ModelNode2 models[] = element.getTemplateParameters().getElements();
        if(models == null)
            return null;
        int length = models.length;
        TemplateParameterItem templateParameters[] = new TemplateParameterItem[length];
        for(int i = 0; i < length; i++)
            templateParameters[i] = (TemplateParameterItem)wrap(models[i]);

        return templateParameters;
    }

    public void setLeaf(boolean flag)
    {
        checkModifiable();
        element.setLeaf(flag);
    }

    public boolean isLeaf()
    {
        return element.isLeaf();
    }

    public void setRoot(boolean flag)
    {
        checkModifiable();
        element.setRoot(flag);
    }

    public boolean isRoot()
    {
        return element.isRoot();
    }

    public void setOwnerElement(OwnerElement ownerElement)
    {
        checkModifiable();
        // The incoming wrapper is unwrapped and then cast to JavaClassDetail, so its node must be
        // of that kind or ClassCastException is thrown before the node changes. In the other
        // branch, the typed null gives the null literal a static type, so the call resolves to the
        // JavaClassDetail setter.
        if(ownerElement != null)
            element.setOwnerElement((JavaClassDetail)((ModelElement48)ownerElement).getModel2());
        else
            element.setOwnerElement((JavaClassDetail)null);
    }

    public OwnerElement getOwnerElement()
    {
        // Wraps whatever owner node is stored; after clearing with null, that null is what reaches
        // create.
        return (OwnerElement)wrap(element.getOwnerElement());
    }

    public void setNamespaceElement(NamespaceElement namespaceElement)
    {
        checkModifiable();
        // The other owner setters follow the same shape with their own node types: DiagramClearer
        // for the namespace, DotNetClassDetail for the owner classifier, MetadataTaggedElement for
        // the package, EjbClassDetail for the model and XsClassDetail for the diagram.
        if(namespaceElement != null)
            element.setNamespaceElement((DiagramClearer)((ModelElement48)namespaceElement).getModel2());
        else
            element.setNamespaceElement((DiagramClearer)null);
    }

    public NamespaceElement getNamespaceElement()
    {
        return (NamespaceElement)wrap(element.getNamespaceElement());
    }

    public void setOwnerClassifier(TypeInfo typeInfo)
    {
        checkModifiable();
        if(typeInfo != null)
            element.setOwnerClassifier((DotNetClassDetail)((ModelElement48)typeInfo).getModel2());
        else
            element.setOwnerClassifier((DotNetClassDetail)null);
    }

    public TypeInfo getOwnerClassifier()
    {
        return (TypeInfo)wrap(element.getOwnerClassifier());
    }

    public void setOwnerPackage(MetadataItem ownerPackage)
    {
        checkModifiable();
        if(ownerPackage != null)
            element.setOwnerPackage((MetadataTaggedElement)((ModelElement48)ownerPackage).getModel2());
        else
            element.setOwnerPackage((MetadataTaggedElement)null);
    }

    public MetadataItem getOwnerPackage()
    {
        return (MetadataItem)wrap(element.getOwnerPackage());
    }

    public void setOwnerModel(OwnerModel ownerModel)
    {
        checkModifiable();
        if(ownerModel != null)
            element.setOwnerModel((EjbClassDetail)((ModelElement48)ownerModel).getModel2());
        else
            element.setOwnerModel((EjbClassDetail)null);
    }

    public OwnerModel getOwnerModel()
    {
        return (OwnerModel)wrap(element.getOwnerModel());
    }

    public void setOwnerDiagram(OwnerDiagram ownerDiagram)
    {
        checkModifiable();
        if(ownerDiagram != null)
            element.setOwnerDiagram((XsClassDetail)((ModelElement48)ownerDiagram).getModel2());
        else
            element.setOwnerDiagram((XsClassDetail)null);
    }

    public OwnerDiagram getOwnerDiagram()
    {
        return (OwnerDiagram)wrap(element.getOwnerDiagram());
    }

    public void addTaggedValueEntry(ExtendedModelElement7 entry)
    {
        // Tagged value entries are a separate list on the node. As with template parameters, add,
        // remove and index access modify it directly without a modifiable check.
        element.getTaggedValueEntries().add(((ModelElement48)entry).getModel2());
    }

    public void removeTaggedValueEntry(ExtendedModelElement7 entry)
    {
        element.getTaggedValueEntries().remove(((ModelElement48)entry).getModel2());
    }

    public ExtendedModelElement7 getTaggedValueEntryAt(int index)
    {
        // The index is a plain position in the tagged-value list.
        return (ExtendedModelElement7)wrap(element.getTaggedValueEntries().get(index));
    }

    public void removeTaggedValueEntryAt(int index)
    {
        removeTaggedValueEntry(getTaggedValueEntryAt(index));
    }

    public int countTaggedValueEntries()
    {
        return element.getTaggedValueEntries().size();
    }

    public Iterator iterateTaggedValueEntries()
    {
        return new ElementIterator(element.getTaggedValueEntries().iterator());
    }

    public ExtendedModelElement7[] taggedValueEntryArray()
    {
        // Null from getElements is returned as null; otherwise each node is wrapped as
        // ExtendedModelElement7 in order.
        ModelNode2 models[] = element.getTaggedValueEntries().getElements();
        if(models == null)
            return null;
        int length = models.length;
        ExtendedModelElement7 entries[] = new ExtendedModelElement7[length];
        for(int i = 0; i < length; i++)
            entries[i] = (ExtendedModelElement7)wrap(models[i]);

        return entries;
    }

    public void setActive(boolean flag)
    {
        checkModifiable();
        element.setActive(flag);
    }

    public boolean isActive()
    {
        return element.isActive();
    }

    public void setSignatureText(String text)
    {
        checkModifiable();
        // The text is converted by Visibility.fromName before storage, so the node keeps a
        // Visibility value rather than the string.
        element.setSignature(Visibility.fromName(text));
    }

    public String getSignatureText()
    {
        // Turns the stored Visibility back into text with getName, and returns null when none is
        // stored, so a set followed by a get returns the Visibility name, not the original string.
        Visibility visibility = element.getSignature();
        return visibility != null ? visibility.getName() : null;
    }

    public void setBusinessKeyMutable(boolean flag)
    {
        checkModifiable();
        // setBusinessKeyMutable, setEncapsulated and setBusinessModel all check modifiability and
        // then store the flag on the node.
        element.setBusinessKeyMutable(flag);
    }

    public boolean isBusinessKeyMutable()
    {
        return element.isBusinessKeyMutable();
    }

    public void setEncapsulated(boolean flag)
    {
        checkModifiable();
        element.setEncapsulated(flag);
    }

    public boolean isEncapsulated()
    {
        return element.isEncapsulated();
    }

    public void setBusinessModel(boolean flag)
    {
        checkModifiable();
        element.setBusinessModel(flag);
    }

    public boolean isBusinessModel()
    {
        return element.isBusinessModel();
    }

    @Override
    public void addEffect(String name)
    {
        // The path depends on subscriptions. With at least one, the change is packaged as a
        // StereotypeTask and run by the StereotypeService singleton. With null or zero
        // subscriptions, the name is added straight to the stereotype list.
        Subscription subscriptions[] = element.getSubscriptions();
        // An element that has subscriptions is changed through the stereotype service
        if(subscriptions != null && subscriptions.length != 0)
        {
            StereotypeTask listener = new StereotypeTask(this, name);
            // Only the first subscription's view is passed, so an element with several
            // subscriptions still triggers a single execute call.
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            // The cast requires the stereotypes property to be a ProxyValueHolder; any other value
            // type throws ClassCastException before execute is reached.
            ProxyValueHolder holder = (ProxyValueHolder)element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, diagramElement, holder, tracker);
        } else
        {
            // This direct path expects getStereotypes to return a list, and addByName is also
            // given the node's model root.
            element.getStereotypes().addByName(name, element.getModelRoot());
        }
    }

    @Override
    public void removeEffect(String name)
    {
        // A missing stereotype list is ignored. There is no subscription branch here, so removal
        // always goes straight to the list and never through StereotypeService.
        StereotypeList list = element.getStereotypes();
        if(list != null)
            list.removeByName(name);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype)
    {
        // Both checks run before either add path, so a rejected stereotype changes nothing. A null
        // argument throws first; then the node's model type must equal the stereotype's caption
        // exactly, so a node of type Block with a stereotype captioned Block passes, while one
        // captioned Activity throws IllegalArgumentException.
        if(stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        if(!element.getModelType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription subscriptions[] = element.getSubscriptions();
        if(subscriptions != null && subscriptions.length != 0)
        {
            // The task is built from the descriptor rather than a name; otherwise the service call
            // is the same as in addEffect.
            StereotypeTask listener = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, diagramElement, holder, tracker);
        } else
        {
            // Without subscriptions, the descriptor is unwrapped through ModelElement48 and its
            // node is added to the stereotype list directly.
            element.getStereotypes().add(((ModelElement48)stereotype).getModel2());
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype)
    {
        StereotypeList list = element.getStereotypes();
        // A missing list is ignored; otherwise the descriptor's node is removed by node, with no
        // subscription branch.
        if(list != null)
            list.remove(((ModelElement48)stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String name)
    {
        StereotypeList list = element.getStereotypes();
        // A missing list counts as not having the name, and getEffectCount likewise returns 0 for
        // it.
        return list == null ? false : list.containsName(name);
    }

    @Override
    public int getEffectCount()
    {
        StereotypeList list = element.getStereotypes();
        return list == null ? 0 : list.size();
    }

    public String[] qualifierNames()
    {
        // There are three outcomes. No list gives null. A list whose toArray returns null gives an
        // empty String array, because count falls to 0. Otherwise names are taken in list order,
        // so two stereotypes give a length-2 array of their getName values.
        StereotypeList list = element.getStereotypes();
        if(list != null)
        {
            ModelNode2 models[] = list.toArray();
            int count = models != null ? models.length : 0;
            String names[] = new String[count];
            for(int j = 0; j < count; j++)
                names[j] = models[j].getName();

            return names;
        } else
        {
            return null;
        }
    }

    public Iterator iterateQualifierNames()
    {
        // A missing list gives EmptyIterator.INSTANCE instead of null; otherwise a
        // StereotypeIterator runs over the list.
        StereotypeList list = element.getStereotypes();
        if(list != null)
            return new StereotypeIterator(list.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator()
    {
        // Unlike iterateQualifierNames, this reads getStereotypes without a null guard and so
        // expects the list to exist. It yields an ElementIterator over the stereotype nodes rather
        // than a StereotypeIterator.
        return new ElementIterator(element.getStereotypes().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        // When toArray returns null, this returns null, whereas qualifierNames returns an empty
        // array in the same case.
        ModelNode2 models[] = element.getStereotypes().toArray();
        if(models == null)
            return null;
        int length = models.length;
        ClassifierDescriptor stereotypes[] = new ClassifierDescriptor[length];
        for(int i = 0; i < length; i++)
            stereotypes[i] = (ClassifierDescriptor)wrap(models[i]);

        return stereotypes;
    }

    public void addQualifierName(String name)
    {
        // Uses the same two-path logic as addEffect; the two methods are separate entry points, so
        // a change to one path must be copied to the other to keep them consistent.
        Subscription subscriptions[] = element.getSubscriptions();
        if(subscriptions != null && subscriptions.length != 0)
        {
            StereotypeTask listener = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, diagramElement, holder, tracker);
        } else
        {
            element.getStereotypes().addByName(name, element.getModelRoot());
        }
    }

    public void removeQualifierName(String name)
    {
        // Behaves like removeEffect: a missing list is ignored and removal goes by name.
        StereotypeList list = element.getStereotypes();
        if(list != null)
            list.removeByName(name);
    }

    public boolean hasQualifierName(String name)
    {
        StereotypeList list = element.getStereotypes();
        return list == null ? false : list.containsName(name);
    }

    public int countQualifierNames()
    {
        StereotypeList list = element.getStereotypes();
        return list == null ? 0 : list.size();
    }

    public String[] qualifierNameArray()
    {
        // Same three outcomes as qualifierNames: no list gives null, a null toArray result gives
        // an empty array, and otherwise names come in list order.
        StereotypeList list = element.getStereotypes();
        if(list != null)
        {
            ModelNode2 models[] = list.toArray();
            int count = models != null ? models.length : 0;
            String names[] = new String[count];
            for(int j = 0; j < count; j++)
                names[j] = models[j].getName();

            return names;
        } else
        {
            return null;
        }
    }

    public Iterator iterateQualifierNameValues()
    {
        // Returns EmptyIterator.INSTANCE when there is no list, otherwise a StereotypeIterator
        // over the list.
        StereotypeList list = element.getStereotypes();
        if(list != null)
            return new StereotypeIterator(list.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    public Iterator iterateQualifierEntries()
    {
        // Reads getStereotypes without a null guard, as getRelatedElementIterator does.
        return new ElementIterator(element.getStereotypes().iterator());
    }

    public ClassifierDescriptor[] qualifierArrayCopy()
    {
        // Builds a fresh wrapper array on every call, so callers can change the returned array
        // without affecting the stereotype list.
        ModelNode2 models[] = element.getStereotypes().toArray();
        if(models == null)
            return null;
        int length = models.length;
        ClassifierDescriptor stereotypes[] = new ClassifierDescriptor[length];
        for(int i = 0; i < length; i++)
            stereotypes[i] = (ClassifierDescriptor)wrap(models[i]);

        return stereotypes;
    }

    @Override
    public void setDiagram(Namespace2 diagram)
    {
        checkModifiable();
        // A non-null diagram must be an OwnerWrapper, and its element field is read directly
        // rather than through getModel2. The null branch casts to TaggedValueList so that the call
        // resolves to that setter.
        if(diagram != null)
            element.setDiagram(((OwnerWrapper)diagram).element);
        else
            element.setDiagram((TaggedValueList)null);
    }

    @Override
    public Namespace2 getDiagram()
    {
        return (Namespace2)wrap(element.getDiagram());
    }

    public void setVisibilityLevel(int level)
    {
        checkModifiable();
        // The level is passed on unchanged; no range is enforced here.
        element.setVisibilityLevel(level);
    }

    @Override
    public int getQualityScore()
    {
        return element.getQualityScore();
    }

    public void setLabel(String signature)
    {
        checkModifiable();
        // Writes the node's signature value, a different field from the Visibility that
        // setSignatureText stores.
        element.setSignatureValue(signature);
    }

    @Override
    public String getQualityReason()
    {
        return element.getQualityReason();
    }

    public void addRelationship(Comment relationship)
    {
        // Relationships are a separate list on the node, exchanged as Comment wrappers, and
        // changed without a modifiable check.
        element.getRelationships().add(((ModelElement48)relationship).getModel2());
    }

    public void removeRelationship(Comment relationship)
    {
        element.getRelationships().remove(((ModelElement48)relationship).getModel2());
    }

    public Comment getRelationshipAt(int index)
    {
        // The index is a plain position in the relationship list.
        return (Comment)wrap(element.getRelationships().get(index));
    }

    public void removeRelationshipAt(int index)
    {
        removeRelationship(getRelationshipAt(index));
    }

    public int countRelationships()
    {
        return element.getRelationships().size();
    }

    public Iterator iterateRelationships()
    {
        return new ElementIterator(element.getRelationships().iterator());
    }

    public Comment[] relationshipArray()
    {
        // Null from getElements is returned as null; otherwise each node is wrapped as Comment in
        // order.
        ModelNode2 models[] = element.getRelationships().getElements();
        if(models == null)
            return null;
        int length = models.length;
        Comment relationships[] = new Comment[length];
        for(int i = 0; i < length; i++)
            relationships[i] = (Comment)wrap(models[i]);

        return relationships;
    }

    @Override
    public void setDocumentation(String documentation)
    {
        checkModifiable();
        element.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation()
    {
        return element.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String transitFrom)
    {
        checkModifiable();
        // Stores the value through the node's setTransitFrom, which getTransitFrom reads back.
        element.setTransitFrom(transitFrom);
    }

    @Override
    public String getTransitFrom()
    {
        return element.getTransitFrom();
    }

    @Override
    public String formatLabel(boolean flag)
    {
        // The flag is passed to the node unchanged, and the label text is produced there.
        return element.formatLabel(flag);
    }

    public void addPartition(Constraint2 partition)
    {
        // Partitions are a separate list, exchanged as Constraint2 wrappers and changed without a
        // modifiable check.
        element.getPartitions().add(((ModelElement48)partition).getModel2());
    }

    public void removePartition(Constraint2 partition)
    {
        element.getPartitions().remove(((ModelElement48)partition).getModel2());
    }

    public Constraint2 getPartitionAt(int index)
    {
        // The index is a plain position in the partition list.
        return (Constraint2)wrap(element.getPartitions().get(index));
    }

    public void removePartitionAt(int index)
    {
        removePartition(getPartitionAt(index));
    }

    public int countPartitions()
    {
        return element.getPartitions().size();
    }

    public Iterator iteratePartitions()
    {
        return new ElementIterator(element.getPartitions().iterator());
    }

    public Constraint2[] partitionArray()
    {
        // Null from getElements is returned as null; otherwise nodes are wrapped as Constraint2 in
        // order.
        ModelNode2 models[] = element.getPartitions().getElements();
        if(models == null)
            return null;
        int length = models.length;
        Constraint2 partitions[] = new Constraint2[length];
        for(int i = 0; i < length; i++)
            partitions[i] = (Constraint2)wrap(models[i]);

        return partitions;
    }

    public void addSwimlane(Dependency swimlane)
    {
        // Swimlanes are a separate list, exchanged as Dependency wrappers and changed without a
        // modifiable check.
        element.getSwimlanes().add(((ModelElement48)swimlane).getModel2());
    }

    public void removeSwimlane(Dependency swimlane)
    {
        element.getSwimlanes().remove(((ModelElement48)swimlane).getModel2());
    }

    public Dependency getSwimlaneAt(int index)
    {
        return (Dependency)wrap(element.getSwimlanes().get(index));
    }

    public void removeSwimlaneAt(int index)
    {
        removeSwimlane(getSwimlaneAt(index));
    }

    public int countSwimlanes()
    {
        return element.getSwimlanes().size();
    }

    public Iterator iterateSwimlanes()
    {
        return new ElementIterator(element.getSwimlanes().iterator());
    }

    public Dependency[] swimlaneArray()
    {
        // Null from getElements is returned as null; otherwise nodes are wrapped as Dependency in
        // order.
        ModelNode2 models[] = element.getSwimlanes().getElements();
        if(models == null)
            return null;
        int length = models.length;
        Dependency swimlanes[] = new Dependency[length];
        for(int i = 0; i < length; i++)
            swimlanes[i] = (Dependency)wrap(models[i]);

        return swimlanes;
    }

    public void setAlias(String alias)
    {
        checkModifiable();
        // The alias and the namespace string are plain text fields, each set after the modifiable
        // check.
        element.setAlias(alias);
    }

    public String getAlias()
    {
        return element.getAlias();
    }

    public void setNamespace(String namespace)
    {
        checkModifiable();
        element.setNamespace(namespace);
    }

    public String getNamespace()
    {
        return element.getNamespace();
    }

    public void setContainer(Classifier3 container)
    {
        checkModifiable();
        // Unwraps by casting to ModelElementWrapper6 and reading its element field, so only that
        // wrapper class is accepted. setParent, setSource, setTarget, setContext, setProfile and
        // setModel follow the same pattern, each with its own wrapper class and a typed null for
        // clearing.
        if(container != null)
            element.setContainer(((ModelElementWrapper6)container).element);
        else
            element.setContainer((PmStatus)null);
    }

    public Classifier3 getContainer()
    {
        return (Classifier3)wrap(element.getContainer());
    }

    public void setParent(Classifier2 parent)
    {
        checkModifiable();
        // The parent is stored through setPmDifficulty and read back by getParent through
        // getPmDifficulty, so both sides depend on that pair of node methods.
        if(parent != null)
            element.setPmDifficulty(((TriggerImpl)parent).element);
        else
            element.setPmDifficulty((PmDifficulty)null);
    }

    public Classifier2 getParent()
    {
        return (Classifier2)wrap(element.getPmDifficulty());
    }

    public void setSource(ModelElementHolder source)
    {
        checkModifiable();
        // The source must be an AssociationImpl, and clearing passes a PmPriority-typed null.
        if(source != null)
            element.setSource(((AssociationImpl)source).element);
        else
            element.setSource((PmPriority)null);
    }

    public ModelElementHolder getSource()
    {
        return (ModelElementHolder)wrap(element.getSource());
    }

    public void setTarget(Behavior2 target)
    {
        checkModifiable();
        // The target must be a BehaviorAdapter, and clearing passes a PmVersion-typed null.
        if(target != null)
            element.setTarget(((BehaviorAdapter)target).element);
        else
            element.setTarget((PmVersion)null);
    }

    public Behavior2 getTarget()
    {
        return (Behavior2)wrap(element.getTarget());
    }

    public void setContext(Association4 context)
    {
        checkModifiable();
        // The context must be an ElementWrapper, and clearing passes a PmIteration-typed null.
        if(context != null)
            element.setContext(((ElementWrapper)context).element);
        else
            element.setContext((PmIteration)null);
    }

    public Association4 getContext()
    {
        return (Association4)wrap(element.getContext());
    }

    public void setProfile(Operation2 profile)
    {
        checkModifiable();
        // The profile must be an AssociationWrapper, and clearing passes a PmPhase-typed null.
        if(profile != null)
            element.setProfile(((AssociationWrapper)profile).element);
        else
            element.setProfile((PmPhase)null);
    }

    public Operation2 getProfile()
    {
        return (Operation2)wrap(element.getProfile());
    }

    public void setModel(AssociationElement model)
    {
        checkModifiable();
        // The model must be an AssociationElementProxy, and clearing passes a PmDiscipline-typed
        // null.
        if(model != null)
            element.setModel(((AssociationElementProxy)model).element);
        else
            element.setModel((PmDiscipline)null);
    }

    public AssociationElement getModel()
    {
        return (AssociationElement)wrap(element.getModel());
    }

    public void setTitle(String title)
    {
        checkModifiable();
        // Title, subtitle, tag and summary are plain strings, each stored after the modifiable
        // check.
        element.setTitle(title);
    }

    public String getTitle()
    {
        return element.getTitle();
    }

    public void setSubtitle(String subtitle)
    {
        checkModifiable();
        element.setSubtitle(subtitle);
    }

    public String getSubtitle()
    {
        return element.getSubtitle();
    }

    public void setTag(String tag)
    {
        checkModifiable();
        element.setTag(tag);
    }

    public String getTag()
    {
        return element.getTag();
    }

    public void setSummary(String summary)
    {
        checkModifiable();
        element.setSummary(summary);
    }

    public String getSummary()
    {
        return element.getSummary();
    }

    public void setRank(int rank)
    {
        checkModifiable();
        // Any int is passed on to the node; no range is enforced here.
        element.setRank(rank);
    }

    public int getRank()
    {
        return element.getRank();
    }

    public void setDefaultInterface(Activity3 defaultInterface)
    {
        checkModifiable();
        // Unwrapped through getModel2 and cast to ActivityNode. This single reference is separate
        // from the interface group, which keeps its Activity3 nodes in the owned collection under
        // the key Activity.
        if(defaultInterface != null)
            element.setDefaultInterface((ActivityNode)((ModelElement48)defaultInterface).getModel2());
        else
            element.setDefaultInterface((ActivityNode)null);
    }

    public Activity3 getDefaultInterface()
    {
        return (Activity3)wrap(element.getDefaultInterface());
    }
}
