package app.model;

import java.util.Iterator;

/**
 * Wrapper over a ModelElement4 node. It keeps no state of its own: every getter reads the node and
 * every setter writes it, so two wrappers over the same node see the same data. Each child group
 * is selected by a type-name string that all methods of that group repeat.
 */
public class ElementWrapper38 extends ModelElement48 implements ModelObject {

    protected final ConversationContainerElement model;

    /**
     * The node must be a ModelElement4, or the cast fails here at construction with
     * ClassCastException. A null node is stored as is.
     */
    public ElementWrapper38(ModelNode2 paramModelNode) {
        model = (ConversationContainerElement) paramModelNode;
    }

    /**
     * Returns the node itself. The add and remove methods of other containers pass this node, not
     * the wrapper, to their model.
     */
    @Override
    public ModelNode2 getModel2() {
        return model;
    }

    /**
     * The argument must be a ModelElement48 at run time. checkModifiable runs before the cast and
     * before the model is touched.
     */
    public void addConversationCommunication(ModelElementProperties14 paramModelElementProperties) {
        checkModifiable();
        model.addChild(((ModelElement48) paramModelElementProperties).getModel2());
    }

    public void removeConversationCommunication(ModelElementProperties14 paramModelElementProperties) {
        checkModifiable();
        model.removeChild(((ModelElement48) paramModelElementProperties).getModel2());
    }

    /**
     * The index counts only children of type ConversationCommunication, not every child of the
     * node.
     */
    public ModelElementProperties14 getConversationCommunication(int paramInt) {
        return (ModelElementProperties14) create(model.getChild("ConversationCommunication", paramInt));
    }

    /**
     * The modifiable check comes before the index lookup. The removal then goes through
     * removeConversationCommunication, so the check runs a second time there.
     */
    public void removeConversationCommunicationAt(int paramInt) {
        checkModifiable();
        removeConversationCommunication(getConversationCommunication(paramInt));
    }

    /**
     * A null array is treated as empty. All nodes are collected first and then handed to
     * addChildren in one call. A null entry or an element that is not a ModelElement48 therefore
     * fails during collection, before this method adds anything.
     */
    public void addAllConversationCommunications(ModelElementProperties14[] paramArrayOfModelElementProperties) {
        checkModifiable();
        ElementList3 localElementList = new ElementList3();
        int i;
        if (paramArrayOfModelElementProperties == null)
            i = 0;
        else
            i = paramArrayOfModelElementProperties.length;
        for (int j = 0; j < i; j++)
            localElementList.add(((ModelElement48) paramArrayOfModelElementProperties[j]).getModel2());
        model.addChildren(localElementList);
    }

    /**
     * Uses the same type-name literal as the other ConversationCommunication methods. A change to
     * one literal has to be made in all of them.
     */
    public int countConversationCommunications() {
        return model.countChildren("ConversationCommunication");
    }

    public Iterator conversationCommunicationIterator() {
        return new ElementIterator(model.childIterator("ConversationCommunication"));
    }

    /**
     * Returns null, not an empty array, when the model returns null. Otherwise the array holds one
     * wrapper per child, in the order the model gives.
     */
    public ModelElementProperties14[] getConversationCommunications() {
        ModelNode2[] arrayOfModelNode = model.getChildren("ConversationCommunication");
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        ModelElementProperties14[] arrayOfModelElementProperties = new ModelElementProperties14[i];
        for (int j = 0; j < i; j++)
            arrayOfModelElementProperties[j] = ((ModelElementProperties14) create(arrayOfModelNode[j]));
        return arrayOfModelElementProperties;
    }

    /**
     * Calls createChild rather than a lookup, which is why the modifiable check is needed.
     */
    public ModelElementProperties14 getFirstConversationCommunication() {
        checkModifiable();
        return (ModelElementProperties14) create(model.createChild("ConversationCommunication"));
    }

    /**
     * The name search covers only children of type ConversationCommunication.
     */
    public ModelElementProperties14 getConversationCommunicationByName(String paramString) {
        return (ModelElementProperties14) create(model.findChild("ConversationCommunication", paramString));
    }

    /**
     * Same rules as addConversationCommunication: the modifiable check runs first, then the
     * argument is cast to ModelElement48.
     */
    public void addSubConversation(SubConversationWrapper paramSubConversationWrapper) {
        checkModifiable();
        model.addChild(((ModelElement48) paramSubConversationWrapper).getModel2());
    }

    public void removeSubConversation(SubConversationWrapper paramSubConversationWrapper) {
        checkModifiable();
        model.removeChild(((ModelElement48) paramSubConversationWrapper).getModel2());
    }

    public SubConversationWrapper getSubConversation(int paramInt) {
        return (SubConversationWrapper) create(model.getChild("SubConversation", paramInt));
    }

    /**
     * The check runs before the lookup by index and again inside removeSubConversation.
     */
    public void removeSubConversationAt(int paramInt) {
        checkModifiable();
        removeSubConversation(getSubConversation(paramInt));
    }

