/*
 * Wraps a TableElement3 node so it can be used through the ModelObject API. Every method reads or
 * writes that delegate and passes the nodes it gets back through the inherited create. Conditions,
 * actions and rules are typed children ("DTCondition", "DTAction", "DTRule") of the delegate. The
 * guard, effect and transition methods work instead on the lists returned by the delegate's
 * getConditions, getActions and getRules. Stereotype changes go straight into the delegate's list
 * when it has no views; otherwise they run through StereotypeService as a task tied to the first
 * view. Child and property mutators call checkModifiable first, while the stereotype methods and
 * the list methods for comments, slots, ports, guards, effects and transitions write without it.
 */
package app.model;

import java.util.Iterator;

public class DecisionTable extends ModelElement48 implements ModelObject {

    /**
     * The wrapped node holds all the state. It is set once in the constructor and read by every
     * method, so this wrapper keeps no data of its own.
     */
    protected final TableElement3 delegate;

    /**
     * Accepts any ModelNode2 but casts it to TableElement3, so a node of another type fails here
     * with ClassCastException rather than on a later call.
     */
    public DecisionTable(ModelNode2 delegate){
        this.delegate = (TableElement3)delegate;
    }

    /**
     * Returns the delegate itself. The mutators below unwrap their arguments the same way, by
     * casting to ModelElement48 and calling getModel2.
     */
    @Override
    public ModelNode2 getModel2() {
        return delegate;
    }

    /**
     * Unwraps the item and adds its node as a child of the delegate after the modifiable check. An
     * item that does not extend ModelElement48 throws ClassCastException, and a null item throws
     * NullPointerException on getModel2.
     */
    public void addCondition(DecisionCondition item){
        checkModifiable();
        delegate.addChild(((ModelElement48)item).getModel2());
    }

    /**
     * Passes the unwrapped node to removeChild, so the match is made on that node and not on a
     * position.
     */
    public void removeCondition(DecisionCondition item){
        checkModifiable();
        delegate.removeChild(((ModelElement48)item).getModel2());
    }

    /**
     * The type string "DTCondition" must match the one used by getConditionCount,
     * conditionIterator and getConditions, so that all four see the same children.
     */
    public DecisionCondition getCondition(int idx){
        return (DecisionCondition)create(delegate.getChild("DTCondition", idx));
    }

    /**
     * Resolves the index to a wrapper first, then removes it through the item overload, which runs
     * checkModifiable a second time.
     */
    public void removeCondition(int idx){
        checkModifiable();
        removeCondition(getCondition(idx));
    }

    /**
     * Builds a new ElementList3 of the unwrapped nodes in array order and hands it to setChildren
     * in one call. A null entry throws NullPointerException when getModel2 is called on it.
     */
    public void setConditions(DecisionCondition[] items){
        checkModifiable();
        ElementList3 list = new ElementList3();
        // count is 0 for a null array, so the loop never runs and an empty list is passed to
        // setChildren.
        for (int i = 0, count = (items == null) ? 0 : items.length; i < count; i++){
            list.add(((ModelElement48)items[i]).getModel2());
        }
        delegate.setChildren(list);
    }

    public int getConditionCount(){
        return delegate.countChildren("DTCondition");
    }

    /**
     * Built on the delegate's "DTCondition" child iterator, so it covers the same children as
     * getConditions.
     */
    public Iterator conditionIterator(){
        return new ElementIterator(delegate.childIteratorOfType("DTCondition"));
    }

    /**
     * Returns null when the delegate gives no array. Otherwise it returns a new array of the same
     * length with each node passed through create in order; for example, three condition nodes
     * give a three-element array whose index 1 wraps the second node.
     */
    public DecisionCondition[] getConditions(){
        ModelNode2[] items = delegate.getChildArrayOfType("DTCondition");
        if (items == null) return null;
        DecisionCondition[] wrapped = new DecisionCondition[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (DecisionCondition)create(items[i]);
        }
        return wrapped;
    }

