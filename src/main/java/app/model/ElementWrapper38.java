/*
 * Wraps a ConversationContainerElement node in a typed API: each method forwards to the node held
 * in model, and each node that comes back is turned into a wrapper by the inherited create and
 * then cast to the expected interface. Eight kinds of child element share the node's child
 * collection and are told apart by a type string such as "BPPool". Each kind gets the same add,
 * remove, index, count, iterate, list, create and find-by-name methods. Stereotype additions
 * either go straight to the node's stereotype list or, when the node has subscriptions, run as a
 * StereotypeTask through StereotypeService against the first subscription's view. The rest are
 * single-value setters and getters plus item, slot and tag lists, with checkModifiable called
 * before most mutations.
 */
package app.model;

import java.util.Iterator;

public class ElementWrapper38 extends ModelElement48 implements ModelObject {

    /**
     * The wrapped node that every read and write goes to; it is final and set once by the
     * constructor, so a wrapper never switches to another node.
     */
    protected final ConversationContainerElement model;

    public ElementWrapper38(ModelNode2 element) {
        // The cast fixes the node type at construction: a ModelNode2 that is not a
        // ConversationContainerElement fails here with ClassCastException instead of at a later
        // call.
        model = (ConversationContainerElement) element;
    }

    @Override
    public ModelNode2 getModel2() {
        // This is the node that add and remove methods, such as the ones below, pull out of a
        // wrapper argument through a ModelElement48 cast.
        return model;
    }

    /**
     * The argument must be a ModelElement48, because its node is taken through a cast. addChild
     * gets only that node and no type string, so the kind the child counts as is decided by the
     * node itself.
     */
    public void addConversationCommunication(ModelElementProperties14 conversationCommunication) {
        checkModifiable();
        model.addChild(((ModelElement48) conversationCommunication).getModel2());
    }

    public void removeConversationCommunication(ModelElementProperties14 conversationCommunication) {
        checkModifiable();
        model.removeChild(((ModelElement48) conversationCommunication).getModel2());
    }

    public ModelElementProperties14 getConversationCommunication(int index) {
        // The index and the type string are both handed to getChild, and the node it returns is
        // wrapped by create before the cast.
        return (ModelElementProperties14) create(model.getChild("ConversationCommunication", index));
    }

    /**
     * Looks the child up by index, then removes it by node through
     * removeConversationCommunication. That method calls checkModifiable again, so the check runs
     * twice on this path.
     */
    public void removeConversationCommunicationAt(int index) {
        checkModifiable();
        removeConversationCommunication(getConversationCommunication(index));
    }