    /**
     * A null array adds nothing. Casts happen while the list is built, so a bad entry fails before
     * addChildren is reached.
     */
    public void addAllSubConversations(SubConversationWrapper[] paramArrayOfSubConversationWrapper) {
        checkModifiable();
        ElementList3 localElementList = new ElementList3();
        int i;
        if (paramArrayOfSubConversationWrapper == null)
            i = 0;
        else
            i = paramArrayOfSubConversationWrapper.length;
        for (int j = 0; j < i; j++)
            localElementList.add(((ModelElement48) paramArrayOfSubConversationWrapper[j]).getModel2());
        model.addChildren(localElementList);
    }

    public int countSubConversations() {
        return model.countChildren("SubConversation");
    }

    public Iterator subConversationIterator() {
        return new ElementIterator(model.childIterator("SubConversation"));
    }

    /**
     * A null result from the model is passed on as null.
     */
    public SubConversationWrapper[] getSubConversations() {
        ModelNode2[] arrayOfModelNode = model.getChildren("SubConversation");
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        SubConversationWrapper[] arrayOfSubConversationWrapper = new SubConversationWrapper[i];
        for (int j = 0; j < i; j++)
            arrayOfSubConversationWrapper[j] = ((SubConversationWrapper) create(arrayOfModelNode[j]));
        return arrayOfSubConversationWrapper;
    }

    /**
     * Goes through createChild, so it changes the model and needs the modifiable check.
     */
    public SubConversationWrapper getFirstSubConversation() {
        checkModifiable();
        return (SubConversationWrapper) create(model.createChild("SubConversation"));
    }

    public SubConversationWrapper getSubConversationByName(String paramString) {
        return (SubConversationWrapper) create(model.findChild("SubConversation", paramString));
    }

    /**
     * The argument must be a ModelElement48. Its node, not the wrapper, is added.
     */
    public void addBPPool(BPPoolWrapper paramBPPoolWrapper) {
        checkModifiable();
        model.addChild(((ModelElement48) paramBPPoolWrapper).getModel2());
    }

    public void removeBPPool(BPPoolWrapper paramBPPoolWrapper) {
        checkModifiable();
        model.removeChild(((ModelElement48) paramBPPoolWrapper).getModel2());
    }

    public BPPoolWrapper getBPPool(int paramInt) {
        return (BPPoolWrapper) create(model.getChild("BPPool", paramInt));
    }

    /**
     * The index is relative to BPPool children only. The check runs again inside removeBPPool.
     */
    public void removeBPPoolAt(int paramInt) {
        checkModifiable();
        removeBPPool(getBPPool(paramInt));
    }

    /**
     * A null array is treated as empty. The whole batch goes to addChildren in a single call.
     */
    public void addAllBPPools(BPPoolWrapper[] paramArrayOfBPPoolWrapper) {
        checkModifiable();
        ElementList3 localElementList = new ElementList3();
        int i;
        if (paramArrayOfBPPoolWrapper == null)
            i = 0;
        else
            i = paramArrayOfBPPoolWrapper.length;
        for (int j = 0; j < i; j++)
            localElementList.add(((ModelElement48) paramArrayOfBPPoolWrapper[j]).getModel2());
        model.addChildren(localElementList);
    }

    public int countBPPools() {
        return model.countChildren("BPPool");
    }

    public Iterator bpPoolIterator() {
        return new ElementIterator(model.childIterator("BPPool"));
    }

    /**
     * A null result from the model comes back as null, not as an empty array.
     */
    public BPPoolWrapper[] getBPPools() {
        ModelNode2[] arrayOfModelNode = model.getChildren("BPPool");
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        BPPoolWrapper[] arrayOfBPPoolWrapper = new BPPoolWrapper[i];
        for (int j = 0; j < i; j++)
            arrayOfBPPoolWrapper[j] = ((BPPoolWrapper) create(arrayOfModelNode[j]));
        return arrayOfBPPoolWrapper;
    }

    /**
     * Calls createChild, so this is a change to the model.
     */
    public BPPoolWrapper getFirstBPPool() {
        checkModifiable();
        return (BPPoolWrapper) create(model.createChild("BPPool"));
    }

    public BPPoolWrapper getBPPoolByName(String paramString) {
        return (BPPoolWrapper) create(model.findChild("BPPool", paramString));
    }

    /**
     * The argument must be a ModelElement48. The modifiable check comes before the cast.
     */
    public void addBPAssociation(BPAssociationWrapper paramBPAssociationWrapper) {
        checkModifiable();
        model.addChild(((ModelElement48) paramBPAssociationWrapper).getModel2());
    }

    public void removeBPAssociation(BPAssociationWrapper paramBPAssociationWrapper) {
        checkModifiable();
        model.removeChild(((ModelElement48) paramBPAssociationWrapper).getModel2());
    }

    public BPAssociationWrapper getBPAssociation(int paramInt) {
        return (BPAssociationWrapper) create(model.getChild("BPAssociation", paramInt));
    }

    /**
     * Looks up the child among BPAssociation children only, then removes it through
     * removeBPAssociation.
     */
    public void removeBPAssociationAt(int paramInt) {
        checkModifiable();
        removeBPAssociation(getBPAssociation(paramInt));
    }