    /**
     * Wraps the first "DTCondition" child. Unlike getCondition, it runs checkModifiable before
     * reading.
     */
    public DecisionCondition getDefaultCondition(){
        checkModifiable();
        return (DecisionCondition)create(delegate.getFirstChild("DTCondition"));
    }

    /**
     * Looks up a "DTCondition" child by name through findChild and passes whatever that returns to
     * create unchanged.
     */
    public DecisionCondition getConditionByName(String name){
        return (DecisionCondition)create(delegate.findChild("DTCondition", name));
    }

    /**
     * The action methods mirror the condition methods with type "DTAction". addChild receives no
     * type string, so nothing here checks that the item is an action node.
     */
    public void addAction(ElementSummary item){
        checkModifiable();
        delegate.addChild(((ModelElement48)item).getModel2());
    }

    public void removeAction(ElementSummary item){
        checkModifiable();
        delegate.removeChild(((ModelElement48)item).getModel2());
    }

    public ElementSummary getAction(int idx){
        return (ElementSummary)create(delegate.getChild("DTAction", idx));
    }

    public void removeAction(int idx){
        checkModifiable();
        removeAction(getAction(idx));
    }

    /**
     * Uses the same replacement pattern as setConditions: one ElementList3 built in array order
     * and passed to setChildren, with a null array giving an empty list.
     */
    public void setActions(ElementSummary[] items){
        checkModifiable();
        ElementList3 list = new ElementList3();
        for (int i = 0, count = (items == null) ? 0 : items.length; i < count; i++){
            list.add(((ModelElement48)items[i]).getModel2());
        }
        delegate.setChildren(list);
    }

    public int getActionCount(){
        return delegate.countChildren("DTAction");
    }

    public Iterator actionIterator(){
        return new ElementIterator(delegate.childIteratorOfType("DTAction"));
    }

    /**
     * Returns null when the delegate has no "DTAction" array; otherwise it returns one
     * ElementSummary per node, in the same order.
     */
    public ElementSummary[] getActions(){
        ModelNode2[] items = delegate.getChildArrayOfType("DTAction");
        if (items == null) return null;
        ElementSummary[] wrapped = new ElementSummary[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (ElementSummary)create(items[i]);
        }
        return wrapped;
    }

    public ElementSummary getDefaultAction(){
        checkModifiable();
        return (ElementSummary)create(delegate.getFirstChild("DTAction"));
    }

    public ElementSummary getActionByName(String name){
        return (ElementSummary)create(delegate.findChild("DTAction", name));
    }

    /**
     * The rule methods repeat the pattern with type "DTRule" and items typed as
     * ModelElementInterface. Each item must still extend ModelElement48, or the cast throws
     * ClassCastException.
     */
    public void addRule(ModelElementInterface item){
        checkModifiable();
        delegate.addChild(((ModelElement48)item).getModel2());
    }

    public void removeRule(ModelElementInterface item){
        checkModifiable();
        delegate.removeChild(((ModelElement48)item).getModel2());
    }

    public ModelElementInterface getRule(int idx){
        return (ModelElementInterface)create(delegate.getChild("DTRule", idx));
    }

    public void removeRule(int idx){
        checkModifiable();
        removeRule(getRule(idx));
    }

    /**
     * Replaces the rules through setChildren with a list built from the array, following the same
     * pattern as setConditions and setActions.
     */
    public void setRules(ModelElementInterface[] items){
        checkModifiable();
        ElementList3 list = new ElementList3();
        for (int i = 0, count = (items == null) ? 0 : items.length; i < count; i++){
            list.add(((ModelElement48)items[i]).getModel2());
        }
        delegate.setChildren(list);
    }

    public int getRuleCount(){
        return delegate.countChildren("DTRule");
    }

    public Iterator ruleIterator(){
        return new ElementIterator(delegate.childIteratorOfType("DTRule"));
    }