    public void addAllConversationCommunications(ModelElementProperties14[] conversationCommunications) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i;
        // A null array counts as zero elements: i stays 0, the loop is skipped, and addChildren
        // still receives an empty ElementList3.
        if (conversationCommunications == null)
            i = 0;
        else
            i = conversationCommunications.length;
        // Nodes are collected in array order and passed to addChildren as one batch. A null entry
        // throws NullPointerException when getModel2 is called on it, and because addChildren has
        // not run yet, no node from this call has been added.
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) conversationCommunications[j]).getModel2());
        model.addChildren(list);
    }

    /**
     * Uses the same type string as the other ConversationCommunication methods, so it counts the
     * children they add and return.
     */
    public int countConversationCommunications() {
        return model.countChildren("ConversationCommunication");
    }

    /**
     * Hands back an ElementIterator over the node's child iterator for this type, instead of
     * building an array as getConversationCommunications does.
     */
    public Iterator conversationCommunicationIterator() {
        return new ElementIterator(model.childIterator("ConversationCommunication"));
    }

    public ModelElementProperties14[] getConversationCommunications() {
        ModelNode2[] nodes = model.getChildren("ConversationCommunication");
        // A null from getChildren is returned as null, not as an empty array, so callers need to
        // test for null before reading a length.
        if (nodes == null)
            return null;
        int i = nodes.length;
        ModelElementProperties14[] result = new ModelElementProperties14[i];
        // Each node is wrapped and cast in order, so result[j] matches nodes[j]; for example,
        // three nodes give three wrappers in the same order.
        for (int j = 0; j < i; j++)
            result[j] = ((ModelElementProperties14) create(nodes[j]));
        return result;
    }

    public ModelElementProperties14 getFirstConversationCommunication() {
        checkModifiable();
        // Calls createChild instead of reading an existing child, so each call adds a new
        // ConversationCommunication child to the node and returns its wrapper; two calls leave two
        // new children.
        return (ModelElementProperties14) create(model.createChild("ConversationCommunication"));
    }

    public ModelElementProperties14 getConversationCommunicationByName(String name) {
        // Both the type string and the name go to findChild, and its result is wrapped through
        // create before the cast.
        return (ModelElementProperties14) create(model.findChild("ConversationCommunication", name));
    }

    /**
     * The SubConversation methods repeat the ConversationCommunication pattern with the type
     * string "SubConversation". As there, addChild receives only the argument's node.
     */
    public void addSubConversation(SubConversationWrapper subConversation) {
        checkModifiable();
        model.addChild(((ModelElement48) subConversation).getModel2());
    }

    public void removeSubConversation(SubConversationWrapper subConversation) {
        checkModifiable();
        model.removeChild(((ModelElement48) subConversation).getModel2());
    }

    public SubConversationWrapper getSubConversation(int index) {
        return (SubConversationWrapper) create(model.getChild("SubConversation", index));
    }

    /**
     * checkModifiable runs here and again inside removeSubConversation, after the index lookup has
     * chosen the node to remove.
     */
    public void removeSubConversationAt(int index) {
        checkModifiable();
        removeSubConversation(getSubConversation(index));
    }

    public void addAllSubConversations(SubConversationWrapper[] subConversations) {
        checkModifiable();
        // As with every addAll method here, null means no elements, and the batch reaches
        // addChildren only after every entry has been unwrapped.
        ElementList3 list = new ElementList3();
        int i;
        if (subConversations == null)
            i = 0;
        else
            i = subConversations.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) subConversations[j]).getModel2());
        model.addChildren(list);
    }

    public int countSubConversations() {
        return model.countChildren("SubConversation");
    }

    public Iterator subConversationIterator() {
        return new ElementIterator(model.childIterator("SubConversation"));
    }

    public SubConversationWrapper[] getSubConversations() {
        ModelNode2[] nodes = model.getChildren("SubConversation");
        // Returns null rather than an empty array when getChildren gives null.
        if (nodes == null)
            return null;
        int i = nodes.length;
        SubConversationWrapper[] result = new SubConversationWrapper[i];
        for (int j = 0; j < i; j++)
            result[j] = ((SubConversationWrapper) create(nodes[j]));
        return result;
    }

    public SubConversationWrapper getFirstSubConversation() {
        checkModifiable();
        // Each call adds one new SubConversation child through createChild.
        return (SubConversationWrapper) create(model.createChild("SubConversation"));
    }

    public SubConversationWrapper getSubConversationByName(String name) {
        return (SubConversationWrapper) create(model.findChild("SubConversation", name));
    }

    /**
     * The BPPool methods follow the same pattern under the type string "BPPool"; the argument is
     * unwrapped through the ModelElement48 cast, so a BPPoolWrapper that is not a ModelElement48
     * throws ClassCastException.
     */
    public void addBPPool(BPPoolWrapper bpPool) {
        checkModifiable();
        model.addChild(((ModelElement48) bpPool).getModel2());
    }

    public void removeBPPool(BPPoolWrapper bpPool) {
        checkModifiable();
        model.removeChild(((ModelElement48) bpPool).getModel2());
    }

    public BPPoolWrapper getBPPool(int index) {
        return (BPPoolWrapper) create(model.getChild("BPPool", index));
    }

    public void removeBPPoolAt(int index) {
        checkModifiable();
        // Index lookup comes first, then removal by node; checkModifiable runs again inside
        // removeBPPool.
        removeBPPool(getBPPool(index));
    }

    public void addAllBPPools(BPPoolWrapper[] bpPools) {
        checkModifiable();
        // For an array of two pools, list receives their two nodes in array order, and addChildren
        // gets both in one call.
        ElementList3 list = new ElementList3();
        int i;
        if (bpPools == null)
            i = 0;
        else
            i = bpPools.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) bpPools[j]).getModel2());
        model.addChildren(list);
    }

    public int countBPPools() {
        return model.countChildren("BPPool");
    }

    public Iterator bpPoolIterator() {
        return new ElementIterator(model.childIterator("BPPool"));
    }

    public BPPoolWrapper[] getBPPools() {
        ModelNode2[] nodes = model.getChildren("BPPool");
        // A null from getChildren passes through unchanged as the return value.
        if (nodes == null)
            return null;
        int i = nodes.length;
        BPPoolWrapper[] result = new BPPoolWrapper[i];
        for (int j = 0; j < i; j++)
            result[j] = ((BPPoolWrapper) create(nodes[j]));
        return result;
    }

    public BPPoolWrapper getFirstBPPool() {
        checkModifiable();
        // Adds a fresh BPPool child on every call, because createChild is used, not a lookup.
        return (BPPoolWrapper) create(model.createChild("BPPool"));
    }

    public BPPoolWrapper getBPPoolByName(String name) {
        return (BPPoolWrapper) create(model.findChild("BPPool", name));
    }

    /**
     * The BPAssociation methods use the same pattern with the type string "BPAssociation"; the
     * wrapper's node goes to addChild without any kind check here.
     */
    public void addBPAssociation(BPAssociationWrapper bpAssociation) {
        checkModifiable();
        model.addChild(((ModelElement48) bpAssociation).getModel2());
    }

    public void removeBPAssociation(BPAssociationWrapper bpAssociation) {
        checkModifiable();
        model.removeChild(((ModelElement48) bpAssociation).getModel2());
    }

    public BPAssociationWrapper getBPAssociation(int index) {
        return (BPAssociationWrapper) create(model.getChild("BPAssociation", index));
    }

    public void removeBPAssociationAt(int index) {
        checkModifiable();
        removeBPAssociation(getBPAssociation(index));
    }

    /**
     * A null array adds nothing but still makes one addChildren call with an empty list.
     */
    public void addAllBPAssociations(BPAssociationWrapper[] bpAssociations) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i;
        if (bpAssociations == null)
            i = 0;
        else
            i = bpAssociations.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) bpAssociations[j]).getModel2());
        model.addChildren(list);
    }

    public int countBPAssociations() {
        return model.countChildren("BPAssociation");
    }

    public Iterator bpAssociationIterator() {
        return new ElementIterator(model.childIterator("BPAssociation"));
    }

    public BPAssociationWrapper[] getBPAssociations() {
        ModelNode2[] nodes = model.getChildren("BPAssociation");
        // Null from getChildren is passed on; otherwise each node becomes a BPAssociationWrapper
        // in the same order.
        if (nodes == null)
            return null;
        int i = nodes.length;
        BPAssociationWrapper[] result = new BPAssociationWrapper[i];
        for (int j = 0; j < i; j++)
            result[j] = ((BPAssociationWrapper) create(nodes[j]));
        return result;
    }

    public BPAssociationWrapper getFirstBPAssociation() {
        checkModifiable();
        // Creates and returns a new BPAssociation child; repeated calls keep adding children.
        return (BPAssociationWrapper) create(model.createChild("BPAssociation"));
    }

    public BPAssociationWrapper getBPAssociationByName(String name) {
        return (BPAssociationWrapper) create(model.findChild("BPAssociation", name));
    }

    /**
     * The BPTextAnnotation methods follow the same pattern with the type string
     * "BPTextAnnotation".
     */
    public void addBPTextAnnotation(BPTextAnnotationWrapper bpTextAnnotation) {
        checkModifiable();
        model.addChild(((ModelElement48) bpTextAnnotation).getModel2());
    }

    public void removeBPTextAnnotation(BPTextAnnotationWrapper bpTextAnnotation) {
        checkModifiable();
        model.removeChild(((ModelElement48) bpTextAnnotation).getModel2());
    }

    public BPTextAnnotationWrapper getBPTextAnnotation(int index) {
        return (BPTextAnnotationWrapper) create(model.getChild("BPTextAnnotation", index));
    }

    /**
     * Looks up by index, then removes by node through removeBPTextAnnotation, which checks
     * modifiability again.
     */
    public void removeBPTextAnnotationAt(int index) {
        checkModifiable();
        removeBPTextAnnotation(getBPTextAnnotation(index));
    }

    public void addAllBPTextAnnotations(BPTextAnnotationWrapper[] bpTextAnnotations) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i;
        if (bpTextAnnotations == null)
            i = 0;
        else
            i = bpTextAnnotations.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) bpTextAnnotations[j]).getModel2());
        model.addChildren(list);
    }

    public int countBPTextAnnotations() {
        return model.countChildren("BPTextAnnotation");
    }

    public Iterator bpTextAnnotationIterator() {
        return new ElementIterator(model.childIterator("BPTextAnnotation"));
    }

    public BPTextAnnotationWrapper[] getBPTextAnnotations() {
        ModelNode2[] nodes = model.getChildren("BPTextAnnotation");
        // Returns null when getChildren does, and otherwise an array the same length as nodes.
        if (nodes == null)
            return null;
        int i = nodes.length;
        BPTextAnnotationWrapper[] result = new BPTextAnnotationWrapper[i];
        for (int j = 0; j < i; j++)
            result[j] = ((BPTextAnnotationWrapper) create(nodes[j]));
        return result;
    }

    public BPTextAnnotationWrapper getFirstBPTextAnnotation() {
        checkModifiable();
        // createChild makes a new BPTextAnnotation child on each call.
        return (BPTextAnnotationWrapper) create(model.createChild("BPTextAnnotation"));
    }

    public BPTextAnnotationWrapper getBPTextAnnotationByName(String name) {
        return (BPTextAnnotationWrapper) create(model.findChild("BPTextAnnotation", name));
    }

    /**
     * The BPGroup methods follow the same pattern with the type string "BPGroup".
     */
    public void addBPGroup(BPGroupWrapper bpGroup) {
        checkModifiable();
        model.addChild(((ModelElement48) bpGroup).getModel2());
    }

    public void removeBPGroup(BPGroupWrapper bpGroup) {
        checkModifiable();
        model.removeChild(((ModelElement48) bpGroup).getModel2());
    }

    public BPGroupWrapper getBPGroup(int index) {
        return (BPGroupWrapper) create(model.getChild("BPGroup", index));
    }

    public void removeBPGroupAt(int index) {
        checkModifiable();
        removeBPGroup(getBPGroup(index));
    }

    /**
     * Entries are unwrapped in order into one list before addChildren runs, so a null entry stops
     * the call before anything is added.
     */
    public void addAllBPGroups(BPGroupWrapper[] bpGroups) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i;
        if (bpGroups == null)
            i = 0;
        else
            i = bpGroups.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) bpGroups[j]).getModel2());
        model.addChildren(list);
    }

    public int countBPGroups() {
        return model.countChildren("BPGroup");
    }

    public Iterator bpGroupIterator() {
        return new ElementIterator(model.childIterator("BPGroup"));
    }

    public BPGroupWrapper[] getBPGroups() {
        ModelNode2[] nodes = model.getChildren("BPGroup");
        if (nodes == null)
            return null;
        int i = nodes.length;
        BPGroupWrapper[] result = new BPGroupWrapper[i];
        for (int j = 0; j < i; j++)
            result[j] = ((BPGroupWrapper) create(nodes[j]));
        return result;
    }

    public BPGroupWrapper getFirstBPGroup() {
        checkModifiable();
        // Each call creates a new BPGroup child.
        return (BPGroupWrapper) create(model.createChild("BPGroup"));
    }

    public BPGroupWrapper getBPGroupByName(String name) {
        return (BPGroupWrapper) create(model.findChild("BPGroup", name));
    }

    /**
     * The CallConversation methods follow the same pattern with the type string
     * "CallConversation".
     */
    public void addCallConversation(CallConversationWrapper callConversation) {
        checkModifiable();
        model.addChild(((ModelElement48) callConversation).getModel2());
    }

    public void removeCallConversation(CallConversationWrapper callConversation) {
        checkModifiable();
        model.removeChild(((ModelElement48) callConversation).getModel2());
    }

    public CallConversationWrapper getCallConversation(int index) {
        return (CallConversationWrapper) create(model.getChild("CallConversation", index));
    }

    public void removeCallConversationAt(int index) {
        checkModifiable();
        removeCallConversation(getCallConversation(index));
    }

    public void addAllCallConversations(CallConversationWrapper[] callConversations) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i;
        if (callConversations == null)
            i = 0;
        else
            i = callConversations.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) callConversations[j]).getModel2());
        model.addChildren(list);
    }

    public int countCallConversations() {
        return model.countChildren("CallConversation");
    }

    public Iterator callConversationIterator() {
        return new ElementIterator(model.childIterator("CallConversation"));
    }

    public CallConversationWrapper[] getCallConversations() {
        ModelNode2[] nodes = model.getChildren("CallConversation");
        // A null from getChildren is returned as is, not converted to an empty array.
        if (nodes == null)
            return null;
        int i = nodes.length;
        CallConversationWrapper[] result = new CallConversationWrapper[i];
        for (int j = 0; j < i; j++)
            result[j] = ((CallConversationWrapper) create(nodes[j]));
        return result;
    }

    public CallConversationWrapper getFirstCallConversation() {
        checkModifiable();
        // Adds a new CallConversation child per call via createChild.
        return (CallConversationWrapper) create(model.createChild("CallConversation"));
    }

    public CallConversationWrapper getCallConversationByName(String name) {
        return (CallConversationWrapper) create(model.findChild("CallConversation", name));
    }

    /**
     * The ConversationLink methods follow the same pattern with the type string
     * "ConversationLink".
     */
    public void addConversationLink(ConversationLinkWrapper conversationLink) {
        checkModifiable();
        model.addChild(((ModelElement48) conversationLink).getModel2());
    }

    public void removeConversationLink(ConversationLinkWrapper conversationLink) {
        checkModifiable();
        model.removeChild(((ModelElement48) conversationLink).getModel2());
    }

    public ConversationLinkWrapper getConversationLink(int index) {
        return (ConversationLinkWrapper) create(model.getChild("ConversationLink", index));
    }

    public void removeConversationLinkAt(int index) {
        checkModifiable();
        removeConversationLink(getConversationLink(index));
    }

    /**
     * Null means zero links; a two-element array yields one addChildren call carrying two nodes in
     * array order.
     */
    public void addAllConversationLinks(ConversationLinkWrapper[] conversationLinks) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i;
        if (conversationLinks == null)
            i = 0;
        else
            i = conversationLinks.length;
        for (int j = 0; j < i; j++)
            list.add(((ModelElement48) conversationLinks[j]).getModel2());
        model.addChildren(list);
    }

    public int countConversationLinks() {
        return model.countChildren("ConversationLink");
    }

    public Iterator conversationLinkIterator() {
        return new ElementIterator(model.childIterator("ConversationLink"));
    }

    public ConversationLinkWrapper[] getConversationLinks() {
        ModelNode2[] nodes = model.getChildren("ConversationLink");
        if (nodes == null)
            return null;
        int i = nodes.length;
        ConversationLinkWrapper[] result = new ConversationLinkWrapper[i];
        for (int j = 0; j < i; j++)
            result[j] = ((ConversationLinkWrapper) create(nodes[j]));
        return result;
    }

    public ConversationLinkWrapper getFirstConversationLink() {
        checkModifiable();
        // Each call creates one more ConversationLink child.
        return (ConversationLinkWrapper) create(model.createChild("ConversationLink"));
    }

    public ConversationLinkWrapper getConversationLinkByName(String name) {
        return (ConversationLinkWrapper) create(model.findChild("ConversationLink", name));
    }

    /**
     * The argument's node is cast to CheckListItemContainer before it is stored. Null clears the
     * container, and getOwnerElement wraps whatever is stored back through create.
     */
    public void setOwnerElement(OwnerElementWrapper value) {
        checkModifiable();
        if (value != null)
            model.setCheckListItemContainer((CheckListItemContainer) ((ModelElement48) value).getModel2());
        else
            model.setCheckListItemContainer((CheckListItemContainer) null);
    }

    public OwnerElementWrapper getOwnerElement() {
        return (OwnerElementWrapper) create(model.getCheckListItemContainer());
    }

    @Override
    public void addEffect(String name) {
        // The path is chosen by subscriptions. When they are null or empty, the name goes straight
        // to the stereotype list together with the model root; otherwise the change runs as a
        // StereotypeTask through the service.
        Subscription[] subscriptions = model.getSubscriptions();
        if ((subscriptions == null) || (subscriptions.length == 0)) {
            StereotypeList stereotypes = model.getStereotypeList();
            stereotypes.addByName(name, model.getModelRoot());
        } else {
            // The element is shown on a diagram: apply the change through the stereotype service
            StereotypeTask action = new StereotypeTask(this, name);
            // Only the first subscription's view is handed to the service, even when several
            // subscriptions exist.
            DiagramElement2 diagramElement = subscriptions[0].getView();
            // The repository serves as the ChangeTracker passed to the service.
            ChangeTracker tracker = getModel2().getRepository();
            // The cast assumes that the "stereotypes" value holder is a ProxyValueHolder; any
            // other holder type throws ClassCastException here.
            ProxyValueHolder holder = (ProxyValueHolder) model.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, holder, tracker);
        }
    }

    @Override
    public void removeEffect(String name) {
        // Removal always edits the list directly, with no subscription check, and does nothing
        // when the node has no stereotype list.
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
            stereotypes.removeByName(name);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // Both checks run before any change, so a rejected stereotype never reaches the list or
        // the service.
        if (stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        // The comparison is an exact String.equals between getModelType and the stereotype's
        // caption; for example, a model type and a caption that differ only in letter case are
        // rejected.
        if (!(model.getModelType().equals(stereotype.getCaption())))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription[] subscriptions = model.getSubscriptions();
        if ((subscriptions == null) || (subscriptions.length == 0)) {
            StereotypeList stereotypes = model.getStereotypeList();
            // Adds the stereotype's own node, where addEffect adds by name.
            stereotypes.add(((ModelElement48) stereotype).getModel2());
        } else {
            // Same service route as addEffect, but the task is built from the stereotype object
            // instead of a name.
            StereotypeTask action = new StereotypeTask(this, stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) model.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, holder, tracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypes = model.getStereotypeList();
        // The stereotype is unwrapped through a ModelElement48 cast; a missing list skips the
        // removal.
        if (stereotypes != null)
            stereotypes.remove(((ModelElement48) stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String name) {
        StereotypeList stereotypes = model.getStereotypeList();
        // Answers false when the node has no stereotype list, and otherwise defers to
        // containsName.
        if (stereotypes != null)
            return stereotypes.containsName(name);
        return false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList stereotypes = model.getStereotypeList();
        // Returns zero both for a missing list and for an empty one.
        if (stereotypes != null)
            return stereotypes.size();
        return 0;
    }

    public String[] getStereotypeNames() {
        StereotypeList stereotypes = model.getStereotypeList();
        // Null means the node has no stereotype list. A list whose toArray returns null gives an
        // empty array instead, because k becomes 0. A list holding nodes named A and B gives {"A",
        // "B"} in list order.
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.toArray();
            int k = nodes == null ? 0 : nodes.length;
            String[] names = new String[k];
            for (int m = 0; m < k; m++)
                names[m] = nodes[m].getName();
            return names;
        }
        return null;
    }

    public Iterator stereotypeNameIterator() {
        StereotypeList stereotypes = model.getStereotypeList();
        // Never returns null: a missing list gives the shared EmptyIterator.INSTANCE.
        if (stereotypes != null)
            return new StereotypeIterator(stereotypes.iterator());
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Walks the same stereotype list through an ElementIterator, instead of the
        // StereotypeIterator that stereotypeNameIterator uses.
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] nodes = model.getStereotypeList().toArray();
        // A null from toArray passes through as null; otherwise each node is wrapped and cast to
        // ClassifierDescriptor in list order.
        if (nodes == null)
            return null;
        int i = nodes.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[i];
        for (int j = 0; j < i; j++)
            result[j] = ((ClassifierDescriptor) create(nodes[j]));
        return result;
    }

    /**
     * Runs the same logic as addEffect. The alias methods below all read and write the same
     * stereotype list as the effect and name methods above, so a change through either set shows
     * up in both.
     */
    public void applyStereotypeAlias(String name) {
        Subscription[] subscriptions = model.getSubscriptions();
        if ((subscriptions == null) || (subscriptions.length == 0)) {
            StereotypeList stereotypes = model.getStereotypeList();
            stereotypes.addByName(name, model.getModelRoot());
        } else {
            StereotypeTask action = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) model.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(action, diagramElement, holder, tracker);
        }
    }

    public void removeStereotypeAlias(String name) {
        StereotypeList stereotypes = model.getStereotypeList();
        // Direct removal by name, with no service path; a missing list leaves nothing to do.
        if (stereotypes != null)
            stereotypes.removeByName(name);
    }

    public boolean hasStereotypeAlias(String name) {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
            return stereotypes.containsName(name);
        return false;
    }

    /**
     * Returns the same count as getEffectCount, because both read the size of one list.
     */
    public int countStereotypeAliases() {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null)
            return stereotypes.size();
        return 0;
    }

    public String[] getStereotypeAliasNames() {
        StereotypeList stereotypes = model.getStereotypeList();
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.toArray();
            // Same null rules as getStereotypeNames: null without a list, and an empty array when
            // toArray gives null.
            int k = nodes == null ? 0 : nodes.length;
            String[] names = new String[k];
            for (int m = 0; m < k; m++)
                names[m] = nodes[m].getName();
            return names;
        }
        return null;
    }

    public Iterator stereotypeAliasNameIterator() {
        StereotypeList stereotypes = model.getStereotypeList();
        // Falls back to EmptyIterator.INSTANCE when there is no list, so callers can iterate
        // without a null test.
        if (stereotypes != null)
            return new StereotypeIterator(stereotypes.iterator());
        return EmptyIterator.INSTANCE;
    }

    public Iterator stereotypeAliasIterator() {
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    public ClassifierDescriptor[] getStereotypeAliases() {
        // Returns the same content as getRelatedElements, including null when toArray returns
        // null.
        ModelNode2[] nodes = model.getStereotypeList().toArray();
        if (nodes == null)
            return null;
        int i = nodes.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[i];
        for (int j = 0; j < i; j++)
            result[j] = ((ClassifierDescriptor) create(nodes[j]));
        return result;
    }

    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();
        // Casts to OwnerWrapper and stores that wrapper's element field as the node's tagged-value
        // list. Null clears it, and getDiagram wraps the stored value back through create.
        if (diagram != null)
            model.setTaggedValueList(((OwnerWrapper) diagram).element);
        else
            model.setTaggedValueList((TaggedValueList) null);
    }

    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) create(model.getTaggedValueList());
    }

    public void setKind(int kind) {
        checkModifiable();
        // The int is stored as given; no range check is made here.
        model.setKind(kind);
    }

    @Override
    public int getQualityScore() {
        return model.getQualityScore();
    }

    public void setName(String name) {
        checkModifiable();
        // Writes the node's quality-reason field, so a value set here is what getQualityReason
        // returns.
        model.setQualityReason(name);
    }

    @Override
    public String getQualityReason() {
        return model.getQualityReason();
    }

    /**
     * Item, slot and tag lists are edited through their list objects directly, without the
     * checkModifiable call that the child-element methods make.
     */
    public void addItem(Comment item) {
        model.getItemList().add(((ModelElement48) item).getModel2());
    }

    public void removeItem(Comment item) {
        model.getItemList().remove(((ModelElement48) item).getModel2());
    }

    public Comment getItem(int index) {
        // The index goes straight to the item list's get, so valid indexes are whatever that list
        // allows.
        return (Comment) create(model.getItemList().get(index));
    }

    public void removeItemAt(int index) {
        // Fetches the item at the index, then removes it by node.
        removeItem(getItem(index));
    }

    public int countItems() {
        return model.getItemList().size();
    }

    public Iterator itemIterator() {
        return new ElementIterator(model.getItemList().iterator());
    }

    public Comment[] getItems() {
        // Null from getElements is returned as null; otherwise each node is wrapped as a Comment
        // in list order.
        ModelNode2[] nodes = model.getItemList().getElements();
        if (nodes == null)
            return null;
        int i = nodes.length;
        Comment[] result = new Comment[i];
        for (int j = 0; j < i; j++)
            result[j] = ((Comment) create(nodes[j]));
        return result;
    }

    @Override
    public void setDocumentation(String value) {
        checkModifiable();
        model.setDocumentation(value);
    }

    @Override
    public String getDocumentation() {
        return model.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String value) {
        checkModifiable();
        // Stores the value in the node's transit-from field, which getTransitFrom reads back.
        model.setTransitFrom(value);
    }

    @Override
    public String getTransitFrom() {
        return model.getTransitFrom();
    }

    @Override
    public String getDocumentationValue(boolean flag) {
        // Forwards the flag unchanged to the node's getText.
        return model.getText(flag);
    }

    public void addSlot(Constraint2 slot) {
        model.getSlotList().add(((ModelElement48) slot).getModel2());
    }

    public void removeSlot(Constraint2 slot) {
        model.getSlotList().remove(((ModelElement48) slot).getModel2());
    }

    public Constraint2 getSlot(int index) {
        // Wraps the slot list entry at the given index as a Constraint2.
        return (Constraint2) create(model.getSlotList().get(index));
    }

    public void removeSlotAt(int index) {
        removeSlot(getSlot(index));
    }

    public int countSlots() {
        return model.getSlotList().size();
    }

    public Iterator slotIterator() {
        return new ElementIterator(model.getSlotList().iterator());
    }

    public Constraint2[] getSlots() {
        // A null from getElements is returned as null; otherwise each node becomes a Constraint2
        // in order.
        ModelNode2[] nodes = model.getSlotList().getElements();
        if (nodes == null)
            return null;
        int i = nodes.length;
        Constraint2[] result = new Constraint2[i];
        for (int j = 0; j < i; j++)
            result[j] = ((Constraint2) create(nodes[j]));
        return result;
    }

    public void addTag(Dependency tag) {
        model.getTagList().add(((ModelElement48) tag).getModel2());
    }

    public void removeTag(Dependency tag) {
        model.getTagList().remove(((ModelElement48) tag).getModel2());
    }

    public Dependency getTag(int index) {
        // Wraps the tag list entry at the index as a Dependency.
        return (Dependency) create(model.getTagList().get(index));
    }

    public void removeTagAt(int index) {
        removeTag(getTag(index));
    }

    public int countTags() {
        return model.getTagList().size();
    }

    public Iterator tagIterator() {
        return new ElementIterator(model.getTagList().iterator());
    }

    public Dependency[] getTags() {
        // Null from getElements is passed on; otherwise the tags are wrapped as Dependency in list
        // order.
        ModelNode2[] nodes = model.getTagList().getElements();
        if (nodes == null)
            return null;
        int i = nodes.length;
        Dependency[] result = new Dependency[i];
        for (int j = 0; j < i; j++)
            result[j] = ((Dependency) create(nodes[j]));
        return result;
    }

    public void setDocumentation26(String value) {
        checkModifiable();
        // Writes the node's AltDocumentation field, which is separate from the one
        // setDocumentation writes; getDocumentation19 reads it back.
        model.setAltDocumentation(value);
    }

    public String getDocumentation19() {
        return model.getAltDocumentation();
    }

    public void setQualifiedName(String value) {
        checkModifiable();
        // getQualifiedName9 reads back the value stored here.
        model.setQualifiedName(value);
    }

    public String getQualifiedName9() {
        return model.getQualifiedName();
    }

    /**
     * Each owner setter casts its argument to one implementation class and stores that class's
     * element field on the node under a Pm property. An argument of another class throws
     * ClassCastException, and null clears the property. Here a Classifier3 must be a
     * ModelElementWrapper6, and its element becomes the PmStatus.
     */
    public void setOwnerPackage(Classifier3 ownerPackage) {
        checkModifiable();
        if (ownerPackage != null)
            model.setPmStatus(((ModelElementWrapper6) ownerPackage).element);
        else
            model.setPmStatus((PmStatus) null);
    }

    public Classifier3 getOwnerPackage() {
        return (Classifier3) create(model.getPmStatus());
    }

    /**
     * Classifier2 must be a TriggerImpl here; its element becomes the PmDifficulty, and null
     * clears it.
     */
    public void setOwnerClassifier(Classifier2 value) {
        checkModifiable();
        if (value != null)
            model.setPmDifficulty(((TriggerImpl) value).element);
        else
            model.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getOwnerClassifier() {
        return (Classifier2) create(model.getPmDifficulty());
    }

    /**
     * ModelElementHolder must be an AssociationImpl; its element is stored as the PmPriority.
     */
    public void setOwnerFeature(ModelElementHolder value) {
        checkModifiable();
        if (value != null)
            model.setPmPriority(((AssociationImpl) value).element);
        else
            model.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getOwnerFeature() {
        return (ModelElementHolder) create(model.getPmPriority());
    }

    /**
     * Behavior2 must be a BehaviorAdapter; its element is stored as the PmVersion.
     */
    public void setOwnerType(Behavior2 value) {
        checkModifiable();
        if (value != null)
            model.setPmVersion(((BehaviorAdapter) value).element);
        else
            model.setPmVersion((PmVersion) null);
    }

    public Behavior2 getOwnerType() {
        return (Behavior2) create(model.getPmVersion());
    }

    /**
     * Association4 must be an ElementWrapper; its element is stored as the PmIteration.
     */
    public void setOwnerOperation(Association4 value) {
        checkModifiable();
        if (value != null)
            model.setPmIteration(((ElementWrapper) value).element);
        else
            model.setPmIteration((PmIteration) null);
    }

    public Association4 getOwnerOperation() {
        return (Association4) create(model.getPmIteration());
    }

    /**
     * Operation2 must be an AssociationWrapper; its element is stored as the PmPhase.
     */
    public void setOwnerInteraction(Operation2 value) {
        checkModifiable();
        if (value != null)
            model.setPmPhase(((AssociationWrapper) value).element);
        else
            model.setPmPhase((PmPhase) null);
    }

    public Operation2 getOwnerInteraction() {
        return (Operation2) create(model.getPmPhase());
    }

    /**
     * AssociationElement must be an AssociationElementProxy; its element is stored as the
     * PmDiscipline.
     */
    public void setOwnerLifeline(AssociationElement value) {
        checkModifiable();
        if (value != null)
            model.setPmDiscipline(((AssociationElementProxy) value).element);
        else
            model.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getOwnerLifeline() {
        return (AssociationElement) create(model.getPmDiscipline());
    }

    /**
     * Each of the four text setters from here on stores its string as given after checkModifiable,
     * and each getter reads back only its own field.
     */
    public void setVisibilityText(String value) {
        checkModifiable();
        model.setVisibilityText(value);
    }

    public String getVisibilityText() {
        return model.getVisibilityText();
    }

    public void setSpecificationText(String value) {
        checkModifiable();
        model.setSpecificationText(value);
    }

    public String getSpecificationText() {
        return model.getSpecificationText();
    }

    public void setLanguageText(String value) {
        checkModifiable();
        model.setLanguageText(value);
    }

    public String getLanguageText() {
        return model.getLanguageText();
    }

    public void setSourceText(String value) {
        checkModifiable();
        model.setSourceText(value);
    }

    public String getSourceText() {
        return model.getSourceText();
    }

    public void setPriority(int value) {
        checkModifiable();
        // Stored unchanged; no range is enforced here.
        model.setPriority(value);
    }

    public int getPriority() {
        return model.getPriority();
    }
}