    /**
     * A null array means no change. Entries are cast before anything reaches the model.
     */
    public void addAllBPAssociations(BPAssociationWrapper[] paramArrayOfBPAssociationWrapper) {
        checkModifiable();
        ElementList3 localElementList = new ElementList3();
        int i;
        if (paramArrayOfBPAssociationWrapper == null)
            i = 0;
        else
            i = paramArrayOfBPAssociationWrapper.length;
        for (int j = 0; j < i; j++)
            localElementList.add(((ModelElement48) paramArrayOfBPAssociationWrapper[j]).getModel2());
        model.addChildren(localElementList);
    }

    public int countBPAssociations() {
        return model.countChildren("BPAssociation");
    }

    public Iterator bpAssociationIterator() {
        return new ElementIterator(model.childIterator("BPAssociation"));
    }

    /**
     * Null from the model is passed on as null.
     */
    public BPAssociationWrapper[] getBPAssociations() {
        ModelNode2[] arrayOfModelNode = model.getChildren("BPAssociation");
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        BPAssociationWrapper[] arrayOfBPAssociationWrapper = new BPAssociationWrapper[i];
        for (int j = 0; j < i; j++)
            arrayOfBPAssociationWrapper[j] = ((BPAssociationWrapper) create(arrayOfModelNode[j]));
        return arrayOfBPAssociationWrapper;
    }

    /**
     * Calls createChild, hence the modifiable check.
     */
    public BPAssociationWrapper getFirstBPAssociation() {
        checkModifiable();
        return (BPAssociationWrapper) create(model.createChild("BPAssociation"));
    }

    public BPAssociationWrapper getBPAssociationByName(String paramString) {
        return (BPAssociationWrapper) create(model.findChild("BPAssociation", paramString));
    }

    /**
     * The argument must be a ModelElement48. Its node is what the model receives.
     */
    public void addBPTextAnnotation(BPTextAnnotationWrapper paramBPTextAnnotationWrapper) {
        checkModifiable();
        model.addChild(((ModelElement48) paramBPTextAnnotationWrapper).getModel2());
    }

    public void removeBPTextAnnotation(BPTextAnnotationWrapper paramBPTextAnnotationWrapper) {
        checkModifiable();
        model.removeChild(((ModelElement48) paramBPTextAnnotationWrapper).getModel2());
    }

    public BPTextAnnotationWrapper getBPTextAnnotation(int paramInt) {
        return (BPTextAnnotationWrapper) create(model.getChild("BPTextAnnotation", paramInt));
    }

    /**
     * The index counts only BPTextAnnotation children.
     */
    public void removeBPTextAnnotationAt(int paramInt) {
        checkModifiable();
        removeBPTextAnnotation(getBPTextAnnotation(paramInt));
    }

    /**
     * A null array is treated as empty. A bad entry fails while the list is built, before
     * addChildren.
     */
    public void addAllBPTextAnnotations(BPTextAnnotationWrapper[] paramArrayOfBPTextAnnotationWrapper) {
        checkModifiable();
        ElementList3 localElementList = new ElementList3();
        int i;
        if (paramArrayOfBPTextAnnotationWrapper == null)
            i = 0;
        else
            i = paramArrayOfBPTextAnnotationWrapper.length;
        for (int j = 0; j < i; j++)
            localElementList.add(((ModelElement48) paramArrayOfBPTextAnnotationWrapper[j]).getModel2());
        model.addChildren(localElementList);
    }

    public int countBPTextAnnotations() {
        return model.countChildren("BPTextAnnotation");
    }

    public Iterator bpTextAnnotationIterator() {
        return new ElementIterator(model.childIterator("BPTextAnnotation"));
    }

    /**
     * Null from the model is passed on. Otherwise the result keeps the model's order.
     */
    public BPTextAnnotationWrapper[] getBPTextAnnotations() {
        ModelNode2[] arrayOfModelNode = model.getChildren("BPTextAnnotation");
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        BPTextAnnotationWrapper[] arrayOfBPTextAnnotationWrapper = new BPTextAnnotationWrapper[i];
        for (int j = 0; j < i; j++)
            arrayOfBPTextAnnotationWrapper[j] = ((BPTextAnnotationWrapper) create(arrayOfModelNode[j]));
        return arrayOfBPTextAnnotationWrapper;
    }

    /**
     * Calls createChild, so the modifiable check is needed.
     */
    public BPTextAnnotationWrapper getFirstBPTextAnnotation() {
        checkModifiable();
        return (BPTextAnnotationWrapper) create(model.createChild("BPTextAnnotation"));
    }

    public BPTextAnnotationWrapper getBPTextAnnotationByName(String paramString) {
        return (BPTextAnnotationWrapper) create(model.findChild("BPTextAnnotation", paramString));
    }

    /**
     * The modifiable check runs first, then the argument is cast to ModelElement48.
     */
    public void addBPGroup(BPGroupWrapper paramBPGroupWrapper) {
        checkModifiable();
        model.addChild(((ModelElement48) paramBPGroupWrapper).getModel2());
    }

    public void removeBPGroup(BPGroupWrapper paramBPGroupWrapper) {
        checkModifiable();
        model.removeChild(((ModelElement48) paramBPGroupWrapper).getModel2());
    }

    public BPGroupWrapper getBPGroup(int paramInt) {
        return (BPGroupWrapper) create(model.getChild("BPGroup", paramInt));
    }