    public ModelElementInterface[] getRules(){
        ModelNode2[] items = delegate.getChildArrayOfType("DTRule");
        if (items == null) return null;
        ModelElementInterface[] wrapped = new ModelElementInterface[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (ModelElementInterface)create(items[i]);
        }
        return wrapped;
    }

    public ModelElementInterface getDefaultRule(){
        checkModifiable();
        return (ModelElementInterface)create(delegate.getFirstChild("DTRule"));
    }

    public ModelElementInterface getRuleByName(String name){
        return (ModelElementInterface)create(delegate.findChild("DTRule", name));
    }

    /**
     * The comment count, array and iterator all read the delegate's from-relationships, each one
     * wrapped as Attribute3.
     */
    @Override
    public int getCommentCount2(){
        return delegate.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3(){
        ChildItem[] items = delegate.getFromRelationships();
        // A null array from the delegate is returned as null, not as an empty array.
        if (items == null) return null;
        Attribute3[] wrapped = new Attribute3[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (Attribute3)create(items[i]);
        }
        return wrapped;
    }

    @Override
    public Iterator getCommentIterator3(){
        return new ElementIterator(delegate.iterateFromRelationships());
    }

    /**
     * The voice accessors read the delegate's to-relationships, the counterpart of the
     * from-relationships used by the comment accessors.
     */
    @Override
    public int getVoiceCount(){
        return delegate.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices(){
        ChildItem[] items = delegate.getToRelationships();
        if (items == null) return null;
        Attribute3[] wrapped = new Attribute3[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (Attribute3)create(items[i]);
        }
        return wrapped;
    }

    @Override
    public Iterator getVoiceIterator(){
        return new ElementIterator(delegate.iterateToRelationships());
    }

    /**
     * Links come from the ends of from-relationships and relations from the ends of
     * to-relationships. Each end is wrapped as Association2.
     */
    @Override
    public Association2[] getLinks(){
        ConnectorEnd[] items = delegate.getFromRelationshipEnds();
        if (items == null) return null;
        Association2[] wrapped = new Association2[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (Association2)create(items[i]);
        }
        return wrapped;
    }

    @Override
    public int getLinkCount(){
        return delegate.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations(){
        ConnectorEnd[] items = delegate.getToRelationshipEnds();
        if (items == null) return null;
        Association2[] wrapped = new Association2[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (Association2)create(items[i]);
        }
        return wrapped;
    }

    @Override
    public Iterator getRelationIterator(){
        return new ElementIterator(delegate.iterateToRelationshipEnds());
    }

    @Override
    public int getRelationCount(){
        return delegate.getToRelationshipEndCount();
    }

    @Override
    public Iterator getLinkIterator(){
        return new ElementIterator(delegate.iterateFromRelationshipEnds());
    }

    /**
     * Adds a stereotype by name. When the delegate has no views, the name goes straight into its
     * stereotype list with the delegate's default value. Otherwise the change runs as a
     * StereotypeTask through the shared StereotypeService, using the first view's diagram element,
     * the "stereotypes" property holder and the repository as change tracker.
     */
    @Override
    public void addEffect(String name){
        Subscription[] subscriptions = delegate.getModelViewArray();
        // A null view array and an empty one both take the direct path, so subscriptions[0] is
        // read only when at least one view exists.
        if ((subscriptions == null) || (subscriptions.length == 0)){
            delegate.getStereotypes().addName(name, delegate.getDefaultValue());
            return;
        }
        StereotypeTask task = new StereotypeTask(this, name);
        DiagramElement2 element = subscriptions[0].getView();
        ChangeTracker tracker = getModel2().getRepository();
        // The property is cast to ProxyValueHolder; a "stereotypes" property of any other type
        // throws ClassCastException here.
        ProxyValueHolder holder = (ProxyValueHolder)delegate.getProperty("stereotypes");
        StereotypeService.getInstance().execute(task, element, holder, tracker);
    }

    /**
     * When there is no stereotype list, removal does nothing instead of throwing
     * NullPointerException.
     */
    @Override
    public void removeEffect(String name){
        StereotypeList list = delegate.getStereotypes();
        if (list == null) return;
        list.removeName(name);
    }

    /**
     * Rejects a null descriptor, and any descriptor whose caption differs from the delegate's
     * model type, with IllegalArgumentException. It then takes the same direct path or task path
     * as addEffect(String), using the descriptor's node.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor item){
        if (item == null) throw new IllegalArgumentException("Stereotype cannot be null.");
        if (!delegate.getModelType().equals(item.getCaption())) throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription[] subscriptions = delegate.getModelViewArray();
        if ((subscriptions == null) || (subscriptions.length == 0)){
            delegate.getStereotypes().addElement(((ModelElement48)item).getModel2());
            return;
        }
        StereotypeTask task = new StereotypeTask(this, item);
        DiagramElement2 element = subscriptions[0].getView();
        ChangeTracker tracker = getModel2().getRepository();
        ProxyValueHolder holder = (ProxyValueHolder)delegate.getProperty("stereotypes");
        StereotypeService.getInstance().execute(task, element, holder, tracker);
    }

    /**
     * Returns quietly when there is no list. When a list exists, a null item throws
     * NullPointerException on getModel2.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor item){
        StereotypeList list = delegate.getStereotypes();
        if (list == null) return;
        list.removeElement(((ModelElement48)item).getModel2());
    }

    @Override
    public boolean hasEffect(String name){
        StereotypeList list = delegate.getStereotypes();
        if (list == null) return false;
        return list.containsName(name);
    }

    @Override
    public int getEffectCount(){
        StereotypeList list = delegate.getStereotypes();
        if (list == null) return 0;
        return list.count();
    }

    /**
     * Returns null only when there is no stereotype list; when toArray gives null, the result is
     * an empty array. For example, a list of two nodes gives a two-element array of their getName
     * values in order.
     */
    public String[] getStereotypeNames(){
        StereotypeList list = delegate.getStereotypes();
        if (list == null) return null;
        ModelNode2[] items = list.toArray();
        String[] names = new String[(items == null) ? 0 : items.length];
        for (int i = 0, count = names.length; i < count; i++){
            names[i] = items[i].getName();
        }
        return names;
    }

    /**
     * Reads the stereotype list without a null check, unlike stereotypeIterator, so it relies on
     * the delegate having a list.
     */
    @Override
    public Iterator getRelatedElementIterator(){
        return new ElementIterator(delegate.getStereotypes().iterator());
    }

    /**
     * Wraps each stereotype node as a ClassifierDescriptor. Like getRelatedElementIterator, it
     * expects the stereotype list to exist.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements(){
        ModelNode2[] items = delegate.getStereotypes().toArray();
        if (items == null) return null;
        ClassifierDescriptor[] wrapped = new ClassifierDescriptor[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (ClassifierDescriptor)create(items[i]);
        }
        return wrapped;
    }

    /**
     * Takes the same two paths as addEffect(String): a direct add when the delegate has no views,
     * otherwise a StereotypeTask run by StereotypeService against the first view.
     */
    public void applyStereotypeName(String name){
        Subscription[] subscriptions = delegate.getModelViewArray();
        if ((subscriptions == null) || (subscriptions.length == 0)){
            delegate.getStereotypes().addName(name, delegate.getDefaultValue());
            return;
        }
        StereotypeTask task = new StereotypeTask(this, name);
        DiagramElement2 element = subscriptions[0].getView();
        ChangeTracker tracker = getModel2().getRepository();
        ProxyValueHolder holder = (ProxyValueHolder)delegate.getProperty("stereotypes");
        StereotypeService.getInstance().execute(task, element, holder, tracker);
    }

    public void removeStereotypeName(String name){
        StereotypeList list = delegate.getStereotypes();
        if (list == null) return;
        list.removeName(name);
    }

    public boolean hasStereotypeName(String name){
        StereotypeList list = delegate.getStereotypes();
        if (list == null) return false;
        return list.containsName(name);
    }

    public int getStereotypeCountValue(){
        StereotypeList list = delegate.getStereotypes();
        if (list == null) return 0;
        return list.count();
    }

    /**
     * Follows the same result rules as getStereotypeNames: null when there is no list, an empty
     * array when toArray gives null.
     */
    public String[] getStereotypeNameArray(){
        StereotypeList list = delegate.getStereotypes();
        if (list == null) return null;
        ModelNode2[] items = list.toArray();
        String[] names = new String[(items == null) ? 0 : items.length];
        for (int i = 0, count = names.length; i < count; i++){
            names[i] = items[i].getName();
        }
        return names;
    }

    /**
     * Returns the shared EmptyIterator.INSTANCE when there is no stereotype list, so callers never
     * get null. Otherwise it wraps the list iterator in StereotypeIterator.
     */
    public Iterator stereotypeIterator(){
        StereotypeList list = delegate.getStereotypes();
        return (list != null) ? new StereotypeIterator(list.iterator()) : EmptyIterator.INSTANCE;
    }

    public Iterator iterateStereotypes(){
        StereotypeList list = delegate.getStereotypes();
        return (list != null) ? new StereotypeIterator(list.iterator()) : EmptyIterator.INSTANCE;
    }

    /**
     * Wraps the raw list iterator in ElementIterator rather than StereotypeIterator, and needs the
     * stereotype list to exist.
     */
    public Iterator stereotypeItemIterator(){
        return new ElementIterator(delegate.getStereotypes().iterator());
    }

    /**
     * Wraps nodes the same way as getRelatedElements but casts each one to Stereotype.
     */
    public Stereotype[] getStereotypesList(){
        ModelNode2[] items = delegate.getStereotypes().toArray();
        if (items == null) return null;
        Stereotype[] wrapped = new Stereotype[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (Stereotype)create(items[i]);
        }
        return wrapped;
    }

    /**
     * Stores the wrapper's element field as the delegate's tagged values; null clears the value. A
     * non-null argument must be an OwnerWrapper, or the cast throws ClassCastException.
     */
    @Override
    public void setDiagram(Namespace2 item){
        checkModifiable();
        if (item != null){
            delegate.setTaggedValues(((OwnerWrapper)item).element);
        } else {
            delegate.setTaggedValues((TaggedValueList)null);
        }
    }

    @Override
    public Namespace2 getDiagram(){
        // Reads back what setDiagram stored by passing the tagged values through create.
        return (Namespace2)create(delegate.getTaggedValues());
    }

    /**
     * Writes the value into the delegate's quality score, which getQualityScore reads back.
     */
    public void setSequence(int value){
        checkModifiable();
        delegate.setQualityScore(value);
    }

    @Override
    public int getQualityScore(){
        return delegate.getQualityScore();
    }

    /**
     * Stores the text as the delegate's quality reason, which getQualityReason reads back.
     */
    public void setAlias(String aliasName){
        checkModifiable();
        delegate.setQualityReason(aliasName);
    }

    @Override
    public String getQualityReason(){
        return delegate.getQualityReason();
    }

    /**
     * The comment list methods edit the delegate's comments list directly, without calling
     * checkModifiable. They unwrap items through ModelElement48, as the child methods do.
     */
    public void addComment(Comment item){
        delegate.getComments().add(((ModelElement48)item).getModel2());
    }

    public void removeComment(Comment item){
        delegate.getComments().remove(((ModelElement48)item).getModel2());
    }

    public Comment getComment(int idx){
        return (Comment)create(delegate.getComments().get(idx));
    }

    /**
     * Looks up the wrapper by index, then removes its node through the item overload.
     */
    public void removeComment(int idx){
        removeComment(getComment(idx));
    }

    public int getCommentCountValue(){
        return delegate.getComments().count();
    }

    public Iterator getCommentIteratorValue(){
        return new ElementIterator(delegate.getComments().iterator());
    }

    public Comment[] getCommentsList(){
        ModelNode2[] items = delegate.getComments().getElements();
        if (items == null) return null;
        Comment[] wrapped = new Comment[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (Comment)create(items[i]);
        }
        return wrapped;
    }

    /**
     * Stores the text as the delegate's plain documentation, which getTransitFrom returns.
     */
    @Override
    public void setTransitFrom2(String doc){
        checkModifiable();
        delegate.setPlainDocumentation(doc);
    }

    @Override
    public String getTransitFrom(){
        return delegate.getPlainDocumentation();
    }

    @Override
    public void setDocumentation(String doc){
        checkModifiable();
        delegate.setDocumentation(doc);
    }

    @Override
    public String getDocumentation(){
        return delegate.getDocumentation();
    }

    /**
     * Passes the plainText flag through to the delegate's getDocumentation overload.
     */
    @Override
    public String getDocumentationValue(boolean plainText){
        return delegate.getDocumentation(plainText);
    }

    /**
     * The slot methods work on the list from delegate.getVoices(), not on the to-relationships
     * that this class's getVoices reads.
     */
    public void addSlot(Constraint2 item){
        delegate.getVoices().add(((ModelElement48)item).getModel2());
    }

    public void removeSlot(Constraint2 item){
        delegate.getVoices().remove(((ModelElement48)item).getModel2());
    }

    public Constraint2 getSlot(int idx){
        return (Constraint2)create(delegate.getVoices().get(idx));
    }

    public void removeSlot(int idx){
        removeSlot(getSlot(idx));
    }

    public int getSlotCount(){
        return delegate.getVoices().count();
    }

    public Iterator slotIterator(){
        return new ElementIterator(delegate.getVoices().iterator());
    }

    public Constraint2[] getSlots(){
        ModelNode2[] items = delegate.getVoices().getElements();
        if (items == null) return null;
        Constraint2[] wrapped = new Constraint2[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (Constraint2)create(items[i]);
        }
        return wrapped;
    }

    /**
     * Ports are kept in the delegate's references list and use the same add, remove, index and
     * wrap pattern as slots.
     */
    public void addPort(Dependency item){
        delegate.getReferences().add(((ModelElement48)item).getModel2());
    }

    public void removePort(Dependency item){
        delegate.getReferences().remove(((ModelElement48)item).getModel2());
    }

    public Dependency getPort(int idx){
        return (Dependency)create(delegate.getReferences().get(idx));
    }

    public void removePort(int idx){
        removePort(getPort(idx));
    }

    public int getPortCount(){
        return delegate.getReferences().count();
    }

    public Iterator portIterator(){
        return new ElementIterator(delegate.getReferences().iterator());
    }

    public Dependency[] getPorts(){
        ModelNode2[] items = delegate.getReferences().getElements();
        if (items == null) return null;
        Dependency[] wrapped = new Dependency[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (Dependency)create(items[i]);
        }
        return wrapped;
    }

    /**
     * Stores the label in the delegate's transit-from property, which getLabel reads back.
     */
    public void setLabel(String value){
        checkModifiable();
        delegate.setTransitFrom(value);
    }

    public String getLabel(){
        return delegate.getTransitFrom();
    }

    /**
     * Stores the title in the delegate's transit-to property, which getTitle reads back.
     */
    public void setTitle(String value){
        checkModifiable();
        delegate.setTransitTo(value);
    }

    public String getTitle(){
        return delegate.getTransitTo();
    }

    /**
     * Stores the element field of the ModelElementWrapper6 cast as the delegate's PmStatus; null
     * clears it. The Pm setters below follow the same cast-or-clear shape, each with its own
     * wrapper class.
     */
    public void setNamespace(Classifier3 item){
        checkModifiable();
        if (item != null){
            delegate.setPmStatus(((ModelElementWrapper6)item).element);
        } else {
            delegate.setPmStatus((PmStatus)null);
        }
    }

    public Classifier3 getNamespace(){
        return (Classifier3)create(delegate.getPmStatus());
    }

    public void setOwner(Classifier2 item){
        checkModifiable();
        if (item != null){
            delegate.setPmDifficulty(((TriggerImpl)item).element);
        } else {
            delegate.setPmDifficulty((PmDifficulty)null);
        }
    }

    public Classifier2 getOwner(){
        return (Classifier2)create(delegate.getPmDifficulty());
    }

    public void setClassifier(ModelElementHolder item){
        checkModifiable();
        if (item != null){
            delegate.setPmPriority(((AssociationImpl)item).element);
        } else {
            delegate.setPmPriority((PmPriority)null);
        }
    }

    public ModelElementHolder getClassifier(){
        return (ModelElementHolder)create(delegate.getPmPriority());
    }

    /**
     * Overloads setDocumentation(String) by parameter type. A Behavior2 argument sets the
     * delegate's PmVersion, not the documentation text.
     */
    public void setDocumentation(Behavior2 item){
        checkModifiable();
        if (item != null){
            delegate.setPmVersion(((BehaviorAdapter)item).element);
        } else {
            delegate.setPmVersion((PmVersion)null);
        }
    }

    /**
     * Reads back the PmVersion set by setDocumentation(Behavior2).
     */
    public Behavior2 getDocumentation24(){
        return (Behavior2)create(delegate.getPmVersion());
    }

    public void setSource(Association4 item){
        checkModifiable();
        if (item != null){
            delegate.setPmIteration(((ElementWrapper)item).element);
        } else {
            delegate.setPmIteration((PmIteration)null);
        }
    }

    public Association4 getSource(){
        return (Association4)create(delegate.getPmIteration());
    }

    public void setTarget(Operation2 item){
        checkModifiable();
        if (item != null){
            delegate.setPmPhase(((AssociationWrapper)item).element);
        } else {
            delegate.setPmPhase((PmPhase)null);
        }
    }

    public Operation2 getTarget(){
        return (Operation2)create(delegate.getPmPhase());
    }

    public void setScope(AssociationElement item){
        checkModifiable();
        if (item != null){
            delegate.setPmDiscipline(((AssociationElementProxy)item).element);
        } else {
            delegate.setPmDiscipline((PmDiscipline)null);
        }
    }

    public AssociationElement getScope(){
        return (AssociationElement)create(delegate.getPmDiscipline());
    }

    /**
     * Stores the value as the delegate's PmAuthor, which getAliasText reads back.
     */
    public void setAlias2(String value){
        checkModifiable();
        delegate.setPmAuthor(value);
    }

    public String getAliasText(){
        return delegate.getPmAuthor();
    }

    /**
     * Stores the value as the delegate's PmCreateDateTime string, which getCaption reads back.
     */
    public void setCaption(String value){
        checkModifiable();
        delegate.setPmCreateDateTime(value);
    }

    public String getCaption(){
        return delegate.getPmCreateDateTime();
    }

    /**
     * Stores the value as the delegate's PmLastModified string, which getTag reads back.
     */
    public void setTag(String value){
        checkModifiable();
        delegate.setPmLastModified(value);
    }

    public String getTag(){
        return delegate.getPmLastModified();
    }

    /**
     * setComment(String) writes the delegate's user id and getComment() reads it back. Both are
     * separate from the comment list methods, which take a Comment or an int.
     */
    public void setComment(String value){
        checkModifiable();
        delegate.setUserId(value);
    }

    public String getComment(){
        return delegate.getUserId();
    }

    /**
     * Writes the delegate's numeric user id value, which getWeight reads back.
     */
    public void setWeight(int value){
        checkModifiable();
        delegate.setUserIdLastNumericValue(value);
    }

    public int getWeight(){
        return delegate.getUserIdLastNumericValue();
    }

    /**
     * The kind is stored in the delegate's condition width and the status in its action width.
     */
    public void setKind(String value){
        checkModifiable();
        delegate.setConditionWidth(value);
    }

    public String getKind(){
        return delegate.getConditionWidth();
    }

    public void setStatus(String value){
        checkModifiable();
        delegate.setActionWidth(value);
    }

    public String getStatus(){
        return delegate.getActionWidth();
    }

    /**
     * The guard methods edit the delegate's getConditions list without checkModifiable. They do
     * not go through the typed child methods used by addCondition.
     */
    public void addGuard(DecisionCondition item){
        delegate.getConditions().add(((ModelElement48)item).getModel2());
    }

    public void removeGuard(DecisionCondition item){
        delegate.getConditions().remove(((ModelElement48)item).getModel2());
    }

    public DecisionCondition getGuard(int idx){
        return (DecisionCondition)create(delegate.getConditions().get(idx));
    }

    public void removeGuard(int idx){
        removeGuard(getGuard(idx));
    }

    public int getGuardCount(){
        return delegate.getConditions().count();
    }

    public Iterator guardIterator(){
        return new ElementIterator(delegate.getConditions().iterator());
    }

    public DecisionCondition[] getGuards(){
        ModelNode2[] items = delegate.getConditions().getElements();
        if (items == null) return null;
        DecisionCondition[] wrapped = new DecisionCondition[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (DecisionCondition)create(items[i]);
        }
        return wrapped;
    }

    /**
     * The ElementSummary overloads edit the delegate's getActions list, whereas addEffect(String)
     * adds a stereotype. The argument type therefore decides which data changes.
     */
    public void addEffect(ElementSummary item){
        delegate.getActions().add(((ModelElement48)item).getModel2());
    }

    public void removeEffect(ElementSummary item){
        delegate.getActions().remove(((ModelElement48)item).getModel2());
    }

    public ElementSummary getEffect(int idx){
        return (ElementSummary)create(delegate.getActions().get(idx));
    }

    public void removeEffect(int idx){
        removeEffect(getEffect(idx));
    }

    /**
     * Counts the actions list; getEffectCount, without the suffix, counts stereotypes instead.
     */
    public int getEffectCount2(){
        return delegate.getActions().count();
    }

    public Iterator effectIterator(){
        return new ElementIterator(delegate.getActions().iterator());
    }

    public ElementSummary[] getEffects(){
        ModelNode2[] items = delegate.getActions().getElements();
        if (items == null) return null;
        ElementSummary[] wrapped = new ElementSummary[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (ElementSummary)create(items[i]);
        }
        return wrapped;
    }

    /**
     * The transition methods edit the delegate's getRules list directly, without checkModifiable.
     */
    public void addTransition(ModelElementInterface item){
        delegate.getRules().add(((ModelElement48)item).getModel2());
    }

    public void removeTransition(ModelElementInterface item){
        delegate.getRules().remove(((ModelElement48)item).getModel2());
    }

    public ModelElementInterface getTransition(int idx){
        return (ModelElementInterface)create(delegate.getRules().get(idx));
    }

    public void removeTransition(int idx){
        removeTransition(getTransition(idx));
    }

    /**
     * Uses size() on the rules list, where the other lists use count().
     */
    public int getTransitionCount(){
        return delegate.getRules().size();
    }

    public Iterator transitionIterator(){
        return new ElementIterator(delegate.getRules().iterator());
    }

    public ModelElementInterface[] getTransitions(){
        ModelNode2[] items = delegate.getRules().getElements();
        if (items == null) return null;
        ModelElementInterface[] wrapped = new ModelElementInterface[items.length];
        for (int i = 0, count = wrapped.length; i < count; i++){
            wrapped[i] = (ModelElementInterface)create(items[i]);
        }
        return wrapped;
    }

}