    /**
     * The index is relative to BPGroup children. The check runs again in removeBPGroup.
     */
    public void removeBPGroupAt(int paramInt) {
        checkModifiable();
        removeBPGroup(getBPGroup(paramInt));
    }

    /**
     * A null array adds nothing. All nodes go to addChildren together.
     */
    public void addAllBPGroups(BPGroupWrapper[] paramArrayOfBPGroupWrapper) {
        checkModifiable();
        ElementList3 localElementList = new ElementList3();
        int i;
        if (paramArrayOfBPGroupWrapper == null)
            i = 0;
        else
            i = paramArrayOfBPGroupWrapper.length;
        for (int j = 0; j < i; j++)
            localElementList.add(((ModelElement48) paramArrayOfBPGroupWrapper[j]).getModel2());
        model.addChildren(localElementList);
    }

    public int countBPGroups() {
        return model.countChildren("BPGroup");
    }

    public Iterator bpGroupIterator() {
        return new ElementIterator(model.childIterator("BPGroup"));
    }

    /**
     * A null result from the model is returned as null.
     */
    public BPGroupWrapper[] getBPGroups() {
        ModelNode2[] arrayOfModelNode = model.getChildren("BPGroup");
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        BPGroupWrapper[] arrayOfBPGroupWrapper = new BPGroupWrapper[i];
        for (int j = 0; j < i; j++)
            arrayOfBPGroupWrapper[j] = ((BPGroupWrapper) create(arrayOfModelNode[j]));
        return arrayOfBPGroupWrapper;
    }

    /**
     * Calls createChild, hence the modifiable check.
     */
    public BPGroupWrapper getFirstBPGroup() {
        checkModifiable();
        return (BPGroupWrapper) create(model.createChild("BPGroup"));
    }

    public BPGroupWrapper getBPGroupByName(String paramString) {
        return (BPGroupWrapper) create(model.findChild("BPGroup", paramString));
    }

    /**
     * The argument must be a ModelElement48. Its node is added, not the wrapper.
     */
    public void addCallConversation(CallConversationWrapper paramCallConversationWrapper) {
        checkModifiable();
        model.addChild(((ModelElement48) paramCallConversationWrapper).getModel2());
    }

    public void removeCallConversation(CallConversationWrapper paramCallConversationWrapper) {
        checkModifiable();
        model.removeChild(((ModelElement48) paramCallConversationWrapper).getModel2());
    }

    public CallConversationWrapper getCallConversation(int paramInt) {
        return (CallConversationWrapper) create(model.getChild("CallConversation", paramInt));
    }

    /**
     * The index counts CallConversation children only.
     */
    public void removeCallConversationAt(int paramInt) {
        checkModifiable();
        removeCallConversation(getCallConversation(paramInt));
    }

    /**
     * A null array is treated as empty. Entries are cast before the model is touched.
     */
    public void addAllCallConversations(CallConversationWrapper[] paramArrayOfCallConversationWrapper) {
        checkModifiable();
        ElementList3 localElementList = new ElementList3();
        int i;
        if (paramArrayOfCallConversationWrapper == null)
            i = 0;
        else
            i = paramArrayOfCallConversationWrapper.length;
        for (int j = 0; j < i; j++)
            localElementList.add(((ModelElement48) paramArrayOfCallConversationWrapper[j]).getModel2());
        model.addChildren(localElementList);
    }

    public int countCallConversations() {
        return model.countChildren("CallConversation");
    }

    public Iterator callConversationIterator() {
        return new ElementIterator(model.childIterator("CallConversation"));
    }

    /**
     * Null from the model stays null.
     */
    public CallConversationWrapper[] getCallConversations() {
        ModelNode2[] arrayOfModelNode = model.getChildren("CallConversation");
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        CallConversationWrapper[] arrayOfCallConversationWrapper = new CallConversationWrapper[i];
        for (int j = 0; j < i; j++)
            arrayOfCallConversationWrapper[j] = ((CallConversationWrapper) create(arrayOfModelNode[j]));
        return arrayOfCallConversationWrapper;
    }

    /**
     * Calls createChild, so this is a model change.
     */
    public CallConversationWrapper getFirstCallConversation() {
        checkModifiable();
        return (CallConversationWrapper) create(model.createChild("CallConversation"));
    }

    public CallConversationWrapper getCallConversationByName(String paramString) {
        return (CallConversationWrapper) create(model.findChild("CallConversation", paramString));
    }

    /**
     * The modifiable check comes before the cast to ModelElement48.
     */
    public void addConversationLink(ConversationLinkWrapper paramConversationLinkWrapper) {
        checkModifiable();
        model.addChild(((ModelElement48) paramConversationLinkWrapper).getModel2());
    }

    public void removeConversationLink(ConversationLinkWrapper paramConversationLinkWrapper) {
        checkModifiable();
        model.removeChild(((ModelElement48) paramConversationLinkWrapper).getModel2());
    }

    public ConversationLinkWrapper getConversationLink(int paramInt) {
        return (ConversationLinkWrapper) create(model.getChild("ConversationLink", paramInt));
    }

    /**
     * The index counts ConversationLink children only. The check repeats in
     * removeConversationLink.
     */
    public void removeConversationLinkAt(int paramInt) {
        checkModifiable();
        removeConversationLink(getConversationLink(paramInt));
    }

    /**
     * A null array adds nothing. The batch goes to addChildren in one call.
     */
    public void addAllConversationLinks(ConversationLinkWrapper[] paramArrayOfConversationLinkWrapper) {
        checkModifiable();
        ElementList3 localElementList = new ElementList3();
        int i;
        if (paramArrayOfConversationLinkWrapper == null)
            i = 0;
        else
            i = paramArrayOfConversationLinkWrapper.length;
        for (int j = 0; j < i; j++)
            localElementList.add(((ModelElement48) paramArrayOfConversationLinkWrapper[j]).getModel2());
        model.addChildren(localElementList);
    }

    public int countConversationLinks() {
        return model.countChildren("ConversationLink");
    }

    public Iterator conversationLinkIterator() {
        return new ElementIterator(model.childIterator("ConversationLink"));
    }

    /**
     * Null from the model is passed on as null.
     */
    public ConversationLinkWrapper[] getConversationLinks() {
        ModelNode2[] arrayOfModelNode = model.getChildren("ConversationLink");
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        ConversationLinkWrapper[] arrayOfConversationLinkWrapper = new ConversationLinkWrapper[i];
        for (int j = 0; j < i; j++)
            arrayOfConversationLinkWrapper[j] = ((ConversationLinkWrapper) create(arrayOfModelNode[j]));
        return arrayOfConversationLinkWrapper;
    }

    /**
     * Calls createChild, hence the modifiable check.
     */
    public ConversationLinkWrapper getFirstConversationLink() {
        checkModifiable();
        return (ConversationLinkWrapper) create(model.createChild("ConversationLink"));
    }

    public ConversationLinkWrapper getConversationLinkByName(String paramString) {
        return (ConversationLinkWrapper) create(model.findChild("ConversationLink", paramString));
    }

    /**
     * A null argument clears the check-list-item container slot. A non-null one must be an
     * OwnerElementBase, and its model, not the wrapper, is stored. getOwnerElement reads the same
     * slot back.
     */
    public void setOwnerElement(OwnerElementWrapper paramOwnerElementWrapper) {
        checkModifiable();
        if (paramOwnerElementWrapper != null)
            model.setCheckListItemContainer((CheckListItemContainer) ((ModelElement48) paramOwnerElementWrapper).getModel2());
        else
            model.setCheckListItemContainer((CheckListItemContainer) null);
    }

    public OwnerElementWrapper getOwnerElement() {
        return (OwnerElementWrapper) create(model.getCheckListItemContainer());
    }

    /**
     * With no subscriptions, the name is resolved against the model root and added straight to the
     * stereotype list. With any subscription, the change goes through StereotypeService instead.
     */
    @Override
    public void addEffect(String paramString) {
        Subscription[] arrayOfSubscription = model.getSubscriptions();
        if ((arrayOfSubscription == null) || (arrayOfSubscription.length == 0)) {
            StereotypeList localStereotypeList = model.getStereotypeList();
            localStereotypeList.addByName(paramString, model.getModelRoot());
        } else {
            // The element is shown on a diagram: apply the change through the stereotype service
            StereotypeTask localStereotypeApplyAction = new StereotypeTask(this, paramString);
            // Only the first subscription is used, and its element must be a DiagramElement2. The
            // diagram, application and project are reached from it to obtain the change tracker.
            DiagramElement2 localDiagramElement2 = (DiagramElement2) arrayOfSubscription[0].getView();
            ChangeTracker localChangeTracker = getModel2().getRepository();
            // The "stereotypes" value holder must be a ProxyValueHolder for this cast to succeed.
            ProxyValueHolder localProxyValueHolder = (ProxyValueHolder) model.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(localStereotypeApplyAction, localDiagramElement2, localProxyValueHolder, localChangeTracker);
        }
    }

    /**
     * Removal is by name. A missing stereotype list makes this a no-op.
     */
    @Override
    public void removeEffect(String paramString) {
        StereotypeList localStereotypeList = model.getStereotypeList();
        if (localStereotypeList != null)
            localStereotypeList.removeByName(paramString);
    }

    /**
     * Both checks run before any change. The null check comes first because the second check calls
     * getCaption on the descriptor. The model type must equal the caption exactly, as
     * String.equals compares case-sensitively.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor paramClassifierDescriptor) {
        if (paramClassifierDescriptor == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        if (!(model.getModelType().equals(paramClassifierDescriptor.getCaption())))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        // Same split as addEffect: a direct list change when there are no subscriptions,
        // StereotypeService otherwise.
        Subscription[] arrayOfSubscription = model.getSubscriptions();
        if ((arrayOfSubscription == null) || (arrayOfSubscription.length == 0)) {
            StereotypeList localStereotypeList = model.getStereotypeList();
            // The descriptor must be a ModelElement48. Its node is what goes into the list.
            localStereotypeList.add(((ModelElement48) paramClassifierDescriptor).getModel2());
        } else {
            StereotypeTask localStereotypeApplyAction2 = new StereotypeTask(this, paramClassifierDescriptor);
            DiagramElement2 localDiagramElement2 = (DiagramElement2) arrayOfSubscription[0].getView();
            ChangeTracker localChangeTracker = getModel2().getRepository();
            ProxyValueHolder localProxyValueHolder = (ProxyValueHolder) model.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(localStereotypeApplyAction2, localDiagramElement2, localProxyValueHolder, localChangeTracker);
        }
    }

    /**
     * A missing stereotype list makes this a no-op. The descriptor is cast only when the list
     * exists.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor paramClassifierDescriptor) {
        StereotypeList localStereotypeList = model.getStereotypeList();
        if (localStereotypeList != null)
            localStereotypeList.remove(((ModelElement48) paramClassifierDescriptor).getModel2());
    }

    /**
     * Returns false when there is no stereotype list.
     */
    @Override
    public boolean hasEffect(String paramString) {
        StereotypeList localStereotypeList = model.getStereotypeList();
        if (localStereotypeList != null)
            return localStereotypeList.containsName(paramString);
        return false;
    }

    /**
     * Returns 0 when there is no stereotype list.
     */
    @Override
    public int getEffectCount() {
        StereotypeList localStereotypeList = model.getStereotypeList();
        if (localStereotypeList != null)
            return localStereotypeList.size();
        return 0;
    }

    /**
     * Returns null when there is no stereotype list, but an empty array when the list exists and
     * toArray gives null. Callers that need to tell these cases apart must test for null.
     */
    public String[] getStereotypeNames() {
        StereotypeList localStereotypeList = model.getStereotypeList();
        if (localStereotypeList != null) {
            ModelNode2[] arrayOfModelNode = localStereotypeList.toArray();
            int k = arrayOfModelNode == null ? 0 : arrayOfModelNode.length;
            String[] arrayOfString = new String[k];
            for (int m = 0; m < k; m++)
                arrayOfString[m] = arrayOfModelNode[m].getName();
            return arrayOfString;
        }
        return null;
    }

    /**
     * Never returns null: an absent list gives EmptyIterator.INSTANCE.
     */
    public Iterator stereotypeNameIterator() {
        StereotypeList localStereotypeList = model.getStereotypeList();
        if (localStereotypeList != null)
            return new StereotypeIterator(localStereotypeList.iterator());
        return EmptyIterator.INSTANCE;
    }

    /**
     * Iterates the same stereotype list that the effect and alias methods use.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    /**
     * Null from toArray is passed on. Otherwise each stereotype node is wrapped as a
     * ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] arrayOfModelNode = model.getStereotypeList().toArray();
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        ClassifierDescriptor[] arrayOfClassifierDescriptor = new ClassifierDescriptor[i];
        for (int j = 0; j < i; j++)
            arrayOfClassifierDescriptor[j] = ((ClassifierDescriptor) create(arrayOfModelNode[j]));
        return arrayOfClassifierDescriptor;
    }

    /**
     * The alias methods work on the same stereotype list as the effect methods. An alias added
     * here is therefore counted by getEffectCount and seen by hasEffect. The subscription split
     * matches addEffect.
     */
    public void applyStereotypeAlias(String paramString) {
        Subscription[] arrayOfSubscription = model.getSubscriptions();
        if ((arrayOfSubscription == null) || (arrayOfSubscription.length == 0)) {
            StereotypeList localStereotypeList = model.getStereotypeList();
            localStereotypeList.addByName(paramString, model.getModelRoot());
        } else {
            StereotypeTask localStereotypeApplyAction3 = new StereotypeTask(this, paramString);
            DiagramElement2 localDiagramElement2 = (DiagramElement2) arrayOfSubscription[0].getView();
            ChangeTracker localChangeTracker = getModel2().getRepository();
            ProxyValueHolder localProxyValueHolder = (ProxyValueHolder) model.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(localStereotypeApplyAction3, localDiagramElement2, localProxyValueHolder, localChangeTracker);
        }
    }

    /**
     * Removal is by name. A missing list makes this a no-op.
     */
    public void removeStereotypeAlias(String paramString) {
        StereotypeList localStereotypeList = model.getStereotypeList();
        if (localStereotypeList != null)
            localStereotypeList.removeByName(paramString);
    }

    public boolean hasStereotypeAlias(String paramString) {
        StereotypeList localStereotypeList = model.getStereotypeList();
        if (localStereotypeList != null)
            return localStereotypeList.containsName(paramString);
        return false;
    }

    /**
     * Same count as getEffectCount, because both read one list.
     */
    public int countStereotypeAliases() {
        StereotypeList localStereotypeList = model.getStereotypeList();
        if (localStereotypeList != null)
            return localStereotypeList.size();
        return 0;
    }

    /**
     * Null when there is no list, and an empty array when toArray gives null.
     */
    public String[] getStereotypeAliasNames() {
        StereotypeList localStereotypeList = model.getStereotypeList();
        if (localStereotypeList != null) {
            ModelNode2[] arrayOfModelNode = localStereotypeList.toArray();
            int k = arrayOfModelNode == null ? 0 : arrayOfModelNode.length;
            String[] arrayOfString = new String[k];
            for (int m = 0; m < k; m++)
                arrayOfString[m] = arrayOfModelNode[m].getName();
            return arrayOfString;
        }
        return null;
    }

    /**
     * An absent list gives EmptyIterator.INSTANCE, never null.
     */
    public Iterator stereotypeAliasNameIterator() {
        StereotypeList localStereotypeList = model.getStereotypeList();
        if (localStereotypeList != null)
            return new StereotypeIterator(localStereotypeList.iterator());
        return EmptyIterator.INSTANCE;
    }

    public Iterator stereotypeAliasIterator() {
        return new ElementIterator(model.getStereotypeList().iterator());
    }

    public ClassifierDescriptor[] getStereotypeAliases() {
        ModelNode2[] arrayOfModelNode = model.getStereotypeList().toArray();
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        ClassifierDescriptor[] arrayOfClassifierDescriptor = new ClassifierDescriptor[i];
        for (int j = 0; j < i; j++)
            arrayOfClassifierDescriptor[j] = ((ClassifierDescriptor) create(arrayOfModelNode[j]));
        return arrayOfClassifierDescriptor;
    }

    /**
     * Null clears the tagged-value-list slot. A non-null argument must be an OwnerWrapper, and its
     * model is stored. getDiagram reads the same slot back.
     */
    @Override
    public void setDiagram(Namespace2 paramNamespace) {
        checkModifiable();
        if (paramNamespace != null)
            model.setTaggedValueList(((OwnerWrapper) paramNamespace).element);
        else
            model.setTaggedValueList((TaggedValueList) null);
    }

    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) create(model.getTaggedValueList());
    }

    /**
     * There is no range check here; any int goes to the model unchanged.
     */
    public void setKind(int paramInt) {
        checkModifiable();
        model.setKind(paramInt);
    }

    @Override
    public int getQualityScore() {
        return model.getQualityScore();
    }

    public void setName(String paramString) {
        checkModifiable();
        model.setQualityReason(paramString);
    }

    @Override
    public String getQualityReason() {
        return model.getQualityReason();
    }

    /**
     * The argument must be a ModelElement48. Its node is added to the model's item list.
     */
    public void addItem(Comment paramComment) {
        model.getItemList().add(((ModelElement48) paramComment).getModel2());
    }

    public void removeItem(Comment paramComment) {
        model.getItemList().remove(((ModelElement48) paramComment).getModel2());
    }

    public Comment getItem(int paramInt) {
        return (Comment) create(model.getItemList().get(paramInt));
    }

    /**
     * Looks up the node at the index first, then removes that node from the item list.
     */
    public void removeItemAt(int paramInt) {
        removeItem(getItem(paramInt));
    }

    public int countItems() {
        return model.getItemList().size();
    }

    public Iterator itemIterator() {
        return new ElementIterator(model.getItemList().iterator());
    }

    /**
     * Null from toArray is returned as null.
     */
    public Comment[] getItems() {
        ModelNode2[] arrayOfModelNode = model.getItemList().getElements();
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        Comment[] arrayOfComment = new Comment[i];
        for (int j = 0; j < i; j++)
            arrayOfComment[j] = ((Comment) create(arrayOfModelNode[j]));
        return arrayOfComment;
    }

    @Override
    public void setDocumentation(String paramString) {
        checkModifiable();
        model.setDocumentation(paramString);
    }

    @Override
    public String getDocumentation() {
        return model.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String paramString) {
        checkModifiable();
        model.setTransitFrom(paramString);
    }

    @Override
    public String getTransitFrom() {
        return model.getTransitFrom();
    }

    @Override
    public String getDocumentationValue(boolean paramBoolean) {
        return model.getText(paramBoolean);
    }

    /**
     * The argument must be a ModelElement48. Its node goes into the slot list.
     */
    public void addSlot(Constraint2 paramConstraint) {
        model.getSlotList().add(((ModelElement48) paramConstraint).getModel2());
    }

    public void removeSlot(Constraint2 paramConstraint) {
        model.getSlotList().remove(((ModelElement48) paramConstraint).getModel2());
    }

    public Constraint2 getSlot(int paramInt) {
        return (Constraint2) create(model.getSlotList().get(paramInt));
    }

    /**
     * Looks up the node at the index, then removes that node.
     */
    public void removeSlotAt(int paramInt) {
        removeSlot(getSlot(paramInt));
    }

    public int countSlots() {
        return model.getSlotList().size();
    }

    public Iterator slotIterator() {
        return new ElementIterator(model.getSlotList().iterator());
    }

    /**
     * Null from toArray is returned as null.
     */
    public Constraint2[] getSlots() {
        ModelNode2[] arrayOfModelNode = model.getSlotList().getElements();
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        Constraint2[] arrayOfConstraint = new Constraint2[i];
        for (int j = 0; j < i; j++)
            arrayOfConstraint[j] = ((Constraint2) create(arrayOfModelNode[j]));
        return arrayOfConstraint;
    }

    /**
     * The argument must be a ModelElement48. Its node goes into the tag list.
     */
    public void addTag(Dependency paramDependency) {
        model.getTagList().add(((ModelElement48) paramDependency).getModel2());
    }

    public void removeTag(Dependency paramDependency) {
        model.getTagList().remove(((ModelElement48) paramDependency).getModel2());
    }

    public Dependency getTag(int paramInt) {
        return (Dependency) create(model.getTagList().get(paramInt));
    }

    /**
     * Looks up the node at the index, then removes that node.
     */
    public void removeTagAt(int paramInt) {
        removeTag(getTag(paramInt));
    }

    public int countTags() {
        return model.getTagList().size();
    }

    public Iterator tagIterator() {
        return new ElementIterator(model.getTagList().iterator());
    }

    public Dependency[] getTags() {
        ModelNode2[] arrayOfModelNode = model.getTagList().getElements();
        if (arrayOfModelNode == null)
            return null;
        int i = arrayOfModelNode.length;
        Dependency[] arrayOfDependency = new Dependency[i];
        for (int j = 0; j < i; j++)
            arrayOfDependency[j] = ((Dependency) create(arrayOfModelNode[j]));
        return arrayOfDependency;
    }

    /**
     * Writes the alternate documentation field, which is separate from setDocumentation.
     * getDocumentation19 reads it back.
     */
    public void setDocumentation26(String paramString) {
        checkModifiable();
        model.setAltDocumentation(paramString);
    }

    public String getDocumentation19() {
        return model.getAltDocumentation();
    }

    public void setQualifiedName(String paramString) {
        checkModifiable();
        model.setQualifiedName(paramString);
    }

    public String getQualifiedName9() {
        return model.getQualifiedName();
    }

    /**
     * Each owner setter below follows one rule. Null clears the slot; otherwise the argument must
     * be the named implementation class, and its model is stored. Here the slot is PmStatus, and
     * the class is ModelElementWrapper6.
     */
    public void setOwnerPackage(Classifier3 paramClassifier) {
        checkModifiable();
        if (paramClassifier != null)
            model.setPmStatus(((ModelElementWrapper6) paramClassifier).element);
        else
            model.setPmStatus((PmStatus) null);
    }

    public Classifier3 getOwnerPackage() {
        return (Classifier3) create(model.getPmStatus());
    }

    /**
     * Slot PmDifficulty. The argument must be a TriggerImpl.
     */
    public void setOwnerClassifier(Classifier2 paramClassifier) {
        checkModifiable();
        if (paramClassifier != null)
            model.setPmDifficulty(((TriggerImpl) paramClassifier).element);
        else
            model.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getOwnerClassifier() {
        return (Classifier2) create(model.getPmDifficulty());
    }

    /**
     * Slot PmPriority. The argument must be an AssociationImpl.
     */
    public void setOwnerFeature(ModelElementHolder paramModelElementHolder) {
        checkModifiable();
        if (paramModelElementHolder != null)
            model.setPmPriority(((AssociationImpl) paramModelElementHolder).element);
        else
            model.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getOwnerFeature() {
        return (ModelElementHolder) create(model.getPmPriority());
    }

    /**
     * Slot PmVersion. The argument must be a BehaviorAdapter.
     */
    public void setOwnerType(Behavior2 paramBehavior) {
        checkModifiable();
        if (paramBehavior != null)
            model.setPmVersion(((BehaviorAdapter) paramBehavior).element);
        else
            model.setPmVersion((PmVersion) null);
    }

    public Behavior2 getOwnerType() {
        return (Behavior2) create(model.getPmVersion());
    }

    /**
     * Slot PmIteration. The argument must be an ElementWrapper.
     */
    public void setOwnerOperation(Association4 paramAssociation) {
        checkModifiable();
        if (paramAssociation != null)
            model.setPmIteration(((ElementWrapper) paramAssociation).element);
        else
            model.setPmIteration((PmIteration) null);
    }

    public Association4 getOwnerOperation() {
        return (Association4) create(model.getPmIteration());
    }

    /**
     * Slot PmPhase. The argument must be an AssociationWrapper.
     */
    public void setOwnerInteraction(Operation2 paramInteraction) {
        checkModifiable();
        if (paramInteraction != null)
            model.setPmPhase(((AssociationWrapper) paramInteraction).element);
        else
            model.setPmPhase((PmPhase) null);
    }

    public Operation2 getOwnerInteraction() {
        return (Operation2) create(model.getPmPhase());
    }

    /**
     * Slot PmDiscipline. The argument must be an AssociationElementProxy.
     */
    public void setOwnerLifeline(AssociationElement paramAssociationElement) {
        checkModifiable();
        if (paramAssociationElement != null)
            model.setPmDiscipline(((AssociationElementProxy) paramAssociationElement).element);
        else
            model.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getOwnerLifeline() {
        return (AssociationElement) create(model.getPmDiscipline());
    }

    public void setVisibilityText(String paramString) {
        checkModifiable();
        model.setVisibilityText(paramString);
    }

    public String getVisibilityText() {
        return model.getVisibilityText();
    }

    public void setSpecificationText(String paramString) {
        checkModifiable();
        model.setSpecificationText(paramString);
    }

    public String getSpecificationText() {
        return model.getSpecificationText();
    }

    public void setLanguageText(String paramString) {
        checkModifiable();
        model.setLanguageText(paramString);
    }

    public String getLanguageText() {
        return model.getLanguageText();
    }

    public void setSourceText(String paramString) {
        checkModifiable();
        model.setSourceText(paramString);
    }

    public String getSourceText() {
        return model.getSourceText();
    }

    /**
     * There is no range check here; any int is passed through.
     */
    public void setPriority(int paramInt) {
        checkModifiable();
        model.setPriority(paramInt);
    }

    public int getPriority() {
        return model.getPriority();
    }
}
